package com.ixrolio.fswitch.dmdb.alteon.alo.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

//////////////////////////////////////////////////////////////////////

public class Dialogs1_1_1_1 extends Dialogs

//////////////////////////////////////////////////////////////////////
{
    /**
     * These statics hide the same-named fields in Dialogs, so getInstance here caches its own
     * object.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static Dialogs1_1_1_1 _instance = null;
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs");

    /**
     * Constructor
     */
    protected Dialogs1_1_1_1()
	{
    }

    /**
     * Returns the singleton <code>Dialogs1_1_1_1</code> object.
     * @return the singleton <code>Dialogs1_1_1_1</code> object
     */
    public static Object getInstance()
	{
		if (_instance == null)
			_instance = new Dialogs1_1_1_1();

    	return _instance;
	}

    /**
     * Fills in the Edit Virtual Services dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        // Order matters: the superclass removes slbNewCfgVirtServiceDBind from this panel, and it
        // is added back only after that call returns.
        super.fillEditVirtual_Services(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Add DAT file delta stuff
		mibVars = new String[] {
			"slbNewCfgVirtServiceDBind",
		};

		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
		pai.addMibVars(new Vector(Arrays.asList(mibVars)));
	}

}
