/*
 * Builds an insert form that creates a new SNMPv3 user row by cloning an existing user. The
 * constructor copies each table row's user name and its authentication and privacy protocols into
 * static arrays, and takes the engine ID from row 0. buildComponent and build turn those arrays
 * into combo boxes, a label and password fields. CloneFromListener keeps the protocol lists and
 * the enabled password fields in step with the selections. insert gathers the enabled fields,
 * derives key-change values from the old and new passwords, checks the name and clone choice,
 * encodes the index columns and passes the PDUs to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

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
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JToggleButton;

public class UsmInsert extends InsertForm 
{
  /**
   * Column positions, used both for the table model and for the form's _labels, _values and
   * components. insert and the listener depend on this order; for example, AUTHPASSWORD1 must be
   * read before AUTHPASSWORD2 in the loop.
   */
  static final int ENGINEID          = 0; 
  static final int NAME              = 1; 
  static final int CLONEFROM         = 2; 
  static final int AUTHPROTOCOL      = 3;
  static final int AUTHPASSWORD1     = 4; 
  static final int AUTHPASSWORD2     = 5;
  static final int PRIVACYPROTOCOL   = 6;
  static final int PRIVACYPASSWORD1  = 7;
  static final int PRIVACYPASSWORD2  = 8;
  static final int STORAGETYPE       = 9;
  protected EditTable _table;
  /**
   * Engine ID taken from the first table row. It becomes the label text and is also used to
   * localize every password and to build the clone index.
   */
  static String engineID;
  /**
   * Parallel per-row snapshots filled by the constructor: element i of each array describes table
   * row i, which is also position i in the clone combo. That lets the listener look up a clone's
   * protocols by selected index. They are static, so every form instance shares the latest
   * snapshot.
   */
  static String[] cloneFrom;
  static String[] authProtocol;
  static String[] privacyProtocol;
  /**
   * Choice lists for the protocol combos. Each starts with the no-protocol entry, and the listener
   * rebuilds its lists from that entry plus at most one protocol.
   */
  static String[] authComboNone = {
    "usmNoAuthProtocol"
  };
  static String[] authComboMd5 = {
    "usmNoAuthProtocol",
    "usmHMACMD5AuthProtocol"
  };
  static String[] authComboSha = {
    "usmNoAuthProtocol",
    "usmHMACSHAAuthProtocol"
  };
  static String[] privComboNone = {
    "usmNoPrivProtocol"
  };
  static String[] privComboDes = {
    "usmNoPrivProtocol",
    "usmDESPrivProtocol"	
  };
  static String[] privComboAes = {
    "usmNoPrivProtocol",
    "usmAesCfb128Protocol"	
  };

  /**
   * Sizes the three arrays to the row count before the empty check, so with no rows they are empty
   * rather than null and the length tests in build and buildComponent still work.
   */
  public UsmInsert(InsertDialog d, EditTable t) 
  {
    super(d, t);
    _table = t;
      
    int numUsers = _table.getTableModel().getRowCount();
    cloneFrom = new String[numUsers];
    authProtocol = new String[numUsers];
    privacyProtocol = new String[numUsers];
  
    if (numUsers == 0)
      return;
  
    // Only row 0 is read for the engine ID, so the same ID is used whichever user is cloned.
    engineID = ((SnmpString)_table.
                getTableModel().getValueAt(0, ENGINEID)).
                  toString();  
  
    for (int i = 0; i < numUsers; i++) {
      SnmpString name = (SnmpString)_table.
                          getTableModel().getValueAt(i, NAME);
    
      cloneFrom[i] = name.toString();
      authProtocol[i] = (String)_table.
                          getTableModel().getValueAt(i, AUTHPROTOCOL);
      // the table model holds the privacy protocol in column 4
      privacyProtocol[i] = (String)_table.
                             getTableModel().getValueAt(i, 4);
	  String authProt = authProtocol[i];
	  String privProt = privacyProtocol[i];
    }
  }

  /**
   * Hooks one listener to the clone, authentication and privacy combos, preselects row 0's
   * protocols, relabels the password fields and sets their enablement from row 0.
   */
  public void build() 
  {
    super.build();
    CloneFromListener clonelisten = new CloneFromListener();
    JComboBox cloneFromBox = (JComboBox)getComponentAt(CLONEFROM);
    cloneFromBox.addActionListener(clonelisten);
    JComboBox authProtBox = (JComboBox)getComponentAt(AUTHPROTOCOL);
    authProtBox.addActionListener(clonelisten);
    JComboBox privProtBox = (JComboBox)getComponentAt(PRIVACYPROTOCOL);
    privProtBox.addActionListener(clonelisten);

    // The listener is attached before this selection, so changing the selection here can already
    // run its enablement logic. The explicit setEnabled calls below then apply row 0's state in
    // any case.
    if (authProtocol.length > 0) {
      authProtBox.setSelectedItem(authProtocol[0]);
      privProtBox.setSelectedItem(privacyProtocol[0]);
    }

    // The password 1 fields take the cloned user's current passwords and the password 2 fields
    // take the new user's passwords; insert combines each pair.
    _labels[NAME].setText("New User Name:");
    _labels[AUTHPASSWORD1].setText("Cloned User's Auth Password:");
    _labels[PRIVACYPASSWORD1].setText("Cloned User's Priv Password:");
	_labels[AUTHPASSWORD2].setText("New User's Auth Password:");
    _labels[PRIVACYPASSWORD2].setText("New User's Priv Password:");

    // With no rows there is no protocol to read, so enablement is left as super.build set it.
    if (authProtocol.length == 0)
      return;
    setEnabled(AUTHPASSWORD1, !authProtocol[0].equals("usmNoAuthProtocol"));
    setEnabled(AUTHPASSWORD2, !authProtocol[0].equals("usmNoAuthProtocol"));
    setEnabled(PRIVACYPASSWORD1, 
               !privacyProtocol[0].equals("usmNoPrivProtocol"));
    setEnabled(PRIVACYPASSWORD2, 
               !privacyProtocol[0].equals("usmNoPrivProtocol"));
  }

  /**
   * Replaces the inherited component for the engine ID, clone, protocol and password columns. The
   * component from super.buildComponent is still built, and it is returned for every other column
   * or whenever a cast or lookup throws.
   */
  protected JComponent buildComponent(String name, MibNode mibNode, int index) 
  {
    JComponent component = super.buildComponent(name, mibNode, index);

    try {
      if (index == CLONEFROM)
        return new JComboBox(cloneFrom);
      else if (index == ENGINEID)
        return new JLabel(engineID);
      else if (index == AUTHPROTOCOL) {
        // With no user to clone only none is offered. Any protocol other than none or MD5 is offered as SHA.
        if (authProtocol.length == 0 || authProtocol[0].equals("usmNoAuthProtocol"))
          return new JComboBox(authComboNone);
        else if (authProtocol[0].equals("usmHMACMD5AuthProtocol"))
          return new JComboBox(authComboMd5);
        else
          return new JComboBox(authComboSha);
      } else if (index == PRIVACYPROTOCOL) {
        // Privacy follows the same pattern: AES is offered only when row 0 uses it, and any other
        // protocol is offered as DES.
        if (privacyProtocol.length == 0 || privacyProtocol[0].equals("usmNoPrivProtocol"))
          return new JComboBox(privComboNone);
        else if (privacyProtocol[0].equals("usmAesCfb128Protocol"))
          return new JComboBox(privComboAes);          
        else
          return new JComboBox(privComboDes);
      } else if (index == AUTHPASSWORD1 || index == PRIVACYPASSWORD1 ||
                 index == AUTHPASSWORD2 || index == PRIVACYPASSWORD2)
        return new JPasswordField();

      // for storageType
      else if (name.equalsIgnoreCase("usmUserStorageType")) {
        // The storage type arrives as a radio panel; its readOnly choice is switched off so a new
        // row cannot pick it.
        int count = ((RadioButtonPanel)component).getComponentCount();
        for (int i = 0; i < count; i++) {
          JToggleButton b = ((RadioButtonPanel)component).getButton(i);
          if (b.getText().equalsIgnoreCase("readOnly")) { 
            b.setEnabled(false);  // disabling readOnly button
          }
        }
      } 
    } 
    catch (Exception ex) {
      return component;
    }
    return component;
  }

  /**
   * Reads each index or enabled field into values, validates, encodes the row index and submits. A
   * blank name or password raises SnmpException carrying the field's label text.
   */
  protected void insert() throws SnmpException, Exception 
  {
    SnmpVar[] values = new SnmpVar[_mibNodes.length];

    // use to do additional error checking
    String name = null;
    String cloneFrom = null;
    String authPasswd1 = null;
    String authPasswd2 = null;
    String privacyPasswd1 = null;
    String privacyPasswd2 = null;
    
    for (int i = 0; i < _mibNodes.length; i++) {
      // A column is sent only when it is part of the row index or its component is enabled;
      // disabled non-index columns stay null in values.
      if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
        if (i == ENGINEID)
          values[i] = new SnmpString(((JLabel)_values[i]).getText()); 
        else if (i == NAME) {
          String text = getComponentText(i);
          // The name is kept for the checks after the loop. An empty entry moves focus to the
          // field and stops the insert.
          name = new String(text);
          if (text != null && text.equals("")) {
            _values[i].requestFocus();
            throw new SnmpException((_labels[i]).getText() + " can not be blank");
          }
          values[i] = new SnmpString(text);
        }
        else if (i == CLONEFROM) {               
          String item = (String)((JComboBox)(getComponentAt(i))).getSelectedItem();
          cloneFrom = new String(item);
          // row index of the cloned user: length-prefixed engine ID, then length-prefixed user name
          byte[] clone1 = item.getBytes();
          byte[] engineId = new SnmpString(engineID).getValue();
          // Example: a 5-byte engine ID and the clone "ab" give 5+1+2+1 = 9 elements, [5, e0..e4,
          // 2, 97, 98]. Each byte is masked to 0..255.
          int[] value = new int[engineId.length + 1 + clone1.length + 1]; 
          for (int j = 0; j < value.length; j++) {
            if (j < engineId.length+1) {
              if (j == 0)
                value[j] = engineId.length;
              else
                value[j] = ((int)engineId[j-1])&0xff;
            }
            else {
              if (j == engineId.length + 1)
                value[j] = clone1.length;
              else
                value[j] = ((int)clone1[j-engineId.length-2])&0xff;
            }
          }
          // The value is an OID built from the security-name column name and the encoded row index
          // of the cloned user.
          values[i] = new SnmpOID(DMMibNode.parseName("usmUserSecurityName", 
                                                   getTable().getParent().
                                                   getFirstPhysicalElement()), 
                                  value);
        }
        else if (i == AUTHPROTOCOL || i == PRIVACYPROTOCOL) {
          String item = (String)((JComboBox)(getComponentAt(i))).getSelectedItem();
          // Only a no-protocol choice is written here. Selecting an actual protocol hits continue
          // and leaves values[i] null.
          if (item.equals("usmNoAuthProtocol") || 
              item.equals("usmNoPrivProtocol")) {
            values[i] = new SnmpOID(DMMibNode.
                                      parseName(item,getTable().
                                                  getParent().
                                                  getFirstPhysicalElement()));
            // No authentication also means no privacy, even while the privacy choice is disabled.
            if (item.equals("usmNoAuthProtocol"))
              values[PRIVACYPROTOCOL] = new SnmpOID(DMMibNode.
                                          parseName("usmNoPrivProtocol",getTable().
                                                      getParent().
                                                      getFirstPhysicalElement()));
          }
          else
            continue;
        }
        else if (i == AUTHPASSWORD1) {
          // Only stored at this point; AUTHPASSWORD2 comes later in the loop and combines it with
          // the new password.
          String text = getComponentText(i);
          if (text != null && text.equals("")) 
            throw new SnmpException((_labels[i]).getText() + " can not be blank");
          authPasswd1 = text;
        }	  
        else if (i == AUTHPASSWORD2) {
          String text = getComponentText(i); 
          if (text != null && text.equals("")) 
            throw new SnmpException((_labels[i]).getText() + " can not be blank");
          authPasswd2 = text;

          // Both passwords are localized to the engine ID with MD5 when MD5 authentication is
          // selected, and with SHA otherwise. The key-change result is written as an octet string
          // for this column.
          byte[] engineId = new SnmpString(engineID).getValue();
          byte[] local1;
          if (((String)((JComboBox)(getComponentAt(AUTHPROTOCOL))).getSelectedItem()).
              equals("usmHMACMD5AuthProtocol")) {
            local1 = 
              SnmpV3.keyChangeMd5(SnmpV3.passwordToLocalKeyMd5(authPasswd1, 
                                                               engineId), 
                                  SnmpV3.passwordToLocalKeyMd5(authPasswd2,
                                                               engineId));
          }
          else {
            local1 = SnmpV3.keyChangeSha(SnmpV3.passwordToLocalKeySha(authPasswd1,
                                                                      engineId), 
                                         SnmpV3.passwordToLocalKeySha(authPasswd2, 
                                                                      engineId));
          }
          values[i] = new SnmpString(local1);
        }
        else if (i == PRIVACYPASSWORD1) {
          String text = getComponentText(i);
          if (text != null && text.equals("")) 
            throw new SnmpException((_labels[i]).getText() + " can not be blank");
          privacyPasswd1 = text;
        }
        else if (i == PRIVACYPASSWORD2) {
          String text = getComponentText(i);
          if (text != null && text.equals("")) 
            throw new SnmpException((_labels[i]).getText() + " can not be blank");
          privacyPasswd2 = text;

          byte[] engineId = new SnmpString(engineID).getValue();
          byte[] local1;
          // The hash choice here follows the authentication combo, not the privacy one: MD5 when
          // authentication is MD5, otherwise SHA localization with keyChangeSha16.
          if (((String)((JComboBox)(getComponentAt(AUTHPROTOCOL))).getSelectedItem())
              .equals("usmHMACMD5AuthProtocol")) {
            local1 =
              SnmpV3.keyChangeMd5(SnmpV3.passwordToLocalKeyMd5(privacyPasswd1,
                                                               engineId), 
                                  SnmpV3.passwordToLocalKeyMd5(privacyPasswd2,
                                                               engineId));
          }
          else {
            local1 =
              SnmpV3.keyChangeSha16(SnmpV3.passwordToLocalKeySha(privacyPasswd1, 
                                                                 engineId), 
                                    SnmpV3.passwordToLocalKeySha(privacyPasswd2,
                                                                 engineId));
          }
          values[i] = new SnmpString(local1);
        } 
        else {
          // Remaining columns use the inherited conversion. A failure is tolerated only for an
          // empty non-index field, which becomes null; otherwise focus moves there and the
          // exception is rethrown.
          try {
            values[i] = getComponentValue(i);
          } catch (SnmpException ex) {
            String txt = getComponentText(i);
            if (txt == null || !txt.equals("") || _mibNodes[i].isIndex()) {
              _values[i].requestFocus();
              throw (SnmpException)ex.fillInStackTrace();
            } else {
              values[i] = null;
            }
          }
        } 
      }
    }

    // additional error checking
    if (name == null)  
      throw new SnmpException("Name must not be empty");
    else if (cloneFrom == null)
      throw new SnmpException("You must select a user to clone from.");
    else if (name.equals(cloneFrom))
      throw new SnmpException("Name must be different than Clone.");
	
    // Counts index elements over the leading index columns, stopping at the first non-index
    // column. A string adds its byte length plus one for the length prefix, and an integer adds
    // one.
    int size = 0;
    int vidx;
    for (vidx = 0; vidx < _mibNodes.length; vidx++) {
      if (_mibNodes[vidx].isIndex()) {
        if (values[vidx] instanceof SnmpString)
          size += ((SnmpString)values[vidx]).getValue().length+1;
        else if (values[vidx] instanceof SnmpInt)
          size++;
        else
          throw new SnmpException("Bad index type: "+values[vidx]);
      }
      else break;
    }
    int numIndexes = vidx;

    // Example: if the index columns are a 5-byte string and the string "al", size is 6+3 = 9 and
    // index becomes [5, b0..b4, 2, 97, 108].
    int index[] = new int[size];
    int idx = 0;
    for (vidx = 0; vidx < numIndexes; vidx++) {
      SnmpVar s = values[vidx];
      byte[] b;
      if (s instanceof SnmpString) {
        b = ((SnmpString)s).getValue();
        index[idx++] = b.length;
        for (int i = 0; i < b.length; i++)
          index[idx++] = ((int)b[i])&0xff;
      }
      else
        index[idx++] = ((SnmpInt)s).getValue();
    }

    // The same index array goes both into the inherited PDU builder and to insert2.
    SnmpPDU[] p = buildInsertPDU(index, values);
    
    _table.insert2(p, index); 
  }
  
  
  /**
   * Reacts to all three combos. A new clone choice rebuilds both protocol lists from that user's
   * row, and a protocol choice switches the password fields and the privacy combo on or off.
   */
  class CloneFromListener implements ActionListener 
  {
    public void actionPerformed (ActionEvent e) 
    {
      if ((JComboBox)e.getSource() == getComponentAt(CLONEFROM)) {
        // The selected index equals the table row, since the combo was built from cloneFrom in row
        // order.
        int index = ((JComboBox)e.getSource()).getSelectedIndex();

        JComboBox authComp = (JComboBox)getComponentAt(AUTHPROTOCOL);
        // Emptying and refilling the list can change its selection and fire this listener again,
        // which is why the protocol branches check for a null item.
        authComp.removeAllItems();
        // The list always starts with no-authentication; the clone's own protocol is added only if
        // it is MD5 or SHA.
        authComp.addItem(authComboNone[0]);           
        if (authProtocol[index].equals("usmHMACMD5AuthProtocol"))
          authComp.addItem(authComboMd5[1]);
        else if (authProtocol[index].equals("usmHMACSHAAuthProtocol"))
          authComp.addItem(authComboSha[1]);
        authComp.setSelectedItem(authProtocol[index]);

        JComboBox privComp = (JComboBox)getComponentAt(PRIVACYPROTOCOL);
        privComp.removeAllItems();
        // privComboDes[0] is the no-privacy entry; DES or AES is added only when the clone uses
        // it.
        privComp.addItem(privComboDes[0]);           
        if (privacyProtocol[index].equals("usmDESPrivProtocol"))
          privComp.addItem(privComboDes[1]);
        else if (privacyProtocol[index].equals("usmAesCfb128Protocol"))
          privComp.addItem(privComboAes[1]);
        privComp.setSelectedItem(privacyProtocol[index]);
      }
      
      else if ((JComboBox)e.getSource() == getComponentAt(AUTHPROTOCOL)) {
        String item = (String)((JComboBox)e.getSource()).getSelectedItem();
        if (item != null) {
          setEnabled(AUTHPASSWORD1, !item.equals("usmNoAuthProtocol"));
          setEnabled(AUTHPASSWORD2, !item.equals("usmNoAuthProtocol"));
          // Without authentication the privacy combo is disabled as well, matching insert, which
          // then writes no privacy.
          setEnabled(PRIVACYPROTOCOL, !item.equals("usmNoAuthProtocol"));
                     
          // item2 is the privacy combo's current choice, so the privacy passwords open only when
          // both protocols are set. For example, MD5 with no privacy leaves them disabled.
          String item2 = 
	          (String)((JComboBox)(getComponentAt(PRIVACYPROTOCOL))).
                              getSelectedItem();
          setEnabled(PRIVACYPASSWORD1, 
                     (!item.equals("usmNoAuthProtocol") &&
                      !item2.equals("usmNoPrivProtocol")));
          setEnabled(PRIVACYPASSWORD2, 
                     (!item.equals("usmNoAuthProtocol") &&
                      !item2.equals("usmNoPrivProtocol")));
        }
      }
      
      else if ((JComboBox)e.getSource() == getComponentAt(PRIVACYPROTOCOL)) {
        String item = (String)((JComboBox)e.getSource()).getSelectedItem();
        if (item != null) {
          // Turning privacy on or off directly toggles just the two privacy password fields.
          setEnabled(PRIVACYPASSWORD1, ! item.equals("usmNoPrivProtocol"));
          setEnabled(PRIVACYPASSWORD2, ! item.equals("usmNoPrivProtocol"));
        }
      }
    }//actionPerformed
  }//CloneFromListener
}
