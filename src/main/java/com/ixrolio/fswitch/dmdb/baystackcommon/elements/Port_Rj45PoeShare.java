package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

/**
 * PoE port element that is greyed out and not selectable unless its
 * active component matches the target component.
 */

public class Port_Rj45PoeShare extends Port_Rj45Poe
{
    protected int _activeComponent;
    protected int _targetComponent = 1;	

    public Port_Rj45PoeShare()
    {
        super();
    }

	//This class share the same set of SNMP query as Port_Rj45Poe but we have
	//to give ifIndex for Layer2 query (first three var in _StatusVar below)	
	//and Slot.Port for PoE stuff (4th var in array)
    static String[] _StatusVar = {"ifOperStatus", "ifAdminStatus", "bnIfExtnPortActiveComponent", "pethPsePortDetectionStatus"};
    public String[] getStatusVar()
    {
        return _StatusVar;
    }

    /**
     * Below version 3 the raw index serves every variable. From version 3 on, the fourth (PoE)
     * variable is indexed by card and port, both derived from the ifIndex in _index[0].
     */
    public int[] getStatusVarIndex(int version)
    {
            if (version < 3) // all PoE stuff is the 4th variable
                return _index;
            else
            {
		int[] n = new int[2];
		n[0]= Discover.getRoot().ifIndex2Card(_index[0]);
		n[1] = Discover.getRoot().ifIndex2Port(_index[0]);
		return n;
            }
    }

    public void setPoeStatus(Array av, int v, PhysicalView view)
    {
        // Offset 3 from the row start is the fourth variable, the PoE detection status.
        setImageBaseOnSnmpVar(((SnmpVarBind)av.elementAt(v+3)).getVar()); // which is the 4th variable, aka PoE Status
    }

    public void setStatus(Array av, int u, PhysicalView view)
    {
        // Defaults to 1 when the varbind is not an SnmpInt, so a missing value matches the default
        // target of 1.
        _activeComponent = 1;
        // get the third variable, which is the if-active-sub-component var
        SnmpVar sv = ((SnmpVarBind) av.elementAt(u + 2)).getVar();
        if (sv instanceof SnmpInt)
            _activeComponent = ((SnmpInt) sv).getValue();

        if(_activeComponent == _targetComponent)
            super.setStatus(av, u, view );
       else
       {
            // On a mismatch the port is deselected but still gets its PoE image, drawn light gray.
            setSelected(false);
            setPoeStatus(av, u, view);
            _view.updateImage(_image, _rect, Color.lightGray);
       }
    }
    
    public boolean isSelectable()
    {
        // for the above machenism to work, _targetComponent need to be set
        return (_activeComponent == _targetComponent);
    }
}
