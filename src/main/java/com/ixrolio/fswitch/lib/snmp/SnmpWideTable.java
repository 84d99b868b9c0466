package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads SNMP tables whose columns may not fit in one PDU. Columns are split across PDUs, and each
 * reply is merged into rows keyed by instance, one SnmpVarBind array per row.
 */
public class SnmpWideTable {

  static private ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");
  static private Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.snmp.SnmpTable");

  private Hashtable _mibNodesHashtable = null;

  // Maximum number of variables placed in a single request PDU
  private static final int MAX_MIBVARS = 48;

  /**
   *  Constructs SnmpWideTable object
   */

  public SnmpWideTable() {
    _mibNodesHashtable = MibNode.getHash();
  }

  /**
   *  Constructs SnmpWideTable object
   *  @param mibNodesHashtable Hashtable of MibNode objects
   */

  public SnmpWideTable(Hashtable mibNodesHashtable) {
    _mibNodesHashtable = mibNodesHashtable;
  }

  /**
   *  Discovers indexes associated with table
   *  @param indexVariable Index variable to discover
   *  @param session SNMP session object
   *  @param maxRptr Maximum number of repetitions to use in data retrieval
   *  @return Array of integer array objects
   */


  public Array discoverIndexes(
  	String indexVariable, SnmpSession session,int maxRptr) {

	// Indexes are found by walking the index column and stripping the column OID from each
	// returned OID.
	Array indexes = new Array();

	// Get the index table
	SnmpTable snmpTable = new SnmpTable(_mibNodesHashtable);
	String[] mibVar = new String[1];
	mibVar[0] = indexVariable;
	int[] oid = MibNode.get(indexVariable,_mibNodesHashtable).getOid();
	int length = oid.length;
	// bulk retrieval is not available before SNMPv2c
	if (session.getVersion() < 1)
		maxRptr = 0;
	Array response = snmpTable.get(session.getAddress(),session,
		mibVar,maxRptr,null);

	int indexLength = 1;
	int[] index = new int[1];
	index[0] = 0;
	int[] newOid = new int[length+1];
	int[] oidValue;

	for (int row=0;row < response.size();row++) {
		oidValue = ((SnmpVarBind)response.elementAt(row)).getOid().getValue();
		// The index length can differ per row, because it is whatever follows the column OID. A
		// column OID of 10 sub-ids and a returned OID of 12 give a two-part index.
		indexLength = oidValue.length - length;
		index = new int[indexLength];
		for (int pos=0;pos < indexLength;pos++)
			index[pos] = oidValue[length+pos];
		indexes.addElement(index);
		if (newOid.length != oidValue.length) {
			newOid = new int[oidValue.length];
			for (int pos=0;pos < length;pos++)
				newOid[pos] = oid[pos];
		}
	}

	return indexes;
  }

  /**
   *  Attempts to get list of objects. If an error occurs retrieving
   *  information a logger message will be written.
   *  @param addr Address of object to retrieve
   *  @param session SNMP session object
   *  @param mibVar String array of of mibVariable strings
   *  @param maxRptr Max number of repetitions (row limit)
   *  @param index Array of integers (instance index) or null
   *  @param indexVariable String of index variable or null
   *  @return Array of SNMP object arrays or empty Array if not successful
   */

  public Array get(
  	InetAddress addr, SnmpSession session,
  	String[] mibVar, int maxRptr, int[] index,String indexVariable) {

    Array data = new Array();
    Array indexes = new Array();
    Vector getPdus = new Vector();

    SnmpPDU response;
    SnmpVarBind vb;
    SplitPDUInfo splitPDUInfo;
    int tooBigError = 1;
    int length = mibVar.length;
    int maxnumvars = (MAX_MIBVARS/tooBigError);
    // The number of PDUs is the column count divided by maxnumvars, rounded up; 100 columns at 48
    // per PDU give 3 PDUs.
    int maxpdus = length/maxnumvars + (length%maxnumvars > 0 ? 1:0);
    SnmpPDU[] pdus = new SnmpPDU[maxpdus];
    int numCols = mibVar.length;
    SnmpOID firstOID = null;
    int location = 0;
    byte cmd = SnmpPDU.GET_REQ_MSG;
    boolean done = false;
    int startIndex = 0;

	if (indexVariable != null) {
    	indexes = discoverIndexes(indexVariable, session, maxRptr);
    	// If no index rows are discovered there is nothing to request, so an empty result is
    	// returned.
    	if ((indexes == null) || indexes.size() <= 0)
    		return data;

		// Handle the request pdu(s) for the wide table version
		if (index != null) {
			for (int x=0; x < indexes.size();x++) {
				int[] tempIndex = (int[])indexes.elementAt(x);
				// Rows are read starting from the first discovered index that is not less than the
				// given index. If none is, startIndex stays 0.
				if (SnmpOID.compare(tempIndex,index) >= 0) {
					startIndex = x;
					break;
				}
			}
		}
	}

	int firstIndex = startIndex;
    // Start the processing
    while (!done) {
	    for (int pduIdx=0; pduIdx < maxpdus; pduIdx++) {
		    // The columns are split over several PDUs of at most maxnumvars
		    // variables each; if the agent reports the PDU as too big, the
		    // number of variables per PDU is reduced and the table is
		    // retrieved again.
		    pdus[pduIdx] = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array());
		    for (int i=(pduIdx*maxnumvars);
			    i < mibVar.length && i < (pduIdx+1)*maxnumvars;i++) {
			    // Set up the firstOID variable (first column of variables)
			    if (firstOID == null) {
				    // firstOID and location describe the first column of each PDU. Replies are
				    // matched against that column's subtree and their values are stored starting
				    // at that column. Both are reset after each PDU.
				    firstOID = new SnmpOID(MibNode.get(mibVar[i],_mibNodesHashtable).getOid());
					location = pduIdx*maxnumvars;
				}
			    if (indexVariable != null) {
    			    pdus[pduIdx].addNull(new SnmpOID(MibNode.get(mibVar[i],_mibNodesHashtable).getOid(),
			    		(int[])indexes.elementAt(startIndex)));
			    }
			    else {
			    	if (index == null) {
  						pdus[pduIdx].addNull(new SnmpOID(MibNode.get(mibVar[i],_mibNodesHashtable).getOid()));
			    	}
			    	else {
  						pdus[pduIdx].addNull(new SnmpOID(MibNode.get(mibVar[i],_mibNodesHashtable).getOid(),index));
			    	}
			    }

			}
			// Without an index variable the columns are walked with GETNEXT, or with GETBULK when
			// repetitions are allowed and the session is not version 0. With an index variable,
			// each row is read by GET at its exact instance.
			if (indexVariable == null) {
  				if (maxRptr == 0 || session.getVersion() == 0) {
					cmd = SnmpPDU.GETNEXT_REQ_MSG;
	    		}
  	  			else {
					cmd = SnmpPDU.GETBULK_REQ_MSG;
					pdus[pduIdx].setMaxRptr(maxRptr);
				}
		    }

			pdus[pduIdx].setVersion(session.getVersion());
			pdus[pduIdx].setCommand(cmd);
			pdus[pduIdx].setAddress(addr);
			// reassign requestid to get a unique value
			pdus[pduIdx].setReqid(SnmpSession.getReqId());
    	    getPdus.addElement(new SplitPDUInfo(pdus[pduIdx],
        		firstOID,location,maxRptr,startIndex));
		    firstOID = null;
	    }

		if (indexVariable != null) {
			startIndex++;
		}
		// Loop through the split PDUs
	    while (!getPdus.isEmpty()) {

		    // Split PDUs are handled in queue order, and follow-up requests go to the back, so the
		    // column slices take turns.
		    splitPDUInfo = (SplitPDUInfo)getPdus.remove(0);
		    SnmpPDU pdu = splitPDUInfo.getPDU();
		    try {
                response = session.send(pdu);
                int numVars = pdu.getVariables().size();

			    if (pdu.getCommand() == SnmpPDU.GETBULK_REQ_MSG) {
		    	    // bulk retrieval...
    				// try to add the elements to the current row
		    	    int repeater = splitPDUInfo.getMaxRptr();
			        Array vbl = response.getVariables();
	    		    int max = vbl.size();

					// A GETBULK reply can end in an incomplete row. It is cut off so every row has
					// numVars variables; for example, 10 variables for 3 columns keeps 9.
					int partial = max % numVars;
					if (partial != 0) {
						max = (max/numVars)*numVars;
						vbl.removeElements(max,partial);
					}

					// repeater counts the rows still allowed, and each full row in this reply uses
					// one.
					repeater -= max/numVars;
					for (int i=0;i < max;i+=numVars) {
						// A first column outside the subtree in any row ends the walk for this slice.
						if (!((SnmpVarBind)vbl.elementAt(i)).getOid().startsWith(splitPDUInfo.getFirstOID())) {
							// stop processing completely
							repeater = 0;
							break;
						}
						int[] instance = ((SnmpVarBind)vbl.elementAt(i)).getOid().getIndex(
							splitPDUInfo.getFirstOID().getValue());
						addElement (vbl,i,data,tooBigError,numCols,numVars,splitPDUInfo.getLocation(),indexes,instance);
					}

					if (repeater > 0) {
						// prepare a new pdu and keep going
						splitPDUInfo.setMaxRptr(repeater);
						// Only the last full row is kept in the reused PDU, so the next GETBULK
						// continues after the last instance received. With 3 variables per row and
						// 9 returned, the first 6 are removed.
						vbl.removeElements(0,max-numVars);
						// Values are reset to NULL and the command to GETBULK before the PDU is reused.
						for (int i=0;i<numVars;i++) {
							vb = (SnmpVarBind)vbl.elementAt(i);
							vbl.setElementAt(new SnmpVarBind(vb.getOid()),i);
						}
						response.setCommand(SnmpPDU.GETBULK_REQ_MSG);
						response.setMaxRptr(repeater);
						// reassign requestid to get a unique value
						response.setReqid(SnmpSession.getReqId());
						splitPDUInfo.setPDU(response);
						getPdus.addElement(splitPDUInfo);
					}
                }
		        else if (pdu.getCommand() == SnmpPDU.GETNEXT_REQ_MSG) {
					// GETNEXT single variable...
	    	        vb = (SnmpVarBind)response.getVariables().elementAt(0);

        			// The instance is the part of the returned OID that follows the first column's
        			// OID.
        			int[] instance = vb.getOid().getIndex(splitPDUInfo.getFirstOID().getValue());

        			// if the current object id is in subtree, add variable to data
	        		if (vb.getOid().startsWith(splitPDUInfo.getFirstOID())) {
    					addElement (response.getVariables(),0,data,tooBigError,numCols,
    						response.getVariables().size(),splitPDUInfo.getLocation(),indexes,instance);
	        		}

		        	// perform another request if next in sequence
	        		if (vb.getOid().startsWith(splitPDUInfo.getFirstOID()) &&
	        			vb.getError() != 21) {
    					// reset the varbind values to nulls and send pdu again
				    	Array vbl = response.getVariables();
			    	    int max = vbl.size();
    					// Values are reset to NULL so the request carries only the OIDs just
    					// returned, which GETNEXT then advances past.
    					for (int i=0;i<max;i++) {
	    					vb = (SnmpVarBind)vbl.elementAt(i);
		    				vbl.setElementAt(new SnmpVarBind(vb.getOid()),i);
			    		}
    					response.setCommand((byte)pdu.getCommand());
	    				// reassign requestid to get a unique value
		    			response.setReqid(SnmpSession.getReqId());
						splitPDUInfo.setPDU(response);
			    		getPdus.addElement(splitPDUInfo);
					}
                }
                else {
                	// Wide table version: request the row of the next index
                	startIndex = splitPDUInfo.getStartIndex()+1;
                	// The next discovered index is requested for the same column slice until every
                	// index has been read.
                	location = splitPDUInfo.getLocation();
        			addElement (response.getVariables(),0,data,tooBigError,numCols,
        				response.getVariables().size(),location,indexes,
        				(int[])indexes.elementAt(startIndex-1));

                	if (startIndex < indexes.size()) {
      			  		response = new SnmpPDU((byte)pdu.getCommand(),new Array());
	    				for (int i=location;i < mibVar.length && i < location+maxnumvars;i++) {
    	  					response.addNull(new SnmpOID(MibNode.get(mibVar[i],_mibNodesHashtable).getOid(),
        						(int[])indexes.elementAt(startIndex)));
			    		}
			    	    // reassign requestid to get a unique value
		    	    	response.setReqid(SnmpSession.getReqId());
		    	    	splitPDUInfo.setPDU(response);
		    	    	splitPDUInfo.setStartIndex(startIndex);
		    	    	getPdus.addElement(splitPDUInfo);
				    }
                }
				// Retrieval ends only when no split PDU has a follow-up request queued.
				if (getPdus.isEmpty())
					done = true;
		    }
		    catch (SnmpException ex) {
 				// error 1: tooBig
 				if (ex.getError() == 1) {
					// On a tooBig error each PDU is limited to MAX_MIBVARS divided by the retry
					// count, so the limit goes 48, 24, 16, 12, 9 and so on. Everything collected
					// so far is dropped and the outer loop builds all PDUs again.
					tooBigError++;
	    			maxnumvars = MAX_MIBVARS/tooBigError;
					data.clear();
					if (indexVariable == null)
						indexes.clear();
					startIndex = firstIndex;
					getPdus.clear();
					done = false;

					// After 48 tooBig errors the division reaches zero, and retrieval is abandoned
					// with an empty result.
					if (maxnumvars == 0) {
						StringBuffer buf = new StringBuffer(pdu.getHostAddress());
						buf.append(_resources.getString("SnmpTable 1"));
						_logger.log(Level.WARNING,buf.toString(),ex);
						return data;
					}
	    			maxpdus = length/maxnumvars + (length%maxnumvars > 0? 1:0);
	    			pdus = new SnmpPDU[maxpdus];
					pdus[0] = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array());
					break;
				}
				else {
					StringBuffer buf = new StringBuffer(pdu.getHostAddress());
					buf.append(_resources.getString("SnmpTable 1"));
					_logger.log(Level.WARNING,buf.toString(),ex);
					return data;
				}
			}
		    catch (Exception ex) {
	    		// Other errors are logged, and the PDU is not queued again.
	    		_logger.log(Level.WARNING,_resources.getString("SnmpTable 2"),ex);
	    		if (getPdus.isEmpty())
	    			done = true;
		    }
		}
	}
    return data;
  }

  /**
   *  Returns list of SNMP objects from getBulk SNMP call using maxRptr read
   *  from the given object
   *  @param session SNMP values object
   *  @param mibVar String array of of mibVariable strings
   *  @param maxRptr Object holding the max number of repetitions
   *  @return Array of SNMP object arrays or empty Array if not successful
   */

    public Array get(SnmpSession session, String[] mibVar, SnmpOID maxRptr) {
      // read the repetition count from the given object
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(1));
      pdu.addNull(maxRptr);
      SnmpPDU response;
      int max = 0;

      try {
          response = session.send(pdu);
          if (response != null && response.getError(0) == 0)
               max = ((SnmpInt)response.getVar(0)).getValue();
      }
      catch (SnmpException ex) {}

      // Zero repetitions, whether read from the agent or left by a failed read, returns an empty
      // result instead of a walk.
      if (max == 0) {
			Array data = new Array(1);
			return(data);
      }

        return get(session, mibVar, max, null);
    }

  /**
   *  Returns list of SNMP objects from getBulk SNMP call
   *  @param session SNMP values object
   *  @param mibVar String array of of mibVariable strings
   *  @param maxRptr Max number of repetitions
   *  @param index Array of integers (instance index)
   *  @return Array of SNMP object arrays
   */

  public Array get(SnmpSession session, String[] mibVar,
    int maxRptr, int[] index) {
		return get(null,session,mibVar,maxRptr,index, null);
	}

  /**
   *  Returns list of SNMP objects from getBulk SNMP call
   *  @param session SNMP values object
   *  @param mibVar String array of of mibVariable strings
   *  @param maxRptr Max number of repetitions
   *  @param index Instance index, or 0 for none
   *  @return Array of SNMP object arrays
   */

  public Array get(SnmpSession session, String[] mibVar,
    int maxRptr, int index) {
    // Index 0 means no instance; any other value becomes a one-part instance.
    if (index==0) {
		return get(session, mibVar, maxRptr,null);
	}
	else {
		int[] indeces = {index};
		return get(session, mibVar, maxRptr, indeces);
	}
  }

  /**
   *  Returns list of SNMP objects from getBulk SNMP call
   *  @param session SNMP values object
   *  @param mibVar String array of of mibVariable strings
   *  @return Array of SNMP object arrays
   */

  public Array get(SnmpSession session, String[] mibVar) {
    // A maxRptr of 0 selects a GETNEXT walk.
    return get(session, mibVar, 0, null);
  }

  /**
   *  Returns list of SNMP objects for each index of the index variable
   *  @param session SNMP values object
   *  @param mibVar String array of of mibVariable strings
   *  @param indexVariable String of index variable
   *  @return Array of SNMP object arrays
   */


  public Array get(SnmpSession session, String[] mibVar, String indexVariable) {
    // A maxRptr of 0 means the index column is also walked with GETNEXT.
    return get(null,session, mibVar, 0, null, indexVariable);
  }

  /**
   *  Returns list of SNMP objects based on GetNext request
   *  @param session SNMP values object
   *  @param mibVar String array of of mibVariable strings
   *  @param index Instance index, or 0 for none
   *  @return Array of SNMP object arrays
   */

  public Array get(SnmpSession session, String[] mibVar, int index) {
    return get(session, mibVar, 0, index);
  }

  /**
   *  Adds row to data Array of SNMP object values
   *  @param vbl Array of SnmpVarBind objects
   *  @param offset Starting point in vbl
   *  @param data Array of SnmpVarBind arrays
   *  @param tooBigError Current tooBig retry count
   *  @param numCols Number of columns for get
   *  @param numVars Number of variables in the response row
   *  @param location Column where the variables start
   *  @param indexes Array of known row instances
   *  @param instance Instance of the row
   *  @throws IndexOutOfBoundsException
   */

  void addElement(Array vbl, int offset, Array data, int tooBigError,
  	int numCols, int numVars, int location, Array indexes,	int[] instance) {

	String instanceStr;

	// Single column
	if (numCols == 1) {
		// A single column is stored as plain varbinds in reply order, with no instance tracking.
		data.addElement(vbl.elementAt(offset));
	}
	else {
	// Wide table (can have multiple indices)
		if (numCols != numVars) {
			// When a PDU carries only part of the columns, its values go into the row at columns
			// location to location+numVars-1. With 100 columns and 48 per PDU, the second PDU
			// fills columns 48 to 95.
			instanceStr = SnmpOID.toString(instance);

			// Rows are matched by the string form of their instance.
			for (int index=0;index < indexes.size();index++) {
				if (instanceStr.equals(
					SnmpOID.toString((int[])indexes.elementAt(index)))) {
					// add to existing set of elements
					SnmpVarBind[] o = null;
					if (index < data.size())
						o = (SnmpVarBind[])data.elementAt(index);
					if (o == null) {
						o = new SnmpVarBind[numCols];
						data.setElementAt(o,index);
					}

					for (int col=0;col < numVars;col++) {
						o[location+col] = (SnmpVarBind)vbl.elementAt(offset+col);
					}

					return;
				}
			}
			// add the new element
			SnmpVarBind[] o  = new SnmpVarBind[numCols];
	   		for (int i=0; i < numVars; i++)
	   			o[i+location] = (SnmpVarBind)vbl.elementAt(offset+i);
	   		data.addElement(o);
			// A new instance is appended to indexes together with its row, keeping indexes and
			// data in the same order.
			indexes.addElement(instance);
		}
		else {
		// Normal table - single index
			instanceStr = SnmpOID.toString(instance);

			for (int index=0;index < indexes.size();index++) {
				if (instanceStr.equals(
					SnmpOID.toString((int[])indexes.elementAt(index)))) {
					// add to existing set of elements
					SnmpVarBind[] o = null;
					if (index < data.size())
						o = (SnmpVarBind[])data.elementAt(index);
					if (o == null) {
						o = new SnmpVarBind[numCols];
						data.setElementAt(o,index);
					}

					for (int col=0;col < numCols;col++) {
						o[col] = (SnmpVarBind)vbl.elementAt(offset+col);
					}

					return;
				}
			}
			// add the new element
			indexes.addElement(instance);
			SnmpVarBind[] o  = new SnmpVarBind[numCols];
	   		for (int i=0; i < numCols; i++)
	   			o[i] = (SnmpVarBind)vbl.elementAt(offset+i);
	   		data.addElement(o);
		}
	}
  }


  /**
   *  Resends an array of SNMP PDU requests using new request ids
   *  @param session SNMP session object
   *  @param pdus Array of SNMP PDU objects
   *  @param cmd SNMP command type
   *  @throws SnmpException when the SNMP request fails
   */


  void resend(SnmpSession session, SnmpPDU[] pdus, byte cmd)
    throws SnmpException {

    for (int index=0;index < pdus.length;index++) {
    	resend(session, pdus[index], cmd);
    }
  }

  /**
   *  Resends an SNMP PDU request using new request id
   *  @param session SNMP session object
   *  @param pdu SNMP PDU object to resend
   *  @param cmd SNMP command type
   *  @return SNMP PDU object
   *  @throws SnmpException when the SNMP request fails
   */


  SnmpPDU resend(SnmpSession session, SnmpPDU pdu, byte cmd)
    throws SnmpException {

    // Values are replaced with NULLs carrying the same OIDs, and the PDU gets a fresh request id
    // before it is sent.
    Array vbl = pdu.getVariables();
    int max = vbl.size();
   	SnmpVarBind vb;

    // Convert all of the variables to NULLs and resend the request
  	for (int i=0;i<max;i++) {
  		vb = (SnmpVarBind)vbl.elementAt(i);
  		vbl.setElementAt(new SnmpVarBind(vb.getOid()),i);
	}

    pdu.setCommand(cmd);
    // assign request id to get a valid request id
    pdu.setReqid(SnmpSession.getReqId());
   	return session.send(pdu);
  }

  /**
   * Internal class to SnmpWideTable to hold split PDU information from
   * the last request.
   */
  class SplitPDUInfo {
	  /**
	   * There is one entry per column slice. location stays fixed while the PDU, the remaining
	   * repetitions and the row position change as follow-up requests are queued.
	   */
	  SnmpPDU _pdu = null;
	  SnmpOID _firstOID = null;
	  int _location = 0;
	  int _maxRptr = 0;
	  int _startIndex = 0;

	  public SplitPDUInfo (SnmpPDU pdu, SnmpOID firstOID, int location, int maxRptr, int startIndex) {
		  _pdu = pdu;
		  _firstOID = firstOID;
		  _location = location;
		  _maxRptr = maxRptr;
		  _startIndex = startIndex;
	  }

	  public SnmpPDU getPDU() {
		  return _pdu;
	  }
	  public void setPDU(SnmpPDU pdu) {
		  _pdu = pdu;
	  }
	  public SnmpOID getFirstOID() {
		  return _firstOID;
	  }
	  public int getLocation() {
		  return _location;
	  }
	  public int getMaxRptr() {
		  return _maxRptr;
	  }
	  public void setMaxRptr(int maxRptr) {
		  _maxRptr = maxRptr;
	  }

	  public int getStartIndex() {
	  	return _startIndex;
	  }

	  public void setStartIndex(int startIndex) {
	  	_startIndex = startIndex;
	  }
  }
}
