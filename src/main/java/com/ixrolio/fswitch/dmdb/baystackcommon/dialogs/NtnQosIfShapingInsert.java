/*
 * Insert dialog that shapes traffic on selected ports: for each port it creates a token-bucket
 * parameter row and then an interface-shaping row pointing to it, using direct SNMP requests.
 * Committed rate and maximum burst are typed into text fields. When either field loses focus,
 * focusLost validates the pair, fills the duration combo box and records in _allowedBucketSizes
 * the bucket size behind each listed duration. insert needs that list to be filled and takes the
 * bucket size at the chosen duration's index. Limits and bucket sizes are picked once in the
 * constructor from the device version.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class NtnQosIfShapingInsert extends LookupInc0Insert implements ActionListener, FocusListener {
	int _ntnQosIfShapingLabel;
	int _ntnQosIfShapingSpecific;
	int _ntnQosIfShapingPorts;
	int _ntnQosIfShapingShapingRate;
	int _ntnQosIfShapingMaximumBurstRate;
	int _ntnQosIfShapingBurstSize;
	int _ntnQosIfShapingDuration;
	IfShapingPortSet _ifShapingPortSet = null;
	/**
	 * Bucket sizes from which focusLost derives durations; the constructor points this at one of
	 * the two tables below.
	 */
	long[] _bucketSize;
	long[] _bucketSize41 = { 4096, 8192, 16384, 32768,  65536,
	    131072, 262144, 524288 };
	long[] _bucketSize42 = { 4096, 8192, 16384, 32768,  65536,
	    131072, 262144, 524288, 1048576, 2097152, 4194304, 8388608 };

	/**
	 * Kept index-aligned with the duration combo box items; it stays empty until a valid rate and
	 * burst pair has been entered, and insert refuses to run while it is empty.
	 */
	Vector _allowedBucketSizes = new Vector();
	int _minDuration = 0;

	JComboBox _burstSizeCombobox;
	JTextField _committedRateT;
	JTextField _maximumBurstSizeT;
	JComboBox _durationCBox;
	JLabel _durationUnits;

	int[] _ntnQosTBParamNextFreeOid;
	int[] _ntnQosTBParamStatusOid;
	int[] _ntnQosTBParamRateOid;
	int[] _ntnQosTBParamBurstSizeOid;
	int[] _ntnQosTBParamIntervalOid;
	int[] _ntnQosTBParamLabelOid;
	int[] _ntnQosIfShapingStatusOid;
	int[] _ntnQosIfShapingSpecificOid;
	int[] _ntnQosIfShapingLabelOid;

	int[] _version;
	int[] _baseVersion42 = { 4, 2 };
	/**
	 * Range limits used by focusLost: committed rate must lie in _lowLimit1.._maxLimit and maximum
	 * burst in _lowLimit2.._maxLimit2, which is 1000..1023000 and 1001..1023000 by default.
	 */
	long _maxLimit = 1023000;
	long _maxLimit2 = 1023000;
        long _lowLimit1 = 1000;
        long _lowLimit2 = _lowLimit1 + 1;

	public NtnQosIfShapingInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
		_version = DmId.getVersion();
		// When compareVersions({4,2}, device version) is zero or more, the larger bucket table and
		// wider limits apply: rate 64..10230000 and burst 65..4294967295.
		if (DmId.compareVersions(_baseVersion42, _version) >= 0) {
		    _bucketSize = _bucketSize42;
		    _maxLimit = 10230000;
		    _maxLimit2 = ((long)1 << 32) - 1;
		    _lowLimit1 = 64;
		    _lowLimit2 = _lowLimit1 + 1;
		}
		else {
		    _bucketSize = _bucketSize41;
		}
		_ntnQosIfShapingLabel = getVarIndex("ntnQosIfShapingLabel");
		_ntnQosIfShapingSpecific = getVarIndex("ntnQosIfShapingSpecific");
		_ntnQosIfShapingPorts = getVarIndex("ntnQosIfShapingPorts");
		_ntnQosIfShapingShapingRate = getVarIndex("ntnQosIfShapingShapingRate");
		_ntnQosIfShapingMaximumBurstRate = getVarIndex("ntnQosIfShapingMaximumBurstRate");
		_ntnQosIfShapingBurstSize = getVarIndex("ntnQosIfShapingBurstSize");
		_ntnQosIfShapingDuration = getVarIndex("ntnQosIfShapingDuration");

		// Cache some frequently used OIDS
		_ntnQosTBParamNextFreeOid = (DMMibNode.get("ntnQosTBParamNextFree", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosTBParamStatusOid = (DMMibNode.get("ntnQosTBParamStatus", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosTBParamRateOid = (DMMibNode.get("ntnQosTBParamRate", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosTBParamBurstSizeOid = (DMMibNode.get("ntnQosTBParamBurstSize", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosTBParamIntervalOid = (DMMibNode.get("ntnQosTBParamInterval", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosTBParamLabelOid = (DMMibNode.get("ntnQosTBParamLabel", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosIfShapingStatusOid = (DMMibNode.get("ntnQosIfShapingStatus", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosIfShapingSpecificOid = (DMMibNode.get("ntnQosIfShapingSpecific", getParent().getFirstPhysicalElement())).getOid();
		_ntnQosIfShapingLabelOid = (DMMibNode.get("ntnQosIfShapingLabel", getParent().getFirstPhysicalElement())).getOid();
	}

	protected void build() {
		super.build();
		// The row pointer and the burst size are not typed by the user: insert fills the pointer,
		// and the burst size follows from the chosen duration.
		setComponentVisibleAt(_ntnQosIfShapingSpecific, false);
		setComponentVisibleAt(_ntnQosIfShapingBurstSize, false);
	}

	/**
	* Sometimes, we want to do something not perhaps envisaged in the normal
	* structure of the application. Typically, in this situation, we might
	* override a class and put our code in the insert() method which will
	* be called as the insert button of the dialog is pressed.
	* The method is declared to throw an exception. Any exception thrown
	* should be a SnmpException in which case the message returned with the
	* exception should be human readable and indicative of the problem
	* encountered.
	*/

	protected void insert() throws SnmpException, Exception {
		if (_allowedBucketSizes.size() < 1) {
		    throw new SnmpException("You must select a Duration first");
		}

		String PORTS_EMPTY = "Ports are empty, please select port(s).";
		PortSet ifTableSelectedPorts = _ifShapingPortSet.getMembers();
		if (ifTableSelectedPorts == null) {
			throw new SnmpException(PORTS_EMPTY);
		}
		int[] ifIndexes = ifTableSelectedPorts.toIfIndexes();
		if (ifIndexes == null || ifIndexes.length == 0) {
			throw new SnmpException(PORTS_EMPTY);
		}
		// Add entry to qosTBParamTable and qosIfShapingTable for each port
		for (int i = 0; i < ifIndexes.length; i++) {
			// Ports are handled one at a time. If a request for a later port throws, the rows
			// already created for earlier ports stay on the device and the selection is not
			// cleared.
			SnmpOID ntnQosTBParamSpecific = addQosTBParamEntry(ifIndexes[i]);
			addQosIfShapingEntry(ifIndexes[i], ntnQosTBParamSpecific);
		}
		// Clearing the selection and refreshing happen only after every port has succeeded, so the
		// new rows then show in the table.
		_ifShapingPortSet.setMembers(null);
		_table.refresh();
	}

	protected SnmpOID addQosTBParamEntry(int ifIndex) throws SnmpException, Exception {
	    SnmpInt integer = null;
	    // A GetRequest reads the next-free scalar at instance .0.
	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
	    pdu.addNull(new SnmpOID(_ntnQosTBParamNextFreeOid, 0));
	    SnmpPDU getResponsePdu = Discover.getSession().send(pdu);
	    SnmpUnsignedInt nextFree = (SnmpUnsignedInt) getResponsePdu.getVar(0);
	    int index = (int) nextFree.getValue();
	    // A next-free value of 0 means no row index is available, so nothing is created.
	    if (index == 0) {
	        throw new SnmpException("Unable to add entry to ntnQosTBParamTable, " +
	        "returned next free index = 0");
	    }
	    // The rate text is parsed again here, so a non-integer value throws NumberFormatException
	    // out of insert.
	    int rate = Integer.parseInt(_committedRateT.getText());
	    // The combo index picks the bucket size because focusLost fills both lists together;
	    // selecting the second listed duration sends the second stored bucket size.
	    int bsize = (int) ((Long)_allowedBucketSizes.elementAt(
			_durationCBox.getSelectedIndex())).longValue();
	    SnmpUnsignedInt newInterval = new SnmpUnsignedInt(8);
	    pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(5));
	    // 4 creates the row.
	    pdu.addVar(new SnmpOID(_ntnQosTBParamStatusOid, index), new SnmpInt(4));
	    pdu.addVar(new SnmpOID(_ntnQosTBParamRateOid, index), new SnmpUnsignedInt(rate));
	    pdu.addVar(new SnmpOID(_ntnQosTBParamBurstSizeOid, index), new SnmpInt(bsize));
	    pdu.addVar(new SnmpOID(_ntnQosTBParamIntervalOid, index), newInterval);
	    // The token-bucket label is the form's label followed by the ifIndex, so label "shape" on
	    // port 5 gives "shape5".
	    pdu.addVar(new SnmpOID(_ntnQosTBParamLabelOid, index), new SnmpString(
	                getComponentText(_ntnQosIfShapingLabel) + ifIndex));
	    getResponsePdu = Discover.getSession().send(pdu);
	    int[] oid;
	    if (getResponsePdu.getError() == 0) {
	        // get the specific for use in qosIfShapingSpecific
	        oid = getResponsePdu.getVarBind(0).getOid().getValue();
	        oid[oid.length - 1] = index;
	        return new SnmpOID(oid);
	    }
	    else {
	        throw new SnmpException("Unable to add entry to ntnQosTBParamTable");
	    }
	}

	protected void addQosIfShapingEntry(int ifIndex, SnmpOID ntnQosTBParamSpecific) throws SnmpException,
	Exception  {
	    // The shaping row is indexed by ifIndex alone and is created with status 4 in the same
	    // request that sets its pointer and label.
	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(6));
	    pdu.addVar(new SnmpOID(_ntnQosIfShapingStatusOid, ifIndex),
	    new SnmpInt(4));
	    pdu.addVar(new SnmpOID(_ntnQosIfShapingSpecificOid, ifIndex),
	               ntnQosTBParamSpecific);
	    pdu.addVar(new SnmpOID(_ntnQosIfShapingLabelOid, ifIndex),
	               new SnmpString(getComponentText(_ntnQosIfShapingLabel)));
	    try {
	        Discover.getSession().send(pdu);
	    }
	    catch (SnmpException e) {
	        // send throws on an error reply; remove the token-bucket row created for this port
	        // (6 destroys the row) before passing the error on.
	        SnmpPDU destroyPdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
	        destroyPdu.addVar(ntnQosTBParamSpecific, new SnmpInt(6));
	        try {
	            Discover.getSession().send(destroyPdu);
	        }
	        catch (SnmpException ex) {
	        }
	        // A failure of the destroy request is ignored, so the caller still gets the original
	        // error.
	        throw e;
	    }
	}

	protected JComponent buildComponent(String name, MibNode node, int i) {
		// Four variables get custom widgets that this class reads directly; every other variable
		// uses the base component.
		if (i == _ntnQosIfShapingPorts) {
			_ifShapingPortSet = new IfShapingPortSet(this, name, this);
			return _ifShapingPortSet;
		}
		else if (i == _ntnQosIfShapingDuration) {
		    _durationCBox = new JComboBox();
		    _durationCBox.removeAllItems();
		    // The placeholder item stays until focusLost computes real durations.
		    _durationCBox.addItem(new String("XXXXXXXX"));
		    _durationUnits = new JLabel("milliseconds");
		    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		    panel.add(_durationCBox);
		    panel.add(_durationUnits);
		    panel.revalidate();
	            return panel;
		}
		else if (i == _ntnQosIfShapingShapingRate) {
		    _committedRateT = new JTextField(10);
		    // Both text fields report focus loss to this object, which triggers validation and the
		    // duration recalculation.
		    _committedRateT.addFocusListener(this);
		    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		    panel.add(_committedRateT);
		    panel.add(new JLabel("Kbps (multiple of 1000, 1 Kbps = 1000 bits/sec)"));
		    panel.revalidate();
		    return panel;
		}
		else if (i == _ntnQosIfShapingMaximumBurstRate) {
		    _maximumBurstSizeT = new JTextField(10);
		    _maximumBurstSizeT.addFocusListener(this);
		    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		    panel.add(_maximumBurstSizeT);
		    panel.add(new JLabel("Kbps (1 Kbps = 1000 bits/sec)"));
		    panel.revalidate();
		    return panel;
		}
		return super.buildComponent(name, node, i);
	}

	protected SnmpVar getComponentValue(int i) throws
	java.lang.NumberFormatException, SnmpException {
		SnmpVar var;
		// Returns null for the rate, burst and duration variables, whose values this class sends
		// in the token-bucket row built by addQosTBParamEntry; other indices use the base value.
		if (i == _ntnQosIfShapingDuration ||
		    i == _ntnQosIfShapingShapingRate ||
		    i == _ntnQosIfShapingBurstSize   ||
		    i == _ntnQosIfShapingMaximumBurstRate) {
			var = null;
		}
		else {
			var = super.getComponentValue(i);
		}
		return var;
	}

	/**
	 * Port selector for the ports field; it keeps the enclosing insert so that it can read that
	 * insert's table.
	 */
	static class IfShapingPortSet extends DMPortSet {
		private final NtnQosIfShapingInsert insert;

		public IfShapingPortSet(NtnQosIfShapingInsert insert, String name, EditForm parent) {
			super(name, parent);
			this.insert = insert;
		}

		/**
		* 	Get the port set matrix from the device and bring up the port
		* 	editor
		*/
		public void showPortDialog(PortEditor editor, JComponent c) {
			PortPanel pp = editor.getPortPanel();
			pp.setEnabled(true);
			// get configured ports after Enabling all ports, else disabled port
			// are left out
			pp.setEnabled(((NtnQosIfShapingTable)insert._table).getDefinedPorts(), false);
			super.showPortDialog(editor, c);
		}
	}

	/**
	 * Runs when either text field loses focus for good: it normalises the rate, checks the pair,
	 * then rebuilds the duration list from scratch.
	 */
	public void focusLost(FocusEvent e) {
		if (e.isTemporary()) {
			return;
		}
		long cRate = 0;
		long mbSize = 0;
		boolean c_set = false;
		boolean m_set = false;
		boolean roundRate = true;

		try {
		    if (_committedRateT.getText().length() > 0) {
		        c_set = true;
		        cRate = Long.parseLong(_committedRateT.getText());
		        // On the newer firmware a rate that is a multiple of 64 is kept as typed; any
		        // other rate must be a multiple of 1000.
		        if (DmId.compareVersions(_baseVersion42, _version) >= 0) {
		              if (cRate % 64 == 0) {
		                  // do nothing if cRate multiple of 64
			          roundRate = false;
			      }
		        }
		        // Rounds up to the next multiple of 1000: 1500 becomes (2500/1000)*1000 = 2000,
		        // and on the newer firmware 650 becomes 1000 while 640 stays.
		        if (roundRate && cRate % 1000 != 0) {
		            // round up to next multiple of 1000
			    cRate = ((cRate + 1000)/1000) * 1000;
			    JOptionPane.showMessageDialog(
			    (JFrame) SwingUtilities.windowForComponent(_parent),
			    "Committed Rate rounded up to multiple of 1000 Kbps",
			    DeviceManager._AppName,
			    JOptionPane.WARNING_MESSAGE);
			}
			_committedRateT.setText(Long.toString(cRate));
	    	    _committedRateT.invalidate();
		    }
	            if (_maximumBurstSizeT.getText().length() > 0) {
	                m_set = true;
		        mbSize = Long.parseLong(_maximumBurstSizeT.getText());
		    }
		}
		catch (Exception ne) {
		    // Unparsable text zeroes both values, so only the placeholder duration is offered
		    // afterward.
		    cRate = 0;
		    mbSize = 0;
		}

	        // Only the first failing check shows a warning, in this order: burst not above rate,
	        // rate out of range, burst out of range. Each failure zeroes the value it rejects,
	        // which also leaves the duration list empty.
	        if (m_set  && c_set && (mbSize <= cRate)) {
	            JOptionPane.showMessageDialog(
		    (JFrame) SwingUtilities.windowForComponent(_parent),
		    "MaximumBurstSize must be greater than CommittedRate",
		    DeviceManager._AppName,
		    JOptionPane.WARNING_MESSAGE);
		    mbSize = 0;
	        }
	        else if ((c_set && (cRate < _lowLimit1))
		|| (cRate > _maxLimit)) {
		JOptionPane.showMessageDialog(
		(JFrame) SwingUtilities.windowForComponent(_parent),
		"CommittedRate out of Range (" + _lowLimit1 + ".." + _maxLimit + ")",
		DeviceManager._AppName,
		JOptionPane.WARNING_MESSAGE);
		cRate = 0;
	        }
	        else if ((m_set && (mbSize < _lowLimit2))
		 || (mbSize > _maxLimit2)) {
		JOptionPane.showMessageDialog(
		(JFrame) SwingUtilities.windowForComponent(_parent),
		"MaximumBurstSize out of Range (" + _lowLimit2 + ".." + _maxLimit2 + ")",
		DeviceManager._AppName,
		JOptionPane.WARNING_MESSAGE);
		mbSize = 0;
	    }

	    // The combo box and _allowedBucketSizes are cleared and refilled together so that their
	    // indices stay matched.
	    _durationCBox.removeAllItems();
	    _allowedBucketSizes.removeAllElements();
	    if (cRate > 0 && mbSize > 0) {
	        try {
		    int count = 0;
		    int duration;
		    int tmpDuration = 0;
		    // Show only unique entries
		    for (int i=0; i < _bucketSize.length; i++) {
		        // Duration is bucket × 8 / (burst − rate), rounded to the nearest whole number.
		        // With rate 1000 and burst 2000, 4096 gives 32.768, so 33, and 8192 gives 65.536,
		        // so 66. Reaching here needs both values positive, and the burst check has already
		        // forced burst above rate, so the divisor is positive.
		        duration = (int)(_bucketSize[i] * 8.0/((mbSize * 1.0) - (cRate * 1.0)) + 0.5);
		        // A duration equal to the previous one is skipped along with its bucket size, so
		        // rounding never lists the same value twice in a row.
		        if (duration != tmpDuration) {
		            _durationCBox.addItem(new String(Integer.toString(duration)));
			    _allowedBucketSizes.addElement(new Long(_bucketSize[i]));
			    count++;
			    tmpDuration = duration;
		        }
		    }
		}

		catch (Exception e1) {
		    _durationCBox.removeAllItems();
		    _allowedBucketSizes.removeAllElements();
		    _durationCBox.addItem(new String("XXXXXXXX"));
		    JOptionPane.showMessageDialog(
		    (JFrame) SwingUtilities.windowForComponent(_parent),
		    e1.getMessage(),
		    DeviceManager._AppName,
		    JOptionPane.WARNING_MESSAGE);
		}
	    }
	    else
	        _durationCBox.addItem(new String("XXXXXXXX"));
	}
	public void focusGained(FocusEvent e) {}
}
