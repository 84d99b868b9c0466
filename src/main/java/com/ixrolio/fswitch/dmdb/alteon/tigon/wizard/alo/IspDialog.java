/*
 * Lists ISP links, each an IspData, in a chooser table with eight columns: name, port, VLAN and
 * five addresses. The nested IspTableModel turns each entry of the owner's _ispData into one row,
 * boxing the numbers and wrapping each byte-array address in an SnmpIpAddress. Selection and
 * button handling come from ConfigChooserDialog; only the titles and the table model are supplied
 * here.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.EventQueue;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class IspDialog extends ConfigChooserDialog {

    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

    private static final String _title = _resources.getString("IspDialog 1");

    /**
     * Must be set before buildDialog, since IspTableModel reads it through its owner when
     * constructed.
     */
    private Array _ispData; // Array of IspData

    public IspDialog(JFrame parent, Array ispData) {
        super(parent, true);
        _ispData = ispData;
        buildDialog();
    }

    protected String getMultipleSelectionTitle() {
        return _title;
    }

    protected String getSingleSelectionTitle() {
        return _title;
    }

    protected KTableModel getTableModel() {
        return new IspTableModel(this);
    }

    static class IspTableModel extends KTableModel {

        private final String[] _headings;

        private final IspDialog owner;

        public IspTableModel(IspDialog owner) {
            this.owner = owner;

            // Headings:
            _headings = new String[] {
                _resources.getString("IspDialog 2"),
                _resources.getString("IspDialog 3"),
                _resources.getString("IspDialog 4"),
                _resources.getString("IspDialog 5"),
                _resources.getString("IspDialog 6"),
                _resources.getString("IspDialog 7"),
                _resources.getString("IspDialog 8"),
                _resources.getString("IspDialog 9")
            };

            setHeaders(_headings);

            // An empty list gives headers and no rows; each element must be an IspData, or the
            // cast below throws ClassCastException.
            int mumIsps = owner._ispData.size();
            Array data = new Array(mumIsps);

            for (int i=0; i < mumIsps; i++) {
                Object[] rowData = new Object[_headings.length];

                IspData isp = (IspData)owner._ispData.elementAt(i);

                // Indexes 0 to 7 map one to one onto the eight headings, so adding a column means
                // changing both lists together.
                rowData[0] = isp._ispName;
                rowData[1] = new Integer(isp._port);
                rowData[2] = new Integer(isp._vlan);
                rowData[3] = new SnmpIpAddress(isp._ipAddress);
                rowData[4] = new SnmpIpAddress(isp._subnetMask);
                rowData[5] = new SnmpIpAddress(isp._defaultGateway);
                rowData[6] = new SnmpIpAddress(isp._healthCheckIpAddress);
                rowData[7] = new SnmpIpAddress(isp._sourceNatPip);

                data.addElement(rowData);
            }

            setData(data);
        }
    }

    public static void main(String[] args) {

        // Demo data: two ISPs with 4-byte addresses; mask bytes above 127 need (byte) casts
        // because Java bytes are signed.
        byte[] ip1 = { 10, 1, 1, 1 };
        byte[] mask1 = { (byte)255, (byte)255, (byte)255, (byte)0 };
        byte[] gw1 = { 10, 1, 1, 2 };
        byte[] hc1 = { 11, 1, 1, 1 };
        byte[] pip1 = { 10, 1, 1, 3 };

        byte[] ip2 = { 44, 11, 32, 1 };
        byte[] mask2 = { (byte)255, (byte)255, (byte)255, (byte)0 };
        byte[] gw2 = { 44, 11, 32, 2 };
        byte[] hc2 = { 51, 7, 13, 12 };
        byte[] pip2 = { 44, 11, 32, 3 };

        Array ispData = new Array();

        IspData isp = new IspData();
        isp._ispName = _resources.getString("IspDialog 10");
        isp._port = 2;
        isp._vlan = 10;
        isp._ipAddress = ip1;
        isp._subnetMask = mask1;
        isp._defaultGateway = gw1;
        isp._healthCheckIpAddress = hc1;
        isp._sourceNatPip = pip1;

        ispData.addElement(isp);

        isp = new IspData();
        isp._ispName = _resources.getString("IspDialog 11");
        isp._port = 3;
        isp._vlan = 20;
        isp._ipAddress = ip2;
        isp._subnetMask = mask2;
        isp._defaultGateway = gw2;
        isp._healthCheckIpAddress = hc2;
        isp._sourceNatPip = pip2;

        ispData.addElement(isp);

        final IspDialog dialog = new IspDialog(null, ispData);
        dialog.setModal(true);
        EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
    }
}
