/*
 * Presents and applies the preferences for status polling, SNMP sessions, trap and syslog
 * listeners, default community strings and the pcap directory, all of which live in static fields
 * of other classes. When the dialog is shown, setVisible copies those statics into the widgets.
 * Pressing Ok makes actionPerformed validate every field, then write the values back and update
 * live sessions, listeners and timers. The checkbox events only change which rows are enabled. The
 * static load and save methods read and write the same statics as a version-tagged binary record,
 * so the write order in save must match the newest case in load.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The widget arrays are parallel to the label arrays by index, and the code addresses every widget
 * by a fixed index. Reordering a label array therefore means changing every cast and index that
 * uses it.
 */
public class PrefDialog extends JDialog implements ActionListener {

    /**
     * save always writes this number first and then the newest layout. load needs a case with the
     * same number that reads the fields in the same order, so a layout change needs a new number
     * and a new case.
     */
    static final int     VERSION              = 11;

    /**
     * Index 3 is null because that row holds the Enable checkbox, which carries its own text. The
     * array length (4) also sizes _pollValue.
     */
    static final String  _PollLabels[]        = {
        "Status Interval:",
        "(If Traps, Status Interval:",
        "Hotswap Detect every:",
        null
    };

    /**
     * actionPerformed switches on the first letter of the pressed button's action command. 'O'
     * applies the settings, 'H' opens help and any other letter just hides the dialog.
     */
    static final String  _Buttons[]           = { "Ok", "Close", "Help" };

    JComponent           _pollValue[];
    JLabel               _pollLabels[];
    JLabel               _snmpLabels[];
    /**
     * These are the indices of the Register and Listen checkboxes in _snmpValue. actionPerformed
     * and setVisible use the literals 3 and 4 instead, so all of them must stay in step.
     */
    static final int     REG4TRAPS            = 3;
    static final int     LISTEN4TRAPS         = 4;
    JLabel               _pcapLabels[];
    /**
     * There are eleven entries, parallel to _snmpValue. The null entries (2, 3, 4, 7, 8) sit where
     * the widget is a checkbox with its own text.
     */
    static final String  _SnmpLabels[]        = {
        "Retry Count:",
        "Timeout:",
        null,
        null,
        null,
        "Max Traps in Log:",
        "Trap Port:",
        null,
        null,
        "Default Read Community:",
        "Default Write Community:"
    };
    static final String _PcapLabels[]         = {
        "Default Pcap Directory:"
    };

    /**
     * This is read once, when the class loads, from the EMPATH system property, and it is null if
     * that property is not set.
     */
    public static String _RootPath           = System.getProperty("EMPATH");

    JComponent           _snmpValue[];
    /**
     * The owning frame is cast to DeviceManager. Constructing the dialog with any other kind of
     * JFrame therefore throws ClassCastException.
     */
    DeviceManager _dm;
    JComponent           _pcapValue[];

    /**
     * Builds the Polling, SNMP and PCAP panels and stacks them North, Center and South above the
     * button row. The field values stay empty until setVisible(true) fills them from the statics.
     */
    public PrefDialog(JFrame frame) {
        super(frame, DeviceManager._AppName + " - Properties");

        int averageWidth = Util.getAverageCharacterWidth();

        _dm = (DeviceManager )frame;

        // Poll
        _pollValue = new JComponent[_PollLabels.length];

        _pollValue[0] = new FieldPanel(4, new JLabel(" secs"));
        _pollValue[1] = new FieldPanel(4, new JLabel(" secs)"));
        _pollValue[2] = new FieldPanel(2, new JLabel(" intervals"));
        // It starts selected, but setVisible overwrites it from
        // PhysicalView._StatusPollTimerEnable before the dialog appears.
        _pollValue[3] = new JCheckBox("Enable", true);
        ((JCheckBox )_pollValue[3]).addActionListener(this);

        _pollLabels = DialogUtil.buildLabels(_PollLabels);

        JComponent poll = DialogUtil.buildPanel(_pollLabels, _pollValue);
        poll.setBorder(BorderFactory.createTitledBorder("Polling"));

        // SNMP
        _snmpValue = new JComponent[_SnmpLabels.length];

        _snmpValue[0] = new FieldPanel(2, 1, 5, null, averageWidth);
        _snmpValue[1] = new FieldPanel(3, 3, 30, "secs", averageWidth);
        _snmpValue[2] = new JCheckBox("Trace");
        _snmpValue[3] = new JCheckBox("Register for Traps");
        ((JCheckBox )_snmpValue[3]).addActionListener(this);
        _snmpValue[4] = new JCheckBox("Listen for Traps");
        ((JCheckBox )_snmpValue[4]).addActionListener(this);
        _snmpValue[5] = new FieldPanel(5, 1, 10000, null, averageWidth);
        _snmpValue[6] = new JTextField(4);
        _snmpValue[7] = new JCheckBox("Listen for Syslogs");
        _snmpValue[8] = new JCheckBox("Confirm row deletion");
        _snmpValue[9] = new JTextField(15);
        _snmpValue[10] = new JTextField(15);

        _snmpLabels = DialogUtil.buildLabels(_SnmpLabels);

        _snmpLabels[0].setPreferredSize(_pollLabels[1].getPreferredSize());

        JComponent snmp = DialogUtil.buildPanel(_snmpLabels, _snmpValue);
        snmp.setBorder(BorderFactory.createTitledBorder("SNMP"));

        // Pcap directory
        _pcapValue = new JComponent[_PcapLabels.length];

        _pcapValue[0] = new JTextField(15);

        _pcapLabels = DialogUtil.buildLabels(_PcapLabels);

        _pcapLabels[0].setPreferredSize(_pollLabels[1].getPreferredSize());

        JComponent pcap = DialogUtil.buildPanel(_pcapLabels, _pcapValue);
        pcap.setBorder(BorderFactory.createTitledBorder("PCAP"));

        // Main
        Container panel = new JPanel(new BorderLayout());
        panel.add("North", poll);
        panel.add("Center", snmp);
        panel.add("South", pcap);

        DialogUtil.buildDialog(this, frame, panel, DialogUtil.buildButtons(_Buttons, this));

        new DialogKeyListener(this);
    }

    /**
     * The three checkbox sources are tested first. Any other source is cast to JButton, so every
     * other action source this listener receives must be a button.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == _pollValue[3]) {
            enablePollFields(((JCheckBox )event.getSource()).isSelected());
        } else if (event.getSource() == _snmpValue[3])  {
            // Toggling Register recomputes which interval row is active, using the current state
            // of the Listen box.
            adjustPollInterval(((JCheckBox )event.getSource()).isSelected(), ((JCheckBox )_snmpValue[4]).isSelected());
        } else if (event.getSource() == _snmpValue[4])  {
            // Toggling Listen first enables or disables the trap log fields, then recomputes the
            // interval row with the current Register state.
            enableTrapFields(((JCheckBox )event.getSource()).isSelected());
            adjustPollInterval(((JCheckBox )_snmpValue[3]).isSelected(), ((JCheckBox )event.getSource()).isSelected());
        } else {
            switch (((JButton )event.getSource()).getActionCommand().charAt(0)) {
            case 'O':
                try {
                    // Every field is read and parsed before anything changes. A non-numeric entry
                    // throws NumberFormatException, which the catch below shows as an error, and
                    // the dialog stays open.
                    int retries = ((FieldPanel )_snmpValue[0]).getInt();
                    int timeout = ((FieldPanel )_snmpValue[1]).getInt();
                    boolean trace = ((JCheckBox )_snmpValue[2]).isSelected();
                    boolean register = ((JCheckBox )_snmpValue[3]).isSelected();
                    boolean listen = ((JCheckBox )_snmpValue[4]).isSelected();
                    int maxTraps = ((FieldPanel )_snmpValue[5]).getInt();
                    int trapPort = Integer.parseInt(((JTextField )_snmpValue[6]).getText());
                    boolean syslog = ((JCheckBox )_snmpValue[7]).isSelected();
                    boolean confirm = ((JCheckBox )_snmpValue[8]).isSelected();
                    String rdCommunity = ((JTextField )_snmpValue[9]).getText();
                    String wrCommunity = ((JTextField )_snmpValue[10]).getText();

                    int pollInterval = Integer.parseInt(((FieldPanel )_pollValue[0]).getText());
                    int pollIntervalTraps = Integer.parseInt(((FieldPanel )_pollValue[1]).getText());
                    int hotswapCycles = Integer.parseInt(((FieldPanel )_pollValue[2]).getText());
                    boolean pollEnable = ((JCheckBox )_pollValue[3]).isSelected();

                    String pcapDir = ((JTextField )_pcapValue[0]).getText();

                    // A retry count of 0 is treated as 1, so the timeout checks below always
                    // multiply by at least one attempt.
                    if (retries == 0) {
                        retries = 1;
                    }

                    // Example with retries 2 and timeout 3, which gives 6 seconds. With both trap
                    // boxes set, the trap interval must be at least the status interval and above
                    // 6, so 6 is rejected and 7 passes if the status interval is 7 or less.
                    // Otherwise, with polling enabled, the status interval itself must exceed 6.
                    if (register && listen) {
                        if (pollIntervalTraps < pollInterval) {
                            throw new NumberFormatException("trap poll interval must be >= poll interval");
                        } else if (pollIntervalTraps <= timeout * Math.max(retries, 1)) {
                            throw new NumberFormatException("trap poll interval must be > retries * timeout");
                        }
                    } else if (pollEnable) {
                        if (pollInterval <= timeout * Math.max(retries, 1)) {
                            throw new NumberFormatException("polling status interval must be > retries * timeout");
                        }
                    }

                    // The hotswap count is checked only while polling is enabled. A disabled
                    // poller may keep 0.
                    if (pollEnable && hotswapCycles < 1) {
                        throw new NumberFormatException("hotswap must be >= 1");
                    }

                    // Retries and timeout go to the discovery session, to the SnmpSession defaults
                    // and, in the loop below, to every session already in the session table, so
                    // open sessions pick up the change too.
                    Discover.getSession().setRetries(retries);
                    SnmpSession._Retries = retries;

                    // The dialog shows seconds, but the timeout is stored in milliseconds, so 3
                    // becomes 3000. setVisible divides by 1000 to show it again.
                    SnmpSession._Timeout = timeout * 1000;
                    Discover.getSession().setTimeout(SnmpSession._Timeout);

                    Enumeration traverse = Discover.getSessionTable().elements();

                    while (traverse.hasMoreElements()) {
                        SnmpSession session = (SnmpSession )traverse.nextElement();

                        session.setTimeout(SnmpSession._Timeout);
                        session.setRetries(retries);
                    }

                    SnmpSession.setTrace(trace);

                    Discover._IsTrapRegisterNeeded = register;

                    if (Discover._IsTrapListenNeeded && listen == false && TrapLog.isRunning()) {
                        TrapLog.close();

                        Discover._Dm.enableItem("DTrap", listen);
                    } else if (listen && !Discover._IsTrapListenNeeded && !TrapLog.isRunning()) {
                        TrapLog._Port = trapPort;
                        DMTrapLog.getInstance();

                        Discover._Dm.enableItem("DTrap", listen);
                    }

                    Discover._IsTrapListenNeeded = listen;
                    PhysicalView._RegisteredForTraps = register & listen;
                    TrapLog._Max = maxTraps;
                    SysLog._Max = maxTraps;

                    // Widget 5 is enabled exactly when enableTrapFields was last given true, so
                    // the port is copied only while trap listening is selected in the dialog.
                    if (_snmpValue[5].isEnabled()) {
                        TrapLog._Port = trapPort;
                    }

                    // This follows the same transition pattern as traps: close SysLog when it is
                    // switched off while running, or call SysLog.getInstance() when it is switched
                    // on and not running.
                    if (Discover._isSyslogListenNeeded && syslog == false && SysLog.isRunning()) {
                        SysLog.close();
                    } else if (syslog && !Discover._isSyslogListenNeeded && !SysLog.isRunning()) {
                        SysLog.getInstance();
                    }

                    Discover._isSyslogListenNeeded = syslog;

                    // The "DSyslog" item is updated unless syslog was requested but SysLog is
                    // still not running afterwards.
                    if (!syslog || SysLog.isRunning()) {
                        Discover._Dm.enableItem("DSyslog", Discover._isSyslogListenNeeded);
                    }

                    EditTable._ConfirmRowDeletion = confirm;

                    PhysicalView._StatusPollInterval = pollInterval;
                    PhysicalView._StatusPollIntervalWithTraps = pollIntervalTraps;

                    // The new intervals are assigned first, so the view resets its status timer
                    // with them.
                    _dm._view.resetStatusTimerInterval();

                    PhysicalView.setHotswapPeriod(hotswapCycles);

                    PhysicalView._StatusPollTimerEnable = pollEnable;
                    _dm._view.setStatusTimer(PhysicalView._StatusPollTimerEnable);

                    // The defaults are replaced only when one of them differs. If a DeviceManager
                    // dialog is open (_openDialog is not null), it also receives the new pair.
                    if (!Discover._dfltRdCommunity.equals(rdCommunity) || !Discover._dfltWrCommunity.equals(wrCommunity)) {
                        Discover._dfltRdCommunity = rdCommunity;
                        Discover._dfltWrCommunity = wrCommunity;

                        if (_dm._openDialog != null) {
                            _dm._openDialog.setCommunityStrings(rdCommunity, wrCommunity);
                        }
                    }

                    Discover._pcapDir = pcapDir;

                    // The dialog hides only after every setting has been applied. Any exception
                    // jumps to the catch and leaves it open with the error shown.
                    setVisible(false);
                } catch (Exception exception) {
                    Util.errorMessage(this, exception.getMessage());
                }
                break;
            // Close, or any other button whose command does not start with 'O' or 'H', hides the
            // dialog and discards the edits.
            default:
                setVisible(false);
                break;
            case 'H':
                try {
                    // The help page path is built with File.separator, so it uses the host's path
                    // separator.
                    AppletWrap.showHelp("help" + File.separator + "pp8k_basics" + File.separator + "devproperties.html");
                } catch (Exception exception) {
                    Util.errorMessage(this, exception);
                }
                break;
            }
        }
    }

    /**
     * Does nothing while polling is disabled, so rows disabled by enablePollFields stay disabled.
     * With both Register and Listen selected, only the "If Traps" interval row is enabled.
     * Otherwise only the normal status interval row is enabled.
     */
    void adjustPollInterval(boolean register, boolean listen) {
        if (!((JCheckBox )_pollValue[3]).isSelected()) {
            return;
        }

        boolean interval = register & listen;

        _pollValue[0].setEnabled(!interval);
        _pollLabels[0].setEnabled(!interval);
        _pollValue[1].setEnabled(interval);
        _pollLabels[1].setEnabled(interval);
    }

    /**
     * The loop stops one short of the array length, so the Enable checkbox at the last index stays
     * usable. On re-enable, adjustPollInterval then disables whichever interval row the trap
     * settings do not use.
     */
    void enablePollFields(boolean enable) {
        for (int index = 0; index < _pollValue.length - 1; index++) {
            _pollValue[index].setEnabled(enable);
            _pollLabels[index].setEnabled(enable);
        }

        if (enable) {
            adjustPollInterval(((JCheckBox )_snmpValue[REG4TRAPS]).isSelected(), ((JCheckBox )_snmpValue[LISTEN4TRAPS]).isSelected());
        }
    }

    /**
     * Max traps follows the Listen choice. The trap port field stays disabled whenever TrapLog is
     * running, whatever the value of enable.
     */
    void enableTrapFields(boolean enable) {
        _snmpValue[5].setEnabled(enable);
        _snmpLabels[5].setEnabled(enable);

        if (TrapLog.isRunning()) {
            _snmpValue[6].setEnabled(false);
            _snmpLabels[6].setEnabled(false);
        } else {
            _snmpValue[6].setEnabled(enable);
            _snmpLabels[6].setEnabled(enable);
        }
    }

    /**
     * Reads the version, then the field layout for that version. Versions 9 and 10 have no pcap
     * directory, 6 to 8 also have no community strings, 5 also has no syslog flag, and 4 has no
     * listen flag, which it forces to true. An unknown version, such as 3 or 12, reads nothing
     * further and leaves the statics unchanged. The start-position check and the returned version
     * still apply.
     */
    static int load(DataInputStream in) throws IOException {
        int version = in.readInt();

        switch (version) {
        case 11:
            PhysicalView._StatusPollInterval = in.readInt();
            PhysicalView._StatusPollIntervalWithTraps = in.readInt();
            PhysicalView._HotswapCycles = in.readInt();
            PhysicalView._StatusPollTimerEnable = in.readBoolean();
            SnmpSession._Retries = in.readInt();
            SnmpSession._Timeout = in.readInt();

            SnmpSession.setTrace(in.readBoolean());

            Discover._IsTrapRegisterNeeded = in.readBoolean();
            Discover._IsTrapListenNeeded = in.readBoolean();
            Discover._isSyslogListenNeeded = in.readBoolean();

            TrapLog._Max = in.readInt();

            // No separate syslog maximum is stored, so every version copies the trap maximum. The
            // dialog's Ok path sets both from one field in the same way.
            SysLog._Max = TrapLog._Max;

            TrapLog._Port = in.readInt();

            EditTable._ConfirmRowDeletion = in.readBoolean();
            Discover._dfltRdCommunity = in.readUTF();
            Discover._dfltWrCommunity = in.readUTF();
            Discover._pcapDir = in.readUTF();

            DM._locationX = in.readInt();
            DM._locationY = in.readInt();
            break;
        case 10:
        case 9:
            PhysicalView._StatusPollInterval = in.readInt();
            PhysicalView._StatusPollIntervalWithTraps = in.readInt();
            PhysicalView._HotswapCycles = in.readInt();
            PhysicalView._StatusPollTimerEnable = in.readBoolean();
            SnmpSession._Retries = in.readInt();
            SnmpSession._Timeout = in.readInt();

            SnmpSession.setTrace(in.readBoolean());

            Discover._IsTrapRegisterNeeded = in.readBoolean();
            Discover._IsTrapListenNeeded = in.readBoolean();
            Discover._isSyslogListenNeeded = in.readBoolean();

            TrapLog._Max = in.readInt();

            SysLog._Max = TrapLog._Max;

            TrapLog._Port = in.readInt();

            EditTable._ConfirmRowDeletion = in.readBoolean();
            Discover._dfltRdCommunity = in.readUTF();
            Discover._dfltWrCommunity = in.readUTF();

            DM._locationX = in.readInt();
            DM._locationY = in.readInt();
            break;
        case 8:
        case 7:
        case 6:
            PhysicalView._StatusPollInterval = in.readInt();
            PhysicalView._StatusPollIntervalWithTraps = in.readInt();
            PhysicalView._HotswapCycles = in.readInt();
            PhysicalView._StatusPollTimerEnable = in.readBoolean();
            SnmpSession._Retries = in.readInt();
            SnmpSession._Timeout = in.readInt();

            SnmpSession.setTrace(in.readBoolean());

            Discover._IsTrapRegisterNeeded = in.readBoolean();
            Discover._IsTrapListenNeeded = in.readBoolean();
            Discover._isSyslogListenNeeded = in.readBoolean();

            TrapLog._Max = in.readInt();

            SysLog._Max = TrapLog._Max;

            TrapLog._Port = in.readInt();

            EditTable._ConfirmRowDeletion = in.readBoolean();

            DM._locationX = in.readInt();
            DM._locationY = in.readInt();
            break;
        case 5:
            PhysicalView._StatusPollInterval = in.readInt();
            PhysicalView._StatusPollIntervalWithTraps = in.readInt();
            PhysicalView._HotswapCycles = in.readInt();
            PhysicalView._StatusPollTimerEnable = in.readBoolean();
            SnmpSession._Retries = in.readInt();
            SnmpSession._Timeout = in.readInt();

            SnmpSession.setTrace(in.readBoolean());

            Discover._IsTrapRegisterNeeded = in.readBoolean();
            Discover._IsTrapListenNeeded = in.readBoolean();

            TrapLog._Max = in.readInt();

            SysLog._Max = TrapLog._Max;

            TrapLog._Port = in.readInt();

            EditTable._ConfirmRowDeletion = in.readBoolean();

            DM._locationX = in.readInt();
            DM._locationY = in.readInt();
            break;
        case 4:
            PhysicalView._StatusPollInterval = in.readInt();
            PhysicalView._StatusPollIntervalWithTraps = in.readInt();
            PhysicalView._HotswapCycles = in.readInt();
            PhysicalView._StatusPollTimerEnable = in.readBoolean();
            SnmpSession._Retries = in.readInt();
            SnmpSession._Timeout = in.readInt();

            SnmpSession.setTrace(in.readBoolean());

            Discover._IsTrapRegisterNeeded = in.readBoolean();
            Discover._IsTrapListenNeeded = true;

            TrapLog._Max = in.readInt();

            SysLog._Max = TrapLog._Max;

            TrapLog._Port = in.readInt();

            EditTable._ConfirmRowDeletion = in.readBoolean();

            DM._locationX = in.readInt();
            DM._locationY = in.readInt();
            break;
        }

        // Reset a start position outside 1024x768
        if (DM._locationX < 0 || DM._locationX > 1024 || DM._locationY < 0 || DM._locationY > 768) {
            DM._locationX = DM._locationY = 0;
            System.out.println("Device Manager X,Y Coordinates beyond 1024x768 detected from dm.ini.\nResetting start position to 0,0.");
        }

        return version;
    }

    /**
     * Writes VERSION and then the fields in exactly the order that case 11 of load reads them. The
     * timeout is written as stored, in milliseconds.
     */
    static void save(DataOutputStream out) throws IOException {
        out.writeInt(VERSION);

        out.writeInt(PhysicalView._StatusPollInterval);
        out.writeInt(PhysicalView._StatusPollIntervalWithTraps);
        out.writeInt(PhysicalView._HotswapCycles);
        out.writeBoolean(PhysicalView._StatusPollTimerEnable);
        out.writeInt(SnmpSession._Retries);
        out.writeInt(SnmpSession._Timeout);
        out.writeBoolean(SnmpSession.isTrace());
        out.writeBoolean(Discover._IsTrapRegisterNeeded);
        out.writeBoolean(Discover._IsTrapListenNeeded);
        out.writeBoolean(Discover._isSyslogListenNeeded);
        out.writeInt(TrapLog._Max);
        out.writeInt(TrapLog._Port);
        out.writeBoolean(EditTable._ConfirmRowDeletion);
        out.writeUTF(Discover._dfltRdCommunity);
        out.writeUTF(Discover._dfltWrCommunity);

        // A null pcap directory is written as an empty string, because DataOutputStream.writeUTF
        // throws NullPointerException on null.
        if (Discover._pcapDir == null) {
            out.writeUTF("");
        } else {
            out.writeUTF(Discover._pcapDir);
        }

        out.writeInt(DM._locationX);
        out.writeInt(DM._locationY);
    }

    /**
     * On show, the widgets are refreshed from the current statics before the dialog appears, so
     * edits discarded with Close do not reappear. Hiding just passes through.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            ((FieldPanel )_pollValue[0]).getField().grabFocus();
            ((FieldPanel )_pollValue[0]).setText(Integer.toString(PhysicalView._StatusPollInterval));
            ((FieldPanel )_pollValue[1]).setText(Integer.toString(PhysicalView._StatusPollIntervalWithTraps));
            ((FieldPanel )_pollValue[2]).setText(Integer.toString(PhysicalView._HotswapCycles));
            ((JCheckBox )_pollValue[3]).setSelected(PhysicalView._StatusPollTimerEnable);

            enablePollFields(PhysicalView._StatusPollTimerEnable);

            ((FieldPanel )_snmpValue[0]).setText(Integer.toString(Discover.getSession().getRetries()));
            ((FieldPanel )_snmpValue[1]).setText(Integer.toString(Discover.getSession().getTimeout()/1000));
            ((JCheckBox )_snmpValue[2]).setSelected(SnmpSession.isTrace());
            ((JCheckBox )_snmpValue[3]).setSelected(Discover._IsTrapRegisterNeeded);
            ((JCheckBox )_snmpValue[4]).setSelected(Discover._IsTrapListenNeeded);
            ((FieldPanel )_snmpValue[5]).setText(Integer.toString(TrapLog._Max));
            ((JTextField )_snmpValue[6]).setText(Integer.toString(TrapLog._Port));

            // This runs after both trap checkboxes are set, so the enabled state of the trap
            // fields matches the loaded Listen flag.
            enableTrapFields(Discover._IsTrapListenNeeded);

            adjustPollInterval(Discover._IsTrapRegisterNeeded, Discover._IsTrapListenNeeded);

            ((JCheckBox )_snmpValue[7]).setSelected(Discover._isSyslogListenNeeded);

            ((JCheckBox )_snmpValue[8]).setSelected(EditTable._ConfirmRowDeletion);

            ((JTextField )_snmpValue[9]).setText(Discover._dfltRdCommunity);
            ((JTextField )_snmpValue[10]).setText(Discover._dfltWrCommunity);

            ((JTextField )_pcapValue[0]).setText(Discover._pcapDir);
        }

        // Retries and timeout shown above come from the discovery session, not the SnmpSession
        // statics. For example, a session timeout of 3000 is shown as 3.
        super.setVisible(visible);

        // The owning frame is repainted after the dialog is shown or hidden.
        _dm.repaint();
    }

}
