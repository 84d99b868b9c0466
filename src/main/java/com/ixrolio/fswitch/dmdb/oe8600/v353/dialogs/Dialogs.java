/*
 * Builds the tabbed property and statistics dialogs for this device type. Each tab starts as a
 * String array of SNMP variable names, which is wrapped in a panel class (EditForm, EditTable,
 * GraphTable or a specialized subclass), configured, and registered on a DMDialog with setAttr
 * under a tab title and two identifier strings. Each public builder creates one dialog per call
 * and returns it: editChassis extends the superclass's dialog, while the others start from a new
 * DMDialog. getInstance hands out one shared instance, and insert-form Class objects are loaded
 * once through classForName and kept in static fields shared by every call. editPort and graphPort
 * read discovery results to choose which tabs and variable lists to use.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v353.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AdmForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ESMTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Dialog definitions for this device version. Dialogs not defined here are
 * inherited from the previous version's Dialogs class.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v351.dialogs.Dialogs
{

   /**
    * Dialogs class singleton instance
    */
   static Dialogs _instance = null;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class atmPvcInsert2Class;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class atm1483Insert2Class;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class sltInsertClass;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class mltInsertClass;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class tlsTdiInsertClass;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class tlsTdiEndPtInsertClass;

   /**
    * Cached insert form class, loaded on first use
    */
   static Class rbsRingInsertClass;

   /**
    * Constructor
    */
   protected Dialogs ()
   {
   }


   /**
    * Gets the <code>Dialogs</code> singleton instance
    * @return the Dialogs singleton instance
    */
   public static Object getInstance()
   {
      // The first call creates the instance, and every later call returns that same object. The
      // declared return type is Object, so callers cast the result to Dialogs before calling the
      // dialog builders.
      if ( _instance == null )
         _instance = new Dialogs();
      return _instance;
   }


   /**
    * Custom definition of the chassis properties dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the chassis properties dialog
    */
   public DMDialog editChassis ( JFrame root, SnmpSession session )
   {
      // Calling super keeps every tab the inherited chassis dialog already has. The two VLACP tabs
      // below are added to that same dialog object, not to a new one.
      DMDialog dialog = super.editChassis ( root, session );
      String [] vars;
      DMPanel tab;

      // Append tab to existing dialog
      vars = new String []
      {
         "rcLacpGlobalVlacpEnable",
      };
      // The trailing comma in the initializer above is legal Java and adds no element, so this
      // form gets exactly one variable, rcLacpGlobalVlacpEnable.
      tab = new EditForm ( vars, dialog );
      // The tab title is "VLACP", and both identifier strings are the same here; many other
      // setAttr calls in this class pass two different identifiers.
      dialog.setAttr ( tab, "VLACP", "rcLacpGlobalVlacp", "rcLacpGlobalVlacp" );

      // vlacp peer table
      vars = new String []
      {
         "rcVlacpPeerMacAddressMAC",
         "rcVlacpPeerMacAddressPort",
      };
      // tab is declared as DMPanel, so it must be cast to EditTable to reach setInsert and
      // setDelete. Both calls name the same RowStatus column, with the codes 4 and 6 that every
      // insertable table in this class passes to setInsert and setDelete respectively.
      tab = new EditTable ( vars, dialog );
      ( (EditTable)tab ).setInsert ( 4, "rcVlacpPeerMacAddressRowStatus" );
      ( (EditTable)tab ).setDelete ( 6, "rcVlacpPeerMacAddressRowStatus" );

      // The peer table is registered after the global VLACP form on the dialog obtained from
      // super, and that dialog is then returned.
      dialog.setAttr ( tab, "VLACP Peer", "rcVlacpPeerMacAddress", "rcVlacpPeerMacAddress" );
      return dialog;
   }


   /**
    * Custom definition of the port properties dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the port properties dialog
    */
   public DMDialog editPort ( JFrame root, SnmpSession session )
   {
      // These int arrays are passed to setPortUseRange together with a second number. palmCreek
      // holds exactly the values of stp followed by those of pos: {20, 25, 26, 27, 28} plus {29,
      // 30, 31, 32} gives {20, 25, ..., 32}. Only the Rate Limiting tab uses it.
      int [] palmCreek = { 20, 25, 26, 27, 28, 29, 30, 31, 32 };

      // mtp is paired with 5 on the Interface tab and with 3 on the 10GE Interface tab. The 10GE
      // WIS tab uses only its first element, 50, through setUse.
      int [] mtp = { 50, 51 };
      // stp is shared by the ATM, ATM PVC and ATM 1483 ELAN tabs, each paired with 3, and by MAC
      // Learning and Test, each paired with 5. pos is used only by the POS SONET and POS PPP tabs.
      int [] stp = { 20, 25, 26, 27, 28 };

      int [] pos = { 29, 30, 31, 32 };
      DMPanel tab;

      // A new dialog is built here instead of calling super.editPort. As a result, no tab from the
      // inherited port dialog appears unless it is added again below.
      DMDialog portDialog = new DMDialog ( root, session );
      portDialog.setPortTypeVar ( "rcPortType" );  // identifies what type of port is used as key

      String [] allPortIfVars;
      // Both values come from the root element found by discovery, cast to Chassis. If that root
      // is not a Chassis, the cast throws ClassCastException before any tab is built. The
      // redundancy flag selects the layout of the Interface and 10GE tabs, and it also decides
      // whether the PCAP tab is added near the end.
      boolean l2RedundancyEnabled = ( ( (Chassis) Discover.getRootElement() ).isL2RedundancyEnabled() );
      int isOpm = ( ( (Chassis) Discover.getRootElement() ).getOpmPortServiceType() );

      // In the redundancy layout isOpm is never read. The Interface form here leaves out the
      // multimedia and direct-broadcast variables. It also gets none of the left-side count, enum
      // grid or ID-name editor settings that the other two layouts apply.
      if ( l2RedundancyEnabled )
      {
         // The "-" strings sit between groups of related variables. The SONET and PPP lists later
         // in this method put named forms such as "-SONET" or "-Link" in the same position.
         allPortIfVars = new String []
         {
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
            "rcPortTlsPriorityOverride"
          };

         // PortInterfaceForm receives the dialog as its second argument. The inner block only
         // scopes the local f, which refers to this same object, so the settings made through f
         // apply to the tab registered just after it.
         tab = new PortInterfaceForm ( allPortIfVars, portDialog );
         {
            PortInterfaceForm f = (PortInterfaceForm) tab;

            f.setSeparatePdu ( true );

            f.setPortUseRange ( mtp, 5 );
         }

         // The first identifier "rcPort" is shared with the 10GE Interface tab. Only the second
         // identifier ("ifPort" here, "rcTengIfPort" there) tells the two tabs apart.
         portDialog.setAttr ( tab, "Interface", "rcPort", "ifPort" );

         // 10GE Interface
         allPortIfVars = new String []
         {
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
            "rcPortResult"
          };

         // The ID-name editor is attached to rcPortMultimediaDevSelection, which is also in the
         // variable list above. It is backed by the media-device table size, ID and name
         // variables. Every Interface and 10GE form that lists this variable gets the same call
         // with the same arguments.
         tab = new PortTengInterfaceForm ( allPortIfVars, portDialog );
         ( (PortTengInterfaceForm) tab ).setIdNameListEditor (
            2, new String []
         {
            "rcPortMultimediaDevSelection"
         },
            "rcIpFilterMediaDevTableSize",
            "rcIpFilterMediaDevId",
            "rcIpFilterMediaDevName",
            false, true, true );
         ( (PortTengInterfaceForm) tab ).setSeparatePdu ( true );
         ( (PortTengInterfaceForm) tab ).setPortUseRange ( mtp, 3 );
         portDialog.setAttr ( tab, "10GE Interface", "rcPort", "rcTengIfPort" );
      }

      else
      {
         // Zero counts as the OPM case because the test is >= 0, so only a negative service type
         // reaches the else branch. The two branches build identical forms except for the final
         // entries of the variable list.
         if ( isOpm >= 0 )
         {
            // This list ends with the "-OPM" entry and rcOpmPortServerEnable, where the else
            // branch ends with rcPortTlsPriorityOverride.
            allPortIfVars = new String []
            {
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
               "-OPM",
               "rcOpmPortServerEnable"
             };

            // setLeftSideCtrlCount(21) and setEnumGrid(21, 4) are applied with the same numbers in
            // both non-redundant layouts, whose lists match in their first 35 entries. The
            // redundancy layout sets neither of them.
            tab = new PortInterfaceForm ( allPortIfVars, portDialog );
            ( (PortInterfaceForm) tab ).setLeftSideCtrlCount ( 21 );
            ( (PortInterfaceForm) tab ).setEnumGrid ( 21, 4 );
            ( (PortInterfaceForm) tab ).setIdNameListEditor (
               2, new String []
            {
               "rcPortMultimediaDevSelection"
            },
               "rcIpFilterMediaDevTableSize",
               "rcIpFilterMediaDevId",
               "rcIpFilterMediaDevName",
               false, true, true );

            ( (PortInterfaceForm) tab ).setSeparatePdu ( true );

            ( (PortInterfaceForm) tab ).setPortUseRange ( mtp, 5 );
            portDialog.setAttr ( tab, "Interface", "rcPort", "ifPort" );
         }

         else
         {
            // This layout is used when the OPM service type is negative. Like the redundancy
            // layout, its list ends with rcPortTlsPriorityOverride, but it also keeps the
            // multimedia and direct-broadcast variables.
            allPortIfVars = new String []
            {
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
               "rcPortTlsPriorityOverride"
             };

            tab = new PortInterfaceForm ( allPortIfVars, portDialog );
            ( (PortInterfaceForm) tab ).setLeftSideCtrlCount ( 21 );
            ( (PortInterfaceForm) tab ).setEnumGrid ( 21, 4 );
            ( (PortInterfaceForm) tab ).setIdNameListEditor (
               2, new String []
            {
               "rcPortMultimediaDevSelection"
            },
               "rcIpFilterMediaDevTableSize",
               "rcIpFilterMediaDevId",
               "rcIpFilterMediaDevName",
               false, true, true );

            ( (PortInterfaceForm) tab ).setSeparatePdu ( true );

            ( (PortInterfaceForm) tab ).setPortUseRange ( mtp, 5 );
            portDialog.setAttr ( tab, "Interface", "rcPort", "ifPort" );
         }

         // 10GE Interface
         allPortIfVars = new String []
         {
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
            "rcPortResult"
          };

         // The non-redundant 10GE list differs from the redundancy one only by
         // rcIpConfDirectBroadcastEnable, placed after rcPortUnknownMacDiscard. Both get the same
         // ID-name editor, the separate-PDU flag, and mtp with 3.
         tab = new PortTengInterfaceForm ( allPortIfVars, portDialog );
         ( (PortTengInterfaceForm) tab ).setIdNameListEditor (
            2, new String []
         {
            "rcPortMultimediaDevSelection"
         },
            "rcIpFilterMediaDevTableSize",
            "rcIpFilterMediaDevId",
            "rcIpFilterMediaDevName",
            false, true, true );

         ( (PortTengInterfaceForm) tab ).setSeparatePdu ( true );
         ( (PortTengInterfaceForm) tab ).setPortUseRange ( mtp, 3 );
         portDialog.setAttr ( tab, "10GE Interface", "rcPort", "rcTengIfPort" );
      }

      // 10GE Interface, SONET medium configuration/status
      allPortIfVars = new String []
      {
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

      // From here to the SMLT tab, tabs are added whichever layout was chosen above.
      // EditPortReEnable is built from the list alone, without the dialog. setUse is called on it
      // after setAttr has already registered the same object, and it is given rcPortType and
      // mtp[0], which is 50; the value 51 is not passed.
      tab = new EditPortReEnable ( allPortIfVars);
      portDialog.setAttr ( tab, "10GE WIS", "rcPort", "tengPortSonet" );
      ( (EditPortReEnable) tab ).setUse ( "rcPortType", mtp[0], 0 );

      // POS SONET
      allPortIfVars = new String []
      {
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

      // The POS SONET list repeats the six sonetMedium variables of the 10GE WIS list after its
      // own rcPosSonet group. Both POS tabs share the "rcPos" identifier and the pos array with 3.
      tab = new EditPortReEnable ( allPortIfVars);
      portDialog.setAttr ( tab, "POS SONET", "rcPos", "editportsonet" );
      ( (EditPortReEnable) tab ).setPortUseRange ( pos, 3 );

      // POS PPP
      allPortIfVars = new String []
      {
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

      // POS PPP lists configured values next to their matching status variables, grouped under the
      // "-Link", "-Bridge", "-Ip", "-Ipx" and "-Lqr" entries.
      tab = new EditPortReEnable ( allPortIfVars);
      portDialog.setAttr ( tab, "POS PPP", "rcPos", "editportppp" );
      ( (EditPortReEnable) tab ).setPortUseRange ( pos, 3 );

      // Dual
      allPortIfVars = new String []
      {
         "rcPortPrimaryConnector",
         "rcPortActiveConnector",
         "rcPortBackupConnectorStatus"
       };

      // Dual and ATM 1483 ELAN are the port tabs that call setIgnoreUnknownEnum(true). Dual is
      // also tied to rcPortConnectorType through setUse with 2 and 0, and it has no port-type
      // range.
      tab = new EditForm ( allPortIfVars, portDialog );
      ( (EditForm) tab ).setIgnoreUnknownEnum ( true );
      ( (EditForm) tab ).setUse ( "rcPortConnectorType", 2, 0 );
      portDialog.setAttr ( tab, "Dual", "rcPort", "dualPort" );

      // ATM - edit port
      allPortIfVars = new String []
      {
         "rc2kAtmPortIfIndex",
         "rc2kAtmPortMediaType",
         "rc2kAtmPortLineSpeed",
         "rc2kAtmPortNumVpiBits",
         "rc2kAtmPortNumVciBits",
         "rc2kAtmPortScrambleEnable",
         "rc2kAtmPortFramingMode",
         "rc2kAtmPortClockSource",
         "rc2kAtmPortLoopBackMode",
         "rc2kAtmPortMacAddress"
      };

      // The note passed to setNumVpiBitsNote, like the one passed to setPeakCellRateNote below, is
      // a literal string handed to the panel unchanged.
      tab = new EditAtmPort ( allPortIfVars, portDialog );
      ( (EditAtmPort) tab ).setNumVpiBitsNote ( "(OC12)  1..6(OC3) 1..7(DS3)" );

      ( (EditAtmPort) tab ).setPortUseRange ( stp, 3 );

      portDialog.setAttr ( tab, "ATM", "rc2kAtmPort", "editportatm" );

      // ATM PVC
      allPortIfVars = new String []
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
         "rc2kAtmPvcOamVcStatus"
      };

      // insert form columns
      String [] insertFormVars = new String []
      {
         "rc2kAtmPvcIfIndex",
         "rc2kAtmPvcVpi",
         "rc2kAtmPvcVci",
         "rc2kAtmPvcName",
         "rc2kAtmPvcEncapsulation",
         "rc2kAtmPvcServiceType",
         "rc2kAtmPvcPeakCellRate",
         "rc2kAtmPvcSustainedCellRate",
         "rc2kAtmPvcMaxBurstSize"
      };

      // The table shows allPortIfVars, but its insert form uses insertFormVars. That list starts
      // with rc2kAtmPvcIfIndex, which is not shown, and leaves out rc2kAtmPvcPvcId and
      // rc2kAtmPvcOamVcStatus. The insert class loads on the first editPort call: the ternary sees
      // a null field, calls classForName and stores the result in the same expression, so later
      // calls reuse the cached Class.
      tab = new AtmPvcTable ( allPortIfVars, portDialog );
      ( (AtmPvcTable) tab ).setPeakCellRateNote (
         "(OC12)  86..353207(OC3)  86..96000(DS3)" );
      ( (AtmPvcTable) tab ).setInsertFormClass
         ( ( atmPvcInsert2Class == null )
           ? ( atmPvcInsert2Class =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2" ) )
           : atmPvcInsert2Class );
      ( (AtmPvcTable) tab ).setInsert ( 4, "rc2kAtmPvcRowStatus", insertFormVars );
      ( (AtmPvcTable) tab ).setDelete ( 6, "rc2kAtmPvcRowStatus" );
      ( (AtmPvcTable) tab ).setInsertDelay ( 500 );
      ( (AtmPvcTable) tab ).setPortUseRange ( stp, 3 );

      // ATM PVC and ATM 1483 ELAN are the only tables in this class given setInsertDelay(500).
      portDialog.setAttr ( tab, "ATM PVC", "rc2kAtmPvc", "editportpvc" );

      // ATM 1483 ELAN
      allPortIfVars = new String []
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
         "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
      };

      // insert form columns
      String [] insert2Vars = new String []
      {
         "rc2kAtm1483ElanIfIndex",
         "rc2kAtm1483ElanVlanId",
         "rc2kAtm1483ElanPvcIds",
         "rc2kAtm1483ElanConnectType",
         "rc2kAtm1483ElanRemoteIpAddress",
         "rc2kAtm1483ElanInArpSendEnable",
         "rc2kAtm1483ElanInArpSendInterval",
         "rc2kAtm1483ElanIpxNetworkAddr"
      };

      // The display list has 15 columns and insert2Vars has 8. The insert form adds
      // rc2kAtm1483ElanIfIndex, which is not shown, and omits eight shown columns, among them the
      // ELAN ID, the PVC count and the STG ID. Atm1483Insert2 is cached in atm1483Insert2Class the
      // same way the PVC insert class is.
      tab = new Atm1483Table ( allPortIfVars, portDialog );
      ( (Atm1483Table) tab )
         .setIgnoreUnknownEnum ( true );
      ( (Atm1483Table) tab ).setInsertFormClass
         ( ( atm1483Insert2Class == null )
           ? ( atm1483Insert2Class =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2" ) )
           : atm1483Insert2Class );
      ( (Atm1483Table) tab ).setInsert ( 4, "rc2kAtm1483ElanRowStatus", insert2Vars );
      ( (Atm1483Table) tab ).setDelete ( 6, "rc2kAtm1483ElanRowStatus" );
      ( (Atm1483Table) tab ).setPortUseRange ( stp, 3 );
      ( (Atm1483Table) tab ).setInsertDelay ( 500 );
      portDialog.setAttr ( tab, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483" );

      // VLAN
      allPortIfVars = new String []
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

      // The VLAN tab is tied to rcPortSingleRoutablePort through setUse with 2 and 0, and it gets
      // no port-type range.
      tab = new EditPortVlan ( allPortIfVars, portDialog );
      ( (EditPortVlan) tab ).setUse ( "rcPortSingleRoutablePort", 2, 0 );
      portDialog.setAttr ( tab, "VLAN", "rcVlanPort", "vlanPort" );

      // STG
      tab = new EditTable ( _StgPort, portDialog );

      // _StgPort is not declared in this class, so it is inherited from the superclass chain. STG
      // is the only port tab whose column list is defined outside this method, and it gets no
      // range, insert or delete settings here.
      portDialog.setAttr ( tab, "STG", "rcStgPort", "stgPort" );

      // MAC Learning
      allPortIfVars = new String []
      {
         "rcBridgeUnknownMacDiscardAutoLearnEnable",
         "rcBridgeUnknownMacDiscardAutoLearnMode",
         "rcBridgeUnknownMacDiscardAutoLearnTableMode",
         "rcBridgeUnknownMacDiscardLogViolations",
         "rcBridgeUnknownMacDiscardSendTrap",
         "rcBridgeUnknownMacDiscardDisablePort",
         "rcBridgeUnknownMacDiscardMacCountMax",
         "rcBridgeUnknownMacDiscardMacCountCur"
       };

      // MAC Learning uses the same stp array as the ATM tabs, but pairs it with 5 instead of 3.
      tab = new EditForm ( allPortIfVars, portDialog );
      ( (EditForm) tab ).setPortUseRange ( stp, 5 );

      portDialog.setAttr ( tab, "MAC Learning", "rcBridgeUnknownMacDiscard",
         "BridgeUnknownMacDiscard" );

      // Rate Limiting
      // Rate Limit Table:
      allPortIfVars = new String []
      {
         "rcRateLimitIfIndex",
         "rcRateLimitIfTrafficType",
         "rcRateLimitIfAllowedRatePps",
         "rcRateLimitIfEnable"
       };

      tab = new EditTable ( allPortIfVars, portDialog );
      ( (EditTable) tab ).setPortUseRange ( palmCreek, 5 );

      portDialog.setAttr ( tab, "Rate Limiting", "rcRateLimitIf", "rateLimit" );

      // Port Test
      allPortIfVars = new String []
      {
         "ifTestType",
         "ifTestId",
         "ifTestResult",
         "ifTestCode",
         "rcTestExtPassCount",
         "rcTestExtFailCount"
       };
      // setNoMultiple(true) is also set on the SMLT tab, on the RMON and RMON History graph tabs,
      // and on the Test tab here.
      tab = new EditInterfaceTest ( allPortIfVars, portDialog );

      ( (EditInterfaceTest) tab ).setPortUseRange ( stp, 5 );
      ( (EditInterfaceTest) tab ).setNoMultiple ( true );

      portDialog.setAttr ( tab, "Test", "ifTest", "test" );

      // SMLT table
      allPortIfVars = new String []
      {
         "rcSltPortIfIndex",
         "rcMltId",
         "rcSltPortSmltId"
       };

      // set1RowTable(true) is used only here. The insert form takes just the port ifIndex and the
      // SMLT ID, while the table also shows rcMltId. SltInsert is cached in sltInsertClass.
      tab = new SltTable ( allPortIfVars, portDialog );
      ( (SltTable) tab ).set1RowTable ( true );
      String [] insert =
      {
         "rcSltPortIfIndex",
         "rcSltPortSmltId"
       };
      ( (SltTable) tab ).setInsertFormClass
         ( ( sltInsertClass == null )
           ? ( sltInsertClass =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert" ) )
           : sltInsertClass );
      ( (SltTable) tab ).setInsert ( 4, "rcSltPortRowStatus", insert );
      ( (SltTable) tab ).setDelete ( 6, "rcSltPortRowStatus" );
      ( (SltTable) tab ).setNoMultiple ( true );

      // The first identifier here is the short "rc", not the table prefix that the other port tabs
      // pass.
      portDialog.setAttr ( tab, "SMLT", "rc", "rcSltPort" );

      // PCAP
      if ( !l2RedundancyEnabled )
      {
         // The PCAP tab is added only when L2 redundancy is off, the same flag that chose the
         // Interface layout. setLicenseUse(441) is the only license setting in this class. After
         // this block, addInterfaceCategories receives portDialog, after PCAP and before the VLACP
         // tabs are registered.
         allPortIfVars = new String []
         {
            "rcPortPcapEnable",
            "rcPortPcapMode",
            "rcPortPcapFilterList"
         };

         tab = new EditPortPcapForm ( allPortIfVars, portDialog );
         ( (EditPortPcapForm) tab ).setLicenseUse ( 441 );
         portDialog.setAttr ( tab, "PCAP", "rcPortPcap", "rcPortPcap" );
      }

      // interface category tabs
      addInterfaceCategories ( portDialog, 1 );

      // VLACP
      allPortIfVars = new String []
      {
         "rcPortVLacpAdminEnable",
         "rcPortVLacpOperEnable",
         "rcPortVLacpFastPeriodicTimer",
         "rcPortVLacpSlowPeriodicTimer",
         "rcPortVLacpTimeout",
         "rcPortVLacpTimeoutScale",
         "rcPortVLacpEtherType",
         "rcPortVLacpEtherMacAddress",
         "rcPortVLacpDualHomingEnable"
      };

      // The port VLACP form and session table are registered last. Unlike the chassis VLACP peer
      // table, the session table gets no insert or delete setup.
      tab = new EditForm ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "VLACP", "rcPortVLacp", "LACPVlan" );

      // vlacp session table
      allPortIfVars = new String []
      {
         "rcPortVlacpSessionIfIndex",
         "rcPortVlacpSessionSesNumber",
         "rcPortVlacpSessionSrcMacAddress",
         "rcPortVlacpSessionValidbit",
         "rcPortVlacpSessionRxTimer",
         "rcPortVlacpSessionInPktCount"
       };

      tab = new EditTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "VLACP Session", "rcPortVlacpSession", "rcPortVlacpSession" );

      return portDialog;
   }


   /**
    * Custom definition of the graph of port properties and statistics
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the graph of port properties
    * and statistics tables
    */
   public DMDialog graphPort ( JFrame root, SnmpSession session )
   {
      // mgpp holds the same values as editPort's mtp, 50 and 51, and follows the same pairing. It
      // is paired with 5 on each standard tab and with 3 on each 10GE tab: Interface, Ethernet
      // Errors, Bridging, Spanning Tree and Routing.
      int [] mgpp = { 50, 51 };
      DMPanel tab;
      // This stp is separate from editPort's array of the same name. It holds 6 to 10 and is used
      // only with "ifType" on the Ethernet Errors tab, not as a port range.
      int [] stp = { 6, 7, 8, 9, 10 };
      String [] allPortIfVars;
      DMDialog portDialog = new DMDialog ( root, session );
      // setFootNoteFlag(true) is called only in this method within this class.
      portDialog.setFootNoteFlag ( true );
      portDialog.setPortTypeVar ( "rcPortType" );

      // Interface
      allPortIfVars = new String []
      {
         "ifHCInOctets",
         "ifHCOutOctets",
         "ifHCInUcastPkts",
         "ifHCOutUcastPkts",
         "ifHCInMulticastPkts",
         "ifHCOutMulticastPkts",
         "ifHCInBroadcastPkts",
         "ifHCOutBroadcastPkts",
         "ifInDiscards",
         "ifOutDiscards",
         "ifInErrors",
         "ifInUnknownProtos",
         "rcStatGigInFlowCtrlPkts",
         "rcStatGigOutFlowCtrlPkts",
         "rcPortNumStateTransition"
       };

      // Like EditPortReEnable, GraphPortInterface is built from the list alone. The interface tabs
      // use the high-capacity ifHC counters for octets and packets, and the ordinary ifIn and
      // ifOut counters for discards and errors.
      tab = new GraphPortInterface ( allPortIfVars);
      portDialog.setAttr ( tab, "Interface", "ifHC", "ifHC" );
      ( (GraphPortInterface) tab ).setPortUseRange ( mgpp, 5 );

      // 10GE Interface
      allPortIfVars = new String []
      {
         "rcTengIfHCInOctets",
         "rcTengIfHCOutOctets",
         "rcTengIfHCInUcastPkts",
         "rcTengIfHCOutUcastPkts",
         "rcTengIfHCInMulticastPkts",
         "rcTengIfHCOutMulticastPkts",
         "rcTengIfHCInBroadcastPkts",
         "rcTengIfHCOutBroadcastPkts",
         "rcTengIfInDiscards",
         "rcTengIfOutDiscards",
         "rcTengIfInErrors",
         "rcTengIfInUnknownProtos",
         "rcTengDot3StatsInFlowCtrlPkts",
         "rcTengDot3StatsOutFlowCtrlPkts",
         "rcPortNumStateTransition"
       };

      tab = new GraphPortInterface ( allPortIfVars);
      portDialog.setAttr ( tab, "10GE Interface", "rcTengIfHC", "rcTengIfHC" );
      ( (GraphPortInterface) tab ).setPortUseRange ( mgpp, 3 );

      // Ethernet Errors
      allPortIfVars = new String []
      {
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
         "rcStatFrameTooShorts",
         "rcStatGigLinkFailures",
         "rcStatGigPacketErrors",
         "rcStatGigCarrierErrors",
         "rcStatGigLinkInactiveErrors"
       };

      // Ethernet Errors carries two conditions: setUseRange on ifType with stp and 3, and
      // setPortUseRange with mgpp and 5. Its 10GE counterpart gets only the port range.
      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "Ethernet Errors", "dot3Stats", "dot3Stats" );
      ( (GraphTable) tab ).setUseRange ( "ifType", stp, 3 );
      ( (GraphTable) tab ).setPortUseRange ( mgpp, 5 );

      // 10GE Ethernet Errors
      allPortIfVars = new String []
      {
         "rcTengDot3StatsAlignmentErrors",
         "rcTengDot3StatsFCSErrors",
         "rcTengDot3StatsInternalMacTransmitErrors",
         "rcTengDot3StatsInternalMacReceiveErrors",
         "rcTengDot3StatsCarrierSenseErrors",
         "rcTengDot3StatsFrameTooLongs",
         "rcTengDot3StatsSQETestErrors",
         "rcTengDot3StatsDeferredTransmissions",
         "rcTengDot3StatsSingleCollisionFrames",
         "rcTengDot3StatsMultipleCollisionFrames",
         "rcTengDot3StatsLateCollisions",
         "rcTengDot3StatsExcessiveCollisions",
         "rcTengDot3StatsFrameTooShorts",
         "rcTengDot3StatsLinkFailures",
         "rcTengDot3StatsPacketErrors",
         "rcTengDot3StatsCarrierErrors",
         "rcTengDot3StatsLinkInactiveErrors"
       };

      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats" );
      ( (GraphTable) tab ).setPortUseRange ( mgpp, 3 );

      // Bridging
      allPortIfVars = new String []
      {
         "rcStatBridgeInUnicastFrames",
         "rcStatBridgeInMulticastFrames",
         "rcStatBridgeInBroadcastFrames",
         "rcStatBridgeInDiscards",
         "rcStatBridgeOutFrames"
       };

      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "Bridging", "rcStatBridge", "grBridgePort" );
      ( (GraphTable) tab ).setPortUseRange ( mgpp, 5 );

      // 10GE Bridging
      allPortIfVars = new String []
      {
         "rcTengStatBridgeInUnicastFrames",
         "rcTengStatBridgeInMulticastFrames",
         "rcTengStatBridgeInBroadcastFrames",
         "rcTengStatBridgeInDiscards",
         "rcTengStatBridgeOutFrames"
       };

      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge" );
      ( (GraphTable) tab ).setPortUseRange ( mgpp, 3 );

      // Spanning Tree
      allPortIfVars = new String []
      {
         "rcStatStgInConfigBpdus",
         "rcStatStgInTcnBpdus",
         "rcStatStgInBadBpdus",
         "rcStatStgOutConfigBpdus",
         "rcStatStgOutTcnBpdus"
       };

      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "Spanning Tree", "rcStatStg", "grStgPort" );
      ( (GraphTable) tab ).setPortUseRange ( mgpp, 5 );

      // 10GE Spanning Tree
      allPortIfVars = new String []
      {
         "rcTengStatStgInConfigBpdus",
         "rcTengStatStgInTcnBpdus",
         "rcTengStatStgInBadBpdus",
         "rcTengStatStgOutConfigBpdus",
         "rcTengStatStgOutTcnBpdus"
       };

      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg" );
      ( (GraphTable) tab ).setPortUseRange ( mgpp, 3 );
      // The device-type test is repeated for the Routing, ATM and OSPF blocks, and each test calls
      // Discover.getDeviceType again. When isMarvinGarden is true, those tabs are skipped, while
      // DHCP, RMON and RMON History are still added in the same order.
      if ( !DmId.isMarvinGarden ( Discover.getDeviceType() ) )
      {
         // Routing
         allPortIfVars = new String []
         {
            "rcStatRouteInUnicastFrames",
            "rcStatRouteInMulticastFrames",
            "rcStatRouteInDiscards",
            "rcStatRouteOutUnicastFrames",
            "rcStatRouteOutMulticastFrames"
          };

         tab = new GraphTable ( allPortIfVars, portDialog );
         portDialog.setAttr ( tab, "Routing", "rcStatRoute", "rcStatRoute" );
         ( (GraphTable) tab ).setPortUseRange ( mgpp, 5 );

         // 10GE Routing
         allPortIfVars = new String []
         {
            "rcTengStatRouteInUnicastFrames",
            "rcTengStatRouteInMulticastFrames",
            "rcTengStatRouteInDiscards",
            "rcTengStatRouteOutUnicastFrames",
            "rcTengStatRouteOutMulticastFrames"
          };

         tab = new GraphTable ( allPortIfVars, portDialog );
         portDialog.setAttr ( tab, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute" );
         ( (GraphTable) tab ).setPortUseRange ( mgpp, 3 );
      }

      // DHCP
      allPortIfVars = new String []
      { "rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies"};

      // DHCP has no use or range setting, so every graph dialog gets it with the same
      // configuration.
      tab = new GraphTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp" );

      // ATM
      if ( !DmId.isMarvinGarden ( Discover.getDeviceType() ) )
      {
         allPortIfVars = new String []
         {
            "rc2kAtmPortStatsInCells",
            "rc2kAtmPortStatsOutCells",
            "rc2kAtmPortStatsOutIdleCells",
            "rc2kAtmPortStatsInHecCorrected",
            "rc2kAtmPortStatsInHecUncorrected",
            "rc2kAtmPortStatsInUnknownProtos",
            "rc2kAtmPortStatsInPkts",
            "rc2kAtmPortStatsOutPkts",
            "rc2kAtmPortStatsInDroppedPkts",
            "rc2kAtmPortStatsOutDroppedPkts"
          };

         tab = new GraphTable ( allPortIfVars, portDialog );
         // This is the only setAttr call in the class with a null second identifier.
         portDialog.setAttr ( tab, "ATM", "rc2kAtmPortStats", null );
      }

      // OSPF
      if ( !DmId.isMarvinGarden ( Discover.getDeviceType() ) )
      {
         allPortIfVars = new String []
         {
            "rcStatOspfIfVersionMismatches",
            "rcStatOspfIfAreaMismatches",
            "rcStatOspfIfAuthTypeMismatches",
            "rcStatOspfIfAuthFailures",
            "rcStatOspfIfNetMaskMismatches",
            "rcStatOspfIfHelloIntervalMismatches",
            "rcStatOspfIfDeadIntervalMismatches",
            "rcStatOspfIfOptionMismatches",
            "rcStatOspfIfRxHellos",
            "rcStatOspfIfRxDBDescrs",
            "rcStatOspfIfRxLSUpdates",
            "rcStatOspfIfRxLSReqs",
            "rcStatOspfIfRxLSAcks",
            "rcStatOspfIfTxHellos",
            "rcStatOspfIfTxDBDescrs",
            "rcStatOspfIfTxLSUpdates",
            "rcStatOspfIfTxLSReqs",
            "rcStatOspfIfTxLSAcks"
          };

         tab = new GraphTable ( allPortIfVars, portDialog );
         // The OSPF counters are tied to rcIpConfOspfEnable through setUse with 1 and 0.
         portDialog.setAttr ( tab, "OSPF", "rcStatOspfIf", "rcStatOspfIf" );

         ( (GraphTable) tab )
            .setUse ( "rcIpConfOspfEnable", 1, 0 );
      }

      // RMON
      allPortIfVars = new String []
      {
         "etherStatsOctets",
         "etherStatsPkts",
         "etherStatsBroadcastPkts",
         "etherStatsMulticastPkts",
         "etherStatsCRCAlignErrors",
         "etherStatsUndersizePkts",
         "etherStatsOversizePkts",
         "etherStatsFragments",
         "etherStatsCollisions"
       };

      // Both RMON tabs call a four-argument setUse on a table-size variable, where the other tabs
      // use the three-argument form. Both also set setNoMultiple(true).
      tab = new RmonStatsTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "RMON", "etherStats", "gretherStats" );
      ( (RmonStatsTable) tab ).setNoMultiple ( true );

      int [] stp1 = { 0 };
      ( (RmonStatsTable) tab ).setUse ( "rcTblRmonStatSize", 0, 2, 0 );

      // RMON History
      allPortIfVars = new String []
      {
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

      // RmonHistoryTable comes from the dmlib package rather than the shared dialogs package, but
      // it is configured exactly like the RMON statistics tab above.
      tab = new RmonHistoryTable ( allPortIfVars, portDialog );
      portDialog.setAttr ( tab, "RMON History", "etherHistory", "etherHistory" );
      ( (RmonHistoryTable) tab ).setNoMultiple ( true );

      ( (RmonHistoryTable) tab ).setUse ( "rcTblRmonHistoryControlSize", 0, 2, 0 );

      return portDialog;
   }


   /**
    * Custom definition of the multilink trunks dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the multilink trunks dialog
    */
   public DMDialog editMLT ( JFrame root, SnmpSession session )
   {
      // A new dialog is built with two tabs: an editable trunk table and a statistics graph.
      DMDialog dialog = new DMDialog ( root, session );
      String [] traps =
      {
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
         "rcMltLacp10gBackup"
       };
      DMPanel sub;

      // The VLAN ID column gets an ID-name cell editor driven by rcVlanNumVlans and rcVlanName.
      // setInsert uses the two-argument form, so no separate insert column list is given.
      // MltInsert is cached in mltInsertClass.
      sub = new MltTable ( traps, dialog );
      ( (MltTable) sub ).setIdNameListCellEditor
         ( new String [] { "rcMltVlanIds" },
           "rcVlanNumVlans",
           "rcVlanName",
           true );
      ( (MltTable) sub ).setInsert ( 4, "rcMltRowStatus" );
      ( (MltTable) sub ).setInsertFormClass
         ( ( mltInsertClass == null )
           ? ( mltInsertClass =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert" ) )
           : mltInsertClass );
      ( (MltTable) sub ).setDelete ( 6, "rcMltRowStatus" );

      dialog.setAttr ( sub, "MultiLink Trunks", "rcMlt", "rcMlt" );

      // IST/SMLT Stats
      String [] istVars =
      {
         "rcStatSmltIstDownCnt",
         "rcStatSmltHelloTxMsgCnt",
         "rcStatSmltHelloRxMsgCnt",
         "rcStatSmltLearnMacAddrTxMsgCnt",
         "rcStatSmltLearnMacAddrRxMsgCnt",
         "rcStatSmltMacAddrAgeOutTxMsgCnt",
         "rcStatSmltMacAddrAgeOutRxMsgCnt",
         "rcStatSmltMacAddrAgeExpTxMsgCnt",
         "rcStatSmltMacAddrAgeExpRxMsgCnt",
         "rcStatSmltStgInfoTxMsgCnt",
         "rcStatSmltStgInfoRxMsgCnt",
         "rcStatSmltDelMacAddrTxMsgCnt",
         "rcStatSmltDelMacAddrRxMsgCnt",
         "rcStatSmltSmltDownTxMsgCnt",
         "rcStatSmltSmltDownRxMsgCnt",
         "rcStatSmltSmltUpTxMsgCnt",
         "rcStatSmltSmltUpRxMsgCnt",
         "rcStatSmltSendMacTblTxMsgCnt",
         "rcStatSmltSendMacTblRxMsgCnt",
         "rcStatSmltIgmpTxMsgCnt",
         "rcStatSmltIgmpRxMsgCnt",
         "rcStatSmltPortDownTxMsgCnt",
         "rcStatSmltPortDownRxMsgCnt",
         "rcStatSmltReqMacTblTxMsgCnt",
         "rcStatSmltReqMacTblRxMsgCnt",
         "rcStatSmltRxUnknownMsgTypeCnt"
       };
      // The graph holds 26 counters: twelve transmit/receive message pairs plus IstDownCnt and
      // RxUnknownMsgTypeCnt. It has no insert or delete setup.
      sub = new GraphTable ( istVars, dialog );

      dialog.setAttr ( sub, "Ist/SMLT Stats", "rcStat", "grMlt" );
      return dialog;
   }


   /**
    * Custom definition of the TLS TDI properties dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the TLS TDI properties dialog
    */
   public DMDialog editTDI ( JFrame root, SnmpSession session )
   {
      // The dialog gets four tabs: General, Dest UNI, Endpoint and User MAC. General and Dest UNI
      // share "rcTlsTdi" as the first identifier and differ only in the second.
      DMDialog dialog = new DMDialog ( root, session );
      DMPanel sub;
      String [] traps =
      {
         "rcTlsTdiId",
         "rcTlsTdiName",
         "rcTlsTdiMappedVlan",
         "rcTlsTdiSecMappedVlan",
         "rcTlsTdiMuxMode",
         "rcTlsTdiADMEnabled",
         "rcTlsTdiAction",
         "rcTlsTdiAdminState",
         "rcTlsTdiMgmt"
       };

      // The general TDI table uses the two-argument setInsert with no insert column list.
      // TlsTdiInsert is cached in tlsTdiInsertClass.
      sub = new TlsTdiTable ( traps, dialog );

      ( (TlsTdiTable) sub ).setInsert ( 4, "rcTlsTdiRowStatus" );

      ( (TlsTdiTable) sub ).setInsertFormClass
         ( ( tlsTdiInsertClass == null )
           ? ( tlsTdiInsertClass =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert" ) )
           : tlsTdiInsertClass );
      ( (TlsTdiTable) sub ).setDelete ( 6, "rcTlsTdiRowStatus" );

      dialog.setAttr ( sub, "General", "rcTlsTdi", "rcTlsTdi" );

      String [] dstTbvlVars =
      {
         "rcTlsTdiId",
         "rcTlsTdiDestUniAddr"
       };

      // The Dest UNI table shows only the TDI ID and the destination UNI address, and it gets no
      // insert or delete setup.
      sub = new EditTable ( dstTbvlVars, dialog );
      dialog.setAttr ( sub, "Dest UNI", "rcTlsTdi", "rcTlsTdiDest" );

      String [] endptTbvlVars =
      {
         "rcTlsTdiEndptTdId",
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
         "rcTlsTdiEndptOperState"
       };

      // The insert order keeps 19 of the 22 shown columns in the same relative order. It drops
      // rcTlsTdiEndptAdminState, rcTlsTdiEndptAction and rcTlsTdiEndptOperState.
      String [] insertOrder =
      {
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
         "rcTlsTdiEndptOuterQtag"
       };

      sub = new TlsTdiEndPtTable ( endptTbvlVars, dialog );
      // Both profile-name columns get an ID-name cell editor built from rcCosProfileTableSize,
      // rcCosProfileTblIndex and rcCosProfileName. These are the same index and name variables
      // that the COS Profile table in editCOS shows. The two arrays passed to setLookupVar2 line
      // up by position, each column paired with rcCosProfileName.
      String [] names =
      {
         "rcTlsTdiEndptCosProfileName",
         "rcTlsTdiEndptEgressCosProfileName"
       };
      ( (TlsTdiEndPtTable) sub ).setIdNameListCellEditor
         ( 2,
           names,
           "rcCosProfileTableSize",
           "rcCosProfileTblIndex",
           "rcCosProfileName",
           false,
           true,
           true );

      // both profile name columns look up the same COS profile name
      ( (TlsTdiEndPtTable) sub ).setLookupVar2
         ( new String []
           { "rcTlsTdiEndptCosProfileName", "rcTlsTdiEndptEgressCosProfileName" },
           new String []
           { "rcCosProfileName", "rcCosProfileName" } );

      ( (TlsTdiEndPtTable) sub ).setInsert ( 4, "rcTlsTdiEndptRowStatus", insertOrder );
      ( (TlsTdiEndPtTable) sub ).setInsertFormClass
         ( ( tlsTdiEndPtInsertClass == null )
           ? ( tlsTdiEndPtInsertClass =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtInsert" ) )
           : tlsTdiEndPtInsertClass );
      ( (TlsTdiEndPtTable) sub ).setDelete ( 6, "rcTlsTdiEndptRowStatus" );

      // Every setting on the endpoint table is made before it is registered here.
      dialog.setAttr ( sub, "Endpoint", "rcTlsTdiEndpt", "rcTlsTdiEndpt" );

      String [] userMacTbVar =
      {
         "rcTlsTdiUserMacTdId",
         "rcTlsTdiUserMacAddr",
         "rcTlsTdiUserUniAddr"
       };

      // User MAC has insert and delete but no custom insert form class. It is the only insertable
      // table in this dialog without one.
      sub = new EditTable ( userMacTbVar, dialog );

      ( (EditTable) sub ).setInsert ( 4, "rcTlsTdiUserMacRowStatus" );
      ( (EditTable) sub ).setDelete ( 6, "rcTlsTdiUserMacRowStatus" );

      dialog.setAttr ( sub, "User MAC", "rcTlsTdiUserMac", "rcTlsTdiUserMac" );

      return dialog;
   }


   /**
    * Custom definition of the TLS TDI statistics dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the TLS TDI statistics dialog
    */
   public DMDialog tlsTdiStats ( JFrame root, SnmpSession session )
   {
      DMDialog dialog = new DMDialog ( root, session );
      // The graph has 46 counters: eleven groups, each covering the four classes Prem, Gold,
      // Silver and Stnd, which makes 44, plus the two multicast totals at the end.
      String [] traps =
      {
         "rcTlsTdiPremRxOctets",
         "rcTlsTdiGoldRxOctets",
         "rcTlsTdiSilverRxOctets",
         "rcTlsTdiStndRxOctets",
         "rcTlsTdiPremRxDroppedOctets",
         "rcTlsTdiGoldRxDroppedOctets",
         "rcTlsTdiSilverRxDroppedOctets",
         "rcTlsTdiStndRxDroppedOctets",
         "rcTlsTdiPremTxOctets",
         "rcTlsTdiGoldTxOctets",
         "rcTlsTdiSilverTxOctets",
         "rcTlsTdiStndTxOctets",
         "rcTlsTdiPremTxDroppedOctets",
         "rcTlsTdiGoldTxDroppedOctets",
         "rcTlsTdiSilverTxDroppedOctets",
         "rcTlsTdiStndTxDroppedOctets",
         "rcTlsTdiPremTxMcastOctets",
         "rcTlsTdiGoldTxMcastOctets",
         "rcTlsTdiSilverTxMcastOctets",
         "rcTlsTdiStndTxMcastOctets",
         "rcTlsTdiPremCongestionDropOctets",
         "rcTlsTdiGoldCongestionDropOctets",
         "rcTlsTdiSilverCongestionDropOctets",
         "rcTlsTdiStndCongestionDropOctets",
         "rcTlsTdiPremCirDroppedOctets",
         "rcTlsTdiGoldCirDroppedOctets",
         "rcTlsTdiSilverCirDroppedOctets",
         "rcTlsTdiStndCirDroppedOctets",
         "rcTlsTdiPremPirDroppedOctets",
         "rcTlsTdiGoldPirDroppedOctets",
         "rcTlsTdiSilverPirDroppedOctets",
         "rcTlsTdiStndPirDroppedOctets",
         "rcTlsTdiPremTxCongestionDropOctets",
         "rcTlsTdiGoldTxCongestionDropOctets",
         "rcTlsTdiSilverTxCongestionDropOctets",
         "rcTlsTdiStndTxCongestionDropOctets",
         "rcTlsTdiPremTxCirDroppedOctets",
         "rcTlsTdiGoldTxCirDroppedOctets",
         "rcTlsTdiSilverTxCirDroppedOctets",
         "rcTlsTdiStndTxCirDroppedOctets",
         "rcTlsTdiPremTxPirDroppedOctets",
         "rcTlsTdiGoldTxPirDroppedOctets",
         "rcTlsTdiSilverTxPirDroppedOctets",
         "rcTlsTdiStndTxPirDroppedOctets",
         "rcTlsTdiRxMcastTotalOctets",
         "rcTlsTdiTxMcastTotalOctets"
       };
      DMPanel stats = new GraphTable ( traps, dialog );

      // The first identifier "rcTlsTdi" is the same one that editTDI's General tab uses; the
      // second identifier, "grTlsTdi", distinguishes this graph.
      dialog.setAttr ( stats, "Statistics", "rcTlsTdi", "grTlsTdi" );

      return dialog;
   }


   /**
    * Custom definition of the TLS endpoint statistics dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the TLS endpoint statistics dialog
    */
   public DMDialog tlsEndptStats ( JFrame root, SnmpSession session )
   {
      DMDialog dialog = new DMDialog ( root, session );
      // The endpoint graph has the same 46 counters as tlsTdiStats. Here, though, the transmit CIR
      // and PIR dropped counters alternate class by class, instead of forming two separate groups
      // of four.
      String [] traps =
      {
         "rcTlsEndptPremRxOctets",
         "rcTlsEndptGoldRxOctets",
         "rcTlsEndptSilverRxOctets",
         "rcTlsEndptStndRxOctets",
         "rcTlsEndptPremRxDroppedOctets",
         "rcTlsEndptGoldRxDroppedOctets",
         "rcTlsEndptSilverRxDroppedOctets",
         "rcTlsEndptStndRxDroppedOctets",
         "rcTlsEndptPremTxOctets",
         "rcTlsEndptGoldTxOctets",
         "rcTlsEndptSilverTxOctets",
         "rcTlsEndptStndTxOctets",
         "rcTlsEndptPremTxDroppedOctets",
         "rcTlsEndptGoldTxDroppedOctets",
         "rcTlsEndptSilverTxDroppedOctets",
         "rcTlsEndptStndTxDroppedOctets",
         "rcTlsEndptPremTxMcastOctets",
         "rcTlsEndptGoldTxMcastOctets",
         "rcTlsEndptSilverTxMcastOctets",
         "rcTlsEndptStndTxMcastOctets",
         "rcTlsEndptPremCongestionDropOctets",
         "rcTlsEndptGoldCongestionDropOctets",
         "rcTlsEndptSilverCongestionDropOctets",
         "rcTlsEndptStndCongestionDropOctets",
         "rcTlsEndptPremCirDroppedOctets",
         "rcTlsEndptGoldCirDroppedOctets",
         "rcTlsEndptSilverCirDroppedOctets",
         "rcTlsEndptStndCirDroppedOctets",
         "rcTlsEndptPremPirDroppedOctets",
         "rcTlsEndptGoldPirDroppedOctets",
         "rcTlsEndptSilverPirDroppedOctets",
         "rcTlsEndptStndPirDroppedOctets",
         "rcTlsEndptPremTxCongestionDropOctets",
         "rcTlsEndptGoldTxCongestionDropOctets",
         "rcTlsEndptSilverTxCongestionDropOctets",
         "rcTlsEndptStndTxCongestionDropOctets",
         "rcTlsEndptPremTxCirDroppedOctets",
         "rcTlsEndptPremTxPirDroppedOctets",
         "rcTlsEndptGoldTxCirDroppedOctets",
         "rcTlsEndptGoldTxPirDroppedOctets",
         "rcTlsEndptSilverTxCirDroppedOctets",
         "rcTlsEndptSilverTxPirDroppedOctets",
         "rcTlsEndptStndTxCirDroppedOctets",
         "rcTlsEndptStndTxPirDroppedOctets",
         "rcTlsEndptRxMcastTotalOctets",
         "rcTlsEndptTxMcastTotalOctets"
       };
      DMPanel stats = new GraphTable ( traps, dialog );

      dialog.setAttr ( stats, "Statistics", "rcTlsEndpt", "grTlsEndpt" );

      return dialog;
   }


   /**
    * Custom definition of the Cos dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the Cos dialog
    */
   public DMDialog editCOS ( JFrame root, SnmpSession session )
   {
      DMDialog dialog = new DMDialog ( root, session );
      DMPanel sub;
      // The 21 columns are the index and name, then five per Premium, Gold and Silver (CIR units,
      // CIR, PIR usage, bucket size and control), then four for Standard, which uses PIR units and
      // PIR instead.
      String [] traps =
      {
         "rcCosProfileTblIndex",
         "rcCosProfileName",
         "rcCosProfilePremiumCirUnits",
         "rcCosProfilePremiumCir",
         "rcCosProfilePremiumPirUsage",
         "rcCosProfilePremiumTBMaxSize",
         "rcCosProfilePremiumTBMaxCtl",
         "rcCosProfileGoldCirUnits",
         "rcCosProfileGoldCir",
         "rcCosProfileGoldPirUsage",
         "rcCosProfileGoldTBMaxSize",
         "rcCosProfileGoldTBMaxCtl",
         "rcCosProfileSilverCirUnits",
         "rcCosProfileSilverCir",
         "rcCosProfileSilverPirUsage",
         "rcCosProfileSilverTBMaxSize",
         "rcCosProfileSilverTBMaxCtl",
         "rcCosProfileStandardPirUnits",
         "rcCosProfileStandardPir",
         "rcCosProfileStandardTBMaxSize",
         "rcCosProfileStandardTBMaxCtl"
       };

      // The COS profile table gets insert and delete on its RowStatus column but no custom insert
      // form class.
      sub = new EditTable ( traps, dialog );
      ( (EditTable) sub ).setInsert ( 4, "rcCosProfileRowStatus" );
      ( (EditTable) sub ).setDelete ( 6, "rcCosProfileRowStatus" );

      dialog.setAttr ( sub, "COS Profile", "rcCosProfile", "rcCosProfile" );

      return dialog;
   }


   /**
    * Custom definition of the RBS Ring dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the RBS Ring dialog
    */
   public DMDialog editRBS_Ring ( JFrame root, SnmpSession session )
   {
      DMDialog dialog = new DMDialog ( root, session );
      DMPanel sub;
      String [] traps =
      {
         "rcBanRingId",
         "rcBanRingName",
         "rcBanRingPrimaryPort",
         "rcBanRingSecondaryPort",
         "rcBanRingDiscoverInterval",
         "rcBanRingAdminState",
         "rcBanRingOperState"
       };

      // RbsRingInsert is cached in rbsRingInsertClass. Only this ring table, among the three tabs,
      // gets insert and delete.
      sub = new EditTable ( traps, dialog );

      ( (EditTable) sub ).setInsert ( 4, "rcBanRingRowStatus" );

      ( (EditTable) sub ).setInsertFormClass
         ( ( rbsRingInsertClass == null )
           ? ( rbsRingInsertClass =
               classForName ( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert" ) )
           : rbsRingInsertClass );
      ( (EditTable) sub ).setDelete ( 6, "rcBanRingRowStatus" );

      dialog.setAttr ( sub, "RBS Ring", "rcBanRing", "rcBanRing" );

      String [] ringTopoTbl =
      {
         "rcBanRingTopoRingId",
         "rcBanRingTopoRbsMac",
         "rcBanRingTopoRbsIp",
         "rcBanRingTopoRingBreakType",
         "rcBanRingTopoRbsPosition"
       };

      // Both topology tabs share "rcBanRingTopo" and begin with rcBanRingTopoRingId; they differ
      // in the second identifier and in the remaining columns.
      sub = new EditTable ( ringTopoTbl, dialog );
      dialog.setAttr ( sub, "Ring Record", "rcBanRingTopo", "rcBanRingTopoRecord" );

      // Reassigning ringTopoTbl points the variable at a new array. The array object already
      // passed to the Ring Record table is not modified.
      ringTopoTbl = new String []
      {
         "rcBanRingTopoRingId",
         "rcBanRingTopoRbsId",
         "rcBanRingTopoRbsPortMask",
         "rcBanRingTopoRbsPortState"
       };

      sub = new EditTable ( ringTopoTbl, dialog );
      dialog.setAttr ( sub, "Ring Port State", "rcBanRingTopo", "rcBanRingTopoState" );

      return dialog;
   }


   /**
    * Custom definition of the ADM properties dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the ADM properties dialog
    */
   public DMDialog editADM ( JFrame root, SnmpSession session )
   {
      DMDialog dialog = new DMDialog ( root, session );
      DMPanel sub;

      String [] traps =
      {
         "rcOeAdmPEEdgeProtocolEnabled",
         "rcOeAdmPEEdgeNumHelloMessages",
         "rcOeAdmPEEdgeHelloMessageInterval",
         "rcOeAdmPEEdgeKeepAliveInterval",
         "rcOeAdmPEEdgeHeartbeatInterval",
         "rcOeAdmPEEdgeOutgoingInterface",
         "rcOeAdmPEEdgeSecOutgoingInterface",
         "rcOeAdmPEEdgeDhPrimaryPort",
         "rcOeAdmPEEdgeDhSecondaryPort",
         "rcOeAdmPEEdgeUDPPort",
         "rcOeAdmPEEdgeMode"
       };
      // This dialog has a single AdmForm tab holding the eleven edge-protocol settings.
      sub = new AdmForm ( traps, dialog );
      dialog.setAttr ( sub, "ADM", "rcOeAdmPEEdge", "rcOeAdmPEEdge" );

      return dialog;
   }


   /**
    * Custom definition of the ESM properties dialog
    * @param root main app frame, parent of the dialog
    * @param session snmp session
    * @return custom dialog: customizes the ESM properties dialog
    */
   public DMDialog editESM ( JFrame root, SnmpSession session )
   {
      DMDialog dialog = new DMDialog ( root, session );
      DMPanel sub;

      String [] traps =
      {
         "rcTlsEsmGroupEsmPort",
         "rcTlsEsmGroupLegacyPort",
         "rcTlsEsmGroupUniAddr",
         "rcTlsEsmGroupLegacyType",
         "rcTlsEsmGroupTlsOverride",
         "rcTlsEsmGroupVlanIds"
       };
      // The ESM group table is registered without insert or delete settings. traps is then
      // reassigned to new arrays for the daily statistics and clear-stats tables, and the array
      // already given to ESMTable is left unchanged.
      sub = new ESMTable ( traps, dialog );
      dialog.setAttr ( sub, "ESM", "rcTlsEsmGroup", "rcTlsEsmGroup" );

      // daily port statistics
      traps = new String []
      {
         "rcEsmPortStatsDailyPort",
         "rcEsmPortStatsDailyFromTimestamp",
         "rcEsmPortStatsDailyToTimestamp",
         "rcEsmPortStatsDailyAve"
       };
      sub = new EditTable ( traps, dialog );

      dialog.setAttr ( sub, "Statistics: Daily For All Ports", "rcEsmPortStatsDaily", "rcEsmPortStatsDaily" );

      traps = new String []
      {
         "rcTlsEsmPortPort",
         "rcTlsEsmPortClearStats"
       };
      sub = new EditTable ( traps, dialog );
      dialog.setAttr ( sub, "Clear Port Stats", "rcTlsEsmPort", "rcTlsEsmPort" );

      return dialog;
   }


   /**
    * Loads a class by name, rethrowing a missing class as an error
    */
   static Class classForName ( String className )
   {
      // The one-argument Class.forName loads and initializes the class through the caller's class
      // loader. Rethrowing the checked ClassNotFoundException as NoClassDefFoundError, an
      // unchecked Error, lets the cache ternaries call this method without any try/catch.
      try
      {
         return ( Class.forName ( className ) );
      }

      catch ( ClassNotFoundException e )
      {
         // If loading fails, the Error leaves the dialog method before the cache field is
         // assigned. The field therefore stays null, and the next call that needs the class tries
         // the load again.
         throw new NoClassDefFoundError ( e.getMessage() );
      }
   }


}
