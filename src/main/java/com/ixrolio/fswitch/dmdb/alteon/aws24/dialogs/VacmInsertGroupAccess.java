/*
 * Insert form for a group access row. insert reads each index or enabled field into an SnmpVar,
 * then encodes the leading index columns into an integer index array. It passes that array,
 * together with the PDUs from buildInsertPDU, to the edit table's insert2. Column 0 must be
 * non-empty, column 1 is taken as text even when empty, and the other columns go through the
 * generic value conversion. buildInsertPDU removes one variable from the first PDU built by the
 * superclass.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class VacmInsertGroupAccess
  extends EMSInsertForm
{
  /**
   * Column positions in _mibNodes and _values; insert addresses columns 0 and 1 by literal numbers
   * rather than by these constants.
   */
  static final int GROUPNAME = 0;
  static final int CONTEXTPREFIX = 1;
  static final int SECURITYMODEL = 2;
  static final int SECURITYLEVEL = 3;
  static final int CONTEXTMATCH = 4;
  static final int READVIEW = 5;
  static final int WRITEVIEW = 6;
  static final int NOTIFYVIEW = 7;
  static final int STORAGETYPE = 8;
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  protected EditTable _table;
  String engineID;
  String[] cloneFrom;
  String[] authProtocol;
  String[] privacyProtocol;
  
  public VacmInsertGroupAccess(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    _table = table;
  }
  
  public void build()
  {
    super.build();
    
    // Runs after super.build has created the labels, and styles the column 0 label with the change
    // font in black.
    _labels[0].setFont(ChangedCellRenderer.getChangeFont());
    _labels[0].setForeground(Color.black);
  }
  
  protected void insert()
    throws SnmpException, Exception
  {
    SnmpVar[] values = new SnmpVar[_mibNodes.length];
    for (int i = 0; i < _mibNodes.length; i++) {
      // Only index columns and enabled fields are read; all other entries of values stay null.
      if ((_mibNodes[i].isIndex()) || 
        (_values[i].isEnabled())) {
        if (i == 0)
        {

          String text = getComponentText(i);
          // An empty column 0 moves focus to its field and aborts with "UsmInsert 5", formatted
          // with that field's label.
          if ((text != null) && (text.equals("")))
          {
            _values[i].requestFocusInWindow();
            
            Object[] arguments = new Object[1];
            arguments[0] = _labels[i].getText();
            String message = MessageFormat.format(_resources.getString("UsmInsert 5"), arguments);
            throw new SnmpException(message);
          }
          values[i] = new SnmpString(text);

        }
        else if (i == 1)
        {

          // Column 1 has no emptiness check, so empty text becomes an empty SnmpString, which adds
          // a zero-length part to the index.
          String text = getComponentText(i);
          

          values[i] = new SnmpString(text);
        }
        else {
          try
          {
            values[i] = getComponentValue(i);
          }
          catch (SnmpException ex)
          {
            String text = getComponentText(i);
            // A conversion failure is tolerated only for an empty, non-index field, which is left
            // null; otherwise focus moves to the field and the exception is rethrown.
            if ((text == null) || (!text.equals("")) || (_mibNodes[i].isIndex()))
            {
              _values[i].requestFocusInWindow();
              throw ((SnmpException)ex.fillInStackTrace());
            }
            values[i] = null;
          }
        }
      }
    }
    int varNo = 0;
    int indexSize = 0;
    // Sizes the index from the leading index columns, and the varNo == 0 test counts column 0 even
    // when it is not flagged as an index. A string takes its length plus 1 slots and an integer
    // takes 1; for example, "ab" and 3 need 3 + 1 = 4. Any other type aborts with "UsmInsert 8".
    for (; (varNo == 0) || (
      (varNo < _mibNodes.length) && (_mibNodes[varNo].isIndex())); varNo++) {
      if ((values[varNo] instanceof SnmpString))
      {
        indexSize += ((SnmpString)values[varNo]).getValue().length + 1;
      }
      else
      {
        if ((values[varNo] instanceof SnmpInt))
        {
          indexSize++;
        }
        else
        {
          Object[] arguments = new Object[1];
          arguments[0] = values[varNo];
          String message = MessageFormat.format(_resources.getString("UsmInsert 8"), arguments);
          throw new SnmpException(message);
        }
      }
    }
    int[] index = new int[indexSize];
    indexSize = 0;
    // Writes each string as its length followed by each byte as unsigned 0..255, and each integer
    // as its value; ASCII "ab" and 3 become {2, 97, 98, 3}.
    for (int i = 0; i < varNo; i++)
    {
      SnmpVar v = values[i];
      if ((v instanceof SnmpString))
      {
        byte[] b = ((SnmpString)v).getValue();
        index[(indexSize++)] = b.length;
        for (int j = 0; j < b.length; j++)
        {
          index[(indexSize++)] = (b[j] & 0xFF);
        }
      }
      else
      {
        index[(indexSize++)] = ((SnmpInt)v).getValue();
      }
    }
    _table.insert2(buildInsertPDU(index, values), index);
  }
  
  protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] values)
  {
    SnmpPDU[] pdu = super.buildInsertPDU(index, values);
    

    // Drops the variable at position 1 from the first PDU only; any further PDUs are returned
    // unchanged.
    pdu[0].removeVar(1);
    
    return pdu;
  }
}
