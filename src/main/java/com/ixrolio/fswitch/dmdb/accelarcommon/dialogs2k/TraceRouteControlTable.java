/*
 * Extends the trace route control table with Start, Stop and Stop All, which set
 * traceRouteCtlAdminStatus to 1 or 2 through one-varbind SNMP sets, and with buttons that open the
 * result and probe history dialogs for the selected row. Selecting a row enables the four row
 * buttons; each start or stop disables them again and reloads the table with get(). Stop All
 * ignores the selection and stops each row whose admin status reads enabled. Other actions go to
 * EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class TraceRouteControlTable extends EditTable {

    JButton _refreshButton;
    JButton _button[];

    /**
     * Positions in _button, matching the label order passed to createCustomButtons.
     */
    static final int TRACE_ROUTE_RESULT = 0;
    static final int TRACE_ROUTE_HISTORY = 1;
    static final int START = 2;
    static final int STOP = 3;
    static final int STOP_ALL = 4;

    int owner_idx = getVarIndex("traceRouteCtlOwnerIndex");
    int testName_idx = getVarIndex("traceRouteCtlTestName");
    int admin_idx = getVarIndex("traceRouteCtlAdminStatus");

    public TraceRouteControlTable(String cols[], DMDialog parent) {
        super(cols, parent);
    }

    /**
     * Stop All acts on the whole table, so it is enabled at once and no code in this class
     * disables it.
     */
    public void buildButtons() {
        _button = createCustomButtons(new String[] {"Trace Route Result...",
                                                    "Trace Route Probe History...",
                                                    "Start",
                                                    "Stop",
                                                    "Stop All"}, this);
        super.buildButtons();
        _button[STOP_ALL].setEnabled(true);
    }

    /**
     * Only enables; an empty selection leaves the buttons as they were, and the start and stop
     * actions turn them off instead.
     */
    public void valueChanged(ListSelectionEvent e) {
        boolean selected = !((DefaultListSelectionModel)e.getSource()).
                                                                 isSelectionEmpty();

        if (selected) {
            _button[TRACE_ROUTE_RESULT].setEnabled(true);
            _button[TRACE_ROUTE_HISTORY].setEnabled(true);
            _button[START].setEnabled(true);
            _button[STOP].setEnabled(true);
        }
        super.valueChanged(e);
    }

    /**
     * Walks every row by its displayed admin status; rows showing anything other than enabled are
     * left alone. Each stop is its own SET, so one failed send does not stop the rest.
     */
    protected void stopAll() {
        for (int i=0; i < getTableSize(); i++) {
            if (getValueAt(i, admin_idx).toString().equals("enabled")) {
                sendAction(i, 2); // admin status 2 stops the test
            }
        }
    }

    /**
     * Sets traceRouteCtlAdminStatus at the row's index to the given value through this table's
     * session; an SnmpException is logged and not rethrown.
     */
    protected void sendAction(int row, int setting) {
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
        int[] index = getIndex(row);

        pdu.addVar(new SnmpOID(DMMibNode.get("traceRouteCtlAdminStatus",
                getParent().getFirstPhysicalElement()).getOid(), index), new SnmpInt(setting));
        try {
            getSession().send(pdu);
        } catch (SnmpException e) {
            SnmpLog.println(e);
        }
    }


    /**
     * Buttons are matched by identity against _button rather than by label.
     */
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == _button[START]) {  // start button
            if (_table.getSelectedRow() == -1) {
                return;
            }
            // Start sends 1, and the row buttons then stay disabled until a row is selected again.
            sendAction(_table.getSelectedRow(), 1);
            _button[TRACE_ROUTE_RESULT].setEnabled(false);
            _button[TRACE_ROUTE_HISTORY].setEnabled(false);
            _button[START].setEnabled(false);
            _button[STOP].setEnabled(false);
            get();  // immediate refresh
        } else if (e.getSource() == _button[STOP]) {
            if (_table.getSelectedRow() == -1) {
                return;
            }
            // Stop sends 2, the same value stopAll uses.
            sendAction(_table.getSelectedRow(), 2);
            get();
            _button[TRACE_ROUTE_RESULT].setEnabled(false);
            _button[TRACE_ROUTE_HISTORY].setEnabled(false);
            _button[START].setEnabled(false);
            _button[STOP].setEnabled(false);
        } else if (e.getSource() == _button[STOP_ALL]) {
            stopAll();
            get();
            _button[TRACE_ROUTE_RESULT].setEnabled(false);
            _button[TRACE_ROUTE_HISTORY].setEnabled(false);
            _button[START].setEnabled(false);
            _button[STOP].setEnabled(false);
        } else if (e.getSource() == _button[TRACE_ROUTE_RESULT] ||
                    e.getSource() == _button[TRACE_ROUTE_HISTORY]) {

            // Both dialogs need the selected row's index, so a click with no selection does
            // nothing.
            if (_table.getSelectedRow() == -1) {
                return;
            }
            DMDialog form;
            if (e.getSource() == _button[TRACE_ROUTE_RESULT]) {
                int[] index = getIndex(_table.getSelectedRow());
                form = DialogListener.getInstance().dialogAction("editTraceRouteResult",
                        index, null, getSession());
                if (form != null) {
                    form.setTitle(Discover.getDeviceName() +
                        " - Trace Route Result");
                    // Places the dialog relative to the pressed button, using the dialog's size.
                    form.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),
                                        (JButton)e.getSource(),
                                        form.getSize()));
                }
            } else {  // probe history
                int[] index = getIndex(_table.getSelectedRow());
                form = DialogListener.getInstance().dialogAction("editTraceRouteProbeHistory",
                        index, null, getSession());
                if (form != null) {
                    form.setTitle(Discover.getDeviceName() +
                        " - Trace Route Probe History");
                    form.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),
                                        (JButton)e.getSource(),
                                        form.getSize()));
                }
            }
        } else {
            super.actionPerformed(e);
        }
    }
}
