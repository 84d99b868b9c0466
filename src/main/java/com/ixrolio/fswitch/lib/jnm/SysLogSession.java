/*
 * Receives UDP datagrams on the syslog port in its own thread and gives each packet to every
 * registered listener. The port is read only in the constructor, so setSyslogPort has to be called
 * before the session is built. stopThread clears the running flag and closes the socket, which
 * makes the blocked receive throw and ends the loop.
 */
package com.ixrolio.fswitch.lib.jnm;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Thread that receives syslog datagrams on the syslog port and passes
 * each packet to the registered syslog listeners.
 */
public class SysLogSession extends Thread {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    static int _sysLogPort = 514;
    protected DatagramSocket _socket = null;
    volatile boolean _isRunning = true;
    Vector _syslogListeners;

    public SysLogSession() throws SocketException {
        this(_resources.getString("SysLogSession 1"));
    }

    public static void setSyslogPort(int port) {
        _sysLogPort = port;
    }

    public static int getSyslogPort() {
        return _sysLogPort;
    }

    public SysLogSession(String name) throws SocketException {
        super(name);
        // Binding happens here, so a busy port makes the constructor throw SocketException.
        _socket = new DatagramSocket(_sysLogPort);
    }

    public void stopThread() {
        _isRunning = false;
        // Closing the socket makes a blocked receive fail with an IOException, and the loop then
        // finds _isRunning false and ends.
        _socket.close();
    }

    public void addSyslogListener(SyslogListenerIf syslogListener) {
        if (_syslogListeners == null)
            _syslogListeners = new Vector();
        _syslogListeners.addElement(syslogListener);
    }

    public void removeSyslogListener(SyslogListenerIf syslogListener) {
        _syslogListeners.removeElement(syslogListener);
    }

    public void run() {
        while (_isRunning) {
            try {
                // Each datagram gets a fresh 256-byte buffer, so listeners keep their packet after
                // the next receive; longer datagrams are cut to 256 bytes.
                byte[] buf = new byte[256];
                // receive request
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                _socket.receive(packet);
                String dString = null;


                if (_syslogListeners != null) {
                    for (int i = 0; i < _syslogListeners.size(); i++) {
                        // A listener that throws is skipped, and the rest still get the packet.
                        try {
                            ((SyslogListenerIf) _syslogListeners.elementAt(i)).syslogReceived(this, packet);
                        } catch (Exception ex) {
                        }
                    }
                }
            } catch (IOException e) {
            }
        }
        _socket.close();
    }

    protected String getNextQuote() {
        String returnValue = null;

        return returnValue;
    }
}
