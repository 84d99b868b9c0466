/*
 * Gathers chassis, card and MDA hardware inventory over SNMP for a device family, and shows it as
 * three tabs and as a CSV export. buildInventory fetches chassis scalars with one GET per device
 * and walks the card and MDA tables, storing the results on each Device under "Chassis", "Card"
 * and "Mda". Chassis rows are built here, while card and MDA rows go through the inherited
 * processTable. Card back part numbers are then tagged by prefix. The table models and
 * saveCsvInventory read the same tags, and _done keeps the build to one run.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.ObjectAggregateIf;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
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

public class Passport8kHardwareInventory extends HardwareInventory {
  
  /**
   * The order sets the chassis columns. getChassisHdr renames the two redundancy names to HaCpu
   * and StandbyCpu, so renaming them here needs the alias list changed too.
   */
  public static final String[] _ChassisMibNames = {
    "rcChasType",
    "rcChasSerialNumber",
    "rcChasHardwareRevision",
    "rcChasNumSlots",
    "rcChasNumPorts",
    "rc2kChassisBaseMacAddr",
    "rcL2RedundancyEnable",
    "rcL2RedundancyStandbyCpu"
  };
  
  /**
   * rc2kCardBackPartNumber must stay in this list, or CardAggregateHandler skips its part-number
   * tagging.
   */
  public static final String[] _CardMibNames = {
    "rc2kCardIndex",
    "rc2kCardFrontType",
    "rc2kCardFrontDescription",
    "rc2kCardFrontSerialNum",
    "rc2kCardFrontHwVersion",
    "rc2kCardFrontPartNumber",
    "rc2kCardFrontDateCode",
    "rc2kCardFrontDeviations",
    "rc2kCardBackType",
    "rc2kCardBackDescription",
    "rc2kCardBackSerialNum",
    "rc2kCardBackHwVersion",
    "rc2kCardBackPartNumber",
    "rc2kCardBackDateCode",
    "rc2kCardBackDeviations"
  };
  
  public static final String[] _MdaMibNames = {
    "rc2kMdaCardSlotNum",
    "rc2kMdaCardMdaNum",
    "rc2kMdaCardType",
    "rc2kMdaCardDescription",
    "rc2kMdaCardNumPorts"
  };
  
  /**
   * One handler serves chassis, card and MDA values alike.
   */
  protected HardwareEnumHandler _enumHandler = new HardwareEnumHandler();

  public class HardwareEnumHandler extends InventoryEnumHandler {
    /**
     * The node array passed to the inherited lookup for every integer value in this inventory.
     */
    MibNode[] mibNodes = { 
        MibNode.get("rcChasType"),
        MibNode.get("rc2kCardFrontType"),
        MibNode.get("rc2kCardBackType"),
        MibNode.get("rc2kMdaCardType"),
        MibNode.get("rcL2RedundancyEnable"),
        MibNode.get("rcL2RedundancyStandbyCpu")
    };
    public String getEnumLable(SnmpVarBind varBind) {
      return super.getEnumLable(varBind, mibNodes);
    }
  }

  
  public Passport8kHardwareInventory(DeviceFamily thisDeviceFamily,
      ThreadPool threads, SnmpSession session) {
    super(thisDeviceFamily, threads, session);
  }
  
  /**
   * Chassis uses getPdu, which gives one row per device, while Card and Mda use getTable, which
   * gives many rows. Holding the monitor on _done makes concurrent callers wait. After an
   * SnmpException the remaining fetches are skipped, but _done is still set, so a later call
   * returns without retrying.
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
        new Aggregate(_threads).getPdu(tgtNodes, _session, _ChassisMibNames,
            nodeMap, new ChassisAggregateHandler());      
        new Aggregate(_threads).getTable(tgtNodes, _session, _CardMibNames,
            nodeMap, new CardAggregateHandler());        
        new Aggregate(_threads).getTable(tgtNodes, _session, _MdaMibNames,
            nodeMap, new MdaAggregateHandler());
        
      } catch (SnmpException e) {
        e.printStackTrace();
      }
      _done[0] = true;
    }
  }
  
  public class ChassisAggregateHandler implements SnmpAggregrateIf {
    public void snmpAggregrate(SnmpPDU respPdu) {
      Device device = getDeviceFamily().findDevice(
                            respPdu.getHostAddress().toString());
      if(device == null) { return;}
      // Eight names give 11 cells: label, node, varbinds 0 to 7 in cells 2 to 9, and a null
      // check-box cell.
      Object[] rowData = new Object[_ChassisMibNames.length + 3];
      rowData[0] = "No.";
      rowData[1] = device.getNode();
      for(int i = 2; i < rowData.length - 1; i++) {
        SnmpVarBind varBind = respPdu.getVarBind(i - 2);
        SnmpVar var = varBind.getVar();
        // A null varbind is shown as an empty cell; an integer is shown as its enum label when one
        // is found, otherwise as the raw value.
        if(var instanceof SnmpNull) {
          rowData[i] = "";
        } else if(var instanceof SnmpInt) {
          rowData[i] = _enumHandler.getEnumLable(varBind);
          if(rowData[i] == null) {
            rowData[i] = var;
          }
        } else {
          rowData[i] = var;
        }
      }
      rowData[rowData.length - 1] = null;//check box
      device.addInventory("Chassis", rowData);
    }
  }
  
  /**
   * Receives each device's walked card table, stores it through processTable, then edits the
   * stored rows in place.
   */
  public class CardAggregateHandler implements ObjectAggregateIf {
    public void objectAggregate(Object target, Object aggregatedVal) {
      processTable((Node)target, (Array)aggregatedVal,_CardMibNames, "Card",_enumHandler);
      // Position of the back part number in _CardMibNames, 12 with the current list; the -1 check
      // skips tagging if the name is absent.
      int idx = ImUtil.getVarIndex("rc2kCardBackPartNumber", _CardMibNames);
      Device device = getDeviceFamily().findDevice(((Node)target).getHostAddress());
      Array cardAry = (Array)device.getInventory("Card");
      // Stored rows carry two cells before the MIB values, so the part number sits at 12 + 2 = 14.
      int offset = 2;
      for(int i=0; i<cardAry.size(); i++) {
        Object[] tmpAry = (Object[])cardAry.elementAt(i);
        if(idx != -1) {
          String backPn = tmpAry[idx+offset].toString();
          // A part number starting with one of the first four prefixes gets (E-module) appended,
          // one starting with the next three gets (M-module), and any other is left as is. The row
          // is edited in place, so the Card tab and the CSV both show the suffix.
          if(backPn.startsWith("209536") || backPn.startsWith("209535") || backPn.startsWith("209537") || backPn.startsWith("210909")){
            tmpAry[idx+offset] = backPn + "(E-module)";
          } else if(backPn.startsWith("314854") || backPn.startsWith("314865") || backPn.startsWith("314876")){
            tmpAry[idx+offset] = backPn + "(M-module)";            
          }
        }
      }
    }
  }
  
  /**
   * MDA rows are stored by processTable with no further editing.
   */
  public class MdaAggregateHandler implements ObjectAggregateIf {
    public void objectAggregate(Object target, Object aggregatedVal) {
      processTable((Node)target, (Array)aggregatedVal,_MdaMibNames, "Mda", _enumHandler);
    }
  }
  
  /**
   * Card headers with the Index column shown as SlotNum. Only the Card tab uses this, because the
   * CSV export calls getHeaders directly.
   */
  String[] getCardHdr() {
    String[] hdr = getHeaders(_CardMibNames, "rc2kCard"); 
    return OsmUtil.aliasStrings(hdr, new String[] {"Index"}, new String[] {"SlotNum"});
  }
  
  /**
   * Runs getHeaders with rcChas, renames the two redundancy columns, then runs the two-argument
   * getHeaders with rc2kChassis on the result.
   */
  String[] getChassisHdr() {
    String[] hdr = getHeaders(_ChassisMibNames, "rcChas", null);
    hdr = OsmUtil.aliasStrings(hdr, new String[]{"rcL2RedundancyEnable", "rcL2RedundancyStandbyCpu"}, 
        new String[]{"HaCpu", "StandbyCpu"}); 
    return getHeaders(hdr, "rc2kChassis");    
  }
  
  public class ChassisTableModel extends InventoryTableModel {
    public String[] getAttributesName() {
      return getChassisHdr();
    }
    
    public Array getAttributesValue() {
      return getSingleRowData("Chassis");
    }
  }


  /**
   * Card and Mda tabs read multi-row data, since each device contributes one row per table entry,
   * unlike the single Chassis row.
   */
  public class CardTableModel extends InventoryTableModel {
    public String[] getAttributesName() {
      return getCardHdr();
    }
    
    public Array getAttributesValue() {
      return getMultiRowData("Card");
    }
  }


  public class MdaTableModel extends InventoryTableModel {
    public String[] getAttributesName() {
      return getHeaders(_MdaMibNames, "rc2kMdaCard");
    }
    
    public Array getAttributesValue() {
      return getMultiRowData("Mda");
    }
  }


  /**
   * Model order must follow tabNames: 0 Chassis, 1 Card, 2 Mda.
   */
  public Component setView(BrowserFrame thisFrame) {
    String[] tabNames = { "Chassis", "Card", "Mda" };
    TabbedViewFrame frame = (TabbedViewFrame)thisFrame;
    
    Component tv0 = frame.setViews(tabNames);      
    for(int i = 0; i < tabNames.length; i++) {
      DataObjectTableModel model = 
        (DataObjectTableModel)frame.getTableModelAt(i);
      switch(i) {
      case 0:
        model.setDataObject(new ChassisTableModel());
        break;
      case 1:        
        model.setDataObject(new CardTableModel());
        break;
      case 2:
        model.setDataObject(new MdaTableModel());
      }     
    }
    return tv0; 
  }
    
  /**
   * Parallel arrays indexed by tag; the flags are true for the two table-walk tags and false for
   * Chassis. Card headers here skip the SlotNum alias that the Card tab applies.
   */
  public void saveCsvInventory(PrintWriter outfp) throws IOException,Exception {
    String[] tags =  {"Chassis", "Card", "Mda"};
    boolean[] noAttrFlags = { false, true, true};
    Array hdrs = new Array(tags.length);
    hdrs.setElementAt(getChassisHdr(), 0);
    hdrs.setElementAt(getHeaders(_CardMibNames, "rc2kCard"), 1);
    hdrs.setElementAt(getHeaders(_MdaMibNames, "rc2kMdaCard"), 2);

    saveInventoryCsvFormat(outfp, tags, noAttrFlags, hdrs);    
  }
  
}
