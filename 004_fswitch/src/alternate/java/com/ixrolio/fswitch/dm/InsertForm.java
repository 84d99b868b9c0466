/*
 * Builds and submits the form that adds one row to the SNMP table shown by an EditTable. The
 * constructor prepares lookup lists for marked columns. build() lays out the fields, hides some
 * index controls, fills in defaults, proposes a free integer index from the existing rows, and
 * turns id-list columns into text fields with a "..." picker. Pressing Insert reads the fields,
 * encodes the leading index columns into an OID suffix, builds the PDU and hands it to the table.
 * The picker editor is created on first use, writes results back through idNameListEditorCB, and
 * is disposed when the dialog closes.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.NumberSortModel;
import com.ixrolio.fswitch.lib.util.Sort;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class InsertForm extends EditForm implements IdNameListEditorIf {
    /**
     * Dialog that hosts this form; it is disposed after a successful insert or a cancel.
     */
    protected InsertDialog _parent;
    protected EditTable _table;
    
    /**
     * Form position of each table id-list variable, or -1 when that variable is not on the form;
     * kept parallel to _idNameListButtons.
     */
    protected int[] _idNameListIndexes = null;
    /**
     * Picker button per id-list variable; the entry stays null where the matching index is -1.
     */
    protected JButton[] _idNameListButtons = null;
    /**
     * Created on the first "..." click and shared by every id-list field; the field it edits is
     * passed to it as context.
     */
    protected IdNameListEditor _idNameListEditor = null;
    /**
     * Cached id/name list; the callback's selected positions index into this list.
     */
    protected IdNameList _idNameList;
    
    /**
     * Records the form position of each column in lookup set 1 and fetches its index lookup from
     * the table's first physical element, then does the same for set 2 with its value lookup. A
     * column not on the form (negative position) gets a null entry, so buildComponent falls back
     * to its normal component for it.
     */
    private void initInsertForm() {
	if (_table._MibNeedLkup1 != null) {
	    _mibNeedLkupIdx1 = new int[_table._MibNeedLkup1.length];
	    _ary1 = new Array(_table._MibNeedLkup1.length);
	    for (int i=0; i < _mibNeedLkupIdx1.length; i++) {
		_mibNeedLkupIdx1[i] = getVarIndex(_table._MibNeedLkup1[i]);
		if (_mibNeedLkupIdx1[i] >= 0)
		    _ary1.setElementAt(getLookupIndex(_table._MibLkupTarget1[i],
		     _table.getParent().getFirstPhysicalElement()),i);
		else
		    _ary1.setElementAt(null,i);
	    }
	}
	if (_table._MibNeedLkup2 != null) {
	    _mibNeedLkupIdx2 = new int[_table._MibNeedLkup2.length];
	    _ary2 = new Array(_table._MibNeedLkup2.length);
	    for (int i=0; i < _mibNeedLkupIdx2.length; i++) {
		_mibNeedLkupIdx2[i] = getVarIndex(_table._MibNeedLkup2[i]);
		if (_mibNeedLkupIdx2[i] >= 0)
		    _ary2.setElementAt(getLookupValues(_table._MibLkupTarget2[i],
		     _table.getParent().getFirstPhysicalElement()),i);
		else
		    _ary2.setElementAt(null,i);
	    }
	}
    }
    
    public InsertForm(InsertDialog parent, EditTable table) {
        super(table._insertVars);
        _parent = parent;
        _table = table;
        int extraWidth = table.getExtraWidth();
        _extraWidth = extraWidth;
        setParent(table.getParent());
	initInsertForm();
	
	// Disposes the shared picker when the dialog closes, including a close without Insert or
	// Cancel.
	parent.addWindowListener(new WindowAdapter() {
		public void windowClosed(WindowEvent e) {
                    if (_idNameListEditor != null) _idNameListEditor.dispose();
                }
	    });
    }
    
    /**
     * Every column can be typed into, including index columns, because a new row needs its index
     * values.
     */
    protected boolean isEditable(MibNode mn) {
        return true;
    }
    
    protected int[] getIndex() {
        return _table.getIndex();
    }
    
    /**
     * Intentionally empty, so no field is marked as changed on this form.
     */
    public void setChanged(JComponent component) { }
    
    protected boolean isMultiple() {
        return false;
    }
    
    public SnmpSession getSession() {
        return _table.getSession();
    }
    
    /**
     * Ignores the flag and runs only the base build, skipping the insert-specific setup in
     * build().
     */
    protected void build(boolean b) {
        super.build();
    }
    
    /**
     * Runs the base build, then adjusts it in order: index styling and hiding, defaults, index
     * proposal, id-list pickers, reset of change tracking, and table-requested removals. Removals
     * come last so the earlier steps can still reach each component by its position.
     */
    protected void build() {
        super.build();
        
        int[] variableLenIndex = _table._variableLenIndex;
        boolean[] showIndexVarControls = _table._showIndexVarControls;
        for (int i = 0; i < _mibNodes.length; i++) {
            if (_mibNodes[i].isIndex()) {
                _labels[i].setFont(ChangedCellRenderer.getChangeFont());
                _labels[i].setForeground(Color.black);
                // Only index columns with access code 4 can be hidden. A per-column flag from the
                // table decides when it covers position i; otherwise the control is hidden when no
                // variable-length markers exist, or when the column has no enums and its marker is
                // not -1, -2 or -3.
                if (_mibNodes[i].getAccess() == 4) {
                    boolean removeIndexVar;
		    if (showIndexVarControls != null &&
			showIndexVarControls.length > i) {
			removeIndexVar = !showIndexVarControls[i];
		    } else {
			// False only for a first index followed by a non-index column. That single index keeps
			// its control so the proposal step below can fill it in.
			boolean combined = i != 0 || _mibNodes.length <= 1 ||
				_mibNodes[1].isIndex();
			MibEnum[] enums = _mibNodes[i].getEnums();
			if ((variableLenIndex == null ||
				 (enums == null &&
				  variableLenIndex[i] != -1 &&
				  variableLenIndex[i] != -2 &&
				  variableLenIndex[i] != -3)) &&
				combined) {
			    removeIndexVar = true;
			} else {
			    removeIndexVar = false;
			}
		    }
		    if (removeIndexVar)
			removeComponentAt(i);
                }
            }

            int defIntVal = _mibNodes[i].getDefaultInt();
            int lowerLimit = _mibNodes[i].getLo();
            // This passes for any default except -1, unless the lower limit is -1 or lower. For
            // example, default -1 with lo 0 is skipped, but default -1 with lo -5 is applied.
            if (defIntVal != -1 || defIntVal >= lowerLimit) {
		if (_values[i] instanceof JCheckBox) {
		    ((JCheckBox)_values[i]).setSelected(defIntVal == 1 ?
							true : false);
		} else if (_values[i] instanceof GroupButtonPanel) {
                    setGroupButtonPanel((GroupButtonPanel)_values[i],
					_mibNodes[i].getEnums(), defIntVal);
		} else if (_values[i] instanceof JComboBox && defIntVal >= 0) {
		    MibEnum[] mibVals = _mibNodes[i].getEnums();
		    if (mibVals != null) {
			for (int j = 0; j < mibVals.length; j++) {
			    int intVal = mibVals[j].getValue();
			    if (intVal == defIntVal) {
				((JComboBox)_values[i]).setSelectedIndex(j);
				break;
			    }
			}
		    }
		} else {
		    String defVal = Integer.toString(defIntVal);
		    setComponentText(i, defVal);
		}
	    }
        }
        // Proposes an index for a table keyed by one integer column (type code 2 or 66) that is
        // not a port field.
        if ((_mibNodes[0].getType() == 2 || _mibNodes[0].getType() == 66) &&
              _mibNodes.length > 1 && !_mibNodes[1].isIndex() &&
              !(_values[0] instanceof PortField)) {
            int entries = _table._tableModel.getRowCount();

            if (entries == 0) {
                if (_values[0] instanceof JTextField) {
                    ((JTextField)_values[0]).setText("1");
                } else if (_values[0] instanceof FieldPanel) {
                    // An empty table starts at the lower bound, and a bound of 0 becomes 1.
                    int beginIndex = _mibNodes[0].getLo();
                    if (beginIndex == 0) beginIndex += 1;
                    String textI = Integer.toString(beginIndex);
                    ((FieldPanel)_values[0]).setText(textI);
                }
            }
            else {
                int maxIndex = _mibNodes[0].getHi();
                int beginIndex = _mibNodes[0].getLo();
                int actualBeginIndex = beginIndex;
                // The row's index int[] sits one past the table's MIB columns in the model, and
                // only its first element is used.
                int tableModelIndex = _table._mibNodes.length + 1;
                
                Array values = new Array(entries);
                values.setSize(entries);
                int[] last = (int[])_table._tableModel.getValueAt(entries - 1,
				    tableModelIndex);
                for (int i = 0; i < entries; i++) {
                    int[] obj = (int[])_table._tableModel.getValueAt(i,
				    tableModelIndex);
                    values.setElementAt(new Integer(obj[0]), i);
                }
                // Sort the values
                NumberSortModel model = new NumberSortModel(values);
                model.setDataType(1);
                Sort.quickSort(model, 0, entries - 1);
                
                Integer first = (Integer)values.elementAt(0);
                Integer last_ = (Integer)values.elementAt(entries - 1);
                // If the smallest existing index is not the lower bound, the lower bound itself is
                // proposed. With lo 1 and rows 2 and 3, the form proposes 1.
                if (first.intValue() != beginIndex) {
                } else if (first.intValue() + entries - 1 != last_.intValue()) {
                    // Find gap
                    for (int i = 1; i < entries; i++) {
                        Integer previous_ = (Integer)values.elementAt(i- 1);
                        Integer next_ = (Integer)values.elementAt(i);
                        // Each step moves the proposal past the current value, so when the count
                        // mismatch comes only from duplicates no gap is found. Rows 1, 1 and 2
                        // then give 3.
                        actualBeginIndex = next_.intValue() + 1;
                        if ((next_.intValue() - previous_.intValue()) > 1) {
                            actualBeginIndex = previous_.intValue() + 1;
                            break;
                        }
                    }
                } else {
                   actualBeginIndex = last_.intValue() + 1;
                }
                // The proposal is clamped to the upper bound, even if that value is already taken.
                if (actualBeginIndex >= maxIndex) 
                    actualBeginIndex = maxIndex;
                
                String textI = Integer.toString(actualBeginIndex);
                setComponentText(0, textI);
            }
        }
        String[] vars = _table.getIdListVars();
        if (vars != null) {
            _idNameListIndexes = new int[vars.length];
            _idNameListButtons = new JButton[vars.length];
            for (int i = 0; i < vars.length; i++) {
                // An id-list column's field is replaced with a 20-wide FieldPanel holding a "..."
                // button. For integer columns the panel also carries the column's range.
                _idNameListIndexes[i] = getVarIndex(vars[i]);
                if (_idNameListIndexes[i] != -1) {
                    _idNameListButtons[i] = new JButton("...");
                    _idNameListButtons[i].setMargin(Util.getNoBorder());
                    _idNameListButtons[i].addActionListener(this);
                    FieldPanel fieldPanel = new FieldPanel(20,
                                    _idNameListButtons[i]);
		    if (_mibNodes[_idNameListIndexes[i]].getType() == 2) {
			int hi = _mibNodes[_idNameListIndexes[i]].getHi();
			fieldPanel.setRange(_mibNodes[_idNameListIndexes[i]].getLo(), hi);
		    }
                    _container2.remove(getComponentAt(_idNameListIndexes[i]));
                    setComponentAt(_idNameListIndexes[i], fieldPanel);
                }
            }
        }
	// Runs after all defaults and replacements, so change tracking starts from the filled-in form.
	_isEditable = false;
	resetChanges();
	
	int[] removeComponents = _table.getRemoveComponents();
	if (removeComponents != null)
	    for (int i=0; i < removeComponents.length; i++)
		removeComponentAt(removeComponents[i]);
    }
    
    /**
     * actionPerformed dispatches on the first letter of each label, so "Insert" goes to case 'I'.
     */
    protected Array getButtons() {
        Array b = new Array();
        b.addElement("Insert");
        return b;
    }
    
    /**
     * Reads the fields, checks the index columns, builds the OID suffix and sends the new row
     * through the table. Any error is thrown to actionPerformed for display.
     */
    protected void insert() throws SnmpException, Exception {
        int i, j;

        SnmpVar[] values = new SnmpVar[_mibNodes.length];
        for (i = 0; i < _mibNodes.length; i++) {
            // Disabled non-index fields are left null and never sent.
            if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
                try {
                    values[i] = getComponentValue(i);
                } catch (SnmpException ex) {
		    String componentText = getComponentText(i);
		    // A parse failure is tolerated only for a non-index field whose text is empty and
		    // whose lower bound is 0; that value becomes null and is left out. Any other failure
		    // focuses the field and rethrows with its alias or variable name prefixed.
		    if (componentText == null || !componentText.equals("") ||
			_mibNodes[i].isIndex() || _mibNodes[i].getLo() != 0) {
			_values[i].requestFocus();
			String mibNodeAlias = _mibNodes[i].getAlias();
			if (mibNodeAlias != null)
			    throw new SnmpException(mibNodeAlias + ": " + ex.getMessage());
			throw new SnmpException(_vars[i] + ": " + ex.getMessage());
		    }
		    values[i] = null;
                }
            }
        }

        int[] variableLenIndex = _table._variableLenIndex;
        int index = 0;
        int tableIndexLen = 0;
        // Only the leading run of index columns forms the suffix; the loop stops at the first
        // non-index column.
        for (i = 0; i < _mibNodes.length && 
	     _mibNodes[i].isIndex(); i++) {
	    if (values[i] instanceof SnmpString) {
		// The string length check applies only when both bounds are positive.
		if (_mibNodes[i].getLo() > 0 && _mibNodes[i].getHi() > 0) {
		    int len = ((SnmpString)values[i]).getValue().length;
		    if (len < _mibNodes[i].getLo() || len > _mibNodes[i].getHi()) {
			String mibNodeAlias = _mibNodes[i].getAlias();
			if (mibNodeAlias == null)
			    throw new SnmpException(_labels[i].getText() +
		              " the length of input string is " +
			      _mibNodes[i].getLo() + " to " +
			      _mibNodes[i].getHi());
			throw new SnmpException(mibNodeAlias +
			      ": the length of input string is " +
			      _mibNodes[i].getLo() + " to " +
			      _mibNodes[i].getHi());
		    }
		}
                // Each string counts one element per byte, plus one for a length prefix when its
                // marker is -1. Integers count one each. A prefixed "ab" and one integer give a
                // length of 4.
                tableIndexLen += ((SnmpString)values[i]).getValue().length;
                if (variableLenIndex != null && variableLenIndex[i] == -1)
                    tableIndexLen++;
	    } else if (values[i] instanceof SnmpInt) {
                tableIndexLen++;
	    } else if (values[i] instanceof SnmpUnsignedInt) {
                tableIndexLen++;
	    } else {
                // Any other index value, including a null one, is rejected here.
                throw new SnmpException("Bad index type: " + values[i]);
	    }
	}
        index = i;

        int[] tableIndex = new int[tableIndexLen];
        int myIndex = 0;

        for (i = 0; i < index; i++) {
            // The index values are read again from the components instead of from the values
            // array.
            SnmpVar obj = getComponentValue(i);

            if (obj instanceof SnmpString) {
                byte[] b = ((SnmpString)obj).getValue();
                // A prefixed "ab" becomes 2, 97, 98. The bytes are masked to 0–255 so non-ASCII
                // bytes stay positive.
                if (variableLenIndex != null && variableLenIndex[i] == -1)
                    tableIndex[myIndex++] = b.length;
                for (j = 0; j < b.length; j++)
                    tableIndex[myIndex++] = b[j] & 0xff;
            } else if (obj instanceof SnmpInt) {
                tableIndex[myIndex++] = ((SnmpInt)obj).getValue();
            } else {
                // Unsigned values keep their low 32 bits, so values above Integer.MAX_VALUE end up
                // negative in the int array.
                tableIndex[myIndex++] = (int)(((SnmpUnsignedInt)obj).getValue() & 0xffffffffL);
	    }
        }

        SnmpPDU insertPdu = buildInsertPDU(tableIndex, values);
        _table.insert(insertPdu, tableIndex);
    }
    
    /**
     * Every varbind's OID is its column OID plus the row suffix. Index columns are sent only
     * inside that suffix, never as varbinds of their own.
     */
    protected SnmpPDU buildInsertPDU(int[] tableIndex, SnmpVar[] values) {
        int i;

        // Capacity is one more than the column count to leave room for the row-creation varbind.
        SnmpPDU snmpPdu = new SnmpPDU((byte) -93, new Array(_mibNodes.length + 1));
        // The row-creation varbind is sent unless row-status checking is on and the row-status
        // variable is already one of the table's columns.
        if (!_table._checkRowStatusVar || (_table._checkRowStatusVar && useInsertVar()))
            snmpPdu.addVar(new SnmpOID(_table._insertOid, tableIndex), new SnmpInt(_table._insertValue));
        
        for (i = 0; i < _mibNodes.length; i++) {
            if (!_mibNodes[i].isIndex() && values[i] != null) {
		snmpPdu.addVar(new SnmpOID(_mibNodes[i].getOid(), tableIndex), values[i]);
	    }
	}
        
        return snmpPdu;
    }
    
    /**
     * Returns false when the row-status variable name matches any table variable, and true
     * otherwise, including when the table has no variables.
     */
    protected boolean useInsertVar() {
        int i;
        for (i = 0; i < _table._vars.length; i++) {
            if (_table._rowStatusVar.equals(_table._vars[i]))
		return false;
	}
        return true;
    }
    
    public void actionPerformed(ActionEvent evt) {
        JButton button = (JButton)evt.getSource();
        String buttonLabel = button.getText();
        
        // Dispatches on the first character of the label, so any label starting with the same
        // letter takes the same branch.
        switch (buttonLabel.charAt(0)) {
            case 'I':
                try {
                    // On success the dialog, the picker and the form are all disposed.
                    insert();
                    _parent.dispose();
                    if (_idNameListEditor != null)
			_idNameListEditor.dispose();
                    dispose();
                } catch (SnmpVarBindException ex2) {
                    Util.errorMessage(formatSnmpVarBindExceptionMessage(ex2));
                    dispose();
                } catch (SnmpException ex) {
                    Util.errorMessage(formatSnmpExceptionMessage(ex));
                    dispose();
                } catch (Exception ex) {
                    // Other exceptions, such as number parsing errors, are shown over the dialog
                    // and nothing is disposed.
                    Util.errorMessage(_parent, ex);
                }
                break;
                
            case 'C':
                _parent.dispose();
                if (_idNameListEditor != null)
                    _idNameListEditor.dispose();
                dispose();
                break;
                
            case 'H':
		_table.insertHelpAction();
		break;
                
            case '.':
		JButton bbb = (JButton)evt.getSource();
                // Finds which picker was clicked; null entries never match a real button.
                for (int i = 0; i < _idNameListButtons.length; i++) {
                    if (bbb == _idNameListButtons[i]) {
                        // Creates the editor once, with the current list and type, and sets this
                        // form as its target so its results come back through idNameListEditorCB.
                        if (_idNameListEditor == null) {
                            _idNameList = _table.getIdNameList();
			    _idNameListEditor = new IdNameListEditor(_parent, _idNameList, _table.getIdListType());
                            _idNameListEditor.setTarget(this);
                        }
                        String varName = _labels[_idNameListIndexes[i]].getText();
                        
                        _idNameListEditor.setTitle(varName);
                        _idNameListEditor.setListSelectionMode(_table.getIdListMultiSelect());
                        // The field panel is passed as context so the callback knows which field
                        // to write, and its current text is preselected.
                        _idNameListEditor.setContext(getComponentAt(_idNameListIndexes[i]));
                        _idNameListEditor.setSelected(((FieldPanel)getComponentAt(_idNameListIndexes[i])).getText());
                        Point p = new Point(0, 0);
                        SwingUtilities.convertPointToScreen(p, bbb);
                        // Places the editor at the button's right edge, adjusted so it fits on
                        // screen.
                        _idNameListEditor.setLocation(DialogUtil.getPointOnScreen(new Point(bbb.getWidth(), 0), bbb, _idNameListEditor.getSize()));
                        _idNameListEditor.setVisible(true);
                        _idNameListEditor.toFront();
                        break;
                    }
                }
                break;
                
            default:
                super.actionPerformed(evt);
        }
    }
    
    /**
     * selectedValues are positions in _idNameList. A null or empty selection clears the field, and
     * unknown list types change nothing.
     */
    public void idNameListEditorCB(int[] selectedValues, Object context) {
        FieldPanel fieldPanel;
        int type = _table.getIdListType();
        switch (type) {
            case 1:
                if (selectedValues == null || selectedValues.length == 0) {
                    fieldPanel = (FieldPanel)context;
                    fieldPanel.setText("");
                } else {
                    IdName[] idNames = _idNameList.getIdNames();
                    // Type 1 overwrites the caller's array in place with each entry's id and
                    // writes the ids as an SnmpIdList string.
                    for (int i = 0; i < selectedValues.length; i++)
                        selectedValues[i] = idNames[selectedValues[i]]._id;
                    fieldPanel = (FieldPanel)context;
                    fieldPanel.setText((new SnmpIdList(SnmpIdList.valueOf(selectedValues))).toString());
                }
                break;
                
            case 2:
            case 3:
                if (selectedValues == null || selectedValues.length == 0) {
                    fieldPanel = (FieldPanel)context;
                    fieldPanel.setText(new String(""));
                } else {
                    IdName[] idNames = _idNameList.getIdNames();
                    // Types 2 and 3 write the names joined by commas; names "a" and "b" give
                    // "a,b".
                    String onames = new String(idNames[selectedValues[0]]._name);
                    for (int i = 1; i < selectedValues.length; i++) {
                        IdName idName = idNames[selectedValues[i]];
                        String name = idName._name;
                        onames = onames + "," + name;
                    }
                    fieldPanel = (FieldPanel)context;
                    fieldPanel.setText(onames);
                }
                break;
                
            default:
                break;
        }
    }
    
    /**
     * Reloading the list is left to the table.
     */
    public void refreshIdNameListCB() {
        _table.reloadIdNameListData();
    }
    
    /**
     * Refreshes the cached list used by the callback and pushes the new data to an open editor.
     */
    public void updateIdNameList() {
        _idNameList = _table.getIdNameList();
        if (_idNameListEditor != null)
            _idNameListEditor.updateDataList(_table.getIdNameList());
    }
    
    public EditTable getTable() {
        return _table;
    }

    /**
     * Columns with lookups get a non-editable combo of the prepared strings. If a column's lookup
     * is null, it falls through to the enum check. Enum columns the table lists for editable
     * combos get an editable combo of their enum labels, and everything else uses the base
     * component.
     */
    protected JComponent buildComponent(String varname, MibNode mibNode,
    int index) {
	// If this varbind is to be looked up enumerate it.
	if (_mibNeedLkupIdx1 != null) {
	    for (int i=0; i < _mibNeedLkupIdx1.length; i++)
		if (_mibNeedLkupIdx1[i] == index) {
		    if (_ary1 != null && _ary1.elementAt(i) != null)
			return new JComboBox((String[])_ary1.elementAt(i));
		    else break;
		}
	}
	if (_mibNeedLkupIdx2 != null) {
	    for (int i=0; i < _mibNeedLkupIdx2.length; i++)
		if (_mibNeedLkupIdx2[i] == index) {
		    if (_ary2 != null && _ary2.elementAt(i) != null)
			return new JComboBox((String[])_ary2.elementAt(i));
		    else break;
		}
	}
	// enumerated variables listed by the table get an editable combo box
	if (mibNode.getEnums() != null) {
	    String vars[] = _table.getUseComboBoxVarsEdit();
	    if (vars != null) {
		MibEnum[] enums = mibNode.getEnums();
		String[] labels = new String[enums.length];
		for (int i = 0; i < enums.length; i++) {
		    labels[i] = enums[i].getLabel();
		}
		JComboBox cb = null;
		for (int i = 0; i < vars.length; i++) {
		    if (varname.equals(vars[i])) {
			cb = new JComboBox(labels);
			cb.setEditable(true);
			break;
		    }
		}
		if (cb != null) {
		    return(cb);
		} else {
		    return(super.buildComponent(varname, mibNode, index));
		}
	    } else {
		return(super.buildComponent(varname, mibNode, index));
	    }
	} else {
	    return(super.buildComponent(varname, mibNode, index));
	}
    }
}
