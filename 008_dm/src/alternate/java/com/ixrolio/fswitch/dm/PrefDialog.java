/*
 * Edits polling, SNMP, trap-log, syslog and row-deletion settings that live in static fields of
 * other classes. Each time the dialog is shown, setVisible copies those values into the controls.
 * The Ok button validates the controls and then writes the values back, pushing retries and
 * timeout into every known SNMP session and starting or stopping the trap and syslog listeners.
 * The two checkbox listeners keep dependent fields enabled or disabled. load and save move the
 * same static values to and from a binary stream that begins with a version number.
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

public class PrefDialog extends JDialog
   implements ActionListener {

   /**
    * save always writes this version, and load reads versions 6 to 8 with the layout save
    * produces, so a change to save's field order needs a new number and a new case in load.
    */
   static final int VERSION = 8;
   /**
    * Index-matched to _pollValue; the null entry sits at index 3, where the Enable checkbox
    * carries its own text.
    */
   static final String[] _PollLabels =
   {"Status Interval:", "(If Traps, Status Interval:",
       "Hotswap Detect every:", null};
   /**
    * actionPerformed dispatches on the first character of the action command ('O', 'H', anything
    * else closes), so these labels must keep distinct first letters.
    */
   static final String[] _Buttons =
   {"Ok", "Close", "Help"};
   JComponent _pollValue[];
   JLabel _pollLabels[];
   JLabel _snmpLabels[];
   /**
    * Index-matched to _snmpValue: 0 retries, 1 timeout, 2 to 4 and 7 to 8 checkboxes, 5 max log
    * entries, 6 trap port; enableTrapFields and actionPerformed address these slots by number.
    */
   static final String[] _SnmpLabels =
   {"Retry Count:", "Timeout:", null, null, null, "Max Traps in Log:",
       "Trap Port:", null, null};
   JComponent _snmpValue[];
   DeviceManager _dm;

   /**
    * The owner frame is cast to DeviceManager, so passing any other JFrame fails with a
    * ClassCastException here.
    */
   public PrefDialog(JFrame dm) {
      super(dm, DeviceManager._AppName + " - Properties");
      int width = Util.getAverageCharacterWidth();
      _dm = (DeviceManager) dm;
      _pollValue = new JComponent[_PollLabels.length];
      _pollValue[0] =
          new FieldPanel(4, new JLabel(" secs"));
      _pollValue[1] =
          new FieldPanel(4, new JLabel(" secs)"));
      _pollValue[2] =
          new FieldPanel(2, new JLabel(" intervals"));
      // Starts selected, and its action events drive enablePollFields.
      _pollValue[3] = new JCheckBox("Enable", true);
      ((JCheckBox) _pollValue[3]).addActionListener(this);

      _pollLabels = DialogUtil.buildLabels(_PollLabels);
      JComponent mainPanel = DialogUtil.buildPanel(_pollLabels, _pollValue);
      mainPanel.setBorder(BorderFactory.createTitledBorder("Polling"));

      _snmpValue = new JComponent[_SnmpLabels.length];
      _snmpValue[0] =
          new FieldPanel(2, 1,
              5, null, width);
      _snmpValue[1] =
          new FieldPanel(3, 3,
              30, "secs", width);
      _snmpValue[2] = new JCheckBox("Trace");
      _snmpValue[3] = new JCheckBox("Register for Traps");
      _snmpValue[4] = new JCheckBox("Listen for Traps");
      ((JCheckBox) _snmpValue[4]).addActionListener(this);
      _snmpValue[5] =
          new FieldPanel(5, 1, 10000,
              null, width);
      _snmpValue[6] = new JTextField(4);
      _snmpValue[7] = new JCheckBox("Listen for Syslogs");
      _snmpValue[8] = new JCheckBox("Confirm row deletion");

      _snmpLabels = DialogUtil.buildLabels(_SnmpLabels);
      // Gives the first SNMP label the size of poll label 1, so the label columns of the two
      // titled panels line up.
      _snmpLabels[0].setPreferredSize(_pollLabels[1].getPreferredSize());
      JComponent secondPanel = DialogUtil.buildPanel(_snmpLabels, _snmpValue);
      secondPanel.setBorder(BorderFactory.createTitledBorder("SNMP"));

      JPanel prefPanel = new JPanel(new BorderLayout());
      prefPanel.add(BorderLayout.NORTH, mainPanel);
      prefPanel.add(BorderLayout.SOUTH, secondPanel);

      DialogUtil.buildDialog(this, dm, prefPanel,
          DialogUtil.buildButtons(_Buttons, this));

      new DialogKeyListener(this);
   }

   /**
    * Checkbox events are handled first and return, because the switch below casts the source to
    * JButton and would throw for a checkbox.
    */
   public void actionPerformed(ActionEvent e) {
      if (e.getSource() == _pollValue[3]) {
         enablePollFields(((JCheckBox) e.getSource()).isSelected());
         return;
      }
      if (e.getSource() == _snmpValue[4]) {
         enableTrapFields(((JCheckBox) e.getSource()).isSelected());
         return;
      }
      switch (((JButton) e.getSource()).getActionCommand().charAt(0)) {
         case 'O':
            // Every value is read and validated before anything is applied, so a parse failure or
            // a rule violation lands in the catch, shows its message and leaves the dialog open
            // with the settings unchanged.
            try {
               // SNMP properties
               int retries = ((FieldPanel) _snmpValue[0]).getInt();
               int timeout = ((FieldPanel) _snmpValue[1]).getInt();
               boolean trace = ((JCheckBox) _snmpValue[2]).isSelected();
               boolean registerTraps = ((JCheckBox) _snmpValue[3]).isSelected();
               boolean listenTraps = ((JCheckBox) _snmpValue[4]).isSelected();
               int maxTraps = ((FieldPanel) _snmpValue[5]).getInt();
               int trapPort = Integer.parseInt(((JTextField) _snmpValue[6]).getText());
               boolean listenSyslogs = ((JCheckBox) _snmpValue[7]).isSelected();
               boolean confirmRowDelete = ((JCheckBox) _snmpValue[8]).isSelected();

               // Polling properties
               int mainPollInterval = Integer.parseInt(((FieldPanel) _pollValue[0]).getText());
               int trapPollInterval = Integer.parseInt(((FieldPanel) _pollValue[1]).getText());
               int hotswapInterval = Integer.parseInt(((FieldPanel) _pollValue[2]).getText());
               boolean enablePoll = ((JCheckBox)_pollValue[3]).isSelected();

               // A retry count of 0 is stored as 1.
               if (0 == retries)
                  retries = 1;
               // With trap registration, only the trap interval is checked: main 10 and trap 5 is
               // rejected. Without it, and with polling on, timeout 3 and retries 2 require a main
               // interval above 6, so 6 is rejected and 7 accepted.
               if (registerTraps) {  // trap poll must not be shorter than the main poll
                  if (trapPollInterval < mainPollInterval)
                     throw new NumberFormatException("trap poll interval must be >= poll interval");
               }
               else if (enablePoll && (mainPollInterval <= (timeout * Math.max(retries, 1)))) {
                  throw new NumberFormatException("polling status interval must be > retries * timeout");
               }
               if (enablePoll && (hotswapInterval < 1) )
                  throw new NumberFormatException("hotswap must be >= 1");

               Discover.getSession().setRetries(retries);
               SnmpSession._Retries = retries;

               // The timeout is entered in seconds and stored in milliseconds (3 becomes 3000). It
               // is applied to the discovery session and to every session in the session table, so
               // existing sessions take the new values too.
               SnmpSession._Timeout = timeout * 1000;
               Discover.getSession().setTimeout(SnmpSession._Timeout);
               SnmpSession session;
               for (Enumeration en = Discover.getSessionTable().elements(); en.hasMoreElements();) {
                  session = (SnmpSession) en.nextElement();
                  session.setTimeout(SnmpSession._Timeout);
                  session.setRetries(retries);
               }
               SnmpSession.setTrace(trace);
               Discover._IsTrapRegisterNeeded = registerTraps;
               // The trap listener changes only on a transition: it is closed when it was wanted,
               // is now unchecked and is running, and it is started when it is newly checked and
               // not running, with the port set before getInstance.
               if (Discover._IsTrapListenNeeded &&
                   (listenTraps == false && TrapLog.isRunning()))
                  TrapLog.close();
               else if (listenTraps &&
                        (Discover._IsTrapListenNeeded == false && !TrapLog.isRunning())) {
                  TrapLog._Port = trapPort;
                  TrapLog.getInstance();
               }
               Discover._IsTrapListenNeeded = listenTraps;
               // The menu item is enabled only if the listener is actually running after the
               // change.
               Discover._Dm.enableItem("DTrap", listenTraps && TrapLog.isRunning());
               // One limit serves both the trap log and the syslog, which is why save writes only
               // TrapLog._Max.
               TrapLog._Max = maxTraps; // syslog too
               SysLog._Max = maxTraps;
               // The max-traps field is enabled only while "Listen for Traps" is checked, so the
               // port is stored again only in that case.
               if (_snmpValue[5].isEnabled())
                  TrapLog._Port = trapPort;
               // Same transition rule as for the trap listener, applied to the syslog listener.
               if (Discover._isSyslogListenNeeded &&
                   (listenSyslogs == false && SysLog.isRunning()))
                  SysLog.close();
               else if (listenSyslogs &&
                        (Discover._isSyslogListenNeeded == false && !SysLog.isRunning()))
                  SysLog.getInstance();
               Discover._isSyslogListenNeeded = listenSyslogs;
               Discover._Dm.enableItem("DSyslog", listenSyslogs && SysLog.isRunning());
               EditTable._ConfirmRowDeletion = confirmRowDelete;

               PhysicalView._StatusPollInterval = mainPollInterval;
               PhysicalView._StatusPollIntervalWithTraps = trapPollInterval;
               // The intervals are stored before the view resets its timer, and the enable flag is
               // stored before setStatusTimer, so each call sees the new values.
               _dm._view.resetStatusTimerInterval();
               PhysicalView.setHotswapPeriod(hotswapInterval);

               PhysicalView._StatusPollTimerEnable = enablePoll;
               _dm._view.setStatusTimer(PhysicalView._StatusPollTimerEnable);

               // Reached only when nothing above threw, so the dialog closes only after a
               // successful apply.
               setVisible(false);
            }
            catch (Exception ex) {
               Util.errorMessage(this, ex.getMessage());
            }
            break;

         case 'H':
            try {
               AppletWrap.showHelp("help" + File.separator + "devproperties.html");
            }
            catch (Exception ex) {
               Util.errorMessage(this, ex);
            }
            break;

         // The Close button, or any other action command.
         default: // not strictly needed, could have checked 'C'
            setVisible(false);
            break;
      }
   }

   /**
    * Toggles each poll field and label except the last slot, which is the Enable checkbox itself.
    * When polling is enabled, the trap rule is applied again, so only one of the two interval
    * fields ends up editable.
    */
   void enablePollFields(boolean enablePoll) {
      for (int i = 0; i < _pollValue.length - 1; i++) { // last one is the checkbox
         _pollValue[i].setEnabled(enablePoll);
         _pollLabels[i].setEnabled(enablePoll);
      }

      // when polling is enabled, re-apply the trap dependent enabling
      if (enablePoll)
         enableTrapFields(((JCheckBox) _snmpValue[4]).isSelected());
   }

   /**
    * Max traps and the trap port follow the trap-listen state, but the port field stays disabled
    * while the trap listener runs. When polling is enabled, the main interval is editable only
    * without traps and the trap interval only with them.
    */
   void enableTrapFields(boolean enableTraps) {
      _snmpValue[5].setEnabled(enableTraps);
      _snmpLabels[5].setEnabled(enableTraps);
      if (TrapLog.isRunning()) {
         _snmpValue[6].setEnabled(false);
      }
      else {
         _snmpValue[6].setEnabled(enableTraps);
         _snmpLabels[6].setEnabled(enableTraps);
      }

      // set main poller fields based on traps if polling enabled.
      if (((JCheckBox) _pollValue[3]).isSelected()) {
         _pollValue[0].setEnabled(!enableTraps);
         _pollLabels[0].setEnabled(!enableTraps);
         _pollValue[1].setEnabled(enableTraps);
         _pollLabels[1].setEnabled(enableTraps);
      }
   }

   /**
    * Reads the version and then the fields in that version's order, and returns the version. For
    * an unlisted version, nothing more is read and the statics keep their values. Version 4 has no
    * trap-listen flag, so it is forced true. Versions 4 and 5 have no syslog flag, so that flag
    * keeps its current value. The stored timeout is in milliseconds, as SnmpSession._Timeout holds
    * it.
    */
   static int load(DataInputStream in) throws IOException {
      int version = in.readInt();
      switch (version) {
         case 4:
            PhysicalView._StatusPollInterval = in.readInt();
            PhysicalView._StatusPollIntervalWithTraps = in.readInt();
            PhysicalView._HotswapCycles = in.readInt();
            PhysicalView._StatusPollTimerEnable = in.readBoolean();
            SnmpSession._Retries = in.readInt();
            SnmpSession._Timeout = in.readInt();
            SnmpSession.setTrace(in.readBoolean());
            Discover._IsTrapRegisterNeeded = in.readBoolean();
            TrapLog._Max = in.readInt();
            SysLog._Max = TrapLog._Max;
            TrapLog._Port = in.readInt();
            EditTable._ConfirmRowDeletion = in.readBoolean();
            DM._locationX = in.readInt();
            DM._locationY = in.readInt();
            Discover._IsTrapListenNeeded = true;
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
      }
      // A position outside 0..1024 by 0..768 resets both coordinates: (1200, 300) becomes (0, 0).
      if (DM._locationX < 0 || DM._locationX > 1024 ||
          DM._locationY < 0 || DM._locationY > 768) {
         DM._locationX = 0; // reset to something sane
         DM._locationY = 0;
         String err = "Device Manager X,Y Coordinates beyond " +
                          "1024x768 detected from dm.ini.\n" +
                          "Resetting start position to 0,0.";
         System.out.println(err);
      }
      return version;
   }

   /**
    * Writes the fields in exactly the order the case 6 to 8 branch of load reads them.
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
      out.writeInt(TrapLog._Max); // SysLog._Max is restored from this value
      out.writeInt(TrapLog._Port);
      out.writeBoolean(EditTable._ConfirmRowDeletion);
      out.writeInt(DM._locationX);
      out.writeInt(DM._locationY);
   }

   /**
    * The controls are refilled from the current static state each time the dialog is shown, so
    * edits left unapplied by Close are discarded. Retries and timeout come from the discovery
    * session, with the timeout converted from milliseconds back to seconds (3000 becomes 3).
    */
   public void setVisible(boolean visible) {
      if (visible) {
         // Polling properties
         ((FieldPanel) _pollValue[0]).getField().grabFocus();
         ((FieldPanel) _pollValue[0]).setText(Integer.toString(PhysicalView._StatusPollInterval));
         ((FieldPanel) _pollValue[1]).setText(Integer.toString(PhysicalView._StatusPollIntervalWithTraps));
         ((FieldPanel) _pollValue[2]).setText(Integer.toString(PhysicalView._HotswapCycles));
         ((JCheckBox) _pollValue[3]).setSelected(PhysicalView._StatusPollTimerEnable);
         // This call reads the trap checkbox before it is refreshed, so the later enableTrapFields
         // call with the loaded trap flag is what settles the dependent fields.
         enablePollFields(PhysicalView._StatusPollTimerEnable);

         // SNMP properties
         ((FieldPanel) _snmpValue[0]).setText(Integer.toString(Discover.getSession().getRetries()));
         ((FieldPanel) _snmpValue[1]).setText(Integer.toString(Discover.getSession().getTimeout() / 1000));
         ((JCheckBox) _snmpValue[2]).setSelected(SnmpSession.isTrace());
         ((JCheckBox) _snmpValue[3]).setSelected(Discover._IsTrapRegisterNeeded);
         ((JCheckBox) _snmpValue[4]).setSelected(Discover._IsTrapListenNeeded);
         ((FieldPanel) _snmpValue[5]).setText(Integer.toString(TrapLog._Max)); // syslog uses it too
         ((JTextField) _snmpValue[6]).setText(Integer.toString(TrapLog._Port));
         enableTrapFields(Discover._IsTrapListenNeeded);
         ((JCheckBox) _snmpValue[7]).setSelected(Discover._isSyslogListenNeeded);
         ((JCheckBox) _snmpValue[8]).setSelected(EditTable._ConfirmRowDeletion);
      }
      // The owner frame is repainted after both showing and hiding.
      super.setVisible(visible);
      _dm.repaint();
   }
}
