/*
 * Port EAPOL edit form that, when a single port is edited, adds three buttons opening the non-EAP
 * MAC, multi-host and guest VLAN dialogs for the same port index. actionPerformed matches the
 * clicked button by its label text and opens the matching dialog through DialogListener with this
 * form's index. It then places the dialog next to the button, titles it with the device and port
 * name, and hands every event on to the base class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class PortEapolForm extends EditForm {
  String[] _Labels = { "Non EAP MAC...", "Multi Hosts...", "Guest VLAN..." };
  JButton[] _buttons;

  public PortEapolForm(String[] names, DMDialog dialog) {
    super(names, dialog);
  }
  public void buildButtons() {
    // With multiple ports being edited, the three buttons are not created and _buttons stays null.
    if (!isMultiple()) {
      this._buttons = createCustomButtons(this._Labels, this);
      for (int i = 0; i < this._buttons.length; i++)
        this._buttons[i].setEnabled(true);
    }
    super.buildButtons();
  }

  public void actionPerformed(ActionEvent event)
  {
    // Every event source is cast to JButton and compared by text, so the labels in _Labels must
    // not match the text of any other button on the form.
    String text = ((JButton)event.getSource()).getText();
    if (text.equals(this._Labels[0])) {
      Object unused = null;
      DMDialog dialog = DialogListener.getInstance().dialogAction("editNonEapol", this._index, null, getSession());
      if (dialog != null) {
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), dialog.getSize()));
        // The port name in the title comes from the first element of _index, read as an ifIndex.
        dialog.setTitle(Discover.getDeviceName() + " - Non EAPOL MAC, Port " + Discover.getRoot().ifIndexToName(this._index[0]));
      }
    } else if (text.equals(this._Labels[1])) {
      Object unused = null;
      DMDialog dialog = DialogListener.getInstance().dialogAction("editEapolMultiHost", this._index, null, getSession());
      if (dialog != null) {
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), dialog.getSize()));
        dialog.setTitle(Discover.getDeviceName() + " - EAPOL MultiHosts, Port " + Discover.getRoot().ifIndexToName(this._index[0]));
      }
    } else if (text.equals(this._Labels[2])) {
      Object unused = null;
      DMDialog dialog = DialogListener.getInstance().dialogAction("editEapolGuestVlan", this._index, null, getSession());
      if (dialog != null) {
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), dialog.getSize()));
        dialog.setTitle(Discover.getDeviceName() + " - EAPOL Guest VLAN, Port " + Discover.getRoot().ifIndexToName(this._index[0]));
      }
    }

    // Runs for every event, including the three custom buttons after their dialog is opened.
    super.actionPerformed(event);
  }
}
