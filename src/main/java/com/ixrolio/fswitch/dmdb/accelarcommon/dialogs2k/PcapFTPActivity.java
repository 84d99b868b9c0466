/*
 * Background thread that downloads one file over FTP, in binary type and active mode, while other
 * threads poll its progress. run logs in, copies the remote file to the local name while passing
 * itself to the client, quits, and shows a completion dialog. getCurrent and isDone can be polled
 * from another thread at any time. On an IOException or FTPException, run sets the failure flag,
 * quits the connection while ignoring errors, and shows the error message.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.FTPClient;
import com.ixrolio.fswitch.lib.util.FTPConnectMode;
import com.ixrolio.fswitch.lib.util.FTPException;
import com.ixrolio.fswitch.lib.util.FTPTransferType;

import java.io.IOException;
import java.net.InetAddress;

import javax.swing.JOptionPane;

class PcapFTPActivity extends Thread {

	public PcapFTPActivity(int target, InetAddress ftpIp, String ftpLogin, String ftpPasswd, String ftpRemoteFileName, String ftpLocalFileName, int deviceType) {
		this.target = target;
		this.ftpIp = ftpIp;
		this.ftpLogin = ftpLogin;
		this.ftpPasswd = ftpPasswd;
		this.ftpRemoteFileName = ftpRemoteFileName;
		this.ftpLocalFileName = ftpLocalFileName;
		_deviceType = deviceType;
	}
    
	/**
	 * target is the expected size supplied by the caller. It is only stored and returned here.
	 */
	public int getTarget() { return target; }
	/**
	 * client is assigned only inside run; until then getCurrent reports 0, and isDone also reports true once the transfer has failed.
	 */
	public int getCurrent() { return client == null ? 0 : client.getCurrentSize(); }
	public boolean isDone() { return failed || (client != null && client.isFtpDone()); }

	public void run() {
		try {
			client = new FTPClient(ftpIp);
			client.login(ftpLogin, ftpPasswd);
			client.setType(FTPTransferType.BINARY);
			client.setConnectMode(FTPConnectMode.ACTIVE);						
			// The client's get takes the local name first and the remote name second.
			client.get(ftpLocalFileName, ftpRemoteFileName, this);
			client.quit();
			JOptionPane.showMessageDialog(null,"Transfer PCAP File completed!", "Transfer Pcap", JOptionPane.INFORMATION_MESSAGE );
		} catch (IOException e) {
			// failed is set before the cleanup, so isDone reports true from this point on.
			failed = true;
			quitQuietly();
			Util.errorMessage(e.getMessage());
		} catch (FTPException e) {
			failed = true;
			quitQuietly();
			Util.errorMessage(e.getMessage());
		}
	}

	/**
	 * Errors from quit are swallowed, so the message shown to the user is the one from the
	 * original failure.
	 */
	private void quitQuietly() {
		if (client != null) {
			try {
				client.quit();
			} catch (Exception ignored) {
			}
		}
	}

	private FTPClient client;
	/**
	 * Declared volatile so a polling thread sees the update without locking.
	 */
	private volatile boolean failed;

	private int target;            // the target number of bytes
	private InetAddress ftpIp;
    	private String ftpLogin;
    	private String ftpPasswd;
    	private String ftpRemoteFileName;
    	private String ftpLocalFileName;
    	private int _deviceType;
  
}
