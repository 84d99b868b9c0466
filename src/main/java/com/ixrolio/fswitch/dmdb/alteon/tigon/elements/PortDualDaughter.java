/*
 * Models a port with two connector images, one RJ45 and one fiber, and marks one of them active
 * from the reported speed. Each status poll first calls getStatusVar, which picks one of two SNMP
 * variable sets. It then calls setStatus, which finds the two connector elements in the view once
 * and decodes operational state, administrative state and speed. setStatus records the active side
 * in _portType and redraws both connectors. setNavTreeIcon then picks tree icons from the status
 * rules and _portType, and the popup menu sends configure, monitor, enable and disable actions to
 * actionPerformed.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Port with both an RJ45 and a fiber connector; the active one follows the port speed.
 */
public class PortDualDaughter extends AbstractPort implements ActionListener
{
/**
 * Bundle for this package's bitmap, menu labels and the fiber tree icons.
 */
static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

/**
 * Bundle supplying the RJ45 tree icons used by setNavTreeIcon.
 */
static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

/**
 * Popup menu, built on the first getMenu call and reused afterwards.
 */
JPopupMenu _Menu;

/**
 * Filled lazily through classForName, so each connector class is resolved once and then reused by
 * getChildPos and getConnectors.
 */
static Class rj45ConnectorClass;
static Class fiberConnectorClass;

/**
 * Both class fields are still null when this initializer runs, so each entry calls classForName; a
 * missing class raises NoClassDefFoundError during class initialization.
 */
static Class[] _Children = {     rj45ConnectorClass == null ? rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortDualRj45Connector") : rj45ConnectorClass
                              ,  fiberConnectorClass == null ? fiberConnectorClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortDualFiberConnector") : fiberConnectorClass};

/**
 * Position data returned by getChildPos for the RJ45 and the fiber connector respectively.
 */
static int[][] _PosRj45  = {{16, 6}};
static int[][] _PosFiber = {{60, 7}};

/**
 * Interface MIB names used when getStatusVar picks the older set; the third value is read as an
 * SnmpGauge speed in bits per second.
 */
static String[] _StatusVar   = {"ifOperStatus","ifAdminStatus","ifSpeed"};
/**
 * Set used when the device is ALO or compareVersion against 10.0.0 is non-negative; setStatus
 * reads the third value as a small speed code and lowers the state value by one.
 */
static String[] _StatusVar10 = {"portInfoPhyIfOperStatus","agPortCurCfgState","portInfoSpeed"};

/**
 * Index 0 holds the RJ45 element and index 1 the fiber element, filled by getConnectors on the
 * first setStatus call; disable does nothing while this is null.
 */
PhysicalElement[]  _connectors;
/**
 * 1 means the RJ45 side is active and 2 the fiber side; it stays 1 until setStatus sees a speed of
 * exactly 1,000,000,000.
 */
int _portType = 1;

@Override
public String getBitmap()
{
	return _resources.getString("PortDualDaughter 1");
}

@Override
public Class[] getChildren()
{
	return _Children;
}

@Override
public int[][] getChildPos(Class child)
{
	// Only the RJ45 class gets the RJ45 position; any other class, including the fiber connector,
	// gets the fiber one.
	if (child == (rj45ConnectorClass==null ? rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortDualRj45Connector") : rj45ConnectorClass))
	{	
		return _PosRj45;
	}
	else
	{
		return _PosFiber;
	}
}

@Override
public JPopupMenu getMenu()
{
	if (_Menu == null)
	{
		Object[][] menuItems = 
			{  // icon,text, actionCommand
				{null, null},
				{Util.loadIcon("bitmaps/Configure24.gif"), _resources.getString("Port 2"),"Configure"}
				, {Util.loadIcon("bitmaps/Monitor24.gif"), _resources.getString("Port 3"),"Monitor"}  
				, {"-", "-"}
				, {Util.loadIcon("bitmaps/Enable24.gif"), _resources.getString("Port 4"),"Enable"}
				, {Util.loadIcon("bitmaps/Disable24.gif"), _resources.getString("Port 5"),"Disable"}
			};
		_Menu = Util.buildMenu(menuItems, this);
	}
	return _Menu;
}

@Override
public void actionPerformed(ActionEvent e)
{
	// Dispatches on the first letter of the action command only, so each command added to getMenu
	// needs a distinct first letter; unknown letters fall through and do nothing.
	switch (((JMenuItem)e.getSource()).getActionCommand().charAt(0))
	{
	case 'C': // configure
		getDeviceManager().getView().dialogAction(getEditDialog(), "", this);
		break;
	case 'M': // monitor
		getDeviceManager().getView().dialogAction(getGraphDialog(), "", this);
		break;
	case 'E': // enable
		// Enable writes the value 2 to agPortNewCfgState and Disable writes 3, both through
		// applyAll.
		applyAll("agPortNewCfgState", new SnmpInt(2));
		break;
	case 'D': //disable
		applyAll("agPortNewCfgState", new SnmpInt(3));
		break;

	default:;
	}
}

@Override
public String[] getStatusVar()
{
	// setStatus repeats this condition and decodes the values by position and type, so change both
	// together or the speed cast will fail.
	if (DmId.isALO(getDeviceName()) || DmId.compareVersion(SnmpOID.stringToOid("10.0.0"), getDeviceName())>=0)
	{
		return _StatusVar10;
	}
	else
	{
		return _StatusVar;
	}
}

@Override
public void setStatus(Array varBindList, int offset, PhysicalView view)
{
	// A value of unexpected SNMP type throws ClassCastException, which is swallowed, so that poll
	// leaves _status and the images as they were.
	try
	{
		// Connectors are looked up only on the first call; later calls reuse the cached pair.
		if (_connectors == null)
		{
			getConnectors();
		}
		// Values are read by position from offset: operational state, administrative state, then
		// speed, matching the order of the chosen variable set.
		int oper  = ((SnmpInt) ((SnmpVarBind)varBindList.elementAt(offset)).getVar()).getValue();
		int admin = ((SnmpInt) ((SnmpVarBind)varBindList.elementAt(offset + 1)).getVar()).getValue();
		long speed;
		if (DmId.isALO(getDeviceName()) || DmId.compareVersion(SnmpOID.stringToOid("10.0.0"), getDeviceName())>=0)
		{
			// Lowered by one before it is packed into _status, so a reported 2 becomes 1.
			--admin;
			speed = ((SnmpInt) ((SnmpVarBind)varBindList.elementAt(offset+2)).getVar()).getValue();
			// Maps the speed code to bits per second: 2 gives 10,000,000, 3 gives 100,000,000, and
			// any other code gives 1,000,000,000, which selects fiber below.
			switch ((int)speed)
			{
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
		else
		{
			speed = ((SnmpGauge) ((SnmpVarBind)varBindList.elementAt(offset+2)).getVar()).getValue();
		}
		// Operational state goes above the low three bits and administrative state into them; oper
		// 1 with admin 1 gives 8 | 1 = 9.
		_status = oper << 3 | admin;
		Rectangle r;
		// Exactly 1,000,000,000 selects the fiber side; any other speed, such as 100,000,000,
		// selects RJ45.
		if (speed != 1000000000) // Rj45
		{
			// _portType is set before setNavTreeIcon because that method reads it; only the active
			// connector gets the status rule, and the other one is just redrawn in black.
			_portType = 1;
            r = _connectors[0].getRect();
            view.updateImage(_connectors[0].getImage(), r.x, r.y, Color.black);
            _connectors[0].applyStatusRule(_status, view, _Status);
		    setNavTreeIcon(_status,getStatusRule());
			r = _connectors[1].getRect();
            view.updateImage(_connectors[1].getImage(), r.x, r.y, Color.black);
		}
		else // fiber
		{
			_portType = 2;
			r = _connectors[1].getRect();
            view.updateImage(_connectors[1].getImage(), r.x, r.y, Color.black);
            _connectors[1].applyStatusRule(_status, view, _Status);
	        setNavTreeIcon(_status,getStatusRule());
			r = _connectors[0].getRect();
            view.updateImage(_connectors[0].getImage(), r.x, r.y, Color.black);
		}
		view.repaint();
	}
	catch (ClassCastException e)
	{
	}
}

@Override
public void disable()
{
	// Skipped until setStatus has located the connectors; otherwise both are redrawn in lightGray.
	if (_connectors != null)
	{
		getDeviceManager().getView().updateImage(_connectors[0].getImage(), _connectors[0].getRect(), Color.lightGray); 
		getDeviceManager().getView().updateImage(_connectors[1].getImage(), _connectors[1].getRect(), Color.lightGray); 
	}
}

// The fiber connector is the view element right after the matching RJ45 connector.
void getConnectors()
{
	// Allocated before the search, so a port with no matching connector keeps two nulls and is not
	// searched again.
	_connectors = new PhysicalElement[2];
	Array elements = getDeviceManager().getView().getElements();
	// Matching compares only the first component of this port's index with each RJ45 connector's
	// first index; the first match wins.
	int index = getIndex()[0];
	for (int i=0; i<elements.size(); i++)
	{
		PhysicalElement e = (PhysicalElement) elements.elementAt(i);
		if ((rj45ConnectorClass==null ? rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.elements.PortDualRj45Connector") : rj45ConnectorClass).isInstance(e))
		{
			if (e.getIndex()[0] == index)
			{
				_connectors[0] = e;
				_connectors[1] = (PhysicalElement) elements.elementAt(i+1);
				break;
			}
		}
	}
}

/**
 * Side chosen by the latest setStatus: 1 for RJ45, 2 for fiber.
 */
public int getPortType()
{
    return _portType;
}

public void setNavTreeIcon(int status, StatusRule[] statusRules)
{
    // Does nothing while the navigation frame is closed or this port has no tree node.
    if (NavFrame.isAlive())
    {
        NavTreeNode treeNode = getTreeNode();
        if (treeNode != null && (this instanceof AbstractPort))
        {
            // The first rule whose _value equals the packed status decides the icon; with no match
            // the icon stays as it is and the tree is not repainted.
            for (int index = 0; index < statusRules.length; index++)
            {
                if (status == statusRules[index]._value)
                {
                    // Rules 0, 1 and 2 have their own icon pairs, while -1, 3 to 6 and any other
                    // value share the pair used for -1; _portType 2 takes fiber icons from
                    // _resources, and otherwise RJ45 icons come from _dmResources.
                    switch (statusRules[index]._statusRule)
                    {
                    case -1:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;
                    case 0:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 14"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 15"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 3"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 4"));
                        }
                        break;
                    case 1:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 16"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 17"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 5"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 6"));
                        }
                        break;
                    case 2:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 18"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 19"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 7"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 8"));
                        }
                        break;
                    case 3:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;
                    case 4:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;
                    case 5:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;
                    case 6:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        }
                        else
                        {
                            treeNode.setIcon(_dmResources.getString("AbstractPort 1"));
                            treeNode.setExpandedIcon(_dmResources.getString("AbstractPort 2"));
                        }
                        break;
                    default:
                        if (_portType == 2)
                        {
                            treeNode.setIcon(_resources.getString("AbstractPort 12"));
                            treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        }
                        else
                        {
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
    return;
}

static Class classForName(String name)
{
	try
	{
		return Class.forName(name);
	}
	catch (ClassNotFoundException e)
	{
		// Rethrown as an Error so it can leave the static initializer of _Children, which cannot
		// throw checked exceptions.
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}
