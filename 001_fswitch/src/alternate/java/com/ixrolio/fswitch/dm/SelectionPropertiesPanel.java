package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/** This class presents a selection panel which contains 
  * a scrolled list of the keys and values of a property list.
*/
public class SelectionPropertiesPanel extends SelectionTablePanel {
    ResourceBundle _properties;
    boolean _isPropertiesValueInt;

    /** The constructor.
      * @param vars		the DM vars or properties list
      * @param parent		the DM table or management dialog
      * @param selected		the default selected vars
      * @param allowMultipleSelection true if multiple selections are allowed
      * @param columnIndex	the default column to sort by
      * @param properties	the property list 
      * @param isPropertiesValueInt true to parse the values of the property list as integers
    */
    public SelectionPropertiesPanel(String[] vars, DMDialog parent, int[] selected, 
				    boolean allowMultipleSelection,
				    int columnIndex,
				    ResourceBundle properties, boolean isPropertiesValueInt) {

        // No start or end index is passed, so the rows are read from the first index on.
        super(vars, parent, selected, allowMultipleSelection, columnIndex, 
	      (int[]) null, (int[]) null);

	_properties = properties;
	_isPropertiesValueInt = isPropertiesValueInt;
    }

    /** Overridden to do nothing; no row rule is checked for properties.
      * @param rule	the ignored row rule
     */
    protected void checkInsertVars(RowRule rule) {
    }

    /** Overridden. Stuff the table with one row per property.
     * Properties whose values are not integers are skipped when
     * integer values are expected.
     */
    public void get() {
	_data.clear(); 
	_realData.clear(); 
	// The save lists are cleared and filled only when they exist, keeping them in step with the
	// live lists.
	if (_dataSave != null) {
	    _dataSave.clear(); 
	    _realDataSave.clear();
	}
	Enumeration keys = _properties.getKeys();
	while (keys.hasMoreElements()) {
	    String key = (String) keys.nextElement();
	    String sValue = (String) _properties.getString(key);
	    // Only the key and value slots are filled; the third slot stays null.
	    Object[] row = new Object[3];

	    row[0] = key;
	    if (_isPropertiesValueInt) {
		try {
		    Integer iValue = new Integer(sValue);
		    row[1] = iValue;
		} catch (NumberFormatException exc) {
		    // A value that does not parse as an integer drops the whole key, so no half-filled row
		    // reaches any of the lists.
		    continue;
		}
	    } else {
		row[1] = sValue;
	    }
	    // The same row array goes into every list, so a change to one row's cells shows in all of
	    // them.
	    _data.addElement(row); 
	    _realData.addElement(row); 
	    if (_dataSave != null) {
		_dataSave.addElement(row); 
		_realDataSave.addElement(row); 
	    }
	}
	updateTable();
	// Resorting after the update keeps the reloaded rows in the order of the current sort column.
	_tableModel.resort();
    }

    /** Overridden. Do everything necessary to initialize the component.
     * Calculate table size.
     */
    protected void buildTable() {
	_tableModel = createTableModel();

	// Load up the MIB nodes from the variables, in case we need them.
	_mibNodes = new MibNode[_vars.length];
	String[] headers = new String[_vars.length];
	for (int i = 0; i < _vars.length; i++) {
	    if (_mibNodes[i] == null)  {
		_mibNodes[i] = DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement());
	    }

	    // Put the var name in the header pulling it apart if there is one.
	    headers[i] = trim(_vars[i], _mibNodes[i]);
	}

	boolean[] editable = new boolean[_vars.length];
	// Initialize editable array
	for (int i = 0; i < _vars.length;  i++) {
            editable[i] = false;
	}

	_tableModel.setHeaders(headers);
	_tableModel.setEditable(editable);

	_table = new KTable(_tableModel);
	_table.setCellSelectionEnabled(false);
	_table.setRowSelectionAllowed(true);
	ListSelectionModel rowSM = _table.getSelectionModel();
	rowSM.addListSelectionListener(this);
	if (_allowMultipleSelection) {
	    rowSM.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	} else {
	    rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    // The table mouse listener is added only in single-selection mode.
	    _table.addMouseListener(this);
	}

	// get() later clears and refills these same instances, which the model already holds.
	_data = new Array();
	_realData = new Array();
	_tableModel.setData(_data);
	_tableModel.addTableModelListener(this);

	// Set auto resize mode to off so that scroll bar can appear.
	_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	// Turn off allow column reordering
	_table.getTableHeader().setReorderingAllowed(false);

	// Listen to column headers headers to implement sorting
	_headerListener = new HeaderListener();
	_headerListener.addMouseListener(this);
	_table.getTableHeader().addMouseListener(_headerListener);

	// Set the cell renderers
	_table.setDefaultRenderer((objectClass==null? (objectClass=loadClass("java.lang.Object")) : objectClass), new ChangedCellRenderer());
	// One right-aligned renderer instance is shared by SnmpInt, SnmpUnsignedInt and Number.
	ChangedCellRenderer r = new ChangedCellRenderer();
	r.setHorizontalAlignment(SwingConstants.RIGHT);
	_table.setDefaultRenderer((snmpIntClass==null? (snmpIntClass=loadClass("com.ixrolio.fswitch.lib.snmp.SnmpInt")) : snmpIntClass), r);
	_table.setDefaultRenderer((snmpUnsignedIntClass==null? (snmpUnsignedIntClass=loadClass("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")) : snmpUnsignedIntClass), r);
	_table.setDefaultRenderer((numberClass==null? (numberClass=loadClass("java.lang.Number")) : numberClass), r);

	// _container must be a JScrollPane here, or this cast throws ClassCastException.
	JScrollPane scrollPane = (JScrollPane) _container;
	scrollPane.setViewportView(_table);
	sizeScrollPanel(scrollPane, _table.calcPreferredSize());
    }
    /**
     * Static, so the looked-up classes are cached once and shared by every panel.
     */
    static Class objectClass, snmpIntClass, snmpUnsignedIntClass, numberClass;
    static Class loadClass(String clazz) { 
	try {
	    return Class.forName(clazz);
	} catch (ClassNotFoundException e) {
	    // Rethrown as an Error so callers need not handle the checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
