/*
 * Shows an SNMP table as an editable Swing table and keeps it in step with the agent. get() starts
 * an asynchronous walk: GetBulk when a repetition count can be read from _bulkOid, GetNext
 * otherwise. callback() receives each reply, turns its varbinds into rows in _data (through addRow
 * or its own bulk loop) and reissues the request until the walk ends, is stopped or times out.
 * _state tells callback which kind of request it is answering, so it is set before each send.
 * Button clicks reach actionPerformed, which dispatches on the first character of the action
 * command to apply edits, insert, delete, filter, copy, paste, reset, export or print.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;

public class EditTable extends DMPanel implements ActionListener, SnmpCallbackIf, TableModelListener, ListSelectionListener {
    /**
     * Row count at which callback shows the table and grows the scroll pane to
     * KTable.getMaxHeight() during a GetNext walk; below this count updateTable repacks the parent
     * window.
     */
    static final int SCREENFULL = 35;
    static final int COPY = 0;
    static final int PASTE = 1;
    static final int UNDO = 2;
    static final int SAVE = 3;
    static final int PRINT = 4;
    /**
     * Icon, label text and command letter for the icon buttons, indexed by COPY to PRINT. The
     * third entry is the character actionPerformed switches on, so Paste's upper-case P and
     * Print's lower-case p must stay distinct.
     */
    static final Object[][] _ButtonAttr = { { Util
            .loadIcon("bitmaps/Copy.gif"), "Copy  Ctrl+C", "c" }, {
            Util.loadIcon("bitmaps/Paste.gif"), "Paste  Ctrl+V", "P" }, {
            Util.loadIcon("bitmaps/Undo.gif"), "Reset changes  Ctrl+Z", "u" }, {
            Util.loadIcon("bitmaps/Save.gif"), "Export Data...", "E" }, {
            Util.loadIcon("bitmaps/Print.gif"), "Print table...", "p" } };
    /**
     * Shared by every EditTable; buildTable registers them as the editors for port-set and
     * interface-index cells.
     */
    static DMPortSetCellEditor _PortSetCellEditor = new DMPortSetCellEditor();
    static DMPortChooserCellEditor _PortChooserCellEditor = new DMPortChooserCellEditor();

    /**
     * When true, Delete asks for confirmation before any row is removed; it defaults to false.
     */
    static boolean _ConfirmRowDeletion;
    /**
     * While true, checkInsertVars leaves out any column whose OID starts with the insert OID, so
     * the row-status column is not among the insert variables.
     */
    static boolean _IgnoreInsertVariable = true;
    protected KTable _table;
    protected KTableModel _tableModel;
    protected int[] _firstOid;
    protected int[] _firstVar;
    /**
     * Rows currently shown. Each row is an Object[] of column values, with its OID index suffix
     * (an int[]) in the last slot.
     */
    protected Array _data;
    /**
     * Full row set saved when filtering starts. It is null until the first Filter click and reset
     * to null by get().
     */
    protected Array _dataSave;
    /**
     * Defaults to InsertForm, resolved once through the static cache; setInsertFormClass replaces
     * it for this table.
     */
    protected Class _insertFormClass = insertFormClassCache != null
            ? insertFormClassCache
            : (insertFormClassCache = loadClass("com.ixrolio.fswitch.dm.InsertForm"));
    protected String[] _insertVars;
    HeaderListener _headerListener;
    protected InsertDialog _insertDialog;
    int[] _insertOid;
    int[] _deleteOid;
    int[] _sendOid;
    int _insertValue;
    int _deleteValue;
    /**
     * Value for a second Set sent after the insert; -1 means no second Set is sent.
     */
    int _insertValidate = -1;
    /**
     * Milliseconds to wait between the insert Sets and reading the new row back; 0 means no wait.
     */
    int _insertDelay = 0;
    String _rowStatusVar;
    boolean _checkRowStatusVar = true;
    /**
     * Remaining GetBulk repetition budget: read from _bulkOid in getBulk and reduced by the rows
     * each bulk reply yields.
     */
    int _maxRept;
    /**
     * OID whose value gives the bulk repetition count; while it is null, get() always walks with
     * GetNext.
     */
    SnmpOID _bulkOid = null;
    /**
     * Tells callback what it is answering: -95 (GetNext) for a walk, -91 (GetBulk) for a bulk
     * walk, -96 (GetRequest) for reading an inserted row back.
     */
    protected byte _state;
    boolean _isEditable;
    /**
     * _isStopped halts a GetNext walk at the next reply. _stoppedByPause records that pause()
     * rather than the Stop button caused it, so the end of the walk sets _needsRefresh instead of
     * showing a stopped count.
     */
    boolean _isStopped;
    boolean _stoppedByPause = false;
    boolean _skipZero;
    boolean _isRefresh;
    boolean _separatePdu = false;
    boolean _separateDeletePdu = false;
    boolean _showMsgFlag = false;
    /**
     * While true, the next updateTable sizes the scroll pane from the whole table. It is set again
     * when a read finishes with no rows.
     */
    boolean _bFirstTime = true;
    protected String _confirmDeleteMsg;
    /**
     * Column compared with _checkDelValues before deletion; it is consulted only when a delete
     * confirmation message is set.
     */
    protected int _checkDelColumns;
    protected String _checkDelValues;

    /**
     * Per-column length, in sub-ids, of an octet-string index part. -1 means the length is itself
     * the next sub-id of the index; a null array means every such part is one sub-id long.
     */
    protected int[] _variableLenIndex;

    /**
     * These class lookups are done once through loadClass and shared by all instances.
     */
    static Class insertFormClassCache;

    static Class objectClassCache;

    static Class snmpIntClassCache;

    static Class snmpUnsignedIntClassCache;

    static Class numberClassCache;

    static Class portSetClassCache;

    static Class interfaceIndexClassCache;

    /**
     * The container is a JScrollPane; buildTable, callback and updateTable cast it back to that
     * type.
     */
    public EditTable(String[] vars) {
        super(vars);
        _noMultiple = true;
        _container = new JScrollPane();
    }

    /**
     * Any exception thrown by a button action, including SNMP failures from set or delete, is
     * shown in an error dialog, with a stack trace printed when SNMP tracing is on.
     */
    public void actionPerformed(ActionEvent ev) {
        try {
            switch (((JButton) ev.getSource()).getActionCommand().charAt(0)) {
            case 'A':
                set();
                break;
            case 'C':
                closeAction();
                break;
            case 'D':
                // Asks only when _ConfirmRowDeletion is set; any answer other than Yes leaves the
                // rows untouched.
                if (_ConfirmRowDeletion
                        && JOptionPane
                                .showConfirmDialog(
                                        (JFrame) SwingUtilities
                                                .windowForComponent(_parent),
                                        "Really delete?",
                                        DeviceManager._AppName,
                                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
                    return;
                // An open cell editor is ended before the selected rows are read and removed.
                if (_table != null && _table.isEditing())
                    _table.getCellEditor().stopCellEditing();
                _parent.saveDimension(this);
                delete();
                break;
            case 'E':
                FileDialog fileDialog = new FileDialog(
                        (JFrame) _parent.getParent(),
                        DeviceManager._AppName, FileDialog.SAVE);
                fileDialog.setFile("*.txt");
                fileDialog.show();
                String filename = fileDialog.getFile();
                // getFile returns null when the dialog is cancelled, in which case nothing is
                // written.
                if (filename != null)
                    _table.export(fileDialog.getDirectory() + File.separator
                            + filename);
                break;
            case 'F':
                filterAction(ev);
                break;
            case 'H':
                helpAction();
                break;
            case 'I':
                // Only one insert dialog is shown at a time; a visible one is brought to the front
                // instead of being created again.
                if (_insertDialog != null && _insertDialog.isVisible()) {
                    _insertDialog.toFront();
                } else {
                    JFrame parent = (JFrame) _parent.getParent();
                    // Prepares _insertVars before the dialog is created.
                    checkInsertVars();
                    _insertDialog = new InsertDialog(parent, this,
                            _insertFormClass);
                    if( _title != null ) {
                        _insertDialog.setTitle( _parent.getTitle() + ", Insert " + _title );
                    }
                    else {
                        _insertDialog.setTitle( _parent.getTitle() + ", Insert" );
                    }
                    _insertDialog.setLocation(DialogUtil.getPointOnScreen(
                            new Point(0, 0), (JButton) ev.getSource(),
                            _insertDialog.getSize()));
                    _insertDialog.setVisible(true);
                }
                break;

            case 'P':
                _table.paste();
                break;
            case 'R':
                if (_table != null && _table.isEditing())
                    _table.getCellEditor().stopCellEditing();
                // Refresh ends any edit and clears the selection. It also marks the read as a
                // refresh, which makes updateTable keep the current height and stops callback from
                // repacking the window.
                _headerListener.reset(_table);
                _table.getSelectionModel().clearSelection();
                _isRefresh = true;
                _parent.saveDimension(this);
                get();
                break;
            case 'S':
                // Only sets the flag; a GetNext walk ends when its next reply arrives and callback
                // sees it.
                _isStopped = true;
                _stoppedByPause = false;
                break;
            case 'c':
                _table.copy();
                break;
            case 'p':
                PrintJob pjob = Toolkit.getDefaultToolkit().getPrintJob(
                        (JFrame) _parent.getParent(), DeviceManager._AppName,
                        null);
                if (pjob != null) {
                    _table.print(pjob);
                    pjob.end();
                }
                break;
            case 'u':
                // Reverting the model leaves no pending changes, so Apply and Reset are disabled.
                _tableModel.undo();
                enableButton('A', false);
                enableButton('u', false);
            }
        } catch (Exception ex) {
            if (SnmpSession.isTrace())
                ex.printStackTrace();
            Util.errorMessage(_parent, ex);
        }
    }

    /**
     * Builds one row from a reply whose varbinds cover the non-index columns in column order, as
     * get() and buildGetPDU request them. The index suffix is the part of reqoid past _firstVar:
     * index columns consume it from the left, and every other column takes the next varbind. For
     * example, with a _firstVar of 10 sub-ids and a reqoid of 13, the suffix holds the last 3. The
     * loop stops once the varbinds run out, so columns after that point stay null.
     */
    protected void addRow(SnmpPDU var_pdu, int[] reqoid) {
        Object[] row = new Object[_vars.length + 2];
        int[] cellIndexes = new int[(reqoid.length - _firstVar.length)];
        int counter = 0;
        for (int i = _firstVar.length; i < reqoid.length; i++)
            cellIndexes[counter++] = reqoid[i];
        // The index is kept in the row's last slot, where getIndex and delete read it.
        row[_vars.length + 1] = cellIndexes;
        counter = 0;
        int valIdx = 0;
        for (int col = 0; col < _mibNodes.length
                && valIdx < var_pdu.getVariables().size(); col++) {
            // index columns are not fetched; their values come from the row index
            if (_mibNodes[col].getAccess() == 4) {
                byte type = _mibNodes[col].getType();
                switch (type) {
                case 4:
                    // Without _variableLenIndex, each octet-string index part is one sub-id long.
                    int iLen = 1;
                    if ( _variableLenIndex != null) {
                        iLen = _variableLenIndex[col];
                    }

                    // Example: with suffix {3, 10, 20, 30, 7} and -1 for this column, the length
                    // is 3 and the bytes are 10, 20, 30. counter ends at 4, so a following integer
                    // index column gets 7.
                    if( iLen == -1 ) {
                        // the octet length is the next index.
                        iLen = counter < cellIndexes.length ? cellIndexes[counter++] : 0;
                    }

                    // the octet string cannot extend past the row index
                    int available = cellIndexes.length - counter;
                    // A negative length, or one past the end of the suffix, is cut to what
                    // remains: with 2 sub-ids left and a length of 5, the string is 2 bytes long.
                    if( iLen < 0 || iLen > available ) {
                        iLen = Math.max(available, 0);
                    }

                    // get the octet string
                    byte[] bString = new byte[iLen];
                    for( int i=0; i < iLen; i++) {
                        // Each sub-id becomes one byte, so values above 255 keep only their low 8
                        // bits.
                        bString[i] = (byte)cellIndexes[ counter+i];
                    }
                    row[col] = toCell(_mibNodes[col], new SnmpString(bString),
                                      _vars[col]);

                    counter += iLen;
                    break;
                // INTEGER (type 2) and Gauge (type 66) index parts take exactly one sub-id each.
                case 2:
                    row[col] = toCell(_mibNodes[col], new SnmpInt(
                            cellIndexes[counter++]), _vars[col]);
                    break;
                case 66:
                    row[col] = toCell(_mibNodes[col], new SnmpGauge(
                            cellIndexes[counter++]),
                            _vars[col]);
                    break;
                // Other index types leave the cell null without advancing counter, so a later
                // index column reads the sub-id this one would have used.
                default:
                    System.out
                            .println("EditTable.java, addRow(), un-handled case:"
                                    + type);
                }
            } else {
                SnmpVarBind vb = (SnmpVarBind) var_pdu.getVariables().elementAt(valIdx++);
                row[col] = toCell(_mibNodes[col], vb.getVar(),
                        _vars[col]);

                // set the value to null to help the memory.
                vb.setVar(null);
            }
        }
        // A row read while a filter is active is added to the saved full set as well.
        _data.addElement(row);
        if (_dataSave != null)
            _dataSave.addElement(row);
    }

    protected void build() {
        buildTable();
        buildButtons();
    }

    /**
     * Builds a GetRequest (-96) for one row: each non-index column's OID with the given index
     * appended, in column order, matching what addRow expects. insert sends it, and callback's
     * last branch turns the reply into a row.
     */
    protected SnmpPDU buildGetPDU(int[] index) {
        SnmpPDU pdu = new SnmpPDU((byte) -96,
                new Array(_mibNodes.length));
        for (int i = 0; i < _mibNodes.length; i++) {
            if (_mibNodes[i].getAccess() != 4) {
                pdu.addNull(new SnmpOID(_mibNodes[i].getOid(), index));
            }
        }
        return pdu;
    }

    /**
     * Looks up a MibNode for each variable name, derives headers and per-column editability, then
     * wires up the model, table, renderers and editors. A single editable column makes the whole
     * panel editable, which also adds Apply, Paste and Reset in getButtons.
     */
    protected void buildTable() {
        String[] headers = new String[_vars.length];
        boolean[] editable = new boolean[_vars.length];
        _mibNodes = new MibNode[_vars.length];
        for (int i = 0; i < _vars.length; i++) {
            _mibNodes[i] = MibNode.get(_vars[i]);
            editable[i] = isEditable(_mibNodes[i]);
            if (editable[i])
                _isEditable = true;
            headers[i] = trim(_vars[i]);
        }
        _tableModel = createTableModel();
        _tableModel.setHeaders(headers);
        _tableModel.setEditable(editable);
        _data = new Array();
        _tableModel.setData(_data);
        _tableModel.addTableModelListener(this);
        _table = new KTable(_tableModel);
        _table.setAutoResizeMode(KTable.AUTO_RESIZE_OFF);
        _table.setCellSelectionEnabled(true);
        JTableHeader th = _table.getTableHeader();
        th.setReorderingAllowed(false);
        _headerListener = new HeaderListener();
        th.addMouseListener(_headerListener);
        _table.setDefaultRenderer(objectClassCache != null
                ? objectClassCache
                : (objectClassCache = loadClass("java.lang.Object")),
                new ChangedCellRenderer());
        // All numeric cell classes share one right-aligned renderer.
        ChangedCellRenderer rightRenderer = new ChangedCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        _table.setDefaultRenderer(snmpIntClassCache != null
                ? snmpIntClassCache
                : (snmpIntClassCache = loadClass("com.ixrolio.fswitch.lib.snmp.SnmpInt")),
                rightRenderer);
        _table
                .setDefaultRenderer(
                        snmpUnsignedIntClassCache != null
                                ? snmpUnsignedIntClassCache
                                : (snmpUnsignedIntClassCache = loadClass("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")),
                        rightRenderer);
        _table.setDefaultRenderer(numberClassCache != null
                ? numberClassCache
                : (numberClassCache = loadClass("java.lang.Number")),
                rightRenderer);
        // Editors are installed only when at least one column is editable.
        if (_isEditable) {
            _table.setDefaultEditor(objectClassCache != null
                    ? objectClassCache
                    : (objectClassCache = loadClass("java.lang.Object")),
                    createBoldEditor());
            _table
                    .setDefaultEditor(
                            portSetClassCache != null
                                    ? portSetClassCache
                                    : (portSetClassCache = loadClass("com.ixrolio.fswitch.lib.jnm.PortSet")),
                            _PortSetCellEditor);
            _table
                    .setDefaultEditor(
                            interfaceIndexClassCache != null
                                    ? interfaceIndexClassCache
                                    : (interfaceIndexClassCache = loadClass("com.ixrolio.fswitch.dm.InterfaceIndex")),
                            _PortChooserCellEditor);
            addEnumCellEditor(_table, _mibNodes, editable, headers, 0);
        }
        ListSelectionModel sm = _table.getSelectionModel();
        sm.addListSelectionListener(this);
        // Single-interval selection keeps the selected rows contiguous. delete relies on this when
        // it removes rows by repeatedly taking the first selected position.
        sm.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        JScrollPane scrollPane = (JScrollPane) _container;
        scrollPane.setViewportView(_table);
        // The initial preferred size comes from the still-empty table; updateTable recalculates it
        // once rows arrive.
        scrollPane.setPreferredSize(_table.calcPreferredSize());
    }

    /**
     * Handles every asynchronous reply, checking timeout first and then _state. A timeout keeps
     * the rows gathered so far. The GetNext branch adds one row per reply and resends the same
     * PDU, whose varbinds now carry the returned OIDs, so each request asks for the row after the
     * last one. The GetBulk branch unpacks whole rows from one reply and continues while
     * repetitions remain; the last branch adds a row read back after an insert.
     */
    public void callback(SnmpSession pses, int reqId, SnmpPDU pdu,
            boolean timeout) {
        // Without a parent there is no window to update, so the reply is ignored.
        if (_parent == null)
            return;
        if (timeout) {
            updateTable();
            _parent.setCursor(Cursor.getDefaultCursor());
            getButton('S').setText("Refresh");
            setStatus("timeout at " + _data.size() + " rows");
        } else if (_state == -95) {
            SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(0);
            int[] varOid = vb.getOid().getValue();
            // The walk ends when the reply leaves the _firstOid subtree, carries error 21, or
            // returns exactly the OID that was sent; without that last test, such a reply would
            // repeat the same row forever.
            if (!isEnd(_firstOid, vb) && !SnmpOID.equals(_sendOid, varOid)) {
                addRow(pdu, vb.getOid().getValue());
                // Status is updated every 50 rows. At exactly SCREENFULL (35) rows, which is not a
                // multiple of 50, the table is shown once and the pane is grown to the maximum
                // height; the parent is repacked unless this is a refresh.
                if (_data.size() % 50 == 0) {
                    setStatus(_data.size() + " rows...");
                } else if (_data.size() == SCREENFULL) {
                    _tableModel.fireTableDataChanged();
                    Dimension dim = ((JScrollPane) _container)
                            .getPreferredSize();
                    if (dim.height < KTable.getMaxHeight()) {
                        dim.height = KTable.getMaxHeight();
                        ((JScrollPane) _container).setPreferredSize(dim);
                        if (!_isRefresh)
                            _parent.repack(this);
                    }
                }
                if (!_isStopped) {
                    try {
                        // The reply becomes the next GetNext, since its varbinds already hold the
                        // OIDs just returned.
                        pdu.setCommand((byte) -95);
                        pdu.setReqid(0);
                        pses.send(pdu, this);
                        // Remembered so that the next reply can be checked for progress.
                        _sendOid = ((SnmpVarBind) pdu.getVariables()
                                .elementAt(0)).getOid().getValue();
                        // Returning here leaves the wait cursor and the Stop label in place until
                        // the walk finishes.
                        return;
                    } catch (SnmpException ex) {
                        SnmpLog.println(pdu.getHostAddress() + ": " + ex);
                    }
                }
            }
            _parent.setCursor(Cursor.getDefaultCursor());
            if (_isStopped) {
                if (_stoppedByPause)
                    _needsRefresh = true;
                else
                    setStatus("stopped at " + _data.size() + " row(s)");
            } else {
                setStatus(_data.size() + " row(s)");
            }
            updateTable();
            // An empty result re-arms _bFirstTime, so the next non-empty read sizes the pane from
            // scratch.
            if (_data.size() == 0) {
                _bFirstTime = true;
            }
            getButton('S').setText("Refresh");
        } else if (_state != -96) {
            // Any state other than -95 and -96 means the GetBulk walk (-91). A bulk reply lists
            // its varbinds row by row, one per requested column per repetition, so each run of
            // _mibNodes.length varbinds is one row.
            Array vbs = pdu.getVariables();
            int varBindLen = pdu.getVariableSize();

            // remove any extra varbinds not part of a complete row
            int extraVarBinds = varBindLen % _mibNodes.length;
            // Example: 3 columns and 10 varbinds give 1 extra varbind, an endIndex of 9 and 3
            // complete rows.
            int endIndex = varBindLen - extraVarBinds;
            vbs.removeElements(endIndex, extraVarBinds);
            
            // go through each complete row and add it to the table
            int varBindIndex = 0;
            int colNumber;
            int numberOfCompleteRows = endIndex/_mibNodes.length;
            
            for (int rowIdx = 0; rowIdx < numberOfCompleteRows; rowIdx++) {
                int[] rowIndex = null;

                // get the values for every column for this row
                Object[] row = new Object[_mibNodes.length + 2];
                for (colNumber = 0; colNumber < _mibNodes.length; colNumber++) {
                    // Columns are taken in request order, and the first column's OID supplies the
                    // row index.
                    SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(varBindIndex++);
                    if( colNumber == 0 ) {
                       rowIndex = vb.getOid().getValue();
                    }

                    row[colNumber] = toCell(_mibNodes[colNumber],
                            vb.getVar(), _vars[colNumber]);

                    // set the value to null to help the memory.
                    vb.setVar(null);
                }

                // build the index for this row.
                int[] cellIndexes = new int[(rowIndex.length - _firstVar.length)];
                // As in addRow, the OID suffix past _firstVar becomes the row index.
                int counter = 0;
                for (int j = _firstVar.length; j < rowIndex.length; j++)
                    cellIndexes[counter++] = rowIndex[j];
                row[_vars.length + 1] = cellIndexes;
                
                // add the row to the table
                _data.addElement(row);
                
            } // end for numberOfCompleteRows

            setStatus( _data.size() + " rows...");
            updateTable();
            
            // Example: a repetition count of 100 and 30 rows in this reply leave 70 for the next
            // request. At 0 or below, the walk ends.
            _maxRept -= numberOfCompleteRows;
            
            // With 3 columns and an endIndex of 9, the first 6 varbinds are dropped, and the last
            // row's 3, stripped of values, become the starting points of the next GetBulk.
            if ( _maxRept >  0  ) {

                // keep only the varbinds of the last row, so that
                // variableSize will then be equal to mibNodes length
                vbs.removeElements(0, endIndex - _mibNodes.length);

                // continue the walk from the last row's OIDs, without values
                for (int rowIdx = 0; rowIdx < vbs.size(); rowIdx++)
                {
                    SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(rowIdx);
                    vbs.setElementAt(new SnmpVarBind(vb.getOid()), rowIdx);
                }
                
                // Send the next get bulk request.
                pdu.setCommand((byte) -91);
                // Max-repetitions shrinks to what remains of the budget.
                pdu.setMaxRptr(_maxRept);
                pdu.setReqid(0);
                try {
                    // _state stays -91, so the next reply comes back to this branch.
                    getSession().send(pdu, this);
                } catch (SnmpException ex) {
                    SnmpLog.println(pdu.getHostAddress() + ": " + ex);
                }
            } // End if maxRept
            else {
                _parent.setCursor(Cursor.getDefaultCursor());
                if (_isStopped) {
                    if (_stoppedByPause)
                        _needsRefresh = true;
                    else
                        setStatus("stopped at " + _data.size() + " row(s)");
                } else {
                    setStatus(_data.size() + " row(s)");
                }
                updateTable();
                if (_data.size() == 0) {
                    _bFirstTime = true;
                }
                getButton('S').setText("Refresh");
            } // end else 
            
        } // end else SNMP_BULKREQ
        else {
            // Reply to the GetRequest sent by insert. The first varbind's OID carries the new
            // row's index, and addRow fills the index columns from it.
            addRow(pdu, ((SnmpVarBind) pdu.getVariables().elementAt(0))
                    .getOid().getValue());
            String msg = "inserted.";
            // The inherited status message is appended only when setShowMsgFlag(true) was called
            // and the message is not empty.
            if (_statusMessage.length() > 0 && _showMsgFlag)
                msg += (" (" + _statusMessage + ")");
            _parent.saveDimension(this);
            updateTable();
            setStatus(msg);
        }
    }

    /**
     * Builds the insert column list once, when setInsert was given no list. It holds the index
     * columns and the columns with access 2 or 5, in table order, and skips columns under
     * _insertOid while _IgnoreInsertVariable is true.
     */
    protected void checkInsertVars() {
        if (_insertVars == null) {
            Array vect = new Array();
            for (int i = 0; i < _mibNodes.length; i++) {
                MibNode mibNode = _mibNodes[i];
                if ((!_IgnoreInsertVariable || !SnmpOID.startsWith(_insertOid,
                        mibNode.getOid()))
                        && (mibNode.isIndex() || mibNode.getAccess() == 2 || mibNode
                                .getAccess() == 5))
                    vect.addElement(_vars[i]);
            }
            _insertVars = new String[vect.size()];
            for (int i = 0; i < _insertVars.length; i++)
                _insertVars[i] = (String) vect.elementAt(i);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so the static caches can be filled inside
     * field initialisers and expressions without handling a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Besides the inherited close, also disposes the filter dialog created by filterAction.
     */
    protected void closeAction() {
        super.closeAction();
        if (_filterDialog != null)
            _filterDialog.dispose();
    }

    /**
     * Returns true to go ahead with the deletion. When the check column is non-negative, each
     * selected row's cell in that column is compared as text with _checkDelValues, and a match
     * brings up _confirmDeleteMsg. Example: with the check value "static", a selected row showing
     * static makes the user confirm, while no matching row means no question.
     */
    protected boolean confirmDelCondition(int[] rows) {
        if (_checkDelColumns >= 0) {
            boolean exists = false;
            for (int row = 0; row < rows.length; row++) {
                String var = getValueAt(rows[row], _checkDelColumns)
                        .toString();
                if (var != null && var.equals(_checkDelValues)) {
                    exists = true;
                    break;
                }
            }
            // This returns false only when a matching row exists and the user does not answer Yes.
            return !(exists && JOptionPane.YES_OPTION != JOptionPane
                    .showConfirmDialog(
                            (JFrame) SwingUtilities
                                    .windowForComponent(_parent),
                            _confirmDeleteMsg, DeviceManager._AppName,
                            JOptionPane.YES_NO_OPTION));
        } else {
            return true;
        }
    }

    /**
     * Deletes the selected rows with one SetRequest (-93) that writes _deleteValue to _deleteOid
     * plus each row's index, or with one Set per row when _separateDeletePdu is set. Rows leave
     * _data only after sendDeletePdu returns, so an exception there leaves them on screen.
     */
    protected void delete() throws SnmpException {
        int[] rows = _table.getSelectedRows();
        if (_confirmDeleteMsg != null && !confirmDelCondition(rows))
            return;
        int maxVarBindInPDU = Discover.getSystemAttr().getMaxVarBindInPDU();
        // The per-request limit is the system's varbind maximum, capped at 150. With a maximum of
        // 200 the cap is 150, and selecting 151 rows fails before anything is sent.
        if (maxVarBindInPDU > 150)
            maxVarBindInPDU = 150; // safeguard
        if (rows.length > maxVarBindInPDU) {
            throw new SnmpException("Can't delete more than "
                    + maxVarBindInPDU + " rows");
        }

        SnmpPDU pdu = new SnmpPDU((byte) -93, new Array(rows.length));
        for (int i = 0; i < rows.length; i++) {
            int[] index = getIndex(rows[i]);
            pdu.addVar(new SnmpOID(_deleteOid, index),
                    new SnmpInt(_deleteValue));
            // While a filter is active, the row is also looked up in the saved full set and
            // removed from it.
            if (_dataSave != null) {
                int siz = _dataSave.size();
                for (int k = 0; k < siz; k++) {
                    int[] index1 = (int[]) ((Object[]) _dataSave.elementAt(k))[_mibNodes.length + 1];
                    if (index.equals(index1)) {
                        _dataSave.removeElementAt(k);
                        break;
                    }
                }
            }
        }
        sendDeletePdu(pdu);

        // Save the selected columns
        int selectCols[] = _table.getSelectedColumns();

        // The selection is one contiguous interval, so removing at the first selected position
        // rows.length times removes exactly the selected rows. For example, rows {4,5,6} removes
        // position 4 three times.
        for (int i = 0; i < rows.length; i++)
            _data.removeElementAt(rows[0]);
        _tableModel.fireTableRowsDeleted(rows[0], rows[rows.length - 1]);
        updateTable();
        String msg = "deleted.";
        if (_statusMessage.length() > 0 && _showMsgFlag)
            msg += (" (" + _statusMessage + ")");
        setStatus(msg);

        // Set the columns and row to the original.
        int iRow = rows[0];
        int iColumn = 0;
        // Check the row is valid.
        if (iRow >= _table.getRowCount())
            iRow = _table.getRowCount() - 1;

        // Check the column is valid.
        if (selectCols.length > 0)
            iColumn = selectCols[0];

        // If the deletion emptied the table, iRow is -1 and nothing is selected. Otherwise the
        // selection returns to the same row position, moved up to the last row if needed, in the
        // first column selected before.
        if (iRow >= 0) {
            _table.setRowSelectionInterval(iRow, iRow);
            _table.setColumnSelectionInterval(iColumn, iColumn);
        }
    }

    /**
     * On the first filter, copies every current row into _dataSave as the full set. The dialog is
     * created once per panel, placed next to the button and reused afterwards.
     */
    protected void filterAction(ActionEvent ev) {
        if (_dataSave == null) {
            _dataSave = new Array();
            _dataSave.append(_data);
        }
        if (_filterDialog != null && _filterDialog.isVisible()) {
            _filterDialog.toFront();
        } else {
            if (_filterDialog == null) {
                JFrame parent = (JFrame) _parent.getParent();
                _filterDialog = new DMFilterDialog(parent, this);
                if( _title != null ) {
                    _filterDialog.setTitle( _parent.getTitle() + ", " + _title + " - Filter");
                }
                else {
                    _filterDialog.setTitle( _parent.getTitle() + " - Filter");
                }
                _filterDialog.setLocation(DialogUtil.getPointOnScreen(
                        new Point(0, 0), (JButton) ev.getSource(),
                        _filterDialog.getSize()));
            }
            _filterDialog.setVisible(true);
        }
    }

    /**
     * Starts a fresh read. It drops any filter snapshot, clears the rows and tries a bulk walk
     * when _bulkOid is set, falling back to a GetNext walk when getBulk finds no repetition count.
     * Replies arrive in callback, which keeps sending until the walk ends.
     */
    public void get() {
        if (_dataSave != null)
            _dataSave = null;

        // The Refresh button reads Stop while the read runs; callback puts the label back when it
        // ends.
        getButton('R').setText("Stop");
        _isStopped = false;
        _data.clear();
        _headerListener.reset(_table);

        if (_bulkOid != null) {
            boolean bWorked = getBulk();
            if (bWorked) {
                return;
            }
        }

        SnmpPDU pdu = new SnmpPDU((byte) -95, new Array(
                _mibNodes.length));
        _state = -95;
        for (int j = 0; j < _mibNodes.length; j++) {
            if (_mibNodes[j].getAccess() != 4) {
                // With an _index starting at 0 and skipZero off, the bare column OIDs are sent, so
                // GetNext returns the first row. Otherwise _index is appended, so the walk starts
                // after that index.
                if (_index[0] == 0 && !_skipZero) {
                    pdu.addNull(new SnmpOID(_mibNodes[j].getOid()));
                } else {
                    pdu.addNull(new SnmpOID(_mibNodes[j].getOid(), _index));
                }
            }
        }
        // _firstOid bounds the walk and _firstVar fixes where the index suffix starts. With
        // skipZero, both are the first column's OID. Otherwise _firstOid is the first OID in the
        // request, so a walk begun at _index stays within OIDs that start with it, while the
        // suffix is still measured from the column OID.
        if (_skipZero) {
            _firstOid = _mibNodes[0].getOid();
            _firstVar = _firstOid;
        } else {
            _firstOid = ((SnmpVarBind) pdu.getVariables().elementAt(0))
                    .getOid().getValue();
            _firstVar = _mibNodes[0].getOid();
        }
        _sendOid = _firstOid;
        try {
            getSession().send(pdu, this);
        } catch (SnmpException ex) {
            SnmpLog.println(pdu.getHostAddress() + ": " + ex);
        }
        _parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // A read is now under way, so a refresh left pending by a pause is cleared.
        _needsRefresh = false;
    }

    /*
     * Gets the data for the table using a bulk walk.
     */
    protected boolean getBulk() {
        // -96 is the SNMP GetRequest tag. The repetition count is read synchronously before the
        // walk. If the read fails, _maxRept stays 0.
        SnmpPDU snmpPdu = new SnmpPDU((byte) -96,
                new Array(1));
        snmpPdu.addNull(_bulkOid);
        _maxRept = 0;
        try {
            SnmpSession snmpSession = getSession();
            snmpPdu = snmpSession.send(snmpPdu);
            if (snmpPdu != null) {
                // Only an error-free reply of type 2 (SnmpInt) or 65 (SnmpCounter) sets the count.
                // Any other type, a null reply or an exception leaves 0, and get() falls back to
                // GetNext.
                int error = snmpPdu.getError(0);
                if( error == 0 ) {
                   if( snmpPdu.getVar(0).getType() == 2 ) {
                      _maxRept =  ((SnmpInt)snmpPdu.getVar(0)).getValue();

                   } else if( snmpPdu.getVar(0).getType() == 65 ) {
                      _maxRept =  new Long(((SnmpCounter)snmpPdu.getVar(0)).getValue()).intValue();

                   }   
                }
            }
        } catch (SnmpException ex2) {
        } // end catch

        // no bulk walk if the max repetitions are 0
        if (_maxRept == 0) {
            return false;
        }

        SnmpPDU pdu = new SnmpPDU((byte) -91, new Array(
                _mibNodes.length));
        // _state is set before the send, so callback routes the reply to its bulk branch.
        _state = -91;

        pdu.setVersion(1);
        pdu.setMaxRptr(_maxRept);
        
        // The starting OIDs and walk bounds follow the same rules as in get().
        for (int j = 0; j < _mibNodes.length; j++) {
            if (_mibNodes[j].getAccess() != 4) {
                if (_index[0] == 0 && !_skipZero) {
                    pdu.addNull(new SnmpOID(_mibNodes[j].getOid()));
                } else {
                    pdu.addNull(new SnmpOID(_mibNodes[j].getOid(), _index));
                }
            }
        }
        
        if (_skipZero) {
            _firstOid = _mibNodes[0].getOid();
            _firstVar = _firstOid;
        } else {
            _firstOid = ((SnmpVarBind) pdu.getVariables().elementAt(0))
                    .getOid().getValue();
            _firstVar = _mibNodes[0].getOid();
        }
        _sendOid = _firstOid;

        try {
            getSession().send(pdu, this);
        } catch (SnmpException ex) {
            SnmpLog.println(pdu.getHostAddress() + ": " + ex);
        }
        
        _parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        _needsRefresh = false;
        return true;
    }

    /**
     * Which buttons appear depends on configuration: Apply, Paste and Reset only for editable
     * tables, Insert only after setInsert, Delete only after setDelete, and Filter only when
     * filter variables exist.
     */
    protected Array getButtons() {
        Array buttons = new Array();
        if (_isEditable)
            buttons.addElement("Apply");
        buttons.addElement("Refresh");
        if (_insertOid != null)
            buttons.addElement("Insert...");
        if (_deleteOid != null)
            buttons.addElement("Delete");
        if (_filterVarIdx != null && _filterVarIdx.length > 0)
            buttons.addElement("Filter...");
        buttons.addElement(_ButtonAttr[COPY]);
        if (_isEditable) {
            buttons.addElement(_ButtonAttr[PASTE]);
            buttons.addElement(_ButtonAttr[UNDO]);
        }
        buttons.addElement(_ButtonAttr[SAVE]);
        buttons.addElement(_ButtonAttr[PRINT]);
        return buttons;
    }

    /**
     * Returns the OID index suffix that addRow or callback stored in the row's last slot.
     */
    protected int[] getIndex(int row) {
        int[] index = (int[]) ((Object[]) _data.elementAt(row))[_mibNodes.length + 1];
        return index;
    }

    public KTableModel getTableModel() {
        return _tableModel;
    }

    public int getTableSize() {
        return _data.size();
    }

    /**
     * Reads the given column of the currently selected row.
     */
    public final Object getValueAt(int column) {
        return _tableModel.getValueAt(_table.getSelectedRow(), column);
    }

    public final Object getValueAt(int row, int column) {
        return _tableModel.getValueAt(row, column);
    }

    /**
     * Creates a row in up to four steps. It sends the prepared Set and waits for it, optionally
     * sends _insertValidate to the row-status OID at the new index, optionally sleeps _insertDelay
     * ms, and then reads the row back asynchronously with buildGetPDU. The second Set reuses the
     * caller's PDU after reset.
     */
    protected void insert(SnmpPDU pdu, int[] index) throws SnmpException {
        getSession().send(pdu);
        if (_insertValidate != -1) {
            pdu.reset();
            SnmpVarBind vb = new SnmpVarBind(
                    new SnmpOID(_insertOid, index), new SnmpInt(
                            _insertValidate));
            pdu.getVariables().addElement(vb);
            getSession().send(pdu);
        }

        if (_insertDelay > 0)
            try {
                Thread.sleep(_insertDelay);
            } catch (InterruptedException e) {
            }
        // _state must be -96 before the read-back is sent, so callback treats the reply as an
        // inserted row rather than as part of a walk.
        _state = -96;
        getSession().send(buildGetPDU(index), this);
    }

    protected boolean isBuilt() {
        return _table != null;
    }

    protected boolean isEnd(int[] oid, SnmpVarBind vb) {
        if (vb.getError() == 21)
            return true;
        else
            return !SnmpOID.startsWith(oid, vb.getOid().getValue());
    }

    /**
     * Stops the walk as Stop does, but at its end _needsRefresh is set instead of a stopped count
     * being shown.
     */
    protected void pause() {
        _isStopped = true;
        _stoppedByPause = true;
    }

    protected void sendDeletePdu(SnmpPDU pdu) throws SnmpException {
        if (_separateDeletePdu)
            sendSeparatePDU(pdu);
        else
            getSession().send(pdu);
    }

    /**
     * Sends each varbind of pdu in its own SetRequest, synchronously and in order. An exception
     * ends the sequence, and the Sets already sent stay applied.
     */
    protected void sendSeparatePDU(SnmpPDU pdu) throws SnmpException {
        SnmpPDU npdu = new SnmpPDU((byte) -93, new Array(1));
        int len = pdu.getVariableSize();
        for (int i = 0; i < len; i++) {
            npdu.addVar(pdu.getVarBind(i));
            npdu.setCommand((byte) -93);
            getSession().send(npdu);
            npdu.reset();
        }
    }

    /**
     * Commits any open cell edit first, so that it is counted among the changes. Changed cells go
     * out as one Set, or one per varbind with _separatePdu. Change marks are reset only after the
     * send returns, so a failed send keeps them.
     */
    protected void set() throws SnmpException {
        if (_table.isEditing())
            _table
                    .getDefaultEditor(
                            objectClassCache != null
                                    ? objectClassCache
                                    : (objectClassCache = loadClass("java.lang.Object")))
                    .stopCellEditing();
        if (_tableModel.isChanged()) {
            SnmpPDU pdu = setChangedCells(_tableModel, 0);
            if (pdu.getVariableSize() > 0) {
                if (_separatePdu)
                    sendSeparatePDU(pdu);
                else
                    getSession().send(pdu);
            }
            _tableModel.resetChanges(false);
            _parent.evaluateUse();
        }
        enableButton('A', false);
        enableButton('u', false);
        // When _confirmApplyMsg is set together with _skipChangedCell, the table is read again
        // after the Set.
        if (_confirmApplyMsg != null && _skipChangedCell) {
            _isRefresh = true;
            get();
        }
    }

    /**
     * Sets the OID string that is used to get the max repetitions of the bulk
     * walk.
     * 
     * @param oidStr
     *            the MIB variable name
     * @param sub
     *            sub id
     */
    public void setBulk(String oidStr, int sub) {
        _bulkOid = SnmpUtil.getSnmpOID(oidStr, sub);
    }

    /**
     * The name is mapped to a column position. A negative position turns the check off in
     * confirmDelCondition.
     */
    public void setCheckDelCondition(String columnName, String value) {
        _checkDelColumns = getVarIndex(columnName);
        _checkDelValues = value;
    }

    /**
     * Sets the flag that controls checking of the row status variable.
     * <p>
     * @param flagCheck
     *            the flag check
     */
    public void setCheckRowStatusVar(boolean flagCheck) {
        _checkRowStatusVar = flagCheck;
    }

    public void setConfirmDeleteMsg(String msg) {
        _confirmDeleteMsg = msg;
    }

    /**
     * <p>
     * Sets the value and OID string that is used to delete the row
     * <p>
     * @param value the val
     * @param name the name
     */
    public void setDelete(int value, String name) {
        // The Delete button appears only once this has set _deleteOid.
        _deleteValue = value;
        _deleteOid = MibNode.get( name).getOid();
    }

    /**
     * <p>
     * Sets the value and OID string that is used to insert the row.
     * <p>
     * @param value the val    
     * @param name the name
     */
    public void setInsert(int value, String name) {
        this.setInsert( value, name, null );
    }

    /**
     * <p>
     * Sets the value and OID string that is used to insert the row.
     * <p>
     * @param value the val    
     * @param name the name
     * @param varList list of variable names for insert
     */
    public void setInsert(int value, String name, String varList[] ) {
        
        _insertValue = value;
        _insertOid = MibNode.get( name).getOid();
        _rowStatusVar = name;
        // A null varList lets checkInsertVars derive the insert columns on first use; a given list
        // is used as it is.
        _insertVars = varList;
    }

    /**
     * Set the milliseconds delay after the insert requests before the
     * inserted row is read back.
     * <p>
     * @param _delay
     *            the delay
     */
    public void setInsertDelay(int _delay) {
        _insertDelay = _delay;
    }

    public void setInsertFormClass(Class insertFormClass) {
        _insertFormClass = insertFormClass;
    }

    /**
     * Set the activation value which is sent in a separate request after the
     * insert.
     * <p>
     * @param val
     *            the val
     */
    public void setInsertValidate(int val) {
        _insertValidate = val;
    }

    public void setModify(int val, String name) {
        _modifyValue = val;
        _modifyOid = MibNode.get( name).getOid();
    }

    public void setSeparateDeletePdu(boolean flag) {
        _separateDeletePdu = flag;
    }

    public void setSeparatePdu(boolean flag) {
        _separatePdu = flag;
    }

    public void setShowMsgFlag(boolean flag) {
        _showMsgFlag = flag;
    }

    public void setSkipZero(boolean b) {
        _skipZero = b;
    }

    /**
     * The array is indexed by column position; addRow reads the entry only for octet-string index
     * columns.
     */
    public void setVariableLenIndex(int[] lenIndex) {
        _variableLenIndex = lenIndex;
    }

    /**
     * Only UPDATE events on an editable table enable Apply and Reset; row insertions and deletions
     * in the model leave them as they are.
     */
    public void tableChanged(TableModelEvent ev) {
        if (ev != null && ev.getType() == TableModelEvent.UPDATE
                && _isEditable) {
            enableButton('A', true);
            enableButton('u', true);
        }
    }

    /**
     * Resizes the scroll pane and refreshes the buttons after rows change. The width comes from
     * the table only when there is no preferred size yet or on the first fill; after that the
     * current width is kept and only the height follows the rows. During a refresh the height
     * never shrinks: a current height of 400 with a new table height of 300 stays at 400 on
     * refresh, but becomes 300 otherwise.
     */
    protected void updateTable() {
        int height = 0, width = 0;
        Dimension ovd = ((JScrollPane) _container).getPreferredSize();
        if (ovd == null) {
            Dimension dim = _table.calcPreferredSize();
            width = dim.width;
            height = dim.height;
        } else if( _bFirstTime ) {
            // Needed for the first creation of the table.
            Dimension dim = _table.calcPreferredSize();
            width = dim.width;
            height = dim.height;
            _bFirstTime = false;
        }
        else {
            Dimension dim = _table.calcPreferredSize(true);
            width = ovd.width;
            height = dim.height;
            if( _isRefresh && ovd.height > height ) {
                height = ovd.height;
            }
        }
        ((JScrollPane)_container).setPreferredSize(new Dimension(width, height));
        _table.getTableHeader().resizeAndRepaint();
        _tableModel.fireTableDataChanged();
        // Small tables repack the window to fit. From SCREENFULL rows on, the window keeps its
        // size and the pane scrolls.
        if( _data.size() < SCREENFULL  ) {
            _parent.repack( this );
        }
        _isRefresh = false;
        // Freshly read data has no pending edits, so Apply and Reset start disabled, and Paste
        // needs at least one row.
        if (_isEditable) {
            enableButton('A', false);
            enableButton('u', false);
            enableButton('P', _data.size() > 0);
        }
        enableButton('c', _table.getSelectedRowCount() > 0);

        enableButton('E', _data.size() > 0);
        enableButton('p', _data.size() > 0);
        if (_deleteOid != null)
            enableButton('D', _table.getSelectedRowCount() > 0);
    }

    /**
     * Copy and Delete are usable only while at least one row is selected.
     */
    public void valueChanged( ListSelectionEvent ev ) {
        if( _deleteOid != null ) {
            enableButton( 'D', _table.getSelectedRowCount() > 0 );
        }
        enableButton('c', _table.getSelectedRowCount() > 0);
    }

}
