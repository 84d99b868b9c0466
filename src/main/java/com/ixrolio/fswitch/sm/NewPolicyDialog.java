/*
 * Supplies the form for creating a new access policy row. It pre-fills the id field with the
 * lowest id not already in the table model, and it shows the address, mask and trusted-host fields
 * as plain text fields preset to 0.0.0.0. When the id is read back, it is rejected if it matches
 * an existing row. The table model is a static field set through setDataModel and shared by every
 * instance. Until it is set, the suggested id is 1 and no duplicate check runs.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.NewDataObjectDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;

public
class NewPolicyDialog extends NewDataObjectDialog {
    /**
     * The inline labels in buildComponent and getComponentValue tie compType 0, 6, 7 and 8 to
     * these positions, so reordering the array means updating those checks.
     */
    protected static final String[] policyVarNames = { 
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
					   "rcSysAccessPolicyAccessLevel"
					  };
    /**
     * Shared by all dialogs of this class; a null value turns off both id suggestion and duplicate
     * detection.
     */
    protected static DataObjectTableModel _tableModel = null;

    protected static final String varPrefix = "rcSysAccessPolicy";
    protected static final String[] units = null;

    /**
     * Exclusive upper bound of the search in nextPolicyId, so ids 1 through 65534 are tried.
     */
    protected static final int _MaxPolicyId = 65535;

    public NewPolicyDialog(JFrame frame) { 
	this(frame, policyVarNames, varPrefix, null); }
    
    public NewPolicyDialog(JFrame frame, String[] varNames, 
			   String prefix, String[] units) {
	super(frame, varNames, prefix, units);
	// The title is the parent frame's title plus a suffix, e.g. "Main" gives "Main - New Access
	// Policy"; the parent must be a JFrame for the cast.
	setTitle(new StringBuffer().append(
	    ((JFrame)getParent()).getTitle()).append( 
	    " - New Access Policy").toString());
    }

    protected
    JComponent buildComponent(String varName, MibNode node, int compType) { 
	JComponent component = super.buildComponent(varName, node, compType);
	if (compType == 0/*PolicyId*/) { 
	    int id = nextPolicyId();
	    // Assumes the base class built a FieldPanel for the id field.
	    FieldPanel fp = (FieldPanel)component;
	    fp.setText(String.valueOf(id));
	} else if (compType == 6/*PolicyNetAddr*/ || 
		   compType == 7/*PolicyNetMask*/ || 
		   compType == 8/*PolicyTrustedHostAddr*/) { 
	    // Discards the component built by the base class and substitutes a text field preset to
	    // 0.0.0.0.
	    component =  new JTextField("0.0.0.0");
	} 
	return component;
    }

    protected
    SnmpVar getComponentValue(int compType) throws SnmpException { 
	SnmpVar retval = super.getComponentValue(compType);
	if (compType == 0) { 
	    SnmpInt id = (SnmpInt)retval;
	    // Compares the entered id with column 0 of every row; with rows 1 and 2, entering 2 throws
	    // "Policy id: 2 already exists."
	    if (_tableModel != null) { 
		for (int i = 0; i < _tableModel.getRowCount(); i++) { 
		    SnmpInt policyId = (SnmpInt)_tableModel.getValueAt(i, 0);
		    if (id.compareTo(policyId) == 0) { 
			throw new SnmpException(
                         new StringBuffer().append("Policy id: ").append(
			  id).append(" already exists.").toString());
		    }
		}
	    } else {
		// Without a table model, the id is accepted unchecked.
		return id;
	    }
	} else  { 
	    return super.getComponentValue(compType);
	}
	// Reached only for the id field when no row matched.
	return retval;
    }

    public
    int nextPolicyId() { 
	int retval = 1;
	// An absent or empty table yields 1.
	if (_tableModel == null || _tableModel.getRowCount() == 0) return retval;
	// Linear scan for the lowest unused id; rows 1, 2 and 4 give 3. Each probe rescans all rows,
	// and if every id is taken it falls back to 1.
	for (int i = 1; i < _MaxPolicyId; i++) { 
	    if (!policyIdExist(i)) { 
		return i;
	    }
	}
	return 1;
    }
    public
    boolean policyIdExist(int index) { 
	if (_tableModel != null) { 
	    for (int i = 0; i < _tableModel.getRowCount(); i++) { 
		// Column 0 must hold SnmpInt values or the cast fails.
		SnmpInt value = (SnmpInt)_tableModel.getValueAt(i, 0);
		if (value.getValue() == index) return true;
	    }
	} else {
	    return false;
	}
	return false;
    }

    public 
    void setDataModel(DataObjectTableModel tableModel) {
	_tableModel = tableModel;
    }

}
