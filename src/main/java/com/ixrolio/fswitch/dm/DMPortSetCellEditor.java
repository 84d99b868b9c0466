/*
 * Edits table cells that hold PortSet values through the shared port set editor dialog.
 * getTableCellEditorComponent stores the model, reconfigures the editor for this panel's device,
 * selects and enables the cell's set, places the dialog over the cell and shows it. The editor
 * then calls back with the result: portSetEditorCB writes one set to the Cell given as context,
 * and portSetEditorCB2 writes several sets to a list of cells. Both callbacks rely on the model
 * stored by the latest edit request.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.PortSetEditorIf2;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * cell editor for ports within one of the VarTables
 */
public class DMPortSetCellEditor extends DefaultCellEditor implements PortSetEditorIf2 {
    /**
     * Set on each edit request; both callbacks write through it.
     */
    KTableModel _model;


    DMPanel _parent = null;
    public DMPanel getDMPanel() {
    	return _parent;
    }
	public DMPortSetCellEditor(DMPanel parent) {
		super(new JTextField());
		_parent = parent;
	}
    public void portSetEditorCB(PortSet portSet, Object context) {
        // Stores the PortSet object itself, not its text, at the context cell.
        _model.setValueAt(portSet, ((Cell)context)._row, ((Cell)context)._col);
    }

    public void portSetEditorCB2(PortSet[] sets, Object context) {
        // The context must be an Array of Cell in the same order as the sets. Pairing stops at the
        // shorter of the two, so three sets with two cells write only the first two.
        Array cells = (Array)context;
        for (int i = 0; i < sets.length && i < cells.size(); i++) {
            Cell cell = (Cell)cells.elementAt(i);
            _model.setValueAt(sets[i], cell._row, cell._col);
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,int row,int column) {
        _model = (KTableModel)table.getModel();
        // the ports and the subclass's setContext read the panel's own switch, whatever switch was used last
        Discover.hold(_parent.getDeviceManager());
        // The editor is shared, so slots, target, context and title are set again on every
        // request.
        PortSetEditor portSetEditor = DMPortSet.getPortSetEditor(SwingUtilities.windowForComponent(_parent.getParent()));
        portSetEditor.setSlotMembers(_parent.getDeviceManager().getIfIndexIf().getSlotPorts());
        portSetEditor.setTarget(this);
        portSetEditor.setContext(new Cell(row, column));
        StringBuffer sb = new StringBuffer(_parent.getDeviceManager().getDeviceName());
        sb.append("-");
        sb.append(_model.getHeaders()[column]);
        portSetEditor.setTitle(sb.toString());
        // The cell's value must be a PortSet or null, or the cast throws.
        portSetEditor.setSelected((PortSet)_model.getValueAt(row, column));
        portSetEditor.getPortPanel().setEnabled((PortSet)_model.getValueAt(row, column), true);
        // Called after the defaults are set, so a subclass can replace the context or adjust the
        // dialog before it is shown.
        setContext(portSetEditor, row, column);
        Rectangle r = table.getCellRect(row, column, false);
        // The cell's top-left corner becomes a screen point, which DialogUtil adjusts for the
        // dialog's size.
        portSetEditor.setLocation(DialogUtil.getPointOnScreen(new Point(r.x, r.y), table, portSetEditor.getSize()));
        portSetEditor.setVisible(true);
        return null;
    }
    /**
     * allows subclasses to set context in dialog.
     */
    protected void setContext(PortSetEditor dialog, int row, int col) {
    }
    /**
     * allows subclasses access to model.
     */
    protected KTableModel getModel() {
        return _model;
    }
}
