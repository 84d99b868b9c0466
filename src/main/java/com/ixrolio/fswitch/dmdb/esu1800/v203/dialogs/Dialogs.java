/*
 * Singleton dialog factory for ESU1800 v203, built on the v200 dialogs, with its own port,
 * packet-policing and MAC-filter dialogs. Each method creates a fresh DMDialog, fills it with a
 * field list or an EditTable, and registers it through setAttr under a label and an object prefix.
 * The two table dialogs load their insert-form classes by name on first use and keep them in
 * static fields that are reused on later calls.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v203.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.EsuPortInterfaceForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.esu1800.v200.dialogs.Dialogs {

	static Dialogs _instance = null;
	static Class pktPoliceInsertClass = null;
	static Class macFilterInsertClass = null;
			
	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}


	
	/**
	 * Builds the port dialog from scratch: interface fields first, then ESU port info, port
	 * control and Ethernet control fields, in display order.
	 */
	public DMDialog editPort(JFrame parent, SnmpSession snmp) {
		DMDialog d = new DMDialog(parent, snmp);
		String attrOrder[] = {
			"ifIndex",
			"ifDescr",
			"ifType",
			"ifMtu",
			"ifSpeed",
			"ifPhysAddress",
			"ifAdminStatus",
			"ifOperStatus",				
			"ifLastChange",
			"ifLinkUpDownTrapEnable",
			"-",			
      		"esuSwL2PortInfoType",
     		"esuSwL2PortInfoLinkStatus",
     		"-",			
      		"esuSwL2PortCtrlNwayState",
      		"esuSwL2PortInfoNwayStatus",			
      		"esuSwL2PortCtrlFlowCtrlState",
      		"esuSwL2PortCtrlAddressLearningState",
			"-",
     		"esuSwL2EthernetCtrlPortName",
  			"esuSwL2EthernetCtrlState"					
		};
		// The form covers objects under four prefixes: if, esuSwL2PortInfo, esuSwL2PortCtrl and
		// esuSwL2EthernetCtrl.
		d.setAttr(new EsuPortInterfaceForm(attrOrder, d), "Interface", new String[]{"if","esuSwL2PortInfo","esuSwL2PortCtrl","esuSwL2EthernetCtrl"}, "ifPort");
		return d;
	}
	
	public DMDialog editPacketPolicing(JFrame p, SnmpSession s) {
		DMDialog d = new DMDialog(p, s);
		String indexes[] = {
			"esuSwL2PktPoliceIndex",
			"esuSwL2PktPoliceName",
			"esuSwL2PktPoliceRule",
			"esuSwL2PktPoliceVlanId",
            "esuSwL2PktPolicePbit",
			"esuSwL2PktPoliceDscp",
            "esuSwL2PktPoliceOptional",
			"esuSwL2PktPoliceMeter",
            "esuSwL2PktPoliceRemark",
			"esuSwL2PktPoliceOutofProfilePort"             
		};
		// Insert and delete both work through the esuSwL2PktPoliceRowStatus object.
		EditTable t = new EditTable(indexes, d);
		t.setInsert(4, "esuSwL2PktPoliceRowStatus");
		// The PktPoliceInsert form class is resolved on the first call and reused after that.
		if (pktPoliceInsertClass == null)
			pktPoliceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktPoliceInsert");
		t.setInsertFormClass(pktPoliceInsertClass);
		t.setDelete(6, "esuSwL2PktPoliceRowStatus");
		d.setAttr(t, "Packet Police", "esuSwL2PktPolice", "swL2PktPolice");
		return d;
	}

	public DMDialog editMacFilter(JFrame p, SnmpSession s) {
		DMDialog d = new DMDialog(p, s);
		String indexes[] = {
			"esuSwL2MacFilterIndex",
			"esuSwL2MacFilterName",
			"esuSwL2MacFilterMacAddr"
		};
		// Follows the same pattern as the policing table, with three fields and the
		// MacFilterInsert form.
		EditTable t = new EditTable(indexes, d);
		if (macFilterInsertClass == null)
			macFilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MacFilterInsert");		
		t.setInsertFormClass(macFilterInsertClass);
		t.setInsert(4, "esuSwL2MacFilterRowStatus");
		t.setDelete(6, "esuSwL2MacFilterRowStatus");
		d.setAttr(t, "MAC Filter", "esuSwL2MacFilter", "seeReleaseNote");
		return d;
	}	

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError and keeps its message, so the table
     * builders need no checked-exception handling.
     */
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }	
}
