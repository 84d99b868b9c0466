/*
 * Builds the IGMP interface edit form and keeps dependent fields in step with their controls. The
 * two port-set fields use VlanPortSet, whose port dialog narrows the choice to the VLAN members
 * read over SNMP by getVlanPortMembers. The version and stream-limit choices gate the fast-leave
 * and max-streams fields along two paths: when values are loaded through setComponentValue, and
 * when the user clicks a radio button through listeners attached in buildForm. Both paths must
 * apply the same rule. Optional fields whose index is -1 are skipped.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class Edit2kIfIgmp extends EditForm {

    int _fastLeavePortMembers = getVarIndex("rcIgmpInterfaceExtnFastLeavePortMembers");
    int _snoopMRouterPorts = getVarIndex("rcIgmpInterfaceExtnSnoopMRouterPorts");
    int _snoopEnable = getVarIndex("rcIgmpInterfaceExtnSnoopEnable");
    int _proxySnoopEnable = getVarIndex("rcIgmpInterfaceExtnProxySnoopEnable");
    int _version, _fastLeaveEnable;
    int _ssmSnoopEnable = getVarIndex("rcIgmpInterfaceExtnSsmEnable");
    int _streamLimitEnable, _maxStreamNumber;

    public Edit2kIfIgmp(String[] names, DMDialog parent) {
	this (names, parent, null);
    }

    public Edit2kIfIgmp(String[] names, DMDialog parent, LicenseBit[] licBits) {
	super (names, parent, licBits);
   	_version = getVarIndex("igmpInterfaceVersion");
	_fastLeaveEnable = getVarIndex("rcIgmpInterfaceExtnFastLeaveEnable");
	_streamLimitEnable = getVarIndex("rcIgmpInterfaceExtnStreamLimitEnable");
	_maxStreamNumber = getVarIndex("rcIgmpInterfaceExtnMaxStreams");
    }

    protected JComponent buildComponent(String field, MibNode mib, int row) {
	// Both port-member fields get a VlanPortSet so their dialog can be narrowed to the VLAN's
	// ports; every other field uses the default component.
	if (field.equals("rcIgmpInterfaceExtnFastLeavePortMembers") ||
	    field.equals("rcIgmpInterfaceExtnSnoopMRouterPorts")) {
	    return new VlanPortSet(this, field, this);
	}
	return super.buildComponent(field, mib, row);
    }

    protected void buildForm() {
	super.buildForm();
	// The snooping and port member fields are shown only for VLANs.
	if (getParent().getTitle().indexOf("VLAN") == -1) {
	    setComponentVisibleAt(_fastLeavePortMembers, false);
	    setComponentVisibleAt(_snoopMRouterPorts, false);
	    setComponentVisibleAt(_snoopEnable, false);
	    setComponentVisibleAt(_proxySnoopEnable, false);
    	    if (_ssmSnoopEnable != -1)
		setComponentVisibleAt(_ssmSnoopEnable, false);
	}
	// Each version radio button gets its own listener. Choosing button 0 disables fast leave and
	// any other button enables it, matching the rule for value 1 in setComponentValue.
	if (_version != -1) {
	    MibEnum[] en = _mibNodes[_version].getEnums();
	    int len = en.length;
	    RadioButtonPanel pnl = (RadioButtonPanel)getComponentAt(_version);
	    for (int i=0; i<len; i++) {
		pnl.getButton(i).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent evt) {
			int val = 0;
			RadioButtonPanel v = (RadioButtonPanel)getComponentAt(_version);
			if (v.getButton(0) == evt.getSource()) val = 1;
			setEnabled(_fastLeaveEnable, val == 0);
		    }
		});
	    }
	}
	// One shared listener is attached to every button of the stream-limit panel, and it decides by
	// the button's text.
	if (_streamLimitEnable != -1) {
	    StreamLimitActionListener listener = new StreamLimitActionListener();
	    int compThreshold = ((RadioButtonPanel)getComponentAt(_streamLimitEnable)).getComponentCount();
	    for (int i=0; i<compThreshold; i++){
		((RadioButtonPanel)getComponentAt(_streamLimitEnable)).getButton(i).addActionListener(listener);
	    }
	}
    }

    class StreamLimitActionListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    // Only a button labelled exactly "enable" unlocks the max-streams field; any other label
	    // locks it.
	    if (((JRadioButton)evt.getSource()).getText().equals("enable")) {
		setEnabled(_maxStreamNumber, true);
	    } else {
		setEnabled(_maxStreamNumber, false);
	    }
	}
    }

    protected void setComponentValue(int attr, SnmpVar value) {
	super.setComponentValue(attr, value);
	// A loaded version of 1 disables fast leave. Any other version enables it; for example 2 gives
	// val 0, so fast leave is enabled.
	if (attr == _version) {
	    int val = ((SnmpInt)value).getValue() == 1 ? 1 : 0;
	    setEnabled(_fastLeaveEnable, val == 0);
	}
	// A stream limit value of 1 enables max streams; any other value disables it.
	if (attr == _streamLimitEnable) {
	    int v = ((SnmpInt)value).getValue();
	    setEnabled(_maxStreamNumber, v == 1);
	}
    }


    // Port set field used for the fast leave port members and the
    // snoop mrouter ports.  When the field is clicked, the port
    // dialog enables only the actual vlan members and disables the
    // rest of the switch ports.
    //
    static class VlanPortSet extends DMPortSet {
	private final Edit2kIfIgmp owner;
	public VlanPortSet(Edit2kIfIgmp owner, String name, EditForm parent) {
	    super(name, parent);
	    this.owner = owner;
	}

	public void showPortDialog(PortEditor pe, JComponent field) {
	    // A null result, returned after an SNMP failure, leaves the port panel as it is.
	    PortSet ps = owner.getVlanPortMembers();
	    // When the members are known, every port is disabled first, then only the VLAN members
	    // are re-enabled before the dialog opens.
	    if (ps != null) {
		pe.getPortPanel().setEnabled(false);
		pe.getPortPanel().setEnabled(ps, true);
	    }
	    super.showPortDialog(pe, field);
	}
    }

    /**
     * Gets the actual PortSet members of the given VLAN.
     */
    PortSet getVlanPortMembers() {
	try {
	    // Index 1 is used when the title contains no "VLAN". Otherwise the text five characters
	    // past its last occurrence is parsed, so a title ending "VLAN 10" yields 10.
	    int idx = 1;
	    String title = getParent().getTitle();
	    int pos = title.lastIndexOf("VLAN");
	    if (pos != -1) {
		idx = Integer.parseInt(title.substring(pos+5));
	    }
	    // Reads rcVlanPortMembers for that VLAN index with a synchronous get, then builds a
	    // PortSet from the returned string against the discovered root.
	    SnmpString val = (SnmpString)getSession().get(new SnmpOID(DMMibNode.get("rcVlanPortMembers", getParent().getFirstPhysicalElement()).getOid(), idx));
	    PortSet ps = new PortSet(val.getValue(), Discover.getRoot());
	    return ps;
	} catch (SnmpException ex) {
	    SnmpLog.println(ex);
	}
	return null;
    }
}
