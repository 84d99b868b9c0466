package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JToggleButton;

/**
 * The behaviour of this dialog is dynamic.
 */
public class EditRpsuForm extends EditForm {

	boolean isMDA = false;
	// oid of the rpsu type object
	int[] _s5ChasPsRpsuTypeOid;
    int _s5ChasPsRpsuType = -1;
    int _s5ChasPsRpsuSourceConfig = -1;
    int _unitNumber = -1;

    public EditRpsuForm(String[] words, DMDialog parent) {
        super(words, parent);
		_s5ChasPsRpsuTypeOid = 
			DMMibNode.get("s5ChasPsRpsuType", getParent().getFirstPhysicalElement()).getOid();
        _s5ChasPsRpsuType = getVarIndex("s5ChasPsRpsuType");
        _s5ChasPsRpsuSourceConfig = getVarIndex("s5ChasPsRpsuSourceConfig");
	}

	public void setIndex(int[] index) {
		// convert the group index into the power supply index of the rpsu
		int[] pointerID = { 1, 4,0 };
		pointerID[0] = 4;
		pointerID[1] = index[1] + 1;
		// Reset on each call so that a unit number from an earlier index does not remain.
		_unitNumber = -1;
		isMDA = false;
		if ((index[1] % BayStack._chasGrpEncodeFactor) != 0) {
			// the index indicates an MDA; isEnabled() then returns false
			isMDA = true;
		}
		else {
			_unitNumber = index[1]/BayStack._chasGrpEncodeFactor;
		}
		// call the superclass with the converted index
		super.setIndex(pointerID);
	}
	// hides the choices that do not apply to units with a PWR module
	public void build() {
		super.build();
		if (_s5ChasPsRpsuType != -1) {
			// The component is cast to RadioButtonPanel without a check.
			JToggleButton ntesButton = ((RadioButtonPanel)getComponentAt(_s5ChasPsRpsuType)).getButtonIgnoreCase("nes");
			JToggleButton nrps10Button = ((RadioButtonPanel)getComponentAt(_s5ChasPsRpsuType)).getButtonIgnoreCase("rps10");
			JToggleButton nrps15Button = ((RadioButtonPanel)getComponentAt(_s5ChasPsRpsuType)).getButtonIgnoreCase("rps15");
			if (_unitNumber != -1) {
				// 460 PWR units hide rps15; 470 PWR units hide rps10 and nes.
				if (BayStack.isChas460_PWR(_unitNumber -1)) {
					if (nrps15Button != null) {
						nrps15Button.setVisible(false);
					}
				}
				else {
					if (BayStack.isChas470_PWR(_unitNumber -1)) {
						if (nrps10Button != null) {
							nrps10Button.setVisible(false);
						}
						if (ntesButton != null) {
							ntesButton.setVisible(false);
						}
					}
				}
			}
		}
		// units with a 470 PWR module offer neither 'ups' nor 'rpsu' as source
		if (_s5ChasPsRpsuSourceConfig != -1) {
			JToggleButton nupsButton = ((RadioButtonPanel)getComponentAt(_s5ChasPsRpsuSourceConfig)).getButtonIgnoreCase("ups");
			JToggleButton nrpsuButton = ((RadioButtonPanel)getComponentAt(_s5ChasPsRpsuSourceConfig)).getButtonIgnoreCase("rpsu");
			((RadioButtonPanel)getComponentAt(_s5ChasPsRpsuSourceConfig)).getButtonIgnoreCase("powerSharing");
			if (_unitNumber != -1) {
				if (BayStack.isChas470_PWR(_unitNumber -1)) {
					if (nupsButton != null) {
						nupsButton.setVisible(false);
					}
					if (nrpsuButton != null) {
						nrpsuButton.setVisible(false);
					}
				}
			}
		}
	}

	protected boolean isEnabled() {
		// check the s5ChasPsRpsuType of this index; if the agent reports noSuch, return false and don't display

		try {
			// GET request
			SnmpPDU spdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
			spdu.addNull(new SnmpOID(_s5ChasPsRpsuTypeOid, getIndex()));					
			SnmpPDU rpdu = getSession().send(spdu);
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

	protected void buildTable() {
		super.buildTable();
		for (int ii = 0; ii < _dataIndexes.size(); ii++) {
			Object[] element = (Object[]) _dataIndexes.elementAt(ii);
			int[] pointerID = { 1,4,0 };
			int[] virtualIndex = (int[]) element[element.length -1];
			pointerID[0] = 4;
			// This must stay in step with the mapping in setIndex().
			pointerID[1] = virtualIndex[1] + 1;
			element[element.length - 1] = pointerID;
		}
	}
}
