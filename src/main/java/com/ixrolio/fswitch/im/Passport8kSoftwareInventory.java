/*
 * Collects software inventory for every device in a device family over SNMP and presents it as
 * four tables: general system data, WSM image data, boot software versions and configuration
 * sources. buildInventory issues four aggregate requests in turn, and each hands its replies to an
 * inner handler that builds row arrays and stores them on the matching Device under one of the
 * inherited keys. The inner table models read those rows back by the same keys for the tabbed
 * view, and saveCsvInventory writes the same four keys with matching headers. The shared _done
 * flag both locks and records the build, so it runs at most once per instance.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Component;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

public class Passport8kSoftwareInventory extends SoftwareInventory
{
  // general information
  public static final String[] _sysMibNames = { 
    "sysLocation",
    "sysContact",
    "sysUpTime",
  };

  // software version
  public static final String[] _BootConfigMibNames = { 
    "rc2kBootConfigSlot",     // index
    "rc2kBootConfigSwVersion",
    "rc2kBootConfigLastRuntimeImageSource",
    "rc2kBootConfigPrimaryImageSource",       
  };

  // configuration version
  public static final String[] _ConfigMibNames = { 
    "rc2kBootConfigSlot",     // index
    "rc2kBootConfigLastBootConfigSource", 
    "rc2kBootConfigLastRuntimeConfigSource",
    "rc2kBootConfigPrimaryConfigSource",
  };

  // wsm image information
  public static final String[] _wsmImageMibs = {
    "agSoftwareVersion",
    "agEnabledSwFeatures",
    "agBootVer",
    "agImage1Ver",
    "agImage2Ver",
    "agImageForNxtReset",
    "agConfigForNxtReset",
    "agSavePending", 
  };

  /**
   * The three entries line up with values[0..2] set by WsmImageAggregateHandler: the row label,
   * the node, and the slot found from the community string.
   */
  protected static final String[] _predefinedWsmHdr = {
    "No.",
    "Device",
    "SlotNum",
  };

  public Passport8kSoftwareInventory(DeviceFamily df, ThreadPool tp, SnmpSession session) {
    super(df, tp, session); 
  }

  /**
   * Labels integer values only for the three objects listed here, using the inherited
   * getEnumLable; when it yields null the WSM handler keeps the raw value.
   */
  public class WsmImageEnumHandler extends InventoryEnumHandler {
    MibNode[] mibNodes = { 
       MibNode.get("agImageForNxtReset"),
       MibNode.get("agConfigForNxtReset"), 
       MibNode.get("agSavePending"),
    };

    public String getEnumLable(SnmpVarBind vb) {
      return getEnumLable(vb, mibNodes);
    }
  }

  public void buildInventory() {

    // Locking on _done makes concurrent callers wait for one build; later callers see the flag and
    // return at once.
    synchronized (_done) {
      if (_done[0]) return;
      DeviceFamily df = getDeviceFamily();
      Map deviceMap = df.getDevices();
      // The array is sized from the map and filled in the map's iteration order, one node per
      // device.
      Node[] nodes = new Node[deviceMap.size()];
      int i = 0;
      Iterator iter = deviceMap.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        Device device = (Device)entry.getValue();
        nodes[i++] = device.getNode();
      }

      // An SnmpException from any stage skips the stages after it, yet _done is still set below,
      // so a failed build is not retried by this instance.
      try {
        Aggregate aggregate;

        // Stage 0
        // =======
        aggregate = new Aggregate(_threads);
        // Stage 0 reads the three system scalars per node and gives each reply PDU to
        // SystemAggregateHandler.
        aggregate.getPdu(nodes, _session, _sysMibNames, deviceMap, new SystemAggregateHandler());

        // Stage 1
        // =======
        aggregate = new Aggregate(_threads);
        // Stage 1 uses the WSM-specific PDU request, so each reply can carry a WSM read community
        // that the handler matches to a slot.
        aggregate.getWsmPdu(nodes, _session, _wsmImageMibs, deviceMap, new WsmImageAggregateHandler());

        // Stage 2
        // =======
        aggregate = new Aggregate(_threads);
        // Stages 2 and 3 walk the boot-config table with different column sets, and each result
        // goes to processTable under its own key.
        aggregate.getTable(nodes, _session, _BootConfigMibNames, deviceMap, new SoftwareAggregateHandler());

        // Stage 3
        // =======
        aggregate = new Aggregate(_threads);
        aggregate.getTable(nodes, _session, _ConfigMibNames, deviceMap, new ConfigAggregateHandler());

      }
      catch (SnmpException e) {
        e.printStackTrace(); // debugging information
      }
      _done[0] = true;
    } // end of synch block
  }

  public class SystemAggregateHandler implements SnmpAggregrateIf
  {
    public void snmpAggregrate(SnmpPDU pdu) {

      // device
      // ======
      String ip = pdu.getHostAddress().toString();

      DeviceFamily df = getDeviceFamily();
      Device device = df.findDevice(ip);
      // Replies from hosts that are not in this family are dropped without any row.
      if (device == null) return;

      // With three sys names the array holds 3+5+1 = 9 slots: indexes 0 to 4 are fixed columns, 5
      // to 7 are reply values and 8 is the trailing null.
      Object[] values = new Object[_sysMibNames.length + 5 + 1];
        // 5 for predefined header
        // 1 for trailing null
      
      Node node = device.getNode();
      values[0] = "No.";
      values[1] = node;   // set header in table model
      values[2] = node.getType(); 
      values[3] = node.getSystemName();
      values[4] = node.getSystemDescription();
      // For i from 5 to 7 the PDU var index is i-5, so 0 to 2; an SnmpNull is shown as an empty
      // string.
      for (int i = 5; i < values.length-1; i++) {
        SnmpVar var = pdu.getVar(i-5);
        if (var instanceof SnmpNull) {
          values[i] = "";
          continue;
        }
        values[i] = var; 
      }
      values[values.length-1] = null;
      // One array per device, read back as a single row by SystemTableModel.
      device.addInventory(_SystemKey, values);
    }
  }

  public class WsmImageAggregateHandler implements SnmpAggregrateIf
  {
    public void snmpAggregrate(SnmpPDU pdu) {

      // device
      // ======
      String ip = pdu.getHostAddress().toString();

      DeviceFamily df = getDeviceFamily();
      Device device = df.findDevice(ip);
      if (device == null) return;

      // With eight WSM names the array holds 8+3+1 = 12 slots: three fixed columns, values at 3 to
      // 10, and null at 11.
      Object[] values = new Object[_wsmImageMibs.length + 3 + 1];
        // 3 for predefined header
        // 1 for trailing null
      
      values[0] = "No.";
      values[1] = device.getNode();
      String community = pdu.getCommunity();

      // the slot is the position of the matching WSM read community
      String[] wsms = device.getNode().getWsmReadString();
      String slot = "unknown";
      // Null entries are skipped, and the slot is one-based: wsms {null, "c2"} with community "c2"
      // gives slot "2". It stays "unknown" when nothing matches or there is no list.
      if (wsms != null) {
        for (int i = 0; i < wsms.length; i++) {
          if (wsms[i] == null) continue;
          if (community.compareTo(wsms[i]) == 0) {
            slot = String.valueOf(i+1);
            break;
          }
        }
      }
      values[2] = slot;

      // For i from 3 to 10 the varbind index is i-3, so 0 to 7.
      for (int i = 3; i < values.length-1; i++) {
        SnmpVarBind vb = pdu.getVarBind(i-3);
        SnmpVar var = vb.getVar();
        if (var instanceof SnmpNull) {
          values[i] = "";
          continue;
        }
        // An integer with a label is stored as that label; a null label falls through to store the
        // raw var.
        if (var instanceof SnmpInt) {
          values[i] = _enumHandler.getEnumLable(vb);
          if (values[i] != null) continue;
        }
        values[i] = var; 
      }
      values[values.length-1] = null;

      // WSM data gathers several rows per device, one per reply, so the Array is created on the
      // first reply and extended on later ones.
      Array pc = (Array)device.getInventory(_WsmImageKey);
      if (pc == null) pc = new Array(1);
      pc.addElement(values);
      device.addInventory(_WsmImageKey, pc);
    }
  }

    /**
     * Both table handlers share processTable and differ only in column names and storage key; obj
     * must be a Node and table an Array.
     */
    public class SoftwareAggregateHandler implements ObjectAggregateIf {
      public void objectAggregate(Object obj, Object table) {
        processTable((Node)obj, (Array)table, _BootConfigMibNames, _SoftwareKey);
      }
    }

    public class ConfigAggregateHandler implements ObjectAggregateIf {
      public void objectAggregate(Object obj, Object table) {
        processTable((Node)obj, (Array)table, _ConfigMibNames, _ConfigKey);
      }
    }

    public class SystemTableModel extends InventoryTableModel {
      public String[] getAttributesName() {
        // _predefinedHdr supplies the five fixed column headers that match values[0..4] set by
        // SystemAggregateHandler.
        return getHeaders(_sysMibNames, "sys", _predefinedHdr);
      }

      public Array getAttributesValue() {
        return getSingleRowData(_SystemKey);
      }
    }

    public class SoftwareTableModel extends InventoryTableModel {
      public String[] getAttributesName() {
        return getHeaders(_BootConfigMibNames, "rc2kBootConfig");
      }

      public Array getAttributesValue() {
        return getMultiRowData(_SoftwareKey);
      }
    }

    public class ConfigTableModel extends InventoryTableModel {
      public String[] getAttributesName() {
        return getHeaders(_ConfigMibNames, "rc2kBootConfig");
      }

      public Array getAttributesValue() {
        return getMultiRowData(_ConfigKey);
      }
    }

    public class WsmImageTableModel extends InventoryTableModel {
      public String[] getAttributesName() {
        return getWsmHdr();
      }

      public Array getAttributesValue() {
        return getMultiRowData(_WsmImageKey);
      }
    }

    /**
     * Shared by WsmImageTableModel and saveCsvInventory, so the view and the CSV use the same WSM
     * headers.
     */
    String[] getWsmHdr() {
      return getHeaders(_wsmImageMibs, "ag", _predefinedWsmHdr);
    }

    /**
     * The handler is an inner class and needs this instance, so it is an instance field rather
     * than static.
     */
    protected WsmImageEnumHandler _enumHandler = new WsmImageEnumHandler();

  public void saveCsvInventory(PrintWriter csvout) throws IOException, Exception
  {
    final String[] keys = {
      _SystemKey,
      _SoftwareKey,
      _ConfigKey,
      _WsmImageKey,
    };
    // Each flag pairs with the key at the same index in keys.
    final boolean[] left = {
      false,  // right for number
      true,   // string
      true,   // string
      true,   // string
    };  

    // Header index i must match keys[i]: general, software, configuration, then WSM.
    Array labels = new Array(keys.length);
    labels.setElementAt(getHeaders(_sysMibNames, "sys", _predefinedHdr), 0);
    labels.setElementAt(getHeaders(_BootConfigMibNames, "rc2kBootConfig"), 1);
    labels.setElementAt(getHeaders(_ConfigMibNames, "rc2kBootConfig"), 2);
    labels.setElementAt(getWsmHdr(), 3);

    saveInventoryCsvFormat(csvout, keys, left, labels);
  }

  public Component setView(BrowserFrame frame) {

    // The key order fixes the tab order, and the switch below depends on it: tab 0 gets the system
    // model and tab 3 the WSM model.
    final String[] keys = {
      _SystemKey,
      _SoftwareKey,
      _ConfigKey,
      _WsmImageKey,
    };

    // The cast expects the frame passed in to be a TabbedViewFrame.
    TabbedViewFrame tvf = (TabbedViewFrame)frame;
    Component comp = tvf.setViews(keys);

    // tell table model what to do with data object
    for (int i = 0; i < keys.length; i++) {
      DataObjectTableModel tvfm = 
        (DataObjectTableModel)tvf.getTableModelAt(i);

      switch (i) {
        case 0: 
          tvfm.setDataObject(new SystemTableModel());
          break;    
        case 1: 
          tvfm.setDataObject(new SoftwareTableModel());
          break;    
        case 2: 
          tvfm.setDataObject(new ConfigTableModel());
          break;    
        case 3: 
          tvfm.setDataObject(new WsmImageTableModel());
          break;    
      }
    }
    return comp;
  }
}
