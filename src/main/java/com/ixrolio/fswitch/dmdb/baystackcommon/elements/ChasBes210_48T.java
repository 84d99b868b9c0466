/*
 * Describes a wider chassis front panel for drawing and status: it lists the child element classes
 * and gives bitmap coordinates for 48 ports, two share-port pairs and the chassis LEDs.
 * getChildPos and getChildIndex let callers place each child and number it. The constructor passes
 * the LED coordinates to the inherited buildLeds. setStatus later decodes one SNMP string into
 * those LEDs, two states per byte. Port numbers are offset by the unit's stack position, with
 * share ports numbered from 49, the value getGbicPortOffset returns.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes210_48T extends Chassis
{
  final static Class[] _Children = {
    Port_1.class,
    Port_1Share.class,
    Port_4Share.class,
    ChassisLedChameleon.class,
  };

  /**
   * Forty-eight (x, y) pairs by port index; y alternates 57 and 85, and x steps by 26 with a wider
   * step of 30 after every sixth x value, as from 278 to 308.
   */
  final static int[][] _PortPos1 = { 
    new int[]{148,57},new int[]{148,85},new int[]{174,57},new int[]{174,85},new int[]{ 200,57},new int[]{ 200,85},
    new int[]{226,57},new int[]{226,85},new int[]{252,57},new int[]{252,85},new int[]{ 278,57},new int[]{ 278,85},
    new int[]{308,57},new int[]{308,85},new int[]{334,57},new int[]{334,85},new int[]{ 360,57},new int[]{ 360,85},
    new int[]{386,57},new int[]{386,85},new int[]{412,57},new int[]{412,85},new int[]{ 438,57},new int[]{ 438,85},
    new int[]{468,57},new int[]{468,85},new int[]{494,57},new int[]{494,85},new int[]{ 520,57},new int[]{ 520,85},
    new int[]{546,57},new int[]{546,85},new int[]{572,57},new int[]{572,85},new int[]{ 598,57},new int[]{ 598,85},
    new int[]{628,57},new int[]{628,85},new int[]{654,57},new int[]{654,85},new int[]{ 680,57},new int[]{ 680,85},
    new int[]{706,57},new int[]{706,85},new int[]{732,57},new int[]{732,85},new int[]{ 758,57},new int[]{ 758,85},

  };

  final static int[][] _sharePortPos1 = {
    new int[]{88,85},new int[]{117,85}
  };

  final static int[][] _sharePortPos4 = {
    new int[]{90,59},new int[]{119,59}
  };

/**
 * One hundred sixteen pairs: six named LEDs, four blocks of 24 per-port entries of which 12 have
 * coordinates and 12 hold {-7, -7}, then 14 more entries.
 */
final static int[][] _ChassisLedPos = {{50, 108} /* ledUnit */, {50, 27} /* ledBase */, 
                                          {50, 88} /* ledPower */, {50, 48} /* ledRps */,
										  {-7, -7} /* ledFan */, {50, 68} /* ledMdaCpu */,
										  {150, 47}, {163, 47}, {176, 47}, {189, 47}, {202, 47},
										  {215, 47}, {228, 47}, {241, 47}, {254, 47}, {267, 47},
										  {280, 47}, {293, 47}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {310, 47}, {323, 47}, {336, 47}, {349, 47}, {362, 47}, 
										  {375, 47}, {388, 47}, {401, 47}, {414, 47}, {427, 47},
                                          {440, 47}, {453, 47}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {470, 47}, {483, 47}, {496, 47}, {509, 47}, {522, 47}, 
										  {535, 47}, {548, 47}, {561, 47}, {574, 47}, {587, 47},
                                          {600, 47}, {613, 47}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {630, 47}, {643, 47}, {656, 47}, {669, 47}, {682, 47}, 
										  {695, 47}, {708, 47}, {721, 47}, {734, 47}, {747, 47}, 
										  {760, 47}, {773, 47}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {-7, -7}, {-7, -7}, {-7, -7}, {-7, -7},
										  {100, 37}, {126, 37}, {-7, -7}, 
										  {-7, -7}, {-7, -7}, {-7, -7}, 
										  {-7, -7}, {-7, -7}, {-7, -7}, 
										  {-7, -7}, {-7, -7}, {-7, -7}, 
										  {100, 27}, {126, 27},
										  };
final static int[] _ChassisLedIndex = {5};

  public ChasBes210_48T ()
  {
	  super.buildLeds(_ChassisLedPos);
  }
  
  public String getBitmap ()
  {
    return "bes210_48T_front.gif";
  }

  public Class[] getChildren ()
  {
    return _Children;
  }
  
  /**
   * Any class other than the three port classes, ChassisLedChameleon included, gets the LED
   * coordinates.
   */
  public int[][] getChildPos(Class childClass)
  {
    if (childClass==Port_1.class )
      return _PortPos1;
    else if(childClass == Port_1Share.class )
      return _sharePortPos1;
    else if(childClass == Port_4Share.class)
      return _sharePortPos4;
    else
      return _ChassisLedPos;
  }
  
  public int[] getChildIndex(Class childClass, int index){
    if( childClass == ChassisLedChameleon.class){
      // The same static array is handed to every caller and every instance.
      return _ChassisLedIndex;
    }

    // Ports are numbered from 1 and share ports from 49, both shifted by stack position; at
    // position 0, share port index 0 gets 49.
    int slotIndex = getChassisIndexInStack();
    int[] childIndices = new int[1];
    if( childClass == Port_1.class ){
        childIndices[0] = slotIndex * BayStack.PortPerUnit + index + 1;
    }
    else {  //For gbic port and port-share
        childIndices[0] = slotIndex * BayStack.PortPerUnit + index + 49;
    }
    return childIndices;
  } 
  
  /** Custom LED status handler to handle bit status array.
    */
    public void setStatus(Array vbtable, int idx, PhysicalView pv){
	  setLedStatus(vbtable, idx, (byte)0);
  } 
  // Each byte from offset 2 on carries two LED states, high nibble first.
  public void setLedStatus(Array vbtable, int idx, byte val){    
    // The element at idx must be an SnmpVarBind holding an SnmpString, or these casts throw
    // ClassCastException.
    SnmpVarBind       vb    = (SnmpVarBind) vbtable.elementAt(idx);
    SnmpString		  snmps = (SnmpString) vb.getVar();
    byte[]            bytes = snmps.getValue();   	
    if(( bytes == null )||( bytes.length == 0 ))
       return;	   
    int i =  2,k = 0; 
    while(i < bytes.length && k < _Leds.length) {
	   // The shift comes before the mask here: byte 0xA5 is -91, shifts to -6 with the sign copied
	   // in, and the 0x0f mask brings it back to 10.
	   update(k++, (bytes[i] >> 4) & 0x0f);
       if(k < _Leds.length)
		   update(k++, (bytes[i]) & 0x0f);
	   i = i + 1;
	}
  }
  
  /**
   * Must stay equal to the 49 used for share ports in getChildIndex.
   */
  public int getGbicPortOffset()
  {
    return 49;
  }
  
  
}
