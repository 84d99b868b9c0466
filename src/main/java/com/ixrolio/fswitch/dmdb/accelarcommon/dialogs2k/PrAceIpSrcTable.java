/*
 * Wraps EditTable for an SNMP table whose rows are indexed by an ACL id and an ACE id. Incoming
 * PDUs pass through addRow, which toggles button 'I' by table size; delete turns 'I' back on.
 * Pressing 'A' ends any cell edit and marks the operator and list columns of every changed row
 * before the base class runs the command.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class PrAceIpSrcTable extends EditTable {
  /**
   * Indices into each PDU's variable list, resolved by name once the EditTable constructor has
   * finished.
   */
  int _aclId = getVarIndex("rcPrFilterAceIpSrcAddrAclId");
  int _aceId = getVarIndex("rcPrFilterAceIpSrcAddrAceId");
  int _oper = getVarIndex("rcPrFilterAceIpSrcAddrOper");
  int _list = getVarIndex("rcPrFilterAceIpSrcAddrList");

  public PrAceIpSrcTable(String[] aclTxt, DMDialog rbDlg) {
    super(aclTxt, rbDlg);
  }

  public void build() {
    super.build();
  }

  protected void addRow(SnmpPDU pdu, int[] keys) {
    byte b1 = ((SnmpVarBind)pdu.getVariables().elementAt(_aclId)).getVar().getType();
    // Each index position must exist in the PDU, since both types are read before the check.
    byte b2 = ((SnmpVarBind)pdu.getVariables().elementAt(_aceId)).getVar().getType();

    // Skip the row when both index values are of type 5 (NULL).
    if ((b1 == (byte)5) && (b2 == (byte)5))
      return;

    addRow2(pdu, keys, 0);
    // With no rows 'I' is enabled; any row disables it.
    enableButton('I', (getTableSize() == 0));
  }

  protected void delete() throws SnmpException {
    super.delete();
    // Skipped if super.delete throws, so 'I' stays as it was.
    enableButton('I', true);
  }

  public void actionPerformed(ActionEvent evt) {
    char cmd = ((JButton)evt.getSource()).getActionCommand().charAt(0);

    if (cmd == 'A') {
      // First, stop the editor, if any.
      if (_table.isEditing()) {
        Class editorClass = objectClass;

        if (editorClass == null) {
          Class loaded = classForName("java.lang.Object");
          editorClass = objectClass = loaded;
        }

        // The default editor for Object is the one stopped, so its value reaches the model first.
        _table.getDefaultEditor(editorClass).stopCellEditing();
      }

      if (_tableModel.isChanged()) {
        Array array = _tableModel.getChanged();

        for (int i = 0; i < array.size(); i++) {
          Cell cell = (Cell)array.elementAt(i);

          // Example: an edit only to the list cell of row 3 still flags row 3's operator column.
          _tableModel.setChanged(cell._row, _oper);
          _tableModel.setChanged(cell._row, _list);
        }
      }
    }

    // Every command, 'A' included after the marking above, is passed to EditTable.
    super.actionPerformed(evt);
  }

  static Class objectClass;

  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
