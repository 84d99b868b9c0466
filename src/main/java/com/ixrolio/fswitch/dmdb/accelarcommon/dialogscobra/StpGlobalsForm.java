/*
 * Edit form for global spanning tree values. Before anything is written it checks that max age,
 * hello time and forward delay are consistent with each other, and it shows bridge priority as a
 * plain bounded number field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;

public class StpGlobalsForm extends EditForm {

    int _dot1dStpPriority = getVarIndex("dot1dStpPriority");

    int _dot1dStpBridgeMaxAge = getVarIndex("dot1dStpBridgeMaxAge");

    int _dot1dStpBridgeHelloTime = getVarIndex("dot1dStpBridgeHelloTime");

    int _dot1dStpBridgeForwardDelay = getVarIndex("dot1dStpBridgeForwardDelay");

    public StpGlobalsForm(String form[], DMDialog d) {
	super(form, d);
    }

    protected void set() throws SnmpException {
	int age = ((SnmpInt) getComponentValue(_dot1dStpBridgeMaxAge)).getValue();
	int hello = ((SnmpInt) getComponentValue(_dot1dStpBridgeHelloTime)).getValue();
	int delay = ((SnmpInt) getComponentValue(_dot1dStpBridgeForwardDelay)).getValue();

	// Example: hello 2 and delay 15 allow ages from 2*(2+1)=6 to 2*(15-1)=28, so an age of 20
	// passes and 30 throws. The check throws before super.set, so nothing is written when the
	// values fail.
	if (age < 2 * (hello + 1) || age > 2 * (delay - 1)) {
	    throw new SnmpException("Not in bounds: \n2*(Bridge Hello Interval + 1) <= " +
		"Bridge Max Age <= 2*(Bridge Forwarding Delay - 1)");
	}
	super.set();
    }

    /**
     * Priority uses a FieldPanel with the MIB node's width, its lo and hi limits and an empty
     * label. Every other field is built by the base form.
     */
    public JComponent buildComponent(String oid, MibNode mn, int c) {
	if (c == _dot1dStpPriority) {
	    int width = mn.getMaxWidth();
	    return new FieldPanel(width, mn.getLo(), mn.getHi(), "", _averageCharWidth);
	} else {
	    return super.buildComponent(oid, mn, c);
	}
    }
}
