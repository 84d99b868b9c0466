/*
 * Builds the insert form for one pattern row under an ACT and checks it before the row is sent.
 * build() fills the first field with the ACT number taken from the parent dialog's title. It then
 * proposes a pattern id from the rows already in the table and removes both of those components
 * from the form. insert() refuses to go on while the name, offset or length field is empty, and
 * only then hands off to the superclass.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

public class PrActPatternInsert extends InsertForm {

   /**
    * Field indexes are resolved once per form from their mib names, in field initializers, and are
    * used by insert() to read the three required fields.
    */
   int _actPatternName = getVarIndex("rcPrFilterActPatternName");
   int _actPatternOffset = getVarIndex("rcPrFilterActPatternOffset");
   int _actPatternLength = getVarIndex("rcPrFilterActPatternLength");
 
    public PrActPatternInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    public void build() {
        super.build();


	String actIndex;
	String actId;
	int strIndex;
	actId = _table.getParent().getTitle() ;
	// The title is expected to contain "ACT " followed by the ACT id; the title set by the pattern
	// action of PrActTable has the form "<device> - Pattern, ACT <id>".
	strIndex = actId.lastIndexOf("ACT");
	// Takes the text after the last "ACT " in the title, so a title ending "ACT 12" gives "12".
	actIndex = actId.substring(strIndex+4,actId.length());

        ((FieldPanel)_values[0]).setText(actIndex);

	// The ACT number is written into the field before its component is removed.
	removeComponentAt(0);

	int noPatterns = _table._tableModel.getRowCount();
	// With no existing patterns, 1 is proposed and the gap search below is skipped.
	if ( noPatterns == 0 ) {
		setComponentText(1,"1");
		removeComponentAt(1);
		return;
	}

	// The column just past the mib columns holds an int[] index for each row, and element 1 of
	// that array is taken as the pattern id.
	int actIdLength = _table._mibNodes.length + 1; 
	int[] tmpPatternId;
	Array patternId = new Array(noPatterns);
	patternId.setSize(noPatterns);
	int smallestPatternId;
	int largestPatternId;
	int index;

	// The second mib node's hi and lo bounds give the allowed range, and the proposal starts at
	// the low bound.
	index = (int) _mibNodes[1].getHi(); // Max No of patterns allowed;
	smallestPatternId = (int) _mibNodes[1].getLo(); // Min no of pattern allowed;
	int patternIdmax = smallestPatternId;

	tmpPatternId = (int[])_table._tableModel.getValueAt(noPatterns-1,actIdLength);
	largestPatternId = tmpPatternId[1];

	// Build a array of configured pattern Ids
	for(int i = 0; i < noPatterns; i++) {
		tmpPatternId = (int[])_table._tableModel.getValueAt(i,actIdLength);
		int value= tmpPatternId[1];
		patternId.setElementAt(new Integer(value),i);
	}

	// Find the smallest pattern Id not configured;
	smallestPatternId = ((Integer)patternId.elementAt(0)).intValue();
	largestPatternId = ((Integer)patternId.elementAt(noPatterns-1)).intValue();

	// Example with lo=1: ids [1,2,3] are contiguous because 1+3-1=3, so 4 is proposed. Ids [1,2,4]
	// are not, and the loop finds the gap after 2 and proposes 3. Ids [2,3] don't start at lo, so
	// 1 stays proposed.
	if (smallestPatternId == patternIdmax) {
		if ( (smallestPatternId +noPatterns - 1) == largestPatternId) {
			patternIdmax = largestPatternId + 1;
		} else {	
			for(int i= 1; i < noPatterns; i++) {
				int prevInx = ((Integer)patternId.elementAt(i-1)).intValue();
				int inx = ((Integer)patternId.elementAt(i)).intValue();
				patternIdmax = inx + 1;
				// See which index is not allocated.
				if (inx - prevInx > 1) {
					patternIdmax = prevInx+1;
					break;
				}
			}
		}
	}  


	// The proposal is capped at the hi bound, so with hi=8 and ids 1..8 the value 9 becomes 8.
	if ( patternIdmax >= index ) {
		patternIdmax = index;
	} 
        
        setComponentText(1,Integer.toString(patternIdmax));

      removeComponentAt(1);
               

    }

    public void insert() throws SnmpException, Exception {

	// Each check throws an SnmpException whose message names the empty field, so nothing is
	// inserted until all three are filled.
	if (getComponentText(_actPatternName).length() == 0) {
		throw new SnmpException("ACT Pattern Name is required.");
	}
	if (getComponentText(_actPatternOffset).length() == 0) {
		throw new SnmpException("ACT Pattern Offset is required.");
	}
	if (getComponentText(_actPatternLength).length() == 0) {
		throw new SnmpException("ACT Pattern Length is required.");
	}
        super.insert(); 
    }
}
