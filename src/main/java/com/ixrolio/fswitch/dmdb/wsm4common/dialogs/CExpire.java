package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

/**
 * The <b>CExpire</b> class is a JPanel which provides a user interface for
 * entering 1) no expire 2) relative expiration times or 3) absolute expiration times
 */
public class CExpire extends JPanel implements ActionListener
{
    /**
     * The parent frame. 
     */    
    JFrame _frame = null;
    
    /**
     * A reference to the custom dialog
     */
    JDialog _customDialog = null;

    // JSpinner.DateEditor
    /**
     * The JSpinner.DateEditor for absolute times
     */
    JSpinner.DateEditor _absoluteSpinnerEditor = null;
    /** The JSpinner.DateEditor for relative times */
    JSpinner.DateEditor _relativeSpinnerEditor = null;
    // JSpinner
    /** The JSpinner for absolute times */
    JSpinner _absoluteSpinner = null;
    /** The JSpinner for relative times */
    JSpinner _relativeSpinner = null;

    // The buttons
    /** The "none" button */
    JRadioButton _noneButton = null;
    /** The button to enter an absolute time */
    JRadioButton _absoluteButton = null;
    /** The button to enter a relative time */
    JRadioButton _relativeButton = null;

    // The radio button action commands.
    /** The none button action command */
    final String _noneButtonAction = "None";
    /** The absolute button action command */
    final String _absoluteButtonAction = "Absolute";
    /** The relative button action command */
    final String _relativeButtonAction = "Relative";

    /* The message elements */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    //----------------------------------------------------------------------------
    /**
     * Ctor.
     */
    public CExpire(int columnSize)
    {
    	setBorder(BorderFactory.createEtchedBorder());

        _noneButton = new JRadioButton(_resources.getString("CExpire 1"));
        _noneButton.setActionCommand(_noneButtonAction);
        _noneButton.setSelected(true);
        _noneButton.addActionListener(this);
        
        _absoluteButton = new JRadioButton(_resources.getString("CExpire 2"));
        _absoluteButton.setActionCommand(_absoluteButtonAction);
        _absoluteButton.addActionListener(this);
        
        _relativeButton = new JRadioButton(_resources.getString("CExpire 3"));
        _relativeButton.setActionCommand(_relativeButtonAction);
        _relativeButton.addActionListener(this);
        
        // Group them 
        ButtonGroup buttonGroup = new ButtonGroup();
        // The group keeps exactly one of the three buttons selected, which toString and setText
        // rely on.
        buttonGroup.add(_noneButton);
        buttonGroup.add(_absoluteButton);
        buttonGroup.add(_relativeButton);

        // Put them in the panel
        JPanel radioPanel = new JPanel();
        // Zero rows means one column with a row per button. The display order is absolute,
        // relative, none, which differs from the creation order.
        radioPanel.setLayout(new GridLayout(0, 1));
        radioPanel.add(_absoluteButton);
		_absoluteButton.setToolTipText(_resources.getString("CExpire 4"));

        radioPanel.add(_relativeButton);
		_relativeButton.setToolTipText(_resources.getString("CExpire 5"));

        radioPanel.add(_noneButton);
		_noneButton.setToolTipText(_resources.getString("CExpire 6"));

        setLayout(new BorderLayout());
        add(radioPanel, BorderLayout.WEST);
        JPanel textPanel = new JPanel();
        Box box = new Box(BoxLayout.Y_AXIS);
        textPanel.add(box);

        // Put spinner/text combo in
        _absoluteSpinner = new JSpinner(new SpinnerTimeModel());
		// The absolute and relative editors take their date patterns from the keys "CExpire 7" and
		// "CExpire 8".
		_absoluteSpinnerEditor = new JSpinner.DateEditor(_absoluteSpinner, _resources.getString("CExpire 7"));
    	_absoluteSpinner.setEditor(_absoluteSpinnerEditor);
		_absoluteSpinnerEditor.setToolTipText(_resources.getString("CExpire 4"));
		// Tooltips go on both the editor and its text field, so hovering either one shows the
		// hint.
		_absoluteSpinnerEditor.getTextField().setToolTipText(_resources.getString("CExpire 4"));
        box.add(_absoluteSpinner);

        // Put spinner/text combo in
        _relativeSpinner = new JSpinner(new SpinnerTimeModel());
        _relativeSpinnerEditor = new JSpinner.DateEditor(_relativeSpinner, _resources.getString("CExpire 8"));
        _relativeSpinner.setEditor(_relativeSpinnerEditor);
        box.add(_relativeSpinner);
		_relativeSpinnerEditor.getTextField().setText(_resources.getString("CExpire 9"));
		_relativeSpinnerEditor.setToolTipText(_resources.getString("CExpire 5"));
		_relativeSpinnerEditor.getTextField().setToolTipText(_resources.getString("CExpire 5"));
         
        add(textPanel, BorderLayout.CENTER);

        // Set the text column sizes.
        _absoluteSpinnerEditor.getTextField().setColumns(columnSize);
        _relativeSpinnerEditor.getTextField().setColumns(columnSize);

        // "None" is selected initially, so both text fields start disabled
        _absoluteSpinnerEditor.getTextField().setEnabled(false);
        _relativeSpinnerEditor.getTextField().setEnabled(false);

    }

    //---------------------------------------------------------------------------------------
    /**
     * Set the text.
     */
    public void setText(String text)
    {
        // Null or empty text selects None, the same value toString returns for None, so the two
        // round-trip.
        if(text == null || text.equals(""))
        {
            // None 
            _noneButton.setSelected(true);
            // setSelected does not fire an ActionEvent, so actionPerformed does not run; each
            // branch here enables or disables the fields itself.
            _relativeSpinnerEditor.getTextField().setEnabled(false);
            _absoluteSpinnerEditor.getTextField().setEnabled(false);
            return;
        }
        
        // Any text containing '/' or '@' counts as absolute; any other non-empty text counts as
        // relative.
        if(text.indexOf('/')!=-1 || text.indexOf('@')!=-1)
        {
	        // Absolute 
	        _relativeSpinnerEditor.getTextField().setEnabled(false);
	        _absoluteButton.setSelected(true);
	        _absoluteSpinnerEditor.getTextField().setEnabled(true);
	        // The text is placed in the field as is and is not parsed against the editor's pattern
	        // here.
	        _absoluteSpinnerEditor.getTextField().setText(text);
        }
        else
        {
	        // Relative
	        _relativeButton.setSelected(true);
	        _relativeSpinnerEditor.getTextField().setEnabled(true);
	        _relativeSpinnerEditor.getTextField().setText(text);        
	        _absoluteSpinnerEditor.getTextField().setEnabled(false);
	      }
    }
    
    //---------------------------------------------------------------------------------------
    /**
     * Get the text displayed in the CExpire object.
     */
    public String toString()
    {
            // Returns the text of the field that matches the selected button. None gives "", which
            // setText maps back to None.
            if(_noneButton.isSelected())
                return("");
            else if(_absoluteButton.isSelected())
                return(_absoluteSpinnerEditor.getTextField().getText());
            else
                return(_relativeSpinnerEditor.getTextField().getText());
    }
    
    //---------------------------------------------------------------------------------------
    /** 
     * Respond to button events.
     * @param  e  The ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        // Only the three radio buttons register this listener, so the source is always an
        // AbstractButton.
        AbstractButton sourceButton = ( AbstractButton ) e.getSource();
        String actionCommand = sourceButton.getActionCommand();

        // Only the first letter of the action command is checked. "Absolute", "Relative" and
        // "None" must stay non-empty with distinct first letters.
        switch(actionCommand.charAt(0))
        {
            case 'A':
                _relativeSpinnerEditor.getTextField().setEnabled(false);
                _absoluteSpinnerEditor.getTextField().setEnabled(true);
                break;
            case 'R':
                _absoluteSpinnerEditor.getTextField().setEnabled(false);
                _relativeSpinnerEditor.getTextField().setEnabled(true);
                break;
            case 'N':
                _absoluteSpinnerEditor.getTextField().setEnabled(false);
                _relativeSpinnerEditor.getTextField().setEnabled(false);
                break;
            // Any other command changes nothing.
            default:
                break;
        }
    }
    
    //---------------------------------------------------------------------------------------
    /**
     * Create the custom dialog.  This is a non-modal dialog which is used
     * to enter CExpire values.
     * @param  frame  The parent frame reference
     */
    public JDialog createDialog(JFrame frame)
    {
        _frame = frame;
        _customDialog = new JDialog(frame, "test");
        // A component has one parent, so adding this panel here removes it from any container it
        // was in.
        _customDialog.getContentPane().add(CExpire.this);
        _customDialog.pack();
        return(_customDialog);
    }
    
    //---------------------------------------------------------------------------------------
    /**
     * Create a standalone instance of the CExpire panel.
     * @param  args  Command line arguments
     */
    public static void main(String[] args)
    {
        final JFrame frame = new JFrame("CExpire");
        Container contentPane = frame.getContentPane();
        // A 1x1 grid makes the panel fill the frame.
        contentPane.setLayout(new GridLayout(1, 1));

        CExpire cExpire = new CExpire(20);
        cExpire.createDialog(frame);
        
        // This takes the panel back out of the dialog created just above, since a component has
        // only one parent.
        contentPane.add(cExpire);
        
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent windowEvent)
            {
                // Closing the frame ends the whole JVM.
                System.exit(0);
            }
        });
        
        frame.pack();
        
        // The frame is shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                frame.setVisible(true);
            }
        });
    }
}
