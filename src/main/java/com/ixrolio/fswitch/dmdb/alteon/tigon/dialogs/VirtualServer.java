/*
 * Models one virtual server: its index, IP address, the virtual services added to it, a state
 * code, a session count and a byte counter. computeState derives the server's state from the
 * current states of its services, and the display string and icon are then picked from that state.
 * Equality and service lookup both match by index only.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class VirtualServer implements StatefullNodeInterface, SLBStatsNodeInterface
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    private int _index;
    private String _ipAddress;
    /**
     * Services keep insertion order; addVirtualService appends without checking
     * containsVirtualService, so the same service can be added twice.
     */
    private Array _virtualServices = new Array();

    // Server states
    private int _state = UNKNOWN;
    /**
     * Codes 1 to 5 are private to this class and differ from VirtualService's codes, so setState
     * callers must use these numbers; any other value reads as unknown in the display string and
     * icon.
     */
    private static final int UNKNOWN = 1;
    private static final int ENABLED = 2;
    private static final int DISABLED = 3;
    private static final int DEGRADED = 4;
    private static final int FAILED = 5;

    private static final String UNKNOWN_STRING = _resources.getString("VirtualServer 1");
    private static final String ENABLED_STRING = _resources.getString("VirtualServer 2");
    private static final String DISABLED_STRING = _resources.getString("VirtualServer 3");
    private static final String DEGRADED_STRING = _resources.getString("VirtualServer 4");
    private static final String FAILED_STRING = _resources.getString("VirtualServer 5");

    // Stats
    private long _sessions;
    /**
     * Byte totals go through a Rate64 fed with low and high counter values plus sysUpTime;
     * getByteCount returns whatever value it holds.
     */
    private Rate64 _byteRate;

    public VirtualServer(int index, String ipAddress)
    {
	_index = index;
	_ipAddress = ipAddress;
	_byteRate = new Rate64();
    }

    public int getIndex()
    {
	return _index;
    }

    public void setState(int state)
    {
	_state = state;
    }

    public int getState()
    {
	return _state;
    }

    /**
     * Reads each service's current state, so services need their own computeState run first. A
     * disabled server stays DISABLED and one without services becomes UNKNOWN. Otherwise a running
     * or degraded service clears allInoperable, and a degraded or failed one sets degraded:
     * running plus failed gives DEGRADED, two failed give FAILED, two running give ENABLED, and
     * services that are only unknown also give FAILED.
     */
    public void computeState()
    {
	if (isDisabled())
	{
	    return;
	}
	else if (_virtualServices.size() == 0)
	{
	    setStateUnknown();
	}
	else
	{
	    boolean allInoperable = true;
	    boolean degraded = false;

	    for (int i = 0; i < _virtualServices.size(); i++)
	    {
		VirtualService virtualService = (VirtualService)_virtualServices.elementAt(i);

		if (virtualService.isDegraded() || virtualService.isFailed())
		    degraded = true;
		if (virtualService.isRunning() || virtualService.isDegraded())
		    allInoperable = false;
	    }

	    if (degraded && !allInoperable)
	    {
		setStateDegraded();
	    }
	    else if (allInoperable)
	    {
		setStateFailed();
	    }
	    else
	    {
		setStateRunning();
	    }
	}
    }
    
    public void setStateDegraded()
    {
	_state = DEGRADED;
    }

    public boolean isDegraded()
    {
	return (_state == DEGRADED);
    }

    public void setStateRunning()
    {
	_state = ENABLED;
    }

    public boolean isDisabled()
    {
	return (_state == DISABLED);
    }

    public boolean isRunning()
    {
	return (_state == ENABLED);
    }

    public void setStateFailed()
    {
	_state = FAILED;
    }

    public boolean isFailed()
    {
	return (_state == FAILED);
    }

    public void setStateUnknown()
    {
	_state = UNKNOWN;
    }

    /**
     * Checked in the order enabled, disabled, degraded, failed; UNKNOWN and any unrecognised code
     * get the unknown text.
     */
    public String getStateDisplayString()
    {
	if (isRunning())
	{
	    return ENABLED_STRING;
	}

	if (isDisabled())
	{
	    return DISABLED_STRING;
	}

	if (isDegraded())
	{
	    return DEGRADED_STRING;
	}

	if (isFailed())
	{
	    return FAILED_STRING;
	}

	return UNKNOWN_STRING;
    }

    /**
     * One icon per state, loaded once when the class initialises, from names held in the resource
     * bundle.
     */
    private static final ImageIcon _unknownStateIcon = Util.loadIcon(_resources.getString("VirtualServer 6"));
    private static final ImageIcon _enabledStateIcon = Util.loadIcon(_resources.getString("VirtualServer 7"));
    private static final ImageIcon _disabledStateIcon = Util.loadIcon(_resources.getString("VirtualServer 8"));
    private static final ImageIcon _degradedStateIcon = Util.loadIcon(_resources.getString("VirtualServer 9"));
    private static final ImageIcon _failedStateIcon = Util.loadIcon(_resources.getString("VirtualServer 10"));

    public ImageIcon getStateIcon()
    {
	ImageIcon result;

	switch (_state)
	{
	case ENABLED:
	    result = _enabledStateIcon;
	    break;

	case DISABLED:
	    result = _disabledStateIcon;
	    break;

	case DEGRADED:
	    result = _degradedStateIcon;
	    break;

	case FAILED:
	    result = _failedStateIcon;
	    break;

	case UNKNOWN:
	default:
	    result = _unknownStateIcon;
	    break;
	}
	
	return result;
    }

    public void setByteCount(long lowBytes, long hiBytes, long sysUpTime)
    {
	_byteRate.setValues(lowBytes, hiBytes, sysUpTime);
    }

    public long getByteCount()
    {
	return _byteRate.getValue();
    }

    public void setSessions(long sessions)
    {
	_sessions = sessions;
    }

    public long getSessions()
    {
	return _sessions;
    }

    public void addVirtualService(VirtualService service)
    {
	_virtualServices.addElement(service);
    }

    /**
     * Uses VirtualService.equals, which compares only the service index, so a service from another
     * server with the same index counts as present.
     */
    public boolean containsVirtualService(VirtualService virtualService)
    {
	for (int i = 0; i < _virtualServices.size(); i++)
	{
	    if (((VirtualService)_virtualServices.elementAt(i)).equals(virtualService))
	    {
		return true;
	    }
	}

	return false;
    }

    /**
     * Returns a new array on each call; changing it leaves the list untouched, though the elements
     * are the same objects.
     */
    public VirtualService[] getVirtualServices()
    {
	VirtualService[] virtualServices = new VirtualService[_virtualServices.size()];

	for (int i = 0; i < _virtualServices.size(); i++)
	{
	    virtualServices[i] = (VirtualService)_virtualServices.elementAt(i);
	}

	return virtualServices;
    }

    /**
     * Overloads rather than overrides Object.equals, so only calls whose argument has static type
     * VirtualServer use this index comparison; a null argument throws NullPointerException.
     */
    public boolean equals(VirtualServer virtualServer)
    {
	if (virtualServer.getIndex() == _index)
	    return true;
	else
	    return false;
    }

    public String toString()
    {
	StringBuffer sb = new StringBuffer();

	sb.append(_ipAddress);
	sb.append(_resources.getString("VirtualServer 11"));
	sb.append(_index);
	sb.append(_resources.getString("VirtualServer 12"));

	return sb.toString();
    }
}
