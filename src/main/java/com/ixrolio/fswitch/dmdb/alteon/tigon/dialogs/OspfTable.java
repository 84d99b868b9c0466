/*
 * An edit table for OSPF rows that limits row-status columns to their leading enumeration values
 * through combo-box editors and rewrites some SNMP error messages. Varbind errors with codes 3, 10
 * or 12 on ospfIfAreaId get a fixed message, and codes 5, 13 and 14 go to
 * formatSnmpExceptionMessage. That method tells a failed area-status delete, found by comparing
 * the inherited _deleteOid with the ospfAreaStatus OID, from other failures. All messages are
 * built from keys in one resource bundle loaded at class initialisation.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class OspfTable
    extends EMSEditTable
{

  /**
   * Set by the static block before any instance exists.
   */
  static ResourceBundle _resources;

  public OspfTable(String[] vars, DMDialog parent)
  {
    super(vars, parent);
  }

  /**
   * This method adds an enumartion cell editor.
   */
  protected void addEnumCellEditor(KTable table, MibNode[] mibNodes,
                                     boolean[] editable, String[] headers,
                                     int indexOffset)
  {
    // Works like the insert form's version but leaves out ospfNbmaNbrStatus, so that column keeps
    // the inherited editor.
    super.addEnumCellEditor(table, mibNodes, editable, headers, indexOffset);
    PhysicalElement pe = getParent().getFirstPhysicalElement();
    MibNode ospfAreaStatus = DMMibNode.get("ospfAreaStatus", pe);
    MibNode ospfHostStatus = DMMibNode.get("ospfHostStatus", pe);
    MibNode ospfIfStatus = DMMibNode.get("ospfIfStatus", pe);
    MibNode ospfVirtIfStatus = DMMibNode.get("ospfVirtIfStatus", pe);
    MibNode ospfAreaAggrStatus = DMMibNode.get("ospfAreaAggregateStatus", pe);
    MibNode ospfStubStatus = DMMibNode.get("ospfStubStatus", pe);
    MibNode ospfMetricStatus = DMMibNode.get("ospfIfMetricStatus", pe);
    for (int index = 0; index < mibNodes.length; index++)
    {
      // Matching is by object identity against nodes looked up for the parent's first physical
      // element.
      if (mibNodes[index] == ospfAreaStatus ||
          mibNodes[index] == ospfHostStatus ||
          mibNodes[index] == ospfIfStatus   ||
          mibNodes[index] == ospfVirtIfStatus ||
          mibNodes[index] == ospfAreaAggrStatus ||
          mibNodes[index] == ospfStubStatus ||
          mibNodes[index] == ospfMetricStatus)
      {
        int col = index + indexOffset;
        MibEnum[] enums = mibNodes[index].getEnums();
     Vector validEnums = new Vector();
     MibEnum[] newEnum;
     // The five row-status columns offer only the first enum. Stub and metric status offer the
     // first two, so their getEnums must return at least two entries.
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
        JComboBox combo = new JComboBox(new DefaultComboBoxModel(newEnum));
        // One combo is both the renderer and the cell editor of the column named headers[index +
        // indexOffset].
        table.setRenderer(combo);
        table.getColumn(headers[col]).setCellEditor(new DefaultCellEditor(combo));
      }
    }
  }

  /**
   * Codes 3, 10 and 12 on ospfIfAreaId get key OspfTable 1, and codes 5, 13 and 14 are handed to
   * formatSnmpExceptionMessage. Every other case, including an unmatched name, uses the inherited
   * text.
   */
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    if (ex.getError() == 3 ||
        ex.getError() == 10 ||
        ex.getError() == 12)
    {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(
          pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
      // Drop the instance suffix after the first dot.
      int endIndex = mibVariableName.indexOf(46); // Character is a .
      // A name with no dot, where indexOf returns -1, is kept whole.
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);
      // With the instance suffix removed, any row of ospfIfAreaId matches.
      if (mibVariableName.equals("ospfIfAreaId"))
      {
        StringBuffer message = new StringBuffer(_resources.getString("OspfTable 1"));
        return message.toString();
      }
    }
    else if(ex.getError() == 5 ||
            ex.getError() == 13 ||
            ex.getError() == 14)
    {
      return formatSnmpExceptionMessage(ex);
    }
    return super.formatSnmpVarBindExceptionMessage(ex);
  }

  /**
   * For codes 5, 13 and 14, picks one of two paths depending on whether the pending delete targets
   * the ospfAreaStatus column. Other codes go straight to the inherited text.
   */
  protected String formatSnmpExceptionMessage(SnmpException ex)
  {
    int error = ex.getError();
    if (error == 5 ||
        error == 13 ||
        error == 14)
    {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      // Both sides go through SnmpOID.toString, so the test compares the text form of the OIDs. A
      // null _deleteOid skips the area-delete path.
      String areaStsOid = SnmpOID.toString(DMMibNode.get("ospfAreaStatus", pe).getOid());
      if (_deleteOid != null && SnmpOID.toString(_deleteOid).equals(areaStsOid))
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
              String varName = DMMibNode.oidToName(varBind.getOid().getValue(), pe);
             if(varName.startsWith("ospfAreaStatus"))
             {
               if(varName.startsWith("ospfAreaStatus.0.0.0.0"))
               {
                 StringBuffer msg = new StringBuffer(_resources.getString("OspfTable 2"));
                 msg.append(_resources.getString("OspfTable 3"));
                 msg.append(_resources.getString("OspfTable 4"));
                 msg.append(_resources.getString("OspfTable 5"));
                 msg.append(_resources.getString("OspfTable 6"));
                 return msg.toString();
               }
               else
               {
                 StringBuffer msg = new StringBuffer(_resources.getString("OspfTable 2"));
                 msg.append(_resources.getString("OspfTable 7"));
                 msg.append(_resources.getString("OspfTable 8"));
                 msg.append(_resources.getString("OspfTable 9"));
                 msg.append(_resources.getString("OspfTable 10"));
                 return msg.toString();
               }
             }
             else if(varName.startsWith("ospfImportAsExtern"))
             {
               StringBuffer msg = new StringBuffer(_resources.getString("OspfTable 2"));
               msg.append(_resources.getString("OspfTable 11"));
               msg.append(_resources.getString("OspfTable 12"));
               return msg.toString();
             }
            }
          }
        }
        // Reached when the PDU is missing, has no variables or has no matching varbind, so the
        // area-delete path never returns the inherited message.
        StringBuffer msg = new StringBuffer(_resources.getString("OspfTable 2"));
        msg.append(_resources.getString("OspfTable 13"));
        msg.append(_resources.getString("OspfTable 14"));
        msg.append(_resources.getString("OspfTable 15"));
        msg.append(_resources.getString("OspfTable 16"));
        msg.append(_resources.getString("OspfTable 17"));
        msg.append(_resources.getString("OspfTable 18"));
        return msg.toString();
      }
      // In the non-delete path, only a varbind whose name starts with ospfIfAreaId gets custom
      // text; anything else falls to the inherited message below.
      SnmpPDU pdu = ex.getResponsePDU();
      if (pdu != null)
      {
        Array variables = pdu.getVariables();
        if (variables != null)
        {
          for (int index = 0; index < variables.size(); index++)
          {
            SnmpVarBind varBind = (SnmpVarBind) variables.elementAt(index);
            String varName = DMMibNode.oidToName(varBind.getOid().getValue(), pe);
            if (varName.startsWith("ospfIfAreaId"))
            {
              StringBuffer msg = new StringBuffer(_resources.getString("OspfTable 2"));
              msg.append(_resources.getString("OspfTable 19"));
              msg.append(_resources.getString("OspfTable 20"));
              return msg.toString();
            }
          }
        }
      }
    }
    return super.formatSnmpExceptionMessage(ex);
  }

  static
  {
    // Uses the same bundle as the other dialogs in this package.
    _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  }
}
