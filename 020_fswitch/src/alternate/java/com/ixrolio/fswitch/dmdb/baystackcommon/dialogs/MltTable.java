/*
 * Lists MLT rows in an editable table with a "Graph..." button that opens statistics for the
 * selected row's MLT ID. A port-set editor uses one SNMP get so that only that MLT's potential and
 * current member ports can be chosen. Commands starting with 'D', or with 'A' when a name cell
 * changed, run the parent handling and then Mlt.clear().
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

public class MltTable extends EditTable {
  /**
   * Set by buildButtons; element 0 is the Graph button.
   */
  JButton[] _button;
  /**
   * Column holding the MLT ID as an SnmpInt, read both for graphing and for port editing.
   */
  static final int MLTIDCOL = 0;
  static final int MLTNAMECOL = 2;

  public MltTable(String[] tags, DMDialog dialog) {
    super(tags, dialog);
  }

  public void actionPerformed(ActionEvent ev) {
    if (ev.getSource() == _button[0]) {
      if (_table.getSelectedRow() == -1)
        return;
      int ids[] = new int[1];
      // E.g. MLT 3 is sent as index array {3}, and the dialog title ends "MLT 3".
      ids[0] = ((SnmpInt)getValueAt(_table.getSelectedRow(), MLTIDCOL)).getValue();
      Dialog dialog = DialogListener.getInstance().dialogAction("mltStats", ids);
      if (dialog!=null)
        dialog.setTitle(Discover.getDeviceName() + " - Statistics, MLT " +
                         ids[0]);
    }
    else if (((JButton)ev.getSource()).getActionCommand().charAt(0) == 'D') {
      super.actionPerformed(ev);
      Mlt.clear();
    }
    else if (((JButton)ev.getSource()).getActionCommand().charAt(0) == 'A') {
      // Captured before the parent handles the action, so the check below sees the cells as they
      // stood when the action fired.
      Array changed = _tableModel.getChanged();
      super.actionPerformed(ev);
      if (changed!=null) {
        // check if name field modified
        for (int i=0; i<changed.size(); i++) {
          // One changed name-column cell is enough, so the loop breaks to avoid repeated clears.
          if (((Cell)changed.elementAt(i))._col==MLTNAMECOL) {
            Mlt.clear();
            break;
          }
        }
      }
    }
    else
      super.actionPerformed(ev);
  }

  public void build() {
    super.build();
    ((JTable)_table).setDefaultEditor(PortSet.class,
                                    new MltPortSetCellEditor(this));
  }

  public void buildButtons() {
    _button = createCustomButtons(new String[] { "Graph..." }, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent ev) {
    // Graph stays enabled only while some row is selected.
    _button[0].setEnabled(!((DefaultListSelectionModel)ev.getSource()).isSelectionEmpty());
    super.valueChanged(ev);
  }

  static class MltPortSetCellEditor extends DMPortSetCellEditor {
      private final MltTable table;

      MltPortSetCellEditor(MltTable table) {
	  this.table = table;
      }

      protected void setContext(PortSetEditor portSetEditor, int row,
				int col) {
	  // The edited row's MLT ID picks which member list to fetch.
	  int mltID= ((SnmpInt)table.getValueAt(row, MLTIDCOL)).getValue();
	  // Enable only the potential and current member ports of this MLT
	  try {
	      // 0xA0: SNMP GetRequest PDU
	      SnmpPDU query =
		  new SnmpPDU((byte) -96,
			      new Array(2));
	      // Potential members use instance 0 and current members use the MLT ID, so reply vars 0
	      // and 1 follow this request order.
	      query.addNull(new SnmpOID(DMMibNode.get(
		  "rcMltPotentialMembers",
		  table.getParent().getFirstPhysicalElement()
		  ).getOid(), 0));
	      query.addNull(new SnmpOID(DMMibNode.get(
		  "rcMltPortMembers",
		  table.getParent().getFirstPhysicalElement()
		  ).getOid(), mltID));
	      SnmpPDU response = Discover.getSession().send(query);
	      PortSet potentialPS =
		  new PortSet(((SnmpString)response.getVar(0)).getValue(),
			      Discover.getRoot());
	      // The panel is first fully disabled, then potential and current member ports are
	      // re-enabled, leaving their union editable.
	      PortSet memberPS =
		  new PortSet(((SnmpString)response.getVar(1)).getValue(),
			      Discover.getRoot());
	      ((com.ixrolio.fswitch.lib.jnm.PortEditor)portSetEditor).getPortPanel().setEnabled(
		  false);
	      ((com.ixrolio.fswitch.lib.jnm.PortEditor)portSetEditor).getPortPanel().setEnabled(
		  potentialPS,
		  true);
            ((com.ixrolio.fswitch.lib.jnm.PortEditor)portSetEditor).getPortPanel().setEnabled(
                memberPS,
                true);
          }
          catch (SnmpException e) { 
	      // An SNMP failure is only logged; if it happens before the panel calls, port enablement
	      // stays as it was.
	      SnmpLog.println(e); 
	  }
      }
  }
}
