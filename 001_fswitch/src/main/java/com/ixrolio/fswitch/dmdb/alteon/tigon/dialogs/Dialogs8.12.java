package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

/**
 * Builds the panel descriptions for the monitoring graph dialogs. Each fill method configures
 * PanelInfo entries in a caller-supplied vector, and each graph method wraps the filled vector in
 * a titled DMDialog.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
{

  /**
   * The bundle is loaded once, when the class initializes. Each getString call here throws
   * MissingResourceException if its key is absent, so titles and help keys must exist in this
   * bundle.
   */
  static ResourceBundle _resources=ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Fills the IP information panels in a fixed order, each found by its resource title. pes must
   * hold at least one element, because only pes[0] is read. Its device name picks the help text
   * and, for WSM devices, the index type of every panel.
   */
  protected void fillGraphIPInformation(Vector dialogInfoVector,
      SnmpSession session,PhysicalElement[] pes)
  {
    //IPInformation PANEL

     final String[] _ipRouteInfoVars = {
        "ipRouteInfoIndx",
        "ipRouteInfoDestIp",
        "ipRouteInfoMask",
        "ipRouteInfoGateway",
        "ipRouteInfoTag",
        "ipRouteInfoType",
        "ipRouteInfoInterface",        
      };

    PanelInfo ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 70"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_ipRouteInfoVars)));
    ipInformationPanelInfo.setPanelType(5);
    // The row count is read from routeStatEntries, which is also the first variable of the route
    // statistics panel configured further down.
    ipInformationPanelInfo.setBulkSizeVar("routeStatEntries");
    ipInformationPanelInfo.setPrefix("ipRouteInfo");
    // The same WSM check repeats for every panel. Each time, it decides between the two help keys
    // and whether index type 3 is applied.
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 255"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 256"));
    

    

    final String[] _ipRouteStdVars = {
    	"ipRouteDest",
        "ipRouteIfIndex",
        "ipRouteNextHop",
        "ipRouteType",
        "ipRouteProto",
        "ipRouteAge", 
        "ipRouteMask"
      };
    
  
    // public Monitor RouteStd Graph 	
    ipInformationPanelInfo=findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 18"));
	// The route table panel is looked up again by its own resource title. It reuses the
	// ipInformationPanelInfo variable, as every panel after it does.
	ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ipRouteStdVars)));
    // No panel type is set here; a panel class is given instead. _ipRouteStdVars.getClass() is
    // String[].class, so the signature passed is (String[], DMDialog), with both arguments null.
    ipInformationPanelInfo.setPanelClass(MonitorRouteStd.class,
			new Class[] {_ipRouteStdVars.getClass(), DMDialog.class},
			new Object[] {null, null});  
		
	  ipInformationPanelInfo.setPrefix("ipRoute");
	    ipInformationPanelInfo.setBulkSizeVar("routeStatEntries");
	    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	    {
	      // if this is WSM capable then override the insert variable and force the monitor panel index type
	      ipInformationPanelInfo.setOverrideIgnoreInsertVariable(true);
	      ipInformationPanelInfo.setIndexType(3);
	      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 153"));
	    }
	    else
	      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 154"));
	
	    // all columns are read only
	    boolean[] editable=new boolean[_ipRouteStdVars.length];
	    for (int i=0; i < _ipRouteStdVars.length; i++)
	      editable[i]=false;
	    // Every route column is read only; none of them can be edited.
	    ipInformationPanelInfo.setEditableColumns(editable);

	    
    final String[] _routeStatVars = {    	
        "routeStatEntries",
        "routeStatHighWater",
        "routeStatMaxEntries"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 315"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_routeStatVars)));
    ipInformationPanelInfo.setPanelType(6);
    ipInformationPanelInfo.setPrefix("routeStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 316"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 317"));
    

    

    final String[] _arpInfoVars = {
      	"arpInfoDestIp",
        "arpInfoMacAddr",
        "arpInfoVLAN",
        "arpInfoSrcPort",
        "arpInfoRefPorts",
        "arpInfoFlag"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 71"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_arpInfoVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("arpInfo");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 257"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 258"));
    

    
    final String[] _arpStatVars = {    	
      	"arpStatEntries",
        "arpStatHighWater",
        "arpStatMaxEntries"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 318"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_arpStatVars)));
    ipInformationPanelInfo.setPanelType(6);
    ipInformationPanelInfo.setPrefix("arpStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 319"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 320"));
    

    
    final String[] _ifVars = {  
    		"ifIndex",
            "ifDescr",
            "ifType",
            "ifMtu",
            "ifSpeed",
            "ifPhysAddress",
            "ifAdminStatus",
            "ifOperStatus",
            "ifLastChange",
            "ifSpecific"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 72"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ifVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("if");
    // all columns are read only
    editable=new boolean[]{false, false, false, false, false, false, false, false, false, false};
    // This array is written out with ten entries to match the ten names in _ifVars. Adding a
    // variable there without adding an entry here leaves the last column without an editable flag.
    ipInformationPanelInfo.setEditableColumns(editable);
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 259"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 260"));
    

    
    // ifIndex must stay first. Both mapIndexMax and discoverIndexes take element 0 as the variable
    // to discover, so reordering this list changes what gets probed.
    final String[] _ifStatVars = {  
    	"ifIndex",
      	"ifInOctets",
      	"ifOutOctets",
      	"ifInUcastPkts",
      	"ifOutUcastPkts",
        "ifInMulticastPkts",
        "ifOutMulticastPkts",
     	"ifInBroadcastPkts",
     	"ifOutBroadcastPkts",
     	"ifInDiscards",
     	"ifOutDiscards",
     	"ifInErrors",
     	"ifOutErrors",
     	"ifInUnknownProtos",
     	"ifOutQLen",
      };
    // Element 0 of _ifStatVars is the index column. This mapping is called before the getIndexMax
    // lookup below for that same variable, so keep this order if the steps are rearranged.
    DeviceManager.mapIndexMax(_ifStatVars[0], "ipInterfaceTableMax", session, pes[0]);
    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 311"));
    Discover discover=Discover.getInstance();
    // Discovery runs against pes[0] through the given session, with the bound read from that
    // element's PEInfo. A non-empty result pins the panel to exactly those indexes.
    Array actualIndexes=discover.discoverIndexes(_ifStatVars[0], session,pes[0], 
        pes[0].getPEInfo().getIndexMax(_ifStatVars[0]) );
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ifStatVars)));
    // When indexes are found, the panel gets type 3 with the discovered indexes and no index type,
    // even on WSM devices. When none are found, it falls back to type 5, and only WSM devices get
    // index type 3.
    if ( actualIndexes.size()>0 ) {
      ipInformationPanelInfo.setPanelType( 3 );
      ipInformationPanelInfo.setPanelIndexes( actualIndexes );
    } else {
      if (DmId.isWSMCapable(pes[0].getDeviceName()))
      {
        ipInformationPanelInfo.setIndexType(3);
      }
      ipInformationPanelInfo.setPanelType(5);  
    }
    // This panel uses the same "if" prefix as the interface table panel above.
    ipInformationPanelInfo.setPrefix("if");
    
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {    
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 312"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 313"));
    
    
    
    
    final String[] _ipAdEntVars = {  
		 "ipAdEntAddr",
		 "ipAdEntIfIndex",
		 "ipAdEntNetMask",
		 "ipAdEntBcastAddr",
		 "ipAdEntReasmMaxSize"  
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 73"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ipAdEntVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("ipAdEnt");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 261"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 262"));
    


    

    
    final String[] _tcpStatVars = {      	
        "tcpStatCurConns",
        "tcpStatHalfOpens",
        "tcpActiveOpens",
        "tcpPassiveOpens",
        "tcpAttemptFails",
        "tcpEstabResets",
        "tcpCurrEstab",
        "tcpInSegs",
        "tcpOutSegs",
        "tcpRetransSegs",
        "tcpInErrs",
        "tcpOutRsts",        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 74"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_tcpStatVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("tcp");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 263"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 264"));
    
    
    final String[] _tcpConnVars = {     
    	"tcpConnState",
        "tcpConnLocalAddress",
        "tcpConnLocalPort",
        "tcpConnRemAddress",
        "tcpConnRemPort"        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 75"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_tcpConnVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("tcpConn");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 265"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 266"));
    
    
    final String[] _udpVars = {      	
    	"udpInDatagrams",
        "udpNoPorts",
        "udpInErrors",
        "udpOutDatagrams",
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 76"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_udpVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("udp");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 267"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 268"));
    


    
    final String[] _udpLocalVars = {      	
    	"udpLocalAddress",
        "udpLocalPort",        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 77"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_udpLocalVars)));
    ipInformationPanelInfo.setPanelType(5);
    ipInformationPanelInfo.setPrefix("udpLocal");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 269"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 270"));

    
    
    final String[] _ipVars = {      	
 	   "ipInReceives",
       "ipInHdrErrors",
       "ipInAddrErrors",
       "ipForwDatagrams",
       "ipInUnknownProtos",
       "ipInDiscards",
       "ipInDelivers",
       "ipOutRequests",
       "ipOutDiscards",
       "ipOutNoRoutes",
       "ipFragOKs",
       "ipFragFails",
       "ipFragCreates",
       "ipReasmReqds",
       "ipReasmOKs",
       "ipReasmFails",
       "ipRoutingDiscards"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 57"));
    ipInformationPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_ipVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("ip");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 229"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 230"));
    


    
    final String[] _icmpInVars = {      	
    	"icmpInSrcQuenchs",
        "icmpInRedirects",
        "icmpInEchos",
        "icmpInEchoReps",
        "icmpInTimestamps",
        "icmpInTimestampReps",
        "icmpInAddrMasks",
        "icmpInAddrMaskReps",
        "icmpInParmProbs",
        "icmpInDestUnreachs",
        "icmpInTimeExcds",
        "icmpInMsgs",
        "icmpInErrors"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 58"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_icmpInVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("icmpIn");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 231"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 232"));
    
    
    final String[] _icmpOutVars = {      	
    	"icmpOutSrcQuenchs",
        "icmpOutRedirects",
        "icmpOutEchos",
        "icmpOutEchoReps",
        "icmpOutTimestamps",
        "icmpOutTimestampReps",
        "icmpOutAddrMasks",
        "icmpOutAddrMaskReps",
        "icmpOutParmProbs",
        "icmpOutDestUnreachs",
        "icmpOutTimeExcds",
        "icmpOutMsgs",
        "icmpOutErrors"
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 59"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_icmpOutVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("icmpOut");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 233"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 234"));
    
    
    
    
    final String[] _ripStatVars = {      	
    	"ripStatInPkts",
        "ripStatOutPkts",
        "ripStatInErrorPkts"        
      };

    ipInformationPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 60"));
    ipInformationPanelInfo.addMibVars(
        new Vector<String>(Arrays.asList(_ripStatVars)));
    ipInformationPanelInfo.setPanelType(3);
    ipInformationPanelInfo.setPrefix("ripStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      ipInformationPanelInfo.setIndexType(3);
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 235"));
    }
    else
      ipInformationPanelInfo.setHelp(_resources.getString("Dialogs8 236"));           
    
  }

  // vrrpStats Graph
  public DMDialog graphVR( JFrame frame , SnmpSession session,
      PhysicalElement[] pes)
  {
    // A fresh vector is used for each dialog, so panels never carry over between dialogs.
    Vector<PanelInfo> dialogInfoVector=new Vector<PanelInfo>();
    fillGraphVR(dialogInfoVector,session,pes);
    // The dialog is created only after every panel is configured. The title is set afterwards,
    // from the resource bundle.
    DMDialog ed=createDMDialog(dialogInfoVector,frame,session,pes);
    ed.setTitle(_resources.getString("Dialogs8 110"));
    return(ed);
  }
  
  /**
   * Configures two VRRP panels from pes[0]. The statistics panel is type 3 and the virtual router
   * panel is type 5, and WSM devices get index type 3 on both.
   */
  protected void fillGraphVR(Vector dialogInfoVector, SnmpSession session, 
      PhysicalElement[] pes)
  {   
	//vrrpStats PANEL  
    final String[] _vrrpStatVars = {    	
    	"vrrpStatInAdvers",
        "vrrpStatOutAdvers",
        "vrrpStatOutBadAdvers"        
      };
    PanelInfo vrrpStatsPanelInfo=findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 78"));
    vrrpStatsPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_vrrpStatVars)));
    vrrpStatsPanelInfo.setPanelType(3);  
    vrrpStatsPanelInfo.setPrefix("vrrpStat");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      vrrpStatsPanelInfo.setIndexType(3);
      vrrpStatsPanelInfo.setHelp(_resources.getString("Dialogs8 271"));
    }
    else
      vrrpStatsPanelInfo.setHelp(_resources.getString("Dialogs8 272"));

    
    //vrrpInfoVirtRtr PANEL  
	final String[] _vrrpInfoVars = {
		"vrrpInfoVirtRtrIndex",
		"vrrpInfoVirtRtrState"
	};
	PanelInfo dpInfoPanelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 79"));
	dpInfoPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_vrrpInfoVars)));
	dpInfoPanelInfo.setPanelType(5);
	dpInfoPanelInfo.setPrefix("vrrpInfoVirtRtr");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
		dpInfoPanelInfo.setIndexType(3);
		dpInfoPanelInfo.setHelp(_resources.getString("Dialogs8 273"));
	} else
		dpInfoPanelInfo.setHelp(_resources.getString("Dialogs8 274"));
      
  }


  // urlStats Graph
  public DMDialog graphURL( JFrame frame , SnmpSession session,
      PhysicalElement[] pes)
  {
    // A new vector is built per call, so each URL dialog starts with no panels.
    Vector<PanelInfo> dialogInfoVector=new Vector<PanelInfo>();
    fillGraphURL(dialogInfoVector,session,pes);
    DMDialog ed=createDMDialog(dialogInfoVector,frame,session,pes);
    ed.setTitle(_resources.getString("Dialogs8 111"));
    return(ed);
  }

  /**
   * Configures the URL redirect statistics panel, then the SLB path panel, whose indexes are
   * discovered from the device.
   */
  protected void fillGraphURL(Vector dialogInfoVector, SnmpSession session, 
      PhysicalElement[] pes)
  {   
    final String[] _urlStatRedVars = {     	
    	"urlStatRedRedirs",
    	"urlStatRedOrigSrvs",
    	"urlStatRedNonGets",
    	"urlStatRedCookie",
    	"urlStatRedNoCache"        
      };
    PanelInfo urlStatsPanelInfo=findPanelInfo(dialogInfoVector,
        _resources.getString("Dialogs8 80"));
    urlStatsPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_urlStatRedVars)));
    urlStatsPanelInfo.setPanelType(3);  
    urlStatsPanelInfo.setPrefix("urlStatRed");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      urlStatsPanelInfo.setIndexType(3);
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 275"));
    }
    else
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 276"));

    
    
    // The index variable must stay at element 0, because mapIndexMax and discoverIndexes below
    // read _urlStatSlbPathVars[0].
    final String[] _urlStatSlbPathVars = {
    	"urlStatSlbPathIndex",
		"slbCurCfgUrlLbPathString",
		"urlStatSlbPathHits"
      };        
    
    // Help is chosen before discovery. Index type 3 is applied only in the empty-discovery branch
    // below, not together with the WSM help text.
    urlStatsPanelInfo=findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 81"));
    urlStatsPanelInfo.setPrefix("urlStatSlbPath");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 277"));
    }
    else
      urlStatsPanelInfo.setHelp(_resources.getString("Dialogs8 278"));

    DeviceManager.mapIndexMax(_urlStatSlbPathVars[0], 
        "slbUrlLbPathTableMaxSize", session, pes[0]);
    Discover discover=Discover.getInstance();
    Array actualIndexes=discover.discoverIndexes(_urlStatSlbPathVars[0], session,pes[0], 
        pes[0].getPEInfo().getIndexMax(_urlStatSlbPathVars[0]) );
    urlStatsPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_urlStatSlbPathVars)));
    // The same rule as the interface statistics panel applies: discovered indexes give type 3, and
    // an empty result gives type 5, plus index type 3 on WSM devices.
    if ( actualIndexes.size()>0 ) {
      urlStatsPanelInfo.setPanelType( 3 );
      urlStatsPanelInfo.setPanelIndexes( actualIndexes );
    } else {
      if (DmId.isWSMCapable(pes[0].getDeviceName()))
      {
        urlStatsPanelInfo.setIndexType(3);
      }
      urlStatsPanelInfo.setPanelType(5);
    }

    
      
  }
  
  /**
   * Builds the filter statistics dialog from a new panel vector and gives it its resource title.
   */
  public DMDialog graphFilters(JFrame frame,SnmpSession session,PhysicalElement[] pes)
  {
    Vector<PanelInfo> dialogInfoVector=new Vector<PanelInfo>();
    fillGraphFilters(dialogInfoVector,session,pes);
    DMDialog ed=createDMDialog(dialogInfoVector,frame,session,pes);
    ed.setTitle(_resources.getString("Dialogs8 112"));
    return(ed);
  }

  /**
   * Only pes[0] is read. Help is set before discovery, and the panel type depends on whether any
   * filter indexes are found.
   */
  protected void fillGraphFilters(Vector dialogInfoVector,SnmpSession session,PhysicalElement[] pes) {
    
    // fltStatFltIndex must stay first, since mapIndexMax and discoverIndexes use element 0.
    final String[] _fltStatVars = {
        "fltStatFltIndex",
        "fltStatFltFirings",
      };
    PanelInfo filtersPanelInfo=findPanelInfo(
        dialogInfoVector,_resources.getString("Dialogs8 82"));
    filtersPanelInfo.setPrefix("fltStatFlt");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
      filtersPanelInfo.setHelp(_resources.getString("Dialogs8 279"));
    }
    else
      filtersPanelInfo.setHelp(_resources.getString("Dialogs8 280"));
    
    DeviceManager.mapIndexMax(_fltStatVars[0], "fltCfgTableMaxSize", session, pes[0]);
    Discover discover=Discover.getInstance();
    Array actualIndexes=discover.discoverIndexes(_fltStatVars[0], session,pes[0], 
        pes[0].getPEInfo().getIndexMax(_fltStatVars[0]) );
    filtersPanelInfo.addMibVars(new Vector<String>(Arrays.asList(_fltStatVars)));
    // Discovered filter indexes give type 3. With none found, the panel becomes type 5, and on WSM
    // devices it is also given index type 3.
    if ( actualIndexes.size()>0 ) {
      filtersPanelInfo.setPanelType( 3 );
      filtersPanelInfo.setPanelIndexes( actualIndexes );
    } else {
      if (DmId.isWSMCapable(pes[0].getDeviceName()))
      {
        filtersPanelInfo.setIndexType(3);
      }
      filtersPanelInfo.setPanelType(5);
    }    
  }

}
