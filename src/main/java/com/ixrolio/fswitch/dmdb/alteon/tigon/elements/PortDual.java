/*
 * Models a switch port with two physical connectors, RJ45 and fiber, in a device view, and shows
 * its SNMP status on whichever connector the reported speed marks as active. On its first call,
 * setStatus finds the two connector elements in the view, loads the LED image and draws the port
 * number. After that it decodes the oper status, admin state and speed from three consecutive var
 * binds, whose names getStatusVar picks from the device version. The combined _status drives the
 * active connector's status rule, the LED colour and the navigation tree icon, and _portType
 * chooses between the fiber and standard icon sets. Popup menu commands are dispatched by their
 * first letter in actionPerformed.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.NavTreeNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PortDual extends AbstractPort implements ActionListener
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

  JPopupMenu _Menu;
  /**
   * getChildPos gives the RJ45 position only to PortDualRj45Connector and the fiber position to
   * any other child class.
   */
  static Class[] _Children = {PortDualRj45Connector.class,
                              PortDualFiberConnector.class};

  /**
   * Each table holds a single {x, y} pair, so one instance of each connector type is placed.
   */
  static int[][] _PosRj45 = {{12, 2}};
  static int[][] _PosFiber = {{12, 30}};

  static String[] _StatusVar = {
    "ifOperStatus",
    "ifAdminStatus",
    "ifSpeed"};

  /**
   * The order must match the offsets setStatus reads: oper status at position, admin state at
   * position + 1, speed at position + 2.
   */
  static String[] _StatusVar10 = {
    "portInfoPhyIfOperStatus",
    "agPortCurCfgState",
    "portInfoSpeed"};

  /**
   * Filled by getConnectors: slot 0 is the matching RJ45 element and slot 1 is whatever element
   * follows it in the view's list.
   */
  PhysicalElement _connectors[];
  Image _led;
  // 1 = RJ45 connector active, 2 = fiber connector active
  int _portType = 1;

  public String getBitmap()
  {
    return _resources.getString("PortDual 1");
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class child)
  {
    return child == PortDualRj45Connector.class ? _PosRj45 : _PosFiber;
  }

  public JPopupMenu getMenu()
  {
    // Built once and then cached. Each row after the first holds an icon, a label and an action
    // command, and actionPerformed relies on the commands starting with distinct letters.
    if(_Menu == null)
    {
      Object[][] mi = {
        { null, null },
        { Util.loadIcon("bitmaps/Configure24.gif"), _resources.getString("Port 2"), "Configure" },
        { Util.loadIcon("bitmaps/Monitor24.gif"), _resources.getString("Port 3"), "Monitor" },
        { "-", "-" },
        { Util.loadIcon("bitmaps/Enable24.gif"), _resources.getString("Port 4"), "Enable" },
        { Util.loadIcon("bitmaps/Disable24.gif"), _resources.getString("Port 5"), "Disable" },
      };
      _Menu = Util.buildMenu(mi, this);
    }
    return _Menu;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the first character is compared, so any command beginning with C, M, E or D takes that
    // branch, and other letters do nothing.
    switch(((JMenuItem)e.getSource()).getActionCommand().charAt(0))
    {
      case 'C':
        getDeviceManager().getView().dialogAction(getEditDialog(), "", this);
        break;
      case 'M':
        getDeviceManager().getView().dialogAction(getGraphDialog(), "", this);
        break;
      case 'E':
        // Enable writes 2 and Disable writes 3 to agPortNewCfgState through applyAll.
        applyAll ("agPortNewCfgState", new SnmpInt(2));
        break;
      case 'D':
        applyAll ("agPortNewCfgState", new SnmpInt(3));
        break;
    }
  }

  /**
   * The ifXxx names are used when DmId.isALO is false and comparing 10.0.0 against the device
   * version gives a negative result; otherwise the portInfo/agPort names are used. setStatus
   * repeats the same test and must stay in step, because the two speed variables are read as
   * different SNMP types.
   */
  public String[] getStatusVar()
  {
    // return different status OIDs depending upon device version
    return (! DmId.isALO(getDeviceName()) &&
            (DmId.compareVersion (
              SnmpOID.stringToOid ("10.0.0"), 
              getDeviceName()) < 0)) ? 
      _StatusVar : _StatusVar10;
  }

  public void setStatus(Array varBinds, int position, PhysicalView view)
  {
    try
    {
      // The first call does the one-time setup. A failed LED image load is swallowed and leaves
      // _led null, and the LED drawing below is then skipped.
      if(_connectors == null)
      {
        getConnectors();
        try
        {
          _led = Discover.getInstance().getImage(_resources.getString("PortDual 2"), getPEInfo().getBitmapDirectory());
        }
        catch (Exception e2){ }
        drawPortNumber();
      }
      int operStatus = ((SnmpInt)((SnmpVarBind)varBinds.elementAt(position)).getVar()).getValue();
      int adminStatus = ((SnmpInt)((SnmpVarBind)varBinds.elementAt(position + 1)).getVar()).getValue();

      // for 10 or greater, no need to map
      long speed;
      if (! DmId.isALO(getDeviceName()) &&
          (DmId.compareVersion (
            SnmpOID.stringToOid ("10.0.0"), 
            getDeviceName()) < 0)) {
        speed = ((SnmpGauge)((SnmpVarBind)varBinds.elementAt(position + 2)).getVar()).getValue();
      } else {
        // need to map adminstatus to device
        speed = ((SnmpInt)((SnmpVarBind)varBinds.elementAt(position + 2)).getVar()).getValue();
        // On this path the admin state is lowered by one before it is packed into _status; for
        // example, state 2, the value Enable writes, becomes 1.
        adminStatus--;

        // The speed code is mapped to bits per second: 2 becomes 10,000,000, 3 becomes
        // 100,000,000, and any other code becomes 1,000,000,000.
        switch ((int)speed) {
          case 2:
            speed = 10000000;
            break;
          case 3:
            speed = 100000000;
            break;
          default:
            speed = 1000000000;
            break;
        }
      }
            
      // The oper status goes above bit 3 and the admin state into the low three bits. For example,
      // oper 1 and admin 1 give 8 | 1 = 9, the one value that lights the LED green.
      _status = (operStatus << 3) | adminStatus;
      // Any speed other than exactly 1,000,000,000 marks the RJ45 connector as active. Both
      // connectors are repainted black first, but only the active one receives the status rule, so
      // the other stays plain.
      if(speed != 1000000000)
      {
        _portType = 1;
        Rectangle r = _connectors[0].getRect();
        view.updateImage(_connectors[0].getImage(), r.x, r.y, Color.black);
        _connectors[0].applyStatusRule(_status, view, AbstractPort._Status);
        setNavTreeIcon(_status, getStatusRule());
        r = _connectors[1].getRect();
        view.updateImage(_connectors[1].getImage(), r.x, r.y, Color.black);
      }
      else
      {  _portType = 2;
        Rectangle r = _connectors[1].getRect();
        view.updateImage(_connectors[1].getImage(), r.x, r.y, Color.black);
        _connectors[1].applyStatusRule(_status, view, AbstractPort._Status);
        setNavTreeIcon(_status, getStatusRule());
        r = _connectors[0].getRect();
        view.updateImage(_connectors[0].getImage(), r.x, r.y, Color.black);
      }
      if(_led != null)
      {
        Rectangle r = getRect();
        // The LED is drawn at a fixed offset of (2, 13) from the port's own rectangle.
        view.updateImage(_led, r.x + 2, r.y + 13, _status == 9 ? Color.green : Color.black);
      }
    }
    catch(ClassCastException cce)
    {
    }
  }

  /**
   * Greys out both connectors and the LED, if they have been set up. It then redraws the port
   * number, because the grey fill can cover it, and repaints the view.
   */
  public void disable()
  {
    if(_connectors != null)
    {
      getDeviceManager().getView().updateImage(_connectors[0].getImage(), _connectors[0].getRect(), Color.lightGray);
      getDeviceManager().getView().updateImage(_connectors[1].getImage(), _connectors[1].getRect(), Color.lightGray);
    }
    if(_led != null)
    {
      Rectangle r = getRect();
      getDeviceManager().getView().updateImage(_led, r.x + 2, r.y + 13, Color.lightGray);
    }
    drawPortNumber();
    getDeviceManager().getView().repaint();
  }

  void drawPortNumber()
  {
    // Draws straight into the view's offscreen image rather than through paint, using the port's
    // first index value in white 20-point serif at offset (45, 16).
    Image image = getDeviceManager().getView().getOffscreenImage();
    Graphics g = image.getGraphics();
    g.setFont(new Font("Serif", Font.PLAIN, 20));
    g.setColor(Color.white);
    Rectangle r = getRect();
    g.drawString(Integer.toString(getIndex()[0]), r.x + 45, r.y + 16);
    g.dispose();
  }

  void getConnectors()
  {
    // Looks for the RJ45 connector whose first index matches this port, and takes the element that
    // follows it as the fiber connector, so the view must list the fiber connector right after it.
    // If nothing matches, both slots stay null.
    _connectors = new PhysicalElement[2];
    Array elements = getDeviceManager().getView().getElements();
    int index = getIndex()[0];
    for(int i = 0; i < elements.size(); ++i)
    {
      PhysicalElement e = (PhysicalElement)elements.elementAt(i);
      if(PortDualRj45Connector.class.isInstance(e) && e.getIndex()[0] == index)
      {
        _connectors[0] = e;
        _connectors[1] = (PhysicalElement)elements.elementAt(i + 1);
        break;
      }
    }
  }

  /**
   * Returns 1 for RJ45 or 2 for fiber, as set by the most recent setStatus; the value is 1 before
   * any status has arrived.
   */
  public int getPortType()
  {
    return _portType;
  }
  
  public void setNavTreeIcon(int status, StatusRule[] statusRuleTable)
  {
    // Runs only while the navigation frame exists and this port has a tree node. The first rule
    // whose _value equals status decides the icon, and the tree is repainted only when a rule
    // matches, so an unmatched status leaves the current icon in place.
    if (NavFrame.isAlive()) {
      NavTreeNode treeNode = getTreeNode();
      if (treeNode != null)
      {
        if (this instanceof AbstractPort)
        {
          for (int index = 0; index < statusRuleTable.length; index++)
          {
            if (status == statusRuleTable[index]._value)
            {
              // fiber ports use their own icon set
              switch (statusRuleTable[index]._statusRule)
              {
                case -1:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                    }
                    break;
                case 0:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 14"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 15"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 3"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 4"));
                    }
                    break;
                case 1:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 16"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 17"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 5"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 6"));
                    }
                    break;
                case 2:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 18"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 19"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 7"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 8"));
                    }
                    break;
                case 3:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                    }
                    break;
                case 4:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                    }
                    break;
                case 5:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                    }
                    break;
                case 6:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                    }
                    break;
                default:
                    if (_portType == 2) {
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                    } else {
                      treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                      treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                    }
                    break;
              }
              NavFrame.getInstance().getNavTree().repaint();
              return;
            }
          }
        }
      }
    }
  }
}
