/*
 * Collects software and configuration inventory over SNMP for each device of a device family, and
 * shows it as three tabs and as a CSV export. buildInventory sends three aggregated GETs (system,
 * software version and configuration) to all device nodes. A matching handler turns each response
 * into one row and stores it on the device under "General", "Software" or "Configuration". The
 * table models and saveCsvInventory read those same tags back, so the tag strings, header builders
 * and MIB name arrays must stay aligned. The shared _done flag keeps the build to a single run.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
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

public class Passport1kSoftwareInventory extends SoftwareInventory {
  
  /**
   * MIB objects fetched in one GET per device; their order sets the column order of the General
   * row, whose values start at cell 5.
   */
  public static final String[] _sysMibNames = {
    "sysLocation",
    "sysContact",
    "sysUpTime"    
  };
  /**
   * Values are read by position, so varbind i lands in row cell i + 2 of the Software row.
   */
  public static final String[] _SoftwareVersionMibNames = {
    "rcSysVersion",
    "rcDeviceLastBootSource",
    "rcDevicePrimarySource",
    "rcDevicePrimarySourceFileName"    
  };
  public static final String[] _ConfigVersionMibNames = {
    "rcDeviceConfigSource",
    "rcDeviceConfigSourceFileName"    
  };

  /**
   * Shared by every Software response; only SnmpInt values are passed to it.
   */
  protected SoftwareEnumHandler _enumHandlerSoft = new SoftwareEnumHandler();
  protected ConfigEnumHandler _enumHandlerCfg = new ConfigEnumHandler();

  /**
   * Hands its one-element node array to the inherited lookup; a null result means the raw integer
   * is kept.
   */
  public class SoftwareEnumHandler extends InventoryEnumHandler {
    MibNode[] mibNodes = { MibNode.get("rcDevicePrimarySource")};
    public String getEnumLable(SnmpVarBind varBind) {
      return super.getEnumLable(varBind, mibNodes);
    }
  }

  public class ConfigEnumHandler extends InventoryEnumHandler {
    MibNode[] mibNodes = { MibNode.get("rcDeviceConfigSource")};
    public String getEnumLable(SnmpVarBind varBind) {
      return super.getEnumLable(varBind, mibNodes);
    }
  }

  public Passport1kSoftwareInventory(DeviceFamily thisDeviceFamily,
      ThreadPool threads, SnmpSession session) {
    super(thisDeviceFamily, threads, session);
  }
  
  /**
   * Holding the monitor on _done makes concurrent callers wait, and later callers return at once.
   * The node array follows the map's iteration order. The three getPdu calls run one after
   * another. If one throws SnmpException, the calls after it are skipped, yet _done is still set,
   * so a later call returns without retrying.
   */
  public void buildInventory() {
    synchronized (_done) {
      if(_done[0]) { return;}
      Map nodeMap = getDeviceFamily().getDevices();
      Node[] tgtNodes = new Node[nodeMap.size()];
      int i = 0;
      for(Iterator it = nodeMap.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry entry = (Map.Entry)it.next();
        Device device = (Device)entry.getValue();
        tgtNodes[i++] = device.getNode();
      }
      try {
        new Aggregate(_threads).getPdu(tgtNodes, _session, _sysMibNames,
                                nodeMap, new SystemAggregateHandler());      
        new Aggregate(_threads).getPdu(tgtNodes, _session, _SoftwareVersionMibNames,
                                nodeMap, new SoftwareAggregateHandler());      
        new Aggregate(_threads).getPdu(tgtNodes, _session, _ConfigVersionMibNames,
                                nodeMap, new ConfigAggregateHandler());      
      } catch (SnmpException e) {
        e.printStackTrace();
      }
      _done[0] = true;
    }
  }
  
  /**
   * Builds one General row per responding device; a response whose host address matches no device
   * in the family is dropped.
   */
  public class SystemAggregateHandler implements SnmpAggregrateIf {
    public void snmpAggregrate(SnmpPDU respPdu) {
      Device device = getDeviceFamily().findDevice(
                            respPdu.getHostAddress().toString());
      if(device == null) { return;}
      // With three sys names the row has 9 cells: 0 holds the literal No., 1 the node, 2 to 4
      // type, system name and description, 5 to 7 varbinds 0 to 2, and 8 stays null for the check
      // box.
      Object[] rowData = new Object[_sysMibNames.length + 6];
      Node node = device.getNode();
      rowData[0] = "No.";
      rowData[1] = node;
      rowData[2] = node.getType();
      rowData[3] = node.getSystemName();
      rowData[4] = node.getSystemDescription();
      for(int i = 5; i < rowData.length - 1; i++) {
        SnmpVar var = respPdu.getVar(i - 5);
        // A null varbind becomes an empty string so the cell shows blank rather than the SNMP null
        // value.
        if(var instanceof SnmpNull) {
          rowData[i] = "";
          continue;
        }
        rowData[i] = var;
      }
      rowData[rowData.length - 1] = null;//check box
      device.addInventory("General", rowData);
    }
  }  
  
  public class SoftwareAggregateHandler implements SnmpAggregrateIf {
    public void snmpAggregrate(SnmpPDU respPdu) {
      Device device = getDeviceFamily().findDevice(
                            respPdu.getHostAddress().toString());
      if(device == null) { return;}
      // Four names give 7 cells: label, node, varbinds 0 to 3 in cells 2 to 5, and a trailing
      // null.
      Object[] rowData = new Object[_SoftwareVersionMibNames.length + 3];
      rowData[0] = "No.";
      rowData[1] = device.getNode();
      for(int i = 2; i < rowData.length - 1; i++) {
        SnmpVarBind varBind = respPdu.getVarBind(i - 2);
        SnmpVar var = varBind.getVar();
        if(var instanceof SnmpNull) {
          rowData[i] = "";
        } else if(var instanceof SnmpInt) {
          rowData[i] = _enumHandlerSoft.getEnumLable(varBind);
          if(rowData[i] == null) {
            rowData[i] = var;
          }
        } else {
          rowData[i] = var;
        }
      }
      rowData[rowData.length - 1] = null;//check box
      device.addInventory("Software", rowData);
    }
  }

  public class ConfigAggregateHandler implements SnmpAggregrateIf {
    public void snmpAggregrate(SnmpPDU respPdu) {
      Device device = getDeviceFamily().findDevice(
                                              respPdu.getHostAddress().toString());
      if(device == null) { return;}
      // Two names give 5 cells, with varbinds 0 and 1 landing in cells 2 and 3.
      Object[] rowData = new Object[_ConfigVersionMibNames.length + 3];
      rowData[0] = "No.";
      rowData[1] = device.getNode();
      for(int i = 2; i < rowData.length - 1; i++) {
        SnmpVarBind varBind = respPdu.getVarBind(i - 2);
        SnmpVar var = varBind.getVar();
        if(var instanceof SnmpNull) {
          rowData[i] = "";
        } else if(var instanceof SnmpInt) {
          rowData[i] = _enumHandlerCfg.getEnumLable(varBind);
          if(rowData[i] == null) {
            rowData[i] = var;
          }
        } else {
          rowData[i] = var;
        }
      }
      rowData[rowData.length - 1] = null;
      device.addInventory("Configuration", rowData);
    }
  }
  
 
  
  /**
   * Feeds the output of the three-argument getHeaders into the two-argument form with "Device".
   * The Software tab and the CSV export both use it, so they show the same headers.
   */
  String[] getSoftwareHdr() {
    String[] hdr = getHeaders(_SoftwareVersionMibNames, "rc", null); 
    return getHeaders(hdr, "Device");    
  }
  /**
   * Backs the General tab and reads the single row that SystemAggregateHandler stored under that
   * tag.
   */
  public class SystemTableModel extends InventoryTableModel {
    public String[] getAttributesName() {
      return getHeaders(_sysMibNames, "sys", _predefinedHdr);
    }

    public Array getAttributesValue() {
      return getSingleRowData("General");
    }
  }
  
  /**
   * tags, noAttrFlags and hdrs are parallel arrays: index 0 General, 1 Software, 2 Configuration.
   * Each header array must describe the rows stored under the tag at the same index.
   */
  public void saveCsvInventory(PrintWriter outfp) throws IOException,Exception {
    String[] tags =  {"General", "Software", "Configuration"};
    boolean[] noAttrFlags = {false, false, false};
    Array hdrs = new Array(3);
    hdrs.setElementAt(getHeaders(_sysMibNames, "sys", _predefinedHdr), 0);
    hdrs.setElementAt(getSoftwareHdr(), 1);
    hdrs.setElementAt(getHeaders(_ConfigVersionMibNames, "rcDevice"), 2);

    saveInventoryCsvFormat(outfp, tags, noAttrFlags, hdrs);    
  }
  
  public class SoftwareTableModel extends InventoryTableModel {
    public String[] getAttributesName() {
      return getSoftwareHdr(); 
    }

    public Array getAttributesValue() {
      return getSingleRowData("Software");
    }
  }
  
  public class ConfigTableModel extends InventoryTableModel {
    public ConfigTableModel() {
    }

    public String[] getAttributesName() {
      return getHeaders(_ConfigVersionMibNames, "rcDevice");
    }

    public Array getAttributesValue() {
      return getSingleRowData("Configuration");
    }
  }

  /**
   * Tab i gets the model for tabNames[i], so the switch cases must follow the order of the array.
   */
  public Component setView(BrowserFrame thisFrame) {
    String[] tabNames = {"General", "Software", "Configuration"};
    TabbedViewFrame frame = (TabbedViewFrame)thisFrame;
    
    Component tv0 = frame.setViews(tabNames);      

    for(int i = 0; i < tabNames.length; i++) {
      DataObjectTableModel model = 
        (DataObjectTableModel)frame.getTableModelAt(i);
      switch(i) {
      case 0:
        model.setDataObject(new SystemTableModel());
        break;
      case 1:        
        model.setDataObject(new SoftwareTableModel());
        break;
      case 2:        
        model.setDataObject(new ConfigTableModel());
        break;
      }     
    }
    return tv0; 
  }  
}
