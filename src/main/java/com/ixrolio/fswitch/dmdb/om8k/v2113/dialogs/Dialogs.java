/*
 * Extends the inherited dialogs with VLACP and VPN statistics screens. getInstance hands out one
 * lazily created instance; each edit method starts from the superclass dialog or a new DMDialog,
 * binds tables or forms over attribute names to it, and registers each under a title with setAttr
 * before returning it.
 */
package com.ixrolio.fswitch.dmdb.om8k.v2113.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnAccessStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.VpnTrunkStatsTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public  class Dialogs extends com.ixrolio.fswitch.dmdb.om8k.v2112.dialogs.Dialogs {

   /**
    * Single shared instance; null until getInstance first runs.
    */
   static Dialogs _instance = null;

   protected Dialogs(){}

   /**
    * Creates the instance on the first call and returns that same object afterwards; it is
    * declared as Object, so callers cast it.
    */
   public static Object getInstance() {
      if (_instance == null)
         _instance = new Dialogs();
      return _instance;
   }
   
   /**
    * Keeps everything the superclass dialog already has and appends a VLACP Peer table whose rows
    * are inserted and deleted through the rcVlacpPeerMacAddressRowStatus attribute.
    */
   public DMDialog editChassis(final JFrame parent, SnmpSession session) {
	   DMDialog dialog = super.editChassis(parent, session);
	   String[] attrNames = new String[] { "rcVlacpPeerMacAddressMAC", "rcVlacpPeerMacAddressPort",
			   								"rcVlacpPeerMacAddressIpAddr", "rcVlacpPeerMacAddressVlanId"};
	   EditTable et = new EditTable(attrNames, dialog);
	   et.setIdNameListCellEditor(1, new String[] { "rcVlacpPeerMacAddressVlanId" },
			   					  "rcVlanNumVlans", "rcVlanName", true);
	   et.setInsert(4, "rcVlacpPeerMacAddressRowStatus");
	   et.setDelete(6, "rcVlacpPeerMacAddressRowStatus");
	   
	   dialog.setAttr(et, "VLACP Peer", "rcVlacpPeerMacAddress", "seeReleaseNote");
	   return dialog;
   }
   
   public DMDialog editMLT_VLACP(final JFrame parent, SnmpSession session){
	   // Built from scratch rather than from the superclass, so this dialog holds only the trunk
	   // table and the VLACP table added below, in that order.
	   DMDialog dialog = new DMDialog(parent, session);
	   String[] ss = { "rcMltId", "rcMltPortType", "rcMltName",
                       "rcMltPortMembers", "rcMltVlanIds", "rcMltIfIndex", "rcMltVplsMgmtVlan"};
       OPMMltTable et = new OPMMltTable(ss, dialog);
       et.setIdNameListCellEditor(new String[] { "rcMltVlanIds" },
                                  "rcVlanNumVlans", "rcVlanName", true);
       et.setInsert(4, "rcMltRowStatus");
       // The insert action uses the form class resolved here; if it cannot be loaded, classForName
       // throws NoClassDefFoundError and no dialog is returned.
       et.setInsertFormClass(classForName(
                             "com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltInsert"));
       et.setDelete(6, "rcMltRowStatus");
       dialog.setAttr(et, "MultiLink Trunks", "rcMlt", "rcOPMMlt");
       
       // Both tables start with rcMltId; this one is given only its attribute list, with no
       // insert, delete or cell editor set.
       String[] attrNames = new String[]{"rcMltId", "rcMltVlacpAdminEnable", "rcMltVlacpFastPeriodicTimer",
    		   					"rcMltVlacpTimeoutScale","rcMltVlacpDualHomingEnable"};
       EditTable vlacpTable = new EditTable(attrNames, dialog);
       dialog.setAttr(vlacpTable, "VLACP", "rcMltVlacp", "seeReleaseNote");
       return dialog;
   }
   
   public DMDialog editVPLS_VPN(final JFrame parent, SnmpSession session) {
	   DMDialog dialog = super.editVPLS_VPN(parent, session);
	   String[] attrNames = { "rcTlsVpnAccessStatisticsTdi", "rcTlsVpnAccessStatisticsPort",
							  "rcTlsVpnAccessStatisticsUcastPacketCount", "rcTlsVpnAccessStatisticsUcastOctetCount",
							  "rcTlsVpnAccessStatisticsMcastPacketCount", "rcTlsVpnAccessStatisticsMcastOctetCount"};
	   EditTable et = new VpnAccessStatsTable(attrNames, dialog);
       dialog.setAttr(et, "Access Stats", "rcTlsVpnAccessStatistics", "VpnAccessStats");
       
       // attrNames is pointed at a new array instead of being changed in place, so the array
       // already passed to the access table keeps its values.
       attrNames = new String[]{"rcTlsVpnTrunkStatisticsTdi", "rcTlsVpnTrunkStatisticsPort",
				  				"rcTlsVpnTrunkStatisticsUcastPacketCount", "rcTlsVpnTrunkStatisticsUcastOctetCount",
				  				"rcTlsVpnTrunkStatisticsMcastPacketCount", "rcTlsVpnTrunkStatisticsMcastOctetCount"};
       et = new VpnTrunkStatsTable(attrNames, dialog);
	   dialog.setAttr(et, "Trunk Stats", "rcTlsVpnTrunkStatistics", "VpnTrunkStats");
       
	   attrNames = new String[]{"rcTlsVpnGlobalClearAllAccessStats", "rcTlsVpnGlobalClearAllTrunkStats"};
	   EditForm ef = new EditForm(attrNames, dialog);
	   // This form gets a two-title array whose first entry matches the Trunk Stats tab added
	   // above.
	   dialog.setAttr(ef,  new String[]{"Trunk Stats", "Clear All Statistics"}, "rcTlsVpnGlobalClearAll", "seeReleaseNote");
	   
	   return dialog;
   }

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
}
