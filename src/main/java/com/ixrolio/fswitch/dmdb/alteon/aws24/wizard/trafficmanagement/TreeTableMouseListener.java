package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractDialog;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractDialog22_0_1_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimePolicyDialog;
import com.ixrolio.fswitch.lib.treetable.JTreeTable;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class implements a mouse listener used by a JTreeTable. it is used to
 * handle mouse clicks in the table
 */
public class TreeTableMouseListener extends MouseAdapter implements
		ActionListener {
	/**
	 * The resources for the wizard.
	 */
	private static ResourceBundle _resources = ResourceBundle
			.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

	/**
	 * The JTreeTable for which we are listening.
	 */
	private JTreeTable _table;

	/**
	 * The frame; not used by this listener.
	 */
	private JFrame _frame = null;

	/**
	 * The position of the last mouse press or release in table coordinates,
	 * used to place the description dialog.
	 */
	private Point _clickPosition = null;

	/**
	 * The wizard frame.
	 */
	private WizardFrame _wizard = null;

	/**
	 * The wizard panel that contains the table.
	 */
	private ActionWizardPanel _actionWizardPanel;

	/**
	 * Constructs a new listener for the given JTreeTable.
	 * 
	 * @param table
	 *            The JTreeTable to listen to.
	 * @param wizard
	 *            The wizard that contains this table.
	 * @param actionWizardPanel
	 *            The action wizard panel.
	 */
	public TreeTableMouseListener(JTreeTable table, WizardFrame wizard,
			ActionWizardPanel actionWizardPanel) {
		_table = table;
		_wizard = wizard;
		_actionWizardPanel = actionWizardPanel;
	}

	/**
	 * Handles a mouse press on the table. Only clicks on the first column
	 * are handled: a double click opens the contract or time policy dialog,
	 * a popup trigger shows a context menu, and any other click is passed on
	 * to the tree.
	 * 
	 * @param e
	 *            The mouse event.
	 */
	public void mousePressed(final MouseEvent e) {
		handleMouseEvent(e);
	}

	/**
	 * Handles a mouse release on the table. Only clicks on the first column
	 * are handled: a double click opens the contract or time policy dialog,
	 * a popup trigger shows a context menu, and any other click is passed on
	 * to the tree.
	 * 
	 * @param e
	 *            The mouse event.
	 */
	public void mouseReleased(final MouseEvent e) {
		handleMouseEvent(e);
	}

	/**
	 * Both press and release route here because the popup trigger is reported on press on some
	 * platforms and on release on others.
	 */
	private void handleMouseEvent(MouseEvent e) {
		// Kept in table coordinates; the description action later converts this same Point to
		// screen coordinates in place, and the next press replaces it.
		_clickPosition = new Point(e.getX(), e.getY());

		// Get the row and column the user clicked on
		int row = _table.rowAtPoint(_clickPosition);
		int col = _table.columnAtPoint(_clickPosition);

		// Make sure the row is selected
		if (!_table.getSelectionModel().isSelectedIndex(row)) {
			_table.changeSelection(row, col, false, false);
		}

		// If the click wasn't on the first column (rule) then ignore it
		if (col != 0) {
			return;
		}

		// Assumes the table's model is always a TreeTableModelAdapter.
		TreeTableModelAdapter model = (TreeTableModelAdapter) _table.getModel();

		// Get the node that was selected
		int[] selectedRows = _table.getSelectedRows();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) model
				.nodeForRow(selectedRows[0]);

		// If the user double-clicked then display the contract or time policy dialog
		if (e.getClickCount() >= 2) {
			if (node instanceof ContractNode) {
				showContractDialog((ContractNode) node, model);
			} else if (node instanceof TimePolicyFolderNode
					&& _actionWizardPanel instanceof ActionWizardPanel22_0_1_0) {
				((ActionWizardPanel22_0_1_0) _actionWizardPanel)
						.showModifyTimePolicyDialog((TimePolicyFolderNode) node);
			} else if (node instanceof TimePolicyNode) {
				showEditTimePolicyDialog((TimePolicyNode) node, model);
			}
			return;
		}

		// If the user right-clicked then display a popup menu for the
		// selected node
		if (e.isPopupTrigger()) {
			// Rules and contracts are matched by their user object, while time policy nodes are
			// matched by node class.
			Object obj = node.getUserObject();
			if (obj instanceof Rule) {
				JPopupMenu popupMenu = new JPopupMenu();
				if (((Rule) obj).getDescription() != null) {
					JMenuItem menuItem = new JMenuItem(_resources
							.getString("TreeTableMouseListener 7"));
					menuItem.setActionCommand("description");
					menuItem.setEnabled(true);
					menuItem.addActionListener(this);
					popupMenu.add(menuItem);
				}
				else {
					// A rule with no description gets no popup menu at all.
					return;
				}
				popupMenu.show(_table, e.getX(), e.getY());
			} else if (obj instanceof ContractType) {
				JPopupMenu popupMenu = new JPopupMenu();
				if (((ContractType) obj).getDescription() != null) {
					JMenuItem menuItem = new JMenuItem(_resources
							.getString("TreeTableMouseListener 7"));
					menuItem.setActionCommand("description");
					menuItem.setEnabled(true);
					menuItem.addActionListener(this);
					popupMenu.add(menuItem);
				}
				JMenuItem menuItem = new JMenuItem(_resources
						.getString("TreeTableMouseListener 11"));
				menuItem.setActionCommand("contract");
				menuItem.setEnabled(true);
				menuItem.addActionListener(this);
				popupMenu.add(menuItem);
				// Only ContractV2Type contracts can hold time windows, so only they may get the
				// "add" item.
				if (obj instanceof ContractV2Type) {
					TimeWindow timeWindow1 = ((ContractV2Type)obj)
							.getTimeWindow1();
					TimeWindow timeWindow2 = ((ContractV2Type)obj)
							.getTimeWindow2();
					// as we currently support 1 time policy per contract --
					// if there is a pre-existing time policy, 
					// do not include "add time policy" in the popup menu.
					if (timeWindow1 == null && timeWindow2 == null) {                             
						menuItem = new JMenuItem(_resources
								.getString("TreeTableMouseListener 8"));
						menuItem.setActionCommand("add");
						menuItem.setEnabled(true);
						menuItem.addActionListener(this);
						popupMenu.add(menuItem);
					}	
				}
				popupMenu.show(_table, e.getX(), e.getY());
			} else if (node instanceof TimePolicyFolderNode) {
				JPopupMenu popupMenu = new JPopupMenu();
				JMenuItem menuItem = new JMenuItem(_resources
						.getString("TreeTableMouseListener 6"));
				menuItem.setActionCommand("remove");
				menuItem.setEnabled(true);
				menuItem.addActionListener(this);
				popupMenu.add(menuItem);
				menuItem = new JMenuItem(_resources
						.getString("TreeTableMouseListener 5"));
				menuItem.setActionCommand("edit");
				menuItem.setEnabled(true);
				menuItem.addActionListener(this);
				popupMenu.add(menuItem);

				popupMenu.show(_table, e.getX(), e.getY());
			} else if (node instanceof TimePolicyNode) {
				JPopupMenu popupMenu = new JPopupMenu();
				JMenuItem menuItem = new JMenuItem(_resources
						.getString("TreeTableMouseListener 12"));
				menuItem.setActionCommand("policy");
				menuItem.setEnabled(true);
				menuItem.addActionListener(this);
				popupMenu.add(menuItem);
				popupMenu.show(_table, e.getX(), e.getY());
			}
		} else {
			// A plain click on a version 2 contract only enables the time policy button. It
			// returns without forwarding, so the tree never sees this click.
			if (node instanceof ContractNode) {
				ContractType contract = ((ContractNode) node).getContract();
				if (contract instanceof ContractV2Type 
					&& _actionWizardPanel instanceof ActionWizardPanel22_0_1_0) {
					((ActionWizardPanel22_0_1_0) _actionWizardPanel)
							._timePolicyButton.setEnabled(true);
				return;
				}
			}
			// need to translate this mouse event so that the x value
			// is relative to the tree. This is because there might be 
			// a node expansion button as part of this cell's control
			MouseEvent me = e;
			// The tree expects x relative to its own cell. For example, if column 0 starts at
			// x=20, a click at x=35 becomes x=15, which lets the tree hit its expand handle.
			MouseEvent newME = new MouseEvent(_table.getTree(), me.getID(), me
					.getWhen(), me.getModifiers(), me.getX()
					- _table.getCellRect(0, col, true).x, me.getY(), me
					.getClickCount(), me.isPopupTrigger());
			_table.getTree().dispatchEvent(newME);
			// Any click forwarded to the tree disables the time policy button again.
			if (_actionWizardPanel instanceof ActionWizardPanel22_0_1_0) {
				((ActionWizardPanel22_0_1_0) _actionWizardPanel)._timePolicyButton
						.setEnabled(false);
			}
		}

	}

	/**
	 * Displays the dialog used to add a contract to QoEs.
	 * 
	 */
	private void showContractDialog(ContractNode node,
			TreeTableModelAdapter model) {
		// The model's class picks the dialog here and the update below, as the frame built it.
		ContractDialog dialog;
		if (!(model.getTreeTableModel() instanceof ContractTreeTableModel22_0_1_0)) {
			dialog = new ContractDialog(_wizard.getFrame(), _resources
				.getString("TreeTableMouseListener 1"), node);
		} else {
			dialog = new ContractDialog22_0_1_0(_wizard.getFrame(), _resources
				.getString("TreeTableMouseListener 1"), node);
		}
		dialog.setModal(true);
		dialog.setLocationRelativeTo(_wizard.getFrame());
		dialog.show();
		if (dialog.isCancel()) {
			return;
		}

		// A cancelled dialog or a blank name leaves the table unchanged. The name is trimmed
		// before it is stored.
		if (dialog.getName() == null || dialog.getName().trim().equals("")) {
			return;
		}

		// Add / Update the contract in the table
		if (!(model.getTreeTableModel() instanceof ContractTreeTableModel22_0_1_0)) {		
			((ContractTreeTableModel) model.getTreeTableModel())
					.addNewContract(dialog.getName().trim(), 
									dialog.isEnabled(),
									dialog.isUserRateLimiting(), 
									dialog.isHistory(), 
									dialog.isWTOS(), 
									dialog.getPrecedence(), 
									dialog.getDescription(),
									true);
		} else {		
			((ContractTreeTableModel22_0_1_0) model.getTreeTableModel())
					.addNewContract_v2(dialog.getName().trim(), 
									dialog.isEnabled(),
									false, false, false, 
									"1", dialog.getDescription(), true,
									 false, false, "sip", false);		
		}
	}

	/**
	 * Displays dialog used to edit a time policy
	 * 
	 */

	private void showEditTimePolicyDialog(TimePolicyNode node,
			TreeTableModelAdapter model) {
		// A TimeWindow2 policy edits the second window and anything else edits the first, so
		// exactly one of the two dialog flags is true.
		boolean timeWindow1 = true;
		if (node.getTimePolicy() instanceof TimeWindow2)
			timeWindow1 = false;
		String title = _resources.getString("TreeTableMouseListener 10");
		// Policy nodes sit two levels below their contract, under a time policy folder.
		ContractNode contractNode = (ContractNode) node.getParent().getParent();
		TimePolicyDialog dialog = new TimePolicyDialog(_wizard.getFrame(),
				title, contractNode, timeWindow1, !timeWindow1);

		dialog.setModal(true);
		dialog.setLocationRelativeTo(_wizard.getFrame());
		dialog.show();

		if (dialog.isCancel()) {
			return;
		}
		dialog.getTimeWindow1();
		dialog.getTimeWindow2();

		((ContractTreeTableModel22_0_1_0) model.getTreeTableModel())
				.updateTimeWindowsOnContractNode((ContractNode) node.getParent()
						.getParent());
		((ContractTreeTableModel) model.getTreeTableModel()).nodeChanged(node);
	}

	/**
	 * Handles an action event.
	 * 
	 */
	public void actionPerformed(final ActionEvent e) {
		TreeTableModelAdapter model = (TreeTableModelAdapter) _table.getModel();

		// Get the node that was selected
		int[] selectedRows = _table.getSelectedRows();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) model
				.nodeForRow(selectedRows[0]);
		AbstractButton sourceItem = (AbstractButton) e.getSource();

		// Dispatches on the first letter of the command ("add", "edit", "policy", "contract",
		// "remove", "description"), so any new command needs an unused first letter.
		switch (sourceItem.getActionCommand().charAt(0)) {
		// the add menu item to add a timePolicy to contract
		case 'a':
			if (_actionWizardPanel instanceof ActionWizardPanel22_0_1_0) {
				ContractNode contractNode = (ContractNode) node;
				((ActionWizardPanel22_0_1_0) _actionWizardPanel)
						.addNewTimePolicy(contractNode);
				((ActionWizardPanel22_0_1_0) _actionWizardPanel)
						.setExpansionState(contractNode, true);
			}
			break;
		// the edit menu item to edit certain instance of time window
		case 'e':
			if (_actionWizardPanel instanceof ActionWizardPanel22_0_1_0) {
				((ActionWizardPanel22_0_1_0) _actionWizardPanel)
				.showModifyTimePolicyDialog((TimePolicyFolderNode) node);
			}
			break;																																						
		case 'p':
			showEditTimePolicyDialog((TimePolicyNode) node, model);
			break;
		case 'c':
			showContractDialog((ContractNode) node, model);
			break;
		// the remove menu item to remove certain instance of time window
		case 'r':
			// Both windows are cleared because a contract carries at most one time policy. The
			// folder's parent must be a ContractNode.
			if (model.getTreeTableModel() instanceof ContractTreeTableModel22_0_1_0) {
				ContractV2Type contract = (ContractV2Type) ((ContractNode) node
						.getParent()).getContract();
				contract.setTimeWindow1(null);
				contract.setTimeWindow2(null);

				((ContractTreeTableModel22_0_1_0) model.getTreeTableModel())
						.updateTimeWindowsOnContractNode((ContractNode) node
								.getParent());
				((ContractTreeTableModel) model.getTreeTableModel())
						.nodeChanged(node);
			}
			break;
		case 'd':
			Rule rule;
			String description = null;
			String title = null;
			// For any node that is neither a rule nor a contract, the title and description stay
			// null.
			if (node instanceof RuleNode) {
				rule = ((RuleNode) node).getRule();
				description = rule.getDescription();
				StringBuffer sb = new StringBuffer(_resources
						.getString("TreeTableMouseListener 2"));
				sb.append(rule.getName());
				title = sb.toString();
			} else if (node instanceof ContractNode) {
				ContractType contractType = ((ContractNode) node)
						.getContract();
				description = contractType.getDescription();
				StringBuffer sb = new StringBuffer(_resources
						.getString("TreeTableMouseListener 4"));
				sb.append(contractType.getName());
				title = sb.toString();
			}

			// Show a dialog displaying the description
			DescriptionDialog d = new DescriptionDialog(_wizard.getFrame(),
					title, description);

			// Converts _clickPosition in place, so the dialog opens where the popup was requested.
			SwingUtilities.convertPointToScreen(_clickPosition, _table);
			d.setLocation(_clickPosition);
			d.show();
	}
}
}
