/*
 * Edits QoS policies whose lane-members column holds a bit mask of slot lanes. The column is shown
 * as "slot:lane" text and edited through a modal dialog of checkboxes. At construction the chassis
 * card types give each slot a lane count and checkbox labels. toCell wraps the raw value in a
 * LaneSet, whose toString decodes the bits. LaneSetCellEditor loads those bits into a LaneSetPanel
 * and, on Ok, writes the re-encoded bytes back into the same LaneSet and marks the row changed.
 * Each byte covers two slots, high nibble first; a nibble's top bit is lane 1, and slot numbers
 * past 4 jump by two.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInputStream;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class QosPolicyTable extends EditGraphTable {

  /**
   * These bounds size the lane-count and label arrays and the panel's checkbox grid.
   */
  public static final int MAXSLOT = 10;
  public static final int MAXLANE = 4;
  
  /**
   * Resolved while the field initializes, after the EditGraphTable constructor has run.
   */
  int _laneMembersInx = 
    getVarIndex("rcPrQosPolicyLaneMembers"); 
  LaneSetCellEditor _laneCE;
  int[] _laneNumbers;
  String[][] _laneLabels;

  public QosPolicyTable(String[] labels, DMDialog parent)
  {
    super(labels, parent);

    initLaneMembers();
  }

  private void initLaneMembers() {
    // Index 0 is slot 1. The cast assumes the discovered root element is a Chassis.
    int[] types = ((Chassis) Discover.getRootElement())._slotCardType;

    _laneNumbers = new int[MAXSLOT];
    _laneLabels = new String[MAXSLOT][MAXLANE];
    
    int i, j;

    for (i=0; i<_laneNumbers.length; i++)
      _laneNumbers[i] = 0;
    
    // card type ids decide how many lanes a slot has
    for (i=0; i<types.length; i++) {
      // j is the 1-based slot number used in the labels, so i = 2 with the first card type gives
      // "3:1 (Port 3/1-24)".
      j=i+1;
      switch (types[i]) {
      // Each recognised card type sets the slot's lane count and one label per lane and leaves the
      // remaining label entries null. Any other type gets zero lanes.
      case 606208304:
	_laneNumbers[i] = 2;
	_laneLabels[i][0] = new String((j) + ":1 (Port " + (j) + "/1-24)");
	_laneLabels[i][1] = new String((j) + ":2 (Port " + (j) + "/25-48)");
	_laneLabels[i][2] = null;
	_laneLabels[i][3] = null;
	break;
      case 607277342:
	_laneNumbers[i] = 3;
	_laneLabels[i][0] = new String((j) + ":1 (Port " + (j) + "/1-10)");
	_laneLabels[i][1] = new String((j) + ":2 (Port " + (j) + "/11-20)");
	_laneLabels[i][2] = new String((j) + ":3 (Port " + (j) + "/21-30)");
	_laneLabels[i][3] = null;
	break;
      case 607338755:
	_laneNumbers[i] = 3;
	_laneLabels[i][0] = new String((j) + ":1 (Port " + (j) + "/1)");
	_laneLabels[i][1] = new String((j) + ":2 (Port " + (j) + "/2)");
	_laneLabels[i][2] = new String((j) + ":3 (Port " + (j) + "/3)");
	_laneLabels[i][3] = null;
	break;
      default:
	_laneNumbers[i] = 0;
	for (int k=0; k<MAXLANE; k++)
	  _laneLabels[i][k] = null;
      }
    }

    // i continues from types.length, so slots beyond those the chassis reports get zero lanes and
    // null labels.
    for (; i<MAXSLOT; i++) {
      _laneNumbers[i] = 0;
      for (int k=0; k<MAXLANE; k++)
	_laneLabels[i][k] = null;
    }
  }

  public void build() {
    super.build();

    _laneCE = new LaneSetCellEditor(this, _parent); 
    _table.getColumn(_table.getColumnName(_laneMembersInx)).setCellEditor(_laneCE);
    // The dialog opens only on a double click.
    _laneCE.setClickCountToStart(2);
  }

  /**
   * Callers get the table's own arrays, which the editor panel also reads.
   */
  public int[] getLaneNumbers() {  return _laneNumbers; }
  public String[][] getLaneLabels() { return _laneLabels; }
  
  protected Object toCell(MibNode node, SnmpVar var, String key)  {
    // Only the lane-members column is wrapped in a LaneSet, which gives it decoded text and lets
    // the editor cast the cell value to LaneSet. The var is assumed to be an SnmpString.
    if (node.getKey().compareTo("rcPrQosPolicyLaneMembers") == 0)
      return super.toCell(node,  new LaneSet(((SnmpString) var).getValue()), key);
    else
    return super.toCell(node, var, key); 
  }

  /**
   * An inner class, so each instance belongs to an enclosing QosPolicyTable.
   */
  public class LaneSet extends SnmpString {

    public LaneSet(byte[] value) {super(value);}
    public LaneSet(String value) {super(value);}
    public LaneSet(String value, boolean a) {super(value, a);}
    public LaneSet(SnmpString s) {super(s.getValue());}
    public LaneSet(SnmpInputStream in, int len) throws SnmpException {super(in, len);}
    public LaneSet() {}

    public String toString() {
      int i;
      // Decodes only when no text is cached and bytes exist, then caches the result in _value.
      // Anyone who changes the bytes must reset _value to null for new text to appear. For
      // example, bytes {0x80, 0x01} give "1:1,4:4".
      if (_value == null && _byteValue != null) {
	StringBuffer buff = new StringBuffer();
	int bit;
	boolean done = false;
	for (i=0; i<_byteValue.length; i++) {
	  byte b = _byteValue[i];
	  byte b1 = (byte)(b>>4);
	  byte b2 = (byte)(b&0xF);

	  if (b1 != 0) {
	    for (bit=3; bit>=0; bit--)
	      if (((b1>>bit)&1) == 1) {
		int slot = i*2+1;
		// Byte i holds slots 2i+1 and 2i+2, shifted by two past 4, so byte 2 holds slots 7 and 8
		// and byte 3 holds slots 9 and 10. The nibble value is sign-extended by the shift, but
		// only its low four bits are tested.
		if (slot > 4) slot += 2;
		int lane = 4-bit;
		// A comma goes only between entries; bytes with no set bit give an empty string.
		if (done) buff.append(',');
		buff.append(slot);
		buff.append(':');
		buff.append(lane);
		done = true;
	      }
	  }

	  if (b2 != 0) {
	    for (bit=3; bit>=0; bit--)
	      if (((b2>>bit)&1) == 1) {
		int slot = i*2+2;
		if (slot > 4) slot += 2;
		int lane = 4-bit;
		if (done) buff.append(',');
		buff.append(slot);
		buff.append(':');
		buff.append(lane);
		done = true;
	      }
	  }
	}
	_value = buff.toString();
      }
      
      return _value;
    }
  }
  

  /**
   * Lays out one checkbox row per slot and one column per lane, using the lane counts and labels
   * from QosPolicyTable.
   */
  public static class LaneSetPanel extends JPanel {
    JCheckBox[][] _butt;
    int[] _lanes;

    public LaneSetPanel(int[] lanes, String[][] label)
    {
      super(new GridBagLayout());
      _lanes = lanes;
      
      setBorder(BorderFactory.createEtchedBorder());
      
      GridBagConstraints c = new GridBagConstraints();

      _butt = new JCheckBox[MAXSLOT][MAXLANE];
      // Grid row slot+1, column lane+1; positions past the slot's lane count stay null, and every
      // other method here checks for that.
      for (int slot=0; slot < _lanes.length; slot++) {
	int i=0;

	for (i=0; i<_lanes[slot]; i++) {
	  c.gridy = slot+1;
	  c.gridx = i+1;
	  c.anchor = GridBagConstraints.WEST;
	  _butt[slot][i] = new JCheckBox(label[slot][i]);
	  _butt[slot][i].setMargin(Util.getNoBorder());
	  add(_butt[slot][i], c);
	}
	while (i<MAXLANE) _butt[slot][i++] = null;
      }
    }

    public void clearSelection() {
      for (int j=0; j<MAXSLOT; j++)
	for (int k=0; k< MAXLANE; k++)
	  if (_butt[j][k] != null)
	    _butt[j][k].setSelected(false);
    }

    /**
     * Same mapping as LaneSet.toString. A set bit that names no checkbox (a slot with an unknown
     * card, a lane past its card's count) is skipped. A null array leaves the current ticks unchanged.
     */
    public void setLaneSelections(byte[] laneset) {
      if (laneset == null) return;
      clearSelection();

      int i;
      
      for (i=0; i<laneset.length; i++) {
	byte b = laneset[i];
	byte b1 = (byte)(b>>4);
	byte b2 = (byte)(b&0xF);

	if (b1 != 0) {
	  for (int bit=3; bit>=0; bit--)
	    if (((b1>>bit)&1) == 1) {
	      int slot = i*2+1;
	      if (slot > 4) slot += 2;
	      // The 1-based slot and lane become array indexes, so slot 7, lane 1 (bit 3) ticks
	      // _butt[6][0].
	      if (_butt[slot-1][4-bit-1] != null)
	        _butt[slot-1][4-bit-1].setSelected(true);
	    }
	}

	if (b2 != 0) {
	  for (int bit=3; bit>=0; bit--)
	    if (((b2>>bit)&1) == 1) {
	      int slot =i*2+2;
	      if (slot > 4) slot += 2;
	      if (_butt[slot-1][4-bit-1] != null)
	        _butt[slot-1][4-bit-1].setSelected(true); 
	    }
	}
      }
    }
    
    /**
     * Encodes the ticked boxes into a four-byte mask.
     */
    public byte[] getSelections() {
      byte[] bval = { 0,0,0,0 };

      for (int i=0; i<MAXSLOT; i++)
	for (int j=0; j<MAXLANE; j++)
	  if (_butt[i][j] != null)
	    if (_butt[i][j].isSelected()) {
	      // i/2 picks the byte; values above 2 drop by one, so slot indexes 6-7 land in byte 2 and
	      // 8-9 in byte 3.
	      int n = i/2;
	      if (n > 2) n -= 1;
	      
	      int bit = 0;
	      // An even index uses the high nibble, with lane j at bit 7-j; an odd index uses the low
	      // nibble at bit 3-j. For example, slot 7, lane 1 (i = 6, j = 0) sets bit 7 of byte 2,
	      // which decodes back to "7:1".
	      if (i%2 == 0) bit = 7-j;
	      else bit = 3-j;
	      bval[n] |= (1<<bit);
	    }
      return bval;
    }
    
  }
  
  
  /**
   * Does no inline editing. It opens a modal dialog of lane checkboxes and applies the choice from
   * its Ok button.
   */
  public static class LaneSetCellEditor extends DefaultCellEditor 
    implements ActionListener {
      String[] _BtnLabel;
      Insets _Insets;
      JTable _table;
      JDialog _dlg;
      int _row, _column;
      JPanel _buttons;
      Container _owner;
      LaneSetPanel _lanePane;
      LaneSet _laneMembers;
      byte[] _laneByte;
      private final QosPolicyTable _policyTable;

      public LaneSetCellEditor(QosPolicyTable tab, Container parent)
      {
	super(new JTextField());
	_policyTable = tab;
	
	_BtnLabel = new String[] { "Ok","Close" };
	_Insets = new Insets(8,2,2,2);
	_dlg = null;
	_owner = parent;
      }
      
      public Component getTableCellEditorComponent(JTable table,
	Object value, boolean isSelected, int row, int column) {
	_laneMembers = (LaneSet) value;
	_laneByte = ((LaneSet) value).getValue();
	_table = table;
	_row = row;
	_column = column;

	Rectangle r;
	
	// The dialog, panel and buttons are built on the first edit only and then reused, so later
	// lane-count changes do not reach the panel.
	if (_dlg == null) {
	  if (_owner instanceof JDialog)
	    _dlg = new JDialog((JDialog)_owner, true);
	  
	  JPanel pane = new JPanel(new BorderLayout());
	  
	  _lanePane = new LaneSetPanel(_policyTable._laneNumbers, _policyTable._laneLabels);

	  _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));

	  for (int i=0; i<_BtnLabel.length; i++) {
	    JButton butt = new JButton(_BtnLabel[i]);
	    butt.setMargin(_Insets);
	    butt.addActionListener(this);
	    _buttons.add(butt);
	  }
	  pane.add("West", _lanePane);
	  pane.add("South", _buttons);

	  _dlg.getContentPane().add(pane);
	  _dlg.setTitle(table.getModel().getColumnName(column));
	  _dlg.pack();
	}

	// Each edit reloads the ticks from the cell's current bytes.
	_lanePane.setLaneSelections(_laneByte);
	
	r = table.getCellRect(row, column, false);
	_dlg.setLocation(DialogUtil.getPointOnScreen(new Point(r.x, r.y), table, _dlg.getSize()));
	// The dialog was created modal, so this call blocks until actionPerformed hides it.
	_dlg.setVisible(true);

	// No inline component is supplied; any change has already been written back by the time this
	// returns.
	return null;
      }
      
      public void closeCellEditor() {
	if (_dlg != null) _dlg.dispose();
      }
      
      public void actionPerformed(ActionEvent a)  {
	// Dispatches on the first letter of the button text: 'O' is Ok, and anything else (Close) only
	// hides the dialog.
	switch (((JButton)a.getSource()).getText().charAt(0)) {
	case 'O':
	  _laneByte = _lanePane.getSelections();
	  // Writes into the LaneSet that is the cell value itself and clears its cached text so
	  // toString decodes again. It then marks the cell changed and repaints the row.
	  _laneMembers.setValue(_laneByte);
	  _laneMembers._value = null;
	  ((KTableModel) _table.getModel()).setChanged(_row, _column);
	  ((KTableModel) _table.getModel()).fireTableRowsUpdated(_row,_row);
	  break;
	default:
	}
	
	// Hiding the dialog ends the blocked setVisible call in getTableCellEditorComponent.
	_dlg.setVisible(false);
      }
    }
  
}
