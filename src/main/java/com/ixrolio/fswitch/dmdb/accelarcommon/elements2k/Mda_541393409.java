/*
 * An Mda card with a single PortPOSFiber child placed by {37,8}; that port's index is the card's
 * base interface index from Chassis._MdaFirstIfIndex plus its position i.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Mda_541393409 extends Mda
{

    public Mda_541393409()
    {
    }

    public String getBitmap()
    {
        return "a2k_mda_base.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    public int[][] getChildPos(Class c)
    {
        // The one entry is returned for any class passed.
        return _PortPos;
    }

    public int[] getChildIndex(Class cc, int i)
    {
        if(cc == (class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber = class$("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortPOSFiber")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber))
        {
            // The card's 1-based index parts select the table cell; a base of 33 with i = 0 yields
            // {33}.
            int firstIf = Chassis._MdaFirstIfIndex[getIndex()[0] - 1][getIndex()[1] - 1];
            // A zero base gives null, as does any class other than PortPOSFiber.
            if(firstIf != 0)
                return new int[] {
                    firstIf + i
                };
        }
        return null;
    }

    static Class class$(String s)
    {
        try
        {
            // A missing class is rethrown as NoClassDefFoundError.
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static final Class _Children[];
    static final int _PortPos[][] = {
        {
            37, 8
        }
    };
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber; /* synthetic field */

    /**
     * Resolves PortPOSFiber once at class initialisation and caches it for the identity test in
     * getChildIndex.
     */
    static 
    {
        Class class1;
        if(class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber == null)
            class1 = class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber = class$("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortPOSFiber");
        else
            class1 = class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOSFiber;
        _Children = (new Class[] {
            class1
        });
    }
}
