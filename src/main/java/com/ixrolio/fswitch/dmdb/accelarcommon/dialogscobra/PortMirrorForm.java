/*
 * Port mirroring form. Its target-port chooser is set to auto-select after the base build. set()
 * refuses to write when the target port is also an ingress or egress source port; otherwise it
 * calls the base set.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

public class PortMirrorForm extends EditForm {
    
    // VAR INDEXES
    int _swL2MirrorLogicTargetPort;
    int _swL2MirrorPortSourceIngress;
    int _swL2MirrorPortSourceEgress;
    
    public PortMirrorForm(String[] f, DMDialog dmdialog) {
        super(f, dmdialog);
        _swL2MirrorLogicTargetPort = getVarIndex("swL2MirrorLogicTargetPort");
        _swL2MirrorPortSourceIngress = getVarIndex("swL2MirrorPortSourceIngress");
        _swL2MirrorPortSourceEgress = getVarIndex("swL2MirrorPortSourceEgress");
    }

    public void build() {
        // The base build creates the components, so getComponentAt can find the chooser only after
        // it.
        super.build();
        ((DMPortChooser)getComponentAt(_swL2MirrorLogicTargetPort)).setAutoSelectPort(true);
    }
    
    protected void set() throws SnmpException {    	
    	int n = ((SnmpInt)getComponentValue(_swL2MirrorLogicTargetPort)).getValue();
    	PortSet sourcePort1;
	    PortSet sourcePort2;

    	sourcePort1 = ((DMPortSet) _values[_swL2MirrorPortSourceIngress]).getMembers();
		sourcePort2 = ((DMPortSet) _values[_swL2MirrorPortSourceEgress]).getMembers();
    	// The target port is tested one bit higher in both sets, so target 5 checks bit 6 in the
    	// ingress and egress sets.
    	if(sourcePort1.getBit(n+1) || sourcePort2.getBit(n+1)){
    		throw new SnmpException("The TargetPort can't be selected as a mirror port(SourceIngress or SourceEgress).");
    	}
        // Reached only when the target is in neither source set.
        super.set(); 
    }
}
