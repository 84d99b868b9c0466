/*
 * Port that is active only when the reported port type equals _targetPortType, which is 18 here,
 * and is disabled otherwise. Its status comes from three consecutive variables: oper status, admin
 * status and port type.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Port_1 extends EsuPort
{
	protected static final int COPPERPORT = 18;	
 	protected static final int GBICPORT = 17;	
	
	protected int _currentPortType;
	protected int _targetPortType = COPPERPORT;
 	
	public String getBitmap()
	{
		return "rj45small.gif";
	}
	    
    static String[] _StatusVar2 =
    {
        "ifOperStatus",
        "ifAdminStatus",
        "esuSwL2PortInfoType"
    };
    
	public String[] getStatusVar()
	{
		return _StatusVar2;
	}    
	    
	public void setStatus(Array a, int pos, PhysicalView pv)
	{
		SnmpVarBind vb = (SnmpVarBind) a.elementAt(pos);		
        // Each of the three values is cast to SnmpInt, so a variable of another type throws
        // ClassCastException.
        SnmpInt snmpint = (SnmpInt) vb.getVar();		
        int ifOperStatus = snmpint.getValue();
		vb = (SnmpVarBind) a.elementAt(pos + 1);		
        snmpint = (SnmpInt) vb.getVar();		
        int ifAdminStatus = snmpint.getValue();
       	vb = (SnmpVarBind) a.elementAt(pos + 2);		
		snmpint = (SnmpInt) vb.getVar();		
		_currentPortType = snmpint.getValue();
		// Oper status is shifted left three bits and ORed with admin status, so oper 2 and admin 1
		// give 17.
		_status = (ifOperStatus << 3) | ifAdminStatus;
    	
    	// need to use some left bits for other status than OperStatus-AdminStatus
    	if (_currentPortType == _targetPortType) applyStatusRule(_status, pv, getStatusRule());
    	else
    	{
    		disable();
    	}
    }
    
    
    /**
     * Selectability follows the port type seen in the last setStatus call.
     */
    public boolean isSelectable()
    {
    	if (_currentPortType == _targetPortType) return true;
    	else return false;
    }
 }
