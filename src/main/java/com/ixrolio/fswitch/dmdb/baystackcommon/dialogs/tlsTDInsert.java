/*
 * Extends the generic insert form so a new row starts with a preset priority map and an
 * interface-index field whose upper bound depends on the chassis model. The constructor looks up
 * both column positions, and build and buildComponent then compare against them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class tlsTDInsert extends InsertForm {

  int _tlsTDIfL2ToTDPriorityMap;
  int _tlsTDIfIndex;

  public tlsTDInsert(InsertDialog dialog, EditTable parent)
  {
    super(dialog, parent);

    // Positions are resolved by variable name once, so the later checks are plain integer
    // comparisons.
    _tlsTDIfL2ToTDPriorityMap = getVarIndex("tlsTDIfL2ToTDPriorityMap");
    _tlsTDIfIndex = getVarIndex("tlsTDIfIndex");
  }
  
  protected void  build()
  {
    super.build();
    
    // set priority
    if (_tlsTDIfL2ToTDPriorityMap >= 0)
    {
       setComponentText(_tlsTDIfL2ToTDPriorityMap, "00:01:02:03:04:05:05:05");
    }
  }

  public JComponent buildComponent(String var, MibNode node, int pos)
  {
    if (pos == _tlsTDIfIndex)
    {
      // Expects the parent to return a FieldPanel whose second child is its range label, or the
      // casts throw; with _min of 1 the label becomes " 1..12" or " 1..14".
      FieldPanel panel = (FieldPanel) super.buildComponent(var, node, pos);
      JLabel label = (JLabel)panel.getComponent(1);
      if (BayStack.isChas1512TX(0))
      {
        panel._max = 12;
      }
      else
      {
        panel._max = 14;
      }
      label.setText(" " + panel._min + ".." + panel._max);
      return panel;
    }
    return super.buildComponent(var, node, pos);
  }

}
