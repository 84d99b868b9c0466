package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6Address;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortModel;

import java.util.Map;

/**
 * Create a sortable list of IDs and Names.  Conceptually, it is an array where each
 * element contains an ID and name pair.  For example: <PRE>
 * 1       bcm0
 * 2       bcm1
 * 3       bcm2
 * </PRE>
 *
 * The list can be sorted on ID, and entries with repeated IDs can be removed.
 */

public class IdNameList {
    /**
     * Indicate that data in IdName record is to be sorted by ID.
     */
    public static final int INTEGER = 1;

    /**
     * Array of IdName items.
     */
    protected IdName[] _list;

    /**
     * List of IDs that can be passed to certain classes.
     */
    protected int[] _ids;

    public IdNameList() {
        _list = null;
        _ids = null;
    }

    /**
     * Get a list of IDs equal to the number of rows in the table.
     *
     * @param session The SnmpSession.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     */
    public IdNameList(SnmpSession session, String id, String name) {
        this(session, id, name, true, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get a list of IDs equal to the number of rows in the table.
     *
     * @param session The SnmpSession.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     */
    public IdNameList(SnmpSession session, String id, String name, Map mibNodeHash) {
        this(session, id, name, true, mibNodeHash);
    }

    /**
     * Get a list of IDs equal to the number of rows in the table.
     *
     * @param session The SnmpSession.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     * @param dropLast Currently has no effect on the result.
     */
    public IdNameList(SnmpSession session, String id, String name, boolean dropLast) {
        this(session, id, name, dropLast, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get the list of names and IDs using the bulk functions.
     *
     * @param session The SnmpSession.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     * @param dropLast Currently has no effect on the result.
     */
    public IdNameList(SnmpSession session, String id, String name, boolean dropLast,  Map mibNodeHash) {
        try {
            SnmpVarBind results[] = SnmpTable.getBulk(session, 8, id, name, mibNodeHash);
            _list = new IdName[results.length];
            _ids = new int[results.length];

            int resultsLength = _list.length;
            if (dropLast) {
                resultsLength--;
            }

            // This is the OID of the name column, because bulk results are matched against it.
            int idOid[] = com.ixrolio.fswitch.lib.snmp.MibNode.get(name,mibNodeHash).getOid();
            int elementCount = 0;

            for (int i = 0; i < results.length; i++) {
                int[] oid = results[i].getOid().getValue();
                // Only bindings under the name column are kept. The ID is the last OID arc, so
                // name.3 gives ID 3.
                if (results[i].getOid().startsWith(idOid)) {
                    _list[elementCount] = new IdName(
                                              oid[oid.length - 1], results[i].getVar().toString());
                    _ids[elementCount++] = oid[oid.length - 1];
                }
            }

            // Trims the slots left empty by skipped bindings, so _list and _ids keep the same
            // length.
            if (elementCount < _list.length) {
                IdName[] newList = new IdName[elementCount];
                _ids = new int[elementCount];
                for (int i = 0; i < newList.length; i++) {
                    newList[i] = _list[i];
                    _ids[i] = _list[i]._id;
                }
                _list = newList;
            }
        } catch (SnmpException ex) {
            SnmpLog.println("IdNameList: " + ex);
            _list = null;
        }
    }

    /**
     * IDs and names are returned in the order retrieved by SNMP.
     *
     * @param session The SnmpSession.
     * @param size Approximation of the number of rows, for speeding up processing.
     * @param name The column containing the names.  The ID is the last number of each OID.
     */
    public IdNameList(SnmpSession session, int size, String name, Map mibNodeHash) {
        this(session, size, name, false, false, mibNodeHash);
    }

    /**
     * IDs and names are returned sorted and without duplicates when requested.
     *
     * @param session The SnmpSession.
     * @param size Approximation of the number of rows, for speeding up processing.
     * @param name The column containing the names.  The ID is the last number of each OID.
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session, int size, String name, boolean sorted, boolean removeDups, Map  mibNodeHash) {
        String[] oids = {
            name
        };
        try {
            Array list = new Array(size);

            int[] start = {
                0
            };

            SnmpVarBind[] results = SnmpTable.getBulkAll(session, oids, start, size, mibNodeHash);
            for (int i = 0; i < results.length; i++) {
                SnmpVarBind tmp = results[i];
                int[] oid = results[i].getOid().getValue();
                // Only the last OID arc becomes the ID. For a table with a multi-part index, rows
                // that share a final arc get the same ID.
                list.addElement(new IdName(oid[oid.length - 1], tmp.getVar().toString()));
            }
            IdName[] tmp = new IdName[list.size()];
            for (int i = 0; i < list.size(); i++) {
                tmp[i] = (IdName) list.elementAt(i);
            }
            _list = tmp;

        } catch (SnmpException ex) {
            SnmpLog.println("IdNameList: " + ex);
            _list = null;
        }

        // After an SNMP failure both _list and _ids are null, and getIdNames returns null.
        if (_list == null) {
            return;
        }

        // sortList returns a sorted copy. Writing it back entry by entry keeps _ids parallel to
        // _list.
        if (sorted == true) {
            _ids = new int[_list.length];
            Array a = sortList(_list);

            for (int i = 0; i < _list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        } else {
            _ids = new int[_list.length];
            for (int i = 0; i < _list.length; i++) {
                _ids[i] = _list[i]._id;
            }
        }

        // removeDuplicates only merges equal IDs that sit next to each other. Without sorting,
        // repeats that are not adjacent stay.
        if (removeDups == true) {
            removeDuplicates();
        }
    }

    /**
     * Get the list of names and IDs.  This constructor automatically consults a
     * column to learn the expected number of rows in order to speed processing.
     *
     * @param session The SnmpSession.
     * @param countObject Leaf name of the OID that knows the number of rows.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     */
    public IdNameList(SnmpSession session, String countObject, String id, String name) {
        this(session, countObject, id, name, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get the list of names and IDs.  This constructor automatically consults a
     * column to learn the expected number of rows in order to speed processing.
     *
     * @param session The SnmpSession.
     * @param countObject Leaf name of the OID that knows the number of rows.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     */
    public IdNameList(SnmpSession session, String countObject, String id, String name, Map mibNodeHash) {
        this(session, countObject, id, name, false, false, mibNodeHash);
    }

    /**
     * Get the list of names and IDs.  This constructor automatically consults a
     * column to learn the expected number of rows in order to speed processing.
     *
     * @param session The SnmpSession.
     * @param countObject Leaf name of the OID that knows the number of rows.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     * @param sorted True if the list should be sorted, false otherwise.
     */
    public IdNameList(SnmpSession session, String countObject, String id, String name, boolean sorted) {
        this(session, countObject, id, name, sorted, false);
    }

    /**
     * Get the list of names and IDs.  This constructor automatically consults a
     * column to learn the expected number of rows in order to speed processing.
     *
     * @param session The SnmpSession.
     * @param countObject Leaf name of the OID that knows the number of rows.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     * @param sorted True if the list should be sorted, false otherwise.
     */
    public IdNameList(SnmpSession session, String countObject, String id, String name, boolean sorted,  Map mibNodeHash) {
        this(session, countObject, id, name, sorted, false, mibNodeHash);
    }

    /**
     * Get the list of names and IDs.  This constructor automatically consults a
     * column to learn the expected number of rows in order to speed processing.
     *
     * @param session The SnmpSession.
     * @param countObject Leaf name of the OID that knows the number of rows.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session, String countObject, String id, String name, boolean sorted, boolean removeDups) {
        this(session, countObject, id, name, sorted, removeDups, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get the list of names and IDs.  This constructor automatically consults a
     * column to learn the expected number of rows in order to speed processing.
     *
     * @param session The SnmpSession.
     * @param countObject Leaf name of the OID that knows the number of rows.
     * @param id The column containing the IDs.
     * @param name The column containing the names
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session,
                      String countObject,
                      String id,
                      String name,
                      boolean sorted,
                      boolean removeDups,
                      Map  mibNodeHash) {
        try {
            // GET request for the row count
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            pdu.addNull(new SnmpOID(com.ixrolio.fswitch.lib.snmp.MibNode.get(countObject,mibNodeHash).getOid(), 0));

            SnmpPDU respPdu = session.send(pdu);

            int tableSize = 0;
            if ((respPdu != null) &&
                    ((respPdu.getError(0) == 0))) {
                // A response that is not an SnmpInt raises ClassCastException, which is not caught
                // here.
                tableSize = ((SnmpInt) respPdu.getVar(0)).getValue();
            }

            // A zero count, a failed send or an error response gives an empty _list and skips the
            // walk. _ids stays null in this case.
            if (tableSize == 0) {
                _list = new IdName[0];
                return;
            }

            int idOid[] = com.ixrolio.fswitch.lib.snmp.MibNode.get(id,mibNodeHash).getOid();

            String[] oids = {
                id, name
            };
            SnmpVarBind results[] = SnmpTable.getBulkAll(session, oids, tableSize, mibNodeHash);
            // Two bindings per row: 10 bindings give 5 slots, trimmed later if some are skipped.
            _list = new IdName[(results.length) / 2];
            _ids = new int[(results.length) / 2];

            int elementCount = 0;
            // Assumes each row comes back as an ID binding followed directly by its name binding;
            // results[i + 1] is read as the name.
            for (int i = 0; i < results.length; i += 2) {
                SnmpVarBind tmp = results[i];
                // Bindings outside the ID column are skipped; the trim below drops their unused
                // slots.
                if (tmp.getOid().startsWith(idOid)) {
                    // The ID is the value of the ID column, not the OID index. A non-integer value
                    // raises ClassCastException, which the SnmpException handler does not catch.
                    _ids[elementCount] = ((SnmpInt) results[i].getVar()).getValue();
                    tmp = results[i + 1];
                    _list[elementCount] = new IdName(_ids[elementCount], tmp.getVar().toString());

                    elementCount++;
                }
            }

            if (elementCount < _list.length) {
                IdName[] newList = new IdName[elementCount];
                _ids = new int[elementCount];

                for (int i = 0; i < newList.length; i++) {
                    newList[i] = _list[i];
                    _ids[i] = _list[i]._id;
                }
                _list = newList;
            }
        } catch (SnmpException ex) {
            SnmpLog.println("IdNameList: " + ex);
            _list = null;
        }

        if (_list == null) {
            return;
        }

        // _ids already matches _list in length here, so it is refilled in place.
        if (sorted == true) {
            Array a = sortList(_list);
            for (int i = 0; i < _list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        }

        if (removeDups == true) {
            removeDuplicates();
        }
    }

    /**
     * Like the countObject version, but the caller gives the size hint directly and no count is
     * fetched. The ID comes from the value of the ID column.
     */
    public IdNameList(SnmpSession session, int size, String id, String name, boolean sorted, boolean removeDups,  Map mibNodeHash) {
        String[] oids = {
            id, name
        };
        int idOid[] = null;

        try {
            idOid = com.ixrolio.fswitch.lib.snmp.MibNode.get(id,mibNodeHash).getOid();

            Array list = new Array(size);

            SnmpVarBind results[] = SnmpTable.getBulkAll(session, oids, null, size, mibNodeHash);

            for (int i = 0; i < results.length; i += 2) {
                SnmpVarBind tmp = results[i];
                if (tmp.getOid().startsWith(idOid)) {
                    int id_val = ((SnmpInt) tmp.getVar()).getValue();
                    tmp = results[i + 1];
                    list.addElement(new IdName(id_val, tmp.getVar().toString()));
                }
            }

            _ids = new int[list.size()];
            IdName[] tmp = new IdName[list.size()];

            for (int i = 0; i < list.size(); i++) {
                tmp[i] = (IdName) list.elementAt(i);
                _ids[i] = tmp[i]._id;
            }
            _list = tmp;

        } catch (SnmpException ex) {
            SnmpLog.println("IdNameList: " + ex);
            _list = null;
        }

        // Sorting is skipped when the walk failed and _list is null.
        if ((sorted == true) && (_list != null)) {
            Array a = sortList(_list);
            for (int i = 0; i < _list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;

            }
        }

        if ((removeDups == true) && (_list != null)) {
            removeDuplicates();
        }
    }

    /**
     * Get a list of IDs and names in a table.  The names can be a concatenation of multiple columns
     * in the table.
     *
     * @param session The SnmpSession.
     * @param id Leaf name of the OID that knows the number of rows, or null.
     * @param columns The ID column followed by the columns to be printed as the name attribute.
     */
    public IdNameList(SnmpSession session, String id, String[] columns) {
        this(session, id, columns, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get a list of IDs and names in a table.  The names can be a concatenation of multiple columns
     * in the table.
     *
     * @param session The SnmpSession.
     * @param id Leaf name of the OID that knows the number of rows, or null.
     * @param columns The ID column followed by the columns to be printed as the name attribute.
     */
    public IdNameList(SnmpSession session, String id, String[] columns, Map mibNodeHash) {
        this(session, id, columns, false, false,mibNodeHash);
    }

    /**
     * Get a list of IDs and names in a table.  The names can be a concatenation of multiple columns
     * in the table.
     *
     * @param session The SnmpSession.
     * @param id Leaf name of the OID that knows the number of rows, or null.
     * @param columns The ID column followed by the columns to be printed as the name attribute.
     * @param sorted True if the list should be sorted, false otherwise.
     */
    public IdNameList(SnmpSession session, String id, String[] columns, boolean sorted) {
        this(session, id, columns, sorted, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get a list of IDs and names in a table.  The names can be a concatenation of multiple columns
     * in the table.
     *
     * @param session The SnmpSession.
     * @param id Leaf name of the OID that knows the number of rows, or null.
     * @param columns The ID column followed by the columns to be printed as the name attribute.
     * @param sorted True if the list should be sorted, false otherwise.
     */
    public IdNameList(SnmpSession session, String id, String[] columns, boolean sorted,  Map  mibNodeHash) {
        this(session, id, columns, sorted, false ,mibNodeHash);
    }

    /**
     * Get a list of IDs and names in a table.  The names can be a concatenation of multiple columns
     * in the table.
     *
     * @param session The SnmpSession.
     * @param id Leaf name of the OID that knows the number of rows, or null.
     * @param columns The ID column followed by the columns to be printed as the name attribute.
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session, String id, String[] columns, boolean sorted, boolean removeDups) {
        this(session, id, columns, sorted, removeDups, com.ixrolio.fswitch.lib.snmp.MibNode.getHash());
    }

    /**
     * Get a list of IDs and names in a table.  The names can be a concatenation of multiple columns
     * in the table.
     *
     * @param session The SnmpSession.
     * @param id Leaf name of the OID that knows the number of rows, or null.
     * @param columns The ID column followed by the columns to be printed as the name attribute.
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session, String id, String[] columns, boolean sorted, boolean removeDups, Map  mibNodeHash) {
        try {
            int tableSize = 0;
            if (id != null) {

                // GET request for the row count
                SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                pdu.addNull(new SnmpOID(com.ixrolio.fswitch.lib.snmp.MibNode.get(id,mibNodeHash).getOid(), 0));
                SnmpPDU respPdu = session.send(pdu);

                if ((respPdu != null) &&
                        ((respPdu.getError(0) == 0))) {
                    tableSize = ((SnmpInt) respPdu.getVar(0)).getValue();
                }

                if (tableSize == 0) {
                    _list = new IdName[0];
                    return;
                }
            } else {
                // With no count object, 10 is used as the size hint for the walk.
                tableSize = 10;
            }
            int idOid[] = com.ixrolio.fswitch.lib.snmp.MibNode.get(columns[0],mibNodeHash).getOid();
            int colSize = columns.length;
            SnmpVarBind[] results = SnmpTable.getBulkAll(session, columns, tableSize, mibNodeHash);

            StringBuffer sb = null;
            int elementCount = 0;
            // One row per colSize bindings: 12 bindings over 3 columns give 4 slots.
            _list = new IdName[(results.length) / colSize];
            _ids = new int[(results.length) / colSize];

            // Each row takes colSize bindings: the i++ on the next line skips the ID binding and
            // this step skips the colSize - 1 name bindings. With 3 columns, rows start at 0, 3, 6
            // and the names sit at 1-2, 4-5, 7-8.
            for (int i = 0; i < results.length; i += (colSize - 1)) {
                SnmpVarBind tmp = results[i++];
                if (tmp.getOid().startsWith(idOid)) {
                    _ids[elementCount] = ((SnmpInt) tmp.getVar()).getValue();
                    // The name is each column value followed by two spaces, so "eth0" and "up"
                    // give "eth0  up  ", with the trailing spaces kept.
                    sb = new StringBuffer(2);

                    for (int j = 0; j < colSize - 1; j++) {
                        tmp = results[i + j];
                        sb.append(tmp.getVar().toString());
                        sb.append("  ");
                    }
                    // The post-increment happens after _ids[elementCount] is read, so the ID and
                    // the name land in the same slot.
                    _list[elementCount] = new IdName(_ids[elementCount++], sb.toString());
                }
            }

            if (elementCount < _list.length) {
                IdName[] newList = new IdName[elementCount];
                _ids = new int[elementCount];

                for (int i = 0; i < newList.length; i++) {
                    newList[i] = _list[i];
                    _ids[i] = _list[i]._id;
                }
                _list = newList;
            }
        } catch (SnmpException ex) {
            SnmpLog.println("IdNameList: " + ex);
            _list = null;
        }

        if (_list == null) {
            return;
        }

        if (sorted == true) {
            Array a = sortList(_list);
            for (int i = 0; i < _list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        }

        if (removeDups == true) {
            removeDuplicates();
        }
    }


    /**
     * Create a list from an array of <code>IdName</code>.
     *
     * @param list An array of <code>IdName</code>.
     */
    public IdNameList(IdName[] list) {
        this(list, false, false);
    }

    /**
     * Create a list from an array of <code>IdName</code>.
     *
     * @param list An array of <code>IdName</code>.
     * @param sorted <i>true</i> if the list should be sorted, <i>false</i> otherwise.
     */
    public IdNameList(IdName[] list, boolean sorted) {
        this(list, sorted, false);
    }

    /**
     * Create a list from an array of <code>IdName</code>.
     *
     * @param list An array of <code>IdName</code>.
     * @param sorted <i>true</i> if the list should be sorted, <i>false</i> otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(IdName[] list, boolean sorted, boolean removeDups) {
        // A null array leaves both _list and _ids null.
        if (list == null) {
            return;
        }

        if (sorted == false) {
            // The caller's array is used as is, without a copy, so later changes to it show in
            // this list. The sorted path builds a new array.
            _list = list;
            _ids = new int[list.length];
            for (int i = 0; i < list.length; i++) {
                _ids[i] = list[i]._id;
            }
        } else {
            Array a = sortList(list);

            _list = new IdName[list.length];
            _ids = new int[list.length];

            for (int i = 0; i < list.length; i++) {
                _list[i] = (IdName) a.elementAt(i);
                _ids[i] = _list[i]._id;
            }
        }

        if (removeDups == true) {
            removeDuplicates();
        }
    }

    /**  
     * Build the list from the index parts of the OIDs of the last column.
     *
     * @param session The SnmpSession.
     * @param size Approximation of the number of rows, for speeding up processing.
     * @param columns All the columns making up the index, in order; the last one is walked.
     * @param indexes The columns to be used for the ID and name
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session, int size, String columns[],String[] indexes,
                      boolean sorted, boolean removeDups, Map mibNodeHash)
    {
	this(session, size, columns, indexes, null, sorted, removeDups, mibNodeHash);
    }
    /**  
     * Build the list from the index parts of the OIDs of the last column.
     *
     * @param session The SnmpSession.
     * @param size Approximation of the number of rows, for speeding up processing.
     * @param columns All the columns making up the index, in order; the last one is walked.
     * @param indexes The columns to be used for the ID and name
     * @param sizes Per column, -1 marks a string index that carries its own length; may be null
     * @param sorted True if the list should be sorted, false otherwise.
     * @param removeDups True if duplicate entries should be removed, false otherwise.
     */
    public IdNameList(SnmpSession session, int size, String columns[], 
		      String[] indexes, int[] sizes,
		      boolean sorted, boolean removeDups,Map mibNodeHash)
    {
	// Only the last column is walked. The other columns serve only to decode its OID index.
	String[] idOids = new String[1];
	idOids[0] = columns[columns.length -1];
	int idOid[] ;

	MibNode allNodes[] = new MibNode[columns.length];
	int     indexPos[]= new int[indexes.length];

	int i, j, k;
	for ( i = 0; i < allNodes.length; i++)
	    {
		allNodes[i]   = MibNode.get(columns[i],mibNodeHash);
	    }


	// Records where each index name sits in columns. A name with no match keeps position 0.
	for(i=0; i<indexes.length; i++)
	    {
		for( j=0; j<columns.length; j++)
		    {
			if ( indexes[i].compareTo(columns[j]) == 0 )
			    {
				indexPos[i] = j;
				break;
			    } 
		    }
	    }

	try{
	    idOid = MibNode.get(idOids[0],mibNodeHash).getOid();
	    Array list = new Array(size);
	    SnmpVarBind[] results = SnmpTable.getBulkAll(session, idOids, null, size,mibNodeHash);

	    for( i=0; i<results.length; i++)
		{
		    SnmpVarBind tmp = results[i];
		    int[] oid = results[i].getOid().getValue();
		    if (results[i].getOid().startsWith(idOid))
			{
			    // Index values are parsed from the OID arcs after the walked column's OID. Each
			    // column in columns uses up arcs by its type: IpAddress 4, MacAddress 6,
			    // Ipv6Address 16, OUI 3, INTEGER, Gauge32 and TimeTicks 1, and a string marked -1
			    // in sizes takes one length arc plus that many bytes. With an INTEGER column then
			    // an IpAddress column, c.7.10.1.2.3 yields 7 and 10.1.2.3.
			    int offset = idOid.length;
			    int setElement = 0;
			    int t = 0;
			    int value[]     = new int  [indexes.length];
			    long lvalue[]   = new long [indexes.length];
			    SnmpIpAddress ip[] = new SnmpIpAddress[indexes.length];
			    String      str[]  = new String[indexes.length];
			    // These flags record whether any index column of a row had that type, not which
			    // position it held. The tests below work on the row as a whole.
			    boolean curIsInt = false;
			    boolean curIsLong = false;
			    boolean curIsIP  = false;
			    boolean curIsStr = false;

			    for( j=0; j<allNodes.length; j++)
				{
				    String tcName   = allNodes[j].getTCLabel();
				    byte   type  = allNodes[j].getType();
				    boolean curIsIndex = false;

				    // t moves forward only when this column is the next requested index, so
				    // indexes must be listed in the same order as they appear in columns.
				    if ( t < indexPos.length && j==indexPos[t])
					curIsIndex = true;

				    switch(type) 
					{
					case 64: // IpAddress
					    if ( curIsIndex )
						{
						    byte bytes[] = new byte[4];
						    for ( k = 0; k < bytes.length; k++)
							bytes[k] = (byte)oid[offset+k];

						    ip[t] = new SnmpIpAddress(bytes);
						    setElement++;
						    curIsIP = true;
						}

					    offset += 4;
					    break;
					case 4: // OCTET STRING
					    if (( tcName !=null) && (tcName.equals("MacAddress")  ||
								     tcName.equals("Ipv6Address") ||
								     tcName.equals("OUI")) )
						{
						    int   len;
						    if (tcName.equals("MacAddress"))
							len = 6;
						    else if (tcName.equals("Ipv6Address"))
							len = 16;
						    else if ( tcName.equals("OUI"))
							len = 3;
						    else
							len = 0;  
						    
						    if ( curIsIndex )
							{
							    byte bytes[] = new byte[len];
							    for ( k = 0; k < bytes.length; k++)
								bytes[k] = (byte)oid[offset+k];
							    
							    if (tcName.equals("MacAddress"))
								str[t] = new SnmpMacAddress(bytes).toString();
							    else if ( tcName.equals("Ipv6Address"))
								str[t] = new SnmpIpv6Address(bytes).toString();
							    else if ( tcName.equals("OUI"))
								str[t] = new SnmpString(bytes).toString();

							    curIsStr = true;
							}
						    offset += len;
						}
					    else
						{
						    // Other OCTET STRING columns move offset only when sizes marks them
						    // -1. Otherwise offset is left as it is.
						    if ((sizes != null) && (sizes[j] == -1) )
							{
							    int   len =  oid[offset];
							    offset += 1;
							    if ( curIsIndex )
								{
								    byte str_bytes[] = new byte[len];
								    for ( k = 0; k < len; k++)
									str_bytes[k] = (byte)oid[offset+k];

								    str[t] = new SnmpString(str_bytes).toString();
								}
							    offset += len;
							}
						}
					    break;
					case 2: // INTEGER
					    if ( curIsIndex )
						{
						    // When the integer index is the walked column itself, its value is
						    // read from the binding's variable instead of the OID. offset still
						    // advances by one.
						    if ( j == allNodes.length -1)
							value[t] = ((SnmpInt)tmp.getVar()).getValue();
						    else
							{
							    value[t] = oid[offset];
							    setElement++;
							}
						    curIsInt = true;
						}
					    offset++;
					    break;
					case 66: // Gauge32 / Unsigned32
					case 67: // TimeTicks
					    if ( curIsIndex )
						{
						    lvalue[t] = oid[offset];
						    setElement++;
						    curIsLong = true;

						}
					    offset++;
					    break;
					    
					default:
					    System.out.println("IdNameList: " +"to gen IdNameList, un-handled case:" + type);
					    break;
					}
				    
				    if ( curIsIndex)
					t++;
				}

			    // With one index, an integer or Gauge32/TimeTicks value becomes the ID with an
			    // empty name. An IpAddress index gets the 1-based position in the results as its
			    // ID and the dotted address as its name.
			    if ( indexPos.length == 1 )
				{
				    if ( curIsInt )
					list.addElement(new IdName(value[0],""));
				    else if ( curIsLong )
					{
					    // Gauge32 and TimeTicks values are narrowed to int for the ID.
					    int   id = (int)lvalue[0];
					    list.addElement(new IdName(id, ""));
					}
				    else if ( curIsIP )
					list.addElement(new IdName(i+1,ip[0].toString()));
				}
			    else if ( indexPos.length == 2 )
				{
				    // With two indexes, the first gives the ID; when it is not numeric, the
				    // 0-based result position is used instead. The second gives the name.
				    String name;
				    int    id;
				    if ( curIsInt) 
					id = value[0];
				    else if ( curIsLong )
					id = (int)lvalue[0];
				    else
					id = i;

				    if ( curIsIP )
					{
					    name = ip[1].toString();
					    list.addElement(new IdName(id, name));
					}
				    else if ( curIsStr )
					{
					    name = str[1].toString();
					    list.addElement(new IdName(id, name));
					}
				    else if ( curIsInt && !curIsLong )
					{
					    name = java.lang.Integer.toString(value[1]); 
					    list.addElement(new IdName(id, name));
					}
				    else if ( curIsLong && !curIsInt)
					{
					    name = java.lang.Long.toString(lvalue[1]);
					    
					    list.addElement(new IdName(id, name));
					}
				}  
			}
		}
	    
	// _ids is filled alongside the entries so the two arrays stay parallel.
	_ids = new int[list.size()];
	IdName[] tmp = new IdName[list.size()];
	
	for ( i = 0; i < list.size(); i++)
	    {
		tmp[i] = (IdName)list.elementAt(i);
		_ids[i] = tmp[i]._id;
	    }
	_list = tmp;
	} catch (SnmpException ex) {
	    SnmpLog.println("IdNameList: " + ex);
	    _list = null;
	}
	
	if ( (sorted == true) && (_list != null))
	    {
		Array a = sortList(_list);
		for ( i = 0; i < _list.length; i++)
		    {
			_list[i] = (IdName)a.elementAt(i);
			_ids[i] = _list[i]._id;
		    }
	    }
	
	if ( (removeDups == true) && (_list != null))
	    removeDuplicates();
    }
    
    
    /**
     * Sort the list by ID using a sorting model.
     *
     * @param list An array of <code>IdName</code>.
     * @return The sorted list.
     */
    private Array sortList(IdName[] list) {
        // setSize makes every slot valid for setElementAt. The input array is only read, never
        // reordered.
        Array a = new Array(list.length);
        a.setSize(list.length);

        for (int i = 0; i < list.length; i++) {
            a.setElementAt(list[i], i);
        }

        // An empty list gives the range 0..-1.
        Sort.quickSort(new IdNameSortModel(a), 0, list.length - 1);
        return a;
    }

    /**
     * Get the <i>list</i> of <code>IdName</code> objects.
     *
     * @return The <code>IdName[]</code> list.
     */
    public IdName[] getIdNames() {
        return _list;
    }

    /**
     * Print the list of IDs in the standard way.
     *
     * @return The list formatted as an SNMP encoded string.
     */
    public String toString() {
        return SnmpIdList.toString(SnmpIdList.valueOf(_ids));
    }

    /**
     * Remove duplicates from the data structure.  This can only be called for
     * lists structured with increasing IDs.
     */
    public void removeDuplicates() {
        // Keeps the first entry of each run of equal adjacent IDs. For IDs 1,1,2,3,3, valid holds
        // 0,2,3 and number is 3.
        int valid[] = new int[_ids.length];
        int idx = 0;
        int number = 0;
        int last = 0;

        for (int i = 0; i < _ids.length; i++) {
            if (i == 0 || last != _ids[i]) {
                valid[idx++] = i;
                last = _ids[i];
                number++;
            }
        }

        // When nothing was removed, the arrays are left in place instead of being copied.
        if (number == _ids.length) {
            return;
        }

        IdName[] list = new IdName[number];
        int[] ids = new int[number];

        for (int i = 0; i < number; i++) {
            list[i] = _list[valid[i]];
            ids[i] = _ids[valid[i]];
        }

        _list = list;
        _ids = ids;
    }

    /**
     * SortModel that helps to sort an array of <code>IdName</code>
     * objects using the built-in JNM sort.
     */
    class IdNameSortModel
            extends SortModel {
        /**
         * INTEGER is the only data type this model compares.
         */
        int _dataType = INTEGER;

        /**
         * Create an <code>IdNameSortModel</code>.
         *
         * @param a The array to be sorted.
         */
        public IdNameSortModel(Array a) {
            super(a);
        }

        /**
         * Set the data type being sorted.
         *
         * @param dataType The data type.
         */
        public void setDataType(int dataType) {
            _dataType = dataType;
        }

        /**
         * Compare two entries by the current data type.
         *
         * @param m1 The first Object.
         * @param m2 The second Object.
         */
        public boolean lt(Object m1, Object m2) {
            // Null entries sort before all others.
            if (m1 == null) {
                return true;
            }

            if (m2 == null) {
                return false;
            }

            switch (_dataType) {
                case INTEGER:
                    // Equal IDs return false, so only a strictly smaller ID counts as less.
                    if (((IdName) m1)._id <
                            ((IdName) m2)._id) {
                        return true;
                    }
                    return false;
                default:
            }
            // Any data type other than INTEGER treats every pair as less-than.
            return (true);
        }
    }
}
