/*
 * Starts a TFTP transfer on Apply and then polls its status every two seconds. set writes the
 * values and starts the timer. Each tick of the timer runs actionPerformed, which shows the
 * elapsed time until the status field stops reading inProgress.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Edit Tftp Form class.
 */
public class EditTftp extends EditForm {

    Timer _statusTimer;
    long _startTime;

    /**
     * Constructor.
     */
    public EditTftp(String[] str, DMDialog dialog) {
        super(str, dialog);
        // Ticks every 2000 ms and delivers each tick to this form's actionPerformed. The Swing
        // timer does not run until set starts it.
        _statusTimer = new Timer(2000, this);
    }

    /**
     * Set, then start a timer to check the status and alert
     * when complete.
     */
    public void set() throws SnmpException {
        super.set();
        get();
        setStatus("Transferring...");
        _statusTimer.start();
        // The start time is taken right after the timer starts; the first tick comes two seconds
        // later.
        _startTime = System.currentTimeMillis();
    }

    /**
     * ActionPerformed, handle new status.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _statusTimer) {
            // Polling stops as soon as the dialog is hidden.
            if (!_parent.isVisible()) {
                _statusTimer.stop();
            } else if (((JLabel) getComponentAt(3)).getText().equals("inProgress")) {
                // Integer division shows whole seconds, so 7,900 ms reads as 7 secs. Each tick
                // re-reads the values, which refreshes the status label at position 3.
                setStatus((System.currentTimeMillis() - _startTime) / 1000 +
                        " secs");
                get();
            } else {
                setStatus("Completed after " +
                        (System.currentTimeMillis() - _startTime) / 1000 +
                        " secs, see Result.");
                _statusTimer.stop();
            }
        } else {
            super.actionPerformed(e);
        }
    }
}
