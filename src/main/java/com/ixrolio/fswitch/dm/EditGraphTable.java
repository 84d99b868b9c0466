/*
 * Adds a "Graph..." button to an edit table that opens a graph dialog for the selected row. The
 * setters store the dialog action method, the title text and how the title is built, and
 * actionPerformed reads them at click time, so they must be set before the button is pressed.
 * Selection changes enable the button only while a row is selected. A click passes the row's index
 * to DialogListener and titles the returned dialog.
 */
package com.ixrolio.fswitch.dm;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class EditGraphTable extends EditTable {
	String _method		 = "";
	String _title 		 = "";		// used in the graph dialog title
	boolean _isIfIndex   = false;
	int[] _titleColumns  = null;
	JButton []_button;
	/**
	 * The title appends at most _indexCount index parts starting at _beginIndex: for index
	 * {3,7,2}, begin 1 and count 1 give "7".
	 */
	int _indexCount = 10;
	int _beginIndex = 0;

	public EditGraphTable(String[] objList, DMDialog dialog) {
		this(objList, dialog, null);
	}

	/** The dialog is set later, by DMDialog.setAttr. */
	public EditGraphTable(String[] objList) {
		super(objList);
	}

    public EditGraphTable(String[] objList, DMDialog dialog, LicenseBit[] licVars) {
		super(objList, dialog, licVars);
    }

	public void setDialogActionMethod(String method) {
		_method = method;
	}

	public void setDialogTitle(String title) {
		_title = title;
	}

	public void setIdxParm(int beginIndex, int indexCount) {
		_indexCount = indexCount; 
		_beginIndex = beginIndex;
	}

	public void setTitleColumns(int[] columns) {
		_titleColumns = columns;
	}

	public void setIfIndexToName(boolean isIfIndex) {
		_isIfIndex = isIfIndex;
	}

    public void buildButtons() {
		// Until this sets _button, valueChanged and actionPerformed find it null and hand every
		// event to the superclass.
		_button = createCustomButtons(new String[] { "Graph..." }, this);
		super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent lse) {
        // Toggle controlled buttons.
        if ((_button != null) && (_button.length > 0))
			_button[0].setEnabled(!((DefaultListSelectionModel)lse.getSource()).isSelectionEmpty());
		super.valueChanged(lse);	
    }

	public void actionPerformed(ActionEvent ae) {
		// first check for graph request.
		if( ( _button !=null)&&(_button.length > 0)&& (ae.getSource() == _button[0])){
			int row = _table.getSelectedRow();
			if( row == -1)
				return;

			int[] index = getIndex(_table.getSelectedRow());
			// The title is only built when a dialog comes back; a null result leaves nothing more
			// to do.
			DMDialog dialog = DialogListener.getInstance().dialogAction(_method, index, null, getSession());
			if(dialog != null) {
				int idx = _beginIndex;
				String title  = Discover.getDeviceName() + " - " + _title + " ";
				if( _titleColumns!= null) {
					// When title columns are set, the selected row's cell values joined by dots
					// take the place of the index parts.
					title += getValueAt(row, _titleColumns[0]).toString();
					for(int i =1; i < _titleColumns.length; i++) 
						title += "." + getValueAt(row, _titleColumns[i]).toString();
				} else {
					if(_isIfIndex) 
						title += Discover.getRoot().ifIndexToName(index[idx++]);
					else
						title += index[idx++];

					for(int i = idx; (i < index.length) && (i < _beginIndex + _indexCount); i++)
						title +=  "." + index[i];
				}
				dialog.setTitle(title);
			}
		}
		else
			super.actionPerformed(ae);
	}
}
