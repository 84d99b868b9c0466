/*
 * Collects one ISP uplink at a time (name, switch port, VLAN, interface address, mask, default
 * gateway, health-check address and source NAT address) and writes it into the DeviceConfig
 * tables. The Add button calls validateData, which reads and checks the fields into an IspData,
 * then finish, which creates or updates VLAN, port, real server, real group, SLB port, interface,
 * gateway and static route rows, and then clears the fields for the next entry. Each committed
 * IspData is appended to the static _allData list, which all panel instances share until
 * clearIspData empties it and which the duplicate-port check and the Current button's dialog read.
 * The _isCheetah flag swaps the diagram, adds a PIP-type prompt and a Pip_Table row, and leaves
 * proxy and broadcast addresses out of the SLB port and interface rows. buildPanel must run before
 * the other methods, because it creates the text fields they read.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Gateway;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Interface;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Pip;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.SLBPort;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.StaticRoute;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VlanConfigTable;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.PortChooserDialog;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.VlanChooserDialog;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JTiledPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.IntegerObject;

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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own ActionListener, so the one actionPerformed method tells the five buttons apart
 * by comparing the event source against each button field.
 */
public class IspWizardPanel extends WizardPanel implements ActionListener
{
	/**
	 * Every label, tooltip, message, dialog title, icon path and the shared real group name comes
	 * from this bundle by key, so text changes belong in the bundle, not here.
	 */
	private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

	// Limits and strings
	private static int MAX_ISP_NAME_LENGTH = 31;
	/**
	 * Together with MAX_ISP_NAME_LENGTH above, this bounds input: names longer than 31 characters
	 * are cut and refused in validateData, and the Add button is disabled in finish when _allData
	 * reaches one less than this count.
	 */
	private static int MAX_ISPS = 8;
	private String _description = _resources.getString("IspWizard Panel 1");
	private String _title = _resources.getString("IspWizard Panel 2");
	/**
	 * Written into every text field after a successful Add so the next entry starts empty.
	 */
	private String BLANK = "";

	// GUI elements
	private JTextField _ispTextField;
	private JTextField _portTextField;
	private JTextField _vlanTextField;
	private JTextField _ipAddressTextField;
	private JTextField _subnetMaskTextField;
	private JTextField _defaultGatewayTextField;
	private JTextField _healthCheckIpAddressTextField;
	private JTextField _sourceNatPipTextField;

	private JButton _addButton = new JButton(_resources.getString("IspWizard Panel 3"));
	/**
	 * Stays disabled until the first finish stores an entry, so its dialog never opens on an empty
	 * list from this panel.
	 */
	private JButton _currentButton = new JButton(_resources.getString("IspWizard Panel 4"));
	private JButton _vlanBrowseButton = new JButton(_resources.getString("IspWizard Panel 5"));
	/**
	 * Shares its label key with the VLAN browse button; actionPerformed tells them apart only by
	 * object identity.
	 */
	private JButton _portBrowseButton = new JButton(_resources.getString("IspWizard Panel 5"));
	private JButton _maskButton = new JButton(_resources.getString("IspWizard Panel 6"));

	/**
	 * Returned as is by getButtons; buildPanel fills it with the Add and Current buttons, so it is
	 * empty before the panel is built.
	 */
	private Vector _buttons = new Vector(2);
	/**
	 * Set at the end of buildPanel so a repeated call returns at once instead of adding listeners
	 * and components a second time.
	 */
	private boolean _guiBuilt = false;
	private DeviceConfig _config;
	private boolean _isCheetah = false;
	/**
	 * The entry being edited: null between entries, created on demand by validateData, and set
	 * back to null by the Add handler after finish so the next entry gets a fresh object.
	 */
	private IspData _data;
	/**
	 * Static, so entries added from any panel instance accumulate in one list for the life of the
	 * class or until clearIspData is called.
	 */
	private static Array _allData = new Array();
	private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.IspWizardPanel");

	public IspWizardPanel(DeviceConfig config)
	{
		// Uses the non-Cheetah layout and behaviour with no background image.
		this(config, false, null);
	}

	/**
	 * Keeps the DeviceConfig reference; every config table this panel reads or writes is fetched
	 * from it by name when needed.
	 */
	public IspWizardPanel(DeviceConfig config, boolean isCheetah, Image backgroundImage)
	{
		super(backgroundImage);
		_config = config;
		_isCheetah = isCheetah;
	}

	public String getTitle()
	{
		return _title;
	}

	public Vector getButtons()
	{
		return _buttons;
	}

	/**
	 * Hands back the same object held in the static field, so callers see and change the live list
	 * rather than a snapshot.
	 */
	public static Array getIspData()
	{
		return _allData;
	}

	public static void clearIspData()
	{
		_allData.clear();
	}

	public void buildPanel()
	{
		// Guard against rebuilding; without it a second call would register each listener twice
		// and make one click run the handler twice.
		if (_guiBuilt)
			return;

		setLayout(new GridBagLayout());

		_buttons.add(_addButton);
		// Disabled here and enabled by finish once an entry exists.
		_currentButton.setEnabled(false);
		_buttons.add(_currentButton);

		Insets insets = new Insets(1, 1, 1, 1);

		_addButton.addActionListener(this);
		_addButton.setIcon(Util.loadIcon(_resources.getString("IspWizard Panel 7")));
		_addButton.setMargin(insets);

		_currentButton.addActionListener(this);
		_currentButton.setIcon(Util.loadIcon(_resources.getString("IspWizard Panel 8")));
		_currentButton.setMargin(insets);

		_vlanBrowseButton.addActionListener(this);
		_vlanBrowseButton.setMargin(insets);

		_portBrowseButton.addActionListener(this);
		_portBrowseButton.setMargin(insets);

		_maskButton.addActionListener(this);
		_maskButton.setMargin(insets);

		// The Cheetah flag picks which diagram icon key is loaded; both paths end in one JLabel at
		// the top of the panel.
		Icon icon = null;
		if (_isCheetah)
			icon = Util.loadIcon(_resources.getString("IspWizard Panel 46"));
		else
			icon = Util.loadIcon(_resources.getString("IspWizard Panel 9"));
		JLabel diagram = new JLabel(icon);

		JTextPane descriptionText = new JTextPane();
		TitledBorder border = new TitledBorder(_resources.getString("IspWizard Panel 10"));
		Border margin = new EmptyBorder(0,5,0,5);
		descriptionText.setBorder(new CompoundBorder(border, margin));
		descriptionText.setText(_description);
		Font descriptionFont = descriptionText.getFont();
		// ORing Font.BOLD into the current style keeps any italic already present while adding
		// bold; the same derived font is reused for the titled border.
		descriptionFont = descriptionFont.deriveFont(descriptionFont.getStyle() | Font.BOLD);
		descriptionText.setFont(descriptionFont);
		descriptionText.setOpaque(false);
		descriptionText.setEditable(false);
		border.setTitleFont(descriptionFont);

		// Nested tiled panels: dataPanel holds the form, interfacePanel groups the VLAN, address,
		// mask and gateway rows under a titled border, and the three small panels each pair a text
		// field with its button on one row.
		JTiledPanel dataPanel = new JTiledPanel(getTileImage());
		dataPanel.setLayout(new GridBagLayout());

		JTiledPanel interfacePanel = new JTiledPanel(getTileImage());
		interfacePanel.setLayout(new GridBagLayout());
		// Reuses the border variable for the interface panel; the description pane already holds
		// its own CompoundBorder, so reassigning the variable does not change it.
		border = new TitledBorder(_resources.getString("IspWizard Panel 11"));
		Font borderFont = descriptionText.getFont();
		borderFont = borderFont.deriveFont(borderFont.getStyle() | Font.BOLD);
		border.setTitleFont(borderFont);
		interfacePanel.setBorder(new CompoundBorder(border, margin));

		JTiledPanel vlanPanel = new JTiledPanel(getTileImage());
		vlanPanel.setLayout(new GridBagLayout());

		JTiledPanel portPanel = new JTiledPanel(getTileImage());
		portPanel.setLayout(new GridBagLayout());

		JTiledPanel maskPanel = new JTiledPanel(getTileImage());
		maskPanel.setLayout(new GridBagLayout());

		JLabel ispLabel = new JLabel(_resources.getString("IspWizard Panel 12"));
		ispLabel.setToolTipText(_resources.getString("IspWizard Panel 13"));
		Font labelFont = ispLabel.getFont();
		labelFont = labelFont.deriveFont(labelFont.getStyle() | Font.BOLD);
		ispLabel.setFont(labelFont);
		_ispTextField = new JTextField();
		// Thirty-six columns set the preferred width of the name field, which sets the width of
		// the shared field column in dataPanel.
		_ispTextField.setColumns(36);

		JLabel portLabel = new JLabel(_resources.getString("IspWizard Panel 14"));
		portLabel.setToolTipText(_resources.getString("IspWizard Panel 15"));
		portLabel.setFont(labelFont);
		_portTextField = new JTextField();

		JLabel vlanLabel = new JLabel(_resources.getString("IspWizard Panel 16"));
		vlanLabel.setToolTipText(_resources.getString("IspWizard Panel 17"));
		vlanLabel.setFont(labelFont);
		_vlanTextField = new JTextField();

		JLabel ipAddressLabel = new JLabel(_resources.getString("IspWizard Panel 18"));
		ipAddressLabel.setToolTipText(_resources.getString("IspWizard Panel 19"));
		ipAddressLabel.setFont(labelFont);
		_ipAddressTextField = new JTextField();

		JLabel subnetMaskLabel = new JLabel(_resources.getString("IspWizard Panel 20"));
		subnetMaskLabel.setToolTipText(_resources.getString("IspWizard Panel 21"));
		subnetMaskLabel.setFont(labelFont);
		_subnetMaskTextField = new JTextField();

		JLabel defaultGatewayLabel = new JLabel(_resources.getString("IspWizard Panel 22"));
		defaultGatewayLabel.setToolTipText(_resources.getString("IspWizard Panel 23"));
		defaultGatewayLabel.setFont(labelFont);
		_defaultGatewayTextField = new JTextField();

		JLabel healthCheckIpAddressLabel = new JLabel(_resources.getString("IspWizard Panel 24"));
		healthCheckIpAddressLabel.setToolTipText(_resources.getString("IspWizard Panel 25"));
		healthCheckIpAddressLabel.setFont(labelFont);
		_healthCheckIpAddressTextField = new JTextField();

		JLabel sourceNatPipLabel = new JLabel(_resources.getString("IspWizard Panel 26"));
		sourceNatPipLabel.setToolTipText(_resources.getString("IspWizard Panel 27"));
		sourceNatPipLabel.setFont(labelFont);
		_sourceNatPipTextField = new JTextField();
		
		Insets pad = new Insets(1,5,1,5);

		// The outer grid is a single column: diagram at row 0, the form at row 1 and the
		// description at row 2.
		DialogUtil.constrain(this,
							 diagram,
							 new GridBagConstraints(),
							 0,
							 0,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.CENTER, 
							 new Insets(5,0,10,0));

		// dataPanel rows are name 0, port 1, interface group 2, health check 3 and source NAT 4,
		// with labels in column 0 anchored east and fields in column 1.
		DialogUtil.constrain(dataPanel,
							 ispLabel,
							 new GridBagConstraints(),
							 0,
							 0,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(dataPanel,
							 _ispTextField,
							 new GridBagConstraints(),
							 1,
							 0,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.WEST, 
							 pad);

		DialogUtil.constrain(dataPanel,
							 portLabel,
							 new GridBagConstraints(),
							 0,
							 1,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(portPanel,
							 _portTextField,
							 new GridBagConstraints(),
							 0,
							 0,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.WEST, 
							 pad);

		DialogUtil.constrain(portPanel,
							 _portBrowseButton,
							 new GridBagConstraints(),
							 1,
							 0,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST, 
							 pad);

		DialogUtil.constrain(dataPanel,
							 portPanel,
							 new GridBagConstraints(),
							 1,
							 1,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 new Insets(0,0,0,0));

		DialogUtil.constrain(interfacePanel,
							 vlanLabel,
							 new GridBagConstraints(),
							 0,
							 0,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(vlanPanel,
							 _vlanTextField,
							 new GridBagConstraints(),
							 0,
							 0,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 pad);

		DialogUtil.constrain(vlanPanel,
							 _vlanBrowseButton,
							 new GridBagConstraints(),
							 1,
							 0,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST, 
							 pad);

		DialogUtil.constrain(interfacePanel,
							 vlanPanel,
							 new GridBagConstraints(),
							 1,
							 0,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 new Insets(0,0,0,0));

		DialogUtil.constrain(interfacePanel,
							 ipAddressLabel,
							 new GridBagConstraints(),
							 0,
							 1,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(interfacePanel,
							 _ipAddressTextField,
							 new GridBagConstraints(),
							 1,
							 1,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 pad);

		DialogUtil.constrain(interfacePanel,
							 subnetMaskLabel,
							 new GridBagConstraints(),
							 0,
							 2,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(maskPanel,
							 _subnetMaskTextField,
							 new GridBagConstraints(),
							 0,
							 0,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.WEST, 
							 pad);

		DialogUtil.constrain(maskPanel,
							 _maskButton,
							 new GridBagConstraints(),
							 1,
							 0,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST, 
							 pad);

		DialogUtil.constrain(interfacePanel,
							 maskPanel,
							 new GridBagConstraints(),
							 1,
							 2,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 new Insets(0,0,0,0));

		DialogUtil.constrain(interfacePanel,
							 defaultGatewayLabel,
							 new GridBagConstraints(),
							 0,
							 3,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(interfacePanel,
							 _defaultGatewayTextField,
							 new GridBagConstraints(),
							 1,
							 3,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 pad);

		// gridwidth 2 lets the interface group span both label and field columns, and the 72-pixel
		// left inset indents it under the ISP name and port rows.
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = 2;
		DialogUtil.constrain(dataPanel,
							 interfacePanel,
							 c,
							 0,
							 2,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 new Insets(5,72,5,4));

		DialogUtil.constrain(dataPanel,
							 healthCheckIpAddressLabel,
							 new GridBagConstraints(),
							 0,
							 3,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(dataPanel,
							 _healthCheckIpAddressTextField,
							 new GridBagConstraints(),
							 1,
							 3,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST, 
							 pad);

		DialogUtil.constrain(dataPanel,
							 sourceNatPipLabel,
							 new GridBagConstraints(),
							 0,
							 4,
							 0.0,
							 0.0,
							 GridBagConstraints.NONE,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(dataPanel,
							 _sourceNatPipTextField,
							 new GridBagConstraints(),
							 1,
							 4,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.EAST,
							 pad);

		DialogUtil.constrain(this,
							 dataPanel,
							 new GridBagConstraints(),
							 0,
							 1,
							 1.0,
							 0.0,
							 GridBagConstraints.HORIZONTAL,
							 GridBagConstraints.CENTER, 
							 new Insets(5,60,0,60));

		// A weighty of 1.0 with BOTH fill gives the description all spare vertical space, so the
		// diagram and form keep their preferred heights.
		DialogUtil.constrain(this,
							 descriptionText,
							 new GridBagConstraints(),
							 0, 
							 2,
							 1.0,
							 1.0,
							 GridBagConstraints.BOTH,
							 GridBagConstraints.CENTER,
							 new Insets(0,5,0,5));

        // Prefills the VLAN field with the VLAN table's next available row number so a new VLAN is
        // proposed by default; the Add handler repeats this after each entry.
        ConfigTable vlanTable = (ConfigTable)_config.getConfigObject("VLAN_Table");
        _vlanTextField.setText(Integer.toString(vlanTable.getNextAvailableRow()));

		_guiBuilt = true;
    }

	/**
	* Request the initial focus for the panel (typically focus the first field)
	*/
	public void requestInitialFocus()
	{
		// Called again by the Add handler after the fields are cleared, so the cursor returns to
		// the name field for the next entry.
		_ispTextField.requestFocusInWindow();
	}

	public boolean validateData()
	{
		// Created lazily so the first validation after an Add, or after construction, gets a new
		// IspData.
		if (_data == null)
			_data = new IspData();

		// Once an entry has passed, later calls return true without rereading the fields, so edits
		// made after a successful validation are not picked up until _data is replaced.
		if (_data._validated)
			return true;

		try
		{
			// Checks run in a fixed order and stop at the first failure, which shows a warning,
			// focuses and selects the offending field and returns false; fields read before the
			// failure stay in _data but _validated stays false.
			_data._ispName = _ispTextField.getText();
			if (_data._ispName.length() > MAX_ISP_NAME_LENGTH)
			{
				Object[] attributes = new Object[1];
				attributes[0] = Integer.toString(MAX_ISP_NAME_LENGTH);
				JOptionPane.showMessageDialog(this, 
											  MessageFormat.format(_resources.getString("IspWizard Panel 28"), attributes),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				// Cuts the text to the limit before returning false, so a 40-character name
				// becomes its first 31 characters and passes this check on the next try.
				_ispTextField.setText(_ispTextField.getText().substring(0, MAX_ISP_NAME_LENGTH));
				_ispTextField.requestFocusInWindow();
				_ispTextField.selectAll();
				return false;
			}

	        // maxPorts[0] is the upper bound for a port number; with a bound of 24, input 25 or 0
	        // is rejected, and so is non-numeric text through the catch below.
	        ConfigTable portTable = (ConfigTable)_config.getConfigObject("Port_Table");
			int[] maxPorts = portTable.getMaxEntries();
			try
			{
				_data._port = Integer.parseInt(_portTextField.getText());
				if ((_data._port > maxPorts[0]) || (_data._port < 1))
				{
					Object[] attributes = new Object[1];
					attributes[0] = Integer.toString(maxPorts[0]);
					JOptionPane.showMessageDialog(this, 
												  MessageFormat.format(_resources.getString("IspWizard Panel 30"), attributes),
												  _resources.getString("IspWizard Panel 29"),
												  JOptionPane.WARNING_MESSAGE);
					_portTextField.requestFocusInWindow();
					_portTextField.selectAll();
					return false;
				}
			}
			catch (NumberFormatException e)
			{
				// Non-numeric input gets the same range message as an out-of-range number.
				Object[] attributes = new Object[1];
				attributes[0] = Integer.toString(maxPorts[0]);
				JOptionPane.showMessageDialog(this, 
											  MessageFormat.format(_resources.getString("IspWizard Panel 30"), attributes),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_portTextField.requestFocusInWindow();
				_portTextField.selectAll();
				return false;
			}

			// Compares against committed entries only, so two entries can never share a switch
			// port; the entry being edited is not in _allData yet.
			for (int i = 0; i < _allData.size(); i++)
			{
				IspData data = (IspData)_allData.elementAt(i);
				if (data._port == _data._port)
				{
					JOptionPane.showMessageDialog(this, 
												  _resources.getString("IspWizard Panel 31"),
												  _resources.getString("IspWizard Panel 29"),
												  JOptionPane.WARNING_MESSAGE);
					_portTextField.requestFocusInWindow();
					_portTextField.selectAll();
					return false;
				}
			}

	        // The VLAN number must lie between 1 and the VLAN table's maximum instance, checked
	        // the same way as the port.
	        VlanConfigTable vlanTable = (VlanConfigTable)_config.getConfigObject("VLAN_Table");
			int maxVlans = vlanTable.getMaxInstance();
			try
			{
				_data._vlan = Integer.parseInt(_vlanTextField.getText());
				if ((_data._vlan > maxVlans) || (_data._vlan < 1))
				{
					Object[] attributes = new Object[1];
					attributes[0] = Integer.toString(maxVlans);
					JOptionPane.showMessageDialog(this, 
												  MessageFormat.format(_resources.getString("IspWizard Panel 32"), attributes),
												  _resources.getString("IspWizard Panel 29"),
												  JOptionPane.WARNING_MESSAGE);
					_vlanTextField.requestFocusInWindow();
					_vlanTextField.selectAll();
					return false;
				}
			}
			catch (NumberFormatException e)
			{
				Object[] attributes = new Object[1];
				attributes[0] = Integer.toString(maxVlans);
				JOptionPane.showMessageDialog(this, 
											  MessageFormat.format(_resources.getString("IspWizard Panel 32"), attributes),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_vlanTextField.requestFocusInWindow();
				_vlanTextField.selectAll();
				return false;
			}

			try
			{
				// Each address parse failure shows the bundle prefix followed by the parser's own
				// exception message.
				_data._ipAddress = SnmpIpAddress.parse(_ipAddressTextField.getText());
			}
			catch (Exception e)
			{
				StringBuffer sb = new StringBuffer(_resources.getString("IspWizard Panel 33"));
				sb.append(e.getMessage());
				JOptionPane.showMessageDialog(this, 
											  sb.toString(),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_ipAddressTextField.requestFocusInWindow();
				_ipAddressTextField.selectAll();
				return false;
			}

			try
			{
				_data._subnetMask = SnmpIpAddress.parse(_subnetMaskTextField.getText());
			}
			catch (Exception e)
			{
				StringBuffer sb = new StringBuffer(_resources.getString("IspWizard Panel 34"));
				sb.append(e.getMessage());
				JOptionPane.showMessageDialog(this, 
											  sb.toString(),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_subnetMaskTextField.requestFocusInWindow();
				_subnetMaskTextField.selectAll();
				return false;
			}

			try
			{
				_data._defaultGateway = SnmpIpAddress.parse(_defaultGatewayTextField.getText());
			}
			catch (Exception e)
			{
				StringBuffer sb = new StringBuffer(_resources.getString("IspWizard Panel 35"));
				sb.append(e.getMessage());
				JOptionPane.showMessageDialog(this, 
											  sb.toString(),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_defaultGatewayTextField.requestFocusInWindow();
				_defaultGatewayTextField.selectAll();
				return false;
			}

			// The default gateway must share the interface address's subnet under the entered
			// mask, or it is rejected.
			if (IpUtil.isInSameSubnet(_data._ipAddress, _data._defaultGateway, _data._subnetMask) == false)
			{
				JOptionPane.showMessageDialog(this, 
											  _resources.getString("IspWizard Panel 36"),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_defaultGatewayTextField.requestFocusInWindow();
				_defaultGatewayTextField.selectAll();
				return false;
			}

			try
			{
				_data._healthCheckIpAddress = SnmpIpAddress.parse(_healthCheckIpAddressTextField.getText());
			}
			catch (Exception e)
			{
				StringBuffer sb = new StringBuffer(_resources.getString("IspWizard Panel 37"));
				sb.append(e.getMessage());
				JOptionPane.showMessageDialog(this, 
											  sb.toString(),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_healthCheckIpAddressTextField.requestFocusInWindow();
				_healthCheckIpAddressTextField.selectAll();
				return false;
			}

			// The health-check address must lie outside the interface subnet; an address inside it
			// is rejected.
			if (IpUtil.isInSameSubnet(_data._ipAddress, _data._healthCheckIpAddress, _data._subnetMask))
			{
				JOptionPane.showMessageDialog(this, 
											  _resources.getString("IspWizard Panel 38"),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_healthCheckIpAddressTextField.requestFocusInWindow();
				_healthCheckIpAddressTextField.selectAll();
				return false;
			}

			// Only on Cheetah: when the device-wide PipType object holds 2, the user is asked to
			// confirm before continuing.
			if (_isCheetah)
			{
				IntegerObject pipObject = (IntegerObject)_config.getConfigObject("PipType");
				int pipType = pipObject.getInteger();
				if (pipType == 2)
				{
			        JOptionPane pane = new JOptionPane(_resources.getString("IspWizard Panel 39"),
													   JOptionPane.WARNING_MESSAGE,
													   JOptionPane.YES_NO_OPTION);
					JDialog dialog = pane.createDialog(this, _resources.getString("IspWizard Panel 40"));
					dialog.show();
					Object selectedValue = pane.getValue();
					// A null value means the dialog was closed without choosing, which aborts
					// validation like No does.
					if (selectedValue == null)
						return false;
					else if (selectedValue instanceof Integer)
					{
						// Yes changes the shared PipType object to 1 at once, before the source
						// NAT address is even checked, so that change stays even if a later check
						// fails.
						int value = ((Integer)selectedValue).intValue();
						if (value == JOptionPane.NO_OPTION)
							return false;
						else
							pipObject.setInteger(new Integer(1));
					}
				}
			}

			try
			{
				// The source NAT address must parse and, unlike the health-check address, lie
				// inside the interface subnet.
				_data._sourceNatPip = SnmpIpAddress.parse(_sourceNatPipTextField.getText());
			}
			catch (Exception e)
			{
				StringBuffer sb = new StringBuffer(_resources.getString("IspWizard Panel 41"));
				sb.append(e.getMessage());
				JOptionPane.showMessageDialog(this, 
											  sb.toString(),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_sourceNatPipTextField.requestFocusInWindow();
				_sourceNatPipTextField.selectAll();
				return false;
			}

			if (IpUtil.isInSameSubnet(_data._ipAddress, _data._sourceNatPip, _data._subnetMask) == false)
			{
				JOptionPane.showMessageDialog(this, 
											  _resources.getString("IspWizard Panel 42"),
											  _resources.getString("IspWizard Panel 29"),
											  JOptionPane.WARNING_MESSAGE);
				_sourceNatPipTextField.requestFocusInWindow();
				_sourceNatPipTextField.selectAll();
				return false;
			}

			// Marking the entry validated lets finish and any repeat validateData call rely on the
			// fields now held in _data.
			_data._validated = true;
			return true;
		}
		catch (Exception e)
		{
			// Catches anything not handled above, such as a missing config table, logs it with its
			// stack trace and shows its message as a warning.
			_logger.log(Level.INFO, e.getMessage(), e);
			JOptionPane.showMessageDialog(this, 
										  e.getMessage(),
										  _resources.getString("IspWizard Panel 29"),
										  JOptionPane.WARNING_MESSAGE);
			return false;
		}
	}

	public void finish()
	{
		try
		{
			// Guards against writing the same entry twice; the flag is set only after every table
			// step below has succeeded.
			if (_data._addedToConfig)
				return;

	        // The VLAN table is keyed by a one-element instance array holding the VLAN number; an
	        // existing VLAN just gains the ISP port, while a new one is named after the ISP and
	        // added.
	        ConfigTable vlanTable = (ConfigTable)_config.getConfigObject("VLAN_Table");
			int[] instance = new int[1];
			instance[0] = _data._vlan; 
			Vlan vlanRow = (Vlan)vlanTable.getRow(instance);
			if (vlanRow == null)
			{
				vlanRow = new Vlan(instance, _data._ispName);
				vlanRow.addPort(_data._port);
				vlanRow.setState(3);
				vlanTable.addRow(vlanRow);
			}
			else
				vlanRow.addPort(_data._port);

	        ConfigTable portTable = (ConfigTable)_config.getConfigObject("Port_Table");
			instance = new int[1];
			instance[0] = _data._port; 
			Port port = (Port)portTable.getRow(instance);
			// The port row is looked up by port number and gets the entry's VLAN as its default
			// VLAN and the ISP name as its name.
			port.setDefaultVLAN(_data._vlan);
			port.setName(_data._ispName);

			// Each ISP gets a new real server at the table's next available row, pointed at the
			// health-check address; its index is stored in _data for later reference.
			ConfigTable realServerTable = (ConfigTable)_config.getConfigObject("RealServer_Table");
			instance = new int[1];
			instance[0] = realServerTable.getNextAvailableRow(); 
			_data._realServerIndex = instance[0];
			RealServer realServer = new RealServer(instance, _data._healthCheckIpAddress, 2, _data._ispName);
			realServer.setState(3);
			realServerTable.addRow(realServer);

			ConfigTable realGroupTable = (ConfigTable)_config.getConfigObject("RealGroup_Table");
			Iterator realGroups = realGroupTable.getRows().iterator();
			RealGroup realGroup = null;
			while (realGroups.hasNext())
			{
				RealGroup group = (RealGroup)realGroups.next();
				// All ISP real servers are collected into one real group found by the localized
				// group name; the loop stops at the first match.
				if (group.getName().equals(_resources.getString("IspWizard Panel 43")))
				{
					realGroup = group;
					break;
				}
			}
			// When no group has that name, a new one is made at the next available row with metric
			// 5 and health check 1.
			if (realGroup == null)
			{
				instance = new int[1];
				instance[0] = realGroupTable.getNextAvailableRow(); 
				realGroup = new RealGroup(instance, _resources.getString("IspWizard Panel 43"));
				realGroup.setMetric(5);
				realGroup.setHealthCheck(1);
			}
			// Uses the instance array of the real server just built, so the group references the
			// same row index recorded in _data.
			instance = realServer.getInstance(); 
			realGroup.addRealServer(instance[0]);
			realGroup.setState(3);
			realGroupTable.addRow(realGroup);

			if (_isCheetah)
			{
				instance = new int[4];
				for (int i = 0; i < 4; i++)
				{
					// Masking with 0xFF turns each signed byte into its unsigned value, so an
					// octet stored as -64 becomes 192 in the four-part Pip_Table key.
					instance[i] = _data._sourceNatPip[i] & 0xFF;
				}
				ConfigTable pipTable = (ConfigTable)_config.getConfigObject("Pip_Table");
				// A PIP row for the same address is shared: a later ISP with the same source NAT
				// address only adds its port to the existing row.
				Pip pip = (Pip)pipTable.getRow(instance);
				if (pip == null)
				{
					pip = new Pip(instance);
					pip.addPortOrVlan(_data._port);
					pip.setState(3);
					pipTable.addRow(pip);
				}
				else
					pip.addPortOrVlan(_data._port);
			}

			// Walks every SLB port from 1 to the table's maximum, so the ISP port is set up for
			// PIP and RTS and the others get default rows.
			ConfigTable slbPortTable = (ConfigTable)_config.getConfigObject("SLBPort_Table");
	        int[] numPorts = slbPortTable.getMaxEntries();
			byte[] pipBase = {127,0,0};
			for (byte i = 1; i <= numPorts[0]; i++)
			{
				instance = new int[1];
				instance[0] = i; 
				SLBPort slbPort = (SLBPort)slbPortTable.getRow(instance);
				// New rows split by port: the ISP port gets the 2, 1, 1 settings and, off Cheetah,
				// the source NAT address as proxy; every other port gets 1, 2, 2 and a per-port
				// proxy address.
				if (slbPort == null)
				{
					if (instance[0] == _data._port)
					{
						if (_isCheetah)
							slbPort = new SLBPort(instance, 2, 1, 1);
						else
							slbPort = new SLBPort(instance, _data._sourceNatPip, 2, 1, 1);
					}
					else
					{
						// The per-port proxy is the three base bytes plus the port number as the
						// last byte; with the ISP on port 2 of 4, ports 1, 3 and 4 end in 1, 3 and
						// 4.
						byte[] pip = new byte[4];
						System.arraycopy(pipBase, 0, pip, 0, 3);
						pip[3] = i;
						if (_isCheetah)
							slbPort = new SLBPort(instance, 1, 2, 2);
						else
							slbPort = new SLBPort(instance, pip, 1, 2, 2);
					}
					slbPort.setState(3);
					slbPortTable.addRow(slbPort);
				}
				else
				{
					// An existing ISP port row is switched over in place, keeping whatever else it
					// already holds.
					if (instance[0] == _data._port)
					{
						if (!_isCheetah)
							slbPort.setProxyAddress(_data._sourceNatPip);
						slbPort.setSLBState(2);
						slbPort.setPIPEnabled(true);
						slbPort.setRTSEnabled(true);}
					else
					{
						// An existing non-ISP row is touched only when its proxy address is all
						// zero; then it gets the per-port address and PIP is disabled.
						if (!_isCheetah)
						{
							byte[] existingPip = slbPort.getProxyAddress();
							if (SnmpIpAddress.isZero(existingPip))
							{
								byte[] pip = new byte[4];
								System.arraycopy(pipBase, 0, pip, 0, 3);
								pip[3] = i;
								if (!_isCheetah)
									slbPort.setProxyAddress(pip);
								slbPort.setPIPEnabled(false);
							}
						}
					}
				}
			}

			// The interface index is kept in a local so the static route below can point at this
			// new interface.
			ConfigTable interfaceTable = (ConfigTable)_config.getConfigObject("Interface_Table");
			instance = new int[1];
			instance[0] = interfaceTable.getNextAvailableRow();
			int interfaceIndex = instance[0];
			// The broadcast address is computed from the raw text of the address and mask fields,
			// not from the parsed bytes in _data.
			String broadcastAddress = 
				IpUtil.getBroadcast(_ipAddressTextField.getText(),
									_subnetMaskTextField.getText());
			Interface ipInterface = null;
			// Cheetah interfaces are built without a broadcast address; the other form takes it
			// parsed from the computed string.
			if (_isCheetah)
				ipInterface = new Interface(instance,
											_data._ipAddress,
											_data._subnetMask,
											_data._vlan,
											2);
			else
				ipInterface = new Interface(instance,
											_data._ipAddress,
											_data._subnetMask,
											SnmpIpAddress.parse(broadcastAddress),
											_data._vlan,
											2);
			ipInterface.setState(3);
			interfaceTable.addRow(ipInterface);

			ConfigTable gatewayTable = (ConfigTable)_config.getConfigObject("Gateway_Table");
			instance = new int[1];
			// The gateway row index comes from getNextAvailableRow with an argument of 4, unlike
			// the other tables here, which use the no-argument form.
			instance[0] = gatewayTable.getNextAvailableRow(4);
			Gateway gateway = new Gateway(instance, _data._defaultGateway, 2, _data._vlan);
			gateway.setState(3);
			gatewayTable.addRow(gateway);

			// Adds a host route to the health-check address through the entry's default gateway
			// and new interface; validateData has already required that address to be outside the
			// interface subnet.
			if (IpUtil.isInSameSubnet(_data._ipAddress, _data._healthCheckIpAddress, _data._subnetMask) == false)
			{
				ConfigTable staticRouteTable = (ConfigTable)_config.getConfigObject("StaticRoute_Table");
				instance = new int[1];
				instance[0] = staticRouteTable.getNextAvailableRow();
				// An all-ones mask makes the route match the single health-check address only.
				byte[] mask = {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};
				StaticRoute staticRoute = new StaticRoute(instance, _data._healthCheckIpAddress, mask, _data._defaultGateway, interfaceIndex);
				staticRoute.setState(3);
				staticRouteTable.addRow(staticRoute);
			}

			// Only now is the entry recorded and shared through _allData, after which its fields
			// are locked and the Current button is enabled.
			_data._addedToConfig = true;
			_allData.addElement(_data);
			enableFields(false);
			_currentButton.setEnabled(true);

			// With MAX_ISPS at 8 the Add button turns off once seven entries are stored.
			if (_allData.size() == (MAX_ISPS - 1))
				_addButton.setEnabled(false);
		}
		catch (Exception e)
		{
			// Any failure while writing is logged and shown under its own dialog title, and the
			// entry is neither marked as added nor appended to _allData.
			_logger.log(Level.INFO, e.getMessage(), e);
			JOptionPane.showMessageDialog(this, 
										  e.getMessage(),
										  _resources.getString("IspWizard Panel 44"),
										  JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Locks or unlocks every input field and the three helper buttons together; finish locks them
	 * and the Add handler unlocks them for the next entry.
	 */
	private void enableFields(boolean enable)
	{
		_ispTextField.setEnabled(enable);
		_portTextField.setEnabled(enable);
		_ipAddressTextField.setEnabled(enable);
		_subnetMaskTextField.setEnabled(enable);
		_defaultGatewayTextField.setEnabled(enable);
		_healthCheckIpAddressTextField.setEnabled(enable);
		_sourceNatPipTextField.setEnabled(enable);
		_vlanTextField.setEnabled(enable);
		_vlanBrowseButton.setEnabled(enable);
		_portBrowseButton.setEnabled(enable);
		_maskButton.setEnabled(enable);
	}

	/**
	 * The <code>ActionListener</code> method that will be invoked whenever 
	 * an action event occurs.
	 *
	 * @param e the <code>ActionEvent</code> that occurred
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Add runs validation, then finish, then resets the form; a failed validation leaves the
		// entered text in place so the user can correct it.
		if (e.getSource() == _addButton)
		{
			if (validateData() == true)
			{
				finish();
				// Dropping _data makes the next validateData create a new IspData, so the
				// committed object in _allData is not overwritten.
				_data = null;
				enableFields(true);
				_ispTextField.setText(BLANK);
				_portTextField.setText(BLANK);
				_ipAddressTextField.setText(BLANK);
				_subnetMaskTextField.setText(BLANK);
				_defaultGatewayTextField.setText(BLANK);
				_healthCheckIpAddressTextField.setText(BLANK);
				_sourceNatPipTextField.setText(BLANK);
		        // Looked up after finish so the proposed VLAN skips any VLAN row that finish has
		        // just created.
		        ConfigTable vlanTable = (ConfigTable)_config.getConfigObject("VLAN_Table");
				_vlanTextField.setText(Integer.toString(vlanTable.getNextAvailableRow()));
				requestInitialFocus();
			}
		}
		else if (e.getSource() == _vlanBrowseButton)
		{
			// The panel expects its parent to be a WizardFrame and uses that frame to own and
			// centre the modal chooser.
			WizardFrame wizard = (WizardFrame)getParent();
	        ConfigTable vlanTable = (ConfigTable) _config.getConfigObject("VLAN_Table");
			VlanChooserDialog dialog = new VlanChooserDialog(wizard.getFrame(), false, vlanTable);
			dialog.setLocationRelativeTo(wizard.getFrame());
			dialog.setModal(true);
			dialog.show();
			// A pressed-button code of 1 accepts the choice; only the first chosen VLAN is copied
			// into the field, and an empty selection leaves the field unchanged.
			if (dialog.getButtonPressed() == 1)
			{
	    		int[] selectedVlans = dialog.getInstances();
				if (selectedVlans.length > 0)
					_vlanTextField.setText(Integer.toString(selectedVlans[0]));
			}
		}
		else if (e.getSource() == _portBrowseButton)
		{
			// Same flow as the VLAN chooser, but over the port table and filling the port field.
			WizardFrame wizard = (WizardFrame)getParent();
	        ConfigTable portTable = (ConfigTable) _config.getConfigObject("Port_Table");
			PortChooserDialog dialog = new PortChooserDialog(wizard.getFrame(), false, portTable);
			dialog.setLocationRelativeTo(wizard.getFrame());
			dialog.setModal(true);
			dialog.show();
			if (dialog.getButtonPressed() == 1)
			{
	    		int[] selectedPorts = dialog.getInstances();
				if (selectedPorts.length > 0)
					_portTextField.setText(Integer.toString(selectedPorts[0]));
			}
		}
		else if (e.getSource() == _maskButton)
		{
			// Trims the address text and fills the mask field with whatever mask IpUtil.getMask
			// derives from it, overwriting any mask typed before.
			String ipAddress = _ipAddressTextField.getText();
			ipAddress = ipAddress.trim();
			_subnetMaskTextField.setText(IpUtil.getMask(ipAddress));
		}
        else
		{
			// The only other button registered with this listener is the Current button, which
			// shows every stored entry in a dialog; accepting it only logs a fine-level message.
			WizardFrame wizard = (WizardFrame)getParent();
			IspDialog dialog = new IspDialog(((WizardFrame)getParent()).getFrame(), _allData);
			dialog.setLocationRelativeTo(wizard.getFrame());
			dialog.show();
			if (dialog.getButtonPressed() == 1)
				_logger.log(Level.FINE, _resources.getString("IspWizard Panel 45"));
		}
	}
}
