package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JComponent;

/**
 * RmonStats Insert class.
 */
public class RmonStatsInsert extends InsertForm
{
    /** oid without final index. */
    static final int[] _IfIndex = { 1, 3, 6, 1, 2, 1, 2, 2, 1, 1 };

    public RmonStatsInsert(InsertDialog parent, EditTable editTable)
    {
	super(parent, editTable);
    }

    /** Default field 2 to the local host name and label field 1 as a port. */
    @Override
    public void build()
    {
	super.build();

	try {
	    // Field 2 defaults to this host's name. If the name cannot be resolved, the field is left
	    // unchanged.
	    setComponentText(2, InetAddress.getLocalHost().getHostName());
	} catch (UnknownHostException e) {
	}
	getLabel(1).setText("Port:");
    }

    /** Field 1, the data source (an OID column), is chosen as a port; getComponentValue turns its ifIndex into the OID. */
    @Override
    public JComponent buildComponent(String label, MibNode node, int index)
    {
	if (index == 1)
	    return new DMPortChooser(label, this);
	return super.buildComponent(label, node, index);
    }

    /** Address the user sees is a port index; convert to ifIndex. */
    @Override
    public SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
    {
	try {
	    SnmpVar var = super.getComponentValue(index);
	    // The port number is appended to the ifIndex column OID, so port 3 becomes
	    // 1.3.6.1.2.1.2.2.1.1.3.
	    if (index == 1) {
		int[] oid = new int[_IfIndex.length+1];
		System.arraycopy(_IfIndex, 0, oid, 0, _IfIndex.length);
		oid[_IfIndex.length] = ((SnmpInt) var).getValue();
		var = new SnmpOID(oid);
	    }
		return var;
	} catch (SnmpException e) {
	    
	    /* get rid of empty string; an invalid index. */
	    if (index == 1) {
		String text = getComponentText(index);
		if (text != null && text.equals("")) 
		    setComponentText(index, " ");
	    }
	    
	    // The error is rethrown whether or not the field text was changed.
	    throw e;
	}
    }
    
    @Override
    protected void insert() throws SnmpException, Exception
    {
	try {
	    super.insert();
	} catch (SnmpVarBindException e) {
	    // The SNMP error index counts varbinds from 1. Index 1 refused as notWritable means Rmon
	    // is off, and index 2 means the port was rejected.
	    if (e.getResponsePDU().getErrorIndex()==1 &&
		e.getMessage().endsWith("notWritable"))
		throw new SnmpException("Please enable Rmon.");
	    else if (e.getResponsePDU().getErrorIndex() == 2)
		throw new SnmpException("Please select a valid port.");
	    else
		throw e;
	}
    }
}
