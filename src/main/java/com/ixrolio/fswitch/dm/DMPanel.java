/*
 * Panels that show and edit a device's SNMP MIB variables inside a DMDialog, with subclasses
 * supplying the table or form through isBuilt, build, get and getButtons. The panel keeps the
 * variable names in _vars, parallel to _mibNodes, and reads its session, physical elements and
 * multiple-row indices from the parent dialog. Data comes in through toCell, which turns each
 * SnmpVar into a cell object. Edits go out through setChangedCells, which turns changed cells back
 * into SET PDUs split by the device's varbind limit. Buttons, a popup menu that mirrors them,
 * license filtering, drag-and-drop flavor checks and the BoldEditor browse editor are built on the
 * same shared state.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.jnm.BitSetCellEditor;
import com.ixrolio.fswitch.lib.jnm.IpxAddress;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAtmAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpBITS;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6Address;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpSlbRealServerInfoState;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.TransferHandler;

/**
 * Listens to mouse events on its components to record the last click and open the popup menu. It
 * also handles actions from its own buttons, dispatching on the first character of the action
 * command.
 */
public abstract class DMPanel implements MouseListener, ActionListener {
    /**
     * Loaded once when the class loads and shared by every panel; each getString call here throws
     * MissingResourceException if its key is absent from the bundle.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    public static final String TEAR_DOCK_ACTION = "Tear Off/Dock Panel";
    /**
     * Comparison codes kept in _useOp and _usePortOp; setUse, setUseRange and setPortUseRange
     * store them, and this class only stores them.
     */
    public static final int EQUALS = 0;
    public static final int NEQUALS = 1;
    public static final int GREATER = 2;
    public static final int INRANGE = 3;
    public static final int EQUALSGREATER = 4;
    public static final int NOTINRANGE = 5;
    /**
     * 660/2 gives 330, the fixed height that getFixedPanelHeight reports for everything except the
     * table.
     */
    static final int DIALOG_HEIGHT_WITOUT_TABLE = 660/2; 
    /**
     * Filled by initPort_ProtocolProperties; each bundle stays null if that method was never
     * called or its load failed, so the static getters can return null.
     */
    static ResourceBundle _Protocols, _PortProtocols, _icmpPorts;
    /**
     * One Insets instance shared as the margin of every text button this class creates.
     */
    protected static Insets _Insets = new Insets(5, 1, 5, 1);
    protected boolean _needsRefresh; // panel model has changed but not view
    protected AbstractButton[] _buttons; // buttons
    protected String[] _vars; // mib variables
    public MibNode[] _mibNodes;	// mib node info
    protected JComponent _container; // mib table container (editable, read-only)
    protected JPanel _buttonPanel;   // button container
    public DMDialog _parent; // parent dialog
    protected boolean _isEditable;   // tableview not editable
    boolean _negate = false;
    /**
     * Use condition: _useVar with either a single _useValue or the _useValues range, compared by
     * _useOp; _useIndex overrides the panel index in getUseIndex when set.
     */
    String _useVar;
    int _useValue;
    int[] _useValues;
    int _useOp;
    int[] _useIndex;
    int[] _usePortValues;
    /**
     * Stays -1 until setPortUseRange supplies an operator for _usePortValues.
     */
    int _usePortOp = -1;
    String _prefix;
    String[] _prefixes;
    String _help;
    String _insertHelp;
    protected String _title; // panel/dialog title
    /**
     * Used by setChangedCells. A varbind setting _modifyOid to _modifyValue goes in front of a
     * row's changed cells, and when _activateValue is not -1 each modified row later gets
     * _modifyOid set to _activateValue in extra PDUs.
     */
    protected int[] _modifyOid;
    protected int _modifyValue;
    protected int _activateValue = -1;
    /**
     * OIDs and values for insert and delete requests, public so that the code creating rows can
     * read them directly.
     */
    public int[] _insertOid;
    public int[] _deleteOid;
    protected int _insertValue;
    protected int _deleteValue;
    protected boolean _bDeleteBeforeModify = false;
    /**
     * Lines of the insert form's foot note; the single-string setter wraps its message in a
     * one-element array.
     */
    protected String[] _insertFootNoteMsg;
    protected String _ignoreUnknownEnumString = "N/A";
    protected int _timeout = 0; // per-panel SNMP timeout, 0 = session default
    protected int _extraWidth = 0; // increase the width of some columns
    boolean _refreshButton = false; // whether need a refresh button

    // gray out enumeration list radio button options
    protected int _grayOutRemoveRadioButtonAction = 0;
    /**
     * Values for _grayOutRemoveRadioButtonAction; any value above ENUM_NOACTION also resets the
     * label list in setGrayOutRemoveRadioButtonButton.
     */
    public static final int ENUM_NOACTION = 0;
    public static final int ENUM_GREYOUT = 1;
    public static final int ENUM_REMOVE = 2;
    protected String[] _grayOutRemoveRadioButtonText = null;

    protected int _maxVarBindInPdu = 0; // number of var bind in one pdu for multiple row
    protected int _applyDelay = 0;

    // information before performing an action: messages and actions
    public static final int CONFIRMATION = 1;
    /**
     * CONFIRMATION, WARNING and INFO are the message types passed to setMsgCondition, and
     * APPLY_ACTION or DELETE_ACTION picks which of the two field groups below it fills.
     */
    public static final int WARNING = 2;
    public static final int INFO = 3;
    public static final int APPLY_ACTION = 1;
    public static final int DELETE_ACTION = 2;

    /**
     * Column conditions for the apply and delete messages; an index of -1 means no column was
     * named, and a null delete value is stored as "none".
     */
    protected int _applyInx = -1;
    protected String _applyVarValue = null;
    protected int _applyMsgType = 0;
    protected String _applyMsg;
    protected int _deleteInx = -1;
    protected String _deleteVarValue = null;
    protected int _deleteMsgType = 0;
    protected String _deleteMsg;

    // Panels/Buttons to be used only when device license allows it
    public int[] _LicBitPanel = null;
    /**
     * Each row pairs a button title with the license bits that must be present, as checked in
     * createCustomButtons; _LicBitPanel comes from setLicenseUse and _LicBitVar from the
     * three-argument constructor.
     */
    public String[][] _LicBitButton = null;
    public LicenseBit[] _LicBitVar = null;
    protected boolean _isPaused; // start/stop requests

    protected String _statusMessage = "";
    protected String _footNoteMsg;
    protected boolean _ignoreUnknownEnum = false;
    protected String _confirmApplyMsg; //set in setConfirmApplyMsg()
    /**
     * A variable index from getVarIndex; setChangedCells compares it with table column numbers, so
     * it only matches when variables and columns line up.
     */
    protected int _checkApplyColumns;
    protected String _checkApplyValues;
    /**
     * Reset at the start of each setChangedCells call and set when the user declines the confirm
     * dialog.
     */
    protected boolean _skipChangedCell = false;
    protected int[] _filterVarIdx;
    protected DMFilterDialog _filterDialog;

    // variables that need a lookup, and the variables whose values replace them;
    // set in subclasses with setLookupVar1(..., ...) and setLookupVar2(..., ...)
    protected String[] _MibNeedLkup1; //which var will lookup & replace
    protected String[] _MibLkupTarget1; //after lookup, get the value from this variable & replace
    protected String[] _MibNeedLkup2; //which var will lookup & replace
    protected String[] _MibLkupTarget2; //after lookup, get the value from this variable & replace
    protected int[] _mibNeedLkupIdx1;
    protected int[] _mibNeedLkupIdx2;
    protected Array _ary1;
    protected Array _ary2;

    // when one cell has changed, send the entire row for that row
    protected boolean _sendEntireRow = false;

    /**
     * Per-column editable flags set by setEditable; only stored here.
     */
    protected boolean[] _editable; //individual cell editable flags
    
    private int _numPorts = 0;

    /**
     * Whether table filtering is on, set through enableTableFilter; the filter object itself is
     * kept in _dmTableFilter and disposed in closeAction.
     */
    private boolean _tableFilter = false; 
    private DMTableFilter _dmTableFilter = null;

	/**
	 * Holds the last BitSet column editor made by addEnumCellEditor; with several such columns,
	 * only the last is kept.
	 */
	protected BitSetCellEditor _bitSetCellEditor = null;

    static NumberFormat _nf = NumberFormat.getInstance();

    /**
     * Filled lazily by getDeviceManager from the parent's first physical element and then reused,
     * so later changes of parent do not replace it.
     */
    DeviceManager _dm = null;   	//keep the first DeviceManager
    PhysicalElement _firstPE = null; 	//Keep track of the first physical element
    /**
     * Created by the two-argument constructor or by setParent; it stays null for panels built
     * without a dialog until setParent is called.
     */
    Logger _logger = null; 	//logger of this panel

    /**
     * Built on the first popup trigger by getPopupMenu and reused after that.
     */
    JPopupMenu _popupMenu = null; //for add pop up menu on mouse click
    
    BrowserObject[] _browsers; //keep track browser buttons
    /**
     * SelectionBrowserInfo objects; addBrowser keeps at most one per attached variable.
     */
    Vector _selectionBrowser = new Vector(); //keep track SelectionTableDialog
    
    /**
     * True while this panel is the drag source; both drop-side checkDataFlavors overloads refuse
     * while it is set.
     */
    boolean _startDrag = false; //cancel drag & drop, when startDrag has been performed
    boolean _enableDrop = false; //drop enabled for this panel
    boolean _enableDrag = false; //drag enabled for this panel
    TransferHandler _transferHandler = null; //handle drag
    DropTarget _dropTarget = null; //handle drop
    DragSource _dragSource = null; //handle drag
    Transferable _currentTransferable = null; //checkDataFlavors for edit form
    DropTargetContext _currentDropTargetContext = null; //checkDataFlavors for drag table
    /**
     * Result of the last flavor check, shared by the Transferable and drop-context overloads of
     * checkDataFlavors as their cached answer.
     */
    boolean _dataFlavorMatch = false; //individual var
    //end drag & drop

    protected KTable _table = null; /*this is KTable for add/edit form*/
    public KTableModel _tableModel = null;
    protected Array _data; //copy of original table data
    /**
     * Stored in _container coordinates by setLastKnownMouseClick; getLastKnownMouseClick hands out
     * copies.
     */
    Point _lastKnownMouseClick = new Point(0, 0);
    
  protected boolean _noMultiple; //don't show multiple( object for controls) in editform even table is multiple
    /**
     * Instance index of a single row; getUseIndex and getIndex(String) fall back to it.
     */
    protected int[] _index; //individual index, no multiple index
    //const for WSM184.
    public static final int ACCELAR2K_MDA=2;
    /**
     * Values for _indexType; this class only stores and returns the value through setIndexType and
     * getIndexType.
     */
    public static final int WSM184=3;
    protected int _indexType=0;

    // cached DragDropData class used for data flavors
    static Class dragDropDataClass;

    // Constructors

    public DMPanel(String[] vars) {
        // Leaves _parent and _logger null; setParent must be called before anything that needs the
        // session or the logger.
        _vars = vars;
    }

    /**
     * Returns early for a null dialog, so no logger is made here; otherwise it needs a dialog with
     * a session that has an address.
     */
    public DMPanel(String[] vars, DMDialog dialog) {
        _vars = vars;
        _parent = dialog;
        // A null dialog (the one-argument panels) is set later by DMDialog.setAttr.
        if (dialog == null) return;
	
        // Logger name is the session's host address, a dot, then the runtime subclass name, so
        // each panel class on each device logs under its own name.
        StringBuffer buf = new StringBuffer(dialog.getSession()
                .getAddress().getHostAddress());
        buf.append(".");
        buf.append(getClass().getName());
        _logger = Logger.getLogger(buf.toString());
    }

    /**
     * Drops every entry whose license bit is off on the device, then tidies the separators
     * (entries starting with '-'). The caller's array is overwritten in place with nulls.
     */
    public DMPanel(String[] vars, DMDialog parent, LicenseBit[] lic_var) {
        // Runs the two-argument constructor first, so _vars and _logger are set even when no
        // license filter is given.
        this(vars, parent);
        _LicBitVar = lic_var;
        if (_LicBitVar == null) {
            return;
        }

        // Counts the entries that survive; each entry that is nulled lowers it, and it sizes the
        // compacted array at the end.
        int nvars = vars.length;
        int prev_index = -1;
        for (int i=0; i < vars.length; i++) {
            // Entries whose first character is '-' are separators; every other entry must be
            // non-empty, as charAt(0) is read.
            if (vars[i].charAt(0) != '-') {
                for (int j=0; j < _LicBitVar.length; j++) {
                    if (vars[i].compareTo(_LicBitVar[j]._name) == 0) {
                        // Only the first LicenseBit with a matching name is checked, because of
                        // the break; the entry is removed when the root system's bit is off.
                        if (!((SystemAttrIf)Discover.getRoot()).getLicenseBit(_LicBitVar[j]._bit)) {
                            vars[i] = null;
                            nvars--;
                        }
                        break;
                    }
                }
            } else {
                // check for shared separator (--)
                if (prev_index == -1) {
                    // The first separator is only remembered, so a leading separator is never
                    // removed here.
                    prev_index = i;
                } else {
                    // Walks back over nulled entries; if it reaches the previous separator,
                    // nothing survived between the two and the earlier one is dropped. Example:
                    // {"a","-","x","-","b"} with x unlicensed becomes {"a","-","b"}.
                    int lookat = i - 1;
                    while (lookat > prev_index && vars[lookat] == null)
                        lookat--;
                    if (lookat == prev_index) {
                        vars[prev_index] = null;
                        nvars--;
                    }
                    prev_index = i;
                }
            }
        }
        // get rid of any trailing separator
        int lookat = vars.length - 1;
        // Skips trailing nulls to find the last surviving entry; at least one entry has to survive
        // for this walk to stay inside the array.
        while (vars[lookat] == null)
            lookat--;
        // A separator left at the end has nothing after it, so it is dropped as well.
        if (vars[lookat].charAt(0) == '-') {
            vars[lookat] = null;
            nvars--;
        }
        // Copies the survivors into a new array in their original order; the caller's array keeps
        // its nulls.
        String[] newVars = new String[nvars];
        int index = 0;
        for (int i=0; i < vars.length; i++) {
            if (vars[i] == null) continue;
            newVars[index] = vars[i];
            index++;
        }
        _vars = newVars;
    }

    // match filter var name with filtervar idx
    public void setFilterVars(String[] vars) {
        // Entries are -1 for names not found in _vars, since getVarIndex returns -1 then.
        _filterVarIdx = new int[vars.length];
        for (int i=0; i < vars.length; i++) {
            _filterVarIdx[i] = getVarIndex(vars[i]);
        }
    }

    public int[] getFilterIdx() {
        return _filterVarIdx;
    }
    
    public DMFilterDialog getFilterDialog() {
	return _filterDialog;
    }

    /**
     * Does nothing unless this panel is the one the parent dialog is showing, so background panels
     * cannot overwrite the visible status line.
     */
    public final void setStatus(String msg) {
        // if this is the currently displayed panel, display status message
        if (_parent != null && this == _parent.getCurrentPanel()) {
            _parent._status.setText(msg);
        }
    }

    /**
     * Indices set and read through setRemoveComponents and getRemoveComponents; this class only
     * stores them.
     */
    int[] _removeComponents;

    public void setRemoveComponents(int[] index) {
        _removeComponents = index;
    }

    public int[] getRemoveComponents() {
        return _removeComponents;
    }

    public void setStatusMessage(String msg) {
        _statusMessage = msg;
    }

    public void setFootNoteMessage(String msg) {
        _footNoteMsg = msg;
    }

    public void setFootNoteMessage(String[] msg) {
        // the foot note is one label, so several lines are shown as html
        StringBuffer buf = new StringBuffer("<html>");
        // Example: {"a","b"} gives "<html>a<br>b</html>"; an empty array gives "<html></html>".
        for (int i=0; i < msg.length; i++) {
            if (i > 0) buf.append("<br>");
            buf.append(msg[i]);
        }
        _footNoteMsg = buf.append("</html>").toString();
    }

    public void setInsertFootNoteMessage(String msg) {
        _insertFootNoteMsg = new String[1];
        _insertFootNoteMsg[0] = msg;
    }

    public void setInsertFootNoteMessage(String[] msg) {
        _insertFootNoteMsg = msg;
    }

    public void setExtraWidth(int width) {
        _extraWidth = width;
    }

    public int getExtraWidth() {
        return _extraWidth;
    }

    /**
     * Also sets the apply message and its type to CONFIRMATION, so the general apply-message
     * fields stay in step with the confirm text.
     */
    public void setConfirmApplyMsg(String msg) {
        _confirmApplyMsg = msg;
        _applyMsgType = CONFIRMATION;
        _applyMsg = msg;
    }

    /**
     * Stores the column and the text value that trigger the confirm prompt in setChangedCells, and
     * mirrors them into the apply-message condition.
     */
    public void setCheckApplyCondition(String mib, String val) {
        _checkApplyColumns=getVarIndex(mib);
        _checkApplyValues=val;
        _applyInx = _checkApplyColumns;
        _applyVarValue = val;
    }

    /**
     * Actions other than APPLY_ACTION and DELETE_ACTION are ignored. A null variable gives index
     * -1, since getVarIndex finds no match for null.
     */
    public void setMsgCondition(int action, String mibVar, String value, int msgType, String msg) {
        if (action == APPLY_ACTION) {
            _applyInx = getVarIndex(mibVar);
            _applyVarValue = value;
            _applyMsgType = msgType;
            _applyMsg = msg;
        } else if (action == DELETE_ACTION) {
            _deleteMsgType = msgType;
            _deleteMsg = msg;
            // Delete conditions accept a null variable, meaning no column test, and a null value,
            // which is stored as "none".
            if (mibVar == null) {
                _deleteInx = -1;
            } else {
                _deleteInx = getVarIndex(mibVar);
            }
            if (value == null) {
                _deleteVarValue = "none";
            } else {
                _deleteVarValue = value;
            }
        }
    }

    public void setIgnoreUnknownEnum(boolean b) {
        _ignoreUnknownEnum=b;
    }

    public void setIgnoreUnknownEnumString(String str) {
        _ignoreUnknownEnumString = str;
    }

    public void setLookupVar1(String[] mib, String[] targetMib) {
        _MibNeedLkup1 = mib;
        _MibLkupTarget1 = targetMib;
    }

    public void setLookupVar2(String[] mib, String[] targetMib) {
        _MibNeedLkup2 = mib;
        _MibLkupTarget2 = targetMib;
    }

    /**
     * When set, one changed cell makes setChangedCells send every writable column of its row.
     */
    public void setSendEntireRow(boolean b) {
        _sendEntireRow = b;
    }

    // getters and setters

    public SnmpSession getSession() {
        // Requires a parent dialog; it reads the session field directly.
        return _parent._session;
    }

    /**
     * Rebuilds the logger the same way as the two-argument constructor; parent must not be null.
     */
    public void setParent(DMDialog parent) {
        _parent = parent;
	
        // get the logger for this panel
        StringBuffer buf = new StringBuffer(parent.getSession().getAddress()
                .getHostAddress());
        buf.append(".");
        buf.append(getClass().getName());
        _logger = Logger.getLogger(buf.toString());
    }

    public DMDialog getParent() {
        return _parent;
    }

    /**
     * Marks the view stale only once the panel is built; resume then calls get to reload it.
     */
    public void setIndex(int[] index) {
        _index = index;
        // Before build there is nothing shown yet to refresh, so only the index is kept.
        if (isBuilt())
            _needsRefresh = true;
    }

    protected int[] getIndex() {
        return _index;
    }

    /**
     * Rows of a multiple-index dialog each hold an int[] index in the parent's vector.
     */
    protected int[] getMultipleIndex(int row) {
        return (int[])_parent._multipleIndeces.elementAt(row);
    }

    protected final Array getMultipleIndeces() {
        return _parent._multipleIndeces;
    }

    /**
     * Read from the parent, so it needs a parent dialog.
     */
    public boolean isMultiple() {
        return _parent._isMultiple;
    }

    /**
     * Only the first call takes effect; later calls leave the existing URL in place.
     */
    public void setInsertHelp(String helpUrl) {
        if (_insertHelp == null) _insertHelp = helpUrl;
    }

    /**
     * Single-value form of the use condition; it keeps any earlier _useIndex.
     */
    public void setUse(String useVar, int useValue, int useOp) {
        _useVar = useVar;
	
        _useValue = useValue;
        _useOp = useOp;
    }

    /**
     * Range form; it stores the value list in _useValues and leaves _useValue unchanged.
     */
    public void setUseRange(String useVar, int[] useValues, int useOp) {
        _useVar = useVar;
	
        _useValues = useValues;
        _useOp = useOp;
    }

    public void setUse(String useVar, int useValue, int useOp, int[] useIndex) {
        _useVar = useVar;
	
        _useValue = useValue;
        _useOp = useOp;
        _useIndex = useIndex;
    }
  
    /**
     * Wraps the single index into a one-element array and delegates to the array form.
     */
    public void setUse(String useVar, int useValue, int useOp, int useIndex) {
        int[] index = {useIndex};
        setUse(useVar, useValue, useOp, index);
    }

    /**
     * Port-based use condition; the operator replaces the initial -1.
     */
    public void setPortUseRange(int[] usePortValues, int usePortOp) {
        _usePortValues = usePortValues;
	
        _usePortOp = usePortOp;
    }

    public void setNegate(boolean b) {
        _negate = b;
    }

    /**
     * When set, the edit form does not show the multiple-object controls even if the table is
     * multiple.
     */
    public void setNoMultiple(boolean b) {
        _noMultiple = b; //don't show multiple for editform if table is multiple
    }
   
    /*
     *  vars whose enum combo box is editable in the edit form.
     */  
    protected String[] _useComboBoxVarsEdit = null;

    /**
     * Names listed here get an editable combo box in addEnumCellEditor, and toCell shows unknown
     * values for them as the bare number.
     */
    public void setUseComboBoxVarsEdit(String[] editVars) {
        _useComboBoxVarsEdit = editVars;
    }
    
    protected String[] getUseComboBoxVarsEdit() {
        return _useComboBoxVarsEdit;
    }

    /**
     * Prefers the index given through setUse; otherwise falls back to the panel's own index.
     */
    protected int[] getUseIndex() {
        if (_useIndex != null) {
            return _useIndex;
        } else {
            return _index;
        }
    }

    /**
     * Reads the instance index from a dotted variable name, skipping the leading name token.
     * Example: "ifSpeed.3.7" gives {3,7}; a name without a dot gives _index.
     */
    protected int[] getIndex(String mibVar) {
        int dotPos;
        int[] index;
        if ((dotPos = mibVar.indexOf('.')) != -1) {
            try {
                StringTokenizer st = new StringTokenizer(mibVar, ".");
                // The first token is the variable name, so the array has one slot fewer than the
                // number of tokens.
                index = new int[st.countTokens() - 1];
                st.nextToken();
                for (int i=0; i < index.length; i++)
                    index[i] = Integer.parseInt(st.nextToken());
                return index;
            } catch (NumberFormatException ex) {
                // A non-numeric token is logged at FINE and the method falls back to _index; this
                // needs _logger to be set.
                StringBuffer buf = new StringBuffer
                (_resources.getString("DMPanel 1"));
                _logger.log(Level.FINE, buf.toString(), ex);
            }
        }
        return _index;
    }

    // mini-template methods

    protected boolean isEnabled() {
        // return true if panel can be displayed (filter by device version type)
        return true;
    }

    /**
     * Hook that does nothing here; overriding versions report that the panel cannot be used by
     * throwing SnmpException.
     */
    protected void checkAvailability() throws SnmpException {
    }

    /**
     * Adds two icon buttons after the subclass's own buttons, then creates them all and enables
     * every one, unlike the createCustomButtons variants, which leave buttons disabled.
     */
    protected void buildButtons() {
        if (_buttonPanel == null) {
            _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        }
	
        // The Array from getButtons is appended to directly, so subclasses should return a fresh
        // Array on each call.
        Array buttons = getButtons();
        // Each row holds an icon, a tooltip and an action command, matching the three-element case
        // of createCustomButtons(Array, ...).
        Object[][] buttonAttr =
            {{Util.loadIcon(_resources.getString("DMPanel 2")),
              _resources.getString("DMPanel 3"),
              _resources.getString("DMPanel 4")},
        {Util.loadIcon(_resources.getString("DMPanel 5")),
            _resources.getString("DMPanel 6"),
            _resources.getString("DMPanel 7")}};
        buttons.addElement(buttonAttr[0]);
        buttons.addElement(buttonAttr[1]);

        // Buttons are also added to _buttonPanel in this order, which sets their order on screen
        // and in the popup menu.
        _buttons = createCustomButtons(buttons, this);
        for (int index=0; index < _buttons.length; index++)
            _buttons[index].setEnabled(true);
    }
  
    /**
     * Each row is {label, actionCommand}. Buttons start disabled, are wrapped by holding, and are
     * appended to _buttonPanel, which is created on first use.
     */
    protected JButton[] createCustomButtons(String[][] labels,
            ActionListener listener) {
        if (_buttonPanel == null) {
            _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        }

        JButton[] button = new JButton[labels.length];
        for (int i=0; i < labels.length; i++) {
            button[i] = new JButton(labels[i][0]);
            button[i].setActionCommand(labels[i][1]);
            // Wrapping the listener makes Discover hold this panel's device before the action
            // runs.
            button[i].addActionListener(holding(listener));
            button[i].setEnabled(false);
            button[i].setMargin(_Insets);
            _buttonPanel.add(button[i]);
        }
        return button;
    }
  
    /**
     * Unlicensed titles are nulled in the caller's array. The buttons start disabled.
     */
    protected JButton[] createCustomButtons(String[] titles, ActionListener listener) {
        if (_buttonPanel == null) {
            _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        }

        // The array length shrinks by one for each unlicensed title found, so the returned array
        // has no null slots.
        int numButton = titles.length;
        // look if some buttons do not appear for this platform
        if (_LicBitButton != null) {
            // Each row names a title and its license bits; a title is dropped when the root system
            // lacks those bits.
            for (int i=0; i < _LicBitButton.length; i++) {
                if (!((SystemAttrIf)Discover.getRoot()).getLicenseBits(_LicBitButton[i][1])) {
                    for (int j=0; j < titles.length; j++) {
                        // Only the first title equal to the row's name is removed, because of the
                        // break; duplicates after it stay.
                        if (titles[j].compareTo(_LicBitButton[i][0]) == 0) {
                            titles[j] = null; // don't create button
                            numButton--;
                            break;
                        }
                    }
                }
            }
        }

        // With no action command set, Swing reports a button's label as its action command, which
        // is what getButton(char) matches on.
        JButton[] button = new JButton[numButton];
        int j = 0;
        for (int i=0; i < titles.length; i++) {
            if (titles[i] != null) {
                button[j] = new JButton(titles[i]);
                button[j].addActionListener(holding(listener));
                button[j].setEnabled(false);
                button[j].setMargin(_Insets);
                _buttonPanel.add(button[j]);
                j++;
            }
        }
        return button;
    }
  
    /**
     * Elements are either a String label, a two-element {label, command} array or a three-element
     * {icon, tooltip, command} array; arrays must have two or three elements.
     */
    protected JButton[] createCustomButtons(Array buttons,
            ActionListener listener) {
        if (_buttonPanel == null) {
            _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        }
        // One button per element, in order, each disabled until the panel enables it.
        JButton[] button = new JButton[buttons.size()];
        for (int i=0; i < button.length; i++) {
            JButton btn = null;
            // A plain label sets no action command, so the label itself serves as the command.
            if (buttons.elementAt(i) instanceof String) {
                btn = new JButton(buttons.elementAt(i).toString());
                btn.setMargin(_Insets);
            } else {
                Object[] attr = (Object[])buttons.elementAt(i);
                switch (attr.length) {
                    case 2:
                        btn = new JButton((String)attr[0]);
                        btn.setActionCommand((String)attr[1]);
                        btn.setMargin(_Insets);
                        break;
                    case 3:
                        // Icon buttons show a tooltip in place of text; the popup menu later falls
                        // back to that tooltip as the item label.
                        btn = new JButton((ImageIcon)attr[0]);
                        btn.setToolTipText((String)attr[1]);
                        btn.setActionCommand((String)attr[2]);
                        // small icons need a border margin
                        if (((ImageIcon)attr[0]).getIconHeight() < 24) {
                            btn.setMargin(Util.getNeedBorder());
                        } else {
                            btn.setMargin(Util.getNoBorder());
                        }
                        break;
                }
            }
            // Every button goes through holding, so Discover holds this panel's device before the
            // listener runs.
            btn.addActionListener(holding(listener));
            button[i] = btn;
            button[i].setEnabled(false);
            _buttonPanel.add(button[i]);
        }
        return button;
    }

    /**
     * Refresh, Apply and the panel's other buttons, its own row buttons among them, act on its own
     * switch, docked or torn off: Discover holds it first, whatever switch was used last (as
     * InsertDialog does).
     */
    private ActionListener holding(ActionListener listener) {
        // Wraps the listener so that the hold on this panel's device manager always happens first,
        // before the real handler runs.
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Discover.hold(getDeviceManager());
                listener.actionPerformed(e);
            }
        };
    }

    /**
     * Silently ignores a character with no matching button.
     */
    protected void enableButton(char index, boolean enabled) {
        AbstractButton b = getButton(index);
        if (b != null) {
            b.setEnabled(enabled);
        }
    }

    protected void enableButton(String actionCommand, boolean enabled) {
        AbstractButton b = getButton(actionCommand);
        if (b != null) {
            b.setEnabled(enabled);
        }
    }

    /**
     * A null Array does nothing; every element must be an AbstractButton.
     */
    protected void enableButtons(Array buttons, boolean enabled) {
        if (buttons == null) {
            return;
        }

        for (int i = 0; i < buttons.size(); i++) {
            ((AbstractButton) buttons.elementAt(i)).setEnabled(enabled);
        }
    }

    /**
     * Returns the first button whose action command starts with the given character, or null when
     * no buttons have been built yet.
     */
    protected AbstractButton getButton(char index) {
        if (_buttons == null) {
            return null;
        }

        for (int i=0; i < _buttons.length; i++) {
            if (_buttons[i].getActionCommand().charAt(0) == index) {
                return _buttons[i];
            }
        }
	
        return null;
    }

    /**
     * Needs _buttons to be built; it compares the whole command exactly and returns null when
     * nothing matches.
     */
    protected AbstractButton getButton(String actionCommand) {
        for (int i=0; i < _buttons.length; i++) {
            if (_buttons[i].getActionCommand().equals(actionCommand))
                return _buttons[i];
        }
        return null;
    }

    // set preferred size of scroll panel

    protected void sizeScrollPanel(JScrollPane scrollPane, Dimension tableSize) {
        // Both branches set the same preferred size, so the table size is used whether or not the
        // navigation frame is running.
        if (NavFrame.isAlive()) {
            scrollPane.setPreferredSize(tableSize);
        } else {
            scrollPane.setPreferredSize(tableSize);
        }
    }

    /**
     * Subclasses can override this to reserve a different height for the non-table part of the
     * dialog.
     */
    protected int getFixedPanelHeight() {
        return DIALOG_HEIGHT_WITOUT_TABLE;
    }

    /**
     * Uses the navigation frame's screen position when it is running, otherwise the position of
     * the parent dialog's own parent window.
     */
    protected Point getDialogLocation() {
        if (NavFrame.isAlive()) {
            return NavFrame.getInstance(null).getLocationOnScreen();
        } else {
            return _parent.getParent().getLocationOnScreen();
        }
    }

    protected String trim(String mibVar) {
        return trim(mibVar, null);
    }

    /**
     * A MIB alias wins over trimming. Otherwise _prefix is cut when it matches; if it does not,
     * the first matching entry of _prefixes is cut. Example: prefix "rcVlan" turns "rcVlanName"
     * into "Name".
     */
    protected String trim(String mibVar, MibNode mibNode) {	
        // get mib alias
        String alias = (mibNode == null ? null : mibNode.getAlias());

        // if mib node has an alias, use it
        if (alias != null) {
            // The alias is returned as it is, with no suffix trimming.
            return alias;
        }

        // otherwise trim prefix and suffix of mib var
        String s = mibVar;
        // _prefix is tried first, so _prefixes is only searched when _prefix is null or does not
        // match.
        if (_prefix != null && mibVar.startsWith(_prefix)) {
            s = mibVar.substring(_prefix.length());
        } else if (_prefixes != null) {
            for (int i=0; i < _prefixes.length; i++) {
                if (mibVar.startsWith(_prefixes[i])) {
                    s = mibVar.substring(_prefixes[i].length());
                    break;
                }
            }
        }

        // trim suffix
        if (s.endsWith(_resources.getString("DMPanel 8"))) {
            // Two characters are cut whatever the length of the suffix string that matched.
            s = s.substring(0, s.length() - 2);
        }
        return s;
    }

    /**
     * Linear search returning the first equal name, separators included, or -1 when nothing
     * matches.
     */
    public int getVarIndex(String var) {
        for (int i=0; i < _vars.length; i++) {
            if (_vars[i].equals(var)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds the help URL from the device manager's help directory. A mapped entry for _help is
     * used as it is; otherwise _help and the help file type are appended. Any failure is shown to
     * the user through DmUtil.
     */
    protected void helpAction() {
        try {
            DeviceManager dm = getDeviceManager();
            StringBuffer buf = new StringBuffer(dm.getHelpDirectory());
            // The map lookup takes priority; when it finds a value, the file type is not appended.
            String helpMap = dm.getHelpMapProperty(_help);
            if (helpMap != null) {
                buf.append(helpMap);
                AppletWrap.showHelp(buf.toString());
                return;
            }
            buf.append(_help);
            buf.append(dm.getHelpFileType());
            AppletWrap.showHelp(buf.toString());
        } catch (Exception ex) {
            DmUtil.errorMessage(_parent, ex);
        }
    }

    /**
     * Falls back to the panel's main help when no insert help was set.
     */
    protected void insertHelpAction() {
        if (_insertHelp == null) {
            helpAction();
            return;
        }
        try {
            DeviceManager dm = getDeviceManager();
            StringBuffer buf = new StringBuffer(dm.getHelpDirectory());
            buf.append(_insertHelp);
            buf.append(dm.getHelpFileType());
            AppletWrap.showHelp(buf.toString());
        } catch (Exception ex) {
            DmUtil.errorMessage(_parent, ex);
        }
    }

    /**
     * For a docked dialog it undocks, records what is needed to reopen it, closes the dialog,
     * disposes the table filter, then reopens an equal dialog with the old title. A torn-off
     * dialog is simply closed.
     */
    protected void closeAction() {
        // information needed to reopen a docked dialog
        String hashKey = null;
        Array indeces = null;
        boolean isMultipleIndeces = false;
        boolean isMultiplePort = false;
        PhysicalElement[] pes = null;
        EditTable owner = null;
        SnmpSession session = null;
        String title = null;
	
        // The values are read before the closing event is dispatched, because reopenDialog needs
        // them after the old dialog is closed.
        if (!_parent.isTearOff()) {
            // Tears off the dialog first, so the closing event below applies to a separate window.
            NavFrame.getInstance().getNavPanel().tearOffDialog(false);
            hashKey = _parent.getHashKey();
            isMultipleIndeces = _parent.isMultipleIndeces();
            if (isMultipleIndeces) {
                indeces = _parent.getMultipleIndeces();
                isMultiplePort = _parent._isMultiplePort;
            }
            pes = _parent.getPhysicalElements();
            // the index, owner table and title it was opened with (a table's button: the row's dialog)
            if (!isMultipleIndeces && pes.length == 1 && _parent.getIndex() != null) {
                // A single-element, single-index dialog is reopened with a one-entry index list,
                // so it comes back on the same row.
                indeces = new Array();
                indeces.addElement(_parent.getIndex());
            }
            owner = _parent.getOwnerPanel();
            session = _parent.getSession();
            title = _parent.getTitle();
        }
        // Closing goes through a WINDOW_CLOSING event, so the dialog's own window listeners run as
        // if the user had closed it.
        _parent.dispatchEvent(new WindowEvent(_parent,
                WindowEvent.WINDOW_CLOSING));
        // The filter is disposed and forgotten so that it does not outlive the closed dialog.
        if (_dmTableFilter != null) {
            _dmTableFilter.dispose();
            _dmTableFilter = null;
        }

        // hashKey is only set in the docked branch above, so torn-off dialogs are never reopened.
        if (hashKey != null) {
            DMDialog dialog = DialogListener.getInstance()
                .reopenDialog(hashKey, isMultipleIndeces,
                    isMultiplePort, indeces, pes, owner, session);
            if (dialog != null) dialog.setTitle(title);
        }
    }

    /**
     * Only records the paused state here; overriding versions also stop their polling.
     */
    protected void pause() {
        // override to pause polling after panel suspended
        _isPaused = true;
    }

    /**
     * Clears the paused state and reloads through get if the model changed while paused.
     */
    protected void resume() {
        // override to resume polling after panel resumed
        _isPaused = false;
        if (_needsRefresh) {
            get();
        }
    }

    /**
     * Access codes 2, 3 and 5 count as editable; every other code, including unknown ones, counts
     * as read-only.
     */
    protected boolean isEditable(MibNode mibNode) {
        switch (mibNode.getAccess()) {
            case 1: // not accessible
            case 4: // read-only
            default:
                return false;

            case 2: // read-write
            case 3: // read-create
            case 5: // write-only
                return true;
        }
    }

    /*
     * build PDUs to change cell values
     */
    protected Vector setChangedCells(KTableModel tableModel, int mibNodeOffset)
        throws SnmpException {
        // hash collects the indices of modified rows for the activation pass, promptAlready limits
        // the confirm dialog to one showing per call, and buildPdu decides whether the current
        // cell is sent.
        HashSet hash = null;
        boolean promptAlready = false;
        boolean buildPdu = true;

        // Reset on each call, so a declined confirm from an earlier apply does not carry over.
        _skipChangedCell = false;

        // Cells are processed in the order the model returns them, and that order decides how they
        // fill the PDUs.
        Array cells = tableModel.getChanged();
   
        // The varbind limit comes from the first physical element's PEInfo and must be above zero,
        // since it is used as a divisor.
        int maxVarBinds = getParent()
            .getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
    
        int numVarBinds = cells.size();

        // Calculate the number of pdu according to MaxVarBind 
        // information in PEInfo.
        int numPdus = numVarBinds / maxVarBinds; 
        // Ceiling division: 7 changed cells with a limit of 3 give 7/3 = 2, plus 1 for the
        // remainder, so 3 PDUs. The count covers changed cells only; modify and whole-row varbinds
        // join their cell's PDU. No changed cells give no PDUs.
        if ((numVarBinds % maxVarBinds) > 0) { 
            numPdus++;
        }

        // Declare pdus array of size numPdus.
        SnmpPDU[] pdus = new SnmpPDU[numPdus]; 
        // Each PDU starts with an empty varbind list and is
        // filled in the loop below.
        for (int index = 0; index < numPdus; index++) { 
            // Create each set request pdu with an empty varbind list.
            pdus[index]  = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        }

        // Tracks the row last sent whole, so later cells of that row are skipped; r tracks the row
        // that last got a modify varbind.
        int rowNumAdded = -1; // last row sent entirely when sendEntireRow is enabled
        int r = -1;
        /*
         * set variables that have changed
         * In SNMP table, row represents index, col represents property
         */  
        int pduIndex = 0; 
        // The activation pass needs both a modify OID and an activate value; otherwise hash stays
        // null and no activation PDUs are made.
        if (_modifyOid != null && _activateValue != -1) {
            // keep track the modified components
            hash = new HashSet();
        }

        // Example with a limit of 3: cells 0 to 2 go to PDU 0, cells 3 to 5 to PDU 1, and cell 6
        // to PDU 2.
        for (int i=0; i < numVarBinds; i++) { 

            // On reaching the length of maxVarBinds put the varbinds 
            // into next pdu.
            if (i != 0 && (i%maxVarBinds) == 0)  { 
                pduIndex++;
            }

            // The row's instance index sits in the column just after the MIB columns (the +1 is
            // the index column). For example, 4 nodes with offset 1 put it in column 6.
            Cell
                cell = (Cell) cells.elementAt(i);

            // get index of modified table components
            int[] index = (int[])tableModel.getValueAt(cell._row,
                    _mibNodes.length + mibNodeOffset + 1); //1 for index column
    
            // save index information if we disable row
            if (_modifyOid != null) {
                // put disable varBind before modified component for
                // each component that must be disabled
                /*
                 * use most recent index for table since all values in
                 * same row are same
                 */
                if (cell._row != r) {
                    // Only the row of the previous cell is compared, so a row gets one modify
                    // varbind per run of adjacent cells; cells of the same row that are not
                    // adjacent get another.
                    r = cell._row;
                    pdus[pduIndex].addVar(new SnmpOID(_modifyOid, index),
                        new SnmpInt(_modifyValue));
                }
	
                // keep track of index that has been modified
                if (hash != null)
                    hash.add(SnmpOID.toString(index));
            }

            // add component that needs to be modified
            SnmpOID oid = new SnmpOID
                (_mibNodes[cell._col - mibNodeOffset].getOid(), index);

            // The OID built just above is the changed column's node OID followed by the row index.
            Object o = tableModel.getValueAt(cell._row, cell._col);
            // Each cell starts out as sendable; the confirm and whole-row checks below may turn
            // that off.
            buildPdu = true;
	
            // If a confirm apply message is set,
            // a dialog will pop up when user hit apply.
            // If the user declines, skip the PDU.
            if (_confirmApplyMsg != null && _checkApplyColumns == cell._col) {
                // The prompt appears at most once per call, the first time a cell in the checked
                // column holds the checked value.
                if ( o != null) {
                    String s = o.toString();
                    //And the dialog has not pop up yet.
                    if ( (s != null) && s.equals(_checkApplyValues) && !promptAlready) {
                        // A "No" answer, or closing the dialog, marks the change as skipped; a
                        // "Yes" answer lets it through.
                        _skipChangedCell = ((JOptionPane.showConfirmDialog( 
                                    SwingUtilities.windowForComponent(_parent),
                                    _confirmApplyMsg, DeviceManager.getAppName(), 
                                    JOptionPane.YES_NO_OPTION) 
                                    != JOptionPane.YES_OPTION) ? true : false);
                        // Once answered, that answer applies to every later cell in the checked
                        // column, whatever its value; after a "No", all of them are skipped.
                        promptAlready = true;
                    }
                }
                // Cells in the checked column are skipped whenever a confirm was declined during
                // this call.
                buildPdu = !_skipChangedCell;
            }

            // skip cells of a row that has already been sent entirely
            if (buildPdu && _sendEntireRow && cell._row == rowNumAdded) {
                // Only the row sent most recently is remembered, so a row whose cells come back
                // later is sent again.
                buildPdu = false;
            }

            // Every value goes through the same chain before it joins the PDU: wrapper to SnmpVar,
            // then the formatter's string conversion, then a range check, enum value, string
            // parse, or getSnmpVarFromValue.
            if (buildPdu) {

                // add all writable columns of the row because one column changed
                if (_sendEntireRow) {

                    // Sends every column whose access is neither 4 nor 1, matching the codes
                    // isEditable treats as read-only or not accessible.
                    for (int j = 0; j < _mibNodes.length; j++) {
                        // The whole-row loop covers each MIB node in turn, not just the column
                        // that changed.
                        if (_mibNodes[j].getAccess() != 4 && 
                            _mibNodes[j].getAccess() != 1) {
                            oid = new SnmpOID (_mibNodes[j].getOid(), index); 
                            // Value columns follow the offset columns, so node j is read from
                            // column j + mibNodeOffset.
                            o = tableModel.getValueAt(cell._row, j + mibNodeOffset);

                            //Add the SnmpVarFormat types to Pdu as SnmpVar type
                            if (o instanceof SnmpVarFormat) {
                                // Display wrappers hand back the SnmpVar they wrap, so the raw
                                // value is sent.
                                o = ((SnmpVarFormat)o).getSnmpVar();
                            }

                            //check MibVariableFormat for a *_SnmpVar method
                            if (o instanceof String) {
                                // Strings first go through the physical element's formatter
                                // method, named after the variable with "_SnmpVar" added; null
                                // means no conversion, and the string is parsed below.
                                SnmpVar snmpVar = getMibVariableFormat(_vars[j],
                                        (String)o, getParent().getFirstPhysicalElement());
                                if (snmpVar != null) {
                                    o = snmpVar;                            
                                }
                            }

                            // SnmpVar values are range-checked by checkCell, which throws
                            // SnmpException and ends the whole build when a value is out of range.
                            if (o instanceof SnmpVar) 
                                pdus[pduIndex].addVar(oid,checkCell((SnmpVar) o, _mibNodes[j],
                                        tableModel.getHeaders()[j + mibNodeOffset], cell._row));
                            else if (o instanceof MibEnum)
                                pdus[pduIndex].addVar(oid, new SnmpInt(((MibEnum) o).getValue()));
                            else if (o instanceof String)
                                pdus[pduIndex].addVar(oid, 
                                    getSnmpVarFromString(o, j + mibNodeOffset, _mibNodes[j]));
                            else
                                pdus[pduIndex].addVar(oid,
                                    getSnmpVarFromValue(o, j+mibNodeOffset));
                        }
                    }
                    // Marks the row as sent, so later cells of it are skipped by the check above.
                    rowNumAdded = cell._row;
                } else {
     
                    // Add the SnmpVarFormat types to Pdu as SnmpVar type
                    if (o instanceof SnmpVarFormat) {
                        // Single-cell path: the same conversion chain as the whole-row branch,
                        // applied only to the changed column.
                        o = ((SnmpVarFormat)o).getSnmpVar();
                    }

                    // Check MibVariableFormat for a *_SnmpVar method
                    if (o instanceof String) {
                        // The variable name comes from the column minus the offset, matching the
                        // node used for the OID.
                        SnmpVar snmpVar = getMibVariableFormat(_vars[cell._col - mibNodeOffset], 
                                (String)o, getParent().getFirstPhysicalElement());
                        if (snmpVar != null) {
                            o = snmpVar;                            
                        }
                    }
                    // The header passed for messages is taken from the real table column, not from
                    // the node index.
                    if (o instanceof SnmpVar) 
                        pdus[pduIndex].addVar(oid, checkCell((SnmpVar) o, _mibNodes[cell._col - mibNodeOffset],
                                tableModel.getHeaders()[cell._col], cell._row));
                    else if (o instanceof MibEnum)
                        pdus[pduIndex].addVar(oid, new SnmpInt(((MibEnum) o).getValue()));
                    else if (o instanceof String)
                        pdus[pduIndex].addVar(oid, 
                            getSnmpVarFromString(o, cell._col, _mibNodes[cell._col - mibNodeOffset]));
                    else
                        pdus[pduIndex].addVar(oid, getSnmpVarFromValue(o, cell._col));
                }
            }
            // Fired for skipped cells too, so the view redraws every row that had a change.
            tableModel.fireTableRowsUpdated(cell._row, cell._row);
        }
	
        // add components that must be activated
        if (hash != null) {
            // Activation varbinds go into their own PDUs, placed after all set PDUs in the
            // returned Vector.
            int size = hash.size();
            if (size != 0) {
                // Calculate the number of pdu according to MaxVarBind 
                // information in PEInfo.
                numPdus = size / maxVarBinds; 
                // Same ceiling split as above: 4 modified rows with a limit of 3 give 2 activation
                // PDUs.
                if ((size % maxVarBinds) > 0) { 
                    numPdus++;
                }

                // Declare pdus array of size numPdus.
                SnmpPDU[] activatePDUs = new SnmpPDU[numPdus]; 
                for (int index = 0; index < numPdus; index++) { 
                    // Create each set request pdu with an empty varbind list.
                    activatePDUs[index]  = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
                }

                // HashSet iteration order is unspecified, so the order of activation varbinds
                // across rows is not fixed.
                Iterator iterator = hash.iterator();
                pduIndex = 0; 
                for (int i=0; i < size; i++) {
                    // On reaching the length of maxVarBinds put the varbinds 
                    // into next pdu.
                    if (i != 0 && (i%maxVarBinds) == 0)  { 
                        pduIndex++;
                    }
	     
                    // Each stored index string is turned back into an int[] and appended to
                    // _modifyOid. Example: rows {1} and {2} give _modifyOid.1 and _modifyOid.2,
                    // each set to _activateValue.
                    activatePDUs[pduIndex].addVar(new SnmpOID(_modifyOid,
                            SnmpOID.stringToOid((String)iterator.next())),
                        new SnmpInt(_activateValue));
                }

                // Merge array of activatePDUs with pdus array.
                SnmpPDU[] finalPDUs = new SnmpPDU[numPdus + pdus.length]; 
                // Set PDUs keep their positions, and the activation PDUs follow from index
                // pdus.length.
                for(int index=0; index < pdus.length; index++) { 
                    finalPDUs[index] = pdus[index]; 
                }
                for(int index=0; index < numPdus; index++) { 
                    finalPDUs[pdus.length + index] = activatePDUs[index]; 
                }
                pdus = finalPDUs;
            }
        }
       	// Arrays.asList gives a fixed-size view, and copying it into a Vector lets callers add or
       	// remove PDUs.
       	return new Vector(Arrays.asList(pdus));
    }

    /**
     * Passes row -1 to the full form.
     */
    protected SnmpVar checkCell(SnmpVar v, MibNode mibNode, String name)
            throws SnmpException {
        return checkCell(v, mibNode, name, -1);
    }

    /*
     * range check changed cell values
     */
    protected SnmpVar checkCell(SnmpVar v, MibNode mibNode, String name,
            int rowNum) throws SnmpException {

        // Checks run only when the node's upper bound is non-zero. Integers and unsigned values
        // must lie in [lo, hi], and strings must have no more bytes than the maximum width.
        // Example: lo 1, hi 4094 and value 5000 throw SnmpException.
        if (mibNode.getHi() != 0)
            if (v.getType() == 2) { // integer
                // Type 2 values are cast to SnmpInt, so the value passed in must really be an
                // SnmpInt.
                int value = ((SnmpInt) v).getValue();
                if (value < mibNode.getLo() || value > mibNode.getHi()) {
                    String buf = _resources.getString("DMPanel 11");
                    Object[] arguments = {name, new Integer(value),
                        new Long(mibNode.getLo()), new Long(mibNode.getHi())};
                    throw new SnmpException(MessageFormat.format(buf, arguments));
                }
            } else if (v.getType() == 4) { // string
                // Compares the byte length of the string, not its character count.
                if (mibNode.getMaxWidth() < ((SnmpString) v).getValue().length) {
                    String buf = _resources.getString("DMPanel 14");
                    Object[] arguments = {name, new Integer(((SnmpString) v)
                            .getValue().length), new Integer(mibNode.getMaxWidth())};
                    throw new SnmpException(MessageFormat.format(buf, arguments));
                }
            } else if (v.getType() == 66) { // unsigned integer
                // Unsigned values are compared as longs, so values above the int range are still
                // checked correctly.
                long l = ((SnmpUnsignedInt) v).getValue();
                if (l < mibNode.getLo() || l > mibNode.getHi()) {
                    String buf = _resources.getString("DMPanel 11");
                    Object[] arguments = {name, new Long(l), new Long(mibNode.getLo()),
                        new Long(mibNode.getHi())};
                    throw new SnmpException(MessageFormat.format(buf, arguments));
                }
            }
	
        // The value passes through unchanged when every check succeeds.
        return (v);
    }

    /**
     *  Convert snmp bits value to labels
     */
    protected String bitsToString(byte[] b, MibEnum[] enums) {

        // Only 4-byte values are decoded bit by bit. One byte is looked up as a single enum value,
        // and any other length is shown in hex.
        if (b.length != 4) {
            // A one-byte value is treated as an enum value rather than as a bit mask.
            if (b.length == 1) {
                return MibEnum.getLabel(enums, b[0]);
            }
            return SnmpString.toHexString(b);
        }
        // The bytes are joined big-endian into one int; the & 0xFF stops sign extension of
        // negative bytes.
        int bits = ((b[0] & 0xFF) << 24) + ((b[1] & 0xFF) << 16)
                + ((b[2] & 0xFF) << 8) + (b[3] & 0xFF);
        StringBuffer sb = null;

        // Labels are listed in enum order. Enum value v tests bit 1<<v, counted from the low end
        // of the last byte. Example: bytes {0,0,0,5} set bits 0 and 2, so the labels for values 0
        // and 2 come out as "a,c".
        for (int j = 0; j < enums.length; j++) {
            if ((bits & (1 << enums[j].getValue())) != 0) {
                if (sb == null)
                    sb = new StringBuffer(enums[j].getLabel());
                else {
                    sb.append(",");
                    sb.append(enums[j].getLabel());
                }
            }
        }
	  
        // An empty string means no known bit is set.
        return (sb == null ? "" : sb.toString());
    }

    /**
     * The fallback for types this class cannot convert: it always throws SnmpException, naming the
     * value. Subclasses override it to accept other cell types.
     */
    protected SnmpVar getSnmpVarFromValue(Object value, int col)
        throws SnmpException {
        StringBuffer buf = new StringBuffer
            (_resources.getString("DMPanel 17"));
        buf.append(value);
        throw new SnmpException(buf.toString());
    }

    /**
     *  Convert string value to SnmpVar, see EditForm
     *
     *  integer values may be hex with a "0x" prefix, an enum label
     *  or a decimal number
     */
    protected SnmpVar getSnmpVarFromString(Object value, int col, MibNode n)
        throws SnmpException {
        // Only integer, unsigned and string types are converted; bits, non-String strings and
        // other types go to getSnmpVarFromValue.
        byte type = n.getType();
        switch (type) {
            case 2: // integer
            case 66: // unsigned integer
                // Surrounding whitespace is dropped before every test, so " 7 " is read as 7.
                String s = (String) value;
                s = s.trim();
                // A copy of the text keeps its original case for the exact enum match below.
                String originalStr = new String (s);
                s = s.toLowerCase();
                
                // When it is hexadecimal string, get rid of "0x"
                if (s.startsWith("0x")) { 
                    // Example: "0x1F" becomes SnmpInt 31. Integer.parseInt rejects hex above
                    // 7fffffff with NumberFormatException, while unsigned values are parsed as
                    // long.
                    s = s.substring(2);
                    if (type == 2) {
                        return (new SnmpInt(Integer.parseInt(s, 16)));
                    } else {
                        return (new SnmpUnsignedInt(Long.parseLong(s, 16)));
                    }
                }
                // Enum labels come before decimal parsing, so a label that looks like a number
                // maps to its enum value.
                MibEnum enums[] = n.getEnums();
                if (enums != null) {
                    // The first pass matches the label exactly as typed, case included.
                    for (int i=0; i < enums.length; i++) {
                        if (enums[i].getLabel().equals(originalStr)) {
                            if (type == 2) {
                                return (new SnmpInt(enums[i].getValue()));
                            } else {
                                return (new
                                    SnmpUnsignedInt(enums[i].getValue()));
                            }
                        }
                    }
                    // The second pass compares labels with the lower-cased text, so it only
                    // matches labels that are themselves lower case.
                    for (int i=0; i < enums.length; i++) {
                        if (enums[i].getLabel().equals(s)) {
                            if (type == 2) {
                                return (new SnmpInt(enums[i].getValue()));
                            } else {
                                return (new
                                    SnmpUnsignedInt(enums[i].getValue()));
                            }
                        }	    
                    }
                }
                // Text that is neither hex nor a known label must be decimal; otherwise
                // NumberFormatException, not SnmpException, reaches the caller.
                if (type == 2) {
                    return (new SnmpInt(Integer.parseInt(s)));
                } else {
                    return (new SnmpUnsignedInt(Long.parseLong(s)));
                }

            // Bits values are never converted here, so they always end in getSnmpVarFromValue.
            case 3: // bits
                break;

            case 4: // string
                // A non-String value falls through to default and then to getSnmpVarFromValue.
                if (value instanceof String) {
                    return (new SnmpString((String) value));
                }

            default:
                break;
        }
        return getSnmpVarFromValue(value, col);
    }

    /**
     * Converts a fetched value into the object a cell shows. The textual convention is tested
     * first, then enums, then the variable's formatter method. Any ClassCastException from a value
     * not matching its convention skips to the formatter step.
     */
    protected Object toCell(MibNode mibNode, SnmpVar v, String var,
            boolean bCheckMibVarFormat)
    {
        try {
            // A null label skips every convention test and goes straight to enum handling.
            String tc = mibNode.getTCLabel();

            if (tc != null) {
                // Each convention resource names one wrapper; the value's bytes are wrapped as a
                // port set, an interface index, an id list or an address type.
                if (tc.equals(_resources.getString("DMPanel 18"))) {
                    return new PortSet(((SnmpString) v).getValue(),
                            getDeviceManager().getIfIndexIf());
                }
                if (tc.equals(_resources.getString("TC 1"))) {
                    return (new InterfaceIndex((SnmpInt) v,
                            getDeviceManager().getIfIndexIf()));
                }
                if (tc.equals(_resources.getString("TC 2"))) {
                    SnmpIdList idLst = new SnmpIdList(((SnmpString)v).getValue());
                    // Id lists are offered to the formatter first, and the raw SnmpIdList is the
                    // fallback.
                    Object s = getMibVariableFormat(var, idLst,
                            getParent().getFirstPhysicalElement());
                    if (s != null) {
                        return s;
                    } else {
                        return idLst;
                    }
                }
                if (tc.equals(_resources.getString("TC 3"))) {
                    return new SnmpIpAddressNone(((SnmpString) v).getValue());
                }
                if (tc.equals(_resources.getString("TC 4"))) {
                    return new SnmpIpAddressAny(((SnmpString) v).getValue());
                }
                if (tc.equals(_resources.getString("TC 5")) 
                        || tc.equals(_resources.getString("TC 6"))) {
                    return new SnmpMacAddress(((SnmpString) v).getValue());
                }
                if (tc.equals(_resources.getString("TC 7")) 
                        || tc.equals(_resources.getString("TC 8"))) {
                    return new SnmpAtmAddress(((SnmpString) v).getValue());
                }
                if (tc.equals(_resources.getString("TC 9"))) {
                    return new IpxAddress(((SnmpString) v).getValue());
                }
                // This convention is compared with a literal name, unlike the others, which come
                // from the bundle.
                if (tc.equals("Ipv6Address")) {
                    return new SnmpIpv6Address(((SnmpString) v).getValue());
                }
                // This convention only turns on string caching, then carries on to the enum and
                // formatter steps.
                if (tc.equals(_resources.getString("TC 10"))) {
                    ((SnmpString) v).cacheString(true);
                }
            }

            // Nodes without enums skip this block and go to the formatter step.
            MibEnum[] enums = mibNode.getEnums();

            if (enums != null) {

                // Conventions starting with the "TC 11" resource are shown as a BitSet built from
                // the integer value.
                if (tc != null && tc.startsWith(_resources.getString("TC 11")))
                    return new BitSet(enums, ((SnmpInt) v).getValue());
 
                // Integer enums become MibEnum objects for editable nodes, so the combo editor can
                // select them, and plain label strings for read-only nodes.
                if (v.getType() == 2) { // integer

                    int value = ((SnmpInt) v).getValue();
                    // An editable node returns the matching enum when there is one; unknown values
                    // still get a MibEnum so the editor can show them.
                    if (isEditable(mibNode)) {
                        for (int i=0; i < enums.length; i++) {
                            if (enums[i].getValue() == value) {
                                return enums[i];
                            }
                        }
                        // With unknown enums ignored, an unmatched value gets the placeholder
                        // label and keeps its number.
                        if (_ignoreUnknownEnum) {
                            return new MibEnum(_resources.getString("DMPanel 20"), value);
                        }

                        /* vars with a user editable combo box show the
                         * unknown value itself as label
                         */
			
                        if (_useComboBoxVarsEdit != null) {
                            // Variables with an editable combo box show an unknown value as its
                            // bare number. For example, 7 is labelled "7", while other variables
                            // get the unknown-value prefix followed by 7.
                            for (int i=0; i < _useComboBoxVarsEdit.length; i++) {
                                if (mibNode.getKey().equals(_useComboBoxVarsEdit[i])) {
                                    StringBuffer buf = new StringBuffer(String.valueOf(value));
                                    return (new MibEnum(buf.toString(), value));
                                }
                            }
                            // When the list exists but this node is not in it, the result is the
                            // same as when there is no list at all.
                            StringBuffer buf = new StringBuffer
                                (_resources.getString("DMPanel 21"));
                            buf.append(value);
                            return new MibEnum(buf.toString(), value);
                        } else {
                            StringBuffer buf = new StringBuffer
                                (_resources.getString("DMPanel 21"));
                            buf.append(value);
                            return new MibEnum(buf.toString(), value);
                        }
                    } else {
                        // Read-only nodes get text, except for two conventions that build
                        // SnmpSlbRealServerInfoState from the label and value.
                        if (_ignoreUnknownEnum) {
                            // MibEnum.getLabel supplies the text; a label containing the
                            // unknown-value marker is swapped for the placeholder below.
                            String s = MibEnum.getLabel(enums, value);
                            // The placeholder takes the place of the whole label, not just the
                            // marker part.
                            if (s.indexOf(_resources.getString("DMPanel 21")) != -1) {
                                s = _resources.getString("DMPanel 20");
                            }
                            return s;
                        } else if (tc != null && tc.equals(_resources
                                .getString("TC 12")))
                            return new SnmpSlbRealServerInfoState
                                (MibEnum.getLabel(enums, value), value);
                        else if (tc != null && tc.equals(_resources
                                .getString("TC 16")))
                            return new SnmpSlbRealServerInfoState
                                (MibEnum.getLabel(enums, value), value);
                        else
                            return MibEnum.getLabel(enums, value);
                    }
                } else if (v.getType() == 4) {	// bits as string
                    // String-typed enum values are read as a BITS value over the same enum list.
                    return new SnmpBITS(enums, ((SnmpString) v).getValue());
                }
            }
        } catch (ClassCastException ex) {
        }

        // Callers pass false to skip the formatter, for example when they only want the typed
        // value.
        if (bCheckMibVarFormat) {
            Object s = getMibVariableFormat(var, v,
                    getParent().getFirstPhysicalElement());
            if (s != null) {
                return s;
            }
        }
        // With no conversion found, the raw SnmpVar is shown.
        return v;
    }

    /**
     * Same as the four-argument form with the formatter step turned on.
     */
    protected Object toCell(MibNode mibNode, SnmpVar v, String var) {
        return toCell( mibNode, v, var, true);
    }

    protected Object toCell(MibNode mibNode, SnmpVarBind varBind, String var) {
        return toCell(mibNode, varBind.getVar(), var, true);
    }

    // factory methods
    public DefaultCellEditor createBoldEditor() {
        // The panel passes itself as both owner and parent. The owner enables the extra buttons,
        // and the parent decides how the browse dialog is opened.
        return new BoldEditor(this, new JTextField(), this);
    }
  
    public DefaultCellEditor createBoldEditor(BrowserObject[] browsers,
            String[] vars) {
        return new BoldEditor(this, new JTextField(), this, browsers, vars);
    }
  
    public DefaultCellEditor createBoldEditor(Array buttons) {
        return new BoldEditor(this, new JTextField(), this, buttons);
    }
  
    public DefaultCellEditor createBoldEditor(Array buttons, 
            BrowserObject[] browsers, String[] vars) {
        return new BoldEditor(this, new JTextField(), this, buttons, browsers, vars);
    }
  
    // editor for SnmpBITS type & BitSetCellEditor for BitSet type
    protected void addEnumCellEditor(KTable table, MibNode[] mibNodes,
            boolean[] editable, String[] headers, int indexOffset) {
        // Column numbers are the node index plus the offset, but _vars is read with the node index
        // alone.
        for (int i=0; i < mibNodes.length; i++) {
            int col = i+indexOffset;
            // Only editable columns whose node has enums get a special editor; every other column
            // keeps the table's default.
            if (editable[col] && mibNodes[i].getEnums() != null) {
                MibEnum[] enums = mibNodes[i].getEnums();

                // BitSet type
                String tcLabel = mibNodes[i].getTCLabel();
                // Bit-set conventions and BITS-like types (string 4 or bits 3) share
                // BitSetCellEditor; other enums get a combo box.
                if (tcLabel != null && tcLabel.startsWith(_resources
                        .getString("TC 11"))) {
                    // The editor is stored in _bitSetCellEditor, so with several bit-set columns
                    // only the last one stays reachable.
                    BitSetCellEditor ce = new BitSetCellEditor(_parent);
                    table.getColumn(headers[col]).setCellEditor(ce);
                    ce.setClickCountToStart(2);
		    
                    _bitSetCellEditor = ce;
                } else {
                    // SnmpBITS type (string or bits)
                    if (mibNodes[i].getType() == 4
                            || mibNodes[i].getType() == 3) {
                        BitSetCellEditor ce = new BitSetCellEditor(_parent);
                        table.getColumn(headers[col]).setCellEditor(ce);
                        ce.setClickCountToStart(2);
                    } else {
                        // Enumeration type   
                        JComboBox combo = new JComboBox(new
                            DefaultComboBoxModel(enums));
                        // The combo box accepts typed values only for variables named through
                        // setUseComboBoxVarsEdit.
                        String[] comboVarsEdit = getUseComboBoxVarsEdit();
			
                        if (comboVarsEdit != null) {
                            for (int j = 0; j < comboVarsEdit.length; j++) {
                                if (_vars[i].equals(comboVarsEdit[j])) {
                                    combo.setEditable(true);
                                    break;
                                }
                            }
                        }
                        // The combo is also handed to the table as a renderer, so cells display
                        // the same way they edit.
                        table.setRenderer(combo);
                        DefaultCellEditor ce = new DefaultCellEditor(combo);
                        table.getColumn(headers[col]).setCellEditor(ce);
                        // Every editor here opens on a double click, so a single click still
                        // selects the row.
                        ce.setClickCountToStart(2);
                    }
                }
            }
        }
    }
    
    /*
     * create table model; may be overridden by subclasses
     */
    protected KTableModel createTableModel() {
        // Subclasses override this to supply their own model; the default is EditTableModel bound
        // to this panel.
        return new EditTableModel(this);
    }

    public static ResourceBundle getProtocolProperties() {
        return _Protocols;
    }

    public static ResourceBundle getPortProtocolProperties() {
        return _PortProtocols;
    }

    public static ResourceBundle getICMPProperties() {
        return _icmpPorts;
    }

	/**
	 * Loads the three bundles one by one, so one failure does not stop the others. This has to run
	 * before the static getters, which otherwise return null.
	 */
	static void initPort_ProtocolProperties() {
        try {
            _Protocols = Util.load("properties.protocols");
            } catch(IOException e) {
	            _Protocols = null;
            }
        try {
            _PortProtocols = Util.load("properties.ports");
        } catch(IOException e) {
            _PortProtocols = null;
	}
 
       try {
            _icmpPorts = Util.load("properties.icmp");
        } catch(IOException e) {
              _icmpPorts = null;
            }
    }
	

    /**
     * get the var and value, send to the mib variable formatter.
     * the method for var gets the SnmpVar value as argument, and
     * the PhysicalElement too when it takes two arguments.
     */
    public static Object getMibVariableFormat(String var, SnmpVar value,
            PhysicalElement pe) {
        // The physical element's PEInfo maps the variable name to a formatter method; null means
        // no formatting, and the method returns null.
        Method m = pe.getPEInfo().getMibVariableMethod(var);
        if (m!=null) {
            try {
                // A one-parameter method gets only the value; any other method also gets the
                // physical element as its second argument.
                Class[] types = m.getParameterTypes();
                Object[] args;
                if (types.length == 1) {
                    args = new Object[1];
                    args[0] = value;
                } else {
                    args = new Object[2];
                    args[0] = value;
                    args[1] = pe;
                }
                // The formatter object is used when there is one; otherwise the call targets the
                // formatter class, and Method.invoke ignores the target for static methods.
                if (pe.getPEInfo().getMibVariableFormatter() != null) {
                    return m.invoke(pe.getPEInfo().getMibVariableFormatter(),
                        args);
                } else {
                    return m.invoke(pe.getPEInfo().getMibVariableFormatClass(),
                        args);
                }
            } catch (InvocationTargetException ex) {
                // The formatter's own exception is logged at FINE rather than the reflection
                // wrapper, and null is returned so callers keep the raw value.
                Exception realEx = (Exception)ex.getTargetException();
                StringBuffer buf = new StringBuffer(var);
                buf.append(_resources.getString("DMPanel 22"));
                pe.getLogger().log(Level.FINE, buf.toString(), realEx);
            } catch (Exception ex) {
                StringBuffer buf = new StringBuffer(var);
                buf.append(_resources.getString("DMPanel 22"));
                pe.getLogger().log(Level.FINE, buf.toString(), ex);
            }
        }	
        // Every failure path ends here, so callers see a null result and never an exception.
        return null;
    }

    /**
     * get String var and value, send to the mib variable formatter.
     * the method for var + "_SnmpVar" gets the String value as argument,
     * and the PhysicalElement too when it takes two arguments.
     */ 

    public static SnmpVar getMibVariableFormat(String var, String value,
            PhysicalElement pe) {
        // The reverse conversion is looked up under the variable name plus "_SnmpVar". For
        // example, "fooBar" looks for "fooBar_SnmpVar".
        StringBuffer buf = new StringBuffer(var);
        buf.append("_SnmpVar");
        // A missing method gives null, and setChangedCells then parses the string itself.
        Method m = pe.getPEInfo().getMibVariableMethod(buf.toString());
        if (m!= null) {
            try {
                Class[] types = m.getParameterTypes();
                Object[] args;
                if (types.length == 1) {
                    args=new Object[1];
                    args[0]=value;
                } else {
                    args=new Object[2];
                    args[0]=value;
                    args[1] = pe;
                }
                // The result is cast to SnmpVar; a method returning another type fails the cast
                // and ends in the logging catch.
                if (pe.getPEInfo().getMibVariableFormatter() != null) {
                    return (SnmpVar)m.invoke(pe.getPEInfo()
                            .getMibVariableFormatter(), args);
                } else {
                    return (SnmpVar)m.invoke(pe.getPEInfo()
                            .getMibVariableFormatClass(), args);
                }
            } catch (InvocationTargetException ex) {
                Exception realEx = (Exception)ex.getTargetException();
                buf = new StringBuffer(var);
                buf.append(_resources.getString("DMPanel 22"));
                pe.getLogger().log(Level.FINE, buf.toString(), realEx);
            } catch (Exception ex) {
                buf = new StringBuffer(var);
                buf.append(_resources.getString("DMPanel 22"));
                pe.getLogger().log(Level.FINE, buf.toString(), ex);
            }
        }
        // Null means the caller falls back to its own conversion.
        return null;
    }

    // abstract methods

    protected abstract boolean isBuilt();

    /**
     * Builds the panel's components and may fail with SnmpException while reading the device.
     */
    protected abstract void build() throws SnmpException;

    /**
     * Loads or reloads the data; refresh calls it, and resume calls it when the view is stale.
     */
    protected abstract void get();

    /**
     * Returns the subclass's buttons; buildButtons appends two more to the same Array.
     */
    protected abstract Array getButtons();

    // Object methods

    public String toString() {
        // Returns _title, so the panel reads as its title wherever it is shown as text; it is null
        // until setTitle.
        return _title;
    }

    // public methods

    public void setTitle(String title) {
        _title = title;
    }

    /**
     *  Returns the last index component of each instance of the given mib var
     */
    public  String[] getLookupIndex(String mib) {
        // Walks the MIB variable's table on this panel's device and keeps the last OID part of
        // each instance. Example: instances ending in .5 and .12 give {"5","12"}.
        String[] mibVars = new String[1];
        mibVars[0] = mib;
        // The table walk uses the root element's MIB nodes and the device manager's session.
        Array vbl = new SnmpTable(getDeviceManager().getRootElement().getPEInfo().getMibNodes())
            .get(getDeviceManager().getSession(), mibVars);
        // With no instances, the result is a one-element array holding the "DMPanel 23" resource
        // text.
        String[] index = new String[1];
        index[0] = _resources.getString("DMPanel 23");
        if (vbl.size() > 0) {
            index = new String[vbl.size()];
            for (int i = 0 ; i < vbl.size() ; i++) {
                SnmpVarBind vb = (SnmpVarBind)vbl.elementAt(i);
                int[] oid = vb.getOid().getValue();
                index[i] = Integer.toString(oid[oid.length - 1]);
            }
        }
        return index;
    }

    /**
     *  Returns the last index component of each instance of the given mib var on pe's device
     */
    public static String[] getLookupIndex(String mib, PhysicalElement pe) {
        String[] mibVars = new String[1];
        mibVars[0] = mib;
        // The static form finds the device manager by the physical element's device name instead
        // of by a panel.
        DeviceManager dm = DM.getDeviceManager(pe.getDeviceName());
        Array vbl = new SnmpTable(dm.getRootElement().getPEInfo().getMibNodes())
            .get(dm.getSession(), mibVars);
        String[] index = new String[1];
        index[0] = _resources.getString("DMPanel 23");
        if (vbl.size() > 0) {
            index = new String[vbl.size()];
            for (int i = 0 ; i < vbl.size() ; i++) {
                int[] oid = ((SnmpVarBind)vbl.elementAt(i)).getOid().getValue();
                index[i] = Integer.toString(oid[oid.length - 1]);
            }
        }
        return index;
    }
  
    /**
     *  Returns a list of distinct values for the given mib var
     */
    public static String[] getLookupValues(String mib, PhysicalElement pe) {
        // Walks every instance, since null means no index filter.
        return getLookupValues(mib, null, pe);
    }
      
    /**
     *  Returns a list of distinct values for the given mib var; take
     *  into account inx
     */
    public static String[] getLookupValues(String mib, int[] inx,
            PhysicalElement pe) {
        // Returns the distinct value strings in the order first seen, or the one-element "DMPanel
        // 23" placeholder when the walk finds nothing.
        String[] mibVars = new String[1];
        mibVars[0] = mib;
        DeviceManager dm = DM.getDeviceManager(pe.getDeviceName());
        Array vbl;
        // A given index narrows the walk through the four-argument get, starting at column 0.
        if (inx == null) {
            vbl = new SnmpTable(dm.getRootElement().getPEInfo().getMibNodes())
                .get( dm.getSession(), mibVars);
        } else {
            vbl = new SnmpTable(dm.getRootElement().getPEInfo().getMibNodes())
                .get( dm.getSession(), mibVars, 0, inx);
        }
        String[] s = new String[1];
        s[0] = _resources.getString("DMPanel 23");
        // The node's convention decides whether values are reformatted below; the node must exist
        // for this physical element.
        MibNode mibNode =  DMMibNode.get(mib, pe);
        String tc = mibNode.getTCLabel();
        if (vbl.size() > 0) {
            String[] temp = new String[vbl.size()];
            int j = 0;
            for (int i=0; i < vbl.size(); i++) {
                SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(i);
                SnmpVar v = vb.getVar();
                String str = v.toString();
                // Values under the "TC 9" convention, unless of type 5, are reformatted with
                // IpxAddress, so duplicates are compared in that form.
                if (tc != null && tc.equals(_resources.getString("TC 9")) 
                        && v.getType() != 5) {
                    str = IpxAddress.toString(((SnmpString) v).getValue());
                }
                // Duplicates are found by a linear search over the values kept so far, which costs
                // O(n²) for large tables.
                boolean found = false;
                for (int k=0; k < j; k++) {
                    if (str.compareTo(temp[k]) == 0) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
               temp[j++] = str;
				}
            }
            // The working array is trimmed to the j distinct values.
            s = new String[j];
            for (int i=0; i < j; i++)
                s[i] = temp[i];
        }
        return s;
    }
    
    

/**
* index type, see ACCELAR2K_MDA and WSM184
*/

public void setIndexType(int indexType)
{
    _indexType=indexType;
}


public int getIndexType()
{
     return _indexType;
}

  /**
	*         Formats a SnmpVarBindException by substituting
	*         the indexed mib variable in the exception with its
	*         actual name.
	*         @param ex  The SnmpVarBindException instance to format.
	*/

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {

      // The exception's own message is the default and is kept for unknown error codes or when no
      // MIB node is found.
      String message = ex.getMessage();

      // The failing variable is resolved against the first physical element's MIB nodes and keys.
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      // The var name returned here may carry an index after a dot; the part before the
      // first dot names the mib node.
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
								pe.getPEInfo().getKeys());
      // Strip-off any index value attached to the variable name.
      int endIndex = mibVariableName.indexOf('.');

      // Example: "ifAlias.3" becomes "ifAlias", the name of the node looked up next.
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
      MibNode mibNode = DMMibNode.get(mibVariableName, pe);


        StringBuffer sb = null;
	// Each handled code picks one bundle message. The node's alias is used as the name when it has
	// one, otherwise the trimmed variable name.
	if(mibNode != null){
	  switch(ex.getError()){
	  case 2:
	    sb = new StringBuffer
	      (_resources.getString("DMPanel 27"));
	    String alias = mibNode.getAlias();
	    Object[] arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;
	  case 6:
	    sb = new StringBuffer
	      (_resources.getString("DMPanel 37"));
             alias = mibNode.getAlias();
	    arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;
	    case 11:
	    sb = new StringBuffer
	      (_resources.getString("DMPanel 38"));
             alias = mibNode.getAlias();
	    arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;
	  case 10:
	    sb = new StringBuffer
	      (_resources.getString("DMPanel 34"));
             alias = mibNode.getAlias();
	    // For code 10, a range with lo equal to hi switches to the single-value message with one
	    // argument; otherwise the arguments are name, lo and hi.
	    arguments = new Object[3];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    if(mibNode.getLo() == mibNode.getHi()){
	      sb = new StringBuffer
		(_resources.getString("DMPanel 33"));
	       arguments = new Object[1];
	      if(alias != null)
		arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    }
	    else{
	     arguments[1] = new Long(mibNode.getLo());
	     arguments[2] = new Long(mibNode.getHi());
	    }
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;
	  case 3:
	    sb = new StringBuffer
	      (_resources.getString("DMPanel 25"));
             alias = mibNode.getAlias();
	    // Code 3 follows the same rule with other messages. Example: lo 1 and hi 100 format
	    // "DMPanel 25" with {name, 1, 100}; lo = hi formats "DMPanel 24" with the name only.
	    arguments = new Object[3];
	    arguments[1] = new Long(mibNode.getLo());
	    arguments[2] = new Long(mibNode.getHi());
	    if(mibNode.getLo() == mibNode.getHi()){
	      sb = new StringBuffer
		(_resources.getString("DMPanel 24"));
	       arguments = new Object[1];
	    }
	    // The name is filled in after the array may have been replaced, so both message forms get
	    // it.
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;
	  case 16:
	       sb = new StringBuffer
		(_resources.getString("DMPanel 41"));

            alias = mibNode.getAlias();
	    arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;

	  case 18:
	       sb = new StringBuffer
		(_resources.getString("DMPanel 40"));

            alias = mibNode.getAlias();
	    arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;

	    case 17:
	       sb = new StringBuffer
		(_resources.getString("DMPanel 39"));

            alias = mibNode.getAlias();
	    arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;


	  case 12:
	       sb = new StringBuffer
		(_resources.getString("DMPanel 42"));

            alias = mibNode.getAlias();
	    arguments = new Object[1];
	    if(alias != null)
	      arguments[0] = alias;
	    else
	      arguments[0] = mibVariableName;
	    message = MessageFormat.format(sb.toString(), arguments);
	    break;
	  }
	}
        // Codes not listed in the switch fall out with the original message unchanged.
        return message;
  }

  /**
	*         Formats a SnmpException.
	*         @param ex  The SnmpException instance to format.
	*/

  protected String formatSnmpExceptionMessage(SnmpException ex) 
  {

    // Codes 5, 13 and 14 all map to the same "DMPanel 19" text; any other code returns the
    // exception's own message.
    if (ex.getError() == 5) {
        return (_resources.getString("DMPanel 19"));
       
    } else  if (ex.getError() == 13) 
        return (_resources.getString("DMPanel 19"));
    else if (ex.getError() == 14) 
        return (_resources.getString("DMPanel 19"));

    else
       return ex.getMessage();

  }

  /**
   * Reloads by calling get, the same path that resume uses.
   */
  public void refresh() {
    get();
  }
  /*
   * set individual cell editable or not editable
   */
  public void setEditable(boolean[] editable) {
        _editable = editable;
  }
  /**
   * set number of ports for a module
   */
  public void setNumPorts(int numPorts) {
        _numPorts = numPorts;
  }

  /**
   * get number of ports for a module
   */
  public int getNumPorts() {
        return _numPorts;
  }

    /**
     * Apply settings filled by setApplyInfo. The mandatory flag is only stored and reported.
     */
    boolean _applyButton = false;
    boolean _isApplyButtonMadatory = false;
    String _applyMibVar;
    int _applyValue;
    int _applyInstance;
    SnmpCallbackIf _applyCallback;

    /**
     * Records a single variable, instance and value to SET on apply, and marks that an apply
     * button is wanted.
     */
    public void setApplyInfo(String mibVar, int value, int instance,
            SnmpCallbackIf callback) {
        _applyButton = true;
        _applyMibVar = mibVar;
        _applyValue = value;
        _applyInstance = instance;
        _applyCallback = callback;

    }

    public void setApplyButtonMadatoryFlag( boolean flag)
    {
        _isApplyButtonMadatory = flag;
    }

    public boolean isApplyButtonMadatory()
    {
    	return _isApplyButtonMadatory;
    }

    public boolean isApplyButtonRequested()
    {
        return _applyButton;
    }

    /**
     * Sends one SET PDU for the variable's OID plus the instance, carrying the configured value;
     * the callback is passed to session.send.
     */
    public void sendApplySetReqMsg(SnmpSession session) 
        throws SnmpException {
        // Does nothing when setApplyInfo was never called.
        if (!_applyButton) {
            return;
        }
        
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        
        // The OID comes from the first physical element's MIB node for _applyMibVar, which must
        // exist there.
        int[] applyOid = DMMibNode.get(_applyMibVar, getParent()
            .getFirstPhysicalElement()).getOid();
        pdu.addVar(new SnmpOID(applyOid, _applyInstance),
            new SnmpInt(_applyValue));
        
        session.send(pdu, _applyCallback);
    }

    public void enableTableFilter(boolean enable) {
        _tableFilter = enable; 
    } 

    public boolean isTableFilterEnabled() {
        return _tableFilter;
    }

    /**
     * set the table filter object, disposed in closeAction
     */
    public void setDMTableFilter(DMTableFilter dmTableFilter) {
        // Stored so that closeAction can dispose of it when the panel closes.
        _dmTableFilter = dmTableFilter;
    }
  
    public DMTableFilter getDMTableFilter() {
        return _dmTableFilter;
    }

    /**
     * Hook that does nothing here; actionPerformed calls it right after closeAction for the close
     * command.
     */
    public void dispose() {
    }

    /*
       set help file name
    */
    public void setHelpString( String help) {
        // Used as a help map key and as a file name by helpAction.
        _help = help;
    }
  
    public String getHelpString() {
        return _help;
    }

    public String getInsertHelpString() {
        return _insertHelp;
    }

    /**
     * Hooks that do nothing here, for subclasses to override. getMibNodeByTableCol returns null.
     */
    protected void modifyRowData(Object[] row) {
    }

    public MibNode getMibNodeByTableCol(int col) {
        return null;
    }

    public void reloadIdNameListData() {
    }

    /**
     * Stores a per-panel SNMP timeout; 0 means the session default is kept.
     */
    public void setTimeout(int timeout) {
        _timeout = timeout;
    }

    /**
     * Turning the option on also resets the label list to "none" and "other".
     */
    public void setGrayOutRemoveRadioButtonButton(int op) {
        _grayOutRemoveRadioButtonAction = op;
        // Any non-zero option resets the labels to {"none","other"}, so custom text must be set
        // after this call, not before.
        if (op > 0) {
            String[] str = { "none", "other" };
            _grayOutRemoveRadioButtonText = str;
        }
    }

    public void setGrayOutRemoveRadioButtonButtonText(String[] str) {
        _grayOutRemoveRadioButtonText = str;
    }

    public void setMaxVarBindInPdu(int max) {
        _maxVarBindInPdu = max;
    }

    public void setApplyDelay(int delay) {
        _applyDelay = delay;
    }

    /**
     * The single-bit form wraps the bit in a one-element array.
     */
    public void setLicenseUse(int bit) {
        _LicBitPanel = new int[1];
        _LicBitPanel[0] = bit;
    }

    public void setLicenseUse(int[] bit) {
        _LicBitPanel = bit;
    }

    /**
     * Must be set before the buttons are created for createCustomButtons(String[], ...) to apply
     * it.
     */
    public void setButtonLicenseUse(String[][] lic) {
        _LicBitButton = lic;
    }

  public DeviceManager getDeviceManager() {
        // Cached after the first call, which needs a parent with a physical element.
        if (_dm == null) {
            _dm = DM.getDeviceManager(getParent().getFirstPhysicalElement().getDeviceName());
        }
        return _dm;
    }
  
    /**
     * Cached the same way as the device manager, on first use.
     */
    public PhysicalElement getPhysicalElement() {
        if (_firstPE == null) {
            _firstPE = getParent().getFirstPhysicalElement();
        }
        return _firstPE;
    }
    
    public Logger getLogger() {
        return _logger;
    }

    public String[] getVars() {
        return _vars;
    }

    public void setVars(String[] vars) {
        _vars = vars;
    }
    
    public JComponent getContainer() {
        return _container;
    }

    /**
     * Records the click position in container coordinates for later dialog placement.
     */
    public void mouseClicked(MouseEvent e) 
    {
        // keep track last know mouse click point
        setLastKnownMouseClick( e);
    }
 
    public void mouseEntered(MouseEvent e) {
    }
 
    /** Invoked when the mouse exits a component. */
    public void mouseExited(MouseEvent e) {
    }
    
    /** Invoked when a mouse button has been pressed on a component. */
    public void mousePressed(MouseEvent e) 
    {
        // keep track last know mouse click point
        setLastKnownMouseClick( e);

        // Presses and releases both call handleMouseEvent, because platforms differ in which event
        // carries the popup trigger.
        handleMouseEvent( e);
    }
 
    /** Invoked when a mouse button has been released on a component. */
    public void mouseReleased(MouseEvent e) 
    {
        handleMouseEvent( e);
    }

    /**
     * Built once. An optional dock/tear-off item comes first, then one item per button in
     * _buttonPanel at that moment; buttons added later are not mirrored.
     */
    public JPopupMenu getPopupMenu() 
    {
    	// Later calls return the same menu, and handleMouseEvent updates its items each time it
    	// opens.
    	if ( _popupMenu == null) 
    	{
            _popupMenu = new JPopupMenu();

            // docking/tear-off button
            if ( NavFrame.isAlive() && _parent != null
                    && _parent.isDockable()
                    && !( this instanceof InsertForm)) 
            {
                // Dialogs that cannot dock, panels without a parent and insert forms get no
                // tear-off item.
                JMenuItem mi = new JMenuItem( _resources.getString("DMPanel 28"), // Dock
		            Util.loadIcon("bitmaps/TearOff24.gif"));
                
                // The fixed command lets handleMouseEvent tell this item apart from the mirrored
                // button items.
                mi.setActionCommand( TEAR_DOCK_ACTION);
                // The item runs the tear-off itself, as a panel's own actionPerformed may read its
                // source as a button: a torn-off dialog is docked, a docked one is torn off.
                mi.addActionListener( new ActionListener() 
                {
                    public void actionPerformed(ActionEvent e) 
                    {
                        if (_parent.isTearOff()) 
                        {
                            getDeviceManager().dockDialogAction(_parent);
                        } 
                        else 
                        {
                            getDeviceManager().tearOffAction();
                        }
                    }
                });
                _popupMenu.add( mi);
                _popupMenu.addSeparator();
            }

	    	// add buttons to popup menu
                Component[] components = _buttonPanel.getComponents();
                // Only AbstractButton components are mirrored, in the order they appear in the
                // panel.
                for (int index = 0; index < components.length; index++) 
		{
                    // Each button is mirrored by a menu item with the same action command, and
                    // choosing it clicks the button, so the button's own listeners run as for a click.
                    if (components[index] instanceof AbstractButton)
                    {	
                    	final AbstractButton button = (AbstractButton)components[index];
                    	String action = button.getActionCommand();
                    	String label = button.getText();
                    	// Icon-only buttons have no text, so the tooltip becomes the menu label.
                    	if ( label == null || label.equals("")) 
                    	{
                            label = button.getToolTipText();
                    	}
                    	Icon icon = button.getIcon();
                    	JMenuItem mi;
                    	
		    mi= new JMenuItem(label, icon);
                    mi.setActionCommand(action);
                    mi.addActionListener(new ActionListener() 
                    {
                        public void actionPerformed(ActionEvent e) 
                        {
                            button.doClick();
                        }
                    });
                    _popupMenu.add(mi);
                  }
		}
             }
            return _popupMenu;
        }

 
    /**
     * Only popup triggers are handled. Before showing, the tear-off item's label and the mirrored
     * items' state are brought up to date.
     */
    public void handleMouseEvent(MouseEvent e) 
    {
        if (e.isPopupTrigger()) 
        {
            JPopupMenu popupMenu = getPopupMenu();
            MenuElement[] me = popupMenu.getSubElements();
            // Button state is read fresh each time, so the menu always matches the panel's current
            // buttons.
            Component[] components = _buttonPanel.getComponents();
            for (int index = 0; index < me.length; index++) 
            {
                if (me[index] instanceof JMenuItem) 
                {
                    // enable/disable state of tear-off button
                    if (NavFrame.isAlive()
                        && ((JMenuItem)me[index]).getActionCommand().equals(
                        	TEAR_DOCK_ACTION)) 
                    {
                	// The condition comes down to a non-null, dockable parent; the label then says
                	// dock or tear off, depending on the current state.
                	if (_parent != null&&(_parent == null||_parent.isDockable())) 
        		    {
			    		if (_parent.isTearOff()) 
			    		{
				    		((JMenuItem)me[index]).setText(
					    		_resources.getString("DMPanel 29"));
			    		} 
			    		else 
			    		{
				    		((JMenuItem)me[index]).setText(
					    		_resources.getString("DMPanel 28"));
			    		}
			    		((JMenuItem)me[index]).setEnabled(true);
                	} 
			else 
			{
                            ((JMenuItem)me[index]).setEnabled(false);
                        }
                    } 
		    else 
		    {
                        // A mirrored item takes the enabled state and visibility of the button with
                        // the same action command, so disabled buttons stay disabled in the menu
                        // and hidden ones are not offered.
                        for (int index2 = 0; index2 < components.length;
                        index2++) 
			{
                            if (components[index2] instanceof AbstractButton)
                            {										
                            	AbstractButton button = (AbstractButton)components[index2];
                            	if (((JMenuItem)me[index]).getActionCommand().equals(
                            		button.getActionCommand())) 
				{
				    ((JMenuItem)me[index]).setEnabled(button.isEnabled());
				    ((JMenuItem)me[index]).setVisible(button.isVisible());
				    break;
                            	}
                            }
                        }
                    }
                }
            }
            // Shown at the event's coordinates over _container, then consumed so other listeners
            // do not react to the same trigger.
            popupMenu.show(_container, e.getX(), e.getY());
            e.consume();
        }
    }
    
    /**
     * Dispatches on the first character of the command; commands starting with anything other than
     * C or H are ignored here.
     */
    public void actionPerformed(ActionEvent e) 
    {
    	// This method is called when a regular button is clicked (a popup menu item clicks its
    	// button).
    	char ch = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);
    	// Dispatch is on the first character of the action command only, so any button routed
    	// here whose command starts with C or H triggers close or help.
    	switch ( ch) 
    	{
            case 'C': // close
                closeAction();
                // Disposal comes after closeAction, once the dialog has been closed or reopened.
                dispose();
                break;
			case 'H': // help
       			helpAction();
       			break;
    	}
    }

    /**
     * This method places the browse dialog near the given point 
     * on the screen.
     */
    public void displayBrowserDialog(final DMDialog dmDialog, final DMPanel _parent, final Point _point ) 
    {
        // A one-shot 20 ms Swing timer runs the placement on the event thread after pending events
        // are done.
        Timer t = new Timer(20, new ActionListener() 
        {
	        public void actionPerformed(ActionEvent ae) 
	        {
                if (dmDialog != null) 
                {
                        // move dialog far away from user's reach to make it
			        // easy to resize and reposition
                    final int screenWidth = KTable.getMaxWidth();
					final int screenHeight = KTable.getMaxHeight();					
					// The dialog is first shown beyond the screen bounds, so it can be packed and
					// measured out of the user's sight.
					dmDialog.setLocation(screenWidth +50, screenHeight +50);	
					
					dmDialog.setVisible(true);
			    		 				
					dmDialog.repack(true, false);
					// The packed size lets DialogUtil keep the dialog on screen near the point.
					final Dimension dim = dmDialog.getSize();

			   		Point p = _point;
			   		
			   		if ( p == null) 
			   		{
			   			// With no click point, the dialog is placed as if the click were at (0,
			   			// 200) in the container.
			   			p = new Point(0, 200);
			   		}

					// Relies on the _parent argument, which hides the field of the same name, and
					// on its _container.
					dmDialog.setLocation(DialogUtil.getPointOnScreen(p, _parent._container, dim));												
					dmDialog.setVisible(true);

					// A second repack after moving settles the final layout at the new position.
					dmDialog.repack(true, true);

				} 
	        }
        });
	t.setRepeats(false); // we want this to be a one-shot deal
	t.start();	
    }

    /**
     * This method adds selection browser info to this DMpanel.
     */
    public void addBrowser(SelectionBrowserInfo obj) 
    {
        // A browser whose attached variable is already known takes the old entry's place;
        // otherwise it is appended.
        int size = _selectionBrowser.size();
        SelectionBrowserInfo info;
        String attachedVar = obj.getAttachedVar();
        for (int index = 0; index < size; index++) 
        {
	    	info = (SelectionBrowserInfo)_selectionBrowser.elementAt(index);
	    	if ( info.getAttachedVar().equals( attachedVar))
	    	{
				// replace
				_selectionBrowser.setElementAt(obj, index);
				return;
			}
        }
        _selectionBrowser.addElement(obj);
    }

    public Vector getSelectionBrowserVector() 
    {
        return _selectionBrowser;
    }
    
    public BrowserObject[] getBrowserObjects() 
    {
        return _browsers;
    }

    public void startDrag() 
    {
    	_startDrag = true;
    }
    
    public void endDrag() 
    {
        _startDrag = false;
    }
	
    public boolean isStartDrag() 
    {
	    return _startDrag;
    }

    public void enableDrop(boolean drop)
    {
	    _enableDrop = drop;
    }

    public void enableDrag(boolean drag) 
    {
	    _enableDrag = drag;
    }
    
    public boolean isDropEnabled() 
    {
	    return _enableDrop;
    }
    
    public boolean isDragEnabled() 
    {
	    return _enableDrag;
    }
    
    /**
     * Matches when the transferable supports a DragDropData flavor named after any variable,
     * separators and read-only variables included. The result is cached per Transferable instance.
     */
    public boolean checkDataFlavors( Transferable transferable) 
    {
    	// if current transferable is the same as previous transferable instance
		// return the previous result.
		if ( ( _currentTransferable != null) && ( _currentTransferable == transferable)) 
		{
	    	// Identity comparison: the same transferable object gets the stored answer without
	    	// another flavor check.
	    	return _dataFlavorMatch;
		}
		_currentTransferable = transferable;
	
    	for (int index=0; index < _vars.length; index++) 
    	{
			// The DragDropData class is loaded once and reused by all panels through the static
			// field.
			if (DMPanel.dragDropDataClass == null) 
			{
		    	dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData");
			}
			
			// The variable name serves as the flavor's human-presentable name, so each variable
			// forms its own flavor.
			DataFlavor flavor = new DataFlavor( dragDropDataClass, _vars[index]);
			if (transferable.isDataFlavorSupported ( flavor)) 
			{
		    	_dataFlavorMatch = true;
				return _dataFlavorMatch;
			}
		}
		_dataFlavorMatch = false;
		return _dataFlavorMatch;
    }
    
    /**
     * Drop-side check: accepts when any editable, non-separator variable matches the
     * human-presentable name of a flavor the drag offers.
     */
    public boolean checkDataFlavors(DropTargetDragEvent event, DropTargetContext dropTargetContext) 
    {
		// A panel that is the drag source never accepts its own drop.
		if ( _startDrag) 
		{
	    	// the source table is at drag mode
	    	return false;
		}
	
		// if current drop target context is the same as previous instance
		// return the previous result.
		if ( ( _currentDropTargetContext != null) && ( _currentDropTargetContext == dropTargetContext)) 
		{
	    	// The answer is cached per drop target context, so repeated drag-over events reuse it.
	    	return _dataFlavorMatch;
		}
	
		_currentDropTargetContext = dropTargetContext;
	
		// Only the flavors currently offered by the drag are considered.
		DataFlavor[] currentFlavors = event.getCurrentDataFlavors();
				
		for (int index=0; index < _vars.length; index++) 
		{
			// _mibNodes must be parallel to _vars, as its entries are read by the same index.
			if( !_vars[index].equals("-") && isEditable(_mibNodes[index])) 
			{
	    		for (int index2 = 0; index2 < currentFlavors.length; index2++) 
	    		{
					if ( currentFlavors[index2].getHumanPresentableName().equals(_vars[index])) 
					{
						_dataFlavorMatch = true;
						return _dataFlavorMatch;
					}			
	    		}
	
			}
		}
	
		_dataFlavorMatch = false;
		return _dataFlavorMatch;
    }
    
    /**
     * Same rule as the event form, without caching; it is used where only the flavor list is at
     * hand.
     */
    public boolean checkDataFlavors( DataFlavor[] transferFlavors) 
    {	
		if ( _startDrag) 
		{
		    // the source table is at drag mode
		    return false;
		}
	
		for (int index=0; index < _vars.length; index++) 
		{
			if (!_vars[index].equals("-") && isEditable(_mibNodes[index])) 
			{
		    	for (int index2=0; index2 < transferFlavors.length; index2++) 
		    	{
					if ( transferFlavors[index2].getHumanPresentableName().equals(_vars[index])) 
					{
						return true;
					}
		    	}
			}
		}
			return false;
    }

    /**
     * return the value at this cell
     * for drag & drop, must override in sub-classes
     */
    public Object getValueAt( int row, int col) 
    {
    	// Returns null here; drag-and-drop subclasses override it to return real cell values.
    	return null; 
    }
  
    protected int[] getIndex( int row) 
    {
    	return null;
    }
   /**
 	* find the given index in the table; -1 when not found,
 	* overridden for drag&drop, see getValueAt
 	*/
	public int[] findRowInTable( Array data, int[] rowIndex, boolean startTop) 
	{	
		// {-1, -1} means the row was not found; subclasses override this for drag and drop.
		int[] returnValue = new int[2];
		returnValue[0] = -1;
		returnValue[1] = -1;
		return returnValue;
	}

    /**
     * Convenience function.
     */
    static Class classForName( String className) 
    {
        // A missing class turns into NoClassDefFoundError, an unchecked error that callers are not
        // forced to catch.
        try 
        {
            return Class.forName( className);
        } 
        catch ( ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError( e.getMessage());
        }
    }

    /*
     * store the last mouse click point
     */	
    public Point getLastKnownMouseClick() 
    {
        // A copy, so callers cannot change the stored point.
        return new Point( _lastKnownMouseClick);
    }

    public void setLastKnownMouseClick( MouseEvent e) 
    {
		Object object = e.getSource();
	
		// Clicks on child components are converted into _container coordinates. Example: (10,5) in
		// a child placed at (100,40) becomes (110,45).
		if ( object == _container) 
		{
			_lastKnownMouseClick = e.getPoint();
		} 
		else 
		{
	  		_lastKnownMouseClick = 
		  		SwingUtilities.convertPoint((Component)object, e.getPoint(), _container);
		}
    }
    	
    /**
     * Text cell editor with a black border and the changed-cell font. While editing, it enables
     * the given buttons, and a right-click offers "Browse..." when the edited column has a browser
     * object.
     */
    static class BoldEditor extends DefaultCellEditor implements MouseListener,
            ActionListener {
        
        protected Array _buttons;
        /**
         * Browsers and names without nulls or separators, while _originalVars keeps the full list
         * so table columns can index it.
         */
        protected Vector _browsers; //use vector instead of array to do matching
        protected Vector _vars; //use vector instead of array to do matching
        protected String[] _originalVars; //for indexing matching
        protected BrowserObject _browser;
        /**
         * The open browse dialog; any earlier one is disposed before a new one opens.
         */
        protected DMDialog _browserDlg;               
        protected DMPanel _parent;
        protected Collator _collator;
        /**
         * Starts with 'B', which actionPerformed dispatches on.
         */
        final String _browseAction = "Browse...";
        /**
         * Recorded from clicks in the text field, in the field's own coordinates.
         */
        Point _lastKnownMouseClick; 
        /**
         * The panel whose buttons get enabled; _parent is the one asked for the selection browsers
         * and dialog owners.
         */
        private final DMPanel _owner;
        
        // match vars with browser objs
        private void initBrowserInfo(BrowserObject[] browsers, String[] vars) 
        {
            // The full list is kept for column indexing, since table columns count separators too.
            _originalVars = vars;
            _vars = new Vector();
            for (int index=0; index < vars.length; index++) 
            {	    	    	
                // Null entries and "-" separators are left out of the searchable list.
                if (vars[index] != null && !vars[index].equals("-")) 
                {
                    _vars.addElement(vars[index]);                    	
                }
            }      

            // _browsers stays null when no non-empty array is given, which turns off the browse
            // popup.
            if (browsers != null&&browsers.length> 0) 
            {
                _browsers = new Vector();            
                for (int index=0; index < browsers.length; index++) 
                {
                    if (browsers[index] != null) 
	 	    		{
                        _browsers.addElement(browsers[index]);                        
                    }
                }
            }
        }
	
        public BoldEditor(DMPanel owner, JTextField f, DMPanel parent) 
        {
            super(f);
            _owner = owner;
            _buttons = null;
            _browsers = null;
            _vars = null;
            _originalVars = null;
            _browser = null;
            _browserDlg = null;               
            _parent = null;
            // Used to compare variable names through collation keys rather than plain equals.
            _collator = Collator.getInstance();   
            _lastKnownMouseClick = new Point(0, 0);
            _parent = parent;

            // The editor listens on its own text field to catch popup triggers and clicks.
            f.addMouseListener(this);
            f.setBorder(BorderFactory.createLineBorder(Color.black));
            f.setFont(ChangedCellRenderer.getChangeFont());
        }

        public BoldEditor(DMPanel owner, JTextField f, DMPanel parent, BrowserObject[] browsers, String[] vars) 
        {
            this( owner, f, parent);
            initBrowserInfo( browsers, vars);
        }
	
        public BoldEditor(DMPanel owner, JTextField f, DMPanel parent, Array buttons) 
        {
            this( owner, f, parent);
            _buttons = buttons;
        }  

        public BoldEditor(DMPanel owner, JTextField f, DMPanel parent, Array buttons, BrowserObject[] browsers, String[] vars) 
        {
            this( owner, f, parent, buttons);
            initBrowserInfo( browsers, vars);
        }
      
        /**
         * Prepares the editor for one cell. It adjusts the column for multiple tables, enables the
         * linked buttons, and picks the browser whose variable matches the column.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, 
                int row, int column) 
        {
            // for multiple tables the first column is not a mib var
            if (_parent.isMultiple()) {
                // In multiple tables the first column is not a MIB variable, so columns shift down
                // by one.
                --column;
            }
            if (_buttons != null) {
                _owner.enableButtons(_buttons, true);
            }
            Component component = super.getTableCellEditorComponent(table, value, isSelected, row, column);
            // Reset on each edit, so a cell without a browser never offers the previous cell's
            // browser.
            _browser = null;

            if (_browsers != null) {
                // The variable for the column comes from the full list, separators included, so
                // columns and variables line up.
                CollationKey key1 = _collator.getCollationKey(_originalVars[column]);
                
                for (int index = 0; index < _browsers.size(); index++) {
	    	        BrowserObject browserObject = (BrowserObject)_browsers.elementAt(index);      
	    	        CollationKey key2 = _collator.getCollationKey(browserObject.getVar());
	    	        if (key1.equals(key2)) {    

	    	            _browser = browserObject;		
	    	            return component;
	    	        }
	    	    }
            }
            return component;
        }
        
        public void mouseClicked(MouseEvent e) 
        {
            // keep track last know mouse click point
            _lastKnownMouseClick = e.getPoint();
        }

        public void mouseEntered(MouseEvent e) 
        {
        }
 
        public void mouseExited(MouseEvent e) 
        {
        }
    
        /** Invoked when a mouse button has been pressed on a component. */
        public void mousePressed(MouseEvent e) 
        {
            handleMouseEvent( e);
        }
 
        /** Invoked when a mouse button has been released on a component. */
        public void mouseReleased(MouseEvent e) 
        {
            handleMouseEvent( e);
        }
 
        private void handleMouseEvent(MouseEvent e) 
        {
            if (e.isPopupTrigger()) 
            {
                // The popup is offered only when the edited column has a browser; otherwise the
                // trigger is ignored.
                if (_browser != null) 
                {
                    JPopupMenu popupMenu = new JPopupMenu();
                    JMenuItem menuItem = new JMenuItem(_resources.getString("DMPanel 30"));
                    menuItem.setActionCommand( _browseAction);
                    menuItem.setEnabled(true);
                    menuItem.addActionListener(this);
                    popupMenu.add(menuItem);
                    // Shown over the text field at the event's coordinates and then consumed.
                    popupMenu.show(getComponent(), e.getX(), e.getY());
                    e.consume();
                }
            }
        }

        /**
         * Browse: disposes any earlier dialog, finds the SelectionBrowserInfo attached to this
         * column's variable, seeds it from the field text, and opens a SelectionTableDialog near
         * the last click.
         */
        public void actionPerformed(ActionEvent e) 
        {
            switch (((AbstractButton)e.getSource()).getActionCommand().charAt(0)) 
            {
                case 'B':
                    if (_browserDlg != null) 
                    {
                        _browserDlg.dispose();
                        _browserDlg = null;
                    }

                    Vector selectionBrowser = null;
                    // Only EditForm and EditTable parents provide selection browsers; for others
                    // nothing opens.
                    if (_parent instanceof EditForm)
                        selectionBrowser = ((EditForm)_parent).getSelectionBrowserVector();
                    else if (_parent instanceof EditTable)
                        selectionBrowser = ((EditTable)_parent).getSelectionBrowserVector();
			
                    if (selectionBrowser != null) 
                    {
	    	            int selectionBrowserSize = selectionBrowser.size();
                        // Compares the current browser's variable with each info's attached
                        // variable, using collation keys.
                        CollationKey key1 = _collator.getCollationKey(_browser.getVar());
	    	            for (int index=0; index< selectionBrowserSize; index++) 
                        {	    		
                            CollationKey key2 = _collator.getCollationKey(((SelectionBrowserInfo)
                                    selectionBrowser.elementAt(index)).getAttachedVar());
                            if (key1.equals(key2)) 
                            {	
                                SelectionBrowserInfo browserInfo =
					                (SelectionBrowserInfo)selectionBrowser.elementAt(index);
					            // The info is tied to this text field, so the chosen value can be
					            // written back into it.
					            browserInfo.setComponent((JComponent)getComponent());
					
                                // use current text as selected indexes
	    	            	String value = ((JTextField)getComponent()).getText();
	    	            	try {
                                // A whole number in the field becomes the one selected index, so
                                // "12" gives {12}; other text leaves the info's selection as it
                                // was.
                                int valueInt = Integer.parseInt(value);

                                int[] selectedIndexes = new int[1];
                                selectedIndexes[0] = valueInt;																								
                                browserInfo.setSelectedIndexes(selectedIndexes);
                                    } catch(NumberFormatException nfe){} //eat this one, not an int

	    	            // Dialog owner: an insert form's dialog, else the torn-off parent dialog,
	    	            // else the navigation frame or, without one, the device manager window.
	    	            if (_parent instanceof InsertForm) 
                        {	
                            _browserDlg = new SelectionTableDialog(((InsertForm)_parent)
                            .getInsertDialog(), browserInfo);
                        } 
                        else if ( _parent.getParent().isTearOff()) 
                        {
                            _browserDlg = new SelectionTableDialog(_parent.getParent(), browserInfo);
                        } 
                        else 
                        {
                            JFrame frame;
                            if (NavFrame.isAlive()) 
                            {
                            	frame = NavFrame.getInstance();                            	
                            } 
                            else 
                            {
                                frame = _parent.getDeviceManager();
                            }
                            _browserDlg = new SelectionTableDialog(frame, browserInfo);                            	                             
                        }
                                    
                        if ( _browserDlg != null) 
                        {
                            // Placement is deferred through the panel's timer and uses the click
                            // point recorded in the editor.
                            _parent.displayBrowserDialog( _browserDlg, _parent, _lastKnownMouseClick );	
                        }
                        return;
                            }
                        }
                    }
                    // Reached when no attached variable matched, or no selection browsers exist,
                    // so no dialog opens.
                    break;
            }
        }
    }
}
