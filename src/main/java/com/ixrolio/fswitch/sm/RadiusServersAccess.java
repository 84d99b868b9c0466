/*
 * Keeps the RADIUS server rows of a security domain and turns them into SNMP variable bindings
 * that create, change or delete those rows on the switches in the domain. Rows come in through add
 * or setRadiusServerData as cell objects in column order. They go out through getData as Object
 * arrays for display. The inner RadiusServer class holds one row, indexed on the device by its
 * address, and builds its bindings in getVarBindList. The inner table model turns edited cells
 * into insert, delete or single-column bindings, updates the local list to match, and sends each
 * binding list to every member of the domain.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.io.Serializable;
import javax.swing.JOptionPane;

public class RadiusServersAccess extends AccessControlData{

	/**
	 * Column order of a server row. Index 0, the address, is the row index on the device and is
	 * never sent as a value; indices 1 to 6 match the table columns of the same number.
	 */
	protected static final String [] radiusServerVarNames = {
		"rcRadiusServerAddress", "rcRadiusServerPriority", "rcRadiusServerTimeOut",
		"rcRadiusServerEnable", "rcRadiusServerMaxRetries", "rcRadiusServerUdpPort", "rcRadiusServerSecretKey"};

	protected static final boolean _1kApplicables [] = {true, true, true, true, true, true, true};

	protected static final boolean _8kApplicables [] = {true, true, true, true, true, true, true};

	protected static final boolean _Applicables [] = {true, true, true, true, true, true, true};
	
	/**
	 * Values written to rcRadiusServerRowStatus. Any command other than insert or delete is
	 * treated as a modify, and a modify sends no row status binding at all.
	 */
	public static final int rowModifyValue = 1;
	public static final int rowInsertValue = 4;
	public static final int rowDeleteValue = 6;
	protected static final String rowStatusString = "rcRadiusServerRowStatus";

	/**
	 * Labels and values of the enable column. They are used to turn raw integers into MibEnum
	 * values and to feed the enum editor on table column 3.
	 */
	protected MibEnum [] enableEnums = MibNode.get("rcRadiusServerEnable").getEnums();
	
        protected MibEnum [] rowStatusEnums = MibNode.get("rcSysAccessPolicyRowStatus").getEnums();

    /**
     * Holds RadiusServer objects. Lookups match by address string and return the first hit, and
     * add does not reject a duplicate address.
     */
    protected Array _radiusServers = new Array();
	
        public RadiusServersAccess ( SecurityDomain domain ) {
		super (domain);
         }

        public void add (RadiusServer radiusServer) {
                _radiusServers.addElement(radiusServer);
        }

        public void clear () {
                _radiusServers = new Array();
        }   

        /**
         * Removes every server with this address. ii is decremented after each removal so that the
         * element sliding into slot ii is also checked. A null address throws
         * NullPointerException.
         */
        public void delete (String address) {
                for (int ii=0; ii<_radiusServers.size(); ii++) {
                        RadiusServer radiusServer = (RadiusServer)_radiusServers.elementAt(ii);
                        if (address.equals(radiusServer.getAddress()))
                                _radiusServers.removeElementAt(ii--);
                }
        }      

	/**
	 * The 1K branches and the 8K branch all return arrays that are true in every slot. Any other
	 * node type gets null, which callers must handle.
	 */
	public boolean [] getApplicables (int nodeType, String version){
		if (Node.isAccelar1K(nodeType)) {
			if (version.startsWith("2.1"))
				return _1kApplicables;
			else return _8kApplicables;
		} else if (Node.isAccelar8K(nodeType)) {
			return _8kApplicables;
		} else 
			return null;
	}

	/**
	 * Returns one copied Object array per server, in list order, each with eight cells of which
	 * the last is null.
	 */
	public Array getData (){
		Array data = new Array();
		for (int ii=0; ii<_radiusServers.size(); ii++) {
                        RadiusServer radiusServer = (RadiusServer) _radiusServers.elementAt(ii);
                        data.addElement(radiusServer.getData());
		}
        	return data;
		
	}

	/**
	 * Builds one SnmpPDU per server, always as a modify, so rows are rewritten without any row
	 * status. nodeType and version do not affect the result.
	 */
	public Array getPdus (int nodeType, String version){
		int commandType = rowModifyValue;
		Array pdus = new Array(_radiusServers.size());
		for (int jj=0; jj<_radiusServers.size(); jj++) {
			RadiusServer radiusServer = (RadiusServer)_radiusServers.elementAt(jj);
			pdus.addElement(new SnmpPDU(radiusServer.getVarBindList(commandType)));
		}
		return pdus;
	}

    /**
     * Returns an empty Array when no server has this address, otherwise a single PDU. For example,
     * commandType 2 becomes 1 and yields only the six column bindings.
     */
    public Array getPdus (int nodeType, String version, int commandType, String address) {
	if (commandType != rowInsertValue && commandType != rowDeleteValue)
		commandType = rowModifyValue;
	RadiusServer radiusServer = getRadiusServer(address);
	if (radiusServer == null )
		return new Array();
	Array pdus = new Array();
	pdus.addElement(new SnmpPDU(radiusServer.getVarBindList(commandType)));
	return pdus;
     }

        public RadiusServer getRadiusServer (String address) {
            for (int ii=0; ii<_radiusServers.size(); ii++) {
                RadiusServer radiusServer = (RadiusServer) _radiusServers.elementAt(ii);
                if (radiusServer.getAddress().equals(address))
                    return radiusServer;
            }
            return null;
        	}           

    public Array getRadiusServerData () {
    	    Array data = new Array();
            for (int ii=0; ii<_radiusServers.size(); ii++) {
                    RadiusServer radiusServer = (RadiusServer) _radiusServers.elementAt(ii);
                    data.addElement(radiusServer.getData());
            }
            return data;
    	   }

	public DataObjectTableModelIf getTableModel (){
	        return new RadiusServersAccessTableModel();
	}

	public String getTitle (){
    		return "Radius Servers";
    	}

	public String [] getVarNames (){
        	return radiusServerVarNames;
	}

    /**
     * Each element must be an Object array in radiusServerVarNames order. Every row is appended,
     * so rows already held stay unless clear runs first.
     */
    public void setRadiusServerData (Array data) {
    	// data is configuration view in tabular form in vector format of objects
    	// set data to radiusServer objects table
    	if (data.size() > 0) {
    		for (int ii=0; ii<data.size(); ii++) {
    			Object rows[] = (Object[]) data.elementAt(ii);
    			Array row = new Array();
    			for (int jj=0; jj<rows.length; jj++) 
    				row.addElement(rows[jj]);
    			add(new RadiusServer(row));
    		}
    	}
     }	

	public void setValueAt (Object value, int column){
        	return;
	}
		
    /**
     * One server row. radiusServerObjs holds the same values as the typed fields plus a trailing
     * null slot. getData, getVarBindList and setValueAt all work on that array, so edits through
     * setValueAt never reach the typed fields.
     */
    public class RadiusServer implements Serializable {

    	SnmpIpAddress   address;
    	SnmpInt         priority;      
    	SnmpInt		timeOut;
    	MibEnum 	enable;
    	SnmpInt         maxRetries;    
    	SnmpInt         udpPort;      
    	SnmpString      secretKey;
   	
	protected Object [] radiusServerObjs = new Object[radiusServerVarNames.length + 1];
	
	public RadiusServer(Array row) {
		address = (SnmpIpAddress)row.elementAt(0);
	        priority = (SnmpInt)row.elementAt(1);
		timeOut = (SnmpInt)row.elementAt(2);
		// The enable cell may arrive as a MibEnum or as a raw SnmpInt. A raw value such as 1 is
		// wrapped together with the label that enableEnums gives for 1.
		enable = (row.elementAt(3) instanceof MibEnum) ? (MibEnum)row.elementAt(3)
		: new MibEnum(MibEnum.getLabel(enableEnums, ((SnmpInt)row.elementAt(3)).getValue()), ((SnmpInt)row.elementAt(3)).getValue());
		maxRetries = (SnmpInt)row.elementAt(4); 
		udpPort = (SnmpInt)row.elementAt(5);
                secretKey = (SnmpString)row.elementAt(6);
		// Replaces the array created at field initialisation, in the same order as
		// radiusServerVarNames, with a null eighth slot.
		radiusServerObjs = new Object[] {address, priority, timeOut, enable, maxRetries, udpPort, secretKey, null};

    	}
   
    protected void buildSnmpVars(String [] names, boolean indexed) {
		Object [] value;
		if (indexed )
			value = new Object[names.length + 1];
		else 
			value = new Object[names.length];
	
		for (int ii=0; ii<names.length; ii++) {
	   	       MibNode node = MibNode.get(names[ii]);
		        byte syntaxType = node.getType();
		        String tcLabel = node.getTCLabel();
		          switch (syntaxType) {
    			    case 2:
				if (tcLabel != null && tcLabel.equals("TruthValue") || tcLabel != null && tcLabel.startsWith("BitSet")) 
					break;
				node.getEnums();
				break;
    			    case 64:
    				break;
    			    default:
    				continue;
			} // switch
			try{
				value[ii] = new SnmpIpAddress("0.0.0.0");
			} catch (SnmpException e) {;}
	} // for
   } //buildSnmpVars

   	/**
   	 * The same string serves for lookups by address and, through SnmpOID.stringToOid, as the row
   	 * index in every binding.
   	 */
   	public String getAddress() {
		return address.toString();
	}
	
    public Object [] getData() {
		    Object [] object = new Object[radiusServerObjs.length];
        for (int ii=0; ii<radiusServerObjs.length; ii++) 
                    object[ii] = radiusServerObjs[ii];
    		return object;
	}

	public Array getVarBindList(int commandType) {

		Array vars = new Array(radiusServerVarNames.length + 1);
		// Snmp single index 
                if (commandType == rowDeleteValue) {
                        // A delete carries only the row status binding, set to 6, under the
                        // address index.
                        int[] oid = SnmpOID.stringToOid(address.toString());
			vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(rowStatusString, oid), new SnmpInt(rowDeleteValue)));
                        return vars;
                } else {
			int[] oid = SnmpOID.stringToOid(address.toString());
			// An insert puts row status 4 first, ahead of the column values, in the same binding
			// list.
			if (commandType == rowInsertValue) {
				vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(rowStatusString, oid), new SnmpInt(rowInsertValue)));
			}
			// Starts at 1 because the address is the index and is never sent as a value. MibEnum
			// cells go out as their integer; any other cell must already be an SnmpVar, or the
			// cast throws ClassCastException. An insert therefore yields seven bindings and a
			// modify yields six.
			for (int ii=1; ii < radiusServerVarNames.length; ii++) {
			  if (radiusServerObjs[ii] instanceof MibEnum) {  
				vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(radiusServerVarNames[ii], oid), new SnmpInt(((MibEnum) radiusServerObjs[ii]).getValue())));
			 }
			 else {
				vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(radiusServerVarNames[ii], oid), (SnmpVar)radiusServerObjs[ii]));
			 }
			}
			return vars;
		}
	}

        /**
         * col uses table column numbering, so col 3 replaces the enable value. The typed fields,
         * including the address used for lookups and indexing, keep their old values.
         */
        public void setValueAt(Object value, int col) {
                radiusServerObjs[col] = value;
        }
}

    protected class RadiusServersAccessTableModel extends AccessTableModel {
	protected RadiusServersAccessTableModel () {
		super ();
	}

	public String[] getAttributesName () {
        	return new String[] {"Address", "Priority", "TimeOut", "Enable", "MaxRetries", "UdpPort", "SecretKey"};
	}

	 /**
	  * Returns null for the domain named "default"; every other domain gets all seven columns
	  * editable.
	  */
	 public boolean[] getEditable(){
                if (_domain.toString().equals("default"))
                 return null;
                else return new boolean[] {true, true, true, true,true,true,true};
     }

    /**
     * changes holds the Cells edited in the table. Each one becomes a binding list in pdus while
     * the local server list is updated. Only after the loop, and only if something changed, are
     * the lists sent to the domain members.
     */
    public void setAttributesValue(Array changes, KTableModel model) {
	boolean changed = false; 
	RadiusServer radiusServer;
	Array pdus = new Array();
   	for (int ii=0; ii<changes.size(); ii++) {
                Cell cell = (Cell)changes.elementAt(ii);
		// A change in column 0 stands for a whole row: a non-null value is a new row to insert,
		// and a null value is a removed row.
		if (cell._col == 0) {
			if (model.getValueAt(cell._row, cell._col) != null) {
				Array row = new Array(radiusServerVarNames.length);
				for (int jj=0; jj<radiusServerVarNames.length; jj++) {
					row.addElement(model.getValueAt(cell._row, jj));
				}
				radiusServer = new RadiusServer(row);
				add(radiusServer);
				pdus.addElement(radiusServer.getVarBindList(rowInsertValue));
				changed = true;
				// Skips the other six cells of the same row. This relies on them following this
				// cell directly in changes.
				ii+=(radiusServerVarNames.length-1);
			} else {
				// For a removed row, the old address comes from the model's changed value, because
				// the current cell is null. The delete bindings are built before the local entry
				// is removed, since delete would otherwise leave nothing to find.
				String address = ((SnmpString)((DataObjectTableModel)model).getChangedAt(cell._row, cell._col)).toString();
				if (getRadiusServer(address) != null ) {
					pdus.addElement(getRadiusServer(address).getVarBindList(rowDeleteValue));
					delete (address);
					changed = true;
				}
				ii+=(radiusServerVarNames.length-1);
			}	
		} else {
			// Any other column edit updates the local copy and sends a single binding for that
			// column, indexed by the address read from column 0 of the same table row.
			Object value = model.getValueAt(cell._row, cell._col);
			String address = ((SnmpString)model.getValueAt(cell._row, 0)).toString();
			radiusServer = getRadiusServer(address);
			if (radiusServer != null ) {
				radiusServer.setValueAt(value, cell._col);
				changed = true;
				Array vars = new Array();
				int[] oid = SnmpOID.stringToOid(address);
				if(value instanceof MibEnum) 
					vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(radiusServerVarNames[cell._col], oid), new SnmpInt(((MibEnum) value).getValue())));
				else
					vars.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(radiusServerVarNames[cell._col], oid), (SnmpVar)value));
				// Each entry of pdus is an Array of bindings rather than an SnmpPDU, and it is
				// passed to configMember in that form.
				pdus.addElement(vars);
			}
		}
        }
        // Every PDU goes to every domain member. An SnmpException is reported and the remaining
        // PDUs are still sent.
        if (changed) {
                Array nodes = _domain.getMembers();
                for (int ii=0; ii<pdus.size(); ii++) {
                        Array vars = (Array) pdus.elementAt(ii);
			try {
                            _domain.configMember(vars, nodes);
                	} catch (SnmpException e) {
                            JOptionPane.showMessageDialog(null,
                              "Could not apply settings to member devices: " + e.getMessage(),
                              getTitle(), JOptionPane.ERROR_MESSAGE);
                	}
        	}
        } // if (changed)
    }

	/**
	 * Column 3 is the enable column, edited as a choice among enableEnums.
	 */
	public void setCellEditor(KTable table) {
               setEnumCellEditor(table, 3, enableEnums);
       }
    }
}
