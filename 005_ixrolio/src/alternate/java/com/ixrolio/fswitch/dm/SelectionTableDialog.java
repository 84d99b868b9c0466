/*
 * Lets the user pick one or more index values from a device table, then either copies the first
 * pick into a form field or writes the changes to the agent with SNMP set requests. The
 * constructors store titles, help and options, then call initDialog, which works out the starting
 * selection, builds a SelectionTablePanel or SelectionPropertiesPanel and names the dialog after
 * the row index. The panel calls modify() from its Modify button or on a double-click. Closing the
 * panel calls removeThisInCaller() so that the owning table or form drops this dialog.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class SelectionTableDialog extends EMSDialog {
	
    SelectionTablePanel	_chooser = null;
    SelectionPropertiesPanel	_propertiesChooser = null;
    /**
     * Packed selection given by the caller; when present, the indexes read from it through
     * BitMap.getIndexes become the starting selection.
     */
    byte[]		_bitMap = null;
    int			_selectedRow = 0;
    /**
     * Instance suffix appended to the add and remove OIDs in every varbind that modify() builds.
     */
    int[]		_index;
    /**
     * _addVar and _removeVar are MIB variable names: a set on the first adds one index and a set
     * on the second removes one, and a null _removeVar means deselected indexes are never removed.
     */
    String		_addVar;
    String		_removeVar;
    
    /**
     * Starting selection from SelectionBrowserInfo; modify() later overwrites it with the user's
     * choice.
     */
    int[]		_selectedIndexes = null;
    int[]		_currentIndexes;
    
    /**
     * Upper bound on varbinds in one SetRequest; a longer change list is split over several PDUs.
     */
    int MAX_VARBINDS_PER_PDU = 48; // for setRequest in SNMP Set
    
    /**
     * Optional target field; when it is set, modify() only writes text into it and sends nothing.
     */
    JComponent _component = null;
    
    private String	_help;
    private String	_prefix;
    private String	_panelTitle;
    private String	_dialogTitle;

    int _columnIndex = 0;

    Properties _properties = null;

    boolean _isPropertiesValueInt = false;

    DMPanel _panel = null;

    public SelectionTableDialog(JFrame parent,
				SelectionBrowserInfo browseInfo) {
	// The settings are copied into fields before initDialog is called, because initDialog reads
	// _selectedIndexes, _properties, _columnIndex, _isPropertiesValueInt and the titles.
	super(parent, browseInfo.getSession(),
	      browseInfo.getPanel().getParent().getPhysicalElements(),
	      browseInfo.getPanel());
	
	_help = browseInfo.getHelp();
	_prefix = browseInfo.getPrefix();
	_panelTitle = browseInfo.getPanelTitle();
	_dialogTitle = browseInfo.getDialogTitle();
	_component = browseInfo.getComponent();
	_selectedIndexes = browseInfo.getSelectedIndexes();
	_columnIndex = browseInfo.getColumnIndex();
	_properties = browseInfo.getProperties();
	_isPropertiesValueInt = browseInfo.isPropertiesValueInt();
	_panel = browseInfo.getPanel();

	// initialize dialog window
	initDialog(parent, browseInfo.getAllowMultipleSelection(), browseInfo.getIndex(),
		   browseInfo.getBitMap(), browseInfo.getSession(),
		   browseInfo.getVars(), browseInfo.getAddVar(),
		   browseInfo.getRemoveVar(), browseInfo.getPanel());
	
    }
	
    public SelectionTableDialog(JFrame parent,
				boolean multiple,
				int index,
				byte[] bitMap,
				SnmpSession session,
				String[] vars,
				String addVar,
				String removeVar,
				DMPanel panel,
				String help,
				String prefix,
				String panelTitle,
				String dialogTitle
				)
    {
		
	super(parent, session,
	      panel.getParent().getPhysicalElements(),
	      panel);
	
	// get index to set to dialog title
	int arrIndex[] = new int[1];
	// A single index is wrapped so it can follow the array path; index 7 gives the title suffix
	// "7".
	arrIndex[0] = index;
			
	// initialize help and title for propertyPanel
	_help = help;
	_prefix = prefix;
	_panelTitle = panelTitle;
	_dialogTitle = dialogTitle;
			
	// initialize dialog window
	initDialog(parent, multiple, arrIndex, bitMap, session, vars, addVar, removeVar, panel);
	
    }
	
    /**
     * Leaves _component, _properties and _selectedIndexes null, so the starting selection comes
     * only from bitMap and modify() always takes the SNMP set path.
     */
    public SelectionTableDialog(JFrame parent,
				boolean multiple,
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
				String dialogTitle
				)
    {
	
	super(parent, session, 
	      panel.getParent().getPhysicalElements(),
	      panel);
	
	// initialize help and title for propertyPanel
	_help = help;
	_prefix = prefix;
	_panelTitle = panelTitle;
	_dialogTitle = dialogTitle;
			
	// initialize dialog window
	initDialog(parent, multiple, index, bitMap, session, vars, addVar, removeVar, panel);
	
    }
	
    private void initDialog(JFrame parent,
			    boolean multiple,
			    int[] index,
			    byte[] bitMap,
			    SnmpSession session,
			    String[] vars,
			    String addVar,
			    String removeVar,
			    DMPanel panel
			    )
    {
	_index = index;
	_bitMap = bitMap;
	_addVar = addVar;
	_removeVar = removeVar;

	// With a bitmap, the starting selection is its indexes; otherwise it falls back to
	// _selectedIndexes, which only the SelectionBrowserInfo constructor fills before this point
	// and which may be null.
	if (_bitMap != null) {
	    Integer[] currIntegerIndexes = BitMap.getIndexes(bitMap);
	    int length = currIntegerIndexes.length;
	    _currentIndexes = new int[length];
	    for (int i = 0; i < length; i++) {
		_currentIndexes[i] = currIntegerIndexes[i].intValue();
	    }
	} else {
	    _currentIndexes = _selectedIndexes;
	}
			
	SelectionTablePanel panelObj = null;

	// A properties table lists bundle entries instead of walking the device; both choosers get the
	// same starting selection and key column.
	if (_properties != null) {

	    _propertiesChooser = new SelectionPropertiesPanel(vars, this,  _currentIndexes,
							     multiple, _columnIndex,
							     _properties, _isPropertiesValueInt);
	    panelObj = _propertiesChooser;

	} else {

	    _chooser = new SelectionTablePanel(vars, this, _currentIndexes, multiple, _columnIndex);
	    panelObj = _chooser;

	}

	// Builds the title suffix by joining the index parts with slashes, so {1, 2} gives "1/2"; a
	// null index leaves the suffix empty.
	StringBuffer indexes = new StringBuffer();
	if (index != null) {
	    for (int i = 0; i < index.length; i++) {
		if (i != 0) {
		    indexes.append("/");
		}
		indexes.append(Integer.toString(index[i]));
	    }
	}

	_panel = panel;
			
	setAttr(panelObj, new String(indexes.toString() + " " + _panelTitle), _prefix, _help);
	
	setTitle(_dialogTitle + " " + indexes.toString());
	
    }
	
    public void modify() {

	// Field mode: the first selected string goes into the FieldPanel or JTextField, or an empty
	// string does when nothing is selected.
	if (_component != null) {
	    String[] result = null;

	    if (_chooser != null) {
		result = _chooser.getSelectedStrings();
	    } else if (_propertiesChooser != null) {
		result = _propertiesChooser.getSelectedStrings();
	    }

	    if (result != null && result.length > 0) {
		if (_component instanceof FieldPanel) {
		    ((FieldPanel) _component).setText(result[0]);
		} else if(_component instanceof JTextField) {
		    ((JTextField) _component).setText(result[0]);
		}
	    } else {
		if (_component instanceof FieldPanel) {
		    ((FieldPanel) _component).setText("");
		} else if(_component instanceof JTextField) {
		    ((JTextField) _component).setText("");
		}
	    }

	    // Only an EditForm owner is told that the component changed; other panel types get no
	    // notice.
	    if (_panel != null && _panel instanceof EditForm) {
		((EditForm) _panel).setChanged(_component);
	    }

	    // the selection only fills the component; no SNMP set is sent
	    setVisible(false);

	    return;
 
	}

	Vector setVarList = new Vector(10,5);
	int[] addVarOid = DMMibNode.get(_addVar, _panel.getParent().getFirstPhysicalElement()).getOid();
	// if _removeVar is null, we have no MIB scheme to remove the indexes.
	int[] removeVarOid = null;
	if (_removeVar != null) {
	    removeVarOid = DMMibNode.get(_removeVar, _panel.getParent().getFirstPhysicalElement()).getOid();
	}

	// Diff against the starting selection: with current {1,3,5} and chosen {3,4}, 4 is set on the
	// add variable, and 1 and 5 stay in originalIndexes to be set on the remove variable.
	_selectedIndexes = _chooser.getSelectedItems();
			
	// search the original selection list
	int originalIndexesLen = (_currentIndexes != null) ? _currentIndexes.length : 0;
	// The Hashtable serves as a set, so a duplicate in _currentIndexes collapses to one entry.
	Hashtable originalIndexes = new Hashtable(originalIndexesLen);
	for (int i = 0; i < originalIndexesLen; i++) {
	    Integer currIndex = new Integer(_currentIndexes[i]);
	    originalIndexes.put(currIndex, currIndex);
	}	
			
	// get the user selected index one by one
	int selectedIndexesLen = _selectedIndexes.length;
	for (int i = 0; i < selectedIndexesLen; i++) {
	    // if a selected index does not exist in the original list,
	    // then add it to the SetRequest list
	    int tempNum = _selectedIndexes[i];
	    Integer currIndex = new Integer(tempNum);
	    if ( originalIndexes.containsKey(currIndex)) {
		// index exists in the bitMap
		// remove it for the next step
		originalIndexes.remove(currIndex);
	    } else {
		// index does not exist in the bitMap
		// cache the index to add; varbinds are sent in batches below
		setVarList.addElement(new SnmpVarBind(new SnmpOID(addVarOid, _index), new SnmpInt(tempNum)));
		// remove the index added to the bitMap
		originalIndexes.remove(currIndex);
	    }
	}
			
	// indexes remained in originalList need to be removed from the bitMap
	if (removeVarOid != null) {
	    // Hashtable key order is unspecified, so the remove varbinds follow no particular index
	    // order.
	    Enumeration listRemovedIndexes = originalIndexes.keys();
	    while(listRemovedIndexes.hasMoreElements()) {
		// cache the removed index; varbinds are sent in batches below

		Integer snmpIndexInt = (Integer) listRemovedIndexes.nextElement();
		setVarList.addElement(new SnmpVarBind(new SnmpOID(removeVarOid, _index),
						      new SnmpInt(snmpIndexInt.intValue())));
	    }
	}

	try {
	    // Varbinds go out in chunks, so 100 changes become PDUs of 48, 48 and 4; with no changes
	    // nothing is sent, but the dialog still closes and the owner refreshes.
	    int remainedVarBindsNumber = setVarList.size();
	    int currentVarBind = 0;
	    // send SetRequest every MAX_VARBINDS_PER_PDU varbinds
	    while (remainedVarBindsNumber != 0) {
		// 0xA3 is the SNMP SetRequest PDU type
		SnmpPDU setRequest = new SnmpPDU((byte) 0xA3, new Array());
		// prepare a maximum number of varbinds for each setRequest
		for (int i = 0; ((remainedVarBindsNumber > 0) && (i< MAX_VARBINDS_PER_PDU)); i++, remainedVarBindsNumber--) {
		    setRequest.addVar((SnmpVarBind) setVarList.elementAt(currentVarBind));
		    currentVarBind++;
		}
		_session.send(setRequest);
	    }

	    setVisible(false);

	    if (getOwnerParent() != null) {
		getOwnerParent().refresh();
	    }
	} catch (SnmpException exc) {
	    // On failure the dialog stays open, and any batches sent before the failing one are not
	    // taken back.
	    Util.errorMessage(exc);
	}

    }
	
    /**
     * Unregisters the dialog from its owner; only EMSEditTable and EMSEditForm owners are handled.
     */
    public void removeThisInCaller() {
	if (_panel != null) {
	    
	    if (_panel instanceof EMSEditTable) {
		
		((EMSEditTable)_panel).removeSelectionTableDialog(this);

	    } else if (_panel instanceof EMSEditForm) {
		
		((EMSEditForm)_panel).removeSelectionTableDialog(this);

	    }

	}
    }



}
