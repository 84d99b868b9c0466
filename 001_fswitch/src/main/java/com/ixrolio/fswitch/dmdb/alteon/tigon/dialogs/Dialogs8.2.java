package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

/**
 * Builds the panel descriptions for the switch and port edit dialogs. Every builder branches on
 * DmId.isWSMCapable for the first physical element only, so all elements in pes are treated as the
 * same device type. An empty pes array fails with ArrayIndexOutOfBoundsException before any panel
 * is built.
 */
public class Dialogs8
    implements SnmpCallbackIf, Runnable
{
    /**
     * Loaded once when the class is initialised. A missing bundle makes getBundle throw
     * MissingResourceException, which fails class initialisation. A missing "Dialogs8 N" key fails
     * the getString call that asks for it.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Columns shown by the BWM contract browser. Both the WSM and non-WSM trunk browsers share
     * them.
     */
    public static final String []_bwmContractBrowseVars = {
            "bwmNewCfgContractIndx",
            "bwmNewCfgContractName",
            "bwmNewCfgContractState",
            "bwmNewCfgContractPolicy",
            "bwmNewCfgContractPrec",
            "bwmNewCfgContractUseTos",
            "bwmNewCfgContractHistory"
    };

    // Lazily resolved classes, looked up through class$.
    static Class class$com$ixrolio$fswitch$dm$DMDialog;
    static Class class$java$lang$String;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral;
    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp;
    /**
    **  Add the necessary information to do the fillSwitch.
    **
    **  @param dialogInfoVector vector of panel information.
    **/
    protected void fillSwitch (
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // The base panels are filled before the trunk panel is looked up. The trunk panel is found
        // again later by the same title key "Dialogs8 1".
        fillSwitchBase(dialogInfoVector, session, pes);

        // Order matters: index 0 keys the table maximum, index 1 is handed to the panel class as
        // the membership variable, and indexes 1 and 2 become read-only in the WSM row rules.
        String [] trunkVars =
        {
            "trunkGroupNewCfgIndex",
            "trunkGroupNewCfgPorts",
            "trunkGroupNewCfgState"
        };

        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 1"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(trunkVars)));
        panelInfo.setMaxSize(trunkVars[0], "trunkGroupTableMaxSize");
        panelInfo.setInsert(1, "trunkGroupNewCfgIndex");
        panelInfo.setDelete(2, "trunkGroupNewCfgDelete");
        panelInfo.setPrefix("trunkGroupNewCfg");

        // Passed to setPanelClass together with parameters below. Both arrays must keep the same
        // length, five here, with entry i of parameters matching entry i of types.
        Class types[] =
        {
            (new String[1]).getClass(),
            (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog),
            (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String),
            (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String),
            (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String)
        };

        // The last three entries line up with the three String types: the ports variable, then the
        // add-port and remove-port variables.
        Object parameters[] =
        {
            null,
            null,
            trunkVars[1],
            "trunkGroupNewCfgAddPort",
            "trunkGroupNewCfgRemovePort"
        };

        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkAddMembershipTable") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkAddMembershipTable, types, parameters);
            panelInfo.setHelp(_resources.getString("Dialogs8 117"));
            panelInfo.setIndexType(3);
            panelInfo.setOverrideIgnoreInsertVariable(true);
            // WSM trunk tables always offer four ports. Other devices use the port count reported
            // by their DeviceManager.
            panelInfo.setNumPorts(4);

	    String[] NONEDITABLES = { trunkVars[1], trunkVars[2] };

	    // Row index 3: ports and state are read-only, the row cannot be deleted.
	    int[] port_start = { 3 };
	    // The rule is built with the three trunk columns only. fillSwitchWithBWM resets the
	    // variables of every rule once it appends its own column.
	    RowRule rule_port_start = new RowRule(pes[0].getPEInfo().getMibNodes(), port_start, NONEDITABLES, false, trunkVars);
	    rule_port_start.setAllowRowDelete(false);
	    panelInfo.addRowRule(rule_port_start);

	    // Row index 4: ports and state are read-only, the row cannot be deleted.
	    int[] port_end = { 4 };
	    RowRule rule_port_end = new RowRule(pes[0].getPEInfo().getMibNodes(), port_end, NONEDITABLES, false, trunkVars);
	    rule_port_end.setAllowRowDelete(false);
	    panelInfo.addRowRule(rule_port_end);

            // Only the WSM panel gets a dedicated insert form.
            panelInfo.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkInsertWSM") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$TrunkInsertWSM);
        }
        else
        {
            panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddMembershipTable") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$AddMembershipTable, types, parameters);
            panelInfo.setHelp(_resources.getString("Dialogs8 118"));
            panelInfo.setNumPorts(DM.getDeviceManager(pes[0].getDeviceName()).getNumPorts());
        }

    }

    /**
     * Adds the BWM contract column to the trunk panel that fillSwitch builds. It must run after
     * fillSwitch, because it reuses that panel by title and rewrites the row rules fillSwitch
     * added.
     */
    protected void fillSwitchWithBWM (
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        fillSwitch(dialogInfoVector, session, pes);

        String [] bwmVars =
        {
            "trunkGroupNewCfgBwmContract"
        };

        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 1"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(bwmVars)));

        DeviceManager dm = DM.getDeviceManager(pes[0].getDeviceName());
        // The index maximum is mapped from bwmContractTableMaxEnt before it is read back. Whatever
        // getIndexMax then returns becomes the default contract for the column.
        DeviceManager.mapIndexMax(bwmVars[0], "bwmContractTableMaxEnt", session, pes[0]);
        long maxId = DeviceManager.getIndexMax(bwmVars[0],pes[0]);
        DMMibNode.get(bwmVars[0],pes[0]).setDefault(maxId);

        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            panelInfo.setIndexType(3);
            panelInfo.setOverrideIgnoreInsertVariable(true);
            // The row rules still hold the three original trunk columns. After the contract column
            // is appended they are given the panel's full variable list, so every rule describes
            // the same column set as the panel.
            if (panelInfo.hasRowRules())
            {
                Array a = panelInfo.getRowRules();
                String []variables = panelInfo.getMibVarsArray();
                for (int i = 0; i < a.size(); i++) 
                    ((RowRule)a.elementAt(i)).setVariables(variables);
            }

            // The WSM and non-WSM browsers differ only in the title key: "TrunkInsertBWM 4" here
            // and "TrunkInsertBWM 1" below.
            SelectionBrowserInfo info = new SelectionBrowserInfo(
                "trunkGroupNewCfgBwmContract",
                false,
                null,
                null,
                session,
                _bwmContractBrowseVars,
                null,
                null,
                null,
                _resources.getString("TrunkInsertBWM 4"),
                "bwmNewCfgContract",
                _resources.getString("TrunkInsertBWM 2"),
                _resources.getString("TrunkInsertBWM 3")
                );

            panelInfo.addBrowser(info);
        }
        else
        {
            SelectionBrowserInfo info = new SelectionBrowserInfo(
                "trunkGroupNewCfgBwmContract",
                false,
                null,
                null,
                session,
                _bwmContractBrowseVars,
                null,
                null,
                null,
                _resources.getString("TrunkInsertBWM 1"),
                "bwmNewCfgContract",
                _resources.getString("TrunkInsertBWM 2"),
                _resources.getString("TrunkInsertBWM 3")
                );
            panelInfo.addBrowser(info);
        }

    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitchWithBWM(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // Each dialog starts from an empty vector, so panels from a previous dialog are never
        // reused.
        Vector dialogInfoVector = new Vector();
        fillSwitchWithBWM(dialogInfoVector, session, pes);

        // The title key is "Dialogs8 85" for WSM devices and "Dialogs8 86" otherwise. The same
        // pair is used by every editSwitch variant.
        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitchWithPortMirroring(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        Vector dialogInfoVector = new Vector();
        fillSwitch(dialogInfoVector, session, pes);
        // The port mirroring panel goes into the same vector after all the switch panels.
        fillPortMirroringTab(dialogInfoVector, session, pes);

        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitchWithPortMirroringWithBWM(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        Vector dialogInfoVector = new Vector();
        // The BWM builder already calls fillSwitch, so fillSwitch must not be called again here.
        fillSwitchWithBWM(dialogInfoVector, session, pes);
        fillPortMirroringTab(dialogInfoVector, session, pes);

        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
    **  Create the Dialog to edit a switch.
    **
    **  @param frame the parent Frame of this dialog.
    **  @param session the snmp session to do the snmp operations with.
    **  @param pes the physical elements to perform the sets on.
    **
    **  @see com.ixrolio.fswitch.dm.DMDialog
    **/
    public DMDialog editSwitch(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        Vector dialogInfoVector = new Vector();
        fillSwitch(dialogInfoVector, session, pes);
        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 85"));
        else
            ed.setTitle(_resources.getString("Dialogs8 86"));
        return ed;
    }

    /**
     * Fills the general, software, TFTP, syslog, trap host and RADIUS panels. TFTP and RADIUS are
     * skipped on WSM devices, and the other panels lose their writable variables there.
     */
    protected void fillSwitchBase(
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        // sysinfo
        String[] baseVars = {
            "sysDescr", "dot1dBaseBridgeAddress", "sysUpTime", "sysName", 
	    "sysLocation", "sysContact",
            "agRtcDate", "agRtcTime", "agNewCfgHttpServerPort",
	    "agNewCfgLoginBanner", 
            "-", "hwPartNumber", "hwRevision", "hwPowerSupplyStatus",
            "hwSensor1Temp", "hwSensor2Temp", "hwSensor3Temp",
            "hwSensor4Temp" 
        };

        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 2"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(baseVars)));
        Class types[] =
        {
            (new String[1]).getClass(),
            (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog),
        };
        Object parameters[] =
        {
            null,
            null,
        };
        panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSwitchGeneral") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral, types, parameters);
        panelInfo.setPrefix("hw");


        // alter for wsms 
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            String[] baseVars2 = { "sysName", "sysLocation", "sysContact",
		"agRtcDate", "agRtcTime", "agNewCfgHttpServerPort",
		"agNewCfgLoginBanner", "hwPowerSupplyStatus",
                "hwRedundantPSPresent", "hwRedundantPSStatus",
            };
            // On WSM devices the general panel is left with sysDescr, dot1dBaseBridgeAddress,
            // sysUpTime, "-", hwPartNumber, hwRevision and the four sensor temperatures.
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(baseVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 119"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 120"));

            String[] browseVars = {
		_resources.getString("Dialogs8 285"),
		_resources.getString("Dialogs8 286")
            };

            // The HTTP server port browser is offered only on non-WSM devices. It is built from
            // port protocol properties with an empty table prefix.
            SelectionBrowserInfo info = new SelectionBrowserInfo(
                "agNewCfgHttpServerPort",
                false,
                null,
                null,
                session,
                browseVars,
                null,
                null,
                null,
		_resources.getString("Dialogs8 287"),
                "",
		_resources.getString("Dialogs8 289"),
		_resources.getString("Dialogs8 288"),
		DMPanel.getPortProtocolProperties(),
		true
            );

            panelInfo.addBrowser(info);
        }

        String[] swVars = {
            "agSoftwareVersion", "agEnabledSwFeatures", "agBootVer",
            "agImage1Ver", "agImage2Ver", "agImageForNxtReset", 
	    "agConfigForNxtReset", "agNewCfgBootp", "-", "agApplyPending"
        };

        // panelInfo is reassigned for each panel. Every call below now applies to the software
        // panel until the next findPanelInfo.
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 4"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(swVars)));
        panelInfo.setPanelType(2);
        panelInfo.setPrefix("ag");


        // alter for wsms
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            String[] swVars2 = { "agNewCfgBootp", "agApplyPending" };
            // On WSM devices the software panel becomes read-only by dropping the BOOTP setting
            // and the apply-pending flag.
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(swVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 123"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 124"));
        }

        if (!DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            String[] tftpVars = {
                "agTftpServer", "agTftpCfgFileName", "agTftpDumpFileName",
                "agTftpImageFileName", "agTftpImage", 
		"agTftpAction", "agTftpLastActionStatus",
            };
    
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 5"));
            panelInfo.addMibVars(new Vector<>(Arrays.asList(tftpVars)));
    
            // A fresh array is allocated so that the arrays already handed to setPanelClass for
            // the general panel are left untouched. The same applies to parameters and to the
            // syslog arrays below.
            types  = new Class[2];
            types[0] = (new String[1]).getClass();
            types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog);
            parameters = new Object[2];
            parameters[0] = null;
            parameters[1] = null;
    
            panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp == null ? class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.EditTftp") : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$EditTftp, types, parameters);
    
            panelInfo.setPrefix("agTftp");
    
            panelInfo.setHelp(_resources.getString("Dialogs8 125"));

        }



        // This applies to whichever panel panelInfo currently holds: the TFTP panel on non-WSM
        // devices, but the software panel on WSM devices, where no TFTP panel is added.
        panelInfo.setUseComboBoxForEnumerations(true);
        // syslog
        String[] syslogVars = {
            "agNewCfgSyslogHost", "agNewCfgSyslog2Host",
            "agNewCfgSyslogFac", "agNewCfgSyslog2Fac"
        };

        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 3"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(syslogVars)));

        types  = new Class[2];
        types[0] = (new String[1]).getClass();
        types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null ?  class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog") : class$com$ixrolio$fswitch$dm$DMDialog);
        parameters = new Object[2];
        parameters[0] = null;
        parameters[1] = null;
        // The syslog panel reuses the general panel class with the same two-entry signature.
        panelInfo.setPanelClass(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral == null ? class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSwitchGeneral") : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditSwitchGeneral, types, parameters);

        panelInfo.setPrefix("agNewCfg");
        panelInfo.setUseComboBoxForEnumerations(true);


        // alter for wsms.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            String[] syslogVars2 = { "agNewCfgSyslogHost", 
                "agNewCfgSyslog2Host", "agNewCfgSyslog2Fac"
            };
            // On WSM devices only agNewCfgSyslogFac remains in the syslog panel.
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(syslogVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 121"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 122"));
        }

        // Traphost
        String[] trapVars = {
            "agNewCfgTrapHostIpAddr.1", "agNewCfgTrapHostCommString.1",
            "agNewCfgTrapHostIpAddr.2", "agNewCfgTrapHostCommString.2", 
                "snmpEnableAuthenTraps"
        };

        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 6"));
        // The ".1" and ".2" suffixes address the first and second trap host rows directly, so this
        // is a fixed two-host form rather than a table.
        panelInfo.addMibVars(new Vector<>(Arrays.asList(trapVars)));
        panelInfo.setPanelType(2);
        panelInfo.setPrefix("agNewCfgTrapHost");


        // alter for wsms.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            String[] trapVars2 = { "agNewCfgTrapHostIpAddr.1",
                "agNewCfgTrapHostIpAddr.2", "agNewCfgTrapHostCommString.2"
            };
            // On WSM devices only agNewCfgTrapHostCommString.1 and snmpEnableAuthenTraps remain.
            panelInfo.removeMibVars(new Vector<>(Arrays.asList(trapVars2)));
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 126"));
        }
        else
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 127"));
        }


        // Radius
        if (!DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            String[] radiusVars = {
                "radNewCfgPrimaryIpAddr", "radNewCfgSecondaryIpAddr", 
                    "radNewCfgPort", "radNewCfgTimeout", "radNewCfgRetries",
                "radNewCfgState", "radNewCfgAuthenString",
            };

            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 7"));
            panelInfo.addMibVars(new Vector<>(Arrays.asList(radiusVars)));
            panelInfo.setPanelType(2);
            panelInfo.setPrefix("radNewCfg");

            panelInfo.setHelp(_resources.getString("Dialogs8 128"));
        }

    }

    protected void fillPortMirroringTab(
        Vector dialogInfoVector,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        String[] mirrorVars = {
            "pmNewCfgState", "pmNewCfgMonitoringPort",
            "pmNewCfgMirroredPort", "pmNewCfgMonitoredTraffic"
        };

        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 8"));
        panelInfo.addMibVars(new Vector<>(Arrays.asList(mirrorVars)));
        panelInfo.setPanelType(2);
        panelInfo.setPrefix("pmNewCfg");

        panelInfo.setUseComboBoxForEnumerations(true);

        // alter for wsms
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        {
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8 129"));
        }
        else
        {
            // On non-WSM devices, the monitoring and mirrored port values are bounded by the
            // device's port table size from agPortTableMaxEnt. WSM devices get no such bound.
            DM.getDeviceManager(pes[0].getDeviceName()).mapIndexMax("pmNewCfgMonitoringPort", "agPortTableMaxEnt", session, pes[0]);
            DM.getDeviceManager(pes[0].getDeviceName()).mapIndexMax("pmNewCfgMirroredPort", "agPortTableMaxEnt", session, pes[0]);

            panelInfo.setHelp(_resources.getString("Dialogs8 130"));
        }

    }

    /**
     * Builds the port edit dialog. Its title key is "Dialogs8 87" on WSM devices and "Dialogs8 88"
     * otherwise.
     */
    public DMDialog editPort(
        JFrame frame,
        SnmpSession session,
        PhysicalElement pes[]
        )
    {
        Vector dialogInfoVector = new Vector();
        fillEditPort(dialogInfoVector, session, pes);

        DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
            ed.setTitle(_resources.getString("Dialogs8 87"));
        else
            ed.setTitle(_resources.getString("Dialogs8 88"));

        return(ed);
    }

}
