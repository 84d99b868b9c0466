/*
 * Builds the SNMP edit dialogs for chassis alarms, ports, traffic control, packet policing, MAC
 * filters, IP VLANs and IGMP access lists, on top of the v203 dialogs. Each method creates a
 * DMDialog for the given frame and session, lists the variable names to show, wraps them in a form
 * or table, and attaches that with setAttr under a title and group names. The chassis, port and
 * traffic dialogs depend on the ESU mode of the root element found by discovery, so discovery must
 * have set a ChassisEsu root first. Insert form classes are loaded by name once and cached in
 * static fields.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.EsuPortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpVlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisEsu;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class Dialogs extends com.ixrolio.fswitch.dmdb.esu1800.v203.dialogs.Dialogs {

    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    static  Dialogs _instance = null;
    /**
     * Insert form classes, null until the first packet policing or MAC filter dialog loads them by
     * name, then reused.
     */
    static Class pktPoliceInsertClass;
    static Class macFilterInsertClass;


   protected Dialogs(){
   }
    public static Object getInstance() {
        if (_instance == null)
            _instance = new Dialogs();
        return _instance;
    }



  /**
  * Edit Chassis
  *
  * Supports editing of Chassis Level Attributes
  */
    public DMDialog editChassis(JFrame frame, SnmpSession snmpSession) {
	Discover.getDeviceType();
 	// The parent builds the base chassis dialog, and the topology alarm form below is added to it.
 	DMDialog dialog = super.editChassis(frame, snmpSession);
 	int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
	// Modes 1 and 2 get only the link change alarm and mode 0 gets all three; any other mode adds
	// no alarm form and returns the parent's dialog as it is.
	switch(esuMode)
	{
	 case 1:
	case 2:
	{
	String[ ] edit1 = {"esuSwL2DevAlarmLinkChange"};
	    dialog.setAttr(new EditForm  (edit1 , dialog),
	    "Topology Alarm Control", "esuSwL2Dev", "swL2DevAlarm");
	    	 break;
	}   
	case 0:
	{
	String[ ] edit = {
		    "esuSwL2DevAlarmNewRoot",
		    "esuSwL2DevAlarmTopologyChange",
		    "esuSwL2DevAlarmLinkChange"
		};
	    dialog.setAttr(new EditForm  (edit , dialog),
	    "Topology Alarm Control", "esuSwL2Dev", "swL2DevAlarm");
	 break;
	}
	}
	return dialog;
    }

    /**
	 * Edit Port
	 */
    public DMDialog editPort (JFrame frame, SnmpSession snmpSession) {
	DMDialog dialog = new DMDialog(frame, snmpSession);
	// Mode 0 adds the address learning state to the fields that modes 1 and 2 show; any other mode
	// leaves the dialog with no form.
	int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
	switch(esuMode)
	{
	case 1:
	case 2:
	{
		 String[] interfaceEdit = {
	        "ifIndex",
	        "ifDescr",
	        "ifType",
	        "ifMtu",
	        "ifSpeed",
	        "ifPhysAddress",

	        "ifAdminStatus",
	        "ifOperStatus",
	        "ifLinkUpDownTrapEnable",
	        "-",
	        "esuSwL2PortInfoType",
	        "esuSwL2PortInfoLinkStatus",
	        "-",
	        "esuSwL2PortCtrlNwayState",
	        "esuSwL2PortInfoNwayStatus",
	        "esuSwL2PortCtrlFlowCtrlState",
	        "-",
	        "esuSwL2EthernetCtrlPortName",    };
	    // The form spans four variable groups, the if group plus three ESU port groups, under the
	    // name ifPort.
	    dialog.setAttr(new EsuPortInterfaceForm(interfaceEdit, dialog), "Interface", new String[]{"if", "esuSwL2PortInfo", "esuSwL2PortCtrl", "esuSwL2EthernetCtrl"}, "ifPort");
	    break;
	}
	case 0:
	{
		 String[] interfaceEdit = {
	        "ifIndex",
	        "ifDescr",
	        "ifType",
	        "ifMtu",
	        "ifSpeed",
	        "ifPhysAddress",

	        "ifAdminStatus",
	        "ifOperStatus",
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
	        "esuSwL2EthernetCtrlPortName",    };
	    dialog.setAttr(new EsuPortInterfaceForm(interfaceEdit, dialog), "Interface", new String[]{"if", "esuSwL2PortInfo", "esuSwL2PortCtrl", "esuSwL2EthernetCtrl"}, "ifPort");
	    break;
	}
	}
	return dialog;
    }

    public DMDialog editTrafficControl(JFrame frame,  SnmpSession session){
	DMDialog dialog = new DMDialog(frame, session);
     // Any mode other than 0 only shows a warning over the main window and returns the dialog with
     // nothing attached.
     if(((ChassisEsu)Discover.getRootElement()).getEsuMode() != 0  ){
	 JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
					                   "NOTE: Traffic Control is only supported in L2 Switch mode.\n",
					                                         DeviceManager._AppName,JOptionPane.WARNING_MESSAGE);
    }else{
  	   String[] TrafficControlVars = {
			      "esuSwL2TrafficCtrlGroupIndex",
			      "esuSwL2TrafficCtrlBMStormthreshold",
			      "esuSwL2TrafficCtrlBcastStormCtrl",
			      "esuSwL2TrafficCtrlMcastStormCtrl",
			      "esuSwL2TrafficCtrlDlfStormCtrl",
			     };
			     // Traffic control rows are shown as an editable table with no insert or delete
			     // set.
			     dialog.setAttr(new EditTable(TrafficControlVars, dialog),
			     "Traffic Control", "esuSwL2TrafficCtrl", "swL2TrafficCtrl");
			  }
	return dialog;
  }





		public DMDialog editPacketPolicing  (JFrame frame,  SnmpSession session){
			DMDialog dialog=new DMDialog(frame,session);
			String[] varString = {"esuSwL2PktPoliceIndex",
			"esuSwL2PktPoliceName",
			"esuSwL2PktPoliceRule",
			"esuSwL2PktPoliceVlanId",
			"esuSwL2PktPolicePbit",
			"esuSwL2PktPoliceDscp",
			"esuSwL2PktPoliceOptional",
			"esuSwL2PktPoliceMeter",
			"esuSwL2PktPoliceRemark",
			"esuSwL2PktPoliceOutofProfilePort",};
			EditTable table=  new EditTable(varString, dialog);
			 
			 // Pairs the police meter column with the meter index variable, one array element
			 // each.
			 String lookupVars[]  = { "esuSwL2PktPoliceMeter",};				 
			 String      Vars[]  = { "esuSwL2MeterIndex"  ,};
			 table.setLookupVar2( lookupVars,  Vars);
			// Insert and delete both work through the same row status variable.
			table.setInsert(4,"esuSwL2PktPoliceRowStatus");
			// Loads the insert form class on first use and caches it; a missing class surfaces as
			// NoClassDefFoundError.
			table.setInsertFormClass( pktPoliceInsertClass != null    ? pktPoliceInsertClass :
			 (pktPoliceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktPoliceInsert")));
			table.setDelete(6,"esuSwL2PktPoliceRowStatus");
			dialog.setAttr(table,"Packet Police","esuSwL2PktPolice","swL2PktPolice");
			  return dialog;
		  }
		 /************************************
		* Edit MacFilter
		************************************/
		public DMDialog editMacFilter   (JFrame frame,  SnmpSession session){
		DMDialog dialog=new DMDialog(frame,session);
		 String[] varString = {"esuSwL2MacFilterIndex",
		 "esuSwL2MacFilterName",
		 "esuSwL2MacFilterMacAddr",};
		EditTable table=  new EditTable(varString, dialog);
		// Same lazy load and cache as the packet police insert form, with its own static field.
		table.setInsertFormClass(  macFilterInsertClass != null    ? macFilterInsertClass :
		(macFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MacFilterInsert")));
		table.setInsert(4,"esuSwL2MacFilterRowStatus");
		table.setDelete(6,"esuSwL2MacFilterRowStatus");
		dialog.setAttr(table,"MAC Filter","esuSwL2MacFilter","swL2MacFilter");
		return dialog;
		}
		/************************************
		* Edit VLAN
		************************************/

		public DMDialog editIPVLAN(JFrame frame,  SnmpSession session){
      DMDialog dialog = new DMDialog(frame,session);
       String[] vlanEdit = {
          "esuSwL2IpVlanIndex",
          "esuSwL2IpVlanAccessCPUPort",

        "esuSwL2IpVlanAccessPortList",};
	// IpVlanTable is used here instead of EditTable; rows are added and removed through the row
	// status variable.
	IpVlanTable table = new IpVlanTable(vlanEdit, dialog);
	table.setInsert(4, "esuSwL2IpVlanRowStatus");
	table.setDelete(6, "esuSwL2IpVlanRowStatus");
	dialog.setAttr(table, "VLAN","esuSwL2IpVlan"  , "swL2IpVlan" );

	return dialog;

      }
		/*****************************************
		* Edit Igmp
		*****************************************/
				public DMDialog editIGMP(JFrame frame,  SnmpSession session){
				DMDialog dialog = new DMDialog(frame, session);
				  String [] variables = {
				  "esuSwL2IgmpAclIndex",
				  "esuSwL2IgmpAclName",
				  "esuSwL2IgmpAclIpType",
				  "esuSwL2IgmpAclIpAddrStart",
				  "esuSwL2IgmpAclIpAddrEndOrMask"
				};
				EditTable table = new EditTable(variables,dialog);
				// IGMP access list rows are inserted and deleted through their row status
				// variable, like the other tables here.
				table.setInsert(4,"esuSwL2IgmpAclRowStatus");
				table.setDelete(6,"esuSwL2IgmpAclRowStatus");
							dialog.setAttr(table,"IGMP","esuSwL2IgmpAcl","swL2IgmpAcl");

				return dialog;
			}
		/* Helper Method */
		static Class classForName(String name) {
			// Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked
			// Error, so the callers that cache classes need no try block; the cache field stays
			// null when loading fails.
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

}
