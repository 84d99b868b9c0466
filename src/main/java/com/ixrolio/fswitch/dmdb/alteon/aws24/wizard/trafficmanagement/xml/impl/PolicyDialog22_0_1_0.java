/*
 * Shows a modal Swing dialog that edits one policy's limit values and its contract's flags, with
 * the rows shown chosen by one of four type codes. The constructor copies the caller's policy and
 * contract into scratch objects, and buildDialog fills the fields from those copies and lays out
 * basic rows plus a set of advanced rows. The advanced button adds or removes the advanced rows in
 * the same panel. OK fills in defaults for hidden fields, validates with isPolicyValid, writes the
 * fields into the scratch objects and only then copies them back to the caller's objects, which
 * callers read through getPolicy and isCancelled once the dialog closes.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.PolicyUtil;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.bind.JAXBException;

/**
 * Listens to its own three buttons as an ActionListener and to the overwrite-TOS checkbox as a
 * ChangeListener.
 */
public class PolicyDialog22_0_1_0 extends JDialog implements ActionListener, ChangeListener
{
  private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
  /**
   * Type codes decide which rows are basic and which are advanced, and which defaults OK fills in;
   * any other value shows only the hard-limit row plus the shared advanced rows.
   */
  public static final int RATE_LIMIT = 1;
  public static final int TRAFFIC_SHAPE = 2;
  public static final int USER_RATE_LIMIT = 3;
  public static final int CUSTOM_RATE_LIMIT = 4;
  private int _type = RATE_LIMIT;
  /**
   * Set only by the cancel button; closing the window through its frame leaves this false.
   */
  private boolean _cancelled = false;

  /**
   * These range strings are only label text; isPolicyValid does its own numeric checks.
   * TRAFFIC_SHAPE rows use the shaping labels instead.
   */
  private static String RATE_RANGE = "0K-1000M";
  private static String TOS_RANGE = "0-255";
  private static String SHAPING_RANGE = "64K-1000M";

  private JButton _okButton = new JButton(_resources.getString("ContractDialog 1"));
  private JButton _cancelButton = new JButton(_resources.getString("ContractDialog 2"));

  /**
   * Package-private and set only by main; when true, every path that closes the dialog also calls
   * System.exit(0).
   */
  boolean _fromMain = false;

  private JLabel _hardLabel = new JLabel(_resources.getString("PolicyDialog 2"));
  private JTextField _hard = new JTextField(10);
  private JLabel _hardRange = new JLabel(RATE_RANGE);
  private JLabel _hardShapeRange = new JLabel(SHAPING_RANGE);

  private JLabel _softLabel = new JLabel(_resources.getString("PolicyDialog 3"));
  private JTextField _soft = new JTextField(10);
  private JLabel _softRange = new JLabel(RATE_RANGE);
  private JLabel _softShapeRange = new JLabel(SHAPING_RANGE);

  private JLabel _reservedLabel = new JLabel(_resources.getString("PolicyDialog 4"));
  private JTextField _reserved = new JTextField(10);
  private JLabel _reservedRange = new JLabel(RATE_RANGE);
  private JLabel _reservedShapeRange = new JLabel(SHAPING_RANGE);

  private JLabel _bufferLabel = new JLabel(_resources.getString("PolicyDialog 5"));
  private JTextField _buffer = new JTextField(10);
  /**
   * Matches the 8192 to 128000 bounds that isPolicyValid enforces on the buffer field.
   */
  private JLabel _bufferRange = new JLabel("8,192-128,000");

  private JLabel _userLabel = new JLabel(_resources.getString("PolicyDialog 6"));
  private JTextField _user = new JTextField(10);
  private JLabel _userRange = new JLabel(RATE_RANGE);

  private JLabel _tosInLabel = new JLabel(_resources.getString("PolicyDialog 7"));
  private JTextField _tosIn = new JTextField(10);
  private JLabel _tosInRange = new JLabel(TOS_RANGE);

  private JLabel _tosOutLabel = new JLabel(_resources.getString("PolicyDialog 8"));
  private JTextField _tosOut = new JTextField(10);
  private JLabel _tosOutRange = new JLabel(TOS_RANGE);

  private JLabel _tcpWindowResizingLabel = new JLabel(_resources.getString("PolicyDialog 14"));
  private JCheckBox _tcpWindowResizing = new JCheckBox();

  private JLabel _historyLabel = new JLabel(_resources.getString("PolicyDialog 15"));
  private JCheckBox _history = new JCheckBox();

  private JLabel _userTypeLabel = new JLabel(_resources.getString("PolicyDialog 16"));
  /**
   * Row order matters: index 0 is written as "sip" and index 1 as "dip" when reading and saving
   * the contract's IP type.
   */
  private String[][] _userTypes = { {"Source", "source"},
                                    {"Destination", "destination"}
                                  };
  private RadioButtonPanel _userType = new RadioButtonPanel(_userTypes);

  private JLabel _precedenceLabel = new JLabel(_resources.getString("PolicyDialog 19"));
  private JTextField _precedence = new JTextField(10);
  /**
   * Precedence is not checked by isPolicyValid; non-numeric text makes parseInt throw on OK, and
   * that exception is shown as a warning.
   */
  private JLabel _precedenceRange = new JLabel("1-255");

  private JLabel _overwriteTosLabel = new JLabel(_resources.getString("PolicyDialog 20"));
  private JCheckBox _overwriteTos = new JCheckBox();

  private JButton _advancedButton = new JButton(_resources.getString("PolicyDialog 17"));
  /**
   * Holds the basic rows and, while toggled on, the advanced rows after them.
   */
  private JPanel _basicPanel = new JPanel(new GridBagLayout());
  private JPanel _advancedPanel = new JPanel(new GridBagLayout());

  private String _title = _resources.getString("PolicyDialog 17");
  /**
   * The dialog edits only _xmlPolicy and _xmlContract; the originals are written only after a
   * successful OK, so cancelling leaves the caller's objects unchanged.
   */
  private PolicyType _xmlPolicy; // scratch copy
  private ContractV2TypeImpl _xmlContract;
  private PolicyType _originalXmlPolicy;
  private ContractV2TypeImpl _originalXmlContract;
  private boolean _timePolicy;
  /**
   * The three vectors of each set run in parallel: element i of labels, components and ranges
   * forms one grid row, and a null range means the row has no range label.
   */
  private Vector _advancedLabels = new Vector();
  private Vector _advancedComponents = new Vector();
  private Vector _advancedRanges = new Vector();
  private Vector _basicLabels = new Vector();
  private Vector _basicComponents = new Vector();
  private Vector _basicRanges = new Vector();

  /**
   * With no contract the scratch contract gets the defaults set in the main constructor, and the
   * policy starts as a fresh factory object.
   */
  public PolicyDialog22_0_1_0(JFrame parent, String title, int type,
      boolean timePolicy) {
    this(parent, title, (ContractV2Type)null, null, type, timePolicy);
  }

  public PolicyDialog22_0_1_0(JFrame parent, String title, ContractV2Type xmlContract, int type,
                       boolean timePolicy)
  {
    this(parent, title, xmlContract, null, type, timePolicy);
  }

  public PolicyDialog22_0_1_0(JFrame parent, String title, ContractV2Type xmlContract,
                       PolicyType xmlPolicy, int type, boolean timePolicy)
  {
    super(parent, true);
    // A contract not of type ContractV2TypeImpl fails this cast with ClassCastException; null
    // passes through.
    _originalXmlContract = (ContractV2TypeImpl)xmlContract;
    _originalXmlPolicy = xmlPolicy;
    _type = type;
    _timePolicy = timePolicy;
    if (title != null)
      _title = title;

    // copy the values to our temp containers
    try
    {
      ObjectFactory objectFactory = new ObjectFactory();
      // The scratch policy is always a new object, so edits never touch the caller's policy until
      // OK copies back.
      _xmlPolicy = objectFactory.createPolicy();
      if (xmlPolicy != null)
        copyPolicy(xmlPolicy, _xmlPolicy);
      _xmlContract = (ContractV2TypeImpl)objectFactory.createContractV2();
      
      if (xmlContract == null)
      {
        // These defaults match the fallbacks copyContract uses for unset flags: no TCP resize,
        // precedence 1, history on, no TOS overwrite.
        _xmlContract.setTCPResize(false);
        _xmlContract.setPrecedence(1);
        _xmlContract.setHistory(true);
        _xmlContract.setWTOS(false);
        _xmlContract.setUserRateLimiting(false);
        _xmlContract.setShaping(false);
      }
      else
      {
        copyContract((ContractV2TypeImpl)xmlContract, _xmlContract);
      }
    }
    catch(JAXBException jaxbe)
    {
      // XXX - popup message
    }

    // buildDialog ends with pack(), so the size read next is the packed size.
    buildDialog(timePolicy);

    // Resize the dialog to account for the long title and long description of contents.
    Dimension d = getSize();
    FontMetrics fm = getFontMetrics(getFont());
    // For example, a title 300 pixels wide with a max advance of 12 gives 300 + 24 + 64 = 388; the
    // width is only ever raised, never lowered.
    int width = fm.stringWidth(getTitle()) + fm.getMaxAdvance() * 2 + 64;
    if (width > d.width)
      d.width = width;
    setSize(d);

    addWindowListener(new WindowAdapter()
    {
      // Disposes without setting _cancelled.
      public void windowClosing(WindowEvent e)
      {
	dispose();
        if (_fromMain)
          System.exit(0);
      }
    });
  }

  public void stateChanged(ChangeEvent e)
  {
    // ChangeEvents also fire for press and rollover changes, but only the selection state is
    // applied.
    if (e.getSource() == _overwriteTos)
    {
      enableTosGui(_overwriteTos.isSelected());
    }
  }

  /**
   * Only toggles enabled state; on OK the TOS values are still parsed, though range-checked only
   * while the checkbox is selected.
   */
  private void enableTosGui(boolean enable)
  {
    _tosIn.setEnabled(enable);
    _tosInLabel.setEnabled(enable);
    _tosInRange.setEnabled(enable);
    _tosOut.setEnabled(enable);
    _tosOutLabel.setEnabled(enable);
    _tosOutRange.setEnabled(enable);
  }

  /**
   * Disabled for time policies, but the values of these controls are still written back to the
   * contract on OK.
   */
  private void enableContractGui(boolean enable)
  {
    _tcpWindowResizing.setEnabled(enable);
    _tcpWindowResizingLabel.setEnabled(enable);
    _precedence.setEnabled(enable);
    _precedenceLabel.setEnabled(enable);
    _precedenceRange.setEnabled(enable);
    _history.setEnabled(enable);
    _historyLabel.setEnabled(enable);
    _overwriteTos.setEnabled(enable);
    _overwriteTosLabel.setEnabled(enable);
    _userType.setEnabled(enable);
    _userTypeLabel.setEnabled(enable);
  }

  /**
   * Expects to run once: each call appends rows to the vectors and registers the listeners again.
   */
  public void buildDialog(boolean timePolicy)
  {
    setTitle(_title);

    // Set the fields from the passed in objects
    _hard.setText(_xmlPolicy.getHardLimit());
    // Swing shows a null string from the policy as empty text.
    _soft.setText(_xmlPolicy.getSoftLimit());
    _reserved.setText(_xmlPolicy.getReserveLimit());
    // Buffer and TOS values are ints, so even a fresh policy shows numeric text here.
    _buffer.setText(Integer.toString(_xmlPolicy.getBufferLimit()));
    _user.setText(_xmlPolicy.getUserLimit());
    _tosIn.setText(Integer.toString(_xmlPolicy.getUnderLimit()));
    _tosOut.setText(Integer.toString(_xmlPolicy.getOverLimit()));
    _tcpWindowResizing.setSelected(_xmlContract.isTCPResize());
    _history.setSelected(_xmlContract.isHistory());
    _precedence.setText(Integer.toString(_xmlContract.getPrecedence()));

    boolean overwriteTosEnabled = _xmlContract.isWTOS();
    _overwriteTos.setSelected(overwriteTosEnabled);
    _overwriteTos.addChangeListener(this);
    // Applies the initial selection directly, because the listener added above only reacts to
    // later changes.
    enableTosGui(_overwriteTos.isSelected());

    enableContractGui(!timePolicy);

    String ipType = _xmlContract.getIPType();
    // A null IP type selects index 0; any value other than "sip" selects index 1.
    if (ipType == null)
      _userType.setSelected(0);   // XXX - what should the default be?
    else
      _userType.setSelected(ipType.equals("sip") ? 0 : 1);

    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    //Create the base buttons
    _okButton.addActionListener(this);
    _cancelButton.addActionListener(this);
    _advancedButton.addActionListener(this);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());

    buttonPanel.add(_okButton);
    buttonPanel.add(_cancelButton);
    // The custom type gets no toggle because its advanced rows are placed in the basic panel for
    // good further down.
    if (_type != CUSTOM_RATE_LIMIT)   // custom user rate limit does not have the advanced index
      buttonPanel.add(_advancedButton);

    // The hard-limit row is always the first basic row.
    _basicLabels.addElement(_hardLabel);
    _basicComponents.addElement(_hard);
    _basicRanges.addElement(_hardRange);

    if (_type == RATE_LIMIT)
    {
      _advancedLabels.addElement(_softLabel);
      _advancedComponents.addElement(_soft);
      _advancedRanges.addElement(_softRange);
      _advancedLabels.addElement(_reservedLabel);
      _advancedComponents.addElement(_reserved);
      _advancedRanges.addElement(_reservedRange);
      _advancedLabels.addElement(_tcpWindowResizingLabel);
      _advancedComponents.addElement(_tcpWindowResizing);
      _advancedRanges.addElement(null);
    }
    else if (_type == CUSTOM_RATE_LIMIT)   // custom user rate limit does not have the advanced index
    {
      _basicLabels.addElement(_softLabel);
      _basicComponents.addElement(_soft);
      _basicRanges.addElement(_softRange);
      _basicLabels.addElement(_reservedLabel);
      _basicComponents.addElement(_reserved);
      _basicRanges.addElement(_reservedRange);
      _basicLabels.addElement(_userLabel);
      _basicComponents.addElement(_user);
      _basicRanges.addElement(_userRange);
      _basicLabels.addElement(_userTypeLabel);
      _basicComponents.addElement(_userType);
      _basicRanges.addElement(null);
      _advancedLabels.addElement(_tcpWindowResizingLabel);
      _advancedComponents.addElement(_tcpWindowResizing);
      _advancedRanges.addElement(null);
    }
    else if (_type == TRAFFIC_SHAPE)
    {
      // Swaps the only range in the vector, so the shaping label stays at index 0: [hardRange]
      // becomes [] and then [hardShapeRange].
      _basicRanges.removeElement(_hardRange);
      _basicRanges.addElement(_hardShapeRange);

      _basicLabels.addElement(_softLabel);
      _basicComponents.addElement(_soft);
      _basicRanges.addElement(_softShapeRange);
      _basicLabels.addElement(_reservedLabel);
      _basicComponents.addElement(_reserved);
      _basicRanges.addElement(_reservedShapeRange);
      _advancedLabels.addElement(_bufferLabel);
      _advancedComponents.addElement(_buffer);
      _advancedRanges.addElement(_bufferRange);
      _advancedLabels.addElement(_tcpWindowResizingLabel);
      _advancedComponents.addElement(_tcpWindowResizing);
      _advancedRanges.addElement(null);
    }
    else if (_type == USER_RATE_LIMIT)
    {
      _basicLabels.addElement(_userLabel);
      _basicComponents.addElement(_user);
      _basicRanges.addElement(_userRange);
      _basicLabels.addElement(_userTypeLabel);
      _basicComponents.addElement(_userType);
      _basicRanges.addElement(null);

      _advancedLabels.addElement(_softLabel);
      _advancedComponents.addElement(_soft);
      _advancedRanges.addElement(_softRange);
      _advancedLabels.addElement(_reservedLabel);
      _advancedComponents.addElement(_reserved);
      _advancedRanges.addElement(_reservedRange);
      _advancedLabels.addElement(_tcpWindowResizingLabel);
      _advancedComponents.addElement(_tcpWindowResizing);
      _advancedRanges.addElement(null);
    }

    // The precedence, history and TOS rows are appended after the type-specific advanced rows for
    // every type.
    _advancedLabels.addElement(_precedenceLabel);
    _advancedComponents.addElement(_precedence);
    _advancedRanges.addElement(_precedenceRange);
    _advancedLabels.addElement(_historyLabel);
    _advancedComponents.addElement(_history);
    _advancedRanges.addElement(null);
    _advancedLabels.addElement(_overwriteTosLabel);
    _advancedComponents.addElement(_overwriteTos);
    _advancedRanges.addElement(null);
    _advancedLabels.addElement(_tosInLabel);
    _advancedComponents.addElement(_tosIn);
    _advancedRanges.addElement(_tosInRange);
    _advancedLabels.addElement(_tosOutLabel);
    _advancedComponents.addElement(_tosOut);
    _advancedRanges.addElement(_tosOutRange);

    // Will be used as the variable part to display for either advanced or non advanced
    populatePanel(_basicPanel, _basicLabels, _basicComponents, _basicRanges, 0);

    DialogUtil.constrain(contentPane, _basicPanel, new GridBagConstraints(),
                         0, 0, 1, 0, 1, GridBagConstraints.CENTER,
                         new Insets(5, 5, 5, 5));

    if (_type == CUSTOM_RATE_LIMIT)   // custom user rate limit does not have the advanced index
      populatePanel(_basicPanel, _advancedLabels, _advancedComponents, _advancedRanges, _basicLabels.size());

    DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(),
                         0, 2, 0, 0, 1, GridBagConstraints.CENTER,
                         new Insets(5, 5, 5, 5));

    pack();
  }

  // This method puts all of the components, labels and ranges into the GridBagLayout panel
  private void populatePanel(JPanel _basicPanel, Vector labels, Vector components, Vector ranges, int startIndex)
  {
    // The row count comes from labels, so components and ranges must be at least as long.
    int numRows = labels.size();

    for (int i = 0; i < numRows; i ++)
    {
      // Column 0 holds the label, column 1 the input component and column 2 the optional range
      // label.
      DialogUtil.constrain(_basicPanel, (JComponent)labels.elementAt(i), new GridBagConstraints(),
                           0, i + startIndex, 0, 0,
                           GridBagConstraints.NONE, GridBagConstraints.EAST,
                           new Insets(5, 5, 0, 5));

      DialogUtil.constrain(_basicPanel, (JComponent)components.elementAt(i), new GridBagConstraints(),
                           1, i + startIndex, 1, 0,
                           GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                           new Insets(5, 5, 0, 5));
      if (ranges.elementAt(i) != null)
      {
        DialogUtil.constrain(_basicPanel, (JComponent)ranges.elementAt(i), new GridBagConstraints(),
                             2, i + startIndex, 0, 0,
                             GridBagConstraints.NONE, GridBagConstraints.WEST,
                             new Insets(5, 5, 0, 5));
      }
    }
  }

  /**
   * Removes by component identity, so grid positions need not be known; the vectors are kept
   * intact so the rows can be added again later.
   */
  private void depopulatePanel(JPanel _basicPanel, Vector labels, Vector components, Vector ranges)
  {
    int numRows = labels.size();

    for (int i = 0; i < numRows; i ++)
    {
      _basicPanel.remove((JComponent)labels.elementAt(i));
      _basicPanel.remove((JComponent)components.elementAt(i));
      if (ranges.elementAt(i) != null)
      {
        _basicPanel.remove((JComponent)ranges.elementAt(i));
      }
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _okButton)
    {
      // only the user rate limit dialog sets this true
      _xmlContract.setUserRateLimiting(false);

      // some fields are hidden - fill in their defaults
      if (_type == RATE_LIMIT)
      {
        // Soft and reserved may sit in hidden advanced rows, so empty ones get the resource
        // default before validation; for RATE_LIMIT the user field is never shown and takes the
        // hard-limit text.
        if (_soft.getText().length() == 0)
          _soft.setText(_resources.getString("ActionWizardPanel 16"));
        if ( _reserved.getText().length() == 0)
          _reserved.setText(_resources.getString("ActionWizardPanel 16"));
        if (_user.getText().length() == 0)
          _user.setText(_hard.getText());
      }
      if (_type == USER_RATE_LIMIT)
      {
        if (_soft.getText().length() == 0)
          _soft.setText(_resources.getString("ActionWizardPanel 16"));
        if (_reserved.getText().length() == 0)
          _reserved.setText(_resources.getString("ActionWizardPanel 16"));
        // user field is already set correctly
        _xmlContract.setUserRateLimiting(true);
      }

      // OK always passes true, so the combined rate check below also runs for traffic shaping.
      if (isPolicyValid(true))
      {
        try
        {
          // Set the temporals - wont have usr (for RATE_LIMIT) and will not have soft and reserved && buffer (for TRAFFIC_SHAPE)
          _xmlPolicy.setHardLimit(_hard.getText());
          _xmlPolicy.setSoftLimit(_soft.getText());
          _xmlPolicy.setReserveLimit(_reserved.getText());
          // User and buffer are written only when non-empty, so an empty field keeps the value
          // already in the scratch policy.
          if (_user.getText().length() != 0)
            _xmlPolicy.setUserLimit(_user.getText());

          if (_buffer.getText().length() != 0)
            _xmlPolicy.setBufferLimit(Integer.parseInt(_buffer.getText()));
          _xmlPolicy.setUnderLimit(Integer.parseInt(_tosIn.getText()));
          _xmlPolicy.setOverLimit(Integer.parseInt(_tosOut.getText()));

          // Set the contracts - again possibly noops for certain paths
          _xmlContract.setTCPResize(_tcpWindowResizing.isSelected());
          _xmlContract.setHistory(_history.isSelected());
          // Maps the radio index to the contract's IP type string: 0 becomes "sip" and 1 becomes
          // "dip".
          _xmlContract.setIPType(_userType.getSelected() == 0 ? "sip" : "dip");

          _xmlContract.setPrecedence(Integer.parseInt(_precedence.getText()));
          _xmlContract.setWTOS(_overwriteTos.isSelected());

          // With no policy passed in, the scratch policy itself becomes the result; the contract
          // is copied back only when the caller supplied one.
          if (_originalXmlPolicy == null)
            _originalXmlPolicy = _xmlPolicy;
          else
            copyPolicy(_xmlPolicy, _originalXmlPolicy);
          if (_originalXmlContract != null)
            copyContract(_xmlContract, _originalXmlContract);

          // Reached only after every parse and copy succeeds; on any failure the dialog stays
          // open.
          dispose();
          if (_fromMain)
            System.exit(0);
        }
        catch(Exception ex)
        {
          // All parses come before the copy-back, so a NumberFormatException from the TOS, buffer
          // or precedence text leaves the caller's objects untouched.
          JOptionPane.showMessageDialog(this, ex.getMessage(), _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
        }
      }
    }
    else if (e.getSource() == _advancedButton)
    {
      GridBagLayout gb = (GridBagLayout)getContentPane().getLayout();

      // The toggle state lives in the button text, compared against the "PolicyDialog 17" resource
      // string, so that string must differ from "PolicyDialog 18".
      if (_advancedButton.getText().equals(_resources.getString("PolicyDialog 17")))
      {
        // Starts the advanced rows at the row after the last basic row.
        populatePanel(_basicPanel, _advancedLabels, _advancedComponents, _advancedRanges, _basicLabels.size());
        _advancedButton.setText(_resources.getString("PolicyDialog 18"));

        pack();
      }
      else
      {
        depopulatePanel(_basicPanel, _advancedLabels, _advancedComponents, _advancedRanges);
        _advancedButton.setText(_resources.getString("PolicyDialog 17"));

        pack();
      }
    }
    else if (e.getSource() == _cancelButton)
    {
      dispose();
      if (_fromMain)
        System.exit(0);
      // When _fromMain is set, the JVM exits before this flag is set.
      _cancelled = true;
    }
  }

  /**
   * Checks run in order, and the first failure focuses the field concerned, shows one warning and
   * returns false.
   */
  private boolean isPolicyValid(boolean enforcePolicy)
  {
    if (!PolicyUtil.isValidRate(_hard.getText()))
    {
      showBadRateError(_hard);
      return false;
    }
    if (!PolicyUtil.isValidRate(_soft.getText()))
    {
      showBadRateError(_soft);
      return false;
    }
    if (!PolicyUtil.isValidRate(_reserved.getText()))
    {
      showBadRateError(_reserved);
      return false;
    }
    // The user rate is optional: empty text skips its check.
    if (_user.getText().length() > 0 && !PolicyUtil.isValidRate(_user.getText()))
    {
      showBadRateError(_user);
      return false;
    }

    if (_buffer.getText().length() > 0)
    {
      // Non-numeric text maps to -1 and fails the range check; for example "abc" gives -1, which
      // is below 8192.
      int bufferLimit = parseIntOr(_buffer.getText(), -1);
      if (bufferLimit < 8192 || bufferLimit > 128000)
      {
        _buffer.requestFocusInWindow();
        _buffer.selectAll();
        String msg = _resources.getString("PolicyDialog 12");
        JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
        return false;
      }
    }

    // TOS values are range-checked only while the overwrite checkbox is selected.
    if (_overwriteTos.isSelected())
    {
      int tosIn = parseIntOr(_tosIn.getText(), -1);
      if (tosIn < 0 || tosIn > 255)
      {
        _tosIn.requestFocusInWindow();
        _tosIn.selectAll();
        String msg = _resources.getString("PolicyDialog 13");
        JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
        return false;
      }

      int tosOut = parseIntOr(_tosOut.getText(), -1);
      if (tosOut < 0 || tosOut > 255)
      {
        _tosOut.requestFocusInWindow();
        _tosOut.selectAll();
        String msg = _resources.getString("PolicyDialog 13");
        JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
        return false;
      }
    }

    // True for every non-shaping type, and for shaping only when enforcePolicy is set; traffic
    // shaping passes 64 as the minimum, matching its 64K range labels.
    if (_type != TRAFFIC_SHAPE || _type == TRAFFIC_SHAPE && enforcePolicy)
    {
      int minValue = 0;
      if (_type == TRAFFIC_SHAPE)
        minValue = 64;

      if (!PolicyUtil.isValidRate(_hard.getText(), _soft.getText(), 
                                  _reserved.getText(), minValue))
      {
        showBadRatesError();
        return false;
      }
    }

    return true;
  }

  private void showBadRateError(JTextField textField)
  {
    // Focuses and selects the bad field before the modal message so the user can retype at once.
    textField.requestFocusInWindow();
    textField.selectAll();
    String msg = _resources.getString("PolicyDialog 10");
    JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
  }
 
  private void showBadRatesError()
  {
    String msg = _resources.getString("PolicyDialog 11");
    JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Returns fallback for any text Integer.parseInt rejects, including null and empty strings.
   */
  private static int parseIntOr(String text, int fallback)
  {
    try
    {
      return Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
      return fallback;
    }
  }
 
  /**
   * Null if no policy was passed in and OK never succeeded; after such an OK it is the scratch
   * policy.
   */
  public PolicyType getPolicy()
  {
    return _originalXmlPolicy;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  /**
   * Copies all seven fields unconditionally, including nulls.
   */
  private void copyPolicy(PolicyType srcPolicy, PolicyType dstPolicy)
  {
    dstPolicy.setHardLimit(srcPolicy.getHardLimit());
    dstPolicy.setSoftLimit(srcPolicy.getSoftLimit());
    dstPolicy.setReserveLimit(srcPolicy.getReserveLimit());
    dstPolicy.setUserLimit(srcPolicy.getUserLimit());
    dstPolicy.setBufferLimit(srcPolicy.getBufferLimit());
    dstPolicy.setUnderLimit(srcPolicy.getUnderLimit());
    dstPolicy.setOverLimit(srcPolicy.getOverLimit());
  }

  /**
   * IP type is copied even when null, while the user-rate-limiting and shaping flags are left as
   * they were in the destination when the source has them unset.
   */
  private void copyContract(ContractV2TypeImpl srcContract, ContractV2TypeImpl dstContract)
  {
    // unset source values fall back to the defaults
    if (srcContract.has_TCPResize)
      dstContract.setTCPResize(srcContract.isTCPResize());
    else
      dstContract.setTCPResize(false);

    if (srcContract.has_History)
      dstContract.setHistory(srcContract.isHistory());
    else
      dstContract.setHistory(true);

    dstContract.setIPType(srcContract.getIPType());

    if (srcContract.has_Precedence)
      dstContract.setPrecedence(srcContract.getPrecedence());
    else
      dstContract.setPrecedence(1);

    if (srcContract.has_WTOS)
      dstContract.setWTOS(srcContract.isWTOS());
    else
      dstContract.setWTOS(false);

    if (srcContract.has_UserRateLimiting)
      dstContract.setUserRateLimiting(srcContract.isUserRateLimiting());
    if (srcContract.has_Shaping)
      dstContract.setShaping(srcContract.isShaping());
  }

  /**
   * Runs the dialog on its own as a RATE_LIMIT time policy, so the contract controls start
   * disabled and every close path exits the JVM.
   */
  public static void main(String[] args)
  {
    final PolicyDialog22_0_1_0 dialog = new PolicyDialog22_0_1_0(null, "TEST", RATE_LIMIT, true);
    dialog._fromMain = true;
    dialog.setModal(true);
    // The dialog is built on the main thread; only showing it is handed to the event queue, where
    // the modal call blocks.
    EventQueue.invokeLater
    (
      new Runnable()
      {
        public void run()
        {
          dialog.setVisible(true);
        }
      }
    );
  }
}
