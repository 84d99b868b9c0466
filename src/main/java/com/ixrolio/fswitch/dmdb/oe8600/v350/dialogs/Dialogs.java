/*
 * Builds the SNMP editing dialogs for one switch model. Each public builder creates a DMDialog
 * bound to the caller's frame and SnmpSession, attaches forms and tables that each list MIB
 * variable names, and returns the dialog. Many tabs are limited to sets of port type codes through
 * setPortUseRange or tied to a variable through setUse. Tables that accept new rows share one
 * insert and delete pattern, and their insert form classes are looked up by name on first use and
 * cached in static fields. editPort and addInterfaceCategories both read the root chassis's L2
 * redundancy flag, and when it is set they leave out several tabs or use shorter field lists.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AdmForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontHistoryTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Extends the accelar2k v350 Dialogs, whose _StgPort field list is used by the STG tab in
 * editPort, since this class does not declare it.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs
{
    /**
     * The one instance handed out by getInstance; it stays null until the first call and is never
     * reset here.
     */
    static Dialogs _instance = null;


    /**
     * Cached Class objects for insert forms. Each starts null, is set by the first dialog build
     * that needs it through loadClass, and is reused by every later build. Because they are
     * static, the cache is shared by all instances and by any subclass that reaches these
     * builders.
     */
    static Class atmPvcInsert2Class, atm1483Insert2Class, sltInsertClass;
    static Class ipAddressInsert2kClass;
    static Class vrrpInsertClass;
    static Class portIpxInsertClass;
    /**
     * Used by editMLT_VLACP, editRBS_Ring, editUNI and editTDI; the two TDI entries belong to the
     * General and Endpoint tabs.
     */
    static Class mltInsertClass, rbsRingInsertClass, uniInsertClass, tlsTdiInsertClass, tlsTdiEndPtInsertClass;
    static Class cosInsertClass, tdcontInsertClass;

    /**
     * Creates the instance on the first call and returns that same object afterwards. The return
     * type is Object, so callers have to cast the result.
     */
    public static Object getInstance()
    {
        if( _instance == null )
        {
            _instance = new Dialogs();

        }

        return _instance;

    }

    /**
     * Protected, so only this package, subclasses and getInstance can create instances.
     */
    protected Dialogs()
    {

    }


    /**
     * Builds the port editing dialog. The chassis L2 redundancy flag chooses between two layouts
     * for the Interface and 10GE Interface tabs and controls whether the PCAP tab appears. The
     * SONET, POS, ATM, VLAN, STG, MAC, rate, test, SMLT and VLACP tabs are added in both cases,
     * and addInterfaceCategories appends the IP-level tabs at the end in port mode.
     */
    public DMDialog editPort( JFrame parent, SnmpSession session )
    {
        // Port type codes passed to setPortUseRange. IF_PORTS (five codes) limits the ATM, ATM
        // PVC, ATM 1483, MAC Learning and Test tabs, and POS_PORTS limits the two POS tabs.
        // ALL_PORTS is IF_PORTS followed by POS_PORTS, nine codes in all, and only the Rate
        // Limiting tab uses it.
        int[] IF_PORTS = { 20, 25, 26, 27, 28 };

        int[] POS_PORTS = { 29, 30, 31, 32 };

        int[] ALL_PORTS = { 20, 25, 26, 27, 28, 29, 30, 31, 32 };

        // Combo_PORTS limits the Interface and 10GE forms. Its first element, 50, is also the
        // value the 10GE WIS tab is tied to, so reordering this array changes which code that tab
        // uses.
        int[] Combo_PORTS = new int[]{ 50, 51 };

        // Every tab built in this method, including those added by addInterfaceCategories, is
        // attached to this one DMDialog.
        DMDialog dg = new DMDialog( parent, session );

        // Sets rcPortType as the dialog's port type variable before any tab is added. The 10GE WIS
        // tab later names the same variable in its own setUse call.
        dg.setPortTypeVar("rcPortType");
        // enable is true when the root chassis reports L2 redundancy as off. If the root element
        // is not a Chassis, the cast throws ClassCastException and the dialog is not built. When
        // redundancy is on (enable false), this first branch builds the shorter Interface and 10GE
        // forms.
        boolean enable = !(((Chassis)Discover.getRootElement()).isL2RedundancyEnabled());
        if(!enable)
        {
               // Layout used when redundancy is on. It has no multimedia device selection or
               // filter, no direct broadcast and no OPM fields, so this form needs no id-name list
               // editor and no grid settings.
               String [] attrPortInterface = {
                        "ifIndex",
                        "rcPortName",
                        "ifDescr",
                        "rcPortType",
                        "ifMtu",
                        "ifPhysAddress",
                        "rcPortVendorDescr",
                        "-",
                        "ifAdminStatus",
                        "ifOperStatus",
                        "ifLastChange",
                        "ifLinkUpDownTrapEnable",
                        "-",
                        "rcPortAutoNegotiate",
                        "rcPortAdminDuplex",
                        "rcPortOperDuplex",
                        "rcPortAdminSpeed",
                        "rcPortOperSpeed",
                        "-",
						"rcPortQosLevel",
                        "rcPortDiffServEnable",
                        "rcPortDiffServType",
                        "-",
                        "rcPortMltId",
                        "rcPortLocked",
                        "rcPortUnknownMacDiscard",
                        "-",
                        "rcPortAction",
                        "rcPortResult",
                        "rcPortAdminRouting",
                        "rcPortOperRouting",
                        "rcPortHighSecureEnable",
                        "rcPortTlsPriorityOverride",
                    };

                // Sends values in separate PDUs and is limited to Combo_PORTS with 5. The label,
                // group and last argument of setAttr match those in the other branch, so only the
                // field list differs between the two layouts.
                PortInterfaceForm dlg1 = new PortInterfaceForm(attrPortInterface, dg);
                dlg1.setSeparatePdu(true);
                dlg1.setPortUseRange( Combo_PORTS, 5 );
                dg.setAttr( dlg1, "Interface", "rcPort", "ifPort");

                // The 10GE list here matches the one in the other branch except for
                // rcIpConfDirectBroadcastEnable, which only the redundancy-off list includes.
                String[] attrTeng = {
                            "rcTengIfIndex",
                            "rcPortName",
                            "rcTengIfDescr",
                            "rcPortType",
                            "rcTengIfMtu",
                            "rcTengIfPhysAddress",
                            "rcPortVendorDescr",
                            "-",
                            "rcTengIfAdminStatus",
                            "rcTengIfOperStatus",
                            "rcTengIfLastChange",
                            "rcTengIfLinkUpDownTrapEnable",
                            "-",
                            "rcPortOperDuplex",
                            "rcTengIfSpeed",
                            "-",
							"rcPortQosLevel",
                            "rcPortDiffServEnable",
                            "rcPortDiffServType",
                            "-",
                            "rcPortMultimediaFilterEnable",
                            "rcPortMultimediaDevSelection",
                            "-",
                            "rcPortMltId",

                            "rcPortLocked",
                            "rcPortUnknownMacDiscard",
                            "-",
                            "rcPortAction",
                            "rcPortResult",
                    };

                PortTengInterfaceForm tengIf = new PortTengInterfaceForm(attrTeng, dg);
                // Gives rcPortMultimediaDevSelection an id-name list editor fed by the
                // rcIpFilterMediaDev size, id and name variables. Every form in this method that
                // shows that field gets this same call.
                tengIf.setIdNameListEditor(2,  new String[]{ "rcPortMultimediaDevSelection"},
                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengIf.setSeparatePdu(true);
                // The 10GE forms pass 3 as the second setPortUseRange argument, while the
                // Interface forms pass 5 with the same Combo_PORTS codes.
                tengIf.setPortUseRange( Combo_PORTS, 3 );
                dg.setAttr( tengIf, "10GE Interface", "rcPort", "rcTengIfPort");
        }
        else
        {
            // Layout used when redundancy is off. It adds the multimedia device selection and
            // filter fields, rcIpConfDirectBroadcastEnable, and an OPM group of three fields after
            // the "-OPM" entry.
            String [] attrPortInterface = {
                      "ifIndex",
                      "rcPortName",
                      "ifDescr",
                      "rcPortType",
                      "ifMtu",
                      "ifPhysAddress",
                      "rcPortVendorDescr",
                      "-",
                      "ifAdminStatus",
                      "ifOperStatus",
                      "ifLastChange",
                      "ifLinkUpDownTrapEnable",
                      "-",
                      "rcPortAutoNegotiate",
                      "rcPortAdminDuplex",
                      "rcPortOperDuplex",
                      "rcPortAdminSpeed",
                      "rcPortOperSpeed",
                      "-",
					  "rcPortMultimediaDevSelection",
                      "rcPortMultimediaFilterEnable",
                      "rcPortQosLevel",
                      "rcPortDiffServEnable",
                      "rcPortDiffServType",
                      "-",
                      "rcPortMltId",
                      "rcPortLocked",
                      "rcPortUnknownMacDiscard",
  					  "rcIpConfDirectBroadcastEnable",
                      "-",
                      "rcPortAction",
                      "rcPortResult",
                      "rcPortAdminRouting",
                      "rcPortOperRouting",
                      "rcPortHighSecureEnable",
                      "rcPortTlsPriorityOverride",
					  "-OPM"          ,
                      "rcOpmPortServiceType"       ,
					  "rcOpmPortUniNum"            ,
                      "rcOpmPortServerEnable"       ,
                 };

              PortInterfaceForm dlg1 = new PortInterfaceForm(attrPortInterface, dg);
              // The left-side control count and the enum grid are set only for this longer list,
              // and both take 21. If entries are inserted or removed ahead of that point, these
              // numbers may no longer match the list.
              dlg1.setLeftSideCtrlCount(21);
              dlg1.setEnumGrid(21, 4);
              dlg1.setIdNameListEditor(2,  new String[]{ "rcPortMultimediaDevSelection"},
                         "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
              dlg1.setSeparatePdu(true);
              dlg1.setPortUseRange( Combo_PORTS, 5 );
              dg.setAttr( dlg1, "Interface", "rcPort", "ifPort");

              String[] attrTeng = {
                          "rcTengIfIndex",
                          "rcPortName",
                          "rcTengIfDescr",
                          "rcPortType",
                          "rcTengIfMtu",
                          "rcTengIfPhysAddress",
                          "rcPortVendorDescr",
                          "-",
                          "rcTengIfAdminStatus",
                          "rcTengIfOperStatus",
                          "rcTengIfLastChange",
                          "rcTengIfLinkUpDownTrapEnable",
                          "-",
                          "rcPortOperDuplex",
                          "rcTengIfSpeed",
                          "-",
            			  "rcPortQosLevel",
                          "rcPortDiffServEnable",
                          "rcPortDiffServType",
                          "-",
                          "rcPortMultimediaFilterEnable",
                          "rcPortMultimediaDevSelection",
                          "-",
                          "rcPortMltId",
                          "rcPortLocked",
                          "rcPortUnknownMacDiscard",
                          "rcIpConfDirectBroadcastEnable",

                          "-",
                          "rcPortAction",
                          "rcPortResult",
                  };

              // The 10GE form is set up the same way as in the first branch: same editor, separate
              // PDUs, Combo_PORTS with 3, and the same setAttr arguments.
              PortTengInterfaceForm tengIf = new PortTengInterfaceForm(attrTeng, dg);
              tengIf.setIdNameListEditor(2,  new String[]{ "rcPortMultimediaDevSelection"},
                      "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
              tengIf.setSeparatePdu(true);
              tengIf.setPortUseRange( Combo_PORTS, 3 );
              dg.setAttr( tengIf, "10GE Interface", "rcPort", "rcTengIfPort");
        }

       String [] attrib = {
                        "-SONET",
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

        // The 10GE WIS tab is built without the dialog argument, unlike EditForm-based tabs. It
        // lists the 10GE index and transport next to the generic sonetMedium variables.
        EditPortReEnable pcapB = new EditPortReEnable(attrib);
        dg.setAttr(pcapB, "10GE WIS", "rcPort", "tengPortSonet");
        // Ties this tab to rcPortType with Combo_PORTS[0], which is 50, instead of a port range.
        // The second combo code, 51, is not passed here.
        pcapB.setUse("rcPortType", Combo_PORTS[0], 0);

                String [] attrib3 = {
                         "-SONET",
                         "rcPosSonetIndex",
                         "rcPosSonetFraming",
                         "rcPosSonetOperStatusFraming",
                         "rcPosSonetSectionTrace",
                         "rcPosSonetOperStatusSectionTrace",
                         "rcPosSonetOperStatusPathSignalLabel",
                         "rcPosSonetClockSource",
                         "rcPosSonetOperStatusClockSource",
                         "rcPosSonetScramble",
                         "rcPosSonetOperStatusScramble",
                         "-SonetMedium",
                         "sonetMediumType",
                         "sonetMediumTimeElapsed",
                         "sonetMediumValidIntervals",
                         "sonetMediumLineCoding",
                         "sonetMediumLineType",
                         "sonetMediumCircuitIdentifier"
                };
                // The POS SONET and POS PPP tabs share the rcPos group, are built without the
                // dialog argument like the WIS tab, and are limited to POS_PORTS (29 to 32) with
                // 3.
                EditPortReEnable posPppSonet     = new EditPortReEnable(attrib3);

                dg.setAttr(posPppSonet, "POS SONET", "rcPos", "editportsonet");
                posPppSonet.setPortUseRange( POS_PORTS, 3);

                // Most entries pair a configured PPP value with its operational counterpart, under
                // the Link, Bridge, Ip, Ipx and Lqr headings. Both lists start with
                // rcPosSonetIndex.
                String [] attrib4 = {
                        "-Link",
                         "rcPosSonetIndex",
                        "pppLinkConfigMagicNumber",
                        "rcPosOperStatusLinkMagicNumber",
                        "pppLinkConfigFcsSize",
                        "pppLinkStatusTransmitFcsSize",
                        "-Bridge",
                        "pppBridgeConfigAdminStatus",
                        "pppBridgeOperStatus",
                        "rcPosLineConfigPppStp",
                        "rcPosOperStatusLinePppStp",
                        "-Ip",
                        "pppIpConfigAdminStatus",
                        "pppIpOperStatus",
                        "rcPosLineConfigRemoteIpAddr",
                        "rcPosLineStatusRemoteIpAddr",
                        "-Ipx",
                        "rcPosPppIpxIpxcpAdminStatus",
                        "rcPosPppIpxOperStatus",
                        "rcPosPppIpxRoutingProtocol",
                        "rcPosLineStatusIpxRoutingProtocol",
                        "-Lqr",
                        "pppLqrConfigStatus",
                        "rcPosOperStatusLqrStatus",
                        "pppLqrConfigPeriod",
                        "rcPosLineStatusLocalPeriod",
                        "rcPosLineConfigLqrThreshold",
                        "rcPosOperStatusLineLqrThreshold"
                        };

                EditPortReEnable pppForPos = new EditPortReEnable(attrib4);
                dg.setAttr(pppForPos, "POS PPP", "rcPos", "editportppp");
                pppForPos.setPortUseRange( POS_PORTS, 3);


                String [] attrib6 = {
                        "rcPortPrimaryConnector",
                        "rcPortActiveConnector",
                        "rcPortBackupConnectorStatus",

                    };
                // Dual tab: unknown enum values are ignored. It is tied through setUse to
                // rcPortConnectorType with 2 and has no port type range.
                EditForm dualP = new EditForm(attrib6,dg);
                dualP.setIgnoreUnknownEnum(true);
                dualP.setUse( "rcPortConnectorType", 2, 0 );

                dg.setAttr( dualP, "Dual", "rcPort", "dualPort");


                String [] attrAtmPort = {
                        "rc2kAtmPortIfIndex",
                        "rc2kAtmPortMediaType",
                        "rc2kAtmPortLineSpeed",
                        "rc2kAtmPortNumVpiBits",
                        "rc2kAtmPortNumVciBits",
                        "rc2kAtmPortScrambleEnable",
                        "rc2kAtmPortFramingMode",
                        "rc2kAtmPortClockSource",
                        "rc2kAtmPortLoopBackMode",
                        "rc2kAtmPortMacAddress",
                        };

                // ATM port tab on IF_PORTS with 3. The VPI bits note text is passed to the form
                // unchanged.
                EditAtmPort atmPort = new EditAtmPort(attrAtmPort, dg);
                atmPort.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
                atmPort.setPortUseRange( IF_PORTS, 3 );
                dg.setAttr( atmPort, "ATM", "rc2kAtmPort", "editportatm");


                // The display columns for the PVC table. The insert list below adds
                // rc2kAtmPvcIfIndex first and leaves out rc2kAtmPvcPvcId and
                // rc2kAtmPvcOamVcStatus, so those two fields appear only in the table.
                String [] attrPvc =
                {
                        "rc2kAtmPvcVpi",
                        "rc2kAtmPvcVci",
                        "rc2kAtmPvcPvcId",
                        "rc2kAtmPvcName",
                        "rc2kAtmPvcEncapsulation",
                        "rc2kAtmPvcServiceType",
                        "rc2kAtmPvcPeakCellRate",
                        "rc2kAtmPvcSustainedCellRate",
                        "rc2kAtmPvcMaxBurstSize",
                        "rc2kAtmPvcOamVcStatus",
                };

               String[] attrPvcInsert =
               {
                        "rc2kAtmPvcIfIndex",
                        "rc2kAtmPvcVpi",
                        "rc2kAtmPvcVci",
                        "rc2kAtmPvcName",
                        "rc2kAtmPvcEncapsulation",
                        "rc2kAtmPvcServiceType",
                        "rc2kAtmPvcPeakCellRate",
                        "rc2kAtmPvcSustainedCellRate",
                        "rc2kAtmPvcMaxBurstSize",
               };

              AtmPvcTable pvc = new AtmPvcTable(attrPvc, dg);
               pvc.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
              // The first build loads AtmPvcInsert2 by name and stores it in atmPvcInsert2Class,
              // and later builds reuse that Class. A missing class surfaces as
              // NoClassDefFoundError from loadClass and stops the dialog build.
              pvc.setInsertFormClass( atmPvcInsert2Class == null ?
                      atmPvcInsert2Class = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2" ) :
                      atmPvcInsert2Class );
              // 4 and 6 are the SNMP RowStatus values createAndGo and destroy, written to
              // rc2kAtmPvcRowStatus on insert and delete. Every insertable table in this class
              // uses the same pair.
              pvc.setInsert( 4, "rc2kAtmPvcRowStatus", attrPvcInsert);
              pvc.setDelete( 6, "rc2kAtmPvcRowStatus");
              // The ATM PVC and ATM 1483 ELAN tables both get an insert delay of 500 and the
              // IF_PORTS range with 3.
              pvc.setInsertDelay( 500 );
              pvc.setPortUseRange( IF_PORTS, 3 );
              dg.setAttr( pvc, "ATM PVC", "rc2kAtmPvc", "editportpvc");

             String [] attr1483 =
             {
                     "rc2kAtm1483ElanVlanId",
                     "rc2kAtm1483ElanElanId",
                     "rc2kAtm1483ElanNumPvcIds",
                     "rc2kAtm1483ElanPvcIds",
                     "rc2kAtm1483ElanConnectType",
                     "rc2kAtm1483ElanVlanMacAddress",
                     "rc2kAtm1483ElanDummyMacAddress",
                     "rc2kAtm1483ElanLocalIpAddress",
                     "rc2kAtm1483ElanRemoteIpAddress",
                     "rc2kAtm1483ElanInArpSendEnable",
                     "rc2kAtm1483ElanInArpSendInterval",
                     "rc2kAtm1483ElanIpxVlanEncapMethod",
                     "rc2kAtm1483ElanIpxNetworkAddr",
                     "rc2kAtm1483ElanStgId",
                     "rc2kAtm1483ElanrcStgTaggedBpduVlanId",
             };

             // The 1483 insert list starts with the interface index and takes a subset of the
             // display fields. ElanId, NumPvcIds, both MAC addresses, the local IP, IPX
             // encapsulation and the STG fields appear only in the table.
             String[] attr1483Insert =
             {
                     "rc2kAtm1483ElanIfIndex",
                     "rc2kAtm1483ElanVlanId",
                     "rc2kAtm1483ElanPvcIds",
                     "rc2kAtm1483ElanConnectType",
                     "rc2kAtm1483ElanRemoteIpAddress",
                     "rc2kAtm1483ElanInArpSendEnable",
                     "rc2kAtm1483ElanInArpSendInterval",
					 "rc2kAtm1483ElanIpxNetworkAddr",
             };

             Atm1483Table atm1483 = new Atm1483Table(attr1483, dg);
             // Unknown enum values are ignored, as on the Dual tab.
             atm1483.setIgnoreUnknownEnum( true );
             atm1483.setInsertFormClass( atm1483Insert2Class == null ?
                      atm1483Insert2Class = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2" ) :
                      atm1483Insert2Class );
             atm1483.setInsert( 4, "rc2kAtm1483ElanRowStatus", attr1483Insert);
             atm1483.setDelete( 6, "rc2kAtm1483ElanRowStatus");
             atm1483.setPortUseRange( IF_PORTS, 3 );
             atm1483.setInsertDelay( 500 );
             dg.setAttr( atm1483, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

           String[] attrVlan =
            {
                "rcVlanPortSVlanPortType",
                "rcVlanPortPerformTagging",
                "rcVlanPortVlanIds",
                "-",
                "rcVlanPortDiscardTaggedFrames",
                "rcVlanPortDiscardUntaggedFrames",
                "rcVlanPortDefaultVlanId",
                "rcVlanPortLoopDetect"
            };


            // The VLAN tab is tied through setUse to rcPortSingleRoutablePort with 2. It has no
            // setPortUseRange call.
            EditPortVlan vlan = new EditPortVlan(attrVlan, dg);
            vlan.setUse( "rcPortSingleRoutablePort", 2, 0 );
            dg.setAttr(vlan, "VLAN", "rcVlanPort", "vlanPort");

            // The STG table reuses the inherited _StgPort field list and adds no insert, delete or
            // range settings.
            dg.setAttr( new EditTable( _StgPort, dg), "STG", "rcStgPort", "stgPort");


                String [] attrBridgeUnknDisc = {
                    "rcBridgeUnknownMacDiscardAutoLearnEnable",
                    "rcBridgeUnknownMacDiscardAutoLearnMode",
                    "rcBridgeUnknownMacDiscardAutoLearnTableMode",
                    "rcBridgeUnknownMacDiscardLogViolations",
                    "rcBridgeUnknownMacDiscardSendTrap",
                    "rcBridgeUnknownMacDiscardDisablePort",
                    "rcBridgeUnknownMacDiscardMacCountMax",
                    "rcBridgeUnknownMacDiscardMacCountCur"
                    };
                // MAC Learning is an EditForm limited to IF_PORTS with 5.
                EditForm pBridgeUnknDisc = new EditForm(attrBridgeUnknDisc, dg);
                pBridgeUnknDisc.setPortUseRange(IF_PORTS, 5);
                dg.setAttr(pBridgeUnknDisc, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");


            String[] attrRateLimit = {
                      "rcRateLimitIfIndex",
                      "rcRateLimitIfTrafficType",
                      "rcRateLimitIfAllowedRatePps",
                      "rcRateLimitIfEnable"
                  };

            // Rate Limiting is the only tab that uses ALL_PORTS, so unlike the other IF_PORTS tabs
            // it also covers POS codes 29 to 32.
            EditTable rlimit = new EditTable(attrRateLimit,dg);
            rlimit.setPortUseRange(ALL_PORTS,5);
            dg.setAttr(rlimit, "Rate Limiting", "rcRateLimitIf", "rateLimit");


            String[] attrInterfaceTest = {
                    "ifTestType",
                    "ifTestId",
                    "ifTestResult",
                    "ifTestCode",
                    "rcTestExtPassCount",
                    "rcTestExtFailCount"
                };
            // Test tab on IF_PORTS with setNoMultiple(true), the same flag the SMLT table sets.
            EditInterfaceTest dlgPortTest = new EditInterfaceTest(attrInterfaceTest, dg);
            dlgPortTest.setPortUseRange( IF_PORTS, 5 );
            dlgPortTest.setNoMultiple( true );
            dg.setAttr(dlgPortTest, "Test", "ifTest","test");


          String[] attrSltPort =
          {
              "rcSltPortIfIndex",
              "rcMltId",
              "rcSltPortSmltId",
          };
          // SMLT table with set1RowTable on. rcMltId is shown in the table, but the insert list
          // holds only rcSltPortIfIndex and rcSltPortSmltId.
          SltTable xlc = new SltTable( attrSltPort, dg);
          xlc.set1RowTable(true);

          String[] attrSltPortInsert =
          {
              "rcSltPortIfIndex",
              "rcSltPortSmltId",
          };

          xlc.setInsertFormClass( sltInsertClass == null ?
                          sltInsertClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert" ) :
                          sltInsertClass );
          xlc.setInsert( 4, "rcSltPortRowStatus", attrSltPortInsert);
          xlc.setDelete( 6, "rcSltPortRowStatus");
          xlc.setNoMultiple( true );
          // The group argument for this tab is just "rc", with rcSltPort as the last argument,
          // unlike the other tabs, whose group names the table.
          dg.setAttr( xlc, "SMLT", "rc","rcSltPort");

        // PCAP appears only when redundancy is off. The license code is passed to the form
        // unchanged.
        if( enable )
        {
           String [] attrPcap = {
                   "rcPortPcapEnable",
                   "rcPortPcapMode",
                   "rcPortPcapFilterList"
                   };
           EditPortPcapForm epp = new EditPortPcapForm(attrPcap, dg);
           epp.setLicenseUse(441);
           dg.setAttr(epp, "PCAP", "rcPortPcap", "rcPortPcap");
        }

          String[] attrVlacp =
           {
                   "rcPortVLacpAdminEnable",
                   "rcPortVLacpOperEnable",
                   "rcPortVLacpTimeoutScale",
                   "rcPortVLacpEtherMacAddress",
           };
           // VLACP is added in both layouts with default EditForm settings.
           dg.setAttr(new EditForm(attrVlacp,dg), "VLACP", "rcPortVLacp", "LACPVlan");
           
           // The IP-level tabs come last, after every port tab. Mode 1 selects their port
           // variants, each limited to port type codes and using the port-specific last argument.
           addInterfaceCategories(dg,1);

         return dg;
    }
    
    /**
     * Adds the IP Address and ARP tabs in every case. The other routing tabs depend on the chassis
     * redundancy flag and on Editport. Editport 1 gives the port variants, which call
     * setPortUseRange and use plain last arguments. Any other value gives variants whose last
     * argument starts with "vlan", with no port range. IPX BRouter is added only in port mode.
     */
    protected void addInterfaceCategories(DMDialog dg, int Editport)
    {
        // IF_PORTS1 is IF_PORTS plus the combo codes 50 and 51. Only the IPX BRouter table uses
        // it.
        int[] IF_PORTS = { 20, 25, 26, 27, 28 };

        int[] IF_PORTS1 = { 20, 25, 26, 27, 28, 50, 51 };
        // Same flag that editPort reads, derived from the root chassis in the same way. A root
        // element that is not a Chassis makes this cast throw as well.
        boolean enable = !(((Chassis)Discover.getRootElement()).isL2RedundancyEnabled());
        String[] attrIpAddr = {
                "rcIpAdEntAddr",
                "rcIpAdEntNetMask",
                "rcIpAdEntBcastAddrFormat",
                "rcIpAdEntReasmMaxSize",
                "rcIpAdEntVlanId",
                "rcIpAdEntBrouterPort",
                };
        IpAddressTable ipaddr = new IpAddressTable(attrIpAddr, dg);



        // The IP insert list adds rcIpAdEntIfIndex and leaves out the broadcast format, reassembly
        // size and brouter port, which appear only in the table.
        String[] attrIpAddrInsert = {
               "rcIpAdEntIfIndex",
               "rcIpAdEntAddr",
               "rcIpAdEntNetMask",
               "rcIpAdEntVlanId"
               };

        // Loaded on the first build in either mode and cached for both.
        ipaddr.setInsertFormClass( ipAddressInsert2kClass == null ?
         ipAddressInsert2kClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k" ) :
         ipAddressInsert2kClass );
        ipaddr.setInsert( 4, "rcIpAdEntRowStatus", attrIpAddrInsert);

        ipaddr.setDelete( 6, "rcIpAdEntRowStatus");

         // In port mode the POS codes 29 to 32 are passed to setPosPortType and a re-enable status
         // message is set, along with the IF_PORTS range. VLAN mode makes none of these three
         // calls.
         if (Editport == 1)
         {
            int Pos_Ports[] = { 29, 30, 31, 32 };
            ipaddr.setPosPortType(Pos_Ports);
            ipaddr.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
            ipaddr.setPortUseRange( IF_PORTS, 5 );
            dg.setAttr(ipaddr,"IP Address", "rcIpAdEnt", "ipAddr" );
         }
         else
         dg.setAttr(ipaddr,"IP Address", "rcIpAdEnt", "vlanipAddr" );

       String[] attrArpProtocol = {
             "rcArpExtEntDoProxy",
             "rcArpExtEntDoResp",
              };

       EditForm arpPortForm = new EditForm(attrArpProtocol, dg);
       // ARP, DHCP, DVMRP, IGMP, OSPF, RIP, PIM, PGM, VRRP and Router Discovery all get this same
       // setUse on ipForwarding with 1, 0, 0. IP Address and IPX BRouter do not.
       arpPortForm.setUse("ipForwarding", 1, 0, 0);
       if (Editport == 1)
       {
           arpPortForm.setPortUseRange( IF_PORTS, 5 );
           dg.setAttr(arpPortForm, "ARP", "rcArpExtEnt", "arp");
       }
       else
       dg.setAttr(arpPortForm, "ARP", "rcArpExtEnt", "vlanarp");
	   // DHCP and DVMRP are built only when redundancy is off, in both modes.
	   if ( enable )
	   {
			  String[] attrDhcp = {
			        "rcIpConfDhcpEnable",
			        "rcIpConfDhcpMaxHop",
			        "rcIpConfDhcpMinSec",
			        "rcIpConfDhcpMode",
			        "rcIpConfDhcpAlwaysBroadcast",
					 };

			  DhcpForm dhcpPortForm = new DhcpForm(attrDhcp, dg);
			  dhcpPortForm.setUse("ipForwarding", 1, 0, 0);
			  if (Editport == 1)
			  {
				 dhcpPortForm.setPortUseRange( IF_PORTS, 5 );
			  }
			  // The enum grid 3, 4 is applied in both modes. The port range before it is set only
			  // in port mode.
			  dhcpPortForm.setEnumGrid(3,4);
           // Label and group are the same in both modes; only the last argument differs, "dhcp" or
           // "vlandhcp".
           if (Editport == 1)
             dg.setAttr(dhcpPortForm, "DHCP", "rcIpConfDhcp", "dhcp");
           else
             dg.setAttr(dhcpPortForm, "DHCP", "rcIpConfDhcp", "vlandhcp");
          String[] dvmrpTable = {
                "rcIpDvmrpTableLocalAddr",
                "rcIpDvmrpTableEnable",
                "rcIpDvmrpTableMetric",
                "rcIpDvmrpTableInterfaceType"   ,
                "rcIpDvmrpTableDefRtLis",
                "rcIpDvmrpTableDefRtSup",
                "rcIpDvmrpTableDefRtMet",
                "rcIpDvmrpTableAdvSelf",
                "rcIpDvmrpTableInPolicyName",
                "rcIpDvmrpTableOutPolicyName",

              };
          EditForm dvmrpfrm = new EditForm(dvmrpTable, dg);
          // Both DVMRP policy name fields get an id-name list editor fed by the rcIpRoutePolicy
          // size, id and name variables, the same source the RIP policy fields use.
          dvmrpfrm.setIdNameListEditor(2, new String[]{"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
          dvmrpfrm.setUse("ipForwarding", 1, 0, 0);
          if (Editport == 1)
          {
             dvmrpfrm.setPortUseRange( IF_PORTS, 5 );
             dg.setAttr(dvmrpfrm, "DVMRP", "rcIpDvmrpTable", "dvmrp");
          }
          else
          dg.setAttr(dvmrpfrm, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
        }


       String[] igmp =  {
            "igmpInterfaceQueryInterval",
            "igmpInterfaceQueryMaxResponseTime",
            "igmpInterfaceRobustness",
            "igmpInterfaceLastMembQueryIntvl",
            "rcIgmpInterfaceExtnSnoopEnable",
			"rcIgmpInterfaceExtnSsmEnable",
            "rcIgmpInterfaceExtnProxySnoopEnable",
			"rcIgmpInterfaceExtnIgapEnable",
			"rcIgmpInterfaceExtnAccntEnable",
			"rcIgmpInterfaceExtnAuthEnable",
            "igmpInterfaceVersion",
            "rcIgmpInterfaceExtnFastLeaveEnable",
            "rcIgmpInterfaceExtnStreamLimitEnable",
            "rcIgmpInterfaceExtnMaxStreams",
            "rcIgmpInterfaceExtnNumStreams",
            "rcIgmpInterfaceExtnFastLeavePortMembers",
            "rcIgmpInterfaceExtnSnoopMRouterPorts",
    };

    // igmp2k is igmp without the Igap, Accnt and Auth extension flags, so it has 14 entries
    // against 17.
    String[] igmp2k =  {
         "igmpInterfaceQueryInterval",
         "igmpInterfaceQueryMaxResponseTime",
         "igmpInterfaceRobustness",
         "igmpInterfaceLastMembQueryIntvl",
         "rcIgmpInterfaceExtnSnoopEnable",
         "rcIgmpInterfaceExtnSsmEnable",
         "rcIgmpInterfaceExtnProxySnoopEnable",
         "igmpInterfaceVersion",
         "rcIgmpInterfaceExtnFastLeaveEnable",
         "rcIgmpInterfaceExtnStreamLimitEnable",
         "rcIgmpInterfaceExtnMaxStreams",
         "rcIgmpInterfaceExtnNumStreams",
         "rcIgmpInterfaceExtnFastLeavePortMembers",
         "rcIgmpInterfaceExtnSnoopMRouterPorts",
    };

    // with L2 redundancy enabled, IGMP is only offered for VLANs
    if (enable || (!enable && Editport == 2))

    {
       // Port mode, reached only when redundancy is off, uses igmp2k, a port range and the single
       // igmpInterface group. VLAN mode uses the full igmp list and passes two groups,
       // igmpInterface and rcIgmpInterfaceExtn, as an array. For example, with enable false,
       // Editport 1 and Editport 3 both skip IGMP, and only Editport 2 gets it.
       if (Editport == 1)
       {
           Edit2kIfIgmp eiigmpDialog = new Edit2kIfIgmp( igmp2k, dg);
           eiigmpDialog.setSeparatePdu(true);
           eiigmpDialog.setUse("ipForwarding", 1, 0, 0);
           eiigmpDialog.setPortUseRange( IF_PORTS, 5 );
           dg.setAttr(eiigmpDialog,"IGMP", "igmpInterface", "igmpInterface");
       }
       else
       {
           Edit2kIfIgmp eiigmpDialog = new Edit2kIfIgmp( igmp, dg);
           eiigmpDialog.setSeparatePdu(true);
           eiigmpDialog.setUse("ipForwarding", 1, 0, 0);
           dg.setAttr(eiigmpDialog,"IGMP", new String[]{"igmpInterface","rcIgmpInterfaceExtn"}, "vlanigmpInterface");
       }
    }

    // Second redundancy-off block. When redundancy is on, OSPF, RIP, PIM, PGM, VRRP, Router
    // Discovery and IPX BRouter are all left out.
    if( enable )
    {
        String[] attrOspf = {
                "rcIpConfOspfEnable",
                "rcIpConfOspfHelloInterval",
                "rcIpConfOspfRtrDeadInterval",
                "rcIpConfOspfRtrPriority",
                "rcIpConfOspfMetric",
                "rcIpConfOspfAuthType",
                "rcIpConfOspfAuthKey",
                "rcIpConfOspfIfAreaId",
                "rcIpConfAdvertiseWhenDown",
                "rcIpConfOspfIfType",
                "rcIpConfOspfPollInterval"

            };

        OspfForm pOspf   = new OspfForm(attrOspf, dg);
        // OSPF is the only tab here with EnableGraph(true). Like IGMP, PIM and VRRP, it sends
        // separate PDUs.
        pOspf.EnableGraph(true);
        pOspf.setSeparatePdu(true);
        pOspf.setUse("ipForwarding", 1, 0, 0);


        if (Editport == 1)

            {
                pOspf.setPortUseRange( IF_PORTS, 5 );
                dg.setAttr(pOspf, "OSPF", "rcIpConfOspf", "ospfPP");
            }
        else
        dg.setAttr(pOspf, "OSPF","rcIpConfOspf", "vlanospfPP");

        String[] RipFormFrm = {
                "rcIpConfRipEnable",
                "rcRipExtEntTalk",
                "rcRipExtEntListen",
                "rcRipExtEntPoison",
                "rcIpConfAdvertDefRte",
                "rcIpConfAcceptDefRte",
                "rcIpConfTriggeredUpdateEnable",
                "rcIpConfAutoAggrerateEnable",
                "rcIpConfAdvertiseWhenDown",
                "rcIpConfRipInPolicy",
                "rcIpConfRipOutPolicy",
                "rcIpConfRipCost",
                  };

        EditForm ripfrm = new EditForm(RipFormFrm, dg);
		// Both RIP policy fields get the same rcIpRoutePolicy id-name list editor as the DVMRP
		// policy fields.
		ripfrm.setIdNameListEditor(2, new String[]{ "rcIpConfRipInPolicy", "rcIpConfRipOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
        ripfrm.setUse("ipForwarding", 1, 0, 0);
        if (Editport == 1)
           {
               ripfrm.setPortUseRange( IF_PORTS, 5 );
               dg.setAttr(ripfrm,"RIP", "rcRipExtEnt", "rip");
           }
        else
        dg.setAttr(ripfrm,"RIP", "rcRipExtEnt", "vlanrip");


        String[] PimFormFrm =
        {
                       "rcIpPimEnable",
                       "rcIpPimMode",
                       "rcIpPimIntfType",
                       "rcIpPimHelloInterval",
                       "rcIpPimJoinPruneInterval",
                       "rcIpPimCBSRPreference",
};

       // PIM form with the ipForwarding condition and separate PDUs; port mode limits it to
       // IF_PORTS with 5.
       EditForm PimFrm = new EditForm(PimFormFrm, dg);


       PimFrm.setUse("ipForwarding", 1, 0, 0 );

       PimFrm.setSeparatePdu(true);
       if(Editport == 1)
          {
               PimFrm.setPortUseRange( IF_PORTS, 5 );
               dg.setAttr(PimFrm,"PIM" ,"rcIpPim", "pim");
          }
       else
       dg.setAttr(PimFrm, "PIM", "rcIpPim", "vlanpim");

           String[] attrPgmPort = {
			    "wfPgmIfEnable",
                "wfPgmIfState",
                "wfPgmIfNakReXmitInterval",
                "wfPgmIfMaxNakReXmitRate",
                "wfPgmIfNakRdataInterval" ,
                "wfPgmIfNakEliminateInterval"
          };

         // PGM form with the ipForwarding condition only; port mode adds the IF_PORTS range.
         EditForm PgmPort = new EditForm( attrPgmPort, dg );
         PgmPort.setUse("ipForwarding", 1, 0, 0 );

         if (Editport == 1)
            {
               PgmPort.setPortUseRange( IF_PORTS, 5 );
               dg.setAttr(PgmPort,"PGM" ,"wfPgmIf", "PortPgmInterface");
            }
         else
         dg.setAttr( PgmPort, "PGM","wfPgmIf", "vlanPgmInterface" );




        String[] vrrp =
           {
                "vrrpOperVrId"                     ,
                "vrrpOperIpAddr"                   ,
                "vrrpOperVirtualMacAddr"           ,
                "vrrpOperState"                    ,
                "vrrpOperControl"                  ,
                "vrrpOperPriority"                 ,
                "vrrpOperMasterIpAddr"             ,
                "vrrpOperFasterAdvIntervalEnable"    ,
                "vrrpOperAdvertisementInterval"    ,
                "vrrpOperFasterAdvInterval"    ,
                "vrrpOperVirtualRouterUpTime"      ,
                "vrrpOperCriticalIpAddrEnable"     ,
                "vrrpOperCriticalIpAddr"           ,
                "vrrpOperHoldDownTimer"            ,
                "vrrpOperHoldDownState"            ,
                "vrrpOperHoldDownTimeRemaining"    ,
                "vrrpOperAction"      ,
                "vrrpOperBackUpMaster"         ,
                "vrrpOperBackUpMasterState"      ,

         };
       // The VRRP insert list starts with vrrpOperIfIndex and holds the configurable fields. The
       // state, virtual MAC, master address, up time, hold-down state and remaining time, and
       // backup master state appear only in the table.
       VrrpTable VrrpTab = new VrrpTable( vrrp, dg);
       VrrpTab.setSeparatePdu(true);
       VrrpTab.setUse("ipForwarding", 1, 0, 0);
       VrrpTab.setInsert( 4, "vrrpOperRowStatus", new String[]{
        "vrrpOperIfIndex",
        "vrrpOperVrId",
        "vrrpOperIpAddr",
        "vrrpOperControl",
        "vrrpOperPriority",
        "vrrpOperFasterAdvIntervalEnable",
        "vrrpOperAdvertisementInterval",
        "vrrpOperFasterAdvInterval",
        "vrrpOperCriticalIpAddrEnable",
        "vrrpOperCriticalIpAddr",
        "vrrpOperHoldDownTimer",
        "vrrpOperAction",
        "vrrpOperBackUpMaster",
                });
       VrrpTab.setDelete( 6, "vrrpOperRowStatus");
       // Loads VrrpInsert on first use and caches it in vrrpInsertClass, like the other insert
       // forms.
       VrrpTab.setInsertFormClass(vrrpInsertClass == null?vrrpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert") : vrrpInsertClass);

       // VRRP_PORTS holds the same nine codes as editPort's ALL_PORTS, so port-mode VRRP also
       // covers POS codes 29 to 32, unlike the other routing tabs.
       int VRRP_PORTS[] = { 20, 25, 26, 27, 28, 29, 30, 31, 32 };

       if (Editport == 1)
          {
              VrrpTab.setPortUseRange( VRRP_PORTS, 5 );
              dg.setAttr(VrrpTab, "VRRP", "vrrpOper", "portvrrp");
          }
       else
       dg.setAttr(VrrpTab, "VRRP", "vrrpOper", "vlanportvrrp");

        // Router Discovery form with the ipForwarding condition; only port mode limits it to
        // IF_PORTS.
        String[] rdiscPort =  {
                "rcIpConfIcmpRdiscAdvAddress",
                "rcIpConfIcmpRdiscAdvFlag",
                "rcIpConfIcmpRdiscAdvLifetime",
                "rcIpConfIcmpRdiscMaxAdvInterval",
                "rcIpConfIcmpRdiscMinAdvInterval",
                "rcIpConfIcmpRdiscPreferenceLevel",
        };
        EditForm rdiscOper = new EditForm(rdiscPort, dg);
        rdiscOper.setUse("ipForwarding", 1, 0, 0);
        if (Editport == 1)
            {
               rdiscOper.setPortUseRange( IF_PORTS, 5 );
               dg.setAttr(rdiscOper,"Router Discovery", "rcIpConfIcmpRdisc", "IcmpRdisc");
            }
        else
        dg.setAttr(rdiscOper, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc");

        // IPX BRouter is port-only; VLAN mode adds nothing for it.
        if (Editport == 1)

        {

        String [] attrib = {
                "rcIpxBrouterVlanId",
                "rcIpxBrouterNetAddr",
                "rcIpxBrouterEncap",
                "rcIpxBrouterMacOffset",
                "rcIpxBrouterTicks",
        };

        PortIpxTable ipxBrouter = new PortIpxTable( attrib, dg);

        // The insert list puts rcIpxBrouterPortIndex ahead of the same five display columns.
        String[] attribInsert = {
                "rcIpxBrouterPortIndex",
                "rcIpxBrouterVlanId",
                "rcIpxBrouterNetAddr",
                "rcIpxBrouterEncap",
                "rcIpxBrouterMacOffset",
                "rcIpxBrouterTicks",
        };
        ipxBrouter.setInsertFormClass(portIpxInsertClass == null ?
                          portIpxInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert") :
                          portIpxInsertClass);
        ipxBrouter.setInsert( 4, "rcIpxBrouterRowStatus", attribInsert);
        ipxBrouter.setDelete( 6, "rcIpxBrouterRowStatus");
        // The range uses IF_PORTS1, so unlike the other port-mode tabs in this method it also
        // covers 50 and 51.
        ipxBrouter.setPortUseRange( IF_PORTS1, 5);
        dg.setAttr(ipxBrouter, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter");

        }
    }
    }


    /**
     * Builds the MLT dialog from three tabs: an insertable MLT table, a GraphTable of SMLT message
     * counters under rcStat, and a one-field VLACP global form. It does not depend on the chassis
     * redundancy flag.
     */
    public DMDialog editMLT_VLACP( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        String[] attr =  {
            "rcMltId",
            "rcMltSvlanPortType",
            "rcMltPortType",
            "rcMltName",
            "rcMltPortMembers",
            "rcMltVlanIds",
            "rcMltMltType",
            "rcMltRunningType",
            "rcMltSmltId",
            "rcMltIfIndex",
            "rcMltMulticastDistribution",
            "rcMltLacp10gBackup",
        };

        MltTable mlt = new MltTable( attr, dg);
        // Gives the rcMltVlanIds cells an id-name list cell editor sourced from rcVlanNumVlans and
        // rcVlanName.
        mlt.setIdNameListCellEditor(new String[]{"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true );
        // This setInsert overload takes no insert column list, unlike the tables in editPort.
        mlt.setInsert( 4, "rcMltRowStatus");
        mlt.setInsertFormClass(mltInsertClass == null ?
                          mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert") :
                          mltInsertClass);
        mlt.setDelete( 6, "rcMltRowStatus");
        dg.setAttr(mlt, "MultiLink Trunks", "rcMlt", "rcMlt");

        String[] mltStat =  {
                "rcStatSmltIstDownCnt",
                "rcStatSmltHelloTxMsgCnt",
                "rcStatSmltHelloRxMsgCnt",
                "rcStatSmltLearnMacAddrTxMsgCnt",
                "rcStatSmltLearnMacAddrRxMsgCnt" ,
				"rcStatSmltMacAddrAgeOutTxMsgCnt",
                "rcStatSmltMacAddrAgeOutRxMsgCnt" ,
				"rcStatSmltMacAddrAgeExpTxMsgCnt" ,
				"rcStatSmltMacAddrAgeExpRxMsgCnt" ,
                "rcStatSmltStgInfoTxMsgCnt" ,
				"rcStatSmltStgInfoRxMsgCnt"   ,
                "rcStatSmltDelMacAddrTxMsgCnt" ,
				"rcStatSmltDelMacAddrRxMsgCnt" ,
                "rcStatSmltSmltDownTxMsgCnt" ,
                "rcStatSmltSmltDownRxMsgCnt"  ,
                "rcStatSmltSmltUpTxMsgCnt" ,
                "rcStatSmltSmltUpRxMsgCnt" ,
                "rcStatSmltSendMacTblTxMsgCnt" ,
                "rcStatSmltSendMacTblRxMsgCnt" ,
                "rcStatSmltIgmpTxMsgCnt" ,
				"rcStatSmltIgmpRxMsgCnt",
                "rcStatSmltPortDownTxMsgCnt"  ,
                "rcStatSmltPortDownRxMsgCnt"  ,
				"rcStatSmltReqMacTblTxMsgCnt"  ,
                "rcStatSmltReqMacTblRxMsgCnt"    ,
				"rcStatSmltRxUnknownMsgTypeCnt"
        };
        // The counter names are passed in order, mostly as transmit and receive pairs for each
        // message kind, ending with the unknown message count.
        GraphTable smltStats = new GraphTable (mltStat, dg);
        dg.setAttr( smltStats, "Ist/SMLT Stats", "rcStat", "grMlt");

      String[] vlacpGlobal =  {
      "rcLacpGlobalVlacpEnable"
      };

      dg.setAttr( new EditForm( vlacpGlobal,dg), "VLACP Global", "rcLacpGlobal", "VLacpGlobal");

        return dg;
    }


    /**
     * Builds a single-tab dialog for the RBS ring table, with an insert form loaded from
     * RbsRingInsert and cached in rbsRingInsertClass.
     */
    public DMDialog editRBS_Ring( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        String[] attr = {
            "rcBanRingId",
            "rcBanRingName",
            "rcBanRingPrimaryPort",
            "rcBanRingSecondaryPort",
            "rcBanRingDiscoverInterval",
            "rcBanRingAdminState"   ,
            "rcBanRingOperState",
        };

        EditTable vc = new EditTable(attr, dg);
        vc.setInsert( 4,"rcBanRingRowStatus");
        vc.setInsertFormClass(rbsRingInsertClass == null ?
                          rbsRingInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert") :
                          rbsRingInsertClass);
        vc.setDelete( 6, "rcBanRingRowStatus");
        dg.setAttr( vc, "RBS Ring", "rcBanRing","rcBanRing");
        return dg;
    }


    /**
     * The standalone RBS table has insert and delete set but no insert form class, unlike the ring
     * table.
     */
    public DMDialog editRBS_Standalone( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        String[] attr = {
            "rcBanRingSaRbsBanPort",
            "rcBanRingSaRbsDiscoverInterval",
            "rcBanRingSaRbsAdminState"   ,
            "rcBanRingSaRbsOperState",
        };

        EditTable vc = new EditTable(attr, dg);
        vc.setInsert( 4,"rcBanRingSaRbsRowStatus");
        vc.setDelete( 6, "rcBanRingSaRbsRowStatus");
        dg.setAttr( vc, "RBS Standalone", "rcBanRingSaRbs","rcBanRingSaRbs");
        return dg;
    }


    /**
     * Builds the UNI table dialog; its insert form is UniInsert, cached in uniInsertClass.
     */
    public DMDialog editUNI( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        String[] attr = {
            "rcTlsUniAddr",
            "rcTlsUniName",
            "rcTlsUniPort",
            "rcTlsUniServerPort",
            "rcTlsUniQinqEtherType",
            "rcTlsUniServiceType",
            "rcTlsUniRingId",
            "rcTlsUniRbsId"   ,
            "rcTlsUniRbsPort",
            "rcTlsUniStandaloneRbsId",
            "rcTlsUniStandaloneRbsPort",
            "rcTlsUniAdminState",
            "rcTlsUniOperState",
        };

        EditTable vc = new EditTable(attr, dg);
        vc.setInsert( 4,"rcTlsUniRowStatus");
        vc.setInsertFormClass(uniInsertClass == null ?
                          uniInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniInsert") :
                          uniInsertClass);
        vc.setDelete( 6, "rcTlsUniRowStatus");
        dg.setAttr( vc, "UNI", "rcTlsUni","rcTlsUni");
        return dg;
    }

    /**
     * The remote UNI MAC table has no insert form class; its insert and delete use
     * rcTlsRemoteUniMacRowStatus.
     */
    public DMDialog editUNI_Mac( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        String[] attr = {
            "rcTlsRemoteUniAddr",
            "rcTlsRemoteUniMacOpm",
        };

        EditTable vc = new EditTable(attr, dg);
        vc.setInsert( 4,"rcTlsRemoteUniMacRowStatus");
        vc.setDelete( 6, "rcTlsRemoteUniMacRowStatus");
        dg.setAttr( vc, "UNI Mac", "rcTlsRemoteUni","rcTlsRemoteUni");
        return dg;
    }


    /**
     * Builds four TDI tabs, each in its own block so the names attr and vc can be reused. The
     * General and Dest UNI tabs share the rcTlsTdi group and both write rcTlsTdiRowStatus, so
     * insert and delete in either act on the same rows.
     */
    public DMDialog editTDI( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        {
            String[] attr = {
                "rcTlsTdiId",
                "rcTlsTdiName",
                "rcTlsTdiMappedVlan",
                "rcTlsTdiMuxMode"   ,
                "rcTlsTdiADMEnabled",
                "rcTlsTdiAdminState",
            };

            EditTable vc = new EditTable(attr, dg);
            vc.setInsert( 4,"rcTlsTdiRowStatus");
            vc.setInsertFormClass(tlsTdiInsertClass == null ?
                              tlsTdiInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert") :
                              tlsTdiInsertClass);
            vc.setDelete( 6, "rcTlsTdiRowStatus");
            dg.setAttr( vc, "General", "rcTlsTdi","rcTlsTdi");
        }

        {
            // Dest UNI shows only the TDI id and destination UNI address and has no insert form
            // class.
            String[] attr = {
                "rcTlsTdiId",
                "rcTlsTdiDestUniAddr",
            };

            EditTable vc = new EditTable(attr, dg);
            vc.setInsert( 4,"rcTlsTdiRowStatus");
            vc.setDelete( 6, "rcTlsTdiRowStatus");
            dg.setAttr( vc, "Dest UNI", "rcTlsTdi","rcTlsTdiDest");

        }

        {
            String[] attr = {
                "rcTlsTdiEndptTdId",
                "rcTlsTdiEndptUniAddr",
                "rcTlsTdiEndptName",
                "rcTlsTdiEndptConMode",
                "rcTlsTdiEndptHubUniAddr",
                "rcTlsTdiEndptBpduTraffic",
                "rcTlsTdiEndptLocalMacAgeTimer",
                "rcTlsTdiEndptRemoteMacAgeTimer",
                "rcTlsTdiEndptMacTblSize",
                "rcTlsTdiEndptMacTblWaterMk",
                "rcTlsTdiEndptCosProfileName",
                "rcTlsTdiEndptPriMapping",
                "rcTlsTdiEndptPriOverride",
                "rcTlsTdiEndptQtags",
                "rcTlsTdiEndptOuterQtag",
                "rcTlsTdiEndptAdminState",
                "rcTlsTdiEndptOperState",
            };

            // The endpoint table has its own row status and an insert form loaded from
            // TlsTdiEndPtInsert, cached in tlsTdiEndPtInsertClass.
            EditTable vc = new EditTable(attr, dg);
            vc.setInsert( 4,"rcTlsTdiEndptRowStatus");
            vc.setInsertFormClass(tlsTdiEndPtInsertClass == null ?
                              tlsTdiEndPtInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtInsert") :
                              tlsTdiEndPtInsertClass);
            vc.setDelete( 6, "rcTlsTdiEndptRowStatus");
            dg.setAttr( vc, "Endpoint", "rcTlsTdiEndpt","rcTlsTdiEndpt");
        }


        {
            String[] attr = {
                "rcTlsTdiUserMacTdId",
                "rcTlsTdiUserMacAddr",
                "rcTlsTdiUserUniAddr",
            };

            // The User MAC table has insert and delete but no insert form class.
            EditTable vc = new EditTable(attr, dg);
            vc.setInsert( 4,"rcTlsTdiUserMacRowStatus");
            vc.setDelete( 6, "rcTlsTdiUserMacRowStatus");
            dg.setAttr( vc, "User MAC", "rcTlsTdiUserMac","rcTlsTdiUserMac");
        }

        return dg;
    }

    /**
     * Builds the COS profile table dialog with an insert form loaded from CosInsert.
     */
    public DMDialog editCOS( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        String[] attr = {
            "rcCosProfileTblIndex",
            "rcCosProfileName",
            "rcCosProfilePremiumCirUnits",
            "rcCosProfilePremiumCir"   ,
            "rcCosProfileGoldCirUnits",
            "rcCosProfileGoldCir",
            "rcCosProfileSilverCirUnits",
            "rcCosProfileSilverCir",
            "rcCosProfileStandardPirUnits",
            "rcCosProfileStandardPir",


        };

        EditTable vc = new EditTable(attr, dg);
        vc.setInsert( 4,"rcCosProfileRowStatus");
        vc.setInsertFormClass(cosInsertClass == null ?
                          cosInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.CosInsert") :
                          cosInsertClass);
        vc.setDelete( 6, "rcCosProfileRowStatus");
        dg.setAttr( vc, "COS Profile", "rcCosProfile","rcCosProfile");
        return dg;
    }

    /**
     * Builds a dialog with a single ADM form over the oeAdmPEEdge group; nothing is insertable.
     */
    public DMDialog editADM( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

        {
            String[] attr = {
                "rcOeAdmPEEdgeProtocolEnabled",
                "rcOeAdmPEEdgeNumHelloMessages",
                "rcOeAdmPEEdgeHelloMessageInterval",
                "rcOeAdmPEEdgeKeepAliveInterval",
                "rcOeAdmPEEdgeHeartbeatInterval",
				"rcOeAdmPEEdgeOutgoingInterface",
                "rcOeAdmPEEdgeUDPPort",
            };

            dg.setAttr( new AdmForm(attr, dg), "ADM", "oeAdmPEEdge", "ADM");

        }

        return dg;
    }


    /**
     * Builds the TD continuity dialog. The footnote flag is set on the dialog before the table is
     * attached.
     */
    public DMDialog editTDC( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );
		dg.setFootNoteFlag(true);

       {
            String[] attr = {
                "rcTlsTestTdcTestId",
                "rcTlsTestTdcName",
                "rcTlsTestTdcTDI",
                "rcTlsTestTdcSrcPortIP",
                "rcTlsTestTdcSrcPortNum"   ,
                "rcTlsTestTdcDstPortIP",
                "rcTlsTestTdcDstPortNum",
                "rcTlsTestTdcMulticastCnt",
                "rcTlsTestTdcUnicastCnt",
                "rcTlsTestTdcHistoryCnt",
                "rcTlsTestTdcPeriodicRate",
                "rcTlsTestTdcPeriodicCount",
                "rcTlsTestTdcPktPriority",
                "rcTlsTestTdcPktTimeout",
                "rcTlsTestTdcRttThreshold",
                "rcTlsTestTdcQtag",
                "rcTlsTestTdcAction",
            };

            // The table gets the session directly as well as through dg. Its insert help key is
            // set, and the insert column list is the full display list, so all 17 fields are
            // offered on insert.
            TdcontTable vc = new TdcontTable(attr, dg);
			vc.setSession(session);
            vc.setInsertFormClass(tdcontInsertClass == null ?
                              tdcontInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontInsert") :
                              tdcontInsertClass);
		    vc.setInsertHelp("rcTlsTestTdcInsert");
			vc.setInsert( 4,"rcTlsTestTdcRowStatus", attr);
            vc.setDelete( 6, "rcTlsTestTdcRowStatus");
            dg.setAttr( vc, "TD Continuity", "rcTlsTestTdc","rcTlsTestTdc");
        }



        return dg;
    }

    /**
     * Builds the TD continuity history dialog: one TdcontHistoryTable with no insert or delete.
     */
    public DMDialog tdcHistory( JFrame parent, SnmpSession session )
    {
        DMDialog dg = new DMDialog( parent, session );

       {
            String[] attr = {
                "rcTlsTestTdcHistoryId",
                "rcTlsTestTdcHistoryPktsSent",
                "rcTlsTestTdcHistoryPktsReceived",
                "rcTlsTestTdcHistoryRttBroadcastMin",
                "rcTlsTestTdcHistoryRttBroadcastMax",
                "rcTlsTestTdcHistoryRttBroadcastAvg",
                "rcTlsTestTdcHistoryRttUnicastMin",
                "rcTlsTestTdcHistoryRttUnicastMax",
                "rcTlsTestTdcHistoryRttUnicastAvg",
                "rcTlsTestTdcHistoryRttAvg",
                "rcTlsTestTdcHistoryHopCountMin",
                "rcTlsTestTdcHistoryHopCountMax",
                "rcTlsTestTdcHistoryHopCountAvg",
                "rcTlsTestTdcHistoryTimeStamp",
                "rcTlsTestTdcHistoryResult",
                "rcTlsTestTdcHistoryErrorMask",
            };

            // Passes two group names as the key, the history group followed by the rcTlsTestTdc
            // group.
            String[] key = { "rcTlsTestTdcHistory", "rcTlsTestTdc" };

            TdcontHistoryTable vc = new TdcontHistoryTable(attr, dg);
			dg.setAttr( vc, "History", key, "rcTlsTestTdcHistory");
        }



        return dg;
    }

    /**
     * Looks up the class with Class.forName, which also initialises it. A missing class is
     * rethrown as NoClassDefFoundError carrying the original message. That is an unchecked Error,
     * so callers need no try block, and a dialog build stops at the first insert form class that
     * cannot be found.
     */
    static Class loadClass( String cls )
    {
        try
        {
            return Class.forName( cls );
        }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

}
