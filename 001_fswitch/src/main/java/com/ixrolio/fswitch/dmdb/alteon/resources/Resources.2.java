package com.ixrolio.fswitch.dmdb.alteon.resources;

import java.util.ListResourceBundle;

/**
 * This class holds only key constants. Each value is the lookup key for a bundle entry, written as
 * a section name, a space and a number, as in "RealServer 7". Every field is a static final String
 * set from a literal, so it is a compile-time constant, and Java copies the value into each class
 * that reads it. A changed value therefore reaches a caller only once that caller is recompiled
 * too. Values must stay unique, or two constants would show the same text. A key with no entry
 * makes ResourceBundle.getString throw MissingResourceException rather than return null.
 */
public class Resources extends ListResourceBundle {

	//
    //  OspfTable Dialogs
    //

    // area error

    public static final String OSPFTABLE_AREA_ERROR_1 =
        "OspfTable 7";

    /**
     * The number in a key does not follow the suffix of the constant name. The area errors _1 to
     * _4 map to "OspfTable 7" to "OspfTable 10", and OspfTable keys here start at 7.
     */
    public static final String OSPFTABLE_AREA_ERROR_2 =
        "OspfTable 8";

    public static final String OSPFTABLE_AREA_ERROR_3 =
        "OspfTable 9";

    public static final String OSPFTABLE_AREA_ERROR_4 =
        "OspfTable 10";

    // Import Externals dialog

    public static final String OSPFTABLE_IMPORTEXT_ERROR_1 =
        "OspfTable 11";

    public static final String OSPFTABLE_IMPORTEXT_ERROR_2 =
        "OspfTable 12";

    /// delete areas error
    public static final String OSPFTABLE_DELAREA_ERROR_1 =
        "OspfTable 13";
    /**
     * The delete-area errors _1 to _6 continue the same range at 13 to 18, so OspfTable _n is n+12
     * in this group.
     */
    public static final String OSPFTABLE_DELAREA_ERROR_2 =
        "OspfTable 14";

    public static final String OSPFTABLE_DELAREA_ERROR_3 =
        "OspfTable 15";

    public static final String OSPFTABLE_DELAREA_ERROR_4 =
        "OspfTable 16";

    public static final String OSPFTABLE_DELAREA_ERROR_5 =
        "OspfTable 17";

    public static final String OSPFTABLE_DELAREA_ERROR_6 =
        "OspfTable 18";

    // IfArea dialog

    public static final String OSPFTABLE_IFAREA_ERROR_1 =
        "OspfTable 19";

    public static final String OSPFTABLE_IFAREA_ERROR_2 =
        "OspfTable 20";


    //
    //  RealGroup dialog
    //

    public static final String REALGROUP_RUN_GIF =
        "RealGroup 1";
    public static final String REALGROUP_DEGRADE_GIF =
        "RealGroup 2";
    public static final String REALGROUP_FAIL_GIF =
        "RealGroup 3";
    /**
     * The text keys 4 to 6 run degraded, failed, running. The image keys 1 to 3 run run, degrade,
     * fail. So adding 3 to an image key does not give the text key for the same state: run at 1
     * becomes 4, which is degraded.
     */
    public static final String REALGROUP_DEGRADED =
        "RealGroup 4";
    public static final String REALGROUP_FAILED  =
        "RealGroup 5";
    public static final String REALGROUP_RUNNING =
        "RealGroup 6";

    //
    // real group
    //

    public static final String REALGROUP_NAME_1 =
        "RealGroup 7";

    public static final String REALGROUP_NAME_2 =
        "RealGroup 8";

    public static final String REALGROUP_IDSGROUP =
        "RealGroup 9";


    //
    //  RealServer
    //

    public static final String REALSERVER_RUNNING_STRING =
        "RealServer 1";

    public static final String REALSERVER_FAILED_STRING =
        "RealServer 2";

    public static final String REALSERVER_DISABLED_STRING =
        "RealServer 3";

    public static final String REALSERVER_OVERFLOW_STRING =
        "RealServer 4";

    public static final String REALSERVER_UNKNOWN_STRING =
        "RealServer 5";

    /**
     * The image keys 6 to 10 run unknown, running, disabled, failed, overflow. The text keys 1 to
     * 5 run running, failed, disabled, overflow, unknown. Only disabled (3 and 8) is five apart,
     * so pair each text with its image by name, not by offset.
     */
    public static final String REALSERVER_UNKNOWN_GIF =
        "RealServer 6";

    public static final String REALSERVER_RUNNING_GIF =
        "RealServer 7";

    public static final String REALSERVER_DISABLED_GIF =
        "RealServer 8";

    public static final String REALSERVER_FAILED_GIF =
        "RealServer 9";

    public static final String REALSERVER_OVERFLOW_GIF =
        "RealServer 10";

    public static final String REALSERVER_NAME_1 =
        "RealServer 11";

    public static final String REALSERVER_NAME_2 =
        "RealServer 12";

    /**
     * Blocked takes 13 and 14, after the name keys 11 and 12, so the RealServer state keys are not
     * one unbroken range.
     */
    public static final String REALSERVER_BLOCKED_STRING =
        "RealServer 13";

    public static final String REALSERVER_BLOCKED_GIF =
        "RealServer 14";

    //
    //  StpEditForm
    //

    public static final String STPEDITFORM_TREE_LABEL =
        "StpEditForm 1";

    //
    //  Virtual Servers
    //

    public static final String VIRTUALSERVER_UNKNOWN_STRING =
        "VirtualServer 1";

    public static final String VIRTUALSERVER_ENABLED_STRING =
        "VirtualServer 2";

    public static final String VIRTUALSERVER_DISABLED_STRING =
        "VirtualServer 3";

    public static final String VIRTUALSERVER_DEGRADED_STRING =
        "VirtualServer 4";

    public static final String VIRTUALSERVER_FAILED_STRING =
        "VirtualServer 5";

    /**
     * The image keys 6 to 10 keep the state order of the text keys 1 to 5, so each state's image
     * key is its text key plus 5. For example, degraded is 4 and 9.
     */
    public static final String VIRTUALSERVER_UNKNOWN_GIF =
        "VirtualServer 6";

    public static final String VIRTUALSERVER_ENABLED_GIF =
        "VirtualServer 7";

    public static final String VIRTUALSERVER_DISABLED_GIF =
        "VirtualServer 8";

    public static final String VIRTUALSERVER_DEGRADED_GIF =
        "VirtualServer 9";

    public static final String VIRTUALSERVER_FAILED_GIF =
        "VirtualServer 10";

    public static final String VIRTUALSERVER_NAME_1 =
        "VirtualServer 11";

    public static final String VIRTUALSERVER_NAME_2 =
        "VirtualServer 12";

    //
    //  Virtual Server Services
    //

    public static final String VIRTUALSERVICE_RUNNING_GIF =
	"VirtualService 1";

    public static final String VIRTUALSERVICE_DEGRADED_GIF =
        "VirtualService 2";

    public static final String VIRTUALSERVICE_FAILED_GIF =
        "VirtualService 3";

    public static final String VIRTUALSERVICE_UNKNOWN_GIF =
        "VirtualService 4";

    /**
     * The text keys 5 to 8 run degraded, failed, running, unknown. The image keys 1 to 4 run
     * running, degraded, failed, unknown. Adding 4 to an image key gives the matching text key
     * only for unknown (4 to 8); for running, 1 becomes 5, which is degraded.
     */
    public static final String VIRTUALSERVICE_DEGRADED =
        "VirtualService 5";

    public static final String VIRTUALSERVICE_FAILED  =
        "VirtualService 6";

    public static final String VIRTUALSERVICE_RUNNING =
        "VirtualService 7";

    public static final String VIRTUALSERVICE_UNKNOWN =
        "VirtualService 8";

    public static final String VIRTUALSERVICE_NAME_1 =
        "VirtualService 9";

    public static final String VIRTUALSERVICE_NAME_2 =
        "VirtualService 10";

    public static final String VIRTUALSERVICE_NAME_3 =
        "VirtualService 11";

    public static final String VIRTUALSERVICE_NAME_4 =
        "VirtualService 12";

    /**
     * The three insert choices take 13 to 15 in order, after the name keys 9 to 12.
     */
    public static final String VIRTUALSERVICE_INSERT_CHOICE_1 =
        "VirtualService 13";
    public static final String VIRTUALSERVICE_INSERT_CHOICE_2 =
        "VirtualService 14";
    public static final String VIRTUALSERVICE_INSERT_CHOICE_3 =
        "VirtualService 15";

    public static final String VIRTUALSERVICE_RPORT_LABEL =
        "VirtualService 16";


    // Filters

    public static final String FILTER_RUNNING_GIF =
	"Filter 1";

    public static final String FILTER_DEGRADED_GIF =
        "Filter 2";

    public static final String FILTER_FAILED_GIF =
        "Filter 3";

    public static final String FILTER_UNKNOWN_GIF =
        "Filter 4";

    public static final String FILTER_ALLOW =
        "Filter 5";

    public static final String FILTER_DENY  =
        "Filter 6";

    public static final String FILTER_REDIRECT =
        "Filter 7";

    public static final String FILTER_NAT =
        "Filter 8";

    public static final String FILTER_FILTER =
        "Filter 9";

    public static final String FILTER_CLOSE_PAREN =
        "Filter 10";


	//
    //	SLBTreeTableMouseListener
    //

    public static final String SLBTREETABLEMOUSELISTENER_ENABLE_MENU =
        "SLBTreeTableMouseListener 1";

    public static final String SLBTREETABLEMOUSELISTENER_DISABLE_MENU =
        "SLBTreeTableMouseListener 2";

    public static final String SLBTREETABLEMOUSELISTENER_ACION_MENU =
        "SLBTreeTableMouseListener 3";

    public static final String SLBTREETABLEMOUSELISTENER_TITLE =
        "SLBTreeTableMouseListener 4";

    //
    //  SLBTreePanel
    //

    public static final String SLBTREEPANEL_EXPORT_FILE =
        "SLBTreePanel 1";

    public static final String SLBTREEPANEL_INVERT_BUTTON_TOOLTIP =
        "SLBTreePanel 2";
    public static final String SLBTREEPANEL_EXPANDALL_BUTTON_TOOLTIP =
        "SLBTreePanel 3";
    public static final String SLBTREEPANEL_COLLAPSEALL_BUTTON_TOOLTIP =
        "SLBTreePanel 4";
    public static final String SLBTREEPANEL_REFRESH_BUTTON_TOOLTIP =
        "SLBTreePanel 5";
    public static final String SLBTREEPANEL_PAUSE_BUTTON_TOOLTIP =
        "SLBTreePanel 6";
    public static final String SLBTREEPANEL_RESUME_BUTTON_TOOLTIP =
        "SLBTreePanel 7";
    public static final String SLBTREEPANEL_EXPORT_BUTTON_TOOLTIP =
        "SLBTreePanel 8";

    /**
     * Interval _n maps to "SLBTreePanel n+8": _1 is 9 and _9 is 17.
     */
    public static final String SLBTREEPANEL_INTERVAL_1 =
        "SLBTreePanel 9";
    public static final String SLBTREEPANEL_INTERVAL_2 =
        "SLBTreePanel 10";
    public static final String SLBTREEPANEL_INTERVAL_3 =
        "SLBTreePanel 11";
    public static final String SLBTREEPANEL_INTERVAL_4 =
        "SLBTreePanel 12";
    public static final String SLBTREEPANEL_INTERVAL_5 =
        "SLBTreePanel 13";
    public static final String SLBTREEPANEL_INTERVAL_6 =
        "SLBTreePanel 14";
    public static final String SLBTREEPANEL_INTERVAL_7 =
        "SLBTreePanel 15";
    public static final String SLBTREEPANEL_INTERVAL_8 =
        "SLBTreePanel 16";
    public static final String SLBTREEPANEL_INTERVAL_9 =
        "SLBTreePanel 17";

    public static final String SLBTREEPANEL_TOOLTIP_1 =
        "SLBTreePanel 18";
    public static final String SLBTREEPANEL_TOOLTIP_2 =
        "SLBTreePanel 19";
    public static final String SLBTREEPANEL_TOOLTIP_3 =
        "SLBTreePanel 20";
    public static final String SLBTREEPANEL_TOOLTIP_4 =
        "SLBTreePanel 21";

    public static final String SLBTREEPANEL_BUTTON_PANEL =
        "SLBTreePanel 22";
    public static final String SLBTREEPANEL_DATE_LABEL =
        "SLBTreePanel 23";

    public static final String SLBTREEPANEL_GETSTATICDATA =
        "SLBTreePanel 24";
    public static final String SLBTREEPANEL_GETDYNAMICDATA =
        "SLBTreePanel 25";
    public static final String SLBTREEPANEL_ENCODE_ERROR =
        "SLBTreePanel 26";
    public static final String SLBTREEPANEL_ENCODE_ERROR_MSG =
        "SLBTreePanel 27";
    public static final String SLBTREEPANEL_EXPORT_TITLE =
        "SLBTreePanel 28";

    //
    //  SLBTreeTableModel
    //

    public static final String SLBTREETABLEMODEL_COL_1 =
        "SLBTreeTableModel 1";
    public static final String SLBTREETABLEMODEL_COL_2 =
        "SLBTreeTableModel 2";
    public static final String SLBTREETABLEMODEL_COL_3 =
        "SLBTreeTableModel 3";
    public static final String SLBTREETABLEMODEL_COL_4 =
        "SLBTreeTableModel 4";

    public static final String SLBTREETABLEMODEL_STATIC_THREAD_NAME =
        "SLBTreeTableModel 5";
    public static final String SLBTREETABLEMODEL_DYNAMIC_THREAD_NAME =
        "SLBTreeTableModel 6";

    public static final String SLBTREETABLEMODEL_RUN =
        "SLBTreeTableModel 7";

    public static final String SLBTREETABLEMODEL_STATUS =
        "SLBTreeTableModel 8";

    //
    //  BarChartDataModel
    //

    public static final String BARCHARTDATAMODEL_HEADER_1 =
        "BarChartDataModel 1";
    public static final String BARCHARTDATAMODEL_HEADER_2 =
        "BarChartDataModel 2";

    public static final String BARCHARTDATAMODEL_TIMEOUT_AT =
        "BarChartDataModel 3";

    //
    //  GaugeDataModel
    //

    public static final String GAUGEDATAMODEL_HEADER_1 =
        "GaugeDataModel 1";
    public static final String GAUGEDATAMODEL_HEADER_2 =
        "GaugeDataModel 2";
    public static final String GAUGEDATAMODEL_HEADER_3 =
        "GaugeDataModel 3";

    public static final String GAUGEDATAMODEL_PERCENT =
        "GaugeDataModel 4";
    public static final String GAUGEDATAMODEL_WARNING =
        "GaugeDataModel 5";
    public static final String GAUGEDATAMODEL_DANGER =
        "GaugeDataModel 6";

    public static final String GAUGEDATAMODEL_KILO_FORMAT =
        "GaugeDataModel 7";
    public static final String GAUGEDATAMODEL_MEGA_FORMAT =
        "GaugeDataModel 8";

    public static final String GAUGEDATAMODEL_TIMEOUT_AT =
        "GaugeDataModel 9";

    public static final String GAUGEDATAMODEL_UNEXPECTED_STATIC_DATA_TYPE =
        "GaugeDataModel 10";

    public static final String GAUGEDATAMODEL_DIVIDER =
        "GaugeDataModel 11";

    public static final String GAUGEDATAMODEL_512K =
        "GaugeDataModel 12";
    public static final String GAUGEDATAMODEL_UNEXPECTED_DYNAMIC_DATA_TYPE =
        "GaugeDataModel 13";

    /**
     * The giga format is 14, apart from the kilo and mega formats at 7 and 8. Keep the three by
     * name when adding another unit.
     */
    public static final String GAUGEDATAMODEL_GIGA_FORMAT =
        "GaugeDataModel 14";

    //
    //  PortTableModel
    //

    public static final String PORTTABLEMODEL_TIGON_HEADER_1 =
        "PortTableModel 1";
    public static final String PORTTABLEMODEL_TIGON_HEADER_2 =
        "PortTableModel 2";
    public static final String PORTTABLEMODEL_TIGON_HEADER_3 =
        "PortTableModel 3";
    public static final String PORTTABLEMODEL_TIGON_HEADER_4 =
        "PortTableModel 4";
    public static final String PORTTABLEMODEL_TIGON_HEADER_5 =
        "PortTableModel 5";
    public static final String PORTTABLEMODEL_TIGON_HEADER_6 =
        "PortTableModel 6";
    public static final String PORTTABLEMODEL_TIGON_HEADER_7 =
        "PortTableModel 7";
    public static final String PORTTABLEMODEL_TIGON_HEADER_8 =
        "PortTableModel 8";
    public static final String PORTTABLEMODEL_TIGON_HEADER_9 =
        "PortTableModel 9";
    public static final String PORTTABLEMODEL_TIGON_HEADER_10 =
        "PortTableModel 10";

    /**
     * The Cheetah headers continue the Tigon numbering. Cheetah _1 is "PortTableModel 11", right
     * after Tigon _10 at 10, so the two header sets share one key range without overlapping.
     */
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_1 =
        "PortTableModel 11";
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_2 =
        "PortTableModel 12";
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_3 =
        "PortTableModel 13";
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_4 =
        "PortTableModel 14";
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_5 =
        "PortTableModel 15";
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_6 =
        "PortTableModel 16";
    public static final String PORTTABLEMODEL_CHEETAH_HEADER_7 =
        "PortTableModel 17";

    /**
     * "PortTableModel 18" has no constant. The Cheetah headers end at 17 and the images start at
     * 19, so a key in this section cannot be found by counting on from the headers.
     */
    public static final String PORTTABLEMODEL_UP_GIF =
        "PortTableModel 19";
    public static final String PORTTABLEMODEL_DOWN_GIF =
        "PortTableModel 20";
    public static final String PORTTABLEMODEL_NOLINK_GIF =
        "PortTableModel 21";
    public static final String PORTTABLEMODEL_INOPER_GIF =
        "PortTableModel 22";
	
	public static final String PORTTABLEMODEL_CONSTRUCTOR =
        "PortTableModel 23";
    public static final String PORTTABLEMODEL_THREAD =
        "PortTableModel 24";
    public static final String PORTTABLEMODEL_TIMEOUT_AT =
        "PortTableModel 25";
    public static final String PORTTABLEMODEL_10M =
        "PortTableModel 26";
    public static final String PORTTABLEMODEL_100M =
        "PortTableModel 27";
    public static final String PORTTABLEMODEL_1G =
        "PortTableModel 28";
    public static final String PORTTABLEMODEL_NONE =
        "PortTableModel 29";
    public static final String PORTTABLEMODEL_CLIENT =
        "PortTableModel 30";
    public static final String PORTTABLEMODEL_SERVER =
        "PortTableModel 31";
    public static final String PORTTABLEMODEL_BOTH =
        "PortTableModel 32";
	public static final String PORTTABLEMODEL_RUN =
        "PortTableModel 33";
    /**
     * The gigabit images 34 to 37 keep the up, down, no-link, inoperative order of 19 to 22, so
     * each is the plain image key plus 15.
     */
    public static final String PORTTABLEMODEL_GIG_UP_GIF =
        "PortTableModel 34";
    public static final String PORTTABLEMODEL_GIG_DOWN_GIF =
        "PortTableModel 35";
    public static final String PORTTABLEMODEL_GIG_NOLINK_GIF =
        "PortTableModel 36";
    public static final String PORTTABLEMODEL_GIG_INOPER_GIF =
        "PortTableModel 37";
        
	public static final String PORTTABLEMODEL_NODATFILE =
        "PortTableModel 38";		

	public static final String PORTTABLEMODEL_ANY =
        "PortTableModel 39";

    //
    //  SLBDataModel
    //

    public static final String SLBDATAMODEL_NONE =
        "SLBDataModel 1";

    public static final String SLBDATAMODEL_HEADER_1 =
        "SLBDataModel 2";
    public static final String SLBDATAMODEL_HEADER_2 =
        "SLBDataModel 3";
    public static final String SLBDATAMODEL_HEADER_3 =
        "SLBDataModel 4";
    public static final String SLBDATAMODEL_HEADER_4 =
        "SLBDataModel 5";

    public static final String SLBDATAMODEL_THREAD =
        "SLBDataModel 6";
    public static final String SLBDATAMODEL_RUN =
        "SLBDataModel 7";

    //
    //  SummaryPanel
    //

    public static final String SUMMARYPANEL_EXPORT_FILE =
        "SummaryPanel 1";
/**
 * Tooltip _n maps to "SummaryPanel n+1", so _1 is 2 and _10 is 11. The Cheetah tooltips go on from
 * 12, so Cheetah _7 is 18.
 */
public static final String SUMMARYPANEL_TOOLTIP_1 =
        "SummaryPanel 2";
    public static final String SUMMARYPANEL_TOOLTIP_2 =
        "SummaryPanel 3";
    public static final String SUMMARYPANEL_TOOLTIP_3 =
        "SummaryPanel 4";
    public static final String SUMMARYPANEL_TOOLTIP_4 =
        "SummaryPanel 5";
    public static final String SUMMARYPANEL_TOOLTIP_5 =
        "SummaryPanel 6";
    public static final String SUMMARYPANEL_TOOLTIP_6 =
        "SummaryPanel 7";
    public static final String SUMMARYPANEL_TOOLTIP_7 =
        "SummaryPanel 8";
    public static final String SUMMARYPANEL_TOOLTIP_8 =
        "SummaryPanel 9";
    public static final String SUMMARYPANEL_TOOLTIP_9 =
        "SummaryPanel 10";
    public static final String SUMMARYPANEL_TOOLTIP_10 =
        "SummaryPanel 11";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_1 =
        "SummaryPanel 12";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_2 =
        "SummaryPanel 13";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_3 =
        "SummaryPanel 14";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_4 =
        "SummaryPanel 15";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_5 =
        "SummaryPanel 16";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_6 =
        "SummaryPanel 17";
    public static final String SUMMARYPANEL_CHEETAH_TOOLTIP_7 =
        "SummaryPanel 18";

	/**
	 * "SummaryPanel 19" has no constant; the Cheetah tooltips stop at 18 and the clear keys start
	 * at 20.
	 */
	public static final String SUMMARYPANEL_CLEAR_1 =
        "SummaryPanel 20";
    public static final String SUMMARYPANEL_CLEAR_2 =
        "SummaryPanel 21";
	public static final String SUMMARYPANEL_NOSYSLOG =
        "SummaryPanel 22";
	public static final String SUMMARYPANEL_SYSLOG_HEADER =
        "SummaryPanel 23";
    
	/**
	 * The numbering jumps from 23 to 31 here; 24 to 30 have no constant.
	 */
	public static final String SUMMARYPANEL_UNKNOWN =
        "SummaryPanel 31";
	public static final String SUMMARYPANEL_HEADER_2 =
        "SummaryPanel 32";
	public static final String SUMMARYPANEL_ENCODE_ERROR_MSG =
        "SummaryPanel 33";    
	public static final String SUMMARYPANEL_CLEAR_BUTTON_TOOLTIP =
        "SummaryPanel 34";
	public static final String SUMMARYPANEL_PORT =
        "SummaryPanel 35";
	/**
	 * HEADER_2a takes the next free number, 36, not a number next to HEADER_2 at 32.
	 */
	public static final String SUMMARYPANEL_HEADER_2a =
        "SummaryPanel 36";


    //
    //	Chassis
    //

    public static final String CHASSIS_180E_GIF =
        "Chassis 1";
	public static final String CHASSIS_184_GIF =
        "Chassis 2";
	public static final String CHASSIS_AD3_GIF =
        "Chassis 3";
	public static final String CHASSIS_AD4_GIF =
        "Chassis 4";
    public static final String CHASSIS_CONFIGURE_MENU =
        "Chassis 5";
    public static final String CHASSIS_MONITOR_MENU =
        "Chassis 6";
    public static final String CHASSIS_APPLY_MENU =
        "Chassis 7";
	public static final String CHASSIS_SAVEBACKUP_MENU =
        "Chassis 8";
	public static final String CHASSIS_SAVENOBACKUP_MENU =
        "Chassis 9";
	public static final String CHASSIS_REVERT_MENU =
        "Chassis 10";
	public static final String CHASSIS_REVERTAPPLY_MENU =
        "Chassis 11";
	public static final String CHASSIS_RESET_MENU =
        "Chassis 12";
	public static final String CHASSIS_APPLYFAILED =
        "Chassis 13";	
	public static final String CHASSIS_APPLYCOMPLETE =
        "Chassis 14";
		public static final String CHASSIS_APPLYSAVECOMPLETE_TITLE =
        "Chassis 15";	
	public static final String CHASSIS_APPLYUNKNOWN =
        "Chassis 16";	
	public static final String CHASSIS_SAVE_WAIT_MSG =
        "Chassis 17";
	public static final String CHASSIS_SAVE_OVERWRITE_WAIT_MSG =
        "Chassis 18";
	public static final String CHASSIS_SAVE_FAILED =
        "Chassis 19";	
	public static final String CHASSIS_SAVE_UNKNOWN =
        "Chassis 20";
	public static final String CHASSIS_REVERT_CONFIRM =
        "Chassis 21";
		public static final String CHASSIS_REVERTAPPLY_CONFIRM =
        "Chassis 22";
		public static final String CHASSIS_RESET_CONFIRM =
        "Chassis 23";
		public static final String CHASSIS_NAME =
        "Chassis 24";
		public static final String CHASSIS_SAVE_COMPLETE =
        "Chassis 25";
		public static final String CHASSIS_CLEARL2L3_MENU =
        "Chassis 26";

		public static final String CHASSIS_COLD_RESET_MENU =
        "Chassis 27";
 		public static final String CHASSIS_WARM_RESET_MENU =
        "Chassis 28";
	/**
	 * These two chassis images take 29 and 30, apart from the chassis images 1 to 4, so the
	 * chassis image keys are not one range.
	 */
	public static final String CHASSIS_ALO143_GIF =
        "Chassis 29";
	public static final String CHASSIS_ALO150_GIF =
        "Chassis 30";
	public static final String CHASSIS_SYNC_QUESTION =
        "Chassis 31";
	public static final String CHASSIS_SYNC_TITLE =
        "Chassis 32";
	
 

    //
    //	Port
    //

    public static final String PORT_GIF =
        "Port 1";
    public static final String PORT_CONFIGURE_MENU =
        "Port 2";
    public static final String PORT_MONITOR_MENU =
        "Port 3";


}
