package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * 
 * Edits a BitSet cell.  The user is presented a popup list of the
 * enum labels from which multiple selection is allowed.
 * 
 */

public class BitSetCellEditor extends DefaultCellEditor implements ActionListener {
  /**
   * The popup is built once from the first cell's enums, and menu position i maps to enum i. Every
   * cell this editor edits must therefore share one enum list.
   */
  JPopupMenu _menu;
  JTable _table;
  int _row;
  int _column;
  BitSet _bitSet;
  
  public BitSetCellEditor() {
    super(new JTextField());
  }
  
  /**
   * Checking ORs the enum's mask in. Unchecking clears only single-bit masks, so unchecking a
   * multi-bit entry leaves the value unchanged.
   */
  public void actionPerformed(ActionEvent event) {
    JCheckBoxMenuItem item = (JCheckBoxMenuItem)event.getSource();
    int index = _menu.getComponentIndex(item);
    int curVal = _bitSet.getValue();
        
    if (item.isSelected()) {
      curVal |= _bitSet.getEnums()[index].getValue();
      
    } else {
      int bits2Test = _bitSet.getEnums()[index].getValue();
      int count = 0;

      for (int i = 0; i < Integer.SIZE; i++) {
        if (count > 1) break;
        if ((bits2Test & 0x01) > 0) ++count;
        bits2Test = bits2Test >> 1;
      }
      if (count == 1) curVal &= ~_bitSet.getEnums()[index].getValue();
    }
    
    // setValue also clears the BitSet's cached label, and the row update repaints it.
    _bitSet.setValue(curVal);
    ((KTableModel)_table.getModel()).setChanged(_row, _column);
    ((KTableModel)_table.getModel()).fireTableRowsUpdated(_row, _row);
  }
  
  public Component getTableCellEditorComponent(JTable table, Object value, 
                                               boolean isSelected, int row, int column) {
        
    
    // These are kept for actionPerformed, which edits this BitSet and marks this cell changed.
    _bitSet = (BitSet)value;
    _table = table;
    _row = row;
    _column = column;
    
    MibEnum[] menuableItems = _bitSet.getEnums();
    
    // menu has not been created...
    if (_menu == null) {
      _menu = new JPopupMenu();
      for (int i = 0; i < menuableItems.length; i++) {
        JCheckBoxMenuItem item = new JCheckBoxMenuItem(menuableItems[i].getLabel());
        _menu.add(item);
        item.addActionListener(this);
      }
    }
    
    for (int i = 0; i < menuableItems.length; i++) {
      boolean yesno = false;
      // determine if this enum is multi-bit. this is done by counting
      // the number of set bits.  if the count is greater than 1
      // then we'll assume its a multi-bit type and use ^ rather than &.
      
      int bits2Test = menuableItems[i].getValue();
      int count = 0;
      for (int j = 0; j < Integer.SIZE; j++) {
        if (count > 1) break;
        if ((bits2Test & 0x01) > 0) ++count;
        bits2Test = bits2Test >> 1;
      }
      if (count == 1) {
        // its a single bit. use &
        yesno = (_bitSet.getValue() & menuableItems[i].getValue()) > 0;
        
      } else {
        // its a multi-bit type.  use ^
        yesno = (_bitSet.getValue() ^ menuableItems[i].getValue()) == 0;
      }
      
      ((JCheckBoxMenuItem)_menu.getComponent(i)).setSelected(yesno);
    }
    
    Rectangle r = table.getCellRect(row, column, false);
    _menu.show(_table, r.x, r.y);
    // No in-cell component is returned; the popup at the cell's top-left does the editing.
    return null;
  }
}
