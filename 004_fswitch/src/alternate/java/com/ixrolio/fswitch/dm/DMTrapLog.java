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
 * Device Manager glue to allow the singleton TrapLog to double as a monitor
 * of trap events in the EditForm.
 */
public class DMTrapLog extends TrapLog {

	protected DMTrapLog() throws SocketException {
		super();
	}

	/**
	 * Give the trap session the MIB node tables of the given element.
	 */
	public void setMibNodeInfo(final PhysicalElement pe) {
		SnmpSession s = getSession();
		if (s != null) {
			s.setMibNodeHashtables(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
		}
	}

	/**
	 * Test to see if this trap should be trusted.  This version just accepts
	 * traps from the same node.
	 * @param addr The InetAddress to examine
	 */
	public boolean acceptTrap(InetAddress addr) {
		// Only traps from the address of the current Discover session are accepted.
		return addr.equals(Discover.getSession().getAddress());
	}
	
	/**
	 * Get a singleton instance of the TrapLog class.
	 * @exception SocketException might throw an IOException for snmp port
	 */
	public static TrapLog getInstance() throws SocketException {
		// A DMTrapLog is created only when no instance exists yet.
		if (_Instance == null) {
			_Instance = new DMTrapLog();
		}
		return _Instance;
	}

	/*
	 * Overrides TrapLog to build the trap name and variable list from the
	 * MIB names and aliases known to the device manager.
	 */
	public void trapReceived(SnmpSession s, SnmpPDU pdu) {
		String[] trapVals;
		int i, j;

		String fullSnmpTrapOID = new String(".1.3.6.1.6.3.1.1.4.1.0");

		String mibName = null;
		String origtrapVarName = null;
		String trapVarName = null;

		// When an agent address is set, traps from any other address are dropped without being
		// queued.
		if (_AgentAddress != null) {
			if (!_AgentAddress.equals(pdu.getAddress())) {
				return;
			}
		}

		// Columns: source address, receive time, trap name, variable list.
		trapVals = new String[4];
		trapVals[0] = pdu.getAddress().getHostAddress();
		trapVals[1] = _DateFormat.format(new Date());

		// A v3 PDU with this flag bit is decrypted using the current session's credentials; any
		// failure queues a row with "unknown" placeholders and stops.
		if (pdu.getVersion() == 3) {
			if ((pdu.getMsgFlag() & 2) == 2) {
				// encrypted pdu

				SnmpSession sess = Discover.getSession();
				String cachedName = sess.getUserName();

				trapVals[2] = "unknown";
				trapVals[3] = "unknown (encrypted pdu)";

				// Only PDUs from the session's own user can be decrypted.
				if (cachedName == null || !cachedName.equals(
					pdu.getUserName())) {
					// unknown privacy key
					queueTrap(trapVals);
					return;
				}

				// Only privacy protocol codes 1 and 2 are handled.
				if ((sess.getPrivacyProtocol() != 1 && 
					sess.getPrivacyProtocol() != 2)) {
					// unknown privacy protocol
					queueTrap(trapVals);
					return;
				} 

				// Key and protocol must both be set before decodeEncryptPDU.
				pdu.setPrivacyKey(sess.getPrivacyKey());
				pdu.setPrivacyProtocol(sess.getPrivacyProtocol());
				try {
					pdu.decodeEncryptPDU();
				} catch (SnmpException e) {
					// couldn't decrypt pdu
					queueTrap(trapVals);
					return;
				}
			}
		}

		// A trap without varbinds, or without the second one, still queues a row, with blank name
		// and variables.
		if (pdu.getVariables() == null || pdu.getVariableSize() < 2) {
			// no trap data
			trapVals[2] = "";
			trapVals[3] = "";
			queueTrap(trapVals);
			return;
		}
		/*
		 * If the second varbind is snmpTrapOID.0, its value names the
		 * trap.
		 */

		int[] tag_OID = ((SnmpVarBind) pdu.getVariables().elementAt(1)).getOid().getValue();
		String dotted_tag_OID = SnmpOID.toString(tag_OID);

		if (dotted_tag_OID.compareTo(fullSnmpTrapOID) == 0) {
			SnmpVar alt_tag_OIDvar = ((SnmpVarBind) pdu.getVariables().elementAt(1)).getVar();
			// type 6 is an OID
			if (alt_tag_OIDvar.getType() == 6) {
				SnmpOID alt_tag_OID = (SnmpOID) alt_tag_OIDvar;
				tag_OID = alt_tag_OID.getValue();
			}
		}

		String trapOID = SnmpOID.toString(tag_OID);

		String fName = null;
		try {
			fName = Discover.oidToNameLookup(tag_OID);
			boolean cond = false;
			// A name equal to the dotted OID means the lookup found no name; it also stays
			// unaccepted unless its node, taken before any index, has type 45.
			if (fName.compareTo(trapOID) != 0) {
				i = fName.indexOf('.');
				if (i == -1) {
					MibNode mn = Discover.mibNodeLookup(fName);
					if (mn != null) {
						cond = (mn.getType() == 45);
					}
				} else {
					MibNode mn = Discover.mibNodeLookup(fName.substring(0, i));
					if (mn != null) {
						cond = (mn.getType() == 45);
					}
				}
			}
			// it looks like we should not have found a name.
			if (!cond) {
				// Worked example: {1,2,3,4} becomes {1,2,3,0,4}; all but the last sub-identifier
				// are copied, then 0, then the last one.
				int[] new_tag_OID = new int[tag_OID.length + 1];

				System.arraycopy(tag_OID, 0, new_tag_OID, 0, new_tag_OID.length - 2);
				new_tag_OID[new_tag_OID.length - 2] = 0;
				new_tag_OID[new_tag_OID.length - 1] = tag_OID[tag_OID.length - 1];
				/*
				 * Retry with a 0 inserted before the last sub-identifier
				 * and use that name if it has no index or its node is of
				 * type 45.
				 */
				String newName = Discover.oidToNameLookup(new_tag_OID);

				i = newName.indexOf('.');
				if (i != -1) {
					MibNode mn = Discover.mibNodeLookup(newName.substring(0, i));
					if (mn != null && mn.getType() == 45) {
						fName = newName;
					}
				} else {
					fName = newName;
				}
			}
		} catch (Exception e) {
			// Any lookup failure falls back to the dotted OID.
			fName = trapOID;
		}
		trapOID = fName;
		/*
		 * Split the name into the MIB node name and the index suffix.
		 */
		try {
			// Example: "ifIndex.5" gives mibName "ifIndex" and suffix ".5"; the suffix keeps its
			// leading dot.
			mibName = trapOID.substring(0, (i = trapOID.indexOf((int) '.')) == -1 ? trapOID.length() : i);

			if (i != -1) {
				origtrapVarName = trapOID.substring(i, trapOID.length());
			}
		} catch (Exception e) {
		}
		// A missing node or alias leaves trapVarName null, and the full name is shown instead.
		try {
			MibNode n = Discover.mibNodeLookup(mibName);
			trapVarName = n.getAlias();
		} catch (Exception e) {
		}

		if (trapVarName != null) {
			if (origtrapVarName == null) {
				trapVals[2] = trapVarName;
			} else {
				trapVals[2] = trapVarName + origtrapVarName;
			}
		} else {
			/* no alias, use the name */
			trapVals[2] = trapOID;
		}

		mibName = null;
		StringBuffer mops = new StringBuffer(255);
		// The first two varbinds are not listed; the rest are joined with " , ".
		for (j = 2; j < pdu.getVariables().size(); j++) {
			/* separate the variables */
			if (j != 2) {
				mops.append(" , ");
			}
			SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
			String jname = null;
			origtrapVarName = null;
			try {
				jname = Discover.oidToNameLookup(vb.getOid().getValue());
				mibName = jname.substring(0, (i = jname.indexOf('.')) == -1 ? jname.length() : i);
				if (i != -1) {
					origtrapVarName = jname.substring(i, jname.length());
				}
			} catch (Exception e) {
				jname = vb.getOid().toString();
				mibName = null;
			}

			if (mibName == null) {
				mibName = jname;
				origtrapVarName = null;
			}

			// Cleared so an alias from the previous variable is not reused.
			trapVarName = null;
			try {
				MibNode n = Discover.mibNodeLookup(mibName);
				trapVarName = n.getAlias();
			} catch (Exception e) {
			}

			if (trapVarName != null) {
				mops.append(trapVarName);
				if (origtrapVarName != null) {
					mops.append(origtrapVarName);
				}
			} else {
				mops.append(jname);
			}
			mops.append("=");
			SnmpVar v = vb.getVar();

			// IF it wasn't generated here just go with the var.toString
			if (!pdu.getAddress().equals(Discover.getSession().getAddress())) {
				mops.append(v);
			} else {
				String tcname = null;
				MibNode mn = Discover.mibNodeLookup(mibName);
				if (mn != null) {
					tcname = mn.getTCLabel();
				}
				/* looks like a portindex */
				if (_ifIndexIf != null && tcname != null && (tcname.equals("InterfaceIndex") || tcname.equals("InterfaceIndexOrZero"))) {
					mops.append(_ifIndexIf.ifIndexToName(((SnmpInt) v).getValue()));
				} else {
					if (v.getType() == 6) {
						/* resort to name lookup */
						try {
							int[] val = ((SnmpOID) v).getValue();
							trapVarName = Discover.oidToNameLookup(val);
							mops.append(trapVarName);
						} catch (Exception e) {
						}
					} else if (tcname != null && (tcname.equals("MacAddress") || tcname.equals("PhysAddress"))) {
						((SnmpString) v).cacheString(false);
						mops.append(((SnmpString) v).toString());
						try {
							int[] val = ((SnmpOID) v).getValue();
							trapVarName = Discover.oidToNameLookup(val);
							mops.append(trapVarName);
						} catch (Exception e) {
						}
					} else /* Not an OID */
					if (jname.charAt(0) == '.') {
						mops.append(v);
					} else {
						mn = null;
						try {
							mn = Discover.mibNodeLookup(mibName);
						} catch (Exception e) {
						}
						// Enumerated integers are shown by their label.
						if (mn != null && mn.getEnums() != null) {
							// look up the value
							mops.append(MibEnum.getLabel(mn.getEnums(), ((SnmpInt) v).getValue()));
						} else {
							mops.append(v);
						}
					}
				}
			}
		}
		trapVals[3] = mops.toString();
		queueTrap(trapVals);
	}

}
