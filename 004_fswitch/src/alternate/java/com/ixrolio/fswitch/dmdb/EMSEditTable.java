package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.ColorCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;

/**
 * A UI for an SNMP Table.  Uses a data model which stores the table in a row major order
 * and provides interfaces to set/get data within the model.
 */

public class EMSEditTable extends EditTable {

  protected static final int SCREENFULL = 16;

  protected  static final int UPDATE_SIZE = 32;  // number of rows in the block update

  public static final int WALK_INDEX_ONLY =  1;

  //Enable/Disable walking the columns in the table.  We will walk only
  // the index column if this is WALK_INDEX_ONLY.
  protected int _walkType = 0;

  //Maximum index attribute
  protected String _maxIndex =  null;

  //Maximum table size
  protected int _maxTableSize = 0;

  //Current row count
  protected int _currentRowIndex = 0;

  //Current block count
  protected int _currentBlock = 0;

  //Flag set to true on first response
  protected boolean _firstResponse = true;

  //Flag set to true when the table fetch is complete
  protected boolean _doneWalkingTable = false;

  private int [] _readOnlyRowIndexes;

  protected SelectionTableDialog _dialog = null;

/**
* Constructor for EMSEditTable.
*/

  public EMSEditTable(String[] methodList, DMDialog panel) {
    super(methodList, panel);
    // The class is looked up once and kept in a static field.
    _insertFormClass = (emsInsertFormClass != null)
      ? emsInsertFormClass
      : (emsInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.EMSInsertForm"));
  }

/**
 * If set to WALK_INDEX_ONLY, then only the index column is walked.
 */

 public void setTableWalkType(int walkType) {
   _walkType = walkType;
 }

/**
 * Return the walk type.
 */

 public int getTableWalkType() {
   return _walkType;
 }

/**
 * Sets the maximum table size.
 */
 public void setMaxSize(String indexName, int max) {
   _maxTableSize = max;
   _maxIndex=indexName;
 }

/**
 * Sets the maximum table size from an oid.
 */

 public void setMaxSize(String indexName, String maxOid, SnmpSession ss) {
   Discover.mapIndexMax(indexName, maxOid, ss, getParent().getFirstPhysicalElement());
   _maxTableSize = Discover.getIndexMax(indexName);
   // A max of 0 means no limit was found, so the table-full checks are turned off.
   if (_maxTableSize != 0){
     _maxIndex = indexName;
   } else {
     _maxIndex = null;
   }
 }


/**
 * Returns a list of buttons and menu items that should be displayed on
 * the dialog.  Set, Modify and Apply are only offered for editable tables,
 * Insert only with an insert oid, Delete only with a delete oid and
 * Filter only when filtering is possible.
 */
  protected Array getButtons() {
    // Without an insert oid there is no modify button either.
    if (_insertOid == null) _modifyButton = false;

    Array buttons = new Array();
    if (_isEditable) {
      // The Set button carries the command "set" so dispatch lands on 's'. A command starting with
      // 'S' would reach the Stop case.
      buttons.addElement(new Object[]{ "Set", "set" });
      if (_modifyButton)
	buttons.addElement("Modify");
      if (isApplyButtonRequested())
  	buttons.addElement("Apply");
    }
    buttons.addElement("Refresh");
    if (_insertOid != null)
      buttons.addElement("Insert...");
    if (_deleteOid != null)
      buttons.addElement("Delete");
    if (_filterVarIdx != null && _filterVarIdx.length > 0 || isTableFilterEnabled())
      buttons.addElement("Filter...");
    buttons.addElement(_ButtonAttr[0]);
    if (_isEditable) {
      buttons.addElement(_ButtonAttr[1]);
      buttons.addElement(_ButtonAttr[2]);
    }
    buttons.addElement(_ButtonAttr[3]);
    buttons.addElement(_ButtonAttr[4]);
    return buttons;
  }

/**
* The Set button is presumed to be the only set button in the button list
* obtained from getButtons().
*/
  protected Array getApplyButtons() {
    // Cached after the first lookup. It stays null, and is looked up again, while no 's' button
    // exists.
    if (_applyButtons == null) {
      AbstractButton b = getButton('s');
      if (b != null) {
	_applyButtons = new Array(1);
	_applyButtons.addElement(b);
      }
    }
    return _applyButtons;
  }

  protected void buildTable() {
    super.buildTable();
    _table.setDefaultRenderer( (snmpColorStateClass != null)
        ? (snmpColorStateClass)
	: (snmpColorStateClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpColorState")),
      new ColorCellRenderer());
    if (_isEditable)  {
      // Every Object cell gets the bold editor, tied to the apply buttons.
      _table.setDefaultEditor( (objectClass != null)
          ? (objectClass)
	  : (objectClass = classForName("java.lang.Object")),
	 createBoldEditor(_applyButtons));
    }
  }

  /**
   * Enables set/undo on cell updates and allows inserts only while the table has room.
   */
  public void tableChanged(TableModelEvent e) {
    if (e != null && e.getType() == TableModelEvent.UPDATE) {
      if (_isEditable) {
	enableButton('s', true);
	enableButton('u', true);
      }
    }
    valueChanged();

    // Insert is disabled once the row count reaches _maxTableSize; this check applies only while a
    // max index is set.
    if ( _maxIndex != null) {
      if ( _table.getModel().getRowCount() >= _maxTableSize)
         enableButton('I', false);
      else
         enableButton('I', true);
    }
  }


protected void delete() throws SnmpException {
    super.delete();
    valueChanged();
}
/**
 * Insert using the oids.
 */
protected void insert(SnmpPDU reqPdu, int [] oidVal) throws SnmpException, Exception {

  try {
    // (a) send the Set request.
    getSession().send(reqPdu);
    // Send the Validate PDU if needed
    if (_insertValidate != -1) {
      // The request PDU is reused for the validate set, carrying _insertValidate on the insert
      // column at the new row index.
      reqPdu.reset();
      SnmpVarBind vb = new SnmpVarBind(new SnmpOID(_insertOid,oidVal),new SnmpInt(_insertValidate));
      reqPdu.getVariables().addElement(vb);
      getSession().send(reqPdu);
    }
    // (b) send the Get request (-96).
    SnmpPDU pdu = new SnmpPDU((byte) -96, new Array());
    // Reading column 0 at the new index confirms the row exists before the full row is fetched.
    pdu.addNull(new SnmpOID(_mibNodes[0].getOid(), oidVal));
    try {
      SnmpPDU respPdu = getSession().send(pdu);
      if (respPdu != null && respPdu.getError() == 0) {
        // _state -96 makes run() treat the reply as an insert read-back that updates or adds one
        // row.
        _state = -96;
        // _insertDelay is in milliseconds.
        if (_insertDelay > 0) {
           Thread.sleep(_insertDelay);
        }
        _state = -96;
	_isStopped = false;
	_stoppedByPause = false;
	// Asynchronous; the reply comes back through callback() and run().
	getSession().send(buildGetPDU(oidVal), this);
      }
    } catch(InterruptedException e){
    } catch (SnmpVarBindException se) {
      // The sets went through but the row can't be read back.
        throw new Exception( "Row insert Failed.  Possible causes are:\n1) Table is limited in size.\n2) All default values were used.");
    }
  } catch (SnmpVarBindException e) {
      throw e;
  } catch ( SnmpException e ) {
      throw e;
  }
}



  protected void set() throws SnmpException {
    if (_table.getEditorComponent() != null) {
      int n = JOptionPane.showConfirmDialog(_parent,
	"Are you finished editing the cell?"
	+ "\n\n"
	+ "(For future reference, hit carriage return or select another cell "
	+ "\nto end cell editing.)",
	"Ambigious cell state", JOptionPane.YES_NO_OPTION);
      // Yes (0) commits the open edit and No (1) aborts. Closing the dialog applies the changes
      // without committing the open edit.
      if (n == 0) {
	// Commit the pending edit before applying the changes.
	int row = _table.getEditingRow();
	int col = _table.getEditingColumn();
	TableCellEditor ce = _table.getCellEditor(row,col);
	ce.stopCellEditing();
      } else if (n == 1) return;
    }
    if (_tableModel.isChanged())
      applyChanges();
    enableButton('s', false);
    enableButton('u', false);
    // After an apply that carries a message and skips changed cells, the table is read again.
    if (_applyMsg != null && _skipChangedCell) {
      _isRefresh = true;
      get();
    }
  }


  /**
   * Index-only walks send one GetNext on column 0, and callback() fetches each row's other
   * columns. Otherwise one varbind per readable column is sent, so each reply carries a whole row.
   * A zero first index component means starting from the column root unless _skipZero is set.
   */
  protected SnmpPDU buildGetPdu() {
    SnmpPDU pdu =null;
    // -95 is the GetNext request.
    _state = -95;

    // Walk all the columns by default or the index column if the flag is set.
    if ( _walkType == WALK_INDEX_ONLY ) {
      // Walk the index column only.
      pdu = new SnmpPDU((byte) -95, new Array(1));
      // Without column 0, an empty PDU is returned.
      if (_mibNodes[0] == null) return pdu;
      // start after the given index, if any
      if ( (_index != null && _index[0] != 0) || _skipZero)
        pdu.addNull(new SnmpOID(_mibNodes[0].getOid(), _index));
      else
        pdu.addNull(new SnmpOID(_mibNodes[0].getOid()));

    } else {
      // Walk all of the columns in the table.
      pdu = new SnmpPDU((byte) -95, new Array(_mibNodes.length));
       _state = -95;
      for (int i=0; i<_mibNodes.length; i++) {
        // skip missing and not-accessible columns
        if (_mibNodes[i] == null || _mibNodes[i].getAccess() == 4) continue;

        // start after the given index, if any
        if (_index[0] == 0 && !_skipZero)
          pdu.addNull(new SnmpOID(_mibNodes[i].getOid()));
        else
          pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), _index));
      }
    }
    return pdu;
  }


  /**
   * Reset the model for another get or undo, clear associated flags and buffers.
   */
  protected void clearData() {
    if (_dataSave != null) {
      _dataSave.clear();
      _realDataSave.clear();
    }
    _isStopped = false;
    _stoppedByPause = false;
    // Reset so that block notifications in run() start again from row 0.
    _currentRowIndex = 0;
    _currentBlock = 0;
    _firstResponse = true;
    _doneWalkingTable = false;
    _invokeLaterPending = false;
    _data.clear();
    _realData.clear();
    _headerListener.reset(_table);
    _tableModel.fireTableDataChanged(); //to clear the table immediately
  }

/**
 * Ignores the request while a walk is still running.
 */
  public void get() {
    // A second get() during a walk (_state -95) is ignored; run() resets _state once the walk
    // ends.
    if (_state == -95) return;
    else super.get();
  }


  public void callback(SnmpSession ss, int reqid, SnmpPDU pdu, boolean timeout) {
    Response response = null;
    if (_parent == null) return;  // if disposed
    // While a walk is running, a reply whose request id is not above _getReqid is treated as a
    // duplicate and dropped.
    if (_state == -95 && _getReqid >= reqid) return; // duplicate packet
    if (!timeout && _state == -95) {
      SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(0);
      if (pdu.getError() != 0 || isEnd(_firstOid, vb)) {
        // End of walk or error.  Build reply response.
        response = new Response(ss, reqid, pdu, timeout);
        _responses.addElement(response);
        // Only one run() is queued at a time. run() clears this flag before draining _responses,
        // so a reply queued during the drain schedules a fresh run().
        if (!_invokeLaterPending) {
	  synchronized (this) {
            // Always wait for the run() thread to clear this flag.
	    // Prevents separate run() threads from overlapping with
	    // the current run() thread.
	    _invokeLaterPending = true;
            SwingUtilities.invokeLater(this);
	  }
        }
	return;
      }
      SnmpPDU rowPdu = null;
      if (_walkType == WALK_INDEX_ONLY) {
        // if walking index only, then get the whole row for this index
        int[] value = vb.getOid().getValue();
        // The row index is the returned OID minus the _firstVar prefix. With a 10-part prefix and
        // a 12-part OID, _iTemp holds the last 2 parts.
        int[] _iTemp = new int[value.length - _firstVar.length];
        int _iCount = 0;
        for (int i = _firstVar.length; i < value.length; i++)
            _iTemp[_iCount++] = value[i];
        // Fetches every present column at that index in one synchronous Get, so each queued row is
        // complete even though only column 0 is walked.
        SnmpPDU _pdu = new SnmpPDU((byte) -96, new Array(_mibNodes.length));
        for (int i=0; i<_mibNodes.length; i++) {
	  if (_mibNodes[i] != null)
	    _pdu.addNull(new SnmpOID(_mibNodes[i].getOid(),_iTemp));
	}
        try {
          rowPdu = getSession().send(_pdu); // Response will be built and queued below.
        } catch (SnmpVarBindException e) {
          Util.errorMessage(formatSnmpVarBindExceptionMessage(e));
          SnmpLog.println(pdu.getHostAddress() + ": " + e);
          setStatus("snmpvarbind error " + _data.size() + " row(s)");
          stopRequested();
          return;
        } catch (SnmpException e) {
          Util.errorMessage(formatSnmpExceptionMessage(e));
          SnmpLog.println(pdu.getHostAddress() + ": " + e);
          setStatus("snmp error " + _data.size() + " row(s)");
          stopRequested();
          return;
        }
      }
      if (!_isStopped) {
        // continue the walk from this response
        try {
          // The walk reply is reused as the next GetNext request. Its varbinds already name the
          // last OIDs returned, so the walk resumes right after them. The next request goes out
          // before this reply's row is queued.
          pdu.setCommand((byte) -95);
          pdu.setReqid(0);
          ss.send(pdu, this);
        } catch (SnmpException e) {
          SnmpLog.println(pdu.getHostAddress() + ": " + e);
          setStatus("snmp error " + _data.size() + " row(s)");
          stopRequested();
        }
      }
      if (_walkType == WALK_INDEX_ONLY) {
        // A row Get that returned nothing ends the walk.
        if (rowPdu == null) {
          stopRequested();
          return;
        }
        // The row Get reply is queued in place of the walk reply, so run() builds the row from all
        // columns.
        pdu = rowPdu;
      }
    }
    response = new Response(ss, reqid, pdu, timeout);
    _responses.addElement(response);
    if (!_invokeLaterPending) {
      synchronized (this) {
	// Always wait for the run() thread to clear this flag.
	// Prevents separate run() threads from overlapping with
	// the current run() thread.
	_invokeLaterPending = true;
	SwingUtilities.invokeLater(this);
      }
    }
  }// end of callback()



  public void run() {
    if (_parent == null) return;  // if disposed
    Response response = null;
    SnmpPDU pdu = null;
    boolean timeout = false;
    SnmpVarBind vb = null;
    int [] vindex = null;
    // Cleared before draining so that callbacks arriving during the loop can schedule another
    // run().
    synchronized (this) {
      _invokeLaterPending = false;
    }
    while (!_responses.isEmpty()) {
      // Build data from all of the queued responses.
      response = (Response)_responses.elementAt(0);
      _responses.removeElementAt(0);
      pdu = response._pdu;
      // A timeout ends the walk, but the remaining queued replies are still consumed.
      if (response._timedOut) {
        timeout = true;
	_doneWalkingTable = true;
	continue;
      }
      if (_state == -95) {
        // Build this row in the table model.
        vb = (SnmpVarBind)pdu.getVariables().elementAt(0);
        // An error or the end of the column finishes the walk. When the sort is column 0
        // ascending, walk order already matches it, so both the resort and the final repack are
        // skipped.
        if (pdu.getError() != 0 || isEnd(_firstOid, vb)) {
          // End of walk.
          _doneWalkingTable = true;
          // Rows are already in walk order; no resort needed.
          if (_tableModel.getSortColumn() == 0 && _tableModel.isAscending())
	    continue;
	  _tableModel.resort();
	  // Last call to repack all visual table columns before display.
	  sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
	  _parent.repack(this, true);
          continue;
	}
        addRow(pdu, vb.getOid().getValue());
	continue;
      }
      if (_state == -96) {
        // Update the matching row or add a new one.
        int [] ind = ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
        // In the -96 state the reply is an insert read-back. Its index suffix is matched against
        // the index each data row keeps.
        int [] _iTemp = new int[ind.length - _firstVar.length];
        int _iCount = 0;
        for (int i = _firstVar.length; i < ind.length; i++)
              _iTemp[_iCount++] = ind[i];
	boolean flag = true;
	boolean found = false;
	int index1=0;
	for (int i=0; i<_data.size(); i++) {
          // A row's index is stored after its columns, at position _mibNodes.length+1.
          int [] m_index = (int[]) ((Object [])_data.elementAt(i))[_mibNodes.length+1];
          for (int k=0; k<m_index.length; k++) {
	    if (m_index[k] != _iTemp[k]) {
              flag=false;
	      break;
	    }
          }
	  if (flag == true) {
  	    found = true;
	    index1 = i;
            break;
	  }
          flag = true;
	}
	// A matching row is overwritten column by column. Otherwise the row is added, then the table
	// is refreshed and resorted.
	if (found == true) {
          Object [] row = (Object [])_data.elementAt(index1);
          for (int i=0; i<pdu.getVariables().size(); i++) {
	    vb = (SnmpVarBind)pdu.getVariables().elementAt(i);
            row[i] = toCell(_mibNodes[i], vb.getVar(), _vars[i]);
          }
	  _tableModel.fireTableRowsUpdated(index1, index1);
	} else {
    	  vb = (SnmpVarBind)pdu.getVariables().elementAt(0);
          vindex = vb.getOid().getValue();
          addRow(pdu, vindex);
          setStatus("inserted.");
	  updateTable();
          _tableModel.resort();
	}
      }
    }

    if (!_doneWalkingTable) {
      // Rows are announced in blocks of UPDATE_SIZE. Below 32 rows, every run() announces the new
      // rows; after that, only when a new block fills. With 70 rows index is 2, so if
      // _currentBlock is 1, rows _currentRowIndex..69 are announced and _currentBlock becomes 2.
      int index = _data.size()/UPDATE_SIZE;
      if (index == 0) {
	int lastTableSize = _data.size()-1;
	if (lastTableSize >= 0)
	  _tableModel.fireTableRowsInserted(_currentRowIndex, lastTableSize);
	else
	  lastTableSize = 0;
	_currentRowIndex = lastTableSize+1;
	setStatus(_data.size() + " row(s)...");
      } else {
	// The first time the table passes one block, the panel is sized once to fit the partial table.
	if (_firstResponse) {
	  _firstResponse = false;
	  sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
          _parent.repack(this, true);
        }
        if (index > _currentBlock) {
	  _currentBlock = index;
	  int lastTableSize = _data.size()-1;
	  _tableModel.fireTableRowsInserted(_currentRowIndex, lastTableSize);
	  _currentRowIndex = lastTableSize+1;
	  setStatus(_data.size() + " row(s)...");
        }
      }
    }

    // When the walk ends or is stopped, the Stop button reverts to Refresh and _state is reset,
    // which lets get() run again.
    if (_doneWalkingTable || _isStopped) {
      _parent.setCursor(Cursor.getDefaultCursor());
      AbstractButton b = getButton('S');
      if (b != null) {
        b.setText("Refresh");
    	_state = 0;
      }
      String rowCountMsg = " row(s)";
      // Append if the max has been hit.
      if ( _maxIndex != null) {
        if ( _data.size() >= _maxTableSize )
           rowCountMsg = " row(s), table is full";
      }

      if (!_isStopped) {
        if (timeout)
	  setStatus("timeout at " + _data.size() + " row(s)");
        else
  	  setStatus(_data.size() + rowCountMsg);
      } else {
	setStatus("Stopped. " + _data.size() + rowCountMsg);
      }
      // Announces the rows added since the last block notification.
      int lastTableSize = _data.size()-1;
      if (lastTableSize >= 0)
	_tableModel.fireTableRowsInserted(_currentRowIndex, lastTableSize);
      else
	lastTableSize = 0;
      _currentRowIndex = _data.size();
      updateTable();
    }
  }


  /**
   * Refreshes the table and resizes the dialog to fit it.
   */
  protected void updateTable() {
    super.updateTable();
    valueChanged();
    sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
    _parent.repack(this, false);
  }


  protected void resume() {
    // The status reports a full table once the row count reaches _maxTableSize.
    String rowCountMsg = " row(s)";
    // Append if the max has been hit.
    if ( _maxIndex != null) {
      if ( _data.size() >= _maxTableSize )
         rowCountMsg = " row(s), table is full";
    }
    setStatus(_data.size() + rowCountMsg);
    super.resume();
  }


/**
 * Process events for any menuitems in the pull-down menu and
 * button presses.
 */
  public void actionPerformed(ActionEvent event) {
    try {
      JButton button = (JButton) event.getSource();
      // Dispatch uses only the first character of the action command, and case matters: 's' is Set
      // and 'S' is Stop, 'p' is Print and 'P' is Paste.
      switch ((button.getActionCommand()).charAt(0)) {
      case 'A':
        try {
          sendApplySetReqMsg(getSession());
        } catch ( SnmpException se ) {
          // Point the user at the CLI for the details.
          if (DmId.isWSMCapable())
            Util.errorMessage("Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes.");
          else
            Util.errorMessage("Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes.");
        }
        break;
      case 'C': closeAction();
        break;
      case 'D':
        if (_rowRules != null) {
	  // Rows matching a RowRule that forbids deletion are deselected. If no selected rows remain,
	  // nothing is deleted.
	  int[] sRows = _table.getSelectedRows();
	  int selectedRowCount = _table.getSelectedRowCount();
	  boolean isDeleteable = true;
        for (int i=0;  i < sRows.length; i++) {
            int r = sRows[i];
            // Each row's index OID is read from the column past the visible ones.
            int[] rowOid = (int [])_tableModel.getValueAt(r,
					   _tableModel.getColumnCount() +1);
	    RowRule rr;
	    for (int j=0; j<_rowRules.size(); j++) {
	      rr = (RowRule)_rowRules.elementAt(j);
	      if (rr.isRow(rowOid) && !rr.isDeleteable()) {
		isDeleteable = false;
		// Always deselect the readonly row.
		_table.getSelectionModel().removeSelectionInterval(r,r);
		selectedRowCount -= 1;
	      }
	    }
	  }
          if (!isDeleteable) {
	    Util.errorMessage("Default ( read-only ) entries will not be removed.");
          }
	  if (selectedRowCount == 0) {
	    break;
	  }
	}

	// Answer 1 is No and cancels the delete.
	if (_ConfirmRowDeletion &&
	  JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(_parent),
	    "Really delete?", DeviceManager._AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
	    break;
	}
	// Finish any pending cell edit first.
	if (_table != null && _table.isEditing()) {
	    _table.getCellEditor().stopCellEditing();
	}

	delete();
	break;
      case 'E':
        FileDialog fd = new FileDialog((JFrame)_parent.getParent(), DeviceManager._AppName, FileDialog.SAVE);
        fd.setFile("*.txt");
        fd.show();
        String fileName = fd.getFile();
        if (fileName != null) _table.export(fd.getDirectory() + File.separator + fileName);
        break;
      case 'F':
        filterAction(event);
        break;
      case 'H':
        helpAction();
        break;
      case 'I':

        // A visible insert dialog is brought forward instead of opening another.
        if (_insertDialog != null && _insertDialog.isVisible()) {
          _insertDialog.toFront();
          break;
        }
        JFrame owner = (JFrame)_parent.getParent();
        checkInsertVars();
	_insertDialog = new InsertDialog(owner, this, _insertFormClass);

        if (_title != null)
          _insertDialog.setTitle(_parent.getTitle() + ", Insert " + _title);
        else
  	  _insertDialog.setTitle(_parent.getTitle() + ", Insert");
	_insertDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0), button, _insertDialog.getSize()));
        _insertDialog.setVisible(true);

       break;
      case 'M': modifyAction(event);
        break;
      case 'P': _table.paste();
        break;
      case 'R':
        if (_table != null && _table.isEditing()) {
	    _table.getCellEditor().stopCellEditing();
        }
	_headerListener.reset(_table);
	_table.getSelectionModel().clearSelection();
	_isRefresh = true;
        get();
        break;
      case 'S':
        stopRequested();
	_stoppedByPause = false;
        break;
      case 'c': _table.copy();
        break;
     case 'p': // Print
        PrinterJob pj = PrinterJob.getPrinterJob();
        if (pj.printDialog()) {
          try {
	    _table.setPrintTitle(_parent.getTitle() + " - " + _title);
            // Will force new page count/offset calculations with each print action.
	    _table.setPageInfoCalculated(false);
            pj.setPrintable(_table, new PrintTitlePageNum());

            pj.print();
          } catch (PrinterException ex) {
            ex.printStackTrace();
            Util.errorMessage(_parent, ex);
          }
        }
        break;
      case 's': set();
        break;
      case 'u':
        _tableModel.undo();
        // After undo nothing is pending, so Set and Undo are disabled.
        enableButton('s', false);
        enableButton('u', false);
        break;
      } // switch
    } catch (SnmpVarBindException e) {
        Util.errorMessage(formatSnmpVarBindExceptionMessage(e));
    } catch (SnmpException e) {
        Util.errorMessage(formatSnmpExceptionMessage(e));
    } catch (Exception e) {
      if (SnmpSession.isTrace()) e.printStackTrace();
      Util.errorMessage(_parent, e);
    }
  }



/**
 * Returns true if the table walk has been stopped.
 */
public boolean isStopped() {
  return _isStopped;
}

public void removeSelectionTableDialog(SelectionTableDialog stDialog) {

    _dialog=null;
}

/**
 * Classes looked up by name once and cached.
 */
static Class emsInsertFormClass = null;
static Class snmpColorStateClass = null;
static Class objectClass = null;

/**
 * Turns the checked ClassNotFoundException into an error, so the cached lookups can be used in the
 * constructor and methods without throws clauses.
 */
static Class classForName(String pClass) {

  try {
     Class c = Class.forName(pClass);
     return c;
  }
  catch (ClassNotFoundException e) {
     throw new NoClassDefFoundError(e.getMessage());
  }
}

}
