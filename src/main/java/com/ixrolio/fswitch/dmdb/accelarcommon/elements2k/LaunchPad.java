/*
 * Draws one service-application slot and opens its home page. setStatus stores the SNMP integer as
 * the application type, keeping it only if it lies between FIREWALL (2) and VPN (5) and otherwise
 * storing APP_NONE, then redraws; getBitmap and isSelectable both read that stored type. The popup
 * menu is built once into a static field that every LaunchPad shares, and the device version at
 * that first call decides its items. The Open item reads an address for the selected element over
 * SNMP and shows an https page for it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class LaunchPad extends PhysicalElement
    implements ActionListener
{

    /**
     * Returns the static one-name array itself, not a copy.
     */
    public String[] getStatusVar()
    {
        return _StatusVar;
    }

    public void setStatus(Array a, int i, PhysicalView v)
    {
        // The binding at position i must hold an SnmpInt, or the cast throws ClassCastException.
        _application = ((SnmpInt)((SnmpVarBind)a.elementAt(i)).getVar()).getValue();
        // Any value outside 2..5 is stored as APP_NONE; for example 0 or 6 becomes 1, which gives
        // the base image and makes the slot unselectable.
        if(_application < FIREWALL || _application > VPN)
            _application = APP_NONE;
        drawApplicationName(v);
    }

    void drawApplicationName(PhysicalView v)
    {
        try
        {
            // A failure here is swallowed, so _image keeps what it held before and the view is
            // still refreshed with it.
            _image = Discover.getInstance().getImage(this);
        }
        catch(Exception exception) { }
        v.updateImage(getImage(), getRect());
    }

    public String getBitmap()
    {
        // Looked up once per call; each known type then picks its co_ or a2k_ image, and any other
        // type, APP_NONE included, falls through to the base image.
        boolean isCO = DmId.isCO(Discover.getDeviceType());
        if(_application == SSL)
            if(isCO)
                return "co_service_ssl.gif";
            else
                return "a2k_service_ssl.gif";
        if(_application == FIREWALL)
            if(isCO)
                return "co_service_fire.gif";
            else
                return "a2k_service_fire.gif";
        if(_application == IDS)
            if(isCO)
                return "co_service_ids.gif";
            else
                return "a2k_service_ids.gif";
        if(_application == VPN)
            if(isCO)
                return "co_service_vpn.gif";
            else
                return "a2k_service_vpn.gif";
        if(isCO)
            return "co_ervice_base.gif";
        else
            return "a2k_service_base.gif";
    }

    public JPopupMenu getMenu()
    {
        // Built only on the first call, so a later version change does not rebuild it.
        if(_Menu == null)
        {
            int sysVers[] = DmId.getVersion();
            int baseVers[] = {
                3, 7, 5, 0
            };
            // When compareVersions of {3,7,5,0} against the device version returns zero or more,
            // the menu also lists Edit...
            if(DmId.compareVersions(baseVers, sysVers) >= 0)
                _Menu = buildMenu(new String[] {
                    null, "Edit...", "Open Service Home Page..."
                }, this);
            else
                _Menu = buildMenu(new String[] {
                    null, "Open Service Home Page..."
                }, this);
        }
        return _Menu;
    }

    public void actionPerformed(ActionEvent ev)
    {
        // Assumes at least one element is selected; only the first one's index addresses the SNMP
        // row.
        int index[] = getView().getSelected()[0].getIndex();
        // Dispatches on the first letter of the item text; only 'O' is handled, so Edit... does
        // nothing here.
        switch(((JMenuItem)ev.getSource()).getText().charAt(0))
        {
        case 79: // 'O'
            try
            {
                SnmpPDU tpdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                // The OID is rcLaunchPadMiniSlotIp extended by the selected element's index.
                tpdu.addNull(new SnmpOID(DMMibNode.get("rcLaunchPadMiniSlotIp", this).getOid(), index));
                SnmpPDU rpdu = Discover.getSession().send(tpdu);
                // A missing reply or an error on the first binding ends the action with no message
                // shown.
                if(rpdu == null || rpdu.getError(0) != 0)
                    break;
                String ip = ((SnmpIpAddress)rpdu.getVar(0)).toString();
                try
                {
                    // A bad URL or a failure to show the page is reported with the exception's own
                    // message.
                    URL url = new URL((new StringBuffer()).append("https://").append(ip).toString());
                    AppletWrap.showDocument(url, "_self");
                }
                catch(Exception wx)
                {
                    Util.errorMessage(wx.getMessage());
                }
            }
            catch(SnmpException ex)
            {
                // SNMP failures are logged and the user sees a fixed message instead.
                SnmpLog.println(ex);
                Util.errorMessage("Unable to get IP Address for the service application.");
            }
            break;
        }
    }

    public String toString()
    {
        // Needs at least two index parts; index {3,2} gives "Service Application 3.2".
        return (new StringBuffer()).append("Service Application ").append(getIndex()[0]).append(".").append(getIndex()[1]).toString();
    }

    public boolean isSelectable()
    {
        // Uses the same 2..5 range as setStatus, so an APP_NONE slot is never selectable, even
        // under a selectable parent.
        return getParent().isSelectable() && _application >= FIREWALL && _application <= VPN;
    }

    /**
     * FIREWALL to VPN must stay the run 2..5, because setStatus and isSelectable test only its two
     * ends.
     */
    static int APP_NONE = 1;
    static int FIREWALL = 2;
    static int SSL = 3;
    static int IDS = 4;
    static int VPN = 5;
    /**
     * Static, so one menu serves every instance.
     */
    static JPopupMenu _Menu;
    int _application;
    static String _StatusVar[] = {
        "rcLaunchPadAppType"
    };

    /**
     * Until the first setStatus the slot shows the base image and cannot be selected.
     */
    public LaunchPad()
    {
        _application = APP_NONE;
    }
}
