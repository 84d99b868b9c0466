package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalElement;

public class MGPort extends AbstractPort
{


/**
 * Return the array of status indexes given a dm index. DMs view indexes
 * that all have different meanings than indexes that SNMP understands.
 * Maps the index received from the DM subsystem to an SNMP index.
 */
public int[] getStatusIndex(int[] pIndex)
{
    int[] index = new int[1];
    if (pIndex.length == 2){
        // a port on a stackable hub
        int grp = pIndex[0];
        int port = pIndex[1];
        // Group goes above the low 6 bits and the zero-based port into them: group 2, port 3 gives
        // 130.
        index[0] = (grp << 6) + (port-1);
    }
    else if (pIndex.length == 4){
        // a port on a slot
        index[0] = (pIndex[1] << 6) + (pIndex[3]-1) + 32;
    }

    // Any other length leaves index[0] at 0.
    return index;
}
/**
 * Ports have no status variables of their own.
 */
public String[] getStatusVar()
{
  return null;
}


public String toString()
{
  String result = null;
  int[] index = getIndex();
  // A slot port's 32 offset stays in the port, so 97 prints Port1/34.
  int slot = index[0] >> 6;
  int port = index[0] - (slot << 6) + 1;
  result = new String("Port"+slot+"/"+port);
  return result;
}
}
