package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;

import javax.swing.JTextField;

public class MplsTunnelInsert extends InsertForm implements ActionListener {
    
    int _tunnelInstance = getVarIndex("mplsTunnelInstance");
    int _ingressLsrId = getVarIndex("mplsTunnelIngressLSRId");
    int _name = getVarIndex("mplsTunnelName");
    
    public MplsTunnelInsert(InsertDialog d, EditTable t) {
        super(d, t);
    }
    
    /**
     * Fills the ingress LSR field from the device's global router id, then removes both index
     * fields from the form; the ingress LSR field stays visible if it could not be filled.
     */
    public void build() {
        super.build();
        boolean lsrIdFilled = false;
        try {
            int[] pos = getIndex();
            // GetRequest PDU
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            // The router id is read at the instance given by this form's index.
            pdu.addNull(new SnmpOID(DMMibNode.get("rcIpMplsGlobalRouterId", getTable().getParent().getFirstPhysicalElement()).getOid(), pos));
            // A null reply or an SnmpException leaves the ingress LSR field as the form built it.
            SnmpPDU v = getSession().send(pdu);
            if (v != null) {
                String lsrId = ((SnmpIpAddress)v.getVar(0)).toString();
                JTextField f = (JTextField)getComponentAt(_ingressLsrId);
                f.setText(lsrId);
                lsrIdFilled = true;
            }
        } catch (SnmpException ex) {}
        // The instance field always goes; the ingress LSR field only once the GET has filled it.
        removeComponentAt(_tunnelInstance);
        if (lsrIdFilled)
            removeComponentAt(_ingressLsrId);
    }  

    protected void insert() throws SnmpException, Exception {
        // Only an empty name is rejected; a name of spaces passes. When it throws, the row is
        // never inserted.
        if (getComponentText(_name).length()==0)
            throw new SnmpException("Tunnel Name is required.");
        super.insert();
    }
    
}
