/*
 * Extends the flagship v400 dialog set as a lazily created singleton. Each edit method first gets
 * the parent's DMDialog, then attaches extra forms to it through setAttr and returns that same
 * dialog: power-supply, fan and banner forms for the chassis dialog, and a file-system form with
 * its own variable list for the file dialog.
 */
package com.ixrolio.fswitch.dmdb.dragline.v403.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.dragline.v403.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v400.dialogs.Dialogs
{
	protected Dialogs()
	{
		super();
	}

	/**
	 * The first call creates the instance and stores it in _instance; later calls return that same
	 * object.
	 */
	public static Object getInstance()
	{
		if (_instance == null)
			_instance = new  Dialogs();
		return _instance;
	}

	static Dialogs _instance;


        public DMDialog editChassis(JFrame frame, SnmpSession session)
        {
            DMDialog d = super.editChassis(frame, session);

            int min = 1;
            // Chassis are numbered min to max, so len is the chassis count; if getChassisCount
            // returns less than 1, the power-supply and fan forms are skipped.
            int max = BayStack.getChassisCount();
            int len = max - min + 1;
            // dragline edit chassis need power supply and fan status
            // if there is at least one chassis
            if (max >= min) {

                    // PSU status
                    String varPsuStatus[] = new String [2*len-1];
                    int i, j;
                    // Slot 2*i holds chassis i+1's supply OID at index 5*(i+1), with a "-" after
                    // each chassis but the last; for 2 chassis: s5ChasComOperState.4.5.0, -,
                    // s5ChasComOperState.4.10.0.
                    for (i = min-1; i < max; i++)
                    {
                            varPsuStatus[2*i] = new String("s5ChasComOperState.4." + 5*(i+1) + ".0");
                            if (i != max-1)
                                    varPsuStatus[2*i+1] = new String("-");
                    }
                    d.setAttr(new PSEditForm(varPsuStatus, d), "PowerSupply","powersupply", "powersupply");

                    // Fan Status
                    String varFanStatus[] = new String [4*len-1];
                    // Each chassis takes four slots, three fan OIDs at 5*(i+1), +1 and +2 plus a
                    // "-" except after the last, giving 4*len-1; chassis 2 (i=1) gets .6.10.0,
                    // .6.11.0, .6.12.0.
                    for (i = min-1; i < max; i++)
                    {
                            varFanStatus[4*i] = new String("s5ChasComOperState.6." + 5*(i+1) + ".0");
                            varFanStatus[4*i+1] = new String("s5ChasComOperState.6." + (5*(i+1)+1) + ".0");
                            varFanStatus[4*i+2] = new String("s5ChasComOperState.6." + (5*(i+1)+2) + ".0");
                            if (i != max-1)
                                    varFanStatus[4*i+3] = new String("-");
                    }
                    d.setAttr(new FanEditForm(varFanStatus, d), "Fan", "fan", "fan");

            }

        	// banner
        	String varBanner[] = { "s5AgBannerControl" };
        	d.setAttr(new EditForm(varBanner, d), "Banner", "s5Ag", "BannerControl");

        	String varCustomBanner[] = { "s5AgCustomBannerType", "s5AgCustomBannerId", "s5AgCustomBannerLine" };
            EditTable customBannerTable = new EditTable(varCustomBanner, d);
            // The type column stays in the table's variable list but is not shown.
            customBannerTable.setHiddenCols( new String [] {"s5AgCustomBannerType"});
            d.setAttr(customBannerTable,"Custom Banner","s5AgCustomBanner", "CustomBanner");
        	return d;
        }


    public DMDialog editFileSystem(JFrame frame, SnmpSession session)
    {
        DMDialog d = super.editFileSystem(frame, session);
        int unit = 1;
        // With unit 1, the two image-filename entries become s5ChasStoreFilename.8.1.0.1 and
        // s5ChasStoreFilename.8.1.0.2.
        String storeFilename = "s5ChasStoreFilename.8.";
        String varFileSystemActionStatus[]=
        { "s5AgMyIfLdSvrAddr.1" // client ip address eg, 203.0.113.21
            , "s5AgSysBinaryConfigFilename" // config file name
            , storeFilename + unit + ".0.1"
            , storeFilename + unit + ".0.2"
            , "-"
            , "s5AgInfoFileAction" // file load action
            , "s5AgInfoFileStatus"
        };
        EditFileSystem customPanel = new EditFileSystem(varFileSystemActionStatus, d);
        // Index 2 in the variable list is the first store-filename entry,
        // s5ChasStoreFilename.8.1.0.1.
        customPanel.set460ImgFnameLabelIdx(2);
        customPanel.setSeparatePdu(true);
        String[] collectList = {"s5AgInfoFile", "s5AgSys"}; // collect varbinds from this groups
        d.setAttr(customPanel, "Config/Image/Diag file", collectList, "file");
        return d;
    }

}
