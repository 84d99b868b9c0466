/*
 * Base for the device-manager panels that view and edit SNMP MIB variables inside a DMDialog.
 * Subclasses supply isBuilt, build, get and the button list, while this class builds the button
 * bar, drops variables and buttons the device licence does not allow, and converts between SNMP
 * values and table cells. Received values pass through toCell, which first tries a per-element
 * formatter found by reflection, then textual-convention and enumeration rules. Edited cells go
 * the other way through setChangedCells, which turns the model's changed cells into SetRequest
 * PDUs with range checks, optional dialogs, entire-row sends, modify/delete marker varbinds and a
 * per-PDU varbind cap. The panel reads shared state from its parent dialog: session, status label,
 * current panel and multiple-index selection.
 */
package com.ixrolio.fswitch.dm;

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
import com.ixrolio.fswitch.lib.snmp.SnmpInetAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6Address;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6AddressIfId;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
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
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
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
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public abstract class DMPanel {
    /** set when the index changes after the panel has been built */
    protected boolean _needsRefresh;
    /**
     * Buttons built by buildButtons, in the same order as the content list from getButtons plus
     * Close and Help; getButton searches this array.
     */
    protected AbstractButton[] _buttons;
    /**
     * MIB variable names shown by the panel; position i lines up with _mibNodes[i], and table
     * column i plus the index-column count.
     */
    protected String[] _vars;
    /**
     * MIB nodes parallel to _vars; setChangedCells uses _mibNodes.length to find the hidden column
     * that holds each row's index array.
     */
    public MibNode[] _mibNodes;
    protected JComponent _container;
    protected JPanel _buttonPanel;
    /**
     * Owning dialog; many methods dereference it without a null check, so it must be set by a
     * constructor or setParent before use.
     */
    public DMDialog _parent;
    protected boolean _isEditable;

    protected boolean _negate = false;
    protected String _useVar;
    protected int _useValue;
    /**
     * Set by setUseRange, while setUse sets _useValue instead; _useOp is stored with whichever one
     * was given.
     */
    protected int _useValues[];
    protected int _useOp;
    /**
     * When set, getUseIndex returns this instead of the panel's own _index.
     */
    protected int _useIndex[];
    protected int _usePortValues[];
    protected int _usePortOp = -1;
    protected String _prefix;
    protected String[] _prefixes;
    protected String _help;
    protected String _insertHelp;
    protected String _title;

    /**
     * _modifyOid and _deleteOid, when set, are paired with _modifyValue and _deleteValue in
     * setChangedCells to add one marker varbind per changed row.
     */
    public int[] _insertOid;
    public int[] _deleteOid;
    public int[] _modifyOid;
    protected int _insertValue;
    protected int _deleteValue;
    protected int _modifyValue;
    /**
     * When true, setChangedCells builds a separate list of delete PDUs and places it ahead of the
     * modify PDUs it returns.
     */
    protected boolean _bDeleteBeforeModify = false;

    /* status and footnote message */
    protected String _statusMessage = "";
    protected String[] _footNoteMsg;
    protected String[] _insertFootNoteMsg;
    /**
     * When true, toCell shows integer values with no matching enumeration label using
     * _ignoreUnknownEnumString instead of an "Unknown: n" label.
     */
    protected boolean _ignoreUnknownEnum = false;
    protected String _ignoreUnknownEnumString = "N/A";

    /* Check apply condition */
    protected boolean _skipChangedCell = false;

    /* Check filter condiontion */
    protected int[] _filterVarIdx;
    protected DMFilterDialog _filterDialog;

    /* MIB variable need to be looked up */
    public String[] _MibNeedLkup1;
    public String[] _MibLkupTarget1;
    public String[] _MibNeedLkup2;
    public String[] _MibLkupTarget2;
    protected int[] _mibNeedLkupIdx1;
    protected int[] _mibNeedLkupIdx2;
    protected Array _ary1;
    protected Array _ary2;

    /* whether need to send out entire row */
    protected boolean _sendEntireRow = false;

    /* Editable flag */
    protected boolean _editable[];

    /* Number of ports on element */
    private int _numPorts = 0;

    /* Index type */
    protected int _indexType = 0;

    /* table filter option */
    private boolean _tableFilter = false;
    private DMTableFilter _dmTableFilter = null;

    /* Timeout */
    protected int _timeout = 0;

    /* BitSetCellEditor */
    protected BitSetCellEditor _bitSetCellEditor = null;

    /* Apply button information */
    boolean _applyButton = false;
    String _applyMibVar;
    int _applyValue;
    int _applyInstance;
    SnmpCallbackIf _applyCallback;

    /* remove some radio buttons (index) from some panels */
    protected int[] _removeComponents;

    /* some enum variables need the combo box in edit mode in order to 
     * select or type something else */
    protected String[] _useComboBoxVarsEdit = null;

    /* increase the width of some columns */
    protected int _extraWidth = 0;

    /* Whether need a refresh button */
    boolean _refreshButton = false;

    /* gray out enumeration list radio button options */
    protected int _grayOutRemoveRadioButtonAction = 0;
    /**
     * In addEnumCellEditor any positive action, including ENUM_GREYOUT, removes the listed labels
     * from the combo box.
     */
    public static final int ENUM_NOACTION = 0;
    public static final int ENUM_GREYOUT = 1; /* not grey out as of now */
    public static final int ENUM_REMOVE = 2;
    protected String[] _grayOutRemoveRadioButtonText = null;

    /* number of var bind in one pdu for multiple row */
    protected int _maxVarBindInPdu = 0;

    /* apply delay */
    protected int _applyDelay = 0;

    /* information before performing an action */
    /* messages */
    public static final int CONFIRMATION = 1;
    public static final int WARNING = 2;
    public static final int INFO = 3;

    /* actions */
    public static final int APPLY_ACTION = 1;
    public static final int DELETE_ACTION = 2;

    /**
     * Apply/delete message conditions; an index of -1 with a null value makes the apply message
     * global rather than tied to one column value.
     */
    protected int _applyInx = -1;
    protected String _applyVarValue = null;
    protected int _applyMsgType = 0;
    protected String _applyMsg;
    protected int _deleteInx = -1;
    protected String _deleteVarValue = null;
    protected int _deleteMsgType = 0;
    protected String _deleteMsg;

    /* Panels/Buttons to be used only when device license allows it */
    public int[] _LicBitPanel = null;
    public String[][] _LicBitButton = null;
    public LicenseBit[] _LicBitVar = null;

    protected int[] _index;
    protected boolean _noMultiple;

    /**
     * Comparison operator codes; setUse and setUseRange store the operator as given.
     */
    public static final int EQUALS = 0;
    public static final int NEQUALS = 1;
    public static final int GREATER = 2;
    public static final int INRANGE = 3;
    public static final int EQUALSGREATER = 4;
    public static final int NOTINRANGE = 5;

    /**
     * Shared margin for text buttons made by buildButtons and createCustomButtons.
     */
    protected static Insets _Insets = new Insets(3, 1, 3, 1);

    public DMPanel(String vars[])
    {
	_vars = vars;
    }

    public DMPanel(String vars[], DMDialog parent)
    {
	_vars = vars;
	_parent = parent;
    }

    public DMPanel(String vars[], DMDialog parent, LicenseBit[] lic_var)
    {
	// With no licence list the names are kept as given; otherwise the caller's vars array is
	// altered in place, with unlicensed entries set to null before compaction.
	_parent = parent;
	_LicBitVar = lic_var;
	if (_LicBitVar == null) {
	    _vars = vars;
	    return;
	}

	// Counts surviving entries so the compacted array can be sized exactly.
	int nvars = vars.length;
	int prev_index = -1;
	for (int i=0; i < vars.length; i++) {
	    // Names starting with '-' are separators; other names are checked against the licence
	    // list, and only the first LicenseBit with an equal name decides.
	    if (vars[i].charAt(0) != '-') {
		for (int j=0; j < _LicBitVar.length; j++) {
		    if (vars[i].compareTo(_LicBitVar[j]._name) == 0) {
			// A name whose licence bit is not set on the root system is removed.
			if (!((SystemAttrIf)Discover.getRoot()).getLicenseBit(_LicBitVar[j]._bit)) {
			    vars[i] = null;
			    nvars--;
			}
			break;
		    }
		}
	    } else {
		/* check for shared separator (--) */
		if (prev_index == -1) {
		    prev_index = i;
		}
		else {
		    // Walks back over removed entries; reaching prev_index means no variable survives
		    // between the two separators.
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
	/* go through vars backwards and get rid of any trailing --, before and */
	/* after shared separator check */
	int lookat = vars.length - 1;
	while (vars[lookat] == null)
	    lookat--;
	if (vars[lookat].charAt(0) == '-') {
	    vars[lookat] = null;
	    nvars--;
	}
	// Compacts the surviving names in their original order into an array of exactly nvars entries.
	String newVars[] = new String[nvars];
	int index = 0;
	for (int i=0; i < vars.length; i++) {
	    if (vars[i] == null) continue;
	    newVars[index] = vars[i];
	    index++;
	}
	_vars = newVars;
    }

    /**
     * Maps each filter variable name to its column position and replaces any earlier filter
     * mapping.
     */
    public void setFilterVars(String filterVars[])
    {
	int ii = 0;
	int i = 0;
	int[] idx = new int[filterVars.length];

	_filterVarIdx = idx;

	for (ii=0; ii<filterVars.length; ii++) {
	    i = ii;
	    _filterVarIdx[i] = getVarIndex(filterVars[ii]);
	}
    }

    public int[] getFilterIdx()
    {
	return _filterVarIdx;
    }

    public DMFilterDialog getFilterDialog()
    {
	return _filterDialog;
    }

    /**
     * Only the panel that is the parent's current panel may write the shared status label, so
     * background panels cannot overwrite it.
     */
    public final void setStatus(String text)
    {
        if (this == _parent._currentPanel) {
            _parent._status.setText(text);
        }
    }

    public void setRemoveComponents(int[] idxAry)
    {
	_removeComponents = idxAry;
    }
    public int[] getRemoveComponents()
    {
	return _removeComponents;
    }

    public void setExtraWidth(int width)
    {
	_extraWidth = width;
    }
    public int getExtraWidth()
    {
	return _extraWidth;
    }

    public void setStatusMessage(String str)
    {
	_statusMessage = str;
    }

    public void setFootNoteMessage(String str)
    {
	_footNoteMsg = new String[1];
	_footNoteMsg[0] = str;
    }

    public void setFootNoteMessage(String str[])
    {
	_footNoteMsg = str;
    }

    public void setInsertFootNoteMessage(String str)
    {
	_insertFootNoteMsg = new String[1];
	_insertFootNoteMsg[0] = str;
    }

    public void setInsertFootNoteMessage(String str[])
    {
	_insertFootNoteMsg = str;
    }

    /**
     * Only sets the message and type; with _applyInx still -1 and no value, setChangedCells shows
     * it once before any cell is processed.
     */
    public void setConfirmApplyMsg(String msg)
    {
	_applyMsgType = CONFIRMATION;
	_applyMsg = msg;
    }

    /**
     * Ties the apply message to one column and value; a name not in _vars gives -1.
     */
    public void setCheckApplyCondition(String mibVar, String value)
    {
	_applyInx = getVarIndex(mibVar);
	_applyVarValue = value;
    }

    public void setMsgCondition(int action, String mibVar, String value, int msgType, String msg)
    {
	// For the apply case a null mibVar also gives -1, since no _vars entry equals null.
	if (action == APPLY_ACTION) {
	    _applyInx = getVarIndex(mibVar);
	    _applyVarValue = value;
	    _applyMsgType = msgType;
	    _applyMsg = msg;
	} else if (action == DELETE_ACTION) {
	    _deleteMsgType = msgType;
	    _deleteMsg = msg;
	    if (mibVar == null) {
		_deleteInx = -1;
	    } else {
	    		_deleteInx = getVarIndex(mibVar);
	    }
	    // A null value for the delete condition is stored as the string "none".
	    if (value == null) {
		_deleteVarValue = "none";
	    } else {
		_deleteVarValue = value;
	    }
	}
    }

    public void setIgnoreUnknownEnum(boolean ignore)
    {
	_ignoreUnknownEnum = ignore;
    }

    public void setIgnoreUnknownEnumString(String str)
    {
	_ignoreUnknownEnumString = str;
    }

    public void setLookupVar1(String lkup[], String tgt[])
    {
	_MibNeedLkup1 = lkup;
	_MibLkupTarget1 = tgt;
    }

    public void setLookupVar2(String lkup[], String tgt[])
    {
	_MibNeedLkup2 = lkup;
	_MibLkupTarget2 = tgt;
    }

    public void setSendEntireRow(boolean bTrue)
    {
	_sendEntireRow = bTrue;
    }

    public SnmpSession getSession()
    {
	return _parent._session;
    }

    public void setParent(DMDialog parent)
    {
	_parent = parent;
    }

    public DMDialog getParent()
    {
	return _parent;
    }

    /**
     * Changing the index after build marks the panel stale; resume then reloads it through get.
     */
    public void setIndex(int[] index)
    {
	_index = index;

	if (isBuilt()) {
	    _needsRefresh = true;
	}
    }

    protected int[] getIndex()
    {
	return _index;
    }

    /**
     * Elements of the parent's multiple-index list are int[] instance indexes; any other element
     * type fails the cast.
     */
    protected int[] getMultipleIndex(int i)
    {
	return (int[])_parent._multipleIndeces.elementAt(i);
    }

    protected final Array getMultipleIndeces()
    {
	return _parent._multipleIndeces;
    }

    protected boolean isMultiple()
    {
	return _parent._isMultiple;
    }

    public void setInsertHelp(String helpItem)
    {
	// Only the first non-null help item is kept; later calls are ignored.
	if (_insertHelp == null) {
	    _insertHelp = helpItem;
	}
    }

    public void setUse(String var, int value, int op)
    {
	_useVar = var;
	_useValue = value;
	_useOp = op;
    }

    public void setUseRange(String var, int values[], int op)
    {
	_useVar = var;
	_useValues = values;
	_useOp = op;
    }

    public void setUse(String var, int value, int op, int indexes[])
    {
	_useVar = var;
	_useValue = value;
	_useOp = op;
	_useIndex = indexes;
    }

    /**
     * Wraps a single instance number as a one-element index array.
     */
    public void setUse(String var, int value, int op, int index)
    {
	setUse(var, value, op, new int[] { index });
    }

    public void setPortUseRange(int values[], int op)
    {
	_usePortValues = values;
	_usePortOp = op;
    }

    public void setNegate(boolean bOnOff)
    {
	_negate = bOnOff;
    }

    public void setNoMultiple(boolean bOnOff)
    {
	_noMultiple = bOnOff;
    }

    public void setUseComboBoxVarsEdit(String[] idList)
    {
	_useComboBoxVarsEdit = idList;
    }

    protected String[] getUseComboBoxVarsEdit()
    {
	return _useComboBoxVarsEdit;
    }

    /**
     * Falls back to the panel's own _index when no explicit use index was given.
     */
    protected int[] getUseIndex()
    {
	if (_useIndex != null) {
	    return _useIndex;
	} else {
	    return _index;
	}
    }

    /**
     * Takes the instance part after the variable name. Example: "ifEntry.3.1" gives {3, 1}; a name
     * with no '.' or a non-numeric part returns _index instead.
     */
    protected int[] getIndex(String mibVar)
    {
	if (mibVar.indexOf('.') != -1) {
	    try {
		StringTokenizer st = new StringTokenizer(mibVar, ".");
		// One token fewer than the total, because the first token is the variable name and is
		// skipped.
		int index[] = new int[st.countTokens() - 1];
		st.nextToken();
		for (int i = 0; i < index.length; i++) {
		    index[i] = Integer.parseInt(st.nextToken());
		}
		return index;
	    } catch (NumberFormatException nfe) {
		SnmpLog.println("bad mibVar index: " + nfe);
	    }
	}
	return _index;
    }

    protected boolean isEnabled()
    {
	return true;
    }

    protected void checkAvailability()
	throws SnmpException
    {
    }

    protected int getFixedPanelHeight()
    {
	return DIALOG_HEIGHT_WITOUT_TABLE;
    }

    public static final int DIALOG_HEIGHT_WITOUT_TABLE = 330;

    /**
     * Subclass buttons come first, then Close, then Help only when online help is available.
     */
    protected void buildButtons()
    {
	if (_buttonPanel == null) {
	    _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
	}
	Array buttonPanelContent = getButtons();
	buttonPanelContent.addElement("Close");
	if (DeviceManager._OnLineHelpAvailable) {
	    buttonPanelContent.addElement("Help...");
	}

	/* look if some buttons do not appear for this platform */
	if (_LicBitButton != null) {
	    for (int i=0; i < _LicBitButton.length; i++) {
		// A button whose licence key is not granted is removed from the content list by matching
		// its label entry.
		if (!((SystemAttrIf)Discover.getRoot()).getLicenseBits(_LicBitButton[i][1])) {
		    int found = buttonPanelContent.find(_LicBitButton[i][0]);
		    if (found != -1) {
			buttonPanelContent.removeElementAt(found);
		    }
		}
	    }
	}

	// Content entries are a String label, a two-element {title, command} array or a three-element
	// {icon, tooltip, command} array; any other array length leaves the slot null and adds no
	// button.
	_buttons = new AbstractButton[buttonPanelContent.size()];
	for (int i = 0; i < _buttons.length; i++) {
	    JButton button = null;
	    if (buttonPanelContent.elementAt(i) instanceof String) {
		button = new JButton(buttonPanelContent.elementAt(i).toString());
		button.setMargin(_Insets);
	    }
	    else {
		Object[] buttonInfo = (Object[])buttonPanelContent.elementAt(i);
		switch (buttonInfo.length) {
		case 2:
		    // button title, action command
		    button = new JButton((String)buttonInfo[0]);
		    button.setActionCommand((String)buttonInfo[1]);
		    button.setMargin(_Insets);
		    break;
		case 3:
		    // button icon, tooltip, action command
		    button = new JButton((ImageIcon)buttonInfo[0]);
		    button.setToolTipText((String)buttonInfo[1]);
		    button.setActionCommand((String)buttonInfo[2]);
		    button.setMargin(Util.getNoBorder());
		    break;
		}
	    }
	    if (button != null) {
		// The panel itself is the listener, so a subclass calling this must implement
		// ActionListener or the cast fails.
		button.addActionListener((ActionListener)this);
		_buttonPanel.add(button);
		_buttons[i] = button;
	    }
	}
    }

    /**
     * Adds buttons after any already in _buttonPanel; every button starts disabled and the caller
     * enables it later.
     */
    protected JButton[] createCustomButtons(String titles[], ActionListener listener)
    {
	if (_buttonPanel == null) {
	    _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
	}

	int numButton = titles.length;

	/* look if some buttons do not appear for this platform */
	if (_LicBitButton != null) {
	    for (int i=0; i < _LicBitButton.length; i++) {
		if (!((SystemAttrIf)Discover.getRoot()).getLicenseBits(_LicBitButton[i][1])) {
		    for (int j=0; j < titles.length; j++) {
			if (titles[j].compareTo(_LicBitButton[i][0]) == 0) {
			    titles[j] = null; /* don't create button */
			    numButton--;
			    break;
			}
		    }
		}
	    }
	}

	JButton[] buttons = new JButton[numButton];
	int j = 0;
	for (int i = 0; i < titles.length; i++) {
	    if (titles[i] != null) {
		buttons[j] = new JButton(titles[i]);
		buttons[j].addActionListener(listener);
		buttons[j].setEnabled(false);
		buttons[j].setMargin(_Insets);
		_buttonPanel.add(buttons[j]);
		j++;
	    }
	}
	return buttons;
    }

    protected void enableButton(char ch, boolean enable)
    {
	AbstractButton button = getButton(ch);
	if (button != null) {
	    button.setEnabled(enable);
	}
    }

    protected void enableButtons(Array buttons, boolean enable)
    {
	if (buttons == null) {
	    return;
	}
	for (int i = 0; i < buttons.size(); i++) {
	    ((AbstractButton)buttons.elementAt(i)).setEnabled(enable);
	}
    }

    /**
     * Matches only the first character of each button's action command; for a plain text button
     * Swing falls back to the label text, so the first button whose command starts with ch wins.
     */
    protected AbstractButton getButton(char ch)
    {
	for (int i = 0; i < _buttons.length; i++) {
	    if (_buttons[i].getActionCommand().charAt(0) == ch) {
		return _buttons[i];
	    }
	}
	return null;
    }

    protected void sizeScrollPanel(JScrollPane scrollPanel,
				   Dimension size)
    {
	scrollPanel.setPreferredSize(size);
    }

    protected Point getDialogLocation()
    {
	// Screen position of the dialog's own parent; Swing requires that component to be showing.
	return _parent.getParent().getLocationOnScreen();
    }

    /**
     * An alias on the node wins outright; otherwise the first matching prefix and then a trailing
     * ".0" are stripped. Example: prefix "sys" and "sysName.0" give "Name".
     */
    protected String trim(String name, MibNode mibNode)
    {
	String alias = (mibNode == null ?
			null :
			mibNode.getAlias());
	if (alias != null) {
	    return alias;
	}
	String newname = name;
	// When _prefix is set but does not match, the _prefixes list is tried and the first match is
	// used.
	if (_prefix != null &&
	    name.startsWith(_prefix)) {
	    newname = name.substring(_prefix.length());
	} else if (_prefixes != null) {
	    for (int i = 0; i < _prefixes.length; i++) {
		if (name.startsWith(_prefixes[i])) {
		    newname = name.substring(_prefixes[i].length());
		    break;
		}
	    }
	}
	if (newname.endsWith(".0")) {
	    newname = newname.substring(0, newname.length() - 2);
	}
	return newname;
    }

    public int getVarIndex(String name)
    {
	// Exact, case-sensitive match; the first equal entry wins and -1 means not found.
	for (int i = 0; i < _vars.length; i++) {
	    if (_vars[i].equals(name)) {
		return i;
	    }
	}
	return -1;
    }

    protected void helpAction()
    {
	DMUnzipHelpFiles help;

	// getInstance may return null, in which case nothing is shown.
	help = DMUnzipHelpFiles.getInstance(_parent,
					    Discover._HelpDirectory,
					    _help);
	if (help != null)
	    help.start();
    }

    protected void insertHelpAction() 
    {
	// Without an insert-specific topic the general help is used instead.
	if (_insertHelp == null) {
	    helpAction();
	    return;
	}

	DMUnzipHelpFiles help;
	help = DMUnzipHelpFiles.getInstance(_parent,
					    Discover._HelpDirectory,
					    _insertHelp);
	if (help != null)
	    help.start();
    }

    protected void closeAction()
    {
	// Sends a closing event to the parent dialog rather than disposing it directly, so its window
	// listeners run; any table filter window is then disposed.
	_parent.dispatchEvent(new WindowEvent(_parent, WindowEvent.WINDOW_CLOSING));
	if (_dmTableFilter != null) {
	    _dmTableFilter.dispose();
	    _dmTableFilter = null;
	}
    }

    // start/stop requests
    protected boolean _isPaused;

    // pause outstanding SNMP requests
    protected void pause()
    {
	_isPaused = true;
    }

    // resume outstanding SNMP requests
    protected void resume()
    {
	_isPaused = false;
	if (_needsRefresh) {
	    AbstractButton button = getButton('S');
	    if (button != null)
		button.setText("Refresh");
	    get();
	}
    }

    protected boolean isEditable(MibNode mibNode)
    {
	switch (mibNode.getAccess()) {
	case 2: // read-write
	    return true;
	default:
	    return false;
	}
    }

    /**
     * Builds SetRequest PDUs from the model's changed cells; a global confirmation answered No
     * stops all cells, but the returned vector still holds one empty PDU.
     */
    protected Vector setChangedCells(KTableModel model,
				     int indexLength)
	throws SnmpException
    {
	boolean _localConfirmDialog = false;
	boolean _localInfoDialog = false;
	Vector pduVector;

	_skipChangedCell = false;
	Array changedCells = model.getChanged();

	// A message with no column and no value is a global condition, shown once before any cell is
	// looked at.
	if ((_applyMsg != null) && (_applyInx == -1) &&
	    (_applyVarValue == null)) {
	    if (_applyMsgType == CONFIRMATION) {
		int ans = JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(_parent),
							_applyMsg,DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
		_skipChangedCell = (ans != JOptionPane.YES_OPTION);
	    } else if (_applyMsgType == INFO) {
		JOptionPane.showMessageDialog(null, 
					      _applyMsg,"Information", JOptionPane.INFORMATION_MESSAGE);
	    } else if (_applyMsgType == WARNING) {
		JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent),
					      _applyMsg,DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
	    }
	}

	// Each new PDU is an empty SetRequest; 0xA3 is that PDU tag in SNMP.
	pduVector = new Vector();
	// 0xA3: SetRequest PDU
	SnmpPDU pdu = new SnmpPDU((byte)0xA3, new Array());
	Vector delPDUvector = null;
	SnmpPDU delPDU = null;
	if (_bDeleteBeforeModify == true) {
	    delPDUvector = new Vector();
	    delPDU = new SnmpPDU((byte)0xA3,new Array());
	}

	int varInPduCount = 0;
	int varInDelPDUCount = 0;
	int lastEntireRow = -1;
	int lastModifiedRow = -1;
	// Declining a confirmation also ends the loop after the current cell, so later cells are
	// neither sent nor marked updated.
	for (int i = 0; i < changedCells.size() && !_skipChangedCell; i++) {
	    Cell cell = (Cell)changedCells.elementAt(i);
	    // The row's index array is held in a hidden column just past the MIB columns and index
	    // columns.
	    int[] index = (int[])model.getValueAt(cell._row, _mibNodes.length + indexLength + 1);

	    // if total number of var binds exceeds max, start a new pdu
	    if (_maxVarBindInPdu > 0 && varInPduCount >= _maxVarBindInPdu) {
		pduVector.addElement(pdu);
		pdu = new SnmpPDU((byte)0xA3, new Array());
		varInPduCount = 0;
	    }
	    if (_bDeleteBeforeModify && _maxVarBindInPdu > 0 && varInDelPDUCount >= _maxVarBindInPdu) {
		delPDUvector.addElement(delPDU);
		delPDU=new SnmpPDU((byte)0xA3,new Array());
		varInDelPDUCount = 0;
	    }

	    // One modify marker per row; only consecutive cells of the same row share it, since only
	    // the last row is remembered.
	    if ((_modifyOid != null) && (cell._row != lastModifiedRow)) { /* one modifier varbind */
		lastModifiedRow = cell._row;
		if (_bDeleteBeforeModify == true) {
		    SnmpOID savedOid = new SnmpOID(_deleteOid, index);
		    SnmpInt savedValue = new SnmpInt(_deleteValue);
		    delPDU.addVar(savedOid, savedValue);
		    varInDelPDUCount++;
		}
		SnmpOID savedOid = new SnmpOID(_modifyOid, index);
		SnmpInt savedValue = new SnmpInt(_modifyValue);
		pdu.addVar(savedOid, savedValue);
		varInPduCount++;
	    }

	    // The cell's column minus the index-column count gives its MIB node, so index columns must
	    // come first in the model.
	    SnmpOID oid = new SnmpOID(_mibNodes[cell._col - indexLength].getOid(), index);
	    Object varString = model.getValueAt(cell._row, cell._col);
	    boolean bSendThis = true;

	    // Column-specific condition: the message fires when the cell text equals _applyVarValue,
	    // or for any value when that is null.
	    if ((_applyMsg != null) && (_applyInx == cell._col))  {
		if (varString != null) {
		    String newStr = varString.toString();
		    if ((newStr != null) && ((newStr.equals(_applyVarValue)) ||
			(_applyVarValue == null))) {
			// The local flags show each dialog at most once per call; INFO and WARNING share one
			// flag.
			if ((_applyMsgType == CONFIRMATION) && 
			    (_localConfirmDialog == false)) {
			    int ans = JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(_parent),
							_applyMsg, DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
			    _skipChangedCell = (ans != JOptionPane.YES_OPTION);
			    _localConfirmDialog = true;
			} else if ((_applyMsgType == INFO) && 
				   (_localInfoDialog == false)) {
			    JOptionPane.showMessageDialog(null, _applyMsg,"Information", JOptionPane.INFORMATION_MESSAGE);
			    _localInfoDialog = true;
			} else if ((_applyMsgType == WARNING) && 
				   (_localInfoDialog == false)) {
			    JOptionPane.showMessageDialog(null, _applyMsg, "Information", JOptionPane.WARNING_MESSAGE);
			    _localInfoDialog = true;
			}
		    }
		}
		bSendThis = (_skipChangedCell) ? false : true;
	    }

	    /* 
	     * _skipChangedCell is always false if there is no apply
	     * condition. However the apply condition exists, then it 
	     * needs to be checked with user selection (confirmation).
	     * If user says no during confirmation, then _skipChangedCell
	     * is true and bSendThis = skip this changedCell!
	     */

	    if (bSendThis) {
		// With entire-row sending, later changed cells in the same row add nothing because the
		// whole row has already been added.
		if (_sendEntireRow && (cell._row == lastEntireRow)) {
		    bSendThis = false; /* already sent entire row! */
		}
	    }

	    if (bSendThis) {
		if (_sendEntireRow == true) {
		    for (int ii=0; ii<_mibNodes.length; ii++) {
			// skip columns that cannot be set
			if (_mibNodes[ii].getAccess() == 4 ||
			    _mibNodes[ii].getAccess() == 1) {
			    continue;
			}
			SnmpOID oidNew = new SnmpOID(_mibNodes[ii].getOid(), index);
			Object varStr = model.getValueAt(cell._row, ii + indexLength);
			if (varStr instanceof SnmpVarFormat) {
			    // A formatter that can turn the displayed text back into an SnmpVar wins;
			    // otherwise the wrapper's own SnmpVar is sent.
			    SnmpVar var = getMibVariableFormat(_vars[ii], ((SnmpVarFormat)varStr).toString(), getParent().getFirstPhysicalElement());

			    if (var != null) {
				varStr = var;
			    } else {
				varStr = ((SnmpVarFormat)varStr).getSnmpVar();
			    }
			}
			if (varStr instanceof String) {
			    SnmpVar var = getMibVariableFormat(_vars[ii], (String)varStr, getParent().getFirstPhysicalElement());
			    if (var != null) {
				varStr = var;
			    }
			}
			// Conversion order: SnmpVar is range-checked, MibEnum becomes its integer, String is
			// parsed by MIB type, and anything else goes to getSnmpVarFromValue, which throws by
			// default.
			if (varStr instanceof SnmpVar) {
			    pdu.addVar(oidNew, checkCell((SnmpVar)varStr,
							 _mibNodes[ii],
							 model.getHeaders()[ii+indexLength]));
			}
			else if (varStr instanceof MibEnum) {
			    pdu.addVar(oidNew, new SnmpInt(((MibEnum)varStr).getValue()));
			}
			else if (varStr instanceof String) {
			    pdu.addVar(oidNew, getSnmpVarFromString(varStr, ii + indexLength,_mibNodes[ii]));
			}
			else {
			    pdu.addVar(oidNew, getSnmpVarFromValue(varStr, ii + indexLength));
			}
			varInPduCount++;
		    }
		    lastEntireRow = cell._row;

		} else {

		    if (varString instanceof SnmpVarFormat) {
			SnmpVar var = getMibVariableFormat(_vars[cell._col - indexLength], ((SnmpVarFormat)varString).toString(), getParent().getFirstPhysicalElement());
			if (var != null) {
			    varString = var;
			} else {
			    varString = ((SnmpVarFormat)varString).getSnmpVar();
			}
		    }
		    if (varString instanceof String) {
			SnmpVar var = getMibVariableFormat(_vars[cell._col - indexLength], (String)varString, getParent().getFirstPhysicalElement());
			if (var != null) {
			    varString = var;
			}
		    }
		
		    if (varString instanceof SnmpVar) {
			pdu.addVar(oid, checkCell((SnmpVar)varString,
						  _mibNodes[cell._col - indexLength],
						  model.getHeaders()[cell._col]));
		    }
		    else if (varString instanceof MibEnum) {
			pdu.addVar(oid, new SnmpInt(((MibEnum)varString).getValue()));
		    }
		    else if (varString instanceof String) {
			pdu.addVar(oid, getSnmpVarFromString(varString, cell._col, _mibNodes[cell._col - indexLength]));
		    }
		    else {
			pdu.addVar(oid, getSnmpVarFromValue(varString, cell._col));
		    }
		    varInPduCount++;
		}
	    }
	    // Each handled cell's row is repainted so the changed-cell rendering updates.
	    model.fireTableRowsUpdated(cell._row, cell._row);
	}
	pduVector.addElement(pdu);

	// Delete PDUs are inserted at the front so they come before the modify PDUs in the returned
	// order.
	if (_bDeleteBeforeModify == true) {
	    delPDUvector.addElement(delPDU);
	    pduVector.addAll(0, delPDUvector);
	}
	return pduVector;
    }

    /**
     * A node whose hi bound is 0 skips both checks. Example: lo 1, hi 100 and value 150 throw
     * "name: 150 is not a valid value." with the range 1..100.
     */
    protected SnmpVar checkCell(SnmpVar var, MibNode mibNode, String name)
	throws SnmpException
    {
	if (mibNode.getHi() != 0) {
	    if (var.getType() == 2) { // INTEGER
		int value = ((SnmpInt)var).getValue();
		if (value < mibNode.getLo() ||
		    value > mibNode.getHi()) {
		    throw new SnmpException(name + ": " +
					    value + " is not a valid value.\n" +
					    "Valid values are in the range of " + 
					    mibNode.getLo() + ".." + 
					    mibNode.getHi());
		}
	    } else if (var.getType() == 4 && // OCTET STRING
		       mibNode.getMaxWidth() < ((SnmpString)var).getValue().length) {
		throw new SnmpException(name +
					": Entry is too long (" +
					((SnmpString)var).getValue().length + " characters)\n" +
					" Maximum string length is " +
					mibNode.getMaxWidth() + " characters");
	    }
	}
	return var;
    }
	
    protected String bitsToString(byte[] buf, MibEnum[] mibEnums)
    {
	// Four bytes are a bit mask, one byte is a single enum value (read as a signed byte), and any
	// other length is shown in hex.
	if (buf.length != 4) {
	    if (buf.length == 1) {
		return MibEnum.getLabel(mibEnums, (int)buf[0]);
	    }
	    return SnmpString.toHexString(buf);
	}
	// Big-endian assembly; each enum value is a bit position. Example: bytes {0,0,0,5} with enums
	// 0 "a", 1 "b", 2 "c" give "a,c", in enum array order.
	int bits = (((buf[0] << 24) & 0xff000000) +
		    ((buf[1] << 16) & 0x00ff0000) +
		    ((buf[2] << 8) & 0x0000ff00) +
		    ((buf[3]) & 0x000000ff));
	StringBuffer sb = null;
	for (int i = 0; i < mibEnums.length; i++) {
	    if ((bits & 1<<mibEnums[i].getValue()) != 0) {
		if (sb == null) {
		    sb = new StringBuffer(mibEnums[i].getLabel());
		} else {
		    sb.append("," + mibEnums[i].getLabel());
		}
	    }
	}
	// No set bit matching an enum yields an empty string rather than null.
	return sb == null ? "" : sb.toString();
    }

    /**
     * Default for values this class cannot convert; subclasses override it to support their own
     * cell types.
     */
    protected SnmpVar getSnmpVarFromValue(Object value, int colIndex)
	throws SnmpException
    {
	throw new SnmpException("unknown value: " + value);
    }

    protected SnmpVar getSnmpVarFromString(Object value, int colIndex,
					   MibNode mibNode)
	throws SnmpException
    {
	byte varType = mibNode.getType();
	switch (varType) {
	case 2:  // INTEGER
	case 66: // Unsigned32
	{
	    // Accepts decimal or "0x" hex, ignoring case and surrounding blanks. Example: " 0x1F "
	    // gives 31. Non-numeric text throws NumberFormatException, which is not an SnmpException.
	    String vstr = ((String)value).trim().toLowerCase();
	    if (vstr.startsWith("0x")) {
		vstr = vstr.substring(2);
		if (varType == 2) {
		    return new SnmpInt(Integer.parseInt(vstr, 16));
		} else { // Unsigned32
		    return new SnmpUnsignedInt(Long.parseLong(vstr, 16));
		}
	    } else {
		if (varType == 2) {
		    return new SnmpInt(Integer.parseInt(vstr));
		} else { // Unsigned32
		    return new SnmpUnsignedInt(Long.parseLong(vstr));
		}
	    }
	}
	default:
	    return getSnmpVarFromValue(value, colIndex);
	}
    }

    /**
     * Result type depends on the route taken: formatter output, a textual-convention wrapper, a
     * MibEnum, a BitSet or SnmpBITS, a plain label String, or the raw SnmpVar.
     */
    protected Object toCell(MibNode mibNode, SnmpVar snmpVar, String mibVar, boolean useFormatter)
    {
	if (useFormatter) {
	    Object formattedVar = getMibVariableFormat(mibVar, snmpVar, getParent().getFirstPhysicalElement());

	    if (formattedVar != null) {
		return formattedVar;
	    }
	}

	// A value whose runtime type does not fit its textual convention makes a cast fail; the
	// ClassCastException is swallowed and the raw value is returned.
	try {
	    String tcName = mibNode.getTCLabel();
	    if (tcName != null) {
		if (tcName.equals("PortSet")) {
		    return new PortSet(((SnmpString)snmpVar).getValue(),
				       Discover._IfIndexIf);
		}
		if (tcName.equals("InterfaceIndex") ||
		    tcName.equals("InterfaceIndexOrZero")) {
		    return new InterfaceIndex((SnmpInt)snmpVar);
		}
		if (tcName.equals("IdList")) {
		    SnmpIdList cell =
			new SnmpIdList(((SnmpString)snmpVar).getValue());
		    Object formattedVar = getMibVariableFormat(mibVar, cell,getParent().getFirstPhysicalElement());
		    if (formattedVar != null) {
			return formattedVar;
		    }
		    return cell;
		}
		if (tcName.equals("IpAddressNone")) {
		    return new SnmpIpAddressNone(((SnmpString)snmpVar).getValue());
		}
		if (tcName.equals("IpAddressAny")) {
		    return new SnmpIpAddressAny(((SnmpString)snmpVar).getValue());
		}
		if (tcName.equals("MacAddress") ||
		    tcName.equals("PhysAddress")) {
		    SnmpMacAddress cell =
			new SnmpMacAddress(((SnmpString)snmpVar).getValue());
		    Object formattedVar = getMibVariableFormat(mibVar, cell,getParent().getFirstPhysicalElement());
		    if (formattedVar != null) {
			return formattedVar;
		    }
		    return cell;
		}
		if (tcName.equals("AtmAddr") ||
		    tcName.equals("AtmLaneAddress")) {
		    return new SnmpAtmAddress(((SnmpString)snmpVar).getValue());
		}
		if (tcName.equals("IpxAddress")) {
		    return new IpxAddress(((SnmpString)snmpVar).getValue());
		}
		if (tcName.equals("InetAddress")) {
		    return new SnmpInetAddress(((SnmpString)snmpVar).getValue());
		}
		// DisplayString only turns on string caching and then falls through to the enumeration
		// rules below.
		if (tcName.equals("DisplayString")) {
		    // cache the display string of this var
		    ((SnmpString)snmpVar).cacheString(true);
		}
		if (tcName.equals("Ipv6Address")) {
		    return new SnmpIpv6Address(((SnmpString)snmpVar).getValue());
		}
		if (tcName.equals("Ipv6AddressIfIdentifier")) {
		    return new SnmpIpv6AddressIfId(((SnmpString)snmpVar).getValue());
		}
	    }
	    // Without enumerations the raw value is shown.
	    MibEnum[] mibEnums = mibNode.getEnums();
	    if (mibEnums == null) {
		return snmpVar;
	    }
	    if (tcName != null && tcName.startsWith("BitSet")) {
		return new BitSet(mibEnums, ((SnmpInt)snmpVar).getValue());
	    }
	    if (snmpVar.getType() == 2) { // INTEGER
		int value = ((SnmpInt)snmpVar).getValue();
		// For editable enums an unknown value still becomes a MibEnum so the combo editor can hold
		// it; listed combo variables get a bare number label, others "Unknown: n".
		if (isEditable(mibNode)) {
		    for (int i = 0; i < mibEnums.length; i++) {
			if (mibEnums[i].getValue() == value) {
			    return mibEnums[i];
			}
		    }
		    if (_ignoreUnknownEnum == true)
		        return new MibEnum(_ignoreUnknownEnumString, value);
		    if (_useComboBoxVarsEdit != null) {
			for (int it=0; it<_useComboBoxVarsEdit.length; it++) {
			    if (mibNode.getKey().equals(_useComboBoxVarsEdit[it])) {
				String valString = new String("" + value);
				return new MibEnum(valString, (int)value);
			    }
			}
			String valString = new String("Unknown: " + value);
			return new MibEnum(valString, (int)value);
		    }
		    String valString = new String("Unknown: " + value);
		    return new MibEnum(valString, (int)value);
		} else {
		    /* not editable. but ignoreUnknownEnum */
		    if (_ignoreUnknownEnum == true) {
			String value_label = MibEnum.getLabel(mibEnums, value);
			if (value_label.indexOf("Unknown:") != -1) {
			    value_label = _ignoreUnknownEnumString;
			}
			return value_label;
		    }
		}
		if ((tcName != null) && (tcName.equals("SlbRealServerInfoState"))) {
		    return new SnmpSlbRealServerInfoState(MibEnum.getLabel(mibEnums, value), (int)value);
		}
		// Read-only values with a matching enum return it; with no match control reaches the end
		// and the raw SnmpVar is shown.
		for (int i = 0; i < mibEnums.length; i++) {
		    if (mibEnums[i].getValue() == value) {
			return mibEnums[i];
		    }
		}
	    }
	    else if (snmpVar.getType() == 4) { // OCTET STRING
		// An OCTET STRING with enumerations is shown as a BITS set.
		return new SnmpBITS(mibEnums, ((SnmpString)snmpVar).getValue());
	    }
	    return snmpVar;
	}
	catch (ClassCastException ex) {}
	return snmpVar;
    }

    protected Object toCell(MibNode mibNode, SnmpVar snmpVar, String mibVar)
    {
	return toCell(mibNode, snmpVar, mibVar, true);
    }

    protected Object toCell(MibNode mibNode, SnmpVarBind varBind, String mibVar)
    {
	return toCell(mibNode, varBind.getVar(), mibVar, true);
    }

    /**
     * Text editor that shows edits in the changed-cell font and, when built with buttons, enables
     * them once editing starts.
     */
    static class BoldEditor extends DefaultCellEditor {
	private final DMPanel panel;
	protected Array _buttons;

	public BoldEditor(DMPanel inPanel, JTextField field) {
	    super(field);
	    panel = inPanel;
	    _buttons = null;
	    field.setBorder(BorderFactory.createLineBorder(Color.black));
	    field.setFont(ChangedCellRenderer.getChangeFont());
	}

	public BoldEditor(DMPanel inPanel, JTextField field, Array buttons) {
	    this(inPanel, field);
	    _buttons = buttons;
	}

	/**
	 * Enabling happens each time an edit begins, before the standard editor component is returned.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, 
						  boolean isSelected, int row, int column) {
	    if (_buttons != null) {
		panel.enableButtons(_buttons, true);
	    }
	    return super.getTableCellEditorComponent(table,value,isSelected,row,column);
	}
    }

    public DefaultCellEditor createBoldEditor()
    {
	return new BoldEditor(this, new JTextField());
    }

    public DefaultCellEditor createBoldEditor(Array buttons)
    {
	return new BoldEditor(this, new JTextField(), buttons);
    }

    /**
     * Installs per-column editors for enumerated MIB columns; isAccessible and columns are indexed
     * by table column, so each node index is offset by indexLength.
     */
    protected void addEnumCellEditor(KTable table,
				     MibNode[] mibNodes, boolean[] isAccessible,
				     String[] columns, int indexLength)
    {
	for (int col = 0; col < mibNodes.length; col++) {
	    int i = col + indexLength;
	    if (!isAccessible[i]) {
		continue;
	    }
	    MibEnum[] mibEnums = mibNodes[col].getEnums();
	    if (mibEnums == null) {
		continue;
	    }
	    String tcName = mibNodes[col].getTCLabel();
	    // BitSet textual conventions get a bit-set editor; only the last such editor is kept in
	    // _bitSetCellEditor.
	    if (tcName != null && tcName.startsWith("BitSet")) {
		BitSetCellEditor bitSetEditor = new BitSetCellEditor(_parent);
		table.getColumn(columns[i]).setCellEditor(bitSetEditor);
				
		bitSetEditor.setClickCountToStart(2);
		_bitSetCellEditor = bitSetEditor;
	    }
	    else if (mibNodes[col].getType() == 4) { // OCTET STRING
		BitSetCellEditor bitSetEditor = new BitSetCellEditor(_parent);
		table.getColumn(columns[i]).setCellEditor(bitSetEditor);
				
		bitSetEditor.setClickCountToStart(2);
	    }
	    else {
		/* look if we have to remove / grey out some entries */
		MibEnum[] newMibEnums = new MibEnum[mibEnums.length];
		boolean[] isAvail = new boolean[mibEnums.length];
		for (int iii=0; iii<isAvail.length; iii++) {
		    newMibEnums[iii] = mibEnums[iii];
		    isAvail[iii] = false;
		}

		// Each listed text marks at most one entry, the first unmarked enum with that label; an
		// entry whose isAvail flag is true is dropped. Example: {none, up, down, other} with the
		// default texts gives {up, down}.
		if (_grayOutRemoveRadioButtonAction > 0) {
		    int counter = 0;
		    if (_grayOutRemoveRadioButtonText != null) { /* any button removed?*/
			for (int ii=0; ii<_grayOutRemoveRadioButtonText.length; ii++) {
			    for (int jj=0; jj<mibEnums.length; jj++) {
				String label_tmp = "";
				if (isAvail[jj] == false) {
				    label_tmp = mibEnums[jj].getLabel();
				}
				if (_grayOutRemoveRadioButtonText[ii].compareTo(label_tmp) == 0) {
				    counter++;
				    isAvail[jj] = true;
				    break;
				}
			    }
			}
			if (counter > 0) {
			    newMibEnums = new MibEnum[mibEnums.length - counter];
			    int ind = 0;
			    for (int kk=0; kk<mibEnums.length; kk++) {
				if (isAvail[kk] == false) {
				    newMibEnums[ind] = mibEnums[kk];
				    ind++;
				}
			    }
			}
		    }
		}

		MibEnum[] useMibEnums = newMibEnums;
		/* determine if we need to allow the combo box to be editable */
		JComboBox stateChoice = new JComboBox(new DefaultComboBoxModel(useMibEnums));
		// Combo boxes for variables named in the edit list allow typed values.
		String[] idList = getUseComboBoxVarsEdit();
		if (idList != null) {
		    for (int ii=0; ii<idList.length; ii++) {
			if (_vars[col].equals(idList[ii])) {
			    stateChoice.setEditable(true);
			    break;
			}
		    }
		}
		table.setRenderer(stateChoice);
		DefaultCellEditor enumEditor =
		    new DefaultCellEditor(stateChoice);
		table.getColumn(columns[i]).setCellEditor(enumEditor);
		// Both editor kinds start only on a double click.
		enumEditor.setClickCountToStart(2);
	    }
	}
    }

    protected KTableModel createTableModel() 
    {
	return new EditTableModel(this);
    }

    protected static Properties _Protocols;
    protected static Properties _PortProtocols;

    public static Properties getProtocolProperties()
    {
	return _Protocols;
    }

    public static Properties getPortProtocolProperties()
    {
	return _PortProtocols;
    }

    /**
     * Each file is loaded independently; a read failure leaves that field null, so the getters can
     * return null.
     */
    static void initPort_ProtocolProperties()
    {
	try {
	    _Protocols = new Properties();
	    Util.load(_Protocols,
		      DeviceManager._RootPath,
		      "properties/protocols.properties");
	} catch (IOException io) {
	    _Protocols = null;
	}

	try {
	    _PortProtocols = new Properties();
	    Util.load(_PortProtocols,
		      DeviceManager._RootPath,
		      "properties/ports.properties");
	} catch (IOException io) {
	    _PortProtocols = null;
	}
    }

    /**
     * The instance suffix is dropped before lookup. Example: "ifAdminStatus.3" uses the formatter
     * for "ifAdminStatus".
     */
    static Object getMibVariableFormat(String mibVariableName, SnmpVar var, PhysicalElement pe)
    {
	int index = mibVariableName.indexOf('.');
	if (index != -1) {
	    mibVariableName = mibVariableName.substring(0, index);
	}

	Method formatter = pe.getPEInfo().getMibVariableMethod(mibVariableName);
	if (formatter != null) {
	    // Reflect on formatter
	    try {
		Object[] args = new Object[1];
		args[0] = var;
		// A formatter instance is used as the call target when present; otherwise the format class
		// object is passed.
		if (pe.getPEInfo().getMibVariableFormatter() != null) {
		    return formatter.invoke(pe.getPEInfo().getMibVariableFormatter(),
					    args);
		} else {
		    return formatter.invoke(pe.getPEInfo().getMibVariableFormatClass(),
					    args);
		}
	    } catch (InvocationTargetException ex) {
		Exception realException = (Exception)ex.getTargetException();
		SnmpLog.println(mibVariableName + " getMibVariableFormat: " + realException);
		return null;
	    } catch (Exception ex) {
		SnmpLog.println(mibVariableName + " getMibVariableFormat: " + ex);
		return null;
	    }
	}
	return null;
    }

    static SnmpVar getMibVariableFormat(String mibVariableName,
					String string,
					PhysicalElement pe)
	throws SnmpException
    {
	int index = mibVariableName.indexOf('.');
	if (index != -1) {
	    mibVariableName = mibVariableName.substring(0, index);
	}
	Method formatter = pe.getPEInfo().getMibVariableMethod(mibVariableName + "_SnmpVar");
	if (formatter != null) {
	    // Reflect on formatter
	    try {
		Object[] args = new Object[1];
		args[0] = string;
		if (pe.getPEInfo().getMibVariableFormatter() != null) {
		    return (SnmpVar)formatter.invoke(pe.getPEInfo().getMibVariableFormatter(),
					     args);
		} else {
		    return (SnmpVar)formatter.invoke(pe.getPEInfo().getMibVariableFormatClass(),
					     args);
		}
	    } catch (InvocationTargetException ex) {
		Exception realException = (Exception)ex.getTargetException();
		SnmpLog.println(mibVariableName + " getMibVariableFormat: " + realException);
		// An SnmpException from the formatter is rethrown so its validation message reaches the
		// apply path; other failures give null.
		if (realException instanceof SnmpException) {
		    throw (SnmpException)realException;
		}
		return null;
	    } catch (Exception ex) {
		SnmpLog.println(mibVariableName + " getMibVariableFormat: " + ex);
		return null;
	    }
	}
	return null;
	
    }

    protected abstract boolean isBuilt();

    protected abstract void build()
	throws SnmpException;

    protected abstract void get();

    protected abstract Array getButtons();

    public String toString()
    {
	return _title;
    }

    /**
     * Returns the last sub-identifier of each row's OID as text. Example: an OID ending in 2.7
     * gives "7"; an empty table gives the single entry "(Not Defined)".
     */
    public static String[] getLookupIndex(String id, PhysicalElement pe)
    {
	String[] mibVars = new String[1];
	mibVars[0] = id;
	SnmpTable tableMgr = new SnmpTable(pe.getPEInfo().getMibNodes());
	Array table = tableMgr.get(Discover.getSession(), mibVars);
	String[] rvalue = new String[1];
	rvalue[0] = "(Not Defined)";
	if (table.size() > 0) {
	    rvalue = new String[table.size()];
	    for (int i = 0; i < table.size(); i++) {
		SnmpVarBind varBind = (SnmpVarBind)table.elementAt(i);
		int[] oid = varBind.getOid().getValue();
		rvalue[i] = Integer.toString(oid[oid.length - 1]);
	    }
	}
	return rvalue;
    }

    public static String[] getLookupValues(String id, PhysicalElement pe)
    {
	return getLookupValues(id, null, pe);
    }

    /**
     * A null index reads the whole column; otherwise the read is restricted using the given index.
     */
    public static String[] getLookupValues(String lkupVar, int[] index, PhysicalElement pe)
    {
	String[] mibVar = new String[1];
	mibVar[0] = lkupVar;
	Array table = null;
	if (index == null) {
	    SnmpTable tableMgr = new SnmpTable(pe.getPEInfo().getMibNodes());
	    table = tableMgr.get(Discover.getSession(), mibVar);
	}
	else {
	    SnmpTable tableMgr = new SnmpTable(pe.getPEInfo().getMibNodes());
	    table = tableMgr.get(Discover.getSession(), mibVar, 0, index);
	}
	String[] rvalue = new String[1];
	rvalue[0] = "(Not Defined)";
	MibNode lkupNode = DMMibNode.get(lkupVar, pe);
	String tcName = lkupNode.getTCLabel();
	if (table.size() > 0) {
	    String[] stringArray = new String[table.size()];
	    int unique = 0;
	    for (int i = 0; i < table.size(); i++) {
		SnmpVarBind varBind = (SnmpVarBind)table.elementAt(i);
		SnmpVar var = varBind.getVar();
		String varValue = var.toString();
		// add interface name as its label value
		if (tcName != null) {
		    if (tcName.equals("IpxAddress")) {
			varValue = IpxAddress.toString(((SnmpString)var).getValue());
		    } else if (tcName.equals("InetAddress")) {
			varValue = SnmpInetAddress.toString(((SnmpString)var).getValue());
		    } else if (tcName.equals("InterfaceIndex") ||
			       tcName.equals("InterfaceIndexOrZero")) {
			int ifIndex = ((SnmpInt)var).getValue();
			varValue = ifIndex + " (" +
			    Discover._IfIndexIf.ifIndexToName(((SnmpInt)var).getValue()) + ")";
		    }
		}
				
				
		// Keeps only the first occurrence of each displayed value, preserving table order, with a
		// linear scan per row.
		boolean found = false;
		for (int j = 0; j < unique; j++) {
		    if (varValue.compareTo(stringArray[j]) == 0) {
			found = true;
			break;
		    }	
		}
		if (!found) {
		    stringArray[unique++] = varValue;
		}
	    }
	    rvalue = new String[unique];
	    for (int i = 0; i < unique; i++) {
		rvalue[i] = stringArray[i];
	    }
	}
	return rvalue;
    }
    public void setIndexType(int type)
    {
	_indexType = type;
    }

    public int getIndexType()
    {
	return _indexType;
    }

    /**
     * Error 3 (badValue) and 2 (noSuchName) are reworded with the node's alias when one exists.
     * The range is added only when lo and hi differ.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException sve)
    {
	// The variable name at the error index is cut at its first '.' before lookup; if no node is
	// found the raw message is returned.
	String message = sve.getMessage();
	PhysicalElement pe = getParent().getFirstPhysicalElement();
	String varName = sve.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
							    pe.getPEInfo().getKeys());
	String str = varName.split("\\.")[0];
	MibNode node = DMMibNode.get(str, pe);
	StringBuffer err = null;

	if (node != null) {
	    if (sve.getError() == 3) { // badValue
		err = new StringBuffer("A bad value was entered for ");
		String alias = node.getAlias();
		if (alias != null) {
		    err.append(alias);
		}
		else {
		    err.append(str);
		}
		err.append(".");
		// Example: alias "Speed" with lo 1 and hi 10 gives "A bad value was entered for Speed."
		// followed by "Valid values range from 1 to 10".
		if (node.getLo() != node.getHi()) {
		    err.append("\nValid values range from ");
		    err.append(node.getLo());
		    err.append(" to ");
		    err.append(node.getHi());
		}
		message = err.toString();
	    }
	    else if (sve.getError() == 2) { // noSuchName
		err = new StringBuffer("No Such Name Error at '");
		String alias = node.getAlias();
		if (alias != null) {
		    err.append(alias);
		    err.append("'");
		}
		else {
		    err.append(str);
		    err.append("'");
		}
		message = err.toString();
	    }
	}
	return message;
    }

    protected String formatSnmpExceptionMessage(SnmpException sve)
    {
	String message = sve.getMessage();
	// Error 5 gets a fixed text; every other code keeps the exception's own message.
	if (sve.getError() == 5) { // genErr
	    return "A Generic error was returned";
	}
	return message;
    }

    public void refresh()
    {
	get();
    }

    public void setEditable(boolean[] editable)
    {
	_editable = editable;
    }

    public void setNumPorts(int numPorts)
    {
	_numPorts = numPorts;
    }

    public int getNumPorts()
    {
	return _numPorts;
    }

    /* Called if Apply Button will be created. Store all infos for later
     * call of "sendApplySetReqMsg" */
    public void setApplyInfo(String mibVar, int value, int index,
			     SnmpCallbackIf applyCallback)
    {
	_applyButton = true;
	_applyMibVar = mibVar;
	_applyValue = value;
	_applyInstance = index;
	_applyCallback = applyCallback;
    }

    public boolean isApplyButtonRequested()
    {
	return _applyButton;
    }

    public void sendApplySetReqMsg(SnmpSession session) 
	throws SnmpException
    {
	// Does nothing unless setApplyInfo has been called; the stored callback receives the response.
	if (_applyButton == false)
	    return;

	// One-varbind SetRequest: the stored value is written as an INTEGER to the variable's OID plus
	// the stored instance.
	SnmpPDU pdu = new SnmpPDU((byte)0xA3, new Array());
	MibNode node = DMMibNode.get(_applyMibVar, getParent().getFirstPhysicalElement());
	int[] oid_tmp = node.getOid();
	pdu.addVar(new SnmpOID(oid_tmp, _applyInstance), new SnmpInt(_applyValue));
	session.send(pdu, _applyCallback);
    }

    public void setTitle(String title)
    {
	_title = title;
    }

    public void enableTableFilter(boolean bOnOff)
    {
	_tableFilter = bOnOff;
    }
    public boolean isTableFilterEnabled()
    {
	return _tableFilter;
    }

    public void setDMTableFilter(DMTableFilter dmf)
    {
	_dmTableFilter = dmf;
    }
    public DMTableFilter getDMTableFilter()
    {
	return _dmTableFilter;
    }

    /* dispose any permanent object which might hold reference to DMPanel */
    public void dispose()
    {
    }

    protected void modifyRowData(Object[] row)
    {
    }

    public String getHelpString()
    {
	return _help;
    }

    public String getInsertHelpString()
    {
	return _insertHelp;
    }

    public MibNode getMibNodeByTableCol(int col)
    {
	return null;
    }

    public void reloadIdNameListData(){
	
    }

    public void setTimeout(int timeout)
    {
	_timeout = timeout;
    }

    /**
     * A positive op also installs the default list {"none", "other"}, replacing any earlier list,
     * so custom text must be set after this call; zero leaves the list unchanged.
     */
    public void setGrayOutRemoveRadioButtonButton(int op)
    {
	_grayOutRemoveRadioButtonAction = op;
	if (op > 0) {
	    String str[] = { "none", "other" };
	    _grayOutRemoveRadioButtonText = str;
	}
    }
    public void setGrayOutRemoveRadioButtonButtonText(String str[])
    {
	_grayOutRemoveRadioButtonText = str;
    }

    /**
     * Zero or a negative value disables splitting in setChangedCells.
     */
    public void setMaxVarBindInPdu(int max)
    {
	_maxVarBindInPdu = max;
    }

    public void setApplyDelay(int delay)
    {
	_applyDelay = delay;
    }

    /**
     * Stores a single licence bit as a one-element array.
     */
    public void setLicenseUse(int bit)
    {
	_LicBitPanel = new int[1];
	_LicBitPanel[0] = bit;
    }
    public void setLicenseUse(int bit[])
    {
	_LicBitPanel = bit;
    }

    /**
     * Read by buildButtons and createCustomButtons, which drop buttons whose licence key is not
     * granted.
     */
    public void setButtonLicenseUse(String lic[][])
    {
	_LicBitButton = lic;
    }
}
