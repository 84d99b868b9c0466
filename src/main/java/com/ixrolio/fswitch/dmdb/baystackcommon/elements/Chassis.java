/*
 * Base element for one unit of a stacked switch. It supplies the shared popup menu, MDA subclass
 * selection, decoding of chassis LEDs from an SNMP octet string, ifIndex/name conversion and the
 * locations of property files. The unit's place in the stack comes from its rectangle's y divided
 * by BayStack.BayStackChasHeight, and that index feeds the MDA index, the status variable index
 * and the MDA type lookup. buildLeds must run before setLedStatus, which paints each LED through
 * update using the image of the view's ChassisLedChameleon element. Many interface methods return
 * fixed values.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Chassis extends PhysicalElement 
                     implements SystemAttrIf, IfIndexIf2, ActionListener
{
    /**
     * Each flag selects one fixed LED for setLedStatus to read. Each set flag takes the next LED
     * slot in this bit order, so the flags a subclass passes must match the order of its LED
     * position table.
     */
    public static final byte
	ChassisPwdLed		= 1,
	ChassisCasUpLed		= 1 << 1,
	ChassisStatusLed	= 1 << 2,
	ChassisCasDownLed	= 1 << 3,
	ChassisRSPULed		= 1 << 4,
	ChassisBaseLed		= 1 << 5;

    /**
     * The menu and its items are static, so they are shared by every Chassis instance and built
     * once, on the first getMenu call.
     */
    static JPopupMenu _Menu;
    static protected JCheckBoxMenuItem _tooltipCtrl;        // ref. from subclasses as well
    static protected JMenuItem         _refreshTooltipCtrl; // ref. from subclasses as well
    static protected JMenuItem         _refreshPoeStatusCtrl;
    Rectangle[]	_Leds; // LED locations within the chassis
    /**
     * Static and shared by all instances. buildLeds clears it, and update fills it lazily.
     */
    static Image _ledImage = null;	
    static String[] _StatusVar = {"s5ChasBrdLeds"};

   /**
     * Slot port values, set through setSlotMembers.
     */
    long        _SlotPorts[];

    static Class mdaClass;
    
    /**
     * Only the Mda parent gets a subclass, named from the unit's MDA type and subtype. For
     * example, type 2 with subtype 0 loads Mda_2, and type 2 with subtype 3 loads Mda_2_3. Type 0
     * means no card and returns null. If loading fails, Mda_unsupported is tried, and then null is
     * returned.
     */
    public Class[] getChildSubclass(Class parent)
    {
	if (mdaClass == null)
	    mdaClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda");

	if (parent==mdaClass) {
	    Class[] ret = new Class[1];
	    int chassisIndex = getChassisIndexInStack();
	    int type = BayStack.getMdaType(chassisIndex);
	    int subType = BayStack.getMdaSubType(chassisIndex);
	    try {
	    switch (type) {
		
		case 0:
		    return null;
		    
		default:
		    if (subType != 0)
			ret[0] = Class.forName(parent.getName()+"_"+type+"_"+subType);
		    else
			ret[0] = Class.forName(parent.getName()+"_"+type);
		    break;
		    
	    }
	    } catch(Exception e) {
		try {
		    ret[0] = Class.forName(parent.getName()+"_unsupported");
		} catch(Exception ex) {
		    return null;
		}
	    }
	    return ret;
	}
	return null;
    }
    
    /*
     * Determine the index of the MDA card within the stack
     */
    public int[] getMdaCardIndex() {
	int [] index = new int[3];
	
	index[0] = 3;
	// The chassis index is shifted by one before scaling. For example, chassis 0 gives factor+1
	// and chassis 1 gives 2*factor+1.
	index[1] = (getChassisIndexInStack()+1)*BayStack._chasGrpEncodeFactor + 1;
	index[2] = 0;
	
	return index;
    }
    
    public JPopupMenu getMenu()
    {
	String _MenuItems[] = {
	    "Show Port Tooltip",
	    "Refresh Port Tooltip"
	};
	
	// Because the menu is built once, its listener is the Chassis instance that first asked for
	// it, so actionPerformed always runs on that instance and its view.
	if (_Menu == null) {
	    _Menu = buildStandardMenu(this);
	    _Menu.addSeparator();
	    _tooltipCtrl = new JCheckBoxMenuItem(_MenuItems[0], true);
	    _tooltipCtrl.addActionListener(this);
	    _Menu.add(_tooltipCtrl);          
	    
	    _refreshTooltipCtrl = new JMenuItem(_MenuItems[1]);
	    _refreshTooltipCtrl.addActionListener(this);
	    _Menu.add(_refreshTooltipCtrl);
	    
	    _Menu.addSeparator();
	    _refreshPoeStatusCtrl = new JMenuItem("Refresh PoE Status");
	    _refreshPoeStatusCtrl.addActionListener(this);
	    _Menu.add(_refreshPoeStatusCtrl);
	}
	// Visibility is recomputed on every call, since the stack's PoE content can change after the
	// menu was built.
	_refreshPoeStatusCtrl.setVisible(BayStack.stackContainsPoe());
	return _Menu;
    }
    
    public void actionPerformed(ActionEvent e)
    {
	// The identity tests against the three shared items come first. The text is used only
	// afterwards: "Edit" opens the edit dialog, and any other item text opens the graph dialog.
	String action = ((JMenuItem)e.getSource()).getText();

	if ((JMenuItem)e.getSource() == _tooltipCtrl) {
	    // Refreshing the tooltips is only possible while tooltips are shown, so the refresh item
	    // follows the checkbox state.
	    if (!_tooltipCtrl.getState()) {
		getView().setTooltipControl(false);
		_refreshTooltipCtrl.setEnabled(false);
	    }
	    else {
		getView().setTooltipControl(true);
		_refreshTooltipCtrl.setEnabled(true);
	    }

	}

	else if ((JMenuItem)e.getSource() == _refreshTooltipCtrl)
	    getView().getTooltipInfo();
	else if ((JMenuItem)e.getSource() == _refreshPoeStatusCtrl)
	    Port_Rj45Poe.refreshPoeStatus(getView());

	else if (action.equals("Edit")) {		
	    getView().dialogAction(getEditDialog());
	} else {		
	    getView().dialogAction(getGraphDialog());
	}
    }
    
    public String getEditDialog() { return "editCardMda"; }
    public boolean isVersion2c () { return false; }

    public Class getDialogClass()
    {
	return null;
    }
    
    public String getBitmapDirectory()
    {
	return ("/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/");
    }
    
    static Class mibVariableFormatClass;
    public Class getMibVariableFormatClass()
    {
	// The element is handed to MibVariableFormat on every call, even when the class is already
	// cached.
	MibVariableFormat.setPhysicalElement(this);
	
	if (mibVariableFormatClass == null) {
	    mibVariableFormatClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat");
	    
	}
	
	return mibVariableFormatClass;
    }
    
    public int getMaxVarBindInPDU()
    {
	return (40);
    }
    
    public final void setSlotMembers(long[] slotPorts)
    {
	_SlotPorts = slotPorts;
    }
    
    public void trapRegister(SnmpSession agent)
    {
    }
    
    public void trapListener(InetAddress agentIp, Array varBinds)
    {
    }
    
    public void hotSwap (com.ixrolio.fswitch.lib.snmp.SnmpSession agent)
    {
    }
    
    public final long[] getSlotPorts()
    {
	return _SlotPorts;
    }
    
    public final int[] getSlotMembers()
    { return ( null ); }

    public boolean getLicenseBit(int bitIndex)
    {
	return true;
    }
    
    public boolean getLicenseBits(String licenseData)
    {
	return true;
    }
    
    public String getLicenseBitMapPath()
    {
	return null;
    }
    
    /**
     * Convert a card.port to ifIndex
     * @param   card         card number
     * @param   port         port number
     * @return  ifIndex, which is the port number
     */
    public int nameToIfIndex(int card, int port)
    {
	// The card is ignored, so the ifIndex is the port number alone.
	return (port);
    }
    
    /**
     * Convert a Unit/port to ifIndex
     * @param   name    unit/port, e.g. 1/2
     * @return  ifIndex
     */
    public int nameToIfIndex(String name)
    {	
	// For example, "1/2" gives s=1, card 1 and port 2, and returns 2. A name without '/' makes
	// substring(0,-1) throw StringIndexOutOfBoundsException, and non-numeric parts throw
	// NumberFormatException.
	int s = name.indexOf('/');
	return ( nameToIfIndex( Integer.parseInt(name.substring(0,s)),
			       Integer.parseInt(name.substring(s+1)) ) );
    }
    
    /**
     * Convert an ifIndex value into a name like 1/3 for baystack
     * @param  ifIndex    ifIndex
     * @return string 1/ifIndex
     */
    
    public String ifIndexToName(int ifIndex)
    {
	// The unit is always written as 1, whatever the ifIndex.
	return (new String("1/"+ifIndex));
    }
    
    /**
     * Returns base of lowest valid port number
     * @return The lowest ifIndex value
     */  
    public int getPortSetBase()
    {
	return (1);
    }
    
    /**
     * Determine the slot number from an ifIndex
     * @param   ifIndex
     * @return  slot number
     */
    public int ifIndex2Card(int ifIndex)
    {
	return (1);
    }
    
    /**
     * Determine the port if from an ifIndex
     * @param   ifIndex
     * @return  port id
     */
    public int ifIndex2Port(int ifIndex)
    {
	// Values below 1 are raised to 1. For example, 0 and -5 both give port 1.
	return (ifIndex >= 1 ? ifIndex : 1);
    }
    
    /**
     * Determine the lower number of ifIndex in the range of MDA
     * @param  ifIndex
     * @return ifIndex lower number
     */
    public int getIfIndexRangeLo(int ifIndex)
    {
	return ( -1 );
    }
    
    /**
     * Determine the higher number of ifIndex in the range of MDA
     * @param  ifIndex
     * @return ifIndex higher number
     */
    
    public int getIfIndexRangeHi(int ifIndex)
    {
	return ( -1 );
    }
    
    public void closeDevice()
    {
    }
    
    public boolean promptSaveToNVRam(SnmpSession agent)
    {
	return true;
    }
    
    public void endDiscovery()
    { 
    }
    
    public boolean refresh()
    {
	return false;
    }
    
    public String toString()
    {
	int i[] = getIndex();
	// Integer division recovers the unit number. For example, an index[1] built like
	// getMdaCardIndex for chassis 0, factor+1, gives "Unit #1" whenever factor is greater than 1.
	return ("Unit #"+(i[1]/BayStack._chasGrpEncodeFactor));
    }
    
    public String[] getStatusVar()
    { 
	return _StatusVar;
    }
    
    public int[] getStatusVarIndex(int i)
    {
	int idx[] = new int[1];
	
	// Unlike getMdaCardIndex, no +1 is added after scaling.
	idx[0] = (getChassisIndexInStack()+1)*BayStack._chasGrpEncodeFactor;
	return idx;
    }
    
    public int getChassisIndexInStack()
    {
	// Integer division maps every y from 0 up to one below the chassis height to unit 0.
	return getRect().y / BayStack.BayStackChasHeight;
    }
    
    public void buildLeds(int [][] ledLocs)
    {
	_ledImage = null;
	_Leds = new Rectangle[ledLocs.length];

	for (int i=0; i<_Leds.length; i++)
	    _Leds[i] = new Rectangle(ledLocs[i][0],ledLocs[i][1],7,7);
    }
    
    public void setLedStatus(Array varBinds, int position, 
			     byte status)
    {
	// The var bind at position must hold an SnmpString, or the casts throw ClassCastException.
	byte[] b = ((SnmpString)((SnmpVarBind)varBinds.elementAt(position)).
		    getVar()).getValue();
	
	// An empty value leaves every LED unchanged. A value shorter than five bytes with any flag set
	// would throw ArrayIndexOutOfBoundsException.
	if (b == null || b.length == 0)
	    return;
	
	int ledIndex = 0;
	
	if ((status & ChassisPwdLed) == ChassisPwdLed)
	    update(ledIndex++, b[2] >> 4);
	
	if ((status & ChassisCasUpLed) == ChassisCasUpLed)
	    update(ledIndex++, b[2] & 0xf);
	
	if ((status & ChassisStatusLed) == ChassisStatusLed)
	    update(ledIndex++, b[3] >> 4);
	
	if ((status & ChassisCasDownLed) == ChassisCasDownLed)
	    update(ledIndex++, b[3] & 0xf);
	
	if ((status & ChassisRSPULed) == ChassisRSPULed)
	    update(ledIndex++, b[4] >> 4);
	
	if ((status & ChassisBaseLed) == ChassisBaseLed)
	    update(ledIndex++, b[4] & 0xf);
	
	// This continues from byte 5, after the fixed LEDs. For example, with flags 21 it starts at
	// LED 3 and stops once every rectangle in _Leds has been painted, even if bytes remain.
	for (int i=5;i<b.length && ledIndex < _Leds.length;i++) {	 // each remaining byte holds two LEDs
	    update(ledIndex++, b[i] >> 4);
	    if (ledIndex < _Leds.length)
		update(ledIndex++, b[i] & 0xf);			
	}
    }
    
    void update(int ledIndex, int status)
    {
	// If the view holds no ChassisLedChameleon, the image stays null and the search repeats on
	// every call.
	if (_ledImage == null) { // take the LED image from the chameleon element
	    Array a = getView().getElements();
	    for (int i=0;i<a.size();i++) {
		PhysicalElement pe = ((PhysicalElement)a.elementAt(i));
		if (pe instanceof ChassisLedChameleon) {
		    _ledImage = pe.getImage();
		    break;
		}
	    }
	}	
	
	Color c;
	
	// Only the low two bits count. Value 1 gives green, 2 and 3 give yellow, and 0 gives black.
	if ((status & 0x3) == 0x1)
	    c = java.awt.Color.green;
	else if ((status & 0x2) == 0x2 || (status & 0x3) == 0x3)
	    c = java.awt.Color.yellow;
	else
	    c = java.awt.Color.black;
	
	Rectangle r = getRect();
	// LED offsets are made absolute by adding the chassis rectangle's origin within the view.
	getView().updateImage(_ledImage, _Leds[ledIndex].x+r.x,
			      _Leds[ledIndex].y+r.y, c);
    }		 

    /* -----------------------------------------------
     * Properties files specific to each platform .
     * ----------------------------------------------- */
    public String[] getDatsLocation() {
	String a[] = new String[1];
	// The path depends on the platform and version that Discover reports at call time.
	a[0] = "dats/"+Discover.getPlatForm()+"/"+Discover.getPlatformVersion()+"/mib.dat";;
	return a;
    }
    
    public String getHelpLocation() {
	return ("help/"+Discover.getPlatForm()+"/"+Discover.getPlatformVersion());
    }
    
    public String[] getAliasProperties() {
	String a[] = new String[1];
	a[0] = "properties/baystackcommon/alias.properties";
	return a;
    }
    
    public String[] getUnitProperties()
    {
	String a[] = new String[2];
	a[0] = "properties/units.properties";
	a[1] = "properties/baystackcommon/units.properties";
	return a;
    }

    public String getUIProperties()
    {
	    return("properties/"+Discover.getPlatForm()+"/"+Discover.getPlatformVersion()+"/ui.properties");
    }
  
    public String[] getMibDefaultProperties()
    {
	String a[] = new String[1];
        a[0] = "properties/"+Discover.getPlatForm()+"/"+
	       Discover.getPlatformVersion()+"/mibDefault.properties";
	return a;
    }
       
    public void initSystemAttrib()
    {
    }
    
    public int getMaxGraphPortCount()
    {
	return (48);
    }
    
    public int getMinSnmpRoundTripDelay()
    {
	return ( -1 );
    }


    public int getGbicPortOffset()
    {
	return (0);
    }

    public String getTooltipString()
    {
	// The unit label is needed only to tell units apart, so a single-unit stack gets no tooltip.
	return (BayStack.getChassisCount() > 1) ? toString() : null;
    }
        
    /** Load a class by name, failing with a NoClassDefFoundError.
     */	
    static Class classForName(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
