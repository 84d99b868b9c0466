package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * This class implements the warning dialog
 */

public class WarningDialog extends JDialog implements ActionListener {
	
    private static ResourceBundle _resources = ResourceBundle
	.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
	
    private JButton _exitButton;
    private JButton _continueButton;
    private String  _text = _resources.getString("WarningDialog 1");
    
    /**
     * Stays 0 if the dialog is closed without pressing either button.
     */
    private int _buttonPressed = 0;
    
    public static int EXIT = 1;
    public static int CONTINUE = 2;
    
    /**
     * Constructs a new dialog.
     *
     * @param parent The parent frame for this dialog.
     */
    public WarningDialog(JFrame parent) {
	
	super(parent, _resources.getString("WarningDialog 2"));
		
		buildDialog();     
		  
    }
    
    /**
     * Builds the view of the dialog. Creates the Exit and Continue
     * buttons with their respective roles, and places them and the
     * warning text into the dialog.
     */
    public void buildDialog() {

		Container contentPane = getContentPane();
	
		contentPane.setLayout(new GridBagLayout());
	
		JTextPane textPane = new JTextPane();
		textPane.setText(_text);
		textPane.setEditable(false);
		// Puts the caret at 0 so the text is shown from its start.
		textPane.setCaretPosition(0);
		// Fixes the text area at 412x108 so that pack() sizes the dialog around it.
		textPane.setPreferredSize(new Dimension(412, 108));
	
		_exitButton = new JButton(_resources.getString("WarningDialog 3"));
		_exitButton.addActionListener(this);
		
		_continueButton = new JButton(_resources.getString("WarningDialog 4"));
		_continueButton.addActionListener(this);
	
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(_continueButton);
		buttonPanel.add(_exitButton);
	
		// Matching the panel background makes the read-only text look like a label.
		textPane.setBackground(buttonPanel.getBackground());
	
		DialogUtil.constrain(contentPane, textPane, new GridBagConstraints(),
			 0, 0, 1.0, 1.0, 
			 GridBagConstraints.BOTH, GridBagConstraints.CENTER, 
			 new Insets(5, 5, 5, 5));	
	
		DialogUtil.constrain(contentPane, buttonPanel, 
			 new GridBagConstraints(), 0, 1, 0, 0, 
			 GridBagConstraints.NONE, GridBagConstraints.CENTER);
	
		pack();
    }
    
    /**
     * Gets which button was pressed (EXIT or CONTINUE), or 0 if the
     * dialog was closed without pressing a button.
     */
    public int getButtonPressed () {
		return _buttonPressed;	
    }
    
    /**
     * Sets the _buttonPressed member variable when a button is
     * pressed and then disposes the dialog.
     */
    public void actionPerformed(ActionEvent e) {
	
		// Any source other than the Exit button counts as Continue.
		if ( e.getSource() == _exitButton ) {
	    	_buttonPressed = EXIT;
		}
		else {
	    	_buttonPressed = CONTINUE;
		}
	
		// The choice is recorded before dispose, so callers can read it once the modal dialog
		// returns.
		dispose();
		
    }
	
    /**
     * A short test of the dialog
     */
    public static void main(String[] args) {
    
		//	instantiates the dialog and display it
		final WarningDialog dialog = new WarningDialog(null);
		dialog.setModal(true);
		
		EventQueue.invokeLater(new Runnable() {
		public void run() {
	    	dialog.setVisible(true);
		}
		});
    
    }

}
