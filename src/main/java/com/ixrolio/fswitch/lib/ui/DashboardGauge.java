/*
 * Adds a boxed numeric readout of the current value, with an optional units suffix, near the
 * bottom of the JGauge face. The box size is measured from a fixed sample number plus the units
 * and cached in _boxBounds. setUnits, setMaxValue and size changes in setBounds clear that cache,
 * so the next paint measures again. The reading is justified right, left or centred inside the
 * box. main shows a demo frame that sets a random value every second.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;

/**
 * DashboardGauge
 *   Use this class to create a gauge in your GUI.
 */
public class DashboardGauge extends JGauge
{
  private String _units;
  /**
   * Holds the cached bounds of the readout box text; null means paintComponent measures it again.
   */
  private Rectangle2D _boxBounds;

  public static final int RIGHT_JUSTIFY  = 1;
  public static final int LEFT_JUSTIFY   = 2;
  public static final int CENTER_JUSTIFY = 3;

  /**
   * Holds one of the three justify constants; any other value falls to the right-justified default
   * branch in paintComponent.
   */
  private int _valueJustification;

  static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.lib.ui.resources.UIResources");

  public static void main(String [] argv)
  {
    final JFrame frame = new JFrame(_resources.getString("Dashboardgauge 1"));

    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    DashboardGauge gauge = new DashboardGauge(0.0F, 0.0F, 100.0F);
    gauge.setAllowInteraction(true);
    gauge.setFont(new Font("Arial", Font.PLAIN, 10));
    gauge.setSize(200, 200);
    gauge.setThreeD(true);
    gauge.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    gauge.setBackground(new Color(134, 231, 137));
    gauge.setForeground(new Color(245, 232, 137));
    gauge.setForegroundGradient(Color.white);
    gauge.setNeedleColor(Color.black);
    gauge.setShowTickValues(true);
    gauge.addGaugeRegion(_resources.getString("Dashboard 2"), 75, 89, Color.yellow);
    gauge.addGaugeRegion(_resources.getString("Dashboard 3"), 90, 100, Color.red);
    gauge.setDynamicRegions(true);
    gauge.setNumTicks(5);
    gauge.setUnits("%");

    frame.getContentPane().add(gauge);
    frame.pack();
    EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          frame.setVisible(true);
        }
      });

    try 
      {
        boolean dangerRegionVisible = false;
        while(true) 
          {
            Thread.sleep(1000);
            // Math.random is below 1 and the cast truncates, so the value stays in 0 to 99.
            int value = (int)(Math.random() * 100);
            gauge.setValue(value);
          }
      }
    catch (InterruptedException e) {}
  }

  public DashboardGauge(float value, float min, float max, Color GaugeColor, Color faceColor, int numTicks) 
    throws BadArgException
    { 
      super(value, min, max, 270, GaugeColor, faceColor, 225, numTicks);
      _valueJustification = RIGHT_JUSTIFY;
    }

  public DashboardGauge(float value, float min, float max, Color GaugeColor, Color faceColor) 
    throws BadArgException
    { this(value, min, max, GaugeColor, faceColor, 10); }

  public DashboardGauge(float value, float min, float max) 
    throws BadArgException
    { this(value, min, max, null, null); }

  public DashboardGauge() 
    throws BadArgException
    { this(0.0F, 0.0F, 100.0F); }

  public void setUnits(String units)
  { 
    _units = units; 
    // The units text is part of the measured box string, so the cached bounds are stale.
    _boxBounds = null;
    if (isShowing())
      repaint(); 
  }

  public String getUnits()
  { return _units; }

  public void setJustification(int justification)
  {
    if (_valueJustification != justification)
      {
        _valueJustification = justification;
        if (isShowing())
          repaint();
      }
  }

  public int getJustification()
  { return _valueJustification; }

  public void setMaxValue(int max)
    throws BadArgException
  { 
    super.setMaxValue(max); 
    // The cache is cleared only after the superclass accepts the maximum; if it throws, the old
    // bounds stay.
    _boxBounds = null;
  }
  
  /** 
   * Compute the size of the box that contains 
   * the current reading.
   *
   * @param fm the font metric for the string to be displayed
   * @param g the graphics context for the panel where we will print out the value
   * @return the size of the box
   */
  private Rectangle2D getBoxDimensions(FontMetrics fm, Graphics g)
  {
    if (_boxBounds == null)
      {
        // Measures a fixed sample rather than the current value, so the box keeps one width while
        // the reading changes.
        StringBuffer sb = new StringBuffer(formatNumber (8880000.0F));
        if (_units != null)
          sb.append(_units);
        _boxBounds = fm.getStringBounds(sb.toString(), g);
      }
    return _boxBounds;
  }

  /**
   * Override this JComponent method to draw our gauge.
   *
   * @param gContext the graphics context of the component being rendered
   */
  public void paintComponent(Graphics gContext) 
  {
    super.paintComponent(gContext);
    
    Graphics2D g = (Graphics2D)gContext;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);

    FontMetrics fm = getFontMetrics();
    Rectangle2D bds = getBoxDimensions(fm, g);
    int strHeight = (int) bds.getHeight ();
    // Removing the descent makes the box hug the text above the baseline.
    strHeight = strHeight - fm.getDescent ();
    int maxStrWidth = (int) bds.getWidth ();
    int xPos = faceX + (faceW - maxStrWidth) / 2;
    // Puts the box top 1.75 string heights above the face bottom: faceY 10, faceH 200 and
    // strHeight 12 give 10 + 200 - 21 = 189.
    int yPos = faceY + faceH - 7 * strHeight / 4;

    g.setColor(Color.white);
    g.fillRect(xPos, yPos, maxStrWidth + 2, strHeight + 2);
    g.draw3DRect(xPos, yPos, maxStrWidth + 2, strHeight + 2, false);

    g.setColor(getTickColor());
    StringBuffer sb = new StringBuffer(formatNumber(getValue()));
    if (_units != null)
      sb.append(_units);
    String currentValue = sb.toString();
    bds = fm.getStringBounds (currentValue, g);
    int strWidth = (int) bds.getWidth ();
    switch(_valueJustification)
      {
      case LEFT_JUSTIFY:   xPos += 2; break;
      case CENTER_JUSTIFY: xPos += ((maxStrWidth - strWidth) / 2) + 2; break;
      // Right justification pushes the text to the box's right edge: a box of 60 and text of 40
      // add 21 to xPos.
      default:             xPos += (maxStrWidth - strWidth) + 1; break;
      }
    // The baseline sits one pixel below the box's text height, inside the 2-pixel padding drawn
    // above.
    g.drawString(currentValue, xPos, yPos + strHeight + 1);
  }

  /**
   * Overridden setBounds.
   * 
   * @param x the new <code>x</code> value of the component
   * @param y the new <code>y</code> value of the component
   * @param width the new <code>width</code> value of the component
   * @param height the new <code>height</code> value of the component
   */
  public void setBounds(int x, int y, int width, int height) 
  { 
    // Only a change of size clears the cached box; a pure move keeps it.
    if (getSize().width != width || getSize().height != height)
      _boxBounds = null;
    super.setBounds(x, y, width, height); 
  }
}
