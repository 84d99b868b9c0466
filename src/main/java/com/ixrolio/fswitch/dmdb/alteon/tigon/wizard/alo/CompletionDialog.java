/*
 * Shows a modal dialog that asks whether to apply and whether to save, and lets the caller read
 * both answers afterwards through isApplySelected and isSaveSelected. The save check box stays
 * disabled until apply is checked, and unchecking apply clears it again, so save can only be true
 * together with apply. The constructor sets the title, builds and packs the components, then
 * widens the dialog so the title fits. OK only disposes the window; the answers stay readable on
 * the check boxes.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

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
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class CompletionDialog extends JDialog implements ActionListener {

    /**
     * Loaded once for the class; every visible string, including the default title, comes from
     * this bundle, and a missing key raises MissingResourceException while the dialog is being
     * built.
     */
    private static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

    /**
     * Default title, replaced only when the constructor gets a non-null title; that replacement
     * must happen before buildDialog, which copies _title into the window title.
     */
    private String _title = _resources.getString("CompletionDialog 1");

    private JCheckBox _applyCheckBox;
    private JCheckBox _saveCheckBox;
    private JButton _okButton;

    public CompletionDialog(JFrame parent, String title) {
        super(parent, true);

        if (title != null) {
            _title = title;
        }

        buildDialog();

        // pack in buildDialog has already sized the dialog, so this is the packed size, and the
        // width can only grow. Example: a 150 px title with a 10 px max advance gives 150 + 20 +
        // 64 = 234, widening a 200 px dialog; a 50 px title gives 134, which is raised to the 210
        // floor.
        Dimension d = getSize();
        FontMetrics fm = getFontMetrics(getFont());
        int width = fm.stringWidth(_title) + (fm.getMaxAdvance() * 2) + 64;
        if (width < 210) width = 210;
        if (d.width < width) d.width = width;
        setSize(d);
    }

    public CompletionDialog(JFrame parent) {
        this(parent, null);
    }

    public boolean isApplySelected() {
        return _applyCheckBox.isSelected();
    }

    public boolean isSaveSelected() {
        return _saveCheckBox.isSelected();
    }

    public void buildDialog() {
        setTitle(_title);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        _applyCheckBox = new JCheckBox(_resources.getString("CompletionDialog 2"));
        _applyCheckBox.setToolTipText(_resources.getString("CompletionDialog 3"));
        _applyCheckBox.addActionListener(this);
        _saveCheckBox = new JCheckBox(_resources.getString("CompletionDialog 4"));
        _saveCheckBox.setToolTipText(_resources.getString("CompletionDialog 5"));
        // Starts disabled; actionPerformed enables it only while apply is checked.
        _saveCheckBox.setEnabled(false);

        _okButton = new JButton(_resources.getString("OK button"));
        _okButton.addActionListener(this);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(_okButton);

        DialogUtil.constrain(contentPane, _applyCheckBox, new GridBagConstraints(),
            0, 0, 1.0, 1.0, 0, 10,
            new Insets(5, 5, 0, 5));
        DialogUtil.constrain(contentPane, _saveCheckBox, new GridBagConstraints(),
            0, 1, 1.0, 1.0, 0, 10,
            new Insets(2, 5, 0, 5));
        DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(),
            0, 2, 0.0, 0.0, 0, 10,
            new Insets(15, 5, 5, 5));

        pack();
    }

    public void actionPerformed(ActionEvent e) {
        // OK just closes the dialog; the check box states are left as they are for the caller to
        // read.
        if (e.getSource() == _okButton) {
            dispose();
        }

        if (e.getSource() == _applyCheckBox) {
            if (isApplySelected()) {
                _saveCheckBox.setEnabled(true);
            } else {
                // Clearing the box as well as disabling it keeps isSaveSelected false whenever
                // apply is off.
                _saveCheckBox.setEnabled(false);
                _saveCheckBox.setSelected(false);
            }
        }
    }

    public static void main(String[] args) {
        // Stand-alone demo with no parent frame; the dialog is shown later on the event dispatch
        // thread.
        final CompletionDialog dialog = new CompletionDialog(null);
        dialog.setModal(true);

        EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
    }
}
