/*
 * Builds an insert form for rows that map a security name to a group. buildComponent disables the
 * readOnly storage choice and the NNCLI security model choice. insert converts the fields, encodes
 * the leading index columns and passes the built PDUs to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class VacmInsertGroupMember extends InsertForm {
    
    protected EditTable _table;
     
    public VacmInsertGroupMember(InsertDialog d, EditTable t) {
      super(d, t);
      _table = t;
    }
    
    /**
     * If a component is not a radio panel or a button lookup throws, the inherited component is
     * returned as built.
     */
    protected JComponent buildComponent(String name, MibNode mibNode, int index) {
      JComponent component = super.buildComponent(name, mibNode, index);

      try {
        // for storageType
        if (name.equalsIgnoreCase("vacmSecurityToGroupStorageType")) {
          int count = ((RadioButtonPanel)component).getComponentCount();
          for (int i = 0; i < count; i++) {
            JToggleButton b = ((RadioButtonPanel)component).getButton(i);
            if (b.getText().equalsIgnoreCase("readOnly")) { 
              b.setEnabled(false);  // disabling readOnly button
            }
          }
        }
        
        // for SecurityModel
        if (name.equalsIgnoreCase("vacmSecurityModel")) {
          int count = ((RadioButtonPanel)component).getComponentCount();
          for (int i = 0; i < count; i++) {
            JToggleButton b = ((RadioButtonPanel)component).getButton(i);
            if (b.getText().equalsIgnoreCase("NNCLI")) { 
              b.setEnabled(false);  // disabling NNCLI button
            }
          }
        }  

      } catch (Exception ex) {
        return component;
      }
      return component;
    }


    /**
     * Every read column goes through the inherited conversion, with no column-specific checks.
     */
    protected void insert() throws SnmpException, Exception {
      SnmpVar[] values = new SnmpVar[_mibNodes.length];

      for (int i = 0; i < _mibNodes.length; i++) {
        // Only index columns and enabled fields are read; the rest stay null.
        if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
          try {
            values[i] = getComponentValue(i);
          }
          catch (SnmpException ex) {
            String txt = getComponentText(i);
            // A conversion failure is tolerated only for an empty non-index field, which becomes
            // null; otherwise focus moves there and the exception is rethrown.
            if (txt == null || !txt.equals("") || _mibNodes[i].isIndex()) {
              _values[i].requestFocus();
              throw (SnmpException)ex.fillInStackTrace();
            } else {
              values[i] = null;
            }
          }
        }
      }
    
      int size = 0;
      int vidx;
    
      // Walks the leading index columns until the first non-index one. A string adds its length
      // plus one, and an integer adds one.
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

      // Example: an integer 3 and the name "ab" as index columns give size 1+3 = 4 and index [3,
      // 2, 97, 98].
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
      // The encoded index goes both into the PDU builder and to insert2.
      SnmpPDU[] p = buildInsertPDU(index, values);
      
      _table.insert2(p, index); 
    }
}
