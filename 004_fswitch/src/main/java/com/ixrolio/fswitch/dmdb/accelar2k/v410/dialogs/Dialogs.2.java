package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSAMTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6InterfaceTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device dialogs for this release. Each method returns a new DMDialog whose pages are
 * added with setAttr. The only state kept between calls is the cached insert form class.
 */
public class Dialogs {

    // Cached class of the IPv6 insert form, loaded on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = null;

    /**
     * Builds the SAM card dialog with two tables, "General" for the isd cluster and "Server" for
     * SSL servers. Each table gets its own index array holding 0.
     */
    public DMDialog editSamCard(JFrame acView, SnmpSession snmpSession, PhysicalElement[] pe) {
        DMDialog dialog = new DMDialog(acView,snmpSession,pe,null);
        String[] colSSLinterf = new String[] {
                "isdIndex",
                "isdIP",
                "isdType",
                "isdOperStatus",
                "sslBladeSlotNo"
        }; // These are the objects you want to appear in the dialog (as columns).
        EditSAMTable eTableSSLinterf = new EditSAMTable(colSSLinterf, dialog);
        int[] tableIndex = new int[1];
        tableIndex[0]=0;
        eTableSSLinterf.setIndex(tableIndex);
        dialog.setAttr(eTableSSLinterf,"General","isd","SAM/isdCluster");

        String[] colSSLserver = new String[] {
                "sslServerIndex",
                "sslServerName",
                "sslServerIp",
                "sslServerPort",
                "sslServerRIp",
                "sslServerRPort",
                "sslServerProtocol",
                "sslServerType",
                "sslServerProxyMode",
                "sslServerCacheSize",
                "sslServerCacheTimeout",
                "sslServerStatus"
        }; // These are the objects you want to appear in the dialog (as columns).
        EditSAMTable eTableSSLserver = new EditSAMTable(colSSLserver, dialog);
        int[] tableIndex1 = new int[1];
        tableIndex1[0]=0;
        eTableSSLserver.setIndex(tableIndex1);
        dialog.setAttr(eTableSSLserver,"Server","ssl","SAM/sslServer");

        return dialog;
    } // editSamCard

    /**
     * Builds the SAM statistics dialog with a "Global" page and a "SSL-Blade Stats" page, both
     * read through EditSAMTable.
     */
    public DMDialog editSamStat(JFrame acView, SnmpSession snmpSession, PhysicalElement[] pe) {
        DMDialog dialog = new DMDialog(acView,snmpSession,pe,null);
        String[] stcolssls = new String[] {
                "sslBladeAvgConnRate",
                "sslBladeMaxConnRate",
                "sslBladeConns",
                "sslBladeMaxConns",
                "sslBladeSucceed",
                "sslBladeClearInput",
                "sslBladeClearOutput",
                "sslBladeRequests",
                "sslBladeRRequests",
                "sslBladeHandshakes",
                "sslBladeTpsLimits",
                "sslBladeConnLimits",
                "sslBladeSessMisses",
                "sslBladeSessTimeout",
                "sslBladeCacheFull",
                "sslBladeHandshakeLimits",
                "sslBladeCEccErrors",
                "sslBladeUCEccErrors",
                "sslBladePCIParityErrs",
                "sslBladeAddrErrs",
                "sslBladeTotalTerm",
                "sslBladeBadCryptoRcv",
                "sslBladeBadCryptoSnd",
                "sslBladeReset",
                "sslBladeTimeout",
                "sslBladeHandshakeFail",
                "sslBladeProtoViolation",
                "sslBladeOther"
        };
        String [] stserver = new String[] {
                "sslServerStatIndex",
                "sslBladeServiceName",
                "sslBladeServiceStartTime",
                "sslBladeMSessAccept",
                "sslBladeMSessAcceptRenegotiate",
                "sslBladeMSessAcceptGood",
                "sslBladeMSessMiss",
                "sslBladeMSessTimeout",
                "sslBladeMSessCacheFull",
                "sslBladeMSessCacheHit"
        };
        int[] tableIndex = new int[1];
        tableIndex[0]=0;
        EditSAMTable eTableSSLGL = new  EditSAMTable(stcolssls,dialog);
        eTableSSLGL.setIndex(tableIndex);
        dialog.setAttr(eTableSSLGL,"Global","ssl","SAM/sslGlobal");

        EditSAMTable eTableStServer = new  EditSAMTable(stserver,dialog);
        // This is the same array object given to the Global table, so a change made to it through
        // one table is seen by the other.
        eTableStServer.setIndex(tableIndex);
        dialog.setAttr(eTableStServer,"SSL-Blade Stats","sslBlade","SAM/sslBladeStat");

        return dialog;
    }

    /**
     * Builds a single-form fan dialog whose columns depend on the discovered device type.
     */
    public DMDialog editFan(JFrame acView, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(acView,snmpSession);

        String[] colsFan;
        // The ambient temperature column is shown only when the device type is not CO. CO devices
        // get just the id and status.
        if (!DmId.isCO(Discover.getDeviceType())) {
            colsFan = new String[] {
                    "rcChasFanId",
                    "rcChasFanOperStatus",
                    "rcChasFanAmbientTemperature",
            }; // These are the objects you want to appear in the dialog (as columns).
        } else {
            colsFan = new String[] {
                    "rcChasFanId",
                    "rcChasFanOperStatus"
            }; // These are the objects you want to appear in the dialog (as columns).
        }
        EditForm eForm = new EditForm(colsFan, dialog);
        dialog.setAttr(eForm,"Detail", "rcChasFan", "Fan");
        return dialog;
    } //editFan


    /**
     * Builds a one-form dialog showing the MDA card type and description.
     */
    public DMDialog editMda(JFrame acView, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(acView,snmpSession);

        String[] colsMdc = new String[] {
                "rc2kMdaCardType",
                "rc2kMdaCardDescription",
        }; // These are the objects you want to appear in the dialog (as columns).

        EditForm eForm = new EditForm(colsMdc, dialog);
        eForm.setIndexType(2);

        dialog.setAttr(eForm,"MDA","rc2kMdaCard","rc2kMdaCard");
        return dialog;
    }


    /**
     * Adds five pages in this order: IPv4 port settings, CPU route table, IPv6 interface, IPv6
     * addresses and IPv6 route table. The last four allow rows to be added and removed through
     * their row status columns.
     */
    public DMDialog editMgmtPort(JFrame acView, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(acView,snmpSession);

        String[] cols = new String[] {
                "rc2kCpuEthernetPortIfIndex",
                "rc2kCpuEthernetPortDescr",
                "rc2kCpuEthernetPortAdminStatus",
                "rc2kCpuEthernetPortOperStatus",
                "-",
                "rc2kCpuEthernetPortMgmtMacAddr",
                "rc2kCpuEthernetPortAddr",
                "rc2kCpuEthernetPortMask",
                "-",
                "rc2kCpuEthernetPortAutoNegotiate",
                "rc2kCpuEthernetPortAdminDuplex",
                "rc2kCpuEthernetPortOperDuplex",
                "rc2kCpuEthernetPortAdminSpeed",
                "rc2kCpuEthernetPortOperSpeed",
                "rc2kCpuEthernetPortEnableBootp",
        };

        EditForm eForm = new MgmtPortForm(cols, dialog);

        dialog.setAttr(eForm,"Mgmt Port-IP","rc2kCpuEthernetPort","mgmtPort");

        // Reassigning cols does not touch the form built above, which keeps its own reference to
        // the earlier array.
        cols = new String[] {
                "rc2kCpuEthernetPortRouteNetwork",
                "rc2kCpuEthernetPortRouteGateway",
        };

        EditTable eTable = new EditTable(cols, dialog);
        int [] tableIndex = new int[] {0};
        eTable.setIndex(tableIndex);
        // In SNMPv2 RowStatus, 4 is createAndGo and 6 is destroy. Each value is paired with the
        // row status column of the table it acts on.
        eTable.setInsert(4,"rc2kCpuEthernetPortRouteRowStatus");
        eTable.setDelete(6,"rc2kCpuEthernetPortRouteRowStatus");

        dialog.setAttr(eTable,"CPU Route Table","rc2kCpuEthernetPortRoute","CpuPortRoute");

        cols = new String[] {
                "rcIpv6InterfaceIfIndex",
                "rcIpv6InterfaceIdentifier",
                "rcIpv6InterfaceIdentifierLength",
                "rcIpv6InterfaceDescr",
                "rcIpv6InterfaceVlanId",
                "rcIpv6InterfaceType",
                "rcIpv6InterfaceReasmMaxSize",
                "rcIpv6InterfacePhysAddress",
                "rcIpv6InterfaceAdminStatus",
                "rcIpv6InterfaceReachableTime",
                "rcIpv6InterfaceRetransmitTime",
                "rcIpv6InterfaceMulticastAdminStatus",
        };

        Ipv6InterfaceTable ipv6IntfT = new Ipv6InterfaceTable(cols, dialog);
        // The static field caches the insert form class. The first call loads it by name and
        // stores it, so later calls and other Dialogs instances reuse that Class object instead of
        // loading it again.
        ipv6IntfT.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")));
        ipv6IntfT.setInsert(4,"rcIpv6InterfaceRowStatus");
        ipv6IntfT.setDelete(6,"rcIpv6InterfaceRowStatus");
        ipv6IntfT.set1RowTable(true);
        ipv6IntfT.setNoMultiple(false);

        dialog.setAttr(ipv6IntfT,"Mgmt Port-IPv6 Interface",
                "rcIpv6Interface","rcIpv6Interface");

        cols = new String[] {
                "rcIpv6AddressIfIndex",
                "rcIpv6AddressAddr",
                "rcIpv6AddressType",
                "rcIpv6AddressPrefixLength",
                "rcIpv6AddressPrefix",
                "rcIpv6AddressOrigin",
                "rcIpv6AddressStatus",
                "rcIpv6AddressCreated",
                "rcIpv6AddressLastChanged",
        };

        EditTable ipv6Table = new EditTable(cols, dialog);
        boolean b[] = new boolean[] {true,true};
        ipv6Table.setShowIndexVarControls(b);
        // This reads the same cache filled just above for the interface table, so the class is
        // normally already loaded here.
        ipv6Table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")));
        ipv6Table.setInsert(4,"rcIpv6AddressRowStatus");
        ipv6Table.setDelete(6,"rcIpv6AddressRowStatus");

        dialog.setAttr(ipv6Table,"Mgmt Port-IPv6 Addresses",
                "rcIpv6Address","rcIpv6Address");

        cols = new String[] {
                "rc2kCpuEthernetPortIpv6RouteNetwork",
                "rc2kCpuEthernetPortIpv6RoutePrefixLength",
                "rc2kCpuEthernetPortIpv6RouteGateway",
                "rc2kCpuEthernetPortIpv6RouteRowStatus"
        };

        eTable = new EditTable(cols, dialog);
        // This reuses the index array built for the CPU route table, so both route tables share
        // one array object.
        eTable.setIndex(tableIndex);
        b = new boolean[] {true,true,true};
        eTable.setShowIndexVarControls(b);
        // The row status column stays in cols because insert and delete name it, but it is kept
        // out of the visible columns.
        eTable.setHiddenCols(new String[] {"rc2kCpuEthernetPortIpv6RouteRowStatus"});
        eTable.setCheckRowStatusVar(false);
        eTable.setExtraWidth(140);
        eTable.setInsert(4,"rc2kCpuEthernetPortIpv6RouteRowStatus");
        eTable.setDelete(6,"rc2kCpuEthernetPortIpv6RouteRowStatus");

        dialog.setAttr(eTable,"CPU IPv6 Route Table","rc2kCpuEthernetPortIpv6Route","rc2kCpuEthernetPortIpv6Route");

        return dialog;
    }
}
