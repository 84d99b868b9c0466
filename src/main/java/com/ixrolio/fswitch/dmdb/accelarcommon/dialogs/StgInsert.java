/*
 * Insert form for a spanning tree group. The constructor records the positions of the form fields
 * it touches; build wires listeners that keep the tagged BPDU address in step with the STG type
 * buttons and the NtStgEnable checkbox, prefills that address, and sets the tagged BPDU VLAN id to
 * the STG id plus 4000. StgPortSet limits the port dialog using port sets read once over SNMP and
 * the members of every existing table row. insert warns if the STG id was changed after build,
 * rejects an empty address, lets StgTable confirm moving ports out of their VLANs, then inserts
 * and closes the dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class StgInsert extends InsertForm implements ActionListener
{
    /**
     * Holds the value read from rcStgNotAllowedPorts; null until the first port dialog.
     */
    PortSet _unassigned;
    /**
     * Holds the value read from rcStgUnassignedPorts; filled together with _unassigned.
     */
    PortSet _potential;
    EditTable _table;
    
    int _id;
    /**
     * build and NtStgEnableListener treat -1 as no type field on the form.
     */
    int _stgType = -1;
    int _taggedBpduAddress;
    int _taggedBpduVlanId;
    int _portMembers;
    /**
     * STG id read from the form in build; insert compares the current id with it to spot a change.
     */
    int id;
    int _rcStgNtStgEnable;
    /**
     * Written when type button 0 is selected, or when NtStgEnable is checked and type 0 is
     * selected or there is no type field.
     */
    String _ntBpduAddr = "01:80:c2:00:00:00";
    /**
     * Written when the NtStgEnable checkbox is cleared.
     */
    String _otherBpduAddr = "01:00:0c:cc:cc:cd";
    /**
     * When true the address field is made read-only in build.
     */
    boolean _bIsThrillRide;

    public StgInsert(InsertDialog dialog, EditTable table)
    {
        super(dialog, table);
        _table = table;
        _id = getVarIndex("rcStgId");
        _stgType = getVarIndex("rcStgType");
        _taggedBpduAddress = getVarIndex("rcStgTaggedBpduAddress");
        _taggedBpduVlanId = getVarIndex("rcStgTaggedBpduVlanId");
        _portMembers = getVarIndex("rcStgPortMembers");
        _rcStgNtStgEnable = getVarIndex("rcStgNtStgEnable");

        _bIsThrillRide = DmId.isThrillRide(Discover.getDeviceType());
    }

    public JComponent buildComponent(String name, MibNode node, int index)
    {
        if ( name.equals("rcStgPortMembers") )
            return new StgPortSet(this, name, this);
        
        return super.buildComponent(name, node, index);
    }

    public void build()
    {
        super.build();
        if ( _stgType != -1 )
        {
            StgTypeListener stgTypeListener = new StgTypeListener();
            ((RadioButtonPanel)getComponentAt(_stgType)).getButton(0).addActionListener(stgTypeListener);
            // Button 1 may be absent, so only button 0 is sure to get the listener.
            if ( ( (RadioButtonPanel)getComponentAt(_stgType)).getButton(1) != null )
            {
                ((RadioButtonPanel)getComponentAt(_stgType)).getButton(1).addActionListener(stgTypeListener);
                // On platform versions starting with "v330" the second STG type cannot be picked.
                if ( Discover.getPlatformVersion().startsWith("v330") )
                    ((RadioButtonPanel)getComponentAt(_stgType)).getButton(1).setEnabled(false);
            }
        }

        if ( _rcStgNtStgEnable != -1 )
        {
            NtStgEnableListener ntStgEnableListener = new NtStgEnableListener();
            (((JCheckBox)getComponentAt(_rcStgNtStgEnable))).addActionListener(ntStgEnableListener);
        }

        (((JTextField)getComponentAt(_taggedBpduAddress))).setText(_ntBpduAddr);
        if ( _bIsThrillRide )
            ((JTextField)getComponentAt(_taggedBpduAddress)).setEditable(false);
        
        // E.g. STG id 5 gives a tagged BPDU VLAN id of 4005.
        id = Integer.parseInt(((FieldPanel)getComponentAt(_id)).getText());
        ((FieldPanel)getComponentAt(_taggedBpduVlanId)).setText(Integer.toString(id + 4000));
    }

    static class StgPortSet extends DMPortSet
    {
        private final StgInsert outer;

        public StgPortSet(StgInsert outer, String name, EditForm form)
        {
            super(name, form);
            this.outer = outer;
        }

        public void showPortDialog(PortEditor editor, JComponent component)
        {
            try
            {
                // Both port sets come from one GET with two varbinds; on failure the error is
                // logged, both stay null and the next dialog retries.
                if (outer._unassigned == null)
                {
                    // GetRequest PDU
                    SnmpPDU out = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
                    out.addNull(new SnmpOID(DMMibNode.get("rcStgNotAllowedPorts", Discover.getRootElement()).getOid(),
                            0));
                    out.addNull(new SnmpOID(DMMibNode.get("rcStgUnassignedPorts", Discover.getRootElement()).getOid(),
                            0));

                    SnmpPDU in = outer.getSession().send(out);
                    outer._unassigned = new PortSet(((SnmpString) (in.getVar(0))).getValue(), Discover.getRoot());
                    outer._potential = new PortSet(((SnmpString) (in.getVar(1))).getValue(), Discover.getRoot());
                }
                // Later steps override earlier ones for the same port: all off, each row's members
                // on, rcStgNotAllowedPorts off, rcStgUnassignedPorts on. A port that is a row
                // member and not allowed ends disabled unless it is also unassigned.
                editor.getPortPanel().setEnabled(false);

                int tableSize = outer._table.getTableSize();
                for (int i=0 ; i<tableSize ; i++)
                {
                    PortSet portMembers = (PortSet) (outer._table.getValueAt(i, outer._portMembers));
                    editor.getPortPanel().setEnabled( portMembers, true);
                }

                editor.getPortPanel().setEnabled(outer._unassigned, false);
                editor.getPortPanel().setEnabled(outer._potential, true);
                ((PortSetEditor)editor).setSelected(outer._potential);

            }
            catch (SnmpException exc)
            {
                SnmpLog.println(exc);
            }
            // The dialog opens even when the SNMP read failed.
            super.showPortDialog(editor, component);
        }
    }

    class StgTypeListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Button 0 restores the default address; any other button blanks it, and insert
            // refuses a blank address.
            if (((RadioButtonPanel)getComponentAt(_stgType)).getButton(0) == e.getSource())
            {
                (((JTextField)getComponentAt(_taggedBpduAddress))).setText(_ntBpduAddr);
            }
            else
            {
                (((JTextField)getComponentAt(_taggedBpduAddress))).setText("");
            }
        }
    }

    class NtStgEnableListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            JToggleButton source = (JToggleButton) e.getSource();
            // Only a source labelled "NtStgEnable" has any effect; clearing it writes the other
            // address, checking it follows the same rule as the type listener, or the default
            // address when there is no type field.
            if (source.getText().equals("NtStgEnable"))
                if (!source.isSelected())
                {
                    (((JTextField)getComponentAt(_taggedBpduAddress))).setText(_otherBpduAddr);
                }
                else if (_stgType != -1)
                {
                    if (( (RadioButtonPanel) (getComponentAt(_stgType)) ).getSelected() == 0 ) 
                    {
                        (((JTextField)getComponentAt(_taggedBpduAddress))).setText(_ntBpduAddr);
                    }
                    else
                    {
                        (((JTextField)getComponentAt(_taggedBpduAddress))).setText("");
                    }
                }
                else
                    (((JTextField)getComponentAt(_taggedBpduAddress))).setText(_ntBpduAddr);
        }
    }

    protected void insert() throws SnmpException, Exception
    {
        Object[] options = { "OK", "CANCEL" };
        int n;
        String s = null;
        // A changed id leaves the id+4000 VLAN value from build possibly stale; option 1 is CANCEL
        // and aborts, while closing the prompt returns -1 and carries on.
        if (( ( (SnmpInt) (getComponentValue(_id))).getValue() != id ))
        {
            n = JOptionPane.showOptionDialog(null,
            "Warning: When changing the STG-ID, please check the Tagged BPDU-ID to make sure that it is accurate.\n" +
            "Modify if it is neccessary.", "Warning", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                                            null, options, options[1]);
            if ( n == 1 ) return;
        }

        s = getComponentText(_taggedBpduAddress);
        // An empty address aborts the insert; a null one is let through.
        if (s != null && s.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Invalid MAC address", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        SnmpVar portMembers = getComponentValue(_portMembers);
        PortSet members = null;
        if (portMembers != null)
        {
            // updatePortMembers clears the bits of the set it is given, so it receives a new
            // PortSet built from the form's value rather than that value itself.
            members = new PortSet((PortSet)portMembers);
            // A NO in the confirmation aborts before anything is written.
            if (!((StgTable)_table).updatePortMembers(members)) return;
        }
        super.insert();

        // Reached only if super.insert returns normally; if it throws, the dialog stays open.
        _parent.dispose();
    }
}
