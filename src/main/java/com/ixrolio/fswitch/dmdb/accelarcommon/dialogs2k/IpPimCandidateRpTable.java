/*
 * Edit table for PIM candidate RP entries whose id list comes from PIM interfaces. The constructor
 * selects id list type 2, uses pimCandidateRPAddress as the list variable and sets no source
 * variables. genIdNameList reads the interface table size and bulk-fetches three interface
 * columns. It keeps the rows whose oper state is 1, each as an IdName of ifIndex and address.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class IpPimCandidateRpTable
    extends EditTable {
    public IpPimCandidateRpTable(String[] args,
                          DMDialog dialog) {
        super(args, dialog);
        _idListType = 2;
        _idListVars = new String[1];
        _idListVars[0] = "pimCandidateRPAddress";

        _idListSrcVars = new String[0];
    }
    
    public IdName[] genIdNameList() {
	    try {
	    SnmpPDU req = new SnmpPDU(SnmpPDU.GET_REQ_MSG,
					  new Array(1));
            MibNode m;
            m = DMMibNode.get("rcIpPimGlobalInterfaceTableSize", 
                              getParent().getFirstPhysicalElement());
            // The table size is a scalar, so the request uses instance suffix 0.
            req.addNull(new SnmpOID(m.getOid(), 0));
            SnmpPDU res = Discover.getSession().send(req);
            // If there is no response or the response has an error, size stays 0 and the method
            // returns an empty array rather than null.
            int size = 0; 
            if (res != null && 
                res.getError(0) == SnmpException.NOERROR) {
                size = ((SnmpInt) res.getVar(0)).getValue();
            } 
	    if (size == 0) {
	        return new IdName[]{};
	    } 
            String [] details = new String [3];
            details[0] = "pimInterfaceIfIndex";
            details[1] = "pimInterfaceAddress";
            details[2] = "rcIpPimInterfaceOperState";
	    SnmpVarBind[] data = 
                SnmpTable.getBulkAll(Discover.getSession(),
                                     details,
                                     size,
                                     getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
	    SnmpVarBind nameVb, indexVb, pairVb;
            // data is a flat list of three varbinds per row, in the order of details, so the list
            // is first sized for every row.
            IdName[] list = new IdName[data.length / details.length];
	    int count = 0;
	    // Each pass reads one row, advancing i by three.
	    for (int i = 0; i < data.length;) {
            	indexVb = data[i++];
            	nameVb = data[i++];
            	pairVb = data[i++];
              try {
               // only interfaces whose oper state is 1 are listed
               if(((SnmpInt)(pairVb.getVar())).getValue() == 1) {
		    list[count] = new IdName(((SnmpInt)indexVb.getVar()).getValue(),
					    nameVb.getVar().toString());
                    count++;
            	    }
              } catch (Exception ex ) {
            	  // Any exception, for example a value that is not an integer, ends the loop and
            	  // keeps the entries collected so far.
            	  i=data.length;
              }
        	}
        	    // The result is cut down to the kept rows. For example, 5 rows with 3 in oper
        	    // state 1 give an array of length 3.
        	    if (count != list.length) {
		        IdName[] tot = new IdName[count];
		        System.arraycopy(list, 0, tot, 0, count);
		        return tot;
		    }
		    return list;

	    } catch (SnmpException ex) {
		SnmpLog.println("IdList: " + ex);
	    }
	    // The method returns null only after an SnmpException, which is logged with the prefix
	    // "IdList: ".
	    return null;
	}

}
