/*
 * Default implementation: one blank header, no rows or editable flags, and no-op write-back and
 * editor setup, for subclasses to override. Helpers install a bit-set editor or an enumeration
 * drop-down on a given column. SnmpSetHandler only logs failed SNMP responses.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.BitSetCellEditor;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class DataObjectTableModelImp implements DataObjectTableModelIf {

public String[] getAttributesName()
{
// A single empty header gives the table one column.
return new String[] {""};
}

public Array getAttributesValue()
{
return null;
}

public boolean[] getEditable()
{
return null;
}


//---------------------------------------------------------------------
//  setAttributesValue - does nothing by default.
//---------------------------------------------------------------------
public void setAttributesValue(Array changed, KTableModel snmpTableModel)
{
}

protected void setBitSetCellEditor(KTable tableView, int columnIndex)
{
// columnIndex indexes the table's column model, so the columns must already exist.
tableView.getColumnModel().getColumn(columnIndex).setCellEditor(new BitSetCellEditor());
}

public void setCellEditor(KTable tableView)
{
}

protected void setEnumCellEditor(KTable tableView, int columnIndex,
        MibEnum[] enumList)
{
// The drop-down lists enumList in array order, and the editor commits the selected MibEnum object
// as the cell value.
JComboBox comboBox = new JComboBox(new DefaultComboBoxModel(enumList));
tableView.getColumnModel().getColumn(columnIndex).setCellEditor(
        new DefaultCellEditor(comboBox));
}

public class SnmpSetHandler implements SnmpCallbackIf
    {
    public void callback(SnmpSession session, int req_id, SnmpPDU response,
            boolean timedout)
        {
        // Success takes no action; only timeouts and error statuses are reported.
        if (timedout)
            {
            SnmpLog.println(response.getHostAddress() + ": timeout");
            }
        else if (response.getError() != 0)
            {
            SnmpLog.println(response.getHostAddress() + ": "
                    + SnmpException.toError(response.getError()));
            // Error responses go to both SnmpLog and standard output.
            System.out.println(response.getHostAddress() + ": "
                    + SnmpException.toError(response.getError()));
            }
        }
    }

}
