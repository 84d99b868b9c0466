/*
 * Provides a dialog where the user builds a list of filter lines, each naming a table column, a
 * comparison, a text parameter and a link to the next line, and applies them to the rows of a
 * KTable's model. Both constructors store the parent window and call initialize, which takes the
 * saved row arrays, registers for model events and lays out the controls. actionPerformed and
 * valueChanged edit the DefaultListModel of FilterListElement lines and switch buttons on and off,
 * with checkButtons deciding when a line may be added. filterAction runs the lines over
 * _realDataSave, gathers passing rows through adjustData, swaps them into the model and retitles
 * and resizes the tab. tableChanged keeps the saved arrays in step with row deletes and inserts.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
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
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DMTableFilter extends JDialog 
  implements ActionListener, ListSelectionListener, DocumentListener, TableModelListener {

   /**
    * Loaded in the static block at the end of the class; class initialization runs before any
    * instance exists, so the button field initializers below can read it.
    */
   static ResourceBundle _resources;

   /**
    * Formats the second argument of the status message built in reportStatus.
    */
   static NumberFormat _nf;
   Window _parent;

   KTable _table;
   DMPanel _panel;
   DMDialog _dialog;
   /**
    * Captured once in initialize; filterAction always retitles this tab, even if a different tab
    * is selected later.
    */
   int _tabIndex;
   /**
    * Taken from the panel's toString and put back on the tab when a filter run has no lines.
    */
   String _originalTitle;
   KTableModel _tableModel;

   // UI elements
   JComboBox _list;
   JList _filterLines;
   JComboBox _operationList;
   JComboBox _conjugateList;
   JTextField _parameters;
   /**
    * For an EditTable panel these two are the panel's own arrays, so both objects see each change;
    * otherwise they are created here from the model's data at open time.
    */
   Array _dataSave;
   /**
    * The full row set that every filter run starts from, and the data restored when the filter
    * list is empty.
    */
   Array _realDataSave;

   JButton _addButton = new JButton(_resources.getString("DMTableFilter 1"));
   JButton _removeButton = new JButton(_resources.getString("DMTableFilter 3"));
   JButton _removeAllButton = new JButton(_resources.getString("DMTableFilter 5"));
   JButton _updateButton = new JButton(_resources.getString("DMTableFilter 7"));
   JButton _filterButton = new JButton(Util.loadIcon("bitmaps/Filter24.gif"));
   JButton _closeButton = new JButton(Util.loadIcon("bitmaps/Close24.gif"));
   JButton _helpButton = new JButton(Util.loadIcon("bitmaps/Help24.gif"));

   /**
    * Index of the filter line currently loaded into the editors, or -1 when none; valueChanged
    * uses it to skip reloading the same line.
    */
   int _currentSelectedFilterLine = -1;

   /**
    * Four heading labels whose text is copied into the layout and into FilterListElement.toString.
    */
   static final JLabel[] _titles;

   /**
    * Must match the order of the operations combo entries, because a FilterListElement stores the
    * combo's selected index and filterAction switches on it.
    */
   static final int OPERATION_CONTAINS = 0;
   static final int OPERATION_GT = 1;
   static final int OPERATION_LT = 2;
   static final int OPERATION_EQ = 3;
   static final int OPERATION_NEQ = 4;

   /**
    * Must match the order of the conjugates combo entries; END stops processing of any later
    * lines.
    */
   static final int CONJUGATE_END = 0;
   static final int CONJUGATE_AND = 1;
   static final int CONJUGATE_OR = 2;

   /**
    * The frame becomes the dialog's owner and is also repainted after filtering.
    */
   public DMTableFilter(JFrame parent, KTable table, DMPanel panel, DMDialog dialog)
   {
     super(parent);

     // remember our parent's window
     _parent = parent;

     initialize(table, panel, dialog);
   }

   /**
    * Same as the frame constructor, for a dialog owner.
    */
   public DMTableFilter(JDialog parent, KTable table, DMPanel panel, DMDialog dialog)
   {
     super(parent);

     // remember our parent's window
     _parent = parent;

     initialize(table, panel, dialog);
   }

   /**
    * Requires non-null panel and dialog, which are used before any check; with a null table no
    * components are built and the dialog stays empty.
    */
   private void initialize(KTable table, DMPanel panel, DMDialog dialog)
   {
     _table = table;
     _panel = panel;
     _dialog = dialog;
     _originalTitle = panel.toString();

     _tabIndex = _dialog.getTabbedPane().getSelectedIndex();

     if (_table != null) {
        // set our table model
        _tableModel = (KTableModel)_table.getModel();

	// Sharing the EditTable arrays means rows saved by the panel are the ones filtered here.
	if (panel instanceof EditTable) {
	  _dataSave = ((EditTable)panel)._dataSave;
	  _realDataSave = ((EditTable)panel)._realDataSave;
	} else {
	  _dataSave = new Array();
	  _realDataSave = new Array();
	  _dataSave.append(_tableModel.getData());
	  _realDataSave.append(_tableModel.getData());
	}

	// Registered so tableChanged can mirror row deletes and inserts into the saved arrays.
	_tableModel.addTableModelListener(this);

	// Get at the column headers through the table header
	JTableHeader tableHeader = _table.getTableHeader();

	// Get our column model
	TableColumnModel tableColumnModel = tableHeader.getColumnModel();

	// Get an enumeration of the columns
	Enumeration columns =  tableColumnModel.getColumns();

	// Iterate over the columns, pulling out their headings and
	// adding them to a Vector.
	Vector columnList = new Vector();
	// Headings are collected in column-model order; filterAction uses the selected index directly
	// as an index into each row array, so this order must match the row layout.
	while(columns.hasMoreElements()) {
	  TableColumn tableColumn = (TableColumn)columns.nextElement();
	  columnList.addElement(tableColumn.getHeaderValue().toString());
	}

     	// Selection changes arrive in actionPerformed under this command.
     	_list = new JComboBox(columnList);
     	_list.addActionListener(this);
     	_list.setActionCommand(_resources.getString("DMTableFilter 19"));

     	_filterLines = new JList();
     	_filterLines.addListSelectionListener(this);
     	_filterLines.setModel(new DefaultListModel());
     	_filterLines.setVisibleRowCount(6);
     	JScrollPane filterScroll = new JScrollPane(_filterLines);
     	// Single selection lets Remove and Update act on the one index getSelectedIndex returns.
     	_filterLines.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	String operations[] = {_resources.getString("DMTableFilter 20"),
			     _resources.getString("DMTableFilter 21"),
			     _resources.getString("DMTableFilter 22"),
			     _resources.getString("DMTableFilter 23"),
			     _resources.getString("DMTableFilter 24")};
	_operationList = new JComboBox(operations);
	_operationList.setActionCommand(_resources.getString("DMTableFilter 25"));
	_operationList.addActionListener(this);

	String conjugates[] = {_resources.getString("DMTableFilter 26"),
	                       _resources.getString("DMTableFilter 27"),
			       _resources.getString("DMTableFilter 28")};
	_conjugateList = new JComboBox(conjugates);
	_conjugateList.setActionCommand(_resources.getString("DMTableFilter 29"));
	_conjugateList.addActionListener(this);

	// The document listener rechecks Add enablement on every insert or removal of text.
	_parameters = new JTextField(12);
	_parameters.setActionCommand(_resources.getString("DMTableFilter 30"));
	_parameters.getDocument().addDocumentListener(this);

	// Lay the components out
	JPanel mainPanel = new JPanel(new BorderLayout());
	// Grid: headings in row 0 and editors in row 1 of columns 0 to 2, the conjugate combo in
	// column 3 of row 1 with no heading, the button panel in column 4 spanning rows 1 to 4, the
	// list heading in row 2 and the list in row 3 across four columns.
	JPanel filterPanel = new JPanel(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.insets = new Insets(3, 2, 1, 2);
	gbc.anchor = GridBagConstraints.NORTHWEST;

	// GridBagControls needed in column four
    	JPanel operationPanel = new JPanel(new GridBagLayout());

	// Line 1
	gbc.gridx = 0; gbc.gridy = 0;
	gbc.weightx = 0.5;
	gbc.gridwidth = 1; gbc.gridheight = 1;
	gbc.fill = GridBagConstraints.NONE;
	filterPanel.add(new JLabel(_titles[0].getText()), gbc);
	gbc.gridy++; //Line 2
	gbc.fill = GridBagConstraints.HORIZONTAL;
	filterPanel.add(_list, gbc);
	gbc.gridx++; gbc.gridy = 0; //Column 2 Line 1
	gbc.fill = GridBagConstraints.NONE;
	filterPanel.add(new JLabel(_titles[1].getText()), gbc);
	gbc.gridy++; //Line 2
	gbc.fill = GridBagConstraints.HORIZONTAL;
	filterPanel.add(_operationList, gbc);
	gbc.gridx++; gbc.gridy = 0; //Column 3 Line 1
	// The parameter column gets the largest horizontal weight, so it takes most of any extra
	// width.
	gbc.weightx = 1.0;
	gbc.fill = GridBagConstraints.NONE;
	filterPanel.add(new JLabel(_titles[2].getText()), gbc);
	gbc.gridy++; //Line 2
	gbc.fill = GridBagConstraints.HORIZONTAL;
	filterPanel.add(_parameters, gbc);
	gbc.gridx++; gbc.weightx = 0.5; //Column 4
	filterPanel.add(_conjugateList, gbc);

	gbc.gridx++; gbc.gridy = 1; //Column 5 Line 2
	gbc.weightx = 0.0;
	gbc.gridwidth = 1;
	gbc.fill = GridBagConstraints.NONE;
	// Four rows tall so the stacked buttons sit beside both the editors and the list.
	gbc.gridheight = 4;
	gbc.insets = new Insets(0, 2, 1, 2);
	filterPanel.add(operationPanel, gbc);

	// The same constraints object is reused for the button panel's own grid, so insets and height
	// are reset before stacking the four buttons in column 0.
	gbc.insets = new Insets(3, 2, 1, 2);
	gbc.gridheight = 1;
	gbc.gridx = 0; gbc.gridy = 0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	operationPanel.add(_addButton, gbc);
	gbc.gridy++;
	operationPanel.add(_removeButton, gbc);
	gbc.gridy++;
	operationPanel.add(_removeAllButton, gbc);
	gbc.gridy++;
	operationPanel.add(_updateButton, gbc);

	// List Control
	gbc.gridx = 0; gbc.gridy = 2;
	gbc.fill = GridBagConstraints.NONE;
	filterPanel.add(new JLabel(_titles[3].getText()), gbc);
	// Nonzero weighty lets the list absorb extra height when the dialog is resized.
	gbc.weightx = 1.0; gbc.weighty = 1.0;
	gbc.gridwidth = 4; gbc.gridy++;
	gbc.fill = GridBagConstraints.BOTH;
	filterPanel.add(filterScroll, gbc);

	// Setup Buttons
	JPanel mainButtonPanel = new JPanel();
	mainButtonPanel.add(_filterButton);
	mainButtonPanel.add(_closeButton);
	mainButtonPanel.add(_helpButton);

	mainPanel.add(mainButtonPanel, BorderLayout.SOUTH);
	mainPanel.add(filterPanel, BorderLayout.CENTER);

	getContentPane().add(mainPanel);

	// Tooltips
	_filterButton.setToolTipText(_resources.getString("DMTableFilter 9"));
	_closeButton.setToolTipText(_resources.getString("DMTableFilter 11"));
	_helpButton.setToolTipText(_resources.getString("DMTableFilter 13"));

	// Set button actions.
	_addButton.setActionCommand(_resources.getString("DMTableFilter 2"));
	_removeButton.setActionCommand(_resources.getString("DMTableFilter 4"));
	_removeAllButton.setActionCommand(_resources.getString("DMTableFilter 6"));
	_updateButton.setActionCommand(_resources.getString("DMTableFilter 8"));
	_filterButton.setActionCommand(_resources.getString("DMTableFilter 10"));
	_closeButton.setActionCommand(_resources.getString("DMTableFilter 12"));
	_helpButton.setActionCommand(_resources.getString("DMTableFilter 14"));

	// Register us as their listener
	_addButton.addActionListener(this);
	_removeButton.addActionListener(this);
	_removeAllButton.addActionListener(this);
	_updateButton.addActionListener(this);

	// Add listeners
	_filterButton.addActionListener(this);
	_closeButton.addActionListener(this);
	_helpButton.setMargin(Util.getNoBorder());
	_filterButton.setMargin(Util.getNoBorder());
	_closeButton.setMargin(Util.getNoBorder());
	_helpButton.addActionListener(this);

	//Disable add/remove buttons until selection made
	_addButton.setEnabled(false);
	_removeButton.setEnabled(false);
	_removeAllButton.setEnabled(false);
	_updateButton.setEnabled(false);
     }
   }

  /**
   * Dispatches on only the first character of each action command read from the resource bundle,
   * so two commands sharing a first letter land in the same case; the editor combos route to
   * checkButtons.
   */
  public void actionPerformed (ActionEvent e)
  {
    StringBuffer buf;
    DeviceManager dm;

    switch(e.getActionCommand().charAt(0)) {
	// Stores both the displayed text and the index of each combo: the text reselects items in
	// valueChanged, the index drives filterAction.
	case 'A':
	  ((DefaultListModel)_filterLines.getModel()).addElement(
	    new FilterListElement((String)_list.getSelectedItem(),
		    _list.getSelectedIndex(),
	  	    (String)_operationList.getSelectedItem(),
		    _operationList.getSelectedIndex(),
		    _parameters.getText(),
		    (String)_conjugateList.getSelectedItem(),
	       	    _conjugateList.getSelectedIndex()));
	  _addButton.setEnabled(false);
	  _removeButton.setEnabled(false);
	  _updateButton.setEnabled(false);
	  // clearSelection fires valueChanged with index -1, which returns early, so the editors keep
	  // their values for the next line.
	  _filterLines.clearSelection();
	  _currentSelectedFilterLine = -1;
	  _removeAllButton.setEnabled(true);
	  break;
	case 'R':
	  // Relies on a selection existing, which holds while Remove is enabled only through
	  // valueChanged.
	  int index = _filterLines.getSelectedIndex();
	  ((DefaultListModel)_filterLines.getModel()).removeElementAt(index);
	  _addButton.setEnabled(false);
	  _removeButton.setEnabled(false);
	  _updateButton.setEnabled(false);
	  _filterLines.clearSelection();
	  _currentSelectedFilterLine = -1;
	  // Remove All is turned off once the last line is gone.
	  if (((DefaultListModel)_filterLines.getModel()).size() <= 0) {
	    _removeAllButton.setEnabled(false);
	  }
	  break;
	// Clearing the text fires removeUpdate and checkButtons, but Add is then switched off
	// explicitly.
	case 'E':
	  ((DefaultListModel)_filterLines.getModel()).clear();
	  _parameters.setText("");
	  _currentSelectedFilterLine = -1;
	  _addButton.setEnabled(false);
	  _removeButton.setEnabled(false);
	  _removeAllButton.setEnabled(false);
	  _updateButton.setEnabled(false);
	  break;
	case 'U':
          // Replaces the selected line in place with the current editor values, keeping its
          // position in the list.
          index = _filterLines.getSelectedIndex();
	  ((DefaultListModel)_filterLines.getModel()).setElementAt(
	    new FilterListElement((String)_list.getSelectedItem(),
		    _list.getSelectedIndex(),
	  	    (String)_operationList.getSelectedItem(),
		    _operationList.getSelectedIndex(),
		    _parameters.getText(),
		    (String)_conjugateList.getSelectedItem(),
	       	    _conjugateList.getSelectedIndex()),
	     index);
	  _addButton.setEnabled(false);
	  _removeButton.setEnabled(false);
	  _updateButton.setEnabled(false);
	  _filterLines.clearSelection();
	  _currentSelectedFilterLine = -1;
	  break;
        case 'F':
	  // Filter action
	  filterAction();
	  break;
	case 'O':
	  checkButtons();
	  break;
	case 'J':
	  checkButtons();
	  break;
	case 'L':
	  checkButtons();
	  break;
	case 'P':
	  checkButtons();
	  break;
	// Only hides the dialog; its filter lines remain if it is shown again.
	case 'C':
	  // cancel out of dialog
	  super.setVisible(false);
	  break;
	// The help path is the help directory plus either the mapped name or the key followed by the
	// file type; an IOException abandons help silently.
	case 'H':
	  try {
	    dm = _panel.getDeviceManager();
	    buf = new StringBuffer(dm.getHelpDirectory());
	    String help = _resources.getString("DMTableFilter 31");
	    String helpMap = dm.getHelpMapProperty(help);
	    if (helpMap == null) {
	      buf.append(help);
	      buf.append(dm.getHelpFileType());
	      AppletWrap.showHelp(buf.toString());
	      // Leaves the switch so the mapped-name showHelp call below is skipped.
	      break;
	    }
	    buf.append(helpMap);
	    AppletWrap.showHelp(buf.toString());
	  } catch (IOException ex) {
	    break;
	  }
	  break;
     }
   }

   /**
     * Protocol for DocumentListener.insertUpdate(DocumentEvent).
     *
     * @param e The given document event.
     */
    public void insertUpdate(DocumentEvent e) {
      checkButtons();
    }

    /**
     * Protocol for DocumentListener.removeUpdate(DocumentEvent).
     *
     * @param e The given document event.
     */
    public void removeUpdate(DocumentEvent e) {
      checkButtons();
    }

    /**
     * Protocol for DocumentListener.changedUpdate(DocumentEvent).
     *
     * @param e The given document event.
     */
    public void changedUpdate(DocumentEvent e) {
    }

   /**
    * Loads the clicked filter line back into the editors so it can be updated or removed.
    */
   public void valueChanged(ListSelectionEvent e) {
     JList list = (JList)e.getSource();

     if (list == _filterLines) {
       int index = _filterLines.getSelectedIndex();
       // A cleared selection or a click on the line already loaded changes nothing.
       if (index == _currentSelectedFilterLine ||
           index == -1) {
	 return;
       }
       FilterListElement filterListElement =
         (FilterListElement)((DefaultListModel) _filterLines.getModel()).elementAt(index);
       // Items are reselected by displayed text; these setters may fire combo actions and document
       // events, which run checkButtons.
       _list.setSelectedItem(filterListElement.getColumn());
       _operationList.setSelectedItem(filterListElement.getOperation());
       _parameters.setText(filterListElement.getParameters());
       _conjugateList.setSelectedItem(filterListElement.getConjugate());
       _currentSelectedFilterLine = index;
       _removeButton.setEnabled(true);
       _updateButton.setEnabled(true);
     }
   }

   /**
    * Both message arguments are the row count; setFormats assigns the ChoiceFormat to the first
    * format element in the pattern and _nf to the second.
    */
   public void reportStatus(int size) {
     // Report Status
     double[] rowLimits = {0.0, 1.0, ChoiceFormat.nextDouble(1.0)};

     String[] rowParts = {_resources.getString("DMTableFilter 35"),
			  _resources.getString("DMTableFilter 36"),
			  _resources.getString("DMTableFilter 37")};
     ChoiceFormat rowForm = new ChoiceFormat(rowLimits, rowParts);
     Format[] rowFormats = { rowForm, _nf };
     MessageFormat mf = new MessageFormat(_resources.getString("DMTableFilter 32"));
     mf.setFormats(rowFormats);
     Object[] objs = { new Integer(size), new Integer(size)};
     _panel.setStatus(mf.format(objs));
   }

   /**
    * Rebuilds the model's data from _realDataSave using the filter lines, or restores all rows
    * when there are no lines.
    */
   public void filterAction()
   {
     Enumeration enumeration =
	((DefaultListModel) _filterLines.getModel()).elements();

     // Rows passing the filter
     Array dataNew = new Array();

     // With no lines, the model is refilled with every saved row, the tab title and sizes
     // restored, the full count reported and the panel's R and S buttons re-enabled.
     if (!enumeration.hasMoreElements()) {
       // If no filter lines, restore the full data
       // and reset the tab title to its original state

       _tableModel.getData().clear();
       _tableModel.fireTableDataChanged();
       _tableModel.getData().append(_realDataSave);
       _tableModel.fireTableDataChanged();
       _dialog.getTabbedPane().setTitleAt(_tabIndex, _originalTitle);

       _panel.sizeScrollPanel((JScrollPane)_panel._container, _table.calcPreferredSize(true));
       _dialog.calcPreferredSize();
       _dialog.repack(_panel, true);
       reportStatus(_realDataSave.size());
       _parent.repaint();
       _tableModel.resort();
       _panel.enableButton('R', true);
       _panel.enableButton('S', true);
       return;
     }	

     boolean checkString;
     boolean checkLong;
     boolean add;
     Object[] row;
     Array dataCheck = new Array();
     // Starting as OR means rows failing the first line are never removed, since adjustData
     // removes only after an AND.
     int previousConjugate = CONJUGATE_OR;

     // Each line tests the rows in dataCheck, which is every row for the first line and after OR,
     // or only the rows passing so far after AND.
     dataCheck.append(_realDataSave);

     // Loop through our details
     while (enumeration.hasMoreElements()) {
       FilterListElement filterListElement = 
   	 (FilterListElement)enumeration.nextElement();

       int columnIndex = filterListElement.getColumnIndex();
       int operation = filterListElement.getOperationIndex();
       int conjugate = filterListElement.getConjugateIndex();
       String parameters = filterListElement.getParameters();
       long longParameter = 0;

       // see if we can convert our parameter to a long
       checkLong = true;
       try {
         longParameter = Long.parseLong(parameters);
       } catch (NumberFormatException ee) {
         checkLong = false;
       }

       // iterate over the table rows
       for (int i = 0; i < dataCheck.size(); i++) {
	 // here we test first for a comparable string
	 checkString = true;
	 add = false;
	 row = (Object[]) dataCheck.elementAt(i);

	 // see if we can do comparable operations
	 if (row[columnIndex] instanceof Comparable &&
	     !(row[columnIndex] instanceof String)) {
           try {
	     int returnValue = ((Comparable)row[columnIndex]).compareTo(parameters);
	     // Once compareTo succeeds, the long and string phases below are skipped for this row.
	     checkString = false;
	     // Here row[columnIndex] is found to be a comparable
	     switch (operation) {
	       case OPERATION_CONTAINS:
		 //find the first character within the text
		 String s = row[columnIndex].toString();
		 s = s.toLowerCase();
		 if (s.indexOf(parameters.toLowerCase()) != -1) {
		   add = true;
		 }
		 break;

	       case OPERATION_GT:
		 if (returnValue > 0) {
		   add = true;
		 }
	         break;	
	       case OPERATION_LT:
                 if (returnValue < 0) {
		   add = true;
		 }
	         break;
       	       case OPERATION_EQ:
	         if (returnValue == 0) {
		   add = true;
		 }
	         break;
	       case OPERATION_NEQ:
	         if (returnValue != 0) {
		   add = true;
		 }
	         break;
	     }
             // Passes the previous line's conjugate, not this line's: it decides whether a failing
             // row is taken out of the results.
             adjustData(dataNew, (Object)row, previousConjugate, add);
	   } catch (ClassCastException e) {
	     // Do nothing gets passed to next phase of check
	   }
         }
  
	/******************************************************
	 * Here we will try to compare using the long value
	 * if we can convert the display value to a long value
	 ******************************************************/
	 if (checkString) {
	   // here if no comparable operation was successful,
	   // so try to see if it is a long
           // first perform string lower case
           String s = row[columnIndex].toString();
	   s = s.toLowerCase();
	   long longCompare = 0;
	   // Numeric comparison runs only when both the parameter and the cell text parse as longs; GT
	   // passes when the cell is greater, so cell "10" passes GT with parameter "9", which a text
	   // comparison would reject.
	   if (checkLong) {
	     // Here check for long
	     boolean cellLong = true;
	     try {
	       longCompare = Long.parseLong(s);
	     } catch (NumberFormatException ee) {
               cellLong = false;
	     }
	     if (cellLong) {
               // Here the table entry was also a long
	       switch (operation) {
	         case OPERATION_CONTAINS:
		   //find the first character within the text
		   if (s.indexOf(parameters.toLowerCase()) != -1) {
		     add = true;
		   }
		   break;

	         case OPERATION_GT:
		   if (longParameter < longCompare) {
		     add = true;
		   }
	           break;
	         case OPERATION_LT:
                   if (longParameter > longCompare) {
		     add = true;
		   }
	           break;
       	         case OPERATION_EQ:
		   if (longParameter == longCompare) {
		     add = true;
		   }
	           break;
	         case OPERATION_NEQ:
		   if (longParameter != longCompare) {
		     add = true;
		   }
	           break;
	       }
	       adjustData(dataNew, (Object)row, previousConjugate, add);
	       // Here we do NOT check by string compare
	       continue;
	     }
	   }
         }

	/*************************************************************
	 * Here the STRING check will be applied.
         * Notice here we use the toString() call on the object.
         * If the display has a custom renderer, this may not give
	 * us what is displayed in the Table, but it is better than
	 * going directly to the underlying record field in the 
	 * agent database.  For this to be correct in the custom
	 * renderer the toString() method of the object must return
	 * the contents of the table Object as displayed.
	 *************************************************************/
	 if (checkString) {
	   // treat row[columnIndex] as a string
	   switch (operation) {
	     case OPERATION_CONTAINS:
	       //find the first character within the text
	       if (row[columnIndex].toString().toLowerCase().indexOf(parameters.toLowerCase()) != -1) {
		add = true;
	       }
	       break;
	
	     case OPERATION_GT:
	       // Text comparisons ignore case and use lexicographic order, so "b" is greater than "A".
	       if (row[columnIndex].toString().compareToIgnoreCase(parameters) > 0) {
		 add = true;
	       }
	       break;

	     case OPERATION_LT:
	       if (row[columnIndex].toString().compareToIgnoreCase(parameters) < 0) {
	  	 add = true;
	       }
	       break;

	     case OPERATION_EQ:
	       if (row[columnIndex].toString().equalsIgnoreCase(parameters)) {
	         add = true;
	       }
	       break;

	     case OPERATION_NEQ:
	       if (!row[columnIndex].toString().equalsIgnoreCase(parameters)) {
	         add = true;
	       }
	       break;
	   }
           adjustData(dataNew, (Object)row, previousConjugate, add);
       	 }
       }

       // END stops here, so any lines after it are ignored; a last line with AND or OR simply ends
       // the loop.
       if (conjugate == CONJUGATE_END) {
	 break;
       }

       switch (conjugate) {
	 case CONJUGATE_AND:
	   dataCheck.clear();
	   dataCheck.append(dataNew);
	   break;
	 case CONJUGATE_OR:
	   dataCheck.clear();
	   dataCheck.append(_realDataSave);
	   break;
       }

       previousConjugate = conjugate;
     }

     // Here dataNew holds the filtered rows or is empty
     if (dataNew.size() == 0) {
       DmUtil.errorMessage(this, _resources.getString("DMTableFilter 34"));
       return;
     }

     // The panel's R and S buttons stay off while filtered rows are shown; the no-line branch
     // turns them back on.
     _panel.enableButton('R', false);
     _panel.enableButton('S', false);

     // The filtered title is the original title plus a suffix, so running a filter again does not
     // stack suffixes.
     StringBuffer buf = new StringBuffer(_originalTitle);
     buf.append(_resources.getString("DMTableFilter 33"));
     _dialog.getTabbedPane().setTitleAt(_tabIndex, buf.toString());
     _parent.repaint();

     // The model is emptied and refreshed before the filtered rows are appended, then resorted and
     // refreshed again.
     _tableModel.getData().clear();
     _tableModel.fireTableDataChanged();
     _parent.repaint();
	
     _tableModel.getData().append(dataNew);
     _tableModel.resort();
     _tableModel.fireTableDataChanged();
     // Row 0 exists because dataNew is non-empty at this point; the first cell is selected and
     // scrolled into view.
     _table.setRowSelectionInterval(0, 0);
     _table.setColumnSelectionInterval(0, 0);
     _table.see(0, 0);

     // Set new size for viewing area
     _panel.sizeScrollPanel((JScrollPane)_panel._container, _table.calcPreferredSize(true));

     //Set new size for dialog
     _dialog.calcPreferredSize();
     _dialog.repack(_panel, true);

     reportStatus(dataNew.size());
     _parent.repaint();
  }

  /**
   * A passing row is appended only when find reports it absent, so a row passing several lines
   * appears once; a failing row is removed only after an AND, so rows kept by an earlier OR line
   * survive.
   */
  private void adjustData(Array dataNew, Object row, int conjugate, boolean add) {
    int index = -1;

    if (add) {
      index = dataNew.find(row);
      if (index == -1) {
        dataNew.addElement(row);
      }
    } else if (conjugate == CONJUGATE_AND) {
      index = dataNew.find(row);
      if (index != -1) {
        dataNew.removeElementAt(index);
      }
    }
  }

   /**
    * Add is enabled only when all three combos have a selection and the parameter text is
    * non-empty; Update is not checked here.
    */
   public void checkButtons()
   {
     // Check conditions to determine if ADD button can be enabled
     if ((_list.getSelectedIndex() != -1) &&
      (_operationList.getSelectedIndex() != -1) &&
      (_conjugateList.getSelectedIndex() != -1) &&
      (_parameters.getText().length() != 0)) {
       _addButton.setEnabled(true);
     } else {
       _addButton.setEnabled(false);
     }
   }

   /**
    * This fulfills the contract of the TableModelListener
    * interface.
    *
    * This gets called if a TableModel has its internal data
    * changed and needs the TableModelListeners notified.
    */

   public void tableChanged(TableModelEvent e) {

     // Obtain info about the event
     int firstRow = e.getFirstRow();
     int lastRow = e.getLastRow();
     int[] rowIndex;
     int index;
     int[] foundIndex;
     Object[] row;
     Object[] rowTemp;

     // For EditTable panels do nothing.
     if (_panel instanceof EditTable) {
       // Panels that are EditTable instances manage the shared saved arrays themselves, so events
       // are ignored here.
       return;
     }

     // The cases use the TableModelEvent type values: -1 is DELETE, 0 is UPDATE and 1 is INSERT.
     switch (e.getType()) {
       case -1: // DELETE EVENT
	 // Get rid of the deleted rows
	 Array data = _tableModel.getData();

	 // Each row in the event's range is read from the model's data and removed from both saved
	 // arrays wherever find locates it.
	 while(firstRow <= lastRow) {
	   // find rows in lower level matching this one
	   row = (Object[]) data.elementAt(firstRow++);
	   index = _dataSave.find(row);
	   if (index != -1) {
	     _dataSave.removeElementAt(index);
	   }

	   // Delete the row here from the real data located
           index = _realDataSave.find(row);
           if (index != -1) {
             _realDataSave.removeElementAt(index);
           }
         }
         break;
       // UPDATE events leave the saved arrays unchanged.
       case 0: // UPDATE EVENT
	 if (_tableModel.getData().size() == 0) {
         }
	 break;
       case 1: // INSERT EVENT
	 // Keep _dataSave in sync with data being used
         // in main table
         data = _tableModel.getData();

         // Each row in the inserted range that is not already in _realDataSave is added to both
         // saved arrays.
         while(firstRow <= lastRow) {
           row = (Object[]) data.elementAt(firstRow++);
   	   index = _realDataSave.find(row);

           // not found, so this is an addition
          if (index == -1) {
	    for (int i = 0; i < data.size(); i++) {
	      rowTemp = (Object[]) data.elementAt(i);
	    }

	    if (_panel instanceof EditTable) {
	      rowIndex = (int[])row[((EditTable)_panel).
		 _mibNodes.length + 1];
	      foundIndex = ((EditTable)_panel).
		 findRowInTable(_realDataSave, rowIndex, false);

	      // Might be an INSERT
	      if (foundIndex[0] == -1 && foundIndex[1] == -1) {
		_realDataSave.insertElementAt(row, 0);
	        _dataSave.addElement(row);
	      } else if (foundIndex[0] != -1) {
     		 // Here replace the old row at foundIndex[0]
   		 // in the realDataSave table, and also in
  		 // _dataSave if it holds that row.
		 int index2 = _dataSave.find(_realDataSave.elementAt(foundIndex[0]));

              	 _realDataSave.setElementAt(row, foundIndex[0]);
		 if (index2 >= 0 && index2 < _dataSave.size()) {
    	           _dataSave.setElementAt(row, index2); 
		 }
	      } else if (foundIndex[1] == _realDataSave.size() - 1) {
		 _realDataSave.addElement(row);
		 _dataSave.addElement(row);
	      } else {
		 _realDataSave.insertElementAt(row, foundIndex[1] + 1);
		 _dataSave.addElement(row);
	      }
            } else {
	      // Add to the end of the table
              _realDataSave.addElement(row);
              _dataSave.addElement(row);
            }
          }
        }
      }
   }

  /**
   * One filter line: the displayed texts reselect the editor items and show the line, and the
   * indexes are what filterAction evaluates.
   */
  class FilterListElement {
    String _column;
    int _columnIndex;
    String _operation;
    int _operationIndex;
    String _parameters;
    String _conjugate;
    int _conjugateIndex;

    public FilterListElement(String column, int columnIndex,
	                     String operation, int operationIndex,
			     String parameters,
			     String conjugate, int conjugateIndex) {
      _column = column;
      _columnIndex = columnIndex;
      _operation = operation;
      _operationIndex = operationIndex;
      _parameters = parameters;
      _conjugate = conjugate;
      _conjugateIndex = conjugateIndex;
    }

    /**
     * Shows the line in the JList as each heading followed by its value, ending with the conjugate
     * text, all separated by single spaces.
     */
    public String toString() {
      StringBuffer buf = new StringBuffer(_titles[0].getText());
      buf.append(" ");
      buf.append(_column);
      buf.append(" ");
      buf.append(_titles[1].getText());
      buf.append(" ");
      buf.append(_operation);
      buf.append(" ");
      buf.append (_titles[2].getText());
      buf.append(" ");
      buf.append(_parameters);
      buf.append(" ");
      buf.append(_conjugate);
      return buf.toString();
    }    

    public String getColumn() {
      return _column;
    }

    public int getColumnIndex() {
      return _columnIndex;
    }

    public String getOperation() {
      return _operation;
    }

    public int getOperationIndex() {
      return _operationIndex;
    }

    public String getParameters() {
      return _parameters;
    }

    public String getConjugate() {
      return _conjugate;
    }

    public int getConjugateIndex() {
      return _conjugateIndex;
    }
  }

  static {
    // Runs at class initialization, ahead of the instance field initializers that read the bundle.
    _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    _nf = NumberFormat.getInstance();
    // Labels are created once and shared by every dialog; only their text is used.
    _titles = new JLabel[] {
      new JLabel(_resources.getString("DMTableFilter 15")),
      new JLabel(_resources.getString("DMTableFilter 16")),
      new JLabel(_resources.getString("DMTableFilter 17")),
      new JLabel(_resources.getString("DMTableFilter 18"))};
  }

}
