/*
 * Holds one SNMP message (v1, v2c or v3) with its peer address, port and security settings, and
 * converts it to and from ASN.1 BER bytes. The decode method reads the outer sequence and version,
 * then hands off to decodeV1V2c or decodeV3. Each decoder rewrites an old-style trap into a
 * sysUpTime binding plus a trap OID binding, so callers always see TRP2_REQ_MSG. A v3 message with
 * privacy stops at the encrypted scoped PDU: decodeEncryptPDU must run afterwards, once the
 * privacy key and protocol are set. The encoders write each length as zero first and patch it once
 * the contents are written. encodeV3 uses the salt and auth offset that buildSecurityParameters
 * leaves in fields.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Hashtable;

public class SnmpPDU {
  /**
   * NONE marks fields that have not been set, such as version, retries, timeout, engine boots/time
   * and the protocol selectors. ASN_CONTEXT is the int -128, which is 0x80 in its low byte: the
   * BER context-specific class bit. ASN_CONSTRUCTOR is the constructed bit.
   */
  static final int 
    NONE = -1,
    ASN_CONTEXT = -128,
    ASN_CONSTRUCTOR = 0x20;
  
  /**
   * Each PDU tag is the context class and constructed bits plus a number. For example GET_REQ_MSG
   * = (byte)(-128 | 0x20 | 0) = 0xA0, and REPORT_MSG is 0xA8.
   */
  public static final byte
    GET_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x00),
    GETNEXT_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x01),
    GET_RSP_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x02),
    SET_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x03),
    TRP_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x04),
    GETBULK_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x05),
    INFORM_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x06),
	TRP2_REQ_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x07),
	REPORT_MSG = (byte)(ASN_CONTEXT | ASN_CONSTRUCTOR | 0x08);

  public static final int
    VERSION_1 = 0,
    VERSION_2C = 1,
    VERSION_2 = 2,
    VERSION_3 = 3,
    ROWSTATUS_CREATEANDGO = 4,
    ROWSTATUS_DESTROY = 6;

  public static final byte
    TRAP_COLDSTART = 0,
    TRAP_WARMSTART = 1,
    TRAP_LINKDOWN = 2,
    TRAP_LINKUP = 3,
    TRAP_AUTHFAIL = 4,
    TRAP_EGPNEIGHBORLOSS = 5,
    TRAP_ENTERPRISESPECIFIC = 6;
    

  /**
   * The decoders copy _TrapPrefix when they convert a generic trap, and add _SysUpTime as the
   * first binding of every converted trap.
   */
  static final int[] _TrapPrefix = { 1, 3, 6, 1, 6, 3, 1, 1, 5 };
  static final int[] _SysUpTime = { 1, 3, 6, 1, 2, 1, 1, 3 };

  /**
   * Returns the same static array that the decoders copy from, not a copy of it.
   */
  public static final int[] getTrapPrefix() { return _TrapPrefix; }

  public static final int 
    SEC_SNMPV1 = 1,
    SEC_SNMPV2C = 2,
    SEC_USM = 3,
    AUTH_NONE = 0,
    AUTH_MD5 = 1,
    AUTH_SHA = 2,
    PRIVACY_NONE = 0,
    PRIVACY_DES = 1,
	PRIVACY_AES128 = 2;

  /**
   * encodeV3 builds the flags byte from these bits: 4 alone, 5 with authentication, 7 with
   * authentication and privacy.
   */
  public static final byte
  	FLAG_AUTH = 0x01,
    FLAG_PRIVACY = 0x02,
    FLAG_REPORTABLE = 0x04;

  // Packet data
  InetAddress _address;
  public final InetAddress getAddress() { return _address; }
  public final void setAddress(InetAddress a) { _address = a; }
  public String getHostAddress() { return _address.getHostAddress(); }
  
  int _port;
  public final int getPort() { return _port; }
  public final void setPort(int p) { _port = p; }
  
  int _version = NONE;
  public final int getVersion() { return _version; }
  public final void setVersion(int v) { _version = v; }
  
  private byte[] _community;
  /**
   * Both a null array and a zero-length array give null here. The bytes are turned into text with
   * the platform default charset.
   */
  public final String getCommunity() { return (_community == null || _community.length == 0) ? null : new String(_community); }
  /**
   * Unlike getCommunity, this returns true for an empty array.
   */
  public final boolean isCommunitySet() { return (_community != null); }
  public final void setCommunity(byte[] c) { _community = c; }
  
  int _retries = NONE;
  public final int getRetries() { return _retries; }
  public final void setRetries(int r) { _retries = r; }
  
  int _timeout = NONE;
  public final int getTimeout() { return _timeout; }
  public final void setTimeout(int t) { _timeout = t; }
  
  byte _command;
  public final int getCommand() { return _command; }
  public final void setCommand(byte c) { _command = c; }
  
  int _reqid;
  public final int getReqid() { return _reqid; }
  public final void setReqid(int i) { _reqid = i; }
  
  int _error;
  public final int getError() { return _error; }
  public final void setError(int i) { _error = i; }
  /**
   * For GETBULK the same field holds non-repeaters, so setError and setNonRptr write the same
   * value, and toString labels it by command.
   */
  public final void setNonRptr(int i) { _error = i; }
  public final int getNonRptr() { return _error; }
  
  int _errorIndex;
  public final int getErrorIndex() { return _errorIndex; }
  public final void setErrorIndex(int i) { _errorIndex = i; }
  /**
   * max-repetitions of GETBULK shares the errorIndex field in the same way.
   */
  public final void setMaxRptr(int i) { _errorIndex = i; }
  public final int getMaxRptr() { return _errorIndex; }
  
  int _engineBoots = NONE;
  public final int getEngineBoots() { return _engineBoots; }
  public final void setEngineBoots(int i) { _engineBoots = i; }
  
  int _engineTime = NONE;
  public final int getEngineTime() { return _engineTime; }
  public final void setEngineTime(int i) { _engineTime = i; }
  
  String _userName = null;
  public final String getUserName() { return _userName; }
  public final void setUserName(String s) { _userName = s; }

  String _contextName = null;
  public final String getContextName() { return _contextName; }
  public final void setContextName(String s) { _contextName=s; }
  
  
  byte[] _engineID;
  public final byte[] getEngineID() { return _engineID; }
  public final void setEngineID(byte[] b) { _engineID = b; }

  int _securityModel = NONE;
  public final int getSecurityModel() { return _securityModel; }
  public final void setSecurityModel(int i) { _securityModel = i; }
  
  int _authProtocol = NONE;
  public final int getAuthProtocol() { return _authProtocol; }
  public final void setAuthProtocol(int i) { _authProtocol = i; }
  
  byte[] _authKey;
  public final byte[] getAuthKey() { return _authKey; }
  public final void setAuthKey(byte[] b) { _authKey = b; }
  
  int _privacyProtocol = NONE;
  public final int getPrivacyProtocol() { return _privacyProtocol; }
  public final void setPrivacyProtocol(int i) { _privacyProtocol = i; }
  
  byte[] _privacyKey;
  public final byte[] getPrivacyKey() { return _privacyKey; }
  public final void setPrivacyKey(byte[] b) { _privacyKey = b; }
  
  /**
   * Set by decodeV3 from the message and by encodeV3 from the chosen protocols. toString tests it
   * against the FLAG_ bits.
   */
  byte _msgFlag;
  
  /**
   * Twelve zero bytes that hold the place of the authentication parameter. The real digest
   * overwrites them after the whole message is encoded, so the digest is computed with zeros in
   * that spot.
   */
  static final byte[] ZeroBytes = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
  static final byte[] SaltBytes = { 1, 1, 1, 1, 1, 1, 1, 1 };
  /**
   * One shared generator supplies a fresh 8-byte privacy salt for each encoded v3 message.
   */
  private static final SecureRandom _saltRandom = new SecureRandom();
  /**
   * Absolute offset in the output buffer of the 12 placeholder bytes. It is valid only for the
   * message being built by the current encodeV3 call, because buildSecurityParameters sets it.
   */
  int locAuthParam;
  /**
   * The privacy parameter of a v3 message. It comes from parseSecurityParameters on decode, or is
   * random on encode. Decoding treats the PDU as encrypted only when it is exactly 8 bytes long.
   */
  byte [] privacySalt;
  /**
   * Ciphertext of a received scoped PDU. It is non-null only between a decodeV3 that found privacy
   * and the matching decodeEncryptPDU.
   */
  byte[] encryptPDU = null;
  boolean bV3DiscoverPdu = false;
  
  public final boolean getDiscoverFlag() { return bV3DiscoverPdu; }
  public final void setDiscoverFlag(boolean b) { bV3DiscoverPdu = b; }
  
  public final byte getMsgFlag() { return _msgFlag; }
  
  public Array _variables;

  SnmpCallbackIf _target;
  SnmpSession _session;

  long _timeSent;
  long _timeExpires;
  long _timeReceived;
  int _remainingRetries;

  public final Array getVariables() { return _variables; }
  public final void setVariables(Array a) { 
	_variables = a; 
  }
  public final int getVariableSize() { return _variables.size(); }
  public final long getTimeReceived() { return _timeReceived; }
  
  
	public static final String 
    _usmStatsUnsupportedSecLevels = ".1.3.6.1.6.3.15.1.1.1",
    _usmStatsNotInTimeWindows = ".1.3.6.1.6.3.15.1.1.2",
    _usmStatsUnknownUserNames = ".1.3.6.1.6.3.15.1.1.3",
    _usmStatsUnknownEngineIDs = ".1.3.6.1.6.3.15.1.1.4",
    _usmStatsWrongDigests = ".1.3.6.1.6.3.15.1.1.5",
    _usmStatsDecryptionErrors = ".1.3.6.1.6.3.15.1.1.6";
    

  /**
   * Construct a new SnmpPDU.
   */
  public SnmpPDU() {
    _variables = new Array();
  }

  /**
   * Construct a new SnmpPDU.
   */
  public SnmpPDU(byte c) {
    _command = c;
    _variables = new Array();
  }

  /**
   * Construct a new SnmpPDU from the specified variable
   * bindings.
   *
   * @param v The Array to use.
   */
  public SnmpPDU(Array v) {
    // Keeps the caller's Array itself, so bindings added through this PDU also show up in that
    // Array.
    _variables = v;
  }

  /**
   * Construct a new SnmpPDU from the specified variable
   * bindings.
   *
   * @param v The Array to use.
   */
  public SnmpPDU(byte c, Array v) {
    _command = c;
    _variables = v;
  }

  /**
   * Returns the session associated with this PDU.
   *
   * @return The SnmpSession object.
   */
  public SnmpSession getSession() {
    return _session;
  }

  /**
   * Adds a null-valued variable binding to this PDU.
   *
   * @param oid The OID to be added.
   */
  public void addNull(SnmpOID oid) {
    // The binding is stored with a null value; v1/v2c get requests need only the OID.
    addVar(oid, null);
  }

  /**
   * Adds a variable binding to this PDU.
   *
   * @param oid The OID to be added.
   * @param var The var for this variable binding.
   */
  public void addVar(SnmpOID oid, SnmpVar var) {
    _variables.addElement(new SnmpVarBind(oid, var));
  }

  /**
   * Adds a variable binding to this PDU.
   *
   * @param oid The OID to be added.
   */
  public void addVar(SnmpOID oid) {
    _variables.addElement(new SnmpVarBind(oid));
  }

  /**
   * Adds a variable binding to this PDU.
   *
   * @param bind The SnmpVarBind object to be added.
   */
  public void addVar(SnmpVarBind bind) {
    _variables.addElement(bind);
  }

  /**
   * Inserts a variable binding into this PDU at
   * the specified index.
   *
   * @param bind The SnmpVarBind object to be added.
   * @param i The specified index.
   */
  public void insertVar(SnmpVarBind bind, int i) {
    _variables.insertElementAt(bind, i);
  }

  /**
   * Removes the variable binding (referenced by specified index)
   * from this PDU.
   *
   * @param i The specified index.
   */
  public void removeVar(int i) {
    _variables.removeElementAt(i);
  }

  /**
   * Returns the variable binding (referenced by specified index)
   * from this PDU.
   *
   * @param i The specified index.
   */
  public final SnmpVarBind getVarBind(int i) {
    return (SnmpVarBind)_variables.elementAt(i);
  }

  /**
   * Returns the var (referenced by specified index) from this
   * PDU.
   *
   * @param i The specified index.
   */
  public final SnmpVar getVar(int i) {
    return ((SnmpVarBind)_variables.elementAt(i)).getVar();
  }

  /**
   * Returns the error (referenced by specified index) from this
   * PDU.
   *
   * @param i The specified index.
   */
  public int getError(int i) {
    // A non-zero PDU-level error applies to every binding, so the binding's own error is read only
    // when the PDU error is 0.
    if (_error == 0) {
      return ((SnmpVarBind)_variables.elementAt(i)).getError();
    } else {
      return _error;
    }
  }

  /**
   * Reset the PDU.
   */
  public void reset() {
    // Clears only the bindings, request id, timeout and retries. Version, community, command and
    // the v3 settings stay as they are, so the PDU can be sent again with new bindings.
    _variables.clear();
    _reqid = 0;
    _timeout = NONE;
    _retries = NONE;
  }

  /**
   * Decode the PDU from the InputStream.
   */
  public void decode(SnmpInputStream in) throws SnmpException {
    // Consumes the outer SEQUENCE header. Tag 2 is ASN.1 INTEGER, and decodeType throws if the
    // next item is not one.
    SnmpASN1.parseHeader(in);
      
    _version = ((SnmpInt)(decodeType(in, (byte)2, "version"))).getValue();
    // Only 0, 1 and 3 are accepted. Any other value, VERSION_2 included, reaches the exception.
    if (_version == SnmpPDU.VERSION_1 || _version == SnmpPDU.VERSION_2C)
      decodeV1V2c(in);
    else if (_version == SnmpPDU.VERSION_3)
 	  decodeV3(in);
    else {
      throw new SnmpException("only v1, v2c and v3 are supported");
    }
  }
    
  /**
   * Decode a SNMP v3 PDU from the InputStream. 
   */
  public void decodeV3(SnmpInputStream in) throws SnmpException {
    // Reads the msgGlobalData sequence: message id, max size, flags and security model. The
    // message id goes into _reqid, the same field the request id uses. The max size is read and
    // discarded.
    SnmpASN1.parseHeader(in);
    _reqid = ((SnmpInt)(decodeType(in, (byte)2, "msgId"))).getValue();
    decodeType(in, (byte)2, "msgMaxSize");
    // The flags come as a one-byte OCTET STRING, and only its first byte is kept.
    _msgFlag = ((SnmpString)decodeType(in, (byte)4, "msgFlag")).getValue()[0];
    _securityModel = ((SnmpInt)decodeType(in, (byte)2, "msgSecurityModel")).getValue();
		
    // The security parameters are an OCTET STRING that holds their own BER sequence. Parsing them
    // sets engine ID, boots, time, user name and privacySalt.
    parseSecurityParameters(decodeType(in, (byte)4, "msgSecurityParameter"));

    // With an 8-byte salt and the privacy flag set, the rest is ciphertext. It is saved for
    // decodeEncryptPDU, and the bindings stay empty until that call.
    if((privacySalt.length == 8) && ((this._msgFlag&SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY) ) {
      encryptPDU = ((SnmpString)(decodeType(in, (byte)4, "decrypt scope pdu"))).getValue();
      return;
    }
    SnmpASN1.parseHeader(in);
	  SnmpVar ceid = decodeType(in, (byte)4, "contextEngineID");

    // _engineID was just set from the security parameters. It is replaced by the context engine ID
    // only when that value was empty.
    if(_engineID == null || _engineID.length == 0)
    	_engineID = ((SnmpString)ceid).getValue();
 	_contextName = ((SnmpString)(decodeType(in, (byte)4, "contextName"))).toString();

    // parseHeader returns the tag byte of the PDU, which selects the trap, report or normal
    // layout.
    _command = (byte)SnmpASN1.parseHeader(in);      
    // An old-style trap body is enterprise OID (tag 6), agent address (tag 64), generic and
    // specific type, and timestamp (tag 67). It is turned into two bindings and labelled
    // TRP2_REQ_MSG.
    if( _command == TRP_REQ_MSG ) {
      String enterpriseTrapName = ".1.3.6.1.6.3.1.1.4.1.0";
      _command = SnmpPDU.TRP2_REQ_MSG;
      SnmpOID var = (SnmpOID)decodeType(in, (byte)6, "enterprise");
      decodeType(in, (byte)64, "agentAddress");
      int trap = ((SnmpInt)(decodeType(in, (byte)2, "trapType"))).getValue();
      int specific = ((SnmpInt)(decodeType(in, (byte)2, "specificType"))).getValue();
      long uptime = ((SnmpTimeticks)(decodeType(in, (byte)67, "time"))).getValue();
      _variables.addElement(new SnmpVarBind(new SnmpOID(_SysUpTime),
                            new SnmpTimeticks(uptime)));

      int id[];
      // An enterprise-specific trap becomes the enterprise OID followed by the specific code. For
      // example, enterprise 1.3.6.1.4.1.9 with specific 5 gives 1.3.6.1.4.1.9.5.
      if (trap == TRAP_ENTERPRISESPECIFIC) {
        id = new int[var.getValue().length + 1];
        System.arraycopy(var.getValue(), 0, id, 0, id.length - 1);
      } else {
        id = new int[_TrapPrefix.length + 1];
        System.arraycopy(_TrapPrefix, 0, id, 0, id.length - 1);
        // A generic trap becomes the prefix followed by the generic type plus one. For example,
        // TRAP_LINKDOWN (2) gives 1.3.6.1.6.3.1.1.5.3. The specific code read from the message is
        // dropped.
        specific = trap + 1;
      }

      id[id.length - 1] = specific;
      _variables.addElement(new SnmpVarBind(new SnmpOID(enterpriseTrapName),
                                             new SnmpOID(id)));
           
    } else if(_command == REPORT_MSG) {
      // The report's own request id is read but not stored, so _reqid keeps the message id from
      // the header.
      decodeType(in, (byte)2, "reqid");
      _error = ((SnmpInt)(decodeType(in, (byte)2, "error"))).getValue();
      _errorIndex = ((SnmpInt)(decodeType(in, (byte)2, "errorIndex"))).getValue();
      SnmpASN1.parseHeader(in);
      // Bindings are read until the stream is empty. An array-bounds failure from a truncated
      // buffer becomes an SnmpException.
      try {
        while (in.available() > 0) {
  	      SnmpVarBind newVar = new SnmpVarBind();
          newVar.decode(in);
          _variables.addElement(newVar);
        }
      } catch (ArrayIndexOutOfBoundsException ex) {
        throw new SnmpException("decode buffer overflow");
      }
      
      // The OID of the first binding selects the error code by prefix match. 22 to 27 go in the
      // order the branches list them, and -1 is used when no usmStats prefix matches.
      String strOid = (getVarBind(0)).getOid().toString();
      if(strOid.startsWith(SnmpPDU._usmStatsUnsupportedSecLevels)) 
      	_error = 22;
      else if(strOid.startsWith(SnmpPDU._usmStatsNotInTimeWindows)) 
      	_error = 23;
      else if(strOid.startsWith(SnmpPDU._usmStatsUnknownUserNames)) 
      	_error = 25;
      else if(strOid.startsWith(SnmpPDU._usmStatsUnknownEngineIDs)) 
      	_error = 24;
      else if(strOid.startsWith(SnmpPDU._usmStatsWrongDigests)) 
      	_error = 26;
      else if(strOid.startsWith(SnmpPDU._usmStatsDecryptionErrors)) 
      	_error = 27;
      else  
        _error = -1;
      // Returns here because the bindings are already read, so the shared binding loop below must
      // not run a second time.
      _errorIndex = 1;
      return;
    } else {
      _reqid = ((SnmpInt)(decodeType(in, (byte)2, "reqid"))).getValue();
      _error = ((SnmpInt)(decodeType(in, (byte)2, "error"))).getValue();
      _errorIndex = ((SnmpInt)(decodeType(in, (byte)2, "errorIndex"))).getValue();
    }
    // Reads the header of the binding list, then decodes bindings until the input runs out.
    SnmpASN1.parseHeader(in);
    try {
      while (in.available() > 0) {
        SnmpVarBind newVar = new SnmpVarBind();
        newVar.decode(in);
        _variables.addElement(newVar);
      }
    } catch (ArrayIndexOutOfBoundsException ex) {
      throw new SnmpException("decode buffer overflow");
  	}
  	
  }
    
  /**
   * Decode a v1/v2c PDU from the InputStream. 
   */
  public void decodeV1V2c(SnmpInputStream in) throws SnmpException {
    // Tag 4 is OCTET STRING. The community bytes are stored as read.
    _community = ((SnmpString)(decodeType(in, (byte)4, "community"))).getValue();
      
    _command = (byte)SnmpASN1.parseHeader(in);      
    // Uses the same trap conversion as decodeV3 and decodeEncryptPDU. Afterwards _reqid, _error
    // and _errorIndex keep whatever values they had before.
    if (_command == TRP_REQ_MSG) {
      String enterpriseTrapName = ".1.3.6.1.6.3.1.1.4.1.0";
      _command = SnmpPDU.TRP2_REQ_MSG;
      SnmpOID var = (SnmpOID)decodeType(in, (byte)6, "enterprise");
      decodeType(in, (byte)64, "agentAddress");
      int trap = ((SnmpInt)(decodeType(in, (byte)2, "trapType"))).getValue();
      int specific = ((SnmpInt)(decodeType(in, (byte)2, "specificType"))).getValue();
      long uptime = ((SnmpTimeticks)(decodeType(in, (byte)67, "time"))).getValue();
      _variables.addElement(new SnmpVarBind(new SnmpOID(_SysUpTime),
                            new SnmpTimeticks(uptime)));

      int id[];
      if (trap == TRAP_ENTERPRISESPECIFIC) {
        id = new int[var.getValue().length + 1];
        System.arraycopy(var.getValue(), 0, id, 0, id.length - 1);
      } else {
        id = new int[_TrapPrefix.length + 1];
        System.arraycopy(_TrapPrefix, 0, id, 0, id.length - 1);
        specific = trap + 1;
      }

      id[id.length - 1] = specific;
      _variables.addElement(new SnmpVarBind(new SnmpOID(enterpriseTrapName),
                                             new SnmpOID(id)));
           
    } else {
      _reqid = ((SnmpInt)(decodeType(in, (byte)2, "reqid"))).getValue();
      _error = ((SnmpInt)(decodeType(in, (byte)2, "error"))).getValue();
      _errorIndex = ((SnmpInt)(decodeType(in, (byte)2, "errorIndex"))).getValue();
    }
    SnmpASN1.parseHeader(in);
    try {
      while (in.available() > 0) {
        SnmpVarBind newVar = new SnmpVarBind();
        newVar.decode(in);
        _variables.addElement(newVar);
      }
    } catch (ArrayIndexOutOfBoundsException ex) {
      throw new SnmpException("decode buffer overflow");
    }
  }
    
  /**
   * Decode a encrypted SNMPv3 PDU.
   */
  public void decodeEncryptPDU() throws SnmpException {
    
    // Without an 8-byte salt or stored ciphertext there is nothing to decrypt. The ciphertext is
    // dropped and no bindings are added.
    if( (privacySalt.length != 8) || encryptPDU == null) {
      encryptPDU = null;
      return;
    }
    /* decrypt pdu */
    byte[] pKey = this._privacyKey;
    byte[] pBuf = this.encryptPDU;
    byte[] sBuf;
    // DES decrypts the buffer in place. When the protocol is neither DES nor AES128, the stored
    // bytes are parsed as they are.
    if(_privacyProtocol == SnmpPDU.PRIVACY_DES) {
 	  new DES().desDecrypt(pKey, privacySalt, pBuf, pBuf.length);
 	  sBuf = pBuf;
    } else if(_privacyProtocol == SnmpPDU.PRIVACY_AES128){
      AES aes = new AES();
      byte[] salt = new byte[16];
      
      // The 16-byte AES IV is engine boots big-endian, then engine time big-endian, then the
      // 8-byte salt. For example, boots=1 and time=0x0102 give 00 00 00 01 00 00 01 02 followed by
      // the salt.
      for( int i=0; i<4; i++) {
      	salt[i] = (byte)((_engineBoots >> ((3-i)*8)) & 0xff);
        salt[i+4] = (byte)((_engineTime >> ((3-i)*8)) & 0xff);
      }
      System.arraycopy(privacySalt, 0, salt, 8, 8);
      
      byte[] AesKey = new byte[16];
      // Only the first 16 bytes of the privacy key are used, so the key must be at least that
      // long.
      System.arraycopy(pKey, 0, AesKey, 0, 16);
            
 	  sBuf = aes.AesDecrypt(AesKey, salt, pBuf, pBuf.length);
 	} else
 	  sBuf = pBuf;

    int bufLen;    
    SnmpInputStream in = new SnmpInputStream(sBuf, sBuf.length);
    int iId = in.read();
    iId &= 0xff;
	iId &= 0x1f;
	// The low five bits of the identifier are the tag number. 31 means the multi-byte tag form,
	// which this parser does not handle.
	if(iId == 31) { //long format
  	  throw new SnmpException("decode: can't process ID >= 30");
    }
    // The second stream ends at header size plus encoded length, and the header size is the buffer
    // length minus what is left unread. For example, a 48-byte buffer with a 2-byte header and
    // length 43 is limited to 45 bytes. The 3 padding bytes are never parsed as bindings.
    bufLen = SnmpASN1.parseLength(in);
    // limit the stream to the encoded length, the decrypted buffer may be padded
    SnmpInputStream sin = new SnmpInputStream(sBuf, bufLen + (sBuf.length - in.available()));
    SnmpASN1.parseHeader(sin);
	SnmpVar ceid = decodeType(sin, (byte)4, "contextEngineID");
    // Unlike decodeV3, this always replaces the engine ID with the context engine ID.
    _engineID = ((SnmpString)ceid).getValue();
 	_contextName = ((SnmpString)(decodeType(sin, (byte)4, "contextName"))).toString();

    _command = (byte)SnmpASN1.parseHeader(sin);      
    if( _command == TRP_REQ_MSG ) {
      String enterpriseTrapName = ".1.3.6.1.6.3.1.1.4.1.0";
      _command = SnmpPDU.TRP2_REQ_MSG;
      SnmpOID var = (SnmpOID)decodeType(sin, (byte)6, "enterprise");
      decodeType(sin, (byte)64, "agentAddress");
      int trap = ((SnmpInt)(decodeType(sin, (byte)2, "trapType"))).getValue();
      int specific = ((SnmpInt)(decodeType(sin, (byte)2, "specificType"))).getValue();
      long uptime = ((SnmpTimeticks)(decodeType(sin, (byte)67, "time"))).getValue();
      _variables.addElement(new SnmpVarBind(new SnmpOID(_SysUpTime),
                            new SnmpTimeticks(uptime)));

      int id[];
      if (trap == TRAP_ENTERPRISESPECIFIC) {
        id = new int[var.getValue().length + 1];
        System.arraycopy(var.getValue(), 0, id, 0, id.length - 1);
      } else {
        id = new int[_TrapPrefix.length + 1];
        System.arraycopy(_TrapPrefix, 0, id, 0, id.length - 1);
        specific = trap + 1;
      }

      id[id.length - 1] = specific;
      _variables.addElement(new SnmpVarBind(new SnmpOID(enterpriseTrapName),
                                             new SnmpOID(id)));
           
    } else {
      SnmpVar reqid = decodeType(sin, (byte)2, "reqid");
      // A report's request id is read but not stored, as in decodeV3.
      if(_command != REPORT_MSG)
        _reqid = ((SnmpInt)(reqid)).getValue();
      _error = ((SnmpInt)(decodeType(sin, (byte)2, "error"))).getValue();
      _errorIndex = ((SnmpInt)(decodeType(sin, (byte)2, "errorIndex"))).getValue();
    }
    SnmpASN1.parseHeader(sin);
    
    try {
      while (sin.available() > 0) {
        SnmpVarBind newVar = new SnmpVarBind();
        newVar.decode(sin);
        _variables.addElement(newVar);
      }
    } catch (ArrayIndexOutOfBoundsException ex) {
      throw new SnmpException("decode buffer overflow");
  	}
  	// Turns a report into an error code the same way decodeV3 does, but only when at least one
  	// binding was decoded.
  	if (_command == REPORT_MSG) {
  		
  		if (_variables != null && _variables.size() > 0) {
  			  
          String strOid = (getVarBind(0)).getOid().toString();
          if(strOid.startsWith(SnmpPDU._usmStatsUnsupportedSecLevels)) 
          	_error = 22;
          else if(strOid.startsWith(SnmpPDU._usmStatsNotInTimeWindows)) 
          	_error = 23;
          else if(strOid.startsWith(SnmpPDU._usmStatsUnknownUserNames)) 
          	_error = 25;
          else if(strOid.startsWith(SnmpPDU._usmStatsUnknownEngineIDs)) 
          	_error = 24;
          else if(strOid.startsWith(SnmpPDU._usmStatsWrongDigests)) 
          	_error = 26;
          else if(strOid.startsWith(SnmpPDU._usmStatsDecryptionErrors)) 
          	_error = 27;
          else  
            _error = -1;
          _errorIndex = 1;
 		}
 	}
 	// Clearing the ciphertext makes toString show the decoded contents instead of "encrypted PDU".
 	encryptPDU = null;
  }

  /**
   * Decode a SNMP data object from the InputStream. 
   *
   * @param in The SnmpInputStream object to read from.
   * @param t  expected type
   * @param s name of the expected field, used in the error message
   */
  SnmpVar decodeType(SnmpInputStream in, byte t, String s) throws SnmpException {
    // Any decoded item of another type, or none at all, throws an exception that names the
    // expected field.
    SnmpVar var = SnmpASN1.decodeVar(in);
    if (var != null && var._type == t)
      return var;
    throw new SnmpException("PDU decode expected " + s);
  }

  /**
   * Encode a SNMP v3 PDU into the OutputStream. 
   */
  public void encodeV3(SnmpOutputStream out) throws SnmpException {
 	// Writes the outer sequence with length 0 and keeps its position. The same patching pattern is
 	// used for every sequence below. It needs each header to take the same number of bytes whether
 	// it is written with 0 or with the real length.
 	int encodeStartSequence = out._pos;
    SnmpASN1.buildSequence(out, 0);
    int packetLengthPos = out._pos;
    SnmpASN1.buildInteger(out, _version);
        
    int sequenceStartPos = out._pos;
    SnmpASN1.buildSequence(out, 0);
    int startPos = out._pos;
    SnmpASN1.buildInteger(out, _reqid);
    // 8192 is the value written where decodeV3 reads msgMaxSize. The message id written just
    // before it is _reqid.
    SnmpASN1.buildInteger(out, 8192);
    // The reportable bit is always set. The auth bit is added for MD5 or SHA, and the privacy bit
    // only when auth is also chosen, giving 4, 5 or 7.
    _msgFlag = 4; //reportable
    if(_authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA) {
      _msgFlag++;
      if(_privacyProtocol == SnmpPDU.PRIVACY_DES || _privacyProtocol == SnmpPDU.PRIVACY_AES128)
      _msgFlag += 2;
    }
    byte[] serializeMsgFlag = new byte[1];
    serializeMsgFlag[0] = _msgFlag;
    SnmpASN1.buildOctet(out, (byte)4, serializeMsgFlag);	
    SnmpASN1.buildInteger(out, _securityModel);
    // Rewinds to patch the msgGlobalData length, which counts from after its header to the current
    // end, then moves back to the end.
    int endPos = out._pos;
    out._pos = sequenceStartPos;
    SnmpASN1.buildSequence(out, endPos-startPos);
    
	out._pos = endPos;
 	
    // The argument is evaluated before the octet header is written. buildSecurityParameters
    // therefore sees out._pos at the octet header, which is what its auth offset calculation
    // expects.
    SnmpASN1.buildOctet(out, (byte)4, buildSecurityParameters(out));

    // The scoped PDU is built in its own 10000-byte buffer, because it may have to be encrypted
    // before it goes into the message.
    SnmpOutputStream sout = new SnmpOutputStream(10000);
    
    int encodeStartPduSequence = sout._pos;
    SnmpASN1.buildSequence(sout, 0);
    int encodePduPos = sout._pos;
    // A missing engine ID or context name is written as an empty OCTET STRING.
    if(_engineID != null)
      SnmpASN1.buildOctet(sout, (byte)4, _engineID);
    else
      SnmpASN1.buildHeader(sout, (byte)4, 0);
    
    if(_contextName != null)
      SnmpASN1.buildOctet(sout, (byte)4, _contextName.getBytes());
    else
      SnmpASN1.buildHeader(sout, (byte)4, 0);

    sequenceStartPos = sout._pos;
    SnmpASN1.encodeSequence(sout, _command, 0);
    startPos = sout._pos;
    SnmpASN1.buildInteger(sout, _reqid);
    SnmpASN1.buildInteger(sout, _error);
    SnmpASN1.buildInteger(sout, _errorIndex);
    int pos2 = sout._pos;
    SnmpASN1.buildSequence(sout, 0);
    int pos3 = sout._pos;
    if (_variables != null) {
      int i = 0;
      try {
        int count = _variables.size();
        for ( ; i < count; ++i) {
          ((SnmpVarBind)_variables.elementAt(i)).encode(sout);
        }
      } catch (ArrayIndexOutOfBoundsException ex) {
        throw new SnmpException("encode buffer overflow: " + i);
      }
    }
    // Three lengths are patched here. The scoped PDU sequence covers everything after its header.
    // The command sequence covers request id through bindings. The binding list covers only the
    // bindings.
    endPos = sout._pos;
    sout._pos = encodeStartPduSequence;
    SnmpASN1.buildSequence(sout, endPos-encodePduPos);
    sout._pos = sequenceStartPos;
    SnmpASN1.encodeSequence(sout, _command, endPos-startPos);
    sout._pos = pos2;
	SnmpASN1.buildSequence(sout, endPos-pos3);
    sout._pos = endPos;
    
    // sout starts at position 0, so its position is also the length of the encoded scoped PDU.
    endPos = encodePduPos = sout._pos;
    
    if(_privacyProtocol == SnmpPDU.PRIVACY_DES) {
      int fit = encodePduPos;
   	  // Pads to the next multiple of 8 with zero bytes, for example 45 becomes 48. A length that
   	  // is already a multiple of 8 still grows by a full block, so 48 becomes 56.
   	  fit += 8-fit%8;
   	  byte[] dst = new byte[fit];
	  System.arraycopy(sout._buf, 0, dst, 0, encodePduPos);
   	  byte[] pKey = this.getPrivacyKey();
   	  new DES().desEncrypt(pKey, privacySalt, dst, dst.length);
   	  SnmpASN1.buildOctet(out, (byte)4, dst);
 	} else if(_privacyProtocol == SnmpPDU.PRIVACY_AES128){
 	  int fit = encodePduPos;
   	  // Pads to the next multiple of 16 in the same way. The IV and key below are built exactly as
   	  // in decodeEncryptPDU, so the receiver can rebuild them.
   	  fit += 16-fit%16;
   	  byte[] dst = new byte[fit];
	  System.arraycopy(sout._buf, 0, dst, 0, encodePduPos);
   	  byte[] pKey = this.getPrivacyKey();
      AES aes = new AES();
      byte[] salt = new byte[16];
      
      for( int i=0; i<4; i++) {
      	salt[i] = (byte)((_engineBoots >> ((3-i)*8)) & 0xff);
        salt[i+4] = (byte)((_engineTime >> ((3-i)*8)) & 0xff);
      }
      System.arraycopy(privacySalt, 0, salt, 8, 8);
      
      byte[] AesKey = new byte[16];
      System.arraycopy(pKey, 0, AesKey, 0, 16);
            
 	  byte[] dstBuf = aes.AesEncrypt(AesKey, salt, dst, dst.length);
   	  SnmpASN1.buildOctet(out, (byte)4, dstBuf);
    } else {
      // Without privacy the plain scoped PDU is copied straight into out._buf, which must have
      // room for it.
      System.arraycopy(sout._buf, 0, out._buf, out._pos, endPos);
      out._pos += endPos;
    }
	// The outer length is patched only now, because it covers the security parameters and the
	// scoped PDU, encrypted or not.
	endPos = out._pos;
	out._pos = encodeStartSequence;
    SnmpASN1.buildSequence(out, endPos-packetLengthPos);
    out._pos = endPos;
 	
    // The digest is computed over the finished message while the 12 placeholder zeros are still in
    // place. Its bytes are then copied over the placeholder at locAuthParam. This must stay the
    // last step, because any later change to the buffer would no longer match the digest.
    if(_authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA) {
 	  byte[] buf = new byte[endPos];
 	  byte[] authenticationParameters;
 	  if(_authProtocol == SnmpPDU.AUTH_MD5) {
 	    System.arraycopy(out._buf, 0, buf, 0, endPos);
 	    authenticationParameters = SnmpV3.getAuthenticationParametersMd5(buf, this.getAuthKey());
        System.arraycopy(authenticationParameters, 0, out._buf, locAuthParam, authenticationParameters.length);
 	  }  else if(_authProtocol == SnmpPDU.AUTH_SHA) {
 	    System.arraycopy(out._buf, 0, buf, 0, endPos);
 	    authenticationParameters = SnmpV3.getAuthenticationParametersSha(buf, this.getAuthKey());
        System.arraycopy(authenticationParameters, 0, out._buf, locAuthParam, authenticationParameters.length);
      }
    }
  }

  /**
   * Encode a v1/v2c PDU into the OutputStream. 
   */
  public void encodeV1V2c(SnmpOutputStream out) throws SnmpException {
    // The outer sequence and the command sequence are written with length 0 and patched after the
    // bindings are encoded. A null community becomes an empty OCTET STRING.
    int startPos = out._pos;
    SnmpASN1.buildSequence(out, 0);
    int pos1 = out._pos;
    SnmpASN1.buildInteger(out, _version);

    if(_community != null)
      SnmpASN1.buildOctet(out, (byte)4, _community);
    else
      SnmpASN1.buildHeader(out, (byte)4, 0);

    int sequenceStartPos = out._pos;
    SnmpASN1.encodeSequence(out, _command, 0);
    int startPos2 = out._pos;
    SnmpASN1.buildInteger(out, _reqid);
    SnmpASN1.buildInteger(out, _error);
    SnmpASN1.buildInteger(out, _errorIndex);
    int pos2 = out._pos;
    SnmpASN1.buildSequence(out, 0);
    int pos3 = out._pos;
    int i = 0;
    try {
      int count = _variables.size();
      for ( ; i < count; ++i) {
        ((SnmpVarBind)_variables.elementAt(i)).encode(out);
      }
    } catch (ArrayIndexOutOfBoundsException ex) {
      throw new SnmpException("encode buffer overflow: " + i);
    }
    // The outer length runs from after the outer header, the command length from after the command
    // header, and the binding list length covers only the bindings.
    int endPos = out._pos;
    out._pos = startPos;
    SnmpASN1.buildSequence(out, endPos-pos1);
    out._pos = sequenceStartPos;
    SnmpASN1.encodeSequence(out, _command, endPos-startPos2);
    out._pos = pos2;
    SnmpASN1.buildSequence(out, endPos-pos3);
    out._pos = endPos;
  }

  /**
   * Build the security parameter used by v3 PDUs.
   */
  public byte[] buildSecurityParameters(SnmpOutputStream out) throws SnmpException {
  	// Builds the security parameters in a separate 128-byte stream and returns them as bytes,
  	// which encodeV3 wraps in an OCTET STRING. It also sets locAuthParam and privacySalt, which
  	// encodeV3 reads later.
  	SnmpOutputStream sec = new SnmpOutputStream(128);
  	int startPos = sec._pos;
    SnmpASN1.buildSequence(sec, 0);
    int pos1 = sec._pos;
    if(_engineID != null)
      SnmpASN1.buildOctet(sec, (byte)4, _engineID);
    else
      SnmpASN1.buildHeader(sec, (byte)4, 0);
    
	//engineBoots
    SnmpASN1.buildInteger(sec, _engineBoots);
    //engineTime
	SnmpASN1.buildInteger(sec, _engineTime);
	//userName
	if(_userName != null)
	  SnmpASN1.buildOctet(sec, (byte)4, _userName.getBytes());
    else
      SnmpASN1.buildHeader(sec, (byte)4, 0);
	//msgAuthParameter
	if((_authProtocol == SnmpPDU.AUTH_MD5) || (_authProtocol == SnmpPDU.AUTH_SHA)) {
	  SnmpASN1.buildOctet(sec, (byte)4, SnmpPDU.ZeroBytes);
	  // sec._pos - 12 is where the zero placeholder starts inside these parameters. out._pos is
	  // where they will be written in the message, and 2 skips the tag and one-byte length of the
	  // wrapping OCTET STRING. The result is the placeholder's offset in the message.
	  locAuthParam = sec._pos - 12 + out._pos + 2;//skip length 
    } else 
      SnmpASN1.buildHeader(sec, (byte)4, 0);
	//msgPriParameter
	if((_privacyProtocol == SnmpPDU.PRIVACY_DES) || (_privacyProtocol == SnmpPDU.PRIVACY_AES128)) {
      // A new random salt is made for each encoding. encodeV3 uses this same salt when it encrypts
      // the scoped PDU.
      privacySalt = new byte[8];
      _saltRandom.nextBytes(privacySalt);
      SnmpASN1.buildOctet(sec, (byte)4, privacySalt);
    } else
      SnmpASN1.buildHeader(sec, (byte)4, 0);
      
    // Patches the parameter sequence length and returns exactly the bytes written.
    int endPos = sec._pos;
    sec._pos = startPos;
    SnmpASN1.buildSequence(sec, endPos-pos1);
    sec._pos = endPos;
    byte[] b = new byte[endPos];
    System.arraycopy(sec._buf, 0, b, 0, endPos);
	return b;
  }

  /**
   * Parse the security parameter used by v3 PDUs.
   */
  public void parseSecurityParameters(SnmpVar secParam) throws SnmpException {

    // The parameter octet string is parsed as its own stream. Its fields come in this order:
    // engine ID, boots, time, user name, auth parameter and privacy parameter.
    byte[] securityParameter = ((SnmpString)secParam).getValue();
  	SnmpInputStream in = new SnmpInputStream(securityParameter,
  									 securityParameter.length);
  	SnmpASN1.parseHeader(in);
    _engineID = ((SnmpString)(decodeType(in, (byte)4, "engineId"))).getValue();
    _engineBoots = ((SnmpInt)(decodeType(in, (byte)2, "engineBoots"))).getValue();
    _engineTime = ((SnmpInt)(decodeType(in, (byte)2, "engineTime"))).getValue();
 	_userName = ((SnmpString)(decodeType(in, (byte)4, "msgUserName"))).toString();
    // The received authentication digest is read and discarded.
    decodeType(in, (byte)4, "msgAuthParameter");
    // Without privacy this is an empty string. The 8-byte check in decodeV3 then keeps the PDU
    // unencrypted.
    privacySalt = ((SnmpString)(decodeType(in, (byte)4, "msgPriParameter"))).getValue();
    
  }

  /**
   * Return the string representation of this PDU.
   *
   * @return A String representing this PDU.
   */
  public String toString() {
    // Uses the session's MIB tables when both exist. If either is missing, it falls back to the
    // static MibNode tables.
    Hashtable h = null;
    Hashtable k = null;
    if (_session != null) {
      h = _session.getMibNodeHashtables();
      k = _session.getMibNodeKeys();
    }
    if (h == null || k == null) {
      h = MibNode.getHash();
      k = MibNode.getKeys();
    }
    return toString(h, k);
  }

  /**
   * Return the string representation of this PDU.
   *
   * @return A String representing this PDU.
   */
  public String toString(Hashtable h, Hashtable k) {
    StringBuffer s = new StringBuffer(255);
    // A PDU counts as received, showing "<-" and the receive time, if it still holds ciphertext
    // with the privacy flag or is a response, v2 trap, inform or report. Anything else is shown as
    // sent, with the send time.
    if((encryptPDU != null && ((_msgFlag&SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY))
      || _command == SnmpPDU.GET_RSP_MSG || _command == SnmpPDU.TRP2_REQ_MSG || _command == SnmpPDU.INFORM_REQ_MSG 
      || _command == SnmpPDU.REPORT_MSG) {

      //receive response
      s.append("<- ");
      s.append(_address.getHostAddress());
      s.append(" time=");
      s.append(_timeReceived);
    }
    else  {
      //send request 
      s.append("-> ");
      s.append(_address.getHostAddress());
      s.append(" time=");
      s.append(_timeSent);
    }
 	if(_version == SnmpPDU.VERSION_3) {
      s.append(" ver=v3");
      s.append(" "+getCmd(_command));
      // The security level is read from the flags byte: auth plus privacy, auth only, or neither.
      if((_msgFlag&SnmpPDU.FLAG_AUTH) == SnmpPDU.FLAG_AUTH) {
        if((_msgFlag & SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY)
      	  s.append(" authPri");
        else
          s.append(" authNoPri");
      } else {
        	s.append(" noAuthNoPri");
      }
      
      if(_securityModel == SnmpPDU.SEC_USM)
      	s.append(" secModel=USM");

      if(_engineID != null)
        s.append(" engineID=" + SnmpString.toHexString(_engineID));
      else 
        s.append(" engineID=" + _engineID);
      s.append(" engineBoot=" + _engineBoots);
      s.append(" engineTime=" + _engineTime);
      s.append(" userName=" + _userName);
      // A PDU not yet decrypted has no readable request id or bindings, so the output stops after
      // the user name.
      if(encryptPDU != null && ((_msgFlag&SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY)) {
        s.append(" encrypted PDU");
        return s.toString();
      }
      s.append(" reqid=" + _reqid);
      // For GETBULK the shared fields are labelled non-repeaters and max-repeaters. The closing
      // "=" and value for the second field are appended after the branch.
      if( _command == GETBULK_REQ_MSG) {
        s.append(" non-repeaters=" + _error);
        s.append(" max-repeaters");
      } else {
        s.append(" error=" + _error);
        s.append(" errorIndex");
      }
      s.append("=" + _errorIndex + " ");
        if (_variables != null) {
          int count = _variables.size();
          for (int i = 0; i < count; ++i) {
            SnmpVarBind b = (SnmpVarBind)_variables.elementAt(i);
            s.append(MibNode.oidToName(b.getOid().getValue(), h, k));
            // Values are printed only for commands that carry them. Get and getnext requests show
            // OIDs alone.
            if (_command == SnmpPDU.SET_REQ_MSG || _command == SnmpPDU.GET_RSP_MSG || _command == SnmpPDU.TRP2_REQ_MSG ||
                _command == SnmpPDU.INFORM_REQ_MSG || _command == SnmpPDU.REPORT_MSG) {
              s.append ("=");
              s.append(b.getVar());
            }
            s.append(", ");
          }
        }
    } else {
      // Every version other than 3 and 1 is labelled v2c here.
      if (_version == SnmpPDU.VERSION_1) {
        s.append(" ver=v1");
      } else {
        s.append(" ver=v2c");
      }
      s.append(" "+getCmd(_command));
      s.append(" reqid=" + _reqid);
      s.append(" community=" + new String(_community));
      if( _command == GETBULK_REQ_MSG) {
        s.append(" non-repeaters=" + _error);
        s.append(" max-repeaters");
      } else {
        s.append(" error=" + _error);
        s.append(" errorIndex");
      }
      s.append("=" + _errorIndex + " ");
      int count = _variables.size();
      for (int i = 0; i < count; ++i) {
        SnmpVarBind b = (SnmpVarBind)_variables.elementAt(i);
        s.append(MibNode.oidToName(b.getOid().getValue(), h, k));
        if (_command == SnmpPDU.SET_REQ_MSG || _command == SnmpPDU.GET_RSP_MSG || _command == SnmpPDU.TRP2_REQ_MSG ||
            _command == SnmpPDU.INFORM_REQ_MSG || _command == SnmpPDU.REPORT_MSG) {
          s.append ("=");
          s.append(b.getVar());
        }
        s.append(", ");
      }

    }
    return s.toString();
  }
    
  /**
   * Gives a short name for logging. Both trap tags map to "TRAP".
   */
  String getCmd(byte b) {
  	switch(b) {
  	  case SnmpPDU.GETNEXT_REQ_MSG:
  	  	return "NEXT";
  	  case SnmpPDU.GET_REQ_MSG:
  	    return "GET";
  	  case SnmpPDU.GET_RSP_MSG:
  	    return "RESP";
  	  case SnmpPDU.SET_REQ_MSG:
  	    return "SET";
  	  case SnmpPDU.GETBULK_REQ_MSG:
  	    return "BULK";
  	  case SnmpPDU.TRP_REQ_MSG:
  	  case SnmpPDU.TRP2_REQ_MSG:
  	    return "TRAP";
  	  case SnmpPDU.INFORM_REQ_MSG:
  	    return "INFORM";
  	  case SnmpPDU.REPORT_MSG:
  	  	return "REPORT";
      default:
      	// An unknown tag is shown as its unsigned byte value. For example, 0xA9 stored as -87
      	// prints as N/A(169).
      	return "N/A("+Integer.toString((int)(b & 0xff)) +")";
  	}
  }
    
}
