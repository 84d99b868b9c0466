/*
 * Keeps a static map from ifIndex, stored as a decimal string, to MLT name, filled from the device
 * over SNMP. findMltNameByIfIndex fills it the first time it finds the map empty, and clear()
 * empties it so that the next lookup fetches again. If cache() fails, the map stays empty and
 * every later lookup repeats the fetch.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/*
 * Cache of MLT names by ifIndex
 */
public final class Mlt
{ static Hashtable _IfIndexToName = new Hashtable();
 private Mlt(){}
 /**
  * An ifIndex missing from the map gets a made-up name: ifIndex 6145 gives "6145:Mlt".
  */
 public static String findMltNameByIfIndex(int ifIndex)
 { if(_IfIndexToName.isEmpty())
     cache();
   if(_IfIndexToName.containsKey(Integer.toString(ifIndex)))
     return (String)_IfIndexToName.get(Integer.toString(ifIndex));
   else
     return new String(Integer.toString(ifIndex)+":Mlt");
 }
 public static void cache()
 { try
   { // get number of Mlt
     SnmpPDU in = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(1));
     in.addNull(new SnmpOID(DMMibNode.get("rcMltNumMlts",Discover.getRootElement()).getOid(),0));
     SnmpPDU out = Discover.getSession().send(in);
     int size = 0;
     // A failed GET or a count of zero throws, and the catch at the end swallows it, so the map is
     // left unchanged.
     if(out != null && out.getError(0) == 0)
       size = ((SnmpInt)out.getVar(0)).getValue();
     if(size == 0)
       throw new SnmpException("no mlts?");
     // fetch ifIndex/name pairs
     String MLTTABLE[] = {"rcMltIfIndex","rcMltName"};
     Array cache = SnmpTable.getBulk(Discover.getSession(),MLTTABLE,
                                   size,Discover.getRootElement().getPEInfo().
                                   getMibNodes());
     size=cache.size();
     if(size == 0)
       throw new SnmpException("mlt cache timed out");
     // The bulk result holds varbinds in pairs, ifIndex then name. A size of 6 gives 3 entries,
     // read from elements 0/1, 2/3 and 4/5. An odd last element is ignored.
     for(int i=0,j=0;i < size / 2;i++,j+=2)
       _IfIndexToName.put(Integer.toString(((SnmpInt)((SnmpVarBind)cache.elementAt(j)).getVar()).getValue()),((SnmpString)((SnmpVarBind)cache.elementAt(j+1)).getVar()).toString());
   } catch (SnmpException e) {}
 }
 public static void clear()
 { _IfIndexToName.clear();}
}
