package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Used to close the dialog when a user presses the
 * ESCAPE key, and to push the default button on ENTER
 */
public class DialogKeyListener extends KeyAdapter
{
	/** The dialog we are listening for escape on */
	JDialog _dialog;

	/**
	 * The constructor creates the process
	 * @param dialog The parent dialog
	 */
	public DialogKeyListener( JDialog dialog )
	{
		_dialog = dialog;

		// The walk happens once, at construction, so components added later get no listener.
		addKeyListener( _dialog.getContentPane() );
	}

	void addKeyListener( Container container )
	{
		Component[] components = container.getComponents();

		for( int idx = 0; idx < components.length; idx++ )
		{
			// The walk recurses only into JPanel and Box. Any other container gets the listener
			// itself, but its children do not.
			if( (components[ idx ] instanceof JPanel) ||
				(components[ idx ] instanceof Box) )
			{
				addKeyListener( (Container)components[ idx ] );
			}
			else if( (components[ idx ] instanceof JLabel) ||
					 (components[ idx ] instanceof JComboBox) )
			{
				// Labels and combo boxes get no listener
			}
			else
			{
				components[ idx ].addKeyListener( this );
			}
		}
	}


    public void keyPressed(KeyEvent event)
    {
	    if ( event.getKeyCode() == KeyEvent.VK_ESCAPE )
    	{
	    	// The dialog is only hidden, not disposed, so it can be shown again.
	    	_dialog.setVisible(false);
    	}
    	else if ( event.getKeyCode() == KeyEvent.VK_ENTER )
    	{
    		// Register the ENTER key so it pushes the default button
    		JButton defaultButton = _dialog.getRootPane().getDefaultButton();

    		// ENTER does nothing when the dialog has no default button.
    		if( defaultButton != null )
    		{
    			defaultButton.doClick();
    		}
    	}
    }
}
