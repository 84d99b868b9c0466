/*
 * Shows the chassis temperature sensor reading as a Low, Normal or High label with its value in
 * degrees Celsius, after the base form has filled in the component.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JLabel;

public class EditSystemForm extends EditForm {

   public EditSystemForm(String[] c) {

      super(c);

   }

   int _s5ChasTmpSnrValue = getVarIndex("s5ChasTmpSnrTmpValue.5.5.0");

   protected void setComponentValue(int c, SnmpVar v) {

      super.setComponentValue(c, v);

      if (c == _s5ChasTmpSnrValue && v.getType() == 2) {

         // The raw value becomes tenths of a degree, so the bands are -5.0 to 55.0 C; raw 50 gives
         // n = 250, which reads "Normal (25.0 degrees C.)".
         int n = (((SnmpInt)v).getValue() * 10 / 2);

         String s = (n < -50 ? "Low" : (n >= -50 && n <= 550 ? "Normal" : "High")) + " (" + (double)(n / 10.0) + " degrees C.)";

         ((JLabel)(_values[c])).setText(s);

      }

   }

}
