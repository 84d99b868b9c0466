package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.logging.Level;
import java.util.logging.Logger;

//--------------------------------------------------------------------------------
/**
 * This class is used to check the maximum value of a table and set the range 
 * of the index variable to contain sensible values.
 */
//--------------------------------------------------------------------------------
public class MaxNode {


  /** logger for class */
  static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dm.MaxNode");

  String _maxVar = null;
  String _indexVar = null;
  int _maxValue = 0;
  SnmpSession _session = null;
  boolean _zeroAllowed = false;
  PhysicalElement _pe = null;

  //********************************************************************************
  /*
   * Return the maximum value of the modeled table.
   * @return int the maximum value of the modeled table
   */
  //********************************************************************************
  public int getValue () {
    return _maxValue;
  }



  //********************************************************************************
  /*
   * Return the index variable that is modeled with
   * @return the index variable that is modeled with
   */
  //********************************************************************************
  public String getIndexVar () {
    return _indexVar;
  }
  //********************************************************************************
  /*
   * Return the max variable that is modeled
   * @return the max variable that is modeled
   */
  //********************************************************************************
  public String getMaxVar () {
    return _maxVar;
  }


  //********************************************************************************
  /*
   * Return if zero is allowed by the max table.
   * @return boolean true if zero is allowed by the max table.
   */
  //********************************************************************************
  public boolean isZeroAllowed() {
    return _zeroAllowed;
  }
  

  //********************************************************************************
  /**
   * This class represents a way to get the maximum value of a table on any device.
   * In the event of get errors, the integer value returned by getValue will be 0.
   * <P>
   * @param  indexVar    the MIB variable name that contains the index into the table
   * @param  maxVar      the variable name that is modeled to return the max value
   * @param  session     snmp session to perform get on
   * @param  zeroAllowed  true if zero is allowed by the modeled table
   * @param  pe           physical element that is below the modeled table
   */
  //********************************************************************************
  public MaxNode(String indexVar, String maxVar, SnmpSession session, boolean zeroAllowed, PhysicalElement pe) {
    _indexVar = indexVar;
    _maxVar = maxVar;
    _session = session;
    _zeroAllowed = zeroAllowed;
    _pe = pe;
    int [] maxValueOid = null;
    MibNode mn = null;
    try {
      maxValueOid = DMMibNode.get(_maxVar, _pe).getOid ();  // What the MIB says to use
      mn = DMMibNode.get(_indexVar, _pe);  // the MIB node containig the range info
    }
    catch (Exception e) {  // Nothing coded in the MIBS then dont do it!
      return;
    }
    // Lets see what this device has for a MAX value modeled.
    SnmpPDU pdu = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array ());  // GET request
    pdu.addNull (new SnmpOID (maxValueOid, 0));
    SnmpPDU response = null;
    try {
      response = _session.send (pdu);
      if ((response != null) && (response.getError() == 0)) {
        SnmpVar snmpVar = response.getVar (0);
        // If there was no max value maybe it wont work
        if (snmpVar instanceof SnmpNull) {
          _maxVar = null;
        }
        try {
          _maxValue = ((SnmpInt) snmpVar).getValue();
        }
        catch (ClassCastException cce) {
          _logger.log (Level.WARNING, maxVar, cce);
        }
        if ((_maxValue > 0) && (mn.getHi() == 0)) {  // There were intsances in the device and MIB couldnt tell us this
          mn.setHi (_maxValue);
          if (zeroAllowed) {
            mn.setLo (0);
          }
          else {
            mn.setLo (1);
          }
        }
      }
    }
    catch (NullPointerException npe) {
      _maxVar = null;
    }
    catch (SnmpException se) {
      _maxVar = null;
    }
  }
}
