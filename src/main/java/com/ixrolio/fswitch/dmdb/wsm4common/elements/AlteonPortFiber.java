/*
 * Models a switch port with two alternative connectors, one RJ45 and one fiber, in a physical
 * device view. Status arrives as three SNMP values at consecutive positions starting from the
 * index given to setStatus, in the order getStatusVar names them. setStatus folds them into a
 * status code and colours whichever connector the reported speed selects, finding both connectors
 * in the view on first use. The popup menu routes its items back to actionPerformed, which writes
 * the port state through applyAll or opens one edit or graph dialog per distinct dialog name among
 * the selected ports.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class AlteonPortFiber extends AbstractPort implements ActionListener {
  
  JPopupMenu _Menu;
  /**
   * Connector classes are loaded by name and cached in the static fields declared further down;
   * those fields have no initializer, so the values stored here survive static initialization. A
   * class that cannot be found surfaces as NoClassDefFoundError from classForName.
   */
  static Class[] _Children = { AlteonPortFiber.rj45ConnectorClass == null ? AlteonPortFiber.rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortDualRj45Connector") : AlteonPortFiber.rj45ConnectorClass,
                               AlteonPortFiber.fiberConnectorClass == null ? AlteonPortFiber.fiberConnectorClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortDualFiberConnector") : AlteonPortFiber.fiberConnectorClass };
  static int[][] _PosRj45 = {{0, 1}};
  /**
   * The CO variants swap the two coordinates, so {0, 1} becomes {1, 0} and {26, 1} becomes {1,
   * 26}.
   */
  static int[][] _PosRj45_co = {{1, 0}};
  static int[][] _PosFiber = {{26, 1}};
  static int[][] _PosFiber_co = {{1, 26}};

  static final String[] _StatusVar = {"ifOperStatus", "ifAdminStatus", "ifSpeed"};
  /**
   * Used in place of _StatusVar on the version branch of getStatusVar; setStatus reads the three
   * values by position, so the order must match _StatusVar.
   */
  static String[] _StatusVar10 = {"portInfoPhyIfOperStatus", "agPortNewCfgState", "portInfoSpeed"};

  PhysicalElement[] _connectors;

  public static StatusRule[] _Status = { new StatusRule(9, StatusRule._Colors[0]),
                                         new StatusRule(17, StatusRule._Colors[2]),
                                         new StatusRule(10, StatusRule._Colors[2]),
                                         new StatusRule(18, StatusRule._Colors[1]),
                                         new StatusRule(11, StatusRule._Colors[4]),
                                         new StatusRule(19, StatusRule._Colors[4]),
                                         new StatusRule(27, StatusRule._Colors[4]),
                                         new StatusRule(25, StatusRule._Colors[4]) };

  public String[] getStatusVar() {
    if (getParent().getStatusVar() == null) return null;
    // Picks the variable set by comparing 10.0.0 with the parent's agent version; setStatus makes
    // the same comparison to interpret the values, so the two must stay in step, and the parent
    // must be a TigonIf.
    if (DmId.compareVersions(SnmpOID.stringToOid("10.0.0"), ((TigonIf)getParent()).getVersion()) >= 0)
      return _StatusVar10;
    return _StatusVar;
  }

  public StatusRule[] getStatusRule() {
    return _Status;
  }

  public String getBitmap() {
    if (DmId.isCO(Discover.getDeviceType()))
      return "co_wsm4_port.gif";
    else return "wsm4_port.gif";
  }

  static Class rj45ConnectorClass, fiberConnectorClass;

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class cls) {
    boolean isco = DmId.isCO(Discover.getDeviceType());
    // Any class other than the RJ45 connector, including the fiber connector, gets the fiber
    // position.
    if (cls == (rj45ConnectorClass == null ? rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortDualRj45Connector") : rj45ConnectorClass)) {
      if (isco) return _PosRj45_co;
      return _PosRj45;
    }
    if (isco) return _PosFiber_co;
    return _PosFiber;
  }

  public JPopupMenu getMenu() {
    if (_Menu == null) {
      String[] cmds = {null, "Edit", "Graph", "-", "Enable", "Disable"};
      _Menu = buildMenu(cmds, this);
    }
    return _Menu;
  }

  public void actionPerformed(ActionEvent e) {
    // Dispatch is on the first letter, so Edit and Enable both land in the 'E' case and are told
    // apart by the full text.
    switch(((JMenuItem)e.getSource()).getText().charAt(0)) {
      case 'C':
      case 'E':
	if (((JMenuItem)e.getSource()).getText().equals("Enable")) {
	  // Enable writes 2 and Disable writes 3 to agPortNewCfgState through applyAll.
	  applyAll("agPortNewCfgState", new SnmpInt(2));
	  break;
	}
	PhysicalElement[] pes = getView().getSelected();
	// elems holds dialog names already opened, so several selected ports sharing one edit dialog
	// open it only once; selected elements that are not ports are skipped.
	Vector elems = new Vector();
	for (int i = 0; i < pes.length; i++) {
	  if (!(pes[i] instanceof AlteonPortFiber)) continue;
	  boolean found = false;
	  for (int j = 0; j < elems.size(); j++)
	    if (((String)elems.elementAt(j)).equals(pes[i].getEditDialog())) {
	      found = true;
	      break;
	    }
	  if (!found) {
	    getView().dialogAction(pes[i].getEditDialog(), "");
	    elems.addElement(pes[i].getEditDialog());
	  }
	}
	break;
      case 'D':
	applyAll("agPortNewCfgState", new SnmpInt(3));
	break;
      case 'G':
      case 'M':
	// Same de-duplication as the edit case, keyed on the graph dialog name.
	pes = getView().getSelected();
	elems = new Vector();
	for (int i = 0; i < pes.length; i++) {
	  if (!(pes[i] instanceof AlteonPortFiber)) continue;
	  boolean found = false;
	  for (int j = 0; j < elems.size(); j++)
	    if (((String)elems.elementAt(j)).equals(pes[i].getGraphDialog())) {
	      found = true;
	      break;
	    }
	  if (!found) {
	    getView().dialogAction(pes[i].getGraphDialog(), "");
	    elems.addElement(pes[i].getGraphDialog());
	  }
	}
	break;
    }
  }

  public void setStatus(Array vbs, int i, PhysicalView pv) {
    // Connectors are looked up on the first status update and reused afterwards.
    if (_connectors == null) getConnectors();
    int ok = ((SnmpInt)((SnmpVarBind)vbs.elementAt(i)).getVar()).getValue();
    int adm = ((SnmpInt)((SnmpVarBind)vbs.elementAt(i + 1)).getVar()).getValue();
    long speed;
    if (DmId.compareVersions(SnmpOID.stringToOid("10.0.0"), ((TigonIf)getParent()).getVersion()) >= 0) {
      // On this branch the admin value is lowered by one, so 2 becomes 1 and 3 becomes 2.
      adm--;
      // newer agents report a speed code instead of bits per second
      switch((int)(long)((SnmpInt)((SnmpVarBind)vbs.elementAt(i + 2)).getVar()).getValue()) {
        // Speed codes map to 10 Mb/s for 2, 100 Mb/s for 3, and 1 Gb/s for anything else.
        case 2 : speed = 10000000L;
     break;
        case 3 : speed = 100000000L;
     break;
        default : speed = 1000000000L;
      }
    } else
      speed = ((SnmpGauge)((SnmpVarBind)vbs.elementAt(i + 2)).getVar()).getValue();
    // Oper status goes above the low three bits and admin state in them: ok 2 with adm 1 gives 16
    // + 1 = 17, which is passed with _Status to applyStatusRule.
    _status = (ok << 3) | adm;
    // At exactly 1 Gb/s the second connector gets the status colours and the first is redrawn in
    // black; at any other speed the roles swap.
    if (speed != 1000000000L) {
      Rectangle cr = _connectors[0].getRect();
      pv.updateImage(_connectors[0].getImage(), cr.x, cr.y, Color.black);
      _connectors[0].applyStatusRule(_status, pv, getStatusRule());
      cr = _connectors[1].getRect();
      pv.updateImage(_connectors[1].getImage(), cr.x, cr.y, Color.black);
    } else {
      Rectangle cr = _connectors[1].getRect();
      pv.updateImage(_connectors[1].getImage(), cr.x, cr.y, Color.black);
      _connectors[1].applyStatusRule(_status, pv, getStatusRule());
      cr = _connectors[0].getRect();
      pv.updateImage(_connectors[0].getImage(), cr.x, cr.y, Color.black);
    }
    pv.repaint();
  }

  public void disable() {
    if (_connectors != null) {
      // Both connectors are greyed only if setStatus has already located them; the view is
      // repainted either way.
      getView().updateImage(_connectors[0].getImage(), _connectors[0].getRect(), Color.lightGray);
      getView().updateImage(_connectors[1].getImage(), _connectors[1].getRect(), Color.lightGray);
    }
    getView().repaint();
  }

  // can be ambiguous rj45 and fiber could be connected
  
  void getConnectors() {
    _connectors = new PhysicalElement[2];
    Array pes = getView().getElements();
    // Only the first element of the place index and of the index is used for matching.
    int plc = getPlaceIndex()[0], idx = getIndex()[0];
    for (int i = 0; i < pes.size(); i++) {
      PhysicalElement pe = (PhysicalElement)pes.elementAt(i);
      if ((rj45ConnectorClass == null ? rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortDualRj45Connector") : rj45ConnectorClass).isInstance(pe) &&
               pe.getPlaceIndex()[0] == plc && 
               pe.getIndex()[0] == idx) {
        _connectors[0] = pe;
        // The element directly after the matching RJ45 connector in the view's list is taken as
        // the second connector, so the list must keep the two adjacent; with no match both entries
        // stay null.
        _connectors[1] = (PhysicalElement)pes.elementAt(i + 1);
        break;
      } 
    }
  }

  /**
   * A two-element index uses its second value, with 1 remapped to 3 and 2 to 4; a three-element
   * index gives 32 + (i[0] << 6) + (i[1] - 1) + (i[2] - 1), so {1, 2, 3} yields 32 + 64 + 1 + 2 =
   * 99; any other length yields 0.
   */
  public int[] getStatusIndex(int i[]) {
    int[] ofs = new int[1];
    if (i.length == 2) {
      ofs[0] = i[1]; 
      switch(i[1]) {
        case 1 : ofs[0] = 3; break;
        case 2 : ofs[0] = 4; break;
      }
    } else if (i.length == 3)
      ofs[0] = 32 + ((i[0] << 6) + (i[1] - 1) + (i[2] - 1));
    return ofs;
  }

  public String toString() {
    int[] plc = getPlaceIndex();
    // The second number is shifted by two, so place {3, 1} prints as Port 3/3.
    return new String("Port " + plc[0] + "/" + (plc[1] + 2));
  }

  public SnmpSession getSession() {
    return getParent().getSession();
  }

  public boolean isSlotBounded() {
    return true;
  }

  /**
   * Turns a missing class into an unchecked error so the static initializers above need no try
   * block.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
