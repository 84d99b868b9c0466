package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Editable sheet of security-domain properties. Every label in _Labels has a component at the same
 * index in _components. An edit marks its component with the change font and fires an action event
 * to the host.
 */
public class PropertySheet extends JPanel
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // DATA MEMBERS
  //
  //////////////////////////////////////////////////////////////////////////////
  
  // Change listeners.
  protected ActionListener _actionListener;
  protected ChangedFieldListener _changeListener;
 
  // Components shown in the sheet, indexed like _Labels.
  protected JComponent[] _components;
  
  /**
   * These indexes must match the order of _Labels. The constructor and applyChanges loop from 6 to
   * the end, so indexes 6 to 9 must stay the four threshold text fields.
   */
  protected static final int _OwnerIndex = 0;
  protected static final int _PasswordIndex = 1;
  protected static final int _CommunityIndex = 2;
  protected static final int _Separator1Index = 3;
  protected static final int _AttributeTypesIndex = 4;
  protected static final int _Separator2Index = 5;
  protected static final int _PolicyUsageIndex = 6;
  protected static final int _CliViolationsIndex = 7;
  protected static final int _BadCommunitiesIndex = 8;
  protected static final int _WebAccessBlocksIndex = 9;
  
  /**
   * A "-" entry gets an empty label, and the component at the same index is a DialogSeparator.
   */
  protected static final String[] _Labels =
  {
    "Owner",
    "Password",
    "RWA Community",
    "-",
    "Attribute types",
    "-",
    "Access policy usage threshold",
    "Cli violations threshold",
    "Bad snmp communities threshold",
    "Web access blocks threshold"
  };
    
  protected static final int _MaxFieldWidth = 20;
  protected static final int _EnumGrid = 3;
  public static final String _ActionCommand = "Apply changes";
  
  /**
   * Number of nodes that answered with an empty RWA community during the current CheckValidRWA
   * query. It is reset to 0 before each query.
   */
  protected int _unsuccessfulRwa;
  protected PropertyMgr _propertyMgr;
  
  //////////////////////////////////////////////////////////////////////////////
  //
  // PUBLIC METHODS
  //
  //////////////////////////////////////////////////////////////////////////////
  
  /**
  * Constructor.
  * @param - mgr capture all entered data
  */
  public PropertySheet(PropertyMgr mgr) {
    _propertyMgr = mgr;
    
    // Create labels
    JLabel[] labels = new JLabel[_Labels.length];
    // One label per entry, so DialogUtil.buildPanel pairs label i with component i.
    for (int i = 0; i < _Labels.length; i++) {
      if (!_Labels[i].equals("-")) {
        labels[i] = new JLabel(_Labels[i] + ":", SwingConstants.RIGHT);
      }
      else {
        labels[i] = new JLabel();
      }
    }

    // Create components
    _components = new JComponent[_Labels.length];
    // The password is shown only as asterisks of the same length: a 6-character password shows
    // "******", and an empty one shows an empty label.
    StringBuffer buffer = new StringBuffer();
    int length = _propertyMgr.getPassword().length();
    for (int i = 0; i < length; i++) {
      buffer.append("*");
    }
    
    _components[_OwnerIndex] = new JLabel(_propertyMgr.getOwner());
    _components[_PasswordIndex] = new JLabel(buffer.toString());
    _components[_CommunityIndex] = new JPasswordField(_propertyMgr.getRwaCommunity(), _MaxFieldWidth);
    _components[_AttributeTypesIndex] =
                createCheckBoxPanel(PropertyMgr._attributeEnums, _propertyMgr.getAttributeTypes());
      
    _components[_Separator1Index] = new DialogSeparator();
    _components[_Separator2Index] = new DialogSeparator();
    _components[_PolicyUsageIndex] = new JTextField(String.valueOf(_propertyMgr.getMinPolicyUsage()), _MaxFieldWidth);
    _components[_CliViolationsIndex] = new JTextField(String.valueOf(_propertyMgr.getMinCliViolations()), _MaxFieldWidth);
    _components[_BadCommunitiesIndex] = new JTextField(String.valueOf(_propertyMgr.getMinBadCommunities()), _MaxFieldWidth);
    _components[_WebAccessBlocksIndex] = new JTextField(String.valueOf(_propertyMgr.getMinWebAccessBlocks()), _MaxFieldWidth);
      
    // Monitor editable components for changes.
    addChangeListener(_components[_CommunityIndex]);
    ((CheckBoxPanel)_components[_AttributeTypesIndex]).addChangeListener(new CheckBoxPanelChangeListener());
    // Starting at 6 monitors only the threshold fields here. Owner and password are plain labels,
    // and the separators take no input.
    for (int i = 6; i < _components.length; i++) {
      addChangeListener(_components[i]);
    } 
    
    // Put all panels together
    add(DialogUtil.buildPanel(labels, _components));
  }
    
  // Handlers
    
  /**
  * Aggregrate handler for RWA Community strings.
  * Counts nodes that return an empty RWA Community.
  */
  public class RWAStringAggregateHandler implements SnmpAggregrateIf
  {
    /**
    * Acts on the PDU associated with a get request.
    * @param pdu PDU received.
    */
    public void snmpAggregrate(SnmpPDU pdu)
    {    
      // The request asks for a single object, so only the first variable is examined.
      SnmpVar var = pdu.getVar(0);
      
      // Only an empty string reply counts as an invalid community. Replies of other types are not
      // counted.
      if (var instanceof SnmpString && ((SnmpString)var).toString().equals(""))
      {
        SnmpLog.println("Invalid RWA Community for node: " + pdu.getHostAddress());
        _unsuccessfulRwa++;
      }
    }
  }
    
  /**
  * Determine if RWA community of Security Domains are valid.
  * @return true if valid
  */
  public synchronized boolean CheckValidRWA(String community)
  {
      // Grab domain members
      SecurityDomain domain =_propertyMgr.getSecurityDomain();
      // Asks every domain node for rcSysCommReadWriteAll using the given community and shows an
      // error dialog on failure.
      Node[] nodes = domain.getNodes();
      
      // Prepare for aggregate query
      String[] varId = new String[1];
      Array result = new Array();
      Aggregate agg;
      int unsuccessfulAggregates = 0;
      ThreadPool threadPool = domain.getThreadPool();
      SnmpSession session = domain.getSession();
      // The candidate community is set on the session from the domain and is not restored
      // afterwards, whether or not the check passes.
      session.setReadCommunity(community);
          
      // Check previous community string
      varId[0] = "rcSysCommReadWriteAll";

      // Get RWA Community of Security Domain's members
      _unsuccessfulRwa = 0;
      // The query runs inside this call. If getPdu throws SnmpException, the count stays 0, every
      // node is reported as a timeout, and false is returned.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
      try
      {
        agg = new Aggregate(threadPool);
        // The handler raises _unsuccessfulRwa for each empty reply. Because the method is
        // synchronized, two checks cannot reset that counter at the same time.
        unsuccessfulAggregates  = agg.getPdu(nodes, session, varId, result, new RWAStringAggregateHandler(), true);
      }
      catch (SnmpException e) { SnmpLog.println("RWA Community query failed: " + e.getMessage()); }
      setCursor(Cursor.getDefaultCursor());
          
      // Display failed result
      int timeout = nodes.length - unsuccessfulAggregates;
      // The count from getPdu is used as the number of nodes that answered. Example: 5 nodes,
      // getPdu returns 4, one reply empty: 1 timeout, 3 successful, and false is returned.
      int successful = unsuccessfulAggregates  - _unsuccessfulRwa;
      if (unsuccessfulAggregates < nodes.length || _unsuccessfulRwa > 0) 
      {
        String message = "successful on " + successful + " of " + nodes.length +  " device(s).\n";
        if (_unsuccessfulRwa > 0)
        {
          message += _unsuccessfulRwa + " device(s) with invalid RWA Community.\n";
        }
        if (timeout > 0)
        {
          message += timeout + " device(s) timeout. ";
        }
        Util.errorMessage(message + "See Error Log for details and remove them from the domain.");
        return false;
      }
      return true;
    }
    
    /**
    * Determine if RWA community of Security Domains are valid.
    * @return true if valid
    */
    public synchronized boolean CheckValidRWA(Node nodes[], String community, boolean errMsg)
    {
      // Grab domain members
      SecurityDomain domain =_propertyMgr.getSecurityDomain();
      
      // Prepare for aggregate query
      String[] varId = new String[1];
      // Same check against a caller-supplied node list. errMsg only decides whether the dialog is
      // shown; the return value is the same either way.
      Array result = new Array();
      Aggregate agg;
      int unsuccessfulAggregates = 0;
      ThreadPool threadPool = domain.getThreadPool();
      SnmpSession session = domain.getSession();
      session.setReadCommunity(community);
          
      // Check previous community string
      varId[0] = "rcSysCommReadWriteAll";

      // Get RWA Community of Security Domain's members
      _unsuccessfulRwa = 0;
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
      try
      {
        agg = new Aggregate(threadPool);
        unsuccessfulAggregates  = agg.getPdu(nodes, session, varId, result, new RWAStringAggregateHandler(), true);
      }
      catch (SnmpException e) { SnmpLog.println("RWA Community query failed: " + e.getMessage()); }
      setCursor(Cursor.getDefaultCursor());
          
      // Display failed result
      int timeout = nodes.length - unsuccessfulAggregates;
      int successful = unsuccessfulAggregates  - _unsuccessfulRwa;
      if (unsuccessfulAggregates < nodes.length || _unsuccessfulRwa > 0) 
      {
        String message = "successful on " + successful + " of " + nodes.length +  " device(s).\n";
        if (_unsuccessfulRwa > 0)
        {
          message += _unsuccessfulRwa + " device(s) with invalid RWA Community.\n";
        }
        if (timeout > 0)
        {
          message += timeout + " device(s) timeout. ";
        }
        
        message += "See Error Log for details and remove them from the domain.";
        
        if (errMsg) Util.errorMessage(message);
        return false;
      }
      return true;
    }

    /**
    * Add the specified action listener to receive action events from this object.
    * @param listener The listener to add.
    */
    public void addActionListener(ActionListener listener)
    {
      // The multicaster chains listeners and accepts a null _actionListener for the first add.
      _actionListener = AWTEventMulticaster.add(_actionListener, listener);
    }

    /**
    * Convenience method to make changed fields stand out when one of the
    * elements updates its content or attributes.
    * Thread safe: is only called in the event thread.
    * @param component The component that needs to be monitored.
    */
    void addChangeListener(JComponent component)
    {
      // One listener instance is created on first use and shared by all monitored components.
      if (_changeListener == null)
      {
        _changeListener = new ChangedFieldListener();
      }

      // JPasswordField extends JTextField, so the community field takes this branch.
      if (component instanceof JTextField)
      {
        // Text or password field.
        JTextField field = (JTextField)component;
        field.addKeyListener(_changeListener);
      }
      else if (component instanceof FieldPanel)
      {
        // FieldPanel.
        FieldPanel panel = (FieldPanel)component;
        JTextField field = panel.getField();
        field.addKeyListener(_changeListener);
      }
      else if (component instanceof JComboBox)
      {
        // JCombobox.
        JComboBox combo = (JComboBox)component;
        combo.addItemListener(_changeListener);
      }
      else if (component instanceof JToggleButton)
      {
        ((JToggleButton)component).addItemListener(_changeListener);
      }
    }

    /**
    * Applies the user changes to the internal objects in Property Manager.
    */
    public void applyChanges() {
      // Check if community string changed
      String community = ((JTextField)_components[_CommunityIndex]).getText();
      // An empty entry is rejected before the whitespace-only check. Both return before anything
      // is stored.
      if (community.length() == 0) {
        Util.errorMessage("Please enter RWA Community string.");
        return;
      }
      if (community.trim().length() == 0) {
        Util.errorMessage("Please enter RWA Community string other than white spaces.");
        return;
      }

      // Check attribute type selections
      int[] selections = ((CheckBoxPanel)_components[_AttributeTypesIndex]).getSelections();
      // Checked before the community is validated, so this error stores nothing.
      if (selections.length == 0) {
        Util.errorMessage("Please at least make one selection.");
        return;
      }

      // The network check runs only when the community field carries the change font. On failure
      // the field reverts to the stored community, but attribute types and thresholds below are
      // still applied.
      if (isChanged(_components[_CommunityIndex])) {
        boolean validCommunity = CheckValidRWA(community);
        if (validCommunity) {
          _propertyMgr.setRwaCommunity(community);
        }
        else {
          String oldCommunity = _propertyMgr.getRwaCommunity();
          ((JTextField)_components[_CommunityIndex]).setText(oldCommunity);
        }
      }
      
      _propertyMgr.setAttributeTypes(selections);

      // NOTE: Setting font to null implies label etc do not have fonts
      // associated with them.
      _components[_CommunityIndex].setFont(null);
      _components[_AttributeTypesIndex].setFont(null);
      // Apply the thresholds from the text fields
      for (int i = 6; i < _components.length; i++) {
        try {
          // Non-numeric text or a value outside int range throws. Only that field turns red and
          // skips its setter; the other thresholds are still applied. Negative numbers are
          // accepted.
          int threshold = new Integer(((JTextField)_components[i]).getText()).intValue();
          switch (i) {
            case _PolicyUsageIndex:
              _propertyMgr.setMinPolicyUsage(threshold);
              break;
            case _CliViolationsIndex:
              _propertyMgr.setMinCliViolations(threshold);
              break;
            case _BadCommunitiesIndex:
              _propertyMgr.setMinBadCommunities(threshold);
              break;
            case _WebAccessBlocksIndex:
              _propertyMgr.setMinWebAccessBlocks(threshold);
              break;
          }
          _components[i].setForeground(UIManager.getColor("TextField.foreground"));
        }
        catch (NumberFormatException e) {
          Util.errorMessage("Invalid number format: " + e.getMessage());
          _components[i].setForeground(Color.red);
        }
        // The font is reset even after a parse error, but the red foreground stays.
        _components[i].setFont(null);
      }
    }

    /**
    * Returns the CheckBoxPanel containing the currently selected enums.
    * @return The CheckBoxPanel containing the selected enums.
    */
    protected CheckBoxPanel createCheckBoxPanel(MibEnum[] enums, Array attributeTypes)
    {
      // Checkbox labels follow the order of the enums array.
      String[] labels = new String[enums.length];
      for (int i = 0; i < enums.length; i++)
      { 
          labels[i] = enums[i].getLabel();
      }
      
      CheckBoxPanel checkboxes = new CheckBoxPanel(labels, _EnumGrid);
      for (int i = 0; i < attributeTypes.size(); i++)
      {
        // Each element of attributeTypes must be an Integer, or the cast throws
        // ClassCastException.
        checkboxes.setSelected(((Integer)attributeTypes.elementAt(i)).intValue());
      }
      
      return checkboxes;
    }

    /**
    * Fires the action event to listeners.
    */
    protected void fireActionEvent()
    {
      // Without registered listeners, no event is built.
      if (_actionListener == null)
      { 
        return;
      }
      
      ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _ActionCommand);
      _actionListener.actionPerformed(event);
    }

    /**
    * Returns true if any of the elements in the panel is changed.
    * @return true if any element has changed.
    */
    protected boolean isChanged()
    {
      // Stops at the first changed component.
      for (int i = 0; i < _components.length; i++)
      {
        if (isChanged(_components[i]))
        {
          return true;
        }
      }
      return false;
    }

    /**
    * Returns true if the component is changed.
    * Thread safe: is only called in the event thread.
    * @return true if the component is changed.
    */
    protected boolean isChanged(JComponent component)
    {
      // A change is detected by identity with the shared change font object, not by comparing font
      // attributes. A GroupButtonPanel reports its own state.
      if (component instanceof FieldPanel)
      {
        FieldPanel panel = (FieldPanel)component;
        return panel.getField().getFont() == ChangedCellRenderer.getChangeFont();
      }
      else if (component instanceof GroupButtonPanel)
      {
        GroupButtonPanel panel = (GroupButtonPanel)component;
        return panel.isChanged();
      }
      else
      {
        return component.getFont() == ChangedCellRenderer.getChangeFont();
      }
    }

    /**
    * Set the component to the changed font.
    *
    * @param component User interface component that has been changed.
    */
    public void setChanged(JComponent component)
    {
      // Any toggle button is assumed to belong to the attribute-type panel, which is cast
      // unconditionally.
      if (component instanceof JToggleButton)
      {
        CheckBoxPanel buttons = (CheckBoxPanel)(_components[_AttributeTypesIndex]);

        buttons.setFont((JToggleButton)component, ChangedCellRenderer.getChangeFont());
      }
      else
      {
        component.setFont(ChangedCellRenderer.getChangeFont());
      }

      // Tell the host we've made changes.
      fireActionEvent();
    }

    /**
    * Updates the check box panel with the specified attribute types.
    * @param attributeTypes New attribute types.
    */
    protected void updateCheckBoxPanel(Array attributeTypes)
    {
      // Grab GroupButtonPanel.
      GroupButtonPanel buttons = null;

      // Old selections are cleared first, so only the given attribute types remain selected.
      buttons = (CheckBoxPanel)_components[_AttributeTypesIndex];
      buttons.clearSelection();
      for (int i = 0; i < attributeTypes.size(); i++)
      {
        buttons.setSelected(((Integer)attributeTypes.elementAt(i)).intValue());
      }
      // Reset the font.
      _components[_AttributeTypesIndex].setFont(null);
    }

  //////////////////////////////////////////////////////////////////////////////
  //
  // INNER CLASSES
  //
  //////////////////////////////////////////////////////////////////////////////

  class ChangedFieldListener implements ItemListener, KeyListener
  {
    /**
     * Marks the changed toggle button inside the attribute-type panel, then notifies the host for
     * every item event.
     */
    public void itemStateChanged(ItemEvent event)
    {
      // Toggle button.
      if (event.getSource() instanceof JToggleButton)
      {
        CheckBoxPanel buttons = (CheckBoxPanel)(_components[_AttributeTypesIndex]);

        buttons.setFont((JToggleButton)(event.getSource()),
          ChangedCellRenderer.getChangeFont());
      }

      // Tell the host we've made changes.
      fireActionEvent();
    }

    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Every key release marks the source as changed, even keys that leave the text as it was, such
     * as arrow keys.
     */
    public void keyReleased(KeyEvent e)
    {
      setChanged((JComponent)e.getSource());
    }

    public void keyTyped(KeyEvent e)
    {
    }
  }

  /**
   * Registered on the attribute-type panel by the constructor. It acts like the item branch of
   * ChangedFieldListener.
   */
  protected class CheckBoxPanelChangeListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      // Toggle button.
      if (event.getSource() instanceof JToggleButton)
      {
        CheckBoxPanel buttons = (CheckBoxPanel)(_components[_AttributeTypesIndex]);
        buttons.setFont((JToggleButton)(event.getSource()), ChangedCellRenderer.getChangeFont());
      }

      // Tell the host we've made changes.
      fireActionEvent();
    }
  }
}
