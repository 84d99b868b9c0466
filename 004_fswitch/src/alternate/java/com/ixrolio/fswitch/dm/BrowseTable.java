/*
 * Adds one extra button to an editable table that opens a SelectionTableDialog for the selected
 * row, seeded with a name read over SNMP. The constructor only stores settings, and buildButtons
 * puts the custom button before the inherited ones. valueChanged enables it while a row is
 * selected, and actionPerformed sends all other buttons to the superclass. At most one dialog is
 * kept open, since any earlier one is disposed before a new one is made and again in dispose.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

public class BrowseTable extends EMSEditTable {
  JButton[]  _button;
  String     _bmpVar;
  String     _addVar;
  String     _removeVar;
  String     _browseVars[];
  String     _buttonLabel;
  String     _help;
  String     _prefix;
  String     _panelTitle;
  String     _dialogTitle;
  boolean    _multipleSelectionAllowed;
  /**
   * The single open selection dialog, or null; it is replaced on each button press.
   */
  SelectionTableDialog _dialog=null;

  public BrowseTable(String[] vars,DMDialog dialog,String[] browseVars, String bmpVar,
                     String addVar, String removeVar,String btnLabel, boolean multipleSelectionAllowed, String help,
                     String prefix,String panelTitle,String dialogTitle) {
    super(vars,dialog);
    _browseVars               = browseVars;
    _bmpVar                   = bmpVar;
    _addVar                   = addVar;
    _removeVar                = removeVar;
    _buttonLabel              = btnLabel;
    _multipleSelectionAllowed = multipleSelectionAllowed;
    _help                     = help;
    _prefix                   = prefix;
    _panelTitle               = panelTitle;
    _dialogTitle              = dialogTitle;
  }

  public void buildButtons() {
    String labels[] = { _buttonLabel};
    // _button must be set before valueChanged runs, because that method enables _button[0].
    _button  = createCustomButtons(labels,this);
    super.buildButtons();
  }

  public void actionPerformed(ActionEvent e) {
    // Matches by label prefix, so any button whose text starts with _buttonLabel is handled here.
    if(((AbstractButton) e.getSource()).getText().startsWith(_buttonLabel)) {
      try {
        int[] selectedRow = _table.getSelectedRows();
        // With no row selected the press does nothing; with several, only the first is used.
        if(selectedRow.length > 0) {
          if( _dialog != null) {
            _dialog.dispose();
            _dialog = null;
          }
          // the row index is kept in the column past the visible ones
          int[] index = (int[]) _tableModel.getValueAt(selectedRow[0],_tableModel.getColumnCount()+1);
          // Joins the OID of the _bmpVar node for the parent's first physical element with the row
          // index, then reads the name.
          SnmpString name = (SnmpString)  getSession().get(new SnmpOID(DMMibNode.get(_bmpVar,getParent().getFirstPhysicalElement()).getOid(), index));
          _dialog = new SelectionTableDialog((JFrame) ((Component) _parent).getParent(),
                  _multipleSelectionAllowed,index[0],
                  name.getValue() ,getSession(),_browseVars,_addVar,_removeVar,this,_help,_prefix,_panelTitle,_dialogTitle);

          Point location = ((Component) _parent).getLocationOnScreen();
          // Puts the dialog's top-left corner at the parent's screen position.
          _dialog.setLocation(location.x,location.y);
          _dialog.setVisible(true);
        }
      }
      catch (SnmpException ex) {
        // The previous dialog, if any, was already closed before the failing read.
        Util.errorMessage ( ex);
      }
    } else {
      super.actionPerformed(e);
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    // getSelectedRow returns -1 when nothing is selected, which disables the button.
    _button[0].setEnabled(_table.getSelectedRow()!= -1);
    super.valueChanged(e);
  }
  
  public void dispose() {
    if(_dialog != null ) {
      _dialog.dispose();
      _dialog = null;
    }
    super.dispose();
  }
}
