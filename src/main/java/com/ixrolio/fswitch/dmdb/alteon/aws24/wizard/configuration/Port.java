/*
 * Extends the base port configuration with two more values: egress bandwidth and a non-IP
 * bandwidth management contract. getTableKeys appends their keys after the base keys, and
 * createRow reads them from the slots after the filter entry. The update helpers add each value
 * only when it has been set. A null egress bandwidth and a contract of -1 mean unset.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;

import java.util.ResourceBundle;

/**
 * There isn't much new in this file that's different from that
 * of the Port.java file found in com.ixrolio.fswitch.dmdb.alteon.tigon.configuration except for attributes relating
 * to egress bandwidth and the non-IP bandwidth management contract.
 */
public class Port extends com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port {
    static ResourceBundle _resources =
    ResourceBundle.getBundle( "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources" );
    
    String _egressBW = null;
    int _nonIPBWM = -1;
    
    /**
     * Combined key list, built on the first getTableKeys call and then shared by every instance.
     */
    static String _tableCombine[] = null;
    
    //Indexes into _tableKeys2
    protected static int EGRESSBW_INDEX = 0;
    /**
     * Positions within _tableKeys2; createRow also adds them, plus one, to FILTER_INDEX to find
     * the matching provider entries.
     */
    protected static int NONIPBWM_INDEX = 1;
    
    private final static String _tableKeys2[] = new String[] {
      "agPortNewCfgEgressBW",
      "agPortNewCfgNonIPBwmContract"
    };
    

    public Port() {
    }

    public Port(int[] instance, String name) {
        super(instance, name);
    }

    public Port(int[] instance, String name, int portState,
                          int vlanTag, int vlan, int discardNonIP,
                          int filterState, byte[] filterBitMap, String egressBW, int nonIPBWM) {
	super(instance, name, portState, vlanTag, vlan, discardNonIP, filterState, filterBitMap);
    _egressBW = egressBW;
    _nonIPBWM = nonIPBWM;
    
    }
    
    /**
     * Base keys come first and the two extra keys follow; for example, five base keys would give a
     * seven-entry list with egress bandwidth at 5 and the contract at 6.
     */
    public String[] getTableKeys() {
        if (_tableCombine == null) {
            String[] tableKeys = super.getTableKeys();
            _tableCombine = new String[tableKeys.length + _tableKeys2.length];
            for (int i = 0; i < tableKeys.length; i++) {
                _tableCombine[i] = tableKeys[i];
            }
            for (int i = 0; i < _tableKeys2.length; i++) {
                _tableCombine[i + tableKeys.length] = _tableKeys2[i];
            }
        }
        return _tableCombine;
    }
    
    public ConfigObject createRow(DataObject[] providerData) {
        int[] instance = SnmpOID.stringToOid(providerData[0].getInstance());
        String name = new String((byte[])providerData[0].getData());
	    int portState = ((Integer) providerData[1].getData()).intValue();
	    int vlanTag = ((Integer) providerData[2].getData()).intValue();
	    int vlan = ((Integer) providerData[3].getData()).intValue();
	    int discardNonIP = ((Integer) providerData[4].getData()).intValue();
	    int filterState = ((Integer)providerData[5].getData()).intValue();
	    byte[] filters = (byte[])providerData[FILTER_INDEX].getData();
	    // With EGRESSBW_INDEX 0 and NONIPBWM_INDEX 1, these read entries FILTER_INDEX + 1 and
	    // FILTER_INDEX + 2, so the extra keys must directly follow the filter key in the combined
	    // list.
	    String egressBW = new String((byte[])providerData[FILTER_INDEX + EGRESSBW_INDEX + 1].getData());
	    int nonIPBWM = ((Integer) providerData[FILTER_INDEX + NONIPBWM_INDEX + 1].getData()).intValue();
        return new Port(instance, name, portState, vlanTag, vlan, discardNonIP, filterState, filters, egressBW, nonIPBWM);
    }
    
    //Overrides getNumAttributesToUpdate from com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port
    //Added two new variables to consider in the calculation
    protected int getNumAttributesToUpdate() {
        // Adds two to the base count and subtracts one for each unset value; for example, a base
        // count of 6 with egress bandwidth null and contract 3 gives 7.
        int num = super.getNumAttributesToUpdate() + _tableKeys2.length;
        if (_egressBW == null) {
			num--;
		}
		if (_nonIPBWM == -1) {
			num--;
		}
		return num;
    }
    
    //Overrides populateKeysAndData from com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port
    protected void populateKeysAndData(String[] setKeys, Object[] data) {
        //Get items from Port Class
        super.populateKeysAndData(setKeys, data);
        
        //Get items from this Port class (AWS24)
        int i = super.getNumAttributesToUpdate();
        // Extra entries start right after the base class's entries, and i advances only when a
        // value is written, so the contract takes the egress slot when egress bandwidth is null.
        // The arrays need the length given by getNumAttributesToUpdate.
        if (_egressBW != null) {
    	    setKeys[i] = _tableKeys2[EGRESSBW_INDEX];
    	    data[i++] = _egressBW;
        }
        if (_nonIPBWM != -1) {
    	    setKeys[i] = _tableKeys2[NONIPBWM_INDEX];
    	    data[i++] = new Integer(_nonIPBWM);
        }
    }
    
    public int getNonIPBWM() {
        return _nonIPBWM;
    }
    
    public void setNonIPBWM(int nonIPBWM) {
	    _nonIPBWM = nonIPBWM;
	    // Like the other setters, this sets state 5 so that the next update writes the value.
	    setState(5);
    }
    
    public String getEgressBW() {
	    return _egressBW;
    }
    
    public void setEgressBW(String egressBW) {
	    _egressBW = egressBW;
	    setState(5);
    }
}
