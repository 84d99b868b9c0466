/*
 * Lets the user build an ordered list of filter lines (column, comparison, value, connective) and
 * applies them to a KTable's rows, replacing the table model's data with the matching rows or
 * restoring every row when the list is empty. Each filter run starts from _realDataSave, the
 * unfiltered row set. tableChanged keeps that set and _dataSave in step when rows are deleted or
 * inserted, unless the panel is an EditTable. Action commands are dispatched on their first
 * character only, so every button and control must carry a command whose first letter is distinct.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

//**********************************************************

public class DMTableFilter extends JDialog implements ActionListener, 
				   ListSelectionListener, DocumentListener, TableModelListener {

    JFrame _parent;
    KTable _table;
    DMPanel _panel;
    DMDialog _dialog;
    /**
     * Index of the tab that was selected when the dialog was built; the filtered or original title
     * is always written back to this tab.
     */
    int _tabIndex;
    /**
     * Restored as the tab title when the filter list is emptied; " - Filtered" is appended to it
     * when a filter is applied.
     */
    String _originalTitle;
    KTableModel _tableModel;

    JComboBox _list;
    JList _filterLines;

    JComboBox _operationList;
    JComboBox _conjugateList;
    JTextField _parameters;
    /**
     * For an EditTable panel both arrays are the panel's own, so changes are shared with it;
     * otherwise they start with the model's rows at construction. _realDataSave is the unfiltered
     * set that filtering reads, while _dataSave is only kept up to date by tableChanged.
     */
    Array _dataSave;
    Array _realDataSave;

    JButton _addButton = new JButton("Add");
    JButton _removeButton = new JButton("Remove");
    JButton _removeAllButton = new JButton("Remove All");
    JButton _updateButton = new JButton("Replace");
    
    JButton _filterButton = new JButton("Filter");
    JButton _closeButton = new JButton("Close");
    JButton _helpButton = new JButton("Help...");

    /**
     * -1 means no filter line is loaded into the controls; valueChanged compares against it to
     * ignore repeated selection events for the same line.
     */
    int _currentSelectedFilterLine = -1;
    
    /**
     * These label texts are used both as the builder's headings and as words inside
     * FilterListElement.toString, so editing them changes how saved lines read in the list.
     */
    static final JLabel [] _titles = {
	new JLabel("Column"),
	new JLabel("which"),
	new JLabel("value"),
	new JLabel("Display rows where:"),
    };

    /**
     * These values must match the order of operationStrings, because filterAction switches on the
     * combo box index stored in each line.
     */
    static final int OPERATION_CONTAINS = 0;
    static final int OPERATION_GT = 1;
    static final int OPERATION_LT = 2;
    static final int OPERATION_EQ = 3;
    static final int OPERATION_NEQ = 4;

    /**
     * These values must match the order of conjugateStrings, because the stored combo index
     * decides how the next line combines with the rows matched so far.
     */
    static final int CONJUGATE_END = 0;
    static final int CONJUGATE_AND = 1;
    static final int CONJUGATE_OR = 2;
    
    //**********************************************************

    public DMTableFilter(JFrame frame, KTable t, DMPanel panel, DMDialog dialog) {

	// The frame becomes the dialog's owner and is also kept in _parent for repainting after a
	// filter runs.
	super(frame);

	_parent = frame;
	_table = t;
	_panel = panel;
	_dialog = dialog;
	_originalTitle = panel.toString();
	_tabIndex = _dialog.getTabbedPane().getSelectedIndex();

	// With a null table the dialog gets no content, controls or listeners.
	if (_table != null) {
	    _tableModel = (KTableModel) _table.getModel();


	    // An EditTable keeps its own saved row arrays, so the filter works on those rather than on
	    // private copies.
	    if (panel instanceof EditTable) {
		_dataSave = ((EditTable) panel)._dataSave;
		_realDataSave = ((EditTable) panel)._realDataSave;
	    }
	    else {
		_dataSave = new Array();
		_realDataSave = new Array();
		
		_dataSave.append(_tableModel.getData());
		_realDataSave.append(_tableModel.getData());
	    }
	    
	    // Registered so that tableChanged can mirror row deletions and insertions into the saved
	    // arrays.
	    _tableModel.addTableModelListener(this);

	    // The column names come from the header, but the combo index is later used directly as an
	    // index into each row array, so the header order must match the order of the row arrays.
	    Enumeration columns = _table.getTableHeader().getColumnModel().getColumns();
	    Vector listdata = new Vector();
	    while (columns.hasMoreElements()) {
		listdata.addElement(((TableColumn) columns.nextElement()).getHeaderValue().toString());
	    }
	    
	    _list = new JComboBox(listdata);
	    _list.addActionListener(this);
	    _list.setActionCommand("L");

	    _filterLines = new JList();


	    _filterLines.addListSelectionListener(this);
	    _filterLines.setModel(new DefaultListModel());
	    _filterLines.setVisibleRowCount(6);
	    JScrollPane filterPane = new JScrollPane(_filterLines);
	    _filterLines.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    
	    String [] operationStrings = 
	    { "CONTAINS", "IS GREATER THAN", "IS LESS THAN", "EQUALS", "DOES NOT EQUAL" };
            
	    _operationList = new JComboBox(operationStrings);
	    _operationList.setActionCommand("O");
	    _operationList.addActionListener(this);

	    String [] conjugateStrings = 
	    { "END", "AND", "OR" };
	    
	    _conjugateList = new JComboBox(conjugateStrings);
	    _conjugateList.setActionCommand("J");
	    _conjugateList.addActionListener(this);
	    	    
	    _parameters = new JTextField(12);
	    // The command starts with 'P', so pressing Enter in the field only rechecks the Add
	    // button; typing is handled by the document listener below.
	    _parameters.setActionCommand("Parameters");
	    _parameters.getDocument().addDocumentListener(this);
	    
	    JPanel mainPanel = new JPanel(new BorderLayout());
	    JPanel buttonPanel;
	    
	    JPanel builderPanel = new JPanel(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
	    // Row 0 of the builder holds the headings and row 1 holds the column, operation, value and
	    // connective controls in grid columns 0 to 3.
	    gbc.insets = new Insets(3, 2, 1, 2);    
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weightx = .5;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
	    gbc.fill = GridBagConstraints.NONE;
	    builderPanel.add(new JLabel(_titles[0].getText()), gbc);
	    gbc.gridy = 1;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    builderPanel.add(_list, gbc);
	    gbc.gridx = 1;
	    gbc.gridy = 0;
	    gbc.fill = GridBagConstraints.NONE;
	    builderPanel.add(new JLabel(_titles[1].getText()), gbc);
	    gbc.gridy = 1;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    builderPanel.add(_operationList, gbc);

	    gbc.gridx = 2;
	    gbc.weightx = 1.0;
	    gbc.gridy = 0;
	    gbc.fill = GridBagConstraints.NONE;
	    builderPanel.add(new JLabel(_titles[2].getText()), gbc);
	    gbc.gridy = 1;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    builderPanel.add(_parameters, gbc);
	    
	    gbc.gridx = 3;
	    gbc.weightx = .5;
	    builderPanel.add(_conjugateList, gbc);

	    JPanel builderButtons = new JPanel(new GridBagLayout());
	    
	    // The button column sits in grid column 4 and spans four rows; the insets are then set
	    // back so later cells keep the normal spacing.
	    gbc.gridx = 4;
	    gbc.gridy = 1;
	    gbc.weightx = 0.0;
	    gbc.gridwidth = 1;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.gridheight = 4;
	    gbc.insets = new Insets(0, 2, 1, 2);    
	    builderPanel.add(builderButtons, gbc);
	    gbc.insets = new Insets(3, 2, 1, 2);    
	    gbc.gridheight = 1;

	    // The same constraints object is reused inside builderButtons, so the four buttons stack
	    // in rows 0 to 3 of that panel's own grid.
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;

	    builderButtons.add(_addButton, gbc);
	    gbc.gridy = 1;
	    builderButtons.add(_removeButton, gbc);
	    gbc.gridy = 2;
	    builderButtons.add(_removeAllButton, gbc);
	    gbc.gridy = 3;
	    builderButtons.add(_updateButton, gbc);

	    gbc.gridx = 0;
	    gbc.gridy = 2;
	    gbc.fill = GridBagConstraints.NONE;
	    builderPanel.add(new JLabel(_titles[3].getText()), gbc);
	    
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    // The filter list spans the four control columns and takes all spare space when the dialog
	    // is resized.
	    gbc.gridwidth = 4;
	    gbc.gridy = 3;
	    gbc.fill = GridBagConstraints.BOTH;
	    builderPanel.add(filterPane, gbc);

	    buttonPanel = new JPanel();
	    buttonPanel.add(_filterButton);
	    buttonPanel.add(_closeButton);
	    // The help button gets a listener in every case but is only shown when online help is
	    // available.
	    if (DeviceManager._OnLineHelpAvailable)
		buttonPanel.add(_helpButton);

	    mainPanel.add(buttonPanel,BorderLayout.SOUTH);
	    mainPanel.add(builderPanel,BorderLayout.CENTER);

	    getContentPane().add(mainPanel);

	    _addButton.addActionListener(this);
	    _removeButton.addActionListener(this);
	    _removeAllButton.addActionListener(this);
	    _updateButton.addActionListener(this);
	    _filterButton.addActionListener(this);

	    _closeButton.addActionListener(this);
	    _helpButton.addActionListener(this);

	    // Commands taken from the button text give the dispatch letters 'A', 'R', 'F', 'C' and
	    // 'H'.
	    _addButton.setActionCommand(_addButton.getText());
	    _removeButton.setActionCommand(_removeButton.getText());
	    // "Remove All" would start with 'R' and be handled as Remove, so it uses "E"; Replace uses
	    // "U" for the same kind of reason.
	    _removeAllButton.setActionCommand("E");
	    _updateButton.setActionCommand("U");
	    
	    _filterButton.setActionCommand(_filterButton.getText());

	    _closeButton.setActionCommand(_closeButton.getText());
	    _helpButton.setActionCommand(_helpButton.getText());

	    
	    // INITIAL BUTTON STATES

	    _addButton.setEnabled(false);
	    // Add waits until checkButtons sees a complete set of inputs, Remove and Replace wait for
	    // a line to be selected, and Remove All waits for the first line to be added.
	    _removeButton.setEnabled(false);
	    _removeAllButton.setEnabled(false);
	    _updateButton.setEnabled(false);
	}
    }
    
    //**********************************************************
    
    public void actionPerformed(ActionEvent e) {
	
	// Only the first character is tested, so "Add" becomes 'A', "Filter" becomes 'F', "Parameters"
	// becomes 'P', and so on.
	switch(e.getActionCommand().charAt(0)) {
	// The new line stores both the display strings, used to reload the controls, and the combo
	// indexes, used by filterAction. Afterwards the selection is cleared and Add is disabled until
	// an input changes again, so the same line is not added twice by accident.
	case 'A':
	    ((DefaultListModel) _filterLines.getModel()).addElement(new FilterListElement(
											  (String) _list.getSelectedItem(),
											  _list.getSelectedIndex(),
											  (String) _operationList.getSelectedItem(),
											  _operationList.getSelectedIndex(),
											  _parameters.getText(),
											  (String) _conjugateList.getSelectedItem(),
											  _conjugateList.getSelectedIndex()
											  ));
	    _addButton.setEnabled(false);
	    _removeButton.setEnabled(false);
	    _updateButton.setEnabled(false);
	    _filterLines.clearSelection();
	    _currentSelectedFilterLine = -1;
	    _removeAllButton.setEnabled(true);
	    break;
	    
	// Close only hides the dialog; its controls, filter lines and table model listener all remain
	// in place.
	case 'C':
	    super.setVisible(false);
	    break;

	// Clearing the value text also fires removeUpdate, which rechecks Add against the now empty
	// value.
	case 'E':
	    ((DefaultListModel) _filterLines.getModel()).clear();
	    _parameters.setText("");
	    _addButton.setEnabled(false);
	    _removeButton.setEnabled(false);
	    _removeAllButton.setEnabled(false);
	    _updateButton.setEnabled(false);
	    break;
	    
	case 'F':
	    filterAction();
	    break;
	// The help page is chosen by DmId.isWSMCapable, and a failure to open it is ignored.
	case 'H':
	    try {
		if (DmId.isWSMCapable())
		    AppletWrap.showHelp(Discover._HelpDirectory + "EMS/BuildaFilter.html");
		else
		    AppletWrap.showHelp(Discover._HelpDirectory + "BuildaFilter.html");
	    } catch (IOException ie) {
	    }
	    break;
	// A change of connective, column, operation or an Enter in the value field only rechecks
	// whether Add can be enabled.
	case 'J':
	    checkButtons();
	    break;
	case 'L':
	    checkButtons();
	    break;
	case 'O':
	    checkButtons();
	    break;
	    
	case 'P':
	    checkButtons();
	    break;
	case 'R':
	    // Remove is enabled only after valueChanged has loaded a selected line, and it is disabled
	    // again here, so the index refers to that line.
	    int index = _filterLines.getSelectedIndex();
	    ((DefaultListModel) _filterLines.getModel()).removeElementAt(index);
	    _addButton.setEnabled(false);
	    _removeButton.setEnabled(false);
	    _updateButton.setEnabled(false);
	    _filterLines.clearSelection();
	    _currentSelectedFilterLine = -1;
	    if (((DefaultListModel) _filterLines.getModel()).size() <= 0)
		_removeAllButton.setEnabled(false);
	    break;
	    
	// The selected line is overwritten in place with the controls' current values, so its position
	// in the filter order stays the same.
	case 'U':
	    index = _filterLines.getSelectedIndex();
	    ((DefaultListModel) _filterLines.getModel()).setElementAt(new FilterListElement(
											    (String) _list.getSelectedItem(),
											    _list.getSelectedIndex(),
											    (String) _operationList.getSelectedItem(),
											    _operationList.getSelectedIndex(),
											    _parameters.getText(),
											    (String) _conjugateList.getSelectedItem(),
											    _conjugateList.getSelectedIndex()
											    ),
								      index);	    _addButton.setEnabled(false);
	    _removeButton.setEnabled(false);
	    _updateButton.setEnabled(false);
	    _filterLines.clearSelection();
	    _currentSelectedFilterLine = -1;
	    
	}
    }

    //**********************************************************
    
    public void insertUpdate(DocumentEvent e) {
	// Each inserted or removed character rechecks whether the value is empty, which decides
	// whether Add is enabled.
	checkButtons();
    }
    
    //**********************************************************
    
    public void removeUpdate(DocumentEvent e) {
	checkButtons();
    }
    
    //**********************************************************
    
    public void changedUpdate(DocumentEvent e) {
    }
    
    //**********************************************************

    public void valueChanged(ListSelectionEvent e) {
	JList jl = (JList) e.getSource();

	// Only the filter line list is handled.
	if (jl == _filterLines) {
	    int index = _filterLines.getSelectedIndex();
	    // The list can report the same selection more than once, and clearing the selection
	    // reports -1; neither should reload the controls.
	    if (index == _currentSelectedFilterLine) return;
	    else if (index == -1) return;
		

	    FilterListElement in = (FilterListElement) ((DefaultListModel) _filterLines.getModel()).elementAt(index);
	    
	    // The combos are set by display string, so each stored string must still be one of their
	    // items. Setting the text fires the document listener, which reruns checkButtons.
	    _list.setSelectedItem(in.getColumn());
	    _operationList.setSelectedItem(in.getOperation());
	    _parameters.setText(in.getParameters());
	    _conjugateList.setSelectedItem(in.getConjugate());
	    
	    _currentSelectedFilterLine = index;

	    _removeButton.setEnabled(true);
	    // Add is left to checkButtons, so a loaded line can be added again as a copy or replaced
	    // with Replace.
	    _updateButton.setEnabled(true);
	}
	

    }
	
    //**********************************************************

    public void filterAction() {
	
	FilterListElement f;
	
	// The filter lines are evaluated strictly in list order, from left to right, with no
	// precedence between AND and OR.
	Enumeration e = ((DefaultListModel) _filterLines.getModel()).elements();
	Array newData = new Array();
	
	
	// With no lines the filter is undone: every row from _realDataSave is restored, along with the
	// tab title, the panel's 'R' and 'S' buttons and the sort order. The table is cleared and
	// notified first so that it redraws from empty.
	if (!e.hasMoreElements()) {
	    _tableModel.getData().clear();
	   
	    _tableModel.fireTableDataChanged();
	    
	    _tableModel.getData().append(_realDataSave);
	    

	    _tableModel.fireTableDataChanged();
	    
	    _dialog.getTabbedPane().setTitleAt(_tabIndex, _originalTitle);
	    _panel.sizeScrollPanel((JScrollPane) (_panel._container), 
				   _table.calcPreferredSize(true));
	    
	    _dialog.calcPreferredSize();
	    _dialog.repack(_panel, true);
	    
	    _panel.setStatus(_realDataSave.size() + " row(s)");
	    _parent.repaint();
	    
	    _tableModel.resort();
	    _panel.enableButton('R', true);
	    _panel.enableButton('S', true);
	    return;
	}
	
	// Every filter run tests the full unfiltered row set, so filtering does not narrow down the
	// previous result.
	Array src = new Array();
	src.append(_realDataSave);
	
	// Starting as OR means the first line can only add matching rows. A row that fails a line is
	// dropped only when the connective before that line was AND. For example, "A OR", "B AND", "C
	// END" gives rows matching A, then adds rows matching B, then keeps only those that also match
	// C, which is (A or B) and C.
	int previousConjugate = CONJUGATE_OR;
	
	while (e.hasMoreElements()) {
	    
	    f = (FilterListElement) e.nextElement();
	    
	    int column = f.getColumnIndex();
	    int operation = f.getOperationIndex();
	    int conjugate = f.getConjugateIndex();
	    int gtOrlt;
	    String p = f.getParameters();
	    // isDigit tells whether the parameter is a long; each cell that also parses as a long is
	    // compared as a number, any other cell as text.
	    boolean isDigit = true;
	    // paramAsLong is only used when the parameter parsed.
	    long paramAsLong = 0;
	    
	    boolean matchedRecord;
	    boolean noLetters;
	    
	    try {
		paramAsLong = Long.parseLong(p);
	    }
	    catch (NumberFormatException ne) {
		isDigit = false;
	    }
	    
	    for (int i = 0 ; i < src.size(); i++) {
		matchedRecord = false;
		noLetters = true;
		
		Object [] beingChecked = (Object []) src.elementAt(i);
		
		// A non-String Comparable is compared with the parameter string. If compareTo throws
		// ClassCastException, noLetters stays true and the cell goes on to the string and number
		// path below.
		if ((beingChecked[column] instanceof Comparable) && !(beingChecked[column] instanceof String)) {
		    try {
			// The sign of the comparison decides GT, LT, EQ and NEQ, while CONTAINS uses a
			// case-insensitive substring test on toString.
			gtOrlt = ((Comparable) beingChecked[column]).compareTo(p);
			noLetters = false;
			switch (operation) {
			case OPERATION_CONTAINS:
			    if (beingChecked[column].toString().toLowerCase().indexOf(p.toLowerCase()) != -1)
				matchedRecord = true;
			    break;
			case OPERATION_GT:
			    if (gtOrlt > 0)
				matchedRecord = true;
			    break;
			case OPERATION_LT:
			    if (gtOrlt < 0)
				matchedRecord = true;
			    break;
			    
			case OPERATION_EQ:
			    if (gtOrlt == 0)
				matchedRecord = true;
			    break;
			    
			case OPERATION_NEQ:
			    if (gtOrlt != 0)
				matchedRecord = true;
			    break;
			}
			adjustData(newData, beingChecked, previousConjugate, matchedRecord);
		    }
		    catch (ClassCastException exe) {
		    }
		}
		if (noLetters) {
		    // The cell text is lowercased once, so the CONTAINS tests below are case-insensitive.
		    String comparison = beingChecked[column].toString().toLowerCase();
		    long compLong = 0;
		    
		    // Numeric comparison is used only when both the parameter and the cell parse as long.
		    // For example, with parameter "9" and cell "10", GT matches because 9 < 10, whereas
		    // the text comparison would put "10" before "9".
		    if (isDigit) {
			boolean cellDigit = true;
			try {
			    compLong = Long.parseLong(comparison);
			}
			catch (NumberFormatException ne) {
			    cellDigit = false;
			}
			
			if (cellDigit) {
			    switch (operation){
			    case OPERATION_CONTAINS:
				// CONTAINS stays a substring test even for numbers, so parameter "1" matches cells
				// "10" and "21".
				if (comparison.indexOf(p.toLowerCase()) != -1)
				    matchedRecord = true;
				break;
			    case OPERATION_GT:
				if (paramAsLong < compLong)
				    matchedRecord = true;
				break;
			    case OPERATION_LT:
				if (paramAsLong > compLong)
				    matchedRecord = true;
				break;
				
			    case OPERATION_EQ:
				if (paramAsLong == compLong)
				    matchedRecord = true;
				break;
				
			    case OPERATION_NEQ:
				if (paramAsLong != compLong)
				    matchedRecord = true;
				break;
			    }
			    adjustData(newData, beingChecked, previousConjugate, matchedRecord);			
			    // continue skips the text comparison so that the row is not judged a second time.
			    continue;
			}
		    }
		    
		    // Text comparisons ignore case. GT and LT follow compareToIgnoreCase ordering, so "b"
		    // is greater than "A".
		    switch (operation){
		    case OPERATION_CONTAINS:
			if (comparison.indexOf(p.toLowerCase()) != -1) {
			    matchedRecord = true;
			}
			break;
		    case OPERATION_GT:
			if (comparison.compareToIgnoreCase(p) > 0) {
			    matchedRecord = true;
			}
			break;
		    case OPERATION_LT:
			if (comparison.compareToIgnoreCase(p) < 0) {
			    matchedRecord = true;
			}
			break;
			
		    case OPERATION_EQ:
			if (comparison.equalsIgnoreCase(p)) {
			    matchedRecord = true;
			}
			break;
			
		    case OPERATION_NEQ:
			if (!comparison.equalsIgnoreCase(p)) {
			    matchedRecord = true;
			}
			break;
		    }
		    adjustData(newData, beingChecked, previousConjugate, matchedRecord);
		}
	    } // FOR EACH DATA LINE LOOP
	    // END stops evaluation, and any lines after it are ignored.
	    if (conjugate == CONJUGATE_END)
		break;
	    else {
		switch (conjugate) {
		case CONJUGATE_AND:
		    // After AND the next line only tests rows matched so far, and rows that fail it are
		    // removed from newData.
		    src.clear();
		    src.append(newData);
		    break;	
		case CONJUGATE_OR:
		    // After OR the next line tests every row again, and its matches are added to newData
		    // without duplicates.
		    src.clear();
		    src.append(_realDataSave);
		    break;
		}	
	    }
	    
	    previousConjugate = conjugate;
            
	}
	
	// When nothing matches, an error is shown and the table, title and panel buttons are left as
	// they were.
	if (newData.size() == 0) {
	    Util.errorMessage(this,"NO record found for the filtering criteria!");
	    return;
	}

	// The panel's 'R' and 'S' buttons stay disabled while a filter is in effect; the empty-list
	// branch turns them back on.
	_panel.enableButton('R', false);
	_panel.enableButton('S', false);
	_dialog.getTabbedPane().setTitleAt(_tabIndex, _originalTitle + " - Filtered");
	_parent.repaint();
        
	// These refreshes come back to tableChanged as UPDATE events, which change nothing, so the
	// saved arrays are not touched.
	_tableModel.getData().clear();
	
	_tableModel.fireTableDataChanged();
	_parent.repaint();

	_tableModel.getData().append(newData);
	// The matching rows are resorted before the table is notified, so the first redraw is already
	// in order.
	_tableModel.resort();
	
	_tableModel.fireTableDataChanged();
	
	// newData is not empty at this point, so row 0 exists to select and scroll to.
	_table.setRowSelectionInterval(0,0);
	_table.setColumnSelectionInterval(0,0);	
	_table.see(0, 0);
	

	// The scroll panel and dialog are resized because the number of rows has changed.
	_panel.sizeScrollPanel((JScrollPane) (_panel._container), 
			       _table.calcPreferredSize(true));

	_dialog.calcPreferredSize();
	_dialog.repack(_panel, true);

	_panel.setStatus(newData.size() + " row(s)");
	_parent.repaint();


    }
    
    /**
     * When a row matched, it is added unless find already locates it. When it did not match, it is
     * removed only under a preceding AND; under OR a non-match leaves newData as it is.
     */
    private void adjustData(Array newData, Object dataElement, int adjustConjugate, boolean adjustAdd) {
	if (adjustAdd) {
	    if (newData.find(dataElement) == -1)
		newData.addElement(dataElement);
	}            
	else {
	    if (adjustConjugate == CONJUGATE_AND) {
		int index;
		if ((index = newData.find(dataElement)) != -1)
		    newData.removeElementAt(index);
	    }
	}
    }
   
    //**********************************************************

    public void checkButtons() {
	// Add is enabled only when all three combos have a selection and the value is not empty.
	// Remove, Replace and Remove All are not touched here.
	if ((_list.getSelectedIndex() != -1) && (_operationList.getSelectedIndex() != -1) && (_conjugateList.getSelectedIndex() != -1) && (_parameters.getText().length() != 0)) {
	    _addButton.setEnabled(true);
	}
	else {
	    _addButton.setEnabled(false);
	}
    }

    //**********************************************************

    public void tableChanged(TableModelEvent e) {
	
	// The event's row range is used as indexes into the model's current data.
	int start = e.getFirstRow();
	int end = e.getLastRow();

	Object [] row;

	if (_panel instanceof EditTable) {
	    return;   // Deletion and insertion handled by EditTable.
	}

	switch(e.getType()) {
	// Each row in the range is read from the model's data and removed from both saved arrays, so
	// later filters and restores no longer bring it back.
	case TableModelEvent.DELETE: {
	    Array data = _tableModel.getData();
	    
	    while (start <= end) {
		row = (Object []) data.elementAt(start);

		int index;
		if ((index = _dataSave.find(row)) != -1)
		    _dataSave.removeElementAt(index);
		if ((index = _realDataSave.find(row)) != -1)
		    _realDataSave.removeElementAt(index);
		
		start++;
	    }
	    break;
	}	
	// Whole-table refreshes from fireTableDataChanged arrive as UPDATE events and leave the saved
	// arrays unchanged.
	case TableModelEvent.UPDATE: {
	    if (_tableModel.getData().size() == 0) {
	    }
	    break;
	}	    
	// Inserted rows that are not yet in _realDataSave are appended to both saved arrays, so they
	// take part in later filters and restores; rows already present are skipped.
	case TableModelEvent.INSERT: {
	    Array data = _tableModel.getData();
	    
	    while (start <= end) {
		row = (Object []) data.elementAt(start);
		if (_realDataSave.find(row) != -1) {
		    start++;
		    continue;
		}
		else {
		    for (int i=0; i<data.size(); i++) {
			Object [] temp = (Object []) data.elementAt(i);
		    }
		}
		if (_panel instanceof EditTable) {
		    int [] ids = (int []) row[((EditTable) _panel)._mibNodes.length + 1];
		    int [] ret = ((EditTable) _panel).findRowInTable(_realDataSave, ids, false);
		    if ((ret[0] == -1) && (ret[1] == -1)) {
			_realDataSave.insertElementAt(row, 0);
			_dataSave.addElement(row);
		    }
		    else if (ret[0] != -1) {
			int index = _dataSave.find(_realDataSave.elementAt(ret[0]));
			_realDataSave.setElementAt(row, ret[0]);
			if (index >= 0 && index < _dataSave.size())
			    _dataSave.setElementAt(row, index);
		    }
		    else if (ret[1] == _realDataSave.size() - 1) {
			_realDataSave.addElement(row);
			_dataSave.addElement(row);
		    }
		    else {
			_realDataSave.insertElementAt(row, ret[1] + 1);
			_dataSave.addElement(row);
		    }
		}
		else {
		    _realDataSave.addElement(row);
		    _dataSave.addElement(row);
		}
		start++;
	    }
	    break;
	}
	}
	return;
    }   

    //**********************************************************

    class FilterListElement {

	/**
	 * The string fields are display text, used to reload the combos and to render the line. The
	 * index fields are what filterAction tests.
	 */
	String _column;
	int _columnIndex;

	String _operation;
	int _operationIndex;

	String _parameters;

	String _conjugate;
	int _conjugateIndex;

	//**********************************************************

	public FilterListElement(String column, int columnIndex, String operation, int operationIndex, String parameters, String conjugate, int conjugateIndex) {
	    // Values are stored exactly as given, with no checking of indexes or text.
	    _column = column;
	    _columnIndex = columnIndex;

	    _operation = operation;
	    _operationIndex = operationIndex;
	    
	    _parameters = parameters;

	    _conjugate = conjugate;
	    _conjugateIndex = conjugateIndex;
	    
	}

	//**********************************************************

	public String toString() {
	    // Renders the line as it appears in the list, for example "Column Name which EQUALS value
	    // 5 AND".
	    return new String(DMTableFilter._titles[0].getText() + " " + _column + " " + DMTableFilter._titles[1].getText() + " " + _operation +  " " + DMTableFilter._titles[2].getText() + " " + _parameters + " " + _conjugate);
	}

	//**********************************************************

	public String getColumn() {
	    return _column;
	}
	
	//**********************************************************

	public int getColumnIndex() {
	    return _columnIndex;
	}
	
	//**********************************************************

	public String getOperation() {
	    return _operation;
	}

	//**********************************************************

	public int getOperationIndex() {
	    return _operationIndex;
	}

	//**********************************************************

	public String getParameters() {
	    return _parameters;
	}

	//**********************************************************

	public String getConjugate() {
	    return _conjugate;
	}

	//**********************************************************

	public int getConjugateIndex() {
	    return _conjugateIndex;
	}
    }
}
