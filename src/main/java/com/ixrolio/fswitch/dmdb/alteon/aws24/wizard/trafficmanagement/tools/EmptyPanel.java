/*
 * Placeholder form that shows one centered hint while nothing in the tree is selected. It never
 * reports changes, always validates, and its finish() does nothing, so the modified, validate and
 * finish calls used on the other panels are harmless on it.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.util.ResourceBundle;

import javax.swing.JPanel;

public class EmptyPanel extends RuleBuilderPanel {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

    private PanelBuilder _builder;

    private JPanel _panel;

    public EmptyPanel() {

        // A single growing column stretches to the panel's full width and centers the label within
        // it.
        FormLayout layout =
            new FormLayout("center:pref:grow",
                           "pref");
        _builder = new PanelBuilder(layout);
        _builder.setDefaultDialogBorder();

        CellConstraints cc = new CellConstraints();

        _builder.addLabel("Select a node in the tree to display it's contents here.", cc.xy(1, 1));

        _panel = _builder.getPanel();
    }

    public JPanel getPanel() {
        return _panel;
    }

    public boolean isModified() {
        return false;
    }

    public boolean validateData() {
        return true;
    }

    public void finish() {
    }

}
