/*
 * Builds the insert form for a user row keyed by engine ID and user name, and turns its fields
 * into a row-creation request. The constructor copies the engine ID from row 0, plus each existing
 * row's name, auth protocol and privacy protocol, into static arrays. buildComponent and the
 * nested listener read those arrays, so construction must come before build. build wires one
 * listener to the clone-from, auth and privacy combos so that choices enable or disable the
 * password fields. insert converts each field, turning old and new passwords into key-change
 * values, then builds a length-prefixed index for the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpV3;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class UsmInsert extends InsertForm {

    /**
     * Form column positions matched against the form's MIB node order; insert also needs
     * AUTHPASSWORD1 before AUTHPASSWORD2 and PRIVACYPASSWORD1 before PRIVACYPASSWORD2.
     */
    final static int ENGINEID        = 0;
    final static int NAME            = 1;
    final static int CLONEFROM       = 2;
    final static int AUTHPROTOCOL    = 3;
    final static int AUTHPASSWORD1   = 4;
    final static int AUTHPASSWORD2   = 5;
    final static int PRIVACYPROTOCOL = 6;
    final static int PRIVACYPASSWORD1 = 7;
    final static int PRIVACYPASSWORD2 = 8;
    final static int STORAGETYPE     = 9;

    protected EditTable _table;

    /**
     * Static, so every instance shares them; each constructor overwrites them from its own table,
     * and the arrays are indexed by table row.
     */
    static String engineID;
    static String[] cloneFrom;
    static String[] authProtocol;
    static String[] privacyProtocol;

    /**
     * One listener serves three combos and tells them apart by comparing the event source with the
     * component at each column.
     */
    class CloneFromListener implements ActionListener {

        public void actionPerformed (ActionEvent e) {

            if ((JComboBox)e.getSource() == getComponentAt (CLONEFROM)) {

                // The selected index doubles as a table row number, because the clone-from combo
                // was built from cloneFrom in row order.
                int index = ((JComboBox)e.getSource()).getSelectedIndex ();
                /* Set auth settings */
                JComboBox cb = (JComboBox)getComponentAt (AUTHPROTOCOL);
                // The auth combo is rebuilt to hold "usmNoAuthProtocol" plus only the cloned
                // user's own protocol, so an MD5 user can be set to none or MD5 but not SHA.
                cb.removeAllItems ();
                cb.addItem (authComboNone[0]);
                if (authProtocol[index].equals ("usmHMACMD5AuthProtocol")) {
                    cb.addItem (authComboMd5[1]);
                }
                else if (authProtocol[index].equals ("usmHMACSHAAuthProtocol")) {
                    cb.addItem (authComboSha[1]);
                }
                cb.setSelectedItem (authProtocol[index]);

                /* Set privacy settings */
                cb = (JComboBox)getComponentAt (PRIVACYPROTOCOL);
                cb.removeAllItems ();
                // Privacy is rebuilt the same way: "usmNoPrivProtocol" always, plus
                // "usmDESPrivProtocol" only when the cloned user has it.
                cb.addItem (privComboDes[0]);
                if (privacyProtocol[index].equals ("usmDESPrivProtocol")) {
                    cb.addItem (privComboDes[1]);
                }
                cb.setSelectedItem (privacyProtocol[index]);
            }
            else if ((JComboBox)e.getSource() == getComponentAt (AUTHPROTOCOL)) {
                String s = (String)((JComboBox)e.getSource()).getSelectedItem ();
                // The selection can be null, as when the combo holds no items, and then the enable
                // logic is skipped.
                if (s != null) {
                    // With no auth, both auth passwords and the privacy combo are disabled; the
                    // privacy passwords need both auth and privacy on, so they follow both
                    // selections together.
                    setEnabled (AUTHPASSWORD1, (!s.equals ("usmNoAuthProtocol")));
                    setEnabled (AUTHPASSWORD2, (!s.equals ("usmNoAuthProtocol")));
                    setEnabled (PRIVACYPROTOCOL, (!s.equals ("usmNoAuthProtocol")));

                    /* set old priv password accordingly */
                    String p = (String)((JComboBox)getComponentAt (PRIVACYPROTOCOL)).getSelectedItem ();
                    setEnabled (PRIVACYPASSWORD1, 
                                ((!s.equals ("usmNoAuthProtocol")) &&
                                 (!p.equals ("usmNoPrivProtocol"))) );

                    /* set new priv password accordingly */
                    setEnabled (PRIVACYPASSWORD2, 
                                ((!s.equals ("usmNoAuthProtocol")) &&
                                 (!p.equals ("usmNoPrivProtocol"))) );
                }
            }
            else if ((JComboBox)e.getSource() == getComponentAt (PRIVACYPROTOCOL)) {

                String s = (String)((JComboBox)e.getSource()).getSelectedItem ();
                if (s != null) {

                    /* set old priv password accordingly */
                    setEnabled (PRIVACYPASSWORD1, (!s.equals ("usmNoPrivProtocol")));

                    /* set new priv password accordingly */
                    setEnabled (PRIVACYPASSWORD2, (!s.equals ("usmNoPrivProtocol")));
                }
            }
        }
    }

    /**
     * Item lists for the protocol combos; index 0 is always the "none" choice and index 1 the one
     * real protocol, which the listener relies on when it picks items by position.
     */
    static String[] authComboNone = {"usmNoAuthProtocol"};
    static String[] authComboMd5  = {"usmNoAuthProtocol", "usmHMACMD5AuthProtocol"};
    static String[] authComboSha  = {"usmNoAuthProtocol", "usmHMACSHAAuthProtocol"};

    static String[] privComboNone  = {"usmNoPrivProtocol"};
    static String[] privComboDes   = {"usmNoPrivProtocol", "usmDESPrivProtocol"};

    public UsmInsert (InsertDialog parent, EditTable table) {
        super (parent, table);

        _table = table;

        /* get engine ID and user information from other rows */
        int rows = _table.getTableModel().getRowCount ();

        // The arrays are sized to the current row count and filled in row order; row 0 is read
        // unconditionally here and in build, so the table needs at least one row.
        cloneFrom = new String[rows];
        authProtocol = new String[rows];
        privacyProtocol = new String[rows];

        /* engine ID is taken from the first row */
        SnmpString s = (SnmpString)_table.getTableModel().getValueAt (0, 0);
        engineID = s.toString ();

        for (int i = 0; i < rows; ++i) {

            s = (SnmpString)_table.getTableModel().getValueAt (i, NAME);
            cloneFrom[i] = s.toString ();

            authProtocol[i] = 
                (String)_table.getTableModel().getValueAt (i, AUTHPROTOCOL);

            // These are table-model columns, not form positions: the auth protocol comes from
            // model column 3 and the privacy protocol from model column 4.
            privacyProtocol[i] = 
                (String)_table.getTableModel().getValueAt (i, 4);
        }
    }

    /**
     * The listener is attached only after the inherited build, because the combos exist only once
     * it has run.
     */
    public void build () {

        super.build ();

        CloneFromListener l = new CloneFromListener ();
        JComboBox cb = (JComboBox)getComponentAt (CLONEFROM);
        cb.addActionListener (l);

        cb = (JComboBox)getComponentAt (AUTHPROTOCOL);
        cb.addActionListener (l);

        cb = (JComboBox)getComponentAt (PRIVACYPROTOCOL);
        cb.addActionListener (l);

        cb = (JComboBox)getComponentAt (AUTHPROTOCOL);
        cb.setSelectedItem (authProtocol[0]);

        cb = (JComboBox)getComponentAt (PRIVACYPROTOCOL);
        cb.setSelectedItem (privacyProtocol[0]);

        /* set auth and priv password field labels */
        _labels[AUTHPASSWORD1].setText ("Old AuthPass:");
        // The paired fields are labelled old and new because insert turns each pair into a key
        // change from the old key to the new one.
        _labels[PRIVACYPASSWORD1].setText ("Old PriPass:");
        _labels[AUTHPASSWORD2].setText ("New AuthPass:");
        _labels[PRIVACYPASSWORD2].setText ("New PriPass:");

        /* initialize auth and priv password text fields */
        setEnabled (AUTHPASSWORD1, (!authProtocol[0].equals ("usmNoAuthProtocol")) );
        setEnabled (AUTHPASSWORD2, (!authProtocol[0].equals ("usmNoAuthProtocol")) );

        // At the start, the enables follow row 0, the same row whose protocols were just selected.
        setEnabled (PRIVACYPASSWORD1, (!privacyProtocol[0].equals ("usmNoPrivProtocol")) );
        setEnabled (PRIVACYPASSWORD2, (!privacyProtocol[0].equals ("usmNoPrivProtocol")) );

    }

    /**
     * The engine ID is shown as a fixed label, which insert reads back. The auth combo offers none
     * plus row 0's protocol, and any value other than none or MD5 is treated as SHA.
     */
    protected JComponent buildComponent (String oid, MibNode node, int index) {
        JComponent result = super.buildComponent (oid, node, index);
        switch (index) {
            case CLONEFROM:
                result = new JComboBox (cloneFrom);
                break;
            case ENGINEID:
                result = new JLabel (engineID);
                break;
            case AUTHPROTOCOL:
                if (authProtocol[0].equals ("usmNoAuthProtocol")) {
                    result = new JComboBox (authComboNone);
                }
                else if (authProtocol[0].equals ("usmHMACMD5AuthProtocol")) {
                    result = new JComboBox (authComboMd5);
                }
                else {
                    result = new JComboBox (authComboSha);
                }
                break;
            case PRIVACYPROTOCOL:
                if (privacyProtocol[0].equals ("usmNoPrivProtocol")) {
                    result = new JComboBox (privComboNone);
                }
                else {
                    result = new JComboBox (privComboDes);
                }
                break;
            case AUTHPASSWORD1:
            case AUTHPASSWORD2:
            case PRIVACYPASSWORD1:
            case PRIVACYPASSWORD2:
                result = new JPasswordField ();
                break;
        }
        return result;
    }

    protected void insert ()
            throws SnmpException, Exception {

        SnmpVar[] vars = new SnmpVar[_mibNodes.length];
        // The first password of each pair is held here until its partner is reached later in the
        // same loop, since columns are visited in ascending order.
        String authPassword1 = null;
        String authPassword2 = null;
        String privPassword1 = null;
        String privPassword2 = null;

        for (int i = 0; i < _mibNodes.length; ++i) {

            /* skip disabled fields unless they are index columns */
            if ((_mibNodes[i].isIndex()) || (_values[i].isEnabled())) {

                if (i == ENGINEID) {
                    vars[i] = new SnmpString (((JLabel)_values[i]).getText());
                }
                else if (i == NAME) {
                    /* Add name */
                    String userName = getComponentText(i);

                    if ((userName != null) && (userName.equals(""))) {
                        _values[i].requestFocus ();
                        throw new SnmpException (_labels[i].getText () + " can not be blank");
                    }

                    vars[i] = new SnmpString (userName);
                }
                else if (i == CLONEFROM) {
                    /* add Clone From */
                    String s = (String)((JComboBox)getComponentAt(i)).getSelectedItem ();
                    byte[] sb = s.getBytes ();
                    byte[] oneEngineId = new SnmpString(engineID).getValue ();
                    // The value is an OID under usmUserSecurityName whose suffix is the
                    // length-prefixed engine ID followed by the length-prefixed clone name; for a
                    // 3-byte engine ID e1,e2,e3 and the name "ab", the suffix is
                    // 3,e1,e2,e3,2,97,98, seven entries.
                    int[] oid = new int[oneEngineId.length + 1 + sb.length + 1];
                    for (int k = 0; k < oid.length; ++k) {
                        if (k < oneEngineId.length + 1) {
                            if (k == 0) {
                                oid[k] = oneEngineId.length;
                            }
                            else {
                                oid[k] = oneEngineId[k - 1] & 0xff;
                            }
                        }
                        else if (k == (oneEngineId.length + 1)) {
                            oid[k] = sb.length;
                        }
                        else {
                            // Name bytes start after the engine bytes and both length entries,
                            // hence the offset of engine length plus 2; in the example above, k=5
                            // reads sb[0].
                            oid[k] = sb[k - oneEngineId.length - 2] & 0xff;
                        }
                    }
                    vars[i] = new SnmpOID (MibNode.parseName("usmUserSecurityName"), oid);
                }
                else if ((i == AUTHPROTOCOL) || (i == PRIVACYPROTOCOL)) {

                    /* set combo box value */
                    String s = (String)((JComboBox)getComponentAt(i)).getSelectedItem ();
                    // The selected protocol name is resolved to an OID by MibNode.parseName.
                    vars[i] = new SnmpOID(MibNode.parseName (s));
                }
                else if (i == AUTHPASSWORD1) {
                    String s = getComponentText(i);

                    if ((s != null) && (s.equals(""))) {
                        throw new SnmpException (_labels[i].getText () + " can not be blank");
                    }

                    // The old password is only stored; this column gets no value, so vars stays
                    // null here.
                    authPassword1 = s;
                }
                else if (i == AUTHPASSWORD2) {
                    String s = getComponentText(i);

                    if ((s != null) && (s.equals(""))) {
                        throw new SnmpException (_labels[i].getText () + " can not be blank");
                    }

                    authPassword2 = s;

                    // The column gets a key-change value rather than the new password: each
                    // password is localized with the engine ID and the two keys are combined. MD5
                    // is used only when it is the selected auth protocol, otherwise SHA.
                    byte[] authPassKey1 = null;
                    byte[] authPassKey2 = null;

                    /* convert password to key */
                    byte[] engineID = new SnmpString(this.engineID).getValue ();
                    /* password to key */
                    if ("usmHMACMD5AuthProtocol".equals
                        (((JComboBox)getComponentAt (AUTHPROTOCOL)).getSelectedItem ())) {
                        authPassKey1 = 
                            SnmpV3.passwordToLocalKeyMd5 (authPassword1, engineID);
                        authPassKey2 = 
                            SnmpV3.passwordToLocalKeyMd5 (authPassword2, engineID);
                        authPassKey2 = SnmpV3.keyChangeMd5(authPassKey1, authPassKey2);
                    }
                    else {
                        authPassKey1 =
                            SnmpV3.passwordToLocalKeySha (authPassword1, engineID);
                        authPassKey2 =
                            SnmpV3.passwordToLocalKeySha (authPassword2, engineID);
                        authPassKey2 = SnmpV3.keyChangeSha(authPassKey1, authPassKey2);
                    }
                    vars[i] = new SnmpString (authPassKey2);
                }
                else if (i == PRIVACYPASSWORD1) {

                    String s = getComponentText(i);

                    if ((s != null) && (s.equals(""))) {
                        throw new SnmpException (_labels[i].getText () + " can not be blank");
                    }

                    privPassword1 = s;
                }
                else if (i == PRIVACYPASSWORD2) {

                    String s = getComponentText(i);

                    if ((s != null) && (s.equals(""))) {
                        throw new SnmpException (_labels[i].getText () + " can not be blank");
                    }

                    privPassword2 = s;

                    // Privacy keys are made the same way, with the hash chosen by the auth combo
                    // selection rather than the privacy one; the SHA branch ends with
                    // keyChangeSha16 instead of keyChangeSha.
                    byte[] privPassKey1 = null;
                    byte[] privPassKey2 = null;

                    /* convert password to key */
                    byte[] engineID = new SnmpString(this.engineID).getValue ();
                    /* password to key */
                    if ("usmHMACMD5AuthProtocol".equals
                        (((JComboBox)getComponentAt (AUTHPROTOCOL)).getSelectedItem ())) {
                        privPassKey1 =
                            SnmpV3.passwordToLocalKeyMd5 (privPassword1, engineID);
                        privPassKey2 =
                            SnmpV3.passwordToLocalKeyMd5 (privPassword2, engineID);
                        privPassKey2 = SnmpV3.keyChangeMd5(privPassKey1, privPassKey2);
                    }
                    else {
                        privPassKey1 =
                            SnmpV3.passwordToLocalKeySha (privPassword1, engineID);
                        privPassKey2 =
                            SnmpV3.passwordToLocalKeySha (privPassword2, engineID);
                        privPassKey2 = SnmpV3.keyChangeSha16(privPassKey1, privPassKey2);
                    }
                    vars[i] = new SnmpString (privPassKey2);
                }
                else {
                    try {
                        vars[i] = getComponentValue (i);
                    }
                    catch (SnmpException ex) {

                        String s = getComponentText(i);

                        // A failed conversion is ignored only for a blank, non-index field, left
                        // null; otherwise focus moves to the field and the exception is rethrown
                        // with a trace reset here.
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
        for (k = 0; k < _mibNodes.length; ++k) {

            if (! _mibNodes[k].isIndex()) {
                /* only do index columns */
                break;
            }

            // Each string index column counts its bytes plus one for a length prefix, an integer
            // counts one, and other types abort. Counting stops at the first non-index column, so
            // index columns must lead; a 5-byte engine ID and the name "bob" give 6 + 4 = 10
            // entries.
            if (vars[k] instanceof SnmpString) {
                SnmpString s = (SnmpString)vars[k];
                indexLength += s.getValue().length + 1;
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
        /* copy in indexes, strings are length-prefixed */
        for (k = 0; k < indexCount; ++k) {

            SnmpVar var = vars[k];

            if (var instanceof SnmpString) {
                SnmpString s = (SnmpString)var;
                byte[] sb = s.getValue();
                // The length goes before the bytes, so the name "bob" becomes 3,98,111,98.
                indexes[index++] = sb.length;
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
