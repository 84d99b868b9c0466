/*
 * Edits PortSet table cells in a separate PortSetEditor dialog rather than in the cell. Starting
 * an edit loads the dialog with the row's node, slot layout and current value, then shows it next
 * to the cell. The dialog reports its result through portSetEditorCB, which writes it into the
 * model at the remembered cell.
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

public class PortSetCellEditor extends DefaultCellEditor
	implements PortSetEditorIf
{
public PortSetEditor _portSetEditor;
TableModel _model;
IfIndexIf _node;

public PortSetCellEditor(JTable jtable)
{
	this(jtable, (IfIndexIf)null);
}

/**
 * The table's window, if there is one, must be a JFrame. The model is captured once, here.
 */
public PortSetCellEditor(JTable jtable, IfIndexIf ifindexif)
{
	super(new JTextField());
	_node = ifindexif;
	JFrame frame = (JFrame)SwingUtilities.windowForComponent(jtable);
	_portSetEditor = new PortSetEditor(frame);
	_portSetEditor.setTarget(this);
	_model = jtable.getModel();
}

public IfIndexIf getNodeIf()
{
	return _node;
}

public Component getTableCellEditorComponent(JTable jtable, Object value, boolean selected, int row, int col)
{
	// Column 0 of each row must hold the node that the port set belongs to.
	_node = (IfIndexIf)_model.getValueAt(row, 0);
	updateEditor(_node, row, col);
	Rectangle rect = jtable.getCellRect(row, col, false);
	_portSetEditor.setLocation(DialogUtil.getPointOnScreen(new Point(rect.x, rect.y), jtable, _portSetEditor.getSize()));
	_portSetEditor.setVisible(true);
	return null;
}

public TableModel getTableModel()
{
	return _model;
}

public void portSetEditorCB(PortSet portset, Object context)
{
	_model.setValueAt(portset, ((Cell)context)._row, ((Cell)context)._col);
}

/**
 * The model must be a KTableModel, because its header names the dialog title. The Cell context is
 * what lets portSetEditorCB find the cell again.
 */
public void updateEditor(IfIndexIf ifindexif, int row, int col)
{
	_portSetEditor.setContext(new Cell(row, col));
	_portSetEditor.setTitle(ifindexif.toString() + "-" + ((KTableModel)_model).getHeaders()[col]);
	_portSetEditor.setSlotMembers(ifindexif.getSlotMembers());
	_portSetEditor.setSelected((PortSet)_model.getValueAt(row, col));
}
}
