/*
 * Compares RADIUS server rows across devices for the auditor and keeps the result in
 * _discrepancies. getData takes reference rows from the attribute manager, audits each row using
 * its address as the row index, and collects every discrepancy row returned. The highlight and
 * mismatch queries read that stored list, so they reflect the most recent getData call. The sync
 * handlers act on attribute 6, the same source getData reads.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RadiusServersAudit extends AccessAudit{

	/**
	 * The Device column comes first, followed by the seven server columns.
	 */
	protected static final String [] _AuditTitles = {
		"Device", "Address", "Priority", "TimeOut", "Enable", "MaxRetries", "UdpPort", "SecretKey"};

        protected Array _discrepancies = new Array();

	public RadiusServersAudit (Auditor auditor, AttributeMgr attrMgr) {
		super (auditor, attrMgr);
	}

    public Array getData (){
	AccessControlData attribute = _attributeMgr.getAttribute(6);
    	Array radiusServersData = attribute.getData();
	// Rebuilt on every call so that discrepancies from an earlier audit do not remain.
	_discrepancies = new Array();
    	if (radiusServersData.size() > 0 ) {
            Array auditData;
    	    for (int ii=0; ii<radiusServersData.size(); ii++) {
    	        Object [] row = (Object []) radiusServersData.elementAt(ii);
		// Rows whose first cell is not an SnmpIpAddress are skipped, because no row index can be
		// derived from them. The row position ii is still passed to audit, so positions match the
		// attribute's data.
		if (!(row[0] instanceof SnmpIpAddress))
			continue;
		int[] idx = SnmpOID.stringToOid(row[0].toString());
                auditData = audit(attribute,ii,idx);
                        for (int jj = 0; jj<auditData.size(); jj++) {
                                _discrepancies.addElement(auditData.elementAt(jj));
                        }
           	}
        }	
    	return _discrepancies;
	}

    /**
     * Collects the first cell of every discrepancy row.
     */
    public synchronized Array getHiLitedNodes () {
	Array hiLitedNodes = new Array();
  	for (int ii=0; ii<_discrepancies.size(); ii++) {
		hiLitedNodes.addElement(((Object [])_discrepancies.elementAt(ii))[0]);
    	}
		return hiLitedNodes;
	}

     /**
      * Copies only the first three cells of each discrepancy row into a new array.
      */
     public synchronized Array getMismatchedNodes (){
	Array mismatchedNodes = new Array();
        for (int ii=0; ii<_discrepancies.size(); ii++) {
            Object row [] = new Object[3];
		row[0] = ((Object [])_discrepancies.elementAt(ii))[0]; 
		row[1] = ((Object [])_discrepancies.elementAt(ii))[1];
		row[2] = ((Object [])_discrepancies.elementAt(ii))[2];
            	mismatchedNodes.addElement(row);
	   }
	   return mismatchedNodes;
	}

	   /**
	    * The first handler calls configMismatchedNodesWithIndex on attribute 6; the second calls
	    * removeMismatchedNodes.
	    */
	   public ActionListener[] getSyncHandler (){
        return new ActionListener[]{
            new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    configMismatchedNodesWithIndex(_attributeMgr.getAttribute(6));
                }
            },
            new ActionListener(){
                    public void actionPerformed(ActionEvent e){
                            removeMismatchedNodes();
                    }
            }};
    }

	public DataObjectTableModelIf getTableModel (){
        	return new RadiusServersAuditTableModel();
	}

	public String getTitle (){
    		return "Radius Servers";
	}
		
 protected class RadiusServersAuditTableModel extends AuditTableModel {
	protected RadiusServersAuditTableModel () {
		super ();
	}

        public String [] getAttributesName () {
                return _AuditTitles;
        }

}
	
}
