package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * SysLog component
 */
public class SysLog implements SyslogListenerIf, java.lang.Runnable, ActionListener {
	protected SysLog()
		throws SocketException {
		// Construct the table model
		_dataModel = new KTableModel();
		// _data is static, so the table model and any dialog share the same rows across instances.
		_dataModel.setData(_data);
		try {
			_session =
				new SysLogSession(_resources.getString("SysLog 1"));
			_session.addSyslogListener(this);
			_session.setPriority(4);
			_invokeTimer = new Timer(1000, this);
			_session.start();
		} catch (SocketException e) {
			// Rethrowing leaves _Instance null, so the next getInstance call tries again.
			throw e; // Couldn't initialize SysLogger
		}
	}
	public static synchronized SysLog getInstance()
		throws SocketException {
		if (_Instance == null)
			_Instance = new SysLog();
		return _Instance;
	}
	public static KTableModel getDataModel() {
		return _dataModel;
	}
	/**
	 * Stops the receiving thread and drops the instance, but the static _data and _syslogQueue
	 * keep their rows.
	 */
	public static synchronized void close() {
		if (_Instance != null) {
			if (_session != null) {
				_Instance._session.stopThread();
				_Instance._session = null;
			}
			_Instance = null;
		}
	}
	public final SysLogSession getSession() {
		return _session;
	}
	public SysLogDialog buildDialog(JFrame parent) {
		if (_sysLogDialog == null) {
			_sysLogDialog = new SysLogDialog(parent, _data);
		}
		return _sysLogDialog;
	}
	public void clear() {
		_data.clear();
		if (_sysLogDialog != null)
			_sysLogDialog._model.fireTableDataChanged();
	}
	public void disposeSysLogDialog() {
		if (_sysLogDialog != null) {
			_sysLogDialog.dispose();
			_sysLogDialog = null;
		}
	}
	public static final boolean isRunning() {
		// Checks to see if the SysLog was instantiated, implies its thread is running
		return _Instance != null;
	}
	//-----------------------------------------------------------
	// ActionListener
	//-----------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() != _invokeTimer) {
			return;
		}
		// The timer batches updates. The first queued message starts it; one second later a single
		// invokeLater drains everything queued; the timer then stops until the next message
		// arrives.
		if (!_syslogQueue.isEmpty()) {
			synchronized (_invokePending) {
				// This flag keeps at most one run() pending on the event thread.
				if (_invokePending.equals(new Boolean(false))) {
					_invokePending = new Boolean(true);
					SwingUtilities.invokeLater(this);
				}
			}
		}
		_invokeTimer.stop();
	}
	//-----------------------------------------------------------
	// Runnable
	//-----------------------------------------------------------
	/**
	 * Pops queued events and displays them.
	 */
	public void run() {
		while (!_syslogQueue.isEmpty()) {
			SyslogElement element =
				(SyslogElement) _syslogQueue.elementAt(0);
			_syslogQueue.removeElementAt(0);
			_data.addElement(element.getColumns());
			// The row count is capped at _Max. At 501 rows the oldest is dropped and rows 0 to 499
			// are reported as updated, because every row has shifted.
			if (_data.size() > _Max) {
				_data.removeElementAt(0);
				_dataModel.fireTableRowsUpdated(0, _data.size() - 1);
			} else
				_dataModel.fireTableRowsInserted(
					_data.size() - 1,
					_data.size() - 1);
		}
		synchronized (_invokePending) {
			// Cleared only after the drain, so the next timer tick can schedule run() again.
			_invokePending = new Boolean(false);
		}
	}
	/**
	 * Queues a syslog event for display.
	 */
	public void queueSyslog(SyslogElement element) {
		// Called from the session's receiving thread; Vector's methods are synchronized.
		_syslogQueue.addElement(element);
		if (!_invokeTimer.isRunning()) {
			_invokeTimer.restart();
		}
	}
	//-----------------------------------------------------------
	// SyslogListenerIf
	//-----------------------------------------------------------
	/**
	 * Callback method from SysLogSession.
	 *
	 * @param session SysLogSession
	 * @param packet received syslog datagram
	 */
	public void syslogReceived(SysLogSession session, DatagramPacket packet) {
		String description, syslog;
		int countTokens;
		String type, severity;
		InetAddress address = packet.getAddress();
		int size = packet.getLength();
		byte[] data = packet.getData();
		syslog = new String(data);
		// The description keeps the original spacing, with control characters flattened so it
		// shows on one line.
		description = new String(syslog); // a copy to be parsed
		description = description.replace('\r', ' ');
		description = description.replace('\n', ' ');
		description = description.replace('\t', ' ');
		syslog=syslog.trim();
		boolean ppFamily = syslog.indexOf(_resources.getString("SysLog 2")) >= 0;
		// The message got sent by Passport 
		StringTokenizer st = new StringTokenizer(syslog, _resources.getString("SysLog 3"));
		countTokens = st.countTokens();
		type = " ";
		StringBuffer buf = new StringBuffer();
		severity = " ";
		// Counts down over the tokens: 5 is the type, 4 to 2 are the date, 1 is the severity. For
		// "A B C D E F" that gives type A, date "B C D ", severity E.
		int index = 5;
		while (st.hasMoreTokens() && index > 0) {
			switch (index) {
				case 1 :
					// severity
					severity = st.nextToken();
					break;
				case 2 :
				case 3 :
				case 4 :
					buf.append(st.nextToken());
					buf.append(" ");
					// Skipping index 2 leaves two date tokens, so the 4th token becomes the
					// severity.
					if(ppFamily && index==3) {
						//PP issues messages which has one fewer date token then that of BI device !!!
						index--;
					}
					break;
				case 5 :
					type = st.nextToken();
					break;
			}
			--index;
		}
		// Pick up the description following the severity token
		if (!severity.equals(" "))
		{
			int sevLoc = syslog.indexOf(severity);
			if (sevLoc != -1) {
				sevLoc += severity.length();
				description = description.substring(sevLoc);
			}
		}
		if (ppFamily) {
			// The message got sent by Passport 
			// Check for the validity of the 'severity' level
			String[] severityLevel = {_resources.getString("SysLog 4"), _resources.getString("SysLog 5"),
							_resources.getString("SysLog 6"), _resources.getString("SysLog 7"),
							_resources.getString("SysLog 8"), " "};
			boolean found = false;
			for (int i = 0; i < severityLevel.length; ++i) {
				if (severity.compareTo(severityLevel[i]) == 0) {
					found = true;
					break;
				}
			}
			// A severity that is none of the five resource values or blank is moved back into the
			// description and blanked.
			if (!found) {
				// The 'severity' level is not of the form as that of the
				// Passport, hence prepending it to the description field
				StringBuffer buffer = new StringBuffer(severity);
				buffer.append(" ");
				buffer.append(description);
				description = buffer.toString();
				severity = " "; // set this as blank
			}
		}
		// The time shown is the local receive time, not any time carried in the message.
		// getHostName may perform a reverse lookup on this thread.
		queueSyslog(
				new SyslogElement(
					address.getHostName(),
					buf.toString(),
					TrapLog.getDateFormat().format(new Date()),
					severity,
					description.trim() ));
	}
	public static int _Max = 500;
	/**
	 * 514 is the standard syslog UDP port.
	 */
	public static int _Port = 514;

	protected static SysLog _Instance;
	public static InetAddress _AgentAddress; // the IP address of the agent
	private static Array _data = new Array();
	protected static KTableModel _dataModel;
	protected static SysLogDialog _sysLogDialog = null;
	static SysLogSession _session = null;
	static Vector _syslogQueue = new Vector();
	static Boolean _invokePending = new Boolean(false);
	static Timer _invokeTimer;

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
}
