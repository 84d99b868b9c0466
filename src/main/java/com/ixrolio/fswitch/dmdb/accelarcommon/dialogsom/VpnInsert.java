/*
 * An insert form for a VPN row. It presets and hides the member-id field and puts a zero address
 * in the remote-peer field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionListener;

import javax.swing.JTextField;

// ========================== VpnInsert ==========================

public class VpnInsert extends InsertForm
    implements ActionListener
{
    int _memberId;
    int _remotePeerId;

    public VpnInsert(InsertDialog parent, EditTable table)
    {
        super( parent, table );
        _memberId = getVarIndex( "rcVpnMemberId" );
        _remotePeerId = getVarIndex( "rcVpnRemotePeerId" );
    }

    public void build()
    {

        // The field components exist only after super.build, so the presets must come after it.
        super.build();

        ((FieldPanel)_values[_memberId]).setText( "0" );
        // The member-id field is set to "0" before it is removed from the layout, so the row is
        // built with that value.
        removeComponentAt( _memberId );

        ((JTextField)getComponentAt( _remotePeerId )).setText( "0.0.0.0" );
    }

}
