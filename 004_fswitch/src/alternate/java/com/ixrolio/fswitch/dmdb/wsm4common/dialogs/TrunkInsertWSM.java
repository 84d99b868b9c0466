/*
 * Insert and edit form for trunk groups that adds a port checkbox panel unless the trunk index is
 * 3 or 4, which take the dedicated path. For other trunks, build reads the trunk's port bitmap
 * over SNMP to preset the buttons, and buildInsertPDU adds vars that remove every port and then
 * add back each checked one. A failed read sets _portsUnread, which stops buildInsertPDU from
 * changing the ports.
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
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.util.BitUtility;

public class TrunkInsertWSM extends EMSInsertForm {
static final String[] _Labels4 = {
    "1", "2", "3", "4"
};

GroupButtonPanel _portChooser;
int _maxPorts;
int _numPorts;
/**
 * Trunk index taken from the first row value. It stays 0 for a new row until mapInsertVars reads
 * it, so the dedicated test is false before then.
 */
int _trunk = 0;
private boolean _portsUnread;

public TrunkInsertWSM ( InsertDialog dialog, EditTable table ) {
    super ( dialog, table );
    _maxPorts = DMMibNode.get ( "trunkGroupNewCfgIndex", getTable().getParent().getFirstPhysicalElement() ).getHi();
    _numPorts = table.getNumPorts();
}

public TrunkInsertWSM ( InsertDialog dialog, EditTable table, Object[] row ) {
    super ( dialog, table, row );
    _maxPorts = DMMibNode.get ( "trunkGroupNewCfgIndex", getTable().getParent().getFirstPhysicalElement() ).getHi();
    _numPorts = table.getNumPorts();
    _trunk = ( (SnmpInt)_row[0] ).getValue();
}

protected void mapInsertVars () {
    _trunk = ( (SnmpInt)_row[0] ).getValue();
    // Dedicated trunks set only mapping entry 0 to 0 and, for a six-value row, entry 1 to 3. All
    // other trunks use the base mapping.
    if ( isDedicatedTrunk () ) {
	_rowVarMapping[0] = 0;
	if ( _row.length == 6 ) // setup the BWM mapping
	    _rowVarMapping[1] = 3;
    } else
	super.mapInsertVars ();
}

public void buildForm () {
    super.buildForm ();
    // Dedicated trunks get no chooser, so _portChooser stays null; build and buildInsertPDU test
    // the same condition before they use it.
    if ( isDedicatedTrunk () ) return;
    _portChooser = TrunkInsert8.createPortChooser ( _numPorts );
    TrunkInsert8.layoutPortChooser ( 3, _container2, _portChooser );
}

public void build () {
    super.build ();
    if ( _row != null && !isDedicatedTrunk () ) {
	try {
	    SnmpString sv = (SnmpString)_table.getSession().get (
		new SnmpOID ( DMMibNode.get ( "trunkGroupNewCfgPorts", getTable().getParent().getFirstPhysicalElement() ).getOid(), ( (SnmpInt)_row[0] ).getValue() )
	    );
	    byte[] bits = sv.getValue();
	    // Button i shows bit i + 2 of the bitmap, so port 1 is read from bit 2.
	    for ( int i = 0;i < _numPorts;i++ )
		_portChooser.getButton ( i ).setSelected ( BitUtility.isBitSet ( bits, i + 2 ) );
	}
	catch ( SnmpException e ) { _portsUnread = true; }
    }
}

protected SnmpPDU buildInsertPDU(int[] baseInstance, SnmpVar[] data) {
    SnmpPDU modPdu = super.buildInsertPDU(baseInstance, data);
    // For dedicated trunks, or when the current ports could not be read, no port add or remove vars are sent.
    if ( isDedicatedTrunk () || _portsUnread ) return modPdu;
    int[] addPortOid = DMMibNode.get( "trunkGroupNewCfgAddPort", getTable().getParent().getFirstPhysicalElement() ).getOid();
    int[] rmvPortOid = DMMibNode.get( "trunkGroupNewCfgRemovePort", getTable().getParent().getFirstPhysicalElement() ).getOid();
    for ( int i = 0;i < _numPorts;i++ )
	modPdu.addVar(new SnmpOID(rmvPortOid, baseInstance), new SnmpInt(i + 1));
    for ( int i = 0;i < _numPorts;i++ )
	if ( _portChooser.getButton ( i ).isSelected() )
	    modPdu.addVar(new SnmpOID(addPortOid, baseInstance), new SnmpInt(i + 1));
    return modPdu;
}

private boolean isDedicatedTrunk () {
    return ( _trunk == 3 || _trunk == 4 );
}

}
