/*
 * Lists Passport devices whose configuration changed after their last save, and lets the user save
 * the selected ones over SNMP. setVisible queries uptime and the rcSys change and save times
 * through SnmpTableModel, turns the TimeTicks into wall-clock dates, and drops devices that have
 * nothing unsaved. Save splits the selection into 1K and 8K devices and sets rcSysAction on each
 * group through SnmpAggregrate. That call invokes snmpAggregrate, and each invocation removes the
 * matching device's row from the shared table data.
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
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class SaveNVRAMDialog extends JDialog implements ListSelectionListener, ActionListener, SnmpAggregrateIf {
    static DateFormat _DateFormat = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");
    /**
     * actionPerformed matches on the first character of the action command, so S, C and H must
     * stay distinct.
     */
    static final String _ButtonLabels[] = { "Save", "Cancel", "Help..." };
    SnmpSession _session;
    KTable _table;
    SnmpTableModel _model;
    JButton _save;

    public SaveNVRAMDialog(JFrame mgr, SnmpSession session) {
        super(mgr, mgr.getTitle() + " - Find Unsaved Configurations");
        _session = session;
        _model = new SnmpTableModel();
        _table = new KTable(_model);
        _table.getTableHeader().setReorderingAllowed(false);
        _table.getTableHeader().addMouseListener(new HeaderListener());
        _table.getSelectionModel().addListSelectionListener(this);
        JScrollPane sp = new JScrollPane(_table);
        sp.setPreferredSize(new Dimension(340,200));

        DialogUtil.buildDialog(this, mgr, sp, DialogUtil.buildButtons(_ButtonLabels, this));
	// The root pane's default button is taken as Save; it stays disabled until valueChanged sees a
	// selected row.
	_save = getRootPane().getDefaultButton();
	_save.setEnabled(false);

        setResizable(true);
    }

    public void actionPerformed(ActionEvent aev) {
	switch (aev.getActionCommand().charAt(0)) {
	case 'H':
	    BrowserFrame.helpAction(this, "saveNVRAM"); 
	    break;
	case 'C':
            setVisible(false);
	    break;
        case 'S': /* Save */
        try {
            int[] rows = _table.getSelectedRows();
            if (rows.length > 0) {
                Node[] selectedNodes = new Node[rows.length];
                // The counts size the address arrays below; a node that passes neither test is not
                // saved at all.
                int c1k = 0, c8k = 0;
                for (int j = 0; j < rows.length; j++) {
                    selectedNodes[j] = (Node) _model.getValueAt(rows[j], 0);
                    if (selectedNodes[j].isAccelar1K()) c1k++;
                    if (selectedNodes[j].isAccelar8K()) c8k++;
                }

                if (c1k > 0) {
                    InetAddress[] addrs = new InetAddress[c1k];
                    int i = 0;
                    for (int j = 0; j < rows.length; j++) {
                        if (selectedNodes[j].isAccelar1K()) {
                            addrs[i++] = selectedNodes[j].getAddress();
                        }
                    }
                    // Each group is set in its own request with its own value, 4 for 1K and 13 for
                    // 8K; an exception from the first group means the second is not attempted.
                    save(addrs, 4);
                }
                if (c8k > 0) {
                    InetAddress[] addrs = new InetAddress[c8k];
                    int i = 0;
                    for (int j = 0; j < rows.length; j++) {
                        if (selectedNodes[j].isAccelar8K()) {
                            addrs[i++] = selectedNodes[j].getAddress();
                        }
                    }
                    save(addrs, 13);
                }
                // Rows removed by snmpAggregrate during save show up once the selection is cleared
                // and the table is refreshed.
                _table.clearSelection();
                _model.fireTableDataChanged();
            }
        } catch (SnmpException e) {
            Util.errorMessage(this, e);
        }
            break;
	}
    }

    /**
     * Sends one varbind, rcSysAction.0 set to val, to every address. c is the count SnmpAggregrate
     * returns, so with 2 of 3 devices counted the message reads "Succeeded on 2 of 3 device(s)".
     */
    void save(InetAddress[] addrs, int val) throws SnmpException {
        SnmpOID oid = new SnmpOID(MibNode.get("rcSysAction").getOid(), 0);
        Array binds = new Array(1);
        binds.addElement(new SnmpVarBind(oid, new SnmpInt(val)));
        int c = (new SnmpAggregrate()).set(addrs, _session, binds, _model.getData(), this);
        if (c < addrs.length) Util.errorMessage(this, "Succeeded on " + c + " of " + addrs.length + " device(s).  See log for details.");
    }

    public void setVisible(boolean showit) {
        if (showit) {
            // Showing a dialog that is already visible only raises it, without a new query.
            if (isVisible()) {
                toFront();
                return;
            }

            // True when the model holds no data yet, as on the first opening; below, it decides
            // whether the table structure is rebuilt and the Time column removed.
            boolean clear = _model.getData() == null;
            _model.clear();
            String[] names = {"sysUpTime", "rcSysLastChange", "rcSysLastSaveToNVRam", "rcSysLastRunTimeConfigSave"};
            // Same as names except the last entry, so 1K devices get rcSysLastSaveToNVRam in both
            // of the last two columns; the loop below reads each row as the node followed by these
            // values in order.
            String[] times = {"sysUpTime", "rcSysLastChange", "rcSysLastSaveToNVRam", "rcSysLastSaveToNVRam"};
            _model.setAttr(_session, names, "rcSys", 0);
            super.setVisible(true);

	    Node[] accelarNodes = Node.getAccelarNodes();
	    // With no Passport devices the dialog stays up with an empty table.
	    if (accelarNodes.length == 0) {
		Util.errorMessage(this, 
		    "This feature only applies to Passport devices.");
		return;
	    }

	    int cntA1K = 0;
	    for (int i = 0; i < accelarNodes.length; i++)
		if (accelarNodes[i].isAccelar1K()) cntA1K++;

	    Node[] nodesA1K = null, nodesOther = null;

	    // Each group array exists only when it has members and stays null otherwise, which the
	    // queries below test.
	    if (cntA1K > 0) nodesA1K = new Node[cntA1K];
	    if (accelarNodes.length - cntA1K > 0) 
		nodesOther = new Node[accelarNodes.length - cntA1K];

	    int j = 0, k = 0;
	    for (int i = 0; i < accelarNodes.length; i++) 
		if (accelarNodes[i].isAccelar1K())
		    nodesA1K[j++] = accelarNodes[i];
		else 
		    nodesOther[k++] = accelarNodes[i];

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    Array data = null;

	    if (nodesOther != null) {
		data = _model.getVars(nodesOther);
	    }

	    // The 1K devices are queried with the times list, and their rows are appended to the data
	    // from the first query.
	    _model.setAttr(times);
	    if (nodesA1K != null) data = _model.getVars(nodesA1K, data);

            // convert timetick to date
            Date date = new Date();
            long ctime = date.getTime();
            long[] v = new long[2];
            for (int i = 0; i < data.size(); i++) {
                Object[] row = (Object[]) data.elementAt(i);
                Node node = (Node) row[0];
                v[0] = ((SnmpTimeticks) row[2]).getValue();
		// v[1] is the last-save time: rcSysLastSaveToNVRam for 1K devices,
		// rcSysLastRunTimeConfigSave for the others.
		if (node.isAccelar1K())
		    v[1] = ((SnmpTimeticks) row[3]).getValue();
		else
		    v[1] = ((SnmpTimeticks) row[4]).getValue();
                // A row stays only if the change time is nonzero and later than the save time:
                // change 7000 with save 6000 stays, and change 5000 with save 6000 goes. The i--
                // re-reads the row that shifts into this slot.
                if (v[0] == 0 || (v[0] <= v[1])) {
                    data.removeElementAt(i--);
                    continue;
                }
                long uptime = ((SnmpTimeticks) row[1]).getValue();
                // TimeTicks count hundredths of a second, so multiplying by 10 gives milliseconds:
                // uptime 100000 and change 70000 give 30000 ticks, which is 300000 ms, five
                // minutes before now.
                date.setTime(ctime - (uptime - v[0]) * 10);
                row[2] = _DateFormat.format(date);
		String str;
                if (v[1] > 0) {
                    date.setTime(ctime - (uptime - v[1]) * 10);
                    str = _DateFormat.format(date);
                } else {
                    str = "none";
                }
		// Only the save column that applies to the device type gets a date; the other reads n/a.
		if (node.isAccelar1K()) {
		    row[3] = str;
		    row[4] = "n/a";
		} else {
		    row[3] = "n/a";
		    row[4] = str;
		}
            }

            _model.setData(data);

	    // The first load fires a full table change and drops the Time column from the view; later
	    // loads only refresh the rows.
	    if (clear) {
		_model.fireTableChanged(null);
		TableColumn col = _table.getColumn("Time");
		_table.removeColumn(col);
            }
	    else {
		_model.fireTableDataChanged();
	    }

            _table.colWidthToWidest();
            setCursor(Cursor.getDefaultCursor());
        } else {
            super.setVisible(false);
	}
    }

    public void snmpAggregrate(SnmpPDU pdu) {
        Node node = Node.find(pdu.getAddress());
        Array data = _model.getData();
	// Locks the same data array that save handed to SnmpAggregrate; the node is matched by
	// identity, and only the first matching row is removed.
	synchronized (data) {
            for (int i = 0; i < data.size(); i++) {
                if (node == ((Object[]) data.elementAt(i))[0]) {
                    data.removeElementAt(i);
                    break;
                }
            }
	}
    }

    /** ListSelectionListener implementation **/
    public void valueChanged(ListSelectionEvent ev) {
	_save.setEnabled(_table.getSelectedRowCount() > 0);
    }
}
