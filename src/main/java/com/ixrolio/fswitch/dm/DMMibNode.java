/*
 * Reads compiled MIB streams into hashtables of text conventions, nodes and an oid-string index,
 * and resolves names against those tables. load keeps the tables on a physical element's PEInfo
 * and creates each one only when it is absent, so later loads merge into earlier ones; loadTraps
 * and loadDat fill tables the caller passes in. Each stream holds a version byte that must be 5,
 * then a count and that many text-convention records, then a count and that many name-prefixed
 * node records. Each node is read against the conventions seen so far, and lookups find nothing
 * until load has run for the element or one of its ancestors.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.MibTC;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * extends MibNode to encapsulate loading of mib data files.
 */
public class DMMibNode extends MibNode {

    /**
     * Supplies the error texts and the logger-name suffix used below, looked up by the keys
     * exactly as written, leading space included.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    /**
     * One instance in the default locale, shared by every load, turns default strings into longs.
     */
    static final NumberFormat _nf = NumberFormat.getInstance();
    /**
     * it searches the MIB pointed to by PE.  If it does not find
     * anything it will follow the pe's parent pointer until it has
     * either tried all parents or a MIB is found.
     */
    public static MibNode get(String name, PhysicalElement pe) {
    	// With no element there is no table to search, so the caller gets null instead of an
    	// exception.
    	if (pe == null)
    		return null;
    	
    	MibNode n = null;
    	Hashtable hash = pe.getPEInfo().getMibNodes();
    	Hashtable parent = null;
    	
    	// Each pass tries the current table. On a miss the inner loop climbs pe until it reaches
    	// an ancestor whose table is a different object, so elements that share one table are
    	// searched once, and ancestors with no table leave parent null and are climbed past. For
    	// example, with card, then chassis, then root, where card and chassis share a table and
    	// root has its own: one lookup runs in the shared table, one in root's, then pe becomes
    	// null and the search returns null.
    	while (pe != null && n == null) {
    		n = get(name, hash, true);
    		if (n != null)
    			break;
    		
    		while (pe != null && parent == null) {
    			pe = pe.getParent();
    			if (pe != null) {
    				parent = pe.getPEInfo().getMibNodes();
    				if (hash == parent)
    					parent = null;
    			}
    		}
    		if (parent != null) {
    			hash = parent;
    			parent = null;
    		}
    	}
        return n;
    }
    /**
     * it searches the MIB pointed to by PE.  If it does not find
     * anything it will follow the pe's parent pointer until it has
     * either tried all parents or a MIB is found.
     */
    public static MibNode get(String name, boolean warn, PhysicalElement pe) {
    	// Delegates to the parent-chain search; the warn flag does not change the result.
    	return get(name, pe);
    }
    /**
     * parses a mib name using the MIB pointed to by PE.
     */
    public static int[] parseName(String name, PhysicalElement pe) {
    	// A null element yields null instead of a parsed oid.
    	if (pe == null)
    		return null;
    	// Only the element's own table is used here; unlike get, parents are not searched.
    	return parseName(name, pe.getPEInfo().getMibNodes());
    }
    /**
     * converts an oid to it's mib name.
     */
     public static String oidToName(int[] oid, PhysicalElement pe) {
    	// Without an element there are no names to use, so the oid is rendered by SnmpOID.toString
    	// alone.
    	if (pe == null)
    		return SnmpOID.toString(oid);
    	// Passes both the node table and the oid-string-to-name index that load builds; parents
    	// are not consulted.
    	return oidToName(oid, pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
    	
    }
    public static boolean isActive(PhysicalElement pe) {
    	if (pe == null)
    		return false;
    	// True once a node table has been set on the element's info, which load does on its first
    	// call for that element.
    	return pe.getPEInfo().getMibNodes() != null;
    }
    /**
     * loads the MIB from a java compact binary file.
     */
    public static void load(DataInputStream is,
    						PhysicalElement pe,
			                ResourceBundle[] aliases,
			                ResourceBundle[] units,
			                ResourceBundle[] mibDefaults) throws IOException {
		// An element is required because the tables are kept on its PEInfo.
		if (pe == null)
			throw new IOException(_resources.getString(" DMMibNode 1")); //$NON-NLS-1$
        // The version is checked before anything else is read or touched. Any value other than 5
        // aborts with a message that names the found and the expected version, and no table is
        // changed.
        byte ver = is.readByte();
        if (ver != 5) {
            StringBuffer buf = new StringBuffer(_resources.getString(" DMMibNode 2")); //$NON-NLS-1$
            buf.append(ver);
            buf.append(_resources.getString(" DMMibNode 3")); //$NON-NLS-1$
        	buf.append(5);
            throw new IOException(buf.toString());
        }
        // Count of text-convention records that follow.
        int len = is.readInt();
        PEInfo pei = pe.getPEInfo();

        Hashtable tcHash = pei.getMibTC();
        if (tcHash == null) {
        	// Sized from the record count with load factor 1, so that many entries fit without a
        	// rehash; an existing table is reused, so a second file merges into the first.
        	tcHash = new Hashtable(len, 1.0f);
        	pei.setMibTC(tcHash);
        }

        // A label that is already present is replaced, so the definition read last wins, and the
        // node records below are read with this table.
        for (int i = 0; i < len; i++) {
            MibTC tc = new MibTC();
            tc.read(is);
            String label = tc.getLabel();
            MibTC tcTemp = (MibTC)tcHash.get(label);
            if (tcTemp != null) {
                tcHash.remove(label);
            }
            tcHash.put(label, tc);
        }
        len = is.readInt();
        Hashtable hash = pei.getMibNodes();
        if (hash == null) {
        	hash = new Hashtable(len, 1.0f);
        	pei.setMibNodes(hash);
        }
        
        // Maps oid strings to MIB names for oidToName; it is created alongside the node table and
        // sized the same way.
        Hashtable hKeys = pei.getKeys();
        if (hKeys == null) {
        	hKeys = new Hashtable(len, 1.0f);
        	pei.setKeys(hKeys);
        }
        
        for (int i = 0; i < len; i++) {
            String mibName = is.readUTF();
            // A name already in the table reuses that node, which is read again from this stream
            // and not put a second time. A new node gets the name as its key and is stored only
            // after aliases, units and defaults are applied.
            MibNode n = (MibNode)hash.get(mibName);
            boolean bNew = true;
            if (n == null) {
            	n = new MibNode();
            	n.setKey(mibName);
            } else {
            	bNew = false;
            }
            n.read(is, tcHash);

            // Bundles are tried in array order, and the first that yields an alias wins. The plain
            // name is looked up first; a missing key is rethrown so the outer catch tries the name
            // prefixed with "*", and an alias found that way also calls applyNeeded(true) on the
            // node. For example, for sysName a bundle holding only "*sysName" gives its value and
            // sets that flag, while a bundle holding "sysName" gives its value without it; errors
            // in the prefixed try move on to the next bundle.
            if (aliases != null) {
	            for (int j = 0; j < aliases.length; j++) {
	                if (aliases[j] != null) {
	                    try {
	                        String value = null;
	                        try {
	                        	value = aliases[j].getString(mibName);
	                        } catch (MissingResourceException mre) {
	                        	throw mre;
	                        }
	                        if (value != null) {
	                            n.setAlias(value);
	                            break;
	                        }
	                    } catch (Exception e) {
	                    	StringBuffer buf = new StringBuffer("*");
	                    	buf.append(mibName);
	                        try {
	                        	String value = null;
	                            try {
	                            	value = aliases[j].getString(buf.toString());
	                            } catch (MissingResourceException mre) {
	                            	value = null;
	                            }
	                            if (value != null) {
	                                n.setAlias(value);
	                                n.applyNeeded(true);
	                                break;
	                            }
	                        } catch (Exception se) {
	                            // ignore
	                        }
	                    }
	                }
	            }
	        }

	        // Units come from the first bundle that holds the plain name; missing keys and other
	        // errors move on to the next bundle.
	        if (units != null) {
	            for (int j = 0; j < units.length; j++) {
	                if (units[j] != null) {
	                    try {
	                        String value = null;
	                        try {
	                        	value = units[j].getString(mibName);
	                        } catch (MissingResourceException mre) {
	                        	value = null;
	                        }
	                        if (value != null) {
	                            n.setUnits(value);
	                            break;
	                        }
	                    } catch (Exception e) {
	                        // ignore
	                    }
	                }
	            }
	        }

	        // The first bundle that holds the name supplies the default, converted by the node's
	        // type. The break after the switch ends the search even when a conversion fails and is
	        // only logged.
	        if (mibDefaults != null) {
	            for (int j = 0; j < mibDefaults.length; j++) {
	                if (mibDefaults[j] != null) {
	                    try {
	                        String value = null;
	                        try {
	                        	value = mibDefaults[j].getString(mibName);
	                        } catch (MissingResourceException mre) {
	                        	value = null;
	                        }
	                        if (value != null) {
	                            switch(n.getType()) {
	                            // Type 64 values are parsed as dotted addresses. A value that does
	                            // not parse leaves the node's default unchanged and is logged at
	                            // INFO under a logger named from the element's host address.
	                            case 64 :
	                                byte[] bytes = null;
	                            	try { // try it as a dot.dot.dot.dot address
	                            		n.setDefaultBytes(SnmpIpAddress.parse(value));
	                            	} catch (SnmpException sex) {
	                                    StringBuffer buf = new StringBuffer(_resources.getString(" DMMibNode 4")); //$NON-NLS-1$
	                                    buf.append(mibName);
	                                    buf.append("="); //$NON-NLS-1$
	                                    buf.append(value);
	                                    StringBuffer sb = new StringBuffer(); //$NON-NLS-1$
	                                    sb.append(pe.getSession().getAddress().getHostAddress());
	                                    sb.append("."); //$NON-NLS-1$
	                                    sb.append(_resources.getString(" DMMibNode 5")); //$NON-NLS-1$
	                                    Logger.getLogger(sb.toString()).log(Level.INFO, buf.toString(), sex);
	                            	}
	                                break;
	                            // Type 4 takes the string's bytes in the platform default charset
	                            // as the default.
	                            case 4 :
	                                n.setDefaultBytes(value.getBytes());
	                                break;
	                            // Every other type is parsed as a number in the default locale and
	                            // truncated to a long. Parsing stops at the first character it
	                            // cannot use, so with an English locale "1,500" gives 1500 and
	                            // "2.7" gives 2; text with no leading number is logged and
	                            // skipped.
	                            default :
	                                try {
	                                    n.setDefault(_nf.parse(value).longValue());
	                                } catch (ParseException pe2) {
	                                    StringBuffer buf = new StringBuffer(_resources.getString(" DMMibNode 6")); //$NON-NLS-1$
	                                    buf.append(mibName);
	                                    buf.append("="); //$NON-NLS-1$
	                                    buf.append(value);
	                                    StringBuffer sb = new StringBuffer(); //$NON-NLS-1$
	                                    sb.append(pe.getSession().getAddress().getHostAddress());
	                                    sb.append("."); //$NON-NLS-1$
	                                    sb.append(_resources.getString(" DMMibNode 5")); //$NON-NLS-1$
	                                    Logger.getLogger(sb.toString()).log(Level.INFO, buf.toString(), pe2);
	                                }
	                            }
	                            break;
	                        }
	                    } catch (Exception e) {
	                        // ignore
	                    }
	                }
	            }
	        }
	        // Only nodes that were not already in the table are added.
	        if (bNew)
	        	hash.put(mibName, n);
            // The oid string is taken before _oidString is cleared. The index entry for that
            // string is then set to this name unless it already holds it, so a later name with the
            // same oid replaces an earlier one.
            String oidName = n.getOidString();
            n._oidString = null; // defer space used until needed
            String keyTemp = (String)hKeys.get(oidName);
            if (keyTemp == null || (keyTemp != null && !keyTemp.equals(mibName))) {
            	hKeys.put(oidName, mibName);
            }
        }
    }
    /**
     * loads the MIB from a java compact binary file.
     */
    public static void loadTraps(DataInputStream is,
			                    ResourceBundle[] aliases,
			                    Hashtable tcHash,
			                    Hashtable hash,
			                    Hashtable hKeys) throws IOException {
        // Same version check as load, but no element is involved, and all three tables must be
        // non-null and supplied by the caller.
        byte ver = is.readByte();
        if (ver != 5) {
            StringBuffer buf = new StringBuffer(_resources.getString(" DMMibNode 2")); //$NON-NLS-1$
            buf.append(ver);
            buf.append(_resources.getString(" DMMibNode 3")); //$NON-NLS-1$
        	buf.append(5);
            throw new IOException(buf.toString());
        }
        int len = is.readInt();
        // Conventions replace any with the same label, as in load.
        for (int i = 0; i < len; i++) {
            MibTC tc = new MibTC();
            tc.read(is);
            String label = tc.getLabel();
            MibTC tcTemp = (MibTC)tcHash.get(label);
            if (tcTemp != null) {
                tcHash.remove(label);
            }
            tcHash.put(label, tc);
        }
        len = is.readInt();
        for (int i = 0; i < len; i++) {
            String mibName = is.readUTF();
            MibNode n = new MibNode();
            n.read(is, tcHash);

            // Each record makes a fresh node that is keyed in the table by its oid string, not its
            // name, so a record whose oid is already present replaces the earlier node outright.
            String oid = n.getOidString();
            MibNode nOld = (MibNode)hash.get(oid);
            // use name from this list
            n.setKey(mibName);
            // Alias lookup works as in load, except that the fallback key is "*" followed by the
            // oid string instead of the name.
            if (aliases != null) {
	            for (int j = 0; j < aliases.length; j++) {
	                if (aliases[j] != null) {
	                    try {
	                        String value = null;
	                        try {
	                        	value = aliases[j].getString(mibName);
	                        } catch (MissingResourceException mre) {
	                        	throw mre;
	                        }
	                        if (value != null) {
	                            n.setAlias(value);
	                            break;
	                        }
	                    } catch (Exception e) {
	                    	StringBuffer buf = new StringBuffer("*");
	                    	buf.append(oid);
	                        try {
	                        	String value = null;
	                            try {
	                            	value = aliases[j].getString(buf.toString());
	                            } catch (MissingResourceException mre) {
	                            	value = null;
	                            }
	                            if (value != null) {
	                                n.setAlias(value);
	                                n.applyNeeded(true);
	                                break;
	                            }
	                        } catch (Exception se) {
	                            // ignore
	                        }
	                    }
	                }
	            }
	        }
            hash.put(oid, n);
            // The index maps the oid string to the key used in the node table, which here is the
            // oid string itself.
            String oidName = n.getOidString();
            String keyTemp = (String)hKeys.get(oidName);
            if (keyTemp == null || (keyTemp != null && !keyTemp.equals(oid))) {
            	hKeys.put(oidName, oid);
            }
        }
    }
    /**
     * loads the MIB from a java compact binary file.
     */
    public static void loadDat(DataInputStream is,
			                    ResourceBundle[] aliases,
			                    Hashtable tcHash,
			                    Hashtable hash,
			                    Hashtable hKeys) throws IOException {
        // Same version check and caller-supplied tables as loadTraps.
        byte ver = is.readByte();
        if (ver != 5) {
            StringBuffer buf = new StringBuffer(_resources.getString(" DMMibNode 2")); //$NON-NLS-1$
            buf.append(ver);
            buf.append(_resources.getString(" DMMibNode 3")); //$NON-NLS-1$
        	buf.append(5);
            throw new IOException(buf.toString());
        }
        int len = is.readInt();
        for (int i = 0; i < len; i++) {
            MibTC tc = new MibTC();
            tc.read(is);
            String label = tc.getLabel();
            MibTC tcTemp = (MibTC)tcHash.get(label);
            if (tcTemp != null) {
                tcHash.remove(label);
            }
            tcHash.put(label, tc);
        }
        len = is.readInt();
        for (int i = 0; i < len; i++) {
            String mibName = is.readUTF();
            MibNode n = new MibNode();
            n.read(is, tcHash);

            // Here the table key is the record's name, so nodes are stored and replaced by name,
            // the index maps each oid string back to that name, and the alias fallback key is "*"
            // plus the name.
            String oid = mibName;
            MibNode nOld = (MibNode)hash.get(oid);
            // use name from this list
            n.setKey(mibName);
            if (aliases != null) {
	            for (int j = 0; j < aliases.length; j++) {
	                if (aliases[j] != null) {
	                    try {
	                        String value = null;
	                        try {
	                        	value = aliases[j].getString(mibName);
	                        } catch (MissingResourceException mre) {
	                        	throw mre;
	                        }
	                        if (value != null) {
	                            n.setAlias(value);
	                            break;
	                        }
	                    } catch (Exception e) {
	                    	StringBuffer buf = new StringBuffer("*");
	                    	buf.append(oid);
	                        try {
	                        	String value = null;
	                            try {
	                            	value = aliases[j].getString(buf.toString());
	                            } catch (MissingResourceException mre) {
	                            	value = null;
	                            }
	                            if (value != null) {
	                                n.setAlias(value);
	                                n.applyNeeded(true);
	                                break;
	                            }
	                        } catch (Exception se) {
	                            // ignore
	                        }
	                    }
	                }
	            }
	        }
            // A record whose name is already present replaces the earlier node.
            hash.put(oid, n);
            String oidName = n.getOidString();
            String keyTemp = (String)hKeys.get(oidName);
            if (keyTemp == null || (keyTemp != null && !keyTemp.equals(oid))) {
            	hKeys.put(oidName, oid);
            }
        }
    }
}
