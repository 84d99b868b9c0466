/*
 * Runs a single SNMP trap receiver that turns each accepted trap into a row of address, receive
 * time, trap name and text, then shows the rows in one shared TrapLogDialog. trapReceived builds
 * the row on the session's thread and queues it; queueTrap starts a one-second timer; when it
 * fires, actionPerformed schedules run on the Swing event thread, which moves queued rows into the
 * shared _data array, keeps at most _Max rows and tells the dialog's model about the change. The
 * data, the queue and the dialog are static, so they outlive close and a later instance.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTrapListenerIf;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.SocketException;
import java.text.DateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * A TrapListener
 * displays the PDUs in a TrapLogDialog.
 */

public class TrapLog
        implements SnmpTrapListenerIf, Runnable, ActionListener {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

    /**
     * Upper limit on stored rows; once it is passed, the oldest row is dropped.
     */
    public static int _Max = 500;
    /**
     * Local port that the SNMP session listens on; it is read only when the singleton is built.
     */
    public static int _Port = 162;
    protected static DateFormat _DateFormat =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
    protected static TrapLog _Instance;
    /**
     * When this is set, trapReceived accepts traps from this address alone.
     */
    public static InetAddress _AgentAddress;
    SnmpSession _session;
    protected IfIndexIf _ifIndexIf;
    /**
     * Rows shared with the TrapLogDialog model, which is given this same Array in buildDialog.
     */
    protected static Array _data = new Array();
    protected static TrapLogDialog _trapLogDialog = null;
    //trap queue 
    static Vector _trapQueue = new Vector();

    /* Set while an invokeLater is queued, so that only one processing
     * run of the trap queue is pending at a time.
     */
    static Boolean _invokePending = new Boolean(false);
    /* Timer that triggers processing of the queued traps.
     */
    static Timer _invokeTimer;

    public final static DateFormat getDateFormat() {
        return _DateFormat;
    }

    /**
     * Sets up the session one step below normal priority on _Port, registers this as its trap
     * listener and creates the one-second timer before opening the session. The timer therefore
     * exists before any trap can arrive.
     */
    protected TrapLog() throws SocketException {
        try {
            _session = new SnmpSession();
            _session.setPriority(Thread.NORM_PRIORITY - 1);
            _session.setLocalPort(_Port);
            _session.addTrapListener(this);
            _invokeTimer = new Timer(1000, this);
            _session.open();
        } catch (SocketException e) {
            throw e;
        }
    }

    public synchronized static TrapLog getInstance()
            throws SocketException {
        // Lazy creation under the class lock, so concurrent callers get one instance; a failed
        // construction leaves _Instance null and the next call tries again.
        if (_Instance == null)
            _Instance = new TrapLog();
        return _Instance;
    }

    /**
     * Closes the session and drops the singleton, but keeps the static rows and the dialog, so a
     * later getInstance still shows the earlier traps.
     */
    public synchronized static void close() {
        if (_Instance != null) {
            if (_Instance._session != null) {
                _Instance._session.close();
                _Instance._session = null;
            }
            _Instance = null;
        }
    }

    public final SnmpSession getSession() {
        return _session;
    }

    public final void setIfIndexIf(IfIndexIf ifIndexIf) {
        _ifIndexIf = ifIndexIf;
    }

    /*
     * Implement the ActionListener interface; reacts only to timers.
     */
    public void actionPerformed(ActionEvent e) {
        // Ignores events from anything but a timer, which is stopped first until queueTrap
        // restarts it. If traps are waiting and no run is pending, one run is scheduled on the
        // event thread.
        if (!(e.getSource() instanceof Timer)) {
            return;
        }
        ((Timer) e.getSource()).stop();
            //traps are queued but not yet processed.
            if (!_trapQueue.isEmpty())
                synchronized (_invokePending) {
                    //not currently running queue?
                    if (_invokePending.equals(new Boolean(false))) {
                        //prevent it becoming false prematurely
                        _invokePending = new Boolean(true);
                        //run loop with invokelater
                        SwingUtilities.invokeLater(this);
                    }
                }
    }


    /**
     * Runs on the event thread through invokeLater and drains the queue from its head in arrival
     * order. Past the cap, the oldest row is removed and the whole range is reported as updated:
     * with _Max 500, the 501st row brings the size to 501, row 0 goes, and rows 0 to 499 are
     * updated. Otherwise only the new last row is reported as inserted. Clearing the pending flag
     * at the end lets the next timer firing schedule another run.
     */
    public void run() {
        //move the queued traps into the
        //trap log data.
        while (!_trapQueue.isEmpty()) {
            String[] col = (String[]) _trapQueue.elementAt(0);
            _trapQueue.removeElementAt(0);
            _data.addElement(col);
            if (_data.size() > _Max) {
                _data.removeElementAt(0);
                // only if we're displaying     
                if (_trapLogDialog != null)
                    _trapLogDialog._model.
                            fireTableRowsUpdated(0, _data.size() - 1);
            } else {// only if we're displaying     
                if (_trapLogDialog != null)
                    _trapLogDialog._model.
                            fireTableRowsInserted
                                    (_data.size() - 1, _data.size() - 1);
            }
        }
        // allow another invokeLater to be queued
        synchronized (_invokePending) {
            _invokePending = new Boolean(false);
        }
    }

    /* Queue information for trapLogDialog to display */
    public void queueTrap(String[] element) {
        //two threads going to be accessing
        //queue!
        _trapQueue.addElement(element);
        //start the timer if it is not already running
        if (!_invokeTimer.isRunning())
            _invokeTimer.restart();
    }

    /**
     * Drops traps from other hosts when _AgentAddress is set, and traps with fewer than two
     * variable bindings. The name comes from the OID value of binding 1; bindings from index 2 on make
     * up the text.
     */
    public void trapReceived(SnmpSession session, SnmpPDU pdu) {
        // Traps with fewer than two bindings are dropped, because the trap name comes from binding
        // 1.
        if (_AgentAddress != null && !_AgentAddress.equals(pdu.getAddress()))
            return;
        if (pdu.getVariables() == null || pdu.getVariables().size() < 2)
            return;

        String name = null;
        String subName = null;

        String[] col = new String[4];
        col[0] = pdu.getAddress().getHostAddress();
        // The timestamp is the local receive time in the short date, medium time format.
        col[1] = _DateFormat.format(new java.util.Date());

        SnmpVarBind trapVb = (SnmpVarBind) pdu.getVariables().elementAt(1);
        int[] oid = (trapVb.getVar() instanceof SnmpOID)
                ? ((SnmpOID) trapVb.getVar()).getValue()
                : trapVb.getOid().getValue();
        String oidString = SnmpOID.toString(oid);
        name = MibNode.oidToName(oid);
        if (name.compareTo(oidString) == 0 && oid.length >= 2) {
            // Retry with a 0 inserted before the last two sub-identifiers
            int[] oid2 = new int[oid.length + 1];
            System.arraycopy(oid, 0, oid2, 0, oid.length - 2);
            oid2[oid2.length - 3] = 0;
            oid2[oid2.length - 2] = oid[oid.length - 2];
            oid2[oid2.length - 1] = oid[oid.length - 1];
            String name2 = MibNode.oidToName(oid2);
            String oidString2 = SnmpOID.toString(oid2);
            if (name2.compareTo(oidString2) != 0) {
                name = name2;
            }
        }

        int index = -1;
        String varIndexStr = null;

        try {
            // subName is the name up to its first dot and varIndexStr is the rest, starting at the
            // dot; with no dot, subName is the whole name.
            subName = name.substring
                    (0, ((index = name.indexOf('.')) == -1) ? name.length() : index);
            if (index != -1)
                varIndexStr = name.substring(index, name.length());
        } catch (Exception ignore) {
        }
        col[2] = name;
        StringBuffer sb = new StringBuffer(80);


        // Bindings from index 2 on are joined as name=value pairs, with a resource separator
        // placed before every pair except the first.
        for (int i = 2; i < pdu.getVariables().size(); i++) {
            if (i != 2)
                sb.append(_resources.getString("TrapLog 2"));
            SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);
            name = MibNode.oidToName(vb.getOid().getValue());

            try {
                subName = name.substring
                        (0, ((index = name.indexOf('.')) == -1) ? name.length() : index);
                if (index != -1)
                    varIndexStr = name.substring(index, name.length());
            } catch (Exception ignore) {
                subName = null;
            }

            if (subName == null) {
                subName = name;
                varIndexStr = null;
            }

            sb.append(name);
            sb.append("=");
            SnmpVar var = vb.getVar();

            // Values are decoded only when the trap comes from the address of the session itself;
            // traps from any other address get the raw value text.
            if (!pdu.getAddress().equals(session.getAddress())) {
                sb.append(var);
            } else {
                String mibLabel = null;
                MibNode labelNode = MibNode.get(subName);
                mibLabel = labelNode != null ? labelNode.getTCLabel() : null;

                // An InterfaceIndex integer is given to _ifIndexIf for a name; OID values become
                // MIB names; MAC and physical address strings are written through toString after
                // cacheString(false).
                if (_ifIndexIf != null &&
                        mibLabel != null &&
                        mibLabel.equals("InterfaceIndex") &&
                        var instanceof SnmpInt)
                    sb.append(_ifIndexIf.ifIndexToName
                            (((SnmpInt) var).getValue()));
                else if (var.getType() == SnmpVar.OBJID && var instanceof SnmpOID)
                    sb.append(MibNode.oidToName(((SnmpOID) var).getValue()));
                else if (mibLabel != null &&
                        var instanceof SnmpString &&
                        (mibLabel.equals("MacAddress") ||
                                mibLabel.equals("PhysAddress"))) {
                    ((SnmpString) var).cacheString(false);
                    sb.append(((SnmpString) var).toString());
                } else {
                    // For other values, a name that does not begin with '.' and whose MIB node has
                    // enums gives an integer's enum label; every other case writes the raw value.
                    if (name.charAt(0) != '.') {
                        MibNode n = null;
                        n = MibNode.get(subName);
                        if (n != null &&
                                n.getEnums() != null &&
                                var instanceof SnmpInt) {
                            MibEnum[] enums = n.getEnums();
                            sb.append
                                    (MibEnum.getLabel(enums, ((SnmpInt) var).getValue()));
                        } else {
                            sb.append(var);
                        }
                    } else {
                        sb.append(var);
                    }
                }

            }
        }
        col[3] = sb.toString();
        // Queuing hands the row to the event thread, so the shared rows are not changed from the
        // session's thread.
        queueTrap(col);
    }

    public TrapLogDialog buildDialog(JFrame parent) {
        // One dialog is shared by all callers; the parent given first is kept until
        // disposeTrapLogDialog clears it.
        if (_trapLogDialog == null)
            _trapLogDialog = new TrapLogDialog(parent, _data);
        return _trapLogDialog;
    }

    public void disposeTrapLogDialog() {
        if (_trapLogDialog != null) {
            _trapLogDialog.dispose();
            _trapLogDialog = null;
        }
    }

    public void clear() {
        // Empties the shared rows and, if the dialog is open, sends one full data-changed event so
        // the table is redrawn.
        _data.clear();
        if (_trapLogDialog != null)
            _trapLogDialog._model.fireTableDataChanged();
    }

    public static final boolean isRunning() {
        // True from getInstance until close, whatever the state of the socket.
        return _Instance != null;
    }
}
