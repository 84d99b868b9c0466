/*
 * Dialog that pulls a PCAP file off a device over FTP and shows the progress. getFile builds the
 * local path, starts a PcapFTPActivity thread to do the download, opens a ProgressMonitor scaled
 * to the expected size, and starts a half-second Swing timer. On each tick the timer reads the
 * byte count, appends it to a text area, and updates the monitor. It stops everything once the
 * count reaches the target, the user cancels, or the activity reports done. createFtpClient and
 * disconnectFtpClient open and close a separate client with the same credentials and show errors
 * as dialogs.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.FTPClient;
import com.ixrolio.fswitch.lib.util.FTPConnectMode;
import com.ixrolio.fswitch.lib.util.FTPException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.ProgressMonitor;
import javax.swing.Timer;

/**
 * Dialog that transfers PCAP files from the device over FTP.
 */
public class PcapFileDialog extends JDialog {

    public static final int RAM = 1;
    public static final int PCMCIA = 2;


    public PcapFileDialog(JFrame parent, SnmpSession session, InetAddress ip, String ftpUsername, String ftpPassword) {
        super(parent);
        _parent = parent;
        _session = session;
        _ip = ip;
        _login = ftpUsername;
        _passwd = ftpPassword;
    }

    /**
     * Returns a logged-in client in active mode, or null after showing an error dialog, so callers
     * must check for null. No transfer type is set here.
     */
    public FTPClient createFtpClient() {
	FTPClient client;

	try {
	    client = new FTPClient(_ip);
	    client.login(_login, _passwd);
	    client.setConnectMode(FTPConnectMode.ACTIVE);						

	    return (client);
	} catch (IOException e) {
	    Util.errorMessage(this,e.getMessage());
	    return (null);
	} catch (FTPException e) {
	    Util.errorMessage(this,e.getMessage());
	    return (null);
	}
    }


    protected void setDeviceType(int deviceType) {
        _deviceType = deviceType;
    }


    /**
     * The client must be non-null. Errors from quit are shown to the user, not thrown.
     */
    public void disconnectFtpClient(FTPClient client) {

	try {
    	    client.quit();
	} catch (IOException e) {
            Util.errorMessage(this,e.getMessage());
	} catch (FTPException e) {
            Util.errorMessage(this,e.getMessage());
	}
    }


    /**
     * The local directory is the configured PCAP directory plus a separator, or
     * DeviceManager._RootPath as it stands when none is set. An empty local name becomes "PCAP00".
     * For example, the directory "/tmp/pcap" with the name "cap1" gives "/tmp/pcap" +
     * File.separator + "cap1".
     */
    public void  getFile(int size, String remoteFileName, String localFileName) throws UnknownHostException {
        String pcapPath = ""; 

	String pcapDir = Discover.getPcapDir();
	    
	if (pcapDir != null && !pcapDir.equals("")) {
	   pcapPath = pcapDir + File.separator;
	} else {
          pcapPath = DeviceManager._RootPath;
        }
	if (localFileName.equals("")) {
                localFileName = pcapPath +"PCAP00";
	} else {
		localFileName = pcapPath + localFileName;
	}

         activity = new PcapFTPActivity(size,
                       _ip,
                       _login, 
                       _passwd, 
                       remoteFileName, 
                       localFileName, 
                       _deviceType);
	// activity and progressDialog are assigned before the timer starts, because every tick reads
	// both of them.
	activity.start();

    progressDialog = new ProgressMonitor(this, 
		               "Transfer PCAP file",
			    null, 0, activity.getTarget());

        activityMonitor.start();
    }


    // Start a swing timer to update the display.
    javax.swing.Timer activityMonitor = new javax.swing.Timer(500, new ActionListener() {
            // The timer is created with each instance and fires on the Swing event thread every
            // 500 ms once getFile starts it.
            public void actionPerformed(ActionEvent evt) {

		// invoked every half second to update the progress

		int val = activity.getCurrent();
		textArea.append(val+"\n");
		progressDialog.setProgress(val);

            // On any of the three stop conditions, the timer stops first so no further tick runs.
            // The monitor then closes, and the download thread is interrupted.
            if (val == activity.getTarget() || progressDialog.isCanceled() || activity.isDone()) {
            activityMonitor.stop();
            progressDialog.close();

            activity.interrupt();
        }
              }
    });

    private ProgressMonitor progressDialog;
    private JTextArea textArea = new JTextArea();
    private PcapFTPActivity activity;


    /**
     * Login, password and address belong to each instance and are set by its constructor.
     */
    protected String _login;
    protected String _passwd;

    protected SnmpSession   _session;
    protected InetAddress    _ip;
    protected JFrame   	            _parent;
    /**
     * Set through setDeviceType and passed to each new PcapFTPActivity.
     */
    protected int	    	    _deviceType;
    
}
