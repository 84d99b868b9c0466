/*
 * Builds a Swing panel with four combo boxes listing real servers that are failed, overflowed or
 * disabled, and server groups that contain any of them, all read over SNMP. Calling getStaticData
 * starts a DataCollector thread. It reads the static server and group tables once, then polls the
 * dynamic server table every minute and posts this model to the Swing event thread with
 * invokeLater. There, run either refreshes the combo boxes or, when the collector saw the table
 * change, stops and restarts collection. The server and group arrays are written by the collector
 * thread and read on the event thread. The combo boxes and labels exist only after getPanel has
 * run, so it must come before the first posted refresh.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServer;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The Runnable side is the event-thread callback. The collector posts this object, and _restart
 * chooses between a refresh and a restart.
 */
public class SLBDataModel implements Runnable {
    static ResourceBundle _resources = ResourceBundle
	    .getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    private Logger _logger = null;

    private Vector _responses = new Vector();

    private PEInfo _peInfo;

    private SnmpSession _session;

    private DMPanel _dmPanel;

    private Thread _dataCollectorThread;

    private DataCollector _dataCollector;

    private SnmpTable _ripStaticTable;

    private SnmpTable _ripDynamicTable;

    private SnmpTable _groupsStaticTable;

    /**
     * Servers put in any of the three server boxes by the last refresh. updateRipComboBoxes
     * rebuilds it and updateGroupComboBoxes reads it, so the server refresh must run first.
     */
    private Array _problematicRips = new Array();

    /**
     * Stays null until the collector has read the static tables, and is set back to null by
     * clearDataModel. Both refresh methods return early while their array is null.
     */
    private RealServer[] _allRealServers;

    private RealGroup[] _allRealGroups;

    /**
     * Set to true by the collector when the dynamic table no longer matches the static one. The
     * next run call consumes it.
     */
    private boolean _restart = false;

    private Hashtable _mibNodeHashtable;

    protected JComboBox _failedRIPsComboBox;

    protected JComboBox _overflowedRIPsComboBox;

    protected JComboBox _disabledRIPsComboBox;

    protected JComboBox _degradedGroupsComboBox;

    private JPanel _panel;

    private static Font _textFont = new Font("Arial", Font.PLAIN, 12);

    private static Color _panelBackgroundColor = new java.awt.Color(134, 231,
	    137);

    private static Color _barForgroundColor = new java.awt.Color(153, 153, 204);

    private JLabel _failedLabel;

    private JLabel _overflowLabel;

    private JLabel _disabledLabel;

    private JLabel _degradedLabel;

    /**
     * Placeholder item shown in any combo box with no entries. It is also the initial item.
     */
    private static String NONE = _resources.getString("SLBDataModel 1");

    private static String[] _headers = {
	    _resources.getString("SLBDataModel 2"),
	    _resources.getString("SLBDataModel 3"),
	    _resources.getString("SLBDataModel 4"),
	    _resources.getString("SLBDataModel 5") };

    /**
     * Column order matters: createRealServers reads the name from column 0 and the IP address from
     * column 1.
     */
    static final String[] _ripStaticMibVars = { "slbCurCfgRealServerName",
	    "slbCurCfgRealServerIpAddr" };

    /**
     * updateRealServers reads overflow from column 0 and state from column 1.
     */
    static final String[] _ripDynamicMibVars = { "slbRealServerInfoOverflow",
	    "slbRealServerInfoState" };

    /**
     * createRealGroups reads the name from column 0 and the member bitmap from column 1.
     */
    static final String[] _groupStaticMibVars = { "slbCurCfgGroupName",
	    "slbCurCfgGroupRealServers" };

    public SLBDataModel(SnmpSession session, PEInfo peInfo, DMPanel dmPanel) {
	// Logger name is prefixed with the agent's address, if known
	StringBuffer buf = new StringBuffer();
	// When the agent address is known, the logger name becomes that address, a dot, and the class
	// name.
	InetAddress addr = session.getAddress();
	if (addr != null) {
	    buf.append(addr.getHostAddress());
	    buf.append(".");
	}
	buf.append(getClass().getName());
	_logger = Logger.getLogger(buf.toString());

	_peInfo = peInfo;
	_session = session;
	_dmPanel = dmPanel;
	// Every SnmpTable built by the lazy getters resolves MIB variable names through this table.
	_mibNodeHashtable = _peInfo.getMibNodes();
    }

    /**
     * The panel is built on the first call only; later calls return the same panel and keep the
     * current combo contents.
     */
    public JPanel getPanel() {
	if (_panel == null) {
	    _panel = new javax.swing.JPanel();
	    _panel.setBackground(_panelBackgroundColor);
	    _panel.setLayout(new GridBagLayout());

	    // Combo boxes
	    _failedRIPsComboBox = new JComboBox();
	    _failedRIPsComboBox.setEditable(false);
	    _failedRIPsComboBox.addItem(NONE);

	    _overflowedRIPsComboBox = new JComboBox();
	    _overflowedRIPsComboBox.setEditable(false);
	    _overflowedRIPsComboBox.addItem(NONE);

	    _disabledRIPsComboBox = new JComboBox();
	    _disabledRIPsComboBox.setEditable(false);
	    _disabledRIPsComboBox.addItem(NONE);

	    _degradedGroupsComboBox = new JComboBox();
	    _degradedGroupsComboBox.setEditable(false);
	    _degradedGroupsComboBox.addItem(NONE);

	    // Labels
	    _failedLabel = new JLabel(_headers[0]);
	    _failedLabel.setFont(_textFont);
	    _overflowLabel = new JLabel(_headers[1]);
	    _overflowLabel.setFont(_textFont);
	    _disabledLabel = new JLabel(_headers[2]);
	    _disabledLabel.setFont(_textFont);
	    _degradedLabel = new JLabel(_headers[3]);
	    _degradedLabel.setFont(_textFont);

	    // Each label is anchored east and its combo box west with this padding, so each label sits
	    // beside its box.
	    Insets padding = new Insets(2, 4, 2, 4);
	    DialogUtil.constrain(_panel, _failedLabel, new GridBagConstraints(),
		    0, 0, 0, GridBagConstraints.EAST);
	    DialogUtil.constrain(_panel, _failedRIPsComboBox,
		    new GridBagConstraints(), 1, 0, 2,
		    GridBagConstraints.WEST, padding);

	    DialogUtil.constrain(_panel, _overflowLabel,
		    new GridBagConstraints(), 0, 1, 0,
		    GridBagConstraints.EAST);
	    DialogUtil.constrain(_panel, _overflowedRIPsComboBox,
		    new GridBagConstraints(), 1, 1, 2,
		    GridBagConstraints.WEST, padding);

	    DialogUtil.constrain(_panel, _disabledLabel,
		    new GridBagConstraints(), 0, 2, 0,
		    GridBagConstraints.EAST);
	    DialogUtil.constrain(_panel, _disabledRIPsComboBox,
		    new GridBagConstraints(), 1, 2, 2,
		    GridBagConstraints.WEST, padding);

	    DialogUtil.constrain(_panel, _degradedLabel,
		    new GridBagConstraints(), 0, 3, 0,
		    GridBagConstraints.EAST);
	    DialogUtil.constrain(_panel, _degradedGroupsComboBox,
		    new GridBagConstraints(), 1, 3, 2,
		    GridBagConstraints.WEST, padding);
	}
	return _panel;
    }

    /**
     * This only sets the collector's flag, so the thread ends after its current poll or sleep.
     * Clearing the data makes refreshes skip until new static data arrives. It needs getStaticData
     * to have run first, because _dataCollector is created there.
     */
    protected void stop() {
	_dataCollector.stop();
	clearDataModel();
    }

    // Starts the data collector thread, which collects the data
    protected void getStaticData() throws SnmpException {
	// Do nothing if the collector thread is still running
	if (_dataCollectorThread != null && _dataCollectorThread.isAlive())
	    return;

	// A fresh collector each time means a stop flag set on the previous one does not carry over.
	_dataCollector = new DataCollector(this);
	_dataCollectorThread = new Thread(_dataCollector, _resources
		.getString("SLBDataModel 6"));
	_dataCollectorThread.start();
    }

    protected void getDynamicData() throws SnmpException {
    }

    // Lazily created SNMP tables
    private SnmpTable getRipStaticTable() {
	if (_ripStaticTable == null) {
	    _ripStaticTable = new SnmpTable(_mibNodeHashtable);
	}
	return _ripStaticTable;
    }

    private SnmpTable getRipDynamicTable() {
	if (_ripDynamicTable == null) {
	    _ripDynamicTable = new SnmpTable(_mibNodeHashtable);
	}
	return _ripDynamicTable;
    }

    private SnmpTable getGroupStaticTable() {
	if (_groupsStaticTable == null) {
	    _groupsStaticTable = new SnmpTable(_mibNodeHashtable);
	}
	return _groupsStaticTable;
    }

    private void clearDataModel() {
	_problematicRips.clear();
	_allRealServers = null;
	_allRealGroups = null;
    }

    public void restart(boolean restart) {
	_restart = restart;
    }

    /**
     * Runs on the event thread. On restart, join waits for the old collector, which returns right
     * after posting the restart. Without the join, the isAlive check in getStaticData could see
     * the old thread still alive and start nothing.
     */
    public void run() {
	if (_restart) {
	    // Cleared first, so that later posts from the new collector do normal refreshes.
	    restart(false);
	    try {
		stop();
		try {
		    _dataCollectorThread.join();
		} catch (InterruptedException ie) {
		    // Restores the interrupt status that join cleared.
		    Thread.currentThread().interrupt();
		}
		getStaticData();
	    } catch (SnmpException ex) {
		_logger.log(Level.WARNING, _resources
			.getString("SLBDataModel 7"), ex);
	    }
	} else {
	    // The group refresh relies on _problematicRips, which the server refresh has just rebuilt.
	    updateRipComboBoxes();
	    updateGroupComboBoxes();
	}
    }

    //
    // Updates the RIP Combo boxes
    //
    private void updateRipComboBoxes() {
	if (_allRealServers == null)
	    return;

	_overflowedRIPsComboBox.removeAllItems();
	_failedRIPsComboBox.removeAllItems();
	_disabledRIPsComboBox.removeAllItems();
	_problematicRips.clear();

	// Overflow is checked before failed and failed before disabled, so each server lands in at
	// most one box. For example, a server that is both overflowed and failed appears only under
	// overflow.
	for (int row = 0; row < _allRealServers.length; row++) {
	    RealServer rip = _allRealServers[row];

	    if (rip.isOverflow()) {
		_overflowedRIPsComboBox.addItem(rip);
		_problematicRips.addElement(rip);
	    } else if (rip.isFailed()) {
		_failedRIPsComboBox.addItem(rip);
		_problematicRips.addElement(rip);
	    } else if (rip.isDisabled()) {
		_disabledRIPsComboBox.addItem(rip);
		_problematicRips.addElement(rip);
	    }
	}

	// An empty box gets NONE and a black label; otherwise the label turns red.
	if (_overflowedRIPsComboBox.getItemCount() == 0) {
	    _overflowedRIPsComboBox.addItem(NONE);
	    _overflowLabel.setForeground(Color.black);
	} else
	    _overflowLabel.setForeground(Color.red);

	if (_failedRIPsComboBox.getItemCount() == 0) {
	    _failedRIPsComboBox.addItem(NONE);
	    _failedLabel.setForeground(Color.black);
	} else
	    _failedLabel.setForeground(Color.red);

	if (_disabledRIPsComboBox.getItemCount() == 0) {
	    _disabledRIPsComboBox.addItem(NONE);
	    _disabledLabel.setForeground(Color.black);
	} else
	    _disabledLabel.setForeground(Color.red);
    }

    //
    // Updates the Group Combo boxes
    //
    private void updateGroupComboBoxes() {
	if (_allRealGroups == null)
	    return;

	_degradedGroupsComboBox.removeAllItems();

	// A group counts as degraded when any problematic server's index is a member. The break keeps
	// each group from being added more than once.
	for (int groupIndex = 0; groupIndex < _allRealGroups.length; groupIndex++) {
	    RealGroup group = _allRealGroups[groupIndex];
	    for (int ripIndex = 0; ripIndex < _problematicRips.size(); ripIndex++) {
		RealServer rip = (RealServer) _problematicRips
			.elementAt(ripIndex);
		if (group.containsRealServer(rip.getIndex())) {
		    _degradedGroupsComboBox.addItem(group);
		    break; // Move on
		}
	    }
	}

	if (_degradedGroupsComboBox.getItemCount() == 0) {
	    _degradedGroupsComboBox.addItem(NONE);
	    _degradedLabel.setForeground(Color.black);
	} else
	    _degradedLabel.setForeground(Color.red);
    }

    /**
     * This class will represent the thread that collects the RIP data.
     */
    class DataCollector implements Runnable {
	/**
	 * The outer model, which is posted to the event thread after each poll.
	 */
	private SLBDataModel _view;

	/**
	 * Volatile because stop is called from the event thread while this thread reads the flag.
	 */
	private volatile boolean _stop = false;

	public DataCollector(SLBDataModel view) {
	    _view = view;
	}

	public void stop() {
	    _stop = true;
	}

	//
	// Gets the RIPs and Groups info and then creates the RealServer and
	// RealGroup
	// objects.
	//
	public void run() {
	    // ---------- Get the RIPs
	    // ----------------------------------------------------

	    Array ripStaticData = getRipStaticTable().get(_session,
		    _ripStaticMibVars);
	    // The static tables are read once per collector. Later changes are detected only by the
	    // mismatch checks in updateRealServers.
	    _allRealServers = createRealServers(ripStaticData);

	    // ---------- Get the Groups
	    // ----------------------------------------------------

	    Array groupStaticData = getGroupStaticTable().get(_session,
		    _groupStaticMibVars);
	    _allRealGroups = createRealGroups(groupStaticData);

	    // ---------- Now Wake Up periodically and check on the RIP dynamic
	    // info
	    // ---------------

	    while (!_stop) {
		Array ripDynamicData = getRipDynamicTable().get(_session,
			_ripDynamicMibVars);
		// False means the row count or a row index differs from the static data. The collector
		// asks for a restart and ends, and the new collector rereads both static tables.
		if (!updateRealServers(ripDynamicData)) {
		    // Static RIP Data must have changed... restart from scratch
		    _view.restart(true);
		    SwingUtilities.invokeLater(_view);
		    return;
		}

		SwingUtilities.invokeLater(_view);

		try {
		    // 60 × 1000 ms is one minute. The stop flag is checked only after this sleep. An
		    // interrupt is ignored, and the loop simply re-checks the flag.
		    Thread.sleep(60 * 1000);
		} catch (InterruptedException ex) {
		}
	    }
	}

	//
	// Creates all of the RealServers and their static data. Returns the
	// array of created RealServers. Rem --
	// the variables vector elements must match up to the static Rip SNMPs in
	// an
	// exact order.
	//
	private RealServer[] createRealServers(Array variables) {
	    int numRealServers = variables.size();
	    _allRealServers = new RealServer[numRealServers];

	    for (int row = 0; row < numRealServers; row++) {
		// Returned vector element = SnmpVarBind[0] is 1st column,
		// SnmpVarBind[1] is 2nd column, etc
		SnmpVarBind[] ripData = (SnmpVarBind[]) variables.elementAt(row);

		SnmpVarBind varBind = ripData[0];
		int[] oid = varBind.getOid().getValue();
		// The last sub-identifier of the column OID is the table row index; an OID ending in .5
		// gives index 5. Dynamic rows and group membership are matched by this index.
		int index = oid[oid.length - 1];
		String name = ((SnmpString) varBind.getVar()).toString();

		varBind = ripData[1];
		String ipAddress = ((SnmpIpAddress) varBind.getVar()).toString();

		RealServer rip = new RealServer(index, name);
		rip.setIpAddress(ipAddress);

		_allRealServers[row] = rip;
	    }
	    return _allRealServers;
	}

	//
	// Updates all of the RealServers with their dynamic info (row number
	// should match table) and returns true; if the table has changed then
	// it returns false.
	//
	private boolean updateRealServers(Array variables) {
	    // Before the static data exists, the table is treated as unchanged.
	    if (_allRealServers == null)
		return true;

	    int numRealServers = variables.size();
	    // A different row count means servers were added or removed, so the static data is stale.
	    if (_allRealServers.length != numRealServers) {
		return false;
	    }

	    for (int row = 0; row < numRealServers; row++) {
		// Returned vector element = SnmpVarBind[0] is 1st column,
		// SnmpVarBind[1] is 2nd column, etc
		SnmpVarBind[] ripData = (SnmpVarBind[]) variables.elementAt(row);

		SnmpVarBind varBind = ripData[0];

		int[] oid = varBind.getOid().getValue();

		// Check to make sure that table indexes match
		// up before assigning values
		int index = oid[oid.length - 1];
		// For example, if stored row 2 has index 7 but the polled row 2 has index 8, this returns
		// false and triggers a restart.
		if (_allRealServers[row].getIndex() != index) {
		    return false; // somehow oid is different -> restart over
		}

		int overflow = ((SnmpInt) varBind.getVar()).getValue();

		varBind = ripData[1];
		int state = ((SnmpInt) varBind.getVar()).getValue();

		_allRealServers[row].setOverflow(overflow);
		_allRealServers[row].setState(state);
	    }
	    return true;
	}

	//
	// Creates all of the RealGroups and their static data. Returns the
	// array of created RealGroups. Rem -- the variables vector elements
	// must match up to the static Group SNMPs in an exact order.
	//
	private RealGroup[] createRealGroups(Array variables) {
	    int numRealGroups = variables.size();
	    _allRealGroups = new RealGroup[numRealGroups];

	    for (int row = 0; row < numRealGroups; row++) {
		// Returned vector element = SnmpVarBind[0] is 1st column,
		// SnmpVarBind[1] is 2nd column, etc
		SnmpVarBind[] groupData = (SnmpVarBind[]) variables
			.elementAt(row);

		SnmpVarBind varBind = groupData[0];
		int[] oid = varBind.getOid().getValue();
		int index = oid[oid.length - 1];
		String name = ((SnmpString) varBind.getVar()).toString();

		varBind = groupData[1];
		// The raw member bitmap is handed to RealGroup, whose containsRealServer is later asked
		// about server indexes.
		byte[] bitMap = ((SnmpString) varBind.getVar()).getValue();

		RealGroup group = new RealGroup(index, name, bitMap);
		_allRealGroups[row] = group;
	    }
	    return _allRealGroups;
	}
    }
}
