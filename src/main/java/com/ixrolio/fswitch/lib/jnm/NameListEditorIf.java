package com.ixrolio.fswitch.lib.jnm;

/**
 * Implemented by the owner of a NameListEditor, which calls it from its Ok button.
 */
public interface NameListEditorIf {
    /**
     * Callback when a NameListEditor is closed with Ok
     * @param ids are the ids of the chosen list items, as decimal strings
     * @param context is whatever context was given to setContext
     */
    public void nameListEditorCB(String ids[], Object context);
}
