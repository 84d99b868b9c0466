package com.ixrolio.fswitch.lib.snmp;

/**
 * This exception is thrown when an error occurs during VarBind processing.
 **/
public class SnmpVarBindException extends SnmpException {
	public SnmpVarBindException(String message) {
		super(message);
	}
}
