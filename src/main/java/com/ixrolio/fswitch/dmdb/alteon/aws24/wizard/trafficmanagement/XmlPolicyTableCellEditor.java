/*
 * Edits and displays a contract's rate policy in a table cell. Rendering turns the contract's
 * policy into a rate string. Editing fills the text fields of one modal dialog from the cell's
 * policy and blocks until OK or Cancel closes it; that dialog is built once by the two-argument
 * constructor. The OK handler validates the rate fields, parses the numeric ones, and writes every
 * value back into the same Policy object the contract returned, so changes land in place. The
 * dialog, renderer and captured colors exist only after the two-argument constructor has run.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.xml.bind.JAXBException;

/**
 * Serves as both the cell editor and the cell renderer, so one instance holds the editing dialog
 * and the display renderer for the same column.
 */
public class XmlPolicyTableCellEditor
	extends DefaultCellEditor
	implements ActionListener, TableCellRenderer	{

	/**
	 * Labels, buttons, messages and the rate format are looked up by key in this bundle, so a
	 * missing key fails while an instance is being constructed.
	 */
	private static ResourceBundle _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

	private JButton _okButton = new JButton(_resources.getString("ContractDialog 1"));
	private JButton _cancelButton = new JButton(_resources.getString("ContractDialog 2"));

	private JLabel _hardLabel = new JLabel(_resources.getString("XmlPolicyTableCellEditor 1"));
	private JTextField _hard  = new JTextField(10);
	/**
	 * Range hints are fixed display text and play no part in the validation below.
	 */
	private JLabel _hardLabelRange = new JLabel("0K-1000M");

	private JLabel _softLabel = new JLabel(_resources.getString("PolicyDialog 3"));
	private JTextField _soft  = new JTextField(10);
	private JLabel _softLabelRange = new JLabel("0K-1000M");

	private JLabel _reservedLabel = new JLabel(_resources.getString("XmlPolicyTableCellEditor 2"));
	private JTextField _reserved  = new JTextField(10);
	private JLabel _reservedLabelRange = new JLabel("0K-1000M");

	private JLabel _bufferLabel = new JLabel(_resources.getString("PolicyDialog 5"));
	private JTextField _buffer = new JTextField(10);
	private JLabel _bufferLabelRange = new JLabel("8,192-128,000");

	private JLabel _userLabel = new JLabel(_resources.getString("PolicyDialog 6"));
	private JTextField _user  = new JTextField(10);
	private JLabel _userLabelRange = new JLabel("0K-1000M");

	private JLabel _tosInLabel = new JLabel(_resources.getString("XmlPolicyTableCellEditor 3"));
	private JTextField _tosIn  = new JTextField(10);
	private JLabel _tosInLabelRange = new JLabel("0-255");

	private JLabel _tosOutLabel = new JLabel(_resources.getString("XmlPolicyTableCellEditor 4"));
	private JTextField _tosOut  = new JTextField(10);
	private JLabel _tosOutLabelRange = new JLabel("0-255");

	private JDialog _dialog;
	/**
	 * Holds the policy currently loaded into the fields; the OK handler writes into this object,
	 * so initializeFields must set it before the dialog is shown.
	 */
	private Policy _policy;

        private DefaultTableCellRenderer _renderer;
        private Color _forgroundColor;
        private Color _backgroundColor;
	/**
	 * Decides whether buildDialog lays out the user-limit row and whether the renderer may show
	 * the user limit; only the two-argument constructor sets it, before buildDialog reads it.
	 */
	private boolean _userlimitAvailable = false;

	public XmlPolicyTableCellEditor(){
		super(new JTextField());
	}

	public XmlPolicyTableCellEditor(JFrame parent, boolean userlimitAvailable) {
		super(new JTextField());
		_userlimitAvailable = userlimitAvailable;
		if (_dialog == null) {
			// The third argument makes the dialog modal, so showing it in the editor blocks until
			// the dialog is disposed.
			_dialog = new JDialog(parent, 
				      _resources.getString("XmlPolicyTableCellEditor 5"), true);
		}
		
		if (_renderer == null) {
			 _renderer = new DefaultTableCellRenderer();
		}
		// Colors are captured from a fresh renderer before any cell changes them, so normal cells
		// can be restored after light gray was applied to a non-editable one.
		_forgroundColor = _renderer.getForeground();
		_backgroundColor = _renderer.getBackground();
	
		ObjectFactory objectFactory = new ObjectFactory();		
		try {
			// A fresh Policy gives every field default text before the dialog is packed; if
			// creating it throws, buildDialog is skipped and the dialog has no content.
			initializeFields(objectFactory.createPolicy());
			buildDialog();
		}
		catch (JAXBException e) {}
	}

	/**
	 * Builds the view for this panel.
	 */
	public void buildDialog() {
		Container contentPane = _dialog.getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// These listeners are added on every run of buildDialog, so a second call would make each
		// click reach actionPerformed twice.
		_okButton.addActionListener(this);
		_cancelButton.addActionListener(this);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		JPanel editPane = new JPanel(new GridBagLayout());
		buttonPanel.add(_okButton);
		buttonPanel.add(_cancelButton);

		DialogUtil.constrain(editPane, _hardLabel, new GridBagConstraints(), 
			0, 0, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _hard, new GridBagConstraints(), 
			1, 0, 1.0, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _hardLabelRange, new GridBagConstraints(), 
			2, 0, 0,  0, 
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));

		DialogUtil.constrain(editPane, _softLabel, new GridBagConstraints(), 
			0, 1, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _soft, new GridBagConstraints(), 
			1, 1, 1.0, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _softLabelRange, new GridBagConstraints(), 
			2, 1, 0,  0, 
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));

		DialogUtil.constrain(editPane, _reservedLabel, new GridBagConstraints(), 
			0, 2, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _reserved, new GridBagConstraints(), 
			1, 2, 1.0, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _reservedLabelRange, new GridBagConstraints(), 
			2, 2, 0,  0,
			GridBagConstraints.NONE, GridBagConstraints.WEST, 
			new Insets(5, 5, 0, 5));

		DialogUtil.constrain(editPane, _bufferLabel, new GridBagConstraints(), 
			0, 3, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _buffer, new GridBagConstraints(), 
			1, 3, 1.0, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _bufferLabelRange, new GridBagConstraints(), 
			2, 3, 0,  0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));

		    // The user-limit row takes grid row 4; when it is left out, row becomes -1, so the TOS
		    // rows move from 5 and 6 up to 4 and 5 and no empty row remains.
		    int row = 0;
    		if (_userlimitAvailable) {
			DialogUtil.constrain(editPane, _userLabel, new GridBagConstraints(), 
				0, 4, 0, 0,
				GridBagConstraints.NONE, GridBagConstraints.EAST,
				new Insets(5, 5, 0, 5));
			DialogUtil.constrain(editPane, _user, new GridBagConstraints(), 
				1, 4, 1.0, 0,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
				new Insets(5, 5, 0, 5));
			DialogUtil.constrain(editPane, _userLabelRange, new GridBagConstraints(), 
				2, 4, 0,  0,
				GridBagConstraints.NONE, GridBagConstraints.WEST, 
			new Insets(5, 5, 0, 5));
		} else {
			row = -1;
		}
		DialogUtil.constrain(editPane, _tosInLabel, new GridBagConstraints(), 
			0, 5 + row, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _tosIn, new GridBagConstraints(), 
			1, 5 + row, 1.0, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _tosInLabelRange, new GridBagConstraints(), 
			2, 5 + row, 0,  0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));

		DialogUtil.constrain(editPane, _tosOutLabel, new GridBagConstraints(), 
			0, 6 + row, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _tosOut, new GridBagConstraints(), 
			1, 6 + row, 1.0, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));
		DialogUtil.constrain(editPane, _tosOutLabelRange, new GridBagConstraints(), 
			2, 6 + row, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(5, 5, 0, 5));

		DialogUtil.constrain(contentPane, editPane, new GridBagConstraints(), 
			0, 0, 1.0, 0,
			GridBagConstraints.BOTH, GridBagConstraints.CENTER,
			new Insets(5, 5, 5, 5));
		DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 
			0, 1, 0,0,
			GridBagConstraints.BOTH, GridBagConstraints.CENTER,
			new Insets(5, 5, 5, 5));

		// Packing fixes the dialog size here, and the editor passes that size when placing the
		// dialog near the cell.
		_dialog.pack();
	}

        /**
         * Updates the fields of this Panel with the information in the given
         * Policy.
         * @param policy The Policy reference for the current contract.
         */
        private void initializeFields(Policy policy) {
				// The reference is kept so that OK updates this same policy; integer values are
				// shown as decimal text, e.g. a buffer limit of 8192 becomes "8192".
				_policy = policy;
                _hard.setText(policy.getHardLimit());
                _soft.setText(policy.getSoftLimit());                
				_reserved.setText(policy.getReserveLimit());
                _buffer.setText(Integer.toString(policy.getBufferLimit()));                
				// The user field is filled even when its row is not laid out, and its text is
				// still validated and written back on OK.
				_user.setText(policy.getUserLimit());
                _tosIn.setText(Integer.toString(policy.getUnderLimit()));
                _tosOut.setText(Integer.toString(policy.getOverLimit()));
        }

	/**
	 * The event listener for this panel.
	 *
	 * @param e The action event that occurred.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _okButton) {
			// Validation reports only the first bad rate and returns false, so the dialog stays
			// open with that field selected.
			if (isPolicyValid(true)) {
				try {
					// All three integers are parsed before any setter runs, so text such as "12a"
					// in the buffer field throws NumberFormatException before anything is written
					// to the policy; the warning shows the exception message and the dialog stays
					// open.
					int buffer = Integer.parseInt(_buffer.getText());
					int tosIn = Integer.parseInt(_tosIn.getText());
					int tosOut = Integer.parseInt(_tosOut.getText());
					_policy.setHardLimit(_hard.getText());
					_policy.setSoftLimit(_soft.getText());
					_policy.setReserveLimit(_reserved.getText());
					_policy.setBufferLimit(buffer);
					_policy.setUserLimit(_user.getText());
					_policy.setUnderLimit(tosIn);
					_policy.setOverLimit(tosOut);
				    // Disposing closes the modal dialog, which lets the blocked setVisible call in
				    // the editor return.
				    _dialog.dispose();
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(_dialog, ex.getMessage(),
						_resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
				}
			}
		} else if (e.getSource() == _cancelButton) {
			// Cancel leaves the policy with its earlier values; the fields are refilled from the
			// policy on the next edit.
			_dialog.dispose();
		}
	}

	/**
	 * Checks that the hard, soft, reserve and user rates are valid.
	 *
	 * @param enforcePolicy Not used by the check.
	 * @return True if the policy is valid, false otherwise.
	 */
	private boolean isPolicyValid(boolean enforcePolicy) {
		boolean retVal = false;

		// Rates are checked in the order hard, soft, reserved, user, and only the first invalid
		// one is reported; buffer and TOS are left to the integer parsing in the OK handler.
		if (!PolicyUtil.isValidRate(_hard.getText())) {
			showBadRateError(_hard);
		} else if (!PolicyUtil.isValidRate(_soft.getText())) {
			showBadRateError(_soft);
		} else if (!PolicyUtil.isValidRate(_reserved.getText())) {
			showBadRateError(_reserved);
		} else if (!PolicyUtil.isValidRate(_user.getText())) {
			showBadRateError(_user);
		} else {
		    retVal = true;
		}
					
		return retVal;
	}

	/**
	 * Selects the bad text field and displays the invalid rate message.
	 * @param textField The bad text field.
	 */
	private void showBadRateError(JTextField textField) {
		// Focus and selection are set before the modal message, so once it closes the bad value
		// can be retyped at once.
		textField.requestFocusInWindow();
		textField.selectAll();
		String msg = _resources.getString("PolicyDialog 10");
		JOptionPane.showMessageDialog(_dialog, msg,
			_resources.getString("PolicyDialog 1"), 
			JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Displays the error message for inconsistent rates.
	 */
	private void showBadRatesError() {
		String msg = _resources.getString("PolicyDialog 11");
		JOptionPane.showMessageDialog(_dialog, msg,
			_resources.getString("PolicyDialog 1"),
			JOptionPane.WARNING_MESSAGE);
	}

	public Component getTableCellEditorComponent(
				JTable table, Object value, boolean isSelected, int row, int column) {
			
		// The cell value must be a ContractType whose policy is a Policy; a contract without a
		// policy opens no dialog.
		ContractType contract = (ContractType)value;
		Policy policy = (Policy)contract.getPolicy();
		if (policy == null) {
		    return null;
		}

		// Loading the fields from this policy also makes it the object the OK handler writes into.
		initializeFields(policy);
		Rectangle rect = table.getCellRect(row, column, false);
		// The cell's top-left corner and the packed dialog size go to DialogUtil to work out the
		// screen position.
		_dialog.setLocation(
			       DialogUtil.getPointOnScreen(
					 new Point(rect.x, rect.y), 
					 table, _dialog.getSize()));
		// Because the dialog is modal, this call returns only after OK or Cancel disposes it; the
		// editing happens in the dialog, so no in-cell component is returned.
		_dialog.setVisible(true);
	    return null;
	 }

	    public Component getTableCellRendererComponent(
				      JTable table, Object value, 
				      boolean isSelected, boolean hasFocus, 
				      int row, int column) {
		Component renderer;
		// Editable cells show the rate text in the captured colors; other cells get empty text
		// with light gray foreground and background.
		if (table.isCellEditable(row, column)) {
		    String displayString = getRateString((ContractType)value);
		    renderer = _renderer.getTableCellRendererComponent(
				 table, displayString, isSelected, hasFocus, row, column);
		    // One renderer instance serves every cell, so the light gray set for a non-editable
		    // cell would carry over unless the normal colors are reapplied here.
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
	     * Returns the rate text displayed for the given contract.
	     */
	    private String getRateString(ContractType contract) {
	    	String rate;
		// The first matching case wins: no policy gives empty text; user rate limiting, only when
		// the user limit is available, gives the user limit; a hard limit equal to the
		// "ActionWizardPanel 16" text gives that text; shaping gives the three-value format; a
		// soft limit equal to that text gives the hard limit alone; anything else gives the
		// three-value format.
		Policy policy = (Policy)contract.getPolicy();
		if (policy == null) {
		    rate = "";
		} else if (_userlimitAvailable && contract.isUserRateLimiting()) {
		    rate = policy.getUserLimit();
		} else if (policy.getHardLimit().equals(
				  _resources.getString("ActionWizardPanel 16"))) {
		    rate = _resources.getString("ActionWizardPanel 16");
		} else if (contract.isShaping()) {
		    // Example: hard "10M", soft "5M" and reserve "1M" fill placeholders {0}, {1} and {2}
		    // of the "ContractTreeModel 7" pattern, in that order.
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
