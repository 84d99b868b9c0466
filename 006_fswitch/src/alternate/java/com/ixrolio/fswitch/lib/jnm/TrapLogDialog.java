/*
 * Shows a log of received traps as a four-column table (Node, Time, Type, Description) in a
 * resizable dialog with Export, Clear and Close buttons. The rows live in the Array handed to the
 * table model, and each Clear action removes elements from the model's data and then fires a data
 * change so the table redraws. Clicks on the buttons and on the items of the Clear pulldown all
 * come back to actionPerformed, which tells them apart by source and then by the item's first
 * letter. Only the Description column is editable, and its editor opens a separate dialog with the
 * full text.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class TrapLogDialog extends JDialog implements ActionListener {

   /**
    * Column titles; the constructor also looks columns up by these titles, index 0 for the Node
    * column and index 3 for Description.
    */
   final static String[] _Headers = { "Node", "Time", "Type", "Description" };

   /**
    * Per-column edit flags in header order; only Description is editable, which is what lets a
    * double-click reach DescriptionCellEditor.
    */
   final static boolean[] _Editable = { false, false, false, true };

   /**
    * Button labels; actionPerformed identifies the buttons by their position in this order, so
    * reordering them changes which action runs.
    */
   final static String[] _Buttons = { "Export...", "Clear", "Close" };

   /**
    * Clear pulldown items. actionPerformed picks the action by first letter: only "All" starts
    * with 'A' and only "Selected" with 'S' (authenticationFailure is lowercase), so every other
    * label is treated as a trap type prefix.
    */
   final static String[] _ClearLabels = { "All", "Selected", "coldStart",
      "warmStart", "linkUp", "linkDown", "authenticationFailure", "risingAlarm",
      "fallingAlarm" };

   // When set, the Node column is removed from the table
   public static boolean _HideNodeColumn = false;

   public KTableModel _model = new KTableModel();

   KTable _table;

   JMenu _clearMenu;

   AbstractButton[] _buttons;

   public TrapLogDialog(JFrame frame, Array data) {
      super(frame, "Trap Log");

      // Set up the table
      _model.setHeaders(_Headers);
      _model.setData(data);
      _model.setEditable(_Editable);
      _table = new KTable(_model);
      _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      _table.getTableHeader().addMouseListener(new HeaderListener());
      _table.setCellSelectionEnabled(true);
      JScrollPane scroll = new JScrollPane(_table);
      // Preferred column widths in header order; their sum, 100+130+130+300 = 660, becomes the
      // preferred width of the scroll pane, with a height of 200.
      int[] widths = { 100, 130, 130, 300 };
      for (int i = 0; i < widths.length; i++) {
         _table.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
      }
      int sum = widths[0];
      for (int i = 1; i < widths.length; i++) {
         sum += widths[i];
      }
      scroll.setPreferredSize(new Dimension(sum, 200));
      setResizable(true);

      // The column is dropped from the view only, so the model still holds the node values; the
      // flag is read just here, so it has to be set before the dialog is built.
      if (_HideNodeColumn) {
         TableColumn column = _table.getColumn(_Headers[0]);
         _table.removeColumn(column);
      }

      // Handle the description cell specially, to display the
      // full description
      TableColumn column = _table.getColumn(_Headers[3]);
      column.setCellEditor(new DescriptionCellEditor(frame));
      DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) column
         .getHeaderRenderer();
      String tipStr = "Double-click in Description cell to see full description";
      // When the column has no header renderer of its own, the tip goes on the whole header
      // instead.
      if (renderer != null) {
         renderer.setToolTipText(tipStr);
      } else {
         _table.getTableHeader().setToolTipText(tipStr);
      }

      // Set up the menu pulldown for Clear
      _buttons = DialogUtil.buildButtons(_Buttons, this);
      // _buttons[1] is Clear; addPulldown creates _clearMenu, which actionPerformed needs before a
      // Clear click can be handled.
      addPulldown(_buttons[1]);

      DialogUtil.buildDialog(this, frame, scroll, _buttons);
      setResizable(true);

      new DialogKeyListener(this);
   }

   public void actionPerformed(ActionEvent e) {
      if (e.getSource() == _buttons[0]) {
         // Export: the file dialog suggests traps.txt, and getFile() is null when the user
         // cancels, in which case nothing is written.
         FileDialog fd = new FileDialog((JFrame) getParent(), "Export",
            FileDialog.SAVE);
         fd.setFile("traps.txt");
         fd.show();
         String fileName = fd.getFile();
         if (fileName != null) {
            try {
               // The path is the chosen directory, the platform separator and the file name; a
               // write error is shown in a message box instead of being thrown on.
               _table
                  .export(new StringBuffer(String.valueOf(fd.getDirectory()))
                     .append(File.separator).append(fileName).toString());
            } catch (IOException ex) {
               Util.errorMessage(this, ex.getMessage());
            }
         }
      } else if (e.getSource() == _buttons[1]) {
         // Opens the pulldown just below the Clear button, aligned with its left edge.
         _clearMenu.getPopupMenu().show(
            _buttons[1], 0,
            _buttons[1].getHeight());
      } else if (e.getSource() == _buttons[2]) {
         setVisible(false);
      } else if (e.getSource() instanceof JMenuItem) {
         String name = ((JMenuItem) e.getSource()).getText();
         switch (name.charAt(0)) {
         case 'A':
            // All
            _model.getData().clear();
            _model.fireTableDataChanged();
            break;
         case 'S':
            // Selected
            int selected[] = _table.getSelectedRows();
            if (selected != null && selected.length != 0) {
               // Rows go from the highest index down because getSelectedRows() gives ascending
               // indices and each removal shifts later rows up; for rows 2 and 5, removing 5 first
               // keeps index 2 on the right row.
               for (int i = selected.length - 1; i >= 0; i--) {
                  _model.getData().removeElementAt(selected[i]);
               }
               _model.fireTableDataChanged();
            }
            break;
         default:
            removeTrap(name);
            break;
         }
      }
   }

   void addPulldown(AbstractButton button) {
      // Create the pulldown menu shown by the Clear button.
      _clearMenu = new JMenu();
      for (int i = 0; i < _ClearLabels.length; i++) {
         JMenuItem item = new JMenuItem(_ClearLabels[i]);
         item.addActionListener(this);
         _clearMenu.add(item);
      }
      button.setIcon(HeaderListener.getDownImage());
      button.setHorizontalTextPosition(SwingConstants.LEFT);
   }

   // Removes every row whose Type starts with the given name, since the
   // Type text may carry more after the trap name
   void removeTrap(String name) {
      // After a removal the next row shifts into index i, so i is decremented to test that index
      // again; with Types linkUp, linkUp, coldStart and name linkUp, both removals happen at index
      // 0 and coldStart ends up as row 0.
      for (int i = 0; i < _model.getData().size(); i++) {
         // Column 2 of the model is Type, read as a String.
         if (((String) _model.getValueAt(i, 2)).startsWith(name)) {
            _model.getData().removeElementAt(i);
            i--;
         }
      }
      _model.fireTableDataChanged();
   }

   // Shows the full description in a separate dialog instead of editing
   // the cell in place
   class DescriptionCellEditor extends DefaultCellEditor {

      JFrame _parent;

      JDialog _editor;

      JTextArea _textArea;

      public DescriptionCellEditor(JFrame parent) {
         super(new JTextField());
         _parent = parent;
      }

      /**
       * The dialog is built on first use and reused for every later cell; returning null means no
       * editor component is placed in the cell.
       */
      public Component getTableCellEditorComponent(JTable table, Object value,
         boolean s, int row, int column) {
         if (_editor == null) {
            _editor = new JDialog(_parent, "Trap Description");
            _textArea = new JTextArea();
            JScrollPane scroll = new JScrollPane(_textArea);
            scroll.setPreferredSize(new Dimension(400, 120));
            _editor.getContentPane().add(scroll);
            _editor.pack();
         }

         // Note: column is view index, getValueAt() is model index
         int col = table.convertColumnIndexToModel(column);
         String text = _model.getValueAt(row, col).toString();
         String rules;
         // Splits the text into lines on '|' when it has one, otherwise on commas: "a,b|c" gives
         // "a,b" and "c", while "a,b" gives "a" and "b".
         if (text.indexOf('|') == -1) {
            rules = text.replace(',', '\n');
         } else {
            rules = text.replace('|', '\n');
         }
         _textArea.setText(rules);

         // Set the location for the dialog (provide a 10 pixel x offset)
         Rectangle rect = table.getCellRect(row, column, false);
         Point point = new Point(rect.x + 10, rect.y);
         point = DialogUtil.getPointOnScreen(point, table, _editor.getSize());
         _editor.setLocation(point);
         _editor.setVisible(true);

         return null;
      }
   }
}
