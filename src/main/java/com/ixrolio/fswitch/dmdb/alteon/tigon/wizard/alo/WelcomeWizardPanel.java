/*
 * Shows the wizard's opening page: two heading lines, a diagram and a read-only description, all
 * taken from the shared resource bundle by key. buildPanel lays these out once and marks itself
 * done, and validateData always returns true, so this page never stops the user from moving on.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 *  Wizard panel for Intro text
 */
public class WelcomeWizardPanel extends WizardPanel {
    private static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

    private String _description = _resources.getString("WelcomeWizardPanel 1");

    private String _title = _resources.getString("WelcomeWizardPanel 2");

    private String _heading1 = _resources.getString("WelcomeWizardPanel 3");

    private String _heading2 = _resources.getString("WelcomeWizardPanel 4");

    /**
     * Set at the end of buildPanel so later calls return at once instead of adding every component
     * a second time.
     */
    private boolean _guiBuilt = false;

    /**
     * Static, so one bold 14-point Dialog font serves both heading labels in every instance of
     * this panel.
     */
    private static Font _textFont = new Font("Dialog", Font.BOLD, 14);
    
    /**
     * Selects which diagram icon key buildPanel loads.
     */
    private boolean _isCheetah = false;

    /**
     * Creates a new instance of this panel
     */
    public WelcomeWizardPanel() {
        // No background image and the non-Cheetah diagram.
        this(false, null);
    }

    public WelcomeWizardPanel(boolean isCheetah, Image backgroundImage) {
        super(backgroundImage);
        _isCheetah = isCheetah;
    }

    /**
     * Returns the title of this panel
     *
     * @return  the title as String
     */
    public String getTitle() {
        return _title;
    }

    /**
     * Builds the GUI of the panel
     */
    public void buildPanel() {
        // Return if the GUI is already built
        if (_guiBuilt) {
            return;
        }

        // Layout the panel
        setLayout(new GridBagLayout());

        // Initialize GUI components
        JLabel headingLabel1 = new JLabel(_heading1);
        // No gap below the first heading and none above the second, so the two lines sit directly
        // together.
        headingLabel1.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
        headingLabel1.setFont(_textFont);

        JLabel headingLabel2 = new JLabel(_heading2);
        headingLabel2.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
        headingLabel2.setFont(_textFont);
        
        Icon icon = null;
        
        if(_isCheetah) {
            icon = Util.loadIcon(_resources.getString("WelcomeWizardPanel 7"));
        }
        else {
            icon = Util.loadIcon(_resources.getString("WelcomeWizardPanel 5"));
        }
        
        JLabel diagram = new JLabel(icon);

        JTextPane descriptionText = new JTextPane();
        TitledBorder border = new TitledBorder(_resources
                .getString("WelcomeWizardPanel 6"));
        Border margin = new EmptyBorder(0, 5, 0, 5);

        descriptionText.setBorder(new CompoundBorder(border, margin));
        descriptionText.setText(_description);

        // Bold variant of the pane's own font, also given to the border title so the two match.
        Font descriptionFont = descriptionText.getFont();
        descriptionFont = descriptionFont.deriveFont(descriptionFont.getStyle()
                | Font.BOLD);
        descriptionText.setFont(descriptionFont);
        // Not opaque and not editable, so the description reads as fixed text over the panel's
        // background.
        descriptionText.setOpaque(false);
        descriptionText.setEditable(false);
        border.setTitleFont(descriptionFont);

        // Add the Welcome text Area to the panel
        DialogUtil.constrain(this, headingLabel1, new GridBagConstraints(), 0,
                0, 0, GridBagConstraints.CENTER);

        DialogUtil.constrain(this, headingLabel2, new GridBagConstraints(), 0,
                1, 0, GridBagConstraints.CENTER);

        // Rows 0 to 3 stack the two headings, the diagram and then the description; only the
        // description has weighty 1.0, so it takes any spare height.
        DialogUtil.constrain(this, diagram, new GridBagConstraints(), 0, 2, 0.0, 0.0,
                GridBagConstraints.NONE, GridBagConstraints.CENTER, new Insets(5, 5, 0, 5));

        DialogUtil.constrain(this, descriptionText, new GridBagConstraints(),
                0, 3, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5, 10, 0, 10));

        // GUI is built
        _guiBuilt = true;
    }

    /**
     * Validates data
     *
     * @return true since no validation is necessary
     */
    public boolean validateData() {
        return true;
    }
}
