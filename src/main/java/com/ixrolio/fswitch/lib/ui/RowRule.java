package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.MibNode;

import java.util.Hashtable;
import java.util.ResourceBundle;

/** 
 * The RowRule is a way of setting editing rules for MibNodes.  MibNode 
 * access is generally determined by their access attribute but this may not
 * be sufficient by itself when being used to edit row in a table.
 * <p>The RowRule is used by a RowRuleTableModel to determine the editability of
 * a cell at runtime.  MibNode access attributes are typically static for the 
 * most part - they are part of the MIB.  However, a user might want to 
 * traverse a MibTable and change the access attribute for an index field to 
 * 'not-accessible' in the case that the user wants to create a new row.  This
 * would be accomplished on a column-by-column basis by a RowRule.
 * <p>A RowRule must be applied to a specific row.  That row is determined by the
 * row index that is passed to the constructor
 * <p>For efficiency sake, the actual ediability of its columns is not determined
 * until the first call to isEditable is made on the RowRule.
 * <p>The values of the other variables being passed to the rule are used by an
 * associated RowRuleTableModel to ensure that the defined rule is still valid.
 */
public class RowRule implements Cloneable {
	
	/**Resource bundle to match the locale of the client.
	 * The bundle name of UIResources.properties is 
	 * combined with the Strings in the bundle
	 * to create locale-specific strings. 
	 */
	static ResourceBundle _resources =
		ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");
	
	/**A flag indicating to the RowRule that the row should be read only. */
	public static final boolean READ_ONLY = true;

	/**A flag indicating to the RowRule that the row should not be read only,
	 * ie, that it should be read write.
	 */
	public static final boolean READ_WRITE = false;

	/**A flag indicating to the RowRule that the row can be deleted.*/
	public static final boolean CAN_DELETE = true;

	/**A flag indicating to the RowRule that the row can not be deleted.*/
	public static final boolean CAN_NOT_DELETE = false;

	/**A flag indicating to the RowRule that a particular column should be editable.*/
	public static final boolean EDITABLE = true;

	/**A flag indicating to the RowRule that a particular column should not be editable.*/
	public static final boolean NOT_EDITABLE = false;
	
	/**
	 * Stored as passed, not copied, so later changes to the caller's array change which row this
	 * rule matches.
	 */
	private int[] _rowIndex;
	/**
	 * Null means not yet computed. It is built lazily from _vars on first query, and setVariables
	 * clears it so the next query rebuilds it.
	 */
	private boolean[] _editable;
	/**
	 * The column-list constructors never set this, so their rules allow deletion until
	 * setAllowRowDelete(false) is called.
	 */
	private boolean _canDelete = CAN_DELETE;
	private String[] _vars;				//MibTable columnVariables
	private String[] _columns;		//name of columns that must be always be set 
								//relative to the _rowIndex.
	private int[] _intColumns;
	private boolean _columnEditable;
	/**
	 * When true, every column is not editable, whatever the column list or the MIB access says.
	 */
	private boolean _rowReadOnly;
	private Hashtable _mibNodesHashtable = null;	

	/**Constructor for an all or none RowRule.  A RowRule of this type will render
	 * a row read only or not.  Thus, the RowRule must know the MibTable's variables
	 * to determine which columns to make editable.
	 * @param rowIndex		the row of the RowRule.
	 * @param readOnly		Whether or not the row should be read only.
	 * @param canDelete		Whether or not the row can be deleted.
	 * @param vars			The variables of the MibTable that the row is on.
	 */
	public RowRule(int[] rowIndex, boolean readOnly, boolean canDelete, String[] vars) {
		// Node lookups go through the table returned by MibNode.getHash().
		this(MibNode.getHash(),rowIndex,readOnly,canDelete,vars);
	}
	
	public RowRule(Hashtable mibNodesHashtable, int[] rowIndex, boolean readOnly, boolean canDelete, String[] vars) {
		_mibNodesHashtable = mibNodesHashtable;
		_rowIndex = rowIndex;
		_rowReadOnly = readOnly;
		_canDelete = canDelete;
		_vars = vars;
	}

	/**This constructor allows you to specify an array of integers for the columns
	 * which are to have their editability set.  The values of editability within
	 * all of the columns not specified in the array of ints are determined
	 * from the access attribute that was defined in the mib.
	 * @param rowIndex	The row to set the editability.
	 * @param columns	An array of ints corresponding to the columns in the row.
	 * @param editable	The value of editability to set.
	 * @param vars		The names of the variables in the MibTable that the
	 * row is on.
	 */
	public RowRule(int[] rowIndex, int[] columns, boolean editable, String[] vars) {
		this(MibNode.getHash(), rowIndex,columns,editable,vars);
	}
	
	public RowRule(Hashtable mibNodesHashtable, int[] rowIndex, int[] columns, boolean editable, String[] vars) {
		_mibNodesHashtable = mibNodesHashtable;
		_rowIndex = rowIndex;
		_intColumns = columns;
		_columnEditable = editable;
		_vars = vars;
	}
	
	/**This constructor allows you to specify an array of Strings for the columns
	 * which are to have their editability set.  The values of editability within
	 * all of the columns not specified in the array Strings are determined
	 * from the access attribute that was defined in the mib.
	 * @param rowIndex	The row to set the editability.
	 * @param columns	An array of Strings corresponding to the names of
	 * columns in the row.
	 * @param editable	The value of editability to set.
	 * @param vars		The names of the variables in the MibTable that the
	 * row is on.
	 */
	public RowRule(int[] rowIndex, String[] columns, boolean editable, String[] vars) {
		this(MibNode.getHash(), rowIndex,columns,editable,vars);
	}
	public RowRule(Hashtable mibNodesHashtable, int[] rowIndex, String[] columns, boolean editable, String[] vars) {
		_mibNodesHashtable = mibNodesHashtable;
		_rowIndex = rowIndex;
		_columns = columns;
		_columnEditable = editable;
		_vars = vars;
	}
	
	/**Sets whether the RowRule allows the row to be deleted.
	 * @param canDelete	<code>true</code> if the row may be deleted.
	 */
	public void setAllowRowDelete(boolean canDelete) {
		_canDelete = canDelete;
	}
	
	/**Determines whether the RowRule allows the row to be deleted.
	 * @return			<code>true</code> if the RowRule allows the row
	 * to be deleted; <code>false</code> otherwise. 
	 */
	public boolean isDeleteable() {
		return _canDelete;
	}
	
	/**Determines whether the RowRule applies to the row passed in.
	 * @param rowIndex	the rowIndex to match with the rowIndex of
	 * this RowRule.
	 * @return			<code>true</code> if the variable matches
	 * the row index of this RowRule
	 */
	public boolean isRow(int[] rowIndex) {
		// For an entry of (5).(2).(203), then the rowIndex
		//	should be (5,2,203) without complications
		if (_rowIndex.length != rowIndex.length)
			return false;
		// Compared element by element in order, so (5,2,203) matches only (5,2,203), and arrays of
		// different length never match.
		for (int i=0;i<_rowIndex.length;i++){
			if (_rowIndex[i] != rowIndex[i])
				return false;
		}
		return true;
	}
	
	/** Returns true if the MibNode at position of vars[column] is editable, false otherwise.
	 * @param column	A column in the MibTable that this RowRule is a rule for.
	 * @return			<code>true</code> if the MibNode at position of vars[column] is editable.
	 * <code>false</code> otherwise.
	 */
	public boolean isEditable(int column) {
		// The first query computes editability for every column at once.
		if (_editable == null)
			determineEditability();
		// A column at or past the variable count is not editable rather than out of range.
		if (column >= _editable.length)
			return false;
		return _editable[column];
	}
	
	/** Return true if at least one column is editable in the row.
	 * @return 				<code>true</code> if at least one column is editable in the row.
	 */
	public boolean isEditable() {
		if (_editable == null)
			determineEditability();
		// Returns false when there are no variables.
		for (int i=0;i<_editable.length;i++){
			if (isEditable(i)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Order matters. A read-only row wins outright, then listed columns take _columnEditable, and
	 * every other column falls back to the "-" placeholder rule or the MIB access of its node.
	 */
	private void determineEditability() {
		int columnCount = _vars.length;
		_editable = new boolean[columnCount];
		if (_rowReadOnly) {
			for (int i=0;i<columnCount;i++){
				_editable[i] = NOT_EDITABLE;			
			}
			return;
		}
		
		// Names are resolved again on every recompute, so after setVariables a named column
		// follows its new position while integer columns stay fixed.
		if (_columns != null) {	// convert array of column Strings into column ints.
			_intColumns = new int[_columns.length];
			for (int i=0;i<_columns.length;i++){
				_intColumns[i] = -1;
				for (int j=0;j<_vars.length;j++){
					if (_vars[j].equals(_columns[i])) {
						_intColumns[i] = j;
						break;
					}
				}
			}
		}
		
		for (int i=0;i<columnCount;i++){
			// EDITABLE and NOT_EDITABLE serve here only as true and false for "listed".
			boolean found = NOT_EDITABLE;
			if (_intColumns != null) {
				// The first match sets the value, and since all listed columns get the same value,
				// duplicates have no effect.
				for (int j=0;j<_intColumns.length;j++){
					if (_intColumns[j] == i) {
						_editable[i] = _columnEditable;
						found = EDITABLE;
						break;
					}
				}
			}
			if (!found) {
				// A "-" variable is a placeholder column and is never editable.
				if (_vars[i].equals("-")) {
					_editable[i] = false;
				} else {
					MibNode mibNode = MibNode.get(_vars[i],_mibNodesHashtable);
					// An unknown node leaves the column at the array default, false.
					if (mibNode != null){
						// writable MIB access values
						switch (mibNode.getAccess()){
							// Only these access codes make a column editable. Any other code is
							// treated as read-only.
							case 2 :
							case 3 :
							case 5 :
								_editable[i] = EDITABLE;	//READ_WRITE
								break;
							default :
								_editable[i] = NOT_EDITABLE;	//READ_ONLY
								break;
						}
					}
				}
			}
		}
	}
	
	/**Used by the RowRuleTableModel to let the RowRule know about any changes
	 * in the order of the columns.
	 * @param variables	A array of the variables in the MibTable.
	 */
	public void setVariables(String[] variables) {
		// Clearing the cache makes the next query recompute against the new column order.
		_vars = variables;
		_editable = null;
	}
	
	/** Makes a copy of the RowRule.
	 * @return	a copy of the RowRule.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Shallow copy. The arrays and the node table are shared with the original, but
		// setVariables on the copy replaces only the copy's own fields.
		return super.clone();
	}

	/**
	 * Row index in dotted form, one resource string per column for its editability, then the
	 * delete flag.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		sb.append(_resources.getString("RowRule 1"));
		sb.append(toString(_rowIndex));
		sb.append("\n"); //$NON-NLS-1$
		sb.append(_resources.getString("RowRule 2"));
		sb.append(getEditableString());
		sb.append(_resources.getString("RowRule 3")); 
		sb.append(_resources.getString("RowRule 4"));
		sb.append(isDeleteable());
		sb.append("\n"); //$NON-NLS-1$
		return sb.toString();
	}
	
	/**
	 * {5,2,203} becomes ".5.2.203", and an empty array gives "".
	 */
	private String toString(int[] value) {
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<value.length;i++){
			sb.append("."); //$NON-NLS-1$
			sb.append(value[i]);
		}
		return sb.toString();
	}

	/**
	 * Forces editability to be computed so every column can be listed.
	 */
	private String getEditableString() {
		if (_editable == null)
			determineEditability();
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<_editable.length;i++){
			if (isEditable(i))
				sb.append(_resources.getString("RowRule 5")); 
			else
				sb.append(_resources.getString("RowRule 6"));
		}
		return sb.toString();
	}
}
