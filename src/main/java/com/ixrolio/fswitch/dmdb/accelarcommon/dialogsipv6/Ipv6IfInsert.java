/*
 * Builds the insert form for the IPv6 interface tables and adapts its interface-index field to
 * where the dialog was opened, judged by the parent dialog's title. From a port or VLAN dialog,
 * the index is set to the current first index, its field is removed from the form, and the VLAN id
 * is prefilled. From elsewhere, an interface chooser panel is shown, and its callbacks fill the
 * VLAN id field. On insert, the action handler checks the identifier fields and sets _isBlankId.
 * buildInsertPDU then uses that flag to leave both identifier variables out of the SNMP set
 * request.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IfIndexPanel;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;

public class Ipv6IfInsert extends InsertForm {


    /**
     * Caller kinds, chosen in build from the parent dialog's title; 0 means build has not set one
     * yet.
     */
    static final int FROM_PORT   = 1;
    static final int FROM_VLAN   = 2;
    static final int FROM_GLOBAL = 3;
    public  int _callerType   = 0;
    int             _vid;
    /**
     * Chooser mode passed to IfPanel. The constructor sets 2 or 3 depending on which index
     * variable the table has, and leaves 0 when none of them matches.
     */
    int             _ifIndexType = 0;
    FieldPanel      _interface;
    PortSet         _potential;
    IfPanel         _ifPanel;
    FieldPanel	    _vidPanel;
    int             _ifIndex;
    /**
     * Column numbers of optional variables, -1 when the table lacks them; each use of _vidPanel is
     * guarded by _vlanId != -1.
     */
    int		    _vlanId = getVarIndex("rcIpv6InterfaceVlanId");
    int		    _id = getVarIndex("rcIpv6InterfaceIdentifier");
    int		    _idLen = getVarIndex("rcIpv6InterfaceIdentifierLength");
    boolean	    _isBlankId;

    public Ipv6IfInsert(InsertDialog insert, EditTable table) {
        super(insert, table);

	if (getVarIndex("rcIpv6InterfaceIfIndex") != -1)
	    _ifIndexType = 2;
	else if (getVarIndex("rcIpv6AddressIfIndex") != -1)
            _ifIndexType = 2;
        else if (getVarIndex("rcIpv6PrefixIfIndex") != -1)
            _ifIndexType = 2;	
	else if (getVarIndex("rcIpv6StaticRouteIfIndex") != -1)
    	    _ifIndexType = 2;	    
	else if (getVarIndex("rcIpv6NetToPhysicalIfIndex") != -1)
    	    _ifIndexType = 3;
	else if (getVarIndex("rcOspfv3IfIndex") != -1)
    	    _ifIndexType = 2;	
	else if (getVarIndex("rcOspfv3NbmaNbrIfIndex") != -1)
    	    _ifIndexType = 2;
    }

    public JComponent buildComponent(String oid, MibNode cmib, int i) {

        // Any column whose OID ends in "Index" is treated as the interface index, and its position
        // is kept in _ifIndex for build and getComponentValue. While _callerType is still 0, that
        // column gets the base class's default component.
        if (oid.endsWith("Index")) {
	    _ifIndex = i; 
	    if (_callerType == FROM_PORT || _callerType == FROM_VLAN) 
		    return new JTextField(Integer.toString(getIndex()[0]));
	    else if (_callerType == FROM_GLOBAL)
		    return (JComponent) new IfPanel(this, oid, _parent, this, _ifIndexType);
	}

	return super.buildComponent(oid, cmib, i);
    }

 
    public void build() {
	
    	// _callerType is set before super.build() because buildComponent reads it to choose the
    	// index widget.
    	if (getParent().getTitle().indexOf("Port") > -1)
	    _callerType = FROM_PORT;
	else if (getParent().getTitle().indexOf("VLAN") > -1)
	    _callerType = FROM_VLAN;
	else
	    {
		_callerType = FROM_GLOBAL;
		_vid = 1;
	    }

        super.build();
	
	if (_vlanId != -1)
	     _vidPanel = (FieldPanel) getComponentAt(_vlanId);

        // The index text is set, and then the field is removed from the form. The VLAN id is the
        // index plus 2000; for example, index 5 gives 2005.
        if (_callerType == FROM_PORT) {	
	    ((JTextField) _values[_ifIndex]).setText(Integer.toString(getIndex()[0]));
   	    removeComponentAt(_ifIndex);
	    if (_vlanId != -1)
		_vidPanel.setText(Integer.toString(getIndex()[0] + 2000));
        }
	else if (_callerType == FROM_VLAN) {
	    ((JTextField) _values[_ifIndex]).setText(Integer.toString(getIndex()[0]));
	    removeComponentAt(_ifIndex);
	    if (_vlanId != -1)
	         ((FieldPanel) getComponentAt(_vlanId)).setText(Integer.toString(Vlan.findIdByIfIndex(getIndex()[0])));

        }
	else {
	    ((FieldPanel) getComponentAt(_ifIndex)).setText("2049");
	    if (_vlanId != -1)
		((FieldPanel) getComponentAt(_vlanId)).setText("1");
	}

    }
   
    public SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException {
        // An IfIndexPanel reports -1 when no interface has been chosen; that case raises an
        // SnmpException instead of producing an SnmpInt of -1.
        if (i == _ifIndex && _values[i] instanceof IfIndexPanel) {
            int v = ((IfIndexPanel) _values[i]).getIfIndexValue();
            if (v == -1)
                throw new SnmpException("empty interface");
            return new SnmpInt(v);
        }
        else
            return super.getComponentValue(i);
    }
     
    protected SnmpPDU[] buildInsertPDU(int[] indices, SnmpVar[] vars) {

        // There is one slot per column plus the table's insert
        // variable, which goes first.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(_mibNodes.length + 1));
        pdu.addVar(new SnmpOID(_table._insertOid, indices),
                   new SnmpInt(_table.getInsertValue()));

        for (int i=0; i<_mibNodes.length; i++) {
            // Index columns are skipped because their values are carried in the OID suffix through
            // indices.
            if (_mibNodes[i].isIndex())
                continue;
	    // a blank identifier leaves out both the identifier and its length
	    if (i != _id) {
		if (i == _idLen) {
		    if (_isBlankId)
			continue;
		} 			
	    } else if (_isBlankId)
                continue;
            // type 4 is an octet string; empty ones are not sent
            if (vars[i] != null &&
                (vars[i].getType() != 4 ||
                 ((SnmpString)vars[i]).getValue() != null &&
                 ((SnmpString)vars[i]).getValue().length != 0))
                pdu.addVar(new SnmpOID(_mibNodes[i].getOid(), indices), vars[i]);
        }

        // The result is always a single PDU holding the insert variable followed by each column
        // that was sent.
        return new SnmpPDU[] { pdu };
    }

    static class IfPanel extends IfIndexPanel {

	private final Ipv6IfInsert insert;

        public IfPanel(Ipv6IfInsert insert, String oid, JDialog parent, EditForm editForm, int choice) {
            super(oid, parent, editForm, choice);
	    this.insert = insert;
        }

	public void portChooserCB(String iname, Object source) {  

	    super.portChooserCB(iname, source);
	
	    // Only for a null source is the VLAN id derived, as the chosen interface's ifIndex plus
	    // 2000.
	    if (source == null) {
		if (insert._vlanId != -1)
		{
		     int ifIndex = Discover.getRoot().nameToIfIndex(iname);
    		     insert._vidPanel.setText(Integer.toString(ifIndex + 2000));
		}
	    }
	}

        public void idNameListEditorCB(int[] ids, Object source) {

            super.idNameListEditorCB(ids, source);

            // For choices 1 and 2, the VLAN field takes the id of the first selected entry, using
            // ids[0] as a position in the id/name list.
            if (insert._vlanId != -1 && (_choice == 1 || _choice == 2))
	    {
		int vid = _idNameList.getIdNames()[ids[0]]._id;
        	insert._vidPanel.setText(Integer.toString(vid));
	    }
	}
    }

    
    public void actionPerformed(ActionEvent event) {
	int n = ((JButton)event.getSource()).getActionCommand().charAt(0);
        // For 'I', _isBlankId is recomputed from the current fields before the event reaches the
        // base class. An empty identifier marks it blank. An identifier with an empty length field
        // shows an error and returns without passing the event on.
        if(n == 'I') {
	    _isBlankId = false;
            if (_id != -1) {
		if (((JTextField) _values[_id]).getText().length() == 0)
		   _isBlankId = true;
		else if (((FieldPanel) _values[_idLen]).getText().length() == 0) {
		    Util.errorMessage(_labels[_idLen].getText() + "input is missing");
		    return;
		}
	    }
        }
	super.actionPerformed(event);
    }	

}
