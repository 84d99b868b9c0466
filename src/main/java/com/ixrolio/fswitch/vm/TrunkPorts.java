package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.net.InetAddress;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * <P>
 * Class managing the trunk port table in the VM
 * </P>
 */
public class TrunkPorts
    implements SnmpCallbackIf
{
    /**
     * Values of rcVlanPortType: 1 is access, 2 is tagged (trunk).
     */
    static final int ACCESS = 1;
    static final int TAGGED = 2;

    // -- Column headers
    static final String[] _Headers = new String[] { "Device", "Port", "VlanIds" };
    /**
     * No column is editable.
     */
    static final boolean[] _Editable = new boolean[] { false, false, false };

    // -- SNMP entry IDs
    static final String[] _Vars = new String[] { "rcVlanPortType", "rcVlanPortVlanIds" };

    /**
     * Static, but set by every constructor from the MIB names in _Vars, so the last instance built
     * decides them for all.
     */
    static int[]  _vlanPortType;
    static int[]  _vlanPortVlanIds;

    // -- instance variables

    VlanMgr _vm;

    SnmpSession _session;

    /**
     * Rows are Object[] {Node, port name, VLAN id text}; null means not loaded, and get() loads
     * it.
     */
    Array _data;

    public TrunkPorts (VlanMgr vm, SnmpSession session)
    {
        this._vm = vm;
        this._session = session;

        this._vlanPortType = MibNode.get(_Vars[0]).getOid();
        this._vlanPortVlanIds = MibNode.get(_Vars[1]).getOid();
    }

    /*
     * Add one Row in the table
     */
    synchronized void addElement (Node node, int ifIndex, String vlans)
    {
        // The row has one slot more than the columns; it stays null here.
        Object[] row = new Object[_Headers.length + 1];

        row[0] = node;
        row[1] = node.ifIndexToName(ifIndex);
        row[2] = vlans;
        this._data.addElement (row);
    }

    /**
     * Change TagPort VlanIds.
     *
     * @param   model   table model
     */
    public void applyChanges (SnmpTableModel model)
        throws SnmpException
    {
        // -- Get each row to be changed from the
        // -- table model
        Hashtable table = new Hashtable();
        // Only changes in the VLAN id column are sent, gathered into one Set PDU per device keyed
        // by Node; with no changes the aggregate gets an empty set.
        for (int i = 0; i < model.getRowCount(); i++)
            if (model.isChanged(i, 2))
            {
                // -- Collect the changes per device
                Node node = (Node) model.getValueAt (i, 0);
                SnmpPDU pdu = (SnmpPDU) table.get(node);
                if (pdu == null)
                {
                    pdu = new SnmpPDU(new Array());
                    pdu.setAddress (node.getAddress());
                    table.put (node, pdu);
                }

                int ifIndex = node.nameToIfIndex ((String) model.getValueAt (i, 1));
                // The instance OID is the VlanIds column plus the ifIndex; the cell text is parsed
                // into the id list.
                pdu.addVar (new SnmpOID (_vlanPortVlanIds, ifIndex), new SnmpString(SnmpIdList.parse((String) model.getValueAt (i, 2))));
            }
        new SnmpAggregrate().set (this._session, table.elements());
    }

    /*
     * SNMP Callback routine
     */
    public void callback (SnmpSession session, int ref, SnmpPDU pdu, boolean failed)
    {
        // An unknown source is only logged; handling goes on.
        Node node = Node.find(pdu.getAddress());
        if (node == null)
            SnmpLog.println ("VM " + pdu.getHostAddress() + ": unknown");

        // Both replies arrive here: the bulk walk of the type column, and the follow-up Get whose
        // first OID lies in the VlanIds column.
        if (failed == false)
            // -- Response
            if (((SnmpVarBind) pdu.getVariables().elementAt(0)).getOid().startsWith (this._vlanPortType))
            {
                /*
                 * A bulk walk of the VlanPortType column has
                 *   returned.  Collect the tagged entries,
                 *   a.k.a. trunk entries, and request their
                 *   VlanIds.
                 */

                // -- Load up the ifIndex list of trunk ports
                Array varBinds = new Array();
                int nVar = pdu.getVariables().size();
                for (int i = 0; i < nVar; i++)
                {
                    SnmpVarBind varBind = (SnmpVarBind) pdu.getVariables().elementAt(i);
                    // A bulk walk runs past the end of the column; the first binding outside it
                    // stops the scan.
                    if (varBind.getOid().startsWith (this._vlanPortType) == true)
                    {
                        // 2 is TAGGED.
                        if (((SnmpInt) varBind.getVar()).getValue() == 2) // check Type
                        {
                            // -- Only tagged ports
                            int[] ifIndices = varBind.getOid().getValue();
                            // Sub-identifier 12 is taken as the ifIndex, which holds only while
                            // the column OID has exactly 12 sub-identifiers; with ifIndex 7 the
                            // instance OID is 13 long with 7 at position 12.
                            varBinds.addElement (new SnmpVarBind(new SnmpOID (this._vlanPortVlanIds, ifIndices[12])));
                        }
                    }
                    else
                        // -- Past the end of the column
                        break;
                }

                // With no tagged ports no Get is sent, and this device adds no rows.
                if (varBinds.isEmpty() == false)
                {
                    // -- Now send-off a Get request for the VlanIds for each ifIndex
                    pdu.reset();
                    // The reply comes back through this callback and takes the else branch.
                    pdu.setVariables (varBinds);
                    pdu.setCommand (SnmpPDU.GET_REQ_MSG);
                    try
                    {
                        this._session.send (pdu, this);
                    }
                    catch (SnmpException e)
                    {
                        SnmpLog.println (e);
                    }
                }
            }
            else
            {
                // -- Return result of above, now have VlanIds for matching ifIndices
                int nVar = pdu.getVariables().size();
                for (int i = 0; i < nVar; i++)
                {
                    SnmpVarBind varBind = (SnmpVarBind) pdu.getVariables().elementAt(i);
                    // Position 12 is the ifIndex here too, as in the walk above.
                    addElement (node,
                                varBind.getOid().getValue()[12],
                                SnmpIdList.toString(((SnmpString) varBind.getVar()).getValue()));
                }
            }
        else
            SnmpLog.println ("VM " + pdu.getHostAddress() + ": timeout");

        // -- Still waiting for you?
        if (this._session.isEmpty())
        {
            // -- Wake-up get() method
            synchronized (this._data)
            {
                // With no requests pending, every device has answered or timed out; this releases
                // the wait in get().
                this._data.notifyAll();
            }

            // -- Also update the unassigned ports
            this._vm.updateUnassignPort();
        }
    }

    /**
     * Clear cached Trunk Port table
     */
    public void clear ()
    {
        // The next get() walks all devices again.
        this._data = null;
    }

    /**
     * Create a trunk port on a VM device.
     *
     * @param   target  VM device
     * @param   ifIndex TagPort ID
     * @param   vlans   VLANs to associate with tag port
     *
     * @exception   com.ixrolio.fswitch.lib.snmp.SnmpException
     *                  an error occurred in a call to the device
     */
    public void create (Node target, int ifIndex, Vlan[] vlans)
        throws SnmpException
    {
        // Sized for the worst case; only the first nNotdefined and nNosuchSta entries are used.
        Vlan[] notdefined = new Vlan[vlans.length];
        int nNotdefined = 0;
        int[] nosuchSta = new int[vlans.length];
        int nNosuchSta = 0;

        for (int i = 0; i < vlans.length; i++)
        {
            // A VLAN's STG is checked only when the VLAN itself is missing on the target; both
            // lists drop duplicates by id.
            if (vlans[i].isMember (target) == false)
            {
                // -- This one isn't defined on target
                //      Is it already found to be missing,
                int j;
                for (j = 0; j < nNotdefined; j++)
                    if (notdefined[j]._id == vlans[i]._id)
                        break;
                // --  Not found,
                if (j == nNotdefined)
                    // -- Then add to the list
                    notdefined[nNotdefined++] = vlans[i];

                // -- Now that Vlan's associated STG is defined?
                Stg stg = Stg.find (vlans[i]._stgId);
                // An STG that Stg.find does not know is neither reported nor created.
                if (stg != null)
                {
                    if (stg.isMember(target) == false)
                    {
                        // -- Not on the target either
                        // -- Already in the list?
                        for (j = 0; j < nNosuchSta; j++)
                            if (nosuchSta[j] == vlans[i]._stgId)
                                break;
                        // -- Nope, so add it
                        if (j == nNosuchSta)
                            nosuchSta[nNosuchSta++] = vlans[i]._stgId;
                    }
                }
            }
        }

        // -- Are some vlans or stg not defined on target?
        if ((nNotdefined > 0) ||
            (nNosuchSta > 0))
        {
            // -- Warn user
            StringBuffer buf = new StringBuffer(80);

            // Example text: "STG(s) 3 and  VLAN(s) 10, 20 not defined on " followed by the host
            // address.
            if (nNosuchSta > 0)
            {
                buf.append ("STG(s) ");
                buf.append (Integer.toString(nosuchSta[0]));
                for (int i = 1; i < nNosuchSta; i++)
                {
                    buf.append (", ");
                    buf.append (Integer.toString(nosuchSta[i]));
                }
            }

            if (nNotdefined > 0)
            {
                if (nNosuchSta > 0)
                    buf.append (" and ");

                buf.append (" VLAN(s) ");
                buf.append (Integer.toString(notdefined[0]._id));
                for (int i = 1; i < nNotdefined; i++)
                {
                    buf.append (", ");
                    buf.append (Integer.toString(notdefined[i]._id));
                }
            }

            buf.append (" not defined on ");
            buf.append (target.getHostAddress());
            buf.append (".  Create now?");

            int response =
                JOptionPane.showConfirmDialog (this._vm,
                                               buf.toString(),
                                               this._vm.getTitle(),
                                               JOptionPane.YES_NO_OPTION);
            // Only an explicit Yes goes on; No or closing the prompt aborts.
            if (response != JOptionPane.YES_OPTION)
                return;
        }

        // -- Was this port previously unassigned on the target?
        int nelement = this._vm._unassignedPorts.size();
        for (int i = 0; i < nelement; i++)
        {
            // Entries are Object[] {Node, PortSet}; only the first entry for the target is
            // examined, given the break below.
            Object[] element = (Object[]) this._vm._unassignedPorts.elementAt (i);
            Node node = (Node) element[0];
            if (node.equals(target))
            {
                // -- Found my device
                PortSet portList = (PortSet) element[1];
                if (portList.getBit(ifIndex + 1))
                {
                    // -- Found given port, now add it to the default STG 1

                    // -- 1st get current port membership
                    SnmpPDU pdu = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array(1));
                    pdu.setAddress (target.getAddress());
                    pdu.setCommunity (SnmpCommunity.getRead(target.getAddress()).getBytes());
                    // Membership of STG 1 is read with the read community and written back with
                    // the write community.
                    pdu.addNull (SnmpUtil.getSnmpOID ("rcStgPortMembers", 1)); // -- STG default 1
                    try
                    {
                        // Any failure here is ignored; the port still leaves the unassigned list
                        // and is made tagged.
                        pdu = this._session.send (pdu);
                        if ((pdu != null) &&
                            (pdu.getError(0) == 0))
                        {
                            // -- Then add port to it
                            PortSet members = new PortSet (((SnmpString) pdu.getVar(0)).getValue(), target);
                            members.setBit (ifIndex);

                            // -- Set back on target
                            pdu = new SnmpPDU (SnmpPDU.SET_REQ_MSG, new Array(1));
                            pdu.setAddress (target.getAddress());
                            pdu.setCommunity (SnmpCommunity.getWrite(target.getAddress()).getBytes());
                            pdu.addVar (SnmpUtil.getSnmpOID ("rcStgPortMembers", 1), members);    // -- STG default 1
                            this._session.send (pdu);
                        }
                    }
                    catch (SnmpException e)
                    {
                        // -- Hmmm, just catch exception and continue
                    }

                    // -- Now remove the port from the unassigned port
                    //   element.
                    PortSet thisPort = new PortSet(new byte[88], target);
                    thisPort.setBit (ifIndex);
                    // Clears just this port's bit from the device's unassigned set.
                    portList.resetBit (thisPort);

                    // -- Drop the element when no ports are left, else store it back
                    if (portList.isNull())
                        this._vm._unassignedPorts.removeElementAt(i);
                    else
                        this._vm._unassignedPorts.setElementAt (element, i);
                }
                break;
            }
        }

        // -- Set ifIndex to VlanPortType Tagged
        SnmpPDU pdu = new SnmpPDU (SnmpPDU.SET_REQ_MSG, new Array (1));
        pdu.setAddress (target.getAddress());
        pdu.setCommunity (SnmpCommunity.getWrite(target.getAddress()).getBytes());
        // The tagged type is set first, then missing STGs and VLANs are created before the VlanIds
        // set, so the list names only VLANs already present on the target.
        pdu.addVar (new SnmpOID (this._vlanPortType, ifIndex), new SnmpInt(TAGGED));
        this._session.send (pdu);

        // -- Create any missing STGs and VLANs on the target
        InetAddress[] addresses = new InetAddress[1];
        addresses[0] = target.getAddress();
        for (int i = 0; i < nNosuchSta; i++)
            Stg.clone (addresses, this._session, nosuchSta[i]);
        for (int i = 0; i < nNotdefined; i++)
            Vlan.clone (addresses, this._session, notdefined[i]);

        // -- Set the VlanIds of the trunk port
        pdu.reset();
        int[] ids = new int[vlans.length];
        for (int i = 0; i < vlans.length; i++)
            ids[i] = vlans[i]._id;
        // Ids go in selection order, with every selected VLAN included.
        byte[] idList = SnmpIdList.valueOf (ids);
        pdu.addVar (new SnmpOID (this._vlanPortVlanIds, ifIndex), new SnmpString(idList));
        this._session.send (pdu);

        // The cached row text comes from the same encoded list that was sent.
        addElement (target, ifIndex, SnmpIdList.toString(idList));
    }

    /**
     * Delete a trunk port on a VM device.
     *
     * @param   index   index of trunk port in vector of ports
     */
    public Node delete (int index)
        throws SnmpException
    {
        // index is the row's position in _data.
        Object[] row = (Object[]) this._data.elementAt(index);
        Node node = (Node) row[0];
        int ifIndex = node.nameToIfIndex ((String) row[1]);

        // -- Set VlanPortType back to Access
        SnmpPDU pdu = new SnmpPDU (SnmpPDU.SET_REQ_MSG, new Array(1));
        pdu.setAddress (node.getAddress());
        pdu.setCommunity (SnmpCommunity.getWrite(node.getAddress()).getBytes());
        pdu.addVar (new SnmpOID (this._vlanPortType, ifIndex), new SnmpInt (ACCESS));
        // If send throws, the row stays; it is removed only after the Set goes out.
        this._session.send (pdu);

        // -- successful delete of trunk port
        this._data.removeElementAt(index);
        // Returned so the caller can refresh that device.
        return node;
    }

    /**
     * Gets the Trunk Port table.
     *
     * @return  Trunk Port with VIds
     */
    public Array get ()
    {
        // -- Allocated yet?
        if (this._data != null)
            // -- yes!
            return this._data;

        // -- No, go get it!
        this._data = new Array();

        // -- 1st get list of VLAN Port Types
        Array varBinds = new Array(1);
        varBinds.addElement (new SnmpVarBind (new SnmpOID (this._vlanPortType)));
        // -- Wait for results
        try
        {
            synchronized (this._data)
            {
                // Requests are asynchronous; rows arrive through callback(), which is why _data
                // exists before any is sent. They go out while holding _data, so the callback's
                // notify cannot come before the wait.
                for (int i = 0; i < VMDiscover._Nodes.length; i++)
                {
                    SnmpPDU pdu = new SnmpPDU (varBinds);
                    SnmpUtil.getBulk (this._session,
                                      VMDiscover._Nodes[i].getAddress(),
                                      pdu, this,
                                      VMDiscover._Nodes[i].getIfNumber());
                }
                // Waits at most 20000 ms for callback's notifyAll; on timeout or interrupt the
                // table is returned with whatever rows have arrived.
                this._data.wait (20000);
            }
        }
        catch (InterruptedException ignore) {}
        return this._data;
    }
}
