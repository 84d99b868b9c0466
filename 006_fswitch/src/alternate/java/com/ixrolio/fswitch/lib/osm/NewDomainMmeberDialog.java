/*
 * Reuses the new-domain form to add members to an existing domain: the name field shows the domain
 * and is disabled, and showing the dialog preselects devices that are already members. On the 'O'
 * button, the parent, which must implement DomainInsertIf, resolves the selected addresses; the
 * domain checks them through verifyNewMembership, and the result goes to the insert handler passed
 * in.
 */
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

public class NewDomainMmeberDialog extends NewDomainDialog
    implements ActionListener
{
    protected Domain _domain;
    protected Array _nodes;
    protected InsertNewObjectIf _insertHandler;

    public NewDomainMmeberDialog(JFrame parent, Array nodes, Domain domain, 
				 InsertNewObjectIf insertHandler)
    {
        super(parent, parent.getTitle() + " - New Member");

        _domain = domain;
	_nodes = nodes;
	_insertHandler = insertHandler;
	((JTextField)_components[0]).setText(domain.toString());
        _components[0].setEnabled(false);
    }

    public void actionPerformed(ActionEvent evt)
    {
	AbstractButton btn = (AbstractButton)evt.getSource();
	// An SnmpException is reported to the user, and the dialog closes in every case.
	if(btn.getText().charAt(0) == 'O'){
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    try{
		InetAddress[] adds = _deviceList.getSelectedNodes();
		// The parent frame is cast to DomainInsertIf, so it must implement that interface.
		Array infos = ((DomainInsertIf)_parent)
		.findNodes(adds);
		Array members = _domain.verifyNewMembership(infos);
		if(_insertHandler != null)
		    _insertHandler.insert(members);
	    }
	    catch (SnmpException e){
		setCursor(Cursor.getDefaultCursor());
		JOptionPane.showMessageDialog(this,
		    "Could not add the selected members: " + e.getMessage(),
		    "Error", JOptionPane.ERROR_MESSAGE);
	    }
	    setCursor(Cursor.getDefaultCursor());
	}

	super.setVisible(false);
    }


    public void setVisible(boolean b)
    {
	super.setVisible(b);
	if(b){
	    ((JTextField)_components[0]).setText(_domain.toString());

	    // Any earlier selection is cleared before members are marked.
	    _deviceList.setSelectAll(false);
	    Array v = new Array();
	    // The positions of member nodes in _nodes are used directly as selection indices in the
	    // device list.
	    for(int i =0 ; i < _nodes.size(); i++){
		if(_domain.hasMember(_nodes.elementAt(i)))
		    v.addElement(new Integer(i));
	    }
	    int[] indices = new int[v.size()];
	    for(int i = 0; i < v.size(); i++)
		indices[i] = ((Integer)v.elementAt(i)).intValue();
	
	    _deviceList.setSelectedIndices(indices);
	}
    }


}
