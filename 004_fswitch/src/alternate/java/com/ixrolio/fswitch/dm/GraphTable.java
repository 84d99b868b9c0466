/*
 * Polls a fixed set of SNMP variables on a timer and shows them in a table, either one row per
 * variable for a single instance or one row per instance with a column per variable (multiples).
 * get() builds the poll PDUs and sends them; each reply reaches callback(), which queues it and
 * schedules run() on the Swing thread. run() turns the value change between polls into cumulative,
 * average, minimum, maximum and last per-second figures, refreshes the table and any open chart
 * dialogs, then restarts the single-shot timer. Its actionPerformed then resends the PDUs, so each
 * poll waits on the previous replies.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Acts as the listener for its own timer, combo boxes and buttons, as the SNMP reply callback, as
 * the table selection listener, and as the Runnable handed to invokeLater so replies are processed
 * on the event dispatch thread.
 */
public class GraphTable  extends DMPanel  implements ActionListener, SnmpCallbackIf, ListSelectionListener, Runnable {
    // interval value for counter reset, override all values
    public static final int HUGE_DELTA     = 2000000000; //2^31 == 2 147 483 648;

    /**
     * These values index the columns of a single-instance row and _Headers, and in multiples they
     * are also the values held by _showValue.
     */
    public static final int ABSOLUTEVALUE = 1;
    public static final int CUMULATIVE    = 2;
    public static final int AVERAGE       = 3;
    public static final int MINIMUM       = 4;
    public static final int MAXIMUM       = 5;
    public static final int LASTVALUE     = 6;

    public static final String[] _Headers = { "   ",
        "AbsoluteValue",
        "Cumulative",
        "Average/sec",
        "Minimum/sec",
        "Maximum/sec",
        "LastVal/sec" };

    /**
     * A constant's entry here sits one place lower, at constant minus one, so the combo index and
     * _showValue always differ by one.
     */
    static final String[] _ShowValues = { _Headers[ABSOLUTEVALUE],
        _Headers[CUMULATIVE],
        _Headers[AVERAGE],
        _Headers[MINIMUM],
        _Headers[MAXIMUM],
        _Headers[LASTVALUE] };

    /**
     * Parallel to _Headers; the null at position 0 leaves the row-name column without a tooltip.
     */
    static final String[] _Tooltips = { null,
        "Counter value",
        "Total value seen since dialog displayed",
        "Average value (per second)",
        "Smallest value seen (per second)",
        "Largest value seen (per second)",
        "Last value seen (per second)" };

    /**
     * Each entry holds an icon, a tooltip and the action command whose first character
     * actionPerformed switches on. Order matters: the first four are chart buttons kept disabled
     * until a row is selected, the entry at length-2 is export and the last is print.
     */
    protected static final Object[][] _ButtonAttr = {
        { Util.loadIcon( "bitmaps/LineGraph.gif" ), "Line Chart", "L" },
        { Util.loadIcon( "bitmaps/AreaGraph.gif" ), "Area Chart", "A" },
        { Util.loadIcon( "bitmaps/BarGraph.gif"  ), "Bar Chart",  "B" },
        { Util.loadIcon( "bitmaps/PieGraph.gif"  ), "Pie Chart",  "P" },
        { Util.loadIcon( "bitmaps/Save.gif"      ), "Export Data...",    "E" },
        { Util.loadIcon( "bitmaps/Print.gif"     ), "Print table...",    "p" },

            };

    /**
     * Parallel to _MSecsIntervals; entry 0 maps to 0 ms, which stops polling instead of setting a
     * delay.
     */
    static final String[] _Intervals = { "None", "2s", "5s", "10s", "30s", "1m", "5m", "30m", "1h" };
    static final int[] _MSecsIntervals =     {  0, 2000, 5000, 10000, 30000, 60000, 300000, 1800000, 3600000 };

    // for multiples
    public static final Integer _Zero = new Integer(0);

    protected KTable _table;
    protected Array _data;
    /**
     * Single-instance only: the counter value per variable saved by clearAction.
     */
    protected double[] _baseData;
    /**
     * Built non-repeating in get(), so run() has to restart it after each batch of replies.
     */
    protected Timer _statusTimer;
    protected boolean _isPolling; // set when want to poll, cleared when _statusTimer.stop
    /**
     * Prebuilt poll PDUs, one per batch of instances, resent unchanged on every timer tick.
     */
    protected Vector _pollPDU = new Vector();
    /**
     * Position in _pollPDU of the PDU being sent; reset to 0 before each send loop.
     */
    private int _pollIndex = 0;

    /**
     * sysUpTime in hundredths of a second from the last processed reply; 0 means no baseline yet,
     * so the next reply only records values.
     */
    protected long _sysUpTime;

    // time accumulator (old rmon _cumulativeSecs, was intervals)
    protected long _cumulativeSecs;
    /**
     * Shows _cumulativeSecs, which despite its name accumulates hundredths of a second and is
     * divided by 100 wherever seconds are needed.
     */
    protected JLabel _cumulativeSecsLabel;

    protected JComboBox _pollInterval;
    /**
     * Last computed poll interval in whole seconds, reused when a new interval rounds to zero.
     */
    protected int _interval; // rmon

    private int _lastInterval;

    protected JComboBox _showValuesCombo;

    /**
     * Which statistic the multiples table displays, one of the column constants.
     */
    protected int _showValue = ABSOLUTEVALUE;
    /**
     * All per-instance arrays are indexed [row][variable]: the last raw value, and the running
     * totals and per-second extremes built from its deltas.
     */
    protected SnmpVar[][] _absolutes; // for multiples
    double [] [] _baseAbsolute;  //for multiple, base data for the clear action
    protected double[][] _cumulatives; // for multiples
    protected double[][] _lastValues; // for multiples
    protected double[][] _minimums; // for multiples
    protected double[][] _maximums; // for multiples
    /**
     * sysUpTime of the last reply that updated each row, so rows split over several PDUs get their
     * own interval.
     */
    protected long[] _lastPollTime;  // for multiple 
    /**
     * Chart dialogs opened by chartAction; updateAll and clearAction push new data or resets to
     * the visible ones.
     */
    protected Array _chartDialogs;

    private static NumberFormat _nf = NumberFormat.getInstance();

    // holds callbacks, because table cannot guarantee updates
    Vector _response = new Vector();

    // if null, use regular protected, else use sub index
    Array _indexes = null;

    // the time that the dialog was initially displayed, and clear
    // clicked
    Date _dateStamp;

    /**
     * When set, the clear button and the chart buttons stay disabled.
     */
    protected boolean _snapShot = false;
    protected AbstractButton _clearButton;
    /**
     * Variable written with _resetVal by the "Reset Counters" button; that button is only offered
     * when this is non-null.
     */
    protected String _resetVar = null;
    protected int _resetVal;

    /**
     * Default timer delay in ms and its matching position in _Intervals, set by initInterval.
     */
    int _initialInterval;
    int _initialIndex;

    /**
     * Names and resolved column indexes of variables whose negative deltas are not taken as a
     * counter reset.
     */
    String[] _ignoreNegative = null;
    int[] _ignoreInx = null;
    /**
     * Names and resolved column indexes of variables shown as "N/A"; _naInx is only filled in
     * build().
     */
    String[] _naVars = null;
    int[] _naInx = null;
    boolean _displayAbsValue4NaVars = false;
    JButton[] _button;

    /**
     * Both defaults point at the same entry in the parallel interval arrays: 2000 ms is index 1
     * ("2s") and 10000 ms is index 3 ("10s").
     */
    private void initInterval() {
        if (DmId.isTigon()) {
            _initialInterval = 2000;
            _initialIndex = 1;    
        } else {
            _initialInterval = 10000;
            _initialIndex = 3;    
        }
    }

    /**
     * Without an index list the table shows a single instance, or the parent's multiple indexes
     * when the parent is in multiple mode.
     */
    public GraphTable( String[] vars, DMDialog parent ) {
        super( vars, parent );
        _container = new JScrollPane();
        _indexes = null;  
        initInterval();
    }
    public GraphTable( String[] vars ) {
        super( vars );
        _container = new JScrollPane();
        _indexes = null;
        initInterval();
    }

    /**
     * A non-null index list switches to one row per listed index, taking its label from the first
     * element of each int[].
     */
    public GraphTable( String[] vars, DMDialog parent, Array indeces ) {
        super( vars, parent );
        _indexes = indeces;
        _container = new JScrollPane();
        initInterval();
    }

    public GraphTable( String[] vars, Array indeces ) { 
	super( vars );
        _indexes = indeces;
        _container = new JScrollPane();
        initInterval();
    }


    /**
     * True once build() has created the table.
     */
    protected boolean isBuilt() { return _table != null; }

    // builds the table and buttons, resolves the N/A var columns
    protected void build() throws SnmpException {
	// The table must exist before the buttons, and the N/A names are resolved here, so setNaVars
	// has to be called before build() to take effect.
	buildTable();
        buildButtons();
	if ( _naVars != null ) {
	    _naInx = new int[ _naVars.length ];
	    for( int i = 0; i < _naVars.length; i++ ) {
		_naInx[ i ] = getVarIndex( _naVars[ i ] );
	    }
	}
        // the switch's max var binds per PDU limits how many instances go into one poll PDU
        if ( _maxVarBindInPdu == 0 ) {
            _maxVarBindInPdu = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
        }

    }

    // called by subclasses to get the standard buttons, sets _clearButton as a side effect
    protected void buildButtons() {
	// The clear button is looked up by the 'C' command character from the base class's buttons.
	super.buildButtons();
	_clearButton = getButton( 'C' );
	// a snapshot has a perpetual total value, when applying instance based dialogs to mulitples
	if ( _snapShot && _clearButton != null ) {
	    _clearButton.setEnabled( false );
	}
	// Relies on the _ButtonAttr buttons being the first components of the panel, in the same
	// order.
	Component[] comps = _buttonPanel.getComponents();
	// chart buttons stay disabled until a row is selected
	for( int i = 0; i < _ButtonAttr.length - 2; i++ ) {
	    ((JButton)comps[ i ]).setEnabled( false );
	}
	// The interval and show-values controls are appended after the standard buttons, so they do
	// not shift the indexes used above.
	buildInterval();
	if ( _parent._isMultiple || _indexes != null ) {
	    buildShowValues();
	}
    }

    /**
     * Adds the interval combo, its start-time tooltip and the elapsed-time label; the combo starts
     * at _initialIndex.
     */
    protected void buildInterval() {
	_buttonPanel.add( new JLabel( " Poll Interval: " ) );
	_pollInterval = new JComboBox( _Intervals );
	_pollInterval.setSelectedIndex( _initialIndex );
	_pollInterval.addActionListener( this );
	_buttonPanel.add( _pollInterval );
	// Stamps the start of data collection; clearAction, setIndex and an uptime drop replace it.
	_dateStamp = new Date();
	_pollInterval.setToolTipText( new StringBuffer()
	    .append( "started at " )
	    .append( TrapLog.getDateFormat().format( _dateStamp ) )
	    .toString() );

	// time accumulator
	_cumulativeSecsLabel = new JLabel( "(00 days, 00h 00m 00s)" );
	_buttonPanel.add( _cumulativeSecsLabel );
    }

    /**
     * Only built for multiples, where cells show one statistic at a time.
     */
    protected void buildShowValues() {
	_buttonPanel.add( new JLabel( " Show: " ) );

	_showValuesCombo = new JComboBox( _ShowValues );
	// The combo position is the statistic constant minus one.
	_showValuesCombo.setSelectedIndex( _showValue - 1 );
	_showValuesCombo.addActionListener( this );
	_buttonPanel.add( _showValuesCombo );

        // Clearing only affects the derived statistics, so it starts disabled while raw values are
        // shown.
        if ((_showValue == ABSOLUTEVALUE) && _clearButton != null) {
	    _clearButton.setEnabled( false );
        }
    }

    // builds table with corresponding data rows given this.vars
    protected void buildTable() throws SnmpException {
	// Row count follows the layout: one row per variable for a single instance, otherwise one row
	// per listed index or per multiple index.
	if ( !_parent._isMultiple && _indexes == null ) {
	    _data = new Array( _vars.length );
	}else if ( _indexes != null ) {
	    _data = new Array( _indexes.size() );
	} else {
	    _data = new Array( _parent._multipleIndeces.size() );
	}
	_table = createTable( buildTableModel() );

	JScrollPane sp = (JScrollPane) _container;
	sp.setViewportView( _table );
	sizeScrollPanel( sp, _table.calcPreferredSize() );

	// Only the single-instance layout uses _Headers as column names, so tooltips are only added
	// there; a missing column is ignored.
	if ( !_parent._isMultiple && _indexes == null ) {
	    try {
		addTooltips();
	    } catch ( IllegalArgumentException e ) {
	    }
	}
    }

    /**
     * Cells can be selected in several ranges, and every selection change goes to valueChanged to
     * enable the chart and export buttons.
     */
    protected KTable createTable( KTableModel model ) {
	KTable newtab = new KTable( model );
	newtab.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
	newtab.setCellSelectionEnabled( true );
	newtab.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
	newtab.getTableHeader().setReorderingAllowed( false );
	newtab.getSelectionModel().addListSelectionListener( this );

	// One right-aligned number renderer serves raw SNMP values and the Double statistics.
	SnmpNumberCellRenderer renderer = new SnmpNumberCellRenderer();
	renderer.setHorizontalAlignment( SwingConstants.RIGHT );
	newtab.setDefaultRenderer( SnmpInt.class, renderer );
	newtab.setDefaultRenderer( SnmpUnsignedInt.class, renderer );
	newtab.setDefaultRenderer( SnmpCounter64.class, renderer );
	newtab.setDefaultRenderer( Double.class, renderer );

	return newtab;
    }

    /**
     * For each column with a tooltip, sets it on the column's header renderer, or, if the column
     * has none, adds a mouse motion adapter to the table header that carries all the tooltips.
     */
    protected void addTooltips() throws IllegalArgumentException {
	for( int i = 1; i < _Headers.length; i++ ) { // skip " " col (=row)
	    if ( _Tooltips[ i ] != null ) {
		// JTable.getColumn throws IllegalArgumentException for an unknown identifier; buildTable
		// catches it.
		TableColumn col = _table.getColumn( _Headers[ i ] );
		if ( col != null ) {
		    DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) col.getHeaderRenderer();
			if ( renderer != null ) {

				renderer.setToolTipText( _Tooltips[ i ] );
			} else {
			    _table.getTableHeader().addMouseMotionListener( new TableHeaderMouseMotionAdapter( _table, _Tooltips ) );
			}
		}
	    }
	}
    }


    // builds rows in tabular format concatenated index
    protected KTableModel buildTableModel() throws SnmpException {
	// Resolves each variable's MIB node, then lays out rows; multiples also size every statistics
	// array to rows by variables.
	KTableModel model = new KTableModel();
	_mibNodes = new MibNode[ _vars.length ];
	int i;
	if( !_parent._isMultiple && _indexes == null ) { 

            model.setHeaders( _Headers );
	    
	    for( i = 0; i < _vars.length; i++ ) {
		Object[] row = new Object[ _Headers.length ];
		String var = _vars[ i ];
		// Text after '#' is an option (used in run as the "value" or "rate" extension), so it is
		// removed before the MIB lookup and the label.
		int j = var.indexOf( '#' );
		if ( j != -1 ) {
		    var = var.substring( 0, j );
		}
		_mibNodes[ i ] = DMMibNode.get( var, getParent().getFirstPhysicalElement() );
		row[ 0 ] = trim( var, _mibNodes[ i ] );
		_data.addElement( row );
	    }

	    // One saved counter value per variable, written by clearAction.
	    _baseData = new double[_vars.length];

	} else { // multiples

	    // Column 0 holds the row label; columns 1..n are the variables in _vars order, the same
	    // order used in poll PDUs.
	    String[] headers = new String[ _vars.length + 1 ];
	    if ( _indexes == null ) {
		headers[ 0 ] = " ";
	    } else {
		headers[ 0 ] = "Index";
	    }
	    for( i = 1; i < headers.length; i++ ) {
		String var = _vars[ i - 1 ];
		int j = var.indexOf( '#' );
		if ( j != -1 ) {
		    var = var.substring( 0, j );
		}
		_mibNodes[ i - 1 ] = DMMibNode.get( var, getParent().getFirstPhysicalElement() );
		headers[ i ] = trim( var, _mibNodes[ i - 1 ] );
	    }
	    model.setHeaders( headers );

	    if ( _indexes != null ) {
		for( i = 0; i < _indexes.size(); i++ ) {
		    Object[] row = new Object[ headers.length ];
		    // The row label is the first sub-identifier of the instance index.
		    row[ 0 ] = Integer.toString( ((int[])_indexes.elementAt( i ))[ 0 ] );
		    _data.addElement( row );
		}
		// Minimums start at HUGE_DELTA so the first computed rate is lower and replaces them; the
		// other arrays start at zero.
		_absolutes = new SnmpVar[ _indexes.size() ][ _vars.length ];
		_baseAbsolute = new double[ _indexes.size() ][ _vars.length ]; 
		_cumulatives = new double[ _indexes.size() ][ _vars.length ];
		_minimums = new double[ _indexes.size() ][ _vars.length ];
		for( int j = 0; j < _vars.length; j++ ) {
		    for( i = 0; i < _indexes.size(); i++ ) {
			_minimums[ i ][ j ] = HUGE_DELTA;
		    }
		}
		_maximums = new double[ _indexes.size() ][ _vars.length ];
		_lastValues = new double[ _indexes.size() ][ _vars.length ];
                _lastPollTime = new long[ _indexes.size()];
  	    } else {
                System.out.println("_indexes is null & _parent._multipleIndece = " + _parent._multipleIndeces.size());

		for( i = 0; i < _parent._multipleIndeces.size(); i++ ) {
		    Object[] row = new Object[ headers.length ];
		    int index = ((int[])_parent._multipleIndeces.elementAt( i))[ 0 ];
		    // Port rows show the interface name derived from the index instead of the number.
		    if (_parent._isMultiplePort)
			row[ 0 ] = "Port: " + Discover.getRoot().ifIndexToName(index);
		    else  {
			row[ 0 ] = Integer.toString( index );
            }
		    _data.addElement( row );
		}
		_absolutes = new SnmpVar[ _parent._multipleIndeces.size() ][ _vars.length ];
		_baseAbsolute = new double[ _parent._multipleIndeces.size() ][ _vars.length ]; 
		_cumulatives = new double[ _parent._multipleIndeces.size() ][ _vars.length ];
		_minimums = new double[ _parent._multipleIndeces.size() ][ _vars.length ];
		for( int j = 0; j < _vars.length; j++ ) {
		    for( i = 0; i < _parent._multipleIndeces.size(); i++ ) {
			_minimums[ i ][ j ] = HUGE_DELTA;
		    }
		}
		_maximums = new double[ _parent._multipleIndeces.size() ][ _vars.length ];
		_lastValues = new double[ _parent._multipleIndeces.size() ][ _vars.length ];
                _lastPollTime = new long[ _parent._multipleIndeces.size()];
	    }
	}
	model.setData( _data );
	return model;
    }

    // creates PDU for poll, if single combines formats, if multiple builds from this.vars
    // builds for up time and one var for every index for every var/field
    protected Array buildPollPDU( int first, int numInPdu ) {
        
	// Binding 0 is sysUpTime.0, which run() needs to compute intervals; the rest are one binding
	// per variable per instance, variables in _vars order.
	Array varBindList = new Array( _vars.length + 1 );

	varBindList.addElement( new SnmpVarBind( new SnmpOID( DMMibNode.get( "sysUpTime", getParent().getFirstPhysicalElement() ).getOid(), 0 ) ) );

	int i;

	// Instances from first to first+numInPdu-1 are added, and any past the end of the list are
	// skipped, so the last PDU can be shorter. Multiple mode is tested before an index list here.
	if ( _parent._isMultiple ) {
	    for( i = 0; i < numInPdu; i++, first++ ) {
		if ( first < _parent._multipleIndeces.size() ) {
		    for( int j = 0; j < _vars.length; j++ ) {
			varBindList.addElement( new SnmpVarBind( new SnmpOID( _mibNodes[ j ].getOid(),
		  		(int[]) _parent._multipleIndeces.elementAt( first ) ) ) );
		    }
		}
	    }
	} else if ( _indexes != null ) {
	    for( i = 0; i < numInPdu; i++, first++ ) {
		if ( first < _indexes.size() ) {
		    for( int j = 0; j < _vars.length; j++ ) {
			varBindList.addElement( new SnmpVarBind( new SnmpOID( _mibNodes[ j ].getOid(),
			   (int[]) _indexes.elementAt( first ) ) ) );
		    }
		}
	    }
	} else {
	    // A single instance uses one binding per variable, all under the current _index.
	    for( i = 0; i < _vars.length; i++ ) {
		varBindList.addElement( new SnmpVarBind( new SnmpOID( _mibNodes[ i ].getOid(), _index ) ) );
	    }
	}
	return varBindList;
    }

    /**
     * Chart buttons follow the selection unless this is a snapshot; the export button at length-2
     * follows it in every case.
     */
    public void valueChanged( ListSelectionEvent e ) {
	boolean on = (_table.getSelectedRowCount() > 0);
	if ( !_snapShot ) {
	    for ( int i = 0; i < _ButtonAttr.length - 2; i++ ) {
		if( _buttons[ i ] != null ) {
		    _buttons[ i ].setEnabled( on );
		}
	    }
	}
	if ( _buttons[ _ButtonAttr.length - 2 ] != null ) {
	    _buttons[ _ButtonAttr.length - 2 ].setEnabled( on );
	}
    }

    /**
     * Changing the index resets the timer state only once polling has started; the prebuilt PDUs
     * are dropped because they carry the old index.
     */
    public void setIndex( int[] index ) {

	_index = index;
	// Pausing first stops the timer so no stale reply restarts it.
	if ( _statusTimer != null ) { 
	    pause();
	    clearTable();
	    _sysUpTime = 0;
	    _cumulativeSecs = 0;
	    _pollPDU.clear();
            _pollIndex = 0;
	    if( _pollInterval != null ) {
		_dateStamp = new Date();
		_pollInterval.setToolTipText( new StringBuffer()
		    .append( "started at " )
		    .append( TrapLog.getDateFormat().format( _dateStamp ) )
		    .toString() );
	    }
	    _cumulativeSecsLabel.setText( SnmpTimeticks.formatTime( 0 ) );
	}
    }

    /**
     * Blanks every cell except column 0, the row label.
     */
    protected void clearTable() {
	for( int i = 0; i < _data.size(); i++ ) {
	    Object[] row = (Object[]) _data.elementAt( i );
	    for( int j = 1; j < row.length; j++ ) {
		row[ j ] = null;
	    }
	}
    }

    // sends request
    protected void get() {
	// The timer fires once; each tick only resends, and run() restarts it after replies are
	// handled.
	if( _statusTimer == null ) {
            _statusTimer = new Timer( _initialInterval, this );
	    _statusTimer.setInitialDelay( _initialInterval );
	    _statusTimer.setRepeats( false );
	}

        // fillPollPDU appends to _pollPDU, then every PDU is sent at once; a send failure is
        // reported and the loop moves to the next PDU.
        fillPollPDU();
        _pollIndex = 0;
 
        while (_pollIndex < _pollPDU.size() ) {
            try {
                _isPolling = true;
                getSession().send( (SnmpPDU)_pollPDU.elementAt(_pollIndex ), this );
            } catch ( SnmpException e ) {
                e.printStackTrace();
                showSnmpError( e );
            }
            _pollIndex++;
	}
	
	// no interval chosen, fall back to the default one
	if ( _pollInterval.getSelectedIndex() == 0 ) {
	    _pollInterval.setSelectedIndex( _initialIndex );
	    // With "None" chosen the default interval is selected and applied to the timer, so the
	    // first poll starts polling.
	    int msecs = _MSecsIntervals[ _pollInterval.getSelectedIndex() ];
	    _statusTimer.setInitialDelay( msecs );
	    _statusTimer.setDelay( msecs );
	}
        _statusTimer.start();
    }

    /**
     * Splits the instances into PDUs that fit the switch's limit on bindings per PDU.
     */
    private void fillPollPDU() {
         int pduCount;
         int varBindsPerPDU;
         int first=0;
         int _numsize=0;
	 _pollIndex = 0;
         
	    // A single instance goes into one PDU.
	    if ( !_parent._isMultiple && _indexes == null ) {
		_pollPDU.addElement ( new SnmpPDU( (byte) -96, buildPollPDU( 0, 1 ) ));
            }else{
                
                if (_indexes != null)
                    _numsize = _indexes.size();
                else
                    _numsize = _parent._multipleIndeces.size();
          
                // One binding is kept for sysUpTime and the rest is divided by the variables per
                // instance; e.g. a limit of 20 with 3 variables gives 19/3 = 6 instances per PDU,
                // and never fewer than 1.
                varBindsPerPDU = (_maxVarBindInPdu-1)/_vars.length;
       
                
                if (varBindsPerPDU == 0)
                    varBindsPerPDU = 1;
  	        
               
  		// Rounded up: 14 instances at 6 per PDU give 2 full PDUs plus one for the remaining 2,
  		// covering instances 0-5, 6-11 and 12-13.
  		pduCount = _numsize/varBindsPerPDU;
                
                if ((_numsize % varBindsPerPDU) != 0)
                    pduCount++;
                
                for( int j = 0; j < pduCount; j++ ) {
                    _pollPDU.addElement ( new SnmpPDU( (byte) -96, buildPollPDU( first, varBindsPerPDU ) ));
                    first = first + varBindsPerPDU;
		}
                 
	}
    }

    /**
     * An encoding overflow of the request is shown as too many ports or elements; any other error
     * shows its own message.
     */
    protected void showSnmpError( SnmpException e ) {
   	if ( e.getMessage().startsWith( "encode buffer ov" ) ) {   // truncated, too long
  	    String elems = ( _parent._isMultiplePort ) ?
  		"ports" :
  		"elements";
  	    setStatus( new StringBuffer()
  		.append( "Too many " )
  		.append( elems )
  		.append( " to poll" )
  		.toString() );
  	} else {
	    setStatus( e.getMessage() );
	}
    }

    /**
     * Clearing _isPolling keeps run() from restarting the timer for replies still in flight.
     */
    protected void pause() {
	super.pause();
	if( _statusTimer != null ) {
	    _statusTimer.stop();
	}
	_isPolling = false;
    }

    // resume requests for timed interval, ignore for none interval
    protected void resume() {
	// Rebuilds the PDUs if setIndex emptied them; with "None" selected the table is refreshed but
	// no timer is started.
	_isPaused = false;
	((AbstractTableModel) _table.getModel()).fireTableDataChanged();
  
        if (_pollPDU.isEmpty())
            fillPollPDU();

	if ( _MSecsIntervals[ _pollInterval.getSelectedIndex() ] > 0 ) {
	    _isPolling = true;
	    _statusTimer.start();
	}
    }

    /**
     * Replies are only queued here and processed by run() on the Swing thread; after _parent
     * becomes null replies are dropped.
     */
    public void callback( SnmpSession session, int reqid, SnmpPDU pdu, boolean timeout ) {
	if ( _parent == null ) {
	    return;
	}
	_response.addElement( new Response( session, reqid, pdu, timeout ));
	SwingUtilities.invokeLater( this );
    }

    public boolean isPaused() {
	return _isPaused;
    }

    /**
     * Handles every queued reply in order. The error status is checked before the timeout flag,
     * and a reply whose first binding is not a timetick is skipped. A detected counter reset
     * clears the statistics and returns at once, leaving later replies queued until run is next
     * invoked.
     */
    public void run() {
	SnmpPDU pdu;
	long newUpTime = 0L;
	while ( !_response.isEmpty() ) {
	    Response resp = (Response) _response.elementAt( 0 );
	    _response.remove( 0 );
	    pdu = resp._pdu;
	    boolean timeout = resp._timedOut;
	    int error = pdu.getError();
	    if ( error != 0 ) {
		setStatus( SnmpException.toError( error ) );
		continue;
	    }
	    if ( timeout ) {
		setStatus( "timeout at " + TrapLog.getDateFormat().format( new Date() ) );
		continue;
	    }
	    setStatus( " " );

	    // only responses starting with sysUpTime are processed
	    if ( pdu.getVar( 0 ) instanceof SnmpNull || !( pdu.getVar( 0 ) instanceof SnmpTimeticks ) ) {
		continue;
	    }

	    // sysUpTime counts hundredths of a second.
	    newUpTime = ((SnmpTimeticks) pdu.getVar( 0 )).getValue();
	    // interval is the number of 10 milliseconds
	    int intervalSecs = 0;
	    int interval = (int)(newUpTime - _sysUpTime);

	    // The raw difference is accumulated before the first-poll check, which then zeroes it.
	    _cumulativeSecs += newUpTime - _sysUpTime;
	    // logic for rounding up if 1/2 second or larger
	    if( (interval % 100) >= 50 ) {
		// Rounds hundredths to the nearest second: 1049 ticks give 10 s, 1050 give 11 s.
		intervalSecs = (interval / 100) + 1;
	    } else {
		intervalSecs = interval / 100;
	    }

	    // With no baseline the interval is taken from the timer delay, e.g. 10000 ms gives 10 s.
	    if ( _sysUpTime == 0 ) { // first time polled
		_cumulativeSecs = 0;
		intervalSecs = _statusTimer.getDelay() / 1000;
	    } else if ( intervalSecs <= 0 ) {
		// A negative interval means uptime went backwards, so all data and the start time are
		// reset and this reply is skipped; a zero interval reuses the previous one.
		if ( intervalSecs != 0 ) {
		    clearTable();
		    _sysUpTime = 0;
		    _cumulativeSecs = 0;
		    _interval = 0;
		    if( _pollInterval != null ) {
			_dateStamp = new Date();
			_pollInterval.setToolTipText( new StringBuffer()
			    .append( "started at " )
			    .append( TrapLog.getDateFormat().format( _dateStamp ) )
			    .toString() );
		    }
		    _cumulativeSecsLabel.setText( SnmpTimeticks.formatTime( 0 ) );
		    continue;
		}
		intervalSecs = _interval;
	    }
	    _interval = intervalSecs;

	    // matches either the length of an entire row, or all rows one int
	    if ( !_parent._isMultiple && _indexes == null ) {
		// Binding i is variable i-1 and goes into row i-1, since binding 0 is sysUpTime.
		for( int i = 1; i < pdu.getVariables().size(); i++ ) {
		    SnmpVar var = pdu.getVar( i );
		    Object[] row = (Object[]) _data.elementAt( i - 1 );
		    // Without the absolute-value option, an N/A variable shows "N/A" in every column and
		    // is never computed.
		    if ( showNa( i-1 ) && !_displayAbsValue4NaVars ) {
			row[ ABSOLUTEVALUE ] = new String( "N/A" );
			row[ CUMULATIVE ] = new String( "N/A" );
			row[ AVERAGE ] = new String( "N/A" );
			row[ ABSOLUTEVALUE ] = new String( "N/A" );
			row[ MINIMUM ] = new String( "N/A" );
			row[ MAXIMUM ] = new String( "N/A" );
			row[ LASTVALUE ] = new String( "N/A" );
			continue;
		    }

		    // The first reply only stores the raw value below, giving the next reply its baseline.
		    if( _sysUpTime > 0 ) { // skip first time 'round
			double delta = 0.0;
			int type = var.getType();
			switch( var.getType() ) {
			    // The previous raw value is still in the absolute column, because it is only
			    // overwritten after the checks below.
			    case 65: // counter: operations over longs, avgs, etc
				// setting of absolute value delayed until after notification
				delta = ((SnmpUnsignedInt) var).getValue() - ((SnmpUnsignedInt) row[ ABSOLUTEVALUE ]).getValue();
				if ( delta < 0.0 ) {
				    System.out.println( "Counter:" );
				    System.out.println( "Current Sample = " + ((SnmpUnsignedInt) var).getValue() + " Last Sample = " + ((SnmpUnsignedInt) row[ ABSOLUTEVALUE ]).getValue() );
				}
				break;
			    // Type 70 values are handled as SnmpCounter64 and their delta comes from getDelta
			    // against the stored previous value.
			    case 70:
				delta = ((SnmpCounter64) var).getDelta( (SnmpCounter64) row[ 1 ] );
				break;
			    // For gauges and integers the "delta" is the current value; it only feeds the
			    // reset test below before those rows are shown as plain values.
			    case 66:
				delta = ((SnmpUnsignedInt)var).getValue();
				if ( delta < 0.0 ) {
				    System.out.println( "Gauge:" );
				    System.out.println( "Current Sample = " + ((SnmpUnsignedInt) var).getValue() );
				}
				break;
			    case 2:
				delta = ((SnmpInt) var).getValue();
				if ( delta < 0.0 ) {
				    System.out.println( "Integer:" );
				    System.out.println( "Current Sample = " + ((SnmpInt) var).getValue());
				}
				break;
			    // Any other type is shown raw unless it is type 5 or an SnmpNull.
			    default : 
				if ( var.getType() != 5 && !(var instanceof SnmpNull) ) {
				    row[ 1 ] = var;
				}
				break;
			} //end of switch case

			// N/A vars still show their absolute value
			if ( showNa( i-1 ) && _displayAbsValue4NaVars ) {
			    row[ ABSOLUTEVALUE ] = var;
			    row[ CUMULATIVE ] = new String( "N/A" );
			    row[ AVERAGE ] = new String( "N/A" );
			    row[ MINIMUM ] = new String( "N/A" );
			    row[ MAXIMUM ] = new String( "N/A" );
			    row[ LASTVALUE ] = new String( "N/A" );
			    continue;
			}

			// adjust for counter wrap or reset
			// issue: if counter wrap, then cum avg will be incorrect
			boolean _ignoreVar=false;
			// A negative delta is tolerated only for a variable listed by setIgnoreNegativeVars.
			if (delta < 0 && _ignoreInx != null) {
			    for ( int z = 0; z < _ignoreInx.length; z++ ) {
				if (((i-1) == _ignoreInx[ z ])) {
				    _ignoreVar=true;
				    break;
				}
			    }
			}

			// A per-second rate above HUGE_DELTA, or a negative delta that is not tolerated, is
			// taken as a counter reset: the new value becomes the baseline, all statistics are
			// cleared and processing stops.
			if ( delta/intervalSecs > HUGE_DELTA || (delta  < 0.0 && !_ignoreVar) ) {
			    SnmpLog.println( row[ ABSOLUTEVALUE - 1 ] + "=" + delta + " possible counter reset; ignoring" );
			    row[ ABSOLUTEVALUE ] = var;
			    clearAction();  // reset everything and go out
			    if ( _isPolling ) {
				_statusTimer.start();
			    }
			    return;
			}
			// Integers and gauges only show their current value; the derived columns need a
			// counter.
			if( type == 2 || type == 66 ) {  // integers and gauges only show their value
			    row[ ABSOLUTEVALUE ] = var;
			    row[ CUMULATIVE ] = new String( "N/A" );
			    row[ AVERAGE ] = new String( "N/A" );
			    row[ MINIMUM ] = new String( "N/A" );
			    row[ MAXIMUM ] = new String( "N/A" );
			    row[ LASTVALUE ] = new String("N/A" );
			    continue;
			}
			// cumulative,averages, etc for just counters
			double total = delta;
			// A null cumulative cell means no delta has been added since the start or the last
			// clear.
			if ( row[ CUMULATIVE ] != null ) {
			    total += ((Double) row[ CUMULATIVE ]).doubleValue();
			}
			row[ CUMULATIVE ] = new Double( total );
			// Average divides the running total by elapsed seconds, e.g. a total of 6000 after
			// 3000 ticks (30 s) gives 200 per second; with under one second elapsed the cell is
			// left unchanged.
			long secs = _cumulativeSecs / 100;
			if ( secs != 0 ) {
			    row[ AVERAGE ] = new Double( total / secs );
			}
			// zero is smallest, so have to check for sign 
			if ( delta >= 0 ) {
			    // The rate of this interval feeds minimum, maximum and last value; a tolerated
			    // negative delta shows a last value of 0 and leaves the extremes alone.
			    double avgOfInterval = delta/intervalSecs;

			    if ( row[ MINIMUM ] == null || avgOfInterval < ((Double) row[ MINIMUM ]).doubleValue() ) {
				row[ MINIMUM ] = new Double( avgOfInterval );
			    }

			    if ( row[ MAXIMUM ] == null || avgOfInterval > ((Double) row[ MAXIMUM ]).doubleValue() ) {
				row[ MAXIMUM ] = new Double( avgOfInterval );
			    }
			    row[ LASTVALUE ] = new Double( avgOfInterval );
			} else {
			    row[ LASTVALUE ] = new Double( 0.0 ); // reset
			}
		    } //endof _sysUpTime condiition
		    // The raw value is stored last so the delta above compares against the previous poll.
		    if( var.getType() != 5 && !(var instanceof SnmpNull)) {
			row[ 1 ] = var;
		    }
		} //end of pdu.getVariables().size() loop
	    } else {
		// multiples, a row corresponds to an index, each var is a column, matching the poll order
		// number of instances carried by this response
		int numInstances = ( pdu.getVariables().size() - 1) / _vars.length; 

		// Number of rows to search for a reply's instances.
		int found = 0;
		if( _indexes != null ) {
		    found = _indexes.size();
		}else { 
		    found = _parent._multipleIndeces.size(); 
		}

		int[] oid;
		int x = 0;
		int i = 0;
		int j = 1 + x*_vars.length;
		// Each instance takes _vars.length consecutive bindings starting at 1 + x*_vars.length, in
		// the order buildPollPDU added them.
		while ( x < numInstances ) {
		    j = 1 + x*_vars.length;
		    oid = ((SnmpVarBind) pdu.getVariables().elementAt( j )).getOid().getValue();
		    // The row is identified by the last sub-identifier of the OID, matched against the
		    // first element of each index.
		    int num = oid[ oid.length - 1 ];

		    boolean match = false;
		    // The search continues from the last matched row, since instances arrive in list
		    // order; if it runs off the end it is restarted at 0 for the next instance, and an
		    // unmatched instance is skipped.
		    for( ; i < found; i++ ) {
			if ( _indexes != null ) {
			    if ( num == ((int[])_indexes.elementAt( i ) )[ 0 ] ) {
				match = true;  
				break;
			    }
			} else if (num == ((int[])_parent._multipleIndeces.elementAt( i ) )[ 0 ] ) {
			    match = true;
			    break;
			}
		    }
		    if ( match ) {

			// Each row's interval is measured from its own previous reply, rounded like the global
			// interval; a row seen for the first time keeps the interval computed above.
			if (_lastPollTime[ i ] != 0) {
			    int rowInterval = (int)( newUpTime - _lastPollTime[ i ]);      
			    if( (rowInterval % 100) >= 50 ) 
				intervalSecs = (rowInterval / 100) + 1;
			    else
				intervalSecs = rowInterval / 100;
			}
			// update last polltime
			_lastPollTime[ i ] = newUpTime;

			Object[] row = (Object[]) _data.elementAt( i );
			for( int k = 0; k < _vars.length; k++, j++ ) {

			    SnmpVar var = pdu.getVar( j );
			    // Only counters (65, 70) produce statistics; every other accepted type just
			    // replaces the stored raw value.
			    switch( var.getType() ){
				case 2:
				    _absolutes[ i ][ k ] = var;
				    break;
				case 65:
				case 70: 
				    double delta = 0.0;
				    String _extension = "rate";
				    String _var = _vars[k];
				    // A "#value" option makes the delta stay 0, so such columns add nothing to the
				    // totals; without an option the column is treated as "rate".
				    int aa = _var.indexOf('#');
				    if (aa != -1)
					_extension = _var.substring(aa+1, _var.length());
				    if (var.getType() == 65){
					// A null previous value, at the start or after a clear, also gives a delta of
					// 0, which makes the first reply a baseline.
					if (_extension.equals("value") || _absolutes[i][k] == null )
					    ; 
					else   
					    delta = ((SnmpUnsignedInt) var).getValue() - ((SnmpUnsignedInt)_absolutes[ i ][ k ]).getValue();
				    }else{
					if (_extension == null || _extension.equals("value") || _absolutes[ i ][ k ] == null ){
					    ;
					}
					else{
					    delta = ((SnmpCounter64) var).getDelta( (SnmpCounter64) _absolutes[ i ][ k ]);
					}
				    } 

				    // adjust for counter wrap or reset
				    // issue: if counter wrap, then cum avg will be incorrect   
				    boolean _ignoreVar = false;
				    // (j-1) % _vars.length is the column index k, matched against the tolerated
				    // columns.
				    if (delta < 0 && _ignoreInx != null) {
					for (int z = 0; z < _ignoreInx.length; z++) {
					    if (((j-1)%_vars.length) == _ignoreInx[z]){
						_ignoreVar = true;
						break;
					    }
					}
				    }
				    // Same reset rule as the single-instance path: clear everything, keep the new
				    // value as baseline, restart the timer if polling and stop.
				    if (delta/intervalSecs > HUGE_DELTA || (delta < 0 && !_ignoreVar)) 
				    {
					SnmpLog.println( row[ 0 ]  + "=" + delta + " possible counter reset; ignoring" + " col=" + k + "  interval=" + intervalSecs );
					_absolutes[ i ][ k ] = var;  // need to reset for result
					clearAction();  // reset everything and go out
					if ( _isPolling ) {
					    _statusTimer.start();
					}
					return;
				    }
				    // Totals and the stored raw value are updated even for zero deltas.
				    _cumulatives[ i ][ k ] += delta;	
				    _absolutes[ i ][ k ] = var;
				    double avgOfDelta = 0.0;
				    if ( delta >= 0 ) {
					avgOfDelta = delta/intervalSecs;
					_lastValues[ i ][ k ] = avgOfDelta;

					// A stored minimum of 0 is replaced by any positive rate, so an idle first
					// interval does not fix the minimum at zero.
					if ( avgOfDelta < _minimums[ i ][ k ] || ( _minimums[ i ][ k ] == 0.0 && avgOfDelta > 0.0 ) ) {
					    _minimums[ i ][ k ] = avgOfDelta;
					}
					if ( avgOfDelta > _maximums[ i ][ k ] ) {
					    _maximums[ i ][ k ] = avgOfDelta;
					}
				    }else 
					_lastValues[ i ][ k ] = 0.0;
				    break;
				// Types 66 and 71 store their value as-is.
				case 66:
				case 71:
				    _absolutes[ i ][ k ] = var;  // gauges
				    break;
				default:
				    if ( var.getType() != 5 && !(var instanceof SnmpNull)) {
					_absolutes[ i ][ k ] = var;
				    }

			    } //end of switch
			} // end for k ... vars
		    } // end if match
		    // If this search ran off the end, the next instance starts again from row 0.
		    if ( i >= found ) {
			i = 0;
		    }
		    x++;

		} //end of while

		// Copies the chosen statistic into the table cells after all instances of this reply are
		// stored.
		setShowValuesAs( _showValue );
	    } //else is multiples end

	    // The new uptime becomes the baseline for the next reply's interval.
	    _sysUpTime = newUpTime;
	    // Subclasses adjust the rows here before the refresh.
	    customizeTable();
	    updateAll( newUpTime );
	} // end while
	// Restarting here, after the queue is empty, spaces polls by the delay measured from the last
	// handled reply.
	if ( _isPolling ) {
	    _statusTimer.start();	// reset next interval
	}
    } // end of run method
    
    // hook for subclasses, called after each processed poll response
    protected void customizeTable() {};

    // this is maintained in parallel with _data as possible is lost (gasp)
    protected void multipleCallback( SnmpPDU pdu, long newSysUpTime ) {
	SnmpVar v;
	int col = 1;
	// Walks one binding per variable per multiple index in sequence, storing into arrays indexed
	// by variable then index.
	for( int i = 0; i < _vars.length; i++ ) {
	    Object[] row = (Object[]) _data.elementAt( i );
	    for( int j = 0, n = _parent._multipleIndeces.size(); j < n; j++ ) {
		v = pdu.getVar( col++ );
		if ( v.getType() == 65 || v.getType() == 70 ) {
		if ( _sysUpTime > 0 ) {
			double delta;
			if ( v.getType() == 65 ) {
			    delta = ((SnmpCounter) v).getDelta( (SnmpCounter) _absolutes[ i ][ j ] );
			} else {
		        delta = ((SnmpCounter64) v).getDelta( (SnmpCounter64) _absolutes[ i ][ j ] );
			}
			// The rate here is the counter delta divided by the new sysUpTime, scaled by 100.
			_lastValues[ i ][ j ] = (delta / newSysUpTime)*100;

			// A rate above HUGE_DELTA or below zero zeroes this cell's total, last value and
			// maximum as well as the elapsed time.
			if(_lastValues[ i ][ j ] > HUGE_DELTA || _lastValues[ i ][ j ] < 0  ) {  // adjust for counter wrap or reset
				SnmpLog.println( row[ 0 ]  + "=" + delta + " possible counter reset; ignoring" );
				_cumulatives[ i ][ j ] = 0;
				_cumulativeSecs = 0;
				_lastValues[ i ][ j ] = 0.0;
				delta = 0.0;  // need to reset for result
				_maximums[ i ][ j ] = 0.0;
	        	}
		    
			_cumulatives[ i ][ j ] += delta;

			if ( _lastValues[ i ][ j ] < _minimums[ i ][ j ] || (_minimums[ i ][ j ] == 0.0 && _lastValues[ i ][ j ] > 0.0 )) {
			    _minimums[ i ][ j ] = _lastValues[ i ][ j ];
			}

			if ( _lastValues[ i ][ j ] > _maximums[ i ][ j ] ) {
			    _maximums[ i ][ j ] = _lastValues[ i ][ j ];
			}
	        }
          }
	    _absolutes[ i ][ j ] = v;
		} //end for j (index)
	} // end for i (var)
    }

    /**
     * Fills each variable cell of each row from the stored values for the chosen statistic.
     */
    protected void setShowValuesAs( int value ) {
	int n = (_indexes != null) ? _indexes.size() : _parent._multipleIndeces.size();
	    for( int j = 0; j < _data.size(); j++ ) {
		Object[] row = (Object[]) _data.elementAt( j );
	        for( int k = 0; k < (row.length - 1); k++ ) {
    		    // A variable not yet seen, or cleared, shows 0.
    		    if ( _absolutes[ j ][ k ] == null ) {    //don't display for multiObject
     		        row[ k + 1 ] = _Zero; 
      		    } else if ( value == ABSOLUTEVALUE ) {
         		row[ k + 1 ] = _absolutes[ j ][ k ];
          	    } else if (_absolutes[ j ][ k ].getType() == 65 || _absolutes[ j ][ k ].getType() == 70 ) {
      		        // Counters (65, 70) show the chosen statistic; any other type shows "N/A"
      		        // unless raw values are selected.
      		        switch( value ) {
                            case CUMULATIVE:
                                    row[ k + 1 ] = new Double( _cumulatives[ j ][ k ] );
      			    break;
      			    case AVERAGE:
      				// No elapsed time yet shows 0; under one second leaves the cell as it was.
      				if ( _cumulativeSecs <= 0 ) {
      				    row[ k + 1 ] = _Zero;
      				    break;
      				}
      				long secs = _cumulativeSecs / 100;
      				if ( secs != 0 ) {
      				    row[ k + 1 ] = new Double( _cumulatives[ j ][ k ] / secs);
      				}
      				break;
        		    case MINIMUM:
                                    row[ k + 1 ] = new Double( _minimums[ j ][ k ] );
      				break;
                            case MAXIMUM:
                                    row[ k + 1 ] = new Double( _maximums[ j ][ k ]);
      				break;
                            // The last-value case falls into the default, which only breaks.
                            case LASTVALUE:
                                    row[ k + 1 ] = new Double( _lastValues[ j ][ k ] );
      			default:
      			    break;
      		    }
      		} else {
                      row[ k + 1 ] = new String( "N/A" );
      		}
      	    }
        }
    }

    // this is maintained in parallel with _data as possible is lost (gasp)
    protected void update( SnmpPDU pdu, long newSysUpTime ) {
	// Walks the bindings like the single-instance path of run(), with rates computed as delta
	// divided by the new sysUpTime times 100.
	SnmpVar var;
	double cum, delta2;
	for( int i = 1; i < pdu.getVariables().size(); i++ ) {
	    var = pdu.getVar( i );
	    Object[] row = (Object[]) _data.elementAt( i - 1 );
	    if ( showNa( i-1 ) && !_displayAbsValue4NaVars ) {
		 row[ ABSOLUTEVALUE ] = new String( "N/A" );
		 row[ CUMULATIVE ] = new String( "N/A" );
		 row[ AVERAGE ] = new String( "N/A" );
		 row[ ABSOLUTEVALUE ] = new String( "N/A" );
		 row[ MINIMUM ] = new String( "N/A" );
		 row[ MAXIMUM ] = new String( "N/A" );
		 row[ LASTVALUE ] = new String( "N/A" );
		continue;
            }
	    if( _sysUpTime > 0 ) { // skip first time 'round
		double delta = 0.0;
		// Only counters (65, 70) get statistics; other types just store the raw value.
		if ( var.getType() == 65 ) {
		    delta = ((SnmpCounter) var).getDelta( (SnmpCounter) row[ ABSOLUTEVALUE ] );
		} else if ( var.getType() == 70 ) {
		    delta = ((SnmpCounter64) var).getDelta( (SnmpCounter64) row[ ABSOLUTEVALUE ] );
		} else {
		    row[ ABSOLUTEVALUE ] = var;
		    continue;
		}

		cum = delta;
		delta2 = (delta/newSysUpTime)*100;

		// adjust for counter wrap or reset
		//issue: if counter wrap, then cum avg will be incorrect
		if( delta2 > HUGE_DELTA || delta2 < 0 ) {
		    // An out-of-range or negative rate restarts the total and maximum at 0 and zeroes the
		    // elapsed time.
		    SnmpLog.println( row[ 0 ] + "=" + delta2+ " possible counter reset; ignoring" );
		    cum = delta2 = 0.0;
		    _cumulativeSecs = 0;
		    row[ CUMULATIVE ] = new Double( 0.0 );
		    row[ MAXIMUM ] = new Double( 0.0 );
		}

		if ( row[ CUMULATIVE ] != null ) {
		    cum += ((Double) row[ CUMULATIVE ]).doubleValue();
		}
		row[ CUMULATIVE ] = new Double( cum );
		if ( _cumulativeSecs != 0 ) {
		    // Average is the total over elapsed hundredths, times 100 to make it per second.
		    row[ AVERAGE ] = new Double( (cum/_cumulativeSecs)*100 );
		} else {
		    row[ AVERAGE ] = new Double( 0.0 );
		}

		// avg of interval = numberDeltas/numberSeconds
		if ( row[ MINIMUM ] == null ) {
		    // The first rate seeds the minimum; a stored 0 is later replaced by any positive rate.
		    row[ MINIMUM ] = new Double( delta2 );
		}
		double tmp = ((Double) row[ MINIMUM ]).doubleValue();
		if ( delta2 < tmp || (tmp == 0.0 && delta2 > 0.0 )) {
		    row[ MINIMUM ] = new Double( delta2 );
		}

		if ( row[ MAXIMUM ] == null || delta2 > ((Double) row[ MAXIMUM ]).doubleValue() ) {
		    row[ MAXIMUM ] = new Double( delta2 );
		}
		row[ LASTVALUE ] = new Double( delta2 );
	    }
	    // Stored after the statistics so the next delta compares with this value.
	    row[ ABSOLUTEVALUE ] = var;
	}
    }

    /**
     * The order gives the button indexes used elsewhere: the _ButtonAttr entries first, then the
     * optional reset button, then clear.
     */
    protected Array getButtons() {
	Array array = new Array();
 	for( int i = 0; i < _ButtonAttr.length; i++ ) {
            array.addElement( _ButtonAttr[i] );
        }

	if ( _resetVar != null ) {
	    array.addElement( "Reset Counters" );
	}

	// clear goes after help enum
	array.addElement( "Clear Counters" );

	return array;
    }

    // an SnmpException from the chart dialog is reported to the user
    protected void chartAction( int type ) {
	// Opens a chart of the selected cells; the dialog receives the current timer delay, the start
	// stamp and elapsed seconds.
	ChartDialog dialog = null;
	try {
	    String title = _parent.getTitle();
	    // A set _title is appended to the parent's title in text form.
	    if ( _title != null ) {
		title = new String( title + " " + this );
	    }
	    dialog = new ChartDialog( (JFrame)_parent.getParent(), type, _table, title, _statusTimer.getDelay(), _dateStamp, _cumulativeSecs/100, _snapShot );
	    // The dialog is seeded with the current values before being shown.
	    dialog.addRow( _cumulativeSecs/100 );
            // chart is at least as wide as the tabbed pane
            Dimension d = dialog._chart.getPreferredSize();
            Dimension dch = _parent.getTabbedPane().getSize();
            // A chart narrower than the parent's tabbed pane is widened to its width.
            if (d.width < dch.width){
                d.width = dch.width;
                dialog._chart.setPreferredSize(d);
            }
	    // Placed at the top-left of the button panel on screen.
	    dialog.setLocation( DialogUtil.getPointOnScreen( new Point( 0, 0 ), _buttonPanel, dialog.getSize() ) );
	    // show dialog here first, pop ups for illegal exceptions, etc
	    dialog.setVisible( true );

	    // now add to dialogs to disposed
	    if ( _chartDialogs == null ) {
		_chartDialogs = new Array();
	    }
	    // Only a dialog that was shown without an exception is kept for later updates.
	    _chartDialogs.addElement( dialog );
	    dialog.pack();
	} catch ( SnmpException e ) {
	    // On an SnmpException the error is shown and any partly built dialog is disposed.
	    Util.errorMessage( _parent, e.getMessage() );
	    if ( dialog != null ) {
		dialog.dispose();
	    }
	}
    }

    /**
     * Disposes only the dialogs still visible, then forgets all of them.
     */
    protected void disposeChartDialogs() {
	if ( _chartDialogs == null ) {
	    return;
	}
	for( int i = 0; i < _chartDialogs.size(); i++ ) {
	    ChartDialog dialog = (ChartDialog) _chartDialogs.elementAt( i );
	    if( dialog.isVisible() ) {
		dialog.dispose();
	    }
	}
	_chartDialogs.clear();
    }

    /**
     * The timer is stopped and dropped before the base class tears down the panel.
     */
    public void dispose() {
	if ( _statusTimer != null ) {
	    _statusTimer.stop();
	    _statusTimer = null;
	}
	super.dispose();
    }

    /**
     * Refreshes the table, elapsed-time label and visible charts after a reply.
     */
    protected void updateAll( long newUpTime ) {
	// remember the selection, the data change clears it
	int[] rows     = _table.getSelectedRows();
	int[] columns  = _table.getSelectedColumns();

	((AbstractTableModel) _table.getModel()).fireTableDataChanged();

	// Elapsed time is formatted from hundredths of a second.
	_cumulativeSecsLabel.setText( SnmpTimeticks.formatTime( _cumulativeSecs ) );

	// restore selection
	int i;
	int last;
	// Refreshing the data clears the selection, so it is put back only if contiguous: rows {2,3,4}
	// give 4-2+1 = 3 = length and are restored, {1,3} give 3 and are not.
	if ( rows != null && rows.length > 0 ) {
	    last = rows.length;
	    if( ( rows[ last - 1 ] - rows[ 0 ] ) + 1 == last ) {
		_table.setRowSelectionInterval( rows[ 0 ], rows[ last - 1 ] );
	    }
	}
	if ( columns != null && columns.length > 0 ) {
	    last = columns.length;
	    if ( ( columns[ last - 1 ] - columns[ 0 ] ) + 1  == last ) {
		_table.setColumnSelectionInterval( columns[ 0 ], columns[ columns.length - 1 ] );
	    }
	}
	// update dialogs
	ChartDialog dialog;
	// Each visible chart gets a new point; a chart error is only printed.
	if ( _chartDialogs != null ) {
	    for ( i = 0; i < _chartDialogs.size(); i++ ) {
		dialog = (ChartDialog)_chartDialogs.elementAt( i );
		if ( dialog.isVisible() ) {
		    try {
			dialog.addRow( _cumulativeSecs/100 );
		    } catch ( SnmpException e ) {
			System.err.println( e.getMessage() );
		    }
		}
	    }
	}
    }

    /**
     * Resets the derived statistics and the time base so the next reply is handled as a first
     * poll.
     */
    protected void clearAction() {
	Object[] row;
	 if ( !_parent._isMultiple && _indexes == null ) {
            for( int i = 0; i < _vars.length; i++ ) {
		row = (Object[]) _data.elementAt( i );
		// For counters, the current raw value is saved in _baseData before the statistics are
		// blanked.
		if (row[ 1 ] instanceof SnmpVar && ((SnmpVar)row[1]).getType() == 65 ){
		  _baseData[i] = ((SnmpCounter) row[1]).getValue();
		}
		row[ CUMULATIVE ] = null;
		row[ AVERAGE ] = null;
		row[ MINIMUM ] = null;
		row[ MAXIMUM ] = null;
		row[ LASTVALUE ] = null;
	    }
	} else {
	    int i,j,size;
	    size = (_indexes != null) ? _indexes.size() : _parent._multipleIndeces.size();
            // Multiples: every cell shows 0 and each seen counter saves its raw value in
            // _baseAbsolute.
            for(  i = 0; i < size; i++ ) {
                row = (Object[]) _data.elementAt( i );
                for( j = 1; j <= _vars.length; j++) {
		    row[ j ] = new Double( 0.0 );
		    if ( _absolutes[ i ][ j - 1 ] != null ) {
		       int z = _absolutes[ i ][ j - 1].getType(); 
		       if( z  == 65 ) {
		            _baseAbsolute[ i ][ j - 1 ] = ((SnmpCounter) _absolutes[ i ][ j - 1 ]).getValue();
		       } else if (  z  == 70 ) {
                            _baseAbsolute[ i ][ j - 1 ] = ((SnmpCounter64) _absolutes[ i ][ j - 1 ]).getValue();
	                }
		       // Nulling the stored value makes the next reply a baseline with a delta of 0.
		       _absolutes[ i ][ j - 1 ] = null;
		       // Minimum goes back to HUGE_DELTA so the next rate replaces it.
		       _minimums[ i ][ j - 1 ] = GraphTable.HUGE_DELTA;
		       _cumulatives[ i ][ j - 1 ] = 0;
                       _maximums[ i ][ j - 1 ] = 0;
                       _lastValues[ i ][ j - 1 ] = 0;
		    }
		}
	    }
	} 

	_dateStamp = new Date();
	// With no baseline uptime, run() takes the next interval from the timer delay and restarts
	// elapsed time.
	_sysUpTime = 0;
	_cumulativeSecs = 0;

	// Visible charts restart from the new start stamp; a chart that fails is skipped.
	if ( _chartDialogs != null ) {
	    ChartDialog dialog;
	    for ( int i = 0; i < _chartDialogs.size(); i++ ) {
		dialog = (ChartDialog) _chartDialogs.elementAt( i );
		if ( dialog.isVisible() ) {
		    try {
			dialog.reset( _dateStamp );
		    } catch ( SnmpException e ) {
		        continue;
		    }
		}
	    }
	}

	if ( _pollInterval != null ) {
	    _pollInterval.setToolTipText( new StringBuffer()
		.append( "started at " )
		.append( TrapLog.getDateFormat().format( _dateStamp ) )
		.toString() );
	}
	_cumulativeSecsLabel.setText( SnmpTimeticks.formatTime( 0 ) );

	AbstractTableModel model = (AbstractTableModel) (_table.getModel());
	// Notifies the table that all rows changed.
	model.fireTableRowsUpdated( 0, _data.size() - 1 );
    }

    public void actionPerformed( ActionEvent e ) {

        // Timer tick: resends every prebuilt PDU after clearing its request id; a send failure is
        // shown and the loop goes on.
        if( e.getSource() == _statusTimer ) {
                _pollIndex = 0;

              while (_pollIndex < _pollPDU.size() ) {
		    try {
                        SnmpPDU pdu = (SnmpPDU)_pollPDU.elementAt(_pollIndex);
		        if (pdu != null) {
			    pdu.setReqid(0);
		            getSession().send(pdu, this);			
	                }
		    } catch (SnmpException e2) {
		    		showSnmpError( e2 );
		    }
                     _pollIndex++;
		}
        } else if( e.getSource() == _pollInterval ) {
            // A positive interval restarts polling at the new period; "None" stops the timer.
            int interval = _MSecsIntervals[ _pollInterval.getSelectedIndex() ];
            _isPolling = interval > 0;
            if ( _isPolling ) {
                _statusTimer.setInitialDelay( interval );
                _statusTimer.setDelay( interval );
                if ( _statusTimer.isRunning() ) {
                    // restart begins the new delay now instead of letting the pending countdown
                    // finish.
                    _statusTimer.restart();	// so re-starts at new interval, rather than 'count-down' to new interval
                } else {
                    _statusTimer.start();
                }                                
                // warn the user that short polling intervals load the device
            if(interval <= 2000)
            {
            // Intervals of 2 s or less trigger a warning dialog about the load polling puts on the
            // device.
            JOptionPane.showMessageDialog(((JFrame)SwingUtilities.windowForComponent(_parent)), "Acme Corp does not recommend reducing the polling interval to 2 seconds.\nPolling increases the number of SNMP requests and can negatively impact the behavior,\nspecifically in heavy loaded environments (number of MAC, IP routes...).\nIt's recommended to keep the default value, ie, 10 seconds.", _parent.getTitle(), JOptionPane.WARNING_MESSAGE);
            }
            }else {
                // The timer is not restarted, and run() leaves it stopped because _isPolling is
                // now false.
                _statusTimer.stop();
            }
	} else if( e.getSource() == _showValuesCombo ) {
	    // The combo position plus one is the statistic constant; clearing is only possible while a
	    // statistic is shown.
	    _showValue = _showValuesCombo.getSelectedIndex() + 1;
	    if( _clearButton != null ){
	        if (_showValue == ABSOLUTEVALUE){
	            _clearButton.setEnabled(false);
	        }
	        else {
	            _clearButton.setEnabled(true);
	        }
	    }	    
	    setShowValuesAs( _showValue );
	    ((AbstractTableModel) _table.getModel()).fireTableDataChanged();
	} else {
	    // Buttons are told apart by the first character of their command; chartAction receives a
	    // chart type code for each of the four chart buttons.
	    String command = ((JButton) e.getSource()).getActionCommand();
	    switch( command.charAt( 0 ) ) {
                case 'L': chartAction( 0 );
			    break;
		case 'A': chartAction( 8 ); 
			    break;
		case 'B': chartAction( 9 );
			    break;
		case 'P': chartAction( 11 ); 
			    break;
		// Writes _resetVal to _resetVar under the current index; any failure is shown as an error.
		case 'R':
			    if( _resetVar != null ) {
				try {
				    MibNode node = DMMibNode.get( _resetVar, getParent().getFirstPhysicalElement() );
				    SnmpPDU pdu = new SnmpPDU( (byte) -93, new Array( 1 ) );
				    pdu.addVar( new SnmpOID( node.getOid(), getIndex() ), new SnmpInt( _resetVal ) );
				    setStatus( " " ); // start over for next condition
				    getSession().send( pdu );
				} catch ( Exception e2 ) {
				    Util.errorMessage( e2 );
				}
			    }
			    break;
		// "Clear Counters" and the close command share 'C', so the full command decides.
		case 'C':
			    if( command.equals( "Clear Counters" ) ) {
				clearAction();
			    } else {
				closeAction();
			    }
			    break;
		case 'E': 
			    // Exports the table as text to the chosen file; cancelling returns a null file and
			    // does nothing.
			    FileDialog fd = new FileDialog( (JFrame)_parent.getParent(), DeviceManager._AppName, FileDialog.SAVE );
 			    fd.setFile( "*.txt" );
			    fd.show();
			    String file = fd.getFile();
			    if ( file != null ) {
				try {
				    _table.export( new StringBuffer()
					.append( fd.getDirectory() )
					.append( File.separator )
					.append( file )
					.toString() );
				}catch ( IOException e2 ) {
				   Util.errorMessage( _parent, e2 );
				}
			    }
			    break;
		case 'p':
		    // Prints the table with a title from the parent and _title, after the print dialog is
		    // accepted.
		    PrinterJob prnJob =PrinterJob.getPrinterJob();	    
		    if(prnJob.printDialog()){
		        try{
		            _table.setPrintTitle(_parent.getTitle() + " - " + _title);
		            _table.setPageInfoCalculated(false);
		            prnJob.setPrintable(_table, new PrintTitlePageNum());
		            prnJob.print();
		        }catch (PrinterException e2) {
		            e2.printStackTrace();
		            Util.errorMessage( _parent, e2.getMessage() );
		        }
		    }
		  break;
		case 'H':
			    helpAction();
			    break;
	    } // switch
	} // actions in table
    } // end of actionPerformed
    
    /**
     * True when column or row i was listed through setNaVars and resolved in build().
     */
    protected boolean showNa( int i ) {
	if ( _naInx == null ) {
	    return false;
	}
	for( int j = 0; j < _naInx.length; j++ ) {
	    if ( _naInx[ j ] == i ) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Stores names and the absolute-value option; the names are only resolved in build().
     */
    public void setNaVars( String[] naOrIgnoreVars, boolean displayAbsValue ) {
	_naVars = naOrIgnoreVars;
	_displayAbsValue4NaVars = displayAbsValue;
    }

    /**
         Some SNMP agents may send statistics variables with values that
	 decrease between polls. Negative deltas of the given vars are
	 not treated as a counter reset.
      */
    
    public void setIgnoreNegativeVars( String[] vars ) {
          // Names are resolved to indexes at once; in multiples the indexes are compared with the
          // column k of each variable.
          _ignoreNegative = vars;	
	  if (_ignoreNegative != null) 
        	  _ignoreInx = new int[ _ignoreNegative.length ];
	  else return;
	  
	  for ( int i = 0; i < _ignoreNegative.length; i++ ) {
            _ignoreInx[ i] = getVarIndex( _ignoreNegative[i] );
	 }          
    }

    /**
     * Enables the "Reset Counters" button, which writes value to var.
     */
    public void setResetCounterVar( String var, int value ) {
	_resetVar = var;
	_resetVal = value;
    }

}
