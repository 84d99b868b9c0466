package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Prompt for a restricted list of subnets for discover to consider.
 *
 * @see TMDiscover
 */
public class DiscoverSubnetDialog extends JDialog implements ActionListener {

  ////////////////////////////////////////////////////////////////
  //
  // class data 
  //
  ////////////////////////////////////////////////////////////////

  /** The buttons for the dialog */
  static final String[] _Buttons = {
    "Insert", 
    "Delete",
    "Close",
  };


  ////////////////////////////////////////////////////////////////
  //
  // data members
  //
  ////////////////////////////////////////////////////////////////

  /**  Our table. */
  KTable _table;

  /** The underlying data structure for the table. */
  SubnetModel _model = new SubnetModel(this);


  ////////////////////////////////////////////////////////////////
  //
  // public methods
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Build the dialog.
   * @param frame the parent frame.
   */
  public DiscoverSubnetDialog(JFrame frame) {
    super(frame, "Restrict Discovery");
    _table = new KTable(_model);
    _table.setCellSelectionEnabled(true);
    _table.getTableHeader().setReorderingAllowed(false);
    JScrollPane job = new JScrollPane(_table);
    job.setPreferredSize(new Dimension(140, 180));

    //
    // finish dialog
    //
    DialogUtil.buildDialog(this, 
                           frame,
                           job, 
                           DialogUtil.buildButtons(_Buttons, this));
  }

  /**
   * Handle dialog actions and events.
   */
  public void actionPerformed(ActionEvent e) {
    int[] selections;
    switch (e.getActionCommand().charAt(0)) {
    case 'C': // Close
      // Commit the cell being edited so the last value is kept and sorted.
      if (_table.isEditing()) { // stop editing first
        _table.editingStopped(new ChangeEvent(_table.getCellEditor()));
      }
      setVisible(false);
      // Sorted through this model's lt and swap, after the dialog is hidden.
      if (_model.getRowCount() > 1) {
        Sort.quickSort(_model, 0, _model.getRowCount()-1);
      }
      break;
    case 'D': // Delete
      selections = _table.getSelectedRows();
      if (selections != null && selections.length != 0) {
        // Edits go straight into the shared TMDiscover._Subnets; this dialog has no cancel. Rows
        // are removed one at a time, last first, so earlier indices stay valid.
        for (int i = selections.length - 1; i >= 0; i--) {
          TMDiscover._Subnets.removeElements(selections[i], 1);
          _model.fireTableRowsDeleted(selections[i], selections[i]);
        }
      }
      break;
    case 'I': // Insert
      // A new row is a four-byte address of zeros, for the user to edit.
      TMDiscover._Subnets.addElement(new byte[4]);
      _model.fireTableRowsInserted(_model.getRowCount()-1, _model.getRowCount()-1);
      break;
    }
  }

  /**
   * @return a class given a class name.
   */
  static Class classForName(String className) {
    try {
      // java.lang.String is always present, so a failure here is rethrown as an error.
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException ee) {
      //
      // the class should *always* be found
      //
      throw new NoClassDefFoundError(ee.getMessage());
    }
  }

  /**
   * Show or hide dialog.
   */
  public void setVisible(boolean state) {
    if (state) {
      // The table reads TMDiscover._Subnets directly, so refresh on every show.
      _model.fireTableDataChanged();
    }
    super.setVisible(state);
  }


  ////////////////////////////////////////////////////////////////
  //
  // inner classes
  //
  ////////////////////////////////////////////////////////////////

  /**
   * The data model for the table.
   */
  static class SubnetModel extends AbstractTableModel implements SortIf {

    private final DiscoverSubnetDialog _DialogParent;
    
    //
    // constructor
    //
    SubnetModel(DiscoverSubnetDialog dialog) {
      super();
      _DialogParent = dialog;
    }

    /**
     * @precondition 0 <= row
     * @return the value of a given row.
     */
    public final Object elementAt(int row) {
      return TMDiscover._Subnets.elementAt(row);
    }

    /**
     * @return the column class of a given column.
     *
     * Columns are: String
     */
    public Class getColumnClass(int column) {
      // The String class is looked up once and cached in the static field.
      return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
    }

    /**
     * @return number of columns.
     */
    public int getColumnCount() {
      return 1;
    }

    /**
     * @return the name of a given column.
     * @param column
     */
    public String getColumnName(int column) {
      return "To Subnet (wildcard is 0)";
    }

    /**
     * @return number of rows in the table.
     */
    public int getRowCount() {
      return TMDiscover._Subnets.size();
    }

    /**
     * @precondition rowIndex is a valid index.
     * @precondition columnIndex is a valid index.
     * @param rowIndex
     * @param columnIndex
     * @return the value a given cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      return SnmpIpAddress.toString((byte[]) TMDiscover._Subnets.elementAt(rowIndex));
    }

    /**
     * @return true if this field is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      return true;
    }

    /**
     * SortIf. Support for a quicksort algorithm on the this table.
     */
    public boolean lt(Object a, Object b) {
      // A null entry sorts first. Otherwise the order compares the bytes as unsigned octets,
      // in address order.
      if (a == null) {
        return true;
      }
      byte[] x = (byte[]) a;
      byte[] y = (byte[]) b;
      for (int i = 0; i < x.length && i < y.length; i++) {
        if ((x[i] & 0xff) != (y[i] & 0xff)) {
          return (x[i] & 0xff) < (y[i] & 0xff);
        }
      }
      return x.length < y.length;
    }

    /**
     * @param o
     * @param row
     * @param column
     */
    public void setValueAt(Object o, int row, int column) {
      try {
        // Text that does not parse is reported, and the old entry is left unchanged.
        byte[] value = SnmpIpAddress.parse(o.toString());
        TMDiscover._Subnets.setElementAt(value, row);
      } catch (SnmpException e) {
        Util.errorMessage(_DialogParent._table, e.getMessage());
      }
    }

    /**
     * SortIf. Swap entries in the data model (ourselves).
     */
    public void swap(int a, int b) {
      // Swaps in place in the shared list, as quickSort requires.
      Object tmp = TMDiscover._Subnets.elementAt(a);
      TMDiscover._Subnets.setElementAt(TMDiscover._Subnets.elementAt(b), a);
      TMDiscover._Subnets.setElementAt(tmp, b);
    }

  } // SubnetModel

  /** Cached String class for getColumnClass. */
  static Class stringClass;

} // DiscoverSubnetDialog
