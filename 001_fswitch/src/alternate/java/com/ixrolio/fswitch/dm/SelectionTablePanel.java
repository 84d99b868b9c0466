package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * Lists table rows for the user to choose from. As rows are inserted, it preselects the rows whose
 * _columnIndex value appears in _selected.
 */
public class SelectionTablePanel extends EMSEditTable
{
	static ResourceBundle _resources = 
		ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	/**
	 * Constructor.
	 * <p>
	 * @param	vars		An array of Strings, each representing a MIB variable name
     *                      (base name) to include in a table column. They need not be
     *                      in any particular order. Must include some identifier (e.g.
     *                      6wcrVsNumEntry) and an indexing field (e.g. 6wcrVsId).
     * <p> 
	 * @param	parent		The parent window.
	 */

	public SelectionTablePanel(String[] vars, DMDialog parent, 
						       int [] selected, boolean allowMultipleSelection,
						       int columnIndex, int [] startIndex, int[] endIndex)	
	{
		super(vars, parent);
		_selected = selected;
		_allowMultipleSelection = allowMultipleSelection;
		_columnIndex = columnIndex;
		// On WSM-capable devices the walk uses index type 3.
		if (DmId.isWSMCapable(getDeviceManager()))
			setIndexType(3);
		//set start index
		if(startIndex == null)
		{
			 // When no start index is given, the walk starts from index 0.
			 int[] startDefault = new int[1];
			 startDefault[0] = 0;
			 startIndex = startDefault;
		}
		setIndex(startIndex);
		//set end index
		if(endIndex != null)
		{
			setEndIndex(endIndex);
		}   
		// With nothing to preselect, tableChanged has no matching to do.
		if (_selected == null || _selected.length == 0)
			_allSelectionsSet = true;
		enableTableFilter(true);
		

	}    	


	/**
	 * Builds the button list for this table view: a filter button and
	 * a modify button, each with its icon and tooltip strings.
	 * <p>
	 * <b>The following method is intended to be used by the base class only.
	 * Other uses are not supported.</b>
	 * <p>
	 * @return buttons in button row format
	 */
	 	
    protected Array getButtons()
    {
        Array buttons = new Array();
        Object [] filterButton = new Object[3];
        filterButton[0] = Util.loadIcon(_resources.getString("SelectionTablePanel 5"));
        filterButton[1] = _resources.getString("SelectionTablePanel 1");
        filterButton[2] = _resources.getString("SelectionTablePanel 2");
        buttons.addElement(filterButton);

        Object [] modifyButton = new Object[3];
        modifyButton[0] = Util.loadIcon("bitmaps/Edit24.gif");
        modifyButton[1] = _resources.getString("SelectionTablePanel 3");
        modifyButton[2] = _resources.getString("SelectionTablePanel 4");
        buttons.addElement(modifyButton);
        
        return buttons;
    }
        
    /**
     * Builds the table with all columns non editable and whole rows
     * selectable, so that an element can be chosen.
     */
	protected void buildTable()
	{
		super.buildTable();
		setTableWalkType(1);
		//set all columns to be non editable
		boolean [] editable = new boolean[_vars.length];
		for(int i = 0; i< _vars.length; i++)
		{
			editable[i] = false;
		}
		_tableModel.setEditable(editable);
		//set rows selection
		_table.setCellSelectionEnabled(false);
		_table.setRowSelectionAllowed(true);
		ListSelectionModel tableListener = _table.getSelectionModel();
		if (_allowMultipleSelection)
			tableListener.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		else
			tableListener.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	
   	/**
  	* Gets the base height of the table panel that should serve as the minimum dimension (not
  	* including the table's height).
   	* <p>
	* <b>The following method is used by the base class only. Other
	* uses are not supported.</b>
   	* <p>
   	* @return the minimum vertical resizing limits of the drawer.
   	*/
   	protected int getFixedPanelHeight()
   	{
     	return DIALOG_HEIGHT_WITOUT_TABLE;
   	}
   
	/** @return the screen offset of the dialog. */
	protected Point getDialogLocation()
	{
		//if navigator is alive use it and location
		if (NavFrame.isAlive() && (!_parent.isTearOff()))
		{
			return NavFrame.getInstance().getLocation();	
		}
		else
		//else use parent location
		return _parent.getLocation();
	}
	    
	    
	/**
     * On row inserts (type TableModelEvent.INSERT), selects the inserted rows
     * whose index column matches the next of the preset selections.
     * <p>
     * @param e the table change event.
	 */
    public void tableChanged(TableModelEvent e)
    { 
    	//call to super because the tableHeader column title
    	//refreshes when table is changed
		super.tableChanged(e);
		if (e != null && 
			e.getType() == TableModelEvent.INSERT)
		{
			//if all selections were set already 
			//no reason to proceed
			if (_allSelectionsSet)
				return;
			TableModel tableModel = _table.getModel();
			ListSelectionModel tableListener = _table.getSelectionModel(); 
			int firstRow = e.getFirstRow();
			int lastRow = e.getLastRow();
			// Matching walks _selected and the inserted rows together, so both must be in
			// ascending order of the index value. For example, _selected {2,5} with rows 1,2,3,5
			// selects the rows holding 2 and 5.
			for (int rowIndex =firstRow; rowIndex<=lastRow; rowIndex++)
			{
				// Every cell in _columnIndex must be an SnmpInt, or this cast fails.
				int snmpIndex = ((SnmpInt)tableModel.getValueAt(rowIndex, _columnIndex)).getValue();
				if(snmpIndex == _selected[_selectedIndex])
				{
					_selectedIndex++;
					tableListener.addSelectionInterval(rowIndex,rowIndex);
					// Once every preset value is used up, later INSERT events return before
					// matching.
					if (_selectedIndex == _selected.length )
					{
						_allSelectionsSet = true;
						return; //no need to loop anymore
					}
						
				}
				else if(snmpIndex > _selected[_selectedIndex])
				{
					//not found so increment selected index
					_selectedIndex++;
					//compare the same row again with the next preset value
					rowIndex--;
					if (_selectedIndex == _selected.length)
					{
						_allSelectionsSet = true;
						
						return; //no need to loop anymore
					}
				}		 
			}	
		}	
	}
    
    
	/**
	 * Ignores selection changes in the table.
	 * <p>
	 * @param e the selection event.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		return;	
	}
	

	
    /**
     * Handles the modify button by calling the parent dialog; other
     * commands are passed to the base class.
     * <p>
     */
    public void actionPerformed(ActionEvent e)
    {
   		// The source must be an AbstractButton with a non-empty action command. Only its first
   		// character is compared, and 'm' means modify.
   		char commandNb = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);
	   	switch(commandNb)
	   	{
	   		case 'm': 
	   			((SelectionTableDialog)_parent).modify(); 
	   			break;
	   		default:
	    		super.actionPerformed(e);
	   	}
    }
	
	/**
	 * @return the selected items int[].
	 */
	public int[] getSelectedItems()
	{
		// Returns the values in the index column, not row numbers. Returns an empty array when
		// nothing is selected.
		int [] selected = _table.getSelectedRows();
		int countIndexes = selected.length;
		int [] indexes = new int[countIndexes];
		TableModel tableModel = _table.getModel();
		for(int i=0; i< countIndexes; i++)
		{
			indexes[i] = ((SnmpInt)tableModel.getValueAt(selected[i],_columnIndex)).getValue();
		}
		return indexes;
	}
	
	/**
	 * @return the selected items as String[].
	 */
	public String[] getSelectedStrings()
	{
		int [] selected = _table.getSelectedRows();
		int countIndexes = selected.length;
		String [] indexes = new String[countIndexes];
		TableModel tableModel = _table.getModel();
		for(int i=0; i< countIndexes; i++)
		{
			// Each cell's toString is used, so strings and SnmpInt values are both accepted.
			Object obj = tableModel.getValueAt(selected[i],_columnIndex);
			
			indexes[i] = obj.toString();
		}
		return indexes;
	}
	
	/** 
	 * handle mouse click event
	 */
	
	public void mouseClicked(MouseEvent e)
	{
		handleMouseEvent(e);
	}
 	 
	
 	/** 
	 * handle mouse event; double clicks are consumed and ignored
	 */
	public void handleMouseEvent(MouseEvent e)
	{
		
		// Double clicks are consumed and never reach the base class handler.
		if (e.getClickCount() == 2)
		{
			e.consume();
		}
		else
		{
			super.handleMouseEvent(e);
		}
		
	} 
	
	
	
	/**
     * Calls the super class method updateTable() to perform the actual table
     * update. On completion, this method makes sure to reposition the dialog
     * if it has moved outside the viewable area.
	 * <p>
	 */
	protected void updateTable()
	{
		super.updateTable();
        // Runs after the base update so the new container size is used when placing the dialog
        // back on screen.
        Point p = DialogUtil.getPointOnScreen(getContainer().getLocation(), 
        		getContainer(), _parent.getSize());
        _parent.setLocation(p);
	}
	    

	//****************************************
	//*       Member Data
	//****************************************
	//contains the selections for additional selections;
	int [] _selected;
	//pointer to the last selection made;
	int _selectedIndex = 0;
	//indicates that all indexes have been selected
	boolean _allSelectionsSet=false;
	//column index to use in search on table
	int _columnIndex;
	//allow multiple items to be selected
	boolean _allowMultipleSelection;

	private static final int DIALOG_HEIGHT_WITOUT_TABLE = 90; 
}
