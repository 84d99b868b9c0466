package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Contract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl;
import com.ixrolio.fswitch.lib.treetable.AbstractTreeTableModel;
import com.ixrolio.fswitch.lib.treetable.TreeTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.bind.JAXBException;

/**
 * This tree model represents the basic set of contracts available in the
 * wizard.
 */
public class ContractTreeTableModel
  extends AbstractTreeTableModel
{
  // Names of resources
  static ResourceBundle _resources = 
    ResourceBundle.getBundle(
      "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

  protected Signature _signature;
  /**
   * Static, so every model shares one root. The constructor empties it, which means building a new
   * model clears the tree of any model built before it.
   */
  protected static DefaultMutableTreeNode _root = 
    new DefaultMutableTreeNode(
      // The root of the tree
      _resources.getString("ContractTreeModel 1")
      );
  protected Array _allContractNodes;
  // Titles of the columns
  private final String[] _columnNames =
  {
    // Rule column title
    _resources.getString("ContractTreeModel 2"),
    // Action column title
    _resources.getString("ContractTreeModel 3"),
    _resources.getString("ContractTreeModel 4"),
    // Outbound action column title
    _resources.getString("ContractTreeModel 5"),
    _resources.getString("ContractTreeModel 4")
  };
  // Properties for all the columns
  @SuppressWarnings("unchecked")
  private static Class[] _columnTypes =
  {
    TreeTableModel.class, 
    String.class, 
    Contract.class, 
    String.class,
    Contract.class
  };
  // Available actions for rules
  private static String[] _actions21_1 = 
  { 
    _resources.getString("ActionWizardPanel 3"),
    _resources.getString("ActionWizardPanel 4"),
    _resources.getString("ActionWizardPanel 5"),
    _resources.getString("ActionWizardPanel 6"),
    _resources.getString("ActionWizardPanel 7"),
    _resources.getString("ActionWizardPanel 8")
  };
      
  // Available actions for rules
  private static String[] _actions21_0 = 
  {
    _resources.getString("ActionWizardPanel 3"),
    _resources.getString("ActionWizardPanel 4"),
    _resources.getString("ActionWizardPanel 5"),
    _resources.getString("ActionWizardPanel 6"),
    _resources.getString("ActionWizardPanel 8")
  };

  private String[] _actions;
  protected Array _inboundActions;
  protected Array _outboundActions;
  protected Array _allInboundContracts = new Array();
  protected Array _allOutboundContracts = new Array();
  // Contracts without duplicates
  protected Array _allUniqueInboundContracts = new Array();
  protected Array _allUniqueOutboundContracts = new Array();
  /**
   * Filled by addRulesToContractNode without duplicates.
   */
  private Array _allRules = new Array();

  private boolean _userlimitAvailable;
  // Frame, hosting this tree
  protected JFrame _frame;
  // Wizard container
  protected WizardFrame _wizard;

  protected static Logger _logger = 
    Logger.getLogger(
      "com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.ContractTreeTableModel");

  /**
   * Construct the tree.
   */
  public ContractTreeTableModel(
    // Signature created previously
    Signature signature, 
    // Are user limiting permitted on this device ?
    boolean userlimitAvailable,
    // Wizard backing up this tree
    WizardFrame wizard
  )
  {
    // Put root node into tree
    super(_root);
    // wizard must be non-null. It supplies the frame for dialogs and all contract lookups.
    _wizard = wizard;
    _frame = _wizard.getFrame();
    // Remove stuff from the previous generation of this tree
    _root.removeAllChildren();
    _signature = signature;
    _userlimitAvailable = userlimitAvailable;
    // Must run before buildTree, because getActionString indexes _actions. The contract lists must
    // also be filled before buildTree, since it reads the unique lists.
    _actions = getAvailableActions();
    // Retrieve all contracts
    _wizard.getAllContracts(signature, _allInboundContracts, _allOutboundContracts,
      _allRules, _allUniqueInboundContracts, _allUniqueOutboundContracts);

    // Build tree
    buildTree(_signature, _root);
  }

  /**
   * Returns the available actions according to whether user limiting is
   * available
   */
  public String[] getAvailableActions()
  {
    // The user-limit list has one extra entry at index 4. Indices 0 to 3 name the same actions in
    // both lists.
    if(_userlimitAvailable)
      return _actions21_1;
    return _actions21_0;
  }

  /**
   * Get list of all inbound contracts
   */
  public Array getAllInboundContracts()
  {
    return _allInboundContracts;
  }

  /**
   * Get list of all outbound contracts
   */
  public Array getAllOutboundContracts()
  {
    return _allOutboundContracts;
  }

  /**
   * Get list of all unique inbound contracts
   */
  public Array getAllUniqueInboundContracts()
  {
    return _allUniqueInboundContracts;
  }

  /**
   * Get list of all unique outbound contracts
   */
  public Array getAllUniqueOutboundContracts()
  {
    return _allUniqueOutboundContracts;
  }
  
  /**
   * Build the initial tree of contracts from signature
   */
  public void buildTree(Signature signature, DefaultMutableTreeNode root)
  {
    // Contract inbound names
    int numContracts = _allUniqueInboundContracts.size();
    // Keep apart inbound and outbound actions
    _inboundActions = new Array(numContracts);
    // Sized by the inbound count. Index i pairs the i-th unique inbound contract with the i-th
    // unique outbound one, so the outbound list must hold at least as many entries as the inbound
    // list. ContractNode indices point into these same positions.
    _outboundActions = new Array(numContracts);
    // Put all new rules in array
    for(int i=0; i<numContracts; i++)
    {
      // Get next contract
      ContractType contract = 
        (ContractType)_allUniqueInboundContracts.elementAt(i);
      // Retrieve action string
      _inboundActions.setElementAt(getActionString(contract), i);
      // Create contract node
      ContractNode contractNode = new ContractNode(contract, i);
      // Add to tree
      _root.add(contractNode);
      // Add each rule to this contract
      addRulesToContractNode(contractNode, signature);
    }

    // Retrieve actions of outbound contracts
    for(int i=0; i<numContracts; i++)
    { 
      // Get next contract
      ContractType contract = 
        (ContractType)_allUniqueOutboundContracts.elementAt(i);
      // Retrieve action string
      _outboundActions.setElementAt(getActionString(contract), i);
    }
  }

  protected void addRulesToContractNode(DefaultMutableTreeNode contractNode, 
    Signature signature)
  {
    List list = signature.getRuleOrContractGroup();
    Iterator iterator = list.iterator();
    while(iterator.hasNext())
    {
      Contract contract = null;
      Rule rule = null;
      Object obj = iterator.next();
      // We need to work with rules here (contract groups have been
      // flattened)
      if(obj instanceof Rule)
      {
        rule = (Rule)obj;
        // Register this rule
        if(_allRules.find(obj) == -1)
          _allRules.addElement(obj);

        // Might be either filter type
        createRuleNodes(_wizard.getFilterIn(rule), contractNode, rule); 
        // Each rule is scanned once per filter list. The break below adds at most one node per
        // list, so a rule can appear twice under the same contract node.
        createRuleNodes(_wizard.getNullFilterIn(rule), contractNode, rule); 
      }
    }
  }

  /**
   * Add a rule to an existing contract
   */
  private void createRuleNodes(List filterList, 
    DefaultMutableTreeNode contractNode, Rule rule)
  {
    ContractType tmpContract;
    Array ruleArray = new Array();
    Iterator iter = filterList.iterator();
    while(iter.hasNext())
    {
      NullFilterType filter = (NullFilterType)iter.next();
      tmpContract = _wizard.getContract(((NullFilterTypeImpl)filter));
      // Some filters are linked to no contract
      if(tmpContract == null)
        continue;
      // The suffix is stripped as in ContractNode; a name without it is kept whole. For example,
      // "web" followed by the suffix yields "web", which is compared with the node text.
      int end = tmpContract.getName().lastIndexOf(_resources.getString("ActionWizardPanel 19"));
      String tmp = end >= 0 ? tmpContract.getName().substring(0,end) : tmpContract.getName();
      if(tmp.equals(contractNode.toString()))
      {
        RuleNode ruleNode = new RuleNode(rule);
        ruleNode.setPatternGroupList(filter.getPatternGroup());
        contractNode.add(ruleNode);
        // One rule addition is enough
        break;
      }
    }
  }

  /**
   * Returns a string corresponding to the action to display according to
   * the stored contract
   */
  protected String getActionString(ContractType contract)
  {
    // Retrieve policy
    Policy policy = (Policy)contract.getPolicy();
    // No policy maps to index 0. Index 4 is used only when user limiting is available, and then it
    // reads from the six-entry list.
    if(policy == null)
      // Default action
      return _actions[0];
    // If in user rate limiting
    if(_userlimitAvailable && contract.isUserRateLimiting())
      return _actions[4];
    // If an hard limit has been specified
    if(!policy.getHardLimit().equals(_resources.getString("ActionWizardPanel 16")) 
        && !policy.getHardLimit().equals(_resources.getString("ContractTreeModel 6")))
    {
      // If in shaping
      if(contract.isShaping())
        return _actions[3];
      // No shaping
      return _actions[1];
    }
    // No hard limit
    return _actions[2];
  }

  /**
   * Returns a string corresponding to the rate to display according to
   * the stored contract
   */
  public String getRateString(ContractType contract)
  {
    String rate;
    // Retrieve policy
    Policy policy = (Policy)contract.getPolicy();
    // No policy
    if(policy == null)
      // Empty string is displayed
      rate = "";
    // If in user rate limiting
    else if(_userlimitAvailable && contract.isUserRateLimiting())
      rate = policy.getUserLimit();
    // If no hard limit has been specified
    else if(policy.getHardLimit().equals(_resources.getString("ActionWizardPanel 16")))
      rate = _resources.getString("ActionWizardPanel 16");
    // If in shaping
    else if(contract.isShaping())
      // Hard, soft and reserve limits
      rate = MessageFormat.format(_resources.getString("ContractTreeModel 7"), new Object[] {
              policy.getHardLimit(),
              policy.getSoftLimit(),
              policy.getReserveLimit()
      });
    // No shaping
    else
    {
      // If no soft limit has been specified, display the hard limit only
      if(policy.getSoftLimit().equals(_resources.getString("ActionWizardPanel 16")))
        rate = policy.getHardLimit();
      else
        // Hard, soft and reserve limits
        rate = MessageFormat.format(_resources.getString("ContractTreeModel 7"), new Object[] {
          policy.getHardLimit(),
          policy.getSoftLimit(),
          policy.getReserveLimit()
        });
    }
    return rate;
  }
  
  public void rowDataChanged(TreePath path)
  {
    // No child indices are passed, so the event describes the node at the end of the path.
    fireTreeNodesChanged(this, path.getPath(), null, null);
  }
  
  /**
   * Overriding TreeModel methods
   */
  @Override
  public int getChildCount(Object node)
  {
    return ((DefaultMutableTreeNode)node).getChildCount();
  }

  @Override
  public Object getChild(Object parent, int index)
  {
    return ((DefaultMutableTreeNode)parent).getChildAt(index);
  }
  
  @Override
  public boolean isLeaf(Object node)
  {
    return ((DefaultMutableTreeNode)node).isLeaf();
  }

  /**
   * Overriding TreeTableModel methods
   */
  @Override
  public int getColumnCount() 
  {
    return _columnNames.length;
  }
  
  @Override
  public String getColumnName(int column)
  {
    return _columnNames[column];
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public Class getColumnClass(int column)
  {
    // A negative column reports String. A column past the last title throws
    // ArrayIndexOutOfBoundsException.
    if(column >= 0)
      return _columnTypes[column];
    return String.class;
  }
  
  @Override
  public boolean isCellEditable(Object node, int column)
  {
    // Rule nodes are read-only. Of the editable nodes, only columns 1 and 3 are stored by
    // setValueAt.
    if(node instanceof ContractNode)
      return true;
    else if(node instanceof TimePolicyNode)
      return true;
    else return false;
  }

  @Override
  public Object getValueAt(Object node, int column)
  {
    // Nodes without a user object show nothing in any column.
    if(((DefaultMutableTreeNode)node).getUserObject() == null)
      return null;   
    ContractType contract = null;
    if(node instanceof ContractNode)
      contract = ((ContractNode)node).getContract();    
    switch(column)
    {
      case 0:
        // Column 0 returns the node itself for the tree column to render.
        return node;
      case 1:
        if(node instanceof TimePolicyNode)
          return ((TimePolicyNode)node).getInboundActionString();
        else if(contract != null)
          return _inboundActions.elementAt(((ContractNode)node).getIndex());
        break;
      case 2:
        if(node instanceof TimePolicyNode)
          return ((TimePolicyNode)node).getInboundContract();
        else if(contract != null)
          return contract;
        break;
      case 3:
        if(node instanceof TimePolicyNode)
          return ((TimePolicyNode)node).getOutboundActionString();
        else if(contract != null)
          return _outboundActions.elementAt(((ContractNode)node).getIndex());
        break;
      case 4:
        if(node instanceof TimePolicyNode)
          return ((TimePolicyNode)node).getOutboundContract();
        else if(contract != null)
          return (ContractType)_allUniqueOutboundContracts.elementAt(((ContractNode)node).getIndex());
    }
    return null;
  }

  @Override
  public void setValueAt(Object value, Object node, int column)
  {
    // Same guard as getValueAt: nodes without a user object ignore edits.
    if(((DefaultMutableTreeNode)node).getUserObject() == null)
      return;
    ContractType contract = null;
    if(node instanceof ContractNode)
      contract = ((ContractNode)node).getContract();    
    switch(column)
    {
      case 1:
        // TimePolicyNode edits must be Strings, because of the cast.
        if(node instanceof TimePolicyNode)
          ((TimePolicyNode)node).setInboundActionString((String)value);
        if(contract != null)
          _inboundActions.setElementAt(value, ((ContractNode)node).getIndex());
        break;
      case 3:
        if(node instanceof TimePolicyNode)
          ((TimePolicyNode)node).setOutboundActionString((String)value);
        if(contract != null)
          _outboundActions.setElementAt(value, ((ContractNode)node).getIndex());
        break;
    }
  }

  /**
   * Get all the rules that are used by this tree model
   */
  public Array getRules()
  {
    return _allRules;
  }

  /**
   * Add a new contract to the model
   */
  public void addNewContract(
    // Name of the contract to add
    String name, 
    // If enabled or not
    boolean enabled, 
    // If using user rate limiting
    boolean userRateLimiting,
    // If using history
    boolean history, 
    // If packets must be ToS renegociated
    boolean wtos,
    // Priority to apply
    String precedence, 
    // Description of the contract
    String description, 
    // If this is for a modify event (!)
    boolean modify
  )
  {
    // Version 1 with all subclass-specific options off. The base processContractInfo ignores them
    // anyway.
    processNewContract(1, name, enabled, userRateLimiting, 
      history, wtos, precedence, description, modify, false, false, 
      null, false);
  }
    
  /**
   * A hook for subclass so that specific parameter can be stored in
   * a contract
   */
  protected void processContractInfo(int version, 
    ContractType contract, 
    boolean tcpResize,
    // If in limit connection mode
    boolean ipLimit, 
    // Type of limiting above associated with 
    String ipType,
    // If in monitor mode
    boolean monitorMode) 
  {
    // Nothing at this level
  }

  /**
   * Add a new contract to the model (specific one)
   */
  protected void processNewContract(
    // Version of the SLB device
    int version,
    // Name of the contract to add
    String name, 
    // If enabled or not
    boolean enabled, 
    // If using user rate limiting
    boolean userRateLimiting,
    // If using history
    boolean history, 
    // If packets must be ToS renegociated
    boolean wtos,
    // Priority to apply
    String precedence, 
    // Description of the contract
    String description, 
    // If this is for a modify event (!)
    boolean modify,

    // Shall we consider TCP resize?
    boolean tcpResize,
    // If in limit connection mode
    boolean ipLimit,
    // Type of limiting above associated with 
    String ipType,
    // If in monitor mode
    boolean monitorMode
  )
  {
    // precedence and description must be non-null, since both are trimmed.
    precedence = precedence.trim();
    // check range of precedence
    int prec = -1;
    try{
      prec = Integer.parseInt(precedence);
    }catch(NumberFormatException nfe){
      _logger.log(Level.FINE, nfe.getMessage(), nfe);
    }
    if(prec < 1 || prec > 255)
      prec = -1;     
    description = description.trim();
    if(!modify)
    {
      // Parse list of available contracts to see if this one already exists
      for(Enumeration node = _root.children(); node.hasMoreElements();)
      {
        Object obj = node.nextElement();
        if(obj instanceof ContractNode)
        {
          ContractNode contractNode = ((ContractNode)obj);
          if(contractNode.toString().equals(name))
          {
            // Ask user whether to overwrite the existing contract
            int res = JOptionPane.showConfirmDialog(_frame, 
              // Already exist: overwrite?
              _resources.getString("ContractTreeModel 8"), 
              // Overwrite?
              _resources.getString("ContractTreeModel 9"), 
              // Yes or No
              JOptionPane.YES_NO_OPTION);
            // No, or closing the dialog (CLOSED_OPTION), aborts. Yes turns the
            // creation into a modification of the existing contract.
            if(res != JOptionPane.YES_OPTION)  // No: abort creation
              return;
            modify = true;
            // Stops at the first node with a matching name.
            break;
          }
        }
      }
    }

    // Modified contracts, used to update the rules that include them
    ContractType contractIn = null;
    ContractType contractOut = null;
    // Modifying looks contracts up by name plus direction suffix. A name with no match leaves that
    // side null, and the rules are not updated for it.
    if(modify)  // We need to update figures
    {
      // Find corresponding contract from end name
      Array tmp = getAllUniqueInboundContracts();
      StringBuffer buf = new StringBuffer(name);
      buf.append(_resources.getString("ActionWizardPanel 19"));
      ContractType contract;
      for(int i=0; i<tmp.size(); i++)
        // If this is the correct contract
        if(((contract = ((ContractType)tmp.elementAt(i))).getName().equals(buf.toString())
          ))
        {
          // Edit inbound contract
          contract.setEnabled(enabled);
          if(prec != -1)
            contract.setPrecedence(prec);
          contract.setWTOS(wtos);
          contract.setUserRateLimiting(userRateLimiting);
          contract.setHistory(history);
          // Unlike creation, the description is always overwritten here, even when empty.
          contract.setDescription(description);
          processContractInfo(version, contract, tcpResize, ipLimit,
            ipType, monitorMode);
          contractIn = contract;
          break;
        }

      // Edit outbound contract
      // Find corresponding contract from end name
      tmp = getAllUniqueOutboundContracts();
      buf = new StringBuffer(name);
      buf.append(_resources.getString("ContractTreeModel 10"));
      for(int i=0; i<tmp.size(); i++)
        // If this is the correct contract
        if(((contract = ((ContractType)tmp.elementAt(i))).getName().equals(buf.toString())))
        {
          contract.setEnabled(enabled);
          if(prec != -1)
            contract.setPrecedence(prec);
          contract.setWTOS(wtos);
          contract.setUserRateLimiting(userRateLimiting);
          contract.setHistory(history);
          contract.setDescription(description);
          processContractInfo(version, contract, tcpResize, ipLimit,
            ipType, monitorMode);
          contractOut = contract;
          break;
        }

      // Update the filters of the rules with the modified contracts
      List list = _signature.getRuleOrContractGroup();
      Iterator iterator = list.iterator();
      while(iterator.hasNext())
      {
        Rule ruleTemp = null;
        Object obj = iterator.next();
        // We need to work with rules here (contract groups have been
        // flattened)
        if(obj instanceof Rule)
        {
          ruleTemp = (Rule)obj;
          if(contractIn!=null)
          {
            _wizard.setContracts(_wizard.getFilterIn(ruleTemp), contractIn);
            _wizard.setContracts(_wizard.getNullFilterIn(ruleTemp), contractIn);
          }
          if(contractOut!=null)
          {
            _wizard.setContracts(_wizard.getFilterOut(ruleTemp), contractOut);
            // Outbound contracts go to the outbound filter and null-filter lists.
            _wizard.setContracts(_wizard.getNullFilterOut(ruleTemp), contractOut);
          }
        }
      }

    }
    else
      try{
        ObjectFactory objectFactory = new ObjectFactory();
        // Create new contract - this is inbound contract
        ContractType conIn = _wizard.createContract(objectFactory);
        Array allInboundContracts = getAllInboundContracts();
        Array allUniqueInboundContracts = getAllUniqueInboundContracts();

        StringBuffer buf = new StringBuffer(name);
        buf.append(_resources.getString("ActionWizardPanel 19"));
        conIn.setName(buf.toString());
        conIn.setEnabled(enabled);
        if(prec != -1)
          conIn.setPrecedence(prec);
        conIn.setWTOS(wtos);
        conIn.setUserRateLimiting(userRateLimiting);
        conIn.setHistory(history);
        if(!description.equals(""))
          conIn.setDescription(description);
        processContractInfo(version, conIn, tcpResize, ipLimit,
          ipType, monitorMode);
        allInboundContracts.addElement(conIn);
        allUniqueInboundContracts.addElement(conIn);

        // Create new contract - this is outbound contract
        ContractType conOut = _wizard.createContract(objectFactory);
        Array allOutboundContracts = getAllOutboundContracts();
        Array allUniqueOutboundContracts = getAllUniqueOutboundContracts();
        buf = new StringBuffer(name);
        buf.append(_resources.getString("ContractTreeModel 10"));
        conOut.setName(buf.toString());
        conOut.setEnabled(enabled);
        if(prec != -1)
          conOut.setPrecedence(prec);
        conOut.setWTOS(wtos);
        conOut.setUserRateLimiting(userRateLimiting);
        conOut.setHistory(history);
        if(!description.equals(""))
          conOut.setDescription(description);
        processContractInfo(version, conOut, tcpResize, ipLimit,
          ipType, monitorMode);
        allOutboundContracts.addElement(conOut);
        allUniqueOutboundContracts.addElement(conOut);

        // Create nodes
        int newlyAddedNodes[] = new int[1];
        // Index of the new node
        newlyAddedNodes[0] = _root.getChildCount();

        // Create inbound action and add to array
        _inboundActions.addElement(getActionString(conIn));
        // Create outbound action and add to array
        _outboundActions.addElement(getActionString(conOut));

        // Create contract node
        ContractNode nodeIn = new ContractNode(conIn, newlyAddedNodes[0]);
        // Only the inbound contract gets a tree node. The outbound one is reached through the node
        // index in getValueAt.
        _root.add(nodeIn);
        // Fire tree changed
        nodesWereInserted(_root, newlyAddedNodes);
      }catch(JAXBException e){
        // Creation failures are logged at FINE only. No node is added and the user sees no
        // message.
        _logger.log(Level.FINE, e.getMessage(), e);
      }
  }
  
  /**
   * Retrieve the root of the tree
   */
  public DefaultMutableTreeNode getRootNode()
  {
    return _root;
  }
  
}
