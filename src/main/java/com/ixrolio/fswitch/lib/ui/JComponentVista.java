package com.ixrolio.fswitch.lib.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JComponent;

/**
 * Prints a component as it is laid out on screen. A component wider than the
 * page is scaled down to the page width; a taller one is cut into as many
 * pages as needed. With a PrintTitlePageNum page format, each page also gets
 * the print title and its page number.
 */
public class JComponentVista implements Printable
{
    JComponent _component;
    String _title = "";

    /**
     * The page format is the one later given to PrinterJob.setPrintable; pages are
     * laid out on the format passed to print.
     */
    public JComponentVista(JComponent component, PageFormat pageFormat)
    {
        _component = component;
    }

    /**
     * Set the title printed at the top of each page.
     */
    public void setPrintTitle(String title)
    {
        _title = (title == null) ? "" : title;
    }

    /**
     * Scale that fits the component into the page width, never above 1.
     */
    double getScale(PageFormat pageFormat)
    {
        double width = _component.getWidth();
        if (width <= pageFormat.getImageableWidth() || width <= 0) {
            return 1.0;
        }
        return pageFormat.getImageableWidth() / width;
    }

    /**
     * Number of pages the component needs on the given format.
     */
    int getNumberOfPages(PageFormat pageFormat)
    {
        double pageHeight = pageFormat.getImageableHeight() / getScale(pageFormat);
        if (pageHeight <= 0) {
            return 1;
        }
        int pages = (int) Math.ceil(_component.getHeight() / pageHeight);
        return (pages < 1) ? 1 : pages;
    }

    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        int pages = getNumberOfPages(pageFormat);
        if (pageIndex >= pages) {
            return Printable.NO_SUCH_PAGE;
        }
        double scale = getScale(pageFormat);
        // The component is drawn on a copy clipped to the imageable area, shifted up by the pages
        // already printed.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        g2.clipRect(0, 0, (int) pageFormat.getImageableWidth(), (int) pageFormat.getImageableHeight());
        g2.scale(scale, scale);
        g2.translate(0, -pageIndex * pageFormat.getImageableHeight() / scale);
        _component.print(g2);
        g2.dispose();

        if (pageFormat instanceof PrintTitlePageNum) {
            PrintTitlePageNum titleFormat = (PrintTitlePageNum) pageFormat;
            titleFormat.setTitle(_title);
            titleFormat.setPages(pages, pageIndex + 1);
            titleFormat.print(g, pageFormat, pageIndex);
        }
        return Printable.PAGE_EXISTS;
    }
}
