/*
 * Fills the selection table from ResourceBundle entries instead of a device walk, and builds its
 * own read-only table in place of the inherited one. get() turns each key/value pair into a row,
 * optionally parsing values as integers, adds the rows to the working and saved lists, then
 * refreshes and re-sorts the table. Preselection, the Modify button, double-click and the
 * selected-value getters all come from SelectionTablePanel, so _columnIndex decides whether the
 * key or the value column is returned.
 */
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

/**
 * Selection table whose rows come from a ResourceBundle rather than from the device. Column 0
 * holds the key and column 1 holds the value.
 */
public class SelectionPropertiesPanel extends SelectionTablePanel {

     ResourceBundle _properties;
     /**
      * When true, values are parsed as integers, and entries that fail to parse get no row.
      */
     boolean _isPropertiesValueInt;

    public SelectionPropertiesPanel(String[] vars, DMDialog frame, int[] selected, 
				    boolean allowMultipleSelection, int columnIndex, 
				    ResourceBundle properties, boolean isPropertiesValueInt) {

	super(vars, frame, selected, allowMultipleSelection, columnIndex);
	_properties = properties;
	_isPropertiesValueInt = isPropertiesValueInt;

    }

    protected void checkInsertVars(RowRule rule) {
	// Do NOT do any checking here.  This method is here to
	// override the method in EMSEditTable.
    }

    public void get() {

	// Every call rebuilds from scratch, so repeated refreshes never duplicate rows; the saved
	// lists are only filled when _dataSave exists.
	_data.clear();
	_realData.clear();

	if (_dataSave != null) {
	    _dataSave.clear();
	    _realDataSave.clear();
	}

	// getKeys() also returns keys from the parent bundles, in no fixed order. The resort() at
	// the end puts the rows in order.
	Enumeration keys = _properties.getKeys();
	while (keys.hasMoreElements()){
	    String key = (String)(keys.nextElement());
	    String value = _properties.getString(key);
	    // Only slots 0 and 1 are filled and slot 2 stays null; in int mode, key "a" with value
	    // "12" gives {"a", 12, null}, while a value "x1" is skipped.
	    Object[] row = new Object[3];
	    row[0] = key;
	    if (_isPropertiesValueInt) {
		try {
		    row[1] = new Integer(value);
		} catch(NumberFormatException exc) {
		    continue;
		}
	    } else {
		row[1] = value;
	    }

	    // The same array goes into every list, so a change to a row through one list shows in all
	    // of them.
	    _data.addElement(row);
	    _realData.addElement(row);

	    if (_dataSave != null) {
		_dataSave.addElement(row);
		_realDataSave.addElement(row);
	    }

	}

	updateTable();

	_tableModel.resort();

    }

    protected void buildTable() {
	_tableModel = createTableModel();

	_mibNodes = new MibNode[_vars.length];
	String[] headers = new String[_vars.length];

	for (int i=0; i<_vars.length; i++) {
	    if (_mibNodes[i] == null) {
		_mibNodes[i] = DMMibNode.get(_vars[i],
					     getParent().getFirstPhysicalElement());
	    }
	    headers[i] = trim(_vars[i], _mibNodes[i]);
	}

	boolean[] editable =  new boolean[_vars.length];

	for (int i=0; i<_vars.length; i++) {
	    editable[i] = false;
	}

	_tableModel.setHeaders(headers);
	_tableModel.setEditable(editable);

	_table = new KTable(_tableModel);

        _table.setCellSelectionEnabled(false);
	_table.setRowSelectionAllowed(true);

	ListSelectionModel rowSM = _table.getSelectionModel();
	rowSM.addListSelectionListener(this);

	// Multiple selection allows any ranges; single selection instead adds the double-click
	// listener.
	if (_allowMultipleSelection) {
	    rowSM.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

	} else {
	    rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	    // double-click on a row triggers modify
	    _table.addMouseListener(this);

	}

	_data = new Array();
	_realData = new Array();
	_tableModel.setData(_data);
	_tableModel.addTableModelListener(this);

	_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	_table.getTableHeader().setReorderingAllowed(false);
	_headerListener = new HeaderListener();
	_table.getTableHeader().addMouseListener(_headerListener);

	// Plain objects use a ChangedCellRenderer, while SnmpInt, SnmpUnsignedInt and Number cells
	// share one right-aligned ChangedCellRenderer.
	_table.setDefaultRenderer(objectClass == null ?
				  (objectClass = classForName("java.lang.Object")) :
				  objectClass,
				  new ChangedCellRenderer());

	ChangedCellRenderer renderer = new ChangedCellRenderer();
	renderer.setHorizontalAlignment(SwingConstants.RIGHT);

	_table.setDefaultRenderer(snmpIntClass == null ?
				  (snmpIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt")) :
				  snmpIntClass,
				  renderer);

	_table.setDefaultRenderer(snmpUnsignedIntClass == null ?
				  (snmpUnsignedIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")) :
				  snmpUnsignedIntClass,
				  renderer);
	
	_table.setDefaultRenderer(numberClass == null ?
				  (numberClass = classForName("java.lang.Number")) :
				  numberClass,
				  renderer);

	// The container must already be a JScrollPane; the table becomes its view, and the pane is
	// sized from the table's preferred size.
	JScrollPane scrollPane = (JScrollPane) _container;

	scrollPane.setViewportView(_table);

	sizeScrollPanel(scrollPane, _table.calcPreferredSize());

    }

    /**
     * Class objects cached the first time buildTable needs them.
     */
    static Class objectClass;
    static Class snmpIntClass;
    static Class snmpUnsignedIntClass;
    static Class numberClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, an Error, so buildTable need not declare
     * or catch a checked exception.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException exc) {
	    throw new NoClassDefFoundError(exc.getMessage());
	}
    }
}
