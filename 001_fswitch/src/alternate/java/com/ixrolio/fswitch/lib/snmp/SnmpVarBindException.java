/*
 * Exception for variable-binding errors; both constructors hand their message to SnmpException.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpVarBindException extends SnmpException 
{
    public SnmpVarBindException(SnmpPDU responsePDU, String errorMessage)
   {
      super(responsePDU, errorMessage);
   }
   public SnmpVarBindException(String errorMessage)
   {
      // Passes null as the response PDU when the caller has none to attach.
      super(null, errorMessage);
   }
   
}
