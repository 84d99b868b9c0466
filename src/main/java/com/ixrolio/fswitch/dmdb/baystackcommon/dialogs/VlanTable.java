/*
 * VLAN edit table with two extra buttons, IP and Mac, that open per-VLAN dialogs for the selected
 * row. The constructor resolves column positions (-1 when a column is absent), which decide which
 * buttons show, which spanning tree columns are hidden, and whether brouter handling applies.
 * Brouter VLANs get a marker in their port-member text, and that marker blocks their deletion. The
 * nested model also makes those rows read-only. Deletes, refreshes and adds may also clear
 * VlanBayStack. The flag setters only affect button visibility when called before buildButtons
 * runs.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class VlanTable extends EditTable {

  /**
   * Positions in _Labels and _button; the code below uses the literals 0 and 1 for these slots.
   */
  static final int IP = 0;
  static final int MAC = 1;
  static final String[] _Labels = { "IP...", "Mac..." };
  /**
   * Appended to port-member text by modifyRowData and searched for by the delete check, so both
   * places must use this same string.
   */
  static final String _brouterPortStr = "brouter port";

  protected int _rcVlanId;          // VlanId
  protected int _rcVlanType;          // VlanType
  protected int _rcVlanIfIndex;
  protected int _rcVlanStgId;
  protected int _rcVlanMstpInstance;
  protected int _rcVlanPortMembers;

  /**
   * Slot 0 is the IP button and slot 1 the Mac button.
   */
  JButton[] _button;

  DMDialog _editVLANMac;
  /**
   * When set to 1, buildGetPDU rewrites the last variable of each get.
   */
  int _specialFlag = 0;
  boolean _macVlan = true;
  boolean _ipFlag = false;

  /**
   * Constructs a VlanTable.  The specified var names
   * in "columns" define what is displayed in the table.
   * "parent" defines the table's parent dialog
   */
  public VlanTable(String[] columns, DMDialog parent) {
    super(columns, parent);

    _rcVlanId = getVarIndex("rcVlanId");
    _rcVlanType = getVarIndex("rcVlanType");
    _rcVlanIfIndex = getVarIndex("rcVlanIfIndex");
    _rcVlanStgId = getVarIndex("rcVlanStgId");
    _rcVlanMstpInstance = getVarIndex("rcVlanMstpInstance");
    _rcVlanPortMembers  = getVarIndex("rcVlanPortMembers");

    // The IP button is only offered when the table has an rcVlanIfIndex column, unless setIPFlag
    // overrides it later.
    _ipFlag = (_rcVlanIfIndex != -1);

    // hide the spanning tree columns that don't apply
    // to the current spanning tree operation mode
    if (_rcVlanMstpInstance != -1) {
      // Mode 3 hides both columns, mode 4 hides only rcVlanStgId, and any other mode hides
      // rcVlanMstpInstance.
      switch (BayStack.getSpanningTreeOperMode()) {
      case 3:
        setHiddenCols(new String[] {"rcVlanStgId", "rcVlanMstpInstance"});
        break;
      case 4:
        setHiddenCols(new String[] {"rcVlanStgId"});
        break;
      default:
        setHiddenCols(new String[] {"rcVlanMstpInstance"});
        break;
      }
    }
  }

  public VlanTable(String[] columns) {
    this(columns, null);
  }

  public void buildButtons() {
    _button = createCustomButtons(_Labels, this);
    super.buildButtons();
    if (!_macVlan) {
      _button[1].setVisible(false);
    }
    if (!_ipFlag) {
      _button[0].setVisible(false);
    }
  }

  public void setSpecialFlag(int f) {
    _specialFlag = f;
  }

  public void setMacVlanFlag(boolean b) {
    _macVlan = b;
  }

  public void setIPFlag(boolean b) {
    _ipFlag = b;
  }

  public void valueChanged(ListSelectionEvent e) {
    boolean isSelEmpty = ((DefaultListSelectionModel) e.getSource()).isSelectionEmpty();
    if (!isSelEmpty) {
      // Mac is enabled only for rows whose rcVlanType text equals "bySrcMac"; IP is enabled for
      // any selection.
      String type = getValueAt(_table.getSelectedRow(), _rcVlanType).toString();
      _button[1].setEnabled(type.equals("bySrcMac"));
      _button[0].setEnabled(true);
    } else {
      _button[1].setEnabled(false);
      _button[0].setEnabled(false);
    }
    super.valueChanged(e);
  }

  protected com.ixrolio.fswitch.lib.snmp.SnmpPDU buildGetPDU(int[] index) {
    SnmpPDU pdu = super.buildGetPDU(index);

    // Example: for index {5}, the last variable is dropped and a null is added at the last
    // column's OID extended by 5.0. This assumes the PDU's variables line up with _mibNodes.
    if (_specialFlag == 1) {
      // Replace the last var in the PDU with a null var at instance {index, 0}
      int size = _mibNodes.length;
      pdu.removeVar(size - 1);

      int[] oid = { index[0], 0 };
      pdu.addNull(new SnmpOID(_mibNodes[size - 1].getOid(), oid));
    }

    return pdu;
  }

  public void actionPerformed(ActionEvent evt) {
    String cmd = ((JButton) evt.getSource()).getActionCommand();
    // The command's first letter selects the delete, refresh and add handling below.
    char op = cmd.charAt(0);

    if (evt.getSource() == _button[1]) {
      if (_table.getSelectedRow() == -1) {
        return;
      }
      DMDialog dialog = null;
      int vlanid = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
      // The Mac dialog is indexed by the VLAN id.
      int[] index = new int[] { vlanid };

      dialog = DialogListener.getInstance().dialogAction("editVlanMAC", index, null, getSession());
      if (dialog != null) {
        dialog.setTitle(Discover.getDeviceName() + " - MAC, VLAN " + vlanid);
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) evt.getSource(), dialog.getSize()));
      }
    } else if (evt.getSource() == _button[0]) {
      if (_table.getSelectedRow() == -1) {
        return;
      }
      DMDialog dialog = null;
      int vlanid = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanId)).getValue();
      int vlanif = ((SnmpInt) getValueAt(_table.getSelectedRow(), _rcVlanIfIndex)).getValue();
      // The IP dialog is indexed by the VLAN's ifIndex, not its id, although the title still shows
      // the id.
      int[] index = new int[] { vlanif };

      dialog = DialogListener.getInstance().dialogAction("editVlanIP", index, this, getSession());
      if (dialog != null) {
        dialog.setTitle(Discover.getDeviceName() + " - IP, VLAN " + vlanid);
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton) evt.getSource(), dialog.getSize()));
      }
    } else if (op == 'D') {
      // Every selected row is checked before anything is deleted. One default VLAN (index 1) or
      // one brouter-tagged row aborts the whole delete.
      int[] rows = _table.getSelectedRows();
      for (int i = 0; i < rows.length; i++) {
        int[] index = getIndex(rows[i]);
        if (index[0] == 1) { // default vlan
          JOptionPane.showMessageDialog(null, "Cannot delete Default vlan!", "ERROR", JOptionPane.ERROR_MESSAGE);
          return;
        } else if (_rcVlanPortMembers != -1) {
          Object tmp = getValueAt(rows[i], _rcVlanPortMembers);
          if (tmp instanceof String){
            String tmpStr = (String) tmp;
            if (tmpStr.indexOf(_brouterPortStr) >= 0) {
              JOptionPane.showMessageDialog(null, "Cannot delete the vlan for brouter port!\n(Please remove IP address assigned to the brouter port first,\nthen Refresh the vlan table.)", "ERROR", JOptionPane.ERROR_MESSAGE);
              return;
            }
          }
        }
      }
      // VlanBayStack is cleared after the base delete, and only when VLAN ifIndex is supported.
      super.actionPerformed(evt);
      if (BayStack.isVlanIfIndexSupported())
          VlanBayStack.clear();
    } else if (op == 'R' || op == 'A') {
      super.actionPerformed(evt);
      if (BayStack.isVlanIfIndexSupported())
          VlanBayStack.clear();
    } else
      super.actionPerformed(evt);
  }

    /**
     * Only rows with an rcVlanIfIndex of 10000 or less are changed. For example, "1/1-1/4" becomes
     * "1/1-1/4 (brouter port)". If either column is missing, rows stay as they are.
     */
    protected void modifyRowData(Object[] row){
	// if brouter port is in this vlan, modify the portMember info.
	if (_rcVlanIfIndex == -1 ||
	    _rcVlanPortMembers == -1 ||
	    ((SnmpInt)row[_rcVlanIfIndex]).getValue() > 10000)
	    return;

	String tmpStr = row[_rcVlanPortMembers].toString();
	tmpStr = new StringBuffer()
	    .append(tmpStr)
	    .append(" (").append(_brouterPortStr).append(")")
	    .toString();
	row[_rcVlanPortMembers] = tmpStr;
    }

    protected KTableModel createTableModel() {
        return new VlanTableModelBS(this, this);
    }

    /**
     * Reads the enclosing table's column positions to decide whether a row is editable.
     */
    static class VlanTableModelBS extends EditTableModel {
        private final VlanTable vlanTable;

        public VlanTableModelBS(VlanTable vlanTable, DMPanel panel){
            super(panel);
            this.vlanTable = vlanTable;
        }

        public boolean isCellEditable(int row, int col){

	    // An empty model reports no editable cell.
	    int rowcount = getRowCount();
	    if (rowcount == 0)
		return false;

	    // brouter port rows are not editable
	    if (vlanTable._rcVlanIfIndex != -1){
		// The cell text is parsed, and an ifIndex of 10000 or less makes the row read-only, the
		// same limit modifyRowData uses. Text that does not parse falls through to the base rule.
		String vlanIfIndexStr = getValueAt(row, this.vlanTable._rcVlanIfIndex).toString();
		try {
		    int vlanIfIndex = Integer.parseInt(vlanIfIndexStr);
		    if (vlanIfIndex <= 10000)
			return false;
		} catch (Exception e) {}
	    }
	    return super.isCellEditable(row, col);
	}
    }
  }
