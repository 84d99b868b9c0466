/*
 * Gives the MltId column an id/name list cell editor filled from rcMltNumMlts, rcMltId and
 * rcMltName, and keeps that list current. The list is reloaded on refresh and on reload, and the
 * editor is closed when the dialog closes. VlacpPeerMacAddressInsert reads the same list through
 * getMltIdNameList.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.table.TableColumn;

public class VlacpPeerMacAddressTable extends EditTable
{
  /**
   * -1 when the column is absent, in which case build installs no editor and _mltIdCellEditor
   * stays null.
   */
  int _mltId;

  mltDMIdNameListCellEditor _mltIdCellEditor = null;

  TableColumn _mMltId = null;

  public VlacpPeerMacAddressTable(String columnNames[], DMDialog parent)
  {
    super(columnNames, parent);
    _mltId = getVarIndex("rcVlacpPeerMacAddressMltId");
  }

  public void build()
  {
    super.build();
    if (_mltId != -1)
    {
      // The column is found by its display name because getColumn takes an identifier.
      String s = _table.getColumnName(_mltId);
      _mMltId = _table.getColumn(s);
      _mltIdCellEditor =
        new mltDMIdNameListCellEditor(this, _parent, this, 1, 
        "rcMltNumMlts", "rcMltId", "rcMltName", true, true);
      _mltIdCellEditor.setMultipleSelection(false);
      _mMltId.setCellEditor(_mltIdCellEditor);
    }
  }
  
  public IdNameList getMltIdNameList()
  {
    // Relies on build() having created the editor.
    return _mltIdCellEditor.getIdNameList();  
  }

  public void reloadIdNameListData()
  {
    // The MLT list is refreshed before the base reload runs.
    _mltIdCellEditor.updateIdList(
      "rcMltNumMlts", "rcMltId", "rcMltName", true, true);
    super.reloadIdNameListData();
  }

  public void actionPerformed(ActionEvent event)
  {
    // The button's kind comes from the first letter of its action command: 'R' refresh, 'C' close,
    // anything else default.
    if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'R')
    {
      // It's refresh button, reload data.
      super.actionPerformed(event);

      // Refresh runs the base action first and then reloads the MLT list.
      if (_mMltId != null)
        _mltIdCellEditor.updateIdList(
          "rcMltNumMlts", "rcMltId", "rcMltName", true, true);
    }
    else
    if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'C')
    {
      // It's close button
      if (_mltIdCellEditor != null)
        _mltIdCellEditor.closeCellEditor();
      super.actionPerformed(event);
    }
    else
    {
      super.actionPerformed(event);
    }
  }

  /**
   * For data type 1, an empty pick writes SnmpInt(0) into the edited cell and returns; a non-empty
   * pick falls through into default and is handled by the base editor.
   */
  static class mltDMIdNameListCellEditor extends DMIdNameListCellEditor
  {
    private final VlacpPeerMacAddressTable owner;

    public mltDMIdNameListCellEditor(VlacpPeerMacAddressTable table, JDialog dialog, DMPanel panel, int dataType, String numVar, String idVar, String nameVar, boolean option1, boolean option2) {
      super(dialog, panel, dataType, numVar, idVar, nameVar, option1, option2);
      this.owner = table;
    }

    public void idNameListEditorCB(int selected[], Object c)
    {
      switch (_dataType)
      {
        case 1:
          if (selected == null || selected.length == 0)
          {
            getModel().setValueAt(new SnmpInt(0),
                 ((Cell)c)._row,((Cell)c)._col);
            return;
          }

        default:
          super.idNameListEditorCB(selected, c);
          break;
      }
    }
  }
}
