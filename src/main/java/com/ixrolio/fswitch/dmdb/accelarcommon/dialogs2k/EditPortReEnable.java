package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Subclass of EditForm class that re-enables ports that had their Parameters changed.
**/
public class EditPortReEnable extends EditForm{
	/**
	 * OID for ifAdminStatus.
	**/
	int[] _ifAdminStatusOid = MibNode.get( "ifAdminStatus" ).getOid();
	/**
	 * OID for rcPortMltId.
	**/
	int[] _rcPortMltIdOid = MibNode.get( "rcPortMltId" ).getOid();
	/**
	 * OID for rcMltPortMembers
	**/
	int[] _rcMltPortMembersOid =  MibNode.get( "rcMltPortMembers" ).getOid();
	/**
	 * Index into _MibNodes array for pppLinkConfigFcsSize
	**/
	int _pppLinkConfigFcsSize;
	/**
	 * Array containing indexes of all ports that have had their parameters changed. 
	**/
	Array _ifIndexArray = new Array(1);

	/**
	 * Class constructor.
	**/
	public EditPortReEnable( String[] mibnodes ) {
		// Field initializers above have already run by now, so the OID arrays are set before any
		// method uses them.
		super( mibnodes );
		// Cached so buildComponent can spot the FCS size field by its index.
		_pppLinkConfigFcsSize = getVarIndex( "pppLinkConfigFcsSize" );
	}

	public EditPortReEnable( String[] mibnodes, DMDialog dialog, LicenseBit[] licenseVars ) {
		super( mibnodes, dialog, licenseVars );
		_pppLinkConfigFcsSize = getVarIndex( "pppLinkConfigFcsSize" );
	}

	/**
	 * Override parent class so that we can change text in the component
	 * for particular indexes to adjust text displayed next to them.
	**/
	public JComponent buildComponent( String label,  MibNode mibNode,  int index ){
		if( index == _pppLinkConfigFcsSize ) {
			FieldPanel comp = (FieldPanel)super.buildComponent( label, mibNode, index);
			// Relies on child 1 of the FieldPanel being the JLabel beside the field; its text is
			// replaced with the accepted FCS sizes.
			JLabel lab = (JLabel)comp.getComponent( 1 );
			lab.setText( "16 or 32" );
			return comp;
		}else
			return super.buildComponent( label, mibNode, index);
	}

	static Class objectClass;

	static Class classForName(String className) {
		try { return Class.forName(className); } catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage()); }
	}

	/**
	 * Added to obtain a list of the ports that are in the MLT if _ifIndex
	 * belongs  to an MLT port.
	 *
	**/
	int getPortMltId( int[] index ) {
		// Stays 0 when the reply is null or an SnmpException is thrown, so the port is then
		// recorded on its own.
		int mltId   = 0;
		boolean queued = false;
		SnmpPDU pdu = null;
		SnmpPDU res = null;
		try {
			// GetRequest
			pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
			pdu.addNull(new SnmpOID(_rcPortMltIdOid, index));
			res = getSession().send(pdu);
			if (res!= null)
				mltId = ((SnmpInt)res.getVar(0)).getValue();
			if (mltId != 0) {
				// The same GetRequest is reused; reset leaves only the member-list OID in it.
				pdu.reset();
				// The MLT id is the index into rcMltPortMembers.
				pdu.addNull( new SnmpOID( _rcMltPortMembersOid,mltId ) );
				res = getSession().send(pdu);
				if ( res != null ) {
					PortSet ps = new PortSet( ((SnmpString)res.getVar(0)).getValue(), Discover.getRoot());
					// Every member of the MLT is queued, including this port, so a change on one
					// member restarts the whole group.
					_ifIndexArray.append( ps.getIfIndexAry() );
					queued = true;
				}
			}
		}catch (SnmpException ex) {}

		// Reached for a port in no MLT and after any failed lookup, so the edited port is always
		// queued at least once.
		if ( !queued )
			_ifIndexArray.addElement( new Integer( index[0] ));
		return mltId;
	}

	/**
	 * Utility method to return the admin status for a port so that only
	 * ports that are enabled get re-enabled.
	**/
	boolean isPortUp( int ifIndex ) {
		boolean ifup  = false;
		SnmpPDU pdu = null;
		SnmpPDU res = null;

		try {

			// GetRequest
			pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
			pdu.addNull(new SnmpOID( _ifAdminStatusOid, ifIndex));
			res = getSession().send(pdu);
			if ( res != null ) {
				int sts = ((SnmpInt)res.getVar(0)).getValue( );
				// In IF-MIB, ifAdminStatus up is 1; any other value, or no reply, counts as not
				// up.
				ifup = sts == 1;
			}

		}catch (SnmpException ex) {}

		return ifup;
	}
	/**
	 * Method to re-enable all ports whose attributes have or may have
	 * changed and that are currently up. Ports that were down will be
	 * left alone.
	 *
	 * Step 1:
	 * Check the admin status of each port in _ifIndexArray.
	 *
	 *  Step 2:
	 *  Disable all ports in the list that are up.
	 *
	 *  Step 3:
	 *  Enable those ports again.
	**/
	void reEnablePorts(  ) throws SnmpException {
		SnmpPDU pdu1  = null;
		SnmpPDU pdu2  = null;
		int portCount = 0;

		// SetRequest
		pdu1 = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array() );
		pdu2 = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array() );
		int nPorts     = _ifIndexArray.size();
		for( int i = 0; i < nPorts; i++ ) {
			int idx = ((Integer)_ifIndexArray.elementAt( i )).intValue();
			boolean seen = false;
			for( int j = 0; j < i; j++ )
				if ( ((Integer)_ifIndexArray.elementAt( j )).intValue() == idx )
					seen = true;
			// Only ports that are administratively up are restarted; down ports stay down.
			if ( !seen && isPortUp( idx )) {
				portCount++;
				// Both PDUs list the same ports in the same order: the first sets them down(2),
				// the second sets them up(1).
				pdu1.addVar( new SnmpOID( _ifAdminStatusOid, idx ), new SnmpInt(2) );
				pdu2.addVar( new SnmpOID( _ifAdminStatusOid, idx ), new SnmpInt(1) );
			}
		}

		// No SetRequest is sent when no listed port was up.
		if ( portCount > 0 ){
			try {
				getSession().send( pdu1 );
			}catch (SnmpException ex) {}
			// Sent even if the disable failed. A failed enable reaches the caller, as the ports may
			// be left down.
			getSession().send( pdu2 );
		}
	}

	/**
	 * Override set() in order to disable/enable ports whose parameters
	 * changed.
	 *
	 * Step 1:
	 * Reset Port Collection
	 *
	 * Step 2:
	 * Is Current port an MLT - Is ifIndex part of an MLT port set
	 * and get the set if applicable.
	 *
	 * Step 3:
	 * Stop editing if editing in progress.
	 *
	 * Step 4:
	 * Call parent to update values in SNMP agent.
	 *
	 * Step 5:
	 * Handle down and up ports.
	**/
	protected void set() throws SnmpException {
		// Cleared so ports queued by an earlier set are not restarted again.
		_ifIndexArray.clear();
		MibNode.get( "ifAdminStatus" ).getOid();
		if (isMultiple()) {
			// Stop editing
			if (((JTable)_table).isEditing()) {

			((JTable)_table).getDefaultEditor( objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass).stopCellEditing();
			}
			// Checked after the editor is stopped, so a value still being typed counts as changed.
			if( _tableModel.isChanged() ) {
				// Use the get index value to get parent port
				// If it has any changes to Fcs size
				Array changed = _tableModel.getChanged();
				int lastRow = -1;

				for( int i = 0; i < changed.size(); i++  ){
					Cell cell = (Cell)changed.elementAt( i );
					// The column two past the MIB node columns holds the row's index array.
					int[] index = (int[])_tableModel.getValueAt( cell._row, _mibNodes.length+1+1 );
					// Only consecutive changed cells of the same row are skipped; a row seen again
					// later is looked up again.
					if( cell._row != lastRow ){
						lastRow = cell._row ;
						getPortMltId( index );
					}
				}
			}
		}else {
			// A single-row form uses the parent's index.
			getPortMltId( _parent.getIndex() );
		}
		// Ports are restarted only after the parent has written the values; if super.set() throws,
		// no port is restarted.
		super.set();
		reEnablePorts( );
	}
}
