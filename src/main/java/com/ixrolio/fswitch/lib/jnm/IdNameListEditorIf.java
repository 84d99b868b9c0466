package com.ixrolio.fswitch.lib.jnm;

/**
 * Implemented by the owner of an IdNameListEditor, which calls it from its Ok and Refresh buttons.
 */
public interface IdNameListEditorIf {
    /**
     * Callback when an IdNameListEditor is closed
     * @param choices are an array of list items chosen from IdNameListEditor
     * @param context is whatever context it was created with
     */
    public void idNameListEditorCB(int choices[], Object context);

    /**
     * Callback when an IdNameListEditor requests a refresh of the
     * IdName list
     */
    public void refreshIdNameListCB();
}
