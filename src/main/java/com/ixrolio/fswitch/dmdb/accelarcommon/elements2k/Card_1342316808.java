/*
 * Describes a CPU card with a management port, a serial port, eight SFP/GBIC ports and a set of
 * small status LEDs, giving its bitmap, its label and the label's position. _Children lists ten
 * child classes. Each is resolved by name through loadClass and cached in a static field.
 * getChildPos and getChildIndexOffset compare an incoming class by identity against those same
 * cached values, and load any that are still null. Each child class maps to its own static
 * position array, and one shared array covers every class that no check matches.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1342316808 extends Card {
	/**
	 * Qualified names such as Card_1342316808.mgmtPortClass let this initializer use fields
	 * declared further down. They are still null here, so each class is loaded and stored, and
	 * because the later declarations have no initializer they keep that value.
	 */
	static final Class[] _Children = new Class[] {
		Card_1342316808.mgmtPortClass == null ? (Card_1342316808.mgmtPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgmtPort")) : Card_1342316808.mgmtPortClass,
		Card_1342316808.cpuMgtPortLedClass == null ? (Card_1342316808.cpuMgtPortLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortLed")) : Card_1342316808.cpuMgtPortLedClass,
		Card_1342316808.serialPortClass == null ? (Card_1342316808.serialPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SerialPort")) : Card_1342316808.serialPortClass,
	    Card_1342316808.cpuMgtPortSpeedLedClass == null ? (Card_1342316808.cpuMgtPortSpeedLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortSpeedLed")) : Card_1342316808.cpuMgtPortSpeedLedClass,
	    Card_1342316808.portSfpGbicClass == null ? (Card_1342316808.portSfpGbicClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortSfpGbic")) : Card_1342316808.portSfpGbicClass,
	    Card_1342316808.cpuPowerSupplyLedSmallClass == null ? (Card_1342316808.cpuPowerSupplyLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuPowerSupplyLedSmall")) : Card_1342316808.cpuPowerSupplyLedSmallClass,
	    Card_1342316808.cpuTempLedSmallClass == null ? (Card_1342316808.cpuTempLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuTempLedSmall")) : Card_1342316808.cpuTempLedSmallClass,
        Card_1342316808.cpuFanLedSmallClass == null ? (Card_1342316808.cpuFanLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuFanLedSmall")) : Card_1342316808.cpuFanLedSmallClass,
        Card_1342316808.cpuMasterLedClass == null ? (Card_1342316808.cpuMasterLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMasterLed")) : Card_1342316808.cpuMasterLedClass,
	    Card_1342316808.onlineLedClass == null ? (Card_1342316808.onlineLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")) : Card_1342316808.onlineLedClass,
	    

	};
	
	final static int _MgmtPortPos[][] = {{40, 24}};
	final static int _CpuMgtPortLedPos[][] = {{23, 22}};
	final static int _SerialPortPos[][] = {{70, 24}};
	final static int _CpuMgtPortSpeedLedPos[][] = {{23, 35}};	
	/**
	 * Eight pairs stepping by 30 from 222 to 432, which getChildPos returns for PortSfpGbic.
	 */
	final static int _MtrjPos[][] = {{222, 24},{252, 24},{282, 24},{312, 24},{342, 24},{372, 24},{402, 24},{432, 24}};
	/**
	 * Three pairs sharing the first value 510, with second values 38, 28 and 17.
	 */
	final static int _CpuPowerSupplyLedPos[][] = {{510, 38}, {510, 28}, {510, 17}};
    final static int _CpuTempLedPos[][] = {{530, 17}};
    final static int _CpuFanLedPos[][] = {{530, 38}, {530, 28}};
    /**
     * The master LED and the online LED share the first value 550, at second values 28 and 38.
     */
    final static int _CpuMasterLedPos[][] = {{550, 28}};
	final static int _onlineLedPos[][] = {{550, 38}};

	final static String _Label[] = {"8393SF"};
	final static int _LabelPos[][] = {{538, 9}};

	static Class mgmtPortClass;
	static Class cpuMgtPortLedClass;
	static Class serialPortClass;
	static Class cpuMgtPortSpeedLedClass;
	static Class portSfpGbicClass;
	static Class cpuPowerSupplyLedSmallClass;
	static Class cpuTempLedSmallClass;
	static Class cpuFanLedSmallClass;
	static Class cpuMasterLedClass;
	static Class onlineLedClass;

    public Class [] getChildren() {
	    return _Children;
    }

	/**
	 * Tests the class against each cached child class in turn with ==, so only the exact class
	 * matches, not a subclass. The arrays returned are the shared static ones, so a caller that
	 * writes into them changes the layout for every instance.
	 */
	public int [][] getChildPos(Class childClass) {

        if (childClass == (mgmtPortClass == null ? (mgmtPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgmtPort")) : mgmtPortClass))
        {
            return _MgmtPortPos;
        } else if (childClass == (cpuMgtPortLedClass == null ? (cpuMgtPortLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortLed")) : cpuMgtPortLedClass))
        {
            return _CpuMgtPortLedPos;
        } else if (childClass == (serialPortClass == null ? (serialPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SerialPort")) : serialPortClass))
        {
            return _SerialPortPos;
        } else if (childClass == (cpuMgtPortSpeedLedClass == null ? (cpuMgtPortSpeedLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortSpeedLed")) : cpuMgtPortSpeedLedClass))
        {
            return _CpuMgtPortSpeedLedPos;
        } else if (childClass == (portSfpGbicClass == null ? (portSfpGbicClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortSfpGbic")) : portSfpGbicClass)) 
        {
            return _MtrjPos;
        } else if (childClass == (cpuPowerSupplyLedSmallClass == null ? (cpuPowerSupplyLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuPowerSupplyLedSmall")) : cpuPowerSupplyLedSmallClass))
        {
            return _CpuPowerSupplyLedPos;
        } 
        else if (childClass == (cpuFanLedSmallClass == null ? (cpuFanLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuFanLedSmall")) : cpuFanLedSmallClass))
        {
            return _CpuFanLedPos;
        } 
        else if (childClass == (cpuMasterLedClass == null ? (cpuMasterLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMasterLed")) : cpuMasterLedClass))
        {
            return _CpuMasterLedPos;
        }        
        else if (childClass == (cpuTempLedSmallClass == null ? (cpuTempLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuTempLedSmall")) : cpuTempLedSmallClass))
        {
            return _CpuTempLedPos;
        }         
        else
        {
        // OnlineLed ends here and gets the online LED position, and so does any unknown class or
        // null.
        return _onlineLedPos;
        }
    }

	/**
	 * Returns 63 for the management port and both of its LEDs, 61 for the serial port, and 0 for
	 * every other class, including null.
	 */
	public int getChildIndexOffset(Class childClass) {
	    if (childClass == (mgmtPortClass == null ? (mgmtPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgmtPort")) : mgmtPortClass) || 
	        childClass == (cpuMgtPortLedClass == null ? (cpuMgtPortLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortLed")) : cpuMgtPortLedClass) || 
	        childClass == (cpuMgtPortSpeedLedClass == null ? (cpuMgtPortSpeedLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.CpuMgtPortSpeedLed")) : cpuMgtPortSpeedLedClass))
	    {
			return 63;
	    } 
	    else if (childClass == (serialPortClass == null ? (serialPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.SerialPort")) : serialPortClass))
	    {
			return 61;
	    } 
	    else
	    {
			return 0;
	    }
    }
    
	public String [] getLabel() {
		return _Label;
	}

	public int [][] getLabelPos() {
		return _LabelPos;
	}

    public String getBitmap() {
        return "a2k_card_cpu_8393.gif";

    }
    
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, which is unchecked, so a missing
     * child class stops the static initializer or the position lookup instead of yielding null.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
