/*
 * Insert form for a VLAN row whose fields sit at fixed positions, where the chosen VLAN type
 * switches the membership and protocol fields on or off. The constructor registers an enum rule
 * tying usrDefined to the user-defined PID. build fills the name and color defaults from the id,
 * attaches TypeListener and ProtocolTypeListener before selecting byPort, and drops the none
 * protocol button. getComponentValue reads the user-defined PID as a four-digit hex number.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VlanInsertForm extends InsertForm {

    // Variable indexes
    static final int ID = 0;
    /**
     * These must match the table's variable order, because TypeListener enables ranges by adding
     * offsets to PORTMEMBERS.
     */
    static final int NAME = 1;
    static final int COLOR = 2;
    static final int STGID = 3;
    static final int TYPE = 4;
    static final int PORTMEMBERS = 5;
    static final int STATICMEMBERS = 6;
    static final int PROTOCOLID = 7;
    static final int USERDEFINEDPID = 8;

    public VlanInsertForm(InsertDialog idialog, EditTable table) {
        super(idialog, table);

        EnumRule er[] = new EnumRule[1];

        er[0] = new EnumRule(PROTOCOLID, "usrDefined", USERDEFINEDPID, true);

        setEnumRules(er);
    }

    public void build() {
        super.build();
        try {
            // Id 100 gives "VLAN-100" and color 100 % 32 = 4. A failure reading the id skips only
            // these defaults.
            int id = ((FieldPanel)getComponentAt(ID)).getInt();
            ((JTextField)getComponentAt(NAME)).setText("VLAN-" + id);
            ((FieldPanel)getComponentAt(COLOR)).setText(Integer.toString(id % 32));
        }
        catch (SnmpException e) {}

        // Enable fields according to the selected VLAN type
        TypeListener tl = new TypeListener();

        // Only the first two type buttons get the listener. They are attached before the doClick
        // below, so the initial byPort selection runs TypeListener and sets the field states.
        for (int i = 0; i < 2; i++) {
            ((RadioButtonPanel)getComponentAt(TYPE)).getButton(i).addActionListener(tl);
        }

        // Select type by port
        ((RadioButtonPanel)getComponentAt(TYPE)).getButton(0).doClick();

        // The count is taken before "none" is removed, so the none button also receives the
        // listener.
        int size = ((RadioButtonPanel)getComponentAt(PROTOCOLID)).getComponentCount();
        ProtocolTypeListener ptl = new ProtocolTypeListener();

        for (int i = 0; i < size; i++) {
            ((RadioButtonPanel)getComponentAt(PROTOCOLID)).getButton(i).addActionListener(ptl);
        }

        // Remove the "none" button
        JToggleButton b = ((RadioButtonPanel)getComponentAt(PROTOCOLID)).getButton("none");
        ((RadioButtonPanel)getComponentAt(PROTOCOLID)).remove(b);
    }

    public SnmpVar getComponentValue(int index) throws NumberFormatException,
                                                       SnmpException {
        // The PID must be exactly four characters after trimming and is parsed as hex, e.g. "0800"
        // gives 2048. Non-hex text throws NumberFormatException.
        if (index == USERDEFINEDPID) {
            String s = ((FieldPanel)_values[index]).getText().trim();

            if (s.length() != 4) {
                throw new SnmpException("Please enter 4 digit hex number for UserDefinedPid.");
            }

            int iValue = Integer.parseInt(s, 16);
            return new SnmpInt(iValue);
        }

        return super.getComponentValue(index);
    }

    /**
     * byPort enables PORTMEMBERS and disables STATICMEMBERS through USERDEFINEDPID. byProtocolId
     * walks fieldOn from PORTMEMBERS, so entry 1 maps to position 6 (STATICMEMBERS).
     */
    class TypeListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            JRadioButton tb = (JRadioButton)ae.getSource();
            String s = tb.getText();

            if (s.equals("byPort")) { 

                setEnabled(PORTMEMBERS, true); 
                for (int i = STATICMEMBERS; i <= USERDEFINEDPID; i++) {
                    setEnabled(i, false);
                }
            } 
	    else if (s.equals("byProtocolId")) {

                boolean[] fieldOn = { false,   // PORTMEMBERS
                                      true,    // STATICMEMBERS
                                      true,    // PROTOCOLID
                                      false    // USERDEFINEDPID
                                    };

                for (int i = 0; i < fieldOn.length; i++) {
                    int index = i + PORTMEMBERS;

                    setEnabled(index, fieldOn[i]);
                }
            } 
        }
    }

    /**
     * Only usrDefined enables USERDEFINEDPID; any other protocol choice disables it.
     */
    class ProtocolTypeListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            JToggleButton tb = (JToggleButton)ae.getSource();
            String s = tb.getText();

            if (s.equals("usrDefined")) {
                setEnabled(USERDEFINEDPID, true);
            } else {
                setEnabled(USERDEFINEDPID, false);
            }
        }
    }
}
