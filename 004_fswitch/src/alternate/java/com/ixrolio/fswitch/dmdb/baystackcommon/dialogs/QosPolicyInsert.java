/*
 * Insert form for QoS policies that replaces the ACL type and ACL ID fields with linked combo
 * boxes. Choosing a type refills the ID list from that type's lookup values. On insert, the type
 * is sent as the OID of the matching ACL definition table instead of its label.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class QosPolicyInsert extends InsertForm {
    public QosPolicyInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }
       int _qosTargetAclType = getVarIndex("qosTargetAclType");
       int _qosTargetAclId = getVarIndex("qosTargetAclId");
    JComboBox _cbAclType;
    JComboBox _cbAclId;
    /**
     * Parallel to _AclType: the same position maps a display label to its definition table name.
     */
    String[] _AclTypeMib = {"qosIpAclDefinitionTable", "qos802AclDefinitionTable"};
    String[] _AclType = {"IP Filter Group", "Layer2 Filter Group"};
    /**
     * Lookup values are read once, when the form is created.
     */
    String[] _list1 = DMPanel.getLookupValues("qosIpAclDefinitionAclId");
    String[] _list2 = DMPanel.getLookupValues("qos802AclDefinitionAclId");

    protected JComponent buildComponent(String oid, MibNode mib, int index) {
	if ( index==_qosTargetAclType) {
	   _cbAclType = new JComboBox(_AclType);
	   _cbAclType.addActionListener(this);
	   return _cbAclType;
        } else if ( index==_qosTargetAclId) {
           _cbAclId = new JComboBox();
           // Starts with the IP list because the type box first shows its first entry, the IP
           // filter label.
           for (int i=0; i<_list1.length; i++)
		_cbAclId.addItem(_list1[i]);
           return _cbAclId;
	} else {
        return super.buildComponent(oid, mib, index);
        }
    }
	
    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource() == _cbAclType) {
		String type = (String) _cbAclType.getSelectedItem();
		_cbAclId.removeAllItems();
		// Any label other than the first brings up the Layer 2 list.
		if (type.compareTo(_AclType[0]) == 0) {
			for (int i=0; i<_list1.length; i++)
				_cbAclId.addItem(_list1[i]);
		} else {
			for (int i=0; i<_list2.length; i++)
				_cbAclId.addItem(_list2[i]);
		}
        } else super.actionPerformed(ev);
    }


    protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {
	if (index == _qosTargetAclType) {
           String sacl = (String) _cbAclType.getSelectedItem();
		// For example, the IP filter label gives the OID of qosIpAclDefinitionTable; any other
		// selection gives qos802AclDefinitionTable.
		if (sacl.compareTo(_AclType[0]) == 0)
			return new SnmpOID(MibNode.get(_AclTypeMib[0]).getOid());
		return new SnmpOID(MibNode.get(_AclTypeMib[1]).getOid());
	} else return super.getComponentValue(index);
    }

}
