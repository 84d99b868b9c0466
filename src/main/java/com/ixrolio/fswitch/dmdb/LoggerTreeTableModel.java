package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.lib.treetable.AbstractTreeTableModel;

import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This TreeTableModel displays more than just one column of data.
 */
public class LoggerTreeTableModel
  extends AbstractTreeTableModel {

  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");
  DefaultMutableTreeNode _root = null;
  static String _columnNames[] = {
        _resources.getString("LoggerTreeTableModel 1"),
        _resources.getString("LoggerTreeTableModel 2")
  };

  /**
   * Maps each editor choice to its Level. The last entry maps to null, and setting null makes a
   * logger inherit its parent's level.
   */
  static Object[][] _levels = {
    {Level.OFF.toString(), Level.OFF},
    {Level.SEVERE.toString(), Level.SEVERE},
    {Level.WARNING.toString(), Level.WARNING},
    {Level.INFO.toString(), Level.INFO},
    {Level.CONFIG.toString(), Level.CONFIG},
    {Level.FINE.toString(), Level.FINE},
    {Level.FINER.toString(), Level.FINER},
    {Level.FINEST.toString(), Level.FINEST},
    {Level.ALL.toString(), Level.ALL},
    {_resources.getString("LoggerDialog 1"), null}
  };

  static Class treeTableModelClass;

  static Class levelClass;

  // Define the classes representing the types of each column of the table model.
  private static Class _columnTypes[] = {
    (treeTableModelClass != null) ? treeTableModelClass:(treeTableModelClass = classForName("com.ixrolio.fswitch.lib.treetable.TreeTableModel")),
    (levelClass != null) ? levelClass:(levelClass = classForName("java.util.logging.Level"))
  };

public LoggerTreeTableModel(DefaultMutableTreeNode root) {
  super(root);
  _root = root;
}

public Object getChild(Object parent, int index) {
  return ((DefaultMutableTreeNode)parent).getChildAt(index);
}

public int getChildCount(Object parent) {
  return ((DefaultMutableTreeNode)parent).getChildCount();
}

public int getColumnCount() {
  return _columnNames.length;
}

public String getColumnName(int column) {
  return _columnNames[column];
}

/**
 * Returns the value of the column at column of node.  Note, this should return
 * valid Objects not string values.
 */
public Object getValueAt(Object node, int column) {
  // Column 0 returns the user object, shown through its toString. Any other user object, such as
  // the LogManager root, shows a resource label.
  switch (column) {
    case 0:
      Object retValue = ((DefaultMutableTreeNode)node).getUserObject();
      if (retValue instanceof LoggerNode) {
        return retValue;
      } else if (retValue instanceof Handler) {
        return retValue;
      }
      return _resources.getString("LoggerDialog 2");
    case 1:
      retValue = ((DefaultMutableTreeNode)node).getUserObject();
      if(retValue instanceof LoggerNode) {
        Logger logger = ((LoggerNode)retValue).getLogger();
        if (logger == null) {
          // This will happen for a node with no logger object.  For example
          // logger "a.b" exists but no logger "a" does.  Since node "a" has
          // no logger object we don't display the level value and return null.
          return null;
        }
        // Null here means the logger has no level of its own.
        return logger.getLevel();
      } else if(retValue instanceof Handler) {
        return ((Handler)retValue).getLevel();
      }
  }
  return null;
}

public Class getColumnClass(int column) {
  return _columnTypes[column];
}

public boolean isCellEditable(Object node, int column) {
  // setValueAt ignores every column but 1.
  return (true);
}

public DefaultMutableTreeNode addChild(DefaultMutableTreeNode parent, Object child) {
  DefaultMutableTreeNode childNode = null;
  childNode = new DefaultMutableTreeNode(child);
  // New children go at the end, so siblings keep insertion order.
  insertNodeInto(childNode, parent, parent.getChildCount());
  nodeStructureChanged(parent);
  return childNode;
}

/**
 * Case-insensitive match on the display name, for example "fine" gives Level.FINE. The last choice
 * gives null, and an unknown name gives OFF.
 */
public Level findLevel(String level) {
  for (int i = 0; i < _levels.length; i++) {
    if (((String)_levels[i][0]).equalsIgnoreCase(level)) {
      return (Level)_levels[i][1];
    }
  }
  return Level.OFF;
}

/**
 * @see com.ixrolio.fswitch.lib.treetable.AbstractTreeTableModel
 */
public void setValueAt(Object aValue, Object node, int column) {
  // Only the level column can be set.  The level name is passed in under
  // "aValue" for the second column and the logger or handler associated
  // with the node will have its level changed to that level.
  if (column == 1) {
    // aValue must be a String, which is what the combo box editor delivers.
    Level level = findLevel((String)aValue);
    Object userObject = ((DefaultMutableTreeNode)node).getUserObject();
    if(userObject instanceof LoggerNode){
      Logger logger = ((LoggerNode)userObject).getLogger();
      if (logger == null) {
        // Take the name of node and concatenate it with all of the parents to
        // get the full name of the logger.
        Vector nameVector = new Vector();
        // Names are collected from this node upward, stopping below _root. They are then joined
        // with dots from index size - 2 down to the node's own name.
        nameVector.addElement(node.toString());
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)((DefaultMutableTreeNode)node).getParent();
        while (parent != _root && parent != null) {
          nameVector.addElement(parent.toString());
          parent = (DefaultMutableTreeNode)parent.getParent();
        }

        // Build the name.
        StringBuffer sb = new StringBuffer();
        for (int i = nameVector.size() -2; i >= 0; i--) {
          sb.append((String)nameVector.elementAt(i));
          if (i != 0) {
            sb.append(".");
          }
        }
        // Logger.getLogger creates the logger when it is missing, and the node keeps it for later
        // edits.
        logger = Logger.getLogger(sb.toString());
        ((LoggerNode)userObject).setLogger(logger);
      }
      // A null level clears the logger's own level.
      logger.setLevel(level);
    } else if(userObject instanceof Handler && level != null){
      ((Handler)userObject).setLevel(level);
    }
  }
}

/** Resolves a class by name for the cached class references. */
static Class classForName(String x) {
    try {
        return Class.forName(x);
    }
    catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
    }
}

}
