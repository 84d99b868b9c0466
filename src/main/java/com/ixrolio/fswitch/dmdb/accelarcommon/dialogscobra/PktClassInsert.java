/*
 * Insert form for packet classification entries, where the chosen rule value decides how each
 * match field is flagged. The constructor resolves column indices by variable name through
 * getVarIndex. It then builds a table of EnumRule entries that ties each rule value to each of the
 * eight match fields. It registers that table with the form only when the rule column was found.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

public class PktClassInsert extends InsertForm
{
	/**
	 * Column index of the rule selector; -1 means the lookup failed, and then no enum rules are
	 * installed.
	 */
	int _rule;
	/**
	 * Indices of the eight match fields, each the target of one EnumRule per rule value.
	 */
	int _pbits;		
	int _macAddr;
	int _etherType;
	int _ipAddr;
	int _ipProtocol;
	int _tcpPort;
	int _udpPort;
	int _dscp;
	
	/**
	 * Passes the dialog and table to InsertForm; all index lookups and rule wiring happen once,
	 * here.
	 */
	public PktClassInsert(InsertDialog anInsertDialog, EditTable anEditTable)
	{
		super(anInsertDialog, anEditTable);

		_rule = getVarIndex("swL2PktClassRule");
		
		// Retry the lookup if the rule variable was not found
		if (_rule == -1 )
		{
			_rule = getVarIndex("swL2PktClassRule");
		}
		// The field indices are used only as EnumRule targets below, and none is checked here.
		_pbits = getVarIndex("swL2PktClassPbits");
		_macAddr = getVarIndex("swL2PktClassMacAddr");
		_etherType = getVarIndex("swL2PktClassEtype");
		_ipAddr = getVarIndex("swL2PktClassIpAddr");
		_ipProtocol = getVarIndex("swL2PktClassIpProt");
		_tcpPort = getVarIndex("swL2PktClassTcpPort");
		_udpPort = getVarIndex("swL2PktClassUdpPort");
		_dscp = getVarIndex("swL2PktClassDscp");	
				
		// Nine rule values times eight fields gives 72 entries. For each value the flag is true
		// only for its matching field, so "macaddr" pairs with _macAddr, "etype" with _etherType
		// and "ipprot" with _ipProtocol. All other entries for that value are false. "port" has no
		// matching field, so all eight of its entries are false. Example: with the rule set to
		// "tcpport", only _tcpPort gets true.
		EnumRule[] rules = {	
		  new EnumRule(_rule,"port",_pbits,false),
		  new EnumRule(_rule,"port",_macAddr,false),
		  new EnumRule(_rule,"port",_etherType,false),	
		  new EnumRule(_rule,"port",_ipAddr,false),
		  new EnumRule(_rule,"port",_ipProtocol,false),
		  new EnumRule(_rule,"port",_tcpPort,false),
		  new EnumRule(_rule,"port",_udpPort,false),
		  new EnumRule(_rule,"port",_dscp,false),
		 
		  new EnumRule(_rule,"pbits",_pbits,true),				
		  new EnumRule(_rule,"pbits",_macAddr,false),
		  new EnumRule(_rule,"pbits",_etherType,false),	
		  new EnumRule(_rule,"pbits",_ipAddr,false),
		  new EnumRule(_rule,"pbits",_ipProtocol,false),
		  new EnumRule(_rule,"pbits",_tcpPort,false),
		  new EnumRule(_rule,"pbits",_udpPort,false),
		  new EnumRule(_rule,"pbits",_dscp,false),	
	               
		  new EnumRule(_rule,"macaddr",_pbits,false),
		  new EnumRule(_rule,"macaddr",_macAddr,true),
		  new EnumRule(_rule,"macaddr",_etherType,false),	
		  new EnumRule(_rule,"macaddr",_ipAddr,false),
		  new EnumRule(_rule,"macaddr",_ipProtocol,false),
		  new EnumRule(_rule,"macaddr",_tcpPort,false),
		  new EnumRule(_rule,"macaddr",_udpPort,false),
		  new EnumRule(_rule,"macaddr",_dscp,false),
		  
		  new EnumRule(_rule,"etype",_pbits,false),
		  new EnumRule(_rule,"etype",_macAddr,false),
		  new EnumRule(_rule,"etype",_etherType,true),	
		  new EnumRule(_rule,"etype",_ipAddr,false),
		  new EnumRule(_rule,"etype",_ipProtocol,false),
		  new EnumRule(_rule,"etype",_tcpPort,false),
		  new EnumRule(_rule,"etype",_udpPort,false),
		  new EnumRule(_rule,"etype",_dscp,false),
	     
		  new EnumRule(_rule,"ipaddr",_pbits,false),
		  new EnumRule(_rule,"ipaddr",_macAddr,false),
		  new EnumRule(_rule,"ipaddr",_etherType,false),	
		  new EnumRule(_rule,"ipaddr",_ipAddr,true),
		  new EnumRule(_rule,"ipaddr",_ipProtocol,false),
		  new EnumRule(_rule,"ipaddr",_tcpPort,false),
		  new EnumRule(_rule,"ipaddr",_udpPort,false),
		  new EnumRule(_rule,"ipaddr",_dscp,false),
	     
		  new EnumRule(_rule,"ipprot",_pbits,false),
		  new EnumRule(_rule,"ipprot",_macAddr,false),
		  new EnumRule(_rule,"ipprot",_etherType,false),	
		  new EnumRule(_rule,"ipprot",_ipAddr,false),
		  new EnumRule(_rule,"ipprot",_ipProtocol,true),
		  new EnumRule(_rule,"ipprot",_tcpPort,false),
		  new EnumRule(_rule,"ipprot",_udpPort,false),
		  new EnumRule(_rule,"ipprot",_dscp,false),
	     
		  new EnumRule(_rule,"tcpport",_pbits,false),
		  new EnumRule(_rule,"tcpport",_macAddr,false),
		  new EnumRule(_rule,"tcpport",_etherType,false),	
		  new EnumRule(_rule,"tcpport",_ipAddr,false),
		  new EnumRule(_rule,"tcpport",_ipProtocol,false),
		  new EnumRule(_rule,"tcpport",_tcpPort,true),
		  new EnumRule(_rule,"tcpport",_udpPort,false),
		  new EnumRule(_rule,"tcpport",_dscp,false),
	     
		  new EnumRule(_rule,"udpport",_pbits,false),
		  new EnumRule(_rule,"udpport",_macAddr,false),
		  new EnumRule(_rule,"udpport",_etherType,false),	
		  new EnumRule(_rule,"udpport",_ipAddr,false),
		  new EnumRule(_rule,"udpport",_ipProtocol,false),
		  new EnumRule(_rule,"udpport",_tcpPort,false),
		  new EnumRule(_rule,"udpport",_udpPort,true),
		  new EnumRule(_rule,"udpport",_dscp,false),
	     
		  new EnumRule(_rule,"dscp",_pbits,false),
		  new EnumRule(_rule,"dscp",_macAddr,false),
		  new EnumRule(_rule,"dscp",_etherType,false),	
		  new EnumRule(_rule,"dscp",_ipAddr,false),
		  new EnumRule(_rule,"dscp",_ipProtocol,false),
		  new EnumRule(_rule,"dscp",_tcpPort,false),
		  new EnumRule(_rule,"dscp",_udpPort,false),
		  new EnumRule(_rule,"dscp",_dscp,true),
		};
	
		// When the rule column is missing, the table is built but never installed, so the form has
		// no enum rules.
		if (_rule != -1 )
			setEnumRules (rules);	
	}	
}
