/*
 * Collects the values typed into an insert form, checks the name, subtree and mask rows, turns the
 * leading index rows into an integer index, and inserts the row through the table. insert() runs
 * in three passes. The first pass builds one SnmpVar per row. The second pass sizes the index from
 * the leading index rows. The third pass fills the index, which goes to insert2 on the table kept
 * by the constructor, together with the PDU.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class VacmInsertMibView
  extends InsertForm
{
  final static int FAMILYVIEWNAME = 0;
  final static int FAMILYSUBTREE = 1;
  final static int FAMILYMASK = 2;
  final static int FAMILYTYPE = 3;
  final static int FAMILYSTORAGETYPE = 4;

  /**
   * Kept so insert() can hand the finished PDU and index to this table's insert2.
   */
  protected EditTable _table;

  public VacmInsertMibView(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    _table = table;
  }

  protected void insert() throws SnmpException, Exception
  {
    // One slot per form row; a row that is neither an index nor enabled leaves its slot null, and
    // that null goes on to buildInsertPDU.
    SnmpVar v[] = new SnmpVar [_mibNodes.length];

    for (int i = 0; i < _mibNodes.length; i++)
    {
      // Index rows are read even when their field is disabled, because they are needed to build
      // the row index.
      if (_mibNodes[i].isIndex() || _values[i].isEnabled())
      {
        if (i == 0) // vacmMibViewName
        {
          String str = getComponentText(i);
          // Only empty text is rejected; null text skips this check and is passed on to
          // SnmpString.
          if (str != null && str.equals(""))
          {
            _values[i].requestFocus();
            throw new SnmpException
                     (_labels[i].getText() + " can not be blank");
          }
          v[i] = new SnmpString(str);
        }
        else
        if (i == 1) // vacmMibViewSubtree
        {
          String str = getComponentText(i);
          if (str != null && str.equals(""))
          {
            _values[i].requestFocus();
            throw new SnmpException
                     (_labels[i].getText() + " can not be blank");
          }
          int oid [] = null;
          try
          {
            // The text is first tried as a MIB name; if parsing throws or returns null, it is read
            // as a numeric OID string instead.
            oid = DMMibNode.parseName(str, Discover.getRootElement());
          }
          catch (Exception ee)
          {
            // oid not a MIB name
          }
          if (oid == null)
          {
            // use oid string
            v[i] = new SnmpOID(SnmpOID.stringToOid(str));
          }
          else
          {
            // use MIB name
            v[i] =
                new SnmpOID(DMMibNode.parseName(str, Discover.getRootElement())
                );
          }
        }
        else
        if (i == 2) // vacmMibViewMask
        {
          String str = getComponentText(i);

          // The mask is optional: null or blank text leaves the slot null.
          if (str == null)
          {
            v[i] = null;
          }
          else
          {
            str = str.trim();
            if (str.equals(""))
            {
              v[i] = null;
            }
            else
            {
              // Only the 0x or 0X prefix is checked; the whole trimmed text, prefix included, is
              // passed to SnmpString.
              if (str.startsWith("0x") || str.startsWith("0X"))
              {
                v[i] = new SnmpString(str);
              }
              else
                 throw new SnmpException
                        (_labels[i].getText() + " please use \"0xff:00...\" hex string format");

            }
          }
        }
        else
        {
          try
          {
            // Other rows use the form's generic conversion; a failure on an empty field of a
            // non-index row means unset (null), and any other failure refocuses the field and
            // rethrows.
            v[i] = getComponentValue(i);
          }
          catch (SnmpException e)
          {
            String str = getComponentText(i);
            if (str != null && str.equals("") && !_mibNodes[i].isIndex())
            {
              v[i] = null;
            }
            else
            {
              _values[i].requestFocus();
              // fillInStackTrace resets the exception's trace to this point before it is rethrown.
              throw (SnmpException) e.fillInStackTrace();
            }
          }
        }
      }
    }

//
// Build the index
//
    int len = 0, i = 0;
    // Stops at the first non-index row, so index rows must come first on the form; each string or
    // OID adds a length entry plus one entry per byte or sub-id, and each integer adds one entry,
    // e.g. name "ab" and subtree 1.3.6 give 1+2 + 1+3 = 7.
    for ( ; i < _mibNodes.length; i++)
    {
      if (!_mibNodes[i].isIndex())
      {
        break;
      }
      else
      {
        if (v[i] instanceof SnmpString)
        {
          len += 1 + ((SnmpString)v[i]).getValue().length;
        }
        else
        if (v[i] instanceof SnmpOID)
        {
          len += 1 + ((SnmpOID)v[i]).getValue().length;
        }
        else
        if (v[i] instanceof SnmpInt)
        {
          len += 1;
        }
        else
        {
          // Any other type, null included, cannot be encoded and aborts the insert.
          throw new SnmpException("Bad index type: " + v[i]);
        }
      }
    }

    int idx[] = new int [len];
    len = 0;
    int k = 0;
    // Writes the same layout the first pass counted: a length, then the elements, so "ab" followed
    // by 1.3.6 becomes 2, 97, 98, 3, 1, 3, 6.
    for ( ; k < i; k++)
    {
      if (v[k] instanceof SnmpString)
      {
        byte tmp[] = ((SnmpString)v[k]).getValue();
        idx[len++] = tmp.length;
        for (int j = 0; j < tmp.length; j++)
        {
          // Masking keeps bytes above 127 as 128..255 instead of negative values.
          idx[len++] = tmp[j] & 0xFF;
        }
      }
      else
      if (v[k] instanceof SnmpOID)
      {
        int tmp[] = ((SnmpOID)v[k]).getValue();
        idx[len++] = tmp.length;
        for (int j = 0; j < tmp.length; j++)
        {
          idx[len++] = tmp[j];
        }
      }
      else
      {
        idx[len++] = ((SnmpInt)v[k]).getValue();
      }
    }

    _table.insert2(buildInsertPDU(idx, v), idx);
  }
}
