/*
 * Edits the power entries of one switch port and shows them in a table, converting between the
 * flat interface number and the card/port pair the base form indexes by. setIndex and buildTable
 * both make that conversion through the discovery root, and setIndex keeps the card as the unit
 * number that setComponentValue and isEnabled later test against the chassis type. isEnabled sends
 * one SNMP get for the port's admin-enable and slot values to decide whether editing is allowed.
 * On 460_PWR chassis the power classification shows "n/a", both in the form and in table cells.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JLabel;

public class EditPowerPortForm extends EditForm {

    boolean onMDA = false;
    int portNum;
    /**
     * OIDs read by isEnabled, resolved once in the constructor from the first physical element.
     */
    int[] _bnIfExtnSlotOid, _pethPsePortAdminEnableOid;
    /**
     * Form column of the power classification, or -1 when the form has none, which turns off the
     * "n/a" replacement.
     */
    int _pethPsePortPowerClassifications;
    /**
     * Card number of the current port; stays -1 until setIndex runs, and both chassis checks skip
     * their test while it is -1.
     */
    int _unitNumber = -1;

	public EditPowerPortForm(String[] args, DMDialog parent) {
		super(args, parent);

            _bnIfExtnSlotOid = DMMibNode.get("bnIfExtnSlot",getParent().getFirstPhysicalElement()).getOid();
            try {
                // The older node name is tried first; if the lookup throws, the newer name is
                // used.
                _pethPsePortAdminEnableOid = DMMibNode.get("oldPethPsePortAdminEnable",false,getParent().getFirstPhysicalElement()).getOid();
            } catch (Exception e) {
                _pethPsePortAdminEnableOid = DMMibNode.get("pethPsePortAdminEnable",false,getParent().getFirstPhysicalElement()).getOid();
            }
            _pethPsePortPowerClassifications = getVarIndex("pethPsePortPowerClassifications");

        }

	//This method will get unit number corresponding to the port passed
	public void setIndex(int[] data) {
                // data[0] is the flat interface number; it is kept because isEnabled indexes the
                // slot OID by it.
                portNum = data[0];
                    int[] b = new int[] {0,0};
                    b[0] = Discover.getRoot().ifIndex2Card(portNum);
                    b[1] = Discover.getRoot().ifIndex2Port(portNum);
                //logic to get unit number corresponding to the port passed
                _unitNumber = b[0];
            
		// The base form receives the two-element {card, port} index, not the flat interface
		// number.
		super.setIndex(b);
	}
	
	
	
	protected void setComponentValue(int i, SnmpVar data) {
		// Only the classification column is intercepted; every other column goes straight to the
		// base class.
		if ((_pethPsePortPowerClassifications != -1) && (i == _pethPsePortPowerClassifications)) {
		  //logic to subtract 1 from _unitNumber as it is 1 based
                  
                  if (_unitNumber != -1 && BayStack.isChas460_PWR(_unitNumber-1)) {
                    Object obj = _values[i];
                    // If the component is not a label, the real value is set by the base class
                    // instead.
                    if (obj instanceof JLabel) {
                      JLabel lab = (JLabel)obj;
                      lab.setText("n/a");
                      // Returning here keeps the base class from overwriting "n/a" with the device
                      // value.
                      return;
                    }
                  }
                  
		}
		super.setComponentValue(i,data);
	}

        /**
         * Reports whether the power settings of this port can be edited.
         */
        protected boolean isEnabled() {
            try {
                // GetRequest PDU
                SnmpPDU pdu = new SnmpPDU((byte) -96,new Array(2));
                // Variable 0 is the admin-enable entry at the form's {card, port} index; variable
                // 1 is the slot entry at the flat port number.
                pdu.addNull(new SnmpOID(_pethPsePortAdminEnableOid,getIndex()));
                SnmpOID oid = new SnmpOID(_bnIfExtnSlotOid, portNum);
                pdu.addNull(oid);

                SnmpPDU response = getSession().send(pdu);
                if (response == null) {
                    SnmpLog.println(new String("No response back for GET on OID: " + oid));
                    // With no response, editing stays allowed, so a silent agent does not lock the
                    // form.
                    return true;
                } else if (response.getVar(0).toString().startsWith("noSuch")) {
                  // A noSuch reply for the admin-enable entry means the port has no such setting,
                  // so editing is refused.
                  return false;
                } else {
                    // The slot value is only checked on 460_PWR chassis, where it must be an exact
                    // multiple of the encode factor; 0 always passes.
                    int val = ((SnmpInt)response.getVar(1)).getValue();
                    if ((_unitNumber != -1) && BayStack.isChas460_PWR(_unitNumber-1)
                        && (val % BayStack._chasGrpEncodeFactor != 0)
                    ) return false;
                }
                return true;
            } catch (SnmpException snmpe) {
                SnmpLog.println(snmpe);
                // SNMP failures are logged and leave editing allowed, the same as a missing
                // response.
                return true;
            }
        }

        protected void buildTable() {

				// The base table is built first; each row's last element holds an int array whose
				// first entry is the flat interface number.
				super.buildTable();
	    	/* fix the index in the table to the correct one */
	    	int count = _dataIndexes.size();
			for (int i=0; i<count; i++) {
				Object[] data = (Object[])_dataIndexes.elementAt(i);
        int len = data.length;
				int[] iv = (int[])data[len-1];
				int[] b = new int[] {0,0};
					
     		b[0] = Discover.getRoot().ifIndex2Card(iv[0]);
				b[1] = Discover.getRoot().ifIndex2Port(iv[0]);
				// Replacing it with {card, port} makes table rows match the index form that
				// setIndex gives the base class.
				data[len-1] = b;
			}
    }

	protected Object toCell(MibNode mib, SnmpVarBind vb, String cn) {
		// The base conversion is always done first, so every other column returns its normal cell.
		Object obj = super.toCell(mib,vb.getVar(), cn);

		if (cn.compareTo("pethPsePortPowerClassifications") == 0) {
			int[] i = vb.getOid().getIndex(2);
			// The first value from getIndex(2) is taken as a 1-based slot and lowered by one for
			// the chassis check.
			int slot = i[0] - 1;
    				if (BayStack.isChas460_PWR(slot)) {
				return new String("n/a");
                        }
		}
		return obj;
	}
}
