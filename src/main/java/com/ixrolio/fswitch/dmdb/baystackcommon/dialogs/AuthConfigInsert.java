/*
 * Adjusts the insert dialog for authorization configuration rows. buildComponent sets the port
 * range label from the unit types in the stack. insert refuses the row unless exactly one of
 * board/port or the secure list is nonzero. The three column indices come from getVarIndex when
 * the object is created, and a column with index -1 counts as 0 in insert.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class AuthConfigInsert extends InsertForm 
{
	
	/**
	 * Resolved during field initialization, so they are set before the constructor body runs; -1
	 * means the form lacks that column.
	 */
	int _s5SbsAuthCfgBrdIndx = getVarIndex("s5SbsAuthCfgBrdIndx");
	int _s5SbsAuthCfgPortIndx = getVarIndex("s5SbsAuthCfgPortIndx");
	int _s5SbsAuthCfgSecureList = getVarIndex("s5SbsAuthCfgSecureList");
	
	public AuthConfigInsert(InsertDialog parent, EditTable editTable)
	{
		super(parent, editTable);
	}
	
	public JComponent buildComponent(String name, MibNode mib, int index)
	{
		JComponent component = super.buildComponent(name, mib, index);
		
		if (index == _s5SbsAuthCfgPortIndx)
		{
			// The port range shown depends on the unit types in the stack
			int maxPort = -1;

			// The checks run in order and the first match wins, so a stack with 742001 and 737
			// shows 24.
			if (BayStack.stackContains(742001))
			{
				maxPort = 24;
			}
			else if (BayStack.stackContains(742002))
			{
				maxPort = 26;
			}
			else if (BayStack.stackContains(737))
			{
				// 737 alone gives 26; if 741 is also present it rises to 50.
				maxPort = 26;
				if (BayStack.stackContains(741))
				{
					maxPort = 50;

				}
			}

			// If no known type is present, the component is returned exactly as the base class
			// built it.
			if (maxPort != -1)
			{
				FieldPanel fp = (FieldPanel)component;

				// The second child of the FieldPanel is taken to be the range label.
				JLabel range = (JLabel)fp.getComponent(1);
				range.setText("0.." + maxPort);

				return fp;
			}
		}
		return component;
	}

	protected void insert() throws SnmpException, Exception
	{
		int brdIndx = 0;
		int portIndx = 0;
		int secureList = 0;
		
		if (_s5SbsAuthCfgBrdIndx != -1)
		{
			brdIndx = ((SnmpInt)getComponentValue(_s5SbsAuthCfgBrdIndx)).getValue();
		}
		if (_s5SbsAuthCfgPortIndx != -1)
		{
			portIndx = ((SnmpInt)getComponentValue(_s5SbsAuthCfgPortIndx)).getValue();
		}
		if (_s5SbsAuthCfgSecureList != -1)
		{
			secureList = ((SnmpInt)getComponentValue(_s5SbsAuthCfgSecureList)).getValue();
		}
				
		// Example: board 0, port 0, list 0 fails here.
		if (brdIndx == 0 && portIndx == 0 && secureList == 0)
		{
			throw new SnmpException ("Please configure either BrdIndx/PortIndx or SecureList.\n"
				+ "They can not be all zero.");
				
		}
				
		// Board 1, port 3, list 0 passes; board 0, port 0, list 2 passes; board 1, list 2 fails.
		if (!((brdIndx == 0 && portIndx == 0) || secureList == 0))
		{
			throw new SnmpException ("Can not configure both BrdIndx/PortIndx and SecureList the same time.\n"
				+ "When confiure BrdIndx/PortIndx, the SecureList should be 0.\n"
				+ "When confiure SecureList, the BrdIndx/PortIndx should be 0.");
			
		}	
		// The base insert runs only after both checks pass.
		super.insert();
	}
}
