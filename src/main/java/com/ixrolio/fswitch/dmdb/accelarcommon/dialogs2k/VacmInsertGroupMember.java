/*
 * Reads and checks the insert form's values, turns the leading index columns into an index array,
 * and passes the built PDUs to the table's insert2. Index fields must parse, while a blank
 * optional field is sent as null.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class VacmInsertGroupMember extends InsertForm
{
    protected EditTable _table;
    
    /**
     Class constructor.
     @param d The insert dialog.
     @param table The table to insert into.
     */
    
    public VacmInsertGroupMember(InsertDialog d, EditTable table)
    {
	super(d, table);
	_table = table;
    }
    
    protected void insert()
	throws SnmpException,Exception
    {
	SnmpVar[] values = new SnmpVar[_mibNodes.length];
	
	// validate each data entry
	for (int i = 0; i < _mibNodes.length; ++i)
	{	
	    // Only index columns and enabled fields are read; other entries in values stay null.
	    if (_mibNodes[i].isIndex() || _values[i].isEnabled())
	    {	 
		try
		{
		    values[i] = getComponentValue(i);
		}
		catch (SnmpException e)
		{
		    String temp = getComponentText(i);
		    // A parse failure is allowed only for a blank non-index field; any other failure moves
		    // focus to that field and is thrown again.
		    if (temp == null || temp.equals("") == false ||
			_mibNodes[i].isIndex())
		    {
			_values[i].requestFocus();
			throw (SnmpException)e.fillInStackTrace();
		    }
		    values[i] = null;
		}
	    }
	}
	
	int inc = 0;
	int index = 0;
	
	// Sizes the index from the leading index columns: a string adds its length plus one, an
	// integer adds one, so "ab" then 3 gives 4.
	for (inc = 0; inc < _mibNodes.length; ++inc)
	{
	    if (_mibNodes[inc].isIndex() == false)
		break;
	    if (values[inc] instanceof SnmpString)
		index += ((SnmpString)values[inc]).getValue().length + 1;
	    else if (values[inc] instanceof SnmpInt)
		++index;
	    else
		throw new SnmpException("Bad index type: " + values[inc]);
	}
	
	int[] indexes = new int[index];
	index = 0;
	// Fills in the same order, so "ab" then 3 becomes [2, 97, 98, 3], with bytes masked to 0..255.
	for (int i = 0; i < inc; ++i)
	{
	    SnmpVar var = values[i];
	    
	    if (var instanceof SnmpString)
	    {
		byte[] b = ((SnmpString)var).getValue();
		indexes[index++] = b.length;
		for (int j = 0; j < b.length; ++j)
		    indexes[index++] = (0xff) & b[j];
	    }
	    else
		indexes[index++] = ((SnmpInt)var).getValue();
	}
	// insert into table
	SnmpPDU[] pdu = buildInsertPDU(indexes, values);
	_table.insert2(pdu, indexes);
    }
}
