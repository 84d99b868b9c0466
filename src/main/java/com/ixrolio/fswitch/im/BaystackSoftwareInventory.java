/*
 * Collects general and software-image rows for every device in a family over SNMP, and presents
 * them as a CSV export and as a two-tab table view. buildInventory sends two aggregated requests
 * across all the family's devices, one for the system MIB names and one for the image MIB names.
 * One of the two handler classes turns each response into a row array and stores it on the
 * matching Device under "General" or "Software". The table models and saveCsvInventory read those
 * rows back by the same two keys, with headers built from the same two name arrays, so the order
 * of those arrays fixes column order everywhere.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Component;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

public class BaystackSoftwareInventory extends SoftwareInventory
{
    /**
     * Builds one "General" row per responding device: a placeholder, the node, its type, system
     * name and description, one cell per entry of _sysMibNames and a trailing null. With three MIB
     * names that is 9 cells, and the SNMP values land in cells 5 to 7.
     */
    public class SystemAggregateHandler implements SnmpAggregrateIf
    {
        public void snmpAggregrate(SnmpPDU pdu)
        {
            // Responses from hosts not registered in the family are ignored.
            Device dev =
                getDeviceFamily().findDevice(pdu.getHostAddress().toString());
            if (dev == null)
                return;

            Object[] data = new Object[_sysMibNames.length + 6];
            int i;
            Node node = dev.getNode();
            // rows table index
            data[0] = "No.";
            data[1] = node;
            data[2] = node.getType();
            data[3] = node.getSystemName();
            data[4] = node.getSystemDescription();

            // Stops one short of the end so the last cell keeps its trailing null; variable k of
            // the response fills cell k + 5, so the response must list its variables in
            // _sysMibNames order.
            for (i = 5; i < data.length - 1; i++) {
                SnmpVar value = pdu.getVar(i - 5);
                // SnmpNull values are shown as empty strings.
                if (value instanceof SnmpNull) {
                    data[i] = "";
                }
                else {
                    data[i] = value;
                }
            }

            data[data.length - 1] = null;
            
            dev.addInventory("General", data);
        }
    }

    /**
     * Same scheme for the "Software" row: placeholder, node, one cell per _imageMibNames entry,
     * trailing null; two names give 5 cells, with the values in cells 2 and 3.
     */
    public class SoftwareAggregateHandler implements SnmpAggregrateIf
    {
        public void snmpAggregrate(SnmpPDU pdu)
        {

            Device dev =
                getDeviceFamily().findDevice(pdu.getHostAddress().toString());
            if (dev == null)
                return;

            Object[] data = new Object[_imageMibNames.length + 3];
            int i;
            // rows table index
            data[0] = "No.";
            data[1] = dev.getNode();

            for (i = 2; i < data.length - 1; i++) {
                SnmpVar value = pdu.getVar(i - 2);
                if (value instanceof SnmpNull) {
                    data[i] = "";
                }
                else {
                    data[i] = value;
                }	
            }

            data[data.length - 1] = null;            
            dev.addInventory("Software", data);
        }
    }

    public BaystackSoftwareInventory(DeviceFamily df, ThreadPool tp,
                              SnmpSession ss)
    {
        super(df, tp, ss);
    }

    public void buildInventory()
    {
        // The inherited _done flag is read and set under its own lock, so concurrent calls collect
        // only once and later calls return at once.
        synchronized(_done) {
            if (!_done[0]) {
                Map devices = getDeviceFamily().getDevices();
                Node[] nodes = new Node[devices.size()];

                int j = 0;
                for (Iterator i = devices.entrySet().iterator(); i.hasNext();)
                {
                    Map.Entry entry = (Map.Entry)i.next();
                    nodes[j++] = 
                        ((Device)entry.getValue()).getNode();
                }

                try {
                    new Aggregate(_threads).getPdu(nodes, _session,
                                                   _sysMibNames, devices,
                                                   new SystemAggregateHandler());
                    // The image request also passes an index of 1 to Aggregate.
                    int[] index = {1};
                    new Aggregate(_threads).getPdu(nodes, _session,
                                                   _imageMibNames, devices,
                                                   new SoftwareAggregateHandler(), index);
                }
                catch (SnmpException e)
                {
                    e.printStackTrace();
                }
                // Set even when a request throws, so a failed collection is not retried by later
                // calls.
                _done[0] = true;
            }
        }
    }

    public void saveCsvInventory(PrintWriter pw)
        throws IOException, Exception
    {
        final int numTable = 2;
        String[] names = new String[numTable];
        // These per-table flags are left at their default of false.
        boolean[] predefinedHdr = new boolean[numTable];
        Array imHdrs = new Array(numTable);

        names[0] = "General";
        names[1] = "Software";

        imHdrs.setElementAt(getHeaders(_sysMibNames, "sys",
                                       _predefinedHdr), 0);
        // Header order must match names: General headers at 0, Software headers at 1.
        imHdrs.setElementAt(getHeaders(_imageMibNames, "s5AgMyIf"), 1);

        saveInventoryCsvFormat(pw, names, predefinedHdr, imHdrs);
    }

    public java.awt.Component setView(BrowserFrame parent)
    {
        String[] cardTitles = {"General", "Image/Config"};
        // The parent must be a TabbedViewFrame; the cast fails otherwise.
        TabbedViewFrame tabbedParent = (TabbedViewFrame) parent;
        java.awt.Component c = tabbedParent.setViews(cardTitles);

        for (int i = 0; i < cardTitles.length; i++) {
            DataObjectTableModel tableModel = 
                (DataObjectTableModel)tabbedParent.getTableModelAt(i);

            // Tab position picks the model: tab 0 shows the General rows, and tab 1, titled
            // "Image/Config", shows the Software rows.
            switch (i) {
	    case 0: {
		tableModel.setDataObject(new SystemTableModel());
		break;
	    }
	    case 1: {
		tableModel.setDataObject(new SoftwareTableModel());
		break;
	    }
            }
        }

        return c;
    }

    public class SystemTableModel extends InventoryTableModel
    {
        public String[] getAttributesName()
        {
            return getHeaders(_sysMibNames, "sys", _predefinedHdr);
        }

        public Array getAttributesValue()
        {
            return getSingleRowData("General");
        }
    }

    public class SoftwareTableModel extends InventoryTableModel
    {
        public String[] getAttributesName()
        {
            return getHeaders(_imageMibNames, "s5AgMyIf");
        }

        public Array getAttributesValue()
        {
            return getSingleRowData("Software");
        }
    }

    /**
     * This order is both the order of the values requested and the order of the columns shown; the
     * row arrays grow with this array.
     */
    public static final String[] _sysMibNames = {
        "sysLocation", "sysContact", "sysUpTime"
    };
    public static final String[] _imageMibNames = {
        "s5AgMyIfImgFname", "s5AgMyIfCfgFname"
    };
}
