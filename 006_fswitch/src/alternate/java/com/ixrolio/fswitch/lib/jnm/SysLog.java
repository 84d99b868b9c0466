package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Provides a session for receiving and storing SysLog packets.
 */
public class SysLog implements SyslogListenerIf, Runnable, ActionListener {

    /** Maximum number of events.  The first one will be discarded if the
      * maximum is reached. */ 
    public static int _Max = 500;

    /** a user-defined access port number 1 through 65535 **/
    public static int _Port = 514;

    /**
     * Single shared instance: getInstance creates it on first use and close clears it, so the next
     * getInstance opens a new session.
     */
    protected static SysLog _Instance;

    public static InetAddress _AgentAddress;

    /** Internal buffer for the rows of the table. */
    protected static Array _data = new Array();

    /** Associated dialog. */
    protected static SysLogDialog _sysLogDialog = null; 

    /** SysLog session. */
    static SysLogSession _session = null;


    /** Incoming messages are placed into this queue, to be processed by
      * the run() method in the AWT event dispatching thread. */
    static Vector _syslogQueue = new Vector();

    /** True while a call to invokeLater is pending.
      * This is to prevent multiple calls to run() while messages are
      * queued. */
    static Boolean _invokePending = new Boolean(false);

    /** Timer started when a message is queued. When it fires and the queue
      * has messages, SwingUtilities.invokeLater() is called; the timer is
      * then stopped until the next message is queued. */
    static javax.swing.Timer _invokeTimer;


    //
    //  ****************** Constructors *******************
    //

    protected SysLog() throws SocketException
    {
        try
        {
            // The session binds its socket to the current SysLogSession port, not to _Port. A
            // SocketException, such as the port already being bound, reaches the caller of
            // getInstance.
            _session = new SysLogSession("SysLog");
            // To recieve Syslog traps, register with the SysLog Session.
            _session.addSyslogListener(this);

            // Priority 4 is one below Thread.NORM_PRIORITY, so the receiver thread yields to the
            // UI.
            _session.setPriority(4);
            // The 1000 ms delay means queued messages reach the table in batches, at most about
            // once a second.
            _invokeTimer = new javax.swing.Timer(1000, this);
            _session.start();

        }catch(SocketException s)
        {
            throw s;
        }
    }

    //
    //  ****************** Methods *******************
    //

    /**
     * Implemented to provide a way to safely invoke the SysLog table
     * model changes in the AWT event thread.
     * 
     * @param event the java.awt.event.ActionEvent representing the event that
     *          has occurred in this SysLog session.
     */
    public void actionPerformed(ActionEvent event) 
    {
        // Only the batching timer drives this method; any other source is ignored.
        if (event.getSource() != _invokeTimer) return;

        if (!_syslogQueue.isEmpty()) {
            synchronized (_invokePending) {
                // Schedule run() only when none is pending. run() clears the flag after draining
                // the queue.
                if (_invokePending.equals(new Boolean(false))) {
                    _invokePending = new Boolean(true);
                    SwingUtilities.invokeLater(this);
                }
            }
        }
        // The timer fires once per batch; queueSyslog restarts it when the next message arrives.
        _invokeTimer.stop();
    }

    /** Builds a SysLog dialog, but does not display it. */
    public SysLogDialog buildDialog(JFrame parent)
    {
        // The dialog is built once. Later calls return it and ignore the new parent. It shares
        // _data, so it always shows the same rows.
        if (_sysLogDialog == null) {
           _sysLogDialog = new SysLogDialog(parent, _data);
        }
        return _sysLogDialog;
    }

    public void clear()
    {
        _data.clear();
        if (_sysLogDialog != null) _sysLogDialog._model.fireTableDataChanged();
    }


    /**
     * stopThread also closes the socket, so the port is freed for a later getInstance.
     */
    public static synchronized void close()
    {
        if (_Instance != null) {
            if (_session != null) {
                _session.stopThread();
                _session = null;
            }
            _Instance = null;
        }
    }


    public static synchronized SysLog getInstance() 
        throws SocketException
    {
        if (_Instance == null) {
            _Instance = new SysLog();
        }
        return _Instance;    
    }

    public final SysLogSession getSession() {
        return _session;
    }

    public static final boolean isRunning() {
        return (_Instance != null);
    }

    /** Puts a new SyslogElement on the syslog queue. */
    public void queueSyslog(SyslogElement e)
    {
        // Called on the receiver thread. Vector is synchronized, so adding here while run() drains
        // on the event thread keeps the queue consistent.
        _syslogQueue.addElement(e);

        // The table model is updated through invokeLater at most once per
        // timer period.
        if (!_invokeTimer.isRunning()) _invokeTimer.restart();

    }

    /**
     * Should not be invoked directly!
     * Processes the syslog queue in the AWT event thread; scheduled through
     * SwingUtilities.invokeLater(Runnable) by actionPerformed.
     *
     * @see #actionPerformed(ActionEvent)
     * @see #syslogReceived(SysLogSession, DatagramPacket)
     */
    public void run()
    {
        // Drains in arrival order, oldest first.
        while (!_syslogQueue.isEmpty()) {
            SyslogElement e = (SyslogElement)_syslogQueue.elementAt(0);
            _syslogQueue.removeElementAt(0);
            
            _data.addElement(e.getColumns());
            // With _Max at 500, the 501st row drops the oldest. Every row then shifts by one, so
            // the whole range is reported as updated instead of one insert.
            if (_data.size() > _Max) {
                _data.removeElementAt(0);

                if (_sysLogDialog != null) {
                    _sysLogDialog._model.fireTableRowsUpdated(0, _data.size() - 1);
                }

            }
            else {
                if (_sysLogDialog != null) {
                    _sysLogDialog._model.fireTableRowsInserted(_data.size() - 1, _data.size() - 1);
                }
            }
        }

        // Clearing the flag lets the next timer firing schedule another run().
        synchronized (_invokePending) {
            _invokePending = new Boolean(false);
        }
    }


    //
    //  ******** SyslogListenerIf interface method *********
    //


    public void syslogReceived(SysLogSession sess, DatagramPacket pdu)
    {
		InetAddress address = pdu.getAddress();	
		int length = pdu.getLength();

		byte pduData[] = pdu.getData();
		// The buffer holds the full 256 bytes from the session, so unused trailing zero bytes
		// become characters. trim() below removes them, because it strips every char up to ' '.
		String pduStr = new String(pduData);
		String msgStr = new String(pduStr);
		// Line breaks and tabs become spaces so the description fits on one table line.
		msgStr = msgStr.replace('\r',' ');
		msgStr = msgStr.replace('\n',' ');
		msgStr = msgStr.replace('\t',' ');
		
		String adjustedMsgStr = pduStr.trim();

		
		// Messages containing ']' carry one node time token less.
		boolean soul = (adjustedMsgStr.indexOf("]") >= 0);

		// '<', ' ' and '>' all split tokens, so a leading "<13>" yields the token "13".
		StringTokenizer st = new StringTokenizer(adjustedMsgStr, "< >");	
		int numTokens = st.countTokens();

		String tokStr = "";
		String severity = " ";
		StringBuffer nodeTime = new StringBuffer();

		// Counts down the fields still wanted: skip one, take up to three node-time tokens, then
		// the severity. "<13>A B C INFO x" gives node time "A B C " and severity INFO. With ']'
		// present, one node-time token is skipped: "<13>A B] INFO x" gives "A B] " and INFO.
		int needTokens = 5;
		// Stops when tokens run out. Fewer than five tokens leave severity as " " and the node
		// time partial.
		while(numTokens > 0 && needTokens > 0) {

			switch(needTokens) {
			case 5: // the first token is skipped
				tokStr = st.nextToken();
				break;
			case 4:
			case 3:
			case 2: // node time
				tokStr = st.nextToken();
				nodeTime.append(tokStr + " ");
				if (soul && needTokens == 3) needTokens--;
				break;
			case 1: // message severity
				severity = st.nextToken();
				break;
			}
			needTokens--;
			numTokens--;
		}

		// " " means no severity was read. The message is cut after the first occurrence of the
		// severity text.
		if (!severity.equals(" ")) {
			int sevIndex = adjustedMsgStr.indexOf(severity);
			if (sevIndex != -1) {
				msgStr = msgStr.substring(sevIndex + severity.length());
			}
		}

		// If the severity is not in the list, it is put back in front of the message and the
		// Severity column is left blank.
		if (soul) { // SOUL-BASE syslog: an unknown severity belongs to the message.
			boolean found = false;
			String[] sev = { "INFO", "WARNING", "ERROR", "MFG", "FATAL", " " };
			for (int j = 0; j < sev.length; ++j) {
				if (severity.compareTo(sev[j]) == 0) {
					found = true;
					break;
				}
			}
			if (!found) {
				msgStr = severity + " " + msgStr;
				severity = " ";
			}
		}


        // getHostName may do a reverse DNS lookup on this thread. The Time column is the local
        // receive time, in TrapLog's date format.
        queueSyslog(new SyslogElement(
                address.getHostName(),
                nodeTime.toString(),
                TrapLog.getDateFormat().format(new Date()),
                severity,
                msgStr.trim()));

    }

    
}
