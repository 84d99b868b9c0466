package com.ixrolio.fswitch.lib.snmp;

import java.util.Hashtable;

/**
 * Exception carrying an error message and, optionally,
 * the Snmp response PDU that caused it.
 *
 */
public class SnmpException extends java.lang.Exception
{
    /**
     * UNKNOWERROR
     */
    public static final byte UNKNOWERROR   = -1;

    /**
     * noError
     */
    public static final byte NOERROR   = (byte)0;

    /**
     * tooBig
     */
    public static final byte TOOBIG   = (byte)1;

    /**
     * noSuchName
     */
    public static final byte NOSUCHNAME   = (byte)2;

    /**
     * badValue
     */
    public static final byte BADVALUE   = (byte)3;
    /**
     * readOnly
     */
    public static final byte READONLY   = (byte)4;
    /**
     * genErr
     */
    public static final byte GENERR   = (byte)5;
    /**
     * noAccess
     */
    public static final byte NOACCESS   = (byte)6;
    /**
     * wrongType
     */
    public static final byte WRONGTYPE   = (byte)7;
    /**
     * wrongLength
     */
    public static final byte WRONGLENGTH   = (byte)8;
    /**
     * wrongEncoding
     */
    public static final byte WRONGENCODING   = (byte)9;
    /**
     * wrongValue
     */
    public static final byte WRONGVALUE   = (byte)10;
    /**
     * noCreation
     */
    public static final byte NOCREATION   = (byte)11;
    /**
     * inconsistentValue
     */
    public static final byte INCONSISTENTVALUE   = (byte)12;
    /**
     * resourceUnavailable
     */
    public static final byte RESOURCEUNAVAILABLE   = (byte)13;
    /**
     * commitFailed
     */
    public static final byte COMMITFAILED   = (byte)14;
    /**
     * undoFailed
     */
    public static final byte UNDOFAILED   = (byte)15;
    /**
     * authorizationError
     */
    public static final byte AUTHORIZATIONERROR   = (byte)16;
    /**
     * notWritable
     */
    public static final byte NOTWRITABLE   = (byte)17;
    /**
     * inconsistentName
     */
    public static final byte INCONSISTENTNAME   = (byte)18;
    /**
     * noSuchObject
     */
    public static final byte NOSUCHOBJECT   = (byte)19;
    /**
     * noSuchInstance
     */
    public static final byte NOSUCHINSTANCE   = (byte)20;
    /**
     * endOfMibView
     */
    public static final byte ENDOFMIBVIEW   = (byte)21;

    static final String _ErrTypes[]={
        "noError","tooBig","noSuchName","badValue","readOnly","genErr",
        "noAccess","wrongType","wrongLength","wrongEncoding",
        "wrongValue","noCreation","inconsistentValue",
        "resourceUnavailable","commitFailed","undoFailed",
        "authorizationError","notWritable","inconsistantName",
        "noSuchObject","noSuchInstance","endOfMibView"
    };

    static MibEnum _Enum[];

    private SnmpPDU _pdu;

    /**
     * Creates an exception with an associated SnmpPDU
     * and Error message.
     */
    public SnmpException(SnmpPDU pdu,String msg)
    {
        super
        (
            msg
        );
        _pdu=pdu;
    }

    /**
     * Creates an exception without an associated SnmpPDU.
     */
    public SnmpException(String msg)
    { this(null,msg); }

    /**
     * Retrieves the current error code.
     */
    public int getError()
    {
        if (_pdu==null)
        { return UNKNOWERROR; }
        return(_pdu.getError());
    }

    /**
     * Retreives and parses the Snmp variable name at which the
     * error occurred.
     *
     * @return null if there is no response PDU.
     */
    public String getMibVariableNameAtErrorIndex()
    { return(getMibVariableNameAtErrorIndex(MibNode.getHash(),MibNode.getKeys())); }

    /**
     * Retreives and parses the Snmp variable name at which the
     * error occurred.
     *
     * @param mib A Hastable containing the MIB.
     * @param keys A Hashtable containing reverse lookups of
     *             all Snmp OIDs.
     *
     * @return null if there is no response PDU or no error index.
     */
    public String getMibVariableNameAtErrorIndex(Hashtable mib,Hashtable keys)
    {
        if (_pdu==null || _pdu._errorIndex<1)
        { return null; }
        int oid[]=((SnmpVarBind)_pdu.getVariables().elementAt(_pdu._errorIndex-1)).getOid().getValue();
        return(MibNode.oidToName(oid,mib,keys));
    }

    /**
     * Retrieves the Snmp response PDU.
     *
     * @return Returns null if there was no response PDU.
     */
    public SnmpPDU getResponsePDU()
    { return _pdu; }

    static public void setEnum(MibEnum enums[])
    { _Enum=enums; }

    public static String toError(int err)
    {
	    if ((err>=0)&&(err<_ErrTypes.length))
	    { return _ErrTypes[err]; }

	    if (_Enum!=null)
	    {
			for (int i=0;i<_Enum.length;i++)
			{
				if (_Enum[i].getValue()==err)
				{ return _Enum[i].getLabel(); }
			}
	    }

		return new String(new StringBuffer("error ").append(err).toString());
    }
}
