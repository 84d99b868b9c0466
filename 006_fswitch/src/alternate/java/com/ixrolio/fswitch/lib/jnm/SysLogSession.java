package com.ixrolio.fswitch.lib.jnm;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Vector;

/**
 * Thread that receives SysLog packets and passes them to the registered
 * listeners.
 */
public class SysLogSession  extends Thread 
{

    /**
     * Read only in the constructor, so setSyslogPort affects sessions created afterwards. 514 is
     * the standard syslog UDP port.
     */
    static int _sysLogPort = 514;

    protected DatagramSocket _socket = null;

    /** When false, run() leaves its receive loop. */
    volatile boolean _isRunning = true;

    /** Listeners to be notified of syslogs. */
    Vector _syslogListeners;

    /** 
     * Creates SysLogSession object for recieving SysLog packets
     * on the current syslog port.
     * 
     * @exception SocketException if socket creation fails.     
     */
    public SysLogSession() throws SocketException
    {
        this("SysLogSession");
    }
    
    
    public SysLogSession(String sysLogSessionName) throws SocketException
    {
        super(sysLogSessionName);
        _socket = new DatagramSocket(_sysLogPort);
    }

    //
    // ********* Methods **********
    //


    /**
     * Adds a SyslogListener to be notified when a syslog occurs.
     */
    public void addSyslogListener(SyslogListenerIf listener) {
        if (_syslogListeners == null)  {
            _syslogListeners = new Vector();
        }
        _syslogListeners.addElement(listener);
    }




    protected String getNextQuote()
    {
        return null;
    }

    /** Accessor for the static _sysLogPort value. */
    public static int getSyslogPort() {
        return (_sysLogPort);
    }


    /**
     * Removes a SyslogListener from being notified when a syslog occurs.
     */
    public void removeSyslogListener(SyslogListenerIf listener) {
        // Needs an earlier addSyslogListener; the Vector is created only there.
        _syslogListeners.removeElement(listener);
    }


    /**
     * Runs the thread associated with this Syslog session. 
     */
    public void run() 
    {
        while (_isRunning) 
        {
            try 
            {
                // A new buffer for each packet keeps the data handed to listeners from being
                // overwritten. Datagrams longer than 256 bytes are truncated.
                byte[] buf = new byte[256];
                DatagramPacket pdu = new DatagramPacket(buf, buf.length);
                // Blocks until a packet arrives. stopThread's close makes this throw, and the loop
                // then sees _isRunning false.
                _socket.receive(pdu);

                // Send out to all listeners.
                if (_syslogListeners != null) {

                    // Each listener is called on this thread; an exception in one does not stop
                    // the others.
                    for (int i = 0; i < _syslogListeners.size(); ++i) {
                        try {
                            ((SyslogListenerIf)_syslogListeners.elementAt(i)).
                                    syslogReceived(this,pdu);
                        }
                        catch (Exception e) {
                            // Listener failures are ignored.
                        }
                    }
                }
            }
            catch (IOException e) { 
                // Receive failures are ignored.
            }
        }

        // Closing a DatagramSocket that stopThread already closed has no effect.
        _socket.close();
    }

    /** Sets the port used by SysLogSessions created afterwards. */

   public static void setSyslogPort(int port) {
        _sysLogPort = port;
    }


    public void stopThread()
    {
        // The flag is set before closing, so the receive that the close interrupts ends the loop.
        _isRunning = false;
        _socket.close();
    }    
}
