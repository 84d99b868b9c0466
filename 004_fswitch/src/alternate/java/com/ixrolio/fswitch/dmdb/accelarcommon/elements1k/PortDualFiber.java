/*
 * Shows a port with two fiber connectors and colors them from four SNMP variables, read in
 * _StatusVar order. The first setStatus call has getConnectors find and cache this port's two
 * connector elements. After that, the active connector gets the port status rule and the other one
 * gets a backup color.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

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
    /**
     * Static fields initialize in text order, so the connector class field is still null here and
     * is loaded and stored now.
     */
    static Class[]	_Children = {
        ((PortDualFiber.portDualFiberConnectorClass == null) ?
         (portDualFiberConnectorClass = 
          loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiberConnector")) :
         PortDualFiber.portDualFiberConnectorClass),
    };

    static int[][]	_Pos = {{0,0},{59,0}};
    static String[]	_StatusVar = {
	"rcPortBackupConnectorStatus", "rcPortActiveConnector", "ifOperStatus", "ifAdminStatus"
    };

    static Class	portDualFiberConnectorClass;

    /**
     * Set once by getConnectors and not searched again, even when no connector matched.
     */
    PhysicalElement[]			_connectors;

    public String		getBitmap() { return "dual.gif"; }
    public Class[]		getChildren() { return _Children; }
    /**
     * Returns both offsets for any child class asked about; the connectors sit 59 apart along x.
     */
    public int[][]		getChildPos(Class child) { return _Pos; }
    public StatusRule[]		getStatusRule() { return _Status; }
    public String[] 		getStatusVar() { return _StatusVar; }
    public void			setStatus(
	Array varbinds, int index, PhysicalView page) {

	if (_connectors == null) {
	    getConnectors();
	}

	// The four values sit at index through index + 3, in _StatusVar order.
	int backupStatus = ((SnmpInt)((SnmpVarBind)varbinds.elementAt(index)).getVar()).getValue();
	int activeConnector = ((SnmpInt)((SnmpVarBind)varbinds.elementAt(index + 1)).getVar()).getValue();
	int operStatus = ((SnmpInt)((SnmpVarBind)varbinds.elementAt(index + 2)).getVar()).getValue();
	int adminStatus = ((SnmpInt)((SnmpVarBind)varbinds.elementAt(index + 3)).getVar()).getValue();
	// A backup status of 1 selects StatusRule._Colors[3]; any other value gives light gray.
	Color backupColor = (backupStatus == 1 ? StatusRule._Colors[3] : Color.lightGray);
	Rectangle rect;

	// The active connector shows the port status, the other one the backup status
	if (activeConnector == 1) {
	    // Oper status is shifted left three bits and ORed with admin status, so oper 2 and admin 1
	    // give 17.
	    _connectors[0].applyStatusRule(((operStatus << 3) | adminStatus),
		page, AbstractPort._Status);
	    rect = _connectors[1].getRect();
	    page.updateImage(_connectors[1].getImage(), rect.x, rect.y, backupColor);
	} else {
	    _connectors[1].applyStatusRule(((operStatus << 3) | adminStatus),
		page, AbstractPort._Status);
	    rect = _connectors[0].getRect();
	    page.updateImage(_connectors[0].getImage(), rect.x, rect.y, backupColor);
	}
    }

    void getConnectors() {
	_connectors = new PhysicalElement[2];

	Array elements = getView().getElements();
	int index = getIndex()[0];

	// Takes the first connector whose first index component matches this port's and treats the
	// next view element as the second connector.
	for (int i = 0; i < elements.size(); i++) {
	    PhysicalElement e = (PhysicalElement)elements.elementAt(i);
	    if (portDualFiberConnectorClass == null) {
		portDualFiberConnectorClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortDualFiberConnector");
	    }
	    if (portDualFiberConnectorClass.isInstance(e)) {
		if (e.getIndex()[0] == index) {
		    _connectors[0] = e;
		    _connectors[1] = (PhysicalElement)elements.elementAt(i + 1);
		    break;
		}
	    }
	}
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
