/*
 * Edits port-set cells of a table whose column 0 holds the row's Node. For Hurricane devices it
 * opens a ComboSetEditor beside the cell, and the chosen set comes back through portSetEditorCB
 * with the cell as context. Other devices use the inherited PortSetCellEditor.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetCellEditor;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class MPortSetCellEditor extends PortSetCellEditor {
  JTable _table ;
  /**
   * Both constructors set this to the editor itself; it is handed to ComboSetEditor as the
   * callback target.
   */
  MPortSetCellEditor instance;

   public MPortSetCellEditor(final JTable table){
     super(table,null);
     _table = table;
     instance = this;
   }
  
   public MPortSetCellEditor(final JTable table,final IfIndexIf iface){
     super(table,iface);
     _table = table;
     instance = this;
   }

  public Component getTableCellEditorComponent(JTable table, Object value,
					       boolean isSelected,
					       int row,
                   int column)
  {
     // Column 0 must hold a Node, which for Hurricane rows must also be an IfIndexIf, and the
     // edited cell must hold a PortSet.
     if(((Node)table.getModel().getValueAt(row,0)).getDeviceType() == MTMDiscover.HURRICANE){
           ComboSetEditor multisel = new ComboSetEditor(
               (JFrame) SwingUtilities.windowForComponent(table),
               new JComboBox( new DefaultComboBoxModel(MTrunkMgr.HurricaneMltPorts)));
           multisel.setTarget(instance);
      
           multisel.setNode((IfIndexIf)table.getModel().getValueAt(row,0));

           multisel.setContext(new Cell(row, column));
           multisel.setTitle(((Node)table.getModel().getValueAt(row,0)).toString() +
                                                    "-" +
                                                    ((KTableModel)table.getModel()).getHeaders()[column] );
           // The current set is turned into text so the combo can preselect the matching entry.
           multisel.setSelected( ((PortSet)((KTableModel)table.getModel()).getValueAt(row,column)).toString());
           Rectangle r = table.getCellRect(row,column,false);
           multisel.setLocation(DialogUtil.getPointOnScreen(new Point(r.x, r.y), table, multisel.getSize()));
           multisel.setVisible(true);
           // A new dialog is created for each edit, and null is returned, so no inline editor
           // component is placed in the cell.
           return null;

     } else 
       return super.getTableCellEditorComponent(table, value,isSelected,row,column );
       
  }
}
