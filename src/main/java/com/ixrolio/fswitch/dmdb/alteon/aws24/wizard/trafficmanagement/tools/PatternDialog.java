/*
 * Modal OK and Cancel dialog around a PatternPanel that edits one Pattern. OK calls the panel's
 * validateData() and, only if it passes, finish() to write the edits into the pattern, then
 * closes. Cancel and the window's close box close without calling finish(). Because the dialog is
 * modal, a caller's setVisible(true) returns once it closes, and isCancel() then tells whether the
 * edits were applied. With _fromMain set, each of these close paths also ends the JVM.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FlowLayout;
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
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.xml.bind.JAXBException;

public class PatternDialog extends JDialog implements ActionListener {
    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

    protected JButton _okButton = new JButton(_resources.getString("ContractDialog 1"));
    protected JButton _cancelButton = new JButton(_resources.getString("ContractDialog 2"));

    /**
     * Starts false, is set true by Cancel or the close box, and is set false again by a successful
     * OK. A failed validation leaves it unchanged and the dialog open.
     */
    boolean _isCancel = false;

    protected boolean _fromMain = false;

    private Pattern _pattern;

    private PatternPanel _patternPanel;

    public PatternDialog(JFrame parent, String title, Pattern pattern) {
        super(parent, true);

        setTitle(title);
        buildDialog(pattern);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                _isCancel = true;
                dispose();
                if (_fromMain) {
                    System.exit(0);
                }
            }
        });
    }

    public boolean isCancel() {
        return _isCancel;
    }

    public void buildDialog(Pattern pattern) {
        _patternPanel = new PatternPanel(pattern);

        JPanel editPanel = _patternPanel.getPanel();

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());

        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);

        buttonPanel.add(_okButton);
        buttonPanel.add(_cancelButton);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        // The edit panel is passed position 0, 0 with weights 1.0 and BOTH fill, so under
        // GridBagLayout it takes any extra space on resize. The button row below it is passed zero
        // weights and NONE, so it keeps its preferred size.
        DialogUtil.constrain(contentPane, editPanel, new GridBagConstraints(), 0, 0, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                             new Insets(5, 5, 5, 5));
        DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 0, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.CENTER,
                             new Insets(5, 5, 5, 5));

        pack();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _okButton) {
            // If the check fails, the dialog stays open and the pattern is left untouched, so the
            // user can correct the form.
            if (_patternPanel.validateData()) {
                _patternPanel.finish();
                _isCancel = false;
                dispose();
                if (_fromMain) {
                    System.exit(0);
                }
            }
        } else if (e.getSource() == _cancelButton) {
            _isCancel = true;
            dispose();
            if (_fromMain) {
                System.exit(0);
            }
        }
    }

    public static void main(String[] args) {
        try {
            ObjectFactory objectFactory = new ObjectFactory();
            Pattern pattern = objectFactory.createPattern();
            // Edits a new, empty pattern. Setting _fromMain makes closing the dialog end the
            // program, and invokeLater shows the dialog on the event dispatch thread.
            final PatternDialog dialog = new PatternDialog(null, "Create New Pattern", pattern);
            dialog._fromMain = true;
            dialog.setModal(true);

            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(true);
                }
            });
        } catch (JAXBException e) {
        }
    }
}
