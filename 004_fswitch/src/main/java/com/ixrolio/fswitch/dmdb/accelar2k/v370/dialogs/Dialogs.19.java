package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the BGP editing dialog for one SNMP session. It holds a general form, a stats graph and
 * several tables, each attached to the dialog with setAttr.
 */
public class Dialogs
{
    /**
     * The dialog is only built and returned here; the caller decides when to show it. Panels are
     * attached in the order of the setAttr calls below.
     */
    public DMDialog editBGP( JFrame f, SnmpSession session )
    {
	JFrame frame = f;
	DMDialog theDialog = new DMDialog( frame, session );

	//General Form.
	String[] genFormVars = {"-General",
    		  "bgpVersion" , 
    		  "rcIpBgpGeneralGroupAdminStatus" , 
    		  "rcIpBgpGeneralGroupLocalAs"     ,
    		  "rcIpBgpGeneralGroupAggregate"    ,
    		  "rcIpBgpGeneralGroupDefaultMetric",
    		  "rcIpBgpGeneralGroupDefaultLocalPreference",
    		  "rcIpBgpGeneralGroupDefaultInformationOriginate", 
    		  "rcIpBgpGeneralGroupAlwaysCompareMed" ,
    		  "rcIpBgpGeneralGroupDeterministicMed" ,  
		  "rcIpBgpGeneralGroupAutoPeerRestart" , 
		  "rcIpBgpGeneralGroupAutoSummary"  ,
		  "rcIpBgpGeneralGroupBestPathMissingAsWorst" ,
		  "rcIpBgpGeneralGroupBestPathMedConfed",
		  "rcIpBgpGeneralGroupDebugMask"  ,
		  "rcIpBgpGeneralGroupIgnoreIllegalRouterId", 
		  "rcIpBgpGeneralGroupSynchronization",  
		  "rcIpBgpGeneralGroupMaxEqualcostRoutes", 
		  "rcIpBgpGeneralGroupIbgpReportImportRoute",
		  "rcIpBgpGeneralGroupFlapDampEnable",
		  "-Confederation",
		  "rcIpBgpConfederationIdentifier" ,
		  "rcIpBgpConfederationPeers" ,
		  "-Reflection",
		  "rcIpBgpRouteReflectionEnable" ,
		  "rcIpBgpRouteReflectorClusterId",
		  "rcIpBgpRouteReflectorClientToClientReflection" ,
		  "rcIpBgpGeneralGroupQuickStart"
	};
	
        
	// Maps general-form variables to license bits. bgpVersion, rcIpBgpGeneralGroupDeterministicMed
	// and rcIpBgpGeneralGroupQuickStart have no entry here, and neither do the entries that start
	// with "-". A new variable added to genFormVars needs its own LicenseBit if it is to be
	// licensed like its neighbours.
	LicenseBit[]  myBits ={
		          new LicenseBit("rcIpBgpConfederationIdentifier",429),
		          new LicenseBit("rcIpBgpConfederationPeers",429),
		          new LicenseBit("rcIpBgpGeneralGroupAdminStatus",430),    
		          new LicenseBit("rcIpBgpGeneralGroupLocalAs",430),
		          new LicenseBit("rcIpBgpGeneralGroupAggregate",430),
		          new LicenseBit("rcIpBgpGeneralGroupDefaultMetric",430),
		          new LicenseBit("rcIpBgpGeneralGroupDefaultLocalPreference",430),
		          new LicenseBit("rcIpBgpGeneralGroupDefaultInformationOriginate",430),
		          new LicenseBit("rcIpBgpGeneralGroupAlwaysCompareMed",430),
		          new LicenseBit("rcIpBgpGeneralGroupAutoPeerRestart",430),
		          new LicenseBit("rcIpBgpGeneralGroupAutoSummary",430),
		          new LicenseBit("rcIpBgpGeneralGroupBestPathMissingAsWorst",430),
		          new LicenseBit("rcIpBgpGeneralGroupBestPathMedConfed",430),
		          new LicenseBit("rcIpBgpGeneralGroupDebugMask",430),
		          new LicenseBit("rcIpBgpGeneralGroupIgnoreIllegalRouterId",430),
		          new LicenseBit("rcIpBgpGeneralGroupSynchronization",430),
		          new LicenseBit("rcIpBgpGeneralGroupMaxEqualcostRoutes",430),
		          new LicenseBit("rcIpBgpGeneralGroupIbgpReportImportRoute",430),
		          new LicenseBit("rcIpBgpGeneralGroupFlapDampEnable",430),
		          new LicenseBit("rcIpBgpRouteReflectionEnable",434),
		          new LicenseBit("rcIpBgpRouteReflectorClusterId",434),
		          new LicenseBit("rcIpBgpRouteReflectorClientToClientReflection",434)       
		          };
        // The order of genFormVars is kept as given. Entries that start with "-" sit between the
        // variable names and split the list into groups.
        BgpGeneralForm bgpGeneralTab = new BgpGeneralForm(genFormVars,theDialog,myBits);
        bgpGeneralTab.setLeftSideCtrlCount(15);
	// Lists the same three bit numbers used in myBits (429, 430, 434). A new bit number added to
	// myBits should also be added here.
	bgpGeneralTab.setLicenseUse(new int[]{429,
		                        430,
		                        434});
	theDialog.setAttr(bgpGeneralTab,"Generals","rcIpBgpGeneralGroup",
					   "rcIpBgpGeneral");
	      
	
	//Stats
	String [] staticStats={ "rcStatBgpStarts",
      "rcStatBgpStops",                      
      "rcStatBgpOpens",                      
      "rcStatBgpCloses",                     
      "rcStatBgpFails",                      
      "rcStatBgpFatals",                     
      "rcStatBgpConnExps",                   
      "rcStatBgpHoldExps",                   
      "rcStatBgpKeepExps",                   
      "rcStatBgpRxOpens",                    
      "rcStatBgpRxKeeps",                    
      "rcStatBgpRxUpdates",                  
      "rcStatBgpRxNotifys",                  
      "rcStatBgpTxOpens",                    
      "rcStatBgpTxKeeps",                    
      "rcStatBgpTxUpdates",                  
      "rcStatBgpTxNotifys" ,                 
      "rcStatBgpBadEvents",                  
      "rcStatBgpSyncFails" ,                 
      "rcStatBgpTrEvent" ,  
       "rcStatBgpRxECodeHeader"   ,
      "rcStatBgpRxECodeOpen",
      "rcStatBgpRxECodeUpdate",               
      "rcStatBgpRxECodeHoldtimer",                     
      "rcStatBgpRxECodeFSM",                        
      "rcStatBgpRxECodeCease", 
      "rcStatBgpRxHdrCodeNoSync" ,
      "rcStatBgpRxHdrCodeInvalidMsgLen",
      "rcStatBgpRxHdrCodeInvalidMsgType",
      "rcStatBgpRxOpCodeBadVer",
      "rcStatBgpRxOpCodeBadAs",
      "rcStatBgpRxOpCodeBadRtID",
      "rcStatBgpRxOpCodeUnsuppOption", 
      "rcStatBgpRxOpCodeAuthFail",
      "rcStatBgpRxOpCodeBadHold",   
     "rcStatBgpRxUpdCodeMalformedAttrList",     
     "rcStatBgpRxUpdCodeWelknownAttrUnrecog",          
     "rcStatBgpRxUpdCodeWelknownAttrMiss",             
     "rcStatBgpRxUpdCodeAttrFlagError",               
     "rcStatBgpRxUpdCodeAttrLenError",                 
     "rcStatBgpRxUpdCodeBadORIGINAttr",      
     "rcStatBgpRxUpdCodeASRoutingLoop",                
     "rcStatBgpRxUpdCodeBadNHAttr",                    
     "rcStatBgpRxUpdCodeOptionalAttrError",            
     "rcStatBgpRxUpdCodeBadNetworkField",               
     "rcStatBgpRxUpdCodeMalformedASPath",    
    "rcStatBgpTxECodeHeader"   ,
    "rcStatBgpTxECodeOpen",
    "rcStatBgpTxECodeUpdate",                     
    "rcStatBgpTxECodeHoldtimer",                     
    "rcStatBgpTxECodeFSM",                           
    "rcStatBgpTxECodeCease",                         
    "rcStatBgpTxHdrCodeNoSync" ,
     "rcStatBgpTxHdrCodeInvalidMsgLen",
    "rcStatBgpTxHdrCodeInvalidMsgType",   
    "rcStatBgpTxOpCodeBadVer",      
    "rcStatBgpTxOpCodeBadAs",                                      
    "rcStatBgpTxOpCodeBadRtID",                       
    "rcStatBgpTxOpCodeUnsuppOption",                  
    "rcStatBgpTxOpCodeAuthFail",                                
    "rcStatBgpTxOpCodeBadHold",     
    "rcStatBgpTxUpdCodeMalformedAttrList" ,    
    "rcStatBgpTxUpdCodeWelknownAttrUnrecog",          
    "rcStatBgpTxUpdCodeWelknownAttrMiss" ,            
    "rcStatBgpTxUpdCodeAttrFlagError" ,              
    "rcStatBgpTxUpdCodeAttrLenError" ,                
    "rcStatBgpTxUpdCodeBadORIGINAttr",               
    "rcStatBgpTxUpdCodeASRoutingLoop",                
    "rcStatBgpTxUpdCodeBadNHAttr",                    
    "rcStatBgpTxUpdCodeOptionalAttrError" ,           
    "rcStatBgpTxUpdCodeBadNetworkField",              
    "rcStatBgpTxUpdCodeMalformedASPath",              
  };                                                         
	// Every name in staticStats is passed to the graph. Received counters come before their
	// transmitted twins, and each group keeps the same ECode, HdrCode, OpCode, UpdCode order.
	GraphBgpStat statOpts = new GraphBgpStat(staticStats,theDialog);
	// rcStatBgpReset is handed over separately from the counters and is not one of the graphed
	// names.
	statOpts.setResetVar("rcStatBgpReset");        
	statOpts.setLicenseUse(435);
	theDialog.setAttr(statOpts,"Global Stats","rcStatBgp","rcStatBgp");  
	  
	//aggregate panel
	String [] allAggrVars={ "rcIpBgpAggregateAddress",
		"rcIpBgpAggregateMask",
		"rcIpBgpAggregateAsSetGenerate",
		"rcIpBgpAggregateSummaryOnly",
		"rcIpBgpAggregateSuppressPolicy",
		"rcIpBgpAggregateAdvertisePolicy",
	 	"rcIpBgpAggregateAttributePolicy"
	};
		
	EditTable allAggrTable = new EditTable(allAggrVars,theDialog);

	// The three policy columns are edited by choosing a route policy. The choices come from the
	// rcIpRoutePolicy table: its size, id and name variables are given here. Each listed column
	// must also appear in allAggrVars.
	allAggrTable.setIdNameListCellEditor(2,new String[]{"rcIpBgpAggregateSuppressPolicy",
	           "rcIpBgpAggregateAdvertisePolicy",
	           "rcIpBgpAggregateAttributePolicy"},"rcIpRoutePolicyTableSize",
	           "rcIpRoutePolicyId","rcIpRoutePolicyName",false,true,true);	      
	// The row count for bulk reads is taken from rcIpBgpAggregateTableSize.
	allAggrTable.setBulk("rcIpBgpAggregateTableSize", 0);
	    allAggrTable.setInsertFormClass(BgpAggregateInsert.class);
	// Rows are created and deleted through the same rcIpBgpAggregateRowStatus column.
	allAggrTable.setInsert(4,"rcIpBgpAggregateRowStatus");
	allAggrTable.setDelete(6,"rcIpBgpAggregateRowStatus");
	allAggrTable.setLicenseUse(428);
	theDialog.setAttr(allAggrTable,"Aggregates","rcIpBgpAggregate",
		      "rcIpBgpAggregate");

	//Network Panel
	String [] allNetVars={"rcIpBgpNetworkAddr",
			      "rcIpBgpNetworkMask",
			      "rcIpBgpNetworkMetric"};

	// No insert form class is set for this table, unlike the aggregate, peer, peer group and
	// redistribute tables.
	EditTable allNetTable = new EditTable(allNetVars,theDialog);
	allNetTable.setBulk("rcIpBgpNetworkTableSize",0);
	allNetTable.setInsert(4,"rcIpBgpNetworkRowStatus");
	allNetTable.setDelete(6,"rcIpBgpNetworkRowStatus");
	allNetTable.setLicenseUse(431);
	theDialog.setAttr(allNetTable,"Network","rcIpBgp","rcIpBgpNetwork");
		
			      
	//Peer Panel.
	String [] allPeerVars={"rcIpBgpPeerIpAddress",
		"rcIpBgpPeerGroupName",
		"rcIpBgpPeerEnable",
		"bgpPeerState",
		"rcIpBgpPeerRemoteAs",
		"rcIpBgpPeerEbgpMultiHop",
		"rcIpBgpPeerRoutePolicyIn",
		"rcIpBgpPeerRoutePolicyOut",
		"rcIpBgpPeerRemovePrivateAs",
		"rcIpBgpPeerUpdateSourceInterface",
		"bgpPeerConnectRetryInterval",
		"bgpPeerHoldTime",
		"bgpPeerHoldTimeConfigured",
		"bgpPeerKeepAlive",
		"bgpPeerKeepAliveConfigured",
		"rcIpBgpPeerMD5Authentication",
		"rcIpBgpPeerAdvertisementInterval",
		"rcIpBgpPeerDefaultOriginate",
		"rcIpBgpPeerWeight",
		"rcIpBgpPeerMaxPrefix",
		"rcIpBgpPeerNextHopSelf",
		"rcIpBgpPeerRouteReflectorClient",
		"rcIpBgpPeerSoftReconfigurationIn",
		"rcIpBgpPeerSoftReconfiguration",
		"rcIpBgpPeerDebugMask",
		"rcIpBgpPeerSendCommunity",
		"bgpPeerIdentifier",
		"bgpPeerLocalAddr",
		"bgpPeerConnectRetryInterval"
	};
	    // Columns with the bgpPeer prefix use bit 427, and columns with the rcIpBgpPeer prefix use
	    // bit 433. Both numbers are passed to setLicenseUse further down.
	    LicenseBit allPeerVarsLicBits[] = {
	      new LicenseBit("bgpPeerState",427),
	      new LicenseBit("bgpPeerConnectRetryInterval",427),
	      new LicenseBit("bgpPeerHoldTime",427),
	      new LicenseBit("bgpPeerHoldTimeConfigured",427),
	      new LicenseBit("bgpPeerKeepAlive",427),
	      new LicenseBit("bgpPeerKeepAliveConfigured",427),
	      new LicenseBit("rcIpBgpPeerIpAddress",433),
	      new LicenseBit("rcIpBgpPeerGroupName",433),
	      new LicenseBit("rcIpBgpPeerEnable",433),
	      new LicenseBit("rcIpBgpPeerRemoteAs",433),
	      new LicenseBit("rcIpBgpPeerEbgpMultiHop",433),
	      new LicenseBit("rcIpBgpPeerRoutePolicyIn",433),
	      new LicenseBit("rcIpBgpPeerRoutePolicyOut",433),
	      new LicenseBit("rcIpBgpPeerRemovePrivateAs",433),
	      new LicenseBit("rcIpBgpPeerUpdateSourceInterface",433),
	      new LicenseBit("rcIpBgpPeerMD5Authentication",433),
	      new LicenseBit("rcIpBgpPeerAdvertisementInterval",433),
	      new LicenseBit("bgpPeerIdentifier",427),
	      new LicenseBit("bgpPeerLocalAddr",427),
	      new LicenseBit("bgpPeerConnectRetryInterval",427),                     
	      new LicenseBit("rcIpBgpPeerIpAddress",433),
	      new LicenseBit("rcIpBgpPeerGroupName",433),
	      new LicenseBit("rcIpBgpPeerDefaultOriginate",433),
	      new LicenseBit("rcIpBgpPeerWeight",433),
	      new LicenseBit("rcIpBgpPeerMaxPrefix",433),
	      new LicenseBit("rcIpBgpPeerNextHopSelf",433),
	      new LicenseBit("rcIpBgpPeerRouteReflectorClient",433),
	      new LicenseBit("rcIpBgpPeerSoftReconfigurationIn",433),
	      new LicenseBit("rcIpBgpPeerSoftReconfiguration",433),
	      new LicenseBit("rcIpBgpPeerDebugMask",433),
	      new LicenseBit("rcIpBgpPeerSendCommunity",433)};
	    
	BgpPeerTable bgpPeerEditTable = 
	      new BgpPeerTable(allPeerVars,theDialog,allPeerVarsLicBits);
	// The "Graph..." button is enabled through the named bit "bitrcStatBgpPeerTbl" rather than a
	// number.
	bgpPeerEditTable.setButtonLicenseUse(
	 new String[][]{
	    new String[]{"Graph...","bitrcStatBgpPeerTbl"}
	 });
	   bgpPeerEditTable.setDialogTitle("BGP Peer Stat");
	   // The action is named only by this string, so the compiler will not catch a rename of
	   // graphBgpPeer.
	   bgpPeerEditTable.setDialogActionMethod("graphBgpPeer");
	// Only the inbound and outbound route policy columns get the policy-name chooser. They must
	// also be present in allPeerVars.
	bgpPeerEditTable.setIdNameListCellEditor(2,
				 new String[]{"rcIpBgpPeerRoutePolicyIn",
					      "rcIpBgpPeerRoutePolicyOut"},
				 "rcIpRoutePolicyTableSize","rcIpRoutePolicyId",
				 "rcIpRoutePolicyName",false,true,true);
	bgpPeerEditTable.setBulk("rcIpBgpPeerTableSize",0);
	    // The insert form offers only rcIpBgpPeer columns. None of the bgpPeer columns shown in
	    // the table are included, and neither are Enable, MD5Authentication or
	    // SoftReconfiguration.
	    String [] insertVars={"rcIpBgpPeerIpAddress",
			  "rcIpBgpPeerGroupName",
			  "rcIpBgpPeerRemoteAs",
			  "rcIpBgpPeerRoutePolicyIn",
			  "rcIpBgpPeerRoutePolicyOut",
			  "rcIpBgpPeerDefaultOriginate",
			  "rcIpBgpPeerUpdateSourceInterface",
			  "rcIpBgpPeerEbgpMultiHop",
			  "rcIpBgpPeerRemovePrivateAs",
			  "rcIpBgpPeerNextHopSelf",
			  "rcIpBgpPeerDebugMask",
			  "rcIpBgpPeerAdvertisementInterval",
			  "rcIpBgpPeerWeight",
			  "rcIpBgpPeerMaxPrefix",
			  "rcIpBgpPeerRouteReflectorClient",
			  "rcIpBgpPeerSoftReconfigurationIn",
			  "rcIpBgpPeerSendCommunity"
	    };
	    bgpPeerEditTable.setInsertFormClass(BgpPeerInsert.class);
	    // This call takes insertVars, so the insert form uses that subset rather than every column
	    // in allPeerVars.
	    bgpPeerEditTable.setInsert(4,"rcIpBgpPeerRowStatus",insertVars);

	bgpPeerEditTable.setDelete(6,"rcIpBgpPeerRowStatus");
	// These must cover every bit number used in allPeerVarsLicBits.
	bgpPeerEditTable.setLicenseUse(new int[]{427,433});
	theDialog.setAttr(bgpPeerEditTable,"Peers","rcIpBgpPeer","rcIpBgpPeer");
	      

	//Peer Group.
		      
	String[] vars={"rcIpBgpPeerGroupIndex",
		       "rcIpBgpPeerGroupGroupName",
		       "rcIpBgpPeerGroupEnable",
		       "rcIpBgpPeerGroupRemoteAs",
		       "rcIpBgpPeerGroupDefaultOriginate",
		       "rcIpBgpPeerGroupEbgpMultiHop",
		       "rcIpBgpPeerGroupAdvertisementInterval",
		       "rcIpBgpPeerGroupKeepAlive",
		       "rcIpBgpPeerGroupHoldTime",
		       "rcIpBgpPeerGroupWeight",
		       "rcIpBgpPeerGroupMaxPrefix",
		       "rcIpBgpPeerGroupNextHopSelf",
		       "rcIpBgpPeerGroupRoutePolicyIn",	      
		       "rcIpBgpPeerGroupRoutePolicyOut",
		       "rcIpBgpPeerGroupRouteReflectorClient",
		       "rcIpBgpPeerGroupSoftReconfigurationIn",
		       "rcIpBgpPeerGroupMD5Authentication",
		       "rcIpBgpPeerGroupRemovePrivateAs",
		       "rcIpBgpPeerGroupSendCommunity",
		       "rcIpBgpPeerGroupUpdateSourceInterface"
		       }; 
	     
				   
	// No LicenseBit array is given, so the whole table is licensed only through bit 432.
	EditTable bgpPeerGroupTable = new EditTable(vars,theDialog);
	bgpPeerGroupTable.setIdNameListCellEditor(2,
			 new String[]{"rcIpBgpPeerGroupRoutePolicyIn","rcIpBgpPeerGroupRoutePolicyOut"},
			 "rcIpRoutePolicyTableSize","rcIpRoutePolicyId",
			 "rcIpRoutePolicyName",false,true,true);
	bgpPeerGroupTable.setBulk("rcIpBgpPeerGroupTableSize", 0);
	bgpPeerGroupTable.setInsertFormClass(BgpPeerGroupInsert.class);
	bgpPeerGroupTable.setInsert(4,"rcIpBgpPeerGroupRowStatus");
	bgpPeerGroupTable.setDelete(6,"rcIpBgpPeerGroupRowStatus");
	bgpPeerGroupTable.setLicenseUse(432);
	theDialog.setAttr(bgpPeerGroupTable,"Peer Groups","rcIpBgpPeerGroup",
		       "rcIpBgpPeerGroup");
	     
	//Bgp Routes.
	String [] routeSelectVars ={ "bgp4PathAttrIpAddrPrefix"    ,
			             "bgp4PathAttrIpAddrPrefixLen"   ,
			             "bgp4PathAttrPeer"              ,
			             "bgp4PathAttrNextHop"           ,
			             "bgp4PathAttrOrigin"            ,
			             "bgp4PathAttrLocalPref"         ,
			             "bgp4PathAttrASPathSegment"     ,
			             "bgp4PathAttrMultiExitDisc"     ,
			             "bgp4PathAttrAtomicAggregate"   ,
			             "bgp4PathAttrAggregatorAS"      , 
			             "bgp4PathAttrAggregatorAddr"    ,
			             "bgp4PathAttrBest",
			             "bgp4PathAttrUnknown"
	};
	// No bulk size, insert, delete or license is set on either route table.
	BgpRouteTable routesTable=new BgpRouteTable(routeSelectVars,theDialog);
		      
	theDialog.setAttr(routesTable,"Bgp Routes","bgp4PathAttr","bgp4PathAttr");

	String []  bgpCommunityAttr={ "rcIpBgp4PathAttrIpAddrPrefix" , 
				      "rcIpBgp4PathAttrIpAddrPrefixLen",
				      "rcIpBgp4PathAttrPeer",
				      "rcIpBgp4PathAttrCommunities",
				      "rcIpBgp4PathAttrOriginateId",
				      "rcIpBgp4PathAttrClusterId"
	};
	BgpRouteTable bgpCommunityTable = new BgpRouteTable(bgpCommunityAttr,
						theDialog);
	theDialog.setAttr(bgpCommunityTable,"Bgp Community Attributes",
		"rcIpBgp4PathAttr","rcIpBgp4PathAttr");
		      
	//Dampened Routes.
	      
	String [] flapAttrs={"rcIpBgpPathAttrIpAddrPrefix",
		     "rcIpBgpPathAttrIpAddrPrefixLen",
		     "rcIpBgpPathAttrPeer",
		     "rcIpBgpPathAttrFlapPenalty",
		     "rcIpBgpPathAttrFlapCount",
		     "rcIpBgpPathAttrRouteDampened",
		     "rcIpBgpPathAttrReuseTime"
	};
		      
	// Only the columns and the dialog are passed in: no insert, delete, bulk size or license is
	// set for this table.
	EditTable flapAttrTable = new EditTable(flapAttrs,theDialog);
	theDialog.setAttr(flapAttrTable,"Dampened Routes","rcIpBgpPathAttr",
		      "rcIpBgpPathAttr");


	//RedistributeTable.
	String []  bgpRedVars ={  "rcIpRedistributeRouteSource",
			        "rcIpRedistributeEnable",
			        "rcIpRedistributeMetric",
			        "rcIpRedistributeRoutePolicy"
	};

	// Insert rows also need rcIpRedistributeProtocol, which comes first here. It is not one of the
	// displayed columns in bgpRedVars.
	String[] insVar={"rcIpRedistributeProtocol",
			 "rcIpRedistributeRouteSource",
			 "rcIpRedistributeEnable",
			 "rcIpRedistributeMetric",
			 "rcIpRedistributeRoutePolicy"};
	IpRedistributeTable bgpRedistributeTable=new IpRedistributeTable(bgpRedVars, theDialog);
	bgpRedistributeTable.setProtocolType(2);
	// Only rcIpRedistributeRoutePolicy gets the route-policy chooser. It is also the last entry of
	// bgpRedVars.
	bgpRedistributeTable.setIdNameListCellEditor(2,
	       new String[]{"rcIpRedistributeRoutePolicy"},
	       "rcIpRoutePolicyTableSize","rcIpRoutePolicyId","rcIpRoutePolicyName",
	       false,   true, true);

	bgpRedistributeTable.setInsertFormClass(IpRedistributeInsert.class);
	bgpRedistributeTable.setIndex(new int[]{2});
	
	// This call takes insVar, so inserts carry the protocol column that the table itself does not
	// show.
	bgpRedistributeTable.setInsert(4,"rcIpRedistributeRowStatus",insVar);
	bgpRedistributeTable.setDelete(6,"rcIpRedistributeRowStatus");

	bgpRedistributeTable.setLicenseUse(423);
	// The last argument is "bgpRedistribute", while the other tables pass a variable-name prefix
	// in this position.
	theDialog.setAttr(bgpRedistributeTable,"Redistribute",
		"rcIpRedistribute","bgpRedistribute");
	return theDialog;
    }
}
