/*
 * Collects a VLAN number, an IP address, a subnet mask and, when its row is laid out, a default
 * gateway through a dialog. The constructor builds the whole grid form at once, and every button
 * routes back to actionPerformed. OK runs isDataValid, which parses each text field into the
 * stored values and keeps the dialog open on the first bad one. Browse opens a VlanChooserDialog
 * over the supplied ConfigTable, and the mask button fills the mask field from the IP text.
 * Callers show the dialog, then check getButtonPressed before reading the getters; each setter
 * updates both the stored value and its text field.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard;

import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.wizard.ConfigTable;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog for entering the VLAN, IP address, subnet mask and optionally the
 * default gateway of an IP interface.
 */
public class IpInterfaceDialog extends JDialog implements ActionListener
{

  // A reference to the application's properties
  private static ResourceBundle _resources;

  /**
   * Set in the static block so that the constructor can pass it to super, where only static
   * members may be used.
   */
  private static final String _title;

  /**
   * Not referenced anywhere in this class.
   */
  private static final String BLANK = "";
  
  // fields for input
  private JTextField _vlanTextField;
  /**
   * Parsed by isDataValid into _ipAddress; the mask button also reads it to fill the subnet mask
   * field.
   */
  private JTextField _ipAddressTextField;
  private JTextField _subnetMaskTextField;
  private JTextField _defaultGatewayTextField;
  /**
   * Created only when the constructor gets a non-null message, so it stays null otherwise.
   */
  private JTextPane _descriptionText;

  // buttons 
  private JButton _okButton;
  private JButton _cancelButton;
  /**
   * These instance initializers can read _resources because the static block has already run when
   * the class was initialized, before any instance exists.
   */
  private JButton _vlanBrowseButton = new JButton(_resources.getString("BROWSE"));
  /**
   * Clicking this derives the subnet mask text from the current IP address text.
   */
  private JButton _maskButton = new JButton(_resources.getString("IpInterfaceDialog_2"));
 
  // button pressed (used to determine user action) 
  private int _buttonPressed = CANCEL;
  /**
   * Values stored in _buttonPressed; CANCEL is its starting value, so closing the window without a
   * button press also reports CANCEL.
   */
  public static final int OK = 1;
  public static final int CANCEL = 2;

  /**
   * Written by isDataValid and by setVLAN; it holds 0 until one of them runs.
   */
  private int _vlan;
  /**
   * May be null, in which case no browse button is laid out.
   */
  private ConfigTable _vlanTable;

  /**
   * Kept as the owner and centring reference for the VLAN chooser opened by the browse button.
   */
  private JFrame _frame;
  /**
   * These three arrays hold whatever SnmpIpAddress.parse or the setters last stored; they are null
   * until then.
   */
  private byte[] _ipAddress;
  private byte[] _subnetMask;
  private byte[] _defaultGateway;

  /**
   * Read once by the constructor when laying out row 4 and again by isDataValid.
   */
  private boolean _displayDefaultGateway = false;
  
  static
  {
    _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources");
    // Runs before _logger below is set, since static initializers run in source order.
    _title = _resources.getString("IpInterfaceDialog_1");
  } /* static */


  private static Logger _logger = 
    Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.IpInterfaceDialog");

  // CONSTRUCTORS 
  public IpInterfaceDialog(JFrame parent,
                       int    initialVlan,
                       byte[] ipAddress,
                       String message,
                       ConfigTable vlanTable)
  {
    // super must be the first statement, which is why the title comes from a static field and not
    // from an instance lookup.
    super(parent, _title);

    _vlanTable = vlanTable;
    _frame = parent;

    // get a pointer to the content pane of the dialog (this)
    Container contentPane = getContentPane();
    // Rows used: 0 sample IP, 1 VLAN, 2 IP address, 3 subnet mask, 4 gateway, 5 description, 6
    // buttons; column 0 holds the labels and column 1 the fields.
    contentPane.setLayout(new GridBagLayout());

    if (message != null)
    {
      _descriptionText = new JTextPane();
      Border border = new TitledBorder(_resources.getString("IpInterfaceDialog_3"));
      Border margin = new EmptyBorder(0, 5, 0, 5);
      _descriptionText.setBorder(new CompoundBorder(border, margin));
      _descriptionText.setEditable(false);
      _descriptionText.setOpaque(false);
      _descriptionText.setText(message);
      Font descriptionFont = _descriptionText.getFont();
      // OR-ing BOLD into the existing style keeps any italic the font already has.
      descriptionFont = descriptionFont.deriveFont(descriptionFont.getStyle() | Font.BOLD);
      _descriptionText.setFont(descriptionFont);
      // getObject must return a Dimension for this key, or the cast throws ClassCastException; a
      // properties-file bundle holds only strings and cannot supply one.
      _descriptionText.setPreferredSize((Dimension) _resources.getObject("IpInterfaceDialog_4"));
    }
    


    JPanel interfacePanel = new JPanel();
    interfacePanel.setLayout(new GridBagLayout());
    interfacePanel.setBorder(new TitledBorder(_resources.getString("IpInterfaceDialog_5")));


    // browse button for choosing a vlan from the vlan table
    _vlanBrowseButton.addActionListener(this);
    _maskButton.addActionListener(this);

    JPanel vlanPanel = new JPanel();
    vlanPanel.setLayout(new GridBagLayout());
    JPanel maskPanel = new JPanel();
    maskPanel.setLayout(new GridBagLayout());
    
    // ip address shown as an example
    StringBuffer sb = new StringBuffer(_resources.getString("IpInterfaceDialog_6"));
    // The label text is built whether or not ipAddress is given; the label is placed in row 0 only
    // when ipAddress is non-null.
    sb.append(SnmpIpAddress.toString(ipAddress));
    JLabel sampleIpLabel = new JLabel(sb.toString());

    // labels 
    JLabel vlanLabel = new JLabel(_resources.getString("IpInterfaceDialog_7"));
    vlanLabel.setToolTipText(_resources.getString("IpInterfaceDialog_8"));
    _vlanTextField = new JTextField();  

    JLabel ipAddressLabel = new JLabel(_resources.getString("IpInterfaceDialog_9"));
    ipAddressLabel.setToolTipText(_resources.getString("IpInterfaceDialog_10"));
    _ipAddressTextField = new JTextField(); 
    
    JLabel subnetMaskLabel = new JLabel(_resources.getString("IpInterfaceDialog_11"));
    subnetMaskLabel.setToolTipText(_resources.getString("IpInterfaceDialog_12"));
    _subnetMaskTextField = new JTextField(); 
    
    JLabel defaultGatewayLabel = new JLabel(_resources.getString("IpInterfaceDialog_13"));
    defaultGatewayLabel.setToolTipText(_resources.getString("IpInterfaceDialog_14"));
    _defaultGatewayTextField = new JTextField(); 

    // generate buttons
    _okButton = new JButton(_resources.getString("OK"));
    _okButton.addActionListener(this);

    _cancelButton = new JButton(_resources.getString("CANCEL"));
    _cancelButton.addActionListener(this);

    // panel for ok and cancel buttons
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    // FlowLayout keeps insertion order, so Cancel sits to the left of OK.
    buttonPanel.add(_cancelButton);
    buttonPanel.add(_okButton);
        
    // SET UP THE DIALOG COMPONENTS AND DISPLAY
    // padding
    Insets padLeft = new Insets(2, 15, 2, 2);
    Insets padRight = new Insets(2, 2, 2, 15);
    
    // add elements to the content pane

    if (ipAddress != null)
    {
      // gridwidth 2 lets the sample label span both the label and field columns.
      GridBagConstraints c = new GridBagConstraints();
      c.gridwidth = 2;
      DialogUtil.constrain(contentPane,
                           sampleIpLabel,
                           c,
                           0, 0,       // grid x, y
                           0.0, 0.0,   // weight x, y
                           GridBagConstraints.NONE,
                           GridBagConstraints.CENTER,
                           new Insets(10, 15, 10, 15));
    }

    DialogUtil.constrain(contentPane,
                          vlanLabel,
                          new GridBagConstraints(),
                          0, 1,
                          0.0, 0.0,
                          GridBagConstraints.NONE,
                          GridBagConstraints.EAST,
                          padLeft);

    // With a VLAN table, the text field and browse button share a nested panel in column 1;
    // without one, the text field sits in column 1 directly.
    if (_vlanTable != null)
    {
      // text field and browse button share one panel
      DialogUtil.constrain(vlanPanel,
                            _vlanTextField,
                            new GridBagConstraints(),
                            0, 0,
                            1.0, 0.0,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST,
                            new Insets(2, 2, 2, 5));
                            
      DialogUtil.constrain(vlanPanel,
                            _vlanBrowseButton,
                            new GridBagConstraints(),
                            1, 0,
                            0.0, 0.0,
                            GridBagConstraints.NONE,
                            GridBagConstraints.EAST,
                            padRight);
                            
      DialogUtil.constrain(contentPane,
                            vlanPanel,
                            new GridBagConstraints(),
                            1, 1,
                            1.0, 0.0,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST,
			    new Insets(0, 0, 0, 0));
    }
    else
    {
      DialogUtil.constrain(contentPane,
                            _vlanTextField,
                            new GridBagConstraints(),
                            1, 1,
                            1.0, 0.0,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST,
                            padRight);
    }

    DialogUtil.constrain(contentPane,
                          ipAddressLabel,
                          new GridBagConstraints(),
                          0, 2,
                          0.0, 0.0,
                          GridBagConstraints.NONE,
                          GridBagConstraints.EAST,
                          padLeft);

    DialogUtil.constrain(contentPane,
                          _ipAddressTextField,
                          new GridBagConstraints(),
                          1, 2,
                          1.0, 0.0,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.EAST,
                          padRight);  

    DialogUtil.constrain(contentPane,
                          subnetMaskLabel,
                          new GridBagConstraints(),
                          0, 3,
                          0.0, 0.0,
                          GridBagConstraints.NONE,
                          GridBagConstraints.EAST,
                          padLeft);
    
    // The mask field and its button share a nested panel in the same way as the VLAN field and
    // browse button, so column 1 keeps a single cell per row.
    DialogUtil.constrain(maskPanel,
                          _subnetMaskTextField,
                          new GridBagConstraints(),
                          0, 0,
                          1.0, 0.0,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST,
                          new Insets(2, 2, 2, 5));

    DialogUtil.constrain(maskPanel,
                          _maskButton,
                          new GridBagConstraints(),
                          1, 0,
                          0.0, 0.0,
                          GridBagConstraints.NONE,
                          GridBagConstraints.EAST,
                          padRight);

    DialogUtil.constrain(contentPane,
                          maskPanel,
                          new GridBagConstraints(),
                          1, 3,
                          1.0, 0.0,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.EAST,
                          new Insets(0, 0, 0, 0));

    // Evaluated only here, at construction; _displayDefaultGateway still holds the value its field
    // initializer gave it.
    if (_displayDefaultGateway)
    {
      DialogUtil.constrain(contentPane,
                            defaultGatewayLabel,
                            new GridBagConstraints(),
                            0, 4,
                            0.0, 0.0,
                            GridBagConstraints.NONE,
                            GridBagConstraints.EAST,
                            padLeft);

      DialogUtil.constrain(contentPane,
                            _defaultGatewayTextField,
                            new GridBagConstraints(),
                            1, 4,
                            1.0, 0.0,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST,
                            padRight);
    }

    if (message != null)
    {
      GridBagConstraints c = new GridBagConstraints();
      c.gridwidth = 2;
      // Weights of 1.0 in both directions make the description take up any extra space when the
      // dialog is resized.
      DialogUtil.constrain(contentPane,
                         _descriptionText,
                         c,
                         0, 5,       // grid x, y
                         1.0, 1.0,   // weight x, y
                         GridBagConstraints.BOTH,
                         GridBagConstraints.CENTER,
                         new Insets(5, 15, 5, 15));
    }

    // add the button panel to the content pane
    GridBagConstraints c = new GridBagConstraints();
    c.gridwidth = 2;
    DialogUtil.constrain(contentPane,
                         buttonPanel,
                         c,
                         0, 6,       // grid x, y
                         0.0, 0.0,   // weight x, y
                         GridBagConstraints.NONE,
                         GridBagConstraints.CENTER,
                         new Insets(5, 15, 5, 15));
    // With 0 the field stays empty, so OK fails validation until the user types or browses to a
    // VLAN.
    if (initialVlan != 0)
    {
      _vlanTextField.setText(Integer.toString(initialVlan));
    }
    // Must follow every add above, since pack sizes the dialog from the preferred sizes of the
    // components present.
    pack();
  }

  
  /**
   * Fields are parsed in order VLAN, IP, mask, gateway, and each success is stored at once; a
   * later failure leaves the earlier values updated. For example, VLAN "12" with a bad IP leaves
   * _vlan at 12 and returns false.
   */
  private boolean isDataValid()
  {

    try
    {
      // parseInt does not trim and accepts any int, so " 5" or "" fails, while "-3" and "0" pass.
      _vlan = Integer.parseInt(_vlanTextField.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(this,
                                    _resources.getString("IpInterfaceDialog_15"),
                                    _resources.getString("IpInterfaceDialog_16"),
                                    JOptionPane.WARNING_MESSAGE);
      _vlanTextField.requestFocusInWindow();
      _vlanTextField.selectAll();
      return false;
    }

    try
    {
      _ipAddress = SnmpIpAddress.parse(_ipAddressTextField.getText());
    }
    catch (SnmpException e)
    {
      StringBuffer sb = new StringBuffer(_resources.getString("IpInterfaceDialog_17"));
      // Only the second newline-separated line of the exception message is shown; with fewer than
      // two lines, nextToken throws NoSuchElementException, which is not caught here.
      StringTokenizer st = new StringTokenizer(e.getMessage(), "\n");
      st.nextToken();
      sb.append(st.nextToken());
      JOptionPane.showMessageDialog(this,
                                    sb.toString(),
                                    _resources.getString("IpInterfaceDialog_16"),
                                    JOptionPane.WARNING_MESSAGE);
      _ipAddressTextField.requestFocusInWindow();
      _ipAddressTextField.selectAll();
      return false;
    }

    try
    {
      // The mask text is passed straight to the parser with no check that it forms a contiguous
      // mask.
      _subnetMask = SnmpIpAddress.parse(_subnetMaskTextField.getText());
    }
    catch (SnmpException e)
    {
      StringBuffer sb = new StringBuffer(_resources.getString("IpInterfaceDialog_18"));
      StringTokenizer st = new StringTokenizer(e.getMessage(), "\n");
      st.nextToken();
      sb.append(st.nextToken());
      JOptionPane.showMessageDialog(this,
                                    sb.toString(),
                                    _resources.getString("IpInterfaceDialog_16"),
                                    JOptionPane.WARNING_MESSAGE);
      _subnetMaskTextField.requestFocusInWindow();
      _subnetMaskTextField.selectAll();
      return false;
    }

    // The gateway is parsed only when the gateway row is flagged for display and laid out.
    // Otherwise _defaultGateway keeps its earlier value.
    if (_displayDefaultGateway && _defaultGatewayTextField.getParent() != null)
    {
      try
      {
        _defaultGateway = SnmpIpAddress.parse(_defaultGatewayTextField.getText());
      }
      catch (SnmpException e)
      {
        StringBuffer sb = new StringBuffer(_resources.getString("IpInterfaceDialog_19"));
        StringTokenizer st = new StringTokenizer(e.getMessage(), "\n");
        st.nextToken();
        sb.append(st.nextToken());
        JOptionPane.showMessageDialog(this,
                                      sb.toString(),
                                      _resources.getString("IpInterfaceDialog_16"),
                                      JOptionPane.WARNING_MESSAGE);
        _defaultGatewayTextField.requestFocusInWindow();
        _defaultGatewayTextField.selectAll();
        return false;
      }
    }
    // Reached only when every parse above succeeded.
    return true;
  }
      
  //_______________________________________________________________________
  //
  // actionPerformed(ActionEvent e)
  //
  // handles the ok, cancel, vlan browse and mask buttons
  // _______________________________________________________________________
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == _okButton)
    {
      // verify data
      if (isDataValid())
      {
        // Only set after validation; a failed check keeps the dialog open with the offending field
        // focused and selected.
        _buttonPressed = OK;
        dispose();
      }
    }
    else if (e.getSource() == _vlanBrowseButton)
    {
      VlanChooserDialog dialog = new VlanChooserDialog(_frame, false, _vlanTable);
      dialog.setLocationRelativeTo(_frame);
      dialog.setModal(true);
      // With modality set, show blocks until the chooser is closed, so the result is read only
      // after the user is done.
      dialog.show();
      if (dialog.getButtonPressed() == ConfigChooserDialog.OK)
      {
        int[] selectedVlans =  dialog.getInstances();
        // Only the first chosen instance is used; an empty selection leaves the text field
        // unchanged.
        if (selectedVlans.length > 0)
          _vlanTextField.setText(Integer.toString(selectedVlans[0]));
      }
    }
    else if ( e.getSource() ==  _maskButton)
    {
      String ipAddress = _ipAddressTextField.getText();
      // The IP text is trimmed here, but isDataValid parses it untrimmed.
      ipAddress = ipAddress.trim();
      _subnetMaskTextField.setText(IpUtil.getMask(ipAddress));
    }
    else
    {
      // Only four buttons have this listener, so this branch is reached only by Cancel.
      _buttonPressed = CANCEL;
      dispose();
    }
  } /* actionPerformed() */


  // RETURN TO THE CALLING APPLICATION
  public int getButtonPressed()
  {
    // Returns CANCEL unless OK passed validation.
    return _buttonPressed;
  } /* end getButtonPressed() */

  public int getVLAN()
  {
    // After OK this is the parsed VLAN; after a failed check it may still hold a value parsed from
    // the field.
    return _vlan;
  } /* end getVLAN() */

  public void setVLAN(int vlan)
  {
    _vlan = vlan;
    // The next isDataValid reparses this text and overwrites _vlan.
    _vlanTextField.setText(Integer.toString(vlan));
  } /* end setVLAN() */   

  public byte[] getIpAddress()
  {
    return _ipAddress;
  } /* end getIpAddress() */

  public void setIpAddress(byte[] ipAddress)
  {
    _ipAddress = ipAddress;
    // The displayed text is what isDataValid will parse again when OK is pressed.
    _ipAddressTextField.setText(SnmpIpAddress.toString(ipAddress));
  } /* end setIpAddress() */
 
  public byte[] getSubnetMask()
  {
    return _subnetMask;
  } /* end getSubnetMask() */

  public void setSubnetMask(byte[] subnetMask)
  {
    _subnetMask = subnetMask;
    // Same round trip as the IP setter: the mask is shown as text and reparsed on OK.
    _subnetMaskTextField.setText(SnmpIpAddress.toString(subnetMask));
  } /* end setSubnetMask() */

  /**
   * Has to be called before the constructor runs to affect the layout, which a caller cannot do.
   * Called afterwards, it does not enable gateway parsing, since the gateway row is not shown.
   */
  public void displayDefaultGateway(boolean state)
  {
    _displayDefaultGateway = state;
  } /* end displayDefaultGateway() */

  public byte[] getDefaultGateway()
  {
    // Stays null or at its last set value when the gateway row is not laid out, because
    // isDataValid then skips parsing it.
    return _defaultGateway;
  } /* end getDefaultGateway() */

  public void setDefaultGateway(byte[] defaultGateway)
  {
    _defaultGateway = defaultGateway;
    // Updates the text field even when that field is not laid out.
    _defaultGatewayTextField.setText(SnmpIpAddress.toString(defaultGateway));
  } /* end setDefaultGateway() */

  /**
   * TEST CODE ONLY. This method creates an example use of the constructor, and then brings up the window.
   */
  public static void main(String[] argv)
  {
    // Sample address bytes fill the "example" label in row 0.
    byte[] ipAddress = new byte[4];
    ipAddress[0] = 5;
    ipAddress[1] = 5;
    ipAddress[2] = 5;
    ipAddress[3] = 5;

    // Four VLAN rows with instances 1 to 4 give the browse chooser something to list.
    ConfigTable vlanConfigTable = new ConfigTable();
    vlanConfigTable.setRowTemplate(new Vlan());
    int[] maxEntries = new int[1];
    maxEntries[0] = 256;
    vlanConfigTable.setMaxEntries(maxEntries);

    try
    {
      int[] instance = new int[1];
      instance[0] = 1;

      
      Vlan newVlan = new Vlan(instance, _resources.getString("IpInterfaceDialog 20"));
      vlanConfigTable.addRow(newVlan);
      
      instance = new int[1];
      instance[0] = 2;

      newVlan = new Vlan(instance, _resources.getString("IpInterfaceDialog 21"));
      vlanConfigTable.addRow(newVlan);
      
      instance = new int[1];
      instance[0] = 3;

      newVlan = new Vlan(instance, _resources.getString("IpInterfaceDialog 22"));
      vlanConfigTable.addRow(newVlan);
      
      instance = new int[1];
      instance[0] = 4;

      newVlan = new Vlan(instance, _resources.getString("IpInterfaceDialog 23"));
      vlanConfigTable.addRow(newVlan);
     
      // Initial VLAN 7 fills the VLAN field, and the message makes the description pane appear.
      final IpInterfaceDialog dialog =  new IpInterfaceDialog(
          null, 7, ipAddress, _resources.getString("IpInterfaceDialog 24"), vlanConfigTable);

      dialog.displayDefaultGateway(false);
      dialog.setModal(true);

      // The dialog is shown on the event dispatch thread, as Swing requires for showing
      // components.
      EventQueue.invokeLater(new Runnable() {
          public void run() {
              dialog.setVisible(true);
          }
      });

    }
    catch (Exception e)
    {
        // Any exception from building the rows or the dialog is only logged, at INFO level.
        _logger.log(Level.INFO, e.getMessage());
    }
  } /* end main() */
} /* class IpInterfaceDialog */
