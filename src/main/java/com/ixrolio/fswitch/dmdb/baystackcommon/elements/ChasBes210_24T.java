/*
 * Describes a chassis front panel for drawing and status: it names the child element classes,
 * gives coordinates on the front bitmap for 24 ports, two share-port pairs and the chassis LEDs,
 * and maps each child to a numeric index. The constructor passes the LED coordinates to the
 * inherited buildLeds. setStatus later fills those LEDs from one SNMP string, two states per byte.
 * Port numbers are offset by the unit's place in the stack, with share ports numbered from 25, the
 * value getGbicPortOffset returns.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes210_24T extends Chassis
{
  final static Class[] _Children = {
    Port_1.class,
    Port_1Share.class,
    Port_4Share.class,
    ChassisLedChameleon.class,
  };

  /**
   * Twenty-four (x, y) pairs by port index; each x value is shared by two ports, with y 57 for
   * even indices and 85 for odd ones.
   */
  final static int[][] _PortPos1 = {
   {148,57},{148,85},{174,57},{174,85},{ 200,57},{ 200,85},{ 226,57},{ 226,85},{ 252,57},{ 252,85},{ 278,57},{ 278,85},
   {308,57},{308,85},{334,57},{334,85},{ 360,57},{ 360,85},{ 386,57},{ 386,85},{ 412,57},{ 412,85},{ 438,57},{ 438,85},
  };

  final static int[][] _sharePortPos1 = {
   {88,85},{117,85},
  };

  final static int[][] _sharePortPos4 = {
    {90,59},{119,59},
  };
  
  /**
   * Sixty-eight pairs: six named LEDs, two blocks of 24 per-port entries of which 12 have
   * coordinates, then 14 more; unpositioned entries repeat the ledFan value {-7, -7}.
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
										  {100, 37}, {126, 37}, {-7, -7}, 
										  {-7, -7}, {-7, -7}, {-7, -7}, 
										  {-7, -7}, {-7, -7}, {-7, -7}, 
										  {-7, -7}, {-7, -7}, {-7, -7}, 
										  {100, 27}, {126, 27},
										  };
final static int[] _ChassisLedIndex = {5};

  public ChasBes210_24T ()
  {
	  super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap ()
  {
    return "bes210_24T_front.gif";
  }

  public Class[] getChildren ()
  {
    return _Children;
  }
  
  public int[][] getChildPos(Class childClass)
  {
    if (childClass == Port_1.class )
      return _PortPos1;
    else if(childClass == Port_1Share.class )
      return _sharePortPos1;
    else if(childClass == Port_4Share.class )
      return _sharePortPos4;
    else
      return _ChassisLedPos;
  }

  public int[] getChildIndex(Class childClass, int index){
    if( childClass == ChassisLedChameleon.class){
      return _ChassisLedIndex;
    }
    // Port numbers are 1-based and shifted by the stack position, and share ports start at 25, so
    // at position 0 the share port at index 1 gets 26.
    int slotIndex = getChassisIndexInStack();
    int[] childIndices = new int[1];
    if( childClass == Port_1.class ){
        childIndices[0] = slotIndex * BayStack.PortPerUnit + index + 1;
    }
    else {  //For gbic port and port-share
        childIndices[0] = slotIndex * BayStack.PortPerUnit + index + 25; 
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
    SnmpVarBind       vb    = (SnmpVarBind) vbtable.elementAt(idx);
    SnmpString		  snmps = (SnmpString) vb.getVar();
    byte[]            bytes = snmps.getValue();   	
    if(( bytes == null )||( bytes.length == 0 ))
       return;	   
    int i =  2,k = 0; 
    while(i < bytes.length && k < _Leds.length) {
	   // Masking with 0xff before the shift keeps the high nibble in 0..15, so byte 0xA5 gives 10
	   // here and 5 below; fewer than three bytes updates nothing, and the loop ends when either
	   // bytes or _Leds run out.
	   update(k++, (bytes[i] & 0xff) >> 4);
       if(k < _Leds.length)
		   update(k++, (bytes[i]) & 0x0f);
	   i = i + 1;
	}
  }
  
  public int getGbicPortOffset()
  {
    return 25;
  }
  
}
