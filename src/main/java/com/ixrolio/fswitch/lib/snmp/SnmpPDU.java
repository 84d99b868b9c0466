package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * This PDU class supports the SNMPv1, SNMPv2c and SNMPv3 versions.
 * Programs can set the protocol version to be used in communication on a per-PDU basis.
 * <p>
 * The class can also be used to <em>parse</em> a protocol specific PDU into an
 * SnmpPDU instance.
 * <p>
 * The <em>encode</em> methods encode an SnmpPDU to a BER encoded byte stream that can
 * be printed to the network medium for transmission.
 */
public class SnmpPDU {
	
    static ResourceBundle _resources =
        ResourceBundle.getBundle( "com.ixrolio.fswitch.lib.snmp.resources.SnmpResources" );
    
    static final int NONE = - 1;
    static final int ASN_CONTEXT = - 0x80;
	static final int ASN_CONSTRUCTOR = 0x20;

    /**
     * The command type for an SNMPv1 or SNMPv2 GetRequest
     */

    public static final byte GET_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 0 );
    /**
     * The command type for an SNMPv1 or SNMPv2 GetNextRequest
     */

    public static final byte GETNEXT_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 1 );
    /**
     * The command type for an SNMPv1 or SNMPv2 GetResponse
     */

    public static final byte GET_RSP_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 2 );
    /**
     * The command type for an SNMPv1 or SNMPv2 SetRequest
     */

    public static final byte SET_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 3 );
    /**
     * The command type for an SNMPv1 Trap
     */

    public static final byte TRP_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 4 );
    /**
     * The command type for an SNMPv2 GetBulkRequest
     */

    public static final byte GETBULK_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 5 );
    /**
     * The command type for an SNMPv2 InformRequest
     */

    public static final byte INFORM_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 6 );
    /**
     * The command type for an SNMPv2 Trap
     */

    public static final byte TRP2_REQ_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 7 );
    /**
     * The command type for an SNMPv3 Report
     */

    public static final byte REPORT_MSG = (byte)( ASN_CONTEXT | ASN_CONSTRUCTOR | 8 );
    /**
     * SNMPv1 protocol identifier
     */

    public static final int VERSION_1 = 0;

    /**
     * SNMPv2c protocol identifier.
     */

    public static final int VERSION_2C = 1;

    /**
     * SNMPv2 protocol identifier.
     */

    public static final int VERSION_2 = 2;/**
     * SNMPv3 protocol identifier.
     */

    public static final int VERSION_3 = 3;

    /**
     * Row Status required to create and activate a row
     */

    public static final int ROWSTATUS_CREATEANDGO = 4;/**
     * Row Status required to destroy a row
     */

    public static final int ROWSTATUS_DESTROY = 6;
    /**
	 * SNMPv1 event -- <em>coldStart</em>.
	 */
    
	public static final byte TRAP_COLDSTART = 0;

    /**
	 * SNMPv1 event -- <em>warmstart</em>.
	 */
    
	public static final byte TRAP_WARMSTART = 1;

    /**
	 * SNMPv1 event -- <em>link state down</em>.
	 */
    
	public static final byte TRAP_LINKDOWN = 2;

    /**
	 * SNMPv1 event -- <em>link state up</em>.
	 */
    
	public static final byte TRAP_LINKUP = 3;

    /**
	 * SNMPv1 event -- <em>authentication failure</em>.
	 */
    
	public static final byte TRAP_AUTHFAIL = 4;

    /**
	 * SNMPv1 event -- <em>EGP neighbor loss</em>.
	 */
    
	public static final byte TRAP_EGPNEIGHBORLOSS = 5;

    /**
	 * SNMPv1 event -- <em>enterprise specific</em>, also called a <em>vendor specific</em> trap.
	 */
    
	public static final byte TRAP_ENTERPRISESPECIFIC = 6;

    /**
	 * Identifies the SNMPv1 security model.
	 */
    
	public static final int SEC_SNMPV1 = 1;
    /**
	 * Identifies the SNMPv2c security model.
	 */
    
	public static final int SEC_SNMPV2C = 2;
    /**
	 * Identifies the USM (User-based Security Model) for V3.
	 */
    
	public static final int SEC_USM = 3;
	/**
	 * Identifies that no authentication is used.
	 */
    
	public static final int AUTH_NONE = 0;
	/**
	 * Identifies that MD5 authentication is used.
	 */
    
	public static final int AUTH_MD5 = 1;
	/**
	 * Identifies that SHA authentication is used.
	 */
    
	public static final int AUTH_SHA = 2;
	/**
	 * Identifies that no privacy is used.
	 */
    
	public static final int PRIVACY_NONE = 0;
	/**
	 * Identifies that DES privacy is used.
	 */
    
	public static final int PRIVACY_DES = 1;

    /**
	 * Identifies that the authentication is used.
	 */
    
	public static final byte FLAG_AUTH = 1;
	/**
	 * Identifies that the Privacy is used.
	 */
    
	public static final byte FLAG_PRIVACY = 2;
	/**
	 * Identifies that the message is reportable.
	 */
    
	public static final byte FLAG_REPORTABLE = 4;

    /**
	 * Returns the OID prefix for an SNMPv2 Trap as
	 *
	 *    { 1 3 6 1 6 3 1 1 5 }.
	 *
	 * @return	the value of the class variable SnmpPDU._TrapPrefix --
	 *		{1 3 6 1 6 3 1 1 5}
	 */
    
    public static final int [] getTrapPrefix () { return _TrapPrefix; }
    
    static final int[] _TrapPrefix  = { 1, 3, 6, 1, 6, 3, 1, 1, 5 };
    static final int[] _SysUpTime  = { 1, 3, 6, 1, 2, 1, 1, 3 };

    InetAddress _address;
    int _port;

	/**
	 * Get the IP address of the entity where this PDU originated.
	 *
	 * @return	The <em>SnmpPDU</em> address.
	 */

	  
	public final InetAddress getAddress () { return _address; }

    /**
	 * Set the IP address of the entity where this PDU originated.
	 *
	 * @param	address  the originating protocol entity's IP address.
	 */

	public final void setAddress ( InetAddress address ) 
    {
        _address = address;
    }

	/**
	 * Get the dotted IP address of the entity where this PDU originated.
	 *
	 * @return	The <em>SnmpPDU</em> IP address.
	 */

    public String getHostAddress () { return _address.getHostAddress(); }

	/**
	 * Get the UDP port where this PDU originated.
	 *
	 * @return	the UDP port of the origination protocol entity.
	 */

	public final int getPort () { return _port; }

	/**
	 * Set the UDP port where this PDU originated.
	 *
	 * @param	port		the UDP port of the origination protocol entity.
	 */

	public final void setPort ( int port ) { _port = port; }

	/**
	 * Get the protocol version for this PDU.
	 *
	 * @return	the <em>SnmpPDU</em> protocol version.
	 */

	public final int getVersion () { return _version; }

	/**
	 * Set the protocol version to use for this PDU.
	 *
	 * @param	version	the <em>SnmpPDU</em> protocol version.
	 */

	public final void setVersion ( int version ) { _version = version; }

    int _version = - 1;
    private byte[] _community;

	/**
	 * Get the <em>community</em> string for this PDU.
	 *
	 * @return	the community string, or null if it is not set or empty
	 */

	public final String getCommunity () 
	{
		if (_community == null || _community.length == 0)
			return null;
		else
			return new String (_community); 
	}

	/**
	 * Returns <em>true</em> if the community string is set.
	 *
	 * @return	true if the community string is set
	 */

	public final boolean isCommunitySet () { return _community != null; }

	/**
	 * Set the SNMP<em> community</em> for this PDU.
	 *
	 * @param	community	the <em>SnmpPDU community</em> to use.
	 */

	public final void setCommunity (byte[] community) { _community = community; }

	/**
	 * Get the number of times a request should be retransmitted if no 
     * response is received within the timeout period.
	 *
	 * @return	the PDU number of transmission retries
	 */

	public final int getRetries () { return _retries; }

	/**
	 * Set the number of times a request should be retransmitted if no 
     * response is received within the timeout period.
	 *
     * @param	retries		the number of transmission retries
	 */

	public final void setRetries ( int retries ) { _retries = retries; }

    int _retries = - 1;

	/**
     * Get the time to wait for a response to the request.
	 *
	 * @return	the PDU timeout value
	 */

	public final int getTimeout () { return _timeout; }

	/**
     * Set the time to wait for a response to the request.
	 *
	 * @param	timeout		the time to wait for node response
	 */

	public final void setTimeout ( int timeout ) { _timeout = timeout; }

    int _timeout = - 1;
    byte _command;
    int _reqid;
    int _error;
    int _errorIndex;

	/**
	 * Get the SNMP <em>Command</em> for this PDU.
	 *
	 * @return	the PDU command -- one of the values defined here
	 */

	public final int getCommand () { return _command; }

	/**
	 * Set the SNMP <em>Command</em> for this PDU.
	 *
     * @param	command	one of the values defined in this class
	 */

	public final void setCommand (byte command) { _command = command; }

	/**
	 * Get the <em>request id</em> for this PDU.
	 *
	 * @return	the PDU request id
	 */

	public final int getReqid () { return _reqid; }

	/**
	 * Set the SNMP <em>request id</em> for this PDU.
	 *
     * @param	reqid		the PDU request id
	 */

	public final void setReqid (int reqid) { _reqid = reqid; }

	/**
	 * Get the SNMP <em>Error</em> code for this PDU.
	 *
	 * @return	PDU error code
	 */

	public final int getError () { return _error; }

	/**
	 * Set the SNMP <em>Error</em> for this PDU.
	 *
     * @param	error		the SNMP error number for this PDU
	 */

	public final void setError (int error) { _error = error; }

	/**
	 * Set the SNMP <em>non-repeaters</em> value for this PDU.
     * This field is used for <em>getbulk</em> PDU's.
	 *
     * @param	nonrptr	the non-repeater value
     * @see		#getNonRptr()
     * @see		#setMaxRptr(int)
     * @see		#getMaxRptr()
	 */

	public final void setNonRptr (int nonrptr) { _error = nonrptr; }

	/**
	 * Get the SNMP <em>non-repeaters</em> value for this PDU.
     * This field is used for <em>getbulk</em> PDU's.
	 *
	 * @return	PDU non-repeaters value
     * @see		#setNonRptr(int)
     * @see		#setMaxRptr(int)
     * @see		#getMaxRptr()
	 */

	public final int getNonRptr () { return _error; }

	/**
	 * Get the SNMP <em>Error Index</em> for this PDU.
	 *
	 * @return	PDU error index
     * @see		#setMaxRptr(int)
     * @see		#getMaxRptr()
     * @see		#setNonRptr(int)
     * @see		#getNonRptr()
	 */

	
	public final int getErrorIndex () { return _errorIndex; }

	/**
	 * Set the SNMP <em>Error Index</em> for this PDU.
	 *
	 * @param	errorIndex	the current error index for this PDU
	 */

	public final void setErrorIndex ( int errorIndex ) { _errorIndex = errorIndex; }

	/**
	 * Set the SNMP <em>max-repetitions</em> value for this PDU.
     * This field is used for <em>getbulk</em> PDU's.
	 *
     * @param	maxrept	the max-repetitions value
     * @see		#getMaxRptr()
     * @see		#setNonRptr(int)
     * @see		#getNonRptr()
	 */

	public final void setMaxRptr (int maxrept) { _errorIndex = maxrept; }

	/**
	 * Get the SNMP <em>max-repetitions</em> value for this PDU.
     * This field is used for <em>getbulk</em> PDU's.
	 *
	 * @return	PDU max-repetitions value
     * @see		#setMaxRptr(int)
     * @see		#setNonRptr(int)
     * @see		#getNonRptr()
	 */

	public final int getMaxRptr () { return _errorIndex; }

	/**
	 * Get the SNMPv3 <em>Engine Boots</em> for this PDU.
	 *
	 * @return	PDU engine boots
	 */

	public final int getEngineBoots() { return _engineBoots; }

	/**
	 * Set the SNMPv3 <em>Engine Boots</em> for this PDU.
     *
     * @param	engineBoots	the current engine boots for this PDU
	 */

	public final void setEngineBoots(int engineBoots) { _engineBoots = engineBoots; }

    int _engineBoots = - 1;

	/**
	 * Get the SNMPv3 <em>Engine Time</em> for this PDU.
	 *
	 * @return	PDU engine time
	 */

	public final int getEngineTime() { return _engineTime; }

	/**
	 * Set the SNMPv3 <em>Engine Time</em> for this PDU.
     *
     * @param	engineTime	the current engine time for this PDU
	 */

	public final void setEngineTime(int engineTime) { _engineTime = engineTime; }

    int _engineTime = - 1;

	/**
	 * Get the SNMPv3 <em>User Name</em> for this PDU.
	 *
	 * @return	PDU user name
	 */

	public final String getUserName() { return _userName; }

	/**
	 * Set the SNMPv3 <em>User Name</em> for this PDU.
     *
     * @param	userName	The user name to use in the communication
	 */

	public final void setUserName(String userName) { _userName = userName; }

    String _userName = null;

	/**
	 * Get the SNMPv3 <em>Context Name</em> for this PDU.
	 *
	 * @return	PDU context name
	 */

	public final String getContextName() { return _contextName; }

	/**
	 * Set the SNMPv3 <em>Context Name</em> for this PDU.
     *
     * @param	contextName	The context name to use in the communication
	 */

	public final void setContextName(String contextName) { _contextName = contextName; }

    String _contextName = null;

	/**
	 * Get the SNMPv3 <em>Engine ID</em> for this PDU.
	 *
	 * @return	PDU engine id
	 */

	public final byte[] getEngineID() { return _engineID; }

	/**
	 * Set the SNMPv3 <em>Engine ID</em> for this PDU.
     *
     * @param	engineID	The engine id to use in the communication
	 */

	public final void setEngineID(byte[] engineID) { _engineID = engineID; }

    byte[] _engineID = null;

	/**
	 * Get the SNMPv3 Security Model for this PDU.
	 *
	 * @return	PDU security model
	 */

	public final int getSecurityModel() { return _securityModel; }

	/**
	 * Set the SNMPv3 Security Model for this PDU.
     *
     * @param	securityModel	The security model to use in the communication
	 */

	public final void setSecurityModel(int securityModel) { _securityModel = securityModel; }

    int _securityModel = - 1;

	/**
	 * Get the SNMPv3 Authentication Protocol for this PDU.
	 *
	 * @return	PDU authentication protocol
	 */

	public final int getAuthProtocol() { return _authProtocol; }

	/**
	 * Set the SNMPv3 Authentication Protocol for this PDU.
     *
     * @param	authProtocol	The authentication protocol to use in the communication
	 */

	public final void setAuthProtocol(int authProtocol) { _authProtocol = authProtocol; }

    int _authProtocol = - 1;
    byte[] _authKey;

	/**
	 * Get the SNMPv3 Authentication Key for this User.
	 *
	 * @return	PDU authentication key
	 */

	public final byte[] getAuthKey() { return _authKey; }

	/**
	 * Set the SNMPv3 Authentication Key for this User.
     *
     * @param	authKey	The authentication key to use in the communication
	 */

	public final void setAuthKey(byte[] authKey) { _authKey = authKey; }

	/**
	 * Get the SNMPv3 Privacy Protocol for this PDU.
	 *
	 * @return	PDU privacy protocol
	 */

	public final int getPrivacyProtocol() { return _privacyProtocol; }

	/**
	 * Set the SNMPv3 Privacy Protocol for this PDU.
     *
     * @param	privacyProtocol	The privacy protocol to use in the communication
	 */

	public final void setPrivacyProtocol(int privacyProtocol) { _privacyProtocol = privacyProtocol; }

    int _privacyProtocol = - 1;
    byte[] _privacyKey;
    byte _msgFlag;

	/**
	 * Get the SNMPv3 Privacy Key for this User.
	 *
	 * @return	PDU privacy key
	 */

	public final byte[] getPrivacyKey() { return _privacyKey; }

	/**
	 * Set the SNMPv3 Privacy Key for this User.
     *
     * @param	privacyKey	The privacy key to use in the communication
	 */

	public final void setPrivacyKey(byte[] privacyKey) { _privacyKey = privacyKey; }

    static final byte[] ZeroBytes = new byte[]{ 0x00, 0x00, 0x00, 0x00,
                                                0x00, 0x00, 0x00, 0x00,
                                                0x00, 0x00, 0x00, 0x00};
    
    static final byte [] SaltBytes = new byte []{ 0x01, 0x01, 0x01, 0x01,
                                                  0x01, 0x01, 0x01, 0x01};

    private static final SecureRandom _saltRandom = new SecureRandom();
    private byte[] _localSalt;

    int _locAuthParam;
    byte[] _privacySalt;
    byte[] _encryptPDU = null;
    boolean _bV3DiscoverPdu = false;
    public Array _variables;
    SnmpCallbackIf _target;
    SnmpSession _session;
    long _timeSent;
    long _timeExpires;
    long _timeReceived;
    int _remainingRetries;

	/**
	 * Returns <code>true</code> if the user wants to do a discover for
     * SNMPV3 message.
	 *
	 * @return	the discover flag
	 */

	public final boolean getDiscoverFlag () 
    { 
        return _bV3DiscoverPdu;
    }

	/**
	 * Set the flag indicating that the users wants to do a discover
     * of SNMPV3 message.
	 *
     * @param  discoverFlag	true to do a discover
	 */

	public final void setDiscoverFlag ( boolean discoverFlag ) 
    {
        _bV3DiscoverPdu = discoverFlag;
    }

	/**
	 * Get the SNMPv3 Message Flags for this PDU.
     *
     * @return the message flags
	 */

	public final byte getMsgFlag () 
    { 
        return _msgFlag; 
    }

	/**
	 * Get the array of <em>variables</em> associated with the SNMP request contained in
	 * this <em>SnmpPDU</em>
     *
     * @return an Array object containing the set of variable bindings associated with
     *		   this PDU.
	 */

	public final Array getVariables() { return _variables; }

	/**
	 * Set the array of <em>variables</em> associated with the SNMP request contained in
	 * this <em>SnmpPDU</em>
     *
     * @param	variables	The set of variables to embed in the PDU.
	 */

	public final void setVariables ( Array variables ) { _variables = variables; }

	/**
	 * Return the number of variables included in this SnmpPDU.
     *
	 * @return int    the number of variables contained in this PDU.
	 */

	public final int getVariableSize () { return _variables.size(); }

	/**
	 * Get the Receive stamp indicating when this PDU was received by the
	 * protocol engine.
     *
     * @return	a long indicating the time the PDU was received.
	 */

    public final long getTimeReceived ()
    {
        return _timeReceived;
    }

	/**
	 * Creates an empty SnmpPDU.  The protocol version is -1, meaning
	 * it has not yet been set.  The timeout and retry count values are
	 * also -1.
	 *
	 * @see		#reset
	 */

	public SnmpPDU ()
	{
        _variables = new Array();
	}

    /**
     * Creates a new PDU for an SNMP request, specifying the command to perform.
     *
     * @param	command			the command type for this PDU.
     */

	public SnmpPDU ( byte command )
	{
        setCommand( command );
        _variables = new Array();
	}

    /**
     * Creates a new PDU for an SNMP request, setting the initial variables included.
     *
     * @param variables the variables to include in this PDU, initially.
     */

	public SnmpPDU ( Array variables )
	{
        _variables = variables;
	}

    /**
     * Creates a new PDU for an Snmp request, specifying the command to perform and the
     * initial set of variables to include.
     *
     * @param	command			the command type for this PDU.
     * @param variables the variables to include in this PDU, initially.
     */

	public SnmpPDU ( byte command, Array variables )
    {
        setCommand( command );
        _variables = variables;
    }

	/**
	 * Returns the SNMP session associated with this PDU, if any.
	 *
	 * @return	    the SnmpSession reference if this PDU is a part of a SnmpSession transaction
     *			    else returns <em>null</em>.
     * @see         SnmpSession
	 */

	public SnmpSession getSession () { return _session; }

	/**
	 * An empty variable binding is added to this PDU.
     *
	 * @param	oid	The OID associated with the new variable binding.
	 */

	public void addNull ( SnmpOID oid ) { addVar( oid, null ); }

    /**
     * A single variable binding is added to this PDU.  The OID and the actual
     * SnmpVar are added as a unit.
     *
     * @param oid   The OID of the new variable binding.
     * @param value A descendant of the SnmpVar object representing the value of the variable.
     * @see SnmpVar
     */

	public void addVar ( SnmpOID oid, SnmpVar value )
    {
        _variables.addElement( new SnmpVarBind( oid, value ) );
    }

	/**
	 * A single variable binding is added to this PDU, built from the OID alone.
     *
     * @param oid   The OID of the new variable binding.
     * @see SnmpVar
	 */

	public void addVar ( SnmpOID oid )
	{
        _variables.addElement( new SnmpVarBind( oid ) );
	}

    /**
     * The variable binding supplied is added to this PDU.
     *
     * @param varBind   A completely constructed variable binding.
     * @see SnmpVarBind
     */

	public void addVar ( SnmpVarBind varBind )
	{
        _variables.addElement( varBind );
	}

	/**
	 * The variable binding supplied is added to this PDU at a specific index location.
	 *
	 * @param	varBind	Variable binding to insert into this PDU at <em>index</em>.
     * @param   index   Position in the variable binding list in this PDU.
	 */

	public void insertVar ( SnmpVarBind varBind, int index )
    {
        _variables.insertElementAt( varBind, index );
    }

	/**
	 * Removes the variable binding at the specified index.
     *
     * @param index Index of element to remove from the variable binding list.
	 */

	public void removeVar ( int index )
    {
        _variables.removeElementAt( index );
    }

	/**
	 * Gets the variable binding at the specified index.
	 *
	 * @param	index	The index of the desired variable binding.
     * @return a SnmpVarBind containing the name and data for this variable binding.
	 */

	public final SnmpVarBind getVarBind ( int index )
    {
        return ( SnmpVarBind )_variables.elementAt( index );
    }

    /**
     * Retrieves the <em>SnmpVar</em> object associated with the variable binding at the
     * specified <em>index</em> in this PDU.  The variable binding consists of an
     * OID and the value of the variable at that OID.
     *
     * @param index The index in the <em>Array</em> of variable bindings.
     * @return  A <em>SnmpVar</em> containing the value of the variable at the specified <em>index</em>
     * @see SnmpVar
     */

	public final SnmpVar getVar ( int index )
	{
        return ( ( SnmpVarBind )_variables.elementAt( index ) ).getVar();
	}

	/**
	 * Returns the error code of the PDU if it is set, otherwise the
	 * error of the variable binding at the given index.
	 *
	 * @see			#getError()
	 */

    public int getError ( int index )
	{
        if ( _error == 0 )
            return ( ( SnmpVarBind )_variables.elementAt( index ) ).getError();
        else
            return _error;
	}

    /**
     * Clears the variables, the request id, the timeout and the retry count of the PDU.
     */

	public void reset ()
	{
		_variables.clear();
		_reqid = 0;
		_timeout = - 1;
		_retries = - 1;
	}

    /**
     * Parses a BER encoded PDU on the standard version of the SNMP protocol,
     * including the version field, the community string and the PDU itself
     *
     * @param is The input source for the BER encoded byte stream.
     * @exception SnmpException Thrown on parse errors.
     * @see SnmpPDU
     * @see SnmpInputStream
	  */
    
	public void decode ( SnmpInputStream is ) throws SnmpException
    {
		SnmpVar v;

        /*
		 * Expect a sequence header. Ignore any length information
		 */

		SnmpASN1.parseHeader( is );

        /*
		 * Expect a version definition and process it
		 */

        v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 1") ); 
		_version = ( ( SnmpInt )v ).getValue();
		if ( _version == SnmpPDU.VERSION_1 || _version == SnmpPDU.VERSION_2C)
            decodeV1V2c( is );
        else if ( _version == SnmpPDU.VERSION_3 )
            decodeV3( is );
        else
            throw new SnmpException( _resources.getString("SnmpPDU 2"));

    }
    
    /**
     * Parses a BER encoded V3 PDU on the standard version of the SNMP protocol,
     *
     * @param is The input source for the BER encoded byte stream.
     * @exception SnmpException Thrown on parse errors.
     * @see SnmpPDU
     * @see SnmpInputStream
	  */
    
	public void decodeV3 ( SnmpInputStream is ) throws SnmpException
    {
		SnmpVar v;

        /* expect the header sequence */
        SnmpASN1.parseHeader( is );

        /* expect request id and process it */
        v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 3"));
        _reqid		= ( ( SnmpInt )v ).getValue();


        /* get the max response size and ignore it */
        v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 4"));

        /* get the msg flag declaration */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 5"));
        byte [] bMsg = ((SnmpString)v).getValue();
        _msgFlag = bMsg[0];

        /* get the security model and process */
        v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 6"));
        _securityModel  = ( ( SnmpInt )v ).getValue();

        /* expect a blocked security parameters */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 7"));
        parseSecurityParameters( v );

        if (_privacySalt.length == 8 &&
            (_msgFlag & SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY)
        {
            v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 8"));

            byte [] bEncryptedPdu = ((SnmpString)v).getValue();
            _encryptPDU = bEncryptedPdu;
            return;
                
        }
        
		/*
		 * Expect a sequence header. Ignore any length information
		 */

		SnmpASN1.parseHeader( is );
        
        
        /* process the engine id */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 9"));
        byte [] b = ((SnmpString)v).getValue();
        _engineID = b;
        
        /* process the context name */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 10"));
        _contextName = ( ( SnmpString )v ).toString();

		/*
		 * Get PDU type and process it
		 */

		setCommand( (byte)SnmpASN1.parseHeader( is ) );

        /*
		 * An SNMPv1 trap is converted to an SNMPv2 trap
		 */

        if ( _command == TRP_REQ_MSG )
		{
            setCommand( TRP2_REQ_MSG );

            // Expect to see enterprise oid
            v = decodeType( is, (byte) 6, _resources.getString("SnmpPDU 11"));
            SnmpOID enterprise = ( SnmpOID )v;
            
            // Get the address
            v = decodeType( is, (byte) 64, _resources.getString("SnmpPDU 12"));
            
            // Get Trap Type Number
            v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 13"));
            int trapType = ( ( SnmpInt )v ).getValue();
            
            // Get Enterprise Specific Trap Type Number
            v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 14"));
            int specificType = ( ( SnmpInt )v ).getValue();
            
            // Get the timing
            v = decodeType( is, (byte) 67, _resources.getString("SnmpPDU 15"));
            long time = ( ( SnmpTimeticks )v ).getValue();

            // Add the system up time to the varbind list.
            _variables.addElement( new SnmpVarBind(new SnmpOID( _SysUpTime ), new SnmpTimeticks( time ) ) );
			
			int[] id;
			if ( trapType == TRAP_ENTERPRISESPECIFIC )
			{
				id = new int[enterprise.getValue().length + 2];
                System.arraycopy(enterprise.getValue(), 0, id, 0, id.length - 2);
			}
            else
			{
				id = new int[_TrapPrefix.length + 2];
                System.arraycopy(_TrapPrefix, 0, id, 0, id.length - 2);
                specificType = trapType + 1;
			}

			id[id.length - 2]		= specificType;
			id[id.length - 1]	= 0;

            addNull(new SnmpOID(id));
		}
		else
		{
			// Get and set the request id for this PDU. A report keeps the msgID read above, which
			// matches it to its request (RFC 3412): an agent sends request-id 0 where it could not
			// read the request (e.g. one it could not decrypt).
			v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 16"));
			if (_command != REPORT_MSG)
				_reqid		= ( ( SnmpInt )v ).getValue();

            // Get and set the error number for this PDU
            v			= decodeType( is, (byte) 2, _resources.getString("SnmpPDU 17"));
			_error		= ( ( SnmpInt )v ).getValue();
			
 			// Get and set the error index for this PDU
            v			= decodeType( is, (byte) 2, _resources.getString("SnmpPDU 18"));
			_errorIndex = ( ( SnmpInt )v ).getValue();
		}

        // next is the header for the sequence which ignore...
        
		SnmpASN1.parseHeader( is );

		// Decode the variable bindings

        try
        {
            while ( is.available() > 0 )
            {
                SnmpVarBind vb = new SnmpVarBind();
                vb.decode( is );
                _variables.addElement( vb );
            }
        }
        catch ( ArrayIndexOutOfBoundsException ex )
        {
            throw new SnmpException( _resources.getString("SnmpPDU 19") );
        }
    }
    
    /**
     * Parses a BER encoded V1 or V2c PDU on the standard version of the SNMP protocol,
     * after the version number has been decoded,
     *
     * @param is The input source for the BER encoded byte stream.
     * @exception SnmpException Thrown on parse errors.
     * @see SnmpPDU
     * @see SnmpInputStream
	  */
    
	public void decodeV1V2c ( SnmpInputStream is ) throws SnmpException
    {
		SnmpVar v;

        /*
		 * Expect an OCTET STRING for the community name and
		 * copy the community name string
		 */

        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 20"));
        _community		= ( ( SnmpString )v ).getValue();

        /*
		 * Get PDU type and process it
		 */

		setCommand( (byte)SnmpASN1.parseHeader( is ) );

        /*
		 * An SNMPv1 trap is converted to an SNMPv2 trap
		 */

        if ( _command == TRP_REQ_MSG )
		{
            setCommand( TRP2_REQ_MSG );

            // Expect to see enterprise oid
            v = decodeType( is, (byte) 6, _resources.getString("SnmpPDU 11"));
            SnmpOID enterprise = ( SnmpOID )v;
            
            // Get the address
            v = decodeType( is, (byte) 64, _resources.getString("SnmpPDU 12"));
            
            // Get Trap Type Number
            v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 13"));
            int trapType = ( ( SnmpInt )v ).getValue();
            
            // Get Enterprise Specific Trap Type Number
            v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 14"));
            int specificType = ( ( SnmpInt )v ).getValue();
            
            // Get the timing
            v = decodeType( is, (byte) 67, _resources.getString("SnmpPDU 15"));
            long time = ( ( SnmpTimeticks )v ).getValue();

            // Add the system up time to the varbind list.
            _variables.addElement( new SnmpVarBind(new SnmpOID( _SysUpTime ), new SnmpTimeticks( time ) ) );
			
			int[] id;
			if ( trapType == TRAP_ENTERPRISESPECIFIC )
			{
				id = new int[enterprise.getValue().length + 2];
                System.arraycopy(enterprise.getValue(), 0, id, 0, id.length - 2);
			}
            else
			{
				id = new int[_TrapPrefix.length + 2];
                System.arraycopy(_TrapPrefix, 0, id, 0, id.length - 2);
                specificType = trapType + 1;
			}

			id[id.length - 2]		= specificType;
			id[id.length - 1]	= 0;

            addNull(new SnmpOID(id));
		}
		else
		{
			// Get and set the request id for this PDU
			v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 16"));
			_reqid		= ( ( SnmpInt )v ).getValue();

            // Get and set the error number for this PDU
            v			= decodeType( is, (byte) 2, _resources.getString("SnmpPDU 17"));
			_error		= ( ( SnmpInt )v ).getValue();
			
 			// Get and set the error index for this PDU
            v			= decodeType( is, (byte) 2, _resources.getString("SnmpPDU 18"));
			_errorIndex = ( ( SnmpInt )v ).getValue();
		}

        // next is the header for the sequence which ignore...
        
		SnmpASN1.parseHeader( is );

		// Decode the variable bindings

        try
        {
            while ( is.available() > 0 )
            {
                SnmpVarBind vb = new SnmpVarBind();
                vb.decode( is );
                _variables.addElement( vb );
            }
        }
        catch ( ArrayIndexOutOfBoundsException ex )
        {
            throw new SnmpException( _resources.getString("SnmpPDU 19") );
        }
    }

    /**
     * Decrypts and parses the encrypted scoped PDU of a received V3 message.
     *
     * @exception SnmpException Thrown on parse errors.
     * @see SnmpPDU
     * @see SnmpInputStream
	  */
    
	public void decodeEncryptPDU () throws SnmpException
    {
		SnmpVar v;

        if (_privacySalt.length == 8 && _encryptPDU != null)
        {
            byte [] secret = _privacyKey;
            DES des = new DES ();
            des.desDecrypt (secret, _privacySalt, _encryptPDU, _encryptPDU.length);
            SnmpInputStream isTmp = new SnmpInputStream (_encryptPDU, _encryptPDU.length);
            int i = isTmp.read() & 0xff;
            if (( i & 0x1f ) == 0x1f )
                throw  new SnmpException( _resources.getString("SnmpPDU 21"));
            int len = SnmpASN1.parseLength( isTmp );
            SnmpInputStream is = new SnmpInputStream (_encryptPDU, _encryptPDU.length - isTmp.available() + len);
            
            /*
             * Expect a sequence header. Ignore any length information
             */

            SnmpASN1.parseHeader( is );
            
            /* process the engine id */
            v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 9"));
            byte [] b = ((SnmpString)v).getValue();
            _engineID = b;
        
            /* process the context name */
            v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 10"));
            _contextName = ((SnmpString)v).toString();
        
            /*
             * Get PDU type and process it
             */
        
            setCommand( (byte)SnmpASN1.parseHeader( is ) );
        
            /*
             * An SNMPv1 trap is converted to an SNMPv2 trap
             */
        
            if ( _command == TRP_REQ_MSG )
            {
                setCommand( TRP2_REQ_MSG );

                // Expect to see enterprise oid
                v = decodeType( is, (byte) 6, _resources.getString("SnmpPDU 11"));
                SnmpOID enterprise = ( SnmpOID )v;
            
                // Get the address
                v = decodeType( is, (byte) 64, _resources.getString("SnmpPDU 12"));
            
                // Get Trap Type Number
                v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 13"));
                int trapType = ( ( SnmpInt )v ).getValue();
            
                // Get Enterprise Specific Trap Type Number
                v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 14"));
                int specificType = ( ( SnmpInt )v ).getValue();
            
                // Get the timing
                v = decodeType( is, (byte) 67, _resources.getString("SnmpPDU 15"));
                long time = ( ( SnmpTimeticks )v ).getValue();

                // Add the system up time to the varbind list.
                _variables.addElement( new SnmpVarBind(new SnmpOID( _SysUpTime ), new SnmpTimeticks( time ) ) );
			
                int[] id;
                if ( trapType == TRAP_ENTERPRISESPECIFIC )
                {
                    id = new int[enterprise.getValue().length + 2];
                    System.arraycopy(enterprise.getValue(), 0, id, 0, id.length - 2);
                }
                else
                {
                    id = new int[_TrapPrefix.length + 2];
                    System.arraycopy(_TrapPrefix, 0, id, 0, id.length - 2);
                    specificType = trapType + 1;
                }
                
                id[id.length - 2]		= specificType;
                id[id.length - 1]	= 0;
                
                addNull(new SnmpOID(id));
            }
            else
            {
                // Get and set the request id for this PDU (a report keeps its msgID, as in decodeV3)
                v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 16"));
                if (_command != REPORT_MSG)
                    _reqid		= ( ( SnmpInt )v ).getValue();
                
                // Get and set the error number for this PDU
                v			= decodeType( is, (byte) 2, _resources.getString("SnmpPDU 17"));
                _error		= ( ( SnmpInt )v ).getValue();
			
                // Get and set the error index for this PDU
                v			= decodeType( is, (byte) 2, _resources.getString("SnmpPDU 18"));
                _errorIndex = ( ( SnmpInt )v ).getValue();
            }

            // next is the header for the sequence which ignore...
            
            SnmpASN1.parseHeader( is );

            // Decode the variable bindings
            
            try
            {
                while ( is.available() > 0 )
                {
                    SnmpVarBind vb = new SnmpVarBind();
                    vb.decode( is );
                    _variables.addElement( vb );
                }
            }
            catch ( ArrayIndexOutOfBoundsException ex )
            {
                throw new SnmpException( _resources.getString("SnmpPDU 19") );
            }
        }
        _encryptPDU = null;
    }

    SnmpVar decodeType ( SnmpInputStream is, byte type, String msg ) throws SnmpException
    {
		SnmpVar v =  SnmpASN1.decodeVar ( is );
		if ( v == null || v._type != type)
        {
            StringBuffer buf = new StringBuffer( _resources.getString("SnmpPDU 22"));
            buf.append( msg );
			throw new SnmpException(buf.toString());
        }
        else
            return v;
    }

	/**
	 * Writes a BER encoded SNMP v3 request to the supplied output stream.
     * Supports noAuth, noPrivacy, MD5 and SHA authentication, and DES privacy.
	 *
	 * @param	os		The destination output stream.
	 */

	public void encodeV3 ( SnmpOutputStream os ) throws SnmpException
	{
        /*
         * Save position of the packet header, then build sequence header
         */
		int posPkt = os._pos;
		SnmpASN1.buildSequence( os, 0 );

		/*
		 * Save position of the mark for size calculation, then store version
		 */

		int markPkt = os._pos;

        SnmpASN1.buildInteger( os, _version );

        /*
         * Handle the BER encoding of the header
         */

        int posHeader = os._pos;
        SnmpASN1.buildSequence( os, 0 );
        int markHeader = os._pos;

        // Request id, max response length and msg flag
        SnmpASN1.buildInteger( os, _reqid);
        SnmpASN1.buildInteger( os, 8192);

        /* build the message flag */
        _msgFlag = SnmpPDU.FLAG_REPORTABLE;
        if (_authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA)
        {
            _msgFlag += SnmpPDU.FLAG_AUTH;
            if (_privacyProtocol ==  SnmpPDU.PRIVACY_DES)
                _msgFlag += SnmpPDU.FLAG_PRIVACY;
        }

        byte[] flag = new byte[1];
        flag[0] = _msgFlag;
        SnmpASN1.buildOctet( os, (byte) 4, flag);

        // Security Model
        SnmpASN1.buildInteger( os, _securityModel);

        // Now goto the sequence header and write the total size
		int headerSize = os._pos;
        os._pos = posHeader;
		SnmpASN1.buildSequence( os, headerSize - markHeader);

		// Now create the request body
        os._pos = headerSize;
		SnmpASN1.buildOctet( os, (byte) 4, buildSecurityParameters(os));

        SnmpOutputStream pduBuf = new SnmpOutputStream( 10000);

        int posPduSeq = pduBuf._pos;

		SnmpASN1.buildSequence( pduBuf, 0 );
        int markPduSeq = pduBuf._pos;

        if (_engineID != null)
            SnmpASN1.buildOctet( pduBuf, (byte) 4, _engineID);
        else
            SnmpASN1.buildHeader( pduBuf, (byte) 4, 0 );

        if (_contextName != null)
            SnmpASN1.buildOctet( pduBuf, (byte) 4, _contextName.getBytes());
        else
            SnmpASN1.buildHeader( pduBuf, (byte) 4, 0 );

        int posCommand = pduBuf._pos;
		SnmpASN1.encodeSequence( pduBuf, _command, 0 );
        int markCommand = pduBuf._pos;

        SnmpASN1.buildInteger( pduBuf, _reqid);
        SnmpASN1.buildInteger( pduBuf, _error);
        SnmpASN1.buildInteger( pduBuf, _errorIndex);

        int posVarbind = pduBuf._pos;
		SnmpASN1.buildSequence( pduBuf, 0 );
        int markVarbind = pduBuf._pos;
        //  Encode the variables for this PDU.
		int i = 0;

        if ( _variables != null )
        {
            try
            {
                int max = _variables.size();

                for ( ; i < max; i++ )
                    ( ( SnmpVarBind )_variables.elementAt( i ) ).encode( pduBuf );

			}
            catch ( ArrayIndexOutOfBoundsException ex )
            {
                StringBuffer buf = new StringBuffer( _resources.getString("SnmpPDU 23" ) );
                buf.append( i );
                throw new SnmpException(buf.toString());
            }
        }

        int pduSize = pduBuf._pos;
        pduBuf._pos = posPduSeq;
		SnmpASN1.buildSequence( pduBuf, pduSize - markPduSeq);
        pduBuf._pos = posCommand;
		SnmpASN1.encodeSequence( pduBuf, _command, pduSize - markCommand);
        pduBuf._pos = posVarbind;
		SnmpASN1.buildSequence( pduBuf, pduSize - markVarbind);
        pduBuf._pos = pduSize;

        if (_privacyProtocol == SnmpPDU.PRIVACY_DES)
        {
            int pduPktSize = pduBuf._pos;
            byte[] bScopePdu = new byte [pduPktSize + (8 - (pduPktSize % 8))];
            System.arraycopy(pduBuf._buf, 0, bScopePdu, 0, pduPktSize);
            byte [] secret = getPrivacyKey();
            DES des = new DES ();
            des.desEncrypt (secret, _localSalt, bScopePdu, bScopePdu.length);
                SnmpASN1.buildOctet( os, (byte) 4, bScopePdu);
        }
        else
        {
            System.arraycopy(pduBuf._buf, 0, os._buf, os._pos, pduSize);
            os._pos += pduSize;
        }

        int totalPktSize = os._pos;
        os._pos = posPkt;
        SnmpASN1.buildSequence( os, totalPktSize - markPkt);
        os._pos = totalPktSize;

        
        if (_authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA)
        {
            byte b[] = new byte[totalPktSize];
            if (_authProtocol == SnmpPDU.AUTH_MD5)
            {
                System.arraycopy(os._buf, 0, b, 0, totalPktSize);
                byte [] localKey = getAuthKey();
                byte[] authParam = SnmpV3.getAuthenticationParametersMd5(b, localKey);
                System.arraycopy(authParam, 0, os._buf, _locAuthParam, authParam.length);
            }
            else if (_authProtocol == SnmpPDU.AUTH_SHA)
            {
                System.arraycopy(os._buf, 0, b, 0, totalPktSize);
                byte [] localKey = getAuthKey();
                byte[] authParam = SnmpV3.getAuthenticationParametersSha(b, localKey);
                System.arraycopy(authParam, 0, os._buf, _locAuthParam, authParam.length);
            }
        }
    }

	/**
	 * Writes a BER encoded SNMP v1 and v2c request to the supplied output stream.
	 *
	 * @param	os		The destination output stream.
	 */

	public void encodeV1V2c ( SnmpOutputStream os ) throws SnmpException
	{
        /*
         * Save position of the packet header, then build sequence header
         */
		int pos1 = os._pos;
		SnmpASN1.buildSequence( os, 0 );

		/*
		 * Save position of the mark for size calculation, then store version
		 */

		int mark1 = os._pos;

        SnmpASN1.buildInteger( os, _version );

		/*
		 * Community string, or an empty octet string when none is set
		 */

        if ( _community != null )
			SnmpASN1.buildOctet( os, (byte) 4, _community );
		else
			SnmpASN1.buildHeader( os, (byte) 4, 0 );

        /*
         * Now handle the BER encoding of the body
		 */

        /*
         * Save the position here, because we must come back and set the
		 * size once it is known.
		 */

		int pos2 = os._pos;
		SnmpASN1.encodeSequence( os, _command, 0 );
        int mark2 = os._pos;

        SnmpASN1.buildInteger( os, _reqid);
        SnmpASN1.buildInteger( os, _error);
        SnmpASN1.buildInteger( os, _errorIndex);

        int pos3 = os._pos;
		SnmpASN1.buildSequence( os, 0 );
        int mark3 = os._pos;

		//  Encode the variables for this PDU.

		int i = 0;

        try
        {
            int max = _variables.size();

            for ( ; i < max; i++ )
                ( ( SnmpVarBind )_variables.elementAt( i ) ).encode( os );

		}
        catch ( ArrayIndexOutOfBoundsException ex )
        {
            StringBuffer buf = new StringBuffer( _resources.getString("SnmpPDU 23" ) );
            buf.append( i );
            throw new SnmpException(buf.toString());
		}

        int totalPktSize = os._pos;
        os._pos = pos1;
		SnmpASN1.buildSequence( os, totalPktSize - mark1);
        os._pos = pos2;
		SnmpASN1.encodeSequence( os, _command, totalPktSize - mark2);
        os._pos = pos3;
		SnmpASN1.buildSequence( os, totalPktSize - mark3);
        os._pos = totalPktSize;
    }
    
    /**
     * Builds the BER encoded USM security parameters. When authentication is used,
     * a zeroed placeholder is written and its position in <em>os</em> is remembered
     * so the authentication parameters can be filled in later.
     */

    public byte [] buildSecurityParameters (SnmpOutputStream os) throws SnmpException
    {
        SnmpOutputStream buf = new SnmpOutputStream( 128 );

        int pos = buf._pos;
		SnmpASN1.buildSequence( buf, 0 );
        int mark = buf._pos;
        
        if (_engineID != null)
            SnmpASN1.buildOctet( buf, (byte) 4, _engineID);
        else
            SnmpASN1.buildHeader( buf, (byte) 4, 0);

        SnmpASN1.buildInteger( buf, _engineBoots);
        SnmpASN1.buildInteger( buf, _engineTime);

        if (_userName != null)
            SnmpASN1.buildOctet( buf, (byte) 4, _userName.getBytes());
        else
            SnmpASN1.buildHeader( buf, (byte) 4, 0);

        if (_authProtocol == SnmpPDU.AUTH_MD5 || _authProtocol == SnmpPDU.AUTH_SHA)
        {
            SnmpASN1.buildOctet( buf, (byte) 4, ZeroBytes);
            _locAuthParam = buf._pos - 12 + os._pos + 2;
        }
        else
            SnmpASN1.buildHeader( buf, (byte) 4, 0);
        
        if (_privacyProtocol == SnmpPDU.PRIVACY_DES)
        {
            _localSalt = new byte[8];
            _saltRandom.nextBytes(_localSalt);
            SnmpASN1.buildOctet( buf, (byte) 4, _localSalt);
        }
        else
            SnmpASN1.buildHeader( buf, (byte) 4, 0);

        int size = buf._pos;
        buf._pos = pos;
		SnmpASN1.buildSequence( buf, size - mark );
        buf._pos = size;
        byte [] b = new byte [size];
        System.arraycopy(buf._buf, 0, b, 0, size);
        return b;
    }
        
    /**
     * Parses the USM security parameters of a received V3 message.
     */

    public void parseSecurityParameters(SnmpVar varSecurityParam) throws SnmpException
    {
		SnmpVar v;
        byte [] b = ((SnmpString)varSecurityParam).getValue();
        SnmpInputStream is = new SnmpInputStream(b, b.length);

        SnmpASN1.parseHeader( is );

        /* get the engine id and ignore it */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 24"));

        /* get the engine boots */
        v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 25"));
        _engineBoots = ( ( SnmpInt )v ).getValue();

        /* get the engine time */
        v = decodeType( is, (byte) 2, _resources.getString("SnmpPDU 26"));
        _engineTime = ( ( SnmpInt )v ).getValue();

        /* get the user name */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 27"));
        _userName = ( ( SnmpString )v ).toString();

        /* get the authentication parameters and ignore them */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 28"));

        /* get the privacy parameters -- literal */
        v = decodeType( is, (byte) 4, _resources.getString("SnmpPDU 29"));
        _privacySalt = ((SnmpString)v).getValue();
    }

    /**
     * Returns a user friendly String representing the contents of this PDU.
     *
     * @return The String representing the contents of this PDU is returned.
     */

	public String toString () 
    {
        Hashtable mibNode = null;
        Hashtable mibKeys = null;

        if (_session != null)
        {
            mibNode = _session.getMibNodeHashtables();
            mibKeys = _session.getMibNodeKeys();
        }
        if (mibNode == null || mibKeys == null)
        {
            mibNode = MibNode.getHash();
            mibKeys = MibNode.getKeys();
        }
        
        return toString(mibNode, mibKeys);
    }

	/**
	 * Display the content of this PDU in a pretty manner.
	 *
	 * @return	String containing a formatted display of this PDU.
	 */

	public String toString( Hashtable mibNodesHashtable, Hashtable mibNodesKeys) {
		StringBuffer sb = new StringBuffer( 255 );

        if ( _address != null ) sb.append(_address.getHostAddress()); 
        
		if ((_encryptPDU != null && (_msgFlag & SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY) ||
            _command == GET_RSP_MSG || _command == TRP2_REQ_MSG || _command == INFORM_REQ_MSG || _command == REPORT_MSG) {
			sb.append( _resources.getString("SnmpPDU 30") );
			sb.append(_timeReceived);
        }
        else
        {
			sb.append( _resources.getString("SnmpPDU 31") );
			sb.append(_timeSent);
        }

        if (_version == SnmpPDU.VERSION_3)
        {
            sb.append( _resources.getString("SnmpPDU 32" ) );
            sb.append( " " );
            sb.append( getCmd( _command ) );

            if ((_msgFlag & SnmpPDU.FLAG_AUTH) == SnmpPDU.FLAG_AUTH)
                if ((_msgFlag & SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY)
                    sb.append( _resources.getString("SnmpPDU 33" ) );
                else
                    sb.append( _resources.getString("SnmpPDU 34" ) );
            else
                sb.append( _resources.getString("SnmpPDU 35" ) );

            if (_securityModel == SnmpPDU.SEC_USM)
                sb.append( _resources.getString("SnmpPDU 36" ) );

            if (_engineID != null)
            {
                sb.append( _resources.getString("SnmpPDU 37" ) );
                sb.append( SnmpString.toHexString(_engineID ) );
            }
            else
            {
                sb.append( _resources.getString("SnmpPDU 37" ) );
                sb.append( _engineID );
            }

            sb.append( _resources.getString("SnmpPDU 38" ) );
            sb.append( _engineBoots );
            sb.append( _resources.getString("SnmpPDU 39" ) );
            sb.append( _engineTime );
            sb.append( _resources.getString("SnmpPDU 40" ) );
            sb.append( _userName );

            if (_encryptPDU != null && (_msgFlag & SnmpPDU.FLAG_PRIVACY) == SnmpPDU.FLAG_PRIVACY)
            {
                sb.append( _resources.getString("SnmpPDU 58" ) );
                return sb.toString();
            }
            
            sb.append( _resources.getString("SnmpPDU 41" ) );
            sb.append( _reqid );

            if ( _command == GETBULK_REQ_MSG )
            {
                sb.append( _resources.getString("SnmpPDU 42" ) );
                sb.append( _error );
                sb.append( _resources.getString("SnmpPDU 43" ) );
            }
            else
            {
                sb.append( _resources.getString("SnmpPDU 44" ) );
                sb.append( _error );
                sb.append( _resources.getString("SnmpPDU 45" ) );
            }

            sb.append( "=" );
            sb.append( _errorIndex );
            sb.append( " " );

            if ( _variables != null )
            {
                int max = _variables.size();

                for ( int i = 0; i < max; i++ )
                {
                    SnmpVarBind vb = (SnmpVarBind)_variables.elementAt( i );
                    sb.append( MibNode.oidToName(vb.getOid().getValue(), mibNodesHashtable, mibNodesKeys ));

                    if ( _command == SET_REQ_MSG ||
                         _command == GET_RSP_MSG ||
                         _command == TRP2_REQ_MSG ||
                         _command == INFORM_REQ_MSG ||
                         _command == REPORT_MSG ) {
                        sb.append( "=" );
                        sb.append( vb.getVar() );
                    }

                    sb.append( _resources.getString("SnmpPDU 46" ) );
                }
            }
        }
        else
        {
            if (_version == SnmpPDU.VERSION_1)
                sb.append( _resources.getString("SnmpPDU 47" ) );
            else
                sb.append( _resources.getString("SnmpPDU 48" ) );

    		sb.append( " " );
    		sb.append( getCmd( _command ) );
    		sb.append( _resources.getString("SnmpPDU 41" ) );
    		sb.append( _reqid );
    		sb.append( _resources.getString("SnmpPDU 49" ) );
            if (_community != null)
                sb.append(new String(_community));

    		if ( _command == GETBULK_REQ_MSG )
    		{
    			sb.append( _resources.getString("SnmpPDU 42" ) );
    			sb.append( _error );
    			sb.append( _resources.getString("SnmpPDU 43" ) );
    		}
    		else
    		{
    			sb.append( _resources.getString("SnmpPDU 44" ) );
    			sb.append( _error );
    			sb.append( _resources.getString("SnmpPDU 45" ) );
    		}

    		sb.append( "=" );
    		sb.append( _errorIndex );
    		sb.append( " " );

    		int max = _variables.size();

    		for ( int i = 0; i < max; i++ )
            {
                SnmpVarBind vb = (SnmpVarBind)_variables.elementAt( i );
                sb.append( MibNode.oidToName(vb.getOid().getValue(), mibNodesHashtable, mibNodesKeys ));
            
    			if ( _command == SET_REQ_MSG ||
                     _command == GET_RSP_MSG ||
                     _command == TRP2_REQ_MSG ||
                     _command == INFORM_REQ_MSG ||
                     _command == REPORT_MSG ) {
    				sb.append( "=" );
    				sb.append( vb.getVar() );
    			}

    			sb.append( _resources.getString("SnmpPDU 46" ) );
    		}
        }

		return sb.toString();
	}

    String getCmd ( byte command )
    {
		switch ( command )
		{
		case GET_REQ_MSG:
			return _resources.getString("SnmpPDU 50");
		case GETNEXT_REQ_MSG:
			return _resources.getString("SnmpPDU 51");
        case GETBULK_REQ_MSG:
			return _resources.getString("SnmpPDU 55");
        case GET_RSP_MSG:
			return _resources.getString("SnmpPDU 52");
        case SET_REQ_MSG:
			return _resources.getString("SnmpPDU 53");
        case TRP_REQ_MSG:
        case TRP2_REQ_MSG:
			return _resources.getString("SnmpPDU 54");
        case INFORM_REQ_MSG:
			return _resources.getString("SnmpPDU 56");
        case REPORT_MSG:
			return _resources.getString("SnmpPDU 57");
        default:
            return Integer.toString( command & 0xff );
		}
    }
}
