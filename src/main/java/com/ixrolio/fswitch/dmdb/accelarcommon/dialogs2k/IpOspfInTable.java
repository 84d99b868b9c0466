/*
 * An edit table whose PolicyName column uses an id/name list cell editor fed by the route policy
 * MIB variables. Actions starting with 'R' refresh that list after the superclass runs, and 'C'
 * closes the cell editor first. build must run before actionPerformed, getIdList or getIdNameList,
 * since each uses the cell editor it creates.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class IpOspfInTable extends EditTable
{

    public IpOspfInTable(String colLabels[])
    {
        super(colLabels);
    }

    public void actionPerformed(ActionEvent e)
    {
        if(((JButton)e.getSource()).getActionCommand().charAt(0) == 'R')
        {
            // Superclass runs first, then the policy list is reloaded from the table size, id and
            // name variables.
            super.actionPerformed(e);
            _policyCellEditor.updateIdList("rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", true, true);
        } else
        if(((JButton)e.getSource()).getActionCommand().charAt(0) == 'C')
        {
            // Closed before the superclass handles the action so no cell edit stays open.
            _policyCellEditor.closeCellEditor();
            super.actionPerformed(e);
        } else
        {
            super.actionPerformed(e);
        }
    }

    public void build()
    {
        super.build();
        // Throws if the table has no column named "PolicyName".
        _mPolicy = ((JTable)_table).getColumn("PolicyName");
        JFrame pframe = (JFrame)((Component)_parent).getParent();
        _policyCellEditor = new DMIdNameListCellEditor(_parent, this, 2, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", true, true);
        // Only one policy can be picked per cell.
        _policyCellEditor.setMultipleSelection(false);
        _mPolicy.setCellEditor(_policyCellEditor);
    }

    public IdName[] getIdList()
    {
        return _policyCellEditor.getIdNames();
    }

    /**
     * The insert form uses this list to feed its own editor.
     */
    public IdNameList getIdNameList()
    {
        return _policyCellEditor.getIdNameList();
    }


//-------------------------------------
    //---------------------- Variables ---------------------------------------------------
//-------------------------------------
    
    DMIdNameListCellEditor _policyCellEditor;
    TableColumn _mPolicy;

}
