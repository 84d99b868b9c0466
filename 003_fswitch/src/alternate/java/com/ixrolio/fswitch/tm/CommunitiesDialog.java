package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Change Communities Table Dialog.   The gui for Settings:Communities...
 *
 * @see com.ixrolio.fswitch.lib.snmp.SnmpCommunity
 */
public class CommunitiesDialog extends JDialog implements ActionListener {

  ////////////////////////////////////////////////////////////////
  //
  // class data 
  //
  ////////////////////////////////////////////////////////////////

  /** Column headers for the table */
  static final String[] _Headers = { "Address", "Read", "Write" };

  /** Column editable flags. */
  static final boolean[] _Editable = { true, true, true };

  /** The buttons for the dialog */
  static final String[] _Buttons = {
    "Insert", 
    "Delete",     
    "Save",
    "Cancel",
    "Help..."
  };


  ////////////////////////////////////////////////////////////////
  //
  // data members
  //
  ////////////////////////////////////////////////////////////////
 
  /**
   * The table 
   */
  KTable _table;

  /**
   * The underlying data structure for the table.
   */
  KTableModel _model = new KTableModel();

  /**
   * The underlying table data.
   */
  Array _data;


  ////////////////////////////////////////////////////////////////
  //
  // public methods
  //
  ////////////////////////////////////////////////////////////////

  /**
   * @param frame The parent frame.
   */
  public CommunitiesDialog(JFrame frame) {
    // frame must be non-null; its title prefixes the dialog title.
    super(frame, frame.getTitle() + " - Communities");

    //
    // table of community strings
    //
    _model.setHeaders(_Headers);
    _model.setEditable(_Editable);
    _table = new KTable(_model);
    // use password fields for the read and write community strings.
    JPasswordField rdy = new JPasswordField("", 15);
    JPasswordField wry = new JPasswordField("", 15);
    _table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(rdy));
    _table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(wry));
    _table.setCellSelectionEnabled(true);
    _table.getTableHeader().setReorderingAllowed(false);
    _table.getTableHeader().addMouseListener(new HeaderListener());
    ChangedCellRenderer cell = new ChangedCellRenderer();
    _table.setDefaultRenderer(String.class, cell);
    TableColumn column;
    column = _table.getColumn(_Headers[0]);
    DefaultTableCellRenderer addrRenderer = new DefaultTableCellRenderer();
    addrRenderer.setToolTipText("You can wildcard addresses with 0s");
    column.setCellRenderer(addrRenderer);
    _table.getColumn(_Headers[1]).setCellRenderer(new commStrRenderer(this));
    _table.getColumn(_Headers[2]).setCellRenderer(new commStrRenderer(this));

    JScrollPane job = new JScrollPane(_table);
    job.setPreferredSize(new Dimension(180, 200));

    //
    // finish dialog
    //
    DialogUtil.buildDialog(this, 
                           frame, 
                           job, 
                           DialogUtil.buildButtons(_Buttons, this));
    new DialogKeyListener(this);
  }

  /**
   * Handle dialog actions and events.
   */
  public void actionPerformed(ActionEvent e) {
    int[] selections;
    // Dispatches on the first letter of the button label, so the labels must keep distinct
    // initials.
    switch (e.getActionCommand().charAt(0)) {
    case 'C': // Cancel
      setVisible(false);
      break;
    case 'D': // Delete
      selections = _table.getSelectedRows();
      if (selections != null && selections.length != 0) {
        // Removes the selected rows one at a time, last first, so earlier indices stay valid.
        for (int i = selections.length - 1; i >= 0; i--) {
          _data.removeElements(selections[i], 1);
          _model.fireTableRowsDeleted(selections[i], selections[i]);
        }
      }
      break;
    case 'H': // Help
      BrowserFrame.helpAction(this, "communities");
      break;
    case 'I': // Insert
      // Four slots, like the rows built in setVisible. writeData skips the row until it has an
      // address and a string.
      _data.addElement(new Object[4]);
      _model.fireTableRowsInserted(_data.size() - 1, _data.size() - 1);
      _table.see(_data.size() - 1, 0);
      break;
    case 'S': // Save
      // Commit any cell still being edited so the typed value reaches _data before it is written.
      if (_table.isEditing()) { // stop editing first
        _table.editingStopped(new ChangeEvent(_table.getCellEditor()));
      }

      try {
        writeData();
        // Hide the dialog and reset change marks only after writeData succeeds. On error it stays
        // open with the edits.
        setVisible(false);
        _model.resetChanges(false); // start over
      } catch (FileNotFoundException ff) {
        Util.errorMessage(this, "Permission denied: " + ff.getMessage());
      } catch (Exception ff) {
        Util.errorMessage(this, ff);
      }
      break;
    }
  }

  /**
   * Show or hide dialog.
   */
  public void setVisible(boolean state) {
    if (state) {
      // Rows are loaded from the properties only on first show. Later shows keep the table as last
      // edited, even after Cancel.
      if (_data == null) {
        _data = new Array(SnmpCommunity.getProperties().size());
        for (Enumeration e=SnmpCommunity.getProperties().keys(); e.hasMoreElements(); ) {
          Object[] obj = new Object[4]; // 3 cells + one extra slot
          obj[0] = (String) e.nextElement(); // the address
          String comm = (String) SnmpCommunity.getProperties().get(obj[0]); // comm strs
          // The stored value is "read write", split at the first space, e.g. "public private".
          // With no space, only the read string is set.
          int space = comm.indexOf(' ');
          if (space != -1) {
            obj[1] = comm.substring(0, space);
            obj[2] = comm.substring(space+1);
          } else {
            obj[1] = comm;
          }
          _data.addElement(obj);
        }
        _model.setData(_data);
        _model.fireTableDataChanged();
      }
      // Re-sorted by address on every show.
      _model.sort(0, true);
    }
    super.setVisible(state);
  }

  ////////////////////////////////////////////////////////////////
  //
  // internal methods
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Write back the data....
   */
  void writeData() throws Exception {
    // The properties are rebuilt wholly from the table. Rows lacking an address, or both strings,
    // are dropped.
    SnmpCommunity.getProperties().clear();
    for (int i=0; i<_data.size(); i++) {
      Object[] obj = (Object[]) _data.elementAt(i);
      if (obj[0] != null && (obj[1] != null || obj[2] != null)) {
        if (obj[1] == null) { // no read string is provided: assume ""
          obj[1] = "";
        }
        if (obj[2] == null) { // no write string is provided: assume ""
          obj[2] = "";
        }
        SnmpCommunity.getProperties().put(obj[0], obj[1] + " " + obj[2]);
      }
    }
    // update the SnmpCommunity things
    SnmpCommunity.reload();
    SnmpCommunity.store("snmpcomm.properties");
  }


  ////////////////////////////////////////////////////////////////
  //
  // inner classes
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Renderer to show *s instead of the real community strings.
   */
  static class commStrRenderer extends DefaultTableCellRenderer {

    private final CommunitiesDialog _DialogParent;
    
    //
    // constructor
    //
    commStrRenderer(CommunitiesDialog dialog) {
      super();
      _DialogParent = dialog;
    }

    /**
     * Display *s as the text of the cell.
     *
     * @param value the true value of the cell.
     */
    public void setValue(Object value) {
      if (value != null) {
        // One star per character, at most 15, so a longer string shows as 15 stars.
        String stars = new String("***************");
        setText(stars.substring(0, Math.min(value.toString().length(), stars.length())));
      } else {
        setText("");
      }
    }

  } // commStrRenderer

} // CommunitiesDialog
