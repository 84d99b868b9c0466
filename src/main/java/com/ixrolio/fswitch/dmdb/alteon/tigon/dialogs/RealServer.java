/*
 * Holds one real server's index, name, backup number, overflow flag, stored state and optional
 * per-port states. It turns these into a state code, display text and icon for a given virtual
 * server and real port. getState(int,int) is the single decision point: the text and icon methods
 * call it and map its code, and RealGroup.computeState reads the same codes through the static isX
 * helpers. A BackupServer link, when set, lets a failed server or port report BACKED if the backup
 * reports running. The server also records the groups it belongs to and its session and byte
 * counters.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * RealServer - a node holding the state and statistics of a real server.
 */
public class RealServer implements StatefullNodeInterface, SLBStatsNodeInterface
{
    static ResourceBundle _resources = 
		ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."+
								 "alteon.resources.Resources");
    private int _index;
	/**
	 * Only stored and returned; the state logic uses _backupServer instead.
	 */
	private int _backup;
    private String  _name;
    private String  _ipAddress;
    /**
     * Holds OVERFLOW or NO_OVERFLOW, never the raw constructor argument.
     */
    private int _overflow;
    private int _state = 0;
    private int _maxConnections;
    private long _sessions;
    private Rate64 _byteRate;

    private Array _groupMemberships = new Array();
	
	/**
	 * Rows of {vserver index, real port index, state}; each row needs at least three entries, and
	 * null means there is no per-port data.
	 */
	private int[][] _realPortStates = null;
	
	private BackupServer _backupServer;

    /**
     * Codes shared with RealGroup.computeState through the static helpers; NO_OVERFLOW is used
     * only for _overflow.
     */
    private static final int UNKNOWN  = 0;
	private static final int BLOCKED  = 1;
    private static final int RUNNING  = 2;
    private static final int FAILED   = 3;
    private static final int DISABLED = 4;
    private static final int OVERFLOW = 8;
    private static final int NO_OVERFLOW = 9;
	private static final int BACKED   = 10;

    private static final String RUNNING_STRING  = _resources.getString("RealServer 1");
    private static final String FAILED_STRING   = _resources.getString("RealServer 2");
    private static final String DISABLED_STRING = _resources.getString("RealServer 3");
    private static final String OVERFLOW_STRING = _resources.getString("RealServer 4");
    private static final String UNKNOWN_STRING  = _resources.getString("RealServer 5");
	private static final String BLOCKED_STRING  = _resources.getString("RealServer 13");

	private static final ImageIcon _blockedStateIcon =
		Util.loadIcon(_resources.getString("RealServer 14"));
    private static final ImageIcon _unknownStateIcon =
		Util.loadIcon(_resources.getString("RealServer 6"));
    private static final ImageIcon _runningStateIcon =
		Util.loadIcon(_resources.getString("RealServer 7"));
    private static final ImageIcon _disabledStateIcon =
		Util.loadIcon(_resources.getString("RealServer 8"));
    private static final ImageIcon _failedStateIcon =
		Util.loadIcon(_resources.getString("RealServer 9"));
    private static final ImageIcon _overflowStateIcon =
		Util.loadIcon(_resources.getString("RealServer 10"));
	
    public RealServer(int serverIndex, String name,
                      int overflow, int state, int backup)
    {
        super();

        _index = serverIndex;
        _name = name;
		_backup = backup;
        setOverflow(overflow);
        _state = state;
        _byteRate = new Rate64();
    }
	
	public RealServer(int serverIndex, String name, int backup)
	{
		// The literal 9 is not 1, so setOverflow picks NO_OVERFLOW, and 2 is RUNNING, giving a
		// plain running server.
		this(serverIndex, name, 9, 2, backup);
	}

    public RealServer(int serverIndex, String name)
    {
        // Same defaults with backup 0; RealGroup uses this form for members it could not resolve.
        this(serverIndex, name, 9, 2, 0);
    }
	
	public int getIndex()
	{
		return _index;
	}
	
	public int getBackup()
	{
		return _backup;
	}

    public void setOverflow(int overflow)
    {
        // Only 1 means overflowing; 0, 2 or any other value clears the flag.
        if (overflow == 1)
        	_overflow = OVERFLOW;
        else
	    	_overflow = NO_OVERFLOW;
    }
	
	public void setState(int state)
	{
		_state = state;
	}
	
	public int getState()
	{
		return _state;
	}
	
	public int getState(int vserverIndex, int rportIndex)
	{
		// Overflow is checked only for a running server, and it wins over any per-port state.
		if (_state == RUNNING)
		{
			if (_overflow == OVERFLOW)
			{
				return OVERFLOW;
			}
			else if (_realPortStates != null)
			{
				// The first row matching both indexes decides, and with no match the server counts
				// as running. For example, row {3,1,3} with a running backup gives getState(3,1) =
				// BACKED (10), while getState(3,2) gives RUNNING.
				for (int i=0; i<_realPortStates.length; i++)
				{
					if (_realPortStates[i][0] == vserverIndex &&
						_realPortStates[i][1] == rportIndex)
					{
						int state = _realPortStates[i][2];
						
						if (state == RealServer.FAILED && _backupServer != null)
						{
							int bstate = _backupServer.getState(vserverIndex, rportIndex);

							if (RealServer.isRunning(bstate))
							{
								return RealServer.BACKED;
							}
						}
						// Any other port state, including BLOCKED (1), is returned exactly as
						// stored.
						return state;
					}
				}
			}
			return RUNNING;
		}
		else if (_state == DISABLED)
		{
			return DISABLED;
		}
		else if (_state == FAILED)
		{
			// A whole-server failure gets the same backup check as a failed port.
			if (_backupServer != null)
			{
				int bstate = _backupServer.getState(vserverIndex, rportIndex);

				if (RealServer.isRunning(bstate))
				{
					return RealServer.BACKED;
				}
			}
			return FAILED;
		}
		// A stored UNKNOWN, BLOCKED or any other value reports UNKNOWN here, so BLOCKED reaches
		// callers only through port rows.
		return UNKNOWN;
	}
	
	public void setRealPortStates(int[][] realPortStates)
	{
		// Keeps the caller's array reference, so later edits to that array change the results.
		_realPortStates = realPortStates;
	}

	public void setBackupServer(BackupServer backupServer)
	{
		_backupServer = backupServer;	
	}

	public BackupServer getBackupServer()
	{
		return _backupServer;
	}
	
	public static boolean isOverflow(int state)
	{
		return (state == OVERFLOW);
	}
	
	/**
	 * Reads _overflow, which holds the same code 8 that getState(int,int) returns when the server
	 * is overflowing.
	 */
	public boolean isOverflow()
	{
		return (_overflow == OVERFLOW);
	}
	
	public static boolean isRunning(int state)
	{
		return (state == RUNNING);
	}
	
	public boolean isRunning()
	{
		return (_state == RUNNING);
	}
	
	public static boolean isFailed(int state)
	{
		return (state == FAILED);
	}
	
	public boolean isFailed()
	{
		return (_state == FAILED);
	}
	
	public static boolean isDisabled(int state)
	{
		return (state == DISABLED);
	}
	
	public boolean isDisabled()
	{
		return (_state == DISABLED);
	}
	
	public static boolean isBlocked(int state)
	{
		return (state == BLOCKED);
	}
	
	public boolean isBlocked()
	{
		return (_state == BLOCKED);
	}
	
	public static boolean isBacked(int state)
	{
		return (state == BACKED);
	}
	
	public boolean isBacked()
	{
		return (_state == BACKED);
	}
	
	public void setMaxConnections(int max)
	{
		_maxConnections = max;
	}
	
	public int getMaxConnections()
	{
		return _maxConnections;
	}
	public void setIpAddress(String ipAddress)
	{
		_ipAddress = ipAddress;
	}

    public boolean isMemberOfRealGroup(RealGroup rg)
    {
        // Matches by group index through RealGroup.equals(RealGroup).
        for (int i=0; i<_groupMemberships.size(); i++)
        {
            if (((RealGroup)_groupMemberships.elementAt(i)).equals(rg))
                return true;
        }
        return false;
    }

    /**
     * Record membership of this real server in a RealGroup.
     *
     * @param realGroup       RealGroup
     */
    public void addRealGroup(RealGroup realGroup)
    {
        // No duplicate check.
        _groupMemberships.addElement(realGroup);
    }

    /**
     * Return the RealGroups this real server is a member of.
     */
    public RealGroup[] getRealGroupMembership()
    {
        RealGroup[] realGroupMembership =
            new RealGroup[_groupMemberships.size()];
        for (int i = 0; i < realGroupMembership.length; i++)
        {
            realGroupMembership[i] = (RealGroup)
                _groupMemberships.elementAt(i);
        }
        return (realGroupMembership);
    }
	
	public String getStateDisplayString()
	{
		// Uses 0,0 as the port key, so a row stored for vserver 0 and port 0 affects the result.
		return getStateDisplayString(0, 0);
	}
	
	public String getStateDisplayString(int vserverIndex, int rportIndex)
	{
		int state = getState(vserverIndex, rportIndex);

		switch (state)
		{
		case BLOCKED:
			return BLOCKED_STRING;
		case RUNNING:
			return RUNNING_STRING;
		case FAILED:
			return FAILED_STRING;
		case DISABLED:
			return DISABLED_STRING;
		case OVERFLOW:
			return OVERFLOW_STRING;
		case BACKED:            // failed, but a backup server is running
			return FAILED_STRING;
		}
		// NO_OVERFLOW, UNKNOWN and any unlisted code fall back to the unknown text.
		return UNKNOWN_STRING;
	}
	
	public ImageIcon getStateIcon()
	{
		return getStateIcon(0, 0);
	}
	
	public ImageIcon getStateIcon(int vserverIndex, int rportIndex)
	{
		int state = getState(vserverIndex, rportIndex);

		switch (state)
		{
		case BLOCKED:
			return _blockedStateIcon;
		case RUNNING:
			return _runningStateIcon;
		case FAILED:
			return _failedStateIcon;
		case DISABLED:
			return _disabledStateIcon;
		case OVERFLOW:
			return _overflowStateIcon;
		case BACKED:
			// BACKED shares the failed icon, just as it shares the failed text.
			return _failedStateIcon;
		}
		return _unknownStateIcon;
	}
	
    public void setByteCount(long lowBytes, long hiBytes,
							 long sysUpTime)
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
		return (_sessions);
    }

    /**
     * Overload of Object.equals that matches by index only; a null argument throws.
     */
    public boolean equals(RealServer otherRealServer)
    {
        if (otherRealServer.getIndex() == _index)
            return true;
        else
            return false;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        // Falls back to the IP address; if that was never set, StringBuffer appends the text null.
        if (_name != null && _name.length() != 0)
            buffer.append(_name);
        else
	    	buffer.append(_ipAddress);
        buffer.append(_resources.getString("RealServer 11"));
        buffer.append(_index);
        buffer.append(_resources.getString("RealServer 12"));
        return buffer.toString();
    }
}
