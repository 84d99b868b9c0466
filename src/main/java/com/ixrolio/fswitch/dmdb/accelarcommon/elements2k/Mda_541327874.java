/*
 * An Mda card whose children are PortPOS ports placed by the entries {8,7} and {34,7}; a port's
 * index is the card's first interface index from Chassis._MdaFirstIfIndex plus its position i.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Mda_541327874 extends Mda
{

    public Mda_541327874()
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
        // Returns the same two entries whatever class is passed.
        return _PortPos;
    }

    public int[] getChildIndex(Class cc, int i)
    {
        if(cc == (class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS = class$("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortPOS")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS))
        {
            // The card's two index parts are 1-based and are shifted to 0-based row and column; a
            // table value of 65 with i = 1 yields {66}.
            int firstIf = Chassis._MdaFirstIfIndex[getIndex()[0] - 1][getIndex()[1] - 1];
            // A zero entry gives no index (null), as does any class other than PortPOS.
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
            // A class that cannot be found surfaces as NoClassDefFoundError.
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
            8, 7
        }, {
            34, 7
        }
    };
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS; /* synthetic field */

    /**
     * Resolves PortPOS once at class initialisation and caches it for the identity test in
     * getChildIndex.
     */
    static 
    {
        Class class1;
        if(class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS == null)
            class1 = class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS = class$("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortPOS");
        else
            class1 = class$com$ixrolio$fswitch$dmdb$accelarcommon$elements2k$PortPOS;
        _Children = (new Class[] {
            class1
        });
    }
}
