/*
 * SnmpException subtype whose constructors pass the PDU and message straight up.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpVarBindException extends SnmpException
{
  public SnmpVarBindException(SnmpPDU pdu,String s)
  {
    super(pdu,s);
  }
  
  public SnmpVarBindException(String s)
  {
    super(s);
  }
}
