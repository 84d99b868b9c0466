package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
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
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** The Form to wrap the SNMP columns of the selected physical
 * element to be insert.
 * @see com.ixrolio.fswitch.lib.snmp.MibNode
 */
public class InsertForm extends EditForm implements IdNameListEditorIf {

  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

  /** The InsertDialog instance that contains this Insert Form. */
  protected InsertDialog _parent;
  
  protected EditTable _table; 

  protected Object[] _row = null;

  protected int[] _rowVarMapping = null;

  /**
   * Indexes the data structures for all IdNameList editors contained
   * in the form.
   */
  protected int[] _idNameListIndexes = null;
  
  protected JButton[] _idNameListButtons = null; 
  protected IdNameListEditor _idNameListEditor = null;
  protected IdNameList _idNameList; 

  // formating stuff
  static NumberFormat _nf = NumberFormat.getInstance();

  private void initInsertForm() {
	  
	  // _nf is static and shared by every form, so this setting affects all instances.
	  _nf.setMinimumIntegerDigits(1);

	  // For each lookup column, record its position in this form and preload its lookup data. A
	  // column missing from the form gets index -1 and a null entry, so positions in _ary1 stay
	  // aligned with _table._MibNeedLkup1.
	  if (_table._MibNeedLkup1 != null) {
		  _mibNeedLkupIdx1 = new int[_table._MibNeedLkup1.length];
		  _ary1 = new Array(_table._MibNeedLkup1.length);
		  for (int i=0; i < _mibNeedLkupIdx1.length; i++) {
			  _mibNeedLkupIdx1[i] = getVarIndex(_table._MibNeedLkup1[i]);
			  if (_mibNeedLkupIdx1[i] >= 0) {
				  _ary1.setElementAt(getLookupIndex(_table._MibLkupTarget1[i]), 
            		i);
			  }
			  else {
				  _ary1.setElementAt(null, i);
			  }
		  }
	  }
	  
	  // Same as the first lookup set, but the values are fetched from the table's first physical
	  // element.
	  if (_table._MibNeedLkup2 != null) {
		  _mibNeedLkupIdx2 = new int[_table._MibNeedLkup2.length];
		  _ary2 = new Array(_table._MibNeedLkup2.length);
		  for (int i=0; i < _mibNeedLkupIdx2.length; i++) {
			  _mibNeedLkupIdx2[i] = getVarIndex(_table._MibNeedLkup2[i]);
			  if (_mibNeedLkupIdx2[i] >= 0) {
				  _ary2.setElementAt(getLookupValues(_table._MibLkupTarget2[i], 
            		_table.getParent().getFirstPhysicalElement()), i);
			  }
			  else {
				  _ary2.setElementAt(null, i);
			  }
		  }
	  }
	  
	  // The Id/Name list editor is a separate window, so it is disposed when the dialog closes as
	  // well as on insert or cancel.
	  _parent.addWindowListener(new WindowAdapter() {		  
		  public void windowClosed(WindowEvent e) { 
			  if (_idNameListEditor != null)
				  _idNameListEditor.dispose();
		  }
	  });
  }

  /**
   * Creates a new InsertForm instance.
   */
  public InsertForm(InsertDialog parent, EditTable table) {
	  // _table must be assigned before initInsertForm(), which reads it.
	  super(table._insertVars);
	  _parent = parent;
	  _table = table;
	  setParent(table.getParent());
	  initInsertForm();
  }  

  /** Override of EditForm method in which all components except for
   * components that were priviously set to non-editable (due to
   * indexing or initial test failure) are always set editable.
   */
  protected boolean isEditable(MibNode mibNode) {
	  return true;
  }

  protected int[] getIndex() {
	  return _table.getIndex();
  }

  /** Changes are not tracked in the insert form.
   */
  public void setChanged (JComponent c) {}

  public boolean isMultiple() {
	  return false;  
  }

  /** Get the SnmpSession instance that reference the session used to
   * get the MibNode data when this Components is created.
   */
  public SnmpSession getSession() {
	  return _table.getSession();
  }

  protected void build(boolean isOverride) {
	  super.build();
  }

  /**
   * Builds the form based on the definition of the MibNodes stored
   * in its associated EditTable.
   */
  protected void build() {
	  super.build();

	  // index vars get the changed look; writable index components
	  // without variable length or enums are removed from the form.
	  int[] idxLen = _table._variableLenIndex;

	  for (int i=0; i < _mibNodes.length; i++) {
		  if (_mibNodes[i].isIndex()) {
			  _labels[i].setFont(ChangedCellRenderer.getChangeFont());
			  _labels[i].setForeground(Color.black);

			  // Index columns with access code 4 are dropped when their length is fixed (not -1)
			  // and they have no enums, or when no variable-length info exists at all.
			  if (_mibNodes[i].getAccess() == 4) {
				  boolean bRemove = true;
				  // don't remove the first column if the second one is not an index.
				  if (i == 0 && _mibNodes.length > 1 && 
					  !_mibNodes[1].isIndex()) {
					  bRemove = false;
				  }
				  MibEnum[] enums = _mibNodes[i].getEnums();
				  if ((idxLen == null || 
					   (idxLen[i] != -1 && enums == null)) && bRemove) {
					  removeComponentAt(i);
				  }
			  }
		  }

		  // Check for default values.
		  long defVal = _mibNodes[i].getDefault();
		  long lo = _mibNodes[i].getLo(); 
		  // A default of -1 is still applied when the column's lower bound is -1 or less.
		  if (defVal != -1 || defVal >= lo) {
			  if (_values[i] instanceof JCheckBox) {
				  ((JCheckBox)_values[i]).setSelected((defVal == 1));
			  }
			  else
				  if (_values[i] instanceof GroupButtonPanel) {
					  setGroupButtonPanel(((GroupButtonPanel)_values[i]),
										  _mibNodes[i].getEnums(), defVal);
				  }
				  else {
					  setComponentText(i, _nf.format(defVal));
				  }
		  }
	  }

	  // A proposed index is only offered when column 0 is of type 2 or 66 and is the sole leading
	  // index.
	  if ((_mibNodes[0].getType() == 2 || 
		   _mibNodes[0].getType() == 66) && 
		  _mibNodes.length > 1 && !_mibNodes[1].isIndex()) {
		  // check for an initial row of the insert form table
		  if (!(_values[0] instanceof PortField)) {
			  if (_table._tableModel.getRowCount() == 0) {
				  if (_values[0] instanceof JTextField) {
					  ((JTextField)_values[0]).setText(
						  _resources.getString("InsertForm 1"));		
				  }
				  else
					  if (_values[0] instanceof FieldPanel) {
						  long lo = _mibNodes[0].getLo();
						  // With an empty table and a lower bound of 0, the proposal starts at 1.
						  if (lo == 0L) {
							  lo++;
						  }
						  ((FieldPanel)_values[0]).setText(_nf.format(lo));
					  }
			  }
			  else {
				  // propose the first unused index, or one past the highest
				  int rowCount = _table._tableModel.getRowCount();
				  // Each row's index array is kept in the model column just after the MIB columns;
				  // only its first sub-id is used here.
				  int indexColumn = _table._mibNodes.length + 1;
				  Array indexAry = new Array(rowCount);
				  indexAry.setSize(rowCount);
				  int[] index = (int[])_table._tableModel.getValueAt(rowCount - 1, indexColumn);
				  for (int i = 0; i < rowCount; i++) {
					  int[] index2 = (int[])_table._tableModel.getValueAt(i, indexColumn);
					  indexAry.setElementAt(new Integer(index2[0]), i);
				  }
				  NumberSortModel nsm = new NumberSortModel(indexAry);
				  nsm.setDataType(1);
				  // The indexes are sorted ascending so that gaps can be found by comparing
				  // neighbours.
				  Sort.quickSort(nsm, 0, rowCount - 1);
				  long hi = _mibNodes[0].getHi();
				  long lo = _mibNodes[0].getLo();
				  long theIdx = lo;
				  int first = ((Integer)indexAry.elementAt(0)).intValue();
				  int last = ((Integer)indexAry.elementAt(rowCount - 1)).intValue();
				  // Example with lo=1: {1,2,3} gives 4; {1,2,5} gives 3, the first gap; {3,4}
				  // gives 1, since lo itself is free. The consecutive test assumes no duplicate
				  // indexes.
				  if (first == lo) {
					  if (first + rowCount - 1 == last) {
						  theIdx = last + 1;
					  }
					  else {
						  for (int i = 1; i < rowCount; i++) {
							  int n1 = ((Integer)indexAry.elementAt(i - 1)).intValue();
							  int n2 = ((Integer)indexAry.elementAt(i)).intValue();
							  theIdx = n2 + 1;
							  if (n2 - n1 > 1) {
								  theIdx = n1 + 1;
								  break;
							  }
						  }
					  }
				  }
				  // The proposal never goes past the upper bound, even if hi is already in use.
				  if (theIdx >= hi) {
					  theIdx = hi;
				  }
				  setComponentText(0, _nf.format(theIdx));
			  }
		  }
	  }

	  String[] idNameListVars = _table.getIdListVars();
	  if (idNameListVars != null) {
		  _idNameListIndexes = new int[idNameListVars.length];
		  _idNameListButtons = new JButton[idNameListVars.length];
		  for(int i=0; i < idNameListVars.length; i++) {
			  _idNameListIndexes[i] = getVarIndex(idNameListVars[i]);
			  _idNameListButtons[i] = 
				  new JButton( _resources.getString("InsertForm 2"));
			  _idNameListButtons[i].setActionCommand( _resources.getString("InsertForm 3") );
			  _idNameListButtons[i].setMargin(Util.getNoBorder());
			  _idNameListButtons[i].addActionListener(this);
			  FieldPanel fpanel = new FieldPanel(20, _idNameListButtons[i]);
			  // set fpanel range for integer vars
			  if (_mibNodes[_idNameListIndexes[i]].getType() == 2) {
				  long hi = _mibNodes[_idNameListIndexes[i]].getHi(); 
				  long lo = _mibNodes[_idNameListIndexes[i]].getLo(); 
				  fpanel.setRange(lo, hi);
			  }
			  // The plain field is replaced by a FieldPanel with a button that opens the Id/Name
			  // list editor. The old component must leave the container before the new one is set.
			  _container2.remove(getComponentAt(_idNameListIndexes[i]));
			  setComponentAt(_idNameListIndexes[i], fpanel);
		  }
	  }

	  _isEditable = false;

	  resetChanges();

	  // Configured removals run last, after defaults and proposed values have been filled in.
	  int[] removeComponentsIdx = _table.getRemoveComponents(); 
	  if (removeComponentsIdx != null) {
		  for (int idx = 0; idx < removeComponentsIdx.length; idx++) {
			  removeComponentAt(removeComponentsIdx[idx]);
		  }
	  }


  }

  /**
   * Creates an Array of Array of button icon, name and tooltip.
   */
  protected Array getButtons() {
	  Array b = new Array();
	  Object[] insertButton = 
	  { Util.loadIcon(_resources.getString("EditTable 51")), 
		_resources.getString("InsertForm 4"), 
		_resources.getString("InsertForm 5") };
	  b.addElement(insertButton);
	  return b;
  }

  /** Inserts the current values in the insertion form into the
   * selected physical element.  It constructs the physical element
   * index based on the index components that are in the inserted from
   * form.
   * @see #buildInsertPDU(int[], SnmpVar[])
   * @see EditTable#insert(SnmpPDU[], int[])
   */
  protected void insert() throws SnmpException, Exception {
	  // build insert PDU from form data.
	  SnmpVar[] values = new SnmpVar[_mibNodes.length];
	
	  for (int i = 0; i < _mibNodes.length; i++) {
		  // Fill in only editable/index nodes
		  if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
			  try {			
				  values[i] = getComponentValue(i);             
			  } catch (SnmpException ex) {
				  // an empty non-index field leaves values[i] null; anything
				  // else is an error since the insert can't be done without it.
				  getLogger().log(Level.FINE, ex.getMessage(), ex);
		
				  String text = getComponentText(i);
				  // Focus moves to the faulty field before throwing, so the user lands on it when
				  // the message is shown.
				  if (text == null || text.equals("") == false || _mibNodes[i].isIndex()) {
					  _values[i].requestFocusInWindow();
					  String alias = _mibNodes[i].getAlias();          
					  if (alias != null) {
						  StringBuffer buf = new StringBuffer(alias);
						  buf.append(_resources.getString("InsertForm 6") );
						  buf.append(ex.getMessage());
						  throw new SnmpException(buf.toString());
					  }
					  else {
						  StringBuffer buf = new StringBuffer(_vars[i]);
						  buf.append(_resources.getString("InsertForm 6") );
						  buf.append(ex.getMessage());
						  throw new SnmpException(buf.toString());
					  }
				  }
				  else {
					  values[i] = null;
				  }
			  }
		  }
	  }
	
	  int[] idxLen = _table._variableLenIndex;
	  // create the numeric index based on the components.
	  int varNo = 0;
	  int indexSize = 0;
	  // Index columns must come first in the form; sizing stops at the first non-index column.
	  while (varNo < _mibNodes.length && _mibNodes[varNo].isIndex()) {
		  if (values[varNo] instanceof SnmpString) {
			  // A string adds one sub-id per byte, plus a leading length sub-id when its length is
			  // variable (-1). Example: int 5 followed by variable-length bytes {10,20} gives size
			  // 4 and index {5,2,10,20}.
			  indexSize += ((SnmpString)values[varNo]).getValue().length;
			  if (idxLen != null && idxLen[varNo] == -1)
				  indexSize++;
		  }
		  else if (values[varNo] instanceof SnmpOID) {
			  indexSize += ((SnmpOID)values[varNo]).getValue().length;
			  if (idxLen != null && idxLen[varNo] == -1)
				  indexSize++;
		  }
		  else
			  if (values[varNo] instanceof SnmpInt || 
				  values[varNo] instanceof SnmpUnsignedInt) { 
				  indexSize++;
			  }
			  else {
				  StringBuffer buf = new StringBuffer(  _resources.getString("InsertForm 7") );
				  buf.append(values[varNo]);
				  throw new SnmpException(	  buf.toString());
			  }
		  ++varNo;	
	  }	
	  int[] index = new int[indexSize]; 
	  indexSize=0;

	  for (int i=0; i < varNo; i++) {
		  // Values are read again from the components, so they must give the same types as the
		  // first pass or the sizes will not match.
		  SnmpVar v = getComponentValue(i);
		  if (v instanceof SnmpString) {
			  byte[] b = ((SnmpString)v).getValue();
			  if (idxLen != null && idxLen[i] == -1) {
				  index[indexSize++] = b.length;
			  }
			  for (int j=0; j < b.length; j++) {
				  // Masking makes bytes unsigned, 0..255.
				  index[indexSize++] = (b[j] & 0xff);
			  }
		  }
		  else if (v instanceof SnmpOID) {
			  int[] o = ((SnmpOID)v).getValue();
			  if (idxLen != null && idxLen[i] == -1) {
				  index[indexSize++] = o.length;
			  }
			  for (int j=0; j < o.length; j++) {
				  index[indexSize++] = o[j];
			  }
		  }
		  else
			  if (v instanceof SnmpInt)
				  index[indexSize++] = ((SnmpInt)v).getValue();
			  else
				  index[indexSize++] = (int)(((SnmpUnsignedInt)v).getValue() & 0xFFFFFFFF);
	  }

	  _table.insert(buildInsertPDU(index, values), index);	
  }

  /**
   * Creates the SnmpPDU object containing all Snmp Variable binds
   * that are to be inserted with its associated data values.
   */
  protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] values) {     
	  // Variable bindings are split across several PDUs. The count must be between 1 and the
	  // number of columns, or the division and modulo hit zero. Example: 10 columns with count 3
	  // gives length 3 and 4 PDUs.
	  int tooBigError = _table.getTooBigErrorCount();
	  int length = _mibNodes.length / tooBigError;
	  tooBigError += (_mibNodes.length % tooBigError) > 0 ? 1 : 0;
	
	  SnmpPDU[] pdu = new SnmpPDU[tooBigError];
	  for(int index1 = 0; index1 < tooBigError; index1++) 
		  pdu[index1] = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

	  // The row-creation variable goes into the first PDU, ahead of the column values. This
	  // happens when row status isn't checked or its variable is not among the table columns.
	  if (!_table._checkRowStatusVar || useInsertVar()) {
		  pdu[0].addVar(new SnmpOID(_table._insertOid, index), new SnmpInt(_table._insertValue));
	  }
	
	  int index1 = 0;
	  for (int i = 0; i < _mibNodes.length; i++) {
		  if (!_mibNodes[i].isIndex() && values[i] != null && isVarEditable(i))
			  pdu[index1].addVar(new SnmpOID(_mibNodes[i].getOid(), index), values[i]);
		  
		  // The PDU advances after each multiple of length. With 10 columns and length 3, PDU 0
		  // gets columns 0-3, PDU 1 gets 4-6, PDU 2 gets 7-9, and PDU 3 stays empty.
		  if (i != 0 && (i % length) == 0)
			  index1++;
	  }

    return pdu;
  }  

  /**
   * Returns false when the row-status variable is one of the table's own columns.
   */
  protected boolean useInsertVar() {
    for (int i = 0; i < _table._vars.length; i++) {
      if (_table._rowStatusVar.equals(_table._vars[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Try to insert the data from a new inserted row, clean up the
   * form and dispose itself if the SNMP action succeeded.  Error
   * message dialogs are shown and stay there if the SNMP action
   * failed.
   */
  public void actionPerformed(ActionEvent e) {
	  // Dispatch uses only the first character of the action command.
	  switch(((AbstractButton)e.getSource()).getActionCommand().charAt(0)) {
    case 'I' :
		try {
			insert();
			// clean up the buttons
			_parent.dispose();
			if (_idNameListEditor != null)
				_idNameListEditor.dispose();
			dispose();
		}
		catch(SnmpVarBindException ex) {
			// SNMP failures dispose this form but leave the dialog open. Other exceptions only
			// show the message.
			DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));
			dispose();
			return;
		}
		catch(SnmpException snmpEx) {
			DmUtil.errorMessage(formatSnmpExceptionMessage(snmpEx));
			dispose();
			return;
		}
		catch(Exception ex) {
			DmUtil.errorMessage(_parent, ex);
		}
		break;
    case 'C' : // closes the dialog without inserting    
		_parent.dispose();
		if (_idNameListEditor != null)
			_idNameListEditor.dispose();
		dispose();
		break;
    case 'H' :
		_table.insertHelpAction();
		break;
    case '.' : {
			String b = ((AbstractButton)e.getSource()).getActionCommand();
			for(int i=0; i < _idNameListButtons.length; i++) {
				if (_idNameListButtons[i] == e.getSource()) {
					// The editor is created on first use and then reused for every Id/Name button.
					if (_idNameListEditor == null) {
						_idNameList = _table.getIdNameList();
						_idNameListEditor = 
							new IdNameListEditor((JFrame)_parent.getParent(),
												 _idNameList, 
												 _table.getIdListType());
						_idNameListEditor.setTarget(this);
					}
					String title = _labels[_idNameListIndexes[i]].getText();
					_idNameListEditor.setTitle(title);
					_idNameListEditor.setListSelectionMode(_table.getIdListMultiSelect());
					
					_idNameListEditor.setContext(getComponentAt(_idNameListIndexes[i]));
					_idNameListEditor.setSelected(
						((FieldPanel)getComponentAt(_idNameListIndexes[i])).getText()); 

					Point p = new Point(0,0);
					SwingUtilities.convertPointToScreen(p, (AbstractButton)e.getSource());
					if (e.getSource() instanceof JButton) {
						_idNameListEditor.setLocation(DialogUtil.
                                                              getPointOnScreen(new Point(((AbstractButton)e.getSource()).getWidth(), 
															   0), 
                          (AbstractButton)e.getSource(),
                          _idNameListEditor.getSize()));
					}
					else {
						_idNameListEditor.setLocation(DialogUtil.
                                                              getPointOnScreen(new Point(((AbstractButton)e.getSource()).getWidth(), 
															   0), 
                          getContainer(),
                          _idNameListEditor.getSize()));
					}

					_idNameListEditor.setVisible(true);
					_idNameListEditor.toFront();
					break;
				}
			}
			break;
		}
    default :
		super.actionPerformed(e);
		break;
	}
  } // actionPerformed(ActionEvent)

  /**
   * Callback for setting the IdList selected values into the context.
   * An IdList contains a list of ids in SnmpIdList format (see valueOf).
   * In this case the context is a FieldPanel.
   * Callback operation defined in IdNameListEditorIf.
   */
  public void idNameListEditorCB(int[] ids, Object context) {
	  // need to set the menu or list to its name value.
	  switch(_table.getIdListType()) {
    case 1 :
		if (ids == null || ids.length == 0) {
			((FieldPanel)context).setText("");
			return;
		}
		IdName[] idNames = _idNameList.getIdNames();
		for(int i=0; i < ids.length; i++) {
			// The editor reports positions in the list. They are replaced in place by the real
			// ids, so the caller's array is changed.
			IdName set = idNames[ids[i]];
			ids[i] = set.getId();
		}
		((FieldPanel)context).setText((new SnmpIdList(SnmpIdList.valueOf(ids))).toString());
		break;

    // Type 2 shows the selected names joined by commas instead of an id list.
    case 2 : {
			if (ids == null || ids.length == 0) {
				((FieldPanel)context).setText(new String(""));
				return;
			}
			IdName[] idNames2 = _idNameList.getIdNames();
			StringBuffer s = new StringBuffer(idNames2[ids[0]].getName());
			for(int i=1; i < ids.length; i++) {
				IdName set = idNames2[ids[i]];
				s.append(",");
				s.append(set.getName());
			}
			((FieldPanel)context).setText(s.toString());
			break;
		}
	  }
  } // idNameListEditorCB(int[], Object)

  /**
   * Reloads the Id/Name list data of the table.
   */
  public void refreshIdNameListCB() {
	  _table.reloadIdNameListData();
  } // refreshIdNameListCB()

  /**
   * Updates the idnamelist - should only be called by EditTable
   */
  public void updateIdNameList() {
	  _idNameList = _table.getIdNameList();
	  if (_idNameListEditor != null)
		  _idNameListEditor.updateDataList(_table.getIdNameList());
  }

  /**
   * Gets the parent of the InsertForm. It is an EditTable instance.
   */
  public EditTable getTable() {
	  return _table;
  }

  /**
   * Gets the DeviceManager that holds the current physical element.
   */
  public DeviceManager getDeviceManager() {
	  // Looked up once and cached for later calls.
	  if (_dm == null) {
		  _dm = DM.getDeviceManager(_table.getParent().getFirstPhysicalElement().getDeviceName());
	  }
	  return _dm;
  }

  /**
   * Gets the selected physical element used by the form.
   */
  public PhysicalElement getPhysicalElement() {
	  // Cached from the table's first physical element on first use.
	  if (_firstPE == null) {
		  _firstPE = _table.getParent().getFirstPhysicalElement();
	  }
	  return _firstPE;
  }

  /**
   * Gets the parent form of this Insert Form
   */
  public InsertDialog getInsertDialog() {
	  return _parent;
  }

  public EditTable getEditTable() {
	  return _table;
  }

  
} // InsertForm
