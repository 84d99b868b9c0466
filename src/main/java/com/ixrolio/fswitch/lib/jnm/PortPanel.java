/*
 * Shows a grid of toggle buttons, one row per card or slot and one column per port, for picking
 * ports and moving them to and from PortSet bitmaps. The row layout comes either as per-row port
 * counts (int[]) or as per-row port bit masks (long[]). Buttons are created the first time they
 * are needed, then kept and only hidden; methods that serve both layouts branch on whether
 * _slotPorts is set. PortSet-driven methods map each ifIndex to a card and port through the set's
 * IfIndexIf, while getSelectedSet and getColoredSets map back with nameToIfIndex. Button
 * backgrounds also carry state, which getColoredSets reads back as three sets.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class PortPanel extends JPanel {
  // localized strings
  static ResourceBundle _resources
    = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

  /**
   * Grid bounds of 17 rows by 48 columns; columns past 48 in a layout are never shown.
   */
  public static final int MAXROWS = 17;
  public static final int MAXCOLS = 48;
  public static Font _Font = new Font("Dialog", Font.PLAIN, 10);
  // button array
  JToggleButton[][] _b = new JToggleButton[MAXROWS][MAXCOLS];
  /**
   * Row labels, created the first time a row is shown and placed in grid column 0, which is why
   * buttons use column c+1.
   */
  JComponent[] _title = new JComponent[MAXROWS];
  // number of ports per slot
  int[] _slotMembers;
  // long style: port bit mask per slot
  long[] _slotPorts = null;

  public PortPanel() {
    super(new GridBagLayout());
    setBorder(BorderFactory.createEtchedBorder());
  }
  
  /**
   * Count layout: row r shows its first slotMembers[r] buttons, capped at 48. Clearing _slotPorts
   * makes the two-layout methods use these counts. More than 17 rows index past _title and throw.
   * Every existing button in a listed row, shown or hidden, is deselected and enabled, so the call
   * also resets the previous state.
   */
  public void setSlotMembers(int[] slotMembers) {
    _slotMembers = slotMembers;
    _slotPorts = null;
    
    // valid rows
    GridBagConstraints gbc = null;
    int r;
    for (r = 0; r < slotMembers.length; r++) {
      boolean visible = (slotMembers[r] > 0);
      if (visible && _title[r] == null) {
	_title[r] = getRowTitle(r);
	_title[r].setFont(_Font);
	// One constraints object is reused because GridBagLayout copies the constraints when a
	// component is added, so changing gridx and gridy afterwards does not move components already
	// added.
	if (gbc == null) gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = r;
	add(_title[r], gbc);
      }
      // A title made earlier is hidden, not removed, when its row becomes empty.
      if (_title[r] != null) _title[r].setVisible(visible);
      // valid columns
      int c;
      for (c = 0; c < MAXCOLS; c++) {
	visible = (c < slotMembers[r]);
	JToggleButton b = _b[r][c];
	if (visible && b == null) {
	  if (gbc == null) gbc = new GridBagConstraints();
	  gbc.gridy = r;
	  gbc.gridx = c+1;
	  b = _b[r][c] = createButton(c);
	  b.setFont(_Font);
	    b.setMargin(Util.getNoBorder());
	  add(b, gbc);
	}
	if (b != null) {
	  b.setVisible(visible);
	  b.setSelected(false);
	  b.setEnabled(true);
	}
      }
    }
    // hide remaining rows
    for (; r < MAXROWS; r++) {
      if (_title[r] != null) _title[r].setVisible(false);
      for (int c = 0; c < MAXCOLS; c++) {
	if (_b[r][c] != null) _b[r][c].setVisible(false);
      }
    }
  }
    
  // long style
  public void setSlotMembers(long[] slotMembers) {
    // Mask style: bit c of slotMembers[r] shows port c+1, so 0x5 shows ports 1 and 3. Only bits
    // 0-47 are read. Once this is set, the methods with both styles take their long-style branch,
    // until the count form is called, which clears _slotPorts.
    _slotPorts = slotMembers;
    
    // valid rows
    GridBagConstraints gbc = null;
    int r;
    // Row r is shown when its mask is positive, and buttons are made and shown per set bit, with
    // the same reset of selection and enabled state as the count form. _slotMembers is left as it
    // was.
    for (r = 0; r < _slotPorts.length; r++) {
      boolean visible = (_slotPorts[r] > 0);
      if (visible && _title[r] == null) {
	_title[r] = getRowTitle(r);
	_title[r].setFont(_Font);
	if (gbc == null) gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = r;
	add(_title[r], gbc);
      }
      if (_title[r] != null) _title[r].setVisible(visible);
      // valid columns
      for (int c = 0; c < MAXCOLS; c++) {
	visible = (_slotPorts[r] & (1L << c)) > 0;
	JToggleButton b = _b[r][c];
	if (visible && b == null) {
	  if (gbc == null) gbc = new GridBagConstraints();
	  gbc.gridy = r;
	  gbc.gridx = c+1;
	  b = _b[r][c] = createButton(c);
	  b.setFont(_Font);
	    b.setMargin(Util.getNoBorder());
	  add(b, gbc);
	}
	if (b != null) {
	  b.setVisible(visible);
	  b.setSelected(false);
	  b.setEnabled(true);
	}
      }
    }
    // hide remaining rows
    for (; r < MAXROWS; r++) {
      if (_title[r] != null) _title[r].setVisible(false);
      for (int c = 0; c < MAXCOLS; c++) {
	if (_b[r][c] != null) _b[r][c].setVisible(false);
      }
    }
  }
    
  /**
   * Labels the button with the 1-based port number; ports 1 to 9 get a trailing space, as in "3 ".
   */
  JToggleButton createButton(int c) {
    StringBuffer s = new StringBuffer(String.valueOf(c+1));
        if (c < 9) s.append(" ");
    return new JToggleButton(s.toString());
  }
  
  /**
   * The title is the 1-based row number followed by the localized text for key "PortChooser 1".
   */
  public JComponent getRowTitle(int row) {
    StringBuffer buf = new StringBuffer(Integer.toString(row+1));
    buf.append(_resources.getString("PortChooser 1"));
    return new JLabel(buf.toString());
  }
    
 
  /**
   * Applies only to the buttons of the current layout. Disabling also restores each button's
   * background to the panel's, which drops colors set by setColor. The panel's own enabled flag is
   * not changed. In the count layout, setSlotMembers(int[]) must have run first.
   */
  public void setEnabled(boolean on) {
    if (_slotPorts != null) {
      setEnabledAll(on);
      return;

    }
    for (int r = 0; r < _slotMembers.length; r++)
      for (int c = 0; c <  _slotMembers[r]; c++) {
	if (_b[r][c] != null) {
	  _b[r][c].setEnabled(on);
	  if (!on) _b[r][c].setBackground(getBackground());
	}
      }
  }

  // long only
  public void setEnabledAll(boolean on) {
    // Touches only buttons whose mask bit is set, so buttons left from an earlier layout stay as
    // they are.
    for (int r = 0; r < _slotPorts.length; r++)
      for (int c = 0; c < PortPanel.MAXCOLS; c++) {
	if (_b[r][c] != null && (_slotPorts[r] & (1L << c)) > 0) {
	  _b[r][c].setEnabled(on);
	  if (!on) _b[r][c].setBackground(getBackground());
	}
      }
  }

  /**
   * Walks each set ifIndex i (read as getBit(i+1)) and maps it through the set's node to a 1-based
   * card and port, so card 2 port 5 becomes button [1][4]. Ifindexes outside the grid, or whose
   * button was never created, are skipped.
   */
  public void setEnabled(PortSet enabled, boolean on) {
    int len = enabled.size();
    for (int i = 0; i < len; i++)
      if (enabled.getBit(i+1)) {
	int card = enabled._node.ifIndex2Card(i)-1;
	int port = enabled._node.ifIndex2Port(i)-1;
	if (card < 0 || card >= MAXROWS ||
	    port < 0 || port >= MAXCOLS) continue;
	JToggleButton b = _b[card][port];
	if (b != null) {
	  b.setEnabled(on);
	  if (!on) b.setBackground(getBackground());
	}
      }
  }


  /**
   * r must be 0 to 16; hidden buttons are changed too.
   */
  public void setEnableRow(int r, boolean on) {
    for (int c = 0; c < MAXCOLS; c++) {
      if (_b[r][c] != null) _b[r][c].setEnabled(on);
    }
  }

  /**
   * Only enabled, visible buttons are painted, so disabled ports keep the panel background.
   */
  public void setRowColor(int r, Color color) {
    for (int c = 0; c < MAXCOLS; c++) {
      JToggleButton b = _b[r][c];
      if (b != null && b.isEnabled() && b.isVisible()) b.setBackground(color);
    }
  }

  /**
   * Selects or clears the enabled buttons of the current layout; disabled buttons keep their
   * state.
   */
  public void setSelected(boolean on) {
    if (_slotPorts != null) {
      setSelectedAll(on);
      return;
    }
    for (int r = 0; r < _slotMembers.length; r++)
      for (int c = 0; c <  _slotMembers[r]; c++) {
	if (_b[r][c] != null && _b[r][c].isEnabled()) _b[r][c].setSelected(on);
      }
  }

  // long only
  public void setSelectedAll(boolean on) {
    // Covers all 48 columns of each listed row, including buttons the mask hides.
    for (int r = 0; r < _slotPorts.length; r++)
      for (int c = 0; c < PortPanel.MAXCOLS; c++) {
	if (_b[r][c] != null && _b[r][c].isEnabled()) _b[r][c].setSelected(on);
      }
  }

  /**
   * Only adds to the selection; to show exactly this set, clear it first with setSelected(false).
   */
  public void setSelected(PortSet selected) {
    int len = selected.size();
    for (int i = 0; i < len; i++)
      if (selected.getBit(i+1)) {
	int card = selected._node.ifIndex2Card(i)-1;
	int port = selected._node.ifIndex2Port(i)-1;
	if (card < 0 || card >= MAXROWS ||
	    port < 0 || port >= MAXCOLS) continue;
	if (_b[card][port] != null) _b[card][port].setSelected(true);
      }
  }

  /**
   * Paints the set's ports using the same mapping as setEnabled(PortSet, boolean), skipping
   * disabled or hidden buttons.
   */
  public void setColor(PortSet selected, Color color) {
    int len = selected.size();
    for (int i = 0; i < len; i++)
      if (selected.getBit(i+1)) {
	int card = selected._node.ifIndex2Card(i)-1;
	int port = selected._node.ifIndex2Port(i)-1;
	if (card < 0 || card >= MAXROWS ||
	    port < 0 || port >= MAXCOLS) continue;
	JToggleButton b = _b[card][port];
	if (b != null && b.isEnabled() && b.isVisible()) b.setBackground(color);
      }
  }

  /**
   * Before any layout is set, both fields are null and this returns without change.
   */
  public void resetColor() {
    if (_slotPorts != null) {
      resetColorAll();
      return;
    }
    if (_slotMembers == null) return;
    for (int r = 0; r < _slotMembers.length; r++)
      for (int c = 0; c <  _slotMembers[r]; c++)
	if (_b[r][c] != null) _b[r][c].setBackground(getBackground());
  }

  // long only
  public void resetColorAll() {
    for (int r = 0; r < _slotPorts.length; r++)
      for (int c = 0; c <  PortPanel.MAXCOLS; c++)
	if (_b[r][c] != null) _b[r][c].setBackground(getBackground());
  }

  /**
   * Unlike resetColor(), this paints only enabled, visible buttons.
   */
  public void resetColor(Color color) {
    if (_slotPorts != null) {
      resetColorAll(color);
      return;
    }
    if (_slotMembers == null) return;
    for (int r = 0; r < _slotMembers.length; r++)
      for (int c = 0; c <  _slotMembers[r]; c++) {
	JToggleButton b = _b[r][c];
	if (b != null && b.isEnabled() && b.isVisible()) b.setBackground(color);
      }
  }

  // long only
  public void resetColorAll(Color color) {
    for (int r = 0; r < _slotPorts.length; r++)
      for (int c = 0; c <  PortPanel.MAXCOLS; c++) {
	JToggleButton b = _b[r][c];
	if (b != null && b.isEnabled() && b.isVisible()) b.setBackground(color);
      }
  }

  /**
   * Scans the whole grid whatever the layout, and turns each selected, enabled, visible button
   * back into an ifIndex from its 1-based slot and port.
   */
  public PortSet getSelectedSet(IfIndexIf ifIndexIf) {
    PortSet sel = new PortSet(new byte[PortSet.MAX_PORTSET], ifIndexIf);
    for (int r = 0; r < PortPanel.MAXROWS; r++)
      for (int c = 0; c < PortPanel.MAXCOLS; c++) {
	JToggleButton b = _b[r][c];
	if (b != null && b.isSelected() && b.isEnabled() && b.isVisible()) {
	  int ifIndex = ifIndexIf.nameToIfIndex(r+1, c+1);
	  sel.setBit(ifIndex);
	}
      }
    return sel;
  }

  // yellow -> set 0, green -> sets 0 and 1, red -> set 2
  public PortSet[] getColoredSets(IfIndexIf ifIndexIf) {
    PortSet[] sel = new PortSet[] {null, null, null};
    for (int i = 0; i < sel.length; i++)
      sel[i] = new PortSet(new byte[PortSet.MAX_PORTSET], ifIndexIf);

    for (int r = 0; r < PortPanel.MAXROWS; r++)
      for (int c = 0; c < PortPanel.MAXCOLS; c++) {
	JToggleButton b = _b[r][c];
	if (b == null || !b.isEnabled() || !b.isVisible()) continue;
	int ifIndex = ifIndexIf.nameToIfIndex(r+1, c+1);
	Color color = b.getBackground();
	// Colors are compared by identity, so only backgrounds set from these Color constants count;
	// any other color, including the panel background, adds nothing.
	if (color == Color.yellow) {
	  sel[0].setBit(ifIndex);
	} else if (color == Color.green) {
	  sel[0].setBit(ifIndex);
	  sel[1].setBit(ifIndex);
	} else if (color == Color.red) {
	  sel[2].setBit(ifIndex);
	}
      }

    return sel;
  }

  /**
   * Returns null for a position whose button has not been created; the indexes are not checked.
   */
  public JToggleButton getButton(int row, int col) {
    return _b[row][col];
  }
  
}
