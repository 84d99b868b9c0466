/*
 * Extends the inherited dialog definitions by adjusting panels that the superclass has already
 * built. Each fill method first calls its superclass counterpart, then looks up panels in
 * dialogInfoVector by their localized titles. It then adds or removes MIB variables, moves panels,
 * or sets their prefix, help, type, insert, delete and size limits. Some changes depend on the
 * device: switch statistics panels gain extra counters for certain device types, and two SLB
 * statistics panels become indexed only when the device reports rows for them. getInstance hands
 * out one shared instance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Dialog definitions for version 20.1.1.0.
 */
public class Dialogs20_1_1_0 extends Dialogs
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Shared instance, created on the first getInstance call and returned by every later call.
   */
  static Dialogs20_1_1_0 _instance = null;
    
  protected Dialogs20_1_1_0()
  {
    super();
  }

  public static Object getInstance()
  {
    if (_instance == null)
    {
      _instance = new Dialogs20_1_1_0();
    }
    return _instance;
  }

  /*
   * Dialogs for SwitchBase tree level
   */
  protected void fillSwitchBase(Vector dialogInfoVector, SnmpSession session, PhysicalElement pes[])
  {
    // The superclass must run first so that the panel looked up below already exists in
    // dialogInfoVector.
    super.fillSwitchBase(dialogInfoVector, session, pes);

    // add DNS server address
    String[] dnsVars =
      {"agMgmtNewCfgDns"
       };

    // now look at each panels and add variables
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 125"));
    panelInfo.addMibVars(new Vector(Arrays.asList(dnsVars)));

  }
  
  protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement pes[])
  {
    super.fillEditSLB(dialogInfoVector, session, pes);

    // add proxy gratuitous ARP
    String[] proxyVars =
    {
      "slbNewCfgProxyGratArp"
    };

    // The proxy gratuitous ARP variable joins an existing SLB panel found by its title.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 28"));
    panelInfo.addMibVars(new Vector(Arrays.asList(proxyVars)));

    // add a new panel for snmp health check stuff
    String[] snmphcVars = { 
                           "snmphcNewCfgIndex",
                           "snmphcNewCfgOid",
                           "snmphcNewCfgCommString",
                           "snmphcNewCfgRcvContent",
                           "snmphcNewCfgInvert",
                           "snmphcNewCfgUseWeight",
                           } ;
    // The SNMP health-check panel is found, moved to follow the panel titled by 'Dialogs 89', and
    // then filled. Inserts key on snmphcNewCfgIndex, deletes write snmphcNewCfgDeleteHc, and the
    // row limit is read from snmphcTableMaxSize.
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs20_1_1_0 15"));
    movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs 89"), panelInfo);
    panelInfo.addMibVars(new Vector(Arrays.asList(snmphcVars)));
    panelInfo.setMaxSize("snmphcNewCfgIndex", "snmphcTableMaxSize") ;
    panelInfo.setInsert(1, "snmphcNewCfgIndex") ;
    panelInfo.setDelete(2, "snmphcNewCfgDeleteHc") ;
    panelInfo.setPanelType(1) ;
    panelInfo.setPrefix("snmphcNewCfg");
    panelInfo.setHelp(_resources.getString("Dialogs20_1_1_0 16"));
    
  }

  
  protected void fillEditGSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement pes[])
  {
    
    super.fillEditGSLB(dialogInfoVector, session, pes);
    
    // add host lookups variable
    String[] lookupVars = {
			   "gslbNewCfgGenHostLookups"
    };

    // Host lookups and encryption go to two different GSLB panels, each looked up by its own
    // title.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 34"));
    panelInfo.addMibVars(new Vector(Arrays.asList(lookupVars)));

    // add Encryption variable
    String[] encryptVars = {
			    "gslbNewCfgGenEncrypt"
    };

    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 32"));
    panelInfo.addMibVars(new Vector(Arrays.asList(encryptVars)));

  } // end fillEditGSLB


  /*
   * Dialogs for GraphSwitch tree level
   */
  protected void fillGraphSwitch(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    super.fillGraphSwitch(dialogInfoVector, session, pes);

    String[] recvVars = new String[] {
    "spMaintStatsRecvLetSuccessMP",
    "spMaintStatsRecvLetSuccessSP1",
    "spMaintStatsRecvLetSuccessSP2",
    };

    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 167"));
    panelInfo.addMibVars(new Vector(Arrays.asList(recvVars)));

    // The device type comes from the first physical element's name; types 18 to 23 also get the
    // SP3 and SP4 receive counters, while all other types get only MP, SP1 and SP2.
    switch(DmId.getType(pes[0].getDeviceName()))
    {
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
      String[] recvSP3Vars = new String[] {
    "spMaintStatsRecvLetSuccessSP3",
    "spMaintStatsRecvLetSuccessSP4",
    };
      panelInfo.addMibVars(new Vector(Arrays.asList(recvSP3Vars)));
      break;
    default:
      break;
    }

    //xmit

    String[] sendVars = new String[] {
    "spMaintStatsSendLetSuccessMP",
    "spMaintStatsSendLetSuccessSP1",
    "spMaintStatsSendLetSuccessSP2",
    };

    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 169"));
    panelInfo.addMibVars(new Vector(Arrays.asList(sendVars)));

    // The send panel is extended by the same type rule as the receive panel above.
    switch(DmId.getType(pes[0].getDeviceName()))
    {
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
      String[] sendSP3Vars = new String[] {
    "spMaintStatsSendLetSuccessSP3",
    "spMaintStatsSendLetSuccessSP4",
    };
      panelInfo.addMibVars(new Vector(Arrays.asList(sendSP3Vars)));
      break;
    default:
      break;
    }

    //rate limit drops
    switch(DmId.getType(pes[0].getDeviceName()))
    {
    case 18:
    case 19:
    case 22:
    case 23:

      // The rate-limit drop counters go to the send panel that panelInfo still holds, and only for
      // types 18, 19, 22 and 23, a subset of the types above.
      String[] rateLimitVars = new String[] {
    "spMaintStatsRateLimitArpDrops",
    "spMaintStatsRateLimitIcmpDrops",
    "spMaintStatsRateLimitTcpDrops",
    "spMaintStatsRateLimitUdpDrops" };
      panelInfo.addMibVars(new Vector(Arrays.asList(rateLimitVars)));
      break;
    default:
      break;
    }
  }

  protected void fillGraphBridge(Vector   dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    super.fillGraphBridge(dialogInfoVector, session, pes);

    String[] fdbVars = new String[]{ "fdbMacAddr",
                                       "fdbVlan",
                                       "fdbSrcPort",
				       "fdbState",
                                       "fdbRefSps",
                                       "fdbLearnedPort" };

    String[] oldVars = new String[]{ "dot1dTpFdbStatus",
                                       "dot1dTpFdbAddress",
                                       "dot1dTpFdbPort" };

    // The dot1d forwarding-table columns are removed before the fdb columns are added, so the
    // panel keeps only the new set.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 68"));
    panelInfo.removeMibVars(new Vector(Arrays.asList(oldVars)));
    panelInfo.addMibVars(new Vector(Arrays.asList(fdbVars)));
    panelInfo.setHelp(_resources.getString("Dialogs20_1_1_0 14"));
  }

  /**
   ** Adds the SLB statistics variables and panels.
   **/
  protected void fillGraphSLB(Vector   dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    super.fillGraphSLB(dialogInfoVector, session, pes);

    // add vlan info to Real Servers panel
    String[] vlanVars =
    {
       "slbRealServerInfoVlan"
    };

    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 56"));
    // Adds the VLAN column to the real-server statistics panel.
    panelInfo.addMibVars(new Vector(Arrays.asList(vlanVars)));

    // Add panel for Auxiliary Sessions
    String[] auxSessVars = {
      "slbStatAuxSessIndex",
      "slbStatAuxSessCurConn",
      "slbStatAuxSessMaxConn",
      "slbStatAuxSessAllocFails",
    };

    // The prefix, variables and help are set before the panel type is decided.
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs20_1_1_0 5"));
    panelInfo.setPrefix("slbStatAuxSess");
    panelInfo.addMibVars(new Vector(Arrays.asList(auxSessVars)));
    panelInfo.setHelp(_resources.getString("Dialogs20_1_1_0 6"));

    // now either the panel has to be table or status
    Discover.getInstance();
    // Index discovery uses the first listed variable on the first physical element. If any rows
    // come back, the panel gets type 3 with those indexes; otherwise it gets type 5.
    Array indexes = Discover.discoverIndexes(auxSessVars[0], session, pes[0], 0);
    if (indexes.size() > 0) {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);
    } else {
      panelInfo.setPanelType(5);
    }

    // Add panel for Services Specific Auxiliary Sessions
    String[] spAuxSessVars = {
      "slbStatSpAuxSessSpIndex",
      "slbStatSpAuxSessIndex",
      "slbStatSpAuxSessCurConn",
      "slbStatSpAuxSessMaxConn",
      "slbStatSpAuxSessAllocFails",
    };

    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs20_1_1_0 7"));
    panelInfo.setPrefix("slbStatSpAuxSess");
    panelInfo.addMibVars(new Vector(Arrays.asList(spAuxSessVars)));
    panelInfo.setHelp(_resources.getString("Dialogs20_1_1_0 8"));

    // now either the panel has to be table or status
    Discover.getInstance();
    // The same choice is made for the service-specific panel, keyed on slbStatSpAuxSessSpIndex.
    indexes = Discover.discoverIndexes(spAuxSessVars[0], session, pes[0], 0);
    if (indexes.size() > 0) {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);
    } else {
      panelInfo.setPanelType(5);
    }

    // Add panel for virt server services info
    String[] virtServVars = {
      "slbVirtServicesInfoVirtServIndex",
      "slbVirtServicesInfoSvcIndex",
      "slbVirtServicesInfoRealServIndex",
      "slbVirtServicesInfoVport",
      "slbVirtServicesInfoRport",
      "slbVirtServicesInfoState",
      "slbVirtServicesInfoResponseTime",
      "slbVirtServicesInfoWeight",
    };

    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs20_1_1_0 12"));
    // The panel is moved to follow the one titled by 'Dialogs 165' before its variables are added;
    // unlike the auxiliary-session panels, its type is fixed at 5 without index discovery.
    movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs 165"), panelInfo);
    
    panelInfo.setPrefix("slbVirtServicesInfo");
    panelInfo.addMibVars(new Vector(Arrays.asList(virtServVars)));

    panelInfo.setHelp(_resources.getString("Dialogs20_1_1_0 13"));
    panelInfo.setPanelType(5);
    
  }
}
