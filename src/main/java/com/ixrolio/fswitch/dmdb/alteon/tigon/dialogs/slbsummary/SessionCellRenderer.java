/*
 * Renders numeric session counts in a tree table. Every cell shows the count as formatted text. In
 * columns registered with addColumn, rows for a real or backup server instead get a percent bar of
 * the count against that server's maximum connections. The text label also rescales its font to
 * the row height whenever that height changes.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary;

import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.BackupServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServer;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;
import com.ixrolio.fswitch.lib.ui.JPercentBar;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

public class SessionCellRenderer extends DefaultTableCellRenderer
{
  /**
   * Shared by every renderer instance, so the constructor's settings and each call's border,
   * maximum and value apply wherever this class renders.
   */
  private static final JPercentBar _bar = new JPercentBar();
  private static final Font _font = new Font ("Arial", Font.PLAIN, 14);
  private static final NumberFormat _nf = NumberFormat.getInstance();
  private static final String NULL = "";
  /**
   * Column indices registered through addColumn; compared with the column passed to the renderer.
   */
  Array _columns;

  public SessionCellRenderer()
  {
    super();
    _nf.setMinimumIntegerDigits (1);
    _columns = new Array();
    _bar.setDisplayUnits (false);
    _bar.setTextColor (Color.black);
    _bar.setForeground (Color.lightGray);
    _bar.setBackground (Color.white);
    setFont (_font);
    setHorizontalAlignment (CENTER);
  }

  public void addColumn (int i)
  {
    _columns.addElement (new Integer (i));
  }

  public Component getTableCellRendererComponent (JTable table,
                                                  Object value,
                                                  boolean selected,
                                                  boolean hasFocus,
                                                  int row, int col)
  {
    if (value == null)
    {
      setText (NULL);
    }
    else
    {
      // Text is set even for cells that end up drawn as a bar, so this label is ready whenever an
      // early return hands it back.
      setText (_nf.format(((Long)value).longValue()));
    }
    int sessions = 0;
    int maxConnections = 100;

    boolean found = false;
    // Columns not registered get the plain text label.
    for (int i = 0; i < _columns.size(); i++)
    {
      if (((Integer)_columns.elementAt (i)).intValue() == col)
      {
        found = true;
        break;
      }
    }
    if (!found)
    {
      return this;
    }

    TreeTableModelAdapter model = (TreeTableModelAdapter) table.getModel();
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) model.nodeForRow (row);
    Object object = node.getUserObject();

    if (object instanceof RealServer)
    {
      RealServer realServer = (RealServer) object;
      maxConnections = realServer.getMaxConnections();
    }
    else if (object instanceof BackupServer)
    {
      RealServer realServer = ((BackupServer)object).getRealServer();
      maxConnections = realServer.getMaxConnections();
    }
    else
    {
      return this;
    }

    if (value instanceof Long)
    {
      // Example: 40 sessions on a server with 200 maximum connections give a bar at 40 of 200; the
      // default of 100 is always replaced before this point.
      sessions = ((Long)value).intValue();
      // Highlight the focused cell
      if (hasFocus)
      {
        _bar.setBorder (javax.swing.UIManager.getBorder("Table.focusCellHighlightBorder"));
      }
      else
      {
        _bar.setBorder (noFocusBorder);
      }
      _bar.setMaxValue (maxConnections);
      _bar.setValue (sessions);

      return _bar;
    }
    else
    {
      return this;
    }
  }

  // Scale the font to the cell height whenever the height changes.
  public void setBounds (int x, int y, int width, int height) {
    // Zero-sized bounds are ignored entirely, including the call to super, so the previous bounds
    // stay.
    if (width == 0 || height == 0)
    {
      return;
    }
    if (getSize().height == height)
    {
    }
    else
    {
      Insets insets = getInsets();
      // Font size is the height inside the top and bottom insets: a 20-pixel row with 1-pixel
      // insets gives an 18-point font.
      int w = height - insets.top - insets.bottom;
      float actualSize = w;

      Font font = getFont();
      if (font != null)
      {
        setFont (font.deriveFont(actualSize));
      }
    }
    super.setBounds (x,y,width,height);
  }

}
