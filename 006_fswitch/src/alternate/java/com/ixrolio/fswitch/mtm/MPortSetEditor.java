/*
 * Shows a grid of toggle buttons, one row per slot and one button per port, so a user can pick
 * switch ports and turn the picks into a PortSet. The constructor lays out the grid from the
 * node's slot sizes. Accelar 8K nodes get two grid lines per slot, and the ports of certain module
 * types are polled over SNMP to decide whether each can be picked. Row-title buttons toggle a
 * whole row through actionPerformed, and a source whose label starts with 'O' collects every
 * selected button into a PortSet, which portSetEditorCB stores and writes into the text field.
 * Ports are named by 1-based card and port numbers and stored in _b at the matching 0-based
 * positions.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class MPortSetEditor extends JPanel implements ActionListener {
    /**
     * Buttons indexed [slot][port], both 0-based; a cell stays null until a layout call creates
     * it, so many loops here skip null cells.
     */
    JToggleButton[][] _b;
    /**
     * One row-title button per slot, created only for slots that have ports.
     */
    JComponent[] _title;
    JTextField _field;
    JPanel fields;
    public static final int MAXROWS = 10;
    public static final int MAXCOLS = 48;
    Object _context;
    PortSet _portSet;
    /**
     * Its IfIndexIf maps card and port to ifIndex when results are built; the constructor sets it
     * before any layout runs.
     */
    MPortSet _selected;
    /**
     * Port count per slot from the last layout call; getCellArray and setEnabled(boolean) walk
     * only these ports.
     */
    int[] _slotMembers;
    public static Font _Font = new Font("Dialog", 0, 10);
    Node _node;

    public MPortSetEditor(Node node) {
        this._b = new JToggleButton[10][48];
        this._title = new JComponent[10];
        this._node = node;
        this._field = new JTextField();
        // This runs while _b is still all null, so no button is touched; the call only records
        // _selected, which actionPerformed and getCellArray need for ifIndex mapping.
        this.setSelected(new MPortSet(new byte[32], this.getIfIndexIf()));
        this.setLayout(new BorderLayout());
        this.fields = new JPanel(new GridBagLayout());
        this.fields.setBorder(BorderFactory.createEtchedBorder());
        // Accelar 8K nodes get the two-line layout with SNMP status checks; other nodes get one
        // line per slot with every port enabled.
        if (this._node.isAccelar8K()) {
            this.setAccelar8KSlotMembers(this.getIfIndexIf().getSlotMembers(), this._node);
        } else {
            this.setSlotMembers(this.getIfIndexIf().getSlotMembers());
        }
        this.add("West", this.fields);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Only row-title JButtons register this listener. Their label "<slot+1>/ " starts with a
        // digit, and "3/ " selects row index 2.
        String text = ((JButton)actionEvent.getSource()).getText();
        char c = text.charAt(0);
        if (Character.isDigit(c)) {
            int n = Integer.parseInt(text.substring(0, text.indexOf('/'))) - 1;
            // The new state is the opposite of the row's first button, so a mixed row becomes all
            // selected if port 1 was off and all cleared if it was on. Disabled or hidden buttons
            // are skipped, so ports ruled out by the poll, or past the slot size, keep their
            // state.
            boolean bl = !this._b[n][0].isSelected();
            for (int i = 0; i < 48; ++i) {
                JToggleButton jToggleButton = this._b[n][i];
                if (jToggleButton == null || !jToggleButton.isEnabled() || !jToggleButton.isVisible()) continue;
                jToggleButton.setSelected(bl);
            }
            return;
        }
        if (c == 'O') {
            // A fresh 88-byte set means only buttons selected right now end up in the result; card
            // i+1 and port j+1 go through nameToIfIndex to pick each bit.
            PortSet portSet = new PortSet(new byte[88], this._selected.getIfIndexIf());
            for (int i = 0; i < 10; ++i) {
                for (int j = 0; j < 48; ++j) {
                    JToggleButton jToggleButton = this._b[i][j];
                    if (jToggleButton == null || !jToggleButton.isSelected()) continue;
                    portSet.setBit(this._selected.getIfIndexIf().nameToIfIndex(i + 1, j + 1));
                }
            }
            // Hands the result to portSetEditorCB together with whatever setContext stored.
            this.portSetEditorCB(portSet, this._context);
            return;
        }
    }

    JToggleButton createButton(int n) {
        // The label is the 1-based port number, so index 0 shows "1".
        return new JToggleButton(String.valueOf(n + 1));
    }

    /**
     * Converts an ifIndex to the 0-based slot and port of its button; the result is null when no
     * button has been created there.
     */
    public JToggleButton getCell(IfIndexIf ifIndexIf, int n) {
        int n2 = ifIndexIf.ifIndex2Card(n) - 1;
        int n3 = ifIndexIf.ifIndex2Port(n) - 1;
        return this._b[n2][n3];
    }

    /**
     * Pairs each laid-out button with its ifIndex as {button, Integer}, slot by slot and port by
     * port; relies on _slotMembers from a layout call.
     */
    public Array getCellArray() {
        Array array = new Array();
        for (int i = 0; i < this._slotMembers.length; ++i) {
            for (int j = 0; j < this._slotMembers[i]; ++j) {
                JToggleButton jToggleButton = this._b[i][j];
                Object[] cell = new Object[]{jToggleButton, new Integer(this._selected.getIfIndexIf().nameToIfIndex(i + 1, j + 1))};
                array.addElement(cell);
            }
        }
        return array;
    }

    public IfIndexIf getIfIndexIf() {
        // The node itself serves as the IfIndexIf that maps between ifIndex and card/port.
        return this._node;
    }

    public PortSet getPortSet() {
        return this._portSet;
    }

    public JComponent getRowTitle(int n) {
        // The digits before the slash of this label are what actionPerformed reads to pick the row.
        JButton jButton = new JButton(new StringBuffer(String.valueOf(n + 1)).append("/ ").toString());
        jButton.setMargin(Util.getNoBorder());
        jButton.addActionListener(this);
        return jButton;
    }

    public String getText() {
        return this._field.getText();
    }

    /**
     * Keeps the set for getPortSet and shows its string form in the text field.
     */
    public void portSetEditorCB(PortSet portSet, Object object) {
        this._portSet = portSet;
        this.setText(portSet.toString());
    }

    public void setAccelar8KSlotMembers(int[] slotMembers, Node node) {
        GridBagConstraints gridBagConstraints = null;
        this._slotMembers = slotMembers;
        int slot = 0;
        while (slot < slotMembers.length) {
            boolean bl = slotMembers[slot] > 0;
            if (bl && this._title[slot] == null) {
                this._title[slot] = this.getRowTitle(slot);
                this._title[slot].setFont(_Font);
                // One GridBagConstraints is reused for every add; this works because GridBagLayout
                // keeps its own copy at add time, and gridx and gridy are set again before each
                // add.
                if (gridBagConstraints == null) {
                    gridBagConstraints = new GridBagConstraints();
                }
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2 * slot;
                this.fields.add(this._title[slot], gridBagConstraints);
            }
            if (this._title[slot] != null) {
                this._title[slot].setVisible(bl);
            }
            for (int i = 0; i < 48; ++i) {
                boolean bl2 = i < slotMembers[slot];
                JToggleButton jToggleButton = this._b[slot][i];
                if (bl2 && jToggleButton == null) {
                    if (gridBagConstraints == null) {
                        gridBagConstraints = new GridBagConstraints();
                    }
                    gridBagConstraints.gridy = (i % 2) == 0 ? 2 * slot : 2 * slot + 1;
                    gridBagConstraints.gridx = i / 2 + 1;
                    jToggleButton = this.createButton(i);
                    this._b[slot][i] = jToggleButton;
                    jToggleButton.setFont(_Font);
                    jToggleButton.setMargin(Util.getNoBorder());
                    this.fields.add(jToggleButton, gridBagConstraints);
                }
                if (jToggleButton == null) continue;
                jToggleButton.setVisible(bl2);
                // Relayout clears every selection; the enabled state changes only for the module
                // types checked below.
                jToggleButton.setSelected(false);
                int[] slotTypes = node.getSlotTypes();
                // Only these module types are polled; ports on other modules keep whatever enabled
                // state they already had.
                if (slotTypes[slot] != 541401350 && slotTypes[slot] != 542441732 && slotTypes[slot] != 542441736) continue;
                // For these module types, enable the port only if its ifOperStatus is 1..3
                SnmpPDU snmpPDU = new SnmpPDU((byte)-96, new Array(1));
                // Asks for the ifOperStatus instance of this port, indexed by the ifIndex that
                // nameToIfIndex gives for slot+1, port+1.
                snmpPDU.addNull(new SnmpOID(MibNode.get("ifOperStatus").getOid(), node.nameToIfIndex(slot + 1, i + 1)));
                // The read community is set only when one is known for the node's address;
                // otherwise the PDU keeps the community it was built with.
                String string = SnmpCommunity.getRead(node.getAddress());
                if (string != null) {
                    snmpPDU.setCommunity(string.getBytes());
                }
                // The shared session from MTrunkMgr is pointed at this node before each request,
                // so there is one request per polled port, each waited on in turn by the calling
                // thread.
                SnmpSession mtmSession = MTrunkMgr.getMTMSession();
                mtmSession.setAddress(node.getAddress());
                try {
                    SnmpPDU response = mtmSession.send(snmpPDU);
                    SnmpVarBind snmpVarBind2 = (SnmpVarBind)response.getVariables().elementAt(0);
                    // A reply value of type 5 leaves the port's enabled state as it was instead of
                    // disabling it.
                    if (snmpVarBind2.getVar().getType() == 5) continue;
                    snmpVarBind2.getOid().getValue();
                    SnmpInt snmpInt = (SnmpInt)snmpVarBind2.getVar();
                    int n3 = snmpInt.getValue();
                    // In IF-MIB, values 1 to 3 are up, down and testing; any other value disables
                    // the button.
                    if (n3 >= 1 && n3 <= 3) {
                        jToggleButton.setEnabled(true);
                        continue;
                    }
                    jToggleButton.setEnabled(false);
                    continue;
                }
                catch (Exception e) {
                    // Any exception, such as a reply whose value is not an SnmpInt, disables the
                    // port.
                    jToggleButton.setEnabled(false);
                }
            }
            ++slot;
        }
        // slot now equals slotMembers.length; rows from there up to MAXROWS-1 are hidden, so a
        // layout shorter than an earlier one leaves no stale rows.
        for (int j = slot; j < 10; ++j) {
            if (this._title[j] != null) {
                this._title[j].setVisible(false);
            }
            for (int i = 0; i < 48; ++i) {
                if (this._b[j][i] == null) continue;
                this._b[j][i].setVisible(false);
            }
        }
    }

    public final void setContext(Object object) {
        this._context = object;
    }

    /**
     * Applies the enabled state to each button whose bit is set. Bits run from 0 to size()
     * inclusive, and bit i is mapped through ifIndex i-1, so bit 5 addresses the card and port of
     * ifIndex 4; buttons not yet created are skipped.
     */
    public void setEnabled(MPortSet mPortSet, boolean bl) {
        int n;
        int n2 = mPortSet.size();
        for (int i = 0; i <= n2; ++i) {
            if (!mPortSet.getBit(i)) continue;
            n = mPortSet.getIfIndexIf().ifIndex2Card(i - 1) - 1;
            int n3 = mPortSet.getIfIndexIf().ifIndex2Port(i - 1) - 1;
            if (this._b[n][n3] == null) continue;
            this._b[n][n3].setEnabled(bl);
        }
    }

    /**
     * Overrides JPanel.setEnabled without calling it, so only the port buttons of the current
     * layout change and the panel's own enabled flag stays as it was.
     */
    public void setEnabled(boolean bl) {
        for (int i = 0; i < this._slotMembers.length; ++i) {
            for (int j = 0; j < this._slotMembers[i]; ++j) {
                if (this._b[i][j] == null) continue;
                this._b[i][j].setEnabled(bl);
            }
        }
    }

    /**
     * Only turns buttons on, using the same bit-to-ifIndex mapping as setEnabled(MPortSet,
     * boolean); buttons already selected stay selected, and the set is kept for later ifIndex
     * lookups.
     */
    public void setSelected(MPortSet mPortSet) {
        int n;
        int n2 = mPortSet.size();
        for (int i = 0; i <= n2; ++i) {
            if (!mPortSet.getBit(i)) continue;
            n = mPortSet.getIfIndexIf().ifIndex2Card(i - 1) - 1;
            int n3 = mPortSet.getIfIndexIf().ifIndex2Port(i - 1) - 1;
            if (this._b[n][n3] == null) continue;
            this._b[n][n3].setSelected(true);
        }
        this._selected = mPortSet;
    }

    /**
     * Lays out one grid line per slot: the title goes at column 0 and port index i at column i+1,
     * on the line equal to the slot index. Every button in range is shown, cleared and enabled,
     * and the extra ones are hidden. The same MAXROWS limit on slotMembers applies.
     */
    public void setSlotMembers(int[] slotMembers) {
        GridBagConstraints gridBagConstraints = null;
        this._slotMembers = slotMembers;
        int n = 0;
        while (n < slotMembers.length) {
            boolean bl = slotMembers[n] > 0;
            if (bl && this._title[n] == null) {
                this._title[n] = this.getRowTitle(n);
                this._title[n].setFont(_Font);
                if (gridBagConstraints == null) {
                    gridBagConstraints = new GridBagConstraints();
                }
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = n;
                this.fields.add(this._title[n], gridBagConstraints);
            }
            if (this._title[n] != null) {
                this._title[n].setVisible(bl);
            }
            for (int i = 0; i < 48; ++i) {
                boolean bl2 = i < slotMembers[n];
                JToggleButton jToggleButton = this._b[n][i];
                if (bl2 && jToggleButton == null) {
                    if (gridBagConstraints == null) {
                        gridBagConstraints = new GridBagConstraints();
                    }
                    gridBagConstraints.gridy = n;
                    gridBagConstraints.gridx = i + 1;
                    jToggleButton = this.createButton(i);
                    this._b[n][i] = jToggleButton;
                    jToggleButton.setFont(_Font);
                    jToggleButton.setMargin(Util.getNoBorder());
                    this.fields.add(jToggleButton, gridBagConstraints);
                }
                if (jToggleButton == null) continue;
                jToggleButton.setVisible(bl2);
                jToggleButton.setSelected(false);
                jToggleButton.setEnabled(true);
            }
            ++n;
        }
        // Hides rows past the last slot in slotMembers that were left from an earlier, longer
        // layout.
        for (int j = n; j < 10; ++j) {
            if (this._title[j] != null) {
                this._title[j].setVisible(false);
            }
            for (int i = 0; i < 48; ++i) {
                if (this._b[j][i] == null) continue;
                this._b[j][i].setVisible(false);
            }
        }
    }

    public void setText(String string) {
        this._field.setText(string);
    }
}
