/*
 * Lets the user pick row indexes from a table or from a resource bundle list, then either writes
 * the first pick into a text component or sends SNMP set requests that add new picks and remove
 * dropped ones. Every constructor stores the titles, help and prefix, then funnels into
 * initDialog. initDialog derives the baseline selection from a bitmap or from given indexes,
 * builds the chooser panel, and sets the panel and dialog titles from the index path. modify later
 * compares the chooser's selection against that baseline, so initDialog must have run first and
 * _currentIndexes must still hold the baseline.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;

import java.awt.Container;
import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * The SelectionTableDialog is the top level frame for a SelectionTablePanel
 * or a SelectionPropertiesPanel.
 */
public class SelectionTableDialog extends EMSDialog {

  //Use _chooser when running through a table element.
  //Use _propertiesChooser when running through a resource file.
  SelectionTablePanel _chooser = null;
  SelectionPropertiesPanel _propertiesChooser = null;
  /**
   * Raw bitmap of the initially selected positions; when non-null, initDialog decodes it into
   * _currentIndexes.
   */
  byte[] _bitMap = null;
  int _selectedRow = 0;
  /**
   * Table instance index of the owning row. Its components are joined with "/" for the titles and
   * are combined with the add and remove OIDs in modify.
   */
  int [] _index;
  /**
   * Name of the MIB variable set for each newly selected index; modify resolves it through
   * DMMibNode against the first physical element.
   */
  String _addVar;
  /**
   * Name of the MIB variable set for each deselected index; when null, deselections are never
   * sent.
   */
  String _removeVar;
  /**
   * Only the SelectionBrowserInfo constructors set this before initDialog, where it seeds the
   * baseline when there is no bitmap. modify overwrites it with the chooser's current selection.
   */
  int[] _selectedIndexes = null;
  /**
   * Baseline selection shown when the dialog opens; modify treats anything missing from the
   * chooser's selection as removed and anything extra as added.
   */
  int[] _currentIndexes;

  /**
   * Caps the varbinds per set request; for example, 100 changes go out as three PDUs of 48, 48 and
   * 4.
   */
  int MAX_VARBINDS_PER_PDU = 48;

  /**
   * When non-null, modify only writes the chosen text into this field and sends no SNMP requests.
   */
  JComponent _component = null;
  private String _help;
  private String _prefix;
  private String _panelTitle;
  private String _dialogTitle;
  /**
   * Passed unchanged to whichever chooser panel initDialog builds.
   */
  int _columnIndex = 0;
  /**
   * When non-null, initDialog builds a SelectionPropertiesPanel instead of a table panel; only the
   * SelectionBrowserInfo constructors can set it.
   */
  ResourceBundle _properties = null;
  boolean _isPropertiesValueInt = false;
  DMPanel _panel = null;
  /**
   * Offset handed to BitMap.getIndexes when decoding _bitMap.
   */
  int _shift = 0;
  /**
   * Start and end bounds passed to the table panel constructors; constructors without these
   * parameters pass null.
   */
  int[] _startIndex = null;
  int[] _endIndex = null;
  
  /**
   * Optional panel class built reflectively in place of the default SelectionTablePanel; it must
   * expose the seven-argument public constructor looked up in initDialog.
   */
  Class _selectionPanelClass = null;
  /**
   * Lazily loaded and shared by all instances, so the DMDialog class lookup happens once.
   */
  static Class dmDialogClass;

  /**
   * Copies every setting from the info object into fields before initDialog runs, because
   * initDialog reads _properties, _columnIndex, _selectedIndexes and both titles from the fields.
   * The panel and dialog titles must be non-null, since initDialog calls indexOf on them.
   */
  public SelectionTableDialog(JDialog parent, SelectionBrowserInfo info) {
    super(parent, 
	  info.getSession(), 
	  info.getPanel().getParent().getPhysicalElements(), info.getPanel());
    _help = info.getHelp();
    _prefix = info.getPrefix();
    _panelTitle = info.getPanelTitle();
    _dialogTitle = info.getDialogTitle();
    _component = info.getComponent();
    _selectedIndexes = info.getSelectedIndexes();
    _columnIndex = info.getColumnIndex();
    _properties = info.getProperties();
    _isPropertiesValueInt = info.isPropertiesValueInt();
    _panel = info.getPanel();
     initDialog(parent, info.getAllowMultipleSelection(),
	       info.getIndex(),
	       info.getBitMap(),
	       info.getSession(),
	       info.getVars(), 
	       info.getAddVar(), 
	       info.getRemoveVar(), 
	       info.getPanel(), 
	       info.getShift(),
		       info.getStartIndex(),
		       info.getEndIndex(), 
		       info.getSelectionPanelClass());
  }

  /**
   * Same as the JDialog-owned SelectionBrowserInfo constructor, for a frame owner.
   */
  public SelectionTableDialog(JFrame parent, SelectionBrowserInfo info) {
    super(parent, 
	  info.getSession(), 
	  info.getPanel().getParent().getPhysicalElements(), info.getPanel());
    _help = info.getHelp();
    _prefix = info.getPrefix();
    _panelTitle = info.getPanelTitle();
    _dialogTitle = info.getDialogTitle();
    _component = info.getComponent();
    _selectedIndexes = info.getSelectedIndexes();
    _columnIndex = info.getColumnIndex();
    _properties = info.getProperties();
    _isPropertiesValueInt = info.isPropertiesValueInt();
    _panel = info.getPanel();
     initDialog(parent, info.getAllowMultipleSelection(),
	       info.getIndex(),
	       info.getBitMap(),
	       info.getSession(),
	       info.getVars(), 
	       info.getAddVar(), 
	       info.getRemoveVar(), 
	       info.getPanel(), 
	       info.getShift(),
		       info.getStartIndex(),
		       info.getEndIndex(), 
		       info.getSelectionPanelClass());
  }
  
  /**
   * Single-index form without a shift; delegates with shift 0.
   */
  public SelectionTableDialog(JDialog parent, 
		       boolean allowMultipleSelection, 
		       int index, 
			       byte[] bitMap,
		       SnmpSession session, 
		       String[] vars, 
		       String addVar, 
		       String removeVar, 
		       DMPanel panel,
		       String help,
		       String prefix,
		       String panelTitle,
		       String dialogTitle) {
    this(parent, allowMultipleSelection, index, bitMap, session, vars, addVar, removeVar, panel, help, prefix, panelTitle, dialogTitle, 0);
  }

  /**
   * Frame-owned counterpart of the single-index constructor without a shift.
   */
  public SelectionTableDialog(JFrame parent, 
		       boolean allowMultipleSelection, 
		       int index, 
			       byte[] bitMap,
		       SnmpSession session, 
		       String[] vars, 
		       String addVar, 
		       String removeVar, 
		       DMPanel panel,
		       String help,
		       String prefix,
		       String panelTitle,
		       String dialogTitle) {
    this(parent, allowMultipleSelection, index, bitMap, session, vars, addVar, removeVar, panel, help, prefix, panelTitle, dialogTitle, 0);
  }

  /**
   * Wraps the single index in a one-element array, so the rest of the code handles one or many
   * index components alike. Passes no bounds and no panel class, and leaves _selectedIndexes null,
   * so without a bitmap the baseline is null.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    int[] singleIndex = new int[1];
    singleIndex[0] = index;
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, singleIndex, bitMap, session, vars, addVar, removeVar, panel, shift, null, null, null);
  }

  /**
   * As the single-index constructor above, with a custom panel class passed through to initDialog.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift, Class selectionPanelClass) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    int[] singleIndex = new int[1];
    singleIndex[0] = index;
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, singleIndex, bitMap, session, vars, addVar, removeVar, panel, shift, null, null, selectionPanelClass);
  }

  /**
   * Frame-owned single-index constructor with a shift; no bounds or custom panel class.
   */
  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    int[] singleIndex = new int[1];
    singleIndex[0] = index;
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, singleIndex, bitMap, session, vars, addVar, removeVar, panel, shift, null, null, null);
  }

  /**
   * Frame-owned single-index constructor with a shift and a custom panel class.
   */
  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift, Class selectionPanelClass) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    int[] singleIndex = new int[1];
    singleIndex[0] = index;
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, singleIndex, bitMap, session, vars, addVar, removeVar, panel, shift, null, null, selectionPanelClass);
  }

  /**
   * Multi-component index form with explicit start and end bounds for the table panel.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift,
			int[] startIndex, int[] endIndex) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, index, bitMap, session, vars, addVar, removeVar, panel, shift, startIndex, endIndex, null);
  }

  /**
   * Multi-component index form with bounds and a custom panel class.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift,
			int[] startIndex, int[] endIndex, Class selectionPanelClass) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, index, bitMap, session, vars, addVar, removeVar, panel, shift, startIndex, endIndex, selectionPanelClass);
  }

  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift,
			int[] startIndex, int[] endIndex) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, index, bitMap, session, vars, addVar, removeVar, panel, shift, startIndex, endIndex, null);
  }

  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, int shift,
			int[] startIndex, int[] endIndex, Class selectionPanelClass) {
    super(parent, session, panel.getParent().getPhysicalElements(), panel);
    _help = help;
    _prefix = prefix;
    _panelTitle = panelTitle;
    _dialogTitle = dialogTitle;
    initDialog(parent, allowMultipleSelection, index, bitMap, session, vars, addVar, removeVar, panel, shift, startIndex, endIndex, selectionPanelClass);
  }

  /**
   * Bounds without a shift; delegates with shift 0.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle,
		       int[] startIndex, int[] endIndex) {
    this(parent, allowMultipleSelection, 
			      index, bitMap, session, vars,
			      addVar, removeVar, panel, help,
			      prefix, panelTitle, dialogTitle, 0, startIndex, endIndex);
  }

  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, 
		       int[] startIndex, int[] endIndex) {
    this(parent, allowMultipleSelection, 
			      index, bitMap, session, vars,
			      addVar, removeVar, panel, help,
			      prefix, panelTitle, dialogTitle, 0, startIndex, endIndex);
  }

  /**
   * Multi-component index with no shift and no bounds; both bounds are passed as null.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle) {
    this(parent, allowMultipleSelection, 
			      index, bitMap, session, vars,
			      addVar, removeVar, panel, help,
			      prefix, panelTitle, dialogTitle, 0, null, null);
  }

  /**
   * As above, additionally passing a custom panel class.
   */
  public SelectionTableDialog(JDialog parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, Class selectionPanelClass) {
    this(parent, allowMultipleSelection, 
			      index, bitMap, session, vars,
			      addVar, removeVar, panel, help,
			      prefix, panelTitle, dialogTitle, 0, null, null, selectionPanelClass);
  }

  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle) {
    this(parent, allowMultipleSelection, 
			      index, bitMap, session, vars,
			      addVar, removeVar, panel, help,
			      prefix, panelTitle, dialogTitle, 0, null, null);
  }

  public SelectionTableDialog(JFrame parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, String help,
			      String prefix, String panelTitle, String dialogTitle, Class selectionPanelClass) {
    this(parent, allowMultipleSelection, 
			      index, bitMap, session, vars,
		       addVar, removeVar, panel, help,
			      prefix, panelTitle, dialogTitle, 0, null, null, selectionPanelClass);
  }

  /**
   * Sets up state shared with modify, then builds the chooser panel. The first non-null source
   * wins: the resource bundle, then the custom panel class, then the default table panel. Finally
   * it renders the index path into both titles.
   */
  private void initDialog(Container parent, boolean allowMultipleSelection, 
			      int[] index, byte[]bitMap, SnmpSession session, String[] vars,
			      String addVar, String removeVar, DMPanel panel, int shift,
			       int[] startIndex, int[] endIndex, Class selectionPanelClass) {
    _selectionPanelClass = selectionPanelClass;
    setTearOff(true);
    setDockable(false);
    _index = index;
    _bitMap = bitMap;
    _addVar = addVar;
    _removeVar = removeVar;
    _shift = shift;
    _startIndex = startIndex;
    _endIndex = endIndex;

    /**
     * Calculate index positions where bits are set in bitmap */
    if (_bitMap != null) {
      // Positions from BitMap.getIndexes, offset by shift, are unboxed into _currentIndexes, which
      // becomes the baseline that modify compares against.
      Integer[] indexes = BitMap.getIndexes(bitMap, shift);
      int countIndexes = indexes.length;
      _currentIndexes = new int[countIndexes];
      for (int i = 0; i < countIndexes; i++) {
	_currentIndexes[i] = (indexes[i]).intValue();
      }
    } else {
      // Without a bitmap the baseline is _selectedIndexes. That is only set by the
      // SelectionBrowserInfo constructors and otherwise stays null; modify then treats the
      // baseline as empty.
      _currentIndexes = _selectedIndexes;
    }
    DMPanel dmPanel = null;
    if (_properties != null) {
      _propertiesChooser = 
	new SelectionPropertiesPanel(vars, 
				  this, 
				  _currentIndexes,
				  allowMultipleSelection,
				  _columnIndex,
				  _properties,
				  _isPropertiesValueInt);
      dmPanel = _propertiesChooser;
    } else if (_selectionPanelClass != null) {
      try {
	// getConstructor matches parameter types exactly, so the custom class needs a public
	// constructor taking (String[], DMDialog, int[], boolean, int, int[], int[]), with primitive
	// boolean and int.
	Class[] types = new Class[7];
	String[] temp = new String[1];
	int[] temp2 = new int[1];
	types[0] = temp.getClass();
	// The ternary loads DMDialog only on first use and caches it. classForName turns a missing
	// class into an Error, which the catch below does not handle.
	types[1] = (dmDialogClass == null? 
		    (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")): dmDialogClass);
	types[2] = temp2.getClass();
	types[3] = boolean.class;
	types[4] = int.class;
	types[5] = temp2.getClass();
	types[6] = temp2.getClass();
	Constructor con = _selectionPanelClass.getConstructor(types);
	Object[] params = new Object[7];
	params[0] = vars;
	params[1] = this;
	params[2] = _currentIndexes;
	// Primitive arguments travel boxed; reflection unwraps them to match the boolean and int
	// parameter types.
	params[3] = new Boolean(allowMultipleSelection);
	params[4] = new Integer(_columnIndex);
	params[5] = _startIndex;
	params[6] = _endIndex;
	// The result must be a SelectionTablePanel; a ClassCastException here is caught like any other
	// failure.
	_chooser = (SelectionTablePanel) con.newInstance(params);
	dmPanel = _chooser;
      } catch (Exception ex) {
	_chooser = 
	  new SelectionTablePanel(vars, 
				  this, 
				  _currentIndexes,
				  allowMultipleSelection,
				  _columnIndex,
				  _startIndex,
				  _endIndex);
	dmPanel = _chooser;
      }
    } else {
      _chooser = 
	new SelectionTablePanel(vars, 
				this, 
				_currentIndexes,
				allowMultipleSelection,
				_columnIndex,
				_startIndex,
				_endIndex);
      dmPanel = _chooser;
    }
    int indexof;

    // Joins the index components with "/": index {1, 3} gives "1/3", and a null index gives an
    // empty string.
    StringBuffer title = new StringBuffer();
    if (index != null) {
      for (int j = 0; j < index.length; j++) {
	if (j != 0) {
	  title.append("/");
	}
	title.append(Integer.toString(index[j]));
      }
    }
    _panel = panel;
      
    // Without a "{0}" placeholder, the index path is put in front: "1/3 Ports". With one,
    // MessageFormat substitutes it, so apostrophes in the title act as MessageFormat quotes.
    indexof = _panelTitle.indexOf("{0}");
    if (indexof == -1) {
      StringBuffer buf = new StringBuffer(title.toString());
      buf.append(" ");
      buf.append(_panelTitle);
      setAttr(dmPanel, buf.toString(), _prefix, _help);
    } else {
      Object [] arguments = new Object[1];
      arguments[0] = title.toString();
      String message = MessageFormat.format(_panelTitle, arguments);
      setAttr(dmPanel, message, _prefix, _help);
    }

    // The dialog title puts the index path after the text instead, such as "Select 1/3"; an empty
    // path leaves a trailing space.
    indexof = _dialogTitle.indexOf("{0}");
    if (indexof == -1) {
      StringBuffer buf = new StringBuffer(_dialogTitle);
      buf.append(" ");
      buf.append(title.toString());
      setTitle(buf.toString());
    } else {
      Object [] arguments = new Object[1];
      arguments[0] = title.toString();
      String message = MessageFormat.format(_dialogTitle, arguments);
      setTitle(message);
    }


  }

  /**
   * Applies the selection. With a target component, the first selected
   * entry is written into it; otherwise SNMP set requests are sent that add
   * newly selected indexes and remove deselected ones.
   */
  public void modify() {
    // Component path: only the first selected string is used, and an empty or absent selection
    // clears the field.
    if (_component != null) {
      String[] selectedIndexes = null;
      if (_chooser != null) {
	selectedIndexes = _chooser.getSelectedStrings();
      } else if (_propertiesChooser != null) {
	selectedIndexes = _propertiesChooser.getSelectedStrings();
      }
      if (selectedIndexes != null && selectedIndexes.length > 0) {
	if (_component instanceof FieldPanel) {
	  ((FieldPanel) _component).setText(selectedIndexes[0]);
	} else if (_component instanceof JTextField) {
	  ((JTextField) _component).setText(selectedIndexes[0]);
	}
      } else {
	if (_component instanceof FieldPanel) {
	  ((FieldPanel) _component).setText("");
	} else if (_component instanceof JTextField) {
	  ((JTextField) _component).setText("");
	}
      }
      // Marks the owning EditForm as changed so the new text counts as an edit; the instanceof
      // test also rules out a null panel.
      if (_panel != null && _panel instanceof EditForm) {
	// a field panel's change is kept on its text field, where EditForm.isChanged reads it
	((EditForm)_panel).setChanged(_component instanceof FieldPanel ? ((FieldPanel) _component).getField() : _component);
      }
      // Hides and returns before any SNMP work, so no requests are sent in component mode.
      setVisible(false);
      return;
    }
    // SNMP path: from here the selection is read only from _chooser, and each varbind OID is built
    // from the resolved variable OID and _index.
    Vector varbinds = new Vector(10,5);
    int[] addURL = DMMibNode.get(_addVar, 
				  _panel.getParent().getFirstPhysicalElement()).getOid();

    int[] removeURL = null;
    if (_removeVar != null) {
      removeURL = DMMibNode.get(_removeVar, 
				 _panel.getParent().getFirstPhysicalElement()).getOid();
    }

    _selectedIndexes = _chooser.getSelectedItems();
    int previousCount = (_currentIndexes != null) ? _currentIndexes.length : 0;
    //Create Hashtable of previously selected indexes
    Hashtable hashTable = new Hashtable(previousCount);
    for (int i = 0; i < previousCount; i++) {
      Integer index = new Integer(_currentIndexes[i]);
      hashTable.put(index, index);
    }

    int currentCount = _selectedIndexes.length;
    for (int i = 0; i < currentCount; i++) {
      int currentIndex = _selectedIndexes[i];
      Integer hashKey = new Integer(currentIndex);
      // Already selected before, so no request is needed; removing the key keeps it from being
      // treated as a deselection.
      if (hashTable.containsKey(hashKey)) {
	hashTable.remove(hashKey);
      } else {
	// Newly selected index: set the add variable with the index as its value. For baseline {2, 5}
	// and selection {5, 7}, 7 is added here, 5 is dropped from the table, and 2 is left for
	// removal.
	varbinds.addElement(new SnmpVarBind(new SnmpOID(addURL, _index), new SnmpInt(currentIndex)));
	hashTable.remove(hashKey);
      }
    }
    // Hashtable key order is unspecified, so removals go out in no fixed order, after all
    // additions.
    if (removeURL != null) {
      Enumeration enumeration = hashTable.keys();
      while (enumeration.hasMoreElements()) {
	Integer removeIndex = (Integer) enumeration.nextElement();
	varbinds.addElement(new SnmpVarBind(new SnmpOID(removeURL, _index), new SnmpInt(removeIndex.intValue())));
      }
    }
    

    try {

      // Sends the varbinds in batches of MAX_VARBINDS_PER_PDU. With no changes, nothing is sent
      // but the dialog still hides and refreshes its owner.
      int remainingVarbinds = varbinds.size();
      int currentIndex = 0;
      while (remainingVarbinds != 0) {
	SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
	int currentVarbinds = 0;
	while (remainingVarbinds > 0 && currentVarbinds < this.MAX_VARBINDS_PER_PDU) {
	  pdu.addVar((SnmpVarBind)varbinds.elementAt(currentIndex++));
	  remainingVarbinds--;
	  currentVarbinds++;
	}
	// If a send throws, PDUs already sent stay applied and the remaining batches are skipped.
	_session.send(pdu);
      }
      setVisible(false);
      // Refreshes the owning parent if there is one, otherwise the owning panel, so the owner
      // shows the new table state.
      if (getOwnerParent() != null) {
	getOwnerParent().refresh();
      } else if (getOwnerPanel() != null) {
	getOwnerPanel().refresh();
      }
    } catch (SnmpException ex) {
      // The dialog stays visible on error because setVisible(false) was never reached. With a
      // response PDU, a positive error index blames one varbind and the chooser formats a
      // per-varbind message; otherwise the chooser formats the whole exception.
      try {
	SnmpPDU pdu = ex.getResponsePDU();
	if (pdu != null) {
	  String errorMessage;
	  if (pdu.getErrorIndex() > 0) {
	    SnmpVarBindException e = new SnmpVarBindException(pdu, SnmpException.toError(pdu.getError()));
	    errorMessage = _chooser.formatSnmpVarBindExceptionMessage(e);
	  } else {
	    errorMessage = _chooser.formatSnmpExceptionMessage( ex );
	  }
	  DmUtil.errorMessage(errorMessage);
	  return;
	}
      } catch (Exception exx) {
	//Ignore - Resume Below
      }
      // Reached when the exception carries no response PDU or formatting failed; reports the raw
      // exception.
      DmUtil.errorMessage(ex);
    }
  }

  /**
   * Detaches this dialog from its owner: the dialog cache no longer hands it out.
   */
  public void removeThisInCaller() {
    // Removes the cached entry only when it still maps to this dialog, so another dialog stored
    // under the same key is left alone.
    String hashKey = getHashKey();
    if (hashKey != null) {
      Hashtable hashTable = DialogListener.getHashtable();
      DialogHashObject o = (DialogHashObject) hashTable.get(hashKey);
      if (o != null && o.getDialog() == this)
        hashTable.remove(hashKey);
    }
  }
  
  /**
   * Loads and initializes the named class.  
   * Throws NoClassDefFoundError if the class is not located. 
   */
  static Class classForName(String className) {
    // Turning the checked exception into an Error lets initDialog call this inside an expression
    // without a try block.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
