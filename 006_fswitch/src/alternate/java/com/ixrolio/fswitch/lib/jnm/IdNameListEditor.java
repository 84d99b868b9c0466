package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpIdList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

//A dialog box for simple selections
//selected items are returned as list indices
//dataType -- IDS correspond to integers, NAMES correspond to Strings
//listMode -- single or multiple selection
public class IdNameListEditor extends JDialog implements ActionListener {

    // Data types
    public static final int IDS = 1;
    public static final int NAMES = 2;
    public static final int BITS = 3;

    // Data Source
    protected int _dataType;
    
    // Owner of this dialog
    IdNameListEditorIf _target;

    // JList in a scrolled pane
    JScrollPane _listSPane;

    static Insets _Insets = new Insets(2, 2, 2, 2);

    static final String[] _BtnLabel = { "Ok", "Refresh", "Close" };

    // generic context pointer
    Object _context;

    // Buttons
    JPanel _buttons;

    // List of names
    protected JList _list;

    protected int _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;

    protected int _listIndex;

    protected IdNameList _dataList;

    /**
     * Creates a dialog box for IDs with multiple selection
     * All lists have a String and int, Strings are displayed to user
     * Integers are used for communication with objects
     *
     * @param frame is the owner frame
     * @param data is the IdNameList listed in JList
     */
    public IdNameListEditor(JFrame frame, IdNameList data) {
	this(frame, data, IDS, true);
    }

    /**
     * Creates a dialog box for the given data type with multiple selection
     * All lists have a String and int, Strings are displayed to user
     * Integers are used for communication with objects
     *
     * @param frame is the owner frame
     * @param data is the IdNameList listed in JList
     * @param dataType is IDS, NAMES or BITS
     */
    public IdNameListEditor(JFrame frame, IdNameList data, int dataType) {
	this(frame, data, dataType, true);
    }

    /**
     * Creates a dialog box for the given data type
     * All lists have a String and int, Strings are displayed to user
     * Integers are used for communication with objects
     *
     * @param frame is the owner frame
     * @param data is the IdNameList listed in JList
     * @param dataType is IDS, NAMES or BITS
     * @param multiSelect is true if multiple selections can be made
     */
    public IdNameListEditor(JFrame frame, 
		IdNameList data, int dataType, boolean multiSelect) {
	super(frame);
	_dataList = data;
	_dataType = dataType;
	if (!multiSelect) {
	    _listMode = ListSelectionModel.SINGLE_SELECTION;
	}
	JPanel pane = new JPanel(new BorderLayout());

	IdName[] names = data.getIdNames();
	_list = new JList(names);
	_list.setSelectionMode(_listMode);

	_listSPane = new JScrollPane(_list);
	// Preferred height grows with the list size: more than 30 entries get 300, 7 to 30 get 200,
	// and 6 or fewer (or null) get 120. The width stays 164 in every case.
	if (names != null && names.length > 30) {
	    _listSPane.setPreferredSize(new Dimension(164, 300));
	} else if (names != null && names.length > 6) {
	    _listSPane.setPreferredSize(new Dimension(164, 200));
	} else {
	    _listSPane.setPreferredSize(new Dimension(164, 120));
	}

	// Pretty up the buttons
	_buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));
	JButton btn;
	for (int i = 0; i < _BtnLabel.length; i++) {
	    btn = new JButton(_BtnLabel[i]);
	    btn.setMargin(_Insets);
	    btn.addActionListener(this);
	    _buttons.add(btn);
	}
 
	pane.add(BorderLayout.WEST, _listSPane);
	pane.add(BorderLayout.SOUTH, _buttons);
	getContentPane().add(pane);
	pack();
    }

    /**
     * Button event handler
     * @param e the action event
     */
    public void actionPerformed(ActionEvent e) {
	JButton source = (JButton)e.getSource();
	// The button is chosen by the first letter of its label, so the labels in _BtnLabel must keep
	// distinct first letters O, R and C.
	switch (source.getText().charAt(0)) {
	    case 'O': 				// "Ok"
		// setTarget must have been called before Ok is pressed. The context is whatever setContext
		// last stored, or null if it was never set.
		_target.idNameListEditorCB(getSelected(), _context); 
		break;
	    case 'C': 				// "Close"
		// Close reports nothing to the target and drops the selection before hiding.
		_list.clearSelection();
		break;
	    case 'R': 				// "Refresh"
		_target.refreshIdNameListCB(); 
		// Refresh returns before the hide below, so the dialog stays open while the target reloads
		// its list.
		return;
	}
	super.setVisible(false);
    }

    /**
     * call getSelectedIndices
     * @return an array of integers representing the selected row(s)
     */
    public int[] getSelected() {
	// These are positions in the JList. They match positions in _dataList.getIdNames() only while
	// both are replaced together, as updateDataList does.
	return _list.getSelectedIndices();
    }

    /**
     * Sets context object in dialog
     * Context is any object associated with this dialog
     * @param context is the generic context object
     */
    public final void setContext(Object context) {
	_context = context;
    }

    /**
     * Sets the list selection mode to be multiple selection
     * this should be called before anything is placed on the
     * screen
     *
     * @param style is true if multiple selection is allowed
     */ 
    public void setListSelectionMode(boolean style) {
	// true selects MULTIPLE_INTERVAL_SELECTION, false selects SINGLE_SELECTION. The JList is
	// updated too once it exists.
	if (style) {
	    _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
	} else {
	    _listMode = ListSelectionModel.SINGLE_SELECTION;
	}
	if (_list != null) {
	    _list.setSelectionMode(_listMode);
	}
    }

    /**
     * Set the selection based on the data type
     * if appropriate, the dataList should be set before this call
     *
     * @param input is a String of IDs or names for setting selection
     */

    public void setSelected(String input) {
	// Only IDS and NAMES change the selection; any other data type leaves it as it is.
	switch (_dataType) {
	    case IDS:
		setSelectedIds(input);
		break;
	    case NAMES:
		setSelectedNames(input);
		break;
	}
    }

    /**
     * an id string is set as selected by matching it
     * to the data list
     *
     * @param idStr is the an ID string in SNMP ID format
     */
    public void setSelectedIds(String idStr) {
	// convert to integers
	int ids[] = SnmpIdList.getIds(idStr);
	// A null result from getIds leaves the current selection unchanged.
	if (ids == null) {
	    return;
	}
	// Sized for every id, but ids with no matching row are skipped, so only the first k slots get
	// filled.
	int index[] = new int[ids.length];
	IdName names[] = _dataList.getIdNames();
	int k = 0;
	for (int i = 0; i < ids.length; i++) {
	    for (int j = 0; j < names.length; j++) {
		// The first row with a matching id wins, and null entries are passed over.
		if (names[j] != null && names[j]._id == ids[i]) {
		    index[k++] = j;
		    break;
		}
	    }
	}
	// Trim to k because the unused trailing slots hold 0 and would also select the first row.
	if (k != ids.length) {
	    int finalList[] = new int[k];
	    for (int i = 0; i < k; i++) {
		finalList[i] = index[i];
	    }
	    _list.setSelectedIndices(finalList);
	} else {
	    _list.setSelectedIndices(index);
	}
    }

    /**
     * a name or set of names are set as selected by matching it
     * to the data list
     *
     * @param input is a String containing a comma separated list
     * of names of entries to be selected.
     */
    public void setSelectedNames(String input) {
	// count how many names are in the list and allocate
	StringTokenizer st = new StringTokenizer(input, ",");
	String name;
	int count = 0;
	// This first pass only counts tokens to size idList. Tokens are not trimmed, so "a, b" looks
	// for " b".
	while (st.hasMoreTokens()) {
	    name = st.nextToken();
	    count++;
	}
	int idList[] = new int[count];
	st = new StringTokenizer(input, ",");
	IdName idName;
	IdName names[] = _dataList.getIdNames();
	count = 0;
	while (st.hasMoreTokens()) {
	    name = st.nextToken();
	    for (int j = 0; j < names.length; j++) {
		idName = names[j];
		// Names must match exactly, including case. The first matching row wins.
		if (idName != null && idName._name.equals(name)) {
		    idList[count++] = j;
		    break;
		}
	    }
	}
	if (_listMode == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) {
	    // Unmatched names leave trailing 0 slots, so the array is cut to count.
	    if (count != idList.length) {
		int finalList[] = new int[count];
		for (int i = 0; i < count; i++) {
		    finalList[i] = idList[i];
		}
		_list.setSelectedIndices(finalList);
	    } else {
		_list.setSelectedIndices(idList);
	    }
	} else {
	    // In single selection, at most the first matched name is selected. With no match, an empty
	    // array is passed.
	    if (count <= 1) {
		int finalList[] = new int[count];
		for (int i = 0; i < count; i++) {
		    finalList[i] = idList[i];
		}
		_list.setSelectedIndices(finalList);
	    }
	    if (count > 1) {
		int finalList[] = new int[1];
		finalList[0] = idList[0];
		_list.setSelectedIndices(finalList);
	    }
	}
    }

    /**
     * Sets the target for the dialog buttons callback
     * @param target the object to be notified
     */
    public final void setTarget(IdNameListEditorIf target) {
	_target = target;
    }

    /**
     * updates the list of entries in IdName list editor
     * the old list is replaced with the new list. The user
     * must re-read the list to see any changes made.
     *
     * @param newList is the new IdNameList to be displayed
     */
    public void updateDataList(IdNameList newList) {
	_dataList = newList;
	// Later setSelectedIds and setSelectedNames calls match against newList.
	_list.setListData(newList.getIdNames());
    }
}
