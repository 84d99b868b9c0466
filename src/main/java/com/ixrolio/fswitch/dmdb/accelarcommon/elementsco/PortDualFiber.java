/*
 * Describes a port with two PortDualFiberConnector children, at x offsets 0 and 43. On the first
 * setStatus call it finds its connectors in the view's element list and caches them in
 * _connectors. It then reads four integer var binds starting at i: one connector gets the standard
 * port status rule and the other a flat color, with the second value deciding which. A
 * non-selectable port paints both light gray.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;

public class PortDualFiber extends PortRj45 {
	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _Pos;
	}

	public String getBitmap() {
		return "co_dual_fiber.gif";
	}

	public StatusRule[] getStatusRule() {
		return _Status;
	}

	public String[] getStatusVar() {
		return _StatusVar;
	}

	public void setStatus(Array /*of SnmpVarBind*/ vbind, int i, PhysicalView view) {
		// The lookup runs only once. _connectors is non-null afterwards even if no connector
		// matched, and in that case its entries stay null.
		if (_connectors == null) {
			getConnectors();
		}

		int stat1 = ((SnmpInt)((SnmpVarBind)vbind.elementAt(i)).getVar()).getValue();
		int stat2 = ((SnmpInt)((SnmpVarBind)vbind.elementAt(i+1)).getVar()).getValue();
		int stat3 = ((SnmpInt)((SnmpVarBind)vbind.elementAt(i+2)).getVar()).getValue();
		int stat4 = ((SnmpInt)((SnmpVarBind)vbind.elementAt(i+3)).getVar()).getValue();

		// All four var binds are read before this check, so each must hold an SnmpInt even when
		// the port is not selectable.
		if (!isSelectable()) {
			Rectangle rc = _connectors[0].getRect();
			view.updateImage(_connectors[0].getImage(), rc.x, rc.y, Color.lightGray);
			rc = _connectors[1].getRect();
			view.updateImage(_connectors[1].getImage(), rc.x, rc.y, Color.lightGray);
			return;
		}

		Color c = (stat1==1 ? StatusRule._Colors[3] : Color.lightGray);
		// When stat2 is 1, connector 0 shows the rule-based status and connector 1 the flat color;
		// otherwise the roles swap.
		if (stat2 == 1) {
			// The rule key shifts stat3 left by three bits and ORs in stat4. For example, stat3=1
			// and stat4=2 give 8|2 = 10.
			_connectors[0].applyStatusRule((stat3<<3)|stat4, view, AbstractPort._Status);
			Rectangle rc = _connectors[1].getRect();
			view.updateImage(_connectors[1].getImage(), rc.x, rc.y, c);
		} else {
			_connectors[1].applyStatusRule((stat3<<3)|stat4, view, AbstractPort._Status);
			Rectangle rc = _connectors[0].getRect();
			view.updateImage(_connectors[0].getImage(), rc.x, rc.y, c);
		}
	}

	void getConnectors() {
		_connectors = new PhysicalElement[2];
		Array elements = getView().getElements();
		int ifIndex = getIndex()[0];
		for (int i=0; i<elements.size(); ++i) {
			PhysicalElement elem = (PhysicalElement)elements.elementAt(i);
			if ((classPortDualFiberConnector == null ? (classPortDualFiberConnector = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortDualFiberConnector")) : classPortDualFiberConnector).isInstance(elem)) {
				// The first matching connector and the element right after it become the pair. The
				// view must therefore list a port's two connectors next to each other.
				if (elem.getIndex()[0] == ifIndex) {
					_connectors[0] = elem;
					_connectors[1] = (PhysicalElement)elements.elementAt(i+1);
					break;
				}
			}
		}
	}

	static String[] _StatusVar = { "rcPortBackupConnectorStatus", "rcPortActiveConnector", "ifOperStatus", "ifAdminStatus" };

	PhysicalElement[] _connectors;

	/**
	 * classPortDualFiberConnector has no initializer, so the value cached here during static
	 * initialization is kept.
	 */
	static Class[] _Children = new Class[] { PortDualFiber.classPortDualFiberConnector == null ? (PortDualFiber.classPortDualFiberConnector = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortDualFiberConnector")) : PortDualFiber.classPortDualFiberConnector };
	static int[][] _Pos = new int[][] { { 0, 0}, { 43, 0} };
	static Class classPortDualFiberConnector;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
