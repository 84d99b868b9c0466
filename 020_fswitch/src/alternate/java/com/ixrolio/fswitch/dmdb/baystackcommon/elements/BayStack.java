/*
 * Models a stack of switch units as one physical element whose children are per-unit chassis
 * elements found over SNMP. initSystemAttrib records whether the operational-mode MIB node exists
 * and then runs DiscoverChildren, which walks the s5ChasComType column, sorts each unit into a
 * per-type list of vertical pixel offsets and turns those lists into [x, y] position arrays.
 * getChildPos and getChildIndex look those arrays up by child class. Discovery results (unit
 * count, per-unit type codes, module codes, unit height and ports per unit) sit in static fields
 * shared by every instance, and the static isChas* helpers and the ifIndex/name conversions read
 * them. refresh and unit up/down traps rerun discovery and rebuild the view.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackRmonAlarm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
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

/**
 * Acts as the stack's system-attribute and ifIndex-mapping provider; the ActionListener method is
 * empty, so registering it for events has no effect.
 */
public class BayStack extends PhysicalElement 
  implements SystemAttrIf, IfIndexIf2, ActionListener {

  // lazily loaded child element classes
  static Class chassis460_24Class;
  static Class chassis1512TXClass;
  static Class chassis1450Class;
  static Class chassis470_48TClass;
  static Class chassis1400Class;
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
  static Class chassis380_24TClass;
  static Class chassisDownClass;
  static Class chassisDown420Class;
  static Class chassisUnsupportedClass;
  /**
   * Cached by getMibVariableFormatClass, which loads it on the first call and reuses it
   * afterwards.
   */
  static Class mibVariableFormatClass;

  /**
   * Built once during class initialization, when every Class field above is still null, so each
   * entry calls loadClass and also stores the result into its field as a side effect; later
   * lookups in getChildIndex and getChildPos reuse those fields. If any listed class is missing,
   * loadClass throws NoClassDefFoundError and class initialization fails. The order of this array
   * is the order getChildren reports.
   */
  static final Class _Children[] =  {
    chassis460_24Class    != null?chassis460_24Class:(
      chassis460_24Class    = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")),
    chassis1512TXClass != null?chassis1512TXClass:(
      chassis1512TXClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX")),
    chassis1450Class != null?chassis1450Class:(
      chassis1450Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1450")),
    chassis470_48TClass != null?chassis470_48TClass:(
      chassis470_48TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T")),
    chassis1400Class != null?chassis1400Class:(
      chassis1400Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400")),
    chassis410_24Class != null?chassis410_24Class:(
      chassis410_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")),
    chassis450_24Class != null?chassis450_24Class:(
      chassis450_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")),
    chassis450_12Class != null?chassis450_12Class:(
      chassis450_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")),
    chassis450_12FClass != null?chassis450_12FClass:(
      chassis450_12FClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")),
    chassis450_200_24Class != null?chassis450_200_24Class:(
      chassis450_200_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")),
    chassis450_200_12Class != null?chassis450_200_12Class:(
      chassis450_200_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")),
    chassis350_12Class != null?chassis350_12Class:(
      chassis350_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")),
    chassis350_200_12Class != null?chassis350_200_12Class:(
      chassis350_200_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")),
    chassis350_24Class != null?chassis350_24Class:(
      chassis350_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")),
    chassis350_200_24Class != null?chassis350_200_24Class:(
      chassis350_200_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")),
    chassis420_24TClass != null?chassis420_24TClass:(
      chassis420_24TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")),
    chassis380_24TClass != null?chassis380_24TClass:(
      chassis380_24TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T")),
    chassisDownClass != null?chassisDownClass:(
      chassisDownClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown")),
    chassisDown420Class != null?chassisDown420Class:(
      chassisDown420Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")),
    chassisUnsupportedClass != null?chassisUnsupportedClass:(
      chassisUnsupportedClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported"))
  };

  // [ x, y ] position of each chassis
  protected int[][] _Chassis460_24Pos, _Chassis470_48TPos, _Chassis1512TXPos,
                    _Chassis1450Pos, _Chassis1400Pos, 
                    _Chassis350_12Pos, _Chassis350_24Pos, 
                    _Chassis350_200_12Pos, _Chassis350_200_24Pos, 
                    _Chassis410_24Pos, 
                    _Chassis450_24Pos, _Chassis450_12Pos, _Chassis450_12FPos, 
                    _Chassis450_200_24Pos, _Chassis450_200_12Pos, 
                    _Chassis420_24TPos, _Chassis380_24TPos,
                    _chasDwnPos,_chasDwnPos420,_chasUnsupportedPos;

  /**
   * Number of units placed by the last discovery, counting the down placeholders inserted for
   * gaps; it is static, so a later discovery on any instance overwrites it.
   */
  protected static int _numChas = 0;
  /**
   * One Integer type code per placed unit, in stack order; -1 marks a gap placeholder or an
   * unsupported unit. The isChas* helpers index into it with a zero-based unit number.
   */
  protected static Array _chasType;

  /**
   * Module type per unit, indexed by zero-based unit number and reallocated with 8 entries on
   * every discovery; rows with no module entry stay 0.
   */
  protected static int[] _mdaType;
  protected static int[] _mdaSubType;
  /**
   * Set during discovery when a unit of the matching group is seen; isMixStack needs both to be
   * true.
   */
  protected static boolean _b460Chassis = false;
  protected static boolean _b450Chassis = false;

  /**
   * Fixed drawing width of every unit in pixels, used by getSize.
   */
  public static final int BayStackChasWith = 790;
  public static final int BayStackChasHeight420 = 93; 
  public static final int BayStackChasHeightDefault = 131;
  /**
   * Vertical pixel height of one unit. Each discovery resets it to 131 and switches it to 93 once
   * a type 720 unit is seen; getSize and getChildIndex use whatever value is left after the last
   * discovery.
   */
  public static int BayStackChasHeight = BayStackChasHeightDefault;
  /**
   * Default ifIndex stride per unit; PortPerUnit starts here and is reset to it at the start of
   * each discovery.
   */
  public static final int BayStackChasPortIndexRange = 32;
  public static final int CondorChasPortIndexRange = 64;
  /**
   * Number of ifIndex values reserved per unit. The conversions between ifIndex and card/port all
   * divide by it, so changing it shifts every port name; discovery raises it to 64 for type 726
   * units or when the operational-mode check reads 1.
   */
  public static int PortPerUnit = BayStackChasPortIndexRange;
  public static final int BayStackChasMotherLedIndexIncr = 5;
  /**
   * Set by initSystemAttrib when the MIB node lookup succeeds; checkOperationMode sends no request
   * while it is false.
   */
  protected boolean _s5AgSysCurrentOperationalModeExist = false;
  protected int[] _s5AgSysCurrentOperationalModeOid;

  /**
   * Array reference stored by setSlotMembers and handed back unchanged by getSlotPorts; it is
   * static, so it is shared by all instances.
   */
  static long[] _SlotPorts;

  /**
   * The getters run before any subclass field initializers do. getDatsLocation and
   * getMibDefaultProperties read the platform and version from Discover, so those need to be set
   * first; getMibVariableFormatClass also registers this element with MibVariableFormat as a side
   * effect.
   */
  public BayStack(){
    super();
    initializePEInfo(
      getAliasProperties(),
      getUnitProperties(),
      getMibDefaultProperties(),
      getDatsLocation(),
      getBitmapDirectory(),
      getMibVariableFormatClass(),
      getDialogClass() 
    );
  }

  /**
   * Rebuilds all chassis layout state from the agent. Positions are pixel offsets equal to the
   * zero-based unit number times the unit height, gathered into one list per chassis type and then
   * copied into [x, y] arrays. Gaps in the row numbering are filled with down placeholders, and a
   * type 720 unit switches every position to the shorter height.
   */
  protected void DiscoverChildren(){
    // Height and port stride are reset first because an earlier discovery may have changed them,
    // and this run has to start again from the defaults.
    BayStackChasHeight          = BayStackChasHeightDefault;
    PortPerUnit                 = BayStackChasPortIndexRange;
    // Every position array is cleared, so a type missing from this discovery returns null from
    // getChildPos instead of stale positions.
    _Chassis460_24Pos            = null;
    _Chassis470_48TPos            = null;
    _Chassis1512TXPos            = null;
    _Chassis1450Pos            = null;
    _Chassis1400Pos            = null;
    _Chassis350_12Pos            = null;
    _Chassis350_24Pos            = null;
    _Chassis350_200_12Pos            = null;
    _Chassis350_200_24Pos            = null;
    _Chassis410_24Pos            = null;
    _Chassis450_24Pos           = null;
    _Chassis450_12Pos            = null;    
    _Chassis450_12FPos           = null;
    _Chassis450_200_24Pos        = null;
    _Chassis450_200_12Pos        = null;
    _Chassis420_24TPos           = null;
    _Chassis380_24TPos           = null;
    _chasDwnPos                  = null;
    _chasDwnPos420                  = null;
    _chasUnsupportedPos                  = null;


    Array chas460List = new Array();
    Array chas470TList = new Array();
    Array chas1512TXList = new Array();
    Array chas1450List = new Array();
    Array chas1400List = new Array();
    Array chas350_12List = new Array(); 
    Array chas350_24List = new Array(); 
    Array chas350_200_12List = new Array(); 
    Array chas350_200_24List = new Array(); 
    Array chas410_24List = new Array(); 
    Array chas450_24List = new Array(); 
    Array chas450_12List = new Array();
    Array chas450_12FList = new Array();
    Array chas450_200_24List = new Array();
    Array chas450_200_12List = new Array();
    Array chas420_24TList = new Array();
    Array chas380_24TList = new Array();
    Array chasDwnList = new Array();
    Array chasDwn420List = new Array();
    Array chasUnsupportedList = new Array();

    // b460ModeCheck requests the operational-mode read after the loop; b470_48T suppresses it,
    // because a type 726 unit already forces 64 ports per unit.
    boolean b460ModeCheck = false;
    boolean b470_48T = false;

    int y;
    _b460Chassis = false;
    _b450Chassis = false;
    _numChas = 0;

    // The old list is cleared before replacement, so anyone still holding the previous reference
    // sees it empty.
    if(_chasType != null) _chasType.clear();
    _chasType = new Array();

    _mdaType = new int[8];
    _mdaSubType = new int[8];
    // Agent version, compared against 2.5 when a type 668 unit is found.
    int[] ver = DmId.getVersion();
    String[] mibNames = new String[1];
    mibNames[0]= "s5ChasComType";

    // Reads the single s5ChasComType column with the root element's MIB nodes over the shared
    // discovery session; the results come back as var binds in table order.
    SnmpTable table = new SnmpTable(Discover.getRootElement().getPEInfo().getMibNodes());
    Array results = table.get(Discover.getSession(), mibNames, 24, 3); 
    // Caps gap filling at 8 units, matching the size of the module arrays.
    int maxNumChas = 8;

    // check the chassis first
    SnmpOID oid;
    int className, mdaSubName;
    // Prefix of the OID of every row in the column; the first var bind outside it ends the walk.
    int[] baseName = {1,3,6,1,4,1,45,1,6,3,3,1,1,4,3};
    for(int i=0; i<results.size(); i++) {
      SnmpVarBind bind = (SnmpVarBind) results.elementAt(i);
      oid = (SnmpOID) bind.getOid();
      if (! oid.startsWith(baseName)){
        break;
      }
     // The value is itself an OID. Its thirteenth component is taken as the type code when the OID
     // is long enough, otherwise its last component is used.
     int[] nVal = ((SnmpOID) bind.getVar()).getValue();
     mdaSubName = 0;
     if (nVal.length > 12) {
        className = nVal[12];
        
     }else{
        className = nVal[nVal.length-1]; 
     }

     // Only for type 724 with a fourteenth component is a module subtype taken; every other row
     // leaves it 0.
     if (className == 724 && nVal.length > 13) {
           mdaSubName = nVal[13]; 
     } 

     // indexes divisible by 5 are chassis entries, the others are MDAs
     String indx = oid.toString().substring(32); 
     // The text before the last ".0" is parsed as the row index; for example a remainder of "10.0"
     // gives y1 = 10. Rows without ".0" are skipped entirely.
     int zeroIndex = indx.lastIndexOf(".0");
     if ( zeroIndex != -1 ) {
          String siden;
          siden=indx.substring(0,zeroIndex);
          int y1 = Integer.parseInt(siden); 
          if ( y1%5 == 0 ) {
            // Unit n (zero-based) is expected at row index (n+1)*5. Example: if the first chassis
            // row is 10 while _numChas is 0, the expected index is 5, so one placeholder goes in
            // at offset 0 and _numChas becomes 1; index 10 then matches and the real unit is
            // placed at offset 131, or 93 at the shorter height.
            if ( y1 != (_numChas+1)*5 ) { 
               // fill the units missing before this one with down chassis
               while (((y1 != (_numChas+1)*5 ) )&&
                      (_numChas < maxNumChas)) {
                 // A placeholder goes into both down lists because the final height is not known
                 // until the loop ends, and only the list matching that height is turned into
                 // positions.
                 chasDwnList.addElement(new Integer(_numChas*
                    BayStackChasHeightDefault));
                 chasDwn420List.addElement(new Integer(_numChas*
                    BayStackChasHeight420));
                 _chasType.addElement(new Integer(-1));
                 _numChas++;
              } 
            }
            // Each case appends the offset _numChas times the current height to its type's list
            // and records the code in _chasType. Types from 722 onward set neither mix flag.
            switch (className) {
              case 653:
                 chas450_24List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(653));
                 _b450Chassis = true;
                 break;
              case 654:
                 chas450_12List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(654));
                 _b450Chassis = true;
                 break;
              case 655:
                 chas410_24List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(655));
                 _b450Chassis = true;
                 break;
              case 667:
                 chas450_200_24List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(667));
                 _b450Chassis = true;
                 break;
              case 668:
                 chas460List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(668));
                 _b460Chassis = true;
                 // tminver is {2, 5, 0}; the mode check is requested only when
                 // compareVersions(tminver, ver) is non-negative.
                 int[] tminver = new int[3];
                 tminver[0] = 2; tminver[1] = 5;
                 if (DmId.compareVersions(tminver, ver) >= 0){
                    b460ModeCheck = true;
                 }
                 break;
              case 671:
                 chas350_24List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(671));
                 _b450Chassis = true;
                 break;
              case 672:
                 chas350_12List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(672));
                 _b450Chassis = true;
                 break;
              case 674:
                 chas450_200_12List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(674));
                 _b450Chassis = true;
                 break;
              case 675:
                 chas350_200_24List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(675));
                 _b450Chassis = true;
                 break;
              case 676:
                 chas350_200_12List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(676));
                 _b450Chassis = true;
                 break;
              case 681:
                 chas450_12FList.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(681));
                 _b450Chassis = true;
                 break;
              case 720:
                 // Switching the height here affects this unit and every later one in the loop.
                 // Positions already added are moved to positions computed with 93, as getSize
                 // and getChildIndex use whatever height is left after the loop.
                 if (BayStackChasHeight != BayStackChasHeight420) {
                   Array[] placed = {chas460List, chas470TList, chas1512TXList, chas1450List,
                      chas1400List, chas350_12List, chas350_24List, chas350_200_12List,
                      chas350_200_24List, chas410_24List, chas450_24List, chas450_12List,
                      chas450_12FList, chas450_200_24List, chas450_200_12List, chas380_24TList};
                   // The down and unsupported lists are left out: the 420 down list is already in
                   // 93-pixel steps, and the other two are turned into positions only when the
                   // height stays 131.
                   for (int k = 0; k < placed.length; k++)
                     rescaleTo420(placed[k]);
                 }
                 BayStackChasHeight   = BayStackChasHeight420;
                 chas420_24TList.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(720));
                 break;
              case 722:
                 chas1512TXList.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(722));
                 break;
              case 723:
                 chas380_24TList.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(723));
                 break;
              case 726:
                 // A type 726 unit forces 64 ifIndex values per unit for the whole stack, not just
                 // for this unit.
                 PortPerUnit             = CondorChasPortIndexRange; 
                 chas470TList.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(726));
                 b470_48T                = true;
                 break;
              case 728:
                 chas1450List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(728));
                 break;
              case 729:
                 chas1400List.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 _chasType.addElement(new Integer(729));
                 break;
              // Any unlisted type is drawn as unsupported at the current height. It also gets a
              // 420-height down entry, so a stack that ends up at 93 pixels still has a position
              // for this unit, and its type code is recorded as -1.
              default:
                 chasUnsupportedList.addElement(new Integer(_numChas*
                    BayStackChasHeight));
                 chasDwn420List.addElement(new Integer(_numChas*
                    BayStackChasHeight420));
                 _chasType.addElement(new Integer(-1));
            }   
            // Only chassis rows advance the unit count; module rows below attach to the unit
            // counted last.
            _numChas++;
          } else {
            // A module row belongs to the most recent chassis row, so it has to follow one; a
            // module row before any chassis row would index -1 and throw.
            _mdaType[_numChas-1] = className;
            _mdaSubType[_numChas-1] = mdaSubName;
          }
        }
      
    
    }

    // Each non-empty list becomes an array of [0, offset] pairs in discovery order, so
    // getChildIndex's childIndex is the position within that type's list, not the unit number.
    if (chas460List.size() != 0) {
      _Chassis460_24Pos  = new int[chas460List.size()][2];
      for (y=0; y < chas460List.size(); y++) {
        _Chassis460_24Pos[y][0] = 0;
        _Chassis460_24Pos[y][1] = ((Integer)chas460List.
          elementAt(y)).intValue();
      }
    }

    if (chas470TList.size() != 0) {
      _Chassis470_48TPos  = new int[chas470TList.size()][2];
      for (y=0; y < chas470TList.size(); y++) {
        _Chassis470_48TPos[y][0] = 0;
        _Chassis470_48TPos[y][1] = ((Integer)chas470TList.
          elementAt(y)).intValue();
      }
    }

    if (chas1512TXList.size() != 0) {
      _Chassis1512TXPos  = new int[chas1512TXList.size()][2];
      for (y=0; y < chas1512TXList.size(); y++) {
        _Chassis1512TXPos[y][0] = 0;
        _Chassis1512TXPos[y][1] = ((Integer)chas1512TXList.
          elementAt(y)).intValue();
      }
    }

    if (chas1450List.size() != 0) {
      _Chassis1450Pos  = new int[chas1450List.size()][2];
      for (y=0; y < chas1450List.size(); y++) {
        _Chassis1450Pos[y][0] = 0;
        _Chassis1450Pos[y][1] = ((Integer)chas1450List.
          elementAt(y)).intValue();
      }
    }

    if (chas1400List.size() != 0) {
      _Chassis1400Pos  = new int[chas1400List.size()][2];
      for (y=0; y < chas1400List.size(); y++) {
        _Chassis1400Pos[y][0] = 0;
        _Chassis1400Pos[y][1] = ((Integer)chas1400List.
          elementAt(y)).intValue();
      }
    }

    if (chas350_12List.size() != 0) {
      _Chassis350_12Pos  = new int[chas350_12List.size()][2];
      for (y=0; y < chas350_12List.size(); y++) {
        _Chassis350_12Pos[y][0] = 0;
        _Chassis350_12Pos[y][1] = ((Integer)chas350_12List.
          elementAt(y)).intValue();
      }
    }

    if (chas350_24List.size() != 0) {
      _Chassis350_24Pos  = new int[chas350_24List.size()][2];
      for (y=0; y < chas350_24List.size(); y++) {
        _Chassis350_24Pos[y][0] = 0;
        _Chassis350_24Pos[y][1] = ((Integer)chas350_24List.
          elementAt(y)).intValue();
      }
    }

    if (chas350_200_12List.size() != 0) {
      _Chassis350_200_12Pos  = new int[chas350_200_12List.size()][2];
      for (y=0; y < chas350_200_12List.size(); y++) {
        _Chassis350_200_12Pos[y][0] = 0;
        _Chassis350_200_12Pos[y][1] = ((Integer)chas350_200_12List.
          elementAt(y)).intValue();
      }
    }

    if (chas350_200_24List.size() != 0) {
      _Chassis350_200_24Pos  = new int[chas350_200_24List.size()][2];
      for (y=0; y < chas350_200_24List.size(); y++) {
        _Chassis350_200_24Pos[y][0] = 0;
        _Chassis350_200_24Pos[y][1] = ((Integer)chas350_200_24List.
          elementAt(y)).intValue();
      }
    }

    if (chas410_24List.size() != 0) {
      _Chassis410_24Pos  = new int[chas410_24List.size()][2];
      for (y=0; y < chas410_24List.size(); y++) {
        _Chassis410_24Pos[y][0] = 0;
        _Chassis410_24Pos[y][1] = ((Integer)chas410_24List.
          elementAt(y)).intValue();
      }
    }

    if (chas450_24List.size() != 0) {
      _Chassis450_24Pos  = new int[chas450_24List.size()][2];
      for (y=0; y < chas450_24List.size(); y++) {
        _Chassis450_24Pos[y][1] = 0;
        _Chassis450_24Pos[y][1] = ((Integer)chas450_24List.
          elementAt(y)).intValue();
      }
    }

    if (chas450_12List.size() != 0) {
      _Chassis450_12Pos  = new int[chas450_12List.size()][2];
      for (y=0; y < chas450_12List.size(); y++) {
        _Chassis450_12Pos[y][0] = 0;
        _Chassis450_12Pos[y][1] = ((Integer)chas450_12List.
          elementAt(y)).intValue();
      }
    }

    if (chas450_12FList.size() != 0) {
      _Chassis450_12FPos  = new int[chas450_12FList.size()][2];
      for (y=0; y < chas450_12FList.size(); y++) {
        _Chassis450_12FPos[y][0] = 0;
        _Chassis450_12FPos[y][1] = ((Integer)chas450_12FList.
          elementAt(y)).intValue();
      }
    }

    if (chas450_200_24List.size() != 0) {
      _Chassis450_200_24Pos  = new int[chas450_200_24List.size()][2];
      for (y=0; y < chas450_200_24List.size(); y++) {
        _Chassis450_200_24Pos[y][0] = 0;
        _Chassis450_200_24Pos[y][1] = ((Integer)chas450_200_24List.
          elementAt(y)).intValue();
      }
    }

    if (chas450_200_12List.size() != 0) {
      _Chassis450_200_12Pos  = new int[chas450_200_12List.size()][2];
      for (y=0; y < chas450_200_12List.size(); y++) {
        _Chassis450_200_12Pos[y][0] = 0;
        _Chassis450_200_12Pos[y][1] = ((Integer)chas450_200_12List.
          elementAt(y)).intValue();
      }
    }

    if (chas420_24TList.size() != 0) {
      _Chassis420_24TPos  = new int[chas420_24TList.size()][2];
      for (y=0; y < chas420_24TList.size(); y++) {
        _Chassis420_24TPos[y][0] = 0;
        _Chassis420_24TPos[y][1] = ((Integer)chas420_24TList.
          elementAt(y)).intValue();
      }
    }

    if (chas380_24TList.size() != 0) {
      _Chassis380_24TPos  = new int[chas380_24TList.size()][2];
      for (y=0; y < chas380_24TList.size(); y++) {
        _Chassis380_24TPos[y][0] = 0;
        _Chassis380_24TPos[y][1] = ((Integer)chas380_24TList.
          elementAt(y)).intValue();
      }
    }

    // The default-height down list is used only if no type 720 unit switched the height; otherwise
    // the 420 list below supplies the placeholder positions.
    if (BayStackChasHeight == BayStackChasHeightDefault) {
      if (chasDwnList.size() != 0) {
        _chasDwnPos  = new int[chasDwnList.size()][2];
        for (y=0; y < chasDwnList.size(); y++) {
          _chasDwnPos[y][0] = 0;
          _chasDwnPos[y][1] = ((Integer)chasDwnList.
            elementAt(y)).intValue();
        }
      }
    }

    if (BayStackChasHeight == BayStackChasHeight420) {
      if (chasDwn420List.size() != 0) {
        _chasDwnPos420  = new int[chasDwn420List.size()][2];
        for (y=0; y < chasDwn420List.size(); y++) {
          _chasDwnPos420[y][0] = 0;
          _chasDwnPos420[y][1] = ((Integer)chasDwn420List.
            elementAt(y)).intValue();
        }
      }
    }

    // Unsupported positions exist only at the default height; when the stack switched to 93 pixels
    // they stay null and those units are covered by the 420 down positions.
    if (BayStackChasHeight == BayStackChasHeightDefault) {
      if (chasUnsupportedList.size() != 0) {
        _chasUnsupportedPos  = new int[chasUnsupportedList.size()][2];
        for (y=0; y < chasUnsupportedList.size(); y++) {
          _chasUnsupportedPos[y][0] = 0;
          _chasUnsupportedPos[y][1] = ((Integer)chasUnsupportedList.
            elementAt(y)).intValue();
        }
      }
    }

    // This runs after the loop, so it can raise PortPerUnit only after the defaults and any type
    // 726 setting are already in place.
    if ((b460ModeCheck == true) && (b470_48T == false)) {
         checkOperationMode();
    }
  } // end of method DiscoverChildren

  /**
   * Integer division by 131 recovers each zero-based unit number, which is then scaled by 93; for
   * example 262 / 131 = 2 and 2 * 93 = 186. Values are copied out before the list is cleared, and
   * they are added back in the same order.
   */
  private static void rescaleTo420(Array a) {
    int[] v = new int[a.size()];
    for (int i = 0; i < v.length; i++)
      v[i] = (((Integer) a.elementAt(i)).intValue() / BayStackChasHeightDefault) * BayStackChasHeight420;
    a.clear();
    for (int i = 0; i < v.length; i++)
      a.addElement(new Integer(v[i]));
  }

  /**
   * Intentionally empty; no action events are handled here.
   */
  public void actionPerformed(ActionEvent e){}


  /**
   * Sends one GetRequest for the operational-mode object, built from the stored OID and 0.
   * PortPerUnit is set to 64 only when the reply's first value is an SnmpInt equal to 1. A
   * non-integer reply, any other value, an SnmpException or a missing MIB node all leave the
   * stride as it was.
   */
  protected void checkOperationMode(){
    // Read SNMP here
    boolean is64PortsMode = false;
    if (_s5AgSysCurrentOperationalModeExist == true) {
      SnmpPDU request, response;
      // GetRequest PDU
      request = new SnmpPDU((byte) -96, new Array(1));
      request.addNull(new SnmpOID(_s5AgSysCurrentOperationalModeOid, 0));
      try {
        response = Discover.getSession().send(request);
        if ((response.getVar(0)) instanceof SnmpInt) {
          int intValue = (int)((SnmpInt)response.getVar(0)).getValue();
          if (intValue == 1) is64PortsMode = true;
        }
      } catch (SnmpException e) {}
    }
    if (is64PortsMode == true) BayStack.PortPerUnit = 64; 
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error so the loader can be called
   * inside static initializer and conditional expressions.
   */
  static Class loadClass(String className) {
    try{
      return Class.forName(className);
    } catch (ClassNotFoundException cne){
      throw new NoClassDefFoundError(cne.getMessage());
    }
  }

  /**
   * Tears down the RMON alarm dialog through BayStackRmonAlarm.destroy when the device is closed.
   */
  public void closeDevice(){
    BayStackRmonAlarm.destroy();
  }

  public void endDiscovery(){
  }

  public String[] getAliasProperties(){
    String[] aliases = new String[1];
    aliases[0] = "properties/baystackcommon/alias.properties";
    return aliases;
  }

  public String getBitmap(){
    return null;
  }

  public String getBitmapDirectory(){
    return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
  }

  /**
   * The count includes down placeholders for gaps, so it can exceed the number of units that
   * actually answered.
   */
  public static final int getChassisCount(){
    return _numChas;
  }

  /**
   * Finds the child's y offset in its type's position array and converts it into a logical slot
   * index in steps of 5. Example: ypos 262 at height 131 gives 262/131 = 2, so the slot is 5*(2+1)
   * = 15. DiscoverChildren has to have filled the array for that class with at least childIndex+1
   * entries; otherwise the lookup throws. The final else branch handles ChassisDown and any class
   * not listed.
   */
  public int[] getChildIndex(Class childClass, int childIndex){
    int     ypos, logicalSlotIndex;
    int[]   index;
    ypos  = 0;

    if(childClass ==
      (chassis460_24Class != null?chassis460_24Class:
        (chassis460_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")))){
      ypos = _Chassis460_24Pos[childIndex][1];
    }
    else if(childClass ==
      (chassis470_48TClass != null?chassis470_48TClass:
        (chassis470_48TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T")))){
      ypos = _Chassis470_48TPos[childIndex][1];
    }
    else if(childClass ==
      (chassis1512TXClass != null?chassis1512TXClass:
        (chassis1512TXClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX")))){
      ypos = _Chassis1512TXPos[childIndex][1];
    }
    else if(childClass ==
      (chassis1450Class != null?chassis1450Class:
        (chassis1450Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1450")))){
      ypos = _Chassis1450Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis1400Class != null?chassis1400Class:
        (chassis1400Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400")))){
      ypos = _Chassis1400Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis350_12Class != null?chassis350_12Class:
        (chassis350_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")))){
      ypos = _Chassis350_12Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis350_24Class != null?chassis350_24Class:
        (chassis350_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")))){
      ypos = _Chassis350_24Pos[childIndex][1];
    }
    else if(childClass ==
     (chassis350_200_12Class != null?chassis350_200_12Class:
       (chassis350_200_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")))){
     ypos = _Chassis350_200_12Pos[childIndex][1];
    }
    else if(childClass ==
     (chassis350_200_24Class != null?chassis350_200_24Class:
       (chassis350_200_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")))){
     ypos = _Chassis350_200_24Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis410_24Class != null?chassis410_24Class:
        (chassis410_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")))){
      ypos = _Chassis410_24Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis450_24Class != null?chassis450_24Class:
        (chassis450_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")))){
      ypos = _Chassis450_24Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis450_12Class != null?chassis450_12Class:
        (chassis450_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")))){
      ypos = _Chassis450_12Pos[childIndex][1];
    }
    else if(childClass ==
     (chassis450_12FClass != null?chassis450_12FClass:
       (chassis450_12FClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")))){
     ypos = _Chassis450_12FPos[childIndex][1];
    }
    else if(childClass ==
     (chassis450_200_24Class != null?chassis450_200_24Class:
       (chassis450_200_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")))){
     ypos = _Chassis450_200_24Pos[childIndex][1];
    }
    else if(childClass ==
     (chassis450_200_12Class != null?chassis450_200_12Class:
       (chassis450_200_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")))){
     ypos = _Chassis450_200_12Pos[childIndex][1];
    }
    else if(childClass == 
      (chassis420_24TClass != null?chassis420_24TClass:
        (chassis420_24TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")))){
      ypos = _Chassis420_24TPos[childIndex][1];
    }
    else if(childClass == 
      (chassis380_24TClass != null?chassis380_24TClass:
        (chassis380_24TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T")))){
      ypos = _Chassis380_24TPos[childIndex][1];
    }
    else if(childClass == 
      (chassisUnsupportedClass != null?chassisUnsupportedClass:
        (chassisUnsupportedClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported")))){
      ypos = _chasUnsupportedPos[childIndex][1];
    }
    else if(childClass == 
      (chassisDown420Class != null?chassisDown420Class:
        (chassisDown420Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")))){
      ypos = _chasDwnPos420[childIndex][1];
    }
    else{
      ypos = _chasDwnPos[childIndex][1];
    }
    
    //ypos is the actual pixel distance from the top of the chassis to top of
    //slot. We need it in the form of a "slot" index which in our case is:
    //5,10,15.... The following turns the ypos into a slot index:
    logicalSlotIndex = (5*((ypos/BayStackChasHeight)+1)); 

    // The result is {3, slot, 0}, with the slot in the middle position.
    index = new int[3];
    index[0] = 3; //we use the 3rd index to indicate the slot 
    index[1] = logicalSlotIndex; 
    index[2] = 0;

    return index;
  }

  /**
   * Same class dispatch as getChildIndex, but it returns the whole position array, which is null
   * for a type absent from the last discovery; any unlisted class gets the default-height down
   * positions.
   */
  public int[][] getChildPos(Class childClass){
    if(childClass == 
      (chassis460_24Class != null?chassis460_24Class:
        (chassis460_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24")))){
      return _Chassis460_24Pos;
    }
    else if(childClass == 
     (chassis470_48TClass != null?chassis470_48TClass:
       (chassis470_48TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T")))){
     return _Chassis470_48TPos;
    }
    else if(childClass == 
      (chassis1512TXClass != null?chassis1512TXClass:
        (chassis1512TXClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX")))){
      return _Chassis1512TXPos;
    }
    else if(childClass == 
      (chassis1450Class != null?chassis1450Class:
        (chassis1450Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1450")))){
      return _Chassis1450Pos;
    }
    else if(childClass == 
      (chassis1400Class != null?chassis1400Class:
        (chassis1400Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400")))){
      return _Chassis1400Pos;
    }
    else if(childClass == 
      (chassis350_12Class != null?chassis350_12Class:
        (chassis350_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12")))){
      return _Chassis350_12Pos;
    }
    else if(childClass == 
      (chassis350_24Class != null?chassis350_24Class:
        (chassis350_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24")))){
      return _Chassis350_24Pos;
    }
    else if(childClass == 
      (chassis350_200_12Class != null?chassis350_200_12Class:
        (chassis350_200_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12")))){
      return _Chassis350_200_12Pos;
    }
    else if(childClass == 
      (chassis350_200_24Class != null?chassis350_200_24Class:
        (chassis350_200_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24")))){
      return _Chassis350_200_24Pos;
    }
    else if(childClass == 
      (chassis410_24Class != null?chassis410_24Class:
        (chassis410_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24")))){
      return _Chassis410_24Pos;
    }
    else if(childClass == 
      (chassis450_24Class != null?chassis450_24Class:
        (chassis450_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24")))){
      return _Chassis450_24Pos;
    }
    else if(childClass == 
      (chassis450_12Class != null?chassis450_12Class:
        (chassis450_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12")))){
      return _Chassis450_12Pos;
    }
    else if(childClass == 
      (chassis450_12FClass != null?chassis450_12FClass:
        (chassis450_12FClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F")))){
      return _Chassis450_12FPos;
    }
    else if(childClass == 
      (chassis450_200_24Class != null?chassis450_200_24Class:
        (chassis450_200_24Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24")))){
      return _Chassis450_200_24Pos;
    }
    else if(childClass == 
      (chassis450_200_12Class != null?chassis450_200_12Class:
        (chassis450_200_12Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12")))){
      return _Chassis450_200_12Pos;
    }
    else if(childClass == 
      (chassis420_24TClass != null?chassis420_24TClass:
        (chassis420_24TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T")))){
      return _Chassis420_24TPos;
    }
    else if(childClass == 
      (chassis380_24TClass != null?chassis380_24TClass:
        (chassis380_24TClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T")))){
      return _Chassis380_24TPos;
    }
    else if(childClass == 
      (chassisUnsupportedClass != null?chassisUnsupportedClass:
        (chassisUnsupportedClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported")))){
      return _chasUnsupportedPos;
    }
    else if(childClass == 
      (chassisDown420Class != null?chassisDown420Class:
        (chassisDown420Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420")))){
      return _chasDwnPos420;
    }
    else{
      return _chasDwnPos;
    }
  }

  /**
   * Returns the shared static array itself, so a caller that changes it changes what every
   * instance reports.
   */
  public Class[] getChildren(){
    return _Children;
  }

  /**
   * The MIB data path is built from the platform name and version that Discover reports at call
   * time.
   */
  public String[] getDatsLocation(){
    String[] mibDats = new String[1];
    mibDats[0] = "dats/" + 
             Discover.getPlatForm() + "/" + 
             Discover.getPlatformVersion() + "/" +
             "mib.dat";
    return mibDats;
  }

  public Class getDialogClass(){
    return null;
  }

  public String getEditDialog(){
    return "editChassis";
  }

  public String getGraphDialog(){
    return "graphChassis";
  }

  public String getHelpLocation(){
    return "help/" + 
      Discover.getPlatForm() + "/" + 
      Discover.getPlatformVersion();
  }

  /**
   * Caps how many variable bindings go into one PDU for this element.
   */
  public int getMaxVarBindInPDU() { return 40;} 

  /**
   * slot is the zero-based unit number; anything outside 0 to 7 throws, and the value comes from
   * the last discovery.
   */
  public static final int getMdaSubType(int slot){
    return _mdaSubType[slot];
  }

  public static final int getMdaType(int slot){
    return _mdaType[slot];
  }

  public String[] getMibDefaultProperties(){
    String[] mibDefaultProperties = new String[1];
    mibDefaultProperties[0] = "properties/" + 
             Discover.getPlatForm() + "/" +
             Discover.getPlatformVersion() + "/" + 
             "mibDefault.properties";
    return mibDefaultProperties;
  }

  /**
   * Each call re-registers this element with MibVariableFormat before returning the cached class,
   * so the most recent caller becomes the registered element.
   */
  public Class getMibVariableFormatClass(){
    MibVariableFormat.setPhysicalElement(this);
    return mibVariableFormatClass != null ? mibVariableFormatClass :
      (mibVariableFormatClass = loadClass
        ("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs." +
         "MibVariableFormat"));
  }

  /**
   * Height is the unit count times the final unit height; for example 3 units give 393 pixels at
   * the default height and 279 when a type 720 unit is present.
   */
  public Dimension getSize(){
    return new Dimension(BayStackChasWith,_numChas*BayStackChasHeight);
  } 

  public final int[] getSlotMembers(){
    return null;
  }

  public final long[] getSlotPorts(){
    return _SlotPorts;
  }

  public String getUIProperties(){
    return "properties/" + 
      Discover.getPlatForm() + "/" + 
      Discover.getPlatformVersion() + "/ui.properties";
  }

  public String[] getUnitProperties(){
    String[] unitProperties = new String[1];
    unitProperties[0] = "properties/baystackcommon/units.properties";
    return unitProperties;
  }

  public void hotSwap(SnmpSession session){
  }

  /**
   * Java integer division truncates toward zero, so ifIndex 0 still yields card 1, because (0 - 1)
   * / 32 is 0.
   */
  public int ifIndex2Card(int index){
    // One-based ifIndex arithmetic over PortPerUnit; for example, ifIndex 33 with 32 ports per
    // unit gives card 32/32+1 = 2.
    return (index - 1) / PortPerUnit + 1;
  }

  /**
   * The inverse of the card arithmetic; with 32 ports per unit, ifIndex 33 gives port 1 and
   * ifIndex 64 gives port 32. Indexes below 1 map to port 1.
   */
  public int ifIndex2Port(int index){
    if(index >= 1){
      return (index - 1) % PortPerUnit + 1;
    }
    return 1;
  }

  /**
   * Uses the same arithmetic as ifIndex2Card and ifIndex2Port. Example: ifIndex 70 with 32 ports
   * per unit gives card 69/32+1 = 3 and port 69%32+1 = 6, so "3/6". Cards above 8 fall back to the
   * plain ifIndex number.
   */
  public String ifIndexToName(int x){
    int card, port;
    card = (x - 1) / PortPerUnit + 1;
    port = (x - 1) % PortPerUnit + 1;
    if(card <= 8){
      return new String(card + "/" + port);
    }else{
      return new String(x + "");
    }
  }

  /**
   * The mode OID has to be resolved before DiscoverChildren runs, because checkOperationMode reads
   * the existence flag and the OID during discovery; Mlt.clear follows discovery.
   */
  public void initSystemAttrib(){
    // Presence is judged only by the lookup returning non-null; the OID is then fetched with the
    // two-argument form.
    _s5AgSysCurrentOperationalModeExist = DMMibNode.get("s5AgSysCurrentOperationalMode", false, this) != null;
    if (_s5AgSysCurrentOperationalModeExist) {
      _s5AgSysCurrentOperationalModeOid = DMMibNode.get("s5AgSysCurrentOperationalMode", this)
        .getOid();
    }
    DiscoverChildren();
    Mlt.clear();
  }
  
  /**
   * index is the zero-based unit number into the last discovery's type list. These helpers return
   * false before any discovery, and an index past the unit count throws.
   */
  public static final boolean isChas1400(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 729;
    }else{
       return false;
    }
  }

  public static final boolean isChas1450(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 728;
    }else{
       return false;
    }
  }

  public static final boolean isChas1512TX(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 722;
    }else{
       return false;
    }
  }

  public static final boolean isChas380(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 723;
    }else{
       return false;
    }
  }

  public static final boolean isChas410(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 655;
    }else{
       return false;
    }
  }

  public static final boolean isChas420(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 720;
    }else{
       return false;
    }
  }

  /**
   * True for ten type codes, all of which set the 450 flag in discovery; code 655 matches both
   * this and isChas410.
   */
  public static final boolean isChas450(int index){
    if (_chasType != null) {
       int val = ((Integer)_chasType.elementAt(index)).intValue();
       return (
         (val == 672) || (val == 671) || 
         (val == 676) || (val == 675) ||
         (val == 655) || (val == 653) || (val == 654) ||
         (val == 681) || (val == 667) || (val == 674)
           );
    }else{
       return false;
    }
  }

  public static final boolean isChas460(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 668;

    }else{
       return false;
    }
  }

  public static final boolean isChas470(int index){
    if (_chasType != null) {
       return ((Integer)_chasType.elementAt(index)).intValue() == 726;
    }else{
       return false;
    }
  }


  /**
   * True only when the last discovery saw a type 668 unit together with at least one unit from the
   * group that sets the 450 flag.
   */
  public static boolean isMixStack(){
    return (_b460Chassis == true) && (_b450Chassis == true);
  }

  public boolean isVersion2c(){
    return true;
  }

  /**
   * Inverse of the ifIndex conversions; card 2, port 5 with 32 ports per unit gives 32 + 5 = 37.
   */
  public int nameToIfIndex(int card, int port){
    return (card-1) * PortPerUnit + port;
  }

  /**
   * Expects "card/port". Without a slash, indexOf returns -1 and substring throws, and non-numeric
   * parts throw NumberFormatException.
   */
  public int nameToIfIndex(String s){
    int index    = s.indexOf('/');
    int card    = Integer.parseInt(s.substring(0, index));
    int port    = Integer.parseInt(s.substring(index+1));

    return (nameToIfIndex(card, port));
  }

  public boolean promptSaveToNVRam(SnmpSession session){
    return true;
  }

  /**
   * Rediscovers first so the new layout state is in place, then stops the status timer, clears the
   * view and rebuilds it from this element. A failure in rebuilding is reported as an error
   * message on the view, not thrown. It always returns true.
   */
  public boolean refresh() {
    DiscoverChildren();
    PhysicalView p = (PhysicalView)getView();
    p.setStatusTimer(false);
    p.clear();
    try { 
      Discover.getInstance().createPhysicalView(this);
    } catch (Exception ex) {
      Util.errorMessage(p, ex);
    }
    ((Component) p).repaint();
    return true;
 }


  /**
   * Gets the RMON alarm dialog from BayStackRmonAlarm for the given frame and session, then shows
   * it.
   */
  public static void rmonAlarm(JFrame topLevel, SnmpSession session) {
    ((RmonAlarmDialog)BayStackRmonAlarm.getInstance(topLevel, session)).
         setVisible(true);
  }

  /**
   * Stores the caller's array reference directly; later changes by the caller show through
   * getSlotPorts.
   */
  public final void setSlotMembers(long[] slotPorts){
    _SlotPorts = slotPorts;
  }

  public String toString(){
    return "Chassis";
  }


  /**
   * This method is called when a reception of an SNMP trap occur.
   */
  public void trapListener(InetAddress senderInetAddr, Array v){
    // The second var bind is taken as the trap identifier and turned into a MIB name against the
    // root element; a trap with fewer than two bindings throws here. Unit-up traps wait 500 ms and
    // unit-down traps wait 8000 ms before rediscovery. Both sleeps block the calling thread, and
    // an interrupt only cuts the wait short.
    SnmpVarBind bind = (SnmpVarBind)v.elementAt(1);
    String name = DMMibNode.
         oidToName(bind.getOid().getValue(), Discover.getRootElement());
    if (name.startsWith("s5CtrUnitUp")) {
      try { 
        Thread.sleep(500);
      } catch (InterruptedException ex) {}
      refresh();
    }
    if (name.startsWith("s5CtrUnitDown")) {
      try {
        Thread.sleep(8000); 
      } catch (InterruptedException ex) {}
      refresh();
    }
  }

  /**
   * Intentionally empty; nothing is registered with the session here.
   */
  public void trapRegister(SnmpSession session) {
  }

}  // end of file
