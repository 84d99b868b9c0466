package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Uses Graphics2D methods to print text in the header and footer
 * of a text document.
 */

public class PrintTitlePageNum extends PageFormat implements Printable
{
  /**
   * Each band is 18 points, so the body loses 36 points in total.
   */
  private static final float mHeaderHeight = 18.0f;
  private static final float mFooterHeight = 18.0f;
  String _title;
  String _page;


    /**
     * Returns Imegeable Height minus header and footer hight.
     */
    public double getImageableHeight ()
    {
        double height = super.getImageableHeight();
        // For example, an imageable height of 648 points leaves 612 for the body; it never drops
        // below 0.
        height -= mHeaderHeight + mFooterHeight;

        if ( height < 0)
        {
          height = 0;
        }

        return height;
    }

    /**
     * Returns Y coordinate of Imegeable area.
     * Is pushed down by object header.
     */
    public double getImageableY()
    {
      double yVal = super.getImageableY();

      // set top of imeageable area below header
      yVal = yVal + mHeaderHeight;
      return yVal;
    }

    /**
     * Prints header and footer objects.
     */
    public int print (Graphics inGraphics, PageFormat inPageFormat, int inPageIndex)
    {
        // Every page index is reported as existing.
        int result = Printable.PAGE_EXISTS;
        
        Graphics2D grx2 = (Graphics2D)inGraphics.create();
  
        grx2.setPaint (Color.black);


        FontMetrics fontmet = grx2.getFontMetrics();

        // Translates the begining float point to the begining of the
        // imageable area, so 0,0 is the upper left corner of the
        // imageable area
        grx2.translate(super.getImageableX(), super.getImageableY());


        // Print header and trailer
        // If origin is 0,0 to Header shift back down 18pt to start at
        // top of imageable area
        float yHeader = mHeaderHeight;
        // Footer baseline is 18 points above the bottom of the full imageable area.
        int yFooter = (int)(super.getImageableHeight() - mFooterHeight);
        
        // Put header in center
        double xHeader = super.getImageableWidth()/2 -
          fontmet.stringWidth(_title) / 2;
        grx2.drawString(_title, (int)xHeader, yHeader);

        // Put footer in center
        double xFooter = super.getImageableWidth()/2 -
          fontmet.stringWidth(_page) / 2;
        grx2.drawString(_page, (int)xFooter, yFooter);

        grx2.dispose();
        grx2 = null;
        return result;
    }

  /**
   * The arguments come in reverse order: setPages(5, 3) gives "Page: 3-5".
   */
  public void setPages(int endOfPage, int beginningOfPage) {
    _page = new String("Page: " + beginningOfPage + "-" + endOfPage);
  }
  
  public void setTitle (String inTitle)
  {
    _title = inTitle;
  }
}
