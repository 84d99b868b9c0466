/*
 * Supplies column names, rows and per-column editable flags, takes edited values back, and
 * installs column editors on a KTable.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

public interface DataObjectTableModelIf {

    public String[] getAttributesName();
    public Array getAttributesValue();
    public boolean[] getEditable();
    public void setAttributesValue(Array attrValues, KTableModel snmpTableModel);
    public void setCellEditor(KTable tableView);

}
