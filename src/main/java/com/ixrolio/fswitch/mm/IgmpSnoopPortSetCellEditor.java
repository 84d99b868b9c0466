/*
 * Table cell editor for port-set columns of an IGMP snooping table. Instead of editing in place,
 * it sets up the inherited port set dialog with the cell's position, a title, the node's slot
 * members and the current port set. It then places the dialog over the cell and shows it.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetCellEditor;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;

public class IgmpSnoopPortSetCellEditor extends PortSetCellEditor {

    protected IgmpSnoop snoop;
    protected JTable table;
    protected IgmpSnoopPortSetCellEditor instance;
    //==========================================================================

    public IgmpSnoopPortSetCellEditor(IgmpSnoop snoop, JTable table) {
        // No second argument is passed to the inherited editor.
        super(table, null);
        this.snoop = snoop;
        this.table = table;
        instance = this;
    }

    //--------------------------------------------------------------------------

    // Opens the port set editor dialog for the cell; no inline editor component is returned.
    @Override
    public Component getTableCellEditorComponent(JTable table,
            Object value,
            boolean isSelected,
            int row, int column
    ) {
        // The cell coordinates let the dialog's result be tied back to this row and column.
        _portSetEditor.setContext(new Cell(row, column));
        // Title is the node name and the column header joined by a hyphen, e.g. a node shown as
        // "sw1" and column "Ports" gives "sw1-Ports".
        _portSetEditor.setTitle(snoop.getNode().toString() + "-" +
                ((KTableModel) table.getModel()).getHeaders()[column]);

        // Slot members limit which ports the dialog offers.
        _portSetEditor.setSlotMembers(snoop.getNode().getSlotMembers());

        // The model value in this cell must be a PortSet or the cast fails.
        PortSet portSet = (PortSet) table.getModel().getValueAt(
                row, column);

        _portSetEditor.setSelected(portSet);

        // Get cell rectangle
        Rectangle cellRect = table.getCellRect(row, column, false);
        // The cell's top-left corner is converted to screen coordinates, adjusted using the dialog
        // size.
        _portSetEditor.setLocation(
                DialogUtil.getPointOnScreen(new Point(cellRect.x, cellRect.y),
                table,
                _portSetEditor.getSize())
        );
        _portSetEditor.setVisible(true);

        // Returning null means the table gets no inline editor component for this cell.
        return null;
    }
}
