/*
 * Builds the insert and edit form for virtual-service table rows on top of EMSInsertForm, with
 * three special cases. The field for slbNewCfgVirtServiceCExpire is replaced by a CExpire
 * component, and each get/set hook sends that index to it instead of the superclass. The real-port
 * row is replaced by a ChoicePanel with three choices, and the selected choice decides which
 * real-port varbind buildInsertPDU appends. The persistent-binding selector enables the pbind
 * rport field only while its text starts with clientip. buildForm finds the field indexes,
 * layoutForm creates the chooser, and build then uses both, so that order must hold; for a new row
 * buildForm also proposes a free value for the second index.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.ChoicePanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.NumberSortModel;
import com.ixrolio.fswitch.lib.util.Sort;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class InsertVirtService extends EMSInsertForm {

  /**
   * MIB variable whose field becomes a CExpire; formatSnmpVarBindExceptionMessage also compares
   * error variable names against it.
   */
  private final String EXPIRECOOKIE = "slbNewCfgVirtServiceCExpire";
  final String RTSPURLBALANCE_VAR = "slbNewCfgVirtServiceRtspUrlParse";
  private final String PBIND_VAR = "slbNewCfgVirtServicePBind";
  /**
   * Prefix test, not equality: any persistent-binding selection whose text starts with this
   * enables the rport field.
   */
  private final String PBIND_CLIENTIP_ENUM = "clientip";
  private final String RPORT_PBIND_VAR = "slbNewCfgVirtServicePbindRport";
  /**
   * Each index is -1 until found, and every hook checks for -1 first. _expireCookieIndex is a
   * position in the insert-variable list, while _pbindIndex and _rportIndex hold row columns when
   * editing and form positions when inserting.
   */
  int _expireCookieIndex = -1;
  int _pbindIndex = -1;
  int _rportIndex = -1;

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
  /**
   * Static and shared, so initForm's setting applies to every instance that formats with it.
   */
  static NumberFormat _nf = NumberFormat.getInstance();

  /**
   * Order matters: positions 0, 1 and 2 are what build passes to setChoice and what buildInsertPDU
   * and actionPerformed compare against.
   */
  static final String[] _choices =
  {
    _resources.getString("VirtualService 13"),
    _resources.getString("VirtualService 14"),
    _resources.getString("VirtualService 15"),
  };

  ChoicePanel _realPortChooser;

  /**
   * Set in buildForm; the real-port index doubles as the grid row that layoutRealPortChooser
   * replaces.
   */
  private int _realPortColumnIndex, _virtualPortColumnIndex;
  private JButton _browseButton;
  private JComboBox _comboBox;

  /**
   * Looked up on the first browse click and reused afterwards.
   */
  private SelectionBrowserInfo _realPortInfo;

  public InsertVirtService(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    setUseComboBoxForEnumerations(true);
    setMaxRadioButtons(2);
    initForm();
  }

  public InsertVirtService(InsertDialog parent, EditTable table, Object[] row)
  {
    super(parent, table, row);
    setUseComboBoxForEnumerations(true);
    setMaxRadioButtons(2);
    initForm();
  }

  /**
   * Runs from both constructors after the combo-box and radio-button settings, so those settings
   * are in place before any component is built.
   */
  private void initForm()
  {
    _nf.setMinimumIntegerDigits(1);

    String vars[] = _table.getInsertVars();
    for(int i = 0; i < vars.length; i++)
    {
      if(EXPIRECOOKIE.equals(vars[i]))
        _expireCookieIndex = i;
    }

    // if the form has over 24 properties, set the layout for two columns
    if (vars.length > 24) {
       // With 30 insert variables, 15 controls go on the left side.
       setLeftSideCtrlCount(vars.length/2);
     }
  }

  protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
  {
    // check if we're dealing with an expire cookie object
    if(_expireCookieIndex != -1 && _expireCookieIndex == index)
    {
      // The CExpire text goes through getVarFromString, so its value is converted from text before
      // being sent.
      return getVarFromString(((CExpire)_values[index]).toString(), index);
    }
    else
      return super.getComponentValue(index);
  }

  public String getComponentText(int index)
  {
    // check if we're dealing with an expire cookie object
    if(_expireCookieIndex != -1 && _expireCookieIndex == index)
      return ((CExpire)_values[index]).toString();
    else
      return super.getComponentText(index);
  }

  public void setComponentText(int index, String text)
  {
    // check if we're dealing with an expire cookie object
    if(_expireCookieIndex != -1 && _expireCookieIndex == index)
      ((CExpire)_values[index]).setText(text);
    else
      super.setComponentText(index,text);
  }

  protected void setComponentValue(int index, SnmpVar value)
  {
    // check if we're dealing with an expire cookie object
    if(_expireCookieIndex != -1 && _expireCookieIndex == index)
    {
      ((CExpire)_values[index]).setText(value.toString());
    }
    else
      super.setComponentValue(index, value);
  }

  protected JComponent buildComponent(String mibVar, MibNode mibNode, int index)
  {
    if(_expireCookieIndex != -1 && _expireCookieIndex == index)
    {
      // The node's hi bound sizes the CExpire. A hi of 0 or -1 is replaced by 20 before the cast
      // to int.
      long hi = mibNode.getHi();

      if(hi == 0 || hi == -1)
      {
        hi = 20;
      }

      CExpire expireCookieField = new CExpire((int)hi);

      return(expireCookieField);
    }
    else
      return super.buildComponent(mibVar,mibNode,index);
  }

  /**
   * Records where the special variables sit before super.buildForm runs. When editing,
   * _rowVarMapping turns the form position into the row column that build reads from _row; when
   * inserting, the form position is used directly.
   */
  public void buildForm()
  {
    for(int i = 0; i < _vars.length; i ++)
    {
      String variable = _vars[i];

      if (variable.equals("slbNewCfgVirtServiceRealPort"))  // Real Port
      {
        if (_row != null)
          _realPortColumnIndex = _rowVarMapping[i];
        else
          _realPortColumnIndex = i;
      }
      else if (variable.equals("slbNewCfgVirtServiceVirtPort"))  // Virtual Port
      {
        if (_row != null)
          _virtualPortColumnIndex = _rowVarMapping[i];
        else
          _virtualPortColumnIndex = i;
      }
      else if(PBIND_VAR.equals(variable))
      {
        // persistent binding is a toggle list
        // when it is set to clientip should instruct the form to
        // toggle the persistent binding rport var
        if(_row != null)
          _pbindIndex = _rowVarMapping[i];
        else
          _pbindIndex = i;
      }
      else if(RPORT_PBIND_VAR.equals(variable))
      {
        // This needs to be toggeled based on the status of toggelable list
        // This also has a dependency between its value being set and the status of
        // PBIND to clientip. It has dependency only for clientip.
        if(_row != null)
          _rportIndex = _rowVarMapping[i];
        else
          _rportIndex = i;
      }
    }

    // The index scan above must finish first, because later steps depend on _realPortColumnIndex
    // and the other indexes.
    super.buildForm();

    // Test if this is a insert dialog.
    if (_row == null)
    {
      ((FieldPanel)getComponentAt(0)).setText(Integer.toString(getIndex()[0]));

      // checks whether the second varibale to create virtual server is an index
      // if so the value for the inex entry is set to minimum value determined from the MIB
      // spec for that object variable. This is done only if there is no entry exisiting.
      if ((_mibNodes[1].getType() == 2 || _mibNodes[1].getType() == 0x42) && _mibNodes.length > 2 && _mibNodes[1].isIndex() && !(_values[1] instanceof PortField))
      {
        // For cases there is no existing entry in the table.
        if (_table._tableModel.getRowCount() == 0)
        {
          // Reached only when the second variable is an index of type 2 or 0x42, more than two
          // nodes exist, and its component is not a PortField. With an empty table, a text field
          // gets a resource default and a FieldPanel gets the node's lo bound.
          if (_values[1] instanceof JTextField)
          {
            ((JTextField)_values[1]).setText(_dmResources.getString("InsertForm 1"));
          }
          else if(_values[1] instanceof FieldPanel)
          {
            long lo = _mibNodes[1].getLo();

            // A lo of 0 is raised to 1, so the first suggested index is "1".
            if(lo == 0)
              lo++;

            ((FieldPanel)_values[1]).setText(_nf.format(lo));
          }
        }
        // For cases where there are already existing entries in the table.
        else
        {
          int rowCount = _table._tableModel.getRowCount();
          // The index array sits in the column after the MIB data columns. Its element [1] is the
          // second index part, which matches form variable 1.
          int indexColumn = _table._mibNodes.length + 1; // Column with the entry relevant index.
          Array indexAry = new Array(rowCount);
          indexAry.setSize(rowCount);
          int intVals[] = (int[])_table._tableModel.getValueAt(rowCount - 1, indexColumn);

          for (int i = 0; i < rowCount; i ++)
          {
            intVals = (int[])_table._tableModel.getValueAt(i, indexColumn);
            indexAry.setElementAt(new Integer(intVals[1]), i);
          }

          // sorting the entries to find the last one
          NumberSortModel nsm = new NumberSortModel(indexAry);
          nsm.setDataType(1);
          // The later code treats element 0 as the smallest index and the last element as the
          // largest.
          Sort.quickSort(nsm, 0, rowCount - 1);
          long hi = _mibNodes[1].getHi();
          long lo = _mibNodes[1].getLo();
          // If the smallest existing index differs from lo, the value stays at lo.
          long theIdx = lo;
          int first  = ((Integer)indexAry.elementAt(0)).intValue();

          int last   = ((Integer)indexAry.elementAt(rowCount - 1)).intValue();
          int n1;
          int n2;

          // With lo 1 and indexes [1,2,3], 1+3-1 equals 3, so 4 is proposed. With [1,2,4], the
          // loop finds the gap between 2 and 4 and proposes 3.
          if (first == lo)
          {
            if ((first + rowCount - 1) == last)
            {
              theIdx = last + 1;
            }
            else
            {
              for (int j = 1; j < rowCount; j++)
              {
                n1 = ((Integer)indexAry.elementAt(j - 1)).intValue();
                n2 = ((Integer)indexAry.elementAt(j)).intValue();
                theIdx = n2 + 1;
                if ((n2 - n1) > 1)
                {
                  theIdx = n1 + 1;
                  break;
                }
              }
            }
          }

          // Caps the suggestion at the node's hi bound; once hi is used up, hi itself is shown.
          if (theIdx >= hi)
          {
            theIdx = hi;
          }

          // setComponentText is used so that any CExpire override at this index is respected.
          setComponentText(1, _nf.format(theIdx));
        }
      }
    }
  }

  /**
   * Runs after buildForm and layoutForm, so the pbind component, _realPortChooser and
   * _browseButton already exist. A combo box gets the item listener directly; otherwise the
   * component is cast to RadioButtonPanel and given it as a change listener.
   */
  public void build() {
    super.build();

    if(_pbindIndex != -1)
    {
      TogglePBindListener listener = new TogglePBindListener();

      Object obj = getComponentAt(_pbindIndex);

      if(obj instanceof JComboBox)
        ((JComboBox)obj).addItemListener(listener);
      else
        ((RadioButtonPanel)obj).addChangeListener(listener);
    }

    if (_row != null) // We are editing
    {
      if(_rportIndex != -1)
      {
        // determine whether this is to be enabled
        if(_pbindIndex != -1)
        {
          Object pbind = getComponentAt(_pbindIndex);
          String selected;
          if(pbind instanceof JComboBox)
            selected = (String)((JComboBox)pbind).getSelectedItem();
          else
          {
            RadioButtonPanel panel = (RadioButtonPanel)pbind;
            // With no radio button selected the text is "", so the rport field ends up disabled.
            selected = panel.getSelected() == -1 ? "" : panel.getButton(panel.getSelected()).getText();
          }
          setEnabled(_rportIndex, selected.startsWith(PBIND_CLIENTIP_ENUM));
        }
        else
        {
          setEnabled(_rportIndex, false); // we should disable the field by default
         }
      }

      // Both ports are read as SnmpInt from the row columns found in buildForm. Real 80 with
      // virtual 80 picks choice 0; real 8080 with virtual 80 picks choice 1; real 0 with virtual
      // 80 picks choice 2. Equal ports win even when both are 0.
      int realPort = ((SnmpInt)((SnmpVarFormat)_row[_realPortColumnIndex]).getSnmpVar()).getValue();

      int virtualPort = ((SnmpInt)((SnmpVarFormat)_row[_virtualPortColumnIndex]).getSnmpVar()).getValue();

      if (realPort == virtualPort) // Same
      {
        _realPortChooser.setChoice(0);
        _realPortChooser.setValue(Integer.toString(realPort));
        _browseButton.setEnabled(false);
        _realPortChooser.getValueComponent().setEnabled(false);
      }
      else
      {
        if (realPort != 0) // Specific Port
        {
          _realPortChooser.setChoice(1);
          _realPortChooser.setValue(Integer.toString(realPort));
        }
        else // Any(0)
        {
          _realPortChooser.setChoice(2);
          _realPortChooser.setValue("0");
          _browseButton.setEnabled(false);
          _realPortChooser.getValueComponent().setEnabled(false);
        }
      }
    }
    else // We are inserting
    {
      // Make the default to be Same
      _realPortChooser.setChoice(0);
      // A new row starts on choice 0 with the value and browse disabled, and the rport field
      // starts disabled.
      _realPortChooser.setValue("0");
      _browseButton.setEnabled(false);
      _realPortChooser.getValueComponent().setEnabled(false);

      if(_rportIndex != -1)
        setEnabled(_rportIndex,false);
    }
  }

  /**
   * Layout the components in the control panel and
   * replace the real port row with the real port chooser.
   */
  protected void layoutForm() {
    // The chooser is created after the superclass layout so that it can replace the component
    // already placed at the real-port row.
    super.layoutForm();
    _realPortChooser = createRealPortChooser();
    layoutRealPortChooser(_realPortColumnIndex, _container2,_realPortChooser);
  }

  protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] values)
  {
    /* Add the real port set, based on the chooser's mode, to the last PDU.
     */
    SnmpPDU[] pdu = super.buildInsertPDU(index, values);

    // The real-port OID comes from the first physical element. Combined with the row index, it
    // gives the varbind name appended to the last PDU.
    int[] realPortOid = DMMibNode.get("slbNewCfgVirtServiceRealPort",
                                  getTable().getParent().getFirstPhysicalElement()).getOid();

    // Choice 0 reuses the virtual-port value, choice 1 converts the typed text with
    // getMibVariableFormat, and any other choice sends 0.
    if (_realPortChooser.getChoice().equals(_choices[0])) // Same
      pdu[pdu.length-1].addVar(new SnmpOID(realPortOid, index), values[_virtualPortColumnIndex]);
    else if (_realPortChooser.getChoice().equals(_choices[1])) // Specific Port
    {
      String realPortValue = _realPortChooser.getValueComponent().getText();
      SnmpVar var = DMPanel.getMibVariableFormat("slbNewCfgVirtServiceRealPort", realPortValue, getParent().getFirstPhysicalElement());
      pdu[pdu.length-1].addVar(new SnmpOID(realPortOid, index), var);
    }
    else // Any
      pdu[pdu.length-1].addVar(new SnmpOID(realPortOid, index), new SnmpInt(0));

    return(pdu);
  }

  ChoicePanel createRealPortChooser()
  {
    // The form is both the panel's listener and the combo box's ActionListener, so actionPerformed
    // handles both the browse button and choice changes.
    ChoicePanel panel = new ChoicePanel(_choices,this);
    _comboBox = panel.getComboBoxComponent();
    _comboBox.addActionListener(this);
    _browseButton = panel.getBrowseButton();
    return(panel);
  }

  void layoutRealPortChooser(int y, Container c, JPanel chooser)
  {
    // Removes the default component in row y, then puts a label in column 0 and the chooser in
    // column 1 of that row.
    removeComponentAt(y);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = DialogUtil.getInsets();
    gbc.gridx = 0; gbc.gridy = y;
    gbc.anchor = GridBagConstraints.EAST;
    c.add(new JLabel(_resources.getString("VirtualService 16")), gbc);
    gbc.gridx = 1; gbc.anchor = GridBagConstraints.WEST;
    c.add(chooser, gbc);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _browseButton) // We hit the real port browse button
    {
      int[] selectedIndex = new int[1];
      // The chooser's current value is passed as the preselected index in the browser.
      selectedIndex[0]= _realPortChooser.getValue();

      if (_realPortChooser.getChoice().equals(_choices[1])) // Specific Port
      {
        if (_realPortInfo == null)
        {
          Vector browsers = getSelectionBrowserVector();
          int numBrowsers = browsers.size();
          SelectionBrowserInfo info;
          for (int i = 0; i < numBrowsers; i++)
          {
            info = (SelectionBrowserInfo)browsers.elementAt(i);
            if (info.getAttachedVar().equals("slbNewCfgVirtServiceRealPort"))
            {
              _realPortInfo = info;
              break;
            }
          }
        }
        // The browser is pointed at the chooser's value field, so a selection made in the browser
        // goes into that field.
        _realPortInfo.setComponent(_realPortChooser.getValueComponent());
        _realPortInfo.setSelectedIndexes(selectedIndex);
        SelectionTableDialog browserDialog = new SelectionTableDialog(_parent, _realPortInfo);

        Object object = e.getSource();
        Point point = null;
        if (object instanceof java.awt.Component)
        {
          point = ((Component)object).getLocation();
          // Keeps the button's x position but moves y to 0 for the dialog placement.
          point.y = 0;
        }
        displayBrowserDialog(browserDialog, this, point);
      }
    }
    else if (e.getSource() == _comboBox)
    {
      // Same enabling rules that build applies: only choice 1 lets the user type or browse a port.
      if (_realPortChooser.getChoice().equals(_choices[0])) // Same
      {
        _browseButton.setEnabled(false);
        _realPortChooser.getValueComponent().setEnabled(false);
      }
      else if (_realPortChooser.getChoice().equals(_choices[1])) // Specific Port
      {
        _browseButton.setEnabled(true);
        _realPortChooser.getValueComponent().setEnabled(true);
      }
      else // Any
      {
        _browseButton.setEnabled(false);
        _realPortChooser.getValueComponent().setEnabled(false);
      }
    }
    else
      super.actionPerformed(e);
  }

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    // monitor the bad value error
    if(ex.getError() == 3 ||
       ex.getError() == 10 ||
       ex.getError() == 12)
    {
      PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();

      String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                                 pe.getPEInfo().getKeys());
      // adjust the MibVAriable
      int endIndex = mibVariableName.indexOf('.');// including the '.' char
      // Drops everything from the first dot, so "slbNewCfgVirtServiceCExpire.3" becomes
      // "slbNewCfgVirtServiceCExpire" before the comparisons.
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

      // Only error codes 3, 10 and 12 get here. The cookie-expire and RTSP variables get messages
      // built entirely from resources; any other variable falls back to the superclass text.
      if(mibVariableName.equals(EXPIRECOOKIE))
      {
        StringBuffer message = new StringBuffer(_resources.getString("VirtualServerInsertForm 2"));
        message.append(_resources.getString("VirtualServerInsertForm 3"));
        message.append(_resources.getString("VirtualServerInsertForm 4"));
        return(message.toString());
      }
      else
      {
        if(mibVariableName.equals(RTSPURLBALANCE_VAR))
        {
          StringBuffer message = new StringBuffer(_resources.getString("VirtualServiceTable 1"));
          message.append(_resources.getString("VirtualServiceTable 2"));
          return(message.toString());
        }
        else
          return(super.formatSnmpVarBindExceptionMessage(ex));
      }
    }
    else
      return(super.formatSnmpVarBindExceptionMessage(ex));
  }

  // listener that toggle the dependent rport persistent binding variable edibility
  class TogglePBindListener implements ItemListener
  {
    /**
     * Reads the selection from the event source, which is either the combo box or a JRadioButton,
     * and applies the same clientip prefix test as build.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if(_rportIndex != -1)
      {
        String selected;

        Object obj = e.getSource();
        if(obj instanceof JComboBox)
          selected = (String)((JComboBox)e.getSource()).getSelectedItem();
        else
          selected = ((JRadioButton)e.getSource()).getText();

        setEnabled(_rportIndex, selected.startsWith(PBIND_CLIENTIP_ENUM));
      }
    }
  }
}
