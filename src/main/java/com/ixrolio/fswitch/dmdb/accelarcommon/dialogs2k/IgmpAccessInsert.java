/*
 * Insert form whose ifIndex field is an IfIndexPanel; the port or VLAN chosen there is sent as an
 * ifIndex. The constructor finds the field's row and picks the panel type by device type.
 * buildComponent and getComponentValue then treat that row specially, and every other row is
 * handled by InsertForm.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IfIndexPanel;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class IgmpAccessInsert extends InsertForm implements ActionListener, IdNameListEditorIf {
    PortSet _potential;
    int _vlanId;
    JComboBox _vlans;
    boolean _isThrillRide = false;
    boolean _isERS1600 = false;
    int   _ifIndex = 0;
    JButton _idNameListButton = null;
    IdNameList _idNameList = null;
    IdNameListEditor _idNameListEditor = null;
    int _type = 0;

    public IgmpAccessInsert (InsertDialog parent,EditTable table) {
        super( parent, table );
        // The last variable ending in "IfIndex" wins; with none, _ifIndex stays 0.
        for (int i = 0; i < _vars.length; i++) {
            String var = _vars[i];
            if (var.endsWith( "IfIndex" )) {
        	_ifIndex = i;
            }
        }
        // Taken from the first value of the form's index.
        _vlanId = getIndex()[0];
	_isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
	_isERS1600 = DmId.isERS1600(Discover.getDeviceType());
	// interface panel type passed to IfIndexPanel
	if (_isThrillRide || _isERS1600)
	    _type = 1;
	else
	    _type = 2;
    }

    public JComponent buildComponent(String var,MibNode node,int row) {
        
        if (row == _ifIndex)
            return new IfIndexPanel( var, _parent, this, _type );
        else
            return super.buildComponent(var,node,row);
    }

    public SnmpVar getComponentValue(int row) throws NumberFormatException, SnmpException {
        // the port or VLAN chosen is sent as its ifIndex; empty or unreadable text is read as the
        // field's own number, whose message names the field
        if (row == _ifIndex) {
            try {
                int ifIndex = ((IfIndexPanel) _values[row]).getIfIndexValue();
                // -1 means the panel gave no ifIndex, so the value falls through to the default
                // reading of the field.
                if (ifIndex != -1)
                    return new SnmpInt(ifIndex);
            } catch (NumberFormatException e) {
            }
        }
        return super.getComponentValue(row);
    }

}
