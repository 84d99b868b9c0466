/*
 * Insert form that creates an SNMPv3 USM user by cloning an existing one. The constructor copies
 * the engine id, name, auth protocol and privacy protocol of each table row into parallel arrays
 * indexed by row. build and buildComponent use row 0 for the defaults, and CloneFromListener
 * reloads the protocol choices from whichever row is picked. insert() turns the form into
 * varbinds, including key-change values derived from old and new passwords localized with the
 * engine id. It then builds the row index from the leading index columns and hands PDUs and index
 * to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpV3;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class UsmInsert extends EMSInsertForm
{
	/**
	 * Form column positions. buildComponent, getComponentAt, _labels and insert() all address
	 * widgets through these numbers.
	 */
	static final int    ENGINEID = 0;
	static final int    NAME = 1;
	static final int    CLONEFROM = 2;
	static final int    AUTHPROTOCOL = 3;
	static final int    AUTHPASSWORD1 = 4;
	static final int    AUTHPASSWORD2 = 5;
	static final int    PRIVACYPROTOCOL = 6;
	static final int    PRIVACYPASSWORD1 = 7;
	static final int    PRIVACYPASSWORD2 = 8;
	static final int    STORAGETYPE = 9;

	static ResourceBundle _resources = 
		ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb." +
				 "alteon.resources.Resources");

	/**
	 * This holds its own reference to the table, which the constructor reads before build runs.
	 */
	protected EditTable        _table;

	/**
	 * Parallel arrays with one entry per existing table row, filled once in the constructor.
	 * cloneFrom lists the rows' user names as clone sources.
	 */
	String[] engineID;
	String[] cloneFrom;
	String[] authProtocol;
	String[] privacyProtocol;
	/**
	 * Each list holds "no protocol" plus at most one protocol. A clone can therefore keep or drop
	 * its source's protocol but not switch to another one.
	 */
	static final String[] authComboNone = {
		"usmNoAuthProtocol"};
	
	static final String[] authComboMd5 = {
		"usmNoAuthProtocol",
		"usmHMACMD5AuthProtocol"};

	static final String[] authComboSha = {
		"usmNoAuthProtocol",
		"usmHMACSHAAuthProtocol"};

	static final String[] privComboNone = {
		"usmNoPrivProtocol"};
	
	static final String[] privComboDes = {
		"usmNoPrivProtocol",
		"usmDESPrivProtocol"};

	public UsmInsert(InsertDialog parent, EditTable table) {
		super(parent,table);
		_table = table;

		SnmpString engineIdValue;
		SnmpString nameValue;
		// The row count is read once, so rows added after construction are not offered as clone
		// sources.
		int numOfEngines = _table.getTableModel().getRowCount();

		engineID = new String[numOfEngines];
		cloneFrom = new String[numOfEngines];
		authProtocol = new String[numOfEngines];
		privacyProtocol = new String[numOfEngines];

		// Columns 0 and 1 are cast to SnmpString, so any other value type there throws
		// ClassCastException. Columns 3 and 4 are only converted with toString.
		for (int count = 0; count < numOfEngines; count++) {
			engineIdValue = (SnmpString)
				_table.getTableModel().getValueAt(count,0);
			engineID[count] = engineIdValue.toString();

			nameValue = (SnmpString)
				_table.getTableModel().getValueAt(count,1);
			cloneFrom[count] = nameValue.toString();
			
			authProtocol[count] = 
			    _table.getTableModel().getValueAt(count,3).toString();

			privacyProtocol[count] =
			    _table.getTableModel().getValueAt(count,4).toString();
		}
	}

	// override for separate auth and priv passwords
	public void build() {
	    super.build();

	    // Add listeners to combo boxes
	    CloneFromListener listener = new CloneFromListener();
	    // A single listener serves all three combos and tells them apart by event source. The
	    // casts rely on buildComponent having returned combo boxes for these columns.
	    JComboBox jboxCloneFrom = (JComboBox)getComponentAt(CLONEFROM);
	    jboxCloneFrom.addActionListener(listener);
	    JComboBox jbox1 = (JComboBox)getComponentAt(AUTHPROTOCOL);
	    jbox1.addActionListener(listener);
	    JComboBox jbox2 = (JComboBox)getComponentAt(PRIVACYPROTOCOL);
	    jbox2.addActionListener(listener);

	    // Set selected items to first index of array
	    jbox1.setSelectedItem(authProtocol[0]);
	    // The defaults follow row 0, matching the engine id label and the combo lists built from
	    // row 0.
	    jbox2.setSelectedItem(privacyProtocol[0]);

	    // Change text in labels
	    _labels[AUTHPASSWORD1].setText(_resources.getString("UsmInsert 1"));
	    // The two fields of each pair are relabeled so one is read as the old password and the
	    // other as the new one in insert().
	    _labels[PRIVACYPASSWORD1].setText(_resources.getString("UsmInsert 2"));
	    _labels[AUTHPASSWORD2].setText(_resources.getString("UsmInsert 3"));
	    _labels[PRIVACYPASSWORD2].setText(_resources.getString("UsmInsert 4"));

	    // Desensitive authpassword and privacypassword fields
	    setEnabled(AUTHPASSWORD1, !authProtocol[0].equals("usmNoAuthProtocol"));
	    // Disabled fields are skipped by insert(), which writes only index or enabled fields. A
	    // source without auth or privacy therefore sends no key change.
	    setEnabled(AUTHPASSWORD2, !authProtocol[0].equals("usmNoAuthProtocol"));
	    setEnabled(PRIVACYPASSWORD1, !privacyProtocol[0].equals("usmNoPrivProtocol"));
	    setEnabled(PRIVACYPASSWORD2, !privacyProtocol[0].equals("usmNoPrivProtocol"));

	}

	// override for password fields
	protected JComponent buildComponent(String var, MibNode mibNode,
	    int column) {
		// The base component is always built but is discarded for the specialized columns.
		JComponent component = super.buildComponent(var, mibNode, column);

		/* create specialized gui */
		if (column == CLONEFROM)
			return new JComboBox<>(cloneFrom);
		else if (column == ENGINEID)
			return new JLabel(engineID[0]);
		else if (column == AUTHPROTOCOL) {
			// For example, if row 0 uses usmHMACMD5AuthProtocol, the combo offers
			// usmNoAuthProtocol and MD5. Any value other than none or MD5 gets the SHA list.
			if (authProtocol[0].equals("usmNoAuthProtocol")) {
				return new JComboBox<>(authComboNone);
			}
			else if (authProtocol[0].equals("usmHMACMD5AuthProtocol")) {
				return new JComboBox<>(authComboMd5);
			}
			else {
			    return new JComboBox<>(authComboSha);
			}
		}
		else if (column == PRIVACYPROTOCOL) {
			// Any privacy value other than usmNoPrivProtocol gets the DES list.
			if (privacyProtocol[0].equals("usmNoPrivProtocol")) { 
				return new JComboBox<>(privComboNone);
			}
			return new JComboBox<>(privComboDes);
		}
		else if (column == AUTHPASSWORD1 ||
			   column == PRIVACYPASSWORD1 ||
			   column == AUTHPASSWORD2 ||
			   column == PRIVACYPASSWORD2) {
			// All four password columns get masked fields in place of the base widget.
			return new JPasswordField();
		}

		return component;
	}

	// override to rebuild instance to insert
	protected void insert()
		throws SnmpException, Exception
	{
		// Used for validating old password
		byte[] newKey = null;
		byte[] oldKey = null;
		
		// Used for sending passwords
		String oldAuthPass = null;
		String newAuthPass = null;
		String oldPriPass = null;
		String newPriPass = null;

		// compile variable bindings for changed values
		SnmpVar[] values = new SnmpVar[_mibNodes.length];
		// Columns are handled in index order. The first field of each password pair only stores
		// its text and leaves values[i] null, so it must come before its partner (4 before 5, 7
		// before 8).
		for(int i=0; i < _mibNodes.length; i++) {
			// write all indices (these have to be inserted)
			// and only those values that have been enabled
			if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {

				/* engine id column */
				if (i == ENGINEID) {
					values[i] = 
						new SnmpString(((JLabel)_values[i]).getText());
				}
				/* name column */
				else if (i == NAME) {
					String name = getComponentText(i);
					// Only an empty name is rejected. Focus moves to the field before the
					// localized error is thrown.
					if (name != null && name.equals("")) {
						_values[i].requestFocusInWindow();
						Object[] arguments = new Object[1];
						arguments[0] = _labels[i].getText();
						String msg = MessageFormat.format(
							_resources.getString("UsmInsert 5"),
							arguments);
						throw new SnmpException(msg);
					}
					values[i] = new SnmpString(name);
				}
				/* clone from */
				else if (i == CLONEFROM) {
					// Build the row OID: length-prefixed engine id followed by length-prefixed user name
					JComboBox jboxCloneFrom = 
						(JComboBox)getComponentAt(i);
					String item = (String)jboxCloneFrom.getSelectedItem();
					// getBytes uses the platform default charset, so non-ASCII names depend on it.
					byte[] user = item.getBytes();
					byte[] engine = 
					    (new SnmpString(((JLabel)_values[ENGINEID]).getText())).getValue();

					// The index is a length-prefixed engine id followed by a length-prefixed user
					// name. For engine bytes {0x80, 0x01} and user "ab", temp is [2, 128, 1, 2,
					// 97, 98]. Masking with 0xFF turns negative Java bytes into 0..255.
					int[] temp = new int[engine.length + user.length + 2];
					for (int j = 0; j < temp.length; j++)
					        if (j < engine.length + 1)
						        if (j == 0)
			                                    temp[j] = engine.length;
			                                else
						            temp[j] = (engine[j-1] & 0x000000FF);
					        else if (j == engine.length + 1)
					                temp[j] = user.length;
					        else
					                temp[j] = (user[j-engine.length-2] & 0x000000FF);

					// The clone source is sent as an OID made from the usmUserSecurityName column
					// name, resolved for the table's first physical element, together with that
					// index.
					SnmpOID oid = new SnmpOID(DMMibNode.parseName
				    		("usmUserSecurityName", 
			    		             getTable().getParent().getFirstPhysicalElement()),
					            temp);
					values[i] = oid;
				}
 				/* for the authProtocol and privacyProtocol pick the value */
				else if (i == AUTHPROTOCOL || i == PRIVACYPROTOCOL) {
					// The combos hold MIB object names, and each selected name is resolved to its
					// OID in the same way as the column name above.
					JComboBox jbox = (JComboBox)getComponentAt(i);
					String item = (String)jbox.getSelectedItem();
					SnmpOID oid =
						new SnmpOID(
							DMMibNode.
							parseName
		   					(item,
					         getTable().getParent().getFirstPhysicalElement()));
					values[i] = oid;
				}
				else if (i == AUTHPASSWORD1) {
					// The old auth password produces no varbind of its own. It is checked for
					// emptiness and kept for the key change in the next column.
					String temp = getComponentText(i);
					if (temp != null && temp.equals("")) {
						Object[] arguments = new Object[1];
						arguments[0] = _labels[i].getText();
						String msg = MessageFormat.format(
							_resources.getString("UsmInsert 5"),
							arguments);
						throw new SnmpException(msg);
					}
					oldAuthPass = temp;
				}
				else if (i == AUTHPASSWORD2) {
					String temp = getComponentText(i);
					if (temp != null && temp.equals("")) {
						Object[] arguments = new Object[1];
						arguments[0] = _labels[i].getText();
						String msg = MessageFormat.format(
							_resources.getString("UsmInsert 5"),
							arguments);
						throw new SnmpException(msg);
					}

					newAuthPass = temp;

					// The engine id is taken from the label text as SnmpString bytes, the same
					// bytes used in the row index.
					byte[] engineId = 
					    (new SnmpString(((JLabel)_values[ENGINEID]).getText())).getValue();

					// Get auth protocol from form
					JComboBox jbox = (JComboBox)getComponentAt(AUTHPROTOCOL);
					String item = (String)jbox.getSelectedItem();

					// An old value without a colon is treated as a password and localized with the
					// engine id. With a colon, the bytes SnmpString yields for it are used
					// directly as the old key, and there must be exactly 16 of them for MD5.
					if (item.equals("usmHMACMD5AuthProtocol")) {
						if ((-1) == oldAuthPass.indexOf(":")) {
							oldKey = SnmpV3.passwordToLocalKeyMd5(oldAuthPass, engineId);
						} 
						else {
							SnmpString snmp = new SnmpString(oldAuthPass);
							if (snmp == null || snmp.getValue().length != 16) {
								Object[] arguments = new Object[1];
								arguments[0] = _labels[i].getText();
								String msg = MessageFormat.format(
									_resources.getString("UsmInsert 6"),
									arguments);
								throw new SnmpException(msg);
							}
							oldKey = snmp.getValue();
						}
						// The new value is always treated as a password. keyChangeMd5 combines the
						// old and new local keys into the value that is written.
						newKey = SnmpV3.passwordToLocalKeyMd5(newAuthPass, engineId);
						newKey = SnmpV3.keyChangeMd5(oldKey, newKey);
					}
					else {
						// Any selection other than MD5 takes this path, where a ready key must be
						// exactly 20 bytes.
						if ((-1) == oldAuthPass.indexOf(":")) {
							oldKey = SnmpV3.passwordToLocalKeySha(oldAuthPass, engineId);
						} 
						else {
							SnmpString snmp = new SnmpString(oldAuthPass);
							if (snmp == null || snmp.getValue().length != 20) {
								Object[] arguments = new Object[1];
								arguments[0] = _labels[i].getText();
								String msg = MessageFormat.format(
									_resources.getString("UsmInsert 7"),
									arguments);
								throw new SnmpException(msg);
							}
							oldKey = snmp.getValue();
						}
						newKey = SnmpV3.passwordToLocalKeySha(newAuthPass, engineId); 
						newKey = SnmpV3.keyChangeSha(oldKey, newKey);
					}
					values[i] = new SnmpString(newKey);
				}
				else if (i == PRIVACYPASSWORD1) {
					// As with auth, the old privacy password yields no varbind. It only feeds the
					// key change computed in the next column.
					String temp = getComponentText(i);
					if (temp != null && temp.equals("")) {
						Object[] arguments = new Object[1];
						arguments[0] = _labels[i].getText();
						String msg = MessageFormat.format(
							_resources.getString("UsmInsert 5"),
							arguments);
						throw new SnmpException(msg);
					}
					oldPriPass = temp;
				}
				else if (i == PRIVACYPASSWORD2) {
					String temp = getComponentText(i);
					if (temp != null && temp.equals("")) {
						Object[] arguments = new Object[1];
						arguments[0] = _labels[i].getText();
						String msg = MessageFormat.format(
							_resources.getString("UsmInsert 5"),
							arguments);
						throw new SnmpException(msg);
					}

					newPriPass = temp;

					byte[] engineId = 
					    (new SnmpString(((JLabel)_values[ENGINEID]).getText())).getValue();

					// Get auth protocol from form
					JComboBox jbox = (JComboBox)getComponentAt(AUTHPROTOCOL);
					String item = (String)jbox.getSelectedItem();

					// The privacy key change uses the hash of the selected auth protocol. With MD5
					// auth, a ready old key must be exactly 16 bytes and keyChangeMd5 is applied.
					if (item.equals("usmHMACMD5AuthProtocol")) {
						if ((-1) == oldPriPass.indexOf(":")) {
							oldKey = SnmpV3.passwordToLocalKeyMd5(oldPriPass, engineId);
						} 
						else {
							SnmpString snmp = new SnmpString(oldPriPass);
							if (snmp == null || snmp.getValue().length != 16) {
								Object[] arguments = new Object[1];
								arguments[0] = _labels[i].getText();
								String msg = MessageFormat.format(
									_resources.getString("UsmInsert 6"),
									arguments);
								throw new SnmpException(msg);
							}
							oldKey = snmp.getValue();
						}
						newKey = SnmpV3.passwordToLocalKeyMd5(newPriPass, engineId);
						newKey = SnmpV3.keyChangeMd5(oldKey, newKey);
					}
					else {
						// As in the auth branch, a value with a colon is taken as a ready key.
						if ((-1) == oldPriPass.indexOf(":")) {
							oldKey = SnmpV3.passwordToLocalKeySha(oldPriPass, engineId);
						}
						else {
							// Only the first 16 bytes of the key are used.
							SnmpString snmp = new SnmpString(oldPriPass);
							// This is a minimum length, unlike the exact 20 bytes in the auth SHA
							// branch, so longer ready keys pass.
							if (snmp == null || snmp.getValue().length < 16) {
								Object[] arguments = new Object[1];
								arguments[0] = _labels[i].getText();
								String msg = MessageFormat.format(
									_resources.getString("UsmInsert 6"),
									arguments);
								throw new SnmpException(msg);
							}
							oldKey = snmp.getValue();
						}

						newKey = SnmpV3.passwordToLocalKeySha(newPriPass, engineId); 
						newKey = SnmpV3.keyChangeSha16(oldKey, newKey);
					}
					values[i] = new SnmpString(newKey);
				}
				/* otherwise convert it from our UI to an SnmpVar */
				else {
					// The remaining columns use the base conversion. A failed conversion is
					// accepted only for an empty, non-index field, which then sends null.
					// Otherwise focus moves to the field and the same exception is rethrown with
					// its stack trace reset to here.
					try {
						values[i] = getComponentValue(i);
					}
					catch(SnmpException ex) {
						// enforce that text field has some content
						String val = getComponentText(i);
						if (val == null || (!val.equals(""))
							       || _mibNodes[i].isIndex()) {
							_values[i].requestFocusInWindow();
							throw (SnmpException)ex.fillInStackTrace();
						}
						values[i] = null;
					}
				}
			}
		}

		// n counts the leading index columns. The scan stops at the first non-index node, so index
		// columns must come first in _mibNodes.
		int n = 0;
		for(; n < _mibNodes.length; n++) {
			if (!_mibNodes[n].isIndex()) break;
		}
		// build index
		int siz = 0;
		// Each string index takes a length element plus one element per byte, and each integer
		// takes one element. Any other value, including null, aborts with a message. For a 2-byte
		// engine id and the name "bob", siz = 3 + 4 = 7.
		for(int i=0; i < n; i++) {
			if (values[i] instanceof SnmpString)
				siz += ((SnmpString)values[i]).getValue().length + 1;
			else if (values[i] instanceof SnmpInt)
				siz++;
			else {
				Object[] arguments = new Object[1];
				arguments[0] = values[i];
				String msg = MessageFormat.format(
					_resources.getString("UsmInsert 8"),
					arguments);
				throw new SnmpException(msg);
			}
		}
		int[] index = new int[siz];
		siz = 0;
		// This fills the array in the same order it was sized. The example gives [2, e0, e1, 3,
		// 98, 111, 98], where e0 and e1 are the engine bytes.
		for(int i=0; i < n; i++) {
			if (values[i] instanceof SnmpString) {
				byte[] b = ((SnmpString)values[i]).getValue();	   
				index[siz++] = b.length;
				for(int j = 0; j < b.length; j++)
				                index[siz++] = (b[j] & 0x000000FF);
			}
			else
				index[siz++] = ((SnmpInt)values[i]).getValue();
		}

		/* let the table instance insert the new values */
		_table.insert2(buildInsertPDU(index,values), index);
	}

	//override from EMSInsertForm, for usm use only
	protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] values){
		// Returns the base class's PDUs unchanged.
		SnmpPDU[] pdu;
		pdu = super.buildInsertPDU(index,values);

		return pdu;
	} 

	/**
	 * Inner listener that reads the parallel arrays of the enclosing form and toggles its password
	 * fields.
	 */
	class CloneFromListener implements ActionListener {
		// override for listeners in a JComboBox
		
		public void actionPerformed(ActionEvent e) {
			// dispatch on which combo box fired the event
			if ((JComboBox)e.getSource() == 
			    (JComboBox)getComponentAt(CLONEFROM)) {
				// The selected position is used directly as a row number into the constructor's
				// arrays, since cloneFrom lists rows in table order.
				int index = 
					((JComboBox)e.getSource()).getSelectedIndex();
				
				// Reload combo boxes

				// Auth protocol
				JComboBox combo1 = 
					(JComboBox)getComponentAt(AUTHPROTOCOL);
				// Changing the items may fire action events that reach this listener's
				// AUTHPROTOCOL branch, where a null selection is skipped.
				combo1.removeAllItems();
				combo1.addItem(authComboNone[0]);
				// For example, a source using usmHMACSHAAuthProtocol gives [usmNoAuthProtocol,
				// usmHMACSHAAuthProtocol]. An unrecognized value leaves only the "none" entry.
				if (authProtocol[index].equals("usmHMACMD5AuthProtocol")) {
					combo1.addItem(authComboMd5[1]);
				}
				else {
    				        if (authProtocol[index].equals("usmHMACSHAAuthProtocol")) {
					        combo1.addItem(authComboSha[1]);
					}
				}
				combo1.setSelectedItem(authProtocol[index]);

				// Privacy protocol
				JComboBox combo2 = 
					(JComboBox)getComponentAt(PRIVACYPROTOCOL);
				combo2.removeAllItems();
				// privComboDes[0] is the same "no privacy" name as privComboNone[0].
				combo2.addItem(privComboDes[0]);
				if (privacyProtocol[index].equals("usmDESPrivProtocol")) {
					combo2.addItem(privComboDes[1]);
				}			
				combo2.setSelectedItem(privacyProtocol[index]);
			}
			else if ((JComboBox)e.getSource() ==
			    (JComboBox)getComponentAt(AUTHPROTOCOL)) {
				JComboBox jbox = (JComboBox)e.getSource();
				String item = (String)jbox.getSelectedItem();
				if (item != null) {
					// Choosing no auth disables all four password fields. Privacy passwords stay
					// enabled only when both an auth and a privacy protocol are selected.
					setEnabled(AUTHPASSWORD1, !item.equals("usmNoAuthProtocol"));
					setEnabled(AUTHPASSWORD2, !item.equals("usmNoAuthProtocol"));
					JComboBox jbox2 = (JComboBox)getComponentAt(PRIVACYPROTOCOL);
					String item2 = (String)jbox2.getSelectedItem();
					setEnabled(PRIVACYPASSWORD1, 
						   !item.equals("usmNoAuthProtocol") &&
						   !item2.equals("usmNoPrivProtocol"));
					setEnabled(PRIVACYPASSWORD2, 
						   !item.equals("usmNoAuthProtocol") &&
						   !item2.equals("usmNoPrivProtocol"));
				}
			} 
			else if ((JComboBox)e.getSource() ==
				 (JComboBox)getComponentAt(PRIVACYPROTOCOL)) {
				JComboBox jbox = (JComboBox)e.getSource();
				String item = (String)jbox.getSelectedItem();
				if (item != null) {
					// This branch looks only at the privacy choice, unlike the auth branch above.
					setEnabled(PRIVACYPASSWORD1, !item.equals("usmNoPrivProtocol"));
					setEnabled(PRIVACYPASSWORD2, !item.equals("usmNoPrivProtocol"));
				}
			}
		}	    
	}

}
