package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

 /**
  *  IpUtil is a class containing utility methods for performing common
  *  IP address operations.
  */
 public class IpUtil
     {
     static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources"); 
     static Logger _logger = 
     Logger.getLogger("com.ixrolio.fswitch.lib.jnm.IpUtil");
     
     private IpUtil()
         {
         }
         
         /**
          *  Returns the default subnet mask for this IP address, or an
          *  empty string if none can be determined.
          *
          *  @param ipAddress The IP address in String form.
          *  @see #getBroadcast(String, String)
          */
         public static String getMask(String ipAddress)
             {
             // Input without a dot is accepted only if it matches one of two resource keywords,
             // compared case-insensitively.
             int pos = ipAddress.indexOf('.');
             if (pos == -1)
                 {
                 String lowerCase = ipAddress.toLowerCase();
                 if (lowerCase.equals(_resources.getString("IpUtil 5")) ||
                     lowerCase.equals(_resources.getString("IpUtil 6"))) {
                     return _resources.getString("IpUtil 1");
                 }
                 else return "";
                 }
             
             
             // The value from "IpUtil 1" is returned unchanged as its own mask.
             if (ipAddress.equals(_resources.getString("IpUtil 1"))) return _resources.getString("IpUtil 1");
             
             try
                 {
                 // The mask is chosen by the first octet alone: below 128, 128 to 191, and 192 to
                 // 255 each map to a resource string; larger values and non-numeric input give an
                 // empty string.
                 int ip1 = Integer.parseInt(ipAddress.substring(0,pos));
                 if (ip1 < 128) return _resources.getString("IpUtil 2");
                 if (ip1 < 192) return _resources.getString("IpUtil 3");
                 if (ip1 < 256) return _resources.getString("IpUtil 4");
                 return "";
                 }
             catch (NumberFormatException e)
                 {
                 return "";
                 }
             
             }
             
             /**
          *  Calculates the IP address of the broadcast address based on the
          *  given IP address and mask.
          *
          *  Returns an empty string if the address or mask cannot be parsed.
          *  <BR><BR>
          *  Note: If the address and mask are not associated, this method
          *  might not return a meaningful result.
          *
          *  @param ipAddress The IP address in String form.
          *  @param mask The IP subnet mask in String form.
          *  @see #getMask(String)
          */
         public static String getBroadcast(String ipAddress, String mask)
             {
             byte addr[] = null, amask[] = null;
             int pos = ipAddress.indexOf('.');
             if (pos == -1)
                 {
                 String lowerCase = ipAddress.toLowerCase();
                 if (lowerCase.equals(_resources.getString("IpUtil 5")) ||
                     lowerCase.equals(_resources.getString("IpUtil 6"))) {
                     // The same keywords accepted by getMask are replaced by the "IpUtil 1" value
                     // before parsing.
                     ipAddress = _resources.getString("IpUtil 1");
                 }
                 }
             try
                 {
                 addr = SnmpIpAddress.parse(ipAddress);
                 amask = SnmpIpAddress.parse(mask);
                 for (int i = 0; i < 4; i++)
                     {
                     addr[i] = (byte)(addr[i] & amask[i]);
                     addr[i] = (byte)(addr[i] & 0xff | ~amask[i]);
                     }
                 return SnmpIpAddress.toString(addr);
                 }
             catch (SnmpException e)
                 {
                 _logger.log(Level.WARNING, _resources.getString("IpUtil 7"), e);
                 return "";
                 }
             }
         /**
          *  Calculates the byte[] of the broadcast address based on the
          *  given byte[] of the IP address and mask.
          *
          *  <BR><BR>
          *  Note: If the address and mask are not associated, this method
          *  might not return a meaningful result.
          *
          *  @param ipAddress The byte[] IP address.
          *  @param subnetMask The byte[] IP subnet mask.
          *  @see #getBroadcast(String, String)
          */
         public static byte[] getBroadcast(byte[] ipAddress, byte[] subnetMask)
             {
             // The first four bytes are copied so the caller's arrays are never modified; arrays
             // shorter than four bytes make arraycopy throw IndexOutOfBoundsException.
             byte addr[] = new byte[4], amask[] = new byte[4];
             System.arraycopy(ipAddress, 0, addr, 0, 4);
             System.arraycopy(subnetMask, 0, amask, 0, 4);
             for (int i = 0; i < 4; i++)
                 {
                 addr[i] = (byte)(addr[i] & amask[i]);
                 addr[i] = (byte)(addr[i] & 0xff | ~amask[i]);
                 }
                 return addr;
             }
             
         /**
          *  Checks if two IP addresses are in the same subnet.
          *
          *  @param srcIP The byte[] of source IP address to be checked
          *             for.
          *  @param dstIP The byte[] of destination IP address to be checked
          *             for.
          *  @param mask The byte[] of IP subnet mask
          */
         public static boolean isInSameSubnet(byte[] srcIP, byte[] dstIP, 
             byte[] mask)
             {
             byte[] srcSubnet = new byte[4];
             byte[] dstSubnet = new byte[4];
             for (int i = 0; i < 4; i++)
                 {
                 srcSubnet[i] = (byte)(srcIP[i] & mask[i]); 
                 dstSubnet[i] = (byte)(dstIP[i] & mask[i]);
                 }
             for (int i = 0; i < 4; i++)
                 {
                 if (srcSubnet[i] != dstSubnet[i])
                     return false;
                 }
                 return true;
             }
         /**
          *  Returns the IP address for four oid elements.
          *  @param oid - ip address given in oid to get the address
          *         from
          *
          *  @param offset - the start index offset for oid
          */
         public static InetAddress getByName(int[] oid, int offset)
			     throws UnknownHostException 	
             {
             StringBuffer ipAddr = new StringBuffer();
             ipAddr.append(Integer.toString(oid[offset++]));
             for( int i= offset; i < offset+3; i++ )
                 {
                 ipAddr.append(".");
                 ipAddr.append(oid[i]);
                 }
             return InetAddress.getByName(ipAddr.toString());

             }
	
     }
