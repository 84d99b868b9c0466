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

/**
 * Holds parallel arrays: after construction _ids[i] equals _list[i]._id. A null _list means the
 * SNMP fetch failed. An empty array means the meta table reported zero rows.
 */
public class IdNameList 
{
    protected IdName[] _list;
	protected int[]    _ids;
	/**
	 * Constructs an uninitialized IdNameList object.
	 */
    public IdNameList() {
		_list = null;
		_ids = null;
    }
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.
	 * Note: since SNMP table's index could be sparse (missing elements),
	 * sort is used only to generate new array of IdName's in sequence of OID's.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibNode m4 table mib node name (i.e. slotEntry).
	 */
    public IdNameList(SnmpSession session, String metaTable, 
					  String mibNode) 
	{
		this(session,metaTable,mibNode,true,MibNode.getHash());
    }
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.
	 * Note: since SNMP table's index could be sparse (missing elements),
	 * sort is used only to generate new array of IdName's in sequence of OID's.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibNode m4 mib node name (i.e. slotEntry).
	 * @param mibTable mib table (MetaTable's mapping).
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibNode,
					  Hashtable mibTable) 
	{
		this(session,metaTable,mibNode,true,mibTable);
    }
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.
	 * Note: since SNMP table's index could be sparse (missing elements),
	 * sort is used only to generate new array of IdName's in sequence of OID's.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibNode m4 mib node name (i.e. slotEntry).
	 * @param trimLast removes last entry in the list if set to true.
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibNode,
					  boolean trimLast) 
	{
		this(session,metaTable,mibNode,trimLast,MibNode.getHash());
    }
	/**
	 * Constructs an IdNameList object.
	 * Note: SnmpTable.getBulk is used, this does not guarantee lexical sort
	 * by OIDs, if OIDs are sparse.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibNode m4 mib node name (i.e. slotEntry).
	 * @param mibTable mib table (Meta Table's mapping).
	 * @param trimLast removes last entry in the list if set to true.
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibNode,
					  boolean trimLast, Hashtable mibTable) 
	{
		try {
			SnmpVarBind[] vb = SnmpTable.getBulk(session,8,metaTable,mibNode,
				mibTable);
			_list = new IdName[vb.length];
			_ids = new int[vb.length];
			int len = _list.length;
			if (trimLast) {
				len--;
			}
			// The column's OID is the prefix that decides which returned varbinds belong to
			// mibNode.
			int[] oid = MibNode.get(mibNode,mibTable).getOid();
			int xx = 0;
			for (int ii=0;ii<vb.length;ii++) {
				int[] vboid = vb[ii].getOid().getValue();   // always has instance oid.
				// Varbinds outside the mibNode column are skipped, so xx can end below vb.length.
				if (vb[ii].getOid().startsWith(oid)) {
					_list[xx] = 
						new IdName(vboid[vboid.length-1],vb[ii].getVar().toString());
					// The id is the last OID component, the row instance: a varbind at <mibNode>.7
					// gives id 7.
					_ids[xx++] = vboid[vboid.length-1];
				}
			}
			// Shrinks both arrays to the xx matched entries so no null slots remain.
			if (xx < _list.length) {   // more data in 'vb', remove them. 
				IdName[] list = new IdName[xx];
				_ids = new int[xx];
				for (int ii=0;ii<xx;ii++) {
					list[ii] = _list[ii];
					_ids[ii] = _list[ii]._id;
				}
				_list = list;
			}
		} catch (SnmpException e) {
			SnmpLog.println("IdNameList: "+e);
			_list = null;
		}
    }
	/**
	 * Constructs an IdNameList object.
	 * @param session SnmpSession object.
	 * @param maxReps max number of table entries to retrieve (max could be
	 *		  greater than the table's real length
	 * @param mibNode m4 table mib node name (i.e. slotEntry).
	 * @param mibTable mib table (Meta Table's mapping).
	 */
    public IdNameList(SnmpSession session, int maxReps,
					  String mibNode, Hashtable mibTable)
	{
		this(session,maxReps,mibNode,false,false,mibTable);
    }

    public IdNameList(SnmpSession session, int maxReps,
					  String mibNode, boolean sort, boolean removeDups, 
                      Hashtable mibTable)
	{
        String[] mibNodeList = new String[1];
		mibNodeList[0] = mibNode;
        try {
			Array v = new Array(maxReps);
			int nMissing = 0;
			// A single-element reset OID holding 0 is passed to getBulkAll here. The other
			// overload passes null.
			int[] resetOid = new int[1];
			resetOid[0] = nMissing;  
			SnmpVarBind[] vb = SnmpTable.getBulkAll(
				session,mibNodeList,resetOid,maxReps,mibTable);
			// Every returned varbind is kept; unlike the other constructors there is no
			// column-prefix filter.
			for (int ii = 0;ii < vb.length;ii++) {
				int[] vboid = vb[ii].getOid().getValue();
				v.addElement(new IdName(vboid[vboid.length-1],
										vb[ii].getVar().toString()));
			}
			IdName[] sList = new IdName[v.size()];
			for (int ii = 0;ii < v.size();ii++) {
				sList[ii] = (IdName)v.elementAt(ii);
			}
			_list = sList;
        } catch (SnmpException e) {
            SnmpLog.println("IdNameList: "+e);
			_list = null;
        }
		// An early return leaves _ids null as well.
		if (_list == null) {
			return;
		}
		if (sort) {
			// Sorting reorders _list in place, and _ids is rebuilt so both stay parallel.
			_ids = new int[_list.length];
			Array ss = sortList(_list);
			for (int ii=0;ii<_list.length;ii++) {
				_list[ii] = (IdName)ss.elementAt(ii);
				_ids[ii] = _list[ii]._id;
			}
		} else {
			_ids = new int[_list.length];
			for (int ii = 0; ii < _list.length; ii++) {
				_ids[ii] = _list[ii]._id;
			}
		}
        // removeDuplicates only drops adjacent repeats, so without sort, non-adjacent duplicate
        // ids remain.
        if (removeDups) { removeDuplicates(); }
    }
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.  Both columns come from the
	 * same respective table.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibName1 m4 mib node name (i.e. slotEntry).
	 * @param mibName2 m4 mib node name (i.e. slotEntry).
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibName1, 
					  String mibName2) 
	{
		this(session,metaTable,mibName1,mibName2,MibNode.getHash());
	}
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.  Both columns come from the
	 * same respective table.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibName1 for IDs in table mapping.
	 * @param mibName2 m4 mib node name (i.e. slotEntry).
	 * @param mibTable mib table (Meta Table's mapping).
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibName1, 
					  String mibName2, Hashtable mibTable) 
	{
		this(session,metaTable,mibName1,mibName2,false,false,mibTable);
	}
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.  Both columns come from the
	 * same respective table.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibName1 m4 mib node name (i.e. slotEntry).
	 * @param mibName2 m4 mib node name (i.e. slotEntry).
	 * @param sort Sort index oids.
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibName1, 
					  String mibName2, boolean sort) 
	{
		this(session,metaTable,mibName1,mibName2,sort,false);
	}
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.  Both columns come from the
	 * same respective table.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibName1 m4 mib node name (i.e. slotEntry).
	 * @param mibName2 m4 mib node name (i.e. slotEntry).
	 * @param sort Sort index oids.
	 * @param mibTable mib table (Meta Table's mapping).
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibName1, 
					  String mibName2, boolean sort, Hashtable mibTable) 
	{
		this(session,metaTable,mibName1,mibName2,sort,false,mibTable);
	}
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.  Both columns come from the
	 * same respective table.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibName1 m4 mib node name (i.e. slotEntry).
	 * @param mibName2 m4 mib node name (i.e. slotEntry).
	 * @param sort Sort index oids.
	 * @param removeDups remove duplicates.
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibName1, 
					  String mibName2, boolean sort, boolean removeDups) 
	{
		this(session,metaTable,mibName1,mibName2,sort,
			removeDups,MibNode.getHash());
	}
	/**
	 * Constructs an IdNameList object with column to name mapping table's Index
	 * OID sorted list of id's and associated name.  Both columns come from the
	 * same respective table.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibName1 m4 mib node name (i.e. slotEntry).
	 * @param mibName2 m4 mib node name (i.e. slotEntry).
	 * @param sort Sort index oids.
	 * @param removeDups remove duplicates.
	 * @param mibTable mib table (Meta Table's mapping).
	 */
    public IdNameList(SnmpSession session, String metaTable, String mibName1, 
					  String mibName2, boolean sort, boolean removeDups, 
					  Hashtable mibTable) 
	{
		try {
			SnmpPDU p = new SnmpPDU((byte) -96,new Array(1));   // GetRequest PDU.
			// Reads the metaTable scalar instance (.0) as the row count, which becomes the repeat
			// count for the bulk walk.
			p.addNull(new SnmpOID(MibNode.get(metaTable,mibTable).getOid(),0));
			SnmpPDU rp = session.send(p);
			int nRept = 0;
			// With no response or an error status, nRept stays 0 and the list is empty rather than
			// null.
			if (rp != null && rp.getError(0) == 0) {
				nRept = ((SnmpInt)rp.getVar(0)).getValue();
			}
			if (nRept == 0) {
				_list = new IdName[0];
				return;
			}
			int[] oid = MibNode.get(mibName1,mibTable).getOid();
			int fanoutSize = 2;
			String[] namesList = new String[fanoutSize];
			namesList[0] = mibName1;   // Key index name.
			namesList[1] = mibName2;   // name1's value name.
			SnmpVarBind[] vb = SnmpTable.getBulkAll(
				session,namesList,nRept,mibTable);
			// Each row returns one varbind per column, id then name, so 10 varbinds give 5 rows. A
			// trailing odd varbind is dropped by the integer division.
			_list = new IdName[vb.length/fanoutSize];
			_ids = new int[vb.length/fanoutSize];
			int xx = 0;
			for (int ii=0;ii<vb.length;ii+=fanoutSize) {
				SnmpVarBind vb1 = vb[ii];   // key name id; index name.
				if (vb1.getOid().startsWith(oid)) {
					// Here the id is the integer value of the mibName1 column, not the OID
					// instance as in the getBulk constructor.
					_ids[xx] = ((SnmpInt)vb1.getVar()).getValue();
					// The name varbind must directly follow its id varbind, which fixes the order
					// in namesList.
					SnmpVarBind vb2 = vb[ii+1]; // i.e. vb[0+1]
					_list[xx] = new IdName(_ids[xx],vb2.getVar().toString());
					xx++;
				}
			}
			if (xx < _list.length) {   // more data in 'vb', remove them. 
				IdName[] list = new IdName[xx];
				_ids = new int[xx];
				for (int ii=0;ii<xx;ii++) {
					list[ii] = _list[ii];
					_ids[ii] = _list[ii]._id;
				}
				_list = list;
			}
		} catch (SnmpException e) {
			SnmpLog.println("IdNameList: "+e);
			_list = null;
		}
		if (_list == null) {
			return;
		}
		if (sort) {
			// Sorting is by id only. _ids is rewritten alongside so it stays parallel to _list.
			Array ss = sortList(_list);
			for (int ii=0;ii<_list.length;ii++) {
				_list[ii] = (IdName)ss.elementAt(ii);
				_ids[ii] = _list[ii]._id;
			}
		}
		// Runs after sorting so equal ids are adjacent; only then are all repeats removed.
		if (removeDups) {
			removeDuplicates();
		}
	}
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.  Both columns come from the same
	 * respective table.
	 * @param session SnmpSession object.
	 * @param nRept number of entries expected to retrieve.
	 * @param metaTable m4 mib node name of the id column.
	 * @param indName m4 mib node name of the name column.
	 * @param sort Sort index oids.
	 * @param removeDups remove duplicates.
	 * @param mibTable mib table (Meta Table's mapping).
	 */
    public IdNameList(SnmpSession session, int nRept, String metaTable, 
					  String indName, boolean sort, boolean removeDups, 
                      Hashtable mibTable)
	{
		String[] namesList = new String[2];
		// Despite its name, metaTable here is the id column, and nRept is supplied directly
		// instead of being read from a meta table.
		namesList[0] = metaTable;
		namesList[1] = indName;
        try {
			int[] oid = MibNode.get(metaTable,mibTable).getOid();
			Array v = new Array(nRept);
			SnmpVarBind[] vb = SnmpTable.getBulkAll(
				session,namesList,null,nRept,mibTable);
            for (int ii=0;ii<vb.length;ii+=2) {
                SnmpVarBind vb1 = vb[ii];   // key name id; index name.
                // Only pairs whose first varbind lies in the id column are kept. The name is taken
                // from the varbind that follows it.
                if (vb1.getOid().startsWith(oid)) {
                    int id = ((SnmpInt)vb1.getVar()).getValue();
                    SnmpVarBind vb2 = vb[ii+1]; // i.e. vb[0+1]
                    v.addElement(new IdName(id,vb2.getVar().toString()));
                }
            }
			_ids = new int[v.size()];
			IdName[] list = new IdName[v.size()];
			for (int ii = 0;ii < v.size();ii++) {
				list[ii] = (IdName)v.elementAt(ii);
				_ids[ii] = list[ii]._id;
			}
			_list = list;
        } catch (SnmpException e) {
            SnmpLog.println("IdNameList: "+e);
			_list = null;
        }
		// The null check matters because a failed fetch leaves both _list and _ids null.
		if (sort && _list != null) {
			Array ss = sortList(_list);
			for (int ii=0;ii<_list.length;ii++) {
				_list[ii] = (IdName)ss.elementAt(ii);
				_ids[ii] = _list[ii]._id;
			}
		}
		if (removeDups && _list != null) { removeDuplicates(); }
    }
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param columns name's of metaTable index and table column names.
	 */
	public IdNameList(SnmpSession session,String metaTable, String[] columns) 
	{
        this(session,metaTable,columns,MibNode.getHash());
	}
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param mibHash m4's hash table.
	 * @param columns names of metaTable index and table column's names.
	 */
	public IdNameList(SnmpSession session,String metaTable, String[] columns, 
					  Hashtable mibHash) 
	{
		this(session,metaTable,columns,false,false,mibHash);
	}
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param columns names of metaTable index and table column's names.
	 * @param sort Sort index oids.
	 */
	public IdNameList(SnmpSession session,String metaTable, String[] columns,
					  boolean sort) 
	{
        this(session,metaTable,columns,sort,MibNode.getHash());
	}
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param columns names of metaTable index and table column's names.
	 * @param sort Sort index oids.
	 * @param mibHash m4's hash table.
	 */
	public IdNameList(SnmpSession session,String metaTable, String[] columns,
					  boolean sort, Hashtable mibHash) 
	{
		this(session,metaTable,columns,sort,false,mibHash);
	}
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param columns names of metaTable index and table column's names.
	 * @param sort Sort index oids.
	 * @param removeDups remove duplicates.
	 */
	public IdNameList(SnmpSession session,String metaTable, String[] columns,
					  boolean sort, boolean removeDups) 
	{
		this(session,metaTable,columns,sort,removeDups,MibNode.getHash());
	}
	/**
	 * Constructs an IdNameList object with a given index to name mapping oid 
	 * sorted list of id's and associated name.
	 * @param session SnmpSession object.
	 * @param metaTable Meta table (i.e. slotTable).
	 * @param columns names of metaTable index and table column's names.
	 * @param sort Sort index oids.
	 * @param removeDups remove duplicates.
	 * @param mibHash m4's hash table.
	 */
	public IdNameList(SnmpSession session,String metaTable, String[] columns,
					  boolean sort, boolean removeDups, Hashtable mibHash) 
	{
		try {
			int[] oid;
			int nRept = 0;
			if (metaTable != null) {
				SnmpPDU p = new SnmpPDU((byte) -96,new Array(1));   // GetRequest PDU.
				p.addNull( 
							new SnmpOID(MibNode.get(metaTable,mibHash).getOid(),0));
				SnmpPDU rp = session.send(p);
				if (rp != null && rp.getError(0) == 0) {
					nRept = ((SnmpInt)rp.getVar(0)).getValue();
				}
				if (nRept == 0) {
					_list = new IdName[0];
					return;
				}
			} else {
			  // Without a meta table to read a row count from, the walk asks for 10 rows.
			  nRept = 10;   // default for missing metaTable.
			}
			// columns[0] is the id column; all later columns are joined into the name.
			oid = MibNode.get(columns[0],mibHash).getOid();  // columns[0] contains the m4 index name
			int fanoutSize = columns.length;
			SnmpVarBind[] vb = SnmpTable.getBulkAll(
				session,columns,nRept,mibHash);
			// One row spans columns.length varbinds, for example 3 columns and 12 varbinds give 4
			// rows.
			_list = new IdName[vb.length/fanoutSize];
			_ids = new int[vb.length/fanoutSize];
			int xx = 0;
			// The ii++ below consumes the key, and this step skips the fanoutSize-1 value columns.
			// With 3 columns the keys sit at 0, 3, 6.
			for (int ii=0;ii<vb.length;ii+=(fanoutSize-1)) {
				SnmpVarBind vb1 = vb[ii++];   // key name id; index name.
				if (vb1.getOid().startsWith(oid)) {
					_ids[xx] = ((SnmpInt)vb1.getVar()).getValue();
					// Each value is followed by two spaces, so columns "a" and "b" give "a  b  ".
					// With a single column the name is empty.
					StringBuffer sb = new StringBuffer(2);
					for (int jj=0;jj<(fanoutSize-1);jj++) {
						SnmpVarBind vb2 = vb[ii+jj]; // i.e. vb[0+1]
						sb.append(vb2.getVar().toString()).append("  ");
					}
					_list[xx] = new IdName(_ids[xx],sb.toString());
					xx++;
				}
			}
			if (xx < _list.length) {   // more data in 'vb', remove them. 
				IdName[] list = new IdName[xx];
				_ids = new int[xx];
				for (int ii=0;ii<xx;ii++) {
					list[ii] = _list[ii];
					_ids[ii] = _list[ii]._id;
				}
				_list = list;
			}
		} catch (SnmpException e) {
			SnmpLog.println("IdNameList: "+e);
			_list = null;
		}
		if (_list == null) {
			return;
		}
		if (sort) {
			Array ss = sortList(_list);
			for (int ii=0;ii<_list.length;ii++) {
				_list[ii] = (IdName)ss.elementAt(ii);
				_ids[ii] = _list[ii]._id;
			}
		}
		if (removeDups) {
			removeDuplicates();
		}
	}
	/**
	 * Constructs an IdNameList object and an associate name to each id.
	 * @param list IdNames array.
	 */
    public IdNameList(IdName[] list) {
        this(list,false,false);
    }
	/**
	 * Constructs an IdNameList object and an associate name to each id.
	 * @param list IdNames array.
	 * @param sort array if true.
	 */
    public IdNameList(IdName[] list,boolean sort) {
        this(list,sort,false);
    }
	/**
	 * Constructs an IdNameList object and an associate name to each id.
	 * @param list IdNames array.
	 * @param sort array if true.
	 * @param removeDups remove duplicates if true.
	 */
    public IdNameList(IdName[] list,boolean sort,boolean removeDups) {
		// A null list leaves both _list and _ids null.
		if (list == null) { return; }
		if (! sort) {
			// Unsorted, _list is the caller's own array, so later changes to that array show
			// through here.
			_list = list;
			_ids = new int[list.length];
			for (int ii=0;ii<list.length;ii++) {
				_ids[ii] = list[ii]._id;
			}
		} else {
			Array ss = sortList(list);
			_list = new IdName[list.length];
			_ids = new int[list.length];
			for (int ii=0;ii<list.length;ii++) {
				_list[ii] = (IdName)ss.elementAt(ii);
				_ids[ii] = _list[ii]._id;
			}
		}
		if (removeDups) {
			removeDuplicates();
		}
    }
	/**
	 * Sorts the given list by id.
	 * @param list list to sort.
	 * @return sorted list as Array.
	 */
	private Array sortList(IdName[] list) {
		// Copies the entries into an Array so the sort model can reorder them without touching the
		// input array.
		Array v = new Array(list.length);
		v.setSize(list.length);
		for (int ii=0;ii<list.length;ii++) {
			v.setElementAt(list[ii],ii);
		}
		IdNameSortModel ss = new IdNameSortModel(v);
		// Sorts the whole range 0..length-1 by id through IdNameSortModel.
		Sort.quickSort(ss,0,list.length-1);
		return v;
	}
	/**
	 * Returns the list of IdName's.
	 * @return list as IdName[].
	 */
	public IdName[] getIdNames() {
		return _list;
	}
	/**
	 * Returns the ids as an id list string.
	 */
	public String toString() {
		// The output is built from _ids, so it reflects sorting and duplicate removal.
		return SnmpIdList.toString(SnmpIdList.valueOf(_ids));
	}
	/**
	 * Removes consecutive duplicate id's from list and ids.
	 */
	public void removeDuplicates() {
		int[] map = new int[_ids.length];
		int nCount = 0;
		// The first entry is always kept, whatever its id.
		int lastId = 0;
		int newInd = 0;
		for (int ii=0;ii<_ids.length;ii++) {
			if (ii == 0 || lastId != _ids[ii]) {
				// map records the index of the first entry of each run of equal ids.
				map[newInd++] = ii;
				lastId = _ids[ii];
				nCount++;
			}
		}
		// With no repeats the existing arrays are kept unchanged.
		if (nCount == _ids.length) { return; }
		IdName[] list = new IdName[nCount];
		int[] ids = new int[nCount];
		for (int ii=0;ii<nCount;ii++) {
			list[ii] = _list[map[ii]];
			ids[ii] = _ids[map[ii]];
		}
		_list = list;
		_ids = ids;
	}
	/**
	 * Sort model comparing IdName objects by id.
	 */

	class IdNameSortModel extends SortModel
	{
		int _dataType = INTEGER;
			public IdNameSortModel(Array data) {
				super(data);
			}
		public void setDataType(int type) {
			_dataType = type;
		}
		/**
		 * Null entries order before all others. Only the INTEGER data type compares ids; any other
		 * type reports every pair as less-than.
		 */
		public boolean lt(Object a, Object b) 
		{
			if (a == null) { return true; }
			if (b == null) { return false; }
			switch (_dataType) {
				case INTEGER:
					return( ((IdName)a)._id < ((IdName)b)._id );
				default:
					break;
			}
			return(true);
		}
	}

	public static final int INTEGER = 1;

}
