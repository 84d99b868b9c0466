/*
 * Edit table with an extra Graph button that opens a history graph dialog for the selected row;
 * the button is enabled only while a row is selected.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

class RmonTable extends EditTable
{
    /**
     * Custom buttons created in buildButtons; the click and selection handlers read element 0, so
     * buildButtons must run before either handler fires.
     */
    JButton[] _button; 
    
    public RmonTable(String[] e, DMDialog p)
    {
        super(e,p);
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == _button[0])
        {
            // With no selection the click is ignored; otherwise column 0 must hold an SnmpInt,
            // which becomes the single index for the graph dialog.
            int row = ((JTable)_table).getSelectedRow();
            if(row == -1)
                return;
                
            int[] index = { ((SnmpInt)getValueAt(row,0)).getValue() };
            
            DMDialog dialog = DialogListener.getInstance().dialogAction(
                                "graphRMON_History", index, null, getSession());
            
            // A null result skips placement; otherwise the dialog is positioned relative to the
            // button and titled with the column 1 value as the port.
            if(dialog != null)
            {
                ((Component)dialog).setLocation(
                    DialogUtil.getPointOnScreen(new Point(0,0),
                    (JButton)e.getSource(),((Component)dialog).getSize()));
                    
                 ((Dialog)dialog).setTitle(Discover.getDeviceName() + " - RMON History, Port " +
                                (getValueAt(row,1)).toString());
            }

        }
        else
            super.actionPerformed(e);
    }
    
    public void buildButtons()
    {
        _button = createCustomButtons(new String[] { "Graph..." }, this);
        super.buildButtons();
    }
    
    public void valueChanged(ListSelectionEvent e)
    {
        _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
        super.valueChanged(e);
    }
}
