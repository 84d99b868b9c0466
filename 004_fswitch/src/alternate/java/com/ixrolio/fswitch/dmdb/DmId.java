/*
 * Identifies a managed switch from its SNMP system object id and system description, records its
 * device type code and software version in static state, and returns the dotted name of the
 * element class that manages it. get() picks one of three branches by the sysId prefix and
 * DeviceManager._ProjectTarget and reads the type from the OID. It then calls a family-specific
 * parser that pulls the version text out of the description, stores it in _version and maps it to
 * an image tag through an ordered table of release thresholds. The type predicates, compare
 * methods and IsWithinVersionRange then answer questions against the stored _type and _version, so
 * get() has to run before them. For some chassis, get() also walks a blade table over the
 * discovery session and fills the shared session table, and several version checks open Swing
 * dialogs that warn the user or let the user cancel.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Toolkit;
import java.net.SocketException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Determines the device type and the image version of a switch from its
 * system object id and system description, and maps them to the name of
 * the element class used to manage it.
 */
public class DmId { 

    /**
     * The TYPE_ codes and the chassis codes share one int space and some values coincide, e.g.
     * TYPE_AS180e and A1100 are both 2; the methods in this class compare _type only against the
     * chassis codes and the _SysIdBayStack row indices, never against the TYPE_ codes.
     */
    public static final int
		TYPE_NOTALTEON	= 0,  
        TYPE_AS180      = 1,
        TYPE_AS180e     = 2,
        TYPE_AD2        = 3,
		TYPE_AD3        = 4,
		TYPE_AS184		= 8,
		TYPE_AD4		= 9,
        TYPE_AS110	= 5,
	TYPE_AD		= 6,
	TYPE_CD		= 7,
    TYPE_AS708	    = 10,
    TYPE_AS714	    = 11,
    TYPE_AS308	    = 12,
    TYPE_AS316	    = 13,
    TYPE_AS324	    = 14,
    TYPE_AS332	    = 15,
    TYPE_AS340	    = 16,
    TYPE_A780_10    = 17,
	TYPE_UNKNOWNALTEON   = 10000,

	/* Chassis types: the component that follows the Accelar system id prefix */
	A1100 = 2,
	A1250 = 6,
	A1150 = 7,
	A1200 = 8,
	A1050 = 9,
	A2400 = 280887562,   

	A8610	= 30,
	A8606	= 31,	
	A8110	= 32,	
	A8106   = 33,	
    A8603   = 34,   
	A8103   = 35,	
	A8110co	= 36,	
	A8610co	= 37,	

	Aom8010	 = 38,	
	Aom8010co= 39,	
	Aom8003= 100,	
	Aom8006	 = 41,	
    
	A1424  = 42,	
	
	A1648  = 43,	
    A1612  = 44,  
    A1624  = 45,
	
	Aesu1800    = 46,
	
	A8310 = 47,
	A8306 = 48,

	ATR8010 = 49,
	ATR8006 = 50,
    
    Aesu1850= 51,
	Aesu1850dc =52,
	Aesu1800dc = 53;

    public static int _NumPorts;

	  /* Return boolean value indicating whether 
	   * Web switch management is supported given
	   * the version of switch and software/hardware
	   * type.
	   */
	  public static final boolean isWSMCapable() {
		
		  int WSMVersion [] = {3,5,0};

		/* Marconi does not support web switch management */
        if (isMarconi()) return false;

	  // Plain and OE 8k chassis both qualify from 3.5.0 on; is8k and isOE8k split the shared types
	  // by the cached description, so at most one of them holds for a given device.
	  if( (is8k(_type) || isOE8k(_type) ) 
			 && ( compareVersion(WSMVersion) >= 0 ))
			return true;
		
		  if(_type == A8610 || _type == A8606 || _type == A8603	) {
			  if ( DmId.IsWithinVersionRange("3.1.3.0",	"3.2.0.0", true, false ) )
			return true;
		else if( DmId.IsWithinVersionRange("3.2.1.0","3.4.0.0", true, false ) )
			return true;
		  }
		
		// The co chassis gets only the later of the two windows.
		if(_type == A8610co	) {
		  	if( DmId.IsWithinVersionRange("3.2.1.0","3.4.0.0", true, false ) )
			  return true;
		}  
		
		// Any other type, or a version outside every window, ends here with false.
		return false;
	}

    
    public static final boolean isTigon() {
	return false;
    }

    /**
     * These codes are also _SysIdBayStack row indices (A1100 equals B350, A1250 equals B460, A1050
     * equals B380), so when a caller passes _type the answer depends on which get() branch set it.
     */
    public static final boolean is1k(int type) {
	return (type == A1050 ||
		type == A1100 ||
		type == A1150 ||
		type == A1200 ||
		type == A1250);
    }

    /**
     * Membership in the list is not enough: the result also reads the description cached by
     * Discover, so it is only meaningful once discovery has stored the current device's sysDescr,
     * and a listed type whose description contains "OE)" or "oe)" is reported as not 8k.
     */
    public static final boolean is8k(int type) {
	boolean b=(type == A8610 ||
		type == A8606 ||
		type == A8603 ||
		type == A8110 ||
		type == A8106 ||
		type == A8103) ||
		type == A8110co || type == A8610co || type == Aom8010 ||
				type == Aom8010co || type == Aom8003
				|| type == Aom8006;
				
		// If OE then it is not a 8K supported device
		if (b) {
			if (Discover.getSysDescr().indexOf("OE)") != -1 || Discover.getSysDescr().indexOf("oe)") != -1)
				b = false;
			else
				b = true;
		}
		return b;		
    }
    /**
     * Mirror of is8k for the four chassis that have an OE image family in get(): true only when
     * the cached description carries the "OE)" or "oe)" marker.
     */
    public static final boolean isOE8k(int type) {
    	boolean b = (type == A8610 ||
    			type == A8606 ||
    			type == A8603 ||
    			type == A8610co);
    	
    			// OE only when the description says so
    			if (b) {
    				if (Discover.getSysDescr().indexOf("OE)") != -1 || Discover.getSysDescr().indexOf("oe)") != -1)
    					b = true;
    				else
    					b = false;
    			}
    	return b;		
        }
    	
    public static final boolean isCO(int type) {
	return (type == A8110co ||
		type == A8610co ||
		type == Aom8010co);
    }

        // If Platform is either of MavinGarden
	// IF yes then it returns True else False
	public static final boolean isMarvinGarden(int type)
	{
	   // Starts true and is cleared unless the type is one of the four listed chassis codes.
	   boolean result = true;

           if (!(type == A8110 ||
                type == A8106 ||
                type == A8103 ||
                type == A8110co ))
           
	    result = false;

           return result;
        }

	// If Platform is either of OPMblade
	// IF yes then it returns True else False
	public static final boolean isOPMblade(int type) {
	  return (type == Aom8010 ||
		  type == Aom8010co ||
		  type == Aom8003 ||
                   type == Aom8006);
        }

    public static final boolean is2400(int type) {
	return type == A2400;
    }

    /** System id OID prefix for Alteon Accelar */
    final static int _SysIdAccelar[] =
        new int[] {1, 3, 6, 1, 4, 1, 2272};
	
    /**
     * Checked in get() only when the project target is PROJECT_TARGET_MARCONI; getMarconiType then
     * resolves the full id against the rows of _SysIdMarconi.
     */
    final static int _SysIdMarconiPrefix[] =
        new int[] {1, 3, 6, 1, 4, 1, 1012,2,5};


    /**
     * Accepts any sysId under the _SysIdAccelar prefix, without the project target test that get()
     * adds.
     */
    public static final boolean isPassport(SnmpOID oid) {
        return oid.startsWith(_SysIdAccelar);
    }

    /**
     * Depends only on DeviceManager._ProjectTarget, not on the device, so it gives the same answer
     * before and after get().
     */
    public static final boolean isMarconi() {
        return (DeviceManager._ProjectTarget ==
                   DeviceManager.PROJECT_TARGET_MARCONI);
    }
     /**
      * isCobra accepts A1424 plus the three types that isERS1600 accepts.
      */
     public static final boolean isCobra(int type) {

    	return type == A1424 || type == A1648 || type == A1612 || type == A1624;
    }

    public static final boolean isERS1600(int type) {

    	return type == A1648 || type == A1612 || type == A1624;
    }
    
    public static final boolean isThrillRide(int type) {
        
        return type == A8310 || type == A8306 || type == ATR8010 || type == ATR8006;
    }
    
    public static final boolean isESU1800(int type) {

    	return type == Aesu1800 || type == Aesu1800dc;
    }

    public static final boolean isESU1850(int type) {

    	return type == Aesu1850 || type == Aesu1850dc;
    }
    /** System id OID prefix for BayStack */
    final static int _SysIdBayStackPrefix[] =
        new int[] {1, 3, 6, 1, 4, 1, 45, 3};
	
	/** BayStack type names and their corresponding indices */
		public final static int B303 = 0;
		/**
		 * Each constant doubles as the row index into _SysIdBayStack that getBayStackType returns,
		 * so the constants must stay 0 to 27 in the same order as the rows.
		 */
		public final static int B310 = 1;
		public final static int B350 = 2;
		public final static int B410 = 3;
		public final static int B450 = 4;
		public final static int B8010 = 5;
		public final static int B460 = 6;
		public final static int B420 = 7;
		public final static int HORNET = 8;
		public final static int B380 = 9;
		public final static int B470 = 10;
		public final static int ESM1450 = 11;
		public final static int ESM1400 = 12;
		public final static int B460_PWR = 13;
		public final static int FIBERTIGER = 14;
        public final static int B5510_24 = 15;
        public final static int B5510_48 = 16;
        public final static int CONDOR_24 = 17;
        public final static int HBIRD_48 = 18; 
        public final static int HBIRD_24 = 19;
        public final static int COOLHANDLUKE_24T = 20;
        public final static int COOLHANDLUKE_24G = 21;
        public final static int B5520_24 = 22;
        public final static int B5520_48 = 23;
        public final static int B3510_24 = 24;
        public final static int B5530_24 = 25;
        public final static int B470_24_PWR = 26;
        public final static int B470_48_PWR = 27;
        
    /** System id OID sequences for BayStack, indexed by the type names above */
    final static int _SysIdBayStack[][] = {
		// B303
		{1, 3, 6, 1, 4, 1, 45, 3, 32, 1},
		// B310
		{1, 3, 6, 1, 4, 1, 45, 3, 32, 2},
		// B350
		{1, 3, 6, 1, 4, 1, 45, 3, 30, 2},
		// B410
		{1, 3, 6, 1, 4, 1, 45, 3, 36, 1},
		// B450
		{1, 3, 6, 1, 4, 1, 45, 3, 35, 1},
		// B8010
		{1, 3, 6, 1, 4, 1, 45, 3, 38, 1},
		// B460
		{1, 3, 6, 1, 4, 1, 45, 3, 40, 1},
		// B420
		{1, 3, 6, 1, 4, 1, 45, 3, 43, 1},
		// HORNET
		{1, 3, 6, 1, 4, 1, 45, 3, 44, 1},
		// B380
		{1, 3, 6, 1, 4, 1, 45, 3, 45, 1},
		// B470
		{1, 3, 6, 1, 4, 1, 45, 3, 46, 1},
		// ESM1450
		{1, 3, 6, 1, 4, 1, 45, 3, 47, 1},
		// ESM1400
		{1, 3, 6, 1, 4, 1, 45, 3, 48, 1},
		// B460_PWR
		{1, 3, 6, 1, 4, 1, 45, 3, 49, 1},
		// FIBERTIGER
		{1, 3, 6, 1, 4, 1, 45, 3, 51, 1},
		// B5510_24
		{1, 3, 6, 1, 4, 1, 45, 3, 52, 1},
		// B5510_48
	    {1, 3, 6, 1, 4, 1, 45, 3, 53, 1},
		// CONDOR_24
		{1, 3, 6, 1, 4, 1, 45, 3, 54, 1},
		// HBIRD_48
		{1, 3, 6, 1, 4, 1, 45, 3, 57, 1},
		// HBIRD_24
        {1, 3, 6, 1, 4, 1, 45, 3, 57, 2}, 
		// COOLHANDLUKE_24T
		{1, 3, 6, 1, 4, 1, 45, 3, 61, 1},
		// COOLHANDLUKE_24G
		{1, 3, 6, 1, 4, 1, 45, 3, 61, 2},
		// B5520_24
		{1, 3, 6, 1, 4, 1, 45, 3, 59, 1},
		// B5520_48
		{1, 3, 6, 1, 4, 1, 45, 3, 59, 2},
 		// B3510_24
		{1, 3, 6, 1, 4, 1, 45, 3, 66},
 		// B5530_24
	    {1, 3, 6, 1, 4, 1, 45, 3, 65},
		// B470_24_PWR
		{1, 3, 6, 1,4, 1, 45, 3, 63, 1},
		// B470_48_PWR
	    {1, 3, 6, 1,4, 1, 45, 3, 64, 1},
    }; 

    /** system Object ID for BayStack /CellPlex */
    public final static int B350_24 = 671;
    public final static int B350_12 = 672;
    public final static int B350_200_24= 675;
    public final static int B350_200_12   = 676;  
    public final static int B450_24 = 653;
    public final static int B450_12 = 654;
    public final static int B410_24 = 655;
    public final static int B450_200_24 = 667;
    public final static int B450_200_12 = 674;
    public final static int B450_12F = 681;
    public final static int B310_24 = 691;
    public final static int B460_24 = 668;
    public final static int B460_24_PWR = 730;
    public final static int B420_24T = 720;
    public final static int B425_24T = 737;
    public final static int B425_48T = 741;
    public final static int B325_24T = 742001;
    public final static int B325_24G = 742002;
    public final static int HORNET_12 = 722;
    public final static int B380_24T = 723;
    public final static int B380_24F = 731;
    public final static int B5510_24T = 732;
    public final static int B5510_48T = 733;
	public final static int B5520_24T_PWR = 739;
	public final static int B5520_48T_PWR = 740;
	public final static int B3510_24T = 748;
	public final static int B5530_24TFD = 747;
	public final static int B470_48 = 726;
	public final static int B470_24 = 734;
	public final static int ESM_1450 = 728;       
	public final static int ESM_1400 = 729;
	public final static int B470_24T_PWR = 744;
	public final static int B470_48T_PWR = 745;  
	
	/** System id OID sequences for Marconi */
	final static int _SysIdMarconi[][] = {
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 3, 1, 1},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 3, 1, 2},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 3, 2, 1},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 3, 2, 2},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 4, 1, 1},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 4, 1, 2},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 4, 2, 1},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 4, 2, 2},
		{1, 3, 6, 1, 4, 1, 1012, 2, 5, 4, 2, 3}
	};
	
	/** Device type for each entry of _SysIdMarconi */
	final static int _typeMarcoin[] = {
		CONDOR_24,
		B470,
		B5510_24,
		B5510_48,
		A8306,
		A8310,
		A8603,
		A8606,
		A8610
	};
	
	 // device type not valid
	public static final int DM_INVALIDTYPE	 = -1;
	
	/** integer type code for the current device */
	private static int _type = DM_INVALIDTYPE;


	/** 
	 * integer array representing the switch software release
	 */
	private static int _version[] 		= null;	

	/**
	 * Same text as the literal tag that the version tables use for releases to reject.
	 */
	public static final String UNSUPPORTED = "UNSUPPORTED";

	/**
	 * Holds DM_INVALIDTYPE until get() runs; after that it holds a chassis code, a _SysIdBayStack
	 * row index or -1 from an unmatched table lookup, depending on the branch taken.
	 */
	public static int getType() {
	    return _type;
	}

       	/**
       	 * Returns the live array, not a copy; it is null until one of the version parsers called
       	 * from get() has run.
       	 */
       	public static int[] getVersion() {
	    return _version;
	}

	/**
	 * Joins the components with dots, e.g. {3, 5, 1} gives "3.5.1"; the array must not be null.
	 */
	public static String versionString(int[] version) {
	    StringBuffer buf = new StringBuffer();
	    for(int i = 0; i < version.length; i++) {
		if(i != 0)
		    buf.append(".");
		buf.append(version[i]);
	    }
	    return buf.toString();
	}
	public static String versionString() {
		return versionString(_version);
	}
	
	/* Retrieve BayStack type */
	public static int getBayStackType(int[] oidValue) {
		
		// The first row that SnmpOID.startsWith matches wins, and since row i carries the type
		// constant with value i, the index itself is the type; e.g. a sysId of
		// 1.3.6.1.4.1.45.3.59.2 returns 23, B5520_48. Returns -1 when no row matches, which get()
		// then rejects.
		for(int i =0; i < _SysIdBayStack.length; i++) {
			if(SnmpOID.startsWith(_SysIdBayStack[i], oidValue)) {
				return i;	
			}
		}
		
		return -1;
	}
	
	/* Retrieve Marconi type */
	public static int getMarconiType(int[] oidValue) {
		
		// Same scan over _SysIdMarconi, but the row index is mapped through the parallel
		// _typeMarcoin array so the result is a shared row index or chassis code, e.g. row 6 gives
		// A8603; -1 when nothing matches.
		for(int i =0; i < _SysIdMarconi.length; i++) {
			if(SnmpOID.startsWith(_SysIdMarconi[i], oidValue)) {
				return _typeMarcoin[i];
			}
		}
		
		return -1;
	}


	// private constructor: no need to create this object
	private DmId() { }

    /**
    * Returns the image element class name for a device and records its
    * type and version in the static state of this class.
    * @param sysId system object identifier of the device
    * @param descr system description string of the device
    */
    public static String get(SnmpOID sysId, String descr) 
    	throws SnmpException, Exception {
	// Holds the name built in the chosen case; each case returns at once, so nothing is ever
	// appended twice.
	StringBuffer sbuf = new StringBuffer();
	String version;

	// Each branch is also gated on DeviceManager._ProjectTarget, so a matching prefix under the
	// other target falls through to the final exception.
	if (sysId.startsWith(_SysIdAccelar) && DeviceManager._ProjectTarget 
			== DeviceManager.PROJECT_TARGET_NORTEL) {
	    // The component right after the seven-element prefix is the chassis code, e.g. sysId
	    // 1.3.6.1.4.1.2272.30 sets _type to 30, A8610.
	    _type = sysId.getValue()[_SysIdAccelar.length];
		// Code 38 is accepted only when the description starts with "OPT".
		if ( _type == 38)
			if (!descr.startsWith("OPT"))
				throw new SnmpException("Unsupported device: " + sysId);
		// The version parser runs before the switch, so every chassis in this branch has its
		// _version set, and may already have shown a dialog, before the class name is formed.
		// Codes 38 to 41 use the OM8k table; descriptions carrying "OE)" or "oe)" use the OE
		// table, all others the general one.
		if (_type >= 38 && _type <= 41)
			version = getOM8kVersion(descr);
		else if (_type == A1424)
			version = getPP1424Version(descr);
		else if (_type == A1648 || _type == A1612 || _type == A1624)
			version = getPP1600Version(descr);
		else if (_type == Aesu1800 || _type == Aesu1800dc)
			version = getESU1800Version(descr);
		else if (_type == Aesu1850 || _type == Aesu1850dc)
			version = getESU1850Version(descr);
		else if (_type == A8310 || _type == A8306 || _type == ATR8010 || _type == ATR8006)
			version = getThrillRideVersion(descr);
		else if (descr.indexOf("OE)") != -1 || descr.indexOf("oe)") != -1 )
			version = getOE8kVersion(descr);
		else
			version = getAccelarVersion(descr);

	    // Each case yields "<family>.<tag>.elements.<chassis class>", e.g. A8610 with tag v350 and
	    // no OE marker gives "accelar2k.v350.elements.Chassis8610". A code with no case here
	    // leaves the switch and reaches the unsupported-device exception at the end.
	    switch(_type) { // set image file names
			case A1050:
				sbuf.append("accelar1k." + version + 
				".elements.Chassis1050");
				return sbuf.toString();
			case A1200:
				sbuf.append("accelar1k." + version + 
				".elements.Chassis1200");
				return sbuf.toString();
			case A1100:
				sbuf.append("accelar1k." + version + 
				".elements.Chassis1100");
				return sbuf.toString();
			case A1150:
				sbuf.append("accelar1k." + version + 
				".elements.Chassis1150");
				return sbuf.toString();
			case A1250:
				sbuf.append("accelar1k." + version + 
				".elements.Chassis1250");
				return sbuf.toString();
			// 8000
			case A8610:
				// Before returning, the blade walk fills Discover's session table over the
				// discovery session, so this case performs SNMP traffic; it is done for both the
				// plain and the OE image.
				if (descr.indexOf("OE)") == -1 && descr.indexOf("oe)") == -1) {
					setupSessionTable(Discover.getSessionTable());
					sbuf.append("accelar2k." + version + 
						".elements.Chassis8610");
					return sbuf.toString();
				} else {
					setupSessionTable(Discover.getSessionTable());
					sbuf.append("oe8600." + version + 
						".elements.Chassis8610");
					return sbuf.toString();
				}
			case A8606:
				if (descr.indexOf("OE)") == -1 && descr.indexOf("oe)") == -1) {
					setupSessionTable(Discover.getSessionTable());
					sbuf.append("accelar2k." + version +
						".elements.Chassis8606");
					return sbuf.toString();
				} else {
					setupSessionTable(Discover.getSessionTable());
					sbuf.append("oe8600." + version +
						".elements.Chassis8606");
					return sbuf.toString();
				}
			case A8110:
				sbuf.append("accelar2k." + version + 
				".elements.Chassis8110");
				return sbuf.toString();
			case A8106:
				sbuf.append("accelar2k." + version + 
				".elements.Chassis8106");
				return sbuf.toString();
            case A8603:
            	if (descr.indexOf("OE)") == -1 && descr.indexOf("oe)") == -1) {
            		setupSessionTable(Discover.getSessionTable());
            		sbuf.append("accelar2k." + version + ".elements.Chassis8603");
            		return sbuf.toString();
            	} else {
            		setupSessionTable(Discover.getSessionTable());
            		sbuf.append("oe8600." + version + ".elements.Chassis8603");
            		return sbuf.toString();
            	}
			case A8103:
				sbuf.append("accelar2k." + version + 
				".elements.Chassis8103");
				return sbuf.toString();
	    case Aom8006:
		sbuf.append("om8k." + version + 
		    ".elements.ChassisOm8006");
		Discover.getSessionTable();
		return sbuf.toString();
	    case Aom8010:
		sbuf.append("om8k." + version + 
		    ".elements.ChassisOm8010");
		Discover.getSessionTable();
		return sbuf.toString();
			case Aom8010co:
		sbuf.append("om8k." + version + 
		    ".elements.ChassisOm8010co");
		Discover.getSessionTable();
		return sbuf.toString();
			case Aom8003:
		sbuf.append("om8k." + version + 
		    ".elements.ChassisOm8003");
		Discover.getSessionTable();
		return sbuf.toString();	
			// The name ignores the computed tag and depends only on whether "3.0.2" appears in the
			// description.
			case A2400:
		if (descr.indexOf("3.0.2") != -1) 
		    return "accelar2k.v300.elements.Chassis8100";
		else 
		    return "accelar2k.v300.elements.Chassis8600";
			case A8110co:
				sbuf.append("accelar2k." + version + 
				".elements.Chassis8110co");
				return sbuf.toString();
			case A8610co:
				if (descr.indexOf("OE)") == -1 && descr.indexOf("oe)") == -1) {
					setupSessionTable(Discover.getSessionTable());
					sbuf.append("accelar2k." + version + 
							".elements.Chassis8610co");
					return sbuf.toString();
				} else {
					setupSessionTable(Discover.getSessionTable());
					sbuf.append("oe8600." + version +
							".elements.Chassis8610co");
					return sbuf.toString();
				}
			// 1424
			case A1424:
				sbuf.append("pp1424." + version + 
						".elements.Chassis1424");
				return sbuf.toString();
			case A1648:
				sbuf.append("pp1600." + version + 
						".elements.Chassis1648");
				return sbuf.toString();
			case A1612:
				sbuf.append("pp1600." + version + 
						".elements.Chassis1612");
				return sbuf.toString();
			case A1624:
				sbuf.append("pp1600." + version + 
						".elements.Chassis1624");
				return sbuf.toString();
			case Aesu1800:
				sbuf.append("esu1800." + version + 
						".elements.ChassisESU1800");
				return sbuf.toString();
			case Aesu1850:
				sbuf.append("esu1850." + version + 
						".elements.ChassisESU1850");
				return sbuf.toString();
			case Aesu1850dc:
				sbuf.append("esu1850." + version + 
						".elements.ChassisESU1850dc");
				return sbuf.toString();
			case Aesu1800dc:
				sbuf.append("esu1800." + version + 
						".elements.ChassisESU1800dc");
				return sbuf.toString();
			case A8310:
				sbuf.append("pp8300." + version + 
						".elements.Chassis8310");
				return sbuf.toString();
			case A8306:
				sbuf.append("pp8300." + version + 
						".elements.Chassis8306");
				return sbuf.toString();
			// ATR8010 and ATR8006 reuse the 8610 and 8606 chassis classes inside the pp8300
			// family.
			case ATR8010:
				sbuf.append("pp8300." + version + 
						".elements.Chassis8610");
				return sbuf.toString();
			case ATR8006:
				sbuf.append("pp8300." + version + 
						".elements.Chassis8606");
				return sbuf.toString();
			
	    }
	}

	else if (sysId.startsWith(_SysIdBayStackPrefix) && DeviceManager._ProjectTarget == DeviceManager.PROJECT_TARGET_NORTEL) {
		   // Here _type becomes a _SysIdBayStack row index, not a chassis code; several indices
		   // coincide with 1k chassis codes, so type predicates must be read with this branch in
		   // mind. -1 and indices without a case fall to the final exception.
		   _type = getBayStackType(sysId.getValue());
		   
		   switch(_type) {
		   
			case B303:
			    // Hurricane models are identified by a fixed revision string in the description
			    // rather than by a version table.
			    return getHurricaneVersion("Rev: 2", descr, "Chassis310_24");
		   	case B310:
		   	    return getHurricaneVersion("Rev: 1-1", descr, "Chassis310_24");
		   	case B350:			  
		   	case B410:
		   	case B450:		   	    
		   	    return getBayStackVersion(descr, "BayStack");
		   	case B8010:
		   		return getMarvingardensVersion(descr, "Chassis8010");
			// These parsers may hand off to another family, e.g. getCondorVersion sends 3.0 and
			// later to getFalconVersion.
			case B470_24_PWR:  
			case B470_48_PWR:                                                                       
		   	case B460:		   	
		   	    return getFalconVersion(descr, "BayStack");			
	  		case B420:
		   	   return getMiniMeVersion(descr, "BayStack");
			case HORNET:
			return getHornetVersion(descr, "BayStack");
			case B380:
		   	case FIBERTIGER:
		   	   return getTigerVersion(descr, "BayStack");
			case B470:
		   	case CONDOR_24:
		   		return getCondorVersion(descr, "BayStack");
		   	case ESM1400:
		   	case ESM1450:
		   		return getHerculesVersion(descr, "BayStack");
			case B460_PWR:
				return getHarrierVersion(descr, "BayStack");
		   	case B5510_24:
		   	case B5510_48:
		   	case B5520_24:
			case B5520_48:
		   	case B5530_24:
		   			return getFlagshipVersion(descr, "BayStack");
		   	case HBIRD_48:
		   	case HBIRD_24:
		   			return getHummingbirdVersion(descr, "BayStack");
			case COOLHANDLUKE_24T:
			case COOLHANDLUKE_24G:
				return getCoolhandlukeVersion(descr, "BayStack");
			case B3510_24:
				return getDraglineVersion(descr, "BayStack");
		   }    
	}    
		// Marconi Platform 
		else if (sysId.startsWith(_SysIdMarconiPrefix) && DeviceManager._ProjectTarget == DeviceManager.PROJECT_TARGET_MARCONI) {
			// Here _type is the shared code from _typeMarcoin, so chassis predicates such as is8k
			// see chassis codes for the exr devices.
			_type = getMarconiType(sysId.getValue());
			
			switch (_type) {
			// ES4400
			case B470:
			case CONDOR_24:
				// The ES4400 and ES4500 parsers return complete class names, unlike the exr
				// parsers, whose tag is spliced into the name here.
				return getES4400Version(descr);
			// ES4500
			case B5510_24:
			case B5510_48:
				return getES4500Version(descr);
			case A8610:
				version = getEXR9300Version(descr);
				sbuf.append("exr9300." + version + ".elements.Chassis9310");
				return sbuf.toString();
			case A8606:
				version = getEXR9300Version(descr);
				sbuf.append("exr9300." + version + ".elements.Chassis9306");
				return sbuf.toString();
			case A8603:
				version = getEXR9300Version(descr);
				sbuf.append("exr9300." + version + ".elements.Chassis9303");
				return sbuf.toString();
			case A8310:
				version = getEXR9100Version(descr);
				sbuf.append("exr9100." + version + ".elements.Chassis9110");
				return sbuf.toString();
			case A8306:
				version = getEXR9100Version(descr);
				sbuf.append("exr9100." + version + ".elements.Chassis9106");
				return sbuf.toString();
			}
		}
		// Reached by any sysId outside the three prefixes, a prefix under the other project
		// target, or a type with no case in the branch's switch.
		throw new SnmpException ("Unsupported device: " + sysId);	
    }


    /**
     * Returns the tag of the first row i whose range, from row i's version inclusive to row i+1's
     * exclusive, contains _version; the last row has no upper bound and is also the fallback when
     * nothing matches, so a version below the first row gets the last row's tag too. E.g. with
     * rows 3.0 and 3.5 and _version 3.1.0 the first range holds and row 0's tag is returned; a
     * one-row table always yields that row.
     */
    static String getVersionFromTable (String[][] versions) {
	    int i;
	    int last = versions.length - 1;
	    /* Keep the last since it is a catchall for remaining
	       greater versions */
    	for (i = 0; i < last; i++)
	        if (IsWithinVersionRange (
			versions[i][0], versions[i + 1][0], 
			true,false))
	        return versions[i][1];
	    return versions[last][1];
	}

    /**
     * Same scan as getVersionFromTable, but it returns the row index so callers can also read that
     * row's version text.
     */
    static int getSupportedVersionFromTable (String[][] versions) {
	    int i;
	    int last = versions.length - 1;
	    /* Keep the last since it is a catchall for remaining
	       greater versions */
    	for (i = 0; i < last; i++)
	        if (IsWithinVersionRange (
			versions[i][0], versions[i + 1][0], 
			true,false))
	        return i;
	    return last;
	}
    
    // Tell the user when the device runs newer software than this code knows
    static void checkFutureVersion(int[] graterVersion) {
    	
    	// Returns quietly while _version is below graterVersion; at or above it, an information
    	// dialog with no parent is shown and parsing goes on with whatever tag was already chosen.
    	if (compareVersion(graterVersion) < 0)
    		return ;
    	
    	JOptionPane.showMessageDialog(null, 
                "You are attempting to use an older version of JDM code \n" +
                "with a newer version of software code for this device  \n" +
                "you are managing.  Please visit NortelNetworks.com \n to get the latest JDM software.",                              
                "JDM Mismatched", JOptionPane.INFORMATION_MESSAGE);
     	
    }
	/**
	 * Reads the version between the first '(' and the first ')' of the description unless a
	 * version property overrides it, stores it in _version, screens it with
	 * isDevicePassLowWorkingVersion, then maps it through versionUpdates.
	 */
	static String getAccelarVersion(String descr)
		throws SnmpException, Exception {
	
	String version;
	int forced = 0;	/* set when the version comes from a property */
	
	int firstParenth=descr.indexOf('(');
    int secondParenth=descr.indexOf(')');
    // Without both parentheses the method ends in the badVersion exception at the bottom.
    if (firstParenth != -1 && secondParenth != -1) {
		String engVersion;
		// A hard-coded version property replaces the parsed text entirely and marks the result as
		// forced.
		if (Discover.getInstance()._Dm.getHardCodeVersionProperty() != null) {
		    // version forced from a property
		    engVersion = Discover.getInstance()._Dm.getHardCodeVersionProperty();
		    forced = 1;
		}
		else
		    engVersion = descr.substring (firstParenth + 1, secondParenth);

		if (Discover.getInstance()._Dm.getHardCodeEngVersionProperty() != null) {
	    	if (compareVersions(engVersion, "0.0.0") == 0 || compareVersions(engVersion, "0.0.0.0") == 0) {
		    	// a zero version is replaced by the engineering version property
		    	engVersion = Discover.getInstance()._Dm.getHardCodeEngVersionProperty();
		    	forced = 1;
		    } 
	    }

		/* Set _version array. Format is used by other version match code */
		_version = SnmpOID.stringToOid(engVersion);

		// Throws a plain Exception, with no message, when the user declines the low-version
		// warning.
		if (!isDevicePassLowWorkingVersion())
			throw new Exception();

	    if (forced != 0) {
		    StringBuffer buf = new StringBuffer("v");
		    for (int i = 0; i < _version.length; i++)
			    buf.append (Integer.toString(_version[i]));
		    return buf.toString();
		}
		
        
        // Rows are ascending thresholds; each row's tag applies from its version up to the next
        // row's. Some releases map to an earlier tag, e.g. 2.0.7 to v205 and 3.1.4 to v312.
        String versionUpdates[][] = {
                        {"0.0.0","v200"},
                        {"2.0.0", "v200"},
                        {"2.0.4", "v204"},
                        {"2.0.5", "v205"},
                        {"2.0.6", "v206"},
                        {"2.0.7", "v205"},
                        {"2.1.0", "v210"},
                        {"2.1.2", "v212"},
                        {"3.0.0", "obsolete"},
                        {"3.1.0", "v310"},
                        {"3.1.1", "v311"},
                        {"3.1.2", "v312"},
                        {"3.1.3", "v313"}, 
                        {"3.1.4", "v312"},
                        {"3.2.0", "v320"},
                        {"3.2.1", "v321"},
                        {"3.2.2", "v322"},
                        {"3.2.3","v323"},
                        {"3.3.0","v330"},
                        {"3.3.1","v331"},
                        {"3.3.2.1","v3321"},
                        {"3.5.0","v350"},
                        {"3.5.2","v352"},
                        {"3.5.4","v354"},
                        {"3.7.0","v370"},
			{"3.7.0.1","v3701"},
			{"3.7.0.2","v3702"},
                        {"3.7.2","v372"},
                        {"3.7.3","v373"},
						{"3.7.5","v3750"},
						{"3.7.6","v376"},
                        {"4.0.0","v400"},
                        {"4.0.1","v400"},
                        {"4.1.0","UNSUPPORTED"},
				};  

              int refVersion = getSupportedVersionFromTable (versionUpdates);
              // Any 3.0.x release lands on the obsolete row and is rejected with OBSOLETE_MSG
              // appended to the description.
              if (versionUpdates[refVersion][1].compareTo("obsolete") == 0) {
        	      throw new SnmpException (descr +
        	      OBSOLETE_MSG);
              }
              
              version = versionUpdates[refVersion][1];
              // The second-to-last row's tag is v400, which the 4.0.0 and 4.0.1 rows share; in
              // that case _version is rewritten to 4.0.1 and the tag is returned before the
              // future-version check. Versions from 4.1.0 on hit the last row and throw.
              if (version.compareTo(versionUpdates[versionUpdates.length-2][1]) == 0) {
                // getting the correct version number
        	          _version = SnmpOID.stringToOid(versionUpdates
        		          [versionUpdates.length-2][0]);
                          return version;
              } else if (version.compareTo("UNSUPPORTED") == 0)
                throw new SnmpException 
                    (descr + " : unsupported");
              
              checkFutureVersion(new int[]{4, 1, 0});
              return versionUpdates[refVersion][1];
	}

	throw new SnmpException (badVersion (descr));
    }

    public static final String OBSOLETE = "obsolete";
    public static final String OBSOLETE_MSG = "\nThis software version is obsolete.\n" +
	    "Please use JDM 5720 to manage it.";
    
    /**
     * OE 8k variant: the parenthesized text ends in the OE marker, which is dropped before
     * parsing.
     */
    static String getOE8kVersion(String descr)
    	throws SnmpException {
        
	int firstParenth=descr.indexOf('(');
	int secondParenth=descr.indexOf(')');
	String versionUpdates[][] = {
			{"3.5.0", "v350"},
			{"3.5.1", "v351"},
			{"3.5.1.2", "v3512"},
			{"3.5.1.4", "v351"},
			{"3.5.3", "v353"},
			{"3.5.3.1", "v3531"},
			{"3.5.4", "v354"},
			{"3.6.0", "v360"},
			{"3.6.1", "v361"},
			{"3.6.2", "v362"},
			{"4.0.0", "v400"},
		}; 
        
	if (firstParenth != -1 && secondParenth != -1) {
		String version = descr.substring (firstParenth + 1, secondParenth);
			// strip off the last two characters
		version = version.substring(0, version.length() - 2);
			_version = SnmpOID.stringToOid(version);
			String img = getVersionFromTable(versionUpdates);
			// From 4.0.1 on the user is told the device runs newer software than this code knows,
			// but the v400 tag is still returned.
			checkFutureVersion(new int[]{4, 0, 1});
	    return img;
        }
	throw new SnmpException (badVersion (descr));   
    }


    static String getPP1424Version(String descr)
	throws SnmpException {

	int firstParenth=descr.indexOf('(');
	int secondParenth=descr.indexOf(')');
	String versionX[][] = 
	    {
		{"0.0.0", "UNSUPPORTED"},
		{"2.1.0", "v210"},
	    };
	if (firstParenth != -1 && secondParenth != -1) {
	    String engVersion = descr.substring (firstParenth + 1, secondParenth);
	    /* Set _version array. Format is used by other version match code */
	    _version = SnmpOID.stringToOid(engVersion);

	    // Anything from 0.0.0 up to 2.1.0 lands on the UNSUPPORTED row and is rejected; 2.1.0 and
	    // later, as the last row, get v210.
	    String img = getVersionFromTable(versionX);
	    if (img.compareTo("UNSUPPORTED") == 0)
		throw new SnmpException (badVersion (descr));
            else
		return img;
	}

	throw new SnmpException (badVersion (descr));   
    }

    static String getPP1600Version(String descr)
            throws SnmpException {

        int firstParenth=descr.indexOf('(');
        int secondParenth=descr.indexOf(')');
       
        String versionX[][] = 
            {
                {"1.0.0", "v100"},
                {"1.0.1.1", "v1011"},
                {"1.0.2", "v100"},
                {"1.1.0", "v110"},
                {"1.2.0", "v120"},
                {"2.0.0", "UNSUPPORTED"},
            };
        if (firstParenth != -1 && secondParenth != -1) {
            String engVersion = descr.substring (firstParenth + 1, secondParenth);
            /* Set _version array. Format is used by other version match code */
            _version = SnmpOID.stringToOid(engVersion);

            int refVersion = getSupportedVersionFromTable (versionX);
            String img = versionX[refVersion][1];
              if (img.compareTo("UNSUPPORTED") == 0)
                throw new SnmpException (descr + " : unsupported");
              else
            	  _version = SnmpOID.stringToOid(versionX[refVersion][0]);
              return img;
        }

        throw new SnmpException (badVersion (descr));   
    }
    static String getESU1800Version(String descr)
    	throws SnmpException {
	
        int firstParenth=descr.indexOf('(');
        int secondParenth=descr.indexOf(')');
        String versionX[][] = 
		{ 
			{"0.0.0",  "v200"},
			{"2.0.1",  "v200"},
			{"2.0.2",  "v200"},
			{"2.0.3",  "v203"},
			{"2.1.0",  "v210"},
			{"2.1.1",  "v211"},
			{"3.0.0",  "v300"},
		};
        if (firstParenth != -1 && secondParenth != -1) {
                String engVersion = descr.substring (firstParenth + 1, secondParenth);
				/* Set _version array. Format is used by other version match code */
				_version = SnmpOID.stringToOid(engVersion);
				// E.g. 2.0.2 maps to v200 and 2.0.3 to v203; this family has no rejection and no
				// future-version warning.
				return getVersionFromTable(versionX);
		}
	
		throw new SnmpException (badVersion (descr));   
    } 
    
    static String getESU1850Version(String descr)
    	throws SnmpException {
	
        int firstParenth=descr.indexOf('(');
        int secondParenth=descr.indexOf(')');
        String versionX[][] = 
		{ 
			{"0.0.0",  "v200"},
			{"2.1.0",  "v210"},
			{"2.2.0",  "v220"},
		};
        if (firstParenth != -1 && secondParenth != -1) {
                String engVersion = descr.substring (firstParenth + 1, secondParenth);
				/* Set _version array. Format is used by other version match code */
				_version = SnmpOID.stringToOid(engVersion);
				String img = getVersionFromTable(versionX);
				// Versions from 3.0.0 on keep the last tag, v220, and also raise the
				// newer-software dialog.
				checkFutureVersion(new int[]{3, 0, 0});
				return img;
		}
	
		throw new SnmpException (badVersion (descr));   
    } 
    
    /**
     * Same override, low-version check and forced-tag rules as getAccelarVersion, but with a
     * shorter table and no obsolete, unsupported or future-version handling.
     */
    static String getOM8kVersion(String descr)
	throws SnmpException, Exception {

	String version;
	int forced = 0;	/* set when the version comes from a property */
	
        int firstParenth=descr.indexOf('(');
        int secondParenth=descr.indexOf(')');
	if (firstParenth != -1 && secondParenth != -1) {
		String engVersion;
		if (Discover.getInstance()._Dm.getHardCodeVersionProperty() !=
		    null) {
		    // version forced from a property
		    engVersion =
			Discover.getInstance()._Dm.getHardCodeVersionProperty();
		    forced = 1;
		}
		else
		    engVersion = descr.substring (firstParenth + 1,
						  secondParenth);

		if (Discover.getInstance()._Dm.getHardCodeEngVersionProperty() != null) {
	    	if (compareVersions(engVersion, "0.0.0") == 0 || compareVersions(engVersion, "0.0.0.0") == 0) {
		    	// a zero version is replaced by the engineering version property
		    	engVersion = Discover.getInstance()._Dm.getHardCodeEngVersionProperty();
		    	forced = 1;
		    } 
	    }

		/* Set _version array. Format is used by other version match code */
		_version = SnmpOID.stringToOid(engVersion);

		if (!isDevicePassLowWorkingVersion())
			throw new Exception();

		if (forced != 0) {
		    StringBuffer buf = new StringBuffer("v");
		    for (int i = 0; i < _version.length; i++)
			    buf.append (Integer.toString(_version[i]));
		    return buf.toString();
		}

        
        String versionUpdates[][] = {
                        {"2.0.0", "v200"},
                        {"2.0.1", "v201"},
                        {"2.1.0", "v210"},
                        {"2.1.1", "v211"},
			{"2.1.1.2", "v2112"},
			{"2.1.1.3", "v2113"},
                 }; 
              version = getVersionFromTable(versionUpdates);     
              return version;
	}
	throw new SnmpException (badVersion (descr));}

    static String getThrillRideVersion(String descr)
    throws SnmpException, Exception {

        String version;
        int forced = 0; /* set when the version comes from a property */

        int firstParenth=descr.indexOf('(');
        int secondParenth=descr.indexOf(')');
        if (firstParenth != -1 && secondParenth != -1) {
        String engVersion;
        if (Discover.getInstance()._Dm.getHardCodeVersionProperty() !=
            null) {
            // Getting version from property
            engVersion =
            Discover.getInstance()._Dm.getHardCodeVersionProperty();
            forced = 1;
        }
        else
            engVersion = descr.substring (firstParenth + 1,
                          secondParenth);

        if (Discover.getInstance()._Dm.getHardCodeEngVersionProperty() != null) {
            if (compareVersions(engVersion, "0.0.0") == 0 || compareVersions(engVersion, "0.0.0.0") == 0) {
                // Version from property
                engVersion = Discover.getInstance()._Dm.getHardCodeEngVersionProperty();
                forced = 1;
            } 
        }

        /* Set _version array. Format is used by other version match code */
        _version = SnmpOID.stringToOid(engVersion);

        if (!isDevicePassLowWorkingVersion())
            throw new Exception();
        
        if (forced != 0) {
            StringBuffer buf = new StringBuffer("v");
            for (int i = 0; i < _version.length; i++)
                buf.append (Integer.toString(_version[i]));
            return buf.toString();
        }

        String versionUpdates[][] = {
                            {"2.0.0", "v200"},
                            {"2.1.0", "v210"},
                            {"2.1.1", "v211"},
                            {"2.2.0", "v220"}};
        
        // After the table lookup, 2.2.8 and later raise the newer-software dialog while the tag
        // stays v220.
        version = getVersionFromTable(versionUpdates);
        checkFutureVersion(new int[]{2, 2, 8});
        return version;
        }
        throw new SnmpException (badVersion (descr));
}


	/** get bayStack versions */

	static String getBayStackVersion(String descr, String dire)
		throws SnmpException, Exception {
		

		// Unlike the parenthesis parsers, the version here is everything after "SW:v" to the end
		// of the description, with nothing trimmed.
		int i = descr.indexOf("SW:v");
		
		if(i != -1) {
			String protVer;
			// Step past the four characters of "SW:v".
			i+=4;
			
            String version;
			int forced = 0; /* set when the version comes from a property */

			
            // The property overrides follow the same rules as in getAccelarVersion.
            if ( Discover.getInstance()._Dm.getHardCodeVersionProperty() !=
                       		null ) {
	            protVer = Discover.getInstance()._Dm.getHardCodeVersionProperty();
				forced = 1;
			}
			else protVer = descr.substring(i);

			if (Discover.getInstance()._Dm.getHardCodeEngVersionProperty() != null) {
	    		if (compareVersions(protVer, "0.0.0") == 0 || compareVersions(protVer, "0.0.0.0") == 0) {
		    		// a zero version is replaced by the engineering version property
		    		protVer = Discover.getInstance()._Dm.getHardCodeEngVersionProperty();
		    		forced = 1;
		    } 
	    	}
			_version = SnmpOID.stringToOid(protVer);
		
	if (!isDevicePassLowWorkingVersion())
		throw new Exception();
		

	    // A forced version gives e.g. "baystack.v410.elements.BayStack" for 4.1.0 when dire is
	    // "BayStack".
	    if (forced != 0) {
		    StringBuffer buf = new StringBuffer("v");
		    for (int i1 = 0; i1 < _version.length; i1++)
			    buf.append (Integer.toString(_version[i1]));
		    return new StringBuffer("baystack." + buf.toString() +
		    ".elements." + dire).toString();
		}
	    // Only the leading characters are tested: anything starting with "1" or "2." is obsolete,
	    // "3." gives v300, and everything else, "4." included, gives v400.
	    if (protVer.startsWith("1"))
		version = OBSOLETE;
	    else if (protVer.startsWith("2."))
                version = OBSOLETE;
            else if (protVer.startsWith("3."))
                version = "v300";
            else if (protVer.startsWith("4."))
                version = "v400";
	    else
		version = "v400";
		
	    if (version.compareTo(OBSOLETE) == 0) 
		throw new SnmpException (descr + OBSOLETE_MSG);
				
            return new StringBuffer("baystack." + version +
					 ".elements." + dire).toString();
			  }
  		
  		  throw new SnmpException (badVersion (descr));
	}

	

	/** get hurricane versions */

	static String getHurricaneVersion(String protVersion, String descr, 
				String dire) 
		throws SnmpException {
	    // _version is set from protVersion before the description is checked, so it changes even
	    // when the method throws.
	    _version =  SnmpOID.stringToOid(protVersion);
	    // Both revisions map to the same hurricane.v1 package and, as get() passes them, the same
	    // Chassis310_24 class.
	    if(descr.indexOf(protVersion) != -1) {
				return new StringBuffer("hurricane.v1" +
					".elements." + dire).toString();
		}
		
		throw new SnmpException(badVersion(descr));
		
	}

	/** get marvin gardens versions */

	static String getMarvingardensVersion(String descr, String dire) 
	throws SnmpException {
	
		String ver;
		
		
		int j = descr.indexOf("SW:v");
		
			if(j != -1) {
				ver = descr.substring(j + 4);
				_version = SnmpOID.stringToOid(ver);
				// Default tag for any version text not starting with "1.1"; the whole text after
				// "SW:v" is kept, with nothing trimmed at spaces.
				String version = "v1009";
				if(ver.startsWith("1.1"))
					version = "v1100";

				return new StringBuffer("marvingardens." + version +
					".elements." + dire).toString();		
			}

	   
		throw new SnmpException(badVersion(descr));
}

	/** get falcon versions */

  static String getFalconVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			int k = descr.indexOf("SW:v");
			
			if(k != -1) {
				ver = descr.substring(k + 4);
				int l = ver.indexOf(" ");
				if(l != -1)
					ver = ver.substring(0,l);
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
			        {"0.0",  "obsolete"},
				    {"2.0",  "v200"},
			        {"2.0.5","v205"},
                    {"2.5.0","v250"},
                    {"3.0",  "v300"},
                    {"3.1",  "v310"},
                    {"3.5",  "v350"},
			{"3.6",  "v360"},
				};
                
				String version = getVersionFromTable(versionUpdates);
			
			// Anything from 0.0 up to 2.0 lands on the obsolete row and is rejected.
			if (version.compareTo(OBSOLETE) == 0) 
				throw new SnmpException (descr + OBSOLETE_MSG);
                        
			return new StringBuffer("falcon." + version +
				".elements." + dire).toString();
		}
		
		throw new SnmpException(badVersion(descr));
			
	}
		
		

	/** get minime versions */

  static String getMiniMeVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			String defaultVersion = "v100";

			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"0.0",  "v100"},
						{"1.0",  "v100"},
						{"3.0",  "v300"},  // handled as hummingbird
				};
				
				// From 3.0 on the device is handled by getHummingbirdVersion, which parses the
				// same description again.
				String version = getVersionFromTable(versionUpdates);
				if (version.compareTo("v300") == 0)
					return getHummingbirdVersion(descr, dire);
				
				return new StringBuffer("minime." + version +
					".elements." + dire).toString();
			}

			// If the version is missing, assume the most restrictive
			_version = SnmpOID.stringToOid("1.0.0");
			return new StringBuffer("minime." + defaultVersion +
				".elements." + dire).toString();
	}
		
		

	/** get hummingbird versions */

  static String getHummingbirdVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);	
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"2.0",  "v200"},
						{"3.0",  "v300"},
						{"3.1",  "v310"},
						{"3.5",  "v350"},
						{"3.6",  "v360"},
				};
				
				// Versions below 2.0 match no range and take the last row, v360.
				String version = getVersionFromTable(versionUpdates);
				
				return new StringBuffer("hummingbird." + version +
						".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}
		
	/** get coolhandluke versions */
	static String getCoolhandlukeVersion(String descr, String dire) 
	throws SnmpException {

		String ver;

		int m = descr.indexOf("SW:v");

		if(m != -1) {
			ver = descr.substring(m + 4);
			// drop anything after the version number
			int n = ver.indexOf(" ");
			if(n != -1)
				ver = ver.substring(0,n);	
			_version = SnmpOID.stringToOid(ver);
			String versionUpdates[][] = {
					{"3.0",  "v300"}, 
					{"3.5",  "v350"}
			};

			String version = getVersionFromTable(versionUpdates);
			// 3.5 and later go to getHummingbirdVersion, which maps them to v350 or v360.
			if (version.compareTo("v350") == 0)
			return getHummingbirdVersion(descr, dire);
			else
			return new StringBuffer("coolhandluke." + version +
			".elements." + dire).toString();
		}

		throw new SnmpException(badVersion(descr));
	}
	/** get Hornet versions */

	static String getHornetVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"0.0",  "v100"},
						{"1.1",  "v110"}, 
				};
				
				String version = getVersionFromTable(versionUpdates);

				// 1.1 and later are handled as the hercules family, which parses the description
				// again.
				if (version.compareTo("v110") == 0)
					return getHerculesVersion(descr, dire);
				
				return new StringBuffer("hornet." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}


	/** get tiger versions */

  static String getTigerVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"0.0",  "v100"},
						{"1.0",  "v100"},
						{"2.1",  "v100"},
						{"3.0",  "v300"},
				};
				
				// Releases below 3.0 share v100, even though 1.0 and 2.1 have their own rows.
				String version = getVersionFromTable(versionUpdates);
				
				return new StringBuffer("tiger." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}


	/** get flagship versions */

  static String getFlagshipVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"3.0",  "v300"}, 
						{"4.0",  "v400"}, 
						{"4.1",  "v410"},
						{"4.2",  "v420"},
				};
				
				String version = getVersionFromTable(versionUpdates);

				// The tag stays v420 from 4.2 on; from 4.3.0 the newer-software dialog appears as
				// well.
				checkFutureVersion(new int[]{4, 3, 0});

				return new StringBuffer("flagship." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

	/** get dragline versions */

  static String getDraglineVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"4.0.3",  "v403"}, 
				};
				
				// A one-row table, so every version gets v403; only _version reflects the device.
				String version = getVersionFromTable(versionUpdates);
				
				return new StringBuffer("dragline." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

	/** get condor versions */

  static String getCondorVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"0.0",  "v210"}, 
						{"2.2",  "v220"}, 
						{"2.2.1",  "v220"},
                        		{"3.0",  "v300"},
				};
				
				String version = getVersionFromTable(versionUpdates);
				
				// Compares tag strings, which order correctly here since every tag in this table
				// is v plus three digits; v300, that is 3.0 and later, goes to getFalconVersion.
				if(version.compareTo("v300") >= 0)
					return getFalconVersion(descr,dire);
				else{
					// Relies on get() having already set _type to the row index, so CONDOR_24
					// below 3.0 is rejected while B470 keeps the bs470 package.
					if(_type == CONDOR_24) 
						throw new SnmpException( 
						    "BS470-24T must be running S/W version 3.0+ to be supported.");
					else
						return new StringBuffer("bs470." + version +
							".elements." + dire).toString();
				}

			}
			throw new SnmpException(badVersion(descr));
	}

	/** Get Harrier versions */

  static String getHarrierVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
                        		{"2.3",  "v230"},
                        		{"3.0",  "v300"},
				};
				
				String version = getVersionFromTable(versionUpdates);


				// v300, that is 3.0 and later, goes to getFalconVersion; versions below 2.3 fall
				// back to the last row and so go there too.
				if(version.compareTo("v300") == 0) 
					return getFalconVersion(descr,dire);
				else
					return new StringBuffer("harrier." + version +
							".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}


	/** get hercules versions */

  static String getHerculesVersion(String descr, String dire) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				
				_version = SnmpOID.stringToOid(ver);
				String versionUpdates[][] = {
						{"0.0",  "v100"},
						{"1.0",  "v100"},
						{"1.2",  "v120"},
				};
				
				// E.g. 1.1 stays on the 1.0 row and gets v100; 1.2 and later get v120.
				String version = getVersionFromTable(versionUpdates);
				
				return new StringBuffer("hercules." + version +
					".elements." + dire).toString();

			}
			throw new SnmpException(badVersion(descr));
	}


	/** get ES4400 versions*/

	static String getES4400Version(String descr) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				_version = SnmpOID.stringToOid(ver);
				
				String versionUpdates[][] = {
                        {"3.5",  "v350"}, 
				};
				
				// A one-row table, so the tag is always v350 and the class name is fixed to
				// ES4400.
				String version = getVersionFromTable(versionUpdates);
				
				return new StringBuffer("es4400." + version +
					".elements.ES4400").toString();

			}
			throw new SnmpException(badVersion(descr));
	}

	/** get ES4500 versions*/

	static String getES4500Version(String descr) 
		throws SnmpException {
			
			String ver;
			
			int m = descr.indexOf("SW:v");
			
			if(m != -1) {
				ver = descr.substring(m + 4);
				
				// drop anything after the version number
				int n = ver.indexOf(" ");
				if(n != -1)
					ver = ver.substring(0,n);
				_version = SnmpOID.stringToOid(ver);
				
				String versionUpdates[][] = {
                        {"4.1",  "v410"}, 
				};
				
				// A one-row table, so the tag is always v410 and the class name is fixed to
				// ES4500.
				String version = getVersionFromTable(versionUpdates);
				
				return new StringBuffer("es4500." + version +
					".elements.ES4500").toString();

			}
			throw new SnmpException(badVersion(descr));
	}	
	
	static String getEXR9100Version(String descr)
	throws SnmpException, Exception {
		int firstParenth=descr.indexOf('(');
		int secondParenth=descr.indexOf(')');
		if (firstParenth != -1 && secondParenth != -1) {
			String engVersion = descr.substring (firstParenth + 1, secondParenth);
			/* Set _version array. Format is used by other version match code */
			_version = SnmpOID.stringToOid(engVersion);

			String versionUpdates[][] =
			{
					{"2.1.1", "v211"}
			};

			// A one-row table, so the tag is always v211; only _version follows the device.
			return getVersionFromTable(versionUpdates);
		}
		throw new SnmpException (badVersion (descr));   
	}


	static String getEXR9300Version(String descr)
	throws SnmpException, Exception {
		int firstParenth=descr.indexOf('(');
		int secondParenth=descr.indexOf(')');
		if (firstParenth != -1 && secondParenth != -1) {
			String engVersion = descr.substring (firstParenth + 1, secondParenth);
			/* Set _version array. Format is used by other version match code */
			_version = SnmpOID.stringToOid(engVersion);

			String versionUpdates[][] =
			{
					{"3.7.4", "v374"}
			};

			// A one-row table, so the tag is always v374; only _version follows the device.
			return getVersionFromTable(versionUpdates);
		}
		throw new SnmpException (badVersion (descr));   
	}

	 /**
	  * Message used on each parser's failure path; it quotes the whole description.
	  */
	 static String badVersion(String descr) {
		return new String("Version '" + descr + "' is unsupported.");
	}

	 /** Method to match _type to a list of device types
	 * passed in it
	 *
	 * @param aliases device types to match against.
	 * @return boolean indicating whether found or not.
	 */
	public static boolean matchType(int[] aliases) {
	    // Compares against the stored _type, so the result depends on which get() branch ran last.
	    for(int i = 0; i < aliases.length; i++) {
	    	if (_type == aliases[i]) return true;
	    }
	    	return false;
	}


	/** Method to check whether the given version
	* falls in the given version range
	*
	* @param genericVersion the version to check
	* @param lowerlimit lower bound of the range
	* @param upperlimit upper bound of the range
	* @param lowlimit whether the lower bound itself is in the range
	* @param uplimit whether the upper bound itself is in the range
	*/
	public static boolean IsWithinVersionRange( 
		int[] genericVersion,  
		String lowerlimit, String upperlimit, boolean lowlimit, boolean uplimit ) {

		
		int[] oids;
		int result = 0;

		oids = SnmpOID.stringToOid( lowerlimit );

		// A negative result means the lower bound is above the version being checked.
		result = compareVersions (oids,  genericVersion);

		if (result < 0)
			return false;
		else if( !lowlimit && result == 0 )
			return false;
		else {
			oids = SnmpOID.stringToOid(upperlimit );

			result = DmId.compareVersions( oids, genericVersion  );

			if (result > 0)
				return false;
			else if( !uplimit && result == 0 )
				return false;
			else
				return true;
		}

	}
	

	
	/** Method to check whether the current version
	* falls in the given version range
	*
	* @param lowerlimit lower bound of the range
	* @param upperlimit upper bound of the range
	* @param lowlimit whether the lower bound itself is in the range
	* @param uplimit whether the upper bound itself is in the range
	*/
	public static boolean IsWithinVersionRange( 
		String lowerlimit, String upperlimit, boolean lowlimit, boolean uplimit ) {

		int[] oids;
		int result = 0;

		oids = SnmpOID.stringToOid( lowerlimit );

		result = compareVersion (oids);

		if (result < 0)
			return false;
		else if( !lowlimit && result == 0 )
			return false;
		else {
			oids = SnmpOID.stringToOid(upperlimit );

			result = compareVersion( oids );

			if (result > 0)
				return false;
			else if( !uplimit && result == 0 )
				return false;
			else
				return true;
		}

	}
	

	
	/** Method to compare a version with the current version:
	* 1 if oid2 is lower, -1 if it is higher, 0 if equal
	*
	* @param oid2 the version to compare
	*/
	public static int compareVersion( int[] oid2 ){

	int min = 0;
	int i;

	if( oid2.length <= _version.length )
		min = oid2.length;
	else 
		min = _version.length;

	for(i = 0; i < min; i++) {
	    if(oid2[i] < _version[i])
		return 1;
	    else if(oid2[i] > _version[i])
		return -1;
	}
		
	if(oid2.length > _version.length)
	    return -1;
	else if(oid2.length < _version.length)
	    return 1;
	return 0;
	}


	/** Method to return the relationship between two version Id's:
	* 1 if oid1 is lower, -1 if it is higher, 0 if equal; trailing
	* zero components are ignored
	* @param oid1		first version
	* @param oid2		second version
	*/
	public static int compareVersions(int[] oid1, int[] oid2) {
	int min = 0;
	int i;

	if( oid1.length <= oid2.length )
		min = oid1.length;
	else 
		min = oid2.length;

	for(i = 0; i < min; i++) {
	    if(oid1[i] < oid2[i])
		return 1;
	    else if(oid1[i] > oid2[i])
		return -1;
	}
		
	if(oid1.length == oid2.length)
	    return 0;
	else if(oid1.length < oid2.length) {
	    for(i=min;i<oid2.length;i++) 
		if(oid2[i] > 0)
		    return 1; // oid1 < oid2
	    return 0;
	} else {
	    for(i=min;i<oid1.length;i++) 
		if(oid1[i] > 0)
		    return -1; // oid1 > oid2
	    return 0;
	} 
    }
	

	/**
	 * Parses both strings with SnmpOID.stringToOid, then applies the array comparison.
	 */
	public static int compareVersions(String oid1, String oid2) {
	return compareVersions (SnmpOID.stringToOid(oid1),
				SnmpOID.stringToOid(oid2));
	}	

   /**
    * Builds an SNMP session for each smart blade, keyed by blade index,
    * using the communities read from the switch.
    */
	public static void setupSessionTable(Hashtable sessions) {
		// The first walk asks for two columns at once, so each reply carries one row's blade index
		// in variable 0 and its read community in variable 1.
		SnmpVarBind varBind;
		// GetNext request
		SnmpPDU pdu = new SnmpPDU((byte) -95, new Array(2));
		SnmpPDU reply;
		// blade index column
		int index[] = {1,3,6,1,4,1,1872,2,4,1,1,1,1,1};
		pdu.addNull(new SnmpOID(index, 0));
		// read community column
		int readIndex[] = {1,3,6,1,4,1,1872,2,4,1,1,1,1,2};
		pdu.addNull(new SnmpOID(readIndex, 0));
		// Each reply becomes the next request: its variables already hold the last OIDs returned,
		// so resetting the command and request id carries the walk on from there. The loop ends on
		// an error status, a null reply, or once isEnd finds the index column left behind.
		while(pdu != null) {
			try {
				reply = Discover.getSession().send(pdu);
				if (reply != null) {
					varBind = (SnmpVarBind) reply.getVariables().elementAt(0);
					if (reply.getError() != 0 || isEnd(index, varBind)) {
						if (reply.getError() != 0)
							System.out.println("Error getting Smart Blade table");
						pdu = null;
					} else {
						pdu = reply;
						pdu.setCommand((byte) -95);
						pdu.setReqid(0);
						// The index value's text is the table key; the write-community pass below
						// must produce the same text from the row OID's last component.
						String address = ((SnmpInt)varBind.getVar()).toString();
						// A blade already in the table keeps its existing session; only the values
						// are cleared so the reply can be reused as a request.
						if (sessions.get(address) == null) {
							varBind.setVar(null);
							varBind = (SnmpVarBind) reply.getVariables().elementAt(1);
							String readCommunity = ((SnmpString)varBind.getVar()).toString();
							varBind.setVar(null);
							// The new session targets the same address as the discovery session,
							// with the blade's read community and version code 0.
							SnmpSession snmp = new SnmpSession(null, null);
							snmp.setAddress(Discover.getSession().getAddress());
							snmp.setReadCommunity(readCommunity);
							snmp.setVersion(0);
							try {
								// A SocketException on open is ignored, so the session is stored
								// even when it failed to open.
								snmp.open();
							} catch (SocketException e) {
							}
							sessions.put(address, snmp);
						} else {
							varBind.setVar(null);
							varBind = (SnmpVarBind) reply.getVariables().elementAt(1);
							varBind.setVar(null);
						}
					}
				} else
					pdu = null;
			}catch (SnmpException e) {
				// On an SNMP failure the user sees an error and the walk stops, keeping any
				// sessions added so far.
				Util.errorMessage("Unable to retrieve smart blade information. \n" + e.getMessage());
				break;
			}
		}
		// write community column
		int writeIndex[] = {1,3,6,1,4,1,1872,2,4,1,1,1,1,3};
		// Second walk over one column, sent with the switch's write community when one is known;
		// it only updates sessions already in the table.
		pdu = new SnmpPDU((byte) -95, new Array(1));
		String community = Discover.getSession().getWriteCommunity();
		pdu.addNull(new SnmpOID(writeIndex, 0));
		if (community != null)
			pdu.setCommunity(community.getBytes());
		while(pdu != null) {
			try {
				reply = Discover.getSession().send(pdu);
				if (reply != null) {
					varBind = (SnmpVarBind) reply.getVariables().elementAt(0);
					if (reply.getError() != 0 || isEnd(writeIndex, varBind)) {
						if (reply.getError() != 0)
							System.out.println("Error getting Smart Blade write community string");
						pdu = null;
					} else {
						pdu = reply;
						pdu.setCommand((byte) -95);
						pdu.setReqid(0);
						int rowOid[] = varBind.getOid().getValue();
						// the last OID component is the blade index
						SnmpSession snmp = (SnmpSession)sessions.get(Integer.toString(rowOid[rowOid.length - 1]));
						// Rows with no matching session are skipped.
						if (snmp != null)
							snmp.setWriteCommunity(((SnmpString)varBind.getVar()).toString());
						varBind.setVar(null);
					}
				} else
					pdu = null;
			}catch (SnmpException e) {
				Util.errorMessage("Unable to retrieve smart blade write community string. \n" + e.getMessage());
				break;
			}
		}
	}
	/**
	 * True when the variable carries error 21, or when SnmpOID.startsWith no longer matches the
	 * walked column against the returned OID, which ends the walk at the column's edge.
	 */
	protected static boolean isEnd(int[] varOid, SnmpVarBind varBind) {
		// error 21 ends the walk
		if (varBind.getError() == 21)
			return true;
		return !SnmpOID.startsWith(varOid, varBind.getOid().getValue());
	}
	final static String AccelarLicVersions[] = {
            			"v370", 
            };
	
	public static boolean isLicencing(int type,String eng_version) {
			return false;
	}

    /**
     * Checks the current version against the lowest working versions given
     * by the low working version property: entries separated by ';', each a
     * version optionally followed by a ','-separated list of device types.
     * If the device runs an older patch of a listed release, a warning is
     * shown and the user may cancel.
     * @return  true
     * @throws  Exception  if the user chooses not to continue.
     */
    protected static boolean isDevicePassLowWorkingVersion() throws Exception {
        
        int lowVersion [];
    	boolean typeMatch;
    	int compareResult;
    	int refElmtSize;
        StringTokenizer refElmtSt;
        StringTokenizer idSt;
        String refElmt; 
       
       	
       	Discover discover = Discover.getInstance();      
       	// Read from the DeviceManager held by Discover; with no property set, every device passes.
       	String lowWorkingVersion = discover._Dm.getLowWorkingVersionProperty();
        
    		/* If no lowWorkingVersion exist, return true */
        if (lowWorkingVersion == null)
		    return true;

        refElmtSt = new StringTokenizer(lowWorkingVersion, ";");

       	while (refElmtSt.hasMoreTokens()) {
       	    
       	    refElmt = refElmtSt.nextToken();
       	    String refElmtType = null;
       	    if (refElmtSt.hasMoreTokens())
				refElmtType = refElmtSt.nextToken(); 
						
            typeMatch = true;
        	if (refElmtType != null) {
        		idSt = new StringTokenizer(refElmtType, ",");
        		int[] ids = new int[idSt.countTokens()];

				// When the list is a single unparsable token, ids becomes null and the entry
				// matches every device; in a longer list an unparsable token leaves 0 in its slot.
				for (int i=0; i<ids.length; i++) {
					try {
	 					ids[i] = 
	   						Integer.parseInt(idSt.nextToken());
					} catch (NumberFormatException e) {
						// a single unparsable type matches every device
	   					if (ids.length == 1) {
	      						ids = null;
	      						break;
	      				}
   					}
				}
            	if (ids == null || ids.length == 0)
	    			typeMatch = true;
	    		else  
	    			typeMatch = matchType(ids);
	    	}
            if (typeMatch) {
        		lowVersion = SnmpOID.stringToOid(refElmt);
        		refElmtSize = lowVersion.length <= _version.length ? 
					lowVersion.length : _version.length;			 
				compareResult = 1;				
				for (int i = 0; i < refElmtSize-1; i++) {
					if (lowVersion[i] == _version[i])
		    		    continue;
		 			else {
		    			compareResult = 0;
						break;
					}
				}
                /* Only an entry that matches all but the last
                 * component is compared.
                 */ 
                if (compareResult == 1) {
		        	if (compareVersions(lowVersion, _version) < 0) {
			        	// warning
                   		Toolkit.getDefaultToolkit().beep();
			       		String warning = new String("This switch is running WebOS version " + versionString() + ".\n" +
			       		"There are known issues with this version's SNMP agent.\n" +
			       		"It is possible that this program may cause the switch to behave in an unpredictable manner.\n" +
                      		"Please upgrade to a later patch equal to or greater than " +
			       		versionString(lowVersion) + ".\n\n" +
			       		"Would you like to continue?");
			       		int n = JOptionPane.showConfirmDialog(discover._Dm,
			       		warning, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                		if (n == JOptionPane.NO_OPTION)
							throw (new Exception());
                    }
                    // The first entry that matches on type and release prefix decides; later
                    // entries are not examined.
                    return true;
                }
            }

        }
        return true;
    }

}
