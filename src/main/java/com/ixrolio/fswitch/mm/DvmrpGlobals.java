/*
 * Shows one table row of DVMRP global settings per enabled device. getDevices formats each
 * device's scalar values once and stores them under _DvmrpGlobalsKey, and GlobalsModel later reads
 * them back, so getDevices must run for a device before GlobalsModel asks for its row. updateTree
 * only refreshes these values and inserts no child nodes.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class DvmrpGlobals extends DefaultProtocolViewer implements ViewManagementIf
{
/**
 * Protected Fields
 */

    protected static final String _DvmrpGlobalsKey = "Dvmrp Enabled Devices";

    /**
     * This order must match the last four names of Dvmrp._GlobalsMibNames, since GlobalsModel
     * pairs header names with value positions.
     */
    protected final static String[] _StdGlobalsVars = { "dvmrpVersionString",
                                                        "dvmrpGenerationId",
                                                        "dvmrpNumRoutes",
                                                        "dvmrpReachableRoutes" };

    protected final static String[] _RcGlobalsVars = { "rcIpDvmrpGlobalEnable",
                                                       "rcIpDvmrpGlobalUpdateInterval",
                                                       "rcIpDvmrpGlobalTriggeredUpdateInterval",
                                                       "rcIpDvmrpGlobalLeafTimeOut",
                                                       "rcIpDvmrpGlobalNbrTimeOut",
                                                       "rcIpDvmrpGlobalNbrProbeInterval" };
    protected Dvmrp _dvmrp;

/**
 * Constructors
 */

    public DvmrpGlobals(Dvmrp dvmrp) { _dvmrp = dvmrp; }

/**
 * Public Methods
 */

    public DefaultMutableTreeNode buildTree()
    {
        _root = new DefaultMutableTreeNode(this);
        return _root;
    }

    public Set getDevices()
    {
        // Returns the cache until updateTree clears it. The cache is the Dvmrp enabled set itself,
        // not a copy.
        if (_devices!=null) return _devices;

        _devices = _dvmrp.getEnabledNodes();

        Iterator iter = _devices.iterator();

        while (iter.hasNext())
        {
            MulticastNode device = (MulticastNode)iter.next();
            Array[] viewData = device.getProtocolData(Dvmrp._GlobalsMibNames);

            int index = 0;
            Object[] obj = new Object[Dvmrp._GlobalsMibNames.length];

            // Column 0, the enable flag, is skipped, so obj slots 0 to 8 hold columns 1 to 9 and
            // the last slot stays null. Only element 0 is read, taking the single value each
            // global has per device.
            for (int j=1; j<Dvmrp._GlobalsMibNames.length; j++)
            {
                obj[j-1] = getSnmpVarViewer((SnmpVar)viewData[j].elementAt(index),
                                            Dvmrp._GlobalsMibNames[j], device);
            }

            obj[obj.length-1] = null;

            device.addViewValue(_DvmrpGlobalsKey, obj);
        }

        return _devices;
    } //end of getDevices

    public Icon getIcon()
    {
        return _icon;
    }

    public Component setView(BrowserFrame frame)
    {
        LabeledViewFrame dataViewer = (LabeledViewFrame)frame;

        // The frame must be a LabeledViewFrame whose table model is a DataObjectTableModel, or
        // these casts throw.
        Component c = dataViewer.setViews();

        DataObjectTableModel model = (DataObjectTableModel)dataViewer.getTableModel();
        model.setDataObject(new GlobalsModel());

        return c;
    }

    public String toString() { return "Enabled Devices"; }

    /**
     * Only the cached values are recomputed; unlike the base class, no children are inserted under
     * _root.
     */
    public void updateTree(DefaultTreeModel model)
    {
        _devices = null;
        getDevices();
    }

/**
 * Public Classes
 */
  
    public class GlobalsModel extends DataObjectTableModelImp
    {
        /**
         * Six Rc names and four standard names give ten headers: "Devices", Rc names 1 to 5, then
         * the four standard names. These line up with row positions 0 to 9 from
         * getAttributesValue.
         */
        public String[] getAttributesName()
        {
            String[] rcvars = OsmUtil.trim(_RcGlobalsVars, "rcIpDvmrpGlobal");
            String[] stdvars = OsmUtil.trim(_StdGlobalsVars, "dvmrp");

            String[] attNames = new String[rcvars.length + stdvars.length];

            attNames[0] = "Devices";

            int i;

            // Starting at 1 drops the enable flag, whose slot holds the "Devices" header instead.
            for (i=1; i<rcvars.length; i++)
            {
                attNames[i] = rcvars[i];
            }

            for (int j=0; j<stdvars.length; j++,i++)
            {
                attNames[i] = stdvars[j];
            }

            return attNames;
        }

        /**
         * Each row is the device followed by its stored values, so nine values plus the trailing
         * null make an eleven-entry row. Every device must already hold a value under the key, set
         * by getDevices.
         */
        public Array getAttributesValue() 
        {
            Set dvmrpDevices = _dvmrp.getEnabledNodes();
            Array data = new Array();

            Iterator it = dvmrpDevices.iterator();

            while (it.hasNext()) {
                MulticastElement device = (MulticastNode) it.next();

	            Object[] globalsValues = (Object[]) device.getViewValue(_DvmrpGlobalsKey);

	            Object[] row = new Object[globalsValues.length+1];

	            row[0] = device;

	            for (int i=0; i<globalsValues.length; i++) {
	                row[i+1] = globalsValues[i];
	            }

                data.addElement(row);
            }

            return data;
        }
    }
}
