/*
 * Displays and edits QoS policy rows, replacing the numeric references in each fetched row with
 * readable labels. The constructor resolves column positions and caches two label lists of
 * classifiers and classifier blocks by walking agent tables with GETBULK. modifyRowData then
 * rewrites each row's classifier id from those caches and fetches meter and action labels with one
 * GET. delete() removes the selected policies and then destroys the counter entries their stats
 * ids point to.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Vector;

public class NtnQosPolicyTable extends EditTable {

   int _ntnQosPolicyId;
   int _ntnQosPolicyClassifierType;
   int _ntnQosPolicyClassifierId;
   int _ntnQosPolicyInterfaceRoles;
   int _ntnQosPolicyPrecedence;
   int _ntnQosPolicyMeter;
   int _ntnQosPolicyAction;
   int _ntnQosPolicyNonMatchAction;
   int _ntnQosPolicyStatsType;
   int _ntnQosPolicyStats;
   int _ntnQosPolicyStorage;
   int _ntnQosPolicyStatus;
   /**
    * Set again for each row in modifyRowData to choose which cached list resolves the classifier
    * id.
    */
   boolean clfrBlock = false;

   /**
    * Two pairs of parallel vectors: entry i of a label vector belongs to entry i of its index
    * vector.
    */
   Vector   clfrs = new Vector(10);
   Vector   clfrIndeces = new Vector(10);
   Vector   clfrBlocks = new Vector(10);
   Vector   clfrBlockIndeces = new Vector(10);

   public NtnQosPolicyTable(String tables[], DMDialog parent) {
      super(tables, parent);

      // Column positions within the row arrays that modifyRowData and delete index into.
      _ntnQosPolicyId = getVarIndex("ntnQosPolicyId");
      _ntnQosPolicyClassifierType = getVarIndex("ntnQosPolicyClassifierType");
      _ntnQosPolicyClassifierId = getVarIndex("ntnQosPolicyClassifierId");
      _ntnQosPolicyMeter = getVarIndex("ntnQosPolicyMeter");
      _ntnQosPolicyAction = getVarIndex("ntnQosPolicyAction");
      _ntnQosPolicyNonMatchAction = getVarIndex("ntnQosPolicyNonMatchAction");
      _ntnQosPolicyStatsType = getVarIndex("ntnQosPolicyStatsType");
      _ntnQosPolicyStats = getVarIndex("ntnQosPolicyStats");
      _ntnQosPolicyStorage = getVarIndex("ntnQosPolicyStorage");
      _ntnQosPolicyStatus = getVarIndex("ntnQosPolicyStatus");

      generateList(clfrs,clfrIndeces,"ntnClfrComponentLabel","ntnClfrComponentSetId");
      generateList(clfrBlocks,clfrBlockIndeces,"ntnClfrBlockLabel","ntnClfrBlockNumber");

   }

   protected void modifyRowData(Object row[]) {

      try {
	 clfrBlock = false;
	 if (row[_ntnQosPolicyClassifierType].toString().indexOf("Block") >= 0)
	    clfrBlock = true;

	 // Ids are read before the row cells are overwritten with label strings below.
	 int clfrId = (int)((SnmpUnsignedInt)row[_ntnQosPolicyClassifierId]).getValue();
	 int meterId = (int)((SnmpUnsignedInt)row[_ntnQosPolicyMeter]).getValue();
	 int actionId = (int)((SnmpUnsignedInt)row[_ntnQosPolicyAction]).getValue();
	 int nonMatchId = (int)((SnmpUnsignedInt)row[_ntnQosPolicyNonMatchAction]).getValue();
	 int statsId = (int)((SnmpUnsignedInt)row[_ntnQosPolicyStats]).getValue();

	 int varNum = 0;

	 // Only nonzero ids get a varbind, so the request holds zero to three variables.
	 SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(5));
	 SnmpPDU retPdu = null;
	 SnmpOID tmpOid = null;

	 if (clfrBlock)
	    row[_ntnQosPolicyClassifierId] = LabelLookup(clfrBlocks,clfrBlockIndeces,clfrId);
	 else
	    row[_ntnQosPolicyClassifierId] = LabelLookup(clfrs,clfrIndeces,clfrId);

	 if (meterId != 0) {
	    tmpOid = new SnmpOID(DMMibNode.get("ntnQosMeterLabel",getParent().getFirstPhysicalElement()).getOid(), meterId);
	    pdu.addNull(tmpOid);
	 }

	 if (actionId != 0) {
	    tmpOid = new SnmpOID(DMMibNode.get("ntnQosBaseActionLabel",getParent().getFirstPhysicalElement()).getOid(), actionId);
	    pdu.addNull(tmpOid);
	 }

	 if (nonMatchId != 0) {
	    tmpOid = new SnmpOID(DMMibNode.get("ntnQosBaseActionLabel",getParent().getFirstPhysicalElement()).getOid(), nonMatchId);
	    pdu.addNull(tmpOid);
	 }

	 // Replies are read in the order the varbinds were added, and the counter only moves past ids
	 // that were requested. With meter 0, action 5 and non-match 7, action takes var 0 and
	 // non-match takes var 1.
	 varNum = 0;

	 retPdu = Discover.getSession().send(pdu);

	 if (meterId != 0)
	    row[_ntnQosPolicyMeter] = new String(retPdu.getVar(varNum++).toString());
	 else
	    row[_ntnQosPolicyMeter] = new String("none");

	 if (actionId != 0)
	    row[_ntnQosPolicyAction] = new String(retPdu.getVar(varNum++).toString());
	 else
	    row[_ntnQosPolicyAction] = new String("none");

	 if (nonMatchId != 0)
	    row[_ntnQosPolicyNonMatchAction] = new String(retPdu.getVar(varNum++).toString());
	 else
	    row[_ntnQosPolicyNonMatchAction] = new String("none");

	 if (statsId == 0)
	    row[_ntnQosPolicyStatsType] = new String("none");

      } catch (Exception e) {
      }

   }

    protected  void delete() throws SnmpException {

      int rows[] = _table.getSelectedRows();
      int count = 0;
      // Varbinds per SET are capped at 150 even when the session allows more.
      int pktSize = _maxVarBindInPdu;

      if (pktSize > 150)
	 pktSize = 150;

      Vector pdus = new Vector();
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
      SnmpOID oid = null;
      int[] tmpOid = DMMibNode.get("ntnQosCountActStatus", getParent().getFirstPhysicalElement()).getOid();

      // The full-batch check runs before adding, and rows whose stats id is 0 add nothing. With
      // 320 nonzero rows this yields batches of 150, 150 and 20.
      for (int i = 0; i < rows.length; i++) {
	 if (count >= pktSize) {
	    pdus.addElement(pdu);
	    pdu  = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
	    count = 0;
	 }

	 int tmpIdx = (int)((SnmpUnsignedInt)getValueAt(rows[i], _ntnQosPolicyStats)).getValue();

	 if (tmpIdx != 0) {
	    oid = new SnmpOID(tmpOid, tmpIdx);
	    // 6: row status destroy
	    pdu.addVar(oid, new SnmpInt(6));
	    count++;
	 }
      }

      // The last batch is always queued, even if no row contributed a varbind.
      pdus.addElement(pdu);

      // The selected policy rows are deleted first; their counter entries are destroyed only after
      // that succeeds, because a thrown SnmpException skips the sends.
      try {
	 super.delete();
      } catch (SnmpException e) {
	 throw e;
      }


      for (int i = 0; i < pdus.size(); i++)
         sendDeletePdu((SnmpPDU)pdus.elementAt(i));

      pdus.clear();
      pdus = null;

   }

   /**
    * Walks a label column and an index column side by side, appending each label and its index
    * unless that index is already present.
    */
   protected void generateList(Vector list, Vector indeces, String labelName, String indexName) {

      try {

	 SnmpPDU pdu  = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(2));
	 SnmpPDU retPdu = null;
	 SnmpOID tmpOid = null;
	 SnmpOID indexOid = null;
	 boolean done = false;
	 int nindex = 0;
	 // Each request asks for up to 15 repetitions of the two columns, so replies interleave label
	 // and index at even and odd positions.
	 int rptr = 15;
	 pdu.setMaxRptr(rptr);

	 int[] bOid =  DMMibNode.get(labelName,getParent().getFirstPhysicalElement()).getOid();
	 int[] iOid =  DMMibNode.get(indexName,getParent().getFirstPhysicalElement()).getOid();

	 while(!done) {
	    pdu.reset();
	    tmpOid = new SnmpOID(bOid,nindex);
	    indexOid = new SnmpOID(iOid,nindex);
	    pdu.addNull(tmpOid);
	    pdu.addNull(indexOid);
	    retPdu = Discover.getSession().send(pdu);

	    for (int i = 0; i < rptr * 2 && !done; i += 2) {
	       SnmpVar var = retPdu.getVar(i);
	       tmpOid = retPdu.getVarBind(i).getOid();
	       // A reply OID outside the label column means the walk has passed the table's end.
	       if (tmpOid.startsWith(bOid)) {
		  int[] tmp = (tmpOid.getValue());
		  // The last sub-identifier becomes the starting index of the next request. With 20
		  // entries, the first request ends at 15 and the second reaches the end.
		  nindex = tmp[tmp.length-1];
		  int index = (int)((SnmpUnsignedInt)retPdu.getVar(i+1)).getValue();
		  boolean found = false;
		  for (int j = indeces.size() - 1; j >= 0;j--) {
		     if (index == ((Integer)indeces.get(j)).intValue()) {
			found = true;
			break;
		     }
		  }

		  if (!found) {
		     list.addElement(((SnmpString)var).toString());
		     indeces.addElement(new Integer(index));
		  }

	       }else
		  done = true;
	    }
	 }
      } catch (Exception e) {
      }
   }

   /**
    * Linear search; an unknown index falls back to its decimal text, so 42 gives "42".
    */
   protected String LabelLookup(Vector list, Vector indeces, int index) {

      for (int i = 0; i < indeces.size(); i++)
	 if (index == ((Integer)indeces.get(i)).intValue())
	    return (String)list.get(i);

      return new String(""+index);
   }

}
