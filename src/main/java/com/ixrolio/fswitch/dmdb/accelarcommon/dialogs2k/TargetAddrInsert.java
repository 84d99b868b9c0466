/*
 * Collects one row of a target address table from an insert form and sends it as a single insert
 * to the table. The domain position is shown as a read-only text field holding a fixed domain
 * name. insert briefly enables that field so it is read like the other inputs, then turns the name
 * into an OID. insert checks the mandatory fields, packs the address as four IP bytes plus a
 * two-byte port and checks the optional mask. It then flattens the leading index columns into OID
 * sub-identifiers and passes them with the values to the table's insert2; any exception first
 * disables the domain field again and is rethrown.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class TargetAddrInsert extends InsertForm {
    /**
     * Field positions compared with the loop index in buildComponent and insert, and used as
     * indexes into _mibNodes, _values and _labels.
     */
    static final int NAME                  = 0;
    static final int TDOMAIN               = 1;
    static final int TADDRESS              = 2;
    static final int PARAMS                = 6;
    static final int TMASK                 = 7;
    // UDP is the only target domain supported now
    static String    tDomain;
    protected EditTable  _table;
    protected JTextField _tdomainTextField;

    public TargetAddrInsert(InsertDialog parent, EditTable table){
        super(parent, table);
        _table = table;
        setExtraWidth(80);
        tDomain = "snmpUDPDomain";
    }
    /**
     * Builds each field through InsertForm, then replaces the one at the domain position with a
     * disabled text field showing tDomain, so the user sees the domain but cannot edit it; every
     * other position keeps the component InsertForm built.
     */
    protected JComponent buildComponent(String oidName, MibNode mibNode, int i) {
        JComponent component = super.buildComponent(oidName, mibNode, i);
        
        if (i == TDOMAIN){
            _tdomainTextField = new JTextField(tDomain);
            _tdomainTextField.setEnabled(false);  // users can not change
            return _tdomainTextField;
        } else return component;
    }

    protected void insert() throws SnmpException, Exception
    {
	try{
	    //enable so the domain field is read with the other inputs
	    _tdomainTextField.setEnabled(true);
	    // One value per column; an entry stays null for a column that is neither an index nor
	    // enabled, and for an optional column left blank.
	    SnmpVar[] snmpvars = new SnmpVar[_mibNodes.length];
            for(int i = 0; i < _mibNodes.length; i++)
            {
                if(_mibNodes[i].isIndex() || _values[i].isEnabled())
                {
                    // mandatory entries, must be entered
                    if (i == NAME || i == PARAMS){
                        String name = getComponentText(i);
                        // A null text passes this check and only an empty string is refused; focus
                        // moves to the field before the error so the user lands on it.
                        if (name != null && name.equals("")) {
                            _values[i].requestFocus();
                            throw new SnmpException(_labels[i].getText() + " can not be blank");
                        }
		    }

                    if (i == TDOMAIN) {
                        String str = getComponentText(i);
                        if (str != null && str.equals("")) {
                            _values[i].requestFocus();
                            throw new SnmpException(_labels[i].getText() + " can not be blank");
                        }
                        // The domain name is resolved to numeric sub-identifiers relative to the
                        // table parent's first physical element.
                        int[] oidStr = DMMibNode.parseName(
                                             str, getTable().getParent().getFirstPhysicalElement());
                        snmpvars[i] = (SnmpVar)(new SnmpOID(oidStr));
                    } else if (i == TADDRESS){
                        String str = getComponentText(i);
                        if (str != null && str.equals("")) {
                            _values[i].requestFocus();
                            throw new SnmpException(_labels[i].getText() + " can not be blank");
                        }
                        // Everything after the first colon is parsed as the port; with no colon
                        // pos is -1 and the whole text is parsed, but the check below refuses it
                        // anyway, and a non-numeric port leaves udpport at -1.
                        int pos = str.indexOf(':');
                        int udpport = -1;
                        try {
                            udpport = Integer.parseInt(str.substring(pos+1, str.length()));
                        } catch (NumberFormatException ex) {
                        }
                        // A port that is not a number from 0 to 65535 is refused like a missing colon.
                        if (pos == -1 || udpport < 0 || udpport > 65535) {
                            _values[i].requestFocus();
                            throw new SnmpException(_labels[i].getText() + " use \"ip address:udp port\" format,\n" +
                                                    "e.g., 10.20.30.40:162");
                        }
                        String ipString = str.substring(0, pos);
                        byte[] ipAddr = SnmpIpAddress.parse(ipString);
                        byte[] udpPort = new byte[2];
                        udpPort[0] = (byte) (udpport >> 8);
                        udpPort[1] = (byte) (udpport & 0xff);
                        byte[] totAddr = new byte[6];
                        System.arraycopy(ipAddr, 0, totAddr, 0, 4);
                        System.arraycopy(udpPort, 0, totAddr, 4, 2);
                        snmpvars[i] = (SnmpVar) (new SnmpString(totAddr));
                    } else if (i == TMASK){ // optional
                        String str = getComponentText(i);
                        if (str == null)
                            snmpvars[i]   = null;
                        else {
                            String ms = str.trim();
                            if (ms.equals("")) snmpvars[i] = null;
                            else {
                                // Only text starting with 0x or 0X is accepted, and the string
                                // value built from it must be six bytes long, the same length as
                                // the packed address.
                                if (ms.startsWith("0x") || ms.startsWith("0X"))
                                    snmpvars[i] = (SnmpVar) (new SnmpString(ms));
                                else 
                                    throw new SnmpException(_labels[i].getText() + " please use \"0xff:00...\" hex string format");
                                
                                if (((SnmpString)(snmpvars[i])).getValue().length != 6) 
                                    throw new SnmpException(_labels[i].getText() + " please enter 6 byte hex string");
                            }
                        }

                    } else {
                        // Other columns use InsertForm's own conversion. A value that fails to
                        // convert is dropped when its field is blank and not an index; otherwise
                        // the domain field is disabled again, focus moves to the field and the
                        // same exception is rethrown with its stack trace reset to this point.
                        try {
                            snmpvars[i] = getComponentValue(i);
                        } catch (SnmpException snmpexception) {
                            String pickString = getComponentText(i);
                            if(pickString != null && pickString.equals("") && !_mibNodes[i].isIndex())
                            {
                                snmpvars[i] = null;
                            } else
                            {
				_tdomainTextField.setEnabled(false);
                                _values[i].requestFocus();
                                throw (SnmpException) snmpexception.fillInStackTrace();
                            }
                        }
                    } 
                } 
            }

            // Leading index columns give the OID suffix: each string value adds one sub-identifier
            // per byte, each integer adds one, and any other value, null included, stops the
            // insert. i ends at the number of index columns and j at the suffix length.
            int i = 0;
            int j = 0;
            while(i < _mibNodes.length && _mibNodes[i].isIndex()) {
                if(snmpvars[i] instanceof SnmpString)
                    j += ((SnmpString)snmpvars[i]).getValue().length;
                else if(snmpvars[i] instanceof SnmpInt)
                    j++;
                else
                    throw new SnmpException("Bad index type: " + snmpvars[i]);
                i++;
            }
            // Fills the suffix from the fields again, masking bytes with 0xff so they stay 0..255:
            // index bytes 0x41 and 0xC8 give 65 and 200, where a plain cast would give -56 for the
            // second.
            int ai[] = new int[j];
            int k = 0;
            for(int l = 0; l < i; l++)
            {
                SnmpVar snmpvar = getComponentValue(l);
                if(snmpvar instanceof SnmpString)
                {
                    byte abyte0[] = ((SnmpString)snmpvar).getValue();
                    for(int i1 = 0; i1 < abyte0.length; i1++)
                        ai[k++] = abyte0[i1] & 0xff;

                } else
                {
                    ai[k++] = ((SnmpInt)snmpvar).getValue();
                }
            }

            // try to insert
            _table.insert2(buildInsertPDU(ai, snmpvars), ai);
        } catch(Exception exception){
            // Leaves the domain field disabled again whatever failed, then passes the same
            // exception on.
            _tdomainTextField.setEnabled(false);
            throw exception;
        }	
    }
}
