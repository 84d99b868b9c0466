/*
 * Form showing a port's SMLT setting, which is read from one of two places depending on the port's
 * MLT id. buildGetPdu sends its own request for that id and then builds the PDU the form loads
 * from. setComponentValue greys out the SMLT id field when it reads 0, and showError never flags
 * that field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

public class SMLTForm extends EditForm
{
    /**
     * Form position of rcSltPortSmltId, used by setComponentValue and showError.
     */
    int _smltId = getVarIndex("rcSltPortSmltId");

    public SMLTForm(String args[], DMDialog f)
    {
        super(args, f);
    }

    /**
     * Reads rcPortMltId for the selected port first. A value of 0, or a failed read, asks for the
     * port's own SMLT id.
     * Any other value asks for rcMltSmltId with that MLT id as its instance.
     */
    protected SnmpPDU buildGetPdu()
    {

        int mltId = -1;

        // A one-variable GET request for rcPortMltId at the port in getIndex()[0].
        SnmpPDU getNext = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        // Sized for all form variables, though each branch adds only two.
        SnmpPDU get = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(_mibNodes.length));

        getNext.addNull(new SnmpOID(DMMibNode.get("rcPortMltId",Discover.getRootElement()).getOid(),
                getIndex()[0]));
        SnmpPDU response = null;
        try
        {
            response = Discover.getSession().send(getNext);
            // With no response, the empty get PDU is returned and no variables are requested.
            if (response == null)
                return get;
            // An SnmpException here is logged and leaves mltId at -1, which selects the first
            // branch below.
            mltId = ((SnmpInt) response.getVar(0)).getValue();
        }
        catch (SnmpException e)
        {
            SnmpLog.println(e);
        }
        // Both branches put rcPortMltId first and the SMLT id second. For port 5 in MLT 3 the
        // second variable is rcMltSmltId.3, and for a port whose MLT id is 0 it is
        // rcSltPortSmltId.5.
        if (mltId <= 0) // SLT, also when the MLT id could not be read
        {
            get.addNull(new SnmpOID(DMMibNode.get("rcPortMltId",Discover.getRootElement()).getOid(),
                    getIndex()[0]));
            get.addNull(new SnmpOID(DMMibNode.get("rcSltPortSmltId",Discover.getRootElement()).getOid(),
                    getIndex()[0]));
        }
        else
        // MLT
        {
            get.addNull(new SnmpOID(DMMibNode.get("rcPortMltId",Discover.getRootElement()).getOid(),
                    getIndex()[0]));
            get.addNull(new SnmpOID(DMMibNode.get("rcMltSmltId", Discover.getRootElement()).getOid(), mltId));
        }
        
        return get;
    }

    protected void setComponentValue(int index, SnmpVar var)
    {
        super.setComponentValue(index, var);
        if (index == _smltId)
        {
            // The SMLT id must arrive as an SnmpInt, and a value of 0 makes the field read-only.
            if (((SnmpInt) var).getValue() == 0)
                setEnabled(index, false);
        }
    }

    protected void showError(int index, boolean state)
    {
        // Errors for the SMLT id field are dropped, while all other fields report through
        // EditForm.
        if (index == _smltId)
            return;
        super.showError(index, state);
    }


}  // SMLTForm class
