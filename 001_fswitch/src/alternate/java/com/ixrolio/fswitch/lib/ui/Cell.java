/*
 * Plain mutable pair of public row and column indexes.
 */
package com.ixrolio.fswitch.lib.ui;

public class Cell{
  public int _row;
  public int _col;
  public Cell (int r, int c) {_row = r; _col = c;}
}
