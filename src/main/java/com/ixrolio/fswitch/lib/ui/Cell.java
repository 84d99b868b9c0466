package com.ixrolio.fswitch.lib.ui;

/**
 * Cell encapsulates a row and column in a table model.
 */
public class Cell {
  /**
   * Row number.
   */
  public int _row;

  /**
   * Column number.
   */
  public int _col;

  /**
   * Constructor.
   * @param row row number.
   * @param col column number.
   */
  public Cell(int row, int col) {
    // Both indices are stored as given, with no range check.
    _row = row;
    _col = col;
  }
}
