/*
 * Builds the insert form for a packet-classification row, in which one rule value decides which of
 * eight classification fields is active. The constructor looks up the column index of the rule
 * column and of each classification field, then registers a table of enum rules tying each rule
 * value to each field. After the form is built, build() fills the name field with a default
 * derived from the index field. The index, name and rule lookups run as field initializers, after
 * super(instance, et) returns and before the constructor body.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class PktClassInsert extends InsertForm {

    int _id = getVarIndex("esuSwL2PktClassIndex");
    int _name = getVarIndex("esuSwL2PktClassName");
    /**
     * These eight indexes are assigned only in the constructor body, and they must be set before
     * the rules array is built from them.
     */
    int _pbits;
    int _macAddr;
    int _etherType;
    int _ipAddr;
    int _ipProtocol;
    int _tcpPort;
    int _udpPort;
    int _dscp;
    int _rule = getVarIndex("esuSwL2PktClassRule");

    public PktClassInsert(InsertDialog instance, EditTable et) {
        super(instance, et);
		
	// If the initializer lookup returned -1, the lookup is repeated once; a second -1 leaves the
	// rule table unregistered below.
	if (_rule == -1)
		_rule = getVarIndex("esuSwL2PktClassRule");

	_pbits = getVarIndex("esuSwL2PktClassPbits");
	_macAddr = getVarIndex("esuSwL2PktClassMacAddr");
	_etherType = getVarIndex("esuSwL2PktClassEtype");
	_ipAddr = getVarIndex("esuSwL2PktClassIpAddr");
	_ipProtocol = getVarIndex("esuSwL2PktClassIpProt");
	_tcpPort = getVarIndex("esuSwL2PktClassTcpPort");
	_udpPort = getVarIndex("esuSwL2PktClassUdpPort");
	_dscp = getVarIndex("esuSwL2PktClassDscp");

	// For each rule value, only the matching classification field is enabled.
	EnumRule rules [] = {
		new EnumRule(_rule, "port", _pbits, false),
		new EnumRule(_rule, "port", _macAddr, false),
		new EnumRule(_rule, "port", _etherType, false),
		new EnumRule(_rule, "port", _ipAddr, false),
		new EnumRule(_rule, "port", _ipProtocol, false),
		new EnumRule(_rule, "port", _tcpPort, false),
		new EnumRule(_rule, "port", _udpPort, false),
		new EnumRule(_rule, "port", _dscp, false),

		new EnumRule(_rule, "pbits", _pbits, true),
		new EnumRule(_rule, "pbits", _macAddr, false),
		new EnumRule(_rule, "pbits", _etherType, false),
		new EnumRule(_rule, "pbits", _ipAddr, false),
		new EnumRule(_rule, "pbits", _ipProtocol, false),
		new EnumRule(_rule, "pbits", _tcpPort, false),
		new EnumRule(_rule, "pbits", _udpPort, false),
		new EnumRule(_rule, "pbits", _dscp, false),

		new EnumRule(_rule, "macaddr", _pbits, false),
		new EnumRule(_rule, "macaddr", _macAddr, true),
		new EnumRule(_rule, "macaddr", _etherType, false),
		new EnumRule(_rule, "macaddr", _ipAddr, false),
		new EnumRule(_rule, "macaddr", _ipProtocol, false),
		new EnumRule(_rule, "macaddr", _tcpPort, false),
		new EnumRule(_rule, "macaddr", _udpPort, false),
		new EnumRule(_rule, "macaddr", _dscp, false),

		new EnumRule(_rule, "etype", _pbits, false),
		new EnumRule(_rule, "etype", _macAddr, false),
		new EnumRule(_rule, "etype", _etherType, true),
		new EnumRule(_rule, "etype", _ipAddr, false),
		new EnumRule(_rule, "etype", _ipProtocol, false),
		new EnumRule(_rule, "etype", _tcpPort, false),
		new EnumRule(_rule, "etype", _udpPort, false),
		new EnumRule(_rule, "etype", _dscp, false),

		new EnumRule(_rule, "ipaddr", _pbits, false),
		new EnumRule(_rule, "ipaddr", _macAddr, false),
		new EnumRule(_rule, "ipaddr", _etherType, false),
		new EnumRule(_rule, "ipaddr", _ipAddr, true),
		new EnumRule(_rule, "ipaddr", _ipProtocol, false),
		new EnumRule(_rule, "ipaddr", _tcpPort, false),
		new EnumRule(_rule, "ipaddr", _udpPort, false),
		new EnumRule(_rule, "ipaddr", _dscp, false),

		new EnumRule(_rule, "ipprot", _pbits, false),
		new EnumRule(_rule, "ipprot", _macAddr, false),
		new EnumRule(_rule, "ipprot", _etherType, false),
		new EnumRule(_rule, "ipprot", _ipAddr, false),
		new EnumRule(_rule, "ipprot", _ipProtocol, true),
		new EnumRule(_rule, "ipprot", _tcpPort, false),
		new EnumRule(_rule, "ipprot", _udpPort, false),
		new EnumRule(_rule, "ipprot", _dscp, false),

		new EnumRule(_rule, "tcpport", _pbits, false),
		new EnumRule(_rule, "tcpport", _macAddr, false),
		new EnumRule(_rule, "tcpport", _etherType, false),
		new EnumRule(_rule, "tcpport", _ipAddr, false),
		new EnumRule(_rule, "tcpport", _ipProtocol, false),
		new EnumRule(_rule, "tcpport", _tcpPort, true),
		new EnumRule(_rule, "tcpport", _udpPort, false),
		new EnumRule(_rule, "tcpport", _dscp, false),

		new EnumRule(_rule, "udpport", _pbits, false),
		new EnumRule(_rule, "udpport", _macAddr, false),
		new EnumRule(_rule, "udpport", _etherType, false),
		new EnumRule(_rule, "udpport", _ipAddr, false),
		new EnumRule(_rule, "udpport", _ipProtocol, false),
		new EnumRule(_rule, "udpport", _tcpPort, false),
		new EnumRule(_rule, "udpport", _udpPort, true),
		new EnumRule(_rule, "udpport", _dscp, false),

		new EnumRule(_rule, "dscp", _pbits, false),
		new EnumRule(_rule, "dscp", _macAddr, false),
		new EnumRule(_rule, "dscp", _etherType, false),
		new EnumRule(_rule, "dscp", _ipAddr, false),
		new EnumRule(_rule, "dscp", _ipProtocol, false),
		new EnumRule(_rule, "dscp", _tcpPort, false),
		new EnumRule(_rule, "dscp", _udpPort, false),
		new EnumRule(_rule, "dscp", _dscp, true),
	};

	// The array holds 72 entries: nine rule values times eight fields. For "port" every flag is
	// false, so no field is marked true, while each other value marks exactly its own field true.
	// The rules are installed only when the rule column index was found.
	if (_rule != -1)
	    setEnumRules(rules);
    }

    /**
     * super.build() must run first so that the components exist for getComponentAt. The index text
     * is parsed and the name becomes "PktClass_" plus that number; an index of "5" gives
     * "PktClass_5". Integer.parseInt throws NumberFormatException on empty or non-numeric text.
     */
    public void build() {
        super.build();
        // The casts require a FieldPanel at _id and a JTextField at _name; any other component
        // type throws ClassCastException.
        FieldPanel fptempID = (FieldPanel) getComponentAt(_id);
        int id = Integer.parseInt(fptempID.getText());
        JTextField jtempName = (JTextField) getComponentAt(_name);
        jtempName.setText("PktClass_"+id);
    }

}
