/*
 * Edit form for global OSPF settings that asks the user to confirm a forced SPF run before it is
 * applied. actionPerformed steps in only for buttons whose action command starts with 'A'. If the
 * action field was changed and now holds 1, it shows a yes/no dialog that quotes the current
 * hold-down time. Any answer other than yes calls resetChanges on the action field. The event then
 * goes on to the superclass, unless reading a field raised an SnmpException, which shows an error
 * and ends the handling there.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class OspfGlobalForm extends EditForm {

    public OspfGlobalForm(String[] args, DMDialog parent) {
        this(args, parent, null /* licBits */);
    }

    public OspfGlobalForm(String[] args, DMDialog parent, LicenseBit[] licBits) {
        super(args, parent, licBits);    
    }

    int _HoldDownTime = getVarIndex("rcIpConfOspfSpfHoldDownTime");
    int _Action = getVarIndex("rcIpConfOspfAction");

    // prompt the user for a forced SPF run
    public void actionPerformed(ActionEvent ev) {

        // The prompt is built in three parts: this prefix, then the hold-down time value, then the
        // static suffix msg2.
        StringBuffer msg = new StringBuffer("If you force an SPF run, you should at least wait for "); 
        // The event source is cast to JButton, so this handler expects button events only.
        String mnemonic = ((JButton)(ev.getSource())).getActionCommand();


	    // Every command that does not begin with 'A' goes straight to the superclass handler with
	    // no check.
	    if (mnemonic.charAt(0) == 'A') {
                // only when the action field was changed
                if (isChanged(_Action)) {
                    // check the action
                    try {
                        if (((SnmpInt)(getComponentValue(_Action))).getValue() == 1) {
                            // prompt user for confirmation
                            msg.append(((SnmpInt)(getComponentValue(_HoldDownTime))).getValue());
                            msg.append(msg2);
                            JFrame frame = (JFrame) (SwingUtilities.windowForComponent(_parent));
                            int reply = JOptionPane.showConfirmDialog(frame, (msg.toString()), 
                                           DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
                            // Closing the dialog also returns something other than YES_OPTION, so
                            // it resets the field just as "no" does.
                            if (reply != JOptionPane.YES_OPTION) {
                                // don't do the action
                                resetChanges(_Action);
                            }
                        }
                    } catch (SnmpException e) {
                        Util.errorMessage(_parent, e.getMessage());
                        return;
                    } 
                }
            } 
		super.actionPerformed(ev);
    }

    /**
     * For a node that exists and is editable, this resets only the value component's font to null
     * and repaints it. The field's value is left as it is.
     */
    protected final void resetChanges(int index) {
        if (_mibNodes[index] != null && isEditable(_mibNodes[index])) {
            _values[index].setFont(null);
            _values[index].repaint();
        }
    }

    static String msg2 =" seconds before performing any other SPF runs.\n Are you sure you want to hforce an SPF run on the switch?";
}
