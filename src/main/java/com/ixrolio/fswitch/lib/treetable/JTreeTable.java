package com.ixrolio.fswitch.lib.treetable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A JTable whose column of class TreeTableModel shows a JTree. The table
 * model is a TreeTableModelAdapter, so table rows follow the rows the tree
 * shows. Mouse presses in the tree column are passed on to the tree, which
 * expands and collapses nodes; the table's selected rows are kept as the
 * tree's selection. A cell value implementing ToolTipCellIf supplies the
 * cell's tooltip.
 */
public class JTreeTable extends JTable
{
  /** The tree, which also paints the tree column. */
  protected TreeTableCellRenderer _tree;

  public JTreeTable(TreeTableModel treeTableModel)
  {
    super();
    _tree = new TreeTableCellRenderer(treeTableModel);
    super.setModel(new TreeTableModelAdapter(treeTableModel, _tree));

    getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        _tree.setSelectionRows(getSelectedRows());
      }
    });

    setDefaultRenderer(TreeTableModel.class, _tree);
    setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());

    setShowGrid(false);
    setIntercellSpacing(new Dimension(0, 0));
    _tree.setRowHeight(getRowHeight());
  }

  /**
   * Returns the tree shown in the tree column.
   */
  public JTree getTree()
  {
    return _tree;
  }

  /**
   * Keeps the tree rows as high as the table rows.
   */
  public void setRowHeight(int rowHeight)
  {
    super.setRowHeight(rowHeight);
    if (_tree != null && _tree.getRowHeight() != rowHeight)
      _tree.setRowHeight(rowHeight);
  }

  public String getToolTipText(MouseEvent e)
  {
    int row = rowAtPoint(e.getPoint());
    int column = columnAtPoint(e.getPoint());
    if (row >= 0 && column >= 0) {
      Object value = getValueAt(row, column);
      if (value instanceof ToolTipCellIf)
        return ((ToolTipCellIf) value).getToolTip();
    }
    return super.getToolTipText(e);
  }

  /**
   * The tree, painted one row at a time as the renderer of the tree column.
   */
  public class TreeTableCellRenderer extends JTree implements TableCellRenderer
  {
    /** Row being painted. */
    protected int _visibleRow;
    int _lastId;
    long _lastWhen;

    public TreeTableCellRenderer(TreeTableModel model)
    {
      super(model);
    }

    /**
     * The tree is as high as the table, so row r of the tree lies at the
     * same y as row r of the table.
     */
    public void setBounds(int x, int y, int w, int h)
    {
      super.setBounds(x, 0, w, JTreeTable.this.getHeight());
    }

    /**
     * Shifts the tree up so the row being rendered lands in the cell.
     */
    public void paint(Graphics g)
    {
      g.translate(0, -_visibleRow * getRowHeight());
      super.paint(g);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
      setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
      _visibleRow = row;
      return this;
    }

    /**
     * The table and a user's own mouse listener may both pass on the same
     * press; the tree takes it once.
     */
    protected void processMouseEvent(MouseEvent e)
    {
      if (e.getID() == _lastId && e.getWhen() == _lastWhen)
        return;
      _lastId = e.getID();
      _lastWhen = e.getWhen();
      super.processMouseEvent(e);
    }
  }

  /**
   * Editor of the tree column: it never edits, but hands the mouse event to
   * the tree, with x made relative to the column.
   */
  class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
  {
    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column)
    {
      return _tree;
    }

    public Object getCellEditorValue()
    {
      return null;
    }

    public boolean isCellEditable(EventObject e)
    {
      if (e instanceof MouseEvent) {
        MouseEvent me = (MouseEvent) e;
        int column = columnAtPoint(me.getPoint());
        if (column >= 0) {
          _tree.dispatchEvent(new MouseEvent(_tree, me.getID(), me.getWhen(),
              me.getModifiersEx(), me.getX() - getCellRect(0, column, true).x, me.getY(),
              me.getClickCount(), me.isPopupTrigger(), me.getButton()));
          // The tree may have changed its selection on the click; the table's stays in charge.
          _tree.setSelectionRows(getSelectedRows());
        }
      }
      return false;
    }
  }

} // JTreeTable
