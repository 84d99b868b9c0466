/*
 * Swing dialog that shows the MACs assigned to one VLAN and adds or removes them on the device by
 * SNMP sets on the row-status column, using local text files as the source of additions. setIndex
 * reads the rcVlanMacAddr column for a VLAN into the shared _macs vector, which backs the JList.
 * load, save and delete work on that vector and on the VLAN index stored by setIndex.
 * actionPerformed sends button presses to these methods and reports any exception in an error
 * dialog. When setAddresses has supplied devices, changes go to all of them through
 * SnmpAggregrate; otherwise they go to the session's current address.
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class EditVlanMacDialog extends JDialog implements ActionListener {

  static final String[] HELP = {
    "MAC-based VLANs should have consistant membership across devices.",
    "Please use text files to maintain your membership and edit them",
    "locally before assigning membership to device.",
    "MAC addresses can be : or - delimited, ie 00:01:ff:cc:12:44."
  };
  /**
   * Labels must start with distinct letters, since actionPerformed dispatches on the first
   * character of the action command, which for a JButton defaults to its label.
   */
  static final String[] _Buttons = {"Add From File...", "Save To File...", "Delete Members On Device", "Close"};

  /**
   * Target devices; null means operating on whatever address the session already uses.
   */
  protected InetAddress[] _addrs;
  protected SnmpSession _session;
  protected Vector _macs = new Vector();
  protected JList _list;
  protected int _index;
  /**
   * MIB name-to-node table used to resolve column OIDs; the constructor falls back to
   * MibNode.getHash() when none is given.
   */
  protected Hashtable _mibNodeHashtable = null;

  public EditVlanMacDialog(JFrame f, SnmpSession session) {
    this(f, session, null);
  }
  public EditVlanMacDialog(JFrame f, SnmpSession session, Hashtable _mibNodeHashtable) {

    super(f);
    _session = session;
    if (_mibNodeHashtable == null) 
      this._mibNodeHashtable = MibNode.getHash();
    else
      this._mibNodeHashtable = _mibNodeHashtable;

    JPanel panel = new JPanel(new BorderLayout());
    JPanel np = new JPanel(new GridLayout(0, 1));
    for(int i = 0; i < HELP.length; i++) {
      np.add(new JLabel(HELP[i]));
    }
    panel.add("North", np);
    _list = new JList();
    panel.add("Center", new JScrollPane(_list));
    JPanel sp = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 7));

    for(int i = 0; i < _Buttons.length; i++) {
      JButton b = new JButton(_Buttons[i]);
      b.addActionListener(this);
      b.setMargin(DialogUtil.getInsets());
      sp.add(b);
    }
    panel.add("South", sp);
    getContentPane().add(panel);
    pack();
  }

  public void setIndex(int index) {

    setTitle("Edit MAC - VLAN " + index);
    _index = index;
    // While reading, the session points at the first target device and is reset to null
    // afterwards; the reset is skipped if the table read throws.
    if (_addrs != null) {
      _session.setAddress(_addrs[0]);
    }

    _macs.removeAllElements();

    String[] want = {"rcVlanMacAddr"};
    // Fetches the rcVlanMacAddr column entries for this VLAN index; each varbind's value becomes
    // one list entry.
    Array result = new SnmpTable(_mibNodeHashtable).get(_session, want, index);

    for (int i=0;i<result.size();i++) {
      _macs.addElement(((SnmpVarBind)result.elementAt(i)).getVar());
    }

    _list.setListData(_macs);

    if (_addrs != null) {
      _session.setAddress(null);
    }
  }

  public void setAddresses(InetAddress[] addrs) {
    _addrs = addrs;
  }

  protected void load(String fileName) throws IOException, SnmpVarBindException, SnmpException {

    _macs.removeAllElements();
    BufferedReader reader = new BufferedReader(new FileReader(fileName));
    try {
      Array array = new Array();

      // Each varbind OID is this column's prefix followed by the VLAN index and the MAC bytes, so
      // the row is keyed by VLAN and MAC.
      int[] prefix = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
      SnmpInt v = new SnmpInt(4);

      String any;
      while ((any = reader.readLine()) != null) {
        any = any.trim();
        if (any.equals("")) 
          continue;

        SnmpMacAddress address = new SnmpMacAddress(any);
        _macs.addElement(address);

        byte[] bytes = address.getValue();
        int[] oid = new int[7];
        oid[0] = _index;
        for (int i=0;i<bytes.length;i++) {
          oid[i+1] = (bytes[i] & 0xff);
        }

        array.addElement(new SnmpVarBind(new SnmpOID(prefix, oid), v));
      }
      // Throws before any set is sent, after _macs has already been cleared.
      if (array.size() == 0) 
        throw new SnmpException("Nothing to add!");
        
      if (_addrs == null) {
        // (byte) -93 is the SNMP SetRequest PDU type
        SnmpPDU pdu = new SnmpPDU((byte) -93, array);
        _session.send(pdu);

      } else {          // We have an address assigned so apply to _addrs
        // The same varbinds go to each address in _addrs; the returned count of affected devices
        // is compared with the total, so 2 of 3 produces a warning dialog but no exception.
        int affected = (new SnmpAggregrate()).set(_addrs, _session, array);        
        if (affected < _addrs.length) {
          Util.errorMessage(this, "Macs added on " + affected + " of " + _addrs.length + " device(s).  See log for details.");        
        }
      }

      _list.setListData(_macs);
    }
    finally {
      reader.close();
    }
  }

  protected void save(String fileName) throws IOException {

    // Checked before the FileWriter is opened, so an existing file is not truncated when the list
    // is empty.
    if (_macs.size()==0) throw new IOException("Nothing to save");
    BufferedWriter writer = new BufferedWriter(new FileWriter(fileName));
    try {
    for (int i=0;i<_macs.size();i++) {
      // Each entry is written in its toString form on its own line.
      String any = _macs.elementAt(i).toString();
      writer.write(any, 0, any.length());
      writer.newLine();
    }
    } finally {
    writer.close();
    }
  }

  protected void delete() throws SnmpException {
    if (_macs.size()==0) throw new SnmpException("Nothing to delete");
    Array array = new Array(_macs.size());

    int[] prefix = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
    SnmpInt v = new SnmpInt(6);

    for (int i=0;i<_macs.size();i++) {

      // Entries come from setIndex or load, and each must be an SnmpString or the cast throws.
      byte[] bytes = ((SnmpString)_macs.elementAt(i)).getValue();
      int[] oid = new int[7];
      oid[0] = _index;
      for (int j=0;j<bytes.length;j++) {
        oid[j+1] = (bytes[j] & 0xff);
      }

      array.addElement(new SnmpVarBind(new SnmpOID(prefix, oid), v));
    }

    if (_addrs == null) {
      // (byte) -93 is the SNMP SetRequest PDU type
      SnmpPDU pdu = new SnmpPDU((byte) -93, array);
      _session.send(pdu);

    } else {          // We have an address assigned so apply to _addrs
      int affected = (new SnmpAggregrate()).set(_addrs, _session, array);
      if (affected < _addrs.length) {
        Util.errorMessage(this, "Macs deleted on " + affected + " of " + _addrs.length + " device(s).  See log for details.");        
      }
    }

    // The local list is cleared after sending, even when some devices in _addrs reported failure.
    _macs.removeAllElements();
    _list.setListData(_macs);
  }

  public void actionPerformed(ActionEvent e) {
    // The first letter of the label selects the action: D deletes, A adds from a file, S saves,
    // and anything else (Close) hides the dialog.
    char ch = ((JButton)e.getSource()).getActionCommand().charAt(0);
    try {
      if(ch == 'D') {
        delete();
      } else if(ch == 'A') {
        FileDialog fd = new FileDialog((JFrame)getParent(), "Load VLAN Macs", FileDialog.LOAD);
        // Proposes *.txt as the file name; the chosen directory and name are joined with the
        // platform separator.
        fd.setFile("*.txt");
        fd.show();
        String any = fd.getFile();
        if (any != null ) {
          load(fd.getDirectory() + File.separator + any);
        }
      } else if(ch == 'S') {
        FileDialog fd = new FileDialog((JFrame)getParent(), "Save VLAN Macs", FileDialog.SAVE);
        fd.show();
        String any = fd.getFile();
        if (any != null ) {
          save(fd.getDirectory() + File.separator + any);
        }
      } else {
        setVisible(false);
      }
    }
    catch(Exception exception) {
      // Any failure from load, save or delete, including MAC parse and SNMP errors, is shown in a
      // dialog rather than propagated.
      Util.errorMessage(this, exception);
    }
  }
}
