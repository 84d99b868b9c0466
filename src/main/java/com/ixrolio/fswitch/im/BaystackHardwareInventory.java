/*
 * Fetches stack and MDA component tables over SNMP for every device in a DeviceFamily, once only,
 * and shows them as two tabs or writes them as CSV. buildInventory runs two Aggregate table
 * fetches whose handlers pass each node's rows to processTable, which stores them in the device
 * inventory under "Stack" or "Mda". The MDA handler then rewrites the stored rows. StackTableModel
 * and MdaTableModel read back the same keys for setView, and saveCsvInventory writes the same two
 * tabs with matching headers.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Component;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

public class BaystackHardwareInventory extends HardwareInventory
{
    /**
     * Called for each node as its stack rows arrive and stores them under the "Stack" key.
     */
    public class StackAggregateHandler implements ObjectAggregateIf
    {
        public void objectAggregate(Object obj, Object data)
        {
            processTable((Node) obj, (Array) data, _StackMibNames, "Stack");
        }
    }

    public class MdaAggregateHandler implements ObjectAggregateIf
    {
        public void objectAggregate(Object obj, Object data)
        {
            processTable((Node) obj, (Array) data, _MdaMibNames, "Mda");

			/* Drop rows whose index is a multiple of 5; report the others divided by 5. */

            int index2 = ImUtil.getVarIndex("s5ChasComIndx", _MdaMibNames);
            // getVarIndex gives -1 when the name is not in _MdaMibNames; the rows then stay as
            // processTable stored them.
            if (index2 == -1)
                return;
            index2 += 2;    // column of the index within a stored row
            Node node = (Node) obj;
            DeviceFamily df = getDeviceFamily();
            Device dev = df.findDevice(node.getHostAddress());
            Array array = (Array) dev.getInventory("Mda");
            // Going from the end keeps removeElementAt from shifting rows not yet visited.
            // Example: index 10 is dropped, while 12 is kept and becomes 2 by integer division,
            // stored as an Integer instead of an SnmpInt.
            for (int i = array.size() - 1; i >= 0; i--)
            {
                Object[] row = (Object[]) array.elementAt(i);
                int index = ((SnmpInt) row[index2]).getValue();
                if (index % 5 == 0)
                    array.removeElementAt(i);
                else
                {
                    index = index / 5;
                    row[index2] = new Integer(index);
                }
            }
        }
    }

    public BaystackHardwareInventory(DeviceFamily df, ThreadPool threads, SnmpSession session)
    {
        super(df, threads, session);
    }

    public void buildInventory()
    {
        // Locking _done makes concurrent callers wait for the first build instead of fetching
        // again.
        synchronized (_done)
        {
            // get information only once.
            if (_done[0]) return;
            DeviceFamily df = getDeviceFamily();
            Map t = df.getDevices();
            Node[] nodes = new Node[t.size()];
            int i = 0;
            for (Iterator iter = t.entrySet().iterator(); iter.hasNext();)
            {
                Map.Entry entry = (Map.Entry) iter.next();
                Device dev = (Device) entry.getValue();
                Node node = dev.getNode();
                nodes[i++] = node;
            }
            // getSlotTypes is called on each node before either table is fetched.
            for (i = 0; i < nodes.length; i++)
                nodes[i].getSlotTypes();

            try
            {
                Aggregate agregate = new Aggregate(_threads);
                int[] keys =
                    {
                        8
                    };
                agregate.getTable(nodes, _session, _StackMibNames, t, new StackAggregateHandler(), keys);
                keys = new int[]
                    {
                        3
                    };
                // Each table fetch uses a new Aggregate on the shared thread pool.
                agregate = new Aggregate(_threads);
                agregate.getTable(nodes, _session, _MdaMibNames, t, new MdaAggregateHandler(), keys);
            }
            catch (SnmpException ex)
            {
                ex.printStackTrace();
            }

            // Set even after an SnmpException, so later calls do not retry the fetch.
            _done[0] = true;
        }
    }

    public void saveCsvInventory(PrintWriter writer) throws IOException, Exception
    {
        // tabs, flags and headers are parallel: position 0 is Stack and position 1 is Mda.
        String tabs[] =
            {
                "Stack", "Mda"
            };
        boolean flags[] =
            {
                true, true
            };
        Array headers = new Array(2);
        headers.setElementAt(getHeaders(_StackMibNames, "s5ChasCom"), 0);
        headers.setElementAt(getHeaders(_MdaMibNames, "s5ChasCom"), 1);
        saveInventoryCsvFormat(writer, tabs, flags, headers);
    }

    public Component setView(BrowserFrame frame)
    {
        String[] tabs =
            {
                "Stack", "Mda"
            };
        TabbedViewFrame tf = (TabbedViewFrame) frame;
        Component tab = tf.setViews(tabs);
        // Tab i gets the model for tabs[i], so the switch cases must follow the order of tabs.
        for (int i = 0; i < tabs.length; i++)
        {
            DataObjectTableModel model = (DataObjectTableModel) tf.getTableModelAt(i);
            switch (i)
            {
                case 0 :
                    model.setDataObject(new StackTableModel());
                    break;

                case 1 :
                    model.setDataObject(new MdaTableModel());
                    break;
            }
        }
        return tab;
    }

    /**
     * Column names for the stack table; the same array drives the fetch, the headers and the row
     * layout.
     */
    public static final String _StackMibNames[] =
        {
            "s5ChasComIndx",
            "s5ChasComDescr",
            "s5ChasComVer",
            "s5ChasComSerNum",
            "s5ChasComLocation"
        };
    /**
     * Only index and description are fetched for MDAs; MdaAggregateHandler rewrites the index
     * column.
     */
    public static final String _MdaMibNames[] =
        {
            "s5ChasComIndx",
            "s5ChasComDescr"
        };

    /**
     * Reads the rows that StackAggregateHandler stored under "Stack".
     */
    public class StackTableModel extends InventoryTableModel
    {
        public String[] getAttributesName()
        {
            return getHeaders(_StackMibNames, "s5ChasCom");
        }

        public Array getAttributesValue()
        {
            return getMultiRowData("Stack");
        }
    }

    /**
     * Reads the MDA rows left under "Mda" after MdaAggregateHandler has filtered them.
     */
    public class MdaTableModel extends InventoryTableModel
    {
        public String[] getAttributesName()
        {
            return getHeaders(_MdaMibNames, "s5ChasCom");
        }

        public Array getAttributesValue()
        {
            return getMultiRowData("Mda");
        }
    }
}
