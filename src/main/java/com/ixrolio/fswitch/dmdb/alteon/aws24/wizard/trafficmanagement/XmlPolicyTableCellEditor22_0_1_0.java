/*
 * Displays a contract's rate policy in a table cell and, on edit, opens a policy dialog chosen by
 * the action shown in the column to its left. The editor maps that action text to a dialog type
 * through the actions array. It then finds the tree node behind the row to tell whether it is a
 * time-policy node, and builds a new dialog for each edit. Rendering follows the same rate-string
 * rules as the other editor, except that user rate limiting needs no availability flag.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyDialog22_0_1_0;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

public class XmlPolicyTableCellEditor22_0_1_0
	extends DefaultCellEditor
	implements TableCellRenderer	{

	private static ResourceBundle _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

	private JButton _okButton = new JButton(_resources.getString("ContractDialog 1"));
	private JButton _cancelButton = new JButton(_resources.getString("ContractDialog 2"));

	private JDialog _dialog;
	private PolicyType _policy;

    private DefaultTableCellRenderer _renderer;
    private Color _forgroundColor;
    private Color _backgroundColor;
    private JFrame _frame;
    private String _title = _resources.getString("XmlPolicyTableCellEditor 5");
    /**
     * Entries at indices 1, 3 and 4 are compared in that order, so the array must reach index 4
     * unless an earlier entry matches.
     */
    private String[] _actions;

	public XmlPolicyTableCellEditor22_0_1_0(){
		super(new JTextField());
	}

	/**
	 * Only this constructor sets the renderer, colors, frame and actions, so both rendering and
	 * editing depend on it.
	 */
	public XmlPolicyTableCellEditor22_0_1_0(JFrame parent, String[] actions) {
		super(new JTextField());
		
		if (_renderer == null) {
			 _renderer = new DefaultTableCellRenderer();
		}
		_forgroundColor = _renderer.getForeground();
		_backgroundColor = _renderer.getBackground();
		_frame = parent;
		_actions = actions;
	}

	 public Component getTableCellEditorComponent(
				JTable table, Object value, boolean isSelected, int row, int column) {
			
		ContractV2Type xmlContract = (ContractV2Type)value;
		PolicyType xmlPolicy = xmlContract.getPolicy();
		
		if (xmlPolicy == null) {
		    return null;
		}
			
		// The action is read from the column just left of this one, so the action column must sit
		// immediately before it and hold a String.
		String action = (String)table.getValueAt(row, column - 1);
		int type = getTypeFromAction(action);
		// Type 0 means the action has no policy dialog, so nothing opens.
		if (type == 0) {
			return null;
		}
				
		// The table model must be a TreeTableModelAdapter; nodeForRow gives the tree node shown on
		// this row.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) 
				((TreeTableModelAdapter)table.getModel()).nodeForRow(row);
				
		// Both branches pass the same arguments except the last, which is true only for a
		// TimePolicyNode.
		if (node instanceof TimePolicyNode) {
			_dialog = new PolicyDialog22_0_1_0(
					_frame, _title, xmlContract, xmlPolicy, type, true);
		} else {
			_dialog = new PolicyDialog22_0_1_0(
					_frame, _title, xmlContract, xmlPolicy, type, false);
		}
		
		// The dialog is placed from the cell's top-left corner and its own size, as in the other
		// editor.
		Rectangle rect = table.getCellRect(row, column, false);
		_dialog.setLocation(
			       DialogUtil.getPointOnScreen(
					 new Point(rect.x, rect.y), 
					 table, _dialog.getSize()));
		_dialog.setVisible(true);
	    return null;
	 }

	 public Component getTableCellRendererComponent(
				      JTable table, Object value, 
				      boolean isSelected, boolean hasFocus, 
				      int row, int column) {
		Component renderer;
		if (table.isCellEditable(row, column)) {
		    String displayString = getRateString((ContractV2Type)value);
		    renderer = _renderer.getTableCellRendererComponent(
				 table, displayString, isSelected, hasFocus, row, column);
		    renderer.setBackground(_backgroundColor);
		    renderer.setForeground(_forgroundColor);				 
		} else {
		    renderer = _renderer.getTableCellRendererComponent(
				 table, "", isSelected, hasFocus, row, column);
		    renderer.setBackground(Color.lightGray);
		    renderer.setForeground(Color.lightGray);
		}
		return renderer;
	 }

	 /**
	  * Maps the action text to the policy dialog type; 0 means no policy.
	  */
	 private int getTypeFromAction(String action) {
		// Example: with actions {"a","b","c","d","e"}, "b" gives 1, "d" gives 2, "e" gives 3, and
		// "a" or "c" gives 0.
		if (action.equals(_actions[1])) {
			return 1;	
		}
		else if (action.equals(_actions[3])) {
			return 2;
		}
		else if (action.equals(_actions[4])) {
			return 3;
		}
		
		return 0; 
	 }
	 
	/**
	 * Returns the rate text displayed for the given contract.
	 */
	 private String getRateString(ContractV2Type contract) {
		String rate;
		PolicyType policy = contract.getPolicy();
		if (policy == null) {
		    rate = "";
		} else if (contract.isUserRateLimiting()) {
		    rate = policy.getUserLimit();
		} else if (policy.getHardLimit().equals(
				  _resources.getString("ActionWizardPanel 16"))) {
		    rate = _resources.getString("ActionWizardPanel 16");
		} else if (contract.isShaping()) {
		    rate = MessageFormat.format(
				_resources.getString("ContractTreeModel 7"),
				new Object[]{policy.getHardLimit(), 
				policy.getSoftLimit(), policy.getReserveLimit()});
		} else if (policy.getSoftLimit().equals(
				  _resources.getString("ActionWizardPanel 16"))) {
		    rate = policy.getHardLimit();
		} else {
		    rate = MessageFormat.format(
				_resources.getString("ContractTreeModel 7"),
				new Object[]{policy.getHardLimit(), 
				policy.getSoftLimit(), policy.getReserveLimit()});
		}
		return rate;
	}
}
