package com.ixrolio.fswitch.lib.jnm;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * A Dscp map editor.
 */
public class DscpMapEditor extends DscpMapper
{
	DscpMapEditorIf _target;
	DscpMapPanel _mapPanel =new DscpMapPanel();
	
	/**
	 * Sets the target of this Dscp map.
	 *
	 * @param target The target of this Dscp map.
	 */
	public final void setTarget(DscpMapEditorIf target) { _target = target; }
	
	/**
	 * Creates a new Dscp map with the given frame.
	 *
	 * @param owner The owner of this DscpMapEditor.
	 */
	public DscpMapEditor(JFrame owner){
		super(owner);
		// The superclass adds the buttons around this panel and packs the dialog, so the panel
		// must exist before this call.
		setMapPanel(_mapPanel);
	}
    
    /**
	 * Gets the row title of this DscpMapEditor for RowAt.
	 *
	 * @param idx Row number.
	 */
	public JComponent getRowTitle(int idx) { return _mapPanel.getRowTitle(idx); }
	
	/**
	 * Handles action events from buttons.
	 *
	 * @param e Incoming action event.
	 */
	 
	public void actionPerformed(ActionEvent e)
	{
		AbstractButton b = (AbstractButton)e.getSource();
		boolean close = true;
		// Only the first button ("Apply") consults the target, so _target must be set before it is
		// pressed. A false return keeps the dialog open; Close always hides it.
		if (b.getText().equals(_BtnLabel[0])) {
			DscpMap v = _mapPanel.getValues();
			close = _target.mapEditorCB(v, _context);
		}
		if (close)
		super.setVisible(false);
	}
    
} // DscpMapEditor
