/*
 * Edits a table cell holding an SnmpIdList by opening a separate IdNameListEditor dialog instead
 * of an in-cell component. The choices come from an IdNameList, built either from SNMP variables
 * read through Discover's session or from a given IdName array. getTableCellEditorComponent
 * creates the dialog once, reuses it afterwards and passes the cell along as context. The dialog
 * calls back through idNameListEditorCB, which writes the chosen ids into the table model saved
 * when the edit began. updateIdList and refreshIdNameListCB push the current list into an existing
 * dialog.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Edition of a list of indices taken from a table in a remote
 * SNMP managed device.
 * Variables defining the index and name make up the table are specified
 * at instantiation time. 
 *
 */ 

public class DMIdListCellEditor extends DefaultCellEditor 
	implements IdNameListEditorIf {
	    
	/**
	 * Model of the table last edited, set only in getTableCellEditorComponent, so the callbacks
	 * need an edit to have started first.
	 */
	KTableModel		_model;
	
	protected JFrame 	_owner;
	IdNameList		_idNameList;
	/**
	 * Null until the first edit creates the dialog, which is then reused; closeCellEditor and
	 * updateIdList check for null.
	 */
	IdNameListEditor 	_editor;
		
	public DMIdListCellEditor(JFrame owner, String indexVar, String nameVar) {
		// The text field only satisfies DefaultCellEditor's constructor, because
		// getTableCellEditorComponent returns null and editing happens in the dialog.
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(Discover.getSession(), indexVar, nameVar);

		_editor = null;
	}
	
	public DMIdListCellEditor(JFrame owner, String indexVar, String nameVar, 
		String descrVar) {
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(Discover.getSession(), 
			indexVar, nameVar, descrVar);
		_editor = null;
	}
	
	public DMIdListCellEditor(JFrame owner, String indexVar, String nameVar, 
		String descrVar, boolean group) {
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(Discover.getSession(), 
			indexVar, nameVar, descrVar, group);
		_editor = null;
	}
	
	public DMIdListCellEditor(JFrame owner, String indexVar, String vars[]) {
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(Discover.getSession(), 
			indexVar, vars);
		_editor = null;
	}
	
	public DMIdListCellEditor(JFrame owner, String indexVar, String vars[],
		boolean group) {
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(Discover.getSession(), 
			indexVar, vars, group);
		_editor = null;
	}
	
	public DMIdListCellEditor(JFrame owner, IdName idList[]) {
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(idList);
		_editor = null;
	}
	
	public DMIdListCellEditor(JFrame owner, IdName idList[], boolean group) {
		super(new JTextField());
		_owner = owner;
		_idNameList = new IdNameList(idList, group);
		_editor = null;
	}
	
	/**
	 * _editor is not reset to null here, so a later edit reuses this same dialog object.
	 */
	public void closeCellEditor() {
		if ( _editor != null ) 
			_editor.dispose();
	}

	public IdName[] getIdList() {
		return _idNameList.getIdNames();
	}
	
	protected KTableModel getModel() {
		return _model;
	}

	public Component getTableCellEditorComponent(
		JTable table, Object value, boolean isSelected, int row, int col) {

		// The cast requires the table's model to be a KTableModel, and the callbacks later write
		// back into it.
		_model = (KTableModel) table.getModel();

		if (_editor == null) {
			_editor = new IdNameListEditor( 
				_owner, _idNameList );		
			_editor.setTarget(this);
			// The title comes from the column of the first edit, and later edits in other columns
			// keep it.
			_editor.setTitle( _model.getHeaders()[col] );
			
		}
		// The cell value must be an SnmpIdList, and its string form tells the dialog which entries
		// start selected.
		String selected = ((SnmpIdList) _model.getValueAt(row, col)).toString();
		_editor.setSelected( selected );
		// This Cell comes back as the callback's context, and its row and column say where the
		// result goes.
		_editor.setContext( new Cell( row, col ));
		// Hook called after the cell context is set, so a subclass can adjust the dialog for each
		// cell.
		setContext( _editor, row, col );
		// The cell's top-left corner is converted to a screen point, with the dialog's size passed
		// to DialogUtil for the placement.
		Rectangle bounds = table.getCellRect( row, col, false );
		_editor.setLocation(
			DialogUtil.getPointOnScreen( 
				new Point(bounds.x, bounds.y), table, _editor.getSize()));
		_editor.setVisible(true);
		// Returning null gives the table no in-cell component, so the value changes only through
		// the callback.
		return null;
	}

	public void idNameListEditorCB( SnmpIdList selected, Object context) {

		// Writes through _model, so the result lands in the table from the most recent edit.
		_model.setValueAt( selected, 
			((Cell) context)._row, ((Cell) context)._col);
	}

	/** The editor's Ok: its selected list positions, as the ids of those entries. */
	public void idNameListEditorCB( int selections[], Object context) {
		// Example: selections {0, 2} over entries with ids 5, 7 and 9 give ids {5, 9}. The
		// positions index the current _idNameList, so they must match the list the dialog shows.
		IdName idNames[] = _idNameList.getIdNames();
		int ids[] = new int[selections.length];
		for (int i = 0; i < selections.length; i++)
			ids[i] = idNames[selections[i]]._id;
		idNameListEditorCB( new SnmpIdList( SnmpIdList.valueOf( ids )), context);
	}

	/** The editor's Refresh: shows the list again, as updateIdList last set it. */
	public void refreshIdNameListCB() {
		// There is no null check, so this works only once the dialog exists, as it does when the
		// dialog itself calls back.
		_editor.updateDataList(_idNameList);
	}

	/** allow subclass to set information on the editor / context */
	protected void setContext(IdNameListEditor e, int row, int col) {}

	public void updateIdList(String indexVar, String nameVar) {
		// Each overload replaces the list whole, taking the same arguments as a constructor. If no
		// dialog exists yet, the first edit picks up the new list.
		_idNameList = new IdNameList(Discover.getSession(), indexVar, nameVar);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}

	public void updateIdList(String indexVar, String nameVar, String descrVar) {
		_idNameList = new IdNameList(
			Discover.getSession(), indexVar, nameVar, descrVar);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}
	
	public void updateIdList
		(String indexVar, String nameVar, String descrVar, boolean group) {
		_idNameList = new IdNameList(
			Discover.getSession(), indexVar, nameVar, descrVar, group);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}
	
	public void updateIdList(String indexVar, String vars[]) {
		_idNameList = new IdNameList(
			Discover.getSession(), indexVar, vars);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}

	public void updateIdList(String indexVar, String vars[], boolean group) {

		_idNameList = new IdNameList(
			Discover.getSession(), indexVar, vars, group);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}
	
	public void updateIdList(IdName idNames[]) {
		_idNameList = new IdNameList(idNames);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}

	public void updateIdList(IdName idNames[], boolean group) {
		_idNameList = new IdNameList(idNames, group);
		if (_editor != null)
			_editor.updateDataList(_idNameList);
	}

}
