/*
 * Builds an insert form for an EMS table and prefills its fields, either from an existing row or
 * from each MIB node's defaults. The row constructor first runs mapInsertVars to link each form
 * position to a column of the supplied row, and build reads that mapping whenever _row is set.
 * When an octet-string or IP address cell does not hold the expected SNMP value, build fetches it
 * live with an SNMP get through the session, using the row's instance index. For a new row keyed
 * by a single index of type code 2 or 66, build proposes the lowest free index. It then swaps in
 * button-backed panels for ID list variables.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressAny;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddressNone;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.NumberSortModel;
import com.ixrolio.fswitch.lib.util.Sort;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class EMSInsertForm extends InsertForm {
  /**
   * Values of the row being copied, indexed by table column. Its last element must be the row's
   * instance index as an int array, which is used to build OIDs for live gets. Null means fields
   * take node defaults.
   */
  protected Object[] _row             = null;
  /**
   * For each form position, the table column whose value in _row fills it. mapInsertVars builds
   * it, and positions it does not reach stay 0.
   */
  protected int[]   _rowVarMapping   = null;

  /**
   * Form without a source row, so build fills every field from node defaults and may propose a
   * free index.
   */
  public EMSInsertForm(InsertDialog parent, EditTable et) {
    super(parent, et);
  }

  public EMSInsertForm(InsertDialog parent, EditTable et, Object[] row) {
    super(parent, et);

    _row = row;
    // Sized to the row, so the row needs at least as many entries as the nodes mapInsertVars
    // selects.
    _rowVarMapping = new int[row.length];
    // build reads this mapping for every field whenever _row is set.
    mapInsertVars();
  }

  protected void build() {
    build(true);

    // Per-column marker: only a -1 entry keeps a read-only index field (access 4) on the form.
    int[] variableLenIndex = _table._variableLenIndex;

    for (int i = 0; i < _mibNodes.length; i++) {
      MibNode node = _mibNodes[i];
      JComponent comp = _values[i];

      if (node.isIndex()) {
        _labels[i].setFont(ChangedCellRenderer.getChangeFont());
        _labels[i].setForeground(Color.black);

        // The read-only index field is removed when the table has no marker array or its marker
        // for this column is anything but -1.
        if (node.getAccess() == 4 &&
            (variableLenIndex == null || variableLenIndex[i] != -1)) {
          removeComponentAt(i);
        }
      }

      byte type = node.getType();

      // 4 = octet string, 64 = IP address
      if ((type == 4 ||
           type == 64) == false) {
        // Initialize text component with proper value

        int value = -1;

        // A start value of -1 means there is nothing to apply, so a cell, default or enum lookup
        // that yields -1 leaves the component untouched. String and SnmpVarFormat cells on
        // non-index or enum-less nodes skip that path and are written as text directly.
        if (_row != null) {
          if (_row[_rowVarMapping[i]] instanceof SnmpInt)
            value = ((SnmpInt)_row[_rowVarMapping[i]]).getValue();
          else if (_row[_rowVarMapping[i]] instanceof MibEnum)
            value = ((MibEnum)_row[_rowVarMapping[i]]).getValue();
          else if (_row[_rowVarMapping[i]] instanceof String) {
            MibEnum[] enums = node.getEnums();

            // For an index with enums, the label is mapped back to its number so the checkbox,
            // combo box or button group below can be set from it.
            if (node.isIndex() && enums != null)
              value = MibEnum.getValue(enums, (String)_row[_rowVarMapping[i]]);
            else
              setComponentText(i, (String)_row[_rowVarMapping[i]]);
          } else if (_row[_rowVarMapping[i]] instanceof SnmpVarFormat) {
            MibEnum[] enums = node.getEnums();

            if (node.isIndex() && enums != null)
              value = MibEnum.getValue(enums, 
                  ((SnmpVarFormat)_row[_rowVarMapping[i]]).toString());
            else
              setComponentText(i, 
                  ((SnmpVarFormat)_row[_rowVarMapping[i]]).toString());
          }
        } else {
          // With no source row the node's default integer is used; a default of -1 likewise leaves
          // the field unset.
          value = node.getDefaultInt();
        }

        if (value != -1) {
          if (comp instanceof JCheckBox)
            ((JCheckBox)comp).setSelected(value == 1);
          else if (comp instanceof JComboBox) {
            // The combo box index is the position of the first enum whose value matches. For
            // example, enums valued 1, 2, 5 and value 5 select index 2. No match, or no enums,
            // leaves the selection unchanged.
            MibEnum[] enums = node.getEnums();
            int index = 0;

            if (enums == null || enums.length == 0)
              ;
            else {
              for (index = 0; index < enums.length; index++)
                if (value == enums[index].getValue())
                  break;
              if (index < enums.length)
                ((JComboBox)comp).setSelectedIndex(index);
            }
          } else if (comp instanceof GroupButtonPanel)
            setGroupButtonPanel((GroupButtonPanel)comp, node.getEnums(), value);
          else
            setComponentText(i, String.valueOf(value));
        }
      } else {
        byte[] bytes = null;

        if (_row != null) {
          if (type == 4) {
            // A cell that is null or of another type makes this line throw, and the value is then
            // fetched from the agent instead.
            try { 
              bytes = ((SnmpString)_row[_rowVarMapping[i]]).getValue();
            } catch (Exception e) {
              // Send a SNMP get on the object

              SnmpPDU reqPDU = 
                new SnmpPDU((byte)-96, new Array());

              // The get targets the node's OID extended with the row's instance index, taken from
              // the last _row element.
              reqPDU.addNull(new SnmpOID(node.getOid(), 
                  (int[])_row[_row.length - 1]));

              try {
                SnmpPDU respPDU = getSession().send(reqPDU);

                // A null or error response skips the rest of this field through continue, leaving
                // its component as build(true) made it.
                if (respPDU == null || respPDU.getError() != 0)
                  continue;

                bytes = ((SnmpString)respPDU.getVar(0)).getValue();
              } catch (SnmpVarBindException e2) {
                // Each failure is reported in a message dialog. bytes stays null, so the field is
                // left unset and the loop goes on.
                Util.errorMessage(formatSnmpVarBindExceptionMessage(e2));
              } catch (SnmpException e2) {
                Util.errorMessage(formatSnmpExceptionMessage(e2));
              } catch (Exception e2) {
                Util.errorMessage(e2);
              }
            }
          } else {
            // Same fallback as the octet-string branch, but the value is read as an SnmpIpAddress.
            try {
              bytes = ((SnmpIpAddress)_row[_rowVarMapping[i]]).getValue();
            } catch (Exception e) {
              // Send a SNMP get on the object

              SnmpPDU reqPDU = 
                new SnmpPDU((byte)-96, new Array());

              reqPDU.addNull(new SnmpOID(node.getOid(), 
                  (int[])_row[_row.length - 1]));

              try {
                SnmpPDU respPDU = getSession().send(reqPDU);

                if (respPDU == null || respPDU.getError() != 0)
                  continue;

                bytes = ((SnmpIpAddress)respPDU.getVar(0)).getValue();
              } catch (SnmpVarBindException e2) {
                Util.errorMessage(formatSnmpVarBindExceptionMessage(e2));
              } catch (SnmpException e2) {
                Util.errorMessage(formatSnmpExceptionMessage(e2));
              } catch (Exception e2) {
                Util.errorMessage(e2);
              } 
            }
          }
        } else {
          bytes = node.getDefaultBytes();
        }

        if (bytes != null) {
          if (type == 4)
            setComponentText(i, (new SnmpString(bytes)).toString());
          else {
            String tcLabel = node.getTCLabel();

            if (tcLabel != null && tcLabel.equals("IpAddressNone"))
              setComponentText(i, SnmpIpAddressNone.toString(bytes));
            else if (tcLabel != null && tcLabel.equals("IpAddressAny"))
              setComponentText(i, SnmpIpAddressAny.toString(bytes));
            else
              setComponentText(i, SnmpIpAddress.toString(bytes));
          }
        }
      }
    }

    // Check for hole in index

    if (_row == null &&
        (_mibNodes[0].getType() == 2 ||
        _mibNodes[0].getType() == 66)) {
      // Applies only when the first node is the sole index (the second node is not an index) and
      // its field is not a PortField.
      if (_mibNodes.length > 1 && _mibNodes[1].isIndex() == false &&
          (_values[0] instanceof PortField) == false) {
        if (_table._tableModel.getRowCount() != 0) {
          int rows = _table._tableModel.getRowCount();

          // Each row's index array sits one column past the last MIB column, and only its first
          // element is collected.
          int indexCol = _table._mibNodes.length + 1;
          Array list = new Array(rows);

          list.setSize(rows);
          for (int i = 0; i < rows; i++) {
            int[] index = (int[])_table._tableModel.getValueAt(i, indexCol);

            list.setElementAt(new Integer(index[0]), i);
          }

          NumberSortModel model = new NumberSortModel(list);
        
          model.setDataType(1);
          Sort.quickSort(model, 0, rows - 1);

          // The gap search below treats list element 0 as the smallest index and the last element
          // as the largest, and lo and hi bound the result.
          int max = _mibNodes[0].getHi(), min = _mibNodes[0].getLo();
          int value = min;
          int index1 = ((Integer)list.elementAt(0)).intValue();
          int index2 = ((Integer)list.elementAt(rows - 1)).intValue();

          // If the smallest used index is above lo, value stays at lo. Otherwise a run with no
          // gaps gets one past the largest index, and a run with a gap gets the first missing
          // number. With lo 1, indexes 1, 2, 4 give 3, because 1 + 3 - 1 = 3 differs from 4 and
          // the gap follows 2. Indexes 1, 2, 3 give 4.
          if (index1 == min) {
            if (index1 + rows - 1 != index2) {
              for (int i = 1; i < rows; i++) {
                int index10 = ((Integer)list.elementAt(i - 1)).intValue();
                int index11 = ((Integer)list.elementAt(i)).intValue();

                // Until a gap is found, value tracks one past the current element. A run with no
                // step above 1, such as one with duplicate indexes, therefore ends at one past the
                // largest index.
                value = index11 + 1;
                if (index11 - index10 > 1) {
                  value = index10 + 1;
                  break;
                }
              }
            } else
              value = index2 + 1;
          }

          // Clamped so the proposal never exceeds the node's upper bound hi.
          if (value >= max)
            value = max;

          setComponentText(0, Integer.toString(value));
        } else {
          // For an empty table, a plain text field starts at 1 and a FieldPanel starts at lo, with
          // a lo of 0 raised to 1.
          if (_values[0] instanceof JTextField) {
            ((JTextField)_values[0]).setText("1"); 
          } else if (_values[0] instanceof FieldPanel) {
            int min = _mibNodes[0].getLo();

            if (min == 0)
              min += 1;
            ((FieldPanel)_values[0]).setText(Integer.toString(min)); 
          }
        }
      }
    }

    // Set up ID name list editors

    String[] idListVars = _table.getIdListVars();

    // Each ID list variable's component is replaced by a width-20 FieldPanel holding a "..."
    // button whose clicks reach this form's actionPerformed. _idNameListIndexes keeps each
    // variable's form position.
    if (idListVars != null) {
      _idNameListIndexes = new int[idListVars.length];
      _idNameListButtons = new JButton[idListVars.length];

      for (int i = 0; i < idListVars.length; i++) {
        _idNameListIndexes[i] = getVarIndex(idListVars[i]); 
        _idNameListButtons[i] = new JButton("..."); 
        _idNameListButtons[i].setMargin(Util.getNoBorder());
        _idNameListButtons[i].addActionListener(this);
        FieldPanel fieldPanel =
          new FieldPanel(20, _idNameListButtons[i]); 

        _container2.remove(getComponentAt(_idNameListIndexes[i]));

        setComponentAt(_idNameListIndexes[i], fieldPanel);
      }
    }

    // Initialize variables

    _isEditable = false;
    resetChanges();
  }

  /**
   * Walks the table's MIB nodes in column order and records in _rowVarMapping the column of each
   * index node and each node with access code 2 or 5. A node is left out only when the EMS table
   * does not override, _IgnoreInsertVariable is set, and the startsWith check on _insertOid and
   * the node's OID holds. Null nodes are skipped without using a slot. For example, an index node,
   * an access-4 node and an access-2 node give the mapping 0, 2.
   */
  protected void mapInsertVars() {
    int rowIndex = 0;

    // _table must be both a DMPanel and an EMSEditTable for the casts here and below.
    for (int i = 0; i < ((DMPanel)_table)._mibNodes.length; i++) {
      MibNode node = ((DMPanel)_table)._mibNodes[i];

      if (node == null)
        continue;

      if ((((EMSEditTable)_table).isOverrideIgnoreInsertVariable() ||
            EditTable._IgnoreInsertVariable == false || 
          SnmpOID.startsWith(_table._insertOid, node.getOid()) == false) &&
          (node.isIndex() || node.getAccess() == 2 ||
          node.getAccess() == 5)) {

        _rowVarMapping[rowIndex] = i;
        rowIndex++;
      }
    }
  }
}
