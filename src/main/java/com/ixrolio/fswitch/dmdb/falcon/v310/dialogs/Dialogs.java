/*
 * Builds the device-management dialogs for this switch family by extending the parent Dialogs
 * class. Most methods take the parent's DMDialog for the same screen and add one more tab through
 * setAttr. Each tab gets a list of MIB variable names, a title and further name strings.
 * editFileSystem and editSNTP instead start from an empty DMDialog. editFileSystem asks the static
 * BayStack queries about the stack layout to choose which unit's image-filename variables to show.
 * One shared instance is created lazily through getInstance.
 */
package com.ixrolio.fswitch.dmdb.falcon.v310.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSntpForm;
import com.ixrolio.fswitch.dmdb.falcon.v310.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.falcon.v300.dialogs.Dialogs {

	protected Dialogs () {}

        /**
         * Holds the single instance handed out by getInstance; it stays null until the first call.
         */
        static Dialogs _instance = null;

        /**
         * Returns Object rather than Dialogs, so callers must cast; after the first call, every
         * call returns the same object.
         */
        public static Object getInstance()
        {

          if (_instance == null)
               _instance = new  Dialogs ();
          return _instance;

        }

    	public DMDialog editPort (JFrame parent, SnmpSession session)
        {
          // Starts from the parent's port dialog so its tabs are kept, then appends an LACP form
          // of per-port aggregation variables.
          DMDialog d = super.editPort (parent, session);
          String [] choiceOneIds = 
          {
           "dot3adAggPortAggregateOrIndividual",
           "-",
           "dot3adAggPortActorSystemPriority",
           "dot3adAggPortActorSystemID",
           "dot3adAggPortActorAdminKey",
           "dot3adAggPortActorOperKey",
           "dot3adAggPortSelectedAggID", 
           "dot3adAggPortAttachedAggID",
           "dot3adAggPortActorPort",
           "dot3adAggPortActorPortPriority",
           "dot3adAggPortActorAdminState",
           "dot3adAggPortActorOperState"
          };
          d.setAttr (new EditForm (choiceOneIds,d), "LACP", "dot3adAggPort", "seeReleaseNote");
          return d;
        }

        public DMDialog editFileSystem (JFrame parent, SnmpSession session)
        {
          DMDialog retval = new DMDialog (parent, session);
	  // Both default to unit 1, which is used when no matching chassis is found or the chassis
	  // count is zero.
	  int	chas460Type = 1, chas450Type = 1;

    	  boolean is_mix = BayStack.isMixStack();
          int num_switch = BayStack.getChassisCount();

	  // Picks the first unit, counted from 1, that is a 460, 470, 470_24 or 460_PWR; a match at
	  // index 2 gives chas460Type 3.
	  for (int i = 0; i < num_switch; ++i)
	  {
            if (BayStack.isChas460(i) || BayStack.isChas470(i) || 
	        BayStack.isChas470_24(i) || BayStack.isChas460_PWR (i))
            {
		chas460Type = i + 1;
		break;
	    }
	  }
	  // Only a mixed stack looks for a 450 unit; otherwise chas450Type is never read.
	  if (is_mix)
	  {
    	    for (int i = 0; i < num_switch; ++i)
	    {
      	      if (BayStack.isChas450(i))
      	      {
                chas450Type= i + 1;
		break;
	      }
	    }
	  }
	  // The unit number is spliced into the variable names, so unit 3 yields
	  // s5ChasStoreFilename.8.3.0.1 and s5ChasStoreFilename.8.3.0.2.
	  String baseStr = "s5ChasStoreFilename.8.";
          String [] choiceOneIds =
          {
          "s5AgMyIfLdSvrAddr.1",
          "s5AgSysBinaryConfigFilename",
          "s5AgSysBinaryConfigUnitNumber",
          baseStr + chas460Type + ".0.1",
          baseStr + chas460Type + ".0.2",
          "-",
          "s5AgInfoFileAction",
   	  "s5AgInfoFileStatus"
          };


	  EditFileSystem en;
          if (! is_mix)
            en = new EditFileSystem (choiceOneIds, retval);
	  else
	  {
	    // mixed stack: insert the 450 image filename at index 5
	    String [] ids = new String[choiceOneIds.length + 1];
            	// Copies entries 0 to 4, puts the 450 filename at index 5 and shifts the old
            	// entries 5 to 7 to 6 to 8, giving nine ids. Index 3 is untouched, so the 460
            	// label index set below holds in both branches.
            	for (int i = 0; i < 5; ++i)
		  ids[i] = choiceOneIds[i];
		ids[5] = new String (baseStr + chas450Type + ".0.1");
		for (int i = 5; i < choiceOneIds.length; ++i)
		  ids[i + 1] = choiceOneIds[i];
            en = new EditFileSystem (ids, retval);
	    en.set450ImgFnameLabelIdx (5);

	  }
	  // Index 3 must match the position of the first s5ChasStoreFilename entry in choiceOneIds;
	  // moving that entry means changing this number.
	  en.set460ImgFnameLabelIdx (3);
          en.setSeparatePdu (true);
          // The same label array is passed to both file tabs.
          String[] tabLabels = {"s5AgInfoFile", "s5AgSys"};
          retval.setAttr (en, "Config/Image/Diag file",tabLabels, "file" );

          String [] choiceTwoIds =
          {
          "s5AgMyIfLdSvrAddr.1",
          "s5AgSysAsciiConfigFilename",
	  "-",
          "s5AgSysAsciiConfigAutoDownload",
          "s5AgSysAsciiConfigAutoDldStatus",
          "-",
          "s5AgSysAsciiConfigManualDownload",
          "s5AgSysAsciiConfigManualDldStatus"
          };

          EditFileSystem en2;
    	    // The ASCII config tab uses fixed variable names and does not depend on the stack
    	    // layout.
    	    en2 = new EditFileSystem (choiceTwoIds, retval);

          en2.setSeparatePdu (true);
          retval.setAttr (en2, "Ascii Config File",tabLabels, "AsciiConfig");


           return retval;
        }

	public DMDialog editDiagnostics (JFrame parent, SnmpSession session)
    	{
          DMDialog d = super.editDiagnostics (parent, session);
          String [] logEntries =
          {
	    "bnLogMsgBufferOperaton",
	    "bnLogMsgBufferFullAction",
	    "-Volatile",
	    "bnLogMsgBufferCurSize",
	    "bnLogMsgBufferSaveTargets",
	    "-non-Volatile",
	    "bnLogMsgBufferNonVolCurSize",
	    "bnLogMsgBufferNonVolSaveTargets",
	    "-Action",
	    "bnLogMsgClearMessageBuffers"
          };
          EditForm f1 = new EditForm (logEntries, d);
	  // Looks up the clear-buffers entry by name rather than by position, so reordering logEntries
	  // keeps the grid setting on that entry.
	  int gi = f1.getVarIndex("bnLogMsgClearMessageBuffers");
 	  f1.setEnumGrid (gi , 2);
          d.setAttr (f1, "System Log Settings", new String[] {"bnLogMsgBufferNonVol", "bnLogMsgBuffer", "bnLogMsg"}, "seeReleaseNote");

          String [] rslogEntries =
          {
	    "bnLogMsgRemoteSyslogAddress",
	    "bnLogMsgRemoteSyslogEnabled",
	    "bnLogMsgRemoteSyslogSaveTargets"
	  };

          EditForm f2 = new EditForm (rslogEntries, d);
          d.setAttr (f2, "Remote System Log", "bnLogMsgRemoteSyslog", "seeReleaseNote");
	  return d;
        }

        public DMDialog editSNTP (JFrame parent, SnmpSession session)
        {

          // Starts from an empty DMDialog instead of a parent dialog, unlike the port,
          // diagnostics, MLT, QoS and graph methods.
          DMDialog d = new DMDialog (parent, session);
          String [] choiceOneIds = 
          {
          "s5AgSntpPrimaryServerAddress",
	  "s5AgSntpSecondaryServerAddress",
	  "s5AgSntpState",
	  "s5AgSntpSyncInterval",
	  "s5AgSntpManualSyncRequest",
          "-",
          "s5AgSntpLastSyncTime",
          "s5AgSntpLastSyncSource",
  	  "s5AgSntpNextSyncTime",
          "s5AgSntpPrimaryServerSyncFailures",
          "s5AgSntpSecondaryServerSyncFailures",
	  "s5AgSntpCurrentTime"
          };

          EditSntpForm en = new EditSntpForm (choiceOneIds, d);
	  en.setSeparatePdu (true);

          d.setAttr (en, "Simple Network Time Protocol", 
		    "s5AgSntp", "seeReleaseNote");

          return d;
        }


  public DMDialog editMLT_LACP (JFrame parent, SnmpSession session) {
     // Builds on the dialog from the parent's editMLT and appends a per-aggregator LACP table.
     DMDialog d = super.editMLT (parent, session);

    String [] aggEntries = { 
    "dot3adAggIndex",
	"dot3adAggMACAddress",
	"dot3adAggActorSystemPriority",
	"dot3adAggActorSystemID",
 	"dot3adAggAggregateOrIndividual",
	"dot3adAggActorAdminKey",
	"dot3adAggActorOperKey",
	"dot3adAggPartnerSystemID",
	"dot3adAggPartnerSystemPriority",
	"dot3adAggPartnerOperKey",
	"dot3adAggCollectorMaxDelay"
       };

        d.setAttr (new EditTable  (aggEntries,d), "LACP", "dot3adAgg", "seeReleaseNote");

        return d;
  } 



  public DMDialog editQOS (JFrame parent, SnmpSession session) 
  {
        // Keeps the parent's QoS tabs and adds a table of user-role session entries.
        DMDialog d = super.editQOS (parent, session);

	String[] vars = 
		{
	 "ntnQosUserRoleIfIndex",
	 "ntnQosUserRoleRoleCombination",
	 "ntnQosUserRoleUserName",
	 "ntnQosUserRoleUserGroup",
	 "ntnQosUserRoleSessionId",
	 "ntnQosUserRoleSessionStart",
	 "ntnQosUserRoleSessionGroup"
		};

	d.setAttr(new EditTable(vars, d), "User Roles", "ntnQosUserRole", "seeReleaseNote"); 

   	return d;
	}

  /*------------ LACP -------------*/

  public DMDialog graphPort (JFrame parent, SnmpSession session)
  {
    // Adds a graph table of per-port LACP and marker PDU counters to the parent's port graphs.
    DMDialog d = super.graphPort (parent, session);

    String [] lacpCounters =
      {
      "dot3adAggPortStatsLACPDUsRx",
      "dot3adAggPortStatsMarkerPDUsRx",
      "dot3adAggPortStatsMarkerResponsePDUsRx",
      "dot3adAggPortStatsUnknownRx",
      "dot3adAggPortStatsIllegalRx",
      "dot3adAggPortStatsLACPDUsTx",
      "dot3adAggPortStatsMarkerPDUsTx",
      "dot3adAggPortStatsMarkerResponsePDUsTx",
      };

    d.setAttr (new GraphTable (lacpCounters,d), "LACP", "dot3adAggPortStats", "seeReleaseNote");


    return d;
  }


}
