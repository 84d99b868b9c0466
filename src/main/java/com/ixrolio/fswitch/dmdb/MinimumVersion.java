/*
 * Parses a MinimumVersions XML element into a table of minimum versions, each tied to a set of
 * chassis type numbers, and checks a device's type and version against that table. The constructor
 * fills _minVersionTypes once, and passLowWorkingVersion then scans it. The first entry whose
 * types include the device type and whose leading version number matches decides the answer. When
 * that check fails, the required version is kept and getFailedToMeetVersion returns it until the
 * next check resets it.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;

import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MinimumVersion {
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.MinimumVersion");
    private MinVersionType[] _minVersionTypes;
    private int[] _failedToMeetVersion;
    
    public MinimumVersion(Element minimumVersionsElement) {
        if (minimumVersionsElement.getNodeName().equals("MinimumVersions")) {
            NodeList chassisVersions = minimumVersionsElement.getElementsByTagName("ChassisVersion");
            int numChassisVersions = chassisVersions.getLength();
            _minVersionTypes = new MinVersionType[numChassisVersions];
            for (int j = 0; j < numChassisVersions; j++) {
                String minVersion = null;
                Element chassis = (Element)chassisVersions.item(j);
                if (chassis.hasAttribute("minVersion")) {
                    minVersion = chassis.getAttribute("minVersion");
                    NodeList chassisTypes = chassis.getElementsByTagName("ChassisType");
                    int numChassisTypes = chassisTypes.getLength();
                    
                    // A ChassisVersion with no minVersion attribute or no ChassisType children
                    // leaves its slot null, and passLowWorkingVersion skips null slots; a
                    // non-numeric type attribute makes parseInt throw.
                    if (numChassisTypes > 0) {
                        int[] types = new int[numChassisTypes];
                        for (int k = 0; k < numChassisTypes; k++) {
                            Element type = (Element)chassisTypes.item(k);
                        	types[k] = Integer.parseInt(type.getAttribute("type"));
                        }
                        _minVersionTypes[j] = new MinVersionType (minVersion, types);
                    }
                }
            }
        }
    }
    
    class MinVersionType {
        int[] _minVersion;
        int[] _types; 
        
        MinVersionType(String minVersion, int[] types) {
            _minVersion = SnmpOID.stringToOid(minVersion);
            _types = types;
        }
    }

    public boolean passLowWorkingVersion(int rootType, int[] rootVersion) {
    	boolean typePassed = false;
        _failedToMeetVersion = null;
        for (int i = 0; i < _minVersionTypes.length; i++) {
            MinVersionType current = _minVersionTypes[i];
            if (current == null) continue;
            typePassed = false;
            for (int j = 0; j < current._types.length; j++) {
            	if (current._types[j] == rootType) typePassed = true;
            }        	
            if (typePassed) {
            	int[] currentVersion = _minVersionTypes[i]._minVersion;
            	// Only the first version number has to match. For {3,1,4} the length is 2, so just
            	// index 0 is compared and a minimum of {3,0} applies. A one-element version
            	// compares nothing and matches any entry of its type.
            	int length = (rootVersion.length > 2) ? 2 : rootVersion.length;
            	boolean versionInRange = true;
            	for (int j = 0; j < length - 1; j++) {
            		if (currentVersion[j] != rootVersion[j]) {
            			versionInRange = false;
            			break;
            		}
            	}
            	if (versionInRange) {
                	if (DmId.compareVersions(currentVersion, rootVersion) < 0) {
                		_failedToMeetVersion = currentVersion;
                		return false;
                	} else {
                		return true;
                	}            		
            	}         	
            }
        }
        
        // Reached when no entry lists rootType with a matching first number, so
        // _failedToMeetVersion stays null.
        return false;
    }
    
    public int[] getFailedToMeetVersion() {
    	return _failedToMeetVersion;
    }
    
}
