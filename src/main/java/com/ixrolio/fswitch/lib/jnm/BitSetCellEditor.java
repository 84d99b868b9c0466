/*
 * Edits a table cell that holds a BitSet or an SnmpBITS through a modal dialog of checkboxes, one
 * per enum of the value. getTableCellEditorComponent records the cell, builds the dialog on its
 * first call only, ticks the boxes that match the current value and then blocks while the dialog
 * is shown. actionPerformed writes the ticked enums back into the same value object, marks the
 * cell changed in the KTableModel and hides the dialog, which ends the blocking call.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpBITS;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Editor for table cells containing BitSet or SnmpBITS data.
 */
public class BitSetCellEditor  extends DefaultCellEditor implements ActionListener {
  /**
   * Button texts and action commands are read from this bundle when the class loads.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
  
/** Button labels. */
  static final String[][] _btnLabel = {
    {_resources.getString("IdNameListEditor 1"),  _resources.getString("IdNameListEditor 4")},
    {_resources.getString("IdNameListEditor 3"),  _resources.getString("IdNameListEditor 6")} };
/** Button inset. */
  static Insets _Insets = new Insets(2,2,2,2);
/** Dialog owner. */
  Container _owner;
/** Dialog */
  JDialog _dlg = null;
/** Checkbox panel. */
  CheckBoxPanel _panel;
/** Button panel. */
  JPanel _buttons;
/** The table. */
  JTable _table;
/** Cell row. */
  int    _row;
/** Cell column. */
  int    _column;
  
/** BitSet. */
  BitSet _bitSet = null;
/** SnmpBits. */
  SnmpBITS _snmpBits = null;

/** String array of checkbox labels to be grayed out. */
  String[] _grayoutChoices = null;

/** MibEnums. */
  MibEnum[] _enums = null;

  /**
   * Create a new BitSetCellEditor.
   */
  public BitSetCellEditor(Container owner) {
    // The text field is only what DefaultCellEditor requires; editing happens in the dialog.
    super(new JTextField());
    _owner = owner;
  }

  /**
   * Create a new BitSetCellEditor whose dialog belongs to the window of the edited table.
   */
  public BitSetCellEditor() {
    // With no owner, the dialog's parent is taken from the edited table's window on first use.
    this(null);
  }
  
  /** 
   * Set checkbox labels to gray out.
   */
  public void setGrayoutChoices( String[] grayoutChoices ) {
      // Must be set before the first popup, because the checkbox panel is built only once.
      _grayoutChoices = grayoutChoices;
  }
  
  /**
   * Popup the dialog.
   */
  public Component getTableCellEditorComponent(
      JTable table,
      Object value,
      boolean isSelected,
      int row,
      int column) {

    // Cleared so that a value of neither type leaves no state from the previous cell.
    _bitSet = null;
    _snmpBits = null;
    _enums = null;
    
    if (value instanceof BitSet) {
      _bitSet = (BitSet)value;
      _enums = _bitSet.getEnums();
     }
    else if (value instanceof SnmpBITS) {
       _snmpBits = (SnmpBITS)value;
       _enums = _snmpBits.getEnums();
    }
 
    _table = table;
    _row = row;
    _column = column;
    // The dialog and the checkbox list are built from the enums of the first edited value, and
    // later calls reuse them as they are.
    if ( _dlg == null ) {
      if ( _owner == null )
        _owner = SwingUtilities.getWindowAncestor(table);
      if ( _owner instanceof JDialog )
        _dlg = new JDialog((JDialog)_owner,true);
      else if ( _owner instanceof JFrame )
        _dlg = new JDialog((JFrame)_owner,true);
      JPanel main = new JPanel(new BorderLayout());
    // Each enum label serves as both the text and the key of its checkbox.
    String[][] choices = 
        new String[_enums.length][2]; 
      for (int j = 0; j < _enums.length; j++) {
          choices[j][0] = _enums[j].getLabel();
          choices[j][1] = _enums[j].getLabel();
      }
      
    int[] values = new int[_enums.length];
      for (int j = 0; j < _enums.length; j++) {
          values[j] = _enums[j].getValue();
      }
      
      int grid = 3;
      _panel = new CheckBoxPanel(choices, values, _grayoutChoices, grid);
      _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER,7,7));
      for ( int i = 0; i < _btnLabel.length; i++ ) {
        JButton b = new JButton(_btnLabel[i][0]);
        b.setActionCommand(_btnLabel[i][1]);
        b.setMargin(_Insets);
        b.addActionListener(this);
        _buttons.add(b);
      }
      main.add("West",_panel);
      main.add("South",_buttons);
      _dlg.getContentPane().add(main);
      _dlg.setTitle(table.getModel().getColumnName(column));
      _dlg.pack();
    }
    // Boxes are cleared before setSelections because the panel is reused between cells.
    _panel.clearSelection();
    setSelections();
    Rectangle rect = table.getCellRect(row,column,false);
    _dlg.setLocation(DialogUtil.getPointOnScreen(new Point(rect.x,rect.y),table,_dlg.getSize()));
    // Modal, so this call returns only after a button hides the dialog; returning null then means
    // no inline editor is installed.
    _dlg.setVisible(true);
    return null;
  }

  /**
   * Set the checkbox selections from the cell value.
   */
  protected void setSelections() {
      if( _bitSet != null ) {
          for ( int i = 0; i < _enums.length; i++ ) {
              // how many bits are in _enums[i] ?
              int mask = _enums[i].getValue();
              int count = 0;
              // Counts the set bits in the enum value, stopping once a second bit is found, since
              // only one bit versus more than one matters.
              for( int j = 0; j < 32; j++) {
                  if( (mask & 1) > 0 )
                      count++;
                  if( count > 1)
                      break;
                  mask >>= 1;
              }
              boolean selected = false;
              // A single-bit enum is ticked when that bit is set, while a multi-bit or zero enum
              // is ticked only on an exact match; for example an enum of 6 is ticked for 6 but not
              // for 7, and an enum of 4 is ticked for 7.
              if ( count == 1 ) {
                  // only 1 bit in set, so do O.R. logic (in case of overlapping values)
                  selected = (_bitSet.getValue() & _enums[i].getValue()) > 0;
              }
              else {
                  // 2 or more bits, must do bitwise exact comparison
                  selected = (_bitSet.getValue() ^ _enums[i].getValue()) == 0;
              }
              if (selected) {
                  _panel.setSelected(i);
              }
          }
      } else if ( _snmpBits != null ) {
          // SnmpBITS gives the enum positions that are set directly.
          Array idxAry = _snmpBits.getIndexes();
          for( int i = 0; i < idxAry.size(); i++ ) {
              int idx = ((Integer)idxAry.elementAt(i)).intValue();
              _panel.setSelected(idx);
          }
      }
  }

  /**
   * Dispose the dialog.
   */
  public void closeCellEditor() {
    if ( _dlg != null )
      _dlg.dispose();
  }

  /**
   * Apply or cancel action.
   */
  public void actionPerformed(ActionEvent e) {
    String cmd = ((JButton)e.getSource()).getActionCommand();
    // Only a command starting with 'O' applies the selection; any other button just hides the
    // dialog.
    switch ( cmd.charAt(0) ) {
      case 'O':
        // Selections are enum positions, so their values are ORed together; BitSet.setValue also
        // clears the cached label text.
        int[] sel = _panel.getSelections();	  	
      if( _bitSet != null )  {
          int value = 0;
          for( int i = 0; i < sel.length; i++ )
            value |= _bitSet.getEnums()[sel[i]].getValue();
          _bitSet.setValue(value);
      } else if ( _snmpBits != null )  {
          _snmpBits.setValue(sel);
      }

        ((KTableModel)_table.getModel()).setChanged(_row,_column);
        ((KTableModel)_table.getModel()).fireTableRowsUpdated(_row,_row);
    }
    // Hiding the modal dialog lets the blocked getTableCellEditorComponent call return.
    _dlg.setVisible(false); 
  }
}
