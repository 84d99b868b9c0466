/*
 * Holds the settings of one selection browser: the attached variable, the multiple-selection flag,
 * index and bitmap arrays, the SNMP session, variable names, add and remove variable names, the
 * owning panel, help, prefix and the two titles. Both constructors fill these through initClass,
 * and the longer one also stores a Properties object and a flag saying whether its values are
 * ints. The component, selected indexes and column index are filled after construction through
 * their setters.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Properties;

import javax.swing.JComponent;

/**
 * SelectionBrowser data object to hold 
 *  _attachedVar, _allowMultipleSelection, _index, _bitMap,
 *  _session, _vars, _addVar, _removeVar, _panel,
 *  _help, _prefix, _panelTitle, _dialogTitle
 */
public class SelectionBrowserInfo {

	String _attachedVar;
	boolean _allowMultipleSelection;
	int[] _index;
	byte[] _bitMap;
	SnmpSession _session;
	String[] _vars;
	String _addVar;
	String _removeVar;
	DMPanel _panel;
	String _help;
	String _prefix;
	String _panelTitle;
	String _dialogTitle;
	
	/**
	 * Stays null until setComponent is called, so getComponent returns null before then.
	 */
	JComponent _component; // set later through setComponent()
	/**
	 * Null means no selection has been recorded yet, which differs from an empty array.
	 */
	int[] _selectedIndexes = null;
	/**
	 * Starts at column 0 unless setColumnIndex changes it.
	 */
	int _columnIndex = 0;
	/**
	 * Null unless the longer constructor or setProperties supplies it.
	 */
	Properties _properties = null;
	boolean _isPropertiesValueInt = false;

	public SelectionBrowserInfo(String attachedVar,
								boolean allowMultipleSelection,
								int[] index,
								byte[] bitMap,
								SnmpSession session,
								String[] vars,
								String addVar,
								String removeVar,
								DMPanel panel,
								String help,
								String prefix,
								String panelTitle,
								String dialogTitle,
								Properties props,
								boolean isPropsValueInt) {
			initClass(attachedVar, allowMultipleSelection, index, bitMap, 
					  session, vars, addVar, removeVar, 
					  panel, help, prefix, panelTitle, dialogTitle);
			// Assigned after initClass because initClass does not touch the properties fields.
			_properties = props;
			_isPropertiesValueInt = isPropsValueInt;
	}

	/**
	 * Leaves the properties null and the int flag false, as their field defaults set them.
	 */
	public SelectionBrowserInfo(String attachedVar,
								boolean allowMultipleSelection,
								int[] index,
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
			initClass(attachedVar, allowMultipleSelection, index, bitMap, 
					  session, vars, addVar, removeVar, 
					  panel, help, prefix, panelTitle, dialogTitle);
	}

	/**
	 * Shared by both constructors; it checks nothing, so any argument may be null and is stored as
	 * given.
	 */
	private void initClass(String attachedVar,
						   boolean allowMultipleSelection,
						   int[] index,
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
		_attachedVar = attachedVar;
		_allowMultipleSelection = allowMultipleSelection;
		// The arrays are kept by reference, so later changes made by the caller through its own
		// reference show up here.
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
	}




	public String getAttachedVar() {
		return _attachedVar;
	}

	public void setAttachedVar(String v) {
		_attachedVar = v;
	}

	public boolean getAllowMultipleSelection() {
		return _allowMultipleSelection;
	}

	public int[] getIndex() {
		return _index;
	}

	public void setIndex(int[] index) {
		_index = index;
	}

	public byte[] getBitMap() {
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

	public void setComponent(JComponent lst) {
		_component = lst;
	}

	public JComponent getComponent() {
		return _component;
	}

	/**
	 * Kept by reference; null clears the recorded selection.
	 */
	public void setSelectedIndexes(int[] indexes) {
		_selectedIndexes = indexes;
	}

	public int[] getSelectedIndexes() {
		return _selectedIndexes;
	}

	public void setColumnIndex(int idx) {
		_columnIndex = idx;
	}

	public int getColumnIndex() {
		return _columnIndex;
	}

	public void setProperties(Properties props) {
		_properties = props;
	}

	public Properties getProperties() {
		return _properties;
	}

	public void setPropertiesValueInt(boolean isInt) {
		_isPropertiesValueInt = isInt;
	}

	public boolean isPropertiesValueInt() {
		return _isPropertiesValueInt;
	}
}
