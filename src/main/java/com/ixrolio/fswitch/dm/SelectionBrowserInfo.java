/*
 * Parameter holder passed to a selection browser, which presents SNMP values for the user to
 * choose from. Four constructors cover the options. The forms without a shift use 0, and the forms
 * without properties leave the bundle null and the integer flag false. Both full forms store the
 * common arguments through initClass. Fields such as the component, the selected indexes, the
 * column index, the start and end ranges and the panel class are not passed to constructors. They
 * are set afterwards through setters and stay at their defaults until then. Arrays and objects are
 * stored by reference, not copied.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.ResourceBundle;

import javax.swing.JComponent;

/**
 * SelectionBrowserInfo contains all parameters passed to
 * SelectionBrowser
 */

public class SelectionBrowserInfo {
	
    String _attachedVar;
    boolean _allowMultipleSelection;
    int [] _index;
    byte []_bitMap;
    SnmpSession _session;
    String[] _vars;
    String _addVar;
    String _removeVar;
    DMPanel _panel;
    String _help;
    String _prefix;
    String _panelTitle;
    String _dialogTitle;
    JComponent _component;
    /**
     * Null until setSelectedIndexes is called.
     */
    int[] _selectedIndexes = null;
    int _columnIndex = 0;
    ResourceBundle _properties = null;
    boolean _isPropertiesValueInt = false;
    /**
     * Defaults to 0 for constructors that take no shift.
     */
    int _shift = 0;
    // the following two parameters in the combination
    // can support the case when there are mulitple
    // operation for one list box
    int[] _startIndex = null;
    int[] _endIndex = null;

    /**
     * Null until setSelectionPanelClass is called.
     */
    Class _selectionPanelClass = null;
    


    /**
     * Full form. The common fields go through initClass first; then the properties bundle and its
     * integer flag are stored.
     */
    public SelectionBrowserInfo(String      attachedVar, 
				boolean     allowMultipleSelection, 
				int[]       index,
				byte []     bitMap,
				SnmpSession session,
				String[]    vars,
				String      addVar,
				String      removeVar,
				DMPanel     panel,
				String      help,
				String      prefix,
				String      panelTitle,
				String      dialogTitle,
				int         shift,
				ResourceBundle properties,
				boolean     isPropertiesValueInt) {

	initClass( attachedVar, allowMultipleSelection, index,
		   bitMap, session, vars, addVar, removeVar,
		   panel, help, prefix, panelTitle,
		   dialogTitle, shift);

	_properties = properties;
	_isPropertiesValueInt = isPropertiesValueInt;

    }


    /**
     * Same as the full form with a shift of 0.
     */
    public SelectionBrowserInfo(String      attachedVar, 
				boolean     allowMultipleSelection, 
				int[]       index,
				byte []     bitMap,
				SnmpSession session,
				String[]    vars,
				String      addVar,
				String      removeVar,
				DMPanel     panel,
				String      help,
				String      prefix,
				String      panelTitle,
				String      dialogTitle,
				ResourceBundle properties,
				boolean     isPropertiesValueInt) {

	this(attachedVar, allowMultipleSelection, index,
	     bitMap, session, vars, addVar, removeVar,
	     panel, help, prefix, panelTitle,
	     dialogTitle, 0, properties, isPropertiesValueInt);
    }

    /**
     * Does not touch the properties fields, so the bundle stays null and the integer flag stays
     * false.
     */
    public SelectionBrowserInfo(String      attachedVar, 
				boolean     allowMultipleSelection, 
				int[]       index,
				byte []     bitMap,
				SnmpSession session,
				String[]    vars,
				String      addVar,
				String      removeVar,
				DMPanel     panel,
				String      help,
				String      prefix,
				String      panelTitle,
				String      dialogTitle,
				int         shift) {
	
	initClass( attachedVar, allowMultipleSelection, index,
		   bitMap, session, vars, addVar, removeVar,
		   panel, help, prefix, panelTitle,
		   dialogTitle, shift);
    }

    public SelectionBrowserInfo(String      attachedVar, 
				boolean     allowMultipleSelection, 
				int[]       index,
				byte []     bitMap,
				SnmpSession session,
				String[]    vars,
				String      addVar,
				String      removeVar,
				DMPanel     panel,
				String      help,
				String      prefix,
				String      panelTitle,
				String      dialogTitle) {

	// Same as the form above with a shift of 0.
	this(attachedVar, allowMultipleSelection, index,
	      bitMap, session, vars, addVar, removeVar,
	      panel, help, prefix, panelTitle, dialogTitle, 0);
    }

 
    /**
     * Shared by the two constructors that do not delegate. It leaves the properties bundle, the
     * component, the selection and the ranges at their field defaults.
     */
    private void initClass(String      attachedVar, 
			   boolean     allowMultipleSelection, 
			   int[]       index,
			   byte []     bitMap,
			   SnmpSession session,
			   String[]    vars,
			   String      addVar,
			   String      removeVar,
			   DMPanel     panel,
			   String      help,
			   String      prefix,
			   String      panelTitle,
			   String      dialogTitle,
			   int         shift   ){

	_attachedVar = attachedVar;
	_allowMultipleSelection = allowMultipleSelection;
	_index = index;
	_bitMap = bitMap;
	_session = session;
	_vars = vars;
	_addVar = addVar;
	_removeVar = removeVar;
	_panel = panel;
	_help = help;
	_prefix = prefix;
	_panelTitle = panelTitle;
	_dialogTitle = dialogTitle;
	_shift = shift;
    }
	
    public String getAttachedVar() {
	return _attachedVar;
    }

    public void setAttachedVar(String attachedVar) {
	_attachedVar = attachedVar;
    }

    public boolean getAllowMultipleSelection() {
	return _allowMultipleSelection;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up here.
     */
    public int[] getIndex() {
	return _index;
    }

    public void setIndex(int[] index) {
	_index = index;
    }

    public byte [] getBitMap() {
	return _bitMap;
    }

    public SnmpSession getSession() {
	return _session;
    }

    public String[] getVars() {
	return _vars;
    }

    public String getAddVar() {
	return _addVar;
    }

    public String getRemoveVar() {
	return _removeVar;
    }

    public DMPanel getPanel() {
	return _panel;
    }

    public void setPanel(DMPanel panel) {
	_panel = panel;
    }

    public String getHelp() {
	return _help;
    }

    public void setHelp(String help) {
	_help = help;
    }

    public String getPrefix() {
	return _prefix;
    }

    public String getPanelTitle() {
	return _panelTitle;
    }

    public String getDialogTitle() {
	return _dialogTitle;
    }

    public void setComponent(JComponent component) {
	_component = component;
    }

    public JComponent getComponent() {
	return _component;
    }

    /**
     * Stored as given, without a copy; the caller keeps sharing the array.
     */
    public void setSelectedIndexes(int[] selectedIndexes) {
	_selectedIndexes = selectedIndexes;
    }

    public int[] getSelectedIndexes() {
	return _selectedIndexes;
    }

    public void setColumnIndex(int columnIndex) {
	_columnIndex = columnIndex;
    }

    /**
     * 0 unless set.
     */
    public int getColumnIndex() {
	return _columnIndex;
    }

    public void setProperties(ResourceBundle properties) {
	_properties = properties;
    }

    /**
     * Null when a constructor without properties was used and setProperties was never called.
     */
    public ResourceBundle getProperties() {
	return _properties;
    }

    public void setPropertiesValueInt(boolean flag) {
	_isPropertiesValueInt = flag;
    }

    public boolean isPropertiesValueInt() {
	return _isPropertiesValueInt;
    }

    public int getShift() {
	return _shift;
    }

    public void setShift(int shift) {
	_shift = shift;
    }

    public int[] getStartIndex() {
	return _startIndex;
    }

    /**
     * Stored as given; pairs with the end index set below.
     */
    public void setStartIndex(int[] startIndex) {
	_startIndex = startIndex;
    }

    public int[] getEndIndex() {
	return _endIndex;
    }

    public void setEndIndex(int[] endIndex) {
	_endIndex = endIndex;
    }

    public Class getSelectionPanelClass() {
	return _selectionPanelClass;
    }

    public void setSelectionPanelClass(Class selectionPanelClass) {
	_selectionPanelClass = selectionPanelClass;
    }

}
