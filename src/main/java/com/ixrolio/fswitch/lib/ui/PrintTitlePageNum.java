/*
 * Wraps page geometry so that a centred title at the top and a page label at the bottom fit on
 * every printed page. When a page format has been set through setPageFormat, each geometry getter
 * and setter delegates to it; otherwise the inherited PageFormat values are used. getImageableY
 * and getImageableHeight shrink the printable area by the header and footer bands, so content
 * printed with this format avoids them. setTitle and setPages must be called before print, which
 * measures and draws both strings.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/** Custom pageformat class.
    This makes it possible to easily have the same title and page number
    information on each page.
*/
public class PrintTitlePageNum extends PageFormat implements Printable
{
    static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

    /**
     * Band heights in PageFormat units (1/72 inch), used both to shrink the imageable area and to
     * place the title and page label.
     */
    private static final float   mFooterHeight = 18;
    private static final float   mHeaderHeight = 18;
    /**
     * When non-null, all geometry below comes from this format rather than from the inherited
     * state.
     */
    PageFormat _pageFormat = null;

    String _title;
    String _page;


    /**
     * Set a different pageformat.  This allows you to alter the
     *	pageformat settings.  The values for all the default
     *	settings will remain.
     */
    public void setPageFormat(PageFormat pageFormat)
    {
        _pageFormat = pageFormat;
    }

    /**
     * With a wrapped format the header band is removed twice plus the footer; for example 700
     * becomes 700 - 36 - 18 = 646. Without one, 700 becomes 700 - 18 - 18 = 664. Negative results
     * are clamped to 0.
     */
    public double getImageableHeight()
    {
        double h;
        if (_pageFormat != null) {
            h = _pageFormat.getImageableHeight() - mHeaderHeight*2 - mFooterHeight;
        }
        else {
            h = super.getImageableHeight() - mFooterHeight - mHeaderHeight;
        }
        if (h < 0) {
            h = 0;
        }
        return h;
    }

    /**
     * Shifts the content origin below the header band, for example 72 becomes 90.
     */
    public double getImageableY()
    {
        double y = 0;
        if (_pageFormat != null) {
            y = _pageFormat.getImageableY() + mHeaderHeight;
        }
        else {
            y = super.getImageableY() + mHeaderHeight;
        }
        return y;
    }

    /**
     * Set the title.
     */
    public void setTitle(String title)
    {
        _title = title;
    }

    /**
     * Set the number of pages being printed for including at the bottom of the page.
     */
    public void setPages(int totalPages, int page)
    {
        String buf = _resources.getString("PrintTitlePageNum 1");
        // The page number is argument 0 and the total is argument 1 of the resource pattern.
        Object[] args = {new Integer(page), new Integer(totalPages)};
        _page = MessageFormat.format(buf, args);
    }


    /**
     * pageIndex is not consulted and PAGE_EXISTS is returned on every call, so the caller controls
     * how many pages are printed. Drawing uses a copy of g, which is disposed at the end, so the
     * clip and translation do not leak to the caller.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        Graphics2D g2d = (Graphics2D)g.create();
        g2d.setPaint(Color.black);
        FontMetrics fm = g2d.getFontMetrics();
        // The title baseline is at 18 only when a wrapped format is present; the other two
        // branches place it at 36.
        if (pageFormat instanceof PrintTitlePageNum) {
            if (_pageFormat != null) {
                // Limits drawing to the wrapped format's imageable area before translating to its
                // origin.
                g2d.setClip((int)_pageFormat.getImageableX(),
                            (int)_pageFormat.getImageableY(),
                            (int)_pageFormat.getImageableWidth(),
                            (int)_pageFormat.getImageableHeight());
                g2d.translate(_pageFormat.getImageableX(), _pageFormat.getImageableY());
                // Centres the text; for a width of 468 and a 100-wide title, x = 234 - 50 = 184.
                // The footer baseline sits 18 above the bottom of the imageable area.
                g2d.drawString(_title, (int)(_pageFormat.getImageableWidth()/2.0 - fm.stringWidth(_title)/2), mHeaderHeight);
                g2d.drawString(_page, (int)(_pageFormat.getImageableWidth()/2.0 - fm.stringWidth(_page)/2), (int)(_pageFormat.getImageableHeight() - mFooterHeight));
            }
            else {
                g2d.translate(super.getImageableX(), super.getImageableY());
                g2d.drawString(_title, (int)(super.getImageableWidth()/2.0 - fm.stringWidth(_title)/2), mHeaderHeight*2);
                g2d.drawString(_page, (int)(super.getImageableWidth()/2.0 - fm.stringWidth(_page)/2), (int)(super.getImageableHeight() - mFooterHeight));
            }
        }
        else {
            // Used when the job passes a different PageFormat; its geometry, not this object's,
            // positions both strings.
            g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
            g2d.drawString(_title, (int)(pageFormat.getImageableWidth()/2.0 - fm.stringWidth(_title)/2), mHeaderHeight*2);
            g2d.drawString(_page, (int)(pageFormat.getImageableWidth()/2.0 - fm.stringWidth(_page)/2), (int)(pageFormat.getImageableHeight() - mFooterHeight));
        }
        g2d.dispose();
        g2d = null;
        return Printable.PAGE_EXISTS;
    }

    /**
     * Each remaining getter returns the wrapped format's value when one is set, otherwise the
     * inherited value.
     */
    public double getWidth()
    {
        if (_pageFormat != null) {
            return _pageFormat.getWidth();
        }
        else {
            return super.getWidth();
        }
    }

    public double getHeight()
    {
        if (_pageFormat != null) {
            return _pageFormat.getHeight();
        }
        else {
            return super.getHeight();
        }
    }

    public double getImageableX()
    {
        if (_pageFormat != null) {
            return _pageFormat.getImageableX();
        }
        else {
            return super.getImageableX();
        }
    }

    public double getImageableWidth()
    {
        if (_pageFormat != null) {
            return _pageFormat.getImageableWidth();
        }
        else {
            return super.getImageableWidth();
        }
    }

    public Paper getPaper()
    {
        if (_pageFormat != null) {
            return _pageFormat.getPaper();
        }
        else {
            return super.getPaper();
        }
    }

    /**
     * While a format is wrapped, paper and orientation changes go to it and leave the inherited
     * state untouched.
     */
    public void setPaper(Paper paper)
    {
        if (_pageFormat != null) {
            _pageFormat.setPaper(paper);
        }
        else {
            super.setPaper(paper);
        }
    }

    public void setOrientation(int orientation) throws IllegalArgumentException
    {
        if (_pageFormat != null) {
            _pageFormat.setOrientation(orientation);
        }
        else {
            super.setOrientation(orientation);
        }
    }

    public int getOrientation()
    {
        if (_pageFormat != null) {
            return _pageFormat.getOrientation();
        }
        else {
            return super.getOrientation();
        }
    }

    public double[] getMatrix()
    {
        if (_pageFormat != null) {
            return _pageFormat.getMatrix();
        }
        else {
            return super.getMatrix();
        }
    }


}
