/*
 * Collects a port name, port number and VLAN number from the user and writes each entry into the
 * device configuration held by the DeviceConfig. buildPanel lays out the form once and pre-fills
 * the VLAN field. Pressing the add button runs validateData, which parses and range-checks the
 * fields into a fresh OutBoundData. It then runs finish, which adds the port to an existing or new
 * VLAN, sets its SLB port state, attaches a redirection filter pointing at a real group found by
 * name, and names the port. The group and filter are found or created on the first add and reused
 * for every later one, and each stored entry is kept in _allData for the list dialog.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Filter;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.SLBPort;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VlanConfigTable;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.PortChooserDialog;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.VlanChooserDialog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JTiledPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Wizard panel for setting up a server farm's Intranet
 */
public class OutBoundWizardPanel extends WizardPanel implements ActionListener {
    /**
     * Shared by every instance; all visible text, the icon paths and the real group name searched
     * for in finish come from this bundle by key.
     */
    private static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

    /**
     * Longest port name accepted; validateData warns and cuts the field down to this many
     * characters when the text is longer.
     */
    private static int MAX_PORT_NAME_LENGTH = 63;

    /**
     * Longest name for a VLAN created by finish, which names a new VLAN after the port; for
     * example, a 40-character port name gives a VLAN name made of its first 32 characters.
     */
    private static int MAX_VLAN_NAME_LENGTH = 32;

    private String _description = _resources.getString("OutBoundWizardPanel 1");

    private String _title = _resources.getString("OutBoundWizardPanel 2");

    /**
     * Written into the port name and port number fields to clear them after each add.
     */
    private String BLANK = "";

    private JTextField _portNumberTextField;

    private JTextField _portNameTextField;

    private JTextField _vlanTextField;

    /**
     * Placed in _buttons by buildPanel; in actionPerformed it runs validateData and, only if that
     * passes, finish.
     */
    private JButton _addButton = new JButton(_resources.getString("OutBoundWizardPanel 3"));

    /**
     * Any action source other than the add and the two browse buttons falls to the last branch of
     * actionPerformed, so this button opens the list of _allData; buildPanel disables it and
     * finish enables it once an entry has been stored.
     */
    private JButton _currentButton = new JButton(_resources.getString("OutBoundWizardPanel 4"));

    /**
     * Both browse buttons use the same label key, so actionPerformed tells them apart only by
     * object identity.
     */
    private JButton _vlanBrowseButton = new JButton(_resources.getString("OutBoundWizardPanel 5"));

    private JButton _portBrowseButton = new JButton(_resources.getString("OutBoundWizardPanel 5"));

    /**
     * Returned by getButtons; buildPanel fills it with the add button and then the list button.
     */
    private Vector _buttons = new Vector(2);

    /**
     * Set at the end of buildPanel so a second call returns early instead of adding the buttons to
     * _buttons again and registering this listener twice, which would make each click run twice.
     */
    private boolean _guiBuilt = false;

    private DeviceConfig _config;

    /**
     * Null until the first successful finish creates it; later adds reuse it, so every port added
     * from this panel gets the same filter number.
     */
    private Filter _redirectionFilter;

    /**
     * Found by name in the real group table on the first finish and then cached; the first element
     * of its instance key becomes the filter's redirection group.
     */
    private RealGroup _ispRealGroup;

    /**
     * The entry being entered: created on demand by validateData and set to null by
     * actionPerformed after each add, so the next entry is parsed and checked from scratch.
     */
    private OutBoundData _data;

    /**
     * Each OutBoundData stored by finish, in the order added; passed to IntranetPortsDialog by the
     * list button.
     */
    private Array _allData = new Array();

    private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.OutBoundWizardPanel");

    /**
     * Chooses which diagram icon key buildPanel loads.
     */
    private boolean _isCheetah = false;

    /**
     * Creates a new instance of OutBoundWizardPanel
     */
    public OutBoundWizardPanel(DeviceConfig config) {
        // Delegates with no tile image and the non-Cheetah diagram.
        this(config, false, null);
    }

    public OutBoundWizardPanel(DeviceConfig config, boolean isCheetah, Image tile) {
        // The tile goes to WizardPanel and is read back through getTileImage for the three nested
        // panels built in buildPanel.
        super(tile);

        _config = config;
        _isCheetah = isCheetah;
    }

    /**
     * Returns the title of the panel
     * 
     * @return the title of the panel as a String
     */
    public String getTitle() {
        return _title;
    }

    /**
     * Empty until buildPanel has run.
     */
    public Vector getButtons() {
        return _buttons;
    }

    /**
     * Builds the GUI of the panel
     */
    public void buildPanel() {
        // Return if the GUI is already built
        if (_guiBuilt) {
            return;
        }

        // Layout the panel
        setLayout(new GridBagLayout());

        // Add the buttons to the button vector
        _buttons.add(_addButton);

        // Nothing has been stored yet, so there is nothing to list.
        _currentButton.setEnabled(false);
        _buttons.add(_currentButton);

        Insets insets = new Insets(1, 1, 1, 1);

        _addButton.addActionListener(this);
        _addButton.setIcon(Util
                .loadIcon(_resources.getString("OutBoundWizardPanel 6")));
        _addButton.setMargin(insets);

        _currentButton.addActionListener(this);
        _currentButton.setIcon(Util
                .loadIcon(_resources.getString("OutBoundWizardPanel 7")));
        _currentButton.setMargin(insets);

        _vlanBrowseButton.addActionListener(this);
        _vlanBrowseButton.setMargin(insets);

        _portBrowseButton.addActionListener(this);
        _portBrowseButton.setMargin(insets);

        // Initialize GUI components

        Icon icon = null;

        if (_isCheetah) {
            icon = Util
                    .loadIcon(_resources.getString("OutBoundWizardPanel 23"));
        }
        else {
            icon = Util
                    .loadIcon(_resources.getString("OutBoundWizardPanel 8"));
        }

        JLabel diagram = new JLabel(icon);

        JTextPane descriptionText = new JTextPane();
        TitledBorder border = new TitledBorder(_resources.getString("OutBoundWizardPanel 9"));
        Border margin = new EmptyBorder(0, 5, 0, 5);

        descriptionText.setBorder(new CompoundBorder(border, margin));
        descriptionText.setText(_description);

        // Bold variant of the pane's own font; the same font is given to the border title so the
        // two match.
        Font descriptionFont = descriptionText.getFont();
        descriptionFont = descriptionFont.deriveFont(descriptionFont.getStyle()
                | Font.BOLD);
        descriptionText.setFont(descriptionFont);
        // Not opaque, so the pane does not paint its own background and the panel behind it shows
        // through.
        descriptionText.setOpaque(false);
        descriptionText.setEditable(false);
        border.setTitleFont(descriptionFont);

        
        // Each nested panel paints the same tile image as this panel, so the nesting does not show
        // as a change of background.
        JTiledPanel dataPanel = new JTiledPanel(getTileImage());
        dataPanel.setLayout(new GridBagLayout());
        
        JTiledPanel vlanPanel = new JTiledPanel(getTileImage());
        vlanPanel.setLayout(new GridBagLayout());
        
        JTiledPanel portPanel = new JTiledPanel(getTileImage());
        portPanel.setLayout(new GridBagLayout());;
        

        JLabel portNumberLabel = new JLabel(_resources.getString("OutBoundWizardPanel 10"));
        portNumberLabel.setToolTipText(_resources.getString("OutBoundWizardPanel 11"));

        // Bold label font, reused for the port name and VLAN labels below.
        Font labelFont = portNumberLabel.getFont();
        labelFont = labelFont.deriveFont(labelFont.getStyle() | Font.BOLD);
        portNumberLabel.setFont(labelFont);
        
        _portNumberTextField = new JTextField();

        JLabel portNameLabel = new JLabel(_resources.getString("OutBoundWizardPanel 12"));
        portNameLabel.setToolTipText(_resources.getString("OutBoundWizardPanel 13"));

        portNameLabel.setFont(labelFont);
        _portNameTextField = new JTextField();

        JLabel vlanLabel = new JLabel(_resources.getString("OutBoundWizardPanel 14"));
        vlanLabel.setToolTipText(_resources.getString("OutBoundWizardPanel 15"));

        vlanLabel.setFont(labelFont);
        _vlanTextField = new JTextField();

        // Add the diagram to the panel
        Insets pad = new Insets(1, 5, 1, 5);

        // Row 0 of this panel: the diagram at its natural size with no stretching.
        DialogUtil.constrain(this, diagram, new GridBagConstraints(), 0, 0, 0.0, 0.0,
                GridBagConstraints.NONE, GridBagConstraints.CENTER, new Insets(5, 0, 5, 0));

        // Fill in the data panel
        DialogUtil.constrain(dataPanel, portNameLabel, new GridBagConstraints(), 0,
                0, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.EAST, pad);
        // Column 0 of dataPanel holds the labels anchored east and column 1 the inputs, which
        // alone get extra width (weightx 1.0); row 0 is the port name.
        DialogUtil.constrain(dataPanel, _portNameTextField, new GridBagConstraints(), 1,
                0, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, pad);
        DialogUtil.constrain(dataPanel, portNumberLabel, new GridBagConstraints(), 0, 1,
                0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.EAST, pad);

        // The port number field and its browse button share a sub-panel that then fills row 1,
        // column 1 of dataPanel.
        DialogUtil.constrain(portPanel, _portNumberTextField, new GridBagConstraints(), 0, 0,
                1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, pad);
        DialogUtil.constrain(portPanel, _portBrowseButton, new GridBagConstraints(), 1, 0, 0.0, 0.0,
                GridBagConstraints.NONE, GridBagConstraints.EAST, pad);
        DialogUtil.constrain(dataPanel, portPanel, new GridBagConstraints(), 1,
                1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(0, 0, 0, 0));
        
        DialogUtil.constrain(dataPanel, vlanLabel, new GridBagConstraints(), 0, 2,
                0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.EAST, pad);

        // Same arrangement for the VLAN row: field and browse button in a sub-panel placed at row
        // 2, column 1.
        DialogUtil.constrain(vlanPanel, _vlanTextField,  new GridBagConstraints(), 0, 0,
                1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, pad);
        DialogUtil.constrain(vlanPanel, _vlanBrowseButton,  new GridBagConstraints(), 1,
                0, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.EAST, pad);
        DialogUtil.constrain(dataPanel, vlanPanel, new GridBagConstraints(), 1, 2, 1.0, 0.0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(0, 0, 0, 0));

        // Row 1 of this panel, indented 90 pixels on both sides.
        DialogUtil.constrain(this, dataPanel,new GridBagConstraints(), 0, 1, 1.0, 0.0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                new Insets(20, 90, 20, 90));
        
        // Row 2; the only cell with weighty 1.0, so the description takes any spare height.
        DialogUtil.constrain(this, descriptionText, new GridBagConstraints(), 0, 2, 1.0, 1.0,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5, 10, 5, 10));

        // Fill in the vlanText field with the next
        // available logical vlanNumber
        ConfigTable vlanTable = (ConfigTable) _config.getConfigObject("VLAN_Table");
        // Only a suggestion: validateData checks just the range, so the user may type an existing
        // VLAN number and finish then adds the port to that VLAN.
        _vlanTextField.setText(Integer.toString(vlanTable.getNextAvailableRow()));

        // GUI is built
        _guiBuilt = true;
    }

    /**
     * Method to request that the initial focus for the wizard panel be on a
     * certain component.
     */
    public void requestInitialFocus() {
        // Called by actionPerformed after each add as well, putting the cursor back in the first
        // field.
        _portNameTextField.requestFocusInWindow();
    }

    /**
     * Fills _data from the three fields in the order name, port, VLAN, and returns false at the
     * first bad one after showing a warning and focusing and selecting that field. Any other
     * exception thrown while checking is logged and shown, also returning false. Only a full pass
     * sets _validated.
     */
    public boolean validateData() {
        if (_data == null) {
            _data = new OutBoundData();
        }

        // Data that was already validated needs no further checks
        if (_data._validated) {
            return true;
        }

        try {
            // Validate portName (truncate to MAX_PORT_NAME_LENGTH)
            _data._portName = _portNameTextField.getText();

            // When too long, the field is cut to the limit but false is still returned, so the
            // user sees the shortened name and must press add again to accept it.
            if (_data._portName.length() > MAX_PORT_NAME_LENGTH) {
                Object[] arguments = new Object[1];
                arguments[0] = Integer.toString(MAX_PORT_NAME_LENGTH);
                JOptionPane
                        .showMessageDialog(
                                this,
                                MessageFormat
                                        .format(
                                                _resources.getString("OutBoundWizardPanel 17"),
                                                arguments), _resources
                                        .getString("OutBoundWizardPanel 16"),
                                JOptionPane.WARNING_MESSAGE);
                _portNameTextField.setText(_portNameTextField.getText()
                        .substring(0, MAX_PORT_NAME_LENGTH));
                _portNameTextField.requestFocusInWindow();
                _portNameTextField.selectAll();

                return false;
            }
            
            ConfigTable portTable = (ConfigTable) _config
            .getConfigObject("Port_Table");
            // Only the first element of the table's maximum entries bounds the port number.
            int maxPorts = portTable.getMaxEntries()[0];

            try {
                // Check the port number to be valid
                _data._port = Integer.parseInt(_portNumberTextField.getText());

                
            } catch (NumberFormatException e) {
                Object[] arguments = new Object[1];
                arguments[0] = Integer.toString(maxPorts);
                JOptionPane
                        .showMessageDialog(
                                this,
                                MessageFormat
                                        .format(
                                                _resources.getString("OutBoundWizardPanel 18"),
                                                arguments), _resources
                                        .getString("OutBoundWizardPanel 16"),
                                JOptionPane.WARNING_MESSAGE);
                _portNumberTextField.requestFocusInWindow();
                _portNumberTextField.selectAll();

                return false;
            }
            // Ports run from 1 up to maxPorts inclusive; with maxPorts 24, "24" passes while "0"
            // or "25" get the same warning as text that is not a number.
            if ((_data._port > maxPorts) || (_data._port < 1)) {
                Object[] arguments = new Object[1];
                arguments[0] = Integer.toString(maxPorts);
                JOptionPane
                        .showMessageDialog(
                                this,
                                MessageFormat
                                        .format(
                                                _resources.getString("OutBoundWizardPanel 18"),
                                                arguments), _resources
                                        .getString("OutBoundWizardPanel 16"),
                                JOptionPane.WARNING_MESSAGE);
                _portNumberTextField.requestFocusInWindow();
                _portNumberTextField.selectAll();

                return false;
            }

            VlanConfigTable vlanTable = (VlanConfigTable) _config.getConfigObject("VLAN_Table");
            // Upper bound for the VLAN number; as with ports, values from 1 to this inclusive
            // pass.
            int maxVlans = vlanTable.getMaxInstance();

            // Check the vlanId to be valid
            try {
                _data._vlan = Integer.parseInt(_vlanTextField.getText());

                
            } catch (NumberFormatException e) {
                Object[] arguments = new Object[1];
                arguments[0] = Integer.toString(maxVlans);
                JOptionPane
                        .showMessageDialog(
                                this,
                                MessageFormat
                                        .format(
                                                _resources.getString("OutBoundWizardPanel 19"),
                                                arguments), _resources
                                        .getString("OutBoundWizardPanel 16"),
                                JOptionPane.WARNING_MESSAGE);
                _vlanTextField.requestFocusInWindow();
                _vlanTextField.selectAll();

                return false;
            }
            if ((_data._vlan > maxVlans) || (_data._vlan < 1)){
                Object[] arguments = new Object[1];
                arguments[0] = Integer.toString(maxVlans);
                JOptionPane
                        .showMessageDialog(
                                this,
                                MessageFormat
                                        .format(
                                                _resources.getString("OutBoundWizardPanel 19"),
                                                arguments), _resources
                                        .getString("OutBoundWizardPanel 16"),
                                JOptionPane.WARNING_MESSAGE);
                _vlanTextField.requestFocusInWindow();
                _vlanTextField.selectAll();

                return false;
            }

            // data has been validated
            _data._validated = true;

            return true;
        } catch (Exception e) {
            // Catches anything else raised inside the try, such as a failed lookup or cast of a
            // config table, so it is reported in a dialog instead of leaving the event handler.
            _logger.log(Level.INFO, e.getMessage(), e);
            JOptionPane.showMessageDialog(this, e.getMessage(), _resources
                    .getString("OutBoundWizardPanel 16"), JOptionPane.WARNING_MESSAGE);
            return false;
        }
    }

    /**
     * Writes the checked _data into four tables in order: VLAN, SLB port, filter, then port; it
     * expects _data to have been filled by validateData. An exception skips the remaining steps,
     * including setting _addedToConfig and storing the entry, and is logged and shown.
     */
    public void finish() {
        try {
            if (!_data._addedToConfig) {
                // Get the vlan specified by the user
                ConfigTable vlanTable = (ConfigTable) _config
                        .getConfigObject("VLAN_Table");
                // Table rows are keyed by an int array; here a one-element key holding the VLAN
                // number.
                int[] instance = new int[1];
                instance[0] = _data._vlan;
                Vlan vlanRow = (Vlan) vlanTable.getRow(instance);

                // Add the port to the vlan
                // If vlan does not exist create one
                if (vlanRow == null) {
                    // Set vlan name to port name
                    String vlanName = _data._portName;

                    // Truncate to the max vlan name
                    if (vlanName.length() > MAX_VLAN_NAME_LENGTH) {
                        vlanName = vlanName.substring(0, MAX_VLAN_NAME_LENGTH);
                    }
                    
                    // Set VLAN name
                    vlanRow = new Vlan(instance, vlanName);

                    // Add the port to the new vlan
                    vlanRow.addPort(_data._port);
                    // Set the state of the new row
                    vlanRow.setState(3);

                    // Add the row to the vlanTable
                    vlanTable.addRow(vlanRow);
                    
                      
                } else { // If a VLAN for the user specified VLAN number exists just add 
                    // Add the port to the existing vlan
                    vlanRow.addPort(_data._port);
                }

                // Set the SLB port state
                ConfigTable slbPortTable = (ConfigTable) _config
                        .getConfigObject("SLBPort_Table");

                // SLB port rows are keyed by port number.
                instance = new int[1];
                instance[0] = _data._port;
                SLBPort slbPort = (SLBPort) slbPortTable.getRow(instance);

                slbPort.setSLBState(3);

                // Set the IspGroup if it isn't set
                if (_ispRealGroup == null) {
                    ConfigTable realGroupTable = (ConfigTable) _config
                            .getConfigObject("RealGroup_Table");
                    // Linear scan; the first group whose name equals the bundle string is taken,
                    // and any later group with the same name is ignored.
                    for (Iterator j = realGroupTable.getRows().iterator(); j
                            .hasNext();) {
                        RealGroup group = (RealGroup) j.next();
                        if (group.getName().equals(_resources.getString("IspWizard Panel 43"))) {
                            _ispRealGroup = group;
                            break;
                        }
                    }
                    // With no such group there is nothing to redirect to, so finish stops here and
                    // the message reaches the catch below.
                    if (_ispRealGroup == null) {
                        throw new IllegalStateException("No real group named "
                                + _resources.getString("IspWizard Panel 43"));
                    }
                }

                // Create the redirection filter
                // (unless we have already created it)
                if (_redirectionFilter == null) {
                    ConfigTable filterTable = (ConfigTable) _config
                            .getConfigObject("Filter_Table");

                    // The search starts at the highest filter number and moves down, taking the
                    // first free row; with maxFilters 1024 and 1024 already in use, the filter
                    // gets 1023.
                    int maxFilters = filterTable.getMaxEntries()[0];
                    instance = new int[1];

                    // Find an available instance
                    for (int i = maxFilters; i > 0; i--) {
                        instance[0] = i;
                        if (filterTable.isRowAvailable(instance)) {
                            break;
                        }
                    }
                    // If the loop finds no free row it ends with instance[0] at 1 (when maxFilters
                    // is at least 1), so this second check is what detects a full table.
                    if (!filterTable.isRowAvailable(instance)) {
                        throw new IllegalStateException("No free row in the filter table");
                    }

                    // Create the redirection filter in the filter table
                    _redirectionFilter = new Filter(instance, _resources.getString("OutBoundWizardPanel 20"));

                    // set the action (redirection)
                    _redirectionFilter.setAction(3);

                    // set redirection group
                    _redirectionFilter.setRedirGroup(_ispRealGroup.getInstance()[0]);

                    // set this row to in service so we can use it
                    _redirectionFilter.setState(3);

                    // Add this row to the table
                    filterTable.addRow(_redirectionFilter);
                }

                ConfigTable portTable = (ConfigTable) _config
                        .getConfigObject("Port_Table");
                instance = new int[1];
                instance[0] = _data._port;
                Port port = (Port) portTable.getRow(instance);
                // The port gets the shared filter's number, the chosen VLAN as its default, and
                // the full port name of up to 63 characters, while a new VLAN's name may be
                // shorter.
                port.addFilter(_redirectionFilter.getInstance()[0]);
                port.setDefaultVLAN(_data._vlan);
                port.setName(_data._portName);

                // Marks this entry done so another finish on the same object changes nothing.
                _data._addedToConfig = true;

                _allData.addElement(_data);

                // The entry fields stay disabled until actionPerformed re-enables them; the list
                // button becomes usable now that _allData holds an entry.
                enableFields(false);
                _currentButton.setEnabled(true);
            }
        } catch (Exception e) {
            _logger.log(Level.INFO, e.getMessage(), e);
            JOptionPane.showMessageDialog(this, e.getMessage(), _resources
                    .getString("OutBoundWizardPanel 21"), JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Enable or disable the intranet input fields
     * 
     * @param enable
     *            enable or disable the fields
     */
    private void enableFields(boolean enable) {
        // Toggles all five inputs together; the add and list buttons are not touched.
        _portNameTextField.setEnabled(enable);
        _portNumberTextField.setEnabled(enable);
        _vlanTextField.setEnabled(enable);
        _vlanBrowseButton.setEnabled(enable);
        _portBrowseButton.setEnabled(enable);
    }

    /**
     * Responds to action being performed
     * 
     * @param e
     *            event that happened
     */
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the event source's identity: add, VLAN browse, port browse, or anything
        // else as the list button.
        if (e.getSource() == _addButton) {
            // Validate our data
            if (validateData()) {
                // Call finish() to add to the internal lists
                finish();

                // Now reset the data, enable fields until the next is hit and
                // clear the data fields
                _data = null;
                enableFields(true);
                _portNameTextField.setText(BLANK);
                requestInitialFocus();
                _portNumberTextField.setText(BLANK);
                ConfigTable vlanTable = (ConfigTable) _config.getConfigObject("VLAN_Table");

                // Read again after the add so the suggestion reflects the VLAN table as finish
                // left it.
                _vlanTextField.setText(Integer.toString(vlanTable.getNextAvailableRow()));
                
               
            }
        }
        else if (e.getSource() == _vlanBrowseButton) {
            // Open the Vlan Chooser Dialog
            WizardFrame wizard = (WizardFrame) getParent();
            ConfigTable vlanTable = (ConfigTable) _config
                    .getConfigObject("VLAN_Table");
            // Created non-modal, then made modal before show, so show blocks until the dialog
            // closes and the selection can be read right after.
            VlanChooserDialog dialog = new VlanChooserDialog(wizard.getFrame(),
                    false, vlanTable);

            dialog.setLocationRelativeTo(wizard.getFrame());
            dialog.setModal(true);

            // Show the dialog
            dialog.show();

            // Check if the user hit ok
            if (dialog.getButtonPressed() == 1) {
                // Only the first selected VLAN is used; an empty selection leaves the field as it
                // was.
                int[] selectedVlans = dialog.getInstances();
                // Load up the vlans
                if (selectedVlans.length > 0) {
                    _vlanTextField.setText(Integer
                            .toString(selectedVlans[0]));
                }
            }
        }
        else if (e.getSource() == _portBrowseButton) {
            // Open the Port Chooser Dialog
            WizardFrame wizard = (WizardFrame) getParent();
            ConfigTable portTable = (ConfigTable) _config
                    .getConfigObject("Port_Table");
            PortChooserDialog dialog = new PortChooserDialog(wizard.getFrame(),
                    false, portTable);

            dialog.setLocationRelativeTo(wizard.getFrame());
            dialog.setModal(true);

            // Show the dialog
            dialog.show();

            // Check if the user hit ok
            if (dialog.getButtonPressed() == 1) {
                // Only the first selected port is used; an empty selection leaves the field as it
                // was.
                int[] selectedPorts = dialog.getInstances();
                // Load up the ports
                if (selectedPorts.length > 0) {
                    _portNumberTextField.setText(Integer
                            .toString(selectedPorts[0]));
                }
            }
        }
        else {
            // Show the intranetPorts Windows
            WizardFrame wizard = (WizardFrame) getParent();
            // Lists every entry stored by finish since this panel was created.
            IntranetPortsDialog dialog = new IntranetPortsDialog(wizard
                    .getFrame(), _allData);

            dialog.setLocationRelativeTo(wizard.getFrame());
            dialog.show();

            if (dialog.getButtonPressed() == 1) {
                // The button result only produces a log message; nothing in the panel or the
                // configuration changes.
                _logger.log(Level.FINE, _resources.getString("OutBoundWizardPanel 22"));
            }
        }
    }
}
