package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;

/**
 * Trap log for the discovered agent: it accepts traps from that agent's address and turns each one
 * into a four-field row of address, time, trap name and variables.
 */
public class DMTrapLog extends TrapLog {

	protected DMTrapLog() throws SocketException {
		super();
	}

	/**
	* Set the mib node info from the physical element
	*/
	public void setMibNodeInfo(PhysicalElement pe){
		SnmpSession ses = getSession();
		if (ses != null){
	    	ses.setMibNodeHashtables(pe.getPEInfo().getMibNodes(),
										pe.getPEInfo().getKeys());
		}
	}

	/**
	* Filter for trap log packets.
	*/
	public boolean acceptTrap(InetAddress addr) {
		// Traps are accepted only when the sender's address equals the address of the Discover
		// session.
		if (addr.equals(Discover.getSession().getAddress()))
			return true;
		else
			return false;
	}

	/**
	* Return the singleton object.
	*/
	public static TrapLog getInstance() throws SocketException {
		// The instance is created on the first call, and every later call returns the same object.
		if (_Instance == null)
			_Instance = new DMTrapLog();

		return _Instance;
	}

	/**
	* Method called by SnmpSession when this session has received a
	* trap PDU.  Trap information will be parsed by this method
	* and placed into an array and then bumped onto the queue using
	* the queuetrap method.
	*/
	public void trapReceived(SnmpSession s, SnmpPDU pdu) {

		// In SNMPv2 traps this is snmpTrapOID.0. Its value, carried in the second binding, is the
		// trap's identity.
		String snmpTrapOID = ".1.3.6.1.6.3.1.1.4.1.0";
		String trapName = null;
		boolean nameFound = false;
		String baseTrapName = null;
		String trapNameSuffix = null;
		
		// only queue traps to target agent
		if (_AgentAddress != null && !_AgentAddress.equals(pdu.getAddress()))
			return;

		// Prepare the fields for the table model
		String[] fields = new String[4]; 

		// set the IP address
	    fields[0] = pdu.getAddress().getHostAddress();			 

		// set the time
		String timeStamp = _DateFormat.format(new Date());			 
	    fields[1] = timeStamp;

		// Decode the encrypt PDU if Decryption algorithm is proper.
		if (pdu.getVersion() == 3 &&
			(pdu.getMsgFlag() & 2) == 2) {

			// Get the decryption algorithm information from Dicover session
			SnmpSession dsession = Discover.getSession();
			String userName = dsession.getUserName();

			// Placeholder fields. Every early return below still queues a row, so an undecryptable
			// trap shows up as "unknown".
			fields[2] = "unknown";
			fields[3] = "unknown (encrypted pdu)";			
			
			// Decryption reuses the Discover session's privacy key, so it is attempted only when
			// the trap's user name matches that session's user.
			if (userName != null && userName.equals(pdu.getUserName())) {
				int privacyProtocol = dsession.getPrivacyProtocol();
				// Any other privacy protocol value leaves the row as "unknown".
				if (privacyProtocol == 1 ||
					privacyProtocol == 2) {

					// Copy Privacy protocol and key.
					pdu.setPrivacyKey(dsession.getPrivacyKey());
					pdu.setPrivacyProtocol(dsession.getPrivacyProtocol());

					// Decode/decrypt the PDU
					try {
						pdu.decodeEncryptPDU();
					}
	    			catch(SnmpException e1) {
						queueTrap(fields);
						return;
					}
				}
				else {
					queueTrap(fields);
					return;
				}
			}
			else {
				queueTrap(fields);
				return;
			}
		}

	    //
	    // set the trap name
	    //

	    if(pdu.getVariables() == null || pdu.getVariableSize() < 2) {
		// With no bindings, or without the second one, the row is queued with empty name and
		// variable fields.
		fields[2] = "";
		fields[3] = "";
		queueTrap(fields);
		return;  // do not manipulate what isn't there
	    }

	    // Look for the snmp trap oid in the 2nd variable binding

	    int oidv[] =
			((SnmpVarBind)
			  pdu.getVariables().elementAt(1)).getOid().getValue();

		// When the second binding is snmpTrapOID.0, its OID value (type 6, as the cast shows)
		// becomes the trap OID. Otherwise that binding's own OID is the candidate.
		if (SnmpOID.toString(oidv).compareTo(snmpTrapOID) == 0) {
		  SnmpVar var =
				((SnmpVarBind)
		         pdu.getVariables().elementAt(1)).getVar();
		  
		  if (var.getType() == 6)
		      oidv = ((SnmpOID) var).getValue();
		} 

	    // Get the candidate trap name.
	    String candName = SnmpOID.toString(oidv);

	    try {
		// A resolved name differs from the numeric text. It counts as found only if the part
		// before the first dot names a node of type 45, the type this method accepts as a trap
		// node.
		trapName = Discover.oidToNameLookup(oidv);
		if (trapName.compareTo(candName) != 0) {
	    	    	MibNode trapNode = null;
			int dot = trapName.indexOf('.');
			if (dot == -1) {
			    trapNode = Discover.mibNodeLookup(trapName);
	    		    if ((trapNode != null) &&
					(trapNode.getType() == 45))
					nameFound = true;
		    	}
			else {
			    trapNode = Discover.mibNodeLookup(trapName.
									substring(0, dot));
	    		    if ((trapNode != null) &&
					(trapNode.getType() == 45))
					nameFound = true;
			}
		    }
	
		if (!nameFound) {
	    	    // Inserts 0 before the last sub-identifier, e.g. {1,2,3,7} becomes {1,2,3,0,7}. An
	    	    // empty OID throws here and falls to the catch.
	    	    int len = oidv.length;
	    	    int newOid[] = new int[len+1];
	    	    System.arraycopy(oidv, 0, newOid, 0, newOid.length-2);
	    	    newOid[newOid.length-2]=0;
	    	    newOid[newOid.length-1]=oidv[len-1];

		    String n = Discover.oidToNameLookup(newOid);
	   	    String cN = SnmpOID.toString(newOid);

		    // okay, do a double check that the new name (n)
		    // is actually the name of a trap node..
		    // for instance, coldStart.0 isn't
		    // a trap, even though it looks like one.

	    	    MibNode trapNode = null;
		    int dot = n.indexOf('.');
	   	    if (dot != -1) {
			    trapNode = Discover.mibNodeLookup(n.
									substring(0, dot));
	    		    if ((trapNode != null) &&
					(trapNode.getType() == 45))
				trapName = n;
		    } else
	    	    	// if n is all by itself, then we'll take it.
			trapName = n;
		}
	    } catch (Exception e) {
		// On any lookup failure, the dotted numeric OID is shown.
		trapName = candName;
	    }

	    // At this point we have the name of the trap.  We want
	    // to try to break this name into two parts:
	    //
	    //      (a) base name
	    //      (b) suffix

	    int i = 0;
	    // Splits at the first dot, so "ifIndex.3" gives base "ifIndex" and suffix ".3". The suffix
	    // keeps its dot.
	    int dot = trapName.indexOf('.');
	    try {
		if (dot == -1) {
		    baseTrapName = trapName.substring(i, trapName.length());
		} else {
		    baseTrapName = trapName.substring(i, dot);
		    trapNameSuffix = trapName.substring(dot, trapName.length());
		}
	    }
	    catch (Exception e)
	    {
		// do nothing
	    }

	    // Fetch the alias for the base trap name.  If we
	    // were successful in doing that, then
	    //
	    //     re-assemble the new name: alias + suffix

	    String baseAlias = null;
	    try { 
		// A failed or null lookup leaves baseAlias null, and the name is kept as resolved.
		MibNode trapNode = Discover.mibNodeLookup(baseTrapName);
		baseAlias = trapNode.getAlias();
	    }
	    catch (Exception e)
	    { }

	    if (baseAlias != null)
	    {
		if (trapNameSuffix == null)
			trapName = baseAlias;
		else
	    	    trapName = baseAlias + trapNameSuffix;

		fields[2] = trapName;
	    }
	    else
		fields[2] = trapName;
			 
	    // Set variables
	    //
	    // Does the trap come from the discovered agent?
	    boolean intfName = false;

	    // Interface indexes are mapped to names only for traps sent by the discovered agent.
	    if (pdu.getAddress().equals(Discover.getSession().getAddress()))
		intfName = true;
	    
	    StringBuffer varStr = new StringBuffer(255);		    

	    
	    // Bindings 0 and 1 are sysUpTime and the trap OID, so listing starts at 2. Entries read
	    // "name=value" and are separated by " , ".
	    for (int z = 2; z < pdu.getVariables().size(); z++) {

		if (z != 2) 
		    varStr.append(" , "); 
		    
		String varName = null;
		String baseVarName = null;
		String varNameSuffix = null;

		// fetch variable alias
		try {
			varName = Discover.
			oidToNameLookup(((SnmpVarBind)
			pdu.getVariables().elementAt(z)).getOid().getValue());
			
			i = 0;
			dot = varName.indexOf('.');
			
			// A name without a dot has no suffix.
			if (dot == -1)
				baseVarName = varName.substring(i, varName.length());
			else {
				baseVarName = varName.substring(i, dot);
				varNameSuffix = varName.substring(dot, varName.length());
			} 
		} catch (Exception e2) {
			// When the name is unresolved, the numeric OID text is used, and the suffix is reset
			// below.
			varName = ((SnmpVarBind)pdu.
		       getVariables().elementAt(z)).getOid().toString();	    
		}
	
		if (baseVarName == null) {
			baseVarName = varName;
			varNameSuffix = null;
		}

		try {
			MibNode varNode = Discover.mibNodeLookup(baseVarName);

			String varAlias = varNode.getAlias();

			if (varAlias != null){				
				varStr.append(varAlias);
				if (varNameSuffix != null)
					varStr.append(varNameSuffix);
			}
			else
				varStr.append(varName);
		} catch (Exception e3) {
			varStr.append(varName);
		}

		varStr.append("=");

		// fetch variable instance value
		SnmpVar varInst = ((SnmpVarBind)pdu.getVariables().elementAt(z)).getVar();

		// Fetch the type value
		String type = null;
		MibNode mibnode = Discover.mibNodeLookup(baseVarName);

		if (mibnode != null) {
			type = mibnode.getTCLabel();
		}

		// Interface index values are read as SnmpInt.
		if (_ifIndexIf != null && type != null &&
			(type.equals("InterfaceIndex")
				|| type.equals("InterfaceIndexOrZero"))){

			// see if we are mapping the variables
			if(intfName) {
				varStr.append(_ifIndexIf.
					ifIndexToName(((SnmpInt)varInst).getValue()));
			}
			else {
				varStr.append(varInst);
			}
		}
		else if(varInst.getType() == 6) {
			try {
				String enterpriseVariable = Discover.oidToNameLookup(((SnmpOID)varInst).getValue());
				varStr.append(enterpriseVariable);
			} catch (Exception en) { }
		}
		else if (type != null &&
			(type.equals("MacAddress") ||
			 type.equals("PhysAddress") ) ){
			((SnmpString)varInst).cacheString(false);
				
			varStr.append(((SnmpString)varInst).toString());

			try {
				String name = Discover.oidToNameLookup(((SnmpOID)varInst).getValue());
				varStr.append(name);							
			} catch (Exception e1) { }
		}
	    	else if(! (varName.charAt(0) == '.') ) {
			MibNode mibNode = null;
			try{
				mibNode = Discover.mibNodeLookup(baseVarName);
			}
			catch(Exception ee)
			{ }
				
			if(mibNode != null && mibNode.getEnums() != null)
				varStr.append(MibEnum.getLabel(mibNode.getEnums(), 
						((SnmpInt)varInst).getValue()));
			else
				varStr.append(varInst);
		}
		else {
			varStr.append(varInst);
		}
	    }        

	    // Store the varStr to the fields array
	    fields[3] = varStr.toString();	

	    // bump the main queue notification.
	    queueTrap(fields);
	} 
}
