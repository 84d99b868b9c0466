/*
 * Edits the general BGP settings. It finds where the admin status, local AS, aggregate and
 * confederation peers variables sit in the form. It greys out the last three when the status is on
 * its first button or loads as value 1. It also converts confederation peers between an octet
 * string and a comma-separated text field. StatusListener applies the enable rule to clicks, and
 * setComponentValue applies the same rule to values loaded into the form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.JTextField;

public class BgpGeneralForm extends EditForm {

    /**
     * These are component indexes from getVarIndex, where -1 means the variable is absent from
     * this form.
     */
    int _adminStatus;
    int _localAs;
    int _aggregate;
    int _confdId;

    public BgpGeneralForm(String[] vars, DMDialog parent) {
        this(vars, parent, null);
    }

    public BgpGeneralForm(String[] vars, DMDialog parent, LicenseBit[] lBits) {
        super(vars, parent, lBits);
        _adminStatus = getVarIndex("rcIpBgpGeneralGroupAdminStatus");
        _localAs = getVarIndex("rcIpBgpGeneralGroupLocalAs");
        _aggregate = getVarIndex("rcIpBgpGeneralGroupAggregate");
        _confdId = getVarIndex("rcIpBgpConfederationPeers");
    }

    protected void buildForm() {
        super.buildForm();
        // Both status buttons share one listener, and the -1 check keeps getComponentAt from being
        // asked for a field the form does not have.
        if (_adminStatus != -1) {
            StatusListener listener = new StatusListener();
            ((RadioButtonPanel) getComponentAt(_adminStatus)).getButton(0).addActionListener(listener);
            ((RadioButtonPanel) getComponentAt(_adminStatus)).getButton(1).addActionListener(listener);
        }
    }

    class StatusListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            if (_adminStatus != -1) {
                // A click on button 0 disables the dependent fields, and a click on button 1
                // enables them again.
                boolean b = e.getSource() == ((RadioButtonPanel)getComponentAt(_adminStatus)).getButton(0);
                setEnabled(_localAs, !b);
                setEnabled(_aggregate, !b);
                if (_confdId != -1)
            		setEnabled(_confdId, !b);
            }
        }
    }

    protected void setComponentValue(int ix, SnmpVar v) {
        super.setComponentValue(ix, v);
        if (ix == _adminStatus) {
        	// A loaded status of 1 disables the same fields a click on button 0 does, so the form
        	// opens in the state the clicks would give.
        	boolean b = ((SnmpInt)v).getValue() == 1;
        	setEnabled(_localAs, !b);
            setEnabled(_aggregate, !b);
            if (_confdId != -1)
            	setEnabled(_confdId, !b);
        } else if (ix == _confdId) {
            // The raw octet string is shown as readable AS numbers, for example bytes
            // 2,0,100,0,200 display as 100,200.
            String s = rcIpBgpConfederationPeersToText(v);
            ((JTextField)_values[ix]).setText(s);
        }
    }

    protected SnmpVar getComponentValue(int ix) throws NumberFormatException, SnmpException {
        // Confederation peers skip the superclass conversion, and their text is encoded back into
        // the count-plus-pairs octet string.
        if (ix == _confdId) {
            String s = ((JTextField)_values[ix]).getText();
            try {
                byte[] vals = rcIpBgpConfederationPeersFromText(s);
                return new SnmpString(vals);
            } catch (NumberFormatException e) {
                // A parse error becomes an SnmpException prefixed with the variable name, with a
                // fallback text when the exception has no message.
                if (e.getMessage() != null) {
                    throw new SnmpException(_vars[ix]+ ": " + e.getMessage());
                } else {
                    throw new SnmpException(_vars[ix]+": expected integer");
                } 
            }
        }
        return super.getComponentValue(ix);
    }

    /** 
     * Parse SnmpString to Text 
     */
     
    public static String rcIpBgpConfederationPeersToText(SnmpVar v) {
    	// The first byte is the peer count, followed by two bytes per AS number, high byte first.
    	byte[] byteArray = ((SnmpString)v).getValue();
    	if (byteArray.length == 0)
    		return new String("");
    		
        int count = byteArray[0] & 0xff;
        int arrayLen = byteArray.length;
        StringBuffer sb = new StringBuffer();

        if (arrayLen > 0) {
            int n = 0;
            int i = 1;

            // The test i < arrayLen - 1 keeps i+1 in range, so a count larger than the bytes
            // present stops at the array end, and bytes beyond count are ignored. For
            // 2,0,100,0,200 the loop reads 100 at i=1 and 200 at i=3.
            while((i < (arrayLen - 1)) && (n < count)) {
        	    int as = ((byteArray[i] & 0xff)<<8) + (byteArray[i+1] & 0xff);
                if (n > 0)
                    sb.append(",");
                sb.append(as);
        	    i += 2;
                n++;
            } 
        }
        return sb.toString();
    }

    /** 
     * Parse Text to SnmpString 
     */
    public static byte[] rcIpBgpConfederationPeersFromText(String s) 
		throws NumberFormatException, SnmpException {
        // Empty input gives zero tokens and a one-byte result holding count 0. StringTokenizer
        // drops empty pieces, so "100,,200" yields two peers. Tokens are not trimmed, so "100,
        // 200" fails in parseInt on " 200".
        s = s.trim();
        StringTokenizer st = new StringTokenizer(s,",");
        int count = st.countTokens();
        byte as[] = new byte[count*2 + 1];
        as[0] = (byte)(count & 0xff);
        if (count > 0) {
            int i = 1;
            for (int j = 0; j < count; j++) {
                String s1 = st.nextToken();
                int a = Integer.parseInt(s1);
                // Each number is stored as its low 16 bits, high byte first, so 300 becomes 0x01
                // then 0x2C.
                as[i] = (byte) ((a & 0xff00) >> 8);
                as[i+1] = (byte) (a & 0xff);
                i += 2;
            }
        }
        return as;
    }
}
