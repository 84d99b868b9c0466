/*
 * Collects one inbound entry at a time (a server IP address, a DNS name, up to eight service ports
 * and one DNS IP address per ISP) and writes it into the device configuration tables. The ISP list
 * comes from IspWizardPanel.getIspData(). The nested table model stores that list, plus parallel
 * arrays of ISP addresses, ISP ports and user-entered DNS addresses, directly in the panel's
 * fields. Pressing Add runs validateData, which fills an InBoundData and may create a missing IP
 * interface, and then finish, which adds a real server, a real group, per-ISP virtual servers and
 * services, a domain record and domain maps. Each successful add is kept in _allData, the fields
 * are cleared and the next Add starts a fresh InBoundData.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.DomainMap;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.DomainRecord;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Interface;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VirtualServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VirtualService;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.IpInterfaceDialog;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ServiceChooserDialog;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JTiledPanel;
import com.ixrolio.fswitch.lib.ui.ReadOnlyCellRenderer;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;

import java.awt.Color;
import java.awt.Dimension;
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
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * The WizardPanel for the InBound wizard. The user may add
 * new DNS entries and must assign each a DNS IP address per ISP.
 */

public class InBoundWizardPanel extends WizardPanel
  implements ActionListener
{
  // Localized resources
  private static ResourceBundle _resources = ResourceBundle.getBundle
    ("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

  /**
   * Max allowed DNS name length
   */
  private static int MAX_DNS_NAME_LENGTH = 34;

  /**
   * Max allowed real server name length
   */
  private static int MAX_REAL_SERVER_NAME_LENGTH = 31;

  /**
   * Max allowed real group name length
   */
  private static int MAX_REAL_GROUP_NAME_LENGTH = 31;

  // Fields
  private String _description = _resources.getString("InboundWizardPanel 1");
  private String _title = _resources.getString("InboundWizardPanel 2");
  private String BLANK = "";
  private JTextField _ipAddressTextField;
  private JTextField _dnsNameTextField;
  private JTextField _servicePortTextField;
  private JButton _addButton = new JButton(_resources.getString("InboundWizardPanel 3"));
  private JButton _currentButton = new JButton(_resources.getString("InboundWizardPanel 4"));
  private JButton _browseButton = new JButton(_resources.getString("InboundWizardPanel 5"));
  /**
   * Holds only the add and current buttons, which getButtons hands to the wizard for its bottom
   * bar; the browse button is placed inside the panel itself.
   */
  private Vector _buttons = new Vector(2);
  private JTable _table;
  /**
   * Set at the end of the first buildPanel call so later calls only refresh the ISP rows instead
   * of adding the components again.
   */
  private boolean _guiBuilt = false;
  private DeviceConfig _config;
  private IspTableModel _ispTableModel;
  /**
   * Preferred widths applied in column order to the four ISP table columns; the array length must
   * match the model's column count, because buildPanel indexes the column model with it.
   */
  private int[] _columnWidths = {
    180,
    122,
    90,
    176
  };

  /**
   * Selects the alternate diagram icon and the Interface constructor that takes no broadcast
   * address.
   */
  private boolean _isCheetah = false;

  /**
   * The entry being validated and added; it is null after a successful add, and validateData
   * recreates it on the next call.
   */
  private InBoundData _data;

  /**
   * Every InBoundData added so far, shown by the EnterpriseServersDialog when the current button
   * is pressed.
   */
  private Array _allData = new Array();

  /**
   * Set by IspTableModel.setIspData; its size fixes the length of the three arrays below and the
   * number of table rows.
   */
  private Array _ispData;

  /**
   * DNS IP address per ISP row, typed by the user in the editable table column; a null slot means
   * that ISP still lacks an address.
   */
  private SnmpIpAddress[] _dnsIpAddresses;

  /**
   * ISP addresses copied from each IspData when the ISP list is set, shown read-only in the table.
   */
  private SnmpIpAddress[] _ispIpAddresses;

  private int[] _ispPorts;

  /**
   * True while no configured interface shares a subnet with the entered IP address; validateData
   * keeps reopening the interface dialog while it stays true.
   */
  private boolean _needsInterface;

  /**
   * After validation, either the matching existing interface or the one just created in the dialog
   * loop.
   */
  private Interface intf;

  private static Logger _logger =
    Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.InBoundWizardPanel");

  /**
   * Constructs a new instance.
   *
   * @param config The device configuration
   */

  public InBoundWizardPanel(DeviceConfig config) {
    // Delegates with a non-alternate layout and no tile image.
    this(config, false, null);
  }

  public InBoundWizardPanel(DeviceConfig config, boolean isCheetah, Image tile)
  {
    super(tile);
    _config = config;
    _isCheetah = isCheetah;
  }

  /**
   * {@inheritDoc}
   *
   * @return This WizardPanel's localized title.
   */

  public String getTitle() {
    return(_title);
  }

  /**
   * {@inheritDoc}
   *
   * @return The list of Buttons to display at the bottom of
   * the WizardPanel.
   */

  public Vector getButtons() {
    return(_buttons);
  }

  /**
   * {@inheritDoc}
   */

  public void buildPanel() {
    // On repeat visits the ISP list is reloaded, which also reallocates the DNS address array, so
    // any DNS addresses typed earlier are discarded.
    if (_guiBuilt) {
      _ispTableModel.setIspData(IspWizardPanel.getIspData());
      return;
    }

    setLayout(new GridBagLayout());

    // Set up the buttons and add them to the button collection
    _buttons.add(_addButton);
    // The current button stays disabled until finish has added at least one entry.
    _currentButton.setEnabled(false);
    _buttons.add(_currentButton);
    Insets insets = new Insets(1,1,1,1);

    _addButton.addActionListener(this);
    _addButton.setIcon(Util.loadIcon(_resources.getString("InboundWizardPanel 6")));
    _addButton.setMargin(insets);
    _currentButton.addActionListener(this);
    _currentButton.setIcon(Util.loadIcon(_resources.getString("InboundWizardPanel 7")));
    _currentButton.setMargin(insets);
    _browseButton.addActionListener(this);
    _browseButton.setMargin(insets);

    // Create the UI elements.
    Icon icon = null;
    // The isCheetah flag only changes which diagram image is loaded here.
    if (_isCheetah) {
      icon = Util.loadIcon(_resources.getString("InboundWizardPanel 36"));
    } else {
      icon = Util.loadIcon(_resources.getString("InboundWizardPanel 8"));
    }
    JLabel diagram = new JLabel(icon);
    JTextPane descriptionText = new JTextPane();
    TitledBorder border = new TitledBorder(_resources.getString("InboundWizardPanel 9"));
    Border margin = new EmptyBorder(0, 5, 0, 5);
    descriptionText.setBorder(new CompoundBorder(border, margin));
    descriptionText.setText(_description);
    Font descriptionFont = descriptionText.getFont();
    // OR-ing BOLD into the existing style keeps any italic flag while forcing bold; the same font
    // is reused for the titled border below.
    descriptionFont = descriptionFont.deriveFont(descriptionFont.getStyle() | Font.BOLD);
    descriptionText.setFont(descriptionFont);
    descriptionText.setOpaque(false);
    descriptionText.setEditable(false);

    // Add bold titled border for description
    border.setTitleFont(descriptionFont);

    // Set up the ISP data panel
    JTiledPanel dataPanel = new JTiledPanel(getTileImage());
    // The data panel holds the label/field pairs in a two-column grid: labels anchored east in
    // column 0, stretching fields in column 1.
    dataPanel.setLayout(new GridBagLayout());
    JLabel ipAddressLabel = new JLabel(_resources.getString("InboundWizardPanel 10"));
    Font labelFont = ipAddressLabel.getFont();
    labelFont = labelFont.deriveFont(labelFont.getStyle() | Font.BOLD);
    ipAddressLabel.setFont(labelFont);
    ipAddressLabel.setToolTipText(_resources.getString("InboundWizardPanel 11"));

    _ipAddressTextField = new JTextField();
    JLabel dnsNameLabel = new JLabel(_resources.getString("InboundWizardPanel 12"));
    dnsNameLabel.setToolTipText(_resources.getString("InboundWizardPanel 13"));
    dnsNameLabel.setFont(labelFont);
    _dnsNameTextField = new JTextField();

    JTiledPanel servicePanel = new JTiledPanel(getTileImage());
    servicePanel.setLayout(new GridBagLayout());
    JLabel servicePortLabel = new JLabel(_resources.getString("InboundWizardPanel 14"));
    servicePortLabel.setToolTipText(_resources.getString("InboundWizardPanel 15"));
    servicePortLabel.setFont(labelFont);
    _servicePortTextField = new JTextField();

    // Set up the internal/ISP table panel
    JTextArea tableText = new JTextArea();
    tableText.setOpaque(false);
    tableText.setEditable(false);
    tableText.setLineWrap(true);
    tableText.setWrapStyleWord(true);
    tableText.append(_resources.getString("InboundWizardPanel 16"));

    // Set up the table of ISPs

    _ispTableModel = new IspTableModel(this);
    _table = new JTable(_ispTableModel);
    _table.setBackground(Color.white);
    _table.getColumnModel();
    _table.setPreferredScrollableViewportSize(new Dimension(400, 80));
    ReadOnlyCellRenderer grayCellRenderer = new ReadOnlyCellRenderer();
    // Columns 0 to 2 are display-only in the model, so they get the read-only renderer; column 3,
    // the editable DNS address, keeps the default renderer.
    for (int i = 0; i < _columnWidths.length; i++) {
      TableColumn tc = _table.getColumnModel().getColumn(i);
      tc.setPreferredWidth(_columnWidths[i]);

      // Gray out the first three column backgrounds
      if (i != 3) {
        tc.setCellRenderer(grayCellRenderer);
      }
    }
    JScrollPane scrollPane = new JScrollPane(_table);
    scrollPane.getViewport().setBackground(Color.white);

    Insets pad = new Insets(1, 5, 1, 5);

    // The outer grid stacks the diagram in row 0, the input fields in row 1, the ISP table in row
    // 3 (the only component that takes extra vertical space) and the description in row 4.
    DialogUtil.constrain
    (this, diagram, new GridBagConstraints(), 0, 0, 0.0, 0.0,
    GridBagConstraints.NONE, GridBagConstraints.CENTER, new Insets(5, 0, 5, 0));

    DialogUtil.constrain
      (dataPanel, ipAddressLabel, new GridBagConstraints(), 0, 1, 0.0, 0.0,
       GridBagConstraints.NONE, GridBagConstraints.EAST, pad);

    DialogUtil.constrain
      (dataPanel, _ipAddressTextField, new GridBagConstraints(), 1, 1, 1.0, 0.0,
       GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, pad);

    DialogUtil.constrain
      (dataPanel, dnsNameLabel, new GridBagConstraints(), 0, 2, 0.0, 0.0,
       GridBagConstraints.NONE, GridBagConstraints.EAST, pad);

    DialogUtil.constrain
      (dataPanel, _dnsNameTextField, new GridBagConstraints(), 1, 2, 1.0, 0.0,
       GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, pad);

    DialogUtil.constrain(
      dataPanel, servicePortLabel, new GridBagConstraints(), 0, 3, 0.0, 0.0,
      GridBagConstraints.NONE, GridBagConstraints.EAST, pad);

    // The service port field and the browse button share a nested panel so the button sits right
    // of the field inside column 1 of the data panel.
    DialogUtil.constrain(servicePanel, _servicePortTextField,
      new GridBagConstraints(), 0, 0, 1.0, 0.0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, pad);

    DialogUtil.constrain(servicePanel, _browseButton,
      new GridBagConstraints(), 1, 0, 0.0, 0.0,
      GridBagConstraints.NONE, GridBagConstraints.EAST, pad);

    DialogUtil.constrain(dataPanel, servicePanel, new GridBagConstraints(),
      1, 3, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
      new Insets(0, 0, 0, 0));

    DialogUtil.constrain
      (this, dataPanel, new GridBagConstraints(), 0, 1, 1.0, 0.0,
       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
       new Insets(2, 40, 2, 40));

    DialogUtil.constrain
      (this, scrollPane, new GridBagConstraints(), 0, 3, 1.0, 1.0,
       GridBagConstraints.BOTH, GridBagConstraints.EAST,
       new Insets(5, 5, 2, 5));

    DialogUtil.constrain
      (this, descriptionText, new GridBagConstraints(), 0, 4, 1.0, 0.0,
       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
       new Insets(5, 0, 0, 5));

    _guiBuilt = true;
  }

  /**
   * {@inheritDoc}
   */

  public void requestInitialFocus() {
    _ipAddressTextField.requestFocusInWindow();
  }

  /**
   * Validates the user's input: the IP address, the DNS name, the
   * service ports and a DNS IP address for every ISP. If no IP
   * interface is in the same subnet as the IP address, the user is
   * asked to create one.
   *
   * @return true if the input is valid.
   */

  public boolean validateData() {

    // A leftover InBoundData is reused, so a validated entry whose finish failed is not validated
    // again.
    if (_data == null) {
      _data = new InBoundData();
    }

    // Once validation has passed for this entry it is not repeated: pressing Add again goes
    // straight to finish with the data captured before.
    if (_data._validated) {
      return true;
    }

    // The service list and per-ISP arrays are rebuilt on every validation attempt; the virtual
    // server indexes start at zero, which finish reads as "not yet created".
    _data._services = new Array();
    _data._ipDnsData = new byte[_ispData.size()][4];
    _data._virtualServerIndexes = new int[_ispData.size()];
    try {
      try {
        // A parse failure is shown with the parser's message appended, and focus returns to the
        // address field so the user can correct it.
        _data._ipAddress = SnmpIpAddress.parse(_ipAddressTextField.getText());
      }
      catch (Exception e) {
        StringBuffer sb = new StringBuffer(_resources.getString("InboundWizardPanel 17"));
        sb.append(e.getMessage());
        JOptionPane.showMessageDialog(this, sb.toString(),
          _resources.getString("InboundWizardPanel 18"),
          JOptionPane.WARNING_MESSAGE);

        _ipAddressTextField.requestFocusInWindow();
        _ipAddressTextField.selectAll();

        return(false);
      }
      _data._dnsName = _dnsNameTextField.getText();
      // The DNS name must be 1 to 34 characters; for example a 40-character name is cut to its
      // first 34 characters in the field and rejected once, so the user confirms the shortened
      // name on the next Add.
      if ((_data._dnsName == null) || (_data._dnsName.length() == 0)) {
        String message = new String(_resources.getString("InboundWizardPanel 19"));

        JOptionPane.showMessageDialog(this, message,
          _resources.getString("InboundWizardPanel 18"),
          JOptionPane.WARNING_MESSAGE);

        _dnsNameTextField.requestFocusInWindow();
        _dnsNameTextField.selectAll();

        return(false);
      }
      else if (_data._dnsName.length() > MAX_DNS_NAME_LENGTH) {
        String format = _resources.getString("InboundWizardPanel 20");
        Object[] attributes = new Object[2];
        attributes[0] = Integer.toString(MAX_DNS_NAME_LENGTH);

        JOptionPane.showMessageDialog(this, MessageFormat.format(format, attributes),
          _resources.getString("InboundWizardPanel 18"),
          JOptionPane.WARNING_MESSAGE);
        _dnsNameTextField.setText(_dnsNameTextField.getText().substring(0, MAX_DNS_NAME_LENGTH));
        _dnsNameTextField.requestFocusInWindow();
        _dnsNameTextField.selectAll();

        return(false);
      }

      // Drop any non-numeric tokens
      StringTokenizer st = new StringTokenizer
        (_servicePortTextField.getText(), "(), ");
      // Splitting on parentheses, commas and spaces lets labelled text pass: for example
      // "HTTP(80), 443" yields the tokens HTTP, 80 and 443, and only 80 and 443 are kept.
      while (st.hasMoreTokens()) {
        String service = st.nextToken();
        if (StringUtil.isNumericString(service)) {
          _data._services.addElement(new Integer(service));
        }
      }
      if (_data._services.size() == 0) {
        JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 21"),
          _resources.getString("InboundWizardPanel 18"),
          JOptionPane.WARNING_MESSAGE);

        _servicePortTextField.requestFocusInWindow();
        _servicePortTextField.selectAll();

        return(false);
      }
      else if (_data._services.size() > 8) {
        JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 22"),
          _resources.getString("InboundWizardPanel 18"),
          JOptionPane.WARNING_MESSAGE);

        // With more than eight ports, the first eight are written back into the field and the
        // attempt is rejected, so the user resubmits the shortened list.
        int[] services = new int[8];

        for (int i = 0; i < 8; i++) {
          services[i] = ((Integer)_data._services.elementAt(i)).intValue();
        }
        _data._services.clear();
        _servicePortTextField.setText(ServiceChooserDialog.toString(services));

        _servicePortTextField.requestFocusInWindow();
        _servicePortTextField.selectAll();

        return(false);
      }
      // Every ISP row needs a DNS IP address; the first row without one is selected and validation
      // stops there.
      for (int i = 0; i < _ispData.size(); i++) {
        if (_dnsIpAddresses[i] == null) {
          // A row still in edit mode has not yet committed its value through setValueAt, so it
          // gets its own message instead of the generic missing-address one.
          int editingRow = _table.getEditingRow();

          if (editingRow == i) {
            JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 23"),
              _resources.getString("InboundWizardPanel 18"),
              JOptionPane.WARNING_MESSAGE);
          }
          else {
            JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 24"),
              _resources.getString("InboundWizardPanel 18"),
              JOptionPane.WARNING_MESSAGE);
          }
          ListSelectionModel selectionModel = _table.getSelectionModel();

          selectionModel.setSelectionInterval(i, i);

          return(false);
        }
        // Copies the address bytes into the per-ISP array that finish uses when it creates each
        // virtual server.
        _data._ipDnsData[i] = _dnsIpAddresses[i].getValue();
      }

      // If we don't have an interface, make one!
      _needsInterface = true;
      // Scans all configured IP interfaces and stops at the first one whose subnet contains the
      // entered address.
      ConfigTable interfaceTable = (ConfigTable)_config.getConfigObject(
        "Interface_Table");
      Iterator interfaces = interfaceTable.getRows().iterator();
      intf = null;
      while (interfaces.hasNext()) {
        intf = (Interface)interfaces.next();
        if (intf.isInSameSubnet(_data._ipAddress)) {
          _needsInterface = false;
          break;
        }
      }
      ConfigTable vlanTable = null;
      if (_needsInterface) {
        vlanTable = (ConfigTable)_config.getConfigObject("VLAN_Table");
        // The panel's parent must be a WizardFrame, which supplies the owner frame for the modal
        // dialog.
        WizardFrame wizard = (WizardFrame)getParent();
        IpInterfaceDialog dialog = new IpInterfaceDialog(wizard.getFrame(), 0,
          _data._ipAddress, _resources.getString("InboundWizardPanel 25"), vlanTable);
        dialog.displayDefaultGateway(false);
        dialog.setModal(true);
        dialog.setLocationRelativeTo(wizard.getFrame());

        // The dialog repeats until the user enters an interface in the same subnet as the server
        // address; cancelling or choosing a VLAN with no row ends validation with false.
        while (_needsInterface) {
          dialog.show();
          if (dialog.getButtonPressed() == 1) {

            // Look up the selected VLAN
            int vlan = dialog.getVLAN();
            // The chosen VLAN number is used directly as the single-element row index of the VLAN
            // table.
            Vlan row = (Vlan)vlanTable.getRow(new int[] {vlan});
            if (row == null) {
              JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 26"),
                _resources.getString("InboundWizardPanel 27"),
                JOptionPane.WARNING_MESSAGE);
              return(false);
            }
            byte[] ipAddress = dialog.getIpAddress();
            byte[] subnetMask = dialog.getSubnetMask();
            // The new interface is accepted only if the server address falls inside its subnet;
            // otherwise a warning is shown and the dialog opens again.
            if (IpUtil.isInSameSubnet(_data._ipAddress, ipAddress, subnetMask)) {
              Interface ipInterface = null;
              byte[] broadcastAddress = IpUtil.getBroadcast(ipAddress, subnetMask);
              if (_isCheetah) {
                ipInterface = new Interface(
                  new int[] {interfaceTable.getNextAvailableRow()}, ipAddress, subnetMask,
                  vlan, 2);
              } else {
                ipInterface = new Interface(
                  new int[] {interfaceTable.getNextAvailableRow()}, ipAddress, subnetMask,
                  broadcastAddress, vlan, 2);
              }

              // The same state value 3 is set on every configuration row created in this class
              // before it is added to its table.
              ipInterface.setState(3);

              // The interface row is added during validation, before finish runs, so it stays in
              // the interface table even if a later step fails.
              interfaceTable.addRow(ipInterface);
              intf = ipInterface;
              _needsInterface = false;
            }
            else {
              JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 28"),
                  _resources.getString("InboundWizardPanel 29"),
                  JOptionPane.WARNING_MESSAGE);
            }
          }
          else {
            JOptionPane.showMessageDialog(this, _resources.getString("InboundWizardPanel 30"),
                _resources.getString("InboundWizardPanel 29"),
                JOptionPane.WARNING_MESSAGE);
            return(false);
          }
        }
      }
    }
    catch (Exception e) {
      // Any unexpected exception during validation is logged, shown to the user and treated as
      // invalid input.
      _logger.log(Level.INFO, e.getMessage(), e);

      JOptionPane.showMessageDialog(this, e.getMessage(),
        _resources.getString("InboundWizardPanel 18"),
        JOptionPane.WARNING_MESSAGE);

      return(false);
    }

    // Marks the entry so that repeated Add presses skip straight to finish.
    _data._validated = true;
    return(true);
  }

  /**
   * {@inheritDoc}
   */

  public void finish() {
    try {

      // Guards against adding the same entry twice; after a successful add the flag is set and
      // finish does nothing for this InBoundData.
      if (!_data._addedToConfig) {
      // Create and configure a new RealServer
      ConfigTable realServerTable = (ConfigTable)_config.getConfigObject(
        "RealServer_Table");
      // Each new row takes the table's next free index, and that index is kept in _data so the
      // group, services and maps can refer to it.
      _data._realServerIndex = realServerTable.getNextAvailableRow();
      String realServerName = _data._dnsName;
      // Real server and real group names are cut to 31 characters even though the DNS name may be
      // up to 34.
      if (realServerName.length() > MAX_REAL_SERVER_NAME_LENGTH) {
        realServerName = realServerName.substring(0, MAX_REAL_SERVER_NAME_LENGTH);
      }
      RealServer realServer = new RealServer(
        new int[] {_data._realServerIndex}, _data._ipAddress, 2, realServerName);
      realServer.setState(3);
      realServerTable.addRow(realServer);

      // Create and configure a new RealGroup
      ConfigTable realGroupTable = (ConfigTable)_config.getConfigObject(
        "RealGroup_Table");
      _data._groupIndex = realGroupTable.getNextAvailableRow();
      String realGroupName = _data._dnsName;
      if (realGroupName.length() > MAX_REAL_GROUP_NAME_LENGTH) {
        realGroupName = realGroupName.substring(0, MAX_REAL_GROUP_NAME_LENGTH);
      }
      RealGroup realGroup = new RealGroup(
        new int[] {_data._groupIndex}, realGroupName);
      realGroup.setMetric(2);
      realGroup.setHealthCheck(1);
      // The group holds exactly one member, the real server just created, found by its first
      // instance index.
      realGroup.addRealServer(realServer.getInstance()[0]);
      realGroup.setState(3);
      realGroupTable.addRow(realGroup);

      // Configure a Virtual Server for each ISP
      ConfigTable virtualServerTable = (ConfigTable)_config.getConfigObject(
        "VirtualServer_Table");

      int numIsps = _ispData.size();
      for (int isp = 0; isp < numIsps; isp++) {
        // A non-zero index means the virtual server for this ISP already exists for this entry, so
        // only its services are added.
        if (_data._virtualServerIndexes[isp] == 0) {
          int virtualServerInstance =  virtualServerTable.getNextAvailableRow();
          _data._virtualServerIndexes[isp] = virtualServerInstance;
          VirtualServer virtualServer = new VirtualServer(
            new int[] {virtualServerInstance}, _data._ipDnsData[isp], 2,
            _data._dnsName);
          virtualServer.setState(3);
          virtualServerTable.addRow(virtualServer);
        }

        /**
         * If FTP services were specified, and if one of 20 or 21 were
         * specified, but not both, add the missing service.
         */
        boolean foundPort20 = false;
        boolean foundPort21 = false;
        // Scans the port list for 20 and 21; once a flag is true it stays true.
        for (int i = 0; i < _data._services.size(); i++) {
          int port = ((Integer)_data._services.elementAt(i)).intValue();
          if (!foundPort20) {
            foundPort20 = (port == 20);
          }
          if (!foundPort21) {
            foundPort21 = (port == 21);
          }
        }
        // Exactly one FTP port present adds the other: for example {21, 80} becomes {21, 80, 20}.
        // The list is shared across ISPs, so later ISPs find both ports and add nothing.
        if (foundPort20 ^ foundPort21) {
          if (foundPort20)
            _data._services.addElement(new Integer(21));
          else
            _data._services.addElement(new Integer(20));
        }

        // Create a virtual server service for each service/port
        for (int i = 0; i < _data._services.size(); i++) {
          int port = ((Integer)_data._services.elementAt(i)).intValue();
          int passiveFTP;
          // FTP ports 20 and 21 get passive FTP value 1, all other ports get 2.
          if ((port == 21) || (port == 20)) {
            passiveFTP = 1;
          }
          else {
            passiveFTP = 2;
          }
          ConfigTable virtualServiceTable =
            (ConfigTable)_config.getConfigObject("VirtualService_Table");
          // Each service is indexed by this ISP's virtual server and the next free row under it,
          // maps the port to the same real port and sends traffic to the single real group.
          VirtualService virtualService = new VirtualService(
            new int[] {_data._virtualServerIndexes[isp],
              virtualServiceTable.getNextAvailableRow(
                new int[] {_data._virtualServerIndexes[isp]})},
            port, _data._groupIndex, port, "", passiveFTP);
          virtualService.setState(3);
          virtualServiceTable.addRow(virtualService);
        }
      }

      // Create the DomainRecord entry
      ConfigTable domainRecordTable = (ConfigTable)_config.getConfigObject(
        "DomainRecord_Table");
      ConfigTable domainMapTable = (ConfigTable)_config.getConfigObject(
        "DomainMap_Table");
      // One domain record is created for the DNS name, shared by all ISPs' domain maps.
      int domainRecordInstance = domainRecordTable.getNextAvailableRow();
      DomainRecord domainRecord = new DomainRecord(
        new int[] {domainRecordInstance}, _data._dnsName, 1);
      domainRecord.setState(3);
      domainRecordTable.addRow(domainRecord);

      // Create a DomainMap entry for each Virtual Server
      for (int isp = 0; isp < numIsps; isp++) {
        // Each map is indexed under the domain record and links this ISP's virtual server to the
        // real server index stored in that ISP's IspData.
        int domainMapInstance = domainMapTable.getNextAvailableRow(
          new int[] {domainRecordInstance});
        int realServerIndex = ((IspData)_ispData.elementAt(isp))._realServerIndex;
        DomainMap domainMap = new DomainMap(
          new int[] {domainRecordInstance, domainMapInstance},
          _data._virtualServerIndexes[isp], realServerIndex,
          1);
        domainMap.setState(3);
        domainMapTable.addRow(domainMap);
      }
      // Only reached when every table write above succeeded; an exception leaves the flag false,
      // so actionPerformed keeps the input for another try.
      _data._addedToConfig = true;
      _allData.addElement(_data);

      // Fields stay disabled until actionPerformed clears them for the next entry; the current
      // button becomes usable now that _allData has an entry.
      enableFields(false);
      _currentButton.setEnabled(true);
      }
    }
    catch (Exception e) {
      _logger.log(Level.INFO, e.getMessage(), e);
      JOptionPane.showMessageDialog(this, e.getMessage(),
        _resources.getString("InboundWizardPanel 27"),
        JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Controls the enable state of the input fields, the browse
   * button and the table.
   *
   * @param enable The new enable state of the fields.
   */

  private void enableFields(boolean enable) {
    _ipAddressTextField.setEnabled(enable);
    _dnsNameTextField.setEnabled(enable);
    _servicePortTextField.setEnabled(enable);
    _browseButton.setEnabled(enable);
    _table.setEnabled(enable);
  }

  /**
   * This is called when one of the buttons is pressed.
   * If the add button is pressed, the user's input is validated and
   * added to the configuration, and the fields are cleared.
   * The browse button opens the service chooser, and the current
   * button shows the servers added so far.
   *
   * @param e An ActionEvent object describing the event source
   * and the action command that triggered this event.
   */

  public void actionPerformed(ActionEvent e) {
    WizardFrame wizard = null;
    EnterpriseServersDialog dialog = null;

    // The Add button is the only path that validates and commits; validateData and finish must run
    // in that order on the same _data.
    if (e.getSource() == _addButton) {
      if (validateData()) {

        finish();

        // If finish could not add the entry, keep the data and the input for the user.
        if (!_data._addedToConfig) {
          return;
        }

        // Dropping _data forces validateData to build a new, unvalidated entry for the next Add.
        _data = null;

        // Clear all of the input fields and requery the data

        enableFields(true);
        _ipAddressTextField.setText(BLANK);
        _dnsNameTextField.setText(BLANK);
        _servicePortTextField.setText(BLANK);
        // The DNS address array is reallocated with one null slot per ISP so the next entry must
        // supply every DNS address again.
        _dnsIpAddresses = new SnmpIpAddress[_ispData.size()];
        ((IspTableModel)_table.getModel()).fireTableDataChanged();

        requestInitialFocus();
      }
    }
    else if (e.getSource() == _browseButton) {
      wizard = (WizardFrame)getParent();
      ServiceChooserDialog dialog2 = new ServiceChooserDialog(wizard.getFrame(), true);
      dialog2.setLocationRelativeTo(wizard.getFrame());
      dialog2.setModal(true);
      dialog2.show();
      if (dialog2.getButtonPressed() == 1) {
        _servicePortTextField.setText(dialog2.getServicePortsString());
      }
    } else {
      // Any other source, in practice the current button, opens the list of entries added so far;
      // the result is only logged.
      wizard = (WizardFrame)getParent();
      dialog = new EnterpriseServersDialog(
          ((WizardFrame)getParent()).getFrame(), _allData);
      dialog.setLocationRelativeTo(wizard.getFrame());
      dialog.show();
      if (dialog.getButtonPressed() == 1) {
        _logger.log(Level.FINE, _resources.getString("InboundWizardPanel 31"));
      }
    }
  }

  /**
   * Provide all the callbacks for this table.
   */

  static class IspTableModel extends AbstractTableModel {
    /**
     * Four headers loaded from resources, in the same order as the columns of getValueAt.
     */
    private String[] _columnNames;
    private final InBoundWizardPanel panel;

    public IspTableModel(InBoundWizardPanel panel) {
      super();
      this.panel = panel;
      _columnNames = new String[] {
        _resources.getString("InboundWizardPanel 32"),
        _resources.getString("InboundWizardPanel 33"),
        _resources.getString("InboundWizardPanel 34"),
        _resources.getString("InboundWizardPanel 35")
      };
      // Loads the ISP list immediately, so the panel's parallel arrays exist as soon as the model
      // is created.
      setIspData(IspWizardPanel.getIspData());
    }

    /**
     * Replaces the panel's ISP list and reallocates the DNS, ISP address and port arrays to the
     * new ISP count; all DNS slots start null.
     */
    public void setIspData(Array ispData) {
      this.panel._ispData = ispData;
      int numIsps = this.panel._ispData.size();
      this.panel._dnsIpAddresses = new SnmpIpAddress[numIsps];
      this.panel._ispIpAddresses = new SnmpIpAddress[numIsps];
      this.panel._ispPorts = new int[numIsps];
      for (int i = 0; i < numIsps; i++) {
        this.panel._ispIpAddresses[i] = new SnmpIpAddress(((IspData)this.panel._ispData.elementAt(i))._ipAddress);
        this.panel._ispPorts[i] = ((IspData)this.panel._ispData.elementAt(i))._port;
      }
    }

    public final int getColumnCount() {
      return(_columnNames.length);
    }

    public final int getRowCount() {
      // Returns zero rows before any ISP list is set, so the table can render without data.
      return(panel._ispData == null ? 0 : panel._ispData.size());
    }

    public final String getColumnName(int col) {
      return(_columnNames[col]);
    }

    /**
     * Column types are resolved lazily through classForName and cached in the outer class's static
     * fields; columns 1 and 3 both hold SnmpIpAddress values.
     */
    public Class getColumnClass(int c) {
      Class retval = null;
      switch (c) {
        case 0:
          retval = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
          break;
        case 1:
          retval = snmpIpAddressClass == null ? (snmpIpAddressClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpIpAddress")) : snmpIpAddressClass;
          break;
        case 2:
          retval = integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
          break;
        case 3:
          retval = snmpIpAddressClass == null ? (snmpIpAddressClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpIpAddress")) : snmpIpAddressClass;
          break;
        default:
          retval = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
          break;
      }
      return retval;
    }

    /**
     * Row r reads ISP r's name, its address and port, and the DNS address typed for it; column 2
     * is boxed on every call.
     */
    public final Object getValueAt(int row, int col) {
      Object retval = null;
      switch (col) {
        case 0:
          retval = ((IspData)panel._ispData.elementAt(row))._ispName;
          break;
        case 1:
          retval = panel._ispIpAddresses[row];
          break;
        case 2:
          retval = new Integer(((IspData)panel._ispData.elementAt(row))._port);
          break;
        case 3:
          retval = panel._dnsIpAddresses[row];
          break;
        default:
          retval = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
          break;
      }
      return retval;
    }

    /**
     * Only the DNS address column accepts edits; the other three are filled from the ISP list.
     */
    public boolean isCellEditable(int row, int col) {
      if (col == 3) {
        return(true);
      }
      else {
        return(false);
      }
    }

    /**
     * Edits to other columns are ignored; the cast assumes the editor for the SnmpIpAddress column
     * class produces an SnmpIpAddress.
     */
    public void setValueAt(Object aValue, int row, int col) {
      if (col == 3) {
        panel._dnsIpAddresses[row] = (SnmpIpAddress)aValue;
      }
    }
  }

  /**
   * Caches filled on first use by the table model's getColumnClass and getValueAt.
   */
  static Class stringClass;
  static Class snmpIpAddressClass;
  static Class integerClass;
  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError, so a missing class fails as an
   * unchecked error instead of a checked exception.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
