/*
 * Lists devices whose configuration changed after their last save to NVRAM and lets the user save
 * the selected ones over SNMP. Showing it reads sysUpTime, rcSysLastChange and
 * rcSysLastSaveToNVRam from each node of Node.getAccelarNodes, keeps rows whose last change is
 * newer than the last save, and turns their tick counts into dates. Save sends one SET to the
 * selected devices through SnmpAggregrate, and snmpAggregrate drops the row of the device named by
 * each PDU it receives. The Save button is enabled only while rows are selected.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class SaveNVRAMDialog extends JDialog implements ListSelectionListener,
    ActionListener, SnmpAggregrateIf
{
    static DateFormat _DateFormat = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");

    static final String[] _ButtonLabels = {"Save", "Cancel", "Help..."};

    SnmpSession _session;
    KTable _table;
    SnmpTableModel _model;
    JButton _save;

    public SaveNVRAMDialog(JFrame frame, SnmpSession session)
    {
        super(frame, frame.getTitle() + " - Find Unsaved Configurations");
        _session = session;

        _model = new SnmpTableModel();
        _table = new KTable(_model);
        _table.getTableHeader().setReorderingAllowed(false);
        _table.getTableHeader().addMouseListener(new HeaderListener());
        _table.getSelectionModel().addListSelectionListener(this);

        JComponent table = new JScrollPane(_table);
        table.setPreferredSize(new Dimension(340, 200));

        JButton[] buttons = DialogUtil.buildButtons(_ButtonLabels, this);
        DialogUtil.buildDialog(this, frame, table, buttons);

        // The dialog's default button is taken as Save, and it starts disabled until valueChanged
        // sees a selected row.
        _save = getRootPane().getDefaultButton();
        _save.setEnabled(false);
        setResizable(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        switch (e.getActionCommand().charAt(0))
        {
            case 'S':
                try {
                    // Column 0 of each row holds the Node, whose address becomes a SET target.
                    int[] i = _table.getSelectedRows();
                    if (i.length > 0) {
                        InetAddress[] n = new InetAddress[i.length];
                        for (int j = 0; j < i.length; j++) {
                            n[j] = ((Node)_model.getValueAt(i[j],
                                0)).getAddress();
                        }
                        save(n);
                        _table.clearSelection();
                        // The selection is cleared and the rows redrawn, so rows that
                        // snmpAggregrate removed disappear from view.
                        _model.fireTableDataChanged();
                    }
                } catch (SnmpException ex) {Util.errorMessage(this, ex); }
                break;
            case 'C':
                setVisible(false);
                break;
            case 'H':
                BrowserFrame.helpAction(this, "saveNVRAM");
                break;
        }
    }

    void save(InetAddress[] n) throws SnmpException {
        // The single varbind sets instance 0 of rcSysAction to the integer 4 on every target.
        SnmpOID oid1 = new SnmpOID(MibNode.get("rcSysAction").getOid(), 0);
        Array a = new Array(1);
        a.addElement(new SnmpVarBind(oid1, new SnmpInt(4)));
        int n1 = new SnmpAggregrate().set(n, _session, a, _model.getData(), this);
        // Fewer successes than targets, for example 2 of 3, produce a summary error, and the
        // details are written to the log.
        if (n1 < n.length) {
            Util.errorMessage(this, "Succeeded on " + n1 + " of " + n.length +
                " device(s).  See log for details.");
        }
    }

    public void setVisible(boolean b)
    {
        if (b) {
            // A request to show the dialog while it is already visible only raises the window,
            // without reloading.
            if (isVisible()) {
                toFront();
                return;
            }

            // The model has no data before the first load, which marks the first showing and
            // triggers the column setup below.
            boolean isFirst = _model.getData() == null;
            _model.clear();
            String[] attrs = {"sysUpTime", "rcSysLastChange",
                "rcSysLastSaveToNVRam"};
            _model.setAttr(_session, attrs, "rcSys", 0);
            super.setVisible(true);

            Node n[] = Node.getAccelarNodes();
            // With no such nodes, the dialog stays open with an empty table after the error.
            if (n.length == 0) {
                Util.errorMessage(this, "This feature only applies to Passport devices.");
                return;
            }

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Keep only devices changed since their last save, with times
            // converted from ticks to dates
            Array a = _model.getVars(n);
            // Each row is node, sysUpTime, last change and last save, with times in SNMP TimeTicks
            // (hundredths of a second), so multiplying ticks by 10 gives milliseconds.
            Date date = new Date();
            long clock = date.getTime();
            for (int i = 0; i < a.size(); i++) {
                Object[] cols = (Object[])a.elementAt(i);
                long l1 = ((SnmpTimeticks)cols[2]).getValue();
                long l2 = ((SnmpTimeticks)cols[3]).getValue();
                // A row is kept only if a change was recorded and it is later than the last save.
                // removeElementAt(i--) keeps i on the element that shifted into the removed slot.
                if (l1 != 0 && l1 > l2) {
                    long l3 = ((SnmpTimeticks)cols[1]).getValue();
                    // The date is now minus the time since the event. With sysUpTime 360000 and
                    // last change 60000, (360000 - 60000) * 10 is 3,000,000 ms, fifty minutes
                    // before the clock reading.
                    date.setTime(clock - (l3 - l1) * 10);
                    cols[2] = _DateFormat.format(date);
                    if (l2 > 0) {
                        date.setTime(clock - (l3 - l2) * 10);
                        cols[3] = _DateFormat.format(date);
                    }
                    else {
                        // A zero save time is shown as "none" rather than converted.
                        cols[3] = "none";
                    }
                }
                else {
                    a.removeElementAt(i--);
                }
            }
            _model.setData(a);
            // On the first showing the table is told its structure changed and the column headed
            // Time is removed from view, while later showings only refresh rows.
            if (isFirst) {
                _model.fireTableChanged(null);
                TableColumn col = _table.getColumn("Time");
                _table.removeColumn(col);
            }
            else {
                _model.fireTableDataChanged();
            }
            _table.colWidthToWidest();
            setCursor(Cursor.getDefaultCursor());
        }
        else {
            super.setVisible(b);
        }
    }

    /**
     * Removes the first row whose Node is the one found for the PDU's address. It holds the data
     * array's lock so the removal does not interleave with other code that synchronizes on that
     * array.
     */
    public void snmpAggregrate(SnmpPDU pdu) {
        Node node = Node.find(pdu.getAddress());
        Array a = _model.getData();
        synchronized (a) {
            for (int i = 0; i < a.size(); i++) {
                if (node == (Node)((Object[])a.elementAt(i))[0]) {
                    a.removeElementAt(i);
                    break;
                }
            }
        }
    }

    public void valueChanged(ListSelectionEvent e)
    {
        _save.setEnabled(_table.getSelectedRowCount() > 0);
    }
}
