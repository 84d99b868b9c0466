/*
 * Keeps a static table that maps each IP interface ifIndex to its interface name, filled by
 * reading two columns over SNMP. cache first reads the interface count and then bulk-reads index
 * and name pairs. size and findIpifNameByIfIndex call cache when nothing is loaded, and clear
 * empties the table so the next lookup reloads it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/**
* This class maps IP interface ifIndex values to their interface names.
* The information is cached locally on-demand.
*/
public final class IpifCobra
{

    
    /**
     * Keys are the decimal text of the ifIndex, so index 12 is stored under "12".
     */
    static Hashtable _IfIndexToName = new Hashtable();
 
 
    /**
     * Counts bindings, not interfaces: three interfaces give six bindings, so size returns 6.
     */
    static int _size = 0;
  

    //Cache the IfIndexToName mapping
    public static void cache()
    {
      int num = 0;
      try
      {
          SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
          // agentIpNumber gives the number of IP interfaces
          pdu.addNull(new SnmpOID(DMMibNode.get("agentIpNumber",
                                  Discover.getRootElement()).getOid(), 0));
          SnmpPDU response = Discover.getSession().send(pdu);
          // A null response or an error reply leaves num at 0, and the next line turns that into a
          // logged failure.
          if (response != null && response.getError(0) == 0)
          {
              num = ((SnmpInt)response.getVar(0)).getValue();
          }

          if(num == 0) throw new SnmpException("no IP Interfaces?");

        String[] table = new String[] { "swL3IpCtrlIfIndex", "swL3IpCtrlInterfaceName" };

          SnmpVarBind[] binds = SnmpTable.getBulkAll(Discover.getSession(),table, num,
                          Discover.getRootElement().getPEInfo().getMibNodes());

          int length = binds.length;
          _size = length;

          if (length == 0)
          {
              throw new SnmpException("IpIf cache timed out");
          }

          // bindings alternate: ifIndex, then interface name
          int i = 0;
          int idx = 0;
          // Each pass consumes two bindings. If any pair fails, the trace is printed and the
          // method returns, keeping the pairs already stored and _size as set above.
          while(i < length)
          {
            try{
              int ifidx = ((SnmpInt)binds[i++].getVar()).getValue();

              _IfIndexToName.put(Integer.toString(ifidx),
                                ((SnmpString)binds[i++].getVar()).toString());

              idx++;
            }
            catch (Exception e)
            {
              e.printStackTrace();
              return;
            }
         }
      }
      catch (SnmpException e)
      {
          _size = 0;
          SnmpLog.println("IpIf::cache():"+e);
      }
    } // cache()

  public static void clear()
  {
    _size = 0;
    _IfIndexToName.clear();
  }


  private IpifCobra()
  {
    ;
  }


  

  public static int size()
  {
    // An empty result keeps _size at 0, so each call retries the SNMP read.
    if(_size == 0) cache();
    return _size;
  }

  public static String findIpifNameByIfIndex(int ifIndex)
  {
    if(_IfIndexToName.isEmpty()) cache();
    if(_IfIndexToName.containsKey(Integer.toString(ifIndex)))
      return (String)_IfIndexToName.get(Integer.toString(ifIndex));
    
    
    // On a miss the table is reloaded once. If the index is still absent, the fallback text is
    // returned, such as 12:IpIF for index 12.
    clear();
    cache();


    if(_IfIndexToName.containsKey(Integer.toString(ifIndex)))
      return (String)_IfIndexToName.get(Integer.toString(ifIndex));
    else 
      return new String(Integer.toString(ifIndex)+":"+"IpIF");
  } 

}
