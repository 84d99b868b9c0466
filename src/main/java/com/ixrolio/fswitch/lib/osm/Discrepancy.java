package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

//---------------------------------------------------------------------------
//--  Discrepancy.java
//--
//--  ACE Basic Element Management System
//--
//--  Description: A class to capture data when an audit finds a
//--    discrepancy and store it for future access.
//--
//---------------------------------------------------------------------------
public class Discrepancy
   {
   /**
    * Holds one mismatch, with the item name and the address and value on each side.
    */
   protected SnmpIpAddress _sourceAddr;
   protected SnmpIpAddress _targetAddr;
   String _mismatchedItem;
   SnmpVar _sourceVal;
   SnmpVar _targetVal;
   
   //-------------------------------------------------------------------------
   //  Discrepancy()
   // 
   //  Constructor, called when a mismatch is found. 
   //
   //  @param item - the name of the item that didn't match
   //  @param sourceAddr - the IP of the device on which the source value was taken
   //  @param sourceVal - the value of the source
   //  @param targetAddr - the IP of the device on which the target value was taken
   //  @param targetVal - the value of the target
   //-------------------------------------------------------------------------
   public Discrepancy(String item, SnmpIpAddress sourceAddr, SnmpVar sourceVal, SnmpIpAddress targetAddr, SnmpVar targetVal)
      {
      _mismatchedItem = item;
      _sourceAddr = sourceAddr;
      _targetAddr = targetAddr;
      _sourceVal = sourceVal;
      _targetVal = targetVal;
      }
      
   /**
    * Returns a new array each call, ordered item, source address, source value, target address,
    * target value.
    */
   public Object[] getData()
      {
      Object[] res = new Object[5];
      res[0] = _mismatchedItem;
      res[1] = _sourceAddr;
      res[2] = _sourceVal;
      res[3] = _targetAddr;
      res[4] = _targetVal;
      return res;
      }
   }
