/*
 * Insert form for a VLAN MAC row that fills the VLAN ID from the owning table, removes that field
 * from the form, and widens the second field.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.Dimension;

import javax.swing.JComponent;

public class VlanMACInsert extends InsertForm
{
    static final int VLANID = 0;

    public VlanMACInsert( InsertDialog dialog, EditTable table )
    {
        super( dialog, table );
    }

    public void build()
    {
        super.build();
        ((FieldPanel)_values[VLANID]).setText(Integer.toString(((VlanMACTable) _table)._vlanId));
        // The ID text comes from the table's _vlanId and is set before the component is removed; a
        // table that is not a VlanMACTable throws ClassCastException.
        removeComponentAt(VLANID);
    }

    protected JComponent buildComponent(String name, MibNode node, int i)
    {
        JComponent comp = super.buildComponent(name, node, i);

        if (i == 1)
        {
            Dimension dim = comp.getPreferredSize();
            // Only the width changes, to 160; the preferred height is kept.
            dim.width = 160;
            comp.setPreferredSize(dim);
       }

        return comp;
    }

}
