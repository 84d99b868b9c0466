/*
 * Holds the single "access policy enable" setting of a security domain as a one-row data set and
 * pushes it to devices over SNMP. The constructor seeds the row with the MIB enum whose value is
 * 2. getPdus turns the row into one set PDU for one device. The inner table model sends edited
 * cells to every domain member whose device type getApplicables accepts. A null from
 * getApplicables means "not supported" both there and in getPdus.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

public class PolicyEnableAccess extends AccessControlData {
    protected static final String[] policyEnableVarNames = new String[] {
	"rcSysAccessPolicyEnable" };
    /**
     * Labels and values of the MIB enum; used for the factory default label and as the choices of
     * the table's cell editor.
     */
    protected static final MibEnum[] enableEnums =
	MibNode.get("rcSysAccessPolicyEnable").getEnums();
    protected static final Object[] _factoryDefaults = new Object[] {
	new MibEnum(MibEnum.getLabel(enableEnums, 2), 2)
    };
    protected static final boolean[] _1kApplicables = { true };
    protected static final boolean[] _8kApplicables = { true };
    protected Object[] policyEnableAccessObjs;

    public PolicyEnableAccess(SecurityDomain domain) {
	super(domain);
	// One slot per variable name plus one spare, so it has two slots, and setData can fill both.
	policyEnableAccessObjs = 
	    new Object[policyEnableVarNames.length + 1];
	Array data = new Array(1);
	data.addElement(_factoryDefaults);
	setData(data);
    }
    /**
     * Returns null for device types outside the two families; both getPdus and the table model
     * treat null as "skip this device".
     */
    public boolean[] getApplicables(int deviceType, String swVersion) {
	if (Node.isAccelar1K(deviceType)) {
	    if (swVersion.startsWith("2.1")) {
		return _1kApplicables;
	    } else {
		return _8kApplicables;
	    }
	}
	else if (Node.isAccelar8K(deviceType)) {
	    return _8kApplicables;
	}
	else {
	    return null;
	}
    }
    /**
     * Wraps the slot array as the only row, the same shape setData reads.
     */
    public Array getData() {
	Array data = new Array(1);
	data.addElement(policyEnableAccessObjs);
	return data;
    }
    /**
     * Builds one PDU with a var bind for each applicable column, addressed by the variable name
     * with instance 0. Each slot must hold a MibEnum, since its integer value is sent. With the
     * single column applicable, that gives one PDU with one var bind.
     */
    public Array getPdus(int deviceType, String swVersion) {
	Array pdus = new Array(1);
	Array varBinds = new Array();
	boolean[] applicables = getApplicables(deviceType, swVersion);
	if (applicables == null) {
	    return null;
	}

	for (int col = 0; col < policyEnableVarNames.length; col++) {
	    if (applicables[col]) {
		varBinds.addElement
		    (new SnmpVarBind
			(SnmpUtil.getSnmpOID(policyEnableVarNames[col], 0),
			 new SnmpInt(((MibEnum)policyEnableAccessObjs[col]).
				     getValue())));
	    }
	}
	pdus.addElement(new SnmpPDU(varBinds));

	return pdus;
    }
    public Array getPdus(int deviceType, String swVersion, 
			 int seedDeviceType, String seedSwVersion) {
	Array pdus = new Array();
	return pdus;
    }
    public DataObjectTableModelIf getTableModel() {
	return new PolicyEnableAccessTableModel();
    }
    public String getTitle() {
	return "Access Policy Enable";
    }
    public String[] getVarNames() {
	return policyEnableVarNames;
    }
    public void setData(Array data) {
	// An empty Array leaves the slots unchanged; otherwise only the first row is read.
	if (data.size() > 0) {
	    Object[] objs = (Object[])(data.elementAt(0));
	    int nobjs = objs.length;
	    // Copies at most as many values as there are slots, so a longer row is cut short. The
	    // one-value default row fills slot 0 and leaves the spare slot as it was.
	    if (nobjs > policyEnableAccessObjs.length) {
		nobjs = policyEnableAccessObjs.length;
	    }
	    for (int i = 0; i < nobjs; i++) {
		policyEnableAccessObjs[i] = objs[i];
	    }
	}
    }
    public void setValueAt(Object value, int col) {
	policyEnableAccessObjs[col] = value;
    }

    protected class PolicyEnableAccessTableModel extends AccessTableModel {
	public String[] getAttributesName() {
	    return new String[] { "Enable" };
	}
	public boolean[] getEditable() {
	    // Only the domain whose name is "default" gets null here instead of an editable-flag
	    // array.
	    if (_domain.toString().equals("default")) {
		return null;
	    }
	    else {
		return new boolean[] { true };
	    }
	}
	public void setAttributesValue(Array changeHints, KTableModel model) {
	    // The cell's column picks the variable name, so only column 0 can be mapped.
	    super.setAttributesValue(changeHints, model);

	    // All changed cells go into one PDU, built once and sent unchanged to each qualifying
	    // member.
	    SnmpPDU configPdu = new SnmpPDU(new Array());
	    int size = changeHints.size();

	    for (int i=0; i < size; ++i) {
		Cell cell = (Cell)(changeHints.elementAt(i));
		Object value = model.getValueAt(cell._row, cell._col);
		configPdu.addVar
		    (SnmpUtil.getSnmpOID(policyEnableVarNames[cell._col], 0),
		     new SnmpInt(((MibEnum)value).getValue()));
	    }
	    Array members = _domain.getMembers();
	    AccessControlledNode member;
	    int i, nMembers = members.size();
	    // Members whose device type getApplicables rejects are skipped, so they never receive the
	    // PDU.
	    for (i = 0; i < nMembers; i++) {
		member = (AccessControlledNode)(members.elementAt(i));
		if (getApplicables
		    (member.getNode().getDeviceType(),
		     member.getNode().getVersion()) != null) {
		    _domain.configMember(configPdu, member);
		}
	    }
	}
	public void setCellEditor(KTable table)	{
	    // Column 0 edits with the same enum choices as the MIB node.
	    setEnumCellEditor(table, 0, enableEnums);
	}
    }
}
