package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;

public class IpFilterSrcDestTable extends EditTable
{
    /**
    * Filter Destination/Source List Table Constructor
    */
    public IpFilterSrcDestTable(String cols[], DMDialog dm)
    {
        super(cols, dm);

        _idListVars = new String[1];
        _idListVars[0] = "rcIpFilterBaseListFilterIdList";

        _idListSrcVars = new String[0];
    }

    /**
     * Shares the global table's query. Any type value other than GLOBAL selects the dest/src
     * filters.
     */
    public IdName[] genIdNameList()
    {
        return IpFilterGlobalTable.generateIdList(IpFilterGlobalTable.DEST_SRC);
    }

    /**
     * The ids of the table's cell editor. Valid only after build(), which creates the editor.
     */
    public IdName[] getIdList()
    {
        return _idNameListCellEditor.getIdNames();
    }

  }
