package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Hashtable;

/**
 * The SnmpPDU class encodes and decodes the SNMP protocol data units for GET, SET, and Traps.
 */
public class SnmpPDU {
    static final int NONE = -1;

    static final int ASN_CONTEXT = -128;
    static final int ASN_CONSTRUCTOR = 0x20;

/**
 * The SNMPv3 flag indicating that the message is authenticated.
 **/
    public final static byte FLAG_AUTH = 0x01;
/**
 * The SNMPv3 flag indicating that the message is encrypted.
 **/
    public final static byte FLAG_PRIVACY = 0x02;
/**
 * The SNMPv3 flag enabling a report PDU to be generated.
 **/
    public final static byte FLAG_REPORTABLE = 0x04;
/**
 * The SNMP command for a GET PDU.
 **/
    public final static byte GET_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x00);
/**
 * The SNMP command for a GETNEXT PDU.
 **/
    public final static byte GETNEXT_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x01);
/**
 * The SNMP command for a GETRESPONSE PDU.
 **/
    public final static byte GET_RSP_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x02);
/**
 * The SNMP command for a SET PDU.
 **/
    public final static byte SET_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x03);
/**
 * The SNMP command for an SNMPv1 trap PDU.
 **/
    public final static byte TRP_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x04);
/**
 * The SNMP command for a GETBULK PDU.
 **/
    public final static byte GETBULK_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x05);
/**
 * The SNMP command for an INFORM PDU.
 **/
    public final static byte INFORM_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x06);
/**
 * The SNMP command for an SNMPv2c trap PDU.
 **/
    public final static byte TRP2_REQ_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x07);
/**
 * The SNMP command for an SNMPv3 report PDU.
 **/
    public final static byte REPORT_MSG = (byte) (ASN_CONTEXT | ASN_CONSTRUCTOR | 0x08);
/**
 * The SNMP version specifier for SNMPv1.
 **/
    public final static int VERSION_1 = 0;
/**
 * The SNMP version specifier for SNMPv2c.
 **/
    public final static int VERSION_2C = 1;
/**
 * The SNMP version specifier for SNMPv2.
 **/
    public final static int VERSION_2 = 2;
/**
 * The SNMP version specifier for SNMPv3.
 **/
    public final static int VERSION_3 = 3;
/**
 * The rowStatus value for createAndGo.
 **/
    public final static int ROWSTATUS_CREATEANDGO = 4;
/**
 * The rowStatus value for destroy.
 **/
    public final static int ROWSTATUS_DESTROY = 6;
/**
 * The value for a coldStart trap.
 **/
    public final static byte TRAP_COLDSTART = 0;
/**
 * The value for a warmStart trap.
 **/
    public final static byte TRAP_WARMSTART = 1;
/**
 * The value for a linkDown trap.
 **/
    public final static byte TRAP_LINKDOWN = 2;
/**
 * The value for a linkUp trap.
 **/
    public final static byte TRAP_LINKUP = 3;
/**
 * The value for an authenticationFailure trap.
 **/
    public final static byte TRAP_AUTHFAIL = 4;
/**
 * The value for an egpNeighborLoss trap.
 **/
    public final static byte TRAP_EGPNEIGHBORLOSS = 5;
/**
 * The value for an enterpriseSpecific trap.
 **/
    public final static byte TRAP_ENTERPRISESPECIFIC = 6;
// Security Model
/**
 * The SNMPv3 security model identifier for SNMPv1.
 **/
    public final static int SEC_SNMPV1 = 1;
/**
 * The SNMPv3 security model identifier for SNMPv2c.
 **/
    public final static int SEC_SNMPV2C = 2;
/**
 * The SNMPv3 security model identifier for USM (User-based Security Model).
 **/
    public final static int SEC_USM = 3;
// Schemes for Authentication Protocols
/**
 * No SNMPv3 authentication herein.
 **/
    public final static int AUTH_NONE = 0;
/**
 * The SNMPv3 authentication scheme identifier for MD5.
 **/
    public final static int AUTH_MD5 = 1;
/**
 * The SNMPv3 authentication scheme identifier for SHA.
 **/
    public final static int AUTH_SHA = 2;
/**
 * No SNMPv3 privacy protocol in use herein.
 **/
    public final static int PRIVACY_NONE = 0;
/**
 * The SNMPv3 privacy protocol scheme identifier for DES.
 **/
    public final static int PRIVACY_DES = 1;
    static final int[] _TrapPrefix = { 1, 3, 6, 1, 6, 3, 1, 1, 5 };
    static final int[] _SysUpTime = { 1, 3, 6, 1, 2, 1, 1, 3 };
    InetAddress _address;
    int _port;
    int _version = NONE;
    private byte[] _community;
    int _retries = NONE;
    int _timeout = NONE;
    byte _command;
    int _reqid;
    int _error;
    int _errorIndex;
// SNMPv3 pdu attributes
    int _engineBoots = NONE;
    int _engineTime = NONE;
    String _userName = null;
    String _contextName = null;
    String _engineID = null;
    int _securityModel = NONE;
    int _authProtocol = NONE;
    byte[] _authKey;
    int _privacyProtocol = NONE;
    byte[] _privacyKey;
    byte _msgFlag;
    final static byte[] ZeroBytes = new byte[12];
    final static byte[] SaltBytes = { 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01 };
    private static final SecureRandom _saltRandom = new SecureRandom();
    int locAuthParam;
    byte[] privacySalt;
    byte[] encryptPDU = null;
    boolean bV3DiscoverPdu = false;
    public Array _variables;
    SnmpCallbackIf _target;
    SnmpSession _session;
    long _timeSent;
    long _timeExpires;
    long _timeReceived;
    int _remainingRetries;

    /**
     * Creates an SnmpPDU object.
     */
    public SnmpPDU()
    { _variables = new Array(); }

    /**
     * Creates an SnmpPDU object.
     * @param command	 The command value for the PDU.
     * @param variables	 A data array (modifiable) containing variable bindings.
     */
    public SnmpPDU(byte command, Array variables)
    {
	_command = command;
	_variables = variables;
    }

    /**
     * Creates an SnmpPDU object.
     * @param command	 The command value for the PDU.
     */
    public SnmpPDU(byte command)
    {
	_command = command;
	_variables = new Array();
    }

    /**
     * Creates an SnmpPDU object.
     * @param variables	 A data array (modifiable) containing variable bindings.
     */
    public SnmpPDU(Array variables)
    {
	_variables = variables;
    }

    /**
     * Add an data element (object value) to the pdu. 
     * @param oid	OID for the object to add.
     */
    public void addNull(SnmpOID oid)
    {
	addVar(oid, null);
    }

    /**
     * Add an OID to the pdu. 
     * @param oid	OID for the object to add.
     */
    public void addVar(SnmpOID oid)
    {
	_variables.addElement(
		new SnmpVarBind(oid));
    }

    /**
     * Add an data element (object value) to the pdu. 
     * @param oid	OID for the object to add.
     * @param var	SNMP object value type
     */
    public void addVar(SnmpOID oid, SnmpVar var)
    {
	_variables.addElement(
		new SnmpVarBind(oid, var));
    }

    /**
     * Add an varBind element (oid and object value) to the pdu. 
     * @param bind	VarBind for the object and oid to add.
     */
    public void addVar(SnmpVarBind bind)
    {
	_variables.addElement(bind);
    }

    /**
     * Build the msgSecurityParameters portion of the SNMPv3 PDU 
     * @param stream	Unencoded buffer for the PDU.
     */
    public byte[] buildSecurityParameters(SnmpOutputStream stream)
	throws SnmpException
    {
	SnmpOutputStream enc = new SnmpOutputStream(128);
	int top = enc._pos;

	SnmpASN1.buildSequence(enc, 0);
	int len = enc._pos;

	// msgAuthoritativeEngineID
	if(_engineID != null)
	    SnmpASN1.buildOctet(
		enc, (byte) 4, _engineID.getBytes());
	else
	    SnmpASN1.buildHeader(enc, (byte) 4, 0);

	// msgAuthoritativeEngineBoots
	SnmpASN1.buildInteger(enc, _engineBoots);

	// msgAuthoritativeEngineTime
	SnmpASN1.buildInteger(enc, _engineTime);

	// msgUserName
	if (_userName != null)
	   SnmpASN1.buildOctet(
		enc, (byte) 4, _userName.getBytes());
	else
	    SnmpASN1.buildHeader(enc, (byte) 4, 0);

	// msgAuthenticationParameters
	if (_authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA)
	{
	    SnmpASN1.buildOctet(enc, (byte) 4, ZeroBytes);
            // locAuthParam = record location of msgAuthenticationParameter# into the outer stream buffer
            locAuthParam = enc._pos - ZeroBytes.length + stream._pos + 2;
	}
	else 
            SnmpASN1.buildHeader(enc, (byte) 4, 0);

	// msgPrivacyParameters
	if (_privacyProtocol == SnmpPDU.PRIVACY_DES)
	{
	    privacySalt = new byte[SaltBytes.length];
	    _saltRandom.nextBytes(privacySalt);
	    SnmpASN1.buildOctet(enc, (byte) 4, privacySalt);
	}
	else 
            SnmpASN1.buildHeader(enc, (byte) 4, 0);
	
        int end = enc._pos;
	enc._pos = top;
	SnmpASN1.buildSequence(enc, end - len);
	enc._pos = end;

	byte[] bd = new byte[end];
	System.arraycopy(enc._buf, 0, bd, 0, end);
	return bd;
    }

    /**
     * Decode the version of the PDU and pass the decoding to
     * the version specific PDU routine
     * @param stream	Encoded buffer for the PDU.
     */
    public void decode(SnmpInputStream stream)
	throws SnmpException
    {
	SnmpASN1.parseHeader(stream);

	// decode version
	SnmpInt version = (SnmpInt) decodeType(stream, (byte) 2, "version");
	_version = version.getValue();

	// version
	switch (_version)
	{
	    case SnmpPDU.VERSION_1:
	    case SnmpPDU.VERSION_2C:
		decodeV1V2c(stream);
		break;
	    case SnmpPDU.VERSION_3:
		decodeV3(stream);
		break;
	    default:
		throw new SnmpException("only v1, v2c and v3 are supported");
	}
    }

    /**
     * Decrypt and decode the encrypted scoped PDU saved by decodeV3.
     */
    public void decodeEncryptPDU()
	throws SnmpException
    {
	if (privacySalt.length == 8 && encryptPDU != null)
        {
            //create DES key  and decrypt
            byte key8[] = _privacyKey;

            byte salt8[] = privacySalt;
            byte encryptDecyptBytes[] = encryptPDU;
            new DES().desDecrypt(key8, salt8, encryptDecyptBytes, encryptDecyptBytes.length );

            SnmpInputStream s2 = new SnmpInputStream(encryptDecyptBytes, encryptDecyptBytes.length);		

	    // read the scoped PDU header to find its length
	    int id = s2.read() & 0xff;

	    if ((id & 0x1F) == 31)
		throw new SnmpException("decode: can't process ID >= 30");

	    int len = SnmpASN1.parseLength(s2);

	    SnmpInputStream stream = new SnmpInputStream(encryptDecyptBytes, encryptDecyptBytes.length - s2.available() + len);

	    SnmpASN1.parseHeader(stream);


	    // contextEngineID
            byte value[] = ((SnmpString) decodeType(stream, (byte) 4, "contextEngineID")).getValue();
            _engineID = new String(value);

	    // contextName
	    _contextName = ((SnmpString) decodeType(stream, (byte) 4, "contextName")).toString();

	    // pdu type
	    _command = (byte) SnmpASN1.parseHeader(stream);
	    if (_command == TRP_REQ_MSG)
	    {
		_command = TRP2_REQ_MSG;

		// decode enterprise
		SnmpOID oid = (SnmpOID) decodeType(stream, (byte) 6, "enterprise");

		// decode agent-addr (discard)
		decodeType(stream, (byte) 64, "agentAddress");

		// decode generic trap
		SnmpInt t1 = (SnmpInt) decodeType(stream, (byte) 2, "trapType");
		int t = t1.getValue();

		// decode specific trap field
		SnmpInt st1 = (SnmpInt) decodeType(stream, (byte) 2, "specificType");
		int st = st1.getValue();

		// decode timestamp (uptime)
		SnmpTimeticks itsn = (SnmpTimeticks) decodeType(stream, (byte) 67, "time");
		long ts = itsn.getValue();

		// add timestamp as first variable
		_variables.addElement(
			new SnmpVarBind(new SnmpOID(_SysUpTime), new SnmpTimeticks(ts)));

		int[] a;
		if (t == TRAP_ENTERPRISESPECIFIC)
		{
		    // uses generic enterprise and specific trap added to .0 as trap OID
		    a = new int[oid.getValue().length + 2];
		    System.arraycopy(oid.getValue(), 0, a, 0, a.length - 2);
		}
		else
		{
		    // append generic trap + 1 and .0 to "...snmpTraps" const
		    a = new int[_TrapPrefix.length + 2];
		    System.arraycopy(_TrapPrefix, 0, a, 0, a.length - 2);
		    st = t + 1;
		}
		a[a.length - 2] = st;
		a[a.length - 1] = 0;

		// add trap OID as second variable
		addNull(new SnmpOID(a));
	    }
	    else
	    {
		// decode reqid
		SnmpInt reqid = (SnmpInt) decodeType(stream, (byte) 2, "reqid");
		_reqid = reqid.getValue();

		// decode error
		SnmpInt error = (SnmpInt) decodeType(stream, (byte) 2, "error");
		_error = error.getValue();

		// decode error index
		SnmpInt errorIndex = (SnmpInt) decodeType(stream, (byte) 2, "errorIndex");
		_errorIndex = errorIndex.getValue();
	    }

	    SnmpASN1.parseHeader(stream);

	    try
	    {
		SnmpVarBind var;
		while (stream.available() > 0)
		{
		    var = new SnmpVarBind();
		    var.decode(stream);

		    _variables.addElement(var);
		}
	    }
	    catch (ArrayIndexOutOfBoundsException exception)
	    {
		throw new SnmpException("decode buffer overflow");
	    }
        }
    }

    SnmpVar decodeType(SnmpInputStream stream, byte type, String field)
	throws SnmpException
    {
	SnmpVar var = SnmpASN1.decodeVar(stream);
	if (var != null && var._type == type)
	    return var;

	throw new SnmpException("PDU decode expected " + field);
    }

    /**
     * Decode the SNMPv1 or SNMPv2c PDU.
     * @param stream	Encoded buffer for the PDU.
     */
    public void decodeV1V2c(SnmpInputStream stream)
	    throws SnmpException
    {
	//_version set in decode()
	// decode community
	SnmpString community = (SnmpString) decodeType(stream, (byte) 4, "community");
	_community = community.getValue();

	// pdu type
	_command = (byte) SnmpASN1.parseHeader(stream);
	if (_command == TRP_REQ_MSG)
	{
	    _command = TRP2_REQ_MSG;

	    // decode enterprise
	    SnmpOID oid = (SnmpOID) decodeType(stream, (byte) 6, "enterprise");

	    // decode agent-addr (discard)
	    decodeType(stream, (byte) 64, "agentAddress");

	    // decode generic trap
	    SnmpInt t1 = (SnmpInt) decodeType(stream, (byte) 2, "trapType");
	    int t = t1.getValue();

	    // decode specific trap field
	    SnmpInt st1 = (SnmpInt) decodeType(stream, (byte) 2, "specificType");
	    int st = st1.getValue();

	    // decode timestamp (uptime)
	    SnmpTimeticks itsn = (SnmpTimeticks) decodeType(stream, (byte) 67, "time");
	    long ts = itsn.getValue();

	    // add timestamp as first variable
	    _variables.addElement(
		    new SnmpVarBind(new SnmpOID(_SysUpTime), new SnmpTimeticks(ts)));

	    int[] a;
	    if (t == TRAP_ENTERPRISESPECIFIC)
	    {
		// uses generic enterprise and specific trap added to .0 as trap OID
		a = new int[oid.getValue().length + 2];
		System.arraycopy(oid.getValue(), 0, a, 0, a.length - 2);
	    }
	    else
	    {
		// append generic trap + 1 and .0 to "...snmpTraps" const
		a = new int[_TrapPrefix.length + 2];
		System.arraycopy(_TrapPrefix, 0, a, 0, a.length - 2);
		st = t + 1;
	    }
	    a[a.length - 2] = st;
	    a[a.length - 1] = 0;

	    // add trap OID as second variable
	    addNull(new SnmpOID(a));
	}
	else
	{
	    // decode reqid
	    SnmpInt reqid = (SnmpInt) decodeType(stream, (byte) 2, "reqid");
	    _reqid = reqid.getValue();

	    // decode error
	    SnmpInt error = (SnmpInt) decodeType(stream, (byte) 2, "error");
	    _error = error.getValue();

	    // decode error index
	    SnmpInt errorIndex = (SnmpInt) decodeType(stream, (byte) 2, "errorIndex");
	    _errorIndex = errorIndex.getValue();
	}

	SnmpASN1.parseHeader(stream);

	try
	{
	    SnmpVarBind var;
	    while (stream.available() > 0)
	    {
		var = new SnmpVarBind();
		var.decode(stream);

		_variables.addElement(var);
	    }
	}
	catch (ArrayIndexOutOfBoundsException exception)
	{
	    throw new SnmpException("decode buffer overflow");
	}
    }

    /**
     * Decode the SNMPv3 PDU
     * @param stream	Encoded buffer for the PDU.
     */
    public void decodeV3 (SnmpInputStream stream)
	throws SnmpException
    {
	//SNMPv3Message
	SnmpASN1.parseHeader(stream);

	// msgID
	SnmpInt msgId = (SnmpInt) decodeType(stream, (byte) 2, "msgId");
	_reqid = msgId.getValue();

	// msgMaxSize
	decodeType(stream, (byte) 2, "msgMaxSize");

	// msgFlags
	SnmpString msgFlag = (SnmpString) decodeType(stream, (byte) 4, "msgFlag");
	_msgFlag = msgFlag.getValue()[0];

	// msgSecurityModel
        SnmpInt msgSecurityModel = (SnmpInt) decodeType(stream, (byte) 2, "msgSecurityModel");
        _securityModel = msgSecurityModel.getValue();

	// msgSecurityParameter
	SnmpString s = (SnmpString) decodeType(stream, (byte) 4, "msgSecurityParameter");
	parseSecurityParameters(s);

	// scopedPDU 
	if( privacySalt.length == 8 && (_msgFlag & FLAG_PRIVACY) == FLAG_PRIVACY )
	{
	    // keep the encrypted scopedPDU for decodeEncryptPDU
	    s = (SnmpString) decodeType(stream, (byte) 4, "decrypt scope pdu" );
	    encryptPDU = s.getValue();
	    return;
	}
	else
	{
	    SnmpASN1.parseHeader(stream);

	    // contextEngineID
	    s = (SnmpString) decodeType(stream, (byte) 4, "contextEngineID");
            byte value[] = s.getValue();
            _engineID = new String(value);

	    // contextName
	    s = (SnmpString) decodeType(stream, (byte) 4, "contextName");
	    _contextName = s.toString();

	    // pdu type
	    _command = (byte) SnmpASN1.parseHeader(stream);
	    if (_command == TRP_REQ_MSG)
	    {
		_command = TRP2_REQ_MSG;

		// decode enterprise
		SnmpOID oid = (SnmpOID) decodeType(stream, (byte) 6, "enterprise");

		// decode agent-addr (discard)
		decodeType(stream, (byte) 64, "agentAddress");

		// decode generic trap
		SnmpInt t1 = (SnmpInt) decodeType(stream, (byte) 2, "trapType");
		int t = t1.getValue();

		// decode specific trap field
		SnmpInt st1 = (SnmpInt) decodeType(stream, (byte) 2, "specificType");
		int st = st1.getValue();

		// decode timestamp (uptime)
		SnmpTimeticks itsn = (SnmpTimeticks) decodeType(stream, (byte) 67, "time");
		long ts = itsn.getValue();

		// add timestamp as first variable
		_variables.addElement(
			new SnmpVarBind(new SnmpOID(_SysUpTime), new SnmpTimeticks(ts)));

		int[] a;
		if (t == TRAP_ENTERPRISESPECIFIC)
		{
		    // uses generic enterprise and specific trap added to .0 as trap OID
		    a = new int[oid.getValue().length + 2];
		    System.arraycopy(oid.getValue(), 0, a, 0, a.length - 2);
		}
		else
		{
		    // append generic trap + 1 and .0 to "...snmpTraps" const
		    a = new int[_TrapPrefix.length + 2];
		    System.arraycopy(_TrapPrefix, 0, a, 0, a.length - 2);
		    st = t + 1;
		}
		a[a.length - 2] = st;
		a[a.length - 1] = 0;

		// add trap OID as second variable
		addNull(new SnmpOID(a));
	    }
	    else
	    {
		// decode reqid
		SnmpInt reqid = (SnmpInt) decodeType(stream, (byte) 2, "reqid");
		_reqid = reqid.getValue();

		// decode error
		SnmpInt error = (SnmpInt) decodeType(stream, (byte) 2, "error");
		_error = error.getValue();

		// decode error index
		SnmpInt errorIndex = (SnmpInt) decodeType(stream, (byte) 2, "errorIndex");
		_errorIndex = errorIndex.getValue();
	    }

	    SnmpASN1.parseHeader(stream);

	    try
	    {
		SnmpVarBind var;
		while (stream.available() > 0)
		{
		    var = new SnmpVarBind();
		    var.decode(stream);

		    _variables.addElement(var);
		}
	    }
	    catch (ArrayIndexOutOfBoundsException exception)
	    {
		throw new SnmpException("decode buffer overflow");
	    }
	}
    }

    /**
     * Encode the SNMPv1 or SNMPv2c PDU.
     * This method starts at outermost SEQ to begin encoding.  Need to associate version
     * and community name as well as an object that marks the start of the message.
     * @param stream	Buffer for PDU data to be encoded.
     */
    public void encodeV1V2c(SnmpOutputStream stream)
	    throws SnmpException
    {
	int topup = stream._pos;
	SnmpASN1.buildSequence(stream, 0);
	int endup = stream._pos;

	// write version
	SnmpASN1.buildInteger(stream, _version);

	// write community name
	if (_community != null)
	    SnmpASN1.buildOctet(stream, (byte) 4, _community);
	else
	    SnmpASN1.buildHeader(stream, (byte) 4, 0);

	// update position for request and varBind sequences
	int top = stream._pos;
	SnmpASN1.encodeSequence(stream, _command, 0);
	int end = stream._pos;

	SnmpASN1.buildInteger(stream, _reqid);
	SnmpASN1.buildInteger(stream, _error);
	SnmpASN1.buildInteger(stream, _errorIndex);

	// update position for varBinds and encode them ...
	int topVars = stream._pos;
	SnmpASN1.buildSequence(stream, 0);
	int endVars = stream._pos;

	int i = 0;
	try
	{
	    int size = _variables.size();
	    for (i = 0; i < size; i++)
	    {
		SnmpVarBind var = (SnmpVarBind) _variables.elementAt(i);
		var.encode(stream);
	    }
	}
	catch (ArrayIndexOutOfBoundsException exception)
	{
	    throw new SnmpException("encode buffer overflow: " + i);
	}

	// rewrite the message SEQ header (topup) with the final length
	int last = stream._pos;
	stream._pos = topup;
	SnmpASN1.buildSequence(stream, last - endup);

	// rewrite the request header (top) with the final length
	stream._pos = top;
	SnmpASN1.encodeSequence(stream, _command, last - end);

	// rewrite the varBind SEQ header (topVars) with the final length
	stream._pos = topVars;
	SnmpASN1.buildSequence(stream, last - endVars);
	stream._pos = last;
    }

    /**
     * Encode the SNMPv3 PDU.
     * This method starts at outermost SEQ to begin encoding.  Need to associate version.
     * @param stream	Buffer for PDU data to be encoded.
     */
    public void encodeV3(SnmpOutputStream stream)
	throws SnmpException
    {
	int topup = stream._pos;

	// SNMPv3
	SnmpASN1.buildSequence(stream, 0);
	int endup = stream._pos;

	// msgVersion
	SnmpASN1.buildInteger(stream, _version);

	// msgGlobalData
	int topv = stream._pos;
	SnmpASN1.buildSequence(stream, 0);
	int endv = stream._pos;
	SnmpASN1.buildInteger(stream, _reqid);
	SnmpASN1.buildInteger(stream, 8192);

	// msgFlags
	    _msgFlag = 4; // reportable flag on
	if( _authProtocol != SnmpPDU.AUTH_NONE )
	{
	    _msgFlag += 1;
	    if( _privacyProtocol != SnmpPDU.PRIVACY_NONE )
		_msgFlag += 2;
	}

	byte bd[] = new byte[1];
        bd[0] = _msgFlag;
	SnmpASN1.buildOctet(stream, (byte) 4, bd);
	
	// msgSecurityModel
	SnmpASN1.buildInteger(stream, _securityModel);
	int endGlobal = stream._pos;
	stream._pos = topv;
	SnmpASN1.buildSequence(stream, endGlobal - endv);
	stream._pos = endGlobal;

	//   msgSecurityParameters
	SnmpASN1.buildOctet(stream, (byte) 4, buildSecurityParameters(stream));
	
        //   Write primary scopedPDU to <data> 
        SnmpOutputStream enc = new SnmpOutputStream( 10000 );
	topv = enc._pos;
	SnmpASN1.buildSequence(enc, 0);
	endv = enc._pos;
	if (_engineID != null) 
	    SnmpASN1.buildOctet(enc, (byte) 4, _engineID.getBytes());
	else 
	    SnmpASN1.buildHeader(enc, (byte) 4, 0);
       if (_contextName != null) 
       SnmpASN1.buildOctet(enc, (byte) 4, _contextName.getBytes());
       else 
	   SnmpASN1.buildHeader(enc, (byte) 4, 0);

        // update position for request and varBind sequences
        int top = enc._pos;
        SnmpASN1.encodeSequence(enc, _command, 0);
        int end = enc._pos;

        SnmpASN1.buildInteger(enc, _reqid);
        SnmpASN1.buildInteger(enc, _error);
        SnmpASN1.buildInteger(enc, _errorIndex);

        // update position for varBinds and encode them ...
        int topRef = enc._pos;
        SnmpASN1.buildSequence(enc, 0);
        int endRef = enc._pos;

	if( _variables != null )
        {

            int i = 0;
            try
            {
		int size = _variables.size();
		for (i = 0; i < size; i++)
		{
                    SnmpVarBind var = (SnmpVarBind) _variables.elementAt(i);
                    var.encode(enc);
		}
            }
            catch (ArrayIndexOutOfBoundsException exception)
            {
		throw new SnmpException("encode buffer overflow: " + i);
            }

         }

	//  encode scopedPDU to buffer
	//  rewrite the scopedPDU SEQ header (topv) with the final length
	int last = enc._pos;
	enc._pos = topv;
	SnmpASN1.buildSequence(enc, last - endv);

	//   rewrite the request header (top) with the final length
	enc._pos = top;
        SnmpASN1.encodeSequence(enc, _command, last - end );

        enc._pos = topRef;
        SnmpASN1.buildSequence( enc, last - endRef );
        enc._pos = last;

	if( _privacyProtocol == SnmpPDU.PRIVACY_DES )
	{
	    int position = enc._pos;
	    int p = (8 - (position % 8));
	    byte[] SnmpBytes = new byte[position+p];
	    System.arraycopy(enc._buf, 0, SnmpBytes, 0, position);

	    //create DES key and encrypt
	    byte key8[] = getPrivacyKey();
	    byte salt8[] = privacySalt;
	    new DES().desEncrypt(key8, salt8, SnmpBytes, SnmpBytes.length );

            //  Write the encrypted scopedPDU as an octet string
	    SnmpASN1.buildOctet( stream, (byte) 4, SnmpBytes);
	}
	else    // no encryption needed, copy clear-text bytes to byte-array
	{
	    System.arraycopy(enc._buf, 0, stream._buf, stream._pos, last);
	    stream._pos += last;
	}

	// length
	int top2 = stream._pos;
	stream._pos = topup;
	SnmpASN1.buildSequence(stream, top2 - endup);
	stream._pos = top2;

	if( _authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA )
	{
            byte strTmp[] = new byte[top2];

	    if( _authProtocol == SnmpPDU.AUTH_MD5 )
	    {
		System.arraycopy(stream._buf, 0, strTmp, 0, top2);
		byte bytes[] = SnmpV3.getAuthenticationParametersMd5(strTmp, getAuthKey());
		System.arraycopy(bytes, 0, stream._buf, locAuthParam, bytes.length);
	    }
	    else if( _authProtocol == SnmpPDU.AUTH_SHA )
	    {    
		System.arraycopy(stream._buf, 0, strTmp, 0, top2);
		byte bytes[] = SnmpV3.getAuthenticationParametersSha(strTmp, getAuthKey());
		System.arraycopy(bytes, 0, stream._buf, locAuthParam, bytes.length);
	    }              
	}
    }

    /**
     * Return the Internet Protocol (IP) address for this PDU
     */
    public final InetAddress getAddress()
    {
	return _address;
    }

    /**
     * Return the authentication key for this PDU.
     */
    public final byte[] getAuthKey()
    {
	return _authKey;
    }

    /**
     * Return the authentication type for this PDU 
     * (AUTH_MD5 or AUTH_SHA or AUTH_NONE).
     */
    public final int getAuthProtocol()
    {
	return _authProtocol;
    }

    String getCmd(byte n)
    {
	switch (n)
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
	    case INFORM_REQ_MSG:
		return "INFORM";
	    case REPORT_MSG:
		return "REPORT";
	    default:
		return Integer.toString(n & 0xff);
	}
    }

    /**
     * Return the command value for the PDU.
     */
    public final int getCommand()
    {
	return _command;
    }

    /**
     * Return the community for this PDU.
     */
    public final String getCommunity()
    {
	if (_community == null || _community.length == 0)
	    return null;

	return new String(_community);
    }

    /**
     * Return the context name for this PDU.
     */
    public final String getContextName()
    {
	return _contextName;
    }

    /**
     * Return the discover flag for this PDU.  
     * This flag indicates the SNMPv3 discover process is underway.
     */
    public final boolean getDiscoverFlag()
    {
	return bV3DiscoverPdu;
    }

    /**
     * Return the engineBoot value associated with this PDU.
     * The value reported centers around SNMPv3 processing.
     */
    public final int getEngineBoots()
    {
	return _engineBoots;
    }

    /**
     * Return the engineID for this PDU.  
     */
    public final String getEngineID()
    {
	return _engineID;
    }

    /**
     * Return the engineTime value associated with this PDU.
     * The value reported centers around SNMPv3 processing.
     */
    public final int getEngineTime()
    {
	return _engineTime;
    }

    /**
     * Return the error value associated with this PDU.
     * The value reported centers around SNMPv1 and SNMPv2c processing.
     */
    public final int getError()
    {
	return _error;
    }

    /**
     * Return the error value for a bind in this PDU at the location
     * associated with the index passed in.
     * The value reported centers around SNMPv1 and SNMPv2c processing.
     * @param index	The index of interest.
     */
    public int getError(int index)
    {
	if (_error == 0)
	    return ((SnmpVarBind) _variables.elementAt(index)).getError();
	else
	    return _error;
    }

    /**
     * Return the error index value for this PDU.
     */
    public final int getErrorIndex()
    {
	return _errorIndex;
    }

    /**
     * Return the Internet Protocol (IP) address (nnn.nnn.nnn.nnn).
     * This wraps the Internet address getHostAddress call.
     */
    public String getHostAddress()
    {
	return _address.getHostAddress();
    }

    /**
     * Return the maxRepeaters value for a bulk pdu.
     * This is part of SNMPv2 and thus not supported in SNMPv1.
     */
    public final int getMaxRptr()
    {
	return _errorIndex;
    }

    /**
     * Return the nonRepeaters value for a bulk pdu.
     * This is part of SNMPv2 and thus not supported in SNMPv1.
     */
    public final int getNonRptr()
    {
	return _error;
    }

    /**
     * Return the port for this PDU.
     */
    public final int getPort()
    {
	return _port;
    }

    /**
     * Return the privacy key for this PDU.
     * This is needed when processing the general SNMPv3 messages.
     */
    public final byte[] getPrivacyKey()
    {
	return _privacyKey;
    }

    /**
     * Return the privacy protocol for this PDU.
     */
    public final int getPrivacyProtocol()
    {
	return _privacyProtocol;
    }

    /**
     * Return the request id for this PDU.
     * The requestID is is a number that is reflected in the return from
     * a SNMPv1 or SNMPv2c manipulated PDU.
     */
    public final int getReqid()
    {
	return _reqid;
    }

    /**
     * Return the retry attempts associated with this PDU.
     */
    public final int getRetries()
    {
	return _retries;
    }

    /**
     * Return the security model in use with this PDU.
     */
    public final int getSecurityModel()
    {
	return _securityModel;
    }

    /**
     * Return the session for this PDU.
     */
    public SnmpSession getSession()
    {
	return _session;
    }

    /**
     * Return the time when the response to this PDU was received.
     */
    public final long getTimeReceived()
    {
	return _timeReceived;
    }

    /**
     * Return the timeout limit for SNMP messages.
     */
    public final int getTimeout()
    {
	return _timeout;
    }

    /**
     * Return the set of trap OIDs.
     */
    public static final int[] getTrapPrefix()
    {
	return _TrapPrefix;
    }

    /**
     * Return the userName for this PDU.
     * This only applies to SNMPv3 messages.
     */
    public final String getUserName()
    {
	return _userName;
    }

    /**
     * Return the value from the set of variable bindings based on the index passed in.
     * @param index	Index of interest in the bind value list.
     */
    public final SnmpVar getVar(int index)
    {
	return ((SnmpVarBind) _variables.elementAt(index)).getVar();
    }

    /**
     * Return the variable binding from the set of variables based on the index passed in.
     * @param index	Index of interest in the bind value list.
     */
    public final SnmpVarBind getVarBind(int index)
    {
	return (SnmpVarBind) _variables.elementAt(index);
    }

    /**
     * Return the number of elements in the set of variable bindings.
     */
    public final int getVariableSize()
    {
	return _variables.size();
    }

    /**
     * Return the set of variable bindings.
     */
    public final Array getVariables()
    {
	return _variables;
    }

    /**
     * Return the SNMP version for processing this PDU.
     */
    public final int getVersion()
    {
	return _version;
    }

    /**
     * Insert a variable binding into the set based on the index requested.
     * @param bind	SnmpVarBind containing variable binding and OID.
     * @param index	Where to insert the bind info into the set.
     */
    public void insertVar(SnmpVarBind bind, int index)
    {
	_variables.insertElementAt(bind, index);
    }

    /**
     * Return true if a community string is defined for this PDU.
     * This relates to SNMPv1 and SNMPv2c masages.
     */
    public final boolean isCommunitySet()
    {
	return _community != null;
    }

    /**
     * Interpret the security parameter passed in.  This is used to parse SNMPv3 messages.
     * @param snm	The SNMP security model to be parsed.
     */
    public void parseSecurityParameters(SnmpVar snm)
	throws SnmpException
    {
	byte[] buffer = ((SnmpString) snm).getValue();
	SnmpInputStream s = new SnmpInputStream(buffer, buffer.length);
	SnmpASN1.parseHeader(s);

	// engineID
	decodeType(s, (byte) 4, "engineId");

	// engineBoot
	snm = decodeType(s, (byte) 2, "engineBoots");
	_engineBoots = ((SnmpInt) snm).getValue();

	// engineTime
	snm = decodeType(s, (byte) 2, "engineTime");
	_engineTime = ((SnmpInt) snm).getValue();

	// userName
	snm = decodeType(s, (byte) 4, "msgUserName");
	_userName = ((SnmpString) snm).toString();

	// msgAuthParam
	decodeType(s, (byte) 4, "msgAuthParameter");

	// salt
	snm = decodeType(s, (byte) 4, "msgPriParameter");
	privacySalt = ((SnmpString) snm).getValue();
    }

    /**
     * Remove a variable binding from the set based on the index requested.
     * @param index	Where to remove the bind info from the set.
     */
    public void removeVar(int index)
    {
	_variables.removeElementAt(index);
    }

    /**
     * Does a reset on the state variables for this PDU.
     */
    public void reset()
    {
	_variables.clear();
	_reqid = 0;
	_timeout = NONE;
	_retries = NONE;
    }

    /**
     * Set the Internet Protocol (IP) address for this PDU.
     * @param address	The InetAddress object associated with this PDU.
     */
    public final void setAddress(InetAddress address)
    {
	_address = address;
    }

    /**
     * Set the authentication key for this PDU.
     * @param key	Masked authentication key.
     */
    public final void setAuthKey(byte[] key)
    {
	_authKey = key;
    }

    /**
     * Set the authentication protocol for this pdu (AUTH_MD5 or AUTH_SHA).
     * @param protocol	Authentication protocol for this PDU.
     */
    public final void setAuthProtocol(int protocol)
    {
	_authProtocol = protocol;
    }

    /**
     * Set the command value for this PDU.
     * @param command	Command value (put/get).
     */
    public final void setCommand(byte command)
    {
	_command = command;
    }

    /**
     * Set the community name for this PDU.
     * @param community	Community name.
     */
    public final void setCommunity(byte[] community)
    {
	_community = community;
    }

    /**
     * Set the context name for this PDU.
     * @param contextName	SNMPv3 context name.
     */
    public final void setContextName(String contextName)
    {
	_contextName = contextName;
    }

    /**
     * Set the discover flag for this PDU.  
     * This flag indicates that the SNMPv3 discover process is underway.
     * @param discover	Boolean flag for discover status.
     */
    public final void setDiscoverFlag(boolean discover)
    {
	bV3DiscoverPdu = discover;
    }

    /**
     * Set the engineBoot value associated with this PDU.
     * The value reported centers around SNMPv3 processing.
     * @param engineBoot	EngineBoot value for this SNMPv3 PDU.
     */
    public final void setEngineBoots(int engineBoot)
    {
	_engineBoots = engineBoot;
    }

    /**
     * Set the engineID for this PDU.  
     * @param eid	EngineID value for this SNMPv3 PDU.
     */
    public final void setEngineID(String eid)
    {
	_engineID = eid;
    }

    /**
     * Set the engineTime value associated with this PDU.
     * The value reported centers around SNMPv3 processing.
     * @param engineTime	EngineTime value for this SNMPv3 PDU.
     */
    public final void setEngineTime(int engineTime)
    {
	_engineTime = engineTime;
    }

    /**
     * Set the error value associated with this PDU.
     * The value reported centers around SNMPv1 and SNMPv2c processing.
     * @param error	Error value for this SNMP PDU.
     */
    public final void setError(int error)
    {
	_error = error;
    }

    /**
     * Set the error index value associated with this PDU.
     * @param errorIndex	Error index value for this SNMP PDU.
     */
    public final void setErrorIndex(int errorIndex)
    {
	_errorIndex = errorIndex;
    }

    /**
     * Set the maxRepeaters value for a bulk pdu.
     * This is part of SNMPv2 and thus not supported in SNMPv1.
     * @param maxRepeaters	maxRepeaters value for this SNMPv2+ PDU.
     */
    public final void setMaxRptr(int maxRepeaters)
    {
	_errorIndex = maxRepeaters;
    }

    /**
     * Set the nonRepeaters value for a bulk pdu.
     * This is part of SNMPv2 and thus not supported in SNMPv1.
     * @param nonRepeaters	nonRepeaters value for this SNMPv2+ PDU.
     */
    public final void setNonRptr(int nonRepeaters)
    {
	_error = nonRepeaters;
    }

    /**
     * Set the port associated with this PDU.
     * @param port	Port value for this SNMP PDU.
     */
    public final void setPort(int port)
    {
	_port = port;
    }

    /**
     * Set the privacy key for this PDU.
     * This is needed when processing the general SNMPv3 messages.
     * @param key	Privacy key for this SNMPv3 PDU.
     */
    public final void setPrivacyKey(byte[] key)
    {
	_privacyKey = key;
    }

    /**
     * Set the privacy protocol for this PDU.
     * @param privacy	Privacy protocol for this PDU.
     */
    public final void setPrivacyProtocol(int privacy)
    {
	_privacyProtocol = privacy;
    }

    /**
     * Set the request id for this PDU.
     * The requestID is is a number that is reflected in the return from
     * a SNMPv1 or SNMPv2c manipulated PDU.
     * @param reqId	Request ID for this SNMP PDU.
     */
    public final void setReqid(int reqId)
    {
	_reqid = reqId;
    }

    /**
     * Set the retry value for this PDU.
     * This is used to override the session settings on a per PDU basis.
     * @param retries	Number of retries for this PDU.
     */
    public final void setRetries(int retries)
    {
	_retries = retries;
    }

    /**
     * Set the security model in use with this PDU.
     * @param securityModel	Security model for this PDU.
     */
    public final void setSecurityModel(int securityModel)
    {
	_securityModel = securityModel;
    }

    /**
     * Set the timeout value for this PDU.
     * @param timeout	Timeout value for this SNMP PDU.
     */
    public final void setTimeout(int timeout)
    {
	_timeout = timeout;
    }

    /**
     * Set the SNMPv3 user name value for this PDU.
     * This is used to override the session setting on a per PDU basis.
     * @param userName	SNMPv3 user name for this PDU.
     */
    public final void setUserName(String userName)
    {
	_userName = userName;
    }

    /**
     * Set the variable bindings for this PDU.
     * @param variables	Array containing variable bindings.
     */
    public final void setVariables(Array variables)
    {
	_variables = variables;
    }

    /**
     * Set the SNMP version for this PDU.
     * @param version	SNMP version for this SNMP PDU.
     */
    public final void setVersion(int version)
    {
	_version = version;
    }

    /**
     * Returns a string representation of this PDU.
     */
    public String toString()
    {
	Hashtable h = null;
	Hashtable keys = null;
	if (_session != null)
	{
	    h = _session.getMibNodeHashtables();
	    keys = _session.getMibNodeKeys();
	}
	if (h == null || keys == null)
	{
	    h = MibNode.getHash();
	    keys = MibNode.getKeys();
	}
	return toString(h, keys);
    }

    /**
     * Returns a string representation of this PDU.
     * To be used in lieu of toString() in loops.
     * @param h		Object hashtable to be searched.
     * @param keys	Object key set to be used to find the object in the hashtable.
     */
    public String toString(Hashtable h, Hashtable keys)
    {
	StringBuffer str = new StringBuffer(255);

	str.append(_address.getHostAddress());

	if (_command == GET_RSP_MSG || _command == TRP2_REQ_MSG || _command == REPORT_MSG)
	    str.append(" <- time=" + _timeReceived);
	else
	    str.append(" -> time=" + _timeSent);

	// Begin differences between SNMPv3 and SNMPv1, SNMPv2c
	if (_version == 3)
	{
	    str.append(" ver=v3");
	    str.append(" " + getCmd (_command));

            if ((_msgFlag & FLAG_AUTH) == FLAG_AUTH)
                if ((_msgFlag & FLAG_PRIVACY) == FLAG_PRIVACY)
                    str.append(" authPri");
                else
                    str.append(" authNoPri");
            else
                str.append(" noAuthNoPri");
            if (_securityModel == SEC_USM)
                str.append(" secModel=USM");

	    if (_engineID != null)
		str.append(" engineID=" + SnmpString.toHexString(_engineID.getBytes()));
	    else
		str.append(" engineID=" + _engineID);

	    str.append(" engineBoot=" + _engineBoots);
	    str.append(" engineTime=" + _engineTime);
	    str.append(" userName=" + _userName);

	    str.append(" reqid=" + _reqid);
	    if (_command == GETBULK_REQ_MSG)
	    {
		str.append(" non-repeaters=" + _error);
		str.append(" max-repeaters");
	    }
	    else
	    {
		str.append(" error=" + _error);
	        str.append( " errorIndex" );
            }
	    str.append("=" + _errorIndex + " ");

	    if (_variables != null)
	    {
		int size = _variables.size();
		for (int i = 0; i < size; i++)
		{
		    SnmpVarBind var = (SnmpVarBind) _variables.elementAt(i);
		    String name = MibNode.oidToName(var.getOid().getValue(), h, keys);
		    str.append(name);
		    if (_command == SET_REQ_MSG || _command == GET_RSP_MSG || _command == TRP2_REQ_MSG || _command == REPORT_MSG)
		    {
			str.append("=");
			str.append(var.getVar());
		    }
		    str.append(", ");
		}
	    }
	}
	else // not SNMPv3
	{
	    if (_version == VERSION_1)
		str.append(" ver=v1");
	    else
		str.append(" ver=v2c");

	    str.append(" " + getCmd (_command));
	    str.append(" reqid=" + _reqid);
	    str.append(" community=" + new String(_community));
	    if (_command == GETBULK_REQ_MSG)
	    {
		str.append(" non-repeaters=" + _error);
		str.append(" max-repeaters");
	    }
	    else
	    {
		str.append(" error=" + _error);
		str.append(" errorIndex");
	    }
	    str.append("=" + _errorIndex + " ");
	    int size = _variables.size();
	    for (int i = 0; i < size; i++)
	    {
		SnmpVarBind var = (SnmpVarBind) _variables.elementAt(i);
		String name = MibNode.oidToName(var.getOid().getValue(), h, keys);
		str.append(name);
		if (_command == SET_REQ_MSG || _command == GET_RSP_MSG || _command == TRP2_REQ_MSG || _command == REPORT_MSG)
		{
		    str.append("=");
		    str.append(var.getVar());
		}
		str.append(", ");
	    }

	}
	return str.toString();
    }
}
