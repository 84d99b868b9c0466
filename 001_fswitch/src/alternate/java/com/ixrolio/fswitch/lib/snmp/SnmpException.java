package com.ixrolio.fswitch.lib.snmp;

import java.util.Hashtable;
import java.util.ResourceBundle;

/**
  * This class implements an SNMP specific exception that is thrown
  * when error conditions occur within the SNMP library itself
  */
public class SnmpException extends Exception {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");  

  /**
    * Create an SnmpException.
    * @param pdu the PDU whose error caused this SnmpException
    * @param message this exception's explanatory (detail) message
    */
  public SnmpException(SnmpPDU pdu, String message) {
    // pdu may be null; getError and the lookup by name then report that no PDU is available.
    super(message);
    _pdu = pdu;
  }

  /**
    * Create an SnmpException.
    * @param message this exception's explanatory (detail) message
    */
  public SnmpException(String message) {
    this(null, message);
  }

  /**
    * Get the error code from the PDU, if known
    * @return the error, returns -1 if no error code is available
    */
  public int getError() {
    // -1 equals UNKNOWERROR.
    if (_pdu == null) {
      return -1;
    }
    return _pdu.getError();
  }

  /**
    * Get the response SnmpPDU from the PDU.
    * The returned SnmpPDU could include error codes.
    * @return the PDU this exception was created with, or null.
    */
  public SnmpPDU getResponsePDU() {
    return _pdu;
  }

  /**
    * Get the failing MIB variable by name, if known.
    * @return a String with the failing MIB variable name,
    * or null if there is no PDU or no error index.
    */
  public String getMibVariableNameAtErrorIndex() {
    return getMibVariableNameAtErrorIndex(MibNode.getHash(), MibNode.getKeys());
  }

  /**
    * Get the failing MIB variable by name, if known.
    * @param mibNodesHashtable the mib childDb hashtable to use.
    * @param mibNodesKeys the mib childDb keys to use.
    * @return a String with the failing MIB variable name,
    * or null if there is no PDU or no error index.
    */
  public String getMibVariableNameAtErrorIndex(Hashtable mibNodesHashtable, Hashtable mibNodesKeys) {
    if (_pdu == null) {
      return null;
    }
    // SNMP error indexes count from 1, hence the -1; an error index of 0 names no variable.
    if (_pdu._errorIndex < 1) {
      return null;
    }
    SnmpVarBind varBind = (SnmpVarBind) _pdu.getVariables().elementAt(_pdu._errorIndex-1);
    return MibNode.oidToName(varBind.getOid().getValue(), mibNodesHashtable, mibNodesKeys);
  }

  /**
   * Converts an error number to its string representation.
   */
  public static String toError(int errno) {
    // Codes outside the generic table are looked up in the enums from setEnum, falling back to a
    // resource text plus the number. In-range codes never consult _Enum.
    if (errno < 0 || errno >= _ErrTypes.length) {
      if (_Enum != null) {
        for (int i=0; i<_Enum.length; i++) {
          if (_Enum[i].getValue() == errno) {
            return _Enum[i].getLabel();
          }
        }
      }
      StringBuffer buf = new StringBuffer(_resources.getString("SnmpException 1"));
      buf.append(errno);
      return buf.toString();
    }
    return _ErrTypes[errno];
  }

  /**
    * The SnmpException can store a mib specific error enumerations array 
    * to use in addition to generic enumerations.
    * @param me an array of MibEnums
    */
  public static void setEnum(MibEnum[] me) {
    // Static, so one array is shared by every caller.
    _Enum = me;
  }

  private SnmpPDU _pdu;

  /**
   * Entry n is the text for error code n, so the order must match the constants 0 to 21 below.
   */
  static final String[] _ErrTypes = {
    _resources.getString("SnmpException 2"),
    _resources.getString("SnmpException 3"),
    _resources.getString("SnmpException 4"),
    _resources.getString("SnmpException 5"),
    _resources.getString("SnmpException 6"),
    _resources.getString("SnmpException 7"),
    _resources.getString("SnmpException 8"),
    _resources.getString("SnmpException 9"),
    _resources.getString("SnmpException 10"),
    _resources.getString("SnmpException 11"),
    _resources.getString("SnmpException 12"),
    _resources.getString("SnmpException 13"),
    _resources.getString("SnmpException 14"),
    _resources.getString("SnmpException 15"),
    _resources.getString("SnmpException 16"),
    _resources.getString("SnmpException 17"),
    _resources.getString("SnmpException 18"),
    _resources.getString("SnmpException 19"),
    _resources.getString("SnmpException 20"),
    _resources.getString("SnmpException 21"),
    _resources.getString("SnmpException 22"),
    _resources.getString("SnmpException 23"),
  };

  static MibEnum[] _Enum;

  //
  // Error Types
  //
  public static final byte UNKNOWERROR		= -1;
  public static final byte NOERROR		=  0;
  public static final byte TOOBIG		=  1;
  public static final byte NOSUCHNAME		=  2;
  public static final byte BADVALUE		=  3;
  public static final byte READONLY		=  4;
  public static final byte GENERR		=  5;
  // v2 stuff begins here
  public static final byte NOACCESS			= 6;
  public static final byte WRONGTYPE    		= 7;
  public static final byte WRONGLENGTH  		= 8;
  public static final byte WRONGENCODING	    	= 9;
  public static final byte WRONGVALUE			= 10;
  public static final byte NOCREATION			= 11;
  public static final byte INCONSISTENTVALUE  	= 12;
  public static final byte RESOURCEUNAVAILABLE	= 13;
  public static final byte COMMITFAILED 		= 14;
  public static final byte UNDOFAILED			= 15;
  public static final byte AUTHORIZATIONERROR 	= 16;
  public static final byte NOTWRITABLE 	  		= 17;
  public static final byte INCONSISTENTNAME  	= 18;
  public static final byte NOSUCHOBJECT			= 19;
  public static final byte NOSUCHINSTANCE		= 20;
  public static final byte ENDOFMIBVIEW	  		= 21;
}
