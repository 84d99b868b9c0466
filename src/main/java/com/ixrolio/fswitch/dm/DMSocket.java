package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * a UDP socket that receives requests from other applications to
 * open a device.
 */
public class DMSocket extends Thread {
    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dm.resources.DmResources");
    DatagramSocket  _sock;
    byte[]          _responseBuf = new byte[255];
    DeviceManager           _dm;
    DMEngine        _engine;
    Logger          _logger = null;
    public DMSocket(DeviceManager dm, int port)
            throws SocketException {
        _dm = dm;
        _sock = new DatagramSocket(port);
        // The device-less top-level manager has no address; its logger is then named by the class alone.
        StringBuffer sb = new StringBuffer(dm.getSession().getAddress() == null ? "" : dm.getSession().getAddress().getHostAddress());
        sb.append(".");
        sb.append(getClass().getName());
        _logger = Logger.getLogger(sb.toString());
        start();
    }
    public void run() {
        receiver();
    }
    private void receiver() {
        while (_sock != null) {
            DatagramPacket response = new DatagramPacket(_responseBuf,
                                                         _responseBuf.length);
            try {
                _sock.receive(response);
            } catch (Exception ex) {
                StringBuffer errMsg = new StringBuffer(_resources.getString("DmSocket 1")); //$NON-NLS-1$
                _logger.log(Level.FINE, errMsg.toString(), ex);
                continue;
            }
            try {
                // Only the programs of this host may ask for an open.
                if (!response.getAddress().isLoopbackAddress() && NetworkInterface.getByInetAddress(response.getAddress()) == null)
                    continue;
                String args = new String(response.getData(), 0, response.getLength());
                String[] tokens = StringUtil.tokenize(args, " "); //$NON-NLS-1$
                if (NavFrame.isAlive() && (tokens.length == 5 || tokens.length == 3)) {
                  // In the tree window the device is opened as a second launch's is: into the
                  // tree and shown, on the event thread.
                  if (_engine == null)
                    _engine = new DMEngine();
                  _engine.executeTask(new DM2(tokens));
                } else if (tokens.length == 5){
                  _dm.open(tokens[4], tokens[1], tokens[3]);
                } else if (tokens.length == 3){
                  _dm.open(tokens[2], tokens[1], null);
                } else {
                  throw new Exception(_resources.getString("DmSocket 2")); //$NON-NLS-1$
                }
                _dm.toFront();
            } catch (Exception ex) {
                // reports malformed requests and failures to open
                DmUtil.errorMessage(_dm, ex);
            }
        }
    }
}
