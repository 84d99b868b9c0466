package com.ixrolio.fswitch.lib.ui.wizard;

//////////////////////////////////////////////////////////////////////////
//
// interface WizardListener
//
// Notified by a Wizard when its current panel changes, and when the
// wizard is finished or cancelled.
//

public interface WizardListener {

    /**
     * Called after the last page validates and executeWizard has run.
     */
    public void wizardFinished(Wizard source);
    public void wizardCancelled(Wizard source);
    public void wizardPanelChanged(Wizard source);
}
