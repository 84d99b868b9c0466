/*
 * Models an ALO chassis on top of the 11.0 chassis. It names the alo Dialogs class for its dialogs
 * and builds its MIB DAT file paths under the "tigon" platform version. It also opens one ALO
 * configuration wizard per root element and uses SNMP for VRRP peering. The open wizard is kept in
 * _aloWizard on the root element, and a window listener sets it back to null when the frame closes
 * so a later aloWizard call can open a new one. isVrrpPeerEnabled reads slbCurCfgPeerState, and
 * sendVrrpSyncOper sets slbOperConfigSync under a longer session timeout that is then restored.
 */
package com.ixrolio.fswitch.dmdb.alteon.alo.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Chassis_11_0;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.WizardFrame;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

//////////////////////////////////////////////////////////////////////

public class ChassisALO extends Chassis_11_0

//////////////////////////////////////////////////////////////////////
{
    /**
     * Set by aloWizard on the root element and cleared by WindowAdapterInner when the frame
     * closes; while it is non-null, aloWizard returns at once.
     */
    WizardFrame _aloWizard = null;
    
    /**
     * Constructor
     * @param deviceName the device name
     */
    public ChassisALO(String deviceName)
	{
        super(deviceName);
    }

    /**
     * Gets the dialog class.
     * @return the dialog class
     */
    static Class dialogsClass;
    public Class getDialogClass()
    {
    	// Loaded on first use and cached in a static field shared by all instances; if the class
    	// cannot be found, loadClass throws NoClassDefFoundError.
    	return (dialogsClass == null) ? (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.alo.dialogs.Dialogs")) : dialogsClass;
    }

    /**
     * Gets the UI properties.
     * @return the UI properties
     */
    public String getUIProperties()
    {
    	return "properties.alo.ui";
    }

    /**
     * Gets the locations of the DAT files, using the "tigon" platform version.
     * @return the DAT file paths
     */
    public String[] getDatsLocation()
    {
	// The platform version is switched to "tigon" only while the paths are built, so every path
	// uses that directory; e.g. for platform P, dats[0] is "dats/P/tigon/mib83223.dat".
	String[] dats = new String[5];
	DeviceManager dm=getDeviceManager();
    	StringBuffer buf;
	String save=dm.getPlatFormVersion();
	dm.setPlatFormVersion("tigon");

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib83223.dat");
    	dats[0] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib90Delta.dat");
    	dats[1] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib90352Delta.dat");
    	dats[2] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib10Delta.dat");
    	dats[3] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mibALO1_0Delta.dat");
    	dats[4] = buf.toString();

	// Puts back the caller's platform version, so the temporary "tigon" value is not seen after
	// this method returns.
	dm.setPlatFormVersion(save);

    	return dats;
    }

    /**
     * Holds the chassis whose wizard reference it clears when the wizard frame is closed.
     */
    static class WindowAdapterInner extends WindowAdapter
    {
        ChassisALO _chassis = null;

        public WindowAdapterInner(ChassisALO chassis)
        {
            _chassis  = chassis;
        }
        public void windowClosed(WindowEvent event)
        {
             _chassis._aloWizard = null;
        }
    }
    
    /**
     * Launches the ALO Wizard.
     */
    public static void aloWizard(JFrame parent, SnmpSession session)
    {
        // The parent must be a DeviceManager whose root element is a ChassisALO, or these casts
        // throw ClassCastException; if that root already has a wizard open, nothing is shown.
        if (((ChassisALO)((DeviceManager)parent).getRootElement())._aloWizard != null)
            return;
        PEInfo pei;
        SnmpProvider sp;
        // Set up the mib stuff based on the root element instead of the selected one!!
        pei = ((DeviceManager)parent).getRootElement().getPEInfo();
        // MIB nodes, keys and textual conventions come from the root element's PEInfo, so the
        // wizard works on the whole device whatever element is selected.
        sp = new SnmpProvider(session, null, pei.getMibNodes(), pei.getKeys(), pei.getMibTC());      
        try
        {
                ((ChassisALO)((DeviceManager)parent).getRootElement())._aloWizard = new WizardFrame(sp,
                                            ((DeviceManager)parent).getVersion(),
                                            ((DeviceManager)parent).getType_2(),
                                            false);

      ((ChassisALO)((DeviceManager)parent).getRootElement())._aloWizard.getFrame().addWindowListener(new WindowAdapterInner((ChassisALO)((DeviceManager)parent).getRootElement()));

            // Centers the frame on the screen: a 1280-wide screen and an 800-wide frame give x =
            // 240, and a frame larger than the screen gives a negative value that is clamped to 0.
            Dimension screenSize = 
               Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize = ((ChassisALO)((DeviceManager)parent).getRootElement())._aloWizard.getFrameSize();
            int xPosition = (int)(screenSize.getWidth() - frameSize.getWidth()) / 2;
            if (xPosition < 0)
                xPosition = 0;
            int yPosition = (int)(screenSize.getHeight() - frameSize.getHeight()) / 2;
            if (yPosition < 0)
                yPosition = 0;
        	
            ((ChassisALO)((DeviceManager)parent).getRootElement())._aloWizard.getFrame().setLocation(xPosition, yPosition);
			((ChassisALO)((DeviceManager)parent).getRootElement())._aloWizard.getFrame().setVisible(true);
		}
		catch(WizardException e)
		{
			// A WizardException is reported to the user. If WizardFrame construction
			// throws, _aloWizard stays null and a later call can try again.
			DmUtil.errorMessage(e.getMessage());
		}
	}
	
	/**
     * Is VRRP Peer Stuff Enabled?
     * @return <code>true</code> if enabled, <code>false</code> if not
     */
    public boolean isVrrpPeerEnabled()
    {
        // When the view's VRRP sync check fails, false is returned without sending any SNMP
        // request.
        if (!getDeviceManager().getView().checkVRRPSync())
        	{
            return (false);
        	}

        // Peering is enabled if any slbCurCfgPeerState value is 1
        String mibVars[] = {
        	"slbCurCfgPeerState",
        	};

		// Each returned value is cast to SnmpInt; the first one equal to 1 returns true, and an
		// empty result or no match gives false.
		SnmpTable tbl = new SnmpTable(getPEInfo().getMibNodes());
		Array values;
		SnmpVarBind vb;
		SnmpVar snmpVar;

		values = tbl.get(getSession(), mibVars);

		if (values.size() > 0)
			{
			for(int i = 0; i < values.size(); ++i)
				{
				vb = (SnmpVarBind)values.elementAt(i);
				snmpVar = vb.getVar();
                if (((SnmpInt)snmpVar).getValue() == 1)
					{
					return (true);
					}
				}
			}

		return (false);
	}

    /**
     * Tells the ALO to have the VRRP peer do an operational config sync.
     */
    public void sendVrrpSyncOper()
    {
    	SnmpPDU pdu;

		// Set slbOperConfigSync to 2
		pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
		// A single-binding SET of slbOperConfigSync instance 0 to the value 2.
		pdu.addVar(new SnmpOID(DMMibNode.get("slbOperConfigSync", this).getOid(), 0), new SnmpInt(2));

        int timeout = getSession().getTimeout();

	    try
	    	{
            // The timeout becomes the larger of 240000 and 48 times the current one: a current
            // timeout of 10000 gives 480000, while 3000 gives 144000, so 240000 is used.
            int tmp = 240000;               // at least four minutes
            int tmp2 = timeout * 48;
            if (tmp2 > tmp)
            	{
                tmp = tmp2;
            	}

            getSession().setTimeout(tmp);
            getSession().send(pdu);
            // The original timeout is put back after a successful send and also in the
            // SnmpException handler, so later requests use the normal timeout.
            getSession().setTimeout(timeout);
        	}

        catch (SnmpException ex)
        	{
            getSession().setTimeout(timeout);
            DmUtil.errorMessage(ex.getMessage());
        	}
	}

    /**
     * Loads a class by name.
     * @param name the class name
     * @return the class
     */
    static Class loadClass(String name)
    {
        // A missing class becomes a NoClassDefFoundError, an unchecked Error, so callers such as
        // getDialogClass need no checked handling.
        try {
        	return Class.forName(name);
        	}

        catch (java.lang.ClassNotFoundException ex) {
        	throw new java.lang.NoClassDefFoundError(ex.getMessage());
        	}
	}
}
