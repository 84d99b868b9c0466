/*
 * Insert form for an 802.1Q static VLAN that keeps its egress, untagged and forbidden port sets
 * consistent while the user edits them. buildComponent puts in a VlanPortSet for every variable
 * whose textual convention is PortSet. Each VlanPortSet holds the form and, when edited, rewrites
 * the other sets through getComponentValue and setComponentText. build() caches the port fields
 * and names the VLAN from its id, so id 10 gives VLAN-10. The untagged dialog enables only ports
 * that are already egress members.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class VlanDot1qInsert extends InsertForm
{

    /**
     * Static, so these are shared by all instances; each constructor reassigns them, and
     * VlanPortSet reads them through its form reference.
     */
    static int _Id;
    static int _Name;
    static int _PortMembers;
    static int _UntaggedMembers;
    static int _NotAllowToJoin;
    FieldPanel _portMemberField;
    FieldPanel _untaggedMemberField;
    FieldPanel _notAllowToJoinField;

    public void build()
    {
        super.build();
        _portMemberField = (FieldPanel)getComponentAt(_PortMembers);
        _untaggedMemberField = (FieldPanel)getComponentAt(_UntaggedMembers);
        // The forbidden field stays null when the form has no forbidden variable.
        if(_NotAllowToJoin != -1)
            _notAllowToJoinField = (FieldPanel)getComponentAt(_NotAllowToJoin);
        // If the id field cannot be read as an int, the SnmpException is swallowed and the name is
        // left as built.
        try
        {
            int i = ((FieldPanel)getComponentAt(_Id)).getInt();
            ((JTextField)getComponentAt(_Name)).setText((new StringBuffer("VLAN-")).append(i).toString());
        }
        catch(SnmpException _ex) { }
    }

    public JComponent buildComponent(String s, MibNode mibnode, int i)
    {
        // Only the TC label decides which component is built, and a null label falls through to
        // the superclass.
        String s1 = mibnode.getTCLabel();
        if(s1 != null && s1.equals("PortSet"))
            return new VlanPortSet(this,s, this);
        else
            return super.buildComponent(s, mibnode, i);
    }

    public void insert()
        throws SnmpException, Exception
    {
        super.insert();
    }

    public VlanDot1qInsert(InsertDialog insertdialog, EditTable edittable)
    {
        super(insertdialog, edittable);
        _Id = getVarIndex("dot1qVlanStaticId");
        _Name = getVarIndex("dot1qVlanStaticName");
        _PortMembers = getVarIndex("dot1qVlanStaticEgressPorts");
        _UntaggedMembers = getVarIndex("dot1qVlanStaticUntaggedPorts");
        _NotAllowToJoin = getVarIndex("dot1qVlanForbiddenEgressPorts");
    }
    /**
     * A port set field that holds its form, so that an edit to one set can update the others.
     */
    static class VlanPortSet extends DMPortSet{

        public void showPortDialog(PortEditor perteditor, JComponent jcomponent)
        {
           
            PortPanel portpanel = perteditor.getPortPanel();
            ((PortSetEditor)perteditor).setOperationMode(false);
            try
            {
                // For the untagged set, every port is disabled and then only current egress
                // members are enabled again, which keeps untagged a subset of egress. A read
                // failure skips this, and the dialog opens with the ports as they were.
                if(getMibVar().compareTo("dot1qVlanStaticUntaggedPorts") == 0)
                {
                    portpanel.setEnabled(false);
                    portpanel.setEnabled((PortSet)dot1qInsert.getComponentValue(dot1qInsert._PortMembers), true);
                }
            }
            catch(SnmpException _ex) { }
            super.showPortDialog(perteditor, jcomponent);
        }

        /**
         * Keeps the sets consistent. New egress members are removed from the forbidden set, and
         * ports not in egress are removed from the untagged set. New forbidden ports are removed
         * from both egress and untagged. A read failure stops the remaining updates, but the
         * new members are already stored.
         */
        public void portSetEditorCB(PortSet portset, Object obj)
        {
            setMembers(portset);
            _parent.setChanged(getField());
            try
            {
                String s = getMibVar();
                if(s.compareTo("dot1qVlanStaticEgressPorts") == 0)
                {
                    // Skipped when the form has no forbidden variable; the untagged update below
                    // still runs.
                    if(dot1qInsert._NotAllowToJoin != -1)
                    {
                        PortSet portset1 = (PortSet)dot1qInsert.getComponentValue(dot1qInsert._NotAllowToJoin);
                        if(portset1 != null)
                        {
                            portset1.resetBit(portset);
                            dot1qInsert.setComponentText(dot1qInsert._NotAllowToJoin, portset1.toString());
                        }
                    }
                    PortSet portset2 = (PortSet)dot1qInsert.getComponentValue(dot1qInsert._UntaggedMembers);
                    if(portset2 != null)
                    {
                        // Example: with new egress {1,2} and untagged {2,3}, clearing the ports
                        // outside egress leaves untagged as {2}.
                        portset2.resetBit(portset.getReverseBits(portset));
                        dot1qInsert.setComponentText(dot1qInsert._UntaggedMembers, portset2.toString());
                    }
                } else
                if(s.compareTo("dot1qVlanForbiddenEgressPorts") == 0)
                {
                    // Example: with new forbidden {4}, egress {3,4} becomes {3} and untagged {4}
                    // becomes empty.
                    PortSet portset3 = (PortSet)dot1qInsert.getComponentValue(dot1qInsert._PortMembers);
                    if(portset3 != null)
                    {
                        portset3.resetBit(portset);
                        dot1qInsert.setComponentText(dot1qInsert._PortMembers, portset3.toString());
                    }
                    PortSet portset4 = (PortSet)dot1qInsert.getComponentValue(dot1qInsert._UntaggedMembers);
                    if(portset4 != null)
                    {
                        portset4.resetBit(portset);
                        dot1qInsert.setComponentText(dot1qInsert._UntaggedMembers, portset4.toString());
                    }
                }
            }
            catch(SnmpException _ex) { }
        }

        /**
         * Set once in the constructor; every cross-set read and write goes through it.
         */
        private final VlanDot1qInsert dot1qInsert;
        public VlanPortSet(VlanDot1qInsert insert,String s,EditForm editform){
            super(s, editform);

            this.dot1qInsert=insert;
        }

    }
}
