/*
 * Draws a device's physical layout as an off-screen image of PhysicalElement rectangles, lets the
 * user select elements by click, Ctrl-click or rubber-band drag, and opens edit or graph dialogs
 * for the selection. A Swing timer drives getStatus, which builds batched SNMP get requests once
 * per layout and then resends them. callback collects the replies, joins them into one variable
 * list and queues it on _awtResponse, and run applies the list to the elements on the event
 * thread. Traps from the polled address recolor port images or start rediscovery after a reboot.
 * clear must run before elements are added, and the view must sit in a JScrollPane viewport.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpTrapListenerIf;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Serves as the timer listener, the SNMP reply callback, the trap listener, and the Runnable that
 * applies replies on the event thread.
 */
public class PhysicalView extends JComponent 
    implements ActionListener, SnmpCallbackIf, SnmpTrapListenerIf, Runnable {

  /**
   * Static, so every view shares it; setStatusTimer starts the timer only while this is true.
   */
  static boolean _StatusPollTimerEnable = true;   

  /**
   * Poll periods in seconds, multiplied by 1000 for the Swing timer: every 20 s without traps,
   * every 60 s when trap registration and listening are both on.
   */
  static int _StatusPollInterval = 20;
  static int _StatusPollIntervalWithTraps = 60;
  static boolean _RegisteredForTraps = false;

  /**
   * getStatus calls hotSwap after this many sends. A timeout sets the counter to -6, so with a
   * period of 1 the next hotSwap waits seven sends.
   */
  static int _HotswapCycles = 1;
  static int _HotswapCounter = 0;

  // last sysUpTime received from the device
  static long _SysUpTime = 0; 
  /**
   * Local time in milliseconds when _SysUpTime arrived, taken from the reply PDU; getSysUpTime
   * extrapolates from it.
   */
  static long _SysUpTimeStamp = 0; 
  /**
   * Holds the fully drawn layout. paint copies it and adds selection boxes, so element images are
   * changed by drawing into _offscreenGraphics rather than onto the screen.
   */
  Image        _offscreen;
  Dimension    _size = new Dimension();

  // For Mouse dragging
  Rectangle    _lastR;
  /**
   * Anchor of a rubber-band drag. _lastR is the current normalized band and is null when no drag
   * is in progress.
   */
  int          _origX;
  int          _origY;
  /**
   * Set only by a plain left press on an element; processMouseMotionEvent draws a band only while
   * it is set.
   */
  boolean      _isMouseDown;
  
  Array        _elements;
  /**
   * Built together by getStatus: entry i of _statusPDUPhysicalElement names the element whose
   * session sends PDU i. _statusResponse has one slot per PDU, and _statusResponseCount counts the
   * filled slots.
   */
  Array        _statusPDU;
  Array        _statusPDUPhysicalElement;
  SnmpPDU[]    _statusResponse;
  int          _statusResponseCount;
  /**
   * Hands assembled variable lists from callback to run, which drains the queue on the event
   * thread.
   */
  Vector       _awtResponse = new Vector();
  /**
   * Timer ticks since the last full send; getStatus uses it to stop waiting and resend.
   */
  int          _statusPollCounter;
  SortedStatusResponse _sortedStatusResponse;
  Graphics     _offscreenGraphics;
  Graphics     _g;
  DeviceManager _dm;
  Timer        _statusTimer;
  Class        _selectionClass;

  SelectedDialogListener _selectedDialogListener;
  JButton[]              _selectedDialogBtn;
  JScrollPane  _parent;

  /**
   * MenuCount entries that setElementSelectedValue notifies on every selection change; null turns
   * that bookkeeping off.
   */
  Vector _menuClassTable = null;
  
  // Tool tip information 
  Array     _tooltipPDU          = null;
  /**
   * Same request, reply and count scheme as the status fields, used by getTooltipInfo.
   * _tooltipOID1 holds sysDescr.0, the OID that marks a queued list as tooltip data in run.
   */
  SnmpPDU[] _tooltipResponse     = null;
  int       _tooltipResponseCount;
  SnmpOID   _tooltipOID1         = null;
  protected boolean _tooltipCtrl = false;

  /**
   * Trap registration counts only when registering and listening are both needed, and that choice
   * fixes the timer period. The timer calls actionPerformed but is not started here.
   */
  public PhysicalView(DeviceManager dm){
    _dm = dm;
    
    setRegisteredForTraps(Discover._IsTrapRegisterNeeded && 
                          Discover._IsTrapListenNeeded);

    if (_RegisteredForTraps)
      _statusTimer = new Timer(_StatusPollIntervalWithTraps * 1000, this);
    else
      _statusTimer = new Timer(_StatusPollInterval * 1000, this);

    // Enabling these masks makes Swing deliver mouse events to processMouseEvent and
    // processMouseMotionEvent even when no listener is registered.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    
    // Attach the MouseListener to listen to incoming MouseEvents.
  	this.addMouseListener(new SymMouse(this));

    setToolTipText("");  // Need to do this to enable tool tips for this component
  }

  /**
   * Run before laying out a new slot: it drops the selection and every cached poll and tooltip
   * request, so both are rebuilt for the new elements.
   */
  void prepareForSlot(){
    clearSelection();
    initStatus();
  }

  /**
   * Synchronized with getStatus, callback and getTooltipInfo, so a reset never interleaves with
   * building or filling the request tables. While both reply arrays are null, callback ignores
   * replies.
   */
  public synchronized void initStatus(){
    _statusPDU = null;
    _statusResponse = null;
    _statusPDUPhysicalElement = null;
    _statusResponseCount = 0;
    _statusPollCounter = 0;
    _awtResponse.clear();
    _tooltipPDU               = null;
    _tooltipResponse          = null;
    _tooltipResponseCount     = 0;
    _tooltipOID1              = null;
  }

  /**
   * Resets the view for a fresh layout by emptying the element list and dropping the off-screen
   * image and cached graphics. Each trap or syslog listener is opened only if needed and not yet
   * running. When a port cannot be opened, the status line reports it and the menu item is left
   * unchanged.
   */
  public void clear(){
	// The grandparent is taken to be the JScrollPane; select reads the scroll position through
	// this reference.
	_parent = (JScrollPane)getParent().getParent();
    if (_elements == null) 
      _elements = new Array(50);
    else 
      _elements.clear();

    _offscreen = null;
    
    if (_offscreenGraphics != null)
      _offscreenGraphics.dispose();
    if (_g != null) {
      _g.dispose();
      _g = null;
    }

    // The preferred size stays zero until createOffScreenImage sets it from the new layout.
    _size.height = _size.width = 0;

    initStatus(); 

    if ( Discover.isTrapListenNeeded() && (!TrapLog.isRunning()) ) {
      try {
        DMTrapLog.getInstance().getSession().addTrapListener(this);
        _dm.enableItem("DTrap", true);
      }
      catch (SocketException e) {
        _dm.setStatus("Can't open trap port: "+ e.getMessage());
      }
    }

    if ( Discover.isSyslogListenNeeded() && (!SysLog.isRunning()) ) {
      try {
        SysLog.getInstance();
        _dm.enableItem("DSyslog", true);
      }
      catch (SocketException e) {
        _dm.setStatus("Can't open Syslog port: "+ e.getMessage());
      }
    }
  }

  public Dimension getPreferredSize() {
    return _size;
  }

  final void addElement(PhysicalElement e) {
    _elements.addElement(e);
  }

  final void insertElementAt(PhysicalElement e, int i) {
    _elements.insertElementAt(e, i);
  }

  final void removeElements(int beginIndex, int endIndex) {
    _elements.removeElements(beginIndex, endIndex);
  }

  public final Array getElements() {
    return _elements;
  }

  public final 
  SnmpSession getSession() {
    return Discover.getSession();
  }

  /**
   * Extrapolates device uptime in hundredths of a second by adding elapsed milliseconds divided by
   * 10. For example, 5000 ticks received 2500 ms ago gives 5000 + 250 = 5250.
   */
  public static long getSysUpTime() {
    return _SysUpTime + (System.currentTimeMillis() - _SysUpTimeStamp)/10;
  }


  /**
   * Rediscovery runs on a separate Rediscover thread, so the caller returns at once; the caller
   * may be the trap listener or the poll callback. The status message is prefixed with the current
   * time.
   */
  public void rediscover(String statusMsg) {
    (new Rediscover(this)).start();
    if (statusMsg != null) {
      _dm.setStatus(TrapLog.getDateFormat().format(new Date()) + statusMsg);
    }
  }

  /**
   * Starting resets the hotswap counter, so hotSwap waits a full period. A start is ignored while
   * polling is disabled, and a call that matches the current state does nothing.
   */
  public void setStatusTimer(boolean b) {
    if (b && !_statusTimer.isRunning()) {
      if (isStatusPollTimerEnabled()) {
        _statusTimer.start();
        _HotswapCounter = 0;
      }
    }
    else if (!b && _statusTimer.isRunning()) {
      _statusTimer.stop();
    }
  }

  /**
   * Only timer ticks poll, and only while the root element is active.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() != _statusTimer){
        return;
    }

  if (DMMibNode.isActive(Discover.getRootElement())){
     getStatus();
  }
  }

  public final void setStatusMessage(String msg) {
  		_dm.setStatus(msg);
  }

  public void setRegisteredForTraps(boolean b) {
    _RegisteredForTraps = b;
  }

  /**
   * Applies the trap-dependent period; restart makes the new delay count from now rather than from
   * the previous tick.
   */
  public void resetStatusTimerInterval() {
    if (_RegisteredForTraps) 
      _statusTimer.setDelay(_StatusPollIntervalWithTraps * 1000);
    else
      _statusTimer.setDelay(_StatusPollInterval * 1000);

    if (_statusTimer.isRunning()) {
      _statusTimer.restart();
      _HotswapCounter = 0;
    }
  }

  public final boolean isStatusTimerRunning() {
    return _statusTimer.isRunning();
  }

  Graphics getOffScreenGraphics() {
    return _offscreenGraphics;
  }

  /**
   * Adds one pixel in each direction, so a 200 by 100 layout gives a 201 by 101 image and
   * preferred size. createImage returns null while the component is not displayable, so this needs
   * a shown view.
   */
  Graphics createOffScreenImage(int w, int h) {
    w++;
    h++;
    _offscreen = createImage(w, h);
    _size.width = w;
    _size.height = h;
    setSize(_size);
    _offscreenGraphics = _offscreen.getGraphics();
    return _offscreenGraphics;
  }

  /*****
   * TrapListenerIf
  *****/
  public void trapReceived(SnmpSession session, SnmpPDU pdu) {
    // process only if the trap is for this device
    String _linkTrapOID =  ".1.3.6.1.6.3.1.1.4.1.0";

    // Only traps from the discovery session's address affect the view.
    if ( ! pdu.getAddress().equals(Discover.getSession().getAddress()) )
        return;

    int version =  pdu.getVersion();

    // An SNMPv3 trap with the privacy bit (0x02 in msgFlags) is decrypted with the discovery
    // session's key only when the user name matches and the session uses privacy protocol 1 or 2.
    // Any other encrypted trap, and any that fails to decode, is dropped.
    if (version == 3 && (pdu.getMsgFlag() & 0x02) == 0x02){
      SnmpSession sessionDiscover = Discover.getSession();
      String userName = sessionDiscover.getUserName();
      String inUserName = pdu.getUserName();

      if (userName != null && userName.equals(inUserName) &&
	  (sessionDiscover.getPrivacyProtocol() == 1 ||
	   sessionDiscover.getPrivacyProtocol() == 2) ){
	pdu.setPrivacyKey(sessionDiscover.getPrivacyKey());
	pdu.setPrivacyProtocol(sessionDiscover.getPrivacyProtocol());
	try{
	  pdu.decodeEncryptPDU();
	}catch(SnmpException se){
	  return;
	}
      }
      else{
	return;
      }
    }

    if ( (pdu.getVariables() == null) || 
	 (pdu.getVariableSize()==0) ){
      return;
    }
    
    // Binding 1 is read as the trap identifier; in an SNMPv2 trap the second binding is
    // snmpTrapOID.
    SnmpOID oid = ((SnmpVarBind)pdu.getVariables().elementAt(1)).getOid();
    
    // Traps not recognized below keep 6 and go to the system attribute handler.
    int traptype = 6; //Enterprise specific trap

    if ( oid.toString().compareTo(_linkTrapOID) == 0 ){ // snmpTrapOID: the trap type is carried as an OID value
      SnmpVar linktype = ((SnmpVarBind)pdu.getVariables().elementAt(1)).getVar();
      // Type 6 is the OBJECT IDENTIFIER tag, so the value can be cast to SnmpOID. Its name then
      // maps to a generic trap number: coldStart 0, warmStart 1, linkDown 2, linkUp 3.
      if ( linktype.getType() == '\006' ) {
	int linkoid[] = (((SnmpOID)linktype).getValue());
	if (Discover.oidToNameLookup(linkoid).equals("linkUp"))	{
	  traptype = 3;
	}
	else	{
	  if (Discover.oidToNameLookup(linkoid).equals("linkDown"))
	    traptype = 2;
	  else
	    if (Discover.oidToNameLookup(linkoid).equals("coldStart"))
	      traptype = 0;
	    else
	      if (Discover.oidToNameLookup(linkoid).equals("warmStart"))
		traptype = 1;
	}
      }
    }

    else{
      // For other OIDs under the library's trap prefix, the tenth sub-identifier minus one gives
      // the number.
      if ( oid.startsWith(SnmpPDU.getTrapPrefix()) ) 
	traptype = oid.getValue()[9]-1;
    }
    
    // A link trap recolors one port, using StatusRule._Colors[0] for linkUp and [1] for linkDown.
    if (traptype == 2 || traptype == 3 ) {
      PhysicalElement pe;
      int n = traptype==3 ? 0 : 1;
      boolean isport = true;
      
      // Get the port index and set the color accordingly
      int[] PortIndex = pdu.getVarBind(2).getOid().getValue();
      int index = 2;
      if (Discover.oidToNameLookup(PortIndex).startsWith("agSlotNumber") ){
        index = 3;
        isport = false;
        
      }
      
      int portindex = ((SnmpInt)pdu.getVar(index)).getValue();
      
      // The AbstractPort class is loaded on first use and cached in the static field. find
      // compares the integer with the first index component of each element.
      pe = find((abstractPortClass == null) 
                          ? (abstractPortClass = loadClass("com.ixrolio.fswitch.dm.AbstractPort"))
                          : abstractPortClass,
                portindex);
      // The port image is drawn into the off-screen image with the status color filling
      // transparent pixels; repaint then shows it.
      if (pe != null) {
        if (isport) {
          updateImage(pe._image, pe._rect.x, pe._rect.y, 
            StatusRule._Colors[n]);
        }
        repaint();
      }
    }
    else if (traptype == 1){
      rediscover(": device has rebooted (warmstart).");
    }
    else if (traptype == 0){
      rediscover(": device has booted (coldstart).");
    }
    else{
        // Every other trap goes to the root element, which this cast requires to implement
        // SystemAttrIf.
        SystemAttrIf sysAttr = (SystemAttrIf)Discover.getRoot();
        sysAttr.trapListener(pdu.getAddress(), pdu.getVariables());
    }    
  }

  
  /*****
   * MouseListener, MouseMotionListener
  *****/
  public void processMouseEvent(MouseEvent e) {
    // Registered listeners, including SymMouse for popups, see the event before selection handling
    // consumes it.
    super.processMouseEvent(e);

    // A right press on an unselected element makes it the only selection, so the popup acts on it;
    // an element already in a multi-selection keeps the group. A left press arms dragging.
    if (e.getID() == MouseEvent.MOUSE_PRESSED) {
      PhysicalElement pe = find(e.getX(), e.getY());
      if (pe == null) 
        e.consume();
      else if ( (e.getModifiers() & InputEvent.BUTTON3_MASK) != 0 ) {
        if (!pe.isSelected()){
          /* If pop-up menu triggered by the mousePressed event, pop-up menu will
             set the correct information according to if a single element or 
             multiple elements are being selected.*/
          clearSelection();
          select(pe, true);
        }
      }
      else 
        _isMouseDown = true;
    }    
    else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
      // select or deselect
      if (_lastR != null) {
        // After a drag without Ctrl, every element is deselected first. Each selectable element
        // lying wholly inside the band is then selected, so with Ctrl the band adds to the current
        // selection.
        boolean foundone = false;
        for (int i = 0; i < _elements.size(); i++) {
          PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
          if ( (e.getModifiers() & InputEvent.CTRL_MASK) == 0 ) 
            select(pe, false);
          if (pe.isSelectable() && _lastR.contains(pe._rect.x, pe._rect.y) && 
              _lastR.contains(pe._rect.x+pe._rect.width, pe._rect.y+pe._rect.height))  {
            select(pe, true);
            foundone = true;
          }
        }
        // If the band enclosed nothing, it counts as a small drag inside one element. The last
        // selectable element in the list that contains both band corners is toggled with Ctrl, or
        // otherwise becomes the only selection.
        if (!foundone) {
          for (int i = _elements.size()-1; i >= 0; i--) {
            PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
            if (pe.isSelectable() && pe._rect.contains(_lastR.x, _lastR.y) && 
                pe._rect.contains(_lastR.x+_lastR.width, _lastR.y+_lastR.height)) {
              if ( ( e.getModifiers() & InputEvent.CTRL_MASK ) != 0 )
                select(pe, !pe.isSelected());
              else {
                clearSelection();
                select(pe, true);
              }
              foundone = true;
              break;
            }
          }
        }

        // Clearing the band ends the drag, and repaint erases the XOR outline by redrawing from
        // the off-screen image.
        _lastR = null;
        repaint();
      }
      else {

        // On a plain click, Ctrl toggles the element, a double click opens its edit dialog if it
        // has one, and a left click makes it the only selection. Right clicks were handled on
        // press.
        PhysicalElement pe = find(e.getX(), e.getY());
        if (pe == null){ 
          return;
        }
        if ( ( e.getModifiers() & InputEvent.CTRL_MASK ) != 0 ) {
          select(pe, !pe.isSelected());
        }
        else if ( e.getClickCount() == 2 ) {
          // double click
        	String commandName = pe.getEditDialog();
          if (commandName != null)
            dialogAction(commandName, pe);
        }
        else if ( ( e.getModifiers() & InputEvent.BUTTON3_MASK ) == 0 ) {
        	// for right mouse click, will use the method in MousePressed
        	// otherwise, you will lose information when the object is
        	// already selected
          clearSelection();
          select(pe, true);
        }
      }
      _isMouseDown = false;
    }
    e.consume();
  }
  
  /**
   * While a plain left press is held, dragging draws a rubber band in XOR mode: drawing the old
   * rectangle again erases it, then the new one is drawn. The band is normalized so width and
   * height stay non-negative. From an origin of (10,10) with the mouse at (4,30), dx is -6 and dy
   * is 20, giving x 4, y 10, width 6, height 20.
   */
  protected void processMouseMotionEvent(MouseEvent e) {
    if (!_isMouseDown || (e.getModifiers() & InputEvent.CTRL_MASK) != 0)
      super.processMouseMotionEvent(e);
    else {
      if (_lastR == null) {
        _origX = e.getX();
        _origY = e.getY();
        _lastR = new Rectangle(_origX, _origY, 1, 1);
      }
      Graphics g = super.getGraphics();
      g.setXORMode(Color.yellow);
      g.drawRect(_lastR.x, _lastR.y, _lastR.width, _lastR.height);

      int dx = e.getX()-_origX;
      int dy = e.getY()-_origY;
      _lastR.x = dx > 0 ? _origX : e.getX();
      _lastR.y = dy > 0 ? _origY : e.getY();
      _lastR.width = Math.abs(dx);
      _lastR.height = Math.abs(dy);
      g.drawRect(_lastR.x, _lastR.y, _lastR.width, _lastR.height);
      g.dispose();
    }
  }

//  _________________________________________________________________________________
    public void dialogAction(String commandName, PhysicalElement pe) {      
      // Dialog errors are shown to the user; the stack trace is printed only when SNMP tracing is
      // on.
      try {
        (DialogListener.getInstance()).dialogAction(commandName, pe);
      } catch (Exception e) {
        if (SnmpSession.isTrace()){
          e.printStackTrace();
        }
        Util.errorMessage(_dm, e);
      }
    }        

    /**
     * An empty menu name selects the toolbar-button path in findMethod, with the root element as
     * the slot.
     */
    public void dialogAction(String commandName) {
        dialogAction(commandName, "", Discover.getRootElement());
    }        

    public void dialogAction(String commandName, String menuName) {
        dialogAction(commandName, menuName, Discover.getRootElement());
    }

    /**
     * Groups the selection by session, dialog method and element info, then opens one dialog per
     * group. A group of several elements gets a multi-element dialog with all their indexes; a
     * single element gets its own dialog. A menu name restricts which elements take part to the
     * menu's selectionClass property, and an unknown class aborts with a console message.
     */
    public void dialogAction(String commandName, String menuName, PhysicalElement currentSlot) {
      Properties dcd = Discover._Dm._deviceCommandDispatcher.getResources();
      String editClassName = null; // com.xxx.xxx
      Class  editClass     = null;

      if (!menuName.equals("")) {
        editClassName = dcd.getProperty("menu."+menuName+".selectionClass");
        try {
          editClass = Class.forName(editClassName);
        } catch (ClassNotFoundException notFound) {
          System.out.println(editClassName+" is not found");
          return;
        }
      }
      
      PhysicalElement[] pes = getSelected();
      
      // 1. get a number of selected devices
      // 2. check if the command needs this number of devices and get a quota
      if (commandName.compareTo("graphPort") == 0) {
        SystemAttrIf sa = Discover.getSystemAttr();
        // A positive maximum caps how many ports can be graphed; 0 or less means no cap.
        if (sa.getMaxGraphPortCount() > 0 && pes.length > sa.getMaxGraphPortCount()) {
          Util.errorMessage("Cannot graph more than "+sa.getMaxGraphPortCount()+" ports");
          return;
        }
      }
      
      boolean isEdit = commandName.startsWith("edit");

      Hashtable hashtable = 
        divideElements(commandName, menuName, editClass, pes);
      
      if (hashtable.isEmpty()) {
        // The command prefix is stripped for the message: editPort and graphPort both give Port.
        Util.errorMessage("Please select a "+commandName.substring(isEdit ? 4 : 5));
        return;
      }
      
      // Default button: the only matching dialog must be the requested one
      if ( (hashtable.size() == 1) && 
           menuName.equals("") && 
             (commandName.compareTo(((GroupKey)hashtable.keys().nextElement()).
                                    _method) != 0) ) {
       Util.errorMessage("Please select a "+commandName.substring(isEdit ? 4 : 5));
        return;
      }
      
      //_________ run ___________________________________________________________
      Enumeration enu = hashtable.keys();
      while (enu.hasMoreElements()) {
        GroupKey key = (GroupKey)enu.nextElement();
        Array    array = (Array)hashtable.get(key);
        
        // Elements and their index arrays are kept in the same order, so position k of editIndex
        // belongs to _selected[k].
        Array editPE   = new Array(array.size());
        Array editIndex = new Array(array.size());
        
        for (int i = 0; i < array.size(); i++) {
          PhysicalElement portPE = (PhysicalElement)array.elementAt(i);
          editPE.addElement(portPE);
          editIndex.addElement(portPE.getIndex());
        }
        
        try { 
          // The port flag and slot binding for the multi-element dialog are read from the group's
          // first element.
          if (editIndex.size() > 1) {
            PhysicalElement[] _selected = new PhysicalElement[editPE.size()];
            for(int ii = 0 ; ii < editPE.size(); ii++){
              _selected[ii] = (PhysicalElement)editPE.elementAt(ii);
            }
                
            (DialogListener.getInstance()).dialogAction(key._method,
                                                        editIndex, 
                                                        editPE.elementAt(0) instanceof AbstractPort, isEdit,
                                                        _selected,
                                                        ((PhysicalElement)editPE.elementAt(0)).isSlotBounded());
          } else {
            (DialogListener.getInstance()).dialogAction(key._method, (PhysicalElement)editPE.elementAt(0));
          }
        } catch (Exception e) {
          // A failing group is reported, and the loop goes on with the rest.
          e.printStackTrace();
          Util.errorMessage(e);
        }
      }
    } // end for dialogAction
 
    /**
     * Elements with no resolvable method are left out, so an empty table means no selected element
     * fits the command. Elements share one Array, in selection order, when they have the same
     * session object, method text and PEInfo object.
     */
    protected Hashtable divideElements(String commandName, String menuName, Class editClass, PhysicalElement[] pes) {
      Properties dcd = Discover._Dm._deviceCommandDispatcher.getResources();
      Hashtable result = new Hashtable();
          
      for (int i = 0; i < pes.length; i++) {
        String method = findMethod(commandName, menuName, dcd, editClass, pes[i]);
      	
        if (method != null) {
          GroupKey key = new GroupKey(pes[i].getSession(), method, pes[i].getPEInfo());
          
            if (result.containsKey(key)) {
            ((Array)result.get(key)).addElement(pes[i]);
          } else {
            Array array = new Array();
            array.addElement(pes[i]);
            result.put(key, array);
          }
        
        }
      }
      return result;
    }

    /**
     * With a menu name, the element must be an instance of editClass when one is given, and the
     * dispatcher resources supply the method; a value such as 'x editPort' yields editPort.
     * Without a menu name, the command itself is used when the element supports it as an edit or
     * graph dialog. Otherwise the element's default dialog of that kind is used, which may be
     * null.
     */
    protected String findMethod(String commandName, String menuName, Properties dcd,  Class editClass, PhysicalElement pes) {            
      boolean isEdit = commandName.startsWith("edit");
      String  method = null; // edit|graph commandName

      
      if (!menuName.equals("")) {
        // 1. check the class type
        if (editClass != null && !editClass.isAssignableFrom(pes.getClass())) {
          return null;
        }
        method = DmUtil.getMethodForPhysicalElement(pes, dcd, menuName);
        

        if (method != null) {
          // keep only the part after the first space
          int index = method.indexOf(" ");
          if (index != -1) 
            method = method.substring(index+1);
        }
      } else {
        // 1. default for edit, graph button
        // 2. check the method with pes
        // 3. if not found, get the default
        if ( (isEdit && pes.isEditDialog(commandName)) ||
             (!isEdit && pes.isGraphDialog(commandName)) ) 
          method = commandName;
        else 
          method = (isEdit ? pes.getEditDialog() : pes.getGraphDialog());
      }
      return method;
    }
    

 /*** help functions *********************/
  /** Get the topmost selectable PhysicalElement containing a point, else the first element. **/
  public PhysicalElement find(int x, int y) {
    // Scans from the last element down to index 1, so later elements win where rectangles overlap.
    // Index 0 is never hit-tested and is returned as the fallback.
    for (int i = _elements.size()-1; i > 0; i--) {
      PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
      if (pe._rect.contains(x, y) && pe.isSelectable())
				return pe;				
    }
    return (PhysicalElement)_elements.elementAt(0);
  }

  /** Get the a PhysicalElement object with index. **/
  public PhysicalElement find(Class type, int index) {
    // Only the first index component is compared; searching from the end returns the last match,
    // or null when none matches.
    for (int i = _elements.size()-1; i >=0; i--) {
      PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
      if (type.isInstance(pe) && pe.getIndex()[0] == index) 
        return pe;
    }
    return null;
  }  
  
  /**
   * Creates the Edit and Graph buttons in that order, and enableDialogButtons and
   * SelectedDialogListener depend on index 0 being Edit. Icons and tooltips come from the label's
   * .image and .tooltip properties, and both buttons start disabled.
   */
  void addDialogButtons(Properties resources, JPanel panel) {    
    String[] toolBarLabel = {"Edit", "Graph"};
    
    _selectedDialogListener = new SelectedDialogListener();

    // add edit and graph buttons
    _selectedDialogBtn = new JButton[toolBarLabel.length];        
    for (int i = 0; i < toolBarLabel.length; i++) {
      _selectedDialogBtn[i] = new JButton(
         Util.loadIcon(resources.getProperty(toolBarLabel[i]+".image")));
      _selectedDialogBtn[i].addActionListener(_selectedDialogListener);
      _selectedDialogBtn[i].setToolTipText(
        resources.getProperty(toolBarLabel[i]+".tooltip"));
      _selectedDialogBtn[i].setMargin(Util.getNoBorder());
      _selectedDialogBtn[i].setEnabled(false);
      panel.add(_selectedDialogBtn[i]);
    }
  }

  void enableDialogButtons(boolean b) {
    _selectedDialogBtn[0].setEnabled(b);
    _selectedDialogBtn[1].setEnabled(b);
  }

  /**
   * Counts first, then fills in list order, so the array is exactly full; it is empty when nothing
   * is selected.
   */
  public PhysicalElement[] getSelected(){
    int j = 0;
    PhysicalElement[] selected = new PhysicalElement[getNumSelected()];
    int size = _elements.size();
    PhysicalElement pe;
    for (int i = 0; i < size; i++) {
      pe = (PhysicalElement)_elements.elementAt(i);

      if (pe.isSelected()){
        selected[j++] = pe;
      }
    }
    return selected;
  }

  int getNumSelected(){
    int j = 0;
    for (int i = _elements.size()-1; i >= 0; i--) {
      if ( ((PhysicalElement)_elements.elementAt(i)).isSelected() )
        j++;
    }
    return j;
  }

  /**
   * Deselects through select, which redraws and updates the menu counters, then disables the
   * buttons that select enabled.
   */
  public void clearSelection() {
    _selectionClass = null;
    for (int i = _elements.size()-1; i >= 0; i--) {
      select( (PhysicalElement)_elements.elementAt(i), false);
    }
    enableDialogButtons(false);
  }
  
  /**
   * Select all objects of a certain type
   */
  public void selectAll(Class type) {
	  // Starts from an empty selection and marks each selectable instance of type without
	  // per-element drawing; a single repaint shows the result.
	  clearSelection();
	  _selectionClass = type;
	  for (int i = _elements.size()-1; i >= 0; i--) {
		  PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
		  if ((pe.isSelectable()) && (!pe.isSelected())) {
			  setElementSelectedValue(pe, type.isInstance(pe));
		  }
	  }
	  repaint();
	  enableDialogButtons(true);
  }

  /**
   * Sets every element's flag directly, selected when it is an instance of any given class. Unlike
   * selectAll, it does not clear first, check isSelectable or notify the menu counters. The first
   * class becomes _selectionClass, so type must not be empty.
   */
  public void selectMultiAll(Class[] type) {
    _selectionClass = type[0];
    for (int i = _elements.size()-1; i >= 0; i--) {
      PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
      boolean b =false;
      for (int j=0; j<type.length; j++){
        if (type[j].isInstance(pe)){
          b = true;
          break;
        }
      }
      pe.setSelected(b);
    }
    repaint();
    enableDialogButtons(true);    
  }

  /**
   * Does nothing for an unselectable element or an unchanged state. When the viewport is at its
   * origin, it draws directly: a yellow box on select, or a clipped copy of the off-screen image
   * on deselect. A scrolled view is repainted instead.
   */
  public void select(PhysicalElement pe, boolean b) {
    if (pe.isSelectable() && pe.isSelected() != b) {
      Point p = _parent.getViewport().getViewPosition();
      boolean scrolled = !(p.x <= 0 && p.y <= 0);
      enableDialogButtons(true);
      setElementSelectedValue(pe, b);
      if (scrolled) // you can't draw a scrolled view
        repaint();
      else {
        Graphics g = super.getGraphics();      
        if (b){
          drawSelectBox(g, pe);
        }else{
          // The clip spans x-1 through x+width+1, which is width+3 pixels and covers the outer box
          // drawn by drawSelectBox.
          g.clipRect(pe._rect.x-1, pe._rect.y-1, pe._rect.width+3, pe._rect.height+3);
          g.drawImage(_offscreen,0,0,this);
          repaint();
        }
        g.dispose();      
      }
    }
  }

  /**
   * Draws a two-pixel border, one rectangle just outside the element and one on its edge; drawRect
   * covers width+1 pixels, so the outer one reaches x+width+1.
   */
  void drawSelectBox(Graphics g, PhysicalElement pe) {
    g.setColor(Color.yellow);
    g.drawRect(pe._rect.x-1, pe._rect.y-1, 
               pe._rect.width+2, pe._rect.height+2);
    g.drawRect(pe._rect.x, pe._rect.y, pe._rect.width, pe._rect.height);
  }
  
  /*** hotswap once every _HotswapCycles status polls ****/
  public final static int getHotswapPeriod() {
    return _HotswapCycles;
  }
  public final static void setHotswapPeriod(int n) {
    _HotswapCycles = n;
  }
    

  public final Graphics getGraphics() {
    if (_g == null)
      _g = super.getGraphics();
    return _g;
  }
  
  public final Image getOffscreenImage() {
    return _offscreen;
  }
   
  /**
   * The Color variants fill transparent pixels with that color. All variants draw only into the
   * off-screen image, so a repaint is needed to show the change.
   */
  public final void updateImage(Image img, int x, int y, Color color) {
    _offscreenGraphics.drawImage(img, x, y, color, this);
  }
  
  public final void updateImage(Image img, Rectangle r, Color color) {
    _offscreenGraphics.drawImage(img, r.x, r.y, color, this);
  }
  
  public final void updateImage(Image img, int x, int y) {
    _offscreenGraphics.drawImage(img, x, y, this);
  }

  public final void updateImage(Image img, Rectangle r) {
    _offscreenGraphics.drawImage(img, r.x, r.y, this);
  }

  /**
   * Nothing is drawn before createOffScreenImage has run. Selection boxes are redrawn over the
   * copied image on every paint.
   */
  public void  paint(Graphics g) {
    if (_offscreen != null) {
      g.drawImage(_offscreen, 0, 0, this);
      int size = _elements.size();
      for (int i = 0; i < size; i++) {
        PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
        if (pe.isSelected())
          drawSelectBox(g, pe);
      }
    }
  }

  /**
   * Shows the element's popup when the platform marks this event as the popup trigger, which comes
   * on press on some platforms and on release on others. The menu's first component is retitled
   * with the element name, followed by ',...' when more than one element is selected.
   */
  void PhysicalView_MouseReleased(MouseEvent e) {
    if (e.isPopupTrigger()) {
      // select the nearest object
      PhysicalElement pe = find(e.getX(), e.getY());
      if (pe == null) 
        e.consume();
      else {
        JPopupMenu popup = pe.getMenu();
        if (popup != null) {
          if (!pe.isSelected()) {
            select(pe, true);
          }
          // pop-up menu will set the right info according to if a single element of multiple elements
          JMenuItem rootMenuMessage = (JMenuItem)(popup.getComponent(0));
          if (getNumSelected() > 1){
            rootMenuMessage.setText(pe.toString() + ",...");
          } else {
            rootMenuMessage.setText(pe.toString()); 
          }          
          popup.show(this, e.getX(), e.getY());
        }
        e.consume();
      }
    }    
  }

  public void setMenuClassTable(Vector vector) {
    _menuClassTable = vector;
  }

  /** Sets the selection of an element and updates the menu counters.
   */
  private void setElementSelectedValue(PhysicalElement pe, boolean s) {
    // Each MenuCount checks for itself whether the element's class matches, so counts follow every
    // selection change.
    pe.setSelected(s);
    if (_menuClassTable != null) {
      Enumeration enu = _menuClassTable.elements();
      while (enu.hasMoreElements()) {
        ((MenuCount) enu.nextElement()).setMenuIfClassMatch(pe, s);
      }
    }
  }
  
  /**
   * Builds the poll request once, then on each tick either waits for outstanding replies or sends
   * every PDU again. Variable 0 of the first PDU is sysUpTime.0. Each element with status
   * variables gets _statusVarBindListOffset, its position in the concatenated variables of all
   * PDUs. A new PDU starts on a session change or when the element's variables would exceed
   * Discover._MaxVarBindInPDU.
   */
  public synchronized void getStatus() {
    if (_statusPDU == null) {
      _statusPDU = new Array();
      _statusPDUPhysicalElement = new Array();
      // -96 is the GetRequest tag 0xA0; the request carries NULL values that the agent fills in.
      SnmpPDU pdu = new SnmpPDU((byte) -96, new Array());
      _statusPDUPhysicalElement.addElement(Discover._root);
      pdu.addNull(new SnmpOID(DMMibNode.get("sysUpTime", Discover.getRootElement()).getOid(), 0));
      // Zero turns off the reboot check in callback for the first reply after a rebuild.
      _SysUpTime = 0;

      // Offsets start at 1 because position 0 holds sysUpTime. Elements with three and two
      // variables get offsets 1 and 4, and the next starts at 6.
      int offset = 1; // sysUpTime
      SnmpSession session = Discover.getSession();
      PhysicalElement pe = null;
      for (int i = 0; i < _elements.size(); i++) {
        pe = (PhysicalElement)_elements.elementAt(i);
        PhysicalElement pe2 = pe;
        SnmpSession s2 = pe.getSession();
        String[] statusVar = pe.getStatusVar();
        if (statusVar != null){
          // On a session change the current PDU is closed. The new element's variables are indexed
          // by its place index when it uses the discovery session, and by 0 otherwise.
          if (session != s2) {
            pe._statusVarBindListOffset = offset;
            _statusPDU.addElement(pdu); 
            _statusPDUPhysicalElement.addElement(null); 
            pdu = new SnmpPDU((byte) -96, new Array());
            _statusPDUPhysicalElement.setElementAt(pe, _statusPDUPhysicalElement.size() - 1);

            session = s2;
            int s = 0;

            if (pe.getSession() == Discover.getInstance().getSession()) {
              s = pe.getPlaceIndex()[0];
            }
            
            int n = 0;
            for (int j = 0; j < statusVar.length; j++) {
              MibNode[] mibnode = new MibNode[1];
              mibnode[0] = DMMibNode.get(statusVar[j], pe);
              if (mibnode[0] != null) {
                pdu.addNull(new SnmpOID(mibnode[0].getOid(), s));
                n++;
              }
            }

            offset = offset + n;
          } else {
            // A full PDU is closed before this element's variables go in, so one element's
            // variables always go into a single PDU.
            if (pdu.getVariables().size() + statusVar.length > 
                Discover._MaxVarBindInPDU) {
              _statusPDU.addElement(pdu);
              _statusPDUPhysicalElement.addElement(null); 
              pdu = new SnmpPDU((byte) -96, new Array());
              _statusPDUPhysicalElement.setElementAt(pe, _statusPDUPhysicalElement.size() - 1);
            } 
            int n = 0;
            for (int j = 0; j < statusVar.length; j++) {
              MibNode[] mibnode = new MibNode[1];
              mibnode[0] = DMMibNode.get(statusVar[j], pe);
              if (mibnode[0] != null) {
                // Variables whose MIB node is not found are skipped and not counted, so offsets
                // match what is sent.
                pdu.addNull(new SnmpOID(mibnode[0].getOid(), pe.getStatusVarIndex(j)));
                n++;
              }
            }
            pe._statusVarBindListOffset = offset;
            offset += n;
          }
        }
      }
      _statusPDU.addElement(pdu);
      _statusPDUPhysicalElement.addElement(pe); 
      _statusResponse = new SnmpPDU[_statusPDU.size()];

      if (_sortedStatusResponse == null) 
        _sortedStatusResponse = new SortedStatusResponse();
    }


    // Replies still missing after PDU count times retries waiting ticks force a resend. With 2
    // PDUs and 3 retries, that comes on the eighth tick after the send.
    if (_statusPollCounter > _statusPDU.size() * 
        Discover.getSession().getRetries() ) 
      _statusResponseCount = 0;
    else
      _statusPollCounter++;

    if (_statusResponseCount == 0) {
      try { 
        // The gap between PDUs is half the average round trip plus 1 ms, raised to the device
        // minimum when that is non-negative and larger. An average of 40 gives 21; a minimum of 50
        // gives 50.
        int _delay = 
          Discover.getSession().getAverageRoundTripDelay() /2 + 1;
        int minSnmpRDelay = 
          Discover.getSystemAttr().getMinSnmpRoundTripDelay();
        _delay = minSnmpRDelay >= 0 && minSnmpRDelay > _delay ? minSnmpRDelay : _delay;

        for (int i = 0; i < _statusPDU.size(); i++) {
          if (i > 0){
             Thread.sleep(_delay);
            }
         if (_statusResponse == null) 
            return;
          // A fresh request id lets callback match this round's replies and ignore older ones.
          _statusResponse[i] = null;          
          SnmpPDU pdu = (SnmpPDU)_statusPDU.elementAt(i);
          pdu.setReqid(SnmpSession.getReqId());
          
          PhysicalElement pe = (PhysicalElement)_statusPDUPhysicalElement.elementAt(i);
          pe.getSession().send(pdu, this);                
        }
        _statusPollCounter = 0;
        // hotSwap runs on the discovery session once every _HotswapCycles sends, and a failure is
        // only logged.
        _HotswapCounter++;
        if (_HotswapCounter >= _HotswapCycles) {
          try {
            Discover._root.hotSwap(Discover.getSession());
          }
          catch (SnmpException ex) {
            SnmpLog.println(ex);
          }              
          _HotswapCounter = 0;
        }
      } catch(SnmpException e) {
        SnmpLog.println(e);
      } catch (java.lang.InterruptedException ie) {
        return;
      }
    }
  }

  /**
   * Sort adapter over _statusResponse that orders by request id and places null slots after every
   * reply.
   */
  class SortedStatusResponse implements SortIf {
    public Object elementAt(int i) {
      return _statusResponse[i];
    }
    public void swap(int i, int j) {
      SnmpPDU tmp = _statusResponse[i];
      _statusResponse[i] = _statusResponse[j];
      _statusResponse[j] = tmp;
    }
    public boolean lt(Object obj1, Object obj2) {
      if (obj1 == null) 
        return false;
      if (obj2 == null) 
        return true;      

      SnmpPDU pdu1 = (SnmpPDU)obj1;
      SnmpPDU pdu2 = (SnmpPDU)obj2;
      return pdu1.getReqid() < pdu2.getReqid();
    }      
   
  }

  /**
   * Handles status and tooltip replies alike. A reply is matched by request id against the status
   * PDUs first, then the tooltip PDUs, and a duplicate does not raise the count. Once all slots of
   * a kind are filled, their variables are joined and queued for run on the event thread.
   */
  public synchronized void callback(SnmpSession session, int cmd, SnmpPDU pdu, 
                       boolean timedout) {
    if ( (_statusResponse == null) && (_tooltipResponse == null) ) 
      return;
    if ( ! pdu.getAddress().equals(Discover.getSession().getAddress()) )
      return;

    // A timeout disables elements only once, while the status line does not yet start with
    // 'Timeout since'. Each timeout clears the reply count so the next tick resends, and sets the
    // hotswap counter to -6 to hold back hotSwap.
    if (timedout) {
      if (! _dm.getStatus().startsWith("Timeout since") ) {
        _dm.setStatus("Timeout since "+
                     TrapLog.getDateFormat().format(new Date()));
        for (int i = 0; i < _elements.size(); i++) {
          PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
          if (pe._statusVarBindListOffset > 0) 
            pe.disable();
        }
        repaint();
      }
      _statusResponseCount = 0;
      _HotswapCounter = -6;
      return;
    }

    int reqid = pdu.getReqid();
    int i;
  
    for (i = 0; _statusPDU != null && i < _statusPDU.size(); i++) {
      SnmpPDU pdu1 = (SnmpPDU)_statusPDU.elementAt(i);
      if (pdu1.getReqid() == reqid) {
        if (_statusResponse[i] == null) {
          _statusResponse[i] = pdu;
          _statusResponseCount ++;
        }
        // Zero marks the reply as consumed, which skips the tooltip search.
        reqid = 0;
        break;
      }
    }

    if ( reqid !=0 && _tooltipPDU != null && _tooltipPDU.size() > 0 ) {
      for (i = 0; i < _tooltipPDU.size(); i++) {
        SnmpPDU pdu1 = (SnmpPDU)_tooltipPDU.elementAt(i);
        if (pdu1.getReqid() == reqid) {
          if (_tooltipResponse[i] == null) {
            _tooltipResponse[i] = pdu;
            _tooltipResponseCount++;
          }
          break;
        }
      }
    }


    if (_statusResponse != null && _statusResponseCount == _statusResponse.length) {
      // The error check looks at the reply that completed the set; on error the round is dropped
      // and the next tick sends again.
      if (!timedout && pdu.getError() == 0) {
        Array vars = pdu.getVariables();
        // With several PDUs, the slots are sorted and their lists joined so getStatus offsets
        // index the combined list. A PDU that returned an error adds nulls of the same length,
        // which keeps later offsets aligned.
        if (_statusResponseCount > 1) { 
          Sort.quickSort(_sortedStatusResponse, 0,  _statusResponse.length - 1);
          // reorder correctly
          int size = 0;
          for (i = 0; i < _statusResponse.length; i++)
            size += _statusResponse[i].getVariables().size();
          vars = new Array(size);
          for (i = 0; i < _statusResponse.length; i++) {
            Array s_vars = _statusResponse[i].getVariables();
            int n = s_vars.size();
            if (_statusResponse[i].getError() == 0) {
              for (int j = 0; j < n; j++) 
                vars.addElement(s_vars.elementAt(j));
            } else {
              for (int j = 0; j < n; j++) 
                vars.addElement(null);
            }
          }
        }
        _statusResponseCount = 0;
        SnmpVarBind v = (SnmpVarBind)vars.elementAt(0);
        // first variable must be the sysUpTime timeticks
        if (v == null || v.getVar().getType() != 67) {
          _dm.setStatus(v + " Invalid poll response: "+SnmpException.toError(pdu.getError()));
          return;
        }
        long t = (((SnmpTimeticks)v.getVar()).getValue());
        // A smaller uptime means the device restarted: 90000 followed by 1200 starts rediscovery
        // instead of applying the reply.
        if (_SysUpTime != 0 && t < _SysUpTime) {
          try {
            _SysUpTime = t;//prevent recursive calls
            rediscover(": device has rebooted (sysuptime).");
          } catch (Exception e) {
            Util.errorMessage(e);
          }
          return;
        }             
        _SysUpTime = t;
        _SysUpTimeStamp = pdu.getTimeReceived();
        _awtResponse.addElement(vars);
        SwingUtilities.invokeLater(this);
        if (_dm.getStatus().startsWith("Timeout since") ) {
          _dm.setStatus(" "); 
        }
      }
      _statusResponseCount = 0;
    }


    // Tooltip replies are joined the same way, but without sorting or the uptime check.
    if ( (_tooltipResponse != null) && _tooltipResponseCount == _tooltipResponse.length ) {
      if (!timedout && pdu.getError() == 0) {
        Array vars = pdu.getVariables();
        if ( _tooltipResponseCount > 1 ) { 
          // reorder correctly
          int size = 0;
          for ( i = 0 ; i < _tooltipResponse.length; i++ ) {
            size += _tooltipResponse[i].getVariables().size();
          }
          vars = new Array( size );
          for ( i = 0 ; i < _tooltipResponse.length; i++ ) {
            Array s_vars = _tooltipResponse[i].getVariables();
            int n = s_vars.size();
            if (_tooltipResponse[i].getError() == 0) {
              for ( int j = 0; j < n; j++ ) {
                vars.addElement(s_vars.elementAt(j));
              }
            } else {
              for ( int j = 0; j < n; j++ ) {
                vars.addElement(null);
              }
            }
          }
        }
        _tooltipResponseCount = 0;
        _awtResponse.addElement(vars);
        SwingUtilities.invokeLater( this );
      }
      _tooltipResponseCount = 0;
    }
  }
   
  public boolean isPaused() {
    return false;
  }
    
  // This will run in the AWT event thread
  public void run() {
    // Drains queued lists in arrival order. A list whose first OID equals _tooltipOID1 feeds
    // tooltip info and ends this call, leaving later lists to the next queued run. Any other list
    // is status data, and an exception from one element is logged so the others still update.
    while (!_awtResponse.isEmpty()) {
      Array vars = (Array)_awtResponse.elementAt(0);
      SnmpVarBind v = (SnmpVarBind)vars.elementAt(0);
      if ( (_tooltipOID1 != null) && (SnmpOID.compare(v.getOid().getValue(), _tooltipOID1.getValue()) == 0) ) {
        _awtResponse.remove(0);
        for (int i = 0; i < _elements.size(); i++) {
          PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
          try {
            if (pe._tooltipVarBindListOffset >= 0) {              
              if ( vars.elementAt(pe._tooltipVarBindListOffset) == null ) {        // if variable wasn't in response but we've asked for it before
                pe.setTooltipInfo(vars, -1);            
              }
              else {
                SnmpVarBind one = (SnmpVarBind)
                  vars.elementAt(pe._tooltipVarBindListOffset);
                pe.setTooltipInfo(vars, pe._tooltipVarBindListOffset);
              }
            }
          } 
          catch (Exception ex) {
            SnmpLog.println(ex);
          }
        }
        return;
      }          
 
      _awtResponse.remove(0);
      for (int i = 0; i < _elements.size(); i++) {
        PhysicalElement pe = (PhysicalElement)_elements.elementAt(i);
        try {
          // Offset 0 means the element has no status variables. A null entry from a failed PDU, or
          // type 5 (the NULL tag), disables the element.
          if (pe._statusVarBindListOffset > 0){
            if(vars.elementAt(pe._statusVarBindListOffset) != null && 
               ( ((SnmpVarBind)
                  vars.elementAt(pe._statusVarBindListOffset)).
                 getVar().getType() != 5)) {               
              pe.setStatus(vars, pe._statusVarBindListOffset, this);
            } else {
              pe.disable();
            }
          }
        } 
        catch (Exception ex) {
          SnmpLog.println(ex);
        }        
      }
    }
    repaint();
  }
    
  public boolean isStatusPollTimerEnabled() {
    return _StatusPollTimerEnable;
  }
   
  /**
   * The AbstractPort class used by trapReceived, loaded on the first link trap.
   */
  static Class abstractPortClass;

  /**
   * Resets every MenuCount; does nothing when no table has been set.
   */
  public void resetMenuStat() {
    if (_menuClassTable == null)
      return;
      
    for (int i = 0; i < _menuClassTable.size(); i++) {
      MenuCount mc = (MenuCount) _menuClassTable.elementAt(i);
      mc.reset();
    }
  }

  //
  // Default implementation of JToolTip providing tool tip text when requested.
  //
  public String getToolTipText(MouseEvent e) {
    // Returns no text until setTooltipControl(true). After that, on mouse moves, it returns the
    // text of the selectable element under the pointer.
    if ( ! _tooltipCtrl ) {
      return null;
    }
    if (e.getID() ==  MouseEvent.MOUSE_MOVED) {
      PhysicalElement pe = find(e.getX(), e.getY());
      if (pe == null) 
        e.consume();
      else {
        if (pe.isSelectable()) {
          String   s     = pe.getTooltipString();
          return   s;
        }        
      }
    }
    return null;
  }


  /**
   * Builds the tooltip request once, like getStatus, but starting with sysDescr.0, then sends
   * every PDU. If no variable was added, offset stays 1 and neither the last PDU nor the reply
   * array is created. With no earlier PDUs, this and later calls then return without sending until
   * initStatus clears _tooltipPDU.
   */
  public synchronized void getTooltipInfo() {
    if (_tooltipPDU == null) {
      _tooltipPDU = new Array();
      SnmpPDU pdu = new SnmpPDU((byte) -96, new Array());

      // get a variable we should always be able to get
      _tooltipOID1 = new SnmpOID(DMMibNode.get("sysDescr", Discover.getRootElement()).getOid(), 0);      
      pdu.addNull(new SnmpOID(DMMibNode.get("sysDescr", Discover.getRootElement()).getOid(), 0));

      int offset = 1; // sysDescr
      SnmpSession session = Discover.getSession();
      PhysicalElement pe = null;
      for (int i = 0; i < _elements.size(); i++) {
        pe = (PhysicalElement)_elements.elementAt(i);
        PhysicalElement pe2 = pe;
        SnmpSession s2 = pe.getSession();

        String[] toolTipVar = pe.getTooltipVar();
        if (toolTipVar != null){
          if (session != s2) {
            pe._tooltipVarBindListOffset = offset;
            _tooltipPDU.addElement(pdu);
            pdu = new SnmpPDU((byte) -96, new Array());

            session = s2;
            int s = 0;

            if (pe.getSession() == Discover.getInstance().getSession()) {
              s = pe.getPlaceIndex()[0];
            }
            
            int n = 0;
            for (int j = 0; j < toolTipVar.length; j++) {
              MibNode[] mibnode2 = new MibNode[1];
              mibnode2[0] = DMMibNode.get(toolTipVar[j], pe);
              if (mibnode2[0] != null) {
                pdu.addNull(new SnmpOID(mibnode2[0].getOid(), s));
                n++;
              }
            }

            offset = offset + n;
          } else {
            // As in getStatus, a PDU is closed when this element would push it past
            // Discover._MaxVarBindInPDU; no per-PDU element list is kept here.
            if (pdu.getVariables().size() + toolTipVar.length > 
                Discover._MaxVarBindInPDU) {
              _tooltipPDU.addElement(pdu);
              pdu = new SnmpPDU((byte) -96, new Array());
            } 
            int n = 0;
            for (int j = 0; j < toolTipVar.length; j++) {
              MibNode[] mibnode2 = new MibNode[1];
              mibnode2[0] = DMMibNode.get(toolTipVar[j], pe);
              if (mibnode2[0] != null) {
                pdu.addNull(new SnmpOID(mibnode2[0].getOid(), pe.getTooltipVarIndex(pe._index)));
                n++;
              }
            }
            pe._tooltipVarBindListOffset = offset;
            offset += n;
          }
        }
      }

      if (offset > 1){
        _tooltipPDU.addElement(pdu);       
        _tooltipResponse = new SnmpPDU[_tooltipPDU.size()];        
      }
    }

    
    if (_tooltipPDU.size() == 0 ) return;
    try { 
      _tooltipResponseCount = 0;
      int _delay = 
        Discover.getSession().getAverageRoundTripDelay() /2 + 1;
      int minSnmpRDelay = 
        Discover.getSystemAttr().getMinSnmpRoundTripDelay();
      _delay = minSnmpRDelay >= 0 && minSnmpRDelay > _delay ? minSnmpRDelay : _delay;
      
      for (int i = 0; i < _tooltipPDU.size(); i++) {
        if (i > 0)
          Thread.sleep(_delay);
        _tooltipResponse[i] = null;
        
        // Each tooltip PDU is sent on the first element's session, whatever session it was built
        // for.
        SnmpPDU pdu = (SnmpPDU) _tooltipPDU.elementAt(i);
        pdu.setReqid(SnmpSession.getReqId());
        ((PhysicalElement)_elements.elementAt(0)).getSession().send(pdu, this);          
      }
    } catch(SnmpException e) {
      SnmpLog.println(e);
    } catch (java.lang.InterruptedException ie) {
    }
    
  }
  

      
    public void setTooltipControl( boolean enable ) {
        _tooltipCtrl = enable;
    }

    public boolean getTooltipControl(){
      return _tooltipCtrl;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lookup can sit
     * inside an expression such as the conditional in trapReceived.
     */
    static Class loadClass(String clsString) {
      try {
        return Class.forName(clsString);
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    
    /**
     * Runs rediscovery through the Discover instance off the caller's thread.
     */
    static class Rediscover extends Thread {
	PhysicalView _this;
        
        Rediscover(PhysicalView _this) {this._this = _this;}

        public void run() {
                Discover.getInstance().rediscover();
        }
    }
    /**
     * Forwards presses and releases on the view to PhysicalView_MouseReleased, whose
     * isPopupTrigger check decides which event opens the popup.
     */
    static class SymMouse extends MouseAdapter
	{
		//This will be the object of the PhysicalView class 
		//that is set through the constructor.
		private final PhysicalView view;
		
		SymMouse(PhysicalView aView)
		{
			view = aView;
		}
		
		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == view)
				view.PhysicalView_MouseReleased(event);
		}
		
		public void mousePressed(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == view)
				view.PhysicalView_MouseReleased(event);
		}
		
	}
    /**
     * Handles the Edit and Graph buttons. The first selected element, in list order, that has a
     * dialog of the button's kind supplies the method, and dialogAction applies it to the whole
     * selection. The first selected element without one produces one error naming the button's
     * tooltip, and the scan continues.
     */
    class SelectedDialogListener implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
        boolean done = false;
        PhysicalElement pe = null;
        for (int i = 0, size = _elements.size(); i < size; i++) {
            pe = (PhysicalElement)_elements.elementAt(i);
            if (pe.isSelected()) {
              String method = (evt.getSource() == _selectedDialogBtn[0] ?
                             pe.getEditDialog() : pe.getGraphDialog());
              if (method != null) {
                dialogAction(method, "", Discover.getRootElement());
                return;
              }
              else if (!done) {
                done = true;
                String name = ((JComponent)evt.getSource()).getToolTipText();  
                Util.errorMessage(Discover._Dm, name+": no attributes available.");
              }
            }
        }
      }
    }
    // Groups selected elements by session, dialog method and element info
    protected class GroupKey {
      protected SnmpSession _session;
      protected String   _method;
      protected PEInfo   _peInfo;
      public GroupKey(SnmpSession session, 
                      String method, 
                      PEInfo peInfo) {
        _session = session;
        _method = method;
        _peInfo   = peInfo;
      }
      /**
       * Sums the three hash codes. Because equals compares session and PEInfo by identity and
       * method by text, equal keys always hash alike; all three fields must be non-null.
       */
      public int hashCode() {
        return _session.hashCode() + _method.hashCode() + _peInfo.hashCode();
      }
      public boolean equals(Object o) {
        if (o != null && o instanceof GroupKey) {
          return (_session == ((GroupKey)o)._session) && 
            (_method.equals(((GroupKey)o)._method)) &&
            (_peInfo == ((GroupKey)o)._peInfo);
        }
        return false;
      }  
    }  

}
