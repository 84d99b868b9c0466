/*
 * Adds a QOS tab to the port dialog for the 8300 v2.30 dialogs. It builds on the v220 Dialogs
 * rather than the v228 ones, so the v228 NSNA and Ether additions are absent.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v230.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortQosForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Customized dialogs for PassPort 8300
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp8300.v220.dialogs.Dialogs
{
	static Dialogs _instance = null;
	protected Dialogs()
	{
	}
	/**
	 * Works like the other versions' getInstance, but this subclass keeps its own _instance field.
	 */
	public static Object getInstance()
	{
		if (_instance == null){
			_instance = new Dialogs();
		}
		return _instance;
	}

	/**
	 *  Edit Port - add QOS tab, using the session of the discovery
	*/
	public DMDialog editPort(JFrame frame, SnmpSession session) 
	{
		// The session argument is replaced with the discovery session, so every tab, inherited
		// ones included, uses that session whatever the caller passed.
		session = Discover.getInstance().getSession();
		DMDialog dialog = super.editPort(frame, session);

		// QOS
 		String[] vars = {
  			"rcPortQosLevel",
			"rcPortUpdateDynamicMacQosLevel",
			"rcPortIeee8021POverrideEnable",
			"rcPortShaperEnable",
			"rcPortShaperMaxRate",
			"rcPortShaperBurstSize",
			"rcPortTrustDscp"
 		};
		EditPortQosForm portQosForm = new EditPortQosForm(vars, dialog); 
		dialog.setAttr(portQosForm, "QOS", "rcPort", "QosPort");

		return dialog;
	}
}
