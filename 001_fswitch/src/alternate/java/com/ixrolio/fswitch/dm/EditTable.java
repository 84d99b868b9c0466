/*
 * Reads an SNMP table from a device into a Swing table panel and lets the user refresh, edit,
 * insert, modify, delete, filter, copy, paste, export, print and drag or drop cells. A read starts
 * in get(), which builds one request and sends it with this object as callback. callback() runs
 * off the event thread: it sends each follow-up request and queues every response. run() then
 * drains that queue on the event thread, turning varbinds into rows through createRow and addRow2.
 * Rows live in _realData, ordered by row index, and in _data, in display order, with copies kept
 * in _realDataSave and _dataSave while a filter is applied. _state, _isStopped, _firstOid and
 * _sendOid are shared between the request and response sides, and the setters such as setInsert,
 * setDelete and setIdNameListCellEditor have to run before build() for their buttons and editors
 * to appear.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.Collator;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * A generic table view for SNMP MibNodes.
 */
public class EditTable extends DMPanel implements ActionListener, SnmpCallbackIf,
  TableModelListener, ListSelectionListener, Runnable,
  DropTargetListener, DragSourceListener, DragGestureListener
{
  /**
   * Shared by every instance; icons, tooltips, action commands and status formats are all looked
   * up here by key.
   */
  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

  /**
   * get() swaps the refresh button to the stop icon while a read runs, and the end of the read
   * puts this icon back.
   */
  static Icon _refreshIcon = Util.loadIcon(_resources.getString("EditForm 10"));
  static Icon _stopIcon = Util.loadIcon(_resources.getString("EditForm 32"));

  /**
   * Row count at which a running walk first pushes its data into the table and may grow the scroll
   * pane; updateTable repacks only below it, and stopRequested repacks at or above it.
   */
  protected  static final int SCREENFULL = 35;

  /* button constants */
  protected static final int COPY = 0;
  protected static final int PASTE = 1;
  protected static final int UNDO = 2;
  protected static final int SAVE = 3;
  protected static final int PRINT = 4;

  /**
   * One row per constant COPY to PRINT, each an icon followed by two resource strings; getButtons
   * appends these rows after the table-specific buttons.
   */
  protected static final Object[][] _buttonAttr = {
	{ Util.loadIcon(_resources.getString("EditTable 1")),
	  _resources.getString("EditTable 2"), _resources.getString("EditTable 3")
	},
	{ Util.loadIcon(_resources.getString("EditTable 4")),
	  _resources.getString("EditTable 5"), _resources.getString("EditTable 6")
	},
	{ Util.loadIcon(_resources.getString("EditTable 7")),
	  _resources.getString("EditTable 8"), _resources.getString("EditTable 9")
	},
	{ Util.loadIcon(_resources.getString("EditTable 10")),
	  _resources.getString("EditTable 11"), _resources.getString("EditTable 12")
	},
	{ Util.loadIcon(_resources.getString("EditTable 13")),
	  _resources.getString("EditTable 14"), _resources.getString("EditTable 15")
	}
  };

  /**
   * Installed by buildTable as default editors for PortSet and InterfaceIndex cells, and only when
   * at least one column is editable.
   */
  protected DMPortSetCellEditor _PortSetCellEditor =
    new DMPortSetCellEditor(this);
  protected DMPortChooserCellEditor _PortChooserCellEditor =
    new DMPortChooserCellEditor(this);

  /**
   * While true, and unless _overrideIgnoreInsertVariable is set, checkInsertVars leaves out any
   * column whose oid is a prefix of _insertOid, which is the row status column itself.
   */
  boolean _IgnoreInsertVariable = true;

  /**
   * _firstOid is the prefix that isEnd compares each response oid against to find the end of the
   * walk. _firstVar is the column oid that createRow strips from each response oid to get the row
   * index. get() or getBulk sets both before sending.
   */
  protected int[] _firstOid; 
  protected int[] _firstVar;

  /**
   * Java object data corresponding to SNMP data.
   */
  protected Array _realData;

  /**
   * Keeps track of the unfiltered data when in filter mode so that
   * rows can be added and removed while a filter is applied.
   */
  protected Array _dataSave;
  /**
   * Null until the first filterAction, which fills both save lists from the live lists; from then
   * on every add or delete updates them as well.
   */
  protected Array _realDataSave;

  /**
   * The class to use for InsertForm.
   */
  protected Class _insertFormClass = InsertForm.class;

  /**
   * Variables shown in the insert form.  When not set explicitly they are
   * computed from _vars by keeping indices and writable variables.
   */
  protected String[] _insertVars;

  /**
   * Reset on clearData and on refresh so that the header state matches a table being refilled.
   */
  protected HeaderListener _headerListener;

  /**
   * This InsertDialog shows the insert bubbles for this table.
   */
  protected InsertDialog _insertDialog;

  /**
   * MibTable oid for InsertForm.  This is the row status variable in
   * the mib indexed by the table indices.
   */
  public int[] _insertOid; //set by setInsert

  /**
   * MibTable oid of the variable used to delete a row.
   */
  public int[] _deleteOid;

  /**
   * MibTable oid for sending pdu.
   */
  public int[] _sendOid;

  /**
   * Live value for InsertForm.
   */
  protected int _insertValue; //set by setInsert

  /**
   * Live value for delete operation.
   */
  protected int _deleteValue; //set by setDelete

  /**
   * Value to send to the row status variable after the insert pdus,
   * or -1 if none.
   */
   protected int _insertValidate = -1;

  /**
   * How long to wait after sending the insert pdus, in milliseconds.
   */
   protected int _insertDelay = 0;

  /**
   *  This is the row status variable used for the insert function.
   */
  protected String _rowStatusVar;

  protected boolean _checkRowStatusVar = true;

  /**
   * Remaining repetitions for a bulk read. getBulk sets it from the value read at _bulkOid,
   * callback subtracts the rows received in each response, and run ends the read once it is zero
   * or less.
   */
  protected int _maxRept;
  /**
   * While non-null, get() first tries getBulk and falls back to the walk only if no repetition
   * count can be read.
   */
  protected SnmpOID _bulkOid = null;
  protected String _bulkVar = null;
  /**
   * 0 while idle, otherwise the command byte of the read in progress (-96, -95 or -91). callback
   * and run both branch on it, and it returns to 0 when the stop button is turned back into
   * refresh.
   */
  protected byte _state = 0;
  protected boolean _isEditable;
  /**
   * _isStopped makes callback stop sending follow-ups and run finish the read. _stoppedByPause
   * marks a pause so that run sets _needsRefresh instead of reporting a stop.
   */
  protected boolean _isStopped;
  protected boolean _stoppedByPause = false;
  protected boolean _skipZero;
  /**
   * Set by the refresh action and by set(); while true, growing the scroll pane during a walk does
   * not repack the parent. updateTable clears it.
   */
  protected boolean _isRefresh;

  /**
   * For Apply Changes and Insert pdu contains many varbinds, set this true
   * to send in seperate pdu.
   */
  protected boolean _separatePdu = false;

  protected boolean _separateDeletePdu = false;

  /**
   * Indicates whether to show action information in message area.
   * Default value is false
   */
  protected boolean _showMsgFlag = false;

  /**
   * True while the table holds no data; used to size the scroll pane.
   */
  protected boolean _bFirstTime = true;

  protected String _confirmDeleteMsg;
  protected int _checkDelColumns;
  protected String _checkDelValues;

  /**
   * Use this if index is a string
   */
  public int[] _variableLenIndex;

  /**
   * When true, buildGetPdu sends one -96 request for the row at _index instead of walking the
   * table.
   */
  protected boolean _1RowFlag = false;

  /*
  The following for IdNameListCellEditor
  */
  protected DMIdNameListCellEditor _idNameListCellEditor = null;
  /**
   * Filled by buildIdNameCellEditor with one column for each name in _idListVars, all sharing
   * _idNameListCellEditor.
   */
  protected TableColumn[] _idListTabCols; // store column corresponding to
                                          // varbinds that set idnamelist editor
  protected int _idListType = 1;
  protected String[] _idListVars = null;
  protected String  _idListSrcTabSizeVar;
  protected String[] _idListSrcVars = null;
  protected boolean _idListMultiSelect = true;
  protected boolean _idListSort;
  protected boolean _idListNoDup;

  /**
   * Skip the last row of the source table.
   */
  protected boolean _idListSkipLast = true;


  /**
   * These are the modify and apply buttons of this screen.
   */
  protected Array _applyButtons;

  /**
   * Whether the modify button is shown as enabled.
   */
  protected boolean _modifyButton = true;

  /**
    * If non-null, set contains the {@link RowRule RowRules} for this Table.
    */
  protected Array _rowRules;

  /* Most recent get request id */
  protected int _getReqid = 0;

  /*
    Contains applicability of each varbind.
  */
  protected boolean[] _addToPduVar;

  /**
   * Override _IgnoreInsertVariable.
   */
  protected boolean _overrideIgnoreInsertVariable = false;

  /**
   * Optional last row index of the walk; isEnd stops once a response index reaches or passes it.
   */
  int[] _endIndex = null;

  /**
   * Set by get(false). Rows that are seen again get the current _refreshCount in their last slot,
   * and deleteUnnecessaryRows then drops every row whose mark is different.
   */
  protected boolean _refreshNoClear = false;

  /**
   * Raised by one on each get(false), so the marks of earlier refreshes never match the current
   * one.
   */
  protected int _refreshCount = 0;

  protected int _tooBigError = 1;

  /**
   * callback appends from the session's thread and run removes from the front on the event thread,
   * so responses are handled in arrival order.
   */
  protected Vector _responses = new Vector(10, 5);

  /**
   * Keeps a single run() queued at a time; callback sets it before invokeLater and run clears it
   * before draining.
   */
  protected boolean _invokeLaterPending = false;

  /**
   * Only drop() reads these: while _maxIndex is non-null, a drop does not add a new row once the
   * model has _maxTableSize rows, and the insert button follows that limit.
   */
  protected String _maxIndex = null;

  protected int _maxTableSize = 0;

  /**
   * Tables never allow multiple selection of elements; the scroll pane is the container, and
   * buildTable later puts the table into it.
   */
  public EditTable(String[] vars, DMDialog parent)
  {
	super(vars, parent);
    _noMultiple = true;
	_container = new JScrollPane();
	_container.addMouseListener(this);
  }

  public EditTable(String[] vars)
  {
	super(vars);
    _noMultiple = true;
	_container = new JScrollPane();
	_container.addMouseListener(this);
  }

  /**
   * _table is created only by buildTable, so this tells whether build() has run.
   */
  public boolean isBuilt()
  {
    return _table != null;
  }

  public Object getValueAt(int row, int col) {
    return _tableModel.getValueAt(row, col);
  }

  /**
   * Returns the value in column <code>col</code> of the selected row.
   *
   * @param  col    The column number to return the value from.
   * @return the value at [selected row, <code>col</code>].
   */
  public final Object getValueAt(int col) {
    // Reads from the model using the view's selected row; the model row must match, which holds
    // while the view does not reorder rows on its own.
    return _tableModel.getValueAt(_table.getSelectedRow(), col);
  }

  public KTableModel getTableModel() { return _tableModel; }

  public void setAddPduVar(boolean[] addToPduVar)
  {
    _addToPduVar = addToPduVar;
  }

  public void setVariableLenIndex(int[] len)
  {
  _variableLenIndex = len;
  }

  public void setInsertFormClass(Class insertFormClass)
  {
  _insertFormClass = insertFormClass;
  }

  /**
   * Passing explicit insertVars hides the modify action, since _modifyButton feeds valueChanged.
   * The row status variable is resolved against the first physical element, and its oid later
   * receives _insertValue and _insertValidate with the new row's index appended.
   */
  public void setInsert(int insertValue, String rowStatusVar, String[] insertVars)
  {
    if(insertVars != null)
     _modifyButton = false;

    _insertValue = insertValue;
    _insertOid = DMMibNode.get(rowStatusVar, getParent().getFirstPhysicalElement()).getOid();
    _rowStatusVar = rowStatusVar;
    _insertVars = insertVars;
  }

  public void clearInsertVars()
  {
    _insertVars = null;
  }

  public String[] getInsertVars()
  {
    return _insertVars;
  }

  public void setCheckRowStatusVar(boolean CheckRowStatusVar)
  {
    _checkRowStatusVar = CheckRowStatusVar;
  }

 public void setInsert(int insertValue, String rowStatusVar)
  {
      setInsert(insertValue, rowStatusVar, null);
  }

  /**
   * Set this live value after sending create and wait.
   */
  public void setInsertValidate(int insertValidate) {
    _insertValidate = insertValidate;
  }

  /**
   * Set delay in milliseconds to wait after sending the insert pdus.
   */
  public void setInsertDelay(int delay) { _insertDelay = delay; }

  /*
  Apply changes and insert one multiple varbinds in a pdu
  Call this method to send them in a pdu each
  */
  public void setSeparatePdu(boolean separatePdu)
  {
    _separatePdu = separatePdu;
  }

  public void setSeparateDeletePdu(boolean separateDeletePdu)
  {
    _separateDeletePdu = separateDeletePdu;
  }

  /**
   * Call this method to show action information in message area.
   * @param flag Boolean value for this, default value is false
   */
  public void setShowMsgFlag(boolean flag)
  {
    _showMsgFlag = flag;
  }

  /**
   * Do not ignore any insert variables.
   * @param state If true don't ignore insert variables even though
   *              {@link #_IgnoreInsertVariable}.
   */
  public void setOverrideIgnoreInsertVariable(boolean state) {
    _overrideIgnoreInsertVariable = state;
  }

  public boolean isOverrideIgnoreInsertVariable() {
    return _overrideIgnoreInsertVariable;
  }

	protected void checkInsertVars() {
	  checkInsertVars(null);
	}
	
	/**
	 * Builds the column list the insert form shows. Row rules or missing explicit variables force
	 * a rebuild on each call, so explicit _insertVars are kept only when there are no row rules.
	 */
	protected void checkInsertVars(RowRule rule)
	{
	  if(_rowRules != null || _insertVars == null)
	  {
    	Array insertVars = new Array();
    	for(int i=0; i<_mibNodes.length; i++)
    	{
      	  MibNode m = _mibNodes[i];
        // skip _skipped variables.
      	  if(m == null)
            continue;
          // Leaves out the row status column, because insert() sets it itself;
          // setOverrideIgnoreInsertVariable or setIgnoreInsertVariable(false) keep it.
          if(!_overrideIgnoreInsertVariable && _IgnoreInsertVariable)
          {
            if(SnmpOID.startsWith(_insertOid, m.getOid()))
              continue;
          }
      	  // Index columns are always included, because the new row's index is typed in through
      	  // them.
      	  if (m.isIndex())
      	  {
        	insertVars.addElement(_vars[i]);
      	  }
      	  else
      	  {
            // A row rule decides column by column; without one, only columns with access 2 or 5
            // are offered.
            if(rule != null)
            {
              if(rule.isEditable(i))
                insertVars.addElement(_vars[i]);
            }
            else
            {
          		// writable variables only
          		if(m.getAccess() == 2 ||
             		  m.getAccess() == 5)
          		{
            	  insertVars.addElement(_vars[i]);
          		}
            }
      	}
    	}
    	// Copies the collected names into a fresh array in column order.
    	_insertVars = new String[insertVars.size()];
    	for(int i=0; i<_insertVars.length; i++)
    	{
      	  _insertVars[i] = (String)insertVars.elementAt(i);
    	}
	  }
	}
	  

  /**
   * Each deleted row is sent as _deleteOid plus the row index, set to _deleteValue; a non-null
   * _deleteOid also adds the delete button.
   */
  public void setDelete(int deleteValue, String deleteVar)
  {
    _deleteValue = deleteValue;
    _deleteOid = DMMibNode.get(deleteVar, getParent().getFirstPhysicalElement()).getOid();
  }

  public void setConfirmDeleteMsg(String msg)
  {
    _confirmDeleteMsg = msg;
  }

  /**
   * set delete check conditions<br>
   * @param mib mib for check condition
   * @param val value for check condition
   */
  public void setCheckDelCondition(String mib, String val){
    // getVarIndex maps the variable name to its column. confirmDelCondition compares the string
    // form of that column in each selected row against val.
    _checkDelColumns = getVarIndex(mib);
    _checkDelValues = val;
  }
       
       

  public void setModify(int modifyValue, String modifyVar)
  {
    _modifyValue = modifyValue;
    _modifyOid = DMMibNode.get(modifyVar, getParent().getFirstPhysicalElement()).getOid();
  }

  /**
   * Sets the modify variable and value together with an activate value.
   */
  public void setModifyActivate(int modifyValue, String modifyVar,
    int activateValue)
  {
    _modifyValue = modifyValue;
    _modifyOid = DMMibNode.get(modifyVar, getParent().getFirstPhysicalElement()).getOid();
    _activateValue = activateValue;
  }

  /**
   * Defaults to false.
   * @param skipZero If false and the index is zero, the walk starts
   *        from the bare variable oid rather than the indexed one.
   */
  public void setSkipZero(boolean skipZero)
  {
    _skipZero = skipZero;
  }

  /**
   * The oid for bulkVar and bulkIndex is read once per refresh to get the bulk repetition count.
   */
  public void setBulk(String bulkVar, int bulkIndex)
  {
    _bulkVar = bulkVar;
    _bulkOid = SnmpUtil.getSnmpOID(bulkVar, 
      getParent().getFirstPhysicalElement().getPEInfo().getMibNodes(), bulkIndex);
  }

  /**
   * Builds the toolbar rows in display order: apply when editable, refresh, then insert, delete
   * and filter when set up, then copy, paste and undo when editable, save and print.
   * actionPerformed dispatches on the first character of each button's action command.
   */
  protected Array getButtons() {
    Array buttons = new Array();
	Object[][] buttonAttr = {
      { Util.loadIcon(_resources.getString("EditForm 7")),
        _resources.getString("EditForm 8"), _resources.getString("EditForm 9")
      },
      { Util.loadIcon(_resources.getString("EditForm 10")),
        _resources.getString("EditForm 11"), _resources.getString("EditForm 12")
      }
	};
    
    // _isEditable is set by buildTable, so build() has to build the table before the buttons for
    // this check to see it.
    if(_isEditable) buttons.addElement(buttonAttr[0]);

    buttons.addElement(buttonAttr[1]);

    // Insert and delete buttons exist only if setInsert or setDelete ran before this is called.
    if(_insertOid != null)
    {
       Object[] insertButton = {
         Util.loadIcon(_resources.getString("EditTable 51")), _resources.getString("EditTable 16"),
         _resources.getString("EditTable 17")
       };
       buttons.addElement(insertButton);
    }

    if(_deleteOid != null)
    {
      Object[] deleteButton = {
        Util.loadIcon(_resources.getString("EditTable 52")), _resources.getString("EditTable 18"),
        _resources.getString("EditTable 19")
      };
      buttons.addElement(deleteButton);
    }

	// A filter button is offered when filter columns are configured or the table filter is
	// enabled.
	if (!(_filterVarIdx == null || _filterVarIdx.length <= 0) || isTableFilterEnabled()) {
		Object[] filterButton = { Util.loadIcon(_resources.getString("EditTable 53")),
    		_resources.getString("EditTable 20"), _resources.getString("EditTable 21") };
		buttons.addElement(filterButton);
	}

    buttons.addElement(_buttonAttr[COPY]);
    if (_isEditable) {
      buttons.addElement(_buttonAttr[PASTE]);
      buttons.addElement(_buttonAttr[UNDO]);
    }
    buttons.addElement(_buttonAttr[SAVE]);
    buttons.addElement(_buttonAttr[PRINT]);
    return buttons;
  }

  /**
   * Looked up lazily and cached; if no 'A' button exists yet the result is null, and later calls
   * try again.
   */
  protected Array getApplyButtons()
  {
    if (_applyButtons == null)
    {
	  AbstractButton button;
	  button = getButton('A');
	  if(button != null)
	  {
	    _applyButtons = new Array(1);
	    _applyButtons.addElement(button);
	  }
    }
    return _applyButtons;
  }

  /**
   * The order matters: buildTable sets _isEditable and creates _table, which buildButtons,
   * setBoldEditor, the id-list editor and the drag and drop hookups all rely on.
   */
  public void build() {
	buildTable();
	buildButtons();
	setBoldEditor();
    if(_idListVars != null)
	  buildIdNameCellEditor();

    if(_enableDrop)
      enableDropTarget();

    if(_enableDrag)
      enableDragSource();
  }

  protected void buildTable()
  {
    //add selectionbrowsers to browsers
    int selectionBrowserSize = _selectionBrowser.size();

    if(selectionBrowserSize > 0)
    {
	  // Matches each selection browser to its column by collation key, so names that the default
	  // collator judges equal are treated as the same; only the first matching column gets the
	  // browser.
	  Collator collator = Collator.getInstance();
	  CollationKey[] keys = new CollationKey[_vars.length];
      for(int l=0; l<_vars.length; l++) {
		keys[l] = collator.getCollationKey(_vars[l]);
	  }

      _browsers = new BrowserObject[_vars.length];
      for(int i=0; i<selectionBrowserSize; i++)
      {
		CollationKey key = collator.getCollationKey(((SelectionBrowserInfo)_selectionBrowser.elementAt(i)).getAttachedVar());

        for(int k=0; k<_vars.length; k++)
        {
	      if(key.equals(keys[k]))
          {
            _browsers[k] = new BrowserObject(_vars[k], k, this);
            break;
          }
        }
      }
    }

	// Each column's MibNode, header and editable flag are derived here; an explicit _editable
	// array overrides what the MibNode allows.
	_tableModel = createTableModel();

	String[] headers = new String[_vars.length];
	boolean[] editable = new boolean[_vars.length];
	_mibNodes = new MibNode[_vars.length];

	for (int i=0; i < _vars.length; i++)
	{
      _mibNodes[i] = DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement());
	  headers[i] = trim(_vars[i], _mibNodes[i]);
	  if (_editable != null)
	  {
	    editable[i] = _editable[i];
	  }
	  else if (_mibNodes[i] != null)
	  {
	    editable[i] = isEditable(_mibNodes[i]);
	  }
	  // One editable column is enough to make the whole table editable, which adds apply, paste
	  // and undo and installs the editors below.
	  if (editable[i])
	  {
	    _isEditable = true;
	  }
	}
	_tableModel.setHeaders(headers);
	_tableModel.setEditable(editable);
	if(_rowRules != null)
	{
	  _tableModel.setRowRules(_rowRules);
	}
	// Both lists start empty and the model shares _data itself, so later adds and removes on _data
	// show up in the table after a fire call.
	_data = new Array();
	_realData = new Array();
	_tableModel.setData(_data);
    _tableModel.addTableModelListener(this);
	_table = new KTable(_tableModel);
	_table.addMouseListener(this);
	// Cell selection and no column reordering keep view column numbers equal to _vars positions,
	// which drag, drop and the id-list editor all use.
	_table.setAutoResizeMode(_table.AUTO_RESIZE_OFF);
	_table.setCellSelectionEnabled(true);
	_table.getTableHeader().setReorderingAllowed(false);
	_headerListener = new HeaderListener();
	_headerListener.addMouseListener(this);
	_table.getTableHeader().addMouseListener(_headerListener);
	_table.setDefaultRenderer(Object.class, new ChangedCellRenderer());

	ChangedCellRenderer rightAlignedLabel = new ChangedCellRenderer();
	rightAlignedLabel.setHorizontalAlignment(JLabel.RIGHT);

	// Numeric SNMP types and Number values are shown right-aligned; everything else uses the plain
	// changed-cell renderer.
	_table.setDefaultRenderer(com.ixrolio.fswitch.lib.snmp.SnmpInt.class, 
      rightAlignedLabel);
	_table.setDefaultRenderer(com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt.class, 
      rightAlignedLabel);
	_table.setDefaultRenderer(com.ixrolio.fswitch.lib.snmp.SnmpCounter64.class, 
      rightAlignedLabel);
	_table.setDefaultRenderer(java.lang.Number.class, rightAlignedLabel);

	if (_isEditable)
	{
	  _table.setDefaultEditor(com.ixrolio.fswitch.lib.jnm.PortSet.class,
		_PortSetCellEditor);
	  _table.setDefaultEditor(InterfaceIndex.class,
        _PortChooserCellEditor);
      addEnumCellEditor(_table, _mibNodes, editable, headers, 0);
	}
	ListSelectionModel tableListener = _table.getSelectionModel();
	tableListener.addListSelectionListener(this);
	// A single contiguous row range is what delete() relies on: it removes the block at
	// selected[0] repeatedly and fires one deletion from the first to the last selected row.
	tableListener.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

	JScrollPane sp = (JScrollPane)_container;
	sp.setViewportView(_table);
	// Sizes the pane from the empty table; updateTable resizes it once rows arrive.
	sizeScrollPanel(sp, _table.calcPreferredSize());
  }

  /**
   * The bold editor is given the apply buttons so that editing a cell can enable them; it replaces
   * the default Object editor only for editable tables.
   */
  public void setBoldEditor()
  {
	if(_isEditable)
      _table.setDefaultEditor(Object.class, createBoldEditor(getApplyButtons(), 
        _browsers, _vars));
  }

  public void valueChanged(ListSelectionEvent e)
  {
    valueChanged();
  }

  /**
   * Delete and copy need at least one selected row; modify needs exactly one, and only while
   * _modifyButton allows it.
   */
  public void valueChanged()
  {
    int selectedCount = _table.getSelectedRowCount();
    if(_deleteOid != null) enableButton('D', selectedCount > 0);
	enableButton('c', selectedCount > 0);
    if(_isEditable && _modifyButton) enableButton('M', selectedCount == 1);
  }

  /**
   * Any UPDATE event enables apply and undo. fireTableDataChanged also sends an UPDATE event,
   * which is why updateTable, called after it, turns both buttons off again.
   */
  public void tableChanged(TableModelEvent e) {
    // handle data updated: enable the apply and undo buttons.
    if (e != null && e.getType() == TableModelEvent.UPDATE && _isEditable) {
      enableButton('A', true);
      enableButton('u', true);
    }
  }

  /**
   * Each row is an Object array of the column values followed by extra slots; the slot at column
   * count plus one holds the row's index as an int array.
   */
  protected int[] getIndex(int row)
  {
    return (int[])((Object[])_data.elementAt(row))[_mibNodes.length+1];
  }

  /**
   * Asks for confirmation only when some selected row's value in the checked column equals
   * _checkDelValues; a null _checkDelValues never matches. Only Yes, which is 0, lets the delete
   * go on.
   */
  protected boolean confirmDelCondition(int[] selected){
    if(_checkDelColumns >= 0){
      boolean found = false;
      for(int j=0; j<selected.length; j++)
      {
        String s = getValueAt(selected[j], _checkDelColumns).toString();
        if(s != null && s.equals(_checkDelValues))
        {
          found = true;
          break;
        }
      }
      if(found)
      {
        // A result of 0 is JOptionPane.YES_OPTION. No, or closing the dialog (-1), keeps the
        // rows.
        if(JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(_parent),
          _confirmDeleteMsg, DeviceManager.getAppName(), JOptionPane.YES_NO_OPTION) != 0)
        return false;
      }
      return true;
    }
    return true;
  }

  /**
   * Splits the deletes into PDUs of at most maxNumDel varbinds. With 320 rows and a limit of 150,
   * the counter hits 150 before rows 151 and 301, so the PDUs hold 150, 150 and 20 varbinds and
   * are sent in that order.
   */
  protected void deleteRows(Vector selected, int maxNumDel) throws SnmpException {
      Vector pdus = new Vector();
      SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
      int count = 0;
      int i = 0;
      while (i < selected.size()) {
          int[] index = (int[]) selected.elementAt(i);
          if (count >= maxNumDel) {
              pdus.addElement(pdu);
              pdu = new SnmpPDU((byte) -93, new Array());
              count = 0;
          }
          pdu.addVar(new SnmpOID(this._deleteOid, index), new SnmpInt(this._deleteValue));
          i++;
          count++;
      }
      // The last PDU is added after the loop, since the loop only pushes a PDU when the next row
      // does not fit.
      pdus.addElement(pdu);

      for (int index=0; index<pdus.size(); ++index) {
          sendDeletePdu((SnmpPDU) pdus.elementAt(index));
      }
      pdus.clear();
      pdus = null;
  }

  /**
  * 
  * This method used when table is just refreshed but not clear(_refreshNoClear is true)
  * The _data and _realData should be synchronized
  */
  protected void deleteUnnecessaryRows()
  {
    // Runs when a get(false) finishes. A row survives only if its last slot equals _refreshCount;
    // with _refreshCount 3, rows updated in this pass hold 3, while one last seen at 2, or never
    // marked, is removed from _data, _realData and the filter copies.
    int i = 0;
    while(i < _data.size()) {
      Object[] row = (Object[]) _data.elementAt(i);
      // The loop index moves on only when a row is kept, because removing shifts the next row into
      // position i.
      if (row[row.length-1] == null || ((Integer) row[row.length-1]).intValue() != _refreshCount) {
        int[] rowIndex = getIndex(i);
        int dataIndex = _realData.find(row);
        _data.removeElementAt(i);
        if (dataIndex >= 0 && dataIndex < _realData.size()) {
          _realData.removeElementAt(dataIndex);
        }
          
        // Filter copies are matched by index with isRowInTable, since the saved rows need not be
        // at the same positions as in _data.
        if (_dataSave != null) {
          int foundIndex = isRowInTable(_dataSave, rowIndex);
          if (foundIndex >=0 ) {
            dataIndex = _realDataSave.find((Object[])_dataSave.elementAt(foundIndex));
            _dataSave.removeElementAt(foundIndex);
            if (dataIndex >= 0 && dataIndex < _realDataSave.size()) {
              _realDataSave.removeElementAt(dataIndex);
            }
          }
        }
      } else {
        i++;
      }
    }
  }

  /**
   * Delete all selected rows.
   * @param confirm If true check that the delete condition is confirmed.<br><br>
   * User typically already sees the confirmation screen and does not want to
   * see it several times hence the purpose of this argument.
   *
   * @exception SnmpException Thrown if problem sending delete pdu.
   */
  protected void delete(boolean confirm) throws SnmpException
  {
      // Rows are deleted on the device first. The local lists are changed only when deleteRows
      // returns normally; an SnmpException leaves the table as it was.
      int[] selected = _table.getSelectedRows();
      if(confirm && _confirmDeleteMsg != null)
      {
          if(!confirmDelCondition(selected))
              return;
      }

      // Build a vector of all of the rows to be deleted, remove them from
      // the data and fire a single deletion TableModelEvent at the end.

      //Get the maximum number of rows to delete in a single PDU
      int tmp_maxnumdel = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();

      // cap the number of rows deleted in a single PDU
      int AGENT_ROW_DELETE_LIMIT = 150;

      // The device's maximum varbind count is capped at 150 rows per delete PDU.
      if (tmp_maxnumdel > AGENT_ROW_DELETE_LIMIT) {
          tmp_maxnumdel = AGENT_ROW_DELETE_LIMIT;
      }

      Vector deleteVector = new Vector();
      for (int index=0; index<selected.length; index++) {
        deleteVector.addElement(getIndex(selected[index]));
      }
      deleteRows(deleteVector, tmp_maxnumdel);

      int[] selectedCols = _table.getSelectedColumns();

      // The selection is one contiguous block, so removing at selected[0] once for each selected
      // row takes out exactly that block; for rows 4 to 6, the rows that were at 5 and 6 move to 4
      // in turn.
      for (int i=0; i<selected.length; i++)
      {
        int[] rowIndex = getIndex(selected[0]);
        int dataIndex = _realData.find(_data.elementAt(selected[0]));
        _data.removeElementAt(selected[0]);
        if (dataIndex >= 0 && dataIndex < _realData.size()) {
          _realData.removeElementAt(dataIndex);
        }
          
        if (_dataSave != null) {
          int foundIndex = isRowInTable(_dataSave, rowIndex);
          if (foundIndex >=0 ) {
            dataIndex = _realDataSave.find((Object[])_dataSave.elementAt(foundIndex));
            _dataSave.removeElementAt(foundIndex);
            if (dataIndex >= 0 && dataIndex < _realDataSave.size()) {
              _realDataSave.removeElementAt(dataIndex);
            }
          }
        }
      }

      // One deletion event covers the whole block, because the rows have already been removed from
      // _data.
      _tableModel.fireTableRowsDeleted(selected[0], selected[selected.length-1]);

      updateTable();

      // The plain done message is used unless the panel has status text and setShowMsgFlag(true)
      // was called, in which case that text is formatted into the message.
      String sMsg = _resources.getString("EditTable 22");
      if(_statusMessage.length() > 0 && _showMsgFlag)
      {
		Object[] arguments = { _statusMessage };
        sMsg = _resources.getString("EditTable 23");
        sMsg = MessageFormat.format(sMsg, arguments);
      }
	  setStatus(sMsg);

      // intelligent row selection after delete:
      // Select the row after the group for delete
      // if it doesn't exist, select the very previous row
      // if there is no row left, do nothing.

      int r = selected[0];
	  int c = 0;
      if(r >= _table.getRowCount())
          r = _table.getRowCount() - 1;
	  if (selectedCols.length > 0)
	    c = selectedCols[0];
      if(r >= 0) {
		_table.setRowSelectionInterval(r,r);
		_table.setColumnSelectionInterval(c, c);
	  }

  }

  /**
   * With setSeparateDeletePdu(true), each varbind goes out in a PDU of its own through
   * sendSeparatePDU.
   */
  protected void sendDeletePdu(SnmpPDU pdu)
  throws SnmpException
  {
    if(_separateDeletePdu)
      sendSeparatePDU(pdu);
    else
      getSession().send(pdu);
  }

  /**
   * Sends the insert pdus and then requests the new row.
   */
  protected void insert(SnmpPDU[] pdu, int[] index)
      throws SnmpException, Exception {
    // Sends every insert PDU and optionally a follow-up value for the row status column, then
    // reads the new row back. The read goes out as -96, so run() adds the row through addRow and
    // restores the refresh button.
    for(int i=0; i<pdu.length; i++)
      getSession().send(pdu[i]);

    // send the validate value to the row status variable
    if(_insertValidate != -1) {
      // Reuses the first PDU, emptied, to carry only the row status varbind at the new index.
      pdu[0].reset();

    SnmpVarBind rowStatus = new SnmpVarBind(new SnmpOID(_insertOid, index),
      new SnmpInt(_insertValidate));
      pdu[0].getVariables().addElement(rowStatus);
      getSession().send(pdu[0]);
    }

    // An interrupted sleep is ignored and the read-back goes ahead.
    if(_insertDelay > 0)
    {
      try { Thread.sleep(_insertDelay); } catch (InterruptedException e) { }
    }

    SnmpPDU outPdu = buildGetPDU(index);
    _state = (byte) -96;
    _isStopped = false;
    _stoppedByPause = false;
    getSession().send(outPdu, this);
  }

  /**
   * public method that allows external classes to call this method
   * @see #insert
   */
  public void insert2(SnmpPDU[] pdu, int[] index)
		throws SnmpException, Exception {
		insert(pdu, index);
  }
  



  /**
   * Requests every column except those with access 4 at the given index, leaving out any column
   * that _addToPduVar marks false; a shorter flag array leaves the remaining columns in.
   */
  protected SnmpPDU buildGetPDU(int[] index)
  {
    SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(_mibNodes.length));
    for(int i=0; i<_mibNodes.length; i++)
    {
	  if(_mibNodes[i].getAccess() != 4)
      {
		boolean bAddVar = true;
        if (_addToPduVar != null && _addToPduVar.length > i)
        {
          bAddVar = _addToPduVar[i];
        }
        if(bAddVar)
          pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), index));
      }
    }
    return pdu;
  }

  /**
   * Modify action method.<br>
   * calls {@link #applyChanges}
   */
  protected void set() throws SnmpException
  {
    // Stops any open cell edit first, so its value reaches the model before isChanged is checked.
    if(_table.isEditing())
      _table.getDefaultEditor(Object.class).stopCellEditing();

    if(_tableModel.isChanged()) applyChanges();

    // turn off the modify and undo button
    enableButton('A', false);
    enableButton('u', false);
    // With a confirm message and _skipChangedCell both set, the table is read again after
    // applying, and _isRefresh keeps the panel from repacking during that read.
    if(_confirmApplyMsg != null && _skipChangedCell)
    {
      _isRefresh = true;
      get();
    }
  }

  /**
   * This sends a set pdu for the changes made on the screen.
   */
  public void applyChanges() throws SnmpException
  {
    // setChangedCells turns the model's changed cells into one or more PDUs; empty PDUs are
    // skipped.
    SnmpPDU[] pdus = setChangedCells(_tableModel, 0);
    for(int i=0; i<pdus.length; i++)
    {
      if(pdus[i].getVariableSize() > 0)
      {
        if(_separatePdu)
          sendSeparatePDU(pdus[i]);
        else
  		  getSession().send(pdus[i]);
      }
    }

    // The change marks are cleared only after every PDU was sent; a send failure throws before
    // this, so the changes stay marked.
    _tableModel.resetChanges(false);
	_parent.evaluateUse();
  }

  /**
   * Builds the first request of a read and sets _state to match, so responses are routed correctly
   * in callback and run.
   */
  protected SnmpPDU buildGetPdu()
  {
    SnmpPDU pdu;
    if(_1RowFlag)
    {
      pdu = new SnmpPDU((byte) -96, new Array(_mibNodes.length));
      _state = (byte) -96;
      for(int i=0; i<_mibNodes.length; i++)
      {
        if(_mibNodes[i].getAccess() != 4)
        {
          boolean bAddVar = true;
          if (_addToPduVar != null && _addToPduVar.length > i)
          {
            bAddVar = _addToPduVar[i];
          }
          if(bAddVar)
            pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), _index));
        }
      }
    }
    else
    {
      pdu = new SnmpPDU((byte) -95, new Array(_mibNodes.length));
      _state = (byte) -95;
      for(int i=0; i<_mibNodes.length; i++)
      {
        if(_mibNodes[i].getAccess() != 4)
        {
          boolean bAddVar = true;
          if (_addToPduVar != null && _addToPduVar.length > i)
          {
            bAddVar = _addToPduVar[i];
          }
          // When _index is the single value 0 and _skipZero is false, the bare column oid is
          // requested so the walk starts at the first row; with _index [5] the walk starts after
          // row 5.
          if(bAddVar && _index.length == 1 && _index[0] == 0 && !_skipZero)
            pdu.addNull(new SnmpOID(_mibNodes[i].getOid()));
          else if(bAddVar)
            pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), _index));
        }
      }
    }
    return pdu;
  }

  /**
   * Removes every item in the {@link #_data} array.
   */
  protected void clearData()
  {
    // The filter copies are emptied too, so a full refresh rebuilds them from the new rows.
    if (_dataSave != null) {
      _realDataSave.clear();
      _dataSave.clear();
    }
    _isStopped = false;
    _stoppedByPause = false;
    _realData.clear();
    _data.clear();
    _headerListener.reset(_table);
  }

  /**
   * This method sends either a get, get next or get bulk.
   */
  public void get() {
    get(true);
  }

  /**
   * With clearData false, the existing rows stay visible while new values arrive, and rows not
   * seen again are removed at the end.
   */
  public void get(boolean clearData)
  {
    // Turns the refresh button into a stop button for the duration of the read; run, stopRequested
    // or completion turn it back.
    AbstractButton b = getButton('R');
    if(b != null) {
      b.setIcon(_stopIcon);
      b.setActionCommand(_resources.getString("EditForm 19"));
      b.setToolTipText(_resources.getString("EditForm 18"));
    }
    if (clearData) {
      clearData();
      _refreshNoClear = false;
    } else {
      _refreshNoClear = true;
      _refreshCount++;
    }
	// getBulk returns true once it has handled the read, whether or not its send worked; false
	// means no repetition count, so the walk below is used.
	if(_bulkOid != null && getBulk()) return;
    SnmpPDU pdu = buildGetPdu();
    // Without _skipZero or _endIndex, the walk ends once oids stop starting with the first
    // requested oid, which includes _index when one is set; otherwise the column oid alone is the
    // end prefix.
    if (!_skipZero && _endIndex == null)
    {
	  _firstOid = ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
      _firstVar = _mibNodes[0].getOid();
	}
    else
    {
      _firstOid = _mibNodes[0].getOid();
      _firstVar = _firstOid;
    }
	_sendOid = _firstOid;

    try
    {
      getSession();
      // The request id noted before sending is used by callback to drop late responses from
      // earlier walks.
      _getReqid = SnmpSession.getReqId();
      getSession().send(pdu, this);

    } catch (SnmpException ex) { 
      // On a send failure the error is logged, the row count reported, and the read ended through
      // stopRequested.
      StringBuffer buf = new StringBuffer(pdu.getHostAddress());
      buf.append(_resources.getString("EditTable 37"));
      _logger.log(Level.FINE, buf.toString(), ex);
      reportStatus("EditTable 38", _data.size(), 
        "EditTable 42", "EditTable 43", "EditTable 44");
      stopRequested();
    }

	// The wait cursor stays until run() or stopRequested finishes the read.
	_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	_needsRefresh = false;

  }

  /**
  Return true if get_bulk operation works
  **/
  protected boolean getBulk()
  {
    // First reads the value at _bulkOid with a blocking send to learn how many rows to ask for. A
    // failure, an error response or any other value type leaves _maxRept at 0.
    SnmpPDU pdu0 = new SnmpPDU((byte) -96, new Array(1));
    pdu0.addNull(_bulkOid);
    SnmpPDU response;
    _maxRept = 0;
    try
    {
      // read the repetition count
      response = getSession().send(pdu0);
      if(response != null && response.getError(0) == 0)
      {
        // Value type 2 is read as an SnmpInt; types 65 and 70 are read through SnmpCounter and cut
        // to int.
        if(response.getVar(0).getType() == 2)
          _maxRept = ((SnmpInt)response.getVar(0)).getValue();
        else if(response.getVar(0).getType() == 65){
          Long l = new Long(((SnmpCounter)response.getVar(0)).getValue());
          _maxRept = l.intValue();
        }
        else if(response.getVar(0).getType() == 70){
          Long l = new Long(((SnmpCounter)response.getVar(0)).getValue());
          _maxRept = l.intValue();
        }
      }
    }
    catch (SnmpException ex) { }
    if(_maxRept == 0)
      return false;

    // One bulk request asks for every readable column, starting at _index or at the bare column
    // oid when _index[0] is 0 and _skipZero is false.
    SnmpPDU pdu = new SnmpPDU((byte) -91, new Array(_mibNodes.length));
    _state = (byte) -91;
    pdu.setVersion(getSession().getVersion());
    pdu.setMaxRptr(_maxRept);
    for(int i=0; i<_mibNodes.length; i++)
	{
	  if(_mibNodes[i].getAccess() != 4)
      {
        if(_index[0] == 0 && !_skipZero)
	      pdu.addNull(new SnmpOID(_mibNodes[i].getOid()));
        else
	      pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), _index));
	  }
    }

    // The end prefix is chosen as in get(), except that _endIndex is not considered here.
    if(_skipZero)
    {
	  _firstOid = _mibNodes[0].getOid();
      _firstVar = _firstOid;
    }
    else
    {
	  _firstOid = ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
      _firstVar = _mibNodes[0].getOid();
	}
	_sendOid = _firstOid;

    try
    {
      _isStopped = false;
      _stoppedByPause = false;
      getSession().send(pdu, this);
    } catch (SnmpException ex) { 
      StringBuffer buf = new StringBuffer(pdu.getHostAddress());
      buf.append(_resources.getString("EditTable 37"));
      _logger.log(Level.FINE, buf.toString(), ex);
      reportStatus("EditTable 38", _data.size(), 
        "EditTable 42", "EditTable 43", "EditTable 44");
      stopRequested();
      return true;
    }

	_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	_needsRefresh = false;

    return true;
  }

  /**
  * Format and present this status message to the user.
  * @param format see java.text.MessageFormat format definition
  */
  public void reportStatus(String format, int size, String choice1,
                           String choice2, String choice3)
  {
     // Picks the row word by count: 0 gives choice1, 1 gives choice2, and anything from the next
     // double above 1 gives choice3. For size 5, argument 0 becomes the choice3 text and argument
     // 1 is formatted by _nf as 5.
     double [] rowLimits = {0, 1, ChoiceFormat.nextDouble(1)};
     String[] rowParts = {_resources.getString(choice1),
                          _resources.getString(choice2),
                          _resources.getString(choice3)};
     ChoiceFormat rowForm = new ChoiceFormat(rowLimits, rowParts);
     Format[] rowFormats = {rowForm, _nf, null};
     MessageFormat mf = new MessageFormat(_resources.getString(format));
     mf.setFormats(rowFormats);
     Object[] objs = { new Integer(size), new Integer(size) };
     setStatus(mf.format(objs));
  }

  /**
  Sends the follow-up requests and queues the response for processing
  on the event thread.
  */
  public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut)
  {
	// A null parent means the panel has gone away, so the response is dropped without being
	// queued.
	if(_parent == null) return;

	/* 
	   The timeout of a get request could be very long, so that you get
	   the timeout AFTER you've issued subsequent requests.  You need 
	   to discard those requests that have an id less than the most
	   recently issued get request.
	*/
    if(_state == -95 && _getReqid >= reqid) return;

    // For a walk, the same response PDU is reused as the next request unless the walk was stopped,
    // the agent returned an error, the oid left the table, or the agent returned the oid just
    // asked for.
    if(!timedOut && _state == -95)
	{
      if (_isStopped)
	  {
		// do nothing 
	  }
	  else
	  {
		SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(0);

		int[] oidValue = vb.getOid().getValue();
		if (pdu.getError() == 0 &&
			!isEnd(_firstOid, vb) &&
			!SnmpOID.equals(_sendOid, oidValue))
		{
		  try
		  {
			// The request id is reset to 0 before resending, and _sendOid keeps the oid just
			// requested, so a response repeating it ends the walk.
			pdu.setCommand((byte) -95); 
			pdu.setReqid(0);
			session.send(pdu, this);
			vb = (SnmpVarBind)pdu.getVariables().elementAt(0);
			_sendOid = vb.getOid().getValue();
		  }
		  catch (SnmpException ex)
		  { 
			StringBuffer buf = new StringBuffer(pdu.getHostAddress());
			buf.append(_resources.getString("EditTable 37"));
			_logger.log(Level.FINE, buf.toString(), ex);
            reportStatus("EditTable 38", _data.size(), 
              "EditTable 42", "EditTable 43", "EditTable 44");	
			stopRequested();
		  }
		}
	  }
	}
    else if (!_isStopped && !timedOut && _state == -91)
    {
	  // Figure out how many varbinds per row
      int mibNodeKnt = 0;
      // Counts the columns the bulk request carried, those not of access 4, to slice the flat
      // varbind list into rows.
      for(int i=0; i<_mibNodes.length; i++)
	    if(_mibNodes[i].getAccess() != 4) mibNodeKnt++;

	  Array vbl = pdu.getVariables();
      int s = pdu.getVariableSize();
      // For example, 3 columns and 10 varbinds give 3 full rows; the leftover varbind is dropped
      // later in run.
      int rows = s / mibNodeKnt;

	  boolean bEndTable = false;
	  for (int r=0; r<rows; r++)
	  {
		int offset = mibNodeKnt * r;
		SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(offset);
		int[] oidValue = vb.getOid().getValue();

		// Any row whose first oid has left the table or repeats the last request ends the bulk
		// read, and no follow-up is sent.
		if (isEnd(_firstOid, vb) || SnmpOID.equals(_sendOid, oidValue))
		{
		  bEndTable = true;
		  break;
		}
      }

	  // With no full row there is no oid to continue from, so the budget is zeroed, and run ends
	  // the read once it sees that.
	  if (rows == 0)
	    _maxRept = 0; // no full row to continue from
	  _maxRept -= rows;
      if (_maxRept > 0 && !bEndTable)
	  {

		// The next bulk request starts from the oids of the last full row. With _maxRept 100 and 3
		// rows of 3 columns, it asks for 97 more, starting at varbinds 6 to 8.
		SnmpPDU pduNext = new SnmpPDU((byte) -91, new Array(mibNodeKnt));
		pduNext.setVersion(session.getVersion());
		int offset = mibNodeKnt * (rows - 1);
		Array vblNew = new Array(mibNodeKnt);
		for (int i=0; i<mibNodeKnt; i++)
		{
		  SnmpVarBind vb = (SnmpVarBind)vbl.elementAt(offset+i);
		  vblNew.addElement(new SnmpVarBind(vb.getOid()));
		}
		pduNext.setVariables(vblNew);
		pduNext.setMaxRptr(_maxRept);
		pduNext.setReqid(0);
		try
		{
  		  getSession().send(pduNext, this);
		}
		catch (SnmpException ex)
		{ 
           StringBuffer buf = new StringBuffer(pduNext.getHostAddress());
           buf.append(_resources.getString("EditTable 37"));
           _logger.log(Level.FINE, buf.toString(), ex);
           _maxRept = 0;
        }
      }
    }

	// Queue the response; it is processed later on the event thread.
    Response response = new Response(session, reqid, pdu, timedOut);
    // Every response, follow-up or not, is queued for run on the event thread, where the table
    // model is changed.
    _responses.addElement(response);

    // Only one invokeLater is queued at a time; run drains all responses queued before and during
    // its turn.
    if(!_invokeLaterPending)
      synchronized (this)
      {
        _invokeLaterPending = true;
        SwingUtilities.invokeLater(this);
      }
  }

  /**
   * Drains the response queue on the event thread. Rows are added for each response, and the read
   * is finished once the end of the table, a timeout or a stop is seen.
   */
  public void run()
  {
	boolean bEndTable = false;
    boolean bTimeoutFound = false;
    // The flag is cleared before draining, so a response queued during the drain schedules a new
    // run rather than being left waiting.
    synchronized (this)
    {
      _invokeLaterPending = false;
    }

    while(!_responses.isEmpty())
    {
      Response response = (Response) _responses.elementAt(0);
      _responses.removeElementAt(0);

      SnmpPDU pdu = response._pdu;
      boolean timedOut = response._timedOut;
      // A timeout ends the read but does not stop the loop, so the responses still queued are
      // handled first.
      if (timedOut)
      {
          bTimeoutFound = true;
          bEndTable = true;
          continue;
      }
      if(_state == -95)
	  {
		SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(0);
		int[] oidValue = vb.getOid().getValue();

		// Responses beyond the table end the walk and trigger a resort, unless the model is
		// already sorted ascending on column 0, the order rows arrive in.
		if (pdu.getError() == 0 &&
			!isEnd(_firstOid, vb))
		{
		  addRow(pdu, vb.getOid().getValue());

		  // Progress is reported every 50 rows. At exactly SCREENFULL rows the table is drawn and
		  // the pane grown while it is under 60 percent of the table's maximum height.
		  if(_data.size()%50 == 0)
              reportStatus("EditTable 45", _data.size(),
                           "EditTable 25", "EditTable 46", "EditTable 47");
		  else if(_data.size() == SCREENFULL)
          {
            _tableModel.fireTableDataChanged();
            Dimension d = ((JScrollPane)_container).getPreferredSize();
    		if(d.height < (int)(KTable.getMaxHeight() * 0.6))
            {
		      sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
              if(!_isRefresh) _parent.repack(this, true);
            }
          }
		}
		else
		{
          if (_tableModel.getSortColumn() == 0 &&
            _tableModel.isAscending())
          {
            // already sorted by the first column in ascending order
          }
          else
          {
            _tableModel.resort();
          }

          bEndTable = true;
		}
      }
      else if(_state == -96)
      {
		// The single-row read from insert or a one-row table adds or replaces that row, then
		// builds its message from whether this is a one-row table and whether status text should
		// be shown.
		addRow(pdu, ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue());

        Object[] arguments = new Object[2];
        String msg = _resources.getString("EditTable 49");
        if(_1RowFlag)
          arguments[0] = _resources.getString("EditTable 40");

        if(_statusMessage.length() > 0 && _showMsgFlag)
          arguments[1] = _statusMessage;

        if(arguments[0] == null && arguments[1] != null)
            msg = _resources.getString("EditTable 50");
        else if(arguments[0] != null && arguments[1] == null)
              msg = _resources.getString("EditTable 39");
        else if(arguments[0] != null && arguments[1] != null)
              msg = _resources.getString("EditTable 48");

        // fireTableDataChanged sends an UPDATE event that enables apply and undo; updateTable,
        // called next, disables them again.
        _tableModel.fireTableDataChanged();
        updateTable();
        _tableModel.resort();
        setStatus(MessageFormat.format(msg, arguments));
		_parent.setCursor(Cursor.getDefaultCursor());

    	AbstractButton b = getButton('S');
    	if(b != null) {
          b.setIcon(_refreshIcon);
          b.setActionCommand(_resources.getString("EditForm 12"));
          b.setToolTipText(_resources.getString("EditForm 11"));
          _state = 0;
          // A get(false) on a one-row table drops rows that were not seen in this pass.
          if (_refreshNoClear) {
            deleteUnnecessaryRows();
            _refreshNoClear = false;
          }
        }
      } 
      else	// process GET_BULK_RESPONSE for multiple rows
      {
		// Figure out how many varbinds per row
	    int mibNodeKnt = 0;
        for(int i=0; i<_mibNodes.length; i++)
	      if(_mibNodes[i].getAccess() != 4)
            mibNodeKnt++;

		Array vbl = pdu.getVariables();
        int s = pdu.getVariableSize();
        // Trailing varbinds that do not fill a row are removed; for 10 varbinds of 3 columns, 1 is
        // removed and 3 rows remain.
        int partial = s % mibNodeKnt;
        s -= partial;
        vbl.removeElements(s, partial);
	    int rows = s / mibNodeKnt;

        for (int r=0; r<rows; r++)
		{
  		  int offset = mibNodeKnt * r;
		  SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(offset);
	  	  int[] oidValue = vb.getOid().getValue();

		  // Rows past the table end or repeating the last request stop the processing; earlier
		  // rows in the same response are kept.
		  if (isEnd(_firstOid, vb) || SnmpOID.equals(_sendOid, oidValue))
		  {
			bEndTable = true;
			break;
		  }

          addRow2(pdu, oidValue, offset);

  	    }
        if(_data.size() >= SCREENFULL)
        {
          _tableModel.fireTableDataChanged();
          Dimension d = ((JScrollPane)_container).getPreferredSize();
    	  if(d.height < (int)(KTable.getMaxHeight() * 0.6))
          {
			sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
            if(!_isRefresh) _parent.repack(this, true);
          }
        }

        reportStatus("EditTable 45", _data.size(),
                     "EditTable 25", "EditTable 46", "EditTable 47");

		// A used-up repetition budget ends the read even when every row was still inside the
		// table.
		if(_maxRept <= 0) bEndTable = true;
      }
	}

	/* since get can send multiple requests, need to wait until all are done
	   before setting cursor to default, so this is outside of the
	   above block.
	   */
	if(_isStopped || bEndTable)
    {
      // A pause only marks the panel as needing a refresh; a user stop, a timeout and a normal end
      // each report the row count with their own message.
      if(_stoppedByPause)
      {
        _needsRefresh = true;
      }
      else if(_isStopped)
      {
        reportStatus("EditTable 26", _data.size(),
                     "EditTable 42", "EditTable 43", "EditTable 44");
      }
      else if (bTimeoutFound)
      {
        reportStatus("EditTable 28", _data.size(),
                     "EditTable 42", "EditTable 43", "EditTable 44");
      }
      else
      {
        reportStatus("EditTable 45", _data.size(),
                     "EditTable 42", "EditTable 43", "EditTable 44");
      }

	  // Restores the refresh button, and for a get(false) removes the rows that were not seen
	  // again.
	  AbstractButton b = getButton('S');
	  if(b != null) {
	    b.setIcon(_refreshIcon);
	    b.setActionCommand(_resources.getString("EditForm 12"));
	    b.setToolTipText(_resources.getString("EditForm 11"));
		_state = 0;
        if (_refreshNoClear) {
          deleteUnnecessaryRows();
          _refreshNoClear = false;
        }
      }
      endProcess();
      _tableModel.fireTableDataChanged();
      updateTable();
	  _parent.setCursor(Cursor.getDefaultCursor());
	}
		
	// An empty result lets the next updateTable size the pane from the bare table again.
	if(_data.size() == 0) _bFirstTime = true;
  }

  protected void endProcess() { }

  public int getTableSize()
  {
	return _data.size();
  }

  /**
   * Error code 21 in a varbind ends the walk. Otherwise the walk ends when the oid no longer
   * starts with req, or when the row index reaches or passes _endIndex.
   */
  protected boolean isEnd(int[] req, SnmpVarBind vb)
  {
	if (vb.getError() == 21)
	  return true;

	int[] oid = vb.getOid().getValue();
    boolean isEnd = !SnmpOID.startsWith(req, oid);

    // if this table has an end index set, the walk ends once the
    // row index reaches or passes it

    if (!isEnd && _endIndex != null) 
    {
      // The end check only applies when the index has the same length as _endIndex. It compares
      // position by position: with end [2,7], index [2,9] ends the walk, [2,3] continues, and
      // [2,7] ends it because every part matches.
      int indexLength = oid.length - req.length;
      if (indexLength != _endIndex.length)
        return isEnd;

      int match = 0;
      for (int index=0; index<indexLength; ++index)
      {

        if (oid[req.length+index] > _endIndex[index])
          return true;
        else if (oid[req.length+index] == _endIndex[index])
          ++match;
        else if (oid[req.length+index] < _endIndex[index])
          return isEnd;
      }

      if (match == indexLength) 
        return true;
    }
    return isEnd;
  }

  /**
   * Resizes the pane to the table, repacks the parent while fewer than SCREENFULL rows are shown,
   * and sets each button from the row count and selection.
   */
  protected void updateTable()
  {
    Dimension d = ((JScrollPane)_container).getPreferredSize();
    int width;
    int height;
    // The plain preferred size is used before the pane has one or while the table has been empty;
    // after that the size from calcPreferredSize(true) is used.
    if(d == null)
    {
      Dimension d2 = _table.calcPreferredSize();
      width = d2.width;
      height = d2.height;
    }
    else if(_bFirstTime)
    {
      Dimension d2 = _table.calcPreferredSize();
      width = d2.width;
      height = d2.height;
    }
    else
    {
      Dimension d2 = _table.calcPreferredSize(true);
      width = d2.width;
      height = d2.height;
    }
    sizeScrollPanel((JScrollPane)_container, new Dimension(width, height));
    _table.getTableHeader().resizeAndRepaint();
    if (_data.size() < SCREENFULL)
      _parent.repack(this, true);
    _isRefresh = false;
    // Apply and undo are turned off here because any pending edits were replaced by fresh data;
    // paste, export and print need at least one row.
    if (_isEditable)
    {
      enableButtons(getApplyButtons(), false);
      enableButton('u', false);
      enableButton('P', _data.size() > 0);
    }
    enableButton('c', _table.getSelectedRowCount() > 0);
    enableButton('E', _data.size() > 0);
    enableButton('p', _data.size() > 0);
    if(_deleteOid != null)
      enableButton('D', _table.getSelectedRowCount() > 0);
  }

  /**
   * Hook for subclasses to skip a row.
   * @param row The row to check.
   * @return false by default.
   */
  protected boolean skipCurrentRow(Object[] row) { return false; }

  /**
   * @param pdu response pdu
   * @param responseOid OID for row.
   * @param pduOffset Starting index to start adding variable over.
   */
  protected Object[] createRow(SnmpPDU pdu, int[] responseOid, int pduOffset)
  {
    return createRow(pdu, responseOid, pduOffset, _vars, _mibNodes, 
      _firstVar, _variableLenIndex);
  }

  /**
   * @param pdu response pdu
   * @param responseOid OID for row.
   * @param pduOffset Starting index to start adding variable over.
   */
  protected Object[] createRow(SnmpPDU pdu, int[] responseOid, int pduOffset,
    String[] vars, MibNode[] mibNodes, int[] firstVar, int[] variableLenIndex)
  {
	// Returns the column values, then an empty slot, then the index array, then a slot for the
	// refresh mark, so the array is three longer than vars. The index is the response oid with
	// firstVar removed; a 10-element column oid and a 12-element response give a 2-element index.
	Object[] row = new Object[vars.length+3];

	int[] index = new int[responseOid.length-firstVar.length];
	int j=0;
	for(int i=firstVar.length; i<responseOid.length; i++, j++)
	  index[j] = responseOid[i];
	row[vars.length+1] = index;

	// add each variable to row
	int k = 0;
	int pduVarIndex = pduOffset;
	for(int i=0; i<mibNodes.length && pduVarIndex < pdu.getVariables().size(); i++)
	{
	  // Leading columns that the response has no varbind for, and columns of access 4, are decoded
	  // from the row index instead; k walks through the index as each one is used.
	  if(i < (mibNodes.length - pdu.getVariables().size()) || mibNodes[i].getAccess() == 4)
      {
        // value is taken from the row index
        byte t = mibNodes[i].getType();
        // Types 2 and 66 each use one index element.
        switch(t) {
          case 2:
            row[i] = toCell(mibNodes[i], new SnmpInt(index[k++]), vars[i]);
            break;
          case 66:
            row[i] = toCell(mibNodes[i], new SnmpGauge(index[k++]), vars[i]);
            break;
          case 4:
            int indexCount = 1;
            // length-prefixed string
            if(variableLenIndex != null  && variableLenIndex[i] == -1)
            {
              // A -1 entry in variableLenIndex means a length prefix: index [3, 10, 20, 30] gives
              // a 3-byte string and moves k on by 4.
              indexCount = index[k++]; // string length
              byte[] b = new byte[indexCount];
              for(int ii=0; ii<indexCount; ii++)
                b[ii] = (byte) index[k+ii];
              row[i] = toCell(mibNodes[i], new SnmpString(b), vars[i]);
              k += indexCount;
            }
            else { // fixed length
              // Otherwise the entry gives a fixed length, 1 when there is no array; zero or less
              // uses all remaining index elements.
              indexCount = 1;
              if(variableLenIndex != null)
                indexCount = variableLenIndex[i];

              if(indexCount == -1)
                indexCount = index[k++];
              else if(indexCount <= 0)
                indexCount = index.length - k;

              byte[] b = new byte[indexCount];
              for(int ii=0; ii<indexCount; ii++)
                b[ii] = (byte) index[k+ii];
              row[i] = toCell(mibNodes[i], new SnmpString(b), vars[i]);
              k += indexCount;
            }
            break;
          // Type 6 takes its element count by the same rules as the fixed-length string and builds
          // an oid value from them.
          case 6:
            indexCount = 1;
            if(variableLenIndex != null)
              indexCount = variableLenIndex[i];

            if(indexCount == -1)
              indexCount = index[k++];
            else if(indexCount <= 0)
              indexCount = index.length - k;

            int[] ivar = new int[indexCount];
            for(int ii=0; ii<indexCount; ii++)
              ivar[ii] = index[k+ii];
            row[i] = toCell(mibNodes[i], new SnmpOID(ivar), vars[i]);
            k += indexCount;
            break;
          default:
            StringBuffer buf = new StringBuffer(_resources.getString("EditTable 29"));
            buf.append(t);
            _logger.log(Level.FINE, buf.toString());
        }
      }
	  else
	  {
		// Other columns take the next varbind in order. The varbind's value is cleared once
		// converted, so the PDU stops holding it.
		SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(pduVarIndex++);
		row[i] = toCell(mibNodes[i], vb.getVar(), vars[i]);
		vb.setVar(null);
	  }
    }
	return row;
  }

  /**
  * Get SnmpOids from pdu and add them to the data vector.
  *
  */
  protected void addRow2(SnmpPDU pdu, int[] responseOid, int pduOffset)
  {
    // Adds or replaces one row. _realData is kept sorted by index for lookups, while new rows are
    // appended to _data in arrival order.
    Object[] row = createRow(pdu, responseOid, pduOffset);

	// if we already have a row for this index, then just set the values;
	// if not, then we need to create a row

    int[] rowIndex = (int[])row[_mibNodes.length+1];
    // Scans _realData from the end: element 0 is an exact match, element 1 is the last row with a
    // smaller index. For indexes [1],[3],[5] and a new [4], the scan passes [5], stops at [3], and
    // the row goes in at position 2.
    int[] foundIndex = findRowInTable(_realData, rowIndex, false);

    // mark the row as seen in this refresh
    if (_refreshNoClear) {
      // Under get(false), the mark is what keeps the row from being removed by
      // deleteUnnecessaryRows.
      row[row.length-1] = new Integer(_refreshCount);
    }
    // No smaller index means the row goes first in _realData.
    if(foundIndex[0] == -1 && foundIndex[1] == -1) {
      _realData.insertElementAt(row, 0);
      _data.addElement(row);
    } else if (foundIndex[0] != -1) {
      // An existing row is replaced in place in both lists, so its display position stays the same
      // and only that row is redrawn.
      int dataIndex = _data.find(_realData.elementAt(foundIndex[0]));
      _realData.setElementAt(row, foundIndex[0]);
      if (dataIndex >= 0 && dataIndex < _data.size()) {
        _data.setElementAt(row, dataIndex);
        _tableModel.fireTableRowsUpdated(dataIndex, dataIndex);
      }
    } else if(foundIndex[1] == (_data.size() - 1)) {
      // A smaller index at the last position appends; otherwise the row is inserted just after it.
      _realData.addElement(row);
      _data.addElement(row);
    } else {
      _realData.insertElementAt(row, foundIndex[1] + 1);
      _data.addElement(row);
    }
    
    // While filtering, the saved lists get the same add or replace, so clearing the filter still
    // shows the row.
    if (_dataSave != null) {
      foundIndex = findRowInTable(_realDataSave, rowIndex, false);
      if (foundIndex[0] == -1 && foundIndex[1] == -1) {
        _realDataSave.insertElementAt(row, 0);
        _dataSave.addElement(row);
      } else if (foundIndex[0] != -1) {
        int dataIndex = _dataSave.find(_realDataSave.elementAt(foundIndex[0]));
        _realDataSave.setElementAt(row, foundIndex[0]);
        if (dataIndex >= 0 && dataIndex < _dataSave.size()) {
          _dataSave.setElementAt(row, dataIndex);
          _tableModel.fireTableRowsUpdated(dataIndex, dataIndex);
        }
      } else if(foundIndex[1] == (_realDataSave.size() - 1)) {
        _realDataSave.addElement(row);
        _dataSave.addElement(row);
      } else {
        _realDataSave.insertElementAt(row, foundIndex[1] + 1);
        _dataSave.addElement(row);
      }
    }
  }

  /**
   * For single-varbind-per-row responses, the row's varbinds start at position 0.
   */
  protected void addRow(SnmpPDU pdu, int[] responseOid)
  {
    addRow2(pdu, responseOid, 0);
  }

  /**
   * Same screenful step as in run: at exactly SCREENFULL rows, redraw and grow the pane if it is
   * under 60 percent of the maximum height.
   */
  protected void displayScreenfulData() {
            if(_data.size() == SCREENFULL)
      		{
        	  _tableModel.fireTableDataChanged();
        	  Dimension d = ((JScrollPane)_container).getPreferredSize();
    		  if(d.height < (int)(KTable.getMaxHeight() * 0.6))
              {
				sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
              	if(!_isRefresh) _parent.repack(this, true);
              }
      		}
	
  }


  /**
   * Dispatches on the first character of the button's action command. SNMP failures become error
   * dialogs with formatted messages, and any other exception is logged and shown.
   */
  public void actionPerformed(ActionEvent e)
  {
	try{
	  switch (((AbstractButton)e.getSource()).getActionCommand().charAt(0))
	  {
		case 'A': 
		  set(); break;
		case 'C':
		  if(_idListVars != null) _idNameListCellEditor.closeCellEditor();
		  closeAction(); break;
		case 'D':
          // With row rules, rows whose rule forbids deletion are removed from the selection and
          // reported, and nothing is deleted once no rows are left.
          if(_rowRules != null)
          {
		    int[] selectedRowIndexes = _table.getSelectedRows();
            int selectedRows = _table.getSelectedRowCount();
            boolean deleteable = true;
			for(int i=0; i<selectedRowIndexes.length; i++)
			{
  			  int modelRowIndex = selectedRowIndexes[i];
			  int[] rowIndex = (int[]) _tableModel.getValueAt(modelRowIndex,
                    _tableModel.getColumnCount()+1);

			  // Check if row is deleteable
			  for(int j=0; j<_rowRules.size(); j++)
			  {
  			    RowRule rule = (RowRule) _rowRules.elementAt(j);
                if(rule.isRow(rowIndex) && !rule.isDeleteable())
                {
                  deleteable = false;
                  ListSelectionModel selectionModel = _table.getSelectionModel();
                  selectionModel.removeSelectionInterval(modelRowIndex,modelRowIndex) ;
                  selectedRows--;
                }
              }
            }
            if (!deleteable)
               DmUtil.errorMessage(_resources.getString("EditTable 30"));
            if(selectedRows == 0 ) break;
          }
          // An optional preference asks before any delete; only Yes goes on.
          if(getDeviceManager().getPreferences().getBoolean("ConfirmRowDelete",false))
          {
            // As above, only Yes deletes; No or closing the dialog cancels.
            if(JOptionPane.showConfirmDialog(SwingUtilities.windowForComponent(_parent), 
            _resources.getString("EditTable 31"), DeviceManager.getAppName(), JOptionPane.YES_NO_OPTION) != 0)
              break;
          }

		  // An open edit is closed first so that it does not write into a row being removed.
		  if(_table != null && _table.isEditing())
            _table.getCellEditor().stopCellEditing();
		  delete(true); break;
        case 'E':
          // Exports the table to the file chosen in a save dialog; a cancelled dialog returns a
          // null name and nothing is written.
          FileDialog f = new FileDialog((JFrame) _parent.getParent(), 
                                        DeviceManager.getAppName(), FileDialog.SAVE);
          f.setFile(_resources.getString("EditTable 32"));
          f.show();
          String fName = f.getFile();
          if (fName != null) {
            StringBuffer buf = new StringBuffer(f.getDirectory());
            buf.append(File.separator);
            buf.append(fName);
            _table.export(buf.toString());
          }
          break;
	    case 'F':
          filterAction(e);
		  break;
		case 'I':
		  // Reuses an open insert dialog. Otherwise a new one is placed by the button, or by the
		  // table when the dialog has no size yet, or at the last mouse click when not started
		  // from a button.
		  if(_insertDialog != null && _insertDialog.isVisible())
		    _insertDialog.toFront();
		  else
		  {
			_insertDialog = createInsertDialog(null);
            if(e.getSource() instanceof JButton)
            {
              Dimension dim = _insertDialog.getSize();
              Component component;
              if (dim.width == 0 || dim.height == 0)    
              {
                component = _table;
              }
              else
              {
                component = (AbstractButton)e.getSource();
              }
              _insertDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0), 
                component, _insertDialog.getSize()));
            }
            else
            {
		      Point point = getLastKnownMouseClick();
		      _insertDialog.setLocation(DialogUtil.getPointOnScreen(point, getContainer(), _insertDialog.getSize()));
            }
		    _insertDialog.setVisible(true);
		  }
		  break;
		case 'M':
		  modifyAction(e);
		  break;
		case 'P': _table.paste(); break;
		case 'R': 
		  // If currently editing a cell it must be stopped first.
		  if(_table != null && _table.isEditing())
		    _table.getCellEditor().stopCellEditing();

		  // A refresh clears the header state and selection and reloads the id-name list source,
		  // picking the same update method that buildIdNameCellEditor picked a constructor for,
		  // before reading again.
		  _headerListener.reset(_table);
		  _table.getSelectionModel().clearSelection();
		  _isRefresh = true;
		  if(_idListVars != null)
		  {
		    if(_idListSrcVars.length == 1)
		      _idNameListCellEditor.updateIdList(_idListSrcTabSizeVar, _idListSrcVars[0]);
		    else if(_idListSrcVars.length == 2)
		    {
		      _idNameListCellEditor.updateIdList(_idListSrcTabSizeVar, _idListSrcVars[0], 
		                                                _idListSrcVars[1],
		                                                _idListSort, _idListNoDup);
		    }
		    else if(_idListSrcVars.length > 2)
		      _idNameListCellEditor.updateIdList(_idListSrcTabSizeVar, _idListSrcVars,
		                                               _idListSort, _idListNoDup);
		    else
                  _idNameListCellEditor.updateIdList(genIdNameList(), true);

		    if(_insertDialog != null && _insertDialog.isVisible())
                  _insertDialog.getInsertForm().updateIdNameList();
          }
          get(); break;
		// Stopping only sets flags: callback sends no more follow-ups, and the next run finishes
		// the read with the stopped message.
		case 'S': _isStopped = true; _stoppedByPause = false;  break;
		case 'c': _table.copy(); break;
		case 'p':
		  try {
            // Prints with a page format that adds the title, made of the parent's title and this
            // table's title, and page numbers; the wait cursor is shown during printing and
            // cleared on failure too.
            PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
			PrinterJob printerJob = PrinterJob.getPrinterJob();
			if(printerJob.printDialog(aset))
			{
			  PageFormat pfmt = printerJob.defaultPage();
	          final PageFormat pageFormat = (PageFormat) new PrintTitlePageNum(); 
              ((PrintTitlePageNum)pageFormat).setPageFormat(pfmt);
			  String buf = _resources.getString("EditGraphTable 3");
			  Object[] arguments = { _parent.getTitle(), _title };
			  _table.setPrintTitle(MessageFormat.format(buf, arguments));
              _table.setPageInfoCalculated(false);
			  printerJob.setPrintable(_table, pageFormat);
			  getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			  printerJob.print(aset);
			  getParent().setCursor(Cursor.getDefaultCursor());
			}
		  } catch (PrinterException ex) {
			_logger.log(Level.WARNING, _resources.getString("ChartDialog 26"), ex);
			getParent().setCursor(Cursor.getDefaultCursor());
		  }
		  break;
		// Undo restores the model, so apply and undo have nothing left to act on.
		case 'u': _tableModel.undo(); 
		  enableButton('A', false);
		  enableButton('u', false);
		  break;
		default: super.actionPerformed(e);
	  }
	} catch (SnmpVarBindException ex) {
	    DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));
	} catch (SnmpException ex) { 
	    DmUtil.errorMessage(formatSnmpExceptionMessage(ex));
	} catch (Exception ex) {
       _logger.log(Level.FINE, _resources.getString("EditTable 33"), ex);
	   DmUtil.errorMessage(_parent, ex);
	}
  }

  /**
  * Send individual Pdu for each SnmpVar in the pdu
  */
  protected void sendSeparatePDU(SnmpPDU pdu)
  throws SnmpException
  {
    // Sends each varbind in a PDU of its own, reusing one PDU object that is emptied after every
    // blocking send and given its command again before the next.
    SnmpPDU onePdu = new SnmpPDU((byte) -93, new Array(1));

    int count = pdu.getVariableSize();
    for(int i=0; i<count; i++)
    {
      onePdu.addVar(pdu.getVarBind(i));
      onePdu.setCommand((byte) -93);
      getSession().send(onePdu);
      onePdu.reset();
    }
  }

  /**
   * Same as the stop action, except that run only marks the panel for refresh instead of reporting
   * a stop.
   */
  protected void pause()
  {
    _isStopped = true;
    _stoppedByPause = true;
  }

  /**
   * Show filter dialog.  If we are already filtering then show last
   * filter settings.
   *
   * @param e The event caused by selecting the Filter button.
   */
  protected void filterAction(ActionEvent e) {
    // Saves the full row lists the first time a filter is used, so rows can still be added and
    // removed while only the filtered rows are shown.
    if(_dataSave == null) {
      _dataSave = new Array();
      _realDataSave = new Array();
      _dataSave.append(_data);
      _realDataSave.append(_realData);
    }
    // With the table filter enabled, one DMTableFilter is created, placed at the last click or
    // centred on the container, and reused later; otherwise the older DMFilterDialog path is used.
    if(isTableFilterEnabled()) {

      DMTableFilter dmTableFilter = getDMTableFilter();

      if(dmTableFilter == null) {
        Object parent = _parent.getParent();
	    // A torn-off panel owns its filter dialog; otherwise the navigation frame does.
	    if (_parent.isTearOff())
            dmTableFilter = new DMTableFilter(_parent, _table, this, _parent);
        else
            dmTableFilter = new DMTableFilter(NavFrame.getInstance(), _table, this, _parent);

        dmTableFilter.pack();
        setDMTableFilter(dmTableFilter);
  
        if(_title != null) {
          String buf = _resources.getString("EditTable 34");
          Object[] arguments = { _parent.getTitle(), _title };
          dmTableFilter.setTitle(MessageFormat.format(buf, arguments));
        } else {
          String buf = _resources.getString("EditTable 41");
          Object[] arguments = { _parent.getTitle() };
          dmTableFilter.setTitle(MessageFormat.format(buf, arguments));
        }
        
        Dimension d, s;
        Component c;

        d = dmTableFilter.getSize();
        c = getContainer();
        s = c.getSize();

        Point lastClick = getLastKnownMouseClick();
        if(lastClick.getX() == 0.0 && lastClick.getY() == 0.0) {
          lastClick = new Point((s.width - d.width) / 2, (s.height - d.height)/2);
        }

        dmTableFilter.setLocation(DialogUtil.getPointOnScreen(lastClick, c, d));

      }
      dmTableFilter.toFront();
      dmTableFilter.setVisible(true);

    } else {

      // The filter dialog is owned by a dialog or a frame, depending on what holds the panel.
      if(_filterDialog != null && _filterDialog.isVisible())
        _filterDialog.toFront();
      else
      {
        if(_filterDialog == null) {
          Object parent = _parent.getParent();
          if(parent instanceof JDialog)
            _filterDialog = new DMFilterDialog((JDialog)parent, this);
          else
            _filterDialog = new DMFilterDialog((JFrame)parent, this);

          if(_title != null)
          {
            String buf = _resources.getString("EditTable 34");
            Object[] arguments = { _parent.getTitle(), _title };
            _filterDialog.setTitle(MessageFormat.format(buf, arguments));
          }
          else
          {
            String buf = _resources.getString("EditTable 41");
            Object[] arguments = { _parent.getTitle() };
            _filterDialog.setTitle(MessageFormat.format(buf, arguments));
          }

          if(e.getSource() instanceof JButton)
          {
            Dimension dim = _filterDialog.getSize();
              Component component;
              if (dim.width == 0 || dim.height == 0)
              {
                component = _table;
              }
              else
              {
                component = (AbstractButton)e.getSource();
              }
              _filterDialog.setLocation(
                DialogUtil.getPointOnScreen(new Point(0,0), 
                  component, _filterDialog.getSize()));
          }
          else
          {
      	    Point point = getLastKnownMouseClick();
            _filterDialog.setLocation(DialogUtil.getPointOnScreen(point, getContainer(), _filterDialog.getSize()));
          }
        }
        _filterDialog.setVisible(true);
      }
    }
  }

  /**
   * Disposes the filter dialog and closes any open id-list or bit-set editor popups along with the
   * panel.
   */
  protected void closeAction()
  {
	super.closeAction();
    if(_filterDialog != null)
	{
      _filterDialog.dispose();
	}
    if(_idNameListCellEditor != null)
	{
	  _idNameListCellEditor.closeCellEditor();
	}
    if(_bitSetCellEditor != null)
	{
	  _bitSetCellEditor.closeCellEditor();
	}
  }

  public void set1RowTable(boolean f)
  {
    _1RowFlag = f;
  }

	/**
	 * Two source variables: an id column and a name column. These choose the two-variable editor,
	 * with type, selection mode, sorting and duplicate handling.
	 */
	public void setIdNameListCellEditor(int type, String[] nameVars, String srcTabSizeVar,
	                               String srcIdVar, String srcNameVar,
		                           boolean mselect, boolean sort, boolean noDup)
	{
	  _idListType = type;
	  _idListVars = nameVars;
	  _idListSrcTabSizeVar = srcTabSizeVar;
	  _idListSrcVars = new String[2];
	  _idListSrcVars[0] = srcIdVar;
	  _idListSrcVars[1] = srcNameVar;
	  _idListMultiSelect = mselect;
	  _idListSort = sort;
	  _idListNoDup = noDup;
	}

	/**
	 * One source variable chooses the single-variable editor, which by default skips the last
	 * source row.
	 */
	public void setIdNameListCellEditor(String[] nameVars, String srcTabSizeVar,
										String srcNameVar)
	{
	  _idListVars = nameVars;
	  _idListSrcTabSizeVar = srcTabSizeVar;
	  _idListSrcVars = new String[1];
	  _idListSrcVars[0] = srcNameVar;
	}

	/**
	 * Also sets whether the last row of the source table is skipped.
	 */
	public void setIdNameListCellEditor(String[] nameVars, String srcTabSizeVar, String srcNameVar,
	                                    boolean skipLast)
	{
	  _idListVars = nameVars;
	  _idListSrcTabSizeVar = srcTabSizeVar;
	  _idListSrcVars = new String[1];
	  _idListSrcVars[0] = srcNameVar;
	  _idListSkipLast = skipLast;
	}

	/**
	 * More than two source variables choose the multi-variable editor.
	 */
	public void setIdNameListCellEditor(String[] nameVars, String srcTabSizeVar,
										String[] srcNameVars, boolean sort)
	{
	  _idListVars = nameVars;
	  _idListSrcTabSizeVar = srcTabSizeVar;
	  _idListSrcVars = srcNameVars;
	  _idListSort = sort;
	}

	/**
	 * The number of source variables picks the editor; with none, the list comes from
	 * genIdNameList. Each listed column then gets the same editor, found by its header name.
	 */
	private void buildIdNameCellEditor()
	{
	  _idListTabCols = new TableColumn[_idListVars.length];
		
	  if(_idListSrcVars.length == 1)
	    _idNameListCellEditor =
	      new DMIdNameListCellEditor((JFrame)_parent.getParent(), this, 
											 _idListSrcTabSizeVar,
											 _idListSrcVars[0],
											 _idListSkipLast);
	  else if(_idListSrcVars.length == 2)
	  {
		_idNameListCellEditor = new DMIdNameListCellEditor(
		                          (JFrame)_parent.getParent(), this,
								  _idListType,
								  _idListSrcTabSizeVar, 
								  _idListSrcVars[0], _idListSrcVars[1],
								  _idListSort, _idListNoDup);
		_idNameListCellEditor.setMultipleSelection(_idListMultiSelect);
      }
      else if(_idListSrcVars.length > 2)
      {
		_idNameListCellEditor = new DMIdNameListCellEditor(
		                          (JFrame) _parent.getParent(), this,
								  _idListType,
								  _idListSrcTabSizeVar, _idListSrcVars,
								  _idListSort);
        _idNameListCellEditor.setMultipleSelection(_idListMultiSelect);
      }
      else
        _idNameListCellEditor = new DMIdNameListCellEditor((JFrame) _parent.getParent(), this,
                                  genIdNameList(), true);

	  for(int i=0; i<_idListVars.length; i++)
	  {
		int index = getVarIndex(_idListVars[i]);
		_idListTabCols[i] = _table.getColumn(_table.getColumnName(index));
		_idListTabCols[i].setCellEditor(_idNameListCellEditor);
	  }
    }

	public IdNameList getIdNameList()
	{
	  return _idNameListCellEditor.getIdNameList();
	}

	public String[] getIdListVars()
	{
	  return _idListVars;
	}

	public boolean getIdListMultiSelect()
	{
	  return _idListMultiSelect;
	}

    public int getIdListType(){
      return _idListType;
    }

    /**
     * If IdNameList background data is static then:<p>
     *
     * a) fill IdNameVector with genIdNameList method
     * b) or, use DMIDNamList with two variables
     *
     * If IdNameList data is dynamic then update content depended on _srcvars size
     *
     */
	public void reloadIdNameListData()
	{
	  // Reloads the list the same way a refresh does, then updates an open insert form so its
	  // choices match.
	  if(_idListVars != null)
	  {
	    if(_idListSrcVars.length == 1)
	      _idNameListCellEditor.updateIdList(_idListSrcTabSizeVar, 
		                     _idListSrcVars[0], _idListSkipLast);
	    else if(_idListSrcVars.length == 2)
	      _idNameListCellEditor.updateIdList(_idListSrcTabSizeVar, 
		                                     _idListSrcVars[0], _idListSrcVars[1],
									         _idListSort, _idListNoDup);
        else if(_idListSrcVars.length > 2)
          _idNameListCellEditor.updateIdList(_idListSrcTabSizeVar, 
		                                     _idListSrcVars,
									         _idListSort, _idListNoDup);
        else
          _idNameListCellEditor.updateIdList(genIdNameList(), true);
      }

	  if(_insertDialog != null && _insertDialog.isVisible())
        _insertDialog.getInsertForm().updateIdNameList();
    }

    /**
     * If data is static use this version.<p>
     *
     * Override to return the IdName[] entries.
     *
     */

    protected IdName[] genIdNameList() { return null; }

    /**
     * Adds a row rule to this table.
     */
    public void addRowRule(RowRule rule) {
      // Rules are checked in order by the delete and modify actions; setting any rule also makes
      // checkInsertVars rebuild its list on each call.
      if(_rowRules == null)
        _rowRules = new Array();

      _rowRules.addElement(rule);
    }

    /**
     * Enables or disables the modify button.
     */
    public void enableModifyButton(boolean state) {
      _modifyButton = state;
    }

    /**
     * Returns true if modify button is enabled, false if disabled.
     */
    public boolean isModifyButtonEnabled() {
      return _modifyButton;
    }

  /**
   * Ends a read after a send failure: restores the button, resizes the table, and marks the read
   * as stopped so later responses do not start new requests.
   */
  protected void stopRequested()
  {
    AbstractButton b = getButton('S');
	if(b != null) {
      b.setIcon(_refreshIcon);
      b.setActionCommand(_resources.getString("EditForm 12"));
      b.setToolTipText(_resources.getString("EditForm 11"));
	  _state = 0;
	}
	updateTable();
	if (_data.size() >= SCREENFULL)
      _parent.repack(this, true);
	_parent.setCursor(Cursor.getDefaultCursor());
  	_isStopped = true;
  }

  /**
   * If a modifiable row is selected the creates a
   * {@link InsertDialog InsertDialog} with data from the row
   * and positions it near the modify button or the last mouse click.
   * @param e the event which originated from selecting the modify button.
   */
  protected void modifyAction(ActionEvent e)
  throws Exception
  {
	// For each selected row, the first rule whose row matches decides whether it may be modified;
	// any non-editable row blocks the whole action.
	RowRule rule = null;
    if(_rowRules != null)
    {
      int[] selectedRowIndexes = _table.getSelectedRows();
      int selectedRows = _table.getSelectedRowCount();
      boolean modifiable = true;

      for(int i=0; i<selectedRowIndexes.length; i++)
      {
        int modelRowIndex = selectedRowIndexes[i];
        int[] rowIndex = (int[]) _tableModel.getValueAt(modelRowIndex,
                  _tableModel.getColumnCount()+1);

        // Check if row is editable
        for(int j=0; j<_rowRules.size(); j++) {
		  rule = (RowRule) _rowRules.elementAt(j);
	      if(rule.isRow(rowIndex))
          {
		    if(!rule.isEditable())
		      modifiable = false;
	        break;
		  } else
	        rule = null;
		}
      }
      if(!modifiable)
      {
		DmUtil.errorMessage(_resources.getString("EditTable 35"));
		return;
      }
      if(selectedRows == 0 ) return;
    }

    if(_insertDialog != null && _insertDialog.isVisible())
      _insertDialog.toFront();
    else
    {
      // Opens the dialog filled with the selected row, placed the same way as the insert dialog;
      // nothing happens without a selection.
      int selected = _table.getSelectedRow();
      if(selected != -1)
      {
        _insertDialog = createInsertDialog((Object[])_data.elementAt(selected));
        if(e.getSource() instanceof JButton)
        {
            Dimension dim = _insertDialog.getSize();
            Component component;
            if (dim.width == 0 || dim.height == 0)
            {
              component = _table;
            }
            else
            {
              component = (AbstractButton)e.getSource();
            }
            _insertDialog.setLocation(
              DialogUtil.getPointOnScreen(new Point(0,0),	component, _insertDialog.getSize()));
        }
        else
        {
          Point point = getLastKnownMouseClick();
          _insertDialog.setLocation(DialogUtil.getPointOnScreen(point, getContainer(), _insertDialog.getSize()));
        }
        _insertDialog.setVisible(true);
      }
    }
  }

  /**
   * Looks up a row index in <code>data</code>.  The returned array holds
   * in element 0 the position of the row with an equal index, and in
   * element 1 the position of the first row met where the scan can stop
   * (a greater index when scanning from the top, a lesser one when
   * scanning from the bottom).  Unset elements are -1.
   *
   * @param data The vector to traverse.
   * @param rowIndex The row to test.
   * @param startTop If true scan from the first row, otherwise from the last.
   * @return an int array with the exact and the neighbouring position.
   */
  public int[] findRowInTable(Array data, int[] rowIndex, boolean startTop) {

    int[] returnValue = new int[2];
    returnValue[0] = -1;
    returnValue[1] = -1;
    int startIndex,endIndex;
    if (startTop) {
      startIndex = 0;
      endIndex = data.size();
    } else {
      startIndex = data.size()-1;
      endIndex = 0;
    }

    // Scanning from the top returns the first larger index as the neighbour; for [1],[3],[5] and
    // [4], that is position 2. The caller picks the direction.
    for(int i=startIndex; startTop?i<endIndex:i>=endIndex; ) {
      int[] rowIndex2 = (int[]) ((Object[])data.elementAt(i))[_mibNodes.length + 1];
      int compareValue = SnmpOID.compare(rowIndex, rowIndex2);

      if(compareValue == 0) {

        returnValue[0] = i;
        return returnValue;

      } else if(startTop?(compareValue<0):(compareValue>0)) {

        returnValue[1] = i;
        return returnValue;
      }

      if (startTop)
        i++;
      else
        i--;
    }
    // could not find possible candidates
    return returnValue;
  }

  /**
   * Exact match by linear scan, used for the filter copies, which are not kept in index order.
   */
  private int isRowInTable(Array data, int[] rowIndex) {
    for(int i = 0; i < data.size(); i++) {
      int[] rowIndex2 = (int[]) ((Object[])data.elementAt(i))[_mibNodes.length + 1];
      if (SnmpOID.equals(rowIndex, rowIndex2))
        return i;
    }
    return -1;
  }

	/**
	* If true then the insert form variable is left out of the insert variables.
	* By default it is true.
	*/
	public boolean ignoreInsertVariable()
	{
	  return _IgnoreInsertVariable;
	}

	/**
	* Sets whether the insert form variable is left out of the insert variables.
	*/
	public void setIgnoreInsertVariable(boolean ignoreInsertVariable)
	{
		_IgnoreInsertVariable = ignoreInsertVariable;
	}

  public InsertDialog createInsertDialog(Object[] row)
    throws Exception
  {
    // Recomputes the insert columns without a row rule before each dialog is made, so changes to
    // columns or rules are picked up.
    InsertDialog insertDialog;
    checkInsertVars();
	// A torn-off panel owns the dialog; otherwise the navigation frame does while it exists, and
	// then the panel's frame.
	if(getParent().isTearOff()) 
    {
      if(row == null)
    	insertDialog = new InsertDialog(getParent(), this, _insertFormClass);
      else
		insertDialog = new InsertDialog(getParent(), this, _insertFormClass, row);
    }
    else
    {
      JFrame parent;
      if (NavFrame.isAlive())
        parent = NavFrame.getInstance();
      else
        parent = (JFrame)_parent.getParent();
      if(row == null)
    	insertDialog = new InsertDialog(parent, this, _insertFormClass);
      else
    	insertDialog = new InsertDialog(parent, this, _insertFormClass, row);
    }

	// The title is the parent's title with the insert or modify suffix, plus this table's title
	// when there is one.
	if(_title != null)
	{
	  StringBuffer buf = new StringBuffer(_parent.getTitle());
      if(row == null)
        buf.append(_resources.getString("EditTable 36"));
      else
        buf.append(_resources.getString("EditTable 54"));

      buf.append(" ");
      buf.append(_title);
      insertDialog.setTitle(buf.toString());
    }
    else
    {
	  StringBuffer buf = new StringBuffer(_parent.getTitle());
      if(row == null)
        buf.append(_resources.getString("EditTable 36"));
      else
        buf.append(_resources.getString("EditTable 54"));
      insertDialog.setTitle(buf.toString());
    }
	return insertDialog;
  }

  /**
   * Sets the row index at which the table walk ends.
   * @param  endIndex    The last row index, or null for none.
   */
  public void setEndIndex(int[] endIndex)
  {
    _endIndex = endIndex;
  }

  public int[] getEndIndex()
  {
    return _endIndex;
  }

  /**
   * Constructs a new DragSource and DragGestureRecognizer for drag event.
   * <code>_transferHandler</code> is the object responsible for handling
   * the drag data.
   */
  public void enableDragSource()
  {

    // Drags start from the scroll pane with copy only, and Swing's own table drag is also turned
    // on through the transfer handler.
    _dragSource = new DragSource();
    _dragSource.createDefaultDragGestureRecognizer(_container, DnDConstants.ACTION_COPY, this);

    _transferHandler = new TransferObject(this);
    _table.setTransferHandler(_transferHandler);
    //to enable default Swing drag
    _table.setDragEnabled(true );

  }
  
   /**
    * Constructs a new DropTarget for drop event.
  */
  public void enableDropTarget()
  {
    // A drop target is added only if some real column, one not named "-", is editable; any
    // exception, or no such column, turns drops off.
    try {
      for(int i = 0; i < _vars.length; i++) {
        if(!_vars[i].equals("-") && _mibNodes[i] != null) {
          if(isEditable(_mibNodes[i])) {
            _dropTarget = new DropTarget(_container, this);
            return;
          }
        }
      }
    } catch(Exception e) { }
    _enableDrop = false;
  }

  //Drag and drop methods

  public void dragEnter(DropTargetDragEvent event) {
    DropTargetContext dropTargetContext = event.getDropTargetContext();

    if(checkDataFlavors(event, dropTargetContext)) {
      event.acceptDrag(DnDConstants.ACTION_COPY);
	} else {
      event.rejectDrag();
	}
  }

  public void dragExit(DropTargetEvent event) { }

  /**
   * Called while a drag operation is ongoing on this
   * <code>DropTarget</code>.
   */
  public void dragOver(DropTargetDragEvent event) {
    DropTargetContext dropTargetContext = event.getDropTargetContext();

    if(checkDataFlavors(event, dropTargetContext)) {
      event.acceptDrag(DnDConstants.ACTION_COPY);
	} else {
      event.rejectDrag();
	}
  }

  /**
   * Called when the drag event ends.
   */
  public void drop(DropTargetDropEvent event) {

	// Drops from this table's own drag are rejected.
	if(_startDrag) {
      event.rejectDrop();
	  return;
	}
    boolean foundFlavor = false;
    Transferable transferable = event.getTransferable();

    // Accepts only if some flavor names one of this table's columns.
    for(int i = 0; i < _vars.length; i++) {
      DataFlavor flavor = new DataFlavor(DragDropData.class, _vars[i]);
      if(transferable.isDataFlavorSupported(flavor)) {
        if(!foundFlavor) {
          foundFlavor = true;
          event.acceptDrop(DnDConstants.ACTION_COPY);
          break;
        }
      }
    }

    if(foundFlavor) {
      boolean dropOk = true;
      DataFlavor[] flavors = transferable.getTransferDataFlavors();
      for(int i = 0; i < flavors.length; i++) {
        try {
          Object transferData = transferable.getTransferData(flavors[i]);
          // Plain string data is skipped; only the typed flavors carry cell values with their
          // index.
          if(transferData instanceof String) {
            continue;// plain text needs no handling
          }

          Vector data = (Vector) transferData;

          for(int v = 0; v < data.size(); v++) {
            DragDropData dragDropData = (DragDropData) data.elementAt(v);
            int columnNumber = -1;
            int rowNumber = -1;
            String var = flavors[i].getHumanPresentableName();

            // The flavor's name is the column name, so each value goes to the matching column or
            // is ignored.
            for(int m = 0; m < _vars.length; m++) {
              if(_vars[m].equals(var)) {
                columnNumber = m;
                break;
              }
            }

            if(columnNumber != -1) {
              // Finds the row by the dropped index; a missing row is made empty with only its
              // index and placed in _realData like addRow2 places rows.
              int[] foundIndex = findRowInTable(_realData, dragDropData.getIndex(), false);
              Object[] row;

              if(foundIndex[0] == -1) {
				// With a size limit, no new row is made once the table is full, though values for
				// existing rows are still applied.
				if(_maxIndex != null)
                {
                  int numRows = _table.getModel().getRowCount();
                  if(numRows >= _maxTableSize)
                    continue;
                }
                row = new Object[_vars.length+3];
                row[_vars.length+1] = dragDropData.getIndex();

                if(foundIndex[1] == -1) {
                  _realData.insertElementAt(row, 0);
                  _data.addElement(row);
                  rowNumber = _data.size() -1;
                } else {
                  if(foundIndex[1] == (_data.size() - 1)) {
                    _realData.addElement(row);
                  } else {
                    _realData.insertElementAt(row, foundIndex[1] + 1);
                  }
                  _data.addElement(row);
                  rowNumber = _data.size() - 1;
                }
                _tableModel.fireTableRowsInserted(rowNumber, rowNumber);

                if(_maxIndex != null)
                {
                  int numRows = _table.getModel().getRowCount();
                  if(numRows >= _maxTableSize)
                    enableButton('I', false);
                  else
                    enableButton('I', true);
                }
              } else {
                rowNumber = foundIndex[0];
                row = (Object[])_realData.elementAt(rowNumber);
                rowNumber = _data.find(row);
              }
              SnmpVar snmpVar;
              // The value may be an SnmpVar, a formatted value, or text parsed for the column.
              Object object = ((DragDropData)data.elementAt(v)).getData();
              if(object instanceof SnmpVar) {
                snmpVar = (SnmpVar)object;
              } else if(object instanceof SnmpVarFormat) {
                snmpVar = ((SnmpVarFormat) object).getSnmpVar();
              } else {
                snmpVar = getSnmpVarFromString(object.toString(), columnNumber, dragDropData.getMibNode());
              }
              row[columnNumber] = toCell(dragDropData.getMibNode(), snmpVar, var);
              // Dropped values count as edits except in index columns, which lets apply send them.
              if(rowNumber != -1) {
                if(!_mibNodes[columnNumber].isIndex())
                  _tableModel.setChanged(rowNumber, columnNumber);
                _tableModel.fireTableRowsUpdated(rowNumber, rowNumber);
              }
            }
          }
        } catch(UnsupportedFlavorException ufe) {
          dropOk = false;
          _logger.log(Level.FINE, _resources.getString("EditTable 33"), ufe);
        } catch(IOException ioe) {
          dropOk = false;
          _logger.log(Level.FINE, _resources.getString("EditTable 33"), ioe);
        } catch(SnmpException se) {
          dropOk = false;
          _logger.log(Level.FINE, _resources.getString("EditTable 33"), se);
        }
      }
      event.getDropTargetContext().dropComplete(dropOk);
    } else {
      event.rejectDrop();
    }
  }

  /**
   * Called if the user has modified the current drop gesture.
   */
  public void dropActionChanged(DropTargetDragEvent event) {
    DropTargetContext dropTargetContext = event.getDropTargetContext();

    if(checkDataFlavors(event, dropTargetContext)) {
      event.acceptDrag(DnDConstants.ACTION_COPY);
	} else {
      event.rejectDrag();
	}
  }

  /**
   * Called when the user has "dragged" within a pre-defined motion threshold
   * initiating the default drag action (copy).
   */
  public void dragGestureRecognized(DragGestureEvent event) {

	// For each selected cell, read-only non-index columns export only text; editable and index
	// columns export a typed value and a text copy.
	TransferData transferData = new TransferData();
    int[] selectedColumns = _table.getSelectedColumns();

	int[] selectedRows    = _table.getSelectedRows();

    for(int r = 0; r < selectedRows.length; r++) {
      int rowNumber = selectedRows[r];
      // Add the string value of ALL selected cells
      for(int s = 0; s < selectedColumns.length; s++) {
         int columnNumber = selectedColumns[s];
         if(!_vars[columnNumber].equals("-")) {
           if(!isEditable(_mibNodes[columnNumber]) && !_mibNodes[columnNumber].isIndex()) {
             DragDropData data = new DragDropData(_vars[columnNumber],
                                                  getValueAt(
                                                    rowNumber,
                                                    columnNumber).toString(),
                                                  _mibNodes[columnNumber],
                                                  getIndex(rowNumber),
                                                  true,
                                                  rowNumber,
                                                  columnNumber);
             transferData.addTransferData(DataFlavor.stringFlavor, data);
           } else {
             DataFlavor flavor = new DataFlavor(DragDropData.class, _vars[columnNumber]);
             DragDropData data = new DragDropData(_vars[columnNumber],
                                                  getValueAt(rowNumber,
                                                             columnNumber),
                                                  _mibNodes[columnNumber],
                                                  getIndex(rowNumber),
                                                  true,
                                                  rowNumber,
                                                  columnNumber);
             transferData.addTransferData(flavor, data);

              // plain text version of the same cell
              data = new DragDropData(_vars[columnNumber],
                                      getValueAt(rowNumber, columnNumber).toString(),
                                      _mibNodes[columnNumber],
                                      getIndex(rowNumber),
                                      true, rowNumber, columnNumber);
              transferData.addTransferData(DataFlavor.stringFlavor, data);
           }
         }
      }

      //Add additional columns that are indices but were not selected
      for(int z = 0; z < _mibNodes.length; z++) {
        // Unselected index columns of each row are added too, so a drop target can rebuild the row
        // index from them.
        boolean columnAlreadySelected = false;

        for(int m = 0; m < selectedColumns.length; m++) {
          if(selectedColumns[m] == z) {
            columnAlreadySelected = true;
            break;
          }
        }
        if(!columnAlreadySelected && _mibNodes[z] != null) {

          if(_mibNodes[z].isIndex()) {
            DataFlavor flavor = new DataFlavor(DragDropData.class, _vars[z]);
            DragDropData data = new DragDropData(_vars[z], getValueAt(rowNumber, z),
                                                 _mibNodes[z], getIndex(rowNumber),
                                                 true, rowNumber, z);
            transferData.addTransferData(flavor, data);

            // plain text version of the same cell
            data = new DragDropData(_vars[z], getValueAt(rowNumber, z).toString(),
                                    _mibNodes[z], getIndex(rowNumber),
                                    true, rowNumber, z);
            transferData.addTransferData(DataFlavor.stringFlavor, data);
          }
        }
      }
    }

    // The drag starts only with at least one selected row and column, and _startDrag keeps this
    // table from accepting its own drop.
    if(selectedColumns != null && selectedRows != null &&
       selectedColumns.length > 0 && selectedRows.length > 0) {
      _dragSource.startDrag(event, DragSource.DefaultCopyNoDrop, transferData, this);
      _startDrag = true;
    }
	
  }

  /**
   * Clears the self-drop guard however the drag ended.
   */
  public void dragDropEnd(DragSourceDropEvent event) {
    if(event.getDropSuccess()) {
    }
    _startDrag = false;
  }

  /**
   * The cursor shows whether the drag is over a place that accepts it.
   */
  public void dragEnter(DragSourceDragEvent event) {
    event.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
  }

  public void dragExit(DragSourceEvent event) {
    event.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
  }

  public void dragOver(DragSourceDragEvent event) { }

  public void dropActionChanged(DragSourceDragEvent event) { }

  public int getMaxTableSize(){ return _maxTableSize; }

  /**
   * Sets the too big error retry count.
   */
  public void setTooBigErrorCount(int tooBigError) {
    _tooBigError = tooBigError;
  }

  /**
   * Returns the too big error retry count.
   */
  public int getTooBigErrorCount() {
    return _tooBigError;
  }

}
