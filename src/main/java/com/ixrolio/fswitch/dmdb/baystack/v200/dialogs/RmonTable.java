package com.ixrolio.fswitch.dmdb.baystack.v200.dialogs;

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

/**
 * This class provides the functionality for the Rmon Table panel, which includes
 * the "Graph..." button and viewing the RMON History data.
 */
class RmonTable extends EditTable {

   JButton[] _button;


   /**
    * @param vars an array of Strings containing the names of the variables
    * to look up.
    * @param dialog a reference to the currently loaded DMDialog.
    */
   public RmonTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }


   public void actionPerformed(ActionEvent event) {
      // Only the Graph button is handled here; any other source goes to EditTable.
      if (event.getSource() == _button[0]) {
         int row = _table.getSelectedRow();
         // With no row selected there is nothing to graph.
         if (row == -1) {
            return;
         }
         int[] param = new int[1];
         // Column 0 must hold an SnmpInt; it becomes the history dialog's single index.
         param[0] = ((SnmpInt)getValueAt(row, 0)).getValue();
         DMDialog dialog = DialogListener.getInstance().dialogAction("graphRMON_History", param, null, getSession());
         // When no dialog comes back, nothing is placed or titled.
         if (dialog != null) {
            Point point = DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)
               event.getSource(), dialog.getSize());
            dialog.setLocation(point);
            dialog.setTitle(Discover.getDeviceName() + " - RMON History, Port " +
               getValueAt(row, 1).toString());
         }
      } else {
         super.actionPerformed(event);
      }
   }


   public void buildButtons() {
      // actionPerformed and valueChanged index _button, so they rely on this having run.
      _button = createCustomButtons(new String[] { "Graph..." }, this);
      super.buildButtons();
   }


   public void valueChanged(ListSelectionEvent event) {
      // Graph is enabled exactly while some row is selected.
      _button[0].setEnabled(! ((DefaultListSelectionModel)event.getSource()).
         isSelectionEmpty());
      super.valueChanged(event);
   }

}
