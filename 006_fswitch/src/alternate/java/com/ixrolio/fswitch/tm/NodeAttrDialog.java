/*
 * Builds a non-resizable dialog that shows a node's name, type, system name and description. For
 * enabled nodes it also fills in location, contact and uptime, and a grid of per-slot port labels,
 * from asynchronous SNMP gets. The constructor lays out the labels and sends one get for the three
 * system objects. When the node has slot members it also sends one or more ifOperStatus gets.
 * Every reply arrives in callback, which tells the two kinds apart by the first varbind's OID and
 * either writes the system values into _value[4..6] or hands the varbinds to updatePorts.
 * updatePorts finds each port label by decoding the ifIndex with the node's slot/port arithmetic,
 * the inverse of the encoding used to build the requests.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

// Topology Manager popup menu to display a dialog with a few
// attributes of a node.

public class NodeAttrDialog extends JDialog
    implements SnmpCallbackIf {

    /**
     * Row labels for the enabled layout. The last entry is overwritten by each constructor with
     * "Ports:" or null, and because the array is static that slot is shared by every dialog.
     */
    static String[] _Labels =
	{ "Name:", "Type:", "SysName:", "Description:", "Location:", "Contact:",
	  "UpTime:", null };

    /**
     * Labels for disabled nodes, for which the constructor sends no SNMP requests.
     */
    final static String[] _DisabledLabels =
	{ "Name:", "Type:" };
    /**
     * Indexed by ifOperStatus value minus one (1 up, 2 down, 3 testing), in the same order as
     * _StateLegend.
     */
    final static Color[] _StateColor =
	{ Color.green, new Color(255,160,0), Color.blue };
    final static String[] _StateLegend =
	{ "Up",  "NoLink/Down", "Testing" };
    static int[] _SysLocation =
	MibNode.get("sysLocation").getOid();
    public static Font _Font = new Font("Dialog", Font.PLAIN, 10);

    /**
     * One component per _Labels row: 0 to 3 are set from the node, 4 to 6 are set later by
     * callback, and 7 is the port panel.
     */
    JComponent[] _value;
    /**
     * Indexed [slot-1][port-1]. Rows are as wide as the largest slot, so entries past a slot's
     * member count stay null.
     */
    JLabel[][] _ports;
    TopologyManager _tm;

    public NodeAttrDialog(JFrame parent, SnmpSession snmp, Node node) {
	super(parent, parent.getTitle()+" - Device Properties");
	_tm = (TopologyManager)parent;

	_value = new JComponent[_Labels.length];
	_value[0] = new JLabel(node.toString());
	_value[1] = new JLabel(node.getType());
	String tmp = node.getSystemName();
	if (tmp.equals("")) 
	    _value[2] = new JLabel(" ");
	else
	    _value[2] = new JLabel(tmp);

	_value[3] = new JLabel(node._sysDescr);
	_value[4] = new JLabel();
	_value[5] = new JLabel();
	_value[6] = new JLabel();

	((JLabel) _value[3]).setMinimumSize(new Dimension(100, 10));

	JPanel panel;
	if (node._enabled) {
	    SnmpPDU p = new SnmpPDU(new Array(4));
	    p.addNull(new SnmpOID(_SysLocation, 0));
	    p.addNull(new SnmpOID(MibNode.get("sysContact").getOid(), 0));
	    p.addNull(new SnmpOID(MibNode.get("sysUpTime").getOid(), 0));
	    SnmpUtil.get(snmp, node._ipAddr, p, this);

	    if(node.getSlotMembers() != null){
		JPanel panel2 = new JPanel(new BorderLayout());
		panel2.setBorder(BorderFactory.createEtchedBorder());
		
		Container c1 = new JPanel(new GridBagLayout());
		
		// The slot with the most members sets the column count of _ports.
		int mx=0;
		for (int slot=0; slot<node._slotMembers.length; slot++)
		    
		    if (node._slotMembers[slot] > mx)
			mx = node._slotMembers[slot];
		
		_ports = new JLabel[node._slotMembers.length][mx];
		GridBagConstraints c = new GridBagConstraints();
		c.insets = Util.getNoBorder();
		int maxports= 0; //total ports
		for (int i=0; i<node._slotMembers.length; i++) {
		    if (node._slotMembers[i] > 0) {
			JComponent slotN = new JLabel(new String((i+1)+"/ "));
			slotN.setFont(_Font);
			c.gridx = 0;
			c.gridy = i;
			c1.add(slotN, c);
			for (int j=0; j<node._slotMembers[i]; j++) {
			    _ports[i][j] = new JLabel(String.valueOf(j+1));
			    _ports[i][j].setBorder(BorderFactory.createEtchedBorder());
			    _ports[i][j].setFont(_Font);
			    _ports[i][j].setOpaque(true);
			    c.gridx = j + 1; // 0 reserved for slot #
			    c1.add(_ports[i][j], c);
			    // maxports counts the labels created here and sizes the varbind array in
			    // getPortStates.
			    maxports++;
			}
		    }
		}
		
		panel2.add("Center", c1);
		c1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 6));
		for (int i=0; i<_StateLegend.length; i++)
		    c1.add(new JLabel(_StateLegend[i], new ColoredSquare(_StateColor[i]),
				      SwingConstants.LEFT));
		panel2.add("South", c1);

		_value[7] = panel2;
		// get ports state
		getPortStates(snmp, node, maxports);
		// Set before buildPanel reads _Labels, so the extra row appears only when the port panel
		// exists.
		_Labels[7] = "Ports:";
	    }else
		_Labels[7] = null;
	    panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value);
	} else
	    panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_DisabledLabels),
					  _value);

	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	getContentPane().add(panel);
	pack();
	setResizable(false);
    }

    //
    // SnmpCallbackIf interface - for getting node uptime and port states
    //
    public void callback(SnmpSession snmp, int reqid, SnmpPDU pdu,
			 boolean timeout) {
	if (timeout)
	    Util.errorMessage(this, pdu.getHostAddress() + ": timeout");
	else if (pdu.getError() != 0)
	    Util.errorMessage(this, pdu.getHostAddress() + ": " +
			      SnmpException.toError(pdu.getError()));
	else {
	    Node node = Node.find(pdu.getAddress());
	    // System replies are recognized by a first varbind whose OID starts with sysLocation; any
	    // other successful reply is treated as port states.
	    if (((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().
	                     startsWith(_SysLocation) ) {
		// Values come back in request order, so location, contact and uptime land in _value[4],
		// [5] and [6]; an empty value becomes a blank, as with the system name.
		for (int i=0; i<3; i++) {
		    String val = pdu.getVar(i).toString();
		    if (val.equals(""))
			((JLabel) _value[4+i]).setText(" ");
		    else
			((JLabel) _value[4+i]).setText(val);
		}
	    } else
		updatePorts(node, pdu.getVariables());
	}
    }

    /**
     * Builds one ifOperStatus varbind per port, walking slots and ports in the same order as the
     * constructor, so j ends equal to maxports.
     */
    void getPortStates(SnmpSession snmp, Node node, int maxports) {
	SnmpVarBind[] vb = new SnmpVarBind[maxports];
	int j = 0;
	int[] ifoper = MibNode.get("ifOperStatus").getOid();
	for (int i=0; i<node._slotMembers.length; i++)
	    if (node._slotMembers[i] > 0) {
		for (int k=0; k<node._slotMembers[i]; k++) {
		    // Slot index i and port k map to ifIndex ((i+1)<<4)+k; slot 2, port 3 gives 32+2 = 34.
		    vb[j++] = new SnmpVarBind(
			new SnmpOID(ifoper, node.nameToIfIndex(i+1, k+1)));
		}
	    }

	// split the varbinds over several requests to keep each PDU small
	int last = 0;
	// The inner loop stops only once the list has grown past 48, so each PDU carries at most 49
	// varbinds; 100 ports go out as 49, 49 and 2.
	while (last < j) {
	    Array list = new Array(48);
	    while (last < j && list.size() <= 48)
		list.addElement(vb[last++]);
	    SnmpPDU p = new SnmpPDU(list);
	    // A version field of 1 is SNMPv2c in the SNMP message encoding; isV2c is true for the
	    // Accelar types.
	    if (node.isV2c())
		p.setVersion(1);
	    SnmpUtil.get(snmp, node._ipAddr, p, this);
	}
    }

    void updatePorts(Node node, Array vblist) {
	int num = vblist.size();
	for (int i=0; i<num; i++) {
	    SnmpVarBind vb = (SnmpVarBind)vblist.elementAt(i);
	    // skip varbinds of type 5
	    if (vb.getVar().getType() == 5)
		continue;
	    // An ifOperStatus OID has ten fixed components, so oid[10] is the ifIndex; for 34, slot =
	    // 2-1 and unit = 3-1, which selects _ports[1][2].
	    int[] oid = vb.getOid().getValue();
	    int slot = node.ifIndex2Card(oid[10]) - 1;
	    int unit = node.ifIndex2Port(oid[10]) - 1;
	    int value = ((SnmpInt)vb.getVar()).getValue();
	    // only up, down and testing have a legend color
	    if (value >= 1 && value <= 3)
		_ports[slot][unit].setBackground(_StateColor[value-1]);
	}
    }
}
