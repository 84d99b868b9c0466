package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Fills in panel settings for the SLB statistics dialog, using resource strings from the shared
 * bundle loaded in the static block.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{
    /**
     * Loaded once when the class initializes. A missing bundle throws MissingResourceException and
     * the class fails to load.
     */
    static ResourceBundle _resources;
    static Class class$com$ixrolio$fswitch$dm$DMDialog;
    static Class class$java$lang$String;
    static Class class$com$ixrolio$fswitch$lib$util$Array;
    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable;
    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable;
    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8;
    static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8;
    
    // Sets up the SLB statistics panels; table panels get a graph class when indexes were discovered,
    // otherwise a polling edit table.
    protected void fillGraphSLB(final Vector dialogInfoVector, final SnmpSession session, final PhysicalElement[] pes) {
        // The index variable must stay at position 0. Index-max mapping and discovery both read
        // rServerVars[0].
        final String[] rServerVars = { "slbStatRServerIndex", "slbCurCfgRealServerName", "slbStatRServerCurrSessions", "slbStatRServerTotalSessions", "slbStatRServerHighestSessions", "slbStatRServerHCOctetsHigh32", "slbStatRServerHCOctetsLow32", "slbStatRServerFailures" };
        // Must run before getIndexMax below, which reads the maximum this call maps from
        // slbRealServerMaxSize for the same variable.
        DeviceManager.mapIndexMax(rServerVars[0], "slbRealServerMaxSize", session, pes[0]);
        Discover.getInstance();
        // The discovered index count is bounded by the mapped table maximum. An empty result
        // selects the poll edit table further down.
        final Array rServerIndexes = Discover.discoverIndexes(rServerVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(rServerVars[0]));
        // Panels are looked up by their localized title. A key missing from the bundle throws
        // MissingResourceException before any panel is changed.
        PanelInfo panelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 53"));
        panelInfo.setPrefix("slbStatRServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 221"));
        }
        else {
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 222"));
        }
        panelInfo.addMibVars(new Vector(Arrays.asList(rServerVars)));
        // Panel indexes are set only when discovery found rows. The edit-table path leaves them
        // unset.
        if (rServerIndexes.size() > 0) {
            panelInfo.setPanelIndexes(rServerIndexes);
            // These five types must match the parameter array one for one. The graph table gets
            // String[], DMDialog, Array and two Strings. The edit table below takes the same list
            // without the Array.
            final Class[] rServerGraphTypes = new Class[5];
            final String[] rServerGraphTemp = new String[1];
            // The class of a String[] instance, which is String[].class.
            rServerGraphTypes[0] = rServerGraphTemp.getClass();
            // Each Class object is resolved by name on first use and kept in its static field, so
            // later panels reuse it.
            rServerGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            rServerGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            rServerGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            rServerGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] rServerGraphParams = new Object[5];
            // Positions 0 and 1 are left null here. Only the index array and the two counter names
            // are supplied.
            rServerGraphParams[0] = null;
            rServerGraphParams[1] = null;
            // Passes the same indexes just stored on the panel, so the graph rows match the
            // discovered real servers.
            rServerGraphParams[2] = panelInfo.getPanelIndexes();
            // The upper and lower 32-bit halves of the octet counter are named separately so the
            // table can read them as one pair. Keep the high name before the low one.
            rServerGraphParams[3] = "slbStatRServerHCOctetsHigh32";
            rServerGraphParams[4] = "slbStatRServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable"))), rServerGraphTypes, rServerGraphParams);
        }
        else {
            // On WSM-capable devices the index type changes only when no indexes were discovered.
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                panelInfo.setIndexType(3);
            }
            // The edit table takes four parameters, with no index array, because no rows were
            // discovered.
            final Class[] rServerEditTypes = new Class[4];
            final String[] rServerEditTemp = new String[1];
            rServerEditTypes[0] = rServerEditTemp.getClass();
            rServerEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            rServerEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            rServerEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] rServerEditParams = new Object[4];
            rServerEditParams[0] = null;
            rServerEditParams[1] = null;
            rServerEditParams[2] = "slbStatRServerHCOctetsHigh32";
            rServerEditParams[3] = "slbStatRServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable"))), rServerEditTypes, rServerEditParams);
        }
        final String[] portVars = { "slbStatPortRealServerPortIndex", "slbStatPortRealServerServerIndex", "slbStatPortRealServerCurrSessions", "slbStatPortRealServerTotalSessions", "slbStatPortRealServerHCOctetsHigh32", "slbStatPortRealServerHCOctetsLow32" };
        // From here on, panelInfo also points at the real-server-port panel. Every panelInfo call
        // up to the group section changes this panel, not the real-server panel.
        final PanelInfo portPanelInfo = panelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 52"));
        portPanelInfo.addMibVars(new Vector(Arrays.asList(portVars)));
        Array portIndexes;
        try {
            // Port discovery sits inside the try, unlike the other sections. Any failure while
            // mapping or discovering falls back to an empty index list and therefore to the
            // RealServerPortTable8 edit view.
            DeviceManager.mapIndexMax(portVars[0], "agPortTableMaxEnt", session, pes[0]);
            DeviceManager.mapIndexMax(portVars[1], "slbRealServerMaxSize", session, pes[0]);
            Discover.getInstance();
            // Rows are keyed by both port and real server, so the bound is the product of the two
            // maxima. For example, 24 ports times 256 servers allows up to 6144 indexes.
            portIndexes = Discover.discoverIndexes(portVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(portVars[0]) * pes[0].getPEInfo().getIndexMax(portVars[1]));
        }
        catch (Exception ex) {
            portIndexes = new Array();
        }
        if (portIndexes.size() > 0) {
            // Stored before the parameter array is built, because position 2 reads it back from
            // the panel.
            panelInfo.setPanelIndexes(portIndexes);
            final Class[] portGraphTypes = new Class[5];
            final String[] portGraphTemp = new String[1];
            portGraphTypes[0] = portGraphTemp.getClass();
            portGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            portGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            portGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            portGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] portGraphParams = new Object[5];
            portGraphParams[0] = null;
            portGraphParams[1] = null;
            portGraphParams[2] = panelInfo.getPanelIndexes();
            portGraphParams[3] = "slbStatPortRealServerHCOctetsHigh32";
            portGraphParams[4] = "slbStatPortRealServerHCOctetsLow32";
            // Same five-argument shape as the real-server graph, but with a port-specific graph
            // class.
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8 != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8 : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortGraphTable8 = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortGraphTable8"))), portGraphTypes, portGraphParams);
        }
        else {
            final Class[] portEditTypes = new Class[4];
            final String[] portEditTemp = new String[1];
            portEditTypes[0] = portEditTemp.getClass();
            portEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            portEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            portEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] portEditParams = new Object[4];
            portEditParams[0] = null;
            portEditParams[1] = null;
            portEditParams[2] = "slbStatPortRealServerHCOctetsHigh32";
            portEditParams[3] = "slbStatPortRealServerHCOctetsLow32";
            panelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8 != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8 : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$RealServerPortTable8 = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortTable8"))), portEditTypes, portEditParams);
        }
        // The prefix is set after the panel class here, while the other sections set it before.
        // Both orders leave the same prefix on the panel.
        panelInfo.setPrefix("slbStatPortRealServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            // Unlike the other table panels, the port panel sets WSM index type 3 whether or not
            // indexes were found, and it also sets the insert-variable override.
            panelInfo.setOverrideIgnoreInsertVariable(true);
            panelInfo.setIndexType(3);
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 219"));
        }
        else {
            panelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 220"));
        }
        final String[] groupVars = { "slbStatGroupIndex", "slbCurCfgGroupName", "slbStatGroupCurrSessions", "slbStatGroupTotalSessions", "slbStatGroupHighestSessions", "slbStatGroupHCOctetsHigh32", "slbStatGroupHCOctetsLow32" };
        // Must precede getIndexMax on the next discovery call, for the same reason as the
        // real-server mapping.
        DeviceManager.mapIndexMax(groupVars[0], "slbGroupTableMaxSize", session, pes[0]);
        Discover.getInstance();
        final Array groupIndexes = Discover.discoverIndexes(groupVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(groupVars[0]));
        PanelInfo groupPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 54"));
        groupPanelInfo.setPrefix("slbStatGroup");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            groupPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 223"));
        }
        else {
            groupPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 224"));
        }
        groupPanelInfo.addMibVars(new Vector(Arrays.asList(groupVars)));
        // Same choice as for real servers: HiLoGraphTable when groups were discovered,
        // HiLoPollEditTable otherwise.
        if (groupIndexes.size() > 0) {
            groupPanelInfo.setPanelIndexes(groupIndexes);
            final Class[] groupGraphTypes = new Class[5];
            final String[] groupGraphTemp = new String[1];
            groupGraphTypes[0] = groupGraphTemp.getClass();
            groupGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            groupGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            groupGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            groupGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] groupGraphParams = new Object[5];
            groupGraphParams[0] = null;
            groupGraphParams[1] = null;
            // Read back from groupPanelInfo, which was set just above, so the graph rows match the
            // discovered groups.
            groupGraphParams[2] = groupPanelInfo.getPanelIndexes();
            groupGraphParams[3] = "slbStatGroupHCOctetsHigh32";
            groupGraphParams[4] = "slbStatGroupHCOctetsLow32";
            groupPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable"))), groupGraphTypes, groupGraphParams);
        }
        else {
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                groupPanelInfo.setIndexType(3);
            }
            final Class[] groupEditTypes = new Class[4];
            final String[] groupEditTemp = new String[1];
            groupEditTypes[0] = groupEditTemp.getClass();
            groupEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            groupEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            groupEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] groupEditParams = new Object[4];
            groupEditParams[0] = null;
            groupEditParams[1] = null;
            groupEditParams[2] = "slbStatGroupHCOctetsHigh32";
            groupEditParams[3] = "slbStatGroupHCOctetsLow32";
            groupPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable"))), groupEditTypes, groupEditParams);
        }
        // Index variable first, as in the other lists. This list has no configured-name column,
        // unlike the real-server and group lists.
        final String[] vServerVars = { "slbStatVServerIndex", "slbStatVServerCurrSessions", "slbStatVServerTotalSessions", "slbStatVServerHighestSessions", "slbStatVServerHCOctetsHigh32", "slbStatVServerHCOctetsLow32", "slbStatVServerHeaderHits", "slbStatVServerHeaderMisses", "slbStatVServerHeaderTotalSessions" };
        DeviceManager.mapIndexMax(vServerVars[0], "slbVirtServerTableMaxSize", session, pes[0]);
        Discover.getInstance();
        final Array vServerIndexes = Discover.discoverIndexes(vServerVars[0], session, pes[0], pes[0].getPEInfo().getIndexMax(vServerVars[0]));
        // otherPanelInfo is reused for each remaining panel. Every later block reassigns it before
        // making changes.
        PanelInfo otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 55"));
        otherPanelInfo.setPrefix("slbStatVServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 225"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 226"));
        }
        otherPanelInfo.addMibVars(new Vector(Arrays.asList(vServerVars)));
        // Same graph-or-edit choice as for the other statistics tables.
        if (vServerIndexes.size() > 0) {
            otherPanelInfo.setPanelIndexes(vServerIndexes);
            final Class[] vServerGraphTypes = new Class[5];
            final String[] vServerGraphTemp = new String[1];
            vServerGraphTypes[0] = vServerGraphTemp.getClass();
            vServerGraphTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            vServerGraphTypes[2] = ((Dialogs8.class$com$ixrolio$fswitch$lib$util$Array != null) ? Dialogs8.class$com$ixrolio$fswitch$lib$util$Array : (Dialogs8.class$com$ixrolio$fswitch$lib$util$Array = class$("com.ixrolio.fswitch.lib.util.Array")));
            vServerGraphTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            vServerGraphTypes[4] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] vServerGraphParams = new Object[5];
            vServerGraphParams[0] = null;
            vServerGraphParams[1] = null;
            vServerGraphParams[2] = otherPanelInfo.getPanelIndexes();
            vServerGraphParams[3] = "slbStatVServerHCOctetsHigh32";
            vServerGraphParams[4] = "slbStatVServerHCOctetsLow32";
            otherPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoGraphTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoGraphTable"))), vServerGraphTypes, vServerGraphParams);
        }
        else {
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                otherPanelInfo.setIndexType(3);
            }
            final Class[] vServerEditTypes = new Class[4];
            final String[] vServerEditTemp = new String[1];
            vServerEditTypes[0] = vServerEditTemp.getClass();
            vServerEditTypes[1] = ((Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog != null) ? Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog : (Dialogs8.class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")));
            vServerEditTypes[2] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            vServerEditTypes[3] = ((Dialogs8.class$java$lang$String != null) ? Dialogs8.class$java$lang$String : (Dialogs8.class$java$lang$String = class$("java.lang.String")));
            final Object[] vServerEditParams = new Object[4];
            vServerEditParams[0] = null;
            vServerEditParams[1] = null;
            vServerEditParams[2] = "slbStatVServerHCOctetsHigh32";
            vServerEditParams[3] = "slbStatVServerHCOctetsLow32";
            otherPanelInfo.setPanelClass(((Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable != null) ? Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable : (Dialogs8.class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$HiLoPollEditTable = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.HiLoPollEditTable"))), vServerEditTypes, vServerEditParams);
        }
        final String[] realServerInfoVars = { "slbRealServerInfoIndex", "slbCurCfgRealServerName", "slbRealServerInfoIpAddr", "slbRealServerInfoState", "slbRealServerInfoOverflow", "slbRealServerInfoSwitchPort", "slbRealServerInfoHealthLayer", "slbRealServerMacAddr" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 56"))).addMibVars(new Vector(Arrays.asList(realServerInfoVars)));
        // This info panel is never indexed by discovery. It gets only its variables, panel type,
        // prefix and help.
        otherPanelInfo.setPanelType(5);
        otherPanelInfo.setPrefix("slbRealServer");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setIndexType(3);
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 227"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 228"));
        }
        // The FTP panel sets no prefix and has no WSM-specific branch. It uses the same help text
        // on every device.
        final String[] ftpVars = { "ftpSlbStatTotal", "ftpNatStatTotal" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8_3_19 1"))).addMibVars(new Vector(Arrays.asList(ftpVars)));
        otherPanelInfo.setPanelType(3);
        otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8_3_19 2"));
        final String[] dnsVars = { "dnsStatInGoodDnsRequests", "dnsStatInBadDnsRequests" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs100 61"))).addMibVars(new Vector(Arrays.asList(dnsVars)));
        otherPanelInfo.setPanelType(3);
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setIndexType(3);
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs100 62"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs100 63"));
        }
        final String[] maintVars = { "slbStatMaintBackupServActs", "slbStatMaintOverflowServActs" };
        (otherPanelInfo = this.findPanelInfo(dialogInfoVector, Dialogs8._resources.getString("Dialogs8 63"))).addMibVars(new Vector(Arrays.asList(maintVars)));
        otherPanelInfo.setPanelType(3);
        // An explicit empty prefix, unlike the info panels above, which set a named prefix.
        otherPanelInfo.setPrefix("");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            otherPanelInfo.setIndexType(3);
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 241"));
        }
        else {
            otherPanelInfo.setHelp(Dialogs8._resources.getString("Dialogs8 242"));
        }
    }
    
    static {
        Dialogs8._resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    }
}
