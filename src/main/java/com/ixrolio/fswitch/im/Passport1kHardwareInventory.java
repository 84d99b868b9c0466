/*
 * Builds and shows the hardware inventory of one device family over SNMP. buildInventory runs
 * once: it reads the chassis scalars with one PDU per device and walks the card table, both
 * through Aggregate on the shared thread pool. The handlers turn the responses into rows stored on
 * each Device under "Chassis" and "Card". setView installs two tabs whose table models read those
 * rows back, and saveCsvInventory writes the same two sections with the same headers.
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

public class Passport1kHardwareInventory extends HardwareInventory {
    public Passport1kHardwareInventory(DeviceFamily family, ThreadPool threads, SnmpSession session) {
    	super(family, threads, session);
    }

   /**
    * Shared by both handlers to turn integer type codes into labels.
    */
   protected HardwareEnumHandler _enumHandler = new HardwareEnumHandler();

   /**
    * The order of these names sets the order of the varbinds in each PDU and of the chassis
    * columns, so they must stay in step with the handler's row layout.
    */
   protected static final String[]   _ChassisMibNames = { "rcChasType",
							  "rcChasSerialNumber",
							  "rcChasHardwareRevision",
							  "rcChasNumSlots",
							  "rcChasNumPorts" };
    public class ChassisAggregateHandler implements SnmpAggregrateIf {

		/**
		 * Drops responses from hosts that are not in the family. A row is names+3 = 8 slots: slot
		 * 0 holds the "No." text, slot 1 the node, slots 2 to 6 varbinds 0 to 4 in order, and slot
		 * 7 is null. An SNMP null becomes an empty string. An integer becomes its enum label when
		 * one exists and otherwise keeps the raw value.
		 */
		public void snmpAggregrate(SnmpPDU pdu) {
			Device dev = getDeviceFamily().findDevice(pdu.getHostAddress()
													  .toString());
			if(dev == null)
				return;
			Object[] row = new Object[_ChassisMibNames.length + 3];

			row[0] = "No.";
			row[1] = dev.getNode();
		
			for (int j = 2; j < row.length - 1; j++) {
				SnmpVarBind varBind = pdu.getVarBind(j - 2);
				SnmpVar var = varBind.getVar();
				if (var instanceof SnmpNull) {
					row[j] = "";
				} else if (var instanceof SnmpInt) {
					row[j] = _enumHandler.getEnumLable(varBind);
					if(row[j] == null)
						row[j] = var;
				} else
					row[j] = var;
			}	
			row[row.length - 1] = null;

			dev.addInventory("Chassis", row);
		}
    }

    protected static final String[] _CardMibNames = { "rcCardType",
						      "rcCardSerialNumber",
						      "rcCardHardwareRevision",
						      "rcCardPartNumber",
						      "rcCardQuidVersion",
						      "rcCardAruVersion" };

    /**
     * Passes each node's walked card table to processTable, which stores the rows under "Card".
     */
    public class CardAggregateHandler implements ObjectAggregateIf {

	public void objectAggregate(Object obj, Object table) {
	    processTable((Node) obj,
			 (Array) table,
			 _CardMibNames,
			 "Card", _enumHandler);
	}
    }

    // Maps the enumerated chassis and card types to their labels
    public class HardwareEnumHandler extends InventoryEnumHandler {

		/**
		 * Only the chassis and card type columns are mapped. Other integers, such as slot or port
		 * counts, find no label and keep their raw values.
		 */
		MibNode[] mibNodes = { MibNode.get("rcChasType"),
							   MibNode.get("rcCardType") };

		public HardwareEnumHandler() {}

		public String getEnumLable(SnmpVarBind varBind) {
	    	return getEnumLable(varBind, mibNodes);
		}
    }
    
    /**
     * Synchronizing on _done makes concurrent callers wait, and only the first one runs the
     * queries. The flag is set even after an SnmpException, so a failed build is not retried. The
     * node array follows the device map's iteration order.
     */
    public void buildInventory() {
	synchronized(_done) {
	    if (!_done[0]) {

		Map devices = getDeviceFamily().getDevices();
		Node[] nodes = new Node[devices.size()];
		int j = 0;
	    
		Iterator dit = devices.entrySet().iterator();
		while(dit.hasNext()) {
		    Map.Entry me = (Map.Entry) dit.next();
		    Device d = (Device) me.getValue();
		    nodes[j++] = d.getNode();
		}
		try {
		    Aggregate a = new Aggregate(_threads);
		    a.getPdu(nodes,
			     _session,
			     _ChassisMibNames,
			     devices,
			     new ChassisAggregateHandler());
		    a = new Aggregate(_threads);
		    a.getTable(nodes, _session, _CardMibNames,
			       devices, new CardAggregateHandler());

		} catch (SnmpException e) {
		    e.printStackTrace();
		}
		
		
		_done[0] = true;
	    }
	}
    }

    public class ChassisTableModel extends InventoryTableModel {
		  
		public ChassisTableModel() {}
		
		public String[] getAttributesName() {
	    	return getHeaders(_ChassisMibNames, "rcChas");
		}

		public Array getAttributesValue() {
	    	return getSingleRowData("Chassis");
		}
    }
    
    public class CardTableModel extends InventoryTableModel {
	
		public CardTableModel() { }
	
		public String[] getAttributesName() {
	    	return getHeaders(_CardMibNames, "rcCard");
		}

		public Array getAttributesValue() {
	    	return getMultiRowData("Card");
		}
    }
    
    /**
     * Tab i's table model gets the model matching names[i]: 0 for Chassis and 1 for Card. Each
     * call creates fresh models.
     */
    public Component setView(BrowserFrame f) {
	String[] names = new String[]{"Chassis", "Card"};
	TabbedViewFrame tvf = (TabbedViewFrame) f;
	Component c = tvf.setViews(names);
	for (int i=0; i<names.length; i++) {
	    DataObjectTableModel m = (DataObjectTableModel) tvf.getTableModelAt(i);
	    switch(i) {
		case 0:
		    m.setDataObject(new ChassisTableModel());
		    break;
		case 1:
		    m.setDataObject(new CardTableModel());
		    break;
	    }
	}
	return c;
    }
   
    /**
     * isMulti lines up with names: the chassis section is one row per device and the card section
     * has several. The headers match those used by the table models.
     */
    public void saveCsvInventory(PrintWriter os) throws IOException, Exception {
		String names[] = {"Chassis", "Card"};
		boolean isMulti[] = {false, true};
		Array headers = new Array(2);

		headers.setElementAt(getHeaders(_ChassisMibNames, "rcChas"), 0);
		headers.setElementAt(getHeaders(_CardMibNames, "rcCard"), 1);
    
		saveInventoryCsvFormat(os, names, isMulti, headers);
    }
}
