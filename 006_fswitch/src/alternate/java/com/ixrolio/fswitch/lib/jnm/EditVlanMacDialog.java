/*
 * Shows the MAC address members of one VLAN in a list, and lets the user load new members from a
 * text file, write the current members to a text file, or remove them from the device over SNMP.
 * setIndex is expected to run first: it sets the VLAN id used in every row index and fills the
 * shared member vector from the device, and until it runs _index stays 0. load and delete both
 * turn each MAC into a row index and write one row status value to all rows in a single batch.
 * That batch goes through the session alone or, once setAddresses has supplied devices, to each of
 * them through SnmpAggregrate. The member vector is both the data sent and the model shown by the
 * list, so each change ends by handing it back to the list.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*
 * Edit MAC-based VLAN
 *
 * Members are added from a file and can be saved back to a file.
 *
 * Assumes objects indexed by vlan id, then by MAC address 
 *
 */
public class EditVlanMacDialog extends JDialog implements ActionListener {
    /**
     * Shown one per line above the member list; the last line tells the user which MAC delimiters
     * to use in files.
     */
    static final String[] HELP = {
	"MAC-based VLANs should have consistant membership across devices.",
	"Please use text files to maintain your membership and edit them",
	"locally before assigning membership to device.",
	"MAC addresses can be : or - delimited, ie 00:01:ff:cc:12:44."
    };

    /**
     * actionPerformed picks the action from the first letter of each label (A, S, D, anything else
     * closes), because a JButton's action command defaults to its text, so changing a label's
     * first letter changes what the button does.
     */
    static final String[] _Buttons = {
        "Add From File...", "Save To File...", "Delete Members On Device", "Close"
    };

    /**
     * Devices to update together; while null, every request goes only to the session's own
     * address.
     */
    InetAddress[] _addrs;
    SnmpSession _session;
    /**
     * Current members as SnmpString values; the same vector is also the list's data, so it must be
     * handed back to the list after each change.
     */
    Vector _macs = new Vector();
    JList _list;
    /**
     * VLAN id from setIndex, used as the first sub-identifier of every row index built by load and
     * delete.
     */
    int _index;
    /**
     * MIB name lookup used for rcVlanMacRowStatus and by SnmpTable; the constructor substitutes
     * MibNode.getHash() when null is passed.
     */
    Hashtable _mibNodeHashtable = null;

    /*
     * Constructor
     */

    public EditVlanMacDialog(JFrame frame, SnmpSession session) {
        this(frame, session, null);
    }
 
    /**
     * Lays out help labels at the top, the scrolling member list in the centre and one button per
     * label at the bottom; the list stays empty until setIndex or load fills it.
     */
    public EditVlanMacDialog(JFrame frame, SnmpSession session, Hashtable mibNodeHashtable) {
        super(frame);

        _session = session;
        if (mibNodeHashtable == null)
            _mibNodeHashtable = MibNode.getHash();
        else
            _mibNodeHashtable = mibNodeHashtable;

        Container c0 = new JPanel(new BorderLayout());
        Container c1 = new JPanel(new GridLayout(0, 1));

        // help text
        for (int i = 0; i < HELP.length; i++) {
            c1.add(new JLabel(HELP[i]));
        }
        c0.add("North", c1);

        // MAC member list
        _list = new JList();
        c0.add("Center", new JScrollPane(_list));

        // now the command buttons on the bottom
        Container bpan = new JPanel(new FlowLayout(FlowLayout.CENTER,2,7));

        for (int i = 0; i < _Buttons.length; i++) {
            AbstractButton button = new JButton(_Buttons[i]);
            button.addActionListener(this);
            button.setMargin(DialogUtil.getInsets());
            bpan.add(button);
        }
        c0.add("South", bpan);

        getContentPane().add(c0);
        pack();
    }

    /*
     * Button action
     */

    public void actionPerformed(ActionEvent e) {
        JButton button = (JButton) e.getSource();
        char operation = button.getActionCommand().charAt(0);
        // Any exception from delete, load or save lands in the catch below and is shown in an
        // error box, which is how messages such as Nothing to delete reach the user.
        try {
            if (operation == 'D') {
                delete();
            } else if (operation == 'A') {
                FileDialog fd = new FileDialog(
                    (JFrame) getParent(),
                    "Load VLAN Macs",
                    FileDialog.LOAD
                );
                fd.setFile("*.txt");
                fd.show();
                String fname = fd.getFile();
                // A null file name means the user cancelled the file dialog, so nothing is read.
                if (fname != null) {
                    fname = fd.getDirectory() + File.separator + fname;
                    load(fname);
                }
            } else if (operation == 'S') {
                FileDialog fd = new FileDialog(
                    (JFrame) getParent(),
                    "Save VLAN Macs",
                    FileDialog.SAVE
                );
                fd.show();
                String fname = fd.getFile();
                if (fname != null) {
                    fname = fd.getDirectory() + File.separator + fname;
                    save(fname);
                }
            } else {
                // Close only hides the dialog without disposing it, so its members and index
                // remain for the next time it is shown.
                setVisible(false);
            }
        } catch(Exception ee) {
            Util.errorMessage(this, ee);
        }
    }

    /*
     * Delete entries
     */

     void delete() throws SnmpException {
        // An empty member list is reported as an error, so no empty request is sent.
        if (_macs.size() == 0) throw new SnmpException("Nothing to delete");

        Array vbs = new Array(_macs.size());
        MibNode node = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable);
        int[] base = node.getOid();
        // One status object holding 6 is shared by every row in the batch.
        SnmpInt status = new SnmpInt(6);

        for (int i = 0; i < _macs.size(); i++) {
            SnmpString mac = (SnmpString) _macs.elementAt(i);
            byte[] octs = mac.getValue();
            // Row index is the VLAN id followed by one sub-identifier per MAC octet; for example
            // VLAN 5 and 00:01:ff:cc:12:44 give 5.0.1.255.204.18.68 appended to the base OID.
            int[] id = new int[7];
            id[0] = _index;
            for (int j = 0; j < octs.length; j++) {
                // Masking with 0xff turns each signed byte into 0 to 255, so the octet ff becomes
                // 255 rather than -1.
                id[j + 1] = octs[j] & 0xff;
            }
            vbs.addElement(
                new SnmpVarBind(new SnmpOID(base, id), status)
            );
        }

        if (_addrs == null) {
            SnmpPDU pdu = new SnmpPDU((byte) -93, vbs);
            _session.send(pdu);
        } else {
            SnmpAggregrate agg = new SnmpAggregrate();
            int ok = agg.set(_addrs, _session, vbs);
            // set returns how many devices accepted the batch; anything short of all of them is
            // reported, and the local list is still cleared afterwards.
            if (ok < _addrs.length) {
                Util.errorMessage(this, "Macs deleted on " + ok + " of " + _addrs.length + " device(s).  See log for details.");
            }
        }

        // now update display.
        _macs.removeAllElements();
        _list.setListData(_macs);
    }

    /*
     * Load MAC file and reset table
     */

    void load(String fname) throws
    IOException, SnmpVarBindException, SnmpException {
        // Earlier members are dropped before reading, so afterwards the list shows only this
        // file's members.
        _macs.removeAllElements();

        BufferedReader in = new BufferedReader(new FileReader(fname));

        // The reader is closed in finally whether parsing or sending fails.
        try {
            Array vbs = new Array();
            MibNode node = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable);
            int[] base = node.getOid();
            // Every row from the file gets the same status value 4.
            SnmpInt status = new SnmpInt(4);
            String line;

            while ((line = in.readLine()) != null) {
                line = line.trim();
                // Trimming first means whitespace-only lines are skipped as well as empty ones.
                if (line.equals("")) continue;

                // Each remaining line is parsed as a MAC address; if parsing throws, loading stops
                // before anything is sent.
                SnmpString mac = new SnmpMacAddress(line);
                _macs.addElement(mac);
                byte[] octs = mac.getValue();
                int[] id = new int[7];
                id[0] = _index;
                for (int j = 0; j < octs.length; j++) {
                    id[j + 1] = octs[j] & 0xff;
                }
                vbs.addElement(
                    new SnmpVarBind(new SnmpOID(base, id), status)
                );
            }

            // A file with no non-blank lines sends nothing and reports Nothing to add!.
            if (vbs.size() == 0) {
                throw new SnmpException("Nothing to add!");
            }

            if (_addrs == null) {
                SnmpPDU pdu = new SnmpPDU((byte) -93, vbs);
                _session.send(pdu);
            } else {
                SnmpAggregrate agg = new SnmpAggregrate();
                int ok = agg.set(_addrs, _session, vbs);
                if (ok < _addrs.length) {
                    Util.errorMessage(this, "Macs added on " + ok + " of " + _addrs.length + " device(s).  See log for details.");
                }
            }
            // The list is refreshed only after sending; a partial device failure is reported above
            // but does not stop the refresh.
            _list.setListData(_macs);
        } finally {
            in.close();
        }
    }

    /*
     * Save array to file
     */

    void save(String fname) throws IOException {
        // An empty member list is reported as an error instead of writing an empty file.
        if (_macs.size() == 0) throw new IOException("Nothing to save");
        BufferedWriter out = new BufferedWriter(new FileWriter(fname));
        try {
        for (int i = 0; i < _macs.size(); i++) {
            // Each member is written using its toString, one member per line.
            String line = _macs.elementAt(i).toString();
            out.write(line, 0, line.length());
            out.newLine();
        }
        } finally {
        // Closing in finally releases the file even when a write fails part way.
        out.close();
        }
    }

    /*
     * Set addresses for aggregating
     */

    public void setAddresses(InetAddress[] addrs) {
        // Only stored here; it takes effect on the next setIndex, load or delete.
        _addrs = addrs;
    }

    /*
     * Set index and refresh contents.
     * When aggregating, the contents are read from the first address.
     */

    public void setIndex(int index) {
        setTitle("Edit MAC - VLAN " + index);
        _index = index;
        // With several devices set, the read goes to the first of them, and the session address is
        // set back to null after the read.
        if (_addrs != null) {
            _session.setAddress(_addrs[0]);
        }
        _macs.removeAllElements();
        SnmpTable table = new SnmpTable(_mibNodeHashtable);
        String[] ls = {"rcVlanMacAddr"};
        Array vbs = table.get(_session, ls, index);
        for (int i = 0; i < vbs.size(); i++) {
            // Only the value of each varbind is kept, not its OID.
            _macs.addElement(((SnmpVarBind) vbs.elementAt(i)).getVar());
        }
        _list.setListData(_macs);
        if (_addrs != null)
            _session.setAddress(null);
    }
}
