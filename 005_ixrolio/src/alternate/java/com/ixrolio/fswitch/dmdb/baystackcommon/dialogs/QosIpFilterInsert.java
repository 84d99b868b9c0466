package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

public class QosIpFilterInsert extends InsertForm{
    int _qosIpAceDstAddr;
    int _qosIpAceSrcAddr;
    int _qosIpAceDstL4PortMax;
    int _qosIpAceSrcL4PortMax;
    int _qosIpAceDstL4PortMin;
    int _qosIpAceSrcL4PortMin;
    /**
     * Each field holds a position from getVarIndex, used both as a component index and as an index
     * into _labels.
     */
    int _qosIpAceProtocol;
    
    public QosIpFilterInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
        _qosIpAceProtocol = getVarIndex("qosIpAceProtocol");
        _qosIpAceDstAddr = getVarIndex("qosIpAceDstAddr");
        _qosIpAceSrcAddr = getVarIndex("qosIpAceSrcAddr");
        
        _qosIpAceDstL4PortMin = getVarIndex("qosIpAceDstL4PortMin");
        _qosIpAceSrcL4PortMin = getVarIndex("qosIpAceSrcL4PortMin");
        _qosIpAceDstL4PortMax = getVarIndex("qosIpAceDstL4PortMax");
        _qosIpAceSrcL4PortMax = getVarIndex("qosIpAceSrcL4PortMax");
    }

    protected void build() {
        super.build();
        String default_ip = "0.0.0.0";
        setComponentText(_qosIpAceDstAddr, default_ip);
        // Position address+1 is the field right after each address and gets the same default.
        setComponentText(_qosIpAceDstAddr + 1, default_ip);
        setComponentText(_qosIpAceSrcAddr, default_ip);
        setComponentText(_qosIpAceSrcAddr + 1, default_ip);
        
        /*
         * have port max visible = false
         * instead we'll use port min only
         */
        ((FieldPanel)getComponentAt(_qosIpAceDstL4PortMax)).setVisible(false);
        // Both the field panel and its label are hidden, but the field stays in the form and
        // insert() overwrites its value.
        _labels[_qosIpAceDstL4PortMax].setVisible(false);
        
        ((FieldPanel)getComponentAt(_qosIpAceSrcL4PortMax)).setVisible(false);
        _labels[_qosIpAceSrcL4PortMax].setVisible(false);
    }
    
    protected void insert() throws SnmpException, Exception {
        boolean checkL4Ports = false;
        String dstPortMin = getComponentText(_qosIpAceDstL4PortMin);
        // A minimum of "0" is written as the range 0..65535, and any other text becomes a
        // single-port range, e.g. "80" gives max "80". The comparison is on text, so "00" counts
        // as nonzero.
        if(dstPortMin.equals("0")) {
            setComponentText(_qosIpAceDstL4PortMax, "65535");
        }
        else {
            checkL4Ports = true;
            setComponentText(_qosIpAceDstL4PortMax, dstPortMin);
        }
        
        String srcPortMin = getComponentText(_qosIpAceSrcL4PortMin);
        if(srcPortMin.equals("0")) {
            setComponentText(_qosIpAceSrcL4PortMax, "65535");
        }
        else {
            checkL4Ports = true;
            setComponentText(_qosIpAceSrcL4PortMax, srcPortMin);
        }
        
        // The max fields are already written when this check fails, e.g. dst "80" with protocol
        // "1" moves focus to the protocol field and throws without inserting.
        if(checkL4Ports) {
            String protocolStr = getComponentText(_qosIpAceProtocol);
            if( (!protocolStr.equals("6")) && (!protocolStr.equals("17")) ) {
                getComponentAt(_qosIpAceProtocol).requestFocus();
                throw new SnmpException("Protocol must be 6 (TCP) or \n" +
                                        "17 (UDP), if L4Ports are set.");
            }
            else {
                super.insert();
            }
        }
        else {
            super.insert();
        }
    }
}
