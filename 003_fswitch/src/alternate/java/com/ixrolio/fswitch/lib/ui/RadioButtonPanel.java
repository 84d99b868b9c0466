package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/** A radio on/off panel built from a list of names.
 * There can only ever be 1 radio button on in a radio button
 * group.
 * The default width of the panel is 3.
 */
public class RadioButtonPanel extends GroupButtonPanel {

    /** Button group for radio's */
    ButtonGroup _bg = new ButtonGroup();

    /** Construct radio button panel of width 3
     * @param l names of toggle buttons
     */
    public RadioButtonPanel(String[] l) {
	this(l, 3);
    }

    /** Construct radio button panel.
     * @param l names of toggle buttons
     * @param width columns in panel
     */
    public RadioButtonPanel(String[] l, int width) {
	// The base constructor fills _components through makeButton, so the buttons exist before they
	// join the group.
	super(l, width);

	// Add all the buttons
	for (int i = 0; i < _components.length; i++)
	    _bg.add(_components[i]);
    }

    /** Construct radio button panel with listener.
     * @param l names of toggle buttons
     * @param width columns in panel
     * @param listener item listener
     */
    public RadioButtonPanel(String[] l, int width, ItemListener listener) {
	this(l, width);
	addChangeListener(listener);
    }

    /** Clear the selection. */
    public void clearSelection() {
	// A ButtonGroup will not let its selected button be turned off. Buttons leave the group first
	// so setSelected(false) sticks, and the second loop then regroups them.
	for (int i = 0; i < _components.length; i++) {
	    _bg.remove(_components[i]);
	    _components[i].setSelected(false);
	}
	for (int i = 0; i < _components.length; i++)
	    _bg.add(_components[i]);
    }

    /** Create radio button JToggleButton object.
     * Used by base class.
     */
    public JToggleButton makeButton(String label) {
	JToggleButton b = new JRadioButton(label);
	return b;
    }
}
