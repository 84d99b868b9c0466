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

public class RmonHistoryInsert
    extends InsertForm
{
    public RmonHistoryInsert(InsertDialog parent, EditTable table)
    {
	super(parent, table);
    }

    public void build()
    {
	super.build();

	try {
	    // Component 4 defaults to the local host name. If the name cannot be found, the field
	    // keeps its previous text.
	    setComponentText(4, InetAddress.getLocalHost().getHostName());
        } catch (UnknownHostException ex) {
        }

	getLabel(1).setText("Port:");
    }

    /**
     * Component 1, the data source (an OID column), is chosen as a port, whose ifIndex
     * getComponentValue turns into the OID.
     */
    public JComponent buildComponent(String label, MibNode node, int varno)
    {
	if (varno == 1)
	    return new DMPortChooser(label, this);
	return super.buildComponent(label, node, varno);
    }

    /**
     * Get the SnmpVar value of a UI component, properly constructed
     * from the field text.
     *
     * Rmon history component index 1 is the port, entered as an
     * ifIndex and returned as a SnmpInt, but it must be sent as an
     * OID.  As a result, the SnmpInt value is translated to a SnmpOID.
     */
    public SnmpVar getComponentValue(int i)
	throws NumberFormatException,
               SnmpException
    {
	SnmpVar var  = super.getComponentValue(i);

	// The port is entered as an ifIndex but sent as an OID under _IfIndex. Port 5 becomes
	// 1.3.6.1.2.1.2.2.1.1.5.
	if (i == 1) {
	    int[] oid = new int[_IfIndex.length+1];
	    System.arraycopy(_IfIndex, 0, oid, 0, _IfIndex.length);
	    oid[_IfIndex.length] = ((SnmpInt)var).getValue();
	    return new SnmpOID(oid);
	}

	return var;
    }

    protected void insert()
	throws SnmpException,
               Exception
    {
	try {
	    super.insert();
	}
        catch (SnmpVarBindException ex) {
	    // A notWritable failure becomes a prompt to enable RMON. Any other bind failure is
	    // rethrown unchanged.
	    if (ex.getMessage().endsWith("notWritable")) {
		throw new SnmpException("Please enable Rmon.");
	    }
	    else {
		throw ex;
	    }
        }
    }

    /**
     * The ifIndex OID prefix, in java array form, to which the port
     * number of column 1 is appended.
     */
    static final int[] _IfIndex =
    { 1, 3, 6, 1, 2, 1, 2, 2, 1, 1 };
}
