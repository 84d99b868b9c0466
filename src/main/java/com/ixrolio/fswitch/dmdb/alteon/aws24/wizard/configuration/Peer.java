/*
 * Represents one row of a peer table with a single state column, kept in step with a provider.
 * getConfiguration reads the state and sets state 2. setEnabled changes the value only when it
 * differs and then sets state 5. updateConfiguration writes the state column for states 3 and 5
 * and the delete key for state 4. The value is read and written through the same
 * slbCurCfgPeerState key, while deletion uses slbNewCfgPeerDelete.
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
import java.util.logging.Logger;

public class Peer extends ConfigObject implements TableObject {
    static ResourceBundle _resources;

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    }

    /**
     * Raw state value; PEER_ENABLED and PEER_DISABLED are the named values, but any integer read
     * from the provider is kept as is, and the no-argument constructor leaves it 0, which is
     * neither.
     */
    private int _peerState;

    public static final int PEER_ENABLED = 1;
    public static final int PEER_DISABLED = 2;

    private static final Integer DELETE = new Integer(2);

    private static final String[] _tableKeys = {
        "slbCurCfgPeerState"
    };

    /**
     * Position of the state in _tableKeys and in the provider data; the methods below use the
     * literal 0 instead.
     */
    private static final int STATE_INDEX = 0;

    private static final String[] _maxEntiresKeys = {"slbPeerTableMaxSize"};

    private static final String _deleteKey = "slbNewCfgPeerDelete";

    private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Peer");

    /**
     * Stores the state as given without calling setState.
     */
    public Peer(int[] instance, int state) {
        _instance = instance;

        _peerState = state;
    }

    /**
     * Defaults a new peer to PEER_ENABLED.
     */
    public Peer(int[] instance) {
        this(instance, PEER_ENABLED);
    }

    public Peer() {}

    public String[] getTableKeys() {
        return _tableKeys;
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

    /**
     * True only for exactly PEER_ENABLED; 0 or any other value reads as disabled.
     */
    public boolean isEnabled() {
        return (_peerState == PEER_ENABLED);
    }

    /**
     * Returns early when the value already matches, leaving the state as it was; a peer built with
     * no arguments holds 0, so setEnabled(false) still changes it to PEER_DISABLED and sets state
     * 5.
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            if (_peerState == PEER_ENABLED) {
                return;
            }
            _peerState = PEER_ENABLED;
            setState(5);
        }
        else {
            if (_peerState == PEER_DISABLED) {
                return;
            }
            _peerState = PEER_DISABLED;
            setState(5);
        }
    }

    /**
     * One getData call for the single state column at this instance; the value must be an Integer
     * or the cast throws.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException {
        String instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
        String instances[] = new String[_tableKeys.length];
        for (int i = 0; i < instances.length; i++) {
            instances[i] = instanceString;
        }

        DataObject[] providerData = provider.getData(_tableKeys, instances);
                                                                                                                                                      
        _peerState = ((Integer)providerData[0].getData()).intValue();

        // State 2 makes updateConfiguration write nothing.
        setState(2);
    }

    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        String[] keys;
        String instanceString;
        String[] instances;
        Object[] data;
                                                                                                                                                      
        // Any state other than 2, 3, 4 or 5 writes nothing.
        switch (_state) {
            case 2:
                break;
            case 3:
                // set every key, which here is only the state key
                keys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, keys, 0, keys.length);
                                                                                                                                                      
                instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
                instances = new String[keys.length];
                for (int i = 0; i < instances.length; i++) {
                    instances[i] = instanceString;
                }
                                                                                                                                                      
                data = new Object[keys.length];
                data[0] = new Integer(_peerState);
 
                provider.setData(keys, instances, data);
                setState(2);
                break;
                                                                                                                                                      
            case 4:
                // Writes DELETE to the delete key with the raw int[] instance; the state is left
                // unchanged.
                provider.setData(_deleteKey, getInstance(), DELETE);
                break;
                                                                                                                                                      
            // Identical to state 3: the current value is written, then the state returns to 2.
            case 5:
                // set every key, which here is only the state key
                keys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, keys, 0, keys.length);
                                                                                                                                                      
                instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
                instances = new String[keys.length];
                for (int i = 0; i < instances.length; i++) {
                    instances[i] = instanceString;
                }
                                                                                                                                                      
                data = new Object[keys.length];
                data[0] = new Integer(_peerState);
 
                provider.setData(keys, instances, data);
                setState(2);
                break;
        }
    }

    public ConfigObject createRow(DataObject[] providerData) {
        // Instance and state both come from the first and only column.
        int[] peerInstance = SnmpOID.stringToOid(providerData[0].getInstance());
        int peerState = ((Integer)providerData[0].getData()).intValue();
                                                                                                                                                      
        return new Peer(peerInstance, peerState);
    }
                                                                                                                                                      
    /**
     * The bundle pattern "Peer 1" receives the instance string as argument 0 and the raw state
     * number as argument 1.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        Object[] arguments = {
            SnmpOID.toString(_instance),
            new Integer(_peerState)
        };
        MessageFormat messageFormat = new MessageFormat(_resources.getString("Peer 1"));
        return messageFormat.format(arguments);
    }
}
