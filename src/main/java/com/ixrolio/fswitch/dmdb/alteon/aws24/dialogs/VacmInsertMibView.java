/*
 * Insert form for a MIB view row. insert reads column 0 as a required string, column 1 as a
 * required OID parsed from text, column 2 as an optional string left null when empty, and the rest
 * through the generic conversion. The leading index columns, strings and OIDs alike, are encoded
 * into an index array and passed with the PDUs from buildInsertPDU to the edit table's insert2.
 * build and buildComponent only delegate to the superclass.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComponent;

public class VacmInsertMibView
  extends EMSInsertForm
{
  /**
   * Column positions; insert addresses the first three columns by literal numbers rather than by
   * these constants.
   */
  static final int FAMILYVIEWNAME = 0;
  static final int FAMILYSUBTREE = 1;
  static final int FAMILYMASK = 2;
  static final int FAMILYTYPE = 3;
  static final int FAMILYSTORAGETYPE = 4;
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  protected EditTable _table;
  
  public VacmInsertMibView(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    _table = table;
  }
  
  public void build()
  {
    super.build();
  }
  
  protected JComponent buildComponent(String mibVar, MibNode mibNode, int index)
  {
    JComponent c = super.buildComponent(mibVar, mibNode, index);
    

    return c;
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

          String text = getComponentText(i);
          // Column 1 has the same required-text rule, and its text is parsed into OID components
          // by SnmpOID.stringToOid.
          if ((text != null) && (text.equals("")))
          {
            _values[i].requestFocusInWindow();
            
            Object[] arguments = new Object[1];
            arguments[0] = _labels[i].getText();
            String message = MessageFormat.format(_resources.getString("UsmInsert 5"), arguments);
            throw new SnmpException(message);
          }
          values[i] = new SnmpOID(SnmpOID.stringToOid(text));

        }
        else if (i == 2)
        {

          String text = getComponentText(i);
          // An empty column 2 is left null instead of being rejected; any other text is sent as a
          // string.
          if ((text != null) && (text.equals("")))
          {

            values[i] = null;
          }
          else
          {
            values[i] = new SnmpString(text);
          }
        }
        else
        {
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
    // A string or OID takes its length plus 1 slots and an integer takes 1; for example, "v" and
    // 1.3.6 need 2 + 4 = 6. Any other type aborts with "UsmInsert 8".
    for (; (varNo < _mibNodes.length) && (_mibNodes[varNo].isIndex()); varNo++) {
      if ((values[varNo] instanceof SnmpString))
      {
        indexSize += ((SnmpString)values[varNo]).getValue().length + 1;
      }
      else
      {
        if ((values[varNo] instanceof SnmpOID))
        {
          indexSize += ((SnmpOID)values[varNo]).getValue().length + 1;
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
    }
    int[] index = new int[indexSize];
    indexSize = 0;
    for (int i = 0; i < varNo; i++)
    {
      SnmpVar v = values[i];
      // Strings are written as a length followed by unsigned bytes, OIDs as a length followed by
      // their components; "v" and 1.3.6 become {1, 118, 3, 1, 3, 6}.
      if ((v instanceof SnmpString))
      {
        byte[] b = ((SnmpString)v).getValue();
        index[(indexSize++)] = b.length;
        for (int j = 0; j < b.length; j++)
        {
          index[(indexSize++)] = (b[j] & 0xFF);
        }
      }
      else if ((v instanceof SnmpOID))
      {
        int[] in = ((SnmpOID)v).getValue();
        index[(indexSize++)] = in.length;
        for (int j = 0; j < in.length; j++)
        {
          index[(indexSize++)] = in[j];
        }
      }
      else
      {
        index[(indexSize++)] = ((SnmpInt)v).getValue();
      }
    }
    _table.insert2(buildInsertPDU(index, values), index);
  }
}
