package com.ixrolio.fswitch.lib.ui;

import javax.swing.JList;

/**
 * Used with ScrollingList code for sorting.
 * Provides a simple way to make a custom sorting scheme for a 
 * ScrollingList model.
 */
public interface ListSortListener 
{    
    /** Sorts the active JList.
     *
     * @param list  the active JList.
     */
    public void sort(JList list);
}
