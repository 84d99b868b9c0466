/*
 * Adds a warning to the Apply action of the ACT pattern table. Before the changes are inspected,
 * any cell still being edited is committed. If a changed cell lies in the base, offset or length
 * column, a warning says that ACEs using patterns under this ACT are disabled. The warning doesn't
 * cancel anything: every event, Apply included, still goes to EditTable.actionPerformed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.table.TableCellEditor;

public class PrActPatternTable extends EditTable {

    /**
     * Static column indexes are shared by all instances and are rewritten by each constructor
     * call.
     */
    static int _actId;
    static int _index;
    static int _base;
    static int _offset;
    static int _length;

    public PrActPatternTable(String[] mibNames, DMDialog parent) {
        super(mibNames, parent);
        _actId = getVarIndex("rcPrFilterActPatternActId");
        _index = getVarIndex("rcPrFilterActPatternIndex");
        _base = getVarIndex("rcPrFilterActPatternBase");
        _offset = getVarIndex("rcPrFilterActPatternOffset");
        _length = getVarIndex("rcPrFilterActPatternLength");
    }

    public void actionPerformed(ActionEvent evt) {

        String actionCmd = ((JButton)evt.getSource()).getActionCommand();
        // Only the first character of the action command is tested, and only 'A' (Apply) gets
        // extra handling here.
        char actionChar = actionCmd.charAt(0);

	if (actionChar == 'A' ) {
        	Array arr;
        	Cell cell;
		boolean found = false;

        	// Stopping the editor first commits a value still being typed, so it is in the model
        	// before the changed cells are read.
        	if (_table.isEditing()) {
            		// objectClass is loaded once through classForName and cached, and resolves to
            		// the Object class.
            		TableCellEditor cellEditor = _table.getDefaultEditor((objectClass == null) ? (objectClass = classForName("java.lang.Object")) : objectClass);
            		cellEditor.stopCellEditing();
        	}
	
        	if (_tableModel.isChanged() ) {
			arr = _tableModel.getChanged();
        		for(int i=0; i < arr.size(); i++){
                		cell = (Cell)arr.elementAt(i);

                		// The loop stops at the first changed cell in a pattern column; changes to
                		// any other column don't trigger the warning.
                		if (cell._col == _base)  {
					found = true;
					break;
				} else if (cell._col == _offset) {
					found = true;
					break;
				} else if (cell._col == _length) {
					found = true;
					break;
				}
			}

		   	if (found ) {
					JOptionPane.showMessageDialog(null,
"Warning: All ACE entries with pattern configured under this ACT are disabled.\nPlease reconfigure and re-enable these ACEs.",
					"Warning", JOptionPane.WARNING_MESSAGE);

	     		}	
		}
	}
       	super.actionPerformed(evt);
    }
    static Class objectClass;  
   /**
    * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers don't need to handle a
    * checked exception.
    */
   static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

 }
