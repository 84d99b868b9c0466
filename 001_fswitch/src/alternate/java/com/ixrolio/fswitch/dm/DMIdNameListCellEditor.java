/*
 * Acts as a table cell editor that edits in a pop-up dialog listing id/name pairs instead of
 * inline, then writes the chosen entries back into the table model. Each constructor builds an
 * IdNameList, either from SNMP variables read through the edit table's session and MIB nodes or
 * from a supplied IdName array. The updateIdList overloads rebuild that list and, once a dialog
 * exists, push it in and restore the previous selection. getTableCellEditorComponent creates the
 * dialog on the first edit, records the cell's current value, shows the dialog and returns null.
 * The dialog reports back through idNameListEditorCB, which stores either an id list or a
 * comma-joined name string, depending on _dataType.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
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

/**** <code>DMIdNameListCellEditor</code> is a CellEditor for
      IdNameList SnmpVar validValues.
*/
public class DMIdNameListCellEditor extends DefaultCellEditor implements IdNameListEditorIf
{
    /**
     * Gives access to the session, the MIB nodes and the reload used by refreshIdNameListCB, so it
     * must be non-null in every constructor that reads SNMP variables.
     */
    EditTable          _editTable;
    /**
     * Set only when an edit starts, so idNameListEditorCB relies on getTableCellEditorComponent
     * having run first.
     */
    KTableModel        _model;
    protected JFrame   _owner;
    /**
     * Replaced by each updateIdList call. The positions the dialog reports are indexes into this
     * list's getIdNames array.
     */
    IdNameList         _idNameList;
    /**
     * Stays null until the first edit, so every method that can run earlier checks it before use.
     */
    IdNameListEditor   _editor;
    /**
     * 1 means the cell holds an SnmpIdList of ids, and 2 means it holds a name string. With any
     * other value, neither the callback nor the edit start reads or writes the cell.
     */
    protected int      _dataType = 1;
    boolean            _multiSelect = true;
    /**
     * Text of the cell's value when the edit started, kept so the same entries can be reselected
     * after the list is rebuilt.
     */
    String             _oldData;
    /****
          Constructor
     *@param owner The dialog owner.
     */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  String          sizeVar,    
                                  String          nameVar)
    {
        // Defaults skipLast to true.
        this(owner, table, sizeVar, nameVar, true);
    }
    
    /****
          Constructor
     *@param owner The dialog owner.
     *@param skipLast boolean parameter passed on to IdNameList
     */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  String          sizeVar,    
                                  String          nameVar,
                                  boolean skipLast)
    {
        // DefaultCellEditor needs a component, but this text field is never shown because
        // getTableCellEditorComponent returns null.
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(), sizeVar,  nameVar, skipLast,
        _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        // The dialog is built lazily on the first edit, so it picks up the data type and selection
        // mode set up to that point.
        _editor = null;
    }
    
    /**
     * Uses the same skipLast default of true as the four-argument constructor.
     */
    public void updateIdList(String sizeVar, String nameVar)
    {
        updateIdList(sizeVar, nameVar, true);
    }
    
    public void updateIdList(String sizeVar, String nameVar,boolean skipLast)
    {
        // Only the list is replaced; an existing dialog is kept and given the new data below.
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar, nameVar, skipLast, _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            // Reselects only if an edit has already recorded the cell's value.
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
        
    }
    
    /****
          Constructor
     *@param owner The dialog owner.
     */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  String          sizeVar,
                                  String          idVar,    // list of indices
                                  String          nameVar)
    {
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar, idVar, nameVar, _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        _editor = null;
    }
    
    public void updateIdList(String sizeVar, String idVar, String nameVar)
    {
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar, idVar, nameVar, _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
        
    }
    
    /****
          Constructor
     *@param owner The dialog owner.
     */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  String          sizeVar,  // top-level node
                                  String          idVar,    // list of indices
                                  String          nameVar,  // list of names
                                  boolean         sortFlag)
    {
        // Fixes the data type at 1 (id list) and turns duplicate removal off.
        this(owner, table, 1, sizeVar, idVar, nameVar, sortFlag, false);
    }
    
    /****
       Constructor - variant to prevent listing duplicate names
             *@param owner The dialog owner.
             */
    public DMIdNameListCellEditor(JFrame          owner,
    EditTable       table,
    String          sizeVar,  // top-level node
    String          idVar,    // list of indices
    String          nameVar,  // list of names
    boolean         sortFlag,
    boolean		noDup)
    {
        // Same as the previous constructor, but passes the caller's noDup through.
        this(owner, table, 1, sizeVar, idVar, nameVar, sortFlag, noDup);
    }
    
    /***
     *******  Constructor
     *@param owner The dialog owner.
     *@param type The data type edited by the cell.
     */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  int		  type,
                                  String          sizeVar,  // top-level node
                                  String          idVar,    // list of indices
                                  String          nameVar,  // list of names
                                  boolean         sortFlag,
                                  boolean         noDup)
    {
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        _dataType = type;
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar,
        idVar,
        nameVar,
        sortFlag,
        noDup,
        _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        _editor = null;
    }
    
    public void updateIdList(String sizeVar,  // top-level node
    String          idVar,    // list of indices
    String          nameVar,  // list of names
    boolean         sortFlag)
    {
        // Duplicate removal is off by default.
        updateIdList(sizeVar, idVar, nameVar, sortFlag, false);
    }
    
    public void updateIdList(String sizeVar,  // top-level node
    String          idVar,    // list of indices
    String          nameVar,  // list of names
    boolean         sortFlag,
    boolean		noDup)
    {
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar,
        idVar,
        nameVar,
        sortFlag,
        noDup,
        _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
        
    }
    /**
     * Must be called only after the first edit has created the dialog, because _editor is used
     * without a null check.
     */
    public void refreshIdNameListCB()
    {
        _editTable.reloadIdNameListData();
        // Restores the selection the cell had when the edit began.
        _editor.setSelected(_oldData);
       
    }
    
    /****
       Constructor
       *@param owner The dialog owner.
    */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  String          sizeVar,  //max id for this property
                                  String          [] varList)
    {
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
                                     sizeVar, varList,
                                     _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        _editor = null;
    }
        
    public void updateIdList(String sizeVar, String [] varList)        
    {
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
                                     sizeVar, varList,
                                     _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
        
    }
    
    /****
          Constructor
     *@param owner The dialog owner.
     */
    public DMIdNameListCellEditor(JFrame          owner,
                                  EditTable       table,
                                  String          sizeVar,  //max id for this property
                                  String          [] varList,
                                  boolean         sortFlag)
    {
    // Duplicate removal is off by default.
    this(owner, table, sizeVar, varList, sortFlag, false);
    }
    		
    /****
        Constructor with an explicit data type
             *@param owner The dialog owner.
             */
    public DMIdNameListCellEditor(JFrame          owner,
    EditTable       table,
    int			type,
    String          sizeVar,  //max id for this property
    String          [] varList,
    boolean         sortFlag)
    {
    // The delegated constructor leaves _dataType at its initial value of 1, so the requested type
    // must be assigned after it returns.
    this(owner, table, sizeVar, varList, sortFlag, false);
    _dataType = type;
    }
    
    /*
       Constructor with sort and duplicate-removal options
             *@param owner The dialog owner.
             */
    public DMIdNameListCellEditor(JFrame          owner,
    EditTable       table,
    String          sizeVar,  //max id for this property
    String          [] varList,
    boolean         sortFlag,
    boolean		noDup)
    {
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar, varList, sortFlag, noDup,
        _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        _editor = null;
    }
    
    public void updateIdList(String sizeVar, String [] varList, boolean sortFlag)
    {
        updateIdList(sizeVar, varList, sortFlag, false);
    }
    
    public void updateIdList(String sizeVar, String [] varList, boolean sortFlag, boolean noDup)
    {
        _idNameList = new IdNameList(_editTable.getPhysicalElement().getSession(),
        sizeVar, varList, sortFlag, noDup,
        _editTable.getDeviceManager().getRootElement().getPEInfo().getMibNodes());
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
    }
    
    /****
          Similar to the previous, but now passing in our own IdName array
             *@param owner The dialog owner.
             */
    public DMIdNameListCellEditor(JFrame           owner,
    EditTable        table,
    IdName[]       idList )
    {
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        // Builds the list straight from the caller's array, with no session or MIB lookup.
        _idNameList = new IdNameList(idList);
        _editor = null;
    }
    
    public void updateIdList(IdName[]       idList )
    {
        _idNameList = new IdNameList(idList);
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
        
    }
    
    public DMIdNameListCellEditor(JFrame             owner,
    EditTable          table,
    IdName[]         idList,
    boolean          sortFlag)
    {
        // Duplicate removal is off by default.
        this(owner, table, idList, sortFlag, false);
    }
    
    public DMIdNameListCellEditor(JFrame             owner,
    EditTable          table,
    IdName[]         idList,
    boolean          sortFlag,
    boolean noDup)
    {
        super(new JTextField());
        _owner          = owner;
        _editTable     = table;
        _idNameList = new IdNameList(idList, sortFlag, noDup);
        _editor = null;
    }
    
    public void updateIdList(IdName[]         idList,
    boolean          sortFlag)
    {
        // Duplicate removal is off by default.
        updateIdList(idList, sortFlag, false);
    }
    
    public void updateIdList(IdName[]         idList,
    boolean          sortFlag,
    boolean		noDup)
    {
        _idNameList = new IdNameList(idList, sortFlag, noDup);
        if(_editor != null)
        {
            _editor.updateDataList(_idNameList);
            if(_oldData != null)
                _editor.setSelected(_oldData);
        }
    }
    public IdName[] getIdNames()
    {
        return _idNameList.getIdNames();
    }
    
    public IdNameList getIdNameList()
    {
        return _idNameList;
    }
    
    /**
     * Applied to the dialog right away if it exists; otherwise stored and passed in when the
     * dialog is created.
     */
    public void setMultipleSelection(boolean mode)
    {
        _multiSelect = mode;
        if(_editor != null)
        _editor.setListSelectionMode(mode);
    }
    
    /**
     * The dialog receives the type only when it is constructed, so a change made after the first
     * edit affects this class's reading and writing of the cell but not an existing dialog.
     */
    public void setDataType(int type)
    {
        _dataType = type;
    }
    
     /**** Set the edited cell of the model according to the
       ***** selected ids
       *@param ids The selected positions in the id name list
       *@param context The Cell (row and column) being edited.

     */
     public void idNameListEditorCB(int[] ids, Object context)
     {
       // Converts the dialog's list positions into the value stored in the cell given by the Cell
       // context.
       switch(_dataType)
       {
            case 1:
              // An empty or null selection stores an empty SnmpIdList rather than leaving the old
              // value in place.
              if(ids == null || ids.length == 0)
              {
                _model.setValueAt(new SnmpIdList(), ((Cell)context)._row,
                  ((Cell)context)._col);
                return;
              }
              // The positions are replaced by real ids in place, so the caller's array is
              // overwritten. For example, positions {0,2} over entries (5,"a"), (7,"b"), (9,"c")
              // become {5,9}.
              IdName[] idNames = _idNameList.getIdNames();
              for(int i= 0; i < ids.length; i++)
              {
                IdName set = (IdName)idNames[ids[i]];
                ids[i] = set.getId();
              }
            _model.setValueAt(new SnmpIdList(SnmpIdList.valueOf(ids)),
              ((Cell)context)._row,
              ((Cell)context)._col);
            break;

            // Stores the names as text instead of ids.
            case 2:
              if(ids == null || ids.length == 0)
              {
                // An empty or null selection stores an empty string.
                _model.setValueAt("", ((Cell)context)._row,
                  ((Cell)context)._col);
                return;
              }
              idNames = _idNameList.getIdNames();
              // Names are joined with commas in the order the positions arrive. For example,
              // positions {2,0} over "a", "b", "c" give "c,a".
              StringBuffer s =new StringBuffer(idNames[ids[0]].getName());
              for(int i= 1; i < ids.length; i++)
              {
                IdName set = (IdName)idNames[ids[i]];
                s.append(",");
                s.append(set.getName());
              }
            _model.setValueAt(s.toString(), ((Cell)context)._row,
              ((Cell)context)._col);
            break;
        }
     }

    /**** Opens the IdNameListEditor dialog for the cell.
      Implements the TableCellEditor interface
      *@param table The JTable (used for positioning the dialog window
      *@param value The stored value in the position of the cell.
      *@param isSelected Used by the TableCellEditor
      *@param row the row number of the cell.
      *@param column the column number of the cell.

    */
    public java.awt.Component getTableCellEditorComponent(JTable table,
                                                          Object value,
                                                          boolean isSelected,
                                                          int row,
                                                          int column)
    {
        // Captured on every edit, so the callback writes into whichever table was edited last. The
        // model must be a KTableModel.
        _model = (KTableModel)table.getModel();
        if(_editor == null)
        {
          // Created once with the current list, type and selection mode. setTarget makes this
          // object the recipient of idNameListEditorCB.
          _editor = new IdNameListEditor(_owner, _idNameList, _dataType, _multiSelect);
          _editor.setTarget(this);
        }
        switch(_dataType)
        {
            case 1:
                // For type 1 the cell must hold an SnmpIdList; its text is used to preselect
                // entries and is kept for later reselection.
                SnmpIdList idObj = (SnmpIdList)_model.getValueAt(row, column);
                _oldData = idObj.toString();
                _editor.setSelected(_oldData);
                break;

            case 2:
                // For type 2 the cell must hold an SnmpString.
                _oldData = ((SnmpString)_model.getValueAt(row, column)).toString();
                _editor.setSelected(_oldData);
                break;
        }
        _editor.setTitle(_model.getHeaders()[column]);
        // This Cell comes back as the context argument of idNameListEditorCB, which uses its _row
        // and _col to pick the cell to write.
        _editor.setContext(new Cell(row, column));
        // Hook that subclasses can override; the base version does nothing.
        setContext(_editor, row, column);
        Rectangle rect = table.getCellRect(row, column, false);
        // Places the dialog at the cell's top-left corner, converted to a screen point by
        // DialogUtil using the dialog's size.
        _editor.setLocation(DialogUtil.getPointOnScreen(new Point(rect.x, rect.y), table, _editor.getSize()));
        _editor.setVisible(true);
        // Returning null gives the table no inline editor component; all changes reach the model
        // only through idNameListEditorCB.
        return null;
    }


    // in case someone wants their own context

    protected void setContext(IdNameListEditor _editor, int row, int column){}

    /**
     * Returns null until the first edit has started.
     */
    protected KTableModel getModel()  { return _model; }

    /**
     * Releases the dialog's window if one was created. The reference is kept, so a later edit
     * reuses the same dialog object.
     */
    public void closeCellEditor()
    {
      if(_editor != null)
        _editor.dispose();
    }
}
