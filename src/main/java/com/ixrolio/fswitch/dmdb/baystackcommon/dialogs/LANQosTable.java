/*
 * Edit table for QoS bucket rows that shows a bucket number from 1 to 7 in place of the device's
 * max burst duration and converts it back on write. addRow derives the number from rate, burst
 * rate and duration and puts it in the row slot after the duration index. setChangedCells rewrites
 * each outgoing bucket number into a duration clamped to the MIB range. set then re-reads the
 * table so the bucket numbers are recomputed from what the device stored.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class LANQosTable extends EditTable {
	/**
	 * Bucket number n (1 to 7) refers to entry n-1. The sizes are 2^11-1 through 2^17-1.
	 */
	long[] _bucketSize = new long[] {
		2047,
		4095,
		8191,
		16383,
		32767,
		65535,
		131071
	};
	
	int _tlsQoSBucketRate = getVarIndex("tlsQoSBucketRate");
	int _tlsQoSBucketBurstRate  = getVarIndex("tlsQoSBucketBurstRate");
	int _tlsQoSBucketMaxBurstDuration = getVarIndex("tlsQoSBucketMaxBurstDuration");
	/**
	 * Clamp range for computed durations, taken from the MIB node's hi and lo.
	 */
	int _maxDuration;
	int _minDuration;
	
	public LANQosTable(String[] mibnodes, DMDialog parent) {
		super(mibnodes, parent);
		MibNode mn = DMMibNode.get("tlsQoSBucketMaxBurstDuration", getParent().getFirstPhysicalElement());
		_maxDuration = (int) mn.getHi();
		_minDuration = (int) mn.getLo();
	}
		
	protected void addRow(SnmpPDU pdu, int[] index) {
		int bucketIndex = calculateBucketSize(((SnmpInt) ((SnmpVarBind) pdu.getVariables().
				elementAt(_tlsQoSBucketRate)).getVar()).getValue(),
				((SnmpInt) ((SnmpVarBind) pdu.getVariables().
						elementAt(_tlsQoSBucketBurstRate)).getVar()).getValue(),
														  ((SnmpInt) ((SnmpVarBind) pdu.getVariables().
																	  elementAt(_tlsQoSBucketMaxBurstDuration)).
														   getVar()).getValue());
    	// The cell is built before super.addRow appends the row and is then written over the last
    	// row's slot, replacing the value super placed there.
    	Object obj = toCell(_mibNodes[_tlsQoSBucketMaxBurstDuration+1],
    		new SnmpInt(bucketIndex), _vars[_tlsQoSBucketMaxBurstDuration+1], false);
		super.addRow(pdu, index);
		Object[] os = (Object[])_data.elementAt(_data.size()-1);
		os[_tlsQoSBucketMaxBurstDuration+1] = obj;
    }

    protected Vector setChangedCells(KTableModel model, int rows) throws SnmpException {
        Vector vec = super.setChangedCells(model, rows);
       	Enumeration en = vec.elements();
       	while (en.hasMoreElements()) {
       		SnmpPDU pdu = (SnmpPDU) en.nextElement();
       		// Each PDU is read as triples of rate, burst rate and bucket number. A trailing
       		// incomplete triple ends the scan. The bucket varbind's two index parts serve as port
       		// and TDIndex in error messages.
       		int pduSize = pdu.getVariableSize();
       		int pduIdx = 0;
       		while (pduIdx < pduSize) {
       			long rate = ((SnmpInt)pdu.getVar(pduIdx++)).getValue();
       			if (pduIdx >= pduSize) break;
       			long burstRate = ((SnmpInt)pdu.getVar(pduIdx++)).getValue();
       			if (pduIdx >= pduSize) break;
       			int []oid = pdu.getVarBind(pduIdx).getOid().getIndex(2);
       			SnmpVar bCurvar = pdu.getVar(pduIdx++);
       			int bCurIdx = ((SnmpInt)bCurvar).getValue();
       			// The bucket number is overwritten in place with the duration, so the PDU returned
       			// carries durations.
       			int burstDuration = calculateBurstDuration(rate, burstRate, bCurIdx, oid[0], oid[1]);
       			((SnmpInt)bCurvar).setValue(burstDuration);
       		}
       	}
	   	return vec;
    }

	protected void set() throws SnmpException {
    	super.set();
    	// Re-reading replaces the durations just written with recomputed bucket numbers.
    	_isRefresh = true;
    	get();
    }
    		
	//Calculate bucket Size number from 1-7, or 0 if no bucket fits.
	int calculateBucketSize( long g, long h, long i) {
		// Equal rates would divide by zero, so they give 0. For rates 10 and 20 the divisor is
		// 10000. A duration of 1 fits the first bucket (16376/10000 = 1) and gives 1. A duration
		// of 2 fits the second (32760/10000 = 3) and gives 2.
		if (h == g) return 0;
		int j = 0;
		boolean found = false;
		for ( j=0; j< _bucketSize.length; j++) {
			if (i <= (_bucketSize[j] * 8 / (h * 1000 - g * 1000))) {
				found = true;
				break;
			}
		}
		if (!found) return 0;
		else return j + 1;
	}
	
	/**
	 * h is the committed rate, k the burst rate, l the bucket number, and m and n the port and
	 * TDIndex used in messages. A bucket number outside 1 to 7 falls back to bucket 1. Larger
	 * buckets are tried until the integer duration reaches at least 1. For h=1000 and k=2000,
	 * buckets 1 to 6 give 0 and bucket 7 gives 1048568/1000000 = 1, so r and m1 become 6 and the
	 * warning reports bucket 7.
	 */
	int calculateBurstDuration( long h, long k, int l, int m, int n) throws SnmpException {
		String errStr = "For port " + m + ", TDIndex " + n + ":\n";
		if ( k <= h) {
			throw new SnmpException(errStr + "BurstRate should be greater than CommittedRate.");
		}
		long d = -1;
		int r = l - 1;
		if((r < 0) || (r >= _bucketSize.length)) r = 0;
		long desc = h * 615 / 8;
		boolean chngBucket = false;
		int m1 = 0;
		for (int i = r; i < _bucketSize.length; i++) {
			d = _bucketSize[i] * 8 /(k * 1000 - h * 1000);
			if (d >= 1) break;	
			else {
				chngBucket = true;
				r = i+1;
				m1 = r;
			}
		}
		// When no bucket gives a duration of at least 1, r has run past the last entry. This check
		// throws before _bucketSize[r] is read.
		if (d < 1) {
			throw new SnmpException(errStr + "Cannot calculate the BurstDruation.\nTry change the BurstRate or CommittedRate");
		}
		// The committed rate times 615/8 must fit the chosen bucket. For example, h=10 gives 76.
		if (desc > _bucketSize[r]) {
			throw new SnmpException(errStr + "BucketSize is too small for the CommittedRate.\n"
									+ "Please select a bigger BucketSize or try to change the CommittedRate.");
		} 
		if (chngBucket) {
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent), 
					errStr + "Calculating the MaxBurstDuration, the BucketSize has changed to " + 
					(m1+1) + " (" + _bucketSize[m1] + ")" + ".", DeviceManager._AppName, 
					JOptionPane.WARNING_MESSAGE);
		}
		// The duration is clamped to the MIB node's lo..hi range before it is sent.
		if (d > _maxDuration) d = _maxDuration;
		if (d < _minDuration) d = _minDuration;
		return((int) d);
	}
}
