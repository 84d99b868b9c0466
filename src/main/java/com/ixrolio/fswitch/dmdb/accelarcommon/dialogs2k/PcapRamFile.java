/*
 * Dialog that fetches PCAP packets held in RAM. The remote name is fixed and read-only, the user
 * enters only a local file name, and GetFile sets the RAM device type before calling the inherited
 * getFile. One instance is shared between openings.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class PcapRamFile extends PcapFileDialog implements ActionListener {

    static PcapRamFile _Instance;

    static final String[] _Labels = {"Remote FileName:", "Local FileName:"};

    static final String[] _Buttons = {"GetFile", "Cancel"};

    /**
     * Index 0 holds the remote name and index 1 the local name, in the same order as _Labels,
     * which buildPanel pairs them with.
     */
    JComponent[] _value;

    JLabel _status;

    public PcapRamFile(JFrame parentFrame, SnmpSession session, InetAddress inetAddress, String ftpUsername, String ftpPassword) {
        super(parentFrame, session, inetAddress, ftpUsername, ftpPassword);
        // Uses the same title rule as the PCMCIA dialog: the text after the first character with
        // code 45, or the whole title if there is none, followed by " - Get Pcap packets".
        int indexOf = parentFrame.getTitle().indexOf(45);
        setTitle(new StringBuffer().append(parentFrame.getTitle().substring(indexOf + 1)).append(" - Get Pcap packets").toString());
        this._value = new JComponent[_Labels.length];
        // The remote name is preset to "PCAP00" and disabled, so every request uses that name.
        this._value[0] = new FieldPanel(22);
        ((FieldPanel) this._value[0]).setText("PCAP00");
        this._value[0].setEnabled(false);
        this._value[1] = new FieldPanel(22);
        // Created here so that it can be passed to buildDialog below.
        if (this._status == null) {
            this._status = new JLabel(" ");
        }
        JButton[] buildButtons = DialogUtil.buildButtons(_Buttons, this);
        DialogUtil.buildDialog(this, parentFrame, DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), this._value), buildButtons, this._status);
        this._status.setText("Transfer PCAP File");
        pack();
        new DialogKeyListener(this);
    }

    /**
     * One shared instance is kept. It keeps the frame and session it was first built with, and
     * each call gives it the address and login of the device it is opened for.
     */
    public static PcapRamFile getInstance(JFrame parentFrame, SnmpSession session, InetAddress inetAddress, String ftpUsername, String ftpPassword) {
        if (_Instance == null) {
            _Instance = new PcapRamFile(parentFrame, session, inetAddress, ftpUsername, ftpPassword);
        }
        _Instance._ip = inetAddress;
        _Instance._login = ftpUsername;
        _Instance._passwd = ftpPassword;
        return _Instance;
    }

    /**
     * Moves focus to the local file name field before the window is shown, so the user can type
     * into it straight away.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            ((FieldPanel) this._value[1]).getField().grabFocus();
        }
        super.setVisible(visible);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Chooses the action from the first character of the action command: 'C' hides the dialog,
        // and 'G' starts the transfer.
        switch (((JButton) actionEvent.getSource()).getActionCommand().charAt(0)) {
            case 'C':
                setVisible(false);
                return;
            case 'G':
                String remoteName = ((FieldPanel) this._value[0]).getText();
                String text = ((FieldPanel) this._value[1]).getText();
                // The device type is set to RAM on every GetFile, just before getFile is called.
                setDeviceType(RAM);
                try {
                    // The first argument is a fixed number here, unlike the PCMCIA dialog, which
                    // parses it from the listing. The local name is passed exactly as typed.
                    getFile(104000000, remoteName, text);
                } catch (UnknownHostException e) {
                    Util.errorMessage(e.getMessage());
                }
                setVisible(false);
                return;
            default:
                return;
        }
    }
}
