/*
 * Enables or disables the port form's components according to the port number. Ports above 12 may
 * choose only the third interface type, and all their other components are disabled; lower ports
 * get the first two types. The port number comes from tlsIfIndex, so that component must be set
 * before tlsIfType and the rest.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class LanPortForm extends EditForm {

   /**
    * _portNum starts at 1, so components set before the index arrives are treated as a port of 12
    * or below.
    */
   int _tlsIfIndex, _tlsIfType, _portNum = 1;

   public LanPortForm(String[] c) {

      super(c);

      _tlsIfIndex = getVarIndex("tlsIfIndex");

      _tlsIfType = getVarIndex("tlsIfType");

   }

   protected void setComponentValue(int c, SnmpVar v) {

      super.setComponentValue(c, v);

      if (c == _tlsIfIndex)

         _portNum = ((SnmpInt)v).getValue();

      else if (c == _tlsIfType) {

         if (_portNum > 12) {

            ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).setEnabled(false);

            ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).setEnabled(false);

            ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(2).setEnabled(true);

         }

         else {

            ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).setEnabled(true);

            ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).setEnabled(true);

            ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(2).setEnabled(false);

         }

      }

      else {

         // Every component other than the index and type follows the port number: port 13 disables
         // it, and port 12 enables it.
         if (_portNum > 12)

            setEnabled(c, false);

         else

            setEnabled(c, true);

      }

   }

}
