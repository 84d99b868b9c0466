package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.prefs.Preferences;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.MenuElement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A <CODE>GraphTable</CODE> object is a table for displaying graph data (such as
 * interface utilization), as opposed to a <CODE>GridTable</CODE> object used for
 * displaying snapshot data (such as static variables).
 */
public class GraphTable extends DMPanel implements ActionListener,
		SnmpCallbackIf, ListSelectionListener, Runnable {

	static ResourceBundle _resources = ResourceBundle
			.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

	/**
	 * Divisor for the varbind budget per PDU. It starts at 1 and grows by one with each tooBig
	 * response.
	 */
	int _tooBigError = 1;
	
	/**
	 * A variable for use with a chart.
	 *
	 */
	public static final double HUGE_DELTA = Double.MAX_VALUE;

	/** constant for Absolute Value **/
	public static final int ABSOLUTEVALUE = 1;

	/** constant for Cumulative **/
	public static final int CUMULATIVE = 2;

	/** constant for Average **/
	public static final int AVERAGE = 3;

	/** constant for Minimum **/
	public static final int MINIMUM = 4;

	/** constant for Maximum **/
	public static final int MAXIMUM = 5;

	/** constant for Last Value **/
	public static final int LASTVALUE = 6;

	// Column Headers
	/** Column Headers **/
	public static final String[] _Headers = {
			_resources.getString("GraphTable 1"),
			_resources.getString("GraphTable 2"),
			_resources.getString("GraphTable 3"),
			_resources.getString("GraphTable 4"),
			_resources.getString("GraphTable 5"),
			_resources.getString("GraphTable 6"),
			_resources.getString("GraphTable 7") };

	/**
	 * Header 0 is left out, so the combo index plus 1 equals ABSOLUTEVALUE through LASTVALUE.
	 */
	static final String[] _ShowValues = { _Headers[1], _Headers[2], _Headers[3],
			_Headers[4], _Headers[5], _Headers[6] };

	/**
	 * This array runs parallel to _Headers. The first column has no tooltip.
	 */
	static final String[] _Tooltips = {
			null,
			_resources.getString("GraphTable 8"),
			_resources.getString("GraphTable 9"),
			_resources.getString("GraphTable 10"),
			_resources.getString("GraphTable 11"),
			_resources.getString("GraphTable 12"),
			_resources.getString("GraphTable 13") };

	/** Buttons attributes **/
	protected static final Object[][] _ButtonAttr = {
			{
					Util.loadIcon(_resources.getString("GraphTable 14")),
					_resources.getString("GraphTable 15"),
					_resources.getString("GraphTable 16") },
			{
					Util.loadIcon(_resources.getString("GraphTable 17")),
					_resources.getString("GraphTable 18"),
					_resources.getString("GraphTable 19") },
			{
					Util.loadIcon(_resources.getString("GraphTable 20")),
					_resources.getString("GraphTable 21"),
					_resources.getString("GraphTable 22") },
			{
					Util.loadIcon(_resources.getString("GraphTable 23")),
					_resources.getString("GraphTable 24"),
					_resources.getString("GraphTable 25") },
			{
					Util.loadIcon(_resources.getString("GraphTable 26")),
					_resources.getString("GraphTable 27"),
					_resources.getString("GraphTable 28") },
			{
					Util.loadIcon(_resources.getString("GraphTable 29")),
					_resources.getString("GraphTable 30"),
					_resources.getString("GraphTable 31") } };

	// NOTE: The order of the following arrays must match one another
	static final String[] _Intervals = { _resources.getString("GraphTable 32"),
			_resources.getString("GraphTable 33"),
			_resources.getString("GraphTable 34"),
			_resources.getString("GraphTable 35"),
			_resources.getString("GraphTable 36"),
			_resources.getString("GraphTable 37"),
			_resources.getString("GraphTable 38"),
			_resources.getString("GraphTable 39"),
			_resources.getString("GraphTable 40") };

	/**
	 * Each entry is the poll delay in ms for the _Intervals entry at the same position. Entry 0
	 * turns polling off. initInterval relies on index 1 being 2000 and index 3 being 10000.
	 */
	protected static final int[] _MSecsIntervals = { 0, 2000, 5000, 10000,
			30000, 60000, 300000, 1800000, 3600000 };

	/**
	 * <CODE>Integer</CODE> object representing value of zero.
	 */
	public static final Integer _Zero = new Integer(0);

	/** Component to display data that changes as func. of time **/
	protected KTable _table;

	// Fixed storage used to speed up updates
	/** A model representing data that changes as a func. of time **/
	protected Array _data;

	/** Counter values recorded when the table was last cleared **/
	protected double[] _baseData;

	/** Timer used to update table at discrete intervals **/
	protected Timer _statusTimer;

	/** Boolean states polling has been started or not **/
	protected boolean _isPolling;

	/** Buffer containing an SnmpPDU to be polled **/
	protected Vector _pollPDU = new Vector();
	/**
	 * This field also serves as the loop counter when sending _pollPDU.
	 */
	private int _pollIndex = 0;

	/** System up time value **/
	protected long _sysUpTime;

	/** Cumulative seconds since the last clear **/
	protected long _cumulativeSecs;

	/**
	 * <CODE>JLabel</CODE> object for display cumulative seconds since the last
	 * clear.
	 */
	protected JLabel _cumulativeSecsLabel;

	/** Standard Swing JComboBox used for specifying poll interval **/
	protected JComboBox _pollInterval;

	/** Interval value calculated from system up time **/
	protected int _interval;

	private int _lastInterval;

	/**
	 * <CODE>JComboBox</CODE> object for specifying one of the
	 * <CODE>CUMULATIVE</CODE>, <CODE>MINIMUM</CODE>, <CODE>AVERAGE</CODE>,
	 * <CODE>MAXIMUM</CODE>, <CODE>LASTVALUE</CODE> constants for display values.
	 */
	protected JComboBox _showValuesCombo;

	/**
	 * Value to specify one of the GraphTable values, <CODE>CUMULATIVE</CODE>,
	 * <CODE>MINIMUM</CODE>, <CODE>AVERAGE</CODE> ...
	 */
	protected int _showValue = ABSOLUTEVALUE;

	/** Buffer of absolute values **/
	protected SnmpVar[][] _absolutes;

	/** Initial values of absolute **/
	double[][] _baseAbsolute;

	/** Buffer of cumulative values **/
	protected double[][] _cumulatives;

	/** Buffer of last values recorded **/
	protected double[][] _lastValues;

	/** Buffer of minimum values recorded **/
	protected double[][] _minimums;

	/** Buffer of maximum values recorded **/
	protected double[][] _maximums;

	/** The Charts buffer **/
	protected Array _chartDialogs;

	/**
	 * A formatter shared by every table and renderer; the renderer changes its fraction digits.
	 */
	private static NumberFormat _nf = NumberFormat.getInstance();

	/**
	 * Responses queued by callback and drained by run.
	 */
	Vector _response = new Vector();
	
	/**
	 * Null in single-row and multiple-selection modes. In filter mode it holds only the rows that
	 * pass the filters.
	 */
	Array _indexes = null;
	
	/**
	 * <CODE>Date</CODE> stamp of the currently active Graph or Chart.
	 */
	Date _dateStamp;

	// boolean to indicate snapshot polling
	/** Boolean states it is for snapshot polling or not **/
	protected boolean _snapShot = false;

	/**
	 * <CODE>AbstractButton</CODE> object used to allow the user to clear the
	 * contents of the statistics table.
	 */
	protected AbstractButton _clearButton;

	/** Vars shown as N/A, their absolute value kept if asked (setNaVars) **/
	String[] _naVars;
	boolean _displayAbsValue4NaVars;

	/** Vars whose drops are values, not counter resets (setIgnoreNegativeVars) **/
	String[] _ignoreNegative;

	/** Var set to _resetVal by the Reset Counters button (setResetCounterVar) **/
	String _resetVar;
	int _resetVal;

	/** Initial Interval value **/
	protected int _initialInterval;

	/** Initial Interval index **/
	protected int _initialIndex;

	/**
	 * Set when the first variable is an index. Index variables then form their own columns and are
	 * not polled.
	 */
	boolean _indexTypeVars = false;

	/**
	 * Number of index variables, counted once from the first row.
	 */
	int _numIndexVars = 0;
	
	JButton[] _button;

	// Additions used by the filtered GraphTable
	
	JComboBox _indexFilters[] = null;
	
	/**
	 * The full, unfiltered index list.
	 */
	Array _savedIndexes = null;
	
	/**
	 * Selected position in each filter combo.
	 */
	int _selectedIndexes[] = null;
	
	/**
	 * Selected value per index component, with -1 for all values.
	 */
	int _selectedValues[] = null;
	
	boolean _filterIndexMode = false;
	
	/**
	 * Class objects for the renderers, looked up on first use.
	 */
	static Class snmpIntClass;
	static Class snmpUnsignedIntClass;
	static Class snmpCounter64Class;
	static Class doubleClass;

	/**
	 * Initializes the polling interval.
	 */
	protected void initInterval() {

		// The default indexes must agree with _MSecsIntervals: 1 is 2000 ms and 3 is 10000 ms.
		// Saved preferences can override both values afterwards.
		_nf.setMinimumIntegerDigits(1);
		if (DmId.isAlteon(getDeviceManager().getDeviceName())) {
			_initialInterval = 2000;
			_initialIndex = 1;
		} else {
			_initialInterval = 10000;
			_initialIndex = 3;
		}

	}

	/**
	 * Creates a <CODE>GraphTable</CODE> with the multiple index array of SNMP
	 * object IDs.
	 * 
	 * @param vars
	 *            the array of SNMP object IDs.
	 * @param parent
	 *            the GraphTable dialog.
	 */
	public GraphTable(String vars[], DMDialog parent) {
		super(vars, parent);
		_container = new JScrollPane();
		_container.addMouseListener(this);
		_indexes = null;
	}

	/**
	 * Creates a <CODE>GraphTable</CODE> with the specifed array of SNMP Object
	 * identifiers.
	 * 
	 * @param vars
	 *            the array of SNMP Object IDs.
	 */
	public GraphTable(String vars[]) {
		super(vars);
		_container = new JScrollPane();
		_container.addMouseListener(this);
		_indexes = null;
	}
	
	
	/**
	 * Creates a <CODE>GraphTable</CODE> with the multiple index array of SNMP
	 * object IDs.
	 * 
	 * @param vars
	 *            the array of SNMP object IDs.
	 * @param parent
	 *            the GraphTable dialog.
	 */
	public GraphTable(String vars[], DMDialog parent, Array aIndexes) {
		super(vars, parent);
		_indexes = aIndexes;
		_container = new JScrollPane();
		_container.addMouseListener(this);
	}
	
	/**
	 * Creates a <CODE>GraphTable</CODE> with the specifed array of SNMP Object
	 * identifiers.
	 * 
	 * @param vars
	 *            the array of SNMP Object IDs.
	 */
	public GraphTable(String vars[], Array aIndexes) {
		super(vars);
		_indexes = aIndexes;
		_container = new JScrollPane();
		_container.addMouseListener(this);
	}

	/**
	 * Returns <CODE>true</CODE> if the table has been built,
	 * <CODE>false</CODE> otherwise
	 * 
	 * @return true if the Table has been built
	 */
	public boolean isBuilt() {
		return _table != null;
	}

	/**
	 * Populates the <CODE>JPanel</CODE> data
	 * 
	 * @exception SnmpException
	 *                if an SNMP error occurs.
	 */
	public void build() throws SnmpException {
		// Preferences are read first because buildButtons uses _initialIndex and _showValue.
		initCurrentPreferences();
		buildTable();
		buildButtons();
		if (_filterIndexMode) {
			// A copy is taken before any filtering, because fillPollPDU clears _indexes in place.
			_savedIndexes = new Array();
			for (int iIdx=0; iIdx < _indexes.size(); iIdx++) {
				_savedIndexes.addElement(_indexes.elementAt(iIdx));
			}
			buildFilterIndexes();
		}
			
	}

	/**
	 * Populates the buttons of the dialog.
	 */
	protected void buildButtons() {
		super.buildButtons();
		_clearButton = getButton(_resources.getString("GraphTable 63"));
		if (_snapShot && _clearButton != null) {
			_clearButton.setEnabled(false);
		}
		// The first _ButtonAttr.length - 1 panel components stay disabled until rows are selected.
		// This depends on the panel holding those buttons first.
		Component[] c = _buttonPanel.getComponents();
		for (int i = 0; i < _ButtonAttr.length - 1; i++) {
			((JButton) c[i]).setEnabled(false);
		}

		buildInterval();
		// The show-values combo exists only when there is one row per index.
		if (_parent._isMultiple || _indexes != null) {
			buildShowValues();
		}
	}

	/**
	 * Populates the table perodically.
	 */
	protected void buildInterval() {

		_buttonPanel.add(new JLabel(_resources.getString("GraphTable 41")));

		_pollInterval = new JComboBox(_Intervals);
		// _initialIndex may come from preferences and must be a valid position in _Intervals.
		_pollInterval.setSelectedIndex(_initialIndex);
		_pollInterval.addActionListener(this);
		_buttonPanel.add(_pollInterval);
		_dateStamp = new Date();

		String buf = _resources.getString("GraphTable 42");
		Object arguments[] = { DMTrapLog.getDateFormat().format(_dateStamp) };
		_pollInterval.setToolTipText(MessageFormat.format(buf, arguments));

		_cumulativeSecsLabel = new JLabel(_resources.getString("GraphTable 43"));
		_buttonPanel.add(_cumulativeSecsLabel);
	}

	/**
	 * Adds one filter combo box per index component, listing the values seen
	 * in the indexes plus an entry for all values.
	 */
	protected void buildFilterIndexes() {
		if (_indexes == null)
				return;
		
		// The number of filters comes from the first index. Every index must have at least that
		// many components.
		int iVar[] = (int[]) _indexes.elementAt(0);
		_indexFilters= new JComboBox[iVar.length];
		_selectedIndexes = new int[iVar.length];
		_selectedValues = new int[iVar.length];
		
		_buttonPanel.add(new JLabel(_resources.getString("FilteredGraphTable 1")));
		for (int iIdx=0; iIdx< iVar.length; iIdx++) {			
			Vector v = new Vector();
			for (int i=0; i<_indexes.size(); i++) {
				iVar = (int[]) _indexes.elementAt(i);			
				String Name = Integer.toString(iVar[iIdx]);
			
				// Each filter starts at the first index's value, so polling starts with only the
				// rows matching it. Example: for {1,5}, {1,6}, {2,5}, the combos start at 1 and 5,
				// so only {1,5} is polled.
				if (i ==0)
					_selectedValues[iIdx] = iVar[iIdx];
			
				if (!v.contains(Name))
					v.addElement(Name);
			}
			
			// The all-values entry goes last. Its text does not parse as a number, which yields -1
			// in actionPerformed.
			v.addElement(_resources.getString("FilteredGraphTable 2"));
			iVar = (int[]) _indexes.elementAt(0);
			String Name = Integer.toString(iVar[iIdx]);
			_selectedIndexes[iIdx] = v.indexOf(Name);
			
			_indexFilters[iIdx] = new JComboBox(v.toArray());
			_indexFilters[iIdx].setSelectedIndex(_selectedIndexes[iIdx]);
			_indexFilters[iIdx].addActionListener(this);
			_buttonPanel.add(_indexFilters[iIdx]);
		}		
	}
	
	/**
	 * Displays the field values in the table perodically.
	 */
	protected void buildShowValues() {
		_buttonPanel.add(new JLabel(_resources.getString("GraphTable 44")));

		_showValuesCombo = new JComboBox(_ShowValues);
		// _showValue runs from 1 to 6, and the combo positions from 0 to 5.
		_showValuesCombo.setSelectedIndex(_showValue - 1);
		_showValuesCombo.addActionListener(this);
		_buttonPanel.add(_showValuesCombo);
		// Clearing is offered only while statistics are shown, not absolute values.
		if (_showValue == ABSOLUTEVALUE && _clearButton != null) {
			_clearButton.setEnabled(false);
		}
	}

	/**
	 * Constructs the graph table.
	 * 
	 * @exception SnmpException
	 *                if an SNMP error occurs.
	 */
	protected void buildTable() throws SnmpException {
		// One row per variable, one per filtered index, or one per selected instance.
		if (!_parent._isMultiple && _indexes == null) {
			_data = new Array(_vars.length);
		}
		else if (_indexes != null) {
			_data = new Array(_indexes.size());
		}
		else {
			_data = new Array(_parent._multipleIndeces.size());
		}

		// Creates a model and column headers common to all the cases
		KTableModel model = buildTableModel();
		_tableModel = model;

		_table = createTable(model);
		_table.addMouseListener(this);

		JScrollPane sp = (JScrollPane) _container;
		sp.setViewportView(_table);
		Dimension tableSize = _table.calcPreferredSize();
		sizeScrollPanel(sp, tableSize);

		// Tooltips apply only in single-row mode, where the headers are _Headers.
		if (!_parent._isMultiple && _indexes == null) {
			/*
			 * Adds tooltips to the table headers except for the 1st column and
			 * column header
			 */
			try {
				addTooltips();
			} catch (IllegalArgumentException ex) {
				_logger.log(Level.FINE, ex.getMessage(), ex);
			}
		}

	}

	/**
	 * Create a graph table
	 * 
	 * @param model
	 *            the table model
	 * 
	 * @return the graph table
	 */
	protected KTable createTable(KTableModel model) {
		KTable t = new KTable(model);
		t.setAutoResizeMode(KTable.AUTO_RESIZE_OFF);
		t.setCellSelectionEnabled(true);
		t.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		t.getTableHeader().setReorderingAllowed(false);

		ListSelectionModel tableListener = t.getSelectionModel();
		tableListener.addListSelectionListener(this);

		// Adjust the Number containing cell with rignt edge instead of left
		// edge
		DefaultSnmpNumberRenderer rightAlignedLabel = new DefaultSnmpNumberRenderer(
				this);
		rightAlignedLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		// Renderers are registered by value class, so cells of these types are right-aligned.
		t
				.setDefaultRenderer(
						snmpIntClass == null ? snmpIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt")
								: snmpIntClass, rightAlignedLabel);

		t
				.setDefaultRenderer(
						snmpUnsignedIntClass == null ? snmpUnsignedIntClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt")
								: snmpUnsignedIntClass, rightAlignedLabel);

		t
				.setDefaultRenderer(
						snmpCounter64Class == null ? snmpCounter64Class = classForName("com.ixrolio.fswitch.lib.snmp.SnmpCounter64")
								: snmpCounter64Class, rightAlignedLabel);

		t
				.setDefaultRenderer(
						doubleClass == null ? doubleClass = classForName("java.lang.Double")
								: doubleClass, rightAlignedLabel);

		return t;
	}

	/**
	 * Creates tooltips for the column headers.
	 * 
	 * @throws IllegalArgumentException
	 */
	protected void addTooltips() throws IllegalArgumentException {
		/*
		 * sets tooltips to the table headers except for the 1st column
		 */
		for (int i = 1; i < _Headers.length; i++) {
			if (_Tooltips[i] != null) {
				TableColumn col = _table.getColumn(_Headers[i]);
				if (col != null) {
					DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) col
							.getHeaderRenderer();
					if (renderer != null) {
						renderer.setToolTipText(_Tooltips[i]);
					} else {
						// Without a header renderer, tooltips come from a mouse motion listener on
						// the header.
						_table
								.getTableHeader()
								.addMouseMotionListener(
										new TableHeaderMouseMotionAdapter(
												_table, _Tooltips));
					}
				}
			} // end if(_Tooltips[i]!=null)
		} // end for
	}

	/**
	 * Creates a <CODE>KTableModel</CODE> using the SNMP object IDs specified.
	 * 
	 * @return the table model
	 * 
	 * @throws SnmpException
	 *             if an SNMP error occurs
	 */
	protected KTableModel buildTableModel() throws SnmpException {
		KTableModel model = new KTableModel();

		_mibNodes = new MibNode[_vars.length];

		/*
		 * No multiple selection and no indexes: one row per variable.
		 */
		if (!_parent._isMultiple && _indexes == null) {
			String[] headers = _Headers;
			model.setHeaders(headers);

			for (int i = 0; i < _vars.length; i++) {

				Object[] row = new Object[headers.length];
				String var = _vars[i];
				_mibNodes[i] = DMMibNode.get(var, getParent()
						.getFirstPhysicalElement());
				row[0] = trim(_vars[i], _mibNodes[i]);
				_data.addElement(row);
			}
			_baseData = new double[_vars.length];
		} else {
			/*
			 * Multiple selection or indexes: one row per index, one column
			 * per variable. If the first variable is an index variable, the
			 * index columns come from the variables themselves; otherwise the
			 * first column shows the index.
			 */
			String[] headers;
			int endIndex;
			
			// Index mode is detected from the first variable only.
			if (!_indexTypeVars && DMMibNode.get(_vars[0], 
					getParent().getFirstPhysicalElement()).isIndex()) {
				_indexTypeVars = true;
			}
			// endIndex makes the loop cover every variable. Example: 3 vars give index columns 0
			// to 2 with endIndex 4, or columns 1 to 3 after a leading index column.
			if (_indexTypeVars) {
				headers = new String[_vars.length];
				endIndex = headers.length + 1;
			} else {
				headers = new String[_vars.length + 1];
				endIndex = headers.length;
			}

			if (_indexes == null)
				headers[0] = " "; //$NON-NLS-1$
			else	
				headers[0] = _resources.getString("GraphTable 45");

			for (int i = 1; i < endIndex; i++) {
				String var = _vars[i - 1];
				_mibNodes[i - 1] = DMMibNode.get(var, getParent()
						.getFirstPhysicalElement());
				
				if (_indexTypeVars) {
					headers[i - 1] = trim(_vars[i - 1],
							_mibNodes[i - 1]);
				} else {
					headers[i] = trim(_vars[i - 1],
							_mibNodes[i - 1]);
				}
			}
			model.setHeaders(headers);

			if (_indexes != null) {
				// Fill in the first column with indexes
				for (int i = 0; i < _indexes.size(); i++) {
					Object[] row = new Object[headers.length];
					int[] ifIdx = (int[]) _indexes.elementAt(i);
					int iRowContent = ifIdx[0];
					if (!_indexTypeVars) {
						row[0] = Integer.toString(iRowContent);
					}
					_data.addElement(row);
				}
				_absolutes = new SnmpVar[_indexes.size()][_vars.length];
				if (_indexTypeVars) {
					for (int iRows = 0; iRows < _indexes.size(); iRows++) {
						int iOffset = 0;
						Object[] row = (Object[]) _data.elementAt(iRows);
						int[] iNodeValues = (int[]) _indexes.elementAt(iRows);
						for (int iCols = 0; iCols < _vars.length; iCols++) {
							if (_mibNodes[iCols].isIndex()) {
								// Index variables are counted only on the first row, so the count
								// is per variable, not per cell.
								if (iRows == 0) {
									_numIndexVars++;
								}
								// IP address index takes four index values
								if (_mibNodes[iCols].getType() == 64) {
									byte[] cIP = new byte[4];
									for (int i=0; i<4; i++) {
										cIP[i] = (byte) iNodeValues[iOffset+i];
									}
									_absolutes[iRows][iCols] = new SnmpIpAddress(cIP);
									row[iCols] = _absolutes[iRows][iCols];
									iOffset += 4;
								}
								else {
									// Integer indexes are not put into the row here.
									// setShowValuesAs fills their display later.
									_absolutes[iRows][iCols] = new SnmpInt(
											iNodeValues[iOffset]);
									iOffset += 1;
								}
							}
						}
					}
				}
				_baseAbsolute = new double[_indexes.size()][_vars.length];
				_cumulatives = new double[_indexes.size()][_vars.length];
				_minimums = new double[_indexes.size()][_vars.length];
				// HUGE_DELTA as the start value lets the first rate become the minimum.
				for (int i = 0; i < _vars.length; i++) {
					for (int j = 0; j < _indexes.size(); j++)
						_minimums[j][i] = HUGE_DELTA;
				}
					
				_maximums = new double[_indexes.size()][_vars.length];
				_lastValues = new double[_indexes.size()][_vars.length];
			}
			else {		
				for (int i = 0; i < _parent._multipleIndeces.size(); i++) {
					Object[] row = new Object[headers.length];
					int iRowContent = ((int[]) _parent._multipleIndeces
								.elementAt(i))[0];
					if (_parent._isMultiplePort) {
						StringBuffer buf = new StringBuffer(_resources
								.getString("GraphTable 46"));
						if (DmId.isAlteon(getDeviceManager().getDeviceName())) {
							buf.append(Integer.toString(iRowContent));
						} else {
							buf.append(getDeviceManager().getIfIndexIf()
									.ifIndexToName(iRowContent));
						}
						row[0] = buf.toString();
					} else {
						row[0] = Integer.toString(iRowContent);
					}
					_data.addElement(row);
				}
				_absolutes = new SnmpVar[_parent._multipleIndeces.size()][_vars.length];
				_baseAbsolute = new double[_parent._multipleIndeces.size()][_vars.length];
				_cumulatives = new double[_parent._multipleIndeces.size()][_vars.length];
				_minimums = new double[_parent._multipleIndeces.size()][_vars.length];
				for (int i = 0; i < _vars.length; i++) {
					for (int j = 0; j < _parent._multipleIndeces.size(); j++)
						_minimums[j][i] = HUGE_DELTA;
				}
				_maximums = new double[_parent._multipleIndeces.size()][_vars.length];
				_lastValues = new double[_parent._multipleIndeces.size()][_vars.length];
			}
		}
		model.setData(_data);
		return model;
	}
		
	/**
	 * Builds array of SNMP variable bindings for current poll PDU from vars
	 * array.
	 * 
	 * @param startIndex
	 *            starting index
	 * @param indexPerPDU
	 *            total indices added to one poll PDU
	 * @return build poll PDUs
	 */
	protected Array buildPollPDU(int startIndex, int indexPerPDU) {
		// Generate Var Binds for sysUpTime and the rest of the vars
		// Alllocates enough room for all vars plus sysUpTime
		Array pollVbl = new Array(_vars.length + 1);
		// The first varbind is always sysUpTime.0, and run reads it as var 0.
		pollVbl.addElement(new SnmpVarBind(new SnmpOID(DMMibNode.get(
				"sysUpTime", getParent().getFirstPhysicalElement()).getOid(),
				0)));

		if (_parent._isMultiple) { // reconstruct oid with index included
			for (int m = 0; m < indexPerPDU; m++) {
				// Positions past the end add nothing, so the last PDU may hold fewer indexes.
				if (startIndex < _parent._multipleIndeces.size()) {
					for (int i = 0; i < _vars.length; i++) {
						pollVbl.addElement(new SnmpVarBind(new SnmpOID(
										_mibNodes[i].getOid(),
										(int[]) _parent._multipleIndeces
												.elementAt(startIndex))));
					}
				}
				startIndex++;
			}
		}
		else if (_indexes != null) {
			for (int m = 0; m < indexPerPDU; m++) {
				if (startIndex < _indexes.size()) {
					for (int i = 0; i < _vars.length; i++) {
						// index variables are not polled
						if ((_indexTypeVars && !_mibNodes[i].isIndex()) || !_indexTypeVars) {
							// Index variables are skipped here, and run skips them again when it
							// walks the varbinds.
							pollVbl.addElement(new SnmpVarBind(new SnmpOID(
									_mibNodes[i].getOid(), 
									(int[]) _indexes.elementAt(startIndex))));
						}
					}
				}
				startIndex++;
			}
		} 
		else {
			// Single-row mode polls the instance given to setIndex.
			for (int i = 0; i < _vars.length; i++) {
				pollVbl.addElement(new SnmpVarBind(new SnmpOID(_mibNodes[i]
						.getOid(), _index)));
			}
		}
		return pollVbl;
	}

	/**
	 * Called whenever the value of the selection changes.
	 * 
	 * @param e
	 *            ListSelection Event
	 */
	public void valueChanged(ListSelectionEvent e) {

		// Only allow charting if rows are selected
		boolean selected = _table.getSelectedRowCount() > 0;
		if (!_snapShot) { // only enable buttons for regular poll
			// Only the first _ButtonAttr.length - 2 buttons depend on the mode.
			for (int i = 0; i < _ButtonAttr.length - 2; i++) {
				if (_buttons[i] != null) {
					_buttons[i].setEnabled(selected);
				}
			}
		}
		// This button follows the row selection also for snapshot polling
		if (_buttons[_ButtonAttr.length - 2] != null)
			_buttons[_ButtonAttr.length - 2].setEnabled(selected);
	}

	/**
	 * Sets the table row index.
	 * 
	 * @param index
	 *            table row index.
	 */
	public void setIndex(int index[]) {
		// Changing the instance resets all polling state. _pollPDU is cleared so the next fill
		// uses the new index.
		_index = index;

		// If polling was set up, stop it and clear the table
		if (_statusTimer != null) {
			pause();
			clearTable();
			// This makes the next response count as a first poll.
			_sysUpTime = 0;
			_cumulativeSecs = 0;
			_pollPDU.clear();
			_pollIndex = 0;
			if (_pollInterval != null) {
				_dateStamp = new Date();

				String buf = _resources.getString("GraphTable 42");
				Object arguments[] = { DMTrapLog.getDateFormat().format(
						_dateStamp) };
				_pollInterval.setToolTipText(MessageFormat.format(buf,
						arguments));
			}
			_cumulativeSecsLabel.setText(SnmpTimeticks.formatTime(0));
		}
	}

	/**
	 * Clears Value cells
	 */
	protected void clearTable() {
		for (int row = 0; row < _data.size(); row++) {
			Object data[] = (Object[]) _data.elementAt(row);
			// Column 0 holds the row label and is kept.
			for (int col = 1; col < data.length; col++) { // initialize value
															// col
				data[col] = null; // clear it
			}
		}
	}

	/**
	 * Gets SNMP data for uncached variables.
	 */
	protected void get() {
		if (_statusTimer == null) {
			// The timer is non-repeating. It fires once per poll and is restarted only after
			// responses are handled in run.
			_statusTimer = new Timer(_initialInterval, this);
			_statusTimer.setInitialDelay(_initialInterval);
			_statusTimer.setRepeats(false);
		}

		fillPollPDU();
		for (_pollIndex = 0; _pollIndex < _pollPDU.size(); _pollIndex++) {
			try {
				_isPolling = true;
				getSession().send((SnmpPDU) _pollPDU.elementAt(_pollIndex),
						this);
			} catch (SnmpException ex) {
				_logger.log(Level.WARNING, _resources.getString("GraphTable 47"), ex);
				showSnmpError(ex);
			} 
		}
		// Index 0 of the interval list is 0 ms, meaning no polling. An explicit get therefore
		// switches to the default interval so the timer keeps polling.
		if (_pollInterval.getSelectedIndex() == 0) {
			_pollInterval.setSelectedIndex(_initialIndex);
			int mSecs = _MSecsIntervals[_pollInterval.getSelectedIndex()];
			_statusTimer.setInitialDelay(mSecs);
			_statusTimer.setDelay(mSecs);
		}
		_statusTimer.start();
	}

	/**
	 * Poll PDUs are built once and cached until _pollPDU is cleared. In filter mode the row list
	 * is first rebuilt from _savedIndexes, and every per-row buffer and the model data are
	 * recreated. _indexes is the Array passed to the constructor, so the caller's list changes as
	 * well.
	 */
	protected void fillPollPDU() {
		_pollIndex = 0;
		if (!_pollPDU.isEmpty())
			return;
 
		if (!_parent._isMultiple && _indexes == null) {
				_pollPDU.addElement(new SnmpPDU(SnmpPDU.GET_REQ_MSG, buildPollPDU(0, 1)));
		}
		else {
				/*
				 * Filter out the Indexes based on the selection.
				 */
	 			if (_filterIndexMode && _savedIndexes != null) {				
					// The list is cleared in place, which is why build keeps the full set in
					// _savedIndexes.
					_indexes.clear();
			 				
					for (int i=0; i<_savedIndexes.size(); i++) {
						int chosenIndexes[] = (int[]) _savedIndexes.elementAt(i);
						boolean bisAddEntry = true;
						for (int index=0; index < _selectedValues.length; index++) {
							// -1 marks an index component whose filter is set to all values, so it
							// matches any value.
							if (_selectedValues[index] == -1)
								continue;
							else if ((_selectedValues[index] != chosenIndexes[index])) {
									bisAddEntry = false;
									break;
								}
							}
					if (bisAddEntry)
						_indexes.addElement(chosenIndexes);	
					}
					// Rebuild the data for the remaining indexes
					_data = new Array(_indexes.size());
					for (int i = 0; i < _indexes.size(); i++) {
						Object[] row = new Object[_indexTypeVars ? _vars.length : _vars.length + 1];
						int[] ifIdx = (int[]) _indexes.elementAt(i);
						int iRowContent = ifIdx[0];
						if (!_indexTypeVars) {
							row[0] = Integer.toString(iRowContent);
						}
						_data.addElement(row);
					}
					_absolutes = new SnmpVar[_indexes.size()][_vars.length];
					if (_indexTypeVars) {
						for (int iRows = 0; iRows < _indexes.size(); iRows++) {
							int iOffset = 0;
							Object[] row = (Object[]) _data.elementAt(iRows);
							int[] iNodeValues = (int[]) _indexes.elementAt(iRows);
							for (int iCols = 0; iCols < _vars.length; iCols++) {
								if (_mibNodes[iCols].isIndex()) {
									// IP address index takes four index values
									if (_mibNodes[iCols].getType() == 64) {
										byte[] cIP = new byte[4];
										for (int i=0; i<4; i++) {
											cIP[i] = (byte) iNodeValues[iOffset+i];
										}
										_absolutes[iRows][iCols] = new SnmpIpAddress(cIP);
										row[iCols] = _absolutes[iRows][iCols];
										iOffset += 4;
									}
									else {
										_absolutes[iRows][iCols] = new SnmpInt(
												iNodeValues[iOffset]);
										iOffset += 1;
									}
								}
						}
					}
				}
				_baseAbsolute = new double[_indexes.size()][_vars.length];
				_cumulatives = new double[_indexes.size()][_vars.length];
				_minimums = new double[_indexes.size()][_vars.length];
				for (int i = 0; i < _vars.length; i++) {
					for (int j = 0; j < _indexes.size(); j++)
						_minimums[j][i] = HUGE_DELTA;
				}
					
				_maximums = new double[_indexes.size()][_vars.length];
				_lastValues = new double[_indexes.size()][_vars.length];
			
				_tableModel.setData(_data);
			}
				// The poll is split into PDUs. One varbind per PDU is kept for sysUpTime, and the
				// remaining budget is divided by _tooBigError. Example: a limit of 50 gives 49.
				// With 5 variables that is 9 indexes per PDU, so 20 indexes need 3 PDUs (9, 9, 2).
				// After one tooBig error the budget is 24, which is 4 indexes per PDU and 5 PDUs.
				int startIndex = 0;
				int numIndexes = 0;
				if (_indexes != null) {
					numIndexes = _indexes.size();
				}
				else 
					numIndexes = _parent._multipleIndeces.size();
				/*
				 * With vars length available, we can calcuate how many indices fit
				 * to one PDU.
				 */
				int maxVarBind = (getParent().getFirstPhysicalElement().getPEInfo()
						.getMaxVarBindInPDU() - 1) / _tooBigError;
				int numVars = _vars.length;
				int indexPerPDU = maxVarBind / numVars;

				// At least one index goes into each PDU, even when the variables alone exceed the
				// budget.
				if (indexPerPDU == 0)
					indexPerPDU = 1;
				int numPDUs = numIndexes / indexPerPDU;
				if (numIndexes % indexPerPDU != 0)
					numPDUs++;
				for (int countPDUs = 0; countPDUs < numPDUs; countPDUs++) {
					_pollPDU.addElement(new SnmpPDU(SnmpPDU.GET_REQ_MSG,
							buildPollPDU(startIndex, indexPerPDU)));
					startIndex += indexPerPDU;
				}
		}
	}
	
	/**
	 * Messages starting with the GraphTable 48 resource are replaced by a formatted message naming
	 * ports or other instances.
	 */
	protected void showSnmpError(SnmpException ex) {
		if (ex.getMessage().startsWith(
				_resources.getString("GraphTable 48"))) {
			String buf = _resources.getString("GraphTable 49");
			Object arguments[] = { (_parent._isMultiplePort) ? _resources
					.getString("GraphTable 50") : _resources
					.getString("GraphTable 51") };
			setStatus(MessageFormat.format(buf, arguments));
		} else {
			setStatus(ex.getMessage());
		}
	}

	/**
	 * Pauses the polling period.
	 */
	protected void pause() {
		if (_statusTimer != null) {
			_statusTimer.stop();
		}
		_isPolling = false;
	}

	/**
	 * Resumes the polling period.
	 */
	protected void resume() {
		((AbstractTableModel) _table.getModel()).fireTableDataChanged();
		// The PDUs may have been cleared while paused.
		if (_pollPDU.isEmpty())
			fillPollPDU();
		// Polling does not restart when the interval is 0 ms.
		if (_MSecsIntervals[_pollInterval.getSelectedIndex()] > 0) {
			_isPolling = true;
			_statusTimer.start();
		}
	}

	/**
	 * 
	 * @see com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf
	 */
	public void callback(SnmpSession session, int reqid, SnmpPDU pdu,
			boolean timedOut) {
		
		// Responses arriving after the parent is gone are dropped.
		if (_parent == null)
			return;

		// callback runs on the SNMP session's thread. Responses are queued and handled on the
		// Swing event thread through run, so the table and model are only touched there.
		_response.addElement(new Response(session, reqid, pdu, timedOut));
		SwingUtilities.invokeLater(this);
	}
	
	/**
	 * Drains every queued response in arrival order on the event thread.
	 */
	public void run() { 
		 long upTime = 0;
		 
		 while (!_response.isEmpty()) {
			 Response response = (Response) _response.elementAt(0);
			 _response.remove(0);
			 SnmpPDU pdu = response._pdu;
			 boolean timedOut = response._timedOut;

			if (pdu.getError() != 0) {
				// tooBig: rebuild the poll PDUs with fewer variables each
				if (pdu.getError() == 1) { 
					// Each tooBig error raises the divisor and rebuilds every PDU, and nothing
					// here lowers it again. _pollPDU must be cleared first, because fillPollPDU
					// returns early when the vector is not empty.
					_tooBigError++;
					_pollPDU.clear();
					fillPollPDU();
				} else {
					String errorMessage;
					if (pdu.getErrorIndex() > 0) {
						SnmpVarBindException e = new SnmpVarBindException(pdu,
								SnmpException.toError(pdu.getError()));
						errorMessage = formatSnmpVarBindExceptionMessage(e);
					} else {
						SnmpException e = new SnmpException(pdu, SnmpException
								.toError(pdu.getError()));
						errorMessage = formatSnmpExceptionMessage(e);
					}
					setStatus(errorMessage);
					StringBuffer buf = new StringBuffer(
							_resources.getString("EditForm 24"));
					buf.append(errorMessage);
					_logger.log(Level.WARNING, buf.toString());
				}

				continue;
			}
			if (timedOut) {
				String buf = _resources.getString("GraphTable 53");
				Object arguments[] = { DMTrapLog.getDateFormat().format(
						new Date()) };
				setStatus(MessageFormat.format(buf, arguments));
				continue;
			}

			setStatus(" ");
			// Get sysUpTime from the first var in the varbindlist
			// as long as it isn't null
			SnmpVar var = pdu.getVar(0); // sysUpTime
			// A first variable of type 5 makes the whole response be skipped. Any other type is
			// cast to SnmpTimeticks.
			if (var.getType() == 5)
				continue;
			upTime = ((SnmpTimeticks) pdu.getVar(0)).getValue();
			
			// Calculate the time since the last poll.
			int interval = (int) (upTime - _sysUpTime);
			// _cumulativeSecs holds raw ticks in hundredths of a second, despite its name. Readers
			// divide it by 100 to get seconds.
			_cumulativeSecs += (upTime - _sysUpTime);

			// convert interval from hundredths of a second to seconds
			if (interval % 100 >= 50) { // round up
				// Rounding example: 1049 ticks give 10 seconds, and 1050 ticks give 11.
				interval = (interval / 100) + 1;
			} else { // truncate
				interval = interval / 100;
			}

			// If this is the 1st time thru or previous poll was interrupted,
			// use the polling interval as the first sysUptime difference
			if (_sysUpTime == 0) {
				// A _sysUpTime of 0 marks the first poll or a poll after a reset. Instead of an
				// uptime difference, the timer delay in whole seconds is used, and the tick count
				// restarts.
				_cumulativeSecs = 0;
				interval = _statusTimer.getDelay() / 1000;
			}
			// If the poll was interrupted, we probably have a wrap condition,
			// clear the table
			else if (interval <= 0) {
				// A negative difference means the uptime went backwards. All state is reset and
				// this response is discarded; the next response counts as a first poll.
				if (interval != 0) {
					clearTable();
					_sysUpTime = 0;
					_cumulativeSecs = 0;
					_interval = 0;
					if (_pollInterval != null) {
						_dateStamp = new Date();
						String buf = _resources.getString("GraphTable 42");
						Object arguments[] = { DMTrapLog.getDateFormat()
								.format(_dateStamp) };
						_pollInterval.setToolTipText(MessageFormat.format(buf,
								arguments));
					}

					_cumulativeSecsLabel.setText(SnmpTimeticks.formatTime(0));
					continue;
				} else {
					// A zero difference reuses the previous interval, so the rate divisor does not
					// become zero.
					interval = _interval;
				}
			}
			_interval = interval;
			if (!_parent._isMultiple && _indexes == null) {
				// Capture each var
				for (int varBindIndex = 1; varBindIndex < pdu.getVariables()
						.size(); varBindIndex++) {

					SnmpVar v = pdu.getVar(varBindIndex);
					Object[] row = (Object[]) _data
							.elementAt(varBindIndex - 1);

					if (showNa(varBindIndex - 1)) {
						row[1] = new String(_resources.getString("DMPanel 20"));
						row[2] = new String(_resources.getString("DMPanel 20"));
						row[3] = new String(_resources.getString("DMPanel 20"));
						row[1] = new String(_resources.getString("DMPanel 20"));
						row[4] = new String(_resources.getString("DMPanel 20"));
						row[5] = new String(_resources.getString("DMPanel 20"));
						row[6] = new String(_resources.getString("DMPanel 20"));
						if (_displayAbsValue4NaVars)
							row[1] = v;
					} else {
						// On later polls, compute the delta of counter values
						// to derive the rate.
						if (_sysUpTime > 0) {
							double diff = 0;
							byte type = v.getType();

							switch (type) {
							case 2:
								diff = ((SnmpInt) v).getValue();
								if (diff < 0) {
									_logger
											.log(
													Level.WARNING,
													_resources
															.getString("GraphTable 60"));
									StringBuffer buf = new StringBuffer(
											_resources
													.getString("GraphTable 58"));
									buf.append(((SnmpInt) v).getValue());
									_logger.log(Level.WARNING, buf.toString());
								}
								break;
							case 66:
								diff = ((SnmpUnsignedInt) v).getValue();
								if (diff < 0) {
									_logger
											.log(
													Level.WARNING,
													_resources
															.getString("GraphTable 61"));
									StringBuffer buf = new StringBuffer(
											_resources
													.getString("GraphTable 58"));
									buf.append(((SnmpUnsignedInt) v).getValue());
									_logger.log(Level.WARNING, buf.toString());
								}
								break;
							case 65: {
								long currentValue = ((SnmpUnsignedInt) v)
										.getValue();
								/*
								 * Promote the stored value from
								 * SnmpUnsignedInt to SnmpCounter64
								 */
								SnmpCounter64 snmpCounter64 = new SnmpCounter64(
										currentValue);
								v = snmpCounter64;
								// The previous absolute may still be an SnmpUnsignedInt from the
								// first poll. It is promoted so the SnmpCounter64 casts below
								// hold.
								if (row[1] instanceof SnmpUnsignedInt) {
									row[1] = new SnmpCounter64(
											((SnmpUnsignedInt) row[1])
											.getValue());
								}
								// Type 65 values wrap at 32 bits. Example: a previous value of
								// 4294967290 and a current value of 10 give 10 + 4294967296 -
								// 4294967290 = 16.
								if (((SnmpCounter64) row[1]).getValue() > currentValue) {
									diff = (currentValue + 4294967296L)
									- ((SnmpCounter64) row[1]).getValue();
								} else {
									diff = currentValue - ((SnmpCounter64) row[1])
											.getValue();
								}
								if (diff < 0) {
									_logger
											.log(
													Level.WARNING,
													_resources
															.getString("GraphTable 57"));
									StringBuffer buf = new StringBuffer(
											_resources
													.getString("GraphTable 58"));
									buf.append(((SnmpUnsignedInt) v)
											.getValue());
									buf
											.append(_resources
													.getString("GraphTable 59"));
									buf.append(((SnmpUnsignedInt) row[1])
											.getValue());
									_logger.log(Level.WARNING, buf.toString());
								}
								break;
							}
							case 70: {
								diff = ((SnmpCounter64) v)
										.getDelta((SnmpCounter64) row[1]);
								break;
							}
							default:
								row[1] = v;
								break;
							}

							// An out-of-range delta stores the new value as the base, restarts the
							// timer and returns at once. The later variables of this PDU, any
							// queued responses and the table refresh wait for the next run.
							if ((diff > HUGE_DELTA) || (diff < 0 && !isVarIn(_ignoreNegative, varBindIndex - 1))) {
								StringBuffer buf = new StringBuffer(row[0]
										.toString());
								buf.append("="); //$NON-NLS-1$
								buf.append(diff);
								buf
										.append(_resources
												.getString("GraphTable 56"));
								_logger.log(Level.FINE, buf.toString());

								row[1] = v;
								if (_isPolling) {
									_statusTimer.start();
								}

								return;
							}

							// Types 2 and 66 show only the absolute value. The statistics columns
							// get the N/A text.
							if (type == 2 || type == 66) {
								row[1] = v;

								row[2] = new String(_resources.getString("DMPanel 20"));
								row[3] = new String(_resources.getString("DMPanel 20"));
								row[4] = new String(_resources.getString("DMPanel 20"));
								row[5] = new String(_resources.getString("DMPanel 20"));
								row[6] = new String(_resources.getString("DMPanel 20"));
								continue;
							} else {
								double cumulative = diff;
								if (row[2] != null) {
									cumulative += ((Double) row[2]).doubleValue();
								}
								row[2] = new Double(cumulative);
								// The average is the cumulative delta divided by whole seconds.
								// Below 100 ticks the previous average is left in place.
								long cumulativeSecs = _cumulativeSecs / 100;

								if (cumulativeSecs != 0) {
									row[3] = new Double(cumulative
											/ cumulativeSecs);
								}
								// The rate per second uses the rounded interval from above.
								// Example: a delta of 500 over 10 seconds is 50.
								diff = diff / interval;
								// keep the smallest and largest rate seen
								if ((row[4] == null)
										|| (diff < ((Double) row[4])
												.doubleValue())) {
									row[4] = new Double(diff);
								}
								if ((row[5] == null)
										|| (diff > ((Double) row[5])
												.doubleValue())) {
									row[5] = new Double(diff);
								}
								row[6] = new Double(diff);
							}
						}
						// The absolute value is stored after the statistics, so the next poll's
						// delta is measured from it.
						row[1] = v; // absolute value always saved for reference
					}
				}
			} // end if (!_parent._isMultiple)
			else {
				/*
				 * Record the values of this PDU and refresh the displayed
				 * values right away instead of waiting for all PDUs.
				 */
				
				int numVarBinds = (pdu.getVariables().size() - 1);
				// Index variables are not polled, so each row uses vars minus index vars varbinds.
				// Example: 12 varbinds after sysUpTime, with 4 vars of which 1 is an index, give 4
				// rows.
				int numIndexes = numVarBinds / (_vars.length - _numIndexVars);
				int rowIndex = 0;
				int numRows;
				if (_indexes != null) 
					numRows = _indexes.size();
				else
					numRows = _parent._multipleIndeces.size();
				// The initialiser is always 1 because index starts at 0. varBindIndex then
				// advances once per consumed varbind across all rows of the PDU.
				for(int index = 0, varBindIndex = (index * (_vars.length - _numIndexVars)) + 1;
					index < numIndexes; index++) {
					
					SnmpVarBind varBind = (SnmpVarBind) pdu.getVariables().elementAt(varBindIndex);
					
					int[] oid = varBind.getOid().getValue();

					int instance = oid[oid.length - 1];
					
					boolean foundIndex = false;		
					// The search resumes from the last matched row and never moves back. It relies
					// on the varbinds arriving in the order of the row list, which is the order
					// buildPollPDU uses.
					while(rowIndex < numRows) {
						if (_indexes != null) {
							int[] indexValue;
							indexValue = (int[]) _indexes.elementAt(rowIndex);
							int length = indexValue.length;
							foundIndex = true;
							for (int index2=0; index2<length; index2++) {
								// The trailing OID components are compared with the whole index
								// array. Example: index {10,0,0,1,7} matches an OID ending in
								// .10.0.0.1.7.
								if (oid[oid.length-length+index2] != indexValue[index2]) {
									foundIndex = false;
									}
							}
							if (foundIndex) {
								break;
								}
							else
								rowIndex++;
							}	
						else {
							// In multiple mode only the last OID component is compared, and only
							// with the first element of each index.
							if (instance == ((int[]) _parent._multipleIndeces
								.elementAt(rowIndex))[0]) {
								foundIndex = true;
								break;
							}								
							rowIndex++;
						}
					}
					if (foundIndex) {																				
  						Object[] row = (Object[]) _data.elementAt(rowIndex);
						int varsIndex;
							for(varsIndex = 0; varsIndex < _vars.length; varsIndex++) {
								SnmpVar v = pdu.getVar(varBindIndex);
								/*
								 * Skip the index variables
								 */
								while(varsIndex < _mibNodes.length && _mibNodes[varsIndex].isIndex()) {
									varsIndex++;
								}

								switch(v.getType()) {
									case 2:
										_absolutes[rowIndex][varsIndex] = v;
										break;
									case 65:
									case 70: {												
										double delta = 0;
										String graphOption = _resources.getString("GraphTable 54");
										String variable = _vars[varsIndex];
										// Text after '#' in the variable name selects the graph
										// option. If it equals the GraphTable 55 resource, no
										// delta is computed and only the absolute value is kept.
										int offset = variable.indexOf((int) '#');
										if (offset != -1) {
											graphOption = variable.substring(offset + 1, variable.length());
										}
										if (v.getType() == 65) {
											if (graphOption == null || !graphOption.equals(_resources.getString("GraphTable 55")))	{
												// If a cell has no stored absolute yet, the delta
												// stays 0 and this sample just becomes the base.
												if (_absolutes[rowIndex][varsIndex] != null) {
													long currentValue = ((SnmpUnsignedInt) v).getValue();
													/*
													 * Promote the stored value from
													 * SnmpUnsignedInt to SnmpCounter64
													 */
													SnmpCounter64 snmpCounter64 = new SnmpCounter64(currentValue);
													v = snmpCounter64;
													if (_absolutes[rowIndex][varsIndex] instanceof SnmpUnsignedInt) {
														_absolutes[rowIndex][varsIndex] = new SnmpCounter64(((SnmpUnsignedInt) 
																_absolutes[rowIndex][varsIndex]).getValue());
													}
													if (((SnmpCounter64) _absolutes[rowIndex][varsIndex]).getValue() > currentValue) {
														delta = (currentValue + 4294967296L) - ((SnmpCounter64) _absolutes[rowIndex][varsIndex]).getValue();
													}
													else {
														delta = currentValue - ((SnmpCounter64) _absolutes[rowIndex][varsIndex]).getValue();
													}											
												}
											}
										}
										else if (graphOption == null || !graphOption.equals(_resources.getString("GraphTable 55"))) {
											if (_absolutes[rowIndex][varsIndex] != null) {		
												delta = ((SnmpCounter64) v).getDelta((SnmpCounter64) _absolutes[rowIndex][varsIndex]);
											}
										}
										
										// This works the same way as the single-row case: store
										// the new base, restart the timer and return from run.
										if ((delta > HUGE_DELTA) || (delta < 0 && !isVarIn(_ignoreNegative, varsIndex))) {
											StringBuffer buf = new StringBuffer(row[0].toString());
											buf.append("="); //$NON-NLS-1$
				 							buf.append(delta);				 	
											buf.append(_resources.getString("GraphTable 56"));
											_logger.log(Level.FINE, buf.toString());
										
											_absolutes[rowIndex][varsIndex] = v;
										
											if (_isPolling) {
												_statusTimer.start();
											}
											return;
										}
										_lastValues[rowIndex][varsIndex] = (delta/interval);
										_cumulatives[rowIndex][varsIndex] += delta;
										// Minimums start at HUGE_DELTA. A minimum of 0 is replaced
										// by the first positive rate, so idle polls before traffic
										// do not pin it at zero.
										if ( (_lastValues[rowIndex][varsIndex] < _minimums[rowIndex][varsIndex])
											|| (_minimums[rowIndex][varsIndex] == 0 && _lastValues[rowIndex][varsIndex] > 0) ) {
											_minimums[rowIndex][varsIndex] = _lastValues[rowIndex][varsIndex];
										}
										
										if (_lastValues[rowIndex][varsIndex] > _maximums[rowIndex][varsIndex]) {
											_maximums[rowIndex][varsIndex] = _lastValues[rowIndex][varsIndex];
										}
										_absolutes[rowIndex][varsIndex] = v;											
										break;
									}
									case 66:
									case 71:
										_absolutes[rowIndex][varsIndex] = v;
										break;
									default: 
										_absolutes[rowIndex][varsIndex] = v;
										break;												
								}
								varBindIndex++;
							}
						}
						/*
						 * We start again with the 1st device's indexes from now
						 */
						if (rowIndex >= numRows)
							rowIndex = 0;
					}	// end for() 
			
				// Display values are refreshed after every PDU rather than after the last one.
				setShowValuesAs(_showValue);					
			}
			
			// updateAll runs before _sysUpTime is set, so its first-poll check still sees 0 on the
			// first response.
			updateAll(upTime);
			_sysUpTime = upTime;
		}

		// The timer does not repeat, so polling continues only when responses are processed here
		// and _isPolling is still set.
		if (_isPolling) {
			_statusTimer.start();
		}
	}
	
	protected void multipleCallback(final SnmpPDU pdu, long interval) {
		// k starts at 1, after sysUpTime, and takes one varbind per variable and instance pair.
		int k = 1;
		for (int j = 0; j < _vars.length; j++) {
			Object[] row = (Object[]) _data.elementAt(j);
			// The indexes are taken as the inner loop
			for (int i = 0, max = _parent._multipleIndeces.size(); i < max; i++) {
				SnmpVar v = pdu.getVar(k);
				if ((v.getType() == 65 || v.getType() == 70)
						&& _sysUpTime > 0) { // current poll is second or later
					double diff;
					if (v.getType() == 65)
						diff = ((SnmpCounter) v)
								.getDelta((SnmpCounter) _absolutes[j][i]);
					else
						diff = ((SnmpCounter64) v)
								.getDelta((SnmpCounter64) _absolutes[j][i]);
					// The rate is delta over interval times 100. Example: a delta of 500 over 250
					// gives 200.
					_lastValues[j][i] = ((diff / interval) * 100);

					if ((_lastValues[j][i] > HUGE_DELTA)
							|| (_lastValues[j][i] < 0)) {
						StringBuffer buf = new StringBuffer(row[0].toString());
						buf.append("="); //$NON-NLS-1$
						buf.append(diff);
						buf.append(_resources.getString("GraphTable 56"));
						_logger.log(Level.FINE, buf.toString());

						// An out-of-range rate resets the cumulative, last value, maximum and tick
						// count.
						diff = _lastValues[j][i] = _cumulatives[j][i] = 0;
						_cumulativeSecs = 0;

						// Probably a wrap condition, clear the maximums too
						_maximums[j][i] = 0;
					}
					_cumulatives[j][i] += diff;
					// This uses the same minimum rule as run: a minimum of 0 gives way to the
					// first positive rate.
					if ( (_lastValues[j][i] < _minimums[j][i]) || (_minimums[j][i] == 0 && _lastValues[j][i] > 0) ) {
						_minimums[j][i] = _lastValues[j][i];
					}
					if (_lastValues[j][i] > _maximums[j][i]) {
						_maximums[j][i] = _lastValues[j][i];
					}
				}

				_absolutes[j][i] = v;
				k = k + 1;
			}
		}
	}

	/**
	 * Sets the type of data to be displayed in the columns.
	 */
	protected void setShowValuesAs(int showValue) {
		int numberOfIndexes;
		if (_indexes != null)
			numberOfIndexes = _indexes.size();
		else
			numberOfIndexes = _parent._multipleIndeces.size();
		
		// offset is 1 when column 0 is a label. It is 0 when the index variables are columns
		// themselves, so col always indexes _vars.
		int offset = 1;
		if (_indexTypeVars) {
			offset = 0;
		}
		for (int row = 0; row < _data.size(); row++) {
			Object[] data = (Object[]) _data.elementAt(row);
			for (int col = 0; col < data.length - offset; col++) {
				// Cells that have not been sampled yet show zero.
				if (_absolutes[row][col] == null) {
					data[col + offset] = _Zero;
				} else if (showValue == ABSOLUTEVALUE) {
					if (_mibNodes[col].isIndex()) {							
						Object displayObject = getMibVariableFormat(
								_vars[col], _absolutes[row][col],
								getParent().getFirstPhysicalElement());
						if (displayObject == null) {
							data[col + offset] = _absolutes[row][col];
						} else {
							data[col + offset] = displayObject;
						}
					} else {
						data[col + offset] = _absolutes[row][col];
					}
				} else { // Not Absolute: counters show the selected statistic
					if (_mibNodes[col].isIndex()) {
						Object displayObject = getMibVariableFormat(
								_vars[col], _absolutes[row][col],
								getParent().getFirstPhysicalElement());
						if (displayObject == null) {
							data[col + offset] = _absolutes[row][col];
						} else {
							data[col + offset] = displayObject;
						}
					} else if ((_absolutes[row][col].getType() == 65)
							|| (_absolutes[row][col].getType() == 70))
					{
						switch (showValue) {
						case CUMULATIVE:
							data[col + offset] = new Double(_cumulatives[row][col]);
							break;
						case AVERAGE: {
							// If there are no ticks yet, the average shows zero.
							if (_cumulativeSecs <= 0) {
								data[col + offset] = _Zero;
							}
							else {
								// Below 100 ticks the cell keeps its previous contents.
								long cumulativeSecs = _cumulativeSecs / 100;
								if (cumulativeSecs != 0) {
									data[col + offset] = new Double(_cumulatives[row][col] / cumulativeSecs);
								}
							}
							break;
						}
						case MINIMUM:
							data[col + offset] = new Double(_minimums[row][col]);
							break;
						case MAXIMUM:
							data[col + offset] = new Double(_maximums[row][col]);
							break;
						case LASTVALUE:
							data[col + offset] = new Double(_lastValues[row][col]);
							break;
						}
					} else if ((_absolutes[row][col].getType() == 4) || (_absolutes[row][col].getType() == 64)) {
						// Types 4 and 64 are shown as stored in every mode.
						data[col + offset] = _absolutes[row][col];
					} else {
						data[col + offset] = _Zero;
					}
				}
			}
		}
	}

	/**
	 * The rate is delta over interval times 100, as in multipleCallback.
	 */
	protected void update(final SnmpPDU pdu, long interval) {
		for (int r = 1; r < pdu.getVariables().size(); r++) {
			SnmpVar v = pdu.getVar(r);
			Object[] row = (Object[]) _data.elementAt(r - 1);
			if (showNa(r - 1)) {
				row[1] = new String(_resources.getString("DMPanel 20"));
				row[2] = new String(_resources.getString("DMPanel 20"));
				row[3] = new String(_resources.getString("DMPanel 20"));
				row[1] = new String(_resources.getString("DMPanel 20"));
				row[4] = new String(_resources.getString("DMPanel 20"));
				row[5] = new String(_resources.getString("DMPanel 20"));
				row[6] = new String(_resources.getString("DMPanel 20"));
				if (_displayAbsValue4NaVars)
					row[1] = v;
			}
			else {
				if (_sysUpTime > 0) {
					double d;
					if (v.getType() == 65) {
						d = ((SnmpCounter) v).getDelta((SnmpCounter) row[1]);
					} else if (v.getType() == 70) {
						d = ((SnmpCounter64) v)
								.getDelta((SnmpCounter64) row[1]);
					} else {
						row[1] = v;
						continue;
					}
					double cumulative = d;
					double diff = ((d / interval) * 100);
					// An out-of-range rate zeroes the cumulative and maximum columns and the tick
					// count.
					if ((diff > HUGE_DELTA) || (diff < 0 && !isVarIn(_ignoreNegative, r - 1))) {
						StringBuffer buf = new StringBuffer(row[0].toString());
						buf.append("="); //$NON-NLS-1$
						buf.append(diff);
						buf.append(_resources.getString("GraphTable 56"));
						_logger.log(Level.FINE, buf.toString());

						diff = 0;
						cumulative = 0;
						_cumulativeSecs = 0;
						row[2] = new Double(0.0);
						row[5] = new Double(0.0);
					}
					if (row[2] != null) {
						cumulative += ((Double) row[2]).doubleValue();
					}
					row[2] = new Double(cumulative);

					if (_cumulativeSecs != 0) {
						row[3] = new Double(((cumulative / _cumulativeSecs) * 100));
					} else {
						row[3] = new Double(0.0);
					}

					// if the minimum value on the table cell is 0,
					// then set it to diff value
					if (row[4] == null) {
						// The first rate seeds the minimum.
						row[4] = new Double(diff);
					}
					double minVal = ((Double) row[4]).doubleValue();
					// A minimum of 0 gives way to the first positive rate.
					if (diff < minVal || (minVal == 0 && diff > 0)) {
						row[4] = new Double(diff);
					}
					if ((row[5] == null)
							|| (diff > ((Double) row[5]).doubleValue())) {
						row[5] = new Double(diff);
					}
					row[6] = new Double(diff);
				}

				row[1] = v; // absolute value always saved for reference
			}
		}
	}

	/**
	 * Gets the buttons array to be used.
	 */
	protected Array getButtons() {
		Array buttons = new Array();
		for (int i = 0; i < _ButtonAttr.length; i++) {
			buttons.addElement(_ButtonAttr[i]);
		}
		// The clear button comes after the _ButtonAttr entries. The index arithmetic in
		// buildButtons and valueChanged depends on this order.
		Object[] clearCounterButton = { Util.loadIcon(_resources
				.getString("GraphTable 67")),
				_resources.getString("GraphTable 62"),
				_resources.getString("GraphTable 63") };
		buttons.addElement(clearCounterButton);
		if (_resetVar != null)
			buttons.addElement(new Object[] { "Reset Counters", "Reset Counters" });
		return buttons;
	}

	/**
	 * Displays the data buffer using the type of chart specified.
	 */
	protected void chartAction(int type) {
		ChartDialog d = null;// initialized if an SNMP error occurs
		try {
			String title = _parent.getTitle();
			if (_title != null) {
				StringBuffer buf = new StringBuffer(title);
				buf.append(" "); //$NON-NLS-1$
				buf.append(this);
				title = buf.toString();
			}
			// The chart gets the elapsed time in seconds, derived from ticks.
			d = new ChartDialog((JFrame) _parent.getParent(), type, _table,
					title, _statusTimer.getDelay(), _dateStamp,
					_cumulativeSecs / 100, _snapShot);
			d.addRow(_cumulativeSecs / 100);
			Dimension dmChart = d._chart.getPreferredSize();
			Dimension dmDialog = _parent.getTabbedPane().getSize();
			// If the chart is narrower than the dialog's tabbed pane, widen
			// it to that size unless the navigator is alive
			if (dmChart.width < dmDialog.width) {
				dmChart.width = dmDialog.width;
				if (!NavFrame.isAlive()) {
					d._chart.setPreferredSize(dmChart);
				}
			}

			d.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
					getContainer(), d.getSize()));
			d.setVisible(true);
			if (_chartDialogs == null) {
				_chartDialogs = new Array();
			}
			_chartDialogs.addElement(d);
			// The dialog is packed after it is shown and registered.
			d.pack();
		} catch (SnmpException ex) {
			_logger.log(Level.FINE, ex.getMessage(), ex);
			DmUtil.errorMessage(_parent, ex.getMessage());
			if (d != null) {
				d.dispose();
			}
		}
	}

	protected void disposeChartDialogs() {
		if (_chartDialogs == null)
			return;
		for (int i = 0; i < _chartDialogs.size(); i++) {
			ChartDialog d = (ChartDialog) _chartDialogs.elementAt(i);
			if (d.isVisible()) {
				d.dispose();
			}
		}
		// All dialogs are dropped from the list, including ones already hidden.
		_chartDialogs.clear();
	}

	/**
	 * Closes the dialog.
	 */
	protected void closeAction() {
		saveCurrentPreferences();
		super.closeAction();
	}

	/**
	 * Disposes of the table panel.
	 */
	public void dispose() {
		if (_statusTimer != null) {
			_statusTimer.stop();
			// The timer is nulled so a later get creates a new one.
			_statusTimer = null;
		}
		super.dispose();
	}

	/**
	 * Updates all values in the TablePanel
	 */
	protected void updateAll(long upTime) {
		// Selections are read first because fireTableDataChanged clears them.
		int[] selectedRows = _table.getSelectedRows();
		int[] selectedCols = _table.getSelectedColumns();

		((AbstractTableModel) _table.getModel()).fireTableDataChanged();
		_cumulativeSecsLabel.setText(SnmpTimeticks
				.formatTime(_cumulativeSecs));

		// If a contiguous set of rows was selected reselect them
		if (selectedRows != null && selectedRows.length > 0) {
			int knt = selectedRows.length;
			// Only a contiguous range is restored. Example: rows {2,3,4} give 4 - 2 + 1 = 3, so
			// they are reselected; rows {2,4} are not.
			if ((selectedRows[knt - 1] - selectedRows[0] + 1) == knt) {
				_table.setRowSelectionInterval(selectedRows[0],
						selectedRows[knt - 1]);
			}
		}

		// If a contiguous set of columns was selected reselect them
		if (selectedCols != null && selectedCols.length > 0) {
			int knt = selectedCols.length;
			if ((selectedCols[knt - 1] - selectedCols[0] + 1) == knt) {
				_table.setColumnSelectionInterval(selectedCols[0],
						selectedCols[selectedCols.length - 1]);
			}
		}

		// Add row to all "live" charts
		if (_chartDialogs != null) {
			for (int i = 0; i < _chartDialogs.size(); i++) {
				ChartDialog d = (ChartDialog) _chartDialogs.elementAt(i);
				if (d.isVisible()) {
					try {
						d.addRow(_cumulativeSecs / 100);
					} catch (SnmpException ex) {
						_logger
								.log(Level.WARNING, _resources
										.getString("GraphTable 64"),
										ex);
					}
				}
			}
		}
		// Adjust table size to fit all rows and columns
		if (_sysUpTime == 0) {
			// The table is resized only on the first poll.
			sizeScrollPanel((JScrollPane) _container, _table
					.calcPreferredSize(false));
		}
	}

	/**
	 * Clears all data.
	 */
	protected void clearAction() {
		if (!_parent._isMultiple && _indexes == null) {
			for (int index = 0; index < _vars.length; index++) {

				// Column 1 keeps the last absolute, so the next delta is measured from it. Columns
				// 2 to 6 restart empty.
				Object[] row = (Object[]) _data.elementAt(index);
				// Only type 65 values are recorded in _baseData.
				if (row[1] instanceof SnmpVar
						&& ((SnmpVar) row[1]).getType() == 65) {
					_baseData[index] = ((SnmpCounter) row[1]).getValue();
				}

				// clear out the other cells
				row[2] = null;
				row[3] = null;
				row[4] = null;
				row[5] = null;
				row[6] = null;
			}
		} else {
			/*
			 * For every non-index column, record the counter value in
			 * _baseAbsolute, clear the absolute value and reset the
			 * cumulatives, minimums, maximums and last values.
			 */
			int numberOfIndexes;
			if (_indexes != null) {
				numberOfIndexes = _indexes.size();
			}
			else {
				numberOfIndexes = _parent._multipleIndeces.size();
			}
			
			for (int row = 0; row < numberOfIndexes; row++) {
				Object[] data = (Object[]) _data.elementAt(row);
				int startIndex = 1;
				if (_indexTypeVars) {
					startIndex = 0;
				}
				for (int col = 0; col < _vars.length; col++) {									
					if (!_mibNodes[col].isIndex()) {							
						data[col + startIndex] = new Double(0);
						if (_absolutes[row][col] != null) {
							if (_absolutes[row][col].getType() == 65) {
								_baseAbsolute[row][col] = ((SnmpCounter) _absolutes[row][col]).getValue();
							}
							else if (_absolutes[row][col].getType() == 70) {
								_baseAbsolute[row][col] = ((SnmpCounter64) _absolutes[row][col]).getValue();
							}
							// A null absolute makes the next sample become the base, with a delta
							// of 0.
							_absolutes[row][col] = null;
							_minimums[row][col] = HUGE_DELTA;
							_cumulatives[row][col] = 0;
							_maximums[row][col] = 0;
							_lastValues[row][col] = 0;
						}
					}
				}
			}
		}
		_dateStamp = new Date();
		// The next response counts as a first poll.
		_sysUpTime = 0;
		_cumulativeSecs = 0;
		if (_chartDialogs != null) {
			for (int i = 0; i < _chartDialogs.size(); i++) {
				ChartDialog d = (ChartDialog) _chartDialogs.elementAt(i);
				if (d.isVisible()) {
					try {
						d.reset(_dateStamp);
					} catch (SnmpException e) {
						_logger.log(Level.FINE, e.getMessage(), e);
					}
				}
			}
		}
		if (_pollInterval != null) {
			String buf = _resources.getString("GraphTable 42");
			Object arguments[] = { DMTrapLog.getDateFormat().format(_dateStamp) };
			_pollInterval
					.setToolTipText(MessageFormat.format(buf, arguments));
		}
		_cumulativeSecsLabel.setText(SnmpTimeticks.formatTime(0));
		((AbstractTableModel) _table.getModel()).fireTableRowsUpdated(0,
				_data.size() - 1);

	}

	/**
	 * Handles actionEvent.
	 * 
	 * @param e
	 *            - an actionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		if (_filterIndexMode) {
			for (int index=0; index<_indexFilters.length; index++) {
				if (e.getSource() == _indexFilters[index]) {
					String selectedValue =(String) _indexFilters[index].getSelectedItem();
					_selectedIndexes[index] = _indexFilters[index].getSelectedIndex();
					// -1 stands for the all-values entry, whose text does not parse.
					int iValue = -1;
					try {
						iValue = Integer.parseInt(selectedValue);
					} catch (Exception ex) {
						_logger.log(Level.FINE, ex.getMessage(), ex);
					}
				
					if (_selectedValues[index] != iValue) {
						_selectedValues[index] = iValue;
						disposeChartDialogs();
						clearTable();
						// The PDUs are cleared before get so fillPollPDU rebuilds them with the
						// new filter.
						_pollPDU.clear();
						get();
						((AbstractTableModel) _table.getModel()).fireTableDataChanged();
					}
				
				return;
				}
			}
		}
		if (e.getSource() == _statusTimer) {
			for (_pollIndex = 0; _pollIndex < _pollPDU.size(); _pollIndex++) {
				try {
					SnmpPDU pdu = (SnmpPDU) _pollPDU.elementAt(_pollIndex);
					if (pdu != null) {
						// Cached PDUs are resent, with the request id reset to 0 before each send.
						pdu.setReqid(0);
						getSession().send(pdu, this);
					}
				} catch (SnmpException ex) {
					_logger.log(Level.FINE, ex.getMessage(), ex);
					showSnmpError(ex);
				}
			}
		} else if (e.getSource() == _pollInterval) {
			int mSecs = _MSecsIntervals[_pollInterval.getSelectedIndex()];
			// An interval of 0 ms stops polling.
			_isPolling = mSecs > 0;
			if (_isPolling) {
				
				_statusTimer.setInitialDelay(mSecs);
				_statusTimer.setDelay(mSecs);
				if (_statusTimer.isRunning()) {
					_statusTimer.restart();
				} else {
					_statusTimer.start();
				}
			} else {
				_statusTimer.stop();
			}
		} else if (e.getSource() == _showValuesCombo) {
			// The combo position plus 1 gives the show-value constant.
			_showValue = _showValuesCombo.getSelectedIndex() + 1;
			if (_clearButton != null) {
				if (_showValue == ABSOLUTEVALUE) {
					_clearButton.setEnabled(false);
				} else {
					_clearButton.setEnabled(true);
				}
			}
			setShowValuesAs(_showValue);
			((AbstractTableModel) _table.getModel()).fireTableDataChanged();
		} else {
			String cmd = ((AbstractButton) e.getSource()).getActionCommand();
			// Commands are dispatched on their first character. 'C' serves both clear and close,
			// which are told apart by the full string.
			char ch = cmd.charAt(0);
			switch (ch) {
			case 'A':
				chartAction(8);
				break;
			case 'B':	
				chartAction(9);
				break;
			case 'C':
				if (cmd.equals(_resources.getString("GraphTable 63"))) {
					clearAction();
				}
				else {
					closeAction();
				}
				break;
			case 'E': {
				FileDialog f = new FileDialog((JFrame) _parent.getParent(),
						DeviceManager.getAppName(), FileDialog.SAVE);
				f.setFile(_resources.getString("EditTable 32"));
				f.show();
				String fName = f.getFile();
				if (fName != null) {
					try {
						StringBuffer buf = new StringBuffer(f.getDirectory());
						buf.append(File.separator);
						buf.append(fName);
						_table.export(buf.toString());
					} catch (IOException ex) {
						_logger.log(Level.FINE, ex.getMessage(), ex);
						DmUtil.errorMessage(_parent, ex);
					}
				}
				break;
			}
			case 'L':
				chartAction(0);
				break;
			case 'P':
				chartAction(11);
				break;
			case 'p':
				try {
					// Create a PrintRequestAttributeSet to hold the print
					// settings.
					PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

					PrinterJob printerJob = PrinterJob.getPrinterJob();
					if (printerJob.printDialog(aset)) {
						PageFormat pfmt = printerJob.defaultPage();

						// Wrap the default page format so each page gets a
						// title and page number
						PageFormat pageFormat = new PrintTitlePageNum();
						((PrintTitlePageNum) pageFormat).setPageFormat(pfmt);

						String buf = _resources.getString("GraphTable 65");
						Object arguments[] = { _parent.getTitle(), _title };
						_table
								.setPrintTitle(MessageFormat.format(buf,
										arguments));

						// This forces page layout to be recalculated for the new title and page
						// format.
						_table.setPageInfoCalculated(false);
						printerJob.setPrintable(_table, pageFormat);
						getParent().setCursor(
								Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

						printerJob.print(aset);
						
						getParent().setCursor(Cursor.getDefaultCursor());
					}
				}
				catch (PrinterException e1) {
					_logger.log(Level.WARNING, _resources
							.getString("GraphTable 66"), e1);
					getParent().setCursor(Cursor.getDefaultCursor());
					DmUtil.errorMessage(_parent, e1);
				}

				break;
			case 'R':
				// Writes _resetVal to the reset var at this table's index; the reply is not read.
				if (_resetVar != null && cmd.equals("Reset Counters")) {
					try {
						MibNode node = DMMibNode.get(_resetVar, getParent().getFirstPhysicalElement());
						SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
						pdu.addVar(new SnmpOID(node.getOid(), getIndex()), new SnmpInt(_resetVal));
						getSession().send(pdu);
					} catch (Exception ex) {
						DmUtil.errorMessage(_parent, ex);
					}
					break;
				}
			default:
				super.actionPerformed(e);
			}
		}
	}

	/**
	 * Indicates whether "N/A" values should be shown instead of 0's
	 */
	protected boolean showNa(int index) {
		// Only the vars named through setNaVars show N/A.
		return isVarIn(_naVars, index);
	}

	boolean isVarIn(String[] vars, int index) {
		for (int i = 0; vars != null && i < vars.length; i++)
			if (getVarIndex(vars[i]) == index)
				return true;
		return false;
	}

	/**
	 * Shows N/A for these vars; with displayAbsValue their absolute value stays shown.
	 */
	public void setNaVars(String[] naOrIgnoreVars, boolean displayAbsValue) {
		_naVars = naOrIgnoreVars;
		_displayAbsValue4NaVars = displayAbsValue;
	}

	/**
	 * Some SNMP agents send statistics that decrease between polls. Negative deltas of the given
	 * vars are not treated as a counter reset.
	 */
	public void setIgnoreNegativeVars(String[] vars) {
		_ignoreNegative = vars;
	}

	/**
	 * Adds a Reset Counters button that sets var to value at the table's index.
	 */
	public void setResetCounterVar(String var, int value) {
		_resetVar = var;
		_resetVal = value;
	}

	/**
	 * Get indexes from device involved
	 * 
	 * @return array of multiple indeces
	 */
	public Array getMultipleIndexes() {
		return _indexes;
	}
	
	public void handleMouseEvent(MouseEvent e) {
		if (e.isPopupTrigger()) {
			JPopupMenu popupMenu = getPopupMenu();
			MenuElement[] me = popupMenu.getSubElements();
			if (_clearButton != null) {
				for (int index = 0; index < me.length; index++) {
					if (me[index] instanceof JMenuItem) {
						if (((JMenuItem) me[index]).getActionCommand()
								.equals(_resources.getString("GraphTable 63"))) {
							((JMenuItem) me[index]).setEnabled(_clearButton
									.isEnabled());
						}
					}
				}
			}
		}
		super.handleMouseEvent(e);
	}

	public int getNumIndexVars() {
		return _numIndexVars;
	}
	
	public Date getDateStamp() {
		return _dateStamp;
	}
	public void setDateStamp(Date aDate) {
		_dateStamp = aDate;
	}
	public Vector getResponseVector() {
		return _response;
	}
	
	/**
	 * checks if filtering of the Graph Tables is enabled.
	 */
	public boolean isFilterIndexMode() {
		return _filterIndexMode;
	}	
	
	/**
	 * Sets filtering of the Graph Tables to be on/off.
	 */
	public void setFilterIndexMode(boolean FilterIndexMode) {
		_filterIndexMode = FilterIndexMode;
	}	
	
	/**
	 * Initialized the current preferences for a graph tab.
	 *  
	 */
	public void initCurrentPreferences() {
		// Initialize interval
		initInterval();
		Preferences prefs = getDeviceManager().getPreferences();
		Preferences tabRootPrefs = prefs
				.node("Tab Preferences");
		// A trailing slash is removed because Preferences path names may not end in a slash.
		String hashKey = getParent().getHashKey();
		if (hashKey.endsWith("/")) {
			hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
		}
		Preferences methodPrefs = tabRootPrefs.node(hashKey);
		// Settings are stored under one node per tab, keyed by this panel's toString.
		Preferences tabPrefs = methodPrefs.node(toString());
		_showValue = tabPrefs.getInt("ShowValue Pref", _showValue);

		// Saved values override the defaults set by initInterval.
		_initialInterval = tabPrefs.getInt("Interval Pref",
				_initialInterval); //$NON-NLS-1$
		_initialIndex = tabPrefs.getInt("Interval Index Pref",
				_initialIndex); //$NON-NLS-1$
	}

	/**
	 * Saves the current preferences for this panel.
	 */
	public void saveCurrentPreferences() {
		Preferences prefs = getDeviceManager().getPreferences();
		Preferences tabRootPrefs = prefs
				.node("Tab Preferences"); //$NON-NLS-1$
		String hashKey = getParent().getHashKey();
		if (hashKey.endsWith("/")) { //$NON-NLS-1$
			hashKey = hashKey.substring(0, hashKey.lastIndexOf("/")); //$NON-NLS-1$
		}
		Preferences methodPrefs = tabRootPrefs.node(hashKey);
		Preferences tabPrefs = methodPrefs.node(toString());
		tabPrefs.putInt("ShowValue Pref", _showValue); //$NON-NLS-1$
		if (_pollInterval == null) // a snapshot table (buildInterval builds none)
			return;
		// polling interval in milliseconds
		tabPrefs.putInt("Interval Pref",
				_MSecsIntervals[_pollInterval.getSelectedIndex()]);
		// The interval is saved as both milliseconds and combo position, and both are read back.
		tabPrefs.putInt("Interval Index Pref", _pollInterval
				.getSelectedIndex());
	}
	
	 static class DefaultSnmpNumberRenderer extends DefaultTableCellRenderer
	   {
	   	
	   	GraphTable graphTable;
	   	
	   	DefaultSnmpNumberRenderer(GraphTable _graphTable) {
	   		graphTable = _graphTable;	   		
	   	}
	     /**
	      * SNMP integer types are formatted as whole numbers through the shared formatter, and
	      * Doubles with at most two fraction digits. Other values use toString, and null shows as
	      * empty.
	      */
	     protected void setValue(Object value)
	     {
	       if (value == null)
	         setText("");
	       else
	       {
	    	   boolean bOtherCase = false;
	    	   long n = 0;
	    	   if (value instanceof SnmpInt) {
	    		   n = ((SnmpInt) value).getValue();
	    	   }
	    	   else if (value instanceof SnmpUnsignedInt) {
	    		   n = ((SnmpUnsignedInt) value).getValue();
	           }
	    	   else if (value instanceof SnmpCounter64) {
	    		   n = ((SnmpCounter64) value).getValue();
	           }
	    	   else if (value instanceof SnmpCounter) {
	    		   n = ((SnmpCounter) value).getValue();
	           }
	    	   else
	    		   bOtherCase = true;
	    	   
	    	   if (bOtherCase == false)
	    		   setText(_nf.format(n));
	    	   else if (value instanceof Double) {
	    		   _nf.setMaximumFractionDigits(2);
	    		   setText(_nf.format(((Double) value).doubleValue()));
	    	   }
	    	   else
	    		   setText(value.toString());
	       }
	     }
	 }
	 
	  /**
	   * A missing class is rethrown as NoClassDefFoundError, so callers need no checked exception.
	   */
	  static Class classForName(String arg)
	  {
	  	try
	  	{
	  		return Class.forName(arg);
	  	}
	  	catch (ClassNotFoundException e)
	  	{
	  		throw new NoClassDefFoundError(e.getMessage());
	  	}
	  }
}
