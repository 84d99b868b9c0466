package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The Filter class represents an instance of the alteon
 * filter table.
 */
public class Filter extends ConfigObject implements TableObject {

    /**
     * Loaded once when the class initialises, so a missing bundle makes the class itself fail to
     * load.
     */
    static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration." + 
				 "resources.Resources");

    /**
     * These codes are the raw column values; they are read and written as Integers without
     * translation.
     */
    public final static int FILTER_ENABLED		= 1;
    public final static int FILTER_DISABLED		= 2;

    /**
     * Only these two action codes are named here; getAction returns whatever the table holds.
     */
    public final static int FILTER_ALLOW		= 1;
    public final static int FILTER_REDIRECT		= 3;
    
    public final static int FILTER_IP			= 1;
    public final static int FILTER_MAC			= 2;

    public final static int FTP_ENABLED			= 1;
    public final static int FTP_DISABLED		= 2;

    public final static int LB_ENABLED			= 1;
    public final static int LB_DISABLED			= 2;

    /**
     * These defaults survive only with the no-argument constructor, which also leaves the
     * addresses null; the other constructors assign every field.
     */
    private String                              _name             = null;
    private int                                 _filterState      = FILTER_ENABLED;
    private int                                 _action           = FILTER_ALLOW;
    private int                                 _srcIpMac         = FILTER_IP;
    private byte[]                              _srcIp;
    private byte[]                              _srcMask;
    private int                                 _destIpMac        = FILTER_IP;
    private byte[]                              _destIp;
    private byte[]                              _destMask;
    private int                                 _redirPort        = 0;
    private int                                 _redirGroup       = 0;
    private int                                 _ftpActive        = FTP_ENABLED;
    private int                                 _wanLinkLb        = LB_ENABLED;

    /**
     * Written to the delete column to remove this row.
     */
    private final static Integer                DELETE = new Integer(2);

    /**
     * The order of these columns is the contract for the *_INDEX constants below. getData returns
     * values in this order and setData takes them in this order, so adding or moving a key means
     * renumbering the indexes.
     */
    private static final String[] _tableKeys = {
	"fltNewCfgName",
	"fltNewCfgState",
	"fltNewCfgAction",
	"fltNewCfgSrcIpMac",
	"fltNewCfgSrcIp",
	"fltNewCfgSrcIpMask",
	"fltNewCfgDstIpMac",
	"fltNewCfgDstIp",
	"fltNewCfgDstIpMask",
	"fltNewCfgRedirPort",
	"fltNewCfgRedirGroup",
	"fltNewCfgFtpNatActive",
	"fltNewCfgLinklb",
    };

    private static final int NAME_INDEX         = 0;
    private static final int STATE_INDEX        = 1;
    private static final int ACTION_INDEX       = 2;
    private static final int SRCIPMAC_INDEX     = 3;
    private static final int SRCIP_INDEX        = 4;
    private static final int SRCIPMASK_INDEX    = 5;
    private static final int DESTIPMAC_INDEX    = 6;
    private static final int DESTIP_INDEX       = 7;
    private static final int DESTIPMASK_INDEX   = 8;
    private static final int REDIRPORT_INDEX    = 9;
    private static final int REDIRGROUP_INDEX   = 10;
    private static final int FTP_INDEX          = 11;
    private static final int LB_INDEX           = 12;

    /**
     * A single column that gives the table's capacity.
     */
    private static final String[] _maxEntiresKeys = {
	"fltCfgTableMaxSize"
    };

    private static final String _deleteKey = "fltNewCfgDelete";

    /**
     * Creates a new Filter instance with given parameters.
     *
     * @param state the desired filter state (FILTER_ENABLED/FILTER_DISABLED)
     * @param action the action taken (FILTER_ALLOW/FILTER_REDIRECT)
     * @param srcIpMac whether the source data is IP address(es) (FILTER_IP) or MAC address (FILTER_MAC)
     * @param srcIp the source IP address or MAC address
     * @param srcMask the source IP mask address
     * @param destIpMac whether the dest data is IP address(es) (FILTER_IP) or MAC address (FILTER_MAC)
     * @param destIp the destination IP or MAC address
     * @param destMask the destination IP mask
     * @param redirPort the Alteon switch port to redirect the packet
     * @param redirGroup the Alteon switch port group to redirect the packet
     * @param ftpActive whether FTP is enabled (FTP_ENABLED/FTP_DISABLED)
     * @param wanLinkLb whether Loadbalancing is enabled
     */

    public Filter(int[] instance, String name, int state, int action, 
			 int srcIpMac, byte[] srcIp, byte[] srcMask, int destIpMac,
			 byte[] destIp, byte[] destMask, int redirPort, int redirGroup,
			 int ftpActive, int wanLinkLb) {

	// The address and mask arrays are kept by reference, not copied. Later changes to the caller's
	// arrays show up here and in the next write.
	_instance	= instance;
	_name		= name;
	_filterState    = state;
	_action         = action;
	_srcIpMac       = srcIpMac;
	_srcIp          = srcIp;
	_srcMask        = srcMask;
	_destIpMac      = destIpMac;
	_destIp         = destIp;
	_destMask       = destMask;
	_redirPort      = redirPort;
	_redirGroup     = redirGroup;
	_ftpActive      = ftpActive;
	_wanLinkLb      = wanLinkLb;
    }

    /**
     * Defaults are enabled and allow, IP on both sides, no addresses or masks, redirect port and
     * group 0, and FTP and load balancing enabled.
     */
    public Filter(int[] instance, String name) {
	this(instance, name, FILTER_ENABLED, FILTER_ALLOW, FILTER_IP, null, 
	     null, FILTER_IP, null, null, 0, 0, FTP_ENABLED, LB_ENABLED);
    }

    public Filter() { }

    /**
     * Used by the ProviderFactory to get the appropriate TableKeys.
     */
    
    public String[] getTableKeys() {
	return _tableKeys;
    }

    /**
     * A row is named by one index, so one instance string serves every column.
     */
    public int getNumberOfIndexes() { return 1; }
 
    /**
     * Used by the ProviderFactory to get the max_size key.
     */

    public String[] getMaxEntriesKeys() {
	return _maxEntiresKeys;
    }
	
    /**
     * Used to get the key to delete this (if it is a table row)
     */

    public String getDeleteKey() { return _deleteKey; }

    /**
     * Gets the filter name
     *
     * @return the filter name
     */

    public String getName()             { return _name; }

    /**
     * Sets the filter name.
     *
     * @param name the value to set the filter name
     */ 

    public void setName(String name) {
	_name = name;
	// State 5 marks the row modified, so the next updateConfiguration writes every column. This
	// happens even when the new value equals the old one.
	setState(5);
    }

    /**
     * Gets the filter action.
     *
     * @return FILTER_ALLOW or FILTER_REDIRECT
     */

    public int getAction() { return _action; }

    /**
     * Sets the filter action with the given value.
     *
     * @param action the value to assign to the action --
     * (FILTER_ALLOW or FILTER_REDIRECT)
     */

    public void setAction(int action) {
	_action = action;
	setState(5);
    }

    /**
     * Gets whether the src identifier is IP address(es) or a MAC.
     *
     * @return FILTER_IP or FILTER_MAC
     */

    public int getSrcIpMac() { return _srcIpMac; }

    /**
     * Sets the src IP or MAC address type.
     *
     * @param srcIpMac the src identifier type (FILTER_IP or FILTER_MAC)
     */ 

    public void setSrcIpMac(int srcIpMac) {
	_srcIpMac = srcIpMac;
	setState(5);
    }

    /**
     * Gets the src IP address
     *
     * @return the IP address of the src device
     */

    public byte[] getSrcIp() { return _srcIp; }

    /**
     * Sets the src IP-address with the given value.
     *
     * @param srcIp the value to assign to the src IP address
     */ 

    public void setSrcIp(byte[] srcIp) {
	_srcIp = srcIp;
	setState(5);
    }

    /**
     * Gets the src IP mask
     *
     * @return the IP mask of the src device
     */

    public byte[] getSrcMask() { return _srcMask; }

    /**
     * Sets the src IP mask with the given value.
     *
     * @param srcMask the value to assign to the src IP mask
     */ 

    public void setSrcMask(byte[] srcMask) {
	_srcMask = srcMask;
	setState(5);
    }

    /**
     * Gets whether the destination identifier is IP address(es) or a MAC.
     *
     * @return FILTER_IP or FILTER_MAC
     */

    public int getDestIpMac() { return _destIpMac; }

    /**
     * Sets the dest IP or MAC address type.
     *
     * @param destIpMac the dest identifier type (FILTER_IP or FILTER_MAC)
     */ 

    public void setDestIpMac(int destIpMac) {
	_destIpMac = destIpMac;
	setState(5);
    }

    /**
     * Gets the destination IP address
     *
     * @return the IP address of the destination device
     */

    public byte[] getDestIp() { return _destIp; }

    /**
     * Sets the destination IP address with the given value
     *
     * @param destIp the value to assign to the destination IP address
     */

    public void setDestIp(byte[] destIp) {
	_destIp = destIp;
	setState(5);
    }

    /**
     * Gets the destination IP mask
     *
     * @return the IP mask
     */

    public byte[] getDestMask() { return _destMask; }

    /**
     * Sets the destination IP mask with the given value.
     *
     * @param destMask the value to assign to the destination IP mask
    */
    
    public void setDestMask(byte[] destMask) {
	_destMask = destMask;
	setState(5);
    }

    /**
     * Gets the Alteon switch port where a packet is directed
     * if its filter action is set to REDIRECT.
     *
     * @return the redir port
     */

    public int getRedirPort() { return _redirPort; }

    /**
     * Sets the redir port with the given value
     *
     * @param redirPort the value to assign to the redir port
     */

    public void setRedirPort(int redirPort) {
	_redirPort = redirPort;
	setState(5);
    }

    /**
     * Gets the Alteon switch port group to which a packet is 
     * directed if its filter action is set to REDIRECT.
     *
     * @return the redir group port
     */

    public int getRedirGroup() { return _redirGroup; }

    /**
     * Sets the redir group port with the given value.
     *
     * @param redirGroup the value to assign to the redir group port
     */

    public void setRedirGroup(int redirGroup) {
	_redirGroup = redirGroup;
	setState(5);
    }

    /**
     * Gets whether or not this Filter is enabled
     *
     * @return true if this Filter is enabled and false if disabled
     */
    
    public boolean isEnabled() {
	return _filterState == FILTER_ENABLED;
    }

    /**
     * Sets the state of the Filter (FILTER_ENABLED/FILTER_DISABLED)
     *
     * @param state true for enablement, false for disablement
     */

    public void setEnabled(boolean state) {
	// Only a real change marks the row modified. Setting the current value leaves the state alone,
	// so an unmodified row is not rewritten.
	if (state) {
	    if (_filterState == FILTER_ENABLED) {
		return;
	    } else {
		_filterState = FILTER_ENABLED;
		setState(5);
	    }
	} else {
	    if (_filterState == FILTER_DISABLED) {
		return;
	    } else {
		_filterState = FILTER_DISABLED;
		setState(5);
	    }
	}
    }

    /**
     * Gets whether or not this Filter is FTP enabled
     *
     * @return true if this Filter is ftp enabled and false otherwise
     */

    public boolean isFTPEnabled() {
	return _ftpActive == FTP_ENABLED;
    }

    /**
     * Sets the state of the Filter's FTP service (FTP_ENABLED/FTP_DISABLED)
     *
     * @param state true for enablement, false for disablement
     */

    public void setFTPEnabled(boolean state) {
	// Follows the same change-only rule as setEnabled.
	if (state) {
	    if (_ftpActive == FTP_ENABLED) {
		return;
	    } else {
		_ftpActive = FTP_ENABLED;
		setState(5);
	    }
	} else {
	    if (_ftpActive == FTP_DISABLED) {
		return;
	    } else {
		_ftpActive = FTP_DISABLED;
		setState(5);
	    }
	}
    }

    /**
     * Gets whether or not this Filter has Loadbalancing enabled
     *
     * @return true if this Filter has Loadbalancing enabled and
     * false otherwise
     */

    public boolean isLBEnabled() {
	return _wanLinkLb == LB_ENABLED;
    }

    /**
     * Sets the state of the Filter's Loadbalancing service (LB_ENABLED/LB_DISABLED)
     *
     * @param state true for enablement, false for disablement
     */

    public void setLBEnabled(boolean state) {
	// Follows the same change-only rule as setEnabled.
	if (state) {
	    if (_wanLinkLb == LB_ENABLED) {
		return;
	    } else {
		_wanLinkLb = LB_ENABLED;
		setState(5);
	    }
	} else {
	    if (_wanLinkLb == LB_DISABLED) {
		return;
	    } else {
		_wanLinkLb = LB_DISABLED;
		setState(5);
	    }
	}
    }

    /* =============================================================== */

    public void getConfiguration(ProviderIf provider)
	throws ProviderException {
	// Every column is read for the same row, so this string is repeated once per key.
	String instance = SnmpOID.toString(getInstance());

	String[] instances = new String[_tableKeys.length];
    
	for (int i = 0; i < instances.length; i++) {
	    instances[i] = instance;
	}
	
	// Results arrive in _tableKeys order. The casts below expect byte[] for the name and addresses
	// and Integer for the rest, and throw ClassCastException on any other type.
	DataObject[] data = provider.getData(_tableKeys, instances);

	// The name arrives as octets and is decoded with the platform default charset.
	_name			= new String((byte[])data[NAME_INDEX].getData());
	_filterState	= ((Integer)data[STATE_INDEX].getData()).intValue();
	_action			= ((Integer)data[ACTION_INDEX].getData()).intValue();
	_srcIpMac		= ((Integer)data[SRCIPMAC_INDEX].getData()).intValue();
	_srcIp			= (byte[])data[SRCIP_INDEX].getData();
	_srcMask		= (byte[])data[SRCIPMASK_INDEX].getData();
	_destIpMac		= ((Integer)data[DESTIPMAC_INDEX].getData()).intValue();
	_destIp			= (byte[])data[DESTIP_INDEX].getData();
	_destMask		= (byte[])data[DESTIPMASK_INDEX].getData();
	_redirPort		= ((Integer)data[REDIRPORT_INDEX].getData()).intValue();
	_redirGroup		= ((Integer)data[REDIRGROUP_INDEX].getData()).intValue();
	_ftpActive		= ((Integer)data[FTP_INDEX].getData()).intValue();
	_wanLinkLb		= ((Integer)data[LB_INDEX].getData()).intValue();

	// The fields now match the device, so mark the row unmodified.
	setState(2);
    }
     
    /* =============================================================== */

    // Object states: 2 unmodified, 3 create, 4 delete, 5 modify
    public void updateConfiguration(ProviderIf provider)
	throws ProviderException {
	Object[] data;
	String[] instances;
	String instance;

	// Create and modify send the same full set of columns and differ only in the state on entry.
	// Any state other than 2 to 5 writes nothing.
	switch (_state) {
	case 2: {
	    return;
	}
	case 3: {
	    String[] keys = new String[_tableKeys.length];
	    // Passes a copy, so the provider never receives the shared static key array.
	    System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
	    
	    instance = SnmpOID.toString(getInstance());
	    
	    instances = new String[keys.length];
	    
	    for (int i = 0; i < instances.length; i++) {
		instances[i] = instance;
	    }

	    data = new Object[keys.length];
	    
	    data[NAME_INDEX]      = _name;
	    data[STATE_INDEX]     = new Integer(_filterState);
	    data[ACTION_INDEX]    = new Integer(_action);
	    data[SRCIPMAC_INDEX]  = new Integer(_srcIpMac);
	    data[SRCIP_INDEX]     = _srcIp;
	    data[SRCIPMASK_INDEX] = _srcMask;
	    data[DESTIPMAC_INDEX] = new Integer(_destIpMac);
	    data[DESTIP_INDEX]    = _destIp;
	    data[DESTIPMASK_INDEX] = _destMask;
	    data[REDIRPORT_INDEX] = new Integer(_redirPort);
	    data[REDIRGROUP_INDEX] = new Integer(_redirGroup);
	    data[FTP_INDEX]         = new Integer(_ftpActive);
	    data[LB_INDEX]         = new Integer(_wanLinkLb);

	    // If setData throws, the state is not reset and the same write is attempted on the next
	    // update.
	    provider.setData(keys, instances, data);	

	    setState(2);
	    break;
	}
	case 5: {
	    String[] keys = new String[_tableKeys.length];
	    System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
	    
	    instance = SnmpOID.toString(getInstance());
	    
	    instances = new String[keys.length];
	    
	    for (int i = 0; i < instances.length; i++) {
		instances[i] = instance;
	    }

	    data = new Object[keys.length];
	    
	    data[NAME_INDEX]      = _name;
	    data[STATE_INDEX]     = new Integer(_filterState);
	    data[ACTION_INDEX]    = new Integer(_action);
	    data[SRCIPMAC_INDEX]  = new Integer(_srcIpMac);
	    data[SRCIP_INDEX]     = _srcIp;
	    data[SRCIPMASK_INDEX] = _srcMask;
	    data[DESTIPMAC_INDEX] = new Integer(_destIpMac);
	    data[DESTIP_INDEX]    = _destIp;
	    data[DESTIPMASK_INDEX] = _destMask;
	    data[REDIRPORT_INDEX] = new Integer(_redirPort);
	    data[REDIRGROUP_INDEX] = new Integer(_redirGroup);
	    data[FTP_INDEX]         = new Integer(_ftpActive);
	    data[LB_INDEX]         = new Integer(_wanLinkLb);

	    provider.setData(keys, instances, data);	

	    setState(2);
	    break;
	}
	case 4: {
	    // Deletion writes only the delete column, addressed by the raw instance array rather than
	    // its string form.
	    provider.setData(_deleteKey, getInstance(), DELETE);
	    break;
	}
	}
    }

    public ConfigObject createRow(DataObject[] results) {
    	// The row index comes from the name column's instance, and every entry in results is taken
    	// to belong to that row.
    	int[] instance		     = SnmpOID.stringToOid(results[NAME_INDEX].getInstance());

	String name		     = new String((byte[])results[NAME_INDEX].getData());	
	int state		     = ((Integer)results[STATE_INDEX].getData()).intValue();
	int action		     = ((Integer)results[ACTION_INDEX].getData()).intValue();
	int srcIpMac	             = ((Integer)results[SRCIPMAC_INDEX].getData()).intValue();
	byte[] srcIp		     = (byte[])results[SRCIP_INDEX].getData();
	byte[] srcMask		     = (byte[])results[SRCIPMASK_INDEX].getData();
	int destIpMac		     = ((Integer)results[DESTIPMAC_INDEX].getData()).intValue();
	byte[] destIp		     = (byte[])results[DESTIP_INDEX].getData();
	byte[] destMask		     = (byte[])results[DESTIPMASK_INDEX].getData();
	int redirPort		     = ((Integer)results[REDIRPORT_INDEX].getData()).intValue();
	int redirGroup		     = ((Integer)results[REDIRGROUP_INDEX].getData()).intValue();
	int ftp			     = ((Integer)results[FTP_INDEX].getData()).intValue();
	int linkLb                   = ((Integer)results[LB_INDEX].getData()).intValue();
	
	return new Filter(instance, name, state, action, srcIpMac, srcIp, srcMask, destIpMac, destIp, destMask, redirPort, redirGroup, ftp, linkLb);
    }
		    
    public String toString() {
	// Null fields print as empty strings.
	String name = "";
	if (_name != null) {
	    name = _name;
	}

	String srcIp = "";
	if (_srcIp != null) {
	    srcIp = SnmpIpAddress.toString(_srcIp);
	}

	// The patterns "Filter 1" to "Filter 3" each format part of the fields, and "Filter 4" joins
	// the three results as its arguments 0 to 2.
	Object[] args1 = { SnmpOID.toString(_instance), name, 
			   new Integer(_filterState),
			   new Integer(_action), new Integer(_srcIpMac), srcIp };

	String message1 = MessageFormat.format(_resources.getString("Filter 1"), args1);

	String srcMask = "";
	if (_srcMask != null) {
	    srcMask = SnmpIpAddress.toString(_srcMask);
	}

	String destIp = "";
	if (_destIp != null) {
	    destIp = SnmpIpAddress.toString(_destIp);
	}

	String destMask = "";
	if (_destMask != null) {
	    destMask = SnmpIpAddress.toString(_destMask);
	}

	Object[] args2 = { srcMask, new Integer(_destIpMac),
			   destIp, destMask };

	String message2 = MessageFormat.format(_resources.getString("Filter 2"), args2);
	
	// Integer arguments go through MessageFormat's number formatting, so under an English locale a
	// redirect port of 1234 prints as "1,234" unless the pattern says otherwise.
	Object[] args3 = { new Integer(_redirPort), 
			   new Integer(_redirGroup), new Integer(_ftpActive), 
			   new Integer(_wanLinkLb) };

	String message3 = MessageFormat.format(_resources.getString("Filter 3"), args3);
			   

	Object[] args4 = { message1, message2, message3 };
	
	return MessageFormat.format(_resources.getString("Filter 4"), args4);
    }
}
