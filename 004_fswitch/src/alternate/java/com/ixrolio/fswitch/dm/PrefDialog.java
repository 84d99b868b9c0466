/*
 * Edits and saves the device manager's global settings: status polling, SNMP retry and timeout,
 * trap and syslog listening, row-deletion confirmation and default community strings. The settings
 * live in static fields of other classes. setVisible copies them into the widgets. On Ok,
 * actionPerformed checks the widgets and writes them back, passes the new timeout and retries to
 * every session, and starts or closes the trap and syslog listeners when their flags change. load
 * and save read and write the same fields as a versioned binary record, and load also accepts
 * older record layouts.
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

public class PrefDialog extends JDialog implements ActionListener {

  /**
   * Format number that save writes first and that load switches on. Any change to the field order
   * in save needs a new value here and a matching case in load.
   */
  static final int VERSION = 12;

  // POLLING
  static final String[] _PollLabels = {
    "Status Interval:", "(If Traps, Status Interval:","Hotswap Detect every:", null,
  };
  /**
   * Used when online help is available. actionPerformed switches on the first character of the
   * button's action command: 'O' applies, 'H' shows help, and anything else just closes.
   */
  static final String[] _Buttons = {
    "Ok","Close","Help...",
  };
  static final String[] _Buttons2 = {
    "Ok","Close",
  };
  /**
   * Polling widgets, matched by index with _PollLabels: three numeric FieldPanels, then the
   * timer-enable checkbox at the last index. enablePollFields relies on that order.
   */
  JComponent _pollValue[];
  JLabel _pollLabels[];

  // SNMP
  JLabel _snmpLabels[];
  /**
   * Indexes into _snmpValue of the register and listen checkboxes. Their combined state decides
   * which status-interval field is editable.
   */
  static final int REG4TRAPS = 3;
  static final int LISTEN4TRAPS = 4;
  /**
   * Matched by index with _snmpValue. The null entries sit beside the checkbox widgets, which
   * carry their own text.
   */
  static final String[] _SnmpLabels = {
    "Retry Count:","Timeout:",           null, null, null,"Max Traps in Log:",   "Trap Port:", null, null, 
     "Default Read Community:", "Default Write Community:"
  };
  JComponent _snmpValue[];

  /**
   * The owning frame, cast from the constructor argument. It is used to repaint and to reach its
   * view and its open dialog.
   */
  DeviceManager _dm;

  public PrefDialog(JFrame frame) {
    super(frame, "Device Manager: Properties");

    int charWidth = Util.getAverageCharacterWidth(); 

    // The cast throws ClassCastException unless the dialog is opened from a DeviceManager.
    _dm = (DeviceManager)frame;

    _pollValue = new JComponent[_PollLabels.length];
    _pollValue[0] = new FieldPanel(4, new JLabel(" secs"));
    _pollValue[1] = new FieldPanel(4, new JLabel(" secs)"));
    _pollValue[2] = new FieldPanel(2, new JLabel(" intervals"));
    // This dialog listens to the checkbox so that unticking it greys out the interval fields at
    // once.
    _pollValue[3] = new JCheckBox("Enable", true);
    ((JCheckBox)_pollValue[3]).addActionListener(this);
    _pollLabels = DialogUtil.buildLabels(_PollLabels);

    JPanel polling = DialogUtil.buildPanel(_pollLabels,_pollValue);
    polling.setBorder(BorderFactory.createTitledBorder("Polling"));

    _snmpValue = new JComponent[_SnmpLabels.length];
    _snmpValue[0] = new FieldPanel(2,1,5,null,charWidth);
    _snmpValue[1] = new FieldPanel(3,3,30,"secs",charWidth);
    _snmpValue[2] = new JCheckBox("Trace");
    _snmpValue[3] = new JCheckBox("Register for Traps");
    ((JCheckBox)_snmpValue[3]).addActionListener(this);
    _snmpValue[4] = new JCheckBox("Listen for Traps");
    ((JCheckBox)_snmpValue[4]).addActionListener(this);
    _snmpValue[5] = new FieldPanel(5,1,10000,null,charWidth);
    _snmpValue[6] = new JTextField(4);
    _snmpValue[7] = new JCheckBox("Listen for Syslogs");
    _snmpValue[8] = new JCheckBox("Confirm row deletion");
    _snmpValue[9] = new JTextField(15);
    _snmpValue[10] = new JTextField(15);

    _snmpLabels = DialogUtil.buildLabels(_SnmpLabels);
    // Gives the first SNMP label the size of the "(If Traps..." polling label, which appears meant
    // to line up the value columns of the two panels.
    _snmpLabels[0].setPreferredSize(_pollLabels[1].getPreferredSize());
    JPanel snmp = DialogUtil.buildPanel(_snmpLabels,_snmpValue);

    snmp.setBorder(BorderFactory.createTitledBorder("SNMP"));

    JPanel panel = new JPanel(new BorderLayout());
    panel.add("North",polling);
    panel.add("Center",snmp);

    JButton buttons[]=null;
    // The Help button is offered only when online help is available.
    if (DeviceManager._OnLineHelpAvailable) {
      buttons = DialogUtil.buildButtons(_Buttons,this);
    } else {
      buttons = DialogUtil.buildButtons(_Buttons2,this);
    }
    DialogUtil.buildDialog(this, frame, panel, buttons);
    new DialogKeyListener(this);
  }


  /**
   * Showing the dialog reloads every widget from the current static settings, so edits left
   * unapplied in an earlier showing are dropped. Hiding only hides. The session timeout is kept in
   * milliseconds and shown in seconds, e.g. 3000 ms shows as 3.
   */
  public void setVisible(boolean b) {
    if (b) {
      ((FieldPanel)_pollValue[0]).getField().grabFocus();
      ((FieldPanel)_pollValue[0]).setText(Integer.toString(PhysicalView._StatusPollInterval));
      ((FieldPanel)_pollValue[1]).setText(Integer.toString(PhysicalView._StatusPollIntervalWithTraps));
      ((FieldPanel)_pollValue[2]).setText(Integer.toString(PhysicalView._HotswapCycles));
      ((JCheckBox)_pollValue[3]).setSelected(PhysicalView._StatusPollTimerEnable);
      // At this point the trap checkboxes still hold their values from the previous showing, so
      // the adjustPollInterval call made inside this method can be stale.
      enablePollFields(PhysicalView._StatusPollTimerEnable);

      ((FieldPanel)_snmpValue[0]).setText(Integer.toString(Discover.getSession().getRetries()));
      ((FieldPanel)_snmpValue[1]).setText(Integer.toString(Discover.getSession().getTimeout()/1000));
      ((JCheckBox)_snmpValue[2]).setSelected(SnmpSession.isTrace());
      ((JCheckBox)_snmpValue[3]).setSelected(Discover._IsTrapRegisterNeeded);
      ((JCheckBox)_snmpValue[4]).setSelected(Discover._IsTrapListenNeeded);
      ((FieldPanel)_snmpValue[5]).setText(Integer.toString(TrapLog._Max));
      ((JTextField)_snmpValue[6]).setText(Integer.toString(TrapLog._Port));
      enableTrapFields(Discover._IsTrapListenNeeded);
      // Runs again after the trap checkboxes are loaded, so the choice between the two interval
      // fields reflects the current flags.
      adjustPollInterval(Discover._IsTrapRegisterNeeded, Discover._IsTrapListenNeeded);
      ((JCheckBox)_snmpValue[7]).setSelected(Discover._isSyslogListenNeeded);
      ((JCheckBox)_snmpValue[8]).setSelected(EditTable._ConfirmRowDeletion);
      ((JTextField)_snmpValue[9]).setText(Discover._dfltRdCommunity);
      ((JTextField)_snmpValue[10]).setText(Discover._dfltWrCommunity);
    }
    super.setVisible(b);
    _dm.repaint();
  }

  /**
   * Enables or disables every polling widget and its label except the last one, the enable
   * checkbox itself. When enabling, it then lets adjustPollInterval disable whichever interval
   * field does not apply.
   */
  void enablePollFields(boolean enabled) {
    for (int i=0; i<_pollValue.length-1; i++) {
      _pollValue[i].setEnabled(enabled);
      _pollLabels[i].setEnabled(enabled);
    }
    if (enabled) { 
      adjustPollInterval(((JCheckBox)_snmpValue[REG4TRAPS]).isSelected(),
                         ((JCheckBox)_snmpValue[LISTEN4TRAPS]).isSelected());
    }
  }

  /**
   * The max-traps field follows the listen flag. The trap port field stays disabled whenever
   * TrapLog is already running, whatever the flag.
   */
  void enableTrapFields(boolean enabled) {
    _snmpValue[5].setEnabled(enabled);
    _snmpLabels[5].setEnabled(enabled);
    if (TrapLog.isRunning()) {
      _snmpValue[6].setEnabled(false);
      _snmpLabels[6].setEnabled(false);
    } else {
      _snmpValue[6].setEnabled(enabled);
      _snmpLabels[6].setEnabled(enabled);
    }
  }

  /**
   * Only one status-interval field is editable at a time: the trap interval when both register and
   * listen are ticked, otherwise the plain interval. Does nothing when the polling timer is off,
   * so the fields stay as enablePollFields left them.
   */
  void adjustPollInterval(boolean reg, boolean listen) {
    if (((JCheckBox)_pollValue[3]).isSelected()) {
      boolean both = reg && listen;
      _pollValue[0].setEnabled(!both);
      _pollLabels[0].setEnabled(!both);
      _pollValue[1].setEnabled(both);
      _pollLabels[1].setEnabled(both);
    }
  }

  /**
   * Was an Ok, Close, or HELP button pressed?
   */
  public void actionPerformed(ActionEvent e) {
    // Checkbox events only refresh which fields are enabled. Nothing is applied until Ok.
    if (e.getSource() == _pollValue[3]) {
      enablePollFields(((JCheckBox)e.getSource()).isSelected());
    } else if (e.getSource() == _snmpValue[REG4TRAPS]) {
      adjustPollInterval(((JCheckBox)e.getSource()).isSelected(),
                         ((JCheckBox)_snmpValue[LISTEN4TRAPS]).isSelected());
    } else if (e.getSource() == _snmpValue[LISTEN4TRAPS]) {
      enableTrapFields(((JCheckBox)e.getSource()).isSelected());
      adjustPollInterval(((JCheckBox)_snmpValue[REG4TRAPS]).isSelected(),
                         ((JCheckBox)e.getSource()).isSelected());
    } else {
      // Any other source is a button, told apart by the first character of its action command.
      switch (((JButton)e.getSource()).getActionCommand().charAt(0)) {
        case 'H' :
          try {
            // The help page path is built under the application root with the platform file
            // separator.
            String s = DeviceManager._RootPath
                     + "help"+File.separator+"pp8k_basics"+File.separator+"devproperties.html";
            AppletWrap.showHelp(s);
          } catch (Exception ex) {
            Util.errorMessage(this, ex);
          }
          break;
        // Every field is parsed and checked before any setting is written. A bad number or a
        // failed check therefore throws to the catch below, leaving all settings unchanged and the
        // dialog open.
        case 'O' :
          try {
            int retries = ((FieldPanel)_snmpValue[0]).getInt();
            int timeout = ((FieldPanel)_snmpValue[1]).getInt();
            boolean traceFlag = ((JCheckBox)_snmpValue[2]).isSelected();
            boolean registerTrapFlag = ((JCheckBox)_snmpValue[REG4TRAPS]).isSelected();
            boolean listenTrapFlag = ((JCheckBox)_snmpValue[LISTEN4TRAPS]).isSelected();
            int maxTraps = ((FieldPanel)_snmpValue[5]).getInt();
            int port = Integer.parseInt(((JTextField)_snmpValue[6]).getText());
            boolean registerSyslogFlag = ((JCheckBox)_snmpValue[7]).isSelected();
            boolean confirmRowDelete = ((JCheckBox)_snmpValue[8]).isSelected();
            String rcomm = ((JTextField)_snmpValue[9]).getText();
            String wcomm = ((JTextField)_snmpValue[10]).getText();
            int interval = Integer.parseInt(((FieldPanel)_pollValue[0]).getText());
            int intervalIfTraps = Integer.parseInt(((FieldPanel)_pollValue[1]).getText());
            int delay = Integer.parseInt(((FieldPanel)_pollValue[2]).getText());
            boolean timerEnable = ((JCheckBox)_pollValue[3]).isSelected();
            // Zero retries is stored as one.
            if (retries == 0) { retries = 1; }
            // With traps both registered and listened for, the trap interval must be at least the
            // plain interval and must exceed timeout × retries. Example: a 3-second timeout with 2
            // retries needs a trap interval above 6.
            if (registerTrapFlag && listenTrapFlag) {
              if (intervalIfTraps < interval) {
                throw new NumberFormatException("trap poll interval must be >= poll interval");
              } else if (intervalIfTraps <=
                         (timeout * Math.max(retries,1))) {
                throw new NumberFormatException("trap poll interval must be > retries * timeout");
              }
            } else if (timerEnable) {
              if (interval <=
                   (timeout * Math.max(retries,1))) {
                throw new NumberFormatException("polling status interval must be > retries * timeout");
              }
            }
            // The hotswap count is checked only when the timer is on.
            if (timerEnable && delay < 1) {
              throw new NumberFormatException("hotswap must be >= 1");
	    }
            // The timeout is typed in seconds but stored in milliseconds. The discovery session,
            // the static defaults and each session in the session table all get the new retries
            // and timeout.
            Discover.getSession().setRetries(retries);
            SnmpSession._Retries = retries;
            SnmpSession._Timeout = timeout*1000;
            Discover.getSession().setTimeout(SnmpSession._Timeout);
            Enumeration en = Discover.getSessionTable().elements();
            while(en.hasMoreElements()) {
              SnmpSession ss = (SnmpSession) en.nextElement();
              ss.setTimeout(SnmpSession._Timeout);
              ss.setRetries(retries);
            }
            SnmpSession.setTrace(traceFlag);
            Discover._IsTrapRegisterNeeded = registerTrapFlag;

	    // If "listen for traps" changes, reflect that in the menu
	    if (Discover._IsTrapListenNeeded && !listenTrapFlag && TrapLog.isRunning()) {
	      TrapLog.close();
	      Discover._Dm.enableItem("DTrap", listenTrapFlag);
	    } else if (listenTrapFlag && !Discover._IsTrapListenNeeded && !TrapLog.isRunning()) {
	      // The typed port is assigned before the listener instance is obtained.
	      TrapLog._Port = port;
	      DMTrapLog.getInstance();
	      Discover._Dm.enableItem("DTrap", listenTrapFlag);
	    }

            // Written only after the comparisons above, which need the previous value to detect a
            // change.
            Discover._IsTrapListenNeeded = listenTrapFlag;
            // The view counts as registered for traps only when both register and listen are on.
            _dm._view._RegisteredForTraps = registerTrapFlag && listenTrapFlag;
            TrapLog._Max = maxTraps;
            // One maximum serves both the trap log and the syslog, as in load.
            SysLog._Max = maxTraps;
            // The max-traps field is enabled exactly when listen is ticked, so the port is stored
            // only in that case.
            if (_snmpValue[5].isEnabled()) {
              TrapLog._Port = port;
            }
	    // Works like the trap listener: close on a switch from on to off, start on a switch from
	    // off to on.
	    if (Discover._isSyslogListenNeeded && !registerSyslogFlag && SysLog.isRunning()) {
	      SysLog.close();
	      Discover._Dm.enableItem("DSyslog", registerSyslogFlag);
	    } 
	    else if (registerSyslogFlag && !Discover._isSyslogListenNeeded && !SysLog.isRunning()) {
	      SysLog.getInstance();
	    }
            // Written after the comparisons above, for the same reason as the trap flag.
            Discover._isSyslogListenNeeded = registerSyslogFlag;

	    // The syslog menu item is enabled only once the listener is actually running.
	    if (registerSyslogFlag && SysLog.isRunning()) {
	      Discover._Dm.enableItem("DSyslog", Discover._isSyslogListenNeeded);
            }

            EditTable._ConfirmRowDeletion = confirmRowDelete;
            PhysicalView._StatusPollInterval = interval;
            PhysicalView._StatusPollIntervalWithTraps = intervalIfTraps;
            // The static intervals and the timer flag are assigned before the view's timer methods
            // are called.
            _dm._view.resetStatusTimerInterval();
            _dm._view.setHotswapPeriod(delay);
            PhysicalView._StatusPollTimerEnable = timerEnable;
            _dm._view.setStatusTimer(PhysicalView._StatusPollTimerEnable);

            // Community strings are reassigned, and pushed to the open dialog, only when one of
            // them differs from the current default.
            if (!Discover._dfltRdCommunity.equals(rcomm) ||
                !Discover._dfltWrCommunity.equals(wcomm)) {
              // change any active open dialog's default text fields too!
              Discover._dfltRdCommunity = rcomm;
              Discover._dfltWrCommunity = wcomm;
              if (_dm._openDialog != null) {
                _dm._openDialog.setCommunityStrings(rcomm, wcomm);
              }
            }
            // The dialog hides only when everything above succeeded.
            setVisible(false);
          } catch (Exception ne) {
            // Parse failures and the check messages above both show here as an error dialog.
            Util.errorMessage(this, ne.getMessage());
          }
          break;
        // Close: settings are left as they were.
        default :
          setVisible(false);
      }
    }
  }
        

  /**
   * Load preferences
   */
  static int load(DataInputStream in) throws IOException {
    // Reads the format number, then reads the fields in the order that format wrote them, and
    // returns the format number to the caller. An unknown number reads nothing more and leaves the
    // settings unchanged, apart from the position check below.
    int version = in.readInt();
    switch (version) {
      // Format 4 has no trap-listen or syslog flags, so trap listening is forced on.
      case 4:
               PhysicalView._StatusPollInterval             = in.readInt();
               PhysicalView._StatusPollIntervalWithTraps    = in.readInt();
               PhysicalView._HotswapCycles                  = in.readInt();
               PhysicalView._StatusPollTimerEnable          = in.readBoolean();
               SnmpSession._Retries                         = in.readInt();
               SnmpSession._Timeout                         = in.readInt();
               SnmpSession.setTrace(in.readBoolean());
               Discover._IsTrapRegisterNeeded               = in.readBoolean();
               TrapLog._Max                                 = in.readInt();
               SysLog._Max                                    = TrapLog._Max;
               TrapLog._Port                                = in.readInt();
               EditTable._ConfirmRowDeletion                = in.readBoolean();
               DM._locationX                                = in.readInt();
               DM._locationY                                = in.readInt();
               Discover._IsTrapListenNeeded                 = true;

               break;

      // Formats 6 to 8 share one layout, which adds the trap-listen and syslog flags.
      case 8:
      case 7:
      case 6:
               PhysicalView._StatusPollInterval             = in.readInt();
               PhysicalView._StatusPollIntervalWithTraps    = in.readInt();
               PhysicalView._HotswapCycles                  = in.readInt();
               PhysicalView._StatusPollTimerEnable          = in.readBoolean();
               SnmpSession._Retries                         = in.readInt();
               SnmpSession._Timeout                         = in.readInt();
               SnmpSession.setTrace(in.readBoolean());
               Discover._IsTrapRegisterNeeded               = in.readBoolean();
               Discover._IsTrapListenNeeded                 = in.readBoolean();
               Discover._isSyslogListenNeeded               = in.readBoolean();
               TrapLog._Max                                 = in.readInt();
               SysLog._Max                                    = TrapLog._Max;
               TrapLog._Port                                = in.readInt();
               EditTable._ConfirmRowDeletion                = in.readBoolean();
               DM._locationX                                = in.readInt();
               DM._locationY                                = in.readInt();

               break;

      // Format 5 has the trap-listen flag but no syslog flag, so _isSyslogListenNeeded keeps its
      // current value.
      case 5: 
               PhysicalView._StatusPollInterval             = in.readInt();
               PhysicalView._StatusPollIntervalWithTraps    = in.readInt();
               PhysicalView._HotswapCycles                  = in.readInt();
               PhysicalView._StatusPollTimerEnable          = in.readBoolean();
               SnmpSession._Retries                         = in.readInt();
               SnmpSession._Timeout                         = in.readInt();
               SnmpSession.setTrace(in.readBoolean());
               Discover._IsTrapRegisterNeeded               = in.readBoolean();
               Discover._IsTrapListenNeeded                 = in.readBoolean();
               TrapLog._Max                                 = in.readInt();
               SysLog._Max                                    = TrapLog._Max;
               TrapLog._Port                                = in.readInt();
               EditTable._ConfirmRowDeletion                = in.readBoolean();
               DM._locationX                                = in.readInt();
               DM._locationY                                = in.readInt();

               break;

      // Formats 9 and 10 add the default read and write community strings, stored as UTF strings.
      case 9:
      case 10:
               PhysicalView._StatusPollInterval             = in.readInt();
               PhysicalView._StatusPollIntervalWithTraps    = in.readInt();
               PhysicalView._HotswapCycles                  = in.readInt();
               PhysicalView._StatusPollTimerEnable          = in.readBoolean();
               SnmpSession._Retries                         = in.readInt();
               SnmpSession._Timeout                         = in.readInt();
               SnmpSession.setTrace(in.readBoolean());
               Discover._IsTrapRegisterNeeded               = in.readBoolean();
               Discover._IsTrapListenNeeded                 = in.readBoolean();
               Discover._isSyslogListenNeeded               = in.readBoolean();
               TrapLog._Max                                 = in.readInt();
               SysLog._Max                                    = TrapLog._Max;
               TrapLog._Port                                = in.readInt();
               EditTable._ConfirmRowDeletion                = in.readBoolean();
               Discover._dfltRdCommunity                    = in.readUTF();
               Discover._dfltWrCommunity                    = in.readUTF();
               DM._locationX                                = in.readInt();
               DM._locationY                                = in.readInt();

               break;

      // Format 11 adds a further string, Discover._pcapDir, after the community strings.
      case 11:
               PhysicalView._StatusPollInterval             = in.readInt();
               PhysicalView._StatusPollIntervalWithTraps    = in.readInt();
               PhysicalView._HotswapCycles                  = in.readInt();
               PhysicalView._StatusPollTimerEnable          = in.readBoolean();
               SnmpSession._Retries                         = in.readInt();
               SnmpSession._Timeout                         = in.readInt();
               SnmpSession.setTrace(in.readBoolean());
               Discover._IsTrapRegisterNeeded               = in.readBoolean();
               Discover._IsTrapListenNeeded                 = in.readBoolean();
               Discover._isSyslogListenNeeded               = in.readBoolean();
               TrapLog._Max                                 = in.readInt();
               SysLog._Max                                    = TrapLog._Max;
               TrapLog._Port                                = in.readInt();
               EditTable._ConfirmRowDeletion                = in.readBoolean();
               Discover._dfltRdCommunity                    = in.readUTF();
               Discover._dfltWrCommunity                    = in.readUTF();
               Discover._pcapDir                            = in.readUTF();
               DM._locationX                                = in.readInt();
               DM._locationY                                = in.readInt();
               break;
        
      // Format 12 must mirror save exactly. After the directory string it reads two
      // length-prefixed byte blocks, which LastOpened decrypts into the login and the password.
      case 12:
      {               PhysicalView._StatusPollInterval             = in.readInt();
               PhysicalView._StatusPollIntervalWithTraps    = in.readInt();
               PhysicalView._HotswapCycles                  = in.readInt();
               PhysicalView._StatusPollTimerEnable          = in.readBoolean();
               SnmpSession._Retries                         = in.readInt();
               SnmpSession._Timeout                         = in.readInt();
               SnmpSession.setTrace(in.readBoolean());
               Discover._IsTrapRegisterNeeded               = in.readBoolean();
               Discover._IsTrapListenNeeded                 = in.readBoolean();
               Discover._isSyslogListenNeeded               = in.readBoolean();
               TrapLog._Max                                 = in.readInt();
               SysLog._Max                                    = TrapLog._Max;
               TrapLog._Port                                = in.readInt();
               EditTable._ConfirmRowDeletion                = in.readBoolean();
               Discover._dfltRdCommunity                    = in.readUTF();
               Discover._dfltWrCommunity                    = in.readUTF();
               Discover._pcapDir                            = in.readUTF();
               int len_cipher = in.readInt();
               byte[] cipherText = new byte[len_cipher];
               in.read(cipherText);
               PasswdDialog._login = LastOpened.getInstance().decryptData(cipherText);
               len_cipher = in.readInt();
               cipherText = new byte[len_cipher];
               in.read(cipherText);
               PasswdDialog._passwd = LastOpened.getInstance().decryptData(cipherText);
               DM._locationX                                = in.readInt();
               DM._locationY                                = in.readInt();

               break;
      }
      }

    // A saved window position outside 0–1024 by 0–768 resets both coordinates to the origin.
    // Example: X 1100 with Y 200 becomes 0, 0.
    if (DM._locationX < 0 || DM._locationX > 1024 ||
        DM._locationY < 0 || DM._locationY > 768) {
            DM._locationX = 0;
            DM._locationY = 0;
            System.out.println("Device Manager X,Y Coordinates beyond 1024x768 detected from dm.ini.\n"+
                                "Resetting start position to 0,0.");
    }
    return version;
  }

  /**
   * Save preferences
   */
  static void save(DataOutputStream out) throws IOException {
    // Always writes the current format, in the field order that case 12 of load expects. A null
    // directory is written as an empty string, because writeUTF cannot take null.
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
    if (Discover._pcapDir == null) {
      out.writeUTF("");
    } else {
      out.writeUTF(Discover._pcapDir);
    }
    // Each credential is written as the length of its encrypted bytes followed by the bytes
    // themselves.
    byte[] loginArray = LastOpened.getInstance().encryptData(PasswdDialog._login);
    out.writeInt(loginArray.length);
    out.write(loginArray);
    byte[] passwdArray = LastOpened.getInstance().encryptData(PasswdDialog._passwd);
    out.writeInt(passwdArray.length);
    out.write(passwdArray);
    // The window position comes last, as every load case expects.
    out.writeInt(DM._locationX);
    out.writeInt(DM._locationY);
  }
}
