/*
 * Edits the port mirror settings and refuses to write when the chosen target port is also one of
 * the ingress or egress source ports. build() turns on automatic port selection for the target
 * chooser. set() checks the target against both source sets before handing over to the superclass
 * write.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

public class PortMirrorForm extends EditForm
{

    int _esuSwL2MirrorLogicTargetPort;
    int _esuSwL2MirrorPortSourceIngress;
    int _esuSwL2MirrorPortSourceEgress;

    public void build()
    {
        super.build();
        ((DMPortChooser)getComponentAt(_esuSwL2MirrorLogicTargetPort)).setAutoSelectPort(true);
    }

    protected void set()
        throws SnmpException
    {
        // The target is read from its component, while the two source sets come from the form's
        // stored values.
        int i = ((SnmpInt)getComponentValue(_esuSwL2MirrorLogicTargetPort)).getValue();
        PortSet portset = ((DMPortSet)_values[_esuSwL2MirrorPortSourceIngress]).getMembers();
        PortSet portset1 = ((DMPortSet)_values[_esuSwL2MirrorPortSourceEgress]).getMembers();
        // The target number is offset by one before the bit test, so target 3 is checked against
        // bit 4 of each set. The write goes ahead only if neither set holds that bit; otherwise
        // the SnmpException stops it and carries the message.
        if(!portset.getBit(i + 1) && !portset1.getBit(i + 1))
            super.set();
        else
            throw new SnmpException("The TargetPort can't be selected as a mirror port(SourceIngress or SourceEgress).");
    }

    public PortMirrorForm(String as[], DMDialog dmdialog)
    {
        super(as, dmdialog);
        _esuSwL2MirrorLogicTargetPort = getVarIndex("esuSwL2MirrorLogicTargetPort");
        _esuSwL2MirrorPortSourceIngress = getVarIndex("esuSwL2MirrorPortSourceIngress");
        _esuSwL2MirrorPortSourceEgress = getVarIndex("esuSwL2MirrorPortSourceEgress");
    }
}
