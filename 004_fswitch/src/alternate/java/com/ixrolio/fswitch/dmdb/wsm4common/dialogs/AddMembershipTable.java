/*
 * Adds a "Ports..." button to the shared edit table. The button reads the selected row's
 * membership string over SNMP and opens a VlanPortDialog for that row. buildButtons creates the
 * button, valueChanged enables it only while a row is selected, and actionPerformed handles its
 * clicks and passes every other button to the superclass. After an insert or delete, a flag makes
 * the next run do one extra get to refresh the rows.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

//
// Edit table with an extra "Ports..." button that opens the port membership dialog
//
public class AddMembershipTable extends EMSEditTable {

    public AddMembershipTable(String[] compositeTitles, DMDialog parent, 
                              String protsMemb, String addProt, 
                              String removeProt) {
        super(compositeTitles, parent);
        _portsVar = protsMemb;
        _addVar = addProt;
        _removeVar = removeProt;
    }

    public void buildButtons() {
        String[] names = { "Ports..." };
        // The custom button is made before the inherited ones. Until this runs, _button is null,
        // and both valueChanged and delete check for that.
        _button = createCustomButtons(names,  this); 	
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        if (_button == null)
            return;
        // The source is cast to DefaultListSelectionModel. The button is enabled exactly when at
        // least one row is selected.
        boolean state = !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
        _button[0].setEnabled(state);
    }

    public void actionPerformed(ActionEvent e) {
        String cmd = ((AbstractButton) e.getSource()).getText();
        // The label is matched by prefix, so any button whose text starts with "Ports" is handled
        // here.
        if (cmd.startsWith("Ports")) {
            // A selected row of -1 means nothing is selected, so the click is ignored.
            if (_table.getSelectedRow() == -1)
                return;
            try {
                //
                // Index of the selected row
                //
                int vlanid = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
                //
                // Read the ports membership string for that index
                //
                SnmpOID oid = new SnmpOID(DMMibNode.get(_portsVar, 
                                               getParent().getFirstPhysicalElement()).getOid(), vlanid);
                // Column 0 of the selected row becomes the instance index on the membership column
                // OID. For example, a row value of 5 makes the GET ask for that column's OID
                // followed by .5, and the reply is cast to SnmpString.
                SnmpString s = (SnmpString)getSession().get(oid);

                VlanPortDialog rdd = new VlanPortDialog((JFrame) _parent.getParent(), 
                                                        vlanid, s.getValue(), getSession(), _addVar, _removeVar, this);
                rdd.setLocation(DialogUtil.getPointOnScreen(new Point(0,0), (AbstractButton)e.getSource(), rdd.getSize()));
                rdd.setVisible(true);
            } catch (SnmpException err) {
                // Any SNMP failure while reading the membership string is shown to the user, and
                // no dialog opens.
                Util.errorMessage(err);
                return;
            }

        } else {
            super.actionPerformed(e);
        }
    }

    JButton[]       _button;
    String	    _portsVar;
    String	    _addVar;
    String	    _removeVar;

    /**
     * Set by insert and delete and cleared by run. While it is false, run does only what the
     * superclass does.
     */
    private boolean _doGet = false;

    protected void insert(SnmpPDU p, int[] vblist) throws SnmpException, Exception {
	super.insert(p, vblist);
	_doGet = true;
    }
    protected void delete() throws SnmpException {
	super.delete();
	// When the last row is gone, the selection is cleared, the model and view are refreshed, and
	// the Ports button is disabled so it cannot stay active with no row to act on.
	if (_data.size() == 0) {
	    _table.clearSelection();
	    _tableModel.fireTableDataChanged();
	    updateTable();
	    if (_button != null)
		_button[0].setEnabled(false);
	}
	_doGet = true;
    }

    public void run() {
	super.run();
	// The refresh happens once, and the flag is reset so later runs do not repeat the get.
	if (_doGet) {
	    get(); // refresh once after an insert or delete
	    _doGet = false;
	}
    }

}
