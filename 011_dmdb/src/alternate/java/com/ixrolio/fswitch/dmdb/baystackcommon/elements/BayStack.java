/*
 * Discovers the units of a stacked switch over SNMP and lays them out as a vertical column of
 * chassis images, then answers position, interface-index and per-unit type queries for the rest of
 * the device model. DiscoverChildren reads one table column and sorts each unit's type code into a
 * per-kind list of y offsets. It then turns those lists into the position arrays that getChildPos
 * and getChildIndex return for each class in _Children. Discovery results live in static fields
 * (unit count, type list, module arrays, mix flags, unit height), so every static query sees the
 * latest discovery of any instance. initSystemAttrib and refresh both rerun discovery; refresh
 * then rebuilds the view, and trapListener calls refresh after unit up or down traps.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackRmonAlarm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JFrame;

public class BayStack extends PhysicalElement implements SystemAttrIf, IfIndexIf2,ActionListener {
	/**
	 * Each of these n-by-2 arrays holds {x, y} pixel offsets, one row per unit of that kind in
	 * stack order. x is always 0 and y is the unit's slot number times the unit height. An array
	 * stays null when discovery finds no unit of its kind, so callers of getChildPos must handle
	 * null.
	 */
	protected int[][] _Chassis460_24Pos;
	protected int[][] _Chassis1512TXPos;
	protected int[][] _Chassis350_12Pos;
	protected int[][] _Chassis350_24Pos;
	protected int[][] _Chassis350_200_12Pos;
	protected int[][] _Chassis350_200_24Pos;
	protected int[][] _Chassis410_24Pos;
	protected int[][] _Chassis450_24Pos;
	protected int[][] _Chassis450_12Pos;
	protected int[][] _Chassis450_12FPos;
	protected int[][] _Chassis450_200_24Pos;
	protected int[][] _Chassis450_200_12Pos;
	protected int[][] _Chassis420_24TPos;
	/**
	 * _chasDwnPos and _chasDwnPos420 hold the same gap rows at the two heights; discovery fills
	 * only the one that matches the final unit height.
	 */
	protected int[][] _chasDwnPos; 
	protected int[][] _chasDwnPos420; 
	protected int[][] _chasUnsupportedPos;

	/**
	 * Shared by every instance and rewritten by each discovery. _numChas counts unit slots
	 * including gaps, and _chasType holds one code per slot, with -1 for gaps and unrecognised
	 * units. The two int arrays hold the module type and subtype of each slot, sized for eight
	 * slots.
	 */
	protected static int _numChas = 0;
	protected static Array _chasType ;
	protected static int _mdaType[];
	protected static int _mdaSubType[];
	
	/**
	 * _b460Chassis is set when a 668 unit is found, and _b450Chassis when any of the ten codes
	 * matched by isChas450 is found; isMixStack needs both.
	 */
	protected static boolean _b460Chassis=false;
	protected static boolean _b450Chassis=false;

	/**
	 * Pixel width of the stack image, used by getSize.
	 */
	public static final int BayStackChasWith         = 790;
	public static final int BayStackChasHeight420    = 93;
	public static final int BayStackChasHeightDefault       = 131;
	/**
	 * Starts each discovery at 131 pixels and switches to 93 once a 720 unit is met. Because it is
	 * static and mutable, getChildIndex and getSize use whatever height the latest discovery left.
	 */
	public static int BayStackChasHeight       = BayStackChasHeightDefault;
	/**
	 * Each unit owns 32 consecutive interface indexes: unit 1 has 1 to 32, unit 2 has 33 to 64,
	 * and so on.
	 */
	public static final int BayStackChasPortIndexRange = 32;
	/**
	 * Unit rows in the table have indexes 5, 10, 15 and so on, and getChildIndex multiplies by
	 * this value to turn a slot back into that index.
	 */
	public static final int BayStackChasMotherLedIndexIncr = 5;

	/**
	 * Set through setSlotMembers and returned by getSlotPorts; it is static, so one array serves
	 * all instances.
	 */
	static long _SlotPorts[];

	/**
	 * Caches for the child classes, filled by the lazy lookups in _Children and in the getChild
	 * methods.
	 */
	static Class chassis460_24Class;
	static Class chassis1512TXClass;
	static Class chassis410_24Class;
	static Class chassis450_24Class;
	static Class chassis450_12Class;
	static Class chassis450_12FClass;
	static Class chassis450_200_24Class;
	static Class chassis450_200_12Class;
	static Class chassis350_12Class;
	static Class chassis350_200_12Class;
	static Class chassis350_24Class;
	static Class chassis350_200_24Class;
	static Class chassis420_24TClass;
	static Class chassisDownClass;
	static Class chassisDown420Class;
	static Class chassisUnsupportedClass;

	/**
	 * Child classes offered to the framework. These lookups run during class initialisation while
	 * the caches are still null, so each class is loaded here once. A class that cannot be found
	 * becomes a NoClassDefFoundError, and BayStack itself then fails to initialise.
	 */
	static final Class _Children[] = {                	
		(chassis460_24Class != null ? chassis460_24Class : (chassis460_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24"))),
		(chassis1512TXClass != null ? chassis1512TXClass : (chassis1512TXClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX"))),
		(chassis410_24Class != null ? chassis410_24Class : (chassis410_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24"))),
		(chassis450_24Class != null ? chassis450_24Class : (chassis450_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24"))),
		(chassis450_12Class != null ? chassis450_12Class : (chassis450_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12"))),
		(chassis450_12FClass != null ? chassis450_12FClass : (chassis450_12FClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F"))),
		(chassis450_200_24Class != null ? chassis450_200_24Class : (chassis450_200_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24"))),
		(chassis450_200_12Class != null ? chassis450_200_12Class : (chassis450_200_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12"))),
		(chassis350_12Class != null ? chassis350_12Class : (chassis350_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12"))),
		(chassis350_200_12Class != null ? chassis350_200_12Class : (chassis350_200_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12"))),
		(chassis350_24Class != null ? chassis350_24Class : (chassis350_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24"))),
		(chassis350_200_24Class !=null ? chassis350_200_24Class : (chassis350_200_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24"))),
		(chassis420_24TClass !=null ? chassis420_24TClass : (chassis420_24TClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T"))),
		(chassisDownClass !=null ? chassisDownClass : (chassisDownClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown"))),
		(chassisDown420Class !=null ? chassisDown420Class : (chassisDown420Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420"))),
    (chassisUnsupportedClass != null ? chassisUnsupportedClass : (chassisUnsupportedClass = classForName(
               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported"))),
	};
	
  public void actionPerformed(ActionEvent e) {
    	
	}
	/**
	 * Loads a class by name and rethrows a ClassNotFoundException as the unchecked
	 * NoClassDefFoundError, so the call can sit inside field initialisers.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Moves y offsets computed with the 131-pixel height onto the 93-pixel grid. Each value is
	 * divided by 131 to get its slot number and multiplied by 93; for example 262 becomes slot 2
	 * and then 186. The list is cleared and refilled in the same order, so rows keep their stack
	 * order.
	 */
	private static void rescaleToHeight420(Array list) {
		int size = list.size();
		int[] units = new int[size];
		for (int i = 0; i < size; i++)
			units[i] = ((Integer) list.elementAt(i)).intValue() / BayStackChasHeightDefault;
		list.clear();
		for (int i = 0; i < size; i++)
			list.addElement(BayStackChasHeight420 * units[i]);
	}

	/**
	 * Rebuilds the stack layout from the device. Per-kind lists collect y offsets while the SNMP
	 * rows are read in order, and the lists are turned into position arrays at the end.
	 * getChildPos, getChildIndex, getSize and the static type queries read what this leaves in the
	 * fields, so it must run before them.
	 */
	protected void DiscoverChildren() {
		final String columns[] = {"s5ChasComType"};
		// Type values are OIDs; the unit type is read from position 12 and a subtype from position
		// 13.
		final int ERS_COM_OID_LEN = 13;
		// Upper limit on slots, and also the size of the two module arrays.
		final int MAX_NUM_CHASSIS = 8;  
		int bindIndex = 0;
		// Rows whose index is a multiple of this step are units; the rows between them describe a
		// module of the unit before.
		int b5MgaOffSet      = 5;

		// A previous discovery may have left 93 here, so each run starts again from the default.
		BayStackChasHeight=BayStackChasHeightDefault;

		// Clearing the previous layout makes kinds absent from this discovery return null.
		_Chassis460_24Pos   = null;
		_Chassis1512TXPos   = null;
		_Chassis350_12Pos   = null;
		_Chassis350_24Pos   = null;
		_Chassis350_200_12Pos   = null;
		_Chassis350_200_24Pos   = null;
		_Chassis410_24Pos   = null;
		_Chassis450_24Pos   = null;
		_Chassis450_12Pos   = null;
		_Chassis450_12FPos   = null;
		_Chassis450_200_24Pos   = null;
		_Chassis450_200_12Pos   = null;
		_Chassis420_24TPos   = null;
		_chasDwnPos         = null;
		_chasDwnPos420         = null;
		_chasUnsupportedPos = null;

		// Working lists of y offsets, one per kind plus the gap and unsupported lists; they live
		// only for this call.
		Array _Chassis460_24List = new Array();
		Array _Chassis1512TXList = new Array();
		Array _Chassis350_12List = new Array();
		Array _Chassis350_24List = new Array();
		Array _Chassis350_200_12List = new Array();
		Array _Chassis350_200_24List = new Array();
		Array _Chassis410_24List = new Array();
		Array _Chassis450_24List = new Array();
		Array _Chassis450_12List = new Array();
		Array _Chassis450_12FList = new Array();
		Array _Chassis450_200_24List = new Array();
		Array _Chassis450_200_12List = new Array();
		Array _Chassis420_24TList = new Array();
		Array _chasDwnList  = new Array();
		Array _chasDwnList420  = new Array();
		Array _chasUnsupportedList = new Array();

		// Resetting the shared results keeps anything from a previous discovery out of this one.
		_b460Chassis=false;
    _b450Chassis=false;
		_numChas=0;
		if( _chasType != null )
			_chasType.clear();
		_chasType = new Array();
		_mdaType = new int[MAX_NUM_CHASSIS];
		_mdaSubType = new int[MAX_NUM_CHASSIS];
		
		final SnmpTable table = new SnmpTable();
		// Reads the rows of the s5ChasComType column as var binds in table order.
		Array resVar = table.get(Discover.getSession(), columns, 16, 3);

		// Rows are handled only while their OID starts with this prefix, and the first row outside
		// it ends the loop. s5ChasUnitTypeOIDLen is the number of characters cut from the front of
		// the row OID's text to leave the row index.
		int s5ChasComaType16OID[] = {1,3,6,1,4,1,45,1,6,3,3,1,1,4,3};
		int s5ChasUnitTypeOIDLen = 32;
		while (bindIndex < resVar.size()) {
			SnmpVarBind varBind = (SnmpVarBind)resVar.elementAt(bindIndex);
			SnmpOID varBindOid = varBind.getOid(); 
			if( !varBindOid.startsWith(s5ChasComaType16OID) )
				break;
			int ctrType=0;int subType=0;
			int[] typeValue = ((SnmpOID)varBind.getVar()).getValue(); 
			// Long values give the unit type at position 12; shorter ones fall back to their last
			// element.
			if( typeValue.length > ERS_COM_OID_LEN-1 )
				ctrType = typeValue[ERS_COM_OID_LEN-1];
			else
				ctrType = typeValue[typeValue.length-1];
			
			// Only type 724 carries a subtype, taken from position 13 when the value is long
			// enough; every other row keeps subtype 0.
			if( ctrType == 724 && typeValue.length > ERS_COM_OID_LEN)
				subType = typeValue[ERS_COM_OID_LEN];
			
        // After the prefix is cut, the text before the last ".0" is parsed as the row index; if
        // the remainder is "10.0", the index is 10.
        String  str = varBindOid.toString().substring(s5ChasUnitTypeOIDLen);
			int index = Integer.parseInt(str.substring(0, str.lastIndexOf(".0")));
      // indexes that are multiples of b5MgaOffSet are units; the others describe the MDA of the last unit
      if( (index %b5MgaOffSet) == 0){
	  		// A unit index past the next expected one means slots were skipped. Each skipped slot
	  		// gets a gap row at both heights and type -1, so slot numbers stay aligned with
	  		// indexes, up to eight slots. Example: after units 5 and 10 (_numChas 2), index 20
	  		// expects 15, adds a gap at y 262 and 186, then matches 20 with _numChas 3.
	  		if (index != (_numChas + 1) * b5MgaOffSet){
      		while (index!= (_numChas + 1) * b5MgaOffSet && _numChas<MAX_NUM_CHASSIS) {
            	_chasDwnList.addElement(BayStackChasHeightDefault * _numChas);
            	_chasDwnList420.addElement(BayStackChasHeight420 * _numChas);
           		_chasType.addElement(new Integer(-1));
           		_numChas++;
      		}
	  		}
	  			// Each recognised code adds the slot's y offset, the current height times the slot
	  			// number, to its kind's list and records the code in _chasType.
	  			switch(ctrType)
	  			{

	  			case 722:

            		_Chassis1512TXList.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));

            		break;

	  			case 668:

            		_Chassis460_24List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b460Chassis=true;
            		break;

	  			case 653:
            		_Chassis450_24List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 655:    
            		_Chassis410_24List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 654:
            		_Chassis450_12List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 681:
            		_Chassis450_12FList.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 667:
            		_Chassis450_200_24List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 674:
            		_Chassis450_200_12List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 671:
            		_Chassis350_24List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 672:
            		_Chassis350_12List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 676:
            		_Chassis350_200_12List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			case 675:
            		_Chassis350_200_24List.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		_b450Chassis=true;
            		break;

	  			// Code 720 selects the Chassis420_24T image, which uses the shorter height.
	  			case 720:
	  			// From here on the 93-pixel height is used. Units already placed are moved to
	  			// positions computed with 93.
	  			if (BayStackChasHeight != BayStackChasHeight420) {
	  				// The guard makes the rescale happen once, at the first 720 unit. Gap rows
	  				// were recorded at both heights from the start, and unsupported units also got
	  				// a 93-pixel gap row, so those lists are left alone. Example: units at 0 and
	  				// 131 move to 0 and 93, and a 720 unit in slot 2 lands at 186.
	  				rescaleToHeight420(_Chassis460_24List);
	  				rescaleToHeight420(_Chassis1512TXList);
	  				rescaleToHeight420(_Chassis350_12List);
	  				rescaleToHeight420(_Chassis350_24List);
	  				rescaleToHeight420(_Chassis350_200_12List);
	  				rescaleToHeight420(_Chassis350_200_24List);
	  				rescaleToHeight420(_Chassis410_24List);
	  				rescaleToHeight420(_Chassis450_24List);
	  				rescaleToHeight420(_Chassis450_12List);
	  				rescaleToHeight420(_Chassis450_12FList);
	  				rescaleToHeight420(_Chassis450_200_24List);
	  				rescaleToHeight420(_Chassis450_200_12List);
	  			}
	  			// Set after the rescale so later units in this loop, and getChildIndex and getSize
	  			// afterwards, use 93.
	  			BayStackChasHeight = BayStackChasHeight420;
            		_Chassis420_24TList.addElement(BayStackChasHeight * _numChas);
            		_chasType.addElement(new Integer(ctrType));
            		break;

	  			// Any other code is drawn as unsupported at the current height and also gets a
	  			// 93-pixel gap row. That gap row is what shows for the unit if the stack ends up
	  			// at 93 pixels; its type is stored as -1.
	  			default:
            		_chasUnsupportedList.addElement(BayStackChasHeight * _numChas);
            		_chasDwnList420.addElement(BayStackChasHeight420 * _numChas);
           		_chasType.addElement(new Integer(-1));
            		break;
	  			}
          // Every unit row, recognised or not, takes one slot.
          _numChas++;
 		}
			else{
          		// A module row fills in the slot of the most recent unit, so it must come after
          		// that unit in table order; a second module row for the same unit overwrites the
          		// first.
          		_mdaType[_numChas-1]=ctrType;
          		_mdaSubType[_numChas-1]=subType;
			}
			bindIndex++;
}
	// Each non-empty list becomes its position array, and row i holds the i-th unit of that kind
	// counted from the top.
	if (_Chassis460_24List.size()!=0) {
		_Chassis460_24Pos = new int[_Chassis460_24List.size()][2];
		for (int i=0; i<_Chassis460_24List.size();i++) {
			_Chassis460_24Pos[i][0] = 0;
			_Chassis460_24Pos[i][1] = ((Integer) _Chassis460_24List.elementAt(i)).intValue();
		}
	}

	if (_Chassis1512TXList.size()!=0) {
		_Chassis1512TXPos= new int[_Chassis1512TXList.size()][2];
		for (int i=0; i<_Chassis1512TXList.size();i++) {
			_Chassis1512TXPos[i][0] = 0;
			_Chassis1512TXPos[i][1] = ((Integer) _Chassis1512TXList.elementAt(i)).intValue();
		}
	}

	if (_Chassis350_12List.size()!=0) {
		_Chassis350_12Pos= new int[_Chassis350_12List.size()][2];
		for (int i=0; i<_Chassis350_12List.size();i++) {
			_Chassis350_12Pos[i][0] = 0;
			_Chassis350_12Pos[i][1] = ((Integer) _Chassis350_12List.elementAt(i)).intValue();
		}
	}
	
	if (_Chassis350_24List.size()!=0) {
		_Chassis350_24Pos = new int[_Chassis350_24List.size()][2];
		for (int i=0; i<_Chassis350_24List.size();i++) {
			_Chassis350_24Pos[i][0] = 0;
			_Chassis350_24Pos[i][1] = ((Integer) _Chassis350_24List.elementAt(i)).intValue();
		}
	}

	
	if (_Chassis350_200_12List.size()!=0) {
		_Chassis350_200_12Pos = new int[_Chassis350_200_12List.size()][2];
		for (int i=0; i<_Chassis350_200_12List.size();i++) {
			_Chassis350_200_12Pos[i][0] = 0;
			_Chassis350_200_12Pos[i][1] = ((Integer) _Chassis350_200_12List.elementAt(i)).intValue();
		}
	}
	
	if (_Chassis350_200_24List.size()!=0) {
			_Chassis350_200_24Pos = new int[_Chassis350_200_24List.size()][2];
			for (int i=0; i<_Chassis350_200_24List.size();i++) {
				_Chassis350_200_24Pos[i][0] = 0;
				_Chassis350_200_24Pos[i][1] = ((Integer) _Chassis350_200_24List.elementAt(i)).intValue();
			}
	}

	
	if (_Chassis410_24List.size()!=0) {
		_Chassis410_24Pos = new int[_Chassis410_24List.size()][2];
		for (int i=0; i<_Chassis410_24List.size();i++) {
			_Chassis410_24Pos[i][0] = 0;
			_Chassis410_24Pos[i][1] = ((Integer) _Chassis410_24List.elementAt(i)).intValue();
		}
	}

	if (_Chassis450_24List.size()!=0) {
		_Chassis450_24Pos = new int[_Chassis450_24List.size()][2];
		for (int i=0; i<_Chassis450_24List.size();i++) {
			_Chassis450_24Pos[i][0] = 0;
			_Chassis450_24Pos[i][1] = ((Integer) _Chassis450_24List.elementAt(i)).intValue();
		}
	}
	
	if (_Chassis450_12List.size()!=0) {
		_Chassis450_12Pos = new int[_Chassis450_12List.size()][2];
		for (int i=0; i<_Chassis450_12List.size();i++) {
			_Chassis450_12Pos[i][0] = 0;
			_Chassis450_12Pos[i][1] = ((Integer) _Chassis450_12List.elementAt(i)).intValue();
		}
	}
	
	if (_Chassis450_12FList.size()!=0) {
		_Chassis450_12FPos = new int[_Chassis450_12FList.size()][2];
		for (int i=0; i<_Chassis450_12FList.size();i++) {
			_Chassis450_12FPos[i][0] = 0;
			_Chassis450_12FPos[i][1] = ((Integer) _Chassis450_12FList.elementAt(i)).intValue();
		}
	}

	if (_Chassis450_200_24List.size()!=0) {
		_Chassis450_200_24Pos = new int[_Chassis450_200_24List.size()][2];
		for (int i=0; i<_Chassis450_200_24List.size();i++) {
			_Chassis450_200_24Pos[i][0] = 0;
			_Chassis450_200_24Pos[i][1] = ((Integer) _Chassis450_200_24List.elementAt(i)).intValue();
		}
	}

	if (_Chassis450_200_12List.size()!=0) {
		_Chassis450_200_12Pos = new int[_Chassis450_200_12List.size()][2];
		for (int i=0; i<_Chassis450_200_12List.size();i++) {
			_Chassis450_200_12Pos[i][0] = 0;
			_Chassis450_200_12Pos[i][1] = ((Integer) _Chassis450_200_12List.elementAt(i)).intValue();
		}
	}
	if (_Chassis420_24TList.size()!=0) {
		_Chassis420_24TPos = new int[_Chassis420_24TList.size()][2];
		for (int i=0; i<_Chassis420_24TList.size();i++) {
			_Chassis420_24TPos[i][0] = 0;
			_Chassis420_24TPos[i][1] = ((Integer) _Chassis420_24TList.elementAt(i)).intValue();
		}
	}

	// Only the gap list matching the final height becomes an array, so one of the two gap arrays
	// always stays null.
	if (BayStackChasHeight==BayStackChasHeightDefault && _chasDwnList.size() != 0) {
		_chasDwnPos = new int[_chasDwnList.size()][2];
		for (int i=0; i<_chasDwnList.size();i++) {
			_chasDwnPos[i][0] = 0;
			_chasDwnPos[i][1] = ((Integer) _chasDwnList.elementAt(i)).intValue();
		}
	}

	if (BayStackChasHeight==BayStackChasHeight420 && _chasDwnList420.size() != 0) {
		_chasDwnPos420 = new int[_chasDwnList420.size()][2];
		for (int i=0; i<_chasDwnList420.size();i++) {
			_chasDwnPos420[i][0] = 0;
			_chasDwnPos420[i][1] = ((Integer) _chasDwnList420.elementAt(i)).intValue();
		}
	}
	

	// Unsupported units get their own array only at 131 pixels; at 93 pixels they are drawn from
	// _chasDwnPos420 instead.
	if (BayStackChasHeight==BayStackChasHeightDefault && _chasUnsupportedList.size() != 0) {
		_chasUnsupportedPos = new int[_chasUnsupportedList.size()][2];
		for (int i=0; i<_chasUnsupportedList.size();i++) {
			_chasUnsupportedPos[i][0] = 0;
			_chasUnsupportedPos[i][1] = ((Integer) _chasUnsupportedList.elementAt(i)).intValue();
		}
	}

}

	/**
	 * Passes device shutdown to BayStackRmonAlarm.destroy; rmonAlarm uses the same class to get
	 * its dialog.
	 */
	public void closeDevice() {
		BayStackRmonAlarm.destroy();
	}

	public void endDiscovery() {	
		return;
	}

	public String getAliasProperties() {
		return "properties/baystackcommon/alias.properties";
	}

	public String getBitmap() {
		return null;
	}

	/**
	 * The trailing '/' lets image file names be appended directly.
	 */
	public String getBitmapDirectory() {
		return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
	}


	/**
	 * Slot count from the latest discovery, gaps included; 0 before any discovery.
	 */
	public static final int getChassisCount() {
		return _numChas;
	}

	/**
	 * Finds the y offset of the childIndex-th unit of childClass and turns it back into that
	 * unit's table index: slot = y / current height, index = 5 * (slot + 1). For example, y 262 at
	 * height 131 is slot 2, giving {3, 15, 0}. An unmatched class falls through to the 131-pixel
	 * gap array. The chosen array must be non-null and hold childIndex, or the access throws.
	 */
	public int[] getChildIndex(Class childClass, int childIndex) {
		int childPosition = 0;

		if (childClass == (chassis460_24Class != null ? chassis460_24Class : (chassis460_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")))) {
			childPosition = _Chassis460_24Pos[childIndex][1];
		} else if (childClass == (chassis1512TXClass != null ? chassis1512TXClass : (chassis1512TXClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX")))) {
			childPosition = _Chassis1512TXPos[childIndex][1];
		} else if (childClass == (chassis350_12Class != null ? chassis350_12Class : (chassis350_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")))) {
			childPosition = _Chassis350_12Pos[childIndex][1];
		} else if (childClass == (chassis350_24Class != null ? chassis350_24Class : (chassis350_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")))) {
			childPosition = _Chassis350_24Pos[childIndex][1];
		} else if (childClass == (chassis350_200_12Class != null ? chassis350_200_12Class : (chassis350_200_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")))) {
			childPosition = _Chassis350_200_12Pos[childIndex][1];
		}else if (childClass == (chassis350_200_24Class != null ? chassis350_200_24Class : (chassis350_200_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")))) {
			childPosition = _Chassis350_200_24Pos[childIndex][1];
		}else if (childClass == (chassis410_24Class != null ? chassis410_24Class : (chassis410_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")))) {
			childPosition = _Chassis410_24Pos[childIndex][1];
		} else if (childClass == (chassis450_24Class != null ? chassis450_24Class : (chassis450_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")))) {
			childPosition = _Chassis450_24Pos[childIndex][1];
		} else if (childClass == (chassis450_12Class != null ? chassis450_12Class : (chassis450_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")))) {
			childPosition = _Chassis450_12Pos[childIndex][1];
		} else if (childClass == (chassis450_12FClass != null ? chassis450_12FClass : (chassis450_12FClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")))) {
			childPosition = _Chassis450_12FPos[childIndex][1];
		} else if (childClass == (chassis450_200_24Class != null ? chassis450_200_24Class : (chassis450_200_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")))) {
			childPosition = _Chassis450_200_24Pos[childIndex][1];
		} else if (childClass == (chassis450_200_12Class != null ? chassis450_200_12Class : (chassis450_200_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")))) {
			childPosition = _Chassis450_200_12Pos[childIndex][1];
		} else if (childClass == (chassis420_24TClass != null ? chassis420_24TClass : (chassis420_24TClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")))) {
			childPosition = _Chassis420_24TPos[childIndex][1];
		}else if (childClass == (chassisUnsupportedClass != null ? chassisUnsupportedClass : (chassisUnsupportedClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported")))) {
			childPosition = _chasUnsupportedPos[childIndex][1];
		}else if (childClass == (chassisDown420Class != null ? chassisDown420Class : (chassisDown420Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")))) {
			childPosition = _chasDwnPos420[childIndex][1];
		}
		else { // just for "Chassis Down"
			childPosition = _chasDwnPos[childIndex][1];
		}

		int [] indices = new int[3];
		// Dividing by the current height works because discovery built every offset with that same
		// height, rescaling earlier rows when it switched to 93.
		indices[1] = BayStackChasMotherLedIndexIncr*(childPosition / BayStackChasHeight+1);
		indices[0] = 3;
		indices[2] = 0;
		return indices;
	}

	/**
	 * Returns the position array for childClass, or null when discovery found none of that kind;
	 * an unknown class gets the 131-pixel gap array.
	 */
	public int[][] getChildPos(Class childClass) {
		if (childClass == (chassis460_24Class != null ? chassis460_24Class : (chassis460_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")))) {
			return _Chassis460_24Pos;
		} else if (childClass == (chassis1512TXClass != null ? chassis1512TXClass : (chassis1512TXClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX")))) {
			return _Chassis1512TXPos;
		} else if (childClass == (chassis350_12Class != null ? chassis350_12Class : (chassis350_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")))) {
			return _Chassis350_12Pos;
		}else if (childClass == (chassis350_24Class != null ? chassis350_24Class : (chassis350_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")))) {
			return _Chassis350_24Pos;
		} else if (childClass == (chassis350_200_12Class != null ? chassis350_200_12Class : (chassis350_200_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")))) {
			return _Chassis350_200_12Pos;
		} else if (childClass == (chassis350_200_24Class != null ? chassis350_200_24Class : (chassis350_200_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")))) {
			return _Chassis350_200_24Pos;
		} else if (childClass == (chassis410_24Class != null ? chassis410_24Class : (chassis410_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")))) {
			return _Chassis410_24Pos;
		} else if (childClass == (chassis450_24Class != null ? chassis450_24Class : (chassis450_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")))) {
			return _Chassis450_24Pos;
		} else if (childClass == (chassis450_12Class != null ? chassis450_12Class : (chassis450_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")))) {
			return _Chassis450_12Pos;
		} else if (childClass == (chassis450_12FClass != null ? chassis450_12FClass : (chassis450_12FClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")))) {
			return _Chassis450_12FPos;
		} else if (childClass == (chassis450_200_24Class != null ? chassis450_200_24Class : (chassis450_200_24Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")))) {
			return _Chassis450_200_24Pos;
		} else if (childClass == (chassis450_200_12Class != null ? chassis450_200_12Class : (chassis450_200_12Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")))) {
			return _Chassis450_200_12Pos;
		} else if (childClass == (chassis420_24TClass != null ? chassis420_24TClass : (chassis420_24TClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")))) {
			return _Chassis420_24TPos;
		}else if (childClass == (chassisUnsupportedClass != null ? chassisUnsupportedClass : (chassisUnsupportedClass = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported")))) {
			return _chasUnsupportedPos;
		}else if (childClass == (chassisDown420Class != null ? chassisDown420Class : (chassisDown420Class = classForName(
			"com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")))) {
			return _chasDwnPos420;
		}
		else { // just for "Chassis Down"
			return _chasDwnPos;
		}
	}

	public Class[] getChildren() {
		return _Children;
	}

	/**
	 * Builds "dats/<platform>/<version>/mib.dat" from the platform and version reported by
	 * Discover; the help, mibDefault and ui paths below follow the same pattern.
	 */
	public String getDatLocation() {
		StringBuffer datLocation = new StringBuffer();
		datLocation.append("dats/").append(Discover.getPlatForm()).append("/").
			append(Discover.getPlatformVersion()).append("/").append("mib.dat");

		return datLocation.toString();
	}

	public Class getDialogClass() {
		return null;
	}

	public String getEditDialog() {
		return "editChassis";
	}

	public String getGraphDialog() {
		return "graphChassis";
	}

	public String getHelpLocation() {
		return new StringBuffer("help/").
			append(Discover.getPlatForm()).append("/").append(Discover.getPlatformVersion()).toString();
	}

	/**
	 * Reports 40 as the limit of var binds per PDU.
	 */
	public int getMaxVarBindInPDU() {
		return 40;
	}

	/**
	 * The argument indexes the per-slot module arrays filled by discovery, zero-based from 0 to 7;
	 * the arrays are null until the first discovery.
	 */
	public static final int getMdaSubType(int portIndex) {
		return _mdaSubType[portIndex];
	}
	public static final int getMdaType(int portIndex) {
		return _mdaType[portIndex];
	}

	public String getMibDefaultProperties() {
		return new StringBuffer("properties/").
				append(Discover.getPlatForm()).append("/").append(Discover.getPlatformVersion()).
								append("/mibDefault.properties").toString();
	}


	/**
	 * Resolves the MibVariableFormat class on the first call and returns the cached class after
	 * that.
	 */
	public Class getMibVariableFormatClass() {
		return (mibVariableFormatClass != null ? mibVariableFormatClass : (mibVariableFormatClass = classForName(
				"com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat")));
	}
	static Class mibVariableFormatClass;
	/**
	 * Height grows with the slot count: three slots at 131 pixels give 790 by 393.
	 */
	public Dimension getSize() {
		return new Dimension(BayStackChasWith,_numChas*BayStackChasHeight);
	}

	public final int[] getSlotMembers() {
		return null;
	}

	public final long[] getSlotPorts() {
		return _SlotPorts;
	}

	public String getUIProperties() {
		return new StringBuffer("properties/").
			append(Discover.getPlatForm()).append("/").
			append(Discover.getPlatformVersion()).append("/").append("ui.properties").toString();
	}

	public String getUnitProperties() {
		return "properties/baystackcommon/units.properties";
	}

	public void hotSwap(SnmpSession session) {}

	/**
	 * Maps an interface index to its unit number at 32 indexes per unit, so 33 gives unit 2.
	 */
	public int ifIndex2Card(int ifNumber) {
		return (ifNumber-1)/BayStackChasPortIndexRange + 1;
	}

	/**
	 * Gives the 1-based port within its unit: 33 gives 1 and 64 gives 32, and indexes below 1 map
	 * to port 1.
	 */
	public int ifIndex2Port(int ifNumber) {
		if (ifNumber >= 1)
			return (ifNumber-1) % BayStackChasPortIndexRange + 1;
		else
			return 1;
	}

	/**
	 * Formats an interface index as "unit/port", for example 33 as "2/1". Indexes past unit 8,
	 * such as 289, come back as the bare number.
	 */
	public String ifIndexToName(int ifNumber) {
		int card = (ifNumber-1)/BayStackChasPortIndexRange + 1;
		int port = (ifNumber-1) % BayStackChasPortIndexRange + 1;
		
		if(card <= 8 )
			return new String(new StringBuffer(String.valueOf(card)).append("/").
				append(port).toString());
		else
			return new String(String.valueOf(ifNumber));
	}

	/**
	 * Runs a full discovery, then clears the Mlt state.
	 */
	public void initSystemAttrib() {
		DiscoverChildren();
		Mlt.clear();
	}

	/**
	 * Compares the code stored for slot chasIndex with 722. Gap and unsupported slots hold -1 and
	 * never match, and the method returns false before any discovery; the other isChas checks
	 * below work the same way.
	 */
	public final static boolean isChas1512TX(int chasIndex) {
		if (_chasType != null)
			return (((Integer)_chasType.elementAt(chasIndex)).intValue() == 722);
		else
			return false;
	}

	public final static boolean isChas410(int chasIndex) {
		if (_chasType != null)
			return (((Integer)_chasType.elementAt(chasIndex)).intValue() == 655);
		else
			return false;
	}

	public final static boolean isChas420(int chasIndex) {
		if (_chasType != null)
			return (((Integer)_chasType.elementAt(chasIndex)).intValue() == 720);
		else
			return false;
	}

	/**
	 * True for every code that discovery sorts into the 350, 410 and 450 lists, which are the same
	 * ten codes that set _b450Chassis.
	 */
	public final static boolean isChas450(int chasIndex) {
		if (_chasType != null) {
			int chassisType=((Integer)_chasType.elementAt(chasIndex)).intValue();
			return (chassisType == 672 || chassisType == 671 || chassisType == 676 || 
				chassisType == 675 || chassisType == 655 || chassisType == 653 ||
				chassisType == 654 || chassisType == 681 || chassisType == 667 ||
				chassisType == 674);
		}else
			return false;
	}

	public final static boolean isChas460(int chasIndex) {
		if (_chasType != null)
			return (((Integer)_chasType.elementAt(chasIndex)).intValue() == 668);
		else
			return false;
	}

	/**
	 * True when the latest discovery found a 668 unit and at least one unit of the isChas450
	 * kinds.
	 */
	public static boolean isMixStack() {
		return (_b460Chassis && _b450Chassis);
	}

	public boolean isVersion2c() {
		return true;
	}

	/**
	 * Inverse of ifIndex2Card and ifIndex2Port: unit 2, port 1 gives 33.
	 */
	public int nameToIfIndex(int card, int port) {
		return ((card-1) * BayStackChasPortIndexRange) + port;
	}

	/**
	 * Parses "unit/port" text split at the first '/'. Text without a '/' or with non-numeric parts
	 * throws.
	 */
	public int nameToIfIndex(String ifDescr) {
		int pos = ifDescr.indexOf('/');
		int card = Integer.parseInt(ifDescr.substring(0, pos));
		int port = Integer.parseInt(ifDescr.substring(pos+1));

		return nameToIfIndex(card, port);
	}

	public boolean promptSaveToNVRam(SnmpSession session) {
		return true;
	}

	/**
	 * Rediscovers the stack, stops the view's status timer and clears the view, then asks Discover
	 * to rebuild it from this element. Discovery must come first because view creation reads the
	 * new positions. Build errors are shown in a message instead of thrown, and the method returns
	 * true either way.
	 */
	public boolean refresh() {
		DiscoverChildren();
		PhysicalView physicalView = getView();
		physicalView.setStatusTimer(false);
		physicalView.clear();

		try {
			Discover.getInstance().createPhysicalView(this);
		} catch(Exception ex) {
			Util.errorMessage(physicalView, ex);
		}

		((Component) physicalView).repaint();
		return true;
	}

	/**
	 * Gets the alarm dialog from BayStackRmonAlarm for this frame and session, casts it to
	 * RmonAlarmDialog and shows it.
	 */
	public static void rmonAlarm(JFrame managedView, SnmpSession session) {
		RmonAlarmDialog dialog = (RmonAlarmDialog)
			BayStackRmonAlarm.getInstance(managedView, session);
		dialog.setVisible(true);
	}

	/**
	 * Stores the array in the static field read by getSlotPorts; getSlotMembers is unaffected and
	 * still returns null.
	 */
	public final void setSlotMembers(long slotPorts[]) {_SlotPorts = slotPorts;}
	public String toString() {return "Chassis";
	}

	/**
	 * Reads the trap's second var bind, so varBinds must hold at least two entries, and looks up
	 * the name of its OID in the MIB. A unit-up trap triggers a refresh after half a second and a
	 * unit-down trap after eight seconds. The wait blocks the calling thread, and an interrupt
	 * only cuts the wait short, after which refresh still runs.
	 */
	public void trapListener(InetAddress address, Array varBinds) {
		SnmpVarBind varBind = (SnmpVarBind)varBinds.elementAt(1);
		
		final SnmpOID mibVar = varBind.getOid();

		int [] mibArray = mibVar.getValue();

		String trapName = MibNode.oidToName(mibArray);

		// Both checks match a prefix, so any trap name that starts with these strings counts.
		if(trapName.startsWith("s5CtrUnitUp")) {	
			try {
				Thread.sleep(500);
			} catch(InterruptedException ex) {}

			refresh();
		}

		if( trapName.startsWith("s5CtrUnitDown")) {
			try {
				Thread.sleep(8000);
			} catch(InterruptedException ex) {}

			refresh();
		}
	}

	public void trapRegister(SnmpSession session) {}



}
