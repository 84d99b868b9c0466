/*
 * Edit form for PoE ports that replaces each row's ifIndex key with a card/port pair. buildTable
 * rewrites the last element of every stored row after the base build. setIndex converts an
 * incoming ifIndex the same way before passing it to the base form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;

public class editPOEPort extends EditForm
{
  public editPOEPort (String columnName[], DMDialog parent)
  {
    super (columnName, parent);
  }

  protected void buildTable()
  {
    super.buildTable();
    for (int i=0; i < _dataIndexes.size(); i++)
    {
      Object row[] = (Object [])_dataIndexes.elementAt(i);
      // The last element of each row holds its index array; only its first value, the ifIndex, is
      // converted.
      int ifIndex[] = (int []) row[row.length-1];
      int cp[] = {0, 0};
      cp[0] = Discover.getRoot().ifIndex2Card(ifIndex[0]);
      cp[1] = Discover.getRoot().ifIndex2Port(ifIndex[0]);
      row[row.length-1] = cp;
    }
  }

  public void setIndex(int index[])
  {
    int ifIndex = index[0];
    int cp[] = {0, 0};

    cp[0] = Discover.getRoot().ifIndex2Card(ifIndex);
    cp[1] = Discover.getRoot().ifIndex2Port(ifIndex);

    // The base form receives {card, port} rather than the ifIndex it was called with.
    super.setIndex(cp);
  }
}
