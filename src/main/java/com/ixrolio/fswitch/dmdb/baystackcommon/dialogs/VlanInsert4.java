/*
 * Insert form for a VLAN row whose TYPE radio choice decides which membership, protocol and PID
 * fields are enabled. build sets the default name and color from the ID and wires TypeListener and
 * ProtocolTypeListener to the radio buttons. It then clicks the first type so its listener runs,
 * and restricts choices when BayStack reports a mixed stack. On insert, getComponentValue parses
 * the user-defined PID as four hex digits. buildInsertPDU always puts a constraint-status binding
 * and a constraint-type binding at the front of the first PDU.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VlanInsert4 extends InsertForm
{

    /**
     * Column positions used with getComponentAt, setEnabled and _values; TypeListener relies on
     * PORTMEMBERS through USERDEFINEDPID being consecutive.
     */
    static final int ID = 0;
    static final int NAME = 1;
    static final int COLOR = 2;
    static final int STGID = 3;
    static final int TYPE = 4;
    static final int PORTMEMBERS = 5;
    static final int STATICMEMBERS = 6;
    static final int PROTOCOLID = 7;
    static final int USERDEFINEDPID = 8;
    static final int CONSTRAINTTYPE = 9;

    static final int BYSRCMAC = 2;

    public VlanInsert4(InsertDialog dialog, EditTable table)
    {
        super(dialog, table);

        // Registers an EnumRule that ties the PROTOCOLID choice "usrDefined" to the USERDEFINEDPID
        // column.
        setEnumRules(new EnumRule[]
                     {
                     new EnumRule(PROTOCOLID, "usrDefined",
                                  USERDEFINEDPID, true),
        });
    }


    public void build()
    {
        super.build();

        try
        {
            // A failed ID read skips only the name and color defaults; the listener setup below
            // still runs.
            int id = ((FieldPanel)getComponentAt(ID)).getInt();
            ((JTextField)getComponentAt(NAME)).setText("VLAN-" + id);
            ((FieldPanel)getComponentAt(COLOR)).setText(
                                                Integer.toString(id % 32));
        } catch (SnmpException ex) {
        }

        TypeListener typeListener = new TypeListener();
        // At most three type buttons are wired, stopping at the first missing one, and the third
        // is disabled on a mixed stack. The doClick on the first button that follows fires
        // TypeListener, which sets the initial field enables.
        for (int i=0; i<3; i++)
        {
            AbstractButton button = ((RadioButtonPanel)
                                      getComponentAt(TYPE)).getButton(i);

            if (button == null)
                break;
            button.addActionListener(typeListener);
            if (i==2 && BayStack.isMixStack())
                button.setEnabled(false);
        }
        ((RadioButtonPanel) getComponentAt(TYPE)).getButton(0).doClick();

        // The count is taken before the none button is removed, so that button also gets the
        // listener.
        int numProtocolId = ((RadioButtonPanel)
                              getComponentAt(PROTOCOLID)).getComponentCount();
        ProtocolTypeListener protocolListener = new ProtocolTypeListener();
        for (int i=0; i<numProtocolId; i++)
        {
            AbstractButton button = ((RadioButtonPanel)
                                      getComponentAt(PROTOCOLID)).getButton(i);

            button.addActionListener(protocolListener);
        }

        // The none option is then removed from the protocol panel, leaving only the remaining
        // protocol choices.
        JToggleButton button = ((RadioButtonPanel)
                                 getComponentAt(PROTOCOLID)).getButton("none");

        ((RadioButtonPanel) getComponentAt(PROTOCOLID)).remove(button);

        // On a mixed stack the first constraint type is disabled and the second is selected.
        if (BayStack.isMixStack())
        {
            ((RadioButtonPanel) getComponentAt(CONSTRAINTTYPE)).getButton(0).setEnabled(false);
            ((RadioButtonPanel) getComponentAt(CONSTRAINTTYPE)).getButton(1).doClick();
        }
    }


    /**
     * Builds the complete PDU for insert.
     */

    protected SnmpPDU[] buildInsertPDU(int[] searchIndexes, SnmpVar[] vbVars)
    {
        SnmpPDU[] pdus = super.buildInsertPDU(searchIndexes, vbVars);
        SnmpPDU var_bindings = pdus[0];

        // The reordering here runs unconditionally. The status binding with 4 goes first. The last
        // binding's variable is then moved to position 1 as the constraint type. Both OIDs are
        // indexed by the first search index followed by 0.
        int[] indexes = new int[2];
        indexes[0] = searchIndexes[0];
        SnmpVarBind var;

        int i = 0;
        SnmpOID oid = new SnmpOID(MibNode.get("dot1qConstraintStatus").getOid(), indexes);
        var = new SnmpVarBind(oid, new SnmpInt(4));//createAndGo
        var_bindings.insertVar(var,i++);

        int index = var_bindings.getVariableSize();
        SnmpVar def = var_bindings.getVar(index - 1);
        var_bindings.removeVar(index - 1);

        oid = new SnmpOID(MibNode.get("dot1qConstraintType").getOid(), indexes);
        var = new SnmpVarBind(oid, def);
        var_bindings.insertVar(var,i++);

        return pdus;
    }


    public SnmpVar getComponentValue(int index)
        throws NumberFormatException, SnmpException
    {
        // The PID must be exactly four characters after trimming and is parsed as hex, so "0A1F"
        // gives 2591; four non-hex characters throw NumberFormatException.
        if (index == USERDEFINEDPID)
        {
            String str = ((FieldPanel)_values[index]).getText().trim();
            if (str.length() != 4)
            {
                throw new SnmpException("Please enter 4 digit hex number" +
                                        " for UserDefinedPid.");
            }
            else
            {
                return new SnmpInt(Integer.parseInt(str, 16));
            }
        }
        else
        {
            return super.getComponentValue(index);
        }
    }


    class TypeListener implements ActionListener
    {
        public void actionPerformed(ActionEvent evt)
        {
            String type = ((JRadioButton)evt.getSource()).getText();

            if (type.equals("byPort"))
            {
                setEnabled(PORTMEMBERS, true);
                // byPort enables the port members and disables columns 6 to 8.
                for (int i=PORTMEMBERS+1; i<=USERDEFINEDPID; i++)
                {
                    setEnabled(i, false);
                }
            }

            else if (type.equals("byProtocolId"))
            {
                // The array covers columns 5 to 8. byProtocolId enables only static members and
                // protocol ID, so the user-defined PID starts disabled until ProtocolTypeListener
                // sees usrDefined.
                boolean[] enables = new boolean[4];
                enables[STATICMEMBERS-PORTMEMBERS] = true;
                enables[PROTOCOLID-PORTMEMBERS] = true;

                for (int i=0; i<enables.length; i++)
                {
                    setEnabled(i+PORTMEMBERS, enables[i]);
                }
            }
            else if (type.equals("bySrcMac"))
            {
                // bySrcMac enables only static members. This listener never touches column 9, and
                // any other label changes nothing.
                boolean[] enables = new boolean[4];
                enables[STATICMEMBERS-PORTMEMBERS] = true;

                for (int i=0; i<enables.length; i++)
                {
                    setEnabled(i+PORTMEMBERS, enables[i]);
                }
            }
        }
    }


    class ProtocolTypeListener implements ActionListener
    {
        public void actionPerformed(ActionEvent evt)
        {
            String type = ((JToggleButton)evt.getSource()).getText();

            // Only the button labelled "usrDefined" enables the PID field; any other label
            // disables it.
            if (type.equals("usrDefined"))
            {
                setEnabled(USERDEFINEDPID, true);
            }
            else
            {
                setEnabled(USERDEFINEDPID, false);
            }
        }
    }

}
