/*
 * Edits SSH settings and enables the fields after the admin choice only when that choice reads
 * "disabled". buildForm() adds a listener to each admin radio button, up to the enum count of the
 * esuSwSSHAdmin MIB node. setComponentValue() clicks the selected button again whenever the admin
 * value is loaded. As a result, the dependent fields follow values read from the device as well as
 * user clicks.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class SshFormEsu extends EditForm
{

    int _Admin;

    protected void setComponentValue(int i, SnmpVar snmpvar)
    {
        super.setComponentValue(i, snmpvar);
        if(i == _Admin)
        {
            int j = ((RadioButtonPanel)getComponentAt(_Admin)).getSelected();
            // A negative getSelected() means no button is selected, so no click happens.
            if(j >= 0)
                ((RadioButtonPanel)getComponentAt(_Admin)).getButton(j).doClick();
        }
    }

    protected void buildForm()
    {
        super.buildForm();
        // The enum count sets how many buttons are looked up, and missing buttons come back null
        // and are skipped.
        int i = DMMibNode.get("esuSwSSHAdmin", getParent().getFirstPhysicalElement()).getEnums().length;
        for(int j = 0; j < i; j++)
        {
            JRadioButton jradiobutton = (JRadioButton)((RadioButtonPanel)getComponentAt(_Admin)).getButton(j);
            if(jradiobutton != null)
                jradiobutton.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent actionevent)
                    {
                        int k = _vars.length;
                        boolean flag = false;
                        JToggleButton jtogglebutton = (JToggleButton)actionevent.getSource();
                        if(jtogglebutton.getText().equals("disabled"))
                            flag = true;
                        // Every variable after _Admin in form order counts as dependent, and
                        // separators are left alone. Example: with _Admin at 2 and five variables,
                        // indexes 3 and 4 are switched.
                        for(int l = _Admin + 1; l < k; l++)
                            if(!(_values[l] instanceof DialogSeparator))
                                setEnabled(l, flag);

                    }

                }
);
        }

    }

    public SshFormEsu(String as[], DMDialog dmdialog)
    {
        super(as, dmdialog);
        _Admin = getVarIndex("esuSwSSHAdmin");
    }
}
