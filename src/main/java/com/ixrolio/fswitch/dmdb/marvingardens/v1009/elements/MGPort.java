package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.AbstractPort;

public class MGPort extends AbstractPort {

    public String [] getStatusVar() { return null; }

    public int[] getStatusIndex(int[] ifIndex) {
        // two-part index: slot, port; four-part index: slot in [1], port in [3], offset by 32
        int[] res = new int[1];
        // For a two-part index {2,3}, the result is (2<<6)+3-1 = 130. A four-part index adds 32.
        // Any other length leaves 0.
        if (ifIndex.length == 2) res[0] = (ifIndex[0] << 6) + ifIndex[1] - 1;
        else if (ifIndex.length == 4) res[0] = 32 + (ifIndex[1] << 6) + ifIndex[3] - 1;
        return res;
    }

    /**
     * <p>index[0] holds the slot in the bits above the low six and the
     * zero-based port number in the low six bits.</p>
     */
    public String toString() {
        // For index 130, slot = 130>>6 = 2 and port = 130-128+1 = 3, giving "Port2/3".
        int slot = this.getIndex()[0] >> 6;
        int port = (this.getIndex()[0] - (slot << 6)) + 1;
        return new String("Port" + slot + "/" + port);
    }

}
