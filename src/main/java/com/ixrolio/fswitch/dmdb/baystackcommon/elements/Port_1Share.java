/*
 * Shows a port slot shared between a fixed port and a GBIC. setStatus reads the operational, admin
 * and active-component values from three consecutive varbinds. The port gets its status rule
 * applied, and stays selectable, only while the active component equals _targetComponent.
 * Subclasses change the target to GBICPORT in their constructors.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Port_1Share extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1 {
    
    protected static final int FIXEDPORT = 1;
    protected static final int GBICPORT = 2;

    protected int _activeComponent;
    protected int _targetComponent = FIXEDPORT;
    
    /**
     * This order fixes the varbind offsets read in setStatus: offset, offset + 1 and offset + 2.
     */
    protected static String[] _StatusVar2 = {"ifOperStatus", "ifAdminStatus", "bnIfExtnPortActiveComponent" };

    public Port_1Share() {
        super();
    }


    public java.lang.String getBitmap() {
        return "rj45.gif";
    } 

    public String[] getStatusVar() {
        return _StatusVar2;
    }
    
    public void setStatus(Array result, int offset, PhysicalView view) {
        int operStatus = ((SnmpInt)(((SnmpVarBind)result.elementAt(offset)).getVar())).getValue();
        int adminStatus = ((SnmpInt)(((SnmpVarBind)result.elementAt(offset + 1)).getVar())).getValue();
        // a non-integer active component is treated as the fixed port
        SnmpVar var = ((SnmpVarBind)result.elementAt(offset + 2)).getVar();
        if (var instanceof SnmpInt) {
            _activeComponent = ((SnmpInt)var).getValue();
        }
        else {
            _activeComponent = FIXEDPORT;
        }
        
        // Packs both values into one number, e.g. oper 1 and admin 1 give 8 | 1 = 9, and oper 2
        // and admin 1 give 17.
        _status = (operStatus << 3) | adminStatus;
        
        if (_activeComponent == _targetComponent) {
            applyStatusRule(_status, view, getStatusRule());
        }
        else {
            // This is the inactive side of the shared slot, and isSelectable reports false until a
            // later poll makes it active.
            setSelected(false);
            disable();
        }
    }

    public boolean isSelectable() {
        return (_activeComponent == _targetComponent);
    }

}
