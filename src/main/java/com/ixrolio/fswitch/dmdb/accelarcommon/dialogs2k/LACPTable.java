/*
 * LACP aggregator table whose model limits editing of the actor system priority and admin key
 * columns to rows whose interface resolves to an ifIndex within a fixed range. The range depends
 * on whether the device is a ThrillRide. The model keeps a reference to the table and reads its
 * column indexes and device flag each time it is asked.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.KTableModel;

/**
 * This class extends EditTable. Purpose: For ThrillRide LACPTable editing.
 */

public class LACPTable extends EditTable {

    //Values for table columns
    int _dot3adAggIndex               = getVarIndex("dot3adAggIndex"); 
    /**
     * Column indexes are set by field initializers after the super constructor returns, and are
     * read later by the nested model.
     */
    int _dot3adAggActorSystemPriority = getVarIndex("dot3adAggActorSystemPriority"); 
    int _dot3adAggActorAdminKey       = getVarIndex("dot3adAggActorAdminKey"); 

    //Values for ThrillRide compare
    boolean _isThrillRide;

    //Constructor
    public LACPTable(String[] aVar, DMDialog aObj) {
        super(aVar, aObj);

        // Set after super returns; the model reads it only inside isCellEditable.
        _isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
    }

    //Create new LACPTableModel
    protected KTableModel createTableModel()  {
        // Passes the table both as the owner of the column indexes and as the DMPanel for the base
        // model.
        return new LACPTableModel(this, this);
    }

    static class LACPTableModel extends EditTableModel {

        private final LACPTable _lacpTable;

        public LACPTableModel(LACPTable lacpTable, DMPanel dmpanel) {
            super(dmpanel);
            _lacpTable = lacpTable;
        }

        //isCellEditable
        public boolean isCellEditable(int row, int col) {

            int index;
            String interfaceName;

            // An empty model reports nothing as editable.
            if (getRowCount() == 0)
                return false;

            if (col == _lacpTable._dot3adAggActorSystemPriority || col == _lacpTable._dot3adAggActorAdminKey) {

               // The aggregator index column holds an interface name, which is turned into an
               // ifIndex for the range test.
               interfaceName = getValueAt(row, _lacpTable._dot3adAggIndex).toString();

               try {
                  index = Discover.getRoot().nameToIfIndex(interfaceName);
               }   
               catch (Exception qq) {
                  // When the name cannot be resolved, the cell is left editable rather than
                  // locked.
                  return true;
               }
   
               if (!_lacpTable._isThrillRide) {
                  //Editable only within the ifIndex range of this device type
                  if (index < 0x00001000 || index >= 0x00001020)
                     return false;

           	  return true;
               }
               else {	//is ThrillRide
                  // The ThrillRide range is 0x1800 up to 0x181F inclusive, so 0x1005 is not
                  // editable here.
                  if (index < 0x00001800 || index >= 0x00001820)
                     return false;

           	  return true;
               }

  	    }

            // All other columns follow the base model's rules.
            return super.isCellEditable(row, col);
        }

    }

}
