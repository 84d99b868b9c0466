/*
 * Holds a security domain's web access settings as eight SNMP values and turns them into SNMP set
 * requests. The constructor seeds the values with factory defaults through setData. The table
 * model edits them by column index, and getPdus filters them by node type before packing them into
 * one PDU. Edits made through the table are also pushed straight to every domain member, with
 * failures reported in an error dialog.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;
import javax.swing.JOptionPane;

public class WebAccess extends AccessControlData {

  public WebAccess(SecurityDomain domain) {
    super(domain);
    Array defaults = new Array(1);
    defaults.addElement(_factoryDefaults);
    setData(defaults);
  }

  /**
   * Chooses which of the eight settings a node type may receive: all of them for an Accelar1K,
   * only the last four for an Accelar8K, and null for any other type.
   */
  public boolean[] getApplicables(int ic, String diag) {
    if (Node.isAccelar1K(ic))
      return _writeApplicables;
    else
      if (Node.isAccelar8K(ic))
        return _readonlyApplicables;
    return null;
  }

  public Array getData() {
    Array returnValue = new Array(1);
    returnValue.addElement(webAccessObjs);
    return returnValue;
  }

  public Array getPdus(int type, String ip) {
    Array returnValue = new Array(1);
    Array varBinds = new Array();
    boolean[] _applicables = getApplicables(type, ip);
    // An unsupported node type yields null rather than an empty list, so callers must check for
    // it.
    if (_applicables == null)
      return null;
    for (int j = 0; j < webAccessVarNames.length; j++) {
      // Index j lines up the mask, the variable names and the value slots; for an Accelar8K this
      // gives four bindings, from the RO user name to the HTTP port.
      if (_applicables[j]) {
        varBinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(webAccessVarNames[j], 0), (SnmpVar)webAccessObjs[j]));
      }
    }
    returnValue.addElement(new SnmpPDU(varBinds));
    return returnValue;
  }

  public Array getPdus(int type, String ip, int ic, String diag) {
    return new Array();
  }

  public DataObjectTableModelIf getTableModel() {
    return new WebAccessTableModel();
  }

  public String getTitle() {
    return "Web Access";
  }

  public String[] getVarNames() {
    return webAccessVarNames;
  }

  public void setData(Array data) {
    // Copies element 0 of the list, which must be an Object[], into the value slots and truncates
    // longer input; an empty list changes nothing, and shorter input leaves later slots as they
    // were.
    if (data.size() > 0) {
      Object[] _data = (Object[])data.elementAt(0);
      int arraySize = _data.length;
      if (_data.length > webAccessObjs.length)
        arraySize = webAccessObjs.length;
      for (int i = 0; i < arraySize; i++)
        webAccessObjs[i] = _data[i];
    }
  }

  /**
   * The column index doubles as the slot index, so table column order must match the variable name
   * order.
   */
  public void setValueAt(Object value, int col) {
    webAccessObjs[col] =  value;
  }

  protected static final String[] webAccessVarNames = {
    "rcWebRWAUserName",
      "rcWebRWAPassword",
      "rcWebRWUserName",
      "rcWebRWPassword",
      "rcWebROUserName",
      "rcWebROPassword",
      "rcWebDefaultDisplayRows",
      "rcWebHttpPort"
      };
  private static final Object[] _factoryDefaults = {
    new SnmpString("rwa"),
    new SnmpString("rwa"),
    new SnmpString("rw"),
    new SnmpString("rw"),
    new SnmpString("ro"),
    new SnmpString("ro"),
    new SnmpInt(48),
    new SnmpInt(80)};
  private static final boolean[] _writeApplicables = {true, true, true, true, true, true, true, true};
  private static final boolean[] _readonlyApplicables = {false, false, false, false, true, true, true, true};
  private MibEnum _enableServer;
  /**
   * One slot longer than the name list; the eight factory defaults fill slots 0 to 7, leaving slot
   * 8 null.
   */
  private Object[] webAccessObjs = new Object[webAccessVarNames.length + 1];

  protected class WebAccessTableModel extends AccessTableModel {
    public String[] getAttributesName() {
      return new String[] {
        "RWAUserName",
          "RWAPassword",
          "RWUserName",
          "RWPassword",
          "ROUserName",
          "ROPassword",
          "DefaultDisplayRows",
          "HttpPort"
      };
    }

    public boolean[] getEditable() {
      // A domain whose name is "default" gets null in place of the all-true editable mask.
      if (_domain.toString().equals("default"))
        return null;
      return new boolean[] {true, true, true, true, true, true, true, true};
    }

    public void setAttributesValue(Array value, KTableModel ktm) {
      super.setAttributesValue(value, ktm);
      Array _members = _domain.getMembers();
      Array varBinds = new Array();
      // Each changed cell's current table value becomes a binding whose OID comes from the name at
      // that cell's column, so the values must be SnmpVar instances.
      for (int j = 0; j < value.size(); j++) {
        Cell cell = (Cell)value.elementAt(j);
        Object _value = ktm.getValueAt(cell._row, cell._col);
        varBinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(webAccessVarNames[cell._col], 0), (SnmpVar)_value));
      }
      try {
        _domain.configMember(varBinds, _members);
      }
      catch (SnmpException se) {
        JOptionPane.showMessageDialog(null,
          "Could not apply settings to member devices: " + se.getMessage(),
          getTitle(), JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
