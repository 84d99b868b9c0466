/*
 * Prepares the insert form for a new ACE. Three enumerated fields get grid layouts, the ACL field
 * is filled from the parent dialog's title, and component 0 is removed. It then proposes an ACE
 * id, the second index, from the ids already in the table. The pick is lo if the first id is above
 * it, else the first gap in the sequence, else one past the last id, capped at the MIB upper
 * bound.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

public class PrAceInsert extends InsertForm {
	public PrAceInsert(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
		int dscp = getVarIndex("rcPrFilterAceRemarkDscp");
		setEnumGrid(dscp, 5);
		int dot1Priority = getVarIndex("rcPrFilterAceRemarkDot1Priority");
		setEnumGrid(dot1Priority, 4);
		int queue = getVarIndex("rcPrFilterAceEgressQueueNNSC");
		setEnumGrid(queue, 4);
	}
	public void build()
	{	
		super.build();
    	String title = _table.getParent().getTitle();
    	// Takes the text after the last "ACL" and one separator; title "Filter ACL abc" gives "abc".
    	int start = title.lastIndexOf("ACL") + 4;
    	int end = title.length();
    	// If the title has no "ACL", lastIndexOf gives -1 and the name is taken from offset 3 on.
    	String aclName =title.substring(start,end);
		((FieldPanel)_values[0]).setText(aclName);
	  removeComponentAt(0);
		int rowCount = _table._tableModel.getRowCount();
		if (rowCount == 0)
		{
			// An empty table proposes the literal "1", regardless of the MIB low bound.
			setComponentText(1, "1");
			return;
		}
		// The column just past the MIB columns holds each row's index as an int array. Element 1
		// of that array, the ACE id, is copied into tempPos in row order.
		int indexPos = _table._mibNodes.length + 1;
		Array tempPos = new Array(rowCount);
		tempPos.setSize(rowCount);
		int[] lastIndex = (int[])(_table._tableModel.getValueAt(rowCount - 1, indexPos));
		for (int i = 0; i < rowCount; ++i)
		{
			int[] Index = (int[])(_table._tableModel.getValueAt(i,indexPos));
			tempPos.setElementAt(new Integer(Index[1]), i);
		}
		int hi = (int) _mibNodes[1].getHi();
		int lo = (int) _mibNodes[1].getLo();
		int tempInt = lo;
		int firstIndex = ((Integer)(tempPos.elementAt(0))).intValue(); 
		int secondIndex = ((Integer)(tempPos.elementAt(rowCount - 1))).intValue(); 
		// find the first free ACE id: a gap in the sequence, or one past the last
		if (firstIndex == lo)
		{
			// The ids are treated as ascending. For example, with lo=1 and ids 1,2,4, 1+3-1=3
			// differs from 4, so the scan runs; ids 1,2,3 skip it and give 4, and ids 3,5 give lo,
			// which is 1.
			if (firstIndex + rowCount - 1 != secondIndex)
			{
				for (int i = 1;i<rowCount;++i)
				{
					int before = ((Integer)(tempPos.elementAt(i-1))).intValue();
					int after = ((Integer)(tempPos.elementAt(i))).intValue();
					// Each step sets after+1 as the fallback, so if no gap is found the loop ends
					// proposing last+1.
					tempInt = after + 1;
					int difference = after - before;
					if (difference > 1)
					{
						// With ids 1,2,4 the pair 2,4 differs by 2, so 3 is proposed.
						tempInt = before + 1;
						break;
					}
					
				}
			}
			else 
				tempInt = secondIndex + 1;
		}
		else
			tempInt = lo;
		// Clamped to hi. With hi=3 and ids 1,2,3, the computed 4 becomes 3.
		if (tempInt >= hi) tempInt = hi;
		setComponentText(1, Integer.toString(tempInt));
	} 
}
