package com.ixrolio.fswitch.lib.ui;

/** Implemented by models that support sorting and table model.
 */
public interface SortTableModelIf {

    /**
     * Same signature as TableModel.getRowCount, so a table model meets this without extra code.
     */
    public int getRowCount();

    /** Sort the rows by the given column in the given order.
     */
    public void sort(int column, boolean ascending);
}
