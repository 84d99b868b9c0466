/*
 * Extends an insert form so that new rows start with a fixed default in the
 * tlsTDIfL2ToTDPriorityMap field, and so that the tlsTDIfIndex field gets a chassis-dependent
 * upper bound. Both tweaks run only when the variable is in the form: build() fills in the default
 * after the base build, and buildComponent() adjusts the one field while passing every other field
 * to the base class.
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

public class  tlsTDInsert extends InsertForm {

  /**
   * Column positions from getVarIndex; a negative value means the variable is absent from the
   * form.
   */
  int _tlsTDIfL2ToTDPriorityMap;
  int _tlsTDIfIndex;

  public tlsTDInsert(InsertDialog dialog, EditTable table) {
    super(dialog, table);

    _tlsTDIfL2ToTDPriorityMap = getVarIndex("tlsTDIfL2ToTDPriorityMap");
    _tlsTDIfIndex = getVarIndex("tlsTDIfIndex");
  }

  protected void build() {
    // The default text is applied only after the base build has run.
    super.build();
    if (_tlsTDIfL2ToTDPriorityMap >= 0) {
      setComponentText(_tlsTDIfL2ToTDPriorityMap, "00:01:02:03:04:05:05:05");
    }
  }

  public JComponent buildComponent(String name, MibNode node, int index) {
    if (index == _tlsTDIfIndex) {
      FieldPanel cp = (FieldPanel)super.buildComponent(name, node, index);
      // Child 1 of the field panel is cast to a JLabel and used as the range label.
      JLabel l = (JLabel)cp.getComponent(1);
      if (BayStack.isChas1512TX(0)) {
        cp._max = 12;
      } else {
        cp._max = 14;
      }
      // The label text follows the new bound; with a _min of 1 and the 12 branch it reads "
      // 1..12".
      l.setText(" " + cp._min + ".." + cp._max);
      return cp;
    } else {
      return super.buildComponent(name, node, index);
    }
  }

}
