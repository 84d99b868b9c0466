/*
 * Models one card slot in the physical view that can be shown in one of three modes, front (0),
 * back (1) or BFM (2), held in _cardMode. The mode picks the card bitmap, the child element
 * classes, their positions, the edit and graph dialogs and which menu check box is ticked, and
 * setCardMode redraws all of these. The card talks SNMP through a session found by its slot key,
 * reads its firmware version once to choose the property key and dialog class, and probes feature
 * keys on demand. The static apply, save, revert and reset actions act on every selected card of
 * this class, switching each to mode 0 for the request and restoring its mode afterwards.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.KeyState;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPort;
import com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPort;
import com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonFrontPort;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Async SNMP replies come back through callback, whose body is empty, so the reply to a reset
 * request is dropped.
 */
public class Card_1899102468 extends Card_BW
    implements TigonIf, SnmpCallbackIf
{

    /**
     * Order matters: getPEInfoKey runs before initializePEInfo, so the version is fetched over
     * SNMP and _key is cached first, and getDialogClass, called in the argument list, reuses that
     * version.
     */
    public Card_1899102468()
    {
        _cardMode = 0;
        // The three feature keys read their OIDs from entries 2, 3 and 4 of the inherited _Oid
        // table; isKeyEnabled maps key numbers 3, 4 and 5 onto them.
        _gslbKey = new KeyState(new SnmpOID(_Oid[2]), 1, 2);
        _bwmKey = new KeyState(new SnmpOID(_Oid[3]), 1, 2);
        _rurlKey = new KeyState(new SnmpOID(_Oid[4]), 1, 2);
        // One slot per mode, filled by getMenu; until then the entries are null and
        // setCheckBoxMenuState stops at the first null.
        _checkBoxMenus = new JCheckBoxMenuItem[3];
        _button1 = null;
        _button2 = null;
        _key = null;
        _version = null;
        _defaultEdit = null;
        getPEInfoKey();
        initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(), getDatsLocation(), getBitmapDirectory(), getMibVariableFormatClass(), getDialogClass());
        // getSession can return null when no session matches this card's key, and then the MIB
        // node tables are not registered.
        SnmpSession snmpsession = getSession();
        if(snmpsession != null)
            snmpsession.setMibNodeHashtables(getPEInfo().getMibNodes(), getPEInfo().getKeys());
        // Registers the card in the global element array kept by Discover.
        Array array = Discover.getPEArray();
        if(array != null)
            array.addElement(this);
    }

    /**
     * The "co" directory goes with the co_ prefixed file names chosen in getBitmap and
     * drawCardModeColor, both picked by the same DmId.isCO test.
     */
    public String getBitmapDirectory()
    {
        if(DmId.isCO(Discover.getDeviceType()))
            return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmapsco/";
        else
            return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/";
    }

    public String[] getAliasProperties()
    {
        String as[] = new String[1];
        as[0] = "properties/accelarcommon/alias.properties";
        return as;
    }

    /**
     * Two unit files: a common one and one for the current platform and version; for platform p
     * and version v the second is properties/p/v/units.properties.
     */
    public String[] getUnitProperties()
    {
        String as[] = new String[2];
        as[0] = "properties/accelarcommon/units.properties";
        as[1] = (new StringBuffer()).append("properties/").append(Discover.getPlatForm()).append("/").append(Discover.getPlatformVersion()).append("/units.properties").toString();
        return as;
    }

    /**
     * Only the platform and version specific defaults file is used here, built like the second
     * unit file.
     */
    public String[] getMibDefaultProperties()
    {
        String as[] = new String[1];
        as[0] = (new StringBuffer()).append("properties/").append(Discover.getPlatForm()).append("/").append(Discover.getPlatformVersion()).append("/mibDefault.properties").toString();
        return as;
    }

    /**
     * Loaded on first call and cached in a static field shared by all instances; a missing class
     * surfaces as NoClassDefFoundError through classForName.
     */
    public Class getMibVariableFormatClass()
    {
        return mibVariableFormatClass != null ? mibVariableFormatClass : (mibVariableFormatClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.MibVariableFormat"));
    }

    /**
     * The first getVersion call is there only to fill the cache; its result is discarded and the
     * next line asks again. The Dialogs100 class is chosen when DmId.compareVersions of 10.0.0
     * against the card version is zero or more, otherwise the 9_0_38_1 class. If the version query
     * failed, getVersion returns {0} without caching it, so each call here queries the device
     * again.
     */
    public Class getDialogClass()
    {
        getVersion();
        if(DmId.compareVersions(SnmpOID.stringToOid("10.0.0"), getVersion()) >= 0)
            return dialogs100Class != null ? dialogs100Class : (dialogs100Class = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs100"));
        else
            return dialogs9_0_38_1Class != null ? dialogs9_0_38_1Class : (dialogs9_0_38_1Class = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs9_0_38_1"));
    }

    /**
     * One MIB data file per platform and version, for example dats/p/v/mib_wsm.dat.
     */
    public String[] getDatsLocation()
    {
        String as[] = new String[1];
        as[0] = (new StringBuffer()).append("dats/").append(Discover.getPlatForm()).append("/").append(Discover.getPlatformVersion()).append("/mib_wsm.dat").toString();
        return as;
    }

    /**
     * Mode picks the image and the device type adds the co_ prefix; for mode 1 on a co device the
     * result is co_wsm4_back.gif. Any mode other than 0, 1 or 2 yields null.
     */
    public String getBitmap()
    {
        boolean flag = DmId.isCO(Discover.getDeviceType());
        switch(_cardMode)
        {
        case 0: // '\0'
            if(flag)
                return "co_wsm4_card.gif";
            else
                return "wsm4_card.gif";

        case 1: // '\001'
            if(flag)
                return "co_wsm4_back.gif";
            else
                return "wsm4_back.gif";

        case 2: // '\002'
            if(flag)
                return "co_wsm4_bfm.gif";
            else
                return "wsm4_bfm.gif";
        }
        return null;
    }

    /**
     * Returns the shared static arrays built in the static initializer; any mode other than 0, 1
     * or 2 yields null.
     */
    public Class[] getChildren()
    {
        switch(_cardMode)
        {
        case 0: // '\0'
            return _ChildrenFront;

        case 1: // '\001'
            return _ChildrenBack;

        case 2: // '\002'
            return _ChildrenBFM;
        }
        return null;
    }

    /**
     * The fiber classes of the current mode are matched first; then the three button classes are
     * matched in every mode; any other class, the online LED among them, gets the LED position. A
     * fiber class of another mode therefore falls through to the LED position. Most co tables swap
     * the two numbers of the normal table, {262,20} becoming {20,262}, but the button tables do
     * not: {5,6} against {41,5}.
     */
    public int[][] getChildPos(Class class1)
    {
        boolean flag = DmId.isCO(Discover.getDeviceType());
        switch(_cardMode)
        {
        // Unknown modes skip the fiber checks and go straight to the button and LED checks below.
        default:
            break;

        case 0: // '\0'
            // The class cache is filled on first use, so this comparison also loads the class when
            // the static initializer has not set it.
            if(class1 == (alteonPortFiberClass != null ? alteonPortFiberClass : (alteonPortFiberClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortFiber"))))
                if(flag)
                    return _PosPortFiber_co;
                else
                    return _PosPortFiber;
            if(class1 == (alteonPortFiber2Class != null ? alteonPortFiber2Class : (alteonPortFiber2Class = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortFiber2"))))
                if(flag)
                    return _PosPortFiber2_co;
                else
                    return _PosPortFiber2;
            break;

        case 1: // '\001'
            if(class1 == (alteonBackPortFiberClass != null ? alteonBackPortFiberClass : (alteonBackPortFiberClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPortFiber"))))
                if(flag)
                    return _PosBackPortFiber_co;
                else
                    return _PosBackPortFiber;
            break;

        case 2: // '\002'
            if(class1 == (alteonBFMPortFiberClass != null ? alteonBFMPortFiberClass : (alteonBFMPortFiberClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPortFiber"))))
                if(flag)
                    return _PosBFMPortFiber_co;
                else
                    return _PosBFMPortFiber;
            break;
        }
        if(class1 == (alteonFrontPortClass != null ? alteonFrontPortClass : (alteonFrontPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonFrontPort"))))
            if(flag)
                return _frontPos_co;
            else
                return _frontPos;
        if(class1 == (alteonBackPortClass != null ? alteonBackPortClass : (alteonBackPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPort"))))
            if(flag)
                return _backPos_co;
            else
                return _backPos;
        if(class1 == (alteonBFMPortClass != null ? alteonBFMPortClass : (alteonBFMPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPort"))))
            if(flag)
                return _bfmPos_co;
            else
                return _bfmPos;
        if(flag)
            return _onlineLedPos_co;
        else
            return _onlineLedPos;
    }

    /**
     * Returns 0, 1 or 2 as set by setCardMode; the constructor starts it at 0.
     */
    public int getCardMode()
    {
        return _cardMode;
    }

    /**
     * _cardMode must be set before redoChildrenAtSlot, since rebuilding the slot's children calls
     * getChildren and getChildPos, which read the mode. The check boxes and button images are then
     * brought in line with the new mode.
     */
    public void setCardMode(int i)
    {
        _cardMode = i;
        Discover.getInstance().redoChildrenAtSlot(getPlaceIndex()[0]);
        setCheckBoxMenuState();
        drawCardModeColor();
    }

    /**
     * Finds the front, back and BFM button elements that share this card's slot, the last match in
     * the view winning for each, then gives the button of the current mode the _button1 image and
     * the other two the _button2 image, and redraws the three rectangles.
     */
    public void drawCardModeColor()
    {
        boolean flag = DmId.isCO(Discover.getDeviceType());
        PhysicalView physicalview = Discover.getInstance().getView();
        Array array = physicalview.getElements();
        PhysicalElement alteonfrontport = null;
        PhysicalElement alteonbackport = null;
        PhysicalElement alteonbfmport = null;
        for(int i = 0; i < array.size(); i++)
        {
            PhysicalElement physicalelement = (PhysicalElement)array.elementAt(i);
            if((physicalelement instanceof AlteonFrontPort) && physicalelement.getPlaceIndex()[0] == getPlaceIndex()[0])
                alteonfrontport = physicalelement;
            else
            if((physicalelement instanceof AlteonBackPort) && physicalelement.getPlaceIndex()[0] == getPlaceIndex()[0])
                alteonbackport = physicalelement;
            else
            if((physicalelement instanceof AlteonBFMPort) && physicalelement.getPlaceIndex()[0] == getPlaceIndex()[0])
                alteonbfmport = physicalelement;
        }

        // Images are loaded once and cached in the instance; any load failure is swallowed and
        // leaves the field null, in which case the images are not swapped below but the rectangles
        // are still redrawn.
        try
        {
            if(_button1 == null)
                if(flag)
                    _button1 = Discover.getInstance().getImage("co_button.gif");
                else
                    _button1 = Discover.getInstance().getImage("button.gif");
            if(_button2 == null)
                if(flag)
                    _button2 = Discover.getInstance().getImage("co_button2.gif");
                else
                    _button2 = Discover.getInstance().getImage("button2.gif");
        }
        catch(Exception exception) { }
        // Mode 0 marks the front button, mode 1 the back button and mode 2 the BFM button; any
        // other mode leaves the view untouched.
        switch(_cardMode)
        {
        case 0: // '\0'
            if(_button1 != null && _button2 != null)
            {
                alteonfrontport.setImage(_button1);
                alteonbackport.setImage(_button2);
                alteonbfmport.setImage(_button2);
            }
            physicalview.updateImage(alteonfrontport.getImage(), alteonfrontport.getRect());
            physicalview.updateImage(alteonbackport.getImage(), alteonbackport.getRect());
            physicalview.updateImage(alteonbfmport.getImage(), alteonbfmport.getRect());
            break;

        case 1: // '\001'
            if(_button1 != null && _button2 != null)
            {
                alteonfrontport.setImage(_button2);
                alteonbackport.setImage(_button1);
                alteonbfmport.setImage(_button2);
            }
            physicalview.updateImage(alteonfrontport.getImage(), alteonfrontport.getRect());
            physicalview.updateImage(alteonbackport.getImage(), alteonbackport.getRect());
            physicalview.updateImage(alteonbfmport.getImage(), alteonbfmport.getRect());
            break;

        case 2: // '\002'
            if(_button1 != null && _button2 != null)
            {
                alteonfrontport.setImage(_button2);
                alteonbackport.setImage(_button2);
                alteonbfmport.setImage(_button1);
            }
            physicalview.updateImage(alteonfrontport.getImage(), alteonfrontport.getRect());
            physicalview.updateImage(alteonbackport.getImage(), alteonbackport.getRect());
            physicalview.updateImage(alteonbfmport.getImage(), alteonbfmport.getRect());
            break;
        }
    }

    /**
     * No separate slow path exists; it delegates to isKeyEnabled with the same number.
     */
    public boolean isKeyEnabledTheHardWay(int i)
    {
        return isKeyEnabled(i);
    }

    /**
     * Keys 1 and 2 are always on, keys 0, 6 and any unlisted number always off, and keys 3, 4 and
     * 5 are read from the device once through their KeyState. For key 4 the first call sends a GET
     * for _bwmKey._oid; an integer reply sets the state and later calls return the cached answer
     * without SNMP traffic.
     */
    public boolean isKeyEnabled(int i)
    {
        KeyState keystate = null;
        switch(i)
        {
        case 0: // '\0'
        case 6: // '\006'
        default:
            return false;

        case 1: // '\001'
        case 2: // '\002'
            return true;

        case 3: // '\003'
            keystate = _gslbKey;
            break;

        case 4: // '\004'
            keystate = _bwmKey;
            break;

        case 5: // '\005'
            keystate = _rurlKey;
            break;
        }
        if(keystate.isDiscovered())
            return keystate.isKeyEnabled();
        // Marked discovered before the request so a successful reply is cached; every failure path
        // below clears the flag again.
        keystate.setDiscovered(true);
        try
        {
            // Each addNull adds a variable to be
            // read.
            SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
            snmppdu.addNull(keystate._oid);
            SnmpPDU snmppdu1 = getSession().send(snmppdu);
            if(snmppdu1 != null && snmppdu1.getError() == 0)
            {
                SnmpVar snmpvar = snmppdu1.getVar(0);
                if(snmpvar instanceof SnmpInt)
                {
                    keystate.setState(((SnmpInt)snmpvar).getValue());
                    if(keystate.isKeyEnabled())
                        return true;
                    return false;
                }
            }
        }
        catch(SnmpException snmpexception) { }
        // Reached on an SNMP exception, a missing or erroneous reply, or a non-integer value: the
        // key is left undiscovered and off, so the next call retries the query.
        keystate.setDiscovered(false);
        keystate.setState(keystate._off);
        return false;
    }

    /**
     * Builds the key used to find this card's session in Discover, the index numbers joined by
     * spaces: index {3} gives "3" and {1,2} gives "1 2". With no index and no matching slot the
     * result is the empty string.
     */
    private String getKey()
    {
        StringBuffer stringbuffer = new StringBuffer();
        int ai[] = getIndex();
        if(ai == null)
        {
            // Without an index, use the first slot with a session after the last element in the view
            Enumeration enumeration = Discover.getSessionTable().keys();
            // Marks slots 1 to 20 that have a session, ai1[i-1] = i; keys that are not numbers are
            // skipped. With sessions "2" and "5" and the last element in slot 3, the scan tries
            // slot 4 (empty) and then slot 5, giving the key "5".
            int ai1[] = new int[20];
            while(enumeration.hasMoreElements()) 
            {
                int i = -1;
                try
                {
                    i = Integer.parseInt((String)enumeration.nextElement());
                }
                catch(NumberFormatException numberformatexception) { }
                if(i != -1)
                    ai1[i - 1] = i;
            }
            PhysicalView physicalview = Discover.getInstance().getView();
            Array array = physicalview.getElements();
            if(!array.isEmpty())
            {
                int ai2[] = ((PhysicalElement)array.elementAt(array.size() - 1)).getPlaceIndex();
                int j = 1;
                // A last element without a place index makes the scan start at slot 1.
                if(ai2 != null)
                    j = ai2[0] + 1;
                do
                {
                    if(j > ai1.length)
                        break;
                    if(ai1[j - 1] != 0)
                    {
                        ai = new int[1];
                        ai[0] = j;
                        break;
                    }
                    j++;
                } while(true);
            }
        }
        if(ai != null)
        {
            for(int k = 0; k < ai.length; k++)
            {
                if(k > 0)
                    stringbuffer.append(" ");
                stringbuffer.append(ai[k]);
            }

        }
        return stringbuffer.toString();
    }

    /**
     * Every SNMP call of this card goes through this lookup, so the session follows the key
     * computed by getKey at the time of the call.
     */
    public SnmpSession getSession()
    {
        return Discover.getSession(getKey());
    }

    /**
     * A version of exactly {0}, what getVersion returns when the query failed or got no reply,
     * turns status polling off by returning null; otherwise agApplyPending is polled.
     */
    public String[] getStatusVar()
    {
        if(getVersion().length == 1 && getVersion()[0] == 0)
            return null;
        else
            return _StatusVar;
    }

    /**
     * The snmpsession argument is not used for the requests; each selected card uses its own
     * session. Status polling is paused for the whole run, and the cursor is set to wait (type 3)
     * until the finally block restores it.
     */
    public static void applyConfig(JFrame jframe, SnmpSession snmpsession)
    {
        PhysicalView physicalview = Discover.getInstance().getView();
        if(physicalview == null)
            return;
        if(jframe == null)
            jframe = Discover._Dm;
        jframe.setCursor(Cursor.getPredefinedCursor(3));
        try
        {
            PhysicalElement aphysicalelement[] = physicalview.getSelected();
            boolean flag = physicalview.isStatusPollTimerEnabled();
            if(flag)
                physicalview.setStatusTimer(false);
            SnmpSession snmpsession1 = snmpsession;
            for(int i = 0; i < aphysicalelement.length; i++)
                if(aphysicalelement[i] instanceof Card_1899102468)
                {
                    Card_1899102468 card_1899102468 = (Card_1899102468)aphysicalelement[i];
                    // The card is held in mode 0 for the request and then put back in its earlier
                    // mode; both changes go through setCardMode, so the slot's children and
                    // buttons are redrawn each time.
                    int j = card_1899102468.getCardMode();
                    card_1899102468.setCardMode(0);
                    SnmpSession snmpsession2 = card_1899102468.getSession();
                    int k = snmpsession2.getTimeout();
                    // The card's timeout is raised to 120000 for the request and the old value put
                    // back right after, since the same session serves later requests.
                    snmpsession2.setTimeout(120000);
                    // A null message means apply asks for no confirmation here; the status query
                    // follows only when apply returns 0.
                    int exit = card_1899102468.apply(null, "agApplyConfiguration", new SnmpInt(2), 0, aphysicalelement[i]);

                    snmpsession2.setTimeout(k);
                    card_1899102468.setCardMode(j);
                    if(exit == 0)
                        checkApplyStatus(jframe, snmpsession2, card_1899102468);
                }
        }
        finally
        {
            jframe.setCursor(Cursor.getDefaultCursor());
            if(physicalview.isStatusPollTimerEnabled())
                physicalview.setStatusTimer(true);
        }
    }

    /**
     * Sends one GET for instance 0 of agApplyPending and agLastSetErrorReason but reads only the
     * first value: 1 or 2 reports a failure, 3 reports success, any other value shows nothing. The
     * cursor is set to default while a dialog is up and back to wait afterwards, because the
     * caller's loop is still running and its finally block restores the default cursor.
     */
    private static void checkApplyStatus(JFrame jframe, SnmpSession snmpsession, Card_1899102468 card_1899102468)
    {
        SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        snmppdu.addNull(new SnmpOID(DMMibNode.get("agApplyPending", card_1899102468).getOid(), 0));
        snmppdu.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", card_1899102468).getOid(), 0));
        try
        {
            SnmpPDU snmppdu1 = snmpsession.send(snmppdu);
            if(snmppdu1 != null && snmppdu1.getError() == 0)
            {
                switch(((SnmpInt)snmppdu1.getVar(0)).getValue())
                {
                case 1: // '\001'
                case 2: // '\002'
                    jframe.setCursor(Cursor.getDefaultCursor());
                    Util.errorMessage((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nApply failed!\n").append("Telnet to the switch using the Telnet toolbar item.\n").append("Login and connect to the WSM blade and type 'apply' to get a descriptive error message.\n").append("Type 'diff' to see all the pending changes.").toString());
                    jframe.setCursor(Cursor.getPredefinedCursor(3));
                    break;

                case 3: // '\003'
                    jframe.setCursor(Cursor.getDefaultCursor());
                    JOptionPane.showMessageDialog(jframe, (new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nApply complete!\nDon't forget to 'save' updated configuration.").toString(), "Information", JOptionPane.INFORMATION_MESSAGE);
                    jframe.setCursor(Cursor.getPredefinedCursor(3));
                    break;
                }
            }
        }
        catch(SnmpException snmpexception)
        {
            // A failed request is reported as an unknown status, not as a failure.
            jframe.setCursor(Cursor.getDefaultCursor());
            Util.errorMessage((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nApply Status is Unknown.").toString());
            jframe.setCursor(Cursor.getPredefinedCursor(3));
        }
    }

    /**
     * Reached from the menu entry "Save Configuration (no backup)": the same flow as saveConfig,
     * with value 3 for agSaveConfiguration and a different confirmation text, and without the
     * repaints.
     */
    public static void notSaveConfig(JFrame jframe, SnmpSession snmpsession)
    {
        PhysicalView physicalview = Discover.getInstance().getView();
        if(physicalview == null)
            return;
        if(jframe == null)
            jframe = Discover._Dm;
        jframe.setCursor(Cursor.getPredefinedCursor(3));
        try
        {
            PhysicalElement aphysicalelement[] = physicalview.getSelected();
            boolean flag = physicalview.isStatusPollTimerEnabled();
            if(flag)
                physicalview.setStatusTimer(false);
            SnmpSession snmpsession1 = snmpsession;
            for(int i = 0; i < aphysicalelement.length; i++)
                if(aphysicalelement[i] instanceof Card_1899102468)
                {
                    Card_1899102468 card_1899102468 = (Card_1899102468)aphysicalelement[i];
                    int j = card_1899102468.getCardMode();
                    card_1899102468.setCardMode(0);
                    SnmpSession snmpsession2 = card_1899102468.getSession();
                    int k = snmpsession2.getTimeout();
                    snmpsession2.setTimeout(120000);
                    int exit = card_1899102468.apply((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nThis operation may take a while.\n").append("If you decide to continue please wait patiently.\n").append("Continue to save configuration?").toString(), "agSaveConfiguration", new SnmpInt(3), 0, aphysicalelement[i]);
                    snmpsession2.setTimeout(k);
                    card_1899102468.setCardMode(j);
                    // An apply result of 1 skips the status report; 0 queries the device and any
                    // other value is reported as unknown by checkSaveStatus.
                    if(exit != 1)
                        checkSaveStatus(jframe, exit, snmpsession2, card_1899102468);
                }
        }
        finally
        {
            jframe.setCursor(Cursor.getDefaultCursor());
            if(physicalview.isStatusPollTimerEnabled())
                physicalview.setStatusTimer(true);
        }
    }

    /**
     * Reached from "Save Configuration (backup)": sets agSaveConfiguration to 2 on each selected
     * card after a confirmation prompt, with the same mode switch, timeout raise and polling pause
     * as applyConfig.
     */
    public static void saveConfig(JFrame jframe, SnmpSession snmpsession)
    {
        PhysicalView physicalview = Discover.getInstance().getView();
        if(physicalview == null)
            return;
        if(jframe == null)
            jframe = Discover._Dm;
        jframe.setCursor(Cursor.getPredefinedCursor(3));
        try
        {
            PhysicalElement aphysicalelement[] = physicalview.getSelected();
            boolean flag = physicalview.isStatusPollTimerEnabled();
            if(flag)
                physicalview.setStatusTimer(false);
            SnmpSession snmpsession1 = snmpsession;
            for(int i = 0; i < aphysicalelement.length; i++)
                if(aphysicalelement[i] instanceof Card_1899102468)
                {
                    Card_1899102468 card_1899102468 = (Card_1899102468)aphysicalelement[i];
                    int j = card_1899102468.getCardMode();
                    card_1899102468.setCardMode(0);
                    SnmpSession snmpsession2 = card_1899102468.getSession();
                    int k = snmpsession2.getTimeout();
                    snmpsession2.setTimeout(120000);
                    int exit = card_1899102468.apply((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nThis operation may take a while.\n").append("If you decide to continue please wait patiently.\n").append("Really overwrite active configuration?").toString(), "agSaveConfiguration", new SnmpInt(2), 0, aphysicalelement[i]);
                    // Repaints the frame right after the possibly long save, before the status
                    // dialog is shown.
                    jframe.repaint();
                    snmpsession2.setTimeout(k);
                    card_1899102468.setCardMode(j);
                    if(exit != 1)
                        checkSaveStatus(jframe, exit, snmpsession2, card_1899102468);
                }
        }
        finally
        {
            jframe.setCursor(Cursor.getDefaultCursor());
            if(physicalview.isStatusPollTimerEnabled())
                physicalview.setStatusTimer(true);
            jframe.repaint();
        }
    }

    /**
     * i is the value returned by apply: any non-zero value is reported as an unknown status
     * without asking the device. For 0, the first value of the agSavePending reply decides: 1 is a
     * failure, 2 is success, anything else shows nothing.
     */
    private static void checkSaveStatus(JFrame jframe, int i, SnmpSession snmpsession, Card_1899102468 card_1899102468)
    {
        if(i != 0)
        {
            jframe.setCursor(Cursor.getDefaultCursor());
            Util.errorMessage((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nSave Status is Unknown.").toString());
            jframe.setCursor(Cursor.getPredefinedCursor(3));
            return;
        }
        SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        snmppdu.addNull(new SnmpOID(DMMibNode.get("agSavePending", card_1899102468).getOid(), 0));
        snmppdu.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", card_1899102468).getOid(), 0));
        try
        {
            SnmpPDU snmppdu1 = snmpsession.send(snmppdu);
            if(snmppdu1 != null && snmppdu1.getError() == 0)
            {
                switch(((SnmpInt)snmppdu1.getVar(0)).getValue())
                {
                case 1: // '\001'
                    jframe.setCursor(Cursor.getDefaultCursor());
                    Util.errorMessage((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nSave failed!\n").append("Telnet to the switch using the Telnet toolbar item.\n").append("Login and connect to the WSM blade and type 'save' to get a descriptive error message.").toString());
                    jframe.setCursor(Cursor.getPredefinedCursor(3));
                    break;

                case 2: // '\002'
                    jframe.setCursor(Cursor.getDefaultCursor());
                    JOptionPane.showMessageDialog(jframe, (new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nNew Configuration successfully saved to flash.").toString(), "Information", JOptionPane.INFORMATION_MESSAGE);
                    jframe.setCursor(Cursor.getPredefinedCursor(3));
                    break;
                }
            }
        }
        catch(SnmpException snmpexception)
        {
            jframe.setCursor(Cursor.getDefaultCursor());
            Util.errorMessage((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nSave Status is Unknown.").toString());
            jframe.setCursor(Cursor.getPredefinedCursor(3));
        }
    }

    /**
     * Sets agRevert to 2 on each selected card after a confirmation; unlike apply and save it
     * leaves the timeout and status polling alone and shows no status afterwards.
     */
    public static void revert(JFrame jframe, SnmpSession snmpsession)
    {
        PhysicalView physicalview = Discover.getInstance().getView();
        if(physicalview == null)
            return;
        if(jframe == null)
            jframe = Discover._Dm;
        jframe.setCursor(Cursor.getPredefinedCursor(3));
        try
        {
            PhysicalElement aphysicalelement[] = physicalview.getSelected();
            for(int i = 0; i < aphysicalelement.length; i++)
                if(aphysicalelement[i] instanceof Card_1899102468)
                {
                    Card_1899102468 card_1899102468 = (Card_1899102468)aphysicalelement[i];
                    int j = card_1899102468.getCardMode();
                    card_1899102468.setCardMode(0);
                    // apply is called through the array entry, which is the same object as
                    // card_1899102468.
                    aphysicalelement[i].apply((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nAre you sure you want to revert Unapplied changes?").toString(), "agRevert", new SnmpInt(2), 0, aphysicalelement[i]);
                    card_1899102468.setCardMode(j);
                }
        }
        finally
        {
            jframe.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Same flow as revert but for agRevertApply, calling apply on the cast reference.
     */
    public static void revertApply(JFrame jframe, SnmpSession snmpsession)
    {
        PhysicalView physicalview = Discover.getInstance().getView();
        if(physicalview == null)
            return;
        if(jframe == null)
            jframe = Discover._Dm;
        jframe.setCursor(Cursor.getPredefinedCursor(3));
        try
        {
            PhysicalElement aphysicalelement[] = physicalview.getSelected();
            SnmpSession snmpsession1 = snmpsession;
            for(int i = 0; i < aphysicalelement.length; i++)
                if(aphysicalelement[i] instanceof Card_1899102468)
                {
                    Card_1899102468 card_1899102468 = (Card_1899102468)aphysicalelement[i];
                    int j = card_1899102468.getCardMode();
                    card_1899102468.setCardMode(0);
                    card_1899102468.apply((new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nAre you sure you want to revert Applied changes?").toString(), "agRevertApply", new SnmpInt(2), 0, aphysicalelement[i]);
                    card_1899102468.setCardMode(j);
                }
        }
        finally
        {
            jframe.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Only selected cards whose session is the very object passed in are reset, an identity
     * comparison; each one gets its own yes or no prompt, and the cursor is not changed.
     */
    public static void resetCard(JFrame jframe, SnmpSession snmpsession)
    {
        PhysicalView physicalview = Discover.getInstance().getView();
        if(physicalview == null)
            return;
        PhysicalElement aphysicalelement[] = physicalview.getSelected();
        for(int i = 0; i < aphysicalelement.length; i++)
        {
            if(!(aphysicalelement[i] instanceof Card_1899102468))
                continue;
            Card_1899102468 card_1899102468 = (Card_1899102468)aphysicalelement[i];
            if(card_1899102468.getSession() != snmpsession)
                continue;
            if(JOptionPane.showConfirmDialog(jframe, (new StringBuffer()).append("Card ").append(card_1899102468.getPlaceIndex()[0]).append("\nReally reset?").toString(), jframe.getTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            {
                // agentSmartBladeConfigAction is indexed by
                // the card's slot and set to 1. It goes through the Discover session rather than
                // the card's own, with this card as the callback.
                SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
                snmppdu.addVar(new SnmpOID(DMMibNode.get("agentSmartBladeConfigAction", card_1899102468).getOid(), card_1899102468.getPlaceIndex()[0]), new SnmpInt(1));
                try
                {
                    Discover.getSession().send(snmppdu, card_1899102468);
                }
                catch(SnmpException snmpexception)
                {
                    // A send failure is shown to the user and the loop goes on with the next
                    // selected card.
                    Util.errorMessage(snmpexception.getMessage());
                }
            }
        }

    }

    public void callback(SnmpSession snmpsession, int i, SnmpPDU snmppdu, boolean flag)
    {
    }

    /**
     * Always reports not paused.
     */
    public boolean isPaused()
    {
        return false;
    }

    /**
     * The first successful read is cached in _version; a send failure, or a null session that
     * leaves the reply null, returns a fresh {0} without caching, so later calls try again. The
     * hard-coded version property, when set, replaces the device's answer; the engineering
     * property is used only when the resulting string compares equal to 0.0.0 or 0.0.0.0.
     */
    public int[] getVersion()
    {
        if(_version == null)
        {
            int ai[] = {
                1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 
                1, 7, 0
            };
            SnmpSession snmpsession = getSession();
            SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
            snmppdu.addNull(new SnmpOID(ai));
            SnmpPDU snmppdu1 = null;
            try
            {
                if(snmpsession != null)
                    snmppdu1 = snmpsession.send(snmppdu);
            }
            catch(SnmpException exception)
            {
                int ai1[] = new int[1];
                ai1[0] = 0;
                return ai1;
            }
            if(snmppdu1 == null)
            {
                int ai1[] = new int[1];
                ai1[0] = 0;
                return ai1;
            }
            String s = snmppdu1.getVar(0).toString();
            if(Discover.getInstance()._Dm.getHardCodeVersionProperty() != null)
                s = Discover.getInstance()._Dm.getHardCodeVersionProperty();
            if(Discover.getInstance()._Dm.getHardCodeEngVersionProperty() != null && (DmId.compareVersions(s, "0.0.0") == 0 || DmId.compareVersions(s, "0.0.0.0") == 0))
                s = Discover.getInstance()._Dm.getHardCodeEngVersionProperty();
            _version = SnmpOID.stringToOid(s);
        }
        return _version;
    }

    /**
     * Stores a clone, so later changes to the caller's array do not reach the cached version.
     */
    public void setVersion(int ai[])
    {
        _version = ai.clone();
    }

    /**
     * Fixed type number 100 for this card element.
     */
    public int getType()
    {
        return 100;
    }

    /**
     * A placed card shows its slot, "Card 4"; an unplaced one uses getKey, which can be empty and
     * give just "Card ".
     */
    public String toString()
    {
        if(getPlaceIndex() == null)
            return (new StringBuffer()).append("Card ").append(getKey()).toString();
        else
            return new String((new StringBuffer()).append("Card ").append(getPlaceIndex()[0]).toString());
    }

    /**
     * Redraws the mode buttons on every status update, then reads the varbinds at positions i and
     * i+1 as SnmpInt values; i is a local copy, so the caller's position does not move.
     */
    public void setStatus(Array array, int i, PhysicalView physicalview)
    {
        drawCardModeColor();
        SnmpVarBind snmpvarbind = (SnmpVarBind)array.elementAt(i++);
        SnmpInt snmpint = (SnmpInt)snmpvarbind.getVar();
        int j = snmpint.getValue();
        Array array1 = physicalview.getElements();
        snmpvarbind = (SnmpVarBind)array.elementAt(i++);
        snmpint = (SnmpInt)snmpvarbind.getVar();
        j = snmpint.getValue();
        boolean flag = false;
        if(j == 2)
            flag = true;
    }

    /**
     * Holds the dialog name used in front and back modes; it stays null until set.
     */
    public void setEditDialog(String s)
    {
        _defaultEdit = s;
    }

    /**
     * BFM mode uses the superclass dialog, every other mode the name stored by setEditDialog.
     */
    public String getEditDialog()
    {
        if(_cardMode == 2)
            return super.getEditDialog();
        else
            return _defaultEdit;
    }

    /**
     * BFM mode offers no graph dialog; the other modes use the superclass one.
     */
    public String getGraphDialog()
    {
        if(_cardMode == 2)
            return null;
        else
            return super.getGraphDialog();
    }

    /**
     * The menu is rebuilt on each call and its check boxes replace the earlier ones in
     * _checkBoxMenus. actionPerformed dispatches on the first letter, so labels are kept apart by
     * it: "back" is lower case so 'b' does not clash with 'B' of "Bfm", and the entries sharing
     * 'R' or 'S' are told apart by their full text.
     */
    public JPopupMenu getMenu()
    {
        _Menu = buildStandardMenu(this);
        _Menu.addSeparator();
        String as[];
        // The Reset entry is added only when DmId.compareVersion against
        // _lowestResetChassisVersion is zero or less.
        if(DmId.compareVersion(_lowestResetChassisVersion) <= 0)
        {
            as = new String[7];
            as[0] = "Apply Configuration";
            as[1] = "Save Configuration (backup)";
            as[2] = "Save Configuration (no backup)";
            as[3] = "Revert";
            as[4] = "Revert Apply";
            as[5] = "Reset";
            as[6] = "-";
        } else
        {
            as = new String[6];
            as[0] = "Apply Configuration";
            as[1] = "Save Configuration (backup)";
            as[2] = "Save Configuration (no backup)";
            as[3] = "Revert";
            as[4] = "Revert Apply";
            as[5] = "-";
        }
        String as1[] = new String[3];
        as1[0] = "Front";
        as1[1] = "back";
        as1[2] = "Bfm";
        for(int i = 0; i < as.length; i++)
            if(as[i].charAt(0) == '-')
            {
                _Menu.addSeparator();
            } else
            {
                JMenuItem jmenuitem = new JMenuItem(as[i]);
                jmenuitem.addActionListener(this);
                _Menu.add(jmenuitem);
            }

        for(int j = 0; j < as1.length; j++)
            if(as1[j].charAt(0) == '-')
            {
                _Menu.addSeparator();
            } else
            {
                JCheckBoxMenuItem jcheckboxmenuitem = new JCheckBoxMenuItem(as1[j]);
                jcheckboxmenuitem.addActionListener(this);
                // Index j matches the mode number, which setCheckBoxMenuState relies on: 0 front,
                // 1 back, 2 BFM.
                _checkBoxMenus[j] = jcheckboxmenuitem;
                jcheckboxmenuitem.setState(false);
                _Menu.add(jcheckboxmenuitem);
            }

        setCheckBoxMenuState();
        return _Menu;
    }

    /**
     * Ticks only the box at _cardMode and clears the others; it stops at the first missing box, so
     * before getMenu has run nothing changes.
     */
    private void setCheckBoxMenuState()
    {
        if(_checkBoxMenus == null)
            return;
        for(int i = 0; i <= 2; i++)
        {
            if(_checkBoxMenus[i] == null)
                return;
            if(i == _cardMode)
                _checkBoxMenus[i].setState(true);
            else
                _checkBoxMenus[i].setState(false);
        }

    }

    /**
     * Dispatches on the first character of the menu item text; letters not listed here are
     * ignored. The mode entries call setCardMode only when the mode really changes.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        switch(((JMenuItem)actionevent.getSource()).getText().charAt(0))
        {
        case 65: // 'A'
            applyConfig(Discover._Dm, getSession());
            break;

        case 66: // 'B'
            if(getCardMode() != 2)
                setCardMode(2);
            break;

        case 68: // 'D'
            // 'D' items are left to the superclass handler.
            super.actionPerformed(actionevent);
            break;

        case 69: // 'E'
        {
            PhysicalElement aphysicalelement[] = getView().getSelected();
            // The edit dialog is taken from the first selected element, which need not be this
            // card.
            getView().dialogAction(aphysicalelement[0].getEditDialog(), "", this);
        }
        break;

        case 71: // 'G'
        {
            PhysicalElement aphysicalelement1[] = getView().getSelected();
            getView().dialogAction(aphysicalelement1[0].getGraphDialog(), "", this);
        }
        // falls through to 'F'

        case 70: // 'F'
            if(getCardMode() != 0)
                setCardMode(0);
            break;

        case 82: // 'R'
            // Only the exact texts "Reset" and "Revert" are matched; any other 'R' item, such as
            // "Revert Apply", goes to revertApply.
            if(((JMenuItem)actionevent.getSource()).getText().equals("Reset"))
                resetCard(Discover._Dm, getSession());
            else
            if(((JMenuItem)actionevent.getSource()).getText().equals("Revert"))
                revert(Discover._Dm, getSession());
            else
                revertApply(Discover._Dm, getSession());
            break;

        case 83: // 'S'
            // Any 'S' item other than the exact backup label goes to notSaveConfig.
            if(((JMenuItem)actionevent.getSource()).getText().equals("Save Configuration (backup)"))
                saveConfig(Discover._Dm, getSession());
            else
                notSaveConfig(Discover._Dm, getSession());
            break;

        case 98: // 'b'
            if(getCardMode() != 1)
                setCardMode(1);
            break;
        }
    }

    /**
     * The argument is ignored; the result comes from getStatusIndex, which returns {0} for any
     * input.
     */
    public int[] getStatusVarIndex(int i)
    {
        return getStatusIndex(_index);
    }

    public int[] getStatusIndex(int ai[])
    {
        int ai1[] = new int[1];
        ai1[0] = 0;
        return ai1;
    }

    public boolean isSlotBounded()
    {
        return true;
    }

    /**
     * The key is the class name plus _10_0 or _9_0, chosen by the same version comparison as
     * getDialogClass, for example ...Card_1899102468_10_0. It is cached on the first call, so a
     * failed version query at that point fixes the key for the life of the card.
     */
    public String getPEInfoKey()
    {
        if(_key == null)
        {
            StringBuffer stringbuffer = new StringBuffer(getClass().getName());
            if(DmId.compareVersions(SnmpOID.stringToOid("10.0.0"), getVersion()) >= 0)
                stringbuffer.append("_10_0");
            else
                stringbuffer.append("_9_0");
            _key = stringbuffer.toString();
        }
        return _key;
    }


    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be used in
     * field initializers and expressions.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Named values for _cardMode, though the methods compare against the literals 0, 1 and 2.
     */
    public static final int WSM4_FRONT = 0;
    public static final int WSM4_BACK = 1;
    public static final int WSM4_BFM = 2;
    private int _cardMode;
    private KeyState _gslbKey;
    private KeyState _bwmKey;
    private KeyState _rurlKey;
    private JCheckBoxMenuItem _checkBoxMenus[];
    private Image _button1;
    private Image _button2;
    private String _key;
    /**
     * Status variables polled when a version is known, see getStatusVar.
     */
    static String _StatusVar[] = {
        "agApplyPending"
    };
    /**
     * Child class lists per mode, filled in the static initializer and returned as they are by
     * getChildren.
     */
    static final Class _ChildrenFront[];
    static final Class _ChildrenBack[];
    static final Class _ChildrenBFM[];
    /**
     * One coordinate pair per child position; the back and BFM fiber tables list four positions,
     * the front fiber tables two each.
     */
    static final int _PosBackPortFiber[][] = {
        {
            67, 21
        }, {
            183, 21
        }, {
            288, 21
        }, {
            404, 21
        }
    };
    static final int _PosBackPortFiber_co[][] = {
        {
            20, 67
        }, {
            20, 183
        }, {
            20, 288
        }, {
            20, 404
        }
    };
    static final int _PosBFMPortFiber[][] = {
        {
            67, 21
        }, {
            183, 21
        }, {
            288, 21
        }, {
            404, 21
        }
    };
    static final int _PosBFMPortFiber_co[][] = {
        {
            20, 67
        }, {
            20, 183
        }, {
            20, 288
        }, {
            20, 404
        }
    };
    static final int _PosPortFiber2[][] = {
        {
            60, 20
        }, {
            176, 20
        }
    };
    static final int _PosPortFiber2_co[][] = {
        {
            20, 60
        }, {
            20, 176
        }
    };
    static final int _PosPortFiber[][] = {
        {
            262, 20
        }, {
            378, 20
        }
    };
    static final int _PosPortFiber_co[][] = {
        {
            20, 262
        }, {
            20, 378
        }
    };
    static final int _onlineLedPos[][] = {
        {
            552, 39
        }
    };
    static final int _onlineLedPos_co[][] = {
        {
            16, 552
        }
    };
    static final int _frontPos[][] = {
        {
            5, 6
        }
    };
    static final int _frontPos_co[][] = {
        {
            41, 5
        }
    };
    static final int _backPos[][] = {
        {
            5, 22
        }
    };
    static final int _backPos_co[][] = {
        {
            25, 5
        }
    };
    static final int _bfmPos[][] = {
        {
            5, 38
        }
    };
    static final int _bfmPos_co[][] = {
        {
            9, 5
        }
    };
    /**
     * Version compared in getMenu to decide whether the Reset entry is offered.
     */
    static final int _lowestResetChassisVersion[] = {
        3, 2, 1, 0
    };
    /**
     * Cached version, null until the first successful read or setVersion.
     */
    private int _version[];
    private String _defaultEdit;
    /**
     * Class caches shared by the static initializer and the lazy lookups in getChildPos,
     * getMibVariableFormatClass and getDialogClass.
     */
    static Class alteonPortFiber2Class;
    static Class alteonPortFiberClass;
    static Class alteonFrontPortClass;
    static Class alteonBackPortClass;
    static Class alteonBFMPortClass;
    static Class alteonOnlineLedClass;
    static Class alteonBackPortFiberClass;
    static Class alteonBFMPortFiberClass;
    static Class mibVariableFormatClass;
    static Class dialogs100Class;
    static Class dialogs9_0_38_1Class;

    /**
     * Builds each mode's child list: the mode's own fiber class or classes first, then the three
     * button classes and the online LED class, shared by all modes. Front mode lists two fiber
     * classes and the other modes one. Loading these classes here fills the caches, so getChildPos
     * finds most of them already set.
     */
    static 
    {
        _ChildrenFront = (new Class[] {
            alteonPortFiber2Class == null ? (alteonPortFiber2Class = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortFiber2")) : alteonPortFiber2Class, alteonPortFiberClass == null ? (alteonPortFiberClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortFiber")) : alteonPortFiberClass, alteonFrontPortClass == null ? (alteonFrontPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonFrontPort")) : alteonFrontPortClass, alteonBackPortClass == null ? (alteonBackPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPort")) : alteonBackPortClass, alteonBFMPortClass == null ? (alteonBFMPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPort")) : alteonBFMPortClass, alteonOnlineLedClass == null ? (alteonOnlineLedClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonOnlineLed")) : alteonOnlineLedClass
        });
        _ChildrenBack = (new Class[] {
            alteonBackPortFiberClass == null ? (alteonBackPortFiberClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPortFiber")) : alteonBackPortFiberClass, alteonFrontPortClass == null ? (alteonFrontPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonFrontPort")) : alteonFrontPortClass, alteonBackPortClass == null ? (alteonBackPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPort")) : alteonBackPortClass, alteonBFMPortClass == null ? (alteonBFMPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPort")) : alteonBFMPortClass, alteonOnlineLedClass == null ? (alteonOnlineLedClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonOnlineLed")) : alteonOnlineLedClass
        });
        _ChildrenBFM = (new Class[] {
            alteonBFMPortFiberClass == null ? (alteonBFMPortFiberClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPortFiber")) : alteonBFMPortFiberClass, alteonFrontPortClass == null ? (alteonFrontPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonFrontPort")) : alteonFrontPortClass, alteonBackPortClass == null ? (alteonBackPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBackPort")) : alteonBackPortClass, alteonBFMPortClass == null ? (alteonBFMPortClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonBFMPort")) : alteonBFMPortClass, alteonOnlineLedClass == null ? (alteonOnlineLedClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonOnlineLed")) : alteonOnlineLedClass
        });
    }
}
