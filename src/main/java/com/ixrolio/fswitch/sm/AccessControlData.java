/*
 * Holds reference access-control settings for a security domain: table rows, variable names, and
 * per device type and version the PDUs that apply them. Its table model writes edited cells back
 * either to these settings through setValueAt or directly to one node as a single SNMP request.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;

public abstract class AccessControlData
    implements SmDataModelIf, Serializable
{
	/**
	 * The domain receives the configuration requests built by the table model.
	 */
	protected SecurityDomain _domain;

    public AccessControlData(
        SecurityDomain domain
    )
    {
        _domain = domain;
    }

    public abstract boolean[] getApplicables(int devType, String devVersion);

    public abstract Array getData();

    public abstract Array getPdus(int devType, String devVersion);

    public abstract Array getPdus(int devType, String devVersion, int cmdType, String cmdKey);

    public abstract DataObjectTableModelIf getTableModel();

    public abstract String getTitle();

    public abstract String[] getVarNames();

    public abstract void setValueAt(Object value, int column);

    protected class AccessTableModel
       extends DataObjectTableModelImp
    {
        public Array getAttributesValue()
        {
            return AccessControlData.this.getData();
        }

        /**
         * Only the column of each edited cell is passed on and its row is dropped, so setValueAt
         * applies the value by column alone.
         */
        public void setAttributesValue(Array cells, KTableModel model)
        {
            for (int i=0; i<cells.size(); i++) {
               Cell cell = (Cell)cells.elementAt(i);
               Object value = model.getValueAt(cell._row, cell._col);

               AccessControlData.this.setValueAt(value, cell._col);
            }
         }

         /**
          * Collects the edited cells into one PDU for node, skipping any column whose applicable
          * entry is false. The PDU is sent with configMember even when no cell was applicable. The
          * names and applicable arrays are indexed by column.
          */
         protected void setAttributesValue(
             AccessControlledNode node,
         Array cells,
         KTableModel tableModel,
         String names[],
         boolean applicable[]
         )
         {
            SnmpPDU pdu = new SnmpPDU(new Array());

            for (int i=0; i<cells.size(); i++) {
               Cell cell = (Cell)cells.elementAt(i);
               Object value = tableModel.getValueAt(cell._row, cell._col);

               if (applicable[cell._col]) {
                  // Each value must be an SnmpVar. Its OID comes from getSnmpOID called with the
                  // column's variable name and 0.
                  pdu.addVar(SnmpUtil.getSnmpOID(names[cell._col], 0), (SnmpVar)value);
               }
            }
            AccessControlData.this._domain.configMember(pdu, node);
         }
    }
}
