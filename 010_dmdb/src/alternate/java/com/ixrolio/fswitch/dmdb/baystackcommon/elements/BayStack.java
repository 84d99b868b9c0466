/*
 * Models a stack of switch units as one physical element. DiscoverChildren reads the s5ChasComType
 * column over SNMP and sorts each unit row by its type code into per-model lists of vertical
 * offsets, then publishes them as {x, y} arrays that getChildPos and getChildIndex hand back by
 * child class. The unit count, per-unit type codes, secondary codes and mix flags live in static
 * fields, so every instance shares the result of the latest discovery. The constructor and refresh
 * both rerun discovery, refresh also rebuilds the view, and trapListener calls refresh when a
 * unit-up or unit-down trap arrives. ifIndex values map to card/port names in blocks of 32 per
 * unit.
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

public class BayStack extends PhysicalElement implements SystemAttrIf, IfIndexIf2, ActionListener {
    
	/**
	 * Lists the 15 unit classes this element can hold, resolving each by name while the class
	 * initializes and caching it in the matching static field below. Those fields are declared
	 * without initializers, so the values cached here are kept. A class that cannot be found makes
	 * classForName throw NoClassDefFoundError, which fails initialization of BayStack itself.
	 */
	static final Class [] _Children = {BayStack.chassis460_24Class!=null?BayStack.chassis460_24Class : (BayStack.chassis460_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")),
                                       BayStack.chassis410_24Class!=null?BayStack.chassis410_24Class : (BayStack.chassis410_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")),
                                       BayStack.chassis450_24Class!=null?BayStack.chassis450_24Class : (BayStack.chassis450_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")),
                                       BayStack.chassis450_12Class!=null?BayStack.chassis450_12Class : (BayStack.chassis450_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")),
                                       BayStack.chassis450_12FClass!=null?BayStack.chassis450_12FClass : (BayStack.chassis450_12FClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")),
                                       BayStack.chassis450_200_24Class!=null?BayStack.chassis450_200_24Class : (BayStack.chassis450_200_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")),
                                       BayStack.chassis450_200_12Class!=null?BayStack.chassis450_200_12Class : (BayStack.chassis450_200_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")),
                                       BayStack.chassis350_12Class!=null?BayStack.chassis350_12Class : (BayStack.chassis350_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")),
									   BayStack.chassis350_200_12Class!=null?BayStack.chassis350_200_12Class : (BayStack.chassis350_200_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")),
                                       BayStack.chassis350_24Class!=null?BayStack.chassis350_24Class : (BayStack.chassis350_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")),
									   BayStack.chassis350_200_24Class!=null?BayStack.chassis350_200_24Class : (BayStack.chassis350_200_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")),
									   BayStack.chassis420_24TClass!=null?BayStack.chassis420_24TClass : (BayStack.chassis420_24TClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")),
									   BayStack.chassisDownClass!=null?BayStack.chassisDownClass : (BayStack.chassisDownClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown")),
									   BayStack.chassisDown420Class!=null?BayStack.chassisDown420Class : (BayStack.chassisDown420Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")),
									   BayStack.chassisUnsupportedClass!=null?BayStack.chassisUnsupportedClass : (BayStack.chassisUnsupportedClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported"))
    };
	
    /**
     * Each array holds one {x, y} row per discovered unit of that model, with y the unit's
     * vertical offset in pixels. DiscoverChildren sets every array to null first and builds it
     * again only when at least one unit of that kind is found, so null means none in the latest
     * discovery.
     */
    protected int[][] _Chassis460_24Pos;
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
	protected int[][] _chasDwnPos;
	protected int[][] _chasDwnPos420;
	protected int[][] _chasUnsupportedPos;    

    /**
     * Unit count, per-unit type codes and the mix flags are static, so every BayStack instance
     * shares the result of the last DiscoverChildren run, and static readers such as
     * getChassisCount see it without an instance.
     */
    protected static int _numChas = 0;
	/**
	 * Holds one Integer per unit position in stack order: the raw type code, or -1 for a down or
	 * unsupported unit. isChas410 and the other checks index into it by that same position.
	 */
	protected static Array _chasType;
	/**
	 * Indexed by unit position. DiscoverChildren allocates 8 zeroed slots, and a slot stays 0
	 * unless a non-multiple-of-5 row follows that unit.
	 */
	protected static int[] _mdaType;
	protected static boolean _b460Chassis = false;
	protected static boolean _b450Chassis = false;

	
	public static final int BayStackChasWith = 790;
	public static final int BayStackChasHeight420 = 93;   											/*this is for the 420 switch*/
	public static final int BayStackChasHeightDefault = 131;
	/**
	 * Pixel height of one unit row. It is reset to BayStackChasHeightDefault at the start of each
	 * discovery and switched to BayStackChasHeight420 as soon as a 420-24T is seen; getChildIndex
	 * and getSize use whichever value the last discovery left.
	 */
	public static int BayStackChasHeight = BayStackChasHeightDefault;

    /**
     * Each unit owns this many consecutive ifIndex values, and the ifIndex conversion methods all
     * divide by it.
     */
    public static final int BayStackChasPortIndexRange = 32;
	/**
	 * Step between the row indexes of successive units in the s5ChasComType walk: unit n (from 0)
	 * appears at (n + 1) * 5. DiscoverChildren uses it to spot gaps, and getChildIndex uses it to
	 * rebuild the index.
	 */
	public static final int BayStackChasMotherLedIndexIncr = 5;

    /**
     * Shared by every instance; setSlotMembers stores the caller's array as is, and getSlotPorts
     * returns that same reference.
     */
    static long[] _SlotPorts;
   
	/**
	 * Filled lazily by the ternary expressions in _Children, getChildIndex, getChildPos and
	 * getMibVariableFormatClass, so each name is looked up once.
	 */
	static Class chassis460_24Class;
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
	static Class mibVariableFormatClass;

		
		
    /**
     * Discovery runs inside the constructor, so the static unit state is rebuilt whenever an
     * instance is created, before Mlt.clear() runs. An override of DiscoverChildren in a subclass
     * would run before that subclass's own field initializers.
     */
    public BayStack() {
		super();
		DiscoverChildren();
		Mlt.clear();
    }

	
    /**
     * Rebuilds every position array and the static unit state from one SNMP table walk, reading
     * rows in order. A row whose index is a multiple of 5 starts a new unit, and any other row
     * records a secondary type for the unit before it. Positions go into lists first and are
     * copied to arrays at the end, because a 420-24T found late in the walk changes the row height
     * for units already placed.
     */
    protected void DiscoverChildren() {

		// Reset first so that a previous discovery ending at the 420 height does not scale this
		// run.
		BayStackChasHeight = BayStackChasHeightDefault;

		_Chassis460_24Pos = null;
		_Chassis350_12Pos = null;
		_Chassis350_24Pos = null;
		_Chassis350_200_12Pos = null;
		_Chassis350_200_24Pos = null;
		_Chassis410_24Pos = null;
		_Chassis450_24Pos = null;
		_Chassis450_12Pos = null;
		_Chassis450_12FPos = null;
		_Chassis450_200_24Pos = null;
		_Chassis450_200_12Pos = null;
		_Chassis420_24TPos= null;
		_chasDwnPos = null;
		_chasDwnPos420 = null;
		_chasUnsupportedPos = null;
        
		SnmpSession session = Discover.getSession();
		
		Array p460_24 = new Array();
		Array p350_12 = new Array();
		Array p350_24 = new Array();
		Array p350_200_12 = new Array();
		Array p350_200_24 = new Array();
		Array p410_24 = new Array();
		Array p450_24 = new Array();
		Array p450_12 = new Array();
		Array p450_12F = new Array();
		Array p450_200_24 = new Array();
		Array p450_200_12 = new Array();
		Array p420_24T = new Array();
		Array pDwn = new Array();
		Array pDwn420 = new Array();
		Array pUnsupported = new Array(); /*for unsupported loop*/
    
		_b460Chassis = false;
		_b450Chassis = false;
		_numChas = 0;
		if (_chasType != null)
			_chasType.clear();
		_chasType = new Array(); /*chassis type*/
		_mdaType = new int[8]; /*mda type*/

		String[] query = new String[1];
		query[0] = "s5ChasComType";
		Array b = (new SnmpTable()).get(session, query, 16, 3);
		int[] chasComOid = {1,3,6,1,4,1,45,1,6,3,3,1,1,4,3}; /*the oid is maping to 1.3.6.1.4.1.45.1.6.3.3.1.1.4.3*/
		for (int i = 0 ; i < b.size() ; ++i)
			{
				SnmpVarBind varBind = (SnmpVarBind) b.elementAt(i);
				SnmpOID oid = varBind.getOid();
				// Stops at the first varbind outside the column, so anything the table read
				// returned beyond it is ignored.
				if (!oid.startsWith(chasComOid))
					break;
				SnmpOID val = (SnmpOID) varBind.getVar();
				int[] v = val.getValue();
				// The type code is the last component of the OID value.
				int type = v[v.length-1];
				// When the second-to-last component is 721, that value becomes the type instead;
				// no case in the switch matches 721, so such a unit takes the default branch.
				if (v[v.length-2] == 721)
					type = v[v.length-2];
				// Drops the first 32 characters, the length of the dotted chasComOid plus one
				// separating dot, leaving only the row index part.
				String oidValue = oid.toString().substring(32);
				// For a remainder of "10.0", gote is 2 and position is "10", giving num 10. A
				// remainder without ".0" makes gote -1, and substring then throws
				// StringIndexOutOfBoundsException.
				int gote = oidValue.lastIndexOf(".0"); /*find the .0 */
				String position = oidValue.substring(0, gote);
				int num = Integer.parseInt(position);
				// A multiple of 5 marks a unit row; unit n (from 0) is expected at (n + 1) * 5, so
				// the first unit is 5 and the second 10.
				if ((num%5) == 0) /*use num to detect whether it is down chassis*/
					{
						if (num != (_numChas + 1) * 5)
							{
								// Each missing index becomes a down unit. Example: after row 5,
								// _numChas is 1; row 15 expects 10, so one down unit goes in at y
								// 131 (93 in the 420 list), _numChas becomes 2, and 15 now
								// matches. The loop stops at 8 units. If num is below the expected
								// value, no down unit can close the gap, so the loop adds down
								// units until it reaches that cap.
								while ((num != (_numChas + 1) * 5)) /*add down chassis into the chassis position array*/
									{
										if(_numChas < 8)
											{
												// Down units go into both the 131-pixel and the
												// 93-pixel lists because the final height is not
												// known until the walk ends; only one of the two
												// lists is published.
												pDwn.addElement(new Integer(131 * _numChas));
												pDwn420.addElement(new Integer(BayStackChasHeight420 * _numChas));
												_chasType.addElement(new Integer(-1));
												++ _numChas;
											}
										else 
											{
												break;
											}
									}
							}
						// Each known code appends the unit's y offset, the current height times
						// the units placed so far, to its model's list and records the code in
						// _chasType. Every listed code except 668 and 720 sets _b450Chassis, 668
						// sets _b460Chassis, and 720 sets neither.
						switch (type) /*find the chassis type and put the location into the array*/
							{
							case 653: /*450-24*/
								p450_24.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(653)); /*add the type into the chassis*/
								_b450Chassis = true;
								break;
							case 654: /*450-12*/
								p450_12.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(654));
								_b450Chassis = true;
								break;
							case 655: /*410-24*/
								p410_24.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(655));
								_b450Chassis = true;
								break;
							case 667: /*450-200-24*/
								p450_200_24.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(667));
								_b450Chassis = true;
								break;
							case 668: /*460-24*/
								p460_24.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(668));
								_b460Chassis = true;
								break;
							case 671: /*350-24*/
								p350_24.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(671));
								_b450Chassis = true;
								break;
							case 672: /*350-12*/
								p350_12.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(672));
								_b450Chassis = true;
								break;
							case 674: /*450-200-12*/
								p450_200_12.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(674));
								_b450Chassis = true;
								break;
							case 675: /*350-200-24*/
								p350_200_24.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(675));
								_b450Chassis = true;
								break;
							case 676: /*350-200-12*/
								p350_200_12.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(676));
								_b450Chassis = true;
								break;
							case 681: /*450-12F*/
								p450_12F.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(681));
								_b450Chassis = true;
								break;
							case 720: /*420-24T*/
								// Once a 420 is seen, the shorter height applies to the whole
								// stack. Positions already stored with 131 are recomputed.
								if (BayStackChasHeight != BayStackChasHeight420)
									{
										// pDwn is left out because down units already have their
										// own 93-pixel list, pDwn420. pUnsupported is rescaled
										// too, though it is published only when the height stays
										// at the default.
										Array[] earlier = {p460_24, p350_12, p350_24, p350_200_12, p350_200_24, p410_24, p450_24, p450_12, p450_12F, p450_200_24, p450_200_12, pUnsupported};
										for (int k = 0 ; k < earlier.length ; ++k)
											rescaleTo420(earlier[k]);
									}
								BayStackChasHeight = BayStackChasHeight420;
								// Units after the first 420-24T are placed at 93 times their
								// position, which matches the rescaled earlier ones.
								p420_24T.addElement(new Integer(BayStackChasHeight*_numChas));
								_chasType.addElement(new Integer(720));
								break;
							// Unknown codes, 721 included, are listed as unsupported and also as
							// down units in the 93-pixel list, so in a stack with a 420-24T they
							// end up in _chasDwnPos420. _chasType gets -1 for them, the same value
							// as for down units.
							default:
								pUnsupported.addElement(new Integer(BayStackChasHeight*_numChas));
								pDwn420.addElement(new Integer(BayStackChasHeight420*_numChas));
								_chasType.addElement(new Integer(-1));						
							}
						// Counted after the switch, so the offsets above use the unit's own
						// 0-based position.
						++ _numChas;
					}
				else
					{
						// A non-multiple-of-5 row belongs to the unit just counted, hence _numChas
						// - 1. The walk must yield a unit row first, or the index is -1, and a
						// ninth unit would run past the 8 slots.
						_mdaType[_numChas-1] = type; /*set the mda type as chassis type*/
					}
				
			}
		// Copies each non-empty list into an {x, y} array with x 0 and y the stored offset; an
		// empty list leaves its field null.
		if (p460_24.size() != 0)
			{
				_Chassis460_24Pos = new int[p460_24.size()][2];
				for (int i = 0 ; i < p460_24.size() ; ++i)
					{
						_Chassis460_24Pos[i][0] = 0;
						_Chassis460_24Pos[i][1] = ((Integer) p460_24.elementAt(i)).intValue();
					}
			}
		if (p350_12.size() != 0)
			{
				_Chassis350_12Pos = new int[p350_12.size()][2];
				for (int i = 0 ; i < p350_12.size() ; ++i)
					{
						_Chassis350_12Pos[i][0] = 0;
						_Chassis350_12Pos[i][1] = ((Integer) p350_12.elementAt(i)).intValue();
					}
			}
		if (p350_24.size() != 0)
			{
				_Chassis350_24Pos = new int[p350_24.size()][2];
				for (int i = 0 ; i < p350_24.size() ; ++i)
					{
						_Chassis350_24Pos[i][0] = 0;
						_Chassis350_24Pos[i][1] = ((Integer) p350_24.elementAt(i)).intValue();
					}
			}
       if (p350_200_12.size() != 0)
			{
				_Chassis350_200_12Pos = new int[p350_200_12.size()][2];
				for (int i = 0 ; i < p350_200_12.size() ; ++i)
					{
						_Chassis350_200_12Pos[i][0] = 0;
						_Chassis350_200_12Pos[i][1] = ((Integer) p350_200_12.elementAt(i)).intValue();
					}
			}
		if (p350_200_24.size() != 0)
			{
				_Chassis350_200_24Pos = new int[p350_200_24.size()][2];
				for (int i = 0 ; i < p350_200_24.size() ; ++i)
					{
						_Chassis350_200_24Pos[i][0] = 0;
						_Chassis350_200_24Pos[i][1] = ((Integer) p350_200_24.elementAt(i)).intValue();
					}
			}
		if (p410_24.size() != 0)
			{
				_Chassis410_24Pos = new int[p410_24.size()][2];
				for (int i = 0 ; i < p410_24.size() ; ++i)
					{
						_Chassis410_24Pos[i][0] = 0;
						_Chassis410_24Pos[i][1] = ((Integer) p410_24.elementAt(i)).intValue();
					}
			}
		if (p450_24.size() != 0)
			{
				_Chassis450_24Pos = new int[p450_24.size()][2];
				for (int i = 0 ; i < p450_24.size() ; ++i)
					{
						_Chassis450_24Pos[i][1] = 0;
						_Chassis450_24Pos[i][1] = ((Integer) p450_24.elementAt(i)).intValue();
					}
			}
		if (p450_12.size() != 0)
			{
				_Chassis450_12Pos = new int[p450_12.size()][2];
				for (int i = 0 ; i < p450_12.size() ; ++i)
					{
						_Chassis450_12Pos[i][0] = 0;
						_Chassis450_12Pos[i][1] = ((Integer) p450_12.elementAt(i)).intValue();
					}
			}
		if (p450_12F.size() != 0)
			{
				_Chassis450_12FPos = new int[p450_12F.size()][2];
				for (int i = 0 ; i < p450_12F.size() ; ++i)
					{
						_Chassis450_12FPos[i][0] = 0;
						_Chassis450_12FPos[i][1] = ((Integer) p450_12F.elementAt(i)).intValue();
					}
			}
		if (p450_200_24.size() != 0)
			{
				_Chassis450_200_24Pos = new int[p450_200_24.size()][2];
				for (int i = 0 ; i < p450_200_24.size() ; ++i)
					{
						_Chassis450_200_24Pos[i][0] = 0;
						_Chassis450_200_24Pos[i][1] = ((Integer) p450_200_24.elementAt(i)).intValue();
					}
			}
		if (p450_200_12.size() != 0)
			{
				_Chassis450_200_12Pos = new int[p450_200_12.size()][2];
				for (int i = 0 ; i < p450_200_12.size() ; ++i)
					{
						_Chassis450_200_12Pos[i][0] = 0;
						_Chassis450_200_12Pos[i][1] = ((Integer) p450_200_12.elementAt(i)).intValue();
					}
			}
		if (p420_24T.size() != 0)
			{
				_Chassis420_24TPos = new int[p420_24T.size()][2];
				for (int i = 0 ; i < p420_24T.size() ; ++i)
					{
						_Chassis420_24TPos[i][0] = 0;
						_Chassis420_24TPos[i][1] = ((Integer) p420_24T.elementAt(i)).intValue();
					}
			}
		// pDwn was filled with the literal 131, which equals BayStackChasHeightDefault, so it is
		// published only when no 420-24T was found; otherwise pDwn420 is published below.
		if ((BayStackChasHeight == BayStackChasHeightDefault) && (pDwn.size() != 0))
			{
				_chasDwnPos = new int[pDwn.size()][2];
				for (int i = 0 ; i < pDwn.size() ; ++i)
					{
						_chasDwnPos[i][0] = 0;
						_chasDwnPos[i][1] = ((Integer) pDwn.elementAt(i)).intValue();
					}
			}
		if ((BayStackChasHeight == BayStackChasHeight420) && (pDwn420.size() != 0))
			{
				_chasDwnPos420 = new int[pDwn420.size()][2];
				for (int i = 0 ; i < pDwn420.size() ; ++i)
					{
						_chasDwnPos420[i][0] = 0;
						_chasDwnPos420[i][1] = ((Integer) pDwn420.elementAt(i)).intValue();
					}
			}
		// Unsupported units get their own array only at the default height; in a stack with a
		// 420-24T they are already in _chasDwnPos420.
		if ((BayStackChasHeight == BayStackChasHeightDefault) && (pUnsupported.size() != 0))
			{
				_chasUnsupportedPos = new int[pUnsupported.size()][2];
				for (int i = 0 ; i < pUnsupported.size() ; ++i)
					{
						_chasUnsupportedPos[i][0] = 0;
						_chasUnsupportedPos[i][1] = ((Integer) pUnsupported.elementAt(i)).intValue();
					}
			}
    }


    public void actionPerformed(ActionEvent e) {

	}


    /**
     * Turns each stored offset back into a unit position by dividing by 131, then multiplies by
     * 93; for example, 262 becomes 2 * 93 = 186. The list is refilled in the same order.
     */
    private static void rescaleTo420(Array a) {
		int[] v = new int[a.size()];
		for (int i = 0 ; i < v.length ; ++i)
			v[i] = (((Integer) a.elementAt(i)).intValue() / BayStackChasHeightDefault) * BayStackChasHeight420;
		a.clear();
		for (int i = 0 ; i < v.length ; ++i)
			a.addElement(new Integer(v[i]));
    }


    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so the lazy lookups can
     * run inside field initializers and expressions without a throws clause.
     */
    static Class classForName(String className) {
	
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
    }


    public void closeDevice() {
		
		BayStackRmonAlarm.destroy();
    }


    public void endDiscovery() {
		//Nothing
    }


    public String getAliasProperties() {
	
		return "/com/ixrolio/fswitch/dmdb/baystackcommon/alias.properties";
    }


    public String getBitmap() {
	
		return null;
    }


    public String getBitmapDirectory()
    {
		return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
    }


    /**
     * Counts every unit position from the last discovery, down and unsupported units included.
     */
    public static final int getChassisCount() {
	
		return _numChas;
    }


    /**
     * Finds the unit's y offset for the given class and slot, divides it by the current height to
     * get the unit's position, and returns {3, (position + 1) * 5, 0}. Example: y 262 at height
     * 131 is position 2, giving {3, 15, 0}, the same index the unit's row had in the s5ChasComType
     * walk. The slot must lie within the array getChildPos returns for that class, which is null
     * when no unit of that model was found.
     */
    public int[] getChildIndex(Class child, int slot) {

		int pos = 0;
		if (child == (chassis460_24Class!=null? chassis460_24Class : (chassis460_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")))) {
			pos = _Chassis460_24Pos[slot][1];
		}
		else if (child == (chassis350_12Class!=null?chassis350_12Class : (chassis350_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")))) {
			pos = _Chassis350_12Pos[slot][1];
		}
		else if (child == (chassis350_24Class!=null?chassis350_24Class : (chassis350_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")))) {
			pos = _Chassis350_24Pos[slot][1];
		}
		else if (child == (chassis350_200_12Class!=null?chassis350_200_12Class : (chassis350_200_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")))) {
			pos = _Chassis350_200_12Pos[slot][1];
		}
		else if (child == (chassis350_200_24Class!=null?chassis350_200_24Class : (chassis350_200_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")))) {
			pos = _Chassis350_200_24Pos[slot][1];
		}
		else if (child == (chassis410_24Class!=null? chassis410_24Class : (chassis410_24Class  = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")))) {
			pos = _Chassis410_24Pos[slot][1];
		}
		else if (child == (chassis450_24Class!=null? chassis450_24Class : (chassis450_24Class  = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")))) {
			pos = _Chassis450_24Pos[slot][1];
		}
		else if(child == (chassis450_12Class!=null? chassis450_12Class : (chassis450_12Class  = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")))) {
			pos = _Chassis450_12Pos[slot][1];
		}
	    	else if (child == (chassis450_12FClass!=null?chassis450_12FClass : (chassis450_12FClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")))) {
			pos = _Chassis450_12FPos[slot][1];
	    	}
		else if (child == (chassis450_200_24Class!=null?chassis450_200_24Class : (chassis450_200_24Class  = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")))) {
			pos = _Chassis450_200_24Pos[slot][1];
		}
		else if (child == (chassis450_200_12Class!=null?chassis450_200_12Class : (chassis450_200_12Class  = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")))) {
			pos = _Chassis450_200_12Pos[slot][1];
		}
		else if (child == (chassis420_24TClass!=null?chassis420_24TClass : (chassis420_24TClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")))) {
			pos = _Chassis420_24TPos[slot][1];
		}
		else if (child == (chassisUnsupportedClass!=null?chassisUnsupportedClass : (chassisUnsupportedClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported")))) {
			pos = _chasUnsupportedPos[slot][1];
		}
		else if (child == (chassisDown420Class!=null?chassisDown420Class : (chassisDown420Class  = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")))) {
			pos = _chasDwnPos420[slot][1];
		}
		else {
			pos = _chasDwnPos[slot][1];
		}

		return new int[] {3, ((pos/BayStackChasHeight) + 1) * BayStackChasMotherLedIndexIncr, 0};
    }

	
    /**
     * Returns the shared array itself, or null when the last discovery found no unit of that
     * class; any class not listed falls through to the down-unit array.
     */
    public int[][] getChildPos(Class c) {

		if (c == (chassis460_24Class!=null?chassis460_24Class : (chassis460_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")))) {
			return _Chassis460_24Pos;
		}
		else if (c == (chassis350_12Class!=null?chassis350_12Class : (chassis350_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")))) {
			return _Chassis350_12Pos;
		}
	    else if (c == (chassis350_24Class!=null?chassis350_24Class : (chassis350_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")))) {
			return _Chassis350_24Pos;
		}
	    else if (c == (chassis350_200_12Class!=null?chassis350_200_12Class : (chassis350_200_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")))) {
			return _Chassis350_200_12Pos;
	    	}
	    else if (c == (chassis350_200_24Class!=null?chassis350_200_24Class : (chassis350_200_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")))) {
			return _Chassis350_200_24Pos;
		}
	    else if (c == (chassis410_24Class!=null?chassis410_24Class : (chassis410_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")))) {
			return _Chassis410_24Pos;
		}
	    else if (c == (chassis450_24Class!=null?chassis450_24Class : (chassis450_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")))) {
			return _Chassis450_24Pos;
		}
	    else if (c == (chassis450_12Class!=null?chassis450_12Class : (chassis450_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")))) {
			return _Chassis450_12Pos;
	    	}
	    else if (c == (chassis450_12FClass!=null?chassis450_12FClass : (chassis450_12FClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")))) {
			return _Chassis450_12FPos;
	    	}
	    else if (c == (chassis450_200_24Class!=null?chassis450_200_24Class : (chassis450_200_24Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")))) {
			return _Chassis450_200_24Pos;
		}
	    else if (c == (chassis450_200_12Class!=null?chassis450_200_12Class : (chassis450_200_12Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")))) {
			return _Chassis450_200_12Pos;
		}
		else if (c == (chassis420_24TClass!=null?chassis420_24TClass : (chassis420_24TClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")))) {
			return _Chassis420_24TPos;
		}
		else if (c == (chassisUnsupportedClass!=null?chassisUnsupportedClass : (chassisUnsupportedClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported")))) {
			return _chasUnsupportedPos;
		}
		else if (c == (chassisDown420Class!=null?chassisDown420Class : (chassisDown420Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")))) {
			return _chasDwnPos420;
		}
		else {
			return _chasDwnPos;
		}

    }

	
    public Class[] getChildren() {
	
		return _Children;
    }

	
    public Class getDialogClass() {
	
		return null;
    }

	
    public String getEditDialog()  {
	
		return "editChassis";
    }

	
    public String getGraphDialog() {
	
		return "graphChassis";
    }

	
    public int getMaxVarBindInPDU() {
	
		return 40;
    }

	
    /**
     * i is a 0-based unit position. A unit with no secondary row reads 0, and an i of 8 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public final static int getMdaType(int i) {
	
		return _mdaType[i];
    }

	
    public Class getMibVariableFormatClass() {
	
		return mibVariableFormatClass!=null? mibVariableFormatClass : (mibVariableFormatClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat"));
    }

	
    /**
     * Width is fixed at 790 and height is the unit count times the current row height; for
     * example, 3 units give 393 at 131, or 279 once a 420-24T has set the height to 93.
     */
    public Dimension getSize() {

		return new Dimension(BayStackChasWith , _numChas * BayStackChasHeight);
    }
	
	
    public final int[] getSlotMembers() {
	
		return null;
    }


    public final long[] getSlotPorts() {
	
		return _SlotPorts;
    }

	
   public String getUnitProperties() {
	
		return "/com/ixrolio/fswitch/dmdb/baystackcommon/units.properties";
    }

	
    public void hotSwap(SnmpSession session) {
		//Nothing
    }


    /**
     * Each unit owns 32 ifIndex values. ifIndex 65 gives card 64/32 + 1 = 3, port 64 % 32 + 1 = 1. A
     * multiple of 32, such as 64, gives the last port of its own card.
     */
    public int ifIndex2Card(int i) {
		
      	return ((i-1)/BayStackChasPortIndexRange) + 1;
    }

	
    /**
     * Uses the same block of 32 as ifIndex2Card: ifIndex 33 gives port 1 and 64 gives port 32,
     * while any value below 1 maps to port 1.
     */
    public int ifIndex2Port(int i) {
	
      return i>=1? (i-1)%BayStackChasPortIndexRange+1 : 1;
    }

	
    /**
     * Uses the same arithmetic as ifIndex2Card and ifIndex2Port, so ifIndex 33 becomes "2/1".
     * There is no guard for values below 1 here: ifIndex 0 gives card 1 and port 0, which is
     * "1/0".
     */
    public String ifIndexToName(int i) {

		int card = (i-1)/BayStackChasPortIndexRange + 1;
		int port = (i-1)%BayStackChasPortIndexRange + 1;
		// Beyond 8 units the name is the plain ifIndex. For 300, card 299/32 + 1 = 10, so the
		// result is "300".
		if (card <= 8) {
			return new String(card+"/"+port);
		}
		else {
			return new String(String.valueOf(i));
		}
    }

	
    /**
     * i is a 0-based unit position in _chasType, counting down units too, and 655 is the code
     * DiscoverChildren records for a 410-24. The same indexing applies to the other isChas checks.
     */
    public final static boolean isChas410(int i) {
	
		if (_chasType != null) {
			return (((Integer)_chasType.elementAt(i)).intValue() == 655);
		}	
		return false;
    }

	
    public final static boolean isChas420(int i) {
	
		if (_chasType != null) { 
			return (((Integer)_chasType.elementAt(i)).intValue() == 720);
		}
		return false;
    }

	
    /**
     * Tests exactly the ten codes that set _b450Chassis in DiscoverChildren, so the 350, 410 and
     * 450 models all count here.
     */
    public final static boolean isChas450(int i) {
		if (_chasType != null) {
			int t = ((Integer)_chasType.elementAt(i)).intValue();
			return (t == 672) || (t == 671) || (t == 676) || (t == 675) || (t == 655) || (t == 653) || (t == 654) || (t == 681) || (t == 667) || (t == 674);
		}
		return false;
    }	


    public final static boolean isChas460(int i) {
	
		if (_chasType != null) {
			return ((Integer)_chasType.elementAt(i)).intValue() == 668;
		}
		return false;
    }

	
    /**
     * True only when the last discovery found a 460-24 and at least one unit from the _b450Chassis
     * group.
     */
    public static boolean isMixStack() {

		return _b460Chassis && _b450Chassis;
    }	


    public boolean isVersion2c() {
	
		return true;
    }

	
    /**
     * Reverses the name arithmetic: card 2, port 1 gives 32 + 1 = 33. Ports above 32 are not
     * checked and spill into the next card's range.
     */
    public int nameToIfIndex(int card, int port) {
	
		return (card-1)*BayStackChasPortIndexRange + port;
    }

	
    public int nameToIfIndex(String name) {
	
		// The text before the first '/' is the card and the rest is the port. A name with no '/'
		// makes indexOf return -1, so substring(0, -1) throws, and non-digit text throws
		// NumberFormatException.
		int i = name.indexOf('/');
		return nameToIfIndex(Integer.parseInt(name.substring(0, i)), Integer.parseInt(name.substring(i+1)));
    }

	
    public boolean promptSaveToNVRam(SnmpSession session) {
	
		return true;
    }

	
    /**
     * Rediscovers first so the view is rebuilt from the new position arrays. The status timer is
     * stopped, the view emptied and recreated through Discover, and an exception there is shown as
     * an error message rather than propagated, so true is returned whether or not recreation
     * succeeded.
     */
    public boolean refresh() {

		DiscoverChildren();

		// getView() must return a PhysicalView that is also an AWT Component, since it is cast to
		// both.
		PhysicalView p = (PhysicalView) getView();
		p.setStatusTimer(false);
		p.clear();
		try {
			Discover.getInstance().createPhysicalView(this);
		}
		catch (Exception ex) {
			Util.errorMessage(p, ex);
		}

		((Component) p).repaint();

		return true;
    }

	
    /**
     * Shows the shared alarm dialog from BayStackRmonAlarm.getInstance; closeDevice is the method
     * that destroys it.
     */
    public static void rmonAlarm(final JFrame parent, final SnmpSession session) {
		RmonAlarmDialog rmonAlarmDialog;
		rmonAlarmDialog = (RmonAlarmDialog) BayStackRmonAlarm.getInstance(parent, session);
		rmonAlarmDialog.setVisible(true);
    }

	
    /**
     * Stores the array in the static field, replacing it for every instance.
     */
    public final void setSlotMembers(long[] SlotPorts) {
	
		_SlotPorts = SlotPorts;
    }

	
    public String toString() {
	
		return "Chassis";
    }

	
    /**
     * Only the second varbind's OID is read, so varBindList must hold at least two entries. A
     * unit-up trap waits 500 ms and a unit-down trap 8000 ms before refresh rediscovers the stack.
     * The sleep blocks the calling thread, and an interrupt only ends the wait early, after which
     * refresh still runs.
     */
    public void trapListener(InetAddress address, Array varBindList) {

		String oid = MibNode.oidToName(((SnmpVarBind) varBindList.elementAt(1)).getOid().getValue());
		if (oid.startsWith("s5CtrUnitUp")) {
			try {
				Thread.sleep(500);
			}
			catch (InterruptedException ex) {
			}
			refresh(); //rediscover the stack when a unit comes up
		}
		// This is a separate check from the one above, but no name can start with both prefixes,
		// so at most one refresh runs per trap.
		if (oid.startsWith("s5CtrUnitDown")) {
			try {
				Thread.sleep(8000);
			}
			catch (InterruptedException b1) {
			}
			refresh();
		}
    }


    public void trapRegister(SnmpSession session) {
		//Nothing
    }

	
}
