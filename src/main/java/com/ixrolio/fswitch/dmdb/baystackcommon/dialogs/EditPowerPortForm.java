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

/**
 * Power settings of a single port.  The ifIndex the form is opened with is
 * converted into a card/port index; the old pethPse definitions are used when
 * the agent supports them, the current ones otherwise.
 */
public class EditPowerPortForm extends EditForm {

	/**
	 * onMDA is never assigned in this class; the MDA check is done in isEnabled() instead.
	 */
	boolean onMDA = false;

	// oid of the bnIfExtnSlot interface extension variable
	int[] _bnIfExtnSlotOid;

	// oid of the pse port admin enable variable (old definition if available)
	int[] _pethPsePortAdminEnableOid;

	// word index of the variable in the form word table
	int _pethPsePortPowerClassifications;

	// the related unit number fetched later
	int _unitNumber = -1;

	public EditPowerPortForm(String[] words, DMDialog parent) {
		super(words, parent);
		_bnIfExtnSlotOid = 
			DMMibNode.get("bnIfExtnSlot", getParent().getFirstPhysicalElement()).getOid();
		// The old pethPse definition is tried first; if the lookup throws, the current definition
		// is used instead.
		try {
			_pethPsePortAdminEnableOid = 
				DMMibNode.get("oldPethPsePortAdminEnable", false, getParent().getFirstPhysicalElement()).getOid();
		} catch (Exception e) {
			_pethPsePortAdminEnableOid = 
				DMMibNode.get("pethPsePortAdminEnable", false, getParent().getFirstPhysicalElement()).getOid();
		}
		_pethPsePortPowerClassifications = getVarIndex("pethPsePortPowerClassifications");
	}

	/**
	 * convert an ifIndex into a card/port index
	 */
	public void setIndex(int[] index) {
		// portNum keeps the raw ifIndex for the bnIfExtnSlot GET in isEnabled(), while getIndex()
		// returns the converted card/port index.
		portNum = index[0];
		int[] pointerID = { 0,0 };
		pointerID[0] = Discover.getRoot().ifIndex2Card(index[0]);
		pointerID[1] = Discover.getRoot().ifIndex2Port(index[0]);
		// The card number doubles as the unit number; the BayStack checks take it minus one.
		_unitNumber = pointerID[0];
		// call the superclass with the converted index
		super.setIndex(pointerID);
	}
/**
 * called as the individual values are set in the form.
 * overrides the superclass version in order to show no PowerClassification on units with a PWR module
 */
	protected void setComponentValue(int index, SnmpVar var) {
		// A word index of -1 means the variable is not on this form, so no substitution is done.
		if ((_pethPsePortPowerClassifications != -1) && (index == _pethPsePortPowerClassifications)) {
			if (_unitNumber != -1) {
				if (BayStack.isChas460_PWR(_unitNumber -1) && (_values[index] instanceof JLabel)) {
					(((JLabel) _values[index])).setText("n/a");
					return;	// don't set the value, because it is invalid
				}
			}
		}
		// call up to the super class,
		super.setComponentValue(index, var);
	}

	// The form is only enabled when the agent supports the admin enable object and,
	// on units with a PWR module, the port's slot number is a multiple of the encode factor.

	protected boolean isEnabled() {
		// read the admin enable state and the slot of this interface
		try {
			// GET request
			SnmpPDU spdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
			// Varbind order is fixed: admin enable at position 0, slot at position 1, and the
			// checks below read them by position.
			spdu.addNull(new SnmpOID(_pethPsePortAdminEnableOid, getIndex()));					
			SnmpOID slot = new SnmpOID(_bnIfExtnSlotOid, portNum);
			spdu.addNull(slot);
			SnmpPDU rpdu = getSession().send(spdu);
			if (rpdu == null) {
				SnmpLog.println(new String("No response back for GET on OID: " + slot));
				// Without a response the form stays enabled.
				return true;
			}
			String sVar = rpdu.getVar(0).toString();
			if (sVar.startsWith("noSuch")){
				// this agent does not support this object
				return false;
			}
			SnmpVar var = rpdu.getVar(1);
			if (!(var instanceof SnmpInt)) {
				// We don't know what to make of this
				// so let's leave it enabled
				return true;
			}
			int slotnum = ((SnmpInt) var).getValue();
			if  (_unitNumber != -1) {
				if (BayStack.isChas460_PWR(_unitNumber -1)) {
					// A slot number not divisible by the encode factor marks an MDA port, which is
					// disabled on 460 PWR units.
					if ((slotnum % BayStack._chasGrpEncodeFactor) != 0) {
						// this ifIndex describes a port on the MDA
						// return false
						return false;
					}
				}
			}
			return true;
		} catch (SnmpException e) {
			SnmpLog.println(e);
		}
		// SNMP errors are logged and leave the form enabled.
		return true;
	}

	int portNum;

	/**
	 * In buildTable(), the first number of each row index is an ifIndex; it is
	 * replaced by the card/port index.
	 */
	protected void buildTable() {
		super.buildTable();
		for (int ii = 0; ii < _dataIndexes.size(); ii++) {
			Object[] element = (Object[]) _dataIndexes.elementAt(ii);
			// The row index is always the last entry of the data row and is replaced in place.
			int[] elementIndex = (int[]) element[element.length -1];

			int[] pointerID = { 0,0 };
			pointerID[0] = Discover.getRoot().ifIndex2Card(elementIndex[0]);
			pointerID[1] = Discover.getRoot().ifIndex2Port(elementIndex[0]);
			element[element.length - 1] = pointerID;
		}
	}

	/**
	 * In buildTable(), this method is called by the DataForm to convert each
	 * snmp value into a displayable form
	 */
	protected Object toCell(MibNode nd, SnmpVarBind vb, String column) {
		Object rval = super.toCell(nd, vb.getVar(), column);
		if (column.compareTo("pethPsePortPowerClassifications") == 0) {
			// get the unit number for this pethPse index for this variable
			int[] pethIndex = vb.getOid().getIndex(2);
			int iCard = pethIndex[0];
			if (BayStack.isChas460_PWR(iCard -1)) {
				// no classification is shown for units with a PWR module
				rval = new String("n/a");
			}
		}
		return rval;
	}
}
