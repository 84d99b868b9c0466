/*
 * Port spanning-tree form that handles dot1dStpPortPathCost specially: it is edited in a numeric
 * field limited to 0..65535 with a hint that 0 means default, and it is checked against 0 up to
 * the node's upper bound. Every other variable uses WideEdit's own building and checking.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.text.NumberFormat;

import javax.swing.JComponent;

//
//	EditPortSpanningTree
//
public class EditPortSpanningTree extends WideEdit
{
	public EditPortSpanningTree(String[] vars, DMDialog dialog, int width)
	{
		super(vars, dialog, width);
	}

	protected JComponent buildComponent(String varName, MibNode node, int row)
	{
		JComponent component = super.buildComponent(varName, node, row);

		if (varName.equals("dot1dStpPortPathCost"))
		{
			int width = node.getMaxWidth();
			// Widths over 20 are replaced by 0 before being passed to FieldPanel.
			if (width > 20)
				width = 0;

			StringBuffer units = new StringBuffer();

			if (node.getUnits() != null)
				units.append(node.getUnits() + " ");			

			units.append("(use default: 0)");
			// With node units "bytes" the label reads "bytes (use default: 0)"; without units it
			// is just "(use default: 0)".
			component = new FieldPanel(width, 0, 65535, units.toString(), _averageCharWidth);
		}

		return component;
	}	

  	protected SnmpVar checkCell(SnmpVar value, MibNode nodes, String varName) throws SnmpException
  	{
  		// if spanning tree value
		if (DMMibNode.oidToName(nodes.getOid(), getParent().getFirstPhysicalElement()).equals("dot1dStpPortPathCost"))
  		{
  			// The cell value is cast to SnmpInt, since the path cost is an integer variable.
  			int spanCost = ((SnmpInt)value).getValue();

  			// The range tested is 0 up to the node's hi, so 0 passes whatever the node's low bound
  			// is, while the message quotes getLo as the lower limit.
  			if (spanCost < 0 || spanCost > nodes.getHi())
  			{
				NumberFormat num = NumberFormat.getInstance();
				throw new SnmpException(varName + ": " +
										num.format(spanCost) + " is not a valid value." +
										"\nValid values are in the range of " +
										num.format(nodes.getLo()) + ".." + num.format(nodes.getHi()));
			}  			 
  		}

		else
			value = super.checkCell(value, nodes, varName);

		return value;
  	}
}
