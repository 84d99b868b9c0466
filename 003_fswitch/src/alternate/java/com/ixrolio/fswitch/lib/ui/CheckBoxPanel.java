package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/**
 * CheckBoxPanel implements a panel of check boxes. The user interface
 * component used here is a set of JCheckBoxes.
 * @see javax.swing.JCheckBox
 */
public class CheckBoxPanel extends GroupButtonPanel {
  /**
   * Constructor. The choices items are put in a single column.
   */
  public CheckBoxPanel(String [] choices) {
    super(choices);
  }

  /**
   * Constructor. The choices items are arranged according to the
   * number of columns specified.
   */
  public CheckBoxPanel(String [] choices, int columns) {
    super(choices, columns);
  }

  /**
   * Return the selected index(es) in an Array object.
   */
  public Array getSelectedList() {
    // Indices are boxed as Integers in ascending order, and the result is empty if nothing is
    // selected.
    Array a = new Array();
    for (int i = 0; i < _components.length; i++) {
      if (_components[i].isSelected()) {
        a.addElement(new Integer(i)); 
      }
    }
    return a;
  }

  /**
   * Return the selected index(es).
   */
  public int[] getSelections() {
    // The first pass counts the selections so the array is sized exactly. For example, boxes 0 and
    // 2 of 3 selected gives {0, 2}.
    int count = 0;
    for (int i = 0; i < _components.length; i++) {
      if (_components[i].isSelected()) {
        count++;
      }
    }
    int [] ret = new int[count];
    for (int i = 0, j = 0; i < _components.length; i++) {
      if (_components[i].isSelected()) {
        ret[j++]=i;
      }
    }
    return ret;
  }

  /**
   * Creates a JCheckBox.
   * @param name the JCheckBox's name.
   */
  public JToggleButton makeButton(String name) {
    // Supplies the JCheckBox type for each choice.
    return new JCheckBox(name);
  }
}
