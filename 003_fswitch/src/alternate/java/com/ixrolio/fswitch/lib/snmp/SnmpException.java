package com.ixrolio.fswitch.lib.snmp;

/**
 * Class used internally by SNMP package indicate an error in an
 * SNMP transmisison.
 */

public class SnmpException extends Exception
{
  /* for SNMP V1 and V2 */

  public static final byte NOERROR            =  0;
  public static final byte TOOBIG             =  1; // v1, v2
  public static final byte NOSUCHNAME         =  2; // v1
  public static final byte BADVALUE           =  3; // v1
  public static final byte READONLY           =  4; // v1
  public static final byte GENERR             =  5; // v1
  public static final byte NOACCESS           =  6; // v2
  public static final byte WRONGTYPE          =  7; // v2
  public static final byte WRONGLENGTH        =  8; // v2
  public static final byte WRONGENCODING      =  9; // v2
  public static final byte WRONGVALUE         = 10; // v2
  public static final byte NOCREATION         = 11; // v2
  public static final byte INCONSISTENTVALUE  = 12; // v2
  public static final byte RESOURCEUNAVAILABLE =13; // v2
  public static final byte COMMITFAILED        =14; // v2
  public static final byte UNDOFAILED          =15; // v2
  public static final byte AUTHORIZATIONERROR  =16; // v2
  public static final byte NOTWRITABLE         =17; // v2
  public static final byte INCONSISTENTNAME    =18; // v2
  public static final byte NOSUCHOBJECT        =19; // v2
  public static final byte NOSUCHINSTANCE      =20; // v2
  public static final byte ENDOFMIBVIEW        =21; // v2

	/**
	 * Creates a new <code>SnmpException </code> object.
	 * 
	 * @param s the message thrown in the exception
	 */
	public SnmpException(String s) {
		super(s);
	}
	
	static final String[] _ErrTypes = {
	"noError", "tooBig", "noSuchName", "badValue", "readOnly", "genErr", "noAccess", "wrongType", "wrongLength", "wrongEncoding", "wrongValue", "noCreation", "inconsistentValue", "resourceUnavailable", "commitFailed", "undoFailed", "authorizationError", "notWritable", "inconsistantName", "noSuchObject", "noSuchInstance", "endOfMibView"
	};
	
	static MibEnum [] _Enum;
	
	public static void setEnum(MibEnum[] enums) {
		_Enum = enums;
	}
	
  public static String toError(int x) {
    if ((x >= 0) && (x < _ErrTypes.length)) {
      return _ErrTypes[x];
    }
    if (_Enum != null) {
      for (int i = 0; i < _Enum.length; i++) {
	if (_Enum[i].getValue() == x) {
	  return _Enum[i].getLabel();
	}
      }
    }
    return new String("error " + x);
  }
}
