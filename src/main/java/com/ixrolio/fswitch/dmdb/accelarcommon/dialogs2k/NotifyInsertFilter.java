/*
 * Inserts a row into a notification filter table from an insert form, checking the fields and
 * building the row's index before sending. insert() reads each index field, and each enabled
 * non-index field, into an SnmpVar. The profile name and subtree must not be blank, and the
 * subtree is resolved as a MIB name or else parsed as a dotted OID. The mask is optional but must
 * be written in 0x hex form, and other fields go through getComponentValue. It then encodes the
 * leading index fields into an integer array and passes it, with the PDU built from the same
 * values, to the table's insert2.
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
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;

import java.awt.Color;

public class NotifyInsertFilter extends InsertForm
{
  /**
   * Form positions of the fields that get special handling in insert().
   */
  static final int FILTERPROFILENAME = 0;
  static final int FILTERSUBTREE = 1;
  static final int FILTERMASK = 2;
  static final int FILTERTYPE = 3;
  
  protected EditTable _table;

  public
  NotifyInsertFilter(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    _table = table;
  }

  public void
  build()
  {
    super.build();
    
    _labels[FILTERPROFILENAME].setFont(ChangedCellRenderer.getChangeFont());
    _labels[FILTERPROFILENAME].setForeground(Color.black);
  }

  protected void
  insert()
    throws SnmpException, Exception
  {
    SnmpVar[] tmp = new SnmpVar[_mibNodes.length];
    String s;

    for(int i = 0; i < _mibNodes.length; i++)
    {
      // Disabled non-index fields are skipped and stay null in tmp; index fields are always read.
      if( !_mibNodes[i].isIndex() && !_values[i].isEnabled())
        continue;

      if(i == FILTERPROFILENAME)
      {
        s = getComponentText(i);
        if( s != null && s.equals("") )
        {
          _values[i].requestFocus();
          throw new SnmpException(_labels[i].getText()+" can not be blank");
        }
        tmp[i] = new SnmpString(s);
      }
      else if(i == FILTERSUBTREE)
      {
        s = getComponentText(i);
        if( s != null && s.equals("") )
        {
          _values[i].requestFocus();
          throw new SnmpException(_labels[i].getText()+" can not be blank");
        }

        // any mib node UIs require additional processing.
        int oid[] = null;
        try
        {
          // A name the MIB tree cannot resolve, or any exception here, falls through to numeric
          // parsing below.
          oid = DMMibNode.parseName(s, Discover.getRootElement());
        }
        catch( Exception ex )
        {
        }
        
        if( oid == null )
          tmp[i] = new SnmpOID(SnmpOID.stringToOid(s));
        else
          tmp[i] = new SnmpOID(oid);
      }
      else if(i == FILTERMASK)
      {
        s = getComponentText(i);
        // A null or blank mask is stored as null; non-blank input must start with 0x or 0X and is
        // passed on as text.
        if(s == null)
        {
          tmp[i] = null;
        }
        else
        {
          s = s.trim();
          if(s.equals("") )
          {
        	  tmp[i] = null;
          }
          else
          {
            if(!s.startsWith("0x") && !s.startsWith("0X"))
            {
        	    throw new SnmpException(_labels[i].getText()+" please use \"0xff:00...\" hex string format");
            }
            tmp[i] = new SnmpString(s);
          }
        }
      }
      else
      {
        try
        {
          tmp[i] = getComponentValue(i);
        }
        catch(SnmpException ex)
        {
          // if NULL value and not an index, then assign null
          s = getComponentText(i);

          // Only a blank non-index field is accepted as null; null text, non-blank text that
          // failed to parse, or any index field rethrows the parse error after focusing the field.
          if( s == null ||
              s.equals("") == false ||
              _mibNodes[i].isIndex() == true )
          {
            _values[i].requestFocus();
            throw (SnmpException)ex.fillInStackTrace();
          }

          tmp[i] = null;
        }
      }
    }
     
    int j = 0, tmpsize = 0;
    // The first field always counts as an index, and later fields count while they are index
    // fields. Each string adds its length plus one for a length prefix, each OID its number of
    // components and each integer one.
    while(j == 0 || (j < _mibNodes.length && _mibNodes[j].isIndex()))
    {
      if(tmp[j] instanceof SnmpString)
        tmpsize += ((SnmpString)tmp[j]).getValue().length + 1;
      else if(tmp[j] instanceof SnmpOID)
        tmpsize += ((SnmpOID)tmp[j]).getValue().length;
      else if(tmp[j] instanceof SnmpInt)
        tmpsize += 1;
      else
        throw new SnmpException("Bad index type: " + tmp[j]);
      j++;
    }

    int[] offsets = new int[tmpsize];
    int cnt = 0;
    byte b[] ;
    int i[] ;
    // Encodes the index: a string becomes its length followed by its unsigned bytes, an OID its
    // components, and an integer its value. For example, a string of bytes {0x61,0x62} followed by
    // the OID 1.3.6 gives {2,97,98,1,3,6}.
    for (int k = 0; k < j; k++)
    {
      SnmpVar v = tmp[k];
      if (v instanceof SnmpString)
      {
        b = ((SnmpString)v).getValue();
        offsets[cnt++] = b.length;
        for (int h = 0; h < b.length; h++)
          offsets[cnt++] = (b[h] & 0xff);
      }
      else if (v instanceof SnmpOID)
      {
        i = ((SnmpOID)v).getValue();
        for (int h = 0; h < i.length; h++)
          offsets[cnt++] = i[h];
      }
      else
        offsets[cnt++] = ((SnmpInt)v).getValue(); //Assume a signed integer
    }

      // Send the insert PDU
    _table.insert2(buildInsertPDU(offsets, tmp), offsets);
  }
}
