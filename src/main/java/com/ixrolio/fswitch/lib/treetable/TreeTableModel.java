package com.ixrolio.fswitch.lib.treetable;

import javax.swing.tree.TreeModel;

/**
 * TreeTableModel is the model used by a JTreeTable.
 *
 */


public interface TreeTableModel extends TreeModel
{

  /**
   * Returns the number of columns
   */
  public int getColumnCount();

  /**
   * Returns the name for column number <I>column</I>.
   */
  public String getColumnName(int column);

  /**
   * Returns the type for column number <I>column</I>.
   */
  public Class getColumnClass(int column);

  /**
   * Returns the value to be displayed for node <I>node</I>,
   * at column number <I>column</I>.
   */
  public Object getValueAt(Object node, int column);

  /**
   * Indicates whether a cell is editable or not
   */
  public boolean isCellEditable(Object node, int column);

  /**
   * Sets the object value for the cell at <B>column</B> and
   * <B>node</B>.  <B>aValue</B> is the new value.
   */
  public void setValueAt(Object aValue, Object node, int column);

} // TreeTableModel
