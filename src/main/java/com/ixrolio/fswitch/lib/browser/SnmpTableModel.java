package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.jnm.ExceptionListener;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.util.Hashtable;

/**
 * <p>
 * Encapsulates methods for filling in a table with values of a given set
 * of MIB objects that belong to devices.
 * </p>
 */
public class SnmpTableModel extends KTableModel implements SnmpCallbackIf {
  /**
   * _state holds the type of the request in flight: GETNEXT_REQ_MSG or GET_REQ_MSG. callback reads
   * it to choose between walking and one-shot handling.
   */
  SnmpSession _session;
  String[] _vars;
  boolean _isIdList[];
  Array _responseData;
  int _firstOid[],_state;

  /**
   * Index for all attributes in this table.  See getIndex().
   */
  int _index;

  /**
   * Adds instance data for one device.
   */
  public synchronized Object[] addElement(Array vars, Node node) {
    // Row layout for n vars is node, n values, pending-changes slot, index slot. For example, 3
    // vars give 6 slots: 0 node, 1-3 values, 4 changes, 5 index.
    Object[] row=new Object[vars.size()+3];
    row[0]=node;
    for (int i=1; i<=vars.size(); i++) {
      SnmpVar var=((SnmpVarBind)vars.elementAt(i-1)).getVar();
      // _isIdList is indexed like the row, with slot 0 being the Device column. IdList values
      // arrive as SnmpString and are wrapped here.
      row[i]=(_isIdList[i] ?
        new SnmpIdList((SnmpString)var) :
        var);
    }
    _responseData.addElement(row);
    return row;
  }

  /**
   * Update changes in this table to the current Snmp agents.
   */
  public void applyChanges(Array cells) throws Exception {
    // One set PDU is built per device, so each device succeeds or fails alone and a failure rolls
    // back only that device's row.
    Hashtable pdus=new Hashtable();  // Pdu by Node
    for (int i=0; i<cells.size(); i++) {
      Cell cell=(Cell)cells.elementAt(i);
      Node node=(Node)getValueAt(cell._row,0);
      SnmpPDU pdu=(SnmpPDU)pdus.get(node);
      if (pdu==null) {
        pdu=new SnmpPDU(SnmpPDU.SET_REQ_MSG,new Array());  // SNMP set request
        pdu.setAddress(node.getAddress());
        pdus.put(node,pdu);
      }

      // Column 0 is the Device column, so data column c maps to _vars[c-1].
      MibNode mib=MibNode.get(_vars[cell._col-1]);
      Object value=getValueAt(cell._row,cell._col);

      // Boolean cells are sent as SNMP TruthValue: 1 for true, 2 for false.
      if (value instanceof Boolean) {
        value=new SnmpInt(((Boolean)value).booleanValue() ? 1 : 2);
      }

      // The row's own index is used, so rows walked with get-next write back to their own
      // instance.
      pdu.addVar(new SnmpOID(mib.getOid(),getIndex(cell._row)),
                 (SnmpVar)value);
    }

    // Perform SNMP set operation; roll back the changes of devices that fail
    int success=new SnmpAggregrate().set(
      getSession(),
      pdus.elements(),
      new ExceptionListener() {
        public void exceptionOccurred(Exception e, Object o) {
          SnmpPDU pdu=(SnmpPDU)o;
          // Called once per failed PDU. The failed device's row gets its original values back.
          resetChanges(pdu);
        }});

    if (success<pdus.size())
      Util.errorMessage("Succeeded on "+success+" of "+pdus.size()+
        " device(s).  See log for details.");
  }

  /**
   * method 'callback' from SnmpCallbackIf interface,
   * called when query is done.
   */
  public void callback(SnmpSession s, int reqid, SnmpPDU pdu,
                       boolean errorflag) {
        // Responses from unknown addresses are only logged. The empty-session check below still
        // runs, so waiters are woken.
        Node node=Node.find(pdu.getAddress());
        if (node == null) {
            SnmpLog.println(pdu.getHostAddress() + ": unexpected response");
        } else if (!errorflag) {
            if (_state==SnmpPDU.GETNEXT_REQ_MSG) { // get-next request
                SnmpOID oid=((SnmpVarBind) pdu.getVariables().elementAt(0)
                        ).getOid();
                // Only the first varbind is checked. The walk for a device ends once its OID
                // leaves the first column's subtree, or on an error response.
                if (oid.startsWith(_firstOid)) { // Still in the right table
                  Object[] row=addElement(pdu.getVariables(),node);
                  // The last sub-identifier is taken as the row index. For example, an OID ending
                  // in .7 stores 7 for getIndex(row).
                  Integer index=new Integer(oid.getValue()[oid.getValue().length-1]);
                  row[row.length-1]=index;
                  // Values are cleared, and the PDU, which now carries the returned OIDs, is sent
                  // again to fetch the next row.
                  for (int i=0; i<pdu.getVariables().size(); i++)
                      ((SnmpVarBind) pdu.getVariables().elementAt(i)).setVar(null);
                  SnmpUtil.getNext(_session, pdu.getAddress(), pdu, this);
                }
            } else {
                addElement(pdu.getVariables(),node);
            }
        }
        // When no requests remain outstanding, this wakes the thread blocked in getVars or
        // getTableVars.
        if (_session.isEmpty()) {
            try {
                synchronized(_responseData) {
                  _responseData.notifyAll();
                }
            } catch (IllegalMonitorStateException e) {
            }
        }
  }

  /**
   * Clear table values and column headers.
   */
  public void clear() {
    resetChanges(false);
    setData(null);
    setHeaders(null);
    setEditable(null);
    _vars=null;
  }

  /**
   * Compare Objects o and p for purposes of column sorting.  INT and UNSIGNED
   *  SnmpVars  don't sort normally since sort uses toString().
   */
  public boolean compare(Object o,Object p) {
    // Compares numerically because toString order would put 10 before 9. The result means "o sorts
    // before p" in the current direction.
    if (o instanceof SnmpVar && p instanceof SnmpVar) {
      if (o instanceof SnmpInt)
        if (isAscending()) return ((SnmpInt)o).getValue()<
                                  ((SnmpInt)p).getValue();
        else               return ((SnmpInt)o).getValue()>
                                  ((SnmpInt)p).getValue();
      else if (o instanceof SnmpUnsignedInt)
        if (isAscending()) return ((SnmpUnsignedInt)o).getValue()<
                                  ((SnmpUnsignedInt)p).getValue();
        else               return ((SnmpUnsignedInt)o).getValue()>
                                  ((SnmpUnsignedInt)p).getValue();
    }
    return super.compare(o,p);
  }

  /**
   * Return the default SnmpOID index to use with the attributes in this table.
   * See getIndex(int row).
   */
  public final int getIndex() {
    return _index;
  }

  /**
   * Get the actual SnmpOID index to use for row.  This is for use with
   * multidimensional MIBs where index1 != index2 but definitely > 1.
   * Assumes that row is a valid table row.  Notice that we put an extra
   * entry onto our rows for the index of each row.
   * @param row the SnmpOID index of the element at the given row.
   */
  public int getIndex(int row) {
    // Falls back to the default index when there is no data, when the row's index slot is empty
    // (rows from a get request), or when the row lookup fails.
    if (_responseData==null)
      return _index;
    else {
      Object[] data;
      try {
        data=(Object[])_responseData.elementAt(row);
        Integer index=(Integer)data[data.length-1];
        if (index==null)
          return _index;
        return index.intValue();
      } catch (Exception e) {
        return _index;
      }
    }
  }

  /**
   * Get the SnmpSession object used to retrieve data for this model.
   */
  public final SnmpSession getSession() {
    return _session;
  }

    /**
     * Walk the table rows of the set attributes on every device in snodes,
     * adding them to data, and block until they complete or 20s elapses.
     */
    public void getTableVars(Node[] snodes, Array data) {
        _state=SnmpPDU.GETNEXT_REQ_MSG; // get-next request
        _responseData=data;
        // This is the first column's OID without an instance index, used as the prefix that bounds
        // the walk.
        _firstOid=MibNode.get(_vars[0]).getOid();
        for (int i = 0;  i<snodes.length; i++) {
            // get the next instance of all the vars in table
            SnmpPDU pdu=new SnmpPDU(new Array(_vars.length));
            for (int j=0; j<_vars.length; j++) {
              // get-next starts after instance _index, so the walk returns the rows that follow
              // it.
              SnmpOID oid=SnmpUtil.getSnmpOID(_vars[j],_index);
              pdu.addNull(oid);
            }
            SnmpUtil.getNext(_session,snodes[i].getAddress(),pdu,this);
        }
        try {
            synchronized(_responseData) {
                // Waits at most 20s. callback wakes it early once the session is empty; otherwise
                // whatever rows arrived by then are kept.
                if (!_session.isEmpty())
                    _responseData.wait(20*1000);
            }
        } catch ( InterruptedException e) {}
    }

  /**
   * Get the values of the elements in snodes according to the set
   * attributes and block until they complete or 20s elapses.
   * @param snodes the devices to get variables from.
   * @return an Array of instance values of the MibNodes that correspond
   * to the column headers previously set with setAttr.
   */
  public Array getVars(Node[] snodes) {
    return getVars(snodes,null);
  }

  /**
   * Get the values of the elements in snodes according to the set
   * attributes and block until they complete or 20s elapses.
   * @param snodes the devices to get variables from.
   * @param data Array that is filled with an Array of values
   * of data corresponding to the column headers.
   */
  public Array getVars(Node[] snodes, Array data) {
    _state=SnmpPDU.GET_REQ_MSG; // get request
    _responseData=data;
    if (_responseData==null)
       _responseData=new Array();
    for (int i = 0;  i<snodes.length; i++) {
      // get all the vars in table's instance
      SnmpPDU pdu=new SnmpPDU(new Array(_vars.length));
      for (int j=0; j<_vars.length; j++) {
	SnmpOID oid=SnmpUtil.getSnmpOID(_vars[j],_index);
        pdu.addNull(oid);
      }
      SnmpUtil.get(_session,snodes[i].getAddress(),pdu,this);
    }
    try {
      synchronized (_responseData) {
        if (!_session.isEmpty())
          _responseData.wait(20*1000);
      }
    } catch (InterruptedException e) {}

    return _responseData;
  }

  /**
   * Roll back the pending changes in every table row for
   * the address of pdu.
   */
  public void resetChanges(SnmpPDU pdu) {
    Array data=getData();
    if (data==null || getEditable()==null)
      return;

    // ncol equals the number of vars plus one, so row[ncol] is the pending-changes slot. Each
    // non-null entry there is a cell's value before editing.
    int ncol=getHeaders().length;

    synchronized(data) {
      for (int i=0; i<data.size(); i++) {
        Object[] row=(Object[])data.elementAt(i);
        if (((Node)row[0]).getAddress().equals(pdu.getAddress())) {
          Object[] changes=(Object[])row[ncol];
          if (changes!=null) {
            for (int j=0; j<ncol; j++)
              if (changes[j]!=null) // reset
                row[j]=changes[j];
            // A null changes slot marks the row as unmodified.
            row[ncol]=null; // clear for diffs
            fireTableDataChanged();
          }
        }
      } // for i
    } // synchronized(data)
  }

  /**
   * Set attributes to be retrieved.
   * @param session Snmp session to the agent that the data will be
   * coming from.
   * @param vars array of strings which contain the variables to be retrieved.
   * @param root prefix to each of the elements of vars.
   * @param index single index to use (using getNext, this is the index of the
   * first SnmpOID).
   */
  public void setAttr(SnmpSession session, String[] vars, String root,
                      int index) {
    String[] headers=new String[vars.length+1];
    headers[0]="Device";  // first column - holds node name
    _isIdList=new boolean[vars.length+1];
    boolean editable=false;
    boolean[] editables=new boolean[vars.length+1];
    editables[0]=false;
    for (int i=0; i<vars.length; i++) {
      MibNode mn=MibNode.get(vars[i]);
      // When no column is writable, the editable flags are set to null below. Callers test for
      // null to mean read-only.
      editables[i+1]=(mn.getAccess()==MibNode.READ_WRITE); // read-write
      if (editables[i+1])
        editable=true;
      // Headers drop the root prefix. For example, root "abc" and var "abcDescr" give the header
      // "Descr".
      headers[i+1]=vars[i].substring(root.length());
      if (mn.getTCLabel()!=null && mn.getTCLabel().equals("IdList"))
        _isIdList[i+1]=true;
    }
    setHeaders(headers);
    setEditable(editable ? editables : null);
    _session=session;
    _vars=vars;
    _index=index;
  }

  /**
   * Set attributes.
   * @param attr array of strings which contain the variables' name.
   */
  public void setAttr(String[] attr) {
    // Only the var names change. Headers, editable flags and IdList flags keep their earlier
    // values.
    _vars=attr;
  }
}
