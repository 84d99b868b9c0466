package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the per-device edit dialogs. Each method returns a new DMDialog on every call and
 * registers its tabs in order through setAttr. Nothing is cached between calls except the two
 * insert form classes below.
 */
public class Dialogs {
  // cached insert form classes, resolved on first use
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;


  /**
   * Which tabs appear depends on three values read on each call: the layout flag, the L2
   * redundancy flag and the chassis port type. Only the Marvin layout skips the 10GE WIS, POS and
   * ATM tabs.
   */
  public DMDialog editPort (JFrame parent, SnmpSession snmp) {
    // port types
	int[] atmPort  = new int[]{20,25,26,27,28};
    int[] posPort  =  new int[]{29,30,31,32};
    // Must stay equal to atmPort followed by posPort. The rate limiting tab uses this list, so a
    // type added to either list has to be added here as well.
    int[] allPort = new int[] {20,25,26,27,28,29,30,31,32};

    int[] tengType  = new int[]{50,51};

    DMDialog dialog = new DMDialog(parent, snmp);
    dialog.setPortTypeVar("rcPortType");

    // A device on the Marvin layout always gets the single plain Interface tab. It never gets the
    // 10GE tab, whatever its port type or redundancy setting.
    boolean useMarvinLayout = DmId.isMarvinGarden(Discover.getDeviceType());

    // Both casts throw ClassCastException if the discovered root element is not a Chassis.
    boolean l2RedundEnable = ((Chassis) Discover.getRootElement()).isL2RedundancyEnabled();

    int dbPortType = ((Chassis) Discover.getRootElement()).getPortType();

    if(useMarvinLayout) {
      int ix = 0;
      // The array length must equal the number of entries, and the "-" entries count too: 8 + 5 +
      // 14 = 27. A shorter list leaves null slots, and a longer one throws
      // ArrayIndexOutOfBoundsException.
      String[] columns = new String[27];

      columns[ix++] = "ifIndex";
      columns[ix++] = "rcPortName";
      columns[ix++] = "ifDescr";
      columns[ix++] = "rcPortType";
      columns[ix++] =   "ifMtu";
      columns[ix++] =   "ifPhysAddress";
      columns[ix++] =   "rcPortVendorDescr";
      columns[ix++] = "-";

      columns[ix++] = "ifAdminStatus";
      columns[ix++] = "ifOperStatus";
      columns[ix++] =   "ifLastChange";
      columns[ix++] =   "ifLinkUpDownTrapEnable";
      columns[ix++] = "-";

      columns[ix++] = "rcPortAutoNegotiate";
      columns[ix++] = "rcPortAdminDuplex";
      columns[ix++] = "rcPortOperDuplex";
      columns[ix++] = "rcPortAdminSpeed";
      columns[ix++] = "rcPortOperSpeed";
      columns[ix++] = "-";
      columns[ix++] = "rcPortQosLevel";
      columns[ix++] = "-";
      columns[ix++] = "rcPortMltId";
      columns[ix++] = "rcPortLocked";
      columns[ix++] = "rcPortUnknownMacDiscard";
      columns[ix++] = "-";
      columns[ix++] = "rcPortAction";
      columns[ix++] = "rcPortResult";

      PortInterfaceForm interfaces = new PortInterfaceForm(columns, dialog);
      // Every interface form, plain or 10GE, sets separate PDUs. A new variant should do the same.
      interfaces.setSeparatePdu(true);
      dialog.setAttr(interfaces, "Interface", "rcPort", "ifPort");
    } else if(l2RedundEnable) {
    // With L2 redundancy enabled, exactly one interface tab is added: the 10GE one for the two
    // 10GE types, the plain one for anything else. Here -1 gets only the plain tab.
    if(dbPortType == tengType[0] || dbPortType == tengType[1]) {
        int ix = 0;
        // 8 + 5 + 3 + 4 + 3 + 6 = 29. The 10GE list uses rcTengIf* columns in place of the if*
        // ones and has no auto-negotiate, admin duplex or admin speed entries.
        String[] columns = new String[29];

        columns[ix++] = "rcTengIfIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "rcTengIfDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "rcTengIfMtu";
        columns[ix++] =   "rcTengIfPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "rcTengIfAdminStatus";
        columns[ix++] = "rcTengIfOperStatus";
        columns[ix++] =   "rcTengIfLastChange";
        columns[ix++] =   "rcTengIfLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] =   "rcPortOperDuplex";
        columns[ix++] =   "rcTengIfSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMultimediaFilterEnable";
        columns[ix++] = "rcPortMultimediaDevSelection";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortTengInterfaceForm tengInterfaces = new PortTengInterfaceForm(columns, dialog);
        // The list editor is tied to rcPortMultimediaDevSelection, so that column must be in this
        // list. The plain L2 redundancy variant below has no multimedia columns and so skips this
        // call.
        tengInterfaces.setIdNameListEditor (2,
                                        new String[]{"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId",
                                        "rcIpFilterMediaDevName",false,true,true);
        tengInterfaces.setSeparatePdu(true);
        dialog.setAttr(tengInterfaces, "10GE Interface","rcPort","rcTengIfPort");
    } else {
        int ix = 0;
        // 8 + 5 + 6 + 3 + 7 = 29. Unlike the non-redundant variant, this list has no multimedia or
        // direct broadcast entries.
        String[] columns = new String[29];

        columns[ix++] = "ifIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "ifDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "ifMtu";
        columns[ix++] =   "ifPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "ifAdminStatus";
        columns[ix++] = "ifOperStatus";
        columns[ix++] =   "ifLastChange";
        columns[ix++] =   "ifLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] = "rcPortAutoNegotiate";
        columns[ix++] = "rcPortAdminDuplex";
        columns[ix++] = "rcPortOperDuplex";
        columns[ix++] = "rcPortAdminSpeed";
        columns[ix++] = "rcPortOperSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";

        columns[ix++] = "-";
        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortInterfaceForm interfaces = new PortInterfaceForm(columns, dialog);
        interfaces.setSeparatePdu(true);
        dialog.setAttr(interfaces, "Interface", "rcPort", "ifPort");
    }
    }
    else {
    // This condition is the complement of the 10GE test, so -1 lands here as well as in the block
    // below. That is how an unknown type ends up with both tabs.
    if(dbPortType != tengType[0] && dbPortType != tengType[1]) {
        int ix = 0;
        // 8 + 5 + 6 + 4 + 2 + 8 = 33.
        String[] columns = new String[33];

        columns[ix++] = "ifIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "ifDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "ifMtu";
        columns[ix++] =   "ifPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "ifAdminStatus";
        columns[ix++] = "ifOperStatus";
        columns[ix++] =   "ifLastChange";
        columns[ix++] =   "ifLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] = "rcPortAutoNegotiate";
        columns[ix++] = "rcPortAdminDuplex";
        columns[ix++] = "rcPortOperDuplex";
        columns[ix++] = "rcPortAdminSpeed";
        columns[ix++] = "rcPortOperSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMultimediaDevSelection";
        columns[ix++] = "rcPortMultimediaFilterEnable";

        columns[ix++] = "-";
        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "rcIpConfDirectBroadcastEnable";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortInterfaceForm interfaces = new PortInterfaceForm(columns, dialog);
        interfaces.setIdNameListEditor (2,
                                        new String[]{"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId",
                                        "rcIpFilterMediaDevName",false,true,true);
        interfaces.setSeparatePdu(true);
        dialog.setAttr(interfaces, "Interface", "rcPort", "ifPort");
    }

    // an unknown port type (-1) gets both the interface and the 10GE interface tabs
    if(dbPortType == tengType[0] || dbPortType == tengType[1] || dbPortType == -1) {
        int ix = 0;
        // 8 + 5 + 3 + 4 + 3 + 7 = 30. This is one more than the redundant 10GE variant, for
        // rcIpConfDirectBroadcastEnable.
        String[] columns = new String[30];

        columns[ix++] = "rcTengIfIndex";
        columns[ix++] = "rcPortName";
        columns[ix++] = "rcTengIfDescr";
        columns[ix++] = "rcPortType";
        columns[ix++] =   "rcTengIfMtu";
        columns[ix++] =   "rcTengIfPhysAddress";
        columns[ix++] =   "rcPortVendorDescr";
        columns[ix++] = "-";

        columns[ix++] = "rcTengIfAdminStatus";
        columns[ix++] = "rcTengIfOperStatus";
        columns[ix++] =   "rcTengIfLastChange";
        columns[ix++] =   "rcTengIfLinkUpDownTrapEnable";
        columns[ix++] = "-";

        columns[ix++] =   "rcPortOperDuplex";
        columns[ix++] =   "rcTengIfSpeed";
        columns[ix++] = "-";

        columns[ix++] = "rcPortQosLevel";
        columns[ix++] = "rcPortDiffServEnable";
        columns[ix++] = "rcPortDiffServType";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMultimediaFilterEnable";
        columns[ix++] = "rcPortMultimediaDevSelection";
        columns[ix++] = "-";

        columns[ix++] = "rcPortMltId";
        columns[ix++] = "rcPortLocked";
        columns[ix++] = "rcPortUnknownMacDiscard";
        columns[ix++] = "rcIpConfDirectBroadcastEnable";
        columns[ix++] = "-";
        columns[ix++] = "rcPortAction";
        columns[ix++] = "rcPortResult";

        PortTengInterfaceForm tengInterfaces = new PortTengInterfaceForm(columns, dialog);
        tengInterfaces.setIdNameListEditor (2,
                                        new String[]{"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId",
                                        "rcIpFilterMediaDevName",false,true,true);
        tengInterfaces.setSeparatePdu(true);
        dialog.setAttr(tengInterfaces, "10GE Interface","rcPort","rcTengIfPort");
    }
    }
    if (!useMarvinLayout) {
      // SONET on the 10GE WIS interface
      int ix = 0;
      // Entries starting with "-" head a group and count toward the length: 3 + 7 = 10.
      String[] columns = new String[10];
      columns[ix++] = "-SONET";
      columns[ix++] = "rcTengIfIndex";
      columns[ix++] = "rcPortTransport";

      columns[ix++] = "-SonetMedium";
      columns[ix++] = "sonetMediumType";
      columns[ix++] = "sonetMediumTimeElapsed";
      columns[ix++] = "sonetMediumValidIntervals";
      columns[ix++] = "sonetMediumLineCoding";
      columns[ix++] = "sonetMediumLineType";
      columns[ix++] = "sonetMediumCircuitIdentifier";

      EditPortReEnable ep = new EditPortReEnable(columns, dialog);
      dialog.setAttr(ep,  "10GE WIS","rcPort","tengPortSonet");
      // The tab is gated on the rcPortType value tengType[0] only.
      ep.setUse("rcPortType", tengType[0], 0);

      // POS ports: SONET and PPP
      // sonet
      ix = 0;
      // The two group headers are included in the count: 11 + 7 = 18.
      columns  = new String[18];
      columns[ix++] = "-SONET";
      columns[ix++] = "rcPosSonetIndex";
      columns[ix++] = "rcPosSonetFraming";
      columns[ix++] = "rcPosSonetOperStatusFraming";
      columns[ix++] = "rcPosSonetSectionTrace";
      columns[ix++] = "rcPosSonetOperStatusSectionTrace";
      columns[ix++] = "rcPosSonetOperStatusPathSignalLabel";
      columns[ix++] = "rcPosSonetClockSource";
      columns[ix++] = "rcPosSonetOperStatusClockSource";
      columns[ix++] = "rcPosSonetScramble";
      columns[ix++] = "rcPosSonetOperStatusScramble";
      columns[ix++] = "-SonetMedium";
      columns[ix++] = "sonetMediumType";
      columns[ix++] = "sonetMediumTimeElapsed";
      columns[ix++] = "sonetMediumValidIntervals";
      columns[ix++] = "sonetMediumLineCoding";
      columns[ix++] = "sonetMediumLineType";
      columns[ix++] = "sonetMediumCircuitIdentifier";

      ep = new EditPortReEnable(columns, dialog);
      dialog.setAttr(ep,  "POS SONET", "rcPos", "editportsonet");
      // The POS SONET and POS PPP tabs use the same port type list and the same second argument.
      // Keep them in step.
      ep.setPortUseRange(posPort, 3);
      // ppp
      ix = 0;
      // Five groups of 6, 5, 5, 5 and 7 entries give 28.
      columns  = new String[28];
      columns[ix++] = "-Link";
      columns[ix++] = "rcPosSonetIndex";
      columns[ix++] = "pppLinkConfigMagicNumber";
      columns[ix++] = "rcPosOperStatusLinkMagicNumber";
      columns[ix++] = "pppLinkConfigFcsSize";
      columns[ix++] = "pppLinkStatusTransmitFcsSize";

      columns[ix++] = "-Bridge";
      columns[ix++] = "pppBridgeConfigAdminStatus";
      columns[ix++] = "pppBridgeOperStatus";
      columns[ix++] = "rcPosLineConfigPppStp";
      columns[ix++] = "rcPosOperStatusLinePppStp";

      columns[ix++] = "-Ip";
      columns[ix++] = "pppIpConfigAdminStatus";
      columns[ix++] = "pppIpOperStatus";
      columns[ix++] = "rcPosLineConfigRemoteIpAddr";
      columns[ix++] = "rcPosLineStatusRemoteIpAddr";

      columns[ix++] = "-Ipx";
      columns[ix++] = "rcPosPppIpxIpxcpAdminStatus";
      columns[ix++] = "rcPosPppIpxOperStatus";
      columns[ix++] = "rcPosPppIpxRoutingProtocol";
      columns[ix++] = "rcPosLineStatusIpxRoutingProtocol";

      columns[ix++] = "-Lqr";
      columns[ix++] = "pppLqrConfigStatus";
      columns[ix++] = "rcPosOperStatusLqrStatus";
      columns[ix++] = "pppLqrConfigPeriod";
      columns[ix++] = "rcPosLineStatusLocalPeriod";
      columns[ix++] = "rcPosLineConfigLqrThreshold";
      columns[ix++] = "rcPosOperStatusLineLqrThreshold";

      ep = new EditPortReEnable(columns, dialog);
      dialog.setAttr(ep,  "POS PPP", "rcPos", "editportppp");
      ep.setPortUseRange(posPort, 3);
    }
    // dual connector ports
    String[] columns = new String[] { "rcPortPrimaryConnector",
                                     "rcPortActiveConnector",
                                     "rcPortBackupConnectorStatus"};
    EditForm ef = new EditForm(columns, dialog);
    // Unknown enum values are ignored here, as on the 1483 table. Other forms leave this setting
    // off.
    ef.setIgnoreUnknownEnum(true);
    // The Dual tab is added for every layout. It is gated only by rcPortConnectorType.
    ef.setUse("rcPortConnectorType", 2, 0);
    dialog.setAttr(ef,  "Dual", "rcPort", "dualPort");


    // The ATM port, PVC and 1483 ELAN tabs all share the atmPort list with the same second
    // argument, 3.
    if (!useMarvinLayout) {
      // ATM, PVC, 1483 ELAN

      // atm
      columns  = new String[]{ "rc2kAtmPortIfIndex",
			       "rc2kAtmPortMediaType",
			       "rc2kAtmPortLineSpeed",
			       "rc2kAtmPortNumVpiBits",
			       "rc2kAtmPortNumVciBits",
			       "rc2kAtmPortScrambleEnable",
                               "rc2kAtmPortFramingMode",
                               "rc2kAtmPortClockSource",
			       "rc2kAtmPortLoopBackMode",
                               "rc2kAtmPortMacAddress" };
      EditAtmPort ea = new EditAtmPort(columns, dialog);
      ea.setNumVpiBitsNote ("(OC12)  1..6(OC3) 1..7(DS3)");
      ea.setPortUseRange(atmPort, 3);
      dialog.setAttr(ea,  "ATM", "rc2kAtmPort", "editportatm");

      // pvc
      columns  = new String[]{ "rc2kAtmPvcVpi",
			       "rc2kAtmPvcVci",
			       "rc2kAtmPvcPvcId",
			       "rc2kAtmPvcName",
			       "rc2kAtmPvcEncapsulation",
			       "rc2kAtmPvcServiceType",
			       "rc2kAtmPvcPeakCellRate",
                               "rc2kAtmPvcSustainedCellRate",
                               "rc2kAtmPvcMaxBurstSize",
			       "rc2kAtmPvcOamVcStatus"};
      // This list differs from the display columns: it leads with the ifIndex and drops
      // rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus.
      String[] insertColumns = new String[]{ "rc2kAtmPvcIfIndex",
			       "rc2kAtmPvcVpi",
			       "rc2kAtmPvcVci",
			       "rc2kAtmPvcName",
			       "rc2kAtmPvcEncapsulation",
			       "rc2kAtmPvcServiceType",
			       "rc2kAtmPvcPeakCellRate",
                               "rc2kAtmPvcSustainedCellRate",
                               "rc2kAtmPvcMaxBurstSize"};
      AtmPvcTable at = new AtmPvcTable(columns, dialog);
      at.setPeakCellRateNote ("(OC12)  86..353207(OC3)  86..96000(DS3)");
      // The insert form class is looked up by name only while the static field is null. Later
      // dialogs reuse the stored Class.
      if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 == null) class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2");
      at.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2);
      // The RowStatus column takes 4 (createAndGo) to add a row and 6 (destroy) to remove one. The
      // 1483 table uses the same pair.
      at.setInsert(4, "rc2kAtmPvcRowStatus",   insertColumns );
      at.setDelete(6, "rc2kAtmPvcRowStatus");
      at.setInsertDelay(500);
      at.setPortUseRange(atmPort, 3);
      dialog.setAttr (at,  "ATM PVC",  "rc2kAtmPvc", "editportpvc");

      // 1483
      columns  = new String[]{ "rc2kAtm1483ElanVlanId",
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
			       "rc2kAtm1483ElanrcStgTaggedBpduVlanId" };
      // As with the PVC table, the insert columns lead with the ifIndex and are a different subset
      // from the display columns.
      insertColumns = new String[]{ "rc2kAtm1483ElanIfIndex",
			       "rc2kAtm1483ElanVlanId",
			       "rc2kAtm1483ElanPvcIds",
			       "rc2kAtm1483ElanConnectType",
			       "rc2kAtm1483ElanRemoteIpAddress",
			       "rc2kAtm1483ElanInArpSendEnable",
			       "rc2kAtm1483ElanInArpSendInterval",
			       "rc2kAtm1483ElanIpxNetworkAddr" };
      Atm1483Table a1 = new  Atm1483Table(columns, dialog);
      a1.setIgnoreUnknownEnum(true);
      // The field is filled only on first use, as for the PVC insert form.
      if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 == null) class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2");
      a1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2);
      a1.setInsert(4, "rc2kAtm1483ElanRowStatus", insertColumns );
      a1.setDelete(6, "rc2kAtm1483ElanRowStatus");
      a1.setPortUseRange(atmPort, 3);
      a1.setInsertDelay(500);
      dialog.setAttr (a1,  "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
    }

    // port vlan
    columns  = new String[]{ "rcVlanPortSVlanPortType",
			     "rcVlanPortPerformTagging",
			     "rcVlanPortVlanIds",
			     "-",
			     "rcVlanPortDiscardTaggedFrames",
			     "rcVlanPortDiscardUntaggedFrames",
			     "rcVlanPortDefaultVlanId",
			     "rcVlanPortLoopDetect" };
    EditPortVlan epv = new  EditPortVlan(columns, dialog);
    // The VLAN tab is gated on rcPortSingleRoutablePort and is added for every layout.
    epv.setUse("rcPortSingleRoutablePort", 2, 0);
    dialog.setAttr (epv, "VLAN", "rcVlanPort", "vlanPort");

    // stg
    dialog.setAttr (new EditTable(_StgPort, dialog), "STG", "rcStgPort",
		    "stgPort");

    // unknown MAC discard / MAC learning
    columns  = new String[]{ "rcBridgeUnknownMacDiscardAutoLearnEnable",
			     "rcBridgeUnknownMacDiscardAutoLearnMode",
			     "rcBridgeUnknownMacDiscardAutoLearnTableMode",
			     "rcBridgeUnknownMacDiscardLogViolations",
			     "rcBridgeUnknownMacDiscardSendTrap",
			     "rcBridgeUnknownMacDiscardDisablePort",
			     "rcBridgeUnknownMacDiscardMacCountMax",
			     "rcBridgeUnknownMacDiscardMacCountCur"};
    EditForm mac = new  EditForm(columns, dialog);
    // The MAC learning and Test tabs use atmPort with 5. Rate limiting uses allPort with 5.
    mac.setPortUseRange(atmPort,5);
    dialog.setAttr (mac, "MAC Learning", "rcBridgeUnknownMacDiscard",
		    "BridgeUnknownMacDiscard");

    // rate limiting
    EditTable eti;
    // The Marvin layout reads rcRateLimitIfAllowedRate. Other devices read the Pps column in the
    // same position.
    if (useMarvinLayout) {
      String cols[] = {"rcRateLimitIfIndex" ,"rcRateLimitIfTrafficType",
		       "rcRateLimitIfAllowedRate","rcRateLimitIfEnable"};
      eti = new EditTable(cols, dialog);
    } else {
      String cols[] = {"rcRateLimitIfIndex","rcRateLimitIfTrafficType",
		     "rcRateLimitIfAllowedRatePps","rcRateLimitIfEnable"};
      eti = new EditTable(cols, dialog);
    }
    eti.setPortUseRange(allPort,5);
    dialog.setAttr (eti, "Rate Limiting", "rcRateLimitIf", "rateLimit");


    // Port test
    columns  = new String[]{ "ifTestType",
			     "ifTestId",
			     "ifTestResult",
			     "ifTestCode",
			     "rcTestExtPassCount",
			     "rcTestExtFailCount" };
    EditInterfaceTest t = new EditInterfaceTest(columns, dialog);
    t.setPortUseRange(atmPort,5);
    // The Test tab is set to no multiple.
    t.setNoMultiple(true);

    dialog.setAttr(t, "Test", "ifTest", "test");

    // This runs after every tab above has been registered.
    addInterfaceCategories(dialog, 1);
    return dialog;
  }

  public DMDialog editMgmtPort (JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);

      String[]  columns  = new String[]{ "rc2kCpuEthernetPortIfIndex",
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
					 "rc2kCpuEthernetPortEnableBootp" };
      MgmtPortForm mp = new  MgmtPortForm(columns, dialog);
      // The mgmt port form is the only one here that sets the route table flag.
      mp.setRouteTable (true);
      dialog.setAttr  (mp,  "Mgmt Port","rc2kCpuEthernetPort", "mgmtPort");

      return dialog;
  }

  public DMDialog  editSerialPort(JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);

      String[]  columns  = new String[]{ "rc2kCpuSerialPortIfIndex",
					 "rc2kCpuSerialPortDescr",
					 "rc2kCpuSerialPortMode",
					 "rc2kCpuSerialPortBaudRate",
					 "rc2kCpuSerialPortDataBits",
					 "rc2kCpuSerialPortMyAddr",
					 "rc2kCpuSerialPortPeerAddr",
					 "rc2kCpuSerialPortSlipMtu",
					 "rc2kCpuSerialPortSlipTxRxCompress",
					 "rc2kCpuSerialPortSlipRxCompress",
					 "rc2kCpuSerialPortPppConfigFile" };
      EditSerialPort serpd = new EditSerialPort(columns, dialog);
      dialog.setAttr (serpd, "Serial Port", "rc2kCpuSerialPort","serialPort");
      return dialog;
  }

  public DMDialog  editPowerSupply (JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);

      String[]  columns = new String[]{"rcChasPowerSupplyDetailType",
				       "rcChasPowerSupplyDetailDescription",
				       "rcChasPowerSupplyDetailSerialNumber",
				       "rcChasPowerSupplyDetailHardwareRevision",
				       "rcChasPowerSupplyDetailPartNumber",
				       "rcChasPowerSupplyOperStatus" };
      dialog.setAttr(new EditForm(columns, dialog),
		     "Detail", "rcChasPowerSupplyDetail",
		     "power");

      return dialog;

  }

   public DMDialog  editFan (JFrame parent, SnmpSession snmp) {
      DMDialog dialog = new DMDialog(parent, snmp);
      // CO devices get the fan table without the ambient temperature column. All other devices get
      // all three columns.
      if (!DmId.isCO(Discover.getDeviceType())) {
        String[] columns = new String[]{"rcChasFanId",
				        "rcChasFanOperStatus",
				        "rcChasFanAmbientTemperature"};

      dialog.setAttr(new EditForm(columns, dialog),
		     "Detail", "rcChasFan", "Fan");
      } else {
        String[] columns = new String[]{"rcChasFanId",
				        "rcChasFanOperStatus"};
        dialog.setAttr(new EditForm(columns, dialog),
		     "Detail", "rcChasFan", "Fan");
      }

      return dialog;
  }

}
