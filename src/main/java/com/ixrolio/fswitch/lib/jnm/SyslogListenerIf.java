package com.ixrolio.fswitch.lib.jnm;

import java.net.DatagramPacket;

/**
 * Implemented by classes wishing to be notified when a SysLog Session packet
 * is received.
 *
 * @see     SysLogSession
 */
public interface SyslogListenerIf  {
    /**
     * Called when a SysLog packet is received.
     * @param session SysLogSession that received this syslog message
     * @param syslog  Syslog message
     */
    public void syslogReceived(SysLogSession session, DatagramPacket syslog);
}
