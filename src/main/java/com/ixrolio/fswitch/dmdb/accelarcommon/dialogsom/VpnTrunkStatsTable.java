/*
 * Adds a "ClearStats..." button to a VPN trunk statistics table, usable only while a row is
 * selected. A click writes 1 to rcTlsVpnTrunkStatisticsClear for that row in a single-variable
 * SNMP SET and then reloads the table. Any other button command goes to the base EditTable
 * handler.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class VpnTrunkStatsTable 
    extends EditTable
{
    protected JButton[] _button;

    public VpnTrunkStatsTable(String[] vars, DMDialog parent) 
    {
        super(vars, parent);
    }

    public void 
    buildButtons() 
    { 
        String[] buttonLabels = { "ClearStats..." };
        // This fills _button before the base buttons are built; valueChanged relies on it being
        // non-null.
        _button = createCustomButtons(buttonLabels, this);
        super.buildButtons();
    }

    /**
     * Because the button is disabled whenever the selection is empty, clearStatInfo always has a
     * selected row to read.
     */
    public void valueChanged( ListSelectionEvent event ) {
	boolean value =
	    !((DefaultListSelectionModel) event.getSource()).isSelectionEmpty();

	if( value == true )
        {
	    _button[0].setEnabled(true);
        }
	else
        {
	    _button[0].setEnabled(false);
        }
	
        super.valueChanged( event );
    }

    protected void
    clearStatInfo( String varName )
    {
        if (varName.equals("rcTlsVpnTrunkStatisticsClear")) 
        {
            // The selected row's index is appended to the clear variable's OID, which is looked up
            // for the parent's first physical element.
            int[] index = getIndex( _table.getSelectedRow() );
            
            SnmpPDU pdu = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array(1) );
        
            if( varName.equals("rcTlsVpnTrunkStatisticsClear") )
            {
                pdu.addVar( new SnmpOID(
                            (DMMibNode.get("rcTlsVpnTrunkStatisticsClear",
                            getParent().getFirstPhysicalElement() )).getOid(), index ), 
                            new SnmpInt(1) );
            }

            // An SnmpException is logged and not rethrown. The get() refresh below runs either
            // way.
            try
            {
                Discover.getSession().send(pdu);
            }
            catch (SnmpException e)
            {
                SnmpLog.println( e );
            }

            get();
        }
    }

    public void actionPerformed( ActionEvent ev )
    {
        String ae = ((JButton)ev.getSource()).getActionCommand();
        
        if (ae.equals("ClearStats...")) {
            clearStatInfo( "rcTlsVpnTrunkStatisticsClear" );
        }
        else {
            super.actionPerformed( ev );
        }
        
    }
    
}
