/*
 * Reads, once in the constructor, a device's maximum for an index variable over SNMP. When the
 * index variable's MIB node has no upper bound yet, the constructor uses that maximum to set its
 * allowed range. getMaxVar returns null when the device lacks the variable or the request failed.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

public class MaxNode {

    String         _maxVar     = null; 
    String         _indexVar   = null;
    int            _maxValue   = 0;
    SnmpSession    _session    = null;
    boolean        _zeroAllowed= false;
    PhysicalElement _pe        = null;

    public int getValue() { return _maxValue; }
    public String getIndexVar() { return _indexVar;}
    public String getMaxVar()   { return _maxVar; }
    public boolean isZeroAllowed() { return _zeroAllowed; }

    /**
     * If the max variable has no MIB node, the constructor returns at once, leaving the value at 0
     * and _maxVar unchanged.
     */
    public MaxNode(String indexVar, String maxVar, SnmpSession session, 
		   boolean zeroOk, PhysicalElement pe)
    {
        _indexVar = indexVar;
        _maxVar = maxVar;
        _session = session;
	_zeroAllowed = zeroOk;
	_pe = pe;
        
        SnmpVar value = null;
	int[] maxOid = null;
	try {
	    maxOid = DMMibNode.get(maxVar, pe).getOid();
	}
	catch(Exception se){
	    return;
	}
	
	// get the max limits
	Array varBind = new Array();
	SnmpPDU pdu = new SnmpPDU((byte) 0xA0, varBind); // GET request
	// Instance 0 addresses the scalar value of the max variable.
	pdu.addNull(new SnmpOID(maxOid, 0));
	try {
	    pdu = _session.send(pdu);
	    if (pdu != null) {
		int error = pdu.getError();
		if (error == 0) {
		    value = pdu.getVar(0);
		    // An SnmpNull in the reply means the device does not hold the variable.
		    if (value instanceof SnmpNull)
			_maxVar = null; // does not support
                    else
                        _maxValue = ((SnmpInt)value).getValue();

		    // update mib node
		    if (_maxValue > 0) {
			MibNode mn = DMMibNode.get(_indexVar, pe);
			// A hi of 0 means no range is set yet, so an existing range is kept; a maximum of 16
			// gives 0..16 when zeroOk is set and 1..16 otherwise.
			if (mn.getHi() == 0) {
			    mn.setHi(_maxValue);
			    if (_zeroAllowed)
				mn.setLo((short)0);
			    else
				mn.setLo((short)1);
			}
		    }
		}
	    }
	} catch (SnmpException se) {
	    _maxVar = null;
	}
    }
}
