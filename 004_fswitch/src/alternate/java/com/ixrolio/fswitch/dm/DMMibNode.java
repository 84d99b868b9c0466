/*
 * Loads MIB node definitions into each PhysicalElement's PEInfo tables and answers name and OID
 * lookups from them. load reads a version 3 .dat stream into three PEInfo tables, creating each
 * one on first use: textual conventions by label, MibNodes by name key, and name keys by OID
 * string. On a reload, nodes that already exist are updated in place. The lookup helpers read
 * those same tables, and get falls back through the element's parents when a name is not found
 * locally. isActive only reports whether a MibNode table is present.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.MibTC;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Properties;

public class DMMibNode extends MibNode {

    /**
     * Shared parser for numeric defaults. It uses the default locale and parses from the start of
     * the text, so "12abc" yields 12, and intValue cuts "1.5" down to 1.
     */
    static final NumberFormat _nf = NumberFormat.getInstance();

    // Search element's MibNodes for name,
    // followed by each parent's MibNodes as necessary
    public static MibNode get(String name, boolean searchParents, PhysicalElement element) {
	if (element == null)
	    return null;

	MibNode mibNode = null;
	Hashtable mibNodes = element.getPEInfo().getMibNodes();
	Hashtable parentMibNodes = null;
	// The loop ends on a hit. It also ends when the parent walk runs past the root, which leaves
	// element null and the result null.
	while (element != null && mibNode == null) {
	    // check each table
	    mibNode = get(name, mibNodes, searchParents);
	    if (mibNode == null) {
		// get parent table
		while (element != null && parentMibNodes == null) {
		    element = element.getParent();
		    if (element != null) {
			parentMibNodes = element.getPEInfo().getMibNodes();
                        if (mibNodes == parentMibNodes)
                            parentMibNodes = null;
                    }
                }
                if (parentMibNodes != null) {
                    mibNodes = parentMibNodes;
                    // Cleared so the next climb starts afresh. If no parent table was found,
                    // element is already null and the outer loop stops.
                    parentMibNodes = null;
                }
	    } else {
		break;
	    }
	}
	return mibNode;
    }

    public static MibNode get(String name, PhysicalElement element) {
	return get(name, true, element);
    }

    // Parse a MIB variable input number name to it's OID.
    public static int[] parseName(String name,
				  PhysicalElement element) {
	// A null element yields null rather than an OID.
	if (element == null)
	    return null;

	return parseName(name,
			 element.getPEInfo().getMibNodes());
    }


    // Return the key for the OID.
    public static String oidToName(int[] oid,
				   PhysicalElement element) {
	// Without an element there are no name tables, so the OID is returned in its plain string
	// form.
	if (element == null) {
	    return SnmpOID.toString(oid);
	}
	return oidToName(oid,
			 element.getPEInfo().getMibNodes(),
			 element.getPEInfo().getKeys());
    }

    public static boolean isActive(PhysicalElement element) {
	if (element == null) {
	    return false;
	}
	return (element.getPEInfo().getMibNodes() != null);
    }


    // Load a .dat file into PhysicalElement
    public static void load(DataInputStream in,
			    PhysicalElement element,
			    Properties aliasMap,
			    Properties unitsMap,
			    Properties defaultValueMap)
	throws IOException {
	if (element == null)
	    throw new IOException("PhysicalElement is invalid.");
	// The stream must begin with format version 3. Any other version byte fails before any PEInfo
	// table is created or changed.
	byte version = in.readByte();
	if (version != 3)
	    throw new IOException("DAT file is v" + version +
				  ", expected v" + 3);

	// Get the MibTC Table
	int entryCount = in.readInt();
	PEInfo peInfo = element.getPEInfo();
	Hashtable mibTCTable = peInfo.getMibTC();
	if (mibTCTable == null) {
	    // A negative count read from the stream makes the Hashtable constructor throw
	    // IllegalArgumentException.
	    mibTCTable = new Hashtable(entryCount, 1.0F);
	    peInfo.setMibTC(mibTCTable);
	}
	MibTC mibTC;
	for (int i = 0; i < entryCount; i++) {
	    mibTC = new MibTC();
	    mibTC.read(in);
	    // A later definition with the same label replaces the earlier one.
	    if (mibTCTable.get(mibTC.getLabel()) != null)
	    	mibTCTable.remove(mibTC.getLabel());
	    mibTCTable.put(mibTC.getLabel(), mibTC);
	}

	// Read in the nodes
	entryCount = in.readInt();
	Hashtable mibNodes = peInfo.getMibNodes();
	if (mibNodes == null) {
	    mibNodes = new Hashtable(entryCount, 1.0F);
	    peInfo.setMibNodes(mibNodes);
	}
	Hashtable keys = peInfo.getKeys(); // key is OID, value is name;
	if (keys == null) {
	    keys = new Hashtable(entryCount, 1.0F);
	    peInfo.setKeys(keys);
	}

	for (int i = 0; i < entryCount; i++) {
	    String key = in.readUTF();
	    MibNode mibNode=null;
	    boolean isExistingNode = true;
	    // Existing nodes are reused and re-read in place, so objects already holding them see the
	    // new data.
	    mibNode = (MibNode)mibNodes.get(key);
	    if (mibNode == null) {
		mibNode = new MibNode();
		mibNode.setKey(key);
		isExistingNode = false;
	    }
	    // Read the node
	    mibNode.read(in, mibTCTable);
	    // The optional per-key maps are applied after the stream data, so their values override
	    // what was read.
	    if (aliasMap != null) {
		String alias = aliasMap.getProperty(key);
		if (alias != null) {
		    mibNode.setAlias(alias);
		}
	    }
	    if (unitsMap != null) {
		String units = unitsMap.getProperty(key);
		if (units != null) {
		    mibNode.setUnits(units);
		}
	    }
	    if (defaultValueMap != null) {
		String defaultValue =
		    defaultValueMap.getProperty(key);
		if (defaultValue != null) {
		    switch(mibNode.getType()) {
		    case 4:
			// Stores the raw bytes of the text in the platform default charset.
			mibNode.setDefaultBytes(defaultValue.getBytes());
			break;
		    case 64:
			byte[] bytes = null;
			try {
			    bytes = SnmpIpAddress.parse(defaultValue);
			    mibNode.setDefaultBytes(bytes);
			} catch (SnmpException se) {
			    SnmpLog.println("Malformed IpAddress " +
					    key + "=" + defaultValue);
			}
			break;
		    default:
			try {
			    int value = _nf.parse(defaultValue).intValue();
			    mibNode.setDefaultInt(value);
			} catch (ParseException pe) {
			    SnmpLog.println("Malformed Numeric value " +
					    key + "=" + defaultValue);
			}
		    } // type
		}
	    }
            // Only new nodes are inserted; reused ones are already in the table under the same
            // key.
            if( !isExistingNode ) mibNodes.put(key, mibNode); // add node
	    // add to the Key table

            String oidKey = (String)keys.get( SnmpOID.toString(mibNode._oid) );
            // Maps the OID string to the name key. When two nodes share an OID, the one loaded
            // last wins the reverse lookup.
            if( oidKey == null || ( oidKey != null && !oidKey.equals(key) ) )
	        keys.put(SnmpOID.toString(mibNode._oid), key);

        }
     } // load

} // DMMibNode
