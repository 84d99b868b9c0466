package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;

/**
 * This class represents the Ports on a BayStack
 */
public class BayStackPort extends AbstractPort {

    /**
     * Returns a String to display in the device tree instead of the default hash code, that we don't 
     * want them to see. 
     */
    public String toString() {
      // index[0] packs slot and port in blocks of 32: 37 gives slot 2, port 5, and 32 gives "Port
      // 1/32".
      int[] index = getIndex();
      int num = index[0];
      int slot = (num-1)/32 +1;
      int port = (num-1) % 32 +1;
      return new String("Port " + slot + "/" + port);
    }
                
}
