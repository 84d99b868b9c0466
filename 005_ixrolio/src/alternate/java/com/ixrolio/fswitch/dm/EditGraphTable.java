/*
 * Extends the edit table with a "Graph..." button that opens a dialog for the selected row and
 * titles it with the device name, a caller-set title and that row's index values. The setters
 * choose the dialog action, the title text and which index values appear in the title, so they
 * should be called before the button is pressed. buildButtons must run before valueChanged or
 * actionPerformed, since both read _button[0].
 */
package com.ixrolio.fswitch.dm;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class EditGraphTable extends EditTable {
  String _method = "";
  String _title = "";
  boolean _isIfIndex = false;
  JButton _button[];
  int _indexCount = 10;
  int _beginIndex = 0;

  public EditGraphTable(String mibNodeNames[], DMDialog parentDialog) {
    super(mibNodeNames, parentDialog);
  }

  public void setDialogActionMethod(String dialogMethod) {
    _method = dialogMethod;
  }

  public void setDialogTitle(String dialogTitle) {
    _title = dialogTitle;
  }

  public void setIdxParm(int begin, int count) {
    _indexCount = count;
    _beginIndex = begin;
  }

  public void setIfIndexToName(boolean flag) {
    _isIfIndex = flag;
  }

  public void buildButtons() {
    _button = createCustomButtons(new String[] { "Graph..." }, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent e) {
    _button[0].
        setEnabled( !
                   ( (DefaultListSelectionModel) e.getSource()).
                   isSelectionEmpty());
    super.valueChanged(e);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _button[0]) {
      if (_table.getSelectedRow() == -1)
        return;

      int[] index = getIndex(_table.getSelectedRow());

      // No title is set when the dialog action returns null.
      Dialog dialog = DialogListener.getInstance().dialogAction(_method, index,
          null);
      if (dialog != null) {
        String name;
        // With _beginIndex 1, _indexCount 3 and index {5, 7, 8, 9, 4}, the title ends in "7.8.9";
        // with _isIfIndex set, 7 is replaced by its interface name.
        int idx = _beginIndex;
        if (_isIfIndex) {
          name = Discover.getDeviceName() + " - " + _title + " " +
              Discover.getRoot().ifIndexToName(index[idx++]);
        }
        else
          name = Discover.getDeviceName() + " - " + _title + " " +
              index[idx++];

        for (int i = idx; i < index.length && i < _beginIndex + _indexCount; i++)
          name += "." + index[i];
        dialog.setTitle(name);
      }
    }
    else
      super.actionPerformed(e);
  }
}
