/*
 * Extends the v220 dialog set with NSNA and Ethernet-filter content for the 8300 v2.28 dialogs.
 * getInstance hands out one lazily created instance. editPort, editACE and editVLAN each take the
 * dialog the superclass builds and add one tab to it through setAttr. editNSNA instead builds a
 * new DMDialog with four tabs. Each tab is a form or table that receives an ordered list of
 * variable names.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v228.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditNsnaPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NsnaVlanTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Customized dialogs for PassPort 8300
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp8300.v220.dialogs.Dialogs
{
	/**
	 * Holds the single instance and stays null until the first getInstance call.
	 */
	static Dialogs _instance = null;
	protected Dialogs()
	{
	}
	/**
	 * The first call creates the object and every later call returns that same one; the return
	 * type is Object, so callers must cast.
	 */
	public static Object getInstance()
	{
		if (_instance == null){
			_instance = new Dialogs();
		}
		return _instance;
	}

   /**
    * Edit Port - override to add NSNA
    */
   public DMDialog editPort(JFrame frame, SnmpSession session)
	{
		// The inherited port tabs come first and the NSNA tab is added after them; the footnote
		// count of 1 matches the one message set on the form below.
		DMDialog dialog = super.editPort(frame, session);
		dialog.setFootNoteCount(1);

		// additional NSNA port stuff
		String nsnaPortVars[] = {
			"nsnaPortMode",
			"nsnaPortVoipVlans",
			"nsnaPortUplinkVlans",
			"nsnaPortState",
			"nsnaPortDhcpState"
		};
		EditNsnaPortForm nsnaPortForm = new EditNsnaPortForm(nsnaPortVars, dialog);
		// The two VLAN-list columns get an id/name list editor, which is passed the VLAN count
		// variable rcVlanNumVlans and the name variable rcVlanName.
		nsnaPortForm.setIdNameListEditor(
			1, 
			new String[] { "nsnaPortVoipVlans", "nsnaPortUplinkVlans" },
			"rcVlanNumVlans", "rcVlanName", true, true);
		nsnaPortForm.setFootNoteMessage( new String[] {
			"VoipVlans are for dynamic mode.  UplinkVlans are for uplink mode."
		});
		// Registers the form as a tab titled "NSNA"; the third argument matches the prefix shared
		// by every name in nsnaPortVars.
		dialog.setAttr(nsnaPortForm, "NSNA", "nsnaPort", "nsnaPort");

		return dialog;
	}

   /**
    * Edit ACE - override to add Ether filter
    */
	public DMDialog editACE(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = super.editACE(frame, session);

		// Each name starts with one of the three strings passed to setAttr below: NA2rcFilter,
		// NArcFilter or rcFilterAceEth.
		String filterVars[] = {
			"NA2rcFilterAclId",
			"NArcFilterAceId",
			"rcFilterAceEthMacSrcAddr",
			"rcFilterAceEthMacSrcOper",
			"rcFilterAceEthMacSrcPair",
			"rcFilterAceEthMacDstAddr",
			"rcFilterAceEthMacDstOper",
			"rcFilterAceEthMacDstPair",
			"rcFilterAceEthEtherType",
			"rcFilterAceEthDot1QVlanId",
			"rcFilterAceEthDot1QVlanOp",
			"rcFilterAceEthDot1QVlanPair",
			"rcFilterAceEthDot1Priority"
		};
		AceEtherTable acl = new AceEtherTable(filterVars, dialog);
		// Only the EtherType column is edited through a combo box; the other columns keep the
		// table's default editors.
		acl.setUseComboBoxVarsEdit(new String[]{"rcFilterAceEthEtherType"});

		dialog.setAttr(acl, "Ether", new String[] { "NA2rcFilter", "NArcFilter", "rcFilterAceEth" }, "rcFilterAceEth");
		return dialog;
	}

    /**
     * Edit Vlans
     */
	public DMDialog editVLAN(JFrame frame, SnmpSession session)
	{
		DMDialog dialog = super.editVLAN(frame, session); 
		// Uses the same footnote scheme as editPort: one footnote count for the single message set
		// on the NSNA VLAN table.
		dialog.setFootNoteCount(1);

		String vlan_vars[] = {
			"nsnaVlanId",
			"nsnaVlanColor",
			"nsnaVlanFilterSetName",
			"nsnaVlanFilterSetId",
			"nsnaVlanYellowSubnetType",
			"nsnaVlanYellowSubnet",
			"nsnaVlanYellowSubnetMask",
		};

		NsnaVlanTable vlanTable = new NsnaVlanTable(vlan_vars, dialog); 
		// nsnaVlanColor is the filter variable, and the footnote below ties the yellow subnet
		// columns to that colour.
		vlanTable.setFilterVars(new String[] { "nsnaVlanColor" });
		vlanTable.setFootNoteMessage(new String[] { "YellowSubnet attributes are only for yellow vlan." });
		vlanTable.setRefreshAfterApply(true);	// refresh to get proper updated values

		dialog.setAttr(
			vlanTable,
			"NSNA",
			"nsnaVlan", "nsnaVlan" );

		return dialog;
	}

   /**
    * Dialog for editing NSNA
    */
   public DMDialog editNSNA(JFrame frame, SnmpSession session)
   {
		// No superclass dialog is reused here, so the dialog starts empty and gets four tabs in
		// the order they are added below.
		DMDialog dialog = new DMDialog(frame, session);

		String vars[] = {
			"nsnaNsnasAddressType",
			"nsnaNsnasAddress",
			"nsnaNsnasAddressMask",
			"nsnaNsnasPort"
		};

		EditInetTable table = new EditInetTable(vars, dialog);
		// Three index flags and three length entries are given; the middle entry of
		// setVariableLenIndex is -1, while the other two are 0.
		table.setShowIndexVarControls(new boolean[] {true,true,true});
		table.setVariableLenIndex(new int[] {0,-1,0});
		table.setInsert(4, "nsnaNsnasRowStatus");		// insert row
		table.setDelete(6, "nsnaNsnasRowStatus");		// delete row
		table.setMaxRowCount(1);	// can only have one
		dialog.setAttr(table, "NSNAS", "nsnaNsnas", "nsnaSwitch");

		// The "- NSNAS status" entry is not a variable name. It sits between the enable flag and
		// the connection-state and timer variables, so the order of this array matters.
		String strs[] = {
			"nsnaEnabled",
			"- NSNAS status",
			"nsnaNsnasConnectionState",
			"nsnaNsnasInetAddressType", 
			"nsnaNsnasInetAddress", 
			"nsnaNsnasSendHelloInterval",
			"nsnaNsnasInactivityInterval",
			"nsnaNsnasStatusQuoInterval"
		};
		EditForm form = new EditForm(strs, dialog);
		// This form is the only one in the dialog that gets a timeout, with a value of 20000.
		form.setTimeout(20000);
		dialog.setAttr(form, "Globals", "nsna", "nsnaGlobal");

		String client_vars[] = {
			"nsnaClientIfIndex",
			"nsnaClientMacAddress",
			"nsnaClientDeviceType",
			"nsnaClientVlanId",
			"nsnaClientAddressType",
			"nsnaClientAddress"
		};
		// No insert, delete or row limit is set on the client table, unlike the NSNAS and
		// signature tables.
		EditInetTable client_table = new EditInetTable(client_vars, dialog);
		dialog.setAttr(client_table, "Nsna Client", "nsnaClient", "nsnaClient");

		String sig_vars[] = {
			"nsnaIpPhoneSignatureString",
			"nsnaIpPhoneSignatureRowStatus"
		};
		EditTable sigTable = new EditTable(sig_vars, dialog);
		sigTable.setShowIndexVarControls(new boolean[] {true});
		// The row status column is hidden from view and serves only as the target of the insert
		// and delete settings below.
		sigTable.setHiddenCols(new String[] {"nsnaIpPhoneSignatureRowStatus"});
 		sigTable.setInsert(4, "nsnaIpPhoneSignatureRowStatus");		// insert row
  		sigTable.setDelete(6, "nsnaIpPhoneSignatureRowStatus");		// delete row
 		// Row status checking is turned off for this table, and 350 is added to its width.
 		sigTable.setCheckRowStatusVar(false);
		sigTable.setExtraWidth(350);

		dialog.setAttr(sigTable, "IP Phone Signature",
			"nsna", "nsnaIpPhoneSignature" );
 

		return dialog;
   }
}
