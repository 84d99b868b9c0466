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

/**
 * Chassis element of a BayStack unit.
 *
 */
public class Chassis extends PhysicalElement implements SystemAttrIf, IfIndexIf2, ActionListener
{
    // chassis Led bits used by setLedStatus
    public static final byte ChassisPwdLed   = 0x1;
    public static final byte ChassisCasUpLed = 0x2;
    public static final byte ChassisStatusLed= 0x4;
    public static final byte ChassisCasDownLed=0x8;
    public static final byte ChassisRSPULed  = 0x10;
    public static final byte ChassisBaseLed  = 0x20;
    /**
     * The menu is static, so all chassis share it, and its items notify the chassis that first
     * built it.
     */
    static JPopupMenu _Menu;
    /**
     * Led array.
     */
    Rectangle[] _Leds;

    /**
     * LED Image.
     */
    static Image _ledImage = null;

    /*
     * for turning off/on and refreshing tooltip
     */
    protected static JCheckBoxMenuItem _tooltipCtrl;
    protected static JMenuItem _refreshTooltipCtrl;
    
    /**
     * Array of SlotPorts Table index.
     */
    static long[] _SlotPorts;

    static String[] _StatusVar = { "s5ChasBrdLeds" };

    /**
     * The Mda child class is looked up by name: type 5 with subtype 2 loads Mda_5_2, and subtype 0
     * loads Mda_5. If that class cannot be loaded, Mda_unsupported is tried. The method returns
     * null for mdaType 0 and for any class other than Mda.
     */
    public Class[] getChildSubclass(Class klass) 
    {
        if (klass == Mda.class)
        {
            Class[] mdaChild = new Class[1];
            int chassisIndexInStack = getChassisIndexInStack();
            int mdaType = BayStack.getMdaType(chassisIndexInStack);
            int mdaSubType = BayStack.getMdaSubType(chassisIndexInStack);

            if (mdaType == 0)
                return null;

            try
            {
                if (mdaSubType != 0)
                    mdaChild[0] = Class.forName(klass.getName() + "_" + mdaType + "_" + mdaSubType);
                else
                    mdaChild[0] = Class.forName(klass.getName() + "_" + mdaType);
                return mdaChild;
            }
            catch (Exception e)
            {
                try
                {
                    mdaChild[0] = Class.forName(klass.getName() + "_unsupported");
                    return mdaChild;
                }
                catch (Exception e2)
                {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Return card index for this module.
     */
    public int[] getMdaCardIndex()
    {
        int[] index = {3, 6, 0};
        // The middle component is the unit's chassis group plus one; slot 2 gives 3 *
        // _chasGrpEncodeFactor + 1.
        index[1] = (getChassisIndexInStack() + 1) * BayStack._chasGrpEncodeFactor + 1;
        return index;
    }

    public JPopupMenu getMenu()
    {
        String[] menuArray = { "Show Port Tooltip", "Refresh Port Tooltip" };

        if (_Menu == null)
        {
            _Menu = buildStandardMenu(this);
            _Menu.addSeparator();

            _tooltipCtrl = new JCheckBoxMenuItem(menuArray[0], true);
            _tooltipCtrl.addActionListener(this);
            _Menu.add(_tooltipCtrl);

            _refreshTooltipCtrl = new JMenuItem(menuArray[1]);
            _refreshTooltipCtrl.addActionListener(this);
            _Menu.add(_refreshTooltipCtrl);
        }
        return _Menu;
    }
    
    /**
     * This method catches all popup menu events.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Every source is cast to JMenuItem, and any item other than the tooltip items and "Edit"
        // opens the graph dialog.
        String command = ((JMenuItem) e.getSource()).getText();

        if ((JMenuItem) e.getSource() == _tooltipCtrl)
        {
            // Check if the menu item is enabled.
            if (_tooltipCtrl.getState() == false)
            {
                // Refresh is only offered while tooltips are shown.
                getView().setTooltipControl(false);
                _refreshTooltipCtrl.setEnabled(false);
            }
            else
            {
                getView().setTooltipControl(true);
                _refreshTooltipCtrl.setEnabled(true);
            }
        }
        else if ((JMenuItem) e.getSource() == _refreshTooltipCtrl)
        {
            getView().getTooltipInfo();
        }
        else if (command.equals("Edit"))
        {
            // Perform Edit for module
            getView().dialogAction(getEditDialog());
        }
        else
        {
        	getView().dialogAction(getGraphDialog());
        }
    }
    
    public String getEditDialog()
    {
        return "editCardMda";
    }

    /**
     * Return true if snmpV2 is allowed by elements regardless of device settings.
     *
     * @return	boolean	try SNMPv2 or not.
     */
    public boolean isVersion2c()
    {
        return false;
    }

    public Class getDialogClass()
    {
        return null;
    }

    public String getBitmapDirectory()
    {
        return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
    }

    public Class getMibVariableFormatClass()
    {
        MibVariableFormat.setPhysicalElement(this);
        return MibVariableFormat.class;
    }

    public int getMaxVarBindInPDU()
    {
        // No PDU built for this chassis carries more than 40 variable bindings.
        return 40;
    }

    /**
     * Set members of the slot.
     *
     * @param nSlot	array of the table index for this slot.
     */
    public final void setSlotMembers(long[] nSlot)
    {
        _SlotPorts = nSlot;;
    }

    public void trapRegister(SnmpSession session)
    {
    }

    public void trapListener(InetAddress ip, Array varBinds)
    {
    }

    public void hotSwap(SnmpSession session)
    {
    }

    /**
     * overrides JNM method;
     */
    public final long[] getSlotPorts()
    {
        return _SlotPorts;
    }

    /**
     * overrides JNM method;
     */
    public final int[] getSlotMembers()
    {
        return null;
    }

    /**
     * Test whether this chassis is allowed for this license bit.
     *
     * @param nLicenseBit	bit number of the license.
     */
    public boolean getLicenseBit(int nLicenseBit)
    {
        return true;
    }

    /**
     * Test whether this chassis is allowed for one of these license bits.
     *
     * @param str a String to describe the license string.
     */
    public boolean getLicenseBits(String str)
    {
        return true;
    }

    public String getLicenseBitMapPath()
    {
        return null;
    }

    /**
     * Function required by IfIndexIf2.
     *
     * @param card		card index.
     * @param port		port index.
     */
    public int nameToIfIndex(int card, int port)
    {
        // The card is ignored, and the ifIndex is the port number itself.
        return port;
    }

    /**
     * Function required by IfIndexIf2.
     *
     * @param strPortName	port name.
     */
    public int nameToIfIndex(String strPortName)
    {
        // The name has the form "card/port", so "1/12" gives 12. A name without '/' throws
        // StringIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        int i = strPortName.indexOf('/');
        return nameToIfIndex(Integer.parseInt(strPortName.substring(0,i)),Integer.parseInt(strPortName.substring(i+1)));
    }

    /**
     * Function required by IfIndexIf2.
     *
     * @param nIfIndex	port index.
     */
    public String ifIndexToName(int nIfIndex)
    {
        // Every ifIndex is reported on card 1, so 12 becomes "1/12".
        return new String("1/"+nIfIndex);
    }

    /**
     * Function required by IfIndexIf2.
     */
    public int getPortSetBase()
    {
        return 1;
    }

    /**
     * Function required by IfIndexIf2.
     */
    public int ifIndex2Card(int nIfIndex)
    {
        return 1;
    }

    /**
     * Function required by IfIndexIf2.
     */
    public int ifIndex2Port(int nIfIndex)
    {
        // Values below 1 are clamped to port 1.
        return (nIfIndex >= 1) ? nIfIndex : 1;
    }

    /**
     * Function required by IfIndexIf2.
     */
    public void closeDevice()
    {
    }

    /**
     * Always allows saving.
     */
    public boolean promptSaveToNVRam(SnmpSession session)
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
        int index[] = getIndex();
        // This reverses the encoding used in getStatusVarIndex; index[1] = 2 *
        // _chasGrpEncodeFactor prints "Unit #2".
        return "Unit #"+index[1]/BayStack._chasGrpEncodeFactor;
    }

    public String[] getStatusVar()
    {
        return _StatusVar;
    }

    public int[] getStatusVarIndex(int i)
    {
        // Index is aligned with the chassis group of this unit in the stack.
        int iChasIndexInStack = getChassisIndexInStack();

        int index[] = new int[1];
        // Slot n maps to (n + 1) * _chasGrpEncodeFactor, so slot 0 uses one factor and slot 1 uses
        // two.
        index[0] = (iChasIndexInStack + 1) * BayStack._chasGrpEncodeFactor;
        return index;
    }

    // get chassis index in stack
    public int getChassisIndexInStack()
    {
        // get the Y value in stack.
        int iChassisIndexInStack = getRect().y;
        // this function is used for single standalone unit as well,
        // so need to adjust the Y value accordingly
        iChassisIndexInStack = iChassisIndexInStack/BayStack.BayStackChasHeight ;
        // Integer division turns the y position into a stack slot; y = 2 * BayStackChasHeight
        // gives slot 2, and anything in between truncates down.
        return iChassisIndexInStack;
    }

    /**
     * Build the array of Led offet.
     *
     * @param arrOffsets	array of offset.
     */
    public void buildLeds(int[][] arrOffsets)
    {
        // Clearing the shared image makes the next update look it up again.
        _ledImage = null;
        _Leds = new Rectangle[arrOffsets.length];
        for (int i = 0; i < _Leds.length; i++)
            _Leds[i] = new Rectangle(arrOffsets[i][0], arrOffsets[i][1], 7, 7);
    }

    /**
     * Update the status of the chassis Leds.
     *
     * @param result	SNMP variable binding result from the Fetcher.
     * @param nIndex	index of result bindings where the module led status starts.
     * @param nLedSets	each bit indicate one chassis Led.
     */
    public void setLedStatus(Array result, int nIndex, byte nLedSets)
    {
        SnmpString octeString = (SnmpString) ((SnmpVarBind) result.elementAt(nIndex)).getVar();
        byte[] aColors;
        int nMaxColors;
        // A null or empty octet string leaves every LED as it was.
        if (((aColors = octeString.getValue()) == null) || ((nMaxColors = aColors.length) == 0))
            return;
        // Each bit set in nLedSets takes the next LED slot, in the fixed order Pwd, CasUp, Status,
        // CasDown, RSPU, Base; with nLedSets = 0x05, slot 0 is the high nibble of byte 2 and slot
        // 1 is the high nibble of byte 3.
        int nLedCounter = 0;
        if ((nLedSets & ChassisPwdLed) == ChassisPwdLed)
        {
            update(nLedCounter, (aColors[2] & 0xf0) >> 4);
            nLedCounter++;
        }
        if ((nLedSets & ChassisCasUpLed) == ChassisCasUpLed)
        {
            update(nLedCounter, (aColors[2] & 0x0f));
            nLedCounter++;
        }
        if ((nLedSets & ChassisStatusLed) == ChassisStatusLed)
        {
            update(nLedCounter, (aColors[3] & 0xf0) >> 4);
            nLedCounter++;
        }
        if ((nLedSets & ChassisCasDownLed) == ChassisCasDownLed)
        {
            update(nLedCounter, (aColors[3] & 0x0f));
            nLedCounter++;
        }
        if ((nLedSets & ChassisRSPULed) == ChassisRSPULed)
        {
            update(nLedCounter, (aColors[4] & 0xf0) >> 4);
            nLedCounter++;
        }
        if ((nLedSets & ChassisBaseLed) == ChassisBaseLed)
        {
            update(nLedCounter, (aColors[4] & 0x0f));
            nLedCounter++;
        }
        int nPort = nLedCounter;
        // Port LEDs start at byte 5, two per byte, high nibble first, right after the chassis LED
        // slots; with two chassis LEDs, byte 5 feeds slots 2 and 3 and byte 6 feeds slots 4 and 5.
        // The loop stops at the end of the data or of _Leds, and a final odd slot takes only the
        // high nibble.
        for (int i = 5; (i < nMaxColors) && (nPort < _Leds.length); i++, nPort += 2)
        {
            update(nPort, (aColors[i] & 0xf0) >> 4);
            if (nPort + 1 < _Leds.length)
                update(nPort + 1, (aColors[i] & 0x0f));
        }
    }

    void update(int nPort, int nColor)
    {
        // The LED image is taken from the first ChassisLedChameleon in the view and kept in a
        // static field; if there is none it stays null and the search runs again on every call.
        if (_ledImage == null)
        {
            Array elems = getView().getElements();
            for (int i = 0; i < elems.size(); i++)
            {
                PhysicalElement element = (PhysicalElement) (elems.elementAt(i));
                if (element instanceof ChassisLedChameleon)
                {
                    _ledImage = ((PhysicalElement) element).getImage();
                    break;
                }
            }
        }
        Color color;
        // The low two bits decide: 1 gives green, 2 and 3 give yellow, and 0 or 4 give black.
        if ((nColor & 0x03) == 0x01)
            color = Color.green;
        else if (((nColor & 0x02) == 0x02) || (((nColor & 0x03) == 0x03)))
            color = Color.yellow;
        else
            color = Color.black;
        Rectangle r = getRect();
        // LED offsets are relative to the chassis, so the chassis origin is added to place them in
        // the view.
        getView().updateImage(_ledImage, _Leds[nPort].x + r.x, _Leds[nPort].y + r.y, color);
    }

    public String[] getDatsLocation()
    {
        String[] sArray = { "dats/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mib.dat" };
        return sArray;
    }

    public String getHelpLocation()
    {
        return "help/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion();
    }

    public String[] getAliasProperties()
    {
        String[] sArrDatsLoc = { "properties/baystackcommon/alias.properties" };
        return sArrDatsLoc;
    }

    public String[] getUnitProperties()
    {
        String[] sArrDatsLoc = { "properties/units.properties", "properties/baystackcommon/units.properties" };
        return sArrDatsLoc;
    }

    public String getUIProperties()
    {
        String sUIPropLoc;
        sUIPropLoc = "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/ui.properties";
        return sUIPropLoc;		
    }

    public String[] getMibDefaultProperties()
    {
        String[] sArrDatsLoc = { "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mibDefault.properties" };
        return sArrDatsLoc;
    }

    public void initSystemAttrib() 
    { 
    }
    
    public int getMaxGraphPortCount()
    {
        return 48;
    }
    
    public int getMinSnmpRoundTripDelay()
    {
        return -1;
    }

    public int getGbicPortOffset()
    {
        return 0;
    }

}
