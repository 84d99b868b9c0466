/*
 * After the insert form is built, names the new ring "RING-" plus the id shown in the id field.
 * Every field whose key ends in "aryPort" becomes a port chooser whose dialog leaves only rows for
 * OPM cards enabled.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class RbsRingInsert extends InsertForm {
  int _id = getVarIndex("rcBanRingId");
  int _name = getVarIndex("rcBanRingName");

  public RbsRingInsert(InsertDialog di, EditTable t) {
    super(di, t);
  }

  public void build() {
    super.build();
    // The id field's text must parse as an int, or build throws NumberFormatException; "3" gives
    // the name "RING-3".
    int ringId =
      Integer.parseInt(((FieldPanel) getComponentAt(_id)).getText());
    ((JTextField)getComponentAt(_name)).setText("RING-" + ringId);
  }

  public JComponent buildComponent(String key, MibNode node, int pos)  {
    if (key.endsWith("aryPort"))
      return new OPMPortChooser(this, key, this);
    
    return super.buildComponent(key, node, pos);
  }
  
  static class OPMPortChooser extends DMPortChooser {
    public OPMPortChooser(RbsRingInsert p, String na, EditForm edit) {
      super(na, edit);
    }
    
    public void showPortDialog(PortEditor e, JComponent r) {
      PortPanel pp = e.getPortPanel();
      pp.setEnabled(true);

      Chassis chas = ((Chassis)Discover.getRootElement());

      // Row i is slot i+1. The panel is enabled first, and then each row whose slot is not an OPM
      // card is disabled before the inherited dialog opens.
      for (int i=0; i<chas.getSlotCount(); i++)
	if (!chas.isOPMCard(i+1))
	  pp.setEnableRow(i, false);

      super.showPortDialog(e, r);
    }
  }
}
