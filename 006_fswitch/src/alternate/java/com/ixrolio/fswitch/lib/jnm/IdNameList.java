/*
 * Builds a list of IdName entries with a parallel id array, either from SNMP tables or from a
 * given array. Size-based constructors read a row count from a scalar size object and bulk-fetch
 * the id and name columns for that many rows. The getBulk constructor instead walks one column and
 * takes each id from its OID. Loaded lists can then be sorted by id through IdNameSortModel and
 * quicksort, and have repeated ids removed. On an SNMP failure the list becomes null and the error
 * is logged.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortModel;

import java.util.Hashtable;

/*
 * Get list of table items displayed with id prefix e.g. (3) Console
 */

public class IdNameList {

    /**
     * Data type code IdNameSortModel uses to compare entries by id; it is the only code that lt
     * compares on.
     */
    public static final int INTEGER = 1;

    /**
     * _list and _ids are kept parallel, with _ids[i] equal to _list[i]._id; _list is null after a
     * failed SNMP query.
     */
    protected IdName[] _list;
    protected int[] _ids;

    /**
     * Leaves both arrays null.
     */
    public IdNameList() {
        _list = null;
        _ids = null;
    }

    /*
     * Items from a table with an id column and a name column,
     * the row count being read from the size object.
     */

    public IdNameList(
            SnmpSession session,
            String size,
            String index,
            String name) {
        // The shorter constructors only fill in defaults: no sort, no duplicate removal and
        // MibNode.getHash() as the MIB lookup.
        this(session, size, index, name, MibNode.getHash());
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String index,
            String name,
            Hashtable mibNodeHashtable) {
        this(session, size, index, name, false, false, mibNodeHashtable);
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String index,
            String name,
            boolean sort) {
        this(session, size, index, name, sort, false);
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String index,
            String name,
            boolean sort,
            Hashtable mibNodeHashtable) {
        this(session, size, index, name, sort, false, mibNodeHashtable);
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String index,
            String name,
            boolean sort,
            boolean removeDuplicates) {
        this(session, size, index, name, sort, removeDuplicates,
             MibNode.getHash());
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String index,
            String name,
            boolean sort,
            boolean removeDuplicates,
            Hashtable mibNodeHashtable) {
        // Reads the row count, bulk-fetches the index and name columns for that many rows, then
        // optionally sorts and removes duplicates.
        try {
            SnmpPDU pdu = new SnmpPDU(
                (byte) -96,
                new Array(1)
            );

            MibNode node = MibNode.get(size, mibNodeHashtable);
            // The count comes from a one-varbind request built from the size object's OID and 0.
            SnmpOID sid = new SnmpOID(node.getOid(), 0);
            pdu.addNull(sid);
            pdu = session.send(pdu);

            int count = 0;
            // A missing reply or an error on that varbind leaves count at 0, which yields an empty
            // list rather than null.
            if (pdu != null && pdu.getError(0) == 0) {
                SnmpInt snmpCount = (SnmpInt) pdu.getVar(0);
                count = snmpCount.getValue();
            }
            if (count == 0) {
                _list = new IdName[0];
                // Returning here skips sorting and duplicate removal and leaves _ids null.
                return;
            }

            String[] nodes = new String[2];
            nodes[0] = index;
            nodes[1] = name;

            SnmpVarBind[] vbs =
                SnmpTable.getBulkAll(session, nodes, count, mibNodeHashtable);

            // Values are consumed in pairs, id then name, so the row count is half the varbinds;
            // with 7 varbinds there are 3 rows and the last one is ignored.
            _list = new IdName[vbs.length / 2];
            _ids = new int[vbs.length / 2];

            int cnt = 0;
            int ii = 0;
            while (cnt < _list.length) {
                SnmpVarBind id = vbs[ii];
                // The id column must hold SnmpInt values; any other type makes this cast throw.
                _ids[cnt] = ((SnmpInt)id.getVar()).getValue();
                SnmpVarBind label = vbs[ii + 1];
                _list[cnt] = new IdName(_ids[cnt], label.getVar().toString());
                cnt++;
                ii += 2;
            }
        } catch(SnmpException e) {
            // Logging and returning skip the sort and duplicate steps, so callers see a null list.
            SnmpLog.println("IdNameList: " + e);
            _list = null;
            return;
        }
        // The sorted entries are written back over both arrays so they stay parallel.
        if (sort) {
            Array a = sortList(_list);
            for (int i = 0; i < _list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        }
        if (removeDuplicates) {
            // Runs after sorting, so with both flags set every repeated id is removed, not just
            // neighbouring ones.
            removeDuplicates();
        }
    }

    /*
     * Complete listing of table using getBulk operations
     */

    public IdNameList(SnmpSession session, String node, String index) {
        this(session, node, index, true, MibNode.getHash());
    }

    public IdNameList(SnmpSession session, String node, String index, Hashtable mibNodeHashtable) {
        this(session, node, index, true, mibNodeHashtable);
    }

    public IdNameList(
            SnmpSession session,
            String node,
            String index,
            boolean elidePrefix) {
        this(session, node, index, elidePrefix, MibNode.getHash());
    }

    public IdNameList(
            SnmpSession session,
            String node,
            String index,
            boolean elidePrefix,
            Hashtable mibNodeHashtable) {
        try {
	    // Walks the named column with getBulk; each row's id is the last sub-identifier of its
	    // OID, so an OID ending in .12 gives id 12, and its name is the value's text.
	    SnmpVarBind[] varBindList = SnmpTable.getBulk(session, 8, node, index, mibNodeHashtable);
            int ii = varBindList.length;
            // With elidePrefix the last row is skipped, and the arrays are one shorter.
            if (elidePrefix && ii > 0) ii--;
	    _list = new IdName[ii];
	    _ids = new int[ii];
	    for (int i = 0; i < ii; i++) {
		int[] a = varBindList[i].getOid().getValue();
		_list[i] = new IdName(
		    a[a.length - 1], varBindList[i].getVar().toString());
		_ids[i] = a[a.length - 1];
	    }
        } catch(SnmpException e) {
            SnmpLog.println("IdNameList: " + e);
            _list = null;
        }
    }

    /*
     * Complete listing of table: id column followed by the item columns,
     * the row count being read from the size object.
     */

    public IdNameList(
            SnmpSession session,
            String size,
            String[] items) {
        this(session, size, items, MibNode.getHash());
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String[] items,
            Hashtable mibNodeHashtable) {
        this(session, size, items, false, false, mibNodeHashtable);
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String[] items,
            boolean sort) {
        this(session, size, items, sort, MibNode.getHash());
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String[] items,
            boolean sort,
            Hashtable mibNodeHashtable) {
        this(session, size, items, sort, false, mibNodeHashtable);
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String[] items,
            boolean sort,
            boolean removeDuplicates) {
        this(session, size, items, sort, removeDuplicates, MibNode.getHash());
    }

    public IdNameList(
            SnmpSession session,
            String size,
            String[] items,
            boolean sort,
            boolean removeDuplicates,
            Hashtable mibNodeHashtable) {
        try {
            SnmpPDU pdu = new SnmpPDU(
                (byte) -96,
                new Array(1)
            );

            MibNode node = MibNode.get(size, mibNodeHashtable);
            SnmpOID sid = new SnmpOID(node.getOid(), 0);
            pdu.addNull(sid);
            pdu = session.send(pdu);
            int count = 0;
            // Same count rule as the two-column constructor: a missing reply or an error gives an
            // empty list.
            if (pdu != null && pdu.getError(0) == 0) {
                SnmpInt snmpCount = (SnmpInt) pdu.getVar(0);
                count = snmpCount.getValue();
            }
            if (count == 0) {
                _list = new IdName[0];
                return;
            }

            // now get the table data
            int pc = items.length;
            // items[0] is the id column, and each row takes items.length varbinds in column order.
            SnmpVarBind[] vbs =
                SnmpTable.getBulkAll(session, items, count, mibNodeHashtable);

            // Sized from count, but no more rows than the reply actually holds (pc varbinds
            // per row).
            _list = new IdName[Math.min(count, vbs.length / pc)];
            // For example count 10 with 3 columns and 24 varbinds gives 8 rows.
            _ids = new int[_list.length];

            int ii = 0;
            for (int i = 0; i < _list.length; i++) {
                SnmpVarBind id = vbs[ii++];
                _ids[i] = ((SnmpInt)id.getVar()).getValue();
                // The name joins the remaining columns, each followed by two spaces, so values
                // Console and serial give "Console  serial  ".
                StringBuffer sb = new StringBuffer(2);
                for (int j = 0; j < pc - 1; j++) {
                    sb.append(vbs[ii + j].getVar().toString());
                    sb.append("  ");
                }
                // Skips past this row's other columns to the next row's id.
                ii += pc - 1;
                _list[i] = new IdName(_ids[i], sb.toString());
            }
        } catch(SnmpException e) {
            SnmpLog.println("IdNameList: " + e);
            _list = null;
            return;
        }
        if (sort) {
            Array a = sortList(_list);
            for (int i = 0; i < _list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        }
        if (removeDuplicates) {
            removeDuplicates();
        }
    }

    /*
     * Constructor with input list of IdNames
     */

    public IdNameList(IdName[] list) {
        this(list, false, false);
    }

    /*
     * Constructor with input list of IdNames
     */

    public IdNameList(IdName[] list, boolean sort) {
        this(list, sort, false);
    }

    /*
     * Constructor with input list of IdNames, possible removeDuplicates
     */

    public IdNameList(IdName[] list, boolean sort, boolean removeDuplicates) {
        // Unsorted, the caller's array itself becomes _list, so later changes to it show through;
        // sorting or duplicate removal puts new arrays in place instead.
        if (!sort) {
            _list = list;
            _ids = new int[list.length];
            for (int i = 0; i < list.length; i++) {
                _ids[i] = list[i]._id;
            }
        } else {
            // sort the IdNames.
            Array a = sortList(list);
            _list = new IdName[list.length];
            _ids = new int[list.length];
            for (int i = 0; i < list.length; i++ ) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        }

        if (removeDuplicates) {
            removeDuplicates();
        }
    }

    /*
     * Get Array
     */

    public IdName[] getIdNames() {
        return _list;
    }

    /*
     * Finds and removes duplicates from the list
     */

    public void removeDuplicates() {
        // An entry is dropped only when its id equals the entry just before it, so 3,1,3 is kept
        // whole and sorting first is needed to drop every repeat. The array named duplicates holds
        // the indexes of kept entries, and nbrDuplicates counts them.
        int[] duplicates = new int[_ids.length];
        int nbrDuplicates = 0;

        // The first entry is always kept. For example, ids 0,3,3,1 become 0,3,1.
        int id = 0;

        // First collect the positions of the entries to keep
        int k = 0;
        for (int i=0; i<_ids.length; i++) {

            if (i == 0 || id != _ids[i]) {
                duplicates[k++] = i;
                id = _ids[i];

                nbrDuplicates++;
            }
        }

        // Check if there is anything to do
        if (nbrDuplicates == _ids.length)
            return;

        // Create new arrays with the duplicates removed
        IdName[] list = new IdName[nbrDuplicates];
        // Kept entries are copied in order into new arrays that replace both fields together.
        int[] ids = new int[nbrDuplicates];
        for (int i=0; i<nbrDuplicates; i++) {
            list[i] = _list[duplicates[i]];
            ids[i] = _ids[duplicates[i]];
        }

        _list = list;
        _ids = ids;
    }

    /*
     * Sort list
     */

    private Array sortList(IdName[] x) {
        // Copies the entries into an Array and quicksorts the whole range by id through
        // IdNameSortModel; callers copy the returned Array back into their own arrays.
        Array array = new Array(x.length);
        array.setSize(x.length);
        for (int i = 0; i < x.length; i++) {
            array.setElementAt(x[i], i);
        }
        SortModel s = new IdNameSortModel(array);

        Sort.quickSort(s, 0, x.length - 1);
        return array;
    }

    /*
     * Id list stringified.
     */

    public String toString() {
        // Only ids are rendered, through SnmpIdList; names are left out.
        return SnmpIdList.toString(SnmpIdList.valueOf(_ids));
    }

    /*
     * Class to support sort
     */

    class IdNameSortModel extends SortModel {
        int _dataType = INTEGER;

        public IdNameSortModel(Array array) {
            super(array);
        }

        /**
         * A null first entry counts as smaller, and a null second entry as larger, so nulls sort
         * first. Under INTEGER ids compare numerically, and any other data type answers true.
         */
        public boolean lt(Object obj1, Object obj2) {
            if (obj1 == null) return true;
            if (obj2 == null) return false;
            switch (_dataType) {
            case INTEGER:
                return ((IdName) obj1)._id < ((IdName) obj2)._id;
            default:
                return true;
            }
        }

        /**
         * Changes how lt compares; INTEGER is the only type it has a comparison for.
         */
        public void setDataType(int type) {
            _dataType = type;
        }
    }
}
