package com.ixrolio.fswitch.lib.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;

/**
* \class JGauge
* \brief reusable widget implementing a round dial gauge
*/
public class JGauge extends JComponent implements
	TabFocus, Observer, MouseListener, MouseMotionListener,
	KeyListener, FocusListener, ActionListener {

	/**
	* \var private static ResourceBundle _resources
	* \brief
	* ResourceBundle for Gauge
	*/
	private static ResourceBundle _resources = ResourceBundle.getBundle(
	"com.ixrolio.fswitch.lib.ui.resources.UIResources");

	/**
	* \var private static Logger _logger
	* \brief
	* Logger for JGauge
	*/
	private static Logger _logger = Logger.getLogger(
	    "com.ixrolio.fswitch.lib.ui.JGauge");

	/**
	* \var private iTrig myTrig
	* \brief
	* a Trigonometry object
	*/
	private iTrig myTrig = new iTrig();

	/**
	* \var private Polygon _needleShape
	* \brief
	* a Polygon representing the gauge needle shape
	*/
	private Polygon _needleShape;

	/**
	* \var private Polygon _rotatedNeedleShape
	* \brief
	* Polygon for rotated needle
	*/
	private Polygon _rotatedNeedleShape;

	/**
	* \var private boolean _debug
	* \brief
	* debug state
	*/
	private boolean _debug = false;

	/**
	* \var private boolean _haveFocus
	* \brief
	* focus state
	*/
	private boolean _haveFocus;

	/**
	* \var private boolean _roundFocus
	* \brief
	* display round focus indicator
	*/
	private boolean _roundFocus = false;

	/**
	* \var private Color _needleColor
	* \brief
	* color for the needle
	* \desc \see #setNeedleColor
	*/
	private Color _needleColor;

	/**
	* \var private Color _focusColor
	* \brief
	* color for focus
	*/
	private Color _focusColor = TabFocus.defaultFocusColor;

	/**
	* \var private Color _tickColor
	* \brief
	* color for tick marks
	*/
	private Color _tickColor = Color.black;

	/**
	* \var private Color _GradientColor
	* \brief
	* color for Gradient
	*/
	private Color _GradientColor;

	/**
	* \var private boolean _displayTickValues
	* \brief
	* display values at the gauge tick marks
	* \desc \see #getShowTickValues
	*/
	private boolean _displayTickValues = true;

	/**
	* \var private float _minValue
	* \brief
	* minimum value for gauge
	*/
	private float _minValue;  // minimum value for gauge

	/**
	* \var protected float _maxValue
	* \brief
	* maximum value for gauge
	*/
	protected float _maxValue; // maximum value for gauge

	/**
	* \var private int _arcLength
	* \brief
	* length of the arc for the gauge
	* \desc \see #setArcLen
	*/
	private int _arcLength;

	/**
	* \var private int _numTicks
	* \brief
	* \desc \see #getNumTicks
	*/
	private int _numTicks = 10; // number of ticks in gauge

	/**
	* \var private int _offsetAngle
	* \brief
	* angle to rotate gauge
	* \desc \see #setOffsetAngle
	*/
	private int _offsetAngle = 90; // angle to rotate gauge

	/**
	* \var private boolean _threeD
	* \brief
	* display the gauge with a 3-D look
	* \desc \see #getThreeD
	*/
	private boolean _threeD = true;

	/**
	* \var private float _value
	* \brief
	* current value of the gauge
	*/
	private float _value = -1.0f;
	private float _curAngle = 0.0f; // current angle of the gauge

	/**
	* \var private String[] _tickValues
	* \brief
	* String[] of tick values
	*/
	private String[] _tickValues;

	/**
	* \var private Polygon[] _tickMarks
	* \brief
	* Polygon[] of tick mark locations
	*/
	private Polygon[] _tickMarks;

	/**
	* \var private Point[] _valueStrPos
	* \brief
	* Point[] of tick value locations
	*/
	private Point[] _valueStrPos;

	/**
	* \var private Vector _gaugeRegions
	* \brief
	* vector of GaugeRegion objects
	*/
	private Vector _gaugeRegions = new Vector(2,2);

	/**
	* \var private boolean _allowInteraction
	* \brief
	* may the user move the gauge with mouse and keys
	*/
	private boolean _allowInteraction = false; // may the user move the gauge

	/**
	* \var private boolean _dynamicRegions
	* \brief
	* are gauge regions dynamic
	*/
	private boolean _dynamicRegions;

	/**
	* \var private boolean _1024K
	* \brief
	* format numbers using 1024
	*/
	private boolean _1024K = true;

	/**
	* \var protected int _wideStrokeWidth
	* \brief
	* stroke width for large stroke
	*/
	protected int _wideStrokeWidth = 4;

	/**
	* \var protected int _strokeWidth
	* \brief
	* stroke width for small stroke
	*/
	protected int _strokeWidth = 2;

	/**
	* \var private BasicStroke _stroke
	* \brief
	* stroke (line) for gauge face
	*/
	private BasicStroke _stroke = new BasicStroke(_strokeWidth);

	/**
	* \var private BasicStroke _wideStroke
	* \brief
	* 3D shading characteristics
	* \desc \see #setThreeD
	*/
	private BasicStroke _wideStroke = new BasicStroke(_wideStrokeWidth);//3D shading characteristics

	/**
	* \var private FontMetrics _fontMetrics
	* \brief
	* information about the current font
	*/
	private FontMetrics _fontMetrics;

	/**
	* \var protected int faceX
	* \brief
	* X corrdinate of top left corner of square
	*/
	protected int faceX;   // X corrdinate of top left corner of square

	/**
	* \var protected int faceY
	* \brief
	* Y corrdinate of top left corner of square
	*/
	protected int faceY;   // Y corrdinate of top left corner of square

	/**
	* \var protected int faceW
	* \brief
	* width of square bounding gauge face
	*/
	protected int faceW;   // width of square bounding gauge face

	/**
	* \var protected int faceH
	* \brief
	* height of square bounding gauge face
	*/
	protected int faceH;   // height of square bounding gauge face

	/**
	* \fn public static void main(String[] argv)
	* \brief
	* program entry - used for testing/debugging
	*/
	public static void main(String[] argv) {
		JFrame frame = new JFrame(_resources.getString("JGauge 1"));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JGauge gauge = new JGauge(50.0f, 0.0f, 100.0f);
		gauge.setAllowInteraction(true);
		gauge.setFont(new Font("Arial", Font.PLAIN, 10));
		gauge.setDisplayRoundFocus(true);
		gauge.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		gauge.setBackground(new Color(134,231,137));
		gauge.setForeground(new Color(245,232,137));
		gauge.setForegroundGradient(Color.white);

		gauge.addGaugeRegion(_resources.getString("JGauge 2"),80,100,Color.red);
		gauge.setDynamicRegions(true);

		frame.getContentPane().add(gauge);
		frame.pack();
		EventQueue.invokeLater(new Runnable() {
			public void run(){
				frame.setVisible(true);
			}
		});

		try {
			boolean dangerRegionVisible = false;
			while (true) {
				Thread.sleep(1000);
				// The value is always 0 to 99, inside the 0 to 100 range, so setValue does not
				// throw here.
				int value = (int) (Math.random()*100);
				gauge.setValue(value);
			}
		} catch (InterruptedException e) {
			return;
		}
	}

	/**
	* \fn public JGauge() throws BadArgException
	* \brief
	* main constructor
	*/
	public JGauge() throws BadArgException {
		this(0, 0, 100);
	}

	/**
	* \fn public JGauge(float value, float min, float max) throws BadArgException
	* \brief
	* convenience constructor
	* this(value, min, max, 270);
	*/
	public JGauge(float value, float min, float max) throws BadArgException {
		this(value, min, max, 270);
	}

	/**
	* \fn public JGauge(float value, float min, float max, int len) throws BadArgException
	* \brief
	* convenience constructor
	* this(value, min, max, len, null, null);
	*/
	public JGauge(float value, float min, float max, int len) throws BadArgException {
		this(value, min, max, len, null, null);
	}

	/**
	* \fn public JGauge(float value, float min, float max, int len, Color GaugeColor, Color faceColor) throws BadArgException
	* \brief
	* convenience constructor
	* this(value, min, max, len, GaugeColor, faceColor, 225, 10);
	*/
	public JGauge(float value, float min, float max, int len, Color GaugeColor, Color faceColor) throws BadArgException {
		this(value, min, max, len, GaugeColor, faceColor, 225, 10);
	}

	/**
	* \fn public JGauge(float value, float min, float max, int len, Color GaugeColor, Color faceColor, int angOffset, int numTicks) throws BadArgException
	* \brief
	* main constructor (for normal use)
	*/
	public JGauge(float value, float min, float max, int len, Color GaugeColor, Color faceColor, int angOffset, int numTicks) throws BadArgException {
		// These fields must be set before setValue, which checks the value against min and max and
		// derives the angle from the offset and arc.
		_minValue = min;
		_maxValue = max;
		_offsetAngle = angOffset;
		_arcLength = len;
		_needleColor = GaugeColor;
		super.setForeground(faceColor);
		_numTicks = numTicks;
		setValue(value);
	}

	/**
	* \fn public boolean isOpaque()
	* \brief
	* indicates that all of the component's pixels
	* are drawn by the component itself
	 * \return boolean - is not transparent, always return true
	*/
	public boolean isOpaque() { return true; }

	/**
	* \fn public boolean isOptimizedDrawingEnabled()
	* \brief
	* overide the default to allow performance optimization
	* in Swing widget hierarchy
	 * \return boolean - always return true
	*/
	public boolean isOptimizedDrawingEnabled() { return true; }

	/**
	* \fn protected String getTickValue(int tickIndex)
	* \brief
	* return tick value corresponding to one of the tick marks at a given index
	*/
	protected String getTickValue(int tickIndex) {
		if (_tickValues == null) {
			// Holds one more string than divisions so both ends get a label: 0 to 100 with 10
			// divisions gives 0, 10, and so on up to 100. The array stays cached until setNumTicks
			// or setNumDivisions changes the count or setMinMaxValues the range.
			_tickValues = new String[getNumTicks() + 1];
			float valPerDivision = (_maxValue - _minValue)/(float)_numTicks;

			for (int i=0; i <= _numTicks; i++){
				float value = _minValue + (valPerDivision * i);
				_tickValues[i] = formatNumber(value);
			}
		}
		return _tickValues[tickIndex];
	}

	/**
	* \fn protected String formatNumber(float value)
	* \brief
	* called locally to format numbers
	*/
	protected String formatNumber(float value) {
		if (_1024K) {
			// Scales by 1000/1024 so byte counts print in binary units. For example, 2048 becomes
			// 2000 and prints as "2K", and 1000 becomes 976.56 and prints as "976".
			if (value >= 1000 && value < 1000000) value = value * 1000 / (float)1024;
			if (value >= 1000000 && value < 1000000000) value = value * 1000000 / (float)(1024*1024);
		}

		// This pattern keeps the exponent a multiple of three so it lines up with the prefixes
		// below. Exponents with no matching case keep their digits as the suffix.
		DecimalFormat df = new DecimalFormat("##0.##E0");
		StringBuffer engineeringNotation = new StringBuffer();
		df.format(value, engineeringNotation, new FieldPosition(0));

		StringTokenizer tokenizer = new StringTokenizer(engineeringNotation.toString(),"E");
		String stringValue = tokenizer.nextToken();
		String stringPower = tokenizer.nextToken();
		int length = stringValue.length();
		// keep at most three significant digits
		int i=0, numDigits=0;
		// Stops on the third digit, so the cut on the next line keeps that digit: "146.48" becomes
		// "146" and "1.4648" becomes "1.46". A string with fewer than three digits is left whole.
		while ((i < length) && !(Character.isDigit(stringValue.charAt(i)) && (++numDigits == 3))){ i++; }
		if (length > i + 1) stringValue = stringValue.substring(0, i + 1);
		int power = Integer.parseInt(stringPower);

		switch(power){
		case -9:
			{stringPower = "n"; break;}
		case -6:
			{stringPower = "u"; break;}
		case -3:
			{stringPower = "m"; break;}
		case 0:
			{stringPower = ""; break;}
		case 3:
			{stringPower = "K"; break;}
		case 6:
			{stringPower = "M"; break;}
		case 9:
			{stringPower = "G"; break;}
		}

		return stringValue + stringPower;
	}

	/**
	* \fn private float radToDeg(float radians)
	* \brief
	* convert radians to degrees
	*/
	private float radToDeg(float radians) {
		return radians*180f/(float)Math.PI;
	}

	// brings the angle into the range 0 to 360
	private float normalizeAngle(float angle) {
		while (angle < 0) angle += 360.0f;
		while (angle > 360.0f) angle -= 360.0f;
		float newAngle = angle;
		return newAngle;
	}

	private float normRadToDeg(float radians) {
		float deg = radToDeg(radians);
		return normalizeAngle(deg);
	}

	// rotation with fixed-point (16.16) sine and cosine values
	private Point rotatePoint(Point p, float angle) {
		int iAngle = (int)angle;
		int cosAng = myTrig.cos(iAngle);
		int sinAng = myTrig.sin(iAngle);
		// The trig values are fixed point scaled by 65536, so the products are shifted right 16
		// bits to get back to pixels; the shift applies after the addition or subtraction. With a
		// cosine of 65536 and a sine of 0, (100, 0) stays (100, 0). The angle is first truncated
		// to whole degrees.
		int x = p.x * cosAng - p.y * sinAng >> 16;
		int y = p.x * sinAng + p.y * cosAng >> 16;
		return new Point(x, y);
	}

	/**
	 * Once the component has a size, that size is reported as both minimum and preferred;
	 * otherwise the defaults are 50 and 200 pixels.
	 */
	public Dimension getMinimumSize() {
		return new Dimension(getSize().width > 0 ? getSize().width : 50,
					getSize().height > 0 ? getSize().height : 50);
	}

	public Dimension getPreferredSize() {
		return new Dimension(getSize().width > 0 ? getSize().width : 200,
					getSize().height > 0 ? getSize().height : 200);
	}

	private Point getValuePosition(int tickNum, int faceW, int faceH) {
		if (_valueStrPos == null) {
			// Positions are cached for the face size of the first call and are cleared by
			// setBounds, setNumTicks, setNumDivisions, setOffsetAngle, setArcLen and
			// setMinMaxValues. getGraphics only returns a context while the component is
			// displayable.
			FontMetrics fm = getFontMetrics();
			Graphics g = getGraphics();
			Rectangle2D stringBounds = fm.getStringBounds(getTickValue(0), g);
			int strHeight = (int)stringBounds.getHeight();
			int tickLen = strHeight/2;
			int tickToValGap = strHeight/4;
			// valueAngle always stays the negation of tickAngle, so it has the same cosine and the
			// opposite sine. As a result, labels near the top of the dial shift down and those
			// near the bottom shift up.
			float tickAngle = normalizeAngle(-1 * _offsetAngle);
			float valueAngle = normalizeAngle(_offsetAngle);
			float tickDelta = (float)_arcLength/_numTicks;
			// On a full-circle arc the last tick would land on the first, so it is skipped. A 270
			// degree arc with 10 divisions gets 11 marks, 27 degrees apart.
			int extraTick = ((_arcLength % 360) == 0) ? 0 : 1;
			_valueStrPos = new Point[_numTicks + extraTick];
			// Labels sit on a circle just inside the tick marks, one tick length plus a gap in
			// from the rim.
			Point startingPoint = new Point(faceW/2 - tickLen - tickToValGap, 0);

			for (int i=0; i < _numTicks + extraTick; i++) {
				Point newPoint = this.rotatePoint(startingPoint, tickAngle);
				String tickValue = getTickValue(i);
				stringBounds = fm.getStringBounds(tickValue, g);
				int strWidth = (int)stringBounds.getWidth();

				// Adding 65536 and dividing by 131072 maps a fixed-point -1..1 onto 0..1. Labels
				// on the right of the dial shift left by their whole width and those on the left
				// not at all, which keeps the text inside the ring.
				int xOffset = (-1 * strWidth) * (myTrig.cos((int)valueAngle) + 65536)/131072;
				int yOffset = strHeight * (myTrig.sin((int)valueAngle) + 65536)/131072 - strHeight/4;
				newPoint.translate(xOffset, yOffset);
				_valueStrPos[i] = newPoint;
				tickAngle = normalizeAngle(tickAngle + tickDelta);
				valueAngle = normalizeAngle(valueAngle - tickDelta);
			}
		}
		return _valueStrPos[tickNum];
	}

	public Polygon getTickMark(int tickNum, int faceW, int faceH) {
		// Uses the same caching as the label positions; the tick length is half the font height.
		if (_tickMarks == null) {
			FontMetrics fm = getFontMetrics();
			int tickLen = (fm.getAscent() + fm.getDescent())/2;
			float tickAngle = normalizeAngle(-1 * _offsetAngle);
			float tickDelta = (float)_arcLength/_numTicks;
			Polygon tickMark = new Polygon();
			tickMark.addPoint(faceW/2, 0);
			tickMark.addPoint(faceW/2 - tickLen, 0);

			int extraTick = ((_arcLength % 360) == 0) ? 0 : 1;
			_tickMarks = new Polygon[_numTicks + extraTick];
			for (int i=0; i < _numTicks + extraTick; i++) {
				Point tickStart = rotatePoint(new Point(tickMark.xpoints[0], tickMark.ypoints[0]), tickAngle);
				Point tickEnd = rotatePoint(new Point(tickMark.xpoints[1], tickMark.ypoints[1]), tickAngle);

				Polygon polygon = new Polygon();
				polygon.addPoint((int)tickStart.getX(),(int)tickStart.getY());
				polygon.addPoint((int)tickEnd.getX(),(int)tickEnd.getY());
				_tickMarks[i] = polygon;
				tickAngle = normalizeAngle(tickAngle + tickDelta);
			}
		}
		return _tickMarks[tickNum];
	}

	public Polygon getGaugeNeedle(int w, int h) {
		// Built once for the face size at the first paint and cleared by setBounds. The tip points
		// along +x at w/2.2, with a notched tail behind the centre.
		if (_needleShape == null) {
			_needleShape = new Polygon();
			_needleShape.addPoint(-w/20, -h/20);
			_needleShape.addPoint(0, 0);
			_needleShape.addPoint(-w/20, h/20);
			_needleShape.addPoint((int)(w/2.2), 0);
		}
		return _needleShape;
	}

	public void paintComponent(Graphics gContext) {
		int w = getSize().width;
		int h = getSize().height;

		// Uses the shorter side for both dimensions so the face stays round.
		if (w != h) {
			if (w > h) w = h;
			else h = w;
		}

		Insets insets = getInsets();
		faceX = insets.left;
		faceY = insets.top;
		faceW = w - (insets.left + insets.right);
		faceH = h - (insets.top + insets.bottom);

		// Reserves a stroke width around the face for the focus ring drawn below, but only when
		// interaction is on.
		if (_allowInteraction) {
			faceX += _strokeWidth;
			faceY += _strokeWidth;
			faceW -= 2 * _strokeWidth;
			faceH -= 2 * _strokeWidth;
		}

		Graphics2D g = (Graphics2D)gContext;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setStroke(_stroke);
		getFont().getSize();
		// Filling the whole bounds is what lets isOpaque return true.
		g.setColor(getBackground());
		g.fillRect(0,0,getSize().width,getSize().height);

		if (_haveFocus) {
			g.setColor(_focusColor);
			int halfStrokeWidth = _strokeWidth/2;

			if (_roundFocus) {
				g.draw(new Ellipse2D.Double(faceX - halfStrokeWidth,
						faceY - halfStrokeWidth,
						faceW + _strokeWidth,
						faceH + _strokeWidth));
			} else {
				g.draw(new Rectangle2D.Double(faceX - halfStrokeWidth,
						faceY - halfStrokeWidth,
						faceW + halfStrokeWidth,
						faceH + halfStrokeWidth));
			}
		}

		// A darker upper-left half and a brighter lower-right half give the rim a sunken look. The
		// face then shrinks by the band width so later drawing stays inside it.
		if (_threeD) {
      		g.setStroke(_wideStroke);
			Color bg = getBackground();
			Color darker = bg.darker();
			Color brighter = bg.brighter();

			g.setColor(darker);
			int halfStrokeWidth = _wideStrokeWidth/2;
			g.draw(new Arc2D.Double(faceX + halfStrokeWidth,
					faceY + halfStrokeWidth,
					faceW - _wideStrokeWidth,
					faceH - _wideStrokeWidth,
					45, 180, Arc2D.OPEN));

			g.setColor(brighter);
			g.draw(new Arc2D.Double(faceX + halfStrokeWidth,
					faceY + halfStrokeWidth,
					faceW - _wideStrokeWidth,
					faceH - _wideStrokeWidth,
					225, 180, Arc2D.OPEN));
			faceX += _wideStrokeWidth;
			faceY += _wideStrokeWidth;
			faceW -= 2 * _wideStrokeWidth;
			faceH -= 2 * _wideStrokeWidth;
			g.setStroke(_stroke);
		}

		g.setColor(Color.black);
		int halfStrokeWidth = _strokeWidth/2;
		g.draw(new Ellipse2D.Double(faceX + halfStrokeWidth,
				faceY + halfStrokeWidth,
				faceW - _strokeWidth,
				faceH - _strokeWidth));

		// Shrinks past the outline so the fill and the regions do not cover it.
		faceX += _strokeWidth;
		faceY += _strokeWidth;
		faceW -= 2 * _strokeWidth;
		faceH -= 2 * _strokeWidth;

		if (_GradientColor != null) {
			GradientPaint gradient = new GradientPaint(faceX, faceY,
							getForeground(),
							faceX + faceW, faceY,
							_GradientColor);
			g.setPaint(gradient);
		} else {
			g.setColor( getForeground() );
		}

		g.fill(new Ellipse2D.Double(faceX, faceY, faceW, faceH));

		for (int i=0; i < _gaugeRegions.size(); i++) {
			GaugeRegion region = (GaugeRegion)_gaugeRegions.elementAt(i);
			// With dynamic regions, a region is drawn only while the value lies inside it.
			if (_dynamicRegions && ((_value < region._start) || (_value > region._end)))
				continue;
			g.setColor(region._color);
			// Arc2D measures angles counterclockwise, but gauge angles run clockwise on screen, so
			// each angle is taken from 360 and the extent comes out negative. On the default gauge
			// (0 to 100, 270 degree arc, offset 225), a region from 80 to 100 gets start 360-351 =
			// 9, end 360-45 = 315 and arc (315-360)-9 = -54, which is 20% of 270.
			int startAngle = 360 - (int)valueToAngle(region._start);
			int endAngle = 360 - (int)valueToAngle(region._end);
			int arc;

			if (startAngle < endAngle) {
				arc = (endAngle - 360) - startAngle;
			} else {
				arc = endAngle - startAngle;
			}

			g.fill(new Arc2D.Double(faceX , faceY , faceW , faceH, startAngle, arc, Arc2D.PIE));
		}

		int centerX = w/2;
		int centerY = h/2;
		FontMetrics fm = getFontMetrics();
		int arc = fm.getAscent() + fm.getDescent();
		g.setColor(_tickColor);

		if (_numTicks > 0) {
			float tickAngle = normalizeAngle(_offsetAngle);
			float tickDelta = (float)_arcLength/_numTicks;
			int extraTick = ((_arcLength % 360) == 0) ? 0 : 1;

			for (int i=0; i < _numTicks + extraTick; i++) {
				Polygon mark = getTickMark(i, faceW, faceH);
				g.draw(new Line2D.Double((centerX + mark.xpoints[0]),
							(centerY + mark.ypoints[0]),
							(centerX + mark.xpoints[1]),
							(centerY + mark.ypoints[1])));

				if (_displayTickValues) {   
					g.setFont(getFont());

					Point valueStrPos = getValuePosition(i, faceW, faceH);
					if (valueStrPos != null)
						g.drawString(getTickValue(i), centerX + valueStrPos.x,
							centerY + valueStrPos.y);
				}
				tickAngle = normalizeAngle(tickAngle - tickDelta);
			}
		}

		_needleShape = getGaugeNeedle(faceW, faceH);

		_rotatedNeedleShape = new Polygon();

		for (int i=0; i< _needleShape.npoints; i++) {
			Point rotated = this.rotatePoint(new Point(_needleShape.xpoints[i], _needleShape.ypoints[i]), _curAngle);
			_rotatedNeedleShape.addPoint(centerX + rotated.x, centerY + rotated.y);
		}

		g.setColor(_needleColor);
		g.fillPolygon(_rotatedNeedleShape);
	}

	private void drawNeedle() {
	    	repaint();
	}

	public void setBounds(int x, int y, int width, int height) {
		if (this.getSize().width != width || this.getSize().height != height) {
			float newFontSize;
			int fontScale;

			// The font size is the shorter side divided by a scale chosen from the maximum value,
			// so larger maxima get smaller labels. A 200 pixel gauge with a maximum of 100 gets 20
			// point text.
			if (this.getMaxValue() <= 100) fontScale = 10;
			else if (this.getMaxValue() <= 99000) fontScale = 12;
			else fontScale = 14;

			if (width < height) newFontSize = (float)width / (float)fontScale;
			else newFontSize = (float)height / (float)fontScale;
			Font currentFont = this.getFont();

			if (currentFont != null) {
				this.setFont(currentFont.deriveFont(newFontSize));
			}
			// Cached geometry depends on both size and font, so it is dropped here and rebuilt on
			// the next paint.
			_fontMetrics = null;
//  Maybe this should be recomputed when we set the font
			_needleShape = null;
			_tickMarks = null;
			_valueStrPos = null;
		}
		super.setBounds(x, y, width, height);
	}

	private void computeValuePostEvent(float newAngle){
		// The allowed arc runs clockwise from nStart to nEnd, and angles outside it are dead. For
		// offset 225 and arc 270, nStart is 135 and nEnd is 45, so presses near the bottom fall in
		// the gap, since y grows downward and 90 degrees points straight down. A press in the gap
		// pins the needle to the end on whichever half of the arc it currently sits.
		float nStart = normalizeAngle(-_offsetAngle);
		float nEnd = normalizeAngle(_arcLength - _offsetAngle);

		if (nStart < nEnd) {
			if (newAngle < nStart || newAngle > nEnd) {
				if (_curAngle >= nStart && _curAngle <= nStart + (nEnd - nStart)/2.0f) 
					_curAngle = nStart;
				else 
					_curAngle = nEnd;
			} else {
				_curAngle = newAngle;
			} 
		} else if (nStart > nEnd) {
			if ((newAngle < nStart) && (newAngle > nEnd)) {
				if (_curAngle >= nStart && _curAngle <= nStart + _arcLength/2) 
					_curAngle = nStart;
				else 
					_curAngle = nEnd;
			} else {
				_curAngle = newAngle;
			}
		} else {	// nStart == nEnd so we have a full circle
			_curAngle = newAngle;
		}

		// (_maxValue - _minValue) is total range of valid values
		float adjAngle = normalizeAngle(_curAngle + _offsetAngle);
		// normalizeAngle can return exactly 360, which is folded back to 0 here.
		if (adjAngle >= 360.0f) adjAngle = adjAngle - 360.0f;
		// With offset 225 and arc 270 on a 0 to 100 gauge, a press at 3 o'clock (angle 0) gives
		// 225/270*100 = 83.3.
		_value = ((adjAngle / _arcLength) * (_maxValue - _minValue)) + _minValue ;

		if (_debug){
			StringBuffer buf = new StringBuffer(_resources.getString("JGauge 5"));
			buf.append(newAngle);
			_logger.log(Level.FINE, buf.toString());

			buf = new StringBuffer(_resources.getString("JGauge 6"));
			buf.append(_curAngle);
			_logger.log(Level.FINE, buf.toString());

			buf = new StringBuffer(_resources.getString("JGauge 7"));
			buf.append(adjAngle);
			_logger.log(Level.FINE, buf.toString());

			buf = new StringBuffer(_resources.getString("JGauge 8"));
			buf.append(_value);
			_logger.log(Level.FINE, buf.toString());
		}
	}

	public boolean GaugeRotated(ActionEvent ev, int value) {
		return false;
	}

	public void actionPerformed(ActionEvent ev) {
		// Only ACTION_FIRST events whose source is this gauge reach the GaugeRotated hook. That
		// hook does nothing here, but subclasses may override it.
		if (ev.getID() == ActionEvent.ACTION_FIRST &&
				ev.getSource() == this) { 
			GaugeRotated(ev, (int)_value);
		} 
	}

	public void mouseClicked(MouseEvent ev) { }
	public void mouseEntered(MouseEvent ev) {	}
	public void mouseExited(MouseEvent ev) { }
	public void mouseReleased(MouseEvent ev) { }
	public void mousePressed(MouseEvent ev) {
		// takes the keyboard focus, so the arrow keys reach keyPressed
		requestFocus();
		float inX = ev.getX() - (Math.min(getSize().width, getSize().height) / 2);
		float inY = ev.getY() - (Math.min(getSize().width, getSize().height) / 2);
		// atan2 on screen coordinates, where y grows downward, yields clockwise angles, the same
		// direction valueToAngle uses.
		float newAngle = normRadToDeg((float)Math.atan2(inY, inX));
		// compute a valid values.
		computeValuePostEvent(newAngle);
		// redraw needle..
		drawNeedle();
	}

	public void mouseMoved(MouseEvent ev) { }

	public void mouseDragged(MouseEvent ev) {
		float inX = ev.getX() - (Math.min(getSize().width, getSize().height) / 2);
		float inY = ev.getY() - (Math.min(getSize().width, getSize().height) / 2);
		float newAngle = normRadToDeg((float)Math.atan2(inY, inX));
		// compute a valid values.
		computeValuePostEvent(newAngle);
		// redraw needle..
		drawNeedle();
	}

	public void keyTyped(KeyEvent ev) { }
	public void keyReleased(KeyEvent ev) { }

	// the up and right arrow keys raise the value, the down and left ones lower it; arrow keys
	// send no KEY_TYPED event, so they are read when pressed
	public void keyPressed(KeyEvent ev) {
		switch(ev.getKeyCode()){
		case KeyEvent.VK_UP:
		case KeyEvent.VK_RIGHT:
			// Steps by whole units from the truncated value.
			if (_value < _maxValue) setValuePostEvent((int)_value+1);
			break;
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_LEFT:
			if (_value > _minValue) setValuePostEvent((int)_value-1);
			break;
		default:
			break;
		}
	}

	//  FocusListener interface
	public void focusGained(FocusEvent e) {
		_haveFocus = true;
		repaint();
	}

	//  FocusListener interface
	public void focusLost(FocusEvent e) {
		_haveFocus = false;
		repaint();
	}

	private float valueToAngle(float value) {
		// Maps the value onto the arc, then turns the arc start back by the offset. On the default
		// gauge, 50 gives 135 - 225 = -90, normalized to 270, which points straight up on screen.
		float angle = ((value - _minValue) / (_maxValue - _minValue)) * _arcLength;
		angle = normalizeAngle(angle - _offsetAngle);
		return angle;
	}

	public float getValue() {
		return _value;
	}

	public void setValue(float value) throws BadArgException {
		// An out-of-range value throws and leaves the gauge as it was.
		if (value < _minValue || value > _maxValue) {                    
			String buf = _resources.getString("JGauge 9");

			Object[] arguments = { Float.valueOf(value) };
			throw new BadArgException(MessageFormat.format(buf, arguments));
		} else if (_value == value) {
			return;
		} else {
			_value = value;
			_curAngle = valueToAngle(_value);
			if (_debug) {
				StringBuffer buf = new StringBuffer(_resources.getString("JGauge 6"));
				buf.append(_curAngle);
				_logger.log(Level.FINE, buf.toString());
			}
		}
		drawNeedle();
	}

	public void setValuePostEvent(int value) throws BadArgException {
		setValue(value);
	}

	public void setFont(Font f) {
		super.setFont(f);
		if (isShowing()) repaint();
	}

	protected FontMetrics getFontMetrics() {
		if (_fontMetrics == null) {
			_fontMetrics = getGraphics().getFontMetrics();
		}

		return _fontMetrics;
	}

	public void setBackground(Color c) {
		super.setBackground(c);

		if (isShowing()) repaint();
	}

	public void setForegroundGradient(Color c) {
		_GradientColor = c;
	}

	public void setForeground(Color c) {
		super.setForeground(c);

		if (isShowing()) repaint();
	}

	public Color getNeedleColor() {
		return _needleColor;
	}

	public void setNeedleColor(Color color) {
		_needleColor = color;
		if (isShowing()) repaint();
	}

	public Color getTickColor() { return _tickColor; }

	public void setTickColor(Color color) {
		_tickColor = color;
		if (isShowing()) repaint();
	}

	public int getOffsetAngle() { return _offsetAngle; }

	public void setOffsetAngle(int offset) {
		_offsetAngle = offset;
		_curAngle = valueToAngle(_value);
		_tickMarks = null;
		_valueStrPos = null;

		if (isShowing()) repaint();
	}

	public int getNumTicks() { return _numTicks; }

	public void setNumTicks(int numTicks) throws BadArgException {
		if (numTicks < 0) {
			throw new BadArgException(_resources.getString("JGauge 10"));
		} else if (_numTicks != numTicks) {
			_numTicks = numTicks;
			_tickValues = null;
			_tickMarks = null;
			_valueStrPos = null;
			if (isShowing()) this.repaint();
		}
	}

	public int getNumDivisions() { return _numTicks; }

	public void setNumDivisions(int numDivisions) throws BadArgException {
		if (numDivisions < 0) {
			throw new BadArgException(_resources.getString("JGauge 11"));
		} else {
			_numTicks = numDivisions;
			_tickValues = null;
			_tickMarks = null;
			_valueStrPos = null;
			if (isShowing()) this.repaint();
		}
	}

	public boolean getShowTickValues() {
		return _displayTickValues;
	}

	public void setShowTickValues(boolean show) {
		if (_displayTickValues != show) {
			_displayTickValues = show;
			if (isShowing()) repaint();
		}
	}

	public Color getFocusColor() { return _focusColor; }

	public void setFocusColor(Color color) throws BadArgException {
		if (color == null) {
			throw new BadArgException(_resources.getString("JGauge 12"));
		} else {
			_focusColor = color;
			if (_haveFocus) this.repaint();
		}
	}

	public int getArcLen() { return _arcLength; }

	public void setArcLen(int len) throws BadArgException {
		if (len < 0) {
			throw new BadArgException(_resources.getString("JGauge 13"));
		} else {
			_arcLength = len;
			_curAngle = valueToAngle(_value);
			_tickMarks = null;
			_valueStrPos = null;
			if (isShowing()) this.repaint();
		}
	}

	public void setMinMaxValues(float min, float max) throws BadArgException {
		// Only a maximum below the minimum is rejected.
		if (max < min) {
			throw new BadArgException(_resources.getString("JGauge 14"));
		} else if (min != _minValue || max != _maxValue) {
			_minValue = min;
			_maxValue = max;

			// The current value is clamped into the new range rather than rejected.
			if (_value < _minValue) _value = _minValue;
			else if (_value > _maxValue) _value = _maxValue;

			_curAngle = valueToAngle(_value);
			_tickValues = null;
			_valueStrPos = null;
			if (isShowing()) this.repaint();
		}
	}

	public float getMaxValue() { return _maxValue; }

	public void setMaxValue(float max) throws BadArgException {
		this.setMinMaxValues(_minValue, max); 
	}

	public float getMinValue() { return _minValue; }

	public void setMinValue(float min) throws BadArgException {
		this.setMinMaxValues(min, _maxValue); 
	}

	public boolean getThreeD() {
		return _threeD;
	}

	public void setThreeD(boolean threed) {
		if (_threeD != threed) {
			_threeD = threed;
			if (isShowing()) this.repaint();
		}
	}

	public boolean getAllowInteraction() {
		return _allowInteraction;
	}

	public void setAllowInteraction(boolean interact) {
		if (_allowInteraction != interact) {
			_allowInteraction = interact;

			// The gauge listens to itself, so turning interaction off removes exactly what turning
			// it on added. The flag check above keeps listeners from being added twice.
			if (interact) {
				this.addMouseListener(this);  
				this.addMouseMotionListener(this);
				this.addKeyListener(this);
				this.addFocusListener(this);
			} else {
				this.removeMouseListener(this);  
				this.removeMouseMotionListener(this);
				this.removeKeyListener(this);
				this.removeFocusListener(this);
			}

			if (isShowing()) this.repaint();
		}
	}

	public void setDisplayRoundFocus(boolean roundFocus) {
		if (_roundFocus != roundFocus) {
			_roundFocus = roundFocus;
			if (isShowing()) this.repaint();
		}
	}

	public void addGaugeRegion(String name, int start, int end, Color color) {
		// Regions paint in insertion order, so later ones cover earlier ones where they overlap.
		_gaugeRegions.addElement(new GaugeRegion(name, start, end, color));
		if (isShowing()) this.repaint();
	}

	public GaugeRegion removeGaugeRegion(String name) {
		for (int i=0; i < _gaugeRegions.size(); i++){
			GaugeRegion gr = (GaugeRegion)_gaugeRegions.elementAt(i);
			// Removes only the first region with that name and returns it, or returns null when
			// none matches.
			if (gr._name.equals(name)) {
				_gaugeRegions.removeElementAt(i);
				if (isShowing()) this.repaint();
				return gr;
			}
		}
		return null;
	}

	public void setDynamicRegions(boolean dynamic) {
 		_dynamicRegions = dynamic;
	}

	/**
	* \fn public boolean tabbable()
	* \brief
	* required by TabFocus interface.
	* \return boolean - is tabbable, always return true
	*/
	public boolean tabbable() { return true; }

	/**
	* \fn public void update(Observable list, Object value)
	* \brief
	* Required by Observer interface.
	* The value passed by the Observable must be an Integer,
	* which becomes the new gauge value.
	 * \param Observable list - the Observable that changed
	 * \param Object value - Integer holding the new gauge value
	*/
	public void update(Observable list, Object value) {
		// The argument must be an Integer; anything else fails the cast, and null fails on
		// intValue.
		Integer val = (Integer)value;
		setValue(val.intValue());
	}


	/**
	 * One coloured band between two gauge values.
	 */
	class GaugeRegion {
		String _name;
		int _start;
		int _end;
		Color _color;
		boolean _visible =false;

		GaugeRegion(String name, int start, int end, Color color) {
			_name = name;
			_start = start;
			_end = end;
			_color = color;
		}

		public void setVisible(boolean visible){
			_visible = visible;
		}

		public boolean isVisible(){
			return _visible;
		}
	}
}
