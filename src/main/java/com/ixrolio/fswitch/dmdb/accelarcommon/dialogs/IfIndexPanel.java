/*
 * Text field for an interface, with buttons that fill it from choosers according to the choice
 * given at construction. The Port button opens a port chooser, which sends back a plain port name
 * through portChooserCB. The VLAN button opens a VLAN list editor that answers through
 * idNameListEditorCB. That callback either writes the VLAN's ifIndex or, for PORT_IN_VLAN, opens a
 * port chooser limited to that VLAN's members, giving "vlanId:port". _portFrom records which route
 * opened the chooser so the shared callback knows which format to write, and getIfIndexValue turns
 * the text back into an ifIndex.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
* Panel which accepts an ifIndex entry.
 * Clicking on the buttons show the interface dialogs:
 *	PortChooser if PORT was requested 
 *	VLAN list editor if VLAN was requested 
 *	VLAN list, then PortChooser on the VLAN members for PORT_IN_VLAN
*/
public class IfIndexPanel extends FieldPanel implements ActionListener, PortChooserIf,IdNameListEditorIf {
    
    /**
     * Values for choice: PORT_VLAN shows a port and a VLAN button, and PORT_IN_VLAN shows a port
     * and a port-in-VLAN button.
     */
    public static final int PORT = 0;
    public static final int VLAN = 1;
    public static final int PORT_VLAN = 2;
    public static final int PORT_IN_VLAN = 3;
    
    public int _choice;
    protected String _mibVar;
    protected JDialog _parentDlg;
    protected EditForm _parentForm;
    public IdNameListEditor _vlanListEditor = null;
    public PortChooser _PortChooser;
    protected JButton _portButton, _vlanButton;
    /**
     * Set to PORT by the port button and to PORT_IN_VLAN before the VLAN-member chooser opens;
     * portChooserCB ignores any other value.
     */
    protected int _portFrom;
    protected IdNameList _idNameList = null;
    /**
     * Membership rows are read on the first PORT_IN_VLAN pick and reused for the life of the
     * panel.
     */
    protected Array _vlanMembers = null;
    
    public IfIndexPanel(String mibVar, JDialog parent, EditForm form, int choice) {
	super(7);
        _portFrom = 0; // port
        _mibVar = mibVar;
	_parentDlg = parent;
	_parentForm = form;
	_choice = choice;

	// Every choice except VLAN gets the port button; under VLAN, _portButton stays null.
	if (choice != VLAN) {
	    _portButton = new JButton("Port...");
	    _portButton.setMargin(Util.getNoBorder());
	    _portButton.addActionListener(this);
	    add(_portButton);
	} 
	
	if (choice == PORT_VLAN || choice == PORT_IN_VLAN)
	    add(new JLabel(" or "));
	
	// Both VLAN branches read the VLAN list from the current session; under PORT there is neither
	// a list nor a VLAN button.
	if (choice == VLAN || choice == PORT_VLAN) {
	    _idNameList = new IdNameList(Discover.getSession(),
					 "rcVlanNumVlans",
					  "rcVlanName", 
					  true, 
			Discover.getRootElement().getPEInfo().getMibNodes());
	    String name = "VLAN...";
	    _vlanButton = new JButton(name);
	    _vlanButton.setMargin(Util.getNoBorder());
	    _vlanButton.addActionListener(this);
	    add(_vlanButton);
	} else if (choice == PORT_IN_VLAN) {
	    _idNameList = new IdNameList(Discover.getSession(),
					 "rcVlanNumVlans",
					  "rcVlanName",  
					  true, 
			Discover.getRootElement().getPEInfo().getMibNodes());
	    String name = "Port in VLAN...";
	    _vlanButton = new JButton(name);
	    _vlanButton.setMargin(Util.getNoBorder());
	    _vlanButton.addActionListener(this);
	    add(_vlanButton);
	}
    }

    public final JButton getPortButton() {
        return _portButton;
    }

    public final JButton getVlanButton() {
        return _vlanButton;
    }

    public void setMember(int ifIndex) {
        setText(Discover.getRoot().ifIndexToName(ifIndex));
    }

    public void showChooserDialog(JDialog dlg, JComponent button) {
        dlg.setLocation(DialogUtil.getPointOnScreen(
            new Point(button.getWidth(), 0), button, dlg.getSize()));
        dlg.setVisible(true);
        dlg.toFront();
    }
    
    public void actionPerformed(ActionEvent e) {
        // the chooser offers the form's own switch's ports, whatever switch was used last
        Discover.hold(_parentForm.getDeviceManager());
        if (e.getSource() == _portButton) { // port button
            _portFrom = IfIndexPanel.PORT;
        PortChooser pc = getPortChooser(
		SwingUtilities.windowForComponent(
			_parentDlg.getParent()));
        pc.setSlotMembers(Discover.getRoot().getSlotPorts()); 
        pc.setIfIndexIf(Discover.getRoot());
        pc.setEnabled(true);
        String name = _mibVar;
        // Only a leading rc is removed, so rcFoo is titled Foo.
        if (name.startsWith("rc")) {
            name = name.substring(2); // strip rc
        }
        pc.setTitle(Discover.getDeviceName()+"-"+name);
        pc.setTarget(this);
        showChooserDialog(pc, (JComponent)e.getSource());
        } else if (e.getSource() == _vlanButton) { // vlan
            // The editor is built once and reused, while its title, context and selection mode are
            // reset on every open. Passing this as the context makes idNameListEditorCB write back
            // into this panel.
            if (_vlanListEditor == null) {
                _vlanListEditor = new IdNameListEditor(_parentDlg, 
                    _idNameList, 1, false);
                _vlanListEditor.setTarget(this);
            }
            _vlanListEditor.setTitle("IfIndex:");
            _vlanListEditor.setContext(this);
            _vlanListEditor.setListSelectionMode(false);
            showChooserDialog(_vlanListEditor, (JComponent)e.getSource());
	}
    }

    /**
     * Return the ifIndex of this interface
     * Format is either: nnn for device port
     *                   vlanID:nnn  for a port in a VLAN
     * @exception SnmpException device failed to translate name
     */
    public int getIfIndexValue() throws SnmpException {
        String name = getField().getText();
        // An empty field gives -1 rather than an error.
        if (name.length() == 0) {
            return -1;
        }

        int colon = name.indexOf(":");
        if (colon == -1) {
            return Discover.getRoot().nameToIfIndex(name);
        }

	// A prefix that is not a number throws NumberFormatException.
	int vlanId = Integer.parseInt(name.substring(0, colon));
        int port = Discover.getRoot().nameToIfIndex(name.substring(colon + 1));

        // The port ifIndex goes in the high 16 bits and the VLAN's ifIndex is added below it: port
        // 65 in a VLAN with ifIndex 2049 gives 65*65536+2049 = 4261889.
        return (port << 16) + Vlan.findIfIndexById(vlanId);
    }
    
    // PortChooserIf
    public void portChooserCB(String port, Object context) {
        // The port button route writes the plain name, and the VLAN-member route writes
        // "vlanId:port" using the VLAN id passed as context; either way the form is marked
        // changed.
        if (_portFrom == IfIndexPanel.PORT) {
            getField().setText(port);
            _parentForm.setChanged(getField());
        } else if (_portFrom == IfIndexPanel.PORT_IN_VLAN) {
            getField().setText(
                ((Integer) context).intValue() + ":" + port);
            _parentForm.setChanged(getField());
        }
    }

    public PortChooser getPortChooser(Container parent) {
	// Only one chooser is kept: the previous one is disposed, then a new one is made for the given
	// window, or for Discover._Dm when that window is neither a frame nor a dialog.
	if (_PortChooser!= null) {
	    _PortChooser.dispose();
	}
	if (parent instanceof JFrame) {
	    _PortChooser = new PortChooser((JFrame)parent);
	} else if (parent instanceof JDialog) {
	    _PortChooser = new PortChooser((JDialog)parent);
	} else {
	    _PortChooser = new PortChooser(Discover._Dm);
	}
	_PortChooser.setSlotMembers(Discover.getRoot().getSlotPorts()); 
	return _PortChooser;
    }
    
    // IdNameListEditorIf
    public void idNameListEditorCB(int[] selectedIds, Object context) {
	// the VLAN list's OK and Refresh read the form's own switch, whatever switch was used last
	Discover.hold(_parentForm.getDeviceManager());
	// No selection clears the field and still marks the form changed.
	if (selectedIds == null || selectedIds.length == 0) {
            ((FieldPanel)context).setText(new String(""));
            _parentForm.setChanged(((FieldPanel)context).getField());
            return;
	}
	
	IdName[] set = _idNameList.getIdNames();
	try {
	    // Only the first selected row is used; it indexes the current VLAN list, and its _id is
	    // the VLAN id.
	    int ifIndex = set[selectedIds[0]]._id;
	    int n;
	
	    if (_choice == VLAN || _choice == PORT_VLAN) {
		// VLAN ifIndex looked up from the VLAN id
		    
		String vlanName = Integer.toString
		    (Vlan.findIfIndexById(ifIndex));
                ((FieldPanel)context).setText(vlanName);
	    	_parentForm.setChanged(((FieldPanel)context).getField());
	    } else if (_choice == PORT_IN_VLAN) {
	        // PORT in VLAN

		_portFrom = IfIndexPanel.PORT_IN_VLAN;
		// gather the id,membermap variables now since many
		// ports are possible
		
		if (_vlanMembers == null) {
		    // We need to gather up lines from all vlan instances
		    String[] mibVars = {"rcVlanPortMembers"};
		    // Reads the rcVlanPortMembers column with the MIB nodes of the form's first physical
		    // element.
		    SnmpTable vlanMemberTable = 
			    new SnmpTable(
			    _parentForm.getParent().
			    getFirstPhysicalElement().getPEInfo().getMibNodes());
		    _vlanMembers =
		       vlanMemberTable.get(Discover.getSession(), mibVars, 
				 Vlan.size(), null);
		}
		
		PortChooser pc = getPortChooser(
		    SwingUtilities.windowForComponent(
				_parentDlg.getParent()));
											      
		pc.setSlotMembers(Discover.getRoot().getSlotPorts());			 
		for(n=0;n<_vlanMembers.size();n++) {
		    // find membership for this vlanId
		    SnmpVarBind var = (SnmpVarBind)_vlanMembers.elementAt(n);
		    int[] a = var.getOid().getValue();
		    // The last OID element is the VLAN id. On the first match every port is disabled and
		    // then only that VLAN's member set is enabled; with no match the port panel stays as
		    // setSlotMembers left it.
		    if (a[a.length - 1] == ifIndex) {
		         pc.getPortPanel().setEnabled(false);
		         pc.getPortPanel().setEnabled( 
				new PortSet(((SnmpString)var.getVar()).getValue(),
			             Discover.getRoot()), true);
			 break;
		    }
		}
		
		pc.setIfIndexIf(Discover.getRoot());
		String name = _mibVar;
		if (name.startsWith("rc")) {
		    name = name.substring(2); // strip rc
		}
		pc.setTitle(Discover.getDeviceName()+
			    " on VLAN "+ifIndex+" -"+name);
		pc.setTarget(this); // portChooserCB
		// The context carries the VLAN id back to portChooserCB for the "vlanId:port" text.
		pc.setContext(new Integer(ifIndex));
		showChooserDialog(pc, getVlanButton());
	    }
	} catch (SnmpException e) {
	    // An SnmpException from the lookups or the member read is shown in an error dialog.
	    Util.errorMessage(_parentDlg, e);
	}
    }

    public void refreshIdNameListCB() {
	// the VLAN list's OK and Refresh read the form's own switch, whatever switch was used last
	Discover.hold(_parentForm.getDeviceManager());
	// Re-reads the VLAN list from the device, then passes it to an existing editor and reselects
	// the field's current text.
	_idNameList = new IdNameList(Discover.getSession(),
				       "rcVlanNumVlans",
				       "rcVlanName", 
				       true, 
			Discover.getRootElement().getPEInfo().getMibNodes());
	if (_vlanListEditor != null) {
	    _vlanListEditor.updateDataList(_idNameList);
	    _vlanListEditor.setSelected(getText());
        }
    }

}
