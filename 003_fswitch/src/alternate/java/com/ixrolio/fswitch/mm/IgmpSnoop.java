/*
 * Reads a device's IGMP snooping state over SNMP and answers group, source and querier questions
 * about it. getRealTimeData fills five lists: per-VLAN snoop settings, receivers, senders, static
 * entries and access entries. The query methods read only those lists, so they return empty or
 * null results until it has run. Each row class keeps one SNMP table row in the column order of
 * its var-name array, and getData turns it into display values. The table models show these rows,
 * and the editable ones send edited cells back as one SNMP SetRequest whose instance indexes come
 * from the row's key fields.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import java.util.Hashtable;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class IgmpSnoop extends MulticastProtocol {

  protected static final String[] maxEntryVars = {
	"rcVlanNumVlans",
	"rcVlanIgmpSnoopNumGroups"
  };
  /**
   * Column order of the per-VLAN snoop table. Snoop's constructor reads values by position in this
   * order, and getRealTimeData tests position 1 as the enable flag.
   */
  protected static final String[] snoopVars = {
	"rcVlanId",
	"rcVlanIgmpSnoopEnable",
	"rcVlanIgmpSnoopReportProxyEnable",
	"rcVlanIgmpSnoopRobustness",
	"rcVlanIgmpSnoopQueryInterval",
	"rcVlanIgmpSnoopMRouterPorts",
	"rcVlanIgmpSnoopActiveMRouterPorts",
	"rcVlanIgmpSnoopActiveQuerier",
	"rcVlanIgmpSnoopQuerierPort",
	"rcVlanIgmpSnoopMRouterExpiration"
  };
  /**
   * Receiver table columns in the order Receiver's constructor reads them.
   */
  protected static final String[] receiverVars = {
	"rcVlanIgmpSnoopVlanId",
	"rcVlanIgmpSnoopIpAddress",
	"rcVlanIgmpSnoopIfIndex",
	"rcVlanIgmpSnoopMember",
	"rcVlanIgmpSnoopExpiration",
	"rcVlanIgmpSnoopType"
  };
  /**
   * Sender table columns. SenderTableModel.setAttributesValue picks the OID by indexing this array
   * with the edited table column, so the table columns must stay in this order.
   */
  protected static final String[] senderVars = {
	"rcVlanIgmpSnoopSenderVlanId",
	"rcVlanIgmpSnoopSenderIpAddress",
	"rcVlanIgmpSnoopSenderIfIndex",
	"rcVlanIgmpSnoopSenderMember",
	"rcVlanIgmpSnoopSenderAction"
  };
  /**
   * Static table columns. StaticTableModel.setAttributesValue indexes this array by table column,
   * so position 2 and 3 must stay the two port-set columns.
   */
  protected static final String[] staticVars = {
	"rcVlanIgmpSnoopStaticVlanId",
	"rcVlanIgmpSnoopStaticIpAddress",
	"rcVlanIgmpSnoopStaticMemberPorts",
	"rcVlanIgmpSnoopStaticNotAllowedToJoin"
  };
  /**
   * Access table columns. AccessTableModel.setAttributesValue indexes this array by table column,
   * so position 4 must stay the mode column.
   */
  protected static final String[] accessVars = {
	"rcVlanIgmpSnoopAccessVlanId",
	"rcVlanIgmpSnoopAccessGrpAddr",
	"rcVlanIgmpSnoopAccessHostAddr",
	"rcVlanIgmpSnoopAccessHostMask",
	"rcVlanIgmpSnoopAccessMode"
  };
  /**
   * Filled by getRealTimeData in the order the agent returns rows. The table models map a table
   * row number straight to a list position, so this order must not change between display and
   * edit.
   */
  protected Array _snoops = new Array();
  protected Array _receivers = new Array();
  protected Array _senders = new Array();
  protected Array _statics = new Array();
  protected Array _accesses = new Array();

  public IgmpSnoop(MulticastNode node,SnmpSession session) {
	super(node,session);
  }

  public Array getAccessData() { return getDataMemberData(_accesses); }

  public DataObjectTableModelIf getAccessTableModel() {
	return new AccessTableModel();
  }

  /**
   * Builds one display row per element by calling getData, keeping the list order so table row i
   * matches element i.
   */
  protected Array getDataMemberData(Array a) {
	Array array = new Array();
	for (int i = 0; i < a.size(); i++)
	  array.addElement(((DataMember)a.elementAt(i)).getData());
	return array;
  }

  /**
   * Computes list of known IGMP groups. For Marvin Garden nodes its a list
   * of groups with at least 1 valid member. Otherwise its a list of
   * active senders.
   */
  public Array getGroups() {
	// Keys are the group address strings, so each group is listed once even when many receivers or
	// senders report it.
	Hashtable h = new Hashtable();
	// Devices of this type list only groups that the VLAN's active querier node is itself
	// receiving; other devices list every group that has a sender.
	if (Node.isMarvinGarden(getNode().getDeviceType())) {
	  //Check all receivers, and their vlan querier for one receiving the group
	  for (int i = 0; i < _receivers.size(); i++) {
		Receiver receiver = (Receiver)_receivers.elementAt(i);
		SnmpIpAddress grpAddr = receiver.getGroupAddress();
		if (h.containsKey(grpAddr.toString())) continue;
		// A VLAN with no snoop row (null) or a zero querier address has no querier to check, so
		// its receivers add nothing.
		SnmpIpAddress querier = getQuerierAddress(receiver.getVlanId().getValue());
		if (querier == null || querier.isZero()) continue;
		MulticastNode multicastNode = getMulticastNode().findNode(querier);
		if (multicastNode != null && multicastNode.isReceiving(grpAddr))
		  h.put(grpAddr.toString(),grpAddr);
	  }
	} else {
	  for (int i = 0; i < _senders.size(); i++) {
		SnmpIpAddress grpAddr = ((Sender)_senders.elementAt(i)).getGroupAddress();
		if (!h.containsKey(grpAddr.toString()))
		  h.put(grpAddr.toString(),grpAddr);
	  }
	}
	// The result follows the hashtable's iteration order, not the order of the receiver or sender
	// rows.
	return OsmUtil.enumToArray(h.elements());
  }

  public String getName() { return "IgmpSnoop"; }

  /**
   * Returns the querier of the first snoop row for the VLAN, or null when no enabled snoop row was
   * read for it.
   */
  public SnmpIpAddress getQuerierAddress(int vlanId) {
	for (int i = 0; i < _snoops.size(); i++) {
	  Snoop snoop = (Snoop)_snoops.elementAt(i);
	  if (snoop.getVlanId().getValue() == vlanId)
		return snoop.getQuerier();
	}
	return null;
  }

  public SnmpIpAddress getQuerierAddress(SnmpIpAddress grpAddr,
											SnmpIpAddress sAddress,
											SnmpIpAddress sMask) {
	// Returns null when getSnoop finds no matching snoop for these arguments.
	Snoop snoop = getSnoop(grpAddr,sAddress,sMask);
	return (snoop == null) ? null : snoop.getQuerier();
  }

  /**
   * Returns 0 when no snoop matches, otherwise the querier port's interface index.
   */
  public int getQueryPortIfIndex(SnmpIpAddress grpAddr,
									SnmpIpAddress sAddress,
									SnmpIpAddress sMask) {
	Snoop snoop = getSnoop(grpAddr,sAddress,sMask);
	return (snoop == null) ? 0 : snoop.getQuerierPort().getValue();
  }

  /**
   * Updates Snooping related data from real-time SNMP tables
   */
  public void getRealTimeData() {
	// An SNMP failure ends the read at that table. Rows already appended stay in their lists, and
	// the tables after it are not read.
	try {
	  Array table = OsmUtil.getTable(_session,_node.getNode().getAddress(),
									 snoopVars);
	  //First row is skipped except on BayStacks
	  for (int i = (Node.isBayStack(getNode().getDeviceType())) ? 0 : 1; i < table.size(); i++) {
		Array data = (Array)table.elementAt(i);
		// Only rows whose enable column equals 1 are kept, so _snoops and every query built on it
		// hold only snooping-enabled VLANs.
		if (((SnmpInt)data.elementAt(1)).getValue() == 1)
		  _snoops.addElement(new Snoop((Array)table.elementAt(i)));
		// Set as soon as one enabled row has been kept. Nothing in this method sets it back to
		// false.
		if (_snoops.size() > 0)
		  _active = true;
	  }

	  //The remaining tables are not read on BayStacks
	  if (Node.isBayStack(getNode().getDeviceType()))
		return;

	  table = OsmUtil.getTable(_session,_node.getNode().getAddress(),
							   receiverVars);
	  // Rows are appended without clearing the list first, so a second call adds the rows again.
	  for (int i = 0; i < table.size(); i++)
		_receivers.addElement(new Receiver((Array)table.elementAt(i)));

	  table = OsmUtil.getTable(_session,_node.getNode().getAddress(),
							   senderVars);
	  for (int i = 0; i < table.size(); i++)
		_senders.addElement(new Sender((Array)table.elementAt(i)));

	  table = OsmUtil.getTable(_session,_node.getNode().getAddress(),
							   staticVars);
	  for (int i = 0; i < table.size(); i++)
		_statics.addElement(new Static((Array)table.elementAt(i)));

	  table = OsmUtil.getTable(_session,_node.getNode().getAddress(),
							   accessVars);
	  for (int i = 0; i < table.size(); i++)
		_accesses.addElement(new Access((Array)table.elementAt(i)));

	} catch (SnmpException e) {
	  // The error is printed, not rethrown, so callers cannot tell a failed read from an empty
	  // one.
	  System.out.println(_node.getAddress()+": "+e);
	}
  }

  public Array getReceiverData() { return getDataMemberData(_receivers); }

  public DataObjectTableModelIf getReceiverTableModel() {
	return new ReceiverTableModel();
  }

  /*
   * Get list of groups that have at least 1 receiving (i.e. registered)
   * member.
   */
  public Array getRegisteredGroups() {
	// Every group with at least one receiver row is listed once. Unlike getGroups, no querier
	// check is made.
	Hashtable h = new Hashtable();
	for (int i = 0; i < _receivers.size(); i++) {
	  SnmpIpAddress grpAddr = ((Receiver)_receivers.elementAt(i)).getGroupAddress();
	  if (h.containsKey(grpAddr.toString())) continue;
	  h.put(grpAddr.toString(),grpAddr);
	}
	return OsmUtil.enumToArray(h.elements());
  }

  /**
   * Uses only the first receiver row for the group. Slot 0 is that member's address, and slot 1 is
   * its VLAN's querier, which may be null. Returns null when no receiver has the group.
   */
  public SnmpIpAddress[] getReporterData(MulticastGroup group) {
	SnmpIpAddress grpAddr = group.getAddress();
	for (int i = 0; i < _receivers.size(); i++) {
	  Receiver receiver = (Receiver)_receivers.elementAt(i);
	  if (receiver.getGroupAddress().equals(grpAddr)) {
		SnmpIpAddress[] addrs = new SnmpIpAddress[2];
		addrs[0] = receiver.getMemberAddress();
		addrs[1] = getQuerierAddress(receiver.getVlanId().getValue());
		return addrs;
	  }
	}
	return null;
  }

  public Array getSenderData() { return getDataMemberData(_senders); }

  public DataObjectTableModelIf getSenderTableModel() {
	return new SenderTableModel();
  }

  /**
   * Returns active snooper.
   */
  public Snoop getSnoop(SnmpIpAddress grpAddr,
						   SnmpIpAddress sAddress, SnmpIpAddress sMask) {
	//Find a Vlan that has members
	for (int i = 0; i < _receivers.size(); i++) {
	  Receiver receiver = (Receiver)_receivers.elementAt(i);
	  if (!receiver.getGroupAddress().equals(grpAddr))
		continue;
	  int vlanId = receiver.getVlanId().getValue();

	  //Get the vlans querier
	  for (int j = 0; j < _snoops.size(); j++) {
		Snoop snoop = (Snoop)_snoops.elementAt(j);
		if (snoop.getVlanId().getValue() != vlanId) continue;
		SnmpIpAddress querier = snoop.getQuerier();
		// break leaves only the snoop loop, so the search moves on to the next receiver of the
		// group rather than ending.
		if (querier == null || querier.isZero()) break;

		//Find the querier
		MulticastNode node = MulticastNode.findNode(querier);
		// A querier not found as a node cannot be checked against the source tree, so this VLAN is
		// dropped.
		if (node == null) break;

		//Check whether the querier is on the source tree
		if (node.isSourceTreeNode(sAddress, sMask))
		  return snoop;
	  }
	}
	return null;
  }

  public Array getSnoopData() { return getDataMemberData(_snoops); }

  public DataObjectTableModelIf getSnoopTableModel() {
	return new SnoopTableModel();
  }

  /*
   * Computes list of active sources for a group on this node
   */
  public Array getSources(SnmpIpAddress grpAddr) {
	// The group is fixed, so keying on GroupKey(group, VLAN) keeps at most one entry per VLAN.
	// Each entry is that VLAN's subnet address array.
	Hashtable h = new Hashtable();
	for (int i = 0; i < _senders.size(); i++) {
	  Sender sender = (Sender)_senders.elementAt(i);
	  if (!sender.getGroupAddress().equals(grpAddr)) continue;
	  SnmpInt vlanId = sender.getVlanId();
	  GroupKey key = new GroupKey(grpAddr,vlanId);
	  // Many senders on one VLAN lead to a single subnet lookup.
	  if (h.containsKey(key)) continue;
	  SnmpIpAddress[] addrs = getMulticastNode().getVlan().getSubnetAddress(vlanId.getValue());
	  // VLANs with no subnet address are left out, so a group can have senders yet no sources.
	  if (addrs != null)
		h.put(key,addrs);
	}
	return OsmUtil.enumToArray(h.elements());
  }

  public Array getStaticData() { return getDataMemberData(_statics); }

  public DataObjectTableModelIf getStaticTableModel() {
	return new StaticTableModel();
  }

  /**
   * Common base of the row classes. getData gives the display row that the table models show, in
   * the column order of the matching var-name array.
   */
  protected abstract class DataMember implements Serializable {

	protected abstract Object[] getData();
  }

  public class Snoop extends DataMember {

	SnmpInt _vlanId;
	SnmpInt _snoopEnable;
	SnmpInt _reportProxyEnable;
	SnmpInt _robustness;
	SnmpInt _queryInterval;
	PortSet _mRouterPorts;
	PortSet _activeMRouterPorts;
	SnmpIpAddress _activeQuerier;
	SnmpInt _querierPort;
	SnmpInt _mRouterExpiration;

	/**
	 * Needs at least snoopVars.length values. Any extra values are ignored, and each position is
	 * cast to the type its column holds.
	 */
	public Snoop(Array array) throws SnmpException {

	  if (array.size() < snoopVars.length)
		throw new SnmpException("Wrong number of SnmpVars (MM)");

	  _vlanId = (SnmpInt)array.elementAt(0);
	  _snoopEnable = (SnmpInt)array.elementAt(1);
	  _reportProxyEnable = (SnmpInt)array.elementAt(2);
	  _robustness = (SnmpInt)array.elementAt(3);
	  _queryInterval = (SnmpInt)array.elementAt(4);
	  // Port lists arrive as octet strings and are turned into PortSets against this node so they
	  // can be shown as ports.
	  _mRouterPorts =
		new PortSet((((SnmpString)array.elementAt(5)).getValue()),
					IgmpSnoop.this._node.getNode());
	  _activeMRouterPorts =
		new PortSet((((SnmpString)array.elementAt(6)).getValue()),
					IgmpSnoop.this._node.getNode());
	  _activeQuerier = (SnmpIpAddress)array.elementAt(7);
	  _querierPort = (SnmpInt)array.elementAt(8);
	  _mRouterExpiration = (SnmpInt)array.elementAt(9);
	}

	/**
	 * Shows enum columns as labels and the querier port as an interface name. All other columns
	 * keep their SNMP objects.
	 */
	public Object[] getData() {
	  Object[] data = new Object[snoopVars.length];

	  data[0] = _vlanId;
	  data[1] = MibEnum.getLabel(MibNode.get("rcVlanIgmpSnoopEnable").getEnums(),
								 _snoopEnable.getValue());
	  data[2] = MibEnum.getLabel(MibNode.get("rcVlanIgmpSnoopEnable").getEnums(),
								 _reportProxyEnable.getValue());
	  data[3] = _robustness;
	  data[4] = _queryInterval;
	  data[5] = _mRouterPorts;
	  data[6] = _activeMRouterPorts;
	  data[7] = _activeQuerier;
	  data[8] = IgmpSnoop.this._node.getNode().ifIndexToName(_querierPort.getValue());
	  data[9] = _mRouterExpiration;
	  return data;
	}

	public SnmpIpAddress getQuerier() { return _activeQuerier; }

	public SnmpInt getQuerierPort() { return _querierPort; }

	public SnmpInt getVlanId() { return _vlanId; }
  }

  protected class Receiver extends DataMember {

	SnmpInt _vlanId;
	SnmpIpAddress _groupAddr;
	SnmpInt _ifIndex;
	SnmpIpAddress _memberAddr;
	SnmpInt _expiration;
	SnmpInt _type;

	/**
	 * Needs at least receiverVars.length values in receiverVars order. Extra values are ignored.
	 */
	public Receiver(Array array) throws SnmpException {

	  if (array.size() < receiverVars.length)
		throw new SnmpException("Wrong number of SnmpVars (MM)");

	  _vlanId = (SnmpInt)array.elementAt(0);
	  _groupAddr = (SnmpIpAddress)array.elementAt(1);
	  _ifIndex = (SnmpInt)array.elementAt(2);
	  _memberAddr = (SnmpIpAddress)array.elementAt(3);
	  _expiration = (SnmpInt)array.elementAt(4);
	  _type = (SnmpInt)array.elementAt(5);
	}

	public Object[] getData() {
	  Object[] data = new Object[receiverVars.length];

	  data[0] = _vlanId;
	  data[1] = _groupAddr;
	  // Shown as the interface name for the ifIndex rather than the number.
	  data[2] = IgmpSnoop.this._node.getNode().ifIndexToName(_ifIndex.getValue());
	  data[3] = _memberAddr;
	  data[4] = _expiration;
	  data[5] = MibEnum.getLabel(MibNode.get("rcVlanIgmpSnoopType").getEnums(),
								 _type.getValue());
	  return data;
	}

	public SnmpIpAddress getGroupAddress() { return _groupAddr; }

	public SnmpIpAddress getMemberAddress() { return _memberAddr; }

	/**
	 * The array is receiverVars.length long, but only slots 0 to 2 are set: member, port name and
	 * expiration. The rest stay null.
	 */
	public Object[] getMemberData() {
	  Object[] data = new Object[receiverVars.length];

	  data[0] = _memberAddr;
	  data[1] = IgmpSnoop.this._node.getNode().ifIndexToName(_ifIndex.getValue());
	  data[2] = _expiration;
	  return data;
	}

	public SnmpInt getVlanId() { return _vlanId; }
  }

  protected class Sender extends DataMember {

	SnmpInt _vlanId;
	SnmpIpAddress _groupAddr;
	SnmpInt _ifIndex;
	SnmpIpAddress _memberAddr;
	MibEnum _action;
	/**
	 * Field initializers run before the constructor body, so this enum list is ready when the
	 * label is looked up.
	 */
	MibEnum[] enums = MibNode.get("rcVlanIgmpSnoopSenderAction").getEnums();

	/**
	 * Keeps the action as a MibEnum holding both label and number. Column 4 of the sender table
	 * therefore shows a label, and the editor can hand back the number.
	 */
	public Sender(Array array) throws SnmpException {

	  if (array.size() < senderVars.length)
		throw new SnmpException("Wrong number of SnmpVars (MM)");

	  _vlanId = (SnmpInt)array.elementAt(0);
	  _groupAddr = (SnmpIpAddress)array.elementAt(1);
	  _ifIndex = (SnmpInt)array.elementAt(2);
	  _memberAddr = (SnmpIpAddress)array.elementAt(3);
	  String label = MibEnum.getLabel(enums,((SnmpInt)array.
											  elementAt(4)).getValue());
	  _action =
		new MibEnum(label,((SnmpInt)array.elementAt(4)).getValue());
	}

	public Object[] getData() {
	  // One slot longer than senderVars. The last slot is always null.
	  Object[] data = new Object[senderVars.length+1];

	  data[0] = _vlanId;
	  data[1] = _groupAddr;
	  data[2] = IgmpSnoop.this._node.getNode().ifIndexToName(_ifIndex.getValue());
	  data[3] = _memberAddr;
	  data[4] = _action;
	  data[5] = null;
	  return data;
	}

	public SnmpIpAddress getGroupAddress() { return _groupAddr; }

	public SnmpIpAddress[] getGroupMember() {
	  return new SnmpIpAddress[] {_groupAddr,_memberAddr};
	}

	public int[] getIndexes() {
	  byte[] grpBits = _groupAddr.getValue();
	  byte[] memBits = _memberAddr.getValue();
	  int[] indexes = new int[1 + grpBits.length + 1 + memBits.length];
	  int j = 0;
	  indexes[j++] = _vlanId.getValue();
	  for (int i = 0; i < grpBits.length; i++)
		indexes[j + i] = (int)(grpBits[i] & 0xFF);
	  j += grpBits.length;
	  indexes[j++] = _ifIndex.getValue();
	  for (int i = 0; i < memBits.length; i++)
		indexes[j + i] = (int)(memBits[i] & 0xFF);
	  return indexes;
	}

	public SnmpIpAddress getMemberAddress() {
	  return _memberAddr;
	}

	public int getUpstreamIfindex() {
	  return _ifIndex.getValue();
	}

	public SnmpInt getVlanId() { return _vlanId; }
  }

  protected class Static extends DataMember {

	SnmpInt _vlanId;
	SnmpIpAddress _groupAddr;
	PortSet _memberPorts;
	PortSet _notAllowedToJoin;

	/**
	 * Needs at least staticVars.length values. Both port columns become PortSets tied to this
	 * node.
	 */
	public Static(Array array) throws SnmpException {

	  if (array.size() < staticVars.length)
		throw new SnmpException("Wrong number of SnmpVars (MM)");

	  _vlanId = (SnmpInt)array.elementAt(0);
	  _groupAddr = (SnmpIpAddress)array.elementAt(1);
	  _memberPorts =
		new PortSet(((SnmpString)array.elementAt(2)).getValue(),
		  IgmpSnoop.this._node.getNode());
	  _notAllowedToJoin =
		new PortSet(((SnmpString)array.elementAt(3)).getValue(),
		  IgmpSnoop.this._node.getNode());
	}

	public Object[] getData() {
	  // One slot longer than staticVars. The last slot is always null.
	  Object[] data = new Object[staticVars.length+1];

	  data[0] = _vlanId;
	  data[1] = _groupAddr;
	  data[2] = _memberPorts;
	  data[3] = _notAllowedToJoin;
	  data[4] = null;
	  return data;
	}

	public int[] getIndexes() {
	  byte[] grpBits = _groupAddr.getValue();
	  int[] indexes = new int[1 + grpBits.length];
	  indexes[0] = _vlanId.getValue();
	  for (int i = 1; i <= grpBits.length; i++)
		indexes[i] = (int)(grpBits[i - 1] & 0xFF);
	  return indexes;
	}
  }

  protected class Access extends DataMember {

	SnmpInt _vlanId;
	SnmpIpAddress _groupAddr;
	SnmpIpAddress _hostAddr;
	SnmpIpAddress _hostMask;
	MibEnum _mode;
	MibEnum[] enums = MibNode.get("rcVlanIgmpSnoopAccessMode").getEnums();

	/**
	 * Stores the mode as a MibEnum with label and number, the value that AccessTableModel's combo
	 * editor edits.
	 */
	public Access(Array array) throws SnmpException {
	  if (array.size() < accessVars.length)
		throw new SnmpException("Wrong number of SnmpVars (MM)");

	  _vlanId = (SnmpInt)array.elementAt(0);
	  _groupAddr = (SnmpIpAddress)array.elementAt(1);
	  _hostAddr = (SnmpIpAddress)array.elementAt(2);
	  _hostMask = (SnmpIpAddress)array.elementAt(3);
	  String label = MibEnum.getLabel(enums,((SnmpInt)array.
											 elementAt(4)).getValue());
	  _mode = new MibEnum(label,((SnmpInt)array.elementAt(4)).getValue());
	}

	public Object[] getData() {
	  // One slot longer than accessVars. The last slot is always null.
	  Object[] data = new Object[accessVars.length + 1];

	  data[0] = _vlanId;
	  data[1] = _groupAddr;
	  data[2] = _hostAddr;
	  data[3] = _hostMask;
	  data[4] = _mode;
	  data[5] = null;
	  return data;
	}

	public int[] getIndexes() {
	  byte[] grpBits = _groupAddr.getValue();
	  byte[] hstBits = _hostAddr.getValue();
	  byte[] mskBits = _hostMask.getValue();
	  int[] indexes = new int[1 + grpBits.length +
							 hstBits.length +
							 mskBits.length];
	  int j = 0;
	  indexes[j++] = _vlanId.getValue();

	  for (int i = 0; i < grpBits.length; i++)
		indexes[j + i] = (int)(grpBits[i] & 0xFF);
	  j += grpBits.length;
	  for (int i = 0; i < hstBits.length; i++)
		indexes[j + i] = (int)(hstBits[i] & 0xFF);
	  j += hstBits.length;
	  for (int i = 0; i < mskBits.length; i++)
		indexes[j + i] = (int)(mskBits[i] & 0xFF);
	  return indexes;
	}
  }

  protected class AccessTableModel extends DataObjectTableModelImp {
	public String[] getAttributesName() {
	  return new String[] {"VlanId","GrpAddress","HostAddress","HostMask","Mode"};
	}

	public Array getAttributesValue() {
	  return IgmpSnoop.this.getAccessData();
	}

	/**
	 * Each edited cell becomes one var in a single SetRequest. The OID is the column's var name
	 * plus the row's indexes, and the cell value is read as a MibEnum and sent as its number. The
	 * cell row is used directly as a position in _accesses.
	 */
	public void setAttributesValue(Array array, KTableModel ktable) {
	  //0xA3: SNMP SetRequest PDU type
	  SnmpPDU pdu = new SnmpPDU((byte)0xA3,new Array());
	  pdu.setAddress(IgmpSnoop.this.getNode().getAddress());
	  for (int i = 0; i < array.size(); i++) {
		Cell cell = (Cell)array.elementAt(i);
		Object value = ktable.getValueAt(cell._row,cell._col);
		Access access = (Access)_accesses.elementAt(cell._row);
		pdu.addVar(SnmpUtil.getSnmpOID(accessVars[cell._col],
									   access.getIndexes()),
				   new SnmpInt(((MibEnum)value).getValue()));
	  }
	  try {
		// The reply is handled by SnmpSetHandler. Only a failure raised while sending is logged
		// here.
		IgmpSnoop.this._session.send(pdu,new SnmpSetHandler());
	  } catch (SnmpException e) {
		SnmpLog.println(pdu.getHostAddress()+": "+e);
	  }
	}

	/**
	 * Nothing is set up for an empty table. Otherwise column 4, the mode, gets a combo box of the
	 * mode enums, so edited values are MibEnums as setAttributesValue expects.
	 */
	public void setCellEditor(KTable table) {
	  if (table.getRowCount() <= 0) return;
	  MibEnum[] enums = MibNode.get("rcVlanIgmpSnoopAccessMode").getEnums();
	  JComboBox comboBox =
		new JComboBox<>(new DefaultComboBoxModel(enums));
	  table.getColumnModel().getColumn(4).
		setCellEditor(new DefaultCellEditor(comboBox));
	}
  }

  /**
   * Hashtable key pairing a group address with a VLAN, used by getSources.
   */
  protected class GroupKey {
	protected SnmpIpAddress _address;
	protected SnmpInt _id;

	public GroupKey(SnmpIpAddress address, SnmpInt id) {
	  _address = address;
	  _id = id;
	}

	/**
	 * Compares SnmpIpAddress and SnmpInt values
	 */
	public boolean equals(Object obj) {
	  if (obj != null && obj instanceof GroupKey)
		return (_address.equals(((GroupKey)obj)._address) &&
				_id.getValue() == ((GroupKey)obj)._id.getValue());
	  return false;
	}

	/**
	 * Hashes the string "address.id", for example "224.1.2.3.10", so equal keys get equal hashes.
	 */
	public int hashCode() {
	  StringBuffer sb = new StringBuffer(_address.toString());
	  sb.append(new StringBuffer(".").append(_id.toString()).toString());
	  return sb.toString().hashCode();
	}
  }

  /**
   * Read-only view of the receiver rows.
   */
  protected class ReceiverTableModel extends DataObjectTableModelImp {
	public String[] getAttributesName() {
	  return new String[] {"VlanId","GrpAddress","InPort","Member","Expiration","Type"};
	}

	public Array getAttributesValue() {
	  return IgmpSnoop.this.getReceiverData();
	}
  }

  protected class SenderTableModel extends DataObjectTableModelImp {
	public String[] getAttributesName() {
	  return new String[] {"VlanId","GrpAddress","InPort","Member","Action"};
	}

	public Array getAttributesValue() {
	  return IgmpSnoop.this.getSenderData();
	}

	/**
	 * Same as the access model, but uses the sender indexes. The value is read as a MibEnum from
	 * the action column's combo box.
	 */
	public void setAttributesValue(Array array, KTableModel ktable) {
	  //0xA3: SNMP SetRequest PDU type
	  SnmpPDU pdu = new SnmpPDU((byte)0xA3,new Array());
	  pdu.setAddress(IgmpSnoop.this.getNode().getAddress());
	  for (int i = 0; i < array.size(); i++) {
		Cell cell = (Cell)array.elementAt(i);
		Object value = ktable.getValueAt(cell._row,cell._col);
		Sender sender = (Sender)_senders.elementAt(cell._row);
		pdu.addVar(SnmpUtil.getSnmpOID(senderVars[cell._col],
									   sender.getIndexes()),
				   new SnmpInt(((MibEnum)value).getValue()));
	  }
	  try {
		IgmpSnoop.this._session.send(pdu,new SnmpSetHandler());
	  } catch (SnmpException e) {
		SnmpLog.println(pdu.getHostAddress()+": "+e);
	  }
	}

	/**
	 * Column 4, the action, gets a combo box of the sender action enums.
	 */
	public void setCellEditor(KTable table) {
	  if (table.getRowCount() <= 0) return;
	  MibEnum[] enums = MibNode.get("rcVlanIgmpSnoopSenderAction").getEnums();
	  JComboBox comboBox =
		new JComboBox<>(new DefaultComboBoxModel(enums));
	  table.getColumnModel().getColumn(4).
		setCellEditor(new DefaultCellEditor(comboBox));
	}
  }

  /**
   * Read-only view of the enabled snoop rows, one per VLAN.
   */
  protected class SnoopTableModel extends DataObjectTableModelImp {
	public String[] getAttributesName() {
	  return new String[] {"VlanId","Enable","ReportProxyEnable","Robustness",
						   "QueryInterval(sec)","MRouterPorts","ActiveMRouterPorts",
						   "ActiveQuerier","QuerierPort","MRouterExpiration"};
	}

	public Array getAttributesValue() {
	  return IgmpSnoop.this.getSnoopData();
	}
  }

  protected class StaticTableModel extends DataObjectTableModelImp {
	public String[] getAttributesName() {
	  return new String[] {"VlanId","GrpAddress","MemberPort","NotAllowedToJoin"};
	}

	public Array getAttributesValue() {
	  return IgmpSnoop.this.getStaticData();
	}

	/**
	 * The edited value is read as a PortSet and added to the PDU as the var value itself. Rows map
	 * to _statics by position.
	 */
	public void setAttributesValue(Array array, KTableModel ktable) {
	  //0xA3: SNMP SetRequest PDU type
	  SnmpPDU pdu = new SnmpPDU((byte)0xA3,new Array());
	  pdu.setAddress(IgmpSnoop.this.getNode().getAddress());
	  for (int i = 0; i < array.size(); i++) {
		Cell cell = (Cell)array.elementAt(i);
		Object value = ktable.getValueAt(cell._row,cell._col);
		Static entry = (Static)_statics.elementAt(cell._row);
		pdu.addVar(SnmpUtil.getSnmpOID(staticVars[cell._col],
									   entry.getIndexes()),
				   (PortSet)value);
	  }
	  try {
		IgmpSnoop.this._session.send(pdu,new SnmpSetHandler());
	  } catch (SnmpException e) {
		SnmpLog.println(pdu.getHostAddress()+": "+e);
	  }
	}

	/**
	 * Both port-set columns, member ports and not-allowed-to-join, get a port-set editor bound to
	 * this snoop object.
	 */
	public void setCellEditor(KTable table) {
	  if (table.getRowCount() <= 0) return;
	  table.getColumnModel().getColumn(2).setCellEditor(
		new IgmpSnoopPortSetCellEditor(IgmpSnoop.this,table));
	  table.getColumnModel().getColumn(3).setCellEditor(
		new IgmpSnoopPortSetCellEditor(IgmpSnoop.this,table));
	}
  }
}
