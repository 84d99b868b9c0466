/*
 * Swing panel that shows a list of SNMP variables of one device either as a labelled form, one
 * editor per variable, or as a table with one row per instance index, and reads and writes them.
 * build() creates the components and buttons. get() sends GetRequests, callback() queues each
 * reply in _response, and run() applies the queue on the event thread, chaining one request per
 * table row until all rows are read or the user stops. Edits are flagged by switching a
 * component's font, set() sends the flagged fields as SetRequests, and applyChanges() writes and
 * then reads back.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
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
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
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
import com.ixrolio.fswitch.lib.ui.JComponentVista;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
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
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.JTextComponent;

/**
 * The panel is its own listener for buttons, table edits, selection changes and both sides of drag
 * and drop. It is also the SNMP callback target and the Runnable that SwingUtilities.invokeLater
 * queues to process replies, so all of those paths share the fields below.
 */
public class EditForm extends DMPanel
                      implements ActionListener,
                                 SnmpCallbackIf,
                                 TableModelListener,
                                 ListSelectionListener,
                                 Runnable,
                                 DropTargetListener,
                                 DragSourceListener,
                                 DragGestureListener {

    /**
     * Shared resource bundle. Every label, tooltip, status text, icon name and TC label that this
     * class compares against is read from it by key.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    /**
     * Values of _indexType that choose how buildTable renders column 0. BAYSTACK_UNIT splits the
     * second index element into unit and sub-unit. ACCELAR2K_MDA joins the first two index
     * elements with a dot.
     */
    public static final int BAYSTACK_UNIT   = 1;
    public static final int ACCELAR2K_MDA   = 2;

    /**
     * Icons swapped onto the refresh button. get() installs _stopIcon while a read is in flight,
     * and each path in this class that ends a read puts _refreshIcon back.
     */
    public  static Icon _refreshIcon  = Util.loadIcon(_resources.getString("EditForm 10"));
    public  static Icon _stopIcon     = Util.loadIcon(_resources.getString("EditForm 32"));

    /**
     * Default label colour taken from the look and feel. showError() restores it when a variable
     * reads back normally after having been marked missing.
     */
    static final Color _FgColor =
           (Color) UIManager.getDefaults().get("Label.foreground");
           
    /**
     * Editors, one per entry of _vars and indexed the same way. Separators hold a DialogSeparator,
     * read-only variables hold a JLabel, and editable ones hold whatever buildComponent chose.
     */
    protected JComponent  _values[];
    /**
     * Labels parallel to _values. Entries are null for separators and for checkboxes, which carry
     * their own text, so every use below tests for null first.
     */
    protected JLabel      _labels[];

    /**
     * Each rule enables or disables the field at _dstIndex when the enumeration choice whose label
     * is _enum is picked in the field at _srcIndex.
     */
    protected EnumRule   _enumRule[];
    /**
     * Rules driven by checkbox state. Checked applies the rule's _enabled to the destination
     * field, and unchecked applies its opposite.
     */
    protected EnumRule   _checkboxRule[];
    /**
     * Created lazily by addChangeListener and shared by every editable component of the form.
     */
    ChangedFieldListener _changeListener;
    /**
     * Table mode only. Holds one Object[] per instance in fetch order, with the display index in
     * slot 0 and the raw int[] index in the last slot. run() copies filled rows into _data and
     * removes instances that the device reports missing.
     */
    Array                _dataIndexes;
    /**
     * Items per row for enumeration panels, indexed like _vars. The array is allocated on the
     * first setEnumGrid call, and zero or negative entries fall back to the default of 3.
     */
    int[]                _enumGrid;
    
    // Use a static variable to compute just once.

    protected static final int _averageCharWidth = Util.getAverageCharacterWidth();

    /**
     * Queue of replies from callback() waiting for run(). Vector methods are synchronized, so each
     * add on the reply path and each removal on the event thread is atomic.
     */
    protected Vector _response = new Vector();

    /**
     * Milliseconds that applyChanges() sleeps between the set and the read-back. Zero skips the
     * sleep entirely.
     */
    int _insertDelay = 0;
    /**
     * When true, sendPdu sends each binding of a SetRequest in its own PDU instead of all
     * together.
     */
    protected boolean _separatePdu = false;
    /**
     * Set by applyChanges() so that the read-back which follows shows _statusMessage instead of a
     * blank or error status. run() clears it once the reply is handled or the read times out.
     */
    boolean _changeApplied = false;
    /**
     * When positive, the values at and after this index go into a second column, both in
     * layoutForm and in setComponentAt.
     */
    int _leftSideCtrlCount = 0;

    /**
     * _container1 is a left-aligned FlowLayout panel wrapping the GridBag panel _container2.
     * FlowLayout keeps the form at its preferred size at the top left of the scroll pane instead
     * of stretching it.
     */
    protected Container     _container2;
    protected Container     _container1;
    /**
     * Text used to pad a form with no editable fields. buildForm takes its first _minWidth
     * characters, so the string must be at least that long.
     */
    protected static String fillingString = _resources.getString("EditForm 1");
    protected int           _minWidth = 25;
    private boolean         _useComboBox = false;
    private int             _maxRadioButtons = 3;

    /**
     * Confirmation settings for set(): the message, the index of the variable it guards (-1 when
     * none) and the value that triggers a Yes/No question. A null value means the message is shown
     * as a plain warning.
     */
    protected String  _confirmSetMsg;
    protected int     _confirmSetMibIdx = -1;
    protected String  _confirmSetVal;
    /**
     * Cached by getApplyButtons(). It stays null, and the lookup is tried again on the next call,
     * while no button answers to 'A'.
     */
    protected Array   _applyButtons = null;
    
    /**
     * Guard against overlapping reads: get() returns at once while _isGetting is true. Every path
     * that finishes or abandons a read sets it back to false.
     */
    boolean _isGetting = false;
    /**
     * Raised by the stop action and by each finished read. run() checks it before requesting the
     * next table row.
     */
    boolean _isStopped = true;
    /**
     * Hash keys of the selection dialogs this form opened, kept so that dispose() can remove them
     * from the shared table and close them.
     */
    Vector _selectionBrowserKeys = new Vector();
    /**
     * Set after the first tooBig error reply. From then on get() sends one variable per request
     * and run() matches bindings by OID name. Nothing in this class clears it.
     */
    boolean _isTooBigError = false;

    /**
     * Constructs an EditForm panel with specified SNMP variables.
     * @param vars String[] SNMP variables.
     */
    public EditForm (String vars[], DMDialog parent) {

        // The scroll pane becomes _container, the component the superclass presents. In table mode
        // buildTable later replaces its viewport with the table.
        super(vars, parent);
        _container1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        _container2 = new JPanel(new GridBagLayout());
        _container1.add(_container2);
        _container = new JScrollPane(_container1);
    }

    /**
     * Constructs an EditForm panel with specified SNMP variables.
     * @param vars String[] SNMP variables.
     */
    public EditForm (String vars[]) {

        super(vars);
        _container1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        _container2 = new JPanel(new GridBagLayout());
        _container1.add(_container2);
        _container = new JScrollPane(_container1);
    }
    
    /**
     * Tells the panel whether it should use a combobox for enumerations with more
     * than getMaxRadioButtons(). The default is not to use the combobox.
     * @param useCombo boolean
     */
    public void setUseComboBoxForEnumerations(boolean useCombo) {
        _useComboBox = useCombo;
    }
    
    /**
     * Returns true if the panel is set to use comboboxes for enumerations with more
     * than getMaxRadioButtons(), false otherwise. The default is not to use the combobox.
     */
    public boolean useComboBoxForEnumerations() {
        return _useComboBox;
    }
    
    /**
     * Sets the maximum number of radio buttons that can be used in a panel. The default
     * is 3. This is used along with the setUseComboBoxForEnumerations(boolean) to display
     * a combobox instead of radio buttons.
     * @param max The maximum number of radio buttons.
     */
    public void setMaxRadioButtons(int max) {
        _maxRadioButtons = max;
    }
    
    /**
     * Returns the maximum number of radio buttons that can be used in a panel.
     * @return The maximum number of radio buttons that can be used in a panel.
     */
    public int getMaxRadioButtons() {
        return _maxRadioButtons;
    }

    /**
     * True once buildForm or buildTable has assigned _mibNodes.
     */
    public boolean isBuilt() {

        return _mibNodes != null;
    }

    /**
     * Order matters here. The lookup arrays must exist before buildForm, because buildComponent
     * turns any variable listed in them into a combobox. setBoldEditor must follow buildButtons,
     * because the cell editor it installs needs the Apply button from getApplyButtons.
     */
    public void build() {

        // For each variable named in _MibNeedLkup1, records its position in _vars and fetches its
        // list from getLookupIndex. A name not found in _vars (negative index) stores null, so
        // buildComponent falls back to the usual editor for it.
        if (_MibNeedLkup1 != null) {

            _mibNeedLkupIdx1 = new int[_MibNeedLkup1.length];
            _ary1 = new Array(_MibNeedLkup1.length);

            for (int i = 0; i < _mibNeedLkupIdx1.length; i++) {
                _mibNeedLkupIdx1[i] = getVarIndex(_MibNeedLkup1[i]);
                if (_mibNeedLkupIdx1[i] >= 0) {
                    _ary1.setElementAt(
                        getLookupIndex(_MibLkupTarget1[i]),
                        i);
                }
                else {
                    _ary1.setElementAt(
                        null,
                        i);
                }
            }
        }

        // Same for the second lookup set, whose lists come from getLookupValues for the parent's
        // first physical element.
        if (_MibNeedLkup2 != null) {

            _mibNeedLkupIdx2 = new int[_MibNeedLkup2.length];
            _ary2 = new Array(_MibNeedLkup2.length);

            for (int i = 0; i < _mibNeedLkupIdx2.length; i++) {
                _mibNeedLkupIdx2[i] = getVarIndex(_MibNeedLkup2[i]);
                if (_mibNeedLkupIdx2[i] >= 0) {
                    _ary2.setElementAt(
                        getLookupValues(_MibLkupTarget2[i],
                                        getParent().getFirstPhysicalElement()),
                        i);
                }
                else {
                    _ary2.setElementAt(
                        null,
                        i);
                }
            }
        }

        // Multiple-instance data goes into a table. Otherwise a form is built and laid out in one
        // step.
        if (isMultiple()) {
            buildTable();
        }
        else {
            buildForm();
            layoutForm();
        }

        buildButtons();
        setBoldEditor();
    }

    /**
     * Returns null when no button answers to 'A', so callers such as tableChanged and setChanged
     * pass null on to enableButtons in that case.
     */
    protected Array getApplyButtons()
    {
        if (_applyButtons == null) {
            AbstractButton button = getButton('A');
            if (button != null) {
                _applyButtons = new Array(1);
                _applyButtons.addElement(button);
            }
        }
        return _applyButtons;
    }

    /**
     * Builds the components without calling layoutForm, leaving placement to the caller. Unlike
     * build(), it does not compute the lookup arrays or create buttons.
     */
    protected void buildWithoutLayout() {

        if (isMultiple()) {
            buildTable();
        }
        else {
            buildForm();
        }
    }

    /**
     * Fills _labels, _values and _mibNodes in step with _vars, so index i means the same variable
     * in all four arrays. Separators keep a null node and a null label.
     */
    protected void buildForm() {

        _container.addMouseListener(this);
        _labels = new JLabel[_vars.length];
        _values = new JComponent[_vars.length];
        _mibNodes = new MibNode[_vars.length];

        for (int i = 0; i < _values.length; i++) {

            // A name starting with '-' is a separator. Any text after the dash becomes its title.
            if (_vars[i].charAt(0) == '-') {
                if (_vars[i].length() > 1) {
                   _values[i] = new DialogSeparator( _vars[i].substring(1));
                }
                else {
                    _values[i] = new DialogSeparator();
                }
            }
            else {

                // A name such as 'x.3' looks up its MIB node by the part before the dot. The
                // suffix is then shown through the EditForm 33 pattern next to the trimmed name,
                // while names without a dot just get a colon.
                int dotPos = _vars[i].indexOf('.');

                if (dotPos == -1) {
                    _mibNodes[i] =
                        DMMibNode.get(_vars[i],
                                      getParent().getFirstPhysicalElement());
                }
                else {
                    _mibNodes[i] =
                        DMMibNode.get(_vars[i].substring(0, dotPos),
                                      getParent().getFirstPhysicalElement());
                }

                // An editable variable gets a typed editor and a change listener, and any one of
                // them makes the whole form editable. The rest get a plain label in the normal
                // font that setComponentValue fills later.
                if (isVarEditable(i)) {
                    _values[i] = buildComponent(_vars[i], _mibNodes[i], i);
                    addChangeListener(i);
                    _isEditable = true;
                }
                else {
                   _values[i] = new JLabel();
                   _values[i].setFont(ChangedCellRenderer.getNormalFont());
                   _values[i].setForeground(Color.black);
                }

                // Checkboxes include a label in place.

                if (!(_values[i] instanceof JCheckBox)) {

                    // trim() derives the label text from the variable name and its node.
                    String s = trim(_vars[i], _mibNodes[i]);
                    s = s.trim();
                    StringBuffer buf = new StringBuffer();

                    // Labels beginning with 'W' get one leading space before the suffix or colon
                    // is added.
                    if (s.startsWith("W")) {
                        buf.append(" ");
                        buf.append(s);
                        s = buf.toString();
                        buf = new StringBuffer();
                    }

                    if (dotPos != -1) {
                        Object arguments[] =
                            { s , _vars[i].substring(dotPos + 1,
                                                     _vars[i].length())};
                        buf.append(
                               MessageFormat.format(
                               _resources.getString("EditForm 33"),
                               arguments));
                    }
                    else {
                        buf.append(s);
                        buf.append(":");
                    }

                    // Right alignment lines the labels up against their editors in the grid.
                    _labels[i] = new JLabel(buf.toString(),
                                              JLabel.RIGHT);
                       
                    // Type 4 is an octet string.
                    if (_mibNodes[i].getType() == 4 && 
                        _mibNodes[i].getHi() != 0) { 
                        // The tooltip shows the node's lower and upper bounds. It is added only
                        // when an upper bound is set.
                        String format = _resources.getString("EditForm 2");
                        Object arguments[] = {new Long(_mibNodes[i].getLo()), new Long(_mibNodes[i].getHi())};
                        _labels[i].setToolTipText(
                            MessageFormat.format(format, arguments));
                    }
                }
            }
        }

        // Associate value fields with enum rules.

        if (_enumRule != null) {

            // For a radio panel, only the button whose label equals the rule's _enum gets the
            // listener, so the rule fires when that choice is clicked. A combobox listens to all
            // item changes, and invokeEnumRule(JComboBox) compares the selected text with each
            // rule.
            EnumRuleListener erl = new EnumRuleListener();
            JComponent comp;
            JToggleButton rb;

            for (int i = 0; i < _enumRule.length; i++) {
                comp = _values[_enumRule[i]._srcIndex];

                if (comp instanceof RadioButtonPanel) {
                    rb = ((RadioButtonPanel) _values[_enumRule[i]._srcIndex]).getButton(_enumRule[i]._enum);
                    rb.addActionListener(erl);
                }
                else if (comp instanceof JComboBox) {
                    JComboBox cb = (JComboBox) comp;
                    cb.addItemListener(erl);
                }
            }
        }

        // Each checkbox rule needs a JCheckBox at its source index, because the value is cast
        // without a check.
        if (_checkboxRule != null) {

            EnumRuleListener crl = new EnumRuleListener();
            JCheckBox cb;

            for (int i = 0; i < _checkboxRule.length; i++) {
                cb = (JCheckBox) _values[_checkboxRule[i]._srcIndex];
                cb.addActionListener(crl);
            }
        }

        // If there aren't any editable fields, pad the first value to _minWidth characters.

        if (!_isEditable && _minWidth > 0) {
            ((JLabel) _values[0]).setText(fillingString.substring(0, _minWidth));
        }
    }

    /**
     * An explicit _editable array decides for each index when one is set. Only when it is null
     * does the MIB node's own access decide.
     */
    protected boolean isVarEditable(int i) {

        return (_editable != null && _editable[i] ||
               _editable == null && isEditable(_mibNodes[i]));
    }

    /**
     * Attaches a BrowserObject to the first variable whose name matches a selection browser's
     * attached variable. Names are compared through collation keys from the default-locale
     * Collator. Variables without a match keep a null entry, and _browsers is left as it was when
     * no selection browsers exist.
     */
    protected void initBrowsers() {

        int selectionBrowserSize = _selectionBrowser.size();

        if (selectionBrowserSize > 0) {

            Collator         collator = Collator.getInstance();
            int              i, j;
            CollationKey     key;
            CollationKey     keys[] = new CollationKey[_vars.length];
            SelectionBrowserInfo browser;

            for (i = 0; i < _vars.length; i++) {
                 keys[i] = collator.getCollationKey(_vars[i]);
            }

            _browsers = new BrowserObject[_vars.length];

            for (i = 0; i < selectionBrowserSize; i++) {

                browser = (SelectionBrowserInfo)
                          _selectionBrowser.elementAt(i);
                key =
                    collator.getCollationKey(browser.getAttachedVar());

                for (j = 0; j < _vars.length; j++) {
                    if (key.equals(keys[j])) {
                        _browsers[j] = new BrowserObject(_vars[j], j, this);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Browser buttons are created first because both layout helpers place them beside their
     * fields. Drag and drop are enabled only after the components exist.
     */
    protected void layoutForm() {

        initBrowsers();

        // A positive left-side count splits the form into two columns through buildPanel2.
        // Otherwise buildPanel lays everything out in one column.
        if (_leftSideCtrlCount > 0) {
            DialogUtil.buildPanel2(_container2,
                                   _labels,
                                   _values,
                                   _leftSideCtrlCount,
                                   _browsers );
        }
        else {
            DialogUtil.buildPanel(_container2,
                                  _labels,
                                  _values,
                                  true,
                                  _browsers );
        }
        
        if(_enableDrop) {
            enableDropTarget();
        }
        if(_enableDrag) {
            enableDragSource();
        }
    }

    /**
     * Sets the minimum number of characters that EditForm should display if
     * no values are editable. Used to prevent a tiny empty EditForm panel.
     * @param w The minimum number of characters.
     */
    public void setMinWidth(int w) {
        _minWidth = w;
    }

    /**
     * Sets the number of milliseconds the apply operation should pause after
     * sending the SNMP set requests and before the SNMP get requests.
     * @param delay Number of milliseconds to pause.
     */
    public void setInsertDelay(int delay) {
        _insertDelay = delay;
    }

    /**
     * Tells the panel part of this dialog that its SNMP requests should be
     * issued in separate PDUs.
     * @param separate Set to true for separate PDUs, false otherwise.
     */
    public void setSeparatePdu(boolean separate) {
        _separatePdu = separate;
    }

    /**
     * Sets the number of controls on the left column for a two column form.
     * @param count Number of controls on the left column.
     */
    public void setLeftSideCtrlCount(int count) {
        _leftSideCtrlCount = count;
    }

    /**
     * Sets the message displayed during a confirm operation.
     * @param msg String containing the message.
     */
    public void setConfirmSetMsg(String msg) {
       _confirmSetMsg = msg;
    }

    /**
     * Sets the variable whose new value, when it equals trueVal, asks for
     * confirmation before the set.
     * @param conditionVar String containing variable name.
     * @param trueVal If not null, the value that asks for confirmation.
     */
    public void setConfirmSetCondition(String conditionVar, String trueVal) {
        _confirmSetMibIdx = getVarIndex(conditionVar);
        _confirmSetVal = trueVal;
    }

    /**
     * Builds the table shell: headers and editability come from the non-separator variables, and
     * one placeholder row comes from each of the parent's instance indexes. Cell data is filled in
     * later by run() as replies arrive.
     */
    protected void buildTable() {

        _tableModel = createTableModel();
        int     i, j;
        int     numMibVars = 0;

        for (i = 0; i < _vars.length; i++) {
            if (_vars[i].charAt(0) != '-') {
                numMibVars++;
            }
        }

        initBrowsers();

        // Column 0 is the instance index, so every variable column is shifted by one, and
        // editable[0] stays false.
        String  headers[] = new String[numMibVars + 1];
        boolean editable[] = new boolean[numMibVars+1];

        _mibNodes = new MibNode[numMibVars];

        // j counts only MIB variables, so separators take no column. j is incremented before the
        // header is stored, which puts the n-th MIB variable in column n + 1.
        for (i = j = 0; i < _vars.length; i++) {
            if (_vars[i].charAt(0) != '-') {
                _mibNodes[j] =
                     DMMibNode.get(_vars[i],
                                   getParent().getFirstPhysicalElement());

                if (_editable != null) {
                    editable[j + 1] = _editable[i];
                }
                else if (_mibNodes[j] != null) {
                    editable[j + 1] = isEditable(_mibNodes[j]);
                }

                if (!_isEditable && editable[j + 1]) {
                   _isEditable = true;
                }

                String s = trim(_vars[i], _mibNodes[j]);


                // In multiple-port mode, a variable whose label equals the EditForm 3 text is
                // shown under the EditForm 4 title, and column 0 takes the EditForm 3 title
                // instead.
                if (_parent._isMultiplePort &&
                    s.equals(_resources.getString("EditForm 3"))) {

                    j++;

                    headers[j] = _resources.getString("EditForm 4");
                }
                else {
                    j++;
                    headers[j] = s;
                }
            }
        }

        if (_parent._isMultiplePort) {
            headers[0] = _resources.getString("EditForm 3");
        }

        _tableModel.setHeaders(headers);
        _tableModel.setEditable(editable);

        int numRows = _parent._multipleIndeces.size();
        _data = new Array();
        _dataIndexes = new Array(numRows);

        for (i = 0; i < numRows; i++) {

            // Row layout: slot 0 shows the index, slots 1 to numMibVars hold the cells, and the
            // last slot keeps the raw int[] index that getIndex, getMultipleTableIndex,
            // findRowInTable and run() read.
            Object row[] = new Object[numMibVars + 3];

            // Always store the index at the end.
            row[row.length - 1] = _parent._multipleIndeces.elementAt(i);
            int rowIndex = ( (int[]) _parent._multipleIndeces.elementAt(i))[0];

            if (_parent._isMultiplePort) {
                row[0] = Integer.toString(rowIndex);
            }
            else {
                switch (_indexType) {
                    case BAYSTACK_UNIT:
                        int unitIndex = ( (int[]) _parent.
                                          _multipleIndeces.elementAt(i))[1];

                        // Example: a second index element of 12 gives unit 2 and sub-unit 2, shown
                        // as '2.2'. An element of 10 gives sub-unit 0 and is shown as just '2'.
                        int unit = unitIndex / 5;
                        int mdaUnit = unitIndex % 5;

                        if (mdaUnit == 0) {
                            row[0] = Integer.toString(unit);
                        }
                        else {
                            StringBuffer buf =
                                new StringBuffer(Integer.toString(unit));
                            buf.append(".");
                            buf.append(Integer.toString(mdaUnit));
                            row[0] = buf.toString();
                        }
                        break;
                    // Example: index {3, 1} is shown as '3.1'.
                    case ACCELAR2K_MDA:
                        StringBuffer buf =
                            new StringBuffer(Integer.toString(rowIndex));
                        buf.append(".");
                        buf.append(Integer.toString(((int[]) _parent.
                                   _multipleIndeces.elementAt(i))[1]));
                        row[0] = buf.toString();
                        break;
                    default:
                        row[0] = Integer.toString(rowIndex);
                }
            }

            // Fill table with multiple index only. The actual data
            // is retrieved later.
            _dataIndexes.addElement(row);
        }

        // The model starts with the empty _data array. Rows become visible only as their replies
        // arrive.
        _tableModel.setData(_data);

        _tableModel.addTableModelListener(this);
        _table = new KTable(_tableModel);
        _table.addMouseListener(this);
        _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        _table.setCellSelectionEnabled(true);
        _table.getTableHeader().setReorderingAllowed(false);
        // Each Class is resolved once through classForName and cached in its static field. The
        // numeric SNMP types and Number share one right-aligned renderer, and all other cells use
        // a default ChangedCellRenderer.
        _table.setDefaultRenderer(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, new ChangedCellRenderer());
        ChangedCellRenderer rightAlignedLabel = new ChangedCellRenderer();
        rightAlignedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        _table.setDefaultRenderer(
            snmpIntClass == null ? (snmpIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt")) : snmpIntClass,
            rightAlignedLabel);

        _table.setDefaultRenderer(
            snmpUnsignedIntClass == null ? (snmpUnsignedIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")) : snmpUnsignedIntClass,
            rightAlignedLabel);

        _table.setDefaultRenderer(
            snmpCounter64Class == null ? (snmpCounter64Class = classForName("com.ixrolio.fswitch.lib.snmp.SnmpCounter64")) : snmpCounter64Class,
            rightAlignedLabel);

        _table.setDefaultRenderer(
            numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass,
            rightAlignedLabel);

        _table.getSelectionModel().addListSelectionListener(this);

        // Port sets and enumerated columns get their own editors only when some column is
        // editable. The 1 passed to addEnumCellEditor is the column offset caused by the index
        // column.
        if (_isEditable) {

            _table.setDefaultEditor(
                portSetClass == null ? (portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")) : portSetClass,
                new DMPortSetCellEditor(this) );
            addEnumCellEditor(_table, _mibNodes, editable, headers, 1);
        }

        // The table replaces the form panel in the scroll pane, which is then sized to the table's
        // preferred size.
        JScrollPane sp = (JScrollPane) _container;
        sp.setViewportView(_table);
        sizeScrollPanel(sp, _table.calcPreferredSize());
        
        if(_enableDrop) {
            enableDropTarget();
        }
        if(_enableDrag) {
            enableDragSource();
        }
    }

    /**
     * Installs the bold editor for plain cells. It needs the Apply buttons, which exist only after
     * buildButtons has run.
     */
    public void setBoldEditor() {

        if (_table != null && _isEditable) {
            _table.setDefaultEditor(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, createBoldEditor(getApplyButtons(), _browsers, _vars));
        }
    }

    /**
     * Any cell update in the model enables the Apply buttons. Inserts and deletes do not.
     */
    public void tableChanged(TableModelEvent e) {

        if (e != null && e.getType() == TableModelEvent.UPDATE) {
            enableButtons(getApplyButtons(), true);
        }
    }

    /**
     * Picks the editor for one variable in priority order: lookup combobox, then the TC-label
     * specials, then an enumeration panel or combobox, a bounded numeric field, an index-hint or
     * units field, and finally a plain text field.
     */
    protected JComponent buildComponent(String mibVar, MibNode mibNode, int index) {

        // A lookup that produced no list left null in its slot, so the loop breaks and the normal
        // editor is built instead.
        if (_mibNeedLkupIdx1 != null) {
            for (int i = 0; i < _mibNeedLkupIdx1.length; i++) {
                if (_mibNeedLkupIdx1[i] == index) {
                    // Something may have gone wrong during the lookup.
                    if (_ary1 != null && _ary1.elementAt(i) != null) {
                        return new JComboBox((String[])_ary1.elementAt(i));
                    }
                    break;
                }
            }
        }

        if (_mibNeedLkupIdx2 != null) {
            for (int i = 0; i < _mibNeedLkupIdx2.length; i++) {
                if (_mibNeedLkupIdx2[i] == index) {
                    // Something may have gone wrong during the lookup.
                    if (_ary2 != null && _ary2.elementAt(i) != null) {
                        return new JComboBox((String[])_ary2.elementAt(i));
                    }
                    break;
                }
            }
        }

        // The TC label selects three special editors: TC 13 gives a checkbox titled with the
        // trimmed name, TC 1 gives a port chooser, and TC 14 gives a port set.
        String tc = mibNode.getTCLabel();

        if (tc != null) {

            if (tc.equals(_resources.getString("TC 13"))) {
                return new JCheckBox(trim(mibVar, mibNode));
            }

            if (tc.equals(_resources.getString("TC 1"))) {
                return new DMPortChooser(mibVar, this);
            }

            if (tc.equals(_resources.getString("TC 14"))) {
                return new DMPortSet(mibVar, this);
            }
        }

        // Each enumeration label serves as both the text and the value of a choice.
        // getComponentValue later maps the selected position back to the MibEnum value.
        if (mibNode.getEnums() != null) {

            MibEnum enums[] = mibNode.getEnums();
            String choices[][] = new String[enums.length][2];
            String cchoices[] = new String[enums.length]; // combobox string
            for (int i = 0; i < enums.length; i++) {
                choices[i][0] = enums[i].getLabel();
                choices[i][1] = enums[i].getLabel();
                cchoices[i] = enums[i].getLabel();
            }

            // A combobox is used only when enabled and the choices exceed the radio limit. With
            // the default limit of 3, four choices make a combobox and three stay radio buttons.
            if (_useComboBox && choices.length > _maxRadioButtons) {
                return new JComboBox(cchoices);
            }

            // Example with the default grid of 3: five choices are fewer than 6, so all five sit
            // on one row, while seven choices keep three per row.
            int grid = getEnumGrid(index);

            if (choices.length < grid * 2) {
                grid = choices.length;
            }

            // Labels starting with the TC 11 text and octet-string enumerations allow several
            // selections, so they get checkboxes. All others get radio buttons.
            if (tc != null && tc.startsWith(_resources.getString("TC 11"))) {
                return new CheckBoxPanel(choices, grid);
            }
            else if (mibNode.getType() == 4) {
                return new CheckBoxPanel(choices, grid);
            }

            return new RadioButtonPanel(choices, grid);
        }

        // Widths above 20 characters become 0, so no fixed column count is applied to the editor.
        int width = mibNode.getMaxWidth();
        if ( width > 20) {
			width = 0;
        }

        // Types 2 and 66 are integer and unsigned integer.
        if ((mibNode.getType() == 2 || mibNode.getType() == 66) &&
            mibNode.getHi() != 0) {

            // Bounded integer and unsigned values get a FieldPanel that carries the lo..hi range
            // and the units.
            return new FieldPanel(width,
                             mibNode.getLo(),
                             mibNode.getHi(),
                             mibNode.getUnits(),
                             _averageCharWidth);
        }

        String units = mibNode.getUnits();
        
        if (units == null) {
        
            // Integers without units or bounds show a hint beside the field: the EditForm 5 text
            // when getIndexMax reports 0, and otherwise the EditForm 6 text followed by the
            // maximum.
            if (mibNode.getType() == 2) {

                int maxValue =
                    DeviceManager.getIndexMax(mibVar,
                                              getPhysicalElement());
                if (maxValue == 0) {
                    return new FieldPanel( width,
                                      new JLabel( _resources.getString(
                                                  "EditForm 5")),
                                      _averageCharWidth);
                }
                StringBuffer buf =
                    new StringBuffer(_resources.getString("EditForm 6"));
                buf.append(maxValue);

                return new FieldPanel(width,
                                      new JLabel(buf.toString()),
                                      _averageCharWidth);
            }

            // The minimum width is the column count times the average character width. For
            // example, 16 columns at 7 pixels per character give 112 pixels.
            JTextField field = new JTextField(width);

            if (width != 0) {
                Dimension dim = field.getPreferredSize();
                dim.width = width * _averageCharWidth;
                field.setMinimumSize(dim);
            }

            if (mibNode.getType() == 4 && mibNode.getHi() != 0) {
                String format = _resources.getString("EditForm 2");
                Object arguments[] = {new Long(mibNode.getLo()), new Long(mibNode.getHi())};
                field.setToolTipText(
                    MessageFormat.format(format, arguments));
            }

            return field;
        }
        
        // Any other node with units gets a FieldPanel with the units as its label.
        return new FieldPanel(width, 
                            new JLabel(units),
                            _averageCharWidth);
    }
             
    /**
     * Override the default number of items per row of enumerated radio buttons or
     * groups of check boxes.
     * @param index Index of the variable.
     * @param nItems Number of items per row.
     */

    public void setEnumGrid(int index, int nItems) {

        if (_enumGrid == null) {
            _enumGrid = new int[_vars.length];
        }
        _enumGrid[index] = nItems;
    }

    /**
     * Returns the override from setEnumGrid, or 3 when none was set or the stored value is not
     * positive.
     */
    protected int getEnumGrid(int index) {

        if (_enumGrid == null || _enumGrid[index] <= 0) {
            return 3;
        }
        return _enumGrid[index];
    }

    /**
     * Each entry is an icon plus two bundle strings. The first entry is added only for editable
     * forms, and the last four only in table mode.
     */
    protected Array getButtons() {

        Array b = new Array();

        Object buttonAttr[][] = {
                        {Util.loadIcon(_resources.getString("EditForm 7")),
                              _resources.getString("EditForm 8"),
                              _resources.getString("EditForm 9")},
                        {Util.loadIcon(_resources.getString("EditForm 10")),
                              _resources.getString("EditForm 11"),
                              _resources.getString("EditForm 12")},
						{Util.loadIcon(_resources.getString("EditTable 13")),
                              _resources.getString("EditForm 31"),
                              _resources.getString("EditTable 15")},
                        {Util.loadIcon(_resources.getString("EditTable 1")),
                              _resources.getString("EditTable 2"),
                              _resources.getString("EditTable 3")},
                        {Util.loadIcon(_resources.getString("EditTable 4")),
                              _resources.getString("EditTable 5"),
                              _resources.getString("EditTable 6")},
						{Util.loadIcon(_resources.getString("EditTable 7")),
                              _resources.getString("EditTable 8"),
                              _resources.getString("EditTable 9")},
						{Util.loadIcon(_resources.getString("EditTable 10")),
                              _resources.getString("EditTable 11"),
                              _resources.getString("EditTable 12")}
		};

        if (_isEditable) {
            b.addElement(buttonAttr[0]);
        }

        b.addElement(buttonAttr[1]);
        b.addElement(buttonAttr[2]);

        if (isMultiple()) {

            b.addElement(buttonAttr[3]);
			b.addElement(buttonAttr[4]);
			b.addElement(buttonAttr[5]);
			b.addElement(buttonAttr[6]);
        }

        return b;
    }

    /**
     * Reads the current value of editor i as an SnmpVar, choosing the conversion by component
     * class. Components of other kinds, such as the read-only JLabel, give null.
     */
    protected SnmpVar getComponentValue(int i)
        throws NumberFormatException, SnmpException {

        if (_values[i] instanceof JTextField) {
            return getVarFromString(((JTextField) _values[i]).getText(), i);
        }
        else if (_values[i] instanceof JCheckBox) {
            // Checkbox state maps to 1 when selected and 2 when clear. setComponentValue treats a
            // read-back of 1 as selected and anything else as clear.
            return new SnmpInt(((JCheckBox) _values[i]).isSelected() ? 1 : 2);
        }
        else if (_values[i] instanceof RadioButtonPanel) {

            // No selection (-1) raises an SnmpException whose message starts with the field's
            // label.
            int selected = ( (RadioButtonPanel) _values[i]).getSelected();
            if (selected == -1) {
                StringBuffer buf = new StringBuffer(_labels[i].getText());
                buf.append(_resources.getString("EditForm 13"));
                throw new SnmpException(buf.toString());
            }
            MibEnum[] enums = _mibNodes[i].getEnums();
            return new SnmpInt(enums[selected].getValue());
        }
        else if (_values[i] instanceof CheckBoxPanel) {

            // For non-octet types, the selected enum values are ORed together. For example,
            // choices 1, 2 and 4 with the first and third selected give 5. Octet strings are
            // encoded as BITS by selected position.
            int selections[] = ( (CheckBoxPanel) _values[i]).getSelections();
            byte type = _mibNodes[i].getType();
            MibEnum[] enums = _mibNodes[i].getEnums();
            int bitsetVal = 0;

            if (type != 4) {
                for (int j = 0; j < selections.length; j++) {
                    bitsetVal |= enums[selections[j]].getValue();
                }
                return new SnmpInt(bitsetVal);
            }
            else {
                SnmpBITS bits = new SnmpBITS(enums, null);
                bits.setValue(selections);
                return bits;
            }
        }
        else if (_values[i] instanceof DMPortChooser) {

            // An empty port name is rejected. Otherwise the name is turned into its interface
            // index.
            String ifName = ( (DMPortChooser) _values[i]).getText();

            if (ifName.equals("")) {
                throw new NumberFormatException(
                    _resources.getString("EditForm 14"));
            }
            return new SnmpInt(getDeviceManager().getIfIndexIf().
                               nameToIfIndex(ifName));
        }
        else if (_values[i] instanceof DMPortSet) {
            return ( (DMPortSet) _values[i])._set;
        }
        else if (_values[i] instanceof FieldPanel) {
            return getVarFromString(((FieldPanel) _values[i]).getText(), i);
        }
        else if (_values[i] instanceof JComboBox) {

            // Lookup comboboxes have no enumerations, so their selected text is parsed like typed
            // input. Enumerated ones return the enum value at the selected position.
            int selected = ((JComboBox) _values[i]).getSelectedIndex();
            if (selected == -1) {
                throw new SnmpException(_resources.getString("EditForm 13"));
            }
            MibEnum enums[] = _mibNodes[i].getEnums();
            if (enums == null) {
                return getVarFromString((String)((JComboBox) _values[i]).getSelectedItem(), i);
            }
            else {
                return new SnmpInt(enums[selected].getValue());
            }
        }
        else if (_values[i] instanceof JSpinner.DefaultEditor) {
            return getVarFromString(((JSpinner.DefaultEditor) _values[i]).getTextField().getText(), i);
        }
        else if (_values[i] instanceof JSpinner) {
            // The spinner's editor is cast to DefaultEditor, whose text field holds the value
            // being read.
            return getVarFromString(((JSpinner.DefaultEditor) ((JSpinner) _values[i]).getEditor()).getTextField().getText(), i);
        }
        else if (_values[i] instanceof JTextArea) {
            return getVarFromString(((JTextArea) _values[i]).getText(), i);
        }
        return null;
    }


    /**
     * Converts the text for variable i into an SnmpVar, chosen by MIB type and TC label.
     * ParseException and NumberFormatException are rethrown as SnmpException prefixed with the
     * variable name, with the cause's message when it has one.
     */
    protected SnmpVar getVarFromString(String s, int i) throws SnmpException {

        try {

            int theType = _mibNodes[i].getType();

            // Type 2 is an integer.
            if (theType == 2) {

                s = s.trim();

                // For bounded FieldPanels, a numeric string is first checked by getInt(). A
                // MIB-specific result from getMibVariableFormat wins when it is not null;
                // otherwise the FieldPanel's parsed int is used.
                if (_mibNodes[i].getHi() != 0 && _values[i] instanceof FieldPanel) {
                    if(StringUtil.isNumericString(s)){
                        // Parse the field first so that a bad entry fails early.
                        ((FieldPanel) _values[i]).getInt();
						SnmpVar snmpVar = getMibVariableFormat(_vars[i], s,getParent().getFirstPhysicalElement());
		                if(snmpVar != null){
				            return snmpVar;
				        }
                        return new SnmpInt(((FieldPanel) _values[i]).getInt());
                    }
                    else {
						SnmpVar snmpVar = getMibVariableFormat(_vars[i], s,getParent().getFirstPhysicalElement());
		                if(snmpVar != null){
				            return snmpVar;
				        }

                        return new SnmpInt(((FieldPanel) _values[i]).getInt());
                    }
                }

                // Unbounded integers: a formatter result wins. Otherwise text starting with '0x'
                // is parsed as hex, so '0x1F' gives 31, and anything else goes through _nf. Its
                // parse reads a leading number, so '12abc' gives 12.
                SnmpVar snmpVar = getMibVariableFormat(_vars[i], s,getParent().getFirstPhysicalElement());
                if(snmpVar != null){
				    return snmpVar;
				}

                String value = s.trim();
                value = value.toLowerCase();
                if(value.startsWith("0x")){
                	value = value.substring(2);
                	return new SnmpInt(Integer.parseInt(value,16));
                }
                return new SnmpInt(_nf.parse(value).intValue());
            }
            // Type 66 is an unsigned integer.
            else if (theType == 66) {

                // The unsigned path uses the same sequence with longs, so values above
                // Integer.MAX_VALUE fit. For example, '0xFFFFFFFF' gives 4294967295.
                if (_mibNodes[i].getHi() != 0 && _values[i] instanceof FieldPanel) {
                    if(StringUtil.isNumericString(s)){
                        // Parse the field first so that a bad entry fails early.
                        ((FieldPanel) _values[i]).getLong();
                    }
                }
				s = s.trim();
                SnmpVar snmpVar = getMibVariableFormat(_vars[i], s,getParent().getFirstPhysicalElement());
		        
		       if(snmpVar != null){
				    return snmpVar;
				}

				if (_mibNodes[i].getHi() != 0 && _values[i] instanceof FieldPanel) {
					return new SnmpUnsignedInt(((FieldPanel) _values[i]).getLong());
				}
				
				String value = s.trim();
                value = value.toLowerCase();
                if(value.startsWith("0x")){
                	value = value.substring(2);
                	return new SnmpUnsignedInt(Long.parseLong(value,16));
                }
                return new SnmpUnsignedInt(_nf.parse(value).longValue());
            }

            // Type 64 is an IP address.
            else if (theType == 64) {
            
                // A formatter result wins. Otherwise the TC label chooses SnmpIpAddressNone or
                // SnmpIpAddressAny, with SnmpIpAddress for all other addresses.
                s = s.trim();
                SnmpVar snmpVar = getMibVariableFormat(_vars[i], s,getParent().getFirstPhysicalElement());
                if(snmpVar != null){
                    return snmpVar;
				}
	          
                String tc = _mibNodes[i].getTCLabel();

                if (tc != null && tc.equals(_resources.getString("TC 3"))) {
                    return new SnmpIpAddressNone(s);
                }
                else if (tc != null && tc.equals(_resources.getString("TC 4"))) {
                    return new SnmpIpAddressAny(s);
                }
                return new SnmpIpAddress(s);
            }

            // The remaining types are strings. TC labels select an ID list, MAC, ATM or IPX
            // address before falling back to a plain octet string.
            String tc = _mibNodes[i].getTCLabel();

            if (tc != null && tc.equals(_resources.getString("TC 2"))) {
                return new SnmpIdList(s);
            }
            else if (tc != null &&
                     (tc.equals(_resources.getString("TC 5")) ||
                      tc.equals(_resources.getString("TC 6")) )) {
                return new SnmpMacAddress(s);
            }
            else if (tc != null &&
                     (tc.equals(_resources.getString("TC 7")) ||
                      tc.equals(_resources.getString("TC 8")) )) {
                return new SnmpAtmAddress(s);
            }
            else if (tc != null && tc.equals(_resources.getString("TC 9"))) {
                return new IpxAddress(s);
            }

            SnmpString snmpStr = new SnmpString(s);

            // The node's maximum width is compared with the length of the string's value array. A
            // longer value raises NumberFormatException with the maximum, which the catch below
            // turns into an SnmpException naming the variable.
            if (_mibNodes[i].getMaxWidth() < snmpStr.getValue().length) {
                StringBuffer buf =
                    new StringBuffer(_resources.getString("EditForm 15"));
                buf.append(_mibNodes[i].getMaxWidth());
                throw new NumberFormatException(buf.toString());
            }
            return snmpStr;

        }
        catch (ParseException pex) {
            _logger.log(Level.FINE, pex.getMessage(), pex );
            if (pex.getMessage() != null) {
                StringBuffer buf = new StringBuffer(_vars[i]);
                buf.append(_resources.getString("EditForm 16"));
                buf.append(pex.getMessage());
                throw new SnmpException(buf.toString());
            }
            else {
                StringBuffer buf = new StringBuffer( _vars[i]);
                buf.append(_resources.getString("EditForm 17"));
                throw new SnmpException(buf.toString());
            }
        }
        catch (NumberFormatException ex) {
            _logger.log(Level.FINE, ex.getMessage(), ex );
            if (ex.getMessage() != null) {
                StringBuffer buf = new StringBuffer(_vars[i]);
                buf.append(_resources.getString("EditForm 16"));
                buf.append(ex.getMessage());
                throw new SnmpException(buf.toString());
            }
            else {
                StringBuffer buf = new StringBuffer( _vars[i]);
                buf.append(_resources.getString("EditForm 17"));
                throw new SnmpException(buf.toString());
            }
        }
    }

    /**
     * Shows a value read from the device in editor i, the inverse of getComponentValue.
     * Programmatic selections also run the enum and checkbox rules, so dependent fields follow as
     * if the user had clicked.
     */
    protected void setComponentValue(int i, SnmpVar v) {

        MibEnum enums[];

       if (_values[i] instanceof JLabel) {

            JLabel l = (JLabel) _values[i];
            enums = _mibNodes[i].getEnums();

            // Read-only enumerated values show the enum label: integers by value, and octet
            // strings as BITS.
            if (enums != null) {

                if (v.getType() == 2) {
                    l.setText(MibEnum.getLabel(enums, ((SnmpInt) v).getValue()));
                }
                else if (v.getType() == 4) {
                    SnmpBITS bits = new SnmpBITS(enums, ((SnmpString) v).getValue());
                    l.setText(bits.toString());
                }
            }
            else {
                // A MIB formatter's text wins. Otherwise units are appended after a space, so 100
                // with 'ms' shows '100 ms'.
                Object value = getMibVariableFormat(_vars[i], v,getParent().getFirstPhysicalElement());
                if(value != null){
                     l.setText(value.toString());
                }
                else{    
                    String units = _mibNodes[i].getUnits();

                    if (units != null) {
                        StringBuffer buf = new StringBuffer(v.toString());
                        buf.append(" ");
                        buf.append(units);
                        l.setText(buf.toString());
                    }
                    else {
                        l.setText(v.toString());
                    }
                }    
            }

            // When the new text is wider than the label's current width, the parent dialog repacks
            // to fit it.
            if (_parent != null) {

                Dimension dim = _values[i].getSize();
                FontMetrics fontMetrics = ( (JLabel) _values[i]).getFontMetrics( ( (JLabel) _values[i]).getFont());

                if (dim.width < fontMetrics.stringWidth( ( (JLabel) _values[i]).getText())) {
                    _parent.repack(this, true);
                }
            }
        }
        else if (_values[i] instanceof JTextField) {

            // The formatter is looked up by the name that MibNode.oidToName derives from the
            // node's OID and the element's MIB tables, not by _vars[i].
            PhysicalElement pe = getParent().getFirstPhysicalElement();
			
            MibNode tmp = _mibNodes[i];
            
            Object value = getMibVariableFormat(MibNode.oidToName(_mibNodes[i].getOid(),
                                                                   pe.getPEInfo().getMibNodes(),
                                                                   pe.getPEInfo().getKeys()), v, pe);
            // With no formatter, octet strings get cacheString(true) before toString() is shown.
            if(value == null) {
            	if (_mibNodes[i].getType() == 4) {
                    ((SnmpString) v).cacheString(true);
                }
                value = v.toString();
            }

            ((JTextField) _values[i]).setText(value.toString());

            if (_parent != null) {

                Dimension dim = _values[i].getSize();

                FontMetrics fontMetrics =
                    ( (JTextField) _values[i]).
                    getFontMetrics( ( (JTextField) _values[i]).getFont());

                if (dim.width < fontMetrics.stringWidth(
                                    ( (JTextField) _values[i]).getText())) {
                    _parent.repack(this, true);
                }
            }
        }
        else if (_values[i] instanceof JCheckBox) {
            ((JCheckBox) _values[i]).setSelected( ( (SnmpInt) v).getValue() == 1);
            invokeCheckboxRule((JCheckBox) _values[i]);
        }
        else if (_values[i] instanceof CheckBoxPanel) {

           // Octet-string replies are turned into BITS first. Integer values then go to
           // setCheckBoxPanel as a bit mask, and BITS values to the index-based setter.
           if (v instanceof SnmpString) {
               v = new SnmpBITS(_mibNodes[i].getEnums(), ((SnmpString) v).getValue());
           }

           if (v instanceof SnmpInt) {
               setCheckBoxPanel( (GroupButtonPanel) _values[i],
                                _mibNodes[i].getEnums(),
                                ( (SnmpInt) v).getValue());
           }
           else if (v instanceof SnmpBITS) {
               setCheckBoxPanelForBITS( (GroupButtonPanel) _values[i],
                                _mibNodes[i].getEnums(),
                                ( (SnmpBITS) v).getIndexes());
           }
        }
        else if (_values[i] instanceof GroupButtonPanel) {
            setGroupButtonPanel( (GroupButtonPanel) _values[i],
                                _mibNodes[i].getEnums(),
                                ((SnmpInt) v).getValue());
        }
        else if (_values[i] instanceof JComboBox) {
            
            // Values outside the enumeration select the first entry.
            int val = ( (SnmpInt) v).getValue();
            enums = _mibNodes[i].getEnums();

            int j = 0;
            for (j = 0; j < enums.length; j++) {
                if (val == enums[j].getValue()) {
                    break;
                }
            }
            if (j == enums.length) {
                ((JComboBox) _values[i]).setSelectedIndex(0);
            }
            else {
                ((JComboBox) _values[i]).setSelectedIndex(j);
            }
        }
        else if (_values[i] instanceof DMPortChooser) {

            ((DMPortChooser) _values[i]).setText(getDeviceManager().
                                               getIfIndexIf().
                                               ifIndexToName(
                ( (SnmpInt) v).getValue()));
        }
        else if (_values[i] instanceof DMPortSet) {

            ( (DMPortSet) _values[i]).
            setMembers(new PortSet( ( (SnmpString) v).getValue(),
                                   getDeviceManager().getIfIndexIf()));
        }
        else if (_values[i] instanceof FieldPanel) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            MibNode tmp = _mibNodes[i];
            Object value = getMibVariableFormat(MibNode.oidToName(_mibNodes[i].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), v, pe);
            if(value == null) {
                value = v.toString();
            }

            ((FieldPanel) _values[i]).setText(value.toString());
        }
        else if (_values[i] instanceof JSpinner.DefaultEditor) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            MibNode tmp = _mibNodes[i];
            Object value = getMibVariableFormat(MibNode.oidToName(_mibNodes[i].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), v, pe);
            if(value == null) {
                value = v.toString();
            }

            ((JSpinner.DefaultEditor) _values[i]).getTextField().setText(value.toString());

            // commitEdit pushes the text into the spinner model. Text it cannot parse stays shown
            // without changing the model.
            try {
                ((JSpinner.DefaultEditor) _values[i]).commitEdit();
            }
            catch (ParseException pex) {
            }
        }
        else if (_values[i] instanceof JSpinner) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            MibNode tmp = _mibNodes[i];
            Object value = getMibVariableFormat(MibNode.oidToName(_mibNodes[i].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), v, pe);
            if(value == null) {
                value = v.toString();
            }

            ((JSpinner.DefaultEditor) ((JSpinner) _values[i]).getEditor()).getTextField().setText(value.toString());

            try {
                ((JSpinner) _values[i]).commitEdit();
            }
            catch (ParseException pex) {
            }
        }
        else if (_values[i] instanceof JTextArea) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            MibNode tmp = _mibNodes[i];
            Object value = getMibVariableFormat(MibNode.oidToName(_mibNodes[i].getOid(), pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys()), v, pe);
            if(value == null) {
                value = v.toString();
            }

            ((JTextArea) _values[i]).setText(value.toString());
        }
    }

    /**
     * Conditions for the confirm set dialog.
     * @return false if the user declined the set, true otherwise.
     */
    protected boolean confirmSetCondition() {

        // With no trigger value, the message is only a warning and the set goes ahead. Otherwise
        // the string form of the pending value is compared with _confirmSetVal, and a match asks
        // Yes/No. A null value or an SnmpException while reading lets the set proceed.
        try {

            if (_confirmSetVal == null) {
                JOptionPane.showMessageDialog(
                    SwingUtilities.windowForComponent(_parent),
                    _confirmSetMsg,
                    DeviceManager.getAppName(),
                    JOptionPane.WARNING_MESSAGE);
                return true;
            }

            SnmpVar v = getComponentValue(_confirmSetMibIdx);

            if (v == null) {
                return true;
            }

            String s = v.toString();

            if (s != null && s.equals(_confirmSetVal)) {

                // Only Yes lets this variable's set go ahead; No or closing the dialog cancels
                // it.
                if (JOptionPane.showConfirmDialog(
                        SwingUtilities.windowForComponent(_parent),
                        _confirmSetMsg,
                        DeviceManager.getAppName(),
                        JOptionPane.YES_NO_OPTION) ==
                       JOptionPane.YES_OPTION) {
                    return true;
                }
                else {
                    return false;
                }
            }
        }
        catch (SnmpException ex) {
        }
        return true;
    }
    
    /**
     * Table mode commits any open cell edit, sends the PDUs built from changed cells and disables
     * Apply. Form mode gathers every changed editable field into one SetRequest and sends it,
     * skipping fields whose label or checkbox is red from a missing read. Both modes end with
     * resetChanges.
     */
    protected void set() throws SnmpException {

        if (isMultiple()) {

            // Stopping the editor first moves the pending cell value into the model, so it is
            // included in the changed cells.
            if (_table.isEditing()) {
                _table.getDefaultEditor(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass).stopCellEditing();
            }

            // setChangedCells builds the PDUs from changed cells using the index-column offset of
            // 1. Each one goes out through sendPdu, so _separatePdu applies here too.
            if (_tableModel.isChanged()) {
                SnmpPDU pdu[] = setChangedCells(_tableModel, 1);
                for (int i = 0; i < pdu.length; i++) {
                    sendPdu(pdu[i]);
                }
           }
           enableButtons(getApplyButtons(), false);
           
        }
        else {

            SnmpPDU pdu = null;

            for (int i = 0; i < _mibNodes.length; i++) {
                if (_mibNodes[i] != null &&
                    isEditable(_mibNodes[i]) &&
                    isChanged(i) &&
                    (_labels[i] == null ||
                    _labels[i].getForeground() !=
                        Color.red) &&
                    (_values[i] == null ||
                     ! (_values[i] instanceof JCheckBox) ||
                     _values[i].getForeground() !=
                           Color.red)) {
                    // The confirmation runs only for the guarded variable. Declining leaves just
                    // that variable out while the other changes are still sent.
                    if (_confirmSetMsg == null || _confirmSetMibIdx != i ||
                        confirmSetCondition()) {

                        if (pdu == null) {
                            // SNMP SetRequest
                            pdu = new SnmpPDU((byte) -93,
                                              new Array());
                        }

                        try {
                            // Writing the parsed value back into the editor shows it as converted
                            // rather than as typed.
                            SnmpVar v = getComponentValue(i);
                            pdu.addVar(getSnmpOid(i), v);
                            if (v != null) {
                                setComponentValue(i, v);
                            }
                        }
                        catch (SnmpException ex) {

                            _logger.log(Level.FINE, ex.getMessage(), ex );

                            // On a bad entry the field gets focus, and the error names it by
                            // label, or by variable name when it has no label. Nothing is sent,
                            // because the exception leaves before sendPdu.
                            _values[i].requestFocusInWindow();

                            String label = (_labels[i] == null) ?
                                _vars[i] :
                                _labels[i].getText();

                            StringBuffer buf = new StringBuffer(label);
                            buf.append(" ");
                            buf.append(ex.getMessage());
                            throw new SnmpException(buf.toString());
                        }
                    }
                }
            }

            // No request goes out when nothing qualified.
            if (pdu != null) {
                sendPdu(pdu);
                _parent.evaluateUse();
            }
        }
        resetChanges();
    }

    /**
     * The OID is the node's OID plus the instance index that getIndex derives from the variable
     * name.
     */
    protected SnmpOID getSnmpOid(int i) {
        return new SnmpOID(_mibNodes[i].getOid(), getIndex(_vars[i]));
    }

    /**
     * In separate mode, one single-binding PDU is refilled, given the SetRequest command again,
     * sent and reset for each binding in turn. An exception from send stops the remaining
     * bindings.
     */
    protected void sendPdu(SnmpPDU pdu) throws SnmpException {

        if (_separatePdu) {
            // SNMP SetRequest
            SnmpPDU onePdu = new SnmpPDU((byte) -93, new Array(1));
            int count = pdu.getVariableSize();
            for (int i = 0; i < count; i++) {
                onePdu.addVar(pdu.getVarBind(i));
                onePdu.setCommand((byte) -93);
                getSession().send(onePdu);
                onePdu.reset();
            }
        }
        else {
            getSession().send(pdu);
        }
    }

    /**
     * Starts an asynchronous read whose replies arrive through callback(). In table mode only row
     * 0 is requested here, and run() chains the requests for the following rows.
     */
    protected void get() {

		if (_isGetting) {
            return;
        }

        _isGetting = true;
        _isStopped = false;
        // For the duration of the read, the button fetched with 'R' gets the stop icon, a new
        // action command and a new tooltip. The restore paths fetch it with 'S' and put the
        // refresh values back.
        AbstractButton button = getButton('R');
        button.setIcon(_stopIcon);
        button.setActionCommand(_resources.getString("EditForm 19"));
        button.setToolTipText(_resources.getString("EditForm 18"));

        int i;
        SnmpPDU pdu = null;

        // (byte) -96 is an SNMP GetRequest.
        if (_isTooBigError) {
            // After a tooBig error each request carries one variable, so the array is sized for
            // one.
            pdu = new SnmpPDU((byte) -96, new Array(1));
        }
        else {
            pdu = new SnmpPDU((byte) -96, new Array(_mibNodes.length));
        }

        if (isMultiple()) {

            // With no instances to read, the refresh state is restored and nothing is sent.
            if (_dataIndexes.size() <= 0) {
                _isGetting = false;
                _isStopped = true;
                button = getButton('S');
                button.setIcon(_refreshIcon);
                button.setActionCommand(_resources.getString("EditForm 12"));
                button.setToolTipText(_resources.getString("EditForm 11"));
                return;
            }

            // In tooBig mode, each column for row 0 is sent as its own request and pdu is then set
            // to null, so the final send below is skipped.
            for (int c = 0; c < _mibNodes.length; c++) {
                if (_isTooBigError) {
                    if (pdu == null) {
                        pdu = new SnmpPDU((byte) -96, new Array(1));
                    }
                    pdu.addNull(new SnmpOID(_mibNodes[c].getOid(),
                         getMultipleTableIndex(0)));
                    try {
                        getSession().send(pdu, this);
                    } catch (SnmpException ex) {
                        DmUtil.errorMessage(_parent, ex.getMessage());
                        _logger.log(Level.FINE, ex.getMessage(), ex );
                    }
                    pdu = null;

                }
                else {
                    pdu.addNull(new SnmpOID(_mibNodes[c].getOid(),
                         getMultipleTableIndex(0)));
                }
            }
        }
        else {
            // Separators are skipped. getIndex(name) supplies the instance suffix for each
            // variable.
            for (i = 0; i < _mibNodes.length; i++) {
                if (_vars[i].charAt(0) != '-') {
                    if (_isTooBigError) {
                        if (pdu == null) {
                            pdu = new SnmpPDU((byte) -96, new Array(1));
                        }
                        pdu.addNull(new SnmpOID(_mibNodes[i].getOid(),
                                                getIndex(_vars[i])));
                        try {
                            getSession().send(pdu, this);
                        } catch (SnmpException ex) {
                            DmUtil.errorMessage(_parent, ex.getMessage());
                            _logger.log(Level.FINE, ex.getMessage(), ex );
                        }
                        pdu = null;

                    }
                    else {
                        pdu.addNull(new SnmpOID(_mibNodes[i].getOid(),
                                                getIndex(_vars[i])));
                    }

                }
            }
        }

        try {
            if (pdu != null) {
                getSession().send(pdu, this);
            }
        } catch (SnmpException ex) {
            DmUtil.errorMessage(_parent, ex.getMessage());
            _logger.log(Level.FINE, ex.getMessage(), ex );
        }
        _needsRefresh = false;
    }

    /**
     * Returns the raw int[] index stored in the last slot of row r of _dataIndexes.
     */
    protected int[] getMultipleTableIndex(int r) {

        Object row[] = (Object[]) _dataIndexes.elementAt(r);
        return (int [])row[row.length - 1];
    }

    /**
     * Runs for each reply. A first tooBig error switches to one variable per request and restarts
     * get() on the event thread. Every other reply is queued, and run() is scheduled to process
     * the queue.
     */
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut) {

        if (_parent == null) {
            return;
        }

        // Error 1 is tooBig: retry with one variable per request.
        if (pdu.getError() == 1 && !_isTooBigError) {

            // The refresh state is reset before calling get(), because get() returns at once while
            // _isGetting is still true.
            _isTooBigError = true;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    _isGetting = false;
                    _isStopped = true;

                    AbstractButton button = getButton('S');
                    button.setIcon(_refreshIcon);
                    button.setActionCommand(_resources.getString("EditForm 12"));
                    button.setToolTipText(_resources.getString("EditForm 11"));

                    get();
                }
            });
            return;
        }
        _response.addElement(new Response(session, reqid, pdu, timedOut));

        // Process the response on the event thread.

        SwingUtilities.invokeLater(this);
    }

    /**
     * Shows how many rows were read before a timeout, together with the current time. The
     * ChoiceFormat limits 0, 1 and just above 1 pick EditForm 28 for 0, EditForm 29 for 1 and
     * EditForm 30 for 2 or more. setFormats assigns the three formats to the pattern's format
     * elements in order.
     */
    public void reportStatus(int numberOfModules) {

        double  [] rowLimits = {0, 1, ChoiceFormat.nextDouble(1)};
        String  [] rowParts = {_resources.getString("EditForm 28"),
                               _resources.getString("EditForm 29"),
                               _resources.getString("EditForm 30") };

        ChoiceFormat rowForm = new ChoiceFormat(rowLimits, rowParts);

        Format[] rowFormats = {rowForm, _nf, null};

        MessageFormat mf = new MessageFormat(_resources.getString("EditForm 27"));

        mf.setFormats(rowFormats);

        Object [] objs = { new Integer(numberOfModules),
                             new Integer(numberOfModules),
                             DMTrapLog.getDateFormat().format((new Date()))
                         };

        setStatus(mf.format(objs));
    }

    /**
     * Run on the event thread via a callback.
     */
    public void run() {

        // Drains every queued reply in one pass, so a later invokeLater that finds the queue empty
        // does nothing.
        if (_parent == null) {
            return;
        }

        while (_response.size() > 0) {

            Response response = (Response) _response.elementAt(0);
            SnmpPDU pdu = response._pdu;
            _response.remove(0);
            boolean timedOut = response._timedOut;
            Object row[];
            SnmpVar v;

            if (isMultiple()) {

                SnmpVarBind varBind = (SnmpVarBind) pdu.getVariables().
                                      elementAt(0);

               // The instance index is the tail of the first binding's OID, as long as the
               // parent's first index. For example, length 2 and an OID ending in .3.7 give {3,
               // 7}.
               int oid[] = varBind.getOid().getValue();
               int index[] = new int[((int[]) _parent.
                         _multipleIndeces.elementAt(0)).length];
               System.arraycopy(oid, oid.length - index.length, index, 0, index.length);

                int i;
                // r starts past the end, so a reply for an index no longer in _dataIndexes is
                // dropped.
                int r = _dataIndexes.size() + 1;
               for (i = 0; i < _dataIndexes.size(); i++) {
                    row = (Object[]) _dataIndexes.elementAt(i);
                    if (Arrays.equals((int[])row[row.length - 1], index)) {
                        r = i;
                        break;
                    }
                }
                if (r >= _dataIndexes.size()) {
                    continue;
                }

                // On timeout, r (the position of the row that timed out) is reported, the table is
                // refreshed and reading stops without requesting further rows.
                if (timedOut) {
                    reportStatus(r);
                    _table.colWidthToWidest();
                    _tableModel.fireTableDataChanged();
                    _changeApplied = false;
                    _isGetting = false;
                    _isStopped = true;
                    AbstractButton button = getButton('S');
                    button.setIcon(_refreshIcon);
                    button.setActionCommand(_resources.getString("EditForm 12"));
                    button.setToolTipText(_resources.getString("EditForm 11"));
                    continue;
                }


                // Type 5 marks a missing instance.
                if ((v = pdu.getVar(0)).getType() == 5) {
                    // A missing instance removes its row from both arrays and does not advance r,
                    // because the next row slides into position r and is requested next.
                    row = (Object[]) _dataIndexes.elementAt(r);
                    _dataIndexes.removeElementAt(r);
                    int index1;
                    if ((index1 = _data.find(row)) != -1) {
                        _data.removeElementAt(index1);
                    }
                }
                else {
                    int c, j;
                    row = (Object[]) _dataIndexes.elementAt(r);

                    // In tooBig mode each binding is matched to its variable by OID name.
                    // Otherwise bindings are taken in order: c advances with i, gains one extra
                    // step at each separator in _vars, and _vars[c] is the name given to toCell.
                    for (i = c = 0; i < _mibNodes.length; i++, c++) {

                        if (_isTooBigError) {
                            varBind = pdu.getVarBind(i);
                            String varName = DMMibNode.
                                          oidToName(varBind.getOid().getValue(),
                                                    getParent().
                                                    getFirstPhysicalElement());
                            for (j = 0; j < _vars.length; j++) {
                                if (_vars[j].equals(varName)) {
                                    row[j + 1] = toCell(_mibNodes[j],
                                                        pdu.getVar(i),
                                                        _vars[j]);
                                    break;
                                }
                            }
                        }
                        else {
                            // Skip over separators.
                            if (_vars[i].charAt(0) == '-') {
                                c++;
                            }
                            row[i + 1] = toCell(_mibNodes[i],
                                            pdu.getVar(i),
                                            _vars[c]);
                        }
                    }

                    // The row is added to the visible data on its first read and replaced in place
                    // on later reads.
                    int index2;
                    if ((index2 = _data.find(row)) == -1) {
                        _data.addElement(row);
                        index2 = _data.find(row);
                    }
                    else {
                        _data.setElementAt(row, index2);
                    }

                    _tableModel.fireTableRowsUpdated(index2, index2);
                    r++;
               }

                // If rows remain, row r is requested unless the user pressed stop. Progress shows
                // r+1 of the total, so after two rows of ten it shows 3 of 10.
                if (r < _dataIndexes.size() && _dataIndexes.size() != 0) {

                    if (!_isStopped) {

						String buf = _resources.getString("EditForm 22");
                        Object arguments[] =
                            { new Integer(r+1) , new Integer(_dataIndexes.size())};
						setStatus(MessageFormat.format(buf, arguments));
                        // The reply PDU is reused for the next request. It is reset, turned into a
                        // GetRequest and filled with every column at row r's index.
                        pdu.reset();
                        // SNMP GetRequest
                        pdu.setCommand((byte) -96);

                        for (int c = 0; c < _mibNodes.length; c++) {
                            pdu.addNull(
                                new SnmpOID(_mibNodes[c].getOid(),
                                            getMultipleTableIndex(r)));
                        }

                        try {
                            getSession().send(pdu, this);
                        } catch (SnmpException ex) {
                            DmUtil.errorMessage(ex.getMessage());
                            _logger.log(Level.FINE, ex.getMessage(), ex );
                        }

                    }
                    else {
                        _isGetting = false;
                        AbstractButton button = getButton('S');
                        button.setIcon(_refreshIcon);
                        button.setActionCommand(_resources.getString("EditForm 12"));
                        button.setToolTipText(_resources.getString("EditForm 11"));
                    }
                }
                else {
                    // Once all rows are done, the scroll pane is sized to the data, the dialog
                    // repacks and the refresh button is restored.
                    sizeScrollPanel((JScrollPane) _container,
                                    _table.calcPreferredSize(true));
                    _parent.repack(this, true);

                    if (_statusMessage.length() > 0 && _changeApplied) {
                        setStatus(_statusMessage);
                    }
                    else {
                        setStatus(" ");
                    }

                    _changeApplied = false;

					// Restore the refresh button.

                    _isGetting = false;
                    _isStopped = true;
                    AbstractButton button = getButton('S');
                    button.setIcon(_refreshIcon);
                    button.setActionCommand(_resources.getString("EditForm 12"));
                    button.setToolTipText(_resources.getString("EditForm 11"));

					// With every instance gone there is nothing to refresh, so the refresh button
					// is disabled.
					if ( _dataIndexes.size() == 0) {
						 getButton('R').setEnabled(false);
					}
               }
           }
           else {

                // In form mode, a timeout shows the time with EditForm 23 and leaves the fields as
                // they were.
                if (timedOut) {
                    String buf = _resources.getString("EditForm 23");
                    Object arguments[] = {DMTrapLog.getDateFormat().
                                          format( (new Date()))};
                    setStatus(MessageFormat.format(buf, arguments));
                    _changeApplied = false;
                }
                else {

                    // After an apply, _statusMessage takes precedence over any error. Otherwise a
                    // nonzero error status becomes the status text, naming the failing binding
                    // when the error index is positive.
                    if (_statusMessage.length() > 0 && _changeApplied) {
                        setStatus(_statusMessage);
                    }
                    else if (pdu.getError() != 0) {
                        String errorMessage;
                        if (pdu.getErrorIndex() > 0) {
                            SnmpVarBindException snmpEx =
                                new SnmpVarBindException(pdu,
                                                         SnmpException.toError(pdu.getError()));
                            errorMessage = formatSnmpVarBindExceptionMessage(snmpEx);
                        }
                        else {
                            SnmpException snmpEx =
                                new SnmpException(pdu, SnmpException.toError(pdu.getError()));
                            errorMessage = formatSnmpExceptionMessage(snmpEx);
                        }

                        setStatus(errorMessage);

                        StringBuffer buf =
                            new StringBuffer(_resources.getString("EditForm 24"));
                        buf.append(errorMessage);
                        _logger.log(Level.FINE, buf.toString());
                    }
                    else {
                        setStatus(" ");
                    }
                    _changeApplied = false;
                    // k walks _mibNodes while j walks bindings. A separator (null node) undoes the
                    // coming j++ and moves k on, so binding j lands on the next real variable; for
                    // example, vars {a, -, b} map bindings 0 and 1 to k 0 and 2. In tooBig mode k
                    // is found by OID name instead, and unknown names are skipped.
                    int k = 0;
                    for (int j = 0; j < pdu.getVariables().size(); j++) {
                        SnmpVar var;

                        if (_isTooBigError) {
                            SnmpVarBind varBind = pdu.getVarBind(j);
                            String varName = DMMibNode.
                                          oidToName(varBind.getOid().getValue(),
                                                    getParent().
                                                    getFirstPhysicalElement());
                            k = -1;
                            for (int i = 0; i < _vars.length; i++) {
                                if (_vars[i].equals(varName)) {
                                    k = i;
                                    break;
                                }
                            }
                            if (k == -1) {
                                continue;
                            }
                        }
                        else {
                            if (_mibNodes[k] == null) {
                                j--;
                                k++;
                                continue;
                            }
                        }

                        var = pdu.getVar(j);
                        // Type 5 marks a missing instance.
                        if (var.getType() == 5) {
                            // For a missing instance the label turns red, which also keeps set()
                            // from writing the field, and the editor is cleared.
                            showError(k, true);

                            if (_values[k] instanceof JTextField ||
                                _values[k] instanceof FieldPanel ||
                                _values[k] instanceof JTextArea) {
                                setComponentText(k, "");
                            }
                            else if (_values[k] instanceof JLabel) {
                                ( (JLabel) _values[k]).setText("");
                            }
                            else if (_values[k] instanceof JCheckBox) {
                                ( (JCheckBox) _values[k]).setSelected(false);
                            }
                        }
                        else {
                            showError(k, false);

                            // Some TC labels need the raw string rewrapped as an ID list or a
                            // none/any address. Other octet strings enable string caching only
                            // when the label is TC 10.
                            String tc = _mibNodes[k].getTCLabel();

                            if (tc != null) {

                                if (tc.equals(_resources.getString("TC 2"))) {
                                     var = new SnmpIdList((SnmpString) var);
                                }
                                else if (tc.equals(_resources.getString("TC 3"))) {
                                     var = new SnmpIpAddressNone(((SnmpString) var).getValue());
                                }
                                else if (tc.equals(_resources.getString("TC 4"))) {
                                     var = new SnmpIpAddressAny(((SnmpString) var).getValue());
                                }
                                else if( var.getType() == 4) {
                                    ((SnmpString) var).cacheString(tc.equals(_resources.getString("TC 10")));
                                }
                                else if(tc.equals(_resources.getString("TC 10"))) {
                                    ((SnmpString) var).cacheString(true);
                                }
                                
                            }
                            setComponentValue(k, var);
                        }
                        k++;
                    }
                }

                // A form read ends with this one reply batch, so the refresh button is restored
                // here.
                _isGetting = false;
                _isStopped = true;
                AbstractButton button = getButton('S');
                button.setIcon(_refreshIcon);
                button.setActionCommand(_resources.getString("EditForm 12"));
                button.setToolTipText(_resources.getString("EditForm 11"));
            }
            // Runs after each reply. It clears every change marker, in table mode as well, and
            // disables Apply, so edits typed before the read no longer count as pending.
            resetChanges();
            _parent.evaluateUse();
        }
    }

    /**
     * Set the color of the label to indicate an error.
     * Sets to red for true.
     * @param i int
     * @param err boolean
     */
    protected void showError(int i, boolean err) {

        // Red marks the variable as missing, and set() checks this colour to skip it.
        if (_labels[i] != null) {
            _labels[i].setForeground(err ? Color.red : _FgColor);
        }

        // Checkboxes carry their own label.

        if (_values[i] != null && _values[i] instanceof JCheckBox) {
            _values[i].setForeground(err ? Color.red : _FgColor);
        }
    }

    /**
     * Selects the button of the first enum whose value matches. A match beyond the panel's
     * buttons, or no match at all, changes nothing.
     */
    protected void setGroupButtonPanel(GroupButtonPanel rbp,
                                      MibEnum[] enums,
                                      long val) {

        JToggleButton  rb;

        for (int j = 0; j < enums.length; j++) {
            if (val == enums[j].getValue()) {
                if (j < rbp.getComponentCount()) {
                    rb = rbp.getButton(j);
                    rb.setSelected(true);
                    invokeEnumRule(rb);
                }
                break;
            }
        }
    }

    /**
     * Clears every box first, running the rules for each, then ticks the positions listed in
     * idxAry. Positions past the last box are ignored.
     */
    protected void setCheckBoxPanelForBITS(GroupButtonPanel rbp,
                                      MibEnum[] enums,
                                      Array  idxAry) {

        JToggleButton  rb;
        int idx;

        // Clear the selections.
        int tot = rbp.getComponentCount();
        for (int i = 0; i < tot; i++) {
            rb = rbp.getButton(i);
            rb.setSelected(false);
            invokeEnumRule(rb);
        }

        for (int k = 0; k < idxAry.size(); k++) {

            idx = ( (Integer) idxAry.elementAt(k)).intValue();
 
            if (idx < tot) {
                rb = rbp.getButton(idx);
                rb.setSelected(true);
                invokeEnumRule(rb);
            }

        }
    }

    /**
     * Treats val as a bit mask over the enum values. Example: values 1, 2, 4 and 7 give cnt 3
     * below, so val 5 ticks boxes 0 and 2, clears box 1 and leaves box 3 untouched.
     */
    protected void setCheckBoxPanel(GroupButtonPanel rbp,
                                    MibEnum[] enums,
                                    int val) {

        // A zero value selects only the first choice when that choice stands for zero.

        if (val == 0 && enums[0].getValue() == 0) {
            JToggleButton   rb = rbp.getButton(0);
            rb.setSelected(true);
            invokeEnumRule(rb);
            for (int i = 1; i < enums.length; i++) {
                rb = rbp.getButton(i);
                rb.setSelected(false);
                invokeEnumRule(rb);
            }
            return;
        }
        // If the last enum has more than one of its low eight bits set, it is left out of the
        // loop.
        int cnt = 0;
        for (int i = 0 ; i < 8; i++) {
            if ((enums[enums.length - 1].getValue() & (1<<i)) > 0) {
                cnt++;
            }
        }
        if (cnt > 1) {
            cnt = enums.length - 1;
        }
        else {
            cnt = enums.length;
        }
        
        for (int j = 0; j < cnt ; j++) {
            if ((enums[j].getValue() & val) > 0) {
                if (j < rbp.getComponentCount()) {
                    JToggleButton   rb = rbp.getButton(j);
                    rb.setSelected(true);
                    invokeEnumRule(rb);
                }
            }
            else {
                JToggleButton   rb = rbp.getButton(j);
                rb.setSelected(false);
                invokeEnumRule(rb);
            }
        }
    }

    /**
     * Sets the rules that enable or disable fields on enumeration choices.
     * @param rule EnumRule[]
     */
    public void setEnumRules(EnumRule[] rule) {
        _enumRule = rule;
    }

    public void setCheckboxRules(EnumRule[] rule) {
        _checkboxRule = rule;
    }

    /**
     * A rule fires when the button belongs to the rule's source panel and its text equals the
     * rule's enum label. The button's selection state is not checked, so clearing the button
     * applies the rule as well.
     */
    protected void invokeEnumRule(JToggleButton rb) {

        if (_enumRule != null) {

            Component parent = rb.getParent();
            for (int i = 0; i < _enumRule.length; i++) {
                if (parent == _values[_enumRule[i]._srcIndex] && rb.getText().equals(_enumRule[i]._enum)) {
                    setEnabled(_enumRule[i]._dstIndex, _enumRule[i]._enabled);
                }
            }
        }
    }

    /**
     * Example for a rule with _enabled true: ticking the source enables the destination field, and
     * clearing it disables it.
     */
    protected void invokeCheckboxRule(JCheckBox cb) {

        if (_checkboxRule != null) {

            boolean bSelected = cb.isSelected();

            for (int i = 0; i < _checkboxRule.length; i++) {
                if (cb == _values[_checkboxRule[i]._srcIndex]) {
                    if (bSelected) {
                        setEnabled(_checkboxRule[i]._dstIndex, _checkboxRule[i]._enabled);
                    }
                    else {
                        setEnabled(_checkboxRule[i]._dstIndex, !_checkboxRule[i]._enabled);
                    }
                }
            }
        }
    }


    /**
     * Compares the combobox's selected text with each rule's enum label and applies the matching
     * rules.
     */
    protected void invokeEnumRule(JComboBox cb) {

        if (_enumRule != null) {

            for (int i = 0; i < _enumRule.length; i++) {
                if (cb == _values[_enumRule[i]._srcIndex] && ((String) cb.getSelectedItem()).equals(_enumRule[i]._enum)) {
                    setEnabled(_enumRule[i]._dstIndex, _enumRule[i]._enabled);
                }
            }
        }
    }

    /**
     * Add a listener to items that should trigger an apply button activation, for example.
     * @param index int
     */
    protected void addChangeListener(int index) {

        // One listener instance serves every field and marks the source component as changed.
        if (_changeListener == null) {
            _changeListener = new ChangedFieldListener();
        }

        if (_values[index] instanceof JTextField) {
            ((JTextField) _values[index]).addKeyListener(_changeListener);

            // Fields with the TC 15 label fill themselves on focus from the field just before
            // them, so that previous field must hold the address the mask is derived from.
            if (_mibNodes[index].getTCLabel() != null &&
                _mibNodes[index].getTCLabel().equals(_resources.getString("TC 15"))) {
                _values[index].addFocusListener(new NetMaskListener(this, (index - 1)) );
            }
        }
        else if (_values[index] instanceof FieldPanel) {
            ((FieldPanel) _values[index]).getField().addKeyListener(_changeListener);
        }
        else if (_values[index] instanceof JComboBox) {
            ((JComboBox) _values[index]).addItemListener(_changeListener);
        }
        else if (_values[index] instanceof JToggleButton) {
            ((JToggleButton) _values[index]).addItemListener(_changeListener);
        }
        else if (_values[index] instanceof GroupButtonPanel) {
            ( (GroupButtonPanel) _values[index]).addChangeListener(_changeListener);
        }
        else if (_values[index] instanceof JSpinner.DefaultEditor) {
            ((JSpinner.DefaultEditor) _values[index]).getTextField().addKeyListener(_changeListener);
            ((JSpinner.DefaultEditor) _values[index]).addKeyListener(_changeListener);
        }
        else if (_values[index] instanceof JSpinner) {
            ((JSpinner) _values[index]).addChangeListener(_changeListener);
            ((JSpinner.DefaultEditor) ((JSpinner) _values[index]).getEditor()).getTextField().addKeyListener(_changeListener);
            ((JSpinner.DefaultEditor) ((JSpinner) _values[index]).getEditor()).addKeyListener(_changeListener);
        }
    }

    /**
     * Clears the change markers. Table mode asks the model; form mode resets the fonts of editable
     * fields to inherited (null) and then disables Apply.
     */
    protected void resetChanges() {

        if (isMultiple()) {
            _tableModel.resetChanges(false);
        }
        else {

            for (int i = 0; i < _values.length; i++) {

                if (_mibNodes[i] != null && isEditable(_mibNodes[i])) {
                    if (_values[i] instanceof JSpinner.DefaultEditor) {
                        ((JSpinner.DefaultEditor) _values[i]).getTextField().setFont(null);
                        ((JSpinner.DefaultEditor) _values[i]).setFont(null);
                    }
                    else if (_values[i] instanceof JSpinner) {
                        ((JSpinner.DefaultEditor) ((JSpinner) _values[i]).getEditor()).getTextField().setFont(null);
                        ((JSpinner) _values[i]).setFont(null);
                    }
                    else if (_values[i] instanceof JCheckBox) {

                        _values[i].setFont(null);

                        // Italic marks checkboxes outside these enterprise subtrees
                        // and those that need an apply.

                        String name = _mibNodes[i].getOidString();

                        // Example: an OID under .1.3.6.1.2 matches neither prefix and is shown
                        // italic. One under .1.3.6.1.4.1.11 is plain unless isApplyNeeded is true.
                        if (!name.startsWith(".1.3.6.1.4.1.1872") &&
                            !name.startsWith(".1.3.6.1.4.1.11") ||
                            _mibNodes[i].isApplyNeeded())  {
                            Font font = _values[i].getFont();
                            _values[i].setFont(new Font(font.getFontName(),
                                                        font.getStyle() | Font.ITALIC,
                                                        font.getSize()));
                        }
                    }
                    else {
                        _values[i].setFont(null);
                    }
                    _values[i].repaint();
                }
            }
            if (_isEditable) {
                enableButtons(getApplyButtons(), false);
            }
        }
    }

    /**
     * A field counts as changed when its font is the very ChangedCellRenderer change font,
     * compared by identity. Checkboxes also count when bold, and group panels keep their own flag.
     */
    protected boolean isChanged(int i) {

        if (_values[i] instanceof GroupButtonPanel) {
            return ( (GroupButtonPanel) _values[i]).isChanged();
        }
        else if (_values[i] instanceof FieldPanel) {
            return ((FieldPanel) _values[i]).getField().getFont() ==
                    ChangedCellRenderer.getChangeFont();
        }
        else if (_values[i] instanceof JSpinner.DefaultEditor) {
            return ((JSpinner.DefaultEditor) _values[i]).getTextField().getFont() ==
                    ChangedCellRenderer.getChangeFont();
        }
        else if (_values[i] instanceof JSpinner) {
            return ((JSpinner.DefaultEditor) ((JSpinner) _values[i]).getEditor()).getTextField().getFont() ==
                    ChangedCellRenderer.getChangeFont();
        }
        else if (_values[i] instanceof JCheckBox) {
             Font f = _values[i].getFont();
             return f == ChangedCellRenderer.getChangeFont() || (f.getStyle() & Font.BOLD) > 0;
        }
        return _values[i].getFont() == ChangedCellRenderer.getChangeFont();
    }

    /**
     * Marks a component by its font and enables Apply. Checkboxes get bold added to their current
     * style instead of the change font. Spinners get the change font on both the inner text field
     * and the spinner.
     */
    public void setChanged(JComponent value) {

        if (value instanceof JSpinner.DefaultEditor) {
            ((JSpinner.DefaultEditor) value).getTextField().setFont(ChangedCellRenderer.getChangeFont());
        }
        if (value instanceof JSpinner) {
            ((JSpinner.DefaultEditor) ((JSpinner) value).getEditor()).getTextField().setFont(ChangedCellRenderer.getChangeFont());
        }
        if (value instanceof JCheckBox) {
           Font f = value.getFont();
           value.setFont(new Font(f.getFontName(),
                                       Font.BOLD | f.getStyle(),
                                       f.getSize()));
        }
        else {
            value.setFont(ChangedCellRenderer.getChangeFont());
        }
        enableButtons(getApplyButtons(), true);
    }

    public final JLabel getLabel(int i) {
        return _labels[i];
    }

    public final JComponent getComponentAt(int i) {
        return _values[i];
    }
    
    /**
     * Returns the string in a JTextField, JTextArea, or FieldPanel component.
     */
    public String getComponentText(int index) {
        if (_values[index] instanceof FieldPanel) {
            return ((FieldPanel)_values[index]).getText();
        } else if (_values[index] instanceof JTextField) {
            return ((JTextField)_values[index]).getText();
        } else if (_values[index] instanceof JTextArea) {
            return ((JTextArea)_values[index]).getText();
        }
        else {
            return null;
        }
    }

    /**
     * Sets a text string into a JTextField, JTextArea, or FieldPanel component.
     */
    public void setComponentText(int index, String text) {
    	if (_values[index] instanceof FieldPanel) {
            ((FieldPanel)_values[index]).setText(text);
    	} else if (_values[index] instanceof JTextArea) {
			((JTextArea)_values[index]).setText(text);
		} else if (_values[index] instanceof JTextField) {
            ((JTextField)_values[index]).setText(text);
        }
    }

    /**
     * Replaces editor i and places it in the grid. Right-side fields go to column 3 at row i minus
     * the left count, all others to column 1 at row i. For example, with four left-side controls,
     * index 6 goes to column 3, row 2.
     */
    protected void setComponentAt(int i, JComponent value) {

        _values[i] = value;
        if (_leftSideCtrlCount > 0 && i >= _leftSideCtrlCount) {
            DialogUtil.constrain(_container2,
                                 value,
                                 new GridBagConstraints(),
                                 3,
                                 i - _leftSideCtrlCount,
                                 0,
                                 GridBagConstraints.WEST);
        }
        else {
            DialogUtil.constrain(_container2,
                                 value,
                                 new GridBagConstraints(),
                                 1,
                                 i,
                                 0,
                                 GridBagConstraints.WEST);
        }
    }

    /**
     * Removes the label, editor and browser button of variable i from the grid. The arrays still
     * hold them.
     */
    protected void removeComponentAt(int i) {

        if (_labels[i] != null) {
            _container2.remove(_labels[i]);
        }
        _container2.remove(_values[i]);

        if (_browsers != null && _browsers[i] != null) {
            _container2.remove(_browsers[i].getButton());
        }
    }

    protected void setComponentVisibleAt(int i, boolean flag) {

        if (_labels[i] != null) {
            _labels[i].setVisible(flag);
        }
        _values[i].setVisible(flag);
    }

    /**
     * Ignored in table mode, where the per-field arrays are not built.
     */
    public void setEnabled(int i, boolean flag) {

        if (isMultiple()) {
            return;
        }
        if (_labels[i] != null) {
            _labels[i].setEnabled(flag);
        }
        _values[i].setEnabled(flag);

        if (_browsers != null && _browsers[i] != null) {
            JButton button = _browsers[i].getButton();
            if (button != null) {
                button.setEnabled(flag);
            }
        }
    }

    /**
     * Write, then read back: set() sends the changes, focus moves to Cancel and the optional delay
     * passes. get() then reads with _changeApplied set, so the status shows _statusMessage.
     */
    protected void applyChanges() {

        try {

            set();

            // Move the focus to the Cancel button.
            getButton('C').grabFocus();

            if (_insertDelay > 0) {
                try {
                    Thread.sleep(_insertDelay);
                }
                catch (InterruptedException ex) {}
            }

            _changeApplied = true;

            get();

            // Asks the parent to apply its current index again once the read has been started.
            _parent.setIndex(_parent.getIndex());

        }
        catch (SnmpVarBindException ex) {
            // Binding errors go through their own formatter. Any other SnmpException uses the
            // general one.
            DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));
            getLogger().log( Level.FINE, ex.getMessage(), ex );
        }
        catch (SnmpException snmpEx) {
            DmUtil.errorMessage(formatSnmpExceptionMessage(snmpEx));
            getLogger().log( Level.FINE, snmpEx.getMessage(), snmpEx );
        }
    }

    public void actionPerformed(ActionEvent e) {

        // Buttons are told apart by the first character of their action command, and commands not
        // listed here go to the superclass.
        char ch = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);

        switch (ch) {

            case 'A':
                applyChanges();
                break;

            // 'E' exports the table to a file chosen in a save dialog. A cancelled dialog returns
            // a null name, and nothing is written.
            case 'E':
                try {
                    FileDialog f = new FileDialog( (JFrame) _parent.getParent(),
                                                  DeviceManager.getAppName(),
                                                  FileDialog.SAVE);
                    f.setFile(_resources.getString("EditTable 32"));
                    f.show();
                    String fName = f.getFile();

                    if (fName != null) {

                        StringBuffer buf = new StringBuffer(f.getDirectory());
                        buf.append(File.separator);
                        buf.append(fName);

                        _table.export(buf.toString());
                    }
                }
                catch (IOException ioex) {
                    getLogger().log( Level.FINE, _resources.getString("EditTable 33"), ioex);
                    DmUtil.errorMessage(_parent, ioex);
                }
                break;

            case 'P':
                _table.paste();
                break;

            // 'R' first commits any open cell edit, then starts a read.
            case 'R':

                // Stop any editing field.

                if (_table != null && _table.isEditing()) {
                    _table.getCellEditor().stopCellEditing();
                }
                get();
                break;

            // 'S' only raises the stop flag. run() notices it before requesting the next row, and
            // the row already in flight still completes.
            case 'S':
                _isStopped = true;
                setStatus(_resources.getString("EditForm 26"));
                break;

            // An action command of '_' followed by a variable name opens that variable's selection
            // browser dialog, or brings an existing one to the front.
            case '_': {

                int index;
                int j;
                int[] selectedIndexes;
                CollationKey key2;

                int selectionBrowserSize = _selectionBrowser.size();

                if (selectionBrowserSize > 0) {

                    Collator   collator = Collator.getInstance();
                    String     action = ((AbstractButton)e.getSource()).getActionCommand();
                    String     varName = action.substring(1);
                    CollationKey   key1 = collator.getCollationKey(varName);

                    SelectionBrowserInfo browser;
                    StringBuffer         key = new StringBuffer();

                    for (index = 0; index < selectionBrowserSize; index++) {

                         browser = (SelectionBrowserInfo) _selectionBrowser.elementAt(index);
                         key2 = collator.getCollationKey(browser.getAttachedVar());

                         if (key1.equals(key2)) {

                             for (j = 0; j < _browsers.length; j++) {
                                 if (_browsers[j] != null) {
                                     key2 = collator.getCollationKey(_browsers[j].getVar());
                                     if (key1.equals(key2)) {

                                         // Establish the relationship between the selector box and
                                         // the attached variable.

                                         browser.setComponent(_values[j]);

                                         // If the field holds an integer, it becomes the
                                         // preselected index and prefixes the dialog key; for
                                         // example, value '5' for variable 'x' gives key '5x'.
                                         // Otherwise the key is just the variable name.
                                         String value = null;

                                         if( _values[j] instanceof FieldPanel ) {
                                            value = ((FieldPanel)_values[j]).getText();
                                         } else if( _values[j] instanceof JTextField ) {
                                             value = ((JTextField)_values[j]).getText();
                                         }

                                         if( value != null ) {
                                             try {
                                                 int valueInt = Integer.parseInt(value);
                                                selectedIndexes = new int[1];
                                                selectedIndexes[0] = valueInt;

                                                key.append(value);
                                                browser.setSelectedIndexes(selectedIndexes);
                                             }
                                            catch (NumberFormatException nfe) {
                                             }
                                         }
                                         break;
                                     }
                                 }
                             }

                             key.append(varName);

                             Hashtable hashtable = DialogListener.getHashtable();
                             DMDialog dialog = null;
                             DialogHashObject hashObject= (DialogHashObject)hashtable.get(key.toString());

                            // The shared hashtable maps keys to open dialogs. A dialog that is no
                            // longer displayable is not reused; a new one is made and stored under
                            // the same key.
                            if(hashObject != null)
                             {
                                 dialog = (DMDialog)hashObject.getDialog();
                                 if(!dialog.isDisplayable())
                                 {

                                     hashtable.remove(key);
                                    dialog = null;
                                 }
                                else {

                                     dialog.toFront();
                                     dialog.setVisible(true);
                                }

                             }
                            if (dialog == null) {

                                // The owner of a new dialog is the insert dialog for insert forms,
                                // the parent when it is torn off, and otherwise the navigation
                                // frame if alive or else the device manager.
                                if (this instanceof InsertForm) {
                                    dialog = new SelectionTableDialog(((InsertForm) this).getInsertDialog(),
                                                                            browser);
                                }
                                else if (getParent().isTearOff()) {
                                    dialog = new SelectionTableDialog(getParent(),
                                                                            browser);
                                }
                                else {
                                    JFrame frame;
                                    if( NavFrame.isAlive() ) {
                                        frame = NavFrame.getInstance();
                                    } else {
                                        frame = getDeviceManager();
                                    }
                                     dialog = new SelectionTableDialog(frame, browser);
                                 }

                                // The dialog is registered both in the shared table and in
                                // _selectionBrowserKeys, so dispose() can close it.
                                dialog.setHashKey(key.toString());
                                _selectionBrowserKeys.addElement(key.toString());
                                hashtable.put(key.toString(), new DialogHashObject(dialog, null, getDeviceManager()));
                                 Object source = e.getSource();
                                Point point = null;

                                // Only the source's x position is kept, and y is forced to 0.
                                if (source instanceof Component) {
                                    point = ((Component)source).getLocation();
                                    point.y = 0;
                                }
                                displayBrowserDialog(dialog, this, point);
                            }
                            break;
                        }
                    }
                }
            }
            break;

            case 'c':
                _table.copy();
                break;

            // 'p' prints the table, or the form panel through JComponentVista, under a title built
            // from the dialog and panel titles. The wait cursor is reset after printing and also
            // on PrinterException.
            case 'p':

                try {

                    PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
                    PrinterJob printerJob = PrinterJob.getPrinterJob();

                    if (printerJob.printDialog(aset)) {

                        if (isMultiple()) {
                            PageFormat pfmt = printerJob.defaultPage();
                            PageFormat pageFormat = new PrintTitlePageNum();
                            ( (PrintTitlePageNum) pageFormat).setPageFormat(pfmt);

                            String buf = _resources.getString("EditGraphTable 3");
                            Object arguments[] = {_parent.getTitle(), _title};
                            _table.setPrintTitle(MessageFormat.format(buf, arguments));
                            _table.setPageInfoCalculated(false);
                            printerJob.setPrintable(_table, pageFormat);
                            getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            printerJob.print(aset);
                            getParent().setCursor(Cursor.getDefaultCursor());
                        }
                        else {
                            PageFormat pfmt = printerJob.defaultPage();
                            PageFormat pageFormat = new PrintTitlePageNum();
                            ( (PrintTitlePageNum) pageFormat).setPageFormat(pfmt);

                            JComponentVista vista = new JComponentVista((JComponent) _container1, pageFormat);
                            String buf = _resources.getString("EditGraphTable 3");
                            Object arguments[] = {_parent.getTitle(), _title};
                            vista.setPrintTitle(MessageFormat.format(buf, arguments));
                            printerJob.setPrintable(vista, pageFormat);
                            getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            printerJob.print(aset);
                            getParent().setCursor(Cursor.getDefaultCursor());
                        }
                    }
                }
                catch (PrinterException e1) {
                    _logger.log(Level.WARNING,
                                _resources.getString("ChartDialog 26"), e1);
                    getParent().setCursor(Cursor.getDefaultCursor());
                }
                break;

            // 'u' undoes table edits and disables the 's' and 'u' buttons.
            case 'u': {

                _tableModel.undo();
                enableButton('s', false);
                enableButton('u', false);
                break;
            }

            default:
                super.actionPerformed(e);
        }
    }

    public void valueChanged(ListSelectionEvent e) {
     }

    /**
     * Closes every selection dialog this form registered and removes its entry from the shared
     * table before the superclass cleanup. Dialogs that are no longer displayable are only
     * removed.
     */
    public void dispose() {

        Hashtable itb = DialogListener.getHashtable();
        String key;

        while (_selectionBrowserKeys.size() > 0) {
           key = (String) _selectionBrowserKeys.elementAt(0);
           _selectionBrowserKeys.removeElementAt(0);
           DialogHashObject hashObject = (DialogHashObject) itb.get(key);
           if (hashObject!= null) {
           itb.remove(key);
           DMDialog tbs = (DMDialog) hashObject.getDialog();

           if (tbs.isDisplayable()) {
               tbs.dispose();
               }
           }
      }
        super.dispose();
    }

    public Vector getSelectionBrowserVector(){
        return _selectionBrowser;
    }
    public Vector getSelectionBrowserKeysVector(){
        return _selectionBrowserKeys;
    }
    /**
     * Drag gestures on _container start copy drags built by dragGestureRecognized. Tables also get
     * a TransferHandler and the table's own drag support.
     */
    public void enableDragSource() {
        
        // Drag and Drop stuff initialization
        _dragSource = new DragSource();
         _dragSource.createDefaultDragGestureRecognizer(_container,
                                                       DnDConstants.ACTION_COPY,
                                                       this);
        if(isMultiple()) {
            // Drag and Drop stuff initialization
            _transferHandler = new TransferObject(this);
            _table.setTransferHandler(_transferHandler);
            _table.setDragEnabled(true);
        }
    }

    
    /**
     * A drop target is installed only when some non-separator variable is editable. Otherwise
     * _enableDrop is cleared.
     */
    public void enableDropTarget() {
        for(int i = 0; i < _vars.length; i++) {
            if(!_vars[i].equals("-") && (isVarEditable(i))) {
                _dropTarget = new DropTarget(_container, this);
                return;
            }
        }
        _enableDrop = false;
    }

    /**
     * Accepts a copy while checkDataFlavors approves the offered flavors, and rejects the drag
     * otherwise. dragOver and dropActionChanged repeat the same test.
     */
    public void dragEnter(DropTargetDragEvent ev) {
        //if we cannot handle the drag, we should have a way to 
        //reject it.
        DropTargetContext dtc = ev.getDropTargetContext();
        
       if(checkDataFlavors(ev, dtc)) {
            ev.acceptDrag(DnDConstants.ACTION_COPY);
        } else {
            ev.rejectDrag();
        }
    }

    public void dragExit(DropTargetEvent ev) {
    }

    public void dragOver(DropTargetDragEvent ev) {
        DropTargetContext dtc = ev.getDropTargetContext();
        if(checkDataFlavors(ev, dtc)) {
            ev.acceptDrag(DnDConstants.ACTION_COPY);
        } else {
            ev.rejectDrag();
        }
    }

    /**
     * Each variable has a flavor of class DragDropData whose human-presentable name is the
     * variable name, so a flavor matches only data dragged from a variable of the same name. Drops
     * are refused while this form is itself the drag source.
     */
    public void drop(DropTargetDropEvent ev) {
        if(_table != null) {
            if(_startDrag) {
                ev.rejectDrop();
                return;
            }
            
            // Check to make sure that current editform can at least display one of the variables
            // in the DragDropData objects being dropped.
            boolean rightVariable = false;
            
            Transferable t = ev.getTransferable();
            
            for(int i = 0; i < _vars.length; i++) {
                DataFlavor flavor = new DataFlavor(dragDropDataClass == null ? (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) : dragDropDataClass, _vars[i]);
                 
                if(t.isDataFlavorSupported(flavor) && !rightVariable) {
                    rightVariable = true;
                    ev.acceptDrop(DnDConstants.ACTION_COPY);
                    break;
                }
            }
            
            if(!rightVariable) {
                ev.rejectDrop();
                return;
            } 
            // At this point we should have the variable name that it can recognize.
            
            DataFlavor[] flavors = t.getTransferDataFlavors();
            // Table drops: each typed flavor's list of DragDropData is written into the column
            // named by the flavor (its position in _vars plus one), at the row whose index equals
            // the dragged index. String-flavor data is skipped.
            for(int i = 0; i < flavors.length; i++) {
                try {
                    Object so = t.getTransferData(flavors[i]);
                    if(so instanceof String) {
                        continue;
                    }
                    Vector incomingObject = (Vector)so;
                    for(int dragNumber = 0; dragNumber < incomingObject.size(); dragNumber++) {
                        DragDropData ddd = (DragDropData)incomingObject.elementAt(dragNumber);
                        int dropColumnNumber = -1;
                        int dropRowNumber = -1;
                        String variable = flavors[i].getHumanPresentableName();
                        
                        for(int varCount = 0; varCount < _vars.length; varCount++) {
                            if(_vars[varCount].equals(variable)) {
                                dropColumnNumber = varCount + 1;
                                break;
                            }
                        }

                        if (dropColumnNumber != -1) {
                            
                            int[] rowFound = findRowInTable(_data, ddd.getIndex(), false);
                            
                            if (rowFound[0] != -1) {
                                dropRowNumber = rowFound[0];
                                Object[] row = (Object[])_data.elementAt(dropRowNumber);
                                
                                Object o = ((DragDropData)incomingObject.elementAt(dragNumber)).getData();
                                
                                // Values may arrive as an SnmpVar, wrapped in an SnmpVarFormat, or
                                // as text that is parsed against the dragged node.
                                SnmpVar var = null;
                                if (o instanceof SnmpVar) {
                                    var = (SnmpVar)o;
                                } else if (o instanceof SnmpVarFormat) {
                                    var = ((SnmpVarFormat)o).getSnmpVar();
                                } else {
                                    var = getSnmpVarFromString(o.toString(), dropColumnNumber - 1, ddd.getMibNode());
                                }
                                
                                row[dropColumnNumber] = toCell(ddd.getMibNode(), var, variable);
                                
                                // Index columns are updated and repainted without being marked
                                // changed.
                                if (dropRowNumber != -1) {
                                    if(!_mibNodes[dropColumnNumber -1].isIndex()) {
                                        _tableModel.setChanged(dropRowNumber, dropColumnNumber);
                                    }
                                    _tableModel.fireTableRowsUpdated(dropRowNumber, dropRowNumber);
                                }
                            }
                        }
                    }
                } catch (UnsupportedFlavorException ufe) {
                } catch (IOException ioe) {
                } catch (SnmpException se) {
                }
            }
            // Failures of individual items are swallowed, and the drop is reported complete once
            // it has been accepted.
            ev.getDropTargetContext().dropComplete(true);
            return;
        }
        
        if(_startDrag) {
            ev.rejectDrop();
            return;
        }
        
        // Check to make sure that current editform can at least display one of the variables
        // in the DragDropData objects being dropped.
        boolean rightVariable = false;
        
        Transferable t = ev.getTransferable();
        
        // Form drops: every variable with a matching flavor takes the first dragged item, which is
        // shown and marked changed.
        for(int i = 0; i < _vars.length; i++) {
            DataFlavor flavor = new DataFlavor(dragDropDataClass == null ? (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) : dragDropDataClass, _vars[i]);
             
            if(t.isDataFlavorSupported(flavor)) {
                if(!rightVariable) {
                    rightVariable = true;
                    ev.acceptDrop(DnDConstants.ACTION_COPY);
                }
                try {
                    Vector incomingObject = (Vector)t.getTransferData(flavor);
                    
                    Object o = ((DragDropData)incomingObject.elementAt(0)).getData();

                    SnmpVar var = null;
                    if (o instanceof SnmpVar) {
                        var = (SnmpVar)o;
                    } else if (o instanceof SnmpVarFormat) {
                        var = ((SnmpVarFormat)o).getSnmpVar();
                    } else {
                        var = getVarFromString(o.toString(), i);
                    }
                    setComponentValue(i, var);
                    setChanged(_values[i]);
                } catch (UnsupportedFlavorException ufe) {
                } catch (IOException ioe) {
                } catch (SnmpException se) {
                }
            }
        }
        if(rightVariable) {
            ev.getDropTargetContext().dropComplete(true);
        } else {
            ev.rejectDrop();
        }
    }

    public void dropActionChanged(DropTargetDragEvent ev) {
        DropTargetContext dtc = ev.getDropTargetContext();
        if(checkDataFlavors(ev, dtc)) {
            ev.acceptDrag(DnDConstants.ACTION_COPY);
        } else {
            ev.rejectDrag();
        }
    }

    /**
     * Builds the transfer data for a drag. For a table, column 0 gives string data only, editable
     * or index columns give typed and string data, and other columns give string only; index
     * variables whose position is not among the selected column numbers are added too, so a drop
     * can find the row. For a form, editable fields give typed and string data, and the others
     * give their text.
     */
    public void dragGestureRecognized(DragGestureEvent dge) {
        if(_table != null) {
            TransferData td = new TransferData();
            int[] cols = _table.getSelectedColumns();
            int[] rows = _table.getSelectedRows();
            for(int i = 0; i < rows.length; i++) {
                
                int rowNumber = rows[i];
                
                for(int j = 0; j < cols.length; j++) {
                    int colNumber = cols[j];
                    if(colNumber == 0) {    
                        DragDropData ddd = new DragDropData(null, getValueAt(rowNumber, colNumber).toString(), null, getIndex(rowNumber), true, rowNumber, colNumber);
                        td.addTransferData(DataFlavor.stringFlavor, ddd);
                    } else  {
                        
                        // Table columns are one ahead of _vars and _mibNodes because of the index
                        // column.
                        colNumber = colNumber - 1;
                        
                        if(!_vars[colNumber].equals("-")) {
                        
                            if(isEditable(_mibNodes[colNumber]) || _mibNodes[colNumber].isIndex()){ 
                                DataFlavor flavor = new DataFlavor(dragDropDataClass == null ? (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) : dragDropDataClass, _vars[colNumber]);
                                DragDropData ddd = new DragDropData(_vars[colNumber], getValueAt(rowNumber, colNumber + 1), _mibNodes[colNumber], getIndex(rowNumber), true, rowNumber, colNumber);
                                td.addTransferData(flavor, ddd);
                                ddd = new DragDropData(_vars[colNumber], getValueAt(rowNumber, colNumber + 1).toString(), _mibNodes[colNumber], getIndex(rowNumber), true, rowNumber, colNumber);
                                td.addTransferData(DataFlavor.stringFlavor, ddd);
                            } else {
                                DragDropData ddd = new DragDropData(_vars[colNumber], getValueAt(rowNumber, colNumber + 1).toString(), _mibNodes[colNumber], getIndex(rowNumber), true, rowNumber, colNumber);
                                td.addTransferData(DataFlavor.stringFlavor, ddd);
                            }
                        }
                    }
                }
                boolean isIndexCol = false;
                for(int colNo = 0; colNo < _mibNodes.length; colNo++) {
                    isIndexCol = false;

                    for(int k = 0; k < cols.length; k++) {
                        if(cols[k] == colNo) {
                            isIndexCol = true;
                            break;
                        }
                    }
                    
                    if(!isIndexCol && _mibNodes[colNo] != null && _mibNodes[colNo].isIndex()) {
                        
                        DataFlavor flavor = new DataFlavor(dragDropDataClass == null ? (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) : dragDropDataClass, _vars[colNo]);
                        DragDropData ddd = new DragDropData(_vars[colNo], getValueAt(rowNumber, colNo + 1), _mibNodes[colNo], getIndex(rowNumber), true, rowNumber, colNo+1);
                        td.addTransferData(flavor, ddd);    
                        ddd = new DragDropData(_vars[colNo], getValueAt(rowNumber, colNo + 1).toString(), _mibNodes[colNo], getIndex(rowNumber), true, rowNumber, colNo+1);
                        td.addTransferData(DataFlavor.stringFlavor, ddd);    
                        
                    } 
                }
            }
            // An empty selection starts no drag.
            if(cols == null || rows == null || cols.length <= 0 || rows.length <= 0) {
                return;
            } 
            
            _dragSource.startDrag(dge, DragSource.DefaultCopyNoDrop, td, this);
            // While _startDrag is true, drop() refuses drops on this form, until dragDropEnd
            // clears the flag.
            _startDrag = true;
        } else {
            TransferData td = new TransferData();
            for(int i = 0; i < _vars.length; i++) {
                if(_vars[i].equals("-")) {
                    continue;
                }
                if(isVarEditable(i)) {
                    DataFlavor flavor = new DataFlavor(dragDropDataClass == null ? (dragDropDataClass = classForName("com.ixrolio.fswitch.dm.DragDropData")) : dragDropDataClass, _vars[i]);
                    try {
                        DragDropData ddd = new DragDropData(_vars[i], getComponentValue(i), _mibNodes[i], getIndex());
                        td.addTransferData(flavor, ddd);
                        ddd = new DragDropData(_vars[i], getComponentValue(i).toString(), _mibNodes[i], getIndex());
                        td.addTransferData(DataFlavor.stringFlavor, ddd);
                     } catch (SnmpException e) {
                    }
                } else {
                    DragDropData ddd = null;
                    if(_values[i] instanceof JLabel) {
                        ddd = new DragDropData(_vars[i], ((JLabel)_values[i]).getText(), _mibNodes[i], getIndex());
                    } else if (_values[i] instanceof JTextComponent) {
                        ddd = new DragDropData(_vars[i], ((JTextComponent)_values[i]).getText(), _mibNodes[i], getIndex());
                    } else if (_values[i] instanceof JEditorPane) {
                        ddd = new DragDropData(_vars[i], ((JEditorPane)_values[i]).getText(), _mibNodes[i], getIndex());
                    } else {
                        ddd = new DragDropData(_vars[i], _values[i].toString(), _mibNodes[i], getIndex());
                    }
                    if(ddd != null) {
                        td.addTransferData(DataFlavor.stringFlavor, ddd);
                    }
                }
            }

            _dragSource.startDrag(dge, DragSource.DefaultCopyNoDrop, td, this);
            _startDrag = true;
       }       
    }

    public void dragDropEnd(DragSourceDropEvent dsde) {
        if(dsde.getDropSuccess()) {
        }
        _startDrag = false;
    }

    public void dragEnter(DragSourceDragEvent dsde) {
        dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
    }

    public void dragExit(DragSourceEvent dsde) {
        dsde.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
    }

    public void dragOver(DragSourceDragEvent dsde) {
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
    }
    
    /**
     * Returns the index stored in the last slot of visible row 'row' (slot _mibNodes.length + 2),
     * or null before any table data exists.
     */
    protected int[] getIndex(int row) {
        if(_data == null) {
            return null;
        }
        Object[] tmp = (Object[])_data.elementAt(row);
        return (int[])tmp[_mibNodes.length + 2];
    }
    
    /**
     * Reads through the table model, so column 0 is the index column.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        if(_tableModel == null) {
            return null;
        }
        return _tableModel.getValueAt(rowIndex, columnIndex);
    }
    
    
    // Returns in element 0 the number of the first row whose index equals
    // rowIndex, or -1 if there is none. Element 1 is always -1.
    public int[] findRowInTable(Array data, int[] rowIndex, boolean isFirstHit) {
        int[] rowNumber = new int[2];
        rowNumber[0] = -1;
        rowNumber[1] = -1;
        
        int start = 0;
        int end = data.size();

        for (int i=start; i < end; i++) {
        	
        	Object rowData[] = (Object[])(data.elementAt(i));
        	int[] indexarray = (int[])rowData[_mibNodes.length + 2];
        	
        	int comp = SnmpOID.compare(rowIndex, indexarray);
            if( comp == 0) {
            	rowNumber[0] = i;
                return rowNumber;
            } 
        }

        return rowNumber;
    }
    
    /**
     * When a netmask field gains focus while empty, or while holding the EditForm 25 text, it is
     * filled with IpUtil.getMask of the text in the field at _netIndex.
     */
    static class NetMaskListener extends FocusAdapter {
       int _netIndex;
       private final EditForm _form;

        public NetMaskListener(EditForm parent, int index) {
          _form = parent;
          _netIndex = index;
       }

       public void focusGained(FocusEvent e) {

           String s = ( (JTextField) e.getSource()).getText();
           s = s.trim();

           if (s.length() == 0 ||
               s.compareTo(_resources.getString("EditForm 25")) == 0) {

               Object comp = _form._values[_netIndex];
               if (comp instanceof JTextField) {
                   ( (JTextField) e.getSource()).setText(IpUtil.getMask( ( (JTextField) comp).getText()));
               } else if (comp instanceof FieldPanel) {
                 ( (JTextField) e.getSource()).setText(IpUtil.getMask( ( (FieldPanel) comp).getText()));
               }
           }
       }
   }
 
    /**
     * Lazily resolved Class objects used for renderer, editor and flavor registration. Each is set
     * on first use by the conditional expressions above.
     */
    static Class objectClass;
    static Class snmpIntClass;
    static Class snmpUnsignedIntClass;
    static Class snmpCounter64Class;
    static Class numberClass;
    static Class portSetClass;
    static Class dragDropDataClass;
    
    /**
     * A class that cannot be loaded is rethrown as NoClassDefFoundError with the same message.
     */
    static Class classForName(String name) {
        
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Routes clicks and combobox item changes to the rule methods. Action sources that are not
     * checkboxes are cast to radio buttons.
     */
    class EnumRuleListener implements ActionListener, ItemListener {

         public void actionPerformed(ActionEvent e) {
             if (e.getSource() instanceof JCheckBox) {
                 invokeCheckboxRule((JCheckBox) e.getSource());
            }
            else {
                 invokeEnumRule((JRadioButton) e.getSource());
            }
        }

        public void itemStateChanged(ItemEvent e) {
            invokeEnumRule((JComboBox) e.getSource());
       }
    }

   /**
    * Marks fields changed on selection, key release or spinner change. A deselection is marked
    * changed only for checkboxes and spinners; any other deselection resets the source's font to
    * inherited.
    */
   class ChangedFieldListener implements ItemListener, KeyListener, ChangeListener {

       public void itemStateChanged(ItemEvent e) {
           if (e.getStateChange() == ItemEvent.SELECTED) {
               setChanged( (JComponent) e.getSource());
           }
           else if (e.getSource() instanceof JCheckBox) {
               setChanged((JComponent) e.getSource());
           }
           else if (e.getSource() instanceof JSpinner.DefaultEditor) {
               setChanged((JComponent) e.getSource());
           }
           else if (e.getSource() instanceof JSpinner) {
               setChanged((JComponent) e.getSource());
           }
           else {
               ( (JComponent) e.getSource()).setFont(null);
           }
       }

       public void keyTyped(KeyEvent e) {}

       public void keyPressed(KeyEvent e) {}

       /**
        * Every key release counts as a change, including navigation and modifier keys.
        */
       public void keyReleased(KeyEvent e) {
           setChanged( (JComponent) e.getSource());
       }
       
       public void stateChanged(ChangeEvent e) {
           if (e.getSource() instanceof JSpinner) {
               setChanged((JComponent) e.getSource());
           }
       }
   }
}
