/*
 * Keeps the per-domain settings: owner, password, community string, device type and attribute
 * selections, monitor thresholds and highlight colour. The constructor sets the thresholds and
 * then builds a PropertySheet bound to this object. setAttributeTypes turns the selected attribute
 * indexes into seven change flags and hands them to the domain's attribute manager, monitor and
 * auditor. getData and setData round-trip the selected indexes as one row.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.io.Serializable;

public class PropertyMgr implements Serializable {
    /**
     * The constructor always overwrites both defaults with its arguments.
     */
    protected String _owner = "Admin";
    protected String _password = "Admin";
    protected String _community = "";
    public static final int _NumProperties = 8;
    /**
     * The values 1, 2 and 4 are distinct bits, so device types can be combined in one bit set.
     */
    public static final MibEnum[] _deviceTypeEnums = {
	new MibEnum("Accelar 1k", 1), 
	new MibEnum("Passport 8k", 2), 
	new MibEnum("Baystack", 4) 
    };
    /**
     * Each attribute is a distinct bit from 1 up to 16; the comment numbers are the indexes
     * setAttributeTypes switches on.
     */
    public static final MibEnum[] _attributeEnums = {
/* 0 */	new MibEnum("Access Policy", 1<<0),
/* 1 */ new MibEnum("Cli Access", 1<<1),
/* 2 */ new MibEnum("Snmp Access", 1<<2),
/* 3 */ new MibEnum("Web Access", 1<<3),
/* 4 */ new MibEnum("Radius", 1<<4),
    };
    protected BitSet _deviceTypes = new BitSet(_deviceTypeEnums, 3);
    /**
     * The second argument is 8 / 2, that is 4.
     */
    protected BitSet _attributes = new BitSet(_attributeEnums, 
				PropertyMgr._NumProperties / 2);
    protected int _minPolicyUsage;
    protected int _minCliViolations;
    protected int _minBadCommunities;
    protected int _minWebAccessBlocks;
    protected static final Color _defaultColor = Color.blue;
    protected Color _highlight = _defaultColor;
    protected SecurityDomain _domain;
    protected PropertySheet _propertySheet;

    public PropertyMgr(SecurityDomain domain, String owner, String password) {
	_domain = domain;
	_minPolicyUsage = 50;
	_minCliViolations = 10;
	_minBadCommunities = 10;
	_minWebAccessBlocks = 10;
	_owner = owner;
	_password = password;
	// The sheet is built last, after every threshold and credential is set, and receives this
	// object.
	_propertySheet = new PropertySheet(this);
    }
    public void applyChanges() {
	_propertySheet.applyChanges();
    }
    public Array getAttributeTypes() {
	return _attributes.getIndexes();
    }
    public Array getData() {
	Array data = new Array(1);
	data.addElement(getAttributeTypes());
	return data;
    }
    public Array getDeviceTypes() {
	return _deviceTypes.getIndexes();
    }
    public Color getDisplayColor() {
	return _defaultColor;
    }
    public int getMinBadCommunities() {
	return _minBadCommunities;
    }
    public int getMinCliViolations() {
	return _minCliViolations;
    }
    public int getMinPolicyUsage() {
	return _minPolicyUsage;
    }
    public int getMinWebAccessBlocks() {
	return _minWebAccessBlocks;
    }
    public String getOwner() {
	return _owner;
    }
    public String getPassword() {
	return _password;
    }
    public PropertySheet getPropertySheet() {
	return _propertySheet;
    }
    public String getRwaCommunity() {
	return _community;
    }
    public SecurityDomain getSecurityDomain() {
	return _domain;
    }
    public void setAttributeTypes(int[] attributeTypes) {
	// Flags are derived from the indexes the bit set reports after the update, not from the raw
	// argument.
	_attributes.setValue(attributeTypes);

	// one flag per attribute manager of the domain
	boolean[] changed = new boolean[7];
	Array indexes;
	int i;
	for (i = 0; i < 7; i++) {
	    changed[i] = false;
	}
	indexes = _attributes.getIndexes();
	// Index 0 sets flags 0 and 1, and index 4 sets flags 5 and 6; indexes 1 to 3 each set one
	// flag. For example, indexes 0 and 4 give true at 0, 1, 5 and 6. Any other index sets nothing.
	for (i = 0; i < indexes.size(); i++) {
	    switch (((Integer)(indexes.elementAt(i))).intValue()) {
		case 0:
		    changed[0] = true;
		    changed[1] = true;
		    break;
		case 1:
		    changed[2] = true;
		    break;
		case 2:
		    changed[3] = true;
		    break;
		case 3:
		    changed[4] = true;
		    break;
		case 4:
		    changed[5] = true;
		    changed[6] = true;
		    break;
	    }
	}
	// All three receive the same array, in this order.
	_domain.getAttributeMgr().changeAttributes(changed);
	_domain.getMonitor().changeAttributes(changed);
	_domain.getAuditor().changeAttributes(changed);
    }
    public void setData(Array data) {
	// Acts only when the first element is an Array of Integer indexes; otherwise nothing changes.
	if (data.size() > 0 && (data.elementAt(0) instanceof Array)) {
	    Array attributeTypeList = (Array)(data.elementAt(0));
	    int[] attributeTypes = new int[attributeTypeList.size()];
	    for (int i = 0; i < attributeTypeList.size(); i++) {
		attributeTypes[i] = 
		    ((Integer)(attributeTypeList.elementAt(i))).intValue();
	    }
	    setAttributeTypes(attributeTypes);
	    // The check boxes are refreshed from the bit set after the change has been passed on, so
	    // they show what was accepted.
	    _propertySheet.updateCheckBoxPanel(getAttributeTypes());
	}
    }
    public void setDeviceTypes(int[] deviceTypes) {
	_deviceTypes.setValue(deviceTypes);
    }
    public void setMinBadCommunities(int val) {
	_minBadCommunities = val;
    }
    public void setMinCliViolations(int val) {
	_minCliViolations = val;
    }
    public void setMinPolicyUsage(int val) {
	_minPolicyUsage = val;
    }
    public void setMinWebAccessBlocks(int val) {
	_minWebAccessBlocks = val;
    }
    public void setOwner(String owner) {
	_owner = owner;
    }
    public void setPassword(String password) {
	_password = password;
    }
    public void setRwaCommunity(String community) {
	_community = community;
    }
    public String toString() {
        return "Properties";
    }
}
