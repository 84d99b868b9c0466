/*
 * Keeps a list of audit discrepancies for subclasses to fill and callers to query or clear, and
 * offers a dialog that shows a data object as a table. The dialog wraps the object in a table
 * model and fires a change once so the table picks up the content. It then sizes the scroll pane
 * to the width returned by colWidthToWidest() and centres itself on the parent.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public abstract class Auditor {

    protected Array _discrepancies = new Array();

    public void clear() {
        _discrepancies.clear();
    }

    /**
     * Returns the list held by this auditor itself, so a caller's changes to it also change what
     * hasDiscrepancies() reports.
     */
    public Array getDiscrepancies() {
        return _discrepancies;
    }

    public boolean hasDiscrepancies() {
        if (_discrepancies.size() > 0) return true;
        else return false;
    }

    public class AuditDialog extends JDialog {

        KTable _table;

        DataObjectTableModel _model;

        public AuditDialog() {
        }

        public AuditDialog(JFrame parent, DataObjectTableModelIf obj) {
            // The parent must be non-null, as its title forms the start of the dialog title.
            super(parent,parent.getTitle() + " - Audit");

            _model = new DataObjectTableModel();
            _model.setDataObject(obj);
            _table = new KTable(_model);
            _table.setAutoResizeMode(_table.AUTO_RESIZE_OFF);
            _table.getTableHeader().addMouseListener(new HeaderListener());
            _model.fireTableChanged(null);
            int width = _table.colWidthToWidest();
            JScrollPane scroll = new JScrollPane(_table);
            scroll.setPreferredSize(new Dimension(width, 200));
            getContentPane().add(scroll);
            this.pack();
            this.setLocationRelativeTo(parent);
        }
    }
}
