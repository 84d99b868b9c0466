package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * This creates a group of Radio buttons in a panel.
 *
 * @see ButtonPanel
 * <p>The following is the representation of the border line
 * result when the constructor is specified:
 * <p><img src="../../../../resources/images/ButtonPanel.jpg" align="left" width="618" height="141" border="0">
 */
public class RadioButtonPanel extends GroupButtonPanel
{
    /**
     * The group keeps at most one of the panel's buttons selected.
     */
    ButtonGroup _bg =  new ButtonGroup();
  

    /**
     * This construtor is used while creating a titled border panel.
     * of the component.
     *
     * @param labels        Array of String containing the labels of
     *                         the radio buttons in two columns of data.
     *                         labels[]         = {"label1", "action1"},
     *                               labels[1]  = {"label2", "action2"},
     *                                           ...
     *
     * @param numberColumns  Creates the specified number of columns in 
     *                          the panel.
     */
    public RadioButtonPanel(String[][] labels, int numberColumns)
    {
        super(labels, numberColumns);

        // Every button the parent stored is added to the group, making them mutually exclusive.
        for (int j=0; j<_components.length; j++)
            _bg.add(_components[j]);
    }
  

    /**
     * This construtor is used while creating a titled border panel of 
     *    the component
     *
     * @param labels    Array of String containing the labels of
     *                     the radio buttons in two columns of data.
     *                     labels[]         = {"label1", "action1"},
     *                           labels[1]  = {"label2", "action2"},
     *                                       ...
     */
    public RadioButtonPanel(String[][] labels)
    {
	// Defaults to three columns.
	this(labels,3);
    }


    /**
     * This construtor is used while creating a titled border panel of 
     *    the component
     *
     * @param labels    Array of String containing the labels of
     *                     the radio buttons in two columns of data.
     *                     labels[]         = {"label1", "action1"},
     *                           labels[1]  = {"label2", "action2"},
     *                                       ...
     *
     * @param numberColumns    Creates the specified number of columns in
     *                         the panel.
     * @param itl          add an ItemListener for selection actions
     */
    public RadioButtonPanel(String[][] labels, int numberColumns, ItemListener itl)
    {
        this(labels, numberColumns);
        addChangeListener(itl);
    }


    /**
     * The same for one label per button, which is also its action command.
     */
    public RadioButtonPanel(String[] labels, int numberColumns)
    {
        super(labels, numberColumns);
        for (int j=0; j<_components.length; j++)
            _bg.add(_components[j]);
    }

    public RadioButtonPanel(String[] labels)
    {
	this(labels,3);
    }

    public RadioButtonPanel(String[] labels, int numberColumns, ItemListener itl)
    {
        this(labels, numberColumns);
        addChangeListener(itl);
    }


    /**
     * Create a radio button.
     *
     * @param name    button label.
     * @param action button action.
     */
    public JToggleButton makeButton(String name, String action)
    {
        JRadioButton b = new JRadioButton(name);
        // The action command identifies the button apart from its label, so listeners need not
        // depend on the shown text.
        b.setActionCommand(action);
        return b;        
    }


    public void clearSelection()
    {
	// A button cannot be deselected while it stays in the group. Each one is taken out, cleared,
	// and only then added back.
	for(int i=0;i<_components.length;i++) {
	    _bg.remove(_components[i]);
	    _components[i].setSelected(false);
	}
	// Re-adding only after all are cleared leaves the group with no selection.
	for(int i=0;i<_components.length;i++) {
	    _bg.add(_components[i]);
	}
    }

  
}
