/*
 * Shows the classifier block table with an extra "Append Classifier..." button. modifyRowData
 * swaps each row's meter and action ids for their labels, fetched with SNMP GETs, and writes
 * "None" for 0. The append button needs exactly one selected row; it records that row's label,
 * block number and whether its meter and action cells read "None", then opens the insert dialog.
 * NtnClfrBlockInsert reads these through the getters. Every action event resets them first, so the
 * standard insert sees target number 0 and starts a new block.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class NtnClfrBlockTable extends EditTable {
   /**
    * Column positions from getVarIndex, used to read and rewrite row cells.
    */
   int         _ntnClfrBlockStorage;
   int         _ntnClfrBlockId;
   int         _ntnClfrBlockNumber;
   int         _ntnClfrBlockClfrCompSetId;
   int         _ntnClfrBlockLabel;
   int         _ntnClfrBlockMeter;
   int         _ntnClfrBlockAction;
   JButton     _button[];
   /**
    * 0 means no target block, which the insert form treats as creating a new block.
    */
   long        _targetBlockNum = 0;
   String      _targetBlockName = "";
   /**
    * False only when the target row's cell reads "None", which makes the insert form disable that
    * field.
    */
   boolean     _meterFlag = true;
   boolean     _actionFlag = true;

   public NtnClfrBlockTable(String[] table, DMDialog dialog) {
      super(table, dialog);

      // Grab the indexes for retrieving data
      _ntnClfrBlockStorage = getVarIndex("ntnClfrBlockStorage");
      _ntnClfrBlockId = getVarIndex("ntnClfrBlockId");
      _ntnClfrBlockNumber = getVarIndex("ntnClfrBlockNumber");
      _ntnClfrBlockClfrCompSetId = getVarIndex("ntnClfrBlockClfrCompSetId");
      _ntnClfrBlockMeter = getVarIndex("ntnClfrBlockMeter");
      _ntnClfrBlockAction = getVarIndex("ntnClfrBlockAction");
      _ntnClfrBlockLabel = getVarIndex("ntnClfrBlockLabel");
   }

   // Return the current targetBlock info
   public long getTargetBlockNum() {
      return _targetBlockNum;      
   }

   public String getTargetBlockName() {
      return _targetBlockName;      
   }

   public boolean getMeterFlag() {
      return _meterFlag;      
   }

   public boolean getActionFlag() {
      return _actionFlag;      
   }

   /**
    * Replaces the meter and action ids with their labels for display, and 0 with "None". If a
    * lookup returns an error, the cell keeps the raw value. An exception leaves the remaining
    * cells as they are, except that an action of 0 is still shown as "None".
    */
   protected void modifyRowData(Object[] data) {
      int meter = -1;
      int action = -1;

      try {
         // Both ids are read before any cell is rewritten, since the cells are replaced with
         // Strings below.
         meter = (int)((SnmpUnsignedInt)data[_ntnClfrBlockMeter]).getValue();
         action = (int)((SnmpUnsignedInt)data[_ntnClfrBlockAction]).getValue();
         if (action == 0)
             data[_ntnClfrBlockAction] = new String("None");

         // One PDU serves both lookups; the reset below clears the meter binding before the action
         // OID is added.
         SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
         SnmpOID oid;
         if (meter != 0) {
            oid = new SnmpOID(DMMibNode.get("ntnQosMeterLabel",
                   getParent().getFirstPhysicalElement()).getOid(), meter);
            pdu.addNull(oid);

            SnmpSession session = Discover.getSession();
            SnmpPDU response = session.send(pdu);

            // A non-zero error status leaves the numeric value in the cell.
            if (response.getError() == 0) {
               SnmpVar val = response.getVar(0);
               data[_ntnClfrBlockMeter] = new String(val.toString());
            }
         } else
             data[_ntnClfrBlockMeter] = new String("None");

         pdu.reset();

         if (action != 0) {
            oid = new SnmpOID(DMMibNode.get("ntnQosBaseActionLabel",
                   getParent().getFirstPhysicalElement()).getOid(), action);
            pdu.addNull(oid);

            SnmpSession session = Discover.getSession();
            SnmpPDU response = session.send(pdu);

            if (response.getError() == 0) {
               SnmpVar val = response.getVar(0);
               data[_ntnClfrBlockAction] = new String(val.toString());
            }
         } else
             data[_ntnClfrBlockAction] = new String("None");

      } catch (Exception e) {}
   }

   // Add the custom buttons
   public void buildButtons() {
      // This table listens to the button, so its presses arrive in actionPerformed.
      _button = createCustomButtons(new String[] {"Append Classifier..."}, this);

      // Add the standard buttons also
      super.buildButtons();
   }

   // Determine which buttons to enable/disable
   public void valueChanged(ListSelectionEvent e) {
      // The append button is enabled only while some row is selected.
      if (_button != null && _button.length > 0)
         _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
      super.valueChanged(e);
   }

   protected void doInsert(ActionEvent e) throws Exception {
      // Always dispose of previous InsertDialog
      if (_insertDialog != null) {
         _insertDialog.dispose();
      }
      super.doInsert(e);
   }

   public void actionPerformed(ActionEvent e) {

      // Clear previous fields
      _targetBlockNum = 0;
      _targetBlockName = "";
      _meterFlag = true;
      _actionFlag = true;

      // Handle the custom buttons
      if ((_button != null) && (_button.length > 0)
                        && (e.getSource() == _button[0])) { // Insert
         // Nothing happens when no row is selected.
         if (_table.getSelectedRow() == -1)
            return;

         // Get number of selected rows
         int[] sRows = _table.getSelectedRows();
         if (sRows.length > 1) {
            Util.errorMessage("Please select one row as target Classifier Block" +
                              " to append new entry.");
            return;
         }

         // Save the name & block number of the selected row.
         _targetBlockName = ((SnmpString)(((Object[])_data.elementAt(sRows[0]))[_ntnClfrBlockLabel])).toString();
         _targetBlockNum = ((SnmpUnsignedInt)(((Object[])_data.elementAt(sRows[0]))[_ntnClfrBlockNumber])).getValue();

         Object obj = ((Object[])_data.elementAt(sRows[0]))[_ntnClfrBlockMeter];
         // A cell is the String "None" when its id was 0, or when its looked-up label is itself
         // "None".
         if (obj instanceof java.lang.String &&
            ((String)obj).compareTo("None")== 0) {
            _meterFlag = false;
         }

         obj = ((Object[])_data.elementAt(sRows[0]))[_ntnClfrBlockAction];

         if (obj instanceof java.lang.String &&
            ((String)obj).compareTo("None")== 0) {
            _actionFlag = false;
         }

         try {
            doInsert(e);
         } catch (Exception exc) {
            // The stack trace is printed only when SNMP tracing is on; the error is always shown
            // to the user.
            if (SnmpSession.isTrace())
               exc.printStackTrace();

            Util.errorMessage(_parent, exc);
         }
      } else // Do default
         super.actionPerformed(e);
   }
}
