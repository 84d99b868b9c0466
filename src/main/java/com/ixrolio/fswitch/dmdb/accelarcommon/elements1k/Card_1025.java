/*
 * Half-width card holding a fiber port and a name logo. The static block resolves both classes
 * into _Children once. getChildPos places the logo at _NameLogoPos and every other child at _Pos,
 * and on device type 9 a different image and port position are used.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;

public class Card_1025 extends Card
{

    static Class _Children[];
    static int _Pos105x[][] = {
        {
            12, 60
        }
    };
    static int _Pos[][] = {
        {
            35, 25
        }
    };
    static final int _NameLogoPos[][] = {
        {
            9, 6
        }
    };
    static String _Bitmap = "halfcard.gif";
    static Class portFiberClass;
    static Class nameLogoClass;

    /**
     * Replaces the static position and image. The change therefore affects every instance and
     * stays for the rest of the run once any card is built on device type 9.
     */
    public Card_1025()
    {
        if(Discover.getDeviceType() == 9)
        {
            _Pos = _Pos105x;
            _Bitmap = "1050sxwg.gif";
        }
    }

    public String getBitmap()
    {
        return _Bitmap;
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    public int[][] getChildPos(Class childClass)
    {
        // The class lookup is cached in nameLogoClass, which the static block normally has already
        // set.
        if(childClass == (nameLogoClass == null ? (nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) : nameLogoClass))
            return _NameLogoPos;
        else
            return _Pos;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so a wrong name in the
     * static block stops the class from initialising.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static 
    {
        Class portFiber = portFiberClass;
        if(portFiberClass == null)
            portFiber = (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"));
        Class nameLogo = nameLogoClass;
        if(nameLogoClass == null)
            nameLogo = (nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"));
        _Children = (new Class[] {
            portFiber, nameLogo
        });
    }
}
