package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class to create the device manager's dialog.
 */
public class DMDialog extends JDialog implements SnmpCallbackIf, ChangeListener
{
 /**
  * This is loaded when the class initialises, so a missing bundle stops the class from loading.
  */
 static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dm.resources.DmResources");

  /** Insets distance on the internal frame. */
  protected final static int INSETS = 2;
  /** How much space should we leave on each side of the tab? */
  protected final static int TABMARGIN = 14;	// 7 pixels on each side

  /**
   * This value is static and shared by every dialog; 0 means not measured yet.
   */
  protected static int _TabHeight = 0;

  protected static Insets _Insets = new Insets (1, 1, 1, 1);

  /** SnmpSession. */
  protected SnmpSession _session;
  /** Instance index */
  protected int [] _index;
  /** Is this panel a multiple indeces panel */
  protected boolean _isMultiple;
  /** Multiple indeces */
  protected Array _multipleIndeces;
  /** Is this panel a multiple port panel */
  protected boolean _isMultiplePort;

  /** Main */
  protected JPanel _main;
  /** Bottom */
  protected JPanel _bottom;
  /** Tabbed panel. */
  protected JTabbedPane _tab;
  /** Status display area. */
  protected JLabel _status;
  /** FootNote display area. */
  protected JLabel _footNote;

  /** Array of DMPanels (tabs). */
  protected Array _tabPanels = new Array ();
  /** Array of Tooltips */
  protected Array _tooltips = new Array ();
  /** The current panel. */
  DMPanel _currentPanel;

  /** The minimum width of the frame */
  protected int _minTabWidth;
  /** The width required to display all the tabs. */
  int _allTabsWidth;
  /** The height of a tab. */
  protected int _tabHeight;
  /** Size of the average tab */
  int _tabAverage;
  /** The variable name of the port type variable */
  protected String _portTypeVar;
  /** The current port type */
  protected int _portType = 0;
  
  /** Owner table is an EditTable, if insert dialog was launched. */
  protected EditTable _ownerTable;
  /** Owner panel */
  protected DMPanel _ownerPanel;
  /** Should we display the footnote or not */
  protected boolean _bAddFootNote = false;
  /** Index type shared by all panels of the dialog (see EditForm.BAYSTACK_UNIT ...), 0 = none */
  protected int _indexType = 0;
  /** Number of footnote lines to leave room for */
  protected int _footNoteCount = 1;

  /** Key used in the hashtable for session information */
  String _hashKey = null;

  /** Screen size adjustments. */
  public static final int MAGIC_WIN_TASKBAR_NUM = 23; 
  /**
   * These offsets are subtracted from the KTable maximum sizes to get the usable screen area.
   */
  public static final int MAGIC_SCREEN_HEIGHT_OFF = 64;
  public static final int MAGIC_SCREEN_WIDTH_OFF = 32;

  /** Physical elements */
  PhysicalElement [] _pes = null;

  /** Tear off */
  boolean _tearOff = true;

  /** Dockable */
  boolean _dockable = true;

  /** Logging for debugging */
  Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dm.DMDialog");

  /**
   * Constructor.
   * @param parent the parent dialog of this dialog.
   * @param session the SnmpSession object of the calling class.
   */
  public DMDialog (JDialog parent, SnmpSession session, DMPanel owner)
  {
    super (parent);
    _session = session;
    _ownerPanel = owner;

    // if the navframe is alive, the windows we launch are not torn off
    if (NavFrame.isAlive())
      _tearOff = false;

    // Closing the window goes through dispose, so panel cleanup and tab saving also run on the
    // window close button.
    addWindowListener (new WindowAdapter() {
        public void windowClosing (WindowEvent e) {
          dispose();
        }
      });

      // The default logger is replaced by one named after the agent's host address and the runtime
      // class. session and its address must be non-null.
      StringBuffer buf = new StringBuffer ();
      buf.append (session.getAddress().getHostAddress()); 
      buf.append (".");
      buf.append (getClass().getName());
      _logger = Logger.getLogger (buf.toString());
  }

  public DMDialog (JDialog parent, SnmpSession session, 
                   PhysicalElement [] pes, DMPanel owner)
  {
    this (parent, session, owner);
    _pes = pes;
  }

  public DMDialog (JDialog parent, SnmpSession session, EditTable owner)
  {
    super (parent);
    _session = session;
    _ownerTable = owner;

    // if the navframe is alive, the windows we launch are not torn off
    if (NavFrame.isAlive())
      _tearOff = false;

    addWindowListener (new WindowAdapter() {
        public void windowClosing (WindowEvent e) {
          dispose();
        }
      });

    StringBuffer buf = new StringBuffer ();
    buf.append (session.getAddress().getHostAddress());
    buf.append (".");
    buf.append (getClass().getName());
    _logger = Logger.getLogger (buf.toString());
  }

  public DMDialog (JDialog parent, SnmpSession session, 
                   PhysicalElement [] pes, EditTable owner)
  {
    this (parent, session, owner);
    _pes = pes;
  }

  public DMDialog (JDialog parent, SnmpSession session)
  {
    this (parent, session, null);
  }

  /**
   * Constructor.
   * @param parent the parent frame of this dialog.
   * @param session the SnmpSession object of the calling class.
   */
  public DMDialog (JFrame parent, SnmpSession session, DMPanel owner)
  {
    super (parent);
    _session = session;
    _ownerPanel = owner;

    // if the navframe is alive, the windows we launch are not torn off
    if (NavFrame.isAlive())
      _tearOff = false;

    addWindowListener (new WindowAdapter() {
        public void windowClosing (WindowEvent e) {
          dispose();
        }
      });

    StringBuffer buf = new StringBuffer ();
    buf.append (session.getAddress().getHostAddress());
    buf.append (".");
    buf.append (getClass().getName());
    _logger = Logger.getLogger (buf.toString());
  }

  public DMDialog (JFrame parent, SnmpSession session, 
                   PhysicalElement [] pes, DMPanel owner)
  {
    this (parent, session, owner);
    _pes = pes;
  }

  public DMDialog (JFrame parent, SnmpSession session, EditTable owner)
  {
    super (parent);
    _session = session;
    _ownerTable = owner;

    // if the navframe is alive, the windows we launch are not torn off
    if (NavFrame.isAlive())
      _tearOff = false;

    addWindowListener (new WindowAdapter() {
        public void windowClosing (WindowEvent e) {
          dispose();
        }
      });

    StringBuffer buf = new StringBuffer ();
    buf.append (session.getAddress().getHostAddress());
    buf.append (".");
    buf.append (getClass().getName());
    _logger = Logger.getLogger (buf.toString());
  }

  public DMDialog (JFrame parent, SnmpSession session, 
                   PhysicalElement [] pes, EditTable owner)
  {
    this (parent, session, owner);
    _pes = pes;
  }

  public DMDialog (JFrame parent, SnmpSession session)
  {
    this (parent, session, null);
  }

  public void dispose()
  {
    if (_currentPanel != null)
    {
      // The last panel is saved before pausing and before the panels are disposed, so setVisible
      // can reopen on the same tab. This needs physical elements, because getDeviceManager reads
      // the first one.
      if (getHashKey() != null)
        getDeviceManager().getPreferences().put 
          (getHashKey(), _currentPanel.toString());

      _currentPanel.pause();
    }

    // clean up the panels.
    int max = _tabPanels.size();
    // Each panel type gets its own cleanup, and an open insert dialog of an EditTable is closed
    // first. After this the panel list is empty and no panel is current, so a second dispose
    // (the device window's own, after its manager is gone) only calls super.
    for (int i = 0; i < max; i++) 
    { 
      DMPanel p = (DMPanel) _tabPanels.elementAt(i); 
      if (p instanceof EditTable)
      {
        EditTable t = (EditTable)p;
        if (t._insertDialog != null && t._insertDialog.isVisible())
          t._insertDialog.dispose();
        t.dispose();
      }
      else if (p instanceof GraphTable)
      {
        ((GraphTable)p).disposeChartDialogs();
        ((GraphTable)p).dispose();
      }
      else if (p instanceof EditForm)
        ((EditForm)p).dispose();
      else
        p.dispose();

      // avoid potential memory leaks
      p._parent = null; 
    }
    _tabPanels.clear();
    _currentPanel = null;

    // The panels are released before the window is disposed.
    super.dispose();
  }

  /**
   * Call to show a footnote area with room for count lines
   */
  public void setFootNoteCount (int count)
  {
    _footNoteCount = count;
    _bAddFootNote = count > 0;
  }

  /**
   * Call to set the footnote flag
   */
  public void setFootNoteFlag (boolean flag)
  {
    _bAddFootNote = flag;
  }

  /**
   * Call to display the footnote message if there's one
   */
  public void displayFootNoteMsg()
  {
    if (_footNote != null && _currentPanel != null)
      _footNote.setText (_currentPanel._footNoteMsg);
  }

  /**
   * Gets the tabbed panel.
   * @return the tabbed panel.
   */
  public JTabbedPane getTabbedPane()
  {
    return _tab;
  }

  /**
   * Gets the array of tab panels.
   * @return the array of tab panels.
   */
  public Array getTabPanels()
  {
    return _tabPanels;
  }

  /**
   * Gets the main panel.
   * @return the main panel.
   */
  public JPanel getMain()
  {
    return _main;
  }

  /**
   * Adds a panel to this dialog.
   * @param ep the panel in the tab.
   * @param title the name of the tab.
   * @param prefix the variable name this panel represents.
   * @param help the url of its help manual.
   */
  public void setAttr (DMPanel ep, String title, String prefix, String help)
  {
    setAttr (ep, title, prefix, null, help, null);
  }

  /**
   * Adds a panel to this dialog.
   * @param ep the panel in the tab.
   * @param title the name of the tab.
   * @param prefix the variable name this panel represents.
   * @param help the url of its help manual.
   */
  public void setAttr (DMPanel ep, String title, String prefix, String help, String tooltip)
  {
    setAttr (ep, title, prefix, null, help, tooltip);
  }

  /**
   * Set all prefixes
   * @param prefixes the array of prefixes
   */
  public void setAttr (DMPanel ep, String title, String[] prefixes, String help)
  {
    setAttr (ep, title, null, prefixes, help, null);
  }

  /**
   * Set all prefixes
   * @param prefixes the array of prefixes
   */
  public void setAttr (DMPanel ep, String title, String[] prefixes, String help, String tooltip)
  {
    setAttr (ep, title, null, prefixes, help, tooltip);
  }

  /**
   * Adds a panel to this dialog 
   * @param ep the panel in the tab.
   * @param title the name of the tab.
   * @param prefix the variable name this panel represents.
   * @param prefixes all the prefixes.
   * @param help the url of its help manual.
   */
  public void setAttr (DMPanel ep, String title, String prefix, String[] prefixes,
                       String help, String tooltip)
  {
    _tabPanels.addElement (ep);
    ep._title = title;
    ep._prefix = prefix;
    ep._prefixes = prefixes;
    ep._help = help;
    ep.setParent (this);
    _tooltips.addElement (tooltip);
  }

  /**
   * Adds a panel titled titles[1] right after the tab titled titles[0]; an empty titles[0] puts it
   * first, an unknown one last.
   */
  public void setAttr (DMPanel ep, String[] titles, String prefix, String help)
  {
    insertAttr (ep, titles, prefix, null, help);
  }

  public void setAttr (DMPanel ep, String[] titles, String[] prefixes, String help)
  {
    insertAttr (ep, titles, null, prefixes, help);
  }

  void insertAttr (DMPanel ep, String[] titles, String prefix, String[] prefixes, String help)
  {
    int pos = titles[0].length() == 0 ? 0 : -1;
    for (int i = 0; i < _tabPanels.size(); i++)
      if (titles[0].equals (((DMPanel) _tabPanels.elementAt (i))._title))
        pos = i + 1;
    setAttr (ep, titles[1], prefix, prefixes, help, null);
    if (pos >= 0)
    {
      _tabPanels.removeElementAt (_tabPanels.size() - 1);
      _tabPanels.insertElementAt (ep, pos);
      _tooltips.removeElementAt (_tooltips.size() - 1);
      _tooltips.insertElementAt (null, pos);
    }
  }

  /**
   * Removes the panels added with the given tab title (before the dialog is shown).
   * @param title the name of the tab.
   */
  public void deleteAttr (String title)
  {
    for (int i = _tabPanels.size() - 1; i >= 0; i--)
      if (title.equals (((DMPanel) _tabPanels.elementAt (i))._title))
      {
        _tabPanels.removeElementAt (i);
        _tooltips.removeElementAt (i);
      }
  }

  /**
   * Get a panel
   * @param index the position of the panel
   * @return the panel, or null past the end
   */
  public DMPanel getPanelAt (int index)
  {
    return index < _tabPanels.size() ? (DMPanel) _tabPanels.elementAt (index) : null;
  }

  /**
   * Set the port type variable
   * @param portTypeVar port type variable
   */
  public void setPortTypeVar (String portTypeVar)
  {
    _portTypeVar = portTypeVar;
  }

  /**
   * Get the port type
   * @return the port type
   */
  public int getPortType ()
  {
    return _portType;
  }

  /**
   * Sets the instance index.
   * @param index the instance index.
   */
  public void setIndex (int [] index)
  {
    _index = index;

    // A null index is stored but not passed on to the panels, and tab state is left alone.
    if (index == null)
      return;

    int max = _tabPanels.size();
    for (int i = 0; i < max; i++) 
      ((DMPanel) _tabPanels.elementAt(i)).setIndex (index);
    // The tabs exist only after the first setVisible. Without multiple indeces, every tab is
    // disabled until the use rules are evaluated again for the new index.
    if (_tab != null)
    {
      for (int i = 0; i < _tab.getTabCount(); i++)
        if (!_isMultiple)
          _tab.setEnabledAt (i, false);
      evaluateUse();
    }
  }

  /**
   * Get the instance index
   * @return the instance index
   */
  public int [] getIndex ()
  {
    return _index;
  }

  /**
   * Sets the Multiple Indeces
   * @param indeces multiple indeces
   */
  protected void setMultipleIndeces (Array indeces, boolean isMultiplePort)
  {
    // Call this before the first setVisible: the new scroll pane replaces the EditForm container,
    // and setVisible adds whatever container is present at that time.
    _multipleIndeces = indeces;
    _isMultiple = true;
    _isMultiplePort = isMultiplePort;

    int max = _tabPanels.size();
    for (int i = 0; i < max; i++) 
    {
      DMPanel p = ((DMPanel) _tabPanels.elementAt(i));
      if (p instanceof EditForm)
        // this panel is to be a multiple-index panel.
        // the scrollpane in the edit form has to be recreated.
        p._container = new JScrollPane ();
    }
  }

  /**
   * Sets the dialog visible.
   * @param visible true if the dialog should be made visible.
   */
  public void setVisible (boolean visible)
  {
    // The content is built only on the first call. Panels added by setAttr after that never get a
    // tab, and later calls only change visibility.
    if (_main == null)
    {
      _main = new JPanel (new BorderLayout());
      _main.setBorder (new EmptyBorder (_Insets));

      // Prepare the bottom portion of the main panel
      _bottom = new JPanel (new BorderLayout());

      // create a label for status display
      _status = new JLabel (" ");
      _status.setForeground (Color.red);
      _status.setBorder (null);

      if (_bAddFootNote)
      {
        // create a label for footnote display
        _footNote = new JLabel (" ");
        _footNote.setForeground (Color.black);
        _footNote.setBorder (null);
        if (_footNoteCount > 1)
        {
          Dimension footNoteDim = _footNote.getPreferredSize();
          _footNote.setPreferredSize (new Dimension (footNoteDim.width, footNoteDim.height * _footNoteCount));
        }
        _bottom.add (_footNote, "Center");
      }

      _bottom.add (_status, "South");
      _main.add (_bottom, "South");

      getContentPane().add (_main);

      // create a tabbed panel and add each category's description panel.
      _tab = new JTabbedPane();
      _tab.setTabLayoutPolicy (JTabbedPane.SCROLL_TAB_LAYOUT);
      _main.add (_tab, "Center");

      // add all the tabs now so that we get the general size
      for (int i = 0; i < _tabPanels.size(); i++)
      {
        DMPanel p = (DMPanel)_tabPanels.elementAt (i);
        if (_isMultiple && p._noMultiple)
          continue;
        String tooltip = (String)_tooltips.elementAt (i);
        if (tooltip != null)
          _tab.addTab (p._title, null, p._container, tooltip);
        else
          _tab.add (p._title, p._container);
      }

      // This needs at least one tab in the pane, which means at least one panel that is not
      // skipped as _noMultiple.
      _tabHeight = _tab.getBoundsAt (0).height;

      // _TabHeight is static, so it is measured once from the first dialog shown and shared by all
      // later dialogs. It is padded by 4 pixels on Windows and 10 elsewhere. _tabHeight above is
      // this dialog's unpadded value.
      if (_TabHeight == 0)
      {
        _TabHeight = _tab.getBoundsAt (0).height;
        if (System.getProperty ("os.name").startsWith ("Win"))
          _TabHeight += 4;
        else
          _TabHeight += 10;
      }

      // we may have to reset the size for multiple indeces panels
      if (_isMultiple)
        calcPreferredSize();
      else
        evaluateUse();
      // The listener is added after the tabs, so the adds above do not build panels. The manual
      // event that follows builds and makes current the tab that was selected first.
      _tab.addChangeListener (this);
      stateChanged (new ChangeEvent (_tab));
      // The stored value is written by dispose from the current panel's toString and is matched
      // against tab titles. An empty or unmatched value keeps the first tab.
      if (getHashKey() != null)
      {
        // See what tab we were on last time.
        String tab = getDeviceManager().getPreferences().get (getHashKey(), "");
        if (!tab.equals(""))
        {
          for (int index = 0; index < _tab.getTabCount(); index++)
            if (_tab.getTitleAt (index).equals(tab))
            {
              _tab.setSelectedIndex (index);
              break;
            }
        }
      }
    }

    super.setVisible (visible);
  }

  /**
   * Evaluate the use for each panel (mainly used for graph tables)
   */
  public void evaluateUse()
  {
    SnmpPDU pdu = null;

    if (_portTypeVar != null && _index != null)
    {
      // pdu is always null at this point.
      if (pdu == null)
        pdu = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());  // get request
      pdu.addNull
        (new SnmpOID 
         (DMMibNode.get (_portTypeVar, getFirstPhysicalElement()).getOid(), _index));
    }

    int max = _tabPanels.size();
    for (int i = 0; i < max; i++) 
    {
      DMPanel p = (DMPanel) _tabPanels.elementAt(i);
      if (_isMultiple && p._noMultiple)
        continue;
      if (p._useVar != null && p.getUseIndex() != null)
      {
        if (pdu == null)
          pdu = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());  // get request
        pdu.addNull 
          (new SnmpOID (DMMibNode.get (p._useVar, getFirstPhysicalElement()).getOid(), 
                        p.getUseIndex()));
      }
    }

    // With no varbinds to ask for, tabs are enabled at once. Otherwise the outcome arrives later
    // in callback, which runs the same enabling logic. A send failure is logged and reported, and
    // every enabled panel's tab is enabled, as on a timeout.
    if (pdu == null)
      addAllCategories();
    else
      try {
        sendEvaluatePDU (pdu);
      } catch (SnmpException ex) {
        StringBuffer buf = new StringBuffer (pdu.getHostAddress());
        buf.append (_resources.getString ("DmDialog 1"));
        _logger.log (Level.FINE, buf.toString(), ex);
        addAllCategories();
        DmUtil.errorMessage (this, ex);
      }
    if (_currentPanel != null)
    {
      if (!_tearOff)
        _currentPanel.getButton (_resources.getString ("DmDialog 2")).
          setToolTipText (_resources.getString ("DMPanel 31"));
      else
        _currentPanel.getButton (_resources.getString ("DmDialog 2")).
          setToolTipText (_resources.getString ("DMPanel 3"));
      _currentPanel.enableButton (_resources.getString ("DmDialog 2"), true);
    }
  }

  protected void sendEvaluatePDU (SnmpPDU pdu) throws SnmpException
  {
    // send the pdu
    _session.send (pdu, this);
  } 
 
  /**
   * The callback method from PDU request.
   * @param session the SnmpSession object used for request.
   * @param reqid   the request ID.
   * @param pdu     the SnmpPDU object for a pdu response.
   * @param timedOut true if a request timed out.
   */
  public void callback (final SnmpSession session, final int reqid, final SnmpPDU pdu, final boolean timedOut)
  {
    // The reply comes on the SNMP callback thread; the tabs are changed and measured on the event
    // thread, as the forms fill theirs, so the two do not lock each other.
    if (!SwingUtilities.isEventDispatchThread())
    {
      SwingUtilities.invokeLater (new Runnable() {
        public void run() { callback (session, reqid, pdu, timedOut); }
      });
      return;
    }
    // On a timeout nothing is known about use values, so every enabled panel's tab is enabled
    // rather than left disabled by setIndex.
    if (timedOut) 
    {
      StringBuffer buf = new StringBuffer (pdu.getHostAddress());
      buf.append (_resources.getString ("DmDialog 3"));
      _logger.log (Level.FINE, buf.toString());
      addAllCategories();
      calcPreferredSize();
      return;
    }

    // get all the responses. 
    int numVb = pdu.getVariables().size(); 
    // Don't count the first one if it is the port type.
    int vbCount = numVb;
    int startIdx = 0;

    // Check whether the first vb the user is interested in.
    if (_portTypeVar != null && _index != null)
    {
      // The port type varbind is always first when both _portTypeVar and _index are set, because
      // evaluateUse adds it before any panel's. Skipping it here shifts the remaining values to
      // start at slot 0. For example, 3 varbinds give vbCount 2, with vars 1 and 2 going to
      // results 0 and 1.
      if (numVb >= 1)
      { 
        SnmpVar v = pdu.getVar(0); 
        if (v.getType() == 2)  // integer
          _portType = ((SnmpInt)v).getValue();
        vbCount--; 
        startIdx++; 
      }
    }

    // capture values into an array.
    int [] results = new int [vbCount];
    // The slots line up one to one with the use-variable varbinds, in the order evaluateUse added
    // them. The panel loop below reads them back with r, so both methods must skip the same panels
    // (_noMultiple when multiple, or _useVar or getUseIndex null), or values land on the wrong
    // panel. A varbind that is not an integer leaves its slot at 0.
    for (int i = startIdx, j = 0; i < numVb; i++, j++)
    {
      SnmpVar v = pdu.getVar (i);
      if (v.getType() == 2)  // integer
        results [j] = ((SnmpInt)v).getValue();
    }

    boolean bTabCntChanged = false;
    int nextTabSel = _tab.getSelectedIndex();
    String curSelTitle = _tab.getTitleAt(nextTabSel);
    // i walks every registered panel, j is the position that panel's tab has or would have in the
    // tabbed pane, and r is the next unread result. Only panels that keep or get a tab advance j,
    // so later inserts land in registration order.
    for (int i = 0, j = 0, r = 0, max = _tabPanels.size(); i < max; i++) 
    {
      DMPanel p = (DMPanel) _tabPanels.elementAt(i); 
      if (_isMultiple && p._noMultiple)
        continue;
      if (p._useVar != null || p._usePortValues != null)
      {
        boolean enabled = true;
        if (p._useVar != null && p.getUseIndex() != null)
        {
          int result = results [r++];
          switch (p._useOp)
          {
            case 0:  // equal
              enabled = result == p._useValue ? true : false;
              break;
            case 1:  // not equal
              enabled = result != p._useValue ? true : false;
              break;
            case 2:  // greater than
              enabled = result > p._useValue ? true : false;
              break;
            case 3:  // in
              enabled = false;
              for (int k = 0; k < p._useValues.length && !enabled; k++)
                if (result == p._useValues [k])
                  enabled = true;
              break;
            case 4:  // greater than or equal to
              // True when the result is greater than or equal to _useValue.
              enabled = result == p._useValue || result > p._useValue ? true : false;
              break;
            case 5:  // not in
              enabled = true;
              for (int k = 0; k < p._useValues.length && enabled; k++)
                if (result == p._useValues [k])
                  enabled = false;
              break;
            default:
              enabled = true;
          }
        }
        // First check if we are handling a tab that should
        // be enabled/disabled based on the board model.
        if (_portTypeVar != null && _index != null && p._usePortValues != null &&
            enabled)
        {
          switch (p._usePortOp)
          {
            case 3:  // in
              enabled = false;
              for (int k = 0; k < p._usePortValues.length && !enabled; k++)
                if (_portType == p._usePortValues [k]) 
                  enabled = true;
              break;
            case 5:  // not in
              enabled = true;
              for (int k = 0; k < p._usePortValues.length && enabled; k++)
                if (_portType == p._usePortValues [k])
                  enabled = false;
              break;
            default:
              enabled = true;
          }
        }

        // handle negation
        if (p._negate)
          enabled = !enabled;

        // Negation is applied before this, so a panel whose isEnabled is false stays hidden
        // whatever the use test and _negate say.
        if (enabled)
          enabled = p.isEnabled();

        // Does this tab already exist?
        boolean bTabExist = false;
        int tab;
        for (tab = 0; tab < _tab.getTabCount(); tab++) 
        { 
          String title = _tab.getTitleAt(tab); 
          if (title == p._title) 
          { 
            bTabExist = true; 
            break; 
          } 
        } 
        if (!bTabExist && enabled) 
        {
          bTabCntChanged = true;
          String tooltip = (String) _tooltips.elementAt(i); 
          // The tab is inserted at j, so the selected index moves up by one when the insert is at
          // or before it.
          _tab.insertTab(p._title, null, p._container, tooltip, j);
          if( nextTabSel >= j )
            nextTabSel++;
          j++;
        }

        if (bTabExist && !enabled)
        {
          // The tab was there originally so we must have disabled it.
          bTabCntChanged = true;
          // No j++ here: the removed tab no longer takes a position, and the next panel's tab
          // moves into slot j. The selection shifts down when the removal is at or before it, and
          // goes below zero when the selected tab was at position 0.
          if( nextTabSel >= j )
            nextTabSel--;
          _tab.removeTabAt(tab);
        }
        else if (bTabExist)
        {
          // The tab was there originally and stays enabled.
          _tab.setEnabledAt(j, enabled);
          j++;
        }
      }
      else
      {
        // This is a special case where we are just making sure we're already enabled.
        // What if we're not, then we've successfully enabled, just expose us.
        if (p.isEnabled())
          _tab.setEnabledAt (j, true); 
        // A panel without use rules always keeps its tab, so it always takes a position even when
        // it is not enabled.
        j++; 
      }
    }

    // If we disabled the tab we were on select the first tab
    if (!_tab.isEnabledAt(_tab.getSelectedIndex()))
      _tab.setSelectedIndex(0);

    if (bTabCntChanged)
    {
      // A negative index means removals pushed the selection off the front. The first remaining
      // tab is built here directly, because setSelectedIndex does not reach stateChanged's build
      // if the selection did not change.
      if( nextTabSel < 0 )  // was on the one deleted?
      {
        nextTabSel = 0;
        curSelTitle = _tab.getTitleAt(nextTabSel);

        _tab.setSelectedIndex(nextTabSel);
        DMPanel dmPanel = getPanelFromComponent (_tab.getSelectedComponent());

        // make sure the panel is built
        if (!dmPanel.isBuilt())
        {
          try {
            Discover.hold (getDeviceManager());
            dmPanel.build(); 
            dmPanel.get();
          } catch (SnmpException ex) {
            _logger.log (Level.WARNING, _resources.getString ("DmDialog 4"), ex);
            DmUtil.errorMessage (this, ex);
            if (_currentPanel != null)
              _tab.setSelectedComponent (_currentPanel._container);
            else
            {
              if (isTearOff())
              {
                _tab.setPreferredSize (null);
                _tab.setMinimumSize (new Dimension (200, 200));
              }
              else
                _tab.setPreferredSize (new Dimension (200, 200));
              invalidate();
              pack();
            }         // if
            return;
          }           // catch
          // repack with the new panel. 
          repack (dmPanel, true); 
        }
      }
      // the number of tabs have change, so we repack.
      // if tab not spec'd select first.
      String nextTabTitle = _tab.getTitleAt(nextTabSel);
      if( nextTabTitle == curSelTitle)
        _tab.setSelectedIndex(nextTabSel);
      else
        _tab.setSelectedIndex(0);
    }
    else if (_currentPanel != null)
    {
      // This will check for other availability
      // and handle missed events.
      try {
        _currentPanel.checkAvailability();
      } catch (SnmpException ex) {
        DmUtil.errorMessage (this, ex);
        // we can't get in if no buttons on panels
        // switch to the first panel that we know for sure
        // will have at least one button.
        _tab.setSelectedIndex (0);
      }
    }

    // This runs on every reply, including one with no tab changes, so the preferred size follows
    // any tabs inserted or removed above.
    calcPreferredSize();
  }

  /**
   * Calculate the preferred size of the tab
   */
  protected void calcPreferredSize()
  {
    if (_tab == null)
      return;

    boolean needPack = false; 

    FontMetrics fm = _tab.getFontMetrics (_tab.getFont());
    _minTabWidth = 0;

    // how large should we make our panel?
    int largestTab = 0;
    int tabWidth;

    int tabCount = _tab.getTabCount();
    _allTabsWidth = 0;
    for (int i = 0; i < tabCount; i++)
    {
      // the distribution of the entire tab is 14 pixels
      tabWidth = fm.stringWidth (_tab.getTitleAt (i)) + TABMARGIN;
      if (tabWidth > largestTab)
        largestTab = tabWidth;
      _allTabsWidth += tabWidth;
    }
    // Raising tabCount to 1 only keeps the average from dividing by zero. With at least one tab,
    // TABMARGIN makes every tab at least 14 pixels, so _tabAverage is at least 14.
    if (tabCount == 0)
      tabCount = 1;
    _tabAverage = _allTabsWidth / tabCount;
    Point origin = new Point (0, 0);
    int screenWidth;

    screenWidth = KTable.getMaxWidth() - origin.x - MAGIC_SCREEN_WIDTH_OFF;

    int maxWidth = screenWidth;    

    // Clamp order: first at least the widest tab, then no wider than all tabs in one row. For
    // example, a screen of 1000, a widest tab of 120 and a total of 600 give 600.
    if (maxWidth < largestTab)
      maxWidth = largestTab;

    // if tab width is larger than all combined, use that.
    if (maxWidth > _allTabsWidth)
      maxWidth = _allTabsWidth;

    _minTabWidth = largestTab;

    Dimension d = _tab.getPreferredSize();
    int screenHeight = KTable.getMaxHeight() - origin.y - MAGIC_SCREEN_HEIGHT_OFF;
    Dimension statusDim;
    Insets sInsets;

    if (_status != null)
    {
      statusDim = _status.getPreferredSize();
      sInsets = _status.getInsets();
      screenHeight -= statusDim.height + sInsets.top + sInsets.bottom;
    }

    if (_footNote != null)
    {
      Dimension footNoteDim = _footNote.getPreferredSize();
      Insets fInsets = _footNote.getInsets();
      screenHeight -= footNoteDim.height + fInsets.top + fInsets.bottom;
    }

    if (System.getProperty ("os.name").startsWith ("Win"))
      screenHeight -= MAGIC_WIN_TASKBAR_NUM;

    int count = _tab.getTabRunCount();
    // When the current width does not match the reported row count and every tab sits in its own
    // run, the row count is recalculated. For example, 5 tabs averaging 100 with maxWidth 250 give
    // 2 per row, 5/2 = 2 plus 1 for the remainder, so 3 rows.
    if (d.width / _tabAverage != count)
      if (count == tabCount)
      {
        needPack = true; 
        // The current tab will fit as it covers the entire row
        int tabPerRow = maxWidth / _tabAverage;
        if (tabPerRow == 0)
          tabPerRow = 1;
        count = tabCount / tabPerRow;
        if (count == 0)
          count = 1;
        else if (tabCount % tabPerRow != 0)
          count++;
        d.height = _TabHeight;
        // The first row uses the padded static height and each extra row this dialog's own height.
        d.height += (count - 1) * _tabHeight;
      }

    // The cap uses the padded static height for every row, for example 3 rows of 30 give 90,
    // limited by the usable screen height.
    int height = _TabHeight;
    height += (count - 1) * _TabHeight;
    
    // if height is larger than allowable, use that.
    if (height > screenHeight)
      height = screenHeight;

    // preserve the height we have calculated
    if (d.height > height)
      d.height = height;
    d.width = maxWidth;

    // we will use max tab width as width
    if (isTearOff())
    {
      _tab.setPreferredSize (null);
      _tab.setMinimumSize (d);
    }
    else
      _tab.setPreferredSize (d);

    // pack and repack1 run only when the row count was recalculated, so a change to the number of
    // tabs alone does not resize the window.
    if (needPack)
    {
      if (_currentPanel == null)
        pack();
      else
      {
        pack();
        repack1 (_currentPanel, true, false);
      }
    }
  }

  void addAllCategories ()
  {
    // j counts tab positions, assuming every panel not skipped as _noMultiple has a tab at its
    // position.
    for (int i = 0, j = 0, max = _tabPanels.size(); i < max; i++) 
    {
      DMPanel p = (DMPanel) _tabPanels.elementAt(i); 
      if (_isMultiple && p._noMultiple)
        continue;
      if (p.isEnabled() && _tab != null)
        _tab.setEnabledAt (j, true);
      j++;
    }
    calcPreferredSize();
  }

  /**
   * Causes the panel to get the values for this panel from SNMP agent.
   */
  protected void get()
  {
    if (_currentPanel != null) 
      _currentPanel.get();
  }

  /**
   * This gets called when the user changes a tab.
   */
  public void stateChanged (ChangeEvent e) 
  {
    JTabbedPane tab = (JTabbedPane)e.getSource();
    DMPanel dmPanel = getPanelFromComponent (_tab.getSelectedComponent());
    // The tab is checked, built, read and resumed on the dialog's own switch, docked or torn off:
    // Discover holds it first, whatever switch was used last (as DMPanel's buttons do)
    Discover.hold (getDeviceManager());

    // Availability is checked before the old panel is paused. On failure the selection goes back
    // to the old panel, which fires this method again for that panel.
    if (!_isMultiple)
      // check access/view access if not multiple indeces
      try {
        dmPanel.checkAvailability(); 
      } catch (SnmpException ex) {
        DmUtil.errorMessage (this, ex);
        if (_currentPanel == null)
          pack();
        else
          tab.setSelectedComponent (_currentPanel._container);
        return;
      }

    if (_currentPanel != null)
    {
      _currentPanel.pause();
      DMFilterDialog f = _currentPanel.getFilterDialog();
      if (f != null)
        f.dispose();
      DMTableFilter dmTableFilter = _currentPanel.getDMTableFilter();
      if (dmTableFilter != null && dmTableFilter.isVisible())
        dmTableFilter.setVisible (false);

      // Only one button panel at a time sits in the North of _bottom. The old one must be removed
      // before the new panel's is added below.
      _bottom.remove (_currentPanel._buttonPanel);
    }
    _status.setText (" ");
    if (_footNote != null)
      _footNote.setText (" ");

    // make sure the panel is built
    if (!dmPanel.isBuilt())
      try {
        // A panel is built and read only the first time it is selected; after that it is resumed.
        // On failure, with no earlier panel, a 200 x 200 size is set so the dialog can still be
        // packed.
        dmPanel.build(); 
        dmPanel.get();
      } catch (SnmpException ex) {
        _logger.log (Level.WARNING, _resources.getString ("DmDialog 5"), ex);
        DmUtil.errorMessage (this, ex);
        if (_currentPanel != null)
          tab.setSelectedComponent (_currentPanel._container);
        else
        {
          if (isTearOff())
          {
            _tab.setPreferredSize (null);
            _tab.setMinimumSize (new Dimension (200, 200));
          }
          else
            _tab.setPreferredSize (new Dimension (200, 200));
          invalidate();
          pack();
        }
        return;
      } 
    else
      // something changed we need to resume
      dmPanel.resume();

    // Has the user constructed a footnote message?
    if (dmPanel._footNoteMsg != null && _footNote != null)
      _footNote.setText (dmPanel._footNoteMsg);
    _bottom.add (dmPanel._buttonPanel, "North");

    // _currentPanel changes only after a successful build or resume, so the failure paths above
    // still refer to the earlier panel.
    _currentPanel = dmPanel;
    if (!_tearOff)
      _currentPanel.getButton (_resources.getString ("DmDialog 2")).
        setToolTipText (_resources.getString ("DMPanel 31"));
    else
      _currentPanel.getButton (_resources.getString ("DmDialog 2")).
        setToolTipText (_resources.getString ("DMPanel 3"));
    _currentPanel.enableButton (_resources.getString ("DmDialog 2"), true);
    _currentPanel._buttonPanel.repaint();

    // The true parameter is passed to force a packing.
    repack (_currentPanel, true);
  }

  public void repack (boolean forcePack, boolean usePoint)
  {
    if (_currentPanel == null)
      pack();
    else
      repack1 (_currentPanel, forcePack, usePoint);
  }

  /**
   * Call repack().  This is called by the panels
   * to repack the screen (mainly used for EditTables).
   * @param p the current panel.
   */
  public void repack (DMPanel p)
  {
    repack (p, false);
  }

  /**
   * Call repack().  This is called by the panels
   * to repack the screen (mainly used for EditTables).
   * @param p the current panel.
   * @param forcePack should we force a packing.
   */
  public void repack (DMPanel p, boolean forcePack)
  {
    // The container must be a JScrollPane. Scroll bar visibility is recorded before packing so a
    // change caused by the new size can be detected.
    JScrollPane scrollPane = (JScrollPane)p._container;
    JScrollBar hScroll = scrollPane.getHorizontalScrollBar();
    JScrollBar vScroll = scrollPane.getVerticalScrollBar();

    boolean hScrollVisible = hScroll.isVisible(); 
    boolean vScrollVisible = vScroll.isVisible(); 

    repack1 (p, true);

    // A second pass is made only when a scroll bar appeared or disappeared, since that changes the
    // width available to the content.
    if (p instanceof EditTable || p instanceof GraphTable ||
        (p instanceof EditForm && p.isMultiple()))
    {
      // if the expansion of the editable caused a change (in JScrollBar vis),
      // then we have to repack again because the sizes will have changed
      if (hScrollVisible != hScroll.isVisible() || 
          vScrollVisible != vScroll.isVisible())
        // Width may have changed to force a larger change
        repack1 (p, true);
    }
  }

  /**
   * @param forcePack if true then force the width to be at least that of the bottom panel
   *                  if false then make sure the width is at least the width of the tab panels
   */
  public void repack (DMPanel p, boolean forcePack, boolean usePoint)
  {
    repack1 (p, forcePack, usePoint);
  }

  public void repack1 (DMPanel p, boolean forcePack)
  {
    repack1 (p, forcePack, true);
  }

  /**
   * @param forcePack if true then force the width to be at least that of the bottom panel
   *                  if false then make sure the width is at least the width of the tab panels
   */
  public void repack1 (DMPanel p, boolean forcePack, boolean usePoint)
  {
    // A torn-off dialog always sizes against the screen from (0,0) rather than from its own
    // location.
    if (isTearOff())
      usePoint = false;

    // Only the panel on show may resize the dialog, and only while its tab is in the pane.
    if (p != _currentPanel)
      return;

    if (_tab != null && _tab.indexOfComponent (p._container) == -1)
      // the tab is not present.
      // we don't force a pack.  if an action occurs that results in
      // it becoming visible.  it will occur in the evaluate method.
      return;

    // A zero here means calcPreferredSize has not yet found any tab width, so only a plain pack is
    // done.
    if (_minTabWidth == 0)
    {
      // none of the tabs are enabled 
      pack();
      return;
    }

    Dimension d, dSave = null;

    if (forcePack)
    {
      JScrollPane scrollPane = (JScrollPane)p._container;
      JScrollBar hScroll = scrollPane.getHorizontalScrollBar();
      JScrollBar vScroll = scrollPane.getVerticalScrollBar();

      d = new Dimension (p._container.getPreferredSize());
      dSave = new Dimension (p._container.getPreferredSize());
      Dimension db = p._buttonPanel.getPreferredSize();
      p._buttonPanel.getComponents();

      FontMetrics fm = getFontMetrics (getFont());
      // The title needs room for its text plus two of the widest characters.
      int titleWidth = fm.stringWidth (getTitle()) + fm.getMaxAdvance() * 2;
      // we also want to make sure that the width is at least wide enough
      // to fill the main window
      if (d.width < titleWidth)
        d.width = titleWidth;
      Insets bInset = p._buttonPanel.getInsets();
      db.height += bInset.top + bInset.bottom;
      Insets inset = p._container.getInsets();
      // If the ExpandVertical button occurs it gets counted twice.
      Insets vInsets = vScroll.getInsets();

      // When the buttons are wider than the content, the width becomes at least the content plus a
      // vertical scroll bar. For example, content 390, buttons 400 and a scroll bar of 18 give
      // 408; content 370 gives 400.
      if (db.width > d.width)
      {
        int diff = db.width - d.width;
        // see if the extra is large enough to hold an internal scrollbar
        // otherwise we have to recalc
        int temp = vScroll.getWidth() + vInsets.right + vInsets.left;

        // Set width to button control box width.
        d.width = db.width;
        if (diff < temp)
          // If the sub edit table is too big for the outer window the button
          // enclosure box will be larger, but maintain smaller than vScroll
          // if potentially displayed
          // but do maintain our current edit table width,
          d.width += temp - diff;
      }
      else
      {
        // add a little to the width to give a little leeway
        // while a dialog is invisible to get the proper size
        // we may need to force a little width on the table
        // to prevent the control buttons from shrinking
        // along with the container
        d.width += INSETS * 2 + (inset.right + inset.left);

        if (vScroll.isVisible())
          d.width += vScroll.getWidth() + vInsets.right + vInsets.left;
      }

      if (_tab != null)
      {
        Dimension tabDim = _tab.getSize();
        int tabCount = _tab.getTabCount(); 
        // The current tab width is kept when the content would force the tabs into extra rows. It
        // is then reduced to the width of a single row of tabs when that is narrower than the
        // current tabs and wider than the content.
        if (tabDim.width > d.width && (d.width / _tabAverage) < tabCount)
        {
          if (tabDim.width > _allTabsWidth &&
              _allTabsWidth > d.width)
            d.width = _allTabsWidth;
          else
            d.width = tabDim.width;
        }

        // we will use max tab width as width

        // but do we have something wider?
        if (d.width < _allTabsWidth)
          d.width = _allTabsWidth;

        // Calc x and y of main window.
        Point origin;
        // getLocationOnScreen throws while the dialog is not showing, so the parent's location is
        // tried, then (0,0).
        if (usePoint)
          try {
            origin = getLocationOnScreen();
          } catch (Exception e1) {
            try {
              origin = getParent().getLocationOnScreen();
            } catch (Exception e2) {
              origin = new Point (0, 0);
            }
          }
        else
          origin = new Point (0, 0);

        // The width is limited to the space to the right of the dialog's origin, so a window near
        // the right edge is made narrower.
        int screenWidth = KTable.getMaxWidth() - origin.x - MAGIC_SCREEN_WIDTH_OFF;
        int maxWidth = screenWidth;    

        // this is the minimum tab width (width of largest tab)
        if (d.width < _minTabWidth)
          d.width = _minTabWidth;
        if (d.width > maxWidth)
          d.width = maxWidth;
        // The buttons take priority over the screen limit, so the width can exceed maxWidth.
        if (db.width > d.width)
        {
          int diff = db.width - d.width;
          // see if the extra is large enough to hold an internal scrollbar
          // otherwise we have to recalc
          int temp = vScroll.getWidth() + vInsets.right + vInsets.left;

          // Set width to button control box width.
          d.width = db.width;
          if (diff < temp)
            // If the sub edit table is too big for the outer window the button
            // enclosure box will be larger, but maintain smaller than vScroll
            // then potentially displayed
            // but do maintain our current edit table width,
            d.width += temp - diff;
        }
        // The rows are counted from the final width, for example width 250 and an average of 100
        // with 5 tabs give 3 rows. The first row uses the padded static height and each extra row
        // this dialog's own height.
        int tabPerRow = d.width / _tabAverage;
        if (tabPerRow == 0)
          tabPerRow = 1;
        int runCount = tabCount / tabPerRow;
        if (runCount == 0)
          // there is at least one always
          runCount = 1;
        else if (tabCount % tabPerRow != 0)
          // there is extra space for less than one row
          runCount++;
        d.height += _TabHeight;
        runCount--;
        d.height += _tabHeight * runCount;
        d.height += INSETS * 2 + (inset.top + inset.bottom);

        if (hScroll.isVisible())
        {
          Insets hInsets = hScroll.getInsets();
          d.height += hScroll.getHeight() + hInsets.top + hInsets.bottom;
        }

        // need to track this because of multiple monitors.
        int screenHeight = KTable.getMaxHeight() - origin.y - MAGIC_SCREEN_HEIGHT_OFF;
        Dimension statusDim;

        if (_status != null)
        {
          statusDim = _status.getPreferredSize();
          screenHeight -= statusDim.height; 
        }

        if (_footNote != null)
        {
          Dimension footNoteDim = _footNote.getPreferredSize();
          screenHeight -= footNoteDim.height;
        }

        if (System.getProperty ("os.name").startsWith ("Win"))
          screenHeight -= MAGIC_WIN_TASKBAR_NUM;

        if (d.height > screenHeight)
          d.height = screenHeight;

        // we will use max tab width as width
        if (isTearOff())
        {
          _tab.setPreferredSize (d);
          _tab.setMinimumSize (d);
          _tab.setMaximumSize (new Dimension (screenWidth, screenHeight));
        }
        else
          _tab.setPreferredSize (d);
      }
      else
        // there are no tabs, just set the preferred size
        if (isTearOff())
        {
          p._container.setPreferredSize (null);
          p._container.setMinimumSize (d);
        }
        else
          p._container.setPreferredSize (d);
    }

    invalidate();
    pack();

    // A single-index EditForm has its container put back to the size measured before padding, so
    // padding added here is not measured again on the next repack.
    if (p != null && p instanceof EditForm && !p.isMultiple() && dSave != null)
      // reset the size
      if (isTearOff())
      {
        p._container.setPreferredSize (null); 
        p._container.setMinimumSize (dSave);
      }
      else
        p._container.setPreferredSize (dSave);
  }

  /** Get a panel from the component */
  DMPanel getPanelFromComponent (Component c)
  {
    for (int i = 0, max = _tabPanels.size(); i < max; i++) 
      if (((DMPanel)_tabPanels.elementAt(i))._container == c)
        return (DMPanel)_tabPanels.elementAt(i);
    return null;
  }

  /**
   * Get the tab index from the title of the tab
   * @param title the title of the tab whose index we are interested in
   * @return the index of the tab passed title
   */
  protected int getTabFromTitle (String title)
  {
    // The index returned is into the panel list, not a tab position in the pane; the two differ
    // whenever some panels have no tab.
    for (int i = 0, max = _tabPanels.size(); i < max; i++)
      if (((DMPanel)_tabPanels.elementAt(i))._title.equals (title))
        return i;
    return -1;
  }

  /**
   * Return whether the tab with this title is shown on the tabbed pane
   * @param title the title of the group
   * @return true if it is shown
   */
  public boolean isTabShown (String title)
  {
    for (int tab = 0; tab < _tab.getTabCount(); tab++)
      if (title == _tab.getTitleAt (tab))
        return true;
    return false;
  }

  /**
   * call to set the owner panel
   * @param p the owner panel
   */
  public void setOwnerPanel (EditTable p)
  {
    _ownerTable = p;
  }

  /**
   * get the owner panel
   * @return the owner panel
   */
  public EditTable getOwnerPanel ()
  {
    return _ownerTable;
  }

  /**
   * call to set the panel parent
   * @param p the parent panel
   */
  public void setOwnerParent (DMPanel p)
  {
    _ownerPanel = p;
  }

  /**
   * get the panel parent
   * @return the panel parent
   */
  public DMPanel getOwnerParent ()
  {
    return _ownerPanel;
  }

  /**
   * Is this Dialog one a multiple indeces dialog?
   * @return true if this is a multiple indeces dialog
   */
  public boolean isMultipleIndeces ()
  {
    return _isMultiple;
  }

  /**
   * Get the multiple indeces (null if not a multiple indeces dialog)
   * @return the multiple indeces
   */
  public Array getMultipleIndeces ()
  {
    return _multipleIndeces;
  }

  /**
   * Set the hash key
   * @param hashKey the hash key
   */
  public void setHashKey (String hashKey)
  {
    _hashKey = hashKey;
  }

  /**
   * Get the hash key
   * @return the hash key
   */
  public String getHashKey ()
  {
    return _hashKey;
  }

  /**
   * Set the index type shared by all panels of this dialog
   * @param indexType the index type
   */
  public void setIndexType (int indexType)
  {
    _indexType = indexType;
  }

  /**
   * Get the index type shared by all panels of this dialog
   * @return the index type
   */
  public int getIndexType ()
  {
    return _indexType;
  }

  /**
   * Set the physical elements
   * @param pes the physical elements
   */
  public void setPhysicalElements (PhysicalElement [] pes)
  {
    _pes = pes;
  }

  /**
   * Get the physical element  
   * @return the physical elements
   */
  public PhysicalElement [] getPhysicalElements ()
  {
    return _pes;
  }

  /**
   * Get the first physical element in the array
   * @return the physical elements
   */
  public PhysicalElement getFirstPhysicalElement ()
  {
    // This needs a non-null array with at least one element. evaluateUse, getDeviceManager,
    // dispose and setCursor all depend on it.
    PhysicalElement [] pes = getPhysicalElements ();
    // A dialog built before its elements are set belongs to the device of its session.
    if (pes == null)
      return DM.findDeviceManager (_session).getRootElement ();
    return pes [0];
  }

  /**
   * Get the DeviceManager
   * @return the device manager
   */
  public DeviceManager getDeviceManager ()
  {
    return DM.getDeviceManager (getFirstPhysicalElement().getDeviceName());
  }

  /**
   * Get the current panel shown in the tab
   * @return the last panel
   */
  public DMPanel getCurrentPanel ()
  {
    return _currentPanel;
  }

  /**
   * Is it tearoff capable?
   * @return true if tear off
   */
  public boolean isTearOff ()
  {
    return _tearOff;
  }

  /**
   * Is it dockable?  If so people can dock to the parent.
   * @return true if dockable
   */
  public boolean isDockable ()
  {
    return _dockable;
  }

  /**
   * Call to set dockable
   * @param dockable true if dockable
   */
  public void setDockable (boolean dockable)
  {
    _dockable = dockable;
  }

  /**
   * Set tear off and adjust the buttons of the current panel
   * @param tearOff is tear off
   */
  public void setTearOff (boolean tearOff)
  {
    _tearOff = tearOff;
    if (_currentPanel != null)
    {
      if (!_tearOff)
        _currentPanel.getButton (_resources.getString ("DmDialog 2")).
          setToolTipText (_resources.getString ("DMPanel 31"));
      else
        _currentPanel.getButton (_resources.getString ("DmDialog 2")).
          setToolTipText (_resources.getString ("DMPanel 3"));
      _currentPanel.enableButton (_resources.getString ("DmDialog 2"), true);
    }
  }

  /**
   * Get the session
   * @return the session
   */
  public SnmpSession getSession ()
  {
    return _session;
  }

  /**
   * Is the multiple indeces a port?
   * @return true if it is a port
   */
  public boolean isMultiplePort ()
  {
    return _isMultiplePort;
  }

  public void setTitle (String title)
  {
    super.setTitle (title);
  }

  public void setCursor (Cursor cursor)
  {
    // The cursor is also set on the device manager, so a dialog without physical elements cannot
    // take a cursor.
    getDeviceManager().setCursor (cursor);
    super.setCursor (cursor);
  }
}           // DMDialog
