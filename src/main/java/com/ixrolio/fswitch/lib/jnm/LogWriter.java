package com.ixrolio.fswitch.lib.jnm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;

/**
 * Handles writing to a text area log while keeping the log to 4000 lines 
 * by deleting the first 2000 lines.
 * <br>
 * Write requests are queued and processed in batches later on the
 * AWT event thread.
 */
public class LogWriter 
	extends PrintStream
	implements Runnable, ActionListener {

    /**
     * Number of line in a log before erasing the top
     */
    static final int MAX_LINES = 4000;
    
    /**
     * Number of lines to erase
     */
    static final int DELETE_LINES = 2000;

    /**
     * Filled from any thread and drained by run() on the event thread.
     */
    Vector _logQueue = new Vector();

    /** 
     * A flag to prevent a second run from being queued while one
     * is still pending.
     */
    Boolean _invokePending = new Boolean(false);

    /**
     * Timer that batches queued log requests
     */
    Timer _invokeTimer;

    /**
     * Swing component that prints
     */
    public JTextArea _log = new JTextArea();

    /**
     * Creates a LogWriter
     */
    public LogWriter() {
	super(System.err);
	_log.setEditable(false);
	// Writes made within one second are shown together. The timer is stopped after each fire, so
	// it acts once per restart.
	_invokeTimer = new Timer(1000, this);
    }

    /**
     * Schedules processing of the queue on the event thread when the timer fires
     */
    public void actionPerformed(ActionEvent event) {
	// Only timer events are handled here.
	if (event.getSource() != _invokeTimer) {
	    return;
	}

	if (!_logQueue.isEmpty()) {
	    synchronized (_invokePending) {
		// At most one run() is queued at a time. run() clears the flag when it finds the queue
		// empty.
		if (_invokePending.equals(new Boolean(false))) {
		    _invokePending = new Boolean(true);
		    SwingUtilities.invokeLater(this);
		}
	    }
	}

	// Left stopped until the next queueLog restarts it.
	_invokeTimer.stop();
    }

    /**
     * Prints a object to the log
     * @param arg the object to print (assumes an toString() implementation)
     */
    public void print(Object arg) {
	LogElement element = new LogElement(LogElement.PRINT, arg);

	queueLog(element);
    }

    /**
     * Prints an object on its own line
     * @param arg the object to print
     */
    public synchronized void println(Object arg) {
	LogElement element = new LogElement(LogElement.PRINTLN, arg);
	    
	queueLog(element);
    }

    /**
     * function that handles queueing a printing request
     * @param element the element to be printed
     */
    public void queueLog(LogElement element) {
	_logQueue.addElement(element);
	
	// Restarting only when idle means a steady stream of writes does not keep pushing the flush
	// back.
	if (!_invokeTimer.isRunning()) {
	    _invokeTimer.restart();
	}
    }

    /**
     * Appends all queued elements to the log
     */
    public void run() {
	// Drains the whole queue in one pass, including elements added while it runs.
	for (;;) {
	    LogElement element;
	    if (_logQueue.isEmpty()) {
		synchronized (_invokePending) {
		    _invokePending = new Boolean(false);
		}
		return;
	    } else {
		element = (LogElement)_logQueue.elementAt(0);
		_logQueue.removeElementAt(0);
	    }

	    try {
		// At 4000 lines, all text before line 2000 is removed, keeping the newest half. Any
		// failure here is ignored so the append still happens.
		if (_log.getLineCount() >= MAX_LINES) {
		    _log.replaceRange(null, 0, _log.getLineStartOffset(DELETE_LINES));
		}

	    } catch (BadLocationException e) {
	    } catch (Exception e2) {
	    }

	    switch (element.getType()) {
	    case LogElement.PRINTLN:
		{
		    Object arg = element.getObject();
		    
		    _log.append(arg + "\n");
		    // Only println moves the caret to the end, which scrolls the area to the newest line.
		    _log.setCaretPosition(_log.getDocument().getLength());
		    break;
		}
	    case LogElement.PRINT:
		{
		    Object arg = element.getObject();

		    _log.append(arg.toString());
		    break;
		}
	    case LogElement.WRITE:
		// The bytes are decoded with the platform default charset.
		_log.append(new String(element.getBuf(), element.getOffset(), element.getLength()));
		break;
	    case LogElement.WRITEINT:
		_log.append(element.getString());
		break;
	    default:
		break;
	    }
	}
    }

    /** Writes the low byte of arg to the log as text */
    public void write(int arg) {
	LogElement element = new LogElement(LogElement.WRITEINT, new String(new byte[] {(byte) arg}));

	queueLog(element);
    }

    /**
     * A part of the implementation of OutputStream
     * @param data the source of the string
     * @param offset the offset of the printing
     * @param length the length of the string
     */
    public void write(byte[] data, int offset, int length) {
	LogElement element = new LogElement(LogElement.WRITE, data, offset, length);
	queueLog(element);
    }
}
