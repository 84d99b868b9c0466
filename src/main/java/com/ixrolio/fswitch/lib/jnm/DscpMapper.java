package com.ixrolio.fswitch.lib.jnm;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Abstract class for DSCP Map editors and viewers.
 */
public abstract class DscpMapper extends JDialog implements ActionListener
{
	/**
	 * Subclasses compare button text against _BtnLabel[0] to recognise Apply.
	 */
	static Insets _Insets = new Insets(2, 2, 2, 2);
	static final String[] _BtnLabel = { "Apply", "Close" };
	
	/**
	 * The context is held only for subclasses to pass back to their callback, unchanged.
	 */
	Object _context;
	DscpMapPanel _mapPanel;
	JPanel _buttons;
	
	/**
	 * Creates a new DscpMapper.
	 *
	 * @param owner The owner of this <CODE>JDialog</CODE>.
	 */
	public DscpMapper(JFrame owner) { super(owner); }
	
	/**
	 * Sets the map panel on a DscpMapper.
	 *
	 * @param p The map panel to set.
	 */
	public void setMapPanel(DscpMapPanel p)
	{
		// Subclasses must call this in their constructor; the buttons and content pane are built
		// only here.
		_mapPanel = p;
		
		JPanel pan = new JPanel(new BorderLayout());
		_buttons  = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));
		for (int i = 0; i < _BtnLabel.length; i++)
		{
			JButton b = new JButton(_BtnLabel[i]);
			b.setMargin(_Insets);
			// Every button reports to this dialog's actionPerformed, which each subclass
			// implements.
			b.addActionListener(this);
			_buttons.add(b);
		}
		pan.add("West", _mapPanel);
		pan.add("South", _buttons);
		
		// The scroll pane keeps all 64 rows reachable when the dialog is smaller than the packed
		// grid.
		JScrollPane sp = new JScrollPane(pan);
		getContentPane().add(sp);
		pack();
	}
	
    /**
     * Returns the DscpMapPanel currently in use.
     *
     * @return The current DscpMapPanel
     */
    public final DscpMapPanel getDscpMapPanel() { return _mapPanel; }
        
	/**
	 * Sets the context for application use.
	 *
	 * @param context A context for application use.
	 */
	public final void setContext(Object context) { _context = context; }
	
	/**
	 * Handles action events from buttons.
	 *
	 * @param e Incoming action event.
	 */
	public abstract void actionPerformed(ActionEvent e);
		
} // DscpMapper
