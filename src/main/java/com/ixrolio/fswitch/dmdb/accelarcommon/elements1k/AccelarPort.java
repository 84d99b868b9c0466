/*
 * Represents a switch port on the device view. It maps its index to an interface index for status
 * polling, colours itself from operational and admin status, and adds popup menu items that drive
 * SNMP writes. The items carry action commands "1" to "4", which actionPerformed routes to
 * rmonControl or fastStart. Both static methods act on every AccelarPort selected in the given
 * view, not just this one, and use that view's SNMP session. SNMP and host-name failures from
 * those paths are shown to the user as error dialogs rather than passed on.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class AccelarPort extends AbstractPort
{

    /**
     * Converts the two-part port index (index[0], index[1]) into a single interface index through
     * the root's name lookup and returns it as a one-element array.
     */
    public int[] getStatusIndex(int index[])
    {
        return (new int[] {
            Discover.getRoot().nameToIfIndex(index[0], index[1])
        });
    }

    /**
     * Appends RMON and FastStart items to the menu built by AbstractPort. Each item's action
     * command is the digit that actionPerformed switches on, and this port is the listener.
     */
    public JPopupMenu getMenu()
    {
        _Menu = super.getMenu();
        _Menu.addSeparator();
        String menuItems[][] = {
            {
                "Enable Rmon Stats", "1"
            }, {
                "Enable Rmon History", "2" }, {
                "-", null
            }, {
                "Enable FastStart", "3"
            }, {
                "Disable FastStart", "4"
            }
        };
        // A "-" label produces a separator instead of an item, so its null command is never read.
        for(int i = 0; i < menuItems.length; i++)
            if(menuItems[i][0].equals("-"))
            {
                _Menu.addSeparator();
            } else
            {
                JMenuItem mi = new JMenuItem(menuItems[i][0]);
                mi.setActionCommand(menuItems[i][1]);
                mi.addActionListener(this);
                _Menu.add(mi);
            }

        return _Menu;
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // Only the first character of the command is compared. Any command outside '1' to '4'
            // falls through to AbstractPort, so the inherited menu items keep working.
            switch(((JMenuItem)e.getSource()).getActionCommand().charAt(0))
            {
            case 49: // '1'
                rmonControl(true, "etherStats", getView());
                break;

            case 50: // '2'
                rmonControl(true, "historyControl", getView());
                break;

            case 51: // '3'
                fastStart(true, getView());
                break;

            case 52: // '4'
                fastStart(false, getView());
                break;

            default:
                super.actionPerformed(e);
                break;
            }
        }
        catch(SnmpException se)
        {
            Util.errorMessage(getView(), se.getMessage());
        }
        catch(UnknownHostException ue)
        {
            Util.errorMessage(getView(), ue.getMessage());
        }
    }

    /**
     * Creates or removes an RMON control row for each selected AccelarPort, using the port index
     * as the row index. The column names are built from type, so "etherStats" gives
     * etherStatsStatus, etherStatsOwner and etherStatsDataSource. Elements of other classes in the
     * selection are skipped. The first failing port ends the loop, and ports handled before it
     * stay changed.
     */
    public static void rmonControl(boolean enable, String type, PhysicalView view)
        throws SnmpException, UnknownHostException
    {
        PhysicalElement p[] = view.getSelected();
        // One PDU is reused for all ports; reset clears the previous port's bindings before each
        // new request.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(3));
        for(int i = 0; i < p.length; i++)
        {
            if(!(p[i] instanceof AccelarPort))
                continue;
            SnmpOID o = new SnmpOID(DMMibNode.get(type + "Status", Discover.getRootElement()).getOid(), p[i].getIndex());
            // Enabling first writes status 2 together with the owner (the local host name) and a
            // data source pointing at ifIndex.<port index>. Once that succeeds it writes status 1.
            // In RMON's entry-status scheme these are createRequest and valid. Disabling writes 4,
            // invalid, in a single request.
            if(enable)
            {
                pdu.reset();
                pdu.addVar(o, new SnmpInt(2));
                pdu.addVar(new SnmpOID(DMMibNode.get(type + "Owner", Discover.getRootElement()).getOid(), p[i].getIndex()), new SnmpString(InetAddress.getLocalHost().getHostName()));
                pdu.addVar(new SnmpOID(DMMibNode.get(type + "DataSource", Discover.getRootElement()).getOid(), p[i].getIndex()), new SnmpOID(DMMibNode.get("ifIndex", Discover.getRootElement()).getOid(), p[i].getIndex()));
            } else
            {
                pdu.reset();
                pdu.addVar(o, new SnmpInt(4));
            }
            try
            {
                view.getSession().send(pdu);
            }
            catch(SnmpException e)
            {
                // Errors are recognised only by the end of the exception message. An
                // inconsistentValue reply is reported as the row already being in the requested
                // state, and notWritable as RMON options being off. Anything else is rethrown
                // unchanged.
                if(e.getMessage().endsWith("inconsistentValue"))
                {
                    StringBuffer reString = new StringBuffer(p[i].toString());
                    reString.append(" is already ");
                    reString.append(enable ? "enabled" : "disabled");
                    reString.append(" for ");
                    reString.append(type);
                    throw new SnmpException(reString.toString());
                }
                if(e.getMessage().endsWith("notWritable"))
                    throw new SnmpException("Please enable RMON->Options");
                throw e;
            }
            if(enable)
            {
                pdu.reset();
                pdu.addVar(o, new SnmpInt(1));
                view.getSession().send(pdu);
            }
        }

    }

    /**
     * Sets spanning-tree FastStart on each selected AccelarPort in three SNMP round trips. The
     * first is a GET of the number of spanning-tree groups plus each port's VLAN port type. The
     * second is a GETBULK of every group's port-member bitmap, and the third is one SET carrying a
     * FastStart binding per port, with value 1 to enable and 2 to disable.
     */
    public static void fastStart(boolean enable, PhysicalView view)
        throws SnmpException
    {
        PhysicalElement p[] = view.getSelected();
        // Capacity is one slot per selected element plus one for the group count, even when some
        // elements are not ports.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(p.length + 1));
        pdu.addNull(new SnmpOID(DMMibNode.get("rcStgNumStgs", Discover.getRootElement()).getOid(), 0));
        int portTypeOid[] = DMMibNode.get("rcVlanPortType", Discover.getRootElement()).getOid();
        for(int i = 0; i < p.length; i++)
            if(p[i] instanceof AccelarPort)
                pdu.addNull(new SnmpOID(portTypeOid, p[i].getIndex()));

        SnmpPDU typeRsp = view.getSession().send(pdu);
        boolean tagged = false;
        // Index 0 holds the group count, so the port types start at 1. A binding whose type is not
        // 2 (the type read here as SnmpInt) aborts with the not-a-VLAN-member error before
        // anything is written. A port type of 2 counts as tagged.
        for(int i = 1; i < typeRsp.getVariableSize(); i++)
        {
            SnmpVar var = typeRsp.getVar(i);
            if(var.getType() != 2)
                throw new SnmpException("Selected port is not a member of a VLAN");
            if(((SnmpInt)var).getValue() == 2)
            {
                tagged = true;
                break;
            }
        }

        // Option type 0 shows Yes/No buttons. Anything but Yes (0) cancels before anything is written.
        if(tagged && JOptionPane.showConfirmDialog(view, "Tagged Port(s) found, continue?", "DM", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        pdu.reset();
        pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
        // The group count becomes the repetition count, so the bulk walk from the bare
        // rcStgPortMembers column returns one binding per repetition; with 3 groups, 3 bindings
        // come back.
        pdu.setMaxRptr(((SnmpInt)typeRsp.getVar(0)).getValue());
        int[] vlanIdxOid = DMMibNode.get("rcStgPortMembers", Discover.getRootElement()).getOid();
        pdu.addNull(new SnmpOID(vlanIdxOid));
        SnmpPDU rsp = view.getSession().send(pdu);
        int vlanIdx[] = new int[rsp.getVariables().size()];
        PortSet vlanPorts[] = new PortSet[rsp.getVariables().size()];
        for(int i = 0; i < rsp.getVariables().size(); i++)
        {
            SnmpVarBind vb = (SnmpVarBind)rsp.getVariables().elementAt(i);
            vlanPorts[i] = new PortSet(((SnmpString)vb.getVar()).getValue(), Discover.getRoot());
            // The group index is the OID component right after the column prefix; a returned OID
            // of column.4 gives group 4.
            vlanIdx[i] = vb.getOid().getValue()[vlanIdxOid.length];
        }

        pdu.reset();
        pdu.setCommand(SnmpPDU.SET_REQ_MSG);
        // Clears the repetition count left from the bulk request so it does not carry into the
        // SET.
        pdu.setMaxRptr(0);
        pdu.setCommunity(null);
        int[] fsOid = DMMibNode.get("rcStgPortFastStart", Discover.getRootElement()).getOid();
        SnmpInt fsValue = new SnmpInt(enable ? 1 : 2);
        int vbIdx[] = new int[2];
        for(int i = 0; i < p.length; i++)
        {
            if(!(p[i] instanceof AccelarPort))
                continue;
            // Each binding is indexed by port index and group, and the group defaults to 1 when no
            // member bitmap contains the port. The bitmap is checked at bit port index + 1, so
            // port index 5 is looked up at bit 6, and the first matching group wins.
            vbIdx[0] = p[i].getIndex()[0];
            vbIdx[1] = 1;
            for(int j = 0; j < vlanPorts.length; j++)
                if(vlanPorts[j].getBit(p[i].getIndex()[0] + 1))
                {
                    vbIdx[1] = vlanIdx[j];
                    break;
                }

            pdu.addVar(new SnmpOID(fsOid, vbIdx), fsValue);
        }

        view.getSession().send(pdu);
    }

    public String toString()
    {
        // The display name comes from the device manager's ifIndex-to-name mapping of index[0].
        return new String("Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0]));
    }

    /**
     * Reads operStatus and adminStatus from two consecutive bindings starting at index, so the
     * caller's variable list must hold them in that order.
     */
    public void setStatus(Array varList, int index, PhysicalView view)
    {
        view.getElements();
        int operStatus = ((SnmpInt)((SnmpVarBind)varList.elementAt(index)).getVar()).getValue();
        int adminStatus = ((SnmpInt)((SnmpVarBind)varList.elementAt(index + 1)).getVar()).getValue();
        // Packs both values into one code with adminStatus in the low three bits; operStatus 1 and
        // adminStatus 2 give 8 + 2 = 10.
        _status = operStatus << 3 | adminStatus;
        if(operStatus != 3)
        {
            applyStatusRule(_status, view, getStatusRule());
        } else
        {
            // Port is in test mode: colour it by the interface test result
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            // The query goes through Discover's shared session, not the view's, and the status
            // update waits until send returns.
            pdu.addNull(new SnmpOID(DMMibNode.get("ifTestResult", Discover.getRootElement()).getOid(), _index));
            try
            {
                int testResult = 0;
                SnmpPDU rsp = Discover.getSession().send(pdu);
                // A missing or failed reply leaves testResult at 0, which falls back to the normal
                // status rule, as does an SnmpException.
                if(rsp != null && rsp.getError(0) == 0)
                    testResult = ((SnmpInt)rsp.getVar(0)).getValue();
                // A test result of 3 paints the port with StatusRule._Colors[6]. Any other result
                // uses the status rule, as for a port not in test mode.
                if(testResult == 3)
                    view.updateImage(getImage(), getRect(), StatusRule._Colors[6]);
                else
                    applyStatusRule(_status, view, getStatusRule());
            }
            catch(SnmpException e)
            {
                applyStatusRule(_status, view, getStatusRule());
            }
        }
    }
}
