package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import javax.swing.JButton;

/**
 * <code>ActTable</code> implements custom Tables.
 */
public class ActTable extends EditTable {

    JButton[] _button;
 
    
    int _IpSrcMask;
    int _IpDstMask;
    int _TosMask;
    int _IpProtocolMask;
    int _L4SrcPortMask;
    int _L4DstPortMask;
    int _TcpFlagsMask;
    int _IcmpMask;
    int _AclType;
 
    /**
     * Instantiates an <code>ActTable</code>.
     *
     * @param vars The names of the variables represented by
     * the columns of this table.
     * @param parent The parent of the <code>Dialog</code>.
     */
    public ActTable(String[] vars, DMDialog parent) {
        super(vars, parent);

        _IpSrcMask = getVarIndex("rcFilterActIpSrcMask");
        _IpDstMask = getVarIndex("rcFilterActIpDstMask");
        _TosMask = getVarIndex("rcFilterActTosMask");
        _IpProtocolMask = getVarIndex("rcFilterActIpProtocolMask");
        _L4SrcPortMask = getVarIndex("rcFilterActL4SrcPortMask");
        _L4DstPortMask = getVarIndex("rcFilterActL4DstPortMask");
        _TcpFlagsMask = getVarIndex("rcFilterActTcpFlagsMask");
        _IcmpMask = getVarIndex("rcFilterActIcmpMask");
        _AclType = getVarIndex("NArcFilterAclType");
    }

    
    /**
     * Custom table that only allows the user to edit the IP mask fields if
     * the type selected is "ip".
     */
    static class ACTTableModel extends EditTableModel {
        private final ActTable owner;

        public ACTTableModel(ActTable owner, DMPanel panel) {
            super(panel);
            this.owner = owner;
        }

        public boolean isCellEditable(int row, int column) {
            // An empty table has no editable cells, so the row lookups below are never reached
            // with no rows.
            if (getRowCount() == 0) {
                return false;
            }

            if ((column == owner._IpSrcMask) || (column == owner._IpDstMask) || (column == owner._TosMask) || (column == owner._IpProtocolMask) || (column == owner._L4SrcPortMask) || (column == owner._L4DstPortMask) || (column == owner._TcpFlagsMask) || (column == owner._IcmpMask)) {
                if (getValueAt(row, owner._AclType).toString().equals("ip")) {
                    return true;
                }

                return false;
            } 

            return super.isCellEditable(row, column);
        }
    }

    
    /**
     * Creates the Model.
     */
    protected KTableModel createTableModel() {
        // The table acts as both the owner, for column indexes, and the panel.
        return new ACTTableModel(this, this);
    }
     
}
