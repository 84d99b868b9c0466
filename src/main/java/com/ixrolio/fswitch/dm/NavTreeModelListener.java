package com.ixrolio.fswitch.dm;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Listens to the navigation tree model and logs its changes. The JTree
 * itself follows the model; this listener only traces it.
 */
public class NavTreeModelListener implements TreeModelListener
{
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dm.NavTreeModelListener");

	public void treeNodesChanged(TreeModelEvent e)
	{
		log("changed", e);
	}

	public void treeNodesInserted(TreeModelEvent e)
	{
		log("inserted", e);
	}

	public void treeNodesRemoved(TreeModelEvent e)
	{
		log("removed", e);
	}

	public void treeStructureChanged(TreeModelEvent e)
	{
		log("structure changed", e);
	}

	void log(String what, TreeModelEvent e)
	{
		if (_logger.isLoggable(Level.FINE))
			_logger.fine("nodes " + what + " under " + e.getTreePath());
	}
}
