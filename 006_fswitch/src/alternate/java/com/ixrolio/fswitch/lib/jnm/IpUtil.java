package com.ixrolio.fswitch.lib.jnm;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IpUtil
{
  /**
   * Only static helpers; no instances.
   */
  private IpUtil()
  { 
  }

  //*****************************************************************************
  // Computes getByName() from integers...
  //*****************************************************************************
  public static InetAddress getByName(
    int[] value
  , int jj
  ) throws UnknownHostException
  {
    StringBuffer sb = new StringBuffer(Integer.toString(value[jj]));
    for (int ii=jj+1; ii < jj+4; ++ii)
    {
      sb.append(".");
      sb.append(value[ii]);
    }// for (int ii=jj...
    return(InetAddress.getByName(sb.toString()));
  }// getByName()

  //*****************************************************************************
  // Compute the standard mask for an address from its first octet...
  //*****************************************************************************
  public static String getMask(String octet1) 
  {
    int dot = octet1.indexOf('.');
    if (dot != -1)
    {
      if (octet1.equals("0.0.0.0")) { return("0.0.0.0"); }
      try {
        int many = Integer.parseInt(octet1.substring(0, dot));
        if (many < 128) { return("255.0.0.0"); }
        if (many < 192) { return("255.255.0.0"); }
        if (many < 256) { return("255.255.255.0"); }
      }// try {
      catch(NumberFormatException nfe) {}
    }// if (dot != -1) {
    else
    {
      String rep = octet1.toLowerCase();
      // Without a dot, only "any" or "none" (in any case) give a mask. Everything else falls
      // through to "".
      if (rep.equals("any") || rep.equals("none")) { return("0.0.0.0"); }
    }
    // "" is returned for a first octet of 256 or more, for a non-numeric first octet, or for
    // unknown text.
    return("");
  }// getMask()
}
