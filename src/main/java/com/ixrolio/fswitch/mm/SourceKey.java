package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

import java.io.Serializable;

/**
 * This class is a key to a hash table representing a multicast
 * source to a corresponding source tree.
 *
 */
public class SourceKey implements Serializable
{
    protected SnmpIpAddress _sourceIp;
    protected SnmpIpAddress _sourceMask;

    public SourceKey (SnmpIpAddress ip, SnmpIpAddress mask)
    {
	_sourceIp = ip;
	_sourceMask = mask;
    }

    public boolean equals (Object obj)
    {
	// A null address or mask field throws NullPointerException here and in hashCode.
	if (obj == null  ||  !(obj instanceof SourceKey)) {
	    return false;
	}

	return ((_sourceIp.equals (((SourceKey)obj)._sourceIp))  &&
	      (_sourceMask.equals (((SourceKey)obj)._sourceMask)));
    }

    public int hashCode ()
    {
	// sum up all bytes of the address and the mask.
	byte addr[] = _sourceIp.getValue ();
	byte mask[] = _sourceMask.getValue ();

	int code1 = 0;
	int code2 = 0;

	for (int i=0; i<addr.length; i++) {
	    code1 += addr[i] & 0xFF;
	}

	for (int i=0; i<mask.length; i++) {
	    code2 += mask[i] & 0xFF;
	}

	return code1 + code2;
    }
}
