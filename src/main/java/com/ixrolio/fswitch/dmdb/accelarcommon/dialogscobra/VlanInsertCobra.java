/*
 * Builds the insert form for a new VLAN and turns the chosen VLAN type into rules about which
 * fields can be edited. build lays out the base form, fills in a default name, wires listeners to
 * the type and protocol radio buttons, drops some choices, and clicks the first type so the enable
 * rules apply at once. buildComponent swaps in custom widgets: port-set pickers, hinted fields for
 * PID and priority, and an STG id field with a picker button. getComponentValue checks the PID and
 * priority text before the base insert reads it. A successful insert clears VlanCobra's cached
 * state.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class VlanInsertCobra
    extends InsertForm
{
    /**
     * Static column indices shared by all instances; the nested static VlanPortSet reads
     * _EgressPorts from here.
     */
    static int _Id;
    static int _Name;
    static int _Type;
    static int _ProtoId;
    static int _SubnetAddr;
    static int _SubnetMask;
    static int _SubnetArpCId;
    static int _UserDefined;
    static int _Encp;
    static int _UserPriority;
    static int _EgressPorts;
    static int _UntaggedPorts;

    FieldPanel _egressPortsField, _untaggedPortsField;

    /**
     * Unlike the indices above, this one is per instance; when it is -1, no STG list is fetched.
     */
    int _StgId;

    JButton _bStgId;

    IdNameListEditor _StgIdEditor;
    IdNameList _StgIdList;

    public VlanInsertCobra(InsertDialog parent, EditTable table)
    {
        super(parent, table);

        _Id = getVarIndex("swL2StaticVlanIndex");
        _Name = getVarIndex("swL2StaticVlanName");
        _Type = getVarIndex("swL2StaticVlanType");
        _ProtoId = getVarIndex("swL2StaticVlanProtocolId");
        _SubnetAddr = getVarIndex("swL2StaticVlanIpSubnetAddr");
        _SubnetMask = getVarIndex("swL2StaticVlanIpSubnetMask");
        _SubnetArpCId = getVarIndex("swL2StaticVlanIpSubnetArpClassId");
        _UserDefined = getVarIndex("swL2StaticVlanUserDefinedPid");
        _Encp = getVarIndex("swL2StaticVlanEncap");
        _UserPriority = getVarIndex("swL2StaticVlanUserPriority");
        _EgressPorts = getVarIndex("swL2StaticVlanEgressPorts");
        _UntaggedPorts = getVarIndex("swL2StaticVlanUntaggedPorts");
        _StgId = getVarIndex("rcVlanStgId");

        if (_StgId != -1) {
            // Assumes the owning table is a VlanTableCobra, which supplies the id/name list for
            // the STG picker.
            _StgIdList = ((VlanTableCobra) table).getIdNameList();
        }
    }

    public void build()
    {
        super.build();
        _egressPortsField = (FieldPanel) getComponentAt(_EgressPorts);
        _untaggedPortsField = (FieldPanel) getComponentAt(_UntaggedPorts);

        //set default VLAN name = "VLAN-" + Vlan Id
        try {
            // If reading the id field throws SnmpException, the name field keeps whatever the base
            // build put there.
            int id = ((FieldPanel) getComponentAt(_Id)).getInt();
            ((JTextField)getComponentAt(_Name)).setText("VLAN-" + id);
        } catch (SnmpException se) {
        }
        
	//set event listener

        //add event listener to vlan type radio buttons
        ActionListener al = new TypeListener();

        // One listener is attached per enum value of the type MIB node, so the button count
        // follows the MIB rather than the panel.
        for(int i = 0, n = _mibNodes[_Type].getEnums().length; i < n; i++)
            ((RadioButtonPanel) getComponentAt(_Type)).getButton(i).
                addActionListener(al);

        //hide button "arpEther2" of _ProtoId
        JToggleButton tb = (
                ((RadioButtonPanel) getComponentAt(_ProtoId)).getButton(
                    "arpEther2"));
         // Hidden, not removed, so it still counts in getComponentCount below and gets a protocol
         // listener.
         if (tb != null) {
             tb.setEnabled(false);
             tb.setVisible(false);
         }
 
    
        //add event listener to protocol ID radio buttons 
        int rbpcompCount1 = 
            ((RadioButtonPanel) getComponentAt(_ProtoId)).getComponentCount();
        // The listeners are attached before "none" is removed, so "none" is counted too and then
        // taken off the panel.
        al = new ProtocolTypeListener();
        for(int j = 0; j < rbpcompCount1 ; j++)
            ((RadioButtonPanel) getComponentAt(_ProtoId)).getButton(j).
                addActionListener(al);

        //remove button "none" from _ProtoId
        tb = (
            ((RadioButtonPanel) getComponentAt(_ProtoId)).getButton(
                "none"));
        if (tb != null) 
            ((RadioButtonPanel) getComponentAt(_ProtoId)).remove(tb);

        //remove button "un-used" from _Encp
        tb = (
            ((RadioButtonPanel) getComponentAt(_Encp)).getButton(
                "un-used"));
        if (tb != null) 
            ((RadioButtonPanel) getComponentAt(_Encp)).remove(tb);
        
        //select the first VLAN type by default
        ((RadioButtonPanel) getComponentAt(_Type)).getButton(0).doClick();

        //the default user priority is "0"
        setComponentText(_UserPriority, Integer.toString(0));
    }

    public JComponent buildComponent(String tc, MibNode node, int index)
    {
	String type;
	type = node.getTCLabel();
        // Checked before the index cases, so any field whose TC label is PortSet becomes a
        // VlanPortSet whatever its index.
        if (type != null && type.equals("PortSet"))
        {
            return new VlanPortSet(this, tc, this);
        }
        else if (index == _UserDefined) {
            FieldPanel pv 
                = new FieldPanel(10, new JLabel("(4-digit hex number)"), 
                        _averageCharWidth);
            return pv;
        }
        else if (index == _UserPriority) {
            FieldPanel pv 
                = new FieldPanel(2, new JLabel("(0,4,6,7)"), 
                        _averageCharWidth);
            return pv;
        }
        else if (index == _StgId) {
            _bStgId = new JButton("...");
            _bStgId.setMargin(Util.getNoBorder());
            _bStgId.addActionListener(this);
            // The range comes from the MIB node's low and high bounds; the "..." button routes to
            // actionPerformed.
            FieldPanel pv = new FieldPanel(8, _bStgId);
            pv.setRange(node.getLo(), node.getHi());
            return pv;
        }

        return super.buildComponent(tc, node, index);
    }

    public SnmpVar getComponentValue(int index)
        throws NumberFormatException, SnmpException
    {
        if (index == _UserDefined) {
            //get 2-byte hex value from userdefinedPid field
            FieldPanel fp1 = (FieldPanel) _values[index];
            String s1 = fp1.getText();

            // An empty PID is rejected with NumberFormatException rather than SnmpException.
            if (s1 == null || s1.length() <= 0) {
                throw new NumberFormatException(
                    "UserDefinedPid: Please assign a PID.");
            }
	    else {
		SnmpVar vlanUserDefinedPid = VlanTableCobra.parse2byteHex(s1);
		return vlanUserDefinedPid;
	    }
	}
        else if (index == _UserPriority) {
            //validate user priority field: valid values are "0,4,6,7"
            int i1 = 0;
            FieldPanel fp2 = (FieldPanel) _values[index];
            String s2 = fp2.getText();
            try {
                // The whole text must parse as a whole number, so "4x" and "6.5" are rejected.
                ParsePosition pos = new ParsePosition(0);
                Number n = NumberFormat.getInstance().parse(s2, pos);
                // Empty text parses to null and fails here. "6.0" passes, because its double and
                // int values match, and is taken as 6.
                if (n == null || pos.getIndex() != s2.trim().length()
                        || n.doubleValue() != n.intValue()) {
                    throw new ParseException(s2, pos.getIndex());
                }
                i1 = n.intValue();
                // For example, "5" parses cleanly but is rejected with the message "5 is not a
                // valid value".
                if (i1 != 0 && i1 != 4 && i1 != 6 && i1 != 7) {
                    throw new SnmpException(i1+" is not a valid value.\n"+
                            "Valid values are 0,4,6,7.");
                }
                else
                    return new SnmpInt(i1);
            }
            catch (ParseException ex) {
                throw new SnmpException(s2+" is not a valid value.\n" +
                        "Valid values are 0,4,6,7.");
            }
        }
	
        return super.getComponentValue(index);
    }
    
    
    public void idNameListEditorCB(int[] list, Object context)
    {
        // An empty or null selection clears the field.
        if(list == null || list.length == 0) {
            ((FieldPanel)context).setText(new String(""));
        } else {
             // Only the STG field is filled; for it, the chosen ids become the field text through
             // SnmpIdList.
             if ((FieldPanel)context == (FieldPanel)getComponentAt(_StgId)) {
                 _StgIdList.getIdNames();
                 ((FieldPanel)context).setText(
                     new SnmpIdList(SnmpIdList.valueOf(list)).toString());
             }
        }
    }

    public void refreshIdNameListCB()
    {
        _table.reloadIdNameListData();
    }

    public void updateIdNameList()
    {
        // The list is fetched from the table again, and the open editor, if one exists, is updated
        // in place.
        _StgIdList = ((VlanTableCobra)_table).getIdNameList();
        if (_StgIdEditor != null)
            _StgIdEditor.updateDataList(_StgIdList);
    }

    public void insert()
        throws SnmpException, Exception
    {
        super.insert();
        // This runs only if the base insert returns without throwing.
        VlanCobra.clear();
    }

    public void actionPerformed(ActionEvent event)
    {
        JButton button = (JButton) event.getSource();

        if (button == _bStgId) {
            // Created on first use and reused afterwards, with this form as the target of its
            // callbacks.
            if (_StgIdEditor == null) {
                _StgIdEditor = new IdNameListEditor(_parent, _StgIdList, 2);
                _StgIdEditor.setTarget(this);
            }

            _StgIdEditor.setTitle("STP Id");
            // The context is the STG field, so idNameListEditorCB knows which field to fill.
            _StgIdEditor.setContext(getComponentAt(_StgId));
            _StgIdEditor.setSelected(
                ((FieldPanel) getComponentAt(_StgId)).getText());

            SwingUtilities.convertPointToScreen(new Point(0, 0), 
                    button);
            // Positioned from the button's right edge, taking the editor's size into account.
            _StgIdEditor.setLocation(
                    DialogUtil.getPointOnScreen(
                        new Point(button.getWidth(), 0),
                        button,
                        _StgIdEditor.getSize()));
            _StgIdEditor.setVisible(true);
            _StgIdEditor.toFront();
        }
        else {
            super.actionPerformed(event);
        }
    }

    static class VlanPortSet
        extends DMPortSet
    {
        private final VlanInsertCobra insertCobra;

        public VlanPortSet(VlanInsertCobra insertCobra, String tc, 
                EditForm parent)
        {
            super(tc, parent);
            this.insertCobra = insertCobra;
        }

        //for the untagged ports only the egress ports are selectable
        public void showPortDialog(PortEditor editor, JComponent c)
        {
            PortPanel pp = editor.getPortPanel();
            PortSet ps;
            
            ((PortSetEditor)editor).setOperationMode(false);
            
            try {  //egressPort is a superset of untaggedPort
                // Only the untagged field is limited, to the egress ports currently entered in the
                // form.
                if (getMibVar().compareTo("swL2StaticVlanUntaggedPorts") == 0){
	  	    // If reading the egress value throws SnmpException after this line, every port stays
	  	    // disabled and the dialog still opens.
	  	    pp.setEnabled(false);                                
                    ps = (PortSet) insertCobra.getComponentValue(_EgressPorts);
                    pp.setEnabled(ps, true);
		}	
            } catch(SnmpException e) {
            }
            
            super.showPortDialog(editor, c);
        }

        public void portSetEditorCB(PortSet portSet, Object context)
        {
            PortSet ps2;
            // The chosen ports are stored and the field is marked as changed on the parent form.
            setMembers(portSet);
            _parent.setChanged(getField());
            try {
                if (getMibVar().compareTo("swL2StaticVlanEgressPorts") == 0) {
                    ps2 = (PortSet)insertCobra.getComponentValue(_EgressPorts);
                }
	    } catch(SnmpException e) {
            }

        }
    }

    class TypeListener
        implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            // The radio button's text is used as the command, so the strings below must match the
            // button labels.
            String actionCommand = ((JRadioButton) ae.getSource()).getText();

            if(actionCommand.equals("byport")) {
                // This relies on the indices from _ProtoId to _UserPriority being contiguous, so
                // it disables every field in that range.
                for (int i = _ProtoId; i <= _UserPriority; i++)
                    setEnabled(i, false);
            }
            else if(actionCommand.equals("byIpSubnet")) {
                //enable fields
                setEnabled(_SubnetAddr, true);
                setEnabled(_SubnetMask, true);
                setEnabled(_SubnetArpCId, true);
                setEnabled(_UserPriority, true);

                //disable fields
                setEnabled(_ProtoId, false);
                setEnabled(_UserDefined, false);
                setEnabled(_Encp, false);

                // The notice appears each time IP-subnet is chosen; types not matched here leave
                // the fields as they are.
                JOptionPane.showMessageDialog(null, 
                        "Information:  You must assign an ArpClassId"+ 
                        " for the first IpSubnet Vlan;\n"+
                        "otherwise, you must not assign an ArpClassId.",
                        "Information",
                        JOptionPane.INFORMATION_MESSAGE);
            }
            else if(actionCommand.equals("byProtocolId")) {
                //enable fields
                setEnabled(_ProtoId, true);
                setEnabled(_UserPriority, true);

                //disable fields
                setEnabled(_SubnetAddr, false);
                setEnabled(_SubnetMask, false);
                setEnabled(_SubnetArpCId, false);

                setEnabled(_UserDefined, false);
                setEnabled(_Encp, false);

                //make IP the default PID
                ((RadioButtonPanel)getComponentAt(_ProtoId)).setSelected("ip");
            }
        }
    }

    // the user defined PID and encapsulation are only editable for "userDefined"
    class ProtocolTypeListener 
        implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            JToggleButton tb = (JToggleButton)ae.getSource();
            // Both fields follow the same test, so they are always enabled or disabled together.
            setEnabled(_UserDefined, tb.getText().equals("userDefined"));
            setEnabled(_Encp, tb.getText().equals("userDefined"));
        }
    }
}
