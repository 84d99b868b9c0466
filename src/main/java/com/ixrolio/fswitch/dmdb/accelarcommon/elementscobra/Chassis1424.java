/*
 * Describes the 1424 front panel: its bitmap, the child element classes placed on it, and a
 * position table for each class. getChildPos picks a table by comparing class identity.
 * getChildIndexOffset shifts the fiber ports past the copper ports, so all ports share one
 * numbering.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo;

public class Chassis1424 extends ChassisCobra {
    /**
     * The child types drawn on this chassis; each type's positions come from getChildPos.
     */
    static final Class[] _Children = {
        SerialPort.class,
		SerialLed.class,
		CobraPort.class,
		PortFiberGbic.class,
		CorpLogo.class,
		NameLogo.class
    };

	/**
	 * One position for the single serial port.
	 */
	static final int[][] _SerialPos = {
		{60,54}
	};
	
	static final int[][] _SerialLedPos = {
        { 47,66 }
    };
	
    /**
     * Twenty-four copper port positions in pairs that share an x value, one at y 20 and one at y
     * 48, giving two rows.
     */
    static final int[][] _PortPos = {
        {191, 20 },
        {191, 48 },
        {219, 20 },
        {219, 48 },
        {247, 20 },
        {247, 48 },
        {275, 20 },
        {275, 48 },
        {313, 20 },
        {313, 48 },
        {341, 20 },
        {341, 48 },
        {369, 20 },
        {369, 48 },
        {397, 20 },
        {397, 48 },
        {435, 20 },
        {435, 48 },
        {463, 20 },
        {463, 48 },
        {491, 20 },
        {491, 48 },
        {519, 20 },
        {519, 48 }
    };

    /**
     * Two fiber slots; the trailing notes give the port numbers they end up with after the offset
     * of 24.
     */
    static final int[][] _PortFiberPos = {
        { 605, 45 },  // 25
        { 680, 45 }   // 26
    };
    
    static final int[][] _CorpLogoPos = {
			{ 6, 3 }
	};

    static final int[][] _NameLogoPos = {
		{ 615, 7 }
	};
	
    public String getBitmap() {
		return("pp1424T_front.gif");
    }

    public Class[] getChildren() {
		return (_Children);
    }

    /**
     * Any class not matched here, SerialPort included, falls through to the serial port position.
     */
    public int[][] getChildPos(Class childClass) {
		if (childClass == PortFiberGbic.class) {
			return(_PortFiberPos);
		} else if (childClass == SerialLed.class) {
			return(_SerialLedPos);
		} else if (childClass == CobraPort.class) {
			return(_PortPos);
		} else if (childClass == CorpLogo.class) {
			return(_CorpLogoPos);
		} else if (childClass == NameLogo.class) {
			return(_NameLogoPos);
		}
		// SerialPort
		return(_SerialPos);
    }

    public int getChildIndexOffset(Class childClass) {
		// the fiber ports follow the 24 copper ports
		if (childClass == PortFiberGbic.class) {
			// 24 equals the number of entries in _PortPos, so fiber entries 0 and 1 come right
			// after the last copper port.
			return(24);
		} 
		return(0);
    }

    public Class[] getChildSubclass(Class childClass) {
		return(super.getChildSubclass(childClass));
    }
}
