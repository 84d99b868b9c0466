/*
 * Builds the insert form for IP multicast ARP rows. The VLAN field becomes a combo box of the
 * device's VLANs, the MAC field gets a '...' button that pops up the chosen VLAN's static
 * multicast addresses, and the port field offers only that VLAN's member ports. The chosen VLAN id
 * is kept in _vlanId, which the combo listener, the MLT list builder, the MAC popup and the port
 * dialog all read. Choosing a VLAN clears the IP and port fields and rebuilds the MLT list from
 * buildSet. A MAC in the 01:00:5E range draws a warning but is still inserted.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class IpMulticastArpInsert extends IdListInsert {
    /**
     * Positions of the form's components, used with getComponentAt and setComponentAt; MLTIDS is
     * the component that holds the MLT id list.
     */
    static final int VLANID = 0;

    static final int MACADDR = 1;

    static final int IPADDR = 2;

    static final int PORTSET = 3;

    static final int MLTIDS = 4;

    /**
     * Constructor
     * 
     * @param d
     *            Insert Dialog
     * @param table
     *            Table to modify
     */
    public IpMulticastArpInsert(InsertDialog d, EditTable table) {
        super(d, table);

        // Tells the superclass which component holds the id list that resetList fills.
        _listIndex = MLTIDS;
        _set = null;
        // _pe supplies the MIB node set used by build, the MAC popup and the port dialog.
        _pe = getTable().getParent().getFirstPhysicalElement();

        // The address popup is its own top-level Window, so it is disposed here when the insert
        // dialog closes; it exists only after the '...' button has been pressed once.
        d.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent event) {
                if (_popupAction._addrWindow != null) {
                    _popupAction._addrWindow.dispose();
                }
            }
        });
    }

    /**
     * Return the component for a name and MIB node. If the name is
     * 'rcIpMulticastArpPorts', returns an IpMulticastArpPortSet. Otherwise,
     * call the superclass method.
     * 
     * @param name
     *            Field name
     * @param node
     *            MIB node whose type and ACCESS determine the component
     * @param idx
     *            Variable index
     * @return JComponent that can be used to display the MIB node of given name
     *         and MIB node
     */
    public JComponent buildComponent(String name, MibNode node, int idx) {
        // The port field gets a port set whose dialog only lets the user pick members of the
        // selected VLAN.
        if (name.equals("rcIpMulticastArpPorts")) {
            return new IpMulticastArpPortSet(this, name, this);
        }

        return super.buildComponent(name, node, idx);
    }

    /**
     * Returns id/name pairs for the MLTs that carry _vlanId. It reads the MLT count first and then
     * bulk-reads four columns per MLT. It returns an empty array when there are no MLTs, when the
     * count read fails or when an SNMP error is thrown.
     */
    IdName[] buildSet() {
        try {
            // Get number of MLTs
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            MibNode mibNode = DMMibNode.get("rcMltNumMlts",
                    getTable().getParent().getFirstPhysicalElement());
            // rcMltNumMlts is a scalar, so it is read at instance 0.
            pdu.addNull(new SnmpOID(mibNode.getOid(), 0));
            SnmpPDU rp = Discover.getSession().send(pdu);

            int mlts = 0;
            // A missing reply or an error status leaves the count at 0, which yields an empty
            // list.
            if (rp != null && rp.getError(0) == 0) {
                SnmpInt var = (SnmpInt) rp.getVar(0);
                mlts = var.getValue();
            }

            if (mlts == 0) {
                return new IdName[0];
            }

            String[] mibNames = {"rcMltId", "rcMltName", "rcMltNumVlanIds",
                    "rcMltVlanIds"};
            // The loop below reads the result as four varbinds per MLT in mibNames order: index is
            // the id, index+1 the name, index+2 the VLAN count and index+3 the packed VLAN ids.
            Array array = SnmpTable.getBulk(Discover.getSession(), mibNames,
                    mlts, getTable().getParent().getFirstPhysicalElement()
                            .getPEInfo().getMibNodes());
            // Sized to one entry per MLT row; count tracks how many entries have been filled.
            IdName[] sids = new IdName[array.size() / 4];
            SnmpVarBind b;
            int count = 0;
            for (int i = 0, index = 0; i < array.size() / 4; i++, index += 4) {
                int mltId = ((SnmpInt) ((SnmpVarBind) array.elementAt(index))
                        .getVar()).getValue();
                int numVlanIds = ((SnmpInt) ((SnmpVarBind) array
                        .elementAt(index + 2)).getVar()).getValue();
                byte[] vlanIds = ((SnmpString) ((SnmpVarBind) array
                        .elementAt(index + 3)).getVar()).getValue();
                // Each VLAN id takes two bytes, high byte first. For example, bytes 0x00 0x0A give
                // VLAN 10, and a numVlanIds of 3 reads bytes 0 to 5.
                for (int j = 0; j < numVlanIds * 2; j += 2) {
                    // concatenate a byte pair to an int
                    if (((vlanIds[j] & 0xff) << 8 | (vlanIds[j + 1] & 0xff)) == _vlanId) {
                        // The MLT name comes from the name column of the same row.
                        b = ((SnmpVarBind) array.elementAt(index + 1));
                        sids[count] = new IdName(mltId, b.getVar().toString());
                        count++;
                    }
                }
            }

            return sids;
        } catch (SnmpException e) {
            SnmpLog.println("IpMulticastArpInsert::buildSet(): " + e);
        }

        return new IdName[0];
    }

    /**
     * Get the value of the specified component
     * 
     * @param idx
     *            Index of component to get value of
     * @exception NumberFormatException
     *                Thrown if data cannot be converted to a number
     * @exception SnmpException
     *                Thrown if data cannot be converted into an SnmpVar
     */
    public SnmpVar getComponentValue(int idx) throws NumberFormatException,
            SnmpException {
        // Combo items have the form 'id (name)', so the id is the text before the first space; for
        // example, '10 (Sales)' gives 10.
        if (idx == VLANID) {
            String item = (String) _vlanIds.getSelectedItem();
            // An empty selection is reported as a number format error, in the same way as an
            // unreadable field.
            if (item == null)
                throw new NumberFormatException("No VLAN id selected");
            int index = item.indexOf(' ');
            int value = Integer.parseInt(item.substring(0, index));
            return new SnmpInt(value);
        }
        return super.getComponentValue(idx);
    }

    /**
     * Id of the VLAN currently chosen; 0 until build takes the first non-zero VLAN id it reads.
     */
    int _vlanId = 0;

    /**
     * Created on the first build and reused after that, so it keeps the VLAN its cached address
     * window was read for.
     */
    VlanMulticastPopupList _popupAction;

    PhysicalElement _pe = null;

    /**
     * Takes the place of the default VLAN component at VLANID.
     */
    JComboBox _vlanIds;

    /**
     * When a VLAN is selected, this parses its id from the 'id (name)' text. It then clears the IP
     * and port fields, which belong to the previous VLAN, and rebuilds the MLT list for the new
     * VLAN.
     */
    class VlanIdItemListener implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                String item = (String) event.getItem();
                int index = item.indexOf(' ');
                _vlanId = Integer.parseInt(item.substring(0, index));
                ((JTextField) getComponentAt(IPADDR)).setText("");
                ((FieldPanel) getComponentAt(PORTSET)).setText("");
                resetList(buildSet());
            }
        }
    }

    /**
     * Build the form from the given list of mibNames
     */
    public void build() {
        // The superclass builds the default components first; the VLAN and MAC components are then
        // swapped for custom ones at the same indices.
        super.build();

        _container2.remove(getComponentAt(VLANID));

        _vlanIds = new JComboBox();
        VlanIdItemListener l = new VlanIdItemListener();
        _vlanIds.addItemListener(l);

        String[] mibNames = {"rcVlanId", "rcVlanName"};
        // Each row of the result is a varbind array of {VLAN id, VLAN name}.
        Array array = new SnmpTable(_pe.getPEInfo().getMibNodes()).get(
                Discover.getSession(), mibNames);
        for (int i = 0; i < array.size(); i++) {
            SnmpVarBind[] varBinds = (SnmpVarBind[]) array.elementAt(i);
            // Rows with VLAN id 0 are skipped. The first non-zero VLAN becomes _vlanId unless a
            // VLAN was already set.
            if (((SnmpInt) varBinds[0].getVar()).getValue() != 0) {
                String str;
                str = ((SnmpInt) varBinds[0].getVar()).getValue() + " (" + varBinds[1].getVar() + ")";
                _vlanIds.addItem(str);
                if (_vlanId == 0) {
                    _vlanId = ((SnmpInt) varBinds[0].getVar()).getValue();
                }
            }
        }
        setComponentAt(VLANID, _vlanIds);

        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));

        // The '...' button sits in panel p inside the MAC FieldPanel; the popup later reaches that
        // FieldPanel through the button's parent's parent.
        JButton b = new JButton("...");
        b.setMargin(Util.getNoBorder());

        FieldPanel fp;

        p.add(b);
        // The listener is reused across builds so that its cached window and VLAN stay attached.
        if (_popupAction == null) {
            _popupAction = new VlanMulticastPopupList();
        }
        b.addActionListener(_popupAction);
        fp = new FieldPanel(12, p);
        _container2.remove(getComponentAt(MACADDR));
        setComponentAt(MACADDR, fp);

        // Fills the MLT list for the initial VLAN.
        resetList(buildSet());
    }

    /**
     * Warns when the MAC address falls in the reserved IP multicast range,
     * then inserts the row.
     */
    public void insert() throws SnmpException, Exception {
        // do not use any MAC address 01:00:5E:00:00:XX corresponding to the
        // 224.0.0.x reserved IP address range
        int[] version = DmId.getVersion();
        // The MAC check runs only when compareVersions of 3.5.0 against the device version returns
        // zero or more.
        if (DmId.compareVersions(new int[]{3, 5, 0}, version) >= 0) {
            String macAddr = getComponentText(MACADDR);
            if (macAddr.length() != 0) {
                // Only the colon form with upper- or lower-case 5E matches. The dialog is only a
                // warning, and the insert still goes ahead.
                if (macAddr.startsWith("01:00:5E")
                        || macAddr.startsWith("01:00:5e")) {
                    JOptionPane
                            .showMessageDialog(
                                    null,
                                    "This MAC address falls in the reserved range for IP multicast.\n"
                                            + "Problems may occur if you have IP multicast configured on this interface. \n"
                                            + "Do not use any MAC address 01:00:5E:00:00:XX corresponding to the 224.0.0.x reserved IP address range",
                                    "Warning", JOptionPane.WARNING_MESSAGE);
                }
            }
        }
        super.insert();
    }

    /**
     * ActionListener that pops up the static multicast MAC addresses of the
     * selected VLAN
     */

    class VlanMulticastPopupList implements ActionListener {
        /**
         * VLAN the cached window was built for; -1 forces a fetch on the first click.
         */
        int oldVlanId = -1;

        String[] _macList;

        ListWindow _addrWindow;

        public void actionPerformed(ActionEvent event) {
            JButton src = (JButton) event.getSource();

            // Same VLAN as last time: the cached window is reused and only moved below the button.
            if (_vlanId == oldVlanId) {
                _addrWindow.toFront();
                _addrWindow.setVisible(true);
                _addrWindow.setLocation(DialogUtil.getPointOnScreen(
                        new Point(0, src.getHeight()), src,
                        _addrWindow.getSize()));
            } else {
                // The VLAN has changed: the old window is dropped, the addresses are re-read and a
                // new list window is built below the button.
                if (_addrWindow != null) {
                    _addrWindow.dispose();
                }
                oldVlanId = _vlanId;
                getMacAddrs();
                _addrWindow = new ListWindow(IpMulticastArpInsert.this,
                        Discover._Dm, _macList);
                // The button's parent is panel p, whose parent is the MAC FieldPanel; a click in
                // the list writes the chosen address there.
                _addrWindow._context = (FieldPanel) src.getParent().getParent();
                _addrWindow.setLocation(DialogUtil.getPointOnScreen(new Point(0,
                        src.getHeight()), src, _addrWindow.getSize()));
                _addrWindow.toFront();
                _addrWindow.setVisible(true);
            }
        }

        void getMacAddrs() {
            // Switches the session read community to the VLAN's bridge community before reading
            // per-VLAN bridge data. The original community is restored afterwards.
            String inCommunity = new String(getSession().getReadCommunity());
            getSession().setReadCommunity(
                    VlanTable.getBridgeCommunity(inCommunity, _vlanId));
            String[] mibNames = new String[1];

            // check for version
            int[] version = DmId.getVersion();
            if (DmId.compareVersions(new int[]{3, 5, 0, 0}, version) >= 0) {
                mibNames[0] = new String("rcBridgeStaticMcastAddress");
                Array array = new SnmpTable(_pe.getPEInfo().getMibNodes()).get(
                        Discover.getSession(), mibNames, _vlanId);
                // Each varbind's value, as text, becomes one list entry in table order.
                _macList = new String[array.size()];
                for (int i = 0; i < array.size(); i++) {
                    SnmpVarBind varBind = (SnmpVarBind) array.elementAt(i);
                    _macList[i] = varBind.getVar().toString();
                }
            } else {
                mibNames[0] = new String("rcBridgeStaticMulticastAddress");
                Array array = new SnmpTable(_pe.getPEInfo().getMibNodes()).get(
                        Discover.getSession(), mibNames);
                _macList = new String[array.size()];
                for (int i = 0; i < array.size(); i++) {
                    SnmpVarBind varBind = (SnmpVarBind) array.elementAt(i);
                    _macList[i] = varBind.getVar().toString();
                }
            }
            getSession().setReadCommunity(inCommunity);
        }
    }

    /**
     * Popup list of addresses. A click copies the selected entry into _context and hides the
     * window, which stays cached for the next press of the button.
     */
    static class ListWindow extends Window implements MouseListener {
        FieldPanel _context;

        JList _l;

        public ListWindow(IpMulticastArpInsert owner, JFrame parent, String[] l) {
            super(parent);
            _l = new JList(l);
            // Single selection, because only one address can go into the MAC field.
            _l.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            _l.addMouseListener(this);
            add(new JScrollPane(_l));
            pack();
        }

        /**
         * Any click picks the current selection. getSelectedValue returns null when nothing is
         * selected, and that null is passed to the field.
         */
        public void mouseClicked(MouseEvent e) {
            String s = (String) _l.getSelectedValue();
            _context.setText(s);
            setVisible(false);
        }

        /**
         * The other MouseListener callbacks are not needed here.
         */
        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }
    }

    /**
     * Port set whose dialog limits selection to the member ports of the owner's current VLAN.
     */
    static class IpMulticastArpPortSet extends DMPortSet {
        private final IpMulticastArpInsert _owner;

        /**
         * Constructor
         * 
         * @param owner
         *            Insert form that owns this set
         * @param name
         *            Set name
         * @param form
         *            Form with which to communicate
         */
        public IpMulticastArpPortSet(IpMulticastArpInsert owner, String name,
                EditForm form) {
            super(name, form);
            _owner = owner;
        }

        /**
         * Show the dialog for adding or removing ports from the list
         * 
         * @param dialog
         *            Port editor to show
         * @param target
         *            Component containing the list of ports
         */
        public void showPortDialog(PortEditor dialog, JComponent target) {
            String name = "rcVlanPortMembers";
            String[] mibNames = {name};
            // rcVlanPortMembers is indexed by VLAN id, so the read uses the owner's _vlanId at the
            // time the dialog opens.
            int[] indices = {_owner._vlanId};
            try {
                SnmpVarBind b = (SnmpVarBind) SnmpUtil.getVars(Discover
                        .getSession(), mibNames, _owner._pe.getPEInfo().getMibNodes(),
                        indices).elementAt(0);
                PortSet set = new PortSet(((SnmpString) b.getVar()).getValue(),
                        Discover.getRoot());
                // The port panel is disabled as a whole and then enabled for the member set only,
                // before the dialog is shown.
                dialog.getPortPanel().setEnabled(false);
                dialog.getPortPanel().setEnabled(set, true);
                super.showPortDialog(dialog, target);
            } catch (SnmpException e) {
                SnmpLog.println("IpMulticastArpInsert: " + e);
            }
        }
    }
}
