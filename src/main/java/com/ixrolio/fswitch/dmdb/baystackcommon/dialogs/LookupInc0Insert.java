/*
 * Builds lookup components as combo boxes whose first choice is "0", followed by the lookup values
 * for that component. A component that is not listed in _mibNeedLkupIdx1, or that has no value
 * list, falls back to the base form's component.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class LookupInc0Insert extends InsertForm {

   public LookupInc0Insert(InsertDialog id, EditTable t) {

      super(id, t);

   }

   protected JComponent buildComponent(String name, MibNode n, int c) {

      if (_mibNeedLkupIdx1 != null) {

         for (int z=0; z < _mibNeedLkupIdx1.length; z++) {

            // _mibNeedLkupIdx1 and _ary1 are parallel: the component index at position z uses the
            // value list at position z.
            if (_mibNeedLkupIdx1[z] == c) {

               if (_ary1 != null && _ary1.elementAt(z) != null) {

                  String[] values = (String[])_ary1.elementAt(z);

                  int len = values.length;

                  // if there is only one element which is "(Not Defined)"
                  // nothing will be added to the combobox.

                  if (len == 1 && (values[0].compareTo("(Not Defined)") == 0))
                     len = 0;

                  // The extra slot holds "0", so values {"a","b"} give {"0","a","b"}, and a lone
                  // "(Not Defined)" gives just {"0"}.
                  String[] valueArray = new String[len+1];

                  valueArray[0] = "0";

                  for (int i=0; i < len; i++)

                     valueArray[i+1] = values[i];

                  return new JComboBox(valueArray);

               }

               // A matched index with no value list stops the search and falls through to the base
               // component.
               break;

            }

         }

      }

      return super.buildComponent(name, n, c);

   }

}
