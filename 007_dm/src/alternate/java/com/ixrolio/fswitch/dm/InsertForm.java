/*
 * Presents a form for creating one row of an edit table, with fields built from the table's insert
 * variables, and sends the new row as a single SNMP set request. The constructor resolves lookup
 * data for fields that need it; build() styles index labels, fills in default values, suggests a
 * free value for a numeric first column and wraps name-list fields in panels with "..." buttons.
 * Those buttons open one lazily created NameListEditor, whose callback writes the chosen ids,
 * comma-joined, back into the field panel. On Insert, field values are read, the leading index
 * fields are encoded into the instance OID, and the PDU is handed to the table.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.NameListEditor;
import com.ixrolio.fswitch.lib.jnm.NameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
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

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Form used to insert a row into a table.
 *  It is launched by the insert dialog from an Edit table.
 */

public class InsertForm extends EditForm implements NameListEditorIf{

    protected InsertDialog _parent;
    protected EditTable    _table;

    protected int[] _nameListIndexes = null;
    protected JButton[] _nameListButtons = null;
    protected NameListEditor _nameListEditor = null;
    protected IdNameList _idNameList;

    /**
     * Returns false when the table's row-status variable is already one of the table's variables;
     * buildInsertPDU then may omit the separate insert variable.
     */
    boolean useInsertVar() {
	for (int i=0; i<_table._vars.length; i++) {
	    if (_table._rowStatusVar.equals(_table._vars[i]))
		return(false);
	}
	return(true);
    }

    /** Construct an InsertForm as part of a dialog which will allow
     *  creating an object, or filling out information for a table 
     *  in one case.
     */

    public InsertForm (InsertDialog parent, EditTable table) {
	// The form's fields come from the table's insert variables, so getVarIndex below looks names
	// up among them.
	super (table._insertVars);
	_parent = parent;
	_table = table;

      // Figure out which fields need lkup, also
      // figure out what is needed for lkup.

      if ( (_table._MibNeedLkup1 != null) ){
	// Each entry holds the form position of the corresponding lookup variable; a negative index
	// means the variable is not on this form, and a null is stored so the lookup array stays
	// aligned with _MibNeedLkup1.
	_mibNeedLkupIdx1 = new int[_table._MibNeedLkup1.length];
	_ary1 = new Array(_table._MibNeedLkup1.length);
	
	for (int i=0; i<_mibNeedLkupIdx1.length; i++) {
	  _mibNeedLkupIdx1[i] = getVarIndex(_table._MibNeedLkup1[i]);
	  if ( _mibNeedLkupIdx1[i] >= 0) {
	    _ary1.setElementAt(DMPanel.getLookupIndex
			       (_table._MibLkupTarget1[i]), i);
	  }
	  else {
	    _ary1.setElementAt(null, i);
	  }
	}
      }

      if ( (_table._MibNeedLkup2 != null) ){
	_mibNeedLkupIdx2 = new int[_table._MibNeedLkup2.length];
	_ary2 = new Array(_table._MibNeedLkup2.length);
	
	for (int i=0; i<_mibNeedLkupIdx2.length; i++) {
	  _mibNeedLkupIdx2[i] = getVarIndex(_table._MibNeedLkup2[i]);
	  if ( _mibNeedLkupIdx2[i] >= 0) {
	    // Unlike the first set, which stores lookup indexes, this set stores lookup values for
	    // each target.
	    _ary2.setElementAt(DMPanel.getLookupValues
			       (_table._MibLkupTarget2[i]), i);
	  }
	  else {
	    _ary2.setElementAt(null, i);
	  }
	}
      }
    }

    /** ActionListener callback - ButtonPanel buttons notification.
     */

    public void actionPerformed (ActionEvent event) {
	// Buttons are told apart by the first character of their label: Insert, Cancel, Help, and
	// "..." for the name-list buttons.
	switch (((JButton) event.getSource()).getText().charAt(0)) {
	case 'I':
	    // The dialog is disposed only if insert() returns normally; on failure the error is shown
	    // and the dialog stays open so the user can correct the fields.
	    try { insert(); _parent.dispose(); }
	    catch (Exception e) {
		Util.errorMessage(_parent, e); 
	    }
	    break;
	case 'C':
	    _parent.dispose();
	    break;
	case 'H':
	    _table.insertHelpAction();
	    break;
	case '.':
	for (int i=0; i<_nameListButtons.length; i++) {
	    if (event.getSource() == _nameListButtons[i]) {
		// A single editor is created on first use and shared by all name-list buttons; setContext
		// points it at the clicked field's panel, so the callback knows which panel to fill.
		if (_nameListEditor == null) {
		    _idNameList = _table.getIdNameList();
		    _nameListEditor = new NameListEditor((JFrame) _parent.getParent(),
							 _idNameList);
		    _nameListEditor.setTarget(this);
		}
		String title = _labels[_nameListIndexes[i]].getText();
		_nameListEditor.setTitle(title);
		_nameListEditor.setListSelectionMode(_table.getNamListMultiSelect());
		_nameListEditor.setContext(getComponentAt(_nameListIndexes[i]));
		FieldPanel panel = (FieldPanel) getComponentAt(_nameListIndexes[i]);
		_nameListEditor.setSelected(panel.getText());
		JComponent un = (JComponent) event.getSource();
		SwingUtilities.convertPointToScreen(new Point(0,0),un);
		// Anchors the editor at the right edge of the clicked button, adjusted by DialogUtil for
		// the editor's size.
		Point p = new Point(un.getWidth(), 0);
		p = DialogUtil.getPointOnScreen
		    (p, un, _nameListEditor.getSize());
		_nameListEditor.setLocation(p);
		_nameListEditor.setVisible(true);
		_nameListEditor.toFront();
		break;
	    }
	}
	}
    }

    /** Creates the form of the dialog.
     */
    
    protected void build() {
	// The base build creates _labels, _values and _mibNodes, which everything below relies on.
	super.build();
	    int[] vli = _table._variableLenIndex;
	    for (int i=0; i<_mibNodes.length; i++) {
		// Index columns get highlighted labels; a not-accessible index field is removed unless the
		// variable-length table marks it with -1.
		if (_mibNodes[i].isIndex()) {
		    _labels[i].setFont (ChangedCellRenderer.getChangeFont());
		    _labels[i].setForeground (Color.black);
		    // access 4: not accessible
		    if ( (_mibNodes[i].getAccess() == 4) &&
			 ((vli == null) || (vli[i] != -1)) ) {
			removeComponentAt(i);
		    }
		}

		int defVal = _mibNodes[i].getDefVal();
		short lo = _mibNodes[i].getLo();
		// A default of -1 is treated as "no default" unless -1 is within range: with lo 0 it is
		// skipped, with lo -5 it is applied.
		if ( (defVal == -1) && (defVal < lo) ) {
		    continue;
		}
		// Checkboxes are selected when the default is 1, group buttons select the matching enum,
		// and other fields show the number as text.
		if (_values[i] instanceof JCheckBox)
		    ((JCheckBox) _values[i]).setSelected (defVal == 1);
		else if (_values[i] instanceof GroupButtonPanel)
		    setGroupButtonPanel ((GroupButtonPanel) _values[i], 
					 _mibNodes[i].getEnums(), defVal);
		else
		    setComponentText (i, Integer.toString(defVal));
	    }
	
	// For a non-indexing integer (type 2) or gauge (type 66) first
	// column, suggest the first free value as default.
	if ( ((_mibNodes[0].getType() == 2) ||
	      (_mibNodes[0].getType() == 66)) &&
	     (_mibNodes.length>1) ) {
	    // The suggestion is made only when the first column is the sole index and is not a port
	    // field.
	    if (!_mibNodes[1].isIndex() && !(_values[0] instanceof PortField) ) {
		/* non-indexing int */
		if (_table._tableModel.getRowCount() != 0) {
		    int rowCount = _table._tableModel.getRowCount();
		    // The column just past the MIB columns holds each row's index OID as an int array; its
		    // first element is the existing value.
		    int col = _table._mibNodes.length + 1;
		    Array a = new Array(rowCount);
		    a.setSize(rowCount);
		    int     firstAvail  = -1;
		    int[] oid = (int[]) _table._tableModel.getValueAt(rowCount-1, col);
		    for (int i=0; i<rowCount; i++) {
			int[] oid2 = (int[]) _table._tableModel.getValueAt(i, col);
			a.setElementAt(new Integer(oid2[0]), i);
		    }
		    NumberSortModel model = new NumberSortModel(a);
		    model.setDataType(1);
		    Sort.quickSort(model, 0, rowCount-1);
		    int end;
		    end = _mibNodes[0].getHi();
		    firstAvail = _mibNodes[0].getLo();
		    int min = ((Integer) a.elementAt(0)).intValue();
		    int max = ((Integer) a.elementAt(rowCount-1)).intValue();
		    // Searching starts at the column's lower bound. If the lowest used value is higher,
		    // the bound itself is free. Example with lo 1: values 1,2,3 are contiguous, so 4 is
		    // suggested; values 1,2,5 leave a gap after 2, so 3 is suggested.
		    if (min == firstAvail) {
			if (min+rowCount-1 == max) {
			    // good chance that contiguous
			    firstAvail = max+1;
			} else {
			    /* find first available start */
			    int v;
			    for (int i=1; i<rowCount; i++) {
				v = ((Integer) a.elementAt(i-1)).intValue();
				firstAvail = ((Integer) a.elementAt(i)).intValue();
				firstAvail += 1;
				if (firstAvail - 1 - v > 1) {
				    firstAvail = v+1;
				    break;
				}
			    }
			}
		    }
		    // The suggestion is clamped to the column's upper bound.
		    if (firstAvail >= end)
			firstAvail = end;
		    setComponentText (0, Integer.toString(firstAvail));
		} else if (_values[0] instanceof JTextField) {
		     ((JTextField) _values[0]).setText ("1");
		} else if (_values[0] instanceof FieldPanel) {
		    // With no rows yet, a field panel starts at the lower bound, raised from 0 to 1.
		    int lo = _mibNodes[0].getLo();
		    if (lo == 0)
			lo++;
		    ((FieldPanel) _values[0]).setText (Integer.toString(lo));
		}
	    }
	}

	// Each listed variable's field is replaced by a FieldPanel with its own "..." button;
	// _nameListIndexes and _nameListButtons are parallel, which actionPerformed relies on.
	String [] _nearNameList = _table.getNameListVars();
	if (_nearNameList != null) {
	    _nameListIndexes = new int[_nearNameList.length];
	    _nameListButtons = new JButton[_nearNameList.length];
	    for (int i=0; i< _nearNameList.length; i++) {
		_nameListIndexes[i] = getVarIndex(_nearNameList[i]);
		_nameListButtons[i] = new JButton("...");
		_nameListButtons[i].setMargin(Util.getNoBorder());
		_nameListButtons[i].addActionListener(this);
		FieldPanel panel = new FieldPanel(20, _nameListButtons[i]);
		_container2.remove(getComponentAt(_nameListIndexes[i]));
		setComponentAt(_nameListIndexes[i], panel);
	    }
	}

	// Resetting changes after the defaults are set keeps the prefilled values from counting as
	// user edits.
	_isEditable = false;
	resetChanges();
    }

    /** Returns the PDU for performing the insert.
     * @param oid Index OID of the instance.
     * @param newValues Current values of object. To be edited and sent in
     *                  the PDU.
     */

    protected SnmpPDU buildInsertPDU (int[] oid, SnmpVar[] newValues) {
	// Capacity covers the optional insert variable plus one entry per column.
	Array vars = new Array(_mibNodes.length + 1);
	// -93 (0xA3): set request
	SnmpPDU pdu = new SnmpPDU((byte) -93, vars);
	SnmpOID getOid = null;
	// The insert variable is left out only when row-status checking is on and the row-status
	// variable is already a form field, so it is not set twice.
	if ( (_table._checkRowStatusVar) && !useInsertVar())
	   { }
	else {
	  getOid = new SnmpOID(_table._insertOid, oid);
	  pdu.addVar(getOid, new SnmpInt(_table._insertValue));
	}
	for (int i=0; i<_mibNodes.length; i++) {
	    // Index columns are not sent as variables, because their values are already encoded in the
	    // instance OID; null values from blank optional fields are skipped.
	    if (!_mibNodes[i].isIndex()) {
		if (newValues[i] != null) {
		    getOid = new SnmpOID( _mibNodes[i].getOid(), oid );
		    pdu.addVar( getOid, newValues[i] );
		}
	    }
	}
	return pdu;
    }

    /** Returns the "Insert" button as part of the Button panel.
     * Inherited from Form.
     */

    protected Array getButtons() {
	Array buttons = new Array();
	buttons.addElement ("Insert");
	return buttons;
    }

    /** Returns the index of the instance.
     *
     */
    protected int[] getIndex() {
	return _table.getIndex();
    }

    /** Returns the session of the table.
     */
    public SnmpSession getSession() {
	return _table.getSession();
    }
    
    /** Gets the values and builds the OID. Then sends PDU.
     */

    protected void insert() throws SnmpException {
	SnmpVar[]    newValues = new SnmpVar[_mibNodes.length];
	int[]        oid;
	// Disabled non-index fields are skipped and stay null; index fields are always read.
	for (int i=0; i<_mibNodes.length; i++) {
	    if (!_mibNodes[i].isIndex()) {
			  if (_values[i].isEnabled() == false) continue;
      }
		try {
		    newValues[i] = getComponentValue (i);
		}
		catch (SnmpException ex) {
		    String val = getComponentText(i);
		    // A value that fails to parse is tolerated only in a non-index field left blank, which
		    // is then omitted; otherwise the field gets focus and the error propagates.
		    if (_mibNodes[i].isIndex()
			|| (val == null) || (!val.equals(""))) {
			_values[i].requestFocus();
			throw (SnmpException) ex.fillInStackTrace();
		    }
		    else
			newValues[i] = null;
		}
	    
	}
	SnmpVar[] origIndex = newValues;
	int indexLen = 0;
	int[] vli = _table._variableLenIndex;
	int i=0;
	// Index columns must come first; the loop stops at the first non-index column, and i keeps
	// their count. Strings add one element per byte, plus a length prefix when the variable-length
	// entry is -1; integers add one. Example: a two-byte variable-length string then an integer 5
	// give four elements, [2, b0, b1, 5].
	for (i=0; i<_mibNodes.length; i++) {
	    if (!_mibNodes[i].isIndex())
		break;
	    if (origIndex[i] instanceof SnmpString) {
		indexLen += ((SnmpString) origIndex[i]).getValue().length;
		if ( (vli !=null) && (vli[i] == -1))
		    indexLen++;
	    }
	    else if ( (origIndex[i] instanceof SnmpInt) || 
		      (origIndex[i] instanceof SnmpUnsignedInt) ) {
		indexLen++;
	    }
	    else {
		// If this is a coding error, throw it
		throw new SnmpException ("Bad index type: " + origIndex[i]);
	    }
	}
	oid = new int[indexLen];
	int j = 0;
	for (int which = 0; which<i; which++) {
	    // The values are read again from the components here rather than taken from newValues.
	    SnmpVar var = getComponentValue(which);
	    if (var instanceof SnmpString) {
		byte[] ary = ((SnmpString) var).getValue();
		if ( (vli != null) && (vli[which] == -1)) {
		    oid[j++] = ary.length;
		}
		for (int k=0; k<ary.length; k++) {
		    // Bytes are masked to 0..255 so values at or above 128 do not become negative OID
		    // components.
		    oid[j++] = (int) (ary[k] & 0xff);
		}
	    }
	    else if (var instanceof SnmpInt) {
		oid[j++] = ((SnmpInt) var).getValue();
	    }
	    else {
		oid[j++] = (int) (0xffffffff &
				  ((SnmpUnsignedInt) var).getValue());
	    }
	}
	// The table sends the PDU and receives the instance OID for the new row.
	_table.insert (buildInsertPDU (oid, newValues), oid);
    }

    /**
     * Every field is editable in an insert form, whatever the node's access.
     */
    protected boolean isEditable(MibNode node) {
	return true;
    }
	
    /** This form does not use multiple selection.
     */

    protected boolean isMultiple() { return false; }

    /** NameListEditor callback
     */

    public void nameListEditorCB(String ids[], Object context) {
	// An empty or cancelled selection clears the field; otherwise the ids are joined with commas,
	// so {"3","7"} becomes "3,7".
	if (ids == null || ids.length == 0) {
	    ((FieldPanel) context). setText (new String(""));
	    return;
	}
	String ret = new String (ids[0]);
	for (int i=1; i<ids.length; i++)
	    ret = ret+ ","+ids[i];
	((FieldPanel) context).setText (ret);
    }

    /** Changes are not tracked in the insert form.
     */

    public void setChanged (JComponent src) {
	
    }
    
}
