/*
 * Insert form for a VLAN row in which the chosen VLAN type (by port, by protocol id or by source
 * MAC) switches the protocol fields on or off, and some choices are trimmed by platform. The
 * constructor resolves field positions by name and registers an enum rule, plus a combo box for
 * the MSTP instance when that variable exists. build fills defaults, attaches TypeListener and
 * ProtocolTypeListener, selects the initial type and removes protocol buttons. getComponentValue
 * reads the user-defined protocol id as hex, buildInsertPDU adds constraint-table bindings, and
 * insert clears VlanBayStack after the superclass insert.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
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

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VlanInsert4 extends InsertForm {

    protected int _rcVlanId, _rcVlanName, _rcVlanColor, _rcVlanStgId;
    /**
     * This field and _dot1qConstraintType are overwritten by getVarIndex in the constructor, and
     * later code compares both against -1 before using them.
     */
    protected int _rcVlanMstpInstance = -1;
    protected int _rcVlanType, _rcVlanProtocolId;
    protected int _rcVlanUserDefinedPid;
    protected int _dot1qConstraintType = -1;

    public VlanInsert4(InsertDialog idialog, EditTable table) {
        super(idialog, table);
        _rcVlanId = getVarIndex("rcVlanId");
        _rcVlanName = getVarIndex("rcVlanName");
        _rcVlanColor = getVarIndex("rcVlanColor");
        _rcVlanStgId = getVarIndex("rcVlanStgId");
        _rcVlanMstpInstance  = getVarIndex("rcVlanMstpInstance");

        _rcVlanType = getVarIndex("rcVlanType");
        _rcVlanProtocolId = getVarIndex("rcVlanProtocolId");
        _rcVlanUserDefinedPid = getVarIndex("rcVlanUserDefinedPid");
        _dot1qConstraintType = getVarIndex("dot1qConstraintType");
        EnumRule er[] = new EnumRule[1];

        // Links the protocol-id value usrDefined to the user-defined PID field with the flag true;
        // setEnumRules below hands the rule to the superclass.
        er[0] = new EnumRule(_rcVlanProtocolId, "usrDefined",
                             _rcVlanUserDefinedPid, true);

	// The MSTP instance is shown as a combo box only when the table has that variable.
	if (_rcVlanMstpInstance != -1) {
			setUseComboBoxVars(new String[]
                               {"rcVlanMstpInstance"});
        }
        setEnumRules(er);
    }

    public void build() {
        super.build();
        try {
            // Id 100 gives "VLAN-100" and color 4. If reading the id throws, only these defaults
            // are skipped, because the listener setup comes after the try.
            int id = ((FieldPanel)getComponentAt(_rcVlanId)).getInt();
            ((JTextField)getComponentAt(_rcVlanName)).setText("VLAN-" + id);
            ((FieldPanel)getComponentAt(_rcVlanColor)).setText(Integer.toString(id % 32));
        }
        catch (SnmpException e) {}

        // Enable fields according to the selected VLAN type
        TypeListener tl = new TypeListener();

        // Up to three type buttons get the listener, and the loop stops at the first missing
        // button. They are attached before the doClick below, so the initial byPort selection runs
        // TypeListener and sets the protocol fields. In a mixed stack, any button whose text
        // contains SrcMac is disabled.
        for (int i = 0; i < 3; i++) {
            JToggleButton b;
            b = ((RadioButtonPanel)getComponentAt(_rcVlanType)).getButton(i);

            if (b == null) {
                break;
            }

            ((RadioButtonPanel)getComponentAt(_rcVlanType)).getButton(i).addActionListener(tl);
            
            if (b.getText().indexOf("SrcMac") >= 0) {
				if (BayStack.isMixStack()) {
					b.setEnabled(false);
				}
			}
        }

        // Select type by port
        ((RadioButtonPanel)getComponentAt(_rcVlanType)).getButton(0).doClick();

        // The count is taken before "none" is removed, so the none button also receives the
        // listener.
        int size = ((RadioButtonPanel)getComponentAt(_rcVlanProtocolId)).getComponentCount();
        ProtocolTypeListener ptl = new ProtocolTypeListener();

        for (int i = 0; i < size; i++) {
            ((RadioButtonPanel)getComponentAt(_rcVlanProtocolId)).getButton(i).addActionListener(ptl);
        }

        // Remove the "none" button
        JToggleButton b = ((RadioButtonPanel)getComponentAt(_rcVlanProtocolId)).getButton("none");
        ((RadioButtonPanel)getComponentAt(_rcVlanProtocolId)).remove(b);

        // Remove appleTalk depending on platform and version
        String pfrm = Discover.getPlatForm();

        // On the flagship or dragline platform, appleTalk is removed when DmId.compareVersions of
        // {4, 0} against the current version returns zero or more.
        if ((pfrm.compareTo("flagship") == 0) ||
            (pfrm.compareTo("dragline") == 0)) {
            int[] f40 = new int[2];
            f40[0] = (int) 4;
            f40[1] = (int) 0;

            if (DmId.compareVersions(f40, DmId.getVersion()) >= 0) {
                b = ((RadioButtonPanel)getComponentAt(_rcVlanProtocolId)).getButton("appleTalk");
                ((RadioButtonPanel)getComponentAt(_rcVlanProtocolId)).remove(b);
            }
        }
        
        if (BayStack.isMixStack() && (_dot1qConstraintType != -1)) {
            // In a mixed stack, disable the first constraint type and
            // make the second one the default selection
            ((RadioButtonPanel)getComponentAt(_dot1qConstraintType)).getButton(0).setEnabled(false);
            ((RadioButtonPanel)getComponentAt(_dot1qConstraintType)).getButton(1).doClick();
        }
    }

    /**
     * The user-defined PID must be exactly four characters after trimming and is parsed as hex,
     * e.g. "81F0" gives 33264. Non-hex text makes parseInt throw NumberFormatException. Every
     * other field uses the superclass conversion.
     */
    public SnmpVar getComponentValue(int index) throws NumberFormatException,
                                                       SnmpException {
        if (index == _rcVlanUserDefinedPid) {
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
     * Adds the dot1qConstraintStatus and dot1qConstraintType bindings
     * to the insert PDU when the constraint type is available.
     */
    protected SnmpPDU buildInsertPDU(int[] index, SnmpVar[] inputVariables) {
        SnmpPDU pdu = super.buildInsertPDU(index, inputVariables);
        if (_dot1qConstraintType != -1) {
            // Constraint rows are indexed by the VLAN id and 0
            int[] index2 = new int[2];
            // index[0] is taken as the VLAN id, the first component of the row index.
            index2[0] = index[0];
            index2[1] = 0;

            SnmpOID oid = new SnmpOID(
                DMMibNode.get("dot1qConstraintStatus",
                getTable().getParent().getFirstPhysicalElement()).getOid(),
                index2);
            pdu.insertVar(new SnmpVarBind(oid, new SnmpInt(4)), 0);

            // Move the last value to position 1 as the
            // dot1qConstraintType binding.
            int a = pdu.getVariableSize() - 1;
            SnmpVar tmp = pdu.getVar(a);
            pdu.removeVar(a);

            oid = new SnmpOID(
                DMMibNode.get("dot1qConstraintType",
                getTable().getParent().getFirstPhysicalElement()).getOid(),
                index2);
            pdu.insertVar(new SnmpVarBind(oid, tmp), 1);
        }
        return pdu;
    }

    /**
     * VlanBayStack is cleared only when the superclass insert returns without throwing.
     */
    public void insert()  throws SnmpException, Exception {
        super.insert();
        // Clear VlanIfIndex Cache...

        if (BayStack.isVlanIfIndexSupported()) {
			VlanBayStack.clear();
		}
    }

    /**
     * Enables or disables fields by position relative to _rcVlanProtocolId, so the protocol fields
     * must follow it in order. Button text other than the three names handled leaves the fields
     * unchanged.
     */
    class TypeListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            JRadioButton tb = (JRadioButton)ae.getSource();
            String s = tb.getText();

            // byPort disables every position from the protocol id through the user-defined PID,
            // inclusive.
            if (s.equals("byPort")) {
                int start = _rcVlanProtocolId;
                int end = _rcVlanUserDefinedPid;

                for (int i = start; i <= end; i++) {
                    setEnabled(i, false);
                }
            } else if (s.equals("byProtocolId")) {
                int start = _rcVlanProtocolId;
                // byProtocolId enables the protocol id and disables the position right after it.
                // The PID is re-enabled only when ProtocolTypeListener sees usrDefined.
                boolean[] fieldOn = {
                                        true, false
                                    };

                for (int i = 0; i < fieldOn.length; i++) {
                    int index = i + start;
                    setEnabled(index, fieldOn[i]);
                }
            } else if (s.equals("bySrcMac")) {
                int start = _rcVlanProtocolId;
                // bySrcMac disables both the protocol id and the position after it.
                boolean[] fieldOn = {
                                        false, false
                                    };

                for (int i = 0; i < fieldOn.length; i++) {
                    int index = i + start;
                    setEnabled(index, fieldOn[i]);
                }
            }
        }
    }

    /**
     * Only the usrDefined choice enables the user-defined PID field; any other protocol choice
     * disables it.
     */
    class ProtocolTypeListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            JToggleButton tb = (JToggleButton)ae.getSource();
            String s = tb.getText();

            // The text compared here matches the enum rule text "usrDefined".
            if (s.equals("usrDefined")) {
                setEnabled(_rcVlanUserDefinedPid, true);
            } else {
                setEnabled(_rcVlanUserDefinedPid, false);
            }
        }
    }
}
