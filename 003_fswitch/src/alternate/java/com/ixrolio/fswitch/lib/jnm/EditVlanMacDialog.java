/*
 * Shows the MAC addresses assigned to one VLAN index, and lets the user load addresses from a text
 * file and add them on the device, delete the listed ones, or save the list to a file. setIndex
 * reads the rcVlanMacAddr table for the index into _macs, the Vector shared by the JList and by
 * delete, load and save. Writes go either as one SetRequest through the session or, when
 * setAddresses supplied several devices, through SnmpAggregrate to each of them. setAddresses must
 * be called before setIndex, because setIndex reads _addrs to pick the device it queries.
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
    "MAC addresses can be : or - delimited, ie 00:01:ff:cc:12:44."};
  /**
   * actionPerformed dispatches on the first letter of each label, so the labels must keep the
   * distinct initials A, S and D, and any other initial acts as Close.
   */
  static final String[] _Buttons = {"Add From File...", "Save To File...", "Delete Members On Device", "Close"};
    
  /**
   * When null, writes use the session's current address; otherwise the first entry is the device
   * that is read and every entry receives the writes.
   */
  InetAddress[] _addrs;
  /**
   * The VLAN index set by setIndex; it is the first sub-identifier of every row written.
   */
  int _index;
  SnmpSession _session;
  /**
   * Holds the SnmpString values (SnmpMacAddress when loaded from a file) and is also the JList's
   * data, so it is passed to setListData again after each change.
   */
  Vector _macs = new Vector();
  
  JList _list;
  
  public EditVlanMacDialog(JFrame parent, SnmpSession session) {
    super(parent);
    _session = session;
    
    JPanel main = new JPanel(new BorderLayout());
    JPanel help = new JPanel(new GridLayout(0, 1));
    for (int i = 0; i < HELP.length; i++) {
      help.add(new JLabel(HELP[i]));
    }
    main.add("North", help);
    
    _list = new JList();
    main.add("Center", new JScrollPane(_list));
    
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 7));
    for (int i = 0; i < _Buttons.length; i++) {
      JButton button = new JButton(_Buttons[i]);
      button.addActionListener(this);
      button.setMargin(DialogUtil.getInsets());
      buttons.add(button);
    }
    
    main.add("South", buttons);
    getContentPane().add(main);
    pack();    
  }
  
  public void actionPerformed(ActionEvent event) {
    // A JButton's action command defaults to its label text, so the first character identifies the
    // button.
    char command = ((JButton)event.getSource()).getActionCommand().charAt(0);
    
    try {
      if (command == 'D') {
        delete();
        
      } else if (command == 'A') {
        JFrame parent = (JFrame)getParent();
        FileDialog fileDialog = new FileDialog(parent, "Load VLAN Macs", FileDialog.LOAD);
        fileDialog.setFile("*.txt");
        fileDialog.show();
        String file = fileDialog.getFile();
        // getFile returns null when the user cancels the dialog, and then nothing is loaded.
        if (file != null) load(new StringBuffer(String.valueOf(fileDialog.getDirectory())).append(File.separator).append(file).toString());
                                               
      } else if (command == 'S') {
        JFrame parent = (JFrame)getParent();
        FileDialog fileDialog = new FileDialog(parent, "Save VLAN Macs", FileDialog.SAVE);
        fileDialog.show();
        String file = fileDialog.getFile();
        if (file != null) save(new StringBuffer(String.valueOf(fileDialog.getDirectory())).append(File.separator).append(file).toString());
      } else {
        setVisible(false);
      }
      
    } catch (Exception e) {
      // Any failure, including the "Nothing to ..." exceptions, is reported in a message box
      // rather than propagated.
      Util.errorMessage(this, e);
    }
  }
  
  /**
   * Throws when the list is empty; otherwise removes every listed MAC row and clears the list,
   * even when only some devices accepted the change.
   */
  void delete() throws SnmpException {
    if (_macs.size() == 0) throw new SnmpException("Nothing to delete");

    Array vbs = new Array(_macs.size());
    int[] oid = MibNode.get("rcVlanMacRowStatus").getOid();
    // Every row gets rcVlanMacRowStatus set to this value.
    SnmpInt val = new SnmpInt(6);
        
    for (int i = 0; i < _macs.size(); i++) {
      byte[] bb = ((SnmpString)_macs.elementAt(i)).getValue();
      // The row index is the VLAN index followed by the MAC's bytes masked to 0..255; for VLAN 5
      // and 00:01:ff:..., ii starts 5, 0, 1, 255, because byte 0xff is -1 before masking.
      int[] ii = new int[7];
      ii[0] = _index;
      for (int j = 0; j < bb.length; j++) ii[j+1] = ((int)bb[j])&0xff;
      SnmpVarBind vb = new SnmpVarBind(new SnmpOID(oid, ii), val);
      vbs.addElement(vb);
    }
            
    if (_addrs == null) {
      // SNMP SetRequest
      SnmpPDU pdu = new SnmpPDU((byte) -93, vbs);
      _session.send(pdu);
          
    } else {
      SnmpAggregrate aggro = new SnmpAggregrate();
      // cnt is the number of devices that accepted the set; a shortfall is reported, but the local
      // list is still cleared afterwards.
      int cnt = aggro.set(_addrs, _session, vbs);
      if (cnt < _addrs.length) Util.errorMessage(this, new StringBuffer("Macs deleted on ")
                                             .append(cnt).append(" of ").append(_addrs.length)
                                             .append(" device(s).  See log for details.").toString());
    }
        
    _macs.removeAllElements();
    _list.setListData(_macs);
  }
    
  /**
   * Replaces the list with the file's addresses, one per line, and sets row status 4 for each of
   * them on the device.
   */
  void load(String file) throws IOException, SnmpVarBindException, SnmpException {
    _macs.removeAllElements();
    BufferedReader br = new BufferedReader(new FileReader(file));
    
    try {
      String line;
      Array vbs = new Array();
      int[] oid = MibNode.get("rcVlanMacRowStatus").getOid();
      SnmpInt val = new SnmpInt(4);
      
      while ((line = br.readLine()) != null) {
        line = line.trim();
        // Blank lines are skipped; a line that SnmpMacAddress rejects throws before anything is
        // sent, and the finally block still closes the reader.
        if (line.equals("")) continue;
        SnmpString mac = new SnmpMacAddress(line);
        _macs.addElement(mac);
      
        byte[] bb = mac.getValue();
        int[] ii = new int[7];
        ii[0] = _index;
        for (int j = 0; j < bb.length; j++) ii[j+1] = ((int)bb[j])&0xff;
        SnmpVarBind vb = new SnmpVarBind(new SnmpOID(oid, ii), val);
        vbs.addElement(vb);
      }
    
      // A file with no address lines ends here without any SNMP traffic.
      if (vbs.size() == 0) throw new SnmpException("Nothing to add!");

      if (_addrs == null) {
        // SNMP SetRequest
        SnmpPDU pdu = new SnmpPDU((byte) -93, vbs);
        _session.send(pdu);
      
      } else {
        SnmpAggregrate aggro = new SnmpAggregrate();
        int cnt = aggro.set(_addrs, _session, vbs);
        if (cnt < _addrs.length) Util.errorMessage(this, new StringBuffer("Macs added on ")
                                               .append(cnt).append(" of ").append(_addrs.length)
                                               .append(" device(s).  See log for details.").toString());
      }
    
      _list.setListData(_macs);
          
    } finally {
      br.close();
    }
  }

  /**
   * Writes each address's toString on its own line, the format that load reads back; an empty list
   * raises an IOException, which actionPerformed shows.
   */
  void save(String file) throws IOException {
    if (_macs.size() == 0) throw new IOException("Nothing to save");
    
    BufferedWriter bw = new BufferedWriter(new FileWriter(file));
    try {
      for (int i = 0; i < _macs.size(); i++) {
        String s = _macs.elementAt(i).toString();
        bw.write(s, 0, s.length());
        bw.newLine();
      }
    } finally {
      bw.close();
    }
  }
  
  public void setAddresses(InetAddress[] addrs) {
    _addrs = addrs;
  }
  
  /**
   * Sets the dialog title and reloads the list from the device for this VLAN index.
   */
  public void setIndex(int index) {
    setTitle(new StringBuffer("Edit MAC - VLAN ").append(index).toString());
    _index = index;
    
    // The table is read from the first address only, and the session address is reset to null once
    // the read is done.
    if (_addrs != null) _session.setAddress(_addrs[0]);
    
    _macs.removeAllElements();
    String[] names = {"rcVlanMacAddr"};
    // Fetches the rcVlanMacAddr entries for this index; each varbind's value becomes one list
    // entry.
    Array vbs = new SnmpTable().get(_session, names, index);
        
    for (int i = 0; i < vbs.size(); i++) {
      SnmpVarBind vb = (SnmpVarBind)vbs.elementAt(i);
      _macs.addElement(vb.getVar());
    }
    
    _list.setListData(_macs);
        
    if (_addrs != null) _session.setAddress(null);
  }
}
