package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

/**
 * Power settings of a unit.  The old pethPse definitions are used when the agent
 * supports them, the current ones otherwise.  Values set for the first port of the
 * unit are copied to the remaining ports when sent.
 */
public class EditPowerUnitForm extends EditForm {

	/**
	 * Set by setIndex() when the group index is not a multiple of the encode factor; isEnabled()
	 * then returns false.
	 */
	boolean isMDA = false;

	// oid of the main pse operational status object
	int[] _pethMainPseOperStatusOid;

	// oid of the pse port power pairs object
	int[] _pethPsePortPowerPairsOid;

	// oid of the powered device detect type interface extension object
	int[] _bnIfExtnPoweredDeviceDetectTypeOid;

	// word index of the variable in the form word table (common)
	int _pethPsePortPowerPairs;

	// the related unit number fetched later
	int _unitNumber = -1;

	public EditPowerUnitForm(String[] words, DMDialog parent) {
		super(words, parent);

		// prefer the old definitions, fall back to the pethPse ones
		try {
			// Each power object is looked up with the old definition first and falls back to the
			// pethPse definition when that lookup throws.
			_pethMainPseOperStatusOid =
				DMMibNode.get("oldPethMainPseOperStatus", false, getParent().getFirstPhysicalElement()).getOid();
		} catch (Exception e) {
			// this agent does not support the oldPowerPort definitions, try with pethPse definition
			_pethMainPseOperStatusOid = 
				DMMibNode.get("pethMainPseOperStatus", false, getParent().getFirstPhysicalElement()).getOid();
		}
		try {
			_pethPsePortPowerPairsOid = 
				DMMibNode.get("oldPethPsePortPowerPairs", false, getParent().getFirstPhysicalElement()).getOid();
		} catch (Exception e) {
			// this agent does not support the oldPowerPort definition, try with pethPse definition
			_pethPsePortPowerPairsOid = 
				DMMibNode.get("pethPsePortPowerPairs", false, getParent().getFirstPhysicalElement()).getOid();
		}
		_bnIfExtnPoweredDeviceDetectTypeOid =
			DMMibNode.get("bnIfExtnPoweredDeviceDetectType", getParent().getFirstPhysicalElement()).getOid();
		_pethPsePortPowerPairs = getVarIndex("pethPsePortPowerPairs");
	}

	/**
	 * Hides the 'spare' power pairs choice on units with a 470 PWR module.
	 */
	protected void build() {
		super.build();
		// While _unitNumber is -1 (an MDA index or no index set yet) the spare button stays
		// visible.
		if (_pethPsePortPowerPairs != -1) {
			JComponent pethPsePortPowerPairs = getComponentAt(_pethPsePortPowerPairs);
			if (pethPsePortPowerPairs instanceof RadioButtonPanel) {
				JToggleButton spareButton = 
				((RadioButtonPanel) pethPsePortPowerPairs).getButtonIgnoreCase("spare");
				if (_unitNumber != -1) {
					if (BayStack.isChas470_PWR(_unitNumber -1)) {
						if (spareButton != null) 
							spareButton.setVisible(false);
					}
				}
			}
		}
	}
/**
 * The second number of the index is a group index encoded with
 * BayStack._chasGrpEncodeFactor.  Only group indices divisible by the factor
 * belong to a unit; the others mark an MDA.
*/

	public void setIndex(int[] index) {
		// convert the group index into an index which reflects the unit number
		int[] pointerID = { 0 };
		// For group index 3 * factor the index becomes unit 3; for 3 * factor + 1 it is still 3,
		// but the form is marked as MDA.
		pointerID[0] = (index[1] / BayStack._chasGrpEncodeFactor);
		if ((index[1] % BayStack._chasGrpEncodeFactor ) != 0) {
			isMDA = true;
			_unitNumber = -1;	// explicitly turn this off, since the index indicates an MDA
		}
		else {
			isMDA = false;
			_unitNumber = index[1] / BayStack._chasGrpEncodeFactor;
		}
		// call the superclass with the converted index
		super.setIndex(pointerID);
	}

	protected boolean isEnabled() {
		// check the PSE Operational Status -- if the agent reports noSuch, return false

		try {
			// GET request
			SnmpPDU spdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
			spdu.addNull(new SnmpOID(_pethMainPseOperStatusOid, getIndex()));					
			SnmpPDU rpdu = getSession().send(spdu);
			// Without a response the check falls through to the MDA test.
			if (rpdu != null) {
				String sVar = rpdu.getVar(0).toString();
				if (sVar.startsWith("noSuch")){
					// this agent does not support this object
					return false;
				}
			}
		} catch (SnmpException e) {
			SnmpLog.println(e);
		}
		// An MDA index disables the form even when the agent supports the object.
		if (isMDA) {
			return false;
		}
		return true;
	}

	/**buildTable
	 * We must convert the pethMainPse form of the index back to unit number
	 */
	protected void buildTable() {
		super.buildTable();
		for (int ii = 0; ii < _dataIndexes.size(); ii++) {
			Object[] element = (Object[]) _dataIndexes.elementAt(ii);
			int[] elementIndex = (int[]) element[element.length -1];
			// convert back to UnitNumber
			int[] pointerID = { 0 };
			// Only the quotient is kept, so MDA rows map to the same unit number as their unit.
			pointerID[0] = elementIndex[1]/BayStack._chasGrpEncodeFactor;
			element[element.length - 1] = pointerID;
		}
	}

	/**
	 * The device detect type is indexed by the first port of the unit, the power
	 * pairs by unit number and port number 1.
	 */
	protected int[] getIndex(String var) {
		int[] pano = super.getIndex(var);
		if (var.compareTo("bnIfExtnPoweredDeviceDetectType") == 0) {
			// first port of the unit
			int[] localIndex = { 1 };
			// Unit 3 gives port 2 * PortPerUnit + 1.
			localIndex[0] = (((pano[0] -1) * BayStack.PortPerUnit) + 1);
			return localIndex;
		}
		else if ((var.compareTo("oldPethPsePortPowerPairs") == 0) 
					|| (var.compareTo("pethPsePortPowerPairs") == 0)) {
			// unit number and port 1
			int[] localIndex = { 1,1 };
			// The port number stays 1; sendPdu() copies the value to the other ports.
			localIndex[0] = pano[0];
			return localIndex;
		}
		return pano;
	}

	protected void sendPdu(SnmpPDU spdu) throws SnmpException {
		// copy the values set for the first port of the unit to ports 2..24
		SnmpVar varvDeviceDetectType = (SnmpVar) null;
		int sourceDeviceDetectType = 1;
		for (int ii = 0; ii < spdu.getVariableSize(); ii++) {
			SnmpOID soid = spdu.getVarBind(ii).getOid();

			if (soid.startsWith(_bnIfExtnPoweredDeviceDetectTypeOid)) {
				varvDeviceDetectType = spdu.getVarBind(ii).getVar();
				// This is the first port of the unit; the copies are numbered from it.
				sourceDeviceDetectType = soid.getIndex(1)[0];
				break;
			}
		}
		SnmpVar  varvallp = (SnmpVar) null;
		int soidallp[] = null;
		for (int ii = 0; ii < spdu.getVariableSize(); ii++) {
			SnmpOID soid = spdu.getVarBind(ii).getOid();

			if (soid.startsWith(_pethPsePortPowerPairsOid)) {
				varvallp = spdu.getVarBind(ii).getVar();
				// soidallp holds unit and port; only its port entry is overwritten below.
				soidallp = soid.getIndex(2);
				break;
			}
		}
		if (varvDeviceDetectType != null) {
			// set the devDetect type of each following port
			for (int ii = 2; ii <= 24; ii++) {
				SnmpOID soidSrc = new SnmpOID(_bnIfExtnPoweredDeviceDetectTypeOid,(sourceDeviceDetectType + ii -1));
				spdu.addVar(soidSrc, varvDeviceDetectType);
			}
		}
		if (varvallp != null) {
			// set the power pairs of each following port
			for (int ii = 2; ii <= 24; ii++) {
				// The unit number stays the one taken from the first port's OID.
				soidallp[1] = ii;
				SnmpOID soidSrc = new SnmpOID(_pethPsePortPowerPairsOid,soidallp);
				spdu.addVar(soidSrc, varvallp);
			}
		}

		// The copies go out in the same PDU as the original values.
		super.sendPdu(spdu);
	}
}
