/*
 * Controls which inputs of an insert form are enabled, using two radio-button panels in sequence.
 * Clicking one of five buttons on the _dataField panel turns off all eight value fields, enables
 * the _rule panel with some of its buttons disabled, and records the choice in five boolean flags.
 * Clicking a _rule button then reads those flags and enables only the value fields that fit both
 * choices. The flags are the only state the two inner listeners share, so a data-field click has
 * to come first; until then a rule click changes nothing. Both listeners are attached in build,
 * right after super.build.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

public class PktFilterInsert extends InsertForm {
    /**
     * Indices returned by getVarIndex for the two radio panels: _dataField picks what the filter
     * matches on, and _rule picks which value fields that match uses.
     */
    int _dataField;
    int _rule;

    /**
     * Indices of the eight value fields the listeners switch on and off; every branch that changes
     * them sets all eight, so no field keeps a state left over from an earlier choice.
     */
    int _eType, _ipAddrSrc, _ipAddrDest, _ipProt, _tcpPortSrc, _tcpPortDest, _udpPortSrc, _udpPortDest;

    /**
     * Written only by DataFieldListener and read only by RuleListener. Each data-field click sets
     * the flag for its button and clears the other four, so at most one is true at a time.
     */
    boolean etypeFlag = false;
    boolean ipaddrFlag = false;
    boolean ipprotFlag = false;
    boolean tcpportFlag = false;
    boolean udpportFlag = false;

    /**
     * Resolves each named variable to its form index once, so the listeners can address components
     * by int; the same indices key getComponentAt, setEnabled and the inherited _values array.
     */
    public PktFilterInsert(InsertDialog d, EditTable table) {
        super(d, table);
        _dataField = this.getVarIndex("swL2PktFilterDataField");
        _rule = this.getVarIndex("swL2PktFilterRule");
        _eType = this.getVarIndex("swL2PktFilterEtype");
        _ipAddrSrc = this.getVarIndex("swL2PktFilterIpAddrSrc");
        _ipAddrDest = this.getVarIndex("swL2PktFilterIpAddrDest");
        _ipProt = this.getVarIndex("swL2PktFilterIpProt");
        _tcpPortSrc = this.getVarIndex("swL2PktFilterTcpPortSrc");
        _tcpPortDest = this.getVarIndex("swL2PktFilterTcpPortDest");
        _udpPortSrc = this.getVarIndex("swL2PktFilterUdpPortSrc");
        _udpPortDest = this.getVarIndex("swL2PktFilterUdpPortDest");
    }

    /**
     * The listeners are attached after super.build, since they fetch the panels through
     * getComponentAt. Each panel is expected to have buttons 0 to 4, and one shared listener
     * instance tells its buttons apart by comparing the event source.
     */
    public void build() {
        super.build();
        // One listener serves all five data-field buttons.
        DataFieldListener dL = new DataFieldListener();
        ((RadioButtonPanel) this.getComponentAt(_dataField)).getButton(0).addActionListener(dL);
        ((RadioButtonPanel) this.getComponentAt(_dataField)).getButton(1).addActionListener(dL);
        ((RadioButtonPanel) this.getComponentAt(_dataField)).getButton(2).addActionListener(dL);
        ((RadioButtonPanel) this.getComponentAt(_dataField)).getButton(3).addActionListener(dL);
        ((RadioButtonPanel) this.getComponentAt(_dataField)).getButton(4).addActionListener(dL);

        // One listener also serves all five rule buttons, including button 4, which
        // DataFieldListener disables for three of the five data-field choices.
        RuleListener rL = new RuleListener();
        ((RadioButtonPanel) this.getComponentAt(_rule)).getButton(0).addActionListener(rL);
        ((RadioButtonPanel) this.getComponentAt(_rule)).getButton(1).addActionListener(rL);
        ((RadioButtonPanel) this.getComponentAt(_rule)).getButton(2).addActionListener(rL);
        ((RadioButtonPanel) this.getComponentAt(_rule)).getButton(3).addActionListener(rL);
        ((RadioButtonPanel) this.getComponentAt(_rule)).getButton(4).addActionListener(rL);
    }

    /**
     * Handles a data-field choice: resets the value fields, enables the rule panel with only the
     * rule buttons that fit the choice, and records the choice in the flags for RuleListener.
     */
    class DataFieldListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // Start with all eight value fields off, so a field that an earlier rule choice
            // enabled does not stay on after the data field changes.
            setEnabled(_eType, false);
            setEnabled(_ipAddrSrc, false);
            setEnabled(_ipAddrDest, false);
            setEnabled(_ipProt, false);
            setEnabled(_tcpPortSrc, false);
            setEnabled(_tcpPortDest, false);
            setEnabled(_udpPortSrc, false);
            setEnabled(_udpPortDest, false);

            // The five checks are separate ifs, not else-ifs, so every click assigns all five
            // flags. For button 0, the rule panel is enabled and rule buttons 0 to 3 are disabled,
            // which leaves button 4 as the only rule choice.
            if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_dataField)).getButton(0) == e.getSource()) {
                setEnabled(_rule, true);
                ((GroupButtonPanel) _values[_rule]).getButton(0).setEnabled(false);
                ((GroupButtonPanel) _values[_rule]).getButton(1).setEnabled(false);
                ((GroupButtonPanel) _values[_rule]).getButton(2).setEnabled(false);
                ((GroupButtonPanel) _values[_rule]).getButton(3).setEnabled(false);
                etypeFlag = true;
            } else
                etypeFlag = false;
            // Buttons 1, 3 and 4 take the opposite approach: only rule button 4 is disabled, and
            // all eight value fields are left off.
            if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_dataField)).getButton(1) == e.getSource()) {
                setEnabled(_rule, true);
                ((GroupButtonPanel) _values[_rule]).getButton(4).setEnabled(false);
                setEnabled(_eType, false);
                setEnabled(_ipAddrSrc, false);
                setEnabled(_ipAddrDest, false);
                setEnabled(_ipProt, false);
                setEnabled(_tcpPortSrc, false);
                setEnabled(_tcpPortDest, false);
                setEnabled(_udpPortSrc, false);
                setEnabled(_udpPortDest, false);
                ipaddrFlag = true;
            } else
                ipaddrFlag = false;
            // Button 2 disables the same rule buttons as button 0 and sets ipprotFlag.
            if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_dataField)).getButton(2) == e.getSource()) {
                setEnabled(_rule, true);
                ((GroupButtonPanel) _values[_rule]).getButton(0).setEnabled(false);
                ((GroupButtonPanel) _values[_rule]).getButton(1).setEnabled(false);
                ((GroupButtonPanel) _values[_rule]).getButton(2).setEnabled(false);
                ((GroupButtonPanel) _values[_rule]).getButton(3).setEnabled(false);
                ipprotFlag = true;
            } else
                ipprotFlag = false;
            // Button 3 is handled like button 1 and sets tcpportFlag.
            if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_dataField)).getButton(3) == e.getSource()) {
                setEnabled(_rule, true);
                ((GroupButtonPanel) _values[_rule]).getButton(4).setEnabled(false);
                setEnabled(_eType, false);
                setEnabled(_ipAddrSrc, false);
                setEnabled(_ipAddrDest, false);
                setEnabled(_ipProt, false);
                setEnabled(_tcpPortSrc, false);
                setEnabled(_tcpPortDest, false);
                setEnabled(_udpPortSrc, false);
                setEnabled(_udpPortDest, false);
                tcpportFlag = true;
            } else
                tcpportFlag = false;
            // Button 4 is also handled like button 1 and sets udpportFlag; the else branch clears
            // this flag when another button was clicked.
            if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_dataField)).getButton(4) == e.getSource()) {
                setEnabled(_rule, true);
                ((GroupButtonPanel) _values[_rule]).getButton(4).setEnabled(false);
                setEnabled(_eType, false);
                setEnabled(_ipAddrSrc, false);
                setEnabled(_ipAddrDest, false);
                setEnabled(_ipProt, false);
                setEnabled(_tcpPortSrc, false);
                setEnabled(_tcpPortDest, false);
                setEnabled(_udpPortSrc, false);
                setEnabled(_udpPortDest, false);
                udpportFlag = true;
            } else
                udpportFlag = false;
        }
    }

    /**
     * Enables value fields from two inputs: the flag set by the last data-field click and the rule
     * button clicked now. Every matching branch sets all eight fields. A click that matches no
     * branch, such as any click before the first data-field choice, leaves the fields as they
     * were.
     */
    class RuleListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // The cast throws ClassCastException if the clicked rule button is not a
            // JToggleButton.
            JToggleButton s = (JToggleButton) e.getSource();
            String str = s.getText();

            // For etypeFlag the clicked rule button is not checked, since DataFieldListener
            // disabled rule buttons 0 to 3 for this choice; only _eType is enabled.
            if (etypeFlag == true) {  //etype tpp filter
                setEnabled(_eType, true);
                setEnabled(_ipAddrSrc, false);
                setEnabled(_ipAddrDest, false);
                setEnabled(_ipProt, false);
                setEnabled(_tcpPortSrc, false);
                setEnabled(_tcpPortDest, false);
                setEnabled(_udpPortSrc, false);
                setEnabled(_udpPortDest, false);
            }
            // For ipaddrFlag, rule button 0 enables _ipAddrSrc, button 1 enables _ipAddrDest, and
            // buttons 2 and 3 enable both. Button 4, which is disabled for this choice, matches no
            // branch.
            if (ipaddrFlag == true) {  //ip tpp filter
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(0) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, true);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(1) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, true);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(2) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, true);
                    setEnabled(_ipAddrDest, true);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
                // Buttons 2 and 3 produce the same field states, so this listener does not tell
                // them apart.
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(3) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, true);
                    setEnabled(_ipAddrDest, true);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
            }
            // As in the etypeFlag case, the rule button is not examined; only _ipProt is enabled.
            if (ipprotFlag == true) {  //ip protocol tpp filter
                setEnabled(_eType, false);
                setEnabled(_ipAddrSrc, false);
                setEnabled(_ipAddrDest, false);
                setEnabled(_ipProt, true);
                setEnabled(_tcpPortSrc, false);
                setEnabled(_tcpPortDest, false);
                setEnabled(_udpPortSrc, false);
                setEnabled(_udpPortDest, false);
            }
            // Same pattern as the address case, using the _tcpPort fields. Example: data-field
            // button 3 then rule button 2 makes tcpportFlag true and enables _tcpPortSrc and
            // _tcpPortDest, with the other six off.
            if (tcpportFlag == true) {  //tcp tpp filter
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(0) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, true);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(1) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, true);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(2) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, true);
                    setEnabled(_tcpPortDest, true);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(3) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, true);
                    setEnabled(_tcpPortDest, true);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, false);
                }
            }
            // Same pattern again, using _udpPortSrc and _udpPortDest; rule button 4 changes
            // nothing here either.
            if (udpportFlag == true) {  //udp tpp filter
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(0) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, true);
                    setEnabled(_udpPortDest, false);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(1) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, false);
                    setEnabled(_udpPortDest, true);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(2) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, true);
                    setEnabled(_udpPortDest, true);
                }
                if (((RadioButtonPanel) PktFilterInsert.this.getComponentAt(_rule)).getButton(3) == e.getSource()) {
                    setEnabled(_eType, false);
                    setEnabled(_ipAddrSrc, false);
                    setEnabled(_ipAddrDest, false);
                    setEnabled(_ipProt, false);
                    setEnabled(_tcpPortSrc, false);
                    setEnabled(_tcpPortDest, false);
                    setEnabled(_udpPortSrc, true);
                    setEnabled(_udpPortDest, true);
                }
            }
        }
    }
}
