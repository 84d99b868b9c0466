/*
 * Shows syslog rows in a read-only six-column table inside a resizable dialog, with icon buttons
 * for open, copy, export and print, and text buttons for find, filter, delete, close and help.
 * Rows read from a file are appended both to _data, which the table model displays, and to
 * _dataOriginal, which SysLogFilterDialog reads when it rebuilds _data. actionPerformed routes
 * every button by the first character of its action command. updateButtons and valueChanged keep
 * buttons enabled only when rows or a selection exist. getInstance and destroy manage one shared
 * instance, and dispose stores visibility in user preferences for lastVisible.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FindDialog;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Dialog displays system Log data
 */
public class SysLogDialog extends JDialog implements ActionListener, ListSelectionListener {
    /**
     * Column titles handed to the table model; the matching _Editable flags make all six columns
     * read-only.
     */
    static final String[] _Headers = {"Id", "Timestamp", "Severity", "Code", "Task", "Log Description"};

    static final boolean[] _Editable = {false, false, false, false, false, false};

    static final int SCREENFULL = 35;

    /**
     * Indexes into _buttons. buildButtons puts the four icon buttons first (0 to 3), then the text
     * buttons from _Buttons (Find 4, Filter 5, Delete 6, Close 7, Help 8).
     */
    static final int OPEN = 0;

    static final int COPY = 1;

    static final int SAVE = 2;

    static final int PRINT = 3;

    static final int FIND = 4;

    static final int FILTER = 5;

    static final int DELETE = 6;

    /**
     * Each entry holds an icon, a tooltip and an action command; the command's first character is
     * what actionPerformed switches on.
     */
    static final Object[][] _ButtonAttr = {{Util.loadIcon("bitmaps/Open.gif"), "Open sysLog File...", "O"},
            {Util.loadIcon("bitmaps/Copy.gif"), "Copy  Ctrl+C", "c"}, {Util.loadIcon("bitmaps/Save.gif"), "Export Data...", "E"},
            {Util.loadIcon("bitmaps/Print.gif"), "Print table...", "p"},};

    /**
     * These buttons get no explicit action command, so each JButton reports its label text, and
     * actionPerformed reads its first character: 'F' for both Find and Filter, 'D', 'C' and 'H'.
     */
    static final String[] _Buttons = {"Find...", "Filter...", "Delete", "Close", "Help..."};

    /**
     * Shared instance, created by getInstance and cleared by destroy.
     */
    static SysLogDialog _Instance;

    FindDialog _findDialog;

    SysLogFilterDialog _filterDialog;

    protected JLabel _status;

    protected HeaderListener _headerListener;

    protected static Insets _Insets = new Insets(3, 1, 3, 1);

    protected KTableModel _model = new KTableModel();

    protected KTable _table;

    protected Array _data;

    protected Array _dataOriginal; /*
                                     * This array contains the original data
                                     * loaded from file
                                     */

    protected AbstractButton _buttons[];

    protected Container _container;

    protected JPanel _buttonPanel;

    public SysLogDialog(JFrame parent) {
        super(parent, "SysLog");
        _model.setHeaders(_Headers);
        _model.setEditable(_Editable);

        _data = new Array();
        _dataOriginal = new Array();

        // The model keeps this same array object, so later loads and filters clear and refill it
        // in place rather than replacing it.
        _model.setData(_data);

        _table = new KTable(_model);
        _table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        _table.setCellSelectionEnabled(true);
        _table.getTableHeader().setReorderingAllowed(false);
        _headerListener = new HeaderListener();
        _table.getTableHeader().addMouseListener(_headerListener);

        // Selection is limited to one contiguous run of rows, which delete() relies on when it
        // removes that run. This dialog is told of each change so that Copy and Delete follow the
        // selection.
        ListSelectionModel rowSM = _table.getSelectionModel();
        rowSM.addListSelectionListener(this);
        rowSM.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        // Add the table to a scrolling pane
        _container = new JScrollPane(_table);
        JScrollPane pane = (JScrollPane) _container;

        // Make sure we have enough space
        int colWidths[] = {50, 125, 80, 80, 80, 350};
        // The widths add up to 765 pixels (50+125+80+80+80+350), which is used below as the scroll
        // pane's preferred width, with a height of 300.
        for(int i = 0; i < colWidths.length; i++) {
            _table.getColumnModel().getColumn(i).setPreferredWidth(colWidths[i]);
        }

        int width = colWidths[0];
        for(int i = 1; i < colWidths.length; i++)
            width += colWidths[i];

        pane.setViewportView(_table);
        pane.setPreferredSize(new Dimension(width, 300));

        if(_status == null)
            _status = new JLabel(" ");
        // The buttons must exist before buildDialog lays them out and before updateButtons enables
        // them.
        buildButtons();

        DialogUtil.buildDialog(this, parent, _container, _buttons, _status);
        setResizable(true);

        // Closing from the window frame goes through closeAction, so the find and filter dialogs
        // are disposed as well.
        this.addWindowListener(new WindowAdapter() {
            // called when window is closed by window system
            public void windowClosing(WindowEvent wev) {
                closeAction();
            }
        });

        // With no data yet, this leaves export, print, find, filter, copy and delete disabled;
        // open, close and help stay enabled.
        updateButtons();
    }

    /**
     * Shows the rows that SysLog receives (syslogData), in the columns of SysLogPanel and on the
     * SysLog's table model, so arriving rows show at once.
     */
    public SysLogDialog(JFrame parent, Array syslogData) {
        // Builds the whole dialog first, then points _data and the table at SysLog's shared model,
        // using SysLogPanel's columns.
        this(parent);
        _data = syslogData;
        _model = SysLog.getDataModel();
        _model.setHeaders(SysLogPanel._Headers);
        _model.setEditable(SysLogPanel._Editable);
        _table.setModel(_model);
        // Re-evaluated against the new _data, so the buttons reflect rows that have already been
        // received.
        updateButtons();
    }

    /**
     * @return true if this dialog was visible the last time it was disposed, as saved by
     *     dispose().
     */
    public static boolean lastVisible() {
        // Reads the flag that dispose() writes, and returns false when nothing has been stored
        // yet.
        return Preferences.userNodeForPackage(SysLogDialog.class).node("SysLog Dialog").getBoolean("Visible", false);
    }

    public void dispose() {
        // Visibility is read before super.dispose(), so it records whether the dialog was on
        // screen. A failed flush is ignored, and disposal still proceeds.
        Preferences savePrefs = Preferences.userNodeForPackage(SysLogDialog.class).node("SysLog Dialog");
        savePrefs.putBoolean("Visible", isVisible());
        try {
            savePrefs.flush();
        }
        catch(BackingStoreException e) {
        }
        super.dispose();
    }

    public void actionPerformed(ActionEvent e) {
        try {
            JButton button = (JButton) e.getSource();
            // Buttons are told apart by the first character of the action command, for example 'O'
            // for Open, 'c' for Copy and 'F' for both Find and Filter.
            int cmd = button.getActionCommand().charAt(0);

            switch(cmd) {
                case 'O': // Open sysLog file
                    {
                        FileDialog fDialog = new FileDialog((JFrame) getParent(), "Open sysLog", FileDialog.LOAD);

                        // Starts in the last directory used for a syslog file, if one was
                        // recorded.
                        String fcDir = LoadSysLogFile.getSyslogDir();
                        System.out.println("syslog dir = " + fcDir + ".");
                        if(fcDir != null && fcDir.length() > 0) {
                            fDialog.setDirectory(fcDir);
                        }
                        fDialog.show();

                        String file = fDialog.getFile();
                        if(file != null) {
                            try {
                                _status.setText("Loading file...");
                                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                                // The chosen directory is prefixed directly to the file name and
                                // is also remembered for the next Open.
                                file = fDialog.getDirectory() + file;
                                LoadSysLogFile.setSyslogDir(fDialog.getDirectory());
                                // Reads into a fresh array, so a file that fails to read throws
                                // before _data and _dataOriginal are cleared, and the current rows
                                // stay in place.
                                Array data = new Array();

                                LoadSysLogFile.ReadSysLogFile(data, file);

                                _data.clear();
                                _data.append(data);

                                // The same rows also go into _dataOriginal, so a later filter can
                                // start again from the full file.
                                _dataOriginal.clear();
                                _dataOriginal.append(data);

                                updateButtons();
                                // After a non-empty load, the first cell is selected and scrolled
                                // into view.
                                if(_model.getRowCount() > 0) {
                                    _table.setRowSelectionInterval(0, 0);
                                    _table.setColumnSelectionInterval(0, 0);
                                    _table.see(0, 0);
                                }
                                setTitle(file);

                                _status.setText(_model.getRowCount() + " row(s)");
                                setCursor(Cursor.getDefaultCursor());
                            }
                            catch(Exception ex) {
                                // A read failure resets the status and cursor, then reports the
                                // exception message, or its toString when the message is null.
                                _status.setText("");
                                setCursor(Cursor.getDefaultCursor());
                                String msg = "ERROR: ";
                                if(ex.getMessage() != null)
                                    msg += ex.getMessage();
                                else
                                    msg += ex.toString();
                                msg += "\n";

                                msg += "Can not populate sys log data! This might be a invalid sys log file.";
                                System.out.println(msg);
                                Util.errorMessage(SysLogDialog.this, msg);
                                updateButtons();
                            }
                        }

                        break;
                    }
                case 'c': // Copy selection
                    _table.copy();
                    break;
                case 'F': {
                    // Both labels start with 'F', so the third character separates them: 'n' in
                    // Find... and 'l' in Filter...
                    switch(((JButton) e.getSource()).getActionCommand().charAt(2)) {
                        case 'n': //Find ...
                            findAction();
                            break;
                        case 'l': //Filter ...
                            filterAction();
                            break;
                    }
                    break;
                }
                case 'E': { // Export...
                    FileDialog fDialog = new FileDialog((JFrame) getParent(), "Export sysLog", FileDialog.SAVE);

                    fDialog.setFile("sysLog.txt");
                    fDialog.show();
                    String file = fDialog.getFile();
                    if(file != null) {
                        // Export joins directory and name with File.separator; nothing happens
                        // when the save dialog is cancelled.
                        _table.export(fDialog.getDirectory() + File.separator + file);
                    }

                    break;
                }
                case 'p':// Print table
                {
                    // getPrintJob returns null when the user cancels, so printing runs only for a
                    // confirmed job, and end() finishes it.
                    PrintJob pjob = Toolkit.getDefaultToolkit().getPrintJob((JFrame) getParent(), "sysLog", null);
                    if(pjob != null) {
                        _table.print(pjob);
                        pjob.end();
                    }

                    break;
                }
                case 'D': { // Delete
                    delete();
                    break;
                }
                case 'C': { // close
                    closeAction();
                    break;
                }
                case 'H': // Help
                    BrowserFrame.helpAction(this, "sysLogMgr");
                    break;
            }
        }
        catch(Exception x) {
            // Any other failure in a handler is shown in a message dialog instead of propagating
            // to the event thread.
            Util.errorMessage(SysLogDialog.this, x.getMessage());
        }
    }

    /**
     * Creates the panel once. Each call builds a new _buttons array and adds fresh buttons to that
     * panel, every one reporting to this dialog's actionPerformed.
     */
    protected void buildButtons() {
        if(_buttonPanel == null) {
            _buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        }

        // Add buttons
        _buttons = new AbstractButton[_ButtonAttr.length + _Buttons.length];

        for(int i = 0; i < _ButtonAttr.length; i++) {
            JButton b = new JButton((ImageIcon) _ButtonAttr[i][0]);
            b.setToolTipText((String) _ButtonAttr[i][1]);
            b.setActionCommand((String) _ButtonAttr[i][2]);
            b.setMargin(Util.getNoBorder());
            b.addActionListener(this);
            _buttonPanel.add(b);
            _buttons[i] = b;
        }

        for(int i = 0; i < _Buttons.length; i++) {
            AbstractButton b = new JButton(_Buttons[i]);
            b.setMargin(_Insets);
            b.addActionListener(this);
            _buttonPanel.add(b);
            _buttons[i + _ButtonAttr.length] = b;
        }
    }

    /**
     * Disposes the lazily created find and filter dialogs and hides this one. destroy() then
     * disposes the shared instance and clears it, so getInstance builds a new dialog next time.
     */
    protected void closeAction() {

        if(_findDialog != null)
            _findDialog.dispose();

        if(_filterDialog != null)
            _filterDialog.dispose();

        setVisible(false);
        destroy();
    }

    /**
     * Removes the selected contiguous run one row at a time at its first index, because each
     * removal shifts the later rows up: selecting rows 3 to 5 removes index 3 three times. The
     * model is then told that rows sel[0] through sel[count-1] are gone.
     */
    protected void delete() {
        int[] sel = _table.getSelectedRows();

        int count = sel.length;
        for(int j = 0; j < count; j++) {
            _data.removeElementAt(sel[0]);
        }

        _model.fireTableRowsDeleted(sel[0], sel[count - 1]);
        updateButtons();
        if(count > 0)
            _status.setText(_model.getRowCount() + " row(s)");
    }

    /**
     * Static, so it acts on the shared instance, not necessarily on the dialog that calls it.
     */
    public static void destroy() {
        if(_Instance != null) {
            _Instance.dispose();
            _Instance = null;
        }
    }

    /**
     * Created on first use and reused afterwards. Each call asks DialogUtil for a screen point one
     * button-height below the Filter button's origin, places the dialog there and shows it.
     */
    protected void filterAction() {
        if(_filterDialog == null) {
            _filterDialog = new SysLogFilterDialog((JFrame) getParent(), this);
            _filterDialog.setTitle("sysLog - Filter");
        }

        _filterDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, _buttons[FILTER].getHeight()),
                _buttons[FILTER], _filterDialog.getSize()));

        _filterDialog.setVisible(true);
    }

    protected void findAction() {
        if(_findDialog == null) {
            // Find searches the same table that this dialog shows.
            _findDialog = new FindDialog((JFrame) getParent(), null, _table);
            _findDialog.setTitle("sysLog - Find");
        }

        _findDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, _buttons[FIND].getHeight()),
                _buttons[FIND], _findDialog.getSize()));

        _findDialog.setVisible(true);
    }

    /**
     * Creates the shared dialog with the first parent given; later parents are ignored until
     * destroy() clears it.
     */
    public static SysLogDialog getInstance(JFrame parent) {
        if(_Instance == null) {
            _Instance = new SysLogDialog(parent);
        }
        return _Instance;
    }

    /**
     * Fires a full data-changed event first, so the table repaints after _data was refilled. It
     * then enables export, print, find and filter when any row exists, and copy and delete only
     * when a row is also selected.
     */
    public void updateButtons() {
        _model.fireTableDataChanged();
        _buttons[SAVE].setEnabled(_data.size() > 0);
        _buttons[PRINT].setEnabled(_data.size() > 0);
        _buttons[FIND].setEnabled(_data.size() > 0);
        _buttons[FILTER].setEnabled(_data.size() > 0);

        _buttons[COPY].setEnabled(_data.size() > 0 && _table.getSelectedRowCount() > 0);
        _buttons[DELETE].setEnabled(_data.size() > 0 && _table.getSelectedRowCount() > 0);
    }

    /**
     * Runs on every selection change; unlike updateButtons, it checks only the selection, not the
     * row count.
     */
    public void valueChanged(ListSelectionEvent event) {
        _buttons[COPY].setEnabled(_table.getSelectedRowCount() > 0);
        _buttons[DELETE].setEnabled(_table.getSelectedRowCount() > 0);
    }

}
