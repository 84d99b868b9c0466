/*
 * Adds a "Services..." button to the editable table that opens a dialog for the selected row.
 * buildButtons creates this button ahead of the inherited ones, and valueChanged enables it only
 * while a row is selected. actionPerformed reads the first column of the selected row as an
 * integer id and passes it as the index to the dialog action named at construction. It then titles
 * the returned dialog with the device name and that id, and hands other events to the parent.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class VServerTable extends EMSEditTable
{
   JButton[] _button;
   String _dialogActionCmd;

   public VServerTable(String[] varList, DMDialog parent, String dialogActionCmd)
   {
      super(varList, parent);
      _dialogActionCmd = dialogActionCmd;
   }

   public void buildButtons()
   {
      _button = super.createCustomButtons( new String[] { "Services..." }, this );
      super.buildButtons ();
   }

   public void valueChanged(ListSelectionEvent e)
   {
      _button[0].setEnabled( ! ((DefaultListSelectionModel)e.getSource()).isSelectionEmpty() );
      super.valueChanged(e);
   }

   public void actionPerformed(ActionEvent e)
   {

      if (e.getSource() == _button[0]) {    // "Services..." has been clicked
         // Returns when a click arrives with no row selected, since -1 would not be a valid row to
         // read.
         if (_table.getSelectedRow() == -1) {
            return;
         }
         // The cast expects column 0 to hold an SnmpInt; for id 5 the index is {5} and the title
         // ends " - Virtual Server 5 Services".
         int sid = ((SnmpInt)getValueAt( _table.getSelectedRow(), 0 )).getValue();
         int[] index = { sid };
         DialogListener listener = DialogListener.getInstance();
         EMSDialog w = (EMSDialog)listener.dialogAction( _dialogActionCmd, index, this, getSession() );
         if (w != null) {
            w.setTitle(Discover.getDeviceName() + " - Virtual Server " + sid + " Services");
         }
      } else {
         super.actionPerformed(e);
      }
   }

}
