/*
 * Describes a card drawn from co_card_sdm.gif with four Isd positions, one IoMgmtPort and one
 * OnlineLed. getChildPos maps each child class to its pixel positions. getChildSubclass combines
 * the Isd positions with an SNMP read of rcLaunchPadMiniSlotId for this card's slot to decide
 * which positions get an Isd class, leaving the rest null. Child classes are resolved by name once
 * and cached in static fields shared by the _Children initializer and both lookups.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Card_1893859592 extends Card_BW
{
    static final Class[] _Children = 
    {
        Card_1893859592.classIsd == null ? (Card_1893859592.classIsd = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Isd")) : Card_1893859592.classIsd,
        Card_1893859592.classIoMgmtPort == null ? (Card_1893859592.classIoMgmtPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.IoMgmtPort")) : Card_1893859592.classIoMgmtPort,
        Card_1893859592.classOnlineLed == null ? (Card_1893859592.classOnlineLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")) : Card_1893859592.classOnlineLed
    };

    static final int[][] _Pos_mgmt = 
    {
        {14, 476}
    };
   
    /**
     * Four Isd positions in a column at x = 14, 116 pixels apart.
     */
    static final int[][] _Pos = 
    {
        {14, 12},
        {14, 128},
        {14, 244},
        {14, 360}
    };
    static final int[][] _onlineLedPos = 
    {
        {16, 552}
    };

    static Class classIsd;
    static Class classIoMgmtPort;
    static Class classOnlineLed;

    public String getBitmap()
    {
        return "co_card_sdm.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    public int[][] getChildPos(Class ci)
    {
        if (ci == (Card_1893859592.classIsd == null ? (Card_1893859592.classIsd = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Isd")) : Card_1893859592.classIsd))
        {
            return _Pos;
        }
        else if (ci == (Card_1893859592.classIoMgmtPort == null ? (Card_1893859592.classIoMgmtPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.IoMgmtPort")) : Card_1893859592.classIoMgmtPort))
        {
            return  _Pos_mgmt;
        }
        else
        {
            return _onlineLedPos;
        }
    }

    public Class[] getChildSubclass(Class ci)
    {
        if (ci == (Card_1893859592.classIsd == null ? (Card_1893859592.classIsd = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Isd")) : Card_1893859592.classIsd))
       {
            // _index[0] holds this card's slot, which is passed to the SNMP read and compared with
            // each returned OID.
            int slot = _index[0];
            int[][] childpos = getChildPos(ci);
            
            // One entry per Isd position; an entry with no matching SNMP row stays null.
            Class[] Cl = new Class[childpos.length];
            
            String[] obj_str = {"rcLaunchPadMiniSlotId"};
            
            SnmpTable st = new SnmpTable(getPEInfo().getMibNodes());
            
            // Reads rcLaunchPadMiniSlotId rows for this slot, asking for as many as there are
            // positions.
            Array results = st.get(getSession(),obj_str,childpos.length,slot);
            
            if (results.size() > 0)
            {
                String clname = ci.getName(); // what's going to be loaded
                for (int i = 0; i < results.size(); i++)
                {
                    SnmpVarBind vb = (SnmpVarBind) results.elementAt(i);
            
                    int[] vb_value = vb.getOid().getValue();
            
                    // The next-to-last OID component is the slot; a row for a later slot ends the
                    // scan and returns what has been filled so far.
                    if (vb_value[vb_value.length - 2] > slot)   // different index?
                    {
                        return Cl;
                    }
                    // The last OID component is a 1-based position: for slot 3, an OID ending in
                    // .3.2 gives gslot 1 and fills Cl[1]; positions at or past childpos.length are
                    // ignored.
                    int gslot = vb_value[vb_value.length - 1] - 1;   // indices are 1's based
                    if (gslot < childpos.length)
                    {
                        try
                        {
                            Cl[gslot] = Class.forName(clname);
                        }
                        catch (ClassNotFoundException ce)
                        {
                            // If the class cannot be loaded by name, ci itself is stored instead.
                            Cl[gslot] = ci;
                        }
                    }
                }
                return Cl;
            }
            else 
	    {
                return Cl;
            }
        }
        else 
	{
           // Non-Isd children use the inherited rule.
           return super.getChildSubclass(ci);
        }

    }

    public int getChildIndexOffset(Class ci)
    {
        if (ci == (Card_1893859592.classIoMgmtPort == null ? (Card_1893859592.classIoMgmtPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.IoMgmtPort")) : Card_1893859592.classIoMgmtPort))
        {
            // Only IoMgmtPort children get a non-zero offset; every other class gets 0.
            return 63;
        }
        return 0;
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
