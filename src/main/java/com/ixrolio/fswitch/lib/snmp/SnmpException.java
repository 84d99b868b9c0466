/*
 * Checked exception for the SNMP code that may carry the response PDU behind it. Its byte
 * constants number the error-status values, and _ErrTypes holds their names at the same indexes so
 * toError can turn a code into text; codes outside that table are looked up in a MibEnum list
 * installed with setEnum, and otherwise printed as a number. When a PDU is present, getError and
 * the error-index methods read the failing variable from it.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.Hashtable;

/**
 * Defines exceptions that may occur in the SNMP engine.
 */

public class SnmpException extends Exception {
    /**
     * As a byte this is -1, below every index of _ErrTypes, so toError never names it from the
     * table.
     */
    public static final byte UNKNOWERROR = (byte) 0xff;
    /* the follow errorstatus are for SNMPv1 */
    public static final byte NOERROR = 0;

    public static final byte TOOBIG = 1;

    public static final byte NOSUCHNAME = 2;

    public static final byte BADVALUE = 3;

    public static final byte READONLY = 4;

    public static final byte GENERR = 5;
    /* the follow errorstatus are for SNMPv2 */

    public static final byte NOACCESS = 6;

    public static final byte WRONGTYPE = 7;

    public static final byte WRONGLENGTH = 8;

    public static final byte WRONGENCODING = 9;

    public static final byte WRONGVALUE = 10;

    public static final byte NOCREATION = 11;

    public static final byte INCONSISTENTVALUE = 12;

    public static final byte RESOURCEUNAVAILABLE = 13;

    public static final byte COMMITFAILED = 14;

    public static final byte UNDOFAILED = 15;

    public static final byte AUTHORIZATIONERROR = 16;

    public static final byte NOTWRITABLE = 17;

    public static final byte INCONSISTENTNAME = 18;

    public static final byte NOSUCHOBJECT = 19;

    public static final byte NOSUCHINSTANCE = 20;

    public static final byte ENDOFMIBVIEW = 21;

    public static final byte UNSUPPORTED_SEC_LEVELS = 22;

    public static final byte NOT_IN_TIMEWINDOWS = 23;

    public static final byte UNKNOWN_ENGINEIDS = 24;

    public static final byte UNKNOWN_USERNAMES = 25;

    public static final byte WRONG_DIGESTS = 26;

    public static final byte DECRYPTION_ERRORS = 27;
    /**
     * Each name sits at the index equal to its constant, so _ErrTypes[5] is genErr for GENERR; the
     * order must stay in step with the constants above.
     */
    static final String[] _ErrTypes = { "noError", "tooBig", "noSuchName", "badValue", "readOnly", "genErr", "noAccess",
            "wrongType", "wrongLength", "wrongEncoding", "wrongValue", "noCreation", "inconsistentValue",
            "resourceUnavailable", "commitFailed", "undoFailed", "authorizationError", "notWritable",
            "inconsistantName", "noSuchObject", "noSuchInstance", "endOfMibView", "UnsupportedSecLevels",
            "NotInTimeWindows", "UnknownEngineIDs", "UnknownUserNames", "WrongDigests", "DecryptionErrors" };
    /**
     * Static and shared by all instances; consulted only for codes the table does not cover.
     */
    static MibEnum[] _Enum;
    private SnmpPDU _pdu;

    public SnmpException(SnmpPDU pdu, String message) {
        super(message);
        _pdu = pdu;
    }

    public SnmpException(String message) {
        this(null, message);
    }

    /**
     * Without a PDU the result is -1, otherwise the PDU's own error status.
     */
    public int getError() {
        if (_pdu == null)
            return -1;
        return _pdu.getError();
    }

    public SnmpPDU getResponsePDU() {
        return _pdu;
    }

    public String getMibVariableNameAtErrorIndex() {
        // Uses the global name tables kept by MibNode.
        return getMibVariableNameAtErrorIndex(MibNode.getHash(), MibNode.getKeys());
    }

    // the error index is one-based; 0 names no variable
    public String getMibVariableNameAtErrorIndex(java.util.Hashtable hash, java.util.Hashtable keys) {
        if (_pdu == null || _pdu._errorIndex < 1)
            return null;
        // An error index of 2 selects the second variable binding, element 1, whose OID is turned
        // into a name with the given tables.
        return MibNode.oidToName(((SnmpVarBind) _pdu.getVariables().elementAt(_pdu._errorIndex - 1)).getOid().getValue(),
                hash, keys);
    }

    public static String toError(int index) {
        // For example 5 gives genErr, while 40 falls through to the enum labels and, with no
        // match, gives error 40.
        if (index >= 0 && index < _ErrTypes.length)
            return _ErrTypes[index];
        if (_Enum != null) {
            for (int i = 0; i < _Enum.length; i++)
                if (_Enum[i].getValue() == index)
                    return _Enum[i].getLabel();
        }
        return new String("error " + index);
    }

    public static void setEnum(MibEnum[] mibEnum) {
        _Enum = mibEnum;
    }
}
