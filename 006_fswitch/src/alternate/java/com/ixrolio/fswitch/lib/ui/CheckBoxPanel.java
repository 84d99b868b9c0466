/*
 * Reports which check boxes in the group are selected, giving their positions either as an Array
 * of Integer objects or as an int array, and sets the font on one button of the group.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class CheckBoxPanel extends GroupButtonPanel {
    public CheckBoxPanel(String[] b) {
	super(b);
    }

    public CheckBoxPanel(String[] b, int layout) {
	super(b, layout);
    }

    /*
     * answer an Array of selected items.
     */
    public Array getSelectedList() {
	Array l = new Array();
	for (int i = 0; i < _components.length; i++) {
	    if (_components[i].isSelected()) {
		l.addElement(new Integer(i));
	    }
	}
	return l;
    }

    /*
     * answer an int array of the indicies of selected items.
     */
    public int[] getSelections() {
	// Counts the selected boxes first so the result array is exactly that size, then fills it in
	// order; for example, with boxes 0 and 2 of three selected, lng is 2 and the result is {0, 2}.
	int lng = 0;
	for (int i = 0; i < _components.length; i++) {
	    if (_components[i].isSelected()) {
		lng++;
	    }
	}

	int[] a = new int[lng];
	int ndx = 0;
	for (int i = 0; i < _components.length; i++) {
	    if (_components[i].isSelected()) {
		a[ndx++] = i;
	    }
	}

	return a;
    }

    public JToggleButton makeButton(String caption) {
	return new JCheckBox(caption);
    }

    public void setFont(JToggleButton button, Font font) {
	if (_components == null) {
	    return;
	}
	for (int i = 0; i < _components.length; i++) {
	    // Matches by equals against each component, so a button outside the group changes no font.
	    if (button.equals(_components[i])) {
		_components[i].setFont(font);
	    }
	}
    }
}
