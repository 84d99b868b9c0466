/*
 * Polls a device over SNMP for session records and shows them in a Swing table with one extra
 * query button. get() reads slbSessionInfoState, writes a format flag and a state value through
 * the root element, reads the state again, and only then hands off to the inherited get. String
 * varbinds that reach addRow2 are handled in one of two ways. In formatted mode, tab-separated
 * text becomes one-cell rows. Otherwise, binary data is cut into 52-byte SessionNode records, and
 * createRow spreads each record over 37 typed columns. The column constants, _headers and
 * _tooltips share one index space, and buildTable and the header tooltip adapter rely on that.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.PollEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class SLBSessionTable extends PollEditTable {

    /**
     * Shared by the static header and tooltip arrays, so it must be declared before them for
     * static initialisation to see a loaded bundle.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Filled by buildButtons; only element 0 is used, as the query button whose action command
     * actionPerformed matches against.
     */
    JButton[] _button;
    /**
     * Command name handed to DialogListener when the query button is pressed.
     */
    String _dialogActionCmd;
    /**
     * Chooses the whole data path. True means tab-separated text rows and the inherited table
     * layout. False means 52-byte binary records and the table built locally with typed columns.
     * get() also writes a different format flag value for each mode.
     */
    boolean _formatted = false;

    /**
     * Each column constant is the previous one plus one, so the list must stay in the same order
     * as _headers and _tooltips. Inserting a column here shifts every later index, and both arrays
     * need a matching entry at the same position.
     */
    private static final int SP_COL = 0;
    private static final int INGRESSPORT_COL = SP_COL+1;
    private static final int SOURCEIP_COL = INGRESSPORT_COL+1;
    private static final int DESTINATIONIP_COL = SOURCEIP_COL+1;
    private static final int VIRTUALIP_COL = DESTINATIONIP_COL+1;
    private static final int REALIP_COL = VIRTUALIP_COL + 1;
    private static final int PROXYIP_COL = REALIP_COL + 1;
    private static final int SERVERIP_COL = PROXYIP_COL + 1;
    private static final int SEQUENCENUMBER_COL = SERVERIP_COL + 1;
    private static final int SOURCEPORT_COL = SEQUENCENUMBER_COL + 1;
    private static final int DESTINATIONPORT_COL = SOURCEPORT_COL + 1;
    private static final int PIPDAMPORT_COL = DESTINATIONPORT_COL + 1;
    private static final int FILTER_COL = PIPDAMPORT_COL + 1;
    private static final int PROTOCOL_COL = FILTER_COL + 1;
    private static final int L4PROTOCOL_COL = PROTOCOL_COL + 1;
    private static final int REALPROTOCOL_COL = L4PROTOCOL_COL + 1;
    /**
     * Columns from here on hold Integer for age and Boolean for each flag. The last one,
     * VMFLAG_COL, is 36, giving 37 columns in all.
     */
    private static final int AGE_COL = REALPROTOCOL_COL + 1;
    private static final int SLOWAGE_COL = AGE_COL + 1;
    private static final int EFLAG_COL = SLOWAGE_COL + 1;
    private static final int LFLAG_COL = EFLAG_COL + 1;
    private static final int NFLAG_COL = LFLAG_COL + 1;
    private static final int PFLAG_COL = NFLAG_COL + 1;
    private static final int SFLAG_COL = PFLAG_COL + 1;
    private static final int TFLAG_COL = SFLAG_COL + 1;
    private static final int UFLAG_COL = TFLAG_COL + 1;
    private static final int WFLAG_COL = UFLAG_COL + 1;
    private static final int DENY_COL = WFLAG_COL + 1;
    private static final int NAT_COL = DENY_COL + 1;
    private static final int WCR_COL = NAT_COL + 1;
    private static final int FTP_COL = WCR_COL + 1;
    private static final int ALLOW_COL = FTP_COL + 1;
    private static final int RUFLAG_COL = ALLOW_COL + 1;
    private static final int RIFLAG_COL = RUFLAG_COL + 1;
    private static final int VRFLAG_COL = RIFLAG_COL + 1;
    private static final int VSFLAG_COL = VRFLAG_COL + 1;
    private static final int VIFLAG_COL = VSFLAG_COL + 1;
    private static final int VMFLAG_COL = VIFLAG_COL + 1;

    /**
     * Column titles indexed by the *_COL constants; there are 37 entries, matching VMFLAG_COL + 1.
     * The resource keys are not contiguous (33 is followed by 65), so adding a column means
     * picking the key by position, not by number.
     */
    private static final String[] _headers = {
                                            _resources.getString("SLBSessionTable 3"),
                                            _resources.getString("SLBSessionTable 4"),
                                            _resources.getString("SLBSessionTable 5"),
                                            _resources.getString("SLBSessionTable 6"),
                                            _resources.getString("SLBSessionTable 7"),
                                            _resources.getString("SLBSessionTable 8"),
                                            _resources.getString("SLBSessionTable 9"),
                                            _resources.getString("SLBSessionTable 10"),
                                            _resources.getString("SLBSessionTable 11"),
                                            _resources.getString("SLBSessionTable 12"),
                                            _resources.getString("SLBSessionTable 13"),
                                            _resources.getString("SLBSessionTable 14"),
                                            _resources.getString("SLBSessionTable 15"),
                                            _resources.getString("SLBSessionTable 16"),
                                            _resources.getString("SLBSessionTable 17"),
                                            _resources.getString("SLBSessionTable 18"),
                                            _resources.getString("SLBSessionTable 19"),
                                            _resources.getString("SLBSessionTable 20"),
                                            _resources.getString("SLBSessionTable 21"),
                                            _resources.getString("SLBSessionTable 22"),
                                            _resources.getString("SLBSessionTable 23"),
                                            _resources.getString("SLBSessionTable 24"),
                                            _resources.getString("SLBSessionTable 25"),
                                            _resources.getString("SLBSessionTable 26"),
                                            _resources.getString("SLBSessionTable 27"),
                                            _resources.getString("SLBSessionTable 28"),
                                            _resources.getString("SLBSessionTable 29"),
                                            _resources.getString("SLBSessionTable 30"),
                                            _resources.getString("SLBSessionTable 31"),
                                            _resources.getString("SLBSessionTable 32"),
                                            _resources.getString("SLBSessionTable 33"),
                                            _resources.getString("SLBSessionTable 65"),
                                            _resources.getString("SLBSessionTable 66"),
                                            _resources.getString("SLBSessionTable 67"),
                                            _resources.getString("SLBSessionTable 68"),
                                            _resources.getString("SLBSessionTable 69"),
                                            _resources.getString("SLBSessionTable 70"),
                                            };
    /**
     * Tooltips parallel to _headers, also 37 entries. addToolTips and
     * TableHeaderMouseMotionAdapter both index this array with a column position, so it must never
     * be shorter than _headers.
     */
    private static final String[] _tooltips = {
                                            _resources.getString("SLBSessionTable 34"),
                                            _resources.getString("SLBSessionTable 35"),
                                            _resources.getString("SLBSessionTable 36"),
                                            _resources.getString("SLBSessionTable 37"),
                                            _resources.getString("SLBSessionTable 38"),
                                            _resources.getString("SLBSessionTable 39"),
                                            _resources.getString("SLBSessionTable 40"),
                                            _resources.getString("SLBSessionTable 41"),
                                            _resources.getString("SLBSessionTable 42"),
                                            _resources.getString("SLBSessionTable 43"),
                                            _resources.getString("SLBSessionTable 44"),
                                            _resources.getString("SLBSessionTable 45"),
                                            _resources.getString("SLBSessionTable 46"),
                                            _resources.getString("SLBSessionTable 47"),
                                            _resources.getString("SLBSessionTable 48"),
                                            _resources.getString("SLBSessionTable 49"),
                                            _resources.getString("SLBSessionTable 50"),
                                            _resources.getString("SLBSessionTable 51"),
                                            _resources.getString("SLBSessionTable 52"),
                                            _resources.getString("SLBSessionTable 53"),
                                            _resources.getString("SLBSessionTable 54"),
                                            _resources.getString("SLBSessionTable 55"),
                                            _resources.getString("SLBSessionTable 56"),
                                            _resources.getString("SLBSessionTable 57"),
                                            _resources.getString("SLBSessionTable 58"),
                                            _resources.getString("SLBSessionTable 59"),
                                            _resources.getString("SLBSessionTable 60"),
                                            _resources.getString("SLBSessionTable 61"),
                                            _resources.getString("SLBSessionTable 62"),
                                            _resources.getString("SLBSessionTable 63"),
                                            _resources.getString("SLBSessionTable 64"),
                                            _resources.getString("SLBSessionTable 71"),
                                            _resources.getString("SLBSessionTable 72"),
                                            _resources.getString("SLBSessionTable 73"),
                                            _resources.getString("SLBSessionTable 74"),
                                            _resources.getString("SLBSessionTable 75"),
                                            _resources.getString("SLBSessionTable 76"),
                                            };

    /**
     * Starts polling at the first entry of the inherited interval list, so the table refreshes at
     * that rate until changed.
     */
    protected void initInterval() {
        _initialIndex = 0;
        _initialInterval = _mSecsIntervals[_initialIndex];
    }

    /**
     * Unformatted by default: _formatted keeps its false initial value, so rows are decoded from
     * binary records.
     */
    public SLBSessionTable(String[] vars, DMDialog parent, String dialogActionCmd) {
        super(vars, parent);
        _dialogActionCmd = dialogActionCmd;
    }

    /**
     * Same as the three-argument form, but lets the caller choose the tab-separated text mode.
     */
    public SLBSessionTable(String[] vars, DMDialog parent, String
            dialogActionCmd, boolean isFormatted) {
        super(vars, parent);
        _dialogActionCmd = dialogActionCmd;
        _formatted = isFormatted;
    }

    /**
     * Button attributes are icon, label and action command, in that order, wrapped in an Array for
     * createCustomButtons. The custom button is created before the inherited buttons and enabled
     * explicitly afterwards.
     */
    public void buildButtons() {
        Object[][] buttonAttr = {
            {
                Util.loadIcon("bitmaps/AddFilter24.gif"),
                _resources.getString("SLBSessionTable 1"), "Query Criteria..."
            }
        };
        Array buttons = new Array();
        buttons.addElement(buttonAttr[0]);

        _button = createCustomButtons(buttons, this);
        super.buildButtons();
        _button[0].setEnabled(true);
    }

    /**
     * Dispatches the action named by _dialogActionCmd with a one-element index array holding 0,
     * passing this table and the current SNMP session. The returned dialog is cast to EMSDialog.
     */
    private void bringUpServices(Point point, Component parent) {
        int[] index = new int[1];
        index[0] = 0;
        EMSDialog dlg = (EMSDialog) DialogListener.getInstance().
            dialogAction(_dialogActionCmd, index, this, getSession());
    }

    /**
     * Only events whose action command equals the query button's are handled here. That covers the
     * button itself and any other AbstractButton, such as a menu item, sharing its command. A
     * JButton source becomes the anchor component; otherwise the last recorded mouse click is
     * used. Everything else falls through to the inherited handler.
     */
    public void actionPerformed(ActionEvent e) {
        if ((e.getSource() instanceof AbstractButton) &&
                ((AbstractButton)e.getSource()).getActionCommand().equals(_button[0].getActionCommand())) {
            Component component = getContainer();
            Point point = new Point(0,0);
            if (e.getSource() instanceof JButton) {
                component = (Component)e.getSource();
            } else {
                point = getLastKnownMouseClick();
            }
            bringUpServices(point, component);
            return;
        }

        super.actionPerformed(e);
    }

    /**
     * Three-step handshake before the inherited fetch. The state must read 2 first; otherwise a
     * status message is shown and nothing is written. Then the format flag (1 when _formatted, 2
     * otherwise) and state value 1 are applied, and the state must then read 3 before super.get
     * runs. The inherited fetch is always asked to clear its data, whatever clearData says.
     */
    public void get(boolean clearData) {
        if (checkSessionStatus(getDeviceManager(), getSession(),
                    getParent().getFirstPhysicalElement()) != 2) {
            setStatus(_resources.getString("SLBSessionTable 2"));
            return;
        }
        // The flag must be written before the state value at 240, so the device sees the chosen
        // format when the state changes.
        if (_formatted) {
            //Do formatted
            getDeviceManager().getRootElement().apply(null, "slbSessionInfoStringFormatFlag",
                    new SnmpInt(1), 0, null);
        } else {
            //Don't do formatted
            getDeviceManager().getRootElement().apply(null, "slbSessionInfoStringFormatFlag",
                    new SnmpInt(2), 0, null);
        }
        getDeviceManager().getRootElement().apply(null, "slbSessionInfoState",
                new SnmpInt(1), 0, null);
        // Any reply other than 3 stops here with the same status text as the first check.
        if (checkSessionStatus(getDeviceManager(), getSession(),
                    getParent().getFirstPhysicalElement()) != 3) {
            setStatus(_resources.getString("SLBSessionTable 2"));
            return;
        }
        super.get(true);
    }

    /**
     * After the inherited refresh, state value 4 is written only when getButton('S') finds no such
     * button.
     */
    protected void updateTable() {
        super.updateTable();

        AbstractButton b = getButton('S');
        if (b == null) {
            getDeviceManager().getRootElement().apply(null, "slbSessionInfoState",
                    new SnmpInt(4), 0, null);
        }
    }

    /**
     * Sends a single GET for slbSessionInfoState with instance suffix 0 and returns the first
     * varbind as an int. A null response or non-zero PDU error yields 2. An SnmpException, or a
     * first varbind that is not an SnmpInt, yields 3. These codes overlap the values get() waits
     * for, so a caller cannot tell them apart from a real state reading.
     */
    public int checkSessionStatus(JFrame parent, SnmpSession session,
            PhysicalElement pe) {
        // The variable is bound with a null value and
        // instance suffix 0, as for any scalar read.
        SnmpPDU readPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        readPDU.addNull(new SnmpOID(DMMibNode.get("slbSessionInfoState",
                    pe).getOid(), 0));
        try {
            SnmpPDU response = session.send(readPDU);
            if (response == null || response.getError() != 0) {
                return 2;
            }

            return ((SnmpInt)response.getVar(0)).getValue();
        } catch (SnmpException e) {
            return 3;
        } catch (ClassCastException e) {
            return 3;
        }
    }

    /**
     * Splits binary data into fixed 52-byte records and decodes each with
     * SessionNode.translateData. Integer division drops any trailing partial record: 130 bytes
     * gives 2 sessions, and the last 26 bytes are ignored. Fewer than 52 bytes gives an empty
     * vector.
     */
    protected Vector processSessionPdu(byte[] data) {
        Vector returnVector = new Vector();

        int sessionCount = data.length/52;

        for (int index=0; index < sessionCount;index++) {
            byte[] sessionData = new byte[52];
            System.arraycopy(data, index*52, sessionData, 0, 52);
            SessionNode node = new SessionNode();
            node.translateData(sessionData);
            returnVector.addElement(node);
        }
        return returnVector;
    }

    /**
     * Each tab-separated token becomes one row string. StringTokenizer skips empty tokens, so two
     * tabs in a row produce no blank row. Any byte outside 32..126 is replaced with a space so
     * control characters cannot reach the cell renderer. For example, "a\tb\n" gives "a" and "b ".
     * Both String conversions use the platform default charset.
     */
    protected Vector processFormattedSessionPdu(byte[] data) {
        Vector returnVector = new Vector();

        String dataStr = new String(data);
        StringTokenizer tokens = new StringTokenizer(dataStr, "\t");

        while(tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            byte[] b = token.getBytes();

            for (int index=0; index < b.length;index++) {
                if ( ((b[index] & 0xff) < 32) || ((b[index] & 0xff) > 126) )
                    b[index] = 0x20;
            }

            token = new String(b);

            returnVector.addElement(token);
        }
        return returnVector;
    }

    /**
     * In formatted mode the inherited table layout is used unchanged. In binary mode the table is
     * built here: _headers becomes the column set, and _data and _realData start empty.
     */
    protected void buildTable() {
        if (_formatted) {
            super.buildTable();
        } else {
            // One MibNode per requested variable, resolved against the first physical element of
            // the parent dialog.
            _mibNodes = new MibNode[_vars.length];
            for (int i=0; i < _vars.length; i++) {
                _mibNodes[i] = DMMibNode.get(_vars[i],
                        getParent().getFirstPhysicalElement());
            }

            _tableModel = createTableModel();
            _tableModel.setHeaders(_headers);
            _data = new Array();
            _realData = new Array();
            _tableModel.setData(_data);
            _tableModel.addTableModelListener(this);

            _table = new KTable(_tableModel);

            _table.addMouseListener(this);

            // Turn off auto-resizing of the table columns
            _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Reordering is turned off so view column positions stay equal to model indexes.
            // TableHeaderMouseMotionAdapter depends on this when it looks up tooltips by view
            // index.
            _table.setCellSelectionEnabled(true);
            _table.getTableHeader().setReorderingAllowed(false);
            _headerListener = new HeaderListener();
            _headerListener.addMouseListener(this);
            _table.getTableHeader().addMouseListener(_headerListener);

            // Color all cells
            _table.setDefaultRenderer(Object.class, new ChangedCellRenderer());
            // Integer-like cell classes share one right-aligned renderer so numeric columns line
            // up on the right; everything else uses the left-aligned default.
            ChangedCellRenderer rightAlignedLabel = new ChangedCellRenderer();
            rightAlignedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            _table.setDefaultRenderer(SnmpInt.class, rightAlignedLabel);
            _table.setDefaultRenderer(SnmpUnsignedInt.class, rightAlignedLabel);
            _table.setDefaultRenderer(Number.class, rightAlignedLabel);

            // Listen for selections in this table.
            ListSelectionModel tableListener = _table.getSelectionModel();
            tableListener.addListSelectionListener(this);
            // Single interval selection limits a selection to one contiguous block of rows.
            tableListener.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            // _container is assumed to be a JScrollPane; the table becomes its viewport, and the
            // panel is sized from the table's preferred size.
            JScrollPane sp = (JScrollPane) _container;
            sp.setViewportView(_table);
            this.sizeScrollPanel(sp, _table.calcPreferredSize());

            addToolTips();
        }

    }

    /**
     * Starts at column 1, so column 0 never receives a tooltip through a column's own header
     * renderer. When a column has a header renderer, the tooltip is set on it directly. When it
     * has none, a motion listener on the header shows tooltips from the header's default renderer
     * instead.
     */
    protected void addToolTips() {
        for (int i = 1; i < _headers.length; i++) {
            if (_tooltips[i] != null) {
                TableColumn col = _table.getColumn(_headers[i]);
                if (col != null) {
                    DefaultTableCellRenderer renderer = (DefaultTableCellRenderer)col.getHeaderRenderer();
                    if (renderer != null) {
                        renderer.setToolTipText(_tooltips[i]);
                    }
                    else {
                        // No column header renderer: show the tooltips from the header's default renderer instead
                        _table.getTableHeader().addMouseMotionListener(new TableHeaderMouseMotionAdapter(this, _table, _tooltips));
                    }
                }
            }
        }
    }

    /**
     * Every varbind from pduOffset onward is treated as an SnmpString carrying many sessions. Each
     * decoded row is appended to _data but inserted at the front of _realData, so _realData ends
     * up in reverse order. The saved copies get the same treatment when _dataSave exists. A
     * ClassCastException ends processing of the remaining varbinds, keeps rows already added and
     * is not reported.
     */
    protected void addRow2(SnmpPDU pdu, int[] responseOid, int
            pduOffset) {
        try {
            if (_formatted) {
                for (int j = pduOffset; j < pdu.getVariables().size(); j++) {
                    SnmpString snmpString = (SnmpString)pdu.getVar(j);
                    byte[] data = snmpString.getValue();
                    Vector sessionStrings = processFormattedSessionPdu(data);
                    for (int index = 0; index < sessionStrings.size(); index++) {
                        Object[] row = createRow((String)sessionStrings.elementAt(index), responseOid, index);
                        _realData.insertElementAt(row, 0);
                        _data.addElement(row);

                        if (_dataSave != null) {
                            _realDataSave.insertElementAt(row, 0);
                            _dataSave.addElement(row);
                        }
                    }
                }
            } else {
                for (int j = pduOffset; j < pdu.getVariables().size(); j++) {
                    SnmpString snmpString = (SnmpString)pdu.getVar(j);
                    byte[] data = snmpString.getValue();
                    Vector sessionNodes = processSessionPdu(data);
                    for (int index = 0; index < sessionNodes.size(); index++) {
                        Object[] row = createRow((SessionNode)sessionNodes.elementAt(index), responseOid, index);
                        _realData.insertElementAt(row, 0);
                        _data.addElement(row);

                        if (_dataSave != null) {
                            _realDataSave.insertElementAt(row, 0);
                            _dataSave.addElement(row);
                        }
                    }
                }
            }
        } catch (ClassCastException e) {
        }
    }

    /**
     * Builds the row index from the response OID suffix after _firstVar, then appends count. For
     * example, a 10-element _firstVar and an 11-element responseOid give index {responseOid[10],
     * count}. The whole text goes into cell 0, and the index is stored at row.length - 2.
     */
    protected Object[] createRow(String node, int[] responseOid, int
            count) {
        int[] index = new int[responseOid.length - _firstVar.length + 1];

        int j = 0;
        for (int i = _firstVar.length; i < responseOid.length; i++) {
            index[j++] = responseOid[i];
        }
        index[index.length - 1] = count;

        // Sized from _vars rather than _headers, because formatted rows use the inherited column
        // set.
        Object[] row = new Object[_vars.length + 3];

        row[row.length - 2] = index;
        row[0] = node;
        return row;
    }

    /**
     * Same index construction as the text form. Here the row is sized to _headers.length + 3 (40
     * slots), with index in slot 38, and each SessionNode field is placed in its *_COL cell.
     */
    protected Object[] createRow(SessionNode node, int[] responseOid, int
            count) {
        int[] index = new int[responseOid.length - _firstVar.length + 1];

        int j = 0;
        for (int i = _firstVar.length; i < responseOid.length; i++) {
            index[j++] = responseOid[i];
        }
        index[index.length - 1] = count;

        Object[] row = new Object[_headers.length + 3];

        row[row.length - 2] = index;
        // The first OID suffix element fills the first column. When responseOid is no longer than
        // _firstVar, index has one element and this is just count.
        row[SP_COL] = new Integer(index[0]);
        row[INGRESSPORT_COL] = new Integer(node.getIngressPort());
        row[SOURCEIP_COL] = SnmpIpAddressNone.toString(node.getSourceIP());
        row[DESTINATIONIP_COL] = SnmpIpAddressNone.toString(node.getDestinationIP());
        row[VIRTUALIP_COL] = SnmpIpAddressNone.toString(node.getVirtualIP());
        row[REALIP_COL] = SnmpIpAddressNone.toString(node.getRealIP());
        row[PROXYIP_COL] = SnmpIpAddressNone.toString(node.getProxyIP());
        row[SERVERIP_COL] = SnmpIpAddressNone.toString(node.getServerIP());
        row[SEQUENCENUMBER_COL] = new Integer(node.getSequence());
        // Port and protocol cells try the display format of the named MIB variable first; when
        // getMibVariableFormat returns null, the raw number is shown as an Integer instead.
        row[SOURCEPORT_COL] = getMibVariableFormat("fltNewCfgRangeLowSrcPort",
                new SnmpInt(node.getSourcePort()),
                getParent().getFirstPhysicalElement());
        if (row[SOURCEPORT_COL] == null) {
            row[SOURCEPORT_COL] = new Integer(node.getSourcePort());
        }
        row[DESTINATIONPORT_COL] = getMibVariableFormat("fltNewCfgRangeLowSrcPort",
                new SnmpInt(node.getDestinationPort()),
                getParent().getFirstPhysicalElement());
        if (row[DESTINATIONPORT_COL] == null) {
            row[DESTINATIONPORT_COL] = new Integer(node.getDestinationPort());
        }
        row[PIPDAMPORT_COL] = getMibVariableFormat("fltNewCfgRangeLowSrcPort",
                new SnmpInt(node.getPIPDAMPort()),
                getParent().getFirstPhysicalElement());
        if (row[PIPDAMPORT_COL] == null) {
            row[PIPDAMPORT_COL] = new Integer(node.getPIPDAMPort());
        }
        row[FILTER_COL] = new Integer(node.getFilterNumber());
        row[PROTOCOL_COL] = getMibVariableFormat("fltNewCfgProtocol",
                new SnmpInt(node.getProtocol()),
                getParent().getFirstPhysicalElement());
        if (row[PROTOCOL_COL] == null) {
            row[PROTOCOL_COL] = new Integer(node.getProtocol());
        }
        row[L4PROTOCOL_COL] = getMibVariableFormat("fltNewCfgRangeLowSrcPort",
                new SnmpInt(node.getL4Protocol()),
                getParent().getFirstPhysicalElement());
        if (row[L4PROTOCOL_COL] == null) {
            row[L4PROTOCOL_COL] = new Integer(node.getL4Protocol());
        }
        row[REALPROTOCOL_COL] = getMibVariableFormat("fltNewCfgRangeLowSrcPort",
                new SnmpInt(node.getRealProtocol()),
                getParent().getFirstPhysicalElement());
        if (row[REALPROTOCOL_COL] == null) {
            row[REALPROTOCOL_COL] = new Integer(node.getRealProtocol());
        }
        row[AGE_COL] = new Integer(node.getAge());
        // Each flag is stored as a Boolean, so the table can render it by that class rather than
        // as text.
        row[SLOWAGE_COL] = new Boolean(node.isSlowage());
        row[EFLAG_COL] = new Boolean(node.isEflag());
        row[LFLAG_COL] = new Boolean(node.isLflag());
        row[NFLAG_COL] = new Boolean(node.isNflag());
        row[PFLAG_COL] = new Boolean(node.isPflag());
        row[SFLAG_COL] = new Boolean(node.isSflag());
        row[TFLAG_COL] = new Boolean(node.isTflag());
        row[UFLAG_COL] = new Boolean(node.isUflag());
        row[WFLAG_COL] = new Boolean(node.isWflag());
        row[DENY_COL] = new Boolean(node.isDeny());
        row[NAT_COL] = new Boolean(node.isNat());
        row[WCR_COL] = new Boolean(node.isWcr());
        row[FTP_COL] = new Boolean(node.isFTP());
        row[ALLOW_COL] = new Boolean(node.isAllow());
        row[RUFLAG_COL] = new Boolean(node.isRuflag());
        row[RIFLAG_COL] = new Boolean(node.isRiflag());
        row[VRFLAG_COL] = new Boolean(node.isVrflag());
        row[VSFLAG_COL] = new Boolean(node.isVsflag());
        row[VIFLAG_COL] = new Boolean(node.isViflag());
        row[VMFLAG_COL] = new Boolean(node.isVmflag());

        return row;
    }

    /**
     * Header motion listener that shows per-column tooltips through the header's shared default
     * renderer, used when a column has no renderer of its own.
     */
    static class TableHeaderMouseMotionAdapter extends MouseMotionAdapter{

        protected JTable _table;
        /**
         * Identifier of the last column whose tooltip was set. It starts as an empty string, so
         * the first move over any named column always updates the tooltip.
         */
        String _previous;
        protected String[] _toolTips;
        private final SLBSessionTable owner;

        public TableHeaderMouseMotionAdapter(SLBSessionTable owner,
                JTable table, String[] toolTips) {
            this.owner = owner;
            _previous = new String("");
            _toolTips = toolTips;
            _table = table;
        }

        public void mouseMoved(MouseEvent e) {
            TableColumn col = null;
            String columnName = null;
            // A pointer x beyond the last column gives -1, which is ignored.
            int colIndex = _table.getColumnModel().getColumnIndexAtX(e.getX());

            if (colIndex < 0)
                return;

            col = _table.getColumnModel().getColumn(colIndex);

            if (col.getModelIndex() > -1)
                columnName = col.getIdentifier().toString();
            else
                return;
            // Skips the update while the pointer stays over the same column, so the renderer is
            // touched only when the column changes.
            if (columnName.equals(_previous)) {
                return;
            }
            // The view index is used directly into _toolTips; this only matches the right text
            // because buildTable disables column reordering. The tooltip is set only when the
            // default header renderer is a DefaultTableCellRenderer.
            TableCellRenderer headerRenderer = _table.getTableHeader().getDefaultRenderer();
            if (headerRenderer instanceof DefaultTableCellRenderer) {
                ((DefaultTableCellRenderer)headerRenderer).setToolTipText(_toolTips[colIndex]);
            }
            // Remembers the column so later moves within it are skipped.
            _previous = new String(columnName);
        }
    }
}
