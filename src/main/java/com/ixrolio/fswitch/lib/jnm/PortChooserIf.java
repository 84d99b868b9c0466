package com.ixrolio.fswitch.lib.jnm;

/**
 * Interface implemented by classes that are the target of
 * a PortEditor, gets called back with the port chosen.
 */
public
interface PortChooserIf {

    /**
     * Callback used by an editor for reporting a selection.
     * ifName: the selected interface
     * context: the object given to the editor in PortEditor.setContext()
     */
    void portChooserCB(String ifName, Object context);
}
