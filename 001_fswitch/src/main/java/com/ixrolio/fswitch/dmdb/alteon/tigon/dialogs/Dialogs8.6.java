package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;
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
 * Builds the panel descriptions for the GSLB, URL parsing and filter dialogs, plus the BWM
 * variants that extend the SLB and filter dialogs. Every fill method reads pe[0], so pe must hold
 * at least one non-null element.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{

  /**
   * Loaded once when the class initialises. A missing bundle fails class loading, and a missing
   * key makes getString throw MissingResourceException.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  /**
   * Columns of the contract selection browsers, with the index first. Both the virtual server and
   * the filter browser share this array, so a change here affects both.
   */
  public static final String _bwmContractBrowseVars[] = {"bwmNewCfgContractIndx","bwmNewCfgContractName","bwmNewCfgContractState","bwmNewCfgContractPolicy","bwmNewCfgContractPrec","bwmNewCfgContractUseTos","bwmNewCfgContractHistory"};

  // Cached class lookups, filled in on first use
  static Class class$com$ixrolio$fswitch$dm$DMDialog;
  static Class class$java$lang$String;
  static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable;
  static Class class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath;
  static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable;
  static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm;

  //
  // BWM VERSIONS DEPEND ON OTHER DIALOGS BUT SUBTLY DIFFERENT MIB TO DIALOG MAPPINGS
  //

  protected void fillEditSLBWithBWM(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      // Use base Dialog
      fillEditSLB(dialogInfo, snmp, pe);
      
      // Now add the required extra bits for bwm
      // 1st VServer Panel
      String[] mibVars = {"slbNewCfgVirtServerBwmContract"};
      // Use the correct Maximum Index for bwm contract table
      DeviceManager.mapIndexMax("slbNewCfgVirtServerBwmContract","bwmContractTableMaxEnt",snmp,pe[0]);
      // Now set the default to be the max value
      long bwmContractMax = DeviceManager.getIndexMax("slbNewCfgVirtServerBwmContract",
						      pe[0]);
      // mapIndexMax must run before getIndexMax, so that the maximum read here comes from
      // bwmContractTableMaxEnt rather than the variable's own range.
      DMMibNode vcontract = (DMMibNode)
	DMMibNode.get("slbNewCfgVirtServerBwmContract",pe[0]);
      vcontract.setDefault(bwmContractMax);
      // Add the new variables to the VServer page
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 27"));
      p.addMibVars(new Vector(Arrays.asList(mibVars)));
      // Give it a special Class for browsing
      Class[] argTypes = new Class[3];
      // argTypes must match a VServerTable constructor in count and order: String[], DMDialog,
      // String. The Object[] passed below must line up with it, so the third value,
      // "editVirtual_ServicesWithBWM", is the String argument.
      argTypes[0]=(new String[1]).getClass();
      argTypes[1]=(class$com$ixrolio$fswitch$dm$DMDialog==null)?(class$com$ixrolio$fswitch$dm$DMDialog=class$("com.ixrolio.fswitch.dm.DMDialog")):class$com$ixrolio$fswitch$dm$DMDialog; // Parent
      argTypes[2]=(class$java$lang$String==null)?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String;
      p.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable==null)?(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable=class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VServerTable")):class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$VServerTable, argTypes, new Object[] {null, null, "editVirtual_ServicesWithBWM"});
      
      // Add in a non phys device contract selection browser
      SelectionBrowserInfo contractSelBrowse = new 
	SelectionBrowserInfo("slbNewCfgVirtServerBwmContract",
			     false, null, null, snmp, _bwmContractBrowseVars,
			     null, null, null,
			     _resources.getString("VirtualServerInsertForm 1"),
			     "bwmNewCfgContract",
			     _resources.getString("VirtualServerInsertForm 2"),
			     _resources.getString("VirtualServerInsertForm 3"));
      // Non-WSM devices get the browser without any help text.
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  contractSelBrowse.setHelp(_resources.getString("VirtualServerInsertForm 4"));
	}
      p.addBrowser(contractSelBrowse);
      

    }
  

  //
  // GSLB + BASE DIALOGS
  //
  
  public DMDialog editGSLB(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    Vector dlgInfo = new Vector();
    
    // The panels must be described before createDMDialog, which builds the dialog from dlgInfo.
    fillEditGSLB(dlgInfo, snmp, pe);

    
    // GSLB OPERATIONS
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 93"));
    return d; 
  }

  protected void fillEditGSLB(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      // GENERAL OPERATIONS
      String[] stateMibVars = {
	"gslbNewCfgGenState","gslbNewCfgGenDnsHandoff","gslbNewCfgGenDnsTTL",
	"gslbNewCfgGenHttpRedirect","gslbNewCfgGenDnsLocalPref",
	"gslbNewCfgGenRemSiteUpdateInterval","gslbNewCfgGenMinco",
	"gslbNewCfgGenOne","gslbNewCfgGenUsern",
	"gslbNewCfgGenGeo"};
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 32"));
      p.addMibVars(new Vector(Arrays.asList(stateMibVars)));
      // In this file only type 1 panels get setMaxSize, setInsert and setDelete. Type 2 panels
      // take none of them.
      p.setPanelType(2);
      p.setPrefix("gslbStatMaintIn");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  // Index type 3 is set only for WSM-capable devices. This panel, unlike the table panels,
	  // does not set the insert-variable override.
	  p.setIndexType(3);
	  p.setHelp(_resources.getString("Dialogs8 181"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 182"));
	}


      
      String[] remsiteMibVars = {"gslbNewCfgRemSiteIndx","gslbNewCfgRemSitePrimaryIp",
				 "gslbNewCfgRemSiteSecondaryIp","gslbNewCfgRemSiteState",
				 "gslbNewCfgRemSiteUpdate"};
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 33"));
      p.addMibVars(new Vector(Arrays.asList(remsiteMibVars)));
      p.setPanelType(1);
      p.setPrefix("gslbNewCfgRemSite");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 183"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 184"));
	}

      // The largest index that can be inserted is bounded by the value of gslbRemSiteTableMaxSize.
      p.setMaxSize("gslbNewCfgRemSiteIndx","gslbRemSiteTableMaxSize");
      p.setInsert(1,"gslbNewCfgRemSiteIndx");
      p.setDelete(2,"gslbNewCfgRemSiteDelete");
      
      String[] lookupsMibVars = {"gslbNewCfgGenLookups","gslbNewCfgGenLookupDname"};
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 34"));
      p.addMibVars(new Vector(Arrays.asList(lookupsMibVars)));
      p.setPanelType(2);
      p.setPrefix("gslbNewCfgGen");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 185"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 186"));
	}

      String[] networkMibVars = {"gslbNewCfgNetworkIndx","gslbNewCfgNetworkSourceIp",
				 "gslbNewCfgNetworkNetMask","gslbNewCfgNetworkVip1",
				 "gslbNewCfgNetworkVip2"};
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 35"));
      p.addMibVars(new Vector(Arrays.asList(networkMibVars)));
      p.setPanelType(1);
      p.setPrefix("gslbNewCfgNetwork");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 187"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 188"));
	}
      p.setMaxSize("gslbNewCfgNetworkIndx","gslbNetworkTableMaxSize");
      p.setInsert(1,"gslbNewCfgNetworkIndx");
      p.setDelete(2,"gslbNewCfgNetworkDelete");
    }


  //
  // URL - LB Dialogs
  //

  public DMDialog editURLParsingWithBWM(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    Vector dlgInfo = new Vector();
    
    // Fill in the UI info object
    fillEditURLParsingWithBWM(dlgInfo, snmp, pe);
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    // Same title as the non-BWM URL parsing dialog.
    d.setTitle(_resources.getString("Dialogs8 94"));
    return d; 
  }

  /**
   * Adds nothing over fillEditURLParsing, so both URL parsing dialogs currently get the same
   * panels.
   */
  protected void fillEditURLParsingWithBWM(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      // Use base Dialog
      fillEditURLParsing(dialogInfo, snmp, pe);
    }
  

  //
  // URL PARSING DIALOG Base (also shared with BWM)
  //
  
  public DMDialog editURLParsing(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    Vector dlgInfo = new Vector();
    
    // Fill in the UI info object
    fillEditURLParsing(dlgInfo, snmp, pe);
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 94"));
    return d; 
  }
  

  protected void fillEditURLParsing(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      // Use base Dialog
      fillEditURLParsingBase(dialogInfo, snmp, pe);

      // Add the Path String Table
      String[] pathMibVars = {"slbNewCfgUrlLbPathIndex","slbNewCfgUrlLbPathString"};
      // Added after fillEditURLParsingBase, so this panel follows the expression and redirect
      // panels in dialogInfo.
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 36"));
      p.addMibVars(new Vector(Arrays.asList(pathMibVars)));
      p.setPanelType(1);
      // Rows are inserted through InsertUrlPath rather than the generic insert form.
      p.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath==null)?(class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath=class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.InsertUrlPath")):class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$InsertUrlPath);
      p.setPrefix("slbNewCfgUrlLb");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 189"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 190"));
	}
      p.setMaxSize("slbNewCfgUrlLbPathIndex","slbUrlLbPathTableMaxSize");
      p.setInsert(1,"slbNewCfgUrlLbPathIndex");
      p.setDelete(2,"slbNewCfgUrlLbPathDelete");

      // Row rule making the path string column read only, without row delete
      int[] readOnlyCols = {1};
      String[] rowcanlyCols = {"slbNewCfgUrlLbPathString"};
      RowRule optimOp = new RowRule(pe[0].getPEInfo().getMibNodes(),
				    readOnlyCols,rowcanlyCols,false,
				    pathMibVars);
      optimOp.setAllowRowDelete(false);
      p.addRowRule(optimOp);
    }

  private void fillEditURLParsingBase(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      
      // Add Expression Table
      String[] expressionMibVars = {"slbNewCfgUrlExpIndex","slbNewCfgUrlExpression"};
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 37"));
      p.addMibVars(new Vector(Arrays.asList(expressionMibVars)));
      // Give it a special Class for browsing
      Class[] argTypes = new Class[2];
      // Two argument types here, so ExpressionTable is built from a String[] and a DMDialog. The
      // matching Object[] below has two nulls.
      argTypes[0]=(new String[1]).getClass();
      argTypes[1]=(class$com$ixrolio$fswitch$dm$DMDialog==null)?(class$com$ixrolio$fswitch$dm$DMDialog=class$("com.ixrolio.fswitch.dm.DMDialog")):class$com$ixrolio$fswitch$dm$DMDialog; // Parent
      p.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable==null)?(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable=class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionTable")):class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionTable, argTypes, new Object[]{null,null});
      // New expressions are entered through ExpressionInsertForm.
      p.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm==null)?(class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm=class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionInsertForm")):class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$ExpressionInsertForm);
      p.setPrefix("slbNewCfgUrl");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  p.setIndexType(3);
	  p.setOverrideIgnoreInsertVariable(true);
	  p.setHelp(_resources.getString("Dialogs8 191"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 192"));
	}
      p.setMaxSize("slbNewCfgUrlExpIndex","slbUrlExpTableMaxSize");
      p.setInsert(1,"slbNewCfgUrlExpIndex");
      p.setDelete(2,"slbNewCfgUrlExpDelete");

      // Next add the main configuration parameters
      String[] redirOptsMibVars = {"slbNewCfgUrlRedirNonGetOrigSrv",
				   "slbNewCfgUrlRedirCookieOrigSrv","slbNewCfgUrlRedirNoCacheOrigSrv",
				   "slbNewCfgUrlRedirUriHashLength","slbNewCfgUrlRedirHeader",
				   "slbNewCfgUrlRedirHeaderName","slbNewCfgUrlLbErrorMsg"};
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 38"));
      p.addMibVars(new Vector(Arrays.asList(redirOptsMibVars)));
      p.setPanelType(2);
      p.setPrefix("slbNewCfgUrlRedir");
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  // A scalar options panel, so it gets no max size, insert or delete, and no insert-variable
	  // override.
	  p.setIndexType(3);
	  p.setHelp(_resources.getString("Dialogs8 193"));
	}
      else
	{
	  p.setHelp(_resources.getString("Dialogs8 194"));
	}
    }



  //
  // FILTER Dialogs
  //
  
  public DMDialog editFiltersWithBWM(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    Vector dlgInfo = new Vector();
    
    // Fill in the UI info object
    fillEditFiltersWithBWM(dlgInfo, snmp, pe);
    
    // FILTER OPERATIONS
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    d.setTitle(_resources.getString("Dialogs8 95"));
    return d; 
  }
  
  protected void fillEditFiltersWithBWM(Vector dialogInfo, SnmpSession snmp, PhysicalElement[] pe)
    {
      PanelInfo p;
      // Use base Dialogs
      fillEditFilters(dialogInfo, snmp, pe);
      // Same steps as the virtual server contract: map the index maximum first, then default the
      // contract to that maximum.
      String[] mibVars = {"fltNewCfgBwmContract"};
      // Use the correct Maximum Index for bwm contract table
      DeviceManager.mapIndexMax("fltNewCfgBwmContract","bwmContractTableMaxEnt",snmp,pe[0]);
      // Now set the default to be the max value
      long bwmContractMax = DeviceManager.getIndexMax("fltNewCfgBwmContract",
						      pe[0]);
      DMMibNode vcontract = (DMMibNode)
	DMMibNode.get("fltNewCfgBwmContract",pe[0]);
      vcontract.setDefault(bwmContractMax);
      // Add the new variables to the filter page
      p = findPanelInfo(dialogInfo,_resources.getString("Dialogs8 39"));
      p.addMibVars(new Vector(Arrays.asList(mibVars)));

      // Add in a non phys device contract selection browser
      SelectionBrowserInfo contractSelBrowse = new 
	SelectionBrowserInfo("fltNewCfgBwmContract",
			     false, null, null, snmp, _bwmContractBrowseVars,
			     null, null, null,
			     _resources.getString("FilterInsertBWM 1"),
			     "bwmNewCfgContract",
			     _resources.getString("FilterInsertBWM 4"),
			     _resources.getString("FilterInsertBWM 3"));
      // Non-WSM devices get the browser without any help text.
      if (DmId.isWSMCapable(pe[0].getDeviceName()))
	{
	  contractSelBrowse.setHelp(_resources.getString("FilterInsertBWM 2"));
	}
      p.addBrowser(contractSelBrowse);
      

    }
  
  public DMDialog editFilters(final JFrame parent, final SnmpSession snmp, final PhysicalElement[] pe) {
    DMDialog d;
    Vector dlgInfo = new Vector();

    
    // Fill in the UI info object
    fillEditFilters(dlgInfo, snmp, pe);
    
    // FILTER OPERATIONS
    
    d = createDMDialog(dlgInfo, parent, snmp, pe);
    // Same title as the BWM filter dialog.
    d.setTitle(_resources.getString("Dialogs8 95"));
    return d; 
  }
  
}
