/*
 * Shows a device properties dialog for one node, filling name, type, system name and description
 * from the node and, for enabled nodes, requesting location, contact and uptime over SNMP. When
 * the node has slot data it also draws a grid of port labels and sends ifOperStatus queries in
 * batches. Both kinds of reply arrive asynchronously in callback. It tells them apart by the first
 * returned OID: system-group replies fill labels 4 to 6, and the rest colour the port grid through
 * updatePorts. Disabled nodes get only the name and type labels and send no requests.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Color;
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

public class NodeAttrDialog extends JDialog implements SnmpCallbackIf
{
    // Static variables
    static String[] _Labels = {
        "Name:", 
        "Type:", 
        "SysName:", 
        "Description:", 
        "Location:",
        "Contact:",
        "UpTime:",
        null
    };
    
    /**
     * Used for disabled nodes, which show only name and type.
     */
    static final String[] _DisabledLabels =
    {
        "Name:",
        "Type:"
    };

    /**
     * Indexed by ifOperStatus minus one, so status 1 is green, 2 orange and 3 blue, matching
     * _StateLegend.
     */
    static final Color[] _StateColor   = { Color.green, new Color(255, 160, 0), Color.blue };
    static final String[] _StateLegend = { "Up", "NoLink/Down", "Testing" };

    /**
     * Resolved once at class load; callback compares reply OIDs against this prefix.
     */
    static int[] _SysLocation =
        MibNode.get("sysLocation").getOid();

    public static Font _Font = new Font("Dialog", Font.PLAIN, 10);

    JComponent[] _value;
    JLabel[][]   _ports;
    TopologyManager _tm;

    public NodeAttrDialog(JFrame       parent,
                          SnmpSession  session,
                          Node         node)
    {
        super(parent, parent.getTitle() + " - Device Properties");
        _tm = (TopologyManager) parent;
        // One value slot per label; slot 7 is filled only when a port panel is built.
        _value = new JComponent[_Labels.length];
        _value[0] = new JLabel(node.toString());
        _value[1] = new JLabel(node.getType());
        _value[2] = new JLabel(node._sysName);
        _value[3] = new JLabel(node._sysDescr);
        for (int i = 4; i <= 6; i++)                 // Don't include [3]
            _value[i] = new JLabel();
        // Without a minimum width the description label can collapse in the packed layout.
        _value[3].setMinimumSize(new Dimension(100, 10));

        JPanel panel;
        if (node._enabled)
        {
            SnmpPDU pdu = new SnmpPDU(new Array(4));
            pdu.addNull(new SnmpOID(_SysLocation, 0));
            pdu.addNull(new SnmpOID(MibNode.get("sysContact").getOid(), 0));
            pdu.addNull(new SnmpOID(MibNode.get("sysUpTime").getOid(), 0));
            // Sent before the port queries; the reply order is not relied on, because callback
            // identifies each reply by its OID.
            SnmpUtil.get(session, node._ipAddr, pdu, this);

            if (node.getSlotMembers() != null)
            {
                // Flat view between cards and ports
                JPanel portPanel = new JPanel(new BorderLayout());
                portPanel.setBorder(BorderFactory.createEtchedBorder());
                JPanel ports = new JPanel(new GridBagLayout());
                // Row width is the largest port count of any slot, so every slot fits in one
                // rectangular label array.
                int highest = 0;
                for (int i = 0; i < node._slotMembers.length; i++)
                {
                    if (node._slotMembers[i] > highest)
                        highest = node._slotMembers[i];
                }
                _ports = new JLabel[node._slotMembers.length][highest];
    
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.insets = Util.getNoBorder();
                int portCnt = 0;
                for (int i = 0; i < node._slotMembers.length; i++)
                {
                    // Slots with no ports get no row, but the grid row stays at i, leaving a gap.
                    if (node._slotMembers[i] <= 0)
                        continue;
                    JComponent comp = new JLabel(String.valueOf(i+1) + "/ ");
                    comp.setFont(_Font);
                    gbc.gridx = 0;
                    gbc.gridy = i;
                    ports.add(comp, gbc);
    
                    for (int j = 0; j < node._slotMembers[i]; j++)
                    {
                        _ports[i][j] = new JLabel(String.valueOf(j+1));
                        _ports[i][j].setBorder(BorderFactory.createEtchedBorder());
                        _ports[i][j].setFont(_Font);
                        _ports[i][j].setOpaque(true);
                        gbc.gridx = j+1;
                        ports.add(_ports[i][j], gbc);
                        portCnt++;
                    }
                }
                portPanel.add("Center", ports);
    
                // Legend
                JPanel legend = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 6));
                for (int i = 0; i < _StateLegend.length; i++)
                {
                    JLabel label = new JLabel(_StateLegend[i], new ColoredSquare(_StateColor[i]), SwingConstants.LEFT);
                    legend.add(label);
                }
                portPanel.add("South", legend);
                _value[7] = portPanel;
    
                // readPortStates
                getPortStates(session, node, portCnt);
                // _Labels is static, so this write is shared by every dialog and must happen
                // before buildLabels reads it below.
                _Labels[7] = "Ports:";
            }
            else
                _Labels[7] = null;

            panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value);
        }
        else
            panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_DisabledLabels), _value);

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        getContentPane().add(panel);
        pack();
        setResizable(false);
    }

    public void callback(SnmpSession session,
                         int reqId,
                         SnmpPDU pdu,
                         boolean timeout)
    {
        if (timeout)
            Util.errorMessage(this, pdu.getHostAddress() + ": timeout");
        else if (pdu.getError() != 0)
            Util.errorMessage(this, pdu.getHostAddress() + ": " +
                              SnmpException.toError(pdu.getError()));
        else
        {
            Node node = Node.find(pdu.getAddress());
            Array variables = pdu.getVariables();
            // The system-group request puts sysLocation first, so a first OID under that prefix
            // identifies the reply as system data; its three values fill labels 4 to 6 in request
            // order.
            if (((SnmpVarBind) variables.elementAt(0)).getOid().startsWith(_SysLocation))
            {
                for (int i = 0; i < 3; i++)
                    ((JLabel) _value[i+4]).setText(pdu.getVar(i).toString());
            }
            else
                updatePorts(node, pdu.getVariables());
        }
    }

    void getPortStates(SnmpSession session,
                       Node node,
                       int portCount)
    {
        SnmpVarBind[] vbs = new SnmpVarBind[portCount];
        int counter = 0;
        int[] oid = MibNode.get("ifOperStatus").getOid();
        for (int i = 0; i < node._slotMembers.length; i++)
        {
            if (node._slotMembers[i] == 0)
                continue;
            for (int j = 0; j < node._slotMembers[i]; j++)
            {
                // Uses the node's card/port encoding, so slot i+1 port j+1 maps to the same
                // ifIndex that updatePorts decodes.
                int ifIndex = node.nameToIfIndex(i+1, j+1);
                vbs[counter++] = new SnmpVarBind(new SnmpOID(oid, ifIndex));
            }
        }

        int i = 0;
        while (i < counter)
        {
            Array array = new Array(48);          // Array of VB
            // A batch closes only once it holds more than 48 bindings, so each request carries at
            // most 49.
            while (i < counter && array.size() <= 48)
                array.addElement(vbs[i++]);

            SnmpPDU pdu = new SnmpPDU(array);
            // Accelar nodes are queried as SNMPv2c; others keep the PDU default.
            if (node.isV2c())
                pdu.setVersion(SnmpPDU.VERSION_2C);

            SnmpUtil.get(session, node._ipAddr, pdu, this);
        }
    }

    /**
     * Runs on each port-status reply and colours the label of each returned port.
     */
    void updatePorts(Node node, Array variables)
    {
        int arraySize = variables.size();
        for (int i = 0; i < arraySize; i++)
        {
            SnmpVarBind vb = (SnmpVarBind) variables.elementAt(i);
            // NULL values, as returned for ports with no instance, are skipped.
            if (vb.getVar().getType() == SnmpVar.NULL)
                continue;
            // Element 10 of the returned OID is taken as the ifIndex: for 34 the card is 2 and the
            // port is 3, which minus one give row 1, column 2, the label built for "2/3".
            int[] soid = vb.getOid().getValue();
            int card = node.ifIndex2Card(soid[10]) - 1;
            int port = node.ifIndex2Port(soid[10]) - 1;
            int state = ((SnmpInt) vb.getVar()).getValue();
            // Status values outside 1 to 3 have no colour and leave the label unchanged.
            if (state >= 1 && state <= 3)
                _ports[card][port].setBackground(_StateColor[state-1]);
        }
    }
}
