/*
 * Modal dialog that asks whether to configure or remove mismatched domain members and runs the
 * matching listener. The caller passes two listeners in choice order, as an audit's getSyncHandler
 * returns them. Ok dispatches on the selected radio index and closes, and Cancel only closes.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class SyncDialog extends JDialog {

  public SyncDialog(JFrame owner, final ActionListener[] listeners) {
    super(owner, owner.getTitle() + " - " + "Synchronize domain members", true);

    // The radio panel comes from a field initializer, which runs before this constructor body, so
    // it already exists here; the first choice starts selected.
    _radioButtonPanel.setSelected(0);
    _ok = new JButton("Ok");
    _ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Index 0 runs listeners[0] and index 1 runs listeners[1]; any other index runs neither
        // but still closes the dialog.
        switch (_radioButtonPanel.getSelected()) {
          case 0: listeners[0].actionPerformed(e); break;
          case 1: listeners[1].actionPerformed(e); break;
        }
        setVisible(false);
      }
    });
    _cancel = new JButton("Cancel");
    _cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }
    });
    DialogUtil.buildDialog(this, owner, DialogUtil.buildPanel(DialogUtil.buildLabels(new String[] {""}), new JComponent[] {_radioButtonPanel}), new JButton[] {_ok, _cancel});
  }

  public static final String[] _Labels = {
    "Configure mismatched members with domain value",
    "Remove mismatched members from domain"
  };
  protected RadioButtonPanel _radioButtonPanel = new RadioButtonPanel(_Labels, 1);
  protected JButton _ok;
  protected JButton _cancel;
}
