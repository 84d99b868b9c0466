/*
 * Insert form for IP filter entries that adds next-hop and DiffServ controls to IpFilterInsert.
 * The constructor looks up each field's index by variable name and keeps -1 when the field is
 * absent. When the version check passes, it also reads rcRecReservReserved to cap the filter id
 * shown to the user. build attaches one shared ToggleListener2k to the three radio buttons in
 * component 0 and to each DiffServ checkbox, and it disables the value fields that depend on them.
 * The listener assumes each checkbox's value fields sit at the next one or two indices. It also
 * keeps the modify-802.1p and modify-DSCP options mutually exclusive.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

public class IpFilterInsert2k extends IpFilterInsert {
    /**
     * Index 0 holds the forward address field and index 1 holds the unreachable-drop field. The
     * listener skips any entry still at -1.
     */
    int[] _nextHopFields = {-1,-1};
    int[] _diffServFields = {-1,-1};
    int _filterMode;
    int _matchIeee8021PEnable;
    int _matchDscpEnable;
    int _modifyIeee8021PEnable;
    int _modifyDscpEnable;
    int _rcIpFilterId;
    /**
     * -1 means no limit was read; buildComponent then leaves the default range label unchanged.
     */
    int _filterReserved = -1;
    

    public IpFilterInsert2k(InsertDialog table, EditTable edTa) {
        super(table, edTa);
        _nextHopFields[0] = getVarIndex("rcIpFilterNextHopForwardIpAddr");
        _nextHopFields[1] = getVarIndex("rcIpFilterNextHopUnreachableDropEnable");
        _diffServFields[0] = getVarIndex("rcIpFilterDiffServMatchIeee8021PEnable");
        _diffServFields[1] = getVarIndex("rcIpFilterDiffServMatchIeee8021P");
        _filterMode = getVarIndex("rcIpFilterMode");
        if (_filterMode != -1) {
            setEnumGrid(_filterMode,2);
        }
        _matchIeee8021PEnable = getVarIndex("rcIpFilterDiffServMatchIeee8021PEnable");
        _matchDscpEnable = getVarIndex("rcIpFilterDiffServMatchDscpEnable");
        _modifyIeee8021PEnable = getVarIndex("rcIpFilterDiffServModifyIeee8021PEnable");
        _modifyDscpEnable = getVarIndex("rcIpFilterDiffServModifyDscpEnable");
        _rcIpFilterId = getVarIndex("rcIpFilterId");
        // The left-side control count comes from the 802.1p match checkbox's index when that field
        // exists, and otherwise from the DSCP match checkbox's index.
        if (_matchIeee8021PEnable != -1) {
            setLeftSideCtrlCount(_matchIeee8021PEnable);
        } else if (_matchDscpEnable != -1){
            setLeftSideCtrlCount(_matchDscpEnable);
        }
        // The upper bound of rcIpFilterId is read from rcRecReservReserved,
        // reduced by 1025 when it is above 1025
        int[] version = DmId.getVersion();
        int[] compare = {3,7,0};
        // The reserved limit is read only when compareVersions({3,7,0}, device version) returns
        // zero or more. Otherwise _filterReserved stays -1.
        if (DmId.compareVersions(compare,version) >=0) {
        	try {
	    		int[] index = DMMibNode.get("rcRecReservReserved",
	    					getParent().getFirstPhysicalElement()).getOid();
	    		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,
							new Array(1));
				// The request asks for the rcRecReservReserved scalar with instance suffix 1.
				pdu.addNull(new SnmpOID(index, 1));
    			SnmpPDU rpdu = getSession().send(pdu);
				if (rpdu != null) {
					_filterReserved = ((SnmpInt)rpdu.getVar(0)).getValue();
					// For example, 3073 becomes 2048, while 1025 and 900 are kept as they are.
					if (_filterReserved>1025 ) {
						_filterReserved -= 1025;
					}
				}
    		} catch (SnmpException ex) {
    			//Drop it, use the normal range
    		}	
        }
    }
    
    /**
     * Wires the shared listener to the controls and disables every DiffServ value field.
     * Afterwards it clicks the first radio button, so the listener sets the initial next-hop and
     * DSCP enable state.
     */
    public void build() {
        super.build();
        IpFilterInsert2k.ToggleListener2k toggle = new IpFilterInsert2k.ToggleListener2k();
        ((RadioButtonPanel)getComponentAt(0)).getButton(0).addActionListener(toggle);
        ((RadioButtonPanel)getComponentAt(0)).getButton(1).addActionListener(toggle);
        ((RadioButtonPanel)getComponentAt(0)).getButton(2).addActionListener(toggle);
        // Each block runs only if its checkbox was found, which keeps the +1 and +2 offsets away
        // from missing fields.
        if (_matchIeee8021PEnable > -1) {
            ((JCheckBox)getComponentAt(_matchIeee8021PEnable)).addActionListener(toggle);
            setEnabled(_matchIeee8021PEnable+1, false);
        }
        if (_matchDscpEnable > -1) {
            ((JCheckBox)getComponentAt(_matchDscpEnable)).addActionListener(toggle);
            // Both DSCP match value fields get these defaults and stay disabled until their
            // checkbox is ticked.
            setComponentText(_matchDscpEnable+1,"000000");
            setComponentText(_matchDscpEnable+2,"00");
            setEnabled(_matchDscpEnable+1, false);
            setEnabled(_matchDscpEnable+2, false);
        }
        if (_modifyIeee8021PEnable > -1) {
            ((JCheckBox)getComponentAt(_modifyIeee8021PEnable)).addActionListener(toggle);
            setEnabled(_modifyIeee8021PEnable+1, false);
        }
        if (_modifyDscpEnable > -1) {
            ((JCheckBox)getComponentAt(_modifyDscpEnable)).addActionListener(toggle);
            setComponentText(_modifyDscpEnable+1,"000000");
            setEnabled(_modifyDscpEnable+1, false);
        }
        ((RadioButtonPanel)getComponentAt(0)).getButton(0).doClick();
    }

    public JComponent buildComponent(String rowText, MibNode node, int i) {
    	// The id field's range label, the second child of the FieldPanel, is replaced with
    	// low..limit. For example, with a low bound of 1 and a limit of 1024 it reads "1..1024".
    	if(i == _rcIpFilterId && _filterReserved != -1 ){
    		JLabel label;
    		com.ixrolio.fswitch.lib.ui.FieldPanel field = 
    			(com.ixrolio.fswitch.lib.ui.FieldPanel)
				super.buildComponent(rowText, node, i);
    		label = (JLabel)field.getComponent(1);
    		label.setText(node.getLo() +".." +_filterReserved);
    		return field;
    	} else {
    		return super.buildComponent(rowText, node, i);
    	}
    }
    
    /**
     * Handles events by matching the text of the source toggle button. The radio texts set the
     * next-hop and DSCP-match state; the checkbox texts switch their own value fields.
     */
    class ToggleListener2k implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            int enableNextHop = 0;
            boolean enable = true;
            JToggleButton jtb = (JToggleButton)e.getSource();
            // "global" disables the next-hop fields and DSCP matching, while "destination" and
            // "source" enable them.
            if (jtb.getText().equals("global")) {
                enableNextHop=1;
                enable = false;
            } else if (jtb.getText().equals("destination")||
        			jtb.getText().equals("source")){
                enableNextHop=1;
                enable = true;
            } else if (jtb.getText().equals("DiffServMatchIeee8021PEnable")) {
                setEnabled(_matchIeee8021PEnable+1, jtb.isSelected());
            } else if (jtb.getText().equals("DiffServMatchDscpEnable")) {
                setEnabled(_matchDscpEnable+1, jtb.isSelected());
                setEnabled(_matchDscpEnable+2, jtb.isSelected());
            } else if (jtb.getText().equals("DiffServModifyIeee8021PEnable")) {
                boolean sel = jtb.isSelected();
                setEnabled(_modifyIeee8021PEnable+1, sel);
                // Ticking modify-802.1p disables the modify-DSCP checkbox and its value. Unticking
                // it restores the DSCP value field to match that checkbox's own state.
                setEnabled(_modifyDscpEnable, !sel);
                if (sel)
                    setEnabled(_modifyDscpEnable+1, !sel);
                else
                    setEnabled(_modifyDscpEnable+1,
                            ((JToggleButton)getComponentAt(_modifyDscpEnable)).isSelected());
            } else if (jtb.getText().equals("DiffServModifyDscpEnable")) {
                // Mirrors the 802.1p case, so only one of the two modify options can be active at
                // a time.
                boolean sel = jtb.isSelected();
                setEnabled(_modifyDscpEnable+1, sel);
                setEnabled(_modifyIeee8021PEnable, !sel);
                if (sel)
                    setEnabled(_modifyIeee8021PEnable+1, !sel);
                else
                    setEnabled(_modifyIeee8021PEnable+1,
                            ((JToggleButton)getComponentAt(_modifyIeee8021PEnable)).isSelected());
            }
            // Only the radio buttons set enableNextHop, so checkbox events never reach this block.
            if (enableNextHop==1) {
                for (int i=0; i<_nextHopFields.length; i++)
                    if (_nextHopFields[i] != -1)
                        setEnabled(_nextHopFields[i], enable);
                if (_matchDscpEnable != -1) {
                    setEnabled(_matchDscpEnable, enable);
                    if (!enable) {
                        setEnabled(_matchDscpEnable+1, false);
                        setEnabled(_matchDscpEnable+2, false);
                    } else { 
                        // When matching is enabled, the two DSCP value fields follow the checkbox
                        // rather than being enabled outright.
                        setEnabled(_matchDscpEnable+1,
                            ((JCheckBox)getComponentAt(_matchDscpEnable)).isSelected());
                        setEnabled(_matchDscpEnable+2,
                            ((JCheckBox)getComponentAt(_matchDscpEnable)).isSelected());
                    }
                }
            } // end if
        } // end actionPerformed
    }
}
