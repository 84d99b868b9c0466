package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;

/**
 * This class represents a variable binding.
 *
 */

public class SnmpVarBind
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    /** The OID for this instance. */
    SnmpOID _oid;
    /** The value for this instance. */
    public SnmpVar _variable;

    /**
     * Get the OID object for this instance.
     * @return the OID object for this instance
     */
    final public SnmpOID getOid()
    {
        return _oid;
    }

    /**
     * Set the OID object for this instance.
     * @param oid the value to use in this instance
     */
    final public void setOid(SnmpOID oid)
    {
        _oid = oid;
    }

    /**
     * Get the variable object for this instance.
     * @return the variable for this instance
     */
    final public SnmpVar getVar()
    {
        return _variable;
    }

    /**
     * Set the variable object for this instance.
     * @param variable the value to use in this instance
     */
    final public void setVar(SnmpVar variable)
    {
        _variable = variable;
    }

    /**
     * Create a new instance. No OID or variable object is set at this
     * time, but can be added later using {@link #setOid}, and
     * {@link #setVar}.
     */
    public SnmpVarBind()
    {
    }

    /**
     * Create a new instance containing the given OID.  No variable
     * object is set at this time, but can be added later by
     * {@link #setVar}.
     * @param oid an OID object for the new instance of VarBind. 
     */
    public SnmpVarBind(SnmpOID oid)
    {
        _oid = oid;
    }

    /**
     * Create a new instance with  the given OID object and variable
     * object.
     * @param oid an OID object for the new instance of VarBind. 
     * @param variable the variable object containing a variable in the
     *		  management information base.
     */
    public SnmpVarBind(SnmpOID oid, SnmpVar variable)
    {
        _oid = oid;
        _variable = variable;
    }

    void encode(SnmpOutputStream os) throws SnmpException
    {
        int start = os._pos;
        SnmpASN1.buildSequence(os, 0);
        SnmpASN1.buildObjectId(os, _oid._value, _oid._value.length);
        if (_variable == null)
            SnmpASN1.buildHeader(os, SnmpVar.NULL, 0);
        else
            _variable.encode(os);

        // update length of sequence
        int end = os._pos;
        os._pos = start;
        SnmpASN1.buildSequence(os, end - start - 4);
        os._pos = end;
    }

    void decode(SnmpInputStream is) throws SnmpException
    {
        int id = SnmpASN1.parseHeader(is);
        // 0x30: SEQUENCE
        if (id != 48) {
            StringBuffer buf = new StringBuffer(_resources.getString("SnmpVarBind 1"));
            buf.append(id);
	    throw new SnmpException(buf.toString());
        }

        SnmpVar obj = SnmpASN1.decodeVar(is);
        if (obj.getType() == SnmpVar.OBJID)
           _oid = (SnmpOID)obj;
        else
	    throw new SnmpException(_resources.getString("SnmpVarBind 2"));

        _variable = SnmpASN1.decodeVar(is);
    }

    /**
     * return the error code associated with the NULL type.
     */
    final public int getError()
    {
        if (_variable.getType() == SnmpVar.NULL)
            return ((SnmpNull)_variable)._error & 0xff;
        else
            return 0;
    }

    /**
     * Return a String containing the text representation of this
     * instance.
     * @return a String containing the text representation of this
     *		instance.
     */
    public String toString()
    {
	if (_variable == null)
	    return _oid.toString();

        StringBuffer buf = new StringBuffer(_oid.toString());
	buf.append("=");
        buf.append(_variable.toString());

	return buf.toString();
    }
}
