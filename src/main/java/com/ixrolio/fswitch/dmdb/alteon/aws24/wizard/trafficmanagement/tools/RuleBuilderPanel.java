package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import javax.swing.JPanel;

/**
 * The <code>RuleBuilderPanel</code> abstract class defines the abstract panel
 * for the <code>RuleBuilder</code>. The <code>RuleBuilderPanel</code> defines
 * methods to provide the properties panel, validate panel data and update the
 * XML Signature object.
 */
public abstract class RuleBuilderPanel
{

    /**
     * Returns whether help is available; no help is provided by default.
     */
    public boolean hasHelp() {

        // Default for panels without help. Subclasses that override showHelp should also return
        // true here.
        return false;
    }

    /**
     * Shows the help for this panel; does nothing by default.
     */
    public void showHelp() {
    }

    /**
     * Returns a <code>JPanel</code> of the subclass properties panel.
     * <p>
     * The abstract method is used by RuleBuilder to display the Properties panel
     * and is invoked when a Tree Node is selected.
     * </p>
     * 
     * @return <code>JPanel</code> of the subclass properties panel.
     */
    public abstract JPanel getPanel();

    /**
     * Request initial focus on the first focusable component in the
     * <code>RuleBuilderPanel</code> props panel.
     */
    public void requestInitialFocus() {
    }

    /**
     * Returns whether any of the nodes fields have been modified.
     * 
     * @return <code>true</code> if any of the fields have been modified,
     *         <code>false</code> otherwise.
     */
    public abstract boolean isModified();

    /**
     * Abstract Validator routine for all <code>RuleBuilderPanel</code>
     * sub-classes.
     * 
     * @return A <code>Boolean</code> type describing if the data validates as
     *         <code>true</code> or not <code>false</code>
     */
    public abstract boolean validateData();

    /**
     * A Helper method to submit all valid panel data to the XML
     * Signature object.
     * <p>
     * This method is overridden by the <code>RuleBuilderPanel</code>
     * sub-classes.
     * </p>
     */
    public void finish() {
    }
}
