/*
 * Drives a Swing wizard that turns XML traffic-management signatures into filter, contract, policy
 * and pattern rows on a switch reached through a ProviderIf, normally over SNMP. The constructor
 * reads optional settings from the properties.dm_ui bundle, registers the device tables in a
 * DeviceConfig and reads them, while a background thread unmarshals the current, available, user
 * and downloaded signatures into global data for the panels. When the panels finish, executeWizard
 * removes the rows the device's previous signature created, adds rows for the edited signature,
 * writes it back as current.xml and may apply and save. bulkProvision then replays the saved
 * signature on other open devices.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.BulkDialog;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Contract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Filter2_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.L7String;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.PatternGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Peer;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Trunk;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.UrlBwmL7;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml.XMLPattern;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml.XMLPatternGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.xml.XMLPolicy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractName;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterV2TypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLContract;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLFilter;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLFilter_V2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.XMLNullFilter;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.CompletionDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.Wizard;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.IntegerObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.StringObject;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

public class WizardFrame extends Wizard implements Runnable
{
	/**
	 * Default lowest filter index searched when new rule filters are placed; executeWizard falls
	 * back to it when the configured value is below 1 or not below the filter table size.
	 */
	private static int			FIRST_ITM_FILTER = 20;
	/**
	 * Offsets counted down from the filter table's maximum index that fix where the outbound and
	 * inbound null filters live. With a 2048-entry table, the size used in demo mode, the inbound
	 * one sits at 2048 - 5 = 2043 and the outbound one at 2048 - 4 = 2044; executeWizard restores
	 * these defaults when the configured offsets are out of range.
	 */
	private static int			NULLOUT_ITM_FILTER_FROM_BOTTOM = 4;
	private static int			NULLIN_ITM_FILTER_FROM_BOTTOM = 5;
	/**
	 * _resources supplies the names given to the null filters and to their companion contracts,
	 * while _resources2 supplies the frame text, the messages and the key suffixes used for port
	 * properties and outbound group names.
	 */
	static ResourceBundle		_resources = ResourceBundle.getBundle(
						"com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
	static ResourceBundle		_resources2 = ResourceBundle.getBundle(
						"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
	private ProviderIf			_provider = null;
	private int[]				_deviceVersion = null;
	private int					_deviceType = 10000;
	private String				_identifier;
	private String				_helpDirectory = null;
	protected DeviceConfig		_config = null;
	/**
	 * Built when the field is initialised; the constructor makes this wizard its content pane and
	 * sizes it, and executeWizard and cancel dispose it.
	 */
	private JFrame				_frame = new JFrame(_resources2.getString("WizardFrame 1"));
	private Dimension			_frameSize = new Dimension(615, 600);
	/**
	 * Signatures as loaded by run(): available from tm/signatures.xml, current from the device's
	 * own current.xml, new as a separate tree that the panels edit and executeWizard provisions,
	 * and update from the download site. The available and update ones stay null when their file
	 * could not be unmarshalled.
	 */
	private Signature			_availableSignature;
	private Signature       	_currentSignature;
	private Signature			_newSignature;
	private Signature			_updateSignature;
	/**
	 * Creation dates of the local and downloaded signature files; the local one decides whether a
	 * download counts as newer and also names the backup files made before the signature and
	 * readme files are replaced.
	 */
	private Calendar			_availableCreationDate;
	private Calendar			_updateCreationDate;
	private File				_signatureFile;
	private File				_readmeFile;
	private JAXBContext			_jaxbContext;
	private boolean				_startFromMain = false;
	protected boolean			_userlimitAvailable = true;
	protected boolean			_demoMode = false;
	static Logger				_logger = Logger.getLogger(
						"com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.WizardFrame");
	/**
	 * Per-instance copies of the filter positions, first set from the constants, then optionally
	 * from properties, and checked again on every executeWizard call, which may rewrite them for
	 * all later calls.
	 */
	private int					_firstITMFilter = FIRST_ITM_FILTER;
	protected int				_nulloutITMFilter = NULLOUT_ITM_FILTER_FROM_BOTTOM;
	protected int				_nullinITMFilter = NULLIN_ITM_FILTER_FROM_BOTTOM;
	private boolean				_checkPortFilters = true;
	/**
	 * Optional bundles named in properties.dm_ui: one maps contract names to fixed contract
	 * indices, the other maps a device identifier plus a suffix to port lists for bulk runs.
	 * _portsFileName also names the .properties file that _portsProperties is loaded from and
	 * written back to.
	 */
	private ResourceBundle		_contractIndexFile = null;
	private ResourceBundle		_portsFile = null;
	private String				_portsFileName = null;
	protected Image				_backgroundImage = Util.loadIcon(
								_resources2.getString("WizardFrame 2")).getImage();
	/**
	 * Default download locations for signature auto update; the constructor replaces each one with
	 * a configured value only when that value is longer than five characters.
	 */
	private String				_itmSigURL = "http://signatures.example/itm/signatures.xml";
	private String				_itmReadURL = "http://signatures.example/itm/readme.txt";
	/**
	 * Mirrors the CheckITMforNewSignature user preference as it stood at construction; run()
	 * consults it before contacting the download site.
	 */
	private boolean				_checkForNewSigFlag = true;
	private static final String	CHECKNEWSIGPREF = "CheckITMforNewSignature";
	private Preferences			_prefs = null;
	/**
	 * ANSWER_YES and ANSWER_NO have the same values as JOptionPane.YES_OPTION and NO_OPTION, so a
	 * dialog result can be compared with them directly. ASK_ALWAYS makes executeWizard show the
	 * dialog instead of using a stored answer.
	 */
	public static final int     ANSWER_YES = 0;
	public static final int     ANSWER_NO = 1;
	public static final int     ASK_ALWAYS = 2;
	/**
	 * The last answers given to the conflict, revert, apply and save questions. The interactive
	 * run passes ASK_ALWAYS, while every bulk device run passes these fields, so answers recorded
	 * earlier are reused without asking; they start as ANSWER_YES, so a question never asked
	 * counts as yes in bulk runs.
	 */
	private int					_filterConflict = ANSWER_YES;
	private int					_revertFlag = ANSWER_YES;
	private int					_applyFlag = ANSWER_YES;
	private int					_saveFlag = ANSWER_YES;
	/**
	 * Port lists per device identifier, loaded from the ports properties file, updated by
	 * setPortProperties on every executeWizard call and stored back to the same file when the
	 * interactive wizard finishes.
	 */
	private Properties			_portsProperties = new Properties();
	
	/**
	 * Stores the arguments, then starts the background loader thread before adding panels and
	 * reading the device, so run() overlaps the rest of this constructor and both publish global
	 * data. Settings problems are logged at FINE and leave defaults in place; the constructor ends
	 * by sizing the frame and calling start().
	 */
	public WizardFrame(ProviderIf provider, int[] deviceVersion, int deviceType, String identifier,
		 				boolean userLimitAvailable, String helpDirectory, boolean startFromMain, boolean demoMode) throws WizardException
	{
		_provider = provider;
		_deviceVersion = deviceVersion;
		_deviceType = deviceType;
		_identifier = identifier;
		_userlimitAvailable = userLimitAvailable;
		_helpDirectory = helpDirectory;
		_startFromMain = startFromMain;
		_demoMode = demoMode;
		// An unreadable preference store leaves the auto-update check switched on.
		_prefs = Preferences.userNodeForPackage(getClass());
		try
		{
			_checkForNewSigFlag = _prefs.getBoolean(CHECKNEWSIGPREF, true);
		}
		catch (IllegalStateException ise)
		{
		    _logger.log(Level.FINE, ise.getMessage(), ise);
		}
		catch (NullPointerException npe)
		{
		    _logger.log(Level.FINE, npe.getMessage(), npe);
		}

		setTileImage(_backgroundImage);
		Thread thread = new Thread(this, _resources2.getString("WizardFrame 3"));
		thread.start();
		_frame.setContentPane(this);
		_frame.setIconImage(Util.loadIcon(_resources2.getString("WizardFrame 4")).getImage());
		_frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// The host address is appended to the title only for a live SNMP session outside demo
		// mode.
		if (!demoMode && provider != null && provider instanceof SnmpProvider && ((SnmpProvider)provider).getSession() != null)
		{
			StringBuffer buffer = new StringBuffer(_frame.getTitle());
			buffer.append(_resources2.getString("WizardFrame 5"));
			buffer.append(((SnmpProvider)provider).getSession().getHostAddress());
			_frame.setTitle(buffer.toString());
		}
		
		// Panels are added in the order getWizardPanels returns them, so a subclass changes the
		// page set by overriding that method.
		Vector panels = getWizardPanels();
		Enumeration enumeration = panels.elements();
		while (enumeration.hasMoreElements())
			addWizardPanel((WizardPanel)enumeration.nextElement());

		try
		{
			// Unlike the keys guarded below, ITMFirstFilter, ITMDefaultOutFilterFromBottom,
			// ITMDefaultInFilterFromBottom and ITMCheckPortFilters throw MissingResourceException
			// straight to the outer handler when absent, which skips every setting after the
			// missing one, BrowserApp included.
			ResourceBundle resources = Util.load("properties.dm_ui");
			String temp = resources.getString("ITMFirstFilter");
			try
			{
				// A value that is not a number keeps the default of 20.
				_firstITMFilter = Integer.parseInt(temp);
			}
			catch (NumberFormatException nfe)
			{
			    _logger.log(Level.FINE, nfe.getMessage(), nfe);
			}
			try
			{
				// A missing key or an unloadable bundle leaves _contractIndexFile null, and
				// handleAddContract then goes straight to searching for a free index.
				String contractIndexFileName = resources.getString("ITMContractIndexFileName");
				if (contractIndexFileName != null)
				    try {
					_contractIndexFile = Util.load(contractIndexFileName);
                                    } catch (IOException ex) {
				    _logger.log(Level.FINE, ex.getMessage(), ex);
                                    } catch (NullPointerException npex) {
                                   _logger.log(Level.FINE, npex.getMessage(), npex); 
                                    } catch (MissingResourceException mre) {
					_logger.log(Level.FINE, mre.getMessage(), mre);
                                    }
					
			}
			catch (NullPointerException npex)
			{
			    _logger.log(Level.FINE, npex.getMessage(), npex);
			}
			catch(MissingResourceException mre)
			{
                            _logger.log(Level.FINE, mre.getMessage(), mre);
			}
			try
			{
				_portsFileName = resources.getString("ITMPortProperties");
				if (_portsFileName != null)
				{
                                try {
					_portsFile = Util.load(_portsFileName);
                                } catch (IOException ex) {
				    _logger.log(Level.FINE, ex.getMessage(), ex);
                                } catch (NullPointerException npex) {
                                   _logger.log(Level.FINE, npex.getMessage(), npex); 
                                } catch (MissingResourceException mre) {
					_logger.log(Level.FINE, mre.getMessage(), mre);
                                }
					// The bundle name becomes a relative file path by turning dots into slashes,
					// so a name such as conf.itm.ports is read from conf/itm/ports.properties
					// under the working directory. A missing file is only logged and leaves
					// _portsProperties empty.
					StringBuffer portsFileName = new StringBuffer(_portsFileName.replace('.', '/'));
					portsFileName.append(".properties");
					try
					{
						FileInputStream in = new FileInputStream(portsFileName.toString());
						try
						{
							_portsProperties.load(in);
						}
						finally
						{
							in.close();
						}
					}
					catch (IOException ioe)
					{
						_logger.log(Level.FINE, ioe.getMessage(), ioe);
					}
				}
			}
			catch (NullPointerException npex)
			{
			    _logger.log(Level.FINE, npex.getMessage(), npex);
			}
			catch(MissingResourceException mre)
			{
				_logger.log(Level.FINE, mre.getMessage(), mre);
			}
			try
			{
				String temp1 = resources.getString("ITMSignatureURL");
				// Values of five characters or fewer keep the built-in download location.
				if (temp1.length() > 5)
					_itmSigURL = temp1;
			}
			catch (NullPointerException npex)
			{
			    _logger.log(Level.FINE, npex.getMessage(), npex);
			}
			catch(MissingResourceException mre)
			{
				_logger.log(Level.FINE, mre.getMessage(), mre);
			}
			try
			{
				String temp1 = resources.getString("ITMSignatureReadmeURL");
				if (temp1.length() > 5)
					_itmReadURL = temp1;
			}
			catch (NullPointerException npex)
			{
			    _logger.log(Level.FINE, npex.getMessage(), npex);
			}
			catch(MissingResourceException mre)
			{
				_logger.log(Level.FINE, mre.getMessage(), mre);
			}
			temp = resources.getString("ITMDefaultOutFilterFromBottom");
			try
			{
				_nulloutITMFilter = Integer.parseInt(temp);
			}
			catch (NumberFormatException nfe)
			{
			    _logger.log(Level.FINE, nfe.getMessage(), nfe);
			}
			temp = resources.getString("ITMDefaultInFilterFromBottom");
			try
			{
				_nullinITMFilter = Integer.parseInt(temp);
			}
			catch (NumberFormatException nfe)
			{
			    _logger.log(Level.FINE, nfe.getMessage(), nfe);
			}
			// Boolean.valueOf yields true only for the text true in any letter case; any other
			// value disables the port filter check.
			temp = resources.getString("ITMCheckPortFilters");
			_checkPortFilters = Boolean.valueOf(temp).booleanValue();
			// The browser setting is applied only when launched from main, and a missing key is
			// ignored.
			if (_startFromMain)
			{
				try
				{
					temp = resources.getString("BrowserApp");
					AppletWrap.setBrowser(temp);
				}
				catch(MissingResourceException mre)
				{
				}
			}
		}
		catch (IOException ex)
		{
		    _logger.log(Level.FINE, ex.getMessage(), ex);
		}
		catch (NullPointerException npex)
		{
		    _logger.log(Level.FINE, npex.getMessage(), npex);
		}
		catch (MissingResourceException mre)
		{
			_logger.log(Level.FINE, mre.getMessage(), mre);
		}
		// Tables are registered before the device is read; with no provider nothing is read and
		// the tables keep whatever createDeviceConfiguration put in them. Config_Data is published
		// only if the read does not throw.
		_config = new DeviceConfig(provider);
		createDeviceConfiguration(_config);
		try
		{
			if (provider != null)
				_config.getConfiguration(provider);
			putGlobalData("Config_Data", _config);
		}
		catch (ProviderException e)
		{
		    _logger.log(Level.FINE, e.getMessage(), e);
		}
		// setSize after pack replaces the packed size with the fixed 615 by 600 frame size.
		_frame.pack();
		_frame.setSize(_frameSize);
		start();
	}

	/**
	 * Supplies the welcome, protocol selection and action pages; the action page is told whether
	 * user limits are available.
	 */
	protected Vector getWizardPanels()
	{
		Vector panels = new Vector(3);
		panels.add(new WelcomeWizardPanel(this, _backgroundImage));
		panels.add(new ProtocolSelectionWizardPanel(this, _backgroundImage));
		panels.add(new ActionWizardPanel(this, _backgroundImage, _userlimitAvailable));
		return(panels);
	}

	/**
	 * Registers the Port, Trunk, Filter, L7String, PatternGroup, Contract and Policy tables under
	 * the names the handlers below look up. In demo mode each table gets a fixed maximum size and
	 * state 2 instead of values read from a device, and the port and trunk tables are also filled
	 * with sample rows. The Contract and Policy row templates carry the user-limit flag.
	 */
	protected void createDeviceConfiguration(DeviceConfig config)
	{
		// add table for all ports
		ConfigTable portConfigTable = new ConfigTable();
		portConfigTable.setRowTemplate(new Port());
		config.addConfigObject("Port_Table", portConfigTable);
		if (_demoMode) 
		{
			populatePortsForDemo(portConfigTable);
			portConfigTable.setState(2);
		}

		// add table for all trunks
		ConfigTable trunkConfigTable = new ConfigTable();
		trunkConfigTable.setRowTemplate(new Trunk());
		config.addConfigObject("Trunk_Table", trunkConfigTable);
		if (_demoMode) 
		{
			populateTrunksForDemo(trunkConfigTable);
			trunkConfigTable.setState(2);
		}

		// add table for filters
		ConfigTable filterConfigTable = new ConfigTable();
		filterConfigTable.setRowTemplate(new Filter2_0());
		// Filter rows are indexed through the fltNewCfgIndx variable, and this table's capacity is
		// what positions the null filters counted from its end.
		filterConfigTable.setIndexVariable("fltNewCfgIndx");
		config.addConfigObject("Filter_Table", filterConfigTable);
		if (_demoMode) 
		{
			int[] max = new int[1];
			max[0] = 2048;
			filterConfigTable.setMaxEntries(max);
			filterConfigTable.setState(2);
		}

		// add table for URL entries
		ConfigTable l7StringConfigTable = new ConfigTable();
		l7StringConfigTable.setRowTemplate(new L7String());
		config.addConfigObject("L7String_Table", l7StringConfigTable);
		if (_demoMode) 
		{
			int[] max = new int[1];
			max[0] = 512;
			l7StringConfigTable.setMaxEntries(max);
			l7StringConfigTable.setState(2);
		}

		// add table for Pattern Groups
		ConfigTable patternGroupConfigTable = new ConfigTable();
		patternGroupConfigTable.setRowTemplate(new PatternGroup());
		config.addConfigObject("PatternGroup_Table", patternGroupConfigTable);
		if (_demoMode) 
		{
			int[] max = new int[1];
			max[0] = 128;
			patternGroupConfigTable.setMaxEntries(max);
			patternGroupConfigTable.setState(2);
		}

		// add table for Contracts
		ConfigTable contractConfigTable = new ConfigTable();
		Contract contract = new Contract();
		contract.setUserLimitAvailable(_userlimitAvailable);
		contractConfigTable.setRowTemplate(contract);
		config.addConfigObject("Contract_Table", contractConfigTable);
		if (_demoMode) 
		{
			int[] max = new int[1];
			max[0] = 256;
			contractConfigTable.setMaxEntries(max);
			contractConfigTable.setState(2);
		}

		// add table for Policies
		ConfigTable policyConfigTable = new ConfigTable();
		Policy policy = new Policy();
		policy.setUserLimitAvailable(_userlimitAvailable);
		policyConfigTable.setRowTemplate(policy);
		config.addConfigObject("Policy_Table", policyConfigTable);
		if (_demoMode) 
		{
			int[] max = new int[1];
			max[0] = 64;
			policyConfigTable.setMaxEntries(max);
			policyConfigTable.setState(2);
		}
	}

	protected ProviderIf getProvider()
	{
		return(_provider);
	}

	public void setDeviceVersion(int[] deviceVersion)
	{
		_deviceVersion = deviceVersion;
	}

	public int[] getDeviceVersion()
	{
		return(_deviceVersion);
	}

	public void setDeviceType(int type)
	{
		_deviceType = type;
	}

	public int getDeviceType()
	{
		return(_deviceType);
	}

	public boolean isDemoMode()
	{
		return(_demoMode);
	}

	public String getHelpDirectory()
	{
		return(_helpDirectory);
	}

	/**
	 * Fills 26 ports with indices 1 to 26, each named by the resource prefix followed by its
	 * number. A WizardException stops the loop silently, keeping the rows added so far.
	 */
	protected void populatePortsForDemo(ConfigTable table)
	{
		int[] max = new int[1];
		max[0] = 26;
		table.setMaxEntries(max);
		try
		{
			for (int i = 1; i < 27; i++)
			{
				int[] instance = new int[1];
				instance[0] = i;
				StringBuffer name = new StringBuffer(_resources2.getString("WizardFrame 6"));
				name.append(i);
				Port port = new Port(instance, name.toString());
				table.addRow(port);
			}
		}
		catch (WizardException we)
		{
		}
	}

	/**
	 * Builds trunks 1 to 4 of four consecutive ports each, starting at port 5: trunk 1 gets 5 to
	 * 8, trunk 2 gets 9 to 12, trunk 3 gets 13 to 16 and trunk 4 gets 17 to 20. The table's
	 * maximum is set to 12.
	 */
	private void populateTrunksForDemo(ConfigTable table)
	{
		int[] max = new int[1];
		max[0] = 12;
		table.setMaxEntries(max);
		try
		{
			int port = 5;
			for (int i = 1; i < 5; i++)
			{
				int[] instance = new int[1];
				instance[0] = i;
				Trunk trunk = new Trunk(instance);
				for (int j = 0; j < 4; j++)
					trunk.addPort(port++);
				table.addRow(trunk);
			}
		}
		catch (WizardException we)
		{
		}
	}

	public JFrame getFrame()
	{
		return(_frame);
	}

	public Dimension getFrameSize()
	{
		return(_frameSize);
	}

	/**
	 * Loads the signatures on the background thread started by the constructor. Each result goes
	 * into global data under its key either as a Signature or, when the file does not validate or
	 * has a version above 2, as a formatted error String, so readers of Current_Signature,
	 * Available_Signature and User_Signature must check the type. If the JAXB context cannot be
	 * created this method publishes nothing.
	 */
	public void run()
	{
		// The context is kept in _jaxbContext because updateSignatureFile, bulkProvision and
		// executeWizard create their marshallers and unmarshallers from it; the loading
		// unmarshaller validates against the schema.
		try
		{
			// create JAXBContext
			_jaxbContext = JAXBContext.newInstance("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml");
			// create unmarshaller
			Unmarshaller unmarshaller = _jaxbContext.createUnmarshaller();
			// make unmarshaller schema aware
			unmarshaller.setValidating(true);

			// get 'current signature'
			try
			{
				// The path is tm, then the identifier, then current.xml, relative to the working
				// directory; in demo mode the identifier is demo, so on a system using / as
				// separator the file is tm/demo/current.xml.
				StringBuffer sb = new StringBuffer("tm");
				sb.append(File.separator);
				sb.append(_identifier);
				String fileName = buildFileName(sb.toString(), "current.xml");
				File currentFile = new File(fileName);
				try
				{
					_currentSignature = (Signature)unmarshaller.unmarshal(currentFile);
				}
				catch(UnmarshalException ue)
				{
				    // A file that exists but does not validate leaves _currentSignature null and
				    // Current_Signature holding an error message, and the new signature starts
				    // empty at version 1.
				    _logger.log(Level.FINE, ue.getMessage(), ue);
					Object[] attributes = new Object[2];
					attributes[0] = fileName;
					attributes[1] = ue.getMessage();
					putGlobalData("Current_Signature", MessageFormat.format(_resources2.getString("WizardFrame 7"), attributes));
					// create instance of signature to use for divided Signature
					ObjectFactory objFactory = new ObjectFactory();
					_newSignature = objFactory.createSignature();
					_newSignature.setVersion(1);
				}
				if (_currentSignature != null)
				{
					// Versions above 2 are not understood; such a file is reported through
					// Current_Signature and the new signature again starts empty.
					if (_currentSignature.getVersion() > 2)
					{
						Object[] attributes = new Object[2];
						attributes[0] = fileName;
						attributes[1] = Integer.toString(_currentSignature.getVersion());
						putGlobalData("Current_Signature", MessageFormat.format(_resources2.getString("WizardFrame 8"), attributes));
						// create instance of signature to use for divided Signature
						ObjectFactory objFactory = new ObjectFactory();
						_newSignature = objFactory.createSignature();
						_newSignature.setVersion(1);
					}
					else
					{
						// The file is unmarshalled a second time so _newSignature is a separate
						// object tree: the panels and processElement can change it while the
						// current signature stays as read for the removal step in executeWizard.
						putGlobalData("Current_Signature", _currentSignature);
						// create instance of signature to use for divided Signature
						_newSignature = (Signature)unmarshaller.unmarshal(currentFile);
					}
				}
			}
			catch(JAXBException e)
			{
			    // Any JAXB failure other than a validation failure makes both the current and the
			    // new signature empty version 1 objects, so executeWizard treats the device as
			    // having no previous signature.
			    _logger.log(Level.FINE, e.getMessage(), e);
				try
				{
					// create 'current signature'
					ObjectFactory objFactory = new ObjectFactory();
					_currentSignature = objFactory.createSignature();
					_currentSignature.setVersion(1);
					putGlobalData("Current_Signature", _currentSignature);
					// create instance of signature to use for divided Signature
					_newSignature = objFactory.createSignature();
					_newSignature.setVersion(1);
				}
				catch(JAXBException je)
				{
				    _logger.log(Level.FINE, je.getMessage(), je);
					putGlobalData("Current_Signature", je.getMessage());
				}
			}
			// Resetting indices and clearing ports here makes the rules of the new signature get
			// fresh table positions and the port lists chosen in the panels. processElement
			// ignores null, which is what arrives when creating the signature objects above
			// failed.
			processElement(_newSignature);
			putGlobalData("New_Signature", _newSignature);

			// get available Signatures
			String signatureFile = buildFileName("tm", "signatures.xml");
			_signatureFile = new File(signatureFile);
			String readmeFile = buildFileName("tm", "readme.txt");
			_readmeFile = new File(readmeFile);
			try
			{
				_availableSignature = (Signature)unmarshaller.unmarshal(_signatureFile);
			}
			catch(UnmarshalException ue)
			{
			    _logger.log(Level.FINE, ue.getMessage(), ue);
				Object[] attributes = new Object[2];
				attributes[0] = signatureFile;
				attributes[1] = ue.getMessage();
				putGlobalData("Available_Signature", MessageFormat.format(_resources2.getString("WizardFrame 9"), attributes));
			}
			if (_availableSignature != null)
			{
				if (_availableSignature.getVersion() > 2)
				{
					Object[] attributes = new Object[2];
					attributes[0] = signatureFile;
					attributes[1] = Integer.toString(_availableSignature.getVersion());
					putGlobalData("Available_Signature", MessageFormat.format(_resources2.getString("WizardFrame 10"), attributes));
				}
				else
				{
					// The creation date is recorded only for a file of version 2 or below, so a
					// rejected or unreadable signatures.xml leaves _availableCreationDate null.
					_availableCreationDate = _availableSignature.getCreationDate();
					putGlobalData("Available_Signature", _availableSignature);
				}
			}

			// get user entered Signatures
			try
			{
				// User signatures come from tm/user.xml; a general JAXB failure publishes an empty
				// version 1 signature instead, while a validation failure or a version above 2
				// publishes only error text.
				signatureFile = buildFileName("tm", "user.xml");
				Signature userSignature = null;
				try
				{
					userSignature = (Signature)unmarshaller.unmarshal(new File(signatureFile));
				}
				catch(UnmarshalException ue)
				{
				    _logger.log(Level.FINE, ue.getMessage(), ue);
					Object[] attributes = new Object[2];
					attributes[0] = signatureFile;
					attributes[1] = ue.getMessage();
					putGlobalData("User_Signature", MessageFormat.format(_resources2.getString("WizardFrame 11"), attributes));
				}
				if (userSignature != null)
				{
					if (userSignature.getVersion() > 2)
					{
						Object[] attributes = new Object[2];
						attributes[0] = signatureFile;
						attributes[1] = Integer.toString(userSignature.getVersion());
						putGlobalData("User_Signature", MessageFormat.format(_resources2.getString("WizardFrame 12"), attributes));
					}
					else
						putGlobalData("User_Signature", userSignature);
				}
			}
			catch(JAXBException je)
			{
			    _logger.log(Level.FINE, je.getMessage(), je);
				try
				{
					// create empty user signature
					ObjectFactory objFactory = new ObjectFactory();
					Signature userSignature = objFactory.createSignature();
					userSignature.setVersion(1);
					putGlobalData("User_Signature", userSignature);
				}
				catch(JAXBException e)
				{
				    _logger.log(Level.FINE, e.getMessage(), e);
				}
			}

			// Auto update runs only when the preference allows it. The download is published as
			// Update_Signature, and the user is asked only if its creation date is later than the
			// local file's; an accepted file is written to disk for use on the next start.
			if (checkForNewSigFlag())
			{
				try
				{
					URL updateFileURL = new URL(_itmSigURL);
					URL updateReadMeFileURL = new URL(_itmReadURL);
					_updateSignature = (Signature)unmarshaller.unmarshal(updateFileURL);
					if (_updateSignature != null)
					{
						putGlobalData("Update_Signature", _updateSignature);
						_updateCreationDate = _updateSignature.getCreationDate();
						if (_updateCreationDate.after(_availableCreationDate))
						{
							if (_updateSignature.getVersion() <= 2)
							{
								String message = "Signature Auto Update has retrieved a new Signature file.\nDo you want to start using the new Signature file?";
								int option = JOptionPane.showOptionDialog(this, message, "Signature Update Available",
												  JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, null, Boolean.TRUE);
								if (option == JOptionPane.YES_OPTION)
								{
									// The readme download is attempted only when the signature
									// update reported success.
									if (updateSignatureFile(_signatureFile, _updateSignature))
									{
										if (updateReadMeFile(_readmeFile, updateReadMeFileURL))
										{
											message = "If you would like to use the new Signature file, please\n"+
												  "finish or cancel out of the Wizard now. When you restart\n" +
												  "the Wizard, the new Signature file will be used.";
											JOptionPane.showMessageDialog(this, message, "Signature Auto Update Success", JOptionPane.INFORMATION_MESSAGE);
										}
										else
										{
											message = "Signature Auto Update was unable to update the readme file.";
											JOptionPane.showMessageDialog(this, message, "Signature Auto Update Warning", JOptionPane.INFORMATION_MESSAGE);
										}
									}
									else
									{
										message = "Signature Auto Update has retrieved a new Signature file.\n" +
												  "Unfortunately the existing Signature file could not be\n" +
												  "backed up. Please check the signatures directory and file\n" +
												  "properties as well as the available disk space. Signature\n" +
												  "Auto Update will retry the next time the Wizard is run.";
										JOptionPane.showMessageDialog(this, message, "Signature Auto Update Warning", JOptionPane.INFORMATION_MESSAGE);
									}
						 		}
							}
							else
							{
								String message = "Signature Auto Update has retrieved a new Signature file.\n" +
										  	"Unfortunately it is of a newer type than this Wizard can\n" +
										  	"understand. Please upgrade your Alteon EMS to be able to\n" +
										  	"use the newer Signatures available on the update site";
								JOptionPane.showMessageDialog(this, message, "Signature Auto Update Warning", JOptionPane.WARNING_MESSAGE);
							}
						}
					}
				}
				catch(UnmarshalException ue)
				{
					// A validation failure of the download is caught before the general JAXB case,
					// so a corrupt file and an unreachable site get different warnings; a
					// malformed URL setting is only logged.
					String message = "Signature Auto Update has retrieved a new Signature file.\n" +
							  "Unfortunately the file appears to be corrupt. Signature Auto\n" +
							  "Update will not attempt to use this malformed file but will\n" +
							  "try to download again the next time the Wizard is run.";
					JOptionPane.showMessageDialog(this, message, "Signature Auto Update Warning", JOptionPane.WARNING_MESSAGE);
				    _logger.log(Level.FINE, ue.getMessage(), ue);
				}
				catch(JAXBException e)
				{
					String message = "Signature Auto Update is unable to check for a new Signature file at this time.\n" +
									 "Either the update site is down, or unreachable from this machine.\n" +
									 "Signature Auto Update will retry the next time the Wizard is run.";
					JOptionPane.showMessageDialog(this, message, "Signature Auto Update Warning", JOptionPane.WARNING_MESSAGE);
				    _logger.log(Level.FINE, e.getMessage(), e);
				}
				catch (MalformedURLException mue)
				{
				    _logger.log(Level.FINE, mue.getMessage(), mue);
				}
			}
		}
		catch(JAXBException je)
		{
		    _logger.log(Level.FINE, je.getMessage(), je);
		}
	}

	/**
	 * Joins a directory and a file name with the platform separator, for example tm and
	 * signatures.xml into tm/signatures.xml on a system using /.
	 */
	private String buildFileName(String path, String fileName)
	{
		StringBuffer sb = new StringBuffer(path);
		sb.append(File.separator);
		sb.append(fileName);
		return(sb.toString());
	}

	/**
	 * Backs up the signatures file by renaming it, then writes the downloaded signature in its
	 * place with the same schema location executeWizard uses. The parameters shadow the fields of
	 * the same names, which the one caller passes in. A failed rename returns false with the file
	 * untouched; a failure while writing also returns false, after the rename has already
	 * happened.
	 */
	private boolean updateSignatureFile(File _signatureFile, Signature _updateSignature)
	{
		// The backup name is signatures plus the local creation date in the locale's short format
		// with slashes turned into underscores, so the date cannot introduce a path separator.
		// run() gets here only when that date is known, because Calendar.after returns false for a
		// null argument.
		Date availableDate = _availableCreationDate.getTime();
		DateFormat formater = DateFormat.getDateInstance(DateFormat.SHORT);
		StringBuffer sb = new StringBuffer("signatures");
		String dateString = formater.format(availableDate);
		dateString = dateString.replace('/', '_');
		sb.append(dateString);
		sb.append(".xml");
		File backupFile = new File(_signatureFile.getParentFile(), sb.toString());
		if (!_signatureFile.renameTo(backupFile))
		{
            _logger.log(Level.FINE, "Unable to create Signature backup file");
			return(false);
		}
		try
		{
			_signatureFile.createNewFile();
	    FileOutputStream fos = new FileOutputStream(_signatureFile);
			try
			{
				Marshaller marshaller = _jaxbContext.createMarshaller();
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
				marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "tm/Signatures.xsd");
				marshaller.marshal(_updateSignature, fos);
			}
			finally
			{
				fos.close();
			}
			return(true);
		}
		catch (Exception e)
		{
            _logger.log(Level.FINE, e.getMessage(), e);
			return(false);
		}
	}

	/**
	 * Backs up the existing readme under a dated name in the same way as the signature file, then
	 * copies the URL's content over it in 1024-byte chunks; with no existing readme the download
	 * simply creates it. Any IOException returns false and may leave a partly written file.
	 */
	private boolean updateReadMeFile(File _currentReadmeFile, URL updateReadmeFileURL)
	{
		if (_currentReadmeFile.exists())
		{
			Date availableDate = _availableCreationDate.getTime();
			DateFormat formater = DateFormat.getDateInstance(DateFormat.SHORT);
			StringBuffer sb = new StringBuffer("readme");
			String dateString = formater.format(availableDate);
			dateString = dateString.replace('/', '_');
			sb.append(dateString);
			sb.append(".txt");
			File backupFile = new File(_currentReadmeFile.getParentFile(), sb.toString());
			if (!_currentReadmeFile.renameTo(backupFile))
			{
                _logger.log(Level.FINE, "Unable to create readme backup file");
				return(false);
			}
		}
		try
		{
			BufferedInputStream is = new BufferedInputStream(updateReadmeFileURL.openStream());
			try
			{
				FileOutputStream os = new FileOutputStream(_currentReadmeFile);
				try
				{
					int numRead = 0;
					byte[] buf = new byte[1024];
					while((numRead = is.read(buf)) != -1)
						os.write(buf, 0, numRead);
				}
				finally
				{
					os.close();
				}
			}
			finally
			{
				is.close();
			}

			return(true);
		}
		catch (IOException e)
		{
            _logger.log(Level.FINE, e.getMessage(), e);
			return(false);
		}
	}

	/**
	 * Walks a signature tree recursively, setting the index of contract groups, contracts,
	 * policies, pattern groups, patterns and BaseFilterTypeImpl filters to 0, and emptying the
	 * port list of every filter it reaches. For contracts an index of 0 is what makes
	 * handleAddContract choose a new index; the other add handlers overwrite the index they find.
	 * Branch order matters because a null filter is tested before a contract, and objects of other
	 * types, null included, are ignored.
	 */
	private void processElement(Object object)
	{
		if (object instanceof List)
		{
			Iterator iterator = ((List)object).iterator();
			while (iterator.hasNext())
				processElement(iterator.next());
			return;
		}
		else if (object instanceof Signature)
		{
			List list = ((Signature)object).getRuleOrContractGroup();
			processElement(list);
			return;
		}
		else if (object instanceof ContractGroup)
		{
			((ContractGroupTypeImpl)object).setIndex(0);
			return;
		}
		else if (object instanceof Rule)
		{
			// Rule filter lists are reached through the overridable getters, so subclasses that
			// supply other list types are walked the same way.
			List list = getFilterIn((Rule)object);
			processElement(list);
			list = getFilterOut((Rule)object);
			processElement(list);
			list = getNullFilterIn((Rule)object);
			processElement(list);
			list = getNullFilterOut((Rule)object);
			processElement(list);
			return;
		}
		else if (object instanceof NullFilterTypeImpl)
		{
			// Only filters that are also BaseFilterTypeImpl get their index reset; the filter's
			// contract with its policy and its pattern groups are reset through recursion.
			NullFilterTypeImpl filter = (NullFilterTypeImpl)object;
			if (object instanceof BaseFilterTypeImpl)
				((BaseFilterTypeImpl)object).setIndex(0);
			ContractType contract = getContract(filter);
			if (contract != null)
				processElement(contract);
			List list = filter.getPatternGroup();
			processElement(list);
			// remove all pre-existing Ports;
			list = getPortList(filter);
			list.clear();
			return;
		}
		else if (object instanceof ContractType)
		{
			((ContractType)object).setIndex(0);
			PolicyType policy = ((ContractType)object).getPolicy();
			if (policy != null)
				processElement(policy);
			return;
		}
		else if (object instanceof PatternGroupType)
		{
			((PatternGroupType)object).setIndex(0);
			List list = ((PatternGroupType)object).getPattern();
			processElement(list);
			return;
		}
		else if (object instanceof PolicyType)
		{
			((PolicyType)object).setIndex(0);
			return;
		}
		else if (object instanceof PatternType)
		{
			((PatternType)object).setIndex(0);
			return;
		}
    }

	/**
	 * Starts the wizard on its own. With exactly the two arguments demo and a help directory it
	 * runs without a device; otherwise the arguments are, by position, the switch address, read
	 * community, write community and help directory, with the communities defaulting to resource
	 * values and further arguments ignored. The device version and type are fixed, and any failure
	 * to open the session or build the wizard is logged and ends main.
	 */
	public static void main(String argv[])
	{
		WizardFrame wizard = null;
		int[] version =  {22, 0, 1, 0};
		
		// set System look and feel
		String laf = UIManager.getSystemLookAndFeelClassName();
		try
		{
			UIManager.setLookAndFeel(laf);
		}
		catch (Exception ex)
		{
            _logger.log(Level.FINE, ex.getMessage(), ex);
		}
		
		String addrStr = null;
		String readComm = _resources2.getString("WizardFrame 13");
		String writeComm = _resources2.getString("WizardFrame 14");
		String helpDirectory = null;
		if (argv.length == 2 && argv[0].equals("demo"))
		{
			try
			{
				wizard = new WizardFrame(null, version, 18, argv[0], true, argv[1], true, true);
			}
			catch(WizardException we)
			{
				_logger.log(Level.FINE, we.getMessage(), we);
			}
		}
		else
		{
			for (int index=0 ; index < argv.length; index++)
			{
				switch (index)
				{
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
					default:
						break;
				}
			}
						
			SnmpSession session = new SnmpSession(null, null);	// pass in dummy values until real values can be read
			try
			{
				// The session gets a timeout of 10000 and takes its MIB tables from the provider
				// built on the listed data files.
				session.open();
				session.setTimeout(10000);
				session.setAddress(InetAddress.getByName(addrStr));
				session.setReadCommunity(readComm);
				session.setWriteCommunity(writeComm);
				String[] cheetahDatFiles =
				{
					"./dats/alteon/aws24/mibAWS24_20_0.dat",
					"./dats/alteon/aws24/mibAAS_20_1_1_0Delta.dat",
					"./dats/alteon/aws24/mibAAS_20_2_1_0Delta.dat",
					"./dats/alteon/aws24/mibAAS_21_0_1_0Delta.dat",
					"./dats/alteon/aws24/mibAAS_22_0_1_0Delta.dat",
				};
				String[] tigonDatFiles =
				{
					"./dats/alteon/tigon/mib83223.dat",
					"./dats/alteon/tigon/mib90Delta.dat",
					"./dats/alteon/tigon/mib90352Delta.dat",
					"./dats/alteon/tigon/mib10Delta.dat",
					"./dats/alteon/tigon/mib11_0Delta.dat"
				};
				SnmpProvider provider = new SnmpProvider(session, null, cheetahDatFiles);
				session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
				// The identifier is the resolved host address, which names the device's tm
				// subdirectory and its ports property keys.
				wizard = new WizardFrame(provider, version, 18, session.getAddress().getHostAddress(), false, helpDirectory, true, false);
			}
			catch (Exception e)
			{
				_logger.log(Level.FINE, e.getMessage(), e);
			}
		}                             
		if (wizard == null)
			return;
		// Closing the window exits the process, since main owns the whole application.
		wizard.getFrame().addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
        // The frame is shown on the event dispatch thread.
        EventQueue.invokeLater(new RunnableInner(wizard));
	}
	/**
	 * Shows the wizard's frame when run; main queues it on the event dispatch thread.
	 */
	static class RunnableInner implements Runnable
	{
		WizardFrame	_wizard = null;

        public RunnableInner(WizardFrame wizard)
        {
            _wizard = wizard;
        }

        public void run()
		{
			_wizard.getFrame().setVisible(true);
		}
    }

	/**
	 * Deletes the L7 string row at each pattern's stored index; a null list does nothing. It
	 * relies on the indices set when the signature was provisioned.
	 */
	protected void handleRemovePattern(DeviceConfig config, List list)
	{
		if (list == null)
			return;
		ConfigTable l7StringTable = (ConfigTable)config.getConfigObject("L7String_Table");
		for (Iterator i = list.iterator(); i.hasNext();)
		{
			Pattern pattern = (Pattern)i.next();
			int[] instance = new int[1];
			instance[0] = pattern.getIndex();
			l7StringTable.removeRow(instance);
		}
	}
	
	/**
	 * Gives each pattern an L7 string row: a row whose data already matches is reused and its
	 * index stored in the pattern, otherwise the next free row is taken. An index above the table
	 * maximum raises a WizardException, so later patterns in the list are not processed. A failure
	 * to add the row is only logged, after the pattern already holds the new index.
	 */
	protected void handleAddPattern(DeviceConfig config, ProviderIf provider, List list) throws WizardException
	{
		if (list == null)
			return;
		ConfigTable l7StringTable = (ConfigTable)config.getConfigObject("L7String_Table");
		int maxl7StringIndex = l7StringTable.getMaxEntries()[0];
		Iterator i = list.iterator();
		while (i.hasNext())
		{
			Pattern pattern = (Pattern)i.next();
			XMLPattern xmlPattern = new XMLPattern(pattern, provider, 2);
			L7String patternObj = (L7String)l7StringTable.getMatchingConfigObjectData(xmlPattern);
			if (patternObj != null)
			{
				int[] instance = patternObj.getInstance();
				pattern.setIndex(instance[0]);
				patternObj.setState(3);
			}
			else
			{
				int index = l7StringTable.getNextAvailableRow();
				if (index > maxl7StringIndex)
					throw(new WizardException(_resources2.getString("WizardFrame 15")));
				else
					pattern.setIndex(index);
				int[] instance = new int[1];
				instance[0] = index;
				xmlPattern.setInstance(instance);
				xmlPattern.setState(3);
				try
				{
					l7StringTable.addRow(xmlPattern);
				}
				catch(WizardException we)
				{
					_logger.log(Level.FINE, we.getMessage(), we);
				}
			}
		}
	}
	
	/**
	 * Patterns are removed before their group so their L7 string rows go too, then the group row
	 * is deleted by its stored index.
	 */
	protected void handleRemovePatternGroups(DeviceConfig config, List list) throws WizardException
	{
		if (list == null)
			return;
		ConfigTable patternGroupTable = (ConfigTable)config.getConfigObject("PatternGroup_Table");
		Iterator i = list.iterator();
		while (i.hasNext())
		{
			com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup group = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup)i.next();
			List patterns = group.getPattern();
			handleRemovePattern(config, patterns);
			int[] instance = new int[1];
			instance[0] = group.getIndex();
			patternGroupTable.removeRow(instance);
		}
	}

	/**
	 * Adds each group's patterns first, so their indices are known when the group records them. A
	 * group whose data matches an existing row reuses it and has the pattern indices added;
	 * otherwise the next free row is taken, with a WizardException past the table maximum.
	 */
	protected void handleAddPatternGroups(DeviceConfig config, ProviderIf provider, List list) throws WizardException
	{
		if (list == null)
			return;
		ConfigTable patternGroupTable = (ConfigTable)config.getConfigObject("PatternGroup_Table");
		int maxPatternGroupIndex = patternGroupTable.getMaxEntries()[0];
		Iterator i = list.iterator();
		while (i.hasNext())
		{
			com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup group = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup)i.next();
			List patterns = group.getPattern();
			handleAddPattern(config, provider, patterns);
			XMLPatternGroup xmlGroup = new XMLPatternGroup(group, provider, 2);
			PatternGroup groupObj = (PatternGroup)patternGroupTable.getMatchingConfigObjectData(xmlGroup);
			if (groupObj != null)
			{
				int[] instance = groupObj.getInstance();
				group.setIndex(instance[0]);
				Iterator iPatterns = patterns.iterator();
				while (iPatterns.hasNext())
				{
					Pattern pattern = (Pattern)iPatterns.next();
					groupObj.addPattern(pattern.getIndex());
				}
				groupObj.setState(3);
			}
			else
			{
				int index = patternGroupTable.getNextAvailableRow();
				if (index > maxPatternGroupIndex)
					throw(new WizardException(_resources2.getString("WizardFrame 16")));
				else
					group.setIndex(index);
				int[] instance = new int[1];
				instance[0] = index;
				xmlGroup.setInstance(instance);
				xmlGroup.setState(3);
				try
				{
					patternGroupTable.addRow(xmlGroup);
					Iterator iPatterns = patterns.iterator();
					while (iPatterns.hasNext())
					{
						Pattern pattern = (Pattern)iPatterns.next();
						xmlGroup.addPattern(pattern.getIndex());
					}
				}
				catch(WizardException we)
				{
					_logger.log(Level.FINE, we.getMessage(), we);
				}
			}
		}
	}
	
	/**
	 * Deletes the policy row at the policy's stored index. The row at the table's maximum index is
	 * kept because contracts without a policy of their own are pointed at it, and handleAddingRule
	 * sets its hard, soft and reserved values.
	 */
	protected void handleRemovePolicy(DeviceConfig config, PolicyType policy)
	{
		if (policy == null)
			return;
		ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
		int[] instance = new int[1];
		instance[0] = policy.getIndex();
		if (policyTable.getMaxEntries()[0] == instance[0])	// don't remove the max index
			return;
		policyTable.removeRow(instance);
	}

	/**
	 * Reuses a policy row whose data matches, else takes the next free row up to the table
	 * maximum, storing the chosen index back into the signature's policy.
	 */
	protected void handleAddPolicy(DeviceConfig config, ProviderIf provider, PolicyType policy, boolean userlimitAvailable) throws WizardException
	{
		if (policy == null)
			return;
		ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
		int maxPolicyIndex = policyTable.getMaxEntries()[0];
		XMLPolicy xmlPolicy = new XMLPolicy(policy, provider, 2, userlimitAvailable);
		Policy policyObj = (Policy)policyTable.getMatchingConfigObjectData(xmlPolicy);
		if (policyObj != null)
		{
			int[] instance = policyObj.getInstance();
			policy.setIndex(instance[0]);
			policyObj.setState(3);
		}
		else
		{
			int index = policyTable.getNextAvailableRow();
			if (index > maxPolicyIndex)
				throw(new WizardException(_resources2.getString("WizardFrame 17")));
			else
				policy.setIndex(index);
			int[] instance = new int[1];
			instance[0] = index;
			xmlPolicy.setInstance(instance);
			xmlPolicy.setState(3);
			try
			{
				policyTable.addRow(xmlPolicy);
			}
			catch(WizardException we)
			{
				_logger.log(Level.FINE, we.getMessage(), we);
			}
		}
	}

	/**
	 * The contract's policy is removed first. The row at the contract table's maximum index stays,
	 * since filters without a contract of their own are pointed at it.
	 */
	protected void handleRemoveContract(DeviceConfig config, ContractType contract)
	{
		if (contract == null)
			return;
		ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
		PolicyType policy = contract.getPolicy();
		if (policy != null)
			handleRemovePolicy(config, policy);
		int[] instance = new int[1];
		instance[0] = contract.getIndex();
		if (contractTable.getMaxEntries()[0] == instance[0])	// don't remove the max index
			return;
		contractTable.removeRow(instance);
	}

	/**
	 * Places a contract in the contract table and returns the Contract row used, or null for a
	 * null contract. The policy is handled first, so the contract's config object is built after
	 * the policy has an index. A matching row is reused; otherwise the index comes from the
	 * signature, then from the contract index bundle by name, then from a free-row search. A
	 * contract whose policy index is 0 or less, or that has no policy, is pointed at the policy
	 * table's maximum row.
	 */
	protected Contract handleAddContract(DeviceConfig config, ProviderIf provider, ContractTypeImpl contract, boolean isInFilter, boolean userlimitAvailable) throws WizardException
	{
		if (contract == null)
			return(null);
		ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
		PolicyType policy = contract.getPolicy();
		int maxContractIndex = contractTable.getMaxEntries()[0];
		if (policy != null)
			handleAddPolicy(config, provider, policy, userlimitAvailable);
		XMLContract xmlContract = createXMLContract(contract, provider, 2, userlimitAvailable);
		Contract contractObj = (Contract)contractTable.getMatchingConfigObjectData(xmlContract.getConfigContract());
		if (contractObj != null)
		{
			int[] instance = contractObj.getInstance();
			contract.setIndex(instance[0]);
			if (policy != null)
			{
				if (xmlContract.getConfigContract().getPolicy() <= 0)
				{
					ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
					contractObj.setPolicy(policyTable.getMaxEntries()[0]);
				}
				else
					contractObj.setPolicy(xmlContract.getConfigContract().getPolicy());
			}
			else
			{
				ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
				contractObj.setPolicy(policyTable.getMaxEntries()[0]);
			}
			contractObj.setState(3);
			return(contractObj);
		}
		else
		{
			int[] instance = new int[1];
			instance[0] = contract.getIndex();
			// A nonzero index already in the signature is used as it is, without the range or
			// parity check below.
			if (instance[0] == 0)
			{
				// A name found in the contract index bundle pins the contract to that index; a
				// missing name or a non-numeric value is logged and the search below runs instead.
				ResourceBundle contractIndexes = getContractIndexResource();
				if (contractIndexes != null)
				{
					try
					{
						String indexStr = contractIndexes.getString(contract.getName());
						if (indexStr != null)
						{
							contract.setIndex(Integer.parseInt(indexStr));
							instance[0] = contract.getIndex();
						}
					}
					catch(Exception e)
					{
                        _logger.log(Level.FINE, e.getMessage(), e);
					}
				}
				if (instance[0] == 0)
				{
					instance[0] = contractTable.getNextAvailableRow();
					// Inbound contracts end on odd indices and outbound ones on even: for inbound
					// the loop moves past even candidates. For example, if the first free row
					// found is 4, an inbound contract asks again from 4 and takes 5 when that is
					// the next free row, while an outbound one keeps 4.
					while (instance[0] % 2 == (isInFilter ? 0 : 1) && instance[0] <= maxContractIndex)
						instance[0] = contractTable.getNextAvailableRow(instance[0]);
				}
				// An index past the table maximum, or still 0, raises a WizardException, which
				// executeWizard turns into its revert prompt.
				if (instance[0] > maxContractIndex || instance[0] == 0)
					throw(new WizardException(_resources2.getString("WizardFrame 18")));
				else
					contract.setIndex(instance[0]);
			}
			if (policy != null)
			{
				if (xmlContract.getConfigContract().getPolicy() <= 0)
				{
					ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
					xmlContract.getConfigContract().setPolicy(policyTable.getMaxEntries()[0]);
				}
			}
			else
			{
				ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
				xmlContract.getConfigContract().setPolicy(policyTable.getMaxEntries()[0]);
			}
			xmlContract.getConfigContract().setInstance(instance);
			xmlContract.getConfigContract().setState(3);
			contractTable.addRow(xmlContract.getConfigContract());
			return(xmlContract.getConfigContract());
		}

	}

	/**
	 * Deletes the URL bandwidth rows keyed by the filter's index and each pattern's index across
	 * the given groups. patternGroups must not be null, and keys with no row are skipped.
	 */
	protected void handleRemovingUrlBwmL7(DeviceConfig config, Filter filterObj, List patternGroups) throws WizardException
	{
		if (filterObj == null)
			return;
		ConfigTable urlBwmL7Table = (ConfigTable)config.getConfigObject("URLBWML7_Table");
		if (!patternGroups.isEmpty())
		{
			Iterator iPatternGroups = patternGroups.iterator();
			while (iPatternGroups.hasNext())
			{
				com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup group = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup)iPatternGroups.next();
				List patterns = group.getPattern();
				Iterator iPatterns = patterns.iterator();
				while (iPatterns.hasNext())
				{
					Pattern pattern = (Pattern)iPatterns.next();
					int patternIndex = pattern.getIndex();
					UrlBwmL7 urlBwmL7 = new UrlBwmL7(filterObj.getInstance()[0], patternIndex, 0);
					int[] instance = new int[2];
					instance[0] = urlBwmL7.getFilter();
					instance[1] = patternIndex;
					urlBwmL7.setInstance(instance);
					UrlBwmL7 urlBwmL7Obj = (UrlBwmL7)urlBwmL7Table.getMatchingConfigObjectData(urlBwmL7);
					if (urlBwmL7Obj != null)
						urlBwmL7Table.removeRow(urlBwmL7Obj.getInstance());
				}
			}
		}
	}

	/**
	 * Creates or updates one URL bandwidth row for each filter and pattern pair, carrying the
	 * given contract index; an existing row only has its contract replaced. A null list or a null
	 * filter does nothing.
	 */
	protected void handleAddingUrlBwmL7(DeviceConfig config, Filter filterObj, List patternGroups, int contractIndex) throws WizardException
	{
		if (filterObj == null)
			return;
		ConfigTable urlBwmL7Table = (ConfigTable)config.getConfigObject("URLBWML7_Table");
		if (patternGroups != null && !patternGroups.isEmpty())
		{
			Iterator iPatternGroups = patternGroups.iterator();
			while (iPatternGroups.hasNext())
			{
				com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup group = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup)iPatternGroups.next();
				List patterns = group.getPattern();
				Iterator iPatterns = patterns.iterator();
				while (iPatterns.hasNext())
				{
					Pattern pattern = (Pattern)iPatterns.next();
					int patternIndex = pattern.getIndex();
					UrlBwmL7 urlBwmL7 = new UrlBwmL7(filterObj.getInstance()[0], patternIndex, contractIndex);
					int[] instance = new int[2];
					instance[0] = urlBwmL7.getFilter();
					instance[1] = patternIndex;
					urlBwmL7.setInstance(instance);
					UrlBwmL7 urlBwmL7Obj = (UrlBwmL7)urlBwmL7Table.getMatchingConfigObjectData(urlBwmL7);
					if (urlBwmL7Obj == null)
					{
						urlBwmL7.setState(3);
						urlBwmL7Table.addRow(urlBwmL7);
					}
					else
					{
						urlBwmL7Obj.setContract(urlBwmL7.getContract());
						urlBwmL7Obj.setState(3);
					}
				}
			}
		}
	}
	
	/**
	 * Undoes addRule for each filter in the list: URL rows, pattern groups and the contract go
	 * first, since they are found through indices the signature holds, then the filter row at the
	 * filter's index. A row still matching the filter's data afterwards is marked with state 4.
	 */
	protected void removeRule(DeviceConfig config, ProviderIf provider, List filterList, ConfigTable filterTable) throws WizardException
	{
		for (Iterator i=filterList.iterator(); i.hasNext(); )
		{
			BaseFilterTypeImpl filter = (BaseFilterTypeImpl)i.next();
			List patternGroups = filter.getPatternGroup();
			XMLFilter xmlFilter;
			if (filter instanceof FilterV2TypeImpl)
				xmlFilter = new XMLFilter_V2((FilterV2TypeImpl)filter, provider, 2);
			else
				xmlFilter = new XMLFilter(filter, provider, 2);
			handleRemovingUrlBwmL7(config, xmlFilter.getConfigFilter(), patternGroups);
			handleRemovePatternGroups(config, patternGroups);
			ContractType contract = getContract(filter);
			handleRemoveContract(config, contract);
			int[] instance = new int[1];
			instance[0] = filter.getIndex();
			filterTable.removeRow(instance);
			Filter filterObj = (Filter)filterTable.getMatchingConfigObjectData(xmlFilter.getConfigFilter());
			if (filterObj != null)
				filterObj.setState(4);
		}
	}

	/**
	 * Removes everything a rule added: both ordinary filter lists, then the inbound and outbound
	 * null filters, which sit at fixed positions counted from the end of the filter table and
	 * carry names from _resources. After each null filter list, the companion contract that
	 * handleAddingRule creates under the same name is rebuilt, found by matching data and removed,
	 * unless it holds the table's maximum index.
	 */
	protected void handleRemovingRule(DeviceConfig config, ProviderIf provider, ObjectFactory objFactory,
									Rule rule, boolean userlimitAvailable) throws WizardException
	{
		ConfigTable filterTable = (ConfigTable)config.getConfigObject("Filter_Table");
		removeRule(config, provider, getFilterIn(rule), filterTable);
		removeRule(config, provider, getFilterOut(rule), filterTable);
		List list = getNullFilterIn(rule);
		Iterator i = list.iterator();
		ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
		while (i.hasNext())
		{
		    NullFilterType filter = (NullFilterType)i.next();
			List patternGroups = filter.getPatternGroup();
			// The null filter's position is computed from the current offsets, so the offsets must
			// equal those used when the rule was added for the same row to be removed.
			XMLNullFilter xmlFilter = new XMLNullFilter(filter, provider, 2, filterTable.getMaxEntries()[0] - _nullinITMFilter);
			xmlFilter.getConfigFilter().setName(_resources.getString("WizardFrame 3"));
			handleRemovingUrlBwmL7(config, xmlFilter.getConfigFilter(), patternGroups);
			handleRemovePatternGroups(config, patternGroups);
			ContractType contract = getContract((NullFilterTypeImpl)filter);
			handleRemoveContract(config, contract);
			int[] instance = new int[1];
			instance[0] = filterTable.getMaxEntries()[0] - _nullinITMFilter;
			filterTable.removeRow(instance);
			Filter filterObj = (Filter)filterTable.getMatchingConfigObjectData(xmlFilter.getConfigFilter());
			if (filterObj != null)
				filterObj.setState(4);
		}
		try
		{
			ContractTypeImpl otherContract = createContract(objFactory);
			otherContract.setName(_resources.getString("WizardFrame 1"));
			otherContract.setEnabled(true);
			XMLContract xmlContract = createXMLContract(otherContract, provider, 2, userlimitAvailable);
			Contract contractObj = (Contract)contractTable.getMatchingConfigObjectData(xmlContract.getConfigContract());
			if (contractObj != null)
			{
				otherContract.setIndex(contractObj.getInstance()[0]);
				handleRemoveContract(config, otherContract);
			}
		}
		catch(JAXBException je)
		{
            _logger.log(Level.FINE, je.getMessage(), je);
		}
		list = getNullFilterOut(rule);
		i = list.iterator();
		while (i.hasNext())
		{
		    NullFilterType filter = (NullFilterType)i.next();
			List patternGroups = filter.getPatternGroup();
			XMLNullFilter xmlFilter = new XMLNullFilter(filter, provider, 2, filterTable.getMaxEntries()[0] - _nulloutITMFilter);
			xmlFilter.getConfigFilter().setName(_resources.getString("WizardFrame 4"));
			handleRemovingUrlBwmL7(config, xmlFilter.getConfigFilter(), patternGroups);
			handleRemovePatternGroups(config, patternGroups);
			ContractType contract = getContract((NullFilterTypeImpl)filter);
			handleRemoveContract(config, contract);
			int[] instance = new int[1];
			instance[0] = filterTable.getMaxEntries()[0] - _nulloutITMFilter;
			filterTable.removeRow(instance);
			Filter filterObj = (Filter)filterTable.getMatchingConfigObjectData(xmlFilter.getConfigFilter());
			if (filterObj != null)
				filterObj.setState(4);
		}
		try
		{
			ContractTypeImpl otherContract = createContract(objFactory);
			otherContract.setName(_resources.getString("WizardFrame 2"));
			otherContract.setEnabled(true);
			XMLContract xmlContract = createXMLContract(otherContract, provider, 2, userlimitAvailable);
			Contract contractObj = (Contract)contractTable.getMatchingConfigObjectData(xmlContract.getConfigContract());
			if (contractObj != null)
			{
				otherContract.setIndex(contractObj.getInstance()[0]);
				handleRemoveContract(config, otherContract);
			}
		}
		catch(JAXBException je)
		{
            _logger.log(Level.FINE, je.getMessage(), je);
		}
	}

	/**
	 * Merges the ports already on the filter row with those in the signature filter, keeping the
	 * existing order and appending only new ones. For example, a row with ports 1 and 2 and a
	 * filter listing 2 and 5 yields 1, 2, 5; a row with no ports yields just the filter's ports.
	 */
	protected int[] checkPorts(Filter filterObj, NullFilterTypeImpl filter)
	{
		int[] currentPorts = filterObj.getPort();
		Vector newPorts = new Vector();
		if (currentPorts != null)
		{
			for (int index = 0; index < currentPorts.length; index++)
				newPorts.addElement(new Integer(currentPorts[index]));
		}
		Iterator iPort = getPortList(filter).iterator();
		while(iPort.hasNext())
		{
			PortType port = (PortType)iPort.next();
			Integer portObj = new Integer(port.getIndex());
			{
				if (!newPorts.contains(portObj))
				{
					newPorts.addElement(portObj);
				}
			}
		}
		currentPorts = new int[newPorts.size()];
		for (int index = 0; index < currentPorts.length; index++)
			currentPorts[index] = ((Integer)newPorts.elementAt(index)).intValue();
		return(currentPorts);
	}				

	/**
	 * Adds one list of ordinary filters for a rule. Each filter's port list is rebuilt from the
	 * chosen ports, then its pattern groups and contract are placed so their indices exist before
	 * the filter's config object is built. A matching filter row is reused and merged; otherwise a
	 * new row is allocated from _firstITMFilter upward, inbound filters on odd indices and
	 * outbound on even ones, with a WizardException past the table maximum.
	 */
	protected void addRule(DeviceConfig config, ProviderIf provider, boolean inBound, List filterList, ConfigTable filterTable,
							ObjectFactory objFactory, int[] ports, boolean dos, boolean userlimitAvailable) throws WizardException
	{
		Iterator i = filterList.iterator();
		int maxFilterIndex = filterTable.getMaxEntries()[0];
		while (i.hasNext())
		{
			BaseFilterTypeImpl filter = (BaseFilterTypeImpl)i.next();
			getPortList(filter).clear();
			addPorts(config, objFactory, getPortList(filter), ports, dos);
			List patternGroups = filter.getPatternGroup();
			handleAddPatternGroups(config, provider, patternGroups);
			ContractTypeImpl contract = getContract(filter);
			handleAddContract(config, provider, contract, inBound, userlimitAvailable);
			XMLFilter xmlFilter;
			if (filter instanceof FilterV2TypeImpl)
				xmlFilter = new XMLFilter_V2((FilterV2TypeImpl)filter, provider, 2);
			else
				xmlFilter = new XMLFilter(filter, provider, 2);
			// A source address that does not parse would leave the filter matching any source.
			if (filter.getSourceIP() != null)
			{
				try
				{
					SnmpIpAddress.parse(filter.getSourceIP());
				}
				catch (SnmpException se)
				{
					throw new WizardException(se.getMessage());
				}
			}
			Filter filterObj = (Filter)filterTable.getMatchingConfigObjectData(xmlFilter.getConfigFilter());
			if (filterObj != null)
			{
				int[] instance = filterObj.getInstance();
				filter.setIndex(instance[0]);
				// A filter without its own contract is pointed at the contract table's maximum
				// row, the shared row that handleRemoveContract never deletes.
				if (xmlFilter.getConfigFilter().getContract() <= 0)
				{
					ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
					filterObj.setContract(contractTable.getMaxEntries()[0]);
				}
				else
					filterObj.setContract(xmlFilter.getConfigFilter().getContract());
				handleAddingUrlBwmL7(config, filterObj, patternGroups, xmlFilter.getConfigFilter().getContract());
				Iterator iPatternGroup = patternGroups.iterator();
				while (iPatternGroup.hasNext())
				{
					PatternGroupType group = (PatternGroupType)iPatternGroup.next();
					int index = group.getIndex();
					filterObj.addPatternGroup(index);
				}
				// Ports are merged rather than replaced, so ports the row got from
				// addPortstoFilters stay on it.
				filterObj.setPort(checkPorts(filterObj, filter));
				filterObj.setState(3);
			}
			else
			{
				int[] instance = new int[1];
				instance[0] = filterTable.getNextAvailableRow(_firstITMFilter);
				int remainder = 1;
				if (inBound)
					remainder = 0;
				// With remainder 0 the loop skips even candidates, so inbound filters land on odd
				// indices; for example, if the first free row found is 20, an inbound filter asks
				// again from 20 and takes 21 when that is the next free row.
				while (instance[0] % 2 == remainder && instance[0] <= maxFilterIndex)
					instance[0] = filterTable.getNextAvailableRow(instance[0]);
				if (instance[0] > maxFilterIndex)
					throw(new WizardException(_resources2.getString("WizardFrame 19")));
				else
					filter.setIndex(instance[0]);
				xmlFilter.getConfigFilter().setInstance(instance);
				if (xmlFilter.getConfigFilter().getContract() <= 0)
				{
					ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
					xmlFilter.getConfigFilter().setContract(contractTable.getMaxEntries()[0]);
				}
				handleAddingUrlBwmL7(config, xmlFilter.getConfigFilter(), patternGroups, xmlFilter.getConfigFilter().getContract());
				xmlFilter.getConfigFilter().setState(3);
				try
				{
					filterTable.addRow(xmlFilter.getConfigFilter());
				}
				catch(WizardException we)
				{
					_logger.log(Level.FINE, we.getMessage(), we);
				}
			}
		}
	}

	/**
	 * True when any contract in the array has a name starting with any name listed in the group,
	 * so a group entry web matches a contract named webIn; a group with no names yields false.
	 */
	private boolean doesAnyContractExist(Array inboundContracts, ContractGroupType contractGroup)
	{
		List list = contractGroup.getContractName();
		Iterator iterator = list.iterator();
		while (iterator.hasNext())
		{
			String contractName = ((ContractName)iterator.next()).getName();
			for (int i=0; i<inboundContracts.size(); i++)
			{
				ContractType contract = (ContractType)inboundContracts.elementAt(i);
				if (contract.getName().startsWith(contractName))
					return(true);
			}
		}
		return(false);
	}

	/**
	 * Provisions one rule: both ordinary filter lists through addRule, then the inbound and
	 * outbound null filters. If the rule has none in a direction, an empty one is added to the
	 * signature itself, which is later written to current.xml. Each null filter sits at the table
	 * size minus its offset, gets its own contract and pattern groups, and is switched to a
	 * companion contract named from _resources with the port-contract flag set.
	 */
	protected void handleAddingRule(DeviceConfig config, ProviderIf provider, Rule rule, ObjectFactory objFactory,
									int[] inPorts, int[] outPorts, boolean inDOS, boolean outDOS,
									boolean userlimitAvailable) throws WizardException
	{
		ConfigTable filterTable = (ConfigTable)config.getConfigObject("Filter_Table");
		addRule(config, provider, true, getFilterIn(rule), filterTable, objFactory, inPorts, inDOS, userlimitAvailable);
		addRule(config, provider, false, getFilterOut(rule), filterTable, objFactory, outPorts, outDOS, userlimitAvailable);
		// Inbound null filters take the inbound ports and DOS flag and place their contracts as
		// inbound; the outbound block below mirrors this with the outbound values.
		List list = getNullFilterIn(rule);
		if (list.isEmpty())
		{
			try
			{
				list.add(objFactory.createNullFilterIn());
			}
			catch(JAXBException e)
			{
                _logger.log(Level.FINE, e.getMessage(), e);
			}
		}
		Iterator i = list.iterator();
		while (i.hasNext())
		{
            NullFilterType filter = (NullFilterType)i.next();
            getPortList((NullFilterTypeImpl)filter).clear();
	   		addPorts(config, objFactory, getPortList((NullFilterTypeImpl)filter), inPorts, inDOS);
			List patternGroups = filter.getPatternGroup();
			handleAddPatternGroups(config, provider, patternGroups);
			ContractTypeImpl contract = getContract((NullFilterTypeImpl)filter);
			handleAddContract(config, provider, contract, true, userlimitAvailable);
			// The companion contract goes through handleAddContract like any other, so it is
			// matched by data and reused on later runs, or placed like any other inbound contract.
			Contract otherContractObj = null;
			try
			{
				ContractTypeImpl otherContract = createContract(objFactory);
				otherContract.setName(_resources.getString("WizardFrame 1"));
				otherContract.setEnabled(true);
				otherContractObj = handleAddContract(config, provider, otherContract, true, userlimitAvailable);
			}
			catch(JAXBException je)
			{
                _logger.log(Level.FINE, je.getMessage(), je);
			}
			// The null filter's index is never searched for: it is the filter table maximum minus
			// _nullinITMFilter, and the name from _resources is set before the lookup.
			XMLNullFilter xmlFilter = new XMLNullFilter(filter, provider, 2, filterTable.getMaxEntries()[0] - _nullinITMFilter);
			xmlFilter.getConfigFilter().setName(_resources.getString("WizardFrame 3"));
			Filter filterObj = (Filter)filterTable.getMatchingConfigObjectData(xmlFilter.getConfigFilter());
			if (filterObj != null)
			{
				handleAddingUrlBwmL7(config, filterObj, patternGroups, xmlFilter.getConfigFilter().getContract());
				filterObj.setPort(checkPorts(filterObj, (NullFilterTypeImpl)filter));
				// The URL rows are written with the contract index of the filter's config object,
				// before the row itself is switched to the companion contract.
				if (otherContractObj != null)
				{
					filterObj.setContract(otherContractObj.getInstance()[0]);
					filterObj.setPortContract(true);
					filterObj.setState(3);
				}
				Iterator iPatternGroup = patternGroups.iterator();
				while (iPatternGroup.hasNext())
				{
					PatternGroupType group = (PatternGroupType)iPatternGroup.next();
					int index = group.getIndex();
					filterObj.addPatternGroup(index);
				}
				filterObj.setState(3);
			}
			else
			{
				int[] instance = new int[1];
				instance[0] = filterTable.getMaxEntries()[0] - _nullinITMFilter;
				xmlFilter.getConfigFilter().setInstance(instance);
				if (xmlFilter.getConfigFilter().getContract() <= 0)
				{
					ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
					xmlFilter.getConfigFilter().setContract(contractTable.getMaxEntries()[0]);
				}
				handleAddingUrlBwmL7(config, xmlFilter.getConfigFilter(), patternGroups, xmlFilter.getConfigFilter().getContract());
				xmlFilter.getConfigFilter().setState(3);
				try
				{
					filterTable.addRow(xmlFilter.getConfigFilter());
					// The companion contract is applied after the row is added, and is skipped
					// when adding the row threw.
					if (otherContractObj != null)
					{
						xmlFilter.getConfigFilter().setContract(otherContractObj.getInstance()[0]);
						xmlFilter.getConfigFilter().setPortContract(true);
						xmlFilter.getConfigFilter().setState(3);
					}
				}
				catch(WizardException we)
				{
	                _logger.log(Level.FINE, we.getMessage(), we);
				}
			}
		}
		list = getNullFilterOut(rule);
		if (list.isEmpty())
		{
			try
			{
				list.add(objFactory.createNullFilterOut());
			}
			catch(JAXBException e)
			{
                _logger.log(Level.FINE, e.getMessage(), e);
			}
		}
		i = list.iterator();
		while (i.hasNext())
		{
            NullFilterType filter = (NullFilterType)i.next();
            getPortList((NullFilterTypeImpl)filter).clear();
	   		addPorts(config, objFactory, getPortList((NullFilterTypeImpl)filter), outPorts, outDOS);
			List patternGroups = filter.getPatternGroup();
			handleAddPatternGroups(config, provider, patternGroups);
			ContractTypeImpl contract = getContract((NullFilterTypeImpl)filter);
			handleAddContract(config, provider, contract, false, userlimitAvailable);
			Contract otherContractObj = null;
			try
			{
				ContractTypeImpl otherContract = createContract(objFactory);
				otherContract.setName(_resources.getString("WizardFrame 2"));
				otherContract.setEnabled(true);
				otherContractObj = handleAddContract(config, provider, otherContract, false, userlimitAvailable);
			}
			catch(JAXBException je)
			{
                _logger.log(Level.FINE, je.getMessage(), je);
			}
			XMLNullFilter xmlFilter = new XMLNullFilter(filter, provider, 2, filterTable.getMaxEntries()[0] - _nulloutITMFilter);
			xmlFilter.getConfigFilter().setName(_resources.getString("WizardFrame 4"));
			Filter filterObj = (Filter)filterTable.getMatchingConfigObjectData(xmlFilter.getConfigFilter());
			if (filterObj != null)
			{
				handleAddingUrlBwmL7(config, filterObj, patternGroups, xmlFilter.getConfigFilter().getContract());
				filterObj.setPort(checkPorts(filterObj, (NullFilterTypeImpl)filter));
				if (otherContractObj != null)
				{
					filterObj.setContract(otherContractObj.getInstance()[0]);
					filterObj.setPortContract(true);
					filterObj.setState(3);
				}
				Iterator iPatternGroup = patternGroups.iterator();
				while (iPatternGroup.hasNext())
				{
					PatternGroupType group = (PatternGroupType)iPatternGroup.next();
					int index = group.getIndex();
					filterObj.addPatternGroup(index);
				}
				filterObj.setState(3);
			}
			else
			{
				int[] instance = new int[1];
				instance[0] = filterTable.getMaxEntries()[0] - _nulloutITMFilter;
				xmlFilter.getConfigFilter().setInstance(instance);
				if (xmlFilter.getConfigFilter().getContract() <= 0)
				{
					ConfigTable contractTable = (ConfigTable)config.getConfigObject("Contract_Table");
					xmlFilter.getConfigFilter().setContract(contractTable.getMaxEntries()[0]);
				}
				handleAddingUrlBwmL7(config, xmlFilter.getConfigFilter(), patternGroups, xmlFilter.getConfigFilter().getContract());
				xmlFilter.getConfigFilter().setState(3);
				try
				{
					filterTable.addRow(xmlFilter.getConfigFilter());
					if (otherContractObj != null)
					{
						xmlFilter.getConfigFilter().setContract(otherContractObj.getInstance()[0]);
						xmlFilter.getConfigFilter().setPortContract(true);
						xmlFilter.getConfigFilter().setState(3);
					}
				}
				catch(WizardException we)
				{
	                _logger.log(Level.FINE, we.getMessage(), we);
				}
			}
		}
		// The policy row at the maximum index is the one contracts without a policy are pointed
		// at; its hard, soft and reserved values are set from resources at the end of every rule
		// added, if that row exists.
		ConfigTable policyTable = (ConfigTable)config.getConfigObject("Policy_Table");
		int maxPolicyIndex = policyTable.getMaxEntries()[0];
		int[] policyInstance = new int[1];
		policyInstance[0] = maxPolicyIndex;
		Policy policyObj = (Policy)policyTable.getRow(policyInstance);
		if(policyObj != null)
		{
			policyObj.setHard(_resources2.getString("WizardFrame 20"));
			policyObj.setSoft(_resources2.getString("ActionWizardPanel 16"));
			policyObj.setResv(_resources2.getString("ActionWizardPanel 16"));
		}
	}

	protected void handleAddingContractGroup(DeviceConfig config, ProviderIf provider, ContractGroupType group, ObjectFactory objFactory,
										boolean userlimitAvailable, Array allContracts, boolean inbound) throws WizardException
	{
	}

	protected void handleRemovingContractGroup(DeviceConfig config, ProviderIf provider, ContractGroupType group, ObjectFactory objFactory,
										boolean userlimitAvailable, boolean inbound)
	{
	}

	/**
	 * Appends one port entry with the DOS flag for each index in ports, and turns filtering on for
	 * that port's row when the row exists and is not filtering. A JAXB failure skips only that
	 * port.
	 */
	protected void addPorts(DeviceConfig config, ObjectFactory objFactory, List list, int[] ports, boolean flagDOS)
	{
		ConfigTable portFilterTable = (ConfigTable)config.getConfigObject("Port_Table");
		int[] portInstance = new int[1];
		for (int index=0; index < ports.length; index++)
		{
			try
			{
				PortType port = createPort(objFactory);
				port.setIndex(ports[index]);
				port.setDenialOfService(flagDOS);
				list.add(port);
				portInstance[0] = ports[index];
				Port portFilters = (Port)portFilterTable.getRow(portInstance);
				if (portFilters != null && !portFilters.isFiltering())
				{
					portFilters.setFiltering(true);
				}
			}
			catch(JAXBException je)
			{
                _logger.log(Level.FINE, je.getMessage(), je);
			}
		}
	}

	/**
	 * Runs when the user finishes: reads the port and DOS choices the panels stored in global
	 * data, provisions with every question set to ASK_ALWAYS and visible results, and on success
	 * calls bulkProvision. The port properties are written back whether or not provisioning
	 * worked, then the frame is disposed, and the process exits if started from main. Inbound_DOS
	 * and Outbound_DOS must hold Booleans.
	 */
	public void executeWizard()
	{
		ObjectFactory objFactory = new ObjectFactory();
		int[] inPorts = (int[])getGlobalData("Inbound_Ports");
		int[] outPorts = (int[])getGlobalData("Outbound_Ports");
		boolean inDOS = ((Boolean)getGlobalData("Inbound_DOS")).booleanValue();
		boolean outDOS = ((Boolean)getGlobalData("Outbound_DOS")).booleanValue();
		Signature newSignature = (Signature)getGlobalData("New_Signature");
		Signature currentSignature = (Signature)getGlobalData("Current_Signature");
		if (executeWizard(_identifier, _config, _provider, objFactory, inPorts, outPorts, inDOS, outDOS, newSignature, currentSignature, _userlimitAvailable, ASK_ALWAYS, ASK_ALWAYS, ASK_ALWAYS, ASK_ALWAYS, true))
		{
            _logger.log(Level.FINE, _resources2.getString("WizardFrame 36"));
			bulkProvision();
		}
		if (_portsFileName != null)
		{
			StringBuffer portsFileName = new StringBuffer(_portsFileName.replace('.', '/'));
			portsFileName.append(".properties");
			try
			{
        		FileOutputStream out = new FileOutputStream(portsFileName.toString());
				try
				{
					_portsProperties.store(out, portsFileName.toString());
				}
				finally
				{
					out.close();
				}
    		}
			catch(FileNotFoundException e)
			{
              _logger.log(Level.FINE, e.getMessage(), e);
		    }
			catch(IOException e)
			{
              _logger.log(Level.FINE, e.getMessage(), e);
		    }
		}
 	
		_frame.dispose();
		if (_startFromMain)
			System.exit(0);
	}

	/**
	 * Offers to replay this device's signature on other open devices, except when started from
	 * main or in demo mode. Candidates exclude this device, devices for which DmId.isAAS is false,
	 * devices without keys 4 and 7 both enabled, and devices whose version fails the range check
	 * against this switch's version and 23.0. Chosen devices are provisioned one after another,
	 * and a failure on one is logged without stopping the rest.
	 */
	public void bulkProvision()
	{
		if (_startFromMain || _demoMode)
			return;
		java.util.Vector deviceManagers = DM.getAllOpenDeviceManagers();
		DeviceManager dm = DM.getDeviceManagerIfOpen((((SnmpProvider)_provider).getSession().getAddress()));
		String switchVersion = DmId.versionString(getDeviceVersion());
		deviceManagers.removeElement(dm);
		java.util.Vector remove = new java.util.Vector();
		for (int index=0; index < deviceManagers.size(); index++)
		{
			dm = (DeviceManager)deviceManagers.elementAt(index);
			if (!DmId.isAAS(dm.getDeviceName()))
				remove.addElement(dm);
			else
			{
				if ((((TigonIf)dm.getRootElement()).isKeyEnabled(4)
						&& ((TigonIf)dm.getRootElement()).isKeyEnabled(7)))
				{
					int[] version = dm.getVersion();
					if (!DmId.IsWithinVersionRange(version, switchVersion , "23.0", true, false))
						remove.addElement(dm);
				}
				else
					remove.addElement(dm);
			}
		}
		for (int index=0; index < remove.size(); index++)
			deviceManagers.remove(remove.elementAt(index));
		if (deviceManagers.size() <= 0)
			return; 	
		BulkDialog dialog = new BulkDialog(_frame, deviceManagers);
		dialog.setLocationRelativeTo(_frame);
		dialog.setModal(true);
		dialog.setVisible(true);
		DeviceManager[] dms = dialog.getSelectedDeviceManagers();
		// The current.xml just written for this device is read back as OrigBulk_Signature, the
		// signature other devices receive when set to overwrite; a validation failure leaves that
		// key unset.
		Signature currentSignature = null;
		try
		{
			StringBuffer sb = new StringBuffer("tm");
			sb.append(File.separator);
			sb.append(_identifier);
			String fileName = buildFileName(sb.toString(), "current.xml");
			File currentFile = new File(fileName);
			try
			{
				Unmarshaller unmarshaller = _jaxbContext.createUnmarshaller();
				currentSignature = (Signature)unmarshaller.unmarshal(currentFile);
				putGlobalData("OrigBulk_Signature", currentSignature);
			}
			catch(UnmarshalException ue)
			{
                _logger.log(Level.FINE, ue.getMessage(), ue);
			}
		}
		catch(JAXBException e)
		{
            _logger.log(Level.FINE, e.getMessage(), e);
		}
		if (dms == null)
			return;
		for (int index=0; index < dms.length; index++)
		{
			try
			{
				executeWizard(dms[index]);
			}
			catch(Exception e)
			{
				_logger.log(Level.INFO, e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Provisions one other device. It reads the device through a new provider and config, loads
	 * that device's own current.xml as the signature to remove, then picks the signature to send
	 * and the ports to use before calling the main executeWizard with the remembered answers. The
	 * outcome is logged at INFO with the device identifier.
	 */
	public void executeWizard(DeviceManager dm)
	{
		ObjectFactory objFactory = new ObjectFactory();
		PEInfo info = dm.getRootElement().getPEInfo();
		SnmpProvider provider = new SnmpProvider(dm.getSession(), null, info.getMibNodes(),
                                                info.getKeys(), info.getMibTC());
		DeviceConfig config = new DeviceConfig(provider);
		createDeviceConfiguration(config);
		try
		{
			config.getConfiguration(provider);
		}
		catch(ProviderException pe)
		{
            _logger.log(Level.FINE, pe.getMessage(), pe);
			return;
		}
		// Set when an empty signature had to be created, which also stops ports being taken from
		// the current signature below.
		boolean newCurrentSig = false;
		int[] inPorts = null;
		int[] outPorts = null;
		boolean inDOS = ((Boolean)getGlobalData("Inbound_DOS")).booleanValue();
		boolean outDOS = ((Boolean)getGlobalData("Outbound_DOS")).booleanValue();
		String identifier = dm.getSession().getAddress().getHostAddress();
		Signature currentSignature = null;
		// Defaults to true, so a device with no _Overwrite entry receives this device's saved
		// signature.
		boolean doOverwrite = true;
		try
		{
			// create unmarshaller
			Unmarshaller unmarshaller = _jaxbContext.createUnmarshaller();
			// make unmarshaller schema aware
			unmarshaller.setValidating(true);
			StringBuffer sb = new StringBuffer("tm");
			sb.append(File.separator);
			sb.append(identifier);
			String fileName = buildFileName(sb.toString(), "current.xml");
			File currentFile = new File(fileName);
			try
			{
				currentSignature = (Signature)unmarshaller.unmarshal(currentFile);
			}
			catch(UnmarshalException ue)
			{	// stop, cannot guarantee valid state
                _logger.log(Level.INFO, ue.getMessage());
                _logger.log(Level.FINE, ue.getMessage(), ue);
				return;
			}
			if (currentSignature != null)
			{
				if (currentSignature.getVersion() > 2)
				{
					Object[] attributes = new Object[2];
					attributes[0] = fileName;
					attributes[1] = Integer.toString(currentSignature.getVersion());
					_logger.log(Level.INFO, MessageFormat.format(_resources2.getString("WizardFrame 8"), attributes));
				}
			}
		}
		catch(JAXBException e)
		{
            _logger.log(Level.FINE, e.getMessage(), e);
			try
			{
				// create 'current signature'
				currentSignature = objFactory.createSignature();
				currentSignature.setVersion(1);
				newCurrentSig = true;
			}
			catch(JAXBException je)
			{	// stop, cannot guarantee valid state
                _logger.log(Level.INFO, je.getMessage());
                _logger.log(Level.FINE, je.getMessage(), je);
				return;
			}
		}	
		// Per-device settings come from the ports bundle, keyed by the device's host address plus
		// the inbound suffix, the outbound suffix and _Overwrite.
		ResourceBundle portsResource = getPortsResource();
		if (portsResource != null)
		{
			StringBuffer buf = new StringBuffer(identifier);
			buf.append(_resources2.getString("ActionWizardPanel 19"));
			try
			{
				String portStr = portsResource.getString(buf.toString());
				if (portStr != null)
				{
					// Ports may be separated by commas, spaces or tabs; for example 1, 2,3 gives
					// 1, 2 and 3. A non-numeric entry or a missing key leaves the list null so the
					// fallbacks below apply.
					StringTokenizer st = new StringTokenizer(portStr, ", \t");
					int numIndexes = st.countTokens();
					inPorts = new int[numIndexes];
					for (int i=0; i<numIndexes; i++)
						inPorts[i] = Integer.parseInt(st.nextToken());
				}
			}
			catch(Exception e)
			{
                _logger.log(Level.FINE, e.getMessage(), e);
				inPorts = null;
			}
			buf = new StringBuffer(identifier);
			buf.append(_resources2.getString("ContractTreeModel 10"));
			try
			{
				String portStr = portsResource.getString(buf.toString());
				if (portStr != null)
				{
					StringTokenizer st = new StringTokenizer(portStr, ", \t");
					int numIndexes = st.countTokens();
					outPorts = new int[numIndexes];
					for (int i=0; i<numIndexes; i++)
						outPorts[i] = Integer.parseInt(st.nextToken());
				}
			}
			catch(Exception e)
			{
                _logger.log(Level.FINE, e.getMessage(), e);
				outPorts = null;
			}
			buf = new StringBuffer(identifier);
			buf.append("_Overwrite");
			try
			{
				String overwrite = portsResource.getString(buf.toString());
				if (overwrite != null)
					doOverwrite = Boolean.valueOf(overwrite).booleanValue();	// only overwrite if the value is 'true'
			}
			catch(Exception e)
			{
                _logger.log(Level.FINE, e.getMessage(), e);
			}
		}

		// Overwrite sends the signature saved for this device as it was written; otherwise the
		// panels' new signature is reset by processElement first, which clears its port lists.
		Signature newSignature = null;
		if (doOverwrite)
			newSignature = (Signature)getGlobalData("OrigBulk_Signature");
		else
		{
			newSignature = (Signature)getGlobalData("New_Signature");
			processElement(newSignature);	// this removed the current port info from ITM Rules
		}

		// if the current Signature exists, determine the existing ports for ITM Rules
		if (!newCurrentSig)
		{
			// Ports not set by the bundle are taken from the existing signature: for each rule the
			// first ordinary filter is read and then the first null filter, so a null filter's
			// ports win, and a later rule's ports replace an earlier rule's.
			List list = currentSignature.getRuleOrContractGroup();
			Rule rule = null;
			if (inPorts == null)
			{
				for (Iterator iterator = list.iterator(); iterator.hasNext(); )
				{
					Object obj = iterator.next();
					if(obj instanceof Rule)
					{
				  		rule = (Rule)obj;
				  		List filters = getFilterIn(rule);
				  		if (!filters.isEmpty())
				  			inPorts = getPortsFromFilter((NullFilterTypeImpl)filters.get(0));
						filters = getNullFilterIn(rule);
						if (!filters.isEmpty())
							inPorts = getPortsFromFilter((NullFilterTypeImpl)filters.get(0));
				  	}
				}
			}
			if (outPorts == null)
			{
				for (Iterator iterator = list.iterator(); iterator.hasNext(); )
				{
					Object obj = iterator.next();
					if(obj instanceof Rule)
					{
				  		rule = (Rule)obj;
				  		List filters = getFilterOut(rule);
				  		if (!filters.isEmpty())
				  			outPorts = getPortsFromFilter((NullFilterTypeImpl)filters.get(0));
						filters = getNullFilterOut(rule);
						if (!filters.isEmpty())
							outPorts = getPortsFromFilter((NullFilterTypeImpl)filters.get(0));
				  	}
				}
			}
		}
		// The last fallback is the ports chosen in the panels.
		if (inPorts == null)
			inPorts = (int[])getGlobalData("Inbound_Ports");

		if (outPorts == null)
			outPorts = (int[])getGlobalData("Outbound_Ports");

		// A port in both lists stops this device before anything is changed, logging the
		// identifier and a message.
		for (int index1=0; index1<inPorts.length; index1++)
		{
			for (int index2=0; index2<outPorts.length; index2++)
			{
				if (inPorts[index1] == outPorts[index2])
				{
					StringBuffer buf = new StringBuffer(identifier);
					buf.append(" : ");
					buf.append(_resources2.getString("WizardFrame 45"));
					_logger.log(Level.INFO, buf.toString());
					return;
				}
			}
		}
		if (executeWizard(identifier, config, provider, objFactory, inPorts, outPorts, inDOS, outDOS,
						  newSignature, currentSignature, _userlimitAvailable, _filterConflict, _revertFlag,
						  _applyFlag, _saveFlag, false))
		{
			StringBuffer buf = new StringBuffer(identifier);
			buf.append(" : ");
			buf.append(_resources2.getString("WizardFrame 36"));
			_logger.log(Level.INFO, buf.toString());
		}
		else
		{
			StringBuffer buf = new StringBuffer(identifier);
			buf.append(" : ");
			buf.append(_resources2.getString("WizardFrame 35"));
			_logger.log(Level.INFO, buf.toString());
		}
	}

	/**
	 * Returns the port indices of a filter in list order; an empty port list gives an empty array.
	 */
	private int[] getPortsFromFilter(NullFilterTypeImpl filter)
	{
		List portList = getPortList(filter);
		Iterator iPort = portList.iterator();
		int[] ports = new int[portList.size()];
		int index = 0;
		while (iPort.hasNext())
		{
			PortType port = (PortType)iPort.next();
			ports[index++] = port.getIndex();
		}
		return(ports);
	}

	/**
	 * Records the port lists under the identifier plus the inbound and outbound suffixes, as
	 * comma-separated text such as 1,2,3. Both arrays must hold at least one port, since their
	 * first element is read unconditionally.
	 */
	private void setPortProperties(String identifier, int[] inPorts, int[] outPorts)
	{
		StringBuffer buf = new StringBuffer(identifier);
		buf.append(_resources2.getString("ActionWizardPanel 19"));
		StringBuffer buf2 = new StringBuffer(Integer.toString(inPorts[0]));
		for (int index=1; index<inPorts.length; index++)
		{
			buf2.append(",");
			buf2.append(Integer.toString(inPorts[index]));
		}
		_portsProperties.setProperty(buf.toString(), buf2.toString());
		buf = new StringBuffer(identifier);
		buf.append(_resources2.getString("ContractTreeModel 10"));
		buf2 = new StringBuffer(Integer.toString(outPorts[0]));
		for (int index=1; index<outPorts.length; index++)
		{
			buf2.append(",");
			buf2.append(Integer.toString(outPorts[index]));
		}
		_portsProperties.setProperty(buf.toString(), buf2.toString());
	}

	/**
	 * Provisions one device and returns whether it succeeded. Steps run in order: record the
	 * ports, normalise the null-filter offsets, fill filter rows with their ports, remove what the
	 * current signature created and push that, add the new signature's rules and push, write
	 * current.xml, then apply and save when chosen. A failure while removing or adding ends with a
	 * revert prompt, or a logged message when revertFlag is not ASK_ALWAYS; answers are stored in
	 * the flag fields.
	 */
	public boolean executeWizard(String identifier, DeviceConfig config, ProviderIf provider, ObjectFactory objFactory,
									int[] inPorts, int[] outPorts, boolean inDOS, boolean outDOS, Signature newSignature,
									Signature currentSignature, boolean userlimitAvailable, int filterConflict,
									int revertFlag, int applyFlag, int saveFlag, boolean showSaveStatus)
	{
		boolean returnValue = true;
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		ConfigTable filterTable = (ConfigTable)config.getConfigObject("Filter_Table");
		int maxFilters = filterTable.getMaxEntries()[0];

		// set port values to default properties
		setPortProperties(identifier, inPorts, outPorts);

		// Verify ITM filter index values are valid and adjust if necessary
		if (_firstITMFilter >= maxFilters || _firstITMFilter < 1)
			_firstITMFilter = FIRST_ITM_FILTER;
		// Equal offsets would put both null filters on one row, so the outbound offset is raised
		// by one first: two offsets of 5 become 5 and 6, and with 2048 filters the inbound filter
		// sits at 2043 and the outbound at 2042. Inbound values outside 2 to maxFilters - 1 then
		// fall back to 5, outbound values outside 3 to maxFilters - 2 fall back to 4.
		if (_nulloutITMFilter == _nullinITMFilter)
			_nulloutITMFilter++;
		if (_nullinITMFilter >= maxFilters || _nullinITMFilter <= 1)
			_nullinITMFilter = NULLIN_ITM_FILTER_FROM_BOTTOM;
		if (_nulloutITMFilter >= maxFilters-1 || _nulloutITMFilter <= 2)
			_nulloutITMFilter = NULLOUT_ITM_FILTER_FROM_BOTTOM;
		// Filter rows read from the device get the ports whose rows list them before the removal
		// and add steps run, so checkPorts later merges with these ports.
		addPortstoFilters(filterTable, (ConfigTable)config.getConfigObject("Port_Table"));
		try
		{
			// remove all ITM related data from the device based on the current Signature
			if (currentSignature != null)
			{
				// Each rule of the previous signature is removed; contract groups go to
				// handleRemovingContractGroup as outbound when their name contains the outbound
				// suffix from resources, else as inbound. The removals are pushed to the device
				// before anything new is added.
				List list = currentSignature.getRuleOrContractGroup();
				if (!list.isEmpty())
				{
					Iterator iterator = list.iterator();
					Rule rule = null;
					ContractGroupType group = null;
					while(iterator.hasNext())
					{
						Object obj = iterator.next();
					  	if(obj instanceof Rule)
					  	{
							rule = (Rule)obj;
							handleRemovingRule(config, provider, objFactory, rule, userlimitAvailable);
					  	}
						if(obj instanceof ContractGroupType)
						{
							group = (ContractGroupType)obj;
							// a group name containing the outbound suffix is an outbound contract group
							String name = group.getName();
							int end = name.lastIndexOf(_resources2.getString("ContractTreeModel 10"));
							if (end != -1)
								handleRemovingContractGroup(config, provider, group, objFactory, userlimitAvailable, false);
							else
								handleRemovingContractGroup(config, provider, group, objFactory, userlimitAvailable, true);
						}
					}
					if (provider != null)
						config.updateConfiguration(provider);
				}
				else
				{
					// With no previous signature, the device may still have rows at the null
					// filter positions or rows matching the null filters. That counts as a
					// conflict: the user is asked, or the passed answer is used and logged, and NO
					// stops provisioning before any change.
					int[] instanceIn = new int[1];
					instanceIn[0] = filterTable.getMaxEntries()[0] - _nullinITMFilter;
					int[] instanceOut = new int[1];
					instanceOut[0] = filterTable.getMaxEntries()[0] - _nulloutITMFilter;
					NullFilterIn filterIn = objFactory.createNullFilterIn();
					NullFilterOut filterOut = objFactory.createNullFilterOut();
					XMLNullFilter xmlFilterIn = new XMLNullFilter(filterIn, provider, 2, filterTable.getMaxEntries()[0] - _nullinITMFilter);
					xmlFilterIn.getConfigFilter().setName(_resources.getString("WizardFrame 3"));
					Filter filterObjIn = (Filter)filterTable.getMatchingConfigObjectData(xmlFilterIn.getConfigFilter());
					XMLNullFilter xmlFilterOut = new XMLNullFilter(filterOut, provider, 2, filterTable.getMaxEntries()[0] - _nulloutITMFilter);
					xmlFilterOut.getConfigFilter().setName(_resources.getString("WizardFrame 4"));
					Filter filterObjOut = (Filter)filterTable.getMatchingConfigObjectData(xmlFilterOut.getConfigFilter());
					if (filterTable.getRow(instanceIn) != null ||
						filterTable.getRow(instanceOut) != null ||
						filterObjIn != null || filterObjOut != null)
					{
						Object[] attributes = new Object[4];
						attributes[0] = Integer.toString(instanceIn[0]);
						attributes[1] = Integer.toString(instanceOut[0]);
						attributes[2] = _resources.getString("WizardFrame 3");
						attributes[3] = _resources.getString("WizardFrame 4");
						setCursor(Cursor.getDefaultCursor());
						int option = filterConflict;
						if (filterConflict == ASK_ALWAYS)
						{
							option = JOptionPane.showOptionDialog(this,
										MessageFormat.format(_resources2.getString("WizardFrame 21"), attributes),
										_resources2.getString("WizardFrame 22"),
										JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, Boolean.TRUE);
						}
						else
						{
							StringBuffer buf = new StringBuffer(identifier);
							buf.append(" : ");
							buf.append(MessageFormat.format(_resources2.getString("WizardFrame 21"), attributes));
							_logger.log(Level.INFO, buf.toString());
						}
						if (option == ANSWER_NO)
						{
							_filterConflict = ANSWER_NO;
							return(false);
						}
						else
							_filterConflict = ANSWER_YES;
					}
				}
			}
		}
		catch(Exception e)
		{
            // Reached when the removal step throws. The prompt shows the exception text followed
            // by a resource message; YES reverts the device, the answer is remembered for bulk
            // runs, and the method returns false.
            _logger.log(Level.FINE, e.getMessage(), e);
			StringBuffer sb = new StringBuffer((e.getMessage() != null)? e.getMessage() : " ");
			sb.append(_resources2.getString("WizardFrame 23"));
			setCursor(Cursor.getDefaultCursor());
			int option = revertFlag;
			if (revertFlag == ASK_ALWAYS)
			{
				option = JOptionPane.showOptionDialog(this, sb.toString(), _resources2.getString("WizardFrame 24"),
														JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, Boolean.TRUE);
			}
			else
			{
				StringBuffer buf = new StringBuffer(identifier);
				buf.append(" : ");
				buf.append(_resources2.getString("WizardFrame 24"));
				_logger.log(Level.INFO, buf.toString());
			}
			if (option == JOptionPane.YES_OPTION)
			{
				revertChanges(provider);
				_revertFlag = ANSWER_YES;
			}
			else
				_revertFlag = ANSWER_NO;
			return(false);
		}
		try
		{	
			Array allInboundContracts = new Array();
			Array allOutboundContracts = new Array();
			Array allUniqueInboundContracts = new Array();
			Array allUniqueOutboundContracts = new Array();
			Array allRules = new Array();
			// Collects every contract of the new signature so contract groups can be checked; a
			// group whose listed names match no contract of its direction is removed from the
			// signature itself, and so is not written to current.xml.
			getAllContracts(newSignature, allInboundContracts, allOutboundContracts, allRules,
						    allUniqueInboundContracts, allUniqueOutboundContracts);
			List list = newSignature.getRuleOrContractGroup();
			if (!list.isEmpty())
			{
				Iterator iterator = list.iterator();
				Rule rule = null;
				try
				{
					while(iterator.hasNext())
					{
						Object obj = iterator.next();
					  	if(obj instanceof Rule)
					  	{
							rule = (Rule)obj;
							handleAddingRule(config, provider, rule, objFactory, inPorts, outPorts, inDOS, outDOS, userlimitAvailable);
					  	}
					  	if(obj instanceof ContractGroupType)
					  	{
						  	// a group name containing the outbound suffix is an outbound contract group
						  	String name = ((ContractGroupType)obj).getName();
						  	int end = name.lastIndexOf(_resources2.getString("ContractTreeModel 10"));
						  	if (end != -1)
						  	{
								if (doesAnyContractExist(allUniqueOutboundContracts, (ContractGroupType)obj))
							  		handleAddingContractGroup(config, provider, (ContractGroupType)obj, objFactory, userlimitAvailable, allUniqueOutboundContracts, false);
								else
									iterator.remove();
							}
						  	else
						  	{
								if (doesAnyContractExist(allUniqueInboundContracts, (ContractGroupType)obj))
							  		handleAddingContractGroup(config, provider, (ContractGroupType)obj, objFactory, userlimitAvailable, allUniqueInboundContracts, true);
								else
									iterator.remove();
							}
					  	}
					}
					// These two writes happen only after every rule and group was added without an
					// exception, and only with a provider.
					if (provider != null)
					{
						// turn on BWM and SLB
						IntegerObject bwmState = new IntegerObject("bwmNewCfgGenState");
						bwmState.setInteger(new Integer(2));
						bwmState.updateConfiguration(provider);
						IntegerObject slbState = new IntegerObject("slbNewCfgGlobalControl");
						slbState.setInteger(new Integer(2));
						slbState.updateConfiguration(provider);
					}
				}
				catch(Exception e)
				{
                    _logger.log(Level.FINE, e.getMessage(), e);
					StringBuffer sb = new StringBuffer((e.getMessage() != null)? e.getMessage() : " ");
					sb.append(_resources2.getString("WizardFrame 25"));
					setCursor(Cursor.getDefaultCursor());
					int option = revertFlag;
					if (revertFlag == ASK_ALWAYS)
					{
						option = JOptionPane.showOptionDialog(this, sb.toString(), _resources2.getString("WizardFrame 24"),
														JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, Boolean.TRUE);
					}
					else
					{
						StringBuffer buf = new StringBuffer(identifier);
						buf.append(" : ");
						buf.append(_resources2.getString("WizardFrame 24"));
						_logger.log(Level.INFO, buf.toString());
					}
					if (option == JOptionPane.YES_OPTION)
					{
						revertChanges(provider);
						_revertFlag = ANSWER_YES;
					}
					else
						_revertFlag = ANSWER_NO;
					return(false);
				}
				// The added rows are pushed in one updateConfiguration call after all rules were
				// processed.
				if (provider != null)
					config.updateConfiguration(provider);
			}
			else
			{
				// An empty new signature adds nothing; only the SMTPHOST and SMTPUSER objects are
				// pushed, and only when they are registered in the config.
				if (provider != null)
				{
					StringObject host = (StringObject)config.getConfigObject("SMTPHOST");
					StringObject user = (StringObject)config.getConfigObject("SMTPUSER");
					if (host != null)
						host.updateConfiguration(provider);
					if (user != null)
						user.updateConfiguration(provider);
				}
			}
		}
		catch(Exception e)
		{
            _logger.log(Level.FINE, e.getMessage(), e);
			StringBuffer sb = new StringBuffer((e.getMessage() != null)? e.getMessage() : " ");
			sb.append(_resources2.getString("WizardFrame 26"));
			setCursor(Cursor.getDefaultCursor());
			int option = revertFlag;
			if (revertFlag == ASK_ALWAYS)
			{
				option = JOptionPane.showOptionDialog(this, sb.toString(), _resources2.getString("WizardFrame 24"),
														JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, Boolean.TRUE);
			}
			else
			{
				StringBuffer buf = new StringBuffer(identifier);
				buf.append(" : ");
				buf.append(_resources2.getString("WizardFrame 24"));
				_logger.log(Level.INFO, buf.toString());
			}
			if (option == JOptionPane.YES_OPTION)
			{
				revertChanges(provider);
				_revertFlag = ANSWER_YES;
			}
			else
				_revertFlag = ANSWER_NO;
			return(false);
		}
		int originalTimeout = 3000;
		try
		{
			FileOutputStream fos = null;
			StringBuffer sb = new StringBuffer("tm");
			sb.append(File.separator);
			sb.append(identifier);
			String path = sb.toString();
			String fileName = buildFileName(path, "current.xml");
			File currentFile = new File(fileName);
			File currentDir = new File(path);
			// The signature is marshalled before the old file is deleted, so a failure keeps it.
			Marshaller marshaller = _jaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "tm/Signatures.xsd");
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			marshaller.marshal(newSignature, bos);
			// A new file gets its tm/identifier directory created first.
			if (currentFile.exists())
				currentFile.delete();
			else
				currentDir.mkdirs();
			currentFile.createNewFile();
			fos = new FileOutputStream(currentFile);

			try
			{
				bos.writeTo(fos);
			}
			finally
			{
				fos.close();
			}
			// The completion dialog is created in every case but shown only when applyFlag is
			// ASK_ALWAYS; its apply and save selections are consulted next to the passed flags,
			// and the answers are stored for bulk runs.
			CompletionDialog dialog = new CompletionDialog(_frame, _resources2.getString("WizardFrame 27"));
			dialog.setLocationRelativeTo(_frame);
			if (applyFlag == ASK_ALWAYS)
			{
				dialog.show();
				if (dialog.isApplySelected())
					_applyFlag = ANSWER_YES;
				else
					_applyFlag = ANSWER_NO;
				if (dialog.isSaveSelected())
					_saveFlag = ANSWER_YES;
				else
					_saveFlag = ANSWER_NO;
			}
			// In demo mode the signature is saved to disk but nothing is applied or saved on a
			// device.
			if (!_demoMode)
			{
				if (provider instanceof SnmpProvider)
				{
					// For apply and save the session timeout becomes the larger of 240000 and 48
					// times the current value: a session at 3000 gets 240000, while one at 10000,
					// as main opens it, gets 480000.
					originalTimeout = ((SnmpProvider)provider).getSession().getTimeout();
					int longTimeout = 240000;
					int longTimeout2 = originalTimeout * 48;	// 3s timeout * 48 = 240s
					if (longTimeout2 > longTimeout)
						longTimeout = longTimeout2;
					((SnmpProvider)provider).getSession().setTimeout(longTimeout);
				}
				if (applyFlag == ANSWER_YES || dialog.isApplySelected())
				{
					IntegerObject apply = new IntegerObject("agApplyConfiguration");
					apply.setInteger(new Integer(2));
					Exception ex = null;
					boolean timedOut = false;
					if (provider != null && provider instanceof SnmpProvider)
					{
						// The apply write is tried up to the session's retry count. Only a failure
						// whose message starts with the timeout text from resources is retried;
						// any other failure, or success, leaves the loop and applyWorked judges
						// the result. With 3 retries and two timeouts, the third attempt decides.
						// If every attempt timed out, the timeout is restored and the last
						// exception is rethrown to the general handler below, which returns false.
						int i = ((SnmpProvider)provider).getSession().getRetries();
						while (i > 0)
						{
							try
							{
								apply.updateConfiguration(provider);
							}
							catch(Exception pe)
							{
								_logger.log(Level.FINE, pe.getMessage(), pe);
								if (pe.getMessage().startsWith(_resources2.getString("WizardFrame 28")))
								{	// throw exception if the apply command timed out
									timedOut = true;
									ex = pe;
									i--;
									continue;
								}
							}
							timedOut = false;
							break;
						}
						if (timedOut)
						{
							if (provider instanceof SnmpProvider)
								((SnmpProvider)provider).getSession().setTimeout(originalTimeout);
							setCursor(Cursor.getDefaultCursor());
							throw ex;
						}
					}
					// Only a confirmed apply leads to the save step and to
					// DialogListener.closeConfigureAndMonitorWindowsOnApply for the device's
					// manager; otherwise an error is shown or logged and the return value stays
					// true.
					if (applyWorked(provider))
					{
						if (saveFlag == ANSWER_YES || dialog.isSaveSelected())
						{
							if (provider != null)
							{
								IntegerObject save = new IntegerObject("agSaveConfiguration");
								save.setInteger(new Integer(2));
								save.updateConfiguration(provider);
								setCursor(Cursor.getDefaultCursor());
							}
							if (showSaveStatus)
								JOptionPane.showMessageDialog(this, _resources2.getString("WizardFrame 29"), _resources2.getString("WizardFrame 30"), JOptionPane.INFORMATION_MESSAGE);
							else
							{
								StringBuffer buf = new StringBuffer(identifier);
								buf.append(" : ");
								buf.append(_resources2.getString("WizardFrame 29"));
								_logger.log(Level.INFO, buf.toString());
							}
						}
						else
						{
							setCursor(Cursor.getDefaultCursor());
							if (showSaveStatus)
								JOptionPane.showMessageDialog(this, _resources2.getString("WizardFrame 31"), _resources2.getString("WizardFrame 32"), JOptionPane.INFORMATION_MESSAGE);
							else
							{
								StringBuffer buf = new StringBuffer(identifier);
								buf.append(" : ");
								buf.append(_resources2.getString("WizardFrame 31"));
								_logger.log(Level.INFO, buf.toString());
							}
						}
						if (provider instanceof SnmpProvider)
						{
							DeviceManager dm = DM.findDeviceManager(((SnmpProvider)provider).getSession());
							if (dm != null)
								DialogListener.closeConfigureAndMonitorWindowsOnApply(dm);
						}
					}
					else
					{
						setCursor(Cursor.getDefaultCursor());
						if (showSaveStatus)
							JOptionPane.showMessageDialog(this, _resources2.getString("WizardFrame 33"), _resources2.getString("WizardFrame 34"), JOptionPane.ERROR_MESSAGE);
						else
						{
							StringBuffer buf = new StringBuffer(identifier);
							buf.append(" : ");
							buf.append(_resources2.getString("WizardFrame 33"));
							_logger.log(Level.INFO, buf.toString());
						}
					}
				}
			}
		}
		catch(IOException ioe)
		{
            _logger.log(Level.FINE, ioe.getMessage(), ioe);
			returnValue = false;
		}
		catch(JAXBException je)
		{
		    _logger.log(Level.FINE, je.getMessage(), je);
			returnValue = false;
		}
		catch(ProviderException pe)
		{
            // A ProviderException is the one failure here reported in a dialog or the INFO log;
            // I/O and JAXB failures while writing current.xml are logged only at FINE. All of them
            // return false.
            _logger.log(Level.FINE, pe.getMessage(), pe);
			setCursor(Cursor.getDefaultCursor());
			if (showSaveStatus)
				JOptionPane.showMessageDialog(this, _resources2.getString("WizardFrame 35"), _resources2.getString("WizardFrame 24"), JOptionPane.ERROR_MESSAGE);
			else
			{
				StringBuffer buf = new StringBuffer(identifier);
				buf.append(" : ");
				buf.append(_resources2.getString("WizardFrame 35"));
				_logger.log(Level.INFO, buf.toString());
			}
			returnValue = false;
		}
		catch(Exception e)
		{
			_logger.log(Level.FINE, e.getMessage(), e);
			returnValue = false;
		}
		// The cursor and session timeout are reset on every path that reaches the end; the earlier
		// returns reset only the cursor, having not changed the timeout.
		setCursor(Cursor.getDefaultCursor());
		if (provider instanceof SnmpProvider)
			((SnmpProvider)provider).getSession().setTimeout(originalTimeout);
		return(returnValue);
	}

	/**
	 * Asks the device to revert by writing agRevert and reports the outcome in a dialog; without a
	 * provider it does nothing.
	 */
	private void revertChanges(ProviderIf provider)
	{
		if (provider == null)
			return;
		try
		{
			IntegerObject save = new IntegerObject("agRevert");
			save.setInteger(new Integer(2));
			save.updateConfiguration(provider);
			JOptionPane.showMessageDialog(this, _resources2.getString("WizardFrame 37"), _resources2.getString("WizardFrame 38"), JOptionPane.INFORMATION_MESSAGE);
		}
		catch(ProviderException e)
		{
		    _logger.log(Level.FINE, e.getMessage(), e);
			StringBuffer sb = new StringBuffer((e.getMessage() != null)? e.getMessage() : " ");
			JOptionPane.showMessageDialog(this, _resources2.getString("WizardFrame 39"), _resources2.getString("WizardFrame 40"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * For each filter row, collects the ports whose rows list that filter's index, stores them on
	 * the filter and marks it with state 2; filters no port lists are left as they are. For
	 * example, if ports 3 and 7 list filter 21, filter 21 gets ports 3 and 7.
	 */
	public void addPortstoFilters(ConfigTable filterTable, ConfigTable portFilterTable)
	{
		Iterator filters = filterTable.getRows().iterator();
		while (filters.hasNext())
		{
			Filter filter = (Filter)filters.next();
			
			Iterator ports = portFilterTable.getRows().iterator();
			Vector foundPorts = new Vector();
			while (ports.hasNext())
			{
				Port portFilters = (Port)ports.next();
				if (portFilters.hasFilter(filter.getInstance()[0]))
				{
					foundPorts.addElement(portFilters.getInstance());
				}
			}
			int numPorts = foundPorts.size();
			if (numPorts > 0)
			{
				int[] filterPorts = new int[numPorts];
				for (int i=0; i<numPorts; i++)
					filterPorts[i] = ((int[])foundPorts.elementAt(i))[0];
				filter.setPort(filterPorts);
				filter.setState(2);
			}
		}
	}

	/**
	 * Reads agApplyPending after an apply; a read failure or a value of 1 or 2 counts as not
	 * applied. Any other value runs checkVRRPSync and returns true.
	 */
	private boolean applyWorked(ProviderIf provider)
	{
		IntegerObject applyPending = new IntegerObject("agApplyPending");
		try
		{
			applyPending.getConfiguration(provider);
		}
		catch(ProviderException e)
		{
		    _logger.log(Level.FINE, e.getMessage(), e);
			return(false);
		}
		int status = applyPending.getInteger();
		if (status == 1 || status == 2)
		    return(false);
		checkVRRPSync(provider);
		return(true);
	}

	/**
	 * Outside demo mode, reads the peer table with the long timeout. At the first enabled peer the
	 * user is asked whether to synchronise; on yes the sync write is retried on timeout like the
	 * apply write, with other errors shown to the user. The method returns after that first
	 * enabled peer whatever the answer.
	 */
	private void checkVRRPSync(ProviderIf provider)
	{
		int originalTimeout = 3000;
		if (!_demoMode)
		{
			if (provider instanceof SnmpProvider)
			{
				originalTimeout = ((SnmpProvider)provider).getSession().getTimeout();
				int longTimeout = 240000;
				int longTimeout2 = originalTimeout * 48;	// 3s timeout * 48 = 240s
				if (longTimeout2 > longTimeout)
					longTimeout = longTimeout2;
				((SnmpProvider)provider).getSession().setTimeout(longTimeout);
			}
			try
			{
				ConfigTable syncConfigTable = new ConfigTable();
				syncConfigTable.setRowTemplate(new Peer());
				syncConfigTable.getConfiguration(provider);
				int numPeers = syncConfigTable.getSize();
				if (numPeers != 0)
				{
					Iterator i = syncConfigTable.getRows().iterator();
					while (i.hasNext())
					{
						Peer peer = (Peer)i.next();
						if (peer.isEnabled())
						{
							if (JOptionPane.showConfirmDialog(_frame,
									  _resources2.getString("WizardFrame 43"),
									  _resources2.getString("WizardFrame 44"),
									  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
							{
								IntegerObject sync = new IntegerObject("slbOperConfigSync");
								sync.setInteger(new Integer(2));
								Exception ex = null;
								boolean timedOut = false;
								if (provider != null && provider instanceof SnmpProvider)
								{
									int index = ((SnmpProvider)provider).getSession().getRetries();
									while (index > 0)
									{
										try
										{
											sync.updateConfiguration(provider);
										}
										catch(Exception pe)
										{
											_logger.log(Level.FINE, pe.getMessage(), pe);
											if (pe.getMessage() != null && pe.getMessage().startsWith(_resources2.getString("WizardFrame 28")))
											{	// retry if the sync command timed out
												timedOut = true;
												ex = pe;
												index--;
												continue;
											}
											Util.errorMessage(_frame, pe);
										}
										timedOut = false;
										break;
									}
									if (timedOut)
									{
										if (provider instanceof SnmpProvider)
											((SnmpProvider)provider).getSession().setTimeout(originalTimeout);
										setCursor(Cursor.getDefaultCursor());
										Util.errorMessage(_frame, ex);
									}
									return;
								}
							}
							return;
						}
					}
				}
			}
			catch(ProviderException e)
			{
                _logger.log(Level.FINE, e.getMessage(), e);
			}
		}
	}
	/**
	 * After moving, the frame title follows the new current panel when it has one.
	 */
	protected void back()
	{
		super.back();
		_logger.log(Level.FINE, _resources2.getString("WizardFrame 41"));
	    String title = _currentPanel.getTitle();
		if (title != null)
			_frame.setTitle(title);
	}

	protected void next()
	{
		super.next();
		_logger.log(Level.FINE, _resources2.getString("WizardFrame 41"));
	    String title = _currentPanel.getTitle();
		if (title != null)
			_frame.setTitle(title);
	}

	/**
	 * Cancelling disposes the frame without writing to the device, and ends the process when
	 * started from main.
	 */
	protected void cancel()
	{
		super.cancel();
		_logger.log(Level.FINE, _resources2.getString("WizardFrame 42"));
		_frame.dispose();
		if (_startFromMain)
			System.exit(0);
	}
	
	/**
	 * Adds to the two sets the filter indices the current signature occupies, inbound and
	 * outbound, with null filters at the table size minus their offsets. Current_Signature must
	 * hold a Signature rather than error text.
	 */
	protected void getCurrentFilterNumbers(DeviceConfig config, HashSet inFilters, HashSet outFilters)
	{
		Signature currentSignature = (Signature)getGlobalData("Current_Signature");
		ConfigTable filterTable = (ConfigTable)config.getConfigObject("Filter_Table");
		int maxFilters = filterTable.getMaxEntries()[0];
		List list = currentSignature.getRuleOrContractGroup();
		if (!list.isEmpty())
		{
			Iterator iterator = list.iterator();
			Rule rule = null;
			while(iterator.hasNext())
			{
				Object obj = iterator.next();
			  	if(obj instanceof Rule)
			  	{
					rule = (Rule)obj;
					getFiltersFromRule(rule, inFilters, outFilters, maxFilters);
			  	}
			}
		}
	}

	private void getFiltersFromRule(Rule rule, HashSet inFilters, HashSet outFilters, int maxFilters)
	{
		List list = getFilterIn(rule);
		Iterator i = list.iterator();
		while (i.hasNext())
		{
			BaseFilterTypeImpl filter = (BaseFilterTypeImpl)i.next();
			inFilters.add(new Integer(filter.getIndex()));
		}
		list = getFilterOut(rule);
		i = list.iterator();
		while (i.hasNext())
		{
			BaseFilterTypeImpl filter = (BaseFilterTypeImpl)i.next();
			outFilters.add(new Integer(filter.getIndex()));
		}
		list = getNullFilterIn(rule);
		// A rule with any null filters in a direction adds one position, since all of them use the
		// same fixed row.
		if (!list.isEmpty())
			inFilters.add(new Integer(maxFilters - _nullinITMFilter));
		list = getNullFilterOut(rule);
		if (!list.isEmpty())
			outFilters.add(new Integer(maxFilters - _nulloutITMFilter));
	}

	protected boolean checkPortFilters()
	{
		return(_checkPortFilters);
	}

	public ResourceBundle getContractIndexResource()
	{
		return(_contractIndexFile);
	}

	public ResourceBundle getPortsResource()
	{
		return(_portsFile);
	}

	/**
	 * Factory and accessor methods through which this class builds contracts and ports and reaches
	 * filter lists, contracts and port lists; a subclass can override them to work with other XML
	 * classes.
	 */
	protected XMLContract createXMLContract(ContractTypeImpl contract, ProviderIf provider, int type, boolean userlimitAvailable)
	{
		return(new XMLContract(contract, provider, 2, userlimitAvailable));
	}
	
	protected ContractTypeImpl createContract(ObjectFactory objFactory) throws JAXBException
	{
		return((ContractTypeImpl)objFactory.createContract());
	}
	
	protected PortType createPort(ObjectFactory objFactory) throws JAXBException
	{
		return(objFactory.createPort());
	}

	protected List getPortList(NullFilterTypeImpl filter)
	{
		return(filter.getPort());
	}

	public boolean checkForNewSigFlag()
	{
		return(_checkForNewSigFlag);
	}
	
	/**
	 * Stores the auto-update preference and flushes it; the field read by run() is not changed, so
	 * the new value applies from the next wizard created.
	 */
	public void setCheckForNewSigFlag(boolean flag)
	{
		_prefs.putBoolean(CHECKNEWSIGPREF, flag);
		try
		{
			_prefs.flush();
		}
		catch(BackingStoreException e)
		{
            _logger.log(Level.FINE, e.getMessage(), e);
		}
	}	
	
	public List getFilterIn(Rule rule)
	{
		return(rule.getFilterIn());
	}

	public List getFilterOut(Rule rule)
	{
		return(rule.getFilterOut());
	}

	public List getNullFilterIn(Rule rule)
	{
		return(rule.getNullFilterIn());
	}

	public List getNullFilterOut(Rule rule)
	{
		return(rule.getNullFilterOut());
	}

	public NullFilterTypeImpl createFilterIn(ObjectFactory objFactory) throws JAXBException
	{
		return((NullFilterTypeImpl)objFactory.createFilterIn());
	}

	public NullFilterTypeImpl createFilterOut(ObjectFactory objFactory) throws JAXBException
	{
		return((NullFilterTypeImpl)objFactory.createFilterOut());
	}

	public ContractTypeImpl getContract(NullFilterTypeImpl filter)
	{
		return((ContractTypeImpl)filter.getContract());
	}
	
	public void setContract(NullFilterTypeImpl filter, ContractTypeImpl contract)
	{
		filter.setContract(contract);
	}
	
	/**
	 * Reassigns contracts on filters after contracts are edited in a tree. A filter qualifies when
	 * its contract name, cut at the last occurrence of suffix, equals the parent node's text; it
	 * then takes each array contract whose cut name equals the contract node's text and whose
	 * pattern group string equals patternGroups, so with several matches the last wins. For
	 * example, with suffix Out, a contract named webOut compares as web.
	 */
	public void setContracts(ContractNode parent, ContractNode contractNode, Array contractsArray,
	                         String patternGroups, List filterList, String suffix)
	{
		Iterator iterator = filterList.iterator();
		while (iterator.hasNext())
		{
			NullFilterTypeImpl filter = (NullFilterTypeImpl)iterator.next();
			ContractTypeImpl contract = getContract(filter);
			String contractName = contract.getName();
			int end = contractName.lastIndexOf(suffix);
			if (end >= 0)
				contractName = contractName.substring(0, end);
			// Verify that the parent contract name matches the filter contract name
			if (contractName.equals(parent.toString()))
			{
				for (int index=0; index<contractsArray.size(); index++)
				{
					ContractTypeImpl contractTemp = (ContractTypeImpl)contractsArray.elementAt(index);
					contractName = contractTemp.getName();
					end = contractName.lastIndexOf(suffix);
					if (end >= 0)
						contractName = contractName.substring(0, end);
					String patternGroupsTemp = getPatternGroupsName(filter.getPatternGroup());
					// Verify that the contract name and pattern group names match before changing the contract
					if (contractName.equals(contractNode.toString()) && patternGroups.equals(patternGroupsTemp))
					{
						setContract(filter, contractTemp);
					}
				}
			}
		}
	}

	/**
	 * Replaces the contract of every filter whose contract name equals the modified contract's
	 * name.
	 */
	public void setContracts(List filterList, ContractType modifiedContract)
	{
		Iterator iterator = filterList.iterator();
		while (iterator.hasNext())
		{
			NullFilterTypeImpl filter = (NullFilterTypeImpl)iterator.next();
			ContractTypeImpl contract = getContract(filter);
			// Verify that the modified contract name matches the filter contract name; a filter
			// with no contract is left as it is
			if (contract != null && contract.getName().equals(modifiedContract.getName()))
			{
				setContract(filter, (ContractTypeImpl)modifiedContract);
			}
		}
	}
	
	/**
	 * Joins the group names with a comma and space after a leading space, so groups A and B give "
	 * A, B" and a null or empty list gives a single space; setContracts compares strings built
	 * this way.
	 */
	public String getPatternGroupsName(List patternGroups)
	{
		StringBuffer name = new StringBuffer(" ");
		if (patternGroups != null && patternGroups.size() > 0)
		{
			Iterator iterator = patternGroups.iterator();
			int count = 0;
			while (iterator.hasNext())
			{
				com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup group = (com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup)iterator.next();
				if (count > 0)
					name.append(", ");
				name.append(group.getName());
				count++;
			}
		}
		return(name.toString());
	}
	
	/**
	 * Gathers contracts from every rule: the full inbound and outbound arrays keep duplicates in
	 * filter order, while the unique arrays hold one contract per name, the last one seen, sorted
	 * by name through the TreeMap. Each rule is added to allRules once, and filters without a
	 * contract are skipped.
	 */
	protected void getAllContracts(Signature signature, Array inboundContracts, Array outboundContracts,
									Array allRules, Array inboundUniqueContracts, Array outboundUniqueContracts)
	{
		TreeMap inboundMap = new TreeMap();
		TreeMap outboundMap = new TreeMap();
		List list = signature.getRuleOrContractGroup();
	  	for(Iterator iterator = list.iterator(); iterator.hasNext(); )
		{
			Rule rule = null;
			Object obj = iterator.next();
		  	if(obj instanceof Rule)
		  	{
				rule = (Rule)obj;
				if (allRules.find(obj) == -1)
					allRules.addElement(obj);
				Array contracts = getContracts(getFilterIn(rule));
				for (int i=0; i<contracts.size(); i++)
				{
					ContractType inboundContract = (ContractType)contracts.elementAt(i);
					inboundMap.put(inboundContract.getName(), inboundContract);
					inboundContracts.addElement(inboundContract);
				}
				contracts = getContracts(getNullFilterIn(rule));
				for (int i=0; i<contracts.size(); i++)
				{
					ContractType inboundContract = (ContractType)contracts.elementAt(i);
					inboundMap.put(inboundContract.getName(), inboundContract);
					inboundContracts.addElement(inboundContract);
				}
				contracts = getContracts(getFilterOut(rule));
				for (int i=0; i<contracts.size(); i++)
				{
					ContractType outboundContract = (ContractType)contracts.elementAt(i);
					outboundMap.put(outboundContract.getName(), outboundContract);
					outboundContracts.addElement(outboundContract);
				}
				contracts = getContracts(getNullFilterOut(rule));
				for (int i=0; i<contracts.size(); i++)
				{
					ContractType outboundContract = (ContractType)contracts.elementAt(i);
					outboundMap.put(outboundContract.getName(), outboundContract);
					outboundContracts.addElement(outboundContract);
				}
		  	}
		}
	  	for(Iterator iterator = inboundMap.values().iterator(); iterator.hasNext(); )
			inboundUniqueContracts.addElement((ContractType)iterator.next());
	  	for(Iterator iterator = outboundMap.values().iterator(); iterator.hasNext(); )
			outboundUniqueContracts.addElement((ContractType)iterator.next());
	}

	/**
	 * Returns the contracts of the filters in list order, skipping filters whose contract is null.
	 */
	private Array getContracts(List filterList)
	{
		Array contracts = new Array();
		Iterator iterator = filterList.iterator();
		while (iterator.hasNext())
		{
			NullFilterType filter = (NullFilterType)iterator.next();
			ContractType contract = getContract((NullFilterTypeImpl)filter);
			if (contract != null)
				contracts.addElement(contract);
		}
		return(contracts);
	}
	
	public String getIdentifier()
	{
		return(_identifier);
	}
}
