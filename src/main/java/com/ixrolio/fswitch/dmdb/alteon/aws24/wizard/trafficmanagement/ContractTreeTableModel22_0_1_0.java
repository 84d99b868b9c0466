package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractName;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow1;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.bind.JAXBException;

/**
 * Builds the contract tree for this version. Inbound and outbound contracts are paired by index:
 * position i in _allUniqueInboundContracts matches position i in _allUniqueOutboundContracts, and
 * each ContractNode keeps that index.
 */
public class ContractTreeTableModel22_0_1_0 extends ContractTreeTableModel {
  /**
   * Inbound and outbound groups are paired by position in signature order. Group i here goes with
   * group i in _allOutContractGroups.
   */
  private Array _allInContractGroups;
  private Array _allOutContractGroups;

  /** Action labels available for contracts of this version */
  private static String[] _actions22_0 = {
    _resources.getString("ActionWizardPanel 3"),
    _resources.getString("ActionWizardPanel 4"),
    _resources.getString("ActionWizardPanel 5"),
    _resources.getString("ActionWizardPanel 6"),
    _resources.getString("ActionWizardPanel 7")};


  /** Construct a ContractTreeTableModel */
  public ContractTreeTableModel22_0_1_0(Signature sig, WizardFrame wizardFrame) {
    super(sig, true, wizardFrame);
  }


  public String[] getAvailableActions() {
    return _actions22_0;
  }

  // methods  for creating new contracts (if do not exist in XML file) or
  // retrieving existing contracts

  /**
   * Build the tree from the contract groups and contracts in the signature
   * and fill the inbound and outbound action lists
   */
  public void buildTree(Signature signature, DefaultMutableTreeNode root) {
    // Recreated on every build so groups from an earlier build do not carry over.
    _allInContractGroups = new Array();
    _allOutContractGroups = new Array();

    // retrieve all contract groups in XML file
    getAllContractGroups(signature, _allInContractGroups, _allOutContractGroups);

    // Both action arrays are sized from the inbound count. The outbound loop below reads the
    // outbound list with the same indices, so the two lists must be the same length.
    int numContracts = _allUniqueInboundContracts.size();
    _inboundActions = new Array(numContracts);
    _outboundActions = new Array(numContracts);

    ContractNode contractNode;

    // make copy of inbound contracts array -
    // and set each element found in a contract group to null.
    // This way if in a contract lookup, there is an element found in this
    // temp array that is not null, then it does not exist in a contract group
    // An inbound contract may not exist in a contract group in XML file
    Array availableContracts = new Array(numContracts);
    // Work on a copy so that nulling claimed entries leaves the shared inbound list untouched.
    for (int i = 0; i < numContracts; i++)
      availableContracts.addElement(_allUniqueInboundContracts.elementAt(i));

    int numContractGroups = _allInContractGroups.size();

    // for each contract group in XML file.....
    for (int i = 0; i < numContractGroups; i++) {
      ContractGroup contractInGroup = (ContractGroup)_allInContractGroups.elementAt(i);
      // The outbound group is taken at the same index as the inbound group.
      ContractGroup contractOutGroup = (ContractGroup)_allOutContractGroups.elementAt(i);

      // add a node for the contract group to the root node
      ContractGroupNode contractGroupNode = new ContractGroupNode(contractInGroup,
                                                                  contractOutGroup);
      _root.add(contractGroupNode);

      // for each contract in contract group, create a contract node
      // and add it to the contract group node
      addContractsToContractGroup(contractGroupNode,
                                  availableContracts);

      // At this point the group node holds only ContractNodes, added just above, so the cast
      // holds.
      Enumeration enum_ = contractGroupNode.children();
      while (enum_.hasMoreElements()) {
        contractNode = (ContractNode)enum_.nextElement();
        addTimePoliciesToContractNode(contractNode);
        addRulesToContractNode(contractNode, signature);
      }
    }

    // now for contracts that are not in contract groups in the XML
    for (int i = 0; i < numContracts; i++) {
      // A contract keeps its original index i even when it is outside any group, so its node still
      // lines up with the outbound list.
      ContractType contract = (ContractType)availableContracts.elementAt(i);

      // if not null, then not found in a contract group,
      // so create a ContractNode for it
      if ((contract != null)) {
        _inboundActions.setElementAt(getActionString(contract), i);

        contractNode = new ContractNode(contract, i);
        _root.add(contractNode);

        addTimePoliciesToContractNode(contractNode);
        addRulesToContractNode(contractNode, signature);
      }
    }

    // Outbound actions are filled for every index, whether or not the inbound contract is in a
    // group.
    for (int i = 0; i < numContracts; i++) {
      ContractType contract = (ContractType)_allUniqueOutboundContracts.elementAt(i);
      _outboundActions.setElementAt(getActionString(contract), i);
    }
  }

  // Get all contract groups in the signature and sort them into inbound and outbound ones by name
  private void getAllContractGroups(Signature signature, Array allInContractGroups, Array allOutContractGroups) {
    Object obj;
    List list = signature.getRuleOrContractGroup();
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      obj = iterator.next();
      if (obj instanceof ContractGroup) {
        String name = ((ContractGroup)obj).getName();
        // A group whose name contains the outbound marker anywhere is treated as outbound. All
        // others are inbound. The name must not be null.
        int end = name.lastIndexOf(_resources.getString("ContractTreeModel 10"));
        if (end != -1)
          allOutContractGroups.addElement(obj);
        else
          allInContractGroups.addElement(obj);
      }
    }
  }

  // for each contract in the contract group, add to Contract group node
  private void addContractsToContractGroup(ContractGroupNode contractGroupNode, Array availableContracts) {
    ContractGroup contractGroup = (ContractGroup)contractGroupNode.getUserObject();
    List list = contractGroup.getContractName();

    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      // Matching is by name plus the inbound suffix, as in WizardFrame22_0_1_0. A group entry
      // "web" claims contract "web_IN" only.
      String contractName = ((ContractName)iterator.next()).getName();

      // get contract from list of inbound contracts (should be)
      for (int i = 0; i < availableContracts.size(); i++) {
        ContractType contract = (ContractType)availableContracts.elementAt(i);

        // contract name carries the inbound suffix
        if ((contract != null) && contract.getName().equals(contractName + _resources.getString("ActionWizardPanel 19"))) {
          // found in a contract group so set element to null
          availableContracts.setElementAt(null, i);

          // The action is stored at the contract's own index, not at its position within the
          // group.
          _inboundActions.setElementAt(getActionString(contract), i);

          ContractNode contractNode = new ContractNode(contract, i);
          contractGroupNode.add(contractNode);
        }
      }
    }
  }

  // add the TimeWindow node if contract time windows are not null
  void addTimePoliciesToContractNode(ContractNode contractNode) {
    // Only V2 contracts carry time windows. Older contract types get no time policy folder.
    ContractType inboundContract = (ContractType)contractNode.getUserObject();
    if (!(inboundContract instanceof ContractV2Type))
      return;

    ContractV2Type inboundContractV2 = (ContractV2Type)inboundContract;
    // already made the outbound contract
    ContractV2Type outboundContractV2 = (ContractV2Type)_allUniqueOutboundContracts.elementAt(contractNode.getIndex());

    TimeWindow inboundTimeWindow1 = inboundContractV2.getTimeWindow1();
    TimeWindow inboundTimeWindow2 = inboundContractV2.getTimeWindow2();

    TimeWindow outboundTimeWindow1 = outboundContractV2.getTimeWindow1();
    TimeWindow outboundTimeWindow2 = outboundContractV2.getTimeWindow2();

    // do nothing if no time windows in contract
    if (inboundTimeWindow1 == null && inboundTimeWindow2 == null)
      return;

    // else must have at least 1 time window, so add child node of TimePolicyFolderNode
    TimePolicyFolderNode timePolicyFolder = new TimePolicyFolderNode();
    contractNode.add(timePolicyFolder);

    // get time policies for each time window,
    // time window may have a time policy defined
    if (inboundTimeWindow1 != null) {
      // This assumes the outbound contract has window 1 whenever the inbound one does. A null
      // outbound window here throws NullPointerException.
      PolicyType inboundPolicy = inboundTimeWindow1.getPolicy();
      PolicyType outboundPolicy = outboundTimeWindow1.getPolicy();
      TimePolicyNode timePolicyNode = new TimePolicyNode(inboundTimeWindow1,
                                                         inboundContractV2,
                                                         inboundPolicy,
                                                         outboundContractV2,
                                                         outboundPolicy);
      timePolicyNode.setInboundActionString(getActionString(timePolicyNode.getInboundContract()));
      timePolicyNode.setOutboundActionString(getActionString(timePolicyNode.getOutboundContract()));

      timePolicyFolder.add(timePolicyNode);
    }
    if (inboundTimeWindow2 != null) {
      PolicyType inboundPolicy = inboundTimeWindow2.getPolicy();
      // Same assumption for window 2 on the outbound side.
      PolicyType outboundPolicy = outboundTimeWindow2.getPolicy();
      TimePolicyNode timePolicyNode = new TimePolicyNode(inboundTimeWindow2,
                                                         inboundContractV2,
                                                         inboundPolicy,
                                                         outboundContractV2,
                                                         outboundPolicy);
      timePolicyNode.setInboundActionString(getActionString(timePolicyNode.getInboundContract()));
      timePolicyNode.setOutboundActionString(getActionString(timePolicyNode.getOutboundContract()));

      timePolicyFolder.add(timePolicyNode);
    }
  }


  /**
   * When a Time Window is modified in the Contract Dialog, need to
   * make sure both Inbound and Outbound Contract Time Windows are updated
   * with corresponding changes.
   */
  void updateTimeWindowsOnContractNode(ContractNode contractNode) {
    // The node must hold a ContractV2Type, or this cast throws ClassCastException.
    ContractV2Type inboundContractV2 = (ContractV2Type)contractNode.getUserObject();

    // already made the outbound contract
    ContractV2Type outboundContractV2 = (ContractV2Type)_allUniqueOutboundContracts.elementAt(contractNode.getIndex());

    TimeWindow inboundTimeWindow1 = inboundContractV2.getTimeWindow1();
    TimeWindow inboundTimeWindow2 = inboundContractV2.getTimeWindow2();

    // do any of the time window nodes for the contract node exist yet
    TimePolicyNode timeWindow1Node = null;
    TimePolicyNode timeWindow2Node = null;

    TimePolicyFolderNode timePolicyFolderNode = null;

    // look for the TimePolicyFolderNode among the contract node's children
    Enumeration enum_ = contractNode.children();

    while (enum_.hasMoreElements()) {
      Object obj = enum_.nextElement();
      if (obj instanceof TimePolicyFolderNode) {
        timePolicyFolderNode = (TimePolicyFolderNode)obj;
        break;
      }
    }

    if (timePolicyFolderNode != null) {

      // check what nodes exists in TimePolicyFolderNode
      enum_ = timePolicyFolderNode.children();

      while (enum_.hasMoreElements()) {
        Object obj = enum_.nextElement();
        if (obj instanceof TimePolicyNode) {
          TimePolicyNode timePolicyNode = (TimePolicyNode)obj;
          // Any time policy node that is not TimeWindow1 is taken to be window 2.
          if (timePolicyNode.getTimePolicy() instanceof TimeWindow1)
            timeWindow1Node = timePolicyNode;
          else
            timeWindow2Node = timePolicyNode;
        }
      }
    }

    if (timePolicyFolderNode == null) {
      // make TimePolicyFolderNode first
      timePolicyFolderNode = new TimePolicyFolderNode();
      // The folder is inserted through insertNodeInto so tree listeners are notified. It may be
      // removed again just below if both windows are now gone.
      insertNodeInto(timePolicyFolderNode, contractNode, contractNode.getChildCount());
    }

    // both time window are removed
    if (inboundTimeWindow1 == null && inboundTimeWindow2 == null) {
      // The outbound contract is kept in step with the inbound one.
      outboundContractV2.setTimeWindow1(null);
      outboundContractV2.setTimeWindow2(null);
      // need to remove the TimePolicyFolder
      contractNode.remove(timePolicyFolderNode);
      // tell the tree its structure changed so it is redrawn
      nodeStructureChanged(contractNode);
    }
    else {
      // Time Window 1
      if (inboundTimeWindow1 != null && timeWindow1Node == null) {
        // New nodes start with null policies, unlike nodes built from the XML.
        timeWindow1Node = new TimePolicyNode(inboundTimeWindow1,
                                             inboundContractV2, null,
                                             outboundContractV2, null);
        timeWindow1Node.setInboundActionString(getActionString(timeWindow1Node.getInboundContract()));
        timeWindow1Node.setOutboundActionString(getActionString(timeWindow1Node.getOutboundContract()));
        insertNodeInto(timeWindow1Node, timePolicyFolderNode, timePolicyFolderNode.getChildCount());
        // The outbound contract gets a copy, so the two contracts never share one TimeWindow
        // instance.
        outboundContractV2.setTimeWindow1(cloneTimeWindow(inboundTimeWindow1));
      }
      else if (inboundTimeWindow1 == null && timeWindow1Node != null) {
        // remove node
        outboundContractV2.setTimeWindow1(null);
        timePolicyFolderNode.remove(timeWindow1Node);
        nodeStructureChanged(timePolicyFolderNode);
      }

      // Time Window 2
      if (inboundTimeWindow2 != null && timeWindow2Node == null) {
        timeWindow2Node = new TimePolicyNode(inboundTimeWindow2,
                                             inboundContractV2, null,
                                             outboundContractV2, null);
        timeWindow2Node.setInboundActionString(getActionString(timeWindow2Node.getInboundContract()));
        timeWindow2Node.setOutboundActionString(getActionString(timeWindow2Node.getOutboundContract()));
        insertNodeInto(timeWindow2Node, timePolicyFolderNode, timePolicyFolderNode.getChildCount());
        outboundContractV2.setTimeWindow2(cloneTimeWindow(inboundTimeWindow2));
      }
      else if (inboundTimeWindow2 == null && timeWindow2Node != null) {
        // remove node
        outboundContractV2.setTimeWindow2(null);
        timePolicyFolderNode.remove(timeWindow2Node);
        nodeStructureChanged(timePolicyFolderNode);
      }
    }
  }

  // clone a time window given the one from the parent
  public TimeWindow cloneTimeWindow(TimeWindow timeWindow) {
    // Copies day, from, to and state only; the policy is not copied. The copy is TimeWindow1 if
    // the source is, and TimeWindow2 otherwise. On JAXBException this returns null, and a caller
    // storing the result clears that window.
    ObjectFactory objectFactory = new ObjectFactory();
    TimeWindow newTimeWindow = null;
    try {
      if (timeWindow instanceof TimeWindow1)
        newTimeWindow = objectFactory.createTimeWindow1();
      else
        newTimeWindow = objectFactory.createTimeWindow2();

      newTimeWindow.setDay(timeWindow.getDay());
      newTimeWindow.setFrom(timeWindow.getFrom());
      newTimeWindow.setTo(timeWindow.getTo());
      newTimeWindow.setWindowState(timeWindow.isWindowState());
    }
    catch (JAXBException e) {
      return null;
    }
    return newTimeWindow;
  }

  /**
   * Add a new ContractV2 node to the tree model.
   */
  public void addNewContract_v2(String name,
                                boolean state,
                                boolean monitor,
                                boolean url,
                                boolean proxy,
                                String compress,
                                String type,
                                boolean Content,
                                boolean TCPResize,
                                boolean UserRateLimiting,
                                String IPType,
                                boolean MonitorMode) {
    // Version 2 selects the ContractV2 attributes in processContractInfo.
    processNewContract(2, name, state, monitor, url, proxy, compress, type, Content,
                       TCPResize, UserRateLimiting, IPType, MonitorMode);
  }





  /** Add a new contract group to the end of the list */
  public void addNewContractGroup(ContractGroupNode contractGroupNode) {
    int[] newIdx = new int[1];
    // The child count before the add is the index the new node will take, for the insert event.
    newIdx[0] = _root.getChildCount();

    Enumeration enum_ = _root.children();
    while (enum_.hasMoreElements()) {
      Object o = enum_.nextElement();
      if (o instanceof ContractGroupNode) {
        ContractGroupNode c = (ContractGroupNode)o;
        // A group with the same display name as an existing one is ignored, and no event is fired.
        if (c.toString().equals(contractGroupNode.toString()))
          return;
      }
    }

    // now add to the end of the list
    _root.add(contractGroupNode);

    nodesWereInserted(_root, newIdx);
  }


  /*
    checks the contract groups in root
    then goes to the signature list of rules or contract
    and connects them to the signature
  */
  public void connectNewContractGroup(Signature sig) {
    Object obj;

    // get the rules and contract lists from the signature
    List list = sig.getRuleOrContractGroup();

    Iterator iterator = list.iterator();

    // remove empty contract groups from signature list
    Vector remove = new Vector();
    // Empty groups are collected first and removed afterwards, because removing from the list
    // while iterating it would break the iterator.
    while (iterator.hasNext()) {
      obj = iterator.next();
      if (obj instanceof ContractGroup) {
        ContractGroup and = (ContractGroup)obj;
        if ((and.getContractName()).size() == 0)
          remove.addElement(and);
      }
    }

    for (int i = 0; i < remove.size(); i++) {
      list.remove(remove.elementAt(i));
    }

    Enumeration enum_ = _root.children();
    // go through root and add the non-empty contract groups
    // that are not yet in the signature list
    while (enum_.hasMoreElements()) {
      obj = enum_.nextElement();
      if (obj instanceof ContractGroupNode) {
        ContractGroupNode node = (ContractGroupNode)obj;

        ContractGroup inAnd = (ContractGroup)node.getUserObject();
        ContractGroup outAnd = node.getOutContractGroup();

        // Empty groups are never re-added, which keeps this consistent with the removal step
        // above. Both the in and out group of each node are checked.
        if (!list.contains(inAnd) && (inAnd.getContractName().size() > 0))
          list.add(inAnd);

        if (!list.contains(outAnd) && (outAnd.getContractName().size() > 0))
          list.add(outAnd);
      }
    }
  }


  /* overrides the super class method to add ContractV2 specific attributes */
  protected void processContractInfo(int appletV,
                                     ContractType contract,
                                     boolean TCPResize,
                                     boolean UserRateLimiting,
                                     String IPType,
                                     boolean MonitorMode) {
    // Only versions above 1 set these fields. For those versions the contract must be a
    // ContractV2. A null IPType leaves the existing value.
    if (appletV > 1) {
      ContractV2 c2 = (ContractV2)contract;

      c2.setTCPResize(TCPResize);
      c2.setUserRateLimiting(UserRateLimiting);
      if (IPType != null)
        c2.setIPType(IPType);
      c2.setMonitorMode(MonitorMode);
    }
  }

}
