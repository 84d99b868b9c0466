/*
 * Draws a device's physical layout from an offscreen image and lets the user select elements by
 * click, Ctrl-click, drag and popup menu. It then opens edit or graph dialogs for the selection,
 * grouped by session and dialog method. A Swing timer calls getStatus, which builds GET PDUs once
 * per layout and sends them. callback collects the replies, joins their bindings in request order
 * and queues them for run on the AWT thread, where each element reads its own slice by offset.
 * Traps from the same device redraw port images or start rediscovery. getTooltipInfo and its
 * callback gather tooltip variables the same way.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpTrapListenerIf;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The view is its own timer listener, SNMP response callback, trap listener and AWT runnable.
 * These entry points share the status fields below, so initStatus, getStatus and callback all lock
 * on the view itself.
 */
@SuppressWarnings("serial")
public class PhysicalView extends JComponent implements ActionListener, 
                                                        SnmpCallbackIf, 
                                                        SnmpTrapListenerIf, 
                                                        Runnable {
    /**
     * Shared bundle for the status, log and error texts below; keys such as "PhysicalView 8" are
     * looked up by name.
     */
    static  ResourceBundle  _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    /**
     * Read by isStatusPollTimerEnabled; setStatusTimer starts the timer only while this is true.
     */
    boolean _StatusPollTimerEnable = true;
    /**
     * Poll period in seconds; the timer delay is this times 1000, so 20 gives 20000 ms.
     */
    int     _StatusPollInterval = 20;
    /**
     * Poll period in seconds that resetStatusTimerInterval uses instead while _RegisteredForTraps
     * is set.
     */
    int     _StatusPollIntervalWithTraps = 60;
    boolean _RegisteredForTraps;
    /**
     * A hotswap check runs once every this many send rounds in getStatus; _HotswapCounter counts
     * rounds since the last check and is zeroed when the timer starts or restarts.
     */
    int     _HotswapCycles = 1;
    int     _HotswapCounter;
    /**
     * Last sysUpTime reply in timeticks and the local millisecond time it arrived; getSysUpTime
     * extrapolates from the pair. A zero _SysUpTime means no reading yet, which skips the reboot
     * check in callback.
     */
    long    _SysUpTime = 0;
    long    _SysUpTimeStamp = 0;
    Image     _offscreen;
    Dimension _size = new Dimension();
    /**
     * Current drag rectangle in component coordinates; null when no drag is under way, which is
     * how a mouse release tells a drag from a click.
     */
    Rectangle _lastR;
    int       _origX;
    int       _origY;
    boolean   _isMouseDown;

    /**
     * Elements in drawing order, so later entries sit on top; hit tests scan from the end, and
     * find(x, y) falls back to entry 0.
     */
    Array     _elements = new Array();
    /**
     * GET requests built by getStatus for the current layout; null until built and again after
     * initStatus, which forces a rebuild.
     */
    Array     _statusPDU;
    /**
     * For each request, the element whose session sends it.
     */
    Array     _statusPDUPhysicalElement;
    /**
     * Replies for the current round, indexed like _statusPDU; a null slot means that request has
     * not been answered yet.
     */
    SnmpPDU[] _statusResponse;
    int       _statusResponseCount;
    /**
     * Joined binding lists waiting for run to apply them on the AWT thread.
     */
    Vector    _awtResponse = new Vector();
    /**
     * Timer ticks since the last send round while replies are still outstanding.
     */
    int       _statusPollCounter;
    SortedStatusResponse _sortedStatusResponse;
    Graphics    _offscreenGraphics;
    /**
     * Component graphics cached by getGraphics and disposed in clear.
     */
    Graphics    _g;
    String      _deviceName = null;
    Timer       _statusTimer;
    /**
     * Class of the current selection; select uses it to keep the selection to related classes.
     */
    Class       _selectionClass;
    SelectedDialogListener _selectedDialogListener;
    JButton[]   _selectedDialogBtn;
    /**
     * Scroll pane set in clear; select reads its viewport, so clear must have run before anything
     * is selected.
     */
    JScrollPane _parent;
    /**
     * MenuCount entries that setElementSelectedValue keeps in step with each selection change.
     */
    Vector _menuClassTable = null;
    Logger _logger = null;
    boolean  _checkVRRPSync = true;
  
    /**
     * The timer is created with the 20 second delay but not started; setStatusTimer starts it.
     */
    public PhysicalView(DeviceManager dm) {
        _deviceName = dm.getDeviceName();
        _statusTimer = new Timer(_StatusPollInterval * 1000, this);
        // Enabling these masks makes processMouseEvent and processMouseMotionEvent run even though
        // a listener is also added.
        enableEvents(MouseEvent.MOUSE_EVENT_MASK | MouseEvent.MOUSE_MOTION_EVENT_MASK);
        SymMouse aSymMouse = new SymMouse(this);
        addMouseListener(aSymMouse);
        
        StringBuffer buf = new StringBuffer();
        SnmpSession session = dm.getSession();
        if(session != null) {
            buf.append(session.getAddress().getHostAddress());
            buf.append(".");
        }
        buf.append(this.getClass().getName());
        
        // The logger name is the device host address, a dot and this class name, so each device
        // logs under its own name; with no session it is the class name alone.
        _logger = Logger.getLogger(buf.toString());
    }
    
    /**
     * Drops the selection and the status requests so the next poll rebuilds its PDUs for the new
     * slot layout.
     */
    void prepareForSlot() {
        clearSelection();
        initStatus();
    }

    /*
     * Init status related data
     */
    public synchronized void initStatus() {
        // Holding the view's lock keeps this from interleaving with getStatus and callback. A null
        // _statusPDU makes the next getStatus rebuild the requests, and a null _statusResponse
        // makes callback ignore replies from the old round.
        _statusPDU = null;
        _statusResponse = null;
        _statusPDUPhysicalElement = null;
        _statusResponseCount = 0;
        _statusPollCounter = 0;
        _awtResponse.clear();
    }
    
    public void clear() {
        // Assumes the view sits in a viewport inside a JScrollPane; the cast fails for any other
        // grandparent.
        _parent = (JScrollPane) this.getParent().getParent();
        if (_elements == null) {
            _elements = new Array(50);
        }
        else {
            _elements.clear();
        }
        // paint draws nothing until createOffScreenImage builds a new image.
        _offscreen = null;
        if (_offscreenGraphics != null) {
            _offscreenGraphics.dispose();
        }
        if (_g != null) {
            _g.dispose();
            _g = null;
        }
        // The preferred size stays zero until the next offscreen image is made.
        _size.height = _size.width = 0;
        
        initStatus();
        
        DeviceManager dm = DM.getDeviceManager(this.getDeviceName());
        // Each device's view listens for traps while traps are needed (the tree window shows
        // several devices), added once. A socket failure is shown as a status message, and dm may
        // be null.
        if (Discover.isTrapListenNeeded() == true) {
            try {
                // Removing before adding keeps this view registered only once on the shared trap
                // session, however often clear runs.
                DMTrapLog.getInstance().getSession().removeTrapListener(this);
                DMTrapLog.getInstance().getSession().addTrapListener(this);
                if (dm != null) {
                    dm.enableItem("DTrap", true);
                }
            } catch(SocketException ex) {
                if (dm != null) {
                    StringBuffer buf = new StringBuffer(_resources.getString("Discover 7"));
                    buf.append(ex.getMessage());
                    dm.setStatus(buf.toString());
                }
            }
        }
        
        // The syslog listener is shared, so it is started only when needed and not already
        // running.
        if (Discover.isSyslogListenNeeded() == true && SysLog.isRunning() == false) {
            try {
                // getInstance is called only for its effect; a SocketException from it is shown in
                // the status line together with its message.
                SysLog.getInstance();
                if (dm != null) {
                    dm.enableItem("DSyslog", true);
                }
            } catch(SocketException ex) {
                if (dm != null) {
                    StringBuffer buf = new StringBuffer(_resources.getString("Discover 8"));
                    buf.append(ex.getMessage());
                    dm.setStatus(buf.toString());
                }
            }
        }
    }
    
    /**
     * Equals the offscreen image size, including the extra pixel added in createOffScreenImage.
     */
    public Dimension getPreferredSize() {
        return _size;
    }
    
    final void addElement(PhysicalElement e) {
        _elements.addElement(e);
    }
    
    final void insertElementAt(PhysicalElement e, int index) {
        _elements.insertElementAt(e, index);
    }
    
    final void removeElements(int index, int count) {
        _elements.removeElements(index, count);
    }
    
    public final Array getElements() {
        return _elements;
    }
    
    /**
     * The device's own session; single elements may use other sessions through their getSession.
     */
    public final SnmpSession getSession() {
        return DM.getDeviceManager(this.getDeviceName()).getSession();
    }

    /**
     * Timeticks are hundredths of a second, so elapsed milliseconds are divided by 10: a reading
     * of 1000 taken 2500 ms ago gives 1000 + 250 = 1250.
     */
    public long getSysUpTime() {
        return _SysUpTime + (System.currentTimeMillis() - _SysUpTimeStamp) / 10;
    }
    
    public void rediscover(String msg) {
        // Rediscovery runs on its own thread, so the trap or SNMP callback thread that calls this
        // is not held up. The message is prefixed with the current time in the trap log's date
        // format.
        new Rediscover(this).start();
        if ( msg != null) {
            StringBuffer buf = new StringBuffer(DMTrapLog.getDateFormat().format(new Date()));
            buf.append(msg);
            DM.getDeviceManager(this.getDeviceName()).setStatus(buf.toString());
        }
    }
    
    /**
     * Starting needs polling to be enabled and the timer to be stopped; a start also zeroes the
     * hotswap counter. Stopping happens only when the timer is running.
     */
    public void setStatusTimer(boolean enable) {
        if (enable == true && !_statusTimer.isRunning()) {
            if (isStatusPollTimerEnabled()) {
                _statusTimer.start();
                _HotswapCounter = 0;
            }
        } else if (enable == false && _statusTimer.isRunning()) {
            _statusTimer.stop();
        }
    }
    
    public void actionPerformed(ActionEvent e) {
        // Only the status timer is handled here; a poll is also skipped while the root element is
        // not active.
        if (e.getSource() != _statusTimer) {
            return;
        }
        
        if (DMMibNode.isActive(DM.getDeviceManager(this.getDeviceName()).getRootElement())) {
            getStatus();
        }
    }
    
    public final void setStatusMessage(String message) {
        DM.getDeviceManager(this.getDeviceName()).setStatus(message);
    }
    
    public void setRegisteredForTraps(boolean registered) {
        _RegisteredForTraps = registered;
    }
    
    public void resetStatusTimerInterval() {
        // With traps registered the delay is 60 s (60000 ms), otherwise 20 s; a running timer is
        // restarted so the new delay applies at once and the hotswap count starts over.
        if (_RegisteredForTraps) {
            _statusTimer.setDelay(_StatusPollIntervalWithTraps * 1000);
        } else {
            _statusTimer.setDelay(_StatusPollInterval * 1000);            
        }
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
    
    Graphics createOffScreenImage(int width, int height) {
        // One pixel is added each way, so a 400 by 300 request gives a 401 by 301 image, which
        // also becomes the view's size and preferred size.
        width++;
        height++;
        _offscreen = createImage(width, height);
        _size.width = width;
        _size.height = height;
        this.setSize(_size);
        _offscreenGraphics = _offscreen.getGraphics();
        return _offscreenGraphics;
    }

    public void trapReceived(SnmpSession session, SnmpPDU pdu) {
        // snmpTrapOID.0, the binding that carries the trap identity in v2 traps.
        String SnmpTrapOID = ".1.3.6.1.6.3.1.1.4.1.0";
        // Every device view listens on the shared trap session, so traps from other addresses are
        // ignored.
        if (!pdu.getAddress().equals(DM.getDeviceManager(this.getDeviceName()).getSession().getAddress())) {
            return;
        }
        
        // A v3 trap with the privacy bit (2) of its message flags set is decrypted only when its
        // user name matches the session user and the session privacy protocol is 1; otherwise, or
        // if decoding fails, the trap is dropped.
        if(pdu.getVersion() == 3 && (pdu.getMsgFlag() & 2) == 2) {
           SnmpSession sess = DM.getDeviceManager(this.getDeviceName()).getSession();
           String user = sess.getUserName();
           if(user != null && user.equals(pdu.getUserName())
                   && (sess.getPrivacyProtocol() == 1)) {
               pdu.setPrivacyKey(sess.getPrivacyKey());
               try {
                   pdu.decodeEncryptPDU();
               } catch (SnmpException ex) {
                   return;
               }
           } else {
               return;
           }
        }
        
        // A trap with no bindings is ignored.
        if (pdu.getVariables() == null || pdu.getVariableSize() == 0) {
            return;
        }
        
        // The trap OID is read from variable binding 1: its name in a v1 trap, the value of
        // snmpTrapOID.0 in a v2 trap.
        SnmpOID trapOid = ((SnmpVarBind) pdu.getVariables().elementAt(1)).getOid();
        if (trapOid.toString().equals(SnmpTrapOID)) {
            trapOid = (SnmpOID) pdu.getVar(1);
        }
        // Traps under the standard prefix are handled here; all others go to the device's own trap
        // handler.
        if (trapOid.startsWith(SnmpPDU.getTrapPrefix())) {
            // snmpTraps
            int val = trapOid.getValue()[9] - 1;
            
            if ( val == 2 || val == 3) {
                //linkDown or linkUp
                int color = val == 3 ? 0 : 1;
                int[] oid = pdu.getVarBind(2).getOid().getValue();
                int ifIndexPosition = 2;
                boolean smartBlade = false; 
                // When the second binding resolves to an agSlotNumber name, the interface index is
                // read from the third variable and the port image is not redrawn, although the
                // view is still repainted.
                if (DMMibNode.oidToName(oid, DM.getDeviceManager(this.getDeviceName()).getRootElement()).startsWith("agSlotNumber")) {
                     ifIndexPosition = 3;
                     smartBlade = true;
                }
                int ifIndex = ((SnmpInt) pdu.getVar(ifIndexPosition)).getValue();
                // Finds the port whose first index equals ifIndex; the AbstractPort class is
                // loaded once and cached in the static field.
                PhysicalElement e = find(abstractPortClass == null ? (abstractPortClass = classForName("com.ixrolio.fswitch.dm.AbstractPort")) : abstractPortClass, ifIndex);
                if (e != null) {
                    if (!smartBlade) updateImage(e._image, e._rect.x, e._rect.y, StatusRule._Colors[color]);
                    repaint();
                }
            } else if ( val == 1) {
                //warmStart
                rediscover(_resources.getString("PhysicalView 1"));
            } else if ( val == 0) {
                //coldStart
                rediscover(_resources.getString("PhysicalView 2"));
            }
        } else {
            // try system specified trap processing 
            DM.getDeviceManager(this.getDeviceName()).getSystemAttrIf().trapListener(pdu.getAddress(), pdu.getVariables());
        }
    } 
    
    public void processMouseEvent(MouseEvent e) {
        // Runs the listeners, including SymMouse and its popup handling, before the event is
        // consumed below.
        super.processMouseEvent(e);
        
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            PhysicalElement element = find(e.getX(), e.getY());
            if (element == null) {
                 e.consume();
                 return;
            }
            // A right press selects the element under the mouse unless it is already selected, so
            // the popup acts on it; a left press arms dragging.
            if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) {
                // make it selected
                if (!element.isSelected()) {
                    clearSelection();
                    select(element, true);
                }
            } else {
                _isMouseDown = true; // mouse down
            }
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            // A drag rectangle exists, so this release ends a drag selection.
            if (_lastR != null) {
                // drag selection
                boolean isInsideElement = false;
                for (int i = 0; i < _elements.size(); i++) {
                    PhysicalElement el = (PhysicalElement)_elements.elementAt(i);
                    // Without Ctrl the previous selection is dropped as the scan passes each
                    // element.
                    if ((e.getModifiers() & MouseEvent.CTRL_MASK) == 0) {
                        select(el, false); // clear previous selection
                    }
                    // An element is picked only when both its top-left and bottom-right corners
                    // lie inside the drag rectangle.
                    if (el.isSelectable() && _lastR.contains(el._rect.x, el._rect.y) && _lastR.contains(el._rect.x + el._rect.width, el._rect.y + el._rect.height)) {
                        select(el, true);
                        isInsideElement = true;
                    }
                }
                // When no element was enclosed, the topmost selectable element that itself
                // encloses the drag rectangle is used, so a small drag inside one element acts
                // like a click on it: Ctrl toggles it, otherwise it becomes the only selection.
                if (!isInsideElement) {
                    for (int i = _elements.size()-1; i >= 0; i--) {
                        PhysicalElement el = (PhysicalElement)_elements.elementAt(i);
                        if (el.isSelectable() && el._rect.contains(_lastR.x, _lastR.y) && el._rect.contains(_lastR.x+_lastR.width, _lastR.y+_lastR.height)) {
                            if ((e.getModifiers() & MouseEvent.CTRL_MASK) != 0) {
                                select(el, !el.isSelected());
                            }
                            else {
                                clearSelection();
                                select(el, true);
                            }
                            isInsideElement = true;
                            break;
                        }
                    }
                }
                _lastR = null;
                repaint();
            }
            else {
                // A plain click without dragging.
                PhysicalElement element = find(e.getX(), e.getY());
                if (element == null) {
                    return;
                }
                if ((e.getModifiers() & MouseEvent.CTRL_MASK) != 0) {
                    // add to or remove from selection
                    select(element, !element.isSelected());
                }
                else {
                    // A double click opens the element's edit dialog when it has one, without
                    // changing the selection.
                    if (e.getClickCount() == 2) {
                        String method = element.getEditDialog();
                        if (method != null ) {
                            dialogAction(method, element);
                        }
                    }
                    else if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0){         
                        clearSelection();
                        select(element, true);
                    }
                }                
            }
            _isMouseDown = false; // mouse up
        }
        // Every mouse event is consumed after handling.
        e.consume();
    }
    
    protected void processMouseMotionEvent(MouseEvent e) {
        // Dragging only happens after a left press and without Ctrl; otherwise the event goes to
        // the normal listeners.
        if (_isMouseDown && (e.getModifiers() & MouseEvent.CTRL_MASK) == 0) {
            // dragging
            if (_lastR == null) {
                _origX = e.getX();
                _origY = e.getY();
                _lastR = new Rectangle(_origX, _origY, 1, 1);
            }
            Graphics g = super.getGraphics();
            // In XOR mode, drawing the old outline a second time erases it before the new one is
            // drawn.
            g.setXORMode(Color.yellow);
            g.drawRect(_lastR.x, _lastR.y, _lastR.width, _lastR.height);
            int dx = e.getX() - _origX;
            int dy = e.getY() - _origY;
            // The rectangle is kept normalized: starting at (100, 100) and moving to (80, 130)
            // gives dx -20 and dy 30, so the rectangle is x 80, y 100, width 20, height 30.
            _lastR.x = dx > 0 ? _origX : e.getX();
            _lastR.y = dy > 0 ? _origY : e.getY();
            _lastR.width = Math.abs(dx);
            _lastR.height = Math.abs(dy);
            g.drawRect(_lastR.x, _lastR.y, _lastR.width, _lastR.height);
            g.dispose();
        }
        else {
            super.processMouseMotionEvent(e);
        }
    }   

    /**
     * Opens one dialog for a single element through the shared DialogListener; a failure is logged
     * and shown to the user.
     */
    public void dialogAction(String method, PhysicalElement pe) {
        try {
            DialogListener.getInstance().dialogAction(method, pe);
        } catch (Exception ex) {
            _logger.log(Level.WARNING, "dialogAction ", ex);
            DmUtil.errorMessage(DM.getDeviceManager(this.getDeviceName()), ex);
        }
    }

    /**
     * Uses no menu id and the root element, so the dialog method is looked up per selected
     * element.
     */
    public void dialogAction(String method) {
        dialogAction(method, "", DM.getDeviceManager(this.getDeviceName()).getRootElement());
    }
    
    public void dialogAction(String method, String menuId) {
        dialogAction(method, menuId, DM.getDeviceManager(this.getDeviceName()).getRootElement());
    }
    
    /**
     * Opens dialogs for the current selection. With a menu id, only elements of the menu's
     * selection class take part. The selection is split into groups by session, method and PEInfo,
     * one dialog opens per group, and tabName picks a tab in the last dialog opened.
     */
    public void dialogAction(String method, String menuId, PhysicalElement pe, String tabName) {
        ResourceBundle resources = DM.getDeviceManager(this.getDeviceName())._deviceCommandDispatcher.getResources();
        String selectionClassName = null;
        Class selectionClass = null;
        DMDialog dialog = null;
        // A menu id x reads the bundle key "menu.x.selectionClass"; a missing key or unknown class
        // is logged and nothing opens.
        if (!menuId.equals("")) {
            StringBuffer buf = new StringBuffer("menu.");
            buf.append(menuId);
            buf.append(".selectionClass");
            try {
                selectionClassName = resources.getString(buf.toString());
                selectionClass = Class.forName(selectionClassName);
            } catch (MissingResourceException mre) {
                buf = new StringBuffer(String.valueOf(selectionClassName));
                buf.append(_resources.getString("DeviceManager 20"));
                _logger.log(Level.INFO, buf.toString());
                return;
            } catch (ClassNotFoundException e) {
                buf = new StringBuffer(selectionClassName);
                buf.append(_resources.getString("DeviceManager 20"));
                _logger.log(Level.INFO, buf.toString());
                return;
            }
        }
        
        boolean edit = method.startsWith("edit");
        // Groups are built from the current selection; the pe argument does not choose them.
        Hashtable groups = divideElements(method, menuId, selectionClass, getSelected());
        if (groups.isEmpty()) {
            StringBuffer buf = new StringBuffer(_resources.getString("PhysicalView 3"));
            // The message names the method without its leading "edit" (four characters), or
            // without its first five characters for other methods: "editPort" gives "Port".
            buf.append(method.substring(edit ? 4 : 5));
            DmUtil.errorMessage(buf.toString());
            return;
        }

        Enumeration keys = groups.keys();
        while (keys.hasMoreElements()) {
            GroupKey key = (GroupKey) keys.nextElement();
            Array group = (Array) groups.get(key);
            Array elements = new Array(group.size());
            Array indexes = new Array(group.size());
            for (int i = 0; i < group.size(); i++) {
                PhysicalElement peTemp = (PhysicalElement) group.elementAt(i);
                elements.addElement(peTemp);
                indexes.addElement(peTemp.getIndex());
            }
            try {
                // A group of several elements uses the multi-index dialog, passing whether the
                // first element is a port and whether it is bound to a slot; a single element uses
                // the one-element form.
                if (indexes.size() > 1) {
                    PhysicalElement[] pes = new PhysicalElement[elements.size()];
                    for (int i = 0; i < elements.size(); i++) {
                        pes[i] = (PhysicalElement) elements.elementAt(i);
                    }
                    dialog = DialogListener.getInstance().dialogAction(key._method, indexes,
                                                    elements.elementAt(0) instanceof AbstractPort,
                                                    edit, pes, ((PhysicalElement) elements.elementAt(0)).isSlotBounded());
                } else {
                    dialog = DialogListener.getInstance().dialogAction(key._method, (PhysicalElement) elements.elementAt(0));
                }
            } catch (Exception ex) {
                _logger.log(Level.WARNING, "dialogAction ", ex);
                DmUtil.errorMessage(ex);
            }
        }         
        // Only the dialog from the last group handled gets its tab selected.
        if ( dialog != null && tabName != null) {
            JTabbedPane tab = dialog.getTabbedPane();
            for(int index = 0; index < tab.getTabCount(); index++) {
                if ( tab.getTitleAt(index).equals(tabName)) {
                    tab.setSelectedIndex(index);
                    break;
                }
            }
        }
    }
    
    public void dialogAction(String method, String menuId, PhysicalElement pe) {
        dialogAction(method, menuId, pe, null);
    }

    /**
     * Each selected element's dialog method comes from findMethod; elements without one are left
     * out. Elements with the same session object, method name and PEInfo object share one group,
     * and so one dialog.
     */
    protected Hashtable divideElements(String dialogMethod, String menuId, Class selectionClass, PhysicalElement[] sel) {
        ResourceBundle resources = DM.getDeviceManager(this.getDeviceName())._deviceCommandDispatcher.getResources();
        Hashtable groups = new Hashtable();
        for (int i = 0; i < sel.length; i++) {
            String method = findMethod(dialogMethod, menuId, resources, selectionClass, sel[i]);
            if (method != null) {
                // group elements by session and method
                GroupKey key = new GroupKey(sel[i].getSession(), method, sel[i].getPEInfo());
                if (groups.containsKey(key)) {
                    Array group = (Array) groups.get(key);
                    group.addElement(sel[i]);
                } else {
                    Array group = new Array();
                    group.addElement(sel[i]);
                    groups.put(key, group);
                }
            }
        }
        return groups;
    }
    
    protected String findMethod(String dialogMethod, String menuId, ResourceBundle resources, Class selectionClass, PhysicalElement pe) {
        boolean edit = dialogMethod.startsWith("edit");
        String method = null;
        if (!menuId.equals("")) {
            // With a menu, elements outside the menu's selection class get no method.
            if (selectionClass != null && !selectionClass.isAssignableFrom(pe.getClass())) {
                return null;
            }            
            method = DmUtil.getMethodForPhysicalElement(pe, resources, menuId);            
            if (method != null) {
                // Only the text after the first space is kept: "A b" gives "b"; a value without a
                // space is used as it is.
                int offset = method.indexOf(" ");
                if (offset != -1) {
                    method = method.substring(offset+1);
                }
            }
        } else {
            // Without a menu, the requested method is used when the element supports it; otherwise
            // the element's own edit or graph dialog, which may be null.
            if ((edit && pe.isEditDialog(dialogMethod)) || (!edit && pe.isGraphDialog(dialogMethod))) {
                method = dialogMethod;
            } else {
                method = edit ? pe.getEditDialog() : pe.getGraphDialog();
            }
        }
        return method;
    }  

    /**
     * Scans from the top element down to index 1 for a selectable element containing the point;
     * when none does, element 0 is returned, so callers get that element rather than null whenever
     * the list is not empty.
     */
    public PhysicalElement find(int x, int y) {
        for (int i = _elements.size() - 1; i > 0; i--) {
            PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
            if (e._rect.contains(x, y) && e.isSelectable()) {
                return e;
            }
        }
        return (PhysicalElement) _elements.elementAt(0);
    }

    /**
     * Matches on class and the first index value, scanning from the top; returns null when nothing
     * matches.
     */
    public PhysicalElement find(Class c, int index) {
        for (int i = _elements.size() - 1; i >= 0; i--) {
            PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
            if (c.isInstance(e) && e.getIndex()[0] == index) {
                return e;
            }
        }
        return null;
    }
    
    /**
     * Builds the two selection buttons from bundle keys "<label>.image" and "<label>.tooltip". A
     * missing image key skips that button and leaves its slot null; a missing tooltip is ignored.
     */
    void addDialogButtons(ResourceBundle resources, JPanel toolbar) {
        String[] btnLabels = new String[] { _resources.getString("PhysicalView 4"), _resources.getString("PhysicalView 5") };
        _selectedDialogListener = new SelectedDialogListener();
        _selectedDialogBtn = new JButton[2];
        for (int i = 0; i < btnLabels.length; i++) {
            StringBuffer buf = new StringBuffer(btnLabels[i]);
            buf.append(".image");
            try {
                ImageIcon imageIcon = Util.loadIcon(resources.getString(buf.toString()));
                _selectedDialogBtn[i] = new JButton(imageIcon);
                _selectedDialogBtn[i].addActionListener(_selectedDialogListener);
                buf = new StringBuffer(btnLabels[i]);
                buf.append(".tooltip");
                try {
                    _selectedDialogBtn[i].setToolTipText(
                            resources.getString(buf.toString()));
                } catch (MissingResourceException mre) {
                }

                // Icons smaller than 24 pixels get a margin; larger ones get none.
                if (imageIcon.getIconHeight() < 24) {
                    _selectedDialogBtn[i].setMargin(Util.getNeedBorder());
                } else {
                    _selectedDialogBtn[i].setMargin(Util.getNoBorder());
                }

                // Buttons stay disabled until something is selected.
                _selectedDialogBtn[i].setEnabled(false);
                toolbar.add(_selectedDialogBtn[i]);

            } catch (MissingResourceException mre) {
            }
        }
    }

    /**
     * Builds one selection button per ToolBarItem of a SelectedToolBar element, taking its image,
     * tooltip and action command from attributes; other element names add no buttons.
     */
    void addDialogButtonsXML(Element selectedToolBar, JPanel toolbar) {
        _selectedDialogListener = new SelectedDialogListener();
        DM.getDeviceManager(this.getDeviceName());

        if(selectedToolBar.getNodeName().equals("SelectedToolBar")) {
            NodeList children = selectedToolBar.getElementsByTagName("ToolBarItem");
            int numChildren = children.getLength();
            _selectedDialogBtn = new JButton[numChildren];

            for (int i = 0; i < numChildren; i++) {
                Element child = (Element) children.item(i);
                ImageIcon imageIcon = Util.loadIcon(child.getAttribute("image"));
                _selectedDialogBtn[i] = new JButton(imageIcon);
                _selectedDialogBtn[i].addActionListener(_selectedDialogListener);
                _selectedDialogBtn[i].setToolTipText(child.getAttribute("tooltip"));
                _selectedDialogBtn[i].setActionCommand(child.getAttribute("dialogMethodName"));

                if (imageIcon.getIconHeight() < 24) {
                    _selectedDialogBtn[i].setMargin(Util.getNeedBorder());
                } else {
                    _selectedDialogBtn[i].setMargin(Util.getNoBorder());
                }

                _selectedDialogBtn[i].setEnabled(false);
                toolbar.add(_selectedDialogBtn[i]);
            }
        }
    }

    void enableDialogButtons(boolean enable) {
        // Only the first two buttons follow the selection; missing ones are skipped.
        for (int i = 0; i < Math.min(2, _selectedDialogBtn.length); i++) {
            if (_selectedDialogBtn[i] != null) {
                _selectedDialogBtn[i].setEnabled(enable);
            }
        }
    }
    
    /**
     * The array is sized by getNumSelected and then filled in element order, so both passes must
     * see the same selection.
     */
    public PhysicalElement[] getSelected() {
        PhysicalElement[] selected = new PhysicalElement[getNumSelected()];
        int j = 0, max = _elements.size();
        for (int i = 0; i < max; i++) {
            PhysicalElement e = (PhysicalElement)_elements.elementAt(i);
            if (e.isSelected()) {
                selected[j++] = e;
            }
        }
        return selected;
    }
    
    int getNumSelected() {
        int nSelected = 0;
        for (int i = _elements.size() - 1; i >= 0; i--) {
            if (((PhysicalElement)_elements.elementAt(i)).isSelected()) {
                nSelected++;
            }
        }
        return nSelected;
    }
    
    /**
     * Deselects every element and its tree node, then disables the selection buttons.
     */
    public void clearSelection() {
        _selectionClass = null;
        for (int i = _elements.size() - 1; i >= 0; i--) {
            select((PhysicalElement)_elements.elementAt(i), false);
            if (NavFrame.isAlive()) {
                NavFrame.getInstance().getNavTree().selectTreeNode(
                        _elements.elementAt(i), false);
            }
        }
        enableDialogButtons(false);
    }
    
    /**
     * Selects exactly the elements that are instances of c and mirrors that in the tree. Flags are
     * set directly, without select's class checks and per-element drawing, and the view is
     * repainted once at the end.
     */
    public void selectAll(Class c) {
        clearSelection();
        _selectionClass = c;
        for (int i = _elements.size()-1; i >= 0; i--) {
            PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
            if (!e.isSelected()) {
                setElementSelectedValue(e, c.isInstance(e));
                // select the corresponding tree node
                if (NavFrame.isAlive()) {
                    NavFrame.getInstance().getNavTree().selectTreeNode(
                            _elements.elementAt(i), c.isInstance(e));
                }
            }
        }
        repaint();
        enableDialogButtons(true);
    }
    
    public void selectMultiAll(Class[] cList) {
        /*
         *  This function allows to select multiple class.  This method 
         *  is used to handle case of selecting all objects of class x 
         *  and y.
         *  eg; this method can use to handle the below case
         *  1. All ports.(selecting both ge and fe ports)
         *  2. All Global settings and, All System(selecting global and
         *      system objects).
         */
        _selectionClass = cList[0];
        for(int i = _elements.size() - 1; i >= 0; i--) {
            PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
            boolean bSel = false;
            for(int nClass=0; nClass < cList.length; nClass++) {
                Class c = cList[nClass];
                if (c.isInstance(e)) {
                    bSel = true;
                    break;
                }
            }

            // Sets each element's flag directly, without the menu counts or tree updates that
            // setElementSelectedValue and select perform.
            e.setSelected(bSel);
        }
        repaint();
        enableDialogButtons(true);
    }

    /**
     * Changes one element's selection, keeps the selection within related classes, updates menu
     * counts and the tree node, and draws the change. Unselectable elements and unchanged states
     * are skipped.
     */
    public void select(PhysicalElement e, boolean selected) {
        if (!e.isSelectable() || e.isSelected() == selected) {
            return;
        }

        Point p = _parent.getViewport().getViewPosition();
        // When the viewport is scrolled away from the origin, a full repaint is used instead of
        // drawing straight onto the component.
        boolean needRepaint = p.x > 0 || p.y > 0;
         
        if(selected) {
            if (_selectionClass != null) {
                Class currentClass = e.getClass();
                boolean b1 = currentClass.isAssignableFrom(_selectionClass);
                boolean b2 = _selectionClass.isAssignableFrom(currentClass);
                // A class unrelated to the current selection class clears every element and the
                // tree selection and starts a new selection of this class.
                if (!b1 && !b2) {
                    // unrelated class: clear all selections
                    for (int i = 0; i < _elements.size(); i++) {
                        setElementSelectedValue((PhysicalElement)_elements.elementAt(i), false);
                    }
                    // clear tree selections as well
                    if (NavFrame.isAlive()) {
                        NavFrame.getInstance().getNavTree().clearSelection();
                    }
                    needRepaint = true;
                    _selectionClass = currentClass;
                }
                // Selecting a superclass widens the selection class: with class B extending A,
                // picking an A while the class is B changes it to A, while picking a B while it is
                // A keeps A.
                if (b1 && !b2) {
                    // widen the selection class to the superclass
                    _selectionClass = currentClass;
                }
            } else {
                _selectionClass = e.getClass(); 
            }
            enableDialogButtons(true);
        }

        setElementSelectedValue(e, selected);
        // select the corresponding tree node
        if (NavFrame.isAlive()) {
            NavFrame.getInstance().getNavTree().selectTreeNode(e, selected);
        }
        // PhysicalElement drawing
        if (needRepaint) {
            repaint();
        }
        else {
            // Draws directly: a selected element gets its yellow box, a deselected one has its box
            // area restored from the offscreen image.
            Graphics g = super.getGraphics();
            if (selected) {
                drawSelectBox(g, e);
            }
            else {
                // The clip starts one pixel left of and above the element and is three pixels
                // wider and taller, which covers the two-pixel box drawn by drawSelectBox.
                g.clipRect(e._rect.x-1, e._rect.y-1, e._rect.width+3, e._rect.height+3);
                if(_offscreen != null)
                    g.drawImage(_offscreen, 0, 0, this);
                repaint();
            }
            g.dispose();
        }
    }    
    
    /**
     * Draws two yellow outlines, one on the element's border and one a pixel outside it, making a
     * two-pixel frame.
     */
    void drawSelectBox(Graphics g, PhysicalElement e) {
        g.setColor(Color.yellow);
        g.drawRect(e._rect.x-1, e._rect.y-1, e._rect.width+2, e._rect.height+2);
        g.drawRect(e._rect.x, e._rect.y, e._rect.width, e._rect.height);
    }
    
    public final int getHotswapPeriod() {
        return _HotswapCycles;
    }
    
    public final void setHotswapPeriod(int period) {
        _HotswapCycles = period;
    }

    /**
     * Caches one graphics object until clear disposes it; select and the drag code call
     * super.getGraphics to get fresh ones instead.
     */
    public final Graphics getGraphics() {
        if (_g == null) {
            _g = super.getGraphics();
        }
        return _g;
    }
    
    public final Image getOffscreenImage() {
        return _offscreen;
    }
    
    /**
     * Draws into the offscreen image only; the change shows after the next repaint. The colour
     * variant fills transparent pixels with the given colour.
     */
    public final void updateImage(Image image, int x, int y, Color color) {
        _offscreenGraphics.drawImage(image, x, y, color, this);
    }
    
    public final void updateImage(Image image, Rectangle r, Color color) {
        _offscreenGraphics.drawImage(image, r.x, r.y, color, this);
    }
    
    public final void updateImage(Image image, int x, int y) {
        _offscreenGraphics.drawImage(image, x, y, this);
    }
    
    public final void updateImage(Image image, Rectangle r) {
        _offscreenGraphics.drawImage(image, r.x, r.y, this);
    }

    /**
     * Copies the offscreen image, then draws selection boxes over it, so boxes are never part of
     * the image itself.
     */
    public void paint(Graphics g) {
        if(_offscreen != null) {
            g.drawImage(_offscreen, 0, 0, this);
            int max = _elements.size();
            for ( int i = 0; i < max; i++) {
                PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
                if (e.isSelected()) {
                    drawSelectBox(g, e);
                }
            }
        }
    }
   
    static class SymMouse extends MouseAdapter {
        private final PhysicalView owner;

        SymMouse(PhysicalView owner) {
            this.owner = owner;
        }

        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            if (object == owner)
                owner.PhysicalView_MouseReleased(event);
        }

        /**
         * Presses are routed to the same popup handler because the popup trigger comes on press on
         * some platforms and on release on others.
         */
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if (object == owner)
                owner.PhysicalView_MouseReleased(event);
        }
    }
    
    /**
     * Shows the element's popup menu on a popup trigger, selecting the element first if needed.
     */
    void PhysicalView_MouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            PhysicalElement element = find(event.getX(), event.getY());
            if (element == null) {
                event.consume();
                return;
            }
        
            JPopupMenu currentMenu = element.getMenu();
            if (currentMenu != null) {
                if( !element.isSelected() ) select(element, true);
                // The menu's first component is used as its title item and must be a JMenuItem.
                JMenuItem mi = (JMenuItem) currentMenu.getComponent(0);
                if (getNumSelected() > 1) {
                    // When several elements are selected, a suffix from the bundle is added to the
                    // element name.
                    StringBuffer buf = new StringBuffer(element.toString());
                    buf.append(_resources.getString("PhysicalElement 8"));
                    mi.setText(buf.toString());
                } else {
                    mi.setText(element.toString());
                }
                currentMenu.show(this, event.getX(), event.getY());
            }
            event.consume();
        }
    }
    
    public void setMenuClassTable(Vector menuClassTable) {
        _menuClassTable = menuClassTable;
    }
    
    /**
     * Sets the flag, then lets each MenuCount update its count when the element's class matches.
     */
    private void setElementSelectedValue(PhysicalElement el, boolean flag) {
        el.setSelected(flag);
        // record the number of the same type of PE selection.
        if (_menuClassTable != null) {
            Enumeration enumeration = _menuClassTable.elements();
            while (enumeration.hasMoreElements()) {
                MenuCount menuCount = (MenuCount) enumeration.nextElement();
                menuCount.setMenuIfClassMatch(el, flag);
            }        
        }
    }    
    
    /**
     * Handles the toolbar buttons: the first button opens edit dialogs and any other opens graph
     * dialogs.
     */
    class SelectedDialogListener implements ActionListener {
        public void actionPerformed(ActionEvent ev) {
            boolean bMsg = false;
            // With nothing selected, the root element is marked selected so the dialog acts on the
            // whole device.
            if (getSelected().length == 0) {
                PhysicalElement e = DM.getDeviceManager(PhysicalView.this.getDeviceName()).getRootElement();
                e.setSelected(true);
            }
            for (int i = 0, max = _elements.size(); i < max; i++) {
                PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
                if (e.isSelected()) {
                    String method = (ev.getSource() == _selectedDialogBtn[0] ?
                            e.getEditDialog() : e.getGraphDialog());
                    if (method != null) {
                        // dialogAction regroups the whole selection with its own lookup, so the
                        // first element with a method opens dialogs for all selected elements and
                        // the loop ends.
                        PhysicalView.this.dialogAction(method, "", DM.getDeviceManager(PhysicalView.this.getDeviceName()).getRootElement());
                        return;
                    }
                    else if (!bMsg) {
                        bMsg = true;
                        String tooltip = ((JComponent)ev.getSource()).getToolTipText();
                        StringBuffer buf = new StringBuffer(tooltip);
                        buf.append(_resources.getString("PhysicalView 6"));
                        DmUtil.errorMessage(DM.getDeviceManager(PhysicalView.this.getDeviceName()), buf.toString());
                    }
                }
            }
        }
    }

    /**
     * Runs device rediscovery off the calling thread.
     */
    static class Rediscover extends Thread {
        private final PhysicalView owner;

        Rediscover(PhysicalView owner) {
            this.owner = owner;
        }

        public void run() {
            Discover.getInstance().rediscover(owner.getDeviceName());
        }
    }
    
    /**
     * Sorts _statusResponse in place by request id.
     */
    class SortedStatusResponse implements SortIf {
        public Object elementAt(int index) {
            return _statusResponse[index];
        }
        
        public void swap(int i, int j) {
            SnmpPDU t = _statusResponse[i];
            _statusResponse[i] = _statusResponse[j];
            _statusResponse[j] = t;
        }
        
        /**
         * Null replies sort after all others.
         */
        public boolean lt(Object first, Object second) {
            if (first == null) {
                return false;
            }
            if (second == null) {
                return true;
            }
            SnmpPDU p1 = (SnmpPDU) first;
            SnmpPDU p2 = (SnmpPDU) second;
            return p1.getReqid() < p2.getReqid();
        }
    }

    /*
     * Returns true if the status polling timer is enabled; otherwise
     * returns false.
     */
    public boolean isStatusPollTimerEnabled() {
        return _StatusPollTimerEnable;
    }

    public boolean checkVRRPSync() {
        return _checkVRRPSync;
    }

    /**
     * Zeros every MenuCount when a table has been set.
     */
    public void resetMenuStat() {
    
        if(_menuClassTable == null) return;
        
        for(int i = 0; i < _menuClassTable.size(); i++) {
            ((MenuCount) _menuClassTable.elementAt(i)).reset();
        }
    }  
    
    /**
     * Turns a missing class into NoClassDefFoundError, so callers need no checked exception.
     */
    static final Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily loaded by trapReceived on the first link trap.
     */
    static Class abstractPortClass;

    public String getDeviceName() {
        return _deviceName;
    }

    public void setDeviceName(String deviceName) {
        _deviceName = deviceName;
    }
        
    public DeviceManager getDeviceManager() {
        return DM.getDeviceManager(_deviceName);
    }
    
    /**
     * Key for grouping elements that can share one dialog.
     */
    protected class GroupKey {
        protected SnmpSession _session;
        protected String _method;
        protected PEInfo _peInfo;
        public GroupKey(SnmpSession session, String method, PEInfo peInfo) {
            _session = session;
            _method = method;
            _peInfo = peInfo;
        }
        /**
         * Equal keys share the same session and PEInfo objects and equal method names, so they
         * produce the same sum.
         */
        public int hashCode() {
            return _session.hashCode() + _method.hashCode() + _peInfo.hashCode();
        }
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof GroupKey) {
                // Session and PEInfo are compared by identity, the method name by value.
                return _session == ((GroupKey)obj)._session && 
                          _method.equals(((GroupKey)obj)._method) && 
                          _peInfo == ((GroupKey)obj)._peInfo;
            }
            return false;
        }
    }
    
    /***************************************************************
    * Method  : public synchronized void getStatus()
    * Purpose : Retrieves status information for all PhysicalElements
    ***************************************************************/
    public synchronized void getStatus() {
        // Requests are built only once per layout. Binding 0 is sysUpTime, and every element with
        // status variables gets _statusVarBindListOffset, the index of its first binding in the
        // list of all replies joined in request order.
        if (_statusPDU == null) {
            // Offsets start at 1 because binding 0 is sysUpTime.
            int                vbOffset     = 1;
            SnmpPDU            pdu          = null;
            SnmpSession        s            = null;
            SnmpSession        currentSnmpSession = null;
            PhysicalElement    pe           = null;
            PhysicalElement    parentPe     = null;

            // first request is a request for sysUpTime
            _statusPDU = new Array();
            _statusPDUPhysicalElement = new Array();
            
            pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
            // The first PDU is sent through the session of the system attribute object.
            _statusPDUPhysicalElement.addElement(DM.getDeviceManager(this.getDeviceName()).getSystemAttrIf());

            pdu.addNull(new SnmpOID(
            DMMibNode.get("sysUpTime", DM.getDeviceManager(this.getDeviceName()).getRootElement()).
                    getOid(), 0));
            // Zeroing the uptime means the first reply of the new layout is not taken as a reboot.
            _SysUpTime = 0;
            currentSnmpSession = DM.getDeviceManager(this.getDeviceName()).getSession();
            
            for (int i = 0; i < _elements.size(); i++) {
                pe = (PhysicalElement) _elements.elementAt(i);                
                parentPe = pe;
                s = pe.getSession();

                String[] statusVar = pe.getStatusVar();

                // Check to see if there actually are status variables
                if (statusVar != null) {
                    
                    // An element on a different session starts a new PDU, and this element then
                    // sends it.
                    if( currentSnmpSession != s ) {
                        // The offset keeps counting across PDUs, because callback joins all
                        // replies in order before run reads them.
                        pe._statusVarBindListOffset = vbOffset;

                        //Have to make a different PDU
                        _statusPDU.addElement(pdu);
                        _statusPDUPhysicalElement.addElement(null);

                        pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
    
                        //set up the PE for this PDU
                        _statusPDUPhysicalElement.setElementAt(pe,
                                                _statusPDUPhysicalElement.size() - 1);
                        //set the new current session
                        currentSnmpSession = s;
    
                        // On the device session the instance is the element's first place index;
                        // on any other session it is 0.
                        int snmpInstance = 0;
                        if (pe.getSession() == DM.getDeviceManager(this.getDeviceName()).getSession()) {
                            //Implies we are using the device snmp session
                            snmpInstance = pe.getPlaceIndex()[0];
                        }
    
                        int statusVarCount = 0;
                        for (int j = 0; j < statusVar.length; j++) {
                            MibNode node = DMMibNode.get(statusVar[j], pe);
                            if (node != null) {
                                pdu.addNull(new SnmpOID(node.getOid(),
                                                        snmpInstance));
                                statusVarCount++;
                            }
                        }
                        vbOffset += statusVarCount;
    
                    } else {
    
                        // On the same session a new PDU starts only when the element's variables
                        // would exceed the device limit: with a limit of 20, 18 bindings present
                        // and 3 more needed, 21 exceeds 20 and a new PDU starts.
                        if (pdu.getVariables().size() + statusVar.length > DM.getDeviceManager(this.getDeviceName()).getMaxVarBindInPDU()) {
                            _statusPDU.addElement(pdu);
                            _statusPDUPhysicalElement.addElement(null);
    
                            pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
    
                            //set up the PE for this PDU
                            _statusPDUPhysicalElement.setElementAt(pe,
                                                _statusPDUPhysicalElement.size() - 1);
                        }
    
                        int statusVarCount = 0;
                        for (int j = 0; j < statusVar.length; j++) {
                            MibNode node = DMMibNode.get(statusVar[j], pe);
                            if (node != null) {
                                pdu.addNull(new SnmpOID(node.getOid(),
                                                        pe.getStatusVarIndex(pe._index)));
                                statusVarCount++;
                            }
                        }
                        // Unknown variable names add no binding, so the offset advances only by
                        // the bindings actually added.
                        pe._statusVarBindListOffset = vbOffset;
                        vbOffset += statusVarCount;
                    }
                }
            }
            // Save this pdu on the table
            _statusPDU.addElement(pdu);
            _statusPDUPhysicalElement.addElement(pe);
            // One reply slot for each PDU.
            _statusResponse = new SnmpPDU[_statusPDU.size()];
            if (_sortedStatusResponse == null) {
                _sortedStatusResponse = new SortedStatusResponse();
            }
        }

        // If the responses to the previous requests are still missing after
        // enough polls to cover all PDUs and their retries, send the
        // requests again anyway.
        if (_statusPollCounter > _statusPDU.size() * DM.getDeviceManager(this.getDeviceName()).getSession().getRetries()) {
            _statusResponseCount = 0;
        }
        else {
            // With 3 PDUs and 2 retries, the counter climbs to 7 over seven ticks and the eighth
            // tick forces a resend.
            _statusPollCounter++;
        }
        
        // Requests go out only when no reply of the current round has been counted: a new round,
        // after a complete round, after an error, or after the forced reset above.
        if (_statusResponseCount == 0) {
            try {
                // Successive PDUs are spaced by half the average round trip: 80 ms gives a 40 ms
                // sleep between sends.
                int delay = DM.getDeviceManager(this.getDeviceName()).getSession().getAverageRoundTripDelay() / 2;
                for (int i = 0; i < _statusPDU.size(); i++) {
                    if (i > 0) {
                        Thread.sleep(delay);
                    }
                    _statusResponse[i] = null;
                    SnmpPDU pdu = (SnmpPDU) _statusPDU.elementAt(i);
                    // A fresh request id on every send lets callback match replies to slots, and
                    // replies to earlier sends no longer match.
                    pdu.setReqid(SnmpSession.getReqId());
                    ((PhysicalElement)_statusPDUPhysicalElement.elementAt(i)).getSession().send(pdu, this);
                }
                _statusPollCounter = 0;
                // With _HotswapCycles at 3, a hotswap check runs after every third send round; its
                // failure is only logged.
                _HotswapCounter++;
                if (_HotswapCounter >= _HotswapCycles) {
                    try {
                        DM.getDeviceManager(this.getDeviceName()).getSystemAttrIf().hotSwap(DM.getDeviceManager(this.getDeviceName()).getSession());
                    } catch (SnmpException ex) {
                        _logger.log(Level.FINE, _resources.getString("PhysicalView 7"), ex);
                    }
                    _HotswapCounter = 0;
                }
            }
            catch (SnmpException ex) {
                _logger.log(Level.FINE, _resources.getString("PhysicalView 7"), ex);
            } catch (InterruptedException ex) {
            }
        }
    }
    
    /*
     * This method is the call back routine for getStatus method.  It is
     * called by the snmpSession implementation when a response comes 
     * back or a request times out.
     */
    public synchronized void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut) {
        // Replies are ignored when no round is built (after initStatus) or when they come from
        // another device address.
        if(_statusResponse == null || !pdu.getAddress().equals(DM.getDeviceManager(this.getDeviceName()).getSession().getAddress())) {
            return;
        }
        
        int reqId;
        // A timeout or error reply sets the no-response status once, disables every element that
        // has status bindings and repaints; the count reset makes the next tick resend.
        if (timedOut || pdu.getError() != 0) {
            //handle errors: no response from the device or an error response
            if (!DM.getDeviceManager(this.getDeviceName()).getStatus().startsWith(_resources.getString("PhysicalView 8"))) {
                String buf = _resources.getString("PhysicalView 8");
                Object[] arguments = {_resources.getString("PhysicalView 12"),
                                      DMTrapLog.getDateFormat().format(new Date())};
                DM.getDeviceManager(this.getDeviceName()).setStatus(MessageFormat.format(buf, arguments));
                for (int i = 0; i < _elements.size(); i++) {
                    PhysicalElement e = (PhysicalElement) _elements.elementAt(i);
                    if (e._statusVarBindListOffset > 0) {
                        e.disable();
                    }
                }
                repaint();
            }
            _statusResponseCount = 0;
            return;
        }
        
        reqId = pdu.getReqid();
        // The reply is matched to its request by id; a second reply for a slot that is already
        // filled is ignored.
        for (int i = 0; i < _statusPDU.size(); i++) {
            SnmpPDU p = (SnmpPDU) _statusPDU.elementAt(i);
            if (p.getReqid() == reqId) {
                if (_statusResponse[i] == null) {
                    // first response
                    if (i == 0) {
                        // first response is sysUpTime
                        Array varBindList = pdu.getVariables();
                        SnmpVarBind vb = (SnmpVarBind) varBindList.elementAt(0);
                        //Make sure the upTime response is a timetick (type 67)
                        if (vb.getVar().getType() != 67) {
                            String buf = _resources.getString("PhysicalView 9");
                            Object[] arguments = {vb.toString(), SnmpException.toError(pdu.getError())};
                            DM.getDeviceManager(this.getDeviceName()).setStatus(MessageFormat.format(buf, arguments));
                            return;
                        }
                        
                        try {
                            long upTime = ((SnmpTimeticks)vb.getVar()).getValue();
                            // A smaller uptime than the last one means the device restarted:
                            // rediscovery starts and the reply is not stored, so this round never
                            // completes.
                            if( _SysUpTime != 0 && upTime < _SysUpTime ) {
                                //checking if the device already rebooted
                                try {
                                    _SysUpTime = upTime;
                                    rediscover(_resources.getString("PhysicalView 10"));
                                } catch (Exception ex) {
                                    DmUtil.errorMessage(ex);
                                }
                                return;
                            }
                            
                            _SysUpTime = upTime;
                            // The local receive time pairs with the uptime for getSysUpTime.
                            _SysUpTimeStamp = pdu.getTimeReceived();
                        } catch(ClassCastException cce) {
                            return;
                        }                        
                    }
                    _statusResponse[i] = pdu;
                    _statusResponseCount++;
                }
                break;
            }
        }        
        // All requests of the round have been answered.
        if (_statusResponseCount == _statusResponse.length) {
            if (!(timedOut || pdu.getError() != 0)) {
                // Is NOT time out
                Array varBindList = pdu.getVariables();
                // Bindings are joined in PDU order so the offsets from getStatus index the joined
                // list. With sysUpTime plus 18 bindings in PDU 0 and 5 in PDU 1, the list has 24
                // entries and offset 19 is PDU 1's first binding. A single reply is used as it is.
                if (_statusResponseCount > 1) {
                    int i, size = 0;
                    for (i = 0; i < _statusResponse.length; i++) {
                        size += _statusResponse[i].getVariables().size();
                    }
                    varBindList = new Array(size);
                    Array vbl;
                    for (i = 0; i < _statusResponse.length; i++) {
                        vbl = _statusResponse[i].getVariables();
                        size = vbl.size();
                        for (int j = 0; j < size; j++) {
                            // collect all variable bindings into one list
                            varBindList.addElement(vbl.elementAt(j));
                        }
                    }
                }
                _statusResponseCount = 0;
                
                SnmpVarBind vb = (SnmpVarBind)varBindList.elementAt(0);
                
                //queue up this response
                _awtResponse.addElement(varBindList);
                //Run the actual update in the awt thread
                SwingUtilities.invokeLater(this);
                
                // A status message starting with the "PhysicalView 12" text is blanked once a full
                // round succeeds.
                if (DM.getDeviceManager(this.getDeviceName()).getStatus().startsWith(
                        _resources.getString("PhysicalView 12"))) {
                    DM.getDeviceManager(this.getDeviceName()).setStatus(" ");
                }
            }
            _statusResponseCount = 0;
        }
    }

    /*
     * run() is run on the awt thread via invokeLater
     * as defined in the runnable interface
     */
    public void run() {
        // the first element is sysUpTime, ignore it
        PhysicalElement e;
        Array varBindList;
        // Applies every queued list in arrival order, then repaints once.
        while (!_awtResponse.isEmpty()) {
            // take the top one off the queue
            varBindList = (Array) _awtResponse.elementAt(0);
            _awtResponse.remove(0);
            for (int i = 0; i < this._elements.size(); i++) {
                e = (PhysicalElement) this._elements.elementAt(i);
                try {
                    // Only elements given an offset by getStatus take part.
                    if (e._statusVarBindListOffset > 0) {
                        // type 5 is an ASN.1 NULL value
                        if(((SnmpVarBind)varBindList.elementAt(e._statusVarBindListOffset)).getVar().getType() == 5) {
                            e.disable();
                        } else {
                            // The element reads its own bindings starting at its offset.
                            e.setStatus(varBindList, e._statusVarBindListOffset, this);
                        }
                    }
                } catch (Exception ex) {
                    //Catch all exception and processing the other Physical elements
                    //this exception will loss the corresponding status of the physical
                    //element. However, this will be refreshed in next cycle.
                    _logger.log(Level.FINE, _resources.getString("PhysicalView 11"), ex);
                }
            }
        }
        repaint();
    }

    /*
     * Port tooltips (the folder-004 view's tooltip members). They are off until
     * setTooltipControl(true); getTooltipInfo reads every element's tooltip variables in one
     * round of GET requests, sysDescr.0 first, and hands the joined reply to setTooltipInfo.
     */
    protected boolean _tooltipCtrl = false;
    /**
     * Tooltip requests and their sending elements, built once by getTooltipInfo, with one reply
     * slot per request and a count of those filled.
     */
    Array     _tooltipPDU          = null;
    Array     _tooltipPDUPhysicalElement;
    SnmpPDU[] _tooltipResponse     = null;
    int       _tooltipResponseCount;

    /**
     * Turns tooltips on or off for the whole view.
     */
    public void setTooltipControl(boolean enable) {
        _tooltipCtrl = enable;
        // A non-null text registers this view with the tooltip manager; getToolTipText below
        // supplies the text for the element under the mouse.
        setToolTipText(enable ? "" : null);
    }

    public boolean getTooltipControl() {
        return _tooltipCtrl;
    }

    /**
     * Returns the tooltip of the element under the mouse, using find's fallback to element 0 when
     * no other selectable element is hit.
     */
    public String getToolTipText(MouseEvent e) {
        if (!_tooltipCtrl || _elements.size() == 0) {
            return null;
        }
        PhysicalElement pe = find(e.getX(), e.getY());
        if (pe != null && pe.isSelectable()) {
            return pe.getTooltipString();
        }
        return null;
    }

    /**
     * Builds the tooltip requests on first use, then sends them all. A new PDU starts when an
     * element's session differs from the current PDU's sender or the size limit would be passed.
     */
    public synchronized void getTooltipInfo() {
        DeviceManager dm = DM.getDeviceManager(this.getDeviceName());
        if (_tooltipPDU == null) {
            _tooltipPDU = new Array();
            _tooltipPDUPhysicalElement = new Array();
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
            // a variable we should always be able to get
            pdu.addNull(new SnmpOID(DMMibNode.get("sysDescr", dm.getRootElement()).getOid(), 0));
            // The first PDU goes out on the root element's session.
            PhysicalElement pduPe = dm.getRootElement();
            int offset = 1; // sysDescr
            for (int i = 0; i < _elements.size(); i++) {
                PhysicalElement pe = (PhysicalElement) _elements.elementAt(i);
                String[] toolTipVar = pe.getTooltipVar();
                if (toolTipVar == null) {
                    continue;
                }
                // One PDU per session and at most getMaxVarBindInPDU bindings, as in getStatus.
                if (pe.getSession() != pduPe.getSession() ||
                    pdu.getVariables().size() + toolTipVar.length > dm.getMaxVarBindInPDU()) {
                    _tooltipPDU.addElement(pdu);
                    _tooltipPDUPhysicalElement.addElement(pduPe);
                    pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                    pduPe = pe;
                }
                // The offset is set before the bindings are added and advances only for variables
                // that resolve.
                pe._tooltipVarBindListOffset = offset;
                for (int j = 0; j < toolTipVar.length; j++) {
                    MibNode node = DMMibNode.get(toolTipVar[j], pe);
                    if (node != null) {
                        pdu.addNull(new SnmpOID(node.getOid(), pe.getTooltipVarIndex(pe._index)));
                        offset++;
                    }
                }
            }
            // Tooltip PDUs are kept only when some element asked for a variable beyond sysDescr.
            if (offset > 1) {
                _tooltipPDU.addElement(pdu);
                _tooltipPDUPhysicalElement.addElement(pduPe);
                _tooltipResponse = new SnmpPDU[_tooltipPDU.size()];
            }
        }

        // Returns when no tooltip requests were kept.
        if (_tooltipPDU.size() == 0) {
            return;
        }
        try {
            // Each call starts a new round of replies.
            _tooltipResponseCount = 0;
            // Adding one keeps the spacing above zero: an average of 1 ms gives 0 + 1 = 1 ms
            // between sends.
            int delay = dm.getSession().getAverageRoundTripDelay() / 2 + 1;
            for (int i = 0; i < _tooltipPDU.size(); i++) {
                if (i > 0) {
                    Thread.sleep(delay);
                }
                _tooltipResponse[i] = null;
                SnmpPDU pdu = (SnmpPDU) _tooltipPDU.elementAt(i);
                pdu.setReqid(SnmpSession.getReqId());
                ((PhysicalElement) _tooltipPDUPhysicalElement.elementAt(i)).getSession().send(pdu, _tooltipCallback);
            }
        } catch (SnmpException ex) {
            _logger.log(Level.FINE, _resources.getString("PhysicalView 7"), ex);
        } catch (InterruptedException ex) {
        }
    }

    /**
     * Collects the replies of getTooltipInfo. When all have come, the bindings are joined in
     * request order (an error reply counts as missing bindings) and the elements are updated on
     * the AWT thread.
     */
    SnmpCallbackIf _tooltipCallback = new SnmpCallbackIf() {
        public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut) {
            synchronized (PhysicalView.this) {
                // Timed-out replies are dropped, so such a round does not complete until the next
                // getTooltipInfo starts a new one.
                if (timedOut || _tooltipResponse == null) {
                    return;
                }
                for (int i = 0; i < _tooltipPDU.size(); i++) {
                    // Replies are matched to slots by request id, and duplicates are ignored.
                    if (((SnmpPDU) _tooltipPDU.elementAt(i)).getReqid() == pdu.getReqid()) {
                        if (_tooltipResponse[i] == null) {
                            _tooltipResponse[i] = pdu;
                            _tooltipResponseCount++;
                        }
                        break;
                    }
                }
                if (_tooltipResponseCount != _tooltipResponse.length) {
                    return;
                }
                _tooltipResponseCount = 0;
                final Array vars = new Array();
                for (int i = 0; i < _tooltipResponse.length; i++) {
                    Array vbl = _tooltipResponse[i].getVariables();
                    for (int j = 0; j < vbl.size(); j++) {
                        // An error reply still adds one entry per binding, but each is null, so
                        // later offsets stay aligned.
                        vars.addElement(_tooltipResponse[i].getError() == 0 ? vbl.elementAt(j) : null);
                    }
                }
                // Elements are updated on the AWT thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        for (int i = 0; i < _elements.size(); i++) {
                            PhysicalElement pe = (PhysicalElement) _elements.elementAt(i);
                            try {
                                if (pe._tooltipVarBindListOffset >= 0) {
                                    // a variable we asked for but did not get clears the tooltip
                                    if (pe._tooltipVarBindListOffset >= vars.size() ||
                                        vars.elementAt(pe._tooltipVarBindListOffset) == null) {
                                        // An offset past the list, or a null entry there, passes
                                        // -1 to setTooltipInfo.
                                        pe.setTooltipInfo(vars, -1);
                                    } else {
                                        pe.setTooltipInfo(vars, pe._tooltipVarBindListOffset);
                                    }
                                }
                            } catch (Exception ex) {
                                _logger.log(Level.FINE, _resources.getString("PhysicalView 11"), ex);
                            }
                        }
                    }
                });
            }
        }
    };
}
