/*
 * Draws a chassis power LED that cannot be selected and whose colour follows
 * rcChasPowerSupplyOperStatus, where status 3 shows green and 4 shows red.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.StatusRule;

import java.awt.Color;

public class PowerLed extends PhysicalElement {

  static String[] _StatusVar = {  
                "rcChasPowerSupplyOperStatus"            
        };                                

        static StatusRule[] _Status = new StatusRule[] {
                new StatusRule(3,Color.green),
                new StatusRule(4,Color.red)
        };

        public String getBitmap() {
        return "led.gif";
        }

        public boolean isSelectable() {
        return false;
        }

        public String[] getStatusVar() { return _StatusVar; }
        public StatusRule[] getStatusRule() { return _Status; }
        /**
         * Only the second index component is used, so an LED indexed {1, 2} reads the status row
         * for supply 2.
         */
        public int[] getStatusIndex(int[] targetIndex) {
        return 
                new int[] {
                        targetIndex[1]
                };
        }



}
