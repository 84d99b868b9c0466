/*
 * Declares one callback that receives an SNMP response PDU to handle its error.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.SnmpPDU;

public interface ErrorHandlingIf
   {

   void handleError(SnmpPDU response);
   
   }
