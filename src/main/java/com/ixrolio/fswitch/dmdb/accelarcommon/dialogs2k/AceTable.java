package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

/**
 * common ace table
 **/
public class AceTable extends EditTable
{

    public AceTable(String[] fnames, DMDialog parent) {
	super(fnames, parent);
    }

    /** Checks to make sure parent aclName title matches selected line's
     *    aclName
     */
    protected boolean isEnd(int indices[], SnmpVarBind vb)
    {

        // A varbind with error 21 ends the walk before its OID is examined.
        if (vb.getError() == 21) {
            return true;
        }

	// doing instance ACE table for a particular ACL so need to limit
	// retrieval scope to same ACL number.  ugly, but works.
        int pos = _parent.getTitle().lastIndexOf(' ');
        int aclNameNum =
	    Integer.parseInt
		  (_parent.getTitle().substring(pos+1));

	// The third index component is the ACL number, so a row from another ACL ends the walk.
	int nxtActNum = vb.getOid().getIndex(2)[0];

	if (nxtActNum != aclNameNum) {
	    return true;
	}

        // Otherwise the walk ends once the OID leaves the requested prefix.
        return (!SnmpOID.startsWith(indices, vb.getOid().getValue()));
    }
}
