package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Contract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Contract2_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Port;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.TimePolicy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.UrlBwmL7;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.UrlBwmL7ConfigTable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml.XMLContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml.XMLTimePolicy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractName;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractV2TypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortV2TypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLContract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLContract_V2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLFilter_V2;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.xml.bind.JAXBException;

/**
 * Traffic management wizard frame for devices of version 22.0.1.0, adding the contract v2,
 * time policy, contract group and URL bandwidth management handling.
 */
public class WizardFrame22_0_1_0 extends WizardFrame {
  /**
   * Bundle from the tigon configuration package; this class reads from it only the two non-IP
   * contract names, by key, in handleAddingRule and handleRemovingRule.
   */
  static ResourceBundle _resources = ResourceBundle.
                       getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
  /**
   * Bundle for this wizard family; supplies the default SNMP communities, the demo port name
   * prefix, the default policy limit values, the inbound and outbound contract name suffixes and
   * the contract group error message.
   */
  static ResourceBundle _resources2 = ResourceBundle.
                        getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
  /**
   * Every exception caught in this class is logged here at FINE and then dropped, so these
   * failures show only when FINE logging is on for this logger.
   */
  static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.WizardFrame22_0_1_0");
/**
 * Public constructor to create the wizard
 *
 * @param provider an SnmpProvider used for this wizard
 * @param deviceVersion version of the device to be configured
 * @param deviceType type of the device to be configured
 * @param identifier the device identifier
 * @param startFromMain true if the wizard is started from the main application, false otherwise
 */
  public WizardFrame22_0_1_0(ProviderIf provider, int [] deviceVersion, int deviceType, String identifier,
                        boolean userLimitAvailable, String helpDirectory, boolean startFromMain, boolean demoMode) throws WizardException {
    // Adds no state of its own; the behavior specific to this version comes from the methods this
    // class overrides.
    super(provider, deviceVersion, deviceType, identifier,
          userLimitAvailable, helpDirectory, startFromMain, demoMode);
  }

/**
 *  Delivers the panels of this wizard.
 */
  protected Vector getWizardPanels() {
    Vector panels = new Vector(3);
    panels.add(new WelcomeWizardPanel(this, _backgroundImage));
    panels.add(new ProtocolSelectionWizardPanel(this, _backgroundImage));
    panels.add(new ActionWizardPanel22_0_1_0(this, _backgroundImage, _userlimitAvailable));
    return panels;
  }

/**
 * Override the super class createDeviceConfiguration() method to process the different configuration
 *  tables for this wizard.
 */
  protected void createDeviceConfiguration(DeviceConfig config) {
    // The base tables are registered first. This method then replaces the Port_Table and
    // Contract_Table entries and adds the time policy, contract group and URL bandwidth-management
    // tables.
    super.createDeviceConfiguration(config);

    // static ConfigurationTables needed for device
    config.removeConfigObject("Port_Table");
    // Replaces whatever Port_Table the base class registered with a new table whose rows use Port
    // as their template.
    ConfigTable portConfigTable = new ConfigTable();
    portConfigTable.setRowTemplate(new Port());
    config.addConfigObject("Port_Table", portConfigTable);

    // to speed up wizard if demo mode, pre populate the port table
    if (_demoMode) {
      // In demo mode the 26 ports are built locally rather than read from a device.
      populatePortsForDemo(portConfigTable);
      // State value 2 is set on every table this method pre-sizes for demo mode.
      portConfigTable.setState(2);
    }

    // Contract
    config.removeConfigObject("Contract_Table");
    ConfigTable contractConfigTable = new ConfigTable();

    // The user-limit flag goes onto the row template before the table is registered, so the table
    // is added already carrying a template that has it.
    Contract2_0 contract = new Contract2_0 ();
    contractConfigTable.setRowTemplate(contract);
    
    // Adjust for userlimit if necessary
    contract.setUserLimitAvailable(_userlimitAvailable);
    
    config.addConfigObject("Contract_Table", contractConfigTable);
    
    // to speed up wizard if demo mode, preset the contract table limits
    if (_demoMode) {
      // Demo capacity for contracts is one dimension of 512 indexes.
      int[] max = new int[1];
      max[0] = 512;
      contractConfigTable.setMaxEntries(max);
      contractConfigTable.setState(2);
    }
  
    // Time Policy
    ConfigTable timePolicyConfigTable = new ConfigTable();
    // Rows are keyed by two indexes, the contract index and then the window index;
    // handleAddTimeWindow and handleRemoveTimeWindow only use window indexes 1 and 2.
    TimePolicy timePolicy = new TimePolicy();
    timePolicyConfigTable.setRowTemplate(timePolicy);
    config.addConfigObject("TimePolicy_Table", timePolicyConfigTable);
    
    // to speed up wizard if demo mode, preset the time policy table limits
    // it is a two dimensional table: contract index, then time window index within the contract
    if (_demoMode) {
      // In demo mode this allows 512 contracts with 2 windows each, matching the two time windows
      // a V2 contract can carry.
      int[] max = new int[2];
      max[0] = 512;
      max[1] = 2;
      timePolicyConfigTable.setMaxEntries(max);
      timePolicyConfigTable.setState(2);
    }
  
    // Contract Group
    ConfigTable contractGroupConfigTable = new ConfigTable();
    // handleAddingContractGroup uses this table's first max-entries value as the highest group
    // index it may assign.
    ContractGroup contractGroup = new ContractGroup();
    contractGroupConfigTable.setRowTemplate(contractGroup);
    config.addConfigObject("ContractGroup_Table", contractGroupConfigTable);
    
    // to speed up wizard if demo mode, preset the contract group table limits
    if (_demoMode) {
      // Demo mode allows 32 contract groups.
      int[] max = new int[1];
      max[0] = 32;
      contractGroupConfigTable.setMaxEntries(max);
      contractGroupConfigTable.setState(2);
    }

    // URL Load Balancing statistic bandwidth management table 
    UrlBwmL7ConfigTable urlBwmL7ConfigTable = new UrlBwmL7ConfigTable();
    // This is the only table here built as a UrlBwmL7ConfigTable, and in demo mode it gets a row
    // cap through setMaxRows as well as max entries.
    urlBwmL7ConfigTable.setRowTemplate(new UrlBwmL7());
    config.addConfigObject("URLBWML7_Table", urlBwmL7ConfigTable);

    // to speed up wizard if demo mode, preset the URL BWM table limits
    // URL Load Balancing tables are two dimensional.
    if (_demoMode) {
      int[] max = new int[2];
      max[0] = 2048;
      max[1] = 512;

      // The 128-row cap is set apart from the 2048 by 512 entry dimensions that follow.
      urlBwmL7ConfigTable.setMaxRows(128);
      urlBwmL7ConfigTable.setMaxEntries(max);
      urlBwmL7ConfigTable.setState(2);
    }
  }

    /**
     * Runs this wizard standalone
     */
  public static void main(String[] argv) {
		// wizard stays null if construction fails in either branch, and the check further down
		// then ends main without showing anything.
		WizardFrame22_0_1_0 wizard = null;
    int[] version = {22, 0, 1, 0};
		// If the system look and feel cannot be set, the failure is logged and Swing keeps its
		// default.
		String laf = UIManager.getSystemLookAndFeelClassName();
		try { 
			UIManager.setLookAndFeel(laf);
    } catch (Exception ex) {
      _logger.log(Level.FINE, ex.getMessage(), ex);
    }
		
		String addrStr = null;
    // Default communities come from the resources and are replaced by the second and third
    // arguments when given.
    String readComm = _resources2.getString("WizardFrame 13");
    String writeComm = _resources2.getString("WizardFrame 14");
    String helpDirectory = null;
    
    // The demo branch needs exactly two arguments, the first being "demo", for example "demo
    // ./help". The second becomes the help directory, the provider is null, "demo" is the
    // identifier, and user limit and demo mode are both on.
    if((argv.length) == 2 && argv[0].equals("demo")) {
      try {
        wizard = new WizardFrame22_0_1_0(null, version, 18, argv[0], true, argv[1], true, true);
      } catch (WizardException e) {
        _logger.log(Level.FINE, e.getMessage(), e);
      }
    } else {
      // Arguments are positional: address, read community, write community, help directory. Extra
      // arguments are ignored, and missing ones keep their defaults, so the address stays null
      // when none is given.
      for (int index = 0; index < argv.length; index++) {
        switch (index) {
        case 0:
          addrStr = argv[index];
          break;
        case 1:
          readComm = argv[index];
          break;
        case 2:
          writeComm = argv[index];
          break;
        case 3:
          helpDirectory = argv[index];
          break;
        }
      }
      
      // The session is opened before it is configured with timeout, address and communities.
      SnmpSession session = new SnmpSession(null, null);
      try {
        session.open();
        session.setTimeout(10000);
        // With no arguments addrStr is null, and InetAddress.getByName(null) resolves to the
        // loopback address; an unknown host throws and falls to the catch below.
        session.setAddress(InetAddress.getByName(addrStr));
        session.setReadCommunity(readComm);
        session.setWriteCommunity(writeComm);
        String[] cheetahDatFiles = new String[5];
        cheetahDatFiles[0] = "./dats/alteon/aws24/mibAWS24_20_0.dat";
        cheetahDatFiles[1] = "./dats/alteon/aws24/mibAAS_20_1_1_0Delta.dat";
        cheetahDatFiles[2] = "./dats/alteon/aws24/mibAAS_20_2_1_0Delta.dat";
        cheetahDatFiles[3] = "./dats/alteon/aws24/mibAAS_21_0_1_0Delta.dat";
        cheetahDatFiles[4] = "./dats/alteon/aws24/mibAAS_22_0_1_0Delta.dat";

        String[] tigonDatFiles = new String[5];
        tigonDatFiles[0] = "./dats/alteon/tigon/mib83223.dat";
        tigonDatFiles[1] = "./dats/alteon/tigon/mib90Delta.dat";
        tigonDatFiles[2] = "./dats/alteon/tigon/mib90352Delta.dat";
        tigonDatFiles[3] = "./dats/alteon/tigon/mib10Delta.dat";
        tigonDatFiles[4] = "./dats/alteon/tigon/mib11_0Delta.dat";

        // The provider is built from the session and these files, and its MIB node and key tables
        // are then installed into the same session.
        SnmpProvider provider = new SnmpProvider(session, null, cheetahDatFiles);
        session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
        // The resolved host address is the identifier; user limit and demo mode are off, and the
        // help directory may be null.
        wizard = new WizardFrame22_0_1_0(provider, version, 18, session.getAddress().getHostAddress(), false, helpDirectory, true, false);
      } catch (Exception e) {
        _logger.log(Level.FINE, e.getMessage(), e);
      }
    }
    // Nothing is shown when construction failed in either branch.
    if (wizard == null) return;
		// Closing the frame ends the whole JVM, since the wizard runs standalone here.
		wizard.getFrame().addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
	      System.exit(0);
	    }
	  });
	  // The frame is made visible on the AWT event thread rather than on the main thread.
	  EventQueue.invokeLater(new RunnableInner(wizard));
	}

    /**
     * Holds one wizard and makes its frame visible when the event queue runs it.
     */
    static class RunnableInner implements Runnable{
      WizardFrame22_0_1_0 _wizard = null;
      public RunnableInner(WizardFrame22_0_1_0 wizard) {
	       _wizard = wizard;
      }    
      public void run() {
	      _wizard.getFrame().setVisible(true);
      }
    }

  /**
   * Sets the table to 26 entries and adds ports with instances 1 to 26, each named with the
   * resource prefix followed by its number, so port 7 gets the prefix followed by "7". A
   * WizardException from addRow ends the loop; the exception is discarded and the rows added
   * before it stay.
   */
  protected void populatePortsForDemo(ConfigTable table) {
    int[] max = new int[1];
    max[0] = 26;
    table.setMaxEntries(max);
    
    try {
      // Runs from 1 to 26 inclusive, the same count as max[0].
      for (int i = 1; i < 27; i++) {
        int[] instance = new int[1];
        instance[0] = i;
        StringBuffer name = new StringBuffer(_resources2.getString("WizardFrame 6"));
        name.append(i);
        Port port = new Port(instance, name.toString());
        table.addRow(port);
      }
    }catch (WizardException we) {
    }
  }

  /**
   * Before the base class removes the filters, the ports of each filter are pointed at the
   * contract index equal to Contract_Table's max entries, and the filter ports get the non-IP
   * contract name "Default". The whole filterList is passed on every pass, so each iteration
   * renames the ports of all filters in the list.
   */
  protected void removeRule (DeviceConfig config, ProviderIf provider, List filterList,
                             ConfigTable filterTable) throws WizardException {
    // Reset the non-IP contract of the ports used by the filters
    ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
    Iterator iFilter = filterList.iterator();
    while (iFilter.hasNext()) {
      NullFilterTypeImpl filter = (NullFilterTypeImpl)iFilter.next();
      // getPortList also moves the filter's V1 ports into its V2 list, and checkPorts then removes
      // repeated indexes.
      int[] ports = checkPorts(getPortList(filter));
      addNONIPContractToPort(config, contractTable.getMaxEntries()[0], "Default", ports, filterList);
    }
    // Call super method
    super.removeRule(config, provider, filterList, filterTable);
  }

  /**
   * Keeps each port index once, in first-seen order; indexes 3, 5, 3 give [3, 5]. Vector.contains
   * scans linearly, so the cost grows with the square of the port count.
   */
  protected int[] checkPorts(List listPorts) {
    Vector newPorts = new Vector();
    Iterator iPort = listPorts.iterator();
    while (iPort.hasNext()) {
      PortType port = (PortType)iPort.next();
      Integer portObj = Integer.valueOf(port.getIndex());
      if (!newPorts.contains(portObj)) newPorts.addElement(portObj);
    }

    // Copies the distinct Integer indexes into the int array the port update methods take.
    int[] currentPorts = new int[newPorts.size()];
    for (int index=0; index<currentPorts.length; index++) 
      currentPorts[index] = ((Integer)newPorts.elementAt(index)).intValue();
    return currentPorts;
  }
  
  /**
   * Builds the union of port indexes over all filters in first-seen order; filters with ports [1,
   * 2] and [2, 4] give [1, 2, 4]. Reading each list through getPortList also moves every filter's
   * V1 ports into V2.
   */
  protected int[] checkPortList(List listFilters) {
    // Get all the port used in this filters
    Vector newPorts = new Vector();
    Iterator iFilter = listFilters.iterator();
    while (iFilter.hasNext()) {
      NullFilterTypeImpl filter = (NullFilterTypeImpl)iFilter.next();
      List portList = getPortList(filter);
      Iterator iPort = portList.iterator();
      while (iPort.hasNext()) {
        PortType port = (PortType)iPort.next();
        Integer portObj = Integer.valueOf(port.getIndex());
        if (!newPorts.contains(portObj)) newPorts.addElement(portObj);
      }
    }

    int[] currentPorts = new int[newPorts.size()];
    for (int index=0; index<currentPorts.length; index++) 
      currentPorts[index] = ((Integer)newPorts.elementAt(index)).intValue();
    return currentPorts;
  }

  /**
   * Moves V1 ports into the V2 list: each V1 entry becomes a new V2 port carrying the same index,
   * description and denial-of-service flag, appended after any V2 ports already there. The V1 list
   * is then cleared, so a second call converts nothing and just returns the V2 list. The list
   * returned is the filter's own, so changes made to it change the filter.
   */
  protected List getPortList(NullFilterTypeImpl filter) {
    List list1 = filter.getPort();
    List list2 = filter.getPortV2();

    Iterator iPort = list1.iterator();
    ObjectFactory objFactory = null;
    // Transfer all old port instance to the new port
    while (iPort.hasNext()) {
      PortType portType = (PortType)iPort.next();
      // The factory is created only when at least one V1 port exists.
      if (objFactory == null) objFactory = new ObjectFactory();
      try {
        PortTypeImpl port = (PortTypeImpl)createPort(objFactory);
        port.setIndex(portType.getIndex());
        port.setDescription(portType.getDescription());
        port.setDenialOfService(portType.isDenialOfService());
        list2.add(port);
      } catch (JAXBException e) {
        // A port that fails to convert is only logged; because the V1 list is cleared below
        // regardless, that port is lost.
        _logger.log(Level.FINE, e.getMessage(), e);
      }
    }
    list1.clear();
    
    return list2;
  }

  /**
   * Runs after the base class removal. For each non-IP contract name, the one handleAddingRule
   * creates for inbound ports and then the one for outbound ports, a template contract is matched
   * against Contract_Table. A matching row is removed together with its time windows, and the
   * ports of the rule's null filters in that direction are reset to the contract index equal to
   * Contract_Table's max entries, named "Default".
   */
  protected void handleRemovingRule(DeviceConfig config,
                                  ProviderIf provider,
                                  ObjectFactory objFactory,
                                  Rule rule,
                                  boolean userlimitAvailable) throws WizardException {
    // Call base class method
    super.handleRemovingRule(config, provider, objFactory, rule, userlimitAvailable);

    ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");

    // Remove the NONIP contracts
    try {
      // This contract serves only as a lookup key; the match goes through the configuration
      // contract of its XMLContract wrapper.
      ContractTypeImpl nonipContract = createContract(objFactory);
      nonipContract.setName(_resources.getString("WizardFrame 5"));
      nonipContract.setEnabled(true);
      XMLContract xmlContract = createXMLContract(nonipContract, getProvider(), 2, _userlimitAvailable);
      Contract contractObj = (Contract)contractTable.getMatchingConfigObjectData(xmlContract.getConfigContract());
      if (contractObj != null) {
        // The template has no index of its own, so it takes the first instance component of the
        // matched row before handleRemoveContract uses it.
        nonipContract.setIndex(contractObj.getInstance()[0]);
        handleRemoveContract(config, nonipContract);
      }
    } catch (JAXBException je) {
      _logger.log(Level.FINE, je.getMessage(), je);
    }
    // Remove the entry from the interface
    addNONIPContractToPort(config, contractTable.getMaxEntries()[0], "Default", checkPortList(getNullFilterIn(rule)), getNullFilterIn(rule));
    // Same lookup and removal for the outbound non-IP contract, after the inbound null-filter
    // ports have been reset.
    try {
      ContractTypeImpl nonipContract = createContract(objFactory);
      nonipContract.setName(_resources.getString("WizardFrame 6"));
      nonipContract.setEnabled(true);
      XMLContract xmlContract = createXMLContract(nonipContract, getProvider(), 2, _userlimitAvailable);
      Contract contractObj = (Contract)contractTable.getMatchingConfigObjectData(xmlContract.getConfigContract());
      if (contractObj != null) {
        nonipContract.setIndex(contractObj.getInstance()[0]);
        handleRemoveContract(config, nonipContract);
      }
    } catch (JAXBException je) {
      _logger.log(Level.FINE, je.getMessage(), je);
    }
    // Remove the entry from the interface
    addNONIPContractToPort(config,
                           contractTable.getMaxEntries()[0],
                           "Default",
                           checkPortList(getNullFilterOut(rule)),
                           getNullFilterOut(rule));
  }

  
  /**
   * Runs after the base class addition. It creates the inbound non-IP contract with isInFilter
   * true, writes its index onto inPorts and its name onto the ports of the rule's V2 inbound
   * filters and inbound null filters, then does the same for outbound with outPorts. Last, it
   * resets the limits of the policy at Policy_Table's highest index.
   */
  protected void handleAddingRule(DeviceConfig config,
                                  ProviderIf provider,
                                  Rule rule,
                                  ObjectFactory objFactory,
                                  int[] inPorts,
                                  int[] outPorts,
                                  boolean inDOS,
                                  boolean outDOS,
                                  boolean userlimitAvailable) throws WizardException{
    // Call base class method
    super.handleAddingRule(config, provider, rule, objFactory, inPorts, outPorts, inDOS, outDOS, userlimitAvailable);

    ConfigTable filterTable = (ConfigTable) config.getConfigObject("Filter_Table");    

    // Add the NONIP contracts
    Contract nonipContractObj = null;
    try {
      // The index passed to the ports is read from this contract object only after
      // handleAddContract has run on it.
      ContractTypeImpl nonipContract = createContract(objFactory);
      nonipContract.setName(_resources.getString("WizardFrame 5"));
      nonipContract.setEnabled(true);
      // Because createContract here yields a V2 contract, this call also goes through this class's
      // override, which sets monitor mode and adds the time windows. A JAXBException from creating
      // the contract skips the port updates for this direction.
      nonipContractObj = handleAddContract(config, provider, nonipContract, true, userlimitAvailable);
      addNONIPContractToPort(config,
                           nonipContract.getIndex(),
                           nonipContractObj.getName(),
                           inPorts,
                           getFilterIn(rule));
      addNONIPContractToPort(config,
                           nonipContract.getIndex(),
                           nonipContractObj.getName(),
                           inPorts,
                           getNullFilterIn(rule));
    } catch (JAXBException je) {
      _logger.log(Level.FINE, je.getMessage(), je);
    }
    // Add the entry to the interface
    try {
      ContractTypeImpl nonipContract = createContract(objFactory);
      nonipContract.setName(_resources.getString("WizardFrame 6"));
      nonipContract.setEnabled(true);
      // isInFilter is false for the outbound contract.
      nonipContractObj = handleAddContract(config, provider, nonipContract, false, userlimitAvailable);
      addNONIPContractToPort(config,
                           nonipContract.getIndex(),
                           nonipContract.getName(),
                           outPorts,
                           getFilterOut(rule));
      addNONIPContractToPort(config,
                           nonipContract.getIndex(),
                           nonipContract.getName(),
                           outPorts,
                           getNullFilterOut(rule));
    } catch (JAXBException je) {
      _logger.log(Level.FINE, je.getMessage(), je);
    }

    // Reset the limits of the default policy, which sits at the highest policy index
    ConfigTable policyTable  = (ConfigTable) config.getConfigObject("Policy_Table");
    // The policy row is looked up by a one-part instance equal to Policy_Table's first max-entries
    // value; if no row exists at that index, nothing is reset.
    int maxPolicyIndex = policyTable.getMaxEntries()[0];
    int[] policyInstance = new int[1];
    policyInstance[0] = maxPolicyIndex;
    Policy policyObj = (Policy)policyTable.getRow(policyInstance);
    if (policyObj != null) {
      // Hard, soft and user limits take the same resource value; the reserved limit takes a
      // different one.
      policyObj.setHard(_resources2.getString("WizardFrame 20"));
      policyObj.setSoft(_resources2.getString("WizardFrame 20"));
      policyObj.setResv(_resources2.getString("ActionWizardPanel 16"));
      policyObj.setUserLimit(_resources2.getString("WizardFrame 20"));
    }
  }

  /**
   * Always builds an XMLContract_V2 with type 2. The contract must be a ContractV2TypeImpl, as
   * createContract below produces; any other implementation makes the cast throw
   * ClassCastException.
   */
  protected XMLContract createXMLContract(ContractTypeImpl contract, ProviderIf provider, int type, boolean userlimitAvailable) {
    return (XMLContract)new XMLContract_V2((ContractV2TypeImpl)contract, provider, 2, userlimitAvailable);
  }

  protected ContractTypeImpl createContract(ObjectFactory objFactory) throws JAXBException{
    // The factory's V2 contract is returned under the base type, and callers such as getContract
    // and setContract cast it back to ContractV2TypeImpl.
    return (ContractTypeImpl)objFactory.createContractV2();
  }

  protected PortType createPort(ObjectFactory objFactory) throws JAXBException{
    // getPortList casts this V2 port to PortTypeImpl to set its fields.
    return (PortType)objFactory.createPortV2();
  }

  /**
   * Each port index is matched against Port_Table with a template that carries only the index and
   * a null name, and the matched row gets the non-IP contract index. The method returns at the
   * first index with no row: for ports [1, 30, 2] with 30 missing, port 1 is updated and port 2 is
   * not.
   */
  protected void addNONIPContractToPort(DeviceConfig config, int nonipContractIndex,
                                        int[] ports) {
    // Change the port configuration 
    ConfigTable portTable = (ConfigTable)config.getConfigObject("Port_Table");
    int[] portInstance = new int[1];
    for (int index=0; index<ports.length; index++) {
      portInstance[0] = ports[index];
      Port portTemp = new Port(portInstance, null);
      Port port = (Port)portTable.getMatchingConfigObjectData(portTemp);
      if (port == null) return;
      port.setNonIPBWM(nonipContractIndex);
    }
  }

  /**
   * Device ports are updated first. Then every V2 port of every filter in filterList gets
   * contractName as its non-IP contract name; getPortList moves any V1 ports into V2 beforehand,
   * and the PortV2TypeImpl cast relies on that list holding only V2 ports.
   */
  protected void addNONIPContractToPort(DeviceConfig config, int nonipContractIndex,
                                        String contractName, int[] ports, List filterList) {
    // Change the port configuration 
    addNONIPContractToPort(config, nonipContractIndex, ports);

    // Change the filter configuration
    Iterator iFilter = filterList.iterator();
    while (iFilter.hasNext()) {
      NullFilterTypeImpl filter = (NullFilterTypeImpl)iFilter.next();
      List portList = getPortList(filter);
      Iterator iPort = portList.iterator();
      while (iPort.hasNext()) {
        PortV2TypeImpl port = (PortV2TypeImpl)iPort.next();
        port.setNonIpContractName(contractName);
      }
    }
  }

  /**
   * Moves each V1 inbound filter into a new V2 filter: pattern groups are carried over, the
   * contract is converted through getContract, the remaining settings are moved with
   * transferV1toV2, and the converted ports are copied. Converted filters go in front of existing
   * V2 filters in their original order, so V1 [a, b] with V2 [c] gives [a', b', c]. The V1 list is
   * then cleared, and the rule's live V2 list is returned.
   */
  public List getFilterIn(Rule rule) {
    List list1 = rule.getFilterIn();
    List list2 = rule.getFilterInV2();

    Iterator iFilter = list1.iterator();
    ObjectFactory objFactory = null;
    int counter = 0;
    while(iFilter.hasNext()) {
      NullFilterTypeImpl filterType = (NullFilterTypeImpl)iFilter.next();
      if (objFactory == null) objFactory = new ObjectFactory();
      try {
        NullFilterTypeImpl filterType2 = createFilterIn(objFactory);
        List list = filterType2.getPatternGroup();
        // addAll adds the same pattern group objects, not copies, so the V1 and V2 filters share
        // them.
        list.addAll(filterType.getPatternGroup());
        // Transfer old contract instance to the new contract instance
        filterType2.setContractV2((ContractV2TypeImpl)getContract(filterType));
        // Transfer the remaining V1 filter settings
        XMLFilter_V2.transferV1toV2((BaseFilterTypeImpl)filterType, (BaseFilterTypeImpl)filterType2);
        // Copy the converted ports to the new filter
        list = filterType2.getPortV2();
        List listPort = getPortList(filterType);
        list.addAll(listPort);
        // Insert them at the top of the list, keeping their order
        list2.add(counter++, filterType2);
      } catch (JAXBException e) {
        // A filter that fails to convert is only logged, and it is lost when the V1 list is
        // cleared below.
        _logger.log(Level.FINE, e.getMessage(), e);
      }
    }
    // Remove all old filters
    list1.clear();
    
    return list2;
  }

  /**
   * Same conversion as getFilterIn, for the rule's outbound lists, building each new filter with
   * createFilterOut.
   */
  public List getFilterOut(Rule rule) {
    List list1 = rule.getFilterOut();
    List list2 = rule.getFilterOutV2();

    Iterator iFilter = list1.iterator();
    ObjectFactory objFactory = null;
    int counter = 0;
    while(iFilter.hasNext()) {
      NullFilterTypeImpl filterType = (NullFilterTypeImpl)iFilter.next();
      if (objFactory == null) objFactory = new ObjectFactory();
      try {
        NullFilterTypeImpl filterType2 = createFilterOut(objFactory);
        List list = filterType2.getPatternGroup();
        list.addAll(filterType.getPatternGroup());
        // Transfer old contract instance to the new contract instance
        filterType2.setContractV2((ContractV2TypeImpl)getContract(filterType));
        // Transfer the remaining V1 filter settings
        XMLFilter_V2.transferV1toV2((BaseFilterTypeImpl)filterType, (BaseFilterTypeImpl)filterType2);
        // Copy the converted ports to the new filter
        list = filterType2.getPortV2();
        List listPort = getPortList(filterType);
        list.addAll(listPort);
        // Insert them at the top of the list, keeping their order
        list2.add(counter++, filterType2);
      } catch (JAXBException e) {
        _logger.log(Level.FINE, e.getMessage(), e);
      }
    }
    // Remove all old filters
    list1.clear();
    
    return list2;
  }

  /**
   * Null filters keep their place in the list; each one is converted in place, its contract moved
   * to V2 by getContract and its ports by getPortList, and the same list is returned.
   */
  public List getNullFilterIn(Rule rule) {
    new ObjectFactory();
    List list = rule.getNullFilterIn();

    // Convert the contract and ports of each filter to V2
    Iterator iFilter = list.iterator();
    while(iFilter.hasNext()) {
      NullFilterTypeImpl filterType = (NullFilterTypeImpl)iFilter.next();
      getContract(filterType);
      getPortList(filterType);
    }
    return list;
  }

  /**
   * Same in-place conversion as getNullFilterIn, for the outbound null filters.
   */
  public List getNullFilterOut(Rule rule) {
    new ObjectFactory();
    List list = rule.getNullFilterOut();

    // Convert the contract and ports of each filter to V2
    Iterator iFilter = list.iterator();
    while(iFilter.hasNext()) {
      NullFilterTypeImpl filterType = (NullFilterTypeImpl)iFilter.next();
      getContract(filterType);
      getPortList(filterType);
    }
    return list;
  }

  public NullFilterTypeImpl createFilterIn(ObjectFactory objFactory) throws JAXBException{
    // Returns the factory's V2 inbound filter under the NullFilterTypeImpl type used across this
    // class.
    return (NullFilterTypeImpl)objFactory.createFilterInV2();
  }

  public NullFilterTypeImpl createFilterOut(ObjectFactory objFactory) throws JAXBException{
    return (NullFilterTypeImpl)objFactory.createFilterOutV2();
  }

  /**
   * Converts lazily: only when the filter has no V2 contract but does have a V1 one, a V2 contract
   * is built, filled by transferV1toV2, stored, and the V1 field is cleared. The result is null
   * when the filter has neither contract; if creation fails, the V1 contract stays on the filter
   * and null is returned.
   */
  public ContractTypeImpl getContract(NullFilterTypeImpl filter) {
    if (filter.getContractV2() == null) {
      ContractTypeImpl oldContract = (ContractTypeImpl)filter.getContract();
      if (oldContract != null) {
        // Transfer this contract back to the new contractV2
        ObjectFactory objFactory = new ObjectFactory();
        ContractTypeImpl contract;
        try {
          contract = createContract(objFactory);
          XMLContract_V2.transferV1toV2(oldContract, (ContractV2TypeImpl)contract);
          filter.setContractV2((ContractV2TypeImpl)contract);
          filter.setContract(null);
        } catch (JAXBException e) {
          _logger.log(Level.FINE, e.getMessage(), e);
        }
      }
    }
    return (ContractTypeImpl)filter.getContractV2();
  }


// Need to override that one for the contract v2 logic
  public void setContract(NullFilterTypeImpl filter, ContractTypeImpl contract) {
    // Stores the contract only in the V2 field; a contract that is not a ContractV2TypeImpl makes
    // the cast throw.
    filter.setContractV2((ContractV2TypeImpl)contract);
  }


// Need to override all these method for the contract v2 logic

	protected void handleAddingContractGroup(DeviceConfig config,
                                           ProviderIf provider,
                                           ContractGroupType group,
                                           ObjectFactory objFactory,
                                           boolean userlimitAvailable,
                                           Array allContracts,
                                           boolean inbound) throws WizardException {
    // Runs after the base class. If Contract_Table-style matching finds the group already in
    // ContractGroup_Table, its row index is reused; otherwise the next available row is taken, and
    // an index above the table's max entries throws, so with 32 entries a next row of 33 fails. An
    // addRow failure is only logged and the new wrapper is still used as the group row.
    super.handleAddingContractGroup(config, provider, group, objFactory, userlimitAvailable, allContracts, inbound);
    
    ConfigTable contractGroupTable = (ConfigTable)config.getConfigObject("ContractGroup_Table");
    int maxContractGroupIndex = contractGroupTable.getMaxEntries()[0];

    XMLContractGroup xmlGroup = new XMLContractGroup(group, provider, /*config*/2);
    ContractGroup groupObj = (ContractGroup)contractGroupTable.getMatchingConfigObjectData(xmlGroup);
    if (groupObj != null) {
      // We found it
      int[] instance = groupObj.getInstance();
      group.setIndex(instance[0]);
      groupObj.setState(3);
    } else {
      // add new row
      int index = contractGroupTable.getNextAvailableRow();
      if (index > maxContractGroupIndex) {
        throw new WizardException(_resources2.getString("WizardFrame 46"));
      }
      group.setIndex(index);
      int[] instance = new int[1];
      instance[0] = index;
      xmlGroup.setInstance(instance);
      xmlGroup.setState(3);
      try {
        contractGroupTable.addRow(xmlGroup);
      } catch (WizardException we) {
        _logger.log(Level.FINE, we.getMessage(), we);
      }
      groupObj = xmlGroup;
    }

    // Since we don't know the contract index, we need to find it from the
    // contract table
    List list = group.getContractName();
    // The group stores base contract names, so the inbound or outbound suffix from the resources
    // is added before comparing with full names in allContracts; for example base "gold" inbound
    // becomes "gold" plus the inbound suffix. The first exact match's index is added to the group,
    // and names with no match are skipped.
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      ContractName nameObj = (ContractName)iterator.next();
      // Figure the contract name based on direction
      String name = nameObj.getName();
      StringBuffer name2 = new StringBuffer(name);
      if (inbound) name2.append(_resources2.getString("ActionWizardPanel 19"));
      else name2.append(_resources2.getString("ContractTreeModel 10"));
      // Get all the contracts
      for (int index=0; index<allContracts.size(); index++) {
        ContractType contract = (ContractType)allContracts.elementAt(index);
        if (contract.getName().equals(name2.toString())) {
          // Found our man, now add it to the contract group
          int contractIndex = contract.getIndex();
          groupObj.addContract(name2.toString(), contractIndex);
          break;
        }
      }
    }
  }
    
  protected void handleRemovingContractGroup(DeviceConfig config,
                                                ProviderIf provider,
                                                ContractGroupType group,
                                                ObjectFactory objFactory,
                                                boolean userlimitAvailable,
                                                boolean inbound) {
    // Runs after the base class. The group row is found by a linear scan on the first instance
    // component; if none matches the group's index, the method returns without changes. Otherwise
    // each named contract, suffixed by direction as when adding, is removed from the group by the
    // index of the first contract row with that name.
    super.handleRemovingContractGroup(config, provider, group, objFactory, userlimitAvailable, inbound);
    
    // Find the contract group in the ConfigTable so that we can
    // associate the contract id.
    ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
    ConfigTable contractGroupTable = (ConfigTable)config.getConfigObject("ContractGroup_Table");

    List list = group.getContractName();
    Iterator iterator = list.iterator();
    // Get all the contracts
    Object[] rows = contractTable.getRows().toArray();
    // Get the contract group
    int groupIndex = group.getIndex();
    Object[] groupRows = contractGroupTable.getRows().toArray();
    ContractGroup contractGroup = null;
    for (int index=0; index<groupRows.length; index++) {
      if (((ContractGroup)groupRows[index]).getInstance()[0] == groupIndex) {
        contractGroup = (ContractGroup)groupRows[index];
        break;
      }
    }
    if (contractGroup == null) return;
    while (iterator.hasNext()) {
      ContractName nameObj = (ContractName)iterator.next() ;
      // Figure the contract name
      String name = nameObj.getName();
      StringBuffer name2 = new StringBuffer(name);
      if (inbound) name2.append(_resources2.getString("ActionWizardPanel 19"));
      else name2.append(_resources2.getString("ContractTreeModel 10"));
      // Get the contract
      for (int index=0; index<rows.length; index++) {
        if (((Contract)rows[index]).getName().equals(name2.toString())) {
          int contractIndex = ((Contract)rows[index]).getInstance()[0];
          // This should remove this contract from the contract group
          contractGroup.removeContract(contractIndex);
          break;
        }
      }
    }
    // The row is removed by the key the group row reports through getGroup.
    int[] instance = new int[1];
    instance[0] = contractGroup.getGroup();
    contractGroupTable.removeRow(instance);
  }
    
  /**
   * A null contract is ignored. For a V2 contract, time windows 1 and 2 and their policies are
   * removed before the base class removes the contract itself.
   */
  protected void handleRemoveContract(DeviceConfig config, ContractType contract) {
    if (contract == null) return;

    if (contract instanceof ContractV2Type) {
      ContractV2Type contractV2 = (ContractV2Type)contract;

      TimeWindow timeWindow = contractV2.getTimeWindow1();
      handleRemoveTimeWindow(config, timeWindow, contract.getIndex(), 1);

      timeWindow = contractV2.getTimeWindow2();
      handleRemoveTimeWindow(config, timeWindow, contract.getIndex(), 2);
    }

    // Call base class method
    super.handleRemoveContract(config, contract);
  }

  /**
   * Runs after the base class, whose result is returned. For a V2 contract, monitor mode follows
   * whether it has a policy: with no policy the XML flag is true and the row value 1; with a
   * policy false and 2. Then time windows 1 and 2 are added under the contract's index.
   */
  protected Contract handleAddContract(DeviceConfig config, ProviderIf provider, ContractTypeImpl contract, boolean isInFilter, boolean userlimitAvailable) throws WizardException{
    // Call base class method
    Contract returnContract = 
            super.handleAddContract(config, provider, contract, isInFilter, userlimitAvailable);
    if (contract == null) return null;

    if (contract instanceof ContractV2Type) {
      ContractV2Type contractV2 = (ContractV2Type)contract;
      // A contract without policy runs in monitor mode
      if (contract.getPolicy() == null) {
        contractV2.setMonitorMode(true);
        ((Contract2_0)returnContract).setMonitorMode(1);
      } else {
        contractV2.setMonitorMode(false);
        ((Contract2_0)returnContract).setMonitorMode(2);
      }

      TimeWindow timeWindow = contractV2.getTimeWindow1();
      handleAddTimeWindow(config, provider, timeWindow, contract, contract.getIndex(), 1, userlimitAvailable);

      timeWindow = contractV2.getTimeWindow2();
      handleAddTimeWindow(config, provider, timeWindow, contract, contract.getIndex(), 2, userlimitAvailable);
    }

    return returnContract;
  }

  /**
   * A null window does nothing. Otherwise the window's policy is removed, then the time policy row
   * keyed by contract and window index, so contract 7 window 2 removes instance [7, 2].
   */
  protected void handleRemoveTimeWindow(DeviceConfig config,
                                        TimeWindow timeWindow,
                                        int contractIndex,
                                        int windowIndex) {
    if (timeWindow == null) return;
    
    ConfigTable timeWindowTable = (ConfigTable)config.getConfigObject("TimePolicy_Table");
    // Remove the policy of the time window
    PolicyType policy = timeWindow.getPolicy();
    handleRemovePolicy(config, policy);

    // Remove the row by its contract and window index
    int[] instance = new int[2];
    instance[0] = contractIndex;
    instance[1] = windowIndex;
    timeWindowTable.removeRow(instance);
  }

  protected void handleAddTimeWindow(DeviceConfig config,
                                     ProviderIf provider,
                                     TimeWindow timeWindow,
                                     ContractType contract,
                                     int contractIndex,
                                     int windowIndex,
                                     boolean userlimitAvailable) throws WizardException{
    // A null window does nothing; the policy is added first so the wrapper built next can refer to
    // its index.
    if (timeWindow == null) return;
    
    // We need to create any new policy object
    ConfigTable timeWindowTable = (ConfigTable)config.getConfigObject("TimePolicy_Table");
    PolicyType policy = timeWindow.getPolicy();
    handleAddPolicy(config, provider, policy, userlimitAvailable);

    // Rows are keyed by contract index and window index, as in handleRemoveTimeWindow.
    XMLTimePolicy xmlTimeWindow = new XMLTimePolicy(timeWindow, contract, provider, /*config*/2);
    int[] instance = new int[2];
    instance[0] = contractIndex;
    instance[1] = windowIndex;
    xmlTimeWindow.setInstance(instance);
    
    // When the window has no policy, or its policy index is not positive, the index used is
    // Policy_Table's first max-entries value, the policy handleAddingRule resets; with 256
    // entries, a window without policy gets 256. A matched row is updated in place, and an
    // unmatched window is added as a new row, both with state 3.
    TimePolicy timeObj = (TimePolicy)timeWindowTable.getMatchingConfigObjectData(xmlTimeWindow);
    if (timeObj != null) {
      // Found a match, now set all proper values
      if (policy != null) {
        // if there is a policy set, make sure we have a valid index
        if (xmlTimeWindow.getPolicy() <= 0) {
          ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
          timeObj.setPolicy(policyTable.getMaxEntries()[0]);
        } else {
          // A positive policy index is copied onto the existing row; in the new-row branch it
          // stays as the wrapper built it.
          timeObj.setPolicy(xmlTimeWindow.getPolicy());
        }
      } else {
        // If no policy is set, configure to the maximum policy index
        ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
        timeObj.setPolicy(policyTable.getMaxEntries()[0]);
      }
      timeObj.setState(3);
    } else {
      // We are not on device.  Add a new instance
      if (policy != null) {
        // if there is a policy set, make sure we have a valid index
        if (xmlTimeWindow.getPolicy() <= 0) {
          ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
          xmlTimeWindow.setPolicy(policyTable.getMaxEntries()[0]);
        }
      } else {
        // If no policy is set, configure to the maximum policy index
        ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
        xmlTimeWindow.setPolicy(policyTable.getMaxEntries()[0]);
      }
      xmlTimeWindow.setState(3);
      // A WizardException from addRow is not caught here and goes to the caller.
      timeWindowTable.addRow(xmlTimeWindow);
    }
  }
}
