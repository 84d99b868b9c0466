package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;

import java.util.StringTokenizer;

/**
 * Treats every port as card 1 with names shifted by one: ifIndex 0 is "1/1", and "1/3" is ifIndex
 * 2.
 */
public class HurricaneNode implements IfIndexIf
{
  IfIndexIf _node;
  /**
   * A byte count: 4 bytes give 32 port bits.
   */
  public  final static int  MAX_PORTSET  = 4;

  public HurricaneNode(final IfIndexIf node){
    _node = node;
  }

  public int[] getSlotMembers(){
    return _node.getSlotMembers();    
  }

  public int getPortSetBase(){
    return _node.getPortSetBase();
  }
  
  public final int ifIndex2Card(final int n)
  {
    return 1;
  }

  public int ifIndex2Port(int n)
  {
    n++;
    return n;
  }

  public String ifIndexToName(int n)
  {
    n++;
    return new String("1/" + n);
  }

  public int nameToIfIndex(final int slot, final int port)
  {
  // Hurricane will not mix slot/port to indexes so no need to offset
  // on slots.  But ifIndexes on Hurricane are offset by +1 so subtract 1.
    return port - 1;
  }

  /**
   * The name must contain '/', otherwise substring throws. The slot number is parsed but not used.
   */
  public int nameToIfIndex(final String name)
  {
    final int slashLoc = name.indexOf('/');
    return nameToIfIndex(Integer.parseInt(name.substring(0, slashLoc)),
                               Integer.parseInt(name.substring(slashLoc+1)));
  }

  /**
   * Tokens are split on commas only, so "-" must be its own token, as in "1/1,-,1/4". After a "-",
   * bits from the previous index up to and including the next one are set. Name mapping comes
   * from the node passed in.
   */
  public static PortSet parseH(final String mltport, final IfIndexIf node)
  {
    final PortSet dest = new PortSet(new byte[HurricaneNode. MAX_PORTSET ], node);

    final StringTokenizer st = new StringTokenizer(mltport, ",");
    int nameValue;
    int lastValue = 0;
    boolean range = false;

    while (st.hasMoreTokens()) {
      String pt = st.nextToken();
      if (pt.equals("-")) {
        range = true;
        continue;
      }
      nameValue = node.nameToIfIndex(pt);
      if (range) {
        int k = lastValue;
        while (k <= nameValue)
          dest.setBit(k++);
        range = false;
      } else {
        dest.setBit(nameValue);
      }
      lastValue = nameValue;
    }

    return dest;
  }

}
