package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class OPMMltTable extends EditTable {
							 
    protected JButton[] _button;
    int _mltNameCol;
    int _mltIdCol;
    int _mltPortMembersCol;
    PhysicalElement _pe;
    boolean _ipMltType = false;
    Array PortMemberChangedCells;

    public OPMMltTable(String[] tableColumns, DMDialog parent) {
        super(tableColumns, parent);
        _mltIdCol = getVarIndex("rcMltId");
        _mltNameCol = getVarIndex("rcMltName");
        _mltPortMembersCol = getVarIndex("rcMltPortMembers");
        _pe = getParent().getFirstPhysicalElement();
    }

    public void build() {
        super.build();

        // use the MLT specific cell editor for PortSet cells
        _table.setDefaultEditor( portSetClass==null
            ? (portSetClass=classForName("com.ixrolio.fswitch.lib.jnm.PortSet"))
            : portSetClass, new MltPortSetCellEditor(this));
    }

    /**
     * Insert Graph... and IP... custom buttons
     */
    public void buildButtons() {
	_button = createCustomButtons(new String[] { "Graph...",
						    "IP..."}, this);
	super.buildButtons();
    }

    /**
     * Enable Graph... and IP... custom buttons
     */
    public void valueChanged(ListSelectionEvent event) {
	boolean disable = ((DefaultListSelectionModel)event.getSource()).isSelectionEmpty();
	// Both custom buttons are enabled only while a row is selected.
	_button[0].setEnabled(!disable);

	if( !disable ) {
	    _button[1].setEnabled(true);
	}else {
	    _button[1].setEnabled(false);
	}

	super.valueChanged(event);
    }

    public void actionPerformed(ActionEvent event) {
        String cmd = ((javax.swing.JButton)event.getSource()).getActionCommand();
	String paramList=null;
	String ipAddr=null;
	String subnetMask=null;
	// Commands are matched by first letter, except "IP..." which is matched by the full string.
	char choice = cmd.charAt(0);
	if (choice == 'G') {
	    if (_table.getSelectedRow() == -1) return;
	    // Launch Statistics dialog
	    int[] t = new int[] { ((SnmpInt)getValueAt(_table.getSelectedRow(),0)).getValue() };
	    DMDialog d = DialogListener.getInstance().dialogAction("mltStats", t, null, getSession());
	    if (d != null) d.setTitle(Discover.getDeviceName() 
				      + " - Statistics, MLT " + t[0]);
	}
	else if( cmd.equals("IP...") ) {
	    if (_table.getSelectedRow() == -1) return;
	    try {
		int mltId = ((SnmpInt)getValueAt(_table.getSelectedRow(),0)).getValue();
		// The MLT id is turned into its ifIndex through OPMMlt, which refetches once on a miss. An
		// unknown id is shown as an error message. The MLTs are the table's own switch's.
		Discover.hold(getDeviceManager());
		int[] t = new int[] { OPMMlt.findIfIndexById(mltId)};
		DMDialog d;
		// On the table's own OPM blade the dialog also receives this table and its session.
		if( DmId.isOPMblade( getDeviceManager().getDeviceType() ) ) {
		    d= DialogListener.getInstance().dialogAction
			("editMltIP", t, this, getSession());
		} else {
		    d = DialogListener.getInstance().dialogAction
			("editMltIP", t, null, getSession());
		}
		if (d != null) d.setTitle(Discover.getDeviceName() 
					  + " - IP, MLT " + mltId );
	    } catch(  com.ixrolio.fswitch.lib.snmp.SnmpException ex ) {
		Util.errorMessage(getParent(), ex.getMessage());
	    }
	}
	else if (choice == 'D') { //  Delete rows
	    super.actionPerformed(event);
	    // Deleting rows invalidates the cached MLT list.
	    OPMMlt.clear();
	}
	else if (choice == 'R') { //  Refresh rows
	    super.actionPerformed(event);
	}
	else if (choice == 'A') { //  Apply rows
	    // The changed cells are read before super.actionPerformed runs.
	    Array changed = _tableModel.getChanged();
	    super.actionPerformed(event);
	    if ( changed != null) {
                SnmpPDU create = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(changed.size()) );
                for ( int i = 0; i < changed.size(); i++ ) {
                    // The cache holds MLT names, so only a change in the name column clears it.
                    if ( ((Cell)changed.elementAt(i))._col == _mltNameCol ) {
			OPMMlt.clear();
                        break;
                    }
                }
            }
	}
	else if (choice == 'C') {
	    super.actionPerformed(event);
	}
	else super.actionPerformed(event);
    }

    protected void insert(SnmpPDU pdu, int[] index) throws SnmpException, Exception  {
	_ipMltType = false;
	try {
	    super.insert(pdu, index);
	} catch (Exception ex) {
	    _ipMltType = false;
	    throw ex;
	}
    }
    
    protected void addRow2(SnmpPDU pdu, int[] index, int column) {
	super.addRow2(pdu, index, column);
	if( _ipMltType ) {
	    _ipMltType = false;
	}
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
        if ( !DmId.isWSMCapable() )
            return super.formatSnmpVarBindExceptionMessage(e);

        String m = e.getMessage();
        
        String add = "";
        int error = e.getError();
        // Extra text is added only for these two error codes. 102 adds it only when the node is
        // rcMltRowStatus; 112 adds it for any node.
        if (error == 102 ||
            error == 112) {
            String s =
                e.getMibVariableNameAtErrorIndex(_pe.getPEInfo().getMibNodes(),
                                                 _pe.getPEInfo().getKeys());
            // The variable name has the form "node.index", for example "rcMltRowStatus.5"
            // gives node "rcMltRowStatus" and index "5"; a name without a dot is kept whole.
            int i = s.indexOf('.');
            String index = s.substring(i+1);
            String node = i < 0 ? s : s.substring(0,i);
            if (error == 102) {
                if (node.equals("rcMltRowStatus")) {
                    add = new String( "Can't delete MLT " + index +
                                      ", it is part of the default config"+
                                      "uration.");
                }
            } else if (error == 112) {
                add = new String( "Can't modify MLT " + index + "'s port members"+
                                  ", it is part of the default configuration.");
            }
        }
        return m+add;
    }
    
    static Class portSetClass; // cache resolved PortSet class

    /**
     * Resolves a class by name and rethrows a missing class as a
     * NoClassDefFoundError.
     */
    static Class classForName(String cname) {
	try {
	    return Class.forName(cname);
	} catch ( ClassNotFoundException ce ) {
	    throw new NoClassDefFoundError( ce.getMessage() );
	}
    }

    /**
     * The custom PortSetCellEditor for editing the single port members
     * cell at a time.  It enables the potential port members and the
     * actual port members of the mlt being edited.
     */
    static class MltPortSetCellEditor extends DMPortSetCellEditor {
        
        private final OPMMltTable mltTable;

        MltPortSetCellEditor(OPMMltTable table) {
            super(table);
            mltTable = table;
        }

        /**
         * Overidden to allow the MltTable to give it some context specific
         * PortSets for potential and total portset members allowable...
         */
        protected void setContext(PortSetEditor comp, int row, int col) {
            // Appends the MLT id to the title, for example ", MLT 4".
            int mltId = ((SnmpInt)mltTable.getValueAt(row,mltTable._mltIdCol)).getValue();
            String title = comp.getTitle();
            comp.setTitle( title + ", MLT " + mltId);
            try {
                // One GET reads the potential members at instance 0 and the current members at
                // instance mltId.
                SnmpPDU get = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(2));
                get.addNull( new SnmpOID( DMMibNode.get("rcMltPotentialMembers",
                                                        mltTable._pe).getOid(), 0) );
                get.addNull( new SnmpOID( DMMibNode.get("rcMltPortMembers",
                                                        mltTable._pe).getOid(), mltId) );
                get = Discover.getSession().send(get);
                SnmpString v = (SnmpString)get.getVar(0);
                PortSet poss = new PortSet( v.getValue(), Discover.getRoot() );

                v = (SnmpString)get.getVar(1);
                PortSet current = new PortSet( v.getValue(), Discover.getRoot() );

                // The current members are enabled as well, so they stay editable even when they
                // are not potential members. On SnmpException the panel is left unchanged.
                comp.getPortPanel().setEnabled(false);
                comp.getPortPanel().setEnabled(poss,true);
                comp.getPortPanel().setEnabled(current,true);
            } catch (SnmpException snmpe) {
                SnmpLog.println( snmpe );
            }
        }
    }
}
