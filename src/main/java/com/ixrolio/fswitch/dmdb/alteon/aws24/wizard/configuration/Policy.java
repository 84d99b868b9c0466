/*
 * Models one row of a device bandwidth policy table and moves it between its fields and an
 * SNMP-style provider. getConfiguration reads the row's values for its instance. The setters
 * record changes and set state 5. updateConfiguration then writes, deletes or skips the row
 * according to the current state. createRow builds new rows from provider data, and dataMatch
 * compares two policies. The user-limit flag changes the key list everywhere: when it is false the
 * last key is dropped, so reads, writes and new rows all work with six values instead of seven.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class defines the policy table rules for the Aws24 device
 */

public class Policy extends ConfigObject implements TableObject {
    /**
     * Message bundle shared by all instances; only toString reads from it, using the pattern
     * stored under "Policy 1".
     */
    static ResourceBundle _resources =
    ResourceBundle.getBundle( "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources" );

    /**
     * Positions of each value in _tableKeys, and so in the arrays sent to and returned by the
     * provider; they must stay in step with the key order, with the user limit last.
     */
    public final static int TOSIN_INDEX  = 0;
    public final static int TOSOUT_INDEX = 1;
    public final static int HARD_INDEX  = 2;
    public final static int SOFT_INDEX  = 3;
    public final static int RESV_INDEX  = 4;
    public final static int BUFFER_INDEX  = 5;
    public final static int USERLIMIT_INDEX  = 6;
    
    /**
     * Value written to the delete key by updateConfiguration in state 4.
     */
    private final static Integer DELETE = new Integer( 2 );

    private String  _name          = null;
    private int	    _tosIn	   = 0;
    private int	    _tosOut	   = 0;
    /**
     * Defaults kept by the no-argument and instance-only constructors until getConfiguration or a
     * setter replaces them.
     */
    private String  _hard	   = "2000k";
    private String  _soft	   = "1000k";
    private String  _resv	   = "500K";
    private int     _buffer        = 16320;
    private String  _userLimit     = "256K";
    /**
     * When false, every key list, read and write leaves out the user limit.
     */
    private boolean _userLimitAvailable = true;

    /**
     * The snmp keys used to get and set the policies within this object
     */
    private final static String _tableKeys[] = new String[] {
      "bwmNewCfgPolicyTosIn",
      "bwmNewCfgPolicyTosOut",
      "bwmNewCfgPolicyHard",
      "bwmNewCfgPolicySoft",
      "bwmNewCfgPolicyResv",
      "bwmNewCfgPolicyBuffer",
      "bwmNewCfgPolicyUserLimit"
    };

    //Key used to get the max entries allowed for the table of policies
    private final static String _maxEntiresKeys[] = new String[] {
        "bwmPolicyTableMaxEnt"
    };

    //The key used to delete this object from the device
    private final static String _deleteKey = "bwmNewCfgPolicyDelete";

    /**
     * Sets the fields directly without calling setState, so the object keeps whatever state it
     * starts with; createRow uses this for rows read from the device.
     */
    public Policy(int[] instance, int tosIn, int tosOut, String hard, String soft, String resv, int buffer, String userLimit) {
        _instance = instance;
        _tosIn    = tosIn;
        _tosOut   = tosOut;
        _hard     = hard;
        _soft     = soft;
        _resv     = resv;
	_buffer   = buffer;
	_userLimit = userLimit;
    }

    public Policy() {
    }

    public Policy(int[] instance) {
        _instance = instance;
    }

    public void setUserLimitAvailable(boolean userLimitAvailable) {
	_userLimitAvailable = userLimitAvailable;
    }

    public boolean getUserLimitAvailable() {
	return _userLimitAvailable;
    }

    /**
     * Returns the shared key array when the user limit is available, and otherwise a new copy
     * without the last key, so seven keys become six. This works only because the user-limit key
     * is last.
     */
    public String[] getTableKeys() {
	String tableKeys[];
	if (_userLimitAvailable) {
	    tableKeys = _tableKeys;
	} else {
	    tableKeys = new String[_tableKeys.length - 1];
	    System.arraycopy(_tableKeys, 0, tableKeys, 0, tableKeys.length);
	}
	return tableKeys;
    }

    public int getNumberOfIndexes() {
        return 1;
    }

    public String[] getMaxEntriesKeys() {
        return _maxEntiresKeys;
    }

    public String getDeleteKey() {
        return _deleteKey;
    }

    public String getHard() {
        return _hard;
    }

    public void setHard(String hard) {
	    _hard = hard;
	    // Every setter sets state 5, so the next updateConfiguration writes the whole row, not
	    // just the changed value.
	    setState(5);
    }

    public String getSoft() {
        return _soft;
    }

    public void setSoft(String soft) {
	    _soft = soft;
	    setState(5);
    }

    public String getResv() {
        return _resv;
    }

    public void setResv(String resv) {
	    _resv = resv;
	    setState(5);
    }

    public String getUserLimit() {
        return _userLimit;
    }

    public void setUserLimit(String userLimit) {
	    _userLimit = userLimit;
	    setState(5);
    }

    public int getTosIn() {
        return _tosIn;
    }

    public void setTosIn(int tosIn) {
	    _tosIn = tosIn;
	    setState(5);
    }

    public int getTosOut() {
        return _tosOut;
    }

    public void setTosOut(int tosOut) {
	    _tosOut = tosOut;
	    setState(5);
    }

    public int getBuffer() {
        return _buffer;
    }

    public void setBuffer(int buffer) {
	    _buffer = buffer;
	    setState(5);
    }

    /**
     * Reads all values for this instance in one provider call, then sets state 2 so that
     * updateConfiguration does nothing until a setter runs. The same instance string is paired
     * with each key, and the results come back in key order, so the index constants select them;
     * strings arrive as byte arrays and numbers as Integer.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException {
	    String instance = SnmpOID.toString(getInstance());
	    String[] instances = new String[ getTableKeys().length ];
	    for( int i=0; i<instances.length; i++ ) {
	        instances[i] = instance;
	    }
	
	    DataObject[] providerData = provider.getData(getTableKeys(), instances);
	    _tosIn = ((Integer) providerData[TOSIN_INDEX].getData()).intValue();
	    _tosOut = ((Integer) providerData[TOSOUT_INDEX].getData()).intValue();
	    _hard = new String((byte[]) providerData[HARD_INDEX].getData());
	    _soft = new String((byte[]) providerData[SOFT_INDEX].getData());
	    _resv = new String((byte[])providerData[RESV_INDEX].getData());
	    _buffer = ((Integer) providerData[BUFFER_INDEX].getData()).intValue();
	    // With the user limit unavailable the result has only six entries, so index 6 is read only
	    // when the flag is set.
	    if (_userLimitAvailable) {
		_userLimit = new String((byte[])providerData[USERLIMIT_INDEX].getData());
	    }
	    setState(2);
    }

    /**
     * Acts on the current state: 2 does nothing; 3 and 5 write every value of the row and then set
     * state 2; 4 writes DELETE to the delete key and leaves the state unchanged; any other state
     * is ignored.
     */
    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        switch (_state) {
            case 2: {
                break;
            }
            case 3: {
                String[] setKeys = new String[getTableKeys().length ];
                System.arraycopy(getTableKeys(), 0, setKeys, 0, getTableKeys().length);

                String instance = SnmpOID.toString(getInstance());
                String[] instances = new String[setKeys.length];
                for( int i=0; i<instances.length; i++ ) {
                    instances[i] = instance;
                }

                // The data array is as long as the key list, so when the user limit is unavailable
                // it has six slots and USERLIMIT_INDEX would be out of range; the guard below
                // covers that case.
                Object[] data = new Object[setKeys.length];
                data[TOSIN_INDEX] = new Integer(_tosIn);
                data[TOSOUT_INDEX] = new Integer(_tosOut);
                data[HARD_INDEX] = _hard;
                data[SOFT_INDEX] = _soft;
                data[RESV_INDEX] = _resv;
                data[BUFFER_INDEX] = new Integer(_buffer);
		if (_userLimitAvailable) {
		    data[USERLIMIT_INDEX] = _userLimit;
		}
                provider.setData(setKeys,instances,data);
                setState(2);
                break;
            }
            case 4: {
                provider.setData(_deleteKey, getInstance(), DELETE);
                break;
            }
            case 5: {
		        String[] setKeys = new String[getTableKeys().length ];
        		System.arraycopy(getTableKeys(), 0, setKeys, 0, getTableKeys().length);

        		String instance = SnmpOID.toString(getInstance());
        		String[] instances = new String[setKeys.length];
        		for( int i=0; i<instances.length; i++ ) {
        		    instances[i] = instance;
        		}

        		Object[] data = new Object[setKeys.length];
        		data[TOSIN_INDEX] = new Integer(_tosIn);
        		data[TOSOUT_INDEX] = new Integer(_tosOut);
        		data[HARD_INDEX] = _hard;
        		data[SOFT_INDEX] = _soft;
        		data[RESV_INDEX] = _resv;
    	        data[BUFFER_INDEX] = new Integer(_buffer);
		        if (_userLimitAvailable) {
		            data[USERLIMIT_INDEX] = _userLimit;
		        }
                provider.setData(setKeys,instances,data);
        		setState(2);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Builds a new Policy from one row of provider data, taking the instance from the first
     * entry's instance string. The new row inherits this object's user-limit flag, and its user
     * limit stays null when the flag is false.
     */
    public ConfigObject createRow(DataObject[] providerData) {
        int[] instance = SnmpOID.stringToOid(providerData[TOSIN_INDEX].getInstance());
        int tosIn = ((Integer) providerData[TOSIN_INDEX].getData()).intValue();
        int tosOut = ((Integer) providerData[TOSOUT_INDEX].getData()).intValue();
        String hard = new String((byte[]) providerData[HARD_INDEX].getData());
        String soft = new String((byte[]) providerData[SOFT_INDEX].getData());
        String resv = new String((byte[]) providerData[RESV_INDEX].getData());
        int buffer = ((Integer) providerData[BUFFER_INDEX].getData()).intValue();
	String userLimit = null;
	if (_userLimitAvailable) {
	    userLimit = new String((byte[]) providerData[USERLIMIT_INDEX].getData());
	}

        Policy row = new Policy(instance, tosIn, tosOut, hard, soft, resv, buffer, userLimit);
        row.setUserLimitAvailable(_userLimitAvailable);
        return row;
    }

    /**
     * Nulls become empty strings before formatting, and the user limit shows as empty whenever the
     * flag is false. The arguments fill placeholders 0 to 7 in this order: instance, ToS in, ToS
     * out, hard, soft, reservation, buffer, user limit.
     */
    public String toString() {
	    String hard = "";
	    if (_hard != null) {
	        hard = _hard;
	    }
	
	    String soft = "";
	    if (_soft != null) {
	        soft = _soft;
	    }
	
	    String resv = "";
	    if (_resv != null) {
	        resv = _resv;
	    }

	    String userLimit = "";
	    if ((_userLimitAvailable) && (_userLimit != null)) {
	        userLimit = _userLimit;
	    }
	
	    Object[] arguments = new Object[]{ 
	        SnmpOID.toString(_instance),
	        new Integer( _tosIn ), 
	        new Integer( _tosOut ), 
	        hard, 
	        soft, 
	        resv, 
            new Integer (_buffer),
	        userLimit
	    };
	    return MessageFormat.format(_resources.getString("Policy 1"), arguments);
    }

    /**
     * Compares only the hard, soft and reservation strings and, when this object's user-limit flag
     * is set, the user limits, which must both be non-null and equal. ToS values, buffer and
     * instance are not compared, and any object that is not a Policy gives false.
     */
    public boolean dataMatch(Object configObject) {
        boolean retval = false;
        if (configObject instanceof Policy) {
            Policy tmp = (Policy) configObject;
            retval = ((getHard().equals(tmp.getHard())) &&
                      (getSoft().equals(tmp.getSoft())) &&
                      (getResv().equals(tmp.getResv())) &&
    	        (!_userLimitAvailable || (_userLimitAvailable &&
    	                ((getUserLimit() != null) && (tmp.getUserLimit() != null)) &&
                        (getUserLimit().equals(tmp.getUserLimit())))));
        }
        return retval;
    }
}
