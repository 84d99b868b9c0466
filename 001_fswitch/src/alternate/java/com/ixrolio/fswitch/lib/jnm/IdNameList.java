package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortModel;

import java.net.InetAddress;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

 /**
  * IdNameList holds IdName entries read from an SNMP table, with their ids kept in a parallel int
  * array.
  */
 public class IdNameList {

     static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources"); 
     /**
      * Sort data type: entries are compared by their integer id.
      */
     public final static int INTEGER = 1;
 
     /**
      * The IdName entries of this list.
      */
     protected IdName _list[] = null;
 
     /**
      * Kept parallel to _list, so _ids[i] is the id of _list[i]; sorting and removeDuplicates
      * rewrite both arrays together to keep it so.
      */
     protected int _ids[] = null;
 
     Logger _logger = null;
     
     /**
      *  Creates IdNameList with an empty list.
      */
     public IdNameList()
     {
         // Both arrays stay null, so getIdNames returns null for a list built this way.
         _list = null;
         _ids = null;
     }
     
     /**
      *  IdNameList constructor for lists of arbitrary length.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String nameVariable)
     {
         // The short forms pass checkLast as true, so the last retrieved entry is left out by
         // default.
         this(session, sizeVariable, nameVariable, true, MibNode.getHash());
     }
 
     /**
      *  IdNameList constructor for lists of arbitrary length.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      *      @param mibNodeHashtable Use given MIB tree
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String nameVariable, Hashtable mibNodeHashtable)
     {
         this(session, sizeVariable, nameVariable, true, mibNodeHashtable);
     }
 
 
     /**
      *  IdNameList constructor for lists of arbitrary length.  This version
      *  can leave the last retrieved entry out of the list.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      *      @param checkLast skips the last retrieved entry
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String nameVariable, boolean checkLast)
     {
         this(session, sizeVariable, nameVariable, checkLast, 
              MibNode.getHash());
     }
 
     /**
      *  IdNameList constructor for lists of arbitrary length.  This version
      *  can leave the last retrieved entry out of the list.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      *      @param checkLast skips the last retrieved entry
      *      @param mibNodeHashtable Use given MIB tree
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String nameVariable, boolean checkLast, 
                       Hashtable mibNodeHashtable)
     {
         // The logger name is prefixed with the agent's host address when the session has one,
         // giving each device its own logger; otherwise only the class name is used.
         StringBuffer loggerName = new StringBuffer();
         InetAddress addr = session.getAddress();
         if (addr != null) {
             loggerName.append(addr.getHostAddress());
             loggerName.append(".");
         }
         loggerName.append(getClass().getName());
         _logger = Logger.getLogger(loggerName.toString());
         try
         {
             SnmpVarBind vbl[] = 
                 SnmpTable.getBulk(session, 8, sizeVariable, 
                                   nameVariable, mibNodeHashtable);
             // Both arrays are sized to the entries kept, so with checkLast set and 5 varbinds,
             // entries 0 to 3 are filled and the arrays have length 4.
             int len = vbl.length;
             if (checkLast && len > 0)
                 len--;
             _list = new IdName[len];
             _ids = new int[len];
             for (int i = 0; i < len; i++)
             {
                 // The id is the last sub-identifier of the varbind's OID, that is the table
                 // index, not the variable's value; an OID ending in .17 gives id 17.
                 int oid[] = vbl[i].getOid().getValue();
                 _list[i]= new IdName(oid[oid.length - 1], 
                                           vbl[i].getVar().toString());
                 _ids[i] = oid[oid.length - 1];
             }
         }
         catch (SnmpException ex) 
         { 
             // On failure _list becomes null, which callers must tell apart from an empty list;
             // _ids may still hold what was filled before the exception.
             StringBuffer buf = new StringBuffer(_resources.getString("IdNameList 1") );
             _logger.log(Level.FINE, buf.toString(), ex);
             _list = null; 
         }
     }
 
 
     /**
      * IdNameList constructor for arbitrary sized lists where the identifier
      * and the name are separate objects in the MIB. However, this version
      * of IdNameList will fail if the indices for the two object values do
      * not match, or of course if they don't exist.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String idVariable, String nameVariable)
     {
         this(session, sizeVariable, idVariable, nameVariable, MibNode.getHash());
     }
     
     /**
      * IdNameList constructor for arbitrary sized lists where the identifier
      * and the name are separate objects in the MIB. However, this version
      * of IdNameList will fail if the indices for the two object values do
      * not match, or of course if they don't exist.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      *      @param mibNodeHashtable Hashtable to use as MIB tree
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String idVariable, String nameVariable, 
                       Hashtable mibNodeHashtable)
     {
         this(session, sizeVariable, idVariable, nameVariable, false, false, 
              mibNodeHashtable);
     }
     
     /**
      * Create the list and sort it into ascending order.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param nameVariable base name of the table variable to retrieve.
      *      @param sortIt sort the list into ascending id order
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String idVariable, String nameVariable, 
                       boolean sortIt)
     {
         this(session, sizeVariable, idVariable, nameVariable, sortIt, 
              MibNode.getHash());
     }
     
     public IdNameList(SnmpSession session, String sizeVariable,
                       String idVariable, String nameVariable, 
                       boolean sortIt, Hashtable mibNodeHashtable)
     {
         this(session, sizeVariable, idVariable, nameVariable, sortIt, 
              false, mibNodeHashtable);
     }
     
     public IdNameList(SnmpSession session, String sizeVariable,
                       String idVariable, String nameVariable, 
                       boolean sortIt, boolean removeIt)
     {
         this(session, sizeVariable, idVariable, nameVariable, sortIt, 
              removeIt, MibNode.getHash());
     }
     
     public IdNameList(SnmpSession session, String sizeVariable,
                       String idVariable, String nameVariable, 
                       boolean sortIt, boolean removeIt, 
                       Hashtable mibNodeHashtable)
     {
         StringBuffer loggerName = new StringBuffer();
         InetAddress addr = session.getAddress();
         if (addr != null) {
             loggerName.append(addr.getHostAddress());
             loggerName.append(".");
         }
         loggerName.append(getClass().getName());
         _logger = Logger.getLogger(loggerName.toString());
         
         try{
             // A one-varbind request for instance 0 of sizeVariable, whose integer value is taken
             // as the row count.
             SnmpPDU pdu = new SnmpPDU((byte)0xa0, new Array(1));
             pdu.addNull(new SnmpOID(MibNode.get(sizeVariable, 
                                                 mibNodeHashtable).getOid(), 
                                     0));
             SnmpPDU response = session.send(pdu);
             int maxRptr = 0;
             // A missing response or an error status leaves the count at 0 and is treated as an
             // empty table, not as a failure.
             if(response != null && response.getError(0) == 0){
                 maxRptr = ((SnmpInt)response.getVar(0)).getValue();
             }
             // The early return gives an empty, non-null _list, leaves _ids null, and skips
             // sorting and duplicate removal.
             if(maxRptr == 0){
                 _list = new IdName[0];
                 return;
             }
             
             // The order matters: the loop below reads each row as the id varbind followed by the
             // name varbind.
             String varList[] = new String[2];
             // identifiers
             varList[0] = idVariable;
             // names
             varList[1] = nameVariable;
             SnmpVarBind vbl[] = 
                 SnmpTable.getBulkAll(session, varList, maxRptr, 
                                      mibNodeHashtable);
             // two var binds per row
             _list = new IdName[vbl.length / 2];
             _ids = new int[vbl.length / 2];
             SnmpVarBind vb;
             
             for (int i = 0, j = 0; i < _list.length; i++, j += 2) {
                 vb = vbl[j];
                 // Here the id is the value of the id column, not the OID index; a value that is
                 // not an SnmpInt throws ClassCastException, which the SnmpException handler does
                 // not catch.
                 _ids[i] = ((SnmpInt)vb.getVar()).getValue();
                 vb = vbl[j + 1];
                 _list[i]= new IdName(_ids[i], vb.getVar().toString());
             }
         }
         catch (SnmpException ex) 
         { 
             StringBuffer buf = new StringBuffer(_resources.getString("IdNameList 1"));
             _logger.log(Level.FINE, buf.toString(), ex);
             _list = null;
             
         }
         
         // Sorting must come before removeDuplicates, which only drops entries whose id equals
         // that of the entry kept just before them.
         if (sortIt && _list != null) {
             Array indexAry = sortList(_list);
             for (int i = 0; i < _list.length; i++) {
                 _list[i] = (IdName)indexAry.elementAt(i); 
                 _ids[i] = _list[i].getId();
             }
         }
         
         if (removeIt && _list != null)
             removeDuplicates();
     }
     
     /**
      *  IdNameList constructor for lists of arbitrary length when you need to
      *  get several variables for each row of a table.  The first variable is
      *  the identifier; the values of the others are joined to form the name.
      *
      *      @param varList list of the variables that need to be retrieved 
      *              for each row of the table
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String varList[])
     {
         this(session, sizeVariable, varList, MibNode.getHash());
     }
     
     /**
      *  IdNameList constructor for lists of arbitrary length when you need to
      *  get several variables for each row of a table.  The first variable is
      *  the identifier; the values of the others are joined to form the name.
      *
      *      @param varList list of the variables that need to be retrieved 
      *              for each row of the table
      *      @param mibNodeHashtable Hashtable to use as MIB tree
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String varList[], Hashtable mibNodeHashtable)
     {
         this(session, sizeVariable, varList, false, false, mibNodeHashtable);
     }
     
     /**
      * Create the list and sort it into ascending order.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get()
      *              operation.
      *      @param varList list of the variables that need to be retrieved 
      *              for each row of the table
      *      @param sortIt sort the list into ascending id order
      */
     public IdNameList(SnmpSession session, String sizeVariable,
                       String varList[], boolean sortIt)
     {
         this(session, sizeVariable, varList, sortIt, MibNode.getHash());
     }
     
     public IdNameList(SnmpSession session, String sizeVariable,
                       String varList[], boolean sortIt, 
                       Hashtable mibNodeHashtable)
     {
         this(session, sizeVariable, varList, sortIt, false, mibNodeHashtable);
     }
     
     /**
      *  Create the list and optionally eliminate duplicates from it after
      *  retrieval from the agent.
      *
      *      @param sortIt sort the list into ascending id order
      *      @param removeIt  boolean to signal duplicates removal
      *      @param varList list of the variables that need to be retrieved 
      *              for each row of the table
      */
     public IdNameList(SnmpSession session, String sizeVariable, 
                       String varList[], boolean sortIt, boolean removeIt)
     {
         this(session, sizeVariable, varList, sortIt, removeIt, 
              MibNode.getHash());
     }
     
     /**
      *  Create the list and optionally eliminate duplicates from it after
      *  retrieval from the agent.
      *
      *      @param session session for communication.
      *      @param sizeVariable return the size of the _list during the get() 
      *              operation.
      *      @param sortIt sort the list into ascending id order
      *      @param removeIt  boolean to signal duplicates removal
      *      @param varList list of the variables that need to be retrieved 
      *              for each row of the table
      *      @param mibNodeHashtable Hashtable to use as MIB tree
      */
     public IdNameList(SnmpSession session, String sizeVariable, 
                       String varList[], boolean sortIt, boolean removeIt, 
                       Hashtable mibNodeHashtable)
     {
         StringBuffer loggerName = new StringBuffer();
         InetAddress addr = session.getAddress();
         if (addr != null) {
             loggerName.append(addr.getHostAddress());
             loggerName.append(".");
         }
         loggerName.append(getClass().getName());
         _logger = Logger.getLogger(loggerName.toString());
         
         try{
             SnmpPDU pdu = new SnmpPDU((byte)0xa0, new Array(1));
             pdu.addNull(new SnmpOID(MibNode.get(sizeVariable, 
                                                 mibNodeHashtable).getOid(), 
                                     0));
             
             SnmpPDU response = session.send(pdu);
             int maxRptr = 0;
             if(response != null && response.getError(0) == 0){
                 maxRptr = ((SnmpInt)response.getVar(0)).getValue();
             }
             if(maxRptr == 0){
                 _list = new IdName[0];
                 return;
             }
             
             // Each row spans size varbinds: the id first, then size - 1 name parts.
             int size = varList.length;
             SnmpVarBind vbl[] = 
                 SnmpTable.getBulkAll(session, varList, maxRptr, 
                                      mibNodeHashtable);
             // Sized by the reported row count, but no more rows than vbl actually holds (size
             // varbinds per row).
             _list = new IdName[Math.min(maxRptr, vbl.length / size)];
             _ids = new int[_list.length];
             SnmpVarBind vb;
             
             for (int i = 0, j = 0; i < _list.length; i++) {
                 vb = vbl[j++];
                 _ids[i] = ((SnmpInt)vb.getVar()).getValue();
                 // The separator from "IdNameList 2" is appended after every name part, including
                 // the last; with three columns a row reads the id, then parts A and B, giving A,
                 // separator, B, separator.
                 StringBuffer s = new StringBuffer(2);
                 for (int k = 0; k < size - 1; k++)
                 {
                     vb = vbl[j + k];
                     s.append(vb.getVar().toString());
                     s.append(_resources.getString("IdNameList 2"));
                 }
                 
                 // Skips past the name parts read above so j points at the next row's id.
                 j += size - 1;
                 _list[i] = new IdName(_ids[i], s.toString());
             }
         }
         catch (SnmpException ex) 
         { 
             StringBuffer buf = new StringBuffer(_resources.getString("IdNameList 1"));
             _logger.log(Level.FINE, buf.toString(), ex);
             _list = null;
         }
         
         if (sortIt && _list != null){
             Array indexAry = sortList(_list);
             for (int i = 0; i < _list.length; i++) {
                 _list[i] = (IdName)indexAry.elementAt(i); 
                 _ids[i] = _list[i].getId();
             }
         }
         
         if (removeIt && _list != null)
             removeDuplicates();
     }
     
     public IdNameList(IdName list[])
     {
         this(list, false, false);
     }
     
     public IdNameList(IdName list[], boolean sortIt)
     {
         this(list, sortIt, false);
     }
     
     /**
      * Without sorting, _list is the caller's array itself and a null list throws
      * NullPointerException; with sorting a new array is built and the caller's array keeps its
      * order.
      */
     public IdNameList(IdName list[], boolean sortIt, boolean removeDuplicates)
     {
         _logger = Logger.getLogger(getClass().getName());
         if (sortIt == false)
         {
             _list = list;
             _ids = new int[list.length];
             for (int i = 0; i < list.length; i++)
             {
                 _ids[i] = list[i].getId();
             }
         }
         else
         {
             Array indexAry = sortList(list);
             _list = new IdName[list.length];
             _ids = new int[list.length];
             for (int i = 0; i < list.length; i++)
             {
                 _list[i] = (IdName)indexAry.elementAt(i);
                 _ids[i] = _list[i].getId();
             }
 
         }
 
         if (removeDuplicates)
             removeDuplicates();
 
     } 
 
     /**
      * Copies the entries into an Array and quick-sorts it over the inclusive range 0 to length -
      * 1 in ascending id order, with null entries sorting first.
      */
     private Array sortList(IdName list[])
     {
         Array indexAry = new Array(list.length);
         indexAry.setSize(list.length);
         for (int i = 0; i < list.length; i++)
         {
             indexAry.setElementAt(list[i], i);
         }    
         IdNameSortModel isort = new IdNameSortModel(indexAry);
         Sort.quickSort(isort, 0, list.length - 1);
         return indexAry;
     }
 
     /**
      * Obtain an array of IdName objects from the IdNameList.
      *
      *      @return an array of IdName objects
      */
     public IdName[] getIdNames()
     {
         // Returns the internal array, not a copy; it is null after a failed retrieval and empty
         // when the agent reports zero rows.
         return _list;
     }
     
     /**
     * Return a String  (id, id, ...) representation of the ids in 
     * the list.
     *
     * @return A String representation of the ids in the list.
     */
     public String toString() {
         return SnmpIdList.toString(SnmpIdList.valueOf(_ids));
     }
 
 
     /**
      *  Remove duplicate ids from this list.
      */
     public void removeDuplicates()
     {
         // temp collects the indices of kept entries: the first entry is always kept, and a later
         // entry when its id differs from the last kept id. For ids [3, 3, 5, 7, 7] the kept indices are 0, 2
         // and 3, giving ids [3, 5, 7].
         int temp[] = new int[_ids.length];
         int size = 0, id = 0, j = 0;
         for (int i = 0; i < _ids.length; i++)
         {
             if (i == 0 || id != _ids[i])
             {
                 temp[j++] = i;
                 id = _ids[i];
                 size++;
             }
         }
 
         // When nothing was dropped the existing arrays are left in place.
         if (size == _ids.length) return;
 
         IdName newList[] = new IdName[size];
         int newids[] = new int[size];
         for (int i = 0; i < size; i++)
         {
             newList[i] = _list[temp[i]];
             newids[i] = _ids[temp[i]];
         }
         _list = newList;
         _ids = newids;
     }
 
         /**
     * IdNameSortModel implements the SortModel for IdNameLists.
     */
    class IdNameSortModel extends SortModel
    {
        /**
         * INTEGER is the only type handled; any other value falls to the default case of lt.
         */
        int _dataType = INTEGER;
 
        public IdNameSortModel(Array model) {
            super(model);
        }
 
        public void setDataType(int dataType)
        {
            _dataType = dataType;
        }
        /**
         * A null first argument always counts as smaller and a null second as larger, so null
         * entries end up at the front.
         */
        public boolean lt(Object first, Object second)
        { 
            if (first == null) return true;
 
            if (second == null) return false;
 
            switch (_dataType)
            {
                case INTEGER:
                    return ((IdName)first).getId() < ((IdName)second).getId();
 
                default: /* just in case */ return true;
            }
        }
    }
 }
