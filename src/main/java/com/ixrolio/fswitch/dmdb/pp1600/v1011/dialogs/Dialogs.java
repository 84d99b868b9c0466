/*
 * Extends the pp1600 v100 dialog set: the parent builds the diagnostics and security dialogs, and
 * this class then appends further forms and tables to each. Every added section is registered
 * through setAttr with a title and attribute names. Its last argument is the section's own key
 * when DmId.compareVersions({1,1}, device version) is non-negative, and "seeReleaseNote"
 * otherwise. getInstance creates a single instance lazily and reuses it. Classes named by string
 * are loaded through classForName, which turns a missing class into an unchecked error.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v1011.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.SshFormCobra;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.TacacsTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.pp1600.v100.dialogs.Dialogs {

    /**
     * Holds the one shared instance and stays null until getInstance first runs; the protected
     * constructor keeps unrelated classes outside the package from creating more.
     */
    static Dialogs _instance = null;
    /**
     * Cached insert-form class for the syslog host table, shared across calls so that, after one
     * successful load, the class is not looked up by name again.
     */
    static Class syslogHostInsertClass;

    protected Dialogs(){
    }

    public static Object getInstance() {
	if(_instance==null)
	    _instance = new Dialogs();
	return _instance;
    }

    /**
     * Starts from the parent's diagnostics dialog, so its existing sections come first and the
     * System Log form and table are added after them.
     */
    public DMDialog editDiagnostics(JFrame parent, SnmpSession snmp) {
    	DMDialog dialog = super.editDiagnostics(parent, snmp);
	// The pair {1,1} is compared with the device version read from DmId; the same comparison
	// decides the last setAttr argument for both sections below.
	int [] osVersion=DmId.getVersion();
	int [] firstVersionString={1,1};
	String [] fields;
	EditForm form;
	
	
	fields= new String[] {
            "agentSyslogState", "agentSyslogMaxHostSupport"
                };
	form = new EditForm (fields,dialog);
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	    dialog.setAttr(form,"System Log","agentSyslog","agentSyslog");
	else 
	    dialog.setAttr(form,"System Log","agentSyslog","seeReleaseNote");
	    
    	String[] headings = {
            "agentSyslogHostId","agentSyslogHostIp","agentSyslogHostSeverity",
				"agentSyslogHostFacility",
				"agentSyslogHostUDPPort","agentSyslogHostState"};
	String[] insertheadings = {
			 "agentSyslogHostId","agentSyslogHostIp","agentSyslogHostSeverity",
				"agentSyslogHostFacility",
				"agentSyslogHostUDPPort","agentSyslogHostState"};
	    			
	EditTable table = new EditTable(headings,dialog);
	// Loads SyslogHostInsert on first use; if the load fails, classForName throws before the
	// assignment, so the field stays null and a later call tries again.
	table.setInsertFormClass(syslogHostInsertClass == null ?
	(syslogHostInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.SyslogHostInsert"))
		:   syslogHostInsertClass);
	table.setCheckRowStatusVar (false);
     	table.setInsert (2, "agentSyslogHostState",insertheadings);			       
	table.setDelete(4,"agentSyslogHostState");	    
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	    dialog.setAttr(table,"System Log Table","agentSyslogHost","agentSyslogHost");
	else 
	    dialog.setAttr(table,"System Log Table","agentSyslogHost","seeReleaseNote");

	return dialog;    	
    }

     /**
      * Builds on the parent's security dialog and appends seven sections in order: TACACS+ Auth,
      * TACACS+ Server, TACACS+ Login, TACACS+ Methods, SSH, SSH Algorithm and SSH User.
      */
     public DMDialog editSecurity(JFrame parent, SnmpSession snmp) {
			
	DMDialog dialog = super.editSecurity(parent, snmp);
	int [] osVersion=DmId.getVersion();
	int [] firstVersionString={1,1};
	String [] fields;
	TacacsTable tt;
	EditTable editable;
	 // Tacacs section.  
	 
  	fields= new String[] {
            "swAACAuthenAdminState", "swAACResponseTimeout", "swAACMaxAttempts"
        };
	EditForm form  = new EditForm (fields,dialog);
	// Sections given an array of attribute names use the setAttr overload that takes a String
	// array instead of a single name.
	String[] attrs = {"swAACAuthen","swAAC"};
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(form,"TACACS+ Auth",attrs,"swAAC");
	else
	 dialog.setAttr(form,"TACACS+ Auth",attrs,"seeReleaseNote");
	    
	fields =new String[]{
            "swAACTacacsServerIPAddr","swAACTacacsServerAuthPort",
            "swAACTacacsServerAuthKey","swAACTacacsServerTimeout"
        };
	editable =new EditTable(fields,dialog);      
	// Insert and delete on the server table are both tied to the swAACTacacsServerRowStatus
	// column; the SSH User table below sets neither.
	editable.setInsert (4, "swAACTacacsServerRowStatus");
	editable.setDelete (6, "swAACTacacsServerRowStatus");
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(editable,"TACACS+ Server","swAACTacacsServer" ,"swAACTacacsServer");
	else
	dialog.setAttr(editable,"TACACS+ Server","swAACTacacsServer" ,"seeReleaseNote");

	fields = new String[] {
            "swAACMethodLoginIndex", "swAACMethodLoginName",
            "swAACMethodPrimaryLoginType","swAACMethodSecondaryLoginType"
        };
	tt = new TacacsTable(fields,dialog);
	// attrs is reassigned for the Login table only; the TACACS+ Methods section after it passes
	// the single name swAACMethod.
	attrs = new String[] {"swAACMethodLogin","swAACMethod"};
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(tt,"TACACS+ Login",attrs,"swAACMethodLogin");
	else 
	    dialog.setAttr(tt,"TACACS+ Login",attrs,"seeReleaseNote");
	fields = new String[] {
            "swAACMethodAdminIndex", "swAACMethodAdminName",
            "swAACMethodPrimaryAdminType","swAACMethodSecondaryAdminType"
        };
	tt = new TacacsTable(fields,dialog);
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(tt,"TACACS+ Methods","swAACMethod","swAACMethod");
	else
	dialog.setAttr(tt,"TACACS+ Methods","swAACMethod","seeReleaseNote");


        // SSH section
        fields = new String[] {
            "- SSH Server",
            "swSSHAdmin",
            "swSSHMaxConnections",
            "swSSHConnectionTimeout",
            "swSSHMaxAuthFailAttempts",
            "swSSHSessionKeyRekeying",
            "swSSHPortNumber",
            "swSSHRegenerateHostKey",
            "- SSH Auth Mode",
            "swSSHAuthenMethodPasswdAdmin",
            "swSSHAuthenMethodPubKeyAdmin",
            "swSSHAuthenMethodHostBaseAdmin"
        };
        attrs = new String[] {"swSSHAuthenMethod", "swSSH"};
	// The SSH server and auth-mode fields go into an SshFormCobra, while the algorithm fields
	// below use a plain EditForm.
	SshFormCobra tf = new SshFormCobra (fields,dialog);
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(tf,"SSH",attrs,"swSSH");
	else
	 dialog.setAttr(tf,"SSH",attrs,"seeReleaseNote");

        fields= new String[] {
            "- Encryption Algorithm",
            "swSSHEncryptAlg3DESAdmin",
            "swSSHEncryptAlgAES128Admin",
            "swSSHEncryptAlgAES192Admin",
            "swSSHEncryptAlgAES256Admin",
            "swSSHEncryptAlgArcfourAdmin",
            "swSSHEncryptAlgBlowfishAdmin",
            "swSSHEncryptAlgCAST128Admin",
            "swSSHEncryptAlgTwofish128Admin",
            "swSSHEncryptAlgTwofish192Admin",
            "swSSHEncryptAlgTwofish256Admin",
            "- Data Integrity Algorithm",
            "swSSHInteAlgMD5Admin",
            "swSSHInteAlgSHA1Admin",
            "- Public Key Algorithm",
            "swSSHPubKeyAlgRSAAdmin",
            "swSSHPubKeyAlgDSAAdmin"
        };
        attrs = new String [] {"swSSHEncryptAlg","swSSHInteAlg","swSSHPubKeyAlg"};
	form = new EditForm(fields,dialog);
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(form,"SSH Algorithm",attrs,"swSSHAlgorithm");
	else
	dialog.setAttr(form,"SSH Algorithm",attrs,"seeReleaseNote");

        fields= new String[] {
            "swSSHUserCtrlUserName",
            "swSSHUserCtrlAuthMode",
            "swSSHUserCtrlHostName",
            "swSSHUserCtrlHostIp"
        };
	editable = new EditTable (fields,dialog);
	if (DmId.compareVersions(firstVersionString,osVersion)>=0)
	dialog.setAttr(editable,"SSH User","swSSHUserCtrl","swSSHUserCtrl");
	else 
	     dialog.setAttr(editable,"SSH User","swSSHUserCtrl","seeReleaseNote");
	return dialog;	
    }

     /**
      * Wraps Class.forName so the checked ClassNotFoundException becomes a NoClassDefFoundError
      * with the same message, letting the call sit inside a conditional expression without a try
      * block.
      */
     static Class classForName(String className) {
        try {
          return Class.forName(className);
        } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
