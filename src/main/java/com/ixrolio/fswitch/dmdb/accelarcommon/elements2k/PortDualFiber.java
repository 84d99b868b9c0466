package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;

/**
 *  Dual fiber port definition.
 *  Contains 2 PortDualFiberConnector
 *
 *
 */
public class PortDualFiber extends PortRj45
{
	/**
	 * There is one child class but two positions, so two connectors of that class are placed 43
	 * units apart horizontally.
	 */
	static Class[] _Children = { PortDualFiber.portDualFiberConnectorClass == null ? (PortDualFiber.portDualFiberConnectorClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortDualFiberConnector")) : PortDualFiber.portDualFiberConnectorClass };
	static int[][] _Pos = { {0,0}, {43,0} };

	/**
	 * Returns the list of the object's children
	 */
	public Class[] getChildren() {
	    return _Children;
	}

	/**
	 * Returns the position of the child relative to the parent's top left corner.
	 *
	 * @param childClass		the class of the child
	 */
	public int[][] getChildPos(Class childClass) {
	    return _Pos;
	}

	/**
	 * Returns the icon that represent the object in the interface
	 */
	public String getBitmap() {
	    return "a2k_dual_fiber.gif";
	}

	/**
	 * Get status rules. Status Rules maps colors (objects shown by the view) with
	 * states (values of variables). For each status different from default
	 * status (UP), when the specified states received from the device, the
	 * object will be drawn in the specified color and the string specified for
	 * alarms. All rules are valid for all instance numbers of the physical view.
	 */
	public StatusRule[] getStatusRule() {
	    return _Status;
	}

	static String[] _StatusVar = { "rcPortBackupConnectorStatus", "rcPortActiveConnector", "ifOperStatus", "ifAdminStatus" };

	public String[] getStatusVar() {
	    return _StatusVar;
	}

	/**
	 * Set the physical element status according to the status variables.
	 *
	 * @param info		the list of status var binds, including the snmp index
	 * @param beginPos	the index of the first element of the array to use
	 * @param view		the views where the thread is running
	 */
	public void setStatus(Array info, int beginPos, PhysicalView view) {
		// Connectors are found lazily on the first status update by scanning the view's elements.
		if (_connectors == null) getConnectors();
	    // The var binds follow _StatusVar order starting at beginPos: backup status, active
	    // connector, oper status, admin status.
	    int backupStatus = ((SnmpInt)((SnmpVarBind)info.elementAt(beginPos)).getVar()).getValue();
	    int activeConnector = ((SnmpInt)((SnmpVarBind)info.elementAt(beginPos + 1)).getVar()).getValue();
	    int operStatus = ((SnmpInt)((SnmpVarBind)info.elementAt(beginPos + 2)).getVar()).getValue();
	    int adminStatus = ((SnmpInt)((SnmpVarBind)info.elementAt(beginPos + 3)).getVar()).getValue();

		// An unselectable port paints both connectors light gray and ignores the values just read.
		if (!isSelectable()) {
		    Rectangle rc;

		    // show both connectors in light gray
		    rc = _connectors[0].getRect();
		    view.updateImage(_connectors[0].getImage(), rc.x, rc.y, Color.lightGray);
		    rc = _connectors[1].getRect();
		    view.updateImage(_connectors[1].getImage(), rc.x, rc.y, Color.lightGray);

		    return;
		}

		/*
		 * The active connector shows the port alarm status; the inactive connector
		 * uses a status color if the backup connector status is 1, light gray otherwise.
		 */
		Color backupColor = backupStatus == 1 ? StatusRule._Colors[3] : Color.lightGray;

	    // Value 1 makes the first connector, at position 0,0, the active one. Any other value
	    // makes the second connector active.
	    if (activeConnector == 1) {
			// The packed key puts admin status in the low three bits. For example, oper 1 and
			// admin 1 give 9.
			_connectors[0].applyStatusRule(operStatus << 3 | adminStatus, view, AbstractPort._Status);

			Rectangle rc = _connectors[1].getRect();
			view.updateImage(_connectors[1].getImage(), rc.x, rc.y, backupColor);
	    } else {
			_connectors[1].applyStatusRule(operStatus << 3 | adminStatus, view, AbstractPort._Status);

			Rectangle rc = _connectors[0].getRect();
			view.updateImage(_connectors[0].getImage(), rc.x, rc.y, backupColor);
	    }
	}

	PhysicalElement[] _connectors;

	/**
	 * This takes the first connector with this port's ifIndex and the element right after it, so
	 * the pair must be adjacent in the element list. If nothing matches, both entries stay null.
	 */
	void getConnectors() {
		_connectors = new PhysicalElement[2];
		Array elements = getView().getElements();
		int itsIfIndex = getIndex()[0];

	    for (int i = 0; i < elements.size(); i++) {
			PhysicalElement elem = (PhysicalElement) elements.elementAt(i);
			// The connector class is resolved once and cached in portDualFiberConnectorClass.
			if ((portDualFiberConnectorClass == null ? (portDualFiberConnectorClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortDualFiberConnector")) : portDualFiberConnectorClass).isInstance(elem) &&
				(elem.getIndex()[0] == itsIfIndex)) {
				_connectors[0] = elem;
				_connectors[1] = (PhysicalElement) elements.elementAt(i + 1);
				return;
		    }
		}
	}

	static Class portDualFiberConnectorClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError instead of a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
}
