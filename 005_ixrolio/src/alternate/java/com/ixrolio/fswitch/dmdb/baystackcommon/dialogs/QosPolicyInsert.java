/*
 * Builds the insert dialog for a policy row whose target ACL type and ACL id are picked from combo
 * boxes instead of typed. The constructor resolves both column indexes and loads the IP and 802
 * ACL id lists once. buildComponent creates the two combos, and actionPerformed refills the id
 * combo whenever the type changes. getComponentValue turns the chosen type label into the OID of
 * the matching definition table, and every other column goes to LookupInc0Insert.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * handles qos policy table. Allows to select an index in a different table.
 *
 */
public class QosPolicyInsert extends LookupInc0Insert
{
	int _qosTargetAclType;
	int _qosTargetAclId;
	
	JComboBox _cbAclType;
	JComboBox _cbAclId;
	
	/**
	 * Parallel to _AclType: index 0 pairs the IP definition table with "IP Filter Group", index 1
	 * pairs the 802 table with "Layer2 Filter Group".
	 */
	String[] _AclTypeMib = {"qosIpAclDefinitionTable", "qos802AclDefinitionTable"};
	String[] _AclType = {"IP Filter Group", "Layer2 Filter Group"};
	String[] _list1;
	String[] _list2;
	
	public QosPolicyInsert(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		_qosTargetAclType = getVarIndex("qosTargetAclType");
		_qosTargetAclId = getVarIndex("qosTargetAclId");
		// Both id lists are fetched only here and never refreshed by this class.
		_list1 = getLookupValues("qosIpAclDefinitionAclId", getTable().getParent().getFirstPhysicalElement());
		_list2 = getLookupValues("qos802AclDefinitionAclId", getTable().getParent().getFirstPhysicalElement());
	}
	
	protected JComponent buildComponent(String indexName, MibNode varNode,  int column)
	{
		if (column == _qosTargetAclType)
		{
			_cbAclType = new JComboBox(_AclType);
			_cbAclType.addActionListener(this);
			return _cbAclType;
		}
		else if (column == _qosTargetAclId)
		{
			// Starts with _list1 because the new type combo shows its first label, the IP group,
			// until the user changes it.
			_cbAclId = new JComboBox();
			for (int i = 0; i < _list1.length; i++)
				_cbAclId.addItem(_list1[i]);
			return _cbAclId;
		}
		else
			return super.buildComponent(indexName, varNode, column);
	}
	
	protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
	{
		if (index == _qosTargetAclType)
		{
			// Any label other than the first maps to the 802 definition table.
			if (((String)_cbAclType.getSelectedItem()).compareTo(_AclType[0]) == 0)
				return new SnmpOID(DMMibNode.get(_AclTypeMib[0], getTable().getParent().getFirstPhysicalElement()).getOid());
			return new SnmpOID(DMMibNode.get(_AclTypeMib[1], getTable().getParent().getFirstPhysicalElement()).getOid());
		}
		return super.getComponentValue(index);
	}

    public void actionPerformed(ActionEvent e)
    {
    	if (e.getSource() == _cbAclType)
    	{
    		String selected = (String)_cbAclType.getSelectedItem();
    		
    		// Cleared before refilling so ids of the previously chosen type do not remain.
    		_cbAclId.removeAllItems();
    		if (selected.compareTo(_AclType[0]) == 0)
				for (int i = 0; i < _list1.length; i++)
					_cbAclId.addItem(_list1[i]);
    		else
    			for (int i = 0; i < _list2.length; i++)
    				_cbAclId.addItem(_list2[i]);
    	}
    	else
    		super.actionPerformed(e);
    }
	
}
