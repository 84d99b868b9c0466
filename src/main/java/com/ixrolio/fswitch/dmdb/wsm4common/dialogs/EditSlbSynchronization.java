package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 *
 * This class provides panels of 
 * SLB Synchronization dialog.
 */
public class EditSlbSynchronization extends EMSEditForm {
  //Resource file used for this class.
  static ResourceBundle
           _resources =
           ResourceBundle
           .getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  JButton[] _button;

  /**
   * Creates the synchronization form.
   *
   * @param vars array of mib variable names for the objects on the panels.
   * @param parent dialog object (i.e. parent of panels) which holds the 
   * main EM interface.
   */
  public EditSlbSynchronization(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  /**
   * Builds the synchronize button
   */
  public void buildButtons() {
    // Each row holds an icon, a label and an action command. actionPerformed matches the
    // "Synchronize" command by prefix.
    Object[][] buttonAttr = {{
            Util.loadIcon("bitmaps/Synchronize24.gif"),
            _resources.getString("EditSlbSynchronization 1"), "Synchronize"
        }
    };

    Array buttons = new Array();
    buttons.addElement(buttonAttr[0]);
    // _button[0] is the synchronize button, the only custom button.
    _button = createCustomButtons(buttons, this);
    _button[0].setEnabled(true);
    super.buildButtons();
  }

  public void actionPerformed(ActionEvent e) {
    String action = ((AbstractButton)e.getSource()).getActionCommand();
    // Any other command, including inherited buttons, is passed to the superclass.
    if (action.startsWith("Synchronize")) {
      // Create SNMP set request with config sync oid
      SnmpPDU synchronization
          = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
      // Scalar instance .0 of slbOperConfigSync is set on the first physical element.
      synchronization.addVar(new SnmpOID(DMMibNode.get("slbOperConfigSync",
          getParent().getFirstPhysicalElement()).getOid(), 0),
          new SnmpInt(2));

      // Set new timeout for synchronization, send PDU and reset timeout
      int oldtimeout = getSession().getTimeout();
      try {

        // The timeout is the larger of 4 minutes and 48 times the usual timeout. For example, 5000
        // gives 240000, and 10000 gives 480000.
        int longtimeout = 240000;    // 240 sec = 4 min
        int scaledtimeout =  oldtimeout * 48;
        if (scaledtimeout > longtimeout) {
          longtimeout = scaledtimeout;
        }

        getSession().setTimeout(longtimeout);    // at least 4 min
        getSession().send(synchronization);    // send set request to synchronize
        getSession().setTimeout(oldtimeout);    // reset usual timeout
      } catch (SnmpException ex1) {
        // The usual timeout is restored on failure too, so later requests do not wait the long
        // timeout.
        getSession().setTimeout(oldtimeout);    // reset usual timeout
        DmUtil.errorMessage(ex1.getMessage());    // report exception
      }
    } else {
      super.actionPerformed(e);
}
  }
}
