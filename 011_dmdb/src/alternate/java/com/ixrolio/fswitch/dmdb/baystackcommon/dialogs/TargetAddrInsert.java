/*
 * Builds the insert request for a target-address row from an insert form. buildComponent swaps in
 * a text field prefilled with "snmpUDPDomain" for the domain column. insert then walks every
 * column: the domain text becomes an OID, the "ip:port" text becomes six raw bytes, and other
 * columns go through the inherited converters. Finally it flattens the leading index columns into
 * an integer index and passes the index and values to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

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
     * Form column positions that insert and buildComponent compare against, so they must match the
     * order of the form's MIB nodes.
     */
    final static int NAME = 0;
    final static int TDOMAIN = 1;
    final static int TADDRESS = 2;

    protected EditTable _table;

    static String tDomain;

    public TargetAddrInsert (InsertDialog parent, EditTable table) {
        super (parent, table);
        _table = table;
        tDomain = "snmpUDPDomain";
    }

    protected JComponent buildComponent (String oid, MibNode node, int index) {
        JComponent result = super.buildComponent (oid, node, index);
        switch (index) {
            case TDOMAIN:
                result = new JTextField (tDomain);
                break;
        }
        return result;
    }

    protected void insert ()
            throws SnmpException, Exception {

        SnmpVar[] vars = new SnmpVar[_mibNodes.length];
        for (int i = 0; i < _mibNodes.length; ++i) {

            /* skip disabled fields unless they are index columns */
            if ((_mibNodes[i].isIndex()) || (_values[i].isEnabled())) {

                // The domain text is resolved to an OID by name through MibNode.parseName, so a
                // typed domain has to be a name that parser knows.
                if (i == TDOMAIN) {

                    String s =  getComponentText(i);

                    if ((s != null) && (s.equals(""))) {
                        _values[i].requestFocus ();
                        throw new SnmpException (_labels[i].getText ()
                                                 + " can not be blank");
                    }

                    vars[i] = new SnmpOID(MibNode.parseName (s));
                }
                else if (i == TADDRESS) {

                    String s = getComponentText(i);

                    if ((s != null) && (s.equals(""))) {
                        _values[i].requestFocus ();
                        throw new SnmpException (_labels[i].getText ()
                                                 + " can not be blank");
                    }

                    int n = s.indexOf (':');
                    if (n == -1) {
                        _values[i].requestFocus ();
                        throw new SnmpException (_labels[i].getText ()
                                                 + ", use (ip address):(udp port) format");
                    }

                    String ip = s.substring (0, n);
                    String p  = s.substring (n + 1, s.length ());

                    byte[] ipb = SnmpIpAddress.parse (ip);
                    byte[] pb  = new byte[2];

                    // The port is stored big-endian in two bytes, so 1000 gives 0x03 0xE8.
                    int num = Integer.parseInt (p);
                    if (num < 0 || num > 65535) {
                        _values[i].requestFocus ();
                        throw new SnmpException (_labels[i].getText ()
                                                 + ", udp port must be 0-65535");
                    }
                    pb[0] = (byte)(num >> 8);
                    pb[1] = (byte)(num & 0xff);

                    byte[] sb = new byte[6];
                    System.arraycopy (ipb, 0, sb, 0, 4);
                    System.arraycopy (pb, 0, sb, 4, 2);

                    vars[i] = new SnmpString (sb);
                }
                else {

                    try {
                        vars[i] = getComponentValue (i);
                    }
                    catch (SnmpException ex) {

                        String s = getComponentText(i);

                        // A failed conversion is ignored only for a blank, non-index field, whose
                        // value is left null and so omitted; any other failure moves focus to that
                        // field and is rethrown, with fillInStackTrace resetting the trace to this
                        // point.
                        if ((s == null) || (!s.equals("")) ||
                            (_mibNodes[i].isIndex())) {

                            /* give focus to textbox of error */
                            _values[i].requestFocus ();

                            /* throw exception again for return trace */
                            throw (SnmpException)ex.fillInStackTrace();
                        }

                        vars[i] = null;
                    }
                }
            }
        }

        /* calculate index length first */
        int k = 0;
        int indexLength = 0;
        // Counting stops at the first non-index column, so index columns must come first and k
        // ends as their count. A string index adds one entry per byte with no length prefix, an
        // integer adds one, and any other type, null included, aborts the insert.
        for (k = 0; k < _mibNodes.length; ++k) {

            if (! _mibNodes[k].isIndex()) {
                /* only do index columns */
                break;
            }

            if (vars[k] instanceof SnmpString) {
                SnmpString s = (SnmpString)vars[k];
                indexLength += s.getValue().length;
            }
            else if (vars[k] instanceof SnmpInt) {
                ++indexLength;
            }
            else {
                throw new SnmpException ("Bad index type: " + vars[k]);
            }
        }
        
        /* fill index */
        int[] indexes = new int[indexLength];
        int indexCount = k;
        int index = 0;
        /* copy in indexes */
        for (k = 0; k < indexCount; ++k) {

            // Each index value is converted again from its component; a string name "trap1"
            // expands to 116,114,97,112,49, one entry per byte masked to 0..255.
            SnmpVar var = this.getComponentValue(k);

            if (var instanceof SnmpString) {
                SnmpString s = (SnmpString)var;
                byte[] sb = s.getValue();
                for (int l = 0; l < sb.length; ++l) {
                    indexes[index++] = sb[l] & 0xff;
                }
            }
            else {
                /* int */
                SnmpInt snmpInt = (SnmpInt)var;
                indexes[index++] = snmpInt.getValue();
            }
        }

        /* put it in the table */
        _table.insert2 (buildInsertPDU (indexes, vars), indexes);
    }

}
