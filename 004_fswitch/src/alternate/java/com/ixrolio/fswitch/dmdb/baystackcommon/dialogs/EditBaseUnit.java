package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class EditBaseUnit extends EditForm {

public EditBaseUnit (String[] index) {
	super (index);
}
int [] _s5ChasComIndxOid = MibNode.get ("s5ChasComIndx").getOid ();
/**
 * Resolves a zero index to the base unit's chassis component index.
 * @param idx int[]
 */
public void setIndex(int[] idx) {
	// Only an index starting with 0 is resolved. Any other index is used as given.
	if (idx[0] == 0) {
		// Try to determine chassis index
		int chasIdx = -1;
		try {
			// GetNext request
			SnmpPDU pdu = new SnmpPDU ((byte) 0xA1, new Array (1));
			pdu.addNull (new SnmpOID (_s5ChasComIndxOid, 1));
			pdu = getSession ().send (pdu);
			if (pdu != null) {
				SnmpOID oid = ((SnmpVarBind) pdu.getVariables ().elementAt (0)).getOid ();
				// The reply is used only when the sub-identifier just past the s5ChasComIndx
				// prefix is 1. Otherwise chasIdx stays -1.
				if (oid.getValue ()[_s5ChasComIndxOid.length] == 1) {
					chasIdx = ((SnmpInt) pdu.getVar (0)).getValue (); 
				} // else a stack with no backwards compatibility
			}
		}
		catch (SnmpException e) {}
		// No answer, an SNMP failure, or a reply that doesn't match all fall back to {3, 5, 0}. A
		// chassis index of 7 gives {1, 7, 0}.
		if (chasIdx == -1) {
			super.setIndex (new int[]{3, 5, 0});
		} else {
			super.setIndex (new int[]{1, chasIdx, 0});
		}
	} else {
		super.setIndex (idx);
	}
}
}
