/*
 * Edit table with an extra "File..." button that opens one reused MAC editing dialog for the VLAN
 * whose id comes from the parent dialog's title.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.EditVlanMacDialog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class VlanMACTable extends EditTable {
    static final String[] _Labels = {"File..."};

    JButton[] _button;
    EditVlanMacDialog _editMac;
    /**
     * Zero means the id has not been read yet, so a title ending in 0 is parsed again on every
     * event.
     */
    public int _vlanId=0;
    
    public VlanMACTable(String[] mibNodeLabels, DMDialog parent) {
	super(mibNodeLabels,parent);
    }

    public VlanMACTable(String[] mibNodeLabels) {
	this(mibNodeLabels, null);
    }
    public void buildButtons() {
	_button = createCustomButtons(_Labels,this);
	_button[0].setEnabled(true);
	super.buildButtons();
    }
    public void actionPerformed(ActionEvent e) {
	// The id is the text after the last space in the title, so "... 12" gives 12; a non-numeric
	// ending makes parseInt throw.
	if (_vlanId == 0) {
	    int separatorIndex = ((Dialog)_parent).getTitle().lastIndexOf(' ');
	    String vlanIndex = ((Dialog)_parent).getTitle().substring(separatorIndex+1);
	    _vlanId = Integer.parseInt(vlanIndex);
	}
	if (e.getSource() == _button[0]) 
	{ // MAC File ...
	    JFrame jframe = (JFrame)((Component)_parent).getParent();

	    // Created once and placed beside the button; later clicks only update its VLAN id and show
	    // it again.
	    if (_editMac == null) {
		_editMac = new EditVlanMacDialog(jframe,
				    getSession(),
				    getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		_editMac.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),(JButton)e.getSource(),_editMac.getSize()));
	    }

	    
	    _editMac.setIndex(_vlanId);
	    _editMac.setVisible(true);
	} else {
	    super.actionPerformed(e);
	}
    }
}
