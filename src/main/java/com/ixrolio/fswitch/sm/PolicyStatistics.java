/*
 * Reads the access policy table from the monitored devices and flags devices whose policy usage
 * reaches the monitor's threshold. getData replaces the stored rows. getMonitoredNodes reads those
 * stored rows, so it reflects the most recent getData call. The inner model names the columns and
 * fits enum or bit-set editors to the editable ones.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

public class PolicyStatistics extends AccessStatistics {
    protected static final String[] policyStatisticsVarNames = new String[] {
	"rcSysAccessPolicyId",
	"rcSysAccessPolicyName",
	"rcSysAccessPolicyPolicyEnable",
	"rcSysAccessPolicyMode",
	"rcSysAccessPolicyService",
	"rcSysAccessPolicyPrecedence",
	"rcSysAccessPolicyNetAddr",
	"rcSysAccessPolicyNetMask",
	"rcSysAccessPolicyTrustedHostAddr",
	"rcSysAccessPolicyTrustedHostUserName",
	"rcSysAccessPolicyAccessLevel",
	"rcSysAccessPolicyUsage",
    };
    protected MibEnum[] enableEnums =
	MibNode.get("rcSysAccessPolicyPolicyEnable").getEnums();
    protected MibEnum[] modeEnums =
	MibNode.get("rcSysAccessPolicyMode").getEnums();
    protected MibEnum[] serviceEnums =
	MibNode.get("rcSysAccessPolicyService").getEnums();
    protected MibEnum[] accessLevelEnums =
	MibNode.get("rcSysAccessPolicyAccessLevel").getEnums();
    protected MibEnum[] logEnums =
	MibNode.get("rcSysAccessPolicyLog").getEnums();
    protected MibEnum[] rowStatusEnums =
	MibNode.get("rcSysAccessPolicyRowStatus").getEnums();
    protected Array _statistics = new Array();

    public PolicyStatistics(Monitor monitor) {
        super(monitor);
    }
    public Array getData() {
	// Rows come back with the device name first and then one value per variable name, thirteen
	// elements in all.
	_statistics = getTableStatistics(policyStatisticsVarNames);
	return _statistics;
    }
    public synchronized Array getMonitoredNodes() {
	Array hilited = new Array();
	AccessControlledNode member;
	String nodeName;
	// The threshold is inclusive: with 50, a row whose usage is 50 or more is flagged.
	int maxUsage = _monitor.getMinPolicyUsage();

	for (int i=0; i < _statistics.size(); i++) {
	    // Element 12 is the twelfth variable, the usage counter, because element 0 holds the
	    // device name.
	    nodeName = (String)(((Object[])(_statistics.elementAt(i)))[0]);
	    SnmpCounter usage =
		(SnmpCounter)(((Object[])(_statistics.elementAt(i)))[12]);
	    if (usage.getValue() >= maxUsage) {
		// A name that findNode cannot resolve is skipped rather than added as null.
		member = findNode(nodeName);
		if (member != null) {
		    hilited.addElement(member);
		}
	    }
	}
	return hilited;
    }
    public DataObjectTableModelIf getTableModel() {
	return new PolicyStatisticsTableModel();
    }
    public String getTitle() {
	return "Acess Policy Table";
    }

    protected class PolicyStatisticsTableModel extends StatisticsTableModel {
	public String[] getAttributesName() {
	    return new String[] {
		"Device",
		"Id",
		"Name",
		"Enable",
		"Mode",
		"Service",
		"Precedence",
		"NetAddr",
		"NetMask",
		"TrustedHostAddr",
		"TrustedHostUserName",
		"AccessLevel",
		"Usage",
	    };
	}
	public void setCellEditor(KTable table) {
	    // The column indices used here match positions in policyStatisticsVarNames: 2 enable, 3
	    // mode, 4 service (bit set), 10 access level.
	    setEnumCellEditor(table, 2, enableEnums);
	    setEnumCellEditor(table, 3, modeEnums);
	    setBitSetCellEditor(table, 4);
	    setEnumCellEditor(table, 10, accessLevelEnums);
	}
    }
}
