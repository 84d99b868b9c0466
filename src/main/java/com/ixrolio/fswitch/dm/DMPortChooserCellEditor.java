/*
 * Edits a table's port cells through the shared port chooser dialog instead of an in-cell field.
 * getTableCellEditorComponent stores the table's model, reconfigures the chooser for this panel's
 * device, preselects the cell's ports, places the dialog over the cell and shows it. The chooser
 * then calls portChooserCB with the chosen ports and the Cell it was given as context, and the
 * ports are written to that row and column. The callback uses the model stored by the most recent
 * edit request.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;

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
public class DMPortChooserCellEditor extends DefaultCellEditor implements PortChooserIf {
    /**
     * Set on every edit request and used by the callback to write the result.
     */
    KTableModel _model;


    DMPanel _parent = null;
	public DMPortChooserCellEditor(DMPanel parent) {
		super(new JTextField());
		_parent = parent;
	}
    /**
     * The context is the Cell handed to the chooser at edit time, and the ports arrive in the
     * chooser's text form.
     */
    public void portChooserCB(String ports, Object context) {
        // the port's name is converted with the panel's own switch, whatever switch was used last
        Discover.hold(_parent.getDeviceManager());
        _model.setValueAt(ports, ((Cell)context)._row, ((Cell)context)._col);
    }
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,int row,int column) {
        _model = (KTableModel)table.getModel();
        // The chooser instance is shared, so slots, interface index, target, context and title are
        // set again on every request, replacing whatever an earlier field or table left.
        PortChooser portChooser = DMPortChooser.getPortChooser(SwingUtilities.windowForComponent(_parent.getParent()));
        portChooser.setSlotMembers(_parent.getDeviceManager().getIfIndexIf().getSlotPorts());
        portChooser.setIfIndexIf(_parent.getDeviceManager().getIfIndexIf());
        portChooser.setEnabled(true);
        portChooser.setTarget(this);
        portChooser.setContext(new Cell(row, column));
        StringBuffer sb = new StringBuffer(_parent.getDeviceManager().getDeviceName());
        sb.append("-");
        sb.append(_model.getHeaders()[column]);
        portChooser.setTitle(sb.toString());
        // An empty cell skips the preselection, so the panel's selection is left as it was.
        String strPortSet = _model.getValueAt(row, column).toString();
        if (strPortSet.length() > 0) {
        	PortSet portSet = PortSet.parse(strPortSet, _parent.getDeviceManager().getIfIndexIf());
        	portChooser.getPortPanel().setSelected(portSet);
        }
        // Called after the defaults are set, so a subclass can adjust the dialog before it is
        // shown.
        setContext(portChooser, row, column);
        Rectangle r = table.getCellRect(row, column, false);
        // The cell's top-left corner becomes a screen point, which DialogUtil adjusts for the
        // dialog's size.
        portChooser.setLocation(DialogUtil.getPointOnScreen(new Point(r.x, r.y), table, portChooser.getSize()));
        portChooser.setVisible(true);
        return null;
    }
    /**
     * allows subclasses to set context in dialog.
     */
    protected void setContext(PortChooser dialog, int row, int col) {
    }
    /**
     * allows subclasses access to model.
     */
    protected KTableModel getModel() {
        return _model;
    }
}
