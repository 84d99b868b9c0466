/*
 * Builds the interface edit form and, for BayStack type 14 running version 2 with a minor number
 * above 0, disables the speed radio buttons at positions 0 to 2 and the duplex button at position
 * 0. The variable indices are looked up once in the constructor and then used to find the radio
 * panels.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class EditInterfaceForm extends EditForm {

    int _rcPortAdminDuplex, _rcPortAdminSpeed ;

    final int _speedNone = 0;
    final int _speed10Mbps = 1;
    final int _speed100Mbps = 2;
    final int _duplexHalf = 0;

    public EditInterfaceForm(String[] mibNodeNames, DMDialog parentDialog) {
        super(mibNodeNames, parentDialog);
        _rcPortAdminDuplex = this.getVarIndex("rcPortAdminDuplex");
        _rcPortAdminSpeed = this.getVarIndex("rcPortAdminSpeed");
    }

    protected void buildForm() {
        // The base form is built first, because the panels fetched below come from it.
        super.buildForm();

        int baystackType =
            DmId.getBayStackType(Discover.getSysObjectID());

        int version[] = DmId.getVersion();
        // The length check keeps version[1] in range. For example, {2, 1} matches, while {2, 0}
        // and {3, 1} do not.
        if (baystackType==14 && version.length > 1 && version[0]==2 &&
                version[1]>0) {
            ((RadioButtonPanel)getComponentAt(
                _rcPortAdminSpeed)).getButton(_speedNone).setEnabled(false);
            ((RadioButtonPanel)getComponentAt(
                _rcPortAdminSpeed)).getButton(_speed10Mbps).setEnabled(false);
            ((RadioButtonPanel)getComponentAt(
                _rcPortAdminSpeed)).getButton(_speed100Mbps).setEnabled(false);

            ((RadioButtonPanel)getComponentAt(
                _rcPortAdminDuplex)).getButton(_duplexHalf).setEnabled(false);
        }
    }
}
