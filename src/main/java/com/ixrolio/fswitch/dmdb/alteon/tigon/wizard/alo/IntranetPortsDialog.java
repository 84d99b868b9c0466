/*
 * Lists ports, each an OutBoundData, in a chooser table with three columns: port number, port name
 * and VLAN. The nested PortsTableModel turns each entry of the owner's _portsData into one row, in
 * list order. Selection and button handling come from ConfigChooserDialog; only the titles and the
 * table model are supplied here.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.EventQueue;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class IntranetPortsDialog extends ConfigChooserDialog {

    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

    private static final String _title = _resources.getString("IntranetPortsDialog 1");

    /**
     * Must be set before buildDialog, since PortsTableModel reads it through its owner when
     * constructed.
     */
    private Array _portsData; // Array of OutBoundData

    public IntranetPortsDialog(JFrame parent, Array portsData) {
        super(parent, true);
        _portsData = portsData;
        buildDialog();
    }

    protected String getMultipleSelectionTitle() {
        return _title;
    }

    protected String getSingleSelectionTitle() {
        return _title;
    }

    protected KTableModel getTableModel() {
        return new PortsTableModel(this);
    }

    static class PortsTableModel extends KTableModel {

        private final String[] _headings;

        private final IntranetPortsDialog owner;

        public PortsTableModel(IntranetPortsDialog owner) {
            this.owner = owner;

            // Headings:
            _headings = new String[] {
                _resources.getString("IntranetPortsDialog 2"),
                _resources.getString("IntranetPortsDialog 3"),
                _resources.getString("IntranetPortsDialog 4")
            };

            setHeaders(_headings);

            // An empty list gives a table with headers and no rows; each element must be an
            // OutBoundData, or the cast below throws ClassCastException.
            int mumPorts = owner._portsData.size();
            Array data = new Array(mumPorts);

            for (int i=0; i < mumPorts; i++) {
                Object[] rowData = new Object[_headings.length];

                OutBoundData port = (OutBoundData)owner._portsData.elementAt(i);

                // Numbers are boxed as Integer objects; the order of values must match the three
                // headings above.
                rowData[0] = new Integer(port._port);
                rowData[1] = port._portName;
                rowData[2] = new Integer(port._vlan);

                data.addElement(rowData);
            }

            setData(data);
        }
    }

    public static void main(String[] args) {
        // Demo data: two ports on different VLANs, with names from the resource bundle.
        Array portsData = new Array();

        OutBoundData port = new OutBoundData();
        port._portName = _resources.getString("IntranetPortsDialog 5");
        port._port = 2;
        port._vlan = 10;
        portsData.addElement(port);

        port = new OutBoundData();
        port._portName = _resources.getString("IntranetPortsDialog 6");
        port._port = 3;
        port._vlan = 20;
        portsData.addElement(port);

        final IntranetPortsDialog dialog = new IntranetPortsDialog(null, portsData);
        dialog.setModal(true);
        EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
    }
}
