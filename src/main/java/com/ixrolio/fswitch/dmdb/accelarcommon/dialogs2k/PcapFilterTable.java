/*
 * Writes edited filter rows from a dialog table, making sure each filter criterion is always
 * written as a whole group of columns. When an instance is built, it looks up the column index of
 * each named variable and stores it in a field. The set() method then commits any open cell edit
 * and reads the model's changed cells. For every changed cell in a group, it marks the other two
 * columns of that group in the same row as changed. It then hands off to the superclass write,
 * which sends the changed cells.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * The columns form nine triples, each made of a value column, a partner column (a mask or a To
 * column) and an IsInverse flag column.
 */
public class PcapFilterTable extends EditTable {
    /**
     * Java runs the field initializers below only after this super call returns. So every
     * getVarIndex lookup happens after EditTable's constructor has finished, never before it.
     */
    public PcapFilterTable(String columnNames[], DMDialog dialog) {
        super(columnNames, dialog);
    }

    /**
     * Each field holds the column index that getVarIndex returns for the quoted variable name, and
     * set() compares Cell._col against these values. This triple is _SrcMac, _SrcMask and
     * _IsInverseSrcMac.
     */
    int _SrcMac           = getVarIndex ("rcDiagPcapFilterSrcMac");
    int _SrcMask          = getVarIndex ("rcDiagPcapFilterSrcMask");
    int _IsInverseSrcMac  = getVarIndex ("rcDiagPcapFilterIsInverseSrcMac");
    /**
     * Destination triple: _DstMac, _DstMask and _IsInverseDstMac, handled in set() the same way as
     * the source triple.
     */
    int _DstMac           = getVarIndex ("rcDiagPcapFilterDstMac");
    int _DstMask          = getVarIndex ("rcDiagPcapFilterDstMask");
    int _IsInverseDstMac  = getVarIndex ("rcDiagPcapFilterIsInverseDstMac");
    /**
     * From this field on, each value column is paired with a To column instead of a mask, and then
     * an IsInverse flag. _VlanId, _ToVlanId and _IsInverseVlanId are the first such triple.
     */
    int _VlanId           = getVarIndex ("rcDiagPcapFilterVlanId");
    int _ToVlanId         = getVarIndex ("rcDiagPcapFilterToVlanId");
    int _IsInverseVlanId  = getVarIndex ("rcDiagPcapFilterIsInverseVlanId");
    int _Pbit             = getVarIndex ("rcDiagPcapFilterPbit");
    int _ToPbit           = getVarIndex ("rcDiagPcapFilterToPbit");
    int _IsInversePbit    = getVarIndex ("rcDiagPcapFilterIsInversePbit");
    /**
     * _EtherType, _ToEtherType and _IsInverseEtherType form one triple. Each name passed to
     * getVarIndex must match a variable the table knows, or the index will not match any changed
     * cell's column.
     */
    int _EtherType        = getVarIndex ("rcDiagPcapFilterEtherType");
    int _ToEtherType      = getVarIndex ("rcDiagPcapFilterToEtherType");
    int _IsInverseEtherType  = getVarIndex ("rcDiagPcapFilterIsInverseEtherType");
    /**
     * The source and destination IP triples follow the same value, To and IsInverse layout.
     */
    int _SrcIp            = getVarIndex ("rcDiagPcapFilterSrcIp");
    int _ToSrcIp          = getVarIndex ("rcDiagPcapFilterToSrcIp");
    int _IsInverseSrcIp   = getVarIndex ("rcDiagPcapFilterIsInverseSrcIp");
    int _DstIp            = getVarIndex ("rcDiagPcapFilterDstIp");
    int _ToDstIp          = getVarIndex ("rcDiagPcapFilterToDstIp");
    int _IsInverseDstIp   = getVarIndex ("rcDiagPcapFilterIsInverseDstIp");
    int _Dscp             = getVarIndex ("rcDiagPcapFilterDscp");
    int _ToDscp           = getVarIndex ("rcDiagPcapFilterToDscp");
    int _IsInverseDscp    = getVarIndex ("rcDiagPcapFilterIsInverseDscp");
    /**
     * _ProtocolType, _ToProtocolType and _IsInverseProtocolType make up the last of the nine
     * triples.
     */
    int _ProtocolType     = getVarIndex ("rcDiagPcapFilterProtocolType");
    int _ToProtocolType   = getVarIndex ("rcDiagPcapFilterToProtocolType");
    int _IsInverseProtocolType  = getVarIndex ("rcDiagPcapFilterIsInverseProtocolType");

    /**
     * Overrides the superclass write so the changed set is widened before it is sent. The marking
     * must finish before super.set() runs, because that call only sees what the model has flagged
     * at that moment.
     */
    protected void set () throws SnmpException {
        // Finish any edit still in progress so its value is included in the set.
        if (_table.isEditing ())
            _table.getDefaultEditor (Object.class).stopCellEditing ();
        
        // A changed column marks its related columns changed too, so they are set together.
        Array cellArray = _tableModel.getChanged ();
		// A null changed list skips all marking, but super.set() below still runs.
		if (cellArray != null) {
		    // Each changed cell is checked against all 27 column indices, so one pass covers every
		    // group.
		    for (int i=0; i < cellArray.size(); i++) {
		        // Each element of the changed list is cast to Cell, and its _row and _col fields
		        // select the row and column. A different element type would throw a
		        // ClassCastException here.
		        Cell _cell = (Cell)cellArray.elementAt (i);
		        // These checks are separate if statements, not else-if. A cell is tested against
		        // every index even after a match, so the loop stays correct whatever order the
		        // columns are in.
		        if (_cell._col == _SrcMac)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _SrcMask);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseSrcMac);
		        }
		        
		        // A changed mask column pulls in its MAC column and inverse flag. Sending the mask
		        // alone could leave the row with a mask that does not match its address.
		        if (_cell._col == _SrcMask)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _SrcMac);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseSrcMac);
		        }
		        
		        // Changing only the inverse flag still marks both the address and the mask, so the
		        // whole criterion is sent with it.
		        if (_cell._col == _IsInverseSrcMac)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _SrcMac);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _SrcMask);
		        }
		        
		        // Same pattern for the destination triple. Only cells in the edited row are
		        // marked, and other rows are left untouched.
		        if (_cell._col == _DstMac)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _DstMask);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseDstMac);
		        }
		        
		        if (_cell._col == _DstMask)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _DstMac);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseDstMac);
		        }
		        
		        if (_cell._col == _IsInverseDstMac)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _DstMac);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _DstMask);
		        }
		        
		        // Example: if row 3, column _VlanId is in the changed list, this block marks row 3
		        // in both _ToVlanId and _IsInverseVlanId. All three columns of row 3 are then
		        // written together.
		        if (_cell._col == _VlanId)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToVlanId);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseVlanId);
		        }
		        
		        if (_cell._col == _ToVlanId)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _VlanId);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseVlanId);
		        }
		        
		        if (_cell._col == _IsInverseVlanId)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _VlanId);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToVlanId);
		        }
		        
		        // Each of the three columns in this triple marks the other two. A cell that is
		        // already changed may be marked again when several columns of one group were
		        // edited.
		        if (_cell._col == _Pbit)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToPbit);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInversePbit);
		        }
		        
		        if (_cell._col == _ToPbit)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _Pbit);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInversePbit);
		        }
		        
		        if (_cell._col == _IsInversePbit)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _Pbit);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToPbit);
		        }
		        
		        // The table model is cast to KTableModel for every setChanged call. A model of
		        // another type would throw a ClassCastException.
		        if (_cell._col == _EtherType)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToEtherType);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseEtherType);
		        }
		        
		        if (_cell._col == _ToEtherType)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _EtherType);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseEtherType);
		        }
		        
		        if (_cell._col == _IsInverseEtherType)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _EtherType);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToEtherType);
		        }
		        
		        // The source IP triple uses the value, To and IsInverse pattern, the same as the
		        // VLAN triple.
		        if (_cell._col == _SrcIp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToSrcIp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseSrcIp);
		        }
		        
		        if (_cell._col == _ToSrcIp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _SrcIp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseSrcIp);
		        }
		        
		        if (_cell._col == _IsInverseSrcIp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _SrcIp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToSrcIp);
		        }
		        
		        // The destination IP triple works the same way, keyed on _DstIp, _ToDstIp and
		        // _IsInverseDstIp.
		        if (_cell._col == _DstIp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToDstIp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseDstIp);
		        }
		        
		        if (_cell._col == _ToDstIp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _DstIp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseDstIp);
		        }
		        
		        if (_cell._col == _IsInverseDstIp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _DstIp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToDstIp);
		        }
		        
		        // The DSCP triple is handled the same way as the other triples.
		        if (_cell._col == _Dscp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToDscp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseDscp);
		        }
		        
		        if (_cell._col == _ToDscp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _Dscp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseDscp);
		        }
		        
		        if (_cell._col == _IsInverseDscp)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _Dscp);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToDscp);
		        }
		        
		        // The protocol type triple works like the others. Adding a new criterion means
		        // adding three index fields and three blocks in this style.
		        if (_cell._col == _ProtocolType)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToProtocolType);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseProtocolType);
		        }
		        
		        if (_cell._col == _ToProtocolType)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ProtocolType);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _IsInverseProtocolType);
		        }
		        
		        // This is the last block. Any column not in the nine triples is left as it is and
		        // passes straight through to the superclass write.
		        if (_cell._col == _IsInverseProtocolType)
		        {
		            ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ProtocolType);
		                    ((KTableModel)_table.getModel ()).setChanged (
		                        _cell._row, _ToProtocolType);
		        }
		        
		    }
        }
        // The superclass performs the actual write of all cells now flagged, including those added
        // above. Any SnmpException it throws propagates to the caller.
        super.set ();
    }    
}
