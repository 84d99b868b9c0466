package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each public method builds one DMDialog for the given frame and SNMP session. Each block inside
 * adds one tab through setAttr. The tabs appear in the order they are added.
 */
public class Dialogs
{
  // creates a new Edit Table
  public DMDialog editFilter(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);
    
    // Filter table
    {
      String [] columns = { 
      "rcIpFilterType",
      "rcIpFilterDstAddr",
      "rcIpFilterDstMask",
      "rcIpFilterSrcAddr",
      "rcIpFilterSrcMask",
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterProtocolType",
      "rcIpFilterSrcPort",
      "rcIpFilterSrcOption",
      "rcIpFilterDstPort",
      "rcIpFilterDstOption",
      "rcIpFilterProtocolTypeUsrDefined"
      };
      
      // The Filters tab uses the filter-specific table class. Insert goes through
      // IpFilterInsert2k, set below.
      EditIpFilterTable editTable = new EditIpFilterTable( columns, dialog );
      
      
      // The insert form takes more columns than the Filters tab shows. It adds the Control and
      // DiffServs fields, so one insert can set every attribute that the later tabs only edit.
      // rcIpFilterProtocolTypeUsrDefined also sits in a different position here than in the
      // displayed columns.
      String [] insertColumns = {
      "rcIpFilterType",
      "rcIpFilterDstAddr",
      "rcIpFilterDstMask",
      "rcIpFilterSrcAddr",
      "rcIpFilterSrcMask",
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterProtocolType",
      "rcIpFilterProtocolTypeUsrDefined",
      "rcIpFilterSrcPort",
      "rcIpFilterSrcOption",
      "rcIpFilterDstPort",
      "rcIpFilterDstOption",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable",
      "rcIpFilterDiffServMatchDscpEnable",
      "rcIpFilterDiffServMatchDscp",
      "rcIpFilterDiffServMatchDscpReserved",
      "rcIpFilterDiffServModifyIeee8021PEnable",
      "rcIpFilterDiffServModifyIeee8021P",
      "rcIpFilterDiffServModifyDscpEnable",
      "rcIpFilterDiffServModifyDscp", 
      "rcIpFilterDiffServTrafficProfileId"     
      };
      
      //for 2K image, uses IpFilterInsert2k 
      editTable.setInsertFormClass(IpFilterInsert2k.class);

      editTable.setInsert( 4, "rcIpFilterRowStatus", insertColumns );
     
      editTable.setDelete( 6, "rcIpFilterRowStatus" );
      
      dialog.setAttr( editTable, "Filters", "rcIpFilter", "rcIpFilter" );
    }
    
    //  Control table
    {
      // Same rcIpFilter table as the Filters tab, but with no insert or delete set. Rows are
      // created and removed only from the Filters tab, and this tab edits a subset of their
      // columns.
      String [] columns = { 
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable"
      };
      EditTable editTable = new EditTable( columns, dialog );
      dialog.setAttr( editTable, "Control", "rcIpFilter", "rcIpFilterControl" );
    }
    
    // Create/Edit DiffServs
    {
      // Also has no insert or delete. These columns already appear in the Filters insert list, so
      // a new filter's DiffServ values are set there.
      String [] columns = { 
        "rcIpFilterId",
        "rcIpFilterName",
        "rcIpFilterDiffServMatchDscpEnable",
        "rcIpFilterDiffServMatchDscp",
        "rcIpFilterDiffServMatchDscpReserved",
        "rcIpFilterDiffServModifyIeee8021PEnable",
        "rcIpFilterDiffServModifyIeee8021P",
        "rcIpFilterDiffServModifyDscpEnable",
        "rcIpFilterDiffServModifyDscp", 
        "rcIpFilterDiffServTrafficProfileId"      
      };
      EditTable editTable = new EditTable( columns, dialog );
      dialog.setAttr( editTable, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ" );
    }  
    
    // Global table
    {
      String [] columns = { 
        "rcIpFilterGlobalListId",
        "rcIpFilterGlobalListName",
        "rcIpFilterGlobalListFilterIdList",
        "rcIpFilterGlobalListMemberPorts"
      };
      IpFilterGlobalTable editTable = new IpFilterGlobalTable( columns, dialog );

      // Global and Source/Destination sets use the same insert and delete arguments as the Filters
      // tab. Each passes its own row-status column.
      editTable.setInsert( 4, "rcIpFilterGlobalListRowStatus" );
      editTable.setDelete( 6, "rcIpFilterGlobalListRowStatus" );
      
      dialog.setAttr( editTable, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList" );
    }
    
    
    // Source/Destination Sets table
    {
      String [] columns = { 
        "rcIpFilterBaseListId",
        "rcIpFilterBaseListName",
        "rcIpFilterBaseListFilterIdList",
        "rcIpFilterBaseListMemberPorts"
      };
      IpFilterSrcDestTable editTable = new IpFilterSrcDestTable( columns, dialog );
      editTable.setInsert( 4, "rcIpFilterBaseListRowStatus" );
      editTable.setDelete( 6, "rcIpFilterBaseListRowStatus" );
      dialog.setAttr( editTable, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList" );
    }

    
    // Filtered ports table
    { 
      // The trailing comma after the last entry is legal in a Java array initializer. It adds no
      // extra column.
      String [] columns = { 
      "rcIpFilterPortIfIndex",
      "rcIpFilterPortFilterList",
      "rcIpFilterPortDefaultAction",
      "rcIpFilterPortEnable",
      "rcIpFilterPortNumGlobalFilters",
      "rcIpFilterPortNumBaseFilters",
      };
      IpFilterPortTable editTable = new IpFilterPortTable( columns, dialog );

      editTable.setInsert( 4, "rcIpFilterPortRowStatus" );
      // A custom insert form is set for this tab in addition to the row-status insert.
      editTable.setInsertFormClass(IpFilterPortInsert.class);
      editTable.setDelete( 6, "rcIpFilterPortRowStatus" );
      
      editTable.setSeparatePdu( true );
      dialog.setAttr( editTable, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort" );
    }

    
    return dialog;
  }
    
  
  //Create a new GraphTable
  public DMDialog graphFilter(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);
    
    {
      String [] columns = { 
      "rcIpFilterInOctets",
      "rcIpFilterInPackets",
      "rcIpFilterRateLimitDiscardPackets",
      };
      // This GraphTable is built without the dialog, unlike the one in graphQosPolicy.
      GraphTable table = new GraphTable( columns );
      dialog.setAttr( table, "Filter", "rcIpFilter", "rcIpFilterStat" );
    }
    
    return dialog;
  }

  // creates a new Edit Table
  public DMDialog editPolicy(JFrame parent, SnmpSession session)
  {

    DMDialog dialog = new DMDialog(parent, session);
    // Footnotes are switched on for the whole dialog. The Prefix List and Route Policy tabs each
    // add their own message below.
    dialog.setFootNoteFlag(true);
    
    // clear temporary global
    PolicyPopupList.reset();
    
    
    // Prefix list table
    {
      String [] columns = { "rcIpPrefixListId",
                            "rcIpPrefixListPrefix",
                            "rcIpPrefixListPrefixMaskLen",
                            "rcIpPrefixListName",
                            "rcIpPrefixListMaskLenFrom",
                            "rcIpPrefixListMaskLenUpto"};
      
      EditTable table = new EditTable( columns, dialog );
      // The message lists the @A, @N and @NR markers. The Route Policy tab repeats the same text.
      table.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");

      //for 2K image, uses IpPrefixListInsert  
      table.setInsertFormClass(IpPrefixListInsert.class);
      table.setInsert( 4, "rcIpPrefixListRowStatus" );
      table.setDelete( 6, "rcIpPrefixListRowStatus" );
      
      // The text starts with a newline. Prefix-list rows can be referenced by other configuration,
      // so the prompt warns before the delete goes ahead.
      table.setConfirmDeleteMsg("\nWARNING: All configured IGMP access filters" +
                                "using this prefix list will be deleted.\n" +
                                "Do you want to continue?");
      
      table.setCheckDelCondition(null, null);
      
      
      table.setBulk("rcIpPrefixListTableSize", 0);
      dialog.setAttr( table, "Prefix List", "rcIpPrefixList", "rcIpPrefixList" );
    }
    
    
    // Route policy table
    {
      
      String [] columns = { "rcIpRoutePolicyId",
                            "rcIpRoutePolicySequenceNumber",
                            "rcIpRoutePolicyName",
                            "rcIpRoutePolicyEnable",
                            "rcIpRoutePolicyMode",
                            "rcIpRoutePolicyMatchProtocol",
                            "rcIpRoutePolicyMatchNetwork",
                            "rcIpRoutePolicyMatchIpRouteSource",
                            "rcIpRoutePolicyMatchNextHop",
                            "rcIpRoutePolicyMatchInterface",
                            "rcIpRoutePolicyMatchRouteType",
                            "rcIpRoutePolicyMatchMetric",
                            "rcIpRoutePolicySetRoutePreference",
                            "rcIpRoutePolicySetMetricTypeInternal",
                            "rcIpRoutePolicySetMetric",
              		    "rcIpRoutePolicySetMetricType",
                            "rcIpRoutePolicySetInjectNetList",
                            "rcIpRoutePolicySetMask"
                            };
      IpRoutePolicyTable table = new IpRoutePolicyTable( columns, dialog );
      
      table.setFootNoteMessage("@A=conv addr list," + 
	" @N=conv net list," + 
	" @NR=conv net list modified as range"); 
      
      //for 2K image, uses IpRoutePolicyInsert  
      table.setInsertFormClass(IpRoutePolicyInsert.class);
      table.setInsert( 4, "rcIpRoutePolicyRowStatus" );
      table.setDelete( 6, "rcIpRoutePolicyRowStatus" );
      table.setBulk("rcIpRoutePolicyTableSize", 0);
      dialog.setAttr( table, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy" );
    }
    
    // Apply policy table
    {
      String [] columns = { "rcIpRoutePolicyApply",
                            "rcIpRedistributeApply",
                            "rcIpOspfInFilterApply"};
      
      IpRoutePolicyApply table = new IpRoutePolicyApply( columns, dialog );
      // Unlike the other tabs, this one reads columns from the rcIp group rather than a row table.
      // It uses its own IpRoutePolicyApply class.
      dialog.setAttr( table, "Applying Policy", "rcIp", "rcIpPolicyApply" );
    }
    
      
    // OSPF accept table
    {
      String [] columns = { "rcIpOspfInFilterAdvertisingRtr",
                            "rcIpOspfInFilterEnable",
                            "rcIpOspfInFilterMetricType",
                            "rcIpOspfInFilterPolicyName" };
    
      
      EditTable table = new EditTable( columns, dialog );
      // Picks route policies by id and name from the Route Policy table in the same dialog. The
      // same arguments are used for the Redistribute and RIP tabs, so change all three together.
      table.setIdNameListCellEditor( 2, new String [] { "rcIpOspfInFilterPolicyName" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true , true );
      
      table.setInsert( 4, "rcIpOspfInFilterRowStatus" );
      table.setDelete( 6, "rcIpOspfInFilterRowStatus" );
      table.setBulk("rcIpOspfInFilterTableSize", 0);
      dialog.setAttr( table, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter" );
    }
    
    // Redistribute table
    {
        
        String[] columns = { "rcIpRedistributeRouteSource",
        		     "rcIpRedistributeEnable",
        		     "rcIpRedistributeMetric",
        		     "rcIpRedistributeMetricType",
			     "rcIpRedistributeSubnets",
        		     "rcIpRedistributeRoutePolicy"};
      // The insert list puts rcIpRedistributeProtocol first, a column the table never displays.
      // Keep the remaining entries in the same order as the displayed columns.
      String[] insertCoulmns = {"rcIpRedistributeProtocol",
                                "rcIpRedistributeRouteSource",
        		        "rcIpRedistributeEnable",
        		        "rcIpRedistributeMetric",
        		        "rcIpRedistributeMetricType",
        		        "rcIpRedistributeSubnets",
	                        "rcIpRedistributeRoutePolicy"};
      // setProtocolType and setIndex below change this table's behaviour from the default. The tab
      // title names OSPF, and the fourth setAttr argument is "ospfRedistribute".
      IpRedistributeTable table = new IpRedistributeTable( columns, dialog );
      table.setProtocolType(1);
      table.setIdNameListCellEditor( 2, new String [] { "rcIpRedistributeRoutePolicy" },
                                     "rcIpRoutePolicyTableSize",
                                     "rcIpRoutePolicyId",
                                     "rcIpRoutePolicyName",
                                     false, true , true );

      // for 2K add-in form
      table.setInsertFormClass(IpRedistributeInsert.class); 
      
      // The index override is set before setInsert, so it is already in place when the insert is
      // configured.
      int[] index = {1};
      table.setIndex(index); // modify table index
      table.setInsert( 4, "rcIpRedistributeRowStatus", insertCoulmns );
      table.setDelete( 6, "rcIpRedistributeRowStatus" );
      dialog.setAttr( table, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute" );
    }

    
    // Rip In/Out
    {
      String [] columns = { "rcIpRipInterfaceAddress",
                            "rcIpRipInterfaceIfIndex",
                            "rcIpRipInterfaceInPolicy",
                            "rcIpRipInterfaceOutPolicy"
                          };
      
      EditTable table = new EditTable( columns, dialog );
      // Both the In and Out policy columns get the route-policy list editor. Without this, only
      // one of them would offer the list.
      table.setIdNameListCellEditor( 2, new String [] { "rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true ,true);
      
      dialog.setAttr( table, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy" );
    }

    
    
    return dialog;
  }
  
  // creates a new Edit Table
  public DMDialog editQosMaps(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);
    
    // QOS Global
    {
      String [] columns = {
	"rcQosMacQosLevelOverrideEnable"
      };
      // EditForm is used here because the group has a single setting,
      // rcQosMacQosLevelOverrideEnable. It is not shown as a row table.
      EditForm table = new EditForm( columns, dialog );
      dialog.setAttr( table, "QOS Global", "rcQos", "QosGlobal" );
    }
    
    // 8021pToTrafficClassMap table
    {
      String [] columns = {
	"rcQos8021pToTrafficClassMapRow",
	"rcQos8021pToTrafficClassMapIeee8021p",
	"rcQos8021pToTrafficClassMapTrafficClass"
      };
      
      EditTable table = new EditTable( columns, dialog );
      dialog.setAttr( table, "8021p to TrafficClass Map", "rcQos8021pToTrafficClassMap", "QosMaps8021pTrafficClass" );
    }
    
    // TrafficClassTo8021pMap table
    {
      String [] columns = {
	"rcQosTrafficClassTo8021pMapRow",
	"rcQosTrafficClassTo8021pMapTrafficClass",
	"rcQosTrafficClassTo8021pMapIeee8021p"
      };
      
      EditTable table = new EditTable( columns, dialog );
      dialog.setAttr( table, "TrafficClass to 8021p Map", "rcQosTrafficClassTo8021pMap", "QosMapsTrafficClass8021p" );
    }
    
    // 8021pToDropPrecedenceMap table
    {
      String [] columns = {
	"rcQos8021pToDropPrecedenceMapRow",
	"rcQos8021pToDropPrecedenceMapIeee8021p",
	"rcQos8021pToDropPrecedenceMapDropPrecedence"
      };

      
      EditTable table = new EditTable( columns, dialog );
      dialog.setAttr( table, "8021p to DropPrecedence Map", "rcQos8021pToDropPrecedenceMap", "QosMaps8021pDropPrecedence" );
    }
    
    return dialog;
  }
  
  
  // creates a new Qos Policy Table
  public DMDialog editQosPolicy(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);

    // QOS Policy
    {
      String [] columns = {	
			  "rcQosPolicyId",
			  "rcQosPolicyName",
			  "rcQosPolicyEnable",
			  "rcQosPolicyCommittedRate",
			  "rcQosPolicyCommittedBurstSize",
			  "rcQosPolicyPeakRate",
			  "rcQosPolicyPeakBurstSize",
			  "rcQosPolicyDropEnable",
			  "rcQosPolicyRemarkCoSEnable",
			  "rcQosPolicyRemarkUserPriorityEnable",
			  "rcQosPolicyRemarkDropPrecedenceEnable"
	};
			
      // EditGraphTable links each policy row to the statistics dialog named below. It also
      // supports insert and delete through rcQosPolicyRowStatus.
      EditGraphTable table = new EditGraphTable( columns, dialog );
      table.setDialogTitle("Qos Policy");
      // This string is the name of the graphQosPolicy method in this class. Keep the two in step,
      // because renaming that method does not update this literal.
      table.setDialogActionMethod("graphQosPolicy");
      table.setInsert( 4, "rcQosPolicyRowStatus" );
      table.setDelete( 6, "rcQosPolicyRowStatus" );
      dialog.setAttr( table, "Policy", "rcQosPolicy", "QosPolicy" );

    }
    
    return dialog;
  }


  //Create a new GraphTable
  public DMDialog graphQosPolicy(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);
    
    {
      // The green, yellow and red octet counters sit alongside the total input octet and packet
      // counters.
      String [] columns = { 
			    "rcQosPolicyStatsInOctets",
			    "rcQosPolicyStatsInPkts",
			    "rcQosPolicyStatsGreenOctets",
			    "rcQosPolicyStatsYellowOctets",
			    "rcQosPolicyStatsRedOctets"
      };
      GraphTable table = new GraphTable( columns, dialog );
      dialog.setAttr( table, "Policy Stats", "rcQosPolicyStats", "QosPolicyStats" );
    }  
    
    return dialog;
  }  

}
