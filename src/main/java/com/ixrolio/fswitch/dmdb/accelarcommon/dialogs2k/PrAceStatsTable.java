/*
 * Table of per-port ACE statistics with an extra ClearStats button. buildButtons creates the
 * button, and valueChanged enables it only while a row is selected. Pressing it sends an SNMP set
 * of 1 to rcPrFilterAceStatsClear for that row's index, then reloads the table. Other commands are
 * either passed to EditTable or dropped here.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class PrAceStatsTable extends EditTable {

    /**
     * These are static, so each new instance overwrites the column positions shared by all
     * instances.
     */
    static int _aceAclId;
    static int _aceId;
    static int _acePortId;

    JButton[] _button;
    final static int CLEARSTATS = 0;
    final static String[] _Labels = {"ClearStats"};

    public PrAceStatsTable(String[] data, DMDialog parent) {
        super(data, parent);
        _aceAclId = getVarIndex("rcPrFilterAceStatsAclId");
        _aceId = getVarIndex("rcPrFilterAceStatsAceId");
        _acePortId = getVarIndex("rcPrFilterAceStatsPortId");
    }

    public void buildButtons() {
        _button = createCustomButtons(_Labels, this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
        // The null check covers selection events that arrive before buildButtons has created the
        // button.
        if (_button != null) {
            if (((DefaultListSelectionModel) e.getSource()).isSelectionEmpty() == false) {
                _button[CLEARSTATS].setEnabled(true);
            } else {
                _button[CLEARSTATS].setEnabled(false);
            }
        }
        super.valueChanged(e);
    }

    /**
     * Sends the clear request for the selected row and reloads the table.
     */
    protected void clearStatInfo(String varName) {
        if (varName.equals("rcPrFilterAceStatsClear") == true) {
            int index[] = getIndex(_table.getSelectedRow());
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(2));


            if (varName.equals("rcPrFilterAceStatsClear")) {
                // The OID is the clear column's base OID for the first physical element, with the
                // selected row's index appended.
                pdu.addVar(new SnmpOID(DMMibNode.get("rcPrFilterAceStatsClear",
                                                     getParent().getFirstPhysicalElement()).getOid(), index), new SnmpInt(1));
            }

            // A send failure is only logged, and the table is reloaded by get() either way.
            try {
                Discover.getSession().send(pdu);

            } catch (SnmpException e1) {
                SnmpLog.println(e1);
            }

            get();
        }
    }

    public void actionPerformed(ActionEvent e) {
        char action = (((JButton) e.getSource()).getActionCommand()).charAt(0);
        // Commands starting with 'C' from any button but ClearStats, and 'H', go to EditTable. 'R'
        // disables ClearStats first, and any other command is consumed here without reaching
        // EditTable.
        if ((action == 'C' && e.getSource() != _button[CLEARSTATS]) ||
                action == 'H') {
            super.actionPerformed(e);
        } else {
            if (e.getSource() == _button[CLEARSTATS]) {
                clearStatInfo("rcPrFilterAceStatsClear");
            } else if (action == 'R') {
                _button[CLEARSTATS].setEnabled(false);
                super.actionPerformed(e);
            } else {
                if (_table.getSelectedRow() == -1) {
                    return;
                }

            }
        }
    }
}
