/*
 * Lists servers, each an InBoundData, in a chooser table and records which rows were selected when
 * OK is pressed. The nested ServersTableModel builds the table from the owner's _serversData:
 * three fixed columns for address, name and services, then one address column per ISP. The number
 * of ISP columns is taken from the first server, so all servers are expected to carry at least
 * that many ISP addresses. actionPerformed sets _buttonPressed and, on OK only, _selectedRows,
 * then closes the dialog.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ServiceChooserDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class EnterpriseServersDialog extends ConfigChooserDialog {

    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

    private static final String _title = _resources.getString("EnterpriseServersDialog 1");

    private Array _serversData; // Array of InBoundData

    public EnterpriseServersDialog(JFrame parent, Array serversData) {
        super(parent, true);
        // Must be assigned before buildDialog, since ServersTableModel reads _serversData through
        // its owner as soon as it is constructed.
        _serversData = serversData;
        buildDialog();
    }

    protected String getMultipleSelectionTitle() {
        return _title;
    }

    protected String getSingleSelectionTitle() {
        return _title;
    }

    protected KTableModel getTableModel() {
        return new ServersTableModel(this);
    }

    static class ServersTableModel extends KTableModel {

        private final String[] _headings;
        /**
         * Number of per-ISP address columns, fixed from the first server's _ipDnsData length.
         */
        private int _numIsps;

        private final EnterpriseServersDialog owner;

        public ServersTableModel(EnterpriseServersDialog owner) {
            this.owner = owner;

            // Headings:
            _headings = new String[] {
                _resources.getString("EnterpriseServersDialog 2"),
                _resources.getString("EnterpriseServersDialog 3"),
                _resources.getString("EnterpriseServersDialog 4")
            };

            // Reads element 0, so the list must hold at least one server. Any later server with
            // fewer _ipDnsData entries than the first makes the copy loop below throw
            // ArrayIndexOutOfBoundsException; extra entries are not shown.
            InBoundData server = (InBoundData)owner._serversData.elementAt(0);
            _numIsps = server._ipDnsData.length;
            String[] headers = new String[_headings.length + _numIsps];
            System.arraycopy(_headings, 0, headers, 0, _headings.length);

            String format = _resources.getString("EnterpriseServersDialog 5");
            Object[] attributes = new Object[1];

            for (int i=0; i < _numIsps; i++) {
                attributes[0] = Integer.toString(i+1);
                // Each extra heading is the resource pattern formatted with the 1-based ISP number
                // as argument 0; with three ISP addresses the headers are the three fixed ones
                // plus the pattern filled with 1, 2 and 3, six columns in all.
                headers[_headings.length + i] = MessageFormat.format(format, attributes);
            }

            setHeaders(headers);

            int numServers = owner._serversData.size();
            Array data = new Array(numServers);

            for (int i=0; i < numServers; i++) {
                Object[] rowData = new Object[_headings.length + _numIsps];

                server = (InBoundData)owner._serversData.elementAt(i);

                rowData[0] = new SnmpIpAddress(server._ipAddress);
                rowData[1] = server._dnsName;

                // Each service entry is cast to Integer and unboxed, so every element must be a
                // non-null Integer.
                int[] services = new int[server._services.size()];

                for (int j=0; j < server._services.size(); j++) {
                    services[j] = (Integer)server._services.elementAt(j);
                }

                rowData[2] = ServiceChooserDialog.toString(services);

                for (int j=0; j < _numIsps; j++) {
                    // Column 3 onward; 3 equals _headings.length, matching the header layout built
                    // above.
                    rowData[3+j] = new SnmpIpAddress(server._ipDnsData[j]);
                }

                data.addElement(rowData);
            }

            setData(data);
        }
    }

    /**
     * Only OK records the selected rows and sets _buttonPressed to OK. Any other source sets it to
     * CANCEL and leaves _selectedRows as it was.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _okButton) {
            _selectedRows = _displayTable.getSelectedRows();
            _buttonPressed = OK;
            dispose();
        } else {
            _buttonPressed = CANCEL;
            dispose();
        }
    }

    public static void main(String[] args) {
        // Demo data: two servers, each with three ISP addresses, so the column count taken from
        // the first server also fits the second.
        Array serversData = new Array();

        InBoundData server = new InBoundData();

        byte[] ip1 = { 10, 1, 1, 1 };
        byte[] ip2 = { 11, 2, 2, 2 };

        byte[][] ipDns1 = {
            { 10, 10, 1, 1 },
            { 10, 10, 1, 2 },
            { 10, 10, 1, 3 }
        };

        byte[][] ipDns2 = {
            { 11, 2, 1, 1 },
            { 11, 2, 1, 2 },
            { 11, 2, 1, 3 }
        };

        server._ipAddress = ip1;
        server._dnsName = _resources.getString("EnterpriseServersDialog 6");
        server._services = new Array();
        server._services.addElement(new Integer(80));
        server._services.addElement(new Integer(443));
        server._ipDnsData = ipDns1;

        serversData.addElement(server);

        server = new InBoundData();
        server._ipAddress = ip2;
        server._dnsName = _resources.getString("EnterpriseServersDialog 7");
        server._services = new Array();
        server._services.addElement(new Integer(21));
        server._ipDnsData = ipDns2;

        serversData.addElement(server);

        final EnterpriseServersDialog dialog = new EnterpriseServersDialog(null, serversData);
        dialog.setModal(true);
        EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
    }
}
