/*
 * Provides the IBM dialog set as a singleton extending the 24-port dialogs. fillSwitchBase lets
 * the parent class build the switch panel list, then trims it: it removes two management variables
 * from one panel and drops five panels by title. graphSummary builds an EMSDialog. For WSM-capable
 * devices it only sets a title. For other devices it first adds a switch summary panel with help
 * text. In both cases a front panel is created with the dialog.
 */
package com.ixrolio.fswitch.dmdb.alteon.ibm.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.GUIFrontPanel;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary.SummaryPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs {
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  static Dialogs _instance = null;      

  static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs");

  /**
   * Protected, so instances come from getInstance or from subclasses.
   */
  protected Dialogs() {
      // Only for singleton pattern
  }
  
  // Singleton pattern
  public static Object getInstance() {
     // Creates the instance on the first call and returns the same one afterwards.
     if (_instance == null) {
        _instance = new Dialogs();
     }
     return _instance;
  }
  
  /* (non-Javadoc)
   * @see com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs#fillSwitchBase(java.util.Vector, com.ixrolio.fswitch.lib.snmp.SnmpSession, com.ixrolio.fswitch.dm.PhysicalElement[])
   */
  protected void fillSwitchBase(Vector  dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
    // Must run first, because the steps below look up panels that the parent class adds.
    super.fillSwitchBase(dialogInfoVector, session, pes);
    PanelInfo panelInfo;
    String[] v = { "agNewCfgMgmtNetwork", "agNewCfgMgmtMask" };
    // Panels are found by their localized title from the resource bundle, so the lookups depend on
    // those strings matching the parent's titles.
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 2"));
	panelInfo.removeMibVars(new Vector(Arrays.asList(v)));
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 125"));
	// Vector.remove(Object) drops only the first matching element.
	dialogInfoVector.remove(panelInfo);
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 5"));
	dialogInfoVector.remove(panelInfo);
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 6"));
	dialogInfoVector.remove(panelInfo);
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 7"));
	dialogInfoVector.remove(panelInfo);
	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 3"));
	dialogInfoVector.remove(panelInfo);
}

  /* (non-Javadoc)
   * @see com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs#graphSummary(javax.swing.JFrame, com.ixrolio.fswitch.lib.snmp.SnmpSession, com.ixrolio.fswitch.dm.PhysicalElement[])
   */
  public DMDialog graphSummary(JFrame parentFrame, SnmpSession session, PhysicalElement[] pes) {
    DMDialog ed = new EMSDialog(parentFrame,session,pes);

    // Only the first physical element decides the dialog style, so pes must not be empty.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) {
      ed.setTitle(_resources.getString("Dialogs8 100"));
    } 
    else {
      String help = "";
      help = _resources.getString("Dialogs8 308");
      SummaryPanel summary = new SummaryPanel(null, ed);
      ed.setAttr(summary, _resources.getString("Dialogs8 114"), "", help);
    
      ed.setTitle(_resources.getString("Dialogs8 101"));
    }

    // The front panel is built with ed as its dialog. The reference is not stored here.
    new GUIFrontPanel(null, ed);
 
    return ed;
  }
}
