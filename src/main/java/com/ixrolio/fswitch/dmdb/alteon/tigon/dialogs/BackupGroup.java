/*
 * Wraps a RealGroup so it can be shown as a backup group: every state, icon, byte-count, session
 * and running query or update is handed straight to the wrapped group, so both views share one set
 * of values. Only toString adds its own text, a prefix read from a resource bundle.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class BackupGroup implements StatefullNodeInterface,
        SLBStatsNodeInterface {

    /**
     * Loaded once per class from the alteon resources bundle; if that bundle cannot be found,
     * getBundle throws and the class fails to initialize.
     */
    static ResourceBundle _resources =
            ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."
                    + "alteon.resources.Resources");

    /**
     * Set only by the constructor; a null group makes every forwarding method throw
     * NullPointerException.
     */
    RealGroup _realGroup;

    public BackupGroup(RealGroup realGroup) {
        _realGroup = realGroup;
    }

    public RealServer[] getRealServers() {
        return _realGroup.getRealServers();
    }

    public String getStateDisplayString() {
        return _realGroup.getStateDisplayString();
    }

    public String getStateDisplayString(int virtualServerIndex,
                                        int realPort) {
        return _realGroup.getStateDisplayString(virtualServerIndex, realPort);
    }

    public ImageIcon getStateIcon() {
        return _realGroup.getStateIcon();
    }

    public ImageIcon getStateIcon(int virtualServerIndex, int realPort) {
        return _realGroup.getStateIcon(virtualServerIndex, realPort);
    }

    public void setState(int state) {
        _realGroup.setState(state);
    }

    public int getState() {
        return _realGroup.getState();
    }

    public int getState(int virtualServerIndex, int realPort) {
        return _realGroup.getState(virtualServerIndex, realPort);
    }

    public void setByteCount(long lowBytes, long hiBytes, long sysUpTime) {
        _realGroup.setByteCount(lowBytes, hiBytes, sysUpTime);
    }

    public long getByteCount() {
        return _realGroup.getByteCount();
    }

    public void setSessions(long sessions) {
        _realGroup.setSessions(sessions);
    }

    public long getSessions() {
        return _realGroup.getSessions();
    }

    public boolean isRunning() {
        return _realGroup.isRunning();
    }

    /**
     * Puts the bundle text for "BackupGroup 1" in front of the wrapped group's own text; a missing
     * key throws MissingResourceException.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(_resources.getString("BackupGroup 1"));
        sb.append(_realGroup.toString());
        return sb.toString();
    }
}
