/*
 * Adds a "Graph..." button to an editable table that opens a history graph for the selected row.
 * The button is enabled only while the selection is non-empty. Pressing it passes the integer in
 * column 0 as the index to the dialog action, then places and titles the returned dialog using the
 * device name and the column 1 text. Every other action goes to the base table.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class RmonTable extends EditTable
{

   JButton _button[];

   public RmonTable(String[] labels, DMDialog dialog) {
      super(labels, dialog);
   }

   public RmonTable(String[] labels) {
      this(labels, null);
   }

   public void buildButtons()
   {
      // Created before the base buttons are built, because valueChanged reads _button[0]; this
      // must therefore run before any selection event arrives.
      _button = createCustomButtons(new String[] {
         "Graph..."}, this);
      super.buildButtons();
   }

   public void valueChanged(ListSelectionEvent event)
   {
      _button[0].setEnabled(!((DefaultListSelectionModel)event.getSource()).isSelectionEmpty());
      super.valueChanged(event);
   }

   public void actionPerformed(ActionEvent event)
   {
      if(event.getSource() == _button[0])
      {
         int row = _table.getSelectedRow();
         // A press with no selected row does nothing.
         if(row == -1)
            return;
         int index[] = {
            ((SnmpInt)getValueAt(row, 0)).getValue()
         };
         DMDialog graphDialog = DialogListener.getInstance().dialogAction("graphRMON_History", index, null, getSession());
         if(graphDialog != null)
         {
            // Placement and title are applied only when the dialog action returned a dialog.
            graphDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), graphDialog.getSize()));
            graphDialog.setTitle((new StringBuffer()).append(Discover.getDeviceName()).append(" - RMON History, Port ").append(getValueAt(row, 1).toString()).toString());
         }
      } else
      {
         super.actionPerformed(event);
      }
   }
}
