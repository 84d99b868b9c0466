/*
 * Batches console-style output into a Swing text area instead of writing it from the calling
 * thread. Each print, println or write override wraps its arguments in a LogElement and adds it to
 * a shared queue. The first element queued while the timer is idle starts a one-second timer. When
 * the timer fires, it stops itself and, unless a drain is already pending, schedules run on the
 * event thread. run empties the queue into the area, trims old lines and clears the pending flag.
 */
package com.ixrolio.fswitch.lib.jnm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;

public class LogWriter extends PrintStream implements Runnable,
        ActionListener {
    public JTextArea _log;
    static final int MAX_LINES = 4000;
    static final int DELETE_LINES = MAX_LINES / 2;
    Vector _logQueue = new Vector();
    /**
     * Set while a drain is scheduled but not yet finished, so a timer tick in between does not
     * schedule a second one.
     */
    Boolean _invokePending = new Boolean(false);
    Timer _invokeTimer;

    public LogWriter() {
        super(System.err);
        _log = new JTextArea();
        _log.setEditable(false);
        // actionPerformed stops this timer after its first tick, so each burst of logging gets one
        // delayed flush.
        _invokeTimer = new Timer(1000, this);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() != _invokeTimer) {
            return;
        }

        if (!_logQueue.isEmpty()) {
            synchronized (_invokePending) {
                // be conservative about asking for thread recursion
                if (_invokePending.equals(new Boolean(false))) {
                    _invokePending = new Boolean(true);
                    SwingUtilities.invokeLater(this);
                }
            }
        }

        _invokeTimer.stop();
    }

    /**
     * The timer has fired. Batch write the log.
     */
    public void run() {
        // Takes from the head so elements are written in the order queued, including ones added
        // while the loop runs.
        while (!_logQueue.isEmpty()) {
            LogElement element = (LogElement) _logQueue.elementAt(0);

            _logQueue.removeElementAt(0);

            try {
                // Truncate when MAX_LINES is reached
                if (_log.getLineCount() >= MAX_LINES) {
                    _log.replaceRange(null, 0,
                            _log.getLineStartOffset(DELETE_LINES));
                }
            } catch (BadLocationException e) {
            } catch (Exception e) {
            }

            switch (element.getType()) {
            case LogElement.PRINTLN: {
                Object msg = element.getObject();

                _log.append(msg.toString());
                _log.append("\n");
                // Only println moves the caret to the end, which keeps the scrolled view on the
                // newest line.
                _log.setCaretPosition(_log.getDocument().getLength());
                break;
            }
            
            case LogElement.PRINT: {
                Object msg = element.getObject();

                _log.append(msg.toString());
                break;
            }
            
            case LogElement.WRITE: {
                // Decodes only the len bytes starting at off, with the platform default charset.
                _log.append(new String(element.getBuf(), element.getOffset(),
                        element.getLength()));
                break;
            }
            
            case LogElement.WRITEINT: {
                _log.append(element.getString());
                break;
            }
            default:
            }
        }

        synchronized (_invokePending) {
            _invokePending = new Boolean(false);
        }
    }

    /**
     * Queue a log element for logging.
     * 
     * @param element
     *            LogElement
     */
    public void queueLog(LogElement element) {
        _logQueue.addElement(element);

        if (!_invokeTimer.isRunning()) {
            // Only the first element of a batch starts the countdown; later ones join the same
            // flush instead of pushing it back.
            _invokeTimer.restart();
        }
    }

    /**
     * 
     * @param msg
     *            Object
     */
    public synchronized void println(Object msg) {
        queueLog(new LogElement(LogElement.PRINTLN, msg));
    }

    /**
     * 
     * @param msg
     *            Object
     */
    public void print(Object msg) {
        queueLog(new LogElement(LogElement.PRINT, msg));
    }

    /**
     * 
     * @param buf
     *            byte[]
     * @param off
     *            int
     * @param len
     *            int
     */
    public void write(byte[] buf, int off, int len) {
        queueLog(new LogElement(LogElement.WRITE, buf, off, len));
    }

    /**
     * 
     * @param b
     *            int
     */
    public void write(int b) {
        // Logs the low byte as text, so write(65) shows "A".
        queueLog(new LogElement(LogElement.WRITEINT, new String(new byte[] {(byte) b})));
    }
}
