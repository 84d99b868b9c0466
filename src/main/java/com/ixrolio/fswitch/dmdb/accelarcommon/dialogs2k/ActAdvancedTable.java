package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;

/**
 * <code>ActAdvancedTable</code> manages the <code>Advanced</code>
 * MIB table.
 */
public class ActAdvancedTable extends EditTable {
   
    
    /**
     * Instantiate the <code>ActAdvancedTable</code>.
     *
     * @param vars The MIB variable names of the MIB table.
     * @param parent The parent of the <code>Dialog</code>.
     */
    public ActAdvancedTable(String[] vars, DMDialog parent) {
        super(vars, parent);

        // The ACT id column gets an id-name list editor.
        _idListVars = new String[]{
            "NArcFilterActId"
        };

      _idListSrcVars = new String[]{
        };
    }

    
    /**
     * Returns an array of IdName objects for the ACT MIB table.
     *
     * @return An array of IdName objects for the ACT table.
     */
  
    public IdName[] genIdNameList() {
        System.out.println("in ActAdvancedTable");
      // Offers every ACT regardless of ACL type, each name tagged with its type prefix.
      return AclTable.generateActIdNameList();
    }

}
