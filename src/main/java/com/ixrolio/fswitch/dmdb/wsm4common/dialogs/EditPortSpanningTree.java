/*
 * Spanning tree port form on a WideEdit layout that treats the path cost variable specially. The
 * form field becomes a FieldPanel limited to 0 to 65535 with a unit label. In table cells, a path
 * cost value is accepted only from 0 to the MIB node's upper bound, and an out-of-range value
 * raises an SnmpException with a formatted message. All other variables fall through to WideEdit.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComponent;

//* EditPortSpanningTree needs to put up decimal valid, and specify get avg cols.
public class EditPortSpanningTree extends WideEdit
{
   static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   public EditPortSpanningTree(String[] vars_, DMDialog parent_, int avgCols_)
   {
      super(vars_, parent_, avgCols_);
   }

   //* Provide path cost. needs units and decimal valid numbers.
   protected JComponent buildComponent(String mibVar_, MibNode mibNode_, int index_)
   {
      JComponent c = super.buildComponent(mibVar_, mibNode_, index_);
      if (mibVar_.equals("dot1dStpPortPathCost"))
      {
         int width = mibNode_.getMaxWidth();
         // A MIB width above 20 is replaced by 0 before it is passed to FieldPanel.
         if (width > 20) { width = 0; }
         StringBuffer units = new StringBuffer();
         String unit = mibNode_.getUnits();
         if (unit != null) { units.append(unit); units.append(" "); }
         units.append(_resources.getString("EditPortSpanningTree 1"));
         c = new FieldPanel(width, 0L, 65535L, units.toString(), _averageCharWidth);
      }
      return c;
   }

   //* Check/format path cost table cell values.
   protected SnmpVar checkCell(SnmpVar v_, MibNode mibNode_, String name_, int rowNum_) throws SnmpException
   {
      int[] oid = mibNode_.getOid();
      // The cell's variable is identified by turning the node's OID back into its name for the
      // first physical element.
      String mibVar = DMMibNode.oidToName(oid, getParent().getFirstPhysicalElement());
      if (mibVar.equals("dot1dStpPortPathCost"))
      {
         int value = ((SnmpInt)v_).getValue();
         // The value must be an SnmpInt; with an upper bound of 65535, a value of 70000 fails here
         // and reaches the throw below.
         if (value >= 0 && value <= mibNode_.getHi())
            return v_;
         String buf = _resources.getString("EditPortSpanningTree 2");
         Object[] arguments = { name_, new Integer(value), new Long(mibNode_.getLo()), new Long(mibNode_.getHi())};
         // The message carries the column name, the rejected value and the node's low and high
         // bounds.
         throw new SnmpException(MessageFormat.format(buf,arguments));
      }
      else
      {
         return super.checkCell(v_, mibNode_, name_, rowNum_);
      }
   }
}
