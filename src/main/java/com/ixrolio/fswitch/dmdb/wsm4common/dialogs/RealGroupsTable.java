/*
 * Extends an editable SNMP-backed table with a "Servers..." button that opens a dialog for the
 * selected row's real servers. The handler reads the row index from column 0 and fetches the ports
 * variable at that index over the table's session. It passes that value, together with the add and
 * remove variable names, to the dialog. Other button events go to the superclass, and selection
 * changes enable the button only while a row is selected.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

public class RealGroupsTable extends EMSEditTable
{
    JButton[] _button;
    String    _portsVar;
    String    _addVar;
    String    _removeVar;

    public RealGroupsTable(String[] cols, String portsVar, String addVar, String removeVar)
    {
        super(cols, null);
        _portsVar  = portsVar;
        _addVar    = addVar;
        _removeVar = removeVar;
    }

    public void actionPerformed(ActionEvent event)
    {
        // The button is matched by its text prefix, so the label set in buildButtons must keep
        // starting with "Servers".
        if (((AbstractButton)event.getSource()).getText().startsWith("Servers"))
        {
            int r = _table.getSelectedRow();
            if(r == -1)
	            return;

            try
            {
                // Column 0 must hold an SnmpInt, and its value becomes the instance suffix of the
                // ports OID.
                int index  = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
                SnmpString realservers = (SnmpString)getSession().get(new SnmpOID(MibNode.get(_portsVar).getOid(), index));
                // This cast requires that _parent is a Component whose parent is a JFrame.
                Component dialog = new RealServersDialog((JFrame)((Component)_parent).getParent(), index, realservers.getValue(), getSession(), _addVar, _removeVar, this);
                Point point = DialogUtil.getPointOnScreen(new Point(0,0), (AbstractButton) event.getSource(), dialog.getSize());
	            dialog.setLocation(point.x, point.y);

                dialog.setVisible(true);
            }
            catch (SnmpException e)
            {
                // If the SNMP get fails, an error message is shown and no dialog opens.
                Util.errorMessage(e);
            }
        }
        else
            super.actionPerformed(event);
    }

    public void buildButtons()
    {
        // The single custom button is stored so that valueChanged can enable or disable it.
        _button = createCustomButtons(new String[] { "Servers..." }, this);
        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent event)
    {
        super.valueChanged(event);
        // The null check covers selection events that arrive before buildButtons has set _button.
        if (_button != null)
            _button[0].setEnabled(!((DefaultListSelectionModel)event.getSource()).isSelectionEmpty());
    }
}
