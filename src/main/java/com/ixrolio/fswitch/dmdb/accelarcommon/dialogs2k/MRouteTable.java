/*
 * Multicast route table with three buttons that open child dialogs for the selected route.
 * createDlg builds the dialog index from the source and group addresses and the VLAN id of the
 * selected row, and asks DialogListener for the dialog that matches the button. actionPerformed
 * then sets that dialog's title.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class MRouteTable extends EditTable { 

    /**
     * Holds the Prunes, Sources and EgressVlans buttons in that order.
     */
    protected JButton _button[];

    public MRouteTable(String[] cols, DMDialog parent) {
        super(cols, parent);
    }

    public void buildButtons() {
	_button = createCustomButtons(new String[] {
	    "Prunes...", "Sources...", "EgressVlans..."
	 }, this);
	super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
	DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
	boolean enable = !lsm.isSelectionEmpty();

        // All three buttons are enabled whenever the selection is not empty.
        if (enable)
        {
           _button[0].setEnabled(true);
           _button[1].setEnabled(true);
           _button[2].setEnabled(true);
        }
	super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent evt) {

        String action = ((JButton)evt.getSource()).getActionCommand();

        DMDialog dlg = null;


        // Only these three commands open child dialogs; every other command goes to the base
        // class.
        if  ((action.equals("Prunes...")) || (action.equals("Sources..."))
                                           || (action.equals("EgressVlans...")))
        {


           dlg = createDlg( ((JButton)evt.getSource()).getActionCommand());
           // No dialog comes back when no row is selected or the addresses fail to parse, and the
           // title is then left untouched.
           if (dlg == null)    return;
           // The title is the device name, then " - Mroute-HW , ", then the button command.
           dlg.setTitle(Discover.getDeviceName() + " - Mroute-HW"
            + " , " + ((JButton)evt.getSource()).getActionCommand());

        }
        else
        super.actionPerformed(evt);
    }


    /**
     * Returns null when no row is selected, when SNMP parsing fails, or when the action matches
     * none of the three names.
     */
    public DMDialog createDlg(String action)
    {
        // Check for row selection
        DMDialog dlg = null;
        if (_table.getSelectedRow() == -1) return dlg;

        // Columns 0, 1 and 2 are read as source address, group address and VLAN id; column 2 must
        // hold an SnmpInt.
        String source = getValueAt(_table.getSelectedRow(),0).toString();
        String group  = getValueAt(_table.getSelectedRow(),1).toString();
        int vlanid  = ((SnmpInt) getValueAt(_table.getSelectedRow(),2)).getValue();


        try
        {
           byte[] sourceIP = SnmpIpAddress.parse(source);
           byte[] groupIP  = SnmpIpAddress.parse(group);

           // The index has nine parts: four source octets, four group octets, then the VLAN id.
           int idArray[] = new int[9];
           int counter = 0;
           for (int i = 0; i < 4; i++)
              idArray[counter++] = sourceIP[i] & 0xff;
           for (int i = 0; i < 4; i++)
              idArray[counter++] = groupIP[i] & 0xff;
           idArray[counter] = vlanid;

           // The action name picks which dialog key is passed to DialogListener, together with the
           // index and this table's session.
           if (action.equals("Prunes..."))
           dlg = DialogListener.getInstance().dialogAction
                                                     ("mroutePrunes", idArray, null, getSession());
           else if (action.equals("Sources..."))
           dlg = DialogListener.getInstance().dialogAction
                                                     ("mrouteSources", idArray, null, getSession());

           else if (action.equals("EgressVlans..."))
           dlg = DialogListener.getInstance().dialogAction
                                                     ("mrouteEgressVlans", idArray, null, getSession());
         return dlg;
        } catch (SnmpException e) {SnmpLog.println(e);}
           return null;

    }


}
