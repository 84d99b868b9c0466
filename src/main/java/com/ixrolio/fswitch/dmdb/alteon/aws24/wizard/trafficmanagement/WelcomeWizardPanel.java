/*
 * Runs the wizard's first page, where the user picks the inbound and outbound ports or trunks for
 * traffic management and sets two reporting options. buildPanel lays out the page once and
 * preselects ports, either from a ports resource keyed by the wizard identifier or from the first
 * rule of the current signature. validateData parses the typed selections, expands a trunk into
 * its member ports, checks ranges, trunk membership and overlap, and stores the results in the
 * new-port fields. finish depends on those fields: it may warn and cancel, clears the chosen
 * ports' filters, saves the options, may collect SMTP reporting details, and publishes the ports
 * and DoS flags as wizard global data.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Trunk;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortTypeImpl;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.PortChooserDialog;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JTiledPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.StringObject;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Wizard page that builds the port and trunk browsers, checks the user's choices in validateData
 * and applies them in finish, so validateData must succeed before finish runs.
 */
public class WelcomeWizardPanel
extends WizardPanel
{
    /**
     * Shared bundle for every label, tooltip and message on this page; some keys belong to other
     * panels but live in the same bundle.
     */
    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    private String _description = _resources.getString("WelcomeWizardPanel 1");
    private String _title = _resources.getString("WelcomeWizardPanel 2");
    private JCheckBox _reportingInfoCheck = 
        new JCheckBox(_resources.getString("WelcomeWizardPanel 3"));
    private JCheckBox _checkForNewSig = 
        new JCheckBox(_resources.getString("WelcomeWizardPanel 32"));
    /**
     * Inbound and outbound browsers are created in buildPanel, and validateData and finish read
     * their selected text, choice name and DoS state.
     */
    private TmPortBrowser _inboundPortPanel;
    private TmPortBrowser _outboundPortPanel;
    /**
     * Set only at the end of buildPanel, so a second call returns at once and keeps the widgets
     * and the preselected ports.
     */
    private boolean _guiBuilt = false;
    private static Font _textFont = 
        new Font("Dialog", Font.BOLD, 14);
    private DeviceConfig _config;
    private WizardFrame _wizard;
    private ProviderIf _provider;
    private Image _backgroundImage;
    /**
     * Ports taken from the resource or the signature when the page is built, used only to
     * preselect the browsers.
     */
    private int[] _currentInboundPorts;
    private int[] _currentOutboundPorts;
    /**
     * Port numbers accepted by validateData, with any trunk already expanded into its ports;
     * finish iterates them and stores them as global data.
     */
    private int[] _newInboundPorts;
    private int[] _newOutboundPorts;
    /**
     * Filled in by getInboundPorts and getOutboundPorts as a side effect, then pushed into the
     * browsers in buildPanel.
     */
    private boolean _inboundDoS = false;
    private boolean _outboundDoS = false;
    /**
     * User preference node for this class's package; it holds whether the reporting check box
     * starts checked, and true is used when the value is missing or cannot be read.
     */
    private Preferences _prefs = null;
    private boolean _checkReportingInfo = true;
    private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.WelcomeWizardPanel");
    /**
     * Preference key read in the constructor and written in finish only when the check box state
     * has changed.
     */
    private final static String CHECKREPORTINFOPREF = "CheckITMReportingInformation";

    /**
     * Stores the wizard, its provider and the background image, then reads the saved reporting
     * preference; the GUI itself is not built until buildPanel.
     */
    public WelcomeWizardPanel(WizardFrame wizard, 
                              Image backgroundImage)
    {
        super(backgroundImage);
        _wizard = wizard;
        _backgroundImage = backgroundImage;
        _provider = _wizard.getProvider();

        // Preferences.userNodeForPackage returns the per-user node for this class's package, so
        // every instance shares one stored value.
        _prefs = Preferences.userNodeForPackage(this.getClass());
        try
        {        
            // Preferences.getBoolean returns the default true when the key is missing or its value
            // is not a boolean; the two catch blocks only log, which leaves the field at true.
            _checkReportingInfo = _prefs.getBoolean(CHECKREPORTINFOPREF,true);
        }
        catch(IllegalStateException e)
        {
            _logger.log(Level.FINE,e.getMessage(),e);
        }
        catch(NullPointerException e)
        {
            _logger.log(Level.FINE,e.getMessage(),e);
        }
    }

    public String getTitle()
    {
        return _title;
    }

    public boolean hasHelp()
    {
        return true;
    }

    /**
     * Builds the help path by appending a resource-supplied page name to the wizard's help
     * directory; any failure to open it is reported to the user and not rethrown.
     */
    public void showHelp()
    {
        StringBuffer sb = new StringBuffer(_wizard.getHelpDirectory());
        sb.append(_resources.getString("WelcomeWizardPanel 4"));
        try
        {
            AppletWrap.showHelp(sb.toString());
        }
        catch(Exception ex)
        {
            DmUtil.errorMessage(this,ex);
        }
    }

    /**
     * Lays out the page: diagram, the two browsers side by side, an HTML description, and the two
     * option check boxes. It reads the configuration and current signature from wizard global
     * data, so those must be present before this runs.
     */
    public void buildPanel()
    {
        // Guard that makes repeated calls, for example when the user returns to this page, a
        // no-op.
        if (_guiBuilt)
        {
            return;
        }

        setLayout(new GridBagLayout());

        Icon icon = Util.loadIcon(_resources.getString("WelcomeWizardPanel 5"));
        JLabel diagram = new JLabel(icon);


        // The port table feeds both port chooser dialogs and the trunk table decides whether trunk
        // browsers are offered at all.
        _config = (DeviceConfig)_wizard.getGlobalData("Config_Data");
        ConfigTable portTable = 
            (ConfigTable)_config.getConfigObject("Port_Table");
        ConfigTable trunkTable = 
            (ConfigTable)_config.getConfigObject("Trunk_Table");

        PortChooserDialog inPortChooserDialog = 
            new PortChooserDialog(_wizard.getFrame(),true,portTable);
        PortChooserDialog outPortChooserDialog = 
            new PortChooserDialog(_wizard.getFrame(),true,portTable);

        // Scans the trunk table only until it finds the first enabled trunk; disabled trunks alone
        // do not add a trunk choice.
        boolean hasTrunks = false;
        Iterator i = trunkTable.getRows().iterator();

        while (i.hasNext())
        {
            Trunk trunk = (Trunk)i.next();
            if (trunk.isEnabled())
            {
                hasTrunks = true;
                break;
            }
        }

        //Build the initial port panel from the port chooser dialog
        _inboundPortPanel = 
            new TmPortBrowser(_resources.getString("WelcomeWizardPanel 6"));
        // Both browsers get the port chooser under the same label, and validateData compares a
        // browser's choice name against these labels to tell port input from trunk input.
        _inboundPortPanel.addBrowser(_resources.getString("WelcomeWizardPanel 7"),
                                     inPortChooserDialog);
        _outboundPortPanel = 
            new TmPortBrowser(_resources.getString("WelcomeWizardPanel 8"));
        _outboundPortPanel.addBrowser(_resources.getString("WelcomeWizardPanel 7"),
                                      outPortChooserDialog);

        // The trunk chooser is added under a second label only when at least one enabled trunk
        // exists, so without trunks the browsers hold just the port choice.
        if (hasTrunks)
        {
            TrunkChooserDialog inTrunkChooserDialog = 
                new TrunkChooserDialog(_wizard.getFrame(), false, trunkTable);
            _inboundPortPanel.addBrowser(_resources.getString("WelcomeWizardPanel 9"),
                                         inTrunkChooserDialog);
            TrunkChooserDialog outTrunkChooserDialog = 
                new TrunkChooserDialog(_wizard.getFrame(), false, trunkTable);
            _outboundPortPanel.addBrowser(_resources.getString("WelcomeWizardPanel 9"),
                                          outTrunkChooserDialog);
        }

        //Get the panel from the browser
        JPanel inboundPortPanel = _inboundPortPanel.getPanel();
        // Browser panels are made transparent so the tiled background image shows through them.
        inboundPortPanel.setOpaque(false);

        JPanel outboundPortPanel = _outboundPortPanel.getPanel();
        outboundPortPanel.setOpaque(false);

        JTiledPanel portPanel = new JTiledPanel(_backgroundImage);

        try
        {
            // The global value is expected to be a Signature; when it is another type the cast
            // fails and the catch below shows that same value as a string in a warning, leaving
            // the browsers without a preselection.
            Signature currentSignature = 
                (Signature)_wizard.getGlobalData("Current_Signature");

            // getInboundPorts and getOutboundPorts must run before setDOSState, because they are
            // what set the two DoS fields passed to the browsers.
            _currentInboundPorts = getInboundPorts(currentSignature);
            _inboundPortPanel.setSelectedIndexes(_currentInboundPorts);
            _currentOutboundPorts = getOutboundPorts(currentSignature);
            _outboundPortPanel.setSelectedIndexes(_currentOutboundPorts);
            _inboundPortPanel.setDOSState(_inboundDoS);
            _outboundPortPanel.setDOSState(_outboundDoS);
        }
        catch(ClassCastException e)
        {
            _logger.log(Level.FINE,e.getMessage(),e);
            JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                          (String)_wizard.getGlobalData("Current_Signature"), 
                                          _resources.getString("ProtocolSelectionWizardPanel 3"),
                                          JOptionPane.WARNING_MESSAGE);
        }

        //Make a JEditorPane for the description
        JEditorPane descriptionText = new JEditorPane("text/html",
                                                      _description);
        // Transparent and read-only; setting the caret to 0 keeps the scroll pane at the top of
        // the HTML text instead of at its end.
        descriptionText.setOpaque(false);
        descriptionText.setEditable(false);
        descriptionText.setCaretPosition(0);
        JScrollPane sp = new JScrollPane(descriptionText);
        sp.setOpaque(false);
        sp.getViewport().setOpaque(false);

        _reportingInfoCheck.setOpaque(false);
        // The reporting box starts from the stored preference, while the new-signature box starts
        // from the wizard's current flag; finish compares against these same sources to detect a
        // change.
        _reportingInfoCheck.setSelected(_checkReportingInfo);

        _checkForNewSig.setOpaque(false);
        _checkForNewSig.setSelected(_wizard.checkForNewSigFlag());

        // Inbound browser sits in column 0 and outbound in column 1, with 40 pixels of inset on
        // the facing sides as a gap between them.
        portPanel.setLayout(new GridBagLayout());
        DialogUtil.constrain(portPanel, inboundPortPanel, new GridBagConstraints(), 
                             0, 0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             new Insets(0, 0, 0, 40));
        DialogUtil.constrain(portPanel, outboundPortPanel, new GridBagConstraints(), 
                             1, 0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             new Insets(0, 40, 0, 0));

        // Page rows: diagram in row 0, browsers in row 1, the description in row 2, which alone
        // takes the spare space in both directions, and the check boxes in row 3.
        DialogUtil.constrain(this, diagram, new GridBagConstraints(), 0, 0, 0, 0, 
                             GridBagConstraints.NONE, GridBagConstraints.CENTER,
                             new Insets(20, 5, 5, 5));
        DialogUtil.constrain(this, portPanel, new GridBagConstraints(), 0, 1, 0, 0, 
                             GridBagConstraints.NONE, GridBagConstraints.CENTER,
                             new Insets(10, 5, 15, 5));
        DialogUtil.constrain(this, sp, new GridBagConstraints(), 0, 2, 1.0, 1.0, 
                             GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                             new Insets(5, 10, 5, 10));

        // Transparent sub-panel stacking the two check boxes in rows 0 and 1, left-aligned.
        JPanel checkBoxPanel = new JPanel();
        checkBoxPanel.setLayout(new GridBagLayout());
        checkBoxPanel.setOpaque(false);

        _reportingInfoCheck.setMargin(new Insets(0,0,0,0));
        _reportingInfoCheck.setToolTipText(_resources.getString("WelcomeWizardPanel 33"));
        _checkForNewSig.setMargin(new Insets(0,0,0,0));
        _checkForNewSig.setToolTipText(_resources.getString("WelcomeWizardPanel 34"));
        DialogUtil.constrain(checkBoxPanel,_reportingInfoCheck, new GridBagConstraints(), 
                             0, 0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             new Insets(0, 5, 0, 5));
        DialogUtil.constrain(checkBoxPanel,_checkForNewSig,
                             new GridBagConstraints(), 
                             0, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             new Insets(0, 5, 0, 5));

        DialogUtil.constrain(this, checkBoxPanel, new GridBagConstraints(), 0, 3, 0, 0, 
                             GridBagConstraints.NONE, GridBagConstraints.CENTER,
                             new Insets(5, 5, 5, 5));

        // Marked built only after every component is added, so an exception earlier in this method
        // leaves the page unbuilt.
        _guiBuilt = true;
    }

    /**
     * Finds the inbound ports to preselect. A matching entry in the wizard's ports resource wins;
     * otherwise the ports come from the first inbound filter of the signature's first rule. It
     * returns an empty array when the signature's list is empty or its first element is not a
     * Rule.
     */
    private int[] getInboundPorts(Signature signature)
    {
        int[] ports = null;

        // Resource override: the key is the wizard identifier followed by a suffix read from this
        // page's bundle.
        ResourceBundle portsResource = _wizard.getPortsResource();
        if (portsResource != null)
        {
            StringBuffer buf = new StringBuffer(_wizard.getIdentifier());
            buf.append(_resources.getString("ActionWizardPanel 19"));
            try
            {
                String portStr = portsResource.getString(buf.toString());
                if (portStr != null)
                {
                    // Entries are split on commas, spaces and tabs, so "1, 2\t3" gives [1, 2, 3].
                    StringTokenizer st = new StringTokenizer(portStr,", \t");
                    int numIndexes = st.countTokens();
                    ports = new int[numIndexes];
                    for (int i=0;i<numIndexes;i++)
                        ports[i] = Integer.parseInt(st.nextToken());
                }   
            }
            catch(Exception e)
            {
                // A missing key or a token that is not a number drops any partial result and falls
                // back to the signature.
                _logger.log(Level.FINE,e.getMessage(),e);
                ports = null;
            }
        }
        if (ports != null)
            return ports;

        // Only the first entry of the rule-or-contract group is examined; any later rules do not
        // affect the preselection.
        List currentList = signature.getRuleOrContractGroup();
        ports = new int[0];
        Iterator iterator = currentList.iterator();
        if (iterator.hasNext())
        {
            Rule rule = null;
            Object obj = iterator.next();
            if (obj instanceof Rule)
            {
                rule = (Rule)obj;
            }
            else
                return ports;

            List portList = null;

            // Three inbound filter lists are tried in order: filter-in, then null-filter-in, then
            // filter-in-v2, and the first element of the first non-empty list supplies the port
            // list.
            List filterInList = rule.getFilterIn();
            iterator = filterInList.iterator();
            if (iterator.hasNext())
            {
                BaseFilterType filterIn = (BaseFilterType)iterator.next();
                portList = 
                    _wizard.getPortList(
                        (NullFilterTypeImpl)filterIn);
            }
            else
            {
                List nullFilterInList = rule.getNullFilterIn();
                iterator = nullFilterInList.iterator();
                if (iterator.hasNext())
                {
                    NullFilterType nullFilterIn = (NullFilterType)iterator.next();
                    portList = 
                        _wizard.getPortList(
                            (NullFilterTypeImpl)nullFilterIn);
                }
                else
                {
                    List filterInV2List = rule.getFilterInV2();
                    iterator = filterInV2List.iterator();
                    if (iterator.hasNext())
                    {
                        BaseFilterType filterInV2 = (BaseFilterType)iterator.next();
                        portList = 
                            _wizard.getPortList(
                                (NullFilterTypeImpl)filterInV2);
                    }
                }
            }
            // Copies each port's index in list order; the DoS field is overwritten on every pass,
            // so it ends with the flag of the last port in the list.
            int numPorts = portList.size();
            ports = new int[numPorts];
            for (int i=0;i<numPorts;i++)
            {
                ports[i] = ((PortTypeImpl)portList.get(i)).getIndex();
                _inboundDoS = ((PortTypeImpl)portList.get(i)).isDenialOfService();
            }
        }
        return ports;
    }

    /**
     * Outbound counterpart of getInboundPorts: same resource override with a different key suffix,
     * then the first rule's filter-out, null-filter-out or filter-out-v2 list, and it leaves the
     * last port's DoS flag in the outbound DoS field.
     */
    private int[] getOutboundPorts(Signature signature)
    {
        int[] ports = null;

        ResourceBundle portsResource = _wizard.getPortsResource();
        if (portsResource != null)
        {
            StringBuffer buf = new StringBuffer(_wizard.getIdentifier());
            buf.append(_resources.getString("ContractTreeModel 10"));
            try
            {
                String portStr = portsResource.getString(buf.toString());
                if (portStr != null)
                {
                    StringTokenizer st = new StringTokenizer(portStr,", \t");
                    int numIndexes = st.countTokens();
                    ports = new int[numIndexes];
                    for (int i=0;i<numIndexes;i++)
                        ports[i] = Integer.parseInt(st.nextToken());
                }
            }
            catch(Exception e)
            {
                _logger.log(Level.FINE,e.getMessage(),e);
                ports = null;
            }
        }
        if (ports != null)
            return ports;

        // Empty array is the result when the signature has no entries or its first entry is not a
        // Rule.
        List currentList = signature.getRuleOrContractGroup();
        ports = new int[0];
        Iterator iterator = currentList.iterator();
        if (iterator.hasNext())
        {
            Rule rule = null;
            Object obj = iterator.next();
            if (obj instanceof Rule)
            {
                rule = (Rule)obj;
            }
            else
                return ports;

            List portList = null;

            // Same precedence as the inbound side: filter-out first, then null-filter-out, then
            // filter-out-v2.
            List filterOutList = rule.getFilterOut();
            iterator = filterOutList.iterator();
            if (iterator.hasNext())
            {
                BaseFilterType filterOut = (BaseFilterType)iterator.next();
                portList = 
                    _wizard.getPortList(
                        (NullFilterTypeImpl)filterOut);
            }
            else
            {
                List nullFilterOutList = rule.getNullFilterOut();
                iterator = nullFilterOutList.iterator();
                if (iterator.hasNext())
                {
                    NullFilterType nullFilterOut = (NullFilterType)iterator.next();
                    portList = 
                        _wizard.getPortList(
                            (NullFilterTypeImpl)nullFilterOut);
                }
                else
                {
                    List filterOutV2List = rule.getFilterOutV2();
                    iterator = filterOutV2List.iterator();
                    if (iterator.hasNext())
                    {
                        BaseFilterType filterOutV2 = (BaseFilterType)iterator.next();
                        portList = 
                            _wizard.getPortList(
                                (NullFilterTypeImpl)filterOutV2);
                    }
                }
            }
            int numPorts = portList.size();
            ports = new int[numPorts];
            for (int i=0;i<numPorts;i++)
            {
                ports[i] = ((PortTypeImpl)portList.get(i)).getIndex();
                _outboundDoS = ((PortTypeImpl)portList.get(i)).isDenialOfService();
            }
        }
        return ports;
    }

    /**
     * Checks both selections and stores the accepted port arrays. On each failure it shows a
     * warning, puts focus back on the browser at fault, selects its text and returns false. Checks
     * run in order: parsing and trunk expansion, non-empty, range 1 to maxPorts, trunk
     * completeness, then inbound and outbound must not overlap.
     */
    public boolean validateData()
    {
        int _inboundTrunk = 0;
        int _outboundTrunk = 0;
        ConfigTable portTable = 
            (ConfigTable)_config.getConfigObject("Port_Table");
        // Upper bound for a valid port number, taken from the first value of the port table's
        // maximum entries.
        int maxPorts = portTable.getMaxEntries()[0];

        try
        {
            //Check the inbound port panel to ensure some ports have been chosen
            _newInboundPorts = getIndexes(_inboundPortPanel.getSelectedText());

            // Trunk choice: the text must name exactly one trunk, which must exist and be enabled,
            // and it is then replaced by that trunk's member ports.
            if (_inboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 9"))
            {
                if (_newInboundPorts.length == 0)
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 10"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _inboundPortPanel.requestFocusInWindow();
                    _inboundPortPanel.selectAll();
                    return false;
                }

                // More than one number is refused here, so a trunk entry such as "1 2" fails
                // before any lookup.
                if (_newInboundPorts.length > 1)
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 11"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _inboundPortPanel.requestFocusInWindow();
                    _inboundPortPanel.selectAll();
                    return false;
                }

                // Trunk number is remembered so the end of this method can refuse the same trunk
                // on both sides.
                _inboundTrunk = _newInboundPorts[0];

                // Get all the ports of this trunk
                ConfigTable trunkTable = 
                    (ConfigTable)_config.getConfigObject("Trunk_Table");
                // The row is looked up with the one-element array itself as its key; a null row
                // means no trunk with that number.
                Trunk trunk = (Trunk)trunkTable.getRow(_newInboundPorts);
                if (trunk == null)
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 12"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _inboundPortPanel.requestFocusInWindow();
                    _inboundPortPanel.selectAll();
                    return false;
                }

                if (!trunk.isEnabled())
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 13"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _inboundPortPanel.requestFocusInWindow();
                    _inboundPortPanel.selectAll();
                    return false;
                }

                // From here on the inbound array holds the trunk's ports, so the range and
                // membership checks below test those ports and not the trunk number.
                _newInboundPorts = getIndexes(trunk.getPorts());
            }
        }
        catch (NumberFormatException e)
        {
            // Covers any token that is not an integer, in the typed text or in the trunk's stored
            // port list.
            JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                          _resources.getString("WelcomeWizardPanel 14"), 
                                          _resources.getString("PolicyDialog 1"),
                                          JOptionPane.WARNING_MESSAGE);
            _inboundPortPanel.requestFocusInWindow();
            _inboundPortPanel.selectAll();
            return false;
        }

        // Catches an empty port selection, or a trunk whose port list has no entries.
        if(_newInboundPorts.length == 0)
        {
            JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                          _resources.getString("WelcomeWizardPanel 15"), 
                                          _resources.getString("PolicyDialog 1"),
                                          JOptionPane.WARNING_MESSAGE);
            _inboundPortPanel.requestFocusInWindow();
            _inboundPortPanel.selectAll();
            return false;
        }

        // Example: with maxPorts 24, a selection of "3 25" fails on 25, and the message has its
        // placeholder filled with "24".
        for(int inIndex = 0; inIndex < _newInboundPorts.length; inIndex++)
        {
            if(_newInboundPorts[inIndex] > maxPorts || _newInboundPorts[inIndex] < 1)
            {
                Object [] attributes = new Object[1];
                attributes[0] = Integer.toString(maxPorts);
                JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                              MessageFormat.format(_resources.getString("WelcomeWizardPanel 16"),
                                                                   attributes),
                                              _resources.getString("PolicyDialog 1"),
                                              JOptionPane.WARNING_MESSAGE);
                _inboundPortPanel.requestFocusInWindow();
                _inboundPortPanel.selectAll();
                return false;
            }
            // Membership check for the inbound ports, made inside the range loop, so it runs once
            // for each port that passes the range test.
            if (!validatePortsInTrunk(_newInboundPorts,
                                      (ConfigTable)_config.getConfigObject("Trunk_Table"),
                                      _inboundPortPanel))
                return false;
        }

        try
        {
            //Check the outbound port panel to ensure some ports have been chosen
            _newOutboundPorts = getIndexes(_outboundPortPanel.getSelectedText());

            // Outbound checks mirror the inbound ones, with their own messages and focus on the
            // outbound browser.
            if (_outboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 9"))
            {
                if (_newOutboundPorts.length == 0)
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 17"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _outboundPortPanel.requestFocusInWindow();
                    _outboundPortPanel.selectAll();
                    return false;
                }

                if (_newOutboundPorts.length > 1)
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 18"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _outboundPortPanel.requestFocusInWindow();
                    _outboundPortPanel.selectAll();
                    return false;
                }

                // Saved for the same-trunk comparison below; it stays 0 when the outbound side is
                // not a trunk.
                _outboundTrunk = _newOutboundPorts[0];

                // Get all the ports of this trunk
                ConfigTable trunkTable = 
                    (ConfigTable)_config.getConfigObject("Trunk_Table");
                // Same lookup as inbound: the one-element array of the trunk number is the row
                // key.
                Trunk trunk = (Trunk)trunkTable.getRow(_newOutboundPorts);
                if (trunk == null)
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 19"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _outboundPortPanel.requestFocusInWindow();
                    _outboundPortPanel.selectAll();
                    return false;
                }

                if (!trunk.isEnabled())
                {
                    JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                  _resources.getString("WelcomeWizardPanel 20"), 
                                                  _resources.getString("PolicyDialog 1"),
                                                  JOptionPane.WARNING_MESSAGE);
                    _outboundPortPanel.requestFocusInWindow();
                    _outboundPortPanel.selectAll();
                    return false;
                }

                // Replaces the trunk number with the trunk's member ports before the range and
                // membership checks.
                _newOutboundPorts = getIndexes(trunk.getPorts());
            }
        }
        catch (NumberFormatException e)
        {
            JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                          _resources.getString("WelcomeWizardPanel 21"), 
                                          _resources.getString("PolicyDialog 1"),
                                          JOptionPane.WARNING_MESSAGE);
            _outboundPortPanel.requestFocusInWindow();
            _outboundPortPanel.selectAll();
            return false;
        }

        // Outbound range loop checks every port first, and the trunk membership check runs once
        // after it.
        if(_newOutboundPorts.length == 0)
        {
            JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                          _resources.getString("WelcomeWizardPanel 22"), 
                                          _resources.getString("PolicyDialog 1"),
                                          JOptionPane.WARNING_MESSAGE);
            _outboundPortPanel.requestFocusInWindow();
            _outboundPortPanel.selectAll();
            return false;
        }

        for(int outIndex = 0; outIndex < _newOutboundPorts.length; outIndex++)
        {
            if(_newOutboundPorts[outIndex] > maxPorts || _newOutboundPorts[outIndex] < 1)
            {
                Object [] attributes = new Object[1];
                attributes[0] = Integer.toString(maxPorts);
                JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                              MessageFormat.format(_resources.getString("WelcomeWizardPanel 23"),
                                                                   attributes),
                                              _resources.getString("PolicyDialog 1"),
                                              JOptionPane.WARNING_MESSAGE);
                _outboundPortPanel.requestFocusInWindow();
                _outboundPortPanel.selectAll();
                return false;
            }
        }
        // Refuses a selection that mixes trunks, or covers only part of one trunk.
        if (!validatePortsInTrunk(_newOutboundPorts,
                                  (ConfigTable)_config.getConfigObject("Trunk_Table"),
                                  _outboundPortPanel))
            return false;

        // When both sides are trunks only their trunk numbers are compared; otherwise every
        // inbound port is compared with every outbound port, so inbound {1, 2} and outbound {2, 5}
        // fail on port 2.
        if ((_inboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 9")) &&
            (_outboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 9")))
        {
            if (_inboundTrunk == _outboundTrunk)
            {
                JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                              _resources.getString("WelcomeWizardPanel 24"), 
                                              _resources.getString("PolicyDialog 1"),
                                              JOptionPane.WARNING_MESSAGE);
                _inboundPortPanel.requestFocusInWindow();
                _inboundPortPanel.selectAll();
                return false;
            }
        }
        else
        {
            // The first shared port stops the check; the warning wording depends on which side is
            // a port list and which a trunk, and focus always returns to the inbound browser.
            for(int inPortIndex = 0; inPortIndex < _newInboundPorts.length; inPortIndex++)
            {
                for(int outPortIndex = 0; outPortIndex < _newOutboundPorts.length; outPortIndex++)
                {
                    if(_newInboundPorts[inPortIndex] == _newOutboundPorts[outPortIndex])
                    {
                        String message;
                        if ((_inboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 7")) &&
                            (_outboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 9")))
                            message = _resources.getString("WelcomeWizardPanel 25");
                        else if ((_inboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 9")) &&
                                 (_outboundPortPanel.getChoiceName() == _resources.getString("WelcomeWizardPanel 7")))
                            message = _resources.getString("WelcomeWizardPanel 26");
                        else
                            message = _resources.getString("WelcomeWizardPanel 27");
                        JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                                      message,
                                                      _resources.getString("PolicyDialog 1"),
                                                      JOptionPane.WARNING_MESSAGE);
                        _inboundPortPanel.requestFocusInWindow();
                        _inboundPortPanel.selectAll();
                        return false;
                    }
                }
            }
        }
        // Reached only after every check passes, with both new-port arrays set for finish.
        return true;
    }

    /**
     * Splits text on commas, spaces and tabs and parses each token with Integer.parseInt, so "4,5
     * 6" gives [4, 5, 6]. Text with no tokens gives an empty array, and a non-numeric token throws
     * NumberFormatException to the caller.
     */
    private int[] getIndexes(String string)
    throws NumberFormatException
    {
        //Parse a comma/space/tab separated list of indexes
        StringTokenizer st = new StringTokenizer(string, ", \t");
        int index;
        int numIndexes = st.countTokens();
        int[] indexes = new int[numIndexes];

        for(index = 0; index < numIndexes; index++)
        {
            indexes[index] = Integer.parseInt(st.nextToken());
        }
        return indexes;
    }

    /**
     * Checks that the chosen ports either belong to no trunk at all or make up one whole trunk.
     * Each port is mapped to a trunk position, or -1 when it is in none, and all mappings must
     * match. Example: a trunk holding 1, 2 and 3 accepts {1, 2, 3} but rejects {1, 2} as
     * incomplete and {1, 5} as mixed. Callers pass a non-empty port array, because the mapping of
     * the first port is read below.
     */
    private boolean validatePortsInTrunk(int[] ports, ConfigTable trunkConfigTable,
                                         TmPortBrowser browser)
    {
        int numPorts = ports.length;
        int numTrunks = trunkConfigTable.getSize();

        // With no trunks configured, any port selection passes.
        if (numTrunks == 0)
            return true;

        // Collects each trunk's member ports, parsed from its stored port text, at the same
        // position as the trunk in the table's row order.
        Array[] portsInTrunks = new Array[numTrunks];
        int[] trunkIndexes = new int[numTrunks];
        Iterator iter = trunkConfigTable.getRows().iterator();
        int i = 0;
        while (iter.hasNext())
        {
            Trunk trunk = (Trunk)iter.next();
            int []trunkPorts = getIndexes(trunk.getPorts());
            portsInTrunks[i] = new Array();
            for (int j = 0; j < trunkPorts.length; j++)
            {
                portsInTrunks[i].addElement(new Integer(trunkPorts[j]));
            }
            trunkIndexes[i++] = trunk.getInstance()[0];
        }

        // Every port starts at -1, meaning it belongs to no trunk.
        int[] trunks = new int[numPorts];
        for (int k = 0; k < numPorts; k++)
            trunks[k] = -1;

        for (int portIndex = 0; portIndex < numPorts; portIndex++)
        {
            int port = ports[portIndex];

            // The break ends only the search within one trunk, so the outer loop goes on and a
            // port listed in several trunks maps to the last of them.
            for (int trunkIndex = 0; trunkIndex < numTrunks; trunkIndex++)
            {
                for (int j = 0; j < portsInTrunks[trunkIndex].size(); j++)
                {
                    if (((Integer)portsInTrunks[trunkIndex].elementAt(j)).intValue() == port)
                    {
                        trunks[portIndex] = trunkIndex;
                        break;
                    }
                }
            }
        }
        // Compares each mapping with the first; all -1 also counts as the same, and that case is
        // accepted just below.
        boolean allSameTrunk = true;
        for (int j = 1; j < trunks.length; j++)
        {
            if (trunks[j] != trunks[0])
            {
                allSameTrunk = false;
                break;
            }
        }

        if (!allSameTrunk)
        {
            JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                          _resources.getString("WelcomeWizardPanel 28"), 
                                          _resources.getString("PolicyDialog 1"),
                                          JOptionPane.WARNING_MESSAGE);
            browser.requestFocusInWindow();
            browser.selectAll();
            return false;
        }
        // All ports share this trunk position, or -1 when none of them is in any trunk.
        int trunkIndex = trunks[0];
        if (trunkIndex == -1)
            return true;

        // Every port maps to this trunk, so equal counts mean the whole trunk was chosen; fewer
        // ports than the trunk holds means part of it.
        if (portsInTrunks[trunkIndex].size() == ports.length)
            return true;

        // Shown when the ports are all in one trunk but do not cover all of it.
        JOptionPane.showMessageDialog(_wizard.getFrame(), 
                                      _resources.getString("WelcomeWizardPanel 29"), 
                                      _resources.getString("PolicyDialog 1"),
                                      JOptionPane.WARNING_MESSAGE);
        browser.requestFocusInWindow();
        browser.selectAll();
        return false;
    }

    /**
     * 
     * This method returns a JOptionPane with a chosen line count.
     * 
     * @param   maxCharactersPerLineCount  Maximum number of characters per line.
     */
     public static JOptionPane getNarrowOptionPane(int maxCharactersPerLineCount)
     {
       // Local subclass that only overrides getMaxCharactersPerLineCount; JOptionPane's look and
       // feel uses that value to wrap long message strings onto several lines, and the base class
       // imposes no limit.
       class NarrowOptionPane extends JOptionPane
       {
         int maxCharactersPerLineCount;
         NarrowOptionPane(int maxCharactersPerLineCount)
         {
           this.maxCharactersPerLineCount = maxCharactersPerLineCount;
         }
         public int getMaxCharactersPerLineCount()
         {
           return maxCharactersPerLineCount;
         }
       }
       return new NarrowOptionPane(maxCharactersPerLineCount);
     }

    /**
     * Applies the choices accepted by validateData. Outside demo mode it may warn about other
     * filters on the chosen ports and let the user cancel, then removes every filter from those
     * ports and saves the two options. It then may collect SMTP reporting details, and always
     * publishes ports and DoS flags unless the user cancelled.
     */
    public void finish()
    {
        HashSet inFilters = new HashSet();
        HashSet outFilters = new HashSet();
        // Fills the two sets with the filter numbers the wizard already uses for inbound and
        // outbound traffic; filters in these sets do not trigger the warning.
        _wizard.getCurrentFilterNumbers(_wizard._config,
                                        inFilters, outFilters);

        ConfigTable portFilterTable = (ConfigTable)_config.getConfigObject("Port_Table");
        int[] port = new int[1];

        boolean warningCondition = false;

        // Demo mode skips the filter warning, the filter removal and the saving of both options.
        if (!_wizard.isDemoMode())
        {
            if (_wizard.checkPortFilters())
            {
                for (int portIndex = 0; portIndex < _newInboundPorts.length; portIndex++)
                {
                    // The port number is placed in a one-element array because the port table's
                    // row key is an array.
                    port[0] = _newInboundPorts[portIndex];
                    Port portFilters = (Port)portFilterTable.getRow(port);
                    TreeMap filters = portFilters.getFilters();
                    Object[] filterArray = filters.values().toArray();
                    // Each filter on the port that is one of the wizard's inbound filters is
                    // replaced by -1 in a copy; anything left over is a foreign filter. Example:
                    // port filters {10, 12} with inbound set {10} leave [-1, 12], so 12 sets the
                    // warning.
                    for (Iterator iterator = inFilters.iterator(); iterator.hasNext();)
                    {
                        Integer filterIndex = (Integer)iterator.next();
                        for (int arrayIndex = 0; arrayIndex < filterArray.length; arrayIndex++)
                        {
                            if (((Integer)filterArray[arrayIndex]).equals(filterIndex))
                                filterArray[arrayIndex] = new Integer(-1);
                        }
                    }
                    // The first foreign filter sets the warning, and the checks stop, so the
                    // outbound scan below is skipped.
                    for (int arrayIndex = 0; arrayIndex < filterArray.length; arrayIndex++)
                    {
                        if (((Integer)filterArray[arrayIndex]).intValue() != -1)
                        {
                            warningCondition = true;
                            break;
                        }
                    }
                    if (warningCondition)
                        break;
                }
                // Outbound ports are checked the same way, against the outbound filter set.
                if (!warningCondition)
                {
                    for (int portIndex = 0; portIndex < _newOutboundPorts.length; portIndex++)
                    {
                        port[0] = _newOutboundPorts[portIndex];
                        Port portFilters = (Port)portFilterTable.getRow(port);
                        TreeMap filters = portFilters.getFilters();
                        Object[] filterArray = filters.values().toArray();
                        for (Iterator iterator = outFilters.iterator(); iterator.hasNext();)
                        {
                            Integer filterIndex = (Integer)iterator.next();
                            for (int arrayIndex = 0; arrayIndex < filterArray.length; arrayIndex++)
                            {
                                if (((Integer)filterArray[arrayIndex]).equals(filterIndex))
                                    filterArray[arrayIndex] = new Integer(-1);
                            }
                        }
                        for (int arrayIndex = 0; arrayIndex < filterArray.length; arrayIndex++)
                        {
                            if (((Integer)filterArray[arrayIndex]).intValue() != -1)
                            {
                                warningCondition = true;
                                break;
                            }
                        }
                        if (warningCondition)
                            break;
                    }
                }
            }
            if(warningCondition)
            {
                String text = _resources.getString("WelcomeWizardPanel 30");
                // Narrow pane wraps the warning text at 64 characters per line and offers Yes and
                // No.
                JOptionPane pane = getNarrowOptionPane(64);
                pane.setMessage(text);
                pane.setMessageType(JOptionPane.WARNING_MESSAGE);
                pane.setOptionType(JOptionPane.YES_NO_OPTION);
                JDialog dialog = pane.createDialog(_wizard, 
                                                   _resources.getString("WelcomeWizardPanel 31"));
                dialog.show();
                // The value is the chosen option as an Integer; when the dialog is closed without
                // a choice, or returns anything else, it is treated as 1, which is
                // JOptionPane.NO_OPTION.
                Object value = pane.getValue();
                if (value == null || (! (value instanceof Integer)))
                    value = new Integer(1);
                // Answering No, or closing the dialog, cancels the whole wizard and returns before
                // anything is removed or saved.
                if(((Integer)value).intValue() == 1)
                {
                    _wizard.cancel();
                    return;
                }
            }
            // Every filter is removed from each chosen inbound and outbound port, the wizard's own
            // included; the values are copied to an array first so the map is not walked while it
            // changes.
            for (int portIndex = 0; portIndex < _newInboundPorts.length; portIndex++)
            {
                port[0] = _newInboundPorts[portIndex];
                Port portFilters = (Port)portFilterTable.getRow(port);
                TreeMap filters = portFilters.getFilters();
                Object[] filterArray = filters.values().toArray();
                for (int arrayIndex = 0; arrayIndex < filterArray.length; arrayIndex++)
                {
                    portFilters.removeFilter((Integer)filterArray[arrayIndex]);
                }
            }
            for (int portIndex = 0; portIndex < _newOutboundPorts.length; portIndex++)
            {
                port[0] = _newOutboundPorts[portIndex];
                Port portFilters = (Port)portFilterTable.getRow(port);
                TreeMap filters = portFilters.getFilters();
                Object[] filterArray = filters.values().toArray();
                for (int arrayIndex = 0; arrayIndex < filterArray.length; arrayIndex++)
                {
                    portFilters.removeFilter((Integer)filterArray[arrayIndex]);
                }
            }

            // The preference is written and flushed only when the box differs from the stored
            // value; a failed flush is logged and does not stop finish.
            if (_reportingInfoCheck.isSelected()!=_checkReportingInfo)
            {
                _prefs.putBoolean(CHECKREPORTINFOPREF,_reportingInfoCheck.isSelected());
                try
                {        
                    _prefs.flush();
                }
                catch(BackingStoreException e)
                {
                    _logger.log(Level.FINE,e.getMessage(),e);
                }
            }
            
            // The new-signature flag is passed to the wizard only when the user changed it.
            if (_checkForNewSig.isSelected()!=_wizard.checkForNewSigFlag())
            {
                _wizard.setCheckForNewSigFlag(_checkForNewSig.isSelected());
            }
            
        }
        // Set SMTP server name and ITM email address for reporting
        if(_provider != null && _reportingInfoCheck.isSelected()) 
        {
            // Reporting setup runs in demo mode too, when a provider exists and the reporting box
            // is checked. A host or user missing from the config is read from the provider into a
            // new object that is not yet added to the config; a read failure is only logged.
            StringObject smtpHost = (StringObject)_config.getConfigObject("SMTPHOST");
            boolean hostExist = false;
            boolean userExist = false;
            // The exist flags record whether each object already lives in the config, so an object
            // read from the provider is added only if the user enters a value for it.
            if (smtpHost == null)
            {
                smtpHost = new StringObject("agNewCfgSmtpHost");
                try
                {
                    smtpHost.getConfiguration(_provider);
                    smtpHost.setState(2);
                }
                catch (ProviderException e)
                {
                    _logger.log(Level.FINE,e.getMessage(),e);
                }
            }
            else
                hostExist = true;
            StringObject smtpUser = (StringObject)_config.getConfigObject("SMTPUSER");
            if (smtpUser == null)
            {
                smtpUser = new StringObject("bwmNewCfgGenSmtpUser");
                try
                {
                    smtpUser.getConfiguration(_provider);
                    smtpUser.setState(2);
                }
                catch (ProviderException e)
                {
                    _logger.log(Level.FINE,e.getMessage(),e);
                }
            }
            else
                userExist = true;

            // Old values start empty so that, when the dialog runs, a non-empty new value always
            // counts as a change if nothing was shown before.
            String oldHost = "";
            String oldUser = "";
            // Dialog appears when the host is null or empty, or the user is null, empty or does
            // not start with "itm@"; otherwise the stored values stay as they are.
            if ((smtpHost.getString() == null || smtpHost.getString().equals("")) ||
                (smtpUser.getString() == null || smtpUser.getString().equals("") || !smtpUser.getString().startsWith("itm@")))
            {
                ReportInfoCheckDialog dialog = new ReportInfoCheckDialog(_wizard.getFrame());
                dialog.setLocationRelativeTo(_wizard.getFrame());
                // Current values prefill the dialog and are remembered for the change check below.
                if (smtpHost.getString()!=null)
                {
                    dialog.setHost(smtpHost.getString());
                    oldHost = smtpHost.getString();
                }
                if (smtpUser.getString()!=null)
                {
                    dialog.setUser(smtpUser.getString());
                    oldUser = smtpUser.getString();
                }
                dialog.show();
                // On OK each value is trimmed and kept only if non-empty and different from the
                // old one; such a value is set with state 5 and added to the config if it was not
                // already there.
                if (!dialog.isCancel())
                {
                    String host = dialog.getHost();
                    if (host != null)
                    {
                        host = host.trim();
                        if (host.length()>0 && !oldHost.equals(host))
                        {
                            smtpHost.setString(host); 
                            smtpHost.setState(5);
                            if (!hostExist)
                            {
                                _config.addConfigObject("SMTPHOST", smtpHost);
                                hostExist = true;
                            }
                        }
                    }
                    String user = dialog.getUser();
                    if (user != null)
                    {
                        user = user.trim();
                        if (user.length()>0 && !oldUser.equals(user))
                        {
                            smtpUser.setString(user); 
                            smtpUser.setState(5);
                            if (!userExist)
                            {
                                _config.addConfigObject("SMTPUSER", smtpUser);
                                userExist = true;
                            }
                        }
                    }
                }
                else
                {
                    // Cancelling the dialog removes both SMTP entries from the config.
                    smtpHost = (StringObject)_config.removeConfigObject("SMTPHOST");
                    smtpUser = (StringObject)_config.removeConfigObject("SMTPUSER");
                }
            }
        }

        //Save the inbound and outbound ports in the global memory    
        _wizard.putGlobalData("Inbound_Ports", _newInboundPorts);
        // Later pages read these keys: the new-port arrays from validateData, and DoS flags taken
        // from the browsers' current state rather than from the values loaded in buildPanel.
        _wizard.putGlobalData("Outbound_Ports", _newOutboundPorts);
        _wizard.putGlobalData("Inbound_DOS", new Boolean(_inboundPortPanel.isDOSActive()));
        _wizard.putGlobalData("Outbound_DOS", new Boolean(_outboundPortPanel.isDOSActive()));
    }
}
