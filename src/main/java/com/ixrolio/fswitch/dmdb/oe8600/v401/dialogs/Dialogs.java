/*
 * A singleton factory builds SNMP-backed edit dialogs for the device: each editX method takes a
 * JFrame and an SnmpSession and fills a DMDialog with forms or tables built over lists of MIB
 * variable names. editPort, editVLAN and editTDI start from the dialog the v400 parent builds and
 * then add their own tabs. The other edit methods start from an empty DMDialog. Tables set up row
 * insert and delete through a RowStatus variable and are registered with setAttr under a tab label
 * and group names. editPort picks its form layout from flags read off the discovered root Chassis.
 * Insert-form classes are loaded by name once and cached in static fields that all calls share.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v401.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MaintenanceAssociationTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MaintenanceDomainTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MaintenanceEndPointTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Methods that call super keep the parent version's dialog and then add or remove tabs on it; the
 * rest build their dialogs from scratch.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v400.dialogs.Dialogs {
	/**
	 * Stays null until the first getInstance call creates the instance; later calls return that
	 * same object.
	 */
	static Dialogs _instance = null;
	/**
	 * Cache for the VLAN insert-form class; filled on the first editVLAN call that loads it
	 * successfully.
	 */
	static Class vlanInsertClass;
	/**
	 * Cache for the TDI insert-form class, filled lazily by editTDI.
	 */
	static Class tlsTdiInsertClass;
  	/**
  	 * Cache for the TDI endpoint insert-form class, filled lazily by editTDI.
  	 */
  	static Class tlsTdiEndPtInsertClass;
	
	/**
	 * Protected so ordinary callers go through getInstance rather than making further copies.
	 */
	protected Dialogs() {
		super();
	}

    /**
     * Declared to return Object, so callers must cast the result to use the edit methods.
     */
    public static Object getInstance() {
        if ( _instance == null )
            _instance = new Dialogs();
        return _instance;
    }

    /**
     * Takes the parent's port dialog, removes its three interface tabs and adds new ones chosen
     * from chassis flags. With l2Redundancy and legacy10ge it adds Interface, 10GE Interface and
     * 10GE WIS. With l2Redundancy alone it adds Interface only. With legacy10ge alone it adds the
     * same three tabs with multimedia selectors. With neither flag it adds a single Interface tab:
     * a rate-limit layout when prPort is set, otherwise a layout that carries an OPM group when
     * the OPM service type is zero or more.
     */
    public DMDialog editPort ( JFrame frame , SnmpSession session ) {
        DMDialog dialog = super.editPort ( frame , session );
        int[] backPortTypes = {29,30,31,32};
        int[] frontPortTypes = {20,25,26,27,28,29,30,31,32};
        // These two values are passed to setPortUseRange on the Interface and 10GE forms, and the
        // first one, 50, is passed to setUse on the SONET tab.
        int[] trunkTypes = {50,51};

        // Names the port-type variable; the dialog is told about it here and the same name is
        // passed to setUse on the SONET tab further down.
        String pvar = "rcPortType";
        dialog.setPortTypeVar ( pvar );

        // Each flag is read through a cast of the discovery root to Chassis; if the root is some
        // other type, the cast throws ClassCastException before any tab is changed.
        boolean l2Redundancy = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        int opmSercvice = ((Chassis)Discover.getRootElement()).getOpmPortServiceType();
        boolean prPort =  ((Chassis)Discover.getRootElement()).isPRPort();
        boolean legacy10ge = ((Chassis)Discover.getRootElement()).isLegacy10GE();
        ((Chassis)Discover.getRootElement()).getPortType();

        String[] atts;
        PortInterfaceForm rcform;
        PortTengInterfaceForm rctengform;
        EditPortReEnable dm;

        // The removals must come before the setAttr calls below; done afterwards, they would strip
        // the tabs this method is about to add.
        dialog.deleteAttr ( "Interface" );
        dialog.deleteAttr ( "10GE Interface" );
        dialog.deleteAttr ( "10GE WIS" );

        // This block and the !l2Redundancy block below test opposite values of the same flag, so
        // exactly one of them runs.
        if(l2Redundancy) {
		if (legacy10ge) {
			// Entries of "-" sit between groups of variables in the list; the remaining entries
			// are MIB variable names read for the port.
			atts = new String[] { "ifIndex",
			    "rcPortName",
	                    "ifDescr", "rcPortType",
	                    "ifMtu", "ifPhysAddress",
	                    "rcPortVendorDescr", "-",
	                    "ifAdminStatus", "ifOperStatus",
	                    "ifLastChange", "ifLinkUpDownTrapEnable",
	                    "-",
	                    "rcPortAutoNegotiate",
	                    "rcPortAdminDuplex",  "rcPortOperDuplex",
	                    "rcPortAdminSpeed", "rcPortOperSpeed",
	                    "-", "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType",
	                    "-",
	                    "rcPortMltId", "rcPortLocked",
	                    "rcPortUnknownMacDiscard",
	                    "-", "rcPortAction", "rcPortResult",
	                    "rcPortAdminRouting", "rcPortOperRouting",
	                    "rcPortHighSecureEnable",
	                    "rcPortTlsPriorityOverride",
	                    "rcPortAutoRecoverPort",
	                    "rcPortQinqEtherType"
	                   };
	
	            rcform = new PortInterfaceForm ( atts , dialog );
	            rcform.setSeparatePdu ( true );
	            // The Interface form passes 5 here, while the 10GE form below passes 3 with the
	            // same trunkTypes array.
	            rcform.setPortUseRange ( trunkTypes , 5 );
	            // The label pairs chain from call to call: {"","Interface"}, then
	            // {"Interface","10GE Interface"}, then {"10GE Interface","10GE WIS"}; each pair
	            // repeats the label added just before it. Reordering these calls breaks that
	            // chain.
	            dialog.setAttr ( rcform , new String[] {"","Interface"}, "rcPort" , "ifPort" );
	
	            atts = new String[]{ "rcTengIfIndex",
		            "rcPortName",
	                    "rcTengIfDescr", "rcPortType",
	                    "rcTengIfMtu", "rcTengIfPhysAddress",
	                    "rcPortVendorDescr", "-",
	                    "rcTengIfAdminStatus","rcTengIfOperStatus",
	                    "rcTengIfLastChange", "rcTengIfLinkUpDownTrapEnable",
	                    "-",
	                    "rcPortOperDuplex", "rcTengIfSpeed",
	                    "-","rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType",
	                    "-",
	                    "rcPortMultimediaFilterEnable", "rcPortMultimediaDevSelection",
	                    "-",
	                    "rcPortMltId", "rcPortLocked",
	                    "rcPortUnknownMacDiscard",
	                    "-", "rcPortAction", "rcPortResult",
	                    "-",
	                    "rcPortAutoRecoverPort",
	                    "rcPortQinqEtherType"
	                  };
	
	            rctengform = new PortTengInterfaceForm ( atts , dialog );
	            // Binds rcPortMultimediaDevSelection to an id/name list editor built from the
	            // rcIpFilterMediaDev size, id and name variables. Under l2Redundancy only the 10GE
	            // form gets this, because the Interface list there has no multimedia variables.
	            rctengform.setIdNameListEditor ( 2 ,
	                        new String[] { "rcPortMultimediaDevSelection" } ,
	                        "rcIpFilterMediaDevTableSize" , "rcIpFilterMediaDevId" , "rcIpFilterMediaDevName" ,
	                        false , true , true );
	            rctengform.setSeparatePdu ( true );
	            rctengform.setPortUseRange ( trunkTypes , 3 );
	            dialog.setAttr ( rctengform , new String[] {"Interface","10GE Interface"}, "rcPort" , "rcTengIfPort" );
	
	            atts = new String[] { "-SONET",
	                              "rcTengIfIndex",
	                              "rcPortTransport",
	                              "-SonetMedium",
	                              "sonetMediumType",
	                              "sonetMediumTimeElapsed",
	                              "sonetMediumValidIntervals",
	                              "sonetMediumLineCoding",
	                              "sonetMediumLineType",
	                              "sonetMediumCircuitIdentifier"
                  		    };
	
	            // Unlike the non-redundant branch, this EditPortReEnable gets no setUse call after
	            // registration.
	            dialog.setAttr ( new EditPortReEnable ( atts ), new String[] {"10GE Interface" , "10GE WIS" },"rcPort" , "tengPortSonet" );
		}
		else {
			// The attribute list is the same as the Interface list in the legacy branch above;
			// only the 10GE tabs are left out.
			atts = new String[] { "ifIndex",
			    "rcPortName",
	                    "ifDescr", "rcPortType",
	                    "ifMtu", "ifPhysAddress",
	                    "rcPortVendorDescr", "-",
	                    "ifAdminStatus", "ifOperStatus",
	                    "ifLastChange", "ifLinkUpDownTrapEnable",
	                    "-",
	                    "rcPortAutoNegotiate",
	                    "rcPortAdminDuplex",  "rcPortOperDuplex",
	                    "rcPortAdminSpeed", "rcPortOperSpeed",
	                    "-", "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType",
	                    "-",
	                    "rcPortMltId", "rcPortLocked",
	                    "rcPortUnknownMacDiscard",
	                    "-", "rcPortAction", "rcPortResult",
	                    "rcPortAdminRouting", "rcPortOperRouting",
	                    "rcPortHighSecureEnable",
	                    "rcPortTlsPriorityOverride",
	                    "rcPortAutoRecoverPort",
	                    "rcPortQinqEtherType"
	                   };
	
	            rcform = new PortInterfaceForm ( atts , dialog );
	            rcform.setSeparatePdu ( true );
	            rcform.setPortUseRange ( trunkTypes , 5 );
	            dialog.setAttr ( rcform , new String[] {"","Interface"}, "rcPort" , "ifPort" );
		}
        }

        // The lists in this branch add rcPortMultimediaDevSelection, rcPortMultimediaFilterEnable
        // and rcIpConfDirectBroadcastEnable to the variables used under l2Redundancy.
        if(!l2Redundancy) {
		if (legacy10ge) {
			atts = new String[] { "ifIndex",
			    "rcPortName",
	                    "ifDescr", "rcPortType",
	                    "ifMtu", "ifPhysAddress",
	                    "rcPortVendorDescr", "-",
	                    "ifAdminStatus", "ifOperStatus",
	                    "ifLastChange", "ifLinkUpDownTrapEnable",
	                    "-",
	                    "rcPortAutoNegotiate",
	                    "rcPortAdminDuplex",  "rcPortOperDuplex",
	                    "rcPortAdminSpeed", "rcPortOperSpeed",
	                    "-", "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType",
	                    "-",
	                    "rcPortMultimediaDevSelection", "rcPortMultimediaFilterEnable",
	                    "-",
	                    "rcPortMltId", "rcPortLocked",
	                    "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable",
	                    "-", "rcPortAction", "rcPortResult",
	                    "rcPortAdminRouting", "rcPortOperRouting",
	                    "rcPortHighSecureEnable",
	                    "rcPortTlsPriorityOverride",
	                    "rcPortAutoRecoverPort",
	                    "rcPortQinqEtherType"
	                   };
	
	            rcform = new PortInterfaceForm ( atts , dialog );
	            // The Interface form gets the same multimedia device editor as the 10GE form,
	            // because in this branch both lists contain rcPortMultimediaDevSelection.
	            rcform.setIdNameListEditor ( 2 ,
	                        new String[] { "rcPortMultimediaDevSelection" } ,
	                        "rcIpFilterMediaDevTableSize" , "rcIpFilterMediaDevId" , "rcIpFilterMediaDevName" ,
	                        false , true , true );
	            rcform.setSeparatePdu ( true );
	            rcform.setPortUseRange ( trunkTypes , 5 );
	            dialog.setAttr ( rcform , new String[] {"","Interface"}, "rcPort" , "ifPort" );
	
	            atts = new String[]{ "rcTengIfIndex",
		            "rcPortName",
	                    "rcTengIfDescr", "rcPortType",
	                    "rcTengIfMtu", "rcTengIfPhysAddress",
	                    "rcPortVendorDescr", "-",
	                    "rcTengIfAdminStatus","rcTengIfOperStatus",
	                    "rcTengIfLastChange", "rcTengIfLinkUpDownTrapEnable",
	                    "-",
	                    "rcPortOperDuplex", "rcTengIfSpeed",
	                    "-","rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType",
	                    "-",
	                    "rcPortMultimediaFilterEnable", "rcPortMultimediaDevSelection",
	                    "-",
	                    "rcPortMltId", "rcPortLocked",
	                    "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable",
	                    "-", "rcPortAction", "rcPortResult",
	                    "-",
	                    "rcPortAutoRecoverPort",
	                    "rcPortQinqEtherType"
	                  };
	
	            rctengform = new PortTengInterfaceForm ( atts , dialog );
	            rctengform.setIdNameListEditor ( 2 ,
	                        new String[] { "rcPortMultimediaDevSelection" } ,
	                        "rcIpFilterMediaDevTableSize" , "rcIpFilterMediaDevId" , "rcIpFilterMediaDevName" ,
	                        false , true , true );
	            rctengform.setSeparatePdu ( true );
	            rctengform.setPortUseRange ( trunkTypes , 3 );
	            dialog.setAttr ( rctengform , new String[] {"Interface","10GE Interface"}, "rcPort" , "rcTengIfPort" );
	
	            atts = new String[] { "-SONET",
	                              "rcTengIfIndex",
	                              "rcPortTransport",
	                              "-SonetMedium",
	                              "sonetMediumType",
	                              "sonetMediumTimeElapsed",
	                              "sonetMediumValidIntervals",
	                              "sonetMediumLineCoding",
	                              "sonetMediumLineType",
	                              "sonetMediumCircuitIdentifier"
	                                };
	
	            dm = new EditPortReEnable ( atts );
	            dialog.setAttr (dm, new String[] {"10GE Interface" , "10GE WIS" },"rcPort" , "tengPortSonet" );
	            // setUse is called on the object after setAttr has registered it, linking the
	            // SONET tab to pvar with trunkTypes[0], which is 50.
	            dm.setUse ( pvar, trunkTypes[0], 0 );
		}

		// Tests the opposite of the legacy10ge check above, so in the non-redundant case either
		// the three-tab layout or one of the single-tab layouts below is built, never both.
		if (!legacy10ge) {

			// prPort and the !prPort test below are complementary, so exactly one Interface form
			// is added here.
			if(prPort) {
			      atts = new String[] { "ifIndex",
			            "rcPortName",
			                    "ifDescr", "rcPortType",
			                    "ifMtu" , "ifPhysAddress",
			                    "rcPortVendorDescr", "-",
			                    "ifAdminStatus", "ifOperStatus",
			                    "ifLastChange", "ifLinkUpDownTrapEnable",
			                    "-",
			                    "rcPortAutoNegotiate",
			                    "rcPortAdminDuplex",  "rcPortOperDuplex",
			                    "rcPortAdminSpeed", "rcPortOperSpeed",
			                    "-", "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType",
			                    "-",
			                    "rcPortMultimediaDevSelection", "rcPortMultimediaFilterEnable",
			                    "-",
			                    "rcPortMltId", "rcPortLocked",
			                    "rcPortUnknownMacDiscard", "rcIpConfDirectBroadcastEnable",
			                    "-", "rcPortAction", "rcPortResult",
			                    "rcPortAdminRouting", "rcPortOperRouting",
			                    "rcPortHighSecureEnable",
			                    "-",
			                    "rcPortEgressRateLimitState",
			                    "rcPortEgressRateLimit",
			                    "-",
			                    "rcPortIeee8021POverrideEnable",
			                    "rcPortAutoRecoverPort",
			                    "rcPortQinqEtherType"
		                 	 };

			      rcform = new PortInterfaceForm ( atts , dialog );
			      rcform.setIdNameListEditor ( 2 ,
				                        new String[] { "rcPortMultimediaDevSelection" } ,
				                        "rcIpFilterMediaDevTableSize" , "rcIpFilterMediaDevId" , "rcIpFilterMediaDevName" ,
				                        false , true , true );
			      // Passes two group names instead of the single "rcPort", adding rcRateLimit for
			      // the egress rate-limit variables in this list. This branch makes no
			      // setPortUseRange call.
			      String [] perfAtts = new String [] {"rcPort","rcRateLimit"};
			      rcform.setSeparatePdu ( true );
			      dialog.setAttr ( rcform , new String[] {"","Interface"}, perfAtts , "ifPort" );
			}

			if(!prPort) {
				// A value of zero or more selects the list with the "-OPM" group and its three
				// rcOpm variables; that list drops rcPortTlsPriorityOverride. A negative value
				// selects the list that keeps it and has no OPM group.
				if (opmSercvice >= 0){
			      atts = new String[] {   "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu",
					                      "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus",
		                      "ifOperStatus","ifLastChange", "ifLinkUpDownTrapEnable","-", "rcPortAutoNegotiate",
		                      "rcPortAdminDuplex",  "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed","-",
		                      "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType", "-",
		                      "rcPortMultimediaDevSelection",
		                      "rcPortMultimediaFilterEnable",
		                      "-",
		                      "rcPortMltId",
		                      "rcPortLocked",
		                      "rcPortUnknownMacDiscard",
		                      "rcIpConfDirectBroadcastEnable",
		                      "-", "rcPortAction",
		                      "rcPortResult",
		                      "rcPortAdminRouting",
		                      "rcPortOperRouting",
		                      "rcPortHighSecureEnable",
		                      "rcPortAutoRecoverPort",
		                      "rcPortQinqEtherType",
							  "-OPM", "rcOpmPortServerEnable", "rcOpmPortEgressCosProfileName", "rcOpmPortEgressPolicerAdminState"
			               };

					rcform = new PortInterfaceForm ( atts , dialog );
					// Both OPM and non-OPM forms get the same left-side count and enum grid
					// values, so the layout numbers are shared by the two lists.
					rcform.setLeftSideCtrlCount ( 21 );
					rcform.setEnumGrid ( 21, 4 );
					rcform.setIdNameListEditor ( 2 ,
						                        new String[] { "rcPortMultimediaDevSelection" } ,
						                        "rcIpFilterMediaDevTableSize" , "rcIpFilterMediaDevId" , "rcIpFilterMediaDevName" ,
						                        false , true , true );
				}
				else {
			      atts = new String[] {   "ifIndex", "rcPortName", "ifDescr", "rcPortType", "ifMtu",
					                      "ifPhysAddress", "rcPortVendorDescr", "-", "ifAdminStatus",
		                      "ifOperStatus","ifLastChange", "ifLinkUpDownTrapEnable","-", "rcPortAutoNegotiate",
		                      "rcPortAdminDuplex",  "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed","-",
		                      "rcPortQosLevel", "rcPortDiffServEnable", "rcPortDiffServType", "-",
		                      "rcPortMultimediaDevSelection",
		                      "rcPortMultimediaFilterEnable",
		                      "-",
		                      "rcPortMltId",
		                      "rcPortLocked",
		                      "rcPortUnknownMacDiscard",
		                      "rcIpConfDirectBroadcastEnable",
		                      "-", "rcPortAction",
		                      "rcPortResult",
		                      "rcPortAdminRouting",
		                      "rcPortOperRouting",
		                      "rcPortHighSecureEnable",
		                      "rcPortTlsPriorityOverride",
		                      "rcPortAutoRecoverPort",
		                      "rcPortQinqEtherType"
		               };

					rcform = new PortInterfaceForm ( atts , dialog );
					rcform.setLeftSideCtrlCount ( 21 );
					rcform.setEnumGrid ( 21, 4 );
					rcform.setIdNameListEditor ( 2 ,
						                        new String[] { "rcPortMultimediaDevSelection" } ,
						                        "rcIpFilterMediaDevTableSize" , "rcIpFilterMediaDevId" , "rcIpFilterMediaDevName" ,
						                        false , true , true );
				}
		      // Applies to whichever form the if/else just built; both branches assign rcform, so
		      // it is never left unset here.
		      rcform.setSeparatePdu ( true );
		      rcform.setPortUseRange ( trunkTypes , 5 );
			  dialog.setAttr ( rcform , new String[] {"","Interface"}, "rcPort" , "ifPort" );
	            } //* !prport
                }//* !legacy10ge
        } //*!l2Redundancy
        
        // Under l2Redundancy, and when legacy10ge or prPort is set without it, these branches
        // replace the removed "Interface" tab. In the remaining case (no l2Redundancy, legacy10ge
        // or prPort), the only tab added is registered after the three removals and comes from the
        // inner if/else on the OPM service type.
        return dialog;
    }

    /**
     * Adds a VLAN table under "Basic" on top of the parent dialog, with a dedicated insert form
     * and RowStatus-driven insert and delete.
     */
    public DMDialog editVLAN ( JFrame frame , SnmpSession session ) {
        DMDialog dialog = super.editVLAN ( frame , session );

        String[] vtatts = { "rcVlanId" , "rcVlanName" , "rcVlanColor" , "rcVlanType" ,
                "rcVlanStgId" , "rcVlanPortMembers" , "rcVlanActiveMembers" , "rcVlanStaticMembers" ,
                "rcVlanNotAllowToJoin" , "rcVlanProtocolId" , "rcVlanSubnetAddr" , "rcVlanSubnetMask" ,
                "rcVlanTlsIpmc" , "rcVlanUnkDstMacDiscard" };
        VlanTable vt = new VlanTable ( vtatts , dialog );

        // The insert fields differ from the table columns: they add the user-defined PID,
        // encapsulation, aging time and QoS level, and leave out active members, TLS IPMC and
        // unknown-destination-MAC discard.
        String[] ivatts = { "rcVlanId", "rcVlanName", "rcVlanColor",
            "rcVlanStgId","rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId",
            "rcVlanUserDefinedPid","rcVlanEncap", "rcVlanAgingTime", "rcVlanQosLevel"
        };
        // The assignment inside the conditional caches the loaded class on first use. If loading
        // fails, classForName throws and the field stays null, so a later call tries again.
        vt.setInsertFormClass(vlanInsertClass == null ?
                (vlanInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")) :
                (vlanInsertClass));
        vt.setInsertHelp("vlanbasicinsert");
        // In the SNMP RowStatus convention, 4 is createAndGo and 6 is destroy; every table in this
        // file that allows insert or delete passes these values with its RowStatus variable.
        vt.setInsert ( 4, "rcVlanRowStatus", ivatts );
        vt.setDelete ( 6, "rcVlanRowStatus" );
        vt.setSkipZero ( true );
        dialog.setAttr ( vt, "Basic", "rcVlan", "vlan"  );
        return dialog;
    }

    /**
     * Adds two tables to the parent TDI dialog, "General" for TDIs and "Endpoint" for their
     * endpoints. Each table has its own cached insert-form class and RowStatus insert and delete.
     */
    public DMDialog editTDI ( JFrame frame , SnmpSession session ) {
        DMDialog dialog = super.editTDI ( frame , session );

            String[] atts = {"rcTlsTdiId", "rcTlsTdiName", "rcTlsTdiMappedVlan",
			     "rcTlsTdiMuxMode", "rcTlsTdiAction", "rcTlsTdiAdminState",
			     "rcTlsTdiEncapsulation", "rcTlsTdiMdName",
			     "rcTlsTdiMaName", "rcTlsTdiPbtEnable",
                             "rcTlsTdiPbEtherType", 
                             "rcTlsTdiMimEtherType",
                             "rcTlsTdiVboEnable"
			    };

            // Insert fields leave out the action, PB EtherType and MIM EtherType columns, so those
            // appear in the table but not on the insert form.
            String[] iatts = {"rcTlsTdiId",
			      "rcTlsTdiName",
			      "rcTlsTdiMappedVlan",
			      "rcTlsTdiMuxMode",
			      "rcTlsTdiAdminState",
			      "rcTlsTdiEncapsulation",
			      "rcTlsTdiMdName",
			      "rcTlsTdiMaName",
                              "rcTlsTdiPbtEnable",
                              "rcTlsTdiVboEnable"
			    };

            TlsTdiTable dm = new TlsTdiTable(atts, dialog);
            dm.setInsert(4, "rcTlsTdiRowStatus", iatts);
            // Same lazy cache pattern as in editVLAN: the class is loaded on the first successful
            // call and reused afterwards.
            dm.setInsertFormClass(tlsTdiInsertClass == null ?
                                  tlsTdiInsertClass = classForName
                                  ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert") :
                                  tlsTdiInsertClass);
            dm.setDelete(6, "rcTlsTdiRowStatus");
            dialog.setAttr(dm, "General", "rcTlsTdi", "rcTlsTdi");

            // Reuses the atts variable for the endpoint table's columns once the General table has
            // been built from the earlier array.
            atts = new String[]{  "rcTlsTdiEndptTdId",
				  "rcTlsTdiEndptUniAddr",
				  "rcTlsTdiEndptName",
				  "rcTlsTdiEndptConMode",
				  "rcTlsTdiEndptAdminState",
				  "rcTlsTdiEndptHubUniAddr",
				  "rcTlsTdiEndptMacAddr",
				  "rcTlsTdiEndptBpduTraffic",
				  "rcTlsTdiEndptAction",
				  "rcTlsTdiEndptLocalMacAgeTimer",
				  "rcTlsTdiEndptRemoteMacAgeTimer",
				  "rcTlsTdiEndptMacTblSize",
				  "rcTlsTdiEndptMacTblWaterMk",
				  "rcTlsTdiEndptCosProfileName",
				  "rcTlsTdiEndptEgressCosProfileName",
				  "rcTlsTdiEndptIngressPolicer",
				  "rcTlsTdiEndptEgressPolicer",
				  "rcTlsTdiEndptPriMapping",
				  "rcTlsTdiEndptPriOverride",
				  "rcTlsTdiEndptQtags",
                 		  "rcTlsTdiEndptOuterQtag",
                                  "rcTlsTdiEndptMepId",
                                  "rcTlsTdiEndptServiceGroup",
                                  "rcTlsTdiEndptCcmOperStatus",
                                  "rcTlsTdiEndptOperState" 
                };

            // Endpoint insert fields leave out the action, CCM oper status and oper state columns,
            // and list admin state last.
            iatts = new String[]{
			"rcTlsTdiEndptTdId",
			"rcTlsTdiEndptUniAddr",
			"rcTlsTdiEndptName",
			"rcTlsTdiEndptConMode",
			"rcTlsTdiEndptHubUniAddr",
			"rcTlsTdiEndptMacAddr",
			"rcTlsTdiEndptBpduTraffic",
			"rcTlsTdiEndptLocalMacAgeTimer",
			"rcTlsTdiEndptRemoteMacAgeTimer",
			"rcTlsTdiEndptMacTblSize",
			"rcTlsTdiEndptMacTblWaterMk",
			"rcTlsTdiEndptCosProfileName",
			"rcTlsTdiEndptEgressCosProfileName",
			"rcTlsTdiEndptIngressPolicer",
			"rcTlsTdiEndptEgressPolicer",
			"rcTlsTdiEndptPriMapping",
			"rcTlsTdiEndptPriOverride",
			"rcTlsTdiEndptQtags",
			"rcTlsTdiEndptOuterQtag",
			"rcTlsTdiEndptMepId",
			"rcTlsTdiEndptServiceGroup",
			"rcTlsTdiEndptAdminState",
                    };

            TlsTdiEndPtTable tet = new TlsTdiEndPtTable( atts , dialog );
            // Both CoS profile columns get a cell editor that lists profiles from the rcCosProfile
            // table-size, index and name variables.
            tet.setIdNameListCellEditor ( 2, new String [] {"rcTlsTdiEndptCosProfileName","rcTlsTdiEndptEgressCosProfileName"},
                                          "rcCosProfileTableSize","rcCosProfileTblIndex", "rcCosProfileName", false,true,true);
            // The two arrays are parallel: each endpoint column at position i is looked up through
            // the profile variable at the same position, here rcCosProfileName for both.
            tet.setLookupVar2(new String[] {"rcTlsTdiEndptCosProfileName","rcTlsTdiEndptEgressCosProfileName"},
                              new String[] {"rcCosProfileName","rcCosProfileName"});
            tet.setInsert ( 4 , "rcTlsTdiEndptRowStatus" , iatts );
            tet.setInsertFormClass(tlsTdiEndPtInsertClass == null ?
                                   tlsTdiEndPtInsertClass = classForName
                                   ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtInsert") :
                                   tlsTdiEndPtInsertClass);
            tet.setDelete ( 6 , "rcTlsTdiEndptRowStatus" );
            dialog.setAttr ( tet , "Endpoint" , "rcTlsTdiEndpt" , "rcTlsTdiEndpt");
	    return dialog;
    }

	/**
	 * Builds a fresh dialog with one Maintenance Domain table. Its setInsert call takes no
	 * separate field list, unlike the association and end-point tables.
	 */
	public DMDialog editMaintenanceDomain ( JFrame frame, SnmpSession session ) {
		DMDialog dialog = new DMDialog ( frame, session );
		String[] atts = {
			    "rcCfmMaintenanceDomainIndex", "rcCfmMaintenanceDomainName", "rcCfmMaintenanceDomainNumOfMa",
	            };

             MaintenanceDomainTable et = new  MaintenanceDomainTable ( atts, dialog );
             et.setInsert ( 4 , "rcCfmMaintenanceDomainRowStatus" );
             et.setDelete ( 6 , "rcCfmMaintenanceDomainRowStatus" );
    		 dialog.setAttr ( et , "Maintenance Domain" , "rcCfmMaintenanceDomain",
    										 "rcCfmMaintenanceDomain" );
		return dialog;
	}

	public DMDialog editMaintenanceAssociation ( JFrame frame, SnmpSession session ) {
		DMDialog dialog = new DMDialog ( frame, session );
		String[] atts = {
			    "rcCfmMaintenanceAssociationDomainIndex", "rcCfmMaintenanceAssociationAssociationIndex",
				"rcCfmMaintenanceAssociationDomainName", "rcCfmMaintenanceAssociationAssociationName",
				"rcCfmMaintenanceAssociationAdminState", "rcCfmMaintenanceAssociationCfmEtherType",
	            "rcCfmMaintenanceAssociationLevel", "rcCfmMaintenanceAssociationCcmInterval",
				"rcCfmMaintenanceAssociationCcmLifetime", "rcCfmMaintenanceAssociationCcmPriority",
	            "rcCfmMaintenanceAssociationCcmTxEnable",
	            "rcCfmMaintenanceAssociationCcmRxEnable",
                "rcCfmMaintenanceAssociationNumOfMep",
	            };

		 // The insert list leaves out the domain name, CFM EtherType and MEP-count-related display
		 // columns that the table shows.
		 String[] iatts = new String[] {
		 			"rcCfmMaintenanceAssociationDomainIndex", "rcCfmMaintenanceAssociationAssociationIndex",
                	"rcCfmMaintenanceAssociationAssociationName", "rcCfmMaintenanceAssociationAdminState",
                    "rcCfmMaintenanceAssociationLevel", "rcCfmMaintenanceAssociationCcmInterval",
                    "rcCfmMaintenanceAssociationCcmLifetime", "rcCfmMaintenanceAssociationCcmPriority",
                    "rcCfmMaintenanceAssociationCcmTxEnable",
                    "rcCfmMaintenanceAssociationCcmRxEnable",
                    "rcCfmMaintenanceAssociationNumOfMep",
		 };


		 MaintenanceAssociationTable et = new  MaintenanceAssociationTable ( atts, dialog );
    	 // The array has two entries, matching the two leading index attributes in atts.
    	 et.setShowIndexVarControls ( new boolean[] { true, true}  );
         et.setInsert ( 4 , "rcCfmMaintenanceAssociationRowStatus" , iatts );
         et.setDelete ( 6 , "rcCfmMaintenanceAssociationRowStatus" );
    	 dialog.setAttr ( et , "Maintenance Association" , "rcCfmMaintenanceAssociation",
    									 "rcCfmMaintenanceAssociation" );
	     return dialog;
	}

	/**
	 * Builds a fresh dialog with a Maintenance EndPoint table keyed by three index attributes.
	 */
	public DMDialog editMaintenanceEndPoint ( JFrame frame, SnmpSession session ) {
		DMDialog dialog = new DMDialog ( frame, session );
		String[] atts = {
				"rcCfmMaintenanceEndPointDomainIndex", "rcCfmMaintenanceEndPointAssociationIndex", "rcCfmMaintenanceEndPointId",
            	"rcCfmMaintenanceEndPointDomainName", "rcCfmMaintenanceEndPointAssociationName", "rcCfmMaintenanceEndPointAdminState",
                "rcCfmMaintenanceEndPointCcmInterval", "rcCfmMaintenanceEndPointCcmLifetime", "rcCfmMaintenanceEndPointCcmPriority",
                "rcCfmMaintenanceEndPointCcmTxEnable", "rcCfmMaintenanceEndPointCcmRxEnable", "rcCfmMaintenanceEndPointMepType",
	            };

		 String[] iatts = new String[] {
				 "rcCfmMaintenanceEndPointDomainIndex", "rcCfmMaintenanceEndPointAssociationIndex", "rcCfmMaintenanceEndPointId",
	             "rcCfmMaintenanceEndPointAdminState",
                 "rcCfmMaintenanceEndPointCcmInterval", "rcCfmMaintenanceEndPointCcmLifetime", "rcCfmMaintenanceEndPointCcmPriority",
                 "rcCfmMaintenanceEndPointCcmTxEnable", "rcCfmMaintenanceEndPointCcmRxEnable",
		 };



		 MaintenanceEndPointTable et = new  MaintenanceEndPointTable ( atts, dialog );
    	 // The array has three entries, matching the three leading index attributes: domain,
    	 // association and end-point id.
    	 et.setShowIndexVarControls ( new boolean[] { true, true, true}  );
         et.setInsert ( 4 , "rcCfmMaintenanceEndPointRowStatus" , iatts );
         et.setDelete ( 6 , "rcCfmMaintenanceEndPointRowStatus" );
    	 dialog.setAttr ( et , "Maintenance EndPoint" , "rcCfmMaintenanceEndPoint",
    									 "rcCfmMaintenanceEndPoint" );
	     return dialog;
	}

	/**
	 * A plain EditTable for trunk groups with RowStatus insert and delete; no separate insert
	 * field list is given.
	 */
	public DMDialog editTrunkGroup(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
		
		String[] atts = {						
				         "rcCfmTrunkGroupName", "rcCfmTrunkGroupPrimaryTrunk", "rcCfmTrunkGroupSecondaryTrunk", "rcCfmTrunkGroupActiveTrunk", "rcCfmTrunkGroupRevertive", "rcCfmTrunkGroupSgName"
				};
				
		EditTable dm = new EditTable(atts, dialog);
		dm.setInsert(4, "rcCfmTrunkGroupRowStatus");		
		dm.setDelete(6, "rcCfmTrunkGroupRowStatus");
		
		dialog.setAttr(dm, "Trunk Group", "rcCfmTrunkGroup", "rcCfmTrunkGroup");
		
		return dialog;
	}
	
	/**
	 * A plain EditTable for PBT trunks; insert and delete go through rcCfmTrunkRowStatus.
	 */
	public DMDialog editPbtTrunk(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
		
		String[] atts = {
			"rcCfmTrunkName", "rcCfmTrunkPort",
	        "rcCfmTrunkAdminState", "rcCfmTrunkMac", "rcCfmTrunkMdName", 
			"rcCfmTrunkMaName",  
			"rcCfmTrunkVlanId", "rcCfmTrunkReverseVlanId", "rcCfmTrunkMepId", "rcCfmTrunkMltId", "rcCfmTrunkHoldTimer",
			"rcCfmTrunkOperStatus"
		};
		
		EditTable dm = new EditTable(atts, dialog);
		dm.setInsert(4, "rcCfmTrunkRowStatus");
		dm.setDelete(6, "rcCfmTrunkRowStatus");
		
		dialog.setAttr(dm, "Trunk", "rcCfmTrunk", "rcCfmTrunk");
		
		return dialog;
	}
	
	/**
	 * A plain EditTable for service groups; insert and delete go through
	 * rcCfmServiceGroupRowStatus.
	 */
	public DMDialog editPbtSG(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
		
		String[] atts = {
				 "rcCfmServiceGroupName", "rcCfmServiceGroupPort",
				 "rcCfmServiceGroupAdminState", "rcCfmServiceGroupMac", "rcCfmServiceGroupMdName",
				 "rcCfmServiceGroupMaName", "rcCfmServiceGroupTgName", "rcCfmServiceGroupMepId",
				 "rcCfmServiceGroupRingId", "rcCfmServiceGroupCcmOperStatus"
		};
		
		EditTable dm = new EditTable(atts, dialog);
		dm.setInsert(4, "rcCfmServiceGroupRowStatus");
		dm.setDelete(6, "rcCfmServiceGroupRowStatus");		
		dialog.setAttr(dm, "Service Group", "rcCfmServiceGroup", "rcCfmServiceGroup");
		
		return dialog;
	}
	
	/**
	 * A single-field form over rcCfmPbtVlans; as a form rather than a table, it has no insert or
	 * delete set up.
	 */
	public DMDialog editPbtVlans(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
		
		String[] atts = {
			"rcCfmPbtVlans"
		};
		
		EditForm dm = new EditForm(atts, dialog);
		
		dialog.setAttr(dm, "Vlans", "rcCfmPbt", "rcCfmPbt");
		
		return dialog;
	}
	
	
	/**
	 * Statistics table with no setInsert or setDelete calls, so no row insert or delete is set up
	 * for it.
	 */
	public DMDialog editPbtStatistics(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);
		String[] atts = {
				"rcCfmStatsDomainIndex", "rcCfmStatsAssociationIndex", "rcCfmStatsDomainName",
				"rcCfmStatsAssociationName", "rcCfmStatsMepId", "rcCfmStatsTxCnt",
				"rcCfmStatsRxCnt", "rcCfmStatsRxZeroCnt", "rcCfmStatsMissedCnt",
				"rcCfmStatsUpTimeCnt"
		};
		
		EditTable dm = new EditTable(atts, dialog);
		dialog.setAttr(dm, "Statistics", "rcCfmStats", "rcCfmStats");
		
		return dialog;
	}	
	
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the call can sit inside the conditional expressions that fill the class caches. Only the
     * message is carried over, not the original exception as a cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
}
