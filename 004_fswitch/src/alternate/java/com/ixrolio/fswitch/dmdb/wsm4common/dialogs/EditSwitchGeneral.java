/*
 * Switch general-settings form that reads the agRtcTime field as a raw byte string limited to the
 * node's maximum width, instead of the default conversion. For error code 3 it replaces the
 * message with format help for time and date, or with a note about bandwidth management for the
 * port mirror state.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

//
//	EditSwitchGeneral
//
public class EditSwitchGeneral extends EMSEditForm
{
	private final String TIME = "agRtcTime";
	private final String DATE = "agRtcDate";
	private final String PORTMIRRORSTATE = "pmNewCfgPortMirrState";

	/**
	 * Position of agRtcTime in vars, or -1 when it is absent; in that case no index matches and
	 * getVarFromString always defers to the superclass.
	 */
	int _timeIndex = -1;
	
	public EditSwitchGeneral(String vars[], DMDialog parent)
	{
		super(vars, parent);

		for (int i = 0; i < vars.length; i++)
		{
			if (TIME.equals(vars[i]))
			{
				_timeIndex = i;
				// The first match is kept.
				break;
			}
		}
	}

	protected SnmpVar getVarFromString(String s, int index) throws SnmpException
	{
		if (index == _timeIndex)
		{
			// The text is stored as its bytes in the platform default charset, so "10:35:13"
			// becomes 8 bytes.
			SnmpString ret = new SnmpString(s.getBytes());
			// Text longer than the node's maximum width is rejected with a NumberFormatException
			// that states the limit.
			if (_mibNodes[index].getMaxWidth() < ret.getValue().length)
				throw new NumberFormatException("maximum bytes is " + _mibNodes[index].getMaxWidth());
			return ret;
		}
		else
			return super.getVarFromString(s, index);
	}

	/**
	 * Generates a string describing the cause of the SnmpVarBindException.
	 *
	 * @param e The SnmpVarBindException that was generated
	 * @return A String describing the SnmpVarBindException.
	 */
 	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
		// Only error code 3 gets custom text. The variable name is stripped of its instance suffix,
		// if any.
		if( e.getError() == 3)
		{
			String errorMessage;

			PhysicalElement pe = getParent().getFirstPhysicalElement();
			String varName = e.getMibVariableNameAtErrorIndex( pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys() );
			// "agRtcTime.0" becomes "agRtcTime"; a name without a dot is kept whole.
			varName = varName.split("\\.")[0];
			
			if( varName.equals(TIME))
			{
				StringBuffer errorMsg = new StringBuffer("Format for Current Time is not valid.\n");
				errorMsg.append("Time must be specified with hours, minutes and seconds.\n");
				errorMsg.append("For example 10:35:13");
				errorMessage = errorMsg.toString();
			}
			else if( varName.equals(DATE) )
			{
				StringBuffer errorMsg = new StringBuffer("Format for Current Date is not valid.\n");
				errorMsg.append("Date must be specified with day, month and year.\n");
				errorMsg.append("For example 12/25/2002");
				errorMessage = errorMsg.toString();
			}
			else if( varName.equals(PORTMIRRORSTATE) )
			{
				StringBuffer errorMsg = new StringBuffer("Bad value Error has occurred.\n");
				errorMsg.append("This may be due to BandWidth Management being enabled.");
				errorMsg.append("\nBandWidth Management and Port Mirroring cannot be enabled concurrently.");
				errorMessage = errorMsg.toString();
			}
			else
				errorMessage = super.formatSnmpVarBindExceptionMessage(e);
			// Other variables reported with code 3 fall through to the superclass text.
			return errorMessage;
		}
		
		else
			return super.formatSnmpVarBindExceptionMessage(e);

	}

}
