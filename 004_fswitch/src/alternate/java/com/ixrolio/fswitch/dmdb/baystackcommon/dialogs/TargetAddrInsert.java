/*
 * Builds the insert form for a target-address table row and turns its fields into SNMP variables
 * for the new row. buildComponent replaces the transport-domain field with a text field showing
 * tDomain, and greys out the readOnly storage-type choice. insert checks each enabled field and
 * always sends a fixed UDP-domain OID for the domain. It also packs the address text into six
 * bytes, derives the row index from the leading index fields, and passes the PDU from
 * buildInsertPDU to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class TargetAddrInsert extends InsertForm {
	static final int _readOnly = 2;
	// field position and names
	static final int NAME = 0;
	/**
	 * Positions in _mibNodes and _values that insert and buildComponent handle specially, matched
	 * by index rather than by field name.
	 */
	static final int TDOMAIN = 1;
	static final int TADDRESS = 2;
	protected EditTable _table;
	/**
	 * Static, so every instance shares it; each constructor call resets it to snmpUDPDomain, which
	 * becomes the initial text of the domain field.
	 */
	static String tDomain;

	// absolute OID for the SNMP UDP domain

	protected int _snmpUdpDomainOID[] = {1, 3, 6, 1, 6, 1, 1};


	public TargetAddrInsert(InsertDialog dialog, EditTable table) {
		super(dialog, table);
		_table = table;
		tDomain="snmpUDPDomain";
            }

	// Override the default component builder for the TDomain and storage type fields.
	protected JComponent buildComponent(String fieldName, MibNode mibNode, int i) {
		JComponent comp = super.buildComponent(fieldName, mibNode, i);
		// The domain field is matched by position, and the component super built is discarded in
		// favour of a plain text field.
		if (i == TDOMAIN){
			return new JTextField(tDomain);
		}
		// readOnly storage type is not applicable

        	try {	       if(fieldName.equalsIgnoreCase("snmpTargetAddrStorageType")){
        		// The cast assumes the storage-type field is a RadioButtonPanel; any exception in
        		// this block is ignored and the component is returned as super built it.
        		int cc = 	((RadioButtonPanel)comp).getComponentCount();
        		JToggleButton button;
        		for (int k = 0 ; k < cc ; k++){
        			button = (JToggleButton)((RadioButtonPanel)comp).getButton(k);
        			if (button.getText().equalsIgnoreCase("readOnly"))
        				button.setEnabled(false);
        		}
        	}
		} catch (Exception kk){}
		return comp;
	}

	protected void insert() throws SnmpException, Exception {
		SnmpVar vars[] = new SnmpVar[_mibNodes.length];
		for (int i = 0; i < _mibNodes.length; i++) {
			// A disabled non-index field leaves its slot in vars null.
			if (!_mibNodes[i].isIndex() && !_values[i].isEnabled())
				continue;
			// The domain text only has to be non-blank; its content is never parsed, and the fixed
			// OID is sent whatever it says.
			if (i==TDOMAIN) {
				String s = getComponentText(i);
				if (s != null && s.equals("")) {
					_values[i].requestFocus();
					throw new SnmpException(_labels[i].getText() + " can not be blank");
				}
				// Use the MIB defined UDP domain OID;
				vars[i] = new SnmpOID(_snmpUdpDomainOID);
			}
			else if (i==TADDRESS){
				String s = getComponentText(i);
				if (s != null && s.equals("")) {
					_values[i].requestFocus();
					throw new SnmpException(_labels[i].getText() + " can not be blank");
				}
				int ind = s.indexOf(':');
				if ( ind == -1){
					_values[i].requestFocus();
					throw new SnmpException(_labels[i].getText() + ", use (ip address):(udp port) format");
				}
				String ip = s.substring(0,ind);
				String ports = s.substring(ind+1,s.length());
				byte [] ipad = SnmpIpAddress.parse(ip);
				byte [] ipport = new byte[2];
				int iport = Integer.parseInt(ports);
				if (iport < 0 || iport > 65535) {
					_values[i].requestFocus();
					throw new SnmpException(_labels[i].getText() + ", udp port must be 0-65535");
				}
				// The port is stored big-endian in two bytes: 162 gives 0x00, 0xA2, and 65535
				// gives 0xFF, 0xFF.
				ipport[0] = (byte) (iport >> 8);
				ipport[1] = (byte) (iport & 0xFF);
				byte [] full = new byte[6];
				System.arraycopy(ipad,0,full,0,4);
				System.arraycopy(ipport,0,full,4,2);
				vars[i] = new SnmpString(full);
			}
			else {
				// A blank non-index field that fails conversion is left null; any other failure
				// focuses the field and rethrows the same exception with its stack trace refilled
				// here.
				try {
					 vars[i] = getComponentValue(i);
				}
				catch (SnmpException ex) {
					String s = getComponentText(i);
					if (s != null && s.equals("") && !_mibNodes[i].isIndex())
						vars[i] = null;
					else {
						_values[i].requestFocus();
						throw (SnmpException)ex.fillInStackTrace();
					}
				}
			}
		}

		// The count covers only the leading run of index fields and stops at the first non-index
		// node, so index fields must come first; each string byte counts one element and each
		// integer counts one.
		int nIndices = 0;
		int i;
		for (i = 0; i < _mibNodes.length; i++) {
			if (!_mibNodes[i].isIndex())
				break;
			if (vars[i] instanceof SnmpString)
				nIndices += ((SnmpString)vars[i]).getValue().length;

			else if (vars[i] instanceof SnmpInt)
				nIndices += 1;
			else
				throw new SnmpException("Bad index type: " + vars[i]);
		}

		// Each index field's value is re-read; string bytes are masked to 0..255, so a name "ab"
		// contributes 97, 98, and an integer contributes itself.
		int index[] = new int[nIndices];
		for (int j = 0, s = 0; j < i; j++) {
			SnmpVar tmpVar = getComponentValue(j);
			if (tmpVar instanceof SnmpString) {
				byte[] ary = ((SnmpString)tmpVar).getValue();
				for (int k = 0; k < ary.length; k++)
					index[s++] = ary[k] & 0xff;

			} else {
				index[s++] = ((SnmpInt)tmpVar).getValue();
			}
		}
			_table.insert2(buildInsertPDU(index, vars), index);
	}

}
