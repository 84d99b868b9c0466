/*
 * Finds multicast groups announced by more than one candidate RP and lists each one as a browsable
 * entry. getDevices reads the candidate-RP table of every node from PimSm and files each row under
 * a key built from its two address columns. It keeps only groups that gathered at least two rows.
 * Each kept group becomes a RedundantRpViewer, whose RedundantRpModel shows those rows in the
 * browser's table. The group map and the device set are built on the first call and reused while
 * _devices is set.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.osm.AddressKey;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.Icon;

public class PimSmRedundantRps
extends DefaultProtocolViewer {
    /**
     * View-value key under which each MulticastGroup stores its Array of rows; RedundantRpModel
     * reads the same key back.
     */
    protected static final String _PimSmRedundantRpsKey = "Redundant RPs";
    protected static Icon _groupIcon = Util.loadIcon("bitmaps/multicastgroup.gif");
    protected PimSm _pimSm;
    /**
     * Groups keyed by AddressKey, created lazily and cleared whenever getDevices rebuilds.
     */
    protected Map _groups;

    public PimSmRedundantRps(PimSm pimSm) {
        this._pimSm = pimSm;
    }

    public Set getDevices() {
        // The set is rebuilt only when _devices is null; otherwise the earlier result is returned
        // unchanged.
        if (this._devices != null) {
            return this._devices;
        }
        this._devices = new TreeSet(MulticastNode.getDeviceComparator());
        if (this._groups != null) {
            this._groups.clear();
        }
        Iterator<MulticastNode> it = this._pimSm.getCandidateRps().iterator();
        while (it.hasNext()) {
            MulticastNode node = it.next();
            Array[] protocolData = node.getProtocolData(PimSm._CandidateRpMibNames);
            // Columns 0 and 1 of the table supply the key addresses and column 2 supplies the
            // value shown per row; the row count comes from column 0.
            int n = protocolData[0].size();
            for (int i = 0; i < n; ++i) {
                try {
                    SnmpIpAddress snmpIpAddress1 = (SnmpIpAddress)protocolData[0].elementAt(i);
                    SnmpIpAddress snmpIpAddress2 = (SnmpIpAddress)protocolData[1].elementAt(i);
                    AddressKey addressKey = new AddressKey(snmpIpAddress1, snmpIpAddress2);
                    // Each row holds the node, the column-2 value and an empty third slot.
                    Object[] row = new Object[]{node, protocolData[2].elementAt(i), null};
                    if (this._groups == null) {
                        this._groups = new TreeMap(AddressKey.getComparator());
                    }
                    MulticastGroup multicastGroup = (MulticastGroup)this._groups.get(addressKey);
                    // The first row for a key creates the group and its row list, and later rows
                    // for the same key append to it, so two nodes reporting the same address pair
                    // give one group with two rows.
                    if (multicastGroup == null) {
                        multicastGroup = new MulticastGroup(snmpIpAddress1, snmpIpAddress2);
                        this._groups.put(addressKey, multicastGroup);
                        Array array = new Array();
                        array.addElement(row);
                        multicastGroup.addViewValue(_PimSmRedundantRpsKey, array);
                        continue;
                    }
                    Array array = (Array)multicastGroup.getViewValue(_PimSmRedundantRpsKey);
                    array.addElement(row);
                }
                catch (Exception e) {
                    System.out.println(e);
                }
            }
        }
        if (this._groups != null) {
            Iterator entries = this._groups.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                MulticastGroup multicastGroup2 = (MulticastGroup)entry.getValue();
                Array n = (Array)multicastGroup2.getViewValue(_PimSmRedundantRpsKey);
                // Groups with a single row have no redundant RP; they are left out of the device
                // list but stay in _groups.
                if (n.size() <= 1) continue;
                RedundantRpViewer redundantRpViewer = new RedundantRpViewer(multicastGroup2);
                this._devices.add(redundantRpViewer);
            }
        }
        return this._devices;
    }

    public String toString() {
        return _PimSmRedundantRpsKey;
    }

    public class RedundantRpModel
    extends DataObjectTableModelImp {
        private MulticastGroup _group;

        public RedundantRpModel(MulticastGroup multicastGroup) {
            this._group = multicastGroup;
        }

        public String[] getAttributesName() {
            String[] names = new String[]{"Device", "Interfece Address"};
            return names;
        }

        public Array getAttributesValue() {
            // Returns the same Array that getDevices filled, so the table shows one line per
            // candidate RP of the group.
            return (Array)this._group.getViewValue(PimSmRedundantRps._PimSmRedundantRpsKey);
        }
    }

    public class RedundantRpViewer
    implements ViewManagementIf {
        protected MulticastGroup _group;

        public RedundantRpViewer(MulticastGroup multicastGroup) {
            this._group = multicastGroup;
        }

        public Icon getIcon() {
            return _groupIcon;
        }

        /**
         * Requires a LabeledViewFrame whose table model is a DataObjectTableModel; either cast
         * throws otherwise. It sets up the frame's views first, then points the table at this
         * group's rows.
         */
        public Component setView(BrowserFrame browserFrame) {
            LabeledViewFrame labeledViewFrame = (LabeledViewFrame)browserFrame;
            Component component = labeledViewFrame.setViews();
            RedundantRpModel redundantRpModel = new RedundantRpModel(this._group);
            ((DataObjectTableModel)labeledViewFrame.getTableModel()).setDataObject(redundantRpModel);
            return component;
        }

        public String toString() {
            return this._group.toString();
        }
    }

}
