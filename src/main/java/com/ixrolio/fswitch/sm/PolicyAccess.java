/*
 * Keeps an in-memory list of access policies for a security domain, each holding the twelve values
 * named by policyVarNames, and turns them into table rows or SNMP varbind lists. Policies enter
 * through add, setPolicyData or the table model and leave through delete or clear. The inner
 * PolicyTableModel reads edited table cells, updates the matching Policy, builds one varbind list
 * per change, and hands each list with the domain's member list to configMember. Column indexes in
 * the table, in Policy.objs and in policyVarNames line up, so index 0 is the id.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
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

public class PolicyAccess extends AccessControlData {

  /**
   * MIB object names in column order; index i names the value kept in Policy.objs[i] and shown in
   * table column i, and each OID is built from this name plus the policy id.
   */
  protected static final String[] policyVarNames = {
    "rcSysAccessPolicyId",
    "rcSysAccessPolicyName",
    "rcSysAccessPolicyPolicyEnable",
    "rcSysAccessPolicyMode",
    "rcSysAccessPolicyService",
    "rcSysAccessPolicyPrecedence",
    "rcSysAccessPolicyNetAddr",
    "rcSysAccessPolicyNetMask",
    "rcSysAccessPolicyTrustedHostAddr",
    "rcSysAccessPolicyTrustedHostUserName",
    "rcSysAccessPolicyAccessLevel",
    "rcSysAccessPolicyRowStatus"
  };

  protected static final boolean[] _Applicables = {true, true, true, true, true, true, true, true, true, true, true, true, true};
  /**
   * Row status values understood by getVarBindList: 1 selects plain modification, 4 puts a
   * row-status varbind of 4 first to create the row, and 6 sends only a row-status varbind of 6 to
   * remove it.
   */
  public static final int rowModifyValue = 1;
  public static final int rowInsertValue = 4;
  public static final int rowDeleteValue = 6;
  protected static final String rowStatusString = "rcSysAccessPolicyRowStatus";

  /**
   * Enumerations are read once from the MIB in the constructor; the Policy constructors use them
   * to turn raw integers into labelled MibEnum or BitSet values.
   */
  protected MibEnum enableEnums[];
  protected MibEnum modeEnums[];
  protected MibEnum serviceEnums[];
  protected MibEnum accessLevelEnums[];
  protected MibEnum logEnums[];
  protected MibEnum rowStatusEnums[];

  /**
   * Holds Policy objects, with at most one per id as long as they arrive through add.
   */
  protected Array _policies;

  public PolicyAccess(SecurityDomain securityDomain) {
    super(securityDomain);
    enableEnums = MibNode.get("rcSysAccessPolicyPolicyEnable").getEnums();
    modeEnums = MibNode.get("rcSysAccessPolicyMode").getEnums();
    serviceEnums = MibNode.get("rcSysAccessPolicyService").getEnums();
    accessLevelEnums = MibNode.get("rcSysAccessPolicyAccessLevel").getEnums();
    logEnums = MibNode.get("rcSysAccessPolicyLog").getEnums();
    rowStatusEnums = MibNode.get("rcSysAccessPolicyRowStatus").getEnums();


    _policies = new Array();

  }

  /**
   * A policy with a matching id is overwritten in place, so list order is kept; for example,
   * adding id 3 when the ids are 1 and 3 replaces position 1. Otherwise the policy is appended.
   */
  public void add (Policy policy) {
    int id = policy.getId();
    for (int i = 0; i < _policies.size(); i++) {
      if (((Policy)_policies.elementAt(i)).getId() == id) {
        _policies.setElementAt (policy, i);
        return;
      }
    }
    _policies.addElement (policy);
  }

  public void clear() {
    _policies = new Array();
  }

  /**
   * An id with no match leaves the list unchanged.
   */
  public void delete (int vid) {
    for (int i = 0; i < _policies.size(); i++) {
      if (((Policy)_policies.elementAt(i)).getId() == vid) {
        _policies.removeElementAt (i);
      }
    }
  }

  /**
   * A null result marks no column as applicable on any other platform.
   */
  public boolean[] getApplicables (int platformId, String title) {
    // SNMP capabilities currently only set up to edit/create ACLs on Accelar
    if (Node.isAccelar (platformId)) {
      return _Applicables;
    }
    return null;
  }

  /**
   * Builds one Object[] row per policy through Policy.getData, in list order.
   */
  public Array getData () {
    Array data = new Array();
    for (int i = 0; i < _policies.size(); i++) {
      data.addElement(((Policy)_policies.elementAt(i)).getData());
    }
    return data;
  }

  /**
   * The operation is fixed at modify, so each PDU carries only the name through access level
   * varbinds of one policy, with no row-status varbind.
   */
  public Array getPdus(int platformId, String hostName) {
    int operation = 1;

    Array pdus = new Array(_policies.size());
    for (int i = 0; i < _policies.size(); i++) {
      pdus.addElement(new SnmpPDU(((Policy)_policies.elementAt(i)).
                                  getVarBindList(operation)));
    }
    return pdus;
  }

/**
 * Any operation other than insert or delete becomes modify. The index is parsed as a decimal id,
 * so non-numeric text throws NumberFormatException, and an unknown id yields an empty array.
 */
public Array getPdus(int platformId, String hostName, int operation,
		     String index) {
    if (operation != rowInsertValue && operation != rowDeleteValue)
        operation = 1;
    Policy policy = getPolicy(Integer.parseInt(index));
    if (policy == null)
      return new Array();
    Array pdu = new Array();
    pdu.addElement(new SnmpPDU(policy.
			       getVarBindList(operation)));
    return pdu;
  }

  /**
   * Linear search by id; returns null when no policy matches.
   */
  public Policy getPolicy(int id) {
    Policy policy = null;
    for (int i = 0; i < _policies.size(); i++) {
      policy = (Policy)_policies.elementAt(i);
      if (policy.getId() == id)
        return policy;
    }
    return null;
  }

  public Array getPolicyData () {
    Array data = new Array();
    for (int i = 0; i < _policies.size(); i++) {
      data.addElement (((Policy)_policies.elementAt(i)).getData ());
    }
    return data;
  }

  public DataObjectTableModelIf getTableModel () {
    return new PolicyTableModel ();
  }

  public String getTitle () {
    return "Acess Policy Table";
  }

  public String[] getVarNames () {
    return policyVarNames;
  }

  /**
   * Each element must be an Object[] row in column order; it is copied into an Array, converted by
   * Policy(Array), and passed to add, so existing ids are replaced. Empty data adds nothing.
   */
  public void setPolicyData(Array data) {
    if (data.size() > 0) {
      Array pd;
      Object[] policyValues;
      for (int i = 0; i < data.size(); i++) {
        policyValues = (Object[])data.elementAt(i);
        pd = new Array();
        for (int j = 0; j < policyValues.length; j++) {
          pd.addElement(policyValues[j]);
        }
        add(new Policy(pd));
      }
    }
  }

  /**
   * Left empty because edits are applied through PolicyTableModel.setAttributesValue.
   */
  public void setValueAt (Object value, int col) {
    // only configure if table edited from table model
  }

  /**
   * One policy row: the typed fields hold the values by meaning, while objs holds the values by
   * column index and is what getData, getVarBindList and setValueAt work on.
   */
  public class Policy implements Serializable {
    SnmpInt id;
    SnmpString name;
    MibEnum policyEnable;
    MibEnum mode;
    BitSet service;
    SnmpInt precedence;
    SnmpIpAddress netAddr;
    SnmpIpAddress netMask;
    SnmpIpAddress trustedHostAddr;
    SnmpString trustedHostUserName;
    MibEnum accessLevel;
    MibEnum log;
    MibEnum rowStatus;

    /**
     * Twelve column slots plus one trailing slot that stays null.
     */
    protected Object objs[] = new Object [policyVarNames.length + 1];

    // create default policy
    public Policy() {
      // Defaults come from each MIB node's default integer. Only objs is filled here; the typed
      // fields are set by the other two constructors.
      MibNode nodes[] = new MibNode[policyVarNames.length];
      for (int i = 0; i < policyVarNames.length; i++)
        nodes[i] = MibNode.get(policyVarNames[i]);
      try {
                objs[0] = new SnmpInt(1); //id
                objs[1] = new SnmpString("default"); //name
                objs[2] = new MibEnum(MibEnum.getLabel(enableEnums, nodes[2].getDefaultInt()),
                      nodes[2].getDefaultInt());
                objs[3] = new MibEnum(MibEnum.getLabel(modeEnums, nodes[3].getDefaultInt()),
                      nodes[3].getDefaultInt());
                // The default integer is expanded into a BitSet over the service enumeration.
                objs[4] = new BitSet(serviceEnums, nodes[4].getDefaultInt());
                objs[5] = new SnmpInt(nodes[5].getDefaultInt()); //precedence
                objs[6] = new SnmpIpAddress("0.0.0.0");
                objs[7] = new SnmpIpAddress("0.0.0.0");
                objs[8] = new SnmpIpAddress("0.0.0.0");
                objs[9] = new SnmpString("none");
                objs[10] = new MibEnum(MibEnum.getLabel(accessLevelEnums, nodes[10].getDefaultInt()),
                      nodes[10].getDefaultInt());
                objs[11] = new MibEnum(MibEnum.getLabel(logEnums, nodes[11].getDefaultInt()),
                      nodes[11].getDefaultInt());
                // A new default row is marked with the insert row status, 4.
                objs[12] = new SnmpInt(rowInsertValue);
                objs[policyVarNames.length] = null;
      }
      catch (SnmpException e) {}
    }

    /**
     * Enable, mode, service and access level may arrive either already typed or as raw SnmpInt,
     * which is converted with the enum lists. The other slots are cast directly, so a value of the
     * wrong type throws ClassCastException.
     */
    public Policy (Array data) {
      this.id = (SnmpInt)data.elementAt(0);
      this.name = (SnmpString)data.elementAt(1);
      this.policyEnable = data.elementAt(2) instanceof MibEnum ? (MibEnum)data.elementAt(2):
                   new MibEnum(MibEnum.getLabel(enableEnums, ((SnmpInt)data.elementAt(2)).getValue()),
                   ((SnmpInt)data.elementAt(2)).getValue());
      this.mode = data.elementAt(3) instanceof MibEnum ? (MibEnum)data.elementAt(3):
                   new MibEnum(MibEnum.getLabel(modeEnums, ((SnmpInt)data.elementAt(3)).getValue()),
                   ((SnmpInt)data.elementAt(3)).getValue());
      this.service = data.elementAt(4) instanceof BitSet ? (BitSet)data.elementAt(4):
             new BitSet(serviceEnums, ((SnmpInt)data.elementAt(4)).getValue());
      this.precedence = (SnmpInt)data.elementAt(5);
      this.netAddr = (SnmpIpAddress)data.elementAt(6);
      this.netMask = (SnmpIpAddress)data.elementAt(7);
      this.trustedHostAddr = (SnmpIpAddress)data.elementAt(8);
      this.trustedHostUserName = (SnmpString)data.elementAt(9);
      this.accessLevel = data.elementAt(10) instanceof MibEnum ? (MibEnum)data.elementAt(10):
              new MibEnum(MibEnum.getLabel(accessLevelEnums, ((SnmpInt)data.elementAt(10)).getValue()),
              ((SnmpInt)data.elementAt(10)).getValue());
	  //log direct assignment
      this.log = new MibEnum(MibEnum.getLabel(logEnums, 2), 2);
      // Log is fixed at 2 and row status at 4, the insert value, whatever the incoming data holds.
      this.rowStatus = new MibEnum(MibEnum.getLabel(rowStatusEnums, 4), 4);
      // objs is rebuilt so column indexes match the typed fields, with the trailing null slot.
      objs = new Object[] {id, name, policyEnable, mode, service, precedence, netAddr, netMask, trustedHostAddr, trustedHostUserName, accessLevel, log, rowStatus, null};
    }

    /**
     * Needs at least twelve varbinds in policyVarNames order, otherwise it throws SnmpException;
     * integer values for the enumerated columns are turned into MibEnum or BitSet.
     */
    public Policy (SnmpVarBind vbl[]) throws SnmpException {
      if (vbl.length < policyVarNames.length)
        throw new SnmpException ("Wrong number of SnmpVars (ACM)");
      SnmpVar data[] = OsmUtil.getVars (vbl);
      this.id = (SnmpInt)data[0];
      this.name = (SnmpString)data[1];
      this.policyEnable = new MibEnum(MibEnum.getLabel(enableEnums, ((SnmpInt)data[2]).getValue()),
      	   ((SnmpInt)data[2]).getValue());
      this.mode = new MibEnum(MibEnum.getLabel(modeEnums, ((SnmpInt)data[3]).getValue()),
		   ((SnmpInt)data[3]).getValue());
      this.service = new BitSet(serviceEnums, ((SnmpInt)data[4]).getValue());
      this.precedence = (SnmpInt)data[5];
      this.netAddr = (SnmpIpAddress)data[6];
      this.netMask = (SnmpIpAddress)data[7];
      this.trustedHostAddr = (SnmpIpAddress)data[8];
      this.trustedHostUserName = (SnmpString)data[9];
      this.accessLevel = new MibEnum(MibEnum.getLabel(accessLevelEnums, ((SnmpInt)data[10]).getValue()),
			 ((SnmpInt)data[10]).getValue());
      this.log = new MibEnum(MibEnum.getLabel(logEnums, ((SnmpInt)data[11]).getValue()),
			 ((SnmpInt)data[11]).getValue());
      this.rowStatus = new MibEnum(MibEnum.getLabel(rowStatusEnums, ((SnmpInt)data[policyVarNames.length - 1]).getValue()),
			 ((SnmpInt)data[policyVarNames.length - 1]).getValue());
      objs = new Object[] {id, name, policyEnable, mode, service, precedence, netAddr, netMask, trustedHostAddr, trustedHostUserName, accessLevel, log, rowStatus, null};
    }

    /**
     * Returns twelve entries: columns 0 to 10 are copied from objs, and the last entry is always
     * null.
     */
    public Object[] getData() {
      Object[] data = new Object[policyVarNames.length];
      for (int i = 0; i < policyVarNames.length -1; i++)
        data[i] = objs[i];
      data[policyVarNames.length - 1] = null;
      return data;
    }

    public int getId() {
      return id.getValue();
    }

    /**
     * For id 5 and insert, the list starts with rcSysAccessPolicyRowStatus.5 set to 4, followed by
     * columns 1 to 10. Modify and any unknown operation send only columns 1 to 10. MibEnum and
     * BitSet values go out as an SnmpInt of their integer value, and any other value is cast to
     * SnmpVar.
     */
    public Array getVarBindList (int operation) {
      Array vbl = new Array (policyVarNames.length);
      switch (operation) {
	default:
	case rowModifyValue:
	  break;
	case rowInsertValue:
	  // row status goes first when creating the row
	  vbl.addElement (new SnmpVarBind (SnmpUtil.getSnmpOID(rowStatusString, id.getValue()), new SnmpInt(rowInsertValue)));
	  break;
	case rowDeleteValue:
	  vbl.addElement (new SnmpVarBind (SnmpUtil.getSnmpOID(rowStatusString, id.getValue()), new SnmpInt(rowDeleteValue)));
	  // Returns early so a delete carries only the row-status varbind.
	  return vbl;
      }
      // Column 0 is skipped because the id is already the OID index, and the last column is
      // skipped as well.
      for(int i = 1; i < policyVarNames.length -1; i++) {
        if(objs[i] instanceof MibEnum){
	  vbl.addElement (new SnmpVarBind (SnmpUtil.getSnmpOID (policyVarNames[i], id.getValue()), new SnmpInt(((MibEnum)objs[i]).getValue())));
        }
	else if(objs[i] instanceof BitSet){
	  vbl.addElement (new SnmpVarBind (SnmpUtil.getSnmpOID (policyVarNames[i], id.getValue()), new SnmpInt(((BitSet)objs[i]).getValue())));
        }
	else
	  vbl.addElement (new SnmpVarBind (SnmpUtil.getSnmpOID (policyVarNames[i], id.getValue()), (SnmpVar) objs[i]));
      }
      return vbl;
    }

    /**
     * col indexes objs without a bounds or type check. Only objs changes, so the typed fields,
     * including the id used by getId, keep their values, while later varbind lists carry the new
     * value.
     */
    public void setValueAt (Object value, int col) {
      objs[col] = value;
    }

  }

protected class PolicyTableModel extends AccessTableModel {

  protected PolicyTableModel() {}

  /**
   * Eleven headings, for columns 0 to 10.
   */
  public String[] getAttributesName() {
    return new String[] {
	    "Id",
	    "Name",
		  "Enable",
		  "Mode",
		  "Service",
      "Precedence",
	    "NetAddress",
	    "NetMask",
        "TrustedHostAddress",
        "TrustedHostUserName",
        "AccessLevel"
    };
  }
  public Array getAttributesValue() {
    return getData();
  }
  /**
   * A domain whose name is "default" gets null, which makes the table read-only. Otherwise columns
   * 1 to 10 are editable, and the id and the last column are not.
   */
  public boolean[] getEditable() {
    if (_domain.toString().equals("default")) {
      // default domain is read-only
      return null;
    }
    boolean flags[] = new boolean[policyVarNames.length];
    flags[1] = true;
    flags[2] = true;
    flags[3] = true;
    flags[4] = true;
    flags[5] = true;
    flags[6] = true;
    flags[7] = true;
    flags[8] = true;
    flags[9] = true;
    flags[10] = true;
    return flags;
  }

  /**
   * A changed id cell that still holds a value is taken as a new row: the whole row is read,
   * added, and queued with insert varbinds. A changed id cell that is now empty is taken as a
   * deletion, using the old id from getChangedAt. Changes in any other column become a
   * single-varbind modify for the policy whose id is in column 0.
   */
  public void setAttributesValue(Array cells, KTableModel model ) {
    Array pdus = new Array();
    boolean configured = false;
    for (int i = 0; i < cells.size(); i++) {
  	  Cell nextCell = (Cell)cells.elementAt(i);
  	  if (nextCell._col == 0) { // Id
        if (model.getValueAt(nextCell._row, nextCell._col) != null) {
  	    	// Policy addition
  	    	int j = 0;
  	    	Array obj = new Array(policyVarNames.length);
  	    	while(j < policyVarNames.length) {
  		      obj.addElement(model.getValueAt(nextCell._row, j));
  		      j++;
  	  	    }
    		  Policy policy = new Policy(obj);
    		  add(policy);
    	    pdus.addElement(policy.getVarBindList(rowInsertValue));
    	    configured = true;
    	    // Skips ten more cells, which together with the loop increment passes over the rest of
    	    // the same row's cells.
    	    i = i + policyVarNames.length - 2;
      	} else {
        	// Policy Deletion
        	int value = ((SnmpInt)((DataObjectTableModel)model).getChangedAt(nextCell._row, nextCell._col)).getValue();
        	// Only an id that is still in the list produces a delete PDU and is removed.
        	if (getPolicy(value) != null) {
          		pdus.addElement(getPolicy(value).getVarBindList(rowDeleteValue));
          		delete (value);
          		configured = true;
        	}
        	i = i + policyVarNames.length - 2;
      	}
  	  } else {
  	    // policy attribute modification
  	    Object valueAt =  model.getValueAt(nextCell._row, nextCell._col);
  	    // The id in column 0 of the edited row selects the policy and forms the OID index.
  	    int value = ((SnmpInt)model.getValueAt(nextCell._row, 0)).getValue();
  	    Policy policy = getPolicy(value);
  	    if (policy != null) {
    		policy.setValueAt(valueAt, nextCell._col);
    		configured = true;
    		Array array = new Array();
    		// Enums and bit sets are sent as their integer value, the same conversion
    		// getVarBindList uses.
    		if(valueAt instanceof MibEnum){
    		  array.addElement(new SnmpVarBind (SnmpUtil.getSnmpOID(policyVarNames[nextCell._col], value), new SnmpInt(((MibEnum)valueAt).getValue())));
    		  pdus.addElement(array);
    		}
    		else if(valueAt instanceof BitSet){
		  array.addElement(new SnmpVarBind (SnmpUtil.getSnmpOID(policyVarNames[nextCell._col], value), new SnmpInt(((BitSet)valueAt).getValue())));
		  pdus.addElement(array);
    		} else{
		  array.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(policyVarNames[nextCell._col], value),(SnmpVar)valueAt));
		  pdus.addElement(array);
		}
      	}
    }
  }
  // PDUs go to every domain member in order. An SnmpException on one PDU is reported and skips to
  // the next.
  if (configured) {
    // The member list is read once and reused for every PDU.
    Array nodes = _domain.getMembers();
    for (int i = 0; i < pdus.size(); i++) {
      try {
        _domain.configMember((Array)pdus.elementAt(i), nodes);
      } catch (SnmpException sne) {
        JOptionPane.showMessageDialog(null,
          "Could not apply settings to member devices: " + sne.getMessage(),
          getTitle(), JOptionPane.ERROR_MESSAGE);
        continue;
      }
    }
  }
}

/**
 * Installs enum editors for enable (column 2), mode (3) and access level (10), and a bit-set
 * editor for service (4); the other columns keep the table's default editors.
 */
public void setCellEditor(KTable table) {

  setEnumCellEditor(table, 2, enableEnums);
  setEnumCellEditor(table, 3, modeEnums);
  setBitSetCellEditor(table, 4);
  setEnumCellEditor(table, 10, accessLevelEnums);
}
}
}
