package com.ixrolio.fswitch.lib.treetable;

/**
* Implement this interface if you want cells in a treetable to
* have tooltips.
*/
public interface ToolTipCellIf {
  /**
   * Return the string that the tooltip will display.  The 
   * resulting object must have a toString() method defined.
   * Return null if you don't want this cell to generate a 
   * tooltip.
   */
  public String getToolTip();
}
