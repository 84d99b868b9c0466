package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.jnm.IpxAddress;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAtmAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpBITS;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInetAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6Address;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6AddressIfId;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.CollationKey;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Device manager panel for a list of MIB variables. It shows them either as a form of labelled
 * editors or, when isMultiple() is true, as a table with one row per index. Values are fetched
 * asynchronously through the SNMP callback, and changed values are sent back as set requests.
 */
public class EditForm extends DMPanel implements ActionListener, SnmpCallbackIf, TableModelListener, ListSelectionListener,
    IdNameListEditorIf, Runnable
{
    /**
     * Fills in Baystack unit/port format
     */
    public static final int BAYSTACK_UNIT = 1;
    /**
     * Fills in Accelar MDA/port format
     */
    public static final int ACCELAR2K_MDA = 2;
    /**
     * Fills in BayStack port format
     */
    public static final int BAYSTACK_PORT = 3;

    public static Icon _refreshIcon = Util.loadIcon(_resources.getString("EditForm 10"));

    /**
     * Default label foreground, restored when a field no longer shows an error
     */
    protected static final Color _FgColor = (Color)UIManager.getDefaults().get("Label.foreground");

    /**
     * Values components
     */
    protected JComponent[] _values;
    /**
     * Labels
     */
    protected JLabel[] _labels;
    // browser objects (_browsers), the table and its data (_table, _tableModel, _data) and the
    // selection browsers (_selectionBrowser) are DMPanel's
    /**
     * Enumerated rules, applied after all components are added
     */
    protected EnumRule[] _enumRule;

    /**
     * Check box rules, applied after all components are added
     */
    protected EnumRule[] _checkboxRule;
    /**
     * Generic change listener
     */
    protected ChangedFieldListener _changeListener;

    protected Array           _dataIndexes;

    /**
     * number variable entries in enum data for each variable
     */
    protected int[] _enumGrid;

    /**
     * Computed once at class load and used to turn a character count into a pixel width.
     */
    protected static final int _averageCharWidth = Util.getAverageCharacterWidth();
    /**
     * Filled by callback() on the session's thread and emptied by run() on the Swing thread.
     */
    protected Vector           _response          = new Vector();
    protected int              _insertDelay       = 0;
    protected boolean          _separatePdu       = false;
    protected boolean          _changeApplied     = false;
    protected int              _leftSideCtrlCount = 0;
    protected Container _container2;
    /**
     * buildForm takes the first _minWidth characters, so _minWidth must not exceed this string's
     * length.
     */
    protected static String fillingString = "________________________________________________________________________________";
    /**
     * With the default 25, a read-only form is first shown with 25 underscores so the layout
     * reserves width before data arrives.
     */
    protected int              _minWidth = 25;
    protected boolean          _useComboBox = false;
    protected String[]         _useComboBoxVars = null;
    protected int              _maxRadioButtons = 3;
    protected Array            _applyButtons = null;

    /**
     * Status variables for stopping data acquisition in multiple mode
     */
    protected boolean _isGetting = false;
    /**
     * Set to true by the Stop button. run() checks it before requesting the next row.
     */
    protected boolean _isStopped = true;

    /**
     * Global object for selection table browser
     */
    Vector _selectionBrowserKeys = new Vector();

    /**
     * array of indices to skip for data updates, original mibnodes array is kept intact
     * this should only be used if the data at the index changes entirely (ie: radio button to number entry)
     * and layout order is critical
     */
    protected int[] _skipDataIndeces = null; 

    /**
     * IdNameList Editor browsers
     */
    protected IdNameList _idNameList;
    protected IdNameListEditor _idNameListEditor = null;
    protected int[] _idNameListIndexes;
    protected int _idNameListActiveIndex;
    protected JButton[] _idNameListButtons = null;
    protected TableColumn[] _idNameListTabCols;
    protected DMIdNameListCellEditor _idNameListCellEditor = null;
    protected int _idNameListType = 1;
    protected String[] _idNameListVars = null;
    protected String _idNameListSrcTabSizeVar = null;
    protected int _idNameListSrcMaxRptr;
    protected String[] _idNameListSrcVars = null;
    protected boolean _idNameListMultiSelect = true; //default is multi select
    protected boolean _idNameListSort = false;
    protected boolean _idNameListNoDup = false;
    protected boolean _idNameListSkipLast = false;

    /**
     * Header listener
     */
    protected HeaderListener _headerListener;
    
    /**
     * Flag to continue after a timeout exception while setting.
     */
    protected boolean _ignoreTimeoutException = false;
    
    /**
     * Factor used to decode the BayStack unit/port index into unit and port.
     */
     protected int _bayStackEncodeFactor = 5;
    
    /**
     * The form contents go into _container2, which is wrapped in the scroll pane held as
     * _container. Layout code adds to _container2, while the parent shows _container.
     */
    public
    EditForm(String[] vars, DMDialog dialog) {
	super(vars, dialog);

	_container2 = new JPanel(new GridBagLayout());
	_container = new JScrollPane(_container2);
    }

    public
    EditForm(String[] vars) {
	this(vars, null);
    }

    public
    EditForm(String[] vars, DMDialog dialog, LicenseBit[] licenseVars) {
	super(vars, dialog, licenseVars);

	_container2 = new JPanel(new GridBagLayout());
	_container = new JScrollPane(_container2);
    }
    
    /**
     * Sets whether combo boxes should be used for enumerations
     */
    public void setUseComboBoxForEnumerations(boolean tf) {
        _useComboBox = tf;
    }
    
    /**
     * Returns combobox status
     */
    public boolean useComboBoxForEnumerations() {
        return _useComboBox;
    }
    
    /**
     * List of dm variables that should use a combo box for their enumerations
     */
    public void setUseComboBoxVars(String[] vs) {
        _useComboBoxVars = vs;
    }
    
    /**
     * A combo box is only used when a variable has more enumerations
     * than this number of radio buttons.
     */
    public void setMaxRadioButtons(int i) {
        _maxRadioButtons = i;
    }
    
    
    /**
     * Get the max number of radio buttons setting
     */
    public int getMaxRadioButtons() {
        return _maxRadioButtons;
    }

    /**
     * array of indices to skip for data updates, original mibnodes array is kept intact
     * this should only be used if the data at the index changes entirely (ie: radio button to number entry)
     * and layout order is critical
     */
    public void setSkipDataIndeces(int[] inx) {
        _skipDataIndeces = inx;
    }
    
    /**
     * Set flag to ignore a timeout exception while setting and continue
     * with the refresh.
     * @param ignoreTimeoutException True to ignore timeouts, False otherwise.
     */
    public void
    setIgnoreTimeoutException(boolean ignoreTimeoutException) {
        _ignoreTimeoutException = ignoreTimeoutException;
    }

    protected boolean
    isBuilt() {
	// The MIB node array is created by buildForm or buildTable, so its presence marks a built
	// panel.
	return _mibNodes != null;
    }

    /**
     * The lookup arrays must exist before buildForm, because buildComponent turns a variable with
     * a non-null lookup entry into a combo box. An entry is null when its variable is not in
     * _vars.
     */
    protected void
    build() {
	//build the arrays for any enums that require other variable enums
	if (_MibNeedLkup1 != null) {
	    _mibNeedLkupIdx1 = new int[_MibNeedLkup1.length];
	    _ary1 = new Array(_MibNeedLkup1.length);

	    for(int i=0; i<_mibNeedLkupIdx1.length; i++) {
		_mibNeedLkupIdx1[i] = getVarIndex(_MibNeedLkup1[i]);
		if (_mibNeedLkupIdx1[i] >= 0) {
		    _ary1.setElementAt(getLookupIndex(_MibLkupTarget1[i], getParent().getFirstPhysicalElement()), i);
		} else {
		    _ary1.setElementAt(null, i);
		}
	    }
	}

	if (_MibNeedLkup2 != null) {
	    _mibNeedLkupIdx2 = new int[_MibNeedLkup2.length];
	    _ary2 = new Array(_MibNeedLkup2.length);

	    for(int i=0; i<_mibNeedLkupIdx2.length; i++) {
		_mibNeedLkupIdx2[i] = getVarIndex(_MibNeedLkup2[i]);
		if (_mibNeedLkupIdx2[i] >= 0) {
		    _ary2.setElementAt(getLookupValues(_MibLkupTarget2[i], getParent().getFirstPhysicalElement()), i);
		} else {
		    _ary2.setElementAt(null, i);
		}
	    }
	}

	if (isMultiple()) {
	    buildTable();
	} else {
	    buildForm();
	    layoutForm();
	}
	buildButtons();
	setBoldEditor();

	// Zero means no limit was configured, so the physical element's own per-PDU varbind limit is
	// used.
	if (_maxVarBindInPdu == 0) {
	    _maxVarBindInPdu = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
	}
    }

    /**
     * Caches the Apply button. It stays null, and is looked up again on each call, while the form
     * has no Apply button.
     */
    protected Array
    getApplyButtons() {
	if (_applyButtons == null) {
	    AbstractButton b = getButton('A');

	    if (b != null) {
		_applyButtons = new Array(1);
		_applyButtons.addElement(b);
	    }
	}

	return _applyButtons;
    }

    protected void
    buildWithoutLayout() {
	if (isMultiple()) {
	    buildTable();
	} else {
	    buildForm();
	}
    }

    /**
     * Builds one label and one editor per variable, index-aligned with _vars and _mibNodes. A var
     * starting with '-' is a separator whose text after the dash becomes its title. Its node and
     * label slots stay null, and later loops test for that.
     */
    protected void
    buildForm() {
	_container.addMouseListener(this);
	_labels = new JLabel[_vars.length];
	_values = new JComponent[_vars.length];
	_mibNodes = new MibNode[_vars.length];

	for(int i=0; i<_values.length; i++) {
	    if (_vars[i].charAt(0) == '-') {
		if (_vars[i].length() > 1) {
		    _values[i] = new DialogSeparator(_vars[i].substring(1));
		} else {
		    _values[i] = new DialogSeparator();
		}
	    } else {
		// only the part before a '.' names the mib node
		int p = _vars[i].indexOf('.');
		if (p == -1) {
		    _mibNodes[i] = DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement());
		} else {
		    _mibNodes[i] = DMMibNode.get(_vars[i].substring(0, p), getParent().getFirstPhysicalElement());
		}
		// Editable variables get an input component and change tracking. Others get a plain label
		// that setComponentValue fills with formatted text.
		if (isVarEditable(i)) {
		    _values[i] = buildComponent(_vars[i], _mibNodes[i], i);
		    addChangeListener(i);
		    _isEditable = true;
		} else {
		    _values[i] = new JLabel();
		    _values[i].setFont(ChangedCellRenderer.getNormalFont());
		    _values[i].setForeground(Color.black);
		}

		// Check boxes carry their own text, so they get no separate label and _labels[i] stays
		// null.
		if (!(_values[i] instanceof JCheckBox)) {
		    String s = trim(_vars[i], _mibNodes[i]).trim();

		    _labels[i] = new JLabel(s + ":", JLabel.RIGHT);
		    // Type 4 nodes with a non-zero upper bound show the allowed length as a tooltip, for
		    // example "1..32 characters".
		    if (_mibNodes[i].getType() == 4 &&
			_mibNodes[i].getHi() != 0)
		    {
			_labels[i].setToolTipText("" +
						  _mibNodes[i].getLo() +
						  ".." +
						  _mibNodes[i].getHi() +
						  " characters");
		    }
		}
	    }
	}

	// Rules are wired only after every component exists, because a rule's source index may point
	// at a later variable.
	if (_enumRule != null) {
	    EnumRuleListener l = new EnumRuleListener();

	    for(int i=0; i<_enumRule.length; i++) {
		// Only radio button panels and combo boxes get the listener. For a radio panel, only the
		// button whose label equals the rule's enum is hooked.
		JComponent comp = _values[_enumRule[i]._srcIndex];
		if (comp instanceof RadioButtonPanel) {
		    ((RadioButtonPanel) _values[_enumRule[i]._srcIndex]).
			getButton(_enumRule[i]._enum).
			addActionListener(l);
		} else if (comp instanceof JComboBox) {
		    ((JComboBox) comp).addItemListener(l);
		}
	    }
	}

	if (_checkboxRule != null) {
	    EnumRuleListener l = new EnumRuleListener();

	    for(int i=0; i<_checkboxRule.length; i++) {
		((JCheckBox) _values[_checkboxRule[i]._srcIndex]).addActionListener(l);
	    }
	}
	
	//support IdNameList column.
	if( _idNameListVars != null ){
	    //create the idnamelist and its buttons
	    _idNameListIndexes = new int[_idNameListVars.length];
	    _idNameListButtons = new JButton[_idNameListVars.length];
	    // With one source variable, a maximum repeater count takes precedence over the table size
	    // variable. If neither is set, _idNameList stays null.
	    if( _idNameListSrcVars.length == 1 ){
		if( _idNameListSrcMaxRptr > 0 ){
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcMaxRptr, _idNameListSrcVars[0], _idNameListSort, _idNameListNoDup, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		} else if( _idNameListSrcTabSizeVar != null ) {
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSkipLast, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		}
	    } else if( _idNameListSrcVars.length == 2 ){
		if( _idNameListSrcMaxRptr == 0 ) {
		    _idNameList = new IdNameList(Discover.getSession(),
						 _idNameListSrcTabSizeVar,
						 _idNameListSrcVars[0],
						 _idNameListSrcVars[1],
						 _idNameListSort,
						 _idNameListNoDup,
						 getParent().
						 getFirstPhysicalElement().
						 getPEInfo().getMibNodes());
		} else {
		    _idNameList = new IdNameList(Discover.getSession(),
						 _idNameListSrcMaxRptr,
						 _idNameListSrcVars[0],
						 _idNameListSrcVars[1],
						 _idNameListSort,
						 _idNameListNoDup,
						 getParent().
						 getFirstPhysicalElement().
						 getPEInfo().getMibNodes());
		}
	    } else {
		//other cases use the list supplied by genIdNameList()
		_idNameList = new IdNameList(genIdNameList(), _idNameListSort, _idNameListNoDup);
	    }
	    // Each IdNameList variable's editor is replaced by a 20-column field with a "..." button
	    // that opens the list editor. Variables not found in _vars are skipped and keep a null
	    // button slot.
	    for( int i = 0; i < _idNameListVars.length; i++ ){
		_idNameListIndexes[i] = getVarIndex(_idNameListVars[i]);
		if( _idNameListIndexes[i] != -1 ){
		    _idNameListButtons[i] = new JButton("...");
		    _idNameListButtons[i].setMargin(Util.getNoBorder());
		    _idNameListButtons[i].addActionListener(this);
		    FieldPanel fp = new FieldPanel(20, _idNameListButtons[i] );
		    // The old component is removed from the grid before setComponentAt adds its
		    // replacement at the same cell.
		    _container2.remove(getComponentAt(_idNameListIndexes[i]));
		    setComponentAt(_idNameListIndexes[i], fp);
		}
	    }
	}	

	// Only a read-only form whose first value is a label gets the underscore placeholder. Its
	// width comes from _minWidth, and 0 turns it off.
	if (!_isEditable && _minWidth > 0 && _values[0] instanceof JLabel) {
	    ((JLabel) _values[0]).setText(fillingString.substring(0, _minWidth));
	}
    }

    /**
     * A per-variable editable array, when present, takes precedence over the MIB node's own
     * access.
     */
    protected boolean
    isVarEditable(int i)
    {
	return ((_editable != null && _editable[i]) ||
		(_editable == null && isEditable(_mibNodes[i])));
    }
    
    /**
     * Browser buttons are matched to variables by collation key under the default locale. A
     * browser whose attached variable matches no var gets no button, and _browsers stays null when
     * no browser was added.
     */
    protected void
    layoutForm() {
	int i;
	
	int j = _selectionBrowser.size();
	if (j > 0) {
	    Collator c = Collator.getInstance();
	    CollationKey[] varCol = new CollationKey[_vars.length];
	    
	    for (i = 0; i < _vars.length; i++)
		varCol[i] = c.getCollationKey(_vars[i]);

	    _browsers = new BrowserObject[_vars.length];
	    
	    for (i = 0; i < j; i++) {
		CollationKey var = c.getCollationKey(
		    ((SelectionBrowserInfo) _selectionBrowser.elementAt(i)).getAttachedVar());
		
		for (int k = 0; k < _vars.length; k++) {
		    if  (var.equals(varCol[k])) {
			_browsers[k] = new BrowserObject(_vars[k], k, this);
			// Only the first variable with that name gets the browser.
			break;
		    }
		}
	    }
	}
	
	// With a left-side count, that many controls go in the left column and the rest in a second
	// column, as setComponentAt also assumes.
	if (_leftSideCtrlCount > 0) {
	    DialogUtil.buildPanel2(_container2, _labels, _values, _leftSideCtrlCount, _browsers);
	} else {
	    DialogUtil.buildPanel(_container2, _labels, _values, true, _browsers);
	}

	// The extra width is added on top of the preferred size computed from the laid-out content.
	if (_extraWidth > 0) {
	    Dimension dim = ((JPanel)_container2).getPreferredSize();

	    dim.width += _extraWidth;
	    ((JPanel)_container2).setPreferredSize(dim);
	}
    }

    public void
    setMinWidth(int minWidth) {
	_minWidth = minWidth;
    }

    public void
    setInsertDelay(int mseconds) {
	// delay after a successful apply before the data is fetched again
	_insertDelay = mseconds;
    }

    /**
     * When true, sendPdu sends each varbind in its own request.
     */
    public void
    setSeparatePdu(boolean separate) {
	_separatePdu = separate;
    }

    /**
     * Number of controls placed in the left column; 0 keeps a single column.
     */
    public void setLeftSideCtrlCount(int i) {
	_leftSideCtrlCount = i;
    }

    /**
     * Optional string to prompt user to confirm set
     */
    public void setConfirmSetMsg(String s) {
	_applyMsg = s;
    }

    /**
     * A variable name not in _vars gives index -1.
     */
    public void setConfirmSetCondition(String s, String val) {
	_applyInx = getVarIndex(s);
	_applyVarValue = val;
	_applyMsgType = 1;
    }

    public void setConfirmSetCondition(String s, String val, boolean warning) {
	setConfirmSetCondition(s, val);
	// The warning form uses type 2, which only informs and never cancels the set.
	_applyMsgType = warning ? 2 : 1;
    }

    /**
     * Display an informational message upon completion of set
     */
    public void setMsgCondition(String s, String val, String msg) {
	super.setMsgCondition(1, s, val, 1, msg);
    }

    public void setMsgCondition(String s, String val, int msgType, String msg) {
	super.setMsgCondition(1, s, val, msgType, msg);
    }

    /**
     * Model column 0 is the row label built from the index, so model column j + 1 shows
     * _mibNodes[j]. Separators get no column and no node here, so _mibNodes is shorter than _vars
     * in table mode.
     */
    protected void
    buildTable() {
	_tableModel = createTableModel();
	int size = 0;
	for (int i = 0; i < _vars.length; i++) {
	    if (_vars[i].charAt(0) != '-') {
		size++;
	    }
	}

	// One extra header and editable flag is reserved for the index column, which is never marked
	// editable.
	String[] headers = new String[1 + size];
	boolean[] editable = new boolean[1 + size];
	int j = 0;
	_mibNodes = new MibNode[size];
	for (int i = 0; i < _vars.length; i++) {
	    if (_vars[i].charAt(0) != '-') {
		_mibNodes[j] = DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement());
		if (_editable != null)
		    editable[j + 1] = _editable[i];
		else if (_mibNodes[j] != null)
		    editable[j + 1] = isEditable(_mibNodes[j]);
		if (!_isEditable && editable[j + 1])
		    _isEditable = true;
		
		String s = trim(_vars[i], _mibNodes[j]);
		
		//For multi-port DMs a column named "Index" is shown as "Port".
		if (_parent._isMultiplePort && s.equals("Index"))
		    headers[++j] = "Port";
		else
		    headers[++j] = s;
	    }
	}

	// Extra allowance if this is a multiple DM for column width for the ports
	if (_parent._isMultiplePort)
	    headers[0] = "Index     ";

	_tableModel.setHeaders(headers);
	_tableModel.setEditable(editable);
	
	_data = new Array();

	//Add variable to hold index for each row.
	int k = _parent._multipleIndeces.size();
	_dataIndexes = new Array(k);
	for (int i = 0; i < k; i++) {
	    // Each row array has size + 3 slots. Slot 0 holds the row label, slots 1..size hold column
	    // values, and the last slot holds the raw index int[] that run() and getMultipleTableIndex
	    // read back.
	    Object[] o = new Object[size + 2 + 1];
	    o[o.length - 1] = _parent._multipleIndeces.elementAt(i);
	    
	    //First column holds the row label built from the index value.
	    int i1 = ((int[])_parent._multipleIndeces.elementAt(i))[0];
	    if (_parent._isMultiplePort) {
		// The first index is an ifIndex. It is displayed as the number followed by the interface
		// name in parentheses, and the cell still carries the number as an SnmpInt.
		String s = Discover.getRoot().ifIndexToName(i1);
		s = "" + i1 + "(" + s + ")";
		o[0] = new SnmpVarFormat(s, new SnmpInt(i1));
	    } else {
		switch(_indexType) {
		    case BAYSTACK_UNIT:
			//Second index decoded as "unit", or "unit.port" when a port is encoded
			i1 = ((int[])_parent._multipleIndeces.elementAt(i))[1];
			// With the default factor 5, index 11 gives 11 / 5 = 2 with remainder 1, shown as
			// "2.1". Index 10 gives remainder 0 and is shown as "2" alone.
			int i2 = i1 / _bayStackEncodeFactor;
			int i3 = i1 % _bayStackEncodeFactor;
			if (i3 == 0)
			    o[0] = Integer.toString(i2);
			else
			    o[0] = Integer.toString(i2) + "." +  Integer.toString(i3);
			break;
		    case ACCELAR2K_MDA:
			// Formated as slot.mda
			i2 = ((int[])_parent._multipleIndeces.elementAt(i))[1];
			// For example, indexes {3, 2} give the label "3.2".
			o[0] = Integer.toString(i1) + "." + Integer.toString(i2);
			break;
		    default:
			// Every other index type shows the first index number as it is.
			o[0] = new Integer (i1);
		}
	    }

	    //Add the entire data row along with the proper first column label.
	    _dataIndexes.addElement(o);
	}
	// _data starts empty. Rows are added from _dataIndexes only as their get responses arrive in
	// run(), so the table shows only fetched rows.
	_tableModel.setData(_data);
	_tableModel.addTableModelListener(this);
	_table = new KTable(_tableModel);
	_table.addMouseListener(this);
	// Auto-resize is off so columns keep their computed widths and the scroll pane scrolls
	// sideways instead of squeezing them.
	_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	_table.setCellSelectionEnabled(true);
	/* Turn off the move column capability in the header */
	_table.getTableHeader().setReorderingAllowed(false);

	//Allow future sorting of the data in the table grid by listener on header.
	_headerListener = new HeaderListener();
	_table.getTableHeader().addMouseListener(_headerListener);


	// Class objects are looked up once and cached in static fields. classForName turns a missing
	// class into an Error.
	_table.setDefaultRenderer(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, new ChangedCellRenderer());
	ChangedCellRenderer renderer = new ChangedCellRenderer();
	renderer.setHorizontalAlignment(SwingConstants.RIGHT);
	// One right-aligned renderer is shared by the SnmpInt, SnmpUnsignedInt and Number columns.
	_table.setDefaultRenderer(snmpIntClass == null ? (snmpIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt")) : snmpIntClass, renderer);
	_table.setDefaultRenderer(snmpUnsignedIntClass == null ? (snmpUnsignedIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")) : snmpUnsignedIntClass, renderer);
	_table.setDefaultRenderer(numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass, renderer);

	_table.getSelectionModel().addListSelectionListener(this);
	
	if (_isEditable) {
	    // PortSet and enum cell editors are installed only when some column is editable. The
	    // offset 1 skips the index column.
	    _table.setDefaultEditor(portSetClass == null ? (portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")) : portSetClass, new DMPortSetCellEditor(this));
	    addEnumCellEditor(_table, _mibNodes, editable, headers, 1);
	}

	if (_idNameListVars != null) {
	    buildIdNameCellEditor();
	}

	JScrollPane scrollPane = (JScrollPane)_container;
	scrollPane.setViewportView(_table);
	sizeScrollPanel(scrollPane, _table.calcPreferredSize());
    }
    /**
     * One cell editor serves every IdNameList column. Columns are found by header text, so a
     * header must equal trim() of its variable.
     */
    private void buildIdNameCellEditor(){
	_idNameListTabCols = new TableColumn[_idNameListVars.length];	
	if( _idNameListSrcVars.length == 1 ){
	    _idNameListCellEditor =
		new DMIdNameListCellEditor(_parent,this,_idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSkipLast);
	    _idNameListCellEditor.setDataType(_idNameListType);
	    _idNameListCellEditor.setMultipleSelection(_idNameListMultiSelect);
	}else if( _idNameListSrcVars.length == 2 ){
	    _idNameListCellEditor =
		new DMIdNameListCellEditor(_parent,this,_idNameListType,_idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSrcVars[1], _idNameListSort, _idNameListNoDup);
	    _idNameListCellEditor.setMultipleSelection(_idNameListMultiSelect);
	}else{
	    //other cases use the list supplied by genIdNameList()
	    _idNameListCellEditor =
		new DMIdNameListCellEditor(_parent,this, this.genIdNameList(), true);
	}
	for(int i=0;i<_idNameListVars.length;i++)	
	{
	    MibNode tempMibNode = DMMibNode.get(_idNameListVars[i], getParent().getFirstPhysicalElement());
	    String name=trim(_idNameListVars[i], tempMibNode);
	    _idNameListTabCols[i]=_table.getColumn(name);
	    _idNameListTabCols[i].setCellEditor(_idNameListCellEditor);
	    // A double click is needed to start editing, so a single click only selects the cell.
	    _idNameListCellEditor.setClickCountToStart(2);
	}   									
	
	//Reload the IdNameList data when the window opens.
	WindowListener w = new WindowAdapter() {
	    public void windowOpened(WindowEvent e) {
		reloadIdNameListData();
	    }
	};
	_parent.addWindowListener(w);
    }

    /**
     * Installed after buildButtons so that getApplyButtons can find the Apply button.
     */
    public void
    setBoldEditor() {
	if (_table != null && _isEditable)
	    _table.setDefaultEditor(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, createBoldEditor(getApplyButtons()));
    }

    /**
     * Indicates table modifications. If the table has changed, enable the apply event
     */
    public void
    tableChanged(TableModelEvent e) {
	// Only cell updates enable Apply; rows added during a refresh do not.
	if (e != null &&
	    e.getType() == TableModelEvent.UPDATE)
	{
	    enableButtons(getApplyButtons(), true);
	}
    }

    /**
     * Form related code. Called per MIB node
     */
    protected JComponent
    buildComponent(String var, MibNode m, int inx) {
	//check for the combo box adder string indication, and return it,
	//or an enum list
	if (_mibNeedLkupIdx1 != null) {
	    // Choice order: lookup lists first, then textual conventions, then enums, then number or
	    // text fields. The first match wins.
	    for (int i = 0; i <_mibNeedLkupIdx1.length; i++) {
		if (_mibNeedLkupIdx1[i] == inx) {
		    // A variable in a lookup list with no looked-up values falls through to the normal
		    // choices.
		    if (_ary1 != null && _ary1.elementAt(i) != null ) {
			return new JComboBox((String[]) _ary1.elementAt(i));
		    }

		    break;
		}
	    }
	}

	//check for the combo box adder string indication, and return it,
	//or an enum list
	if (_mibNeedLkupIdx2 != null) {
	    for (int i = 0; i <_mibNeedLkupIdx2.length; i++) {
		if (_mibNeedLkupIdx2[i] == inx) {
		    if (_ary2 != null && _ary2.elementAt(i) != null ) {
			return new JComboBox((String[]) _ary2.elementAt(i));
		    }

		    break;
		}
	    }
	}

	String s = m.getTCLabel();

	if (s != null) {
	    if (s.equals("TruthValue")) {
		// The check box is labelled with the variable. getComponentValue sends 1 when it is
		// checked and 2 otherwise.
		return new JCheckBox(trim(var, m));
	    } else if (s.equals("InterfaceIndex") || s.equals("InterfaceIndexOrZero")) {
		return new DMPortChooser(var, this);
	    } else if (s.equals("PortSet")) {
		return new DMPortSet(var, this);
	    }
	}

	if (m.getEnums() != null) {
	    MibEnum[] en = m.getEnums();
	    String[] enums = new String[en.length];

	    for (int i = 0; i < en.length; i++) {
		enums[i] = en[i].getLabel();
	    }

	    // a form set to use combo boxes for its enumerations shows one where radio buttons would not fit
	    if (_useComboBox && enums.length > _maxRadioButtons) {
		return new JComboBox(enums);
	    }

	    //Find if we should use combo box at all
	    if (_useComboBoxVars != null &&
	        enums.length > _maxRadioButtons)
	    {
	            // A combo box is used only for variables named in _useComboBoxVars that have more
	            // enums than _maxRadioButtons.
	            JComboBox cb = null;
	            
	            for (int i=0; i<_useComboBoxVars.length;i++) {
	                if (var.equals(_useComboBoxVars[i])) {
	                    cb = new JComboBox(enums);
	                    break;
	                }
	            }
	            
	            if (cb != null) {
	                
	                // check for editable combo box
	                String[] sa = getUseComboBoxVarsEdit();
	                if (sa != null) {
	                    for (int i=0; i<sa.length; i++) {
	                        if (var.equals(sa[i])) {
	                            cb.setEditable(true);
	                        }
	                    }
	                    
	                }
	            
	                return cb;
	            }
	    } 
	    
	    // With the default grid of 3, a list of fewer than 6 enums uses its own length instead.
	    // For example, 5 enums give a grid of 5.
	    int grid = getEnumGrid(inx);

	    if (enums.length < grid * 2) {
		grid = enums.length;
	    }

	    // BitSet conventions get one check box per enum, carrying the enum's value, so the
	    // selections are ORed into one integer when applied.
	    if (s != null && s.startsWith("BitSet")) {
		int[] values = new int[en.length];

		for (int i = 0; i < en.length; i++) {
		    values[i] = en[i].getValue();
		}

		return new CheckBoxPanel(enums, values, grid);
	    }

	    // Type 4 enums become a check box panel, which getComponentValue encodes as SnmpBITS.
	    if (m.getType() == 4)
		return new CheckBoxPanel(enums, grid);

	    /* Enable button actions */
	    RadioButtonPanel radioRet = new RadioButtonPanel(enums, grid);
	    
	    // Action 1 greys out the named buttons, and action 2 also hides them. Names with no
	    // matching button are ignored.
	    if (_grayOutRemoveRadioButtonAction == 1) {
		if (_grayOutRemoveRadioButtonText != null) {
		    for (int i=0; i<_grayOutRemoveRadioButtonText.length; i++) {
			JToggleButton jtb = radioRet.
			    getButton(_grayOutRemoveRadioButtonText[i]);
			if (jtb!=null) {
			    jtb.setEnabled(false);
			}
		    }
		}
	    } else if (_grayOutRemoveRadioButtonAction == 2) {
		if (_grayOutRemoveRadioButtonText != null) {
		    for (int i=0; i<_grayOutRemoveRadioButtonText.length; i++) {
			JToggleButton jtb = radioRet.
			    getButton(_grayOutRemoveRadioButtonText[i]);
			if (jtb!=null) {
			    jtb.setEnabled(false);
			    jtb.setVisible(false);
			}
		    }
		}
	    }
	    return radioRet;
	}

	// A width above 20 becomes 0, so the field gets no fixed column count.
	int w = m.getMaxWidth();

	if (w > 20) {
	    w = 0;
	}

	// The range panel is used only for type 2 or 66 nodes with a non-zero upper bound. Everything
	// else gets a plain field with a units or range hint.
	if ((m.getType() != 2 &&
	    m.getType() != 66) ||
	     m.getHi() == 0) // no meaningful range information
	{
	    String units = m.getUnits();
	    
	    if (units == null) {
		if (m.getType() == 2) {
		    // A maximum of 0 means none is known, so the hint reads "(number)". Otherwise it
		    // reads, for example, "1..48".
		    int max = Discover.getIndexMax(var);
		    
		    if (max == 0) {
			return new FieldPanel(w, new JLabel("(number)"), _averageCharWidth);
		    }
		    return new FieldPanel(w, new JLabel("1.." + max), _averageCharWidth);
		}
		JTextField field = new JTextField(w);
		// The minimum width is fixed at w average characters so GridBag cannot shrink the field
		// below it.
		if(w != 0){
		    Dimension size = field.getPreferredSize();
		    size.width = w * _averageCharWidth;
		    field.setMinimumSize(size);
		}
		if (m.getType() == 4 &&
		    m.getHi() != 0)
		{
		    field.setToolTipText("" +
					 m.getLo() +
					 ".." +
					 m.getHi() +
					 " characters");
		}
		return field;
	    }

	    return new FieldPanel(w, new JLabel(units), _averageCharWidth);
	}

	return new FieldPanel(w, m.getLo(), m.getHi(), m.getUnits(), _averageCharWidth);
    }

    /**
     * Allocated on first use with one slot per variable. An index past the end is ignored.
     */
    public void
    setEnumGrid(int varInx, int grid) {
	if (_enumGrid == null) {
	    _enumGrid = new int[_vars.length];
	}

	if (varInx < _vars.length) {
	    _enumGrid[varInx] = grid;
	}
    }

    /**
     * Returns the grid for the enum data, or the current default
     * of three entries
     * @param int varInx the index of the variable in table
     * @return int the grid count for the form
     */
    protected int
    getEnumGrid(int varInx) {
	// Zero or a negative value means unset.
	if (_enumGrid == null || _enumGrid[varInx] <= 0) {
	    return 3; //Default
	}

	return _enumGrid[varInx];
    }

    /**
     * Returns the buttons of this form; Apply is only
     * included when the form is editable
     */
    protected Array
    getButtons() {
	Array v = new Array();

	if (_isEditable) {
	    v.addElement("Apply");
	}

	v.addElement("Refresh");

	return v;
    }

    /**
     * Converts the current value of the component into an snmp variable.
     */
    protected SnmpVar
    getComponentValue(int inx)
	throws NumberFormatException,
	SnmpException
    {
	// turn component value into snmp variable with new value

	if (_values[inx] instanceof JTextField) {
	    SnmpVar var = getVarFromString(((JTextField) _values[inx]).getText(), inx);
	    return var;
	} else if (_values[inx] instanceof JCheckBox) {
	    // A checked box sends 1 and an unchecked one sends 2.
	    return new SnmpInt(((JCheckBox) _values[inx]).isSelected() ? 1 : 2);
	} else if (_values[inx] instanceof RadioButtonPanel) {
	    int sel = ((RadioButtonPanel) _values[inx]).getSelected();

	    // No selected button is an input error, not a default value.
	    if (sel == -1) {
		throw new SnmpException(_labels[inx].getText() + " Please make a selection");
	    }

	    MibEnum[] e = _mibNodes[inx].getEnums();
	    // The selected button's position maps to the enum at the same position, because the
	    // buttons were created in enum order.
	    return new SnmpInt(e[sel].getValue());
	} else if (_values[inx] instanceof CheckBoxPanel) {
	    int[] sels = ((CheckBoxPanel) _values[inx]).getSelections();
	    int v = 0;
	    int t = _mibNodes[inx].getType();
	    MibEnum[] e = _mibNodes[inx].getEnums();

	    if (t == 4) {
		SnmpBITS bits = new SnmpBITS(e, null);
		bits.setValue(sels);
		return bits;
	    } else {
		// The selected enum values are ORed. For example, selections with values 1 and 4 send 5.
		for(int i=0; i<sels.length; i++) {
		    v |= e[sels[i]].getValue();
		}
		return new SnmpInt(v);
	    }
	} else if (_values[inx] instanceof DMPortChooser) {
	    String s = ((DMPortChooser) _values[inx]).getText();
	    if (s.equals("")) {
		throw new SnmpException("Empty port ");
	    }

	    try {
		// The port name is turned into an ifIndex, and any lookup failure is reported as a bad
		// port.
		int i = Discover._IfIndexIf.nameToIfIndex(s);
		return new SnmpInt(i);
	    } catch (Exception e) {
		throw new SnmpException("Bad port: " + s);
	    }
	} else if (_values[inx]instanceof DMPortSet) {
	    return (SnmpVar)((DMPortSet)_values[inx])._set;
	} else if (_values[inx] instanceof FieldPanel) {
	    SnmpVar var = getVarFromString(((FieldPanel) _values[inx]).getText(), inx);
	    return var;
	} else if (_values[inx] instanceof JComboBox) {
	    //If there is not a label, or a target offset, check the enums
	    //and take attached selected value in enum
	    int loc = ((JComboBox)_values[inx]).getSelectedIndex();

	    // A -1 selection is an error only for a non-editable combo, since an editable one may hold
	    // typed text.
	    if (!((JComboBox)_values[inx]).isEditable() && loc == -1) {
		throw new SnmpException("Please make a selection");
	    }
	    
	    // Lookup combos are resolved first. The result is non-null only for interface-index
	    // lookups whose text starts with a number.
	    SnmpVar var = getLkupComboBoxVar((String)((JComboBox)_values[inx]).getSelectedItem(), inx);
	    
	    if (var != null) {
		return var;
	    }

	    MibEnum[] e = _mibNodes[inx].getEnums();

	    // The enum at the selected position is used. Typed text in an editable combo, at position
	    // -1, falls through to parsing.
	    if (e != null && (!((JComboBox)_values[inx]).isEditable() || loc != -1)) {
		return new SnmpInt(e[loc].getValue());
	    }
	    
	    var = getVarFromString((String)((JComboBox)_values[inx]).getSelectedItem(), inx);
	    return var;
	} else if (_values[inx] instanceof JTextArea) {
	    SnmpVar var = getVarFromString(((JTextArea) _values[inx]).getText(), inx);
	    return var;
	}

	return null;
    }

    /**
     * Returns the snmp variable type required for entry validation
     */
    protected SnmpVar
    getVarFromString(String s, int inx) throws SnmpException
    {
	try {
	    byte t = _mibNodes[inx].getType();
	    if (t == 2) {
		/*
		   if the variable is a number, and is constained between limits 
		   and a field panel is used, grab the value from the field
		 */
		if (_mibNodes[inx].getHi() != 0 &&
		    _values[inx] instanceof FieldPanel) {
		    // The panel's number is read before special formats are tried, so it must parse even
		    // when getMibVariableFormat then supplies the value.
		    SnmpInt defVal = new SnmpInt(((FieldPanel)_values[inx]).getInt());
		    // check for 'special' types like Ports
		    SnmpVar mibVar = getMibVariableFormat(_vars[inx], s, getParent().getFirstPhysicalElement());
		    if (mibVar != null) {
			return mibVar;
		    }
		    return defVal;
		} else { // No field because its not constrained by upper and the lower limits
		    
		    // check for 'special' types like Ports
		    SnmpVar mibVar = getMibVariableFormat(_vars[inx], s, getParent().getFirstPhysicalElement());
		    if (mibVar != null) {
			return mibVar;
		    }
		    
		    String value = s.trim().toLowerCase();
		    // handle case were input is in hex.
		    if (value.startsWith("0x")) {
			String sval = value.substring(2);
			return new SnmpInt(Integer.parseInt(sval, 16));
			
		    }
		    
		    // The field shows the number grouped, as a ranged field does; the grouping is read back.
		    return new SnmpInt(Integer.parseInt(value.replace(String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator()), "")));
		}
	    } else if (t == 66) {
		// Only non-numeric text is offered to special formats; plain digits go straight to numeric
		// parsing.
		if (!StringUtil.isNumericString(s)) {
		    // check for 'special' types like Ports
		    SnmpVar mibVar = getMibVariableFormat(_vars[inx], s, getParent().getFirstPhysicalElement());
		    if (mibVar != null) {
			return mibVar;
		    }
		}
		
		if (_mibNodes[inx].getHi() != 0 && _values[inx] instanceof FieldPanel) {
		    return new SnmpUnsignedInt(((FieldPanel)_values[inx]).getLong());
		} else {
		    String value = s.trim().toLowerCase();
		    
		    if (value.startsWith("0x")) {
			String sval = value.substring(2);
			// Parsed as a long, so values above Integer.MAX_VALUE are accepted. Hex is handled the
			// same way as for type 2.
			return new SnmpUnsignedInt(Long.parseLong(sval, 16));
		    }
		    
		    return new SnmpUnsignedInt(Long.parseLong(value.replace(String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator()), "")));
		}
	    } else if (t == 71) {
		//Parsed as a decimal value.
		
		// check for 'special' types like Ports
		SnmpVar mibVar = getMibVariableFormat(_vars[inx], s, getParent().getFirstPhysicalElement());
		if (mibVar != null) {
		    return mibVar;
		}

		// Type 71 text must fit a signed int: for example, 2147483648 fails, and hex is not
		// accepted.
		return new SnmpUnsignedInt(Integer.parseInt(s));
	    } else if (t == 64) {
		// check for special types
		SnmpVar mibVar = getMibVariableFormat(_vars[inx], s, getParent().getFirstPhysicalElement());
		if (mibVar != null) {
		    return mibVar;
		}
		
		// IpAddressNone and IpAddressAny conventions get their own address classes. Any other
		// type-64 text is parsed as a plain IP address.
		String svg = _mibNodes[inx].getTCLabel();
		if (svg != null && svg.equals("IpAddressNone")) {
		    return new SnmpIpAddressNone(s); 
		}
		if (svg != null && svg.equals("IpAddressAny")) {
		    return new SnmpIpAddressAny(s); 
		}
		// else this is a regular ipaddr type
		return new SnmpIpAddress(s);
	    } else if (t == SnmpVar.OBJID) {
		// Text that is no OID, empty text too, is refused as a bad number is.
		if (!s.trim().matches("\\.?\\d+(\\.\\d+)*")) {
		    throw new NumberFormatException("expected OID");
		}
		return new SnmpOID(s.trim());
	    } else {
		String tc = _mibNodes[inx].getTCLabel();
		// IdList
		if (tc != null && tc.equals("IdList")) {
		    // Empty text gives an empty id list instead of parsing "".
		    if ( s.length() == 0 ) {
			byte[] b = new byte[0];
			return new SnmpIdList(b);
		    } else {
			return new SnmpIdList(s);
		    }
		}
		
		// macaddr
		if (tc != null &&
		    (tc.equals("MacAddress") ||
		     tc.equals("PhysAddress")))
		{
		    return new SnmpMacAddress(s);
		}
		
		if (tc != null &&
		    (tc.equals("AtmAddr") ||
		     tc.equals("AtmLaneAddress")))
		{
		    return new SnmpAtmAddress(s);
		}
		
		// ipx addr
		if (tc != null && tc.equals("IpxAddress")) {
		    return new IpxAddress(s);
		}
		
		// inet address
		if (tc != null && tc.equals("InetAddress")) {
		    return new SnmpInetAddress(s);
		}
		
		// ipv6 address
		if (tc != null && tc.equals("Ipv6Address")) {
		    return new SnmpIpv6Address(s);
		}
		
		// ipv6 interface identifier
		if (tc != null && tc.equals("Ipv6AddressIfIdentifier")) {
		    return new SnmpIpv6AddressIfId(s);
		}
		
		// check for 'special' types like Ports
		SnmpVar mibVar = getMibVariableFormat(_vars[inx], s, getParent().getFirstPhysicalElement());
		if (mibVar != null) {
		    return mibVar;
		}
		
		// must be straight text
		
		// turn off quoting if the variable is a display string
		boolean displayString = false;
		if (tc != null && tc.equals("DisplayString")) {
		    displayString = true;
		}
		
		SnmpString str = new SnmpString(s, displayString);
		// check length constraints prior to sending
		if (_mibNodes[inx].getMaxWidth() < str.getValue().length) {
		    throw new SnmpException("maximum bytes is " + _mibNodes[inx].getMaxWidth());
		}
		if (_mibNodes[inx].getLo() > str.getValue().length) {
		    throw new SnmpException("minimum bytes is " + _mibNodes[inx].getLo());
		}
		return str;
	    }
	} catch (NumberFormatException e) {
	    // Every NumberFormatException reaches the caller as an SnmpException prefixed with the
	    // variable name.
	    if (e.getMessage() != null) {
		throw new SnmpException(_vars[inx] + ": " + e.getMessage());
	    } else {
		throw new SnmpException(_vars[inx] + ": expected integer");
	    }
	}
    }

    /**
     * Sets the component's value
     */
    protected void
    setComponentValue(int inx, SnmpVar sv) {
	// check to see if variable is also in the skip array
	if (_skipDataIndeces != null) {
	    // Skipped indexes are never refreshed from data, so a component swapped in at that index
	    // keeps its own value.
	    for (int i=0; i<_skipDataIndeces.length; i++) {
		if (inx == _skipDataIndeces[i]) {
		    return;
		}
	    }
	}
	
	if (_values[inx] instanceof JLabel) {
	    JLabel label = (JLabel) _values[inx];
	    MibEnum[] e = _mibNodes[inx].getEnums();

	    if (e != null) {
		// An integer is shown as its enum label. Values with no enum come back containing
		// "Unknown:" and can be replaced by _ignoreUnknownEnumString.
		if(sv.getType() == 2) {
		    String s = MibEnum.getLabel(e, ((SnmpInt) sv).getValue());
		    if (_ignoreUnknownEnum &&
			s.indexOf("Unknown:") != -1) {
			s = _ignoreUnknownEnumString;
		    }
		    label.setText(s);
		}
		else if(sv.getType() == 4) {
		    // A type 4 value is decoded as BITS against the node's enums.
		    SnmpBITS bits = new SnmpBITS(e, ((SnmpString)sv).getValue());
		    label.setText(bits.toString());
		}
	    } else {
		// check for 'special' types 
		Object mibVar = getMibVariableFormat(_vars[inx], sv, getParent().getFirstPhysicalElement());
		if (mibVar != null) {
		    label.setText(mibVar.toString());
		} else {
		    String units = _mibNodes[inx].getUnits();

		    if (units != null) {
			// Units are appended after a space, for example "100 seconds".
			label.setText(sv + " " + units);
		    } else {
			label.setText(sv.toString());
		    }
		}
	    }
	} else if (_values[inx] instanceof JTextField) {
	    PhysicalElement pe = getParent().getFirstPhysicalElement();
	    MibNode m = _mibNodes[inx];
	    // Special formatting is looked up by the name derived from the node's OID, not by
	    // _vars[inx].
	    Object sText = getMibVariableFormat(MibNode.oidToName(_mibNodes[inx].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), sv, pe);
	    String text = null;
	    if (sText !=null) {
		text = sText.toString();
	    } else {
		text = sv.toString();
	    }
	    ((JTextField) _values[inx]).setText(text);

	    // adjust column width if text too big
	    if (_parent != null) {
		Dimension dim = _values[inx].getSize();
		FontMetrics fm = ((JTextField) _values[inx]).getFontMetrics(((JTextField) _values[inx]).getFont());
		String s = ((JTextField) _values[inx]).getText();
		if (s == null) {
		    s = new String("");
		}
		// The dialog is repacked only when the text is wider than the field; it is never shrunk
		// here.
		if (dim.width < fm.stringWidth(s)) {
		    _parent.repack(this, true);
		}
	    }
	} else if (_values[inx] instanceof JCheckBox) {
	    ((JCheckBox) _values[inx]).setSelected(((SnmpInt) sv).getValue() == 1);
	    // Rules run on every refresh, so dependent fields follow the device's value and not only
	    // user clicks.
	    invokeCheckboxRule((JCheckBox) _values[inx]);
	} else if (_values[inx] instanceof CheckBoxPanel) {
	    // String values are converted to BITS, so both integer bitmasks and BITS strings fill the
	    // same panel.
	    if (sv instanceof SnmpString) {
		sv = new SnmpBITS(_mibNodes[inx].getEnums(), ((SnmpString) sv).getValue());
	    }
	    if (sv instanceof SnmpInt) {
		setCheckBoxPanel((GroupButtonPanel) _values[inx], _mibNodes[inx].getEnums(),
		    ((SnmpInt) sv).getValue());
	    } else if (sv instanceof SnmpBITS) {
		setCheckBoxPanelForBITS((GroupButtonPanel) _values[inx], _mibNodes[inx].getEnums(),
		    ((SnmpBITS) sv).getIndexes());
	    }
	} else if (_values[inx] instanceof GroupButtonPanel) {
	    setGroupButtonPanel((GroupButtonPanel) _values[inx], _mibNodes[inx].getEnums(),
		((SnmpInt) sv).getValue());

	//If this is a JComboBox and we have a SnmpInt, first look in the enums for the 
	//value, and then check any LookAhead values
	} else if (_values[inx] instanceof JComboBox) {
	    MibEnum[] e = _mibNodes[inx].getEnums();

	    if (e != null && sv instanceof SnmpInt) {
		int val = ((SnmpInt)sv).getValue();
		int i;
		for(i=0; i < e.length; i++) {
		    if (val == e[i].getValue()) {
			break;
		    }
		}
		// A value not among the enums selects the first entry instead of leaving the combo empty.
		if (i == e.length) {
		    ((JComboBox) _values[inx]).setSelectedIndex(0);
		} else {
		    ((JComboBox) _values[inx]).setSelectedIndex(i);
		}
	    } else if (checkLkupComboBox(inx, sv));
	} else if (_values[inx] instanceof DMPortChooser) {
	    ((DMPortChooser) _values[inx]).setMember(((SnmpInt) sv).getValue());
	} else if (_values[inx] instanceof DMPortSet) {
	    ((DMPortSet)_values[inx]).setMembers(new PortSet(((SnmpString)sv).getValue(), Discover._IfIndexIf));
	} else if (_values[inx] instanceof FieldPanel) {
	    PhysicalElement pe = getParent().getFirstPhysicalElement();
	    MibNode m = _mibNodes[inx];
	    Object sText = getMibVariableFormat(MibNode.oidToName(_mibNodes[inx].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), sv, pe);
	    String text = null;
	    if (sText !=null) {
		text = sText.toString();
	    } else {
		text = sv.toString();
	    }
	    ((FieldPanel) _values[inx]).setText(text);
	} else if (_values[inx] instanceof JTextArea) {
	    PhysicalElement pe = getParent().getFirstPhysicalElement();
	    MibNode m = _mibNodes[inx];
	    Object sText = getMibVariableFormat(MibNode.oidToName(_mibNodes[inx].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), sv, pe);
	    String text = null;
	    if (sText !=null) {
		text = sText.toString();
	    } else {
		text = sv.toString();
	    }
	    ((JTextArea) _values[inx]).setText(text);
	}
    }

    /**
     *  Returns true if there is a change condition confirmed and should continue
     *  with set operation.
     */
    protected boolean
    confirmSetCondition(boolean beforeSet) {
	// Called once with true before the field loop, for an unconditional message, and once with
	// false for the matching variable. Returns false when the user does not answer Yes.
	if (beforeSet) {
	    //checks if confirmation is required without condition
	    if (_applyMsg != null &&
		_applyInx == -1 &&
		_applyVarValue == null)
	    {
		if (JOptionPane.showConfirmDialog((JFrame)
		    SwingUtilities.windowForComponent(_parent),
		    _applyMsg, DeviceManager._AppName, 
		    JOptionPane.YES_NO_OPTION) != 
		    JOptionPane.YES_OPTION)
		{
		    // terminate apply operation
		    return false;
		}
	    }
	    return true;
	}

	//checks if there was a condition for a confirmation question
	try {
	    // With no value condition, the message is shown by type whenever the variable is applied:
	    // 1 asks yes/no, 2 warns, 3 informs. Only type 1 can cancel.
	    if (_applyVarValue == null) {
		if (_applyMsgType == 1) {
		    if (JOptionPane.showConfirmDialog((JFrame)
			SwingUtilities.windowForComponent(_parent),
			_applyMsg, DeviceManager._AppName, 
			JOptionPane.YES_NO_OPTION) != 
			JOptionPane.YES_OPTION)
		    {
			// terminate apply operation
			return false;
		    }
		} else if (_applyMsgType == 2) {
		    JOptionPane.showMessageDialog((JFrame)
			SwingUtilities.windowForComponent(_parent),
			_applyMsg, DeviceManager._AppName, 
			JOptionPane.WARNING_MESSAGE);
		} else if (_applyMsgType == 3) {
		    JOptionPane.showMessageDialog((JFrame)
			SwingUtilities.windowForComponent(_parent),
			_applyMsg, DeviceManager._AppName, 
			JOptionPane.INFORMATION_MESSAGE);
		}
		return true;
	    }

	    // Reading the component can fail. Any SnmpException here lets the set go ahead without a
	    // prompt.
	    SnmpVar sv = getComponentValue(_applyInx);
	    if (sv == null) {
		return true;
	    }
	    String svString = sv.toString();

	    if (svString == null) {
		return true;
	    }
	    // The values are compared as strings, so the configured value must equal
	    // SnmpVar.toString() exactly. For example, an enum must be given as "1", not as its label.
	    if (svString.equals(_applyVarValue)) {
		if (_applyMsgType == 1) {
		    if (JOptionPane.showConfirmDialog((JFrame)
			SwingUtilities.windowForComponent(_parent),
			_applyMsg, DeviceManager._AppName, 
			JOptionPane.YES_NO_OPTION) != 
			JOptionPane.YES_OPTION)
		    {
			// terminate apply operation
			return false;
		    }
		} else if (_applyMsgType == 2) {
		    JOptionPane.showMessageDialog((JFrame)
			SwingUtilities.windowForComponent(_parent),
			_applyMsg, DeviceManager._AppName, 
			JOptionPane.WARNING_MESSAGE);
		} else if (_applyMsgType == 3) {
		    JOptionPane.showMessageDialog((JFrame)
			SwingUtilities.windowForComponent(_parent),
			_applyMsg, DeviceManager._AppName, 
			JOptionPane.INFORMATION_MESSAGE);
		}
	    }
	} catch (SnmpException ex) {
	}

	return true;
    }

    /**
     * Performs the set operation
     */
    protected void
    set()
	throws SnmpException
    {
	// Sends the changed table cells or form fields to the agent.

	//temporarily apply this form's timeout to the session
	int timeout = 0;
	// The session timeout is swapped only when this form has its own. It is restored on both the
	// success path and the exception path.
	if (_timeout > 0) {
	    timeout = getSession().getTimeout();
	    getSession().setTimeout(_timeout);
	}

	try {
	    if (isMultiple()) {
		/* For multiple indeces the table model holds the data;
		   finish any pending cell edit and send the changed cells.
		*/
		if (_table.isEditing()) {
		    // An open cell edit is committed first so its value is in the model before the changed
		    // cells are collected.
		    TableCellEditor editor = _table.getDefaultEditor(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
		    editor.stopCellEditing();
		}

		if (_tableModel.isChanged()) {
		    // The changes may be split over several PDUs. They are sent in order, and an exception
		    // stops the rest while the earlier ones stay applied.
		    Enumeration ep = setChangedCells(_tableModel, 1).elements();
		    /* Send the messages */
		    while (ep.hasMoreElements()) {
			/* Send it to the agent */
			sendPdu((SnmpPDU)ep.nextElement());
		    }
		}
		enableButtons(getApplyButtons(), false);
	    } else { // Normal apply
		/* The form is traversed checking for editable values which
		 * have been changed; each is converted to snmp format and
		 * added to a single set request.
		 */
		SnmpVar 	sv = null;
		SnmpPDU 	pdu = null;

		if (confirmSetCondition(true)) {
		    // A field is sent only if it is editable and marked changed, is not shown in red after
		    // a failed read, and, when it is the confirm variable, the user agreed.
		    for(int i = 0; i < _mibNodes.length; i++) {
			if (_mibNodes[i] != null &&
			    isEditable(_mibNodes[i]) && 
			    /* Changed, not selected/deselected by other variable */
			    isChanged(i) && 
			    (_labels[i] == null || 
			     _labels[i].getForeground() != Color.red) &&
			    (_values[i] == null || 
			     !(_values[i] instanceof JCheckBox) ||
			     _values[i].getForeground() != Color.red) &&
			    (_applyMsg == null ||
			     _applyInx != i ||
			     /* invoke a confirmation question to apply for note */
			     confirmSetCondition(false)))
			{
			    /* Initialize buffers in order to get values and begin formation of list */
			    if (pdu == null)
				pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
			    /* Format and send message */
			    try {
				// The parsed value is written back, so the field shows the normalised form. For
				// example, 0x10 typed into a number field shows 16.
				sv = getComponentValue(i);
				pdu.addVar(getSnmpOid(i), sv);
				
				if (sv != null) {
				    setComponentValue(i, sv);
				}
			    } catch (Exception e) {
				// change focus to component with bad entry
				_values[i].requestFocus();
				String varMsg = (_labels[i] == null) ? _vars[i] : _labels[i].getText();
				// Check boxes and separators have no label, so the raw var name is used in the
				// message instead.
				throw new SnmpException(varMsg + " " + e.getMessage());
			    }
			}
		    }
		    _parent.repack(this, true);
		}

		/* If the varbind list is created and filled, send it to the agent */
		if (pdu != null) {
		    /* Sends the message to the Agent */
		    sendPdu(pdu);

		    _parent.evaluateUse();
		}
	    }
	} catch (SnmpException ex) {
	    // The timeout is restored here because the normal restore after the try is skipped when
	    // rethrowing.
	    if (timeout > 0) {
		getSession().setTimeout(timeout);
	    }
	    throw(ex);
	}

	//set back the timeout for subsequent events
	if (timeout > 0)
	    getSession().setTimeout(timeout);

	/* Forms apply messages implicitly set the changes */
	resetChanges();
    }

    protected SnmpOID
    getSnmpOid(int inx) {
	// Form variables use getIndex() of their own var, so each form field addresses a single
	// instance.
	return new SnmpOID(_mibNodes[inx].getOid(),
			   getIndex(_vars[inx]));
    }

    /**
     * Sends the prepared snmp set command to the selected physical element.
     * If _separatePdu defined the pdu is broken into multiple individual
     * pdu's.
     */
    protected void
    sendPdu(SnmpPDU pdu)
	throws SnmpException
    {
	// One PDU object is reused: each varbind is added, sent and cleared before the next. A failure
	// therefore stops the later varbinds while earlier ones are already set on the agent.
	if (_separatePdu) {
	    SnmpPDU pduLocal = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
	    
	    int cnt = pdu.getVariableSize();
	    for (int i = 0; i < cnt; i++) {
				pduLocal.addVar(pdu.getVarBind(i));
				pduLocal.setCommand(SnmpPDU.SET_REQ_MSG);
				getSession().send(pduLocal);
				pduLocal.reset();
	    }
	} else {
	    getSession().send(pdu);
	}
    }

    /**
     * Performs the get operation.
     * Set performs an implicit get
     */
    protected void
    get() {
	// A call made while a fetch is running is ignored. _isGetting is cleared when the last
	// response is handled, or on pause.
	if (_isGetting) {
	    return;
	}

	_isGetting = true;
	_isStopped = false;
	
	// the button's key follows its label (Stop, then Refresh again), as the end of the read finds it;
	// a read that starts again after a pause finds it still reading Stop
	AbstractButton refresh = getButton('R');
	if (refresh == null) {
	    refresh = getButton('S');
	}
	refresh.setActionCommand(null);
	refresh.setText("Stop");
    	SnmpPDU pdu;
	if (isMultiple()) {
	    // The table is emptied and refilled row by row. With no indexes the fetch ends at once.
	    _data.clear();
	    _headerListener.reset(_table);
	    if (_dataIndexes.size() <= 0) {
		_isGetting = false;
		_isStopped = true;
		getButton('S').setText("Refresh");
		return;
	    }
	    // In table mode only row 0 is requested here. run() requests each following row after the
	    // previous reply arrives.
	    pdu = buildGetPdu();
	} else {
	    pdu = buildGetPdu();
	}
	try {
	    getSession().send(pdu, (SnmpCallbackIf)this);
	} catch (SnmpException ex) {
	    Util.errorMessage(_parent, ex.getMessage());
	    _isGetting = false;
	    _isStopped = true;
	    refresh.setText("Refresh");
	}

	_needsRefresh = false;
    }

    protected SnmpPDU
    buildGetPdu() {
	// Every varbind carries a null value, since a get names the variables only. Table mode asks
	// for every column of row 0, and form mode skips separators.
	SnmpPDU ret = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(_mibNodes.length));
	if (isMultiple()) {
	    for(int i = 0; i < _mibNodes.length; i++) {
		ret.addNull(new SnmpOID(_mibNodes[i].getOid(), getMultipleTableIndex(0)));
	    }
	} else {
	    for(int i = 0; i < _mibNodes.length; i++) {
		if (_vars[i].charAt(0) != '-')
		    ret.addNull(new SnmpOID(_mibNodes[i].getOid(), getIndex(_vars[i])));
	    }
	}
	return ret;
    }

    protected int[]
    getMultipleTableIndex(int i) {
	// The row's index array is the last slot of its row array.
	Object[] o = (Object[])_dataIndexes.elementAt(i);
	int[] intVal = (int[])o[o.length - 1];
	return intVal;
    }

    public void
    callback(SnmpSession session, int reqId, SnmpPDU pdu, boolean timeout) {
	// Once the panel has been disposed and has no parent, late replies are dropped.
	if (_parent == null) {
	    return;
	}
	
	// Runs on the session's thread. It only queues the reply and hands processing to run() on the
	// Swing thread. Extra invokeLater calls find the queue already drained and do nothing.
	_response.addElement(new Response(session, reqId, pdu, timeout));
	SwingUtilities.invokeLater(this);
    }
    
    public boolean
    isPaused() {			
	return _isPaused;
    }
    
    public void
    run() {
	if (_parent == null) {
	    return;
	}
	_refreshButton = false;
	
	// Drains every queued response in arrival order. Each table response may send the request for
	// the next row, whose reply is queued again by callback().
	while(_response.size() > 0) {
	    Response r = (Response)_response.elementAt(0);
	    SnmpPDU pdu = r._pdu;
	    _response.remove(0);
	    boolean timeout;
	    
	    /* Request returned an error */
	    if (pdu.getCommand() == -88) {
		setStatus(SnmpException.toError(pdu.getError()));
		_isGetting = false;
		_isStopped = true;
		AbstractButton btn = getButton('S');
		if (btn != null) {
		    btn.setText("Refresh");
		}
		continue;
	    }
	    
	    //If this is a timeout, report where the fetch stopped.
	    timeout = r._timedOut;
	    
	    /* Traverses the table looking for index match and uses correct next index to define get */
	    if (isMultiple()) {
		/* use the second varbind for the index when more than one is returned */
		SnmpVarBind varBind;
		// With one varbind its own OID carries the index. With more than one, the second varbind's
		// OID is used instead.
		if (pdu.getVariableSize() == 1)
		    varBind = (SnmpVarBind)pdu.getVariables().elementAt(0);
		else
		    varBind = (SnmpVarBind)pdu.getVariables().elementAt(1);
		
		int valArray[] = varBind.getOid().getValue();
		int indexValue[];
		if (_dataIndexes != null && _dataIndexes.size() > 0) {
		    Object[] o = (Object[])_dataIndexes.elementAt(0);
		    int[] intVal = (int[])o[o.length - 1];
		    indexValue = new int[intVal.length];
		} else {
		    indexValue = new int[((int[])_parent._multipleIndeces.elementAt(0)).length];
		}
		// The row's index is read from the tail of the returned OID, taking as many sub-ids as the
		// stored index arrays hold. For example, an OID ending in 5.3 with two-part indexes gives
		// {5, 3}, which is then matched against each row's stored index.
		System.arraycopy(valArray, valArray.length - indexValue.length, indexValue, 0, indexValue.length);
		// Starts past the end so that a response matching no stored row is dropped by the check
		// below.
		int i = _dataIndexes.size() + 1;
		for(int j = 0; j < _dataIndexes.size(); j++) {
		    Object[] o = (Object[])_dataIndexes.elementAt(j);
		    int[] intVal = (int[])o[o.length - 1];
		    
		    if (Arrays.equals(intVal, indexValue)) {
			i = j;
			break;
		    }
		}
		
		/* IF unable to match should not happen but ignore the PDU */
		if (i >= _dataIndexes.size())
		    continue;
		
		/* If timeout stop fetching and report it to the user */
		if (timeout) {
		    // i is the position of the row that timed out, so the status reports how many rows
		    // came before it.
		    setStatus("timeout at " + i + " row(s) :" +
			TrapLog.getDateFormat().format(new Date()));
		    _table.colWidthToWidest();
		    _tableModel.fireTableDataChanged();
		    _changeApplied = false;
		    _isGetting = false;
		    _isStopped = true;
		    getButton('S').setText("Refresh");
		    continue;
		} else {
		    Object[] o;
		    // If the first column comes back as type 5 (no value), the row is removed from both
		    // _dataIndexes and _data. Later rows shift down one place, so i already points at the
		    // next row to request and is not advanced.
		    if (pdu.getVar(0).getType() == 5) {
			Object tmp = _dataIndexes.elementAt(i);
			_dataIndexes.removeElementAt(i);
			/* Remove erroneous row from array */
			int j = _data.find(tmp);
			if (j != -1)
			    _data.removeElementAt(j);
		    } else {
			o = (Object[])_dataIndexes.elementAt(i);
			// j walks the MIB nodes while k walks _vars. A separator var is stepped over so each
			// column is converted with the var that matches its node.
			for(int j = 0, k = 0; j < _mibNodes.length; j++, k++) {
			    if (_vars[k].charAt(0) == '-')
				k++;
			    o[j + 1] = toCell(_mibNodes[j], pdu.getVarBind(j), _vars[k]);
			}

			modifyRowData(o);
			
			int j = _data.find(o);
			if (j == -1) {
			    _data.addElement(o);
			    j = _data.find(o);
			    _tableModel.fireTableRowsInserted(j, j);
			} else
			    _tableModel.fireTableRowsUpdated(j, j);
			
			i++;
		    }
		    
		    /* See if processed all rows */
		    if (i >= _dataIndexes.size() ||
			_dataIndexes.size() == 0)
		    {
			/* Done, rebuild view */
			sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
			_parent.repack(this, true);
			// add status message that got set in base class
			if (_statusMessage.length() > 0 && _changeApplied) {
			    setStatus(_statusMessage);
			} else {
			    setStatus("" + _data.size() + " row(s)");
			}
			_changeApplied = false;
			
			_isGetting = false;
			_isStopped = true;
			getButton('S').setText("Refresh");
			
			if (_dataIndexes.size() == 0) {
			    getButton('R').setEnabled(false);
			} else {
			    if ((_indexType == BAYSTACK_UNIT || _indexType == BAYSTACK_PORT ||
				 _parent.getIndexType() == BAYSTACK_UNIT || _parent.getIndexType() == BAYSTACK_PORT)
				&& 
				_tableModel.getSortColumn() == 0 &&
				_tableModel.isAscending()) {
				
				/* Resort on the first column if 
				   these cases are currently sorted by same column in ascending order
				*/
				_tableModel.sort(0, true);
			    }
			    // Any sort other than ascending on column 0 is re-applied, so newly loaded rows
			    // follow the user's chosen order.
			    if (_tableModel.getSortColumn() != 0 ||
				!_tableModel.isAscending()) {
				_tableModel.resort();
			    }
			}
		    } else if (_isStopped == false) { 	// repeat fetch prepare the next request
			setStatus("fetching " + (i + 1) + "/" + _dataIndexes.size());
			/* Build and send the new request */
			pdu.reset();
			// The same PDU object is reused for the next row: it is cleared, set back to a get,
			// and filled with one null varbind per column.
			pdu.setCommand(SnmpPDU.GET_REQ_MSG);
			
			for(int j = 0; j < _mibNodes.length; j++) {
			    pdu.addNull(new SnmpOID(_mibNodes[j].getOid(), getMultipleTableIndex(i)));
			}
			try {
			    getSession().send(pdu, (SnmpCallbackIf)this);
			} catch (SnmpException ex) {
			    Util.errorMessage(ex.getMessage());
			    _isGetting = false;
			    _isStopped = true;
			    getButton('S').setText("Refresh");
			}
		    } else { // stopped
			/* Done, rebuild view */
			sizeScrollPanel((JScrollPane)_container, _table.calcPreferredSize(true));
			_parent.repack(this, true);
			
			setStatus("stopped at " +_data.size()+ " row(s)");
			_isGetting = false;
			getButton('S').setText("Refresh");
		    }
		}
	    } else {
		// On a form timeout the fields keep their previous values; only the status changes.
		if (timeout) {
		    setStatus("timeout " +
			TrapLog.getDateFormat().format(new Date()));
		    _changeApplied = false;
		} else {
		    // A message left by a completed apply takes precedence over an error returned in this
		    // get.
		    if (_statusMessage.length() > 0 && _changeApplied) {
			setStatus(_statusMessage);
		    } else if (pdu.getError() != 0) {
			// set and show a snmp error message from the agent
			String errMessage;
			// An error index above zero points at a specific varbind, so the message can name the
			// variable that caused the error.
			if (pdu.getErrorIndex() > 0) {
			    SnmpVarBindException ex = new SnmpVarBindException(pdu,
				SnmpException.toError(pdu.getError()));
			    errMessage = formatSnmpVarBindExceptionMessage(ex);
			} else {
			    SnmpException ex = new SnmpException(pdu,
				SnmpException.toError(pdu.getError()));
			    errMessage = formatSnmpExceptionMessage(ex);
			}
			setStatus(errMessage);
			SnmpLog.println("EditForm encountered an SNMP error: " + errMessage);
		    } else {
			setStatus(" ");
		    }
		    _changeApplied = false;
		    
		    // t walks _mibNodes and i walks the returned varbinds. Separators have a null node and
		    // no varbind, so i is held back while t moves past them.
		    for(int i = 0, t=0; i < pdu.getVariables().size(); i++, t++) {
			if (_mibNodes[t] == null) {
			    i--;
			} else {
			    SnmpVar sv = pdu.getVar(i);
			    /* If no value was returned, flag the field and clear it */
			    if (sv.getType() == 5) {
				showError(t, true);
				if (_values[t] instanceof JTextField   ||
				    _values[t] instanceof FieldPanel   ||
				    _values[t] instanceof JTextArea) {
				    setComponentText(t, "");
				} else if (_values[t] instanceof JLabel) {
				    ((JLabel) _values[t]).setText("");
				} else if (_values[t] instanceof JCheckBox) {
				    ((JCheckBox) _values[t]).setSelected(false);
				}
			    } else {
				showError(t, false);
				
				// Values come back as raw strings. The node's textual convention picks the class
				// used to show them. DisplayString keeps its SnmpString and only caches the
				// decoded text.
				String tc = _mibNodes[t].getTCLabel();
				if (tc != null) {
				    if (tc.equals("IdList")) {
					sv = new SnmpIdList((SnmpString)sv);
				    } else if (tc.equals("IpAddressNone")) {
					sv = new SnmpIpAddressNone(((SnmpString)sv).getValue());
				    } else if (tc.equals("IpAddressAny")) {
					sv = new SnmpIpAddressAny(((SnmpString)sv).getValue());
				    } else if (tc.equals("PortSet")) {
					sv = new PortSet(((SnmpString)sv).getValue(), Discover._IfIndexIf);
				    } else if (tc.equals("MacAddress") ||
					       tc.equals("PhysAddress"))
				    {
					sv = new SnmpMacAddress(((SnmpString)sv).getValue());
				    } else if (tc.equals("AtmAddr") ||
					       tc.equals("AtmLaneAddress"))
				    {
					sv = new SnmpAtmAddress(((SnmpString)sv).getValue());
				    } else if (tc.equals("IpxAddress")) {
					sv = new IpxAddress(((SnmpString)sv).getValue());
				    } else if (tc.equals("InetAddress")) {
					sv = new SnmpInetAddress(((SnmpString)sv).getValue());
				    } else if (tc.equals("DisplayString")) {
					((SnmpString) sv).cacheString(true);
				    } else if (tc.equals("Ipv6Address")) {
					sv = new SnmpIpv6Address(((SnmpString)sv).getValue());
				    } else if (tc.equals("Ipv6AddressIfIdentifier")) {
					sv = new SnmpIpv6AddressIfId(((SnmpString)sv).getValue());
				    }
				}
				setComponentValue(t, sv);
			    }
			}
		    }
		    _parent.repack(this, true);
		}
	    	_isGetting = false;
		_isStopped = true;
		AbstractButton btn = getButton('S');
		if (btn != null) {
		    btn.setText("Refresh");
		}
	    }
	    /* Forms apply messages implicitly set the changes */
	    resetChanges();
	    
	    if (!isMultiple()) {
		_parent.evaluateUse();
	    }
	}
    }

    protected void
    showError(int inx, boolean error) {
	// Red marks a field whose get returned no value; set() skips such fields.
	if (_labels[inx] != null)
	    _labels[inx].setForeground(error ? Color.red : _FgColor);
	if (_values[inx] != null &&
	    _values[inx] instanceof JCheckBox)
	{
	    _values[inx].setForeground(error ? Color.red : _FgColor);
	}
    }

    protected void
    setGroupButtonPanel(GroupButtonPanel panel, MibEnum[] e, long val) {
	int count = panel.getComponentCount();
	int i;
	for(i=0; i<e.length; i++) {
	    if (val == e[i].getValue()) {
		if (i < count) {
		    JToggleButton button = panel.getButton(i);
		    button.setSelected(true);
		    invokeEnumRule(button);
		}
		break;
	    }
	}
	if (i == count) {
	    panel.clearSelection();
	}
    }
    
    protected void
    setCheckBoxPanelForBITS(GroupButtonPanel panel, MibEnum[] e, Array sels) {
	//reset so that everything gets turned off
	int count = panel.getComponentCount();
	int i;
	// All buttons are cleared first, and rules run for each one, so rules tied to bits now unset
	// are applied too. Indexes beyond the panel are ignored.
	for(i=0; i<count; i++) {
	    JToggleButton button = panel.getButton(i);
	    button.setSelected(false);
	    invokeEnumRule(button);
	}
	
	for (i=0; i<sels.size(); i++) {
	    int sel = ((Integer)sels.elementAt(i)).intValue();
	    if (sel < count) {
		JToggleButton button = panel.getButton(sel);
		button.setSelected(true);
		invokeEnumRule(button);
	    }
	}
    }

    protected void
    setCheckBoxPanel(GroupButtonPanel panel, MibEnum[] e, int val) {
	// A zero value with a zero first enum selects only that first button and clears the rest.
	if (val == 0 && e[0].getValue() == 0) {
	    JToggleButton button = panel.getButton(0);
	    button.setSelected(true);
	    invokeEnumRule(button);

	    for(int j=1; j<e.length; j++) {
		button = panel.getButton(j);
		button.setSelected(false);
		invokeEnumRule(button);
	    }

	    return;
	}

	// count the bits set in the last enum value; if more than one, it is treated as an "all" entry and skipped
	int matchCount = 0;
	for (int i=0; i<8; i++) {
	    if ((e[e.length - 1].getValue() & 1<<i) > 0)
		matchCount++;
	}

	int lim;
	if (matchCount > 1) {
	    lim = e.length - 1;
	} else {
	    lim = e.length;
	}

	for(int i=0; i<lim; i++) {
	    int v = e[i].getValue();

	    // An enum is selected when any of its bits is in val. For example, val 5 selects the enums
	    // with values 1 and 4.
	    if ((v & val) > 0) {
		if (i < panel.getComponentCount()) {
		    JToggleButton button = panel.getButton(i);
		    button.setSelected(true);
		    invokeEnumRule(button);
		}
	    } else {
		JToggleButton button = panel.getButton(i);
		button.setSelected(false);
		invokeEnumRule(button);
	    }
	}
    }

    public void
    setEnumRules(EnumRule[] rule) {
	_enumRule = rule;
    }

    public void
    setCheckboxRules(EnumRule[] rule) {
	_checkboxRule = rule;
    }

    protected void
    invokeEnumRule(JToggleButton source) {
	if (_enumRule != null) {
	    Container cont = source.getParent();

	    // A rule fires only for the button inside the rule's source panel whose text equals the
	    // rule's enum.
	    for(int i=0; i<_enumRule.length; i++) {
		if (cont == _values[_enumRule[i]._srcIndex]) {
		    if (source.getText().equals(_enumRule[i]._enum)) {
			setEnabled(_enumRule[i]._dstIndex, _enumRule[i]._enabled);
		    }
		}
	    }
	}
    }

    protected void
    invokeCheckboxRule(JCheckBox source) {
	if (_checkboxRule != null) {
	    boolean selected = source.isSelected();

	    for(int i=0; i<_checkboxRule.length; i++) {
		if (source == _values[_checkboxRule[i]._srcIndex]) {
		    // A checked box applies the rule's enabled flag to the target, and an unchecked box
		    // applies the opposite.
		    if (selected) {
			setEnabled(_checkboxRule[i]._dstIndex, _checkboxRule[i]._enabled);
		    } else {
			setEnabled(_checkboxRule[i]._dstIndex, !_checkboxRule[i]._enabled);
		    }
		}
	    }
	}
    }

    protected void
    invokeEnumRule(JComboBox source) {
	if (_enumRule != null) {
	    for(int i=0; i<_enumRule.length; i++) {
		if (source == _values[_enumRule[i]._srcIndex]) {
		    if (((String)source.getSelectedItem()).equals(_enumRule[i]._enum)) {
			setEnabled(_enumRule[i]._dstIndex, _enumRule[i]._enabled);
		    }
		}
	    }
	}
    }

    /**
     * Serves check boxes and radio buttons through action events and combo boxes through item
     * events. Any other action source fails the JRadioButton cast.
     */
    class
    EnumRuleListener implements ActionListener, ItemListener {
	public void
	actionPerformed(ActionEvent e) {
	    if (e.getSource() instanceof JCheckBox) {
		invokeCheckboxRule((JCheckBox) e.getSource());
	    } else {
		invokeEnumRule((JRadioButton) e.getSource());
	    }
	}

	public void
	itemStateChanged(ItemEvent e) {
	    invokeEnumRule((JComboBox)e.getSource());
	}
    }

    /**
     * Global change listener
     */
    protected void
    addChangeListener(int inx) {
	if (_changeListener == null) {
	    _changeListener = new ChangedFieldListener();
	}

	// Text edits mark a change on key release; toggles and combos mark it on item change.
	if (_values[inx] instanceof JTextField) {
	    ((JTextField) _values[inx]).addKeyListener(_changeListener);
	    // a NetMask field gets a default mask from the preceding address field
	    if (_mibNodes[inx].getTCLabel() != null &&
		_mibNodes[inx].getTCLabel().equals("NetMask"))
	    {
		// The address field for a NetMask field is assumed to be the previous variable, at inx -
		// 1.
		_values[inx].addFocusListener(new NetMaskListener(this, inx - 1));
	    }
	} else if (_values[inx] instanceof FieldPanel) {
	    ((FieldPanel) _values[inx]).getField().addKeyListener(_changeListener);
	} else if (_values[inx] instanceof JComboBox) {
	    ((JComboBox) _values[inx]).addItemListener(_changeListener);
	} else if (_values[inx] instanceof JToggleButton) {
	    ((JToggleButton) _values[inx]).addItemListener(_changeListener);
	} else if (_values[inx] instanceof GroupButtonPanel) {
	    ((GroupButtonPanel) _values[inx]).addChangeListener(_changeListener);
	} else if (_values[inx] instanceof JSpinner) {
	    ((JSpinner) _values[inx]).addChangeListener(_changeListener);
	}
    }

    // Fills an empty net mask field from the address in the field at _netIndex

    static class
    NetMaskListener extends FocusAdapter
    {
	EditForm _parent;
	int      _netIndex;

	public NetMaskListener(EditForm parent, int netIndex) {
	    _parent = parent;
	    _netIndex = netIndex;
	}

	public void
	focusGained(FocusEvent e) {
	    String s = ((JTextField) e.getSource()).getText().trim();

	    if (s.length() == 0 || s.compareTo("0.0.0.0") == 0) {
		JComponent obj = _parent._values[_netIndex];

		if (obj instanceof JTextField) {
		    ((JTextField) e.getSource()).setText(IpUtil.getMask(((JTextField) obj).getText()));
		} else if (obj instanceof FieldPanel) {
		    ((JTextField) e.getSource()).setText(IpUtil.getMask(((FieldPanel) obj).getText()));
		}
	    }
	}
    }

    class
    ChangedFieldListener implements ItemListener, KeyListener, ChangeListener
    {
	public void
	stateChanged(ChangeEvent e) {
	    setChanged((JComponent) e.getSource());
	}

	public void
	itemStateChanged(ItemEvent e) {
	    JComponent src = (JComponent) e.getSource();

	    // A deselection marks only check boxes. Other components are marked on selection, and
	    // their deselection resets the font.
	    if (e.getStateChange() == ItemEvent.SELECTED) {
		setChanged(src);
	    } else {
		if (src instanceof JCheckBox) {
		    setChanged(src);
		} else {
		    src.setFont(null);
		}
	    }
	}

	public void
	keyTyped(KeyEvent e) {
	}

	public void
	keyPressed(KeyEvent e) {
	}

	public void
	keyReleased(KeyEvent e) {
	    // Every key release marks the field, even keys that do not change the text.
	    setChanged((JComponent) e.getSource());
	}
    };

    protected void
    resetChanges() {
	// The table resets through its model. The form restores the inherited font on editable fields,
	// which clears the mark that isChanged tests.
	if (isMultiple()) {
	    _tableModel.resetChanges(false);
	} else {
	    for(int i=0; i<_values.length; i++) {
		if (_mibNodes[i] != null &&
		    isEditable(_mibNodes[i]))
		{
		    _values[i].setFont(null);
		    _values[i].repaint();
		}
	    }
	}

	if (_isEditable) {
	    enableButtons(getApplyButtons(), false);
	}
    }

    protected boolean
    isChanged(int inx) {
	// A change is tracked by font identity: a component counts as changed only while its font is
	// the change font set by setChanged. For a field panel, the inner text field carries that
	// font.
	if (_values[inx] instanceof GroupButtonPanel) {
	    return ((GroupButtonPanel) _values[inx]).isChanged();
	} else if (_values[inx] instanceof FieldPanel) {
	    FieldPanel fp = (FieldPanel)_values[inx];
	    JTextField field = fp.getField();
	    return (field.getFont() ==
		    ChangedCellRenderer.getChangeFont());
	}

	return (_values[inx].getFont() ==
		ChangedCellRenderer.getChangeFont());
    }

    /**
     * Sets the change fonts
     */
    public void
    setChanged(JComponent comp) {
	comp.setFont(ChangedCellRenderer.getChangeFont());

	enableButtons(getApplyButtons(), true);
    }

    /**
     * Convenience function for external use of components in children
     */
    public final JLabel
    getLabel(int inx) {
	return _labels[inx];
    }

    public final JComponent
    getComponentAt(int inx) {
	return _values[inx];
    }

    public String
    getComponentText(int inx) {
	String value = null;
	if (_values[inx] instanceof FieldPanel) {
	    value = ((FieldPanel) _values[inx]).getText();
	} else if (_values[inx] instanceof JTextField) {
	    value = ((JTextField) _values[inx]).getText();
	} else if (_values[inx] instanceof JTextArea) {
	    value = ((JTextArea) _values[inx]).getText();
	}

	return value;
    }

    public void
    setComponentText(int inx, String text) {
	if (_values[inx] instanceof FieldPanel) {
	    ((FieldPanel) _values[inx]).setText(text);
	} else if (_values[inx] instanceof JTextArea) {
	    ((JTextArea) _values[inx]).setText(text);
	} else if (_values[inx] instanceof JTextField) {
	    ((JTextField) _values[inx]).setText(text);
	}
    }

    /**
     * For insertion of variable components after
     * the form has been built
     */
    protected void
    setComponentAt(int inx, JComponent comp) {
	_values[inx] = comp;
	// Right-column controls go to grid column 3, with rows counted from the first right-side
	// control. For example, with 4 left-side controls, index 6 goes to row 2. Others go to column
	// 1 at row inx.
	if (_leftSideCtrlCount > 0 && inx >= _leftSideCtrlCount) {
	    DialogUtil.constrain(_container2, comp, new GridBagConstraints(), 3, inx - _leftSideCtrlCount, 0, GridBagConstraints.WEST);
	} else {
	    DialogUtil.constrain(_container2, comp, new GridBagConstraints(), 1, inx, 0, GridBagConstraints.WEST);
	}
    }

    protected void
    removeComponentAt(int inx) {
	if (_labels[inx] != null)
	    _container2.remove(_labels[inx]);
	_container2.remove(_values[inx]);
    }

    /**
     * Visible components, a length check ensures that
     * this call does not fail for cases were a variable
     * action attempts to set something invisible that is
     * not included in the current view
     */
    protected void
    setComponentVisibleAt(int i, boolean v) {
	if (i < 0 || i >= _values.length) {
	    return;
	}
	if (_labels[i] != null)
	    _labels[i].setVisible(v);
	_values[i].setVisible(v);
    }

    /**
     * Variable actions refer to indeces. The
     * index is used to access the component list
     */
    public void
    setEnabled(int inx, boolean flag) {

	// Ignored in table mode, which has no per-variable components.
	if (isMultiple()) {
	    return;
	}

	if (inx < 0 || inx >= _values.length) {
	    return;
	}

	if (_labels[inx] != null)
	    _labels[inx].setEnabled(flag);

	_values[inx].setEnabled(flag);

	if (_browsers != null &&
	    _browsers[inx] != null) {
	    JButton button = _browsers[inx].getButton();

	    if (button != null) {
		button.setEnabled(flag);
	    }
	}
    }

    /**
     * Set the flag so that this dm is
     * paused
     */
    protected void
    pause() {
	super.pause();

	// A form with a Stop button is marked for a refresh when it resumes.
	if (getButton('S') != null) {
	    _needsRefresh = true;
	}

	_isGetting = false;
    }

    /**
     * Convenience function overridden by subclass
     */
    protected void
    applyChanges() {
	try {
	    // The inner try lets a timeout, when allowed, count as success, so the refresh below still
	    // runs.
	    try {
		set();
	    } catch (SnmpException ex) {
		//If enabled, ignore exceptions whose message mentions a timeout.
		boolean ignoreException = false;
		if (_ignoreTimeoutException) {
		    String msg = ex.getMessage();
		    // The match is case-sensitive on "Timeout" or "timeout" in the message.
		    if (msg.indexOf("Timeout") >= 0 || msg.indexOf("timeout") >= 0) {
			ignoreException = true;
		    }
		}
		//Rethrow unless it is an ignored timeout.
		if (!ignoreException) {
		    throw ex;
		}
	    }
	    
	    getButton('C').grabFocus();
	    
	    // Both waits run on the thread that called applyChanges, which is the event thread when
	    // Apply is pressed.
	    if (_insertDelay > 0) {
		try {
		    Thread.sleep(_insertDelay);
		} catch (InterruptedException e) {
		}
	    }
	    	
	    // Marks that a set happened, so run() shows _statusMessage instead of the row count.
	    _changeApplied = true;
	    
	    if (_applyDelay > 0) {
		try {
		    Thread.sleep(_applyDelay);
		} catch (InterruptedException e) {
		}
	    }
	    
	    get();
	    _parent.setIndex(_parent.getIndex());
	} catch (SnmpVarBindException ex) {
	    String errMessage = formatSnmpVarBindExceptionMessage(ex);
	    Util.errorMessage(errMessage);
	} catch (SnmpException ex) {
	    String errMessage = formatSnmpExceptionMessage(ex);
	    
	    Util.errorMessage(errMessage);
	}
	
    }

    public void
    actionPerformed(ActionEvent e) {
	// Dispatches on the first character of the action command. '.' marks the "..." IdNameList
	// buttons and '_' marks browser buttons, whose command carries the variable name after the
	// underscore.
	// The panel's popup menu items come here too, so the source is any AbstractButton.
	switch(((AbstractButton)e.getSource()).getActionCommand().charAt(0)) {
		// note that 'C' is close and 'H' is help
	    case '.':
		JButton jb = (JButton)e.getSource();
		for(int i=0; i<_idNameListButtons.length; i++){
		    if( jb == _idNameListButtons[i] ){
			//open this idNameList dialog.
			if( _idNameListEditor == null ){
			    _idNameListEditor = new IdNameListEditor(_parent, _idNameList, _idNameListType, _idNameListMultiSelect);
			    _idNameListEditor.setTarget(this);
			}
			// Remembered so refreshIdNameListCB re-selects entries in the right field.
			_idNameListActiveIndex = _idNameListIndexes[i];
			String labelText = _labels[_idNameListIndexes[i]].getText();
			_idNameListEditor.setTitle(labelText);
			_idNameListEditor.setContext(this.getComponentAt(_idNameListIndexes[i]));
			_idNameListEditor.setSelected(((FieldPanel)this.getComponentAt(_idNameListIndexes[i])).getText());
			Point p = new Point(0,0);
			SwingUtilities.convertPointToScreen(p, jb);
			_idNameListEditor.setLocation(DialogUtil.getPointOnScreen(new Point(jb.getWidth(),0), jb,_idNameListEditor.getSize()));
			_idNameListEditor.setVisible(true);
			_idNameListEditor.toFront();
			return;
		    }
		}
		break;
	    case 'A':
		applyChanges();
		break;
	    case 'C':
		closeAction();
		dispose();
		break;
	    case 'H':
		helpAction();
		break;
	    case 'R':
		_refreshButton = true;
		if (_table != null &&
		    _table.isEditing()) {
		    // A pending cell edit is committed before the table is fetched again.
		    _table.getCellEditor().stopCellEditing();
		}
		get();
		if( _idNameListVars != null ){
		    /* There is a possibility of changed info on idnamelist, refresh it. */
		    refreshIdNameListCB();
		}
		break;
	    case 'S':
		// Mark the table/form to stop further searching
		_isStopped = true;
		setStatus("Stopped");
		break;
	    case '_' :
		int size = _selectionBrowser.size();
		
		if (size > 0) {
		    Collator c = Collator.getInstance();
		    String s = ((JButton) e.getSource()).getActionCommand().substring(1);
		    CollationKey var = c.getCollationKey(s);
		    StringBuffer buf = new StringBuffer();
		    
		    for (int i = 0; i < size; i++) {
			CollationKey varCol = c.getCollationKey(
			    ((SelectionBrowserInfo) _selectionBrowser.elementAt(i)).getAttachedVar());
			
			if  (var.equals(varCol)) {
			    // pass the component of the attached variable and its current
			    // numeric value to the SelectionBrowserInfo object
			    for (int k = 0; k < _browsers.length; k++) {
				if  (_browsers[k] != null && var.equals(c.getCollationKey(_browsers[k].getVar()))) {
				    ((SelectionBrowserInfo) _selectionBrowser.elementAt(i)).setComponent(_values[k]);
				    
				    String sel = null;
				    if (_values[k] instanceof FieldPanel) {
					sel = ((FieldPanel)_values[k]).getText();
				    } else if (_values[k] instanceof JTextField) {
					sel = ((JTextField)_values[k]).getText();
				    }
				    
				    if (sel != null) {
					try {
					    // Only numeric text becomes a selected index. Otherwise the browser opens
					    // with no preselection.
					    int ival = Integer.parseInt(sel);
					    // if conversion is ok get a chosen active index .. note that 
					    // this will currently always be one index.
					    int[] intAry = {ival};
					    buf.append(sel);
					    ((SelectionBrowserInfo) _selectionBrowser.elementAt(i)).setSelectedIndexes(intAry);
					} catch (NumberFormatException ex) {
					}
				    }
				    break;
				}
			    }
			    
			    // The dialog key is the numeric value followed by the variable name. For example,
			    // value 12 for var v gives "12v", so each value gets its own dialog.
			    buf.append(s);
			    
			    // at this point create a new dialog if needed, and set it visible etc..
			    Hashtable hashTable = DialogListener.getHashtable();
			    DialogHashObject check = (DialogHashObject) hashTable.get(buf.toString());
			    DMDialog dm = null;
			    if (check != null) {
				dm = (DMDialog) check.getDialog();
				
				// A cached dialog that can no longer be displayed is replaced by a new one.
				if (dm.isDisplayable()) {
				    dm.toFront();
				    dm.setVisible(true);
				} else {
				    hashTable.remove(buf);
				    dm = null;
				}
			    }
			    
			    if (dm == null) {
				dm = new SelectionTableDialog(Discover._Dm, (SelectionBrowserInfo) _selectionBrowser.elementAt(i));
				dm.setHashKey(buf.toString());
				// The keys are remembered so dispose() can close the dialogs this form opened.
				_selectionBrowserKeys.addElement(buf.toString());
				hashTable.put(buf.toString(), new DialogHashObject(dm, null, getDeviceManager()));
				displayBrowserDialog(dm);
			    }
			    break;
			}
		    }
		}
		break;
	    default:
		// the popup's tear off/dock item, which the panel handles
		super.actionPerformed(e);
	}
    }
    public void valueChanged(ListSelectionEvent e) {
    }

    public void
    addBrowser(SelectionBrowserInfo sv) {
	_selectionBrowser.addElement(sv);
    }

    /**
     * Dispose any displayed dialogs and all
     * references to this object
     */
    public void
    dispose() {

	Hashtable hashTable = DialogListener.getHashtable();

	// clear child dialogs if one exists
	while(_selectionBrowserKeys.size() > 0) {
	    String h = (String) _selectionBrowserKeys.elementAt(0);

	    _selectionBrowserKeys.removeElementAt(0);

	    DialogHashObject check = (DialogHashObject) hashTable.get(h);

	    if (check != null) {
		// remove the dialog
		hashTable.remove(h);
		DMDialog dialog = (DMDialog) check.getDialog();

		if (dialog.isDisplayable()) {
		    dialog.dispose();
		}
	    }
	}

	if( _idNameListEditor != null ){
	    _idNameListEditor.dispose();
	}
	super.dispose();
    }

    /**
     * Runs dialog from event queue to let the components finish
     * building and displaying themselves on the event queue
     */
    private void
    displayBrowserDialog(final DMDialog dmDialog) {
	// A 20 ms one-shot timer shows the dialog after pending event-queue work has run.
	Timer timer = new Timer(20, new ActionListener() {
	    public void
	    actionPerformed(ActionEvent e) {
		if (dmDialog != null) {
		    int dX = KTable.getMaxWidth();
		    int dY = KTable.getMaxHeight();

		    // First placed past KTable's maximum width and height, so it is shown and repacked
		    // before it is moved.
		    dmDialog.setLocation(dX + 50, dY + 50);
		    dmDialog.setVisible(true);

		    dmDialog.repack(true, false);

		    // The final position starts 200 pixels below this form and is pulled back to fit
		    // within dX by dY, never below 0. For example, with dX 1024, a 300-wide dialog and the
		    // form at x 900, x becomes 724.
		    Point effectivePoint = _container.getLocationOnScreen();
		    Dimension dimension = dmDialog.getPreferredSize();

		    if (effectivePoint.x > dX) { // all the way right
			effectivePoint.x = dX - dimension.width;
		    } else if (dX - effectivePoint.x < dimension.width) { // swap
			effectivePoint.x = dX - dimension.width;
		    }

		    effectivePoint.y += 200;

		    if (effectivePoint.y > dY) { // all the way down
			effectivePoint.y = dY - dimension.height;
		    } else if (dY - effectivePoint.y < dimension.height) { // swap
			effectivePoint.y = dY - dimension.height;
		    }

		    if (effectivePoint.x < 0) {
			effectivePoint.x = 0;
		    }

		    if (effectivePoint.y < 0) {
			effectivePoint.y = 0;
		    }

		    dmDialog.setLocation(effectivePoint.x, effectivePoint.y);
		    dmDialog.setVisible(true);
		    dmDialog.repack(true, true);
		}
	    }
	});

	timer.setRepeats(false);
	timer.start();
    }


    public void setIdNameListEditor
	(int dialogType,
	String[] multiPortVarList,
	String tableSizeVar,
	String ifIndexVar,
	String portNameVar,
	boolean multiSelect,
	boolean sortData,
	boolean removeDups)
    {
	// These overloads only set fields. The list and its buttons are built in buildForm or
	// buildTable, so they must be called before the panel is built.
	_idNameListType = dialogType;
	_idNameListVars = multiPortVarList;
	_idNameListSrcTabSizeVar = tableSizeVar;
	_idNameListSrcVars = new String[2];
	_idNameListSrcVars[0] = ifIndexVar;
	_idNameListSrcVars[1] = portNameVar;
	_idNameListMultiSelect = multiSelect;
	_idNameListSort = sortData;
	_idNameListNoDup = removeDups;
    }
    public void setIdNameListEditor
	(int dialogType,
	String[] multiPortVarList,
	int tableSizeMaxRptr,
	String ifIndexVar,
	String portNameVar,
	boolean multiSelect,
	boolean sortData,
	boolean removeDups)
    {
	_idNameListType = dialogType;
	_idNameListVars = multiPortVarList;
	_idNameListSrcMaxRptr = tableSizeMaxRptr;
	_idNameListSrcVars = new String[2];
	_idNameListSrcVars[0] = ifIndexVar;
	_idNameListSrcVars[1] = portNameVar;
	_idNameListMultiSelect = multiSelect;
	_idNameListSort = sortData;
	_idNameListNoDup = removeDups;
    }
    public void setIdNameListEditor
	(int dialogType,
	String[] multiPortVarList,
	String tableSizeVar,
	String varNameVar,
	boolean multiSelect,
	boolean skipLast)
    {
	_idNameListType = dialogType;
	_idNameListVars = multiPortVarList;
	_idNameListSrcTabSizeVar = tableSizeVar;
	_idNameListSrcVars = new String[1];
	_idNameListSrcVars[0] = varNameVar;
	_idNameListMultiSelect = multiSelect;
	_idNameListSkipLast = skipLast;
    }
    public void setIdNameListEditor
	(int dialogType,
	String[] multiPortVarList,
	int tableSizeMaxRptr,
	String varNameVar,
	boolean multiSelect,
	boolean sortData,
	boolean removeDups)
    {
	_idNameListType = dialogType;
	_idNameListVars = multiPortVarList;
	_idNameListSrcMaxRptr = tableSizeMaxRptr;
	_idNameListSrcVars = new String[1];
	_idNameListSrcVars[0] = varNameVar;
	_idNameListMultiSelect = multiSelect;
	_idNameListSort = sortData;
	_idNameListNoDup = removeDups;
    }
    public void idNameListEditorCB(int[] indexes, Object context){
	// Type 1 writes the chosen ids as an id list string. Other types write the names joined by
	// commas, for example "a,b".
	if( _idNameListType == 1 ){
	    if( indexes == null || indexes.length == 0 ){
		((FieldPanel)context).setText("");
		// An empty selection clears the field and marks it changed, so Apply can send an empty
		// value.
		setChanged(((FieldPanel)context).getField());
		return;
	    }
	    IdName[] idNames = _idNameList.getIdNames();
	    for(int i=0;i<indexes.length;i++){
		// The dialog returns positions in the list. They are replaced by ids in place, so the
		// caller's array is changed.
		indexes[i] = idNames[indexes[i]]._id;
	    }
	    // collapses the id list into ranges
	    ((FieldPanel)context).setText(new SnmpIdList(SnmpIdList.valueOf(indexes)).toString());
	}else{ //string
	    if( indexes == null || indexes.length == 0 ){
		((FieldPanel)context).setText(new String(""));
		setChanged(((FieldPanel)context).getField());
		return;
	    }
	    IdName[] idNames = _idNameList.getIdNames();
	    String tag = new String(idNames[indexes[0]]._name);
	    for(int i=1;i<indexes.length;i++){
		IdName idName = idNames[indexes[i]];
		tag = tag + "," + idName._name;
	    }
	    ((FieldPanel)context).setText(tag);
	}
	setChanged(((FieldPanel)context).getField());
    }
    public void refreshIdNameListCB(){
	if( _idNameListVars != null ){
	    if( _idNameListSrcVars.length == 1 ){
		if( _idNameListSrcMaxRptr != 0 ){
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcMaxRptr, _idNameListSrcVars[0], _idNameListSort, _idNameListNoDup, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		} else if( _idNameListSrcTabSizeVar != null ) {
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSkipLast, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		}
	    } else if( _idNameListSrcVars.length == 2 ){
		if( _idNameListSrcTabSizeVar != null ){
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSrcVars[1], _idNameListSort, _idNameListNoDup, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		}
		if( _idNameListSrcMaxRptr != 0 ){
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcMaxRptr, _idNameListSrcVars[0], _idNameListSrcVars[1], _idNameListSort, _idNameListNoDup, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		}
	    } else if( _idNameListSrcVars.length <= 2 ) {
		//other cases use the list supplied by genIdNameList()
		_idNameList = new IdNameList(this.genIdNameList(), _idNameListSort, _idNameListNoDup);
	    }
	}
	// The dialog editor, when it exists, takes precedence over the table cell editor.
	if( _idNameListEditor != null ) {
	    _idNameListEditor.updateDataList(_idNameList);
	    //previously chosen entries that no longer exist come back unselected.
	    _idNameListEditor.setSelected(((FieldPanel)getComponentAt(_idNameListActiveIndex)).getText());
	}
	else if( _idNameListCellEditor != null ) {
	    _idNameListCellEditor.updateIdList(_idNameList.getIdNames(), _idNameListSort);
	}
    }

    /**
     * Reloads only the IdNameList source data of the cell editor,
     * separate from the table GETs.
     */
    public void reloadIdNameListData() {
	if( _idNameListVars != null ){
	    if( _idNameListSrcVars.length == 1 ){
		if( _idNameListSrcMaxRptr != 0 ){
		    _idNameList = new IdNameList(Discover.getSession(), _idNameListSrcMaxRptr, _idNameListSrcVars[0], _idNameListSort, _idNameListNoDup, getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
		} else if( _idNameListSrcTabSizeVar != null ) {
		    _idNameListCellEditor.updateIdList(_idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSkipLast);
		}
	    }else if( _idNameListSrcVars.length == 2 ){
		if( _idNameListSrcTabSizeVar != null ){
		    _idNameListCellEditor.updateIdList(_idNameListSrcTabSizeVar, _idNameListSrcVars[0], _idNameListSrcVars[1], _idNameListSort, _idNameListNoDup);
		} else if( _idNameListSrcMaxRptr != 0 ){
		    _idNameListCellEditor.updateIdList(_idNameListSrcMaxRptr, _idNameListSrcVars[0], _idNameListSrcVars[1], _idNameListSort, _idNameListNoDup);
		}
	    }else if( _idNameListSrcVars.length <= 2 ){
		//other cases use the list supplied by genIdNameList()
		_idNameListCellEditor.updateIdList(this.genIdNameList(), true);
	    }
	}
    }

    /**
     * Supplies the id/name list when no source variables are set;
     * returns null unless overridden.
     */
    protected IdName[] genIdNameList(){
	return null;
    }
    
    /**
     * Returns a mibnode by table column index
     * Absolute value is calculated against the number of
     * columns in the mibnode list, and the table model
     * 
     * @param ndx column index
     * @return mibNode
     */
    public MibNode getMibNodeByTableCol(int ndx) {
        // Leading columns not backed by a node, such as the index column, are subtracted. For
        // example, with 6 columns and 5 nodes, column 3 gives node 2.
        int mibcount = _table.getColumnCount();
        int mibdimension = _mibNodes.length;
        return _mibNodes[ndx - (mibcount - mibdimension)];
    }
    
    /**
     * Returns true once the variable is found in a lookup list, even if no entry matches. The
     * combo is cleared first so an unmatched value shows nothing. If several entries equal the
     * value, the last one stays selected.
     */
    protected boolean checkLkupComboBox(int activeIndex, SnmpVar sv) {
	if (_mibNeedLkupIdx1 != null) {
	    for (int i = 0; i <_mibNeedLkupIdx1.length; i++) {
		if (_mibNeedLkupIdx1[i] == activeIndex) {
		    if (_ary1 != null && _ary1.elementAt(i) != null ) {
			String[] lkup = (String[])_ary1.elementAt(i);
			String sString = sv.toString();


			((JComboBox)_values[activeIndex]).setSelectedIndex(-1);
			for (int k = 0; k < lkup.length; k++) {
			    if (sString.compareTo(lkup[k]) == 0) {
				((JComboBox)_values[activeIndex]).setSelectedIndex(k);
			    }
			}
		    }
		    
		    return true;
		}
	    }
	}
	
	//check for the combo box adder string indication, and return it,
	//or an enum list
	if (_mibNeedLkupIdx2 != null) {
	    for (int i = 0; i <_mibNeedLkupIdx2.length; i++) {
		if (_mibNeedLkupIdx2[i] == activeIndex) {
		    if (_ary2 != null && _ary2.elementAt(i) != null ) {
			String[] lkup = (String[])_ary2.elementAt(i);
			String sString = sv.toString();
			
			((JComboBox)_values[activeIndex]).setSelectedIndex(-1);
			for (int k = 0; k < lkup.length; k++) {
			    if (sString.compareTo(lkup[k]) == 0) {
				((JComboBox)_values[activeIndex]).setSelectedIndex(k);
			    }
			}
		    }
		    
		    return true;
		}
	    }
	}
	return false;
    }

    protected SnmpVar getLkupComboBoxVar(String ttv, int activeIndex) {
	if (_mibNeedLkupIdx2 != null) {
	    for (int i = 0; i <_mibNeedLkupIdx2.length; i++) {
		if (_mibNeedLkupIdx2[i] == activeIndex) {
		    SnmpVar sv = null;

		    String tc = _mibNodes[activeIndex].getTCLabel();
		    if (tc != null &&
			(tc.equals("InterfaceIndex") ||
			 tc.equals("InterfaceIndexOrZero")))
		    {
			// Text such as "12 (name)" is cut at " (" and parsed, giving 12. Text that does not
			// parse yields null, so the caller falls back to enums or parsing.
			String name = ttv;

			int idx = ttv.indexOf(" (");

			if (idx != -1) {
			    name = ttv.substring(0, idx);
			}

			try {
			    sv = new SnmpInt(name);
			} catch (Exception exp) {
			    sv = null;
			}
		    }

		    return sv;
		}
	    }
	}

	return null;
    }

    
    /**
     * Sets the factor variable used to encode/decode the unit/port format for BayStack
     * @param factor
     */
    public void SetBayStackEncodeFactor(int factor) {
        // Must be non-zero and set before the table is built, since buildTable divides by it.
        _bayStackEncodeFactor = factor;
    }

    static Class snmpUnsignedIntClass;
    static Class snmpIntClass;
    static Class objectClass;
    static Class numberClass;
    static Class portSetClass;

    static Class
    classForName(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public Vector getSelectionBrowserKeysVector(){
        return _selectionBrowserKeys;
    }
}
