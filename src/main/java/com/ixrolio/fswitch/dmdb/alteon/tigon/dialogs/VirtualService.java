/*
 * Holds one virtual service: its own index, its owning server's index, a group index, a virtual
 * port and a real port, plus links to its VirtualServer and RealGroup once they are set.
 * computeState asks the linked group for its state for this server and real port, and the display
 * string and icon follow from that state.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.lib.ui.Util;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class VirtualService implements StatefullNodeInterface
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    
    /**
     * Codes 0 to 3 are instance constants distinct from VirtualServer's 1 to 5. Because _state
     * starts at 0, a new service reports RUNNING until setState or computeState runs.
     */
    public final int RUNNING = 0;
    public final int DEGRADED = 1;
    public final int FAILED = 2;
    public final int UNKNOWN = 3;

    private int _virtualServiceIndex;
    private int _virtualServerIndex;
    private int _groupIndex;
    private int _port;
    private int _realPort;
    private int _state;

    private RealGroup _group;
    private VirtualServer _virtualServer;

    public VirtualService(int virtualServerIndex, int virtualServiceIndex, 
	    int groupIndex, int port, int realPort)
    {
	_virtualServerIndex = virtualServerIndex;
	_virtualServiceIndex = virtualServiceIndex;
	_groupIndex = groupIndex;

	_port = port;
	_realPort = realPort;
    }

    public int getIndex()
    {
	return _virtualServiceIndex;
    }

    public int getGroupIndex()
    {
	return _groupIndex;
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
     * Without a group the state is UNKNOWN, so setGroup must be called first for a group-based
     * result. The group's state for this server index and real port is classified by RealGroup's
     * static helpers, and anything neither running nor degraded becomes FAILED.
     */
    public void computeState()
    {
	if (_group == null)
	{
	    setStateUnknown();
	}
	else
	{
	    int groupState = _group.getState(_virtualServerIndex, _realPort);

	    if (RealGroup.isRunning(groupState))
	    {
		setStateRunning();
	    }
	    else if (RealGroup.isDegraded(groupState))
	    {
		setStateDegraded();
	    }
	    else
	    {
		setStateFailed();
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
	_state = RUNNING;
    }

    public boolean isRunning()
    {
	return (_state == RUNNING);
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
     * Checked in the order degraded, failed, running; UNKNOWN and any unrecognised code take the
     * last string.
     */
    public String getStateDisplayString()
    {
	if (isDegraded())
	{
	    return _resources.getString("VirtualService 5");
	}
	else if (isFailed())
	{
	    return _resources.getString("VirtualService 6");
	}
	else if (isRunning())
	{
	    return _resources.getString("VirtualService 7");
	}

	return _resources.getString("VirtualService 8");
    }

    private static final ImageIcon _runningIcon = Util.loadIcon(_resources.getString("VirtualService 1"));
    private static final ImageIcon _degradedIcon = Util.loadIcon(_resources.getString("VirtualService 2"));
    private static final ImageIcon _failedIcon = Util.loadIcon(_resources.getString("VirtualService 3"));
    private static final ImageIcon _unknownIcon = Util.loadIcon(_resources.getString("VirtualService 4"));

    /**
     * Uses the same order and fallback as getStateDisplayString.
     */
    public ImageIcon getStateIcon()
    {
	if (isDegraded())
	{
	    return _degradedIcon;
	}
	else if (isFailed())
	{
	    return _failedIcon;
	}
	else if (isRunning())
	{
	    return _runningIcon;
	}

	return _unknownIcon;
    }

    public VirtualServer getVirtualServer()
    {
	return _virtualServer;
    }

    public int getVirtualServerIndex()
    {
	return _virtualServerIndex;
    }

    public void setVirtualServer(VirtualServer virtualServer)
    {
	_virtualServer = virtualServer;
    }

    public RealGroup getGroup()
    {
	return _group;
    }

    public void setGroup(RealGroup realGroup)
    {
	_group = realGroup;
    }

    public int getRealPort()
    {
	return _realPort;
    }

    public int getVirtualPort()
    {
	return _port;
    }

    /**
     * Compares only the service index, not the server index. It overloads Object.equals, so
     * hash-based collections do not use it.
     */
    public boolean equals(VirtualService virtualService)
    {
	if (virtualService.getIndex() == _virtualServiceIndex)
	    return true;
	else
	    return false;
    }

    /**
     * Shows the virtual port and, only when it differs, the real port as well: port 80 with real
     * port 8080 shows both numbers, while 80 with 80 shows one.
     */
    public String toString()
    {
	StringBuffer sb = new StringBuffer();
	
	sb.append(_resources.getString("VirtualService 9"));
	sb.append(_port);
	if (_realPort != _port)
	{
	    sb.append(_resources.getString("VirtualService 10"));
	    sb.append(_realPort);
	}
	sb.append(_resources.getString("VirtualService 11"));
	sb.append(_virtualServiceIndex);
	sb.append(_resources.getString("VirtualService 12"));

	return sb.toString();
	}
}
