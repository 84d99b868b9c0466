package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Dialog listing the discrepancies reported by Vlan.getDiscrepancies(), one row per discrepancy,
 * under the six _Headers columns.
 */
public class AuditDialog extends JDialog {

    //{{{ AuditDialog constructor
    public AuditDialog(JFrame frame) {
        super(frame,frame.getTitle() + " - Audit");

        _model.setHeaders(_Headers);
        _table = new KTable(_model);

        // Don't use auto resize column widths
        _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Add custom header listener to the table header
        JTableHeader header = _table.getTableHeader();
        header.addMouseListener(new HeaderListener());

        // Set model data and update JTable
        _model.setData(Vlan.getDiscrepancies());
        // The model is loaded before the column widths are measured below, so the widths can take
        // the data into account.
        _model.fireTableChanged(null);

        // Determine the width of the table
        int width = _table.colWidthToWidest();

        // Create scroll pane and embed the JTable in it
        JComponent scroll;
        scroll = new JScrollPane(_table);
        // Width comes from the columns and height is fixed at 200. With auto resize off, a table
        // wider than the viewport gets a horizontal scroll bar.
        scroll.setPreferredSize(new Dimension(width,200));

        // Add scroll pane to this window
        Container contentPane = getContentPane();
        contentPane.add(scroll);

        // pack() sizes the dialog from the preferred sizes, so it must follow adding the scroll
        // pane. Centering on the frame uses that size, so it comes after pack().
        pack();
        setLocationRelativeTo(frame);

    }
    //}}}

    //{{{ Members

    final static String _Headers[] = {
    "Error Device",
    "VlanId",
    "Mismatch",
    "Error Value",
    "Source Value",
    "Source Device" };

    KTable _table;
    KTableModel _model = new KTableModel();

    //}}}
}
