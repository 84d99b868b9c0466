/*
 * Lists QoS interface groups and lets the user reassign ports to the selected group's role
 * combination. Pressing Interface Assignment reads the interface-id table into _ifIndex and
 * _roles, marks the ports whose role matches the selected row in a PortSet, and opens a port set
 * editor with this table as its target. When the editor returns, portSetEditorCB() compares the
 * new selection with the saved original. It then sends one SET with status 6 for changed
 * interfaces already in the table, and a second with status 4 plus the role string for the
 * remaining changed ports.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.PortSetEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class QosIfGroupTable extends EditTable implements PortSetEditorIf {

    JButton[] _button;
    /**
     * Parallel to _ifIndex: _roles[i] is the role combination text of interface _ifIndex[i], and
     * getInterfaceIdTable fills both.
     */
    String[] _roles;
    int[] _ifIndex;
    int _ntnQosInterfaceTypeRoles;
    String _interfaceTypeRolesStr;
    /**
     * Interfaces that were in the selected group when the editor opened; only the first
     * _ifIndexSaveKnt entries are valid.
     */
    int[] _ifIndexSave;
    int _ifIndexSaveKnt;
    
    int[] _ntnQosInterfaceIdStatusOid;
    int[] _ntnQosInterfaceIdRoleCombinationOid;
    int[] _ifNumberOid;
    
    /**
     * The selection handed to the editor, which the callback diffs against, so actionPerformed
     * must run before portSetEditorCB.
     */
    PortSet _setOriginal;
	

    public QosIfGroupTable(String[] keys, DMDialog dialog) {
        super(keys, dialog);
        _interfaceTypeRolesStr = "";
        _ntnQosInterfaceTypeRoles = getVarIndex("ntnQosInterfaceTypeRoles");
        
        // These OIDs are resolved against the parent's first physical element, while the
        // one-argument constructor resolves them against the discovery root element.
        _ntnQosInterfaceIdStatusOid = DMMibNode.get("ntnQosInterfaceIdStatus", 
            getParent().getFirstPhysicalElement()).getOid();
            
        _ntnQosInterfaceIdRoleCombinationOid = DMMibNode.get("ntnQosInterfaceIdRoleCombination", 
            getParent().getFirstPhysicalElement()).getOid();
            
        _ifNumberOid = DMMibNode.get("ifNumber", 
            getParent().getFirstPhysicalElement()).getOid();
    }

    public QosIfGroupTable(String[] keys) {
        super(keys);
        _interfaceTypeRolesStr = "";
        _ntnQosInterfaceTypeRoles = getVarIndex("ntnQosInterfaceTypeRoles");
        _ntnQosInterfaceIdStatusOid = DMMibNode.get("ntnQosInterfaceIdStatus", Discover.getRootElement()).getOid();
        _ntnQosInterfaceIdRoleCombinationOid = DMMibNode.get("ntnQosInterfaceIdRoleCombination", Discover.getRootElement()).getOid();
        _ifNumberOid = DMMibNode.get("ifNumber", Discover.getRootElement()).getOid();
    }
    
    public void build() {
        super.build();
    }
    
    public void buildButtons() {
        _button = createCustomButtons(new String[]{"Interface Assignment..."}, this);
        super.buildButtons();
    }
    
    public void valueChanged(ListSelectionEvent event) {
        // _button is set in buildButtons, which must run before any selection event arrives.
        _button[0].setEnabled(!((DefaultListSelectionModel)event.getSource()).isSelectionEmpty());
        super.valueChanged(event);
    }

    public void portSetEditorCB(PortSet p, Object o) {
        // the SETs go to the panel's own switch, whatever switch was used last
        Discover.hold(getDeviceManager());
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        
        PortSet _setChanges;
        // Bits that differ between the selection as opened and as returned, i.e. ports the user
        // added or removed.
        _setChanges = _setOriginal.getDiffBits(p);
        
        int count, i;
        // Bound for the scan below, which covers bits 1..chassisCount*PortPerUnit.
        count = (BayStack.getChassisCount() * BayStack.PortPerUnit) + 1;
        
        if (_ifIndex != null) {
            for (i = 0; i<_ifIndex.length; i++) {
                // Every interface already in the table whose bit changed gets status 6, whatever
                // its role; the bit is read at ifIndex+1.
                if (_setChanges.getBit(_ifIndex[i]+1)) {
                    pdu.addVar(
                        new SnmpOID(_ntnQosInterfaceIdStatusOid, _ifIndex[i]),
                        new SnmpInt(6) );                	    
                }
            }    
        }
        
        try {
            if (pdu.getVariableSize() > 0)
                Discover.getSession().send(pdu);
        }
        catch(SnmpException s) {
            System.err.println(pdu.getHostAddress() + ": " + s);
        }
        
        
        // Clears the changed bits of this group's original members, so a port removed from the
        // group is not written again below.
        for (i=0; i<_ifIndexSaveKnt; i++) {
            if (_setChanges.getBit(_ifIndexSave[i]+1)) {
                _setChanges.resetBit(_ifIndexSave[i]+1);
            }
        }
         
        pdu.reset(); 	            
		// Each remaining changed bit i writes status 4 and the group's role string at index i-1,
		// e.g. bit 5 writes index 4.
		for (i=1; i<count; i++) {
            if (_setChanges.getBit(i)) {
                pdu.addVar(
                         new SnmpOID(_ntnQosInterfaceIdStatusOid, i-1),
                         new SnmpInt(4) );
    		    	        
	            pdu.addVar(
                         new SnmpOID(_ntnQosInterfaceIdRoleCombinationOid, i-1),
                         new SnmpString(_interfaceTypeRolesStr) );
	        }
		}
		
		try {
            if (pdu.getVariableSize() > 0)
                Discover.getSession().send(pdu);
        }
        catch(SnmpException s) {
            System.err.println(pdu.getHostAddress() + ": " + s);
            // Only this second SET reports a failure to the user; a failure of the first is only
            // logged.
            JOptionPane.showMessageDialog(_table, pdu.getHostAddress() + ": " + s);
        }
    }  

    public void actionPerformed(ActionEvent event) {
        if(event.getSource() == _button[0]) {
            if (_table.getSelectedRow() == -1)
                return;
            // the ports, title and assignment below are the panel's own switch's, whatever switch
            // was used last
            Discover.hold(getDeviceManager());
            
            // Called for the selected row before the table read, and its return value is not used.
            getIndex(_table.getSelectedRow());
            
            getInterfaceIdTable();
            
            _interfaceTypeRolesStr = 
            	getValueAt(_table.getSelectedRow(), _ntnQosInterfaceTypeRoles).toString();
            
            PortSetEditor pe = DMPortSet.getPortSetEditor(getParent());
            pe.setSlotMembers(Discover.getRoot().getSlotPorts());
            _setOriginal = buildPortSet();
            pe.setSelected(_setOriginal);
			pe.setEnabled(true); 

			// Units for which BayStack.isChas450 is true get their rows disabled in the editor, so
			// their ports can't be changed.
			for (int j = 0; j < BayStack.getChassisCount(); j++) {
                if(BayStack.isChas450(j)){
                    pe.getPortPanel().setEnableRow(j,false);
                }
			}
			 
			
			
            pe.setTitle(Discover.getDeviceName() + " - Group " + _interfaceTypeRolesStr + " Assignment");	
            // Makes portSetEditorCB the editor's callback.
            pe.setTarget(this);
            Point res = DialogUtil.getPointOnScreen(new Point(0, 0), _button[0], pe.getSize());
            pe.setLocation(res);
            pe.setVisible(true);
        }
        else {
            super.actionPerformed(event);
        }
    }
    
    void getInterfaceIdTable() {
        String[] names = {"ntnQosInterfaceIdRoleCombination"};
        SnmpTable qosBindTable = new SnmpTable(getParent().
            getFirstPhysicalElement().getPEInfo().getMibNodes());
    	// Walks the role combination column, passing an OID built from ifNumber's OID and 0;
    	// trailing bindings outside that column are trimmed below.
    	Array result = qosBindTable.get(Discover.getSession(), names, 
    	        new SnmpOID(_ifNumberOid, 0));
        /*
         * cut off trailing entries whose OID does not start with
         * the role combination oid
         */
        int size = result.size();
        if(size > 0) {
            // Scans from the end for the last binding under the role combination OID, keeping
            // earlier entries as they are. If none match, size becomes 0 and both arrays come out
            // empty.
            for(int i = size - 1; i >= 0; i--) {
                SnmpVarBind var = (SnmpVarBind)result.elementAt(i);
                int[] item = var.getOid().getValue();
                if(SnmpOID.startsWith(_ntnQosInterfaceIdRoleCombinationOid, item)) {
                    size = i + 1;
                    break;
                } else if (i == 0) {
                    size = 0;
                }
            }
            // Not reached when the walk returns nothing, so _ifIndex and _roles keep their
            // previous contents in that case.
            _ifIndex = new int[size];
            _roles = new String[size];
            for(int i = 0; i < size; i++) {
                SnmpVarBind var = (SnmpVarBind)result.elementAt(i);
                int[] item = var.getOid().getValue();
                // The last OID sub-identifier is the interface index, e.g. a binding ending in .12
                // gives 12.
                _ifIndex[i] = item[item.length - 1];
                SnmpVar valVar = var.getVar();
                _roles[i] = valVar.toString();
            }
        }
    }	

    PortSet buildPortSet() {
        int nBytes;
                     
        _ifIndexSaveKnt = 0;
        // One bit per port, rounded up, plus a spare byte: a chassis count times PortPerUnit of
        // 100 gives 13 bytes, bits 0..103.
        nBytes = ((BayStack.getChassisCount() *
            BayStack.PortPerUnit)/8) + 1;        
        PortSet portSet = new PortSet(new byte[nBytes], Discover.getRoot());

        if (_ifIndex != null) {
            _ifIndexSave = new int[_ifIndex.length];

            for (int i = 0; i < _ifIndex.length; i++) {
        	    // Exact string match with the selected row's role text. Interfaces at or beyond
        	    // nBytes*8 are left out of both the set and the saved list.
        	    if (_roles[i].compareTo(_interfaceTypeRolesStr) == 0) {
        	        if (_ifIndex[i] < (nBytes * 8)) {
        	            portSet.setBit(_ifIndex[i]);
        	            _ifIndexSave[_ifIndexSaveKnt++] = _ifIndex[i];
        	        }
        	    }
        	}
        }	        
           
        return portSet;
    }
}
