package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMTrapLog;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Edit form that re-reads its values on a Swing timer. The poll interval is picked in a combo box
 * and stored per tab in Preferences.
 */
public class PollEditForm extends EMSEditForm {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    /**
     * Labels parallel to _mSecsIntervals by index, so both arrays must keep the same length and
     * order.
     */
    static final String[] _intervals = new String[] {
        _resources.getString("GraphTable 32"),
        _resources.getString("GraphTable 33"),
        _resources.getString("GraphTable 34"),
        _resources.getString("GraphTable 35"),
        _resources.getString("GraphTable 36"),
        _resources.getString("GraphTable 37"),
        _resources.getString("GraphTable 38"),
        _resources.getString("GraphTable 39"),
        _resources.getString("GraphTable 40"),
    };
    
    /**
     * Index 0 is 0 ms, which the code treats as polling off. Default index 4 is 30000 ms.
     */
    static final int _mSecsIntervals[] = {
        0,
        2000,
        5000,
        10000,
        30000,
        60000,
        300000,
        1800000,
        3600000,
    };

    protected Timer _statusTimer;
    protected Vector _pollPDU = new Vector();
    protected boolean _isPolling;
    protected JComboBox _pollInterval;
	int _initialInterval;
	int _initialIndex;
	
	Date _dateStamp;

	protected void initInterval () {
		_initialIndex = 4;
		_initialInterval = _mSecsIntervals[_initialIndex];
	}

    public PollEditForm (String[] vars, DMDialog parent) {
        super (vars, parent);
    }

    /**
     * Saved preferences must be loaded before buildInterval, which selects _initialIndex in the
     * combo.
     */
    protected void buildButtons () {
    	initCurrentPreferences();
        super.buildButtons();
        buildInterval();
    }

    protected void buildInterval () {
        _buttonPanel.add (new JLabel (_resources.getString("GraphTable 41")));
        _pollInterval = new JComboBox (_intervals);
        // A stored index outside 0..8 makes setSelectedIndex throw IllegalArgumentException.
        _pollInterval.setSelectedIndex (_initialIndex);
        _pollInterval.addActionListener (this);
        _buttonPanel.add (_pollInterval);
		// The tooltip shows when this combo was built, using the trap log date format.
		_dateStamp = new Date();
		String buf = _resources.getString("GraphTable 42");
		Object[] arguments =
		{
			DMTrapLog.getDateFormat().format(_dateStamp)
		};
		_pollInterval.setToolTipText(MessageFormat.format (buf, arguments));
    }

    /**
     * The timer is created on first get and never repeats. Each poll therefore starts the next one
     * only after it has run.
     */
    protected void get () {
        super.get();
        boolean firstGet = _statusTimer == null;
        if (_statusTimer == null) {
            _statusTimer = new Timer (_initialInterval, this);
            _statusTimer.setInitialDelay (_initialInterval);
            _statusTimer.setRepeats (false);
        }
        if (_pollInterval.getSelectedIndex() == 0) {
            // Programmatic selection also fires actionPerformed, which starts the timer when the
            // restored interval is non-zero. Only the first get restores it; later gets keep a
            // no-polling choice.
            if (firstGet) _pollInterval.setSelectedIndex (_initialIndex);
            int mSecs = _mSecsIntervals[_pollInterval.getSelectedIndex()];
            _statusTimer.setInitialDelay (mSecs);
            _statusTimer.setDelay (mSecs);
        } else {
            _isPolling = true;
            _statusTimer.start();
        }

    }

    protected void pause () {
        // The timer does not exist until the first get.
        if (_statusTimer != null) _statusTimer.stop();
        _isPolling = false;
    }

    protected void resume () {
        if (_mSecsIntervals[_pollInterval.getSelectedIndex()] > 0) {
            _isPolling = true;
            _statusTimer.start();
        }
    }

    public void run () {
        super.run();
        if (_isPolling) _statusTimer.start();
    }

    /**
     * A timer tick polls again. A combo change applies the new delay, and restart makes it count
     * from now. Zero stops polling.
     */
    public void actionPerformed (ActionEvent e) {
        if (e.getSource() == _statusTimer) {
            get();
        } else if (e.getSource() == _pollInterval) {
            int mSecs = _mSecsIntervals[_pollInterval.getSelectedIndex()];
            _isPolling = mSecs > 0;
            if (_isPolling) {
                _statusTimer.setInitialDelay (mSecs);
                _statusTimer.setDelay (mSecs);
                if (_statusTimer.isRunning()) {
                    _statusTimer.restart();
                } else {
                    _statusTimer.start();
                }
            } else {
                _statusTimer.stop();
            }
        } else {
            super.actionPerformed (e);
        }
    }
    
    protected void closeAction() {
    	// Saved before super.closeAction, while _pollInterval still holds the user's choice.
    	saveCurrentPreferences();
    	super.closeAction();
    }

	public void initCurrentPreferences()
	{
		initInterval();
		// grab the device manager so we can get to the preferences and then grab the tab preferences node.
		Preferences prefs = getDeviceManager().getPreferences();
		Preferences tabRootPrefs = prefs.node("Tab Preferences");
		// use the parent's hashkey to piece together our "path"
		String hashKey = getParent().getHashKey();
		// if the hashkey ends with a slash we remove it because we'd be creating a subnode ("/")
		// and the nodes could get confused if this is the case
		if (hashKey.endsWith("/"))
		{
			// Preferences.node rejects a path ending in "/". Only one trailing slash is removed,
			// e.g. "a/b/" becomes "a/b".
			hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
		}
		// now that we have the path use it to get the preferences (at this point we should be pointing to a subnode under the tab preferences node).
		Preferences methodPrefs = tabRootPrefs.node(hashKey);
		// now access our node
		Preferences tabPrefs = methodPrefs.node(toString());
		// get us some preferences
		_initialInterval = tabPrefs.getInt("Interval Pref", _initialInterval);
		_initialIndex = tabPrefs.getInt("Interval Index Pref", _initialIndex);
	}
	
	public void saveCurrentPreferences()
	{
    	// grab the device manager so we can get to the preferences and then grab the tab preferences node.
		Preferences prefs = getDeviceManager().getPreferences();
		Preferences tabRootPrefs = prefs.node("Tab Preferences");
		// use the parent's hashkey to piece together our "path"
		String hashKey = getParent().getHashKey();
		// if the hashkey ends with a slash we remove it because we'd be creating a subnode ("/")
		// and the nodes could get confused if this is the case
		if (hashKey.endsWith("/"))
		{
			// This path must match initCurrentPreferences exactly, or saved values are never read
			// back.
			hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
		}
		// now that we have the path use it to get the preferences (at this point we should be pointing to a subnode under the tab preferences node).
		Preferences methodPrefs = tabRootPrefs.node(hashKey);
		// now access our node
		Preferences tabPrefs = methodPrefs.node(toString());
		// set a startup interval value based on the combo box.
		tabPrefs.putInt("Interval Pref", _mSecsIntervals[_pollInterval.getSelectedIndex()]);
		// also set the startup value for the index.
		tabPrefs.putInt("Interval Index Pref", _pollInterval.getSelectedIndex());
	}
}
