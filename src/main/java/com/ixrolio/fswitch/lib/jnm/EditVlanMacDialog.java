/*
 * Shows the MAC addresses that belong to one VLAN index on a switch and lets the user add
 * addresses from a text file, save the shown list to a file, or delete every shown entry, all
 * through SNMP sets on a row-status column. setIndex reads the current members into _macs with a
 * table fetch and shows them. load and delete build varbind lists whose instance is the VLAN index
 * followed by the MAC bytes. They send the list as one SetRequest, or, once setAddresses has
 * supplied targets, to every address through SnmpAggregrate. setIndex, load and delete each
 * replace the contents of _macs and then pass it to _list, and save writes _macs out. setIndex
 * should run before load or delete, or they use VLAN index 0.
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
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Create a dialog to browse, add, delete vlan mac members for multiple
 * devices.  Can load and save to files.
 *
 */

public class EditVlanMacDialog extends JDialog
   implements ActionListener
{
   /**
    * Supplies the localized help text, button labels, titles and error messages, keyed
    * "EditVlanMacDialog n".
    */
   static ResourceBundle _resources =
      ResourceBundle.getBundle(
         "com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

   /**
    * Formats the two counts in the partial-failure messages built by load and delete.
    */
   static NumberFormat _nf = NumberFormat.getInstance();

   /**
    * Each entry becomes one label in the help area at the top of the dialog.
    */
   static final String[] HELP = {
      _resources.getString("EditVlanMacDialog 1"),
      _resources.getString("EditVlanMacDialog 2"),
      _resources.getString("EditVlanMacDialog 3"),
      _resources.getString("EditVlanMacDialog 4")
   };

   /**
    * Each row pairs a localized label with an action command that is never translated.
    * actionPerformed reads only the command's first character ('A', 'S', 'D', anything else
    * closes), so these commands must keep distinct first letters.
    */
   static final String[][] _buttons = {
      { _resources.getString("EditVlanMacDialog 5"), "Add From File..."    },
      { _resources.getString("EditVlanMacDialog 6"), "Save To File..."      },
      { _resources.getString("EditVlanMacDialog 7"), "Delete Members On Device" },
      { _resources.getString("EditVlanMacDialog 8"), "Close"               }
   };

   /**
    * When non-null, these are the agents that load and delete write to; setIndex reads only from
    * the first one.
    */
   InetAddress[] _addrs;
   protected SnmpSession _session;
   /**
    * Members currently listed: the var objects returned by setIndex's fetch, or the SnmpMacAddress
    * values parsed by load; delete casts each one to SnmpString.
    */
   protected Vector _macs = new Vector();

   protected JList _list;
   /**
    * VLAN index used as the first instance sub-identifier in every row OID.
    */
   protected int _index;
   /**
    * Resolves MIB names such as rcVlanMacRowStatus; it is either the shared MibNode.getHash()
    * table or one supplied by the caller.
    */
   protected Hashtable _mibNodeHashtable = null;
   
   public EditVlanMacDialog(JDialog parent, SnmpSession session)
   {
      super(parent);
      initEditVlanMacDialog(session);
   }

   public EditVlanMacDialog(JFrame parent, SnmpSession session)
   {
      super(parent);
      initEditVlanMacDialog(session);
   }

   /**
    * Builds the help labels (north), the member list (center) and the buttons (south), then packs
    * the dialog to fit them.
    */
   private void initEditVlanMacDialog(SnmpSession session) {

      _session = session;
      _mibNodeHashtable = MibNode.getHash();

      JPanel main = new JPanel(new BorderLayout());

      JPanel text = new JPanel(new GridLayout(0,1));
      for (int i=0;i<HELP.length;i++)
         text.add(new JLabel(HELP[i]));
      main.add("North", text);

      _list = new JList();
      JScrollPane sp = new JScrollPane(_list);
      main.add("Center", sp);

      // buttons
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 7));
      for (int i=0;i<_buttons.length;i++) {
         JButton b = new JButton(_buttons[i][0]);
         // Dispatch uses this fixed English command rather than the label, so translating a label
         // does not change which action runs.
         b.setActionCommand(_buttons[i][1]);
         b.addActionListener(this);
         b.setMargin(DialogUtil.getInsets());
         buttonPanel.add(b);
      }
      main.add("South", buttonPanel);

      getContentPane().add(main);
      pack();
   }
   
   public EditVlanMacDialog(JDialog parent, SnmpSession session,
                            Hashtable mibNodeHashtable)
   {
      super(parent);
      initEditVlanMacDialog(session, mibNodeHashtable);
   }

   public EditVlanMacDialog(JFrame parent, SnmpSession session,
                            Hashtable mibNodeHashtable)
   {
      super(parent);
      initEditVlanMacDialog(session, mibNodeHashtable);
   }

   /**
    * Same layout as the other initializer, but it uses the caller's MIB name table instead of the
    * shared one.
    */
   private void initEditVlanMacDialog(SnmpSession session,
                                      Hashtable mibNodeHashtable) {

      _session = session;
      _mibNodeHashtable = mibNodeHashtable;

      JPanel main = new JPanel(new BorderLayout());

      JPanel text = new JPanel(new GridLayout(0,1));
      for (int i=0;i<HELP.length;i++)
         text.add(new JLabel(HELP[i]));
      main.add("North", text);

      _list = new JList();
      JScrollPane sp = new JScrollPane(_list);
      main.add("Center", sp);

      // buttons
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 7));
      for (int i=0;i<_buttons.length;i++) {
         JButton b = new JButton(_buttons[i][0]);
         b.setActionCommand(_buttons[i][1]);
         b.addActionListener(this);
         b.setMargin(DialogUtil.getInsets());
         buttonPanel.add(b);
      }
      main.add("South", buttonPanel);

      getContentPane().add(main);
      pack();
   }

   /**
    * Set the vlan index to manage and browse.
    */

   public void setIndex(int index)
   {
      StringBuffer buf = new StringBuffer(
         _resources.getString("EditVlanMacDialog 9"));
      buf.append(index);
      setTitle(buf.toString());
      _index = index;

      // With a target list, the read is pointed at the first address, and the address is set back
      // to null once the read is done.
      if (_addrs != null)
         _session.setAddress(_addrs[0]);

      _macs.removeAllElements();
      String[] mibVar = { "rcVlanMacAddr" };

      // Fetches the rcVlanMacAddr column for this VLAN index; each returned varbind's value is one
      // member MAC.
      Array vbl = new SnmpTable(_mibNodeHashtable).get(_session, mibVar, index);

      for (int i=0;i<vbl.size();i++)
         _macs.addElement(((SnmpVarBind)vbl.elementAt(i)).getVar());

      // The list shows the _macs Vector itself, so each later change to _macs is followed by
      // another setListData call.
      _list.setListData(_macs);

      if (_addrs != null)
         _session.setAddress(null);
   }

   /**
    * Set target addresses to manage.
    */

   public void setAddresses(InetAddress[] addr)
   {
      _addrs = addr;
   }
   
   /**
    * Load members and set into target agents.
    */

   protected void load(String fileName)
      throws IOException, SnmpVarBindException, SnmpException
   {
      // Cleared before reading, so after a load the list shows only the file's addresses, not the
      // members already on the device.
      _macs.removeAllElements();

      BufferedReader br = new BufferedReader(new FileReader(fileName));
      try {
         String mac;
         Array vbl = new Array();
         // Row-status column OID; each MAC's row instance is appended to it below.
         int[] oid = MibNode.get("rcVlanMacRowStatus",
                                 _mibNodeHashtable).getOid();
         // RowStatus value 4 is createAndGo in SNMPv2 SMI, which creates and activates the row in
         // a single set.
         SnmpInt create = new SnmpInt(4);

         while ((mac = br.readLine()) != null) {
            mac = mac.trim();
            // Blank or whitespace-only lines are skipped; every other line must parse as a MAC
            // address.
            if (mac.equals("")) continue;
            
            SnmpMacAddress s = new SnmpMacAddress(mac);
            _macs.addElement(s);
            byte[] b = s.getValue();
            // Seven sub-identifiers: the VLAN index, then the six MAC bytes. The & 0xFF turns a
            // signed byte such as -1 into 255, so VLAN 5 with a last byte of -1 ends its instance
            // in .255.
            int[] index = new int[7];
            index[0] = _index;
            for (int j=0;j<b.length;j++)
               index[j+1] = b[j] & 0xFF;

            vbl.addElement(
               new SnmpVarBind(new SnmpOID(oid, index), create));
         }

         // A file with no addresses is an error; by this point the list has already been emptied.
         if (vbl.size() == 0)
            throw new SnmpException(
               _resources.getString("EditVlanMacDialog 10"));

         // With no targets, all varbinds go in one SetRequest to the session's current address.
         if (_addrs == null) {
            // SNMP SetRequest PDU type
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, vbl);
            _session.send(pdu);
         } else {
            // Returns how many addresses accepted the set; a shortfall produces a message, not an
            // exception.
            int successfulSets = new SnmpAggregrate().set(_addrs, _session, vbl);
            if (successfulSets < _addrs.length) {
               MessageFormat mf = new MessageFormat(
                  _resources.getString("EditVlanMacDialog 11"));
               // MessageFormat.setFormats assigns these formats to the pattern's format elements
               // in order, so the second element picks a phrase by value. Value 0 picks resource
               // 20, 1 picks 21, and anything from just above 1 upward picks 22; for 2 of 3
               // successes, a value of 3 selects 22.
               double [] macLimits = { 0, 1, ChoiceFormat.nextDouble(1) };
               String [] macParts = {
                  _resources.getString("EditVlanMacDialog 20"),
                  _resources.getString("EditVlanMacDialog 21"),
                  _resources.getString("EditVlanMacDialog 22") };
               ChoiceFormat macForm = new ChoiceFormat(macLimits, macParts);
               Format [] macFormats = { _nf, macForm, _nf };
               mf.setFormats(macFormats);
               Object [] arguments = { 
                  new Integer(successfulSets), 
                  new Integer(_addrs.length), 
                  new Integer(_addrs.length) };
               Util.errorMessage(this, mf.format(arguments));
            }
         }
         // Reached only when parsing and sending did not throw.
         _list.setListData(_macs);
      } finally {
         // Closes the file on every path, including parse or SNMP failures.
         br.close();
      }
   }

   /**
    * Save members to file.
    */

   void save(String fileName) throws IOException
   {
      // An empty list is refused before the FileWriter is created, so an existing file is left
      // untouched.
      if (_macs.size() == 0)
         throw new IOException(_resources.getString("EditVlanMacDialog 14"));

      BufferedWriter bw = new BufferedWriter(new FileWriter(fileName));
      try {
         for (int i=0;i<_macs.size();i++) {
            // Writes one member per line, using the value's toString form.
            String s = _macs.elementAt(i).toString();
            bw.write(s, 0, s.length());
            bw.newLine();
         }
      } finally {
         bw.close();
      }
   }

   /**
    * Delete all visible mac's.
    */

   protected void delete() throws SnmpException
   {
      if (_macs.size() == 0)
         throw new SnmpException(
            _resources.getString("EditVlanMacDialog 15"));

      // Capacity matches the member count, one varbind per MAC.
      Array vbl = new Array(_macs.size());

      int[] oid = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
      // RowStatus value 6 is destroy in SNMPv2 SMI, which removes the row.
      SnmpInt delete = new SnmpInt(6);

      for (int i=0;i<_macs.size();i++) {
         // Builds the same seven-part VLAN-plus-MAC instance as load.
         byte[] b = ((SnmpString)_macs.elementAt(i)).getValue();
         int[] index = new int[7];
         index[0] = _index;
         for (int j=0;j<b.length;j++)
            index[j+1] = b[j] & 0xFF;

         vbl.addElement(new SnmpVarBind(new SnmpOID(oid, index), delete));
      }

      if (_addrs == null) {
         // SNMP SetRequest PDU type
         SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, vbl);
         _session.send(pdu);
      } else {
         int successfulSets = new SnmpAggregrate().set(_addrs, _session, vbl);
         if (successfulSets < _addrs.length) {
            MessageFormat mf = new MessageFormat(
                _resources.getString("EditVlanMacDialog 16"));
            double [] macLimits = { 0, 1, ChoiceFormat.nextDouble(1) };
            String [] macParts = {
               _resources.getString("EditVlanMacDialog 20"),
               _resources.getString("EditVlanMacDialog 21"),
               _resources.getString("EditVlanMacDialog 22") };
            ChoiceFormat macForm = new ChoiceFormat(macLimits, macParts);
            Format [] macFormats = { _nf, macForm, _nf };
            mf.setFormats(macFormats);
            Object [] arguments = { new Integer(successfulSets),
                                    new Integer(_addrs.length),
                                    new Integer(_addrs.length) };
            Util.errorMessage(this, mf.format(arguments));
         }
      }
      // The list is emptied after the sends even when some targets failed, because a partial
      // failure only shows a message.
      _macs.removeAllElements();
      _list.setListData(_macs);
   }

   /**
    * Listener for dialog.
    */

   public void actionPerformed(ActionEvent e)
   {
      // Maps the first letter of the command to an action: 'D' deletes, 'A' loads from a file, 'S'
      // saves, and anything else (Close) hides the dialog.
      char ch = ((JButton)e.getSource()).getActionCommand().charAt(0);
      try {
         if (ch == 'D') {
            delete();
         } else if (ch == 'A') {
            FileDialog f = new FileDialog(this,
               _resources.getString("EditVlanMacDialog 17"), FileDialog.LOAD);
            // Pre-fills the file name field from the resources.
            f.setFile(_resources.getString("EditVlanMacDialog 18"));
            // The file dialog blocks until the user picks a file or cancels; a cancel leaves
            // getFile null, so nothing is loaded.
            f.show();
            String fName = f.getFile();
            if (fName != null) {
               StringBuffer buf = new StringBuffer(f.getDirectory());
               buf.append(File.separator);
               buf.append(fName);
               load(buf.toString());
            }
         } else if (ch == 'S') {
            FileDialog f = new FileDialog(this,
               _resources.getString("EditVlanMacDialog 19"), FileDialog.SAVE);
            f.show();
            String fName = f.getFile();
            if (fName != null) {
               // The chosen directory and file name are joined into the path passed to save.
               StringBuffer buf = new StringBuffer(f.getDirectory());
               buf.append(File.separator);
               buf.append(fName);
               save(buf.toString());
            }
         } else {
            // Hides the dialog without disposing it, so the same dialog can be shown again.
            setVisible(false);
         }
      } catch (Exception ex) {
         // Any failure from file I/O, MAC parsing or SNMP is shown in an error dialog, and the
         // dialog stays open.
         Util.errorMessage(this, ex);
      }
   }
}
