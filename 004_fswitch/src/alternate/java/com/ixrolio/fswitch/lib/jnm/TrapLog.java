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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * TrapLog singleton class which listens for Traps on _Port.
 *
 */
public class TrapLog implements SnmpTrapListenerIf, Runnable,
				ActionListener {

    /**
     * Maximum number of traps to store.
     */
    public static int _Max = 500;

    /**
     * Port on which to listen for traps.
     */
    public static int _Port = 162;

    /**
     * Shared formatter for the local receive time stored in column 1. It uses a four-digit year
     * and a 24-hour clock.
     */
    protected static DateFormat _DateFormat =
	new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");
    public static final DateFormat getDateFormat() { return _DateFormat; }

    /**
     * Singleton TrapLog instance
     */
    protected static TrapLog _Instance;

    /**
     * Address of target trap Agent.
     */
    public static InetAddress _AgentAddress;

    /**
     * SnmpSession for Trap information.
     */
    SnmpSession _session;

    /**
     * Converter from interface index to interface name.
     */
    protected IfIndexIf _ifIndexIf;

    /**
     * Storage of trap log entries
     * Each array entry is a String[4] of (address, time, type,
     * description).
     */
    protected static Array _data = new Array();

    /**
     * Dialog for displaying trap log.
     */
    protected static TrapLogDialog _trapLogDialog = null;

    /**
     * Trap processing queue.
     */
    static Vector _trapQueue = new Vector();

    /**
     * Indicates that invokeLater has been called,
     * but processing of queued traps has not yet started.
     */
    static Boolean _invokePending = new Boolean (false);

    /**
     * 1 second timer to test for queued traps.
     */
    static Timer _invokeTimer;

    /**
     * Construct TrapLog listening to UDP packets on _Port
     */
    protected
    TrapLog() throws SocketException {

	try {
	    _session = new SnmpSession();
	    // The session runs at one below Thread.NORM_PRIORITY.
	    _session.setPriority (Thread.NORM_PRIORITY - 1);
	    _session.setLocalPort (_Port);
	    _session.addTrapListener (this);

	    // The timer is created before open, so traps arriving at once find it. Its 1000 ms delay
	    // gathers traps that arrive within a second into one Swing update.
	    _invokeTimer = new Timer (1000, this);
	    _session.open();
	} catch (SocketException se) {
	    // Because the exception escapes the constructor, getInstance leaves _Instance null and a
	    // later call tries again.
	    throw se;
	}
    }

    /**
     * Return singleton TrapLog instance.
     * If the instance doesn't exist it's created.
     */
    public static synchronized TrapLog
    getInstance() throws SocketException {

	// Synchronized, so at most one session is bound to _Port.
	if (_Instance == null) {
	    _Instance = new TrapLog();
	}
	return _Instance;
    }

    /**
     * Disconnect and close trap log.
     */
    public static synchronized void
    close() {

	// After close, isRunning is false and getInstance opens a new session. _data, the queue and
	// the dialog are static and survive this.
	if (_Instance != null) {
	    if (_Instance._session != null) {
		_Instance._session.close();
		_Instance._session = null;
	    }
	    _Instance = null;
	}
    }

    /**
     * Return SnmpSession for getting trap information.
     */
    public final SnmpSession
    getSession() { return _session; }

    /**
     * Set converter from interface index to interface name.
     */
    public final void
    setIfIndexIf (IfIndexIf ifIndexIf) {
        _ifIndexIf = ifIndexIf;
    }

    /**
     * Called by _invokeTimer.
     * Schedules processing of queued traps on the Swing thread
     * and stops the _invokeTimer.
     */
    public void
    actionPerformed(ActionEvent e) {

        if (e.getSource() instanceof Timer) {
            // Stopping here makes the repeating timer fire once per restart from queueTrap.
            ((Timer) e.getSource()).stop();
            if (!_trapQueue.isEmpty()) {
                synchronized (_invokePending) {
                    // Keeps at most one invokeLater outstanding. run clears the flag once the
                    // queue is drained.
                    if (_invokePending.equals (false)) {
                        _invokePending = new Boolean (true);
                        SwingUtilities.invokeLater (this);
                    }
                }
            }
        }
    }

    /**
     * This implements the Runnable interface.
     * This updates the dialog with queued traps.
     */
    public void
    run() {

        // Drains on the Swing thread, so _data and the table model change only there.
        while (!_trapQueue.isEmpty()) {
            // We're in Swing thread
            // Move queued traps one at a time to the table
            String[] first = (String[]) _trapQueue.elementAt (0);
            _trapQueue.removeElementAt (0);
            _data.addElement (first);

            // If there are too many traps in the array
            // Remove the first (oldest) one
            if (_data.size() > _Max) {
                // Past _Max the oldest entry is dropped and every row shifts up, so all rows are
                // reported as updated. With _Max 500, the 501st trap removes index 0 and rows 0 to
                // 499 are reported, leaving the size at 500.
                _data.removeElementAt (0);
                if (_trapLogDialog != null) {
                    _trapLogDialog._model.fireTableRowsUpdated
                        (0, _data.size() - 1);
                }
            } else {
                if (_trapLogDialog != null) {
                    // Below the limit, only the appended last row is reported.
                    _trapLogDialog._model.fireTableRowsInserted
                        (_data.size() - 1, _data.size() - 1);
                }
            }
        }
        synchronized (_invokePending) {
            _invokePending = new Boolean (false);
        }
    }

    /**
     * Queue a received trap for adding to the dialog.
     */
    public void
    queueTrap (String[] values) {

        // The timer is restarted only when idle. A steady stream of traps therefore cannot keep
        // pushing the update back.
        _trapQueue.addElement (values);
        if (!_invokeTimer.isRunning()) {
            _invokeTimer.restart();
        }
    }

    /**
     * Listen for trap PDUs.
     */
    public void
    trapReceived (SnmpSession session, SnmpPDU pdu) {

	// In SNMPv2 notifications the second varbind, after sysUpTime.0, has this OID and carries the
	// trap's own OID as its value.
	String snmpTrapOid = ".1.3.6.1.6.3.1.1.4.1.0";
	// If an agent address was specified, ignore traps
	// received from any other agent.
	if ((_AgentAddress != null) &&
		!_AgentAddress.equals (pdu.getAddress())) {
	    return;
	}

	String nodeStr = null;
	String moduleStr = null;
	String values[] = new String[4];

	// Set IP address of trap
	values[0] = pdu.getAddress().getHostAddress();

	// Set string representation of local time for trap
	values[1] = _DateFormat.format (new Date());

	// A trap without a trap type varbind can't be classified
	if (pdu.getVariables().size() < 2) {
	    // The address and time computed above are discarded and nothing is queued.
	    return;
	}

	// Get OID of the second varbind
	int[] oidval =
	   ((SnmpVarBind) (pdu.getVariables().elementAt(1))).getOid().getValue();
	// Check if there is snmpTrap Oid in the trap, if there is one
	// use its value as trap type. If there isn't then use
	// the OID of the second varbind as trap type
	if((SnmpOID.toString(oidval)).compareTo(snmpTrapOid) == 0) {
 		SnmpVar var =
		((SnmpVarBind) (pdu.getVariables().elementAt(1))).getVar();
 		 // Only an OID-typed value replaces oidval. Otherwise the varbind's own OID remains the
 		 // trap type.
 		 if((var instanceof SnmpOID) && var.getType() == 6) {
			oidval = ((SnmpOID)var).getValue();
		}

	}

	// OID string of trap type
	String trapType = SnmpOID.toString (oidval);
	    // Get name for trapOid (could be a trap, alarm, or general
	    // notification)
	String name = MibNode.oidToName (oidval);
	    // MibNode.oidToName() returns the OID string if it can't
	    // find a node for that OID.  If that's the case try
	    // appending the trap instance to the name.
	    if ((name.compareTo (trapType) == 0) && (oidval.length >= 2)) {
		// Inserts a 0 before the last two arcs. For example, [a,b,c,d,e] becomes [a,b,c,0,d,e].
		// With exactly two arcs [d,e], the result is [0,d,e].
		int[] v = new int[oidval.length + 1];
		System.arraycopy (oidval, 0, v, 0, (oidval.length - 2));
		v[v.length - 3] = 0;
		v[v.length - 2] = oidval[oidval.length - 2];
		v[v.length - 1] = oidval[oidval.length - 1];
		nodeStr = MibNode.oidToName (v);
		if (nodeStr.compareTo (SnmpOID.toString (v)) != 0) {
		    name = nodeStr;
		}
	    }
	    nodeStr = null;
	    try {
		// Splits at the first '.'. For example, "abc.def" gives "abc" and ".def"; with no dot, the
		// first part is the whole name and the second is null.
		moduleStr = name.substring (0, (name.indexOf ('.') == -1) ?
                                   name.length() : name.indexOf ('.'));
		nodeStr =
                   (name.indexOf ('.') != -1) ?
                   name.substring (name.indexOf ('.'), name.length()) :
                   null;
	    } catch (Exception e) {}

	// The Type column holds the whole name, and TrapLogDialog.removeTrap matches prefixes against
	// it.
	values[2] = name;

	StringBuffer sb = new StringBuffer (80);
	// Varbinds from index 2 on become "name=value" pairs joined by " , ", for example "a=1 , b=2".
	// The description pop-up breaks lines at those commas.
	for (int i = 2; i < pdu.getVariables().size(); i++) {
	    if (i != 2) sb.append (" , ");
	    SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);
	    name = MibNode.oidToName (vb.getOid().getValue());
	    try {
	        moduleStr =  name.substring (0, (name.indexOf ('.') == -1) ?
                                     name.length() : name.indexOf ('.'));
	        nodeStr = (name.indexOf ('.') != -1) ?
                name.substring (name.indexOf ('.'), name.length()) : null;
	    } catch (Exception e) {
		 moduleStr = null;
	    }

	    // If the name couldn't be split, use the whole name
	    if (moduleStr == null) {
                moduleStr = name;
	        nodeStr = null;
	    }
	    sb.append (name); sb.append ("=");

	    SnmpVar var = vb.getVar();
	    // Values are decoded with local MIB data only when the trap came from the session's own
	    // address. Other values are appended unconverted.
	    if (!pdu.getAddress().equals (session.getAddress())) {
		// Agent is different, don't know how to interpret
                sb.append (var);
	    } else {
		// If its an interface IfIndex
		// or interface-index-or-zero.
		// Use IfIndexIf method to convert if-index to name.
	        MibNode node = MibNode.get (moduleStr);
                // tcLabel is null when no MIB node matches the text before the first '.', and that
                // skips the interface and MAC branches.
                String tcLabel = (node != null) ? node.getTCLabel() : null;
                if ((_ifIndexIf != null) && (tcLabel != null) &&
                    (var instanceof SnmpInt) &&
                    (tcLabel.equals ("InterfaceIndex") ||
                        tcLabel.equals ("InterfaceIndexOrZero"))) {
                    sb.append (_ifIndexIf.ifIndexToName (((SnmpInt) var).getValue()));

		} else {
		    // Else if OID, try to convert into symbolic name
		    if ((var instanceof SnmpOID) && (var.getType() == 6)) {
		        sb.append (MibNode.oidToName
			    (((SnmpOID) var).getValue()));

		    // Else if MAC address octet string,
		    // display octet string first, then
		    // MAC or Phys address.
                    } else if ((tcLabel != null) &&
                        (var instanceof SnmpString) &&
                        (tcLabel.equals ("MacAddress")||
                            tcLabel.equals ("PhysAddress"))){
                        // Reset SnmpString's cached string value
                        ((SnmpString) var).cacheString (false);
                        sb.append (((SnmpString) var).toString());

                        if (var instanceof SnmpOID) {
                            sb.append (MibNode.oidToName
			        (((SnmpOID) var).getValue()));
                        }

		    // Else if the varbind has a symbolic name,
		    // look up the label of its value.
		    } else if ((name.length() > 0) && (name.charAt(0) != '.')) {
	                // An enum label is used only for SnmpInt values of a node that has enums.
	                // Anything else is appended unconverted.
	                node = MibNode.get (moduleStr);
			if ((node != null) && (node.getEnums() != null) &&
			    (var instanceof SnmpInt)) {
			    sb.append (
				MibEnum.getLabel (node.getEnums(),
				    ((SnmpInt) var).getValue()));
			} else {
			    sb.append (var);
			}
		    } else {
			sb.append (var);
		    }
		}
	    }
	}
	values[3] = sb.toString();

	// Let the dialog update itself with new trap.
	queueTrap (values);
    }

    /**
     * Build (if it doesn't exist) and return TrapLogDialog.
     */
    public TrapLogDialog
    buildDialog (JFrame parent) {

	// All callers share one dialog, and the parent is used only on the first call. The dialog
	// shares _data, so run and clear update it in place.
	if (_trapLogDialog == null) {
	    _trapLogDialog = new TrapLogDialog (parent, _data);
	}
	return _trapLogDialog;
    }

    /**
     * Clear all data from trap log dialog.
     */
    public void
    clear() {

	// The dialog's model wraps the same array, so an open dialog is emptied too.
	_data.clear();
	if (_trapLogDialog != null) {
	    _trapLogDialog._model.fireTableDataChanged();
	}
    }

    /**
     * Returns true if a TrapLog object exists and is listening for traps.
     */
    public static final boolean isRunning() {
	// Stays false until getInstance succeeds and again after close.
	return _Instance != null;
    }
}
