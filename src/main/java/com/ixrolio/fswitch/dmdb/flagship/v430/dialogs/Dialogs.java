/*
 * Builds NSNA-related configuration dialogs as a singleton extending the v420 Dialogs. editPort
 * and editVLAN take the dialog the parent builds and add one more editor to it. editNSNA and
 * editQOS_NSNA start from an empty DMDialog instead. Every editor follows the same pattern: it is
 * built from an array of SNMP variable names, configured, and then registered with setAttr under a
 * tab label and two further names.
 */
package com.ixrolio.fswitch.dmdb.flagship.v430.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditNsnaPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NsnaVlanTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosAccessAsgnInsert;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosAccessAsgnTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosDsL2AccessInsert;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosDsL2AccessTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v420.dialogs.Dialogs
{
    /**
     * Stays null until the first getInstance call, then holds the one shared instance.
     */
    static Dialogs _instance = null;
    /**
     * Protected, so outside code gets the instance through getInstance.
     */
    protected Dialogs() {
    }

    /**
     * The first call creates and caches the instance, and every later call returns that same
     * object, typed as Object.
     */
    public static Object getInstance() {
	if (_instance == null) {
	    _instance = new Dialogs();
	}
	return _instance;
    }

    /**
     * The parent builds the port dialog first, and the NSNA form is added to it afterwards.
     */
    public DMDialog editPort(JFrame parent, SnmpSession session)
    {
	DMDialog d = super.editPort(parent, session);
	// One footnote is reserved, matching the single message given to the form below.
	d.setFootNoteCount(1);
	String[] v = {"nsnaPortMode", "nsnaPortVoipVlans", "nsnaPortUplinkVlans", "nsnaPortState", "nsnaPortDhcpState"};
	EditNsnaPortForm f = new EditNsnaPortForm(v, d);
	String[] names = {"nsnaPortVoipVlans", "nsnaPortUplinkVlans"};
	// Both VLAN list variables get an id/name list editor backed by rcVlanNumVlans and rcVlanName.
	f.setIdNameListEditor(1, names, "rcVlanNumVlans", "rcVlanName", true, false);
	f.setFootNoteMessage(new String[] {"VoipVlans are for dynamic mode.  UplinkVlans are for uplink mode."});
	d.setAttr(f, "NSNA", "nsnaPort", "nsnaPort");
	return d;
    }

    public DMDialog editVLAN(JFrame parent, SnmpSession session)
    {
	DMDialog d = super.editVLAN(parent, session);
	// As in editPort, one footnote slot matches the single footnote message set on the table.
	d.setFootNoteCount(1);
	String[] v = {"nsnaVlanId", "nsnaVlanColor", "nsnaVlanFilterSetName", "nsnaVlanYellowSubnetType", "nsnaVlanYellowSubnet", "nsnaVlanYellowSubnetMask"};
	NsnaVlanTable t = new NsnaVlanTable(v, d);
	t.setFilterVars(new String[]{"nsnaVlanColor"});
	t.setFootNoteMessage(new String[] {"YellowSubnet attributes are only for yellow vlan."});
	t.setRefreshAfterApply(true);
	// The grayed-out remove radio button is identified by index 2 and described by the one-element
	// text array that follows.
	t.setGrayOutRemoveRadioButtonButton(2);
	t.setGrayOutRemoveRadioButtonButtonText(new String[] {"unknown"});
	d.setAttr(t, "NSNA", "nsnaVlan", "nsnaVlan");
	return d;
    }

    /**
     * Builds a new dialog with four editors, registered in this order: the NSNAS server table, the
     * Globals form, the client table and the IP phone signature table.
     */
    public DMDialog editNSNA(JFrame parent, SnmpSession session)
    {
	DMDialog d = new DMDialog(parent, session);

	String[] vars0 = {
	    "nsnaNsnasAddressType",
	    "nsnaNsnasAddress",
	    "nsnaNsnasAddressMask",
	    "nsnaNsnasPort",
	};
	EditInetTable t0 = new EditInetTable(vars0, d);
	// Both this array and vLen have three entries, one per index part, and all three index
	// controls are shown.
	boolean[] cbv = {true, true, true};
	t0.setShowIndexVarControls(cbv);
	int[] vLen = {0, -1, 0}; // nsnaNsnasAddress index is variable length
	t0.setVariableLenIndex(vLen);

	// 4 and 6 are the SNMP RowStatus values createAndGo and destroy, written to nsnaNsnasRowStatus
	// to add or remove a row.
	t0.setInsert(4, "nsnaNsnasRowStatus");
	t0.setDelete(6, "nsnaNsnasRowStatus");
	// Allows at most one row, so this tab holds at most a single NSNAS entry.
	t0.setMaxRowCount(1);

	d.setAttr(t0, "NSNAS", "nsnaNsnas", "nsnaSwitch");

	String[] vars = {
	    "nsnaEnabled",
	    "- NSNAS status",
	    "nsnaNsnasConnectionState",
	    "nsnaNsnasInetAddressType",
	    "nsnaNsnasInetAddress",
	    "nsnaNsnasSendHelloInterval",
	    "nsnaNsnasInactivityInterval",
	    "nsnaNsnasStatusQuoInterval"
	};

	EditForm f0 = new EditForm(vars, d);
	// The long timeout goes with the confirmation prompt, because applying these globals can take
	// a while, as the prompt tells the user.
	f0.setTimeout(200000);
	f0.setConfirmSetMsg("This operation might take some time to complete.\nPlease wait patiently.\nContinue?");	
	d.setAttr(f0, "Globals", "nsna", "nsnaGlobal");

	String[] v0 = {
	    "nsnaClientIfIndex",
	    "nsnaClientMacAddress",
	    "nsnaClientDeviceType",
	    "nsnaClientVlanId",
	    "nsnaClientAddressType",
	    "nsnaClientAddress",
	};
	// Unlike the NSNAS and signature tables, no insert or delete is configured here.
	EditInetTable t1 = new EditInetTable(v0, d);
	d.setAttr(t1, "Nsna Client", "nsnaClient", "nsnaClient");

	String[] vars2 = {
	    "nsnaIpPhoneSignatureString",
	    "nsnaIpPhoneSignatureRowStatus",
	};
	EditTable f1 = new EditTable(vars2, d);
	boolean[] cbv1 = {true, };
	f1.setShowIndexVarControls(cbv1);
	// The row status column is hidden, yet it stays in vars2 and is named again as the insert and
	// delete status variable.
	String[] hidden = {"nsnaIpPhoneSignatureRowStatus", };
	f1.setHiddenCols(hidden);
	f1.setInsert(4, "nsnaIpPhoneSignatureRowStatus");
	f1.setDelete(6, "nsnaIpPhoneSignatureRowStatus");
	f1.setCheckRowStatusVar(false);
	f1.setExtraWidth(350);

	// Shares the middle name "nsna" with the Globals form and is told apart from it by the final
	// name.
	d.setAttr(f1, "IP Phone Signature", "nsna", "nsnaIpPhoneSignature");

	return(d);
    }

    /**
     * Builds a new dialog with two tables, a classifier over ntnQosDsL2AccessElem and an NSNA set
     * over ntnQosAccessAsgn, each with its own insert form class.
     */
    public DMDialog editQOS_NSNA(JFrame parent, SnmpSession session)
    {
	DMDialog f = new DMDialog(parent, session);
	// Shared by the table footnote and the longer insert footnote built from it below.
	final String footnote1 = "Protocol/NextHeader = ipv4 protocol number or ipv6 Next-Header number";
	f.setFootNoteCount(1);

	String[] vars4 = {
	    "ntnQosDsL2AccessElemId",
	    "ntnQosDsL2AccessElemName",
	    "ntnQosDsL2AccessElemBlock",
	    "ntnQosDsL2AccessElemEvalPrec",
	    "ntnQosDsL2AccessElemAddrType",
	    "ntnQosDsL2AccessElemDstIpAddr",
	    "ntnQosDsL2AccessElemDstIpPrefixLength",
	    "ntnQosDsL2AccessElemSrcIpAddr",
	    "ntnQosDsL2AccessElemSrcIpPrefixLength",
	    "ntnQosDsL2AccessElemDscp",
	    "ntnQosDsL2AccessElemProtocol",
	    "ntnQosDsL2AccessElemDstL4PortMin",
	    "ntnQosDsL2AccessElemDstL4PortMax",
	    "ntnQosDsL2AccessElemSrcL4PortMin",
	    "ntnQosDsL2AccessElemSrcL4PortMax",
	    "ntnQosDsL2AccessElemFlowId",
	    "ntnQosDsL2AccessElemType",
	    "ntnQosDsL2AccessElemDstMacAddr",
	    "ntnQosDsL2AccessElemDstMacAddrMask",
	    "ntnQosDsL2AccessElemSrcMacAddr",
	    "ntnQosDsL2AccessElemSrcMacAddrMask",
	    "ntnQosDsL2AccessElemVlanIdMin",
	    "ntnQosDsL2AccessElemVlanIdMax",
	    "ntnQosDsL2AccessElemVlanTag",
	    "ntnQosDsL2AccessElemEtherType",
	    "ntnQosDsL2AccessElemUserPriority",
	    "ntnQosDsL2AccessElemActionDrop",
	    "ntnQosDsL2AccessElemActionRemarkDscp",
	    "ntnQosDsL2AccessElemActionRemarkCos",
	    "ntnQosDsL2AccessElemActionSetPrec",
	    "ntnQosDsL2AccessElemStorage"
	};
	NtnQosDsL2AccessTable t4 = new NtnQosDsL2AccessTable(vars4, f);
	{
	    String[] nextFreeVars1 = {"ntnQosDsL2AccessElemId", };
	    String[] nextFreeVars2 = {"ntnQosDsL2AccessElemNextFree", };
	    // Pairs the id column with its NextFree variable position by position, for looking up the
	    // id of a new element.
	    t4.setLookupVar2(nextFreeVars1, nextFreeVars2);
	}
	t4.setInsert(4, "ntnQosDsL2AccessElemStatus");
	t4.setDelete(6, "ntnQosDsL2AccessElemStatus");
	{
	    // Both pairs use the same address-type column, so the destination and source IP addresses
	    // are read under one ntnQosDsL2AccessElemAddrType.
	    String[][] inetPairVars = {
		{"ntnQosDsL2AccessElemAddrType", "ntnQosDsL2AccessElemDstIpAddr"},
		{"ntnQosDsL2AccessElemAddrType", "ntnQosDsL2AccessElemSrcIpAddr"}
	    };
	    t4.setInetPairVars(inetPairVars);
	}
	t4.setInsertFormClass(NtnQosDsL2AccessInsert.class);
	{
	    String[] hiddenCols = {"ntnQosDsL2AccessElemType", };
	    t4.setHiddenCols(hiddenCols);
	}
	// Only the insert form lists the protocol numbers, while the table view shows footnote1 alone.
	final String addInfo = footnote1 + "; 1(icmp-ipv4), 2(igmp), 6(tcp), 17(udp), 46(rsvp), 58(icmp-ipv6)";
	t4.setFootNoteMessage(footnote1);
	t4.setInsertFootNoteMessage(addInfo);
	f.setAttr(t4, "Classifier", "ntnQosDsL2AccessElem", "nsnaClassifier");

	String[] vars5 = {
	    "ntnQosAccessAsgnId",
	    "ntnQosAccessAsgnAclType",
	    "ntnQosAccessAsgnName",
	    "ntnQosAccessAsgnIfIndex",
	    "ntnQosAccessAsgnRate",
	    "ntnQosAccessAsgnBurstSize",
	    "ntnQosAccessAsgnOutActionDrop",
	    "ntnQosAccessAsgnNonMatchActionDrop",
	    "ntnQosAccessAsgnStorage"
	};
	// Equals vars5 plus MaxBurstRate and Duration, and is passed only to setInsert, so the insert
	// path handles two variables the table columns lack.
	String[] rvars = {
	    "ntnQosAccessAsgnId",
	    "ntnQosAccessAsgnAclType",
	    "ntnQosAccessAsgnName",
	    "ntnQosAccessAsgnIfIndex",
	    "ntnQosAccessAsgnRate",
	    "ntnQosAccessAsgnMaxBurstRate",
	    "ntnQosAccessAsgnBurstSize",
	    "ntnQosAccessAsgnDuration",
	    "ntnQosAccessAsgnOutActionDrop",
	    "ntnQosAccessAsgnNonMatchActionDrop",
	    "ntnQosAccessAsgnStorage"
	};
	NtnQosAccessAsgnTable t5 = new NtnQosAccessAsgnTable(vars5, f);
	{
	    String[] nextFreeVars1 = {"ntnQosAccessAsgnId", };
	    String[] nextFreeVars2 = {"ntnQosAccessAsgnNextFree", };
	    t5.setLookupVar2(nextFreeVars1, nextFreeVars2);
	}
	// Same RowStatus values as the classifier table, 4 to create and 6 to destroy.
	t5.setInsert(4, "ntnQosAccessAsgnStatus", rvars);
	t5.setDelete(6, "ntnQosAccessAsgnStatus");
	t5.setInsertFormClass(NtnQosAccessAsgnInsert.class);
	{
	    String[] hiddenCols = {"ntnQosAccessAsgnId", "ntnQosAccessAsgnAclType", };
	    t5.setHiddenCols(hiddenCols);
	}
	t5.setFootNoteMessage("CommittedRate(Kbps), BurstSize(Bytes), Kbps = 1000 bits per second");
	// The name on insert must match an existing classifier, such as one made in the Classifier
	// table of this dialog.
	t5.setInsertFootNoteMessage("Name must be an existing classifier name.");
	f.setAttr(t5, "NSNA Set", "ntnQosAccessAsgn", "QosNsnaSet");

	return(f);
    }
}
