/*
 * Keeps the MAC membership of one MAC-based VLAN in a list and changes it on the device by SNMP
 * sets. setIndex reads the current members into the shared _macs vector. Add replaces that vector
 * with addresses read from a text file and sends one row per address. Save writes the vector to a
 * file, and Delete sends a removal row for every listed address and then empties the vector.
 * setIndex must run first, since load and delete build each row OID from _index, and setAddresses
 * decides whether sets go through the session alone or are spread over several devices.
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
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * EditVlanMacDialog allows users to maintain the MAC address membership of
 * MAC-based VLANs from text files.
 * All changes are written to the device immediately.
 *
 */
public class EditVlanMacDialog extends JDialog implements ActionListener
{
	/**
	 * Each string becomes its own label, stacked one per line above the list.
	 */
	static final String[] HELP = {
        "MAC-based VLANs should have consistant membership across devices.",
		"Please use text files to maintain your membership and edit them",
		"locally before assigning membership to device.",
		"MAC addresses can be : or - delimited, ie 00:01:ff:cc:12:44.",
	};
	static final String[] _Buttons = { "Add From File...", "Save To File...", "Delete Members On Device", "Close" };

	/**
	 * When non-null, sets go to every address here, while setIndex reads only from the first one.
	 */
	protected InetAddress[] _addrs;
	protected SnmpSession _session;
	/**
	 * Holds the listed members and doubles as the list's data; load, save and delete all work from
	 * it.
	 */
	protected Vector _macs;
	protected JList _list;
	protected int _index;
	/**
	 * Resolves MIB object names such as rcVlanMacRowStatus into OIDs; the constructor falls back
	 * to MibNode.getHash() when none is given.
	 */
	protected Map _mibNodeHashtable = null; // hash of mib nodes

	/** 
	* Creates a new EditVlanMacDialog object. 
	*@param f frame.
	*@param session  session.
	*/
	public EditVlanMacDialog(JFrame f, SnmpSession session) {
		this(f, session, null );
	}

	/**
	 * Creates a new EditVlanMacDialog object with addition mibNodeHashtable.
	 *
	 *@param f frame.
	 *@param session  session.
	 *@param mibNodeHashtable mibnodehashtable.
	 */
	public EditVlanMacDialog(JFrame f, SnmpSession session, Map mibNodeHashtable)
	{
		super(f);
		_macs = new Vector();
		_session = session;
		if ( mibNodeHashtable == null) 
			_mibNodeHashtable = MibNode.getHash();
		else
			_mibNodeHashtable = mibNodeHashtable;
			
	
		JPanel p = new JPanel(new BorderLayout());
		JPanel info = new JPanel(new GridLayout(0, 1));
		for (int i = 0; i < HELP.length; i++)
			info.add(new JLabel(HELP[i]));
		p.add("North", info);
	
		_list = new JList();
		p.add("Center", new JScrollPane(_list));
		 	
		JPanel pan  = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 7));
		for (int i = 0; i < _Buttons.length; i++)
		{
			JButton b = new JButton(_Buttons[i]);
			b.addActionListener(this);
			b.setMargin(DialogUtil.getInsets());
			pan.add(b);
		}
		p.add("South", pan);
		getContentPane().add(p);
		pack();
	}
	 
	/** 
	* Sets the index of the VLAN that MACs are to be added to or deleted from. 
	*/ 
	public void setIndex(int index)
	{
		setTitle("Edit MAC - VLAN " + index);
		_index = index;
		// The session is pointed at the first device only for this read, and its address is set
		// back to null after it.
		if (_addrs != null)
			_session.setAddress(_addrs[0]);
		_macs.removeAllElements();
		
		String[] b = { "rcVlanMacAddr" };

		// Reads the rcVlanMacAddr column for rows indexed by this VLAN, keeping each returned var
		// as a member.
		Array l = new SnmpTable(_mibNodeHashtable).get(_session, b, index);
		for (int i = 0; i < l.size(); i++)
			_macs.addElement(((SnmpVarBind)l.elementAt(i)).getVar());
		_list.setListData(_macs);
		if (_addrs != null)
			_session.setAddress(null);
	}
	 
	public void setAddresses(InetAddress[] addrs)
	{
		_addrs = addrs;
	}
	
	protected void load(String filename) throws IOException, 
		SnmpVarBindException, SnmpException
	{
		// The current list is dropped before reading, so after a load it shows the file's
		// addresses rather than what the device holds.
		_macs.removeAllElements();
		BufferedReader in = new BufferedReader(new FileReader(filename));
		try
		{
			Array l = new Array();
			int [] oid = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
			SnmpInt status = new SnmpInt(4);
			String s;
			while( (s = in.readLine()) != null)
			{
				s = s.trim();
				// Lines are trimmed first, so blank or whitespace-only lines are skipped.
				if (s.equals(""))
					continue;
				SnmpMacAddress m = new SnmpMacAddress(s);
				_macs.addElement(m);
				byte[] b = m.getValue();
				// The row index is the VLAN index followed by one entry per address byte, so for
				// VLAN 5 and 00:01:ff:cc:12:44 the suffix is 5.0.1.255.204.18.68.
				int[] o = new int[7];
				o[0] = _index;
				// Masking turns a signed byte into 0 to 255, so byte -1 becomes 255, not -1.
				for (int i = 0; i < b.length; i++)
					o[i + 1] = 0x00ff & b[i];
				l.addElement(new SnmpVarBind(new SnmpOID(oid, o), status));
			}
			// An empty file throws here, before any request is sent.
			if (l.size() == 0)
				throw new SnmpException("Nothing to add!");
			if (_addrs == null)
			{
				// SetRequest PDU
				SnmpPDU pdu = new SnmpPDU((byte) -93, l);
				_session.send(pdu);
			}
			else
			{
                // The count of devices that took the set is compared with the address count; a
                // shortfall is only reported, and the list still shows the file's addresses.
                int ok = new SnmpAggregrate().set(_addrs, _session, l);
                if (ok < _addrs.length)
                    Util.errorMessage(this, "Macs added on "  + ok + " of " + _addrs.length
                                + " device(s).  See log for details.");
            }
            _list.setListData(_macs);
        }
        finally
        {
	         in.close();
	    }
	}
	
	protected void save(String filename) throws IOException
	{
		// The check comes before the FileWriter is opened, so an empty list creates no file.
		if (_macs.size() == 0)
		    throw new IOException("Nothing to save");
		BufferedWriter out = new BufferedWriter(new FileWriter(filename));
		try {
		for (int i = 0; i < _macs.size(); i++)
		{
			String s = _macs.elementAt(i).toString();
			out.write(s, 0, s.length());
			out.newLine();
		}
		} finally {
		out.close();
		}
	}
	
	protected void delete() throws SnmpException
	{
		if (_macs.size() == 0)
			throw new SnmpException("Nothing to delete");
		Array l = new Array(_macs.size());
		int[] oid = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
		// The row OIDs are built exactly as in load, but with status 6 in place of 4, which is how
		// this method asks the device to drop the listed members.
		SnmpInt status = new SnmpInt(6);
		for (int i = 0; i < _macs.size(); i++)
		{
			// Members from setIndex and from load are both cast to SnmpString here to get their
			// address bytes.
			byte[] b = ((SnmpString)_macs.elementAt(i)).getValue();
			int[] o = new int[7];
			o[0] = _index;
			for (int j = 0; j < b.length; j++)
				o[j + 1] = 0x00ff & b[j];
			l.addElement(new SnmpVarBind(new SnmpOID(oid, o), status));
		}
		if (_addrs == null)
		{
			// SetRequest PDU
			SnmpPDU pdu = new SnmpPDU((byte) -93, l);
			_session.send(pdu);
		}
		else
		{
			int ok = new SnmpAggregrate().set(_addrs, _session, l);
			if (ok < _addrs.length)
				Util.errorMessage(this, 
					"Macs deleted on "  + ok + " of " + _addrs.length + 
					" device(s).  See log for details.");
		}
		// The list is cleared even when some devices failed, after the message above.
		_macs.removeAllElements();
		_list.setListData(_macs);
	}
	
	/** Handles the button actions. */
	public void actionPerformed(ActionEvent e)
	{
		// Buttons are told apart by the first letter of their label, which is the default action
		// command: D, A and S pick Delete, Add and Save, and any other letter closes the dialog,
		// so a new label needs a distinct first letter.
		char c = ((JButton)e.getSource()).getActionCommand().charAt(0);
		try
		{
			if (c == 'D')
				delete();
			else if (c == 'A')
			{
				FileDialog f = new FileDialog((JFrame)getParent(), "Load VLAN Macs", 
					FileDialog.LOAD);
				f.setFile("*.txt");
				f.setVisible(true);
				String name = f.getFile();
				// getFile returns null when the user cancels the file dialog, and then nothing is
				// loaded.
				if (name != null)
					load(f.getDirectory() + File.separator + name);
			}
			else if (c == 'S')
			{
				FileDialog f = new FileDialog((JFrame)getParent(), "Save VLAN Macs", 
					FileDialog.SAVE);
				f.setVisible(true);
				String name = f.getFile();
				if (name != null)
					save(f.getDirectory() + File.separator + name);
			}
			else
				setVisible(false);
		}
		catch (Exception err)
		{
			// Any failure from load, save or delete is shown in an error dialog, and the dialog
			// stays open.
			Util.errorMessage(this, err);
		}
	}

}
