/*
 * Supplies a card's bitmap, two child classes and their positions: the name logo sits at a fixed
 * spot, while the fiber port's spot and the bitmap depend on the discovered device type.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;

public class Card_1537 extends Card {
    static Class[] _Children = {Card_1537.portDualFiberClass==null?Card_1537.portDualFiberClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiber" ):Card_1537.portDualFiberClass,
			  Card_1537.nameLogoClass==null?Card_1537.nameLogoClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo" ):Card_1537.nameLogoClass};
    static int[][] _Pos = {{35, 25}};
    static int[][] _Pos105x = {{12, 60}};
    static final int[][] _NameLogoPos = {{9, 6}};
    static String _Bitmap = "halfcard.gif";
    
    static Class portDualFiberClass;
    static Class nameLogoClass;

    public Card_1537() {
	// Rewrites the static _Pos and _Bitmap, so after any instance is built on device type 9 every
	// instance reports (12, 60) and the alternate bitmap; nothing switches them back.
	if(Discover.getDeviceType()==9) {
	    _Pos = _Pos105x;
	    _Bitmap = "1051sxrwg.gif";
	}
    }

    public String getBitmap() {
	return _Bitmap;
    }
    public Class[] getChildren() {
	return _Children;
    }
    public int[][] getChildPos(Class type) {
	if(type==(nameLogoClass==null?nameLogoClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo" ):nameLogoClass)) {
	    return _NameLogoPos;
	}
	return _Pos;
    }
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
