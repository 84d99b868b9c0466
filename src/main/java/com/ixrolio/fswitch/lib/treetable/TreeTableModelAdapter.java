package com.ixrolio.fswitch.lib.treetable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a TreeTableModel as a TableModel: the table rows are the rows
 * the JTree currently shows, so they change as nodes expand and collapse.
 */
public class TreeTableModelAdapter extends AbstractTableModel
{
  JTree _tree;
  TreeTableModel _treeTableModel;

  public TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree)
  {
    _tree = tree;
    _treeTableModel = treeTableModel;

    tree.addTreeExpansionListener(new TreeExpansionListener() {
      public void treeExpanded(TreeExpansionEvent event) {
        fireTableDataChanged();
      }
      public void treeCollapsed(TreeExpansionEvent event) {
        fireTableDataChanged();
      }
    });

    // The tree updates its rows from the same events, possibly after this
    // listener, so the table is told later.
    treeTableModel.addTreeModelListener(new TreeModelListener() {
      public void treeNodesChanged(TreeModelEvent e) {
        delayedFireTableDataChanged();
      }
      public void treeNodesInserted(TreeModelEvent e) {
        delayedFireTableDataChanged();
      }
      public void treeNodesRemoved(TreeModelEvent e) {
        delayedFireTableDataChanged();
      }
      public void treeStructureChanged(TreeModelEvent e) {
        delayedFireTableDataChanged();
      }
    });
  }

  /**
   * Returns the TreeTableModel this adapter shows.
   */
  public TreeTableModel getTreeTableModel()
  {
    return _treeTableModel;
  }

  /**
   * Returns the tree node shown in the given row, or null if there is none.
   */
  public Object nodeForRow(int row)
  {
    TreePath treePath = _tree.getPathForRow(row);
    return treePath == null ? null : treePath.getLastPathComponent();
  }

  public int getColumnCount()
  {
    return _treeTableModel.getColumnCount();
  }

  public String getColumnName(int column)
  {
    return _treeTableModel.getColumnName(column);
  }

  public Class getColumnClass(int column)
  {
    return _treeTableModel.getColumnClass(column);
  }

  public int getRowCount()
  {
    return _tree.getRowCount();
  }

  public Object getValueAt(int row, int column)
  {
    Object node = nodeForRow(row);
    return node == null ? null : _treeTableModel.getValueAt(node, column);
  }

  public boolean isCellEditable(int row, int column)
  {
    Object node = nodeForRow(row);
    return node != null && _treeTableModel.isCellEditable(node, column);
  }

  public void setValueAt(Object value, int row, int column)
  {
    Object node = nodeForRow(row);
    if (node != null)
      _treeTableModel.setValueAt(value, node, column);
  }

  /**
   * Fires a data change once the events now being handled are done.
   */
  protected void delayedFireTableDataChanged()
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        fireTableDataChanged();
      }
    });
  }

} // TreeTableModelAdapter
