package com.ixrolio.fswitch.lib.ui;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * This class is a subclass of <code>JPanel</code>. It is designed to encapsulate
 * a list of <code>JToggleButton</code> components, and facilitate obtaining
 * the result value.
 */

public class GroupButtonPanel extends JPanel {
	public final static int GRID_WIDTH=3;

	JToggleButton _components[];
	
	/**
	 * Create a <code>GroupButtonPanel</code> with a particular set of
	 * choices. If we have enough buttons, show them all in a row. If we
	 * have too many, show them in multiple rows.
	 */
	public GroupButtonPanel(String choices[][], int gridWidth) {
		this(choices,null,gridWidth);
	}

	/**
    * Create a <code>GroupButtonPanel</code> with a particular set of
    * choices, and with an additional array of choices that shouldn't 
    * be activated.
    */
	public GroupButtonPanel(String choices[][], String grayout[], int gridWidth) {
		super();
		setBorder(BorderFactory.createEtchedBorder());
        // For example, 3 choices with gridWidth 3 fit in one BoxLayout row. 5 choices use a
        // GridLayout of 3 columns with rows added as needed, giving 2 rows.
        if (choices.length <= gridWidth) {
		  setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        } else {
           // A row count of -1 acts like 0 in GridLayout, so the row count follows the number of
           // buttons.
           setLayout(new GridLayout(-1,gridWidth));
        }
		_components = new JToggleButton[choices.length];
		for (int i=0;i<choices.length;i++) {
			// choices[i][0] is the label and choices[i][1] is the action command; grayout entries
			// are compared against the action command.
			_components[i] = makeButton(choices[i][0],choices[i][1]);
			if (grayout != null)
				for (int j=0;j<grayout.length;j++) {
					if (choices[i][1].compareTo(grayout[j])==0) {
						_components[i].setEnabled(false);
						break;
					}
				}
			// Buttons are added in array order, so every index-based method below refers to the
			// position in choices.
			add(_components[i]);
		}
	}

	/**
	 * Create a <code>GroupButtonPanel</code> with a particular set of
	 * choices and the default grid width.
	 */
	public GroupButtonPanel(String choices[][]) {
		this(choices,GRID_WIDTH);
	}

	/**
	 * Create a <code>JToggleButton</code>. By default, this just calls
	 * <code>new JToggleButton(label)</code>. However, this can be overridden if
	 * you need an extension of this to do someting interesting.
	 *
	 * @param label The text of the label for this button.
	 *
	 * @param action The action associated with the button.
	 */
	public JToggleButton makeButton(String label, String action) {
		JToggleButton b = new JToggleButton(label);
		b.setActionCommand(action);
		return b;
	}

	/**
	 * Enable or disable the buttons for this panel.
	 *
	 * @param x If true, we will enable this panel. If false,
	 * disable it.
	 */
	public void setEnabled(boolean x) {
		for (int i=0; i<_components.length; i++) {
			_components[i].setEnabled(x);
		}
		super.setEnabled(x);
	}

	/**
	 * Get a button contained within this panel.
	 */
	public final JToggleButton getButton(int index) {
		// An index past the end returns null; a negative index throws
		// ArrayIndexOutOfBoundsException.
		if (index < _components.length) return _components[index];
		return null;
	}

	/**
	 * Get a button contained within this panel.
	 *
	 * @param display The display name of this button.
	 *
	 * @return The button reference, or null if not found.
	 */
	public JToggleButton getButton(String display) {
		for (int i=0; i<_components.length; i++) {
			// This matches on the displayed text, and the first match wins.
			if (_components[i].getText().equals(display)) {
				return _components[i];
			}
		}

		return null;
	}

	/**
	 * Return the index of the first selected button of this panel, or -1.
	 */
	public int getSelected() {
		for (int i=0; i<_components.length; i++) {
			if (_components[i].isSelected()) return i;
		}

		return -1;
	}

	public final void setSelected(int index) {
		if (index < _components.length) {
			// Other buttons are left as they are, and an index past the end is ignored.
			_components[index].setSelected(true);
		}
	}

    /**
     * Set the button defined by the button label, <code>btnLabel</code>, selected.
     * @param btnLabel The label for the button to be selected.
     */
    public final void setSelected (String btnLabel) {
        for (int i=0; i<_components.length; i++) {
			// There is no break, so every button with this label gets selected.
			if (_components[i].getText().equals(btnLabel)) { setSelected(i); }
		}
    }

	/**
	 * Clear all button selections within this panel.
	 */
	public void clearSelection() {
		for (int i=0;i<_components.length;i++) {
			_components[i].setSelected(false);
		}
	}

	/**
	 * For each button within the panel, set the associated font.
	 *
	 * @param f The font to associate with each button.
	 */
	public void setFont(Font f) {
		// JPanel construction calls setFont before _components is assigned, so _components may
		// still be null here.
		if (_components != null) {
			for (int i=0;i<_components.length;i++) {
				_components[i].setFont(f);
			}
		}
	}

	/**
	 * Add a listener to monitor whether or not the value of this ButtonPanel
	 * has changed.
	 */
	public void addChangeListener(ItemListener l) {
		for (int i=0;i<_components.length;i++) {
			_components[i].addItemListener(l);
		}
	}

    /**
     * Identifies whether any of the buttons has been changed
     * @return true if any button has been changed, else false.
     */
    public boolean isChanged() {
        for (int i=0;i<_components.length;i++) {
            // This is an identity comparison: only the exact Font object returned by getChangeFont
            // counts, not an equal copy.
            if (_components[i].getFont() == ChangedCellRenderer.getChangeFont()) { return true; }
        }
        return false;
    }
}
