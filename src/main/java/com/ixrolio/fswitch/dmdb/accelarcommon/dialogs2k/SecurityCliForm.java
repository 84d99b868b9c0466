/*
 * Edit form for CLI user names and passwords. Once built, it makes every password field read-only,
 * and it makes the user name fields read-only too unless the session's write community matches a
 * fixed string. Each field is found by variable name, and a field missing from the form has index
 * -1 and is skipped.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;

public class SecurityCliForm extends EditForm
{
	int _rwaPasswd	= getVarIndex("rcCliRWAPassword");
	int _rwPasswd	= getVarIndex("rcCliRWPassword");
	int _rwl3Passwd	= getVarIndex("rcCliRWL3Password");
	int _rwl2Passwd	= getVarIndex("rcCliRWL2Password");
	int _rwl1Passwd	= getVarIndex("rcCliRWL1Password");
	int _roPasswd	= getVarIndex("rcCliROPassword");

	int _rwaUsername	= getVarIndex("rcCliRWAUserName");
	int _rwUserName		= getVarIndex("rcCliRWUserName");
	int _rwl3UserName	= getVarIndex("rcCliRWL3UserName");
	int _rwl2UserName	= getVarIndex("rcCliRWL2UserName");
	int _rwl1UserName	= getVarIndex("rcCliRWL1UserName");
	int _roUserName		= getVarIndex("rcCliROUserName");

    public SecurityCliForm(String varNames[], DMDialog f)
    {
        super(varNames, f);
    }
 
    protected void buildForm()
    {
    	// The superclass must create the components before any of them can be disabled.
    	super.buildForm();
    	if (_rwaPasswd != -1) setEnabled(_rwaPasswd, false);
    	if (_rwPasswd != -1) setEnabled(_rwPasswd, false);
    	if (_rwl3Passwd != -1) setEnabled(_rwl3Passwd, false);
    	if (_rwl2Passwd != -1) setEnabled(_rwl2Passwd, false);
    	if (_rwl1Passwd != -1) setEnabled(_rwl1Passwd, false);
    	if (_roPasswd != -1) setEnabled(_roPasswd, false);

		// Read from the current discovery session each time the form is built.
		String community = Discover.getSession().getWriteCommunity();
    	// Compared with equals, so a null write community would throw here.
    	if (!community.equals("secret")) {
	    	if (_rwaUsername != -1) setEnabled(_rwaUsername, false);
	    	if (_rwUserName != -1) setEnabled(_rwUserName, false);
	    	if (_rwl3UserName != -1) setEnabled(_rwl3UserName, false);
	    	if (_rwl2UserName != -1) setEnabled(_rwl2UserName, false);
	    	if (_rwl1UserName != -1) setEnabled(_rwl1UserName, false);
    		if (_roUserName != -1) setEnabled(_roUserName, false);
		}
    }
}
