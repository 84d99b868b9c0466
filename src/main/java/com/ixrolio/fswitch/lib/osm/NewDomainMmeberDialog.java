package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/** Implements the "New Domain Member" dialog box.
 *
 */
public class NewDomainMmeberDialog extends NewDomainDialog
    implements ActionListener
{
    /** Domain we are adding members for. */
    protected Domain _domain;

    /** Nodes we can pick from. */
    protected Array _nodes;

    /** Insert handler. */
    protected InsertNewObjectIf _insertHandler;

    /** Constructor. */
    public NewDomainMmeberDialog(JFrame parent, Array nodes, Domain domain,
				 InsertNewObjectIf handler) {
	super(parent);
	_domain = domain;
	_nodes = nodes;
	// This sets this class's own _insertHandler field, which hides the one declared in
	// NewDomainDialog.
	_insertHandler = handler;
    }

    /** Return button pressed. */
    public void actionPerformed(ActionEvent ae) {
	String label = ((AbstractButton)ae.getSource()).getText();
	if (label.charAt(0) == 'O') {
	    //Ok -- insert new devices
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    try {
	        InetAddress[] addrs = _deviceList.getSelectedNodes();
		Array members = ((DomainInsertIf)_parent).findNodes(addrs);
		// Members are added to the domain before the handler runs, so the domain already holds
		// them when the handler is called.
		_domain.addMembers(members);
		if (_insertHandler != null) {
		    _insertHandler.insert(members);
		}
	    } catch (SnmpException e) {
		setCursor(Cursor.getDefaultCursor());
		JOptionPane.showMessageDialog(this,
		    "Could not add the selected members: " + e.getMessage(),
		    "Error", JOptionPane.ERROR_MESSAGE);
	    }
	    setCursor(Cursor.getDefaultCursor());
	}
	//hide dialog even if user cancelled
	super.setVisible(false);
    }

    /** Show dialog --select member devices. */
    public void setVisible(boolean make) {
	// The superclass preselects every Accelar node, so the selection is cleared and rebuilt after
	// this call.
	super.setVisible(make);
	if (make) {
	    //set contents
	    ((JTextField)_components[0]).setText(_domain.toString());

	    //clear current selections
	    _deviceList.setSelectAll(false);

	    //mark as selected the ones that match this domain
	    Array indices = new Array();
	    // Positions in _nodes are used as device list rows, so _nodes must be in the same order as
	    // the list.
	    for (int i=0; i<_nodes.size(); i++) {
		if (_domain.hasMember(_nodes.elementAt(i))) {
		    indices.addElement(new Integer(i));
		}
	    }
	    int[] s = new int[indices.size()];
	    for (int i=0; i<indices.size(); i++) {
		s[i] = ((Integer)indices.elementAt(i)).intValue();
	    }
	    _deviceList.setSelectedIndices(s);
	}
    }

};
