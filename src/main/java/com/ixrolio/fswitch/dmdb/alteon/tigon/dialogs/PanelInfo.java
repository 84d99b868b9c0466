/*
 * Holds the setup of one dialog panel: an ordered list of MIB variable names, plus flags and
 * settings that tell how the panel is built and edited. The class only stores and returns these
 * values. The variable list starts null and is created by the first set, add or insert call, which
 * stores a copy of the given Vector; later inserts splice into that list relative to an index or a
 * named variable. Optional features such as insert, delete, max size, row rules, the use condition
 * and selection browsers count as on when their value is non-null, which the matching is, has or
 * any method tests. getPanelParams fills the first two slots of the stored parameter array from
 * the variable list, so that list must exist before the call.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

public class PanelInfo 
{
    public static final int TYPE_EDITTABLE = 1;
    public static final int TYPE_EDITFORM = 2;
    public static final int TYPE_GRAPHTABLE = 3;
    public static final int TYPE_WIDEFORM = 4;
    public static final int TYPE_POLLEDITTABLE = 5;
    public static final int TYPE_POLLEDITFORM = 6;
    public static final int TYPE_SPECIALCLASS = 100;
	
    Vector _mibVars = null; //null until mib variables are set, added or inserted
    String _title;
    /**
     * _type stays 0, which matches none of the TYPE_ constants, until setPanelType or
     * setPanelClass assigns it.
     */
    int _type;

    String _insertMibVarName = null, _maxSizeIndexVar = null, _maxSizeVar = null;
    /**
     * _maxTableSize starts at 1 and is changed only by the int overload of setMaxSize.
     */
    int _insertVarValue, _deleteVarValue, _maxTableSize = 1;
    String _deleteMibVarName, _mibVarPrefix;
    String _bulkSizeVar = null;

    String _helpName; // null unless set by setHelp()
    Class _panelClass; // null unless set by setPanelClass()
    boolean _useComboBoxForEnumerations = false;
    int _maxRadioButtons = 2;
    int _wideValue;
    Class[] _panelTypes;
    Object[] _panelParams;
    Array _indexes = null;
    int _tableWalkType = 0;
    int _numPorts = 9;
    int _leftSideCtrlCount = 0;
    Array _rowRules;
    boolean[] _editableColumns;
    boolean _overrideIgnoreInsertVariable = false;
    int _indexType;
    String[] _filterVariables;
    boolean _tableFilter = false;
    String _useVar = null;
    int _useValue;
    int _useOp;
    int[] _useIndex = null;
    Vector _selectionBrowserInfos = null;
    boolean _enableDrag = false;
    boolean _enableDrop = false;
    boolean _filterIndexMode = false;
    int[] _variableLenIndex = null;
    Class _insertFormClass;
    int _insertValidate = -1;
    String[] _insertVars = null; // the insert variables
    boolean[] _addToPduVar = null;
    String _modifyStatusVar = null;
    int _notActiveValue = -1;
    int _activeValue = -1;
    boolean _isApplyButtonMadatory = false;
    
    public PanelInfo(String title)
    {
        _title = title;
    }

    public String getTitle()
    {
        return _title;
    }
    
    public int getType()
    {
        return _type;
    }

    /**
     * Does nothing before the variable list exists; otherwise Vector.removeAll drops every element
     * equal to any entry of mibVars, including repeated occurrences.
     */
    public void removeMibVars(Vector mibVars)
    {
        if(_mibVars == null)
            return;
        _mibVars.removeAll(mibVars);
    }

    /**
     * Removes one "-" separator, searching from the position just after mibVar; the variable list
     * must already exist. For [a, -, b, -] and mibVar b the search starts at 3 and removes the
     * last element; for mibVar a it removes the element at 1.
     */
    public void removeSeparatorAfter(String mibVar)
    {
        int index = _mibVars.indexOf(mibVar);
        // When mibVar is last, the next position is past the end and becomes -1, so the search
        // covers the whole list; an absent mibVar gives -1+1 = 0, which has the same effect.
        index = (index+1 >= _mibVars.size()) ? -1 : index+1;
        if(index == -1)
            index = _mibVars.indexOf("-");
        else
            index = _mibVars.indexOf("-", index);
        if(index != -1)
            _mibVars.removeElementAt(index);
    }
    
    //add the objects before (index)...if index is -1, add to end
    public void insertMibVarsAfter(int index, Vector mibVars)
    {
        // With no list yet, the index is ignored and a copy of mibVars becomes the list;
        // Vector.clone copies only the container, so the elements are shared.
        if(_mibVars == null)
            _mibVars = (Vector)mibVars.clone();
        else if(index != -1)
            _mibVars.addAll(index, mibVars);
        else
            _mibVars.addAll(mibVars);
    }
    
    //add the objects after (aMibVar)...if aMibVar is last in the list, add the mibVars to the end of the list
    public void insertMibVarsAfter(String aMibVar, Vector mibVars)
    {
        if(_mibVars == null)
            _mibVars = (Vector)mibVars.clone();
        else
        {
            // A name that is not found gives -1+1 = 0, so the new variables go to the front. For
            // [a, b, c] and aMibVar b, index 1 becomes 2 and the result is a, b, new, c; for c, 3
            // >= 3 gives -1 and the new variables are appended.
            int index = _mibVars.indexOf(aMibVar); 
            index = (index+1 >= _mibVars.size()) ? -1 : index+1;
            insertMibVarsAfter(index, mibVars);
        }
    }

    //add the objects before (aMibVar)...if aMibVar is not found, add to end
    public void insertMibVarsBefore(String aMibVar, Vector mibVars)
    {
        if(_mibVars == null)
            _mibVars = (Vector)mibVars.clone();
        else
        {
            int index = _mibVars.indexOf(aMibVar); 
            index = (index == -1) ? _mibVars.size() : index;
            _mibVars.addAll(index, mibVars);
        }
    }

    //could convert to add of just one Mib Variable (String) with a new param (first)
    public void addMibVars(Vector mibVars)
    {
        if(_mibVars == null)
            _mibVars = (Vector)mibVars.clone();
        else
            _mibVars.addAll(mibVars);
    }

    public void setMibVars(Vector mibVars)
    {
        // Every call replaces the stored list with a copy of mibVars.
        if(_mibVars == null)
            _mibVars = (Vector)mibVars.clone();
        else
        {
            String aMibVar;
            int len = (_mibVars.size() < mibVars.size()) ? _mibVars.size() : mibVars.size();
            for(int ii=0, kk=0; ii<len; ++ii)
            {
                aMibVar = (String)_mibVars.elementAt(ii);
                if(!aMibVar.equals(mibVars.elementAt(kk)))
                {
                }
            }
            _mibVars = (Vector)mibVars.clone();
        }
    }

    /**
     * Returns the stored Vector itself, so changes made by the caller alter this panel's list;
     * null until a set, add or insert call.
     */
    public Vector getMibVars()
    {
        return _mibVars;
    }

    public String[] getMibVarsArray()
    {
        // Throws NullPointerException if no variables have been set. Otherwise it copies the names
        // in list order into a new array, and every element must be a String or toArray throws
        // ArrayStoreException.
        String[] mibVars = new String[_mibVars.size()];
        _mibVars.toArray(mibVars);
        return mibVars;
    }

    /**
     * Stores the name of a variable that holds the maximum size and leaves _maxTableSize as it
     * was. Either overload makes isMaxSize true, because that method tests only the index
     * variable.
     */
    public void setMaxSize(String indexVar, String maxVar)
    {
        _maxSizeIndexVar = indexVar;
        _maxSizeVar = maxVar;
    }

    /**
     * Fixed-size variant, which leaves _maxSizeVar as it was.
     */
    public void setMaxSize(String indexVar, int maxSize)
    {
        _maxSizeIndexVar = indexVar;
        _maxTableSize = maxSize;
    }
	
	
    /**
     * A non-null mibVar is what isInsert tests; the insertVariables array is kept by reference,
     * not copied.
     */
    public void setInsert(int value, String mibVar, String[] insertVariables)
    {
        _insertVarValue = value;
        _insertMibVarName = mibVar;
        _insertVars = insertVariables;
    }
    
    public void setInsert(int value, String mibVar)
    {
        // Passing null clears any insert variables left by an earlier three-argument call.
        setInsert(value, mibVar, null);
    }
    
    public void setPanelType(int type)
    {
        _type = type;
    }

    public void setInsertFormClass(Class aInsertFormClass)
    {
        _insertFormClass = aInsertFormClass;
    }
    public Class getInsertFormClass()
    { 	return _insertFormClass;
    }

    /**
     * isDelete becomes true only when mibVar is non-null.
     */
    public void setDelete(int value, String mibVar)
    {
        _deleteVarValue = value;
        _deleteMibVarName = mibVar;
    }

    public void setPrefix(String mibVarPrefix)
    {
        _mibVarPrefix = mibVarPrefix;
    }

    public String getPrefix()
    {
        return _mibVarPrefix;
    }

    public void setHelp(String helpName)
    {
        _helpName = helpName;
    }

    public String getHelp()
    {
        return _helpName;
    }

    public void setPanelClass(Class panelClass, Class[] types, Object[] params)
    {
        // Forces the type to TYPE_SPECIALCLASS. A later setPanelType call replaces the type, while
        // getPanelClass still returns the class.
        _type = TYPE_SPECIALCLASS;
        _panelClass = panelClass;
        _panelTypes = types;
        _panelParams = params;
    }

    public Class getPanelClass()
    {
        return _panelClass;
    }

    public void setWideValue(int wideValue)
    {
        _wideValue = wideValue;
    }

    public int getWideValue()
    {
        return _wideValue;
    }

    public void setPanelTypes(Class[] panelTypes)
    {
        _panelTypes = panelTypes;
    }

    public Class[] getPanelTypes()
    {
        return _panelTypes;
    }

    public void setPanelParams(Object[] panelParams)
    {
        _panelParams = panelParams;
    }

    /**
     * On every call, writes a fresh array of the current variable names into slot 0 and the dialog
     * into slot 1, then returns that same stored array, so an array the caller passed in earlier
     * sees these writes. When params are present, the array needs at least two slots and the
     * variable list must exist, or the call throws.
     */
    public Object[] getPanelParams(DMDialog aDMDialog)
    {
        if(_panelParams!=null){
            _panelParams[0] = getMibVarsArray();
            _panelParams[1] = aDMDialog;
        }

        return _panelParams;
    }

    public boolean isInsert()
    {
        return (_insertMibVarName != null);
    }

    public int getInsertValue()
    {
        return _insertVarValue;
    }

    public String getInsertMibVar()
    {
        return _insertMibVarName;
    }

    public String[] getInsertVars()
    {
        return _insertVars;
    }

    public boolean isInsertFormClass()
    {
        return (_insertFormClass != null);
    }

    public boolean isDelete()
    {
        return (_deleteMibVarName != null);
    }

    public int getDeleteValue()
    {
        return _deleteVarValue;
    }

    public String getDeleteMibVar()
    {
        return _deleteMibVarName;
    }

    public boolean isMaxSize()
    {
        return (_maxSizeIndexVar != null);
    }

    public String getMaxSizeIndexVar()
    {
        return _maxSizeIndexVar;
    }

    public String getMaxSizeVar()
    {
        return _maxSizeVar;
    }

    public int getMaxTableSize()
    {
        return _maxTableSize;
    }

    public void setUseComboBoxForEnumerations(boolean useComboBoxForEnumerations)
    {
        _useComboBoxForEnumerations = useComboBoxForEnumerations;
    }

    public boolean getUseComboBoxForEnumerations()
    {
        return _useComboBoxForEnumerations;
    }

    public void setMaxRadioButtons(int maxRadioButtons)
    {
        _maxRadioButtons = maxRadioButtons;
    }

    public int getMaxRadioButtons()
    {
        return _maxRadioButtons;
    }

    public boolean isPanelIndexes()
    {
        return (_indexes != null);
    }

    public void setPanelIndexes(Array indexes)
    {
        _indexes = indexes;
    }
    
    public Array getPanelIndexes()
    {
        return _indexes;
    }
    
    public void setTableWalkType(int tableWalkType)
    {
        _tableWalkType = tableWalkType;
    }
    
    public int getTableWalkType()
    {
        return _tableWalkType;
    }
    
    /**
     * Creates the rule list on first use; rules are kept in the order they were added.
     */
    public void addRowRule(RowRule rule)
    {
        if ( _rowRules == null )
            _rowRules = new Array();
        
        _rowRules.addElement(rule);
    }

    /**
     * Removes only the first rule whose isRow matches rowIndex; the break ends the loop right
     * after the removal shifts the later elements down. An emptied list is set back to null, so
     * hasRowRules reports false again.
     */
    public void removeRowRule(int[] rowIndex)
    {
        if(_rowRules == null)
            return;
        
        for(int ii=0; ii<_rowRules.size(); ++ii)
        {
            if(((RowRule)_rowRules.elementAt(ii)).isRow(rowIndex))
            {
                _rowRules.removeElementAt(ii);
                if(_rowRules.size() == 0)
                    _rowRules = null;
                break;
            }
        }
    }
    
    public Array getRowRules()
    {
        return _rowRules;
    }
    
    public boolean hasRowRules()
    {
        return (_rowRules != null);
    }

    public void setEditableColumns(boolean[] editable)
    {
        _editableColumns = editable;
    }
    
    public boolean[] getEditableColumns()
    {
        return _editableColumns;
    }
    
    public boolean isEditableColumns()
    {
        return (_editableColumns != null);
    }
    
    public void setNumPorts(int numPorts)
    {
        _numPorts = numPorts;
    }
    
    public int getNumPorts()
    { 	return _numPorts;
    }
    
    
    public void setLeftSideCtrlCount(int count)
    {	_leftSideCtrlCount = count; 
    }
    
    public int getLeftSideCtrlCount()
    {	return _leftSideCtrlCount;
    }
    
    public void setOverrideIgnoreInsertVariable(boolean overRideFlag)
    { _overrideIgnoreInsertVariable = overRideFlag;
    }
    
    public boolean getOverrideIgnoreInsertVariable()
    { return _overrideIgnoreInsertVariable;
    }
    
    public void setIndexType(int index)
    { _indexType = index;
    }
    
    public int getIndexType()
    {   return _indexType;
    }

    public void	setFilterVariables(String[] vars)
    {
        _filterVariables = vars;
    }
    
    public boolean	hasFilterVariables()
    {
        return (_filterVariables != null);
    }
    
    public String[] getFilterVariables()
    {
        return _filterVariables;
    }
    
    public void enableTableFilter(boolean tableFilter)
    {
        _tableFilter = tableFilter;
    }
    
    public boolean isTableFilterEnabled()
    {
        return _tableFilter;
    }

    /**
     * Also stores the index array; the three-argument form leaves any earlier index in place.
     */
    public void setUse(String varName, int value, int op, int[] index)
    {
        setUse(varName, value, op);
        _useIndex = index;
    }
    
    public void setUse(String varName, int value, int op)
    {
        _useVar = varName;
        _useValue = value;
        _useOp = op;
    }

    public int[] getUseIndex()
    {
        return _useIndex;
    }

    /**
     * True once setUse has been given a non-null variable name; the value, operator and index are
     * not checked.
     */
    public boolean isUseEnabled()
    {
        return (_useVar != null);
    }
    
    public String getUseVar()
    {
        return _useVar;
    }
    
    public int getUseValue()
    {
        return _useValue;
    }
    
    public int getUseOp()
    {
        return _useOp;
    }
    
    /**
     * Browsers are kept in the order added, in a Vector created on first use. Nothing here removes
     * them, so anyBrowserInfo stays true after the first add.
     */
    public void addBrowser(SelectionBrowserInfo info)
    {
        if(_selectionBrowserInfos == null)
            _selectionBrowserInfos = new Vector();
       
        _selectionBrowserInfos.addElement(info);
    }
    
    public boolean anyBrowserInfo()
    {
        return (_selectionBrowserInfos != null);
    }
    
    public Vector	getSelectionBrowserInfo()
    {
        return _selectionBrowserInfos;
    }
    
    /**
     * The no-argument overloads read the drag and drop flags; the boolean overloads below set
     * them.
     */
    public boolean enableDrag()
    { return _enableDrag;
    }
    
    public boolean enableDrop()
    { return _enableDrop;
    }
    
    public void enableDrag(boolean status)
    {  _enableDrag = status;
    }
    
    public void enableDrop(boolean status)
    {  _enableDrop = status;
    }
    
    public void setFilterIndexMode(boolean flag)
    {
		_filterIndexMode = flag;
    }
    
    public boolean getFilterIndexMode()
    {
		return _filterIndexMode;
    }
    
    public void setVariableLenIndex(int[] len)
    {
		_variableLenIndex = len;
    }

    public int[] getVariableLenIndex()
    {
		return _variableLenIndex;
    }

    public void setInsertValidate(int insertValidate)
    {
		_insertValidate = insertValidate;
    }
	
    public int getInsertValidate()
    {
		return _insertValidate;
    }

    public void setAddPduVar(boolean[]  addToPduVar)
    {
		_addToPduVar = addToPduVar;
    }
	
    public  boolean[] getAddPduVar()
    {
		return _addToPduVar;
    }

    
    public void setBulkSizeVar(String  bulkSizeVar)
    {
		_bulkSizeVar = bulkSizeVar;
    }
    
    public String getBulkSizeVar()
    {
        return _bulkSizeVar;
    }
    
    /**
     * _activeValue and _notActiveValue stay -1 until their setters are called.
     */
    public int getActiveValue()
    {
	return _activeValue; 
    }
    
    public void setActiveValue(int activeValue)
    {
	_activeValue = activeValue; 
    }

    public int getNotActiveValue()
    {
	return _notActiveValue; 
    }
    
    public void setNotActiveValue(int notActiveValue)
    {
	_notActiveValue = notActiveValue; 
    }

    public String getModifyStatusVar()
    { 	return _modifyStatusVar;
    }
    
    public void setModifyStatusVar(String modifyStatusVar)
    { _modifyStatusVar  = modifyStatusVar;
    }
    
    public void setApplyButtonMadatoryFlag(boolean flag)
    { 	_isApplyButtonMadatory = flag;
    }
    
    public boolean isApplyButtonMadatory()
    {	return _isApplyButtonMadatory;
    }

	
}
