/*
 * Adds one field, ripNewCfgVip, to the RIP panel after the superclass has built the IP editor
 * panels; the single instance is shared through getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.Vector;

/** Dialog definitions for 9.0.38.1
 */
public class Dialogs9_0_38_1 extends Dialogs90 {

	static Dialogs9_0_38_1 _instance = null;
	
	protected Dialogs9_0_38_1(){
		
	}
	public static Object getInstance(){
		if(_instance == null) _instance = new Dialogs9_0_38_1();
		return _instance;
	}
	
	protected void fillEditIP(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillEditIP(panels, session, pes);

		String[] extra = {
			"ripNewCfgVip"
		};
		// Relies on the superclass having created a panel titled RIP.
		PanelInfo panel = findPanelInfo(panels, "RIP");
		panel.addMibVars(new Vector(Arrays.asList(extra)));		
	}
}
