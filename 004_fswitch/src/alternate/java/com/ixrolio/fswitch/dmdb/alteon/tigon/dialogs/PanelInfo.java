/*
 * Holds the settings for one dialog panel, filled in by setters before the panel is used and read
 * back through getters. It stores the title and type, an ordered list of MIB variable names, and
 * optional insert, delete, max-size, filter, conditional-use, row-rule and selection-browser
 * settings. Most optional features count as present when their key field is non-null, so the
 * is/has/any methods only test for null. The MIB variable list is created from a clone of the
 * first vector handed in; later calls either edit it in place or replace it. getPanelParams writes
 * the current variable array and the dialog into the first two slots of the stored parameter array
 * before returning that array.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

public class PanelInfo {
	public static final int TYPE_EDITTABLE      = 1;
	public static final int TYPE_EDITFORM       = 2;
	public static final int TYPE_GRAPHTABLE     = 3;
	public static final int TYPE_WIDEFORM       = 4;

	/**
	 * Stored by setPanelClass, apart from the four numbered table and form types above.
	 */
	public static final int TYPE_SPECIALCLASS   = 100;

	/**
	 * Stays null until the first add, insert or set call, which stores a clone of the caller's
	 * vector; removeMibVars does nothing while it is null.
	 */
	Vector _mibVars     = null;
	int    _type;
	String _title;

	//--- Insert form variables
	Class  _insertFormClass;

	/**
	 * Delete and insert settings each pair an integer value with a MIB variable name, and isDelete
	 * and isInsert look only at whether that name is non-null.
	 */
	int    _deleteVarValue;
	String _deleteMibVarName;
	String _mibVarPrefix;
	String _helpName;

	Class _panelClass;
	int   _wideValue;

	Class[] _panelTypes;
	Object[] _panelParams;

	int    _insertVarValue;
	String _insertMibVarName = null;

	/**
	 * isMaxSize tests only _maxSizeIndexVar. The limit comes either from the variable named in
	 * _maxSizeVar or from the fixed _maxTableSize, which defaults to 1.
	 */
	String _maxSizeIndexVar = null;
	String _maxSizeVar      = null;
	int    _maxTableSize    = 1;

	boolean _useComboBoxForEnumerations = false;
	int    _maxRadioButtons = 2;

	//-- Panel table related variables
	Array  _indexes      = null;
	int    _tableWalkType = 0;

	//-- Port and control count variables
	int    _numPorts            = 9;
	int    _leftSideCtrlCount   = 0;

	//-- Rule column table variables
	Array  _rowRules;
	boolean[] _editableColumns;
	boolean _overrideIgnoreInsertVariable = false;
	int    _indexType;

	//-- Table filter variables
	String[] _filterVariables;
	boolean _tableFilter = false;

	//-- Use (conditional button) variables
	String _useVar = null;
	int    _useValue;
	int    _useOp;
	/**
	 * Only the four-argument setUse assigns this, so the three-argument form leaves any earlier
	 * index array in place.
	 */
	int[]  _useIndex = null;

	//--- Selection browser info
	Vector _selectionBrowserInfos = null;


	//===========================================================================
	//--- Constructors --
	//===========================================================================
	public PanelInfo(String inpLabel) { _title = inpLabel; }

	public String getTitle() { return _title; }

	public int getType() { return _type; }

	/**
	 * Vector.removeAll drops every occurrence of each name in the argument, not just the first.
	 */
	public void removeMibVars(Vector inpMibVars) {
		if ( _mibVars == null ) return;
		_mibVars.removeAll(inpMibVars);
	}

	/**
	 * An index of -1 appends at the end, and any other index inserts the whole vector there,
	 * shifting later entries right. When no list exists yet the index is ignored and the list
	 * becomes a clone of the input.
	 */
	public void insertMibVarsAfter(int inpIndex, Vector inpMibVars) {
		if (_mibVars == null) {
			_mibVars = (Vector) inpMibVars.clone();
		} else if (inpIndex != -1)
			_mibVars.addAll(inpIndex, inpMibVars);
		else
			_mibVars.addAll(inpMibVars);
	}

	public void insertMibVarsAfter(String inpMibVar, Vector inpMibVars) {
		if (_mibVars == null)
			_mibVars = (Vector) inpMibVars.clone();
		else {
			// Example with [a, b, c]: after "b" gives index 1, so the insert goes at 2 and yields
			// [a, b, X, c]. After "c" gives 3, which is at least the size, so -1 is passed and X
			// is appended. A name not in the list gives -1 + 1 = 0, so X goes at the front.
			int tmpIndex = _mibVars.indexOf(inpMibVar);
			insertMibVarsAfter(tmpIndex + 1 >= _mibVars.size() ? -1 : tmpIndex + 1, inpMibVars);
		}
	}

	public void addMibVars(Vector inpMibVars) {
		if (_mibVars == null)
			_mibVars = (Vector) inpMibVars.clone();
		else
			_mibVars.addAll(inpMibVars);
	}

	public void setMibVars(Vector inpMibVars) {
		if (_mibVars == null) {
			_mibVars = (Vector) inpMibVars.clone();
		} else {
			int tmpMax1 = _mibVars.size() < inpMibVars.size() ? _mibVars.size() : inpMibVars.size();
			int j = 0;
			for (int i = 0; i < tmpMax1; i++)
				if (!((String)_mibVars.elementAt(i)).equals(inpMibVars.elementAt(j)));
			// The list ends as a shallow clone of the input, so later changes to the caller's
			// vector do not reach this object.
			_mibVars = (Vector) inpMibVars.clone();
		}
	}

	public Vector getMibVars() { return _mibVars; }

	/**
	 * Needs the variable list to exist; while _mibVars is null the size call throws
	 * NullPointerException.
	 */
	public String[] getMibVarsArray() {
		String[] tmpArray = new String[_mibVars.size()];
		_mibVars.toArray(tmpArray);
		return tmpArray;
	}

	public void setMaxSize(String inpIndexMibVarName, String inpMibVarName) {
		_maxSizeIndexVar = inpIndexMibVarName;
		_maxSizeVar      = inpMibVarName;
	}

	/**
	 * Unlike the other overload, this sets a fixed size instead of a size variable, and it leaves
	 * _maxSizeVar unchanged.
	 */
	public void setMaxSize(String inpIndexMibVarName, int inpMaxSize) {
		_maxSizeIndexVar = inpIndexMibVarName;
		_maxTableSize    = inpMaxSize;
	}

	public void setInsert(int inpIndexValue, String inpIndexMibVarName) {
		_insertVarValue  = inpIndexValue;
		_insertMibVarName = inpIndexMibVarName;
	}

	public void setPanelType(int inpType) { _type = inpType; }
	public void setInsertFormClass(Class inpClass) { _insertFormClass = inpClass; }
	public Class getInsertFormClass() { return _insertFormClass; }

	public void setDelete(int inpIndexValue, String inpIndexMibVarName) {
		_deleteVarValue  = inpIndexValue;
		_deleteMibVarName = inpIndexMibVarName;
	}

	public void setPrefix(String inpMibVarPrefix) { _mibVarPrefix = inpMibVarPrefix; }
	public String getPrefix() { return _mibVarPrefix; }
	public void setHelp(String inpHelpName) { _helpName = inpHelpName; }
	public String getHelp() { return _helpName; }
	/**
	 * Forces the type to TYPE_SPECIALCLASS, overriding any earlier setPanelType. It keeps the
	 * argument types and values that getPanelTypes and getPanelParams return.
	 */
	public void setPanelClass(Class inpClass, Class[] inpArgTypes, Object[] inpArguments) {
		_type        = TYPE_SPECIALCLASS;
		_panelClass  = inpClass;
		_panelTypes  = inpArgTypes;
		_panelParams = inpArguments;
	}
	public Class getPanelClass() { return _panelClass; }

	public void setWideValue(int inpWideValue) { _wideValue = inpWideValue; }
	public int getWideValue() { return _wideValue; }

	public void setPanelTypes(Class[] inpTypes) { _panelTypes = inpTypes; }
	public Class[] getPanelTypes() { return _panelTypes; }

	public void setPanelParams(Object[] inpParams) { _panelParams = inpParams; }
	/**
	 * Modifies the stored array in place and returns that same array, so any array given here
	 * needs at least two slots. Slot 0 receives a fresh copy of the variable names and slot 1 the
	 * dialog. A null array is returned as null without change.
	 */
	public Object[] getPanelParams(DMDialog inpDialog) {
		if (_panelParams != null) {
			_panelParams[0] = getMibVarsArray();
			_panelParams[1] = inpDialog;
		}

		return _panelParams;
	}

	public boolean isInsert() { return (_insertMibVarName != null); }
	public int     getInsertValue()    { return _insertVarValue; }
	public String  getInsertMibVar()   { return _insertMibVarName; }

	public boolean isInsertFormClass() { return (_insertFormClass != null); }

	public boolean isDelete()          { return (_deleteMibVarName != null); }
	public int     getDeleteValue()    { return _deleteVarValue; }
	public String  getDeleteMibVar()   { return _deleteMibVarName; }

	public boolean isMaxSize()         { return (_maxSizeIndexVar != null); }
	public String  getMaxSizeIndexVar(){ return _maxSizeIndexVar; }
	public String  getMaxSizeVar()     { return _maxSizeVar; }
	public int     getMaxTableSize()   { return _maxTableSize; }

	public void    setUseComboBoxForEnumerations(boolean inpFlag) { _useComboBoxForEnumerations = inpFlag; }
	public boolean getUseComboBoxForEnumerations() { return _useComboBoxForEnumerations; }

	public void    setMaxRadioButtons(int inpMax) { _maxRadioButtons = inpMax; }
	public int     getMaxRadioButtons() { return _maxRadioButtons; }

	//--- Panel table entries
	public boolean   isPanelIndexes()             { return (_indexes != null); }
	public void      setPanelIndexes(Array inpVal){ _indexes = inpVal; }
	public Array     getPanelIndexes()            { return _indexes; }
	public void      setTableWalkType(int inpVal) { _tableWalkType = inpVal; }
	public int       getTableWalkType()           { return _tableWalkType; }

	//--- Row rule and column entries
	public void      addRowRule(RowRule inpRule)   {
		if ( _rowRules == null )
			_rowRules = new Array();
		_rowRules.addElement(inpRule);
	}

	/**
	 * Removes only the first rule whose isRow matches. The break after removal keeps the loop from
	 * running on the shifted indexes.
	 */
	public void      removeRowRule(int[] inpRow)   {
		if (_rowRules == null) return;
		for (int i = 0; i < _rowRules.size(); i++)
			if (((RowRule) _rowRules.elementAt(i)).isRow(inpRow)) {
				_rowRules.removeElementAt(i);
				// Going back to null when the last rule is removed makes hasRowRules false again.
				if ( _rowRules.size() == 0 ) _rowRules = null;
				break;
			}
	}

	public Array     getRowRules()                { return _rowRules; }
	public boolean   hasRowRules()                { return (_rowRules != null); }
	public void      setEditableColumns(boolean[] inpFlags) { _editableColumns = inpFlags; };
	public boolean[] getEditableColumns()         { return _editableColumns; }
	public boolean   isEditableColumns()          { return (_editableColumns != null); }
	public void      setNumPorts(int inpPorts)    { _numPorts = inpPorts; }
	public int       getNumPorts()                { return _numPorts; }
	public void      setLeftSideCtrlCount(int inpCnt) { _leftSideCtrlCount = inpCnt; }
	public int       getLeftSideCtrlCount()       { return _leftSideCtrlCount; }
	public void      setOverrideIgnoreInsertVariable(boolean inpValue) { _overrideIgnoreInsertVariable = inpValue; }
	public boolean   getOverrideIgnoreInsertVariable() { return _overrideIgnoreInsertVariable; }
	public void      setIndexType(int inpIndexType){ _indexType = inpIndexType; }
	public int       getIndexType()               { return _indexType; }

	//--- Filtering variables
	public void      setFilterVariables(String[] inpNames) { _filterVariables = inpNames; }
	public boolean   hasFilterVariables()         { return (_filterVariables != null); }
	public String[]  getFilterVariables()         { return _filterVariables; }
	public void      enableTableFilter(boolean in){ _tableFilter = in;        }
	public boolean   isTableFilterEnabled()       { return _tableFilter; }

	//--- Use (conditional buttons) variables
	public void      setUse(String inpName, int inpValue, int inpOp, int[] inpIndexes) { setUse(inpName, inpValue, inpOp); _useIndex = inpIndexes; }
	public void      setUse(String inpName, int inpValue, int inpOp) { _useVar = inpName; _useValue = inpValue; _useOp = inpOp; }

	public int[]     getUseIndex()                { return _useIndex; }
	public boolean   isUseEnabled()               { return (_useVar != null); }
	public String    getUseVar()                  { return _useVar; }
	public int       getUseValue()                { return _useValue; }
	public int       getUseOp()                   { return _useOp; }

	//--- Selection browser info
	public void   addBrowser(SelectionBrowserInfo inpInfo) {
		// Creates the vector on the first add, so anyBrowserInfo stays false until a browser is
		// added.
		if ( _selectionBrowserInfos == null )
			_selectionBrowserInfos = new Vector();
		_selectionBrowserInfos.addElement(inpInfo);
	}

	public boolean anyBrowserInfo()               { return (_selectionBrowserInfos != null); }
	public Vector  getSelectionBrowserInfo()      { return _selectionBrowserInfos; }
}
