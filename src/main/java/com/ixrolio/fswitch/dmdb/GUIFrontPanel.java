/*
 * Shows the device manager's current content pane inside a scroll pane with a button row above it,
 * and prints that pane on request. build takes the content pane, keeps it in _main and places it
 * in the scroll pane's viewport, then builds the buttons from getButtons. dispose empties the
 * scroll pane and gives _main back to the device manager as its content pane, so it only restores
 * something after build has run. actionPerformed acts on the first character of the button's
 * action command: 'p' prints, 'C' goes to the superclass, 'H' opens help, and anything else is
 * ignored.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.JComponentVista;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class GUIFrontPanel extends DMPanel implements ActionListener {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    /**
     * The pane borrowed from the device manager; null until build, which is what isBuilt checks.
     */
    JPanel _main = null;

    public GUIFrontPanel(String[] vars) {
        super(vars);
        // Always a scroll pane, which the cast in build relies on.
        _container = new JScrollPane();
    }

    public GUIFrontPanel(String[] vars, DMDialog dialog) {
        super(vars, dialog);
        _container = new JScrollPane();
    }

    public void dispose() {
        DeviceManager dm = getDeviceManager();
        _container.removeAll();
        // Without a prior build there is nothing to hand back and the content pane is left alone.
        if (_main != null) {
            dm.setContentPane(_main);
        }
    }

    public void build() throws SnmpException {
        DeviceManager dm = getDeviceManager();
        _main = (JPanel) dm.getContentPane();
        ((JScrollPane) _container).setViewportView(_main);

        super.buildButtons();
    }

    protected Array getButtons() {
        // One button described by three resource-based attributes, an icon and two strings, which
        // the inherited buildButtons turns into a button.
        Object[][] buttonAttr = { { Util.loadIcon(_resources.getString("EditTable 13")), _resources.getString("EditForm 31"), _resources.getString("EditTable 15") } };
        Array buttons = new Array();
        buttons.addElement(buttonAttr[0]);
        return buttons;
    }

    /**
     * Left empty because the panel shows existing content and fetches nothing.
     */
    protected void get() {
    }

    public boolean isBuilt() {
        return (_main != null);
    }

    public void actionPerformed(ActionEvent e) {

        String cmd = ((AbstractButton) e.getSource()).getActionCommand();
        // The command must be non-empty, or charAt throws.
        char ch = cmd.charAt(0);

        switch (ch) {

            case 'p':
                try {
                    PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
                    PrinterJob printerJob = PrinterJob.getPrinterJob();
                    // printDialog returns false when the user cancels, and then nothing is
                    // printed.
                    if (printerJob.printDialog(aset)) {
                        PageFormat pfmt = printerJob.defaultPage();
                        // Wraps the printer's default page; the title is built from the resource
                        // pattern "EditGraphTable 3" with the parent's title and this panel's
                        // title.
                        PageFormat pageFormat = new PrintTitlePageNum();
                        ((PrintTitlePageNum) pageFormat).setPageFormat(pfmt);

                        JComponentVista vista = new JComponentVista(_main, pageFormat);
                        String buf = _resources.getString("EditGraphTable 3");
                        Object[] arguments = { _parent.getTitle(), _title };
                        vista.setPrintTitle(MessageFormat.format(buf, arguments));

                        printerJob.setPrintable(vista, pageFormat);

                        // The wait cursor is reset after a normal print and in the
                        // PrinterException handler.
                        getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        printerJob.print(aset);
                        getParent().setCursor(Cursor.getDefaultCursor());
                    }
                } catch (PrinterException pe) {
                    getLogger().log(Level.WARNING, _resources.getString("ChartDialog 26"), pe);
                    getParent().setCursor(Cursor.getDefaultCursor());
                }
                break;

            case 'C':
                super.actionPerformed(e);
                break;

            case 'H':
                helpAction();
                break;
        }

    }

}
