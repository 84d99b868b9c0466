package com.ixrolio.fswitch.lib.jnm;

import java.io.PrintStream;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * Extend PrintStream, to print to a scrolling text area.
 */
public
class LogWriter extends PrintStream {

    /* Max number of lines to keep in log */
    static final int MAX_LINES = 2000;

    /* Lines to delete if over buffer max */
    static final int DELETE_LINES = 100;

    /* The log area */
    public JTextArea _log = new JTextArea();

    public LogWriter() {
        // System.err only satisfies the PrintStream constructor. The overrides below send text to
        // _log.
        super(System.err); // Need to pick one for new PrintStream
    }

    public void print(Object obj) {
        _log.append(obj.toString());
    }

    public void println(Object obj) {
        // At 2000 lines the first 100 are removed before appending, so the log stays near 2000
        // lines. Only println(Object) trims.
        if (_log.getLineCount() >= MAX_LINES)
            try {
                _log.replaceRange(null, 0,
                    _log.getLineStartOffset(DELETE_LINES));
            }
            catch(BadLocationException ex) {
            }

        _log.append(obj + "\n");
    }

    public void write(int b) {
        // Appends the low byte of b as text, so 65 shows as "A".
        _log.append(new String(new byte[] {(byte) b}));
    }

    public void write(byte[] buf, int off, int len) {
        _log.append(new String(buf, off, len));
    }

}
