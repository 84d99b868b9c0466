package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Toolkit;
import java.net.SocketException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;
import com.ixrolio.fswitch.lib.ui.Util;

/**
 * Holds only static members behind a private constructor, so all identification state (_type,
 * _version, _versionDevice, _support8600) is shared by every caller of the class.
 */
public class DmId {
    /**
     * Every user-visible message is looked up here by a key of the form "DmId n".
     * ResourceBundle.getString throws MissingResourceException when a key is absent, and that
     * exception would surface from whichever identification step needed the message.
     */
    static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");

    /**
     * Only setupSessionTable logs here; the other failures are reported through SnmpException,
     * thrown Exceptions or dialogs instead.
     */
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.DmId");
    
    public static final int[]  _AlteonOIDs       = { 1,3,6,1,4,1,1872 };
    public static final String _AlteonOIDString  = ".1.3.6.1.4.1.1872";
    public static final String _HPOIDString = ".1.3.6.1.4.1.11";
    
    /**
     * Internal type codes that setType stores on the DeviceManager and getType_2 reads back. They
     * are distinct from the sub-identifier constants further down, which are the raw numbers found
     * after a sysObjectID prefix; getTigon and translateSysObjectId translate those numbers into
     * these codes.
     */
    public static final int TYPE_NOTALTEON						    = 0;
    public static final int TYPE_AS180								= 1;
    public static final int TYPE_AS180e							    = 2;
    public static final int TYPE_AD2								= 3;
    public static final int TYPE_AD3								= 4;
    public static final int TYPE_AS110								= 5;
    public static final int TYPE_AD									= 6;
    public static final int TYPE_CD									= 7;
    public static final int TYPE_AS184								= 8;
    public static final int TYPE_AD4								= 9;
    public static final int TYPE_AS708								= 10;
    public static final int TYPE_AS714								= 11;
    public static final int TYPE_AS308								= 12;
    public static final int TYPE_AS316								= 13;
    public static final int TYPE_AS324								= 14;
    public static final int TYPE_AS332								= 15;
    public static final int TYPE_AS340								= 16;
    public static final int TYPE_A780_10							= 17;
    public static final int TYPE_AS2424								= 18;
    public static final int TYPE_AS2448								= 19;
    public static final int TYPE_AS3408								= 20;
    public static final int TYPE_AS3416								= 21;
    public static final int TYPE_AS2224								= 22;
    public static final int TYPE_AS2424S							= 23;
    public static final int TYPE_ALO143							    = 24;
    public static final int TYPE_ALO150								= 25;
    public static final int TYPE_AS2208								= 26;
    public static final int TYPE_AS2216								= 27;
    public static final int TYPE_HP_GBE2                            = 50;
    public static final int TYPE_IBMWSM                             = 60;
    public static final int TYPE_IBMSM                              = 70;
    public static final int TYPE_UNKNOWNALTEON						= 10000; 
	
    /**
     * _SysIdAlteon is the shortest of the nested prefixes: _SysIdAWS2000, _SysIdAWS3000,
     * GS_SysIdAlteon and stand_switch_SysIdAlteon all begin with it, so any code that matches them
     * must test those first. The constants that follow are values of the element right after this
     * prefix.
     */
    static final int[] _SysIdAlteon	= {1,3,6,1,4,1,1872,1};
    public static final int A180           = 3;
    public static final int A180e 		   = 5;
    /**
     * AD2 is the sub-identifier 4. getTigon turns it into TYPE_AD3 only when the description is
     * exactly "ACEdirector 3", while translateSysObjectId maps it to TYPE_AD3 unconditionally.
     */
    public static final int AD2            = 4;
    public static final int AceSwitch_110  = 1;

    public static final int AceDirector    = 2;
    public static final int AceDirector3   = 6;
    /**
     * CacheDirector (7) is split the same way: getTigon manages it as TYPE_AS184 only for the
     * description "ACEswitch 184", and translateSysObjectId always gives TYPE_AS184.
     */
    public static final int CacheDirector  = 7;
    public static final int AceSwitch_184  = 9;
    public static final int AceDirector4   = 10;
    public static final int IBMWSM         = 15;
    public static final int ALO143         = 16;
    public static final int ALO150         = 17;
    public static final int IBMSM         = 18;

    
    /**
     * These are values of the element after _SysIdAWS2000. getTigon and translateSysObjectId turn
     * each one into the TYPE_ code with the same model number; for example Alteon2208 (5) becomes
     * TYPE_AS2208 (26).
     */
    static final int[] _SysIdAWS2000 = {1,3,6,1,4,1,1872,1,13,1};
    public static final int Alteon2424  = 1;
    public static final int Alteon2448  = 2;
    public static final int Alteon2224  = 3;
    public static final int Alteon2424s = 4;
    public static final int Alteon2208  = 5;
    public static final int Alteon2216  = 6;
    
    /**
     * _SysIdAWS3000 differs from _SysIdAWS2000 only in its last element, so neither is a prefix of
     * the other and the order of their tests does not matter.
     */
    static final int[] _SysIdAWS3000 = {1,3,6,1,4,1,1872,1,13,2};
    public static final int Alteon3408 = 1;
    public static final int Alteon3416 = 2;

    /**
     * stand_switch_SysIdAlteon is this prefix followed by 2,1, so it must be tested first.
     * Otherwise a stand_switch oid ending ...8,1,1,2,1,1 would take the GS branch, which reads the
     * 2 after GS_SysIdAlteon as Alteon714.
     */
    public static final int[] GS_SysIdAlteon = {1,3,6,1,4,1,1872,1,8,1,1};
    public static final int Alteon708 = 1;
    public static final int Alteon714 = 2;
    
    public static final int[] stand_switch_SysIdAlteon = {1,3,6,1,4,1,1872,1,8,1,1,2,1};
    public static final int Alteon308 = 1;
    public static final int Alteon316 = 2;
    public static final int Alteon324 = 3;
    public static final int Alteon332 = 4;
    public static final int Alteon340 = 5;

    /**
     * getHP and translateSysObjectId read the element right after this prefix; only the value
     * HPGbE2 (1) is recognized.
     */
    public static final int[] _HP_Proliant_GbE2_SysId = {1,3,6,1,4,1,11,2,3,7,11,33,1,1};
    public static final int HPGbE2                  = 1;
    
    
    // Accelar 1k types
    public static final int A780_10	= 30;
    /**
     * These are values of the element right after _SysIdAccelar, and both get methods switch on
     * them directly. A1100 (2) through A1050 (9) are the five values that is1k accepts.
     */
    public static final int A1100	= 2;
    public static final int A1250	= 6;
    public static final int A1150	= 7;
    public static final int A1200	= 8;
    public static final int A1050	= 9;

    /**
     * A2400 is compared as a whole int. is2400 repeats the same literal, so the two must change
     * together.
     */
    public static final int A2400 = 280887562;
    
    // Accelar 2k types
    public static final int A8610 = 30;
    /**
     * A8610 (30) through A8610co (37), together with A780 (40), are exactly the literals that is8k
     * lists. isCO takes 36 and 37, and isMarvinGarden takes 32, 33, 35 and 36.
     */
    public static final int A8606 = 31;
    public static final int A8110 = 32;
    public static final int A8106 = 33;
    public static final int A8603 = 34;
    public static final int A8103 = 35;
    public static final int A8110co = 36;
    public static final int A8610co = 37;
    public static final int A780	= 40;

    /**
     * Marks an unidentified device. getTigon and getHP store it with setType when no model case
     * sets a type, and _type starts out with it.
     */
    public static final int DM_INVALIDTYPE = -1;
    
    /**
     * Gates everything after getTigon and getHP in get(oid, sysdescr, ipAddr). While it is false,
     * any other device is rejected with the "DmId 1" message before its prefix is examined.
     */
    static boolean _support8600 = false;
    
    /**
     * Passes the result of DM.getDeviceManager straight on; the overload dereferences it without a
     * null check.
     */
    public static final boolean isWSMCapable(String ipAddr) {
		return isWSMCapable(DM.getDeviceManager(ipAddr));
    }
    
    public static final boolean isWSMCapable(DeviceManager dm) {
    	boolean retValue = false;
        int rootType = dm.getType_2();
        String deviceName = dm.getDeviceName();

        if (rootType == DmId.A8610 || 
                rootType == DmId.A8606 || 
                rootType == DmId.A8603) {
	        if (IsWithinVersionRange("3.1.3.0", "3.2.0.0", true, false, deviceName)) {
	        	retValue = true;
	        } else if (IsWithinVersionRange("3.2.1.0", "3.4.0.0", true, false, deviceName)) {
	        	retValue = true;
	        }
        } //Add support for 8610co
        else if (rootType == DmId.A8610co ) {
        	if (IsWithinVersionRange("3.2.1.0", "3.4.0.0", true, false, deviceName)) {
            	retValue = true;
            }
        }

        
        return retValue;
    }
    
    /**
     * Looks the DeviceManager up twice and switches on getType_2, and any exception is swallowed
     * and reported as false. Codes that are not listed, such as TYPE_AS110, TYPE_AD, TYPE_CD,
     * TYPE_AS708 and DM_INVALIDTYPE, give false.
     */
    public static final boolean isAlteon(String ipAddr) {
	boolean retValue = false;
	try {
	    DeviceManager dm = null;
	    if ((dm = DM.getDeviceManager(ipAddr)) == null) {
			retValue = false;
	    } else {
			int dmType = DM.getDeviceManager(ipAddr).getType_2();
			switch(dmType) {
			case DmId.TYPE_AS180:
			case DmId.TYPE_AS180e:
			case DmId.TYPE_AD2:
			case DmId.TYPE_AD3:
			case DmId.TYPE_AS184:
			case DmId.TYPE_AD4:
			case DmId.TYPE_IBMSM:
			case DmId.TYPE_AS2424:
			case DmId.TYPE_AS2448:
			case DmId.TYPE_AS3408:
			case DmId.TYPE_AS3416:
			case DmId.TYPE_AS2224:
			case DmId.TYPE_AS2424S:
			case DmId.TYPE_ALO143:
			case DmId.TYPE_ALO150:
			case DmId.TYPE_AS2208:
			case DmId.TYPE_AS2216:
			case DmId.TYPE_HP_GBE2:
			case DmId.TYPE_IBMWSM:
			    retValue = true;
			    break;
			}
	    }
	} catch (Exception e) {
	    retValue = false;
	}
	return retValue;
    }
    
    /**
     * Accepts six type codes. They include the four (TYPE_AS180e, TYPE_AD3, TYPE_AS184, TYPE_AD4)
     * that getTigon version-checks in its first query branch. An exception during the lookup again
     * gives false.
     */
    public static final boolean isTigon(String ipAddr) {
	boolean retValue = false;
	try {
	    DeviceManager dm = null;
	    if ((dm = DM.getDeviceManager(ipAddr)) == null) {
		retValue = false;
	    } else {
		int dmType = DM.getDeviceManager(ipAddr).getType_2();
		switch(dmType) {
		case DmId.TYPE_AS180:
		case DmId.TYPE_AS180e:
		case DmId.TYPE_AD2:
		case DmId.TYPE_AD3:
		case DmId.TYPE_AS184:
		case DmId.TYPE_AD4:
		    retValue = true;
		    break;
		}
	    }
	} catch (Exception e) {
	    retValue = false;
	}
	return retValue;
    }
    
    /**
     * Accepts the same eight codes that getTigon handles in its second query branch, the one whose
     * GET uses identifiers under 1872,2,5.
     */
    public static final boolean isAAS(String ipAddr) {
	boolean retValue = false;
	try {
	    DeviceManager dm = null;
	    if ((dm = DM.getDeviceManager(ipAddr)) == null) {
		retValue = false;
	    } else {
		int dmType = DM.getDeviceManager(ipAddr).getType_2();
		switch(dmType) {
		case DmId.TYPE_AS2424:
		case DmId.TYPE_AS2448:
		case DmId.TYPE_AS3408:
		case DmId.TYPE_AS3416:
		case DmId.TYPE_AS2224:
	    case DmId.TYPE_AS2424S:
	    case DmId.TYPE_AS2208:
	    case DmId.TYPE_AS2216:
		    retValue = true;
		    break;
		}
	    }
	} catch (Exception e) {
	    retValue = false;
	}
	return retValue;
    }
    
 	/**
 	 * True only for TYPE_ALO143 and TYPE_ALO150; a failing lookup gives false.
 	 */
 	public static final boolean isALO(String ipAddr) {
		boolean retValue = false;
		try {
			DeviceManager dm = null;
			if ((dm = DM.getDeviceManager(ipAddr)) == null) {
				retValue = false;
			} else {
				int dmType = DM.getDeviceManager(ipAddr).getType_2();
				switch(dmType) {
					case DmId.TYPE_ALO143:
					case DmId.TYPE_ALO150:
						retValue = true;
						break;
				}
			}
		} catch (Exception e) {
			retValue = false;
	    }
		return retValue;
    }
    /**
     * True only for TYPE_HP_GBE2, the one code getHP stores besides DM_INVALIDTYPE.
     */
    public static final boolean isHP(String ipAddr) {
        boolean retValue = false;
        try {
            DeviceManager dm = null;
            if ((dm = DM.getDeviceManager(ipAddr)) == null) {
                retValue = false;
            } else {
                int dmType = DM.getDeviceManager(ipAddr).getType_2();
                switch(dmType) {
                case DmId.TYPE_HP_GBE2:
                    retValue = true;
                    break;
                }
            }
        } catch (Exception e) {
            retValue = false;
        }
        return retValue;
    }
 	/**
 	 * True for TYPE_IBMWSM and TYPE_IBMSM only; a failing lookup gives false.
 	 */
 	public static final boolean isIBM(String ipAddr) {
		boolean retValue = false;
		try {
			DeviceManager dm = null;
			if ((dm = DM.getDeviceManager(ipAddr)) == null) {
				retValue = false;
			} else {
				int dmType = DM.getDeviceManager(ipAddr).getType_2();
				switch(dmType) {
					case DmId.TYPE_IBMWSM:
					case DmId.TYPE_IBMSM:
						retValue = true;
						break;
				}
			}
		} catch (Exception e) {
			retValue = false;
	    }
		return retValue;
    }

    
    /**
     * Works on raw sub-identifier values, not on TYPE_ codes. The literals 30 to 37 and 40 are
     * A8610 through A8610co plus A780.
     */
    public static final boolean is8k(int type) {
		return (type==30 || type ==31 || type==34 || type ==32 || type==33 || type==35 || type==36 ||type==37 || type==40);
    }

    /**
     * 36 and 37 are A8110co and A8610co.
     */
    public static final boolean isCO(int type) {
		return (type==36 ||type==37);
    }
    
    /**
     * 32, 33, 35 and 36 are A8110, A8106, A8103 and A8110co.
     */
    public static final boolean isMarvinGarden(int type) {
		return (type==32 || type==33 || type ==35 ||type==36);
    }
    
    
    /**
     * Same literal as A2400.
     */
    public static final boolean is2400(int type) {
	return (type==280887562);
    }

    /**
     * The element after this prefix is the chassis type. Both get methods read that element at
     * index _SysIdAccelar.length, which is 7.
     */
    static final int[] _SysIdAccelar = {1,3,6,1,4,1,2272};

    // Identifies Passport devices by their sysObjectID prefix.
    public static final boolean isPassport(SnmpOID sysoid) {
	return sysoid.startsWith(_SysIdAccelar);
    }
    
    /**
     * Every row of _SysIdBayStack begins with this prefix. Passing this test only means
     * getBayStackType is worth calling; that method can still return -1.
     */
    static final int[] _SysIdBayStackPrefix = { 1,3,6,1,4,1,45,3 };

    /**
     * These values are row numbers in _SysIdBayStack, not sub-identifiers. getBayStackType returns
     * the row index, so B303 must stay row 0, B310 row 1, and so on.
     */
    public static final int B303          = 0;
    public static final int B310          = 1;
    public static final int B350          = 2;
    public static final int B410	  		 = 3; 
    public static final int B450	  		 = 4; 
    public static final int B8010         = 5;
    public static final int B460	  		 = 6; 
    public static final int B420	  		 = 7; 
    public static final int HORNET    	 = 8;
    
    /**
     * Row order is the type code: row i belongs to the constant whose value is i (B303 = 0 through
     * HORNET = 8 here, and B380 = 9 through B470_48_PWR = 27 further down). New rows may therefore
     * only be appended, each together with a new constant. Lookup stops at the first row that is a
     * prefix of the sysObjectID. The two nine-element rows for B3510_24 and B5530_24 accept any
     * element after 66 or 65.
     */
    static final int[][] _SysIdBayStack =
    {
	{ 1,3,6,1,4,1,45,3,32,1 }, 	// 303 
	{ 1,3,6,1,4,1,45,3,32,2 },
	{ 1,3,6,1,4,1,45,3,30,2 },
	{ 1,3,6,1,4,1,45,3,36,1 },
	{ 1,3,6,1,4,1,45,3,35,1 },
	{ 1,3,6,1,4,1,45,3,38,1 },	
	{ 1,3,6,1,4,1,45,3,40,1 },
	{ 1,3,6,1,4,1,45,3,43,1 },
	{ 1,3,6,1,4,1,45,3,44,1 },  // hornet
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



    public static final int B350_24 = 671;
    public static final int B350_12 = 672;
    public static final int B350_200_24 = 675;
    public static final int B350_200_12 = 676;
    public static final int B450_24 = 653;
    public static final int B450_12 = 654;
    public static final int B410_24 = 655;
    public static final int B450_200_24 = 667;
    public static final int B450_200_12 = 674;
    public static final int B450_12F = 681;
    public static final int B310_24 = 691;
    public static final int B460_24 = 668;
    public static final int B420_24T = 720;
    public static final int HORNET_12 = 722; 

    /**
     * Reads the type already recorded on the DeviceManager; nothing is asked of the device itself.
     */
    public static int getType(String ipAddr) {
    	return DM.getDeviceManager(ipAddr).getType_2();
    }
    
    public static int[] getVersion(String ipAddr) {
    	// The single-device table readers keep the version they just read in _version.
    	if (_version != null && _versionDevice != null && _versionDevice.equals(ipAddr))
    		return _version;
    	// Otherwise returns the version last stored with setVersion on the DeviceManager. get(oid,
    	// sysdescr, ipAddr) sets _version to null first, so during address-based identification
    	// this branch is taken until a single-device reader stores a new array.
    	return DM.getDeviceManager(ipAddr).getVersion();
    }

    /**
     * The folder-004 forms without an address: type and version of the device Discover opened.
     */
    public static int getType() {
    	// Both no-argument forms dereference Discover._Dm directly, so it must be set before they
    	// are called.
    	return Discover._Dm.getType_2();
    }

    public static int[] getVersion() {
    	return getVersion(Discover._Dm.getDeviceName());
    }
    
    public static String versionString(int[] ver) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < ver.length; ++i) {
            if (i != 0) {
                buf.append(".");
            }
            buf.append(ver[i]);
        }
        return buf.toString();
    }

    public static String versionString(String ipAddr) {
	return versionString(getVersion(ipAddr));
    }

    /**
     * Searches the rows in order, and the first row that is a prefix of sysoid wins; its index is
     * the type code. Example: a sysoid of ...45,3,66,5 passes rows 0 to 23 and returns 24, which
     * is B3510_24. Returns -1 when no row matches.
     */
    public static int getBayStackType(int[] sysoid) {
	for (int i=0; i<_SysIdBayStack.length; i++) {
	    if (SnmpOID.startsWith(_SysIdBayStack[i], sysoid))
		return i;
	}
	return -1;
    }

    /**
     * Never instantiated; every member is static.
     */
    private DmId() {
    }

    /**
     * Only the reference is tested, so any non-null string turns support on whatever it says.
     * Nothing in the class turns it off again.
     */
    public static  void set8600Flag(String s) {
	if (s != null)
	    _support8600 = true;
    }

	/**
	 * Main identification entry for one address. Returns a class path such as
	 * accelar2k.v352.elements.Chassis8610 and stores the type and version on that address's
	 * DeviceManager. Throws SnmpException for an unrecognized or unsupported device, and its
	 * helpers can throw a plain Exception when a version check is declined.
	 */
	public static String get(SnmpOID oid, String sysdescr, String ipAddr) throws SnmpException, Exception {
		// Reset before anything else. getVersion(ipAddr) prefers _version when _versionDevice
		// matches, so a version left behind by an earlier device would otherwise feed the range
		// tests below.
		_version = null;
		_versionDevice = ipAddr;
		// a hard-coded type from the properties is used instead of the reported sysObjectID
		DeviceManager dm = DM.getDeviceManager(ipAddr);
		
		// When the DeviceManager carries a hard-coded type property, its dotted text replaces the
		// reported oid for every step below, including the oid shown in the "DmId 1" error
		// messages.
		String hardCodedType = dm.getHardCodeTypeProperty();
		
		if( hardCodedType != null ){
			oid = new SnmpOID ( SnmpOID.stringToOid ( hardCodedType ) );
		}
		
		// getTigon throws SnmpException both when the oid is not one of its models and when its
		// query fails, so that exception is ignored here and the next family is tried. Any other
		// exception is rethrown as an SnmpException with the same message; this includes the
		// message-less one thrown when a low working version dialog is answered No.
		try {
			String tigon = getTigon(oid, sysdescr, ipAddr);
			if (tigon != null) {
			return tigon;
			}
		} catch (SnmpException e) {
		} catch (Exception e) {
			throw new SnmpException(e.getMessage());
		}
		// Same treatment for getHP: an SnmpException means keep trying the next family.
		try {
			String hp = getHP(oid, sysdescr, ipAddr);
			if (hp != null) {
			return hp;
			}
		} catch (SnmpException e) {
		} catch (Exception e) {
			throw new SnmpException(e.getMessage());
		}
	    // Reached only when neither getTigon nor getHP returned a name.
	    if (!_support8600) {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append(_resources.getString("DmId 1"));
	    	buf.append(oid);
	    	throw new SnmpException(buf.toString());
	    }
	    // An OE description ("...OE)") is the oe8600 family, which the single-device table below maps.
	    if (oid.startsWith(_SysIdAccelar) && sysdescr.indexOf("OE)") == -1 && sysdescr.indexOf("oe)") == -1) {
			// The element after the prefix is the type; for example an oid ending ...2272,30 gives
			// 30, which is A8610. The type is recorded before the version is read so that the low
			// working version check can match on it.
			int type = oid.getValue()[_SysIdAccelar.length];
			DM.getDeviceManager(ipAddr).setType(type);
			// The version is read and checked before the switch. Even types that fall through to
			// the shared lookup below therefore pass through this reader's low working version
			// dialog first.
			String version = getAccelarVersion(sysdescr, ipAddr);
			
			switch (type) {
			case A1100 :
				return "accelar1k."+version+".elements.Chassis1100";
			case A1250 :
				return "accelar1k."+version+".elements.Chassis1250";
			case A1150 :
				return "accelar1k."+version+".elements.Chassis1150";
			case A1200 :
				return "accelar1k."+version+".elements.Chassis1200";
			case A1050 :
				return "accelar1k."+version+".elements.Chassis1050";
			// For A8610, A8606, A8603 and A780, the extra per-row sessions are built before the
			// name is returned.
			case A8610 : {
				setupSessionTable(dm);
				return "accelar2k."+version+".elements.Chassis8610";
			}
			case A8606 : {
				setupSessionTable(dm);
				return "accelar2k."+version+".elements.Chassis8606";
			}
			case A8110 :
				return "accelar2k."+version+".elements.Chassis8110";
			case A8106 :
				return "accelar2k."+version+".elements.Chassis8106";
			case A8603 : {
				setupSessionTable(dm);
				return "accelar2k."+version+".elements.Chassis8603";
			}
			case A8103 :
				return "accelar2k."+version+".elements.Chassis8103";
			case A8110co:
				return "accelar2k."+version+".elements.Chassis8110co";
			case A8610co:
				return "accelar2k."+version+".elements.Chassis8610co";
			case A780 : {
				setupSessionTable(dm);
				// A780 gets a fixed class path; the version just read is not part of it.
				return "alteon780.v100.elements.Chassis8610";
			}
			case A2400:{
				// A2400 ignores the reader's version string and picks one of two v300 classes by
				// whether the description contains "3.0.2".
				if (sysdescr.indexOf("3.0.2") != -1)
					return "accelar2k.v300.elements.Chassis8100";
				else
					return "accelar2k.v300.elements.Chassis8600";
			}
			default :
				// Unlisted types leave the switch and continue to the shared lookup below.
				break;
			}
	    } else if (oid.startsWith(_SysIdBayStackPrefix)) {
			// This is the row index of the first matching _SysIdBayStack prefix, or -1. It is
			// stored as the type before any version is read.
			int type = getBayStackType(oid.getValue());
			DM.getDeviceManager(ipAddr).setType(type);
			
			switch (type) {
				case B303:
					// B303 and B310 differ only in the revision text the description must contain.
					return getHurricaneVersion("Rev: 2", sysdescr, "Chassis310_24", ipAddr);
				case B310:
					return getHurricaneVersion("Rev: 1-1", sysdescr, "Chassis310_24", ipAddr);		
				case B350:
				case B410:
				case B450:
					return getBayStackVersion(sysdescr, "BayStack", ipAddr);
				case B8010:
					return getMarvingardensVersion(sysdescr, "Chassis8010", ipAddr);
				case B460:
					return getFalconVersion(sysdescr, "BayStack", ipAddr);
				case B420:
					return getMiniMeVersion(sysdescr, "BayStack", ipAddr);
				case HORNET:
					return getHornetVersion(sysdescr, "BayStack", ipAddr);
				default:
					// Rows 9 and above, and -1, are left to the shared lookup below.
					break;
			}
		}
	    // The other Passport, BayStack and Marconi families are mapped as the single-device table does.
	    if (oid.startsWith(_SysIdAccelar) || oid.startsWith(_SysIdBayStackPrefix) || oid.startsWith(_SysIdMarconiPrefix)) {
	    	// The single-device get leaves its results in _type and _version, which are copied
	    	// onto this address's DeviceManager. OE descriptions under _SysIdAccelar also arrive
	    	// here, because the branch above skips them.
	    	String name = get(oid, sysdescr);
	    	DM.getDeviceManager(ipAddr).setType(_type);
	    	DM.getDeviceManager(ipAddr).setVersion(_version);
	    	return name;
	    }
	    // Only an oid under none of the three prefixes reaches this point, because get(SnmpOID,
	    // String) throws for anything it cannot name.
	    StringBuffer buf = new StringBuffer();
	    buf.append(_resources.getString("DmId 1"));
	    buf.append(oid);
	    throw new SnmpException(buf.toString());
	}
    
    /**
     * Treats each row's first column as the inclusive lower bound of a bracket that ends,
     * exclusively, at the next row's bound. Returns the name of the first bracket that holds the
     * version getVersion(ipAddr) reports. The last row is never tested as a bracket: its name is
     * returned both for versions at or above its bound and for versions below the first row.
     */
    static String getVersionFromTable(String[][] verTable, String ipAddr) {
    	// the last entry in the table is a special case and handled here
    	int sz = verTable.length - 1;
    	for (int i=0; i<sz; i++) {
    		if (IsWithinVersionRange(verTable[i][0], verTable[i+1][0],
    								 true, false, ipAddr)) {
    			return verTable[i][1];
    		}
    	}
    	return verTable[sz][1];
    }
    /* Get Version for Accelar / Passport devices */
    static String getAccelarVersion(String sysdescr, String ipAddr) throws SnmpException, Exception {
    	String versionToUse = null;
    	
    	String version = sysdescr;
        // Only the first '(' and the first ')' are used, so the version is the text between them.
        int paren = sysdescr.indexOf((int)'(');
        int rightParen = sysdescr.indexOf((int)')');
        boolean bForceVersion = false;
		DeviceManager dm = DM.getDeviceManager(ipAddr);
		
        // Both parentheses must be present even when a hard-coded version property would replace
        // the text; without them the description is rejected further down.
        if (paren != -1 && rightParen != -1) {
					//if the hardcodeversion property exists, use that value 
					//as the version
				if (dm.getHardCodeVersionProperty() != null){
						// A hard-coded version forces the vNNN to be built straight from its
						// digits instead of taken from the table.
						version = dm.getHardCodeVersionProperty();
						bForceVersion = true;
				}
				//otherwise take the version between the parentheses of sysdescr
				else
					version = sysdescr.substring(paren+1, rightParen);
				
				//use the engineering version when the version is all zeros
				if( dm.getHardCodeEngVersionProperty() != null &&
					( compareVersions(version, "0.0.0") == 0 || compareVersions(version, "0.0.0.0") == 0) ){
						// The engineering version property only replaces a version that compares
						// equal to 0.0.0 or 0.0.0.0. compareVersions requires equal length for
						// equality, so "0.0" is not replaced.
						version = dm.getHardCodeEngVersionProperty();
						bForceVersion = true;
				}
        }
        else {
        		throw new SnmpException(badVersion(version));
        }
                
        int[] verArray = SnmpOID.stringToOid(version);
        // Stored before the check, because isDevicePassLowWorkingVersion reads the version back
        // from the DeviceManager.
        dm.setVersion(verArray);
        
    	// devices loaded from a properties file are checked by name,
    	// all others by their device manager

    	boolean isPassed;
    	// A DeviceManager loaded from a properties file is checked by name against its low working
    	// version property; any other DeviceManager is judged by its MinimumVersion. Either check
    	// may show a warning dialog, and it throws only if the user answers No.
    	if(dm.isUsingPropertiesFile()){
        	isPassed = isDevicePassLowWorkingVersion(ipAddr);
        }
        else{
        	isPassed = isDevicePassLowWorkingVersion(dm);
        }
    	

        if(isPassed == false)
				throw new Exception();

        if(bForceVersion){
        	StringBuffer buf = new StringBuffer();
        	buf.append("v");
        	
        	for (int i = 0; i < verArray.length; ++i) {
                buf.append(Integer.toString(verArray[i]));
            }
	    	versionToUse = buf.toString();	
	    	return versionToUse;
        }
        
    	// The rows are lower bounds in ascending order, and several versions share a class; for
    	// example 2.0.7 maps back to v205 and 3.1.4 to v312. A device at 3.5.3 lies in [3.5.2,
    	// 3.5.4) and gets v352, and anything from 4.0.0 up gets v400.
    	String[][] verMaps = {
    			{ "0.0.0", "v200" },
    			{ "2.0.0", "v200" },
    			{ "2.0.4", "v204" },
    			{ "2.0.5", "v205" },
    			{ "2.0.6", "v206" },
    			{ "2.0.7", "v205" },
    			{ "2.1.0", "v210" },
    			{ "2.1.2", "v212" },
    			{ "3.0.0", "v300" },
    			{ "3.0.1", "v301" },
    			{ "3.1.0", "v310" },
    			{ "3.1.1", "v311" },
    			{ "3.1.2", "v312" },
    			{ "3.1.3", "v313" },
    			{ "3.1.4", "v312" },
    			{ "3.2.0", "v320" },
    			{ "3.2.1", "v321" },
    			{ "3.2.2", "v322" },
    			{ "3.2.3", "v323" },
    			{ "3.3.0", "v330" },
    			{ "3.3.1", "v331" },
    			{ "3.3.2.1", "v3321" },
    			{ "3.5.0", "v350" },
    			{ "3.5.2", "v352" },
    			{ "3.5.4", "v354" },
    			{ "3.7.0", "v370" },
    			{ "3.7.0.1", "v3701" },
    			{ "3.7.0.2", "v3702" },
    			{ "3.7.2", "v372" },
    			{ "3.7.3", "v373" },
    			{ "3.7.5", "v3750" },
    			{ "3.7.6", "v376" },
    			{ "4.0.0", "v400" },
    	};
    	if (version.startsWith("3.0.2")) {
			if (sysdescr.indexOf("86") != -1)
				return "v300";
			if (version.startsWith("3.0.2.1"))
				return "v3021";
			return "v301";
    	}
    	return getVersionFromTable(verMaps, ipAddr);
   
    }

    /**
     * Address-based reader for the B350, B410 and B450 rows. The version is everything after
     * "SW:v" up to the end of the description, with no trimming at spaces, and the result is a
     * full class path ending in the given type name.
     */
    static String getBayStackVersion(String sysdescr, String type, String ipAddr)
	throws SnmpException, Exception {
	int idx = sysdescr.indexOf("SW:v");
	if (idx != -1) {
	    	boolean bForceVersion = false;
		DeviceManager dm = DM.getDeviceManager(ipAddr);
	    	String version; 

	    	if( dm.getHardCodeVersionProperty() != null ){
	    		version = dm.getHardCodeVersionProperty();
	    		bForceVersion = true;
	    	}
	    	else{
	    		version = sysdescr.substring(idx+4);
	    	}
	    	
			//use the engineering version when the version is all zeros
	    	if( dm.getHardCodeEngVersionProperty() != null &&
					( compareVersions(version, "0.0.0") == 0 || compareVersions(version, "0.0.0.0") == 0) ){
	    			version = dm.getHardCodeEngVersionProperty();
	    			bForceVersion = true;
				}
	    	
	    	int[] verArray = SnmpOID.stringToOid(version);
		// Recorded before the low working version check, which reads it back from the
		// DeviceManager.
		dm.setVersion(verArray);
		
        // devices loaded from a properties file are checked by name,
        // all others by their device manager
        boolean isPassed;
		if(dm.isUsingPropertiesFile()){
			isPassed = isDevicePassLowWorkingVersion(ipAddr);
		}
		else{
			isPassed = isDevicePassLowWorkingVersion(dm);
		}
		
		if(isPassed == false)
			throw new Exception();
		

        // A forced version builds the vNNN from the parsed digits, as getAccelarVersion does.
        if(bForceVersion){
    		StringBuffer buf = new StringBuffer();
        	buf.append("v");
        	for (int i = 0; i < verArray.length; ++i) {
                buf.append(Integer.toString(verArray[i]));
            }
        	
        	version = buf.toString();	
        	return "baystack." + version + ".elements." + type;
        }

	    	String version2;
	    	// Only the leading characters matter. "3.2.1" gives v300, and anything that does not
	    	// start with 1, "2.", "3." or "4." falls back to v400.
	    	if (version.startsWith("1"))
	    	    version2 = "v1";
	    	else if (version.startsWith("2."))
	    		version2 = "v200";
	    	else if (version.startsWith("3."))
	    		version2 = "v300";
	    	else if (version.startsWith("4."))
	    		version2 = "v400";
	    	else
	    		version2 = "v400";	    		

		    return "baystack." + version2 + ".elements." + type;
		}
		// A description without "SW:v" is rejected.
		throw new SnmpException(badVersion(sysdescr));
    }

    /**
     * The version stored is the expected revision text itself, parsed like any version. It is
     * stored before the description is tested, so a rejected device still has it recorded.
     */
    static String getHurricaneVersion(String version, String sysdescr, String type, String ipAddr)
	throws SnmpException {
	    int[] verArray = SnmpOID.stringToOid(version);
        DM.getDeviceManager(ipAddr).setVersion(verArray);
	if (sysdescr.indexOf(version) != -1) {
	    return "hurricane.v1.elements." + type;
	}
	throw new SnmpException(badVersion(sysdescr));
    }

    /**
     * Only two classes exist: version text starting with "1.1" gets v1100 and everything else gets
     * v1009. The stored version is the text after "SW:v" up to the end of the description.
     */
    static String getMarvingardensVersion(String sysdescr, String type, String ipAddr)
	throws SnmpException {

	int idx = sysdescr.indexOf("SW:v");
	if (idx != -1) {
	    String version = sysdescr.substring(idx+4);
	    int[] verArray = SnmpOID.stringToOid(version);
        DM.getDeviceManager(ipAddr).setVersion(verArray);
            
            String verstr="v1009";
            if (version.startsWith("1.1")) verstr="v1100";
	    return "marvingardens." + verstr + ".elements." + type;
	}
	throw new SnmpException(badVersion(sysdescr));
    }

    /**
     * Parses and records the text after "SW:v", then picks the class from verMaps through
     * getVersionFromTable, which reads the version back by address from the DeviceManager.
     */
    static String getFalconVersion(String sysdescr, String type, String ipAddr)
	throws SnmpException {

	int idx = sysdescr.indexOf("SW:v");
	if (idx != -1) {
		    String version = sysdescr.substring(idx+4);
		    int[] verArray = SnmpOID.stringToOid(version);
	        DM.getDeviceManager(ipAddr).setVersion(verArray);
	            
	    	String[][] verMaps = {
	    			{ "0.0", "v100" },
	    			{ "1.0", "v100" },
	    			{ "1.1", "v110" },
	    			{ "1.2", "v120" },
	    			{ "2.0", "v200" },
	    			{ "3.0", "v200" },
	    	};

	    	// Example: a recorded 1.1.5 lies in [1.1, 1.2) and gives v110, while 3.4 is past the
	    	// last bound and gets that row's name, v200.
	    	String verstr = getVersionFromTable(verMaps, ipAddr);

	    return "falcon." + verstr + ".elements." + type;
	}
	throw new SnmpException(badVersion(sysdescr));
    }
    
    /**
     * The description is not read. Every device of this type is recorded as 1.0.0 and gets
     * minime.v100.
     */
    static String getMiniMeVersion(String sysdescr, String type, String ipAddr) 
    	throws SnmpException {
    	String version = "1.0.0";
	    int[] verArray = SnmpOID.stringToOid(version);
        DM.getDeviceManager(ipAddr).setVersion(verArray);
        return "minime.v100.elements." + type;
    }
    
    /**
     * The description is not read. Every device of this type is recorded as 1.0.0 and gets
     * hornet.v100.
     */
    static String getHornetVersion(String sysdescr, String type, String ipAddr) 
    	throws SnmpException {
    	String version = "1.0.0";
	    int[] verArray = SnmpOID.stringToOid(version);
        DM.getDeviceManager(ipAddr).setVersion(verArray);
        return "hornet.v100.elements." + type;
    } 
    
    /**
     * Wraps the offending text in the rejection message that all the readers share.
     */
    static String badVersion(String version) {
    	StringBuffer buf = new StringBuffer();
    	buf.append("Version '");
    	buf.append(version);
    	buf.append("' is unsupported.");
    	return buf.toString();
	}
    
    /**
     * Compares the recorded type code of deviceName against each entry in turn; an empty array
     * gives false.
     */
    public static boolean matchType(int[] array, String deviceName) {
        int type = DM.getDeviceManager(deviceName).getType_2();
        for (int i=0; i<array.length; i++) {
            if (type == array[i])
                return true;
        }
        return false;
    }
    

    public static boolean IsWithinVersionRange(int[]version, String minVersion, 
				String maxVersion, boolean minInclusive, boolean maxInclusive) {
				
		int[] Min = SnmpOID.stringToOid(minVersion);
	int result = compareVersions(Min, version);
	if (result < 0)		// version < min
	    return false;
	if (!minInclusive && result == 0)
	    return false;

	int[] Max = SnmpOID.stringToOid(maxVersion);
	result = compareVersions(Max, version);
	if (result > 0) 	// version > max
	    return false;
	if (! maxInclusive && result == 0)
	    return false;
	
	return true;
    }
    
    /**
     * Same test against getVersion(deviceName), which is the static _version when _versionDevice
     * is deviceName and the DeviceManager's version otherwise. Every chassis-choosing chain in
     * this class therefore depends on the version having been stored first.
     */
    public static boolean IsWithinVersionRange(
	String minVersion, String maxVersion,
	boolean minInclusive, boolean maxInclusive, String deviceName) {
	    int[] Min = SnmpOID.stringToOid(minVersion);
		    
	int result = compareVersion(Min, deviceName);
	if (result < 0)		// version < min
	    return false;
	if (!minInclusive && result == 0)
	    return false;

	int[] Max = SnmpOID.stringToOid(maxVersion);
	result = compareVersion(Max, deviceName);
	if (result > 0) 	// version > max
	    return false;
	if (! maxInclusive && result == 0)
	    return false;
	
	return true;
    }

	/**
	 * Uses the same ordering as compareVersions(int[], int[]), but against the device's version.
	 * When one version is a prefix of the other, the shorter one counts as lower: {9,0} against a
	 * device at 9.0.0 gives 1, so a bound written "9.0" sits just below 9.0.0.
	 */
	public static int compareVersion(int[] aVersion, String deviceName) {
	int[] version = getVersion(deviceName);
		
	int len = (aVersion.length <= version.length) ? aVersion.length : version.length;
	for (int i=0; i<len; i++) {
	    if (aVersion[i] < version[i]) 
				// aVersion is less then version, return 1
		return 1;		
	    if (aVersion[i] > version[i])
		return -1;
	}
	// When the common parts are equal, the longer version is the greater one.
	if (aVersion.length > version.length) 
	    return -1;

	if (aVersion.length < version.length)
	    return 1;
	// Both versions are equal up to this point
	return 0;
    }

    /**
     * Returns 1 when v1 is lower, -1 when it is higher, and 0 only when both length and contents
     * are equal; this is the reverse of the usual compare convention. Example: {3,1} against
     * {3,1,2} returns 1, and {1,0} against {0,9} returns -1.
     */
    public static int compareVersions(int[] v1, int[] v2) {
	int len = ((v1.length <= v2.length) ? v1.length : v2.length);

	for (int i=0; i<len; i++) {
	    if (v1[i] < v2[i]) 
		// v1 is less then v2, return 1
		return 1;		
	    if (v1[i] > v2[i])
		return -1;
	}
	if (v1.length == v2.length) return 0;
	if (v1.length < v2.length) return 1;
	return -1;
    }

    
    public static int compareVersions(String v1, String v2) {
	int[] vv1 = SnmpOID.stringToOid(v1);
	int[] vv2 = SnmpOID.stringToOid(v2);
	return compareVersions(vv1, vv2);
    }
    /**
     * Walks a device table with GETNEXT. For each row index not yet in the DeviceManager's session
     * table, it opens a new session to the same address with that row's read community and stores
     * it under the index as a string. A second walk then fills in write communities on sessions
     * already in the table. Each walk stops at the first error, null response or end of column.
     */
    public static void setupSessionTable(DeviceManager dm) {
	// The table belongs to the DeviceManager and is filled in place; entries from earlier calls
	// are kept and are not reopened.
	Hashtable table = dm.getSessionTable();
	// GetNext request
	SnmpPDU req = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(3));
	// smart blade index
	int[] index_oid = {1,3,6,1,4,1,1872,2,4,1,1,1,1,1};
	// The row index and read community are requested together, so each response carries one row's
	// pair.
	req.addNull(new SnmpOID(index_oid, 0));
	// smart blade read community
	int[] ro_oid = {1,3,6,1,4,1,1872,2,4,1,1,1,1,2};
	req.addNull(new SnmpOID(ro_oid, 0));

	SnmpPDU rsp = null;
	// Each response PDU is turned back into the next GETNEXT request, so the walk advances from
	// the OIDs the agent just returned.
	while (req != null) {
	    try {
		rsp = dm.getSession().send(req);
		if (rsp == null) {
			break;
		}

		// Element 0 is the index column. isEnd ends the walk once the agent has moved past that
		// column or has reported error 21.
		SnmpVarBind vb = (SnmpVarBind)rsp.getVariables().elementAt(0);
		if (rsp.getError() == 0 && !isEnd(index_oid, vb)) {
		    req = rsp;
		    req.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
		    req.setReqid(0);
		    // A ClassCastException here, or on the community value below, ends the walk through
		    // the handler further down.
		    SnmpInt val = (SnmpInt)vb.getVar();
		    String idx = val.toString();
		    // An index that is already present keeps its existing session, so a repeated call does
		    // not open duplicates.
		    if (table.get(idx) == null) {
			// The values are nulled in the reused PDU before it is sent as the next request.
			vb.setVar(null);
			vb = (SnmpVarBind)rsp.getVariables().elementAt(1);
			String roComm = ((SnmpString)vb.getVar()).toString();
			vb.setVar(null);

			SnmpSession session = new SnmpSession(null, null);
			Preferences prefs = dm.getPreferences();
			// Timeout, retries and trace come from the DeviceManager's preferences, with
			// SnmpSession's defaults used when a key is absent.
			session.setTimeout(prefs.getInt("SNMPTimeout", SnmpSession._Timeout));
			session.setRetries(prefs.getInt("SNMPRetries", SnmpSession._Retries));
			session.setTrace(prefs.getBoolean("SNMPTrace", SnmpSession._Trace));
			session.setAddress(dm.getSession().getAddress());
			
			session.setReadCommunity(roComm);
			// SNMP v1
			session.setVersion(0);
			// A SocketException on open is ignored, and the session is still stored.
			try {
			    session.open();
			} catch (SocketException e) {
			}
			table.put(idx, session);
		    } else {
			vb.setVar(null);
			vb = (SnmpVarBind)rsp.getVariables().elementAt(1);
			vb.setVar(null);
		    }
		} else {
		    // Only an error status is logged; reaching the end of the column is silent.
		    if (rsp.getError() != 0) {
			_logger.log(Level.WARNING, _resources.getString("DmId 2"));
		    }
		    req = null;
		}
	    } catch (SnmpException ex) {
		// An SNMP failure ends the walk after an error message; the sessions put into the table so
		// far remain.
		StringBuffer buf_ = new StringBuffer();
		buf_.append(_resources.getString("DmId 3"));
		buf_.append(ex.getMessage());
		DmUtil.errorMessage(buf_.toString());
		break;
	    } catch (ClassCastException cce) {
		// A non-integer index or a non-string community value ends up here.
		StringBuffer buf_ = new StringBuffer();
		buf_.append(_resources.getString("DmId 3"));
		buf_.append(cce.getMessage());
		DmUtil.errorMessage(buf_.toString());
		break;
	    }
	}

    // Second walk, over the write community column. It is sent with the main session's write
    // community when that community is not null.
    SnmpPDU req2 = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(1));
		String wrCommStr = (dm.getSession()).getWriteCommunity();
		// smart blade write community
		int[] wr_oid = {1,3,6,1,4,1,1872,2,4,1,1,1,1,3};
		req2.addNull(new SnmpOID(wr_oid, 0));
		if (wrCommStr != null) {
		    req2.setCommunity(wrCommStr.getBytes());
		}

		SnmpPDU rsp2 = null;
		while (req2 != null) {
	    try {
			rsp2 = dm.getSession().send(req2);
			if (rsp2 == null) {
			    break;
			}

			SnmpVarBind vb = (SnmpVarBind)rsp2.getVariables().elementAt(0);

			if (rsp2.getError() == 0 && !isEnd(wr_oid, vb)) {
			    req2 = rsp2;
			    req2.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
			    req2.setReqid(0);

			    // The key is the last sub-identifier of the returned OID, and a session is updated
			    // only when that key equals an index string stored by the first walk. Example: an
			    // OID ending ...1,3,5 updates the session stored under "5".
			    int[] oid = vb.getOid().getValue();
			    // Key is the last number of the oid
			    String key = Integer.toString(oid[oid.length-1]);

			    SnmpSession session = (SnmpSession)table.get(key);
			    if (session != null) {
				SnmpString val = (SnmpString)vb.getVar();
				String wrComm = val.toString();			 
				session.setWriteCommunity(wrComm);
			    }
			    // Cleared before this PDU goes out again as the next request, as in the first
			    // walk.
			    vb.setVar(null);
			} else {
			    // Errors in this walk are logged at INFO only; the affected sessions simply keep
			    // no write community.
			    if (rsp2.getError() != 0) {
				_logger.log(Level.INFO, _resources.getString("DmId 4"));
			    }
			    req2 = null;
			}
		} catch (SnmpException ex) {
			StringBuffer buf_ = new StringBuffer();
			buf_.append(_resources.getString("DmId 5"));
			buf_.append(ex.getMessage());
			DmUtil.errorMessage(buf_.toString());

			break;
	    } catch (ClassCastException cce) {
			StringBuffer buf_ = new StringBuffer();
			buf_.append(_resources.getString("DmId 5"));
			buf_.append(cce.getMessage());
			DmUtil.errorMessage(buf_.toString());

			break;
	    }
	}

    }

    /**
     * True on varbind error 21, or when the returned OID no longer starts with oid1. The GETNEXT
     * walks use it to notice that they have left the column they started in.
     */
    protected static boolean isEnd(int[] oid1, SnmpVarBind vb) {
        
        // end of MIB view
        if (vb.getError() == 21) 
            return true;

        int[] oid2 = vb.getOid().getValue();
        if (SnmpOID.startsWith(oid1, oid2)) 
            return false;
        else       
            return true;
    }

	/**
	 * Checks the DeviceManager's low working version property, read as ';'-separated pairs: a
	 * version, then a ','-separated list of the type codes it applies to. A missing list, or a
	 * list holding one non-numeric entry, means all types. Every path that does not throw returns
	 * true; an Exception is thrown only when the user answers No to the warning.
	 */
	protected static boolean isDevicePassLowWorkingVersion(String deviceName) throws Exception {
	DeviceManager dm = DM.getDeviceManager(deviceName);
	
	String lowVer = dm.getLowWorkingVersionProperty();
    
	if (lowVer != null) {
	    StringTokenizer tst = new StringTokenizer(lowVer, ";");
	    while (tst.hasMoreTokens()) {
    	    String version = tst.nextToken();
    	    String typeStr = null;
    	    int[] types = null;
            boolean passedVersion = false, passedType = false;
            
	        // Tokens are consumed two at a time, so the token after a version is always taken as
	        // its type list.
	        if (tst.hasMoreTokens()) {
	            typeStr = tst.nextToken();
	        }
	        
	        if (typeStr != null) {
	            StringTokenizer tst2 = new StringTokenizer(typeStr, ",");
	            // A non-numeric entry in a list of two or more is skipped and leaves 0 in its
	            // slot.
	            types = new int[tst2.countTokens()];
	            for (int i=0; i<types.length; i++) {
	                try {
	                    types[i] = Integer.parseInt(tst2.nextToken());
	                } catch (NumberFormatException nfe) {
	                    if (types.length == 1) {
	                        // A single non-numeric type (such as "a")
	                        // makes the types array null, meaning all types.
	                        types = null;
	                        break;
	                    }
	                }
	            }
	            
	            // An empty list also counts as matching every type.
	            if (types != null && types.length != 0)
	                passedType = matchType(types, deviceName);
	            else
	                passedType = true;	                
            } else {
                passedType = true;
            }           
            
            if (passedType) {
                int[] lowerWorkingVer = SnmpOID.stringToOid(version);
            	int[] currentVer = dm.getVersion();
            	
                // compare [0] to [length-2] first
            	int len = lowerWorkingVer.length <= currentVer.length ? 
        		    lowerWorkingVer.length : currentVer.length;
        		passedVersion = true;        		
        		for (int n=0; n<len-1; n++) {
        		    if (lowerWorkingVer[n] != currentVer[n]) {
        		        passedVersion = false;
        		        break;
        		    }
        		}
        		
        		// compare the whole version
        		if (passedVersion) {
        		    int result = compareVersions(lowerWorkingVer, currentVer);
        		    if (result < 0) {
                        Toolkit.getDefaultToolkit().beep();
        				StringBuffer warnmsg = new StringBuffer();
        				if( DmId.isAAS(deviceName) )
							warnmsg.append(_resources.getString("DmId 25"));
						else if( DmId.isAlteon(deviceName) )
							warnmsg.append(_resources.getString("DmId 6"));
						else
							warnmsg.append(_resources.getString("DmId 26"));
							
        			    warnmsg.append(DmId.versionString(deviceName));
        				warnmsg.append(_resources.getString("DmId 7"));
        				warnmsg.append(_resources.getString("DmId 8"));
        				warnmsg.append(_resources.getString("DmId 9"));
        				warnmsg.append(_resources.getString("DmId 10"));
        				warnmsg.append(DmId.versionString(lowerWorkingVer));
        				warnmsg.append(_resources.getString("DmId 11"));
        				warnmsg.append(_resources.getString("DmId 12"));

        				// The confirm dialog is parented on the DeviceManager's component. Only an
        				// explicit No throws, so answering Yes or closing the dialog lets
        				// identification continue.
        				int ret = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(dm),
        				        										warnmsg.toString(),
        														_resources.getString("DmId 13"),
        														JOptionPane.YES_NO_OPTION,
        														JOptionPane.WARNING_MESSAGE);

        				if (ret == JOptionPane.NO_OPTION)
        					throw new Exception();
        				return true;
        		    } 
                    return true;
        		}
        	}        	
	    }
	}
	// No applicable entry, or no property at all, counts as passing.
	return true;
    }

	/**
	 * Variant for a DeviceManager that carries a MinimumVersion, which decides from the recorded
	 * type and version; the message shows the version returned by getFailedToMeetVersion. A null
	 * MinimumVersion passes. A failure shows the same warning as the property form and throws only
	 * on No.
	 */
	protected static boolean isDevicePassLowWorkingVersion(DeviceManager dm) throws Exception{

    	MinimumVersion minVersions = dm.getMinimumVersions();
    	
    	if (minVersions != null) {
		    int type = dm.getType_2();
		    int[] version = dm.getVersion();

		    if (!minVersions.passLowWorkingVersion(type,version)) {
	        	Toolkit.getDefaultToolkit().beep();
         				StringBuffer warnmsg = new StringBuffer();
        				
        				if( DmId.isAAS(dm.getDeviceName()) )
							warnmsg.append(_resources.getString("DmId 25"));
						else if( DmId.isAlteon(dm.getDeviceName()) )
							warnmsg.append(_resources.getString("DmId 6"));
						else
							warnmsg.append(_resources.getString("DmId 26"));

						warnmsg.append(versionString(version));
        				warnmsg.append(_resources.getString("DmId 7"));
        				warnmsg.append(_resources.getString("DmId 8"));
        				warnmsg.append(_resources.getString("DmId 9"));
        				warnmsg.append(_resources.getString("DmId 10"));
        				warnmsg.append(versionString(minVersions.getFailedToMeetVersion()));
        				warnmsg.append(_resources.getString("DmId 11"));
        				warnmsg.append(_resources.getString("DmId 12"));

        				int ret = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(dm),
        				        										warnmsg.toString(),
        														_resources.getString("DmId 13"),
        														JOptionPane.YES_NO_OPTION,
        														JOptionPane.WARNING_MESSAGE);

        				if (ret == JOptionPane.NO_OPTION)
        					throw new Exception();
        				return true;
		    }	        	  
    	}
    	return true;

    }

	/**
	 * Maps a sysObjectID straight to a TYPE_ code without querying the device, testing the longer
	 * nested prefixes before _SysIdAlteon. Returns -1 when nothing maps; this includes every oid
	 * under stand_switch_SysIdAlteon or GS_SysIdAlteon, since those switches set no type.
	 */
	public static int translateSysObjectId(SnmpOID oid) {

	int[] objectId = oid.getValue();
	int type = -1;
	if (oid.startsWith(stand_switch_SysIdAlteon)) {
	    switch(objectId[_SysIdAlteon.length]) {
		
	    default:
	    }
	} else if (oid.startsWith(GS_SysIdAlteon)) {
	    switch(objectId[GS_SysIdAlteon.length]) {
			
	    default:
	    }
	} else if (oid.startsWith(_SysIdAWS2000)) {
	    switch(objectId[_SysIdAWS2000.length]) {
	    case Alteon2424: 
		type = TYPE_AS2424; 
		break;
	    case Alteon2448: 
		type = TYPE_AS2448; 
		break;
	    case Alteon2224: 
		type = TYPE_AS2224; 
		break;
	    case Alteon2424s: 
		type = TYPE_AS2424S; 
		break;
	    case Alteon2208: 
		type = TYPE_AS2208; 
		break;
	    case Alteon2216: 
		type = TYPE_AS2216; 
		break;
		
	    default:
	    }
	} else if (oid.startsWith(_SysIdAWS3000)) {
	    switch(objectId[_SysIdAWS3000.length]) {
	    case Alteon3408: 
		type = TYPE_AS3408; 
		break;
	    case Alteon3416: 
		type = TYPE_AS3416; 
		break;
		
	    default:
	    }
	} else if (oid.startsWith(_SysIdAlteon)) {
	    switch(objectId[_SysIdAlteon.length]) {
	    case A180e: 
		type = TYPE_AS180e; 
		break;
	    // Unlike getTigon, this maps AD2 to TYPE_AD3 and CacheDirector to TYPE_AS184 without
	    // looking at a description. A180, AceSwitch_110 and AceDirector have no case here and
	    // yield -1.
	    case AD2: 
		type = TYPE_AD3; 
		break;
	    case AceSwitch_184:
		type = TYPE_AS184; 
		break;
	    case AceDirector3: 
		type = TYPE_AD3; 
		break;
	    case AceDirector4: 
		type = TYPE_AD4; 
		break;
	    case CacheDirector: 
		type = TYPE_AS184; 
		break;
	    case IBMWSM: 
		type = TYPE_IBMWSM; 
		break;
		case ALO143:
			type = TYPE_ALO143;
			break;
		case ALO150:
			type = TYPE_ALO150;
			break;
	    case IBMSM:
	    type = TYPE_IBMSM;
	    break;
	    }
	} else if (oid.startsWith(_HP_Proliant_GbE2_SysId)) {
            switch(objectId[_HP_Proliant_GbE2_SysId.length]) {
            case HPGbE2:
            type = TYPE_HP_GBE2;
            break;
            }
	}

	return type;
    }
    
    /**
     * Applies the same overrides the readers use: a hard-coded version replaces the text, then the
     * engineering version replaces a zero version. Nothing is stored; the parsed array is only
     * returned.
     */
    public static int[] processVersion(String version, String ipAddr){
    		DeviceManager dm = DM.getDeviceManager(ipAddr);
    		
    		if( dm.getHardCodeVersionProperty() != null ){
    				version = dm.getHardCodeVersionProperty();
    		}
    	
	    	if( dm.getHardCodeEngVersionProperty() != null &&
					( compareVersions(version, "0.0.0") == 0 || compareVersions(version, "0.0.0.0") == 0) ){
	    			version = dm.getHardCodeEngVersionProperty();
				}
			
				int[] verArray = SnmpOID.stringToOid(version);
				return verArray;
    }

    /**
     * Identifies the models under _SysIdAlteon and its nested prefixes and stores the resulting
     * TYPE_ code, or DM_INVALIDTYPE. For supported codes it then reads the software version with
     * one GET, checks it and picks a chassis class by version range. Every path that does not
     * return a name throws SnmpException, which is how get knows to try the next family.
     */
    public static String getTigon(SnmpOID oid, String sysdescr, String ipAddr)
	    throws SnmpException, Exception {

        	// The unknown-model text from "DmId 14" stays in type unless a model case replaces it,
        	// and the final error includes the oid only in that case.
        	String type = _resources.getString("DmId 14");
		int[] objectId = oid.getValue();
		DeviceManager dm = DM.getDeviceManager(ipAddr);
		
		int nType = DmId.DM_INVALIDTYPE;
		
		
		// Longest prefixes are tested first, since all of them begin with _SysIdAlteon. A model
		// that is named here without an nType is recognized but ends in the rejection at the
		// bottom, with its name in the message.
		if (oid.startsWith(stand_switch_SysIdAlteon)) {
		    switch(objectId[stand_switch_SysIdAlteon.length]) {
			
		    case Alteon308:
		    type = "Alteon 308";
		    break;
		    
		    case Alteon316:
		    type = "Alteon 316";
		    break;
		    
		    case Alteon324:
		    type = "Alteon 324";
		    break;
		    
		    case Alteon332:
		    type = "Alteon 332";
		    break;
		    
		    case Alteon340:
		    type = "Alteon 340";
		    break;

		    default:
		    }
		} else if (oid.startsWith(GS_SysIdAlteon)) {
		    switch(objectId[GS_SysIdAlteon.length]) {
				
		    case Alteon708:
				type = "Alteon 708";
				break;
				
			    case Alteon714:
				type = "Alteon 714";
				break;
			    
			    default:
			    }
		} else if (oid.startsWith(_SysIdAWS2000)) {
		    switch(objectId[_SysIdAWS2000.length]) {
		    case Alteon2424: 
				type = "Alteon 2424"; 
				nType = DmId.TYPE_AS2424;
				break;
		    case Alteon2448: 
				type = "Alteon 2448"; 
				nType = DmId.TYPE_AS2448;
				break;
		    case Alteon2224: 
				type = "Alteon 2224"; 
				nType = DmId.TYPE_AS2224;
				break;
		    case Alteon2424s: 
				type = "Alteon 2424s"; 
				nType = DmId.TYPE_AS2424S;
				break;
		    case Alteon2208: 
				type = "Alteon 2208"; 
				nType = DmId.TYPE_AS2208;
				break;
		    case Alteon2216: 
				type = "Alteon 2216"; 
				nType = DmId.TYPE_AS2216;
				break;
			default:
			   
		    }
		} else if (oid.startsWith(_SysIdAWS3000)) {
		    switch(objectId[_SysIdAWS3000.length]) {
		    case Alteon3408: 
				type = "Alteon 3408"; 
				nType = DmId.TYPE_AS3408;
				break;
		    case Alteon3416: 
				type = "Alteon 3416"; 
				nType = DmId.TYPE_AS3416;
				break;
			    
		    default:
		    }
		} else if (oid.startsWith(_SysIdAlteon)) {
		    switch(objectId[_SysIdAlteon.length]) {
		    // AceSwitch_110, AceDirector and A180 set only a display name.
		    case AceSwitch_110: 
				type = "Alteon 110"; 
				break;
		    case AceDirector: 
				type = "Alteon AceDirector"; 
				break;
		    case A180: 
				type = "Alteon 180"; 
				break;
		    // The description must equal "ACEdirector 3" exactly for AD2 to be managed as
		    // TYPE_AD3; any other description is named AceDirector 2 and rejected.
		    case AD2: 
				if (sysdescr.equals("ACEdirector 3")) {
					nType = DmId.TYPE_AD3;
					type = "Alteon AceDirector 3"; 
		   		} else
					type = "Alteon AceDirector 2";				
				break;
		    case A180e: 
				type = "Alteon 180e"; 
				nType = DmId.TYPE_AS180e;
				break;
		    case AceDirector3: 
				type = "Alteon AceDirector 3"; 
				nType = DmId.TYPE_AD3;
				break;
		    // CacheDirector is managed as TYPE_AS184 only for the exact description "ACEswitch
		    // 184".
		    case CacheDirector: 
				if (sysdescr.equals("ACEswitch 184")) {
					nType = DmId.TYPE_AS184;
					type = "Alteon 184"; 
				} else 
					type = "Alteon Cache Director"; 
				break;
		    case AceSwitch_184: 
				type = "Alteon 184"; 
				nType = DmId.TYPE_AS184;
				break;
		    case AceDirector4: 
				type = "Alteon AceDirector 4"; 
				nType = DmId.TYPE_AD4;
				break;
		    case IBMWSM:
				type = "IBM Nortel Networks Layer2-7 GbE Switch Module";
				nType = DmId.TYPE_IBMWSM;
				break;
		    case ALO143:
				type = "Alteon Link Optimizer 143";
				nType = DmId.TYPE_ALO143;
				break;
		    case ALO150:
				type = "Alteon Link Optimizer 150";
				nType = DmId.TYPE_ALO150;
				break;
			   case IBMSM:
				type = "IBM Nortel Networks Layer2-3 GbE Switch Module";
				nType = DmId.TYPE_IBMSM;
				break;
			default :
		    }
		}
		// Stored before any query, so a device rejected later still carries this code, including
		// DM_INVALIDTYPE.
		dm.setType(nType);
		
		// The casts on the response values throw ClassCastException when the agent answers with
		// another value type. The handler turns that into the same rejection messages as an
		// unrecognized model.
		try {
		    switch(nType) {

			case DmId.TYPE_AS180e:
			case DmId.TYPE_AD3:
			case DmId.TYPE_AS184:
			case DmId.TYPE_AD4:
			{
				SnmpPDU req;
				// Get request
				req = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
				req.setVersion(0);
				int[] cmSysVersion = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 7, 0 };
				req.addNull(new SnmpOID(cmSysVersion));
				int[] agPortTableMaxEnt = { 1,3,6,1,4,1, 1872,2,1, 2, 3, 1, 0 };
				req.addNull(new SnmpOID(agPortTableMaxEnt));
				int[] agImage1Ver = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 9, 0 };
				req.addNull(new SnmpOID(agImage1Ver));
				int[] agImage2Ver = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 10, 0 };
				req.addNull(new SnmpOID(agImage2Ver));
				int[] agImageforNxtReset = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 6, 0 };
				req.addNull(new SnmpOID(agImageforNxtReset));

		int[] versionIred;
	
				SnmpPDU rsp = null;

				// A send failure whose message starts with the "DmId 15" or "DmId 17" text is
				// replaced by the "DmId 16" or "DmId 18" message; any other failure keeps its
				// message.
				try {
					rsp = dm.getSession().send(req);

				}  catch (SnmpException ex) {
					if (ex.getMessage().startsWith(_resources.getString("DmId 15"))) {
					throw new SnmpException(_resources.getString("DmId 16"));
					}
					else if (ex.getMessage().startsWith(_resources.getString("DmId 17"))) {
						throw new SnmpException(_resources.getString("DmId 18"));
		    		}
					else 
			   		 	throw new SnmpException(ex.getMessage());			  
				}
				
				String versionstr = rsp.getVar(0).toString();
				
				StringTokenizer etok = new StringTokenizer(versionstr, ".");
				if (etok.countTokens() <= 3) {
		    		int k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 2 : 3;
					versionstr = rsp.getVar(k).toString();
                // If the chosen image holds the "DmId 19" value, the user is told and the other
                // image is tried; if both images hold it, the device is rejected.
                if(versionstr.equals(_resources.getString("DmId 19"))) { 
					DmUtil.errorMessage(_resources.getString("DmId 20"));
					k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 3 : 2;
					versionstr = rsp.getVar(k).toString();
					if(versionstr.equals(_resources.getString("DmId 19")))
						throw new SnmpException(_resources.getString("DmId 21"));
				    }
				}

				// The port count is taken only when the value's type tag is 2; otherwise the
				// DeviceManager keeps its previous count.
				SnmpVar var = rsp.getVar(1);
				// integer value
				if (var.getType() == 2)
					dm.setNumPorts(((SnmpInt)var).getValue());
				
				// The overrides apply after the image fallback, so a hard-coded version wins over
				// anything the device reported.
				if( dm.getHardCodeVersionProperty() != null ){
				versionstr = dm.getHardCodeVersionProperty();
				}

				if( dm.getHardCodeEngVersionProperty() != null &&
					( compareVersions(versionstr, "0.0.0") == 0 || compareVersions(versionstr, "0.0.0.0") == 0) ){
					versionstr = dm.getHardCodeEngVersionProperty();
				}
			
				
				versionIred = SnmpOID.stringToOid(versionstr);

				// Stored before the range tests, which read the version back through
				// getVersion(ipAddr). Because get has reset _version, that call reads it from this
				// DeviceManager.
				dm.setVersion(versionIred);
				
		if (compareVersions("8.3.22.3", versionstr) < 0) {
						StringBuffer buf = new StringBuffer();
						buf.append(_resources.getString("DmId 22"));
						buf.append(versionstr);
						buf.append(_resources.getString("DmId 23"));
		    throw new Exception(buf.toString());	
				}

				boolean isPassed;
				if(dm.isUsingPropertiesFile()){
				isPassed = isDevicePassLowWorkingVersion(ipAddr);
				}
				else{
				isPassed = isDevicePassLowWorkingVersion(dm);
				}
				
				if(isPassed == false)
		    break;
				
               if (IsWithinVersionRange("8.3.22.3", "9.0", true, false, ipAddr))
					return "alteon.tigon.elements.Chassis";
               else if (IsWithinVersionRange("9.0", "9.0.35.2", true, false, ipAddr))
					return "alteon.tigon.elements.Chassis_9_0";
               else if (IsWithinVersionRange("9.0.35.2", "10.0", true, false, ipAddr))
					return "alteon.tigon.elements.Chassis_9_0_35_2";
               else if (IsWithinVersionRange("10.1", "11.0", true, false, ipAddr) && ((nType == DmId.TYPE_AD4) || (nType == DmId.TYPE_AS184)))
					return "alteon.tigon.elements.Chassis10_1_1_0"; 
               else if (IsWithinVersionRange("11.0", "12.0", true, false, ipAddr))
					return "alteon.tigon.elements.Chassis_11_0";
			   else if (IsWithinVersionRange("10.0", "10.0.30.5", true, false, ipAddr))
					return "alteon.tigon.elements.Chassis_10_0";
			   else
					return "alteon.tigon.elements.Chassis10_0_30_5";	    
			    
		    }
		    case DmId.TYPE_AS2424:
		    case DmId.TYPE_AS2448:
		    case DmId.TYPE_AS2208:
		    case DmId.TYPE_AS2216:
		    case DmId.TYPE_AS3408:
		    case DmId.TYPE_AS3416:
			case DmId.TYPE_AS2224:
			case DmId.TYPE_AS2424S:
			{
				SnmpPDU req;
				req = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
				req.setVersion(0);
				int[] cmSysVersion = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 10, 0 };
				req.addNull(new SnmpOID(cmSysVersion));
				int[] agPortTableMaxEnt = { 1,3,6,1,4,1, 1872,2,5,1,1,2, 1, 0 };
				req.addNull(new SnmpOID(agPortTableMaxEnt));
				int[] agImage1Ver = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 12, 0 };
				req.addNull(new SnmpOID(agImage1Ver));
				int[] agImage2Ver = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 13, 0 };
				req.addNull(new SnmpOID(agImage2Ver));
				int[] agImageforNxtReset = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 9, 0 };
				req.addNull(new SnmpOID(agImageforNxtReset));

				SnmpPDU rsp = null;

				try {
					rsp = dm.getSession().send(req);

				} catch (SnmpException ex) {
					if (ex.getMessage().startsWith(_resources.getString("DmId 15"))) {
						throw new SnmpException(_resources.getString("DmId 16"));
					} else if (ex.getMessage().startsWith(_resources.getString("DmId 17"))) {
						throw new SnmpException(_resources.getString("DmId 18"));
		    		} else 
			   		 	throw new SnmpException(ex.getMessage());			  
				}
				
				String versionstr = rsp.getVar(0).toString();

				StringTokenizer etok = new StringTokenizer(versionstr, ".");
				if (etok.countTokens() <= 3) {
		    		int k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 2 : 3;
					versionstr = rsp.getVar(k).toString();
                if(versionstr.equals(_resources.getString("DmId 19"))) { 
					DmUtil.errorMessage(_resources.getString("DmId 20"));
					k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 3 : 2;
					versionstr = rsp.getVar(k).toString();
					if(versionstr.equals(_resources.getString("DmId 19")))
		    throw new SnmpException(_resources.getString("DmId 21"));
		    }
				}
		
				SnmpVar var = rsp.getVar(1);
				
				if (var.getType() == 2){
					dm.setNumPorts(((SnmpInt)var).getValue());
					}
				
				if( dm.getHardCodeVersionProperty() != null ){
					versionstr = dm.getHardCodeVersionProperty();
					}
			
				if( dm.getHardCodeEngVersionProperty() != null &&
						( compareVersions(versionstr, "0.0.0") == 0 || compareVersions(versionstr, "0.0.0.0") == 0
						  || compareVersions(versionstr, "0.0.0.1") == 0) ){
						versionstr = dm.getHardCodeEngVersionProperty();
				}
								
				int[] versionIred = SnmpOID.stringToOid(versionstr);

				dm.setVersion(versionIred);
				
				// Here the floor is 1.0 and the message key is "DmId 24"; for example, 0.9
				// compares as -1 and is refused.
				if (compareVersions("1.0", versionstr) < 0) {

					StringBuffer buf = new StringBuffer();
					buf.append(_resources.getString("DmId 24"));
					buf.append(versionstr);
					buf.append(_resources.getString("DmId 23"));
		    throw new Exception(buf.toString());	
				}

				boolean isPassed;
				if(dm.isUsingPropertiesFile()){
					isPassed = isDevicePassLowWorkingVersion(ipAddr);
				}
				else{
					isPassed = isDevicePassLowWorkingVersion(dm);
					}
				
				if(isPassed == false)
					break;
				
				if (nType == DmId.TYPE_AS2424) {
					    if (IsWithinVersionRange("20.0.1.0", "20.1.0", true,
								     false, ipAddr))
						return "alteon.aws24.elements.Chassis2424";
					    else if (IsWithinVersionRange("21.0.", "21.0.3.4",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2424_21_0_1_0";
					    else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis2424_21_0_3_4";
					    else if (IsWithinVersionRange("22.0.", "23.0",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2424_22_0_1_0";
					    else
						return "alteon.aws24.elements.Chassis2424_20_1_1_0";
				} else if (nType == DmId.TYPE_AS2448) {
					    if (IsWithinVersionRange("20.0.1.0", "20.1.0", true,
								     false, ipAddr))
						return "alteon.aws24.elements.Chassis2448";
					    else
						return "alteon.aws24.elements.Chassis2448_20_1_1_0";
				} else if (nType == DmId.TYPE_AS3408) {
					    if (IsWithinVersionRange("21.0.", "21.0.3.4",
								     true, false,ipAddr))
						return "alteon.aws24.elements.Chassis3408_21_0_1_0";
					    else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis3408_21_0_3_4";
					    else if (IsWithinVersionRange("22.0.", "23.0",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis3408_22_0_1_0";
					    else
						return "alteon.aws24.elements.Chassis3408";
				} else if (nType == DmId.TYPE_AS3416) {
					    if (IsWithinVersionRange("21.0.", "21.0.3.4",
								     true, false,ipAddr))
						return "alteon.aws24.elements.Chassis3416_21_0_1_0";
					    else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis3416_21_0_3_4";
					    else if (IsWithinVersionRange("22.0.", "23.0",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis3416_22_0_1_0";
					    else
						return "alteon.aws24.elements.Chassis3416";
				} else if (nType == DmId.TYPE_AS2424S) {
					    if(IsWithinVersionRange("20.0.1.0","21.0",true,false,ipAddr))
						return "alteon.aws24.elements.Chassis2424s_20_2_1_0";
					    else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis2424s_21_0_3_4";
					    else if (IsWithinVersionRange("22.0.", "23.0",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2424s_22_0_1_0";
						else
						return "alteon.aws24.elements.Chassis2424s_21_0_1_0";
				} else if (nType == DmId.TYPE_AS2208) {
					if (IsWithinVersionRange("21.0.", "21.0.3.4",
								     true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2208_21_0_1_0";
					    else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis2208_21_0_3_4";
					    else if (IsWithinVersionRange("22.0.", "23.0",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2208_22_0_1_0";
						else
						return "alteon.aws24.elements.Chassis2208";
				} else if (nType == DmId.TYPE_AS2216) {
					if (IsWithinVersionRange("21.0.", "21.0.3.4",
								     true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2216_21_0_1_0";
					    else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis2216_21_0_3_4";
					    else if (IsWithinVersionRange("22.0.", "23.0",
									  true, false,ipAddr))
						return "alteon.aws24.elements.Chassis2216_22_0_1_0";
						else
						return "alteon.aws24.elements.Chassis2216";
				} else {
					// TYPE_AS2224 is the only code left for this branch; its fourth bracket starts
					// at 21.1 rather than 22.0.
					if (IsWithinVersionRange("20.0.1.0", "20.1.0", true,
								     false, ipAddr))
					    return "alteon.aws24.elements.Chassis2224";
					else if (IsWithinVersionRange("21.0.", "21.0.3.4",
								      true, false,
								      ipAddr))
					    return "alteon.aws24.elements.Chassis2224_21_0_1_0";
					else if (IsWithinVersionRange("21.0.3.4", "21.1", 
								  true, false, ipAddr))
						return "alteon.aws24.elements.Chassis2224_21_0_3_4";
					else if (IsWithinVersionRange("21.1.", "23.0", true, false,
								      ipAddr))
					    return "alteon.aws24.elements.Chassis2224_22_0_1_0";
					else
					    return "alteon.aws24.elements.Chassis2224_20_1_1_0";
				} 
		    }
		    case DmId.TYPE_ALO143:
		    case DmId.TYPE_ALO150:
		    {
				SnmpPDU req;
				req = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
				req.setVersion(0);
				int[] cmSysVersion = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 7, 0 };
				req.addNull(new SnmpOID(cmSysVersion));
				int[] agPortTableMaxEnt = { 1,3,6,1,4,1, 1872,2,1, 2, 3, 1, 0 };
				req.addNull(new SnmpOID(agPortTableMaxEnt));
				int[] agImage1Ver = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 9, 0 };
				req.addNull(new SnmpOID(agImage1Ver));
				int[] agImage2Ver = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 10, 0 };
				req.addNull(new SnmpOID(agImage2Ver));
				int[] agImageforNxtReset = { 1,3,6,1,4,1, 1872,2,1, 2, 1, 6, 0 };
				req.addNull(new SnmpOID(agImageforNxtReset));

				int[] versionIred;
	
				SnmpPDU rsp = null;

				try {
					rsp = dm.getSession().send(req);

				} catch (SnmpException ex) {
					if (ex.getMessage().startsWith(_resources.getString("DmId 15"))) {
						throw new SnmpException(_resources.getString("DmId 16"));
					} else if (ex.getMessage().startsWith(_resources.getString("DmId 17"))) {
						throw new SnmpException(_resources.getString("DmId 18"));
					} else 
						throw new SnmpException(ex.getMessage());			  
				}
				
				String versionstr = rsp.getVar(0).toString();

				StringTokenizer etok = new StringTokenizer(versionstr, ".");
				if (etok.countTokens() <= 3) {
					int k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 2 : 3;
					versionstr = rsp.getVar(k).toString();
                if(versionstr.equals(_resources.getString("DmId 19"))) { 
						DmUtil.errorMessage(_resources.getString("DmId 20"));
						k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 3 : 2;
						versionstr = rsp.getVar(k).toString();
						if(versionstr.equals(_resources.getString("DmId 19")))
							throw new SnmpException(_resources.getString("DmId 21"));
				    }
				}
		
				SnmpVar var = rsp.getVar(1);
				if (var.getType() == 2)
					dm.setNumPorts(((SnmpInt)var).getValue());

				if( dm.getHardCodeVersionProperty() != null ){
					versionstr = dm.getHardCodeVersionProperty();
					}
				
				if( dm.getHardCodeEngVersionProperty() != null &&
						( compareVersions(versionstr, "0.0.0") == 0 || compareVersions(versionstr, "0.0.0.0") == 0) ){
						versionstr = dm.getHardCodeEngVersionProperty();
					}
				
				versionIred = SnmpOID.stringToOid(versionstr);

				dm.setVersion(versionIred);
				
				if (compareVersions("1.0", versionstr) < 0) {
					StringBuffer buf = new StringBuffer();
					buf.append(_resources.getString("DmId 22"));
					buf.append(versionstr);
					buf.append(_resources.getString("DmId 23"));
		    throw new Exception(buf.toString());	
				}

				boolean isPassed;
				if(dm.isUsingPropertiesFile()){
					isPassed = isDevicePassLowWorkingVersion(ipAddr);
				}
				else{
					isPassed = isDevicePassLowWorkingVersion(dm);
				}
				
				if(isPassed == false)
					break;

				if (IsWithinVersionRange("1.1.1.0", "1.1.1.1", true, false, ipAddr))
					return "alteon.alo.elements.ChassisALO";
				else
					return "alteon.alo.elements.ChassisALO1_1_1_1";
			}
            
            // TYPE_IBMWSM uses the second branch's identifiers and returns one fixed class once
            // its checks pass.
            case DmId.TYPE_IBMWSM:
			{
				SnmpPDU req;
				req = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
				req.setVersion(0);
				int[] cmSysVersion = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 10, 0 };
				req.addNull(new SnmpOID(cmSysVersion));
				int[] agPortTableMaxEnt = { 1,3,6,1,4,1, 1872,2,5,1,1,2, 1, 0 };
				req.addNull(new SnmpOID(agPortTableMaxEnt));
				int[] agImage1Ver = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 12, 0 };
				req.addNull(new SnmpOID(agImage1Ver));
				int[] agImage2Ver = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 13, 0 };
				req.addNull(new SnmpOID(agImage2Ver));
				int[] agImageforNxtReset = { 1,3,6,1,4,1, 1872,2,5,1,1,1, 9, 0 };
				req.addNull(new SnmpOID(agImageforNxtReset));

				int[] versionIred;
	
				SnmpPDU rsp = null;

				try {
					rsp = dm.getSession().send(req);

				} catch (SnmpException ex) {
					if (ex.getMessage().startsWith(_resources.getString("DmId 15"))) {
						throw new SnmpException(_resources.getString("DmId 16"));
					} else if (ex.getMessage().startsWith(_resources.getString("DmId 17"))) {
						throw new SnmpException(_resources.getString("DmId 18"));
						} else 
							throw new SnmpException(ex.getMessage());
		
				}
				
				String versionstr = rsp.getVar(0).toString();

				StringTokenizer etok = new StringTokenizer(versionstr, ".");
				if (etok.countTokens() <= 3) {
					int k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 2 : 3;
					versionstr = rsp.getVar(k).toString();
                if(versionstr.equals(_resources.getString("DmId 19"))) { 
				DmUtil.errorMessage(_resources.getString("DmId 20"));
				k = (((SnmpInt)rsp.getVar(4)).getValue() == 2) ? 3 : 2;
				versionstr = rsp.getVar(k).toString();
				if(versionstr.equals(_resources.getString("DmId 19")))
		    throw new SnmpException(_resources.getString("DmId 21"));
			}
				}

				SnmpVar var = rsp.getVar(1);
				if (var.getType() == 2)
					dm.setNumPorts(((SnmpInt)var).getValue());

				if( dm.getHardCodeVersionProperty() != null ){
					versionstr = dm.getHardCodeVersionProperty();
					}
				
				if( dm.getHardCodeEngVersionProperty() != null &&
						( compareVersions(versionstr, "0.0.0") == 0 || compareVersions(versionstr, "0.0.0.0") == 0) ){
						versionstr = dm.getHardCodeEngVersionProperty();
					}
				
				versionIred = SnmpOID.stringToOid(versionstr);

				dm.setVersion(versionIred);
				
				if (compareVersions("1.0", versionstr) < 0) {
					StringBuffer buf = new StringBuffer();
					buf.append(_resources.getString("DmId 22"));
					buf.append(versionstr);
					buf.append(_resources.getString("DmId 23"));
		    throw new Exception(buf.toString());	
				}

				boolean isPassed;
				if(dm.isUsingPropertiesFile()){
					isPassed = isDevicePassLowWorkingVersion(ipAddr);
				}
				else{
					isPassed = isDevicePassLowWorkingVersion(dm);
				}
				
				if(isPassed == false)
					break;
                
                return "alteon.ibm.elements.Chassis1_2";
			}

		    default:
		    }
		} catch (ClassCastException cce) {
		    // The message reports the name that was found. An oid is appended only for an
		    // unrecognized model, whose name is still the "DmId 14" text.
		    if (type.equals(_resources.getString("DmId 14"))) {
		    	StringBuffer buf = new StringBuffer();
		    	buf.append(_resources.getString("DmId 1"));
		    	buf.append(type);
		    	buf.append(" "); 
		    	buf.append(oid);
		    	throw new SnmpException(buf.toString());
		    } else {
		    	StringBuffer buf = new StringBuffer();
		    	buf.append(_resources.getString("DmId 1"));
		    	buf.append(type);
		    	throw new SnmpException(buf.toString());
		    }
		}
		// Reached for a named model with no managed type, and for DM_INVALIDTYPE.
		if (type.equals(_resources.getString("DmId 14"))) {
			StringBuffer buf = new StringBuffer();
			buf.append(_resources.getString("DmId 1"));
			buf.append(type);
			buf.append(" "); 
			buf.append(oid);
			throw new SnmpException(buf.toString());
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append(_resources.getString("DmId 1"));
			buf.append(type);
			throw new SnmpException(buf.toString());
		}
	}
    
    /**
     * Counterpart of getTigon for the _HP_Proliant_GbE2_SysId prefix, with one recognized model.
     * It stores TYPE_HP_GBE2 or DM_INVALIDTYPE and, like getTigon, throws SnmpException whenever
     * it does not return a name.
     */
    public static String getHP(SnmpOID oid, String sysdescr, String ipAddr)
	    throws SnmpException, Exception {

        	String type = _resources.getString("DmId 14");
		int[] objectId = oid.getValue();
		DeviceManager dm = DM.getDeviceManager(ipAddr);
		
		int nType = DmId.DM_INVALIDTYPE;
		
		
		if (oid.startsWith(_HP_Proliant_GbE2_SysId)) {
		    switch(objectId[_HP_Proliant_GbE2_SysId.length]) {
			
		    case HPGbE2:
		    type = "HP Proliant BL p-Class C-GbE2 Interconnect Switch B";
		    nType = DmId.TYPE_HP_GBE2;
		    break;
		    
		    default:
                // HP device not found
            }
		} 
		dm.setType(nType);
		
		
		if (nType != DmId.TYPE_NOTALTEON) {
		    
		    switch(nType) {


			case DmId.TYPE_HP_GBE2:
			{
				SnmpPDU req;
				// Get request
				req = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
				req.setVersion(0);
				// Same five-value layout as getTigon under the longer prefix, with positions 0 to
				// 4 read the same way.
				int[] cmSysVersion = { 1,3,6,1,4,1, 11,2,3,7,11,33,1,2,1,1,1, 10, 0 };
				req.addNull(new SnmpOID(cmSysVersion));
				int[] agPortTableMaxEnt = { 1,3,6,1,4,1, 11,2,3,7,11,33,1,2,1,1,2,  1, 0 };
				req.addNull(new SnmpOID(agPortTableMaxEnt));
				int[] agImage1Ver = { 1,3,6,1,4,1, 11,2,3,7,11,33,1,2,1,1,1, 12, 0 };
				req.addNull(new SnmpOID(agImage1Ver));
				int[] agImage2Ver = { 1,3,6,1,4,1, 11,2,3,7,11,33,1,2,1,1,1, 13, 0 };
				req.addNull(new SnmpOID(agImage2Ver));
				int[] agImageforNxtReset = { 1,3,6,1,4,1, 11,2,3,7,11,33,1,2,1,1,1, 9, 0 };
				req.addNull(new SnmpOID(agImageforNxtReset));

				int[] versionIred;
	
				SnmpPDU rsp = null;

				try {
					rsp = dm.getSession().send(req);

				} catch (SnmpException ex) {
					if (ex.getMessage().startsWith(_resources.getString("DmId 15"))) {
						throw new SnmpException(_resources.getString("DmId 16"));
					} else if (ex.getMessage().startsWith(_resources.getString("DmId 17"))) {
						throw new SnmpException(_resources.getString("DmId 18"));
						} else 
							throw new SnmpException(ex.getMessage());
		
				}
				
				// Unlike getTigon, there is no image fallback: the first value is used as the
				// version whatever its number of parts.
				String versionstr = rsp.getVar(0).toString();

				StringTokenizer etok = new StringTokenizer(versionstr, ".");
				


				SnmpVar var = rsp.getVar(1);
				if (var.getType() == 2)
					dm.setNumPorts(((SnmpInt)var).getValue());

				if( dm.getHardCodeVersionProperty() != null ){
					versionstr = dm.getHardCodeVersionProperty();
					}
				
				if( dm.getHardCodeEngVersionProperty() != null &&
						( compareVersions(versionstr, "0.0.0") == 0 || compareVersions(versionstr, "0.0.0.0") == 0
						  || compareVersions(versionstr, "0.0.0.1") == 0) ){
						versionstr = dm.getHardCodeEngVersionProperty();
					}
				
				versionIred = SnmpOID.stringToOid(versionstr);

				dm.setVersion(versionIred);
				
				if (compareVersions("1.0", versionstr) < 0) {
					StringBuffer buf = new StringBuffer();
					buf.append(_resources.getString("DmId 24"));
					buf.append(versionstr);
					buf.append(_resources.getString("DmId 23"));
		    throw new Exception(buf.toString());	
				}

				boolean isPassed;
				if(dm.isUsingPropertiesFile()){
					isPassed = isDevicePassLowWorkingVersion(ipAddr);
				}
				else{
					isPassed = isDevicePassLowWorkingVersion(dm);
				}
				
				if(isPassed == false)
					break;
                
                // The class is fixed once the version has cleared the 1.0 floor and the low
                // working version check.
                return "alteon.hp.elements.Chassis";
			}

		    default:
		    }
		} 
		if (type.equals(_resources.getString("DmId 14"))) {
			StringBuffer buf = new StringBuffer();
			buf.append(_resources.getString("DmId 1"));
			buf.append(type);
			buf.append(" "); 
			buf.append(oid);
			throw new SnmpException(buf.toString());
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append(_resources.getString("DmId 1"));
			buf.append(type);
			throw new SnmpException(buf.toString());
		}
	}    

    

    public static int _NumPorts;

    /**
     * Reads DeviceManager._ProjectTarget, the same setting that decides which branch of
     * get(SnmpOID, String) may match.
     */
    public static final boolean isMarconi() {
        return (DeviceManager._ProjectTarget ==
                   DeviceManager.PROJECT_TARGET_MARCONI);
    }

    // Chassis types of the folder-004 line that the 8k, OM, Cobra, ERS 1600, ESU and 8300 tests use
    public static final int Aom8010 = 38;
    /**
     * Chassis codes read after _SysIdAccelar by the single-device get. Aom8010 through Aom8006
     * take 38, 39 and 41, while Aom8003 is 100; 40 is A780.
     */
    public static final int Aom8010co = 39;
    public static final int Aom8003 = 100;
    public static final int Aom8006 = 41;
    public static final int A1424 = 42;
    public static final int A1648 = 43;
    public static final int A1612 = 44;
    public static final int A1624 = 45;
    public static final int Aesu1800 = 46;
    public static final int A8310 = 47;
    public static final int A8306 = 48;
    public static final int ATR8010 = 49;
    public static final int ATR8006 = 50;
    public static final int Aesu1850 = 51;
    public static final int Aesu1850dc = 52;
    public static final int Aesu1800dc = 53;

    /**
     * Tests the raw values 9, 2, 7, 8 and 6 through the A1050 to A1250 constants.
     */
    public static final boolean is1k(int type) {
	return (type == A1050 ||
		type == A1100 ||
		type == A1150 ||
		type == A1200 ||
		type == A1250);
    }

    /**
     * Starts from the four codes A8610, A8606, A8603 and A8610co, then also requires "OE)" or
     * "oe)" in Discover.getSysDescr(). The answer therefore depends on the description Discover
     * holds, not on the argument alone.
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

	// If Platform is either of OPMblade
	// IF yes then it returns True else False
	public static final boolean isOPMblade(int type) {
	  // True for the four Aom codes, including Aom8003 (100).
	  return (type == Aom8010 ||
		  type == Aom8010co ||
		  type == Aom8003 ||
                   type == Aom8006);
        }

     public static final boolean isCobra(int type) {

    	// isCobra accepts the isERS1600 codes plus A1424.
    	return type == A1424 || type == A1648 || type == A1612 || type == A1624;
    }

    public static final boolean isERS1600(int type) {

    	return type == A1648 || type == A1612 || type == A1624;
    }
    
    /**
     * The four codes whose version comes from getThrillRideVersion in get(SnmpOID, String).
     */
    public static final boolean isThrillRide(int type) {
        
        return type == A8310 || type == A8306 || type == ATR8010 || type == ATR8006;
    }
    
    /**
     * Aesu1800 and Aesu1800dc; both get their version from getESU1800Version.
     */
    public static final boolean isESU1800(int type) {

    	return type == Aesu1800 || type == Aesu1800dc;
    }

    /**
     * Aesu1850 and Aesu1850dc; both get their version from getESU1850Version.
     */
    public static final boolean isESU1850(int type) {

    	return type == Aesu1850 || type == Aesu1850dc;
    }

	/**
	 * Returns false for every argument.
	 */
	public static boolean isLicencing(int type,String eng_version) {
			return false;
	}

    /**
     * The folder-004 form without an address (the device Discover opened): Marconi never, 8k and
     * OE 8k from 3.5.0 on, otherwise the version ranges of isWSMCapable(DeviceManager).
     */
    public static final boolean isWSMCapable() {
	// WSMVersion is the 3.5.0 floor for the 8k and OE 8k codes.
	int WSMVersion [] = {3,5,0};

        if (isMarconi()) return false;
	// compareVersion(WSMVersion) >= 0 means 3.5.0 is not above the device. A device at 3.5.0 gives
	// 0 and returns true; one at 3.4.9 gives -1 and falls through to the version windows of
	// isWSMCapable(DeviceManager).
	if( (is8k(getType()) || isOE8k(getType()) ) 
			 && ( compareVersion(WSMVersion) >= 0 ))
			return true;
	return isWSMCapable(Discover._Dm);
    }

    /**
     * compareVersion against the version of the device Discover opened: 1 if aVersion is lower,
     * -1 if it is higher, 0 if equal.
     */
    public static int compareVersion(int[] aVersion) {
	return compareVersions(aVersion, getVersion());
    }

    /**
     * Prefix shared by every _SysIdMarconi row. get(SnmpOID, String) accepts it only when the
     * project target is PROJECT_TARGET_MARCONI.
     */
    final static int _SysIdMarconiPrefix[] =
        new int[] {1, 3, 6, 1, 4, 1, 1012,2,5};

		/**
		 * Values 9 to 27 continue the row numbering of _SysIdBayStack after HORNET = 8, so each
		 * equals its row index there. _typeMarcoin reuses some of them.
		 */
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

	/* Retrieve Marconi type */
	public static int getMarconiType(int[] oidValue) {
		
		// _SysIdMarconi and _typeMarcoin are parallel arrays: row i of the first gives element i
		// of the second, so both must keep the same length and order. The first matching prefix
		// wins, and -1 is returned when none matches.
		for(int i =0; i < _SysIdMarconi.length; i++) {
			if(SnmpOID.startsWith(_SysIdMarconi[i], oidValue)) {
				return _typeMarcoin[i];
			}
		}
		
		return -1;
	}

    /**
    * Returns the image element class name for a device and records its
    * type and version in the static state of this class.
    * @param sysId system object identifier of the device
    * @param descr system description string of the device
    */
    public static String get(SnmpOID sysId, String descr) 
    	throws SnmpException, Exception {
	// Single-device identification: selects a branch by prefix and DeviceManager._ProjectTarget,
	// sets _type, lets a family reader parse descr into _version, and builds the class path. Every
	// combination not returned below ends in the "Unsupported device" exception.
	StringBuffer sbuf = new StringBuffer();
	String version;

	// The _SysIdAccelar branch applies only under PROJECT_TARGET_NORTEL; under another target this
	// oid drops to the final exception.
	if (sysId.startsWith(_SysIdAccelar) && DeviceManager._ProjectTarget 
			== DeviceManager.PROJECT_TARGET_NORTEL) {
	    // The chassis code comes from the element after the prefix; for example ...2272,46 gives
	    // 46, which is Aesu1800.
	    _type = sysId.getValue()[_SysIdAccelar.length];
		// Code 38 (Aom8010) is refused unless the description starts with "OPT".
		if ( _type == 38)
			if (!descr.startsWith("OPT"))
				throw new SnmpException("Unsupported device: " + sysId);
		// The reader is chosen by code first and by description second. Codes 38 to 41 use
		// getOM8kVersion. A1424, the isERS1600 codes, the ESU codes and the isThrillRide codes
		// each use their own reader. After that, an OE description uses getOE8kVersion and
		// anything else uses getAccelarVersion.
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

	    // A code without a case leaves the switch and reaches the final exception.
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
				// A8610, A8606, A8603 and A8610co build the extra sessions for Discover._Dm in
				// both the accelar2k and the oe8600 form.
				if (descr.indexOf("OE)") == -1 && descr.indexOf("oe)") == -1) {
					setupSessionTable(Discover._Dm);
					sbuf.append("accelar2k." + version + 
						".elements.Chassis8610");
					return sbuf.toString();
				} else {
					setupSessionTable(Discover._Dm);
					sbuf.append("oe8600." + version + 
						".elements.Chassis8610");
					return sbuf.toString();
				}
			case A8606:
				if (descr.indexOf("OE)") == -1 && descr.indexOf("oe)") == -1) {
					setupSessionTable(Discover._Dm);
					sbuf.append("accelar2k." + version +
						".elements.Chassis8606");
					return sbuf.toString();
				} else {
					setupSessionTable(Discover._Dm);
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
            		setupSessionTable(Discover._Dm);
            		sbuf.append("accelar2k." + version + ".elements.Chassis8603");
            		return sbuf.toString();
            	} else {
            		setupSessionTable(Discover._Dm);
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
		// The Aom chassis call Discover.getSessionTable() instead of setupSessionTable.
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
			// As in the address-based get, A2400 ignores the version and chooses by whether the
			// description contains "3.0.2".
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
					setupSessionTable(Discover._Dm);
					sbuf.append("accelar2k." + version + 
							".elements.Chassis8610co");
					return sbuf.toString();
				} else {
					setupSessionTable(Discover._Dm);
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
		   // This is the row index of the matching _SysIdBayStack prefix, and every row from 0 to
		   // 27 has a case below; -1 has none.
		   _type = getBayStackType(sysId.getValue());
		   
		   switch(_type) {
		   
			case B303:
			    return getHurricaneVersion("Rev: 2", descr, "Chassis310_24");
		   	case B310:
		   	    return getHurricaneVersion("Rev: 1-1", descr, "Chassis310_24");
		   	case B350:			  
		   	case B410:
		   	case B450:		   	    
		   	    return getBayStackVersion(descr, "BayStack");
		   	case B8010:
		   		return getMarvingardensVersion(descr, "Chassis8010");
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
			// The type code comes from the _SysIdMarconi table. The switch reuses the A86xx and
			// A83xx codes to choose the exr9300 and exr9100 classes.
			_type = getMarconiType(sysId.getValue());
			
			switch (_type) {
			// ES4400
			case B470:
			case CONDOR_24:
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
		// Reached for an unknown prefix, a project target that does not fit the prefix, or a type
		// without a case.
		throw new SnmpException ("Unsupported device: " + sysId);	
    }

	/**
	 * Single-device counterpart of getAccelarVersion(String, String), with the same overrides and
	 * low working version check. It stores the version in _version, treats 3.0.x as obsolete and
	 * 4.1.0 and up as unsupported, and returns only the vNNN part.
	 */
	static String getAccelarVersion(String descr)
		throws SnmpException, Exception {
	
	String version;
	int forced = 0;	/* set when the version comes from a property */
	
	int firstParenth=descr.indexOf('(');
    int secondParenth=descr.indexOf(')');
    if (firstParenth != -1 && secondParenth != -1) {
		String engVersion;
		// The overrides come from Discover's DeviceManager, reached through getInstance()._Dm.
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

		// This check goes through the DeviceManager overload, so Discover._Dm's MinimumVersion
		// decides, not its low working version property.
		if (!isDevicePassLowWorkingVersion(Discover._Dm))
			throw new Exception();

	    // A forced version skips the table, so it is neither marked obsolete nor rejected as
	    // unsupported.
	    if (forced != 0) {
		    StringBuffer buf = new StringBuffer("v");
		    for (int i = 0; i < _version.length; i++)
			    buf.append (Integer.toString(_version[i]));
		    return buf.toString();
		}
		
        
        // Lower bounds in ascending order. The range from 3.0.0 up to 3.1.0 is obsolete, and the
        // final 4.1.0 row catches every newer release.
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

              // Index of the row whose bracket holds the version, or of the last row.
              int refVersion = getSupportedVersionFromTable (versionUpdates);
              if (versionUpdates[refVersion][1].compareTo("obsolete") == 0) {
        	      throw new SnmpException (descr +
        	      OBSOLETE_MSG);
              }
              
              version = versionUpdates[refVersion][1];
              // The second-to-last row's name is v400, which the 4.0.0 row shares, so any version
              // from 4.0.0 up to 4.1.0 comes back here and _version is rewritten to 4.0.1.
              // Example: 4.0.0 matches row [4.0.0, 4.0.1), gets v400 and is recorded as 4.0.1.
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

    /**
     * Reader for OE descriptions. It takes the parenthesised text, drops its last two characters,
     * stores the rest in _version and maps it through versionUpdates. No override property or low
     * working version check applies here.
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
			// getVersionFromTable reads the version back through getVersion with Discover._Dm's
			// name. That call returns this _version only when _versionDevice is that name;
			// otherwise the DeviceManager's stored version decides.
			String img = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
			// Tells the user when the device is at or above 4.0.1, after the class has already
			// been chosen.
			checkFutureVersion(new int[]{4, 0, 1});
	    return img;
        }
	throw new SnmpException (badVersion (descr));   
    }

    /**
     * Anything below 2.1.0 gets UNSUPPORTED and is rejected, and everything from 2.1.0 up gets
     * v210.
     */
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

	    String img = getVersionFromTable(versionX, Discover._Dm.getDeviceName());
	    if (img.compareTo("UNSUPPORTED") == 0)
		throw new SnmpException (badVersion (descr));
            else
		return img;
	}

	throw new SnmpException (badVersion (descr));   
    }

    /**
     * Works with row indexes so that _version can be rewritten to the row's bound. A device at
     * 1.0.3 falls in [1.0.2, 1.1.0), gets v100 and is recorded as 1.0.2. Versions from 2.0.0 up,
     * and those below 1.0.0, reach the UNSUPPORTED row and are rejected.
     */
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

    /**
     * Example: 2.0.3 gives v203 and 2.1.5 gives v211, while 3.0.0 and later take the last row,
     * v300.
     */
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
				return getVersionFromTable(versionX, Discover._Dm.getDeviceName());
		}
	
		throw new SnmpException (badVersion (descr));   
    }

    /**
     * After choosing from the three rows, it shows the mismatch notice for devices at or above
     * 3.0.0.
     */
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
				String img = getVersionFromTable(versionX, Discover._Dm.getDeviceName());
				checkFutureVersion(new int[]{3, 0, 0});
				return img;
		}
	
		throw new SnmpException (badVersion (descr));   
    }

    /**
     * Same override and low working version pattern as getAccelarVersion(String). Its table starts
     * at 2.0.0, so a version below 2.0.0 falls to the last row, v2113.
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

		if (!isDevicePassLowWorkingVersion(Discover._Dm))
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
              version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());     
              return version;
	}
	throw new SnmpException (badVersion (descr));}

    /**
     * Same pattern as getOM8kVersion, with a mismatch notice from 2.2.8 up. A version below 2.0.0
     * gets the last row, v220.
     */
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

        if (!isDevicePassLowWorkingVersion(Discover._Dm))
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
        
        version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
        checkFutureVersion(new int[]{2, 2, 8});
        return version;
        }
        throw new SnmpException (badVersion (descr));
}

	/**
	 * Single-device counterpart of getBayStackVersion(String, String, String). Versions starting
	 * with "1" or "2." are obsolete and rejected instead of mapped, and the result goes into
	 * _version.
	 */
	static String getBayStackVersion(String descr, String dire)
		throws SnmpException, Exception {
		

		int i = descr.indexOf("SW:v");
		
		if(i != -1) {
			String protVer;
			i+=4;
			
            String version;
			int forced = 0; /* set when the version comes from a property */

			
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
		
	if (!isDevicePassLowWorkingVersion(Discover._Dm))
		throw new Exception();
		

	    if (forced != 0) {
		    StringBuffer buf = new StringBuffer("v");
		    for (int i1 = 0; i1 < _version.length; i1++)
			    buf.append (Integer.toString(_version[i1]));
		    return new StringBuffer("baystack." + buf.toString() +
		    ".elements." + dire).toString();
		}
	    // Example: "3.6.0" gives v300, and "5.0" gets the v400 fallback.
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

	/**
	 * Records the expected revision text as the version before testing whether the description
	 * contains it.
	 */
	static String getHurricaneVersion(String protVersion, String descr, 
				String dire) 
		throws SnmpException {
	    _version =  SnmpOID.stringToOid(protVersion);
	    if(descr.indexOf(protVersion) != -1) {
				return new StringBuffer("hurricane.v1" +
					".elements." + dire).toString();
		}
		
		throw new SnmpException(badVersion(descr));
		
	}

	/**
	 * Mirrors the address-based form, but stores the version in _version.
	 */
	static String getMarvingardensVersion(String descr, String dire) 
	throws SnmpException {
	
		String ver;
		
		
		int j = descr.indexOf("SW:v");
		
			if(j != -1) {
				ver = descr.substring(j + 4);
				_version = SnmpOID.stringToOid(ver);
				String version = "v1009";
				if(ver.startsWith("1.1"))
					version = "v1100";

				return new StringBuffer("marvingardens." + version +
					".elements." + dire).toString();		
			}

	   
		throw new SnmpException(badVersion(descr));
}

  /**
   * The version text runs from after "SW:v" to the first space. Versions below 2.0 hit the
   * obsolete row and are rejected; for example, 2.6.1 falls in [2.5.0, 3.0) and gives v250.
   */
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
                
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
			
			if (version.compareTo(OBSOLETE) == 0) 
				throw new SnmpException (descr + OBSOLETE_MSG);
                        
			return new StringBuffer("falcon." + version +
				".elements." + dire).toString();
		}
		
		throw new SnmpException(badVersion(descr));
			
	}

  /**
   * A 3.x version is handed to getHummingbirdVersion, and anything else gets v100. Without "SW:v"
   * the device is accepted as 1.0.0 rather than rejected.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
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

  /**
   * Target of the hand-offs from getMiniMeVersion and getCoolhandlukeVersion. Versions below 2.0
   * match no bracket and get the last row, v360, as do 3.6 and later; for example, 3.2 gives v310.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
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

			// From 3.5 up, and also below 3.0, the name is v350 and the device is handed to
			// getHummingbirdVersion. Only 3.0 up to 3.5 stays coolhandluke.v300.
			String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
			if (version.compareTo("v350") == 0)
			return getHummingbirdVersion(descr, dire);
			else
			return new StringBuffer("coolhandluke." + version +
			".elements." + dire).toString();
		}

		throw new SnmpException(badVersion(descr));
	}

	/**
	 * From 1.1 up, the device is handed to getHerculesVersion; below that it stays hornet.v100.
	 */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());

				if (version.compareTo("v110") == 0)
					return getHerculesVersion(descr, dire);
				
				return new StringBuffer("hornet." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

  /**
   * Versions from 0.0 up to 3.0 share v100, and 3.0 and later get v300.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
				return new StringBuffer("tiger." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

  /**
   * Four lower bounds from 3.0 to 4.2. Anything below 3.0 also gets v420, the last row, and a
   * device at or above 4.3.0 triggers the mismatch notice.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());

				checkFutureVersion(new int[]{4, 3, 0});

				return new StringBuffer("flagship." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

  /**
   * With a single row, every version gets v403; getVersionFromTable never tests a bracket here.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
				return new StringBuffer("dragline." + version +
					".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

  /**
   * A name that sorts at or after "v300" as a string, which only the 3.0 row produces, hands over
   * to getFalconVersion. Below that, a CONDOR_24 is refused and other types get a bs470 class; for
   * example, 2.2.5 gives bs470.v220.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
				if(version.compareTo("v300") >= 0)
					return getFalconVersion(descr,dire);
				else{
					// Relies on _type having been set by get(SnmpOID, String) before this reader
					// runs.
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

  /**
   * Only 2.3 up to 3.0 stays harrier.v230. Version 3.0 and later, and anything below 2.3, get v300
   * and go to getFalconVersion.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());


				if(version.compareTo("v300") == 0) 
					return getFalconVersion(descr,dire);
				else
					return new StringBuffer("harrier." + version +
							".elements." + dire).toString();
			}
			throw new SnmpException(badVersion(descr));
	}

  /**
   * 1.2 and later give v120, and everything below gives v100.
   */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
				return new StringBuffer("hercules." + version +
					".elements." + dire).toString();

			}
			throw new SnmpException(badVersion(descr));
	}

	/**
	 * With one row, every version gets v350, and the type name in the path is fixed.
	 */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
				return new StringBuffer("es4400." + version +
					".elements.ES4400").toString();

			}
			throw new SnmpException(badVersion(descr));
	}

	/**
	 * With one row, every version gets v410, and the type name in the path is fixed.
	 */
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
				
				String version = getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
				
				return new StringBuffer("es4500." + version +
					".elements.ES4500").toString();

			}
			throw new SnmpException(badVersion(descr));
	}

	/**
	 * Takes the version from the parentheses; with one row, the result is always v211.
	 */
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

			return getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
		}
		throw new SnmpException (badVersion (descr));   
	}

	/**
	 * Takes the version from the parentheses; with one row, the result is always v374.
	 */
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

			return getVersionFromTable(versionUpdates, Discover._Dm.getDeviceName());
		}
		throw new SnmpException (badVersion (descr));   
	}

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

	/** integer type code for the current device */
	private static int _type = DM_INVALIDTYPE;

	/** 
	 * integer array representing the switch software release
	 */
	private static int _version[] 		= null;
	/** The device whose version the single-device table readers left in _version. */
	private static String _versionDevice;

    /**
     * Same bracket walk as getVersionFromTable, but it returns the row index and always compares
     * against Discover._Dm's version. Callers can therefore read the row's bound as well as its
     * name.
     */
    static int getSupportedVersionFromTable (String[][] versions) {
	    int i;
	    int last = versions.length - 1;
	    /* Keep the last since it is a catchall for remaining
	       greater versions */
    	for (i = 0; i < last; i++)
	        if (IsWithinVersionRange (
			versions[i][0], versions[i + 1][0], 
			true,false, Discover._Dm.getDeviceName()))
	        return i;
	    return last;
	}

    // Tell the user when the device runs newer software than this code knows
    static void checkFutureVersion(int[] graterVersion) {
    	
    	// compareVersion(g) < 0 means g is above the device's version, so the notice appears only
    	// for devices at or above g. For example, with {4, 0, 1} a device at 4.0.1 gives 0 and
    	// sees the notice.
    	if (compareVersion(graterVersion) < 0)
    		return ;
    	
    	JOptionPane.showMessageDialog(null, 
                "You are attempting to use an older version of JDM code \n" +
                "with a newer version of software code for this device  \n" +
                "you are managing.  Please visit NortelNetworks.com \n to get the latest JDM software.",                              
                "JDM Mismatched", JOptionPane.INFORMATION_MESSAGE);
     	
    }

    /**
     * The obsolete rows spell this sentinel out as "obsolete", and the readers compare names
     * against it with compareTo, so the table text and this value must match exactly.
     */
    public static final String OBSOLETE = "obsolete";

    public static final String OBSOLETE_MSG = "\nThis software version is obsolete.\n" +
	    "Please use JDM 5720 to manage it.";
}
