/*
 * Graph table of per-port interface counters that, whenever its index is set, reads the port's
 * type over SNMP and uses it to choose which rows show N/A and whether an ATM footnote appears.
 * createTable renders the counter columns as SnmpInt and, for multi-index dialogs, calls setIndex
 * with the parent's first index set. setIndex sets _naType and _atmPortFlag from the port type,
 * and showNa then reads _naType for each row.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

public class GraphPortInterface extends GraphTable implements
	ActionListener, ListSelectionListener {
    // Port type groups with N/A rows; the second group are ATM ports.
    int[][] _NaPortType = {
	    {	29, 30, 31, 32 },
	    {	25, 26, 27, 28, 20 } };
    // Rows shown as N/A, one list per port type group.
    int[][] _NaIndxList = {
	    {	2, 3, 4, 5, 6, 7 },
	    {	0, 1, 11, 12 } };
    // 1-based port type group of the current port; 0 means no row is N/A.
    int		 _naType = 0;
    /**
     * True only when the port type is in the second (ATM) group; it decides which footnote
     * setIndex shows.
     */
    boolean	 _atmPortFlag = false;
    
    public GraphPortInterface( String[] columns, DMDialog parent ) {
	super( columns, parent );
    }

    protected KTable createTable( KTableModel tmodel ) {
	KTable table = super.createTable( tmodel );
	// Starts at 1, so column 0 keeps its default renderer and every later column uses the SnmpInt
	// renderer.
	for(int i=1; i < tmodel.getHeaders().length; i++) {
	    table.getColumnModel().getColumn( i )
		.setCellRenderer( table.getDefaultRenderer( SnmpInt.class ) );
	}
	if (_parent.isMultipleIndeces()) {
	    int[] indexValues = (int[]) _parent.getMultipleIndeces().elementAt(0);
	    this.setIndex( indexValues );
	}
	return table;
    }

    /**
     * True only if the row is in the N/A list of the current group; e.g. port type 26 gives
     * _naType 2, so rows 0, 1, 11 and 12 show N/A.
     */
    protected boolean showNa( int row ) {
	if (_naType == 0)
	    return false;

	for (int i = 0; i < _NaIndxList[_naType - 1].length; i++) {
	    if (row == _NaIndxList[_naType - 1][i])
		return true;
	}
	return false;
    }
    
    public void setIndex( int[] idx ) {
	super.setIndex(idx);
	
	int ifIndex = -1;
	// With multiple indices the parent's first index set wins over idx, and its first value is the
	// ifIndex.
	if (_parent.isMultipleIndeces()) {
	    int[] indexValues = (int[]) _parent.getMultipleIndeces().elementAt(0);
	    ifIndex = indexValues[0];
	}
	else
	    ifIndex = idx[0];	

	// Cleared before the GET so a failed request leaves no ATM footnote and no N/A rows.
	_atmPortFlag = false;
	_naType = 0;
	// SNMP GET request
	SnmpPDU request = new SnmpPDU((byte) -96, new Array());
	request.addNull(new SnmpOID( DMMibNode.get("rcPortType",
		getParent().getFirstPhysicalElement()).getOid(), ifIndex));
	try {
	    SnmpPDU response = getSession().send(request);
	    if (response != null && response.getError(0) == 0) {
		SnmpInt portType = (SnmpInt) response.getVar(0);
		int value = portType.getValue();
		_naType = 0;
		// Zero or negative types match no group and leave _naType at 0.
		if (value > 0) {
		    for (int i = 0; i < _NaPortType.length; i++) {
			for (int j = 0; j < _NaPortType[i].length; j++)
			    if (value == _NaPortType[i][j]) {
				_naType = i + 1;
				if (i == 1)
				    _atmPortFlag = true;
				// Leaves only the inner loop; the two groups share no value, so the outer loop
				// finds no second match.
				break;
			    }
		    }
		}
	    }
	}
	catch( SnmpException e ) {
	}
	if (_atmPortFlag)
	    setFootNoteMessage("For ATM port, OutUcastPkts, OutMulticastPkts, and OutBroadcastPkts mean OutPkts.");
	else
	    setFootNoteMessage(" ");
	getParent().displayFootNoteMsg();
    }
}
