/*
 * Shows a modal dialog with a read-only two-column table of up to three labelled dates, and closes
 * it when OK is pressed. The constructor stores the three calendars and then builds the dialog.
 * The nested DateModel reads those calendars back through its dialog reference to fill its rows.
 * It adds a row only for each non-null date, in the order available, user, newest. Every date is
 * rendered with one short-style date format shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;

public class DateDialog extends JDialog implements ActionListener {
  /**
   * The title, column headings, row labels and OK label all come from this bundle, which is loaded
   * once for the class.
   */
  private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

  private static final String _title = _resources.getString("DateDialog 1");

  private JButton _okButton;

  private Calendar _availableDate;
  private Calendar _userDate;
  private Calendar _newDate;

  /**
   * Shared by every dialog and model instance; SHORT style formats only the date, with no time of
   * day, in the default locale.
   */
  protected static DateFormat _dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

  public DateDialog(JFrame parent,
                    Calendar availableDateMatch,
                    Calendar userDateMatch,
                    Calendar newestDateMatch) {
    // Passing true makes the dialog modal, so showing it blocks input to the parent until the
    // dialog is disposed.
    super(parent, true);
    _availableDate = availableDateMatch;
    _userDate = userDateMatch;
    _newDate = newestDateMatch;

    // This must run after the three fields are set, because DateModel reads them while it builds
    // its rows.
    buildDialog();
  }

  public void buildDialog() {
    setTitle(_title);

    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    KTable table = new KTable(new DateModel(this, _resources));
    table.colWidthToWidest();
    table.setBorder(new LineBorder(Color.black));
    table.setIntercellSpacing(new Dimension(5, 1));
    // With cell and row selection both off, the table only displays values.
    table.setCellSelectionEnabled(false);
    table.setRowSelectionAllowed(false);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    _okButton = new JButton(_resources.getString("DateDialog 2"));
    _okButton.addActionListener(this);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());

    buttonPanel.add(_okButton);

    DialogUtil.constrain(contentPane, table, new GridBagConstraints(), 0, 0,
                         1.0, 1.0, GridBagConstraints.NONE,
                         GridBagConstraints.CENTER, new Insets(10, 5, 0, 5));
    DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 0, 1,
                         0.0, 0.0, GridBagConstraints.NONE,
                         GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));

    //set dialog size based on contents
    pack();
  }

  /**
   * Builds its row list once, at construction. Each row is a String pair of label and formatted
   * date, so if only the user date is non-null the table has exactly one row.
   */
  static class DateModel extends KTableModel {
    private ResourceBundle _resources;

    // row data
    private String[] rowData;
    // data in proper order
    private Array data;

    private final DateDialog dateDialog;
    public DateModel(DateDialog dateDialog, ResourceBundle resources) {
      this.dateDialog = dateDialog;
      _resources = null;
      data = new Array();
      String[] _headings = {resources.getString("DateDialog 3"), resources.getString("DateDialog 4")};

      // add the attributes in the order expected

      String aStr = resources.getString("DateDialog 5");
      String uStr = resources.getString("DateDialog 6");
      String nStr = resources.getString("DateDialog 7");

      // A null calendar drops its row entirely rather than showing an empty cell.
      if (dateDialog._availableDate != null) {
        rowData = new String[2];
        rowData[0] = aStr;
        rowData[1] = _dateFormat.format(dateDialog._availableDate.getTime());
        data.addElement(rowData);
      }

      if (dateDialog._userDate != null) {
        rowData = new String[2];
        rowData[0] = uStr;
        rowData[1] = _dateFormat.format(dateDialog._userDate.getTime());
        data.addElement(rowData);
      }

      if (dateDialog._newDate != null) {
        rowData = new String[2];
        rowData[0] = nStr;
        rowData[1] = _dateFormat.format(dateDialog._newDate.getTime());
        data.addElement(rowData);
      }

      setData(data);
      setHeaders(_headings);
    }

    /**
     * Every cell is read-only, whatever the row or column.
     */
    public boolean isCellEditable(int row, int col) {
      return false;
    }
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _okButton) {
      // Closing the dialog this way lets a caller's blocking setVisible call return, because the
      // dialog is modal.
      dispose();
    }
  }

  // ---------------   Main -------------

  public static void main(String[] args) {
    // Demo entry point: all three calendars hold the current time, so all three rows show today's
    // date.
    final DateDialog dialog = new DateDialog(null,
                                             new GregorianCalendar(),
                                             new GregorianCalendar(),
                                             new GregorianCalendar());
    dialog.setModal(true);

    // Showing is posted to the event thread; since the dialog is modal, setVisible blocks there
    // until OK is pressed.
    EventQueue.invokeLater(new Runnable() {
        public void run() {

          dialog.setVisible(true);

        }
      });
  }
}
