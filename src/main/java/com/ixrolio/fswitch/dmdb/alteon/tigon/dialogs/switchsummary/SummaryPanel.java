/*
 * Builds a scrolling summary view of one switch: a heading, a port table, gauges, bar graphs, an
 * SLB section (left out for HP devices) and a syslog table filtered to this device. Each section
 * gets its data from its own data model, which shares the SNMP session, the PEInfo and this panel.
 * build must run before get, because get reads the interval combo box that build creates through
 * buildButtons. get then loads static and dynamic data and starts a Swing Timer, whose ticks come
 * back to actionPerformed and reload only the dynamic data. Button commands are dispatched on
 * their first character, and the chosen poll interval is kept in Preferences under a per-tab node.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMTrapLog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.SysLogPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.JComponentVista;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/** A panel which represents an Alteon switch device. */

public class SummaryPanel extends DMPanel
  implements ActionListener {


  /**
   * Bundle shared with the generic device-manager classes; it supplies the print title format and
   * the entries of the fifth button row.
   */
  static ResourceBundle _dmResources = 
    ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

  /**
   * Bundle for this device family; it supplies almost every label, tooltip and status string in
   * this panel.
   */
  static ResourceBundle _resources = 
   ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /** Number of ports in this view. */

  private int _numPorts = 9;

  /** Panel holding all controls for this view. */

  private JPanel          _mainPanel;

  /** Heading string. */

  private String          _heading;

  /** Table holding port mib objects. */

  private KTable           _portTable;

  /** Syslog panel. */

  private SysLogPanel     _syslogPanel;

  /** TableModel for port table. */

  private PortTableModel _portTableModel;

  /** Gauges data model. */

  private GaugeDataModel _gaugeDataModel;
    
  /** Traffic component data model. */

  private BarChartDataModel _barChartDataModel;

  /** SLB info. */

  private SLBDataModel _slbDataModel;

  /** Timer. */

  protected  Timer _statusTimer;

  /** Initial time interval for SNMP get of dynamic info. */

  private int _initialInterval = 1000;

  /**
   * Indexes both _intervals and _mSecsIntervals, which are parallel arrays of nine entries each,
   * so index 1 means 2000 ms; initCurrentPreferences may replace it with the saved index.
   */
  private int _initialIndex = 1;  // index into combo box for _intervals
                                  //  1 refers to the 2 second poll interval
  /** Default syslog export file. */

  private String _defaultExportFile = _resources.getString("SummaryPanel 1");

  /** Vector of SNMP get responses. */

  private Vector _responses = new Vector();

  /** Number format. */

  private static NumberFormat _nf = NumberFormat.getInstance();

  /**
   * Device information taken from the dialog's first physical element and handed to every data
   * model.
   */
  private PEInfo _peInfo;

  /**
   * MIB node table read from _peInfo in the constructor.
   */
  private Hashtable _mibNodeHashtable; 

  /**
   * Light green used behind the main panel and the scroll pane viewports.
   */
  private static Color _backgroundColor = new Color(134,231,137);

  /** Arial 14 Font. */

  private static Font _textFont = new Font("Arial", Font.PLAIN, 14);
  
  /** The time interval combo box. */

  protected JComboBox _pollInterval;

  /** The time interval in ms. */

  protected int _interval;
  
  /** Interval names. */

  static final String _intervals[] = {
    _resources.getString("SLBTreePanel 9"), 
    _resources.getString("SLBTreePanel 10"), 
    _resources.getString("SLBTreePanel 11"), 
    _resources.getString("SLBTreePanel 12"), 
    _resources.getString("SLBTreePanel 13"), 
    _resources.getString("SLBTreePanel 14"), 
    _resources.getString("SLBTreePanel 15"), 
    _resources.getString("SLBTreePanel 16"), 
    _resources.getString("SLBTreePanel 17")
  };

  /** Timer intervals. */

  static final int _mSecsIntervals[] = {
      1000, 2000, 5000, 10000, 30000, 60000, 300000, 1800000, 3600000
  };
    

  /** ToolTips. */

  private String[] _toolTips;

  /** ToolTips for Alteon Tigon. */

  static final String _toolTipsTigon[] = {
    _resources.getString("SummaryPanel 2"), 
    _resources.getString("SummaryPanel 3"), 
    _resources.getString("SummaryPanel 4"), 
    _resources.getString("SummaryPanel 5"), 
    _resources.getString("SummaryPanel 6"), 
    _resources.getString("SummaryPanel 7"), 
    _resources.getString("SummaryPanel 8"), 
    _resources.getString("SummaryPanel 9"), 
    _resources.getString("SummaryPanel 10"), 
    _resources.getString("SummaryPanel 11")
  };



  /** ToolTips for Alteon Cheetah. */

  static final String _toolTipsCheetah[] = {
    _resources.getString("SummaryPanel 12"), 
    _resources.getString("SummaryPanel 13"), 
    _resources.getString("SummaryPanel 14"),
    _resources.getString("SummaryPanel 15"), 
    _resources.getString("SummaryPanel 16"), 
    _resources.getString("SummaryPanel 17"), 
    _resources.getString("SummaryPanel 18")
  };

  /** ToolTips for HP Blade. */

  static final String _toolTipsHP[] = {
    _resources.getString("SummaryPanel 12"), 
    _resources.getString("SummaryPanel 13"), 
    _resources.getString("SummaryPanel 15"), 
    _resources.getString("SummaryPanel 16"), 
    _resources.getString("SummaryPanel 17"), 
    _resources.getString("SummaryPanel 18")
  };

  /** Buttons in button panel. */

  private static final Object [][] _buttons = {
    {Util.loadIcon("bitmaps/Refresh24.gif"), _resources.getString("SLBTreePanel 5"), "refresh"},
    {Util.loadIcon("bitmaps/Pause24.gif"), _resources.getString("SLBTreePanel 6"), "Pause"},
    {Util.loadIcon("bitmaps/Resume24.gif"), _resources.getString("SLBTreePanel 7"), "Resume"},
    {Util.loadIcon("bitmaps/Export24.gif"), _resources.getString("SLBTreePanel 8"), "Export..."},
    {Util.loadIcon(_dmResources.getString("EditTable 13")), _dmResources.getString("EditForm 31"), _dmResources.getString("EditTable 15")},
    {_resources.getString("SummaryPanel 34"), "clear"}
  };
    
    

    /**
     * Popup built by addPulldown and shown below the clear button; its items send "All" or
     * "Selected", which actionPerformed handles under 'A' and 'S'.
     */
    private  JMenu _clearMenu;
    /**
     * Each row holds a menu label and the action command the item sends.
     */
    static final String [][] _clearLabels =
    {
      { _resources.getString("SummaryPanel 20"), "All"},
      { _resources.getString("SummaryPanel 21"), "Selected"}
    };

  // cached classes for the table's default renderers
  static Class snmpIntClass, snmpUnsignedIntClass, snmpRateClass,
  snmpCounter64Class, doubleClass, iconClass;

  /** Constructor. */

  public SummaryPanel (String [] vars, DMDialog dialog) {
    // _nf is static, so the settings made here and in the renderer affect every instance of this
    // panel.
    super(vars, dialog);

    _nf.setMinimumIntegerDigits(1); 
    // The device manager's port count decides how tall the port table's viewport starts.
    _numPorts = dialog.getDeviceManager().getNumPorts();
    // The outer scroll pane stays empty until build sets _mainPanel as its view.
    _container = new JScrollPane();
    _peInfo = dialog.getFirstPhysicalElement().getPEInfo();
    _mibNodeHashtable = _peInfo.getMibNodes();
  }

  /** Determines whether the panel has been built.
   * @return true if the dialog has been built already. */

  public boolean isBuilt() {
    // _mainPanel is assigned only in build, so this is false until build has run.
    return (_mainPanel != null);
  }

  /** Builds the Dialog.
   * @exception SnmpException Thrown on SNMP errors. */

  public void build () throws SnmpException { 
    // load the user's saved poll interval
    initCurrentPreferences();
    // Load preferences first so that _initialIndex is already set when buildButtons calls
    // buildInterval below.
    _mainPanel = new JPanel();
    _container.addMouseListener(this); 
    _mainPanel.setBackground(_backgroundColor);

    _heading = buildHeading();
    _portTable = buildPortTable();
    _portTable.setBackground(Color.white);
    JScrollPane tableScroller = new JScrollPane(_portTable);
    // Caps the visible rows at 12; for example, a 24-port switch starts 12 rows tall and scrolls,
    // while a 9-port switch shows all 9.
    sizeScrollPane(tableScroller, _portTable, _numPorts>12 ? 12 : _numPorts); // initial w/h
    tableScroller.getViewport().setBackground(_backgroundColor);
    JPanel gaugePanel = buildGauges();
    Border bevel = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
    Border empty = BorderFactory.createEmptyBorder(10,5,5,5); // t/l/b/r
    gaugePanel.setBorder(new CompoundBorder(empty, bevel));
    JPanel barPanel = buildBarGraphs();
    barPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    JPanel slbPanel = null;
    // For HP devices _slbDataModel stays null, and every later use of it checks for that.
    if(!DmId.isHP(getPhysicalElement().getDeviceName())) {
	slbPanel = buildSLBInfo();
    }
    JComponent syslogPane = buildSyslog();
    if(syslogPane != null) {
      // sizeScrollPane takes its width from the port table's column widths, so the syslog pane
      // starts as wide as the port table and three syslog rows tall.
      sizeScrollPane((JScrollPane)syslogPane, _syslogPanel.getTable(), 3);
      ((JScrollPane)syslogPane).getViewport().setBackground(Color.white);
    } else {
      // buildSyslog returns null when listening is not needed or the socket fails, so a text label
      // takes the syslog table's place.
      syslogPane = new JLabel(_resources.getString("SummaryPanel 22"));
    }
    
    // The sections are stacked in grid rows 0 to 6; row 4 stays empty when there is no SLB panel.
    _mainPanel.setLayout(new GridBagLayout());
    JLabel headingLabel = new JLabel(_heading);
    headingLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    headingLabel.setFont(_textFont);
    JLabel syslogHeadingLabel = new JLabel(_resources.getString("SummaryPanel 23"));
    syslogHeadingLabel.setFont(_textFont);
    DialogUtil.constrain(_mainPanel, headingLabel, new GridBagConstraints(),
	      0,0,0, GridBagConstraints.CENTER);
    DialogUtil.constrain(_mainPanel, tableScroller, new GridBagConstraints(),
	      0,1,0, GridBagConstraints.CENTER);
    DialogUtil.constrain(_mainPanel, gaugePanel, new GridBagConstraints(),
	      0,2,0, GridBagConstraints.CENTER);
    DialogUtil.constrain(_mainPanel, barPanel, new GridBagConstraints(),
	      0,3,0, GridBagConstraints.CENTER);
    if(slbPanel != null) {
      DialogUtil.constrain(_mainPanel, slbPanel, new GridBagConstraints(),
		0,4,0, GridBagConstraints.CENTER);
    }
    DialogUtil.constrain(_mainPanel, syslogHeadingLabel,
	      new GridBagConstraints(), 0,5,0, GridBagConstraints.WEST);
    // fill both ways so the syslog table can grow
    DialogUtil.constrain(_mainPanel, syslogPane, new GridBagConstraints(),
	      0,6,1.0,1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    // Set up buttons.
    buildButtons();
    ((JScrollPane)_container).setViewportView(_mainPanel);
  }

  /** Creates the heading for the panel.
   * @return the Heading. */

  private String buildHeading () {
    StringBuffer sb;

    sb = new StringBuffer("Alteon ");
	
    // The numeric device type picks the model name appended to "Alteon " and which tooltip set the
    // port table headers get.
    switch(DmId.getType(getPhysicalElement().getDeviceName())) {
    case 2 :
      sb.append("180E");
      _toolTips = _toolTipsTigon;
      break;
    case 4 :
      sb.append("AD3");
      _toolTips = _toolTipsTigon;
      break;
    case 9 :
      sb.append("AD4");
      _toolTips = _toolTipsTigon;
      break;
    case 8 :
      sb.append("184");
      _toolTips = _toolTipsTigon;
      break;
    case 24 :
      sb.append("143");
      _toolTips = _toolTipsTigon;
      break;
    case 25 :
      sb.append("150");
      _toolTips = _toolTipsTigon;
      break;
    case 18 :
      sb.append("2424");
      _toolTips = _toolTipsCheetah;
      break;
    case 22 :
      sb.append("2224");
      _toolTips = _toolTipsCheetah;
      break;
    case 20 :
      sb.append("3408");
      _toolTips = _toolTipsCheetah;
      break;
    case 21 :
      sb.append("3416");
      _toolTips = _toolTipsCheetah;
      break;
    case 26 :
      sb.append("2208");
      _toolTips = _toolTipsCheetah;
      break;
    case 27 :
      sb.append("2216");
      _toolTips = _toolTipsCheetah;
      break;
    case 19 :
      sb.append("2448");
      _toolTips = _toolTipsCheetah;
      break;
    case 23 :
      sb.append("2424-SSL");
      _toolTips = _toolTipsCheetah;
      break;
    case 50 :
      // HP and the IBM switch module replace the whole buffer, so their heading has no "Alteon "
      // prefix.
      sb = new StringBuffer("HP Proliant BL p-Class C-GbE2 Interconnect Switch B");
      _toolTips = _toolTipsHP;
      break;
    case 60 :
        sb = new StringBuffer("IBM Nortel Networks Layer2-7 GbE Switch Module");
        _toolTips = _toolTipsCheetah;
        break;
    // Unknown types get a generic model string and the Tigon tooltips.
    default :
      sb.append(_resources.getString("SummaryPanel 31"));
      _toolTips = _toolTipsTigon;
    }
      
    // The heading suffix depends on whether the device manager's device is AAS.
    if(DmId.isAAS(getDeviceManager().getDeviceName())) {
      sb.append(_resources.getString("SummaryPanel 36"));
    } else {
      sb.append(_resources.getString("SummaryPanel 32"));
    }

    // The version string comes from the physical element's device name and always ends the
    // heading.
    sb.append(DmId.versionString(getPhysicalElement().getDeviceName()));
    return sb.toString();
  }  

  /** Creates the port table for the panel.
   * @return the port table. */

  private KTable buildPortTable () {

    // Must run before sizeScrollPane, which reads this model's column widths.
    _portTableModel = new PortTableModel(getSession(), _peInfo, this);
    KTable table = new KTable(_portTableModel);
    // With auto-resize off the preferred widths below are kept as set, which is what lets
    // sizeScrollPane size the viewport from their sum.
    table.setAutoResizeMode(KTable.AUTO_RESIZE_OFF);
    table.setCellSelectionEnabled(false);

    int [] columnWidths = _portTableModel.getColumnWidths();
    // Assumes the model returns no more widths than the table has columns.
    for(int i = 0; i < columnWidths.length; i++) {
      table.getColumnModel().getColumn(i).setPreferredWidth(columnWidths[i]);
    }
    // _toolTips is set by buildHeading, which build calls before this method.
    addTooltips(table, _toolTips);
    
    // right-justified renderer for numeric columns
    DefaultSnmpNumberRenderer rightAlignedLabel = new DefaultSnmpNumberRenderer();
    rightAlignedLabel.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
    // Each class is looked up once and cached in a static field; classForName turns a missing
    // class into NoClassDefFoundError. One right-aligned renderer instance serves all the numeric
    // types.
    table.setDefaultRenderer((snmpIntClass!=null ? snmpIntClass : (snmpIntClass=classForName("com.ixrolio.fswitch.lib.snmp.SnmpInt"))), rightAlignedLabel);
    table.setDefaultRenderer((snmpUnsignedIntClass!=null ? snmpUnsignedIntClass : (snmpUnsignedIntClass=classForName("com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt"))), rightAlignedLabel);
    table.setDefaultRenderer((snmpRateClass!=null ? snmpRateClass : (snmpRateClass=classForName("com.ixrolio.fswitch.lib.snmp.SnmpRate"))), rightAlignedLabel);
    table.setDefaultRenderer((snmpCounter64Class!=null ? snmpCounter64Class : (snmpCounter64Class=classForName("com.ixrolio.fswitch.lib.snmp.SnmpCounter64"))), rightAlignedLabel);
    table.setDefaultRenderer((doubleClass!=null ? doubleClass : (doubleClass=classForName("java.lang.Double"))), rightAlignedLabel);
    
    PortRenderer labelRenderer = new PortRenderer();
    // Icon-typed cells show the port icon together with the port name drawn by PortRenderer.
    table.setDefaultRenderer((iconClass!=null ? iconClass : (iconClass=classForName("javax.swing.Icon"))), labelRenderer);
    return table;
  }
 
  // add tool-tips for panel table headings

  protected void addTooltips( JTable table, String[] tooltips )
    throws IllegalArgumentException {
    table.getColumnModel();
      
    // Tooltip i belongs to column i, so the array must not be longer than the column count. A
    // column with its own header renderer gets its tooltip directly; otherwise a header motion
    // listener holding the whole array is added, once for each such column.
    for( int i=0; i < tooltips.length; i++ ) {
      TableColumn col = table.getColumnModel().getColumn(i);
      DefaultTableCellRenderer
	renderer = (DefaultTableCellRenderer)col.getHeaderRenderer();
      if( renderer!= null )
	renderer.setToolTipText(tooltips[i]);
      else
	table.getTableHeader().addMouseMotionListener(new TableHeaderMouseMotionAdapter(table, tooltips));
    }
  }  

  // helper for mouseMove over column header - changes tooltip text correspondingly
  class TableHeaderMouseMotionAdapter extends MouseMotionAdapter {
    /**
     * Swaps the tooltip of the header's shared default renderer as the mouse crosses from one
     * column to the next, so a single renderer shows a tooltip per column.
     */
    protected JTable     table;

    String previous;
    protected String[]   tooltips;

    public TableHeaderMouseMotionAdapter(JTable table, String[]tips)
    { previous = new String(""); tooltips = tips; this.table = table; }
    
    public void mouseMoved(MouseEvent e) {
      TableColumn col = null;
      String columnName = null;
      // getColumnIndexAtX returns -1 when the pointer is past the last column.
      int colIndex = table.getColumnModel().getColumnIndexAtX(e.getX());
      if( colIndex<0 ) // outside of table
	return;
      col = table.getColumnModel().getColumn(colIndex);
      // The tooltip is chosen by model index, so a column keeps its tooltip after it is dragged to
      // a new position.
      if( col.getModelIndex() > -1 ) {
	columnName = col.getIdentifier().toString();
	// Comparing with the last column's identifier avoids setting the same tooltip again on every
	// small mouse move.
	if( columnName.equals(previous) ) { // column unchanged
	  // Note: this may occur legitimately, e.g. when resizing columns
	  return;
	}
	  
	
	// The header's default renderer is shared by all header cells, so this changes the tooltip
	// that the whole header shows.
	TableCellRenderer headerRenderer  = table.getTableHeader().
	                                         getDefaultRenderer();
	if (headerRenderer instanceof DefaultTableCellRenderer) {
	  ((DefaultTableCellRenderer)headerRenderer).
	    setToolTipText(tooltips[col.getModelIndex()]);
	}
	// Remembers the column so further moves inside it are ignored.
	previous = new String(columnName);
	return;
      }
    }
  }

  /**
   * Width is the sum of the port table's column widths whatever table is passed; height is numRows
   * times that table's row height, e.g. 9 rows of 16 pixels give a 144 pixel viewport.
   */
  public void sizeScrollPane(JScrollPane scroller, KTable table, int numRows) {
    int [] columnWidths = _portTableModel.getColumnWidths();
    int width = 0;
    for(int i = 0; i < columnWidths.length; i++) {
      width += columnWidths[i];
    }  
    int height = numRows * table.getRowHeight();
    scroller.getViewport().setPreferredSize(new Dimension(width, height));
  }
  

  /** Builds the gauge panel.
   * @return the gauge panel. */

  private JPanel buildGauges () {
    // The gauge panel comes from the model, so the model and its display are built together.
    _gaugeDataModel = new GaugeDataModel(getSession(), _peInfo, this);
    return _gaugeDataModel.getPanel();
  }
  
    

  /** Builds the traffic panel with bar graphs.
   * @return the traffic panel. */

  private JPanel buildBarGraphs () {
    _barChartDataModel = new BarChartDataModel(getSession(), _peInfo, this);
    return _barChartDataModel.getPanel();
  }

  /**
   * Called only for non-HP devices; the result fills grid row 4.
   */
  private JPanel buildSLBInfo () {
    _slbDataModel = new SLBDataModel(getSession(), _peInfo, this);
    return _slbDataModel.getPanel();
  }
   

  /** buildSyslog returns a panel which displays syslogs sent from
   * the current device if syslog listening is needed, otherwise null.
   */
  private JComponent buildSyslog() {
    // When listening is not needed, returns null without creating _syslogPanel.
    if(Discover.isSyslogListenNeeded()) {
      try {
	// Widths for the syslog table's five columns.
	int[] columnWidths = {80, 88, 116, 66, 308};
	// A SocketException from getting the shared listener is caught below and results in null.
	SysLog syslog = SysLog.getInstance();
	_syslogPanel = new SysLogPanel(syslog);
	// show only the syslogs of this device
	_syslogPanel.getTable().setModel(new SyslogTableFilter(SysLog.getDataModel(),getDeviceManager().getDeviceName().trim()));
	_syslogPanel.setColumnWidths(columnWidths);
	_syslogPanel.getTable().setBackground(Color.white);
      } catch (SocketException e) {
	return null;
      }
      return _syslogPanel.getPanel();
    }
    return null;
  }

  /** buildInterval builds a UI for choosing a sampling interval for 
   * polling 'dynamic' data.
   */
  protected void buildInterval() {
    _buttonPanel.add(new JLabel(_resources.getString("SLBTreePanel 22")));
    _pollInterval = new JComboBox(_intervals);

    // Starts on the saved or default index; registering this panel afterwards routes later changes
    // to actionPerformed.
    _pollInterval.setSelectedIndex(_initialIndex);
    _pollInterval.addActionListener(this);

    _buttonPanel.add(_pollInterval);
    StringBuffer buf = new StringBuffer(_resources.	
      getString("SLBTreePanel 23"));
    // The tooltip records the time at which the combo box was built.
    buf.append(DMTrapLog.getDateFormat().format(new Date()));
    _pollInterval.setToolTipText(buf.toString());

  }

  
  /** Gets data and sets up a timer to get data at user-specified intervals. */

  protected void get () {
    // The timer is created only once, with this panel as its listener; its delay is replaced below
    // from the combo box.
    if(_statusTimer == null) {
      _statusTimer = new Timer(_initialInterval, this);
      _statusTimer.setInitialDelay(_initialInterval);
      _statusTimer.setRepeats(true);
    }
    getStaticData();
    getDynamicData();
    // Selects the saved index again before reading it, so the timer starts at the saved rate, e.g.
    // index 3 gives 10000 ms.
    _pollInterval.setSelectedIndex(_initialIndex);
    int mSecs =
      _mSecsIntervals[_pollInterval.getSelectedIndex()];
    _statusTimer.setInitialDelay(mSecs);
    _statusTimer.setDelay(mSecs);
    _statusTimer.start();

  }

  /** Does any cleanup required before starting over on a 'Refresh' */

  private void stop() {
    // Stops only the data models; the poll timer keeps running across a refresh.
    _portTableModel.stop();
    if(_slbDataModel != null) { _slbDataModel.stop(); }
  }

  /** Get all static data.*/

  private void getStaticData () {
    // All models share one try, so an SnmpException from one model skips the models after it.
    try {
      _portTableModel.getStaticData();
      _gaugeDataModel.getStaticData();
      _barChartDataModel.getStaticData();
      if(_slbDataModel != null) {
	_slbDataModel.getStaticData();
      }
    } catch (SnmpException ex) {
      getLogger().log(Level.WARNING, _resources.getString("SLBTreePanel 24"), ex);
      showSnmpError(ex);
    }
  }  

  /** Get all dynamic data.*/

  private void getDynamicData () {
    // As with the static data, the first failing model ends the pass and the later models keep
    // their previous values.
    try {
      _portTableModel.getDynamicData();
      _gaugeDataModel.getDynamicData();
      _barChartDataModel.getDynamicData();
      if(_slbDataModel != null) {
	_slbDataModel.getDynamicData();
      }
    } catch (SnmpException ex) {
      getLogger().log(Level.WARNING, _resources.getString("SLBTreePanel 25"), ex);   
      showSnmpError(ex);
    }
  }  


  /**  Helper method for get static and dynamic data methods, above.*/

  protected void showSnmpError(SnmpException ex) {

    // A message starting with the known resource prefix is replaced by a localized status; any
    // other message is shown unchanged.
    if ( ex.getMessage().startsWith(_resources.getString("SLBTreePanel 26"))) {
      setStatus(_resources.getString("SummaryPanel 33"));
      
    } else {
      setStatus(ex.getMessage());
    }
  }
  
  /** Pauses dynamic display of data so syslogs can be studied. Stops timer. */
  
  protected void pause() {
    // The SLB model is stopped too, which is why resume reloads its static data.
    if(_statusTimer != null) { _statusTimer.stop(); }
    if(_slbDataModel != null) { _slbDataModel.stop(); }
  }
  
  /** Resumes dynamic display of data and reloads the SLB static data. */
  
  protected void resume() {
    // Every entry of _mSecsIntervals is positive, so the timer restarts for any selection; it must
    // already exist, i.e. get has run.
    if(_mSecsIntervals[_pollInterval.getSelectedIndex()] > 0) { 
      _statusTimer.start(); 
    }
    try {
      if(_slbDataModel != null) {
	// Reloads what pause stopped; the port table and gauges continue on the next timer tick.
	_slbDataModel.getStaticData(); 
      }
    } catch (SnmpException ex) {
      getLogger().log(Level.WARNING, _resources.getString("SLBTreePanel 25"), ex);
      showSnmpError(ex);
    }
  }

  
  protected void buildButtons () {
    // The superclass builds the buttons from getButtons before the combo box and the pulldown are
    // added after them.
    super.buildButtons();
    buildInterval(); /** adds interval combo box after buttons */
      // Turns the button returned for 'c' into the trigger for the clear popup.
      addPulldown(getButton('c'));
    }
      
    void addPulldown(AbstractButton b)
    {
    // The menu is rebuilt each time this is called.
    _clearMenu = new JMenu();
    int i, n;
    for(i=0, n=_clearLabels.length; i<n; i++)
    {
      JMenuItem mi = new JMenuItem(_clearLabels[i][0]);
      mi.setActionCommand(_clearLabels[i][1]);
      mi.addActionListener(this);
      _clearMenu.add(mi);
    }
    // The down-arrow icon with the text on its left marks the button as a pulldown.
    b.setIcon(HeaderListener.getDownImage());
    b.setHorizontalTextPosition(SwingConstants.LEFT);
      }
    
  /** Returns all buttons.
   * @return All buttons and labels defined for the panel.*/
  
  protected Array getButtons () {
    // Copies each row of _buttons, in order, into the library's Array type.
    Array buttons = new Array();
    for(int index = 0; index < _buttons.length; index++) {
      buttons.addElement(_buttons[index]);
    }
    return buttons;
  }
  
  /** Saves current preferences when the window is closed. */
  
  protected void closeAction() {
    // save user's preferences for this tab & associated classes
    saveCurrentPreferences(); 
    // call super-class close method
    super.closeAction();
  }
  
  
  /** Cleans up before Panel is closed. */

  public void dispose() {
    // Nulling the timer after stopping it means no later tick reaches actionPerformed.
    if(_statusTimer != null) { 
      _statusTimer.stop(); 
      _statusTimer = null;
    }
    super.dispose();
  }

  /** actionPerformed. */

  public void actionPerformed (ActionEvent e) {
    // Timer ticks reload only dynamic data; static data is fetched in get and on refresh.
    if (e.getSource() == _statusTimer) {
      getDynamicData();
    } else if(e.getSource() == _pollInterval) {
      // A new interval resets both delays; restart applies it at once, and a stopped timer is
      // started, so changing the interval also ends a pause.
      int mSecs =
	_mSecsIntervals[_pollInterval.getSelectedIndex()];
      _statusTimer.setInitialDelay(mSecs);
      _statusTimer.setDelay(mSecs);

      if(_statusTimer.isRunning()) { 
        _statusTimer.restart(); 
        }
      else { 
	_statusTimer.start(); 
      }
      
    } else {
      String cmd = ((AbstractButton) e.getSource()).getActionCommand();
      // Commands are told apart by their first character, and case matters: 'P' pauses while 'p'
      // prints, 'R' resumes while 'r' refreshes.
      switch ( cmd.charAt(0) ) {
      // Removes from the shared syslog data every row the filter shows for this device.
      case 'A': { //  resources.getString("SummaryPanel 20")
	if(_syslogPanel == null) break;
	TableModel model = _syslogPanel.getTable().getModel();
	int NumRows = model.getRowCount();

	// indexes of the shown rows in the underlying syslog data
	int[] indexes = ((SyslogTableFilter)model).getMappingIndexes();

	// Each removal shifts later elements down by one, so the count removed so far is subtracted;
	// mapping indexes {2,5,7} remove elements 2, 4 and 5. This relies on the indexes being
	// ascending.
	int numRowsRemoved = 0;
	for (int i=0; i< NumRows; i++ )
	{
        _syslogPanel.getModel().getData().removeElementAt(indexes[i] - numRowsRemoved++);
	}
	  
	  // Listeners of the underlying syslog model are told that its data changed.
	  _syslogPanel.getModel().fireTableDataChanged();
	  break;
      }
      case 'E': // export the syslog table
	// Assumes the panel's grandparent is a JFrame for the modal save dialog.
	FileDialog f = new FileDialog((JFrame)getParent().getParent(),
				      _resources.getString("SLBTreePanel 28"),
				      FileDialog.SAVE);
	f.setFile(_defaultExportFile);
	f.show();
	// getFile returns null when the user cancels, and nothing is exported then.
	String fName    = f.getFile();
	  
	if(fName != null && _syslogPanel != null)  {
	    try {
	      StringBuffer buf = new StringBuffer(f.getDirectory());
	      buf.append(File.separator);
	      buf.append(fName);
	      _syslogPanel.getTable().export(buf.toString());
	      
	    } catch(IOException ex) {
	      // Export failures are shown to the user in a message box instead of being rethrown.
	      DmUtil.errorMessage(getParent(), ex.getMessage());
	    }
	}
	break;
      case 'P': // pause
	pause();
	break;
      case 'R': // resume
	resume();
	break;
      case 'S': // resources.getString("SummaryPanel 21")
	if(_syslogPanel == null) break;
	TableModel model2 = _syslogPanel.getTable().getModel();
	// Selected view rows are mapped through the filter to rows of the underlying data.
	int[] rows = _syslogPanel.getTable().getSelectedRows();
	int[] indexes2 =((SyslogTableFilter)model2).getMappingIndexes();
	 
      // Without a selection nothing is removed.
      if(rows == null || rows.length == 0) {
      } else {
	// Same offset as the 'A' case, e.g. selected rows mapping to {3,8} remove elements 3 and 7; it
	// relies on the selection and the mapping both being ascending.
	int numRowsRemoved = 0;
	for (int i=0; i< rows.length; i++) {
	  _syslogPanel.getModel().getData().
	    removeElementAt( indexes2[rows[i]]-numRowsRemoved++);
          }
        _syslogPanel.getModel().fireTableDataChanged(); 
        }
	break;
      case 'c':
	AbstractButton b = getButton('c');
        // Shows the clear menu just below its button.
        _clearMenu.getPopupMenu().show(b, 0, b.getHeight());
        break;
      case 'p':// prints the panel, the port table and the syslog table
	
	try{
	  // The same attribute set goes to the dialog and to all print calls, so the three print jobs
	  // use the user's choices.
	  PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

          PrinterJob printerJob = PrinterJob.getPrinterJob();
          if (printerJob.printDialog(aset))
	    {
	      PageFormat pfmt = printerJob.defaultPage();
	      PageFormat  pageFormat = new PrintTitlePageNum();
	      ((PrintTitlePageNum)pageFormat).setPageFormat(pfmt);
	      JComponentVista vista = new JComponentVista(_mainPanel, pageFormat);
	      String buf = _dmResources.getString("EditGraphTable 3");
	      // The print title is formed from the parent window title and this panel's title.
	      Object []   arguments = { _parent.getTitle(), _title};
	      vista.setPrintTitle(MessageFormat.format(buf, arguments));
	      printerJob.setPrintable(vista, pageFormat);
	      getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	      // The whole panel is printed first, followed by the full port table and then the syslog
	      // table if there is one.
	      printerJob.print(aset);
	      _portTable.setPrintTitle(MessageFormat.format(buf, arguments));
	      // Pagination must be recomputed because the title changes the page layout.
	      _portTable.setPageInfoCalculated(false); // will set title format, need to redo
	      printerJob.setPrintable(_portTable, pageFormat);
	      printerJob.print(aset);
	      if(_syslogPanel != null) {
	      _syslogPanel.getTable().setPrintTitle(MessageFormat.format(buf, arguments));
	      _syslogPanel.getTable().setPageInfoCalculated(false);
	      printerJob.setPrintable(_syslogPanel.getTable(), pageFormat);
	      printerJob.print(aset);
	      }
	      getParent().setCursor(Cursor.getDefaultCursor());
	    } 
	}
	catch (java.awt.print.PrinterException e1) {
	  getLogger().log(Level.WARNING, _resources.getString("ChartDialog 26"), e1);
	  // The wait cursor is also reset on failure so it does not stay stuck.
	  getParent().setCursor(Cursor.getDefaultCursor());
	}


        break;
      case 'r':
	// Refresh stops the data models and then reloads static data before dynamic data.
	stop();
	getStaticData();
	getDynamicData();
	break;
	default:
	  // Unknown commands go to the superclass.
	  super.actionPerformed(e);
      }
    }
  }

  /**
   * Preferences path: the device manager's root, then "Tab Preferences", then the parent's hash
   * key, then this class name; saveCurrentPreferences must build the same path so that load and
   * save meet.
   */
  public void initCurrentPreferences() {
    /******************************************************************
	Load current interval preferences
    ******************************************************************/
    Preferences prefs = getDeviceManager().getPreferences();

    // Access the root node representing Tab Preferences
    Preferences tabRootPrefs = prefs.node("Tab Preferences");
    
    // Access node representing method name
    String hashKey = getParent().getHashKey();
    // either node has 'plus' sign or not depending on whether has children
    if(hashKey.endsWith("/")) {
	// Only a trailing slash is removed, e.g. "a/b/" becomes "a/b".
	hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
    }
    Preferences methodPrefs = tabRootPrefs.node(hashKey);
    
    // Access Tab preferences for class name node from class field.
    // This represents the lowest level
    Preferences tabPrefs = methodPrefs.node(getClass().getName());

    // initialize instance variables w/ user's last selection
    // note: we save the index value. 
    _initialInterval = tabPrefs.getInt("Interval Pref", _initialInterval);
    // Missing keys leave the field values as they are, so a first run uses index 1, i.e. 2000 ms.
    _initialIndex = tabPrefs.getInt("Interval Index Pref", _initialIndex);

    }

  //////////// save user's time interval preference //////////////

  public void saveCurrentPreferences() {
    /******************************************************************
     Save current interval preference
    ******************************************************************/
    Preferences prefs = getDeviceManager().getPreferences();
    
    // Access the root node representing Tab Preferences
    Preferences tabRootPrefs = prefs.node("Tab Preferences");

    // Path steps match initCurrentPreferences exactly.
    String hashKey = getParent().getHashKey();
    // either node has 'plus' sign or not depending on whether has children
    if(hashKey.endsWith("/")) { 
	hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
    }
    Preferences methodPrefs = tabRootPrefs.node(hashKey);

    // Access Tab preferences for class name node from class field.
    // This represents the lowest level
    Preferences tabPrefs = methodPrefs.node(getClass().getName());

    // save pref value
    tabPrefs.putInt("Interval Pref", _mSecsIntervals[_pollInterval.
						    getSelectedIndex()]); 
    // also save the selected index
    tabPrefs.putInt("Interval Index Pref", _pollInterval.getSelectedIndex()); 
    // flush changes to backing store
    try { tabPrefs.flush(); } 
    catch (BackingStoreException e) { }
    
  }

  // helper for converting class-name string to class type 
  static Class classForName(String className) {
    // Converts the checked ClassNotFoundException into an error, since the cached class lookups in
    // buildPortTable cannot declare it.
    Class rtn = null;
    try
      { rtn = Class.forName(className); }
    catch (ClassNotFoundException e)
      { throw new NoClassDefFoundError(e.getMessage()); }
    return rtn;
  }


  class DefaultSnmpNumberRenderer extends DefaultTableCellRenderer {

    /**
     * SNMP integer and counter types are read as long values and formatted with grouping; a Double
     * gets at most two fraction digits, e.g. 1234.5678 shows as 1,234.57 in a US locale. That
     * limit stays on the shared _nf afterwards; other types show toString, and null shows empty.
     */
    protected void setValue(Object value) {
      long n=0;
      boolean bOtherCase=false;

      if (value == null) {
	setText("");
	return;
      }
      if (value instanceof SnmpInt)
	n = ((SnmpInt)value).getValue();
      else if (value instanceof SnmpUnsignedInt)
	n = ((SnmpUnsignedInt)value).getValue();
      else if (value instanceof SnmpCounter64)
	n = ((SnmpCounter64)value).getValue();
      else if (value instanceof SnmpCounter)
	n = ((SnmpCounter)value).getValue();
      else bOtherCase = true;

      if(!bOtherCase)
	setText(_nf.format(n));
      else if (value instanceof Double) {
	_nf.setMaximumFractionDigits(2);
	setText(_nf.format(((Double)value).doubleValue()));
      }
      else // default to toString()
	setText(value.toString());
    }
  }


  public class PortRenderer extends JLabel 
      implements TableCellRenderer 
  {

    public PortRenderer() {}

    public Component getTableCellRendererComponent(
	    JTable table, Object value, boolean isSelected,
	    boolean hasFocus, int row, int column)
    {
      // The cell value must be an Icon; the text next to it names the port.
      setIcon( (Icon)value );

      // When port elements exist, the leading resource prefix is removed from the port's string
      // only if it starts there; otherwise row numbers count from 1, so row 0 shows "1".
      AbstractPort [] portPE = _portTableModel.getPortPE();
      if(portPE != null && portPE[row] != null) {
	String port = portPE[row].toString();
	String removePart = _resources.getString("SummaryPanel 35");
	int index = port.indexOf(removePart);
	if(index == 0) {
	  port = port.substring(removePart.length());
	}
	setText(port);
      } else {
	setText(Integer.toString(row+1));
      }

      return this;
    }
  }


}
