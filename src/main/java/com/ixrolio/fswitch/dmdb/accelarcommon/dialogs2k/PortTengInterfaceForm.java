/*
 * Edit form for a port's interface settings. The constructor finds each MIB variable's position in
 * the field list by name, buildForm wires a listener and disables some radio buttons, and
 * setComponentValue re-enables fields each time a value is loaded. An index of -1 means the
 * variable is not in this form, and most steps check for that first. For the direct-broadcast
 * field, setComponentValue sends an SNMP GETNEXT into the IP address table and enables the field
 * only when an entry exists for this port index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

public class PortTengInterfaceForm extends EditForm implements ActionListener, IdNameListEditorIf {
	/**
	 * Each int below holds the position of one variable in the form's field list, or -1 when
	 * getVarIndex does not find it.
	 */
	int _typeIndex;
	int _operDuplexIndex;
	int _directBroadcastEnable;
	int _portType;
	int _mtu;
	/**
	 * The device type is read once, when the form is created.
	 */
	int _devType = Discover.getDeviceType();
	int _qosLevelIndex;
	int _diffServEnableIndex;
	int _diffServTypeIndex;
	int _diffServIeee8021OverrideIndex;
	int _adminStatusIndex;
	int _linkTrapIndex;
	int _unknownMacDiscardIndex;
	int _mltIdIndex;
	int _portLockedIndex;
	int _portActionIndex;
	int _egressRateLimit;
	int _egressRateLimitState;

	public PortTengInterfaceForm(String[] fields, DMDialog parent) {
		this(fields, parent, null);
	}

	public PortTengInterfaceForm(String[] fields, DMDialog parent, LicenseBit[] licenseBits) {
		super(fields, parent, licenseBits);
		_typeIndex = getVarIndex("rcPortType");
		_mtu = getVarIndex("rcTengIfMtu");
		_directBroadcastEnable = getVarIndex("rcIpConfDirectBroadcastEnable");
		// Only a missing port type is logged; other -1 results are handled by later checks.
		if (_typeIndex == -1) {
			SnmpLog.println("PortInterfaceForm: bad variables");
		}
		_qosLevelIndex = getVarIndex("rcPortQosLevel");
		_diffServEnableIndex = getVarIndex("rcPortDiffServEnable");
		_diffServTypeIndex = getVarIndex("rcPortDiffServType");
		_adminStatusIndex = getVarIndex("rcTengIfAdminStatus");
		_linkTrapIndex = getVarIndex("rcTengIfLinkUpDownTrapEnable");
		_unknownMacDiscardIndex = getVarIndex("rcPortUnknownMacDiscard");
		_mltIdIndex = getVarIndex("rcPortMltId");
		_operDuplexIndex = getVarIndex("rcPortOperDuplex");
		_portLockedIndex = getVarIndex("rcPortLocked");
		_portActionIndex = getVarIndex("rcPortAction");
		_egressRateLimit = getVarIndex("rcPortEgressRateLimit");
		_egressRateLimitState = getVarIndex("rcPortEgressRateLimitState");
		// set enums grid
		if (_qosLevelIndex != -1) {
			setEnumGrid(_qosLevelIndex, 8);
		}
		if (_portActionIndex!=-1) {
			setEnumGrid(_portActionIndex,6);
		}
		setIgnoreUnknownEnum(true);
	}
	
	protected void buildForm() {		
		super.buildForm();
		// The listener needs both fields, because it enables or disables the rate field from the
		// state buttons.
		if (_egressRateLimitState != -1 && _egressRateLimit != -1) {
			// add action listener to state
			EgressRateLimitStateListener
				listenerClass = new EgressRateLimitStateListener();
			RadioButtonPanel panel =
				(RadioButtonPanel) getComponentAt(_egressRateLimitState);
			// Buttons 0 and 1 are the two state choices. Both share one listener, which tells them
			// apart by their label text.
			panel.getButton(0).addActionListener(listenerClass);
			panel.getButton(1).addActionListener(listenerClass);
		}
		if (_portActionIndex !=-1) {
			RadioButtonPanel panel =
							(RadioButtonPanel) getComponentAt(_portActionIndex);
			// The 'none' action is never selectable by the user; a panel without that button is
			// tolerated.
			JToggleButton tb = panel.getButton("none");
			if (tb!=null) tb.setEnabled(false);
						
			if (((Chassis) Discover.getRootElement()).isL2RedundancyEnabled()) {
				// Support for L2 redundancy

				// Disable RIP update and IP flush when L2 redundancy is enabled on versions after 3.7.0
				if(DmId.compareVersions(new int[] {3,7,0},DmId.getVersion()) < 0) {
					tb = panel.getButton("triggerRipUpdate");
					if (tb!=null) tb.setEnabled(false);
					tb = panel.getButton("flushIp");
					if (tb!=null) tb.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Enables the egress rate limit field only while its state is not "disable".
	 */
	class EgressRateLimitStateListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			// The choice is read from the button label, so the 'disable' text must match that
			// label exactly.
			String command = ((JToggleButton) event.getSource()).getText();
			if (command.compareTo("disable") == 0) {
				setEnabled(_egressRateLimit, false);
				getComponentAt(_egressRateLimit).setFont(
					ChangedCellRenderer.getNormalFont());
			} else {
				setEnabled(_egressRateLimit, true);
				getComponentAt(_egressRateLimit).setFont(
					ChangedCellRenderer.getNormalFont());
			}
		}
	}

	//-------------------------------------------------------
	// setComponentValue()
	//-------------------------------------------------------
	protected void setComponentValue(int index, SnmpVar value) {
		// The superclass stores the value first. The enabling below then runs on every call,
		// whatever index was set.
		super.setComponentValue(index, value);
		JToggleButton tb;
		if (_qosLevelIndex > -1) {
			setEnabled(_qosLevelIndex, true);
		}
		if (_diffServEnableIndex > -1) {
			setEnabled(_diffServEnableIndex, true);
		}
		if (_diffServTypeIndex > -1) {
			setEnabled(_diffServTypeIndex, true);
			RadioButtonPanel panel =
				(RadioButtonPanel) getComponentAt(_diffServTypeIndex);
			// As with port action, 'none' stays disabled for the DiffServ type.
			tb = panel.getButton("none");
			if (tb != null)
				tb.setEnabled(false);
		}

		setEnabled(_linkTrapIndex, true);
		setEnabled(_unknownMacDiscardIndex, true);
		setEnabled(_mltIdIndex, true);
		setEnabled(_operDuplexIndex, true);
		setEnabled(_portLockedIndex, true);
		
		RadioButtonPanel panel = (RadioButtonPanel) getComponentAt(_adminStatusIndex);
		// The third admin status button is re-enabled on each load.
		JToggleButton tb1 = panel.getButton(2);
		tb1.setEnabled(true);		

		// The probe runs only when the value being loaded is the direct-broadcast field itself.
		if (_directBroadcastEnable > -1 && index == _directBroadcastEnable) {
			// When the VLAN tab is shown, the port's IP address table is probed; otherwise the
			// field is simply enabled.
			if (_parent
				.isTabShown("VLAN")) {
				try {
					Array v = new Array(1);
					SnmpPDU request = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, v);
					// The request OID is rcIpAdEntAddr extended with the first index component, so
					// GETNEXT returns the next row at or after this port.
					request.addNull(
						new SnmpOID(
							DMMibNode
								.get(
									"rcIpAdEntAddr",
									getParent().getFirstPhysicalElement())
								.getOid(),
							getIndex()[0]));

					// The request OID is kept before sending so the response can be tested against
					// it as a prefix.
					int oid[] =
						((SnmpVarBind) request.getVariables().elementAt(0))
							.getOid()
							.getValue();
					SnmpPDU response = getSession().send(request);
					// A null response leaves the field's enabled state unchanged.
					if (response != null) {
						SnmpOID responseOid =
							((SnmpVarBind) response.getVariables().elementAt(0))
								.getOid();
						// A matching prefix means an address row exists under this port index.
						if (responseOid.startsWith(oid)) {
							setEnabled(_directBroadcastEnable, true);
						} else {
							setEnabled(_directBroadcastEnable, false);
						}
					}
				} catch (SnmpException e) {
					// Any SNMP failure disables the field.
					setEnabled(_directBroadcastEnable, false);
				}
			} else if (_directBroadcastEnable > -1) {
				setEnabled(_directBroadcastEnable, true);
			}
		}
	}

}
