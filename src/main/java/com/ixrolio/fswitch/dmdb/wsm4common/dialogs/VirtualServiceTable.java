package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

/**
 * Implements a special format for the virtual service table.
 * This override kicks in when the agent rejects a virtual service variable.
 * Here, a message is created based on the variable reported by the agent.
 * 
 */
public class VirtualServiceTable extends EMSEditTable {
	
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	
    
    final String RTSPURLBALANCE_VAR = "slbNewCfgVirtServiceRtspUrlParse";


    public VirtualServiceTable(String[] vars, DMDialog parent) {
		super(vars, parent);
	}

	/**
	 * Same error-status filter and name stripping as the insert form; only two service variables
	 * get a custom text.
	 */
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException sx){
		if ((sx.getError() == 3) || (sx.getError() == 10) ||
				(sx.getError() == 12))
	    {
			/*
			 * Get the physical element for which the agent has thrown the exception.
			 */
			PhysicalElement pe = getParent().getFirstPhysicalElement();
			
			/* 
			 * Get the variable name which triggered the exception and strip
			 * the instance part after the first dot.
			 */
			String mibVariableName = sx.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
			// A name without a dot carries no instance part and is compared as it is.
			int endIndex = mibVariableName.indexOf('.');
			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);
			
	        if( mibVariableName.equals( RTSPURLBALANCE_VAR ) ){
	            // Both custom messages share resource "VirtualServiceTable 1" as prefix and differ
	            // only in the appended part.
	            StringBuffer message = new StringBuffer(_resources.getString("VirtualServiceTable 1"));
				
	            message.append( _resources.getString("VirtualServiceTable 2"));
				
				return message.toString();
	        } else if( mibVariableName.equals( "slbNewCfgVirtServiceCExpire" )){ 
	        	StringBuffer message = new StringBuffer(_resources.getString("VirtualServiceTable 1"));
				
	            message.append( _resources.getString("VirtualServiceTable 3"));
				
				return message.toString();
	        }
	        
	    }
	    
	    return super.formatSnmpVarBindExceptionMessage(sx);
	}
}
