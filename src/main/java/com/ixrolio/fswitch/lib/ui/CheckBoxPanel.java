package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/**
 *	A panel of check boxes used to select among a list of items.
 *	If the first label is "none" (with value 0), selecting it deselects
 *	all other check boxes. If the last label is "all" or "any", selecting
 *	it selects all other enabled check boxes.
 */
public class CheckBoxPanel extends GroupButtonPanel implements ActionListener {

	/**
	 * Constructs a panel of check boxes used to select among a list of items.
	 * @param labels a list of labels to show for each check box.
	 * @param width number of checkboxes per line
	 */
	public CheckBoxPanel (String[] labels, int width) {
		this(labels, width, null );
	}

	/**
	 * Constructs a panel of check boxes used to select among a list of items.
	 * @param labels a list of labels to show for each check box.
	 * @param width number of checkboxes per line
	 * @param title title to display on panel
	 */
	public CheckBoxPanel (String[] labels, int width, String title) {
		// call the GroupButton class
		super(labels, width, title);
	}

	/**
	 * Constructs a panel of check boxes used to select among a list of items.
	 * @param labels a list of labels to show for each check box.
	 */
	public CheckBoxPanel (String[] labels) {
		this(labels, null );
	}

	/**
	 * Constructs a panel of check boxes used to select among a list of items.
	 * @param labels a list of labels to show for each check box.
	 * @param title title to display on panel
	 */
	public CheckBoxPanel (String[] labels, String title) {
	    super(labels, title);

	}

	/**
	 * Constructs a panel of check boxes from {label, action command} pairs.
	 * @param choices label and action command of each check box
	 * @param width number of checkboxes per line
	 */
	public CheckBoxPanel (String[][] choices, int width) {
		super(choices, width);
	}

	public CheckBoxPanel (String[][] choices) {
		super(choices);
	}

	public CheckBoxPanel (String[][] choices, int[] values, String[] grayoutChoices, int width) {
		super(choices, grayoutChoices, width);
		if (values[0] == 0 && choices[0][0].compareTo("none") == 0) _none = true;
		if (choices[choices.length-1][0].compareTo("all") == 0 || choices[choices.length-1][0].compareTo("any") == 0) _all = true;
		if (_none || _all) for (int i = 0; i < _components.length; i++) _components[i].addActionListener(this);
	}

	/**
	 * Field initializers run after super() returns. The label-only constructors leave both flags
	 * false and attach no listener.
	 */
	boolean _none =false;
	boolean _all =false;



	/**
	 * Constructs a panel of check boxes, with the given labels
	 * for each check box.
	 * @param aSelections labels of the checkboxes
	 * @param aSizes values of the checkboxes
	 * @param width number of checkboxes per line
	 */
	public CheckBoxPanel (String[] aSelections, int[] aSizes, int width) {
		this ( aSelections, aSizes, null, width, null);
	}

	/**
	 * Constructs a labelled panel of checkboxes
	 * @param aSelections labels of the checkboxes
	 * @param aSizes values of the checkboxes
	 * @param width number of checkboxes per line
	 * @param title title to print atop checkboxes
	 */
	public CheckBoxPanel (String[] aSelections, int[] aSizes, int width, String title) {
		this (  aSelections, aSizes, null, width, title);
	}

	/**
	 * Constructs a panel of check boxes, with the given labels
	 * for each check box.
	 * @param aSelections labels of the checkboxes
	 * @param aSizes values of the checkboxes
	 * @param aTextLabels text label to atop columns of checkboxes
	 * @param width number of checkboxes per line
	 */
	public CheckBoxPanel(String[] aSelections, int[] aSizes, String[] aTextLabels, int width){
		this ( aSelections, aSizes, aTextLabels, width, null);
	}

	/**
	 * Constructs a panel of check boxes, with the given labels
	 * for each check box.
	 * @param aSelections labels of the checkboxes
	 * @param aSizes values of the checkboxes
	 * @param aTextLabels text label to atop columns of checkboxes.
	 * @param width number of checkboxes per line
	 * @param title title to print atop checkboxes
	 */
	public CheckBoxPanel (String[] aSelections, int[] aSizes, String[] aTextLabels, int width, String title)
	{
		super(aSelections, aTextLabels, width, title);

		// "none" needs both value 0 and the exact label. "all" and "any" are matched by label
		// alone and must be the last entry. aSizes must have at least one element.
		if (aSizes[0] == 0 &&
		aSelections[0].compareTo("none") == 0)
		{
			_none = true;
		}

		if (aSelections[aSelections.length - 1].compareTo("all") == 0 ||
		aSelections[aSelections.length - 1].compareTo("any") == 0)
		{
			_all = true;
		}

		// Without a none/all entry no listener is attached, and the boxes toggle independently.
		if (_none || _all)
		{
			for(int idx = 0; idx < _components.length; idx++)
			{
		  		// Add the event listener made for this bank
		    	_components[idx].addActionListener(this);
			}
		}

	}



	  /**
   * Catches any selections and deselections, and
   * manages the state of corresponding checkboxes
   */
  public void actionPerformed(ActionEvent event)
  {
    // Get the toggle button so we can set its condition
    JToggleButton button = (JToggleButton)event.getSource();

    // Get the command name of the button so we know which one this is
    String command = button.getActionCommand();
    // This is the state after the click has already toggled the box.
    boolean isSelected = button.isSelected();

    // If none of any kind is selected, unselect all other buttons
    if( command.compareTo( "none" ) == 0 )
    {
      // If the button is active, disable all others
      if(isSelected)
      {
        // Deselect all other buttons in this group
        for(int idx = 1; idx < _components.length; idx++)
        {
          // The "none" box is taken to be at index 0, so the loop starts at 1.
          _components[ idx ].setSelected( false );
        }
      }
    }
    // If All or Any are selected, select all others
    else if ( (command.compareTo( "all" ) == 0) ||
    		  (command.compareTo( "any" ) == 0) )
  	{
      // If the button is active, enable all others
      if (isSelected)
      {
      	// The loop stops before the last index, so the all/any box itself stays selected. Disabled
      	// boxes are forced off rather than left as they were.
      	int idx = 0;

      	// If "NONE" is in the list, start with second item
      	if (_none)
      	{
      		idx++;

	        _components[ 0 ].setSelected( false );
      	}

        // Select all other buttons in this group
        for(; idx < (_components.length - 1); idx++)
        {
        	if( _components[ idx ].isEnabled() )
        	{
          		_components[ idx ].setSelected( true );
        	}
        	else
        	{
          		_components[ idx ].setSelected( false );
        	}
        }
      }
    }
    else // This is a selection
    {
      // If we are selecting something, we may have to deselect
      // ALL or NONE
      if( isSelected )
      {
        // If this board can be none/all, then deselect it
        if( _none )
        {
        	// Picking an ordinary box clears "none". Clearing one clears "all"/"any", because not
        	// everything is selected any more.
        	_components[ 0 ].setSelected( false );
        }
      }
      else // We are unselecting something
      {
        // If this board can be none/all, then deselect it
        if( _all )
        {
        	_components[ (_components.length - 1)].setSelected( false );
        }
      }
    }
  }

   /**
   * subclass creation of JToggleButton * @param label
   */
  public JToggleButton makeButton(String label)
  {
    // Each button is a JCheckBox, so several can be selected at once.
    return new JCheckBox(label);
  }

  /**
   * Returns a list of all of the selected buttons
   */
  public int[] getSelections()
  {
  	// The first pass counts so the array is sized exactly. Indices come in ascending order and
  	// include the none/all boxes; for example, boxes 1 and 3 checked gives {1, 3}.
  	int count = 0;

  	for(int idx=0; idx < _components.length; idx++)
  	{
  		if ( _components[ idx ].isSelected() )
  		{
  			count++;
  		}
  	}

  	int [] selections = new int[ count ];

  	int n = 0;

  	for(int idx=0; idx < _components.length; idx++)
  	{
  		if( _components[ idx ].isSelected() )
  		{
  			selections[ n ] = idx;
  			n++;
  		}
  	}

 	return ( selections );
  }

    /**
   * Returns a list of all of the selected buttons
   */
  public Array getSelectedList()
  {
  	// Same indices as getSelections, boxed as Integer.
  	Array aList = new Array();

  	for(int idx=0; idx < _components.length; idx++)
  	{
  		if( _components[ idx ].isSelected() )
  		{
  			aList.addElement(new Integer(idx));
  		}
  	}

  	return (aList);
  }

 /**
   * Set the font for a button in the array of Groupbuttons
   */
  public void setFont( JToggleButton button, Font font )
  {
    // Only a button that is one of this panel's components gets the font. A null _components is
    // tolerated.
    if( _components != null)
    {
      for( int idx=0; idx < _components.length; idx++ )
      {
        if( button.equals( _components[ idx ] ) )
        {
          _components[ idx ].setFont( font );
        }
      }
    }
  }

}// CheckBoxPanel
