/*
 * Wraps a RealServer so it can be shown as a backup server: every state, icon, overflow, running,
 * byte-count and session call is passed unchanged to the wrapped server, so changes made through
 * either object land in the same place. getRealServer hands back the wrapped server, and only
 * toString adds its own text, a resource-bundle prefix.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class BackupServer implements StatefullNodeInterface,
        SLBStatsNodeInterface {

    /**
     * Loaded once per class from the alteon resources bundle; a missing bundle makes getBundle
     * throw and class initialization fail.
     */
    static ResourceBundle _resources =
            ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."
                    + "alteon.resources.Resources");

    /**
     * Set only by the constructor; if it is null, every forwarding method throws
     * NullPointerException.
     */
    RealServer _realServer;

    public BackupServer(RealServer realServer) {
        _realServer = realServer;
    }

    /**
     * Returns the wrapped object itself, so callers reach the live server rather than a copy.
     */
    public RealServer getRealServer() {
        return _realServer;
    }

    public String getStateDisplayString() {
        return _realServer.getStateDisplayString();
    }

    public String getStateDisplayString(int virtualServer, int realPort) {
        return _realServer.getStateDisplayString(virtualServer, realPort);
    }

    public ImageIcon getStateIcon() {
        return _realServer.getStateIcon();
    }

    public ImageIcon getStateIcon(int virtualServer, int realPort) {
        return _realServer.getStateIcon(virtualServer, realPort);
    }

    public void setState(int state) {
        _realServer.setState(state);
    }

    public int getState() {
        return _realServer.getState();
    }

    public int getState(int virtualServer, int realPort) {
        return _realServer.getState(virtualServer, realPort);
    }

    public boolean isOverflow() {
        return _realServer.isOverflow();
    }

    public boolean isRunning() {
        return _realServer.isRunning();
    }

    public void setByteCount(long lowBytes, long hiBytes, long sysUpTime) {
        _realServer.setByteCount(lowBytes, hiBytes, sysUpTime);
    }

    public long getByteCount() {
        return _realServer.getByteCount();
    }

    public void setSessions(long sessions) {
        _realServer.setSessions(sessions);
    }

    public long getSessions() {
        return _realServer.getSessions();
    }

    /**
     * Puts the bundle text for "BackupServer 1" in front of the server's own text; a missing key
     * throws MissingResourceException.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(_resources.getString("BackupServer 1"));
        sb.append(_realServer.toString());
        return sb.toString();
    }
}
