package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

/**
 * Builds the VLAN, IP and SLB configuration dialogs. Each fill method adds panels to a shared
 * vector, and panels are looked up by their localized title.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{
  /**
   * Loaded once when the class loads. A missing bundle fails class loading, and a missing key
   * throws MissingResourceException when the dialog is built.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Fills the VLAN settings panel, including row rules and the port count, which differ between
   * WSM-capable and other devices.
   */
  protected void fillEditVLAN(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    PanelInfo panelInfo = null;

    // ****************************************************************
    //  PANEL :   VLAN SETTINGS
    // ****************************************************************

    String[] vlanVars = {
    "vlanNewCfgVlanId",
    "vlanNewCfgVlanName",
    "vlanNewCfgPorts",
    "vlanNewCfgState",
    "vlanNewCfgJumbo"
    };
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 15"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vlanVars)));
    panelInfo.setMaxSize("vlanNewCfgVlanId","vlanMaxEnt");
    panelInfo.setInsert(1,"vlanNewCfgVlanId");
    panelInfo.setDelete(2,"vlanNewCfgDelete");
    panelInfo.setPrefix("vlanNewCfg");
    String[] vars1 = {"portInfoIndx","agPortNewCfgPortName"};
    // The Class[] and Object[] arrays must match one for one, 14 entries each, as the BrowseTable
    // constructor is looked up by these types. The first two arguments are null; new Boolean(true)
    // and new Integer(1) fill the boolean and int slots.
    panelInfo.setPanelClass(com.ixrolio.fswitch.dm.BrowseTable.class,
      new Class[] {new String[0].getClass(), DMDialog.class, new String[0].getClass(), String.class, String.class,
      String.class, String.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.TYPE},
      new Object[] {null, null, vars1, "vlanNewCfgPorts", "vlanNewCfgAddPort", "vlanNewCfgRemovePort", _resources.getString("Dialogs8 304"), new Boolean(true),
                    (DmId.isWSMCapable(pes[0].getDeviceName()) ? _resources.getString("Dialogs8 147") : _resources.getString("Dialogs8 148")), "vlanNewCfg",
                    _resources.getString("Dialogs8 306"),_resources.getString("Dialogs8 305"), "bitmaps/AddPort24.gif", new Integer(1) });
    // Every lookup here uses pes[0] only, so pes must hold at least one element. WSM-capable
    // devices get index type 3 and locked rows 1, 2 and 4093. The port count is fixed at 8 rather
    // than read from the device manager.
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setIndexType(3);
      panelInfo.setOverrideIgnoreInsertVariable(true);
      int[] row1 = new int[]{1};
      int[] row2 = new int[]{2};
      int[] row4093 = new int[]{4093};
      // All three rules use the same vlanVars column list; only the row number changes.
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row2, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4093, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      panelInfo.setNumPorts(8);
      panelInfo.setHelp(_resources.getString("Dialogs8 147"));
    }
    else
    {
      int[] row1 = new int[]{1};
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, vlanVars);
      panelInfo.addRowRule(rule);
      // Non-WSM devices get their port count from their own device manager and lock only row 1,
      // plus the type-specific row below.
      panelInfo.setNumPorts(DM.getDeviceManager(pes[0].getDeviceName()).getNumPorts());
      panelInfo.setHelp(_resources.getString("Dialogs8 148"));
      switch (DmId.getType(pes[0].getDeviceName()))
      {
        // Only device type 23 locks one more row, 4090. The case has no break, so it drops into
        // default, which only breaks; a new case placed between them would run for type 23 too.
        case 23:
        {
          int[] row4090 = new int[]{4090};
          rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4090, false, false, vlanVars);
          panelInfo.addRowRule(rule);
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Builds the standard VLAN panel and then extends it with a bandwidth contract column and its
   * selection browser.
   */
  protected void fillEditVLANWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    PanelInfo panelInfo = null;

    // The index limit has to be mapped from bwmContractTableMaxEnt before getIndexMax reads it.
    // The highest contract index then becomes the default contract for a new VLAN.
    DeviceManager.mapIndexMax("vlanNewCfgBwmContract","bwmContractTableMaxEnt",session,pes[0]);
    long maxContract = DeviceManager.getIndexMax("vlanNewCfgBwmContract",pes[0]);
    DMMibNode.get("vlanNewCfgBwmContract",pes[0]).setDefault(maxContract);

    //Fill in edit vlan with the standard vlan panel
    fillEditVLAN(dialogInfoVector, session, pes);
    //add new entry
    String[] contractVars = {"vlanNewCfgBwmContract"};
    // ****************************************************************
    //  PANEL :   VLAN SETTINGS
    // ****************************************************************

    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 15"));
    panelInfo.addMibVars(new Vector(Arrays.asList(contractVars)));

    // Lets the user pick the contract from the BWM contract table; the columns shown come from
    // _bwmContractBrowseVars.
    SelectionBrowserInfo info = new SelectionBrowserInfo("vlanNewCfgBwmContract",
                                                       false,
                                                       null,
                                                       null,
                                                       session,
                                                       _bwmContractBrowseVars,
                                                       null,
                                                       null,
                                                       null,
                                                       _resources.getString("VLANInsert10BWM 1"),
                                                       "bwmNewCfgContract",
                                                       _resources.getString("VLANInsert10BWM 2"),
                                                       _resources.getString("VLANInsert10BWM 3"));
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      info.setHelp(_resources.getString("VLANInsert10BWM 4"));
      int[] row1 = new int[]{1};
      int[] row2 = new int[]{2};
      int[] row4093 = new int[]{4093};
      // fillEditVLAN built these row rules from vlanVars alone. Each is removed and rebuilt from
      // getMibVarsArray(), which now ends with vlanNewCfgBwmContract, so the contract column is
      // covered too. The row numbers must match those added in fillEditVLAN (1, 2 and 4093 here)
      // or the old rule stays beside the new one.
      panelInfo.removeRowRule(row1);
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
      panelInfo.removeRowRule(row2);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row2, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
      panelInfo.removeRowRule(row4093);
      rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row4093, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
    }
    else
    {
      int[] row1 = new int[]{1};
      // Same rebuild for the single row 1 rule of non-WSM devices, so it includes the contract
      // column.
      panelInfo.removeRowRule(row1);
      RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(), row1, false, false, panelInfo.getMibVarsArray());
      panelInfo.addRowRule(rule);
    }
    panelInfo.addBrowser(info);
  }

  /**
   * Panels are filled first and the dialog is created from the finished vector; the title is set
   * afterwards.
   */
  public DMDialog editIP(JFrame frame, SnmpSession session, PhysicalElement pes[])
  {
    Vector dialogInfoVector = new Vector();
    fillEditIP(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 91"));
    return ed;
  }

  /**
   * Adds the IP forwarding, interface, gateway, DNS, local forward, RIP, forward port and static
   * route panels in that order. Every panel gets WSM-specific index handling and help text when
   * the first element is WSM-capable.
   */
  protected void fillEditIP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
  {
    PanelInfo panelInfo = null;

    // ****************************************************************
    // PANEL :   IP FORWARD CONFIGURATION
    // ****************************************************************

    String[] ipFwdVars = {
    "ipFwdNewCfgState",
    "ipFwdNewCfgDirectedBcast",
    "ipNewCfgGwMetric",
    "arpNewCfgReARPPeriod",
    "-",
    "ipDefaultTTL",
    "ipReasmTimeout",
    "-",
    "tcpRtoAlgorithm",
    "tcpRtoMin",
    "tcpRtoMax",
    "tcpMaxConn"
    };
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 16"));
    panelInfo.addMibVars(new Vector(Arrays.asList(ipFwdVars)));
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("ipFwdNewCfg");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 149"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 150"));
    }
    // One flag per entry of ipFwdVars, "-" separators included, so it must stay 12 long and in the
    // same order. Only the first four vars are editable.
    boolean[] editable = {true,true,true,true,false,false,false,false,false,false,false,false};
    panelInfo.setEditableColumns(editable);

    // ****************************************************************
    // PANEL :   IP INTERFACE TABLE
    // ****************************************************************
    String[] intfVars = {
    "ipNewCfgIntfIndex",
    "ipNewCfgIntfAddr",
    "ipNewCfgIntfMask",
    "ipNewCfgIntfBroadcast",
    "ipNewCfgIntfVlan",
    "ipNewCfgIntfState"
    };
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 17"));
    panelInfo.addMibVars(new Vector(Arrays.asList(intfVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipNewCfgIntf");
    String[] vlanBrowserVars = {"vlanNewCfgVlanId","vlanNewCfgVlanName","vlanNewCfgPorts","vlanNewCfgState"};
    SelectionBrowserInfo info =
      new SelectionBrowserInfo("ipNewCfgIntfVlan",
                               false,
                               null,
                               null,
                               session,
                               vlanBrowserVars,
                               null,
                               null,
                               null,
                               _resources.getString("InterfaceInsertForm 1"),
                               "vlanNewCfg",
                               _resources.getString("InterfaceInsertForm 2"),
                               _resources.getString("InterfaceInsertForm 3"));
    // New interfaces are entered through this form. The VLAN browser added below lets the user
    // pick ipNewCfgIntfVlan from the existing VLAN rows.
    panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InterfaceInsertForm.class);
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      info.setHelp(_resources.getString("InterfaceInsertForm 4"));
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 151"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 152"));
    }
    panelInfo.addBrowser(info);
    panelInfo.setMaxSize("ipNewCfgIntfIndex","ipInterfaceTableMax");
    panelInfo.setInsert(1,"ipNewCfgIntfIndex");
    panelInfo.setDelete(2,"ipNewCfgIntfDelete");

    // ****************************************************************
    // PANEL : IP  DEFAULT GATEWAY TABLE
    // ****************************************************************
    String[] gwVars = {
    "ipNewCfgGwIndex",
    "ipNewCfgGwAddr",
    "ipNewCfgGwInterval",
    "ipNewCfgGwRetry",
    "ipNewCfgGwState",
    "ipNewCfgGwArp"};

    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 19"));
    panelInfo.addMibVars(new Vector(Arrays.asList(gwVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipNewCfgGw");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 155"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 156"));
    }
    panelInfo.setMaxSize("ipNewCfgGwIndex","ipGatewayTableMax");
    panelInfo.setInsert(1,"ipNewCfgGwIndex");
    panelInfo.setDelete(2,"ipNewCfgGwDelete");

    // ****************************************************************
    // PANEL : Domain Name System
    // ****************************************************************
    String[] dnsVars = {
    "dnsNewCfgPrimaryIpAddr",
    "dnsNewCfgSecondaryIpAddr",
    "dnsNewCfgDomainName"};

    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 20"));
    panelInfo.addMibVars(new Vector(Arrays.asList(dnsVars)));
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("dnsNewCfg");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 157"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 158"));
    }


    // ****************************************************************
    // PAGE :   IP SETTINGS (LOCAL FORWARD TABLE)
    // ****************************************************************
    String[] localVars = {
    "ipFwdNewCfgLocalIndex",
    "ipFwdNewCfgLocalSubnet",
    "ipFwdNewCfgLocalMask"
    };

    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 21"));
    panelInfo.addMibVars(new Vector(Arrays.asList(localVars)));
    panelInfo.setPanelClass(com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.LocalTable.class,
                            new Class[] {new String[0].getClass(), DMDialog.class},
                            new Object[] {null, null});
      // The local forward table uses its own table class and insert form in place of the default
      // panel type.
      panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.LocalInsert.class);
    panelInfo.setPrefix("ipFwdNewCfgLocal");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 159"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 160"));
    }
    panelInfo.setMaxSize("ipFwdNewCfgLocalIndex","ipFwdLocalTableMaxSize");
    panelInfo.setInsert(1,"ipFwdNewCfgLocalIndex");
    panelInfo.setDelete(2,"ipFwdNewCfgLocalDelete");

    // ****************************************************************
    // PAGE :   IP SETTINGS (RIP)
    // ****************************************************************
    String[] ripVars = {
    "ripNewCfgState",
    "ripNewCfgListen",
    "ripNewCfgSupply",
    "ripNewCfgDefListen",
    "ripNewCfgStaticSupply",
    "ripNewCfgPoisonReverse",
    "ripNewCfgUpdatePeriod"
    };
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 22"));
    panelInfo.addMibVars(new Vector(Arrays.asList(ripVars)));
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("ripNewCfg");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 161"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 162"));
    }

    // ****************************************************************
    // PAGE :   IP SETTINGS (FWD PORT CONFIG)
    // ****************************************************************
    String[] fwdPortVars = {
    "ipFwdNewCfgPortIndex",
    "ipFwdNewCfgPortState"
    };
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 23"));
    panelInfo.addMibVars(new Vector(Arrays.asList(fwdPortVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipFwdNewCfgPort");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 163"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 164"));
    }
    // Like the other tables, the size of this table is bounded by a device MIB variable.
    panelInfo.setMaxSize("ipFwdNewCfgPortIndex","ipFwdPortTableMaxSize");

    // ****************************************************************
    // PAGE :   IP SETTINGS (Static Routes)
    // ****************************************************************
    String[] routeVars = {
    "ipNewCfgStaticRouteIndx",
    "ipNewCfgStaticRouteDestIp",
    "ipNewCfgStaticRouteMask",
    "ipNewCfgStaticRouteGateway",
    "ipNewCfgStaticRouteInterface"
    };
    // The interface column of a static route is limited by the size of the IP interface table.
    // This must be mapped before the panel and its interface browser are built.
    DeviceManager.mapIndexMax("ipNewCfgStaticRouteInterface","ipInterfaceTableMax",session,pes[0]);
    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 24"));
    panelInfo.addMibVars(new Vector(Arrays.asList(routeVars)));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("ipNewCfgStaticRoute");
    String[] intfBrowserVars = {"ipNewCfgIntfIndex","ipNewCfgIntfAddr","ipNewCfgIntfMask","ipNewCfgIntfVlan","ipNewCfgIntfState"};
    // Reuses info; the VLAN browser built above was already added to the interface panel, so
    // replacing the reference here does not affect it.
    info=
      new SelectionBrowserInfo("ipNewCfgStaticRouteInterface",
                               false,
                               null,
                               null,
                               session,
                               intfBrowserVars,
                               null,
                               null,
                               null,
                               _resources.getString("StaticRouteInsertForm 1"),
                               "ipNewCfgIntf",
                               _resources.getString("StaticRouteInsertForm 2"),
                               _resources.getString("StaticRouteInsertForm 3"));
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      info.setHelp(_resources.getString("StaticRouteInsertForm 4"));
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 165"));
    }
    else
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 166"));
    }
    panelInfo.addBrowser(info);
    panelInfo.setMaxSize("ipNewCfgStaticRouteIndx","ipStaticRouteTableMaxSize");
    panelInfo.setInsert(1,"ipNewCfgStaticRouteIndx");
    panelInfo.setDelete(2,"ipNewCfgStaticRouteAction");
  }

  public DMDialog editSLB(JFrame frame, SnmpSession session, PhysicalElement pes[])
  {
    Vector dialogInfoVector = new Vector();
    fillEditSLB(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 92"));
    return ed;
  }

  /**
   * Same title as editSLB; only the fill step differs.
   */
  public DMDialog editSLBWithBWM(JFrame frame, SnmpSession session, PhysicalElement pes[])
  {
    Vector dialogInfoVector = new Vector();
    fillEditSLBWithBWM(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 92"));
    return ed;
  }

  /**
   * Column list for the BWM contract selection browser in the VLAN dialog.
   */
  public static final String[] _bwmContractBrowseVars = {"bwmNewCfgContractIndx","bwmNewCfgContractName","bwmNewCfgContractState","bwmNewCfgContractPolicy","bwmNewCfgContractPrec","bwmNewCfgContractUseTos","bwmNewCfgContractHistory"};

}
