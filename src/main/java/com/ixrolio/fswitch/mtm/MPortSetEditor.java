/*
 * Builds a grid of toggle buttons for picking ports on one node: one row per slot, each with a
 * clickable row title. Slot sizes come from the node's member counts through setSlotMembers or,
 * for Accelar8K nodes, setAccelar8KSlotMembers, which folds each slot over two grid rows and can
 * disable ports after reading ifOperStatus. setSelected marks ports and keeps the MPortSet whose
 * IfIndexIf converts between ifIndex and slot/port. When a button whose label starts with 'O' is
 * pressed, the selected cells become a PortSet, which is stored and shown as text, and the panel
 * hides.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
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

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class MPortSetEditor 
    extends JPanel
    implements ActionListener
{
   /**
    * One small font shared by the row titles and port buttons.
    */
   public static Font _Font = new Font("Dialog", Font.PLAIN, 10);
   Node _node;
   JTextField _field;
   PortSet _portSet;

   public static final int MAXROWS = 10;
   public static final int MAXCOLS = 48;
   /**
    * Cells are indexed [slot - 1][port - 1]; a cell stays null until a slot count first covers it,
    * and after that it is only hidden, never removed.
    */
   JToggleButton[][]  _b = new JToggleButton[MAXROWS][MAXCOLS];
   JComponent[]       _title = new JComponent[MAXROWS]; 
   Object             _context;
   /**
    * Port count per slot from the last layout call; it bounds getCellArray and
    * setEnabled(boolean).
    */
   int[]              _slotMembers; 
   JPanel             fields;
   /**
    * Last set given to setSelected; its IfIndexIf turns slot and port into the ifIndex used in
    * results.
    */
   MPortSet           _selected;

   public MPortSetEditor(Node node) {
       _node = node;
       _field = new JTextField();
       // This empty 32-byte set gives _selected a mapping before the grid exists; it has no bits
       // set, so it selects nothing.
       setSelected(new MPortSet(new byte[32], getIfIndexIf()));
       setLayout(new BorderLayout());
       fields = new JPanel(new GridBagLayout());
       fields.setBorder(BorderFactory.createEtchedBorder());
        if (_node.isAccelar8K()) {
            setAccelar8KSlotMembers(getIfIndexIf().getSlotMembers(), _node);
        }
        else {
            setSlotMembers(getIfIndexIf().getSlotMembers());
        }
       add("West", fields);
   }

   /**
    * Every click except a row-title click ends with the panel hidden; a button whose label starts
    * with 'O' first passes the chosen ports to portSetEditorCB, and any other button only hides
    * the panel.
    */
   public void actionPerformed(java.awt.event.ActionEvent e) {
       char ch = ((JButton) e.getSource()).getText().charAt(0);
       if (Character.isDigit(ch)) {
           // row title: toggle every usable port of that row, keep the editor open
           String t = ((JButton) e.getSource()).getText();
           // A label of "3/ " gives n = 2; the new state is the opposite of port 1 of that row,
           // whose cell exists because titles are made only for slots that have ports.
           int n = Integer.parseInt(t.substring(0, t.indexOf('/'))) - 1;
           boolean v = !_b[n][0].isSelected();
           for (int i = 0; i < MAXCOLS; i++) {
               JToggleButton b = _b[n][i];
               // Disabled or hidden ports keep their state, so ports turned off by the
               // ifOperStatus check are not toggled.
               if (b != null && b.isEnabled() && b.isVisible()) {
                   b.setSelected(v);
               }
           }
           return;
       }
       else if (ch == 'O') {
           PortSet ps = new PortSet(new byte[88], _selected.getIfIndexIf());
           AbstractButton b;

           for (int i = 0; i < MAXROWS; i++) {
               for (int j = 0; j < MAXCOLS; j++) {
                   b = _b[i][j];
                   // Each selected cell adds the bit for the ifIndex of its 1-based slot and port.
                   if (b != null && b.isSelected()) {
                       ps.setBit(_selected.getIfIndexIf().nameToIfIndex(i + 1, j + 1));
                   }
               }
           }
           portSetEditorCB(ps, _context);
       }
       super.setVisible(false);
   }

   /**
    * Labels are 1-based, so cell index n shows n + 1.
    */
   JToggleButton createButton(int n) {
       return new JToggleButton(String.valueOf(n + 1));
   }

   /**
    * Maps an ifIndex to its cell; the result is null for a cell never created, and a card or port
    * outside the grid throws ArrayIndexOutOfBoundsException.
    */
   public JToggleButton getCell(IfIndexIf ifIndexIf, int ifIndex) {
       int card = ifIndexIf.ifIndex2Card(ifIndex) - 1;
       int port = ifIndexIf.ifIndex2Port(ifIndex) - 1;

       return _b[card][port];
   }

   /**
    * Returns one pair per port within the current slot counts, in slot then port order: [0] is the
    * button and [1] is its ifIndex as an Integer.
    */
   public Array getCellArray() {
       Array ret = new Array();

       for (int i = 0; i < _slotMembers.length; i++) {
           for (int j = 0; j < _slotMembers[i]; j++) {
               Object b[] = new Object[2];

               b[0] = _b[i][j];
               int index = _selected.getIfIndexIf().nameToIfIndex(i + 1, j + 1);
               b[1] = new Integer(index);

               ret.addElement(b);
           }
       }

       return ret;
   }

    /**
     * The node itself serves as the ifIndex mapping, so Node must implement IfIndexIf.
     */
    public IfIndexIf getIfIndexIf() {
        return _node;
    }

    public PortSet getPortSet() {
        return _portSet;
    }

    public JComponent getRowTitle(int row) {
        // The label is "n/ " with n being the 1-based row, and actionPerformed reads the row from
        // the digits before the slash.
        AbstractButton b = new JButton(new StringBuffer().append(row + 1).append("/ ").toString());

        b.setMargin(Util.getNoBorder());
        b.addActionListener(this);
        return b;
    }

   public String getText() {
       return _field.getText();
   }

   /**
    * Stores the result and shows its string form in the text field; the second argument is not
    * used.
    */
   public void portSetEditorCB(PortSet ps, Object ohno) {
       _portSet = ps;
       setText(ps.toString());
   }

   /**
    * Applies a new slot layout, creating cells when first needed and reusing them afterwards, with
    * two grid rows per slot.
    */
   public void setAccelar8KSlotMembers(int[] nslots, Node node) {
       _slotMembers = nslots;
       int slot;
       GridBagConstraints c = null;

       for (slot = 0; slot < nslots.length; slot++) {
           boolean used = nslots[slot] > 0;

           if (used && _title[slot] == null) {
               _title[slot] = getRowTitle(slot);
               _title[slot].setFont(_Font);
               // One GridBagConstraints object is reused for every add; GridBagLayout keeps its
               // own copy for each component, so changing the object later leaves earlier cells in
               // place.
               if (c == null) {
                   c = new GridBagConstraints();
               }
               c.gridx = 0;
               c.gridy = slot * 2;
               fields.add(_title[slot], c);
           }
           if (_title[slot] != null) {
               _title[slot].setVisible(used);
           }
           // each slot takes two grid rows: even ports on the first, odd ports on the second
           for (int i = 0; i < MAXCOLS; i++) {
               used = i < nslots[slot];
               JToggleButton b = _b[slot][i];

               if (used && b == null) {
                   if (c == null) {
                       c = new GridBagConstraints();
                   }
                   // Port index 5 of slot 1 goes to grid row 3, because it is odd, and to column 5
                   // / 2 + 1 = 3; the title sits in column 0 of the even row.
                   c.gridy = (i % 2 == 0) ? (slot * 2) : (slot * 2) + 1;
                   c.gridx = (i / 2) + 1;
                   b = _b[slot][i] = createButton(i);
                   b.setFont(_Font);
                   b.setMargin(Util.getNoBorder());
                   fields.add(b, c);
               }
               if (b != null) {
                   b.setVisible(used);
                   // Every cell in the slot is deselected; for slot types other than those below,
                   // its enabled state stays as it was.
                   b.setSelected(false);
                   int slotTypes[] = node.getSlotTypes();
                   // for these card types a port is only selectable if its ifOperStatus is 1..3
                   if (slotTypes[slot] == 541401350
                           || slotTypes[slot] == 542441732
                           || slotTypes[slot] == 542441736) {
                       // One GET per port on the shared MTM session, sent to the node's address;
                       // send(sp) returns the response directly instead of calling back.
                       SnmpPDU sp = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                       sp.addNull(new SnmpOID(MibNode.get("ifOperStatus").getOid(),
                                              node.nameToIfIndex(slot + 1, i + 1)));
                       SnmpSession session = MTrunkMgr.getMTMSession();
                       session.setAddress(node.getAddress());

                       try {
                           SnmpVarBind v = (SnmpVarBind) session.send(sp).getVariables().elementAt(0);
                           // A NULL value leaves the enabled state unchanged; any exception, such
                           // as a value that is not an SnmpInt, disables the button.
                           if (v.getVar().getType() != SnmpVar.NULL) {
                               v.getOid().getValue();
                               int portVal = ((SnmpInt) v.getVar()).getValue();
                               if (portVal >= 1 && portVal <= 3) {
                                   b.setEnabled(true);
                               } else {
                                   b.setEnabled(false);
                               }
                           }
                       } catch (Exception e) {
                           b.setEnabled(false);
                       }
                   }
               }
           }
       }

       // Slots past the end of nslots keep their cells but are hidden.
       for (; slot < MAXROWS; slot++) {
           if (_title[slot] != null) {
               _title[slot].setVisible(false);
           }
           for (int i = 0; i < MAXCOLS; i++) {
               if (_b[slot][i] != null) {
                   _b[slot][i].setVisible(false);
               }
           }
       }
   }
   public final void setContext(Object x) {
       _context = x;
   }

   /**
    * Enables or disables the cells for the bits set in switchMem, skipping cells that were never
    * created.
    */
   public void setEnabled(MPortSet switchMem, boolean enabled) {
       int cnt = switchMem.size();
      
       for (int i = 0; i <= cnt; i++) {
           if (switchMem.getBit(i)) {
               int card = switchMem.getIfIndexIf().ifIndex2Card(i - 1) - 1;
               int port = switchMem.getIfIndexIf().ifIndex2Port(i - 1) - 1;
      
               if (_b[card][port] != null) {
                   _b[card][port].setEnabled(enabled);
               }
           }
       }
   }
   
   /**
    * Affects only cells within the current slot counts.
    */
   public void setEnabled(boolean enabled) {
       for (int i = 0; i < _slotMembers.length; i++) {
           for (int j = 0; j < _slotMembers[i]; j++) {
               if (_b[i][j] != null) {
                   _b[i][j].setEnabled(enabled);
               }
           }
       }
   }

   /**
    * Only adds selections and never deselects; it also replaces _selected, whose mapping is used
    * by later result building and getCellArray.
    */
   public void setSelected(MPortSet switchMem) {
       int cnt = switchMem.size();
      
       for (int i = 0; i <= cnt; i++) {
           if (switchMem.getBit(i)) {
               int card = switchMem.getIfIndexIf().ifIndex2Card(i - 1) - 1;
               int port = switchMem.getIfIndexIf().ifIndex2Port(i - 1) - 1;
      
               if (_b[card][port] != null) {
                   _b[card][port].setSelected(true);
               }
           }
       }
       _selected = switchMem;
   }
   /**
    * Lays out one grid row per slot, with the title in column 0 and port index i in column i + 1;
    * every cell in range is deselected and enabled.
    */
   public void setSlotMembers(int[] nslots) {
       _slotMembers = nslots;
       int slot;
       GridBagConstraints c = null;

       for (slot = 0; slot < nslots.length; slot++) {
           boolean used = nslots[slot] > 0;

           if (used && _title[slot] == null) {
               _title[slot] = getRowTitle(slot);
               _title[slot].setFont(_Font);
               if (c == null) {
                   c = new GridBagConstraints();
               }
               c.gridx = 0;
               c.gridy = slot;
               fields.add(_title[slot], c);
           }
           if (_title[slot] != null) {
               _title[slot].setVisible(used);
           }
           for (int i = 0; i < MAXCOLS; i++) {
               used = i < nslots[slot];
               JToggleButton b = _b[slot][i];

               if (used && b == null) {
                   if (c == null) {
                       c = new GridBagConstraints();
                   }
                   c.gridy = slot;
                   c.gridx = i + 1;
                   b = _b[slot][i] = createButton(i);
                   b.setFont(_Font);
                   b.setMargin(Util.getNoBorder());
                   fields.add(b, c);
               }
               if (b != null) {
                   b.setVisible(used);
                   b.setSelected(false);
                   b.setEnabled(true);
               }
           }
       }
       // Slots past the end of nslots keep their cells but are hidden.
       for (; slot < MAXROWS; slot++) {
           if (_title[slot] != null) {
               _title[slot].setVisible(false);
           }
           for (int i = 0; i < MAXCOLS; i++) {
               if (_b[slot][i] != null) {
                   _b[slot][i].setVisible(false);
               }
           }
       }
   }
   public void setText(String text) {
       _field.setText(text);
   }
}
