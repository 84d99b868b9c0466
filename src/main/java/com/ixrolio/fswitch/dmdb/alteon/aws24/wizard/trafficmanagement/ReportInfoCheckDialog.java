/*
 * Modal Swing dialog that collects a host and a user name, checks them when OK is pressed, and
 * records whether the user cancelled. The constructor lays out the components through buildDialog
 * and then sets the window size from the title width. Callers read getHost, getUser and isCancel
 * once the dialog has been disposed. Cancel, closing the window and an accepted OK all dispose the
 * dialog, and when it was started from main they also end the process.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ReportInfoCheckDialog extends JDialog implements ActionListener {

    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

    private String            _title = _resources.getString("ReportInfoCheckDialog 1");
    private JTextField        _host = new JTextField(32);
    private JTextField        _user = new JTextField(32);
    private JLabel            _hostLabel = new JLabel(_resources.getString("ReportInfoCheckDialog 2"));
    private JLabel            _userLabel = new JLabel(_resources.getString("ReportInfoCheckDialog 3"));
    private JButton           _okButton = new JButton(_resources.getString("ContractDialog 1"));
    private JButton           _cancelButton = new JButton(_resources.getString("ContractDialog 2"));
    /**
     * Starts false. Cancel or closing the window sets it true, and an accepted OK sets it false; a
     * failed check leaves it unchanged and keeps the dialog open.
     */
    boolean                   _isCancel = false;
    /**
     * Only main sets this; when it is true, each way of closing the dialog calls System.exit(0).
     */
    boolean                   _fromMain = false;
    private String            _description = _resources.getString("ReportInfoCheckDialog 4");

    public ReportInfoCheckDialog(JFrame parent, String title) {
        // Passing true makes the dialog modal, so setVisible(true) blocks the caller until the
        // dialog is disposed.
        super(parent, true);
        if (title != null) _title = title;

        // buildDialog ends with pack(), but the size set below replaces the packed size.
        buildDialog();

        Dimension d = getSize();
        FontMetrics fm = getFontMetrics(getFont());
        // Example: a title 150 pixels wide with a max advance of 12 gives 150 + 24 + 64 = 238. Any
        // result under 210 is raised to 210, and the height is fixed at 250.
        int width = fm.stringWidth(_title) + (fm.getMaxAdvance()*2) + 64;
        if (width < 210) width = 210;
        d.width = width;
        d.height = 250;
        this.setSize(d);
        this.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // Closing the window counts as a cancel, so isCancel reports true afterwards.
                    _isCancel = true;
                    dispose();
                    if (_fromMain) {
                        System.exit(0);
                    }
                }
            });
    }
    public ReportInfoCheckDialog(JFrame parent) {
        this(parent, null);
    }

    /**
     * get the host text.
     */
    public String getHost() {
        return _host.getText();
    }

    /**
     * set the host text.
     */
    public void setHost(String host) {
        _host.setText(host);
    }
    /**
     * get the user text.
     */
    public String getUser() {
        return _user.getText();
    }

    /**
     * set the user text.
     */
    public void setUser(String user) {
        _user.setText(user);
    }

    /**
     * were we canceled.
     */
    public boolean isCancel() {
        return _isCancel;
    }

    /**
     * build the main window dialog.
     */
    public void buildDialog() {
        setTitle(_title);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // The description is rendered as HTML and cannot be edited. The pane, the scroll pane and
        // its viewport are all non-opaque so the dialog background shows through.
        JEditorPane descriptionText = new JEditorPane("text/html", _description);
        descriptionText.setOpaque(false);
        descriptionText.setEditable(false);
        // Putting the caret at the start keeps the scroll view at the top of the text.
        descriptionText.setCaretPosition(0);
        JScrollPane sp = new JScrollPane(descriptionText);
        sp.setOpaque(false);
        sp.getViewport().setOpaque(false);

        _hostLabel.setToolTipText(_resources.getString("ReportInfoCheckDialog 5"));
        _userLabel.setToolTipText(_resources.getString("ReportInfoCheckDialog 6"));

        // Both buttons route to actionPerformed, which tells them apart by the event source.
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);

        // Build the button panel.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());

        JPanel editPane = new JPanel(new GridBagLayout());

        buttonPanel.add(_okButton);
        buttonPanel.add(_cancelButton);

        // add the components to the edit panel.
        DialogUtil.constrain(editPane, _hostLabel, new GridBagConstraints(), 0, 0, 0,
                             0, GridBagConstraints.NONE,
                             GridBagConstraints.EAST, new Insets(5, 5, 0, 5));
        DialogUtil.constrain(editPane, _host, new GridBagConstraints(), 1, 0, 1,
                             0, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

        DialogUtil.constrain(editPane, _userLabel, new GridBagConstraints(), 0, 1, 0,
                             0, GridBagConstraints.NONE,
                             GridBagConstraints.EAST, new Insets(5, 5, 0, 5));
        DialogUtil.constrain(editPane, _user, new GridBagConstraints(), 1, 1, 1,
                             0, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

        // The content pane stacks three rows: the field grid, the scrolling description and the
        // button panel.
        DialogUtil.constrain(contentPane, editPane, new GridBagConstraints(), 0, 0, 1,
                             0, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));
        DialogUtil.constrain(contentPane, sp, new GridBagConstraints(), 0, 1, 1,
                             1, GridBagConstraints.BOTH,
                             GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));
        DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 0, 2, 1,
                             0, GridBagConstraints.BOTH,
                             GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));

        // pack sizes the dialog to its preferred layout; the constructor overrides that size
        // afterwards.
        pack();
    }

    // handler for all events.
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _okButton) {
            // The user name must begin with "itm@". For example, "admin" fails here, an error is
            // shown and the dialog stays open.
            if ((!getUser().startsWith("itm@")) || getUser().equals("")) {
                DmUtil.errorMessage(this, _resources.getString("ReportInfoCheckDialog 7"));
            } else if (getUser().length() > 127) {
                DmUtil.errorMessage(this, _resources.getString("ReportInfoCheckDialog 8"));
            } else if ((getHost().length() <=0) || (getHost().length() > 127)) {
                DmUtil.errorMessage(this, _resources.getString("ReportInfoCheckDialog 9"));
            } else {
                // The dialog closes as accepted only after all three checks pass.
                _isCancel = false;
                this.dispose();
                if (_fromMain) {
                    System.exit(0);
                }
            }
        } else if (e.getSource() == _cancelButton) {
            // Cancel closes the dialog without checking the fields.
            _isCancel = true;
            this.dispose();
            if (_fromMain) {
                System.exit(0);
            }
        }
    }

    public static void main(String[] args) {
        // Launches the dialog with no parent frame. Setting _fromMain makes any close end the JVM.
        final ReportInfoCheckDialog dialog = new ReportInfoCheckDialog(null);
        dialog._fromMain = true;
        dialog.setModal(true);
        // The dialog is shown on the event dispatch thread; because it is modal, setVisible waits
        // there until the dialog is disposed.
        EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
    }
}
