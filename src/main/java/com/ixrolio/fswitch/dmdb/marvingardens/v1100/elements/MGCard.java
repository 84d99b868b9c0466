package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * A chassis card element. Its one status variable, s5ChasBrdLeds, is read as an octet string and
 * painted onto the card's LEDs, its ports and any MDA beneath it.
 */
public class MGCard extends PhysicalElement implements ActionListener
{
    /**
     * Shared by every card and built on the first getMenu call, so all cards get the same menu
     * object.
     */
    static JPopupMenu _Menu;

    static String[] _StatusVar =
      {"s5ChasBrdLeds"};

    // METHODS

    public String getBitmap() { return "bay8010_unsupportedcard.gif"; }
    
    /**
     * Card index is 1-based, hence the -1 into the Chassis8010 table. Only MGMda children get an
     * index; any other class gets null.
     */
    public int[] getChildIndex(Class cls, int ndx) 
    { return cls == classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGMda") 
        ? Chassis8010._MdaIndex[getIndex()[0]-1] 
        : null;
    }

    /**
     * For an MDA, type N selects class MGMda_N, or plain MGMda if no such class exists. Type 0
     * leaves the single slot null. A non-MDA class gets null.
     */
    public Class[] getChildSubclass(Class cls)
    {
        Class[] a = null;
        if (cls == classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGMda")){
            a = new Class[1];
            int type = Chassis8010._MdaType[getIndex()[0] - 1];
            if (type != 0)
            {
                try 
                { a[0] = Class.forName(cls.getName() + "_" + type); } 
                catch(ClassNotFoundException e) 
                { a[0] = cls; } 
            }

        }    
        return a;
    }

    public String getEditDialog() { return "editCard"; }
    
    public JPopupMenu getMenu()
    {
        if (_Menu == null)
        {
            _Menu = buildStandardMenu(this);
        }
        return _Menu;
    }
    
    public String[] getStatusVar() { return _StatusVar; }
    
    /**
     * Cached on the first setStatus call. An offset of 0 means "not found yet", so the lookup
     * repeats until this card appears in the view.
     */
    int _portElementOffset, _ledElementOffset;
    int _mdaPortElementOffset, _mdaLedElementOffset;

    /**
     * Reads the status octet string at vb[ndx] and recolours elements by their position in the
     * view's element list. The coloring depends on that order matching the child order.
     */
    public void setStatus(Array vb, int ndx, PhysicalView pv)
    {
        SnmpVarBind sb = (SnmpVarBind)vb.elementAt(ndx);   
        byte[] value = ((SnmpString)sb.getVar()).getValue();
        Array elements = getView().getElements();
        PhysicalElement pe;
        // Run once to find this card's element offsets within the view
        if (_portElementOffset == 0)
        {
            // find the offset of this card (i.e. the first port on this card)
            for (int i = 0; i < elements.size(); ++i)
            {
                PhysicalElement p = (PhysicalElement)elements.elementAt(i);
                if (p == this)
                {
                    _portElementOffset = i+1; // +1 b/c we want to start with the 
                    // port just after this card
                    break;
                }
            }
            // find the offset of this card's LEDs
            for (int i = _portElementOffset; i < elements.size(); ++i)
            {
                PhysicalElement p = (
                    PhysicalElement)elements.elementAt(i);
                if (p instanceof Led && p.getParent() == this)
                {
                    _ledElementOffset = i;
                    break;
                }
            }
            // NOTE: this relies on the known order of elements within this
            // card's container: an MDA, if present, follows the 32 ports
            // and its ports follow the MDA.
            if (_portElementOffset != 0 && _portElementOffset + 32 < elements.size() &&
                (pe = (PhysicalElement)elements.elementAt(_portElementOffset + 32)) 
                instanceof MGMda)
            {
                // MDA ports start right after the MDA element itself.
                _mdaPortElementOffset = _portElementOffset + 33;
            }
        } 
        
        if (_portElementOffset == 0)
        {
            // this card was not found among the view's elements
            return;
        }

        // if we have LEDs show them
        if (_ledElementOffset > 0)
        {
            // the card LED states are packed as nibbles in bytes 2 and 3
            int[] readings = new int[3];
            // Bytes are signed, so a high nibble of 8 or more shifts to a negative reading and
            // shows black.
            readings[0] = value[2] >> 4;
            readings[1] = value[2] & 0xf;
            readings[2] = value[3] >> 4; 
            for (int i = 0; i < 3; ++i)
            {
                pe = (PhysicalElement)elements.elementAt(_ledElementOffset+i);
                Color c = null;
                // 1 is drawn green, 2 is drawn yellow, and any other reading is drawn black.
                if (readings[i] == 0x01)
                {
                    c = Color.green;
                }
                else if (readings[i] == 0x02)
                {
                    c = Color.yellow;
                }  
                else
                {
                    c = Color.black;
                }
                getView().updateImage(pe.getImage(), pe.getRect(),c);
            }   
        }

        // one status byte per port, starting at byte 4
        int maxValueIndex=((PhysicalElement)this).getChildPos(classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_1")).length + 4;
        // The port byte count is the length of the subclass port position table. For example, 32
        // positions cover bytes 4..35.
        int intByteSp=4;
        int elementIndex=_portElementOffset;
           
        // a port glows when both bits of the 0x88 mask are set
        while (intByteSp < maxValueIndex)      
        {
            // _Colors[0] is used when both mask bits are set, _Colors[2] otherwise.
            Color edGlow = ((value[intByteSp] & 0x88) == 0x88) 
              ? StatusRule._Colors[0] 
              : StatusRule._Colors[2];
            pe = (PhysicalElement)elements.elementAt(elementIndex);
            getView().updateImage(pe.getImage(), pe.getRect(), edGlow);
            ++intByteSp;
            ++elementIndex;   
        }
        if (_mdaPortElementOffset != 0) // we have an MDA
        {
            // MDA port status starts at byte 38; this assumes the order of
            // elements within this container
            int total = value.length-38;
            // Two of every three entries are painted. For example, value.length 44 leaves 6 bytes,
            // giving 4 entries.
            maxValueIndex = total *2/3;
            intByteSp = 38;
            // MDA LEDs follow the MDA ports in element order.
            _mdaLedElementOffset = _mdaPortElementOffset + maxValueIndex;
            for (int i = 0, p = 0; p < maxValueIndex && intByteSp < value.length; ++i, ++intByteSp)
            {
                boolean doIt = false;
                int val = 0;
                // Entries run in threes. The first uses the whole byte. The second joins this
                // byte, shifted up a nibble, with the next byte's high nibble. The third is
                // skipped and paints no element; p counts the painted ones.
                switch ((i+1) % 3)
                {
                    case 0:
                        break; // ignore every third entry
                    case 1:
                        val = value[intByteSp];
                        doIt = true;
                        break;
                    case 2:
                        val = (value[intByteSp] << 4) | ((value[intByteSp+1] & 0xff) >> 4);
                        doIt = true;
                        break;
                }  
                if (doIt)
                {
                    Color c2 = ((val & 0x88) == 0x88) ? StatusRule._Colors[0] : StatusRule._Colors[2];
                    pe = (PhysicalElement)elements.elementAt(_mdaPortElementOffset+p);
                    ++p;
                    getView().updateImage(pe.getImage(), pe.getRect(), c2);  
                    // Each MGPort_3 painted shortens the remaining entry count by one and moves
                    // the LED start back one element.
                    if (pe instanceof MGPort_3)
                    {
                        --maxValueIndex;
                        --_mdaLedElementOffset;
                    }
                }
            }
            // MDA LEDs: two per byte, starting at byte 38
            maxValueIndex = (value.length-38)*2;
            // Two LEDs per byte: the high nibble first, then the low nibble, which also advances
            // to the next byte. For example, 6 bytes give up to 12 LEDs.
            for (int i = 0, off = 38; 
                i < maxValueIndex && off < value.length; 
                )
            {
                int val = 0;
                if (i++ % 2 == 0)
                {
                    val = value[off] >> 4;
                }
                else
                {
                    val = value[off] &  0x0f;
                    ++off;
                }
                // i was already incremented in the test above, hence the -1.
                pe = (PhysicalElement)elements.elementAt(_mdaLedElementOffset+i-1);
                Color c3 = null;
                if (val == 0x01)
                {
                    c3 = Color.green;
                }
                else if (val == 0x02)
                {
                    c3 = Color.yellow;
                }   
                else
                {
                    c3 = Color.black;
                }
                getView().updateImage(pe.getImage(), pe.getRect(), c3);            
            }
        }
    }

    public String toString() 
    { return "Card " + getIndex()[0]; }

    // UTILITY

    static Class classForName(String name) 
    { 
        // Turns the checked exception into an error so the lookup can sit inside expressions and
        // static initializers.
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    // LISTENERS

    public void actionPerformed(ActionEvent ev)
    { getView().dialogAction(getEditDialog()); }
}
