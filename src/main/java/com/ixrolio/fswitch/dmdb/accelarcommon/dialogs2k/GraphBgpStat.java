/*
 * Graph table with one Reset Counters button. After the user confirms, it SETs 1 to the MIB object
 * named by _resetVar at the table's current index. setResetVar must be called before the button is
 * used, because _resetVar starts as null.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class GraphBgpStat extends GraphTable {

    /**
     * Position of the Reset Counters button in _Labels and in _button.
     */
    static final int RESET = 0;
    static final String[] _Labels = new String[] {
        "Reset Counters"
    };

    JButton[] _button;
    String	_resetVar	= null;

    public GraphBgpStat( String[] columns, DMDialog parent ) {
        super( columns, parent );
    }

    public void buildButtons() {
        _button = createCustomButtons( _Labels, this );
	super.buildButtons();
        // Enabled right after the buttons are built, so reset does not depend on a row selection.
        _button[RESET].setEnabled(true);
    }

    public void setResetVar( String var ) {
	_resetVar = var;
    }

    /** Process button click for "Reset Counters" */
    public void actionPerformed( ActionEvent e ) {
        if (e.getSource() == _button[RESET]) {
            int ret = JOptionPane.showConfirmDialog(
                (JFrame) SwingUtilities.windowForComponent(_parent),
                "Reset all counters?",
                DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
            if (ret == JOptionPane.YES_OPTION) {
                try {
                    Discover.getSession().set(new SnmpOID(
                            DMMibNode.get(_resetVar,
                                    getParent().getFirstPhysicalElement()).getOid(),
                            getIndex()), new SnmpInt(1));
                    // Runs only after a successful set.
                    Discover.getSession().resetSETs();
                }
                catch (SnmpException exc ) {
                    // A failed set is shown in an error dialog, and the pending SETs are not
                    // reset.
                    Util.errorMessage(_parent,exc.getMessage());
                }
            }
        }
        else super.actionPerformed( e );
    }
}
