package com.ixrolio.fswitch.dm;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders navigation tree nodes with the icons set on their NavTreeNode:
 * the expanded icon when the node is expanded and has one, else the icon.
 * Nodes without an icon keep the default look and feel icons.
 */
public class NavTreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value,
		boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, selected, expanded,
			leaf, row, hasFocus);

		if (value instanceof NavTreeNode)
		{
			NavTreeNode node = (NavTreeNode) value;
			ImageIcon icon = node.getIcon();
			if (expanded && node.getExpandedIcon() != null)
				icon = node.getExpandedIcon();
			if (icon != null)
				setIcon(icon);
		}
		return this;
	}
}
