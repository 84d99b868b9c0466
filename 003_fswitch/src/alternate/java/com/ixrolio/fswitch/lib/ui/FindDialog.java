package com.ixrolio.fswitch.lib.ui;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

//----------------------------------------------------------------------------

/**
 * Dialog to find text in a tree or a table.
 */
 
public class FindDialog
		extends		JDialog
		implements	ItemListener, ActionListener
{	// constants

	/**
	 * These index the _Options check boxes; as 0 and 1 they also pick the first and second buttons
	 * of the In and From radio panels.
	 */
	static final int IGNORECASE = 0;
	static final int EXACTMATCH = 1;
	static final int BYROW = 2;

	/**
	 * FROM indexes _value. PREVIOUS indexes _b and also means the second radio button (Table, or
	 * Start).
	 */
	static final int FROM = 2;
	static final int PREVIOUS = 1;

	static final String[] _Labels =
	{ "Find:", "In:", "From:", null };

	static final String[] _Choices =
	{ "Tree", "Table" };
	
	static final String[] _FromOptions =
	{ "Selection", "Start" };
	
	static final String[] _Options =
	{ "Ignore Case", "Exact Match", "By Row" };
	
	static final String[] _Buttons =
	{ "Next", "Previous", "Cancel" };
	

	// attributes

	JComponent[] _value;
	JButton[]	_b;

	JTree		_tree;
	KTable		_table;


	// construction

	/**
	 * Instantiate a FindDialog.
	 */
	public FindDialog(JFrame parent, JTree tree, KTable table)
	{
		super(parent);

		_tree = tree;
		_table = table;

		_value = new JComponent[_Labels.length];
		_value[0] = new JTextField();
		_value[1] = new RadioButtonPanel(_Choices, 3, this);
		// Tree is preselected when a tree exists, Table otherwise.
		if (_tree != null)
		{
			((RadioButtonPanel)_value[1]).setSelected(IGNORECASE);
		}
		else
		{
			((RadioButtonPanel)_value[1]).setSelected(EXACTMATCH);
		}

		_value[2] = new RadioButtonPanel(_FromOptions);
		((RadioButtonPanel)_value[2]).setSelected(IGNORECASE);

		CheckBoxPanel cbp = new CheckBoxPanel(_Options);
		cbp.setSelected(IGNORECASE);
		if (_tree != null)
		{
			cbp.getButton(BYROW).setEnabled(false);
		}
		else
		{
			cbp.getButton(BYROW).setSelected(true);
		}
		_value[3] = cbp;

		// _b follows the order of _Buttons, so _b[PREVIOUS] is the Previous button.
		_b = DialogUtil.buildButtons(_Buttons, this);
		if (_tree != null)
		{
			_b[PREVIOUS].setEnabled(false);
		}
        
		DialogUtil.buildDialog(this, parent,
				DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), 
						_value), _b);
		new DialogKeyListener(this);
	}

	/**
	 * Listener for user action on this component.
	 * Find is only actually activated via this method.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Dispatch is on the first letter of the button label, so renamed labels must keep N, P
		// and C.
		JButton ab = (JButton)e.getSource();
		char c = ab.getText().charAt(0);
		if (c == 'N')
		{
			// After a hit, From returns to Selection so the next search continues past the found
			// item.
			if (this.find(true))
			{
				((RadioButtonPanel)_value[FROM]).setSelected(IGNORECASE);
			}
		}
		else if (c == 'P')
		{
			if (this.find(false))
			{
				((RadioButtonPanel)_value[FROM]).setSelected(IGNORECASE);
			}
		}
		else if (c == 'C')
		{
			super.setVisible(false);
		}
	}

	/**
	 * Find stuff in the table/tree.
	 * @return true if found
	 */
	boolean find(boolean next)
	{
		String what = ((JTextField)_value[0]).getText();
		CheckBoxPanel cbp = (CheckBoxPanel)_value[3];
		JToggleButton jtb = cbp.getButton(IGNORECASE);
		boolean ignoreCase = jtb.isSelected();
		jtb = cbp.getButton(EXACTMATCH);
		boolean exactMatch = jtb.isSelected();
		jtb = cbp.getButton(BYROW);
		boolean byRow = jtb.isSelected();

		// 1 for Start; 0 for Selection or when nothing is selected.
		int from = ((RadioButtonPanel)_value[FROM])
				.getSelected() == PREVIOUS
				? PREVIOUS
				: IGNORECASE;

		// 1 for Table; 0 for Tree or when nothing is selected.
		int choice = ((RadioButtonPanel)_value[1]).getSelected()
				== PREVIOUS ? 1 : 0;

		if (ignoreCase)
		{
			// Together with lowercasing each node's text below, this makes the tree comparison
			// case-insensitive.
			what = what.toLowerCase();
		}

		boolean result = false;

		if (choice == 1) // table
		{
			if (from != 0)
			{
				_table.clearSelection();
			}
			// The table path returns here, so the beep below applies only to the tree.
			return _table.find(next, what, ignoreCase, exactMatch, byRow);
		}
		else	// tree
		{	// get the start/current node if any
			// get root
			DefaultMutableTreeNode root = (DefaultMutableTreeNode)_tree
					.getModel().getRoot();

			DefaultMutableTreeNode dmtn = null;
			// Only Selection starts after the selected node. Start, or no selection, scans from
			// the root. The tree search always moves forward; next is used only by the table.
			if (from == IGNORECASE)
			{
				TreePath tp = _tree.getSelectionPath();
				if (tp != null)
				{
					dmtn = (DefaultMutableTreeNode)tp.getLastPathComponent();
				}
			}

			// iterate through the nodes
			Enumeration e = root.breadthFirstEnumeration();
			// Breadth-first order. Nodes up to and including the selected one are skipped, and a
			// search begun at the last node finds nothing.
			while (e.hasMoreElements())
			{
				DefaultMutableTreeNode n = (DefaultMutableTreeNode)e
						.nextElement();
				if (dmtn != null)
				{
					if (n == dmtn)
					{	// start searching after this node
						dmtn = null;
					}
					continue;	// used to get to current node
				}
				String t = n.toString();
				if (ignoreCase)
				{
					t = t.toLowerCase();
				}
				// Exact match compares the whole node text; otherwise any substring matches, so
				// empty search text matches the first node examined.
				if ((exactMatch && t.equals(what))
						|| (!exactMatch && t.indexOf(what, 0) >=0))
				{	// select the node
					TreePath tp = new TreePath(n.getPath());
					_tree.setSelectionPath(tp);
					_tree.scrollPathToVisible(tp);
					result = true;
					((RadioButtonPanel)_value[2]).setSelected(IGNORECASE);
					break;
				}
			}
		}

		if (!result)
		{
			Toolkit.getDefaultToolkit().beep();
		}

		return result;
	}

	// notify listener of item state changes

	/**
	 * Listener for user action on this component.
	 * Enable/disable options as necessary based on the event.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// setVisible changes selections before the dialog is shown. Returning here keeps those
		// programmatic changes from toggling the options.
		if (!isVisible())
		{
			return;
		}

		JToggleButton jtb = (JToggleButton)e.getSource();
		// 'a' is the second letter of "Table"
		char c = jtb.getText().charAt(1);
		((CheckBoxPanel)_value[3]).getButton(BYROW).setEnabled(c == 'a');
		_b[PREVIOUS].setEnabled(c == 'a');
	}

	/**
	 * Enable or disable the In, By Row and Previous choices to suit the
	 * tree and table before showing.
	 */
	public void setVisible(boolean visible)
	{
		if (visible)
		{
			_value[0].grabFocus();
			// _table is used unconditionally here, so it must not be null even when only a tree is
			// searched.
			int rowCount = _table.getModel().getRowCount();

			GroupButtonPanel rbp = (RadioButtonPanel)_value[1];
			JToggleButton jtb = rbp.getButton(0);
			jtb.setEnabled(true);
			jtb = rbp.getButton(1);
			jtb.setEnabled(true);
			CheckBoxPanel cbp = (CheckBoxPanel)_value[3];
			// Both In buttons were re-enabled above and are narrowed here to what the tree and
			// table can offer.
			if (_tree != null)	// find in tree
			{
				if (rowCount == 0) // tree
				{
					rbp.setSelected(IGNORECASE); // select Tree
					jtb = rbp.getButton(1);
					jtb.setEnabled(false);
					cbp.getButton(BYROW).setEnabled(false);
					_b[PREVIOUS].setEnabled(false);
				}
			}
			else	// find in table
			{
				rbp.getButton(0).setEnabled(false);
				if (rowCount == 0) // no table
				{
					jtb = rbp.getButton(1);
					jtb.setEnabled(false);
				}
				else
				{
					rbp.setSelected(EXACTMATCH);
					cbp.getButton(BYROW).setEnabled(true);
					_b[PREVIOUS].setEnabled(true);
				}
			}
			toFront();
		}
		super.setVisible(visible);
	}

}

//----------------------------------------------------------------------------
