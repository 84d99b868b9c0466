/*
 * Represents a selectable management port whose link state is drawn with the shared port status
 * rules. The two-part index is turned into an ifIndex for polling. The link status is shifted into
 * the high bits and applied, then applied again with the low bit set once this element is found
 * among its view's elements. The popup menu opens the editIoMgmtPort dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class IoMgmtPort extends PhysicalElement implements ActionListener{
    /**
     * One menu for all instances, built on first request.
     */
    static JPopupMenu _Menu;

    @Override
    public JPopupMenu getMenu() {
        if(_Menu==null) {
            _Menu=buildStandardMenu(this);
        }
        return _Menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        getView().dialogAction(getEditDialog(),"");
    }

    @Override
    public String getEditDialog() {
        return "editIoMgmtPort";
    }

    @Override
    public int[] getStatusIndex(int[] i) {
        // Converts the two index components into the ifIndex at which rcPortMgmtLinkOperStatus is
        // read.
        int index[]= {Discover.getRoot().nameToIfIndex(i[0],i[1])};
        return index;
    }

    static final String[] _StatusVar = {
         "rcPortMgmtLinkOperStatus",
    };

    @Override
    public String[] getStatusVar() {
        return _StatusVar;
    }

    @Override
    public StatusRule[] getStatusRule(){ return AbstractPort._Status; }

    @Override
    public void setStatus(Array argList, int firstIdx,PhysicalView view) {
        int status=((SnmpInt)((SnmpVarBind)argList.elementAt(firstIdx)).getVar()).getValue();
        // The rule input is the status shifted left by 3 with the low bits clear; a status of 2
        // gives 16.
        applyStatusRule(status<<3,view,getStatusRule());
        Array peerElements=view.getElements();
        // Looks for this element in the view's element list; when it is found, the rule is applied
        // again with bit 0 set, so status 2 gives 17. If it is not found, only the first
        // application happens.
        for(int i=0;i<peerElements.size();i++) {
            PhysicalElement pe= (PhysicalElement) peerElements.elementAt(i);
            if(pe==this) {
                int hi=status<<3;     // status in the high bits
                int lo=1;             // low bit set for this element
                pe.applyStatusRule(hi|lo,view,getStatusRule());
                break;
            }
        }
    }

    String licBit=null;

    @Override
    public String getBitmap() {
        return "a2k_rj45.gif";
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The label uses the device manager's ifIndex-to-name mapping of the first index
        // component.
        return new String("SDM Mgmt Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0]));
    }
}
