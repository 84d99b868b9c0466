/*
 * Builds and sends a row-creation request from an insert form for a view table keyed by a view
 * name and an OID subtree. insert() turns each index or enabled row into an SNMP value and rejects
 * a blank name or subtree. It then packs the leading index rows into one integer index and passes
 * the PDU built from both to the owning table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JComponent;

public class VacmInsertMibView extends InsertForm { 

    /**
     * Row positions in the form, in the same order as _mibNodes and _values; insert() gives the
     * first three their own handling.
     */
    static final int
	FAMILYVIEWNAME = 0,
	FAMILYSUBTREE = 1,
	FAMILYMASK = 2, 
	FAMILYTYPE = 3,
	FAMILYSTORAGETYPE = 4;

    protected EditTable _table;

    public VacmInsertMibView(InsertDialog dialog, EditTable table) {
	super(dialog, table);
	_table = table;
    }
	
    public void build() {
	super.build();
    }
    protected JComponent buildComponent(String name, MibNode mibNode, int mibNodeNumber) 
    {
	return super.buildComponent(name, mibNode, mibNodeNumber);
    }
	
    protected void insert() 
	throws SnmpException, Exception 
    {
	// Slots for rows that are neither index nor enabled stay null and are passed to buildInsertPDU
	// that way.
	SnmpVar[] vars = new SnmpVar[_mibNodes.length];
	String curComponent;
	for (int i = 0; i < _mibNodes.length; i++) 
	{
	    if (_mibNodes[i].isIndex() || _values[i].isEnabled()) 
	    {
		if (i == FAMILYVIEWNAME) 
		{
		    curComponent = getComponentText(i);
		    if (curComponent != null && curComponent.equals("")) 
		    {
			_values[i].requestFocus();
			throw new SnmpException(_labels[i].getText() +
			    " can not be blank");
		    }
		    vars[i] = new SnmpString(curComponent);
		} 
		else if (i == FAMILYSUBTREE) 
		{
		    curComponent = getComponentText(i);
		    if (curComponent != null && curComponent.equals("")) 
		    {
			_values[i].requestFocus();
			throw new SnmpException(_labels[i].getText() +
			    " can not be blank");
		    }
		    vars[i] = new SnmpOID(SnmpOID.stringToOid(curComponent));
		} 
		else if (i == FAMILYMASK)
		{
		    curComponent = getComponentText(i);
		    // A blank mask is allowed and leaves the slot null instead of sending an empty string.
		    if (curComponent != null && curComponent.equals("")) 
		    {
			vars[i] = null;
		    }
		    else
		    {
			vars[i] = new SnmpString(curComponent);
		    }
		}
		else 
		{
		    try 
		    {
			vars[i] = getComponentValue(i);
		    } 
		    catch (SnmpException e) 
		    {
			// Only a blank non-index field may be dropped as null; any other conversion failure
			// moves focus to the field and rethrows.
			curComponent = getComponentText(i);
			if (curComponent != null && curComponent.equals("") &&
			    !_mibNodes[i].isIndex()) 
			{
			    vars[i] = null;
			} 
			else 
			{
			    _values[i].requestFocus();
			    throw (SnmpException)e.fillInStackTrace();
			}
		    }
		}
	    }
	}
		
	// get index
	int len = 0;
	int i = 0;
	// Only the unbroken run of index rows at the start counts. Each string or OID adds its length
	// plus one slot for the length prefix, each integer adds one slot, and anything else,
	// including null, is refused.
	while (i < _mibNodes.length && _mibNodes[i].isIndex()) 
	{
	    if (vars[i] instanceof SnmpString) 
	    {
		len += ((SnmpString)vars[i]).getValue().length + 1;
	    } 
	    else if (vars[i] instanceof SnmpOID)
	    {
		len += ((SnmpOID)vars[i]).getValue().length + 1;
	    }
	    else if (vars[i] instanceof SnmpInt) 
	    {
		len += 1;
	    } 
	    else 
	    {
		throw new SnmpException("Bad index type: " +
		    vars[i]);
	    }
	    i++;
	}
	int[] index = new int[len];
		
	int ii = 0;
	// Example: view name "ab" and subtree 1.3.6 give len 3+4=7 and index [2, 97, 98, 3, 1, 3, 6];
	// string bytes are masked to 0..255.
	for (int j = 0; j < i; j++) 
	{
	    SnmpVar ivar = vars[j];
	    if (ivar instanceof SnmpString) 
	    {
		byte[] ibytes = ((SnmpString)ivar).getValue();
		index[ii++] = ibytes.length;
		for (int k = 0; k < ibytes.length; k++) 
		{
		    index[ii++] = (int)(ibytes[k] & 0xff);
		}
	    } 
	    else if (ivar instanceof SnmpOID)
	    {
		int[] oidarray = ((SnmpOID)ivar).getValue();
		index[ii++] = oidarray.length;
		for (int k = 0; k < oidarray.length; k++) 
		{
		    index[ii++] = oidarray[k];
		}
	    }
	    else 
	    {
		index[ii++] = ((SnmpInt)ivar).getValue();
	    }
	}
	_table.insert2(buildInsertPDU(index, vars), index);
    }
}
