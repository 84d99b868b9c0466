/*
 * Edits PortSet table cells through a separate PortSetEditor dialog instead of an in-cell field.
 * When editing starts, the row's IfIndexIf is read from column 0, and the dialog is loaded with
 * that node's slot layout and the cell's set, then placed over the cell and shown. The Cell
 * context given to the dialog comes back through portSetEditorCB, which writes the chosen set into
 * the model at that row and column.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

public class PortSetCellEditor extends DefaultCellEditor implements PortSetEditorIf {
  public PortSetEditor _portSetEditor;
    /**
     * Taken once at construction; a model set on the table later is not seen.
     */
    TableModel _model;
    IfIndexIf _node;

    public PortSetCellEditor(JTable table, IfIndexIf node) {
        super(new JTextField());
        _node = node;
        // The table's window must be a JFrame, or the cast throws ClassCastException.
        _portSetEditor = new PortSetEditor((JFrame)SwingUtilities.windowForComponent(table));
        _portSetEditor.setTarget(this);
        _model = table.getModel();
    }

    public PortSetCellEditor(JTable table) {
        this(table, null);
    }
    
    public void portSetEditorCB(PortSet set, Object context) {
        _model.setValueAt(set, ((Cell)context)._row, ((Cell)context)._col);
    }

    public Component getTableCellEditorComponent(
			   JTable table,
		     	   Object value,
			   boolean isSelected,
			   int row,
			   int column) {
        // Column 0 of the model must hold the row's IfIndexIf; it replaces any node passed to the
        // constructor.
        _node = (IfIndexIf)_model.getValueAt(row, 0);
        updateEditor(_node, row, column);
        Rectangle rect
            = table.getCellRect(row, column, false);
        _portSetEditor.setLocation(DialogUtil.getPointOnScreen(new Point(rect.x, rect.y),
                                                               table, _portSetEditor.getSize()));
        _portSetEditor.setVisible(true);
        // Returning null leaves no component in the cell; the dialog carries the edit.
        return null;
    }

    public TableModel getTableModel() { return _model; }
    public IfIndexIf getNodeIf() { return _node; }

    /**
     * The context is set before the dialog is filled, so the callback writes to this cell. The
     * title is the node's text, a dash and the column header, which requires a KTableModel; the
     * cell value must be a PortSet.
     */
    public void updateEditor(IfIndexIf node, int row, int column) {
        _portSetEditor.setContext(new Cell(row, column));

        StringBuffer buf = new StringBuffer(node.toString());
        buf.append("-");
        buf.append(((KTableModel)_model).getHeaders()[column]);
        _portSetEditor.setTitle(buf.toString());
                                   
        _portSetEditor.setSlotMembers(node.getSlotMembers());
        _portSetEditor.setSelected((PortSet)_model.getValueAt(row, column));
    }
}
