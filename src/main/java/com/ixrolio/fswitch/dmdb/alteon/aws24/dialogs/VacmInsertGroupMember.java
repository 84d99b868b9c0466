/*
 * Insert form for a group member row. buildForm widens each text field to its column's upper
 * bound. insert converts every index or enabled field, encodes the leading index columns into an
 * integer index array, and hands the PDUs to the edit table's insert2. No column gets special
 * empty-text handling; all of them go through the generic conversion.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class VacmInsertGroupMember
  extends EMSInsertForm
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  protected EditTable _table;
  
  public VacmInsertGroupMember(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    _table = table;
  }
  
  public void buildForm()
  {
    super.buildForm();
    // Sets each field's width in columns from its MIB node's high bound cast to int, so a bound of
    // 32 gives a 32-column field; only FieldPanel and JTextField components are adjusted.
    for (int i = 0; i < _mibNodes.length; i++) {
      if ((_values[i] instanceof FieldPanel)) {
        ((FieldPanel)_values[i]).getField().setColumns((int)_mibNodes[i].getHi());
      } else if ((_values[i] instanceof JTextField)) {
        ((JTextField)_values[i]).setColumns((int)_mibNodes[i].getHi());
      }
    }
  }
  
  protected void insert()
    throws SnmpException, Exception
  {
    SnmpVar[] values = new SnmpVar[_mibNodes.length];
    for (int i = 0; i < _mibNodes.length; i++) {
      // Only index columns and enabled fields are read; all other entries of values stay null.
      if ((_mibNodes[i].isIndex()) || 
        (_values[i].isEnabled())) {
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
    int varNo = 0;
    int indexSize = 0;
    // Counts only the leading run of index columns; if column 0 is not an index, the index array
    // is empty. A string takes its length plus 1 slots and an integer takes 1, and any other type
    // aborts with "UsmInsert 8".
    for (; (varNo < _mibNodes.length) && (_mibNodes[varNo].isIndex()); varNo++) {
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
    // Writes each string as its length followed by its unsigned bytes, and each integer as its
    // value; ASCII "ab" and 4 become {2, 97, 98, 4}.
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
}
