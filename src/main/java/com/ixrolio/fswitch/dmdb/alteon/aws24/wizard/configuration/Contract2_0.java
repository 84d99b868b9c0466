package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.TableObject;

import java.util.ResourceBundle;

/**
 * Contract with three more attributes than <code>Contract</code>
 * (TCPResize, IPType and MonitorMode).
 */
public class Contract2_0 extends Contract implements TableObject {
    // this code defines resources for the Configuration package
    static ResourceBundle _resources = ResourceBundle.getBundle(
            "com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
    /**
     * Keys of Contract followed by _tableKeys2. The array is built on the first getTableKeys call
     * and then shared by every instance.
     */
    static String[] _tableCombine = null;
    
    public final static int TCPRESIZE_ENABLED = 2;
    public final static int TCPRESIZE_DISABLED = 3;
    
    public final static int IPTYPE_SIP = 1;
    public final static int IPTYPE_DIP = 2;
    
    public final static int MONITORMODE_ENABLED = 1;
    public final static int MONITORMODE_DISABLED = 2;
    
    
    /**
     * -1 means not set. Such an attribute is neither counted by getNumAttributesToUpdate nor
     * written by populateKeysAndData.
     */
    int _tcpResize = -1;
    int _ipType = -1;
    int _monitorMode = -1;  

    /**
     * The order here must match TCPRESIZE_INDEX, IPTYPE_INDEX and MONITORMODE_INDEX.
     */
    private static final String[] _tableKeys2 = {"bwmNewCfgContractResizeTcp", "bwmNewCfgContractIpType", "bwmNewCfgContractMonitorMode"};
    
    protected static final int TCPRESIZE_INDEX = 0;
    protected static final int IPTYPE_INDEX = 1;
    protected static final int MONITORMODE_INDEX = 2;

            
    /** 
     * Default constructor.
     */
    public Contract2_0() {
    }
    
    public Contract2_0(int[] instance, String name, int active, int policy, boolean userLimitAvailable,
                 int precedence, int wtos, int shaping, int history,
                 int tcpResize, int ipLimit, int ipType, int monitorMode)
    {    
        super(instance, name, active, policy, userLimitAvailable, precedence, wtos, shaping, history);
        
        this._tcpResize = tcpResize;
        // Only 2 turns user rate limiting on; every other value turns it off.
        boolean ipLimitValue = (ipLimit == 2 ? true : false);   
        setUserRateLimiting(ipLimitValue);
        
        
        this._ipType = ipType;
        this._monitorMode = monitorMode;
        
    }
    
    /**
     * See com.ixrolio.fswitch.wizard.TableObject for a more
     * complete description of the following methods.
     */

    /**
     * Get the table keys into this object.
     *
     * @return array of table keys
     */
    public String[] getTableKeys()
    {
        if(_tableCombine == null) {
            String[] tableKeys = super.getTableKeys();
            
            String[] tableKeys2 = _tableKeys2;
            
            _tableCombine = new String[tableKeys.length + tableKeys2.length];
            
            // The superclass keys come first, so the added attributes sit at the end of the
            // combined list.
            for(int index=0; index<tableKeys.length; index++) {
                _tableCombine[index]=tableKeys[index];
            }
            
            for(int index=0; index<tableKeys2.length; index++) {
                _tableCombine[index + tableKeys.length] = tableKeys2[index];
            }
        }
        
        return _tableCombine;
    }

    /**
     * Create a new row of type <code>Contract2_0</code>.  This is used to represent that data that is returned
     * from a GET_NEXT.
     *
     * @param data array of type <code>DataObject</code>
     *
     * @return the new <code>ConfigObject</code>
     */
    public ConfigObject createRow(DataObject[] data)
    {
        int[] instance = SnmpOID.stringToOid(data[0].getInstance());
        String name = new String((byte[])data[0].getData());
        int active = ((Integer)data[1].getData()).intValue();
        int policy = ((Integer)data[2].getData()).intValue();
        int precedence = ((Integer)data[3].getData()).intValue();
        int wtos = ((Integer)data[4].getData()).intValue();
        int shaping = ((Integer)data[5].getData()).intValue();
        int history = ((Integer)data[6].getData()).intValue();
        int counter = 0;
        
        int ipLimit = 0; 
        if(getUserLimitAvailable()) {
            ipLimit = ((Integer)data[7 + counter++].getData()).intValue();
        }
        else {
            // Without user limits there is no column to read. 3 makes the constructor turn user
            // rate limiting off.
            ipLimit = 3;    
        }
        
        int tcpResize = ((Integer)data[7 + counter++].getData()).intValue();
        int ipType = ((Integer)data[7 + counter++].getData()).intValue();
        int monitorMode= ((Integer)data[7 + counter++].getData()).intValue();
        
        return new Contract2_0(instance, name, active, policy, getUserLimitAvailable(), precedence, wtos, shaping,
                                history, tcpResize, ipLimit, ipType, monitorMode);
    }


    /**
     * Get the number of attributes to update. Added attributes still
     * set to -1 are not counted.
     *
     * @return int
     */
    protected int getNumAttributesToUpdate()
    {
        // Example: if the superclass counts 5 and only tcpResize is set, this gives 5 + 3 - 2 = 6.
        int length = super.getNumAttributesToUpdate() + _tableKeys2.length;
        
        if(_tcpResize == -1)
            length--;
        
        if(_ipType == -1)
            length--;
        
        if(_monitorMode == -1)
            length--;
        
        return length;
    }


    /**
     * Used to construct the arrays that will set this object.
     *
     * @param setKeys
     * @param data
     */
    protected void populateKeysAndData(String[] setKeys, Object[] data)
    {
        super.populateKeysAndData(setKeys, data);


        // the added attributes follow the ones filled in by the superclass
        int index = super.getNumAttributesToUpdate();

        // Unset attributes are skipped, so entries stay packed and their count matches
        // getNumAttributesToUpdate. The order of these three blocks fixes the order of the keys.
        if(_tcpResize != -1) {
            setKeys[index] = _tableKeys2[TCPRESIZE_INDEX];
            data[index++] = new Integer(_tcpResize);
        }
        if(_ipType != -1) {
            setKeys[index] = _tableKeys2[IPTYPE_INDEX];
            data[index++] = new Integer(_ipType);
        }
        if(_monitorMode != -1) {
            setKeys[index] = _tableKeys2[MONITORMODE_INDEX];
            data[index++] = new Integer(_monitorMode);
        }

        return;
    }    

    //for the newly added attributes
    public int getTCPResize() { return _tcpResize; }
    public void setTCPResize(int tcpResize) {
        this._tcpResize = tcpResize;
        // Marks the object as changed (state 5), as every setter here does. The value is not range
        // checked.
        setState(5);
        return;
    }
    
    public int getIPType() { return _ipType; }
    public void setIPType(int ipType) { 
        this._ipType = ipType;
        setState(5);
        return;
    }

    public int getMonitorMode() { return _monitorMode; }
    public void setMonitorMode(int monitorMode) { 
        this._monitorMode = monitorMode;
        setState(5);
        return;
    }


}
