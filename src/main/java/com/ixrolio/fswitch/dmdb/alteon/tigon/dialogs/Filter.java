/*
 * Holds one filter's index, group index, type and port, and derives a health state from the real
 * group attached to it. computeState maps the group's running or degraded status onto four state
 * constants, and a missing group gives UNKNOWN. getStateDisplayString and getStateIcon turn that
 * state into text and an icon from the shared resource bundle. toString builds a label from the
 * optional name, a word for the type, and the index.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.lib.ui.Util;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Filter
 *
 *Class used to store filter parameters in a dialog
 */

public class Filter implements StatefullNodeInterface {

	static ResourceBundle _resources = 
      ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * State values; UNKNOWN also covers any value outside the other three in the display and icon
     * lookups.
     */
    public static final int RUNNING = 0;
    public static final int DEGRADED = 1;
    public static final int FAILED = 2;
    public static final int UNKNOWN = 3;

    public static final int ALLOW_TYPE    = 1;
    public static final int DENY_TYPE     = 2;
    public static final int REDIRECT_TYPE = 3;
    public static final int NAT_TYPE      = 4;

	private int     _filterIndex;
	private int	    _groupIndex;
	private int     _type;
	private int     _realPort;
	/**
	 * Starts at 0, which equals RUNNING, until setState or computeState is called.
	 */
	private int		_state;
	private String	_name;
	private RealGroup _group;

    private static final ImageIcon _runningIcon    = Util.loadIcon(_resources.getString("Filter 1"));
    private static final ImageIcon _degradedIcon   = Util.loadIcon(_resources.getString("Filter 2"));
    private static final ImageIcon _failedIcon     = Util.loadIcon(_resources.getString("Filter 3"));
	private static final ImageIcon _unknownIcon    = Util.loadIcon(_resources.getString("Filter 4"));
		

    /**
     *  Constructs a filter;
     */
   	public Filter (int filterIndex, int groupIndex, int type, int realPort) {
	    _filterIndex     = filterIndex;
	    _groupIndex	     = groupIndex;
	    _type            = type;
	    _realPort        = realPort;
   	}

	public int getIndex() {
		return _filterIndex;
	}

	public int getGroupIndex() {
		return _groupIndex;
	}

	public void setState(int state) {
		_state = state;
	}

	public int getState() {
		return _state;
	}

	/**
	 * The group is tested for running first, then degraded; any other group state, failed
	 * included, becomes FAILED.
	 */
	public void computeState() {
		if (_group == null) {
			setStateUnknown();
		} else if (_group.isRunning()) {
			setStateRunning();
		} else if (_group.isDegraded()) {
			setStateDegraded();
		} else {
			setStateFailed();
		}
	}

	public void setStateDegraded() {
		_state = DEGRADED;
	}

	public boolean isDegraded() {
		return (_state == DEGRADED);
	}

	public void setStateRunning() {
		_state = RUNNING;
	}

	public boolean isRunning() {
		return (_state == RUNNING);
	}

	public void setStateFailed() {
		_state = FAILED;
	}

	public boolean isFailed() {
		return (_state == FAILED);
	}

	public void setStateUnknown() {
		_state = UNKNOWN;
	}

	public String getStateDisplayString() {
		// Checked in the order degraded, failed, running; UNKNOWN or any other value passed to
		// setState gets the fourth string.
		if (isDegraded())
			return _resources.getString("VirtualService 5");	
		else if (isFailed())
			return _resources.getString("VirtualService 6");	
		else if (isRunning())
			return _resources.getString("VirtualService 7");
		else
			return _resources.getString("VirtualService 8");
	}

	public ImageIcon getStateIcon() {
		if (isDegraded()) {
			return _degradedIcon;
		} else if (isFailed()) {
			return _failedIcon;
		} else if (isRunning()) {
			return _runningIcon;
		} else {
			return _unknownIcon;
		}
	}

	public RealGroup getGroup() {
		return _group;
	}

	public void setGroup(RealGroup realGroup) {
		_group = realGroup;
	}

	public int getType() {
		return _type;
	}

	public void setName(String name) {
		_name = name;
	}

	/**
	 * Filters are equal here when their indexes match, ignoring group, type and name. This
	 * overload takes a Filter, not an Object, and a null argument throws NullPointerException.
	 */
	public boolean equals(Filter filter) {
		if (filter.getIndex() == _filterIndex)
			return true;
		else
			return false;
	}

	public String toString() { 
		StringBuffer buff;
		if (_name != null)
			buff = new StringBuffer(_name);
		else
			buff = new StringBuffer();

		// A type outside 1 to 4 adds no type word, so the label is just the name followed by the
		// index and its surrounding text.
		switch (_type) {
			case ALLOW_TYPE:
				buff.append(_resources.getString("Filter 5"));
				break;
			case DENY_TYPE:
				buff.append(_resources.getString("Filter 6"));
				break;
			case REDIRECT_TYPE:
				buff.append(_resources.getString("Filter 7"));
				break;
			case NAT_TYPE:
				buff.append(_resources.getString("Filter 8"));
				break;
		}
		buff.append(_resources.getString("Filter 9"));
		buff.append(_filterIndex);
		buff.append(_resources.getString("Filter 10"));
		return buff.toString();
	}
}
