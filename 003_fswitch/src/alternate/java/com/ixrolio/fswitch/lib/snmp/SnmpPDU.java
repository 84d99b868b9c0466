/*
 * Represents one SNMP v1 or v2c message: header fields, a list of SnmpVarBind entries, and the
 * address, port, retries and timeout kept alongside. decode reads the message sequence, version,
 * community and PDU, turns v1 traps into a v2-style variable list, then reads varbinds up to the
 * stream limit. encode writes the same layout with placeholder lengths and patches them once the
 * varbinds are in the buffer. For GETBULK, the error and errorIndex fields hold the non-repeater
 * and max-repetition counts through their own accessors.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;

public class SnmpPDU
{
    /**
     * NONE marks version, retries and timeout as unset; reset restores it for retries and timeout
     * only.
     */
    static final int NONE = -1;
    static final int ASN_CONTEXT = -128;    
    static final int ASN_CONSTRUCTOR = 0x20;
    
    // PDU types
    public static final byte GET_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x0);
    /**
     * Each PDU tag combines the context bit 0x80, the constructed bit 0x20 and a number; GETNEXT
     * is 0xA1, which is negative as a Java byte.
     */
    public static final byte GETNEXT_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x1);
    public static final byte GET_RSP_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x2);
    public static final byte SET_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x3);
    public static final byte TRP_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x4);
    public static final byte GETBULK_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x5);
    public static final byte INFORM_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x6);
    public static final byte TRP2_REQ_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x7);
    public static final byte REPORT_MSG = (byte) (ASN_CONTEXT|ASN_CONSTRUCTOR|0x8);
    
    public static final int VERSION_1 = 0x0;
    public static final int VERSION_2C = 0x1;
    public static final int VERSION_2 = 0x2;
    public static final int VERSION_3 = 0x3;
    public static final int ROWSTATUS_CREATEANDGO = 0x4;
    public static final int ROWSTATUS_DESTROY = 0x6;
    
    public static final byte TRAP_COLDSTART = 0;
    public static final byte TRAP_WARMSTART = 1;
    public static final byte TRAP_LINKDOWN = 2;
    public static final byte TRAP_LINKUP = 3;
    public static final byte TRAP_AUTHFAIL = 4;
    public static final byte TRAP_EGPNEIGHBORLOSS = 5;
    public static final byte TRAP_ENTERPRISESPECIFIC = 6;

    /**
     * The first array is the OID prefix for translated generic traps. The second is the OID of the
     * uptime varbind that decode puts first in every translated trap.
     */
    static final int _TrapPrefix[] = { 1, 3, 6, 1, 6, 3, 1, 1, 5 };
    static final int _SysUpTime[] = { 1, 3, 6, 1, 2, 1, 1, 3 };
    
    InetAddress _address;
    int _port, _version = NONE;
    String _community;
    int _retries = NONE, _timeout = NONE;
    
    /**
     * _command holds the PDU tag byte. _reqid, _error and _errorIndex are the three integers
     * encode writes after it.
     */
    byte _command;
    int _reqid, _error, _errorIndex;
    public Array _variables;
    
    SnmpCallbackIf _target;
    SnmpSession _session;
    long _timeSent, _timeExpires, _timeReceived;
    int _remainingRetries;
    

    public SnmpPDU()
    {
        _variables = new Array();
    }

    public SnmpPDU(byte cmd)
    {
        _command = cmd;
        _variables = new Array();
    }

    public SnmpPDU(byte cmd, Array variables)
    {
        _command = cmd;
        _variables = variables;
    }

    public SnmpPDU(Array variables)
    {
        _variables = variables;
    }

    /**
     * Adds a varbind with a null value; decode uses this for the translated trap OID.
     */
    public void addNull(SnmpOID oid)
    {
        addVar(oid, null);
    }

    public void addVar(SnmpOID oid)
    {
        _variables.addElement(new SnmpVarBind(oid));
    }

    public void addVar(SnmpOID oid, SnmpVar var)
    {
        _variables.addElement(new SnmpVarBind(oid, var));
    }

    public void addVar(SnmpVarBind varBind)
    {
        _variables.addElement(varBind);
    }

    /**
     * Expects the outer sequence header first and the community as tag 4. Any version other than 0
     * or 1 is rejected before the PDU is read.
     */
    public void decode(SnmpInputStream in) throws SnmpException
    {
        SnmpASN1.parseHeader(in);
        _version = ((SnmpInt) decodeType(in, (byte) 2, "version")).getValue();
        if (_version != VERSION_1 && 
            _version != VERSION_2C)
        {
            throw new SnmpException("only v1 and v2c supported");
        }
        _community = decodeType(in, (byte) 4, "community").toString();
        // The tag of the next header becomes the command.
        _command = (byte) SnmpASN1.parseHeader(in);
        if (_command == TRP_REQ_MSG)
        {
            // v1 traps are rewritten into one trap shape: first an uptime varbind holding the trap
            // time, then a trap OID with a null value. The agent address is read and dropped.
            _command = TRP2_REQ_MSG;
            // Translate v1 style trap into v2 style
            SnmpOID enterprise = (SnmpOID) decodeType(in, (byte) 6, "enterprise");
            decodeType(in, (byte) 64, "agentAddress");
            int trapType = ((SnmpInt) decodeType(in, (byte) 2, "trapType")).getValue();
            int specific = ((SnmpInt) decodeType(in, (byte) 2, "specificType")).getValue();
            long time = ((SnmpTimeticks) decodeType(in, (byte) 67, "time")).getValue();
            _variables.addElement(new SnmpVarBind(new SnmpOID(_SysUpTime), new SnmpTimeticks(time)));
            int value[];
            // An enterprise-specific trap becomes the enterprise OID plus specific plus 0;
            // enterprise .1.3.6.1.4.1.9 with specific 7 gives .1.3.6.1.4.1.9.7.0. Generic trap n
            // becomes the prefix plus n+1 plus 0, so linkDown (2) gives .1.3.6.1.6.3.1.1.5.3.0.
            if (trapType == TRAP_ENTERPRISESPECIFIC)
            {
                value = new int[enterprise.getValue().length+2];
                System.arraycopy(enterprise.getValue(), 0, value, 0, value.length-2);
            }
            else
            {
                value = new int[_TrapPrefix.length+2];
                System.arraycopy(_TrapPrefix, 0, value, 0, value.length-2);
                specific = trapType + 1;
            }
            value[value.length-2] = specific;
            value[value.length-1] = 0;
            addNull(new SnmpOID(value));
        }
        else
        {
            _reqid = ((SnmpInt) decodeType(in, (byte) 2, "reqid")).getValue();
            _error = ((SnmpInt) decodeType(in, (byte) 2, "error")).getValue();
            _errorIndex = ((SnmpInt) decodeType(in, (byte) 2, "errorIndex")).getValue();
        }
        // Skips the varbind list header. Varbinds are then read until available() reaches zero, so
        // the stream limit must sit at the end of the message.
        SnmpASN1.parseHeader(in);
        try
        {
            while (in.available() > 0)
            {
                SnmpVarBind varBind = new SnmpVarBind();
                varBind.decode(in);
                _variables.addElement(varBind);
            }
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            // Reading past the buffer raises ArrayIndexOutOfBoundsException, which is reported
            // here as an SnmpException.
            throw new SnmpException("decode buffer overflow");
        }
    }

    /**
     * Decodes the next variable and checks its tag, so a missing or wrongly typed field fails with
     * a message naming that field.
     */
    SnmpVar decodeType(SnmpInputStream in, byte type, String name) throws SnmpException
    {
        SnmpVar thisVar = SnmpASN1.decodeVar(in);
        if (thisVar == null || thisVar._type != type)
            throw new SnmpException("PDU decode expected " + name);
        return thisVar;
    }

    /**
     * Each header is first written with length 0 and its start position saved. After the varbinds
     * are written, the cursor goes back to each saved position, the header is rewritten with the
     * real length, and the cursor returns to end. Each length runs from just after its own header
     * to end; the outer sequence, for example, covers version, community and the whole PDU.
     */
    public void encode(SnmpOutputStream out) throws SnmpException
    {
        int begSeq = out._pos;
        SnmpASN1.buildSequence(out, 0);
        int begCom = out._pos;
        SnmpASN1.buildInteger(out, _version);
        // A null community is written as a tag-4 header with length 0.
        if (_community != null)
            SnmpASN1.buildOctet(out, (byte) 4, _community.getBytes());
        else
            SnmpASN1.buildHeader(out, (byte) 4, 0);
        int begOid = out._pos;
        // The PDU header wraps request id, error and error index. For GETBULK these carry request
        // id, non-repeaters and max-repetitions.
        SnmpASN1.encodeSequence(out, _command, 0);
        int begPdu = out._pos;
        SnmpASN1.buildInteger(out, _reqid);
        SnmpASN1.buildInteger(out, _error);
        SnmpASN1.buildInteger(out, _errorIndex);
        int begBind = out._pos;
        SnmpASN1.buildSequence(out, 0);
        int begVar = out._pos;
        int i = 0;
        try
        {
            for (int size = _variables.size(); i < size; i++)
            {
                SnmpVarBind varBind = (SnmpVarBind) _variables.elementAt(i);
                varBind.encode(out);
            }
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            // i is the number of varbinds written before the buffer ran out.
            throw new SnmpException("encode buffer overflow: " + i);
        }
        int end = out._pos;
        out._pos = begSeq;
        SnmpASN1.buildSequence(out, end - begCom);
        out._pos = begOid;
        SnmpASN1.encodeSequence(out, _command, end - begPdu);
        out._pos = begBind;
        SnmpASN1.buildSequence(out, end - begVar);
        out._pos = end;
    }

    public final InetAddress getAddress()
    {
        return _address;
    }
    
    String getCmd(byte cmd)
    {
        switch (cmd)
        {
            case GET_REQ_MSG:
                return "GET";
            case GETNEXT_REQ_MSG:
                return "NEXT";
            case GET_RSP_MSG:
                return "RESP";
            case SET_REQ_MSG:
                return "SET";
            case TRP_REQ_MSG:
            case TRP2_REQ_MSG:
                 return "TRAP";
            case GETBULK_REQ_MSG:
                return "BULK";
            default:
                // Unknown tags print as unsigned decimal; REPORT_MSG, 0xA8, prints "168".
                return Integer.toString(0xff & (int) cmd);
        }
    }

    public final int getCommand()
    {
        return _command;
    }

    public final String getCommunity()
    {
        return _community;
    }

    public final int getError()
    {
        return _error;
    }

    /**
     * A PDU-level error takes precedence; only when it is zero is the error of varbind i returned.
     */
    public int getError(int i)
    {
        if (_error == 0)
            return ((SnmpVarBind) (_variables.elementAt(i))).getError();
        return _error;
    }

    public final int getErrorIndex()
    {
        return _errorIndex;
    }

    /**
     * Requires the address to be set.
     */
    public String getHostAddress()
    {
        return _address.getHostAddress();
    }

    /**
     * Max-repetitions and non-repeaters share storage with errorIndex and error, so setting one
     * also changes the other.
     */
    public final int getMaxRptr()
    {
        return _errorIndex;
    }

    public final int getNonRptr()
    {
        return _error;
    }

    public final int getPort()
    {
        return _port;
    }

    public final int getReqid()
    {
        return _reqid;
    }

    public final int getRetries()
    {
        return _retries;
    }

    public final long getTimeReceived()
    {
        return _timeReceived;
    }

    public final int getTimeout()
    {
        return _timeout;
    }

    public static final int[] getTrapPrefix()
    {
        return _TrapPrefix;
    }

    public final SnmpVar getVar(int i)
    {
        return ((SnmpVarBind) (_variables.elementAt(i))).getVar();
    }

    public final SnmpVarBind getVarBind(int i)
    {
        return (SnmpVarBind) (_variables.elementAt(i));
    }

    public final int getVariableSize()
    {
        return _variables.size();
    }

    public final Array getVariables()
    {
        return _variables;
    }

    public final int getVersion()
    {
        return _version;
    }

    public void insertVar(SnmpVarBind varBind, int i)
    {
        _variables.insertElementAt(varBind, i);
    }

    public void removeVar(int i)
    {
        _variables.removeElementAt(i);
    }

    /**
     * Clears the varbinds and request id and unsets timeout and retries. Version, community,
     * command, error fields and address are kept.
     */
    public void reset()
    {
        _variables.clear();
        _reqid = 0;
        _timeout = NONE;
        _retries = NONE;
    }

    public final void setAddress(InetAddress address)
    {
        _address = address;
    }

    public final void setCommand(byte command)
    {
       _command = command;
    }

    public final void setCommunity(String community)
    {
        _community = community;
    }

    public final void setError(int error)
    {
        _error = error;
    }

    public final void setErrorIndex(int errorIndex)
    {
        _errorIndex = errorIndex;
    }

    public final void setMaxRptr(int maxRptr)
    {
        _errorIndex = maxRptr;
    }

    public final void setNonRptr(int nonRptr)
    {
        _error = nonRptr;
    }

    public final void setPort(int port)
    {
        _port = port;
    }

    public final void setReqid(int reqid)
    {
        _reqid = reqid;
    }

    public final void setRetries(int retries)
    {
        _retries = retries;
    }

    public final void setTimeout(int timeout)
    {
        _timeout = timeout;
    }

    public final void setVariables(Array variables)
    {
        _variables = variables;
    }

    public final void setVersion(int version)
    {
        _version = version;
    }

    /**
     * Requires the address to be set. Responses and traps show the received time after "<-", other
     * commands the sent time after "->". Values are printed only for SET, responses and traps,
     * with each OID turned into a name by MibNode.oidToName.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(255);
        sb.append(_address.getHostAddress());
        if (_command == SnmpPDU.GET_RSP_MSG || _command == SnmpPDU.TRP2_REQ_MSG)
            sb.append(" <- time=" + _timeReceived);
        else sb.append(" -> time=" + _timeSent);
        sb.append(" " + getCmd(_command));
        sb.append(" reqid=" + _reqid);
        sb.append(" community=" + _community);
        sb.append(" error=" + _error);
        // For GETBULK the errorIndex value is labelled "repeaters".
        if (_command == GETBULK_REQ_MSG)
            sb.append(" repeaters");
        else sb.append(" errorIndex");
        sb.append("=" + _errorIndex + " ");
        int vars = _variables.size();
        for (int i = 0; i < vars; i++)
        {
            SnmpVarBind varBind = (SnmpVarBind) _variables.elementAt(i);
            sb.append(MibNode.oidToName(varBind.getOid().getValue()));
            if (_command == SnmpPDU.SET_REQ_MSG || 
                _command == SnmpPDU.GET_RSP_MSG || 
                _command == SnmpPDU.TRP2_REQ_MSG)
            {
                sb.append("=");
                sb.append(varBind.getVar());
            }
            sb.append(", ");
        }
        return sb.toString();
    }
}
