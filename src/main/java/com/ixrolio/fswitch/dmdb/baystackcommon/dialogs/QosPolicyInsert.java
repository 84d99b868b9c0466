/*
 * Insert form for a QoS policy in which the ACL type combo drives the ACL id combo. Choosing "IP
 * Filter Group" lists the IP ACL ids; any other choice lists the layer-2 ACL ids. Both id lists
 * are fetched once in the constructor from the parent's first physical element. buildComponent
 * creates the two combos and registers this form as the type combo's listener. getComponentValue
 * turns the chosen label back into the matching table's OID.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class QosPolicyInsert extends LookupInc0Insert {

    public QosPolicyInsert(InsertDialog id, EditTable t) {

        super(id, t);

        _qosTargetAclType = getVarIndex("qosTargetAclType");

        _qosTargetAclId = getVarIndex("qosTargetAclId");

        // The id lists are loaded here because buildComponent and actionPerformed fill the id
        // combo from them.
        _list1 = DMPanel.getLookupValues("qosIpAclDefinitionAclId", t.getParent().getFirstPhysicalElement());

        _list2 = DMPanel.getLookupValues("qos802AclDefinitionAclId", t.getParent().getFirstPhysicalElement());

    }

    int _qosTargetAclType;

    int _qosTargetAclId;

    JComboBox _cbAclType;

    JComboBox _cbAclId;

    /**
     * _AclTypeMib and _AclType are parallel: entry 0 is the IP table and its label, and entry 1 is
     * the layer-2 table and its label.
     */
    String[] _AclTypeMib = {"qosIpAclDefinitionTable", "qos802AclDefinitionTable"};

    String[] _AclType = {"IP Filter Group", "Layer2 Filter Group"};

    String[] _list1;

    String[] _list2;

   public void actionPerformed(ActionEvent e) {

        if (e.getSource() == _cbAclType) {

            String wichType = (String) _cbAclType.getSelectedItem();

            // The id combo is cleared and refilled on each type change, so ids from the two ACL
            // kinds never mix.
            _cbAclId.removeAllItems();

            if (wichType.compareTo(_AclType[0]) == 0) {

                for (int i=0; i < _list1.length; i++)

                    _cbAclId.addItem(_list1[i]);

            }

            else {

                for (int i=0; i < _list2.length; i++)

                    _cbAclId.addItem(_list2[i]);

            }

        }
        else

            super.actionPerformed(e);

    }

    protected JComponent buildComponent(String name, MibNode n, int c) {

      if (c == _qosTargetAclType) {

         _cbAclType = new JComboBox(_AclType);

         // Registering this form routes type changes to actionPerformed, which repopulates the id
         // combo.
         _cbAclType.addActionListener(this);

         return _cbAclType;

      }

      else if (c == _qosTargetAclId) {

         // The id combo starts with the IP ACL ids, matching the type combo's first entry.
         _cbAclId = new JComboBox();

         for (int i=0; i < _list1.length; i++)

            _cbAclId.addItem(_list1[i]);

         return _cbAclId;

      }

      else

         return super.buildComponent(name, n, c);

   }

    protected SnmpVar getComponentValue(int c)  throws NumberFormatException, SnmpException {

        if (c == _qosTargetAclType) {

            String wichType = (String) _cbAclType.getSelectedItem();

            // Any label other than the IP one maps to the layer-2 table's OID.
            if (wichType.compareTo(_AclType[0]) == 0)

                return new SnmpOID(MibNode.get(_AclTypeMib[0]).getOid());

            else

                return new SnmpOID(MibNode.get(_AclTypeMib[1]).getOid());

        }

        // Every other component, including the ACL id combo, uses the base form's value
        // conversion.
        return super.getComponentValue(c);

    }

}
