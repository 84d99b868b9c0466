package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChoicePanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The insert form for this needs to have a chooser for the table so
 * that a backup server or group can be chosen.
 *
 * Choosing the table will choose the appropriate column...every thing
 * else will be the same
 */

public class RealGroupInsert extends EMSInsertForm {
    /**
     * Order matters: choice 0 writes slbNewCfgGroupBackupServer and any other choice writes
     * slbNewCfgGroupBackupGroup.
     */
    static final String[] _choices = {"Real Server", "Real Group"};
    ChoicePanel _backupChooser;
    String[] _originalVars;
    private int _backupServer;
    private int _backupGroup;

    public RealGroupInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
	setUseComboBoxForEnumerations(true);
    }

    public RealGroupInsert(InsertDialog parent, EditTable table, Object[] curRow) {
	super(parent, table, curRow);
	setUseComboBoxForEnumerations(true);
    }
    
    /**
     * Hides both backup columns from the generic form and puts one chooser in the grid row after
     * the last field.
     */
    public void buildForm() {
	// Store away the original variables
        _originalVars = _vars;

	// Create a new variable array that is two less in size
	int n = _originalVars.length;
	// Both backup columns must each appear exactly once, because the array holds only n - 2 names.
	_vars = new String[n - 2];

	// Remove the vars that are not needed for insert
	int j = 0;
	for (int i = 0; i < n; i++) {
	    String name = _originalVars[i];
	    if (name.equals("slbNewCfgGroupBackupServer")) {
		// In edit mode, records which row positions hold the backup values so build() can read
		// them.
		if (_row != null)
		    _backupServer = _rowVarMapping[i];
	    } else if (name.equals("slbNewCfgGroupBackupGroup")) {
		if (_row != null)
		    _backupGroup = _rowVarMapping[i];
	    } else {
		_vars[j++] = name;
	    }
	}

	// If we are in edit mode, then remove the backup entries
	// from the row mapping
	if (_row != null) {
	    // Shifts later mappings one slot left for each removed column. Walking from the end keeps
	    // the shifts for earlier positions correct.
	    for (int i = n - 1; i >=0 ; i--) {
		String name = _originalVars[i];
		if (name.equals("slbNewCfgGroupBackupServer") ||
		    name.equals("slbNewCfgGroupBackupGroup")) {
		    for (int k = i + 1; k < _rowVarMapping.length; k++) {
			_rowVarMapping[k - 1] = _rowVarMapping[k];
		    }
		}
	    }
	}

	// Build the form
	super.buildForm();

	// Build the backup chooser
	_backupChooser = createBackupChooser();

	// Layout the backup chooser
	layoutBackupChooser(_vars.length, _container2, _backupChooser);
    }

    /**
     * When editing, a positive backup group selects "Real Group". Otherwise the backup server
     * value is shown, 0 included.
     */
    public void build() {
	super.build();
	if (_row != null) {
	    int backupServer = ((SnmpInt) _row[_backupServer]).getValue();
	    int backupGroup = ((SnmpInt) _row[_backupGroup]).getValue();
	    if (backupGroup > 0) {
		_backupChooser.setChoice(1);
		_backupChooser.setValue(Integer.toString(backupGroup));
	    } else {
		_backupChooser.setChoice(0);
		_backupChooser.setValue(Integer.toString(backupServer));
	    }
	}
    }

    /**
     * Appends the chosen backup column at the row index to the insert PDU. It then restores the
     * full var list.
     */
    protected SnmpPDU buildInsertPDU(int[] index, SnmpVar[] userVars) {
	SnmpPDU pdu = super.buildInsertPDU(index, userVars);
	PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
	MibNode m;
	if (_backupChooser.getChoice().equals(_choices[0])) {
	    m = DMMibNode.get("slbNewCfgGroupBackupServer", pe);
	} else {
	    m = DMMibNode.get("slbNewCfgGroupBackupGroup", pe);
	}
	pdu.addVar(new SnmpOID(m.getOid(), index), new SnmpInt(_backupChooser.getValue()));
	_vars = _originalVars;
	return pdu;
    }
    
    static ChoicePanel createBackupChooser() {
	return new ChoicePanel(_choices);
    }
    
    /**
     * Puts a right-aligned "Backup:" label in column 0 and the left-aligned chooser in column 1 of
     * grid row y.
     */
    static void layoutBackupChooser(int y, Container parent, JPanel chooser) {
	GridBagConstraints c = new GridBagConstraints();
	c.insets = DialogUtil.getInsets();
	c.gridx = 0;
	c.gridy = y;
	c.anchor = GridBagConstraints.EAST;
	parent.add(new JLabel("Backup:"), c);
	c.gridx = 1;
	c.anchor = GridBagConstraints.WEST;
	parent.add(chooser, c);
    }
}
