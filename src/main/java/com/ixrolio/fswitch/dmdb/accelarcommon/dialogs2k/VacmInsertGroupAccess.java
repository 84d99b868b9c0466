package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;

import java.awt.Color;

public class VacmInsertGroupAccess extends InsertForm
{
        // index positions in table
	static final int GROUPNAME = 0;
	static final int CONTEXTPREFIX = 1;
	static final int SECURITYMODEL = 2;
	static final int SECURITYLEVEL = 3;
	
	protected EditTable _table;
	
	// some global arrays to temporarily store some information
	static String engineID;
	static String[] cloneFrom;
	static String[] authProtocol;
	static String[] privacyProtocol;
	/**
	 * This is evaluated once per form. On this device type, build() removes the component at
	 * position 1, which holds the context prefix.
	 */
	boolean _isESU1800 = DmId.isESU1800(Discover.getDeviceType());
            
        /**
         Class constructor.
         @param d The insert dialog.
         @param table The table to insert into.
         */
        
        public VacmInsertGroupAccess(InsertDialog d, EditTable table)
	{
		super(d, table);
		_table = table;
	}
    
	public void build()
    	{
		super.build();
	
		// highlight the group name label to show users what field to enter
		_labels[GROUPNAME].setFont(ChangedCellRenderer.getChangeFont());
		_labels[GROUPNAME].setForeground(Color.black);
		
	// remove unused field for 1800
	if (_isESU1800)
	    removeComponentAt(1);
    }

	/**
	 * Group name must not be blank. The context prefix is still part of the index, but its varbind
	 * is removed from the request.
	 */
	protected void insert()
		throws SnmpException,Exception
    	{
		SnmpVar[] values = new SnmpVar[_mibNodes.length];
		
		// validate each data entry
		for (int i = 0; i < _mibNodes.length; ++i)
		{	
		    	if (_mibNodes[i].isIndex() || _values[i].isEnabled())
		    	{	 
				if (i == GROUPNAME)	// name cannot be blank
		    		{
		    	    		String temp = getComponentText(i);
		    	    		if(temp != null && temp.equals(""))
					{
					    	_values[i].requestFocus();
					    	throw new SnmpException(_labels[i].getText() +
										    		" can not be blank");
					}
		    	    		else
		    	    		{
						values[i] = new SnmpString(temp);
		    	    		}
				}
				else if (i == CONTEXTPREFIX)	// prefix
				{
		    	    		String temp = getComponentText(i);
		    	    		// An empty prefix is allowed. It adds only its length entry, 0, to the
		    	    		// index.
		    	    		values[i] = new SnmpString(temp);
				}
		    		else
		    		{
				    	try
					{
						values[i] = getComponentValue(i);
				    	}
				    	catch (SnmpException e)
					{
				    		String temp = getComponentText(i);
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
		}
		
		int inc = 0;
		int index = 0;
		
		// The first field always counts toward the index, even when its node is not marked as an
		// index.
		for (inc = 0; inc == 0 || inc < _mibNodes.length; ++inc)
		{
	    		// The scan stops at the first non-index node after position 0.
	    		if (inc != 0 && _mibNodes[inc].isIndex() == false)
				break;

			if (values[inc] instanceof SnmpString)
			{
				index += ((SnmpString)values[inc]).getValue().length + 1;
			}
			else if (values[inc] instanceof SnmpInt)
			{
				++index;
			}
			else
			{
				throw new SnmpException("Bad index type: " + values[inc]);
			}
		}
	
		// Entries are filled exactly as counted above: a length followed by masked bytes for
		// strings, one value for ints.
		int[] indexes = new int[index];
		index = 0;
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
			{
				indexes[index++] = ((SnmpInt)var).getValue();
			}
		}
		// insert into table
		SnmpPDU[] pdu = buildInsertPDU(indexes, values);
		_table.insert2(pdu, indexes);
    }

	/**                                                                                        
         Overriden method to drop the context prefix varbind
         @param indexes An array of index values.
         @param values The values for the fields.
         */
    
        protected SnmpPDU[] buildInsertPDU(int[] indexes,SnmpVar[] values)
        {
		// build the pdu
		SnmpPDU[] pdu = super.buildInsertPDU(indexes, values);
		// remove the prefix value
		pdu[0].removeVar(CONTEXTPREFIX);
		return pdu;
        }
}
