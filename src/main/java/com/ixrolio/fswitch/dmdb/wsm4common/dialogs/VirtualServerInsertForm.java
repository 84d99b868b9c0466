package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

import javax.swing.JComponent;

/**
 * This class extends the base class so that the expire client cookies column can be treated
 * in a special manner.
 *
 * In fact, the build component is overridden as well as the methods that set or get the
 * form component value and text, so that the column is handled by a CExpire component.
 */

public class VirtualServerInsertForm extends EMSInsertForm {
	static ResourceBundle      _resources        = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	
	
	
	

	private final String EXPIRECOOKIE = "slbNewCfgVirtServerCExpire";
	
	/**
	 * Stays -1 when the insert vars lack the expire cookie column; every override below then
	 * defers to the base class.
	 */
	int _expireCookieIndex = -1;
    public VirtualServerInsertForm(InsertDialog dialog, EditTable table ) {
    	super( dialog, table);
    	initForm();
	}
	public VirtualServerInsertForm(InsertDialog dialog, EditTable table,Object[] row ) {
		super(dialog,table, row);
		initForm();
	}	

    /** 
     * init form: locate the index of the expire cookie column
     */
    private void initForm( ) {
        String[] vars = _table.getInsertVars();
        for( int i = 0; i < vars.length; i++){
        	if( EXPIRECOOKIE.equals(vars[i] ) ){
        		_expireCookieIndex = i;
        		break;
        	}
        }
    }  
    
    
    
    
    
    /**
     * Get the value for the given var index. this is an SnmpVar
     * that must be returned.
     * For the expire cookie column the value is built from the text of the component.
     * @param index
     *
     */
    protected SnmpVar getComponentValue(int index)
        throws NumberFormatException, SnmpException
    {
    	// The cast relies on buildComponent having placed a CExpire at this index; the value is
    	// rebuilt from its text, so the length check in getVarFromString applies.
    	if( _expireCookieIndex != -1 && _expireCookieIndex == index ){
    		return getVarFromString( ((CExpire)_values[index]).toString(), index);
    	}else
    		return super.getComponentValue(index);
    }
    
    /**
     * get the string value of given index
     * @param index
     *
     */
    public String getComponentText(int  index){
       	if( _expireCookieIndex != -1 && _expireCookieIndex == index )
    		return ((CExpire)_values[index]).toString();
    	else
    		return super.getComponentText(index);
    }
    
    
    
    
    /**
     * Set the string value of a given index.
     * @param index
     * @param text
     *
     */
    public void setComponentText(int index, String text){
    	if( _expireCookieIndex != -1 && _expireCookieIndex == index )
    		 ((CExpire)_values[index]).setText( text);
    	else
    		super.setComponentText(index, text);
    }
    
    
    /**
     * Set the component value for the given index.
     * @param index
     * @param v
     *
     */
    protected void setComponentValue(int  index, SnmpVar v){
    	
    	if( _expireCookieIndex != -1 && _expireCookieIndex == index )
    		 ((CExpire)_values[index]).setText( v.toString() );
    	else
    		super.setComponentValue(index,v);
    }
    
       
    
    
    
    
    
    
    /**
     * overrides super to accept customized JComponent
     */
    protected JComponent buildComponent( String var, MibNode node, int index) {
        
        if( _expireCookieIndex != -1 && _expireCookieIndex == index ){
        
	    	// A high bound of 0 or -1 is taken as "no limit" and the component falls back to 20;
	    	// any other bound is narrowed to int.
	    	long maxWidth = node.getHi();
	    	if( maxWidth == 0 || maxWidth == -1 )
	    		maxWidth = 20;
	    	CExpire expireCookie = new CExpire((int)maxWidth);
	    	return expireCookie;
        } else 
        	return super.buildComponent(var,node, index);
    }


    
    
    /**
     * convert a string representing the cookie expire time into a snmp var.
     * 
     */
    protected SnmpVar getVarFromString(String text, int index) throws SnmpException {
        if ( index == _expireCookieIndex ) {
        	
            // getBytes uses the platform default charset, so the limit below counts encoded bytes,
            // not characters.
            SnmpString s = new SnmpString(text.getBytes());
            
            // Text longer than the MIB node's max width is rejected with an unchecked
            // NumberFormatException whose message ends with that width, before any SNMP request is
            // built.
            if( _mibNodes[index].getMaxWidth() < s.getValue().length){
            	StringBuffer buf = new StringBuffer(_resources.getString( "VirtualServerInsertForm 1" ) );
            	buf.append( _mibNodes[index].getMaxWidth() );
            	throw new NumberFormatException( buf.toString() );               
            }
                return s;
            
        } else {
            return super.getVarFromString( text, index);	
        }
    }
	
	
	
	
	
    
    
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException sx){
		// Only SNMP error-status values badValue(3), wrongValue(10) and inconsistentValue(12) get
		// the custom message; every other error uses the base format.
		if ((sx.getError() == 3) || (sx.getError() == 10) ||
				(sx.getError() == 12))
	    {
			/*
			 * Get the physical element for which the agent has thrown the exception.
			 */
			PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
			
			/* 
			 * Get the variable name which triggered the exception and strip
			 * the instance part after the first dot.
			 */
			String mibVariableName = sx.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
			// Cuts the instance suffix after the first dot; a name with no dot is kept whole.
			int endIndex = mibVariableName.indexOf('.');
			if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);
			
			// Compared against the bare column name, so a rejection of any row's expire cookie
			// gets this message.
			if (mibVariableName.equals(EXPIRECOOKIE))
			{
				StringBuffer message = new StringBuffer(_resources.getString("VirtualServerInsertForm 2"));
				
				message.append(_resources.getString("VirtualServerInsertForm 3"));
				
				message.append(_resources.getString("VirtualServerInsertForm 4"));				
				
				return message.toString();
			}
	    }
	    
	    return super.formatSnmpVarBindExceptionMessage(sx);
	}
	
	

}
