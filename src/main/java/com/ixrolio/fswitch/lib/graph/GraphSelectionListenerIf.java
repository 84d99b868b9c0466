package com.ixrolio.fswitch.lib.graph;

/**
 * <p> Event listener interface.
 *<p>
 */
public interface GraphSelectionListenerIf 
{
   /**
    * Called with the view whose selection changed.
    */
   public void graphSelectionChanged(GraphView view);
}
