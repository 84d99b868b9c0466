/*
 * Handles status for pluggable-module ports. With older software it reads a port type plus the
 * oper and admin status, and shows an empty connector when the type is 1. With _newSW, setStatus
 * returns at once and leaves the view unchanged.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;

public class GbicPort extends CobraPort
{

    public GbicPort()
    {
    }

    static String _StatusVar[] = {
        "swL2PortInfoType", "ifOperStatus", "ifAdminStatus"
    };
    static String _StatusVar2[] = {
        "rcPortType"
    };

    public String[] getStatusVar()
    {
        if ( _newSW ) {
            return _StatusVar2;
        }
        return _StatusVar;
    }

    /**
     * PortFiberGbic gets its own empty image; every other subclass, PortSfp included, gets the SFP
     * one.
     */
    private Image getEmptyGbicImage()
    {
        if(this instanceof PortFiberGbic)
            return PortFiberGbic.getEmptyImage();
        else
            return PortSfp.getEmptyImage();
    }

    public void setStatus(Array array, int i, PhysicalView physicalview)
    {
        if ( _newSW ) {
            return;
        }
        // Reads the three bindings in _StatusVar order at i, i+1 and i+2, each as an SnmpInt.
        SnmpVar snmpvar = ((SnmpVarBind)array.elementAt(i)).getVar();
        int j = ((SnmpInt)snmpvar).getValue();
        snmpvar = ((SnmpVarBind)array.elementAt(i + 1)).getVar();
        int k = ((SnmpInt)snmpvar).getValue();
        snmpvar = ((SnmpVarBind)array.elementAt(i + 2)).getVar();
        int l = ((SnmpInt)snmpvar).getValue();
        // port type 1: no module plugged in
        if(j == 1)
        {
            physicalview.updateImage(getEmptyGbicImage(), getRect(), StatusRule._Colors[5]);
            return;
        } else
        {
            // Same oper<<3|admin code as CobraPort; for example, 2 and 2 give 18.
            _status = k << 3 | l;
            applyStatusRule(_status, physicalview, getStatusRule());
            return;
        }
    }
}
