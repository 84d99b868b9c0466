/*
 * Builds the tabbed SNMP management dialogs for a stackable switch. Each public builder method
 * creates a DMDialog from the given frame and session. It then makes one form, table or graph
 * component per tab from an ordered array of MIB object names, applies any insert, delete,
 * validation or delay settings, and registers the component with setAttr under a tab title, one or
 * more OID prefixes and a key, then returns the dialog. Some tabs depend on device state read
 * through BayStack.getChassisCount, BayStack.isChas325, DmId and Discover. Insert-form classes are
 * looked up by name on first use and cached in static fields shared by all later calls. A single
 * lazily created instance is reached through getInstance.
 */
package com.ixrolio.fswitch.dmdb.coolhandluke.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditChassis;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSshForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.coolhandluke.v300.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs 
	{
	
	/**
	 * Stays null until the first getInstance call creates the shared object; getInstance is the
	 * only place that assigns it.
	 */
	static Dialogs _instance = null ;
	
	/**
	 * Port-level spanning tree column names shared by two dialogs. editPort passes this array as
	 * it is to its STG tab. editSTG copies it behind an extra leading column, so this shared array
	 * itself is never modified. The order here is the column order in both places.
	 */
	protected static final String[] _StgPort = {
		"rcStgPortStgId",
		"rcStgPortPriority",
		"rcStgPortState",
		"rcStgPortEnableStp",
		"rcStgPortFastStart",
		"rcStgPortPathCost",
		"rcStgPortDesignatedRoot",
		"rcStgPortDesignatedCost",
		"rcStgPortDesignatedBridge",
		"rcStgPortDesignatedPort",
		"rcStgPortForwardTransitions"
		} ;

	/**
	 * Protected, so instances normally come from getInstance while a subclass can still call it.
	 */
	protected Dialogs() {} ;
	
	/** Singleton */
	
	public static Object getInstance()
		{
		// On the first call the object is created; every later call returns that same one. The
		// declared return type is Object, so a caller must cast to Dialogs to reach the builder
		// methods.
		if ( _instance == null )
			_instance = new Dialogs() ;
		return _instance ;
		} // getInstance
	
	/** Each method has the same signature 2 args, the parent JFrame that contains the
	 *  dialog and the SnmpSession object that will be used.
	 *  
	 */
    
	public DMDialog editChassis( JFrame parent , SnmpSession sess )
		{
		// The dialog is created first because every tab component below takes it in its
		// constructor. Each setAttr call adds one tab in the order the blocks run: System, Base
		// Unit Info, optional Stack Info, Agent, SNMP, Trap Receivers, then PowerSupply and Fan
		// when at least one unit is counted.
		DMDialog dialog = new DMDialog( parent , sess ) ;
		{
		// Names are handed over in array order. The entries starting with a dash stay at their
		// positions among the MIB names rather than being filtered out here: one is a bare dash
		// and one carries text after the dash.
		String[] attr = { 	"sysDescr",
							"sysUpTime",
							"sysContact",
							"sysName",
							"sysLocation",
							"snmpEnableAuthenTraps",
							"s5AgInfoReBoot",
							"s5AgSysAutoPvid",
							"-",
							"s5AgInfoMgmtProtocolNxtBoot",
							"s5AgInfoMgmtProtocolCur",
							"s5AgInfoBootMode",
							"s5AgInfoImgLoadMode",
							"s5AgInfoVer",
							"s5AgInfoLocStorVer",
							"s5AgInfoNxtBootDfltGwAddr",
							"s5AgInfoCurDfltGwAddr",
							"s5AgInfoLoadProtocolNxtBoot",
							"s5AgInfoLoadProtocolLast",
							"-EAPOL Security",
							"dot1xPaeSystemAuthControl"
							} ;
		EditSystemForm sys = new EditSystemForm( attr, dialog ) ;	
		String[] subs = { "s5AgInfo", "s5AgSys" } ;
		// Two OID prefixes are passed because the list mixes s5AgInfo and s5AgSys columns with the
		// system group names.
		dialog.setAttr( sys, "System", subs, "system" ) ;
		}

		{
		String[] attr = { 	"s5ChasComType",
							"s5ChasComDescr",
							"s5ChasComVer",
							"s5ChasComSerNum",
							"s5ChasComLstChng",
							"s5ChasComOperState",
							"s5ChasComLocation"
							} ;
		// Base unit info is always added, whatever the unit count, and uses the same s5ChasCom
		// prefix as the stack table below.
		EditChassis chas = new EditChassis( attr, dialog ) ;
		dialog.setAttr( chas, "Base Unit Info", "s5ChasCom", "chassis" ) ;
		}
		
		// The stack table tab is added only for a stack of two or more units. A single unit shows
		// just the Base Unit Info tab above.
		if ( BayStack.getChassisCount() > 1 )
			{
			String[] attr = { 	"s5ChasComIndx",
								"s5ChasComDescr",
								"s5ChasComLocation",
								"s5ChasComLstChng",
								"s5ChasComOperState",
								"s5ChasComVer",
								"s5ChasComSerNum",
								} ;
			EditTableStackInfo cha = new EditTableStackInfo( attr, dialog ) ;	
			dialog.setAttr( cha, "Stack Info", "s5ChasCom", "stack" ) ;
			}

		{
		String[] attr = { 	"s5AgMyIfNxtBootIpAddr",
							"s5AgMyIfNxtBootNetMask",
							"s5AgMyIfLdSvrAddr",
							"s5AgMyIfImgFname",
							"s5AgMyIfValidFlag",
							"s5AgMyIfBootRouterAddr",
							"s5AgMyIfMacAddr"
							} ;
		EditTable ag = new EditTable( attr, dialog ) ;
		dialog.setAttr( ag, "Agent", "s5AgMyIf", "agent_info" ) ;
		}
		{
		String[] attr = { 	"s5AgUnAuthIpAddr",
							"s5AgUnAuthComm",
							"-",
							"s5AgTrpRcvrMaxEnt",
							"s5AgTrpRcvrCurEnt",
							"s5AgTrpRcvrNext"
							} ;
		EditForm snmp = new EditForm( attr, dialog ) ;	
		dialog.setAttr( snmp, "SNMP", "s5AgUnAuth", "snmp_info" ) ;
		}
		{
		String[] attr = { 	"s5AgTrpRcvrIndx",
							"s5AgTrpRcvrNetAddr",
							"s5AgTrpRcvrComm"
							} ;
		TrapRecvTable eng = new TrapRecvTable( attr, dialog ) ;
		// The insert form class is looked up by name only while the static field is still null,
		// and is then reused by later dialogs. A missing class is rethrown as
		// NoClassDefFoundError, an Error that callers are not forced to catch and that stops the
		// building of this dialog.
		if ( trapRecvInsertClass == null )
			try
				{
				trapRecvInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		eng.setInsertFormClass( trapRecvInsertClass ) ;
		// Insert and delete are both tied to the s5AgTrpRcvrStatus column, and insert is given the
		// same three names the table displays.
		eng.setInsert(5,"s5AgTrpRcvrStatus",attr) ;
		eng.setInsertValidate(2) ;
		eng.setDelete(4,"s5AgTrpRcvrStatus") ;
		dialog.setAttr( eng, "Trap Receivers", "s5AgTrpRcvr", "traps" ) ;
		}

		{
		// The unit count is read again here. With zero units both the power supply and fan tabs
		// are skipped, which also keeps the array sizes below from going negative: count-1 would
		// be -1 and the allocation would throw NegativeArraySizeException.
		int count = BayStack.getChassisCount() ;
		if ( count >= 1 )
			{
			{
			// Each unit gets one entry, with a dash between neighbours, so count units need count
			// + (count-1) slots. For count = 3 the five entries are s5ChasComOperState.4.5.0, -,
			// s5ChasComOperState.4.10.0, -, s5ChasComOperState.4.15.0, with unit i+1 mapped to
			// index (i+1)*5.
			String[] attr = new String[ count + (count-1) ] ;
			for ( int i = 0 ; i < count ; i++ )
				{
				attr[i*2] = new String( "s5ChasComOperState.4." + ((i+1)*5) + ".0" ) ;
				// The last unit gets no trailing dash, which is why the array holds only count-1
				// dashes.
				if ( i != count-1 )
					attr[(i*2) +1] = new String( "-" ) ;
				}
			PSEditForm hy = new PSEditForm( attr, dialog) ;
			dialog.setAttr( hy, "PowerSupply", "powersupply", "powersupply" ) ;
			}
			{
			// Each unit gets two fan entries, with a dash between units, so 2*count + (count-1)
			// slots are needed. For count = 2 the five entries are .6.5.0, .6.6.0, -, .6.10.0,
			// .6.11.0 after s5ChasComOperState. Each unit's second fan sits at the first fan's
			// index plus one, and the stride of 3 leaves slot i*3+2 for the dash.
			String[] attr = new String[ (count*2) + (count-1) ] ; 
			for ( int i = 0 ; i < count ; i++ )
				{
				attr[(i*3)] 	= new String( "s5ChasComOperState.6." + ((i+1)*5) + ".0" ) ;	// fan pos 1
				attr[(i*3)+1] = new String( "s5ChasComOperState.6." + ((i+1)*5+1) + ".0" ) ;	// fan pos 2
				if ( i != count-1 )
					attr[(i*3)+2] = new String( "-" ) ;
				}
			FanEditForm ff = new FanEditForm( attr, dialog ) ;
			dialog.setAttr( ff, "Fan", "fan", "fan" ) ;
			}
			}
		}
		return dialog ;
		}		
	
	/** Use for editing Administrative State of card/module */
	
	public DMDialog editCardMda( JFrame parent , SnmpSession sess )
    	{
    	// Builds a one-tab dialog for a single unit. The form's own index type is set to 1 before
    	// registration, whereas editPort sets an index type of 3 on the whole dialog.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	String[] attr = { 	"s5ChasComType",
							"s5ChasComDescr",
							"s5ChasComVer",
							"s5ChasComSerNum",
							} ;
		EditUnitForm unit = new EditUnitForm( attr, dialog ) ;
		unit.setIndexType(1) ;
		dialog.setAttr( unit, "Unit", "s5ChasCom", "card" ) ;
    	return dialog ;
    	}



	public DMDialog editPort( JFrame parent , SnmpSession sess )
	    {
	    DMDialog dialog = new DMDialog( parent , sess ) ;
	    // The index type is set on the dialog before any tab is added, so it is already in place
	    // when each tab below is registered.
	    dialog.setIndexType(3) ;
	    {
	    String[] attr = { 	"ifIndex",
							"ifAlias", 
							"ifDescr", 
							"ifType", 
							"ifMtu", 
							"ifPhysAddress", 
							"ifAdminStatus", 
							"ifOperStatus", 
							"ifLastChange", 
							"ifLinkUpDownTrapEnable", 
							"ifSpeed", 
							"-",
						
							"rcPortAutoNegotiate",
							"rcPortAdminDuplex", 
							"rcPortOperDuplex", 
							"rcPortAdminSpeed", 
							"rcPortOperSpeed", 
							"rcPortMltId", 
							"bnIfExtnIsPortShared", 
							"bnIfExtnPortActiveComponent", 
							} ;
	    EditForm edit = new EditForm( attr, dialog ) ;
	    // Both prefixes are given because the list mixes plain if columns with bnIfExtn ones.
	    String[] subs = { "if","bnIfExtn" } ;
	    dialog.setAttr( edit, "Interface", subs, "ifPort" ) ;
	    }
	    
	    // the port based VLAN tab is shown unless the BayStack type from the sysObjectID is 0
	    
	    int t =  DmId.getBayStackType( Discover.getSysObjectID() ) ;
	    if ( t != 0 )
			{
		    String[] vattr = { 	"rcVlanPortType",
		    					"rcVlanPortVlanIds",
		    					"-",
		    					"rcVlanPortDiscardUntaggedFrames",
		    					"rcVlanPortDefaultVlanId",	
		    					} ;
		    EditForm vedit = new EditForm( vattr, dialog ) ;
		    dialog.setAttr( vedit, "VLAN", "rcVlanPort", "vlanPort" ) ;
			}
	
		// The shared _StgPort array goes in directly, so this STG tab shows the eleven port
		// spanning tree columns without the leading rcStgPort entry that editSTG adds.
		EditTable stgport = new EditTable( _StgPort, dialog ) ;
		dialog.setAttr( stgport, "STG", "rcStgPort", "stgPort" ) ;
		
		{
		// Dash entries appear three times here: two carry text and one bare dash sits before the
		// two last-frame fields.
		String[] attr = { 	"-EAP security",
							"dot1xPaePortProtocolVersion",
							"dot1xPaePortCapabilities",
							"dot1xPaePortInitialize",
							"dot1xPaePortReauthenticate",
							"-Authenticator configuration",
							"dot1xAuthPaeState",
							"dot1xAuthBackendAuthState",
							"dot1xAuthAdminControlledDirections",
							"dot1xAuthOperControlledDirections",
							"dot1xAuthAuthControlledPortStatus",
							"dot1xAuthAuthControlledPortControl",
							"dot1xAuthQuietPeriod",
							"dot1xAuthTxPeriod",
							"dot1xAuthSuppTimeout",
							"dot1xAuthServerTimeout",
							"dot1xAuthMaxReq",
							"dot1xAuthReAuthPeriod",
							"dot1xAuthReAuthEnabled",
							"dot1xAuthKeyTxEnabled",
							"-",
							"dot1xAuthLastEapolFrameVersion",
							"dot1xAuthLastEapolFrameSource",
							} ;
		EditForm edit = new EditForm( attr, dialog ) ;
		dialog.setAttr( edit, "EAPOL", "dot1xAuth", "dot1xAuth" ) ;							
		}
	    
	    return dialog ;
	    }	    
	
	public DMDialog editMgmtPort( JFrame parent , SnmpSession sess )
	    {
	    // A reduced port dialog with only the Interface tab. It has no alias, trap-enable or rc
	    // and bnIfExtn columns, sets no index type, and adds no VLAN, STG or EAPOL tabs, so only
	    // the if prefix is passed.
	    DMDialog dialog = new DMDialog( parent , sess ) ;
	    {
	    String[] attr = { 	"ifIndex",
							"ifDescr", 
							"ifType", 
							"ifMtu", 
							"ifPhysAddress", 
							"ifAdminStatus", 
							"ifOperStatus", 
							"ifLastChange", 
							"ifSpeed", 
							} ;
	    EditForm edit = new EditForm( attr, dialog ) ;
	    dialog.setAttr( edit, "Interface", "if", "ifPort" ) ;
	    }
	    return dialog ;
	    }	    
	
	/** Use this for editing the MIB II bridge objects, the dot1dBase, dot1dStp, dot1dTp, and
	 *  the dot1dTpFdb..
	 */
	
	public DMDialog editBridge( JFrame parent , SnmpSession sess )
    	{
    	// Four tabs in the order Base, Spanning Tree, Transparent, Forwarding. The first three are
    	// forms and the forwarding database is a table. The tab titles keep the trailing space as
    	// written.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{	// base space - add
    	String[] attr = { 	"dot1dBaseBridgeAddress", 
							"dot1dBaseNumPorts", 
							"dot1dBaseType",
							} ;
		EditForm edit = new EditForm( attr, dialog ) ;
		dialog.setAttr( edit, "Base ", "dot1dBase", "dot1dBase" ) ;
    	}
    	{	// sp tree - add
    	String[] attr = {
    						"dot1dStpProtocolSpecification",
							"dot1dStpPriority",
							"dot1dStpTimeSinceTopologyChange",
							"dot1dStpTopChanges",
							"dot1dStpDesignatedRoot",
							"dot1dStpRootCost",
							"dot1dStpRootPort",
							"dot1dStpMaxAge",
							"dot1dStpHelloTime",
							"dot1dStpForwardDelay",
							"dot1dStpBridgeMaxAge",	// rw
							"dot1dStpBridgeHelloTime",	// rw
							"dot1dStpBridgeForwardDelay" // rw
							} ;
		EditForm edit = new EditForm( attr, dialog ) ;
		// Of the four bridge tabs only this one is given an insert delay, set to 1500. The three
		// fields marked rw are the last entries of its list.
		edit.setInsertDelay(1500);		
		dialog.setAttr( edit, "Spanning Tree ", "dot1dStp", "dot1dStp" ) ;
    	}
		{	// transperant space - add
    	String[] attr = { 	"dot1dTpLearnedEntryDiscards", 
							"dot1dTpAgingTime",	// rw
							} ;
		EditForm edit = new EditForm( attr, dialog ) ;
		dialog.setAttr( edit, "Transparent ", "dot1dTp", "dot1dTp" ) ;
    	}
    	{	// forwarding data base space - add
    	String[] attr = { 	"dot1dTpFdbStatus", // ro
    						"dot1dTpFdbAddress", 
							"dot1dTpFdbPort", 
							} ;
		// The forwarding database is a plain table with no insert or delete settings, unlike most
		// other tables in this class.
		EditTable edit = new EditTable( attr, dialog ) ;
		dialog.setAttr( edit, "Forwarding ", "dot1dTpFdb", "bridgeForwarding" ) ;
    	}
    	return dialog ; 
		}

	public DMDialog editFileSystem( JFrame parent , SnmpSession sess )
	    {
	    // The binary and ASCII tabs share the same pair of prefixes, and both ask for separate
	    // PDUs.
	    DMDialog dialog = new DMDialog( parent , sess ) ;
	    String[] subs1 = { "s5AgInfoFile", "s5AgSys" } ;
		int index = 1 ;
		String chasoid = "s5ChasStoreFilename.8." ;
		String label = "Config/Image/Diag file" ;
		// The count bounds the search below for the unit whose storage filenames the binary tab
		// shows.
		final int count = BayStack.getChassisCount() ;

		// use the first 325 unit in the stack, else unit 1
		for ( int i = 0 ; i < count ; i++ )
			{
			// The first matching unit wins because of the break. Positions are zero-based while
			// the OID uses one-based unit numbers, hence i + 1. Example: with three units where
			// only position 1 matches, index becomes 2 and the two filename entries are
			// s5ChasStoreFilename.8.2.0.1 and s5ChasStoreFilename.8.2.0.2. With no match, or with
			// zero units, index stays 1.
			if ( BayStack.isChas325(i) )
				{
				index = i + 1 ;
				break ;
				}
			}
	    String[] attr = { 
			"s5AgMyIfLdSvrAddr.1",
			"s5AgSysBinaryConfigFilename",
			chasoid + index +".0.1",
			chasoid + index +".0.2",
			"-",
			"s5AgInfoFileAction",
			"s5AgInfoFileStatus"
			} ;	
	    EditFileSystem file = new EditFileSystem( attr, dialog ) ;
		// Position 2 in attr holds the first chassis filename entry built from the chosen index.
		file.set460ImgFnameLabelIdx(2) ;
		file.setSeparatePdu(true) ;
	    dialog.setAttr( file, label, subs1, "file" ) ;
	    // The ASCII config tab reuses the same load server entry as the binary tab. It has no
	    // per-unit entries, so it does not depend on the index chosen above.
	    String[] attr1 = { 
			"s5AgMyIfLdSvrAddr.1",
			"s5AgSysAsciiConfigFilename",
			"-",
			"s5AgSysAsciiConfigAutoDownload",
			"s5AgSysAsciiConfigAutoDldStatus",
			"-",
			"s5AgSysAsciiConfigManualDownload",
			"s5AgSysAsciiConfigManualDldStatus",
			} ;	
	    EditFileSystem file1 = new EditFileSystem( attr1, dialog ) ;
	    file1.setSeparatePdu(true) ;
	    dialog.setAttr( file1, "Ascii Config File", subs1, "AsciiConfig" ) ;
	    
	    return dialog ;
	    }

	public DMDialog editSecurity( JFrame parent , SnmpSession sess )
		{
	    DMDialog dialog = new DMDialog( parent , sess ) ;
		// s5Sbs 
		{
		String[] attr = { 	"s5SbsAuthSecurityLock", 
							"s5SbsAuthCtlPartTime", 
							"s5SbsSecurityStatus", 
							"s5SbsSecurityMode", 
							"s5SbsSecurityAction", 
							"s5SbsCurrNodesAllowed",	// ro 
							"s5SbsMaxNodesAllowed", 	// ro
							"s5SbsPortSecurityStatus", 
							"s5SbsPortLearnStatus", 
							"s5SbsCurrSecurityLists",	// ro
							"s5SbsMaxSecurityLists", 	// ro
							} ;
		EditForm edit = new EditForm( attr, dialog ) ;
		// The General, SecurityList and AuthConfig tabs all get insert delays, of 1200, 1200 and
		// 2000 respectively.
		edit.setInsertDelay(1200);
		dialog.setAttr( edit, "General", "s5Sbs", "s5sbsSecurity" ) ;
		}
		{
		String[] attr = { 	"s5SbsSecurityListIndx", 
							"s5SbsSecurityListMembers", 
							} ;
		EditTable edit = new EditTable( attr, dialog ) ;
		// Insert, delete and modify are all tied to the single s5SbsSecurityListStatus column,
		// with three different numbers. Only the list's index and members are displayed.
		edit.setInsert( 2, "s5SbsSecurityListStatus" ) ;
		edit.setDelete( 3, "s5SbsSecurityListStatus" ) ;
		edit.setModify( 4, "s5SbsSecurityListStatus" ) ;
		edit.setInsertDelay(1200);
		dialog.setAttr( edit, "SecurityList", "s5Sbs", "s5SbsSecurityList" ) ;
		}
		{
		String[] attr = { 	"s5SbsAuthCfgBrdIndx", 
							"s5SbsAuthCfgPortIndx", 
							"s5SbsAuthCfgMACIndx", 
							"s5SbsAuthCfgAccessCtrlType", 
							"s5SbsAuthCfgSecureList", 
							} ;
		EditTable edit = new EditTable( attr, dialog ) ;
		edit.setInsert( 2, "s5SbsAuthCfgStatus") ;
		edit.setDelete( 3, "s5SbsAuthCfgStatus") ;
		// the insert dialog class is resolved at run time
		if ( authConfigInsertClass == null )
			try
				{
				authConfigInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AuthConfigInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( authConfigInsertClass ) ;	
		// AuthConfig also refreshes after an insert and has the longest insert delay in this
		// dialog.
		edit.setRefreshAfterInsert(true) ;
		edit.setInsertDelay(2000);	
		dialog.setAttr( edit, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg" ) ;
		}
		{
		String[] attr = { 	"s5SbsAuthStatusBrdIndx", 
							"s5SbsAuthStatusPortIndx", 
							"s5SbsAuthStatusMACIndx", 
							"s5SbsCurrentAccessCtrlType", 
							"s5SbsCurrentActionMode", 
							"s5SbsCurrentPortSecurStatus", 
							} ;
		// The status and violation tables get no insert, delete or insert-form settings here.
		EditTable edit = new EditTable( attr, dialog ) ;
		dialog.setAttr( edit, "AuthStatus", "s5Sbs", "s5SbsAuthStatus" ) ;
		}
		// s5SbsViolationTable
		{
		String[] attr = { 	
			"s5SbsViolationStatusBrdIndx" ,
			"s5SbsViolationStatusPortIndx" ,
			"s5SbsViolationStatusMACAddress" , // ro
			} ;
		EditTable edit = new EditTable( attr, dialog ) ;
		dialog.setAttr( edit, "AuthViolation", 
		"s5SbsViolationStatus", "s5SbsViolationStatus" ) ;
		}
		
		// secure shell tabs are offered only when the fourth version number is odd
		int[] vers = DmId.getVersion() ;
		// The length test keeps vers[3] in range. For example, a version of {3, 0, 0, 5} adds both
		// SSH tabs, while {3, 0, 0, 4} or a three-element array adds neither. A negative fourth
		// number gives a remainder of -1 in Java and so also adds neither.
		if ( vers.length > 3 && vers[3] % 2 == 1 )	// odd
			{
			{
			String[] attr = { 	"rcSshGlobalEnable",
								"rcSshGlobalVersion",
								"rcSshGlobalPort",
								"rcSshGlobalTimeout",
								"rcSshGlobalKeyAction",
								"rcSshGlobalDsaAuth",
								"rcSshGlobalPassAuth",
								"-",
								"s5AgMyIfLdSvrAddr.1",
								"rcTftpFile",
								"rcBayStackTftpAction",
								"rcTftpResult" 
								} ;
			EditSshForm ssh = new EditSshForm( attr, dialog ) ;
			// Four prefixes are passed because the SSH form's list spans several MIB groups.
			String[] subs1 = { "rcSshGlobal","rcBayStack", "rc", "s5AgSys" } ;
			// The confirmation text is paired with a condition naming rcSshGlobalEnable and the
			// value 2, so the prompt is tied to that column and value.
			ssh.setConfirmSetMsg("Enabling SSH \"secure\" mode, does not allow Device Manager access.\n\nContinue?") ;
			ssh.setConfirmSetCondition("rcSshGlobalEnable","2") ;	// setting to "secure" can cause us to loose comms
			dialog.setAttr( ssh, "SSH", subs1, "s5SbsSSH" ) ;
			}
			{
			String[] attr = { "rcBayStackSshSessionIp", } ;	
			EditTable edit = new EditTable( attr, dialog ) ;
			// The session table is registered with no insert or delete settings and lists one
			// column.
			dialog.setAttr( edit, "SSH Sessions", "rcBayStack", "s5SbsSSHsess" ) ;
			}
			}
		return dialog ;
		}
	
	
	/** Use this for the topology diagnostics objects. */
	
	public DMDialog editDiagnostics( JFrame parent , SnmpSession sess )
    	{
    	// A topology summary form followed by the per-neighbour table. Both use the s5EnMsTop
    	// prefix family and have no insert or delete settings.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
		{
		{
		String[] attr = { 
				"s5EnMsTopIpAddr" ,
				"s5EnMsTopStatus",
				"s5EnMsTopNmmLstChg",
				"s5EnMsTopNmmMaxNum",
				"s5EnMsTopNmmCurNum",
				} ;
		EditForm edit = new EditForm( attr, dialog ) ;
		dialog.setAttr( edit, "Topology", "s5EnMsTop", "tdp" ) ;
		}
		{
		String[] attr = { 
				"s5EnMsTopNmmSlot" ,
				"s5EnMsTopNmmPort",
				"s5EnMsTopNmmIpAddr",
				"s5EnMsTopNmmSegId",
				"s5EnMsTopNmmMacAddr",
				"s5EnMsTopNmmChassisType",
				"s5EnMsTopNmmBkplType",
				"s5EnMsTopNmmLocalSeg",
				"s5EnMsTopNmmCurState",
				} ;
		EditTable edit = new EditTable( attr, dialog ) ;
		dialog.setAttr( edit, "Topology Table", "s5EnMsTopNmm", "tdpTable" ) ;
		}
		}
		return dialog ;
		}

    /**
     * An SNMP V3 Dialog Class 
     */

    public DMDialog editUSM( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
		{
		String[] attr = {
			"usmUserEngineID" ,
			"usmUserName" ,
			"usmUserSecurityName" ,
			"usmUserAuthProtocol" ,
			"usmUserPrivProtocol" ,
			"usmUserStorageType" ,
			} ;
	
		// The insert list differs from the displayed columns. It drops usmUserSecurityName and
		// adds usmUserCloneFrom plus two entries each of usmUserAuthKeyChange and
		// usmUserPrivKeyChange, ten names in all, kept in positional order.
		String[] insert = {
			"usmUserEngineID" ,
			"usmUserName" ,
			"usmUserCloneFrom" ,
			"usmUserAuthProtocol" ,
			"usmUserAuthKeyChange" ,
			"usmUserAuthKeyChange" ,
			"usmUserPrivProtocol" ,
			"usmUserPrivKeyChange" ,
			"usmUserPrivKeyChange" ,
			"usmUserStorageType" ,
			} ;
		
		UsmTable edit = new UsmTable( attr, dialog ) ;
		// Two entries, matching the two components of the usmUserTable index in the standard USM
		// MIB (engine ID and user name), both marked -1.
		int[] var = { -1, -1 } ;
		edit.setVariableLenIndex(var) ;
		if ( usmInsertClass == null )
			try
				{
				usmInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( usmInsertClass ) ;
		// Under the RowStatus convention used by usmUserStatus, 5 is createAndWait and 6 is
		// destroy.
		edit.setInsert( 5,"usmUserStatus", insert ) ;
		edit.setDelete( 6,"usmUserStatus" ) ;
		edit.setInsertValidate(1);
		dialog.setAttr( edit, "USM Table", "usmUser", "usmTable" ) ;
		}
		return dialog ;
		}
		
    /**
     * An SNMP V3 Dialog Class 
     */

    public DMDialog editVACM( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
		{
		String[] attr = {
			"vacmSecurityModel" ,
			"vacmSecurityName" ,
			"vacmGroupName" ,
			"vacmSecurityToGroupStorageType" ,
			} ;
			
		String[] insert = {
			"vacmSecurityModel" ,
			"vacmSecurityName" ,
			"vacmGroupName" ,
			"vacmSecurityToGroupStorageType" ,
			} ;

		// All three VACM tabs follow the same pattern: a display list, an identical insert list,
		// an index description, a lazily loaded insert form class, and insert and delete numbers
		// on the row status column.
		EditTable edit = new EditTable( attr, dialog ) ;
		// {0, -1} lines up with the two index components of vacmSecurityToGroupTable, security
		// model then security name.
		int var[] = { 0, -1 } ;
		edit.setVariableLenIndex( var ) ;
		if ( vacmInsertGroupMemberClass == null )
			try
				{
				vacmInsertGroupMemberClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupMember" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( vacmInsertGroupMemberClass ) ;
		// 4 and 6 match the RowStatus values createAndGo and destroy. The same pair is used by the
		// other VACM, community, target and notify tables below.
		edit.setInsert( 4, "vacmSecurityToGroupStatus", insert ) ;
		edit.setDelete( 6, "vacmSecurityToGroupStatus" ) ;
		dialog.setAttr( edit, "Group Membership", "vacm", "vacmSecurityToGroup" ) ;
		}
		{
		String[] attr = {
			"vacmGroupName" ,
			"vacmAccessContextPrefix" ,
			"vacmAccessSecurityModel" ,
			"vacmAccessSecurityLevel" ,
			"vacmAccessContextMatch" ,
			"vacmAccessReadViewName" ,
			"vacmAccessWriteViewName" ,
			"vacmAccessNotifyViewName" ,
			"vacmAccessStorageType" ,
			} ;
		
		String[] insert = {
			"vacmGroupName" ,
			"vacmAccessContextPrefix" ,
			"vacmAccessSecurityModel" ,
			"vacmAccessSecurityLevel" ,
			"vacmAccessContextMatch" ,
			"vacmAccessReadViewName" ,
			"vacmAccessWriteViewName" ,
			"vacmAccessNotifyViewName" ,
			"vacmAccessStorageType" ,
			} ;

		EditTable edit = new EditTable( attr, dialog ) ;
		// Four entries for the four index components of vacmAccessTable: group name, context
		// prefix, security model and security level. The string parts are -1 and the integer parts
		// 0.
		int[] var = { -1, -1, 0, 0 } ;
		edit.setVariableLenIndex(var) ;
		// A one-element flag array set to false is passed to setAddPduVar. This is the only table
		// in this class that sets it.
		boolean[] non1stind = { false } ;
		edit.setAddPduVar(non1stind) ;
		if ( vacmInsertGroupAccessClass == null )
			try
				{
				vacmInsertGroupAccessClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupAccess" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( vacmInsertGroupAccessClass ) ;
		edit.setInsert( 4, "vacmAccessStatus", insert ) ;
		edit.setDelete( 6, "vacmAccessStatus" ) ;
		dialog.setAttr( edit, "Group Access Right", "vacmAccess", "vacmAccessGroup" ) ;
		}
		{
		
		String[] attr = {
			"vacmViewTreeFamilyViewName" ,
			"vacmViewTreeFamilySubtree" ,
			"vacmViewTreeFamilyMask" ,
			"vacmViewTreeFamilyType" ,
			"vacmViewTreeFamilyStorageType" ,
			} ;
		
		String[] insert = {
			"vacmViewTreeFamilyViewName" ,
			"vacmViewTreeFamilySubtree" ,
			"vacmViewTreeFamilyMask" ,
			"vacmViewTreeFamilyType" ,
			"vacmViewTreeFamilyStorageType" ,
			} ;

		EditTable edit = new EditTable( attr, dialog ) ;
		// The view tree family table is indexed by view name and subtree, and both are marked -1.
		int[] var = { -1, -1 } ;
		edit.setVariableLenIndex( var ) ;
		if ( vacmInsertMibViewClass == null )
			try
				{
				vacmInsertMibViewClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertMibView" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( vacmInsertMibViewClass ) ;
		edit.setInsert( 4, "vacmViewTreeFamilyStatus", insert ) ;
		edit.setDelete( 6, "vacmViewTreeFamilyStatus" ) ;
		dialog.setAttr( edit, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup" ) ;
		}
		return dialog ;
		}

	public DMDialog editCommunityTable( JFrame parent , SnmpSession sess )
    	{
    	// Same pattern as the VACM tables but with no index description set. The display and
    	// insert lists hold the same seven names in the same order.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
		{
		String[] attr = {
			"snmpCommunityIndex" ,
			"snmpCommunityName" ,
			"snmpCommunitySecurityName" ,
			"snmpCommunityContextEngineID" ,
			"snmpCommunityContextName" ,
			"snmpCommunityTransportTag" ,
			"snmpCommunityStorageType" ,
			} ;

		String[] insert = {
			"snmpCommunityIndex" ,
			"snmpCommunityName" ,
			"snmpCommunitySecurityName" ,
			"snmpCommunityContextEngineID" ,
			"snmpCommunityContextName" ,
			"snmpCommunityTransportTag" ,
			"snmpCommunityStorageType" ,
			} ;
			
		EditTable edit = new EditTable( attr, dialog ) ;
		if ( communityInsertClass == null )
			try
				{
				communityInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CommunityInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( communityInsertClass ) ;
		edit.setInsert( 4, "snmpCommunityStatus", insert ) ;
		edit.setDelete( 6, "snmpCommunityStatus" ) ;

		dialog.setAttr( edit, "Community Table", "snmpCommunity", "snmpCommunityTable" ) ;
		}
		return dialog ;
		}
	
	public DMDialog editTargetTable( JFrame parent , SnmpSession sess )
    	{
    	// Both target tables pass their column lists inline. Each insert list repeats the
    	// displayed columns in the same order, with createAndGo and destroy numbers on the row
    	// status column.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
		// attrs
		{
		EditTable edit = new EditTable( 
			new String[] {
				"snmpTargetAddrName" ,
				"snmpTargetAddrTDomain" ,
				"snmpTargetAddrTAddress" ,
				"snmpTargetAddrTimeout" ,
				"snmpTargetAddrRetryCount" ,
				"snmpTargetAddrTagList" ,
				"snmpTargetAddrParams" ,
				"snmpTargetAddrStorageType" ,
				},
			dialog ) ;
		if ( targetAddrInsertClass == null )
			try
				{
				targetAddrInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetAddrInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( targetAddrInsertClass ) ;
		edit.setInsert( 4, "snmpTargetAddrRowStatus", new String[] {
				"snmpTargetAddrName" ,
				"snmpTargetAddrTDomain" ,
				"snmpTargetAddrTAddress" ,
				"snmpTargetAddrTimeout" ,
				"snmpTargetAddrRetryCount" ,
				"snmpTargetAddrTagList" ,
				"snmpTargetAddrParams" ,
				"snmpTargetAddrStorageType" ,
				} ) ;
		edit.setDelete( 6, "snmpTargetAddrRowStatus" ) ;
		dialog.setAttr( edit, "Target Address Table", "snmpTargetAddr", "snmpTargetAddrTable" ) ;
		}
		{
		EditTable edit = new EditTable( 
			new String[] {
				"snmpTargetParamsName" ,
				"snmpTargetParamsMPModel" ,
				"snmpTargetParamsSecurityModel" ,
				"snmpTargetParamsSecurityName" ,
				"snmpTargetParamsSecurityLevel" ,
				"snmpTargetParamsStorageType" ,
				},
			dialog ) ;
		if ( targetParamsInsertClass == null )
			try
				{
				targetParamsInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetParamsInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( targetParamsInsertClass ) ;
		edit.setInsert( 4, "snmpTargetParamsRowStatus", new String[] {
			"snmpTargetParamsName" ,
			"snmpTargetParamsMPModel" ,
			"snmpTargetParamsSecurityModel" ,
			"snmpTargetParamsSecurityName" ,
			"snmpTargetParamsSecurityLevel" ,
			"snmpTargetParamsStorageType" ,
			} ) ;
		edit.setDelete( 6, "snmpTargetParamsRowStatus" ) ;
		dialog.setAttr( edit, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable" ) ;
		}
		return dialog ;
		}
	
	public DMDialog editNotifyTable( JFrame parent , SnmpSession sess )
    	{
    	// A single table tab whose insert list reuses the four displayed names.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
		// attrs
		{
		EditTable edit = new EditTable( 
			new String[] {
				"snmpNotifyName" ,
				"snmpNotifyTag" ,
				"snmpNotifyType" ,
				"snmpNotifyStorageType" ,
				},
			dialog ) ;
		if ( notifyInsertClass == null )
			try
				{
				notifyInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NotifyInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		edit.setInsertFormClass( notifyInsertClass ) ;
		edit.setInsert( 4, "snmpNotifyRowStatus", new String[] {
				"snmpNotifyName" ,
				"snmpNotifyTag" ,
				"snmpNotifyType" ,
				"snmpNotifyStorageType" ,
				} ) ;
		edit.setDelete( 6, "snmpNotifyRowStatus" ) ;
		dialog.setAttr( edit, "Notify Table", "snmpNotify", "snmpNotifyTable" ) ;
		}
		return dialog ;
		}
	
	
	/** Use this for editing the VLAN objects. */
	
	public DMDialog editVLAN( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{
    	String[] attr = { 	"rcVlanId",
							"rcVlanName",
							"rcVlanColor",
							"rcVlanType",
							"rcVlanStgId",
							"rcVlanPortMembers",
							"rcVlanActiveMembers",
							} ;

		// The insert order differs from the display order: rcVlanStgId comes before rcVlanType,
		// and rcVlanPortMembers and rcVlanActiveMembers are left out, so the insert form sees five
		// names.
		String[] insert = { 
							"rcVlanId",
							"rcVlanName",
							"rcVlanColor",
							"rcVlanStgId",
							"rcVlanType",
							} ;

		VlanTable vlan = new VlanTable( attr, dialog ) ;
		if ( vlanInsert1Class == null )
			try
				{
				vlanInsert1Class = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert1" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		vlan.setInsertFormClass( vlanInsert1Class ) ;
		vlan.setInsert( 4, "rcVlanRowStatus", insert ) ;
		vlan.setDelete( 6, "rcVlanRowStatus" ) ;
		// The Basic and Snoop tables both set skip-zero. Only Basic sets insert validation, with
		// 1.
		vlan.setSkipZero(true);
		vlan.setInsertValidate(1);
		dialog.setAttr( vlan, "Basic", "rcVlan", "vlan" ) ;
		}
		{
		String[] attr = { 	
			"rcVlanId", 
			"rcVlanName",
			"rcVlanIgmpSnoopEnable",
			"rcVlanIgmpSnoopReportProxyEnable",
			"rcVlanIgmpSnoopRobustness",
			"rcVlanIgmpSnoopQueryInterval",
			"rcVlanIgmpSnoopMRouterPorts",
			"rcVlanIgmpSnoopActiveQuerier",
			"rcVlanIgmpSnoopQuerierPort",
			"rcVlanIgmpSnoopMRouterExpiration",
			} ;
		EditTable st = new EditTable( attr, dialog ) ;
		// Snoop has no insert or delete settings and refreshes after an apply.
		st.setRefreshAfterApply(true) ;
		st.setSkipZero(true);
		dialog.setAttr( st, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop" ) ;
		}
    	}
	return dialog ;
	}
    
	/** Use this for editing the MAC based VLAN objects. */
	
	public DMDialog editVlanMAC( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{
    	String[] attr = { 	"rcVlanMacAddr", } ;
		VlanMACTable vlan = new VlanMACTable( attr, dialog ) ;
		// The insert list carries rcVlanMacVlanId, which is not among the displayed columns,
		// followed by the MAC address. This setInsert call comes before the insert form class is
		// set, unlike the other tables here.
		vlan.setInsert( 4, "rcVlanMacRowStatus", new String[] { 
			"rcVlanMacVlanId",
			"rcVlanMacAddr" } ) ;
		if ( vlanMACInsertClass == null )
			try
				{
				vlanMACInsertClass = Class.forName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		vlan.setInsertFormClass( vlanMACInsertClass ) ;
		vlan.setDelete( 6, "rcVlanMacRowStatus" ) ;
		dialog.setAttr( vlan, "VLAN MAC", "rcVlan", "rcVlanMac" ) ;
		}
    	}
	return dialog ;
	}
	
	/** Use this for editing the spanning tree group objects. */
	
	public DMDialog editSTG( JFrame parent , SnmpSession sess )
    	{
    	// Three tables on rcStg data: Configuration and Status share their first four columns, and
    	// Ports follows.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{
    	String[] attr = { 	
			"rcStgId", 
			"rcStgBridgeAddress", 
			"rcStgNumPorts",
			"rcStgProtocolSpecification",
			"rcStgPriority",
			"rcStgBridgeMaxAge",
			"rcStgBridgeHelloTime",
			"rcStgBridgeForwardDelay",
			"rcStgPortMembers",
			} ;
		EditTable conf = new EditTable( attr, dialog ) ;
		dialog.setAttr( conf, "Configuration", "rcStg", "stgConfig" ) ;
		}
		{
		String[] attr = { 	
			"rcStgId", 
			"rcStgBridgeAddress", 
			"rcStgNumPorts",
			"rcStgProtocolSpecification",
			"rcStgTimeSinceTopologyChange",
			"rcStgTopChanges",
			"rcStgDesignatedRoot", 
			"rcStgRootCost",
			"rcStgRootPort",
			"rcStgMaxAge",
			"rcStgHelloTime",
			"rcStgHoldTime",
			"rcStgForwardDelay",
			} ;
		EditTable conf = new EditTable( attr, dialog ) ;
		dialog.setAttr( conf, "Status", "rcStg", "stgStatus" ) ;
		}
		{
		// Copies _StgPort with rcStgPort placed in front: 11 shared names plus one gives 12
		// entries, attr[0] = rcStgPort and attr[1..11] = _StgPort[0..10]. Copying leaves _StgPort
		// unchanged for editPort.
		String[] attr = new String[ _StgPort.length + 1 ] ;
		attr[0] = "rcStgPort" ;
		System.arraycopy( _StgPort , 0 , attr , 1 , _StgPort.length ) ;
		EditTable conf = new EditTable( attr, dialog ) ;
		dialog.setAttr( conf, "Ports", "rcStgPort", "stgPort" ) ;
		}
    	}
	return dialog ;
	}
	
	/** Use this for editing the MultiLink Trunk objects. */
	
	public DMDialog editMLT( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{
    	String[] attr = { 	
			"rcMltId", 
			"rcMltPortType",
			"rcMltName",
			"rcMltPortMembers",
			"rcMltVlanIds",
			"rcMltEnable"
			} ;
		// A single MltTable tab; no insert or delete settings are made here.
		MltTable alrams = new MltTable( attr, dialog ) ;
		dialog.setAttr( alrams, "MultiLink Trunks", "rcMlt", "mlt" ) ;
		}
    	}
	return dialog ;
	}
	
	/** Use this for editing the rmon objects. */
	
	public DMDialog editRmonAlarms( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{
    	String[] attr = { 	
			"alarmIndex", 
			"alarmInterval", 
			"alarmVariable",
			"alarmSampleType",
			"alarmValue",
			"alarmStartupAlarm",
			"alarmRisingThreshold",
			"alarmRisingEventIndex",
			"alarmFallingThreshold",
			"alarmFallingEventIndex",
			"alarmOwner",
			"alarmStatus",
			} ;
		AlarmTable alrams = new AlarmTable( attr, dialog ) ;
		// Alarms get only a delete setting. Under the RMON EntryStatus convention used by
		// alarmStatus, 4 is invalid.
		alrams.setDelete( 4, "alarmStatus" ) ;
		dialog.setAttr( alrams, "Alarms", "alarm", "alarm" ) ;
		}
		{
    	String[] attr = { 	
    		"eventIndex",
    		"eventDescription", 
    		"eventType", 
    		"eventCommunity", 
    		"eventLastTimeSent", 
    		"eventOwner", 
    		} ;
		EditTable eventable = new EditTable( attr, dialog ) ;
		// Events insert on eventStatus with 2, createRequest under EntryStatus, and delete with 4,
		// invalid. eventLastTimeSent is left out of the insert list because the RMON MIB defines
		// it as read-only.
		eventable.setInsert( 2, "eventStatus", new String[] {
			"eventIndex",
    		"eventDescription", 
    		"eventType", 
    		"eventCommunity", 
    		"eventOwner", 
			} ) ;
		eventable.setInsertValidate(1);	
		eventable.setDelete( 4, "eventStatus" ) ;
		dialog.setAttr( eventable, "Events", "event", "event" ) ;
		}	
    	{
		String[] attr = {	
			"logTime",		// read-only
			"logDescription",
			} ;
		// Log is a plain table with no insert or delete settings.
		EditTable log = new EditTable( attr, dialog ) ;
    	dialog.setAttr( log, "Log", "log", "log" ) ;
    	}
    	}
	return dialog ;
	}
	
	/** Use this for editing the rmon objects. */
	
	public DMDialog editRmonControl( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{	// history control
    	String[] attr = { 	
			"historyControlIndex", 
			"historyControlDataSource", 
			"historyControlBucketsRequested", 
			"historyControlBucketsGranted", 
			"historyControlInterval", 
			"historyControlOwner", 
			} ;
    	// History and Ether Stats both use insert 2 and delete 4 on their EntryStatus columns.
    	// Their insert form classes are loaded from the dmlib package rather than baystackcommon.
    	RmonTable rmon = new RmonTable( attr, dialog ) ;
    	rmon.setInsert( 2, "historyControlStatus" ) ;
    	if ( rmonHistoryInsertClass == null )
			try
				{
				rmonHistoryInsertClass = Class.forName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		rmon.setInsertFormClass(rmonHistoryInsertClass);
    	rmon.setInsertValidate(1);
    	rmon.setDelete( 4, "historyControlStatus" ) ;
    	dialog.setAttr( rmon, "History", "historyControl", "control" ) ;
    	}
    	{	// ether stats
    	String[] attr = { 	
			"etherStatsIndex", 
			"etherStatsDataSource",
			"etherStatsOwner",
    		} ;
		EditTable etherstats = new EditTable( attr, dialog ) ;
		etherstats.setInsert( 2, "etherStatsStatus" ) ;
		if ( rmonStatsInsertClass == null )
			try
				{
				rmonStatsInsertClass = Class.forName("com.ixrolio.fswitch.dmlib.RmonStatsInsert" ) ;
				}
			catch ( ClassNotFoundException e )
				{
				throw new NoClassDefFoundError( e.getMessage() ) ;
				}
		etherstats.setInsertFormClass(rmonStatsInsertClass);
		etherstats.setInsertValidate(1);
		etherstats.setDelete( 4, "etherStatsStatus" ) ;
		dialog.setAttr( etherstats, "Ether Stats", "etherStats", "traffic" ) ;
    	}
    	}
	return dialog ;
	}
	
	/** Use this for graphing the MLT statistics */
	
	public DMDialog mltStats( JFrame parent , SnmpSession sess )
    	{
    	// Two GraphTable tabs of MLT counters, interface first and then Ethernet errors, with no
    	// other settings.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{	// interface
    	String[] attr = { 	
    		"rcStatMltIfExtnIfInMulticastPkts",
			"rcStatMltIfExtnIfOutMulticastPkts",
			"rcStatMltIfExtnIfInBroadcastPkts",
			"rcStatMltIfExtnIfOutBroadcastPkts",
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast",
			} ;
		GraphTable be = new GraphTable( attr, dialog ) ;
		dialog.setAttr( be, "Interface", "rcStatMltIfExtnIf", "mltStatIf" ) ;
    	}
    	{	// ethernet errors
    	String[] attr = { 	
    		"rcStatMltEtherAlignmentErrors",
			"rcStatMltEtherFCSErrors",
			"rcStatMltEtherIMacTransmitError",
			"rcStatMltEtherIMacReceiveError",
			"rcStatMltEtherCarrierSenseError",
			"rcStatMltEtherFrameTooLong",
			"rcStatMltEtherSQETestError",
			"rcStatMltEtherDeferredTransmiss",
			"rcStatMltEtherSingleCollFrames",
			"rcStatMltEtherMultipleCollFrames",
			"rcStatMltEtherLateCollisions",
			"rcStatMltEtherExcessiveCollis",
			} ;
		GraphTable be = new GraphTable( attr, dialog ) ;
		dialog.setAttr( be, "Ethernet Errors", "rcStatMltEther", "mltStatEther" ) ;
    	}
    	}
	return dialog ;
	}


	/** Use this for editing the IP objects */
	
	public DMDialog editIP( JFrame parent , SnmpSession sess )
    	{
    	// A Globals form followed by the address and ARP tables, all from the MIB-II ip group,
    	// with no insert or delete settings.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{
    	{	
    	String[] attr = { 	
			"ipDefaultTTL",
			"ipReasmTimeout",
			} ;
		EditForm be = new EditForm( attr, dialog ) ;
		dialog.setAttr( be, "Globals", "ip", "IP" ) ;
    	}
    	{	
    	String[] attr = { 	
			"ipAdEntAddr",
			"ipAdEntNetMask",
			"ipAdEntBcastAddr",
			"ipAdEntReasmMaxSize",
			} ;
		EditTable be = new EditTable( attr, dialog ) ;
		dialog.setAttr( be, "Addresses", "ipAdEnt", "ipAdEnt" ) ;
    	}
    	{	
    	String[] attr = { 	
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType",
			} ;
		EditTable be = new EditTable( attr, dialog ) ;
		dialog.setAttr( be, "ARP", "ipNetToMedia", "ipNetToMedia" ) ;
    	}
    	}
	return dialog ;
	}

	
	/** Graph chassis stuff a la IP, SNMP ... */
	
	public DMDialog graphChassis( JFrame parent , SnmpSession sess )
    	{
    	// These four tabs use BayStackGraphTable, while mltStats and graphPort use GraphTable.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{	// SNMP
		String[] attr = new String[] { 	
			"snmpInPkts"        ,
			"snmpOutPkts"       ,
			"snmpInTotalReqVars",
			"snmpInTotalSetVars",
			"snmpInGetRequests" ,
			"snmpInGetNexts"    ,
			"snmpInSetRequests" ,
			"snmpInGetResponses",
			"snmpOutTraps"      ,
			"snmpOutTooBigs"    ,
			"snmpOutNoSuchNames",
			"snmpOutBadValues"  ,
			"snmpOutGenErrs"    ,
			"snmpInBadVersions" ,
			"snmpInBadCommunityNames",
			"snmpInBadCommunityUses",
			"snmpInASNParseErrs",
			"snmpInTooBigs",
			"snmpInNoSuchNames",
			"snmpInBadValues",
			"snmpInReadOnlys",
			"snmpInGenErrs",
			} ;
		BayStackGraphTable be = new BayStackGraphTable( attr, dialog ) ;
		dialog.setAttr( be, "SNMP", "snmp", "snmp" ) ;
		}
    	{	// IP
		String[] attr = new String[] { 
			"ipInReceives",
			"ipInHdrErrors", 
			"ipInAddrErrors", 
			"ipForwDatagrams",
			"ipInUnknownProtos",
			"ipInDiscards", 
			"ipInDelivers", 
			"ipOutRequests",
			"ipOutDiscards",
			"ipOutNoRoutes", 
			"ipFragOKs", 
			"ipFragFails",
			"ipFragCreates",
			"ipReasmReqds", 
			"ipReasmOKs",
			"ipReasmFails",
			} ;
		BayStackGraphTable be = new BayStackGraphTable( attr, dialog ) ;
		dialog.setAttr( be, "IP", "ip", "grIP" ) ;
		}
    	{	// ICMP-in
		String[] attr = new String[] { 
			"icmpInSrcQuenchs",
			"icmpInRedirects", 
			"icmpInEchos", 
			"icmpInEchoReps",
			"icmpInTimestamps",
			"icmpInTimestampReps", 
			"icmpInAddrMasks", 
			"icmpInAddrMaskReps",
			"icmpInParmProbs", 
			"icmpInDestUnreachs", 
			"icmpInTimeExcds", 
			} ;
		BayStackGraphTable be = new BayStackGraphTable( attr, dialog ) ;
		dialog.setAttr( be, "ICMP In", "icmpIn", "grIcmpIn" ) ;
		}
    	{	// ICMP-out
		String[] attr = new String[] { 
			"icmpOutSrcQuenchs",
			"icmpOutRedirects", 
			"icmpOutEchos", 
			"icmpOutEchoReps",
			"icmpOutTimestamps",
			"icmpOutTimestampReps", 
			"icmpOutAddrMasks", 
			"icmpOutAddrMaskReps",
			"icmpOutParmProbs", 
			"icmpOutDestUnreachs", 
			"icmpOutTimeExcds", 
			} ;
		BayStackGraphTable be = new BayStackGraphTable( attr, dialog ) ;
		dialog.setAttr( be, "ICMP Out", "icmpOut", "grIcmpOut" ) ;
		}
		return dialog ;
		}

	public DMDialog graphPort( JFrame parent , SnmpSession sess )
    	{
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	{	// IF
		String[] attr = { 	
			"ifHCInOctets",
			"ifHCOutOctets",
			"ifInUcastPkts",
			"ifOutUcastPkts",
			"ifInNUcastPkts",
			"ifOutNUcastPkts",
			"ifInDiscards",
			"ifOutDiscards",
			"ifInErrors",
			"ifOutErrors",
			"ifInUnknownProtos",
			} ;
		// Two prefixes are passed because the list mixes the 64-bit ifHC counters with the plain
		// if counters.
		String[] oids = { "ifHC", "if" } ;
		GraphTable be = new GraphTable( attr, dialog ) ;
		dialog.setAttr( be, "Interface", oids, "grIf" ) ;
		}
    	{	// Ethernet Errors
 		String[] attr = { 	
			"dot3StatsAlignmentErrors",
			"dot3StatsFCSErrors",
			"dot3StatsInternalMacTransmitErrors",
			"dot3StatsInternalMacReceiveErrors",
			"dot3StatsCarrierSenseErrors",
			"dot3StatsFrameTooLongs",
			"dot3StatsSQETestErrors",
			"dot3StatsDeferredTransmissions",		
			"dot3StatsSingleCollisionFrames",
			"dot3StatsMultipleCollisionFrames",
			"dot3StatsLateCollisions",
			"dot3StatsExcessiveCollisions",	
			} ;
		GraphTable be1 = new GraphTable( attr, dialog ) ;
		dialog.setAttr( be1, "Ethernet Errors", "dot3Stats", "dot3Stats" ) ;
		}
    	{	// Bridge
		String[] attr = { 	
			"dot1dBasePortDelayExceededDiscards",
			"dot1dBasePortMtuExceededDiscards",
			"dot1dTpPortInFrames",
			"dot1dTpPortOutFrames",
			"dot1dTpPortInDiscards",
			} ;
		GraphTable be2 = new GraphTable( attr, dialog ) ;
		dialog.setAttr( be2, "Bridge", "dot1dTpPort", "grBridgePort" ) ;
    	}
		{	// rmon
		String[] attr = {	
			"etherStatsOctets",
			"etherStatsPkts",
			"etherStatsBroadcastPkts",
			"etherStatsMulticastPkts",
			"etherStatsCRCAlignErrors",
			"etherStatsUndersizePkts",
			"etherStatsOversizePkts",
			"etherStatsFragments",
			"etherStatsCollisions",
			"etherStatsJabbers",
			"etherStatsPkts64Octets",
			"etherStatsPkts65to127Octets",
			"etherStatsPkts128to255Octets",
			"etherStatsPkts256to511Octets",
			"etherStatsPkts512to1023Octets",
			"etherStatsPkts1024to1518Octets",
			} ;
		GraphTable be = new GraphTable( attr, dialog ) ;
		dialog.setAttr( be, "Rmon", "etherStats", "etherStats" ) ;
		}
		// EAPOL stats
		{
		String[] attr = { 
			"dot1xAuthEapolFramesRx",
			"dot1xAuthEapolFramesTx",
			"dot1xAuthEapolStartFramesRx",
			"dot1xAuthEapolLogoffFramesRx",
			"dot1xAuthEapolRespIdFramesRx",
			"dot1xAuthEapolRespFramesRx",
			"dot1xAuthEapolReqIdFramesTx",
			"dot1xAuthEapolReqFramesTx",
			"dot1xAuthInvalidEapolFramesRx",
			"dot1xAuthEapLengthErrorFramesRx",
			} ;
		// The two EAPOL tabs share the dot1xAuth prefix and are told apart by their keys,
		// EAPOLStats and EAPOLDiag.
		GraphTable br = new GraphTable( attr, dialog ) ;
		dialog.setAttr( br, "EAPOL Stats", "dot1xAuth", "EAPOLStats" ) ;
		}
		// EAPOL diag
		{
		String[] attr = { 
			"dot1xAuthEntersConnecting",
			"dot1xAuthEapLogoffsWhileConnecting",
			"dot1xAuthEntersAuthenticating",
			"dot1xAuthAuthSuccessWhileAuthenticating",
			"dot1xAuthAuthTimeoutsWhileAuthenticating",
			"dot1xAuthAuthFailWhileAuthenticating",
			"dot1xAuthAuthReauthsWhileAuthenticating",
			"dot1xAuthAuthEapStartsWhileAuthenticating",
			"dot1xAuthAuthEapLogoffWhileAuthenticating",
			"dot1xAuthAuthReauthsWhileAuthenticated",
			"dot1xAuthAuthEapStartsWhileAuthenticated",
			"dot1xAuthAuthEapLogoffWhileAuthenticated",
			"dot1xAuthBackendResponses",
			"dot1xAuthBackendAccessChallenges",
			"dot1xAuthBackendOtherRequestsToSupplicant",
			"dot1xAuthBackendNonNakResponsesFromSupplicant",
			"dot1xAuthBackendAuthSuccesses",
			"dot1xAuthBackendAuthFails",
			} ;
		GraphTable br = new GraphTable( attr, dialog ) ;
		dialog.setAttr( br, "EAPOL Diag", "dot1xAuth", "EAPOLDiag" ) ;
		}
		
		return dialog ;
		}
    
    
    /** this uses history and trend stuff to graph rmon history stuff */
    
	public DMDialog graphRMON_History( JFrame parent , SnmpSession sess )
    	{
    	// A single HistoryTable tab whose prefix and key are both etherHistory.
    	DMDialog dialog = new DMDialog( parent , sess ) ;
    	String[] history = {
    		"etherHistorySampleIndex",
			"etherHistoryUtilization",
			"etherHistoryOctets",
			"etherHistoryPkts",
			"etherHistoryBroadcastPkts",
			"etherHistoryMulticastPkts",
			"etherHistoryDropEvents",
			"etherHistoryCRCAlignErrors",
			"etherHistoryUndersizePkts",
			"etherHistoryOversizePkts",
			"etherHistoryFragments",
			"etherHistoryCollisions",
			} ;
		HistoryTable history_table = new HistoryTable( history, dialog ) ;
		dialog.setAttr( history_table, "Rmon History", 
			"etherHistory", 			// root of oids
			"etherHistory"
			) ;
		return dialog ;
		}

	/**
	 * Insert form classes, one per table that uses a custom insert form. Each stays null until the
	 * first dialog that needs it loads it by name. Because they are static, the loaded class is
	 * shared by all later calls.
	 */
	static Class trapRecvInsertClass ;
	static Class authConfigInsertClass ;
	static Class usmInsertClass ;
	static Class vacmInsertGroupMemberClass ;
	static Class vacmInsertGroupAccessClass ;
	static Class vacmInsertMibViewClass ;
	static Class communityInsertClass ;
	static Class targetAddrInsertClass ;
	static Class targetParamsInsertClass ;
	static Class notifyInsertClass ;
	static Class vlanInsert1Class ;
	static Class vlanMACInsertClass ;
	static Class rmonHistoryInsertClass ;
	static Class rmonStatsInsertClass ;
	
	}
