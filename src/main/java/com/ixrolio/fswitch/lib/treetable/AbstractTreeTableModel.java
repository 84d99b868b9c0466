package com.ixrolio.fswitch.lib.treetable;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Base class for TreeTableModels built from TreeNodes. The tree part
 * (listeners, node changes and the fire methods) is DefaultTreeModel's;
 * subclasses supply the columns and getValueAt.
 */
public abstract class AbstractTreeTableModel extends DefaultTreeModel
  implements TreeTableModel
{

  public AbstractTreeTableModel(TreeNode root)
  {
    super(root);
  }

  /**
   * Only the tree column is editable by default; its editor passes clicks
   * on to the tree (see JTreeTable).
   */
  public boolean isCellEditable(Object node, int column)
  {
    return getColumnClass(column) == TreeTableModel.class;
  }

  /**
   * Does nothing; models with editable columns override this.
   */
  public void setValueAt(Object aValue, Object node, int column)
  {
  }

} // AbstractTreeTableModel
