/*
 * Insert and edit form for trunk groups that always adds a row of port checkboxes below the base
 * fields. When an existing trunk is shown, build presets the buttons from the trunk's port bitmap,
 * read over SNMP. buildInsertPDU then adds to the last PDU a remove var for every port, followed
 * by an add var for each checked port. TrunkInsertWSM also uses the static helpers that create and
 * place the chooser.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.BitUtility;

import java.awt.Container;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TrunkInsert8 extends EMSInsertForm {
static final String[] _Labels9 = {
    "1", "2", "3", "4", "5", "6", "7", "8", "9"
};

static final String[] _Labels8 = {
    "1", "2", "3", "4", "5", "6", "7", "8"
};

static final String[] _Labels4 = {
    "1", "2", "3", "4"
};

GroupButtonPanel _portChooser;
/**
 * Field initializers run after the superclass constructor returns, so getTable() is already set
 * here. The value is the upper bound of the trunk index node.
 */
int _maxPorts = (int) DMMibNode.get ( "trunkGroupNewCfgIndex", getTable().getParent().getFirstPhysicalElement() ).getHi();

int _numPorts;
/**
 * Set when the port bitmap cannot be read; buildInsertPDU then leaves port membership unchanged.
 */
boolean _portsUnread;
public TrunkInsert8 ( InsertDialog dialog, EditTable table ) {
    super ( dialog, table );
    _numPorts = table.getNumPorts();
}

public TrunkInsert8 ( InsertDialog dialog, EditTable table, Object[] row ) {
    super ( dialog, table, row );
    _numPorts = table.getNumPorts();
}

public void buildForm() {
    super.buildForm();
    _portChooser = createPortChooser ( _numPorts );
    layoutPortChooser ( 3, _container2, _portChooser );

}

/**
 * The build method is called every time there is a PopupDialog which
 * contains this panel.  The super class method is called to initialize
 * components added by data variable.  When an existing row is shown, the
 * port buttons are set from the trunk's current port membership.
 */
public void build() {
    super.build();
    if ( _row != null ) {
	try {
	SnmpString sv = (SnmpString)_table.getSession().get (
	    new SnmpOID ( DMMibNode.get ( "trunkGroupNewCfgPorts", getTable().getParent().getFirstPhysicalElement() ).getOid(), ( (SnmpInt)_row[0] ).getValue() )
	);
	byte[] bits = sv.getValue();
	for ( int i = 0;i < _numPorts;i++ )
	    _portChooser.getButton ( i ).setSelected ( BitUtility.isBitSet ( bits, i + 2 ) );
	}
	catch ( SnmpException e ) { _portsUnread = true; }
    }
}

protected SnmpPDU[] buildInsertPDU(int[] baseInstance, SnmpVar[] data) {
    SnmpPDU[] pdus = super.buildInsertPDU(baseInstance, data);
    // When the current ports could not be read, no port add or remove vars are sent.
    if ( _portsUnread ) return pdus;
    SnmpPDU modPdu = pdus[pdus.length - 1]; // the ports go with the last PDU, after the row exists
    int[] addPortOid = DMMibNode.get( "trunkGroupNewCfgAddPort", getTable().getParent().getFirstPhysicalElement() ).getOid();
    int[] rmvPortOid = DMMibNode.get( "trunkGroupNewCfgRemovePort", getTable().getParent().getFirstPhysicalElement() ).getOid();
    // Removing every port first and then adding the checked ones sets the whole membership,
    // whatever it was before. For example, with 4 ports and buttons 0 and 2 checked, the PDU gets
    // removes for ports 1 to 4, then adds for ports 1 and 3.
    for ( int i = 0;i < _numPorts;i++ )
	modPdu.addVar(new SnmpOID(rmvPortOid, baseInstance), new SnmpInt(i + 1));
    for ( int i = 0;i < _numPorts;i++ )
	if ( _portChooser.getButton ( i ).isSelected() )
	    modPdu.addVar(new SnmpOID(addPortOid, baseInstance), new SnmpInt(i + 1));
    return pdus;
}

static GroupButtonPanel createPortChooser ( int nPorts ) {
    String[] Labels = null;
    GroupButtonPanel portChooser = null;
    // A count of exactly 4 or 8 gets its matching label array; any other count gets the nine-label
    // array.
    switch ( nPorts ) {
    case 4:
	portChooser = new GroupButtonPanel ( _Labels4, nPorts );
	break;
    case 8:
	portChooser = new GroupButtonPanel ( _Labels8, nPorts );
	break;
    default:
	 portChooser = new GroupButtonPanel ( _Labels9, nPorts );
	break;
    }
    for ( int i = 0;i < nPorts;i++ )
	portChooser.getButton ( i ).setMargin ( Util.getNoBorder() );
    return portChooser;
}
/**
 * Puts a "Ports:" label in column 0, aligned right, and the panel in column 1, aligned left, both
 * on grid row yvalue of a GridBag container.
 */
static void layoutPortChooser ( int yvalue, Container container, JPanel panel ) {
    GridBagConstraints c = new GridBagConstraints();
    c.insets = DialogUtil.getInsets();
    c.gridx = 0;
    c.gridy = yvalue;
    c.anchor = GridBagConstraints.EAST;
    container.add ( new JLabel ( "Ports:" ), c );
    c.gridx = 1;
    c.anchor = GridBagConstraints.WEST;
    container.add ( panel, c );
}

}
