/*
 * Port element that names itself as unit/port and builds its tooltip from the ifAlias and
 * rcPortOperSpeed values. It intercepts the menu's disable command: if any selected port sits on
 * an Mda inside a Chassis1512TX, Chassis1400 or Chassis1450, the user must confirm before
 * ifAdminStatus is set on the selection. All other commands go to the base class.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class BayStackPort extends AbstractPort {
public String toString() {
  int[] index = getIndex();
  int slot = index[0];
  // Assuming PortPerUnit were 32, index 33 would print "Port 2/1". Multiples of PortPerUnit give
  // the last port of their unit.
  int module = (slot - 1) / BayStack.PortPerUnit + 1;
  int port = (slot - 1) % BayStack.PortPerUnit + 1;
  return new String("Port " + module + "/" + port);
}

/**
 * setTooltipInfo reads these variables' values at positions limit and limit+1 of the varbind
 * array.
 */
String[] _tooltipVar = new String[] { "ifAlias", "rcPortOperSpeed"};
String[] _tooltipText = new String[] {"", ""};

public String[] getTooltipVar() {
  return _tooltipVar;
}

/**
 * A limit of -1 clears only the alias text; the speed text keeps its previous value.
 */
public void setTooltipInfo(Array aVarbinds, int limit) {
  if (limit != -1) {
    SnmpVarBind varbind = (SnmpVarBind)aVarbinds.elementAt(limit);
    SnmpVar var = varbind.getVar();
    if (var instanceof SnmpString) {
      _tooltipText[0] = ((SnmpString)var).toString();
    } else {
      _tooltipText[0] = "";
    }

    varbind = (SnmpVarBind)aVarbinds.elementAt(limit + 1);
    var = varbind.getVar();
    if (var instanceof SnmpInt) {
      _tooltipText[1] = ((SnmpInt)var).toString();
    } else {
      _tooltipText[1] = "";
    }
  } else {
    _tooltipText[0] = "";
  }
}

public String getTooltipString() {
  StringBuffer tipString = new StringBuffer();
  tipString.append(toString()).append(": ")
    .append(_tooltipText[0]).append(" (")
    .append(_tooltipText[1]).append(")");
  return tipString.toString();
}

/**
 * Returns the name of the first selected element whose parent is an Mda on one of the listed
 * chassis, or null if there is none.
 */
String checkOMUplinkPort(PhysicalElement[] ps){
    for (int i = 0; i < ps.length; i++) {
	PhysicalElement parent = ps[i].getParent();
	if (parent instanceof Mda){
	    PhysicalElement parentCard = parent.getParent();
	    if (parentCard instanceof Chassis1512TX ||
		parentCard instanceof Chassis1400 ||
		parentCard instanceof Chassis1450)
		return ps[i].toString();
	}
    }
    return null;
}

public void actionPerformed(ActionEvent e) {
  String cmd = ((JMenuItem) e.getSource()).getText();
  PhysicalElement[] ps = getView().getSelected();
  JFrame topFrame = (JFrame) SwingUtilities.windowForComponent(Discover.getInstance().getView());
  // With nothing selected the command is ignored, even for the base class.
  if (ps.length == 0) {
    return;
  }
  // Only 'D' commands with a matching uplink port are handled here; every other case goes to
  // super.actionPerformed.
  switch (cmd.charAt(0)) {
  case 'D':
      String ref = checkOMUplinkPort(ps);
      if (ref != null){
	  String msg = new StringBuffer()
	      .append("Are you sure you want to disable the selected port?\n")
	      .append("Disabling port ").append(ref)
	      .append(" will disable the entire MLT and result in loss of connectivity to the device.")
	      .toString();
	  int response = JOptionPane.showConfirmDialog(topFrame, msg, topFrame.getTitle(), JOptionPane.YES_NO_OPTION);
	  if (response != JOptionPane.YES_OPTION)
	      return;
	  // Sets ifAdminStatus to 2, which IF-MIB defines as down, and skips the base handler.
	  applyAll("ifAdminStatus", new SnmpInt(2));
	  return;
      }
      break;
  }
  super.actionPerformed(e);
}
}
