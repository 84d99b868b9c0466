package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * This class is used to customize General level panel
 * on Switch Configuration dialog.
 *
 */
public class EditSwitchGeneral extends EMSEditForm {

  //Resource Bundle for this class
  static ResourceBundle
           _resources =
           ResourceBundle
           .getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Mib variable name for RTC Time.
   */
  private final String TIME = "agRtcTime";

  /**
   * Mib variable name for RTC Date.
   */
  private final String DATE = "agRtcDate";

  /**
   * Mib variable name for Port Mirroring State.
   */
  private final String PORTMIRRORSTATE = "pmNewCfgPortMirrState";

  /**
   * RTC Time Index.
   */
  int _timeIndex = -1;

  /**
   * Creates the form and records the position of the RTC time variable.
   * @param vars mib variable names for objects on panel
   * @param parent dialog object (i.e. parent of panels) which holds the
   * main EM interface.
   */
  public EditSwitchGeneral(String[] vars, DMDialog parent) {

    super(vars, parent);
    // Only the first agRtcTime position is kept. If it is absent, _timeIndex stays -1 and
    // getVarFromString never special-cases any variable.
    for (int i = 0; i < vars.length; i++) {
      if ((TIME.equals(vars[i]))) {
        _timeIndex = i;
        break;
      }
    }
  }

  /**
   * Returns a special GUI component to be put on the form. Date and time
   * objects are shown as spinners; all other objects are handled by the
   * superclass.
   *
   * @param mibVar a mib variable name
   * @param mibNode the node holding additional information about the object
   * @param index the index within the component array where object component 
   * will live
   * @return a component created for mibNode, or null
   */
  protected JComponent buildComponent(String mibVar, MibNode mibNode,
                                      int index) {
    // Date and time objects are edited with spinners.
    if (mibVar.equals(DATE)) {
      JSpinner comp = new JSpinner(new SpinnerDateModel());
      JSpinner.DateEditor editor = new JSpinner.DateEditor(comp, "MM/dd/yyyy");
      comp.setEditor(editor);
      // A positive hi of the node is used as the text field width, in columns.
      if (mibNode.getHi() > 0) {
        editor.getTextField().setColumns((int)mibNode.getHi());
      }
      return comp;
    } else if (mibVar.equals(TIME)) {
      JSpinner comp = new JSpinner(new SpinnerTimeModel());
      JSpinner.DateEditor editor = new JSpinner.DateEditor(comp, "HH:mm:ss");
      comp.setEditor(editor);
      if (mibNode.getHi() > 0) {
        editor.getTextField().setColumns((int)mibNode.getHi());
      }
      return comp;
    } else {
      return super.buildComponent(mibVar, mibNode, index);
    }
  }

  protected SnmpVar getVarFromString(String value, int var) throws
      SnmpException {
    // The time is sent as a raw octet string rather than through the superclass conversion.
    if (var == _timeIndex) {
      SnmpString snmpString = new SnmpString(value.getBytes());
      // The length is counted in bytes of the platform default charset. When it exceeds the node's
      // max width, a message made of the resource text plus that width is thrown.
      if (_mibNodes[var].getMaxWidth() < snmpString.getValue().length) {
        StringBuffer buf = new StringBuffer(_resources.getString("EditSwitchGeneral 1"));
        buf.append(_mibNodes[var].getMaxWidth());
        throw new NumberFormatException(buf.toString());
      }
      return snmpString;
    }
    return super.getVarFromString(value, var);
  }

  /**
   * Only these three error codes get field-specific messages. All others are formatted by the
   * superclass.
   */
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
    // SNMP errors: badValue (3), wrongValue (10), inconsistentValue (12)
    if (ex.getError() == 3 ||
        ex.getError() == 10 ||
        ex.getError() == 12) {
      DMDialog parent = getParent();
      PhysicalElement pe = parent.getFirstPhysicalElement();
      String name = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().
          getMibNodes(),
          pe.getPEInfo().getKeys());
      // The instance suffix is cut at the first '.', so "agRtcTime.0" becomes "agRtcTime". A name
      // without a '.' is kept whole.
      int i = name.indexOf('.');
      if (i >= 0) name = name.substring(0, i);

      // These literals are the same names as the TIME, DATE and PORTMIRRORSTATE constants.
      if (name.equals("agRtcTime")) {
        StringBuffer sb = new StringBuffer(_resources.getString("EditSwitchGeneral 2"));
        sb.append(_resources.getString("EditSwitchGeneral 3"));
        sb.append(_resources.getString("EditSwitchGeneral 4"));
        return sb.toString();
      } else if (name.equals("agRtcDate")) {
        StringBuffer sb = new StringBuffer(_resources.getString("EditSwitchGeneral 5"));
        sb.append(_resources.getString("EditSwitchGeneral 6"));
        sb.append(_resources.getString("EditSwitchGeneral 7"));
        return sb.toString();
 } else if (name.equals("pmNewCfgPortMirrState")) {
        StringBuffer sb = new StringBuffer(_resources.getString("EditSwitchGeneral 8"));
        sb.append(_resources.getString("EditSwitchGeneral 9"));
        sb.append(_resources.getString("EditSwitchGeneral 10"));
        return sb.toString();
      }
    }
    return super.formatSnmpVarBindExceptionMessage(ex);
  }

}
