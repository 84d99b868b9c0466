/*
 * Adds a "URL..." button to the shared edit table. The button reads the selected row's URL path
 * membership value over SNMP and opens a URLPathsDialog for it. The button is enabled only while a
 * row is selected; its clicks are handled here and other buttons go to the superclass. At most one
 * dialog is held in _dialog: opening a new one disposes the previous one, and dispose closes it
 * before the table itself. Bad-value errors on the real server timeout variable get a message that
 * states the allowed range.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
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
// Edit table with an extra "URL..." button that opens the URL path membership dialog
//
public class AddUrlPathMembershipTableNoOperCmd extends EMSEditTable {

    public AddUrlPathMembershipTableNoOperCmd(String[] compositeTitles,
                   DMDialog parent, String urlPathMemb, String addUrlPath, 
                   String removeUrlPath) {
        super(compositeTitles, parent);
        _UrlBmap = urlPathMemb;
        _addVar = addUrlPath;
        _removeVar = removeUrlPath;
    }

    public void buildButtons() {
        String[] names = { "URL..." };
        // Until this runs, _button is null, and valueChanged returns early in that case.
        _button = createCustomButtons(names,  this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        if (_button == null)
            return;
        // The button is enabled exactly when the selection model holds at least one row.
        boolean state = !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
        _button[0].setEnabled(state);
    }

    public void actionPerformed(ActionEvent e) {
        String cmd = ((AbstractButton) e.getSource()).getText();
        // The label is matched by prefix, so any button whose text starts with "URL" is handled
        // here.
        if (cmd.startsWith("URL")) {
            if (_table.getSelectedRow() == -1)
                return;
            try {
                //
                // Index of the selected row
                //
                int vlanid = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
                //
                // Read the URL path membership bitmap for that index
                //
                SnmpOID oid = new SnmpOID(DMMibNode.get(_UrlBmap, 
                                               getParent().getFirstPhysicalElement()).getOid(), vlanid);
                // Column 0 of the selected row is the instance index appended to the membership
                // column OID. A row value of 5 reads that column's OID followed by .5, and the
                // value comes back as an SnmpString.
                SnmpString s = (SnmpString)getSession().get(oid);

		// The earlier dialog is disposed before a new one replaces it, so repeated clicks leave
		// just one open.
		if (_dialog != null) {
		    _dialog.dispose();
		    _dialog = null;
		}

                _dialog = new URLPathsDialog((JFrame) _parent.getParent(),
                                             vlanid, s.getValue(), 
                                             getSession(), _addVar, _removeVar, this);
                // The dialog is placed relative to the clicked button, using the dialog's own
                // size.
                _dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0), 
					(AbstractButton)e.getSource(), 
					_dialog.getSize()));
                _dialog.setVisible(true);
            } catch (SnmpException err) {
                // A failed read is reported, and no dialog is created.
                Util.errorMessage(err);
                return;
            }

        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * The open URL dialog is closed first so it does not outlive the table.
     */
    public void dispose() {
	if (_dialog != null) {
	    _dialog.dispose();
	    _dialog = null;
	}
	super.dispose();
    }

    /**
     * Replaces the generic text only for error status 3 on slbNewCfgRealServerTimeOut. Any other
     * status or variable falls through to the superclass message.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {

        // 3 = bad value
        if (e.getError() == 3) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            // Resolves the variable named by the agent's error index, using the element's MIB
            // nodes and keys.
            String var = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
            // A name without a '.' is kept whole. The instance suffix is stripped, so
            // slbNewCfgRealServerTimeOut.4 becomes slbNewCfgRealServerTimeOut.
            String base = var.split("\\.")[0];
            if (base.equals("slbNewCfgRealServerTimeOut")) {
                MibNode n = DMMibNode.get(base, pe);
                StringBuffer msg = new StringBuffer("A bad value was entered for Timeout.");
		// The range sentence is added only when the bounds differ. With lo 2 and hi 10, the
		// message ends "Only even values from 2 to 10 are valid."
		if (n.getLo() != n.getHi()) {
		    msg.append("\nOnly even values from ").append(n.getLo() + " to ");
		    msg.append(n.getHi() + " are valid.");
		}
                return msg.toString();
            }
        }
        return super.formatSnmpVarBindExceptionMessage(e);
    }

    /**
     * The URL dialog currently open from this table, or null. It is replaced on each URL click and
     * disposed in dispose.
     */
    URLPathsDialog	_dialog  = null;
    JButton[]       	_button;
    /**
     * MIB variable names given at construction. The first is read to fill the dialog, and the
     * other two are passed on to it.
     */
    String	    	_UrlBmap, _addVar, _removeVar;

}
