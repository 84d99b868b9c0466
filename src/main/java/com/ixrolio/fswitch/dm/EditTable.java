package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6Address;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

/**
 * display mibvars in a table.
 * <p>supports editing, inserts/deletes
*/


public
class EditTable extends DMPanel implements
  java.awt.event.ActionListener, SnmpCallbackIf, javax.swing.event.TableModelListener,
  javax.swing.event.ListSelectionListener, Runnable {

  /**
   * Rows fetched before the table is first drawn and resized during a walk.
   */
  protected static final int SCREENFULL = 35;
  protected static final int COPY       = 0;
  protected static final int PASTE      = 1;
  protected static final int UNDO       = 2;
  protected static final int SAVE       = 3;
  protected static final int PRINT      = 4;

  protected static final Object[][] _ButtonAttr = {
    { Util.loadIcon( "bitmaps/Copy.gif" ), "Copy  Ctrl+C", "c" },
    { Util.loadIcon( "bitmaps/Paste.gif" ), "Paste  Ctrl+V", "P" },
    { Util.loadIcon( "bitmaps/Undo.gif" ), "Reset changes  Ctrl+Z", "u" },
    { Util.loadIcon( "bitmaps/Save.gif" ), "Export Data...", "E" },
    { Util.loadIcon( "bitmaps/Print.gif" ), "Print table...", "p" },
  };
  protected static final Object[][] _buttonAttr = _ButtonAttr;

  protected DMPortSetCellEditor _PortSetCellEditor =
    new DMPortSetCellEditor( this );

  protected DMPortChooserCellEditor _PortChooserCellEditor =
    new DMPortChooserCellEditor( this );

  /**
   * Static, so it affects every table.
   */
  protected static boolean _ConfirmRowDeletion = false;

  /**
   * Static, so setting it affects every table. Per instance, _overrideIgnoreInsertVariable
   * bypasses it.
   */
  public static boolean _IgnoreInsertVariable = true;

  // _table, _tableModel and _data are DMPanel's

  // first requested oid
  protected int[] _firstOid;
  // first known table variable
  protected int[] _firstVar;

  // item for _data
  protected Array _realData;

  // original object vector for save
  protected Array _dataSave;
  // item for _dataSave
  protected Array _realDataSave;


  // insert form class
  protected Class _insertFormClass = (class$com$ixrolio$fswitch$dm$InsertForm == null) ? (class$com$ixrolio$fswitch$dm$InsertForm = class$("com.ixrolio.fswitch.dm.InsertForm")) : class$com$ixrolio$fswitch$dm$InsertForm;
  // variables apply to form
  protected String[] _insertVars;
  protected HeaderListener _headerListener;
  // insertDialog
  protected InsertDialog _insertDialog;
  // last oid sent
  public int[] _sendOid;
  // validate row value
  protected int _insertValidate = -1;
  // milli-seconds delay after submit
  protected int _insertDelay = 0;
  // rowstatus variable name for EditTable object
  protected String _rowStatusVar;

  protected boolean _checkRowStatusVar = true;

  protected int _maxRept;
  protected SnmpOID _bulkOid = null;
  // pending request type: getnext, get or getbulk
  protected byte _state = 0;
  protected boolean _isEditable;

  /**
   * Set by Stop, pause() and errors. callback() sends no follow-up requests while it is true.
   */
  protected boolean _isStopped;

  /**
   * Tells a pause apart from a user stop when the walk ends.
   */
  protected boolean _stoppedByPause = false;
  // skip zero-suffix
  protected boolean _skipZero;
  // indicate an update after an apply or refresh
  protected boolean _isRefresh;

  // send Pdu separately
  protected boolean _separatePdu = false;
  // send delete Pdu separately
  protected boolean _separateDeletePdu = false;

  // show _statusMessage
  protected boolean _showMsgFlag = false;
  // first table morph
  protected boolean _bFirstTime = true;

  // index lengths for variable-length index variables
  public int[] _variableLenIndex;

  // boolean array for showing index variable control(combo box)
  public boolean[] _showIndexVarControls;

  // 1-row to be displayed in table
  protected boolean _1RowFlag = false;

  // idName list for column var
  protected DMIdNameListCellEditor _idNameListCellEditor = null;
  // column index for all idlist vars
  protected TableColumn[] _idListTabCols;
  // idlist type
  protected int _idListType = 1;
  // idlist vars
  protected String[] _idListVars = null;
  protected String _idListSrcTabSizeVar = null;
  protected int _idListSrcMaxRptr;
  protected String[] _idListSrcVars = null;
  protected boolean _idListMultiSelect = true;
  protected boolean _idListSort;
  protected boolean _idListNoDup;
  protected boolean _idListSkipLast = true;

  // apply buttons
  protected Array _applyButtons;

  protected boolean _modifyButton = true;

  protected Array _rowRules;

  protected int _getReqid = 0;


  // defines if a variable is to be added to the get variable lists
  protected boolean[] _addToPduVar;

  // flag that ignores the settings for the variable _IgnoreInsertVariable
  protected boolean _overrideIgnoreInsertVariable = false;

  // maximum row count.  The insert button is disabled once the table
  // size reaches _maxRowCount
  protected int _maxRowCount = 0;

  // device table limit, set by subclasses: Insert is off once the table holds _maxTableSize rows
  protected String _maxIndex = null;
  protected int _maxTableSize = 0;

  protected String _bulkVar = null; // variable named in setBulk
  protected int[] _endIndex = null; // row index at which the walk ends

  // number of requests a row is split into after "too big" errors
  protected int _tooBigError = 1;

  // a refresh that keeps the shown rows; rows it does not return are dropped when it ends
  protected boolean _refreshNoClear = false;
  protected Set _staleRows = null;

  // variable hidden table columns
  protected int[] _hiddenColIdx = null;

  // switch used to tell whether to refresh the table
  // after inserting into the table
  protected boolean _refreshAfterInsert = false;

  // switch used to tell whether to refresh the table
  // after applying any changes in the table
  protected boolean _refreshAfterApply = false;

  // switch used to tell whether to refresh the table
  // after deleting anything from the table
  protected boolean _refreshAfterDelete = false;

  // license bits
  protected LicenseBit[] _licVars = null;

  // selection mode
  protected int _tableSelectionMode =
    ListSelectionModel.SINGLE_INTERVAL_SELECTION;

  /**
   * Request-side cursor into the multiple selections. _curInx2 is the processing-side one.
   */
  private int _curInx = -1;
  private int _curInx2 = -1;
  private int[][] _firstOid2 = null;

  /**
   * Vector is synchronized, so callback() can add replies while run() removes them.
   */
  protected Vector _responses = new Vector(10, 5);
  protected boolean _invokeLaterPending = false;

  // dialog details
  protected String _method = "";
  protected String _title = "";
  protected boolean _isIfIndex = false;

  // columns used as titles in detail dialogs
  protected int[] _titleColumns = null;

  protected javax.swing.JButton[] _button;

  protected int _indexCount = 10;
  protected int _beginIndex = 0;


  // constructor
  public EditTable( String[] vars, DMDialog parent ) {
    this( vars, parent, null );
  }

  public EditTable( String[] vars, DMDialog parent, LicenseBit[] licVars ) {
    super( vars, parent, licVars );
    _noMultiple = true;
    // Code throughout casts _container to JScrollPane.
    _container = new JScrollPane();
    _licVars = licVars;
  }

  public EditTable( String[] vars ) {
    super( vars );
    _noMultiple = true;
    _container = new JScrollPane();
  }

  /**
   * A built table is recognised by _table being set.
   */
  protected boolean isBuilt() { //DMPanel
    return _table != null;
  }

  /** return the data for this table.
   * @param row, column table location
   * @return java.lang.Object
  */
  public final Object getValueAt( int row, int column ) {
    return _tableModel.getValueAt( row, column );
  }

  public final Object getValueAt( int column ) {
    return _tableModel.getValueAt( _table.getSelectedRow(), column );
  }

  public KTableModel getTableModel() {
    return _tableModel;
  }

  /** specify which variables are added to the get requests.
   * @param addToPduVar one flag per table variable.
  */
  public void setAddPduVar( boolean[] addToPduVar ) {
    _addToPduVar = addToPduVar;
  }

  /** specify the lengths of variable-length index variables.
   * @param index one length per table variable; -1 means the length
   * is the first sub-identifier, 0 means the rest of the index.
  */
  public void setVariableLenIndex( int[] index ) {
    _variableLenIndex = index;
  }

  /** specify whether to show index variable controls.
   * @param index one flag per index variable.
  */
  public void setShowIndexVarControls( boolean[] index ) {
    _showIndexVarControls = index;
  }

  /** specify maximum row count.
   * <p>the insert button is disabled once the table reaches this size.
   * @param maxRowCount, default is zero and no maximum size.
  */
  public void setMaxRowCount( int maxRowCount ) {
    _maxRowCount = maxRowCount;
  }

  /** specify hidden columns in table.
  */
  public void setHiddenCols( String[] hiddenCols ) {
    _hiddenColIdx = new int[hiddenCols.length];
    for( int i=0; i<hiddenCols.length; i++ ) {
      _hiddenColIdx[i] = getVarIndex( hiddenCols[i] );
    }
  }

  /** specify a customized insertForm class.
  */
  public void setInsertFormClass( Class insertForm ) {
    _insertFormClass = insertForm;
  }

  /**
   * Names of unlicensed variables are set to null in the caller's insertVars array, which is then
   * copied without them. Example: {a,b,c} with b unlicensed gives {a,c}.
   */
  public void setInsert( int visInsertValue, String rowStatusVar,
    String[] insertVars ) {
    // modify button not compatible with user specified the insert vars
    if ( insertVars != null ) {
      _modifyButton = false;
    }
    _insertValue = visInsertValue;
    _insertOid = ( getParent() == null ? MibNode.get( rowStatusVar ) : DMMibNode.get( rowStatusVar,
        getParent().getFirstPhysicalElement() ) ).getOid();
    _rowStatusVar = rowStatusVar;

    // license protection
    if( insertVars != null && _licVars != null ) {
      int size = 0;
      for( int i=0; i<insertVars.length; i++ ) {
        // if there is any licenseBit
        int j = 0;
        for( ; j<_licVars.length; j++ ) {
          if( insertVars[i].compareTo( _licVars[j]._name ) == 0 ) {
            // licensed?
            if( ! ( (SystemAttrIf)(Discover.getRoot()) ).
              getLicenseBit( _licVars[j]._bit ) ) {
              // remove from insertVars
              insertVars[i] = null;
            }
            else size++;
            break;
          }
        }
        // A name with no license bit is always kept.
        if( j == _licVars.length ) {
          size++;
        }
      }
      _insertVars = new String[size];
      int siz = 0;
      for( int i=0; i<insertVars.length; i++ ) {
        if( insertVars[i] != null) {
          _insertVars[siz++] = insertVars[i];
        }
      }
    }
    else _insertVars = insertVars;
  }

  /** modify the visible insert value.
  */
  public void setInsertValue( int visInsertValue ) {
    _insertValue = visInsertValue;
  }

  public void setRefreshAfterInsert( boolean toggle ) {
    _refreshAfterInsert = toggle;
  }

  public void setRefreshAfterApply( boolean toggle ) {
    _refreshAfterApply = toggle;
  }

  public void setRefreshAfterDelete( boolean toggle ) {
    _refreshAfterDelete = toggle;
  }

  public int getInsertValue() {
    return _insertValue;
  }

  public String[] getInsertVars() {
    return _insertVars;
  }

  public void setCheckRowStatusVar( boolean verifyRowStatusVar ) {
    _checkRowStatusVar = verifyRowStatusVar;
  }

  public boolean getCheckRowStatusVar() {
    return _checkRowStatusVar;
  }

  public void setInsert( int insertValue, String rowStatusVar ) {
    setInsert( insertValue, rowStatusVar, null );
  }

  /** for extra row validation (write) step.
   * @param validateValue.
  */
  public void setInsertValidate( int validateValue ) {
    _insertValidate = validateValue;
  }

  public void setInsertDelay( int milliseconds ) {
    _insertDelay = milliseconds;
  }

  /** send each changed variable in its own set request.
  */
  public void setSeparatePdu( boolean flag ) {
    _separatePdu = flag;
  }

  public void setSeparateDeletePdu( boolean flag ) {
    _separateDeletePdu = flag;
  }

  public void setShowMsgFlag( boolean flag ) {
    _showMsgFlag = flag;
  }

  public void setOverrideIgnoreInsertVariable( boolean flag ) {
    _overrideIgnoreInsertVariable = flag;
  }

  public boolean isOverrideIgnoreInsertVariable() {
    return _overrideIgnoreInsertVariable;
  }

  /**
   * Per table: false keeps the insert variable in the insert form whatever _IgnoreInsertVariable
   * says.
   */
  public void setIgnoreInsertVariable( boolean ignoreInsertVariable ) {
    _overrideIgnoreInsertVariable = ! ignoreInsertVariable;
  }

  public boolean ignoreInsertVariable() {
    return _IgnoreInsertVariable && ! _overrideIgnoreInsertVariable;
  }

  // collect the variables to show in the insert form
  protected void checkInsertVars() {
    checkInsertVars( null );
  }

  /**
   * Rebuilt only when row rules exist or no insert variables were given. The row-status column,
   * which lies under _insertOid, is left out unless one of the ignore flags allows it.
   */
  protected void checkInsertVars( RowRule rowRule ) {
    if( _rowRules != null || _insertVars == null ) {
      Array vec = new Array();
      for( int i=0; i<_mibNodes.length; i++ ) {
        MibNode mibNode = _mibNodes[i];
        if( mibNode != null &&
          ( _overrideIgnoreInsertVariable ||
          ! _IgnoreInsertVariable ||
          ! SnmpOID.startsWith( _insertOid, mibNode.getOid() ) ) ) {

          // filter out vars without a license
          if( _licVars != null ) {
            int j = 0;
            for( ; j<_licVars.length; j++ ) {
              if( _vars[i].compareTo( _licVars[j]._name ) == 0 ) {
                // licensed?
                if( ( (SystemAttrIf)(Discover.getRoot()) ).
                    getLicenseBit( _licVars[j]._bit ) ) {
                  // keep in insert table
                  j = _licVars.length;
                }
                break;
              }
            }
            // The search sets j to the array length when the variable is licensed. Any smaller j
            // means the variable was found unlicensed and is skipped.
            if( j < _licVars.length ) {
              continue;
            }
          }

          // Index columns always go into the form. Other columns go in if the row rule, or with no
          // rule their access code 2 or 5, allows editing.
          if( mibNode.isIndex() ) {
            vec.addElement( _vars[i] );
          }
          else if( rowRule != null && rowRule.isEditable( i ) ||
            rowRule == null && ( mibNode.getAccess() == 2 ||
            mibNode.getAccess() == 5 ) ) {

            vec.addElement( _vars[i] );
          }
        }
      }

      _insertVars = new String[vec.size()];
      for( int i=0; i<_insertVars.length; i++ ) {
        _insertVars[i] = (String) vec.elementAt( i );
      }
    }
  }

  public void setDelete( int value, String varName ) {
    _deleteValue = value;
    _deleteOid = ( getParent() == null ? MibNode.get( varName ) : DMMibNode.get( varName,
      getParent().getFirstPhysicalElement() ) ).getOid();
  }

  /** display a confirm message on deletion.
  */
  public void setConfirmDeleteMsg( String message ) {
    _deleteMsg = message;
  }

  // confirm deletion of a row when this variable equals this value
  public void setCheckDelCondition( String variable, String value ) {
    // Null arguments map to -1 and the "none" sentinel, which confirmDelCondition() reads as
    // "always ask". A null variable with a real value never asks.
    if( variable == null ) {
      _deleteInx = -1;
    } else {
      _deleteInx = getVarIndex( variable );
    }

    if( value == null ) {
      _deleteVarValue = "none";
    } else {
      _deleteVarValue = value;
    }
  }

  public void setModify( int value, String varName ) {
    _modifyValue = value;
    _modifyOid = ( getParent() == null ? MibNode.get( varName ) : DMMibNode.get( varName,
      getParent().getFirstPhysicalElement() ) ).getOid();
  }

  /**
   * Like setModify; after the changes the modified rows get activateValue (see setChangedCells).
   */
  public void setModifyActivate( int modifyValue, String modifyVar, int activateValue ) {
    setModify( modifyValue, modifyVar );
    _activateValue = activateValue;
  }

  /**
   * Deleting before a modify needs every column of the row, so the entire row is then sent.
   */
  public void setDeleteBeforeModify( boolean flag ) {
    _bDeleteBeforeModify = flag;
    if( flag ) {
      _sendEntireRow = true;
    }
  }

  /** skip entry if no variable suffix exists.
   * @param skip, default is false.
  */
  public void setSkipZero( boolean skip ) {
    _skipZero = skip;
  }

  public void setBulk( String varName, int maxRpt ) {
    _bulkVar = varName;
    _bulkOid = getParent() == null ? SnmpUtil.getSnmpOID( varName, maxRpt ) : SnmpUtil.getSnmpOID( varName,
      getParent().getFirstPhysicalElement().getPEInfo().getMibNodes(), maxRpt );
  }

  /**
   * The labels double as action keys, through their first letter or the third entry of
   * _ButtonAttr. Renaming one changes which case in actionPerformed() runs.
   */
  protected Array getButtons() {
    Array vec = new Array();
    // only activate APPLY when editable and changes made
    if( _isEditable ) {
      vec.addElement( "Apply" );
    }
    // refresh is always good to have
    vec.addElement( "Refresh" );

    // No Insert in multiple mode.
    if( _insertOid != null && ! isMultiple() ) {
      vec.addElement( "Insert..." );
    }
    if( _deleteOid != null ) {
      vec.addElement( "Delete" );
    }

    // dual table filter or client-side filter
    if( ( _filterVarIdx != null && _filterVarIdx.length > 0 ) ||
        isTableFilterEnabled() ) {

      vec.addElement( "Filter..." );
    }
    vec.addElement( _ButtonAttr[COPY] );
    if( _isEditable ) {
      vec.addElement( _ButtonAttr[PASTE] );
      vec.addElement( _ButtonAttr[UNDO] );
    }
    vec.addElement( _ButtonAttr[SAVE] );
    vec.addElement( _ButtonAttr[PRINT] );

    return vec;
  }

  /**
   * Cached only once the button exists. Before buttonsare built, this returns null.
   */
  protected Array getApplyButtons() {
    // look up the apply button once it exists
    if( _applyButtons == null ) {
      AbstractButton button = getButton( 'A' );
      if( button != null ) {
        _applyButtons = new Array( 1 );
        _applyButtons.addElement( button );
      }
    }
    return _applyButtons;
  }

  /**
   * The order matters. buildTable() sets _isEditable, which buildButtons() reads, and
   * setBoldEditor() looks up the Apply button that buildButtons() creates.
   */
  protected void build() {
    buildTable();
    buildButtons();
    setBoldEditor();

    if( _idListVars != null ) {
      buildIdNameCellEditor();
    }
    // decide how many vars to get in a pdu
    if( _maxVarBindInPdu == 0 ) {
      // 0 means no limit was set, so the device's own limit is used.
      _maxVarBindInPdu = getParent().getFirstPhysicalElement().
        getPEInfo().getMaxVarBindInPDU();
    }
  }

  protected void buildTable() {
    _tableModel = createTableModel();

    String[] headers = new String[_vars.length];
    boolean[] editable = new boolean[_vars.length];
    _mibNodes = new MibNode[_vars.length];
    for( int i=0; i<_vars.length; i++ ) {
      _mibNodes[i] = DMMibNode.get( _vars[i], getParent().
        getFirstPhysicalElement() );
      headers[i] = trim( _vars[i], _mibNodes[i] );
      // An explicit _editable array overrides the MIB access. _isEditable becomes true as soon as
      // any column is editable.
      if( _editable != null ) {
        editable[i] = _editable[i];
      }
      else if( _mibNodes[i] != null ) {
        editable[i] = isEditable( _mibNodes[i] );
      }
      if( editable[i] ) {
        _isEditable = true;
      }
    }
    _tableModel.setHeaders( headers );
    _tableModel.setEditable( editable );
    if( _rowRules != null ) {
      _tableModel.setRowRules( _rowRules );
    }

    // always need to do this to clear table
    _data = new Array();
    _realData = new Array();
    _tableModel.setData( _data );
    // register
    _tableModel.addTableModelListener( this );

    _table = new KTable( _tableModel );
    _table.addMouseListener( this );
    // hidden columns keep their place in the model and the view, with no width
    if( _hiddenColIdx != null ) {
      for( int i=0; i<_hiddenColIdx.length; i++ ) {
        if( _hiddenColIdx[i] >= 0 ) {
          TableColumn column = _table.getColumnModel().getColumn( _hiddenColIdx[i] );
          column.setMinWidth( 0 );
          column.setMaxWidth( 0 );
          column.setPreferredWidth( 0 );
        }
      }
    }

    // let the column sizes keep their calculated widths
    _table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

    _table.setCellSelectionEnabled( true );
    _table.getTableHeader().setReorderingAllowed( false );
    // support for client side sort
    _headerListener = new HeaderListener();
    _table.getTableHeader().addMouseListener( _headerListener);
    ChangedCellRenderer defaultRenderer = new ChangedCellRenderer();
    _table.setDefaultRenderer(
      (class$java$lang$Object == null) ?
      (class$java$lang$Object = class$("java.lang.Object")) :
      class$java$lang$Object, defaultRenderer );
    ChangedCellRenderer defaultRenderer1 = new ChangedCellRenderer();
    // Integer and number cells are right-aligned.
    defaultRenderer1.setHorizontalAlignment( SwingConstants.RIGHT );
    _table.setDefaultRenderer(
      (class$com$ixrolio$fswitch$lib$snmp$SnmpInt == null) ?
      (class$com$ixrolio$fswitch$lib$snmp$SnmpInt = class$("com.ixrolio.fswitch.lib.snmp.SnmpInt")) :
      class$com$ixrolio$fswitch$lib$snmp$SnmpInt, defaultRenderer1 );
    _table.setDefaultRenderer(
      (class$com$ixrolio$fswitch$lib$snmp$SnmpUnsignedInt == null) ?
      (class$com$ixrolio$fswitch$lib$snmp$SnmpUnsignedInt = class$("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")) :
      class$com$ixrolio$fswitch$lib$snmp$SnmpUnsignedInt, defaultRenderer1 );
    _table.setDefaultRenderer(
      (class$java$lang$Number == null) ?
      (class$java$lang$Number = class$("java.lang.Number")) :
      class$java$lang$Number, defaultRenderer1 );

    if( _isEditable ) {
      _table.setDefaultEditor(
        (class$com$ixrolio$fswitch$lib$jnm$PortSet == null) ?
        (class$com$ixrolio$fswitch$lib$jnm$PortSet = class$("com.ixrolio.fswitch.lib.jnm.PortSet")) :
        class$com$ixrolio$fswitch$lib$jnm$PortSet, _PortSetCellEditor );
      _PortSetCellEditor.setClickCountToStart( 2 );
      _table.setDefaultEditor(
        (class$com$ixrolio$fswitch$dm$InterfaceIndex == null) ?
        (class$com$ixrolio$fswitch$dm$InterfaceIndex = class$("com.ixrolio.fswitch.dm.InterfaceIndex")) :
        class$com$ixrolio$fswitch$dm$InterfaceIndex, _PortChooserCellEditor );
      _PortChooserCellEditor.setClickCountToStart( 2 );
      addEnumCellEditor( _table, _mibNodes, editable, headers, 0 );
    }

    ListSelectionModel model = _table.getSelectionModel();
    model.addListSelectionListener( this );
    model.setSelectionMode( _tableSelectionMode );

    JScrollPane panel = (JScrollPane) _container;
    panel.setViewportView( _table );
    Dimension dimension = _table.calcPreferredSize();
    // set size of viewport
    sizeScrollPanel( panel, dimension );
  }

  /**
   * Replaces the Object editor from buildTable() with one that enables Apply on change.
   */
  public void setBoldEditor() {
    // editor that marks the apply button on change
    if( _isEditable ) {
      _table.setDefaultEditor(
        (class$java$lang$Object == null) ?
        (class$java$lang$Object = class$("java.lang.Object")) :
        class$java$lang$Object, createBoldEditor( getApplyButtons() ) );
    }
  }

  public void valueChanged( ListSelectionEvent e ) {
    if( _button != null && _button.length > 0 ) {
      // custom buttons need a selection
      _button[0].setEnabled(
        !( (DefaultListSelectionModel) e.getSource() ).isSelectionEmpty() );
    }
    valueChanged();
  }

  public void valueChanged() { // public for DMIdNameListCellEditor
    int count = _table.getSelectedRowCount();

    if( _deleteOid != null ) {
      enableButton( 'D', count > 0 );
    }
    enableButton( 'c', count > 0 );

    // Modify acts on one row, so it needs exactly one selected.
    if( _isEditable && _modifyButton ) {
      enableButton( 'M', count == 1 );
    }
  }

  /** Method fires when table cells are updated.
   *
   * @param e javax.swing.event.TableModelEvent
  */
  public void tableChanged( TableModelEvent e ) {
    // Only cell edits enable Apply and Undo. Inserted or deleted rows do not.
    if( e != null && e.getType() == TableModelEvent.UPDATE ) {
      if( _isEditable ) {
        enableButton( 'A', true );
        enableButton( 'u', true );
      }
    }

    if( _insertOid != null ) {
      // enable the insert button if we haven't reached maxRows
      // yet
      if( _maxRowCount != 0 ) {
        // Example: with _maxRowCount 32, Insert is off at 32 rows and back on at 31. A value of 0
        // never disables it.
        if( _table.getModel().getRowCount() >= _maxRowCount ) {
          enableButton( 'I', false );
        }
        else {
          enableButton( 'I', true );
        }
      }
    }
  }

  /**
   * The row's index sits in the slot after the columns and an unused one.
   */
  protected int[] getIndex( int row ) {
    return (int[]) ( (Object[]) _data.elementAt( row ) )[_mibNodes.length + 1];
  }

  /**
   * With _deleteInx set, confirmation is asked only if some selected row shows _deleteVarValue in
   * that column. With no column and the "none" value it is always asked. Only Yes lets the
   * deletion go ahead; No or closing the dialog cancels.
   */
  protected boolean confirmDelCondition( int[] selectedRows ) {
    if( _deleteInx >= 0 ) {
      boolean equal = false;
      for( int i=0; i<selectedRows.length; i++ ) {
        Object obj = getValueAt( selectedRows[i], _deleteInx );
        String value = obj.toString();
        if( value != null && value.equals( _deleteVarValue ) ) {
          equal = true;
          break;
        }
      }
      if( equal && JOptionPane.showConfirmDialog(
        (JFrame) SwingUtilities.windowForComponent( _parent ),
        _deleteMsg, DeviceManager._AppName, JOptionPane.YES_NO_OPTION ) !=
        JOptionPane.YES_OPTION ) {

        return false;
      }
    }
    else if( _deleteInx < 0 && _deleteVarValue.equals( "none" ) &&
      JOptionPane.showConfirmDialog(
      (JFrame) SwingUtilities.windowForComponent( _parent ),
      _deleteMsg, DeviceManager._AppName, JOptionPane.YES_NO_OPTION ) !=
      JOptionPane.YES_OPTION ) {

      return false;
    }
    return true;
  }

  protected void delete() throws SnmpException {
    delete( true );
  }

  /**
   * confirm false skips the delete confirmation, for callers that asked already.
   */
  protected void delete( boolean confirm ) throws SnmpException {
    int[] selectedRows = _table.getSelectedRows();

    if( confirm && _deleteMsg != null && ! confirmDelCondition( selectedRows ) ) {
      return;
    }

    int maxVBinds = _maxVarBindInPdu;
    if( maxVBinds > 150 ) maxVBinds = 150;
    int tmp = 0;
    Vector vector = new Vector();
    SnmpPDU pdu = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array() );

    for( int i=0; i<selectedRows.length; i++ ) {
      int[] index = getIndex( selectedRows[i] );
      // A SET holds at most 150 varbinds, or fewer when _maxVarBindInPdu is lower. Example: 320
      // selected rows with a limit of 150 go out as 150, 150 and 20.
      if( tmp >= maxVBinds ) {
        vector.addElement( pdu );
        pdu = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array() );
        tmp = 0;
      }
      pdu.addVar( new SnmpOID( _deleteOid, index ), new SnmpInt( _deleteValue ) );
      tmp++;
    }
    vector.addElement( pdu );
    // All SETs are sent before any local row is removed. If a send throws, earlier chunks stay
    // applied on the device, but the local data is untouched.
    for( int i=0; i<vector.size(); i++ ) {
      sendDeletePdu( (SnmpPDU) vector.elementAt( i ) );
    }
    vector.clear();

    Object obj = null;
    // delete non-graphically to avoid screen flash
    for( int i=0; i<selectedRows.length; i++ ) {
      // Each pass removes the row at selectedRows[0]. With a contiguous selection, the default
      // single-interval mode, the next selected row slides into that position, so n passes remove
      // the whole block.
      int[] index = getIndex( selectedRows[0] );
      int idx = _realData.find( _data.elementAt( selectedRows[0] ) );
      _data.removeElementAt( selectedRows[0] );
      if( idx >= 0 && idx < _realData.size() ) {
        _realData.removeElementAt( idx );
      }
      // relative to _dataSave
      if( _dataSave != null ) {
        int idx1 = isRowInTable( _dataSave, index );
        if( idx1 >= 0 ) {
          int idx2 = _realDataSave.find( _dataSave.elementAt( idx1 ) );
          _dataSave.removeElementAt( idx1 );
          if( idx2 >= 0 && idx2 < _realDataSave.size() ) {
            _realDataSave.removeElementAt( idx2 );
          }
        }
      }
    }
    // graphically fire this only once before refresh
    _tableModel.fireTableRowsDeleted( selectedRows[0], selectedRows[selectedRows.length-1] );

    // Before get() here, the deleted rows are already gone locally, so the table does not show
    // them while the refresh runs.
    if( _refreshAfterDelete ) {
      _isRefresh = true;
      get();
    }

    updateTable();

    String message = "deleted.";
    if( _statusMessage.length() > 0 && _showMsgFlag ) {
      message += " (" + _statusMessage + ")";
    }
    setStatus( message );

    // reset selectedRow
    int rowSelected = selectedRows[0];
    // The selection stays at the same row position, moved to the last row when the deleted rows
    // were at the end.
    int colSelected = 0;
    if( rowSelected >= _table.getRowCount() ) {
      rowSelected = _table.getRowCount() - 1;
    }

    // reset column also
    int[] colArray = _table.getSelectedColumns();
    if( colArray.length > 0 ) {
      colSelected = colArray[0];
    }
    if( rowSelected >= 0 ) {
      _table.setRowSelectionInterval( rowSelected, rowSelected );
      _table.setColumnSelectionInterval( colSelected, colSelected );
    }
  }

  /**
   * Drops the rows a refresh without clearing did not return (rows it returned were replaced by
   * new row objects).
   */
  protected void deleteUnnecessaryRows() {
    int i = 0;
    while( _staleRows != null && i < _data.size() ) {
      Object row = _data.elementAt( i );
      if( _staleRows.contains( row ) ) {
        int[] index = getIndex( i );
        int idx = _realData.find( row );
        _data.removeElementAt( i );
        if( idx >= 0 && idx < _realData.size() ) {
          _realData.removeElementAt( idx );
        }
        if( _dataSave != null ) {
          int idx1 = isRowInTable( _dataSave, index );
          if( idx1 >= 0 ) {
            int idx2 = _realDataSave.find( _dataSave.elementAt( idx1 ) );
            _dataSave.removeElementAt( idx1 );
            if( idx2 >= 0 && idx2 < _realDataSave.size() ) {
              _realDataSave.removeElementAt( idx2 );
            }
          }
        }
      }
      else {
        i++;
      }
    }
    _staleRows = null;
    _tableModel.fireTableDataChanged();
  }

  public int getMaxTableSize() {
    return _maxTableSize;
  }

  public void setTooBigErrorCount( int tooBigError ) {
    _tooBigError = tooBigError;
  }

  public int getTooBigErrorCount() {
    return _tooBigError;
  }

  /**
   * With _separateDeletePdu, each row's delete goes out as its own SET.
   */
  protected void sendDeletePdu( SnmpPDU pdu ) throws SnmpException {
    if( _separateDeletePdu ) {
      sendSeparatePDU( pdu );
    } else {
      getSession().send( pdu );
    }
  }

  /**
   * The _timeout override lasts only while the create and validate SETs are sent, and is taken
   * back on both the normal and the failing path. A timeout of 0 means no override was made.
   */
  protected void insert( SnmpPDU pdu, int[] index ) throws SnmpException, Exception {
    int timeout = 0;
    if( _timeout > 0 ) {
      timeout = getSession().getTimeout();
      getSession().setTimeout( _timeout ); // insert timeout
    }
    try {
      getSession().send( pdu );

      // extra validation step
      if( _insertValidate != -1 ) {
        // The same PDU is reused for a second SET, which writes _insertValidate to the row-status
        // column of the new row.
        pdu.reset();
        SnmpVarBind snmpVarBind = new SnmpVarBind( new SnmpOID( _insertOid, index ),
          new SnmpInt( _insertValidate ) );
        pdu.getVariables().addElement( snmpVarBind );
        getSession().send( pdu );
      }
    } catch( Exception e ) {
      if( timeout > 0 ) {
        getSession().setTimeout( timeout ); // back to normal
      }
      throw e;
    }

    if( timeout > 0 ) {
      getSession().setTimeout( timeout ); // back to normal
    }

    // maybe it takes the device sometime to respond
    if( _insertDelay > 0 ) {
      try{ Thread.sleep( _insertDelay ); } catch( InterruptedException e ) {}
    }

    // _state must be set before the get goes out, since callback() and run() pick their branch
    // from it. A plain get fetches only the new row, instead of walking the whole table.
    _state = -96;
    _isStopped = false;
    _stoppedByPause = false;
    if( _refreshAfterInsert ) {
      get();
    } else {
      getSession().send( buildGetPDU( index ), this );
    }
  }

  /** public access to insert().
   * @param pdu snmp pdu.
   * @param index oid array.
  */
  public void insert2( SnmpPDU pdu, int[] index ) throws SnmpException, Exception {
    insert( pdu, index );
  }

  /**
   * Insert split over several PDUs (see InsertForm.buildInsertPDU): they go out in order, the last
   * one through insert( SnmpPDU, int[] ), which validates the row and reads it back.
   */
  protected void insert( SnmpPDU[] pdu, int[] index ) throws SnmpException, Exception {
    for( int i=0; i<pdu.length-1; i++ ) {
      getSession().send( pdu[i] );
    }
    insert( pdu[pdu.length-1], index );
  }

  public void insert2( SnmpPDU[] pdu, int[] index ) throws SnmpException, Exception {
    insert( pdu, index );
  }

  /**
   * Like buildGetPdu(), except that it also applies _addToPduVar and uses the given index.
   */
  protected SnmpPDU buildGetPDU( int[] index ) {
    SnmpPDU pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array( _mibNodes.length ) );
    for( int i=0; i<_mibNodes.length; i++ ) {
      if( _mibNodes[i].getAccess() == 4 ) {
        continue;
      }
      boolean bool = true;
      if( _addToPduVar != null && _addToPduVar.length > i ) {
        bool = _addToPduVar[i];
      }
      if( bool ) {
        pdu.addNull( new SnmpOID( _mibNodes[i].getOid(), index ) );
      }
    }
    return pdu;
  }

  /**
   * Stopping the editor first commits the value being typed into the model, so isChanged() and the
   * SETs include it.
   */
  protected void set() throws SnmpException {
    if( _table.isEditing() ) {
      _table.getDefaultEditor( (class$java$lang$Object == null) ?
        (class$java$lang$Object = class$("java.lang.Object")) :
        class$java$lang$Object ).stopCellEditing();
    }
    if( _tableModel.isChanged() ) {
      applyChanges();
    }
    enableButton( 'A', false );
    enableButton( 'u', false );

    if( ( _applyMsg != null && _skipChangedCell ) || _refreshAfterApply ) {
      _isRefresh = true;
      if( _applyDelay > 0 ) {
        try{ Thread.sleep( _applyDelay ); } catch( InterruptedException e ) {}
      }
      get();
    }
  }

  public void applyChanges() throws SnmpException {
    int timeout = 0;
    // changes pending
    Enumeration pdus = setChangedCells( _tableModel, 0 ).elements();
    try {
    while( pdus.hasMoreElements() ) {
      SnmpPDU snmpPDU = (SnmpPDU) pdus.nextElement();
      if( snmpPDU.getVariableSize() > 0 ) {
        if( _timeout > 0 && timeout == 0 ) {
          timeout = getSession().getTimeout();
          getSession().setTimeout( _timeout );
        }
        if( _separatePdu ) {
          sendSeparatePDU( snmpPDU );
        } else {
          getSession().send( snmpPDU );
        }
      }
    }
    } catch( SnmpException e ) {
      if( timeout > 0 ) {
        getSession().setTimeout( timeout );
      }
      throw e;
    }
    if( timeout > 0 ) {
      getSession().setTimeout( timeout );
    }
    // Change marks are cleared only after every PDU has been sent. If a send throws, they stay, so
    // the same edits can be applied again.
    _tableModel.resetChanges( false );
    _parent.evaluateUse();
  }

  /**
   * Also sets _state as a side effect, so it must be called just before the request is sent.
   */
  protected SnmpPDU buildGetPdu() {
    SnmpPDU pdu;
    if( _1RowFlag ) {
      pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG,
        new Array( _mibNodes.length ) );
      _state = -96;
      Object obj = null;
      if( isMultiple() ) {
        _curInx = _curInx2 = 0;
        int[] index = (int[]) _parent._multipleIndeces.elementAt( _curInx );
        for( int i=0; i<_mibNodes.length; i++ ) {
          if( _mibNodes[i].getAccess() == 4 ) {
            continue;
          }
          pdu.addNull( new SnmpOID( _mibNodes[i].getOid(), index ) );
        }
      }
      else {
        for( int i=0; i<_mibNodes.length; i++ ) {
          if( _mibNodes[i].getAccess() == 4 ) {
            continue;
          }
          pdu.addNull( new SnmpOID( _mibNodes[i].getOid(), _index ) );
        }
      }
    } else {
      pdu = new SnmpPDU( SnmpPDU.GETNEXT_REQ_MSG,
        new Array( _mibNodes.length ) );
      _state = -95;
      int[] index = null;
      if( isMultiple() ) {
        _curInx = _curInx2 = 0;
        index = (int[]) _parent._multipleIndeces.elementAt( _curInx );
      }
      for( int i=0; i<_mibNodes.length; i++ ) {
        if( _mibNodes[i].getAccess() == 4 ) {
          continue;
        }
        boolean bool = true;
        if( _addToPduVar != null && _addToPduVar.length > i ) {
          bool = _addToPduVar[i];
        }
        if( ! bool ) {
          continue;
        }
        // With _index {0} and no _skipZero, the bare column OID is requested. With _skipZero,
        // column.0 is requested, so getnext skips an instance with index 0.
        if( _index != null && _index.length == 1 && _index[0] == 0 && ! _skipZero ) {
          // static zero varibind
          pdu.addNull( new SnmpOID( _mibNodes[i].getOid() ) );
        }
        else {
          if( ! _noMultiple && isMultiple() ) {
            pdu.addNull( new SnmpOID( _mibNodes[i].getOid(), index ) );
          }
          else {
            pdu.addNull( new SnmpOID( _mibNodes[i].getOid(), _index ) );
          }
        }
      }
    }
    return pdu;
  }

  /** remove references to current data to aid in de-ref'ing.
   * <p>blow away anything previously cached.
  */
  protected void clearData() {
    // The saved unfiltered copy is cleared too, so a new walk refills both lists.
    if( _dataSave != null ) {
      _realDataSave.clear();
      _dataSave.clear();
    }

    _isStopped = false;
    _stoppedByPause = false;
    // blow away anything previously cached
    _realData.clear();
    _data.clear();

    _headerListener.reset( _table );
  }

  /** send Snmp requests to fill the table.
  */
  public void get() {
    get( true );
  }

  /**
   * With clearData false the shown rows stay while the walk runs; the walk replaces the rows it
   * returns and deleteUnnecessaryRows drops the others when it ends.
   */
  public void get( boolean clearData ) {
    // The Refresh button turns into Stop for the length of the walk. Since the label's first
    // letter selects the action (the button's key follows its label), pressing it now reaches the 'S' case.
    AbstractButton button = getButton( 'R' );
    if( button != null ) {
      button.setActionCommand( null );
      button.setText( "Stop" );
    }
    if( clearData ) {
      clearData();
      _refreshNoClear = false;
    }
    else {
      _refreshNoClear = true;
      _staleRows = Collections.newSetFromMap( new IdentityHashMap() );
      for( int i=0; i<_data.size(); i++ ) {
        _staleRows.add( _data.elementAt( i ) );
      }
    }

    // GetBulk is used only when _bulkOid is set and yields a positive row count. Otherwise the
    // walk falls back to getnext.
    if( _bulkOid != null && getBulk() ) {
      return;
    }

    SnmpPDU pdu = buildGetPdu();

    // will filter using _firstOid
    if( _skipZero || _endIndex != null ) {
      // _firstOid bounds the walk and _firstVar is stripped from reply OIDs to give the index.
      // Without _skipZero, _firstOid also holds the requested suffix.
      _firstOid = _mibNodes[0].getOid();
      _firstVar = _firstOid;
    }
    else {
      _firstOid = ( (SnmpVarBind) pdu.getVariables().elementAt( 0 ) ).
        getOid().getValue();
      _firstVar = _mibNodes[0].getOid();
    }
    _sendOid = _firstOid;
    // _firstOid2 keeps one walk prefix per selected instance, filled in as each selection is
    // requested.
    if( isMultiple() ) {
      _firstOid2 = new int[_parent._multipleIndeces.size()][];
      _firstOid2[0] = _firstOid;
    }

    _parent.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    try {
       getSession();
       // Recorded before sending, so callback() can tell replies to this walk from older ones.
       _getReqid = SnmpSession.getReqId();
       getSession().send( pdu, this );
    } catch( SnmpException e ) {
      SnmpLog.println( pdu.getHostAddress() + ": " + e );
      setStatus( "snmp error " + _data.size() + " row(s)" );
      stopRequested();
    }
    _needsRefresh = false;
  }

  /**
   * First reads the row count from _bulkOid, accepting an integer, counter or gauge value. Any
   * other type, an error or a failed request leaves _maxRept at 0, which means no bulk walk.
   */
  protected boolean getBulk() {

    SnmpPDU pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG,
      new Array( 1 ) );
    pdu.addNull( _bulkOid );
    _maxRept = 0;
    try {
      SnmpPDU inPdu = getSession().send( pdu );
      if( inPdu != null && inPdu.getError( 0 ) == 0 ) {
        if( inPdu.getVar( 0 ).getType() == 2 ) {
          _maxRept = ( (SnmpInt) inPdu.getVar( 0 ) ).getValue();
        }
        else if( inPdu.getVar( 0 ).getType() == 65 ) {
          _maxRept = new Long( ( (SnmpCounter) inPdu.getVar( 0 ) ).getValue() ).intValue();
        }
        else if( inPdu.getVar( 0 ).getType() == 66 ) {
          _maxRept = new Long( ( (SnmpGauge) inPdu.getVar( 0 ) ).getValue() ).intValue();
        }

      }
    } catch( SnmpException e ) {
    }
    if( _maxRept == 0 ) {
      return false;
    }

    SnmpPDU bulkPdu = new SnmpPDU( SnmpPDU.GETBULK_REQ_MSG,
      new Array( _mibNodes.length ) );
    _state = -91;
    // GetBulk does not exist in SNMPv1, so the request sets its own version. Retries are 0 because
    // a timeout drops back to a getnext walk.
    bulkPdu.setVersion( 1 );
    bulkPdu.setMaxRptr( _maxRept );
    bulkPdu.setRetries( 0 );
    for( int i=0; i<_mibNodes.length; i++ ) {
      if( _mibNodes[i].getAccess() == 4 ) {
        continue;
      }
      // Needs a non-null _index.
      if( _index[0] == 0 && ! _skipZero ) {
        bulkPdu.addNull( new SnmpOID( _mibNodes[i].getOid() ) );
      }
      else {
        bulkPdu.addNull( new SnmpOID( _mibNodes[i].getOid(), _index ) );
      }
    }

    // will filter using this oid
    if( _skipZero || _endIndex != null ) {
      _firstOid = _mibNodes[0].getOid();
      _firstVar = _firstOid;
    }
    else {
      _firstOid = ( (SnmpVarBind) bulkPdu.getVariables().elementAt( 0 ) ).
        getOid().getValue();
      _firstVar = _mibNodes[0].getOid();
    }
    _sendOid = _firstOid;
    try {
      _isStopped = false;
      _stoppedByPause = false;
      getSession().send( bulkPdu, this );
    } catch( SnmpException ex ) {
      SnmpLog.println( bulkPdu.getHostAddress() + ": " + ex );
      setStatus( "snmp error " + _data.size() + " row(s)" );
      stopRequested();
      return true;
    }
    _parent.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    _needsRefresh = false;
    return true;
  }

  /**
   * Called by the SNMP library for every reply or timeout, outside the event thread. Follow-up
   * requests are sent from here right away, so a walk keeps going while earlier replies still wait
   * in _responses for run() to turn them into rows.
   */
  public void callback( SnmpSession session, int reqid, SnmpPDU pdu, boolean timeout ) {
    // called by snmp library
    _refreshButton = false;

    if( _parent == null ) {
      return;
    }
    // Drops getnext replies whose request id is not greater than _getReqid, which get() records
    // just before it starts a walk, so replies that belong to an earlier walk add no rows.
    if( _state == -95 && _getReqid >= reqid ) {
      return;
    }

    boolean isErr = false;

    if( pdu.getCommand() == -88 ) {
      isErr = true;
    }

    if( !isErr ) {

      if( ! timeout && _state == -95 ) {

        if( ! _isStopped ) {
          SnmpVarBind var = (SnmpVarBind) pdu.getVariables().elementAt( 0 );
          int[] newOid = var.getOid().getValue();

          if( pdu.getError() == 0 ) {
            // A single-table walk goes on while the first returned OID stays under _firstOid and
            // differs from the OID last sent. An agent that hands back the same OID would
            // otherwise loop forever. A multiple-selection walk checks only the prefix.
            if( ! isMultiple() && ! isEnd( _firstOid, var ) && ! SnmpOID.equals( _sendOid, newOid ) ||
              isMultiple() && ! isEnd( _firstOid, var ) ) {

              try {
                // The reply is sent back as the next getnext request: its varbind OIDs are the
                // starting points for the following step. The same object is also queued for run()
                // below.
                pdu.setCommand( SnmpPDU.GETNEXT_REQ_MSG );
                pdu.setReqid( 0 );
                session.send( pdu, this );
                _sendOid = ( (SnmpVarBind) pdu.getVariables().elementAt( 0 ) ).
                  getOid().getValue();
              } catch( SnmpException e ) {
                SnmpLog.println( pdu.getHostAddress() + ": " + e );
                setStatus( "snmp error " + _data.size() + " row(s)" );
                stopRequested();
              }
            }
            else if( isMultiple() && isEnd( _firstOid, var ) ) {
              // _curInx moves on the sending side and _curInx2 on the processing side. They are
              // separate because this callback asks for the next selection before run() has
              // handled the last reply of the previous one.
              _curInx++;
              if( ! isEndAll( _curInx ) ) {
                int[] index = (int[]) _parent._multipleIndeces.elementAt( _curInx );
                SnmpPDU newPdu = new SnmpPDU( SnmpPDU.GETNEXT_REQ_MSG,
                  new Array( _mibNodes.length ) );
                for( int i=0; i<_mibNodes.length; i++ ) {
                  if( _mibNodes[i].getAccess() == 4 ) {
                    continue;
                  }
                  boolean bool = true;
                  if( _addToPduVar != null && _addToPduVar.length > i ) {
                    bool = _addToPduVar[i];
                  }
                  if( ! bool ) {
                    continue;
                  }
                  if( _index != null && _index.length == 1 && _index[0] == 0 && ! _skipZero ) {
                    // static zero varibind
                    newPdu.addNull( new SnmpOID( _mibNodes[i].getOid() ) );
                  }
                  else {
                    newPdu.addNull( new SnmpOID( _mibNodes[i].getOid(), index ) );
                  }
                }
                // will filter using this oid
                _firstOid = ( (SnmpVarBind) newPdu.getVariables().elementAt( 0 ) ).
                  getOid().getValue();
                _sendOid = _firstOid2[_curInx] = _firstOid;
                try {
                  _isStopped = false;
                  _stoppedByPause = false;
                  getSession().send( newPdu, this );
                } catch( SnmpException ex ) {
                  SnmpLog.println( pdu.getHostAddress() + ": " + ex );
                }
              }
            }
          }
        }
      }
      else if( ! _isStopped && ! timeout && isMultiple() && _state == -96 ) {
        // request the next instance of a multiple selection
        _curInx++;
        if( ! isEndAll( _curInx ) ) {
          int[] index = (int[]) _parent._multipleIndeces.elementAt( _curInx );
          SnmpPDU newPdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG,
            new Array( _mibNodes.length ) );
          for( int i=0; i<_mibNodes.length; i++ ) {
            if( _mibNodes[i].getAccess() == 4 ) {
              continue;
            }
            boolean bool = true;
            if( _addToPduVar != null && _addToPduVar.length > i ) {
              bool = _addToPduVar[i];
            }
            if( ! bool ) {
              continue;
            }
            if( _index != null && _index.length == 1 && _index[0] == 0 && ! _skipZero ) {
              // static zero varibind
              newPdu.addNull( new SnmpOID( _mibNodes[i].getOid() ) );
            }
            else {
              newPdu.addNull( new SnmpOID( _mibNodes[i].getOid(), index ) );
            }
          }
          // will filter using this oid
          _firstOid = ( (SnmpVarBind) newPdu.getVariables().elementAt( 0 ) ).
            getOid().getValue();
          _sendOid = _firstOid2[_curInx] = _firstOid;
          try {
            _isStopped = false;
            _stoppedByPause = false;
            getSession().send( newPdu, this );
          } catch( SnmpException ex ) {
            SnmpLog.println( pdu.getHostAddress() + ": " + ex );
          }
        }
      }
      else if( ! _isStopped && ! timeout && _state == -91 ) {

        // Columns with access code 4 are never requested, so each GetBulk repetition holds one
        // varbind per remaining column.
        int varPerRow = 0;
        for( int i=0; i<_mibNodes.length; i++ ) {
          if( _mibNodes[i].getAccess() == 4 ) {
            continue;
          }
          varPerRow++;
        }
        Array vec = pdu.getVariables();

        // Example: 5 columns, 2 of them with access code 4, give varPerRow 3. A reply of 30
        // varbinds is 10 rows.
        int rows = pdu.getVariableSize()/varPerRow;

        // end of table.  It can be either that the oid ends up being
        // the same or that the oid goes to the next table
        boolean foundEndOfTable = false;
        for( int i=0; i<rows; i++ ) {
          SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt( varPerRow*i );
          int[] oid = vb.getOid().getValue();

          if( isEnd( _firstOid, vb ) || SnmpOID.equals( _sendOid, oid ) ) {
            foundEndOfTable = true;
            break;
          }
        }
        // have we exceeded the maxRepetitions yet and have
        // not hit the end of the table?
        if( rows == 0 ) {
          // no full row to continue from
          _maxRept = 0;
        }
        _maxRept -= rows;
        // Example: _bulkOid reported 100 rows and the first reply held 30. The next request asks
        // for 70 repetitions, starting at the OIDs of row 30.
        if( _maxRept > 0 && ! foundEndOfTable ) {
          // build and send a new get_bulk pdu starting at the last row
          SnmpPDU newBulkPdu = new SnmpPDU( SnmpPDU.GETBULK_REQ_MSG,
            new Array( varPerRow ) );
          newBulkPdu.setVersion( 1 );

          int start = varPerRow*( rows-1 );
          Array nextVarBinds = new Array( varPerRow );
          for( int i=0; i<varPerRow; i++ ) {
            SnmpVarBind vb1 = (SnmpVarBind) vec.elementAt( start+i );
            SnmpVarBind vb2 = new SnmpVarBind( vb1.getOid() );
            nextVarBinds.addElement( vb2 );
          }
          newBulkPdu.setVariables( nextVarBinds );
          newBulkPdu.setMaxRptr( _maxRept );
          newBulkPdu.setReqid( 0 );
          try {
            getSession().send( newBulkPdu, this );
          } catch( SnmpException e ) {
            SnmpLog.println( newBulkPdu.getHostAddress() + ": " + e );
            _maxRept = 0;
          }
        }

      } else if( timeout && _state == -91 ) {
        // try the good ol' getnext on timeout
        _bulkOid = null;
        // With _bulkOid cleared, get() does not try GetBulk again for this table.
        _state = -96;
        System.out.println( "timeout on GetBulk" );
        SwingUtilities.invokeLater( new Runnable() {
          public void run() {
            get();
          }
        } );
        return;
      }
    }

    // responses are processed on the event thread
    Response response = new Response( session, reqid, pdu, timeout );
    _responses.addElement( response );

    // At most one invokeLater is pending. run() clears the flag before draining, so a reply that
    // arrives during the drain schedules another run.
    if( ! _invokeLaterPending ) {
      synchronized( this ) {
        _invokeLaterPending = true;
        SwingUtilities.invokeLater( this );
      }
    }
  }

  public boolean isPaused() {
    return _isPaused;
  }

  /**
   * Runs on the event thread. Drains every queued reply in arrival order, and only then updates
   * the final status, button label and cursor once.
   */
  public void run() {
    boolean gotTimeout = false;
    boolean isDone = false;
    boolean isErr;
    synchronized( this ) {
      _invokeLaterPending = false;
      isErr = false;
    }
    while( ! _responses.isEmpty() ) {

      Response response = (Response) _responses.elementAt( 0 );
      _responses.removeElementAt( 0 );
      SnmpPDU pdu = response._pdu;

      isErr = false;

      if( pdu.getCommand() == -88 ) {
        isErr = true;
        setStatus( SnmpException.toError( pdu.getError() ) );
        isDone = true;
      }
      else if( response._timedOut ) {
        gotTimeout = true;
        isDone = true;
      }
      else if( _state == -95 ) {

        SnmpVarBind var = (SnmpVarBind) pdu.getVariables().elementAt( 0 );

        // Outside multiple mode the end is judged against _firstOid. In multiple mode it is judged
        // against the prefix stored for the selection that _curInx2 is processing, not the one the
        // sender has moved on to.
        if( pdu.getError() == 0 &&
          ( ! isMultiple() && ! isEnd( _firstOid, var ) ||
          isMultiple() && ! isEnd( _firstOid2[_curInx2], var ) ) ) {

          addRow( pdu, var.getOid().getValue() );

          // update status counter on rows retrieved from device
          if( _data.size()%50 == 0 ) {
            setStatus( _data.size() + " rows..." );
          }
          else if( _data.size() == SCREENFULL ) {
            // At exactly SCREENFULL rows the table is drawn once, and the scroll pane grows only
            // while it is under 60% of the maximum table height.
            _tableModel.fireTableDataChanged();

            JScrollPane panel = (JScrollPane) _container;
            if( panel.getPreferredSize().height <
              (int) ( KTable.getMaxHeight() * .6 ) ) {

              sizeScrollPanel( panel, _table.calcPreferredSize( true ) );
              // spacer panel size increases with size of table
              if( ! _isRefresh || _bFirstTime ) {
                _parent.repack( this, true );
              }
            }
          }

        } // error == NoErr
        else {
          // The rows arrived in OID order, so a re-sort is needed only when the user sorted on
          // another column or in descending order.
          if( ! isMultiple() ) {
            if( _tableModel.getSortColumn() != 0 ||
              ! _tableModel.isAscending() ) {
              _tableModel.resort();
            }
            isDone = true;
          }
          else if( isMultiple() && isEnd( _firstOid2[_curInx2], var ) ) {
            // In multiple mode, the end of one selection only moves on to the next. The walk is
            // done after the last selection has ended.
            _curInx2++;
            if( isEndAll( _curInx2 ) ) {
              isDone = true;
            }
          }
        }
      } // getnext
      // single row
      else if( _state == -96 ) {
        // Plain get replies come from a one-row table, a multiple-selection get, or the fetch of a
        // freshly inserted row.
        addRow( pdu, ( (SnmpVarBind) pdu.getVariables().
          elementAt( 0 ) ).getOid().getValue() );

        String message = "inserted.";
        if( _1RowFlag && ! isMultiple() ) {
          message = _data.size() + " row";
        }
        if( _statusMessage.length() > 0 && _showMsgFlag ) {
          message += " (" + _statusMessage + ")";
        }

        // for multiples, inform user after last row inserted
        if( isMultiple() ) {
          // In multiple mode the cursor and the Refresh label are restored only after the reply
          // for the last selection.
          _curInx2++;
        }
        _tableModel.fireTableDataChanged();
        updateTable();

        _tableModel.resort();
        setStatus( message );

        if( ! isMultiple() || isEndAll( _curInx2 ) ) {
          _parent.setCursor( Cursor.getDefaultCursor() );

          AbstractButton button = getButton( 'S' );
          if( button != null ) {
            button.setText( "Refresh" );
            _state = 0;
          }
        }
      } // get
      else {
        int varPerRow = 0;
        for( int i=0; i<_mibNodes.length; i++ ) {
          if( _mibNodes[i].getAccess() == 4 ) {
            continue;
          }
          varPerRow++;
        }
        Array vec = pdu.getVariables();

        // drop trailing varbinds that do not fill a whole row
        int size = pdu.getVariableSize();
        // Trailing varbinds that do not fill a whole row are dropped. Example: 31 varbinds at 3
        // per row leave 30 varbinds, or 10 rows.
        int remainder = size % varPerRow;
        int max = size - remainder;
        vec.removeElements( max, remainder );
        int rows = max/varPerRow;
        int[] newOid;

        SnmpVarBind vb;
        for( int i=0; i<rows; i++ ) {
          int start = varPerRow*i;
          vb = (SnmpVarBind) pdu.getVariables().elementAt( start );
          newOid = vb.getOid().getValue();

          // A row whose first OID leaves the table or repeats the OID last sent ends the bulk
          // walk. Rows after it in the same reply are ignored.
          if( isEnd( _firstOid, vb ) ||
              SnmpOID.equals( _sendOid, newOid ) ) {

            // end of table.  It can be either that the oid ends up
            // being the same or that the oid goes to the next table
            isDone = true;
            break;
          }
          addRow2( pdu, newOid, start );
        }
        if( _data.size() >= SCREENFULL ) {
          _tableModel.fireTableDataChanged();
          JScrollPane panel = (JScrollPane) _container;
          if( panel.getPreferredSize().height <
            (int) ( KTable.getMaxHeight() * .6 ) ) {
            sizeScrollPanel( panel, _table.calcPreferredSize( true ) );
            // spacer panel size increases with size of table
            if( ! _isRefresh || _bFirstTime ) {
              _parent.repack( this, true );
            }
          }
        }
        // update status counter on each row retrieved from device
        setStatus( _data.size() + " rows..." );
        // check for what is left
        if( _maxRept <= 0 ) {
          // _maxRept is counted down in callback(), so zero or less means every repetition
          // announced by _bulkOid has arrived.
          isDone = true;
        }
      } // getbulk
    } // while

    // The status priority is pause, then stop, then timeout, then the row count. A paused walk
    // shows no status and only marks the table for refresh. On a device error the error text set
    // above is kept.
    if( _isStopped || isDone ) {

      if( _stoppedByPause ) {
        _needsRefresh = true;
      } else if( _isStopped ) {
        setStatus( "stopped at " + _data.size() + " row(s)" );
      } else if( gotTimeout ) {
        setStatus( "timeout at " + _data.size() + " rows" );
      } else if( ! isErr ) {
        setStatus( _data.size() + " row(s)" );
      }

      // last row
      AbstractButton button = getButton( 'S' );
      if( button != null ) {
        button.setText( "Refresh" );
        _state = 0;
      }
      if( _refreshNoClear ) {
        deleteUnnecessaryRows();
        _refreshNoClear = false;
      }

      endProcess();

      _tableModel.fireTableDataChanged();
      updateTable();
      _parent.setCursor( Cursor.getDefaultCursor() );
    } // if isDone

    // needed when no responses received, upon initial viewing
    if( _data.size() == 0 ) {
      _bFirstTime = true;
    }
  }

  // hook for subclasses after a walk ends
  protected void endProcess() {
  }

  /** @return the number of rows in the table.
  */
  public int getTableSize() {
    return _data.size();
  }

  /**
   * The walk ends when the varbind carries error code 21 or its OID is no longer under oid1.
   * Example: under prefix {2,3}, the OID {2,4,1} ends it.
   */
  protected boolean isEnd( int[] oid1, SnmpVarBind v ) {
    if( v.getError() == 21 ) {
      return true;
    }
    int[] oid2 = v.getOid().getValue();
    boolean isEnd = ! SnmpOID.startsWith( oid1, oid2 );
    // with an end index, the walk also ends once a row index of its length reaches or passes it
    if( ! isEnd && _endIndex != null && oid2.length - oid1.length == _endIndex.length ) {
      for( int i=0; i<_endIndex.length; i++ ) {
        if( oid2[oid1.length+i] != _endIndex[i] ) {
          return oid2[oid1.length+i] > _endIndex[i];
        }
      }
      return true;
    }
    return isEnd;
  }

  /**
   * Sets the row index at which the table walk ends, or null for none.
   */
  public void setEndIndex( int[] endIndex ) {
    _endIndex = endIndex;
  }

  public int[] getEndIndex() {
    return _endIndex;
  }

  /**
   * Outside multiple mode there is only one pass, so every cursor counts as past the end.
   */
  protected boolean isEndAll( int inx ) {
    if( ! isMultiple() ) {
      return true;
    }
    else {
      return inx >= _parent._multipleIndeces.size();
    }

  }

  // updateTable across entire panel
  protected void updateTable() {
    // The full preferred size is computed on the first fill, and the limited variant afterwards.
    int w, h;
    if( ( (JScrollPane) _container ).getPreferredSize() == null ) {
      // set the view preferred size
      Dimension dimension = _table.calcPreferredSize();
      w = dimension.width;
      h = dimension.height;
    }
    else if( _bFirstTime ) {
      Dimension dimension = _table.calcPreferredSize();
      w = dimension.width;
      h = dimension.height;
      _bFirstTime = false;
    }
    else {
      Dimension dimension = _table.calcPreferredSize( true );
      w = dimension.width;
      h = dimension.height;
    }
    // set panel preferred size
    sizeScrollPanel( (JScrollPane) _container, new Dimension( w, h ) );
    _table.getTableHeader().resizeAndRepaint();

    // Past SCREENFULL the table scrolls, so the dialog is no longer repacked.
    if( _data.size() < SCREENFULL ) {
      _parent.repack( this, true );
    }
    _isRefresh = false;
    if( _isEditable ) {
      enableButtons( getApplyButtons(), false );
      enableButton( 'u', false );
      enableButton( 'P', _data.size() > 0 );
    }

    enableButton( 'c', _table.getSelectedRowCount() > 0 );
    enableButton( 'E', _data.size() > 0 );
    enableButton( 'p', _data.size() > 0 );

    if( _deleteOid != null ) {
      enableButton( 'D', _table.getSelectedRowCount() > 0 );
    }
  }

  protected boolean skipCurrentRow( Object[] item ) {
    return false;
  }


  /**
   * Builds one row from the varbinds starting at start. A table that reads some of its cells
   * otherwise (VRRP's interface address) overrides it, and addRow2 places the row it returns.
   */
  protected Object[] createRow( SnmpPDU pdu, int[] oid, int start,
    String[] vars, MibNode[] mibNodes, int[] firstVar, int[] variableLenIndex ) {
    // Row layout: one slot per column, then vars.length+1 holds the index taken from the OID.
    // getIndex(), findRowInTable() and isRowInTable() read that slot.
    Object[] item = new Object[vars.length+2];
    // index part of the oid
    int[] index = new int[oid.length - firstVar.length];
    int len = 0;
    // The index is what follows the column OID. Example: a column OID of 10 sub-ids and a reply
    // OID of 12 give a 2-element index.
    for( int i=firstVar.length; i<oid.length; i++ ) {
      index[len++] = oid[i];
    }

    item[vars.length+1] = index;
    int idx = 0;
    int siz = start;
    for( int i=0; i<mibNodes.length && siz < pdu.getVariables().size(); i++ ) {
      // A column is read from the next varbind when it lies at or after mibNodes.length minus the
      // varbind count and its access code is not 4. Otherwise its value is decoded from the index,
      // in column order.
      if( i >= mibNodes.length - pdu.getVariables().size() &&
        mibNodes[i].getAccess() != 4 ) {
        SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt( siz++ );
        item[i] = toCell( mibNodes[i], vb.getVar(), vars[i] );
        // The cell now holds the converted value, so the varbind's value is released.
        vb.setVar( null );
      }
      else {
        // value is taken from the index
        byte type            = mibNodes[i].getType();
        final String tcLabel = mibNodes[i].getTCLabel();

        int size             = 1;
        switch( type ) {
        case 2:
          item[i] = toCell( mibNodes[i], new SnmpInt( index[idx++] ), vars[i] );
          break;
        case 4:  {
          if( tcLabel != null ) {
            if( tcLabel.equals( "MacAddress" ) ) {
              byte[] mac = new byte[6];
              for( int j=0; j<6; j++ ) {
                mac[j] = (byte) index[idx+j];
              }
              item[i] = toCell( mibNodes[i], new SnmpMacAddress( mac ), vars[i] );
              idx += 6;
              break;
            }
            if( tcLabel.equals( "Ipv6Address" ) ) {
              byte[] ip = new byte[16];
              for( int j=0; j<16; j++ ) {
                ip[j] = (byte) index[idx+j];
              }
              item[i] = toCell( mibNodes[i], new SnmpIpv6Address( ip ), vars[i] );
              idx += 16;
              break;
            }
          }

          // Length rule: -1 means the first index sub-id gives the length, and 0, negative or no
          // variableLenIndex means the rest of the index. Example: index {3,97,98,99,7} with -1
          // gives the bytes 97,98,99 and leaves 7 for the next column.
          int size2 = 0;
          if( variableLenIndex != null ) {
            size2 = variableLenIndex[i];
          }
          if( size2 == -1 ) {
            size2 = index[idx++];
          }
          else if( size2 <= 0 ) {
            size2 = index.length - idx;
          }
          byte[] oid2 = new byte[size2];
          for( int j=0; j<size2; j++ ) {
            oid2[j] = (byte) index[idx+j];
          }
          item[i] = toCell( mibNodes[i], new SnmpString( oid2 ), vars[i] );
          idx += size2;
          break;
        }
        case 6:  {
          int size2 = 0;
          if( variableLenIndex != null ) {
            size2 = variableLenIndex[i];
          }
          if( size2 == -1 ) {
            size2 = index[idx++];
          }
          else if( size2 <= 0 ) {
            size2 = index.length - idx;
          }
          int[] id2 = new int[size2];
          for( int j=0; j<size2; j++ ) {
            id2[j] = index[idx+j];
          }
          item[i] = toCell( mibNodes[i], new SnmpOID( id2 ), vars[i] );
          idx += size2;
          break;
        }
        // An IpAddress index takes exactly 4 sub-ids. MacAddress takes 6, Ipv6Address 16, and the
        // integer types 1.
        case 64: {
          byte[] ip = new byte[4];
          for( int j=0; j<4; j++ ) {
            ip[j] = (byte) index[idx+j];
          }
          item[i] = toCell( mibNodes[i], new SnmpIpAddress( ip ), vars[i] );
          idx += 4;
          break;
        }
        case 66:
          item[i] = toCell( mibNodes[i], new SnmpGauge( index[idx++] ), vars[i] );
          break;
        case 67:
          item[i] = toCell( mibNodes[i], new SnmpTimeticks( index[idx++] ), vars[i] );
          break;
        default:
          System.out.println( "EditTable.java, addRow(), un-handled case:" + type );
          break;
        }
      }
    }
    return item;
  }

  /**
   * Merges by index the row createRow builds from the varbinds starting at start. _realData stays
   * sorted by index and is used for lookup. _data keeps arrival order for display.
   */
  protected void addRow2( SnmpPDU pdu, int[] oid, int start ) {
    // a null value in a one-row table means there is no row
    if( ( (SnmpVarBind) pdu.getVariables().elementAt( start ) ).getVar().
        getType() == 5 && _1RowFlag ) {

      return;
    }
    Object[] item = createRow( pdu, oid, start, _vars, _mibNodes, _firstVar, _variableLenIndex );
    // Subclass hook, called after all cells are filled and before the row is placed, so changes to
    // the row take part in the index lookup.
    modifyRowData( item );
    int[] index2 = (int[]) item[_mibNodes.length+1];
    // A backward search finds either the exact index or the last row below it. Replies mostly
    // arrive in ascending order, so the search usually stops at the first step.
    int[] result = findRowInTable( _realData, index2, false );

    // With no match and no smaller index, the new row is the smallest so far, or the list is
    // empty.
    if( result[0] == -1 && result[1] == -1 ) {
      if( ! skipCurrentRow( item ) ) {
        // beginning of vector
        _realData.insertElementAt( item, 0 );
        _data.addElement( item );
      }
    }
    else {
      // A row that already exists is replaced in both lists. It is never added a second time.
      if( result[0] != -1 ) {
        // already exists
        int div = _data.find( _realData.elementAt( result[0] ) );
        _realData.setElementAt( item, result[0] );
        if( div >= 0 && div < _data.size() ) {
          _data.setElementAt( item, div );
        }
      }
      else {
        // inject the new item
        if( ! skipCurrentRow( item ) ) {
          if( result[1] == _data.size() - 1 ) {
            _realData.addElement( item );
            _data.addElement( item );
          }
          else {
            _realData.insertElementAt( item, result[1]+1 );
            _data.addElement( item );
          }
        }
      }
    }

    // relative to _dataSave
    if( _dataSave != null ) {
      // The unfiltered copy made by filterAction() receives the same row, so clearing a filter
      // does not lose rows fetched while it was active.
      int[] result2 = findRowInTable( _realDataSave, index2, false );
      if( result2[0] == -1 && result2[1] == -1 ) {
        // beginning of vector
        _realDataSave.insertElementAt( item, 0 );
        _dataSave.addElement( item );
      }
      else {
        if( result2[0] != -1 ) {
          // already exists
          int div = _dataSave.find( _realDataSave.elementAt( result2[0] ) );
          _realDataSave.setElementAt( item, result2[0] );
          if( div >= 0 && div < _dataSave.size() ) {
            _dataSave.setElementAt( item, div );
          }
        }
        else {
          // inject the new item
          if( result2[1] == _realDataSave.size() - 1 ) {
            _realDataSave.addElement( item );
            _dataSave.addElement( item );
          }
          else {
            _realDataSave.insertElementAt( item, result2[1]+1 );
            _dataSave.addElement( item );
          }
        }
      }
    }
  }

  protected void addRow( SnmpPDU pdu, int[] oid ) {
    addRow2( pdu, oid, 0 );
  }

  protected void displayScreenfulData() {
    if( _data.size() == SCREENFULL ) {
      _tableModel.fireTableDataChanged();
      JScrollPane panel = (JScrollPane) _container;
      if( panel.getPreferredSize().height <
        (int) ( KTable.getMaxHeight() * .6 ) ) {

        sizeScrollPanel( panel, _table.calcPreferredSize( true ) );
        if( ! _isRefresh ) {
          // spacer panel size increases with size of table
          _parent.repack( this, true );
        }
      }
    }
  }

  protected void doInsert( ActionEvent actionEvent ) throws Exception {
    if( _insertDialog != null && _insertDialog.isVisible() ) {
      _insertDialog.toFront();
    }
    else {
      JFrame parent = (JFrame) _parent.getParent();
      checkInsertVars();

      _insertDialog = new InsertDialog( parent, this, _insertFormClass );

      if( _title != null ) {
        _insertDialog.setTitle( _parent.getTitle() + ", Insert " + _title );
      }
      else {
        _insertDialog.setTitle( _parent.getTitle() + ", Insert" );
      }
      _insertDialog.setLocation( DialogUtil.getPointOnScreen(
        new Point( 0, 0 ),
        (JButton) actionEvent.getSource(),
        _insertDialog.getSize() ) );
      _insertDialog.setVisible( true );
    }
  }

  /**
   * row, when not null, is the table row the new entry starts from.
   */
  public InsertDialog createInsertDialog( Object[] row ) throws Exception {
    InsertDialog insertDialog;
    checkInsertVars();
    if( getParent().isTearOff() ) {
      insertDialog = new InsertDialog( getParent(), this, _insertFormClass, row );
    }
    else {
      JFrame parent = NavFrame.isAlive() ? NavFrame.getInstance() : (JFrame) _parent.getParent();
      insertDialog = new InsertDialog( parent, this, _insertFormClass, row );
    }
    StringBuffer buf = new StringBuffer( _parent.getTitle() );
    buf.append( _resources.getString( row == null ? "EditTable 36" : "EditTable 54" ) );
    if( _title != null && _title.length() > 0 ) {
      buf.append( " " );
      buf.append( _title );
    }
    insertDialog.setTitle( buf.toString() );
    return insertDialog;
  }

  /**
   * JButton's action command defaults to its label, so the first letter of a label selects the
   * case below. Case matters: 'c' is Copy and 'C' Close, 'p' is Print and 'P' Paste.
   */
  public void actionPerformed( ActionEvent actionEvent ) {
    try {
      // A popup menu item clicks its button, so the source is the button.
      switch( ( (AbstractButton) actionEvent.getSource() ).getActionCommand().charAt( 0 ) ) {
      case 'A': // APPLY_BUTTON:
        set();
        return;
      case 'G':
        int selectedRow = _table.getSelectedRow();
        if( selectedRow == -1 ) {
          return;
        }
        int[] index = getIndex( _table.getSelectedRow() );

        DMDialog dialog = DialogListener.getInstance().dialogAction( _method, index, null, getSession() );
        if( dialog != null ) {
          // Example: index {1,5,9}, _beginIndex 0 and _indexCount 2 give the title suffix "1.5".
          // With _isIfIndex set, the first part becomes the interface name.
          int skipToBeginIndex = _beginIndex;
          String title = Discover.getDeviceName() +
            " - " + _title + " ";
          if( _titleColumns != null ) {
            title += getValueAt( selectedRow, _titleColumns[0] ).toString();
            for( int i=1; i<_titleColumns.length; i++ ) {
              title += "." + getValueAt( selectedRow, _titleColumns[i] ).toString();
            }
          }
          else {
            if( _isIfIndex ) {
              title += Discover.getRoot().ifIndexToName( index[skipToBeginIndex++] );
            }
            else {
              title += index[skipToBeginIndex++];
            }
            for( int i=skipToBeginIndex; i < index.length && i <
              _beginIndex + _indexCount; i++ ) {
              title += "." + index[i];
            }
          }
          dialog.setTitle( title );
        }
        return;
      case 'c': // COPY_BUTTON:
        _table.copy();
        return;
      case 'P': // PASTE_BUTTON:
        _table.paste();
        return;
      case 'u': // UNDO_BUTTON:
        _tableModel.undo();
        enableButton( 'A', false );
        enableButton( 'u', false );
        return;
      case 'E': // SAVE_BUTTON:
        FileDialog fileDialog = new FileDialog(
          (JFrame) _parent.getParent(), DeviceManager._AppName, FileDialog.SAVE );
        fileDialog.setFile( "*.txt" );
        fileDialog.show();
        String fileName = fileDialog.getFile();
        if( fileName != null ) {
          _table.export( fileDialog.getDirectory() +
            File.separator + fileName );
        }
        return;
      case 'p': 	// PRINT_BUTTON:
        final PrintJob printJob = Toolkit.
          getDefaultToolkit().getPrintJob(
          ( (JFrame) _parent.getParent() ), DeviceManager._AppName, null );
        // null when canceled
        if( printJob != null ) {
          _table.print( printJob );
          printJob.end();
        }
        return;
      case 'R': // REFRESH_BUTTON:
        // Refresh also reloads the id lists, so the editors offer values that match the new rows.
        _refreshButton = true;
        if( _table != null && _table.isEditing() ) {
          _table.getCellEditor().stopCellEditing();
        }

        _headerListener.reset( _table );
        _table.getSelectionModel().clearSelection();

        _isRefresh = true;
        // refresh the id lists as well
        if( _idListVars != null ) {
          if( _idListSrcVars.length == 1 ) {
            if( _idListSrcTabSizeVar != null ) {
              _idNameListCellEditor.updateIdList( _idListSrcTabSizeVar,
                _idListSrcVars[0], _idListSkipLast );
            }
            else if( _idListSrcMaxRptr > 0 ) {
              _idNameListCellEditor.updateIdList( _idListSrcMaxRptr,
                _idListSrcVars[0] );
            }
          }
          else if( _idListSrcVars.length == 2 ) {
            if( _idListSrcTabSizeVar != null ) {
              _idNameListCellEditor.updateIdList( _idListSrcTabSizeVar,
                _idListSrcVars[0], _idListSrcVars[1], _idListSort, _idListNoDup );
            }
            else if( _idListSrcMaxRptr > 0 ) {
              _idNameListCellEditor.updateIdList( _idListSrcMaxRptr,
                _idListSrcVars[0], _idListSrcVars[1], _idListSort, _idListNoDup );
            }
          }
          else if( _idListSrcVars.length > 2 ) {
            _idNameListCellEditor.updateIdList( _idListSrcTabSizeVar,
              _idListSrcVars, _idListSort, _idListNoDup );
          }
          else {
            _idNameListCellEditor.updateIdList( genIdNameList(), true );
          }

          if( _insertDialog != null && _insertDialog.isVisible() ) {
            _insertDialog.getInsertForm().updateIdNameList();
          }
        }
        get();
        return;

      case 'C': // CLOSE_BUTTON
        closeAction();
        return;
      case 'D': // DELETE_BUTTON:
        // check that we are not attempting to delete
        // default ( read-only ) entries.
        if( _rowRules != null ) {
          int[] selectedRows = _table.getSelectedRows();
          int count = _table.getSelectedRowCount();
          boolean valid = true;
          // iterate through selected rows...
          for( int i=0; i<selectedRows.length; i++ ) {
            int row = selectedRows[i];
            int[] index2 = (int[]) _tableModel.getValueAt(
              row, _tableModel.getColumnCount()+1 );
            // ...against defined rules
            for( int j=0; j<_rowRules.size(); j++ ) {
              RowRule rowRule = (RowRule) _rowRules.elementAt( j );

              boolean isRow = rowRule.isRow( index2 );
              if( isRow && ! rowRule.isDeleteable() ) {
                valid = false;
                // only deselect default entries
                _table.getSelectionModel().removeSelectionInterval( row, row );
                // Rows whose rule forbids deletion are deselected. When none are left, nothing is
                // sent.
                count--;
              }
            }
          }
          if( ! valid ) {
            Util.errorMessage( "Default ( read-only ) entries will not be removed." );
          }
          if( count == 0 ) {
            return;
          }
        }

        boolean confirmAction = true;

        // _ConfirmRowDeletion is static, so it applies to every table. Only answer 0, Yes, goes
        // on.
        if( _ConfirmRowDeletion ) {
          confirmAction = false;
          // return of 0 means yes
          int ans = JOptionPane.showConfirmDialog( ( (JFrame) SwingUtilities.
                                                     windowForComponent( _parent ) ),
            "Really delete?", DeviceManager._AppName, JOptionPane.YES_NO_OPTION );

          if( ans == 0 ) {
              confirmAction = true;
          }
        }

        if( ! confirmAction ) {
          return;
        }
        if( _table != null && _table.isEditing() ) {
          _table.getCellEditor().stopCellEditing();
        }

        delete();
        return;
      case 'F':                             // FILTER_BUTTON:
        filterAction( actionEvent );
        return;
      case 'H':
        helpAction();
        return;
      case 'I':                             // INSERT_BUTTON:
        doInsert( actionEvent );
        return;
      case 'M':                             // MODIFY_BUTTON:
        modifyAction( actionEvent );
        return;
      // Only raises the flag. callback() stops sending follow-up requests, and run() reports
      // "stopped".
      case 'S': // STOP_BUTTON:
        _isStopped = true;
        _stoppedByPause = false;
        return;
      default:
        // close and help, which the panel handles
        super.actionPerformed( actionEvent );
        break;
      }
    } catch( SnmpVarBindException e ) {
           Util.errorMessage( formatSnmpVarBindExceptionMessage( e ) );
           return;
    } catch( SnmpException e ) {
           Util.errorMessage( formatSnmpExceptionMessage( e ) );
           return;
    } catch( Exception e ) {
           if( SnmpSession.isTrace() ) {
             e.printStackTrace();
           }
           Util.errorMessage( _parent, e );
           return;
    }
  }

  /**
   * Send this pdu to current session in packets of one.
   *
   * @param snmpPDU snmp pdu to send to device
   */
  protected void sendSeparatePDU( SnmpPDU snmpPDU ) throws SnmpException {
    // One SET per varbind, reusing one PDU. Example: 4 changed cells make 4 requests. A failure
    // stops the loop, and earlier SETs stay applied.
    SnmpPDU newPdu = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array( 1 ) );
    int sizeV = snmpPDU.getVariableSize();

    for( int j=0; j<sizeV; j++ ) {
      newPdu.addVar( snmpPDU.getVarBind( j ) );
      newPdu.setCommand( SnmpPDU.SET_REQ_MSG );
      getSession().send( newPdu );
      newPdu.reset();
    }
  }

  /**
   * Marks the stop as a pause, so run() flags a refresh instead of showing "stopped".
   */
  protected void pause() {
    super.pause();

    _isStopped = true;
    _stoppedByPause = true;
    _parent.setCursor( Cursor.getDefaultCursor() );
    _needsRefresh = true;
  }

  /**
   * The unfiltered rows are copied only once. delete() and addRow2() keep that copy current from
   * then on.
   */
  protected void filterAction( ActionEvent actionEvent ) {
    // keep a copy of the unfiltered data
    if( _dataSave == null ) {
      _dataSave = new Array();
      _realDataSave = new Array();
      _dataSave.append( _data );
      _realDataSave.append( _realData );
    }

    if( isTableFilterEnabled() ) {
      DMTableFilter tableFilter = getDMTableFilter();

      if( tableFilter == null ) {
        // must call after _table is instantiated
        JFrame parent = (JFrame) _parent.getParent();
        tableFilter = new DMTableFilter( parent, _table, this, _parent );
        tableFilter.pack();
        setDMTableFilter( tableFilter );
        if( _title != null ) {
          tableFilter.setTitle( _parent.getTitle() + ", " +
            _title + " - Filter" );
        }
        else {
          tableFilter.setTitle( _parent.getTitle() + " - Filter" );
        }
        tableFilter.setLocation( DialogUtil.getPointOnScreen(
          new Point( 0, 0 ),
          (JButton) actionEvent.getSource(),
          tableFilter.getSize() ) );
      }

      tableFilter.toFront();
      tableFilter.setVisible( true );
      return;
    }
    if( _filterDialog != null && _filterDialog.isVisible() ) {
      _filterDialog.toFront();
    }
    else {
      if( _filterDialog == null ) {
        // must call after _table is instantiated
        JFrame parent = (JFrame) _parent.getParent();
        _filterDialog = new DMFilterDialog( parent, this );
        if( _title != null ) {
          _filterDialog.setTitle( _parent.getTitle() + ", " +
            _title + " - Filter" );
        }
        else {
          _filterDialog.setTitle( _parent.getTitle() + " - Filter" );
        }
        _filterDialog.setLocation( DialogUtil.getPointOnScreen(
          new Point( 0, 0 ),
          (JButton) actionEvent.getSource(),
          _filterDialog.getSize() ) );
      }
      _filterDialog.setVisible( true );
    }
  }

  protected void closeAction() {
    super.closeAction();
    if( _filterDialog != null ) {
      _filterDialog.dispose();
    }

    if( _idNameListCellEditor != null ) {
      _idNameListCellEditor.closeCellEditor();
    }
    if( _bitSetCellEditor != null ) {
      _bitSetCellEditor.closeCellEditor();
    }
  }

  /** display a single row fetched with get requests instead of a table walk.
   * @param flag true for a one-row table
  */
  public void set1RowTable( boolean flag ) {
    _1RowFlag = flag;
  }

  public void setIdNameListCellEditor( int idListType, String[] idListVars,
    String srcTabSizeVar, String srcVar0, String srcVar1,
    boolean multipleSelection, boolean sort, boolean ignoreDups ) {

    _idListType = idListType;
    _idListVars = idListVars;
    _idListSrcTabSizeVar = srcTabSizeVar;
    _idListSrcVars = new String[2];
    _idListSrcVars[0] = srcVar0;
    _idListSrcVars[1] = srcVar1;
    _idListMultiSelect = multipleSelection;
    _idListSort = sort;
    _idListNoDup = ignoreDups;
  }

  // bulkWalk
  public void setIdNameListCellEditor( int idListType, String[] idListVars,
    int srcMaxRptr, String srcVar0, String srcVar1,
    boolean multipleSelection, boolean sort, boolean ignoreDups ) {

    _idListType = idListType;
    _idListVars = idListVars;
    _idListSrcMaxRptr = srcMaxRptr;
    _idListSrcVars = new String[2];
    _idListSrcVars[0] = srcVar0;
    _idListSrcVars[1] = srcVar1;
    _idListMultiSelect = multipleSelection;
    _idListSort = sort;
    _idListNoDup = ignoreDups;
  }

  /** set the source of the id list used to populate the cell editor.
   * @param idListVars columns using the id list.
   * @param srcTabSizeVar table size variable.
   * @param srcVar source variable.
   * @param skipLast.
  */

  public void setIdNameListCellEditor( String[] idListVars,
    String srcTabSizeVar, String srcVar, boolean skipLast ) {

    _idListVars = idListVars;
    _idListSrcTabSizeVar = srcTabSizeVar;
    _idListSrcVars = new String[1];
    _idListSrcVars[0] = srcVar;
    _idListSkipLast = skipLast;
  }


  // bulkWalk
  public void setIdNameListCellEditor( int idListType, String[] idListVars,
    int srcMaxRptr, String srcVar, boolean multipleSelection ) {

    _idListType = idListType;
    _idListVars = idListVars;
    _idListSrcMaxRptr = srcMaxRptr;
    _idListSrcVars = new String[1];
    _idListSrcVars[0] = srcVar;
    _idListMultiSelect = multipleSelection;
  }

  /** whether to make the drop-down list support multiple selection.
   * @param multipleSelection if true user can select more than one ID.
  */
  public void setIdNameListMultiSelection( boolean multipleSelection ) {
    _idListMultiSelect = multipleSelection;
  }

  public void setIdNameListCellEditor( int idListType, String[] idListVars,
    String srcTabSizeVar, String[] srcVars,
    boolean multipleSelection, boolean sort, boolean ignoreDups ) {

    _idListType = idListType;
    _idListVars = idListVars;
    _idListSrcTabSizeVar = srcTabSizeVar;
    _idListSrcVars = srcVars;
    _idListMultiSelect = multipleSelection;
    _idListSort = sort;
    _idListNoDup = ignoreDups;
  }

  public void setIdNameListCellEditor( int idListType, String[] idListVars,
    String srcTabSizeVar, String srcVar, boolean bitsBox ) {

    _idListType = idListType;
    _idListVars = idListVars;
    _idListSrcTabSizeVar = srcTabSizeVar;
    _idListSrcVars = new String[1];
    _idListSrcVars[0] = srcVar;
    _idListSkipLast = false;
    _idListMultiSelect = bitsBox;
  }

  /**
   * With one or two source variables, a table-size variable or a positive max-repetitions must be
   * set, or no editor is made. _table must already exist, because columns are looked up by name.
   */
  private void buildIdNameCellEditor() {
    _idListTabCols = new TableColumn[_idListVars.length];
    if( _idListSrcVars.length == 1 ) {
      if( _idListSrcTabSizeVar != null ) {
        _idNameListCellEditor = new DMIdNameListCellEditor( _parent, this,
          _idListSrcTabSizeVar, _idListSrcVars[0], _idListSkipLast );
        _idNameListCellEditor.setDataType( _idListType );
        _idNameListCellEditor.setMultipleSelection( _idListMultiSelect );
      }
      // bulkwalk
      else if( _idListSrcMaxRptr > 0 ) {
        _idNameListCellEditor = new DMIdNameListCellEditor( _parent, this,
          _idListSrcMaxRptr, _idListSrcVars[0] );
        _idNameListCellEditor.setDataType( _idListType );
        _idNameListCellEditor.setMultipleSelection( _idListMultiSelect );
      }
    }
    else if( _idListSrcVars.length == 2 ) {
      if( _idListSrcTabSizeVar != null ) {
        _idNameListCellEditor = new DMIdNameListCellEditor( _parent, this,
          _idListType, _idListSrcTabSizeVar, _idListSrcVars[0],
          _idListSrcVars[1], _idListSort, _idListNoDup );
        _idNameListCellEditor.setMultipleSelection( _idListMultiSelect );
      }
      // bulkwalk
      else if( _idListSrcMaxRptr > 0 ) {
        _idNameListCellEditor = new DMIdNameListCellEditor( _parent, this,
          _idListType, _idListSrcMaxRptr, _idListSrcVars[0],
          _idListSrcVars[1], _idListSort, _idListNoDup );
        _idNameListCellEditor.setMultipleSelection( _idListMultiSelect );
      }
    }
    else if( _idListSrcVars.length > 2 ) {
      _idNameListCellEditor = new DMIdNameListCellEditor( _parent, this,
        _idListType, _idListSrcTabSizeVar, _idListSrcVars, _idListSort );
      _idNameListCellEditor.setMultipleSelection( _idListMultiSelect );
    }
    else {
      _idNameListCellEditor = new DMIdNameListCellEditor( _parent, this,
        genIdNameList(), true );
    }

    for( int i=0; i<_idListVars.length; i++ ) {
      int col = getVarIndex( _idListVars[i] );
      _idListTabCols[i] = _table.
        getColumn( _table.getColumnName( col ) );
      _idListTabCols[i].setCellEditor( _idNameListCellEditor );
      _idNameListCellEditor.setClickCountToStart( 2 );
    }
  }

  /** return the list of key-item pairs used as the corresponding id-name
   * from which to populate the cell editor.
  */
  public IdNameList getIdNameList() {
    return _idNameListCellEditor.getIdNameList();
  }

  public String[] getIdListVars() {
    return _idListVars;
  }

  public boolean getIdListMultiSelect() {
    return _idListMultiSelect;
  }

  public int getIdListType() {
    return _idListType;
  }

  public void reloadIdNameListData() {
    if( _idListVars != null ) {
      if( _idListSrcVars.length == 1 ) {
        if( _idListSrcTabSizeVar != null ) {
          _idNameListCellEditor.updateIdList( _idListSrcTabSizeVar,
            _idListSrcVars[0], _idListSkipLast );
        }
        // bulkwalk
        else if( _idListSrcMaxRptr > 0 ) {
          _idNameListCellEditor.updateIdList( _idListSrcMaxRptr,
            _idListSrcVars[0] );
        }
      }
      else if( _idListSrcVars.length == 2 ) {
        if( _idListSrcTabSizeVar != null ) {
          _idNameListCellEditor.updateIdList( _idListSrcTabSizeVar,
            _idListSrcVars[0], _idListSrcVars[1], _idListSort, _idListNoDup );
        }
        // bulkwalk
        else if( _idListSrcMaxRptr > 0 ) {
          _idNameListCellEditor.updateIdList( _idListSrcMaxRptr,
            _idListSrcVars[0], _idListSrcVars[1], _idListSort, _idListNoDup );
        }
      }
      else if( _idListSrcVars.length > 2 ) {
        _idNameListCellEditor.updateIdList( _idListSrcTabSizeVar,
          _idListSrcVars, _idListSort, _idListNoDup );
      }
      else {
        _idNameListCellEditor.updateIdList( genIdNameList(), true );
      }
    }
    if( _insertDialog != null && _insertDialog.isVisible() ) {
      _insertDialog.getInsertForm().updateIdNameList();
    }
  }

  protected IdName[] genIdNameList() {
    return null;
  }

  /** return the MibNode of a table column.
   * @param idxIntoTab column index.
  */
  public MibNode getMibNodeByTableCol( int idxIntoTab ) {
    return _mibNodes[idxIntoTab];
  }

  /** establish rules regarding table rows.
   * @param rowRule rule to add.
  */
  public void addRowRule( RowRule rowRule ) {
    if( _rowRules == null ) {
      _rowRules = new Array();
    }
    _rowRules.addElement( rowRule );
  }

  /** configure modify button state.
  */
  public void enableModifyButton( boolean enable ) {
    _modifyButton = enable;
  }

  public boolean isModifyButtonEnabled() {
    return _modifyButton;
  }

  protected void stopRequested() {
    // a read that ends after its dialog was closed (from the SNMP callback) has no table to show
    if( _parent == null ) {
      return;
    }
    // to set button label after a stopped msg is set
    AbstractButton button = getButton( 'S' );
    if( button != null ) {
      button.setText( "Refresh" );
      _state = 0;
    }

    updateTable();
    if( _data.size() >= SCREENFULL ) {
      _parent.repack( this, true );
    }
    _parent.setCursor( Cursor.getDefaultCursor() );
    _isStopped = true;
  }

  /**
   * When several rows are selected, the rule of the last row checked wins. Modify is enabled only
   * for a single row, though.
   */
  protected void modifyAction( ActionEvent actionEvent ) throws Exception {
    RowRule rowRule = null;
    // check that we are not attempting to modify
    // default ( read-only ) entries.
    if( _rowRules != null ) {
      int[] selectedRows = _table.getSelectedRows();
      int count = _table.getSelectedRowCount();
      boolean valid = true;
      // iterate through selected rows...
      for( int i=0; i<selectedRows.length; i++ ) {
        int row = selectedRows[i];
        int[] index2 = (int[]) _tableModel.getValueAt(
          row, _tableModel.getColumnCount()+1 );
        // ...against defined rules; keep the matching rule
        for( int j=0; j<_rowRules.size(); j++ ) {
          // The matching rule is passed to checkInsertVars(), so the form offers the columns that
          // rule makes editable.
          rowRule = (RowRule) _rowRules.elementAt( j );

          if( ! rowRule.isRow( index2 ) ) {
            rowRule = null;
            continue;
          }
          if( ! rowRule.isEditable() ) {
            valid = false;
          }
          break;
        }
      }
      if( ! valid ) {
        Util.errorMessage( "Default ( read-only ) entries can not be modified." );
        return;
      }
      if( count == 0 ) {
        return;
      }
    }

    if( _insertDialog != null && _insertDialog.isVisible() ) {
      _insertDialog.toFront();
    }
    else {
      JFrame parent = (JFrame) _parent.getParent();
      checkInsertVars( rowRule );
      int row = _table.getSelectedRow();
      if( row != -1 ) {
        _insertDialog = new InsertDialog( parent, this, _insertFormClass,
          (Object[]) _data.elementAt( row ) );

        if( _title != null ) {
          _insertDialog.setTitle( _parent.getTitle() + ", Insert " + _title );
        }
        else {
          _insertDialog.setTitle( _parent.getTitle() + ", Insert" );
        }
        _insertDialog.setLocation( DialogUtil.getPointOnScreen(
          new Point( 0, 0 ),
          (JButton) actionEvent.getSource(),
          _insertDialog.getSize() ) );
        _insertDialog.setVisible( true );
      }
    }
  } // modify...

  /* note: array is ascending order */
  public int[] findRowInTable( Array data, int[] index2, boolean shouldIndex ) {
    // Returns {exact position, neighbour}, each -1 when not found. Searching forward, the
    // neighbour is the first row above index2. Searching backward, it is the last row below it.
    // Example: rows {1},{3},{7} searched backward for {5} give {-1,1}.
    int[] indexes = new int[2];
    indexes[0] = -1;
    indexes[1] = -1;
    // Example: searching backward for {9} among {1},{3},{7} stops at once with neighbour 2, the
    // last position, so the caller appends.
    int min = shouldIndex ? 0 : data.size() - 1;
    int max = shouldIndex ? data.size() : 0;
    int i = min;
    int comp;
    while( shouldIndex ? i < max : i >= max ) {
      int[] index1 = (int[]) ( (Object[]) data.elementAt( i ) )
        [_mibNodes.length+1];

      comp = SnmpOID.compare( index2, index1 );
      if( comp == 0 ) {
        indexes[0] = i;
        break;
      }
      // searching forward: first element after the index
      else if( shouldIndex ) {
        if( comp < 0 ) {
          indexes[1] = i;
          break;
        }
      }
      // searching backward: last element before the index
      else {
        if( comp > 0 ) {
          indexes[1] = i;
          break;
        }
      }
      if( shouldIndex ) {
        i++;
      }
      else {
        i--;
      }
    }
    return indexes;
  }

  /**
   * Linear scan for an exact index. The saved copy is not assumed to be sorted.
   */
  private int isRowInTable( Array array, int[] oid ) {
    for( int i=0; i<array.size(); i++ ) {
      if( SnmpOID.equals( oid, (int[]) ( (Object[]) array.elementAt( i ) )
        [_mibNodes.length+1] ) ) {
        return i;
      }
    }
    return -1;
  }

  public void setTableSelectionMode( int selectionMode ) {
    _tableSelectionMode = selectionMode;
  }

  // set method for DialogListener
  public void setDialogActionMethod( String method ) {
    _method = method;
  }

  public void setDialogTitle( String title ) {
    _title = title;
  }

  public void setIdxParm( int beginIndex, int indexCount ) {
    _indexCount = indexCount;
    _beginIndex = beginIndex;
  }

  public void setTitleColumns( int[] titleIdxs ) {
    _titleColumns = titleIdxs;
  }

  public void setIfIndexToName( boolean cast ) {
    _isIfIndex = cast;
  }

  protected void buildButtons() {
    if( _method != null && _method.length() != 0 ) {
      String[] text = { "Graph..." };
      _button = createCustomButtons( text, this );
    }

    super.buildButtons();
  }

  /**
   * Loads a class by name. A missing class becomes NoClassDefFoundError, an Error that
   * catch(Exception) does not catch.
   */
  static Class class$( String className ) {
    try {
      return Class.forName( className );
    } catch( ClassNotFoundException ex ) {
      throw new NoClassDefFoundError( ex.getMessage() );
    }
  }

  /**
   * Lazily filled Class caches, read by the ternary expressions above.
   */
  static Class class$com$ixrolio$fswitch$dm$InsertForm;
  static Class class$java$lang$Object;
  static Class class$com$ixrolio$fswitch$lib$snmp$SnmpInt;
  static Class class$com$ixrolio$fswitch$lib$snmp$SnmpUnsignedInt;
  static Class class$java$lang$Number;
  static Class class$com$ixrolio$fswitch$lib$jnm$PortSet;
  static Class class$com$ixrolio$fswitch$dm$InterfaceIndex;

	public void setIdNameListCellEditor(String[] nameVars, String srcTabSizeVar,
										String srcNameVar)
	{
	  _idListVars = nameVars;
	  _idListSrcTabSizeVar = srcTabSizeVar;
	  _idListSrcVars = new String[1];
	  _idListSrcVars[0] = srcNameVar;
	}

	public void setIdNameListCellEditor(String[] nameVars, String srcTabSizeVar,
										String[] srcNameVars, boolean sort)
	{
	  _idListVars = nameVars;
	  _idListSrcTabSizeVar = srcTabSizeVar;
	  _idListSrcVars = srcNameVars;
	  _idListSort = sort;
	}

  public void clearInsertVars()
  {
    _insertVars = null;
  }

  protected void deleteRows(Vector selected, int maxNumDel) throws SnmpException {
      Vector pdus = new Vector();
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
      int count = 0;
      int i = 0;
      while (i < selected.size()) {
          int[] index = (int[]) selected.elementAt(i);
          // A batch is closed just before the row that would pass maxNumDel. The last pdu is
          // always sent, even when it holds no varbind.
          if (count >= maxNumDel) {
              pdus.addElement(pdu);
              pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
              count = 0;
          }
          pdu.addVar(new SnmpOID(this._deleteOid, index), new SnmpInt(this._deleteValue));
          i++;
          count++;
      }
      pdus.addElement(pdu);

      for (int index=0; index<pdus.size(); ++index) {
          sendDeletePdu((SnmpPDU) pdus.elementAt(index));
      }
      pdus.clear();
      pdus = null;
  }
}
