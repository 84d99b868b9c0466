package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.net.InetAddress;
import java.util.Hashtable;

import javax.swing.JOptionPane;

public class TrunkPorts
    implements SnmpCallbackIf
{
   /* CLASS MEMBER DECLARATIONS */

    // Port types.
    static final int ACCESS = 1;
    static final int TAGGED = 2;


    // Column information for VLANs.
    static final String[] _Headers = {"Device", "Port", "VlanIds"};
    static final boolean[] _Editable = {false, false, false};

    // SNMP management variable.
    static final String[] _Vars = {"rcVlanPortType", "rcVlanPortVlanIds"};
    /**
     * These OIDs are static and are set by every constructor call, so all instances share them.
     */
    static int[] _vlanPortType;
    static int[] _vlanPortVlanIds;

    // Database.  Array of Object[] each containing an entry for a port.
    Array _data;

    // Reference to the VLAN manager.
    VlanMgr _vm;

    // SNMP session.
    SnmpSession _session;
    
   /* CONSTRUCTORS */

public TrunkPorts(VlanMgr vm, SnmpSession session)
    {

        // Save reference to VLAN manager.
        _vm = vm;

        // Save SNMP session.
        _session = session;

        // Get the OID to the management variable.
        _vlanPortType = MibNode.get(_Vars[0]).getOid();
        _vlanPortVlanIds = MibNode.get(_Vars[1]).getOid();
	}

    
   // ----------  Instance Methods ----------

synchronized void addElement(Node device, int index, String vlanIds)
    {
        Object[] element = new Object[4];
        element[0] = device;
        element[1] = device.ifIndexToName(index);
        element[2] = vlanIds;
        for (int i = 0; i < _data.size(); i++) {
            Object[] entry = (Object[])_data.elementAt(i);
            if (device.equals((Node)entry[0])
                && ((String)element[1]).compareTo((String)entry[1]) == 0) {
                _data.setElementAt(element, i);
                return;
            }
        }
        _data.addElement(element);
    }


public void applyChanges(SnmpTableModel model)
        throws SnmpException
    {
        // We will organize the PDUs by VM.
        Hashtable pdus = new Hashtable();

        // Walk through all changes one device at a time.
        for (int i = 0; i < model.getRowCount(); i++) {
            // Only column 2 (VlanIds) is editable through this path, so only changed VLAN lists
            // are written.
            if (model.isChanged(i, 2)) {

                // Get the PDU for the VM.
                Node device = (Node)model.getValueAt(i, 0);
                // One SET PDU is built per device, so every changed port on that device goes out
                // in a single request.
                SnmpPDU pdu = (SnmpPDU)pdus.get(device);
                if (pdu == null) {
                    pdu = new SnmpPDU(new Array());
                    pdu.setAddress(device.getAddress());
                    pdus.put(device, pdu);
                }

                // Add just the changed port to the PDU.
                int port = device.nameToIfIndex((String)model.getValueAt (i, 1));
                pdu.addVar(new SnmpOID(_vlanPortVlanIds, port),
                    new SnmpString(SnmpIdList.parse ((String)model.getValueAt (i, 2))));
            }
        }

        // Send the PDUs to the VMs.
        new SnmpAggregrate().set(_session, pdus.elements());
        return;
	}

    
public void callback(SnmpSession session, int intId, SnmpPDU response,
            boolean timeout)
    {

        // Get the VM.
        Node vm = Node.find(response.getAddress());
        if (vm == null) {
            SnmpLog.println("VM " + response.getHostAddress() + ": unknown");
        }

        // Check for timeout indication.
        if (timeout) {
            SnmpLog.println("VM " + response.getHostAddress() + ": timeout");
        }

        else {

            // Collect the tagged ports and query their VLAN ids.
            if (((SnmpVarBind)response.getVariables().elementAt(0))
                .getOid().startsWith(_vlanPortType)) {
                Array variables = new Array();
                int size = response.getVariables().size();
                for (int i = 0; i < size; i++) {
                    SnmpVarBind resp =
                        (SnmpVarBind)response.getVariables().elementAt(i);
                    // A bulk walk can run past the end of the rcVlanPortType column, so stop at
                    // the first binding outside it.
                    if (!resp.getOid().startsWith(_vlanPortType)) {
                        break;
                    }
                    if (((SnmpInt)resp.getVar()).getValue() == TAGGED) {
                        // The port index is read from position 12 of the returned OID; the same
                        // position is used when the VLAN id replies come back.
                        int port = resp.getOid().getValue()[12];
                        variables.addElement(
                            new SnmpVarBind(new SnmpOID(_vlanPortVlanIds, port)));
                    }
                }

                // If there are tagged ports, request their VLAN ids.
                if (!variables.isEmpty()) {
                    response.reset();
                    response.setVariables(variables);
                    // Turn the response into a GET request (0xa0) that asks for the VLAN ids of
                    // the tagged ports only; its reply comes back here and takes the else branch
                    // below.
                    response.setCommand((byte)0xa0);
                    try {
                        _session.send(response, this);
                    }
                    catch (SnmpException ex) {
                        SnmpLog.println(ex);
                    }
                }
            }

            // Add it to the database.
            else {
                int size = response.getVariables().size();
                for (int i = 0; i < size; i++) {
                    SnmpVarBind resp =
                        (SnmpVarBind)response.getVariables().elementAt(i);
                    int port = resp.getOid().getValue()[12];
                    String value =
                        SnmpIdList.toString(((SnmpString)resp.getVar()).getValue());
                    addElement(vm, port, value);
                }
            }
        }

        // See if we are done.  If so, wake up waiting thread.
        if (_session.isEmpty()) {
            synchronized (_data) {
                _data.notifyAll();
            }
            _vm.updateUnassignPort();
        }
        return;
	}

     
public void clear()
    {
        _data = null;
	}

           
public void create(Node vm, int ifIndex, Vlan[] vlans)
        throws SnmpException
    {
        // Figure out which vlan database needs to be cloned.
        Vlan[] list = new Vlan[vlans.length];
        int count = 0;
        int[] stgIds = new int[vlans.length];
        int stgCount = 0;
        int[] clones = new int[vlans.length];
        int cloneCount = 0;
        // Collect the VLANs the device lacks and the spanning tree instances it lacks, each
        // without duplicates. For example, VLANs 10 and 20 both in STG 3 give the message "STG(s)
        // 3 and  VLAN(s) 10, 20 not defined on ...".
        for (int i = 0; i < vlans.length; i++) {
            if (!vlans[i].isMember(vm)) {

                // Check for duplicates.
                int j;
                for (j = 0; j < count && list[j]._id != vlans[i]._id; j++) {
                }
                if (j == count) {
                    list[count++] = vlans[i];
                }

                // Check for duplicate spanning tree instances.
                Stg stg = Stg.find(vlans[i]._stgId);
                if (stg != null) {
                    if (!stg.isMember(vm)) {
                        for (j = 0;
                            j < stgCount && stgIds[j] != vlans[i]._stgId;
                            j++) {
                        }
                        if (j == stgCount) {
                            stgIds[stgCount++] = vlans[i]._stgId;
                        }
                    }
                }
            }
        }
        if (count > 0 || stgCount > 0) {

            // Come up with a message.
            StringBuffer buf = new StringBuffer(80);
            if (stgCount > 0) {
                buf.append("STG(s) ");
                buf.append(Integer.toString(stgIds[0]));
                for (int i = 1; i < stgCount; i++) {
                    buf.append(", " + Integer.toString(stgIds[i]));
                }
            }
            if (count > 0) {
                if (stgCount > 0) {
                    buf.append(" and ");
                }
                buf.append(" VLAN(s) ");
                buf.append(Integer.toString(list[0]._id));
                for (int i = 1; i < count; i++) {
                    buf.append(", " + Integer.toString(list[i]._id));
                }
            }
            buf.append(" not defined on " + vm.getHostAddress());
            buf.append(".  Create now?");
            // Answering No or closing the question abandons the whole operation before anything
            // is sent to the device.
            if (JOptionPane.showConfirmDialog(_vm, buf.toString(), _vm.getTitle(),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
        }

        // See if this port needs to be removed from the unassigned ports.
        for (int i = 0, size = _vm._unassignedPorts.size(); i < size; i++) {
            Object[] element = (Object[])_vm._unassignedPorts.elementAt(i);
            Node device = (Node)element[0];
            PortSet ports = (PortSet)element[1];
            if (device.equals(vm)) {
                // If the port is still unassigned, it is first added to the members of spanning
                // tree instance 1 and then taken off the unassigned list.
                if (ports.getBit(ifIndex + 1)) {

                    // Attempt to get global spanning tree port membership.
                    SnmpPDU pdu = new SnmpPDU((byte)0xa0, new Array(1));
                    pdu.setAddress(vm.getAddress());
                    String rcom = SnmpCommunity.getRead(vm.getAddress());
                    if (rcom != null) {
                        pdu.setCommunity(rcom.getBytes());
                    }
                    pdu.addNull(SnmpUtil.getSnmpOID("rcStgPortMembers", 1));
                    try {
                        SnmpPDU resp = _session.send(pdu);

                        // Add port to existing members.
                        if (resp != null && resp.getError(0) == 0) {
                            byte[] value = ((SnmpString)resp.getVar(0)).getValue();
                            PortSet stgPorts = new PortSet(value, vm);
                            PortSet ports2 = new PortSet(new byte[88], vm);
                            ports2.setBit(stgPorts);
                            ports2.setBit(ifIndex);

                            // Update member ports.
                            pdu = new SnmpPDU((byte)0xa3, new Array(1));
                            pdu.setAddress(vm.getAddress());
                            String wcom = SnmpCommunity.getWrite(vm.getAddress());
                            if (wcom != null) {
                                pdu.setCommunity(wcom.getBytes());
                            }
                            pdu.addVar(SnmpUtil.getSnmpOID("rcStgPortMembers", 1), ports2);
                            _session.send(pdu);
                        }
                    }
                    catch (SnmpException ex) {
                    }

                    // Remove port from unassigned ports.
                    PortSet ports2 = new PortSet(new byte[88], vm);
                    ports2.setBit(ifIndex);
                    ports.resetBit(ports2);

                    // If vector is empty, remove it from the list.
                    if (ports.isNull()) {
                        _vm._unassignedPorts.removeElementAt(i);
                    }

                    // Otherwise, just update it.
                    else {
                        _vm._unassignedPorts.setElementAt(element, i);
                    }
                }
                // A device has at most one entry in the unassigned list, so the search ends at the
                // first match.
                break;
            }
        }

        // Now set the port to tag.
        SnmpPDU pdu = new SnmpPDU((byte)0xa3, new Array(1));
        pdu.setAddress(vm.getAddress());
        String wcom = SnmpCommunity.getWrite(vm.getAddress());
        if (wcom != null) {
            pdu.setCommunity(wcom.getBytes());
        }
        pdu.addVar(new SnmpOID(_vlanPortType, ifIndex), new SnmpInt(TAGGED));
        _session.send(pdu);

        // Clone them all possible.  Note that we do spanning tree first.
        InetAddress[] vms = new InetAddress[] {vm.getAddress()};
        for (int i = 0; i < stgCount; i++) {
            Stg.clone(vms, _session, stgIds[i]);
        }
        for (int i = 0; i < count; i++) {
            Vlan.clone(vms, _session, list[i]);
        }

        // For each spanning tree instance that lists this VM as a member,
        // add the port.
        for (int i = 0; i < vlans.length; i++) {
            Stg stg = Stg.find(vlans[i]._stgId);
            if (stg != null && stg.isMember(vm)) {
                PortSet ports = stg.getMembers(vm);
                try {
                    PortSet ports2 = new PortSet(new byte[88], vm);
                    ports2.setBit(ports);
                    ports2.setBit(ifIndex);

                    // Update member ports.
                    SnmpPDU pdu2 = new SnmpPDU((byte)0xa3, new Array(1));
                    pdu2.setAddress(vm.getAddress());
                    String wcom2 = SnmpCommunity.getWrite(vm.getAddress());
                    if (wcom2 != null) {
                        pdu2.setCommunity(wcom2.getBytes());
                    }
                    pdu2.addVar(SnmpUtil.getSnmpOID("rcStgPortMembers", stg._id),
                        ports2);
                    _session.send(pdu2);
                }
                catch (SnmpException ex) {
                }
            }
        }

        // Attempt to add all requested vlans to the port's membership list.
        pdu.reset();
        int[] ids = new int[vlans.length];
        for (int i = 0; i < vlans.length; i++) {
            ids[i] = vlans[i]._id;
        }
        byte[] value = SnmpIdList.valueOf(ids);
        pdu.addVar(new SnmpOID(_vlanPortVlanIds, ifIndex), new SnmpString(value));
        _session.send(pdu);

        // Add the device to the table.
        addElement(vm, ifIndex, SnmpIdList.toString(value));
        return;
	}

    
public Node delete(int row)
        throws SnmpException
    {
        Object[] element = (Object[])_data.elementAt(row);
        Node vm = (Node)element[0];
        int ifIndex = vm.nameToIfIndex((String)element[1]);

        // Set the port back to access.
        SnmpPDU pdu = new SnmpPDU((byte)0xa3, new Array(1));
        pdu.setAddress(vm.getAddress());
        String wcom = SnmpCommunity.getWrite(vm.getAddress());
        if (wcom != null) {
            pdu.setCommunity(wcom.getBytes());
        }
	    // The port goes back to access mode before the row is removed; if the send throws, the
	    // table stays unchanged.
	    pdu.addVar(new SnmpOID(_vlanPortType, ifIndex), new SnmpInt(ACCESS));
	    _session.send(pdu);

        // Remove from the table.
        _data.removeElementAt(row);
        return vm;
	}

    
public Array get()
    {
        // See if it is already built.
        if (_data != null) {
            return _data;
        }

        // Initialize the database.
        _data = new Array();

        // Create a separate PDU for each VM.
        Array variables = new Array(1);
        variables.addElement(new SnmpVarBind(new SnmpOID(_vlanPortType)));

        // Wait until everybody is finished. The requests go out while holding _data, so the
        // callback's notify cannot come before the wait.
        try {
            synchronized (_data) {
                // Walk through VMs and send a request to each.
                for (int i = 0; i < VMDiscover._Nodes.length; i++) {
                    SnmpPDU pdu = new SnmpPDU(variables);
                    SnmpUtil.getBulk(_session, VMDiscover._Nodes[i].getAddress(), pdu, this,
                        VMDiscover._Nodes[i].getIfNumber());
                }
                // Wait at most 20000 ms (20 s) for all devices to answer; after a timeout the
                // table holds whatever has arrived so far.
                _data.wait(20000L);
            }
        }
        catch (InterruptedException ex) {
        }
        return _data;
    }
}
