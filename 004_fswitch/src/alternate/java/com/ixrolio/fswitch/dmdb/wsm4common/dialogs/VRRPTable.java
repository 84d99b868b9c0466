package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.SwingUtilities;

/**
 * This class extends the base tabular functionality, providing support for fast
 * data collection for virtual router tables, by setting the actual state of the
 * interface if there is no VRRP ipCurCfgIntf var binds on the PDU.
 */
public class VRRPTable extends EMSEditTable
	{
	/**
	 * This is set by insert and delete, and cleared by run once the table has been read again.
	 */
	private boolean _doGet = false;

	/**
	 * The constructor.
	 * @param vars		The Mib variables for this table.
	 * @param parent	The parent component.
	 */
	public VRRPTable (String[] vars, DMDialog parent)
		{
		// Let superclass do the work.
		super(vars, parent);
		}
		
	/**
	 * This routine checks to see if the GetNextPDU return value is after the end of the table.
	 * This is overridden to also treat a value of type NULL as the end of the table.
	 * @param instance		The instance.
	 * @param varBind		A variable binding from a response.
	 * @return Whether or not we're past the end of the table.
	 */
	protected boolean isEnd (int[] instance, SnmpVarBind varBind)
		{
		// type 5 is the ASN.1 NULL type
		if (varBind.getVar().getType() == 5)
			return true;
		
		// Otherwise the walk ends as soon as the returned OID leaves the prefix given by instance.
		return !SnmpOID.startsWith(instance, varBind.getOid().getValue());
		
		}

	/**
	 * This routine handles asynchronous callbacks from the network code. The
	 * response is put into a queue and the invokeLater() routine is called to
	 * process the queue on the user thread.
	 * 
	 * @param session		The session.
	 * @param requestId		The request identifier.
	 * @param pdu			The response, or null.
	 * @param timedOut		Whether the request timed out.
	 */
	public void callback (SnmpSession session, int requestId, SnmpPDU pdu, boolean timedOut)
		{
		// Callbacks that arrive after the parent has gone are dropped and never queued.
		if (_parent == null)
			return;
		
		// -95 is the GetNext request command (0xA1)
		if (!timedOut && _state == -95)
			{
			// Extract the first VarBind.
			SnmpVarBind nextVar = (SnmpVarBind)pdu.getVariables().elementAt(0);
			
			// The walk goes on only for an error-free reply that is still inside the first column
			// and has not been stopped.
			if (pdu.getError() == 0 && !isEnd(_firstOid, nextVar)
				&& !isStopped())
				{
				// Sending incremental GetNext request.
				// Check whether any column has run past its end.
				SnmpPDU nextPdu = pdu;
				SnmpVarBind varBind;
				boolean foundVars = false;
				// This assumes the bindings come back in the same order as _mibNodes. One column
				// past its subtree is enough to rebuild the request.
				for (int i = 0; i < pdu.getVariables().size(); i++)
					{
					varBind = (SnmpVarBind)pdu.getVariables().elementAt(i);
					if (!SnmpOID.startsWith(
							_mibNodes[i].getOid(), varBind.getOid().getValue()))
						{
						foundVars = true;
						break;
						}
					}
				if (foundVars)
					{
					// Restart every column from the instance of the first one.
					int[] oid = nextVar.getOid().getValue();
					// The instance is the OID suffix after _firstVar. For example, an OID of
					// length 13 with a _firstVar of length 12 gives a one-element instance.
					int[] instance = new int[oid.length - _firstVar.length];
					for (int i = 0, j = _firstVar.length; j < oid.length;)
						instance[i++] = oid[j++];
					// Every column is requested again from the first column's instance. Columns
					// with no entry there then run past their subtree, and addRow fills those with
					// defaults.
					nextPdu = new SnmpPDU(
							(byte) -95, new Array(_mibNodes.length));
					for (int i = 0; i < _mibNodes.length; i++)
						nextPdu.addNull(new SnmpOID(_mibNodes[i].getOid(), instance));
					}

		        // Send out next request with proper request ID.
				try
					{
					// In this case the pdu could be built above, or was passed unchanged
					nextPdu.setCommand((byte) -95);
					// Request id, what's in here is unimportant
					nextPdu.setReqid(0);
					// Passing this makes the next reply come back through callback, which keeps
					// the walk going.
					session.send(nextPdu, this);
					}
				catch(SnmpException e)
					{
					SnmpLog.println(nextPdu.getHostAddress() + ": " + e);
					}
				}
			}
			
		// Add the data, whatever it is, to the response queue.
		Response response = new Response(session, requestId, pdu, timedOut);
		// Every reply is queued, including timeouts and error replies, and even when a follow-up
		// request was just sent.
		_responses.addElement(response);

		// The flag keeps at most one invokeLater pending. Many replies are drained by a single
		// run.
		if (!_invokeLaterPending)
			{
			// Notify peer thread there's work to do.
			synchronized(this)
				{
				_invokeLaterPending = true;
				SwingUtilities.invokeLater(this);
				}
			}
		}


	/**
	 * This routine adds the named values to their place in the table. If the
	 * value is already present in the table then it is replaced since we are
	 * getting updated data; otherwise a new row is added. We are
	 * performing the following three main tasks:
	 * 		- Iterate through the names applying the values.
	 * 		- Find or create a new row for the varbinds.
	 * 		- Fill in an appropriate value for unspecified cells.
	 * 
	 * @param pdu		The PDU being processed. 
	 * @param instance	The instance index. 	
	 */
	protected void addRow (SnmpPDU pdu, int[] instance)
		{
		// The last slot holds the stripped instance. Slot _vars.length is not set here.
		Object[] values = new Object[_vars.length + 2];
				
		for (int i = 0; i < pdu.getVariables().size(); i++)
			{
			SnmpVarBind varBind = (SnmpVarBind)pdu.getVariables().elementAt(i);
			// A column that ran past its subtree has no value for this row. The address and state
			// get placeholder text so VRRP rows without interface data still show something.
			if (!SnmpOID.startsWith(_mibNodes[i].getOid(), varBind.getOid().getValue()))
				{
				String c = DMMibNode.oidToName(_mibNodes[i].getOid(), getParent().getFirstPhysicalElement());
				if (c.equals("ipCurCfgIntfAddr"))
					values[i] = "Not Configured";
				else if (c.equals("ipCurCfgIntfState"))
					values[i] = "disabled";
				else
					values[i] = null;
				continue;
				}

			values[i] = toCell(_mibNodes[i], varBind.getVar(), _vars[i]);
			// The converted value now lives in values, so the binding's copy is dropped.
			varBind.setVar(null);
			}
			
		// The _firstVar prefix is stripped to leave only the row index used for matching.
		int[] instance2 = new int[instance.length - _firstVar.length];
		for (int i = 0, j = _firstVar.length; j < instance.length;) {
			instance2[i++] = instance[j++];
		}
		values[_vars.length + 1] = instance2;

		// Search for a matching row.
		int[] index = findRowInTable(_realData, instance2, false);
		// Both indexes being -1 means no match and no insertion point, so the row goes first in
		// _realData.
		if (index[0] == -1 && index[1] == -1)
			{
			// No match found, start a new row.
			_realData.insertElementAt(values, 0);
			// _data is always appended, whatever position the row takes in _realData.
			_data.addElement(values);		// append
			} 
		else if (index[0] != -1)
			{
			// Match found, replace data.
			int find = _data.find(_realData.elementAt(index[0]));
			_realData.setElementAt(values, index[0]);
			// This guards against the replaced row being absent from _data.
			if (find >= 0 && find < _data.size())
				_data.setElementAt(values, find);
			} 
		else if (index[1] == _data.size() - 1)
			{
			// add at end
			_realData.addElement(values);
			_data.addElement(values);
			} 
		else 
			{
			// insert somewhere in middle
			_realData.insertElementAt(values, index[1] + 1);
			_data.addElement(values);
			}
			
		// If we have a copy of original unsorted data, do the same with it.
		if (_dataSave != null) {
			// The unsorted copy gets the same find, replace or insert treatment, using the same
			// values array.
			index = findRowInTable(_realDataSave, instance2, false);
			if (index[0] == -1 && index[1] == -1)
				{
				// No match found, start a new row.
				_realDataSave.insertElementAt(values, 0);
				_dataSave.addElement(values);		// append
				} 
			else if (index[0] != -1)
				{
				// Match found, replace data.
				int find = _dataSave.find(_realDataSave.elementAt(index[0]));
				_realDataSave.setElementAt(values, index[0]);
				if (find >= 0 && find < _dataSave.size())
					_dataSave.setElementAt(values, find);
				} 
			else if (index[1] == _data.size() - 1)
				{
				// add at end
				_realDataSave.addElement(values);
				_dataSave.addElement(values);
				} 
			else
				{
				// insert somewhere in middle
				_realDataSave.insertElementAt(values, index[1] + 1);
				_dataSave.addElement(values);
				}
			}
		}


	/**
	 * Sets a flag here so the table is re-read in run().
	 */
	protected void insert (SnmpPDU pdu, int[] instance)
			throws SnmpException, Exception
		{
		super.insert(pdu, instance);
		// The flag is set only if super.insert returns. An exception leaves it unset, so no
		// re-read happens.
		_doGet = true;
		}

	/**
	 * Sets a flag here so the table is re-read in run().
	 */
	protected void delete () throws SnmpException
		{
		super.delete();
		// The flag is set only if super.delete returns without throwing.
		_doGet = true;
		}
		
	/**
	 * This routine lets the superclass do its work, then re-reads the table
	 * after an insert or delete.
	 */
	public void run ()
		{
		// Let superclass do the work.
		super.run();
	
		// The re-read happens after the superclass has processed the queued responses.
		if (_doGet)
			{
			get();
			_doGet = false;
			}
		}
	}
