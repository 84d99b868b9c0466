package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMFilterDialog;
import com.ixrolio.fswitch.dm.EditTable;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class IpRouteFilterDialog extends DMFilterDialog
{

   /**
    * Position of the "all records" checkbox. Column i's controls sit at allRecodeIdx + i + 1, so
    * column 0 is at 3.
    */
   int allRecodeIdx = 2;
   int pathTypeIdx = -1;

   public IpRouteFilterDialog(JFrame p, EditTable tbl) {
      super(p, tbl);

      String pathAllName = "rcIpRoutePathType";
      // Calculate index for the component field to set default
      // filter settings to "BEST".
      for(int i=0; i<_filterColName.length; i++){
         // This matches any column name that is a substring of "rcIpRoutePathType", not only an
         // exact match.
         if (pathAllName.indexOf(_filterColName[i]) != -1 ) {
            pathTypeIdx = allRecodeIdx + i + 1;
            break;
         }
      }

      // By default only best paths ("B") are shown. Without a path type column, all records are
      // shown instead.
      if(pathTypeIdx != -1){
         ((JCheckBox)_value1[allRecodeIdx]).setSelected(false);
         ((JCheckBox)_value1[pathTypeIdx]).setSelected(true);
         ((JTextField)_value2[pathTypeIdx]).setText("B");
      } else {
         ((JCheckBox)_value1[allRecodeIdx]).setSelected(true);
      }
   }

   /**
    * Restores the default path type filter ("B") if the path type column exists.
    */
   public void reset() {
      if(pathTypeIdx != -1){
         ((JCheckBox)_value1[allRecodeIdx]).setSelected(false);
         ((JCheckBox)_value1[pathTypeIdx]).setSelected(true);
         ((JTextField)_value2[pathTypeIdx]).setText("B");
      }
   }
}
