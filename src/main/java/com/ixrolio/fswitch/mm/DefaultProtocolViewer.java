/*
 * Base tree-and-topology viewer for multicast protocol data. It places itself at the root of a
 * Swing tree, fills that tree with one child per entry of getDevices, and colors the same entries
 * in a topology graph. Subclasses override getDevices to compute their entries and cache them in
 * _devices, which updateTree clears so that each refresh recomputes them. The static helpers turn
 * per-device column arrays from MulticastNode.getProtocolData into table rows, converting each
 * SNMP value through getSnmpVarViewer according to its MIB definition.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpBITS;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class DefaultProtocolViewer implements TreeManagementIf, ShowTopologyIf
{
/**
 * Protected Fields
 */
 
    protected static Icon _icon = Util.loadIcon("bitmaps/vlansubnet.gif");

    protected static final Color _DefaultColor = Color.blue;

    /**
     * Cache of the entries shown under _root; null tells subclasses to rebuild it on their next
     * getDevices call. The base getDevices ignores it.
     */
    protected Set _devices = null;

    /**
     * Set only by buildTree, and updateTree dereferences it, so buildTree must run before
     * updateTree.
     */
    protected DefaultMutableTreeNode _root;

/**
 * Public Methods
 */
 
    public DefaultMutableTreeNode buildTree()
    {
        _root = new DefaultMutableTreeNode(this);
        return _root;
    }

    /**
     * Returns the cells of the row whose first column equals label, trying index row first and
     * scanning every row only if that slot does not match. Returns null when viewData is empty,
     * when its first column is missing or empty, or when no row matches.
     */
    public static Object[] getAdditionalData(int row, SnmpInt label, Array[] viewData)
    {
        // Any failure while reading the first column, such as an empty viewData array, counts as
        // no data.
        try { if (viewData[0].size()==0) return null; }

    	catch (Exception e) { return null; }

        Object[] row_data = new Object[viewData.length];

        // Fast path: with label 7 and row 2, only viewData[0] at index 2 is compared before the
        // code falls back to the full scan below.
        if (viewData[0].size()>row)
        {
            try
            {
                // A key that is not an SnmpInt throws ClassCastException here, and the catch
                // treats it as a row that does not match.
                if (((SnmpInt)viewData[0].elementAt(row)).getValue()==label.getValue())
                {
                    for (int j=0; j<viewData.length; j++)
                    {
                        try
                        {
                            // Null cells, and cells that throw (for example a column shorter than
                            // the first one), become empty strings, so every slot of the returned
                            // row is filled.
                            if (viewData[j].elementAt(row)==null)
                                row_data[j] = "";

                            else
                                row_data[j] = viewData[j].elementAt(row);
                        }

                        catch (Exception e) { row_data[j] = ""; }
                    }

                    return row_data;
                }
            }

            catch (ClassCastException e) { }

        }

        for (int i=0; i<viewData[0].size(); i++)
        {
            try
            {
                if (((SnmpInt)viewData[0].elementAt(i)).getValue()==label.getValue())
                {
                    for (int j=0; j<viewData.length; j++)
                    {
                        try
                        {
                            if (viewData[j].elementAt(i)==null)
                                row_data[j] = "";

                            else
                                row_data[j] = viewData[j].elementAt(i);
                        }

                        catch (Exception e) { row_data[j] = ""; }
                    }

                    return row_data;
                }
            }

            catch (ClassCastException e) { }
        }

        return null;
    }

    public Icon getClosedIcon()
    {
        return MulticastMgr._DefaultClosedIcon;
    }
    
    /**
     * Default for viewers that have no entries. Subclasses override it, and showTopology and
     * updateTree take their entries from it.
     */
    public Set getDevices() { return Collections.EMPTY_SET; }

    public Icon getLeafIcon()
    {
        return MulticastMgr._DefaultClosedIcon;
    }

    public JPanel getLegend()
    {
        JPanel legend = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));

        legend.add(new JLabel("Multicast Device", new ColoredSquare(_DefaultColor),
                   JLabel.LEFT));

        return legend;
    }
    
    public Icon getOpenIcon()
    {
        return MulticastMgr._DefaultOpenIcon;
    }

    /**
     * Converts one SNMP value into the object shown in a table cell. The MIB node's textual
     * convention is checked first, then its enumerations; a value that matches neither is returned
     * unchanged. SnmpNull becomes an empty string, and a null MIB name skips all conversion.
     */
    public static Object getSnmpVarViewer(SnmpVar var, String mib_name, MulticastNode device)
    {
        if (var instanceof SnmpNull) return "";

        if (mib_name==null) return var;

        MibNode mib_node = MibNode.get(mib_name);

        String tc = mib_node.getTCLabel();

        // A textual-convention case that does not return here, such as PortSet with no device,
        // falls through to the enumeration checks below.
        if (tc!=null)
        {
            if (var instanceof SnmpString)
            {
                if (tc.equals("PortSet") && device!=null)
                    return new PortSet(((SnmpString)var).getValue(),
                                       device.getNode());

                else if (tc.equals("IdList"))
                    return new SnmpIdList(((SnmpString)var).getValue());
            }

            else if (var instanceof SnmpInt)
            {
                if (tc.equals("InterfaceIndex") && device!=null)
                {
                    int ifindex = ((SnmpInt)var).getValue();

                    // Interface index 0 has no interface name, so it is shown as the text "0" and
                    // not looked up.
                    if (ifindex==0)
                        return String.valueOf(ifindex);

                    else
                       return new IfIndex(device.getNode().getDeviceType()).ifIndexToName(ifindex,
                                                                                          device);
                }
            }

            else if (var instanceof SnmpTimeticks)
            {
                if (tc.equals("SmallTimer"))
                    return new SnmpUnsignedInt(((SnmpTimeticks)var).getValue());
            }
        }

        // With enumerations, an integer under a textual convention starting with BitSet becomes a
        // BitSet of flags, any other integer becomes its MibEnum, and a string becomes an
        // SnmpBITS.
        MibEnum[] enums = mib_node.getEnums();

        if (enums!=null)
        {
            if (var instanceof SnmpInt)
            {
                if (tc==null || !tc.startsWith("BitSet"))
                {
                    int value = ((SnmpInt)var).getValue();

                    for (int i=0; i<enums.length; i++)
                    {
                        if (enums[i].getValue()==value)
                            return enums[i];
                    }

                    // No enumeration carries this value, so MibEnum.getLabel produces the label
                    // instead.
                    return MibEnum.getLabel(enums, value);
                }

                else
                    return new BitSet(enums, ((SnmpInt)var).getValue());
            }

            else if (var instanceof SnmpString)
                return new SnmpBITS(enums, ((SnmpString)var).getValue());
        }

        return var;
    }

    /**
     * Builds one table row per entry of the first column, each with one converted cell per MIB
     * name plus a trailing null slot. Returns null if the device has no data for the first column.
     */
    public static Array getViewData(MulticastNode device, String[] mibs)
    {
        Array[] viewData = device.getProtocolData(mibs);

        try
        {
            if (viewData[0].size()==0)
                return null;
        }

        catch (Exception e)
        { return null; }

        Array tableData = new Array();

        for (int i=0; i<viewData[0].size(); i++)
        {
            // The extra last slot stays null: with four MIB names each row holds four cells and
            // then null.
            Object[] row = new Object[mibs.length+1];

            for (int j=0; j<mibs.length; j++)
            {
                try
                {
                    if (viewData[j].elementAt(i)==null)
                        row[j] = "";

                    else
                        row[j] = getSnmpVarViewer((SnmpVar)viewData[j].elementAt(i), mibs[j], device);
                }
                catch (Exception e)
                {
                    row[j] = "";
                }
            }

            row[row.length-1] = null;

            tableData.addElement(row);
        }

        return tableData;
    }

    /**
     * Like the two-argument form, but keeps only rows whose value in the given column equals
     * index, and leaves that column out of the row. With four MIB names and column 0, cells 1 to 3
     * fill row slots 0 to 2 and slot 3 stays null.
     */
    public static Array getViewData(MulticastNode device, String[] mibs, int column, int index)
    {
        Array[] viewData = device.getProtocolData(mibs);

        try { if (viewData[0]==null || viewData[0].size()==0) return null; }

        catch (Exception e) { return null; }

        Array tableData = new Array();

        for (int i=0; i<viewData[0].size(); i++)
        {
            try
            {
                // A row whose filter cell is missing or not an SnmpInt throws here, and the outer
                // catch skips that row.
                if (((SnmpInt)viewData[column].elementAt(i)).getValue()==index)
                {
                    Object[] row = new Object[mibs.length];

                    // k advances only for copied columns, so the filter column leaves no gap in
                    // the row.
                    for (int j=0, k=0; j<mibs.length; j++)
                    {
                        try
                        {
                            if (j!=column)
                            {
                                if (viewData[j].elementAt(i)==null)
                                    row[k++] = "";

                                else
                                    row[k++] = getSnmpVarViewer(
                                               (SnmpVar)viewData[j].elementAt(i), mibs[j], device);
                            }
                        }
                        catch (Exception e)
                        {
                            row[k++] = "";
                        }
                    }

                    row[row.length-1] = null;

                    tableData.addElement(row);
                }
            }
            catch (Exception e)
            { }
        }

        return tableData;
    }

    /**
     * Highlights each entry of getDevices in the graph with the given color. Entries may be
     * MulticastNodeViewer or MulticastNode; other entries, and nodes the graph does not contain,
     * are skipped.
     */
    public void showTopology(GraphModelIf model, Color color)
    {
        Iterator devices = getDevices().iterator();

        while (devices.hasNext())
        {
            Node node = null;

            Object obj = devices.next();

            if (obj instanceof MulticastNodeViewer)
                node = ((MulticastNodeViewer)obj).getMulticastNode().getNode();

            else if (obj instanceof MulticastNode)
                node = ((MulticastNode)obj).getNode();

            if (node!=null)
            {
                GraphNodeIf graphNode = model.findNode(node);

                if (graphNode!=null)
                {
                    graphNode.setColor(color);
                    graphNode.setHighLighted(true);
                }
            }
        }
    }
    // END of showTopology

    public void updateTree(DefaultTreeModel model)
    {
        DefaultMutableTreeNode child;

        // The root is emptied and nodeStructureChanged is sent before reinserting, so the tree
        // view stays in step with the emptied root.
        _root.removeAllChildren();
        model.nodeStructureChanged(_root);

        // Dropping the cache forces subclasses to recompute their entries in the getDevices call
        // below.
        _devices = null;

        Iterator iter = getDevices().iterator();

        while (iter.hasNext())
        {
            child = new DefaultMutableTreeNode(iter.next());

            // Each entry becomes a leaf appended at the end, so the tree follows the iteration
            // order of getDevices.
            model.insertNodeInto(child, _root, _root.getChildCount());
        }
    }
}
