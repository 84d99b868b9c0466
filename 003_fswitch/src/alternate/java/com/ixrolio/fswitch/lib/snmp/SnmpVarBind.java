package com.ixrolio.fswitch.lib.snmp;

/**
 * SnmpVarBind object contains an OID object and an SnmpVar object. It
 * represents one object instance in an SNMP PDU.
 **/
public class SnmpVarBind {
	SnmpOID _oid; // name of variable

	public SnmpVar _variable; // value of variable

	public SnmpVarBind() {
	}

	/**
	 * Initialize object with oid.
	 * 
	 * @param oid
	 *          object id of variable
	 **/
	public SnmpVarBind(SnmpOID oid) {
		_oid = oid;
	}

	/**
	 * Initialize with oid and value.
	 * 
	 * @param oid
	 *          object id of variable
	 * @param var
	 *          data value of variable
	 **/
	public SnmpVarBind(SnmpOID oid, SnmpVar var) {
		_oid = oid;
		_variable = var;
	}

	void decode(SnmpInputStream in) throws SnmpException {
		int seq = SnmpASN1.parseHeader(in);

		if (seq != 48) { // ASN.1 SEQUENCE tag
			throw new SnmpException("VarBind Header decode error: " + seq);
		}

		SnmpVar var = SnmpASN1.decodeVar(in);

		if (var._type == SnmpVar.OBJID) {
			_oid = (SnmpOID) var;
		} else {
			throw new SnmpException("VarBind OID decode error");
		}

		_variable = SnmpASN1.decodeVar(in);
	}

	void encode(SnmpOutputStream str) throws SnmpException {
		int then = str._pos;

		SnmpASN1.buildSequence(str, 0);
		SnmpASN1.buildObjectId(str, _oid._value, _oid._value.length);

		if (_variable == null)
			SnmpASN1.buildHeader(str, SnmpVar.NULL, 0);
		else
			_variable.encode(str);

		int now = str._pos;

		str._pos = then;
		SnmpASN1.buildSequence(str, (now - then) - 4);
		str._pos = now;
	}

	/**
	 * Get the exception value.
	 * 
	 * @return error returned in NULL data type
	 **/
	public final int getError() {
		if (_variable.getType() == SnmpVar.NULL)
			return ((SnmpNull) _variable)._error & 0x00FF;

		return 0;
	}

	/**
	 * Accesor to get oid
	 **/
	public final SnmpOID getOid() {
		return _oid;
	}

	/**
	 * Accesor to get SnmpVar
	 **/
	public final SnmpVar getVar() {
		return _variable;
	}

	/**
	 * Accesor to set oid
	 **/
	public final void setOid(SnmpOID oid) {
		_oid = oid;
	}

	/**
	 * Accesor to set variable
	 */
	public final void setVar(SnmpVar var) {
		_variable = var;
	}

	public String toString() {
		if (_variable == null)
			return _oid.toString();

		return _oid.toString() + "=" + _variable.toString();
	}
}
