/*
 * Models an Mda card that sits in a switch chassis and is drawn as a physical element in a view.
 * It numbers its ports after the parent chassis's own ports, adding a per-unit offset for some
 * stackable chassis models, and picks the SNMP status variable index the same way. Subclasses pass
 * fixed LED positions to buildLeds in their constructors. setStatus or setStatusSkipPhy then split
 * a status octet string into one 4-bit value per LED, and update paints each LED rectangle in the
 * view.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class Mda extends PhysicalElement implements ActionListener {

    public JPopupMenu getMenu() {
        // The menu field is static, so it is built once for the first instance that asks and then
        // shared by every Mda and subclass instance.
        if (Mda._Menu == null) {
            Mda._Menu = buildStandardMenu(this);
        }
        return Mda._Menu;
    }

    static JPopupMenu _Menu = null;


    /**
     * Every menu action opens the same edit dialog; the event's details are not examined.
     */
    public void actionPerformed(ActionEvent e) {
        getView().dialogAction(getEditDialog(), "");
    }

    public String getEditDialog() {
        return "editCardMda";
    }

    public String toString() {
      // Needs an index of at least three elements; an index of {x, 1, 3} gives "MDA 1.3".
      return "MDA " + getIndex()[1] + "." + getIndex()[2];
    }

    /**
     * True only for the eight listed 24-port chassis classes; subclasses use it to choose the
     * 24-port or 12-port bitmap.
     */
    public boolean Is24Port() {
        PhysicalElement parent =  getParent();
        if ((parent instanceof Chassis460_24) ||
            (parent instanceof Chassis470_24T) ||
            (parent instanceof Chassis460_24_PWR) ||
            (parent instanceof Chassis350_200_24) ||
            (parent instanceof Chassis350_24) ||
            (parent instanceof Chassis410_24) ||
            (parent instanceof Chassis450_200_24) ||
            (parent instanceof Chassis450_24))
        {
            return true;
        }
        else
            return false;
    }


    /**
     * Returns 24 for the Is24Port chassis, 48 for Chassis470_48T, 14 for Chassis1450 or
     * Chassis1400, and 12 for any other parent.
     */
    public int getParentPortCount() {
        int sz = 12;
        if (Is24Port())
			return 24;

        PhysicalElement o = getParent();
        if (o instanceof Chassis470_48T)
            sz = 48;
        else if (o instanceof Chassis1450 || o instanceof Chassis1400)
            sz = 14;
        return sz;
    }


    static Class abstractPortClass = null;
    /**
     * Only AbstractPort subclasses get an index; any other child class gets null. For example, the
     * third port (numChild 2) on a 24-port chassis gets 2+1+24 = 27. If the chassis is in the list
     * below, chasNum * BayStack.PortPerUnit is added. That list differs from the one in Is24Port.
     */
    public int[] getChildIndex(Class cl, int numChild) {
        int[] ind = null;
        if (abstractPortClass == null)
            abstractPortClass = loadClass("com.ixrolio.fswitch.dm.AbstractPort");
        if (abstractPortClass.isAssignableFrom(cl)) {
            ind = new int[1];
            // MDA ports are numbered after the chassis' own ports
            ind[0] = numChild+1+getParentPortCount();
            int chasNum;
            // The parent must be a Chassis, or this cast throws ClassCastException.
            Chassis chassis = (Chassis)getParent();
            if (chassis instanceof Chassis460_24 ||
                chassis instanceof Chassis470_24T ||
                chassis instanceof Chassis460_24_PWR ||
                chassis instanceof Chassis410_24 ||
                chassis instanceof Chassis450_12 ||
                chassis instanceof Chassis450_12F ||
                chassis instanceof Chassis450_200_12 ||
                chassis instanceof Chassis450_200_24 ||
                chassis instanceof Chassis450_24) {
                chasNum = chassis.getChassisIndexInStack();
                ind[0] = ind[0] + chasNum * BayStack.PortPerUnit;
            }
        }
       return ind;
    }


    /**
     * These are the defaults, used when the parent is not one of the stackable chassis models
     * listed in getStatusVarIndex.
     */
    static String[] _StatusVar = { "s5ChasBrdLeds"};
    final static int[] _StatusVarIndex = { 6 };

    public String[] getStatusVar() {
       return _StatusVar;
    }

    /**
     * The slot argument is ignored. For the listed chassis, stack position 0 gives
     * _chasGrpEncodeFactor + 1, and position 2 gives 3 * _chasGrpEncodeFactor + 1.
     */
    public int[] getStatusVarIndex(int slot) {
       int[] ind;
       Chassis chassis = (Chassis)getParent();
       if (chassis instanceof Chassis460_24 || chassis instanceof Chassis470_24T ||
           chassis instanceof Chassis460_24_PWR || chassis instanceof Chassis410_24 ||
           chassis instanceof Chassis450_12 || chassis instanceof Chassis450_12F ||
           chassis instanceof Chassis450_200_12 || chassis instanceof Chassis450_200_24 ||
           chassis instanceof Chassis450_24) {
           int chassisNum = chassis.getChassisIndexInStack();
           ind = new int[1];
           ind[0] = (1+chassisNum)*BayStack._chasGrpEncodeFactor + 1;
       }
       else
           ind = _StatusVarIndex;
       return ind;
    }

    /**
     * LED rectangles are offsets from the card's origin, filled by buildLeds. Both status methods
     * and update need this to be set first.
     */
    Rectangle[] _Leds;

    /**
     * Shared by all instances and filled lazily by update from the first ChassisLedChameleon found
     * in the view.
     */
    static Image _ledImage = null;
    static Class mdaClass = null;
    /**
     * Each pos entry needs at least an x and a y; every LED is a fixed 7x7 square.
     */
    public void buildLeds(int[][] pos) {
        _Leds = new Rectangle[pos.length];
        for (int i = 0; i < _Leds.length; i++) {
            _Leds[i] = new Rectangle(pos[i][0],
                                     pos[i][1],7,7);

        }
    }

    public void setStatus(Array controlBlock, int pos, PhysicalView view) {
        SnmpVarBind vb = (SnmpVarBind)controlBlock.elementAt(pos);
        // The element at pos must be an SnmpVarBind holding an SnmpString, or the casts fail.
        SnmpString ss = (SnmpString)vb.getVar(); // one 4-bit status per LED
	byte[] ch = ss.getValue();
        int chPos = 2; // skip leading 2 bytes
        int pPos = 0;
        // Each byte after the header holds two LED statuses, high nibble first, so 0x31 gives LED
        // k status 3 and LED k+1 status 1. Decoding stops when either the bytes or the LEDs run
        // out, and any remaining LEDs keep their old color. Bytes are signed, so a high nibble of
        // 8 or more shifts to a negative value, but its low two bits, the only ones update tests,
        // are unchanged.
        while ((chPos < ch.length) && (pPos < _Leds.length)) {
            update(pPos++,ch[chPos] >> 4);
            if (pPos < _Leds.length)
            update(pPos++,ch[chPos] & 0xf);
            chPos++;
        }
    }

    /*
     * Mda leds status skipped second phy dup pair
    */
    public void setStatusSkipPhy(Array controlBlock, int pos, PhysicalView view) {
        SnmpVarBind vb = (SnmpVarBind)controlBlock.elementAt(pos);
        SnmpString ss = (SnmpString)vb.getVar(); // one 4-bit status per LED
	byte[] ch = ss.getValue();
        int chPos = 2; // skip leading 2 bytes
        int pPos = 0;
        int count = 0;
        // count advances once per nibble read, including discarded ones, while pPos advances only
        // when an LED is painted. Nibbles with count in [skip, 2*skip) are dropped. With 6 LEDs,
        // skip is 3: nibbles 0-2 fill LEDs 0-2, nibbles 3-5 are dropped, and nibbles 6-8 fill LEDs
        // 3-5.
        int skip = _Leds.length/2;
        while ((chPos < ch.length) && (pPos < _Leds.length)) {
            int first, second;
            first = ch[chPos] >> 4;
            if (count < skip || count >= skip*2)
                update(pPos++,first);
            count++;
            if (pPos < _Leds.length) {
                second = ch[chPos] & 0xf;
                if (count < skip || count >= skip*2)
                    update(pPos++,second);
            }
            chPos++;
            count++;
        }
    }

    void update(int pos, int status) {
        Color done;

        // If the view has no ChassisLedChameleon, the image stays null and this search runs again
        // on every call.
        if (_ledImage == null) {
            Array e = getView().getElements();
            for (int i = 0; i < e.size(); i++) {
                PhysicalElement elm = (PhysicalElement)e.elementAt(i);
                if (elm instanceof ChassisLedChameleon) {
                     _ledImage = elm.getImage();
                     break;
                }
            }
        }

        // Bit 0 takes priority: status 1 or 3 gives green, status 2 gives yellow, and 0 gives
        // black.
        if ((status & 0x01) == 1)
            done = Color.green; // link up
        else if (((status & 0x02) == 2) || ((status & 0x03) == 3))
            done = Color.yellow;
        else
            done = Color.black; // link down
        PhysicalElement parent =  getParent();
        if (mdaClass == null)
            mdaClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda");
        // The screen position is the parent's first Mda slot plus the LED offset plus the parent's
        // origin. A slot at {10,100}, an LED at {150,25} and a parent at (0,0) give (160,125).
        int childPos[][] = parent.getChildPos(mdaClass);
        int x = childPos[0][0];
        int y = childPos[0][1];
        Rectangle r = parent.getRect();
        getView().updateImage(Mda._ledImage,
                                               new Rectangle(x+_Leds[pos].x+r.x,y+_Leds[pos].y+r.y,_Leds[pos].width,_Leds[pos].height),done);
    }

    /**
     * Turns a missing class into an Error, so static initializers can call it without handling a
     * checked exception.
     */
    static Class loadClass(String cl) {
        try {
            return Class.forName(cl);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
