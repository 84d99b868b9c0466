/*
 * Draws a PoE RJ45 port that shares its slot with another component. It reads a third status
 * variable, and only while that reports the fixed component (1) does it run the normal PoE port
 * status and allow selection. Otherwise it deselects the port and greys its image.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class Port_Rj45PoeShare extends Port_Rj45Poe {

    protected int _activeComponent;
    protected int _targetComponent = 1;
    
	public Port_Rj45PoeShare() {
		super();
	}

	/**
	 * Order matters because setStatus reads the third name at offset + 2.
	 */
	static String[] _StatusVar =	{
									"ifOperStatus",
									"ifAdminStatus",
                                    "bnIfExtnPortActiveComponent"
									};
    
	public String[] getStatusVar()
		{
		return _StatusVar;
		}

    public void setStatus(Array result, int offset, PhysicalView view) {
        // This is reset to 1 on every call, so a missing or non-integer active-component value
        // counts as active.
        _activeComponent = 1;
        
        SnmpVar var = ((SnmpVarBind)result.elementAt(offset + 2)).getVar();
        if (var instanceof SnmpInt) {
            _activeComponent = ((SnmpInt)var).getValue();
        }
        
        if (_activeComponent == _targetComponent) {
            super.setStatus(result, offset, view);
        }
        else {
            setSelected(false);
            _view.updateImage(_image, _rect, Color.lightGray);
        }
    }

    public boolean isSelectable() {
        return (_activeComponent == _targetComponent);
    }
}
