/*
 * Base class for operations over one security domain's policy and RADIUS settings. Subclasses
 * return seven data models in a fixed order, named by the index constants. getTableModel maps a
 * display name to the table of one model, and getTitles collects the titles of the models that are
 * present. The label methods turn an SNMP varbind into readable text. They look up the MIB node
 * whose OID prefixes the varbind's OID and decode the integer value either as a set of flags or as
 * a single enum.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;

public abstract class Operator implements Serializable {
    /**
     * Nodes whose integer value is decoded as a combination of enum flags rather than a single
     * enum.
     */
    protected MibNode[] mibNodesBitSet = {
	                                     MibNode.get("rcSysAccessPolicyService"), 
                                         };

    /**
     * Nodes whose integer value maps to one enum label.
     */
    protected MibNode[] mibNodesEnum = { 
	                                     MibNode.get("rcSysAccessPolicyEnable"), 
	                                     MibNode.get("rcSysAccessPolicyPolicyEnable"), 
	                                     MibNode.get("rcSysAccessPolicyMode"),
	                                     MibNode.get("rcSysAccessPolicyAccessLevel"),
	                                     MibNode.get("rcRadiusGlobalEnable"),
	                                     MibNode.get("rcRadiusServerEnable")
                                         };

    protected SecurityDomain _domain ;

    /**
     * Length the array from getDataModels must have; getTitles reads indices 0 through 6 without a
     * bounds check.
     */
    protected static final int _MaxAttributes = 7;

    /**
     * Positions in the getDataModels array; getTableModel maps each display name to one of them.
     */
    protected static final int _PolicyEnableIndex = 0;
    protected static final int _PolicyTableIndex = 1;
    protected static final int _CliIndex = 2;
    protected static final int _SnmpIndex = 3;
    protected static final int _WebIndex = 4;
    protected static final int _RadiusGlobalIndex = 5;
    protected static final int _RadiusServersIndex = 6;

    public 
    Operator(SecurityDomain domain) { 
	_domain = domain;
    }
    
    public 
    AccessControlledNode findNode(Object object) {
	// The domain member found must be an AccessControlledNode or the cast fails.
	return (AccessControlledNode)_domain.findMember(object);
    }
    
    public
    String getBitSetLable(SnmpVarBind varBind, MibNode[] mibs) { 
	String retval = null;
        SnmpOID o = varBind.getOid();
	// The cast runs before any match, so a non-integer var throws even if no node matches.
	SnmpInt value = (SnmpInt)varBind.getVar();

	for (int i = 0; i < mibs.length; i++) { 
	    MibNode mib = mibs[i];
	    int[] mibOid = mib.getOid();
	    // The first node whose OID is a prefix wins; no match or a node without enums leaves the
	    // result null.
	    if (o.startsWith(mibOid)) { 
		MibEnum[] enums = mib.getEnums();
		if (enums == null) break;
		BitSet bs = new BitSet(enums, value.getValue());
		retval = bs.toString();
		break;
	    }
	}
	return retval;
    }

    public abstract 
    SmDataModelIf[] getDataModels();

    public
    SecurityDomain getDomain() { return _domain; } 

    public
    String getEnumLable(SnmpVarBind varBind) { 
	String retval = null;
        SnmpOID o = varBind.getOid();
	SnmpInt value = (SnmpInt)varBind.getVar();

	// Flag nodes are checked first, so a matching varbind is labelled as a flag set and never
	// reaches the single-enum lookup.
	for (int i = 0; i < mibNodesBitSet.length; i++) { 
	    MibNode mib = mibNodesBitSet[i];
	    int[] mibOid = mib.getOid();
	    if (o.startsWith(mibOid)) { 
		retval = getBitSetLable(varBind, mibNodesBitSet);
		return retval;
	    }
	}

	for (int i = 0; i < mibNodesEnum.length; i++) { 
	    MibNode mib = mibNodesEnum[i];
	    int[] mibOid = mib.getOid();
	    if (o.startsWith(mibOid)) { 
		// Delegates to the overload using the enum node list; null results if neither list
		// matches.
		retval = getEnumLable(varBind, mibNodesEnum);
		break;
	    }
	}
	return retval;
    }

    public 
    String getEnumLable(SnmpVarBind varBind, MibNode[] mibs) {
	String retval = null;
        SnmpOID o = varBind.getOid();
	SnmpInt value = (SnmpInt)varBind.getVar();

	for (int i = 0; i < mibs.length; i++) {
	    MibNode mib = mibs[i];
	    int[] mibOid = mib.getOid();
	    if (o.startsWith(mibOid)) {
		MibEnum[] enums = mib.getEnums();
		if (enums == null) break;
		// Maps the integer value to its enum label within the matched node's enum list.
		retval = MibEnum.getLabel(enums, value.getValue());
		break;
	    }
	}
	return retval;
    }

    public
    Node[] getNodes() { return _domain.getNodes(); }

    public 
    DataObjectTableModelIf getTableModel(String policyAttribute) {
	SmDataModelIf[] models = getDataModels();
	// The name must match one of these strings exactly, case included; any other name returns
	// null.
	if (policyAttribute.equals("Access Policy Enable")) { 
	    return tableModelAt(models, _PolicyEnableIndex);
	} else if (policyAttribute.equals( "Acess Policy Table")) { 
	    return tableModelAt(models, _PolicyTableIndex);
	} else if (policyAttribute.equals("Cli Access")) { 
	    return tableModelAt(models, _CliIndex);
	} else if (policyAttribute.equals("Snmp Access")) { 
	    return tableModelAt(models, _SnmpIndex);
	} else if (policyAttribute.equals("Web Access")) { 
	    return tableModelAt(models, _WebIndex);
	} else if (policyAttribute.equals("Radius Global")) { 
	    return tableModelAt(models, _RadiusGlobalIndex);
	} else if (policyAttribute.equals("Radius Servers")) { 
	    return tableModelAt(models, _RadiusServersIndex);
	}
	return null;
    }

    private 
    DataObjectTableModelIf tableModelAt(SmDataModelIf[] models, int index) {
	// A missing model yields null instead of throwing.
	return models[index] == null ? null : models[index].getTableModel();
    }

    /**
     * @return the titles for each data model for current domain.
     */
    public 
    String[ ] getTitles() { 
	SmDataModelIf[ ] models = getDataModels();
	Array titles = new Array( _MaxAttributes);
	// Null models are skipped, so the result only lists models that exist; with indexes 5 and 6
	// null, five titles come back in index order.
	for (int i = 0; i < _MaxAttributes; i++) { 
	    if (models[i] != null) 
		titles.addElement(models[i].getTitle());
	}
	// Copies the collected titles into a String array sized to the number found.
	String[ ] retval = new String[titles.size()];
	for (int i = 0; i < titles.size(); i++) {
	    retval[i] = (String)titles.elementAt(i);
	}
	return retval;
    }
}
