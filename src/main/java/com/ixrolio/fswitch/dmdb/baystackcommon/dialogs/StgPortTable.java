/*
 * Validates port edits before the base set runs. Priority edits must be multiples of 16. When all
 * four path cost columns exist, the 16-bit copies are hidden. In that case, edits to the 32-bit
 * columns go through checkCell whenever the device reports calculation mode 1, and that mode is
 * read with a fresh SNMP get on each set.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Edit table for spanning tree group ports
 */
public class StgPortTable extends EditTable {
   int _priorityCol;
   int _rcStgPortAdminPathCost;
   int _rcStgPortAdminPathCost32;
   int _rcStgPortPathCost;
   int _rcStgPortPathCost32;
   /**
    * True only when all four path cost columns resolved; it gates both the column hiding and the
    * mode query.
    */
   boolean _checkCalculationMode = false;

   public StgPortTable( String[] labels, DMDialog p) {
   super( labels, p);

   _priorityCol = getVarIndex( "rcStgPortPriority");
   _rcStgPortAdminPathCost = getVarIndex( "rcStgPortAdminPathCost");
   _rcStgPortAdminPathCost32 = getVarIndex( "rcStgPortAdminPathCost32");
   _rcStgPortPathCost = getVarIndex( "rcStgPortPathCost");
   _rcStgPortPathCost32 = getVarIndex( "rcStgPortPathCost32");

   if ( _rcStgPortAdminPathCost != -1 &&
      _rcStgPortAdminPathCost32 != -1 &&
      _rcStgPortPathCost != -1 &&
      _rcStgPortPathCost32 != -1) {
      _checkCalculationMode = true;

      // Hides the 16-bit admin and operational path cost columns, leaving the 32-bit ones visible.
      _hiddenColIdx = new int[2];
      _hiddenColIdx[0] = _rcStgPortAdminPathCost;
      _hiddenColIdx[1] = _rcStgPortPathCost;
      } /* if */
   } /* StgPortTable */

   protected void set() throws SnmpException {

      int calculationMode = 1; // default to 16bit mode

      if ( _checkCalculationMode) {
         // only need to check if we're actually changing values in the
         // 32-bit columns...then only if the mode is 16bit
         try {
            // The scalar is read at instance 0 on the first
            // physical element.
            SnmpPDU req = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(1));
            req.addNull( new SnmpOID( DMMibNode.get( "s5AgSysSpanningTreePathCostCalculationMode",getParent().getFirstPhysicalElement()).getOid(), 0));
            // A failed get, a null response or a non-integer value all leave the mode at 1, so the
            // 32-bit check still runs.
            SnmpPDU resp = getSession().send( req); /* this might throw too */
            if ( resp != null) {
               SnmpVar v = resp.getVar( 0);
               if ( v instanceof SnmpInt)
               calculationMode = ((SnmpInt) v).getValue();
               } /* if */
            } catch ( SnmpException e) {}
         /* ignore */
         }

      // Ends any edit in progress so its value reaches the model before the changed cells are
      // checked.
      if ( _table.isEditing())
         _table.getDefaultEditor( Object.class).stopCellEditing();

      if ( _tableModel.isChanged()) {

         Array changed = _tableModel.getChanged();

         for ( int i = 0; i < changed.size(); i++) {

            Cell c = (Cell) changed.elementAt( i);

            if ( c._col == _priorityCol) {
               SnmpInt priority = (SnmpInt) _tableModel.getValueAt( c._row, c._col);
               // For example, 128 passes and 130 throws, which aborts the whole set before
               // super.set runs.
               if ( priority.getValue() % 16 != 0) {
                  throw new SnmpException( "Priority field must be multiple of 16, please re-enter the Priority value.");
                  } /* if */
               } /* if */
            if ( _checkCalculationMode &&
               calculationMode == 1 && /* only check for 16bit mode */
               ( c._col == _rcStgPortAdminPathCost32 || c._col == _rcStgPortPathCost32)) {
               // The MIB node is taken one position below the table column, while the header uses
               // the column itself.
               checkCell( (SnmpVar) _tableModel.getValueAt( c._row, c._col), _mibNodes[c._col - 1], _tableModel.getHeaders()[c._col]);
               } /* if */
            } /* for */
         } /* if */

      super.set();
      } /* set */
   } /* STGPORTTABLE */
