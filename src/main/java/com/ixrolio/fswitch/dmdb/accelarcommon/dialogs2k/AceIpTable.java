package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

/**
 * ip ACE table
 **/
public class AceIpTable extends AceTable
{
    /**
     * Default values of the L4 and later columns, indexed by the column's offset from _l4SrcPort.
     */
    static final String _DFLTS[] = {
	"0","any","0","any","any","any","disable","0","any",
    };
    static final String _L4MSG = "Matching TCP, UDP and other L4 fields is not supported for fragmented packets.\n\nAre you sure you want to apply the change(s)?";

    int _srcAddr;
    int _srcOper;
    int _srcPair;
    int _destAddr;
    int _destOper;
    int _destPair;
    int _dscp;
    int _dscpOper;
    int _dscpPair;
    int _proto;
    int _protoOper;
    int _protoPair;
    int _l4SrcPort;
    int _l4SrcOper;
    int _l4SrcPair;
    int _l4DestPort;
    int _l4DestOper;
    int _l4DestPair;
    int _tcpValue;
    int _tcpMask;
    int _icmpMessage;

    /**
     * save ids for column dependencies
     */
    public AceIpTable(String[] fnames, DMDialog parent) {
	super(fnames, parent);
	_srcAddr = getVarIndex("rcFilterAceIpSrcAddr");
	_srcOper = getVarIndex("rcFilterAceIpSrcOper");
	_srcPair = getVarIndex("rcFilterAceIpSrcPair");

	_destAddr = getVarIndex("rcFilterAceIpDstAddr");
	_destOper = getVarIndex("rcFilterAceIpDstOper");
	_destPair = getVarIndex("rcFilterAceIpDstPair");

	_dscp = getVarIndex("rcFilterAceIpDscp");
	_dscpOper = getVarIndex("rcFilterAceIpDscpOper");
	_dscpPair = getVarIndex("rcFilterAceIpDscpPair");

	_proto = getVarIndex("rcFilterAceIpProto");
	_protoOper = getVarIndex("rcFilterAceIpProtoOper");
	_protoPair = getVarIndex("rcFilterAceIpProtoPair");

	_l4SrcPort = getVarIndex("rcFilterAceIpL4SrcPort");
	_l4SrcOper = getVarIndex("rcFilterAceIpL4SrcPortOper");
	_l4SrcPair = getVarIndex("rcFilterAceIpL4SrcPortPair");

	_l4DestPort = getVarIndex("rcFilterAceIpL4DstPort");
	_l4DestOper = getVarIndex("rcFilterAceIpL4DstPortOper");
	_l4DestPair = getVarIndex("rcFilterAceIpL4DstPortPair");

	_tcpValue = getVarIndex("rcFilterAceIpTcpFlagsValue");
	_tcpMask = getVarIndex("rcFilterAceIpTcpFlagsMask");

	_icmpMessage = getVarIndex("rcFilterAceIpIcmpMsg");
    }

    /**
     * puts up a warning if user is going to set L4 fields
     */
    public void actionPerformed(ActionEvent ev) {
	JButton b = (JButton)ev.getSource();
	// Only a command starting with 'A' gets the L4 check; every other command goes straight to the
	// superclass.
	switch (b.getActionCommand().charAt(0)) {
	case 'A':
	    // An index of -1 means the table has no L4 source port column, so there is nothing to
	    // check.
	    if (_l4SrcPort == -1) {
		break;
	    }
	    // first, force any pending rows to commit
	    // allows us to identify any modified field values
	    if (_table.isEditing()) {
		// Stopping the editor commits the value being typed, so it appears in the change list
		// checked below.
		TableCellEditor ce =
		    _table.getDefaultEditor(Object.class);
		ce.stopCellEditing();
	    }
	    Array 	changes = null;
	    Cell	thisModifiedCell = null;
	    Object 	modifiedValArray[] = null;

	    changes = _tableModel.getChanged();
	    boolean wipChg = false;
	    // loop through changes; if a layer four field was changed
	    // to its default value, ask the user to confirm the apply
	    int num = _tableModel.getHeaders().length;

	    for (int i=0, n=changes.size(); i<n; i++) {
		thisModifiedCell = (Cell)changes.elementAt(i);
		// Only columns at or after _l4SrcPort are checked, which relies on the L4 columns lying
		// after it.
		if (thisModifiedCell._col >= _l4SrcPort) {
		    // The row data element at the header count holds the row's value array.
		    modifiedValArray =
			(Object[])(
			    ((Object[])_data.elementAt(thisModifiedCell._row))[num]);

		    // L4 field holds its default value
		    if ((modifiedValArray[thisModifiedCell._col] != null) &&
			 (modifiedValArray[thisModifiedCell._col].toString().equals(_DFLTS[thisModifiedCell._col - _l4SrcPort]))) {
			wipChg = true;
			break;
		    }
		}
	    }
	    if (wipChg) {
		JFrame tparent = (JFrame)SwingUtilities.
		    windowForComponent(_parent);

		// anything but 0 (yes) returns, and doing nothing cancels apply
		if (JOptionPane.showConfirmDialog(
			tparent,
			_L4MSG,
			DeviceManager._AppName,
		 JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
		    // return - does not propagate to super.actionPerformed
		    return;
		}
	    }
	}

	super.actionPerformed(ev);
    }

    /**
     * create the Ip table model
     */
    protected KTableModel createTableModel()
    {
	// This table serves both as the model's table and as its parent panel.
	return new AceIpTableModel(this, this);
    }

    /**
     * The Ip table model reads the ACL type on creation and, for ip ACLs,
     * uses the ACL's action id to look up the action masks that decide
     * which cells are editable.
     */
    static class AceIpTableModel extends EditTableModel
    {
	/**
	 * Stays 0 when either SNMP get fails or returns null; every flag then stays false.
	 */
	int aclType;
	boolean ipSrcEdit;
	boolean ipDestEdit;
	boolean ipDscpEdit;
	boolean ipProtoEdit;
	boolean l4SrcEdit;
	boolean l4DestEdit;
	boolean tcpEdit;
	boolean icmpEdit;
        private final AceIpTable ipTable;	

	/** inits all boolean variables to false
	 *  and determines ACL Type
	 */
	public AceIpTableModel(
	    AceIpTable table,
	    DMPanel parent)
	{
	    super(parent);
            ipTable = table;
	    ipSrcEdit = false;
	    ipDestEdit = false;
	    ipDscpEdit = false;
	    ipProtoEdit = false;
	    l4SrcEdit = false;
	    l4DestEdit = false;
	    tcpEdit = false;
	    icmpEdit = false;
	    SnmpPDU rpdu = new SnmpPDU(
		SnmpPDU.GET_REQ_MSG, new Array(1));

	    // doing instance ACE table for a particular ACL so need to limit
	    // retrieval scope to same ACL number.  ugly, but works.
	    int pos = table._parent.getTitle().lastIndexOf(' ');
	    // The ACL number is the last space-separated word of the parent title; a non-numeric word
	    // throws NumberFormatException.
	    int aclNameNum =
		Integer.parseInt
		(table._parent.getTitle().substring(pos+1));
	    rpdu.addNull(new SnmpOID(
	    DMMibNode.get(
		"rcFilterAclType",
		Discover.getRootElement()).getOid(),
		aclNameNum));

	    SnmpPDU ardpdu = null;
	    try {
		if((ardpdu = Discover.getSession().send(rpdu)) != null) {
		    aclType = ((SnmpInt)ardpdu.getVar(0)).getValue();

		    if (aclType == 1) { // IP
			rpdu = new SnmpPDU(
			    SnmpPDU.GET_REQ_MSG, new Array(1));

			rpdu.addNull(new SnmpOID(
				DMMibNode.get(
				    "rcFilterAclActId",
				    Discover.getRootElement()).getOid(),
				aclNameNum));

			try {
			    if((ardpdu = Discover.getSession().send(rpdu)) != null) {
				int actIdNum = ((SnmpInt)
							ardpdu.getVar(0)).getValue();
				// The action mask rows are indexed by action id followed by ACL type.
				checkCellEditable(new int[]{actIdNum, aclType});
			    }
			} catch (SnmpException e) {
			    SnmpLog.println(e);
			}
		    }
		}
	    } catch (SnmpException e) {
		SnmpLog.println(e);
	    }
	}


	/** sets the edit flags from the action's field masks
	 */
	public void checkCellEditable (
	    int[] aceIdIndex)
	{
	    // PDU to fetch the action's field masks
	    SnmpPDU rpdu = new SnmpPDU(
		SnmpPDU.GET_REQ_MSG, new Array(4));

	    // called this if ALC type was IP and the 
	    // previous aclId held active for it to come here

	    // Src IP Mask
	    rpdu.addNull(new SnmpOID(
		DMMibNode.get(
		    "rcFilterActIpSrcMask",
		    Discover.getRootElement()).getOid(),
		aceIdIndex));

	    // Dest IP Mask
	    rpdu.addNull(new SnmpOID(
		DMMibNode.get(
		    "rcFilterActIpDstMask",
		    Discover.getRootElement()).getOid(),
		aceIdIndex));

	    // DSCP Mask
	    rpdu.addNull(new SnmpOID(
		DMMibNode.get(
		    "rcFilterActTosMask",
		    Discover.getRootElement()).getOid(),
		aceIdIndex));

	    // IP Protococol Mask
	    rpdu.addNull(new SnmpOID(
		DMMibNode.get(
		    "rcFilterActIpProtocolMask",
		    Discover.getRootElement()).getOid(),
		aceIdIndex));

	    SnmpPDU actIdMaskPdu = null;
	    SnmpPDU atpdu = null;

	    try {
		if((actIdMaskPdu = Discover.getSession().send(rpdu)) != null) {
		    // if ip::rcFilterActIpSrcMask == 0 {   // read-only
		    // ip::rcFilterAceIpSrcAddr to read-only	
		    if (!((SnmpString)actIdMaskPdu.getVar(0)).isZero()) {
			ipSrcEdit = true;
		    }
		    // if ip::rcFilterActIpDstMask == 0 { 	// read-only
		    // ip::rcFilterAceIpDestAddr to read-only
		    if (!((SnmpString)actIdMaskPdu.getVar(1)).isZero()) {
			ipDestEdit = true;
		    }

		    // if ip::rcFilterActTosMask == 0 { 	// read-only
		    // ip::rcFilterAceIpDscp to read-only
		    if (((SnmpInt)actIdMaskPdu.getVar(2)).getValue() > 0) {
			ipDscpEdit = true;
		    }

		    // if ip::rcFilterActIpProtocolMask == 0 {  // read-only
		    // Proto, L4 Src/Dest, TCP/ICMP messages are all read only
		    if (((SnmpInt)actIdMaskPdu.getVar(3)).getValue() > 0) {
			// L4, TCP and ICMP masks are fetched only when the protocol mask is set; otherwise
			// those columns stay read-only.
			ipProtoEdit = true;
			// L4         		  rc::rcFilterActL4SrcPortMask
			// L4         		  rc::rcFilterActL4DstPortMask
			// L4         		  rc::rcFilterActTcpFlagsMask
			// L4         		  rc::rcFilterActIcmpMask


			atpdu = new SnmpPDU(
			    SnmpPDU.GET_REQ_MSG, new Array(4));

			// L4 Src Port Mask
			atpdu.addNull(new SnmpOID(
				DMMibNode.get(
				    "rcFilterActL4SrcPortMask",
				    Discover.getRootElement()).getOid(),
				aceIdIndex));

			// L4 Dest Port Mask
			atpdu.addNull(new SnmpOID(
				DMMibNode.get(
				    "rcFilterActL4DstPortMask",
				    Discover.getRootElement()).getOid(),
				aceIdIndex));

			// TCP Flags Mask
			atpdu.addNull(new SnmpOID(
				DMMibNode.get(
				    "rcFilterActTcpFlagsMask",
				    Discover.getRootElement()).getOid(),
				aceIdIndex));

			// ICMP Mask
			atpdu.addNull(new SnmpOID(
				DMMibNode.get(
				    "rcFilterActIcmpMask",
				    Discover.getRootElement()).getOid(),
				aceIdIndex));

			try {
			    // A failed or null reply leaves all four L4 flags false.
			    if((atpdu = Discover.getSession().send(atpdu)) != null) {
				if(((SnmpInt)atpdu.getVar(0)).getValue() > 0) {
				    l4SrcEdit = true;
				}
				if(((SnmpInt)atpdu.getVar(1)).getValue() > 0) {
				    l4DestEdit = true;
				}
				if(((SnmpInt)atpdu.getVar(2)).getValue() > 0) {
				    tcpEdit = true;
				}
				if(((SnmpInt)atpdu.getVar(3)).getValue() > 0) {
				    icmpEdit = true;
				}
			    }
			} catch (SnmpException e) {
			    SnmpLog.println(e);
			}
		    }
		}
	    } catch (SnmpException e) {
		SnmpLog.println(e);
	    }
	}

	/**
	 * If the acl type is 2 (non-ip), everything's read only.
	 * Otherwise the SrcIP, DestIP, DSCP, IP protocol, L4, TCP and ICMP
	 * columns follow the edit flags taken from the action masks;
	 * all other columns use the super's method.
	 */
	public boolean isCellEditable(int row, int col)
	{
	    // don't allow editing if no data
	    if (getRowCount() == 0) {
		return false;
	    }
	    // non-ip acl is read only
	    if (aclType == 2) {
		return false;
	    }
	    // Src IP Addr
	    if ((col == ipTable._srcAddr) ||
		(col == ipTable._srcOper) ||
		(col == ipTable._srcPair)) {
		return ipSrcEdit;

		// Dest IP Addr
	    } else if ((col == ipTable._destAddr) ||
		       (col == ipTable._destOper) ||
		       (col == ipTable._destPair)) {
		return ipDestEdit;

		// DSCP Bits
	    } else if ((col == ipTable._dscp) ||
		       (col == ipTable._dscpOper) ||
		       (col == ipTable._dscpPair)) {
		return ipDscpEdit;

	        // IP Protocol - Proto, L4 Src/Dest, TCP/ICMP messages
	    } else if ((col == ipTable._proto) ||
		       (col == ipTable._protoOper) ||
		       (col == ipTable._protoPair)) {
		return ipProtoEdit;
	    } else if ((col == ipTable._l4SrcPort) ||
		       (col == ipTable._l4SrcOper) ||
		       (col == ipTable._l4SrcPair)) {
		return l4SrcEdit;
	    } else if ((col == ipTable._l4DestPort) ||
		       (col == ipTable._l4DestOper) ||
		       (col == ipTable._l4DestPair)) {
		return l4DestEdit;
	    } else if ((col == ipTable._tcpValue) ||
		       (col == ipTable._tcpMask)) {
		return tcpEdit;
	    } else if (col == ipTable._icmpMessage) {
		return icmpEdit;
	    }

	    // Columns not governed by a mask keep the superclass rule.
	    return super.isCellEditable(row, col);
	}
    }
}
