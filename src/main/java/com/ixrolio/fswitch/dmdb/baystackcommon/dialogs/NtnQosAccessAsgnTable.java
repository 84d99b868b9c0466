/*
 * Filters the rows of the QoS access assignment table by the text of their ACL type column, and
 * holds the NSNA-only flag that NtnQosAccessAsgnInsert reads to hide that column. In NSNA-only
 * mode only rows whose type text contains "Nsna" are shown. Otherwise rows containing "Nsna" or
 * "Ubp" are shown.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * This class is a subclass of EditTable.
 */

//----------------------------------------------------------------------------
public class NtnQosAccessAsgnTable extends EditTable
{
    int _ntnQosAccessAsgnAclType;

    boolean _nsnaSupportOnly = false;  // set when only NSNA entries
                                       // should be shown

    public NtnQosAccessAsgnTable(String[] colNames, DMDialog parent) {
        super(colNames, parent);
        _ntnQosAccessAsgnAclType = getVarIndex("ntnQosAccessAsgnAclType");
    }


  //---------------------------------------------------------------------------
  protected boolean skipCurrentRow( Object[] rowData )
  {
    // Matching is a case-sensitive substring test on the cell's string form. A null cell throws
    // here, before either branch is reached.
    String val = rowData[ _ntnQosAccessAsgnAclType ].toString();

    if( _nsnaSupportOnly )
    {
      try
      {
        if( val.indexOf( "Nsna" ) >= 0 )
          return false;
        return true;
      }
      catch (Exception e)  { return false; }
    }
    else if( val.indexOf( "Nsna" ) >= 0  ||
        val.indexOf( "Ubp" ) >= 0 )
      return false;
    return true;
  }


  /**
   * Changes only how later rows are filtered, and whether the insert form hides AclType when it is
   * built.
   */
  public void setNsnaSupportOnly( boolean b )
  {
      _nsnaSupportOnly = b;
  }

  public boolean getNsnaSupportOnly()
  {
      return _nsnaSupportOnly;
  }

}
