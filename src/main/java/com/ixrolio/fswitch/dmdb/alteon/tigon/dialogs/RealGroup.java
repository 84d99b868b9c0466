/*
 * Models one server group for a status display. It keeps the member indexes decoded from a bitmap
 * and resolves them to RealServer objects. It can also link a backup server and a backup group,
 * and it derives a running, degraded or failed state from the states of all of these. Callers
 * construct it, call addRealServers once the server list is known, and then ask for a state, text
 * or icon. The per-port variants recompute _state on every call, while the no-argument getters
 * return whatever the last computation or setState left. Virtual services and redirection filters
 * are only collected and handed back as arrays, and session and byte counters are stored for
 * statistics views.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

public class RealGroup implements StatefullNodeInterface, SLBStatsNodeInterface
{
    /**
     * Shared bundle that supplies the icon paths and display texts looked up by key in this class.
     */
    static ResourceBundle _resources =
		ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."+
								 "alteon.resources.Resources");
	
	/**
	 * Group state codes 0 to 2 differ from RealServer's codes, so group states must be tested with
	 * RealGroup's own static helpers and server states with RealServer's.
	 */
	public static final int RUNNING  = 0;
	public static final int DEGRADED = 1;
	public static final int FAILED   = 2;
	
	/**
	 * Integer representations of the RealGroup IDS State enum values
	 */
	public final int IDS_ENABLED  = 1;
	public final int IDS_DISABLED = 2;
	
    /**
     * Group number; equals compares only this value.
     */
    private int _index;
	/**
	 * Cached result of the last computeState or setState; it starts as RUNNING, so a group reads
	 * as running until it is first computed.
	 */
	private int _state = RUNNING;
    private String  _name;
    /**
     * Null until addRealServers runs; after that it has the same length and order as
     * _realServerIndexes.
     */
    private RealServer []_realServers;
    /**
     * Member indexes decoded from the constructor's bitmap; they never change after construction
     * and answer membership checks even before the members are resolved.
     */
    private Integer[] _realServerIndexes;
    private Array _virtualServiceMembers = new Array();
    private Array _redirectionFilterMembers = new Array();
	private BackupServer _backupServer;
	private BackupGroup  _backupGroup;
	/**
	 * Plain stored numbers; nothing in this class links them to _backupGroup or _backupServer.
	 */
	private int _backupGroupIndex;
	private int _backupServerIndex;
	/**
	 * Compared only with IDS_ENABLED, so any other value, including the default 0, counts as not
	 * IDS.
	 */
	private int _idsState;
	private int _idsPort;
    private long _sessions;
    /**
     * Created once per instance in the constructor and fed only through setByteCount.
     */
    private Rate64 _byteRate;

    private static final ImageIcon _runningIcon  =
	Util.loadIcon(_resources.getString("RealGroup 1"));
    private static final ImageIcon _degradedIcon =
	Util.loadIcon(_resources.getString("RealGroup 2"));
    private static final ImageIcon _failedIcon   =
	Util.loadIcon(_resources.getString("RealGroup 3"));

    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb"+
                                             ".alteon.tigon.dialogs"+
                                             ".RealGroup");

    /**
     * No members are resolved here, so getRealServers returns null until addRealServers is called.
     */
    public RealGroup(int rGIndex, String rGName, byte [] realServerBitmap)
    {
	super();

	_index = rGIndex;
        _name = rGName;
        _realServerIndexes =
            BitMap.getIndexes(realServerBitmap);
        _byteRate = new Rate64();
    }

    public void addRealServers(RealServer[] realServers)
    {
        // Rebuilds the member array from scratch on each call, one slot per decoded index, so
        // calling it again with a fuller list replaces earlier placeholders.
        _realServers = new RealServer[_realServerIndexes.length];

        // An empty bitmap yields an empty array, which computeState later treats as FAILED; only a
        // FINE log entry marks it.
        if (_realServers.length == 0)
        {
            StringBuffer debugMessage = new StringBuffer("RealGroup ");
            debugMessage.append(toString());
            debugMessage.append(" has no RealServers");
            _logger.log(Level.FINE, debugMessage.toString());
        }

        // Linear search per index with no break, so if the input holds two servers with the same
        // index the later one wins. For example, indexes {2,5} against servers [5,2] put server 2
        // in slot 0 and server 5 in slot 1.
        for (int i = 0; i < _realServerIndexes.length; i++)
        {
            for (int j = 0; j < realServers.length; j++)
            {
                if (_realServerIndexes[i].intValue() ==
                    realServers[j].getIndex())
                    _realServers[i] = realServers[j];
            }

            if (_realServers[i] == null)
            {
                // The RealServer that belongs to this group was not
                // defined
                _realServers[i] = new RealServer(_realServerIndexes[i].intValue(),
                                                 "Not a Defined Real Server");
            }
        }
    }

    public RealServer[] getRealServers()
    {
        // Returns the internal array itself, or null before addRealServers.
        return (_realServers);
    }

    /**
     * Set the backup RealServer for this group.
     *
     * @param realServer
     *            The backup RealServer for this group
     */
    public void setBackupServer(RealServer realServer)
    {
        // Wraps the given server in a new BackupServer on each call; computeState reads the state
        // from this wrapper.
        _backupServer = new BackupServer(realServer);
    }

    /**
     * Retrieve the backup RealServer for this group.
     *
     * @return The backup RealServer for this group
     */
    public BackupServer getBackupServer()
    {
        return (_backupServer);
    }

	/**
     * Set the backup RealGroup for this group.
     *
     * @param realGroup
     *            The backup RealGroup for this group
     */
    public void setBackupGroup(RealGroup realGroup)
    {
        // Each call replaces the previous wrapper; computeState asks it for a state using the same
        // vindex and rport.
        _backupGroup = new BackupGroup(realGroup);
    }
	
	/**
     * Retrieve the backup RealGroup for this group.
     *
     * @return The backup RealGroup for this group
     */
    public BackupGroup getBackupGroup()
    {
        return (_backupGroup);
    }
	
	/**
	 * Set the RealGroup Backup Group index
	 */
	public void setBackupGroupIndex(int backupindex) {
		_backupGroupIndex = backupindex;
	}
	
	/**
	 * Retrieve the RealGroup Backup Group index
	 */
	public int getBackupGroupIndex() {
		return _backupGroupIndex;
	}
	
	/**
	 * Set the RealGroup Backup Server index
	 */
	public void setBackupServerIndex(int backupindex) {
		_backupServerIndex = backupindex;
	}
	
	/**
	 * Retrieve the RealGroup Backup Server index
	 */
	public int getBackupServerIndex() {
		return _backupServerIndex;
	}
	
	/** 
	 * Set enumerated state for IDS mode on this RealGroup
	 */
	public void setIdsState(int idsState) {
		_idsState = idsState;
	}
	
	/** 
	 * Get enumerated state for IDS mode on this RealGroup
	 */
	public int getIdsState() {
		return _idsState;
	}
	
	/**
	 * Set the IDS port associated with this RealGroup
	 */
	public void setIdsPort(int idsPort) {
		_idsPort = idsPort;
	}
	
	/**
	 * Determine if this RealGroup is IDS enabled
	 */
	public boolean isIDSGroup() {
		// Only the value 1 counts; setIdsState stores any int without checking it.
		return _idsState == IDS_ENABLED;
	}
	
	/**
	 * Get the IDS port associated with this RealGroup
	 */
	public int getIdsPort() {
		return _idsPort;
	}
	
    // Get the index of the real group  
    public int getIndex()
    {
        return (_index);
    }

    /**
     * Compute the status of this RealGroup by evaluating the state of
     * each member
     */
    public void computeState(int vindex, int rport)
    {
		// This flag starts true and is cleared as soon as any member, backup server or backup
		// group is found up, so at the end true means none was up. The degraded flag records any
		// member that is not plainly running.
		boolean running = true;
		boolean degraded = false;
		
		// With no resolved members both backups are skipped as well, and the group ends up FAILED.
		if (_realServers != null)
		{
			for (int i=0; i<_realServers.length; i++)
			{
				RealServer realServer = _realServers[i];
				int state = realServer.getState(vindex, rport);

				// A running member only clears the flag; overflow (8), disabled, blocked or
				// unknown codes from getState fall through to the degraded branch.
				if (RealServer.isRunning(state))
				{
					running = false;
				}
				else if (RealServer.isBacked(state))
				{
					// A failed member covered by a running backup counts as up, but it still marks
					// the group degraded.
					running = false;
					degraded = true;
				}
				else
				{
					degraded = true;
				}
			}
			
			if (_backupServer != null)
			{
				int state = _backupServer.getState(vindex, rport);
				
				// For the backup server, a blocked state also counts as up.
				if (RealServer.isRunning(state) ||
					RealServer.isBlocked(state))
				{
					running = false;
				}
				else
				{
					degraded = true;
				}
			}
			
			if (_backupGroup != null)
			{
				int state = _backupGroup.getState(vindex, rport);
				
				// The backup group's state is judged with the group codes, so only RUNNING counts
				// as up; a DEGRADED backup group marks this group degraded.
				if (RealGroup.isRunning(state))
				{
					running = false;
				}
				else
				{
					degraded = true;
				}
			}
		}
		
		// Traced cases: all members up gives false/false, which is RUNNING. One up and one failed
		// gives false/true, which is DEGRADED. All failed with no backups gives true/true, which
		// is FAILED. An empty group gives true/false, which is also FAILED.
		if (degraded && !running)
		{
			setStateDegraded();
		}
		else if (running)
		{
			setStateFailed();
		}
		else
		{
			setStateRunning();
		}
    }
	
	public void computeState()
	{
		// Passes 0,0 to RealServer as a real lookup key, so port rows stored for vserver 0 and
		// port 0 affect the result.
		computeState(0, 0);
	}
	
	public void setStateDegraded()
	{
		_state = DEGRADED;
	}
	
	public boolean isDegraded()
	{
		return (_state == DEGRADED);
	}
	
	/**
	 * The static forms test a state number, such as one returned by getState(int,int) or a backup
	 * group, against the group codes 0 to 2.
	 */
	public static boolean isDegraded(int state)
	{
		return (state == DEGRADED);
	}
	
	public void setStateRunning()
	{
		_state = RUNNING;
	}
	
	public boolean isRunning()
	{
		return (_state == RUNNING);
	}
	
	public static boolean isRunning(int state)
	{
		return (state == RUNNING);
	}
	
	public void setStateFailed()
	{
		_state = FAILED;
	}
	
	public static boolean isFailed(int state)
	{
		return (state == FAILED);
	}
	
	public boolean isFailed()
	{
		return (_state == FAILED);
	}
	
	/**
	 * Return the state display string for this RealGroup
	 */
	public String getStateDisplayString(int vindex, int rport)
	{
		// Recomputes first, so the text reflects the given port, and the cached _state is
		// overwritten.
		computeState(vindex, rport);
		return getStateDisplayString();
	}

	/**
	 * Return the state display string for this RealGroup
	 */
	public String getStateDisplayString()
	{
		// Checks degraded, then failed, then running; any other stored value, which setState
		// allows, yields null.
		if (isDegraded())
		{
			return _resources.getString("RealGroup 4");
		}
		else if (isFailed())
		{
			return _resources.getString("RealGroup 5");
		}
		else if (isRunning())
		{
			return _resources.getString("RealGroup 6");
		}
		return null;
	}
	
	public ImageIcon getStateIcon(int vindex, int rport)
	{
		computeState(vindex, rport);
		return getStateIcon();
	}
	
	public ImageIcon getStateIcon()
	{
		// Unlike the text, any value outside DEGRADED and FAILED falls back to the running icon.
		if (isDegraded())
		{
			return _degradedIcon;
		}
		else if (isFailed())
		{
			return _failedIcon;
		}
		else
		{
			return _runningIcon;
		}
	}
	
	public void setState(int state)
	{
		// Stores any int without a range check; getStateDisplayString then returns null for values
		// outside 0 to 2, and getStateIcon returns the running icon.
		_state = state;
	}
	
	public int getState(int vindex, int rport)
	{
		// Recomputes before returning, unlike getState(), which returns the cached value.
		computeState(vindex, rport);
		return _state;
	}
	
    public int getState()
    {
    	return _state;
    }

    public void setByteCount(long lowBytes, long hiBytes,
							 long sysUpTime)
    {
		// The low and high counter halves and the uptime go to Rate64 unchanged; getByteCount
		// returns whatever Rate64 derives from them.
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
	
    public boolean containsRealServer(RealServer realServer)
    {
		// Once members are resolved, each one is compared through RealServer.equals(RealServer),
		// which matches by index only, so a placeholder with the same index also matches.
		if (_realServers != null)
		{
			for (int i=0; i<_realServers.length; i++)
			{
				if (_realServers[i].equals(realServer))
					return true;
			}
			return false;
		}
		else
		{
			// Real servers not resolved yet, compare by index
			int index = realServer.getIndex();
			
			for (int i=0; i<_realServerIndexes.length; i++)
			{
				if (_realServerIndexes[i].intValue() == index)
					return true;
			}
			return false;
		}
    }
	
    public boolean containsRealServer(int index)
    {
		// Always uses the decoded indexes, so it gives the same answer before and after
		// addRealServers.
		for (int i=0; i<_realServerIndexes.length; i++)
		{
			if (_realServerIndexes[i].intValue() == index)
				return true;
		}
		return false;
    }

    public void addVirtualService(VirtualService virtualService)
    {
        // No duplicate check; adding the same service twice lists it twice.
        _virtualServiceMembers.addElement(virtualService);
    }

    public VirtualService[] getVirtualServices()
    {
        // Copies into a fresh typed array on each call, so changing the returned array does not
        // change membership.
        VirtualService[] virtualServices =
            new VirtualService[_virtualServiceMembers.size()];
        for (int i = 0; i < virtualServices.length; i++)
        {
            virtualServices[i] = (VirtualService)
                _virtualServiceMembers.elementAt(i);
        }
        return (virtualServices);
    }

    public void addRedirectionFilter(Filter filter)
    {
        _redirectionFilterMembers.addElement(filter);
    }

    public Filter[] getRedirectionFilters()
    {
        // Same fresh-copy rule as getVirtualServices.
        Filter[] redirectionFilters =
            new Filter[_redirectionFilterMembers.size()];
        for (int i = 0; i < redirectionFilters.length; i++)
        {
            redirectionFilters[i] = (Filter)
                _redirectionFilterMembers.elementAt(i);
        }
        return (redirectionFilters);
    }
	
    /**
     * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
     * static type is RealGroup; calls through an Object reference compare identity. A null
     * argument throws.
     */
    public boolean equals(RealGroup realGroup)
    {
		if (realGroup.getIndex() == _index)
			return true;
		else
			return false;
    }
	
    public String toString()
    {
		StringBuffer buffer = new StringBuffer();
		// A null or empty name is left out, so the text then starts with the resource string.
		if (_name != null && _name.length() != 0)
			buffer.append(_name);

		// IDS groups add their port after the index.
		if (isIDSGroup())
		{
			buffer.append(_resources.getString("RealGroup 9")); 
			buffer.append(_index);
			buffer.append(" Port: ");
			buffer.append(_idsPort);
		}
		else
		{
			buffer.append(_resources.getString("RealGroup 7"));
			buffer.append(_index);
		}
		
		// The closing resource text is appended in both cases.
		buffer.append(_resources.getString("RealGroup 8"));
		
		return buffer.toString();
    }
}
