/*
 * Builds an insert form for access rows keyed by group name and further index columns. build shows
 * the group-name label in the change font, and buildComponent disables the readOnly storage choice
 * and the NNCLI security model choice. insert reads the fields and encodes the row index. The
 * overridden buildInsertPDU drops one variable from the first PDU before the table's insert2 sends
 * them.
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
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class VacmInsertGroupAccess extends InsertForm {

   /**
    * Form column positions; insert treats GROUPNAME and CONTEXTPREFIX apart from the generic
    * conversion.
    */
   static final int GROUPNAME       = 0;
   static final int CONTEXTPREFIX   = 1;
   static final int SECURITYMODEL   = 2;
   static final int SECURITYLEVEL   = 3;
   static final int CONTEXTMATCH    = 4;
   static final int READVIEW        = 5;
   static final int WRITEVIEW       = 6;
   static final int NOTIFYVIEW      = 7;
   static final int STORAGETYPE     = 8;
 
    protected EditTable _table;
     
    static String engineID;
    static String[] cloneFrom;
    static String[] authProtocol;
    static String[] privacyProtocol;

    public VacmInsertGroupAccess(InsertDialog d, EditTable t) {
      super(d, t);
      _table = t;
    }

    public void build() {
      super.build();
      // The group-name label is shown in the change font and in black.
      _labels[GROUPNAME].setFont(ChangedCellRenderer.getChangeFont());
      _labels[GROUPNAME].setForeground(Color.black);
    }

    protected JComponent buildComponent(String name, MibNode mibNode, int index) {
      JComponent component = super.buildComponent(name, mibNode, index);

      // If a component is not a radio panel or a button lookup throws, the inherited component is
      // returned unchanged.
      try {
        // for storageType
        if (name.equalsIgnoreCase("vacmAccessStorageType")) {
          int count = ((RadioButtonPanel)component).getComponentCount();
          for (int i = 0; i < count; i++) {
            JToggleButton b = ((RadioButtonPanel)component).getButton(i);
            if (b.getText().equalsIgnoreCase("readOnly")) { 
              b.setEnabled(false);  // disabling readOnly button
            }
          }
        }       
        // for SecurityModel
        if (name.equalsIgnoreCase("vacmAccessSecurityModel")) {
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
    
    protected void insert() throws SnmpException, Exception {
      SnmpVar[] values = new SnmpVar[_mibNodes.length];

      for (int i = 0; i < _mibNodes.length; i++) {
        // Only index columns and enabled fields are read; the rest stay null.
        if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
          if (i == GROUPNAME) {
            String text = getComponentText(i);
            if (text != null && text.equals("")) {
              _values[i].requestFocus();
              throw new SnmpException((_labels[i]).getText() + " can not be blank");
            }
            values[i] = new SnmpString(text);
          }
          else if (i == CONTEXTPREFIX) {           
            // The context prefix is taken as typed, so an empty prefix is accepted, unlike a blank
            // group name.
            String text = getComponentText(i);
            values[i] = new SnmpString(text);         	  
          }
          else {
            try {
              // A conversion failure is tolerated only for an empty non-index field, which becomes
              // null; otherwise focus moves there and the exception is rethrown.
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
    
    int size = 0;
    int vidx;
    
    // the group name always counts as part of the index
    for (vidx = 0; vidx == 0 || vidx < _mibNodes.length && _mibNodes[vidx].isIndex(); vidx++) {
      if (values[vidx] instanceof SnmpString)
        size += ((SnmpString)values[vidx]).getValue().length+1;
      else if (values[vidx] instanceof SnmpInt)
        size++;
      else
        throw new SnmpException("Bad index type: "+values[vidx]);
    }
    int numIndexes = vidx;

    // Example: with "g1", an empty prefix and an integer n as index columns, size is 3+1+1 = 5 and
    // index is [2, 103, 49, 0, n].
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

    SnmpPDU[] p = buildInsertPDU(index, values);
    
    _table.insert2(p, index); 
    }
    /**
     * Drops the variable at position 1 of the first PDU from the inherited builder, so insert2
     * never receives it.
     */
    protected SnmpPDU[] buildInsertPDU(int[] i, SnmpVar[] s) {
        SnmpPDU[] p = super.buildInsertPDU(i, s);
        p[0].removeVar(1);
        return p;
}
}
