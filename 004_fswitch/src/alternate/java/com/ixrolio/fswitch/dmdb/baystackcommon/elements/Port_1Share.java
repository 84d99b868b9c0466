package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Port_1Share extends Port_1
{
    protected static final int FIXEDPORT  = 1;    
    protected static final int GBICPORT = 2;    
    protected int _activeComponent;
    /**
     * The element stands for the fixed port unless a subclass changes the target.
     */
    protected int _targetComponent = FIXEDPORT;
    /**
     * The order must match setStatus, which reads these at nIndex, nIndex + 1 and nIndex + 2.
     */
    protected static String[] _StatusVar2 = { "ifOperStatus", "ifAdminStatus", "bnIfExtnPortActiveComponent" };
    /**
     * Return bitmap file name.
     *
     * @return	bitmap file name.
     */
    public String getBitmap()
    {
        return "rj45.gif";
    }

    public String[] getStatusVar()
    {
        return _StatusVar2;
    }

    /**
     * Set color for this port.
     *
     * @param result	array of variable bindings result.
     * @param nIndex	array index where these variable bindings start.
     * @param physicalElm	the physical view object which this element resides on.
     */
    public void setStatus(Array result, int nIndex, PhysicalView physicalElm)
    {
        int nOperStatus = ((SnmpInt) ((SnmpVarBind) result.elementAt(nIndex)).getVar()).getValue();
        int nAdminStatus = ((SnmpInt) ((SnmpVarBind) result.elementAt(nIndex + 1)).getVar()).getValue();
        _activeComponent = ((SnmpInt) ((SnmpVarBind) result.elementAt(nIndex + 2)).getVar()).getValue();
                
        // Oper status sits above 3 bits of admin status; oper 1 with admin 2 gives 10.
        _status = (nOperStatus << 3) | nAdminStatus;
        // Status is shown only when the component this element represents is the active one;
        // otherwise the port is deselected and disabled.
        if (_activeComponent==_targetComponent)
        	applyStatusRule(_status, physicalElm, getStatusRule());
        else
        {
        	setSelected(false);
        	disable();
        }
    }
    
    public boolean isSelectable()
    {
    	return _activeComponent == _targetComponent ? true : false;
    }
}
