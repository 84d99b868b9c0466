/*
 * Insert form for layer-2 access QoS elements that turns each form widget into an SNMP value for a
 * new row. The constructor maps variable names to row indexes. build() hides the identifier and
 * storage rows, and hides the type row when the owning table is in NSNA-only mode.
 * getComponentValue() returns null for a blank row. While it reads values it also records the
 * address type, so the two IP address rows depend on the address-type row having been read before
 * them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertInetForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInetAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class NtnQosDsL2AccessInsert extends InsertInetForm {
  int _ntnQosDsL2AccessElemId;
  int _ntnQosDsL2AccessElemFlowId;
  int _ntnQosDsL2AccessElemType;
  int _ntnQosDsL2AccessElemStorage;
  int _ntnQosDsL2AccessElemAddrType;
  int _ntnQosDsL2AccessElemDstIpAddr;
  int _ntnQosDsL2AccessElemSrcIpAddr;
  /**
   * Holds the address type from the last read of the address-type row. It starts at 0, so an
   * address row read before any address type still returns null when blank.
   */
  int _addrType=0;


public NtnQosDsL2AccessInsert(InsertDialog parent, EditTable table) {
  super(parent, table);
  _useComboBoxVars = new String[] {
    "ntnQosDsL2AccessElemUserPriority", "ntnQosDsL2AccessElemActionRemarkCos", "ntnQosDsL2AccessElemStorage"
  };
  _ntnQosDsL2AccessElemId = getVarIndex("ntnQosDsL2AccessElemId");
  _ntnQosDsL2AccessElemFlowId = getVarIndex("ntnQosDsL2AccessElemFlowId");
  _ntnQosDsL2AccessElemType = getVarIndex("ntnQosDsL2AccessElemType");
  _ntnQosDsL2AccessElemStorage = getVarIndex("ntnQosDsL2AccessElemStorage");
  _ntnQosDsL2AccessElemAddrType = getVarIndex("ntnQosDsL2AccessElemAddrType");
  _ntnQosDsL2AccessElemDstIpAddr = getVarIndex("ntnQosDsL2AccessElemDstIpAddr");
  _ntnQosDsL2AccessElemSrcIpAddr = getVarIndex("ntnQosDsL2AccessElemSrcIpAddr");
  // Counts the rows from index 0 through the flow-id row. For example, a flow-id index of 1 gives
  // 2.
  _leftSideCtrlCount = _ntnQosDsL2AccessElemFlowId+1;
  }

  protected void build(){
    super.build();
    // hide
    setComponentVisibleAt(_ntnQosDsL2AccessElemId, false);
    // The instanceof test guards the cast. Any other table type keeps the type row visible.
    if (_table instanceof NtnQosDsL2AccessTable && ((NtnQosDsL2AccessTable)_table).getNsnaSupportOnly()) {
      setComponentVisibleAt(_ntnQosDsL2AccessElemType, false);
    }

    setComponentVisibleAt(_ntnQosDsL2AccessElemStorage, false);
  }

  protected SnmpVar getComponentValue(int row) throws NumberFormatException, SnmpException {
    SnmpVar var = super.getComponentValue(row);
    if (row == _ntnQosDsL2AccessElemAddrType) {
      // The address-type row must yield an SnmpInt. Its value is kept for the address rows read
      // later.
      _addrType = ((SnmpInt) var).getValue();
    }

    // A row counts as blank when its text field or field panel holds null or empty text.
    boolean setEmpty=false;
    // use dialog variable to for GUI type which doesn't specify empty value.
    if (_values[row] instanceof JTextField) {
      String txt = ((JTextField)_values[row]).getText();
      if (txt == null || txt.length() == 0) {
	setEmpty=true;
      }
    }
    else if (_values[row] instanceof FieldPanel) {
      String txt = ((FieldPanel)_values[row]).getText();
      if (txt == null || txt.length() == 0) {
	setEmpty=true;
      }
    }
    // An integer value of -1 is also treated as blank, which covers widgets that have no empty
    // entry of their own.
    if (var instanceof SnmpInt && ((SnmpInt)var).getValue()==-1) {
      setEmpty=true;
    }

    if (setEmpty) {
      if (row == _ntnQosDsL2AccessElemDstIpAddr || row == _ntnQosDsL2AccessElemSrcIpAddr) {
	// address type 2 gets an explicit all-zero IPv6 address
	if (_addrType == 2) {
	  return new SnmpInetAddress("0:0:0:0:0:0:0:0", _addrType);
	}
      }
      // Every other blank row gives null instead of its parsed value, and so do the address rows
      // under any other address type.
      return null;
    }
    return var;
  }

}
