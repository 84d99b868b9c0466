/*
 * Shows per-policy QoS statistics and adds two buttons that clear counters on the device through
 * SNMP set requests, either for the selected policy or for all policies. Selecting a row enables
 * the single-policy clear. Each clear sends one varbind, waits briefly, rereads the table with
 * get() and disables the single-policy clear again. Numeric SNMP columns and Double columns share
 * one right-aligned renderer.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.SnmpNumberCellRenderer;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class QosPolicyStatsTable extends EditTable {

  /**
   * The label order must match CLEARALL (0) and CLEARONE (1), because those constants index
   * _button.
   */
  static final String[] _Labels = { "Clear All", "Clear One Policy" };
  static final int CLEARALL = 0;
  static final int CLEARONE = 1;
  int _IdInx;
  JButton[] _button;
  int _policyId; 
  /**
   * Field initializers run after super(labels, parent) returns, so getParent() is called only once
   * the EditTable constructor has completed; both nodes are then resolved once per table.
   */
  MibNode _ClearAll = DMMibNode.get("rcQosPolicyStatsClearAll",
				    getParent().getFirstPhysicalElement());
  MibNode _ClearOne = DMMibNode.get("rcQosPolicyStatsClear",
				    getParent().getFirstPhysicalElement());

  public QosPolicyStatsTable(String[] labels, DMDialog parent) {
    super(labels, parent);
    // Column of the policy id, read as an SnmpInt by both valueChanged and actionPerformed.
    _IdInx = getVarIndex("rcQosPolicyStatsId");
  }

  public void buildButtons() {
    // The custom buttons are created first, so _button exists before the inherited buttons are
    // built. The single-policy clear starts disabled because it needs a selected row, while
    // clear-all needs none.
    _button = createCustomButtons(_Labels, this);
    super.buildButtons();

    _button[1].setEnabled(false);
    _button[0].setEnabled(true);
  }

  protected void buildTable() {
    super.buildTable();

    SnmpNumberCellRenderer renderer = new SnmpNumberCellRenderer();
    renderer.setHorizontalAlignment(SwingConstants.RIGHT);
    // Each Class is looked up once and cached in the static fields declared below, so later tables
    // skip Class.forName; one renderer instance serves all four column types.
    _table.setDefaultRenderer((snmpIntClass == null) ? 
			      (snmpIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt")) :
			      snmpIntClass, 
			      renderer);
    _table.setDefaultRenderer((snmpUnsignedIntClass == null) ? 
			      (snmpUnsignedIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")) :
			      snmpUnsignedIntClass,
			      renderer);
    _table.setDefaultRenderer((snmpCounter64Class == null) ? 
			      (snmpCounter64Class = classForName("com.ixrolio.fswitch.lib.snmp.SnmpCounter64")) :
			      snmpCounter64Class,
			      renderer);
    _table.setDefaultRenderer((doubleClass == null) ? 
			      (doubleClass = classForName("java.lang.Double")) : 
			      doubleClass,
			      renderer);
  }
  
  public void valueChanged(ListSelectionEvent e) {
    DefaultListSelectionModel tsm =
      (DefaultListSelectionModel) e.getSource();
    
    if (!tsm.isSelectionEmpty()) {
      // The id cell must hold an SnmpInt, or the cast throws ClassCastException.
      _policyId = ((SnmpInt) getValueAt(_table.getSelectedRow(), _IdInx)).getValue();
      // Only a non-empty selection changes the button here; an emptied selection leaves it as it
      // was.
      _button[CLEARONE].setEnabled(true);
    }
    super.valueChanged(e);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _button[CLEARONE]) {
      // getSelectedRow() returns -1 when no row is selected, so nothing is sent.
      if (_table.getSelectedRow() == -1) return;
      
      int id = ((SnmpInt)getValueAt(_table.getSelectedRow(), _IdInx)).getValue();
      int[] idx = {id};

      try {
	SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));

	// The policy id is appended to the clear node's OID as its instance, so id 5 gives the
	// instance <oid>.5; the value set is 1.
	pdu.addVar(new SnmpOID(_ClearOne.getOid(), id), new SnmpInt(1));
	setStatus(" ");
	// A failed send only shows an error message; the pause and the reread below still run.
	getSession().send(pdu);
      } catch (SnmpVarBindException ex) {
	Util.errorMessage(formatSnmpVarBindExceptionMessage(ex));
      } catch (SnmpException ex) {
	Util.errorMessage(formatSnmpExceptionMessage(ex));
      }

      try {
	// A 50 ms pause comes before get() rereads the table; an interrupt just ends the pause early.
	Thread.sleep(50);
      }
      catch (InterruptedException ex) {
      }
      get();
      _button[CLEARONE].setEnabled(false);
    } else if (e.getSource() == _button[CLEARALL]) {
      // Clear-all uses instance 0 (CLEARALL) appended to its OID.
      int[] idx = {CLEARALL};
      try {
	SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));

	pdu.addVar(new SnmpOID(_ClearAll.getOid(), idx), new SnmpInt(1));
	setStatus(" ");
	getSession().send(pdu);
      } catch (SnmpVarBindException ex) {
	Util.errorMessage(formatSnmpVarBindExceptionMessage(ex));
      } catch (SnmpException ex) {
	Util.errorMessage(formatSnmpExceptionMessage(ex));
      }

      try {
	Thread.sleep(50);
      }
      catch (InterruptedException ex) {
      }
      get();
      _button[CLEARONE].setEnabled(false);
    } else {
      // Every other button goes to EditTable. Any action command starting with 'R' disables the
      // single-policy clear first. The cast assumes the source is a JButton.
      if (((JButton) e.getSource()).getActionCommand().charAt(0) == 'R')
	_button[CLEARONE].setEnabled(false);
      super.actionPerformed(e);
    }
  }

  static Class snmpIntClass, snmpUnsignedIntClass, snmpCounter64Class, doubleClass;

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
   * buildTable needs no try block.
   */
  static Class classForName(String name)  {
    Class cls = null;
    try {
      cls = Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
    return cls;
  }
}
