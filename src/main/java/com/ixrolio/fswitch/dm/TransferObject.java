package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 *    This class is used to cut/paste or drag/drop using the keyboard
 *    or the mouse.
 */
public class TransferObject extends TransferHandler
    implements ClipboardOwner{

    DMPanel _owner;
    static Class		dragDropDataClass;

    /**
     *    Creates a new instance of TransferObject
     */
    public TransferObject(DMPanel owner) {
	_owner = owner;
    }

    /**
     *    Return the owner of this handler
     */
    public DMPanel getOwner() {
	return _owner;
    }

    public void setOwner(DMPanel owner) {
	_owner = owner;
    }

    public boolean canImport(JComponent comp, DataFlavor[] transferFlavors) {
	if (_owner.isDropEnabled()) {
	    return _owner.checkDataFlavors(transferFlavors);
	} else {
	    return false;
	}
    }

    protected Transferable createTransferable(JComponent c) {
        //
	// Iterate through the table and grab any selected objects
	// and store them on the transferable object.
	//
	TransferData	transferData = new TransferData();
	int[] selectedColumns  = _owner._table.getSelectedColumns();
	int[] selectedRows  = _owner._table.getSelectedRows();

	for (int i=0; i<selectedRows.length; i++) {
	    int row = selectedRows[i];
	    for (int j=0; j<selectedColumns.length; j++) {
		int column = selectedColumns[j];
		//
		// Make sure we're not selecting an object type in an
		// edit form
		//
		if (_owner instanceof EditForm) {
		    //
		    // The first table is based on objects so ignore
		    //
		    if (column==0) {
			continue;
		    }

		    // In an EditForm, table column 0 holds object names, so _vars and _mibNodes run one
		    // behind the table column; getValueAt below adds the 1 back.
		    column--;
		}
		if (_owner._vars[column].equals("-")) {
		    //
		    // We may be in a table that has objects across the top
		    //
		    continue;
		}
		if (_owner.isEditable(_owner._mibNodes[column]) ||
		    _owner._mibNodes[column].isIndex()) {
		    DataFlavor dragLocalFlavor = null;
		    // The flavor's human-presentable name is the variable name; importData reads it back
		    // to find the target column, so both sides must use _vars entries.
		    dragLocalFlavor = new DataFlavor(
			(dragDropDataClass==null) ?
			(dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) :
			dragDropDataClass, _owner._vars[column]);
		    //
		    // First add the object flavor
		    //
		    DragDropData dragDropData = new DragDropData(
			_owner._vars[column], _owner.getValueAt(row, (_owner instanceof EditForm ? column+1 : column)), 
			_owner._mibNodes[column], _owner.getIndex(row), true, row, column);
		    transferData.addTransferData(dragLocalFlavor, dragDropData);
		    //
		    // Then add the string flavor
		    //
		    dragDropData = new DragDropData(_owner._vars[column], 
			_owner.getValueAt(row, (_owner instanceof EditForm ? column+1 : column)).toString(), 
			_owner._mibNodes[column], _owner.getIndex(row), true, row, column);
		    transferData.addTransferData(DataFlavor.stringFlavor, dragDropData);
		} else {
		    DragDropData dragDropData = new DragDropData(
			    _owner._vars[column], _owner.getValueAt(row, (_owner instanceof EditForm ? column+1 : column)).toString(), 
			    _owner._mibNodes[column], _owner.getIndex(row), true, row, column);
		    transferData.addTransferData(DataFlavor.stringFlavor, dragDropData);
		}
	    }

	    //
	    // Make sure all the indices are captured as well
	    //
	    for (int j = 0; j < _owner._mibNodes.length; j++) {
		boolean alreadySelected = false;
		for (int k=0; k<selectedColumns.length; k++) {
		    if (selectedColumns[k]==(_owner instanceof EditForm ? j+1 : j)) {
			//
			// We already selected this one
			//
			alreadySelected = true;
			break;
		    }
		}
		//
		// If not already selected and is an index selection
		// add it to selected objects
		//
		if (alreadySelected==false && _owner._mibNodes[j] != null  &&
		    _owner._mibNodes[j].isIndex()) {
		    DataFlavor dragLocalFlavor = null;
		    dragLocalFlavor = new DataFlavor(
                        (dragDropDataClass==null) ?
                        (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) :
                        dragDropDataClass, _owner._vars[j]);
		    //
		    // First add the object flavor
		    //
		    DragDropData dragDropData = new DragDropData(
			_owner._vars[j], _owner.getValueAt(row, (_owner instanceof EditForm ? j+1 : j)),
			_owner._mibNodes[j], _owner.getIndex(row), true, row, (_owner instanceof EditForm ? j+1 : j));
		    transferData.addTransferData(dragLocalFlavor, dragDropData);
		    //
		    // Then add the string flavor
		    //
		    dragDropData = new DragDropData(_owner._vars[j],
		       	_owner.getValueAt(row, (_owner instanceof EditForm ? j+1 : j)).toString(),
			_owner._mibNodes[j], _owner.getIndex(row),true, row, (_owner instanceof EditForm ? j+1 : j));
		    transferData.addTransferData(DataFlavor.stringFlavor, dragDropData);
		}
	    }
	}
	// With no rows or columns selected nothing was added; returning null starts no transfer and
	// leaves startDrag unset.
	if (selectedColumns == null || selectedRows == null || selectedColumns.length <= 0 ||
	    selectedRows.length <= 0) {
	    return null;
	} else {
	    // Marks this panel as the drag source so importData rejects a drop onto the same panel;
	    // exportDone or lostOwnership clears it.
	    _owner.startDrag();
	    return transferData;
	}
    }

    /**
     *    Return the kind of action to be performed. This a copy
     *    of the data and hence we return a COPY action.
     */
    public int getSourceActions(JComponent c) {
	return COPY;
    }

    /**
     *	Import a transferable
     */
    public boolean importData(JComponent comp, Transferable transferable) {

	//
	// If we're dragging on the same canvas then ignore.
	//
	if (_owner.isStartDrag()) {
	    return false;
	}

	DataFlavor dragLocalFlavor = null;
	//
	// First check to see if we're pasting from a snmp canvas
	//
	boolean localVar = false;
	// Only this panel's own variable flavors count; a transferable with just stringFlavor is
	// refused.
	for (int i = 0; i < _owner._vars.length; i++) {
	    dragLocalFlavor = new DataFlavor(
                (dragDropDataClass==null) ?
                (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) :
                dragDropDataClass, _owner._vars[i]);
	    if (transferable.isDataFlavorSupported(dragLocalFlavor) && localVar==false) {
		localVar = true;
		break;
	    }
	}
	if (localVar) {
	    boolean converted = true;
	    DataFlavor[] flavors = transferable.getTransferDataFlavors();
	    for (int j=0; j < flavors.length; j++) {
		Object obj = null;
		try {
		    obj = transferable.getTransferData(flavors[j]);
		    // String data is skipped; only the object flavor's Vector of DragDropData is applied.
		    if (obj instanceof String) {
			continue;
		    }
		} catch (IOException ioe) {
		    continue;
		} catch (UnsupportedFlavorException ufe) {
		    continue;
		}
		Vector data = (Vector)obj;
		for (int k=0; k<data.size(); k++) {
		    try {
			DragDropData dragDropData = (DragDropData)data.elementAt(k);
			int column = -1;
			int row = -1;
			String var = flavors[j].getHumanPresentableName();
			for (int i = 0; i < _owner._vars.length; i++) {
			    if (_owner._vars[i].equals(var)) {
				column = i;
				if (_owner instanceof EditForm) {
				    column++;
				}
				break;
			    }
			}
			if (column == -1) {
			    //
			    // Couldn't find var
			    //
			    continue;
			}
			//
			// Get the rows from the table and make sure
			// we have the indicies
			//
			int rows[] = null;
			if (_owner instanceof EditTable) {
			    // rows[0] is the matching row or -1. When it is -1, rows[1] is where the new row
			    // goes in _realData, with -1 meaning the front.
			    rows = _owner.findRowInTable(((EditTable)_owner)._realData, dragDropData.getIndex(), false);
			} else {
			    rows = _owner.findRowInTable(_owner._data, dragDropData.getIndex(), false);
			}
			Object cells[];
			if (rows[0] == -1) {
			    //
			    // If this is an edit table then append the
			    // data. Otherwise, don't support inserting
			    // at this time.
			    //
			    if (_owner instanceof EditTable) {
				EditTable editTable = (EditTable)_owner;
				// The size limit applies only when _maxIndex is set; once the table is full, the
				// item is dropped.
				if (editTable._maxIndex != null) {
				    int numRows = editTable._table.getModel().getRowCount();
				    if (numRows >= editTable._maxTableSize) {
					continue;
				    }
				}
				// Two slots past the variables, with the index in the last; for 3 variables the
				// array has 5 slots and the index sits in slot 4.
				Object add[] = new Object[editTable._vars.length+2];
				//
				// Last variable is the index
				//
				add[editTable._vars.length+1] = dragDropData.getIndex();
				if (rows[1] == -1) {
				    // _realData keeps the new row at its found position, while _data always
				    // appends, so the displayed row is always the last one.
				    editTable._realData.insertElementAt(add,0);
				    editTable._data.addElement(add);
				    row = editTable._data.size()-1;
				} else {
				    if (rows[1] == editTable._data.size()-1) {
					editTable._realData.addElement(add);
				    } else {
					editTable._realData.insertElementAt(add, rows[1]+1);
				    }
				    editTable._data.addElement(add);
				    row = editTable._data.size()-1;
				} 
				editTable._tableModel.fireTableRowsInserted(row, row);
				// Re-evaluated after the insert so the 'I' button turns off as soon as the table
				// reaches _maxTableSize.
				if (editTable._maxIndex != null) {
				    int numRows = editTable._table.getModel().getRowCount();
				    if (numRows >= editTable._maxTableSize) {
					editTable.enableButton('I', false);
				    } else {
					editTable.enableButton('I', true);
				    }
				}
				cells = add;
			    } else {
				continue;
			    }
			} else {
			    // An EditTable takes the cells from _realData but the row from _data, because the
			    // two vectors can order rows differently. If the index is missing from _data, row
			    // is -1 and no refresh happens.
			    if (_owner instanceof EditTable) {
				EditTable editTable = (EditTable)_owner;
				//
				// Get the cells from the real data
				//
				row = rows[0];
				cells = (Object[])editTable._realData.elementAt(row);
				//
				// Find the row in user table
				//
				rows = editTable.findRowInTable(editTable._data, dragDropData.getIndex(), false);
				row = rows[0];
			    } else {
				row = rows[0];
				cells = (Object[])_owner._data.elementAt(row);
			    }
			}
			Object value = ((DragDropData)data.elementAt(k)).getData();
			SnmpVar tempVar = null;
			// The value may be an SnmpVar, an SnmpVarFormat or anything else, which is parsed from
			// its string. The parser takes a variable index, hence column-1 in an EditForm.
			if (value instanceof SnmpVar) {
			    tempVar = (SnmpVar)value;
			} else if (value instanceof SnmpVarFormat) {
			    tempVar = ((SnmpVarFormat)value).getSnmpVar();
			} else {
			    if (_owner instanceof EditForm) {
				tempVar = _owner.getSnmpVarFromString(value.toString(), column-1, dragDropData.getMibNode());
			    } else {
				tempVar = _owner.getSnmpVarFromString(value.toString(), column, dragDropData.getMibNode());
			    }
			}
			cells[column] = _owner.toCell(dragDropData.getMibNode(), tempVar, var);
			//
			// Mark non-index cells as changed and refresh the row
			//
			if (row != -1) {
			    // Index cells are written but never marked changed.
			    if (_owner._mibNodes[(_owner instanceof EditForm ? column-1 : column)].isIndex() == false) {
				_owner._tableModel.setChanged(row, column);
			    }
			    _owner._tableModel.fireTableRowsUpdated(row, row);
			}
		    } catch (SnmpException me) {
			converted = false;
		    }
		}
	    }
	    // False when an item could not be converted; the other items are still applied.
	    return converted;
	}
	return false;
    }

    /**
     * This is called when a drag and drop has been completed.
     */
    protected void exportDone(JComponent source, Transferable data, int action) {
	_owner.endDrag();
    }

    /**
     * This is called when a cut and paste occurs and the transferable has
     * left the clipboard.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
	_owner.endDrag();
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
