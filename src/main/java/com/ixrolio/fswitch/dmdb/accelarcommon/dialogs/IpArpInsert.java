/*
 * Insert form for an ARP entry whose interface field is an IfPanel, made of a port chooser button
 * plus a VLAN drop-down. Picking a port writes its name, while picking a VLAN opens the chooser
 * limited to that VLAN's members and writes "vlanId:port". When values are read, component 0
 * becomes an ifIndex, and a port in a VLAN is packed with the port in the high 16 bits and the
 * VLAN ifIndex in the low bits. The VLAN membership table is read once and kept on the form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Special ARP insert with Vlan knowledge
 */
public class IpArpInsert extends InsertForm {
    PortField _interface;
    JComboBox _vlans;
    Array _membersVbl;
    /**
     * Set from the device type; when true the panel is built with isPort false.
     */
    boolean _isThrillRide = false;
    /**
     * Position of ipNetToMediaIfIndex, where buildComponent puts the IfPanel.
     */
    int _ifIndex;
    IfPanel  _ifPanel;

    public IpArpInsert(InsertDialog insertDir, EditTable caller) {
        super(insertDir, caller);
	_isThrillRide = (DmId.isThrillRide(Discover.getDeviceType()));
	_ifIndex = getVarIndex("ipNetToMediaIfIndex");
    }

    public void build() {
	super.build();
    }
    
    public JComponent buildComponent(String name, MibNode node, int i) {
        if (i == _ifIndex) {
            _ifPanel = new IfPanel(this, 7, name, this, !_isThrillRide);
            return _ifPanel;
        } else {
            return super.buildComponent(name, node, i);
        }
    } 

    public SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException {
	if (i == 0) { // ifIndex
	    // An empty field gives -1 from getIfValue and is rejected here with an SnmpException.
	    if (_ifPanel.getIfValue() == -1) {
		throw new SnmpException("empty interface");
	    } 
	    return new SnmpInt(_ifPanel.getIfValue());
	}
        return super.getComponentValue(i);
    }

    /**
     * Port chooser field plus a VLAN combo; both routes end in portChooserCB, and the context it
     * receives tells them apart.
     */
    static class IfPanel extends DMPortChooser implements ActionListener, PortChooserIf {
        JComboBox _vlans;
        private final IpArpInsert _insert;

        public IfPanel(final IpArpInsert insert, int gap, String mibVar,
                EditForm parent, boolean isPort) {
            super(gap, mibVar, parent, isPort);
            _insert = insert;
	    // Entries are read as "id name", since actionPerformed takes the id from before the first
	    // space.
	    _vlans = new JComboBox(Vlan.getVlans());
	    _vlans.setPreferredSize(new Dimension(60,18));
	    _vlans.addActionListener(this);
            add(new JLabel(" Port in VLAN: "));
            add(_vlans);

            // Hides the shared static chooser when the form's window closes, so it does not stay
            // on screen after the form.
            parent._parent.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    if (DMPortChooser._PortChooser != null) {
                        DMPortChooser._PortChooser.setVisible(false);
                    }
                }
            });
	}

	/**
	 * Return the ifIndex of this interface
	 * Format is either: nnn for device port
	 *                   vlanID:nnn  for a port in a VLAN
	 * @exception SnmpException device failed to translate name
	 */
	public int getIfValue() throws SnmpException {
	    String name = getField().getText();
	    if (name.length() == 0) {
		return -1;
	    }
	    int colon = name.indexOf(":");
	    if (colon == -1) {
		return Discover.getRoot().nameToIfIndex(name);
	    }
	    // 32 bit value, with Vlan ifIndex in the low 16 bits
	    int vlanId = Integer.parseInt(name.substring(0,colon));
	    name = name.substring(colon + 1);
	    int port = Discover.getRoot().nameToIfIndex(name);
	    // Port 65 in a VLAN with ifIndex 2049 gives 4261889; a prefix that is not a number throws
	    // NumberFormatException.
	    return ((port << 16) + Vlan.findIfIndexById(vlanId));
	}


	// ActionListener
	public void actionPerformed(ActionEvent ev) {
	    // the chooser offers the form's own switch's ports, whatever switch was used last
	    Discover.hold(_parent.getDeviceManager());
	    if (ev.getSource() == _vlans) {
		// The member table is cached on the insert form, so every later VLAN pick reuses the first
		// read.
		if (_insert._membersVbl == null) {
		    String[] mibVar = {"rcVlanPortMembers"};
		    SnmpTable vlanMemberTable = 
			    new SnmpTable(
			    _insert.getTable().getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		    _insert._membersVbl =
		       vlanMemberTable.get(_insert.getSession(), 
		                 mibVar, Vlan.size(), null);
		}

		PortChooser pc = getPortChooser(
		    SwingUtilities.windowForComponent(
				getParent()));
		String name = (String)_vlans.getSelectedItem();
		// An item "12 Eng" gives 12; an item with no space makes substring throw.
		int vlanId = Integer.parseInt(
		    name.substring(0,name.indexOf(' ')));
		for(int n = 0; n < _insert._membersVbl.size(); n++) {
		    // find membership for this vlanId
		    SnmpVarBind var = (SnmpVarBind)_insert._membersVbl.elementAt(n);
		    int[] a = var.getOid().getValue();
		    // The last OID element is the VLAN id; the matching row's port set is the only one
		    // left enabled.
		    if (a[a.length - 1] == vlanId) {
		         pc.getPortPanel().setEnabled(false);
		         pc.getPortPanel().setEnabled( 
				new PortSet(((SnmpString)var.getVar()).getValue(),
			             Discover.getRoot()), true);
			 break;
		    }
		}
						    
		pc.setIfIndexIf(Discover.getRoot());
		pc.setTarget(this);
		// A non-null context tells portChooserCB to write "vlanId:port".
		pc.setContext(new Integer(vlanId));
		pc.setTitle("VLAN "+vlanId);
		pc.setLocation(DialogUtil.getPointOnScreen(
			new Point(_vlans.getWidth(), 0), 
			_vlans, pc.getSize()));
		pc.setVisible(true);
		pc.toFront();
	    } else if (ev.getSource() == getButton()) {
		PortChooser pc = getPortChooser(
		     SwingUtilities.windowForComponent(
		     _parent.getParent()));
		pc.setSlotMembers(Discover.getRoot().getSlotPorts()); 
		pc.setIfIndexIf(Discover.getRoot());
		pc.setEnabled(true);
		pc.setAutoSelectPort(_autoSelectPort);
		String name = getField().getText().trim();
		// Preselects the current port only when the field holds a plain name; a "vlanId:port"
		// value is not looked up.
		if (name.length() > 0 && name.indexOf(":") == -1) {
		    pc.setSelected(Discover.getRoot().nameToIfIndex(name),
				Discover.getRoot());
		}
		name = _mibVar;
		if (name.startsWith("rc")) {
		    name = name.substring(2); // strip rc
		}
		pc.setTitle(Discover.getDeviceName()+"-"+name);
		pc.setTarget(this);
		showPortDialog(pc, (JComponent)ev.getSource());
	    }
	}

	// PortChooserIf
	public void portChooserCB(String port, Object context) {
	    // A null context comes from the port button; the port route marks _parent changed and the
	    // VLAN route marks _insert changed.
	    if (context == null) {
                // port
		getField().setText(port);
		_parent.setChanged(getField());
	    } else { // port in Vlan
		getField().setText((((Integer)context).intValue())+":"+port);
		_insert.setChanged(getField());
	    }
	}
    }
}
