package com.ixrolio.fswitch.lib.jnm;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * IP Address utilities.
 */
public
class IpUtil {

	private IpUtil() { }

    /**
     * Builds an InetAddress given part of an array of octets.
     */
    public static InetAddress getByName(int[] octet, int start)
        throws UnknownHostException
    {
        StringBuffer addr = new StringBuffer(Integer.toString(octet[start]));
        for (int i = start + 1; i < start + 4; i++) {
            addr.append("."); addr.append(octet[i]);
        }
        return InetAddress.getByName(addr.toString());
    }
    
    /**
     * Guesses mask given IP Address.
     *
     * Rules:
     *      If all zeros return as-is ("0.0.0.0"), otherwise ...
     *      ClassA/BE: First octect < 128, mask is 255.0.0.0
     *      ClassB   : First octect < 192, mask is 255.255.0.0
     *      Class C  : First octect < 256, mask is 255.255.255.0
     */
    public static String getMask(String ipaddr) {
        int pos = ipaddr.indexOf('.');
        if (pos != -1) {
            if (ipaddr.equals("0.0.0.0"))
                return "0.0.0.0";
            try {
                int octet1 = Integer.parseInt(ipaddr.substring(0, pos));
                if (octet1 < 128)
                    return "255.0.0.0";
                if (octet1 < 192)
                    return "255.255.0.0";
                if (octet1 < 256)
                    return "255.255.255.0";
            }
            catch (NumberFormatException ex) {
            }
        }
        // Reached when there is no dot, the first part is not an integer, or it is 256 or more.
        return "";
    }
    
}
