/*
 * Turns each L2 classifier row's stored VLAN bounds into one display value, and replaces delete
 * failures with a message about a likely reference from a classifier. The table calls
 * modifyRowData with a row array. The VLAN-min and VLAN-max cells are read from that array, and
 * the VlanId cell is overwritten, so the row shows a single readable VLAN value instead of two raw
 * bounds.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

import javax.swing.JComboBox;

// Class for handling annoyances with vlanId/vlanIdMin/vlanIdMax
//============================================================================
public class NtnL2MultiFieldClfrTable extends EditTable
{
    /**
     * Column positions are resolved by name once per instance and then used as indexes into the
     * rowData arrays passed to modifyRowData.
     */
    int _ntnL2MultiFieldClfrDstAddr     = getVarIndex( "ntnL2MultiFieldClfrDstAddr" );
    int _ntnL2MultiFieldClfrDstAddrMask = getVarIndex( "ntnL2MultiFieldClfrDstAddrMask" );
    int _ntnL2MultiFieldClfrSrcAddr     = getVarIndex( "ntnL2MultiFieldClfrSrcAddr" );
    int _ntnL2MultiFieldClfrSrcAddrMask = getVarIndex( "ntnL2MultiFieldClfrSrcAddrMask" );
    int _ntnL2MultiFieldClfrVlanTag     = getVarIndex( "ntnL2MultiFieldClfrVlanTag" );
    int _ntnL2MultiFieldClfrUserPriority = getVarIndex( "ntnL2MultiFieldClfrUserPriority" );
    int _ntnL2MultiFieldClfrStorage      = getVarIndex( "ntnL2MultiFieldClfrStorage" );
    int _ntnL2MultiFieldClfrVlanId       = getVarIndex( "ntnL2MultiFieldClfrVlanId" );
    int _ntnL2MultiFieldClfrVlanIdMin    = getVarIndex( "ntnL2MultiFieldClfrVlanIdMin" );
    int _ntnL2MultiFieldClfrVlanIdMax    = getVarIndex( "ntnL2MultiFieldClfrVlanIdMax" );

    JComboBox _vlanMaxCbox;

//----------------------------------------------------------------------------
    public NtnL2MultiFieldClfrTable( String[] colnames, DMDialog parent )
    {
        super( colnames, parent );
    }

//----------------------------------------------------------------------------
    protected void modifyRowData( Object[] rowData )
    {
        // Any exception here leaves the row untouched and is swallowed, for example a cell that is
        // null or not an SnmpInt. The VlanId cell then keeps whatever value it already had.
        try
        {
            String  ignore       = new String( "ignore" );
            SnmpInt vlanMin      = (SnmpInt)rowData[_ntnL2MultiFieldClfrVlanIdMin];
            SnmpInt vlanMax      = (SnmpInt)rowData[_ntnL2MultiFieldClfrVlanIdMax];
            int     min      = vlanMin.getValue();
            int     max      = vlanMax.getValue();

            // Bounds 1 and 4094 show "ignore". Equal bounds, such as 100 and 100, show the single
            // number 100. Any other pair, such as 10 and 20, shows the text "10 - 20".
            if( min == 1 && max == 4094 )
                rowData[ _ntnL2MultiFieldClfrVlanId ] = new SnmpString( ignore );
            else
                if( min == max )
                    rowData[ _ntnL2MultiFieldClfrVlanId ] = new SnmpInt(min);
                else
                    rowData[ _ntnL2MultiFieldClfrVlanId ] =
                              new SnmpString( new String( new StringBuffer().append(min).append(" - ").append(max).toString() ) );
        }
        catch (Exception e) {}
    }

//----------------------------------------------------------------------------
    protected void delete() throws SnmpException
    {
        try
        {
            super.delete();
        }
        catch( SnmpException ex )
        {
            // The device's own error text is dropped in favour of this fixed hint, so the real
            // cause of the failure never reaches the user.
            throw new SnmpException( "Error: Unable to delete.\nL2 classifier element might be referenced by Classifier." );
        }
    }
}
