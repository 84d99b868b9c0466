package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.NameListEditor;
import com.ixrolio.fswitch.lib.jnm.NameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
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
 * Table cell editor for NameListEditors. Also contains utilities
 * for managing the IdNameList of the NameListEditor.
 * 
 */

public class DMNameListCellEditor extends DefaultCellEditor
    implements NameListEditorIf {

    protected JFrame     _owner;
    IdNameList           _idNameList;

    NameListEditor       _editor;
    boolean              _multiSelection = true;
    /** Constructor with single List dialog
     * @param idVar  OID suffix of object with string index.
     * @param nameVar OID suffix of object to use as name.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String nameVar) {
	super( new JTextField());
	_owner = owner;
	_idNameList = new IdNameList( Discover.getSession(),
				 idVar, nameVar );
	// The dialog is not created here; creation waits for the first edit in
	// getTableCellEditorComponent.
	_editor = null;
    }

    /** Constructor with dual List dialog
     * @param idVar  OID suffix of object with string index.
     * @param nameVar OID suffix of object to use for names on left hand list.
     * @param orderVar OID suffix of object to use for ordering on right list.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String nameVar,
				String orderVar) {
	super( new JTextField());
	_owner = owner;
	_idNameList = new IdNameList( Discover.getSession(),
				 idVar, nameVar, orderVar );
	_editor = null;
    }

    /** Constructor with single List dialog
     * @param idVar  OID suffix of object with string index.
     * @param nameVar OID suffix of object to use for names on left hand list.
     * @param orderVar OID suffix of object to use for ordering on right list.
     * @param isChoice DualListDialog only. If true, dialog is a CHOICE list
     * otherwise it is an ORDER_CHOICE list.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String nameVar,
				String orderVar, boolean isChoice) {
	// isOrdered defaults to false.
	this(owner, idVar, nameVar, orderVar, isChoice, 
	     false);
    }

    /** Constructor with single List dialog
     * @param idVar  OID suffix of object with string index.
     * @param nameVar OID suffix of object to use for names on left hand list.
     * @param orderVar OID suffix of object to use for ordering on right list.
     * @param isChoice DualListDialog only. If true, dialog is a CHOICE list
     * otherwise it is an ORDER_CHOICE list.
     * @param isOrdered DualListDialog only. If true, orderVar is used in
     * ordering the right list. Otherwise, it is not used to order the lists.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String nameVar,
				String orderVar, boolean isChoice,
				boolean isOrdered) {
	super( new JTextField());
	_owner = owner;
	_idNameList = new IdNameList( Discover.getSession(),
				 idVar, nameVar, orderVar, isChoice,
				 isOrdered );
	_editor = null;
    }

    /** Constructor with single List dialog
     * @param idVar  OID suffix of object with string index.
     * @param names OID suffix of object to use for names.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String names[]) {
	super( new JTextField());
	_owner = owner;
	_idNameList = new IdNameList( Discover.getSession(),
				 idVar, names );
	_editor = null;
    }

    /** Constructor with single List dialog
     * @param idVar  OID suffix of object with string index.
     * @param names OID suffix of object to use for names.
     * @param isChoice DualListDialog only. If true, dialog is a CHOICE list
     * otherwise it is an ORDER_CHOICE list.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String names[],
				boolean isChoice) {
	this (owner, idVar, names, isChoice, false);
    }

    /** Constructor with single List dialog
     * @param idVar  OID suffix of object with string index.
     * @param names OID suffix of object with names.
     * @param isChoice DualListDialog only. If true, dialog is a CHOICE list
     * otherwise it is an ORDER_CHOICE list.
     * @param isOrdered DualListDialog only. If true, the right list
     * is 'sorted' according to the list returned from getIdList. Otherwise,
     * the order is an arbitrary (untouched) order.
     */

    public DMNameListCellEditor(JFrame owner, String idVar, String names[],
				boolean isChoice, boolean isOrdered) {
	super( new JTextField());
	_owner = owner;
	_idNameList = new IdNameList( Discover.getSession(),
				 idVar, names, isChoice, isOrdered );
	_editor = null;
    }

    /** Constructor with single List dialog
     * @param idList List of IdName objects.
     */

    public DMNameListCellEditor( JFrame owner, IdName idList[] ) {
	super( new JTextField());
	_owner = owner;
	_idNameList = new IdNameList( idList );
	_editor = null;
    }

    /** Constructor with single List dialog
     * @param idList List of IdName objects.
     */

    public DMNameListCellEditor( JFrame owner, IdName idList[],
				boolean isChoice ) {
	this( owner, idList, isChoice, false );
    }

    /** Constructor with single List dialog
     * @param idList List of IdName objects.
     */

    public DMNameListCellEditor( JFrame owner, IdName idList[],
				boolean isChoice, boolean isOrdered ) {
	super( new JTextField());
	 _owner = owner;
	_idNameList = new IdNameList( idList, isChoice, isOrdered );
	_editor = null;
    }

    /** Cleans table cell editor (disposes protected NLE) for exit.
     */

    public void closeCellEditor() {
	// Does nothing when no edit ever opened the dialog.
	if (_editor != null) {
	    _editor.dispose();
	}
    }

    /** Returns the IdNameList used by the NameListEditor.
     */
    public IdName[]      getIdList()     
	{ return( _idNameList.getIdNames() ); }

    /** Gets the IdNameList used by the NLE dialog.
     */

    public IdNameList getIdNameList() {
	return (_idNameList);
    }

    /** The model of the KTable this belongs to.
     */

    KTableModel           _model;

    protected KTableModel getModel() { return (_model); }

    /** Implementation of method from DefaultCellEditor for installing
     * editor in the KTable.
     */

    public Component getTableCellEditorComponent( JTable table, Object value,
						  boolean isSelect,
						  int row, int col ) {
	Rectangle       bounds;
	Point           point;

	// The model is captured on every edit because nameListEditorCB later writes the chosen ids
	// through it.
	_model = (KTableModel) table.getModel();
	// The dialog is built once, on the first edit, and then reused. _multiSelection and
	// _idNameList are read here only; later changes reach the dialog through setMultipleSelection
	// and updateIdList.
	if (_editor == null) {
	    _editor = new NameListEditor(_owner, _idNameList,
					 _multiSelection );
	    _editor.setTarget( this );
	}
	
	// The cell value must be an SnmpString. A null value throws at toString.
	SnmpString val = (SnmpString) _model.getValueAt (row, col);
	_editor.setSelected( val.toString() );
	// The Cell is handed back as the callback context, so the result lands in the cell that opened
	// the dialog even if the table selection has moved since.
	_editor.setContext ( new Cell(row, col) );
	// This subclass hook runs after selection and context are set, so an override can still change
	// both.
	setContext(_editor, row, col);
	_editor.setTitle (_model.getHeaders()[col]);
	bounds = table.getCellRect (row, col, false);
	// The dialog is placed at the cell's top-left corner, adjusted by DialogUtil using the
	// dialog's size.
	point = DialogUtil.getPointOnScreen
	    (new Point (bounds.x, bounds.y), table,   
	     _editor.getSize());
	_editor.setLocation(point);
	_editor.setVisible(true);
	// No component goes into the cell. The value is edited in the NameListEditor dialog, which is
	// shown before returning and writes its result back through nameListEditorCB.
	return(null);
    }

    /** Method of NameListEditorIf called when the NLE dialog
     *  has been completed.
     * @param ids String array of ID values selected or 
     * null if dialog cancelled.
     * @param context Object passed in - Cell table editing.
     */
     
    public void nameListEditorCB(String ids[], Object context) {
	// Cancel and an empty selection are treated alike: the cell is set to the empty string.
	if (ids == null || ids.length == 0) {
	    /* Operation cancelled */
	    _model.setValueAt("", ((Cell) context)._row, 
					((Cell) context)._col);
	    return;
	}
	// Selected ids are joined with commas and no spaces, e.g. {"3","7","9"} becomes "3,7,9".
	String ret = new String (ids[0]);
	for (int i=1; i<ids.length; i++)
	    ret = ret + "," + ids[i];
	_model.setValueAt(ret, ((Cell) context)._row, 
				    ((Cell) context)._col);
    }

    /** Set any necessary context to this List dialog after 
     * initialization.
     * @param editor The NLE if needed.
     * @param row Row of table cell intereacted with
     * @param col Column of table cell intereacted with
     */

    protected void setContext ( NameListEditor editor,  int row, int col ) {}

    /** Should this field generate a multiple choice list dialog?
     * @param flag True for multiple selection allowed.
     */

    public void setMultipleSelection( boolean flag ) {
	_multiSelection = flag;
	// With no dialog yet, the flag is only stored and takes effect when the dialog is first built.
	if (_editor != null) {
	    _editor.setListSelectionMode( flag );
	}
    }

    // updateIdList: these functions rebuild the IdNameList so that the
    // Name List dialog can be updated at a later time.

    public void updateIdList (String idVar, String nameVar) {
	 // The list is rebuilt by a new query on the current session. An open dialog is refreshed at
	 // once; otherwise the new list is picked up when the dialog is built.
	 _idNameList = new IdNameList( Discover.getSession(),
				idVar, nameVar );
	if (_editor != null) 
	    _editor.updateDataList(_idNameList);
    }

    public void updateIdList (String idVar, String nameVar, 
	String orderVar) {
	 _idNameList = new IdNameList( Discover.getSession(),
				idVar, nameVar, orderVar );
	if (_editor != null) 
	    _editor.updateDataList(_idNameList);
    }

    public void updateIdList (String idVar, String nameVar, 
			      String orderVar, boolean isChoice) {
	updateIdList (idVar, nameVar, orderVar, 
		      isChoice, false);
    }

    public void updateIdList (String idVar, String nameVar, 
			      String orderVar, boolean isChoice,
			      boolean isOrdered) {
	 _idNameList = new IdNameList( Discover.getSession(),
				 idVar, nameVar, orderVar, isChoice,
				 isOrdered );
	if (_editor != null) 
	    _editor.updateDataList(_idNameList);
    }

    public void updateIdList (String idVar, String names[]) {
	 _idNameList = new IdNameList( Discover.getSession(),
				idVar, names );
	if (_editor != null)
	    _editor.updateDataList(_idNameList);
    }

    public void updateIdList (String idVar, String names[], 
			      boolean isChoice) {
	updateIdList(idVar, names, isChoice, 
		     false);
    }

    public void updateIdList (String idVar, String names[],
			      boolean isChoice, boolean isOrdered) {
	 _idNameList = new IdNameList( Discover.getSession(),
			        idVar, names, isChoice, isOrdered );
	if (_editor != null) {
	    _editor.updateDataList(_idNameList);
	}
    }

    public void updateIdList (IdName idList[]) {
	 _idNameList = new IdNameList( idList );
	if (_editor != null)
	    _editor.updateDataList(_idNameList);
    }

    public void updateIdList (IdName idList[], boolean isChoice) {
	updateIdList(idList, isChoice, false);
    }

    public void updateIdList (IdName idList[],
			      boolean isChoice, boolean isOrdered) {
	 _idNameList = new IdNameList( idList, isChoice, isOrdered );
	if (_editor != null) {
	    _editor.updateDataList(_idNameList);
	}
    }
    
}
