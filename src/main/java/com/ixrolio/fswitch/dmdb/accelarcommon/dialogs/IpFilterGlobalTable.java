/*
 * Builds id/name lists of IP filters read from the device over SNMP, split into filters whose
 * rcIpFilterType equals GLOBAL and all others. The static generateIdList first reads the filter
 * table size, then bulk-fetches the type, id and name columns. It counts each kind, sizes two
 * arrays to fit and fills them. Only the array asked for is returned, so the source/destination
 * table can reuse the same method.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class IpFilterGlobalTable extends EditTable
{
    /**
     * The value of rcIpFilterType that marks a global filter; generateIdList treats any listType
     * other than GLOBAL, including DEST_SRC, as a request for the non-global list.
     */
    static final int GLOBAL   = 1;
    static final int DEST_SRC = 2;

    /**
    * Filter Global List Table Constructor
    */
    public IpFilterGlobalTable(String cols[], DMDialog dm)
    {
        super(cols, dm);
        
        _idListVars = new String[1];
        _idListVars[0] = "rcIpFilterGlobalListFilterIdList";
        
        // An empty array is stored here, not null.
        _idListSrcVars = new String[0];
    }

    public static IdName[] generateIdList(int listType)
    {
        // Methodology: use ipFilterType = 1 as index to Global List Id list
        // and any other ipFilterType as index to Dest Src list id list
        try
        {
            // The size is read as instance 0 of the scalar. A null response or a nonzero error
            // leaves sz at 0, so the method returns an empty array without fetching any rows.
            SnmpPDU req = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            req.addNull(new SnmpOID(
                DMMibNode.get("rcIpFilterFilterTableSize", Discover.getRootElement()).getOid(), 0));

            SnmpPDU response = Discover.getSession().send(req);
            int sz = 0;
            if (response != null && response.getError(0) == 0)
                sz = ((SnmpInt) response.getVar(0)).getValue();

            if (sz == 0)
            {
                return new IdName[0];
            }

            // The loops below walk the fetched bindings three at a time and read each triple as
            // type, id, name, so this column order must match that reading.
            String[] names = new String[3];
            names[0] = "rcIpFilterType";
            names[1] = "rcIpFilterId";
            names[2] = "rcIpFilterName";

            SnmpVarBind rows[] = SnmpTable.getBulkAll(
                Discover.getSession(),
                names,
                sz,
                Discover.getRootElement().getPEInfo().getMibNodes());

            // This first pass only counts each kind so both arrays can be sized exactly; for
            // example, types 1, 2, 1 give numGlobal 2 and numDestSrc 1.
            int numGlobal = 0;
            int numDestSrc = 0;
            for (int j = 0; j < rows.length; j += 3)
            {
                if (((SnmpInt) rows[j].getVar()).getValue() == GLOBAL)
                {
                    numGlobal++;
                }
                else
                {
                    numDestSrc++;
                }
            }

            IdName global[]  = new IdName[numGlobal];
            IdName destsrc[] = new IdName[numDestSrc];

            int numGlobalIndex = 0;
            int numDestSrcIndex = 0;
            // The index is advanced three times inside the body, once per column of the row,
            // instead of in the loop header.
            for (int i = 0; i < rows.length; )
            {
                SnmpVarBind ipFilterType = rows[i++];
                SnmpVarBind ipFilterId   = rows[i++];
                SnmpVarBind ipFilterName = rows[i++];

                if (((SnmpInt) ipFilterType.getVar()).getValue() == GLOBAL)
                {
                    global[numGlobalIndex++] = new IdName(
                        ((SnmpInt) ipFilterId.getVar()).getValue(),
                        ipFilterName.getVar().toString());
                }
                else
                {
                    destsrc[numDestSrcIndex++] = new IdName(
                        ((SnmpInt) ipFilterId.getVar()).getValue(),
                        ipFilterName.getVar().toString());
                }    
            }

            // Both arrays are built on every call and only one is returned.
            if (listType != GLOBAL)
            {
                return destsrc;
            }
            else
            {
                return global;
            }
        }
        catch (SnmpException e)
        {
            // An SNMP failure is logged and gives null, which differs from the empty array
            // returned when the table size is 0.
            SnmpLog.println("IdList: " + e);
            return null;
        }
    }

    /**
     * This table lists the global filters.
     */
    public IdName[] genIdNameList()
    {
        return generateIdList(GLOBAL);
    }

    /**
     * The ids of the table's cell editor. Valid only after build(), which creates the editor.
     */
    public IdName[] getIdList()
    {
        return _idNameListCellEditor.getIdNames();
    }
}
