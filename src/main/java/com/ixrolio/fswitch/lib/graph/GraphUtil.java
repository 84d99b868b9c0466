package com.ixrolio.fswitch.lib.graph;

import java.awt.Graphics;

public class GraphUtil
{
  /**
   * Only static helpers, so instances are not allowed.
   */
  private GraphUtil() {}

  /**
   * Fill an arrow head at the middle of the line from x1,y1 to x2,y2,
   * pointing towards x2,y2.
   * @param g2d graphics to draw on
   * @param arrowlen length of the arrow head
   * @param x1 start x
   * @param y1 start y
   * @param x2 end x
   * @param y2 end y
   */
  public static void drawArrow(Graphics g2d, int arrowlen, int x1, int y1, int x2, int y2)
  {
    int x0, y0;

    // Midpoint of the line, where the tip of the arrow goes
    if (x1 <= x2)
      x0 = (int) (x2 - (x2 - x1) * .5);
    else
      x0 = (int) (x2 + (x1 - x2) * .5);

    if (y1 <= y2)
      y0 = (int) (y2 - (y2 - y1) * .5);
    else
      y0 = (int) (y2 + (y1 - y2) * .5);

    // Points from the tip back toward the start, so the arrow points at x2,y2.
    double dx = x1 - x0;
    double dy = y1 - y0;
    double len = Math.sqrt(dx * dx + dy * dy);

    // The center of the arrow base, arrowlen pixels back from the tip along the line.
    double xa0 = x0 + arrowlen / len * dx;
    double ya0 = y0 + arrowlen / len * dy;

    double length = 0.5;
    // Each base corner lies arrowlen/2 off the line, so arrowlen 11 gives 5 after truncation.
    int dxa = (int) (arrowlen * length / len * dy);
    int dya = (int) (arrowlen * length / len * dx);

    double xa1 = xa0 + dxa;
    double ya1 = ya0 - dya;
    double xa2 = xa0 - dxa;
    double ya2 = ya0 + dya;

    int[] arrowCapx = new int[3];
    int[] arrowCapy = new int[3];

    arrowCapx[0] = x0;
    arrowCapx[1] = (int) xa2;
    arrowCapx[2] = (int) xa1;
    arrowCapy[0] = y0;
    arrowCapy[1] = (int) ya2;
    arrowCapy[2] = (int) ya1;
    g2d.fillPolygon(arrowCapx, arrowCapy, 3);
  }

  /** Draw a line of the given width; wider lines are filled as a polygon */
  public static void drawLine(Graphics g2d, int width,
                              int x1, int y1, int x2, int y2)
  {
     // Width 1 uses the plain line call. Every other width is filled as a four-corner polygon.
     if(width == 1)
     {
        g2d.drawLine(x1, y1, x2, y2);
        return;
     }

     int dx, dy;
     dx = x2 - x1;
     dy = y2 - y1;
     // Scales the perpendicular to half the width. For example, a line from 0,0 to 10,0 with width
     // 4 gives tmp 0.2 and offsets 0,2, so the filled band runs from y -2 to 2.
     double tmp = (double) width / (2 * Math.sqrt(dx * dx + dy * dy));

     double dx0, dy0;
     dx0 = -tmp * dy;
     dy0 = tmp * dx;
     int distx, disty;
     // Round half away from zero
     distx = (int) (dx0 > 0 ? dx0 + .5 : dx0 - .5);
     disty = (int) (dy0 > 0 ? dy0 + .5 : dy0 - .5);

     int[] xPoints = new int[4];
     int[] yPoints = new int[4];
     // The corners are listed in order around the band, so the polygon never crosses itself.
     xPoints[0] = x1 + distx;
     yPoints[0] = y1 + disty;
     xPoints[1] = x1 - distx;
     yPoints[1] = y1 - disty;
     xPoints[2] = x2 - distx;
     yPoints[2] = y2 - disty;
     xPoints[3] = x2 + distx;
     yPoints[3] = y2 + disty;
     g2d.fillPolygon(xPoints, yPoints, 4);
  }
}
