/*
 * Extends the Dialogs8 dialog definitions by overriding its fill hooks for IP, server load
 * balancing, URL bandwidth management, filters and graph panels. Each override first runs the
 * superclass version on the same vector, then looks up panels by title. It either appends MIB
 * variable names to a panel or sets the panel up as an insertable, deletable table with a prefix,
 * help topic and size limit. Discover.mapIndexMax links an index variable to the variable holding
 * its table's size, read through the session from the first element. Insert-form classes are
 * loaded by name once and kept in static fields, and DmId.isWSMCapable selects the help path and
 * index handling.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.Vector;

public class Dialogs83 extends Dialogs8
{
	/**
	 * Single shared instance, null until the first getInstance call creates it.
	 */
	static Dialogs83 _instance = null;

	/**
	 * Protected, so outside code reaches the shared object through getInstance instead of building
	 * its own.
	 */
	protected Dialogs83()
	{
		super();
	}

	/**
	 * Creates the instance lazily on first use and returns the same object afterwards; the return
	 * type is Object, so callers cast it.
	 */
	public static Object getInstance()
	{
		if (_instance == null) _instance = new Dialogs83();
		return _instance;
	}
	
	protected void fillEditIP(Vector vMibInfo, SnmpSession s, PhysicalElement elem[])
	{
		super.fillEditIP( vMibInfo, s, elem);
		
		// BOOTP variables are added only for devices that are not WSM-capable; otherwise the
		// General panel keeps the layout and editable-column mask the superclass gave it.
		if(!DmId.isWSMCapable())
		{
			String [] s2 = 
			{
				"ipNewCfgBootpAddr",
				"ipNewCfgBootpAddr2",
				"ipNewCfgBootpState"
			};		
	
			Vector v2 = new Vector(Arrays.asList(s2));
			PanelInfo pInf = findPanelInfo(vMibInfo, "General");
			// The three variables go directly after arpNewCfgReARPPeriod, so the placement depends
			// on that variable already being in the General panel.
			pInf.insertMibVarsAfter("arpNewCfgReARPPeriod", v2);
			// The mask has sixteen entries, eight true followed by eight false, and is set only in
			// this branch.
			pInf.setEditableColumns(new boolean[] {true,true,true, true,true,true, true,true,
				false,false,false, false,false,false, false,false});
		}
	}
	
    /**
     * Adds SFO sync variables to Synchronize, sets up Real Server Port as a table of real server
     * ports, and adds the response count to Virtual Servers.
     */
    protected void fillEditSLB(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
    {
        super.fillEditSLB(mibInfo, session, elem);
        
        String snmpVars[] =
        {
            "slbNewCfgSyncSfo",
            "slbNewCfgSyncSfoUpdatePeriod"
        };	
        
        Vector sVars = new Vector(Arrays.asList(snmpVars));
        findPanelInfo(mibInfo, "Synchronize").addMibVars(sVars);
        
        // Real server ports
        String [] snmpVars2 =
        {
            "slbNewCfgRealServIndex",
            "slbNewCfgRealServPortIndex",
            "slbNewCfgRealServRealPort"
        };

		// Maps the port index to its table size before the panel is configured; elem must hold at
		// least one element, since only elem[0] is queried.
		Discover.mapIndexMax("slbNewCfgRealServPortIndex", "slbRealServPortTableMaxSize", session, elem[0]);
			
		PanelInfo pInf = findPanelInfo(mibInfo, "Real Server Port");
		Vector sVars2 = new Vector(Arrays.asList(snmpVars2));
		pInf.addMibVars(sVars2);
		// Panel type 1, with insert code 1 and delete code 2 below, is the same combination used
		// by the other table panels in this class.
		pInf.setPanelType(1);
		pInf.setPrefix("slbNewCfgRealServ");
		if(DmId.isWSMCapable())
		{
			// WSM-capable devices get index type 3 and the insert-variable override, and their
			// help topic lives under EMS/; other devices only get the plain help topic.
			pInf.setOverrideIgnoreInsertVariable(true);
			pInf.setIndexType(3);
			pInf.setHelp("EMS/cfgL4SlbRSP");
		}
		else
		{
			pInf.setHelp("cfgL4SlbRSP");
		}			
		// The row limit comes from slbRealServerMaxSize and is keyed by the real server index
		// column.
		pInf.setMaxSize("slbNewCfgRealServIndex", "slbRealServerMaxSize");
		pInf.setInsert(1, "slbNewCfgRealServIndex");
		// Loads RealServerPortInsert on the first call and keeps it in the static field, so later
		// calls skip the reflective lookup; a missing class surfaces as NoClassDefFoundError.
		pInf.setInsertFormClass(realServerPortInsertClass == null ? (realServerPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerPortInsert")) : realServerPortInsertClass);
		pInf.setDelete(2, "slbNewCfgRealServPortDelete");
		
        // Virtual servers
        String snmpVars3[] =
        {
            "slbNewCfgVirtServerResponseCount"
        };
		
		Vector sVars3 = new Vector(Arrays.asList(snmpVars3));
		// pInf is reused for a second panel; the Real Server Port settings are complete at this
		// point.
		pInf = findPanelInfo(mibInfo, "Virtual Servers");		
		pInf.addMibVars(sVars3);
    }
    
    /**
     * Cached insert-form class for the Real Server Port panel, filled by fillEditSLB.
     */
    static Class realServerPortInsertClass;

	/**
	 * Sets up the URL Based BWM panel as a table keyed by virtual server, virtual service, URL
	 * path and contract, with each index bounded by its own table size.
	 */
	protected void fillEditSLBWithBWM(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
	{
		super.fillEditSLBWithBWM(mibInfo, session, elem);
		
		String snmpVars[] =
		{
			"slbNewCfgUrlBwmVirtServIndex",			
			"slbNewCfgUrlBwmVirtServiceIndex",
			"slbNewCfgUrlBwmUrlId",				
			"slbNewCfgUrlBwmContract",
		};

		Discover.mapIndexMax("slbNewCfgUrlBwmVirtServiceIndex", "slbVirtServicesTableMaxSize", session, elem[0]);
		Discover.mapIndexMax("slbNewCfgUrlBwmUrlId", "slbUrlLbPathTableMaxSize", session, elem[0]);
		Discover.mapIndexMax("slbNewCfgUrlBwmContract", "bwmContractTableMaxEnt", session, elem[0]);
		// The default contract for new rows is the maximum that Discover reports for the mapping
		// made just above, so mapIndexMax has to run before getIndexMax.
		int maxUrlBwmContract = Discover.getIndexMax("slbNewCfgUrlBwmContract", elem[0]);
		DMMibNode dmmib = DMMibNode.get("slbNewCfgUrlBwmContract", elem[0]);
		dmmib.setDefaultInt(maxUrlBwmContract);
		
		PanelInfo pInf = findPanelInfo(mibInfo, "URL Based BWM");
		Vector sVars = new Vector(Arrays.asList(snmpVars));
		pInf.addMibVars(sVars);
		pInf.setPanelType(1);
		pInf.setInsertFormClass(editUrlBasedBwmClass == null ? (editUrlBasedBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditUrlBasedBwm")) : editUrlBasedBwmClass);
		
		pInf.setPrefix("slbNewCfgUrlBwm");
		if(DmId.isWSMCapable())
		{
			pInf.setOverrideIgnoreInsertVariable(true);
			pInf.setIndexType(3);
			pInf.setHelp("EMS/cfgL4SlbUrlBwm");
		}
		else
		{
			pInf.setHelp("cfgL4SlbUrlBwm");
		}	
		
		// The row limit is taken from slbUrlBwmTableMaxSize and keyed on the virtual server index.
		pInf.setMaxSize("slbNewCfgUrlBwmVirtServIndex", "slbUrlBwmTableMaxSize");
		pInf.setInsert(1, "slbNewCfgUrlBwmVirtServIndex");
		pInf.setDelete(2, "slbNewCfgUrlBwmDelete");
	}
	
	/**
	 * Cached EditUrlBasedBwm class, loaded once by fillEditSLBWithBWM.
	 */
	static Class editUrlBasedBwmClass;
		
	/**
	 * Appends the port VPN state variable to the Ports panel.
	 */
	protected void fillEditSLBbase(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
	{
		super.fillEditSLBbase(mibInfo, session, elem);
		
		String snmpVars[] =
		{
			"slbNewCfgPortSlbVpnState",
		};
		
		Vector sVars = new Vector(Arrays.asList(snmpVars));
		findPanelInfo(mibInfo, "Ports").addMibVars(sVars);
	}
	
	/**
	 * Adds a contract column to the Load Balance panel, swaps in the BWM insert form, and
	 * refreshes the row rules so they use the extended variable list.
	 */
	protected void fillEditURLParsingWithBWM(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
	{
		super.fillEditURLParsingWithBWM(mibInfo, session, elem);
		
		String snmpVars[] =
		{
			"slbNewCfgUrlLbBwmContract",	
		};
		
		// Same sequence as the URL BWM panel: map the contract index, read its maximum, and make
		// that the node's default integer.
		Discover.mapIndexMax("slbNewCfgUrlLbBwmContract", "bwmContractTableMaxEnt", session, elem[0]);
		int maxUrlBwmContract = Discover.getIndexMax("slbNewCfgUrlLbBwmContract", elem[0]);
		DMMibNode dmmib = DMMibNode.get("slbNewCfgUrlLbBwmContract", elem[0]);
		dmmib.setDefaultInt(maxUrlBwmContract);
		
		
		
		PanelInfo pInf = findPanelInfo(mibInfo, "Load Balance");
		Vector sVars = new Vector(Arrays.asList(snmpVars));
		pInf.addMibVars(sVars);
		pInf.setInsertFormClass(urlInsertFormBwmClass == null ? (urlInsertFormBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.URLInsertFormBWM")) : urlInsertFormBwmClass);
		// Each row rule is given the panel's variable array as read after addMibVars, so the new
		// contract column is included; reading the array earlier would pass the old list.
		if(pInf.hasRowRules())
		{
			Array ar = pInf.getRowRules();
			String[] svars = pInf.getMibVarsArray();
			for(int i=0; i < ar.size(); i++)
			{
				((RowRule)ar.elementAt(i)).setVariables(svars);
			}
		}		
		
	}
	
	/**
	 * Cached URLInsertFormBWM class, loaded once by fillEditURLParsingWithBWM.
	 */
	static Class urlInsertFormBwmClass;
			
	/**
	 * Configures the URL BWM Filtering table, keyed by filter index, URL path id and contract.
	 */
	protected void fillEditFiltersWithBWM(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
	{
		super.fillEditFiltersWithBWM(mibInfo, session, elem);
		
		String snmpVars[] =
		{
			"fltNewCfgUrlBwmFltIndex",
			"fltNewCfgUrlBwmUrlId",
			"fltNewCfgUrlBwmContract",
		};

		Discover.mapIndexMax("fltNewCfgUrlBwmFltIndex", "fltCfgTableMaxSize", session, elem[0]);
		Discover.mapIndexMax("fltNewCfgUrlBwmUrlId", "slbUrlLbPathTableMaxSize", session, elem[0]);
		Discover.mapIndexMax("fltNewCfgUrlBwmContract", "bwmContractTableMaxEnt", session, elem[0]);
		int maxUrlBwmContract = Discover.getIndexMax("fltNewCfgUrlBwmContract", elem[0]);
		DMMibNode dmmib = DMMibNode.get("fltNewCfgUrlBwmContract", elem[0]);
		dmmib.setDefaultInt(maxUrlBwmContract);
		
		PanelInfo pInf = findPanelInfo(mibInfo, "URL BWM Filtering");
		Vector sVars = new Vector(Arrays.asList(snmpVars));
		pInf.addMibVars(sVars);
		pInf.setPanelType(1);
		pInf.setPrefix("fltNewCfgUrlBwm");
		if(DmId.isWSMCapable())
		{
			pInf.setOverrideIgnoreInsertVariable(true);
			pInf.setIndexType(3);
			pInf.setHelp("EMS/cfgL4UrlBwm");
		}
		else
		{
			pInf.setHelp("cfgL4UrlBwm");
		}	
		// The size variable is mapped to itself and its discovered maximum is passed as a number,
		// whereas the other panels pass a size variable name to setMaxSize.
		Discover.mapIndexMax("fltUrlBwmTableMaxSize", "fltUrlBwmTableMaxSize", session, elem[0]);
		int urlSize = Discover.getIndexMax("fltUrlBwmTableMaxSize", elem[0]);
		pInf.setMaxSize("fltNewCfgUrlBwmFltIndex", urlSize);
		pInf.setInsert(1, "fltNewCfgUrlBwmFltIndex");
		pInf.setInsertFormClass(urlBwmFilterInsertClass == null ? (urlBwmFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.UrlBwmFilterInsert")) : urlBwmFilterInsertClass);
		pInf.setDelete(2, "fltNewCfgUrlBwmDelete");
	}
	
	/**
	 * Cached UrlBwmFilterInsert class, loaded once by fillEditFiltersWithBWM.
	 */
	static Class urlBwmFilterInsertClass;

	/**
	 * Adds the 1-, 4- and 64-second utilisation counters of both MP CPUs to the MP CPU Stats
	 * panel, shown as panel type 3.
	 */
	protected void fillGraphSwitch(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
    {
        super.fillGraphSwitch(mibInfo, session, elem);
        
		String [] snmpVars = 
		{
		  "mpCpuAStatsUtil1Second",
		  "mpCpuBStatsUtil1Second",
		  "mpCpuAStatsUtil4Seconds",
		  "mpCpuBStatsUtil4Seconds",
		  "mpCpuAStatsUtil64Seconds",
		  "mpCpuBStatsUtil64Seconds"
		};
		PanelInfo pInf = findPanelInfo(mibInfo, "MP CPU Stats");
		Vector sVars = new Vector(Arrays.asList(snmpVars));
		pInf.addMibVars(sVars);	
		pInf.setPanelType(3);
		pInf.setPrefix("mpCpu");
		if(DmId.isWSMCapable())
		{
			pInf.setOverrideIgnoreInsertVariable(true);
			pInf.setIndexType(3);
			pInf.setHelp("EMS/monSwCpuStats");
		}
		else
		{
			pInf.setHelp("monSwCpuStats");
		}			
	}

	/**
	 * Adds binding counters to Load Balance and per-port CPU counters to CPU Statistics; on
	 * WSM-capable devices only the help path changes here, with no index type or override set.
	 */
	protected void fillGraphPort(Vector mibInfo, SnmpSession session, PhysicalElement[] elem)
	{
		super.fillGraphPort(mibInfo, session, elem);
		
		String [] snmpVarBind = 
		{
			"slbStatPortMaintCurBindings4Seconds",
			"slbStatPortMaintCurBindings64Seconds"
		};
		PanelInfo pInf = findPanelInfo(mibInfo, "Load Balance");
		Vector sVars = new Vector(Arrays.asList(snmpVarBind));
		pInf.addMibVars(sVars);
		
		String [] snmpVars = 
		{
		  "portCpuAStatsUtil1Second",
		  "portCpuBStatsUtil1Second",
		  "portCpuAStatsUtil4Seconds",
		  "portCpuBStatsUtil4Seconds",
		  "portCpuAStatsUtil64Seconds",
		  "portCpuBStatsUtil64Seconds"
		};
		
		pInf = findPanelInfo(mibInfo, "CPU Statistics");
		sVars = new Vector(Arrays.asList(snmpVars));
		pInf.addMibVars(sVars);
		pInf.setPanelType(3);
		pInf.setPrefix("portCpu");
		if(DmId.isWSMCapable())
		{
			pInf.setHelp("EMS/monPortCpuStat");
		}
		else
		{
			pInf.setHelp("monPortCpuStat");
		}			
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can sit inside the inline cache expressions above.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
