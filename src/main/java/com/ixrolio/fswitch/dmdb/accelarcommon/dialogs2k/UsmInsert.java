package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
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

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Class builds a UsmInsert thats's used to insert users into 
 * usmUserTable
 *
 */

public class UsmInsert extends InsertForm
{
	// index positions in table
    static final int ENGINEID = 0;
    static final int NAME = 1;
    static final int CLONEFROM = 2;
    static final int AUTHPROTOCOL = 3;
    static final int AUTHPASSWORD1 = 4;
    static final int AUTHPASSWORD2 = 5;
    static final int PRIVACYPROTOCOL = 6;
    static final int PRIVACYPASSWORD1 = 7;
    static final int PRIVACYPASSWORD2 = 8;
    static final int STORAGETYPE = 9;
    
	protected EditTable _table;

	// some global arrays to temporarily store some information
	static String[] engineID;
	/**
	 * These arrays are static, so constructing another form replaces the data every instance of
	 * this class reads.
	 */
	static String[] cloneFrom;
	static String[] cloneFrom2;
	static String[] authProtocol;
	static String[] privacyProtocol;
    
    // arrays to temporarily store items changing comboboxes
	static String[] authComboNone = {"usmNoAuthProtocol"};
	static String[] authComboMd5 = {"usmNoAuthProtocol",
									"usmHMACMD5AuthProtocol"};
	static String[] authComboSha = {"usmNoAuthProtocol",
									"usmHMACSHAAuthProtocol"};

	static String[] privComboNone = {"usmNoPrivProtocol"};
	static String[] privComboDes = {"usmNoPrivProtocol",
									"usmDESPrivProtocol"};
	static String[] privComboAes = {"usmNoPrivProtocol",
									"usmAesCfb128Protocol"};

 	/**
     Class constructor.
     @param d The insert dialog.
     @param table The table to insert into.
     */

    public UsmInsert(InsertDialog d, EditTable table)
    {
	super(d, table);
	_table = table;
	
	// The form needs at least one existing row. build() and buildComponent() read entry 0 of every
	// array filled below.
	int rows = _table.getTableModel().getRowCount();

	// reserve space in global arrays
	engineID = new String[rows];
	cloneFrom = new String[rows];
	cloneFrom2 = new String[rows];
	authProtocol = new String[rows];
	privacyProtocol = new String[rows];

	// loop through the table and get some info
	for (int ii = 0; ii < rows; ii++)
	{
	    // save each row's engineID and cloneFrom
	    SnmpString snmpEngineID = ((SnmpString)_table.getTableModel().getValueAt(ii, 0));
	    // Column 0 holds the engine ID and column 1 the user name. Both are SnmpString values kept
	    // as text.
	    engineID[ii] = snmpEngineID.toString();

	    SnmpString snmpCloneFrom = ((SnmpString)_table.getTableModel().getValueAt(ii, 1));
	    // The name and engine ID also form the cloneFrom combo item: user "bob" with engine ID "E"
	    // gives "bob (E)".
	    cloneFrom[ii] = snmpCloneFrom.toString();
	    
	    // build a cloneFrom combobox item with a engineID shown (_<engID>_)
	    cloneFrom2[ii] = cloneFrom[ii] + " (" + engineID[ii] + ")";
	    
		// save each row's authAlogrithm and privacyAlgorithm
	    authProtocol[ii] = ((String)_table.getTableModel().getValueAt(ii, 3));
	    // Columns 3 and 4 already hold protocol names as plain strings, for example
	    // "usmNoAuthProtocol".
	    privacyProtocol[ii] = ((String)_table.getTableModel().getValueAt(ii, 4));
	}
	
	// increase the warning label length
	setExtraWidth(100);
    }

    /**
     Layout the insert fields.
     */

    public void build()
    {
		super.build();
		// add listeners to cloneFrom, authAlgorithm, and privacyAlgorithm
		CloneFromListener cloneFromListener = new CloneFromListener();
		((JComboBox)getComponentAt(CLONEFROM)).addActionListener(cloneFromListener);
		// super.build() has to run first, because getComponentAt() returns the components it
		// creates.
		JComboBox authCombo = (JComboBox)getComponentAt(AUTHPROTOCOL);
		// One listener serves all three combos and tells them apart by event source.
		authCombo.addActionListener(cloneFromListener);
		JComboBox privCombo = (JComboBox)getComponentAt(PRIVACYPROTOCOL);
		privCombo.addActionListener(cloneFromListener);
		// force the first element to be selected in authAlgorithm, and privacyAlgorithm
		authCombo.setSelectedItem(authProtocol[0]);
		privCombo.setSelectedItem(privacyProtocol[0]);
		// Field 1 of each password pair belongs to the cloned user and field 2 to the new user.
		_labels[NAME].setText("New User Name:");
		_labels[AUTHPASSWORD1].setText("Cloned User's Auth Password:");
		_labels[PRIVACYPASSWORD1].setText("Cloned User's Priv Password:");
		_labels[AUTHPASSWORD2].setText("New User's Auth Password:");
		_labels[PRIVACYPASSWORD2].setText("New User's Priv Password:");
		// The password fields start out matching row 0, the item shown first in cloneFrom. A "no
		// protocol" entry disables both fields of the pair.
		setEnabled(AUTHPASSWORD1, !authProtocol[0].equals("usmNoAuthProtocol"));
		setEnabled(AUTHPASSWORD2, !authProtocol[0].equals("usmNoAuthProtocol"));
		setEnabled(PRIVACYPASSWORD1, !privacyProtocol[0].equals("usmNoPrivProtocol"));
		setEnabled(PRIVACYPASSWORD2, !privacyProtocol[0].equals("usmNoPrivProtocol"));
    }

	/**                                                                                        
     Overridden method to return a specific component depending on
     what index is being handled.
     @param text A text to put into the component, depending on what is returned.
     @param node The MibNode being created.
     @param index Index of the MibNode.
     */

    protected JComponent buildComponent(String text,MibNode node,int index)
    {
		// let parent class build component
		JComponent jc = super.buildComponent(text,node,index);

		// The parent component is still built here but is dropped for the combo and password
		// cases.
		if (index == CLONEFROM)		// return a special cloneFrom combobox
		{
		    // Items stay in row order, so a selected index is also an index into engineID,
		    // cloneFrom and both protocol arrays.
		    return new JComboBox(cloneFrom2);
		}
	else if (index == ENGINEID)
	    ((JTextField)jc).setText(engineID[0]);
	else if (index == AUTHPROTOCOL)
	{
	    // The list offers "none" plus the protocol of the first row. Any value other than none or
	    // MD5 gets the SHA list.
	    if (authProtocol[0].equals("usmNoAuthProtocol"))
		return new JComboBox(authComboNone);
	    else if (authProtocol[0].equals("usmHMACMD5AuthProtocol"))
		return new JComboBox(authComboMd5);
	    else
		return new JComboBox(authComboSha);
	}
	else if (index == PRIVACYPROTOCOL)
	{
	    // Any privacy value other than none or AES gets the DES list.
	    if (privacyProtocol[0].equals("usmNoPrivProtocol"))
		return new JComboBox(privComboNone);
	    else if (privacyProtocol[0].equals("usmAesCfb128Protocol"))
		return new JComboBox(privComboAes);
	    else
		return new JComboBox(privComboDes);
		}
	else if (index == AUTHPASSWORD1 || index == PRIVACYPASSWORD1 || 
		 index == AUTHPASSWORD2 || index == PRIVACYPASSWORD2)
	{
	    return new JPasswordField();
	}
		return jc;
    }

	/**
     Validate the insert fields and insert the new user.
     */

	protected void insert()
		throws SnmpException,Exception
    {
		// values runs parallel to _mibNodes. Disabled non-index fields stay null.
		SnmpVar[] values = new SnmpVar[_mibNodes.length];
		int val = -1;	// used to hold cloneFrom combobox
		// password are kept aside here until they can be turned into keys
		String cloneAuthPass = null;
		String newAuthPass = null;
		String clonePrivPass = null;
		String newPrivPass = null;
		
		// validate each data entry
		for (int i = 0; i < _mibNodes.length; ++i)
		{	
		    // Index columns are always read. Other fields are read only when enabled, so disabled
		    // password fields produce no key.
		    if (_mibNodes[i].isIndex() || _values[i].isEnabled())
		    {	 
				if (i == ENGINEID)	// engineID
	            {
					values[i] = new SnmpString(((JTextField)_values[i]).getText());
	            }
				else if (i == NAME)	// name
		    	{
		    	    String temp = getComponentText(i);
		    	    // Only an empty string is rejected here; null text passes through.
		    	    if(temp != null && temp.equals(""))
					{
					    _values[i].requestFocus();
					    throw new SnmpException(_labels[i].getText() +
										    	" can not be blank");
					}
		    	    else
		    	    {
						values[i] = new SnmpString(temp);
		    	    }
				}
				else if (i == CLONEFROM)	// cloneFrom
				{
				    // The selected index picks the source row, because the combo was built from
				    // cloneFrom2 in row order.
				    val = ((JComboBox)getComponentAt(i)).getSelectedIndex();
				    
				    // Construct an OID from the user name and engineID
				    byte[] userName = cloneFrom[val].getBytes();
				    byte[] engID = (new SnmpString(engineID[val])).getValue();
				    
				    // The index is the engine ID and then the name, each preceded by its length.
				    // Engine bytes {0x80,0x01} and name "ab" give [2,128,1,2,97,98], 2+1+2+1 = 6
				    // entries.
				    int[] indexArray = new int[engID.length + 1 + userName.length + 1];
				    for (int ii = 0; ii < indexArray.length; ii++)
				    {
				        if (ii < engID.length + 1)
						{
					    	if (ii == 0)
							{
					    	    indexArray[ii] = engID.length;
							}
					    	else
							{
					    	    // The 0xff mask turns signed bytes into 0..255. Without it, 0x80
					    	    // would become -128.
					    	    indexArray[ii] = (0xff) & engID[ii-1];
							}
						}
				        else if (ii == engID.length + 1)
						{
					    	indexArray[ii] = userName.length;
						}
				        else
						{
					    	// Subtracting 2 + engID.length skips the two length entries and the
					    	// engine bytes.
					    	indexArray[ii] = (0xff) & userName[ii-2-engID.length];
						}
				    }
				    // The clone-from value is the usmUserSecurityName OID with the source row's
				    // index appended.
				    values[i] = new SnmpOID(DMMibNode.parseName("usmUserSecurityName", 
												getTable().getParent().getFirstPhysicalElement()), indexArray);
				}
				else if (i == AUTHPROTOCOL || i == PRIVACYPROTOCOL)
				{
				    String selected = (String)((JComboBox)getComponentAt(i)).getSelectedItem();
				    values[i] = new SnmpOID(DMMibNode.parseName(selected,
												getTable().getParent().getFirstPhysicalElement()));
				}
				else if (i == AUTHPASSWORD1)
				{
				    // This field is only stored. AUTHPASSWORD2, at the later position 5, turns it
				    // into a key, so the order of the loop matters.
				    String temp = getComponentText(i);
				    if (temp != null && temp.equals(""))
					{
					    throw new SnmpException(_labels[i].getText() + 
										    	" can not be blank");
					}
				    else
				    {
						cloneAuthPass = temp;
				    }
				}
				else if (i == AUTHPASSWORD2)
				{
				    String temp = getComponentText(i);
				    if (temp != null && temp.equals(""))
					{
						throw new SnmpException(_labels[i].getText() +
									    			" can not be blank");
					}
				    else
				    {
						newAuthPass = temp;
				    }
				    
				    // generate the key
				    byte[] key = null;
				    byte[] key2 = null;
				    // Both keys are localised with the engine ID text field (position 0). MD5 is
				    // used when the auth combo selects it, and every other selection takes the SHA
				    // path.
				    byte[] secName = (new SnmpString(((JTextField)_values[0]).getText())).getValue();
				    
				    // set up keys for both Auth keys, and then use keyChange to create one new auth key
				    if (((String)((JComboBox)getComponentAt(AUTHPROTOCOL)).getSelectedItem()).equals("usmHMACMD5AuthProtocol"))
				    {	
						// the old pass word can be a pass word or a key string in the form of xx:xx:xx:xx:...
						// change to string to an array
						if (-1 != cloneAuthPass.indexOf(":"))		// key string
					    {
							// Text containing ':' is treated as an existing key. After SnmpString
							// converts it, it must be 16 bytes for MD5, or 20 for SHA below.
							SnmpString oldKey = new SnmpString(cloneAuthPass);
						    if (oldKey != null && oldKey.getValue().length == 16)
								key = oldKey.getValue();
						    else			// bad key posted
							{
						    	throw new SnmpException(_labels[i].getText() + "must be password or 16 bytes of key xx:xx:xx..");
							}
						}
						else			// password
						{
							key = SnmpV3.passwordToLocalKeyMd5(cloneAuthPass, secName);
						}
					    
					    // change key to new key
					    key2 = SnmpV3.passwordToLocalKeyMd5(newAuthPass, secName);
					    // The value sent is the keyChange result built from the old and new keys,
					    // not the new key itself.
					    key = SnmpV3.keyChangeMd5(key, key2);
					}
				    else			// sha
				    {
						// the old pass word can be a pass word or a key string in the form of xx:xx:xx:xx:...
						// change to string to an array
 						if (-1 != cloneAuthPass.indexOf(":"))		// key string
 					    {
 							SnmpString oldKey = new SnmpString(cloneAuthPass);
 						    if (oldKey != null && oldKey.getValue().length == 20)
 								key = oldKey.getValue();
 						    else			// bad key posted
 							{
 						    	throw new SnmpException(_labels[i].getText() + "must be password or 20 bytes of key xx:xx:xx..");
 							}
 						}
 						else			// password
						{
							key = SnmpV3.passwordToLocalKeySha(cloneAuthPass, secName);
						}
					    
					    // change key to new key
					    key2 = SnmpV3.passwordToLocalKeySha(newAuthPass, secName);
					    key = SnmpV3.keyChangeSha(key, key2);
					}
				    
				    values[i] = new SnmpString(key);
				 }
		    	else if (i == PRIVACYPASSWORD1)
		    	{
		    	    // As with auth, this is stored until PRIVACYPASSWORD2 builds the key.
		    	    String temp = getComponentText(i);
				    if (temp != null && temp.equals(""))
					{
						throw new SnmpException(_labels[i].getText() + 
									    			" can not be blank");
					}
		    	    else
		    	    {
						clonePrivPass = temp;
		    	    }
				}
		    	else if (i == PRIVACYPASSWORD2)
		    	{
				    String temp = getComponentText(i);
				    if (temp != null && temp.equals(""))
					{
						throw new SnmpException(_labels[i].getText() +
									    			" can not be blank");
					}
		    	    else
		    	    {
						newPrivPass = temp;
		    	    }
				    
				    // generate the key
				    byte[] key = null;
				    // The hash for the privacy key comes from the auth combo selection, not the
				    // privacy one.
				    byte[] secName = (new SnmpString(((JTextField)_values[0]).getText())).getValue();
				    
				    // set up keys for both Priv keys, and then use keyChange to create one new priv
				    if (((String)((JComboBox)getComponentAt(AUTHPROTOCOL)).getSelectedItem()).equals("usmHMACMD5AuthProtocol"))
				    {
						// the old pass word can be a pass word or a key string in the form of xx:xx:xx:xx:...
						// change to string to an array
						if (-1 != clonePrivPass.indexOf(":"))		// key string
					    {
							SnmpString oldKey = new SnmpString(clonePrivPass);
						    if (oldKey != null && oldKey.getValue().length == 16)
								key = oldKey.getValue();
						    else			// bad key posted
							{
						    	throw new SnmpException(_labels[i].getText() + "must be password or 16 bytes of key xx:xx:xx..");
							}
						}
						else			// password
						{
							key = SnmpV3.passwordToLocalKeyMd5(clonePrivPass, secName);
						}
					    
					    // change key to new key
					    byte[] key2 = SnmpV3.passwordToLocalKeyMd5(newPrivPass, secName);
					    key = SnmpV3.keyChangeMd5(key, key2);
					}
				    else			// sha
				    {
						// the old pass word can be a pass word or a key string in the form of xx:xx:xx:xx:...
						// change to string to an array
						if (-1 != clonePrivPass.indexOf(":"))		// key string
					    {
							SnmpString oldKey = new SnmpString(clonePrivPass);
						    if (oldKey != null && oldKey.getValue().length == 20)
								key = oldKey.getValue();
						    else			// bad key posted
							{
						    	throw new SnmpException(_labels[i].getText() + "must be password or 20 bytes of key xx:xx:xx..");
							}
						}
						else			// password
						{
							key = SnmpV3.passwordToLocalKeySha(clonePrivPass, secName);
						}
						key = SnmpV3.keyChangeSha16(key, 
											    	SnmpV3.passwordToLocalKeySha(newPrivPass, secName));
					}
				    
				    values[i] = new SnmpString(key);
		    	}
		    	else
		    	{
				    try
					{
						// If a parse fails, the field becomes null only when it is a non-index
						// field left empty. Anything else rethrows with focus on the field.
						values[i] = getComponentValue(i);
				    }
				    catch (SnmpException e)
					{
						 String temp = getComponentText(i);
						 if (temp == null || temp.equals("") == false ||
							 _mibNodes[i].isIndex())
						 {
						    _values[i].requestFocus();
						    // fillInStackTrace() moves the trace to this point and rethrows the
						    // same exception.
						    throw (SnmpException)e.fillInStackTrace();
						 }
				    	values[i] = null;
				     }
		    	}
			}
		}
       	
		// The first pass counts index entries over the leading index nodes only: a string counts
		// as its length + 1 and an int as 1.
		int inc = 0;
		int index = 0;
		for (inc = 0; inc < _mibNodes.length; ++inc)
		{
	    	if (_mibNodes[inc].isIndex() == false)
				break;
		    if (values[inc] instanceof SnmpString)
				index += ((SnmpString)values[inc]).getValue().length + 1;
		    else if (values[inc] instanceof SnmpInt)
				++index;
		    else
				throw new SnmpException("Bad index type: " + values[inc]);
		}
	
	
		// The second pass fills entries in the same layout, so both passes must agree on the type
		// rules.
		int[] indexes = new int[index];
		index = 0;
		for (int i = 0; i < inc; ++i)
		{
		    SnmpVar var = values[i];
		
	    	if (var instanceof SnmpString)
			{
		    	byte[] b = ((SnmpString)var).getValue();
				indexes[index++] = b.length;
				for (int j = 0; j < b.length; ++j)
			    	indexes[index++] = (0xff) & b[j];
	    	}
	    	else
			{
				indexes[index++] = ((SnmpInt)var).getValue();
			}
		}
		
		// insert the table into device
		SnmpPDU[] pdu = buildInsertPDU(indexes, values);
		_table.insert2(pdu, indexes);
    }

	/**                                                                                        
     Overridden method to build the insert pdu.
     @param indexes An array of index values.
     @param values The values for the fields.
     */

    protected SnmpPDU[] buildInsertPDU(int[] indexes,SnmpVar[] values)
    {
		return super.buildInsertPDU(indexes, values);
    }

	/*
     Inner class used for comboBox's listeners
     */
	
	class CloneFromListener implements ActionListener
	{
		/**
         This method actually does the work when the user selects an item from the 
		 cloneFrom combobox, authAlgorithm combobox, or privacyAlgorithm combobox
	 	 @param e The ActionEvent caused by the comboBox item change.
	     */
	
		public void actionPerformed(ActionEvent e)
		{
		    if ((JComboBox)e.getSource() == getComponentAt(CLONEFROM))
		    {
				// reset authAlogrithm, privacyAlgorithm, and engineID based on the user selection
				int i = ((JComboBox)e.getSource()).getSelectedIndex();
			
		    	((JTextField)_values[ENGINEID]).setText(engineID[i]);
		    	JComboBox cb = (JComboBox)getComponentAt(AUTHPROTOCOL);
		    	// removeAllItems() can fire events with nothing selected, which is why the
		    	// handlers check for null.
		    	cb.removeAllItems();
			
			    // set authAlgorithm
				cb.addItem(authComboNone[0]);		
				if (authProtocol[i].equals("usmHMACMD5AuthProtocol"))			
					cb.addItem(authComboMd5[1]);		
				else if (authProtocol[i].equals("usmHMACSHAAuthProtocol"))
				    cb.addItem(authComboSha[1]);		
				cb.setSelectedItem(authProtocol[i]);
			
				// set privacyAlgorithm
				cb = (JComboBox)getComponentAt(PRIVACYPROTOCOL);
		    	cb.removeAllItems();
			
				// Entry 0 of privComboDes is "usmNoPrivProtocol", the first item in every privacy
				// list.
				cb.addItem(privComboDes[0]);		
				if (privacyProtocol[i].equals("usmDESPrivProtocol"))			
				    cb.addItem(privComboDes[1]);		
				else if (privacyProtocol[i].equals("usmAesCfb128Protocol"))
			    	cb.addItem(privComboAes[1]);		
				cb.setSelectedItem(privacyProtocol[i]);
			}
			else if ((JComboBox)e.getSource() == getComponentAt(AUTHPROTOCOL))
			{
				String temp = (String)((JComboBox)e.getSource()).getSelectedItem();
				if (temp != null)
				{   
					// set the autPass components and privPass comps per auth Algorithm
					setEnabled(AUTHPASSWORD1, !temp.equals("usmNoAuthProtocol"));
					setEnabled(AUTHPASSWORD2, !temp.equals("usmNoAuthProtocol"));
					    
					String temp2 = (String)((JComboBox)getComponentAt(PRIVACYPROTOCOL)).getSelectedItem();
					// From the auth combo, the privacy passwords are enabled only when both auth
					// and privacy are active. From the privacy combo, privacy alone decides.
					setEnabled(PRIVACYPASSWORD1,  (!temp.equals("usmNoAuthProtocol") && 
											   	   !temp2.equals("usmNoPrivProtocol")));
					setEnabled(PRIVACYPASSWORD2,  (!temp.equals("usmNoAuthProtocol") && 
											 	   !temp2.equals("usmNoPrivProtocol")));
				}
			}
		    else if ((JComboBox)e.getSource() == getComponentAt(PRIVACYPROTOCOL))
		    {
				String temp = (String)((JComboBox)e.getSource()).getSelectedItem();
				if (temp != null)
				{   
	    			// set the privPass components per privacykey Algorithm
					setEnabled(PRIVACYPASSWORD1, !temp.equals("usmNoPrivProtocol"));
		    		setEnabled(PRIVACYPASSWORD2, !temp.equals("usmNoPrivProtocol"));
				}
			}
		}     
	}
}
