/*
 * A resizable dialog that shows read-only text in a scrolled text area, with Font, Save, Print and
 * Close buttons built from the _buttons table. Both constructors run the same setup with either a
 * dialog or a frame as parent. actionPerformed tells the buttons apart by comparing the button's
 * action command with the third entry of each table row, and performs the change of font, file
 * save, print job or closing of the dialog.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JComponentVista;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/*
            Dialog showing read-only text with font, save, print and close buttons.
*/
public class TextDialog extends JDialog
        implements ActionListener {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.jnm.TextDialog");

    /**
     * Each row holds an icon, a resource string and the action command, in that order;
     * actionPerformed matches the commands by row index 0 to 3.
     */
    static final Object[][] _buttons =
            {
                    {Util.loadIcon("bitmaps/Font24.gif"),
                            _resources.getString("TextDialog 4"), "Font..."
                    },
                    {Util.loadIcon("bitmaps/Save24.gif"),
                            _resources.getString("LogDialog 3"),
                            _resources.getString("LogDialog 4")
                    },
                    {Util.loadIcon("bitmaps/Print24.gif"),
                            _resources.getString("TextDialog 1"),
                            _resources.getString("TextDialog 2")
                    },
                    {Util.loadIcon("bitmaps/Close24.gif"),
                            _resources.getString("LogDialog 7"),
                            _resources.getString("LogDialog 8")
                    },
            };
    JTextArea _log;

    public TextDialog(JDialog parent) {
        super(parent);
        initTextDialog(parent);
    }

    public TextDialog(JFrame parent) {
        super(parent);
        initTextDialog(parent);
    }

    private void initTextDialog(Container parent) {
        _log = new JTextArea();
        _log.setEditable(false);
        JScrollPane sp = new JScrollPane(_log);
        // The scroll pane fixes the preferred size of the text area at 740 by 320.
        sp.setPreferredSize(new Dimension(740, 320));

        setResizable(true);

        JButton[] b = DialogUtil.buildIconButtons(_buttons, this);
        DialogUtil.buildDialog(this, parent, sp, b);

        setResizable(true);
    }

    public void actionPerformed(ActionEvent e) {
        String cmd = ((JButton) e.getSource()).getActionCommand();

        if (cmd.equals(_buttons[0][2])) {  // Font...
            Font font = _log.getFont();
            // The font returned by the chooser is set without a check.
            font = FontChooser.showDialog(this, null, font);
            _log.setFont(font);
        } else if (cmd.equals(_buttons[1][2])) {  // Save
            // FileDialog needs a concrete owner type, so the parent is cast to match how the
            // dialog was built.
            FileDialog f = getParent() instanceof JDialog
                    ? new FileDialog((JDialog) getParent(), getTitle(), FileDialog.SAVE)
                    : new FileDialog((JFrame) getParent(), getTitle(), FileDialog.SAVE);
            f.setFile(_resources.getString("EditVlanMacDialog 18"));
            f.show();
            String fName = f.getFile();
            // FileDialog returns a null file name when the user cancels, and then nothing is
            // written.
            if (fName != null) {
                try {
                    StringBuffer buf = new StringBuffer(f.getDirectory());
                    buf.append(File.separator);
                    buf.append(fName);
                    FileWriter out = new FileWriter(buf.toString());
                    try {
                        _log.write(out);
                    } finally {
                        // The writer is closed in finally, so it is released even when the write
                        // fails.
                        out.close();
                    }
                } catch (IOException ex) {
                    // A failure in opening, writing or closing is reported to the user in an error
                    // dialog, with the exception message after a resource prefix.
                    StringBuffer buf = new StringBuffer(_resources.getString("LogDialog 9"));
                    buf.append(ex.getMessage());
                    JOptionPane.showMessageDialog(this,
                            buf.toString(),
                            getTitle(),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        } else if (cmd.equals(_buttons[2][2])) {  // Print...
            try {
                PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
                PrinterJob printerJob = PrinterJob.getPrinterJob();
                if (printerJob.printDialog(aset) == true) {
                    PageFormat pfmt = printerJob.defaultPage();
                    // The default page is wrapped in PrintTitlePageNum, which is passed both to
                    // JComponentVista and to the job, so the text prints with the dialog title.
                    PageFormat pageFormat = new PrintTitlePageNum();
                    ((PrintTitlePageNum) pageFormat).setPageFormat(pfmt);
                    JComponentVista vista = new JComponentVista(_log, pageFormat);
                    vista.setPrintTitle(getTitle());
                    printerJob.setPrintable(vista, pageFormat);
                    // The wait cursor stays on while print blocks; both the success path and the
                    // PrinterException path restore the default cursor.
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    printerJob.print(aset);
                    setCursor(Cursor.getDefaultCursor());
                }
            } catch (PrinterException e1) {
                _logger.log(Level.WARNING, _resources.getString("TextDialog 3"), e1);
                setCursor(Cursor.getDefaultCursor());
            }
        } else if (cmd.equals(_buttons[3][2])) {  // Close
            setVisible(false);
            dispose();
        }
    }

    public void setText(String text) {
        // The check for null lets callers set text without knowing whether setup has run.
        if (_log != null)
            _log.setText(text);
    }

    public JTextArea getTextArea() {
        return _log;
    }
}
