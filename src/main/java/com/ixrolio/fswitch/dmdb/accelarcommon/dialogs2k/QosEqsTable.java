/*
 * Extends the egress queue set table with a "Queue" button that is enabled only while a row is
 * selected. Pressing it opens the "editEqsQueue" dialog for the id in column 0 of the selected
 * row. The dialog gets a fixed title and is placed next to the button. Every other event goes to
 * EditTable.actionPerformed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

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

public class QosEqsTable extends EditTable {

    static final int QUEUE = 0;
    static final String[] _Labels = {"Queue"};

    static int _templateId;

    JButton[] _button;

    public QosEqsTable(String[] mibNames, DMDialog parent) {
        super(mibNames, parent);
        _templateId = getVarIndex("rcPrQosTxQueueTemplateId");
    }

    public void buildButtons() {
        _button = createCustomButtons(_Labels, this);

        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent evt) {

        // Selection events can arrive before buildButtons has created the button, so the null
        // check guards that case.
        if (_button != null) {
            DefaultListSelectionModel src = (DefaultListSelectionModel)evt.getSource();
            boolean isSelected = !src.isSelectionEmpty();
            _button[QUEUE].setEnabled(isSelected);        
    	}
       	super.valueChanged(evt);
    }
   
    public void actionPerformed(ActionEvent evt) {

        DMDialog d = null;          
        // The Queue button is recognized by object identity rather than by its action command.
        if (evt.getSource() == _button[QUEUE]) {

            // With no row selected the click is ignored, and the superclass is not called either.
            if (_table.getSelectedRow() == -1) {
                return;
            }

            // The id is read from column 0 of the selected row and must be an SnmpInt. It is
            // passed to the dialog as a one-element array.
            int[] queueId = { ((SnmpInt)getValueAt(_table.getSelectedRow(),
                0)).getValue() };

            d = DialogListener.getInstance().dialogAction("editEqsQueue", 
				queueId, null, getSession());
 
	    if (d  != null) {
                String devName = Discover.getDeviceName();
                d.setTitle(devName+" - QoS Egress Queue Set Queues");
                Point loc = DialogUtil.getPointOnScreen(new Point(0,0),
                    (JButton)evt.getSource(), d.getSize());
                d.setLocation(loc);

            }
	    // Returning keeps the superclass from handling the Queue click as well.
	    return;

         }
        super.actionPerformed(evt);
    }
}
