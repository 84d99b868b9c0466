/*
 * Adapts the inherited dialog layout for a newer set of MIB variables by overriding fill methods
 * for the switch, SLB, GSLB, port, URL and IP dialogs. Each override first runs the parent
 * version, which builds the panels, then finds panels by their resource-text titles and adds,
 * removes or reconfigures MIB variables on them. The management-network panel becomes a table
 * panel with insert, delete, size-limit, prefix and help settings, and the port and URL statistics
 * panels get long counter lists. One shared instance comes from getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs10_1_1_0
        extends Dialogs10_0_30_5 {

    /**
     * Hides the parent's field of the same name; both load the same bundle, and every panel title
     * and help key below is read from it, throwing MissingResourceException if absent.
     */
    static ResourceBundle _resources =
            ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."
                    + "alteon.resources.Resources");

    /**
     * Separate from the parent's _instance, so the parent's getInstance and this one each return
     * an object of their own class.
     */
    static Dialogs10_1_1_0 _instance = null;

    protected Dialogs10_1_1_0() {

    }

    /**
     * Lazily creates the instance on the first call and returns that same object afterwards.
     */
    public static Object getInstance() {

        if (_instance == null) {

            _instance = new Dialogs10_1_1_0();
        }

        return _instance;
    }

    protected void fillSwitch(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes) {

        // Always call the parent method
        super.fillSwitch(dialogInfoVector, session, pes);

        // Each name here starts with the "agNewCfgMgmtNet" prefix set on this panel below, as does
        // the delete variable.
        String[] mgmtNetVars = {"agNewCfgMgmtNetIndex",
                "agNewCfgMgmtNetSubnet",
                "agNewCfgMgmtNetMask"};
        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs21_0_1_0 34"));

        // Add the new mgmt table network variables to the mgmt
        // net panel.
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(mgmtNetVars)));

        // Set the table panel type
        panelInfo.setPanelType(1);

        // Set the insert and delete variables
        panelInfo.setInsert(1,
                "agNewCfgMgmtNetIndex");
        // The insert call names the index variable and the delete call names a separate delete
        // variable, and setMaxSize pairs the same index variable with a max-size variable.
        panelInfo.setDelete(2,
                "agNewCfgMgmtNetDelete");

        // Set up the max size
        panelInfo.setMaxSize("agNewCfgMgmtNetIndex",
                "agMgmtNetTableMaxSize");

        // Set the prefix
        panelInfo.setPrefix("agNewCfgMgmtNet");

        // Set the help file
        panelInfo.setHelp(
                _resources.getString("Dialogs21_0_1_0 35"));

        // Remove the old mgmt net stuff, since it is now
        // handled by the mgmt net table.
        String[] mgmtRemoveVars = {"agNewCfgMgmtNetwork",
                "agNewCfgMgmtMask"};

        // The variable now points to a different panel; the old network and mask variables removed
        // here move to the table panel configured above.
        panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 2"));
        panelInfo.removeMibVars(new Vector<String>(Arrays.asList(mgmtRemoveVars)));

        // Add the new syslog severity level vars to syslog panel
        String[] syslogVars = {"agNewCfgSyslogSev",
                "agNewCfgSyslog2Sev"};
        // Unlike the other additions, the severity variables are placed relative to
        // agNewCfgSyslog2Fac, a variable the syslog panel built by the parent is expected to hold.
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 3"));
        panelInfo.insertMibVarsAfter("agNewCfgSyslog2Fac",
                new Vector(Arrays.asList(syslogVars)));
    }


    /**
     * Adds a single submac variable to the panel titled by "Dialogs8 28" after the parent has
     * built it.
     */
    protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session,
                               PhysicalElement[] pes) {

        // Always call the parent method
        super.fillEditSLB(dialogInfoVector, session, pes);

        String[] submacVars = {"slbNewCfgSubmac"};
        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 28"));

        panelInfo.addMibVars(new Vector(Arrays.asList(submacVars)));

    }

    /**
     * The parent version, from Dialogs10_0_30_5, has already removed the two lookup variables from
     * the "Dialogs8 34" panel, so that panel ends up with host lookups in their place.
     */
    protected void fillEditGSLB(Vector dialogInfoVector, SnmpSession session,
                                PhysicalElement[] pes) {

        // Always call the parent method
        super.fillEditGSLB(dialogInfoVector, session, pes);

        // Add the no remote and encrypt vars
        String[] genVars = {"gslbNewCfgGenNoremote",
                "gslbNewCfgGenEncrypt"};
        // The no-remote and encrypt variables go to a different panel, keyed "Dialogs8 32".
        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 32"));
        panelInfo.addMibVars(new Vector(Arrays.asList(genVars)));

        // Add the hostLookup variable
        String[] hostLookupVars = {"gslbNewCfgGenHostLookups"};
        panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 34"));
        panelInfo.addMibVars(new Vector(Arrays.asList(hostLookupVars)));

    }

    /**
     * Changes two panels: one extra discard counter on the "Dialogs8 67" panel, then a full
     * maintenance-statistics panel built on the "Dialogs11_0 246" panel.
     */
    protected void fillGraphPort(Vector dialogInfoVector, SnmpSession session,
                                 PhysicalElement[] pes) {

        // Always call the parent method
        super.fillGraphPort(dialogInfoVector, session, pes);

        // Add the VMA discards statistic
        String[] vmaVars = {"slbStatPortMaintVMAdiscards"};
        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 67"));


        panelInfo.addMibVars(new Vector(Arrays.asList(vmaVars)));


        // Port Maintenance Statistics
        String[] portStatVars = {"portMaintStatsDdwOvflo",
                "portMaintStatsDdwOvfloOvflo",
                "portMaintStatsDmaRdOverrun",
                "portMaintStatsDmaRdUnderrun",
                "portMaintStatsDmaWrOverrun",
                "portMaintStatsDmaWrUnderrun",
                "portMaintStatsTxFlowCntrled",
                "portMaintStatsRxFlowCntrled",
                "portMaintStatsLinkStateChange",
                "portMaintStatsMacRxBufClean",
                "portMaintStatsPfdbFreeEmpty",
                "portMaintStatsMacRxBufCldma",
                "portMaintStatsResolveErrNoddw",
                "portMaintStatsMacRxBufCldmaOvflo",
                "portMaintStatsLearnErrNoddw",
                "portMaintStatsMacRxBufClMacDescrO",
                "portMaintStatsDeleteMiss",
                "portMaintStatsMacRxBufClMacDescr1",
                "portMaintStatsTxOvfloOvflo",
                "portMaintStatsMacRxBufClMacDescrN",
                "portMaintStatsMacRxErrCRC",
                "portMaintStatsMacRxErrCollided",
                "portMaintStatsMacRxErrLinkErr",
                "portMaintStatsMacRxErrPhyErr",
                "portMaintStatsMacRxErrNibble",
                "portMaintStatsMacRxErrAbort",
                "portMaintStatsMacRxErrRunt",
                "portMaintStatsMacRxErrNoBuffer",
                "portMaintStatsMacRxErrOver32k",
                "portMaintStatsMacRxErrOver16k",
                "portMaintStatsMacRxErrOver9k"};
        // Every name in the list above begins with "portMaintStats", the prefix set on this panel.
        panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 246"));
        panelInfo.addMibVars(new Vector(Arrays.asList(portStatVars)));
        // Uses the same panel type number as the URL statistics panel.
        panelInfo.setPanelType(3);
        panelInfo.setPrefix("portMaintStats");
        panelInfo.setHelp(_resources.getString("Dialogs11_0 247"));
    }


    /**
     * Configures the URL maintenance panel like the port statistics one: the same panel type, a
     * prefix every listed name begins with ("urlMaintStat") and a help key.
     */
    protected void fillGraphURL(Vector dialogInfoVector, SnmpSession session,
                                PhysicalElement[] pes) {

        // Always call the parent method
        super.fillGraphURL(dialogInfoVector, session, pes);

        // URL Maintenance Statistics
        String[] urlStatVars = {"urlMaintStatCliResetClient",
                "urlMaintStatCliResetServer",
                "urlMaintStatConnSplicing",
                "urlMaintStatHalfOpen",
                "urlMaintStatSwitchRetries",
                "urlMaintStatRED",
                "urlMaintStatCurrentSPmemory",
                "urlMaintStatCurrentSPmemory1",
                "urlMaintStatCurrentSPmemory2",
                "urlMaintStatCurrentSPmemory3",
                "urlMaintStatCurrentSPmemory4",
                "urlMaintStatCurrentSPmemory5",
                "urlMaintStatCurrentSPmemory6",
                "urlMaintStatCurrentSPmemory7",
                "urlMaintStatCurrentSPmemory8",
                "urlMaintStatSeqBuffers",
                "urlMaintStatSeqHighest",
                "urlMaintStatUrlBuffersUsed",
                "urlMaintStatUrlBuffersHighest",
                "urlMaintStatSPbuffers",
                "urlMaintStatSPbuffersHighest",
                "urlMaintStatAllocFailSEQ",
                "urlMaintStatAllocFailUbuf",
                "urlMaintStatMaxSessions",
                "urlMaintStatMaxFrames",
                "urlMaintStatMaxBytes",
                "urlMaintStatCurrentSPmemory1Low",
                "urlMaintStatCurrentSPmemory2Low",
                "urlMaintStatCurrentSPmemory3Low",
                "urlMaintStatCurrentSPmemory4Low",
                "urlMaintStatCurrentSPmemory5Low",
                "urlMaintStatCurrentSPmemory6Low",
                "urlMaintStatCurrentSPmemory7Low",
                "urlMaintStatCurrentSPmemory8Low"};
        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 202"));
        panelInfo.addMibVars(new Vector(Arrays.asList(urlStatVars)));
        panelInfo.setPanelType(3);
        panelInfo.setPrefix("urlMaintStat");
        panelInfo.setHelp(_resources.getString("Dialogs11_0 203"));
    }


    /**
     * Adds the three current-connection counters for outbound, inbound and listening TCP
     * connections to the panel keyed "Dialogs8 74".
     */
    protected void fillGraphIPInformation(Vector dialogInfoVector,
                                          SnmpSession session,
                                          PhysicalElement[] pes) {

        // Always call parent method
        super.fillGraphIPInformation(dialogInfoVector, session, pes);

        // Add the current outbound connections, current inbound connections
        // and current listen connections
        String[] tcpStatVars = {"tcpStatCurOutConns",
                "tcpStatCurInConns",
                "tcpStatCurLstnConns"};
        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 74"));
        panelInfo.addMibVars(new Vector(Arrays.asList(tcpStatVars)));

    }
}
