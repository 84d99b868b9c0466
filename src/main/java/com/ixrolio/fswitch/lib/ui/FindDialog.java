package com.ixrolio.fswitch.lib.ui;

import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * This class encapsulates a FindDialog which is used to search both Table and Tree objects. <b>NOTE</b> That this is not
 * a static object and must be unique per component since it has the ability to be started and stopped at various
 * positions within the table.
 *
 */

public class FindDialog extends JDialog implements ItemListener, ActionListener {
	static ResourceBundle _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

	/**
	 * These are indices into _options and must follow its order.
	 */
	static final int IGNORECASE = 0;
	static final int EXACTMATCH = 1;
	static final int BYROW = 2;

	/**
	 * FROM indexes _value and PREVIOUS indexes _b, following the order of _labels and _buttons.
	 */
	static final int FROM = 2;
	static final int PREVIOUS = 1;

	/**
	 * The null entry gives the options row no label while still making _value four slots long.
	 */
	static final String[] _labels = {
		_resources.getString("Find:"),
		_resources.getString("In:"),
		_resources.getString("From:"),
		null
	};

	static final String[][] _choices = {
		{_resources.getString("Tree"),	_resources.getString("FindDialog 1")},
		{_resources.getString("Table"),	_resources.getString("FindDialog 2")}
	};

	static final String[][] _fromOptions = {
		{_resources.getString("Selection"),_resources.getString("FindDialog 3")},
		{_resources.getString("Start"),	_resources.getString("FindDialog 4")},
	};

	static final String[][] _options = {
		{_resources.getString("Ignore Case"),	_resources.getString("FindDialog 5")},
		{_resources.getString("Exact Match"),	_resources.getString("FindDialog 6")},
		{_resources.getString("By Row"),		_resources.getString("FindDialog 7")}
	};

	static final String[] _buttons = {
		_resources.getString("Next"),
		_resources.getString("Previous"),
		_resources.getString("Cancel")
	};
	
	JComponent _value[];
	JButton _b[];

	JTree _tree;
	KTable _table;

	public FindDialog(JDialog parent, JTree tree, KTable table) {
		super(parent);
		initFindDialog(parent,tree,table);
	}

	public FindDialog(JFrame parent, JTree tree, KTable table) {
		super(parent);
		initFindDialog(parent,tree,table);
	}

	private void initFindDialog(Container parent, JTree tree, KTable table) {
		_tree = tree;
		_table = table;
		_value = new JComponent[_labels.length];
		_value[0] = new JTextField();
		_value[1] = new RadioButtonPanel(_choices,3,this);
		if (_tree != null)
			((RadioButtonPanel)_value[1]).setSelected(0);
		else
			((RadioButtonPanel)_value[1]).setSelected(1);
		// From defaults to index 0, "Selection"; index 1 means search from the start.
		_value[2] = new RadioButtonPanel(_fromOptions);
		((RadioButtonPanel)_value[2]).setSelected(0);
		CheckBoxPanel options = new CheckBoxPanel(_options);
		options.setSelected(0);
		// Trees have no rows, so By Row is disabled for them. Tables start with By Row on.
		if (_tree != null)
			options.getButton(2).setEnabled(false);
		else
			options.getButton(2).setSelected(true);
		_value[3] = options;
		_b = DialogUtil.buildButtons(_buttons,this);
		if (_tree != null) {
			// Tree search only walks forward, since find ignores `next` on the tree branch, so
			// Previous starts disabled.
			_b[PREVIOUS].setEnabled(false);
		}
		DialogUtil.buildDialog(this,parent,DialogUtil.buildPanel(DialogUtil.buildLabels(_labels),_value),_b);
		new DialogKeyListener(this);
	}

	public void setTable(KTable t) {
		_table = t;
	}

	public void itemStateChanged(ItemEvent e) {
		if (isVisible()) {
			JToggleButton b = ((JToggleButton) e.getSource());
			// This throws if the action command is shorter than 2 characters. The commands come
			// from the _choices bundle entries, and the 'a' test must stay in step with them.
			char c = b.getActionCommand().charAt(1);
			((CheckBoxPanel)_value[3]).getButton(BYROW).setEnabled(c == 'a');
			_b[PREVIOUS].setEnabled(c == 'a');
		}
	}

	public void actionPerformed(ActionEvent e) {
		// The button is chosen by the first character of its action command: 'N', 'P' or 'C'.
		char c = ((JButton)e.getSource()).getActionCommand().charAt(0);
		if (c == 'N') {
			boolean result = find(true);
			// After a hit, From switches to Selection so the next search continues past the match.
			if (result) {
				((RadioButtonPanel)_value[FROM]).setSelected(0);
			}
		} else if (c == 'P') {
			if (find(false)) {
				((RadioButtonPanel)_value[FROM]).setSelected(0);
			}
		} else if (c == 'C')
			super.setVisible(false);
	}

	/**
	 * If the dialog will be made visible, grab the focus of the text field
	 * at the front, make the dialog the front-most window on the screen and
	 * ensure that the options are set properly.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			_value[0].grabFocus();
			int rows = 0;
			if (_table != null) {
				rows = _table.getModel().getRowCount();
			}

			RadioButtonPanel tableTree = ((RadioButtonPanel)_value[1]);
			// Both choices are re-enabled first, because an earlier showing may have disabled one
			// of them.
			tableTree.getButton(0).setEnabled(true);
			tableTree.getButton(1).setEnabled(true);
			CheckBoxPanel options = ((CheckBoxPanel)_value[3]);

			if (_tree != null) {
				// Always searching a tree.
				if (rows == 0) {
					// Tree is only visible and searchable option
					tableTree.setSelected(0);
					tableTree.getButton(1).setEnabled(false);

					options.getButton(BYROW).setEnabled(false);
					_b[PREVIOUS].setEnabled(false);
				}
			} else {
				// Searching table only. No tree to disable.
				tableTree.getButton(0).setEnabled(false);
				if (rows == 0) {
					// Nothing to search: no tree and no rows.
					tableTree.getButton(1).setEnabled(false);
				} else {
					// Table is only visible and searchable option
					tableTree.setSelected(1);
					options.getButton(BYROW).setEnabled(true);
					_b[PREVIOUS].setEnabled(true);
				}
			}
			toFront();
		}
		super.setVisible(visible);
	}

	/**
	 * perform the find operation on the selected component, under the
	 * current system selections. Return true if the find found something,
	 * false if not.
	 *
	 * @return True if the find succeeded, false if not.
	 */
	boolean find(boolean next) {
		String find = ((JTextField)_value[0]).getText();
		CheckBoxPanel options = ((CheckBoxPanel)_value[3]);

		boolean ignoreCase = options.getButton(IGNORECASE).isSelected();
		boolean exact = options.getButton(EXACTMATCH).isSelected();
		boolean byRow = options.getButton(BYROW).isSelected();
		boolean fromStart = (((RadioButtonPanel)_value[FROM]).getSelected() == 1);
		boolean table = (((RadioButtonPanel)_value[1]).getSelected() == 1);

		// Tree labels are lowercased below as well, so both sides of the comparison match case.
		if (ignoreCase) find=find.toLowerCase();

		if (table) {
			if (fromStart) { _table.clearSelection(); }
			return _table.find(next,find,ignoreCase,exact,byRow);
		} else {
			// Use the JTree for the find operation
			boolean find_ret = false;
			DefaultMutableTreeNode selNode = null;
			if (!fromStart) {
				TreePath p = _tree.getSelectionPath();
				if (p != null) selNode = (DefaultMutableTreeNode)p.getLastPathComponent();
			}

			// The walk is breadth-first and includes the root, so matches are found level by
			// level.
			Enumeration e = ((DefaultMutableTreeNode)_tree.getModel().getRoot()).breadthFirstEnumeration();
			while (e.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
				// The selected node itself is skipped. If it never appears in the walk, nothing
				// matches and the search beeps.
				if (selNode != null) {
					// Skip forward through the enumeration until we pass
					// the currently selected node.
					if (node == selNode) selNode = null;
				} else {
					String s = node.toString(); 
					if (ignoreCase) s = s.toLowerCase();
					// && binds tighter than ||. Without Exact Match, an empty search string
					// matches the first node it reaches.
					if (exact && s.equals(find) ||
					(!exact && s.indexOf(find,0) >= 0)) {
						TreePath p = new TreePath(node.getPath());
						_tree.setSelectionPath(p);
						_tree.scrollPathToVisible(p);
						find_ret = true;
						((RadioButtonPanel)_value[FROM]).setSelected(0);
						break;
					}	
				}
			}
			// Only the tree branch beeps on a miss.
			if (!find_ret) java.awt.Toolkit.getDefaultToolkit().beep();
			return find_ret;
		}
	}
}
