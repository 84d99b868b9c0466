/*
 * Extends an OSPF configuration form with an optional Graph button, with locking of the
 * authentication key field by authentication type, and with a two-step set for the hello and dead
 * intervals. The constructor resolves column indices and OIDs, which stay -1 or null when the form
 * lacks those variables. The key field is kept in step both by the radio button listener and by
 * setComponentValue, so it matches whether the type came from the user or from the device.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToggleButton;

public class OspfForm extends EditForm {
    int _OspfAuthType;
    int _OspfAuthKey;
    // graph button
    JButton[] _button;
    /**
     * Resolved only when the auth type field is present; while it is null, Graph always reports
     * that OSPF is not enabled.
     */
    int[] _rcIpConfOspfEnable = null;
    /**
     * Must be set through EnableGraph before buildButtons runs, or no Graph button is created.
     */
    boolean _bGraphFlag = false;
    int[] _rcIpConfOspfHelloIntervalOID = null;
    int[] _rcIpConfOspfRtrDeadIntervalOID = null;
    int _rcIpConfOspfHelloInterval;
    int _rcIpConfOspfRtrDeadInterval;
    
    public OspfForm(String[] aVarNames, DMDialog parent) {
        this(aVarNames, parent, null);
    }
    public OspfForm(String[] aVarNames, DMDialog parent, LicenseBit[] licenses) {
        super(aVarNames, parent, licenses);
        _OspfAuthType = getVarIndex("rcIpConfOspfAuthType");
        _OspfAuthKey = getVarIndex("rcIpConfOspfAuthKey");
        if (_OspfAuthType != -1) 
            _rcIpConfOspfEnable = DMMibNode.get("rcIpConfOspfEnable", getParent().getFirstPhysicalElement()).getOid();

        _rcIpConfOspfHelloInterval = getVarIndex("rcIpConfOspfHelloInterval");
        _rcIpConfOspfRtrDeadInterval = getVarIndex("rcIpConfOspfRtrDeadInterval");
        
        if (_rcIpConfOspfHelloInterval != -1) 
            _rcIpConfOspfHelloIntervalOID = DMMibNode.get("rcIpConfOspfHelloInterval", getParent().getFirstPhysicalElement()).getOid();
        
        if (_rcIpConfOspfRtrDeadInterval != -1) 
            _rcIpConfOspfRtrDeadIntervalOID = DMMibNode.get("rcIpConfOspfRtrDeadInterval", getParent().getFirstPhysicalElement()).getOid();
    }
    
    //GRAPHING
    public void EnableGraph(boolean bFlag) {
        _bGraphFlag = bFlag;
    }
    
    /**
     * Registers one shared listener on each of the first three buttons of the auth type radio
     * panel, skipping any that is null.
     */
    protected void buildForm() {
        super.buildForm();
        if (_OspfAuthType != -1) {
            AuthTypeListener atl = new AuthTypeListener();
            for (int i = 0; i < 3; i++) {//0 - none 1 - old simple auth 2. - md5
                JToggleButton jtb = ((RadioButtonPanel) getComponentAt(_OspfAuthType)).getButton(i);
                if (jtb != null)
                    jtb.addActionListener(atl);
            }
        }
    }
    
    /**
     * _button is assigned only here, so actionPerformed tests the same two conditions before
     * touching _button[0].
     */
    public void buildButtons() {
        if ((!isMultiple()) && _bGraphFlag)  {
            _button = createCustomButtons(new String[] {"Graph..." }, this);
            _button[0].setEnabled(true);
        }
        super.buildButtons();
    }
    
    /**
     * Graph reads rcIpConfOspfEnable at the form's index and opens graphOspf only when the value
     * is 1; any other value, an SNMP failure or an unresolved OID shows an error instead. The
     * title names the interface by treating index[0] as an ifIndex.
     */
    public void actionPerformed(ActionEvent evt) {
        String s;
        int[] index = null;
        int authval = 0 ;
        DMDialog dd = null;
        if ((!isMultiple()) && _bGraphFlag && (evt.getSource() == _button[0])) {
            index = getIndex();
            try {
                if (_rcIpConfOspfEnable != null) {
                    SnmpOID oid  = new SnmpOID(_rcIpConfOspfEnable, index);
                    SnmpVar res = getSession().get(oid);
                    authval = ((SnmpInt)res).getValue();
                    if (authval == 1)
                        authval = 1;
                    else
                        authval = 0;
                }
            } catch(SnmpException se) {}
            if (authval == 0) {
                s = "OSPF is not enabled.";
                Util.errorMessage(s);
                return;
            }
            dd = DialogListener.getInstance().dialogAction("graphOspf", index, null, getSession());
            if (dd != null) {
                s = Discover.getDeviceName() + " - OSPF Stats " + Discover.getRoot().ifIndexToName(index[0]);
                dd.setTitle(s);
            }
        } else
            super.actionPerformed(evt);
    }
    
    class AuthTypeListener implements ActionListener {
        /**
         * Buttons labelled none or md5 disable the key field and reset its font to normal,
         * clearing any changed-cell look; any other label enables it.
         */
        public void actionPerformed(ActionEvent e) {
            String atypes = ((JToggleButton)e.getSource()).getText();
            if (( atypes.compareTo("none") == 0 ) ||
                ( atypes.compareTo("md5")  == 0 )) {
                if (_OspfAuthKey != -1) {
                    OspfForm.this.setEnabled(_OspfAuthKey, false);
                    OspfForm.this.getComponentAt(_OspfAuthKey).setFont(ChangedCellRenderer.getNormalFont());
                }
            } else {
                if (_OspfAuthKey != -1)
                    OspfForm.this.setEnabled(_OspfAuthKey, true);
            }
        }
    }
    
    /**
     * Mirrors the listener when a value is loaded: integer 0 or 2 disables the key field, and any
     * other integer enables it. Non-integer values only reach the base class.
     */
    protected void setComponentValue(int index, SnmpVar val)  {
        super.setComponentValue(index, val);
        if ((index == _OspfAuthType) && (val.getType() == SnmpVar.INTEGER) ) {
            int vt = ((SnmpInt)val).getValue();
            if (_OspfAuthKey != -1) {
                if (( vt == 0 ) || ( vt == 2 ) )
                    setEnabled(_OspfAuthKey, false);
                else
                    setEnabled(_OspfAuthKey, true);
            }
        }
    }
    
    protected void sendPdu(SnmpPDU pdu) throws SnmpException {
        // hello and dead intervals are sent in their own set request first
        int i;
        SnmpPDU pduOSPFenable;
        SnmpPDU pduOSPFparameter;

        pduOSPFenable = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(2));
        pduOSPFparameter = new SnmpPDU(SnmpPDU.SET_REQ_MSG,
                                       new Array(pdu.getVariableSize()));

        // Variables under the hello or dead interval OIDs go into one PDU and all others into a
        // second.
        for (i = 0; i < pdu.getVariableSize(); i++)
        {
            SnmpOID oid = pdu.getVarBind(i).getOid();
            if((oid.startsWith(_rcIpConfOspfHelloIntervalOID)) ||
               (oid.startsWith(_rcIpConfOspfRtrDeadIntervalOID)))
            {
                pduOSPFenable.addVar(pdu.getVarBind(i));
            }
            else
            {
                pduOSPFparameter.addVar(pdu.getVarBind(i));
            }
        }

        // The split is used only when exactly two interval variables matched: they are sent
        // straight through the session, then the rest goes through the base sendPdu. For example,
        // hello, dead and area changes become two requests, while a lone hello change travels in
        // the original PDU.
        if (pduOSPFenable.getVariableSize() == 2)
        {
            getSession().send(pduOSPFenable);
            super.sendPdu(pduOSPFparameter);
        }
        else
        {
        	super.sendPdu(pdu);
        }
     }    
}
