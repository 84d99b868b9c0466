/*
 * Insert form for BGP aggregates that clears the host bits of the typed address against its mask
 * before the row is inserted.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

/**
 * Customized BGP insert form class<p>
 */
public class BgpAggregateInsert extends InsertForm
{
	int _ipAddr  = getVarIndex("rcIpBgpAggregateAddress");
	int _mask    = getVarIndex("rcIpBgpAggregateMask");


    /**
     * Default Constructor
     */
    public BgpAggregateInsert(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
	}	
		

    /**
     * 203.0.113.10/255.255.255.0 will become 203.0.113.0/255.255.255.0 
     */
	public void insert() throws SnmpException, Exception
	{
        String s1 = getComponentText(_ipAddr);
        String s2 = getComponentText(_mask);
        byte []ip = SnmpIpAddress.parse(s1);
        byte []mask = SnmpIpAddress.parse(s2);

		int stop = 0;
		for (int i=3; i>=0; i--)
		{
			for (int j=0; j<8 && stop==0; j++)
			{
				if ((((byte)(1 << j)) & mask[i]) != 0 )
				{
					stop = 1;
					break;
				}
				ip[i] &= (~(byte)(1 << j));
			}
		}

        String str = SnmpIpAddress.toString(ip);
        // The masked address is written back to the field, so the inherited insert sends it.
        setComponentText(_ipAddr, str);

		super.insert();
	}
}
