package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form for creating an STG on the selected devices. _value is indexed like _Labels: 0 is the id
 * panel, 1..6 are text fields and 7..8 are check boxes with null labels.
 */
public class NewStgDialog extends JDialog implements ActionListener {

    //{{{ NewStgDialog Constructor
    public NewStgDialog(JFrame frame) {
        super(frame,frame.getTitle() + " - New STG");

        _vm = (VlanMgr)frame;

        //
        // Build the value components; the default values are
        // filled in by setVisible()
        //
        _value = new JComponent[_Labels.length];
        _value[0] = new FieldPanel(3,1,25,null);
        // The loop bound is _Defaults.length (7), so it builds text fields only for indexes 1..6.
        // Indexes 7 and 8 are check boxes created next.
        for (int i=1;i<_Defaults.length;i++) {
            _value[i] = new JTextField();
        }
        _value[7] = new JCheckBox("Enable Stp");
        _value[8] = new JCheckBox("Enable Stp Traps");

        //
        // Build left part of table for new STG dialog
        //
        JLabel[] label = DialogUtil.buildLabels(_Labels);
        JPanel panel = DialogUtil.buildPanel(label,_value);

        //
        // Build list selection for the right side of the form
        //
        _list = new DeviceList(VMDiscover._Nodes, panel, _Labels.length);

        // Create buttons on bottom of form and add them
        JPanel buttons = DialogUtil.buildButtons(_ButtonLabels, this);

        // Build dialog box
        DialogUtil.buildDialog(this, frame, panel, buttons);

        // Attach key handling to the dialog
        new DialogKeyListener(this);

    }
    //}}}

    //{{{ actionPerformed()
    /** Handle ok/cancel/help buttons */
    public void actionPerformed(ActionEvent evt) {

        // Dispatch on the first letter of the button label
        AbstractButton button = (AbstractButton)evt.getSource();
        String name = button.getText();
        // Dispatch depends on the first letter of _ButtonLabels ("Ok", "Cancel", "Help...").
        // Renaming a button to a different first letter stops it from working.
        switch (name.charAt(0)) {

        // Cancel button: Close window
        case 'C':
            super.setVisible(false);
            break;

        // Help... Button: Display help
        case 'H':
            BrowserFrame.helpAction(this,"newStg");
            break;

        // OK button: Create new STG
        case 'O':
            // Show busy cursor
            setCursor(Cursor.getPredefinedCursor(
                          Cursor.WAIT_CURSOR));

            // Arguments are evaluated left to right. If any number field fails to parse,
            // stgInsertCB is never called and the dialog stays open with the entered values. The
            // cursor is reset on both paths.
            try {

                _vm.stgInsertCB(_list.getSelectedNodes(),
                                ((FieldPanel)_value[0]).getInt(),
                                ((JTextField)_value[1]).getText(),
                                Integer.parseInt(((JTextField)_value[2]).getText()),
                                Integer.parseInt(((JTextField)_value[3]).getText()),
                                Integer.parseInt(((JTextField)_value[4]).getText()),
                                Integer.parseInt(((JTextField)_value[5]).getText()),
                                Integer.parseInt(((JTextField)_value[6]).getText()),
                                ((JCheckBox)_value[7]).isSelected(),
                                ((JCheckBox)_value[8]).isSelected());

                // Close window
                super.setVisible(false);
            }
            catch(NumberFormatException e) {
                Util.errorMessage(this,"Invalid number");
            }
            catch(Exception e) {
                Util.errorMessage(this,e);
            }

            // Reset cursor after create
            setCursor(Cursor.getDefaultCursor());
            break;
        }

    }
    //}}}

    //{{{ setVisible()
    public void setVisible(boolean show) {
        if (show) {
            ((FieldPanel)_value[0]).getField().grabFocus();
            ((FieldPanel)_value[0]).setText(String.valueOf(
                                                Stg._NextId));
            // Index 0 of _Defaults is null and is skipped, because the id comes from Stg._NextId.
            for (int i=1;i<_Defaults.length;i++) {
                ((JTextField)_value[i]).setText(_Defaults[i]);
            }
            ((JTextField)_value[2]).setText(String.valueOf(
                                                4000 + Stg._NextId));
            _list.setSelectionInterval(0,VMDiscover._Nodes.length-1);
        }
        super.setVisible(show);
    }
    //}}}

    //{{{ updateDlg
    public void updateDlg(){
        _list.setDevList(VMDiscover._Nodes);
    }
    //}}}


    //{{{ Members

    final static String _Labels[] = {
    "Id:",
    "TaggedBpduAddress:",
    "TaggedBpduVlanId:",
    "Priority:",
    "BridgeMaxAge:",
    "BridgeHelloTime:",
    "BridgeForwardDelay:",
    null,
    null };

    /**
     * Indexed like _Labels. Only entries 1..6 are used, as text field defaults.
     */
    final static String _Defaults[] = {null,
    "01:80:c2:00:00:00","4000","32768","2000","200","1500"};

    // Create an array of the actual components used to display GUI
    JComponent[] _value;

    // Owning frame, used to create the STG
    VlanMgr _vm;

    // List of devices to create the STG on
    DeviceList _list;

    // Define various button labels
    final static String[] _ButtonLabels = { "Ok", "Cancel", "Help..."};

    //}}}
}
