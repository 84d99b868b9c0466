/*
 * Edits a KTableModel cell by choosing entries from an IdNameList in a popup IdNameListEditor
 * dialog, not in the inline text field. Each constructor builds the list, mostly from the Discover
 * session and the root element's MIB nodes. The popup itself is created lazily on the first edit
 * and reused afterwards. getTableCellEditorComponent records the model, preselects the cell's
 * current value and shows the popup at the cell. The popup then reports the chosen indices through
 * idNameListEditorCB, which writes ids or names back to the row and column held in the Cell
 * context. The updateIdList overloads replace the list and push it into an open popup, restoring
 * the previous selection.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

public class DMIdNameListCellEditor extends DefaultCellEditor
	implements IdNameListEditorIf {

    /**
     * Panel that refreshIdNameListCB asks to reload its list data.
     */
    DMPanel _editTable;
    /**
     * Captured at each edit start; the callback writes its result into this model.
     */
    KTableModel _model;
    protected JDialog _owner;
    /**
     * Chooses the value form: 1 stores SnmpInt or SnmpIdList values, while 2 and 3 store
     * comma-joined names. For any other value the callback writes nothing.
     */
    protected int _dataType = 1;
    /**
     * Choices shown in the popup. Selection indices from the popup index into this list's
     * getIdNames array.
     */
    IdNameList _idNameList;
    /**
     * Null until the first edit. Every update method checks it before pushing new data.
     */
    IdNameListEditor _editor;
    /**
     * Passed to the popup when it is created. setMultipleSelection also applies it to an existing
     * popup.
     */
    boolean _multiSelect=true;
    /**
     * String form of the cell value at edit start, reselected whenever the list is rebuilt.
     */
    String _oldData;
    
    public DMIdNameListCellEditor(JDialog owner,
				  EditTable editTable,
				  String rootMibVar,
				  String nameVar) {
            // Delegates with clearFirst true.
            this(owner, editTable, rootMibVar, nameVar, true);
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  String rootMibVar,
				  String nameVar, boolean clearFirst) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(Discover.getSession(),
				     rootMibVar,
				     nameVar,
                                     clearFirst,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    // methods to rebuild _idNameList
    public void updateIdList(String rootMibVar, String nameVar){
        updateIdList(rootMibVar, nameVar, true);
    }

    public void updateIdList(String rootMibVar, String nameVar, boolean clearFirst){
        // Each update replaces the list object, so arrays returned earlier by getIdNames keep the
        // old entries.
        _idNameList = new IdNameList(Discover.getSession(),
                                rootMibVar,
                                nameVar,
                                clearFirst,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes() );

        if (_editor != null) {
          _editor.updateDataList(_idNameList);
          // The prior selection is restored only if an edit has already started.
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  int rootMibVar,
				  String nameVar) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(Discover.getSession(),
				     rootMibVar,
				     nameVar,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    // rebuild _idNameList by id value
    public void updateIdList(int rootMibVar,
				     String nameVar){
	_idNameList = new IdNameList(Discover.getSession(),
                                rootMibVar,
                                nameVar,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes());

	if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  String rootMibVar,
				  String nameVar,
				  String userMibVar) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(Discover.getSession(),
				     rootMibVar,
				     nameVar,
				     userMibVar,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    public void updateIdList(String rootMibVar,
				     String nameVar,
				     String userMibVar){
	_idNameList = new IdNameList(Discover.getSession(),
                                rootMibVar,
                                nameVar,
                                userMibVar,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes());

	if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }


    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  int userType,
				  int rootMibVar,
				  String nameVar,
				  String userMibVar,
				  boolean includeReserved,
				  boolean includeLocations) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	// Unlike the simpler constructors, these set the value form from the caller instead of keeping
	// 1.
	_dataType = userType;
	_idNameList = new IdNameList(Discover.getSession(),
				     rootMibVar,
				     nameVar,
				     userMibVar,
				     includeReserved,
				     includeLocations,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    public void updateIdList(int userType,
				     String rootMibVar,
				     String nameVar,
				     boolean includeReserved,
				     boolean includeLocations) {
	_idNameList = new IdNameList(Discover.getSession(),
                                userType,
                                rootMibVar,
                                nameVar,
                                includeReserved,
                                includeLocations,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes());

	if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }

    }

    public DMIdNameListCellEditor(JDialog owner,
				  EditTable editTable,
				  String rootMibVar,
				  String nameVar,
				  String userMibVar,
				  boolean includeReserved) {
	// Uses value form 1 and leaves locations out.
	this(owner, editTable, 1,
			rootMibVar, nameVar, userMibVar, includeReserved, false);
    }

    public DMIdNameListCellEditor(JDialog owner,
				  EditTable editTable,
				  String rootMibVar,
				  String nameVar,
				  String userMibVar,
				  boolean includeReserved,
				  boolean includeLocations) {
	this(owner, editTable, 1,
			rootMibVar, nameVar, userMibVar, includeReserved, includeLocations);
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  int userType,
				  String rootMibVar,
				  String nameVar,
				  String userMibVar,
				  boolean includeReserved,
				  boolean includeLocations) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_dataType = userType;
	_idNameList = new IdNameList(Discover.getSession(),
				     rootMibVar,
				     nameVar,
				     userMibVar,
				     includeReserved,
				     includeLocations,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    public void updateIdList(String rootMibVar,
				     String nameVar,
				     String userMibVar,
				     boolean includeReserved) {
	// Leaves locations out.
	updateIdList(rootMibVar, nameVar, userMibVar, includeReserved, false);
    }

    public void updateIdList(String rootMibVar,
				     String nameVar,
				     String userMibVar,
				     boolean includeReserved,
				     boolean includeLocations) {
	_idNameList = new IdNameList(Discover.getSession(),
                                rootMibVar,
                                nameVar,
                                userMibVar,
                                includeReserved,
                                includeLocations,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes());

	if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }

    }

    /**
     * Callback from the popup. It reloads the panel's data and then reselects the value from edit
     * start. It dereferences _editor, so it is only valid once an edit has created the popup.
     */
    public void refreshIdNameListCB() {
	_editTable.reloadIdNameListData();
	_editor.setSelected(_oldData);
    }


    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  String mibVar,
				  String ids[]) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(Discover.getSession(),
				     mibVar,
				     ids,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    // rebuild _idNameList from the given ids
    public void updateIdList(String mibVar,
				     String ids[]){

	_idNameList = new IdNameList(Discover.getSession(),
                                mibVar,
                                ids,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes());
        if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }

    public DMIdNameListCellEditor(JDialog owner,
				  EditTable editTable,
				  String rootMibVar,
				  String ids[],
				  boolean addReserved) {
	this(owner, editTable, rootMibVar, ids, addReserved, false);
    }

    public DMIdNameListCellEditor(JDialog owner,
				  EditTable editTable,
				  int userType,
				  String rootMibVar,
				  String ids[],
				  boolean addReserved) {
	// The delegated constructor leaves _dataType at 1, so it is overwritten afterwards.
	this(owner, editTable, rootMibVar, ids, addReserved, false);
	_dataType = userType;
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  String rootMibVar,
				  String ids[],
				  boolean addReserved,
				  boolean isPartialNode) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(Discover.getSession(),
				     rootMibVar,
				     ids,
				     addReserved,
				     isPartialNode,
				     Discover.getRootElement().
				     getPEInfo().getMibNodes());
	_editor=null;
    }

    // rebuild _idNameList from the given ids
    public void updateIdList(String rootMibVar,
				     String ids[],
				     boolean addReserved) {
	// Treats the list as a full node, not a partial one.
	updateIdList(rootMibVar, ids, addReserved, false);
    }

    public void updateIdList(String rootMibVar,
				     String ids[],
				     boolean addReserved,
				     boolean isPartialNode) {
	_idNameList = new IdNameList(Discover.getSession(),
                                rootMibVar,
                                ids,
                                addReserved,
                                isPartialNode,
                                Discover.getRootElement().
                                getPEInfo().getMibNodes());

        if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  IdName[] idNames) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(idNames);
	_editor=null;
    }

    public void updateIdList(IdName[] idNames){
	_idNameList = new IdNameList(idNames);
        if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  IdName[] idNames,
				  boolean addReserved) {
	// Delegates with isPartialNode false.
	this(owner, editTable, idNames, addReserved, false);
    }

    public DMIdNameListCellEditor(JDialog owner,
				  DMPanel editTable,
				  IdName[] idNames,
				  boolean addReserved,
				  boolean isPartialNode) {
	super(new JTextField());
	_owner = owner;
	_editTable = editTable;
	_idNameList = new IdNameList(idNames, addReserved, isPartialNode);
	_editor=null;
    }

    public void updateIdList(IdName[] idNames,
				     boolean addReserved){
       updateIdList(idNames, addReserved, false);
    }

    public void updateIdList(IdName[] idNames,
				     boolean addReserved,
				     boolean isPartialNode){
	_idNameList = new IdNameList(idNames, addReserved, isPartialNode);
        if (_editor != null) {
          _editor.updateDataList(_idNameList);
          if( _oldData != null )
            _editor.setSelected(_oldData);
        }
    }

    public IdName[] getIdNames() {
	return _idNameList.getIdNames();
    }

    public IdNameList getIdNameList(){
	return _idNameList;
    }

    public void setMultipleSelection(boolean b) {
        _multiSelect = b;
        // With no popup yet, the flag takes effect when the popup is created.
        if (_editor != null) _editor.setListSelectionMode(b);
    }

    public void setDataType(int type) {
        _dataType = type;
    }

     /**
      * Cached SnmpIdList class, resolved on first use in the callback.
      */
     static Class snmpIdListClass;
    
    /**
     * Called by the popup with the chosen list indices and the Cell set as context when the edit
     * began.
     */
    public void idNameListEditorCB(int selections[], Object context) {
	String selName;
	switch (_dataType) {
	case 1:
	    // No selection stores an empty id list rather than clearing the cell.
	    if (selections == null || selections.length == 0) {
		_model.setValueAt(new SnmpIdList(""), 
				       ((Cell)context)._row,
				       ((Cell)context)._col);
	    } else {
		IdName idNames[] = _idNameList.getIdNames();
                // Converts indices to ids in place, so the caller's array is changed. For example,
                // indices {0, 2} over entries with ids 5, 6 and 9 become {5, 9}.
                for( int i=0; i < selections.length; i++ )
                    selections[i] = idNames[selections[i]]._id;
		// A single choice in a column not typed as SnmpIdList is stored as a plain SnmpInt. Every
		// other case stores an SnmpIdList.
		if ( _model.getColumnClass(((Cell)context)._col) 
				 != ((snmpIdListClass == null ) ? (snmpIdListClass = class$("com.ixrolio.fswitch.lib.snmp.SnmpIdList")) : snmpIdListClass) && selections.length == 1) {
		    _model.setValueAt(new SnmpInt(selections[0]), 
				      ((Cell)context)._row,
				      ((Cell)context)._col);
		} else {
		    _model.setValueAt(new SnmpIdList(SnmpIdList.valueOf(selections)),
				       ((Cell)context)._row,
				       ((Cell)context)._col);
		}
            }
	    break;
	case 2:
	case 3:
	    // Name forms clear the cell to an empty string when nothing is chosen.
	    if (selections == null || selections.length == 0) {
		_model.setValueAt("", ((Cell)context)._row, ((Cell)context)._col);
		return;
	    } else {
		IdName idNames[] = _idNameList.getIdNames();
		IdName name = idNames[selections[0]];
                selName = new String(name._name);
	        // Joins names in selection order, so "a" and "b" become "a,b" with no spaces.
	        for (int i = 1; i < selections.length; i++) {
            	    name = idNames[selections[i]];
	            selName = selName + "," + name._name;
		}
		_model.setValueAt(selName, ((Cell)context)._row, ((Cell)context)._col);
	    }
	}
    }

    public Component getTableCellEditorComponent(JTable table,
						 Object value,
						 boolean isSelected,
						 int row,
						 int column) {
	// The model must be a KTableModel. It is saved here because the callback later writes into it.
	_model = (KTableModel)table.getModel();

	// The popup is built from the list, value form and selection mode as they stand at the first
	// edit. Later changes reach it only through the update and setter methods.
	if (_editor == null) {
	    _editor = new IdNameListEditor(_owner,
					   _idNameList,
					   _dataType,
					   _multiSelect);
	    _editor.setTarget(this);
	}

	switch (_dataType) {
	case 1: 
            Object obj = _model.getValueAt(row, column);
	    // An integer cell is turned into two bytes and then into id-list text. The low 16 bits are
	    // split into a high and a low byte, and each byte keeps only its low 4 bits. For example,
	    // 0x1234 gives bytes {0x02, 0x04}.
	    if( obj instanceof SnmpInt ) {
                int bitsInt = ((SnmpInt)obj).getValue() & 0xffff;
                byte bytesInt[] = new byte[2];
                bytesInt[1] = (byte)bitsInt;
                bitsInt = (bitsInt >> 0x8);
                bytesInt[0] = (byte)bitsInt;        
                bytesInt[0] = (byte)(bytesInt[0] & 0xf);        
                bytesInt[1] = (byte)(bytesInt[1] & 0xf);        
                _oldData = ( new SnmpIdList(bytesInt)).toString();
                _editor.setSelected(_oldData);
	    }
	    else {
		// Any non-integer value in this form must be an SnmpIdList, or the cast fails.
		_oldData = ( (SnmpIdList)_model.getValueAt(row, column)).toString();
		_editor.setSelected(_oldData);
            }
	    break;
	case 3:	
	case 2:
	    // Name forms expect an SnmpString in the cell.
	    _oldData = ( (SnmpString)_model.getValueAt(row, column)).toString();
	    _editor.setSelected(_oldData);
	}

	_editor.setTitle(_model.getHeaders()[column]);
        // The Cell is handed back to idNameListEditorCB so the result lands in this row and
        // column.
        _editor.setContext(new Cell(row, column));
	
	// Subclass hook, run after the title and context are set and before the popup is placed.
	setContext(_editor, row, column);

	// pop up at the cell
        Rectangle rect = table.getCellRect(row, column, false);
        // Anchors the popup at the cell's top-left corner. The position is then adjusted for the
        // editor size on screen.
        Point loc = new Point(rect.x, rect.y);
        loc = DialogUtil.getPointOnScreen(loc, table, _editor.getSize());
        _editor.setLocation(loc);
	_editor.setVisible(true);
	// No inline component is supplied; the value arrives later through the callback.
	return null;
    }

    /**
     * Empty here; subclasses override it to adjust the popup for the cell being edited.
     */
    protected void setContext(IdNameListEditor e,
			      int row,
			      int column) {
	// for subclass
    }

    protected KTableModel getModel() {
	return _model;
    }

    public void closeCellEditor() {
	// Disposes the popup window but keeps the reference, so a later edit reuses the same dialog
	// object.
	if (_editor != null)
	  _editor.dispose();
    }

    // Resolve a class by name
    static Class class$(String className) {
	// Turns a missing class into NoClassDefFoundError carrying the original message.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
