/*
 * Insert form for BWM contracts. It attaches a read-only policy selection browser to the
 * contract-policy field and explains one rejected insert. Both constructors run initForm after the
 * superclass constructor, so every instance gets the browser. When the device reports error code 3
 * on the contract name, the row index is parsed from the variable's suffix and compared with the
 * high bound of the contract index node. If they match, the user is told that index is reserved.
 * Every other failure falls through to the superclass message.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

public class BWMInsertForm extends EMSInsertForm
{
    public BWMInsertForm(InsertDialog dialog, EditTable parent)
    {
        super(dialog, parent);
        // Runs after super so that getSession() and _table come from the already built form.
        initForm();
    }

    public BWMInsertForm(InsertDialog dialog,
			 EditTable parent,
			 Object[] bookmarkValues)
    {
	super(dialog, parent, bookmarkValues);
	initForm();
    }
    

    /**
     * Adds the policy selection browser for the contract policy field.
     */
    private void initForm()
    {
	// Policy-table columns passed to the browser along with the session and this form's table.
	String[] bindList = new String[] { "bwmNewCfgPolicyIndx",
					       "bwmNewCfgPolicyTosIn",
					       "bwmNewCfgPolicyTosOut",
					       "bwmNewCfgPolicyHard",
					       "bwmNewCfgPolicySoft",
					       "bwmNewCfgPolicyResv",
					       "bwmNewCfgPolicyBuffer" };
	// The browser is tied to the bwmNewCfgContractPolicy field, with the title and dialog caption
	// shown to the user.
	SelectionBrowserInfo info = new SelectionBrowserInfo(
                    "bwmNewCfgContractPolicy",
                    false,
                    null,null,
                    getSession(),
                    bindList,
		    null,
		    null,
                    _table,
                    "browse_readonly",
                    "bwmNewCfgPolicy",
                    "Select a Policy",
                    "BWM Policy Selection Dialog");
	// The help key is only set on WSM-capable devices; otherwise the browser keeps whatever
	// default the info object has.
	if (DmId.isWSMCapable())
	    {
		info.setHelp("EMS/browse_readonly");
	    }
	    	// Registers the browser with the form, so it only exists after initForm has run.
	    	addBrowser(info);
                        
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
    {
        // Returned error result is badValue
        if (e.getError() == 3)
	    {
                // -1 marks an index that could not be read.
                int hiIndex = -1;
                // editform may edit several physical elements
                PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();

                String varbindName = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                                      pe.getPEInfo().getKeys());

                // -1 when there is no '.', which makes the substring below start at 0.
                int dotIndex = varbindName.indexOf('.');
                String varbind = dotIndex < 0 ? varbindName : varbindName.substring(0, dotIndex);              

                // Everything after the first '.'. For example "bwmNewCfgContractName.7" gives
                // varbind "bwmNewCfgContractName" and index "7". A name with no '.' is kept whole
                // as the varbind.
                String index = varbindName.substring(dotIndex + 1);
                
                // Special cases here

                // The highest contract index is reserved
                if (varbind.equals("bwmNewCfgContractName"))
                  {
                    try
                      {
                        // "bwmNewCfgContractName.7" parses to 7.
                        hiIndex = Integer.parseInt(index);
                      }
                    catch (Exception ex)
                      {
                        // A name with no '.' leaves the whole name as the index, which fails to
                        // parse and lands here.
                        hiIndex = -1;
                      }
                      
                    // The bound comes from the first physical element's contract index node. If
                    // its high value is N and the rejected row is N, the message reads "Can not
                    // insert an entry with index N, it is reserved."
                    if ( hiIndex == DMMibNode.get("bwmNewCfgContractIndx", getTable().getParent().getFirstPhysicalElement()).getHi() )
                      {
                        StringBuffer sbuf = new StringBuffer("Can not insert an entry with index ");
                        sbuf.append(hiIndex);
                        sbuf.append(", it is reserved.");
                        return sbuf.toString();
                      }
                   }

                 
	    } 
       // Reached for other error codes, other columns, or an index below the high bound.
       return super.formatSnmpVarBindExceptionMessage(e);
    }

    
} //**** END OF BWMINSERTFORM CLASS ****//
