/*
 * Builds the SNMP management dialogs for one switch model, one public static builder per dialog.
 * Each builder takes a parent frame and an SnmpSession and creates a new DMDialog. It fills that
 * dialog with forms, tables and graph tables, each built from an array of MIB object names,
 * attaches each one with setAttr, and returns the dialog. Insertion dialog classes are loaded by
 * name on first use through classForName and kept in static fields for later calls. The chassis
 * dialog sizes its power-supply and fan forms from BayStack's chassis count. Some tables carry the
 * name of another builder in this class as a string.
 */
package com.ixrolio.fswitch.dmdb.hercules.v120.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LANQosTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LanPortForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MappedNNITable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TransparentLanTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * This class is used to create all the dialog boxes for all the
 * elements in this directory. There are two main types of dialogs,
 * EditForms and EditTables. EditForms display a single instance
 * of a MIB group as a set of text fields. EditTables display
 * a row for each entry of a MIB table. Wherever the
 * EditTable has a corresponding insertion dialog
 * class, it is given with "setInsertFormClass(myClass)".
 */
public class Dialogs {
    /**
     * The private constructor keeps the class from being instantiated; every member that builds a
     * dialog is static and is called on the class itself.
     */
    private Dialogs() {
    }

    /**
     * These five fields cache insertion-dialog classes that are loaded by name. Each starts null
     * and is filled the first time its builder runs, so later dialogs reuse the same Class object
     * instead of loading it again.
     */
    private static Class trapRecvInsertClass;
    private static Class mappedNNIInsertFormClass;
    private static Class tlsTDInsertClass;
    private static Class rmonHistoryInsertClass;
    private static Class rmonStatsInsertClass;

    /**
     * Builds the Config/Chassis Dialog box.
     */
    public static DMDialog editChassis(JFrame parentDM, SnmpSession ss) {
        // Every panel built below is attached to this single dialog. Each call creates a fresh
        // dialog, so no panel is shared between calls.
        DMDialog dialg = new DMDialog(parentDM,ss);

        // Entries equal to "-" are the same divider marker that the chassis loops below insert
        // between groups. The last two names carry a fixed instance suffix instead of a bare
        // object name.
        String[] systemStrArry = {
            "sysDescr",
            "sysUpTime",
            "sysContact",
            "sysName",
            "sysLocation",
            "snmpEnableAuthenTraps",
            "s5AgInfoReBoot",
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
            "-",
            "s5ChasTmpSnrTmpValue.5.5.0",
            "s5ChasBrdDateCode.5",
        };
        // The system tab uses the EditSystemForm subclass rather than a plain EditForm, while the
        // SNMP, ADM and NNCLI tabs below use EditForm directly.
        EditForm sysForm = new EditSystemForm(systemStrArry,dialg);
        dialg.setAttr(sysForm,"System","s5AgInfo","System");
        
        String [] unitInfoStrArry = {
            "s5ChasComType",
	    "s5ChasComDescr",
	    "s5ChasComVer",
            "s5ChasComSerNum",
	    "s5ChasComLstChng",
	    "s5ChasComAdminState",
	    "s5ChasComOperState",
	    "s5ChasComLocation",
	    "s5ChasComRelPos",
	    "s5ChasComBaseNumPorts",
	    "s5ChasComTotalNumPorts",
	    "s5ChasComIpAddress"
        };

	// The unit information tab is built from the EditBaseUnit subclass over the s5ChasCom group.
	EditForm unitInfoForm = new EditBaseUnit(unitInfoStrArry,dialg);
	dialg.setAttr(unitInfoForm,"Unit Info","s5ChasCom","chassis");

        String[] ADMArry = {
            "oeAdmPEEdgeProtocolEnabled",
	    "oeAdmPEEdgeNumHelloMessages",
	    "oeAdmPEEdgeHelloMessageInterval",
	    "oeAdmPEEdgeKeepAliveInterval",
	    "oeAdmPEEdgeUDPPort"
        };

        EditForm ADMForm = new EditForm(ADMArry,dialg);
        dialg.setAttr(ADMForm,"ADM","oeAdmPEEdge","ADM");


        String[] agentArry = {
	    "s5AgMyIfNxtBootIpAddr",
	    "s5AgMyIfNxtBootNetMask",
	    "s5AgMyIfLdSvrAddr",
	    "s5AgMyIfImgFname",
	    "s5AgMyIfValidFlag",
	    "s5AgMyIfBootRouterAddr",
	    "s5AgMyIfMacAddr"
        };

        // The agent interface objects are shown as a table with a row per entry, not as a single
        // form.
        EditTable agentTbl = new EditTable(agentArry,dialg);
        dialg.setAttr(agentTbl,"Agent","s5AgMyIf","agent_info");
	
	//	authenticationTraps on/off are part of the system form
	
        String[] unauthArry = {
            "s5AgUnAuthIpAddr",
            "s5AgUnAuthComm",
            "-",
            "s5AgTrpRcvrMaxEnt",
	    "s5AgTrpRcvrCurEnt",
	    "s5AgTrpRcvrNext"
        };
        EditForm unauthForm = new EditForm(unauthArry,dialg);
        dialg.setAttr(unauthForm,"SNMP","s5AgUnAuth","snmp_info");
	
        String[] trapRcvrArry = {
            "s5AgTrpRcvrIndx",
	    "s5AgTrpRcvrNetAddr",
	    "s5AgTrpRcvrComm"
        };

        // The trap receiver table is the one table in this dialog that supports insertion and
        // deletion.
        EditTable trapRcv = new TrapRecvTable(trapRcvrArry,dialg);
	// The insertion class is resolved only when the cache is still null. If the class is absent,
	// classForName throws NoClassDefFoundError and this dialog is never returned.
	if (trapRecvInsertClass == null)
	    trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert");

        // The cached class is assigned after the null check, so by this point it is the loaded
        // class and not null.
        trapRcv.setInsertFormClass(trapRecvInsertClass);
	// The insertion columns are the same array as the displayed columns, so a new receiver row is
	// entered with index, address and community.
	trapRcv.setInsert(5,"s5AgTrpRcvrStatus",trapRcvrArry);
	trapRcv.setInsertValidate(2);
	trapRcv.setDelete(4,"s5AgTrpRcvrStatus");
	dialg.setAttr(trapRcv,"Trap Receivers","s5AgTrpRcvr","traps");

	String [] nnCLIArry = {
	    "nnCliRWAUserName",
            "nnCliRWUserName",
	    "nnCliROUserName",
	    "-",
            "nnCliMaxTelnetSessions",
	    "nnCliTimeout",
	    "nnCliNumAccessViolations"
        };
	EditForm nnCLIForm = new EditForm(nnCLIArry,dialg);
	dialg.setAttr(nnCLIForm,"NNCLI","nnCli","nnCli");
	
        // The chassis count decides the size of both the power-supply array and the fan array
        // below.
        int numChassis = BayStack.getChassisCount();
	// With zero chassis, the size expression below would be 0*2 + (0-1) = -1, and allocating the
	// array would throw NegativeArraySizeException. The guard skips both panels in that case.
	if(numChassis >= 1) {
	    // Each chassis contributes two entries plus a divider, except the last one, so the length
	    // is 3n-1. For n=2 the length is 5, with entries at 0,1, a divider at 2, and entries at
	    // 3,4.
	    String[] powerSupArry = new String[numChassis * 2 + (numChassis-1)];
	    for(int i = 0; i < numChassis; i++) {
		// The instance suffix grows in steps of 5 per chassis. For i=0 the two names end in .4.5.0
		// and .4.6.0; for i=1 they end in .4.10.0 and .4.11.0.
		powerSupArry[i*3] = new String("s5ChasComOperState.4." + ((i+1) * 5) + ".0");
		powerSupArry[i*3+1] = new String("s5ChasComOperState.4." + ((i+1) * 5 +1) + ".0");

//		no divider after the last chassis
		if(i != numChassis-1)
		    powerSupArry[i*3+2] = new String("-");
	    }
            
	    PSEditForm powerSup = new PSEditForm(powerSupArry,dialg);
	    dialg.setAttr(powerSup,"PowerSupply","powersupply","powersupply");
	
	    // Fan entries hold three operational-state objects per chassis plus one divider, except
	    // after the last chassis, placed at stride 4 from index 0.
	    String[] fanArry = new String[numChassis * 3 + (numChassis-1)];
	    // For n=2 the array has length 7. Indices 0 to 2 end in .6.5.0, .6.6.0 and .6.7.0, index 3
	    // is "-", and indices 4 to 6 end in .6.10.0, .6.11.0 and .6.12.0. Writing a divider after
	    // the last chassis would index 4n-1, one past the end.
	    for(int i = 0; i < numChassis; i++) {
		// The fan suffixes use the same base of (i+1)*5 as the power supplies, but under .6
		// instead of .4 and with three consecutive values instead of two.
		fanArry[i*4] = new String("s5ChasComOperState.6." + ((i+1) * 5) + ".0");
		fanArry[i*4+1] = new String("s5ChasComOperState.6." + ((i+1) * 5 +1) + ".0");
                fanArry[i*4+2] = new String("s5ChasComOperState.6." + ((i+1) * 5 +2) + ".0");

//		no divider after the last chassis
		if(i != numChassis-1)
		    fanArry[i*4+3] = new String("-");
	    }
            
	    FanEditForm fan = new FanEditForm(fanArry,dialg);
	    dialg.setAttr(fan,"Fan","fan","fan");
	}
        // When the chassis count is below one, the returned dialog has no PowerSupply or Fan tab.
        return dialg;
    }

    /**
     * Builds the Info/MDA Dialog box.
     */
    public static DMDialog editCardMda(JFrame parentDM, SnmpSession ss) {
       // The card dialog has a single Unit tab over the same s5ChasCom group that editChassis
       // shows, with fewer columns.
       DMDialog dialg = new DMDialog(parentDM,ss);
       String[] unitArry = {
	    "s5ChasComType", 
	    "s5ChasComDescr",
	    "s5ChasComVer",
	    "s5ChasComSerNum",
	    "s5ChasComBaseNumPorts",
	    "s5ChasComTotalNumPorts"
       };

       // The variable is typed as DMPanel, yet setIndexType is called on it, so that setter is
       // available on the DMPanel type itself.
       DMPanel UnitForm = new EditUnitForm(unitArry,dialg);
       UnitForm.setIndexType(1);
       dialg.setAttr(UnitForm,"Unit","s5ChasCom","card");
       return dialg;

    }


    /**
     * Builds the Config/MDA Dialog box.
     */
     public static DMDialog editComponent(JFrame parentDM, SnmpSession ss) {
         DMDialog dialg = new DMDialog(parentDM,ss);
         String [] compArry = {
             "s5ChasComType",
             "s5ChasComDescr",
             "s5ChasComVer",
             "s5ChasComSerNum",
             "s5ChasComLstChng",
             "s5ChasComAdminState",
             "s5ChasComOperState",
             "s5ChasComRelPos",
             "s5ChasComLocation"
         };
         
         // The component dialog repeats the chassis unit objects, minus the port counts and IP
         // address, as one plain EditForm.
         EditForm componentForm = new EditForm(compArry,dialg);
         dialg.setAttr(componentForm,"Component","s5ChasCom","component");
         return dialg;
     }


    /**
     * Builds the Info/Port Dialog box.
     */
     public static DMDialog editPort(JFrame parentDM, SnmpSession ss) {
         DMDialog dialg = new DMDialog(parentDM,ss);

         // The rcPort objects after the divider are registered under the "if" group together with
         // the standard interface objects.
         String[] ifArry = {
	     "ifIndex",
	     "ifAlias",	
	     "ifDescr",
	     "ifType",
	     "ifMtu",
	     "ifPhysAddress",
	     "ifAdminStatus",
	     "ifOperStatus",
	     "ifLastChange",
	     "ifSpeed",
	     "-",
	     "rcPortAutoNegotiate",
	     "rcPortAdminDuplex",
	     "rcPortOperDuplex",
	     "rcPortAdminSpeed",
	     "rcPortOperSpeed",
	     "rcPortMltId"
         };
         EditForm ifForm = new EditForm(ifArry,dialg);
         dialg.setAttr(ifForm,"Interface","if","ifPort");


	 String [] lanArry = {
	     "tlsIfIndex",
	     "tlsIfType",
	     "tlsIfDefaultPriority",
	     "tlsIfPolicingState",
	     "tlsIfCustDefaultFramesTag",
	     "tlsIfMgmtFramesTag",
	     "tlsIfIpAddress",
	     "tlsIfMode",
	     "tlsIfTDStateChangeNotifEnabled",
	     "tlsIfQueueNumber"
	 };
	     
	 // The LAN port form is a LanPortForm subclass, which is what gives it the setBasePortNum
	 // setter used for some device types.
	 LanPortForm lanForm = new LanPortForm(lanArry,dialg);

         // device types 12 and 11 use base port number 14
         if ((DmId.getType() == 12) || (DmId.getType() == 11)) {
             lanForm.setBasePortNum(14);
         }
		 
	 // Separate-PDU mode is set on this form; the file system forms set the same flag.
	 lanForm.setSeparatePdu(true);
	 dialg.setAttr(lanForm,"LAN Ports","tlsIf","LanPort");


         // These QoS column lists are identical to the ones editQOS builds, so a change to one
         // dialog's columns usually belongs in both.
         String [] QoSPriorityToQueueMapArry = {
             "tlsIfQoSPriorityToQueueMapIfIndex",
             "tlsIfQosPriorityToQueueMapPrioIndex",
             "tlsIfQosPriorityToQueueMapQueueId"
         };
	 
         // The QoS mapping and queue settings tabs are read-only tables here, with no insert or
         // delete set.
         EditTable qosPriorityToQueueMapTable = new EditTable(QoSPriorityToQueueMapArry,dialg);
         dialg.setAttr(qosPriorityToQueueMapTable,"QoS Queue Mapping", "tlsIfQoSPriorityToQueueMap","QoSPriorityToQueueMap");


         String [] QoSQueueSettingsArry = {
             "tlsIfQoSQueueSettingsIfIndex",
             "tlsIfQoSQueueSettingsQueueIndex",
             "tlsIfQoSQueueSettingsWeights",
             "tlsIfQoSQueueSettingsScheduler"
         };
	 
         EditTable qosQueueSettingsTable = new EditTable(QoSQueueSettingsArry,dialg);
         dialg.setAttr(qosQueueSettingsTable,"QoS Queue Settings", "tlsIfQoSQueueSettings","QoSQueueSettings");

        // These are the mapped NNI columns shown for each row of the tlsNNITDIf table.
        String[] mappedNNIArry = {
            "tlsNNITDIfIndex",
            "tlsNNITDIfTDIndex",
            "tlsNNITDIfTagValue"
        };
	
        // The local variable is declared as EditTable, so reaching the subclass-only setter below
        // needs a cast back to MappedNNITable.
        EditTable tableObj = new MappedNNITable(mappedNNIArry,dialg);
        // This repeats the device-type test and the value 14 used for the LAN port form above;
        // changing one without the other would give the two tabs different base port numbers.
        if ((DmId.getType() == 12) || (DmId.getType() == 11)) {
            ((MappedNNITable)tableObj).setNumBasePorts(14);
        }
	
        // This follows the same lazy pattern as the trap receiver class: the class is loaded only
        // on the first build of this dialog and reused afterwards.
        if (mappedNNIInsertFormClass == null)
    	    mappedNNIInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MappedNNIInsertForm");
			
        tableObj.setInsertFormClass(mappedNNIInsertFormClass);
        // Unlike the trap receiver table, setInsert is called here without a column array.
        tableObj.setInsert(4,"tlsNNITDIfRowStatus");
        tableObj.setDelete(6,"tlsNNITDIfRowStatus");
        dialg.setAttr(tableObj,"Mapped NNI","tlsNNITDIf","MappedNNI");

	return dialg;
    }

    /**
     *  Populate and send out the FileSystem Dialog window
     */
    public static DMDialog editFileSystem(JFrame parentDM, SnmpSession ss) {
        // The file system dialog holds two EditFileSystem panels, one for the binary config and
        // image files and one for the ASCII config file.
        DMDialog dialg = new DMDialog(parentDM,ss);
        
        // binaryConfig Panel
        String[] binaryConfigArry = {
            "s5AgSysTftpServerAddress",
            "s5AgSysBinaryConfigFilename",
            "s5ChasStoreFilename.8.1.0.1",
            "s5ChasStoreFilename.8.1.0.2",
            "-",
	    "s5AgInfoFileAction",
	    "s5AgInfoFileStatus"
        };
        // The third entry has its own instance suffix and is the image file name slot that the
        // following call points to by position. Reordering the array means updating that index.
        EditFileSystem binaryConfigForm = new EditFileSystem(binaryConfigArry,dialg);
	// the image file name label sits at index [2] of the array above
	binaryConfigForm.set460ImgFnameLabelIdx(2);
	binaryConfigForm.setSeparatePdu(true);
	
        // Both file panels are registered with this same two-group array instead of a single group
        // name, because their entries come from both s5AgInfoFile and s5AgSys.
        String[] fileArry = {
	    "s5AgInfoFile",
	    "s5AgSys"
        };
        // This uses the setAttr overload that takes a String array of groups.
        dialg.setAttr(binaryConfigForm,"Config/Image/Diag file",fileArry,"file");

        // Ascii Config Panel
        String[] asciiConfigArry = {
            "s5AgSysTftpServerAddress",
            "s5AgSysAsciiConfigFilename",
            "-",
            "s5AgSysAsciiConfigAutoDownload",
            "s5AgSysAsciiConfigAutoDldStatus",
            "-",
            "s5AgSysAsciiConfigManualDownload",
            "s5AgSysAsciiConfigManualDldStatus"
        };

        // The form is declared as EditForm, so the cast is what gives access to setSeparatePdu;
        // the binary form above is declared with its subclass type and needs no cast.
        EditForm asciiConfigForm = new EditFileSystem(asciiConfigArry,dialg);
	((EditFileSystem)asciiConfigForm).setSeparatePdu(true);
        dialg.setAttr(asciiConfigForm,"Ascii Config File",fileArry,"AsciiConfig");
	
        return dialg;
    }// end of editFileSystem


    /**
     * Builds the Diagnostics/Topology Dialog box.
     */
    public static DMDialog editDiagnostics(JFrame parentDM, SnmpSession ss) {
        // The topology dialog pairs a form of summary values with a table that has a row per
        // entry.
        DMDialog dialg = new DMDialog(parentDM,ss);

	// Edit Forms
	String[] topoEntryArry = {
	    "s5EnMsTopIpAddr",
	    "s5EnMsTopStatus",
	    "s5EnMsTopNmmLstChg",
	    "s5EnMsTopNmmMaxNum",
	    "s5EnMsTopNmmCurNum"
        };
	EditForm topoEntryForm = new EditForm(topoEntryArry,dialg);
	dialg.setAttr(topoEntryForm,"Topology","s5EnMsTop","tdp");

	// Edit Table
        String[] topoNmmArry = {
	    "s5EnMsTopNmmSlot",
	    "s5EnMsTopNmmPort",
	    "s5EnMsTopNmmIpAddr",
	    "s5EnMsTopNmmSegId",
	    "s5EnMsTopNmmMacAddr",
	    "s5EnMsTopNmmChassisType",
	    "s5EnMsTopNmmBkplType",
	    "s5EnMsTopNmmLocalSeg",
	    "s5EnMsTopNmmCurState"
        };

        // The topology table is read-only: no insert or delete is set.
        EditTable topoNmmTable = new EditTable(topoNmmArry,dialg);
	dialg.setAttr(topoNmmTable,"Topology Table","s5EnMsTopNmm","tdpTable");

	
	return dialg;
    }// end of editDiagnostics

    
    /** 
     *  Builds the IGMP dialog interface
     */
    public static DMDialog editIGMP(JFrame parentDM, SnmpSession ss){
	
	// The IGMP dialog holds a settings form, a system statistics graph table, and a group
	// statistics table that leads to the igmpGroupStats builder.
	DMDialog dialg = new DMDialog(parentDM,ss);
	
	/* edit form for setting */
	
	String igmpsettingArry[] = {
	    "tlsIgmpRobustness",
	    "tlsIgmpUnsolicitedReportInt"
	};
	EditForm SettingForm = new EditForm(igmpsettingArry,dialg);
	dialg.setAttr(SettingForm,"IGMP Setting","tlsIgmp","tlsIgmpSetting");
	
	/* graph table for tlsIgmpSysStats */
	// Get Requests
	
	String igmpSysStats[] = {
	    "tlsIgmpGenQueriesRecv",
	    "tlsIgmpInvalidType",
	    "tlsIgmpErrors"
	};
	// System stats use BayStackGraphTable, while the drill-down dialogs below use the plain
	// GraphTable.
	BayStackGraphTable igmpSysStatsTable = new BayStackGraphTable(igmpSysStats,dialg);
	dialg.setAttr(igmpSysStatsTable,"IGMP System Stats","tlsIgmp","tlsIgmpSysStats");
	
	/* editable graph table for IGMP Group Stats */
	// Get Requests
	String igGroupArry[] = {
	"tlsIgmpMCastStatsIndex",
        "tlsIgmpMembershipRecv",
        "tlsIgmpMembershipSent",
        "tlsIgmpQueriesRecv",
        "tlsIgmpInvalidTypes"
	};

	// The group table keeps tlsIgmpMCastStatsIndex as its first column, which the drill-down
	// dialog's list leaves out.
	EditGraphTable objtable = new EditGraphTable(igGroupArry,dialg);
	// The string equals the name of the igmpGroupStats builder below, so renaming that method
	// means changing this string too.
	objtable.setDialogActionMethod("igmpGroupStats");
	objtable.setDialogTitle("IGMP Group Stats");

	dialg.setAttr(objtable,"IGMP Group Stats","tlsIgmp","tlsIgmpGroupStats");

	return dialg;
    }

    /**
     * The target of the IGMP group table's action string. It graphs the same four counters as that
     * table, without the index column.
     */
    public static DMDialog igmpGroupStats(JFrame parentDM, SnmpSession ss){
	
	DMDialog dialg = new DMDialog(parentDM,ss);
	
	// Get Requests
	
	String igGroupArry[] = {
            "tlsIgmpMembershipRecv",
            "tlsIgmpMembershipSent",
            "tlsIgmpQueriesRecv",
            "tlsIgmpInvalidTypes"
	};
	
	// The key "tlsIgmpGroupStats2" differs from the parent table's "tlsIgmpGroupStats" even though
	// the group is the same.
	GraphTable table1 = new GraphTable(igGroupArry,dialg);
	dialg.setAttr(table1,"Group Stats","tlsIgmp","tlsIgmpGroupStats2");
	
	return dialg;
    }

    /** 
     *  Builds the OEL2 dialog interface
     */
    public static DMDialog editOEL2(JFrame parentDM, SnmpSession ss){
	
	// The OEL2 dialog covers subnetting, transparent domains, LAN services and their QoS, FDB
	// ageing and entries, and two statistics tables with drill-downs.
	DMDialog dialg = new DMDialog(parentDM,ss);
	// The footnote flag is switched on for this dialog ahead of the footnote message that the LAN
	// Services QoS panel sets below.
	dialg.setFootNoteFlag(true);
	
	/* for enabling Subnetting rule */

	String enableSubnettingArry[] = {
            "tlsSysSubnettingRulesEnabled"
	};
	EditForm SubnettingForm = new EditForm(enableSubnettingArry,dialg);
	dialg.setAttr(SubnettingForm,"UNI IP Subnetting","tlsSys","SubnettingRules");
	
	/* Transparent Domain object */
	
	String transpDomainArry[] = {
            "tlsTDId",
            "tlsTDName",
            "tlsTDMCastAddr"
	};
	
	// Transparent domains get insert and delete settings but no insertion form class, unlike the
	// LAN services table that follows.
	EditTable table1 = new EditTable(transpDomainArry,dialg);
	table1.setInsert(4,"tlsTDRowStatus");
	table1.setDelete(6,"tlsTDRowStatus");
	dialg.setAttr(table1,"Transparent Domain","tlsTD","TransparentDomain");
	
	/* LAN Service object */
	
	String lanServiceArry[] = {
            "tlsTDIfIndex",
            "tlsTDIfTagValue",
            "tlsTDIfEnabled",
            "tlsTDIfTDIndex",
            "tlsTDIfConnectivity",
            "tlsTDIfUseTDPriorityMap",
            "tlsTDIfL2ToTDPriorityMap"
	};
	
	// The LAN services table is a TransparentLanTable, and its insertion dialog is the lazily
	// loaded tlsTDInsert class.
	TransparentLanTable table2 = new TransparentLanTable(lanServiceArry,dialg);

	// The class is resolved on the first build only and then reused from the static field.
	if (tlsTDInsertClass == null)
	    tlsTDInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.tlsTDInsert");

	table2.setInsertFormClass(tlsTDInsertClass);
	table2.setInsert(4,"tlsTDIfRowStatus");
	table2.setDelete(6,"tlsTDIfRowStatus");
	dialg.setAttr(table2,"LAN Services","tlsTDIf","tlsTDIf");

    /* LAN Service QoS objects */

    String lanServiceQosArry[] = {
        "tlsQoSBucketIfIndex",
        "tlsQoSBucketTDIndex",
        "tlsQoSBucketRate",
        "tlsQoSBucketBurstRate",
        "tlsQoSBucketMaxBurstDuration",
        "tlsQoSBucketBucketSize"
    };

    // Declared as DMPanel, so setFootNoteMessage and setSendEntireRow are both called through that
    // type.
    DMPanel table3 = new LANQosTable(lanServiceQosArry,dialg);
    // This text explains the numeric BucketSize codes shown in the tlsQoSBucketBucketSize column.
    // It has to be kept in line with the values the table displays.
    table3.setFootNoteMessage("BucketSize: 1=2047, 2=4095, 3=8191, 4=16383, 5=32767, 6=65535, 7=131071 bytes");
    // Entire-row sending is set only on this table in the document.
    table3.setSendEntireRow(true);
    dialg.setAttr(table3,"LAN Services QoS","tlsQoSBucket","tlsQoSBucket");
	
	/* FDB Ageing time object */
	
	String FDBageingTimeArry[] = {
            "tlsFDBAgingTime"
	};
	
	// FDB ageing time is a single scalar, so it is shown as a one-field form.
	EditForm FDBageingTime = new EditForm(FDBageingTimeArry,dialg);
	dialg.setAttr(FDBageingTime,"FDB General","tlsFDB","tlsFDBAgeing");
	
	/* FDB Config object */
	
	String tlsFdbArry[] = {
            "tlsFdbTDId",
            "tlsFdbMAC",
            "tlsFdbNextHopMacAddr",
            "tlsFdbEntryType",
            "tlsFdbIpAddress",
            "tlsFdbFormat"
	};

	// The insertion columns differ from the displayed ones: they add tlsFdbIfIndex and leave out
	// tlsFdbNextHopMacAddr and tlsFdbEntryType. That is why a separate array is passed to
	// setInsert.
	String tlsFdbInsertArry[] = {
	    "tlsFdbTDId",
	    "tlsFdbIfIndex",
	    "tlsFdbMAC",
	    "tlsFdbIpAddress",
	    "tlsFdbFormat"
	};
	
	// The removed-components list is called through a DMPanel cast on this table.
	EditTable table5 = new EditTable(tlsFdbArry,dialg);
	((DMPanel)table5).setRemoveComponents(new int[]{1});
	// The insert call takes the separate insertion array, not tlsFdbArry.
	table5.setInsert(4,"tlsFdbRowStatus",tlsFdbInsertArry);
	table5.setDelete(6,"tlsFdbRowStatus");
	dialg.setAttr(table5,"FDB Config","tlsFdb","tlsFdbConfig");

	/* tlsTDIfStatsTable object */ 
	
	String ipltOEL2StatsArry1[] = {
            "tlsTDIfStatsIfIndex",
            "tlsTDIfStatsTDIndex",
            "tlsTDIfStatsOctetsIn",
            "tlsTDIfStatsTBOctetsDiscards",
            "tlsTDIfStatsOctetsOut",
            "tlsTDIfStatsUCastMACOctetsOut",
            "tlsTDIfStatsMCastMACOctetsOut"
	};

	// Both statistics tables are EditGraphTables, and each names its own drill-down builder in
	// this class.
	EditGraphTable table6 = new EditGraphTable(ipltOEL2StatsArry1,dialg);
	// This must match the method name ipltMappedStats below.
	table6.setDialogActionMethod("ipltMappedStats");
	table6.setDialogTitle("Stats for mapped UNI port");
	dialg.setAttr(table6,"OEL2 Stats 1","tlsTDIfStats","tlsTDIfStats");

	String ipltOEL2StatsArry2[] = {
            "tlsIfStatsIfIndex",
            "tlsIfStatsTBByteDiscards",
            "tlsIfStatsUCastMACOctetsOut",
            "tlsIfStatsMCastMACOctetsOut",
            "tlsIfStatsHCUnknownTD"
        };

        EditGraphTable table7 = new EditGraphTable(ipltOEL2StatsArry2,dialg);
        // This must match the method name ipltTransparentStats below.
        table7.setDialogActionMethod("ipltTransparentStats");
        table7.setDialogTitle("Stats for transparent UNI port");
        dialg.setAttr(table7,"OEL2 Stats 2","tlsIfStats","tlsIfStats");

	return dialg;
    }

    /**
     * Drill-down for the OEL2 Stats 1 table. It graphs only the octets-in and discards counters
     * from that table's list.
     */
    public static DMDialog ipltMappedStats(JFrame parentDM, SnmpSession ss) {

	DMDialog dialg = new DMDialog(parentDM,ss);
	
	String ipltOEL2StatsErrorsArry[] = {
            "tlsTDIfStatsOctetsIn",
	    "tlsTDIfStatsTBOctetsDiscards"
	};

	// The key gets a "2" suffix so it stays distinct from the parent table's "tlsTDIfStats".
	GraphTable table1 = new GraphTable(ipltOEL2StatsErrorsArry,dialg);
	dialg.setAttr(table1,"Stats for mapped UNI ports","tlsTDIfStats","tlsTDIfStats2");
	
	return dialg;
    }
    
    /**
     * Drill-down for the OEL2 Stats 2 table. It graphs only its discards counter.
     */
    public static DMDialog ipltTransparentStats(JFrame parentDM, SnmpSession ss) {

        DMDialog dialg = new DMDialog(parentDM,ss);

        String ipltTransOEL2StatsErrorsArry[] = {
            "tlsIfStatsTBByteDiscards"
        };

        GraphTable table1 = new GraphTable(ipltTransOEL2StatsErrorsArry,dialg);
        dialg.setAttr(table1,"Stats for transparent UNI ports","tlsIfStats","tlsIfStats2");

        return dialg;
    }

    /** 
     *  Builds the QoS dialog interface
     */
    public static DMDialog editQOS(JFrame parentDM, SnmpSession ss){
	
	// The QoS dialog repeats the queue mapping and queue settings tables from editPort and adds a
	// management traffic priority form.
	DMDialog dialg = new DMDialog(parentDM,ss);
	
	/* Port to Queue mapping */
	
	String QoSPriorityToQueueMapArry[] = {
            "tlsIfQoSPriorityToQueueMapIfIndex",
            "tlsIfQosPriorityToQueueMapPrioIndex",
            "tlsIfQosPriorityToQueueMapQueueId"
	};
	
	EditTable table1 = new EditTable(QoSPriorityToQueueMapArry,dialg);
	String [] params = {"tlsIfQoSPriorityToQueueMapIfIndex"};
	dialg.setAttr(table1,"Queue Mapping","tlsIfQoSPriorityToQueueMap","QoSPriorityToQueueMap");
	
	/* Queue Settings */
	
	String QoSQueueSettingsArry[] = {
            "tlsIfQoSQueueSettingsIfIndex",
            "tlsIfQoSQueueSettingsQueueIndex",
            "tlsIfQoSQueueSettingsWeights",
            "tlsIfQoSQueueSettingsScheduler"
	};
	
	EditTable table2 = new EditTable(QoSQueueSettingsArry,dialg);
	String[] params2 = {"tlsIfQoSQueueSettingsIfIndex"};
	dialg.setAttr(table2,"Queue Settings","tlsIfQoSQueueSettings","QoSQueueSettings");
	
	/* incoming Management traffic setting object */
	
	String generalArry[] = {
	    "-Ingress Management Traffic 802.1p Setting",
            "tlsQoSSystemOutOAMPriority",
            "tlsQoSSystemCntrlPriority"
	};
	
	// The first entry is a "-" marker followed by heading text, unlike the bare "-" dividers used
	// elsewhere. The two priority objects follow it.
	EditForm generalSetting = new EditForm(generalArry,dialg);
	
	dialg.setAttr(generalSetting,"Traffic Setting","tlsQoSSystem","tlsQoSSystem");

	return dialg;
    }

    
    /**
     * Builds the Config/MLT Dialog box.
     */
     public static DMDialog editMLT(JFrame parentDM, SnmpSession ss) {
         // The MLT dialog has one MltTable tab over the rcMlt group.
         DMDialog dialg = new DMDialog(parentDM,ss);
         String [] mltArry = {
             "rcMltId",
             "rcMltName",
             "rcMltPortMembers",
             "rcMltEnable"			
         };
         
         MltTable mltTable = new MltTable(mltArry,dialg);
         dialg.setAttr(mltTable,"MultiLink Trunks","rcMlt","mlt");
         return dialg;
     }

    /**
     *  Populate and send out the RmonAlarms Dialog window
     */
    public static DMDialog editRmonAlarms(JFrame parentDM, SnmpSession ss) {
       // The RMON alarms dialog holds alarm, event and log tables.
       DMDialog dialg = new DMDialog(parentDM,ss);

       String[] alarmObjs = {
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
           "alarmStatus"
       };
       
       // Alarms can be deleted but not inserted here: setDelete is called without any setInsert.
       EditTable alarmTable = new AlarmTable(alarmObjs,dialg);
       alarmTable.setDelete(4,"alarmStatus");
       dialg.setAttr(alarmTable,"Alarms","alarm","alarm");

       String[] eventObjs = {
           "eventIndex",
           "eventDescription",
           "eventType",
           "eventCommunity",
           "eventLastTimeSent",
           "eventOwner",
       };
       
       // Events use a plain EditTable that is configured for both insertion and deletion.
       EditTable eventTable = new EditTable(eventObjs,dialg);
       // The insertion columns leave out eventLastTimeSent, which is shown in the table but not
       // entered for a new row.
       String [] params = {"eventIndex","eventDescription","eventType","eventCommunity",
                           "eventOwner"};
       eventTable.setInsert(2,"eventStatus",params);
       eventTable.setInsertValidate(1);
       eventTable.setDelete(4,"eventStatus");
       dialg.setAttr(eventTable,"Events","event","event");

       String[] logObjs = {
           "logTime",
           "logDescription",
       };
       
       EditTable logTable = new EditTable(logObjs,dialg);
       dialg.setAttr(logTable,"Log","log","log");

       return dialg;
    }

    /**
     *  Populate and send out the RmonControl Dialog window
     */
    public static DMDialog editRmonControl(JFrame parentDM, SnmpSession ss) {
       // The RMON control dialog has history control and ether stats tables, each with an
       // insertion form loaded by name.
       DMDialog dialg = new DMDialog(parentDM,ss);

       String[]  controlObjs = {
           "historyControlIndex",
           "historyControlDataSource",
           "historyControlBucketsRequested",
           "historyControlBucketsGranted",
           "historyControlInterval",
           "historyControlOwner"
       };

       // Here setInsert is called before the insertion form class is resolved and set; the other
       // tables set the class first.
       EditTable controlTable = new RmonTable(controlObjs,dialg);
       controlTable.setInsert(2,"historyControlStatus");
       // This class is loaded from the dmlib package, not from the baystackcommon dialogs package
       // used for the other insertion forms.
       if (rmonHistoryInsertClass == null)
           rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert");
       controlTable.setInsertFormClass(rmonHistoryInsertClass);
       controlTable.setInsertValidate(1);
       controlTable.setDelete(4,"historyControlStatus");
       dialg.setAttr(controlTable,"History","historyControl","control");

       String [] statsObjs = {
           "etherStatsIndex",
           "etherStatsDataSource",
           "etherStatsOwner"				   
       };
       
       // Ether stats follow the same insert, insertion form class, validate and delete sequence as
       // the history table above.
       EditTable statsTable = new EditTable(statsObjs,dialg);
       statsTable.setInsert(2,"etherStatsStatus");
       if (rmonStatsInsertClass == null)
           rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert");
       statsTable.setInsertFormClass(rmonStatsInsertClass);
       statsTable.setInsertValidate(1);
       statsTable.setDelete(4,"etherStatsStatus");
       dialg.setAttr(statsTable,"Ether Stats","etherStats","traffic");

       return dialg;
    }

    /**
     *  Build the MLT Stats Table Dialog
     **/
    public static DMDialog mltStats(JFrame parentDM, SnmpSession ss) {
        // The MLT stats dialog graphs interface extension counters and Ethernet error counters for
        // MLTs.
        DMDialog dialg = new DMDialog(parentDM,ss);

        String [] IpMibObjs = {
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
            "rcStatMltIfExtnIfHCOutBroadcast"
        };
        
        // Both tabs are plain GraphTables, so this dialog has no editing.
        GraphTable ipTable = new GraphTable(IpMibObjs,dialg);
        dialg.setAttr(ipTable,"Interface","rcStatMltIfExtnIf","mltStatIf");

        String [] EtherMibObjs = {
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
            "rcStatMltEtherExcessiveCollis"
        };
        
        GraphTable ethernetTable = new GraphTable(EtherMibObjs,dialg);
        dialg.setAttr(ethernetTable,"Ethernet Errors","rcStatMltEther","mltStatEther");

        return dialg;
    }

    
    /**
     *  Populate and send out the IP Dialog window
     */
    public static DMDialog editIP(JFrame parentDM, SnmpSession ss) {
       // The IP dialog shows global IP settings as a form, and the address and ARP tables
       // read-only.
       DMDialog dialg = new DMDialog(parentDM,ss);

       String[] stringArry = {
           "ipDefaultTTL",
           "ipReasmTimeout"
       };
       EditForm controlForm = new EditForm(stringArry,dialg);
       dialg.setAttr(controlForm,"Globals","ip","IP");

       String [] ipArry = {
           "ipAdEntAddr",
           "ipAdEntNetMask",
           "ipAdEntBcastAddr",
           "ipAdEntReasmMaxSize"
       };
       
        EditTable ipTbl = new EditTable(ipArry,dialg);
        dialg.setAttr(ipTbl,"Addresses","ipAdEnt","ipAdEnt");

       String [] arpArry = {
           "ipNetToMediaIfIndex",
           "ipNetToMediaPhysAddress",
           "ipNetToMediaNetAddress",
           "ipNetToMediaType"
        };
       
       EditTable arpTbl = new EditTable(arpArry,dialg);
       dialg.setAttr(arpTbl,"ARP","ipNetToMedia","ipNetToMedia");

       return dialg;
    }

    /**
     * Builds the Graph Chassis Dialog box.
     */
    public static DMDialog graphChassis(JFrame parentDM, SnmpSession ss) {
        // The chassis graph dialog uses BayStackGraphTable for all four tabs: SNMP, IP, ICMP In
        // and ICMP Out.
        DMDialog dialg = new DMDialog(parentDM,ss);

        String [] snmpObjs = {
            "snmpInPkts",
            "snmpOutPkts",
            "snmpInTotalReqVars",
            "snmpInTotalSetVars",
            "snmpInGetRequests",
            "snmpInGetNexts",
            "snmpInSetRequests",
            "snmpInGetResponses",
            "snmpOutTraps",
            "snmpOutTooBigs",
            "snmpOutNoSuchNames",
            "snmpOutBadValues",
            "snmpOutGenErrs",
            "snmpInBadVersions",
            "snmpInBadCommunityNames",
            "snmpInBadCommunityUses",
            "snmpInASNParseErrs",
            "snmpInTooBigs",
            "snmpInNoSuchNames",
            "snmpInBadValues",
            "snmpInReadOnlys",
            "snmpInGenErrs"
        };
        
        BayStackGraphTable snmpTable = new BayStackGraphTable(snmpObjs,dialg);
        dialg.setAttr(snmpTable,"SNMP","snmp","snmp");

        String [] ipObjs = {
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
            "ipReasmFails"
        };
        
        BayStackGraphTable ipTable = new BayStackGraphTable(ipObjs,dialg);
        dialg.setAttr(ipTable,"IP","ip","grIP");


        String [] icmpInObjs = {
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
            "icmpInTimeExcds"
        };
        
        BayStackGraphTable icmpInTable = new BayStackGraphTable(icmpInObjs,dialg);
        dialg.setAttr(icmpInTable,"ICMP In","icmpIn","grIcmpIn");

        String [] icmpOutObjs = {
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
            "icmpOutTimeExcds"
        };
        
        BayStackGraphTable icmpOutTable = new BayStackGraphTable(icmpOutObjs,dialg);
        dialg.setAttr(icmpOutTable,"ICMP Out","icmpOut","grIcmpOut");
        return dialg;
    }

    /**
     * Builds the Graph Port Dialog box.
     */
    public static DMDialog graphPort(JFrame parentDM, SnmpSession ss) {
        DMDialog dialg = new DMDialog(parentDM,ss);

        String [] ifObjs = {
            "ifInOctets",
            "ifOutOctets",
            "ifInUcastPkts",
            "ifOutUcastPkts",
            "ifInNUcastPkts",
            "ifOutNUcastPkts",
            "ifInDiscards",
            "ifOutDiscards",
            "ifInErrors",
            "ifOutErrors",
            "ifInUnknownProtos"
        };

        // The port graphs use plain GraphTable instead of the BayStack subclass used for chassis
        // graphs.
        GraphTable ifTable  = new GraphTable(ifObjs,dialg);
        dialg.setAttr(ifTable,"Interface","if","grIf");

        String [] EtherMibObjs = {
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
	    "dot3StatsExcessiveCollisions"
	};
            
        GraphTable ethernetTable = new GraphTable(EtherMibObjs,dialg);
        dialg.setAttr(ethernetTable,"Ethernet Errors","dot3Stats","dot3Stats");

        String [] etherStatsObjs = {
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
	    "etherStatsPkts1024to1518Octets"
	};
            
        GraphTable etherStatsTable = new GraphTable(etherStatsObjs,dialg);
        dialg.setAttr(etherStatsTable,"Rmon","etherStats","etherStats");

        return dialg;
    }

    /**
     * Builds the Graph RMON History Dialog box.
     */
    public static DMDialog graphRMON_History(JFrame parentDM, SnmpSession ss) {
        // The RMON history graph dialog is a single HistoryTable over the etherHistory group, with
        // the sample index as its first column.
        DMDialog dialg = new DMDialog(parentDM,ss);
	
        String [] etherStatsHistObjs = {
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
	    "etherHistoryCollisions"
	};

        HistoryTable etherStatsHistTable = new HistoryTable(etherStatsHistObjs,dialg);
        dialg.setAttr(etherStatsHistTable,"Rmon History","etherHistory","etherHistory");

        return dialg;
    }


    /**
     * Loads a class by name for the insertion-form caches. It has package access, so only this
     * package can call it.
     */
    static Class classForName(String className) {
        try {
            // On success this returns the loaded class, which callers then store in a static
            // field.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, and NoClassDefFoundError is an unchecked Error.
            // Rethrowing it lets the builders call this without a throws clause, while a missing
            // class still stops the dialog being built.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }	// end classForName()

}
