/*
 * Draws a percentage bar as a Swing component that can also observe an Observable and show each
 * Integer it receives. Painting first fills the inner area with the foreground colour and draws
 * the label in the background colour. It then clips to the unfilled part, repaints that part in
 * the background colour and redraws the label in the foreground colour, so the label's colours
 * swap where the fill edge crosses it. setBounds scales the font to the bar's thickness and
 * shrinks it until the widest possible label fits. The setters store state, and most repaint only
 * while the bar is showing.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;

public class JPercentBar extends JComponent implements Observer {
  /** JPercentBar resource bundle */
  static ResourceBundle _resources = ResourceBundle.getBundle( 
    "com.ixrolio.fswitch.lib.ui.resources.UIResources");

  /** Horizontal orientation */
  public static final int HORIZONTAL = 1;
  /** Vertical orientation */
  public static final int VERTICAL = 2;

  /**
   * Current value, which may exceed _maxValue when set through setValue; painting clamps it to
   * _maxValue.
   */
  private int _value;
  /**
   * Largest value seen so far, kept by setValue and setPercentDone, or set directly by
   * setHighWaterMark; it places the black marker line.
   */
  private int _highestValue;
  private int _maxValue = 100;   // 100%
  private int _orientation = HORIZONTAL;
  private int _textOrientation = HORIZONTAL;
  private Color _textColor;
  private boolean _displayText = true;
  private boolean _displayUnits = true;
  private boolean _displayHighWaterMark = false;
  private boolean _displayToolTip = false;
  private String _units = "%";
  /**
   * Static, so every bar shares one formatter, and each constructor call sets its minimum integer
   * digits again.
   */
  private static final NumberFormat _nf = NumberFormat.getInstance();  
  /**
   * Rotation used to draw vertical text; it is built in setBounds and in the first text pass of
   * paintComponent, then reused by the second pass.
   */
  private AffineTransform _rotateAt;
  private FontMetrics _fontMetrics;

  /**
   * Main used for testing.
   */
  public static void main(String[] args) {
    final JFrame frame = new JFrame("");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    Color foreground = new Color(245, 232, 137);
    Color background = new Color(134, 231, 137);
    final JPercentBar bar = new JPercentBar(foreground, background);

    bar.setDisplayHighWaterMark(true);
    bar.setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED));

    frame.getContentPane().add(bar);
    frame.pack();
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        frame.setVisible(true);
      }
    });

    try {
      while (true) {
        try {
          Thread.sleep(1000);
          // Values run from 0 to 109, so some exceed the default maximum of 100 and exercise the
          // clamping in paintComponent and setValue.
          int value = (int)(Math.random() * 110);
          bar.setValue( value);
        }
        catch (BadArgException ex2) {
          System.out.println( ex2.toString()); 
        }
      }
    }
    catch (InterruptedException ex1) {
      // stop
    }
  }
  
  public JPercentBar() throws BadArgException {
    this(null, null);
  }

  public JPercentBar(Color fg, Color bg) throws BadArgException {
    this(fg, bg, 0);
  }
  
  public JPercentBar(Color fg, Color bg, int startValue) throws BadArgException {
    this(fg, bg, startValue, new Font("Arial", Font.PLAIN, 10));  //NOI18N
  }

  public JPercentBar(Color fg, Color bg, 
         int startValue, Font font) throws BadArgException {
    _nf.setMinimumIntegerDigits(1);
    setColorScheme(fg, bg);
    setFont(font);
    // setPercentDone accepts only 0 to 100, whatever maximum is set later.
    setPercentDone(startValue);
  }

  /**
   * paintComponent fills the whole bounds with the background colour first, so Swing need not
   * paint anything behind this component.
   */
  public boolean isOpaque() {
    return true;
  }

  public boolean isOptimizedDrawingEnabled() {
    return true;
  }

  public Dimension getMinimumSize() {
    Insets insets = getInsets();

    // check if the minimum size is too small 
    Dimension minSize = super.getMinimumSize();

    int width;
    int height;

    // A dimension of 1 or less means no usable minimum was set. It falls back to 10 pixels along
    // the bar and 1 across it, plus the border insets.
    if (minSize.getWidth() > 1.0)
      width = (int)minSize.getWidth();
    else
      width = (_orientation == HORIZONTAL)? 
        10 + insets.left + insets.right: 
        1 + insets.left + insets.right;

    if (minSize.getHeight() > 1.0)
      height = (int)minSize.getHeight();
    else
      height = (_orientation == HORIZONTAL)? 
        1 + insets.top + insets.bottom: 
        10 + insets.top + insets.bottom; 

    return new Dimension(width, height);
  }

  public Dimension getPreferredSize() {
    Insets insets = getInsets();

    // check if the preferred size is too small
    Dimension preferredSize = super.getPreferredSize();

    int width;
    int height;

    // Same fallback as getMinimumSize, but with 300 pixels along the bar and 14 across it, so a
    // default horizontal bar is 300 by 14 inside its border.
    if (preferredSize.getWidth() > 1.0)
      width = (int)preferredSize.getWidth();
    else
      width = (_orientation == HORIZONTAL)? 
        300 + insets.left + insets.right: 
        14 + insets.left + insets.right;

    if (preferredSize.getHeight() > 1.0)
      height = (int)preferredSize.getHeight();
    else
      height = (_orientation == HORIZONTAL)? 
        14 + insets.top + insets.bottom: 
        300 + insets.top + insets.bottom; 

    return new Dimension(width, height);
  }

  public void paintComponent(Graphics gContext) {
    int x, y;
    int w, h;
    int highWaterPos = 0;
    int strX  = 0;
    int strY = 0;
    Graphics2D g = (Graphics2D)gContext;
    String str = null;

    // Turn on Antialiasing
    g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, 
      RenderingHints.VALUE_ANTIALIAS_ON);                    

    // get the component width and height
    w = getSize().width;
    h = getSize().height;

    // set the background color
    g.setColor(getBackground());

    // create a filled rectangle with the background color
    g.fillRect( 0, 0, w, h);

    // calculate the inner portion dimentions
    Insets insets = getInsets();
    x = insets.left;
    y = insets.top;

    w -= (insets.left + insets.right);
    h -= (insets.top + insets.bottom);

    // set the foreground color
    g.setColor( getForeground());
    // The whole inner area starts as "filled"; the unfilled part is painted over later through a
    // clip.
    g.fillRect(x, y, w, h);

    numberSetup:
    {
      // prepare number string and dimentions
      if ( _displayText)
      {
        // The label is built here once and reused by the second drawing pass below. With value 42
        // and units shown, it reads "42%".
        StringBuffer sb = new StringBuffer(_nf.format(_value));

        if ( _displayUnits)
          sb.append( _units);

        str = sb.toString();

        FontMetrics fm = g.getFontMetrics( getFont());

        int strWidth = fm.stringWidth( str);
        int strHeight = fm.getHeight();

        // An explicit text colour is used in both passes, which turns off the colour inversion
        // across the fill edge.
        if (_textColor != null)
          g.setColor( _textColor);
        else
          g.setColor( getBackground());

        if (_textOrientation == HORIZONTAL)
        { 
          strX = x + (w  - strWidth) / 2;
          // Gives a baseline that centres the line height vertically. With y=2, h=14, height 12
          // and max descent 3, strY is 2+12+1-3 = 12.
          strY = y + strHeight + (h - strHeight) / 2 - fm.getMaxDescent();

          g.drawString( str, strX, strY);
        }
        else
        {
          strY = y + (h  + strHeight) / 2 - fm.getMaxDescent();
          strX = x + (w - strWidth) / 2;
  
          AffineTransform saveXform = g.getTransform();
          // A 270 degree rotation about the component centre makes the text read from bottom to
          // top. strX and strY are laid out before rotation so the string lands centred along the
          // bar.
          _rotateAt = AffineTransform.getRotateInstance( 
            Math.toRadians( 270),
            getSize().width / 2, getSize().height / 2);
          g.transform( _rotateAt);

          g.drawString( str, strX, strY);

          g.setTransform( saveXform);
        }
      }
    }

    // set the background color
    g.setColor( getBackground());

    // save the current clip rectangle
    Shape originalClip = g.getClip();

    // Clamping keeps the fill and the clip inside the inner area when setValue stored a value
    // above the maximum.
    int value = (_value > _maxValue)? _maxValue: _value;

    // calculate percent pixel fill
    if (_orientation == HORIZONTAL)
    {
      // Pixel edge of the fill. With x=2, w=300, value 50 and max 100, it is 150+2 = 152. The clip
      // then spans 150 pixels, from 152 up to x+w = 302.
      int boundry = 
        (int)((double)(w * (float)value) / _maxValue + x);

      // The clip limits the background fill and the second label pass to the unfilled part, so
      // everything before the edge keeps its foreground colour.
      g.clipRect(boundry, y, (w - boundry) + x, h);

      highWaterPos = 
         (int)((double)(w * (float)_highestValue) / _maxValue + x - 1);
    }
    else
    {
      // Vertical bars fill from the bottom, so the clip covers only the unfilled top. With y=2,
      // h=300 and value 40, boundry is 300-120 = 180.
      int boundry = h - 
        (int)((double)(h * (float)value) / _maxValue);

      g.clipRect(x, y, w, boundry);

      // Vertical marker position measured from the top, like the fill boundary; it is drawn below
      // at highWaterPos+y.
      highWaterPos = h - 
        (int)((double)(h * (float)_highestValue) / _maxValue + y - 1);
    }

    // draw the background color on the foreground
    g.fillRect( x, y, w, h);

    // draw the percent string
    if ( _displayText)
    {
      if (_textColor != null)
        g.setColor( _textColor);
      else
        g.setColor( getForeground());

      if ( _textOrientation == HORIZONTAL)
      {
        // Same string and position as the first pass, so the two renderings line up exactly and
        // only their colours differ on each side of the fill edge.
        g.drawString( str, strX, strY);
      }
      else
      { 
        AffineTransform saveXform = g.getTransform();
        g.transform( _rotateAt);
        g.drawString( str, strX, strY);
        g.setTransform( saveXform);
      }
    }

    // restore the original clip rectangle
    g.setClip( originalClip);

    if ( _displayHighWaterMark)
    {
      g.setColor( Color.black);

      if (_orientation == HORIZONTAL)
        g.drawLine(highWaterPos, y, highWaterPos, y+h);
      else
        g.drawLine(x, highWaterPos+y, x+w, highWaterPos+y);
    }
  }

  public void setBounds(int x, int y, int width, int height) {
    // ignore attempts to set component size to 0
    if ((width == 0) || (height == 0))
      return;

    // don't bother if size hasn't changed
    if ((getSize().width != width) ||
        (getSize().height != height))
    { 
      Insets insets = getInsets();

      int textHeight;

      if ( _textOrientation == HORIZONTAL)
      {
        // Horizontal text starts with a font as tall as the bar's inner height. Vertical text uses
        // the inner width, since it is rotated.
        textHeight = height - insets.top - insets.bottom;
      }
      else
      {
        // _rotateAt is built here when the size changes while the text orientation is
        // vertical, and again before vertical text is painted.
        _rotateAt = AffineTransform.getRotateInstance( 
          Math.toRadians( 270),
          width / 2, height / 2);

        textHeight = width - insets.left - insets.right;
      }

      float newFontSize = (float)textHeight;

      Font currentFont = getFont();
      if (currentFont != null)
        setFont(currentFont.deriveFont(newFontSize));

      if ( _displayText)
      {
        // get font information for the largest possible string
        StringBuffer sb = new StringBuffer(_nf.format(_maxValue));

        if ( _displayUnits)
          sb.append( _units);

        // no graphics context exists before the component is displayable
        Graphics graphics = getGraphics();
        FontMetrics fm = (graphics != null)?
          graphics.getFontMetrics(getFont()):
          getFontMetrics(getFont());
        if (graphics != null)
          graphics.dispose();

        int strWidth = fm.stringWidth(sb.toString());
        int displayWidth;

        if ( _textOrientation == HORIZONTAL)
          displayWidth = width - insets.left - insets.right;
        else
          displayWidth = height - insets.top - insets.bottom;

        if (strWidth > displayWidth)
        {
          // size the font to the width of the progress bar
          if (currentFont != null)
          {
            // Scales the font so that string fits. With a font size of 14, a string width of 40
            // and a display width of 30, the new size is 14*30/40 = 10.5.
            newFontSize = 
              (newFontSize * displayWidth) / (float)strWidth;

            setFont(currentFont.deriveFont(newFontSize));
          }
        }
      }
    }
    // Runs even when the size is unchanged, so the position still updates.
    super.setBounds(x, y, width, height);
  }

  public void setColorScheme( Color fg, Color bg) 
         throws BadArgException {
    setForeground(fg);
    setBackground(bg);
  }

  public void setForeground(Color fg) {
    super.setForeground(fg);
    if ( isShowing())
      repaint();
  }

  public void setBackground(Color bg) {
    super.setBackground(bg);
    if ( isShowing())
      repaint();
  }

  public void setTextColor(Color textColor) {
    _textColor = textColor;
    if ( isShowing())
      repaint();
  }

  public int getPercentDone() {
    return _value;
  }

  /**
   * Limited to 0 to 100 no matter what _maxValue is; setValue is the variant that accepts larger
   * values.
   */
  public void setPercentDone(int value) throws BadArgException {
    if (value < 0 || value > 100) {
      String buf = _resources.getString( "JPercentBar 2");
      Object arguments[] = { 
        new Integer(value)
      };

      // The rejected value is placed into the bundle's message pattern before it is thrown.
      throw new BadArgException(MessageFormat.format(buf, arguments));
    }

    // check and maintain the high water value
    if (value > _highestValue)
      _highestValue = value;

    if (_value != value) {
      _value = value;

      // repaint
      repaint();
    }
  }

  public int getValue() {
    return _value;
  }

  /**
   * Accepts any non-negative value, including ones above _maxValue. The high-water mark is capped
   * at the maximum, so setting 110 with max 100 stores 100 as the mark while _value stays 110.
   */
  public void setValue(int value) throws BadArgException {
    if (value < 0) {
      String buf = _resources.getString( "JPercentBar 4");
      Object arguments[] = {
        new Integer(value)
      };

      throw new BadArgException(MessageFormat.format(buf, arguments));
    }

    // check and maintain the high water value
    if (value > _highestValue)
    {
      if (value > _maxValue)
        _highestValue = _maxValue;
      else
        _highestValue = value;
    }

    if (_value != value)
    {
      _value = value;

      // set the ToolTip text
      if ( _displayToolTip)
      {
        // The tooltip is refreshed only here, on an actual value change while tooltips are on;
        // switching them on later leaves the old text until the next change.
        StringBuffer sb = new StringBuffer(_nf.format(_value));

        if ( _displayUnits)
          sb.append( _units);

        setToolTipText( sb.toString());
      }

      // repaint
      repaint();
    }
  }

  public void setMaxValue(int value) {
    // Only stored, with no repaint or check; the new maximum is used at the next paint and at the
    // next font sizing in setBounds.
    _maxValue = value;
  }

  public void setHighWaterMark(int value) {
    // Stored as given, without the capping applied by setValue.
    _highestValue = value;

    if ( isShowing())
      repaint();
  }

  public void setFont(Font f) {
    if (!f.equals(getFont())) {
      super.setFont(f);
      if ( isShowing())
        repaint();
    }
  }

  public int getOrientation() {
    return _orientation;
  }

  public void setOrientation(int orient) throws BadArgException {
    if (orient != HORIZONTAL && orient != VERTICAL)
      throw new BadArgException(_resources.getString( "JPercentBar 5"));
 
    if (_orientation != orient) {
      _orientation = orient;
      // Changing the bar's orientation also resets the text orientation to match; call
      // setTextOrientation afterwards to differ.
      _textOrientation = orient;

      if ( isShowing())
        repaint();
    }
  }

  public int getTextOrientation() {
    return _textOrientation;
  }

  public void setTextOrientation(int orient) throws BadArgException {
    if (orient != HORIZONTAL && orient != VERTICAL)
      throw new BadArgException(_resources.getString( "JPercentBar 5"));
 
    if (_textOrientation != orient) {
      _textOrientation = orient;

      if ( isShowing())
        repaint();
    }
  }

  public String getUnits() { 
    return _units; 
  }

  public void setUnits(String units) {
    // No repaint here; the new units show at the next paint, tooltip update or resize.
    _units = units;
  }

  public boolean isDisplayingText() {
    return _displayText;
  }

  public void setDisplayText(boolean textOn) {
    if (_displayText != textOn) {
      _displayText = textOn;

      if ( isShowing())
        repaint();
    }
  }

  public boolean isDisplayingUnits() {
    return _displayUnits;
  }
  
  public void setDisplayUnits(boolean displayUnits) {
    if (_displayUnits != displayUnits) {
      _displayUnits = displayUnits;

      if ( isShowing())
        repaint();
    }
  }

  public boolean isDisplayingHighWaterMark() {
    return _displayHighWaterMark;
  }
  
  public void setDisplayHighWaterMark(boolean displayHighWaterMark) {
    if (_displayHighWaterMark != displayHighWaterMark) {
      _displayHighWaterMark = displayHighWaterMark;

      if ( isShowing())
        repaint();
    }
  }

  public boolean isDisplayingToolTip() {
    return _displayToolTip;
  }
  
  public void setDisplayToolTip(boolean displayToolTip) {
    // Affects only later setValue changes; the current tooltip text is left as is.
    _displayToolTip = displayToolTip;
  }
  
  public void update(Observable list, Object value) {
    // The observed object must pass an Integer from 0 to 100, because the value is cast and then
    // checked by setPercentDone.
    Integer val = (Integer)value;

    setPercentDone(val.intValue());
  }
}
