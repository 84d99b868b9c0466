/*
 * Builds the editing dialog for the rcTlsTdi SNMP tables, adding to the dialog set it inherits.
 * editTDI creates one DMDialog bound to the given frame and SNMP session. It then adds four tables
 * in turn: general, destination UNI, endpoint and user MAC. Each table gets its column list and a
 * row-status column for insert and delete. Each is then registered with setAttr under a tab label
 * and two table names. The insert form classes are resolved by name on first use and cached in
 * static fields shared by all calls.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v3512.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/** Dialogs definitions
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v351.dialogs.Dialogs {
 /**
  * Shared instance, null until the first getInstance call.
  */
 static Dialogs instance = null;
 /**
  * Cached insert form classes for the general and endpoint tables, filled on first use by editTDI
  * so later calls skip the lookup.
  */
 static Class tlsTdiInsertClass,tlsTdiEndPtInsertClass;

   protected Dialogs () { }

     /**
      * Creates the instance lazily on the first call and returns the same object on every later
      * call; the return type is Object, so callers must cast.
      */
     public static Object getInstance() {
        if (instance == null) instance = new Dialogs();
        return instance;
    }

  /**
   * Each call builds a new dialog and new tables; only the loaded form classes are reused between
   * calls.
   */
  public DMDialog editTDI(JFrame f, SnmpSession snmp) {
	    DMDialog d = new DMDialog(f, snmp);

                String[] ret = {"rcTlsTdiId", "rcTlsTdiName", "rcTlsTdiMappedVlan", "rcTlsTdiMuxMode", "rcTlsTdiADMEnabled", "rcTlsTdiAction", "rcTlsTdiAdminState", "rcTlsTdiMgmt"};
                TlsTdiTable t = new TlsTdiTable(ret, d);

                t.setInsert(4, "rcTlsTdiRowStatus");
		// The conditional assignment loads the form class once and then returns the cached
		// reference, so the class-name lookup happens only on the first editTDI call.
		t.setInsertFormClass(tlsTdiInsertClass == null
				? (tlsTdiInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert"))
				: tlsTdiInsertClass);
                t.setDelete(6, "rcTlsTdiRowStatus");
                d.setAttr(t, "General", "rcTlsTdi", "rcTlsTdi");
                // The destination table keeps the TDI id as its first column and is written
                // through the same rcTlsTdiRowStatus column as the general table.
                String[] ret2 = {"rcTlsTdiId", "rcTlsTdiDestUniAddr"};
                EditTable t2 = new EditTable(ret2, d);
                t2.setInsert(4, "rcTlsTdiRowStatus");
                t2.setDelete(6, "rcTlsTdiRowStatus");
                d.setAttr(t2, "Dest UNI", "rcTlsTdi", "rcTlsTdiDest");
                String[] ret3 = { "rcTlsTdiEndptTdId", "rcTlsTdiEndptUniAddr", "rcTlsTdiEndptName", "rcTlsTdiEndptConMode", "rcTlsTdiEndptHubUniAddr", "rcTlsTdiEndptBpduTraffic", "rcTlsTdiEndptAction", "rcTlsTdiEndptLocalMacAgeTimer","rcTlsTdiEndptRemoteMacAgeTimer", "rcTlsTdiEndptMacTblSize","rcTlsTdiEndptMacTblWaterMk","rcTlsTdiEndptCosProfileName","rcTlsTdiEndptPriMapping","rcTlsTdiEndptPriOverride","rcTlsTdiEndptQtags","rcTlsTdiEndptOuterQtag","rcTlsTdiEndptAdminState","rcTlsTdiEndptOperState","rcTlsTdiEndptAtmIp","rcTlsTdiEndptEthernetIp","rcTlsTdiEndptAtmPvcVpi","rcTlsTdiEndptAtmPvcVci"};
                TlsTdiEndPtTable t3 = new TlsTdiEndPtTable(ret3, d);
		// Links the endpoint's COS profile name column to rcCosProfileName, with the two arrays
		// matched by position.
		t3.setLookupVar2(
			new String[]{ "rcTlsTdiEndptCosProfileName" },
			new String[]{ "rcCosProfileName" });
                t3.setInsert(4, "rcTlsTdiEndptRowStatus");
		t3.setInsertFormClass(tlsTdiEndPtInsertClass == null
				? (tlsTdiEndPtInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtInsert"))
				: tlsTdiEndPtInsertClass);
                t3.setDelete(6, "rcTlsTdiEndptRowStatus");
                d.setAttr(t3, "Endpoint", "rcTlsTdiEndpt", "rcTlsTdiEndpt");
		String[] ret4 = { "rcTlsTdiUserMacTdId", "rcTlsTdiUserMacAddr", "rcTlsTdiUserUniAddr" };
		EditTable t4 = new EditTable(ret4, d);
                t4.setInsert(4, "rcTlsTdiUserMacRowStatus");
                t4.setDelete(6, "rcTlsTdiUserMacRowStatus");
                d.setAttr(t4, "User MAC", "rcTlsTdiUserMac", "rcTlsTdiUserMac");
                return d;
  }

   /**
    * Turns a checked ClassNotFoundException into a NoClassDefFoundError that carries the same
    * message, so callers need no try block.
    */
   static Class loadClass(String className) {
	try { return Class.forName(className); }
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage()); }
	}
}
