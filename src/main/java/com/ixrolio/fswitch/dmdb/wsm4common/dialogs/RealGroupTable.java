/*
 * Browse table for real groups that builds specific messages when writes to a few group variables
 * fail. When its columns include the IDS port variable, construction reads the device's maximum
 * IDS size into _idsSize. formatSnmpVarBindExceptionMessage later puts that size into the message
 * for a rejected IDS state. Both constructors call initTable only after the superclass has set
 * _vars.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class RealGroupTable extends BrowseTable {

  static ResourceBundle _resources = ResourceBundle.getBundle(
      "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * MIB variable names that are compared with _vars and with the variable name found at the error
   * index.
   */
  final String _idsPort = "slbNewCfgGroupIdsPort";
  final String _idsState = "slbNewCfgGroupIdsState";
  final String _groupMaxIdsSize = "slbGroupMaxIdsSize";
  final String _healthFormulaVar = "slbNewCfgGroupHealthCheckFormula";
  /**
   * Stays -1 when the IDS port column is absent, or when the size query throws, returns null,
   * returns a nonzero error or returns a non-integer value.
   */
  int _idsSize = -1;

  public RealGroupTable(String[] vars,
               DMDialog parent,
               String[] browseVars,
               String bmpVar,
               String addVar,
               String removeVar,
               String buttonLabel,
               boolean multipleSelectionAllowed,
               String help,
	       String prefix,
               String panelTitle,
               String dialogTitle,
               String buttonGif,
               int shift) {

    super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed,
          help, prefix, panelTitle, dialogTitle, buttonGif, shift);
    initTable();
  }

  public RealGroupTable(String[] vars,
               DMDialog parent,
               String[] browseVars,
               String bmpVar,
               String addVar,
               String removeVar,
               String buttonLabel,
               boolean multipleSelectionAllowed,
               String help,
	       String prefix,
               String panelTitle,
               String dialogTitle,
               String buttonGif) {

    super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed,
          help, prefix, panelTitle, dialogTitle, buttonGif);
    initTable();
  }

  private void initTable() {
    for (int i = 0; i < _vars.length; i++) {
      if (_vars[i].equals(_idsPort)) {
        // Scalar GET on instance 0 of the maximum-size variable, sent once for each column that
        // matches the IDS port name.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        pdu.addNull(new SnmpOID(DMMibNode.get(_groupMaxIdsSize,
                                     getParent().getFirstPhysicalElement()).getOid(), 0));
        try {
          SnmpPDU val = getSession().send(pdu);
          // A null response or a nonzero error status leaves _idsSize unchanged; the two catch
          // blocks below give the same result for exceptions.
          if (val != null && val.getError() == 0)
            _idsSize = ((SnmpInt)val.getVar(0)).getValue();
        }
        catch (SnmpException e) {
        }
        catch (ClassCastException e1) {
        }
      }
    }
  }

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
    // Only these three error codes get variable-specific messages; every other code goes straight
    // to the superclass formatting.
    if (e.getError() == 3 || e.getError() == 10 || e.getError() == 12) {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String name = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                     pe.getPEInfo().getKeys());
      // Strips the instance suffix before comparing names, so "slbNewCfgGroupIdsState.3" becomes
      // "slbNewCfgGroupIdsState".
      int dotLoc = name.indexOf('.');
      if (dotLoc >= 0) name = name.substring(0, dotLoc);
      if (name.equals(_idsState)) {
        // With a known size, for example 8, "RealGroupInsert 11" is formatted with 8. That text
        // then becomes the second argument of the two-part pattern "RealGroupInsert 12", after
        // "RealGroupInsert 10".
        if (_idsSize != -1) {
          Object[] arguments =  { new Integer(_idsSize) };
          String idsSizeMessage = MessageFormat.format(_resources.getString("RealGroupInsert 11"), arguments);
          arguments =  new Object[2];
          arguments[0] = _resources.getString("RealGroupInsert 10");
          arguments[1] = idsSizeMessage;
          return MessageFormat.format(_resources.getString("RealGroupInsert 12"), arguments);
        }
        else
          return _resources.getString("RealGroupInsert 10");
      }
      else if (name.equals(_idsPort)) {
        // An IDS port error puts the inherited message first and the bundle string
        // "RealGroupInsert 13" second, in the same two-part pattern.
        Object[] arguments =  new Object[2];
        arguments[0] = super.formatSnmpVarBindExceptionMessage(e);
        arguments[1] = _resources.getString("RealGroupInsert 13");
        return MessageFormat.format(_resources.getString("RealGroupInsert 12"), arguments);
      }
      else if (name.equals(_healthFormulaVar))
        return _resources.getString("RealGroupInsert 21");
    }
    return super.formatSnmpVarBindExceptionMessage(e);
  }

}
