/*
 * Builds the insert and edit form for OSPF rows by adjusting the inherited form in three ways. It
 * attaches selection browsers to the interface-address and area-ID fields, and each browser lists
 * columns of another MIB table. It narrows row-status fields to their leading enumeration labels
 * and disables TOS and address-less fields. It also replaces some SNMP error messages with
 * OSPF-specific text. Both constructors call initForm after the superclass constructor has set up
 * _table, because initForm reads the table's insert variables, and build locks authentication-key
 * fields when _row is set.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class OspfInsertForm
    extends EMSInsertForm {

  /**
   * The static block fills this at class initialisation, so it is ready before any constructor
   * runs. getString throws MissingResourceException for a key the bundle lacks.
   */
  static ResourceBundle _resources;

  public OspfInsertForm(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    initForm();
  }

  /**
   * Same setup as the first constructor, with an initial row handed to the superclass.
   */
  public OspfInsertForm(InsertDialog parent, EditTable table, Object[] row)
  {
    super(parent, table, row);
    initForm();
  }

  /**
   * Scans the table's insert variables and registers a browser for each of the three OSPF columns
   * that is present. A column absent from the table gets no browser, and a name listed twice would
   * register its browser twice.
   */
  private void initForm()
  {
    String[] insertVars = _table.getInsertVars();
    for (int index = 0; index < insertVars.length; ++index)
    {
      if (insertVars[index].equals("ospfIfIpAddress"))
      {
        String[] browseVars = new String[]{
                                  "ipCurCfgIntfIndex",
                                  "ipCurCfgIntfAddr",
                                  "ipCurCfgIntfMask",
                                  "ipCurCfgIntfState"};
        SelectionBrowserInfo info = new SelectionBrowserInfo(
            "ospfIfIpAddress",
            false,
            null,
            null,
            getSession(),
            browseVars,
            null,
            null,
            _table,
            _resources.getString("OspfInsertForm 5"),
            "ipNewCfgIntf",
            _resources.getString("OspfInsertForm 8"),
            _resources.getString("OspfInsertForm 7"));
        // Column index 1 of browseVars is ipCurCfgIntfAddr.
        info.setColumnIndex(1);
        // The unbraced if covers only the setHelp line. Help text is attached only when DmId
        // reports the device manager as WSM-capable, and addBrowser runs either way.
        if (DmId.isWSMCapable(getDeviceManager()))
        info.setHelp(_resources.getString("OspfInsertForm 6"));
        addBrowser(info);
      }
      if (insertVars[index].equals("ospfVirtIfAreaId"))
      {
        // Both area-ID browsers list ospfAreaId from ospfArea and differ only in the target field
        // and the message keys.
        String[] browseVars = new String[]{"ospfAreaId"};
        SelectionBrowserInfo info = new SelectionBrowserInfo(
            "ospfVirtIfAreaId",
            false,
            null,
            null,
            getSession(),
            browseVars,
            null,
            null,
            _table,
            _resources.getString("OspfInsertForm 9"),
            "ospfArea",
            _resources.getString("OspfInsertForm 12"),
            _resources.getString("OspfInsertForm 11"));
        if (DmId.isWSMCapable(getDeviceManager()))
        info.setHelp(_resources.getString("OspfInsertForm 10"));
        addBrowser(info);
      }
      if (insertVars[index].equals("ospfAreaAggregateAreaID"))
      {
        String[] browseVars = new String[]{"ospfAreaId"};
        SelectionBrowserInfo info = new SelectionBrowserInfo(
            "ospfAreaAggregateAreaID",
            false,
            null,
            null,
            getSession(),
            browseVars,
            null,
            null,
            _table,
            _resources.getString("OspfInsertForm 13"),
            "ospfArea",
            _resources.getString("OspfInsertForm 16"),
            _resources.getString("OspfInsertForm 15"));
        if (DmId.isWSMCapable(getDeviceManager()))
        info.setHelp(_resources.getString("OspfInsertForm 14"));
        addBrowser(info);
      }
    }
  }

  /**
   * Starts from the inherited component. For status columns it replaces that component with an
   * enumeration control limited to the leading labels, and for TOS and address-less columns it
   * disables it. Every other column keeps the inherited component unchanged.
   */
  protected JComponent buildComponent(String mibVar, MibNode mibNode, int index)
  {
    JComponent component;
    component =  super.buildComponent(mibVar, mibNode, index);
    // The five row-status columns take the else branch and get one choice, while ospfStubStatus
    // and ospfIfMetricStatus get two. All seven return inside these branches, so the disabling
    // check at the end is reached only by other columns.
    if(! (mibVar.equals("ospfAreaStatus") ||
               mibVar.equals("ospfHostStatus") ||
               mibVar.equals("ospfIfStatus") ||
               mibVar.equals("ospfVirtIfStatus") ||
               mibVar.equals("ospfAreaAggregateStatus")))
    {
      if ((mibVar.equals("ospfStubStatus")) ||
          (mibVar.equals("ospfIfMetricStatus")))
      {
        String tc = mibNode.getTCLabel();
        // getEnums must return at least two entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        MibEnum me[] = mibNode.getEnums();
        // Only the first two enumerations are offered for these status columns
        String[][] choices = new String[2][2];
        String[] j_choices = new String[2];
        for(int i = 0; i < choices.length; ++i)
        {
          choices[i][0] = me[i].getLabel();
          choices[i][1] = me[i].getLabel();
          j_choices[i]=me[i].getLabel();
        }

        // With two choices, a combo box appears only when getMaxRadioButtons returns less than
        // two; otherwise a panel is built below.
        if(useComboBoxForEnumerations())
        {
          if(choices.length>getMaxRadioButtons())
          {
            return new JComboBox(j_choices);
          }
        }
        // Rows shrink to the choice count when there are fewer choices than twice the grid value.
        // For example, if getEnumGrid returns 3, then 2 < 6, so rows becomes 2.
        int rows=getEnumGrid(index);
        if(choices.length<(rows*2))
        {
          rows=choices.length;
        }
        // See if its a BitSet label and build the approppriate panel
        if (tc != null && tc.startsWith("BitSet"))
        {
          return new CheckBoxPanel(choices, rows);
        }
        else // not a BitSet, so look at the SNMP type for a hint
        {
          if (mibNode.getType() == 4)
          {
            // Must be a bit string, create a vertical stack of CheckBoxes
            return new CheckBoxPanel(choices, rows);
          }
          else //use radio buttons
          {
            return new RadioButtonPanel(choices, rows);
          }
        }
      }
    }
    else
    {
    // Same construction as the two-choice branch, but with only the first enumeration label, so
    // the control offers a single choice.
    String tc = mibNode.getTCLabel();
        MibEnum me[] = mibNode.getEnums();
        // Only the first enumeration is offered for these status columns
        String[][] choices = new String[1][2];
        String[] j_choices = new String[1];
        for(int i = 0; i < choices.length; ++i)
        {
          choices[i][0] = me[i].getLabel();
          choices[i][1] = me[i].getLabel();
          j_choices[i]=me[i].getLabel();
        }


        if(useComboBoxForEnumerations())
        {
          if(choices.length>getMaxRadioButtons())
          {
            // choices.length is 1 here, so the combo box appears only when getMaxRadioButtons
            // returns less than one.
            return new JComboBox(j_choices);
          }
        }
        int rows=getEnumGrid(index);
        // Here rows becomes 1 whenever getEnumGrid returns a value of 1 or more.
        if(choices.length<(rows*2))
        {
          rows=choices.length;
        }
        // See if its a BitSet label and build the approppriate panel
        if (tc != null && tc.startsWith("BitSet"))
        {
          return new CheckBoxPanel(choices, rows);
        }
        else // not a BitSet, so look at the SNMP type for a hint
        {
          if (mibNode.getType() == 4)
          {
            // Must be a bit string, create a vertical stack of CheckBoxes
            return new CheckBoxPanel(choices,rows);
          }
          else //use radio buttons
          {
            return new RadioButtonPanel(choices, rows);
          }
        }
    }


    // The prefix tests catch any name that starts with these stems, while ospfAddressLessIf must
    // match exactly. The field stays in the form but cannot be edited.
    if(mibVar.startsWith("ospfStubTOS") ||
       mibVar.startsWith("ospfIfMetricTOS") ||
       mibVar.startsWith("ospfHostTOS") ||
       mibVar.equals("ospfAddressLessIf"))
    {
      component.setEnabled(false);
      return component;
    }
    return component;
  }

  /**
   * Runs the inherited build first so that _labels and _values exist. Then, only when _row is
   * non-null, it disables the label and value of each authentication-key field, which assumes
   * those arrays share indexes with the insert variables.
   */
  public void build()
  {
    super.build();
       if (_row != null){
    String[] insertVars = _table.getInsertVars();
        boolean securityFound = false;
    for (int i = 0; i < insertVars.length; i++){
       // On a WSM-capable device, a name ending in AuthKeyWsm matches here, and a name ending in
       // AuthKey still matches through the else branch. On other devices, only the AuthKey suffix
       // counts.
       if (DmId.isWSMCapable(getDeviceManager())&&
       insertVars[i].endsWith("AuthKeyWsm")){
     securityFound = true;
       }else{
     if (insertVars[i].endsWith("AuthKey")){
       securityFound = true;
     }
      }
      if (securityFound){
    _labels[i].setEnabled(false);
    _values[i].setEnabled(false);
      }
      // Reset so that one match disables only its own index.
      securityFound = false;
  }
       }
  }

  /**
   * This method adds an enumartion cell editor.
   */
  protected void addEnumCellEditor(KTable table, MibNode[] mibNodes,
                                     boolean[] editable, String[] headers,
                                     int indexOffset)
  {
    // The inherited editors are installed first, and those for the OSPF status columns are then
    // replaced.
    super.addEnumCellEditor(table, mibNodes, editable, headers, indexOffset);
    // Nodes are looked up for the first physical element of the table's parent and compared by
    // reference. A column matches only if its MibNode is the same object that DMMibNode.get
    // returns.
    PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
    MibNode ospfAreaStatus = DMMibNode.get("ospfAreaStatus", pe);
    MibNode ospfHostStatus = DMMibNode.get("ospfHostStatus", pe);
    MibNode ospfIfStatus = DMMibNode.get("ospfIfStatus", pe);
    MibNode ospfVirtIfStatus = DMMibNode.get("ospfVirtIfStatus", pe);
    MibNode ospfAreaAggrStatus = DMMibNode.get("ospfAreaAggregateStatus", pe);
    MibNode ospfStubStatus = DMMibNode.get("ospfStubStatus", pe);
    MibNode ospfMetricStatus = DMMibNode.get("ospfIfMetricStatus", pe);
    MibNode ospfNbmaNbrStatus = DMMibNode.get("ospfNbmaNbrStatus", pe);
    for (int index = 0; index < mibNodes.length; index++)
    {
      if (mibNodes[index] == ospfAreaStatus ||
          mibNodes[index] == ospfHostStatus ||
          mibNodes[index] == ospfIfStatus   ||
          mibNodes[index] == ospfVirtIfStatus ||
          mibNodes[index] == ospfAreaAggrStatus ||
          mibNodes[index] == ospfStubStatus ||
          mibNodes[index] == ospfMetricStatus ||
          mibNodes[index] == ospfNbmaNbrStatus)
      {
        // indexOffset converts the node index into a header index; with indexOffset 1, node 2 maps
        // to headers[3].
        int col = index + indexOffset;
        MibEnum[] enums = mibNodes[index].getEnums();
     MibEnum[] newEnum;
     // The five row-status columns keep only the first enum. Stub, metric and NBMA neighbour
     // status keep the first two, so their getEnums must return at least two entries.
     if (mibNodes[index] == ospfAreaStatus ||
         mibNodes[index] == ospfHostStatus ||
         mibNodes[index] == ospfIfStatus   ||
         mibNodes[index] == ospfVirtIfStatus||
         mibNodes[index] == ospfAreaAggrStatus)
     {
       newEnum = new MibEnum[1];
       newEnum[0] = enums[0];
     }
     else
     {
       newEnum = new MibEnum[2];
       newEnum[0] = enums[0];
       newEnum[1] = enums[1];
     }
        // The same combo serves as both the table renderer and the column's cell editor.
        JComboBox combo = new JComboBox(new DefaultComboBoxModel(newEnum));
        table.setRenderer(combo);
        table.getColumn(headers[col]).setCellEditor(new DefaultCellEditor(combo));
      }
    }
  }

  /**
   * For codes 5, 13 and 14, walks the response PDU's varbinds in order and returns a composed
   * message for the first one whose name starts with one of four OSPF prefixes. With no PDU, no
   * variables or no match, and for every other code, it returns the inherited text.
   */
  protected String formatSnmpExceptionMessage(SnmpException ex)
  {
    int error = ex.getError();
    if (error == 5 ||
        error == 13 ||
        error == 14)
    {
      SnmpPDU pdu = ex.getResponsePDU();
      if (pdu != null)
      {
        Array variables = pdu.getVariables();
        if (variables != null)
        {
          for (int index = 0; index < variables.size(); index++)
          {
            SnmpVarBind varBind = (SnmpVarBind) variables.elementAt(index);
            String varName = DMMibNode.oidToName(varBind.getOid().getValue(),
                                                getTable().getParent().getFirstPhysicalElement());
           if (varName.startsWith("ospfImportAsExtern"))
           {
             StringBuffer msg = new StringBuffer(_resources.getString("OspfInsertForm 21"));
             msg.append(_resources.getString("OspfInsertForm 22"));
             msg.append(_resources.getString("OspfInsertForm 23"));
             return msg.toString();
           }
           else if(varName.startsWith("ospfVirtIfStatus"))
           {
             StringBuffer msg = new StringBuffer(_resources.getString("OspfInsertForm 21"));
             msg.append(_resources.getString("OspfInsertForm 24"));
             msg.append(_resources.getString("OspfInsertForm 25"));
             msg.append(_resources.getString("OspfInsertForm 26"));
             msg.append(_resources.getString("OspfInsertForm 27"));
             return msg.toString();
           }
           else if(varName.startsWith("ospfAreaAggregateStatus"))
           {
             StringBuffer msg = new StringBuffer(_resources.getString("OspfInsertForm 21"));
             msg.append(_resources.getString("OspfInsertForm 28"));
             msg.append(_resources.getString("OspfInsertForm 29"));
             msg.append(_resources.getString("OspfInsertForm 38"));
             return msg.toString();
           }
           else if(varName.startsWith("ospfHostMetric"))
           {
             StringBuffer msg = new StringBuffer(_resources.getString("OspfInsertForm 21"));
             msg.append(_resources.getString("OspfInsertForm 36"));
             msg.append(_resources.getString("OspfInsertForm 37"));
             return msg.toString();
           }
          }
        }
      }
      return super.formatSnmpExceptionMessage(ex);
    }
    return super.formatSnmpExceptionMessage(ex);
  }
  /**
   * Handles three groups of error codes. Codes 3, 10 and 12, and codes 2, 6, 11, 16, 17 and 18,
   * get OSPF text only for certain interface columns and otherwise fall to the inherited varbind
   * text. Any other code goes to this class's formatSnmpExceptionMessage, which is how codes 5, 13
   * and 14 reach the varbind scan.
   */
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    if (ex.getError() == 3 ||
        ex.getError() == 10 ||
        ex.getError() == 12)
    {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      // The name is resolved with the MIB nodes and keys of the first physical element of the
      // parent dialog.
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(
          pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
      // Drop the instance suffix after the first dot.
      int endIndex = mibVariableName.indexOf(46); // Character is a .
      // A name with no dot, where indexOf returns -1, is kept whole. With a dot,
      // "ospfIfAreaId.1.2.3.4.0" becomes "ospfIfAreaId".
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);
      if(mibVariableName.equals("ospfIfAreaId")||
         mibVariableName.equals("ospfIfAdminStat"))
      {
        StringBuffer message = new StringBuffer(_resources.getString("OspfInsertForm 30"));
        return message.toString();
      }
    }
    else if (ex.getError() == 2 ||
      ex.getError() == 6 ||
      ex.getError() == 11 ||
      ex.getError() == 17 ||
      ex.getError() == 18 ||
             ex.getError() == 16)
    {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(
          pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
      // Drop the instance suffix after the first dot.
      int endIndex = mibVariableName.indexOf(46); // Character is a .
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);
      // Only ospfIfAreaId has text for this group, so ospfIfAdminStat falls through to the
      // inherited message.
      if (mibVariableName.equals("ospfIfAreaId"))
      {
        StringBuffer message = new StringBuffer(
               _resources.getString("OspfInsertForm 31"));

        message.append(_resources.getString("OspfInsertForm 32"));
        message.append(_resources.getString("OspfInsertForm 33"));
        message.append(_resources.getString("OspfInsertForm 34"));
        message.append(_resources.getString("OspfInsertForm 35"));
        return message.toString();
      }
    }
    else
    {
      // The varbind exception is passed on as an SnmpException, so this class's override handles
      // it.
      return formatSnmpExceptionMessage(ex);
    }
    // Reached when a matched code group finds no OSPF-specific variable.
    return super.formatSnmpVarBindExceptionMessage(ex);
  }

  static
  {
    _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  }
}
