/*
 * Builds the insert form for a packet police rule and enables or disables its match and action
 * fields to suit the radio choices made. build() first lets the superclass lay out the form. It
 * then hooks one ruleListener to the rule radio buttons and one optionalListener to the optional
 * ones, and clicks the first button of each so the field states match the starting choice. Both
 * listeners read the pressed button's text and switch fields through the outer form's setEnabled,
 * using the stored variable indexes. Last, the name field is preset from the index field, so index
 * 5 gives Police_5.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class PktPoliceInsert extends InsertForm
{

    /**
     * Form positions of each variable, looked up by MIB name; build() treats -1 as absent, but
     * only for _rule and _optional.
     */
    int _id = getVarIndex("esuSwL2PktPoliceIndex");
    int _name = getVarIndex("esuSwL2PktPoliceName");
    int _rule = getVarIndex("esuSwL2PktPoliceRule");
    int _vlanId = getVarIndex("esuSwL2PktPoliceVlanId");
    int _pbit = getVarIndex("esuSwL2PktPolicePbit");
    /**
     * These four are assigned in the constructor rather than at declaration; both forms run after
     * the superclass constructor.
     */
    int _dscp;
    int _optional;
    int _meter;
    int _remark;

    public PktPoliceInsert(InsertDialog insertdialog, EditTable edittable)
    {
        super(insertdialog, edittable);
        _dscp = getVarIndex("esuSwL2PktPoliceDscp");
        _optional = getVarIndex("esuSwL2PktPoliceOptional");
        _meter = getVarIndex("esuSwL2PktPoliceMeter");
        _remark = getVarIndex("esuSwL2PktPoliceRemark");
    }

    public void build()
    {
        super.build();
        // Skipped when the form has no rule variable, and then the match fields keep their default
        // enabled state.
        if(_rule != -1)
        {
            ruleListener rulelistener = new ruleListener();
            ((RadioButtonPanel)getComponentAt(_rule)).getButton(0).addActionListener(rulelistener);
            // Button 0 is taken to exist, while buttons 1 to 7 are optional and null slots are
            // skipped, so a panel with fewer choices still works; the click on button 0 after
            // wiring fires the listener and sets the starting field states.
            for(int i = 1; i <= 7; i++)
                if(((RadioButtonPanel)getComponentAt(_rule)).getButton(i) != null)
                    ((RadioButtonPanel)getComponentAt(_rule)).getButton(i).addActionListener(rulelistener);

            ((RadioButtonPanel)getComponentAt(_rule)).getButton(0).doClick();
        }
        // Same wiring for the optional choice, but with buttons 1 to 3; it is skipped when that
        // variable is absent.
        if(_optional != -1)
        {
            optionalListener optionallistener = new optionalListener();
            ((RadioButtonPanel)getComponentAt(_optional)).getButton(0).addActionListener(optionallistener);
            for(int j = 1; j <= 3; j++)
                if(((RadioButtonPanel)getComponentAt(_optional)).getButton(j) != null)
                    ((RadioButtonPanel)getComponentAt(_optional)).getButton(j).addActionListener(optionallistener);

            ((RadioButtonPanel)getComponentAt(_optional)).getButton(0).doClick();
        }
        // A non-numeric index field makes parseInt throw NumberFormatException out of build().
        int i = Integer.parseInt(((FieldPanel)getComponentAt(_id)).getText());
        ((JTextField)getComponentAt(_name)).setText((new StringBuffer("Police_")).append(i).toString());
    }

    /**
     * Each rule label turns on the fields whose names it contains: vid enables the VLAN id field,
     * pbit the pbit field and dscp the dscp field, while none disables all three. For example,
     * vidpbit enables the VLAN id and pbit fields and disables dscp. A label that matches none of
     * the eight leaves the fields as they are.
     */
    class ruleListener
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            JToggleButton jtogglebutton = (JToggleButton)actionevent.getSource();
            if(jtogglebutton.getText().equals("none"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, false);
                PktPoliceInsert.this.setEnabled(_pbit, false);
                PktPoliceInsert.this.setEnabled(_dscp, false);
            }
            if(jtogglebutton.getText().equals("vid"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, true);
                PktPoliceInsert.this.setEnabled(_pbit, false);
                PktPoliceInsert.this.setEnabled(_dscp, false);
            }
            if(jtogglebutton.getText().equals("vidpbit"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, true);
                PktPoliceInsert.this.setEnabled(_pbit, true);
                PktPoliceInsert.this.setEnabled(_dscp, false);
            }
            if(jtogglebutton.getText().equals("dscp"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, false);
                PktPoliceInsert.this.setEnabled(_pbit, false);
                PktPoliceInsert.this.setEnabled(_dscp, true);
            }
            if(jtogglebutton.getText().equals("pbit"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, false);
                PktPoliceInsert.this.setEnabled(_pbit, true);
                PktPoliceInsert.this.setEnabled(_dscp, false);
            }
            if(jtogglebutton.getText().equals("viddscp"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, true);
                PktPoliceInsert.this.setEnabled(_pbit, false);
                PktPoliceInsert.this.setEnabled(_dscp, true);
            }
            if(jtogglebutton.getText().equals("vidpbitdscp"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, true);
                PktPoliceInsert.this.setEnabled(_pbit, true);
                PktPoliceInsert.this.setEnabled(_dscp, true);
            }
            if(jtogglebutton.getText().equals("pbitdscp"))
            {
                PktPoliceInsert.this.setEnabled(_vlanId, false);
                PktPoliceInsert.this.setEnabled(_pbit, true);
                PktPoliceInsert.this.setEnabled(_dscp, true);
            }
        }
    }

    /**
     * Same approach for the optional choice: cosprofile enables the meter field, priority enables
     * the remark field, cosprofile-priority enables both and none enables neither.
     */
    class optionalListener
        implements ActionListener
    {

        public void actionPerformed(ActionEvent actionevent)
        {
            JToggleButton jtogglebutton = (JToggleButton)actionevent.getSource();
            if(jtogglebutton.getText().equals("none"))
            {
                PktPoliceInsert.this.setEnabled(_meter, false);
                PktPoliceInsert.this.setEnabled(_remark, false);
            }
            if(jtogglebutton.getText().equals("cosprofile"))
            {
                PktPoliceInsert.this.setEnabled(_meter, true);
                PktPoliceInsert.this.setEnabled(_remark, false);
            }
            if(jtogglebutton.getText().equals("priority"))
            {
                PktPoliceInsert.this.setEnabled(_meter, false);
                PktPoliceInsert.this.setEnabled(_remark, true);
            }
            if(jtogglebutton.getText().equals("cosprofile-priority"))
            {
                PktPoliceInsert.this.setEnabled(_meter, true);
                PktPoliceInsert.this.setEnabled(_remark, true);
            }
        }
    }

}
