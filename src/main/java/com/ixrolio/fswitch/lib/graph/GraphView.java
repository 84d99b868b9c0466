/*
 * Displays a graph model as a Swing component, drawing links, nodes and link labels into an
 * off-screen image that paint copies to the screen. Renderers are looked up per runtime class in a
 * shared table, with default node and link renderers registered in the constructor as the
 * fallback. A mouse press hit-tests nodes first, then links. It changes the selected flags stored
 * on the model's elements and notifies registered listeners. A drag then either moves the pressed
 * node with an XOR outline or draws an XOR rubber band; on release, nodes whose centres lie inside
 * the band are selected. After selection, positions or zoom change, redraw must rebuild the image
 * before repaint can show the result.
 */
package com.ixrolio.fswitch.lib.graph;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JViewport;

////////////////////////////////////////////////////////////////////////////////
// GraphView
////////////////////////////////////////////////////////////////////////////////
/**
 * This class implements a graph viewer as a Swing component. It's model is the
 * GraphModelIf interface, and the rendering is done by the GraphNodeRendererIf
 * and GraphLinkRendererIf interfaces.
 */
public class GraphView extends JComponent {
    /**
     * DIMMED is both the idle value of _state and one of the values held by the static
     * non-highlight setting.
     */
    public static final int DIMMED = 0;
    public static final int INVISIBLE = 1;
    static int _NonHighlight = DIMMED;
    /**
     * _state becomes DRAG on the first drag event over a pressed node and goes back to DIMMED on
     * mouse release.
     */
    final int DRAG = 1;
    int _state = DIMMED;
    /**
     * Models the graph for this viewer.
     */
    GraphModelIf _model;
    /**
     * Graphics operations are performed into this off-screen image, and the
     * image is copied to the screen by the paint() method.
     */
    Image _offScreen;
    /**
     * Current view dimensions.
     */
    int _width, _height;
    /**
     * For handling draging of nodes.
     */
    int _lastX, _lastY, _offsetX, _offsetY;
    /**
     * For handling rubberbanding.
     */
    Rectangle _lastR;
    /**
     * Corner where the rubber band started; each motion event lays _lastR out between this point
     * and the pointer.
     */
    int _origX, _origY;
    /**
     * Set when a press hits neither a node nor a link, so that motion events draw a rubber band;
     * cleared on release.
     */
    boolean _isMouseDown;
    /**
     * Current zoom value.
     */
    double _scale = 1.0;
    /**
     * True if node labels are shown. Default is true.
     */
    boolean _showNodeLabels = true;
    /**
     * True if link labels are shown. Default is true.
     */
    boolean _showLinkLabels = true;
    /**
     * _fm (the component font) sizes nodes, and _linkFont/_linkFontMetrics (italic) place link
     * labels; all are created by the first redraw, and findLink returns null until then.
     */
    FontMetrics _fm, _linkFontMetrics;
    Font _linkFont;
    /**
     * When we bring up the node's menu, we need to know which node it was
     * assigned to.
     */
    GraphNodeIf _current;
    /**
     * Popup menu of the node last pressed with the right button.
     */
    JPopupMenu _currentMenu;
    /**
     * Keys are exact runtime classes, because render looks up getClass(); an instance whose class
     * has no entry of its own gets the default renderer.
     */
    Hashtable _renderers = new Hashtable(9);
    DefaultGraphNodeRenderer _defaultNodeRenderer;
    DefaultGraphLinkRenderer _defaultLinkRenderer;
    /**
     * Created by the first addSelectionListener call; null means no listener has been registered.
     */
    Vector _selectionListeners;

    /**
     * w and h give both the preferred size and the off-screen image size. Mouse events are enabled
     * so the process methods receive them without listeners, and the empty tooltip text makes
     * Swing call getToolTipText(MouseEvent).
     */
    public GraphView(GraphModelIf model, int w, int h) {
        _model = model;
        _width = w;
        _height = h;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
        setBackground(Color.white);
        setToolTipText("");
        _defaultNodeRenderer = new DefaultGraphNodeRenderer();
        // Each Class object is cached in a static field on first use, so later views skip the
        // lookup.
        setNodeRenderer((graphNodeIfClass != null) ? graphNodeIfClass : (graphNodeIfClass = classForName("com.ixrolio.fswitch.lib.graph.GraphNodeIf")), _defaultNodeRenderer);
        _defaultLinkRenderer = new DefaultGraphLinkRenderer();
        setLinkRenderer((graphLinkIfClass != null) ? graphLinkIfClass : (graphLinkIfClass = classForName("com.ixrolio.fswitch.lib.graph.GraphLinkIf")), _defaultLinkRenderer);
    }
    /**
     * Registers a listener that is told when the selection changes.
     */
    public void addSelectionListener(GraphSelectionListenerIf gci) {
        if (_selectionListeners == null)
            _selectionListeners = new Vector();
        _selectionListeners.addElement(gci);
    }
    /**
     * Returns twice the area of the triangle made up of points 'a', 'b', and
     * 'c'.
     */
    int area2(double ax, double ay, double bx, double by, double cx, double cy) {
        // This is the cross product (b-a)x(c-a), truncated to int; e.g. a=(0,0), b=(4,0), c=(0,3)
        // gives 4*3 = 12, twice the triangle's area of 6. Its sign depends on the order of the
        // points.
        return (int)(ax*by-ay*bx+ay*cx-ax*cy+bx*cy-cx*by);
    }
    static Class graphNodeIfClass, graphLinkIfClass;
    /**
     * Turns the checked lookup failure into an unchecked error, so that the constructor declares
     * no exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            NoClassDefFoundError err = new NoClassDefFoundError(ex.getMessage());
            throw err;
        }
    }
    /**
     * Unselects all the nodes and links.
     */
    public void clearSelection() {
        // Only the flags change: listeners are not told and nothing is redrawn, so callers do
        // both.
        for (int i=0; i<_model.getNodeCount(); i++)
            _model.getNodeAt(i).setSelected(false);
        for (int i=0; i<_model.getLinkCount(); i++)
            _model.getLinkAt(i).setSelected(false);
    }
    /**
     * XOR drawing means that drawing the same rectangle twice erases it. Example: a 40x20 node
     * centred at (100,50) pressed at (90,45) has top-left (80,40) and offset (10,5); moving to
     * (120,60) gives top-left (110,55) and a new centre of (130,65).
     */
    void dragNode(GraphNodeIf gni, int x, int y) {
        Graphics g = getGraphics();
        g.setXORMode(Color.white);
        // we support a very rudimentary form of erasing the previous
        // image of the mouse
        if (_state == DIMMED) {
            // The first event of a drag records the pointer's offset from the node's top-left
            // corner, so the node keeps its grip point instead of jumping to the pointer.
            _state = DRAG;
            _offsetX = x - (gni.getX()-gni.getWidth()/2);
            _offsetY = y - (gni.getY()-gni.getHeight()/2);
            _lastX = x-_offsetX;
            _lastY = y-_offsetY;
        } else {
            // then erase the last thing we drew
            g.drawRect(_lastX,_lastY,gni.getWidth(),gni.getHeight());
        }
        // The net effect assigns x-_offsetX, the node's new top-left corner; the centre is then
        // set back from it by adding half the size.
        _lastX += (x-_offsetX)-_lastX;
        _lastY += (y-_offsetY)-_lastY;
        gni.setX(_lastX+gni.getWidth()/2);
        gni.setY(_lastY+gni.getHeight()/2);
        // The new outline stays on screen until the next call XORs it away; the full view is only
        // redrawn on mouse release.
        g.drawRect(_lastX,_lastY,gni.getWidth(),gni.getHeight());
        g.dispose();
    }
    /**
     * Finds the link whose label (when link labels are shown) or whose line
     * (otherwise) lies at the given point.
     */
    GraphLinkIf findLink(int x, int y) {
        if (_linkFontMetrics == null)
            return null;
        // A label's hit box runs from its stored x,y across its stored width and one ascent down;
        // both end labels of a link are tested.
        int h = _linkFontMetrics.getAscent();
        for (int i=0; i<_model.getLinkCount(); i++) {
            GraphLinkIf gli = _model.getLinkAt(i);
            if (_showLinkLabels) {
                if (x >= gli.getX0() && y >= gli.getY0() && x <= gli.getX0()+gli.getW0() && y <= gli.getY0()+h)
                    return gli;
                if (x>=gli.getX1() && y>=gli.getY1() && x<=gli.getX1()+gli.getW1() && y<=gli.getY1()+h)
                    return gli;
            } else {
                GraphNodeIf gni0 = gli.getNode0();
                GraphNodeIf gni1 = gli.getNode1();
                if (gni0 == null || gni1 == null)
                    continue;
                int x0 = gni0.getX();
                int y0 = gni0.getY();
                int x1 = gni1.getX();
                int y1 = gni1.getY();
                // The test line is moved by twice the duplicate number, along y for mostly
                // horizontal links and along x otherwise. For duplicate 2 from (0,0) to (100,10),
                // the line (0,4)-(100,14) is tested.
                if (gli.getDuplicateNo() > 0) {
                    int off = 2*gli.getDuplicateNo();
                    if (Math.abs(x0-x1) > Math.abs(y0-y1)) {
                        y0 += off;
                        y1 += off;
                    } else {
                        x0 += off;
                        x1 += off;
                    }
                }
                // onSegment measures distance to the infinite line, so points beyond either node
                // that are still within 2 pixels of the line also match.
                if (onSegment(x,y,x0,y0,x1,y1))
                    return gli;
            }
        }
        return null;
    }
    /**
     * Finds a node that is displayed at the given point.
     */
    GraphNodeIf findNode(int x, int y) {
        // Nodes are tested in model order and the first hit wins.
        for (int i=0; i<_model.getNodeCount(); i++) {
            GraphNodeIf gni = _model.getNodeAt(i);
            // Adding half the size to the point amounts to testing a box centred on the node's
            // x,y. A 40x20 node at (100,50) matches x from 80 to 120 and y from 40 to 60.
            int x1 = x+gni.getWidth()/2;
            int y1 = y+gni.getHeight()/2;
            if (x1 >= gni.getX() && y1 >= gni.getY() && x1 <= gni.getX()+gni.getWidth() && y1 <= gni.getY()+gni.getHeight())
                return gni;
            if (_showNodeLabels) {
                // The label box starts half a label width left of the centre, ends at y+height, is
                // label-height tall and is widened by 2 pixels.
                int tx1 = gni.getX()-gni.getLabelWidth()/2;
                int ty1 = gni.getY()+gni.getHeight()-gni.getLabelHeight();
                int tx2 = tx1+gni.getLabelWidth()+2;
                int ty2 = ty1+gni.getLabelHeight();
                if (x >= tx1 && y >= ty1 && x <= tx2 && y <= ty2)
                    return gni;

            }
        }
        return null;
    }
    public final FontMetrics getLinkFontMetrics() {
        return _linkFontMetrics;
    }
    public final GraphModelIf getModel() {
        return _model;
    }
    public static final int getNonHighLight() {
        return _NonHighlight;
    }
    public Dimension getPreferredSize() {
        return new Dimension(_width,_height);
    }
    public final double getScale() {
        return _scale;
    }
    /**
     * Returns a list of the nodes that are selected.
     */
    public GraphNodeIf[] getSelectedNodes() {
        // The first pass counts, so the array is sized exactly; with nothing selected an empty
        // array is returned.
        int ntotal = 0;
        for (int i=0; i<_model.getNodeCount(); i++) {
            if (_model.getNodeAt(i).isSelected())
                ntotal++;
        }
        GraphNodeIf[] nodes = new GraphNodeIf[ntotal];
        int index = 0;
        for (int i=0; i<_model.getNodeCount(); i++) {
            if (_model.getNodeAt(i).isSelected())
                nodes[index++] = _model.getNodeAt(i);
        }
        return nodes;
    }
    public String getToolTipText(MouseEvent e) {
        // Tooltips stand in for hidden labels only, and a node under the pointer takes priority
        // over a link.
        if (!_showNodeLabels) {
            GraphNodeIf gni = findNode(e.getX(),e.getY());
            if (gni != null)
                return gni.toString();
        }
        if (!_showLinkLabels) {
            GraphLinkIf gli = findLink(e.getX(),e.getY());
            if (gli != null)
                return gli.toString();
        }
        return null;
    }
    void informSelectionListeners() {
        if (_selectionListeners != null)
            for (int i=0; i<_selectionListeners.size(); i++) {
                GraphSelectionListenerIf gsli = (GraphSelectionListenerIf) _selectionListeners.elementAt(i);
                gsli.graphSelectionChanged(this);
            }
    }
    /**
     * Returns true if at least one link is selected.
     */
    public boolean isLinkSelected() {
        for (int i=0; i<_model.getLinkCount(); i++) {
            GraphLinkIf gli = _model.getLinkAt(i);
            if (gli.isSelected())
                return true;
        }
        return false;
    }
    /**
     * Returns true if at least one node is selected.
     */
    public boolean isSelected() {
        for (int i=0; i<_model.getNodeCount(); i++) {
            GraphNodeIf gni = _model.getNodeAt(i);
            if (gni.isSelected())
                return true;
        }
        return false;
    }
    public final boolean isShowLinkLabels() {
        return _showLinkLabels;
    }
    public final boolean isShowNodeLabels() {
        return _showNodeLabels;
    }
    /**
     * Returns true if the point x,y lies within two pixels of the line through
     * x1,y1 and x2,y2.
     */
    boolean onSegment(int x, int y, int x1, int y1, int x2, int y2) {
        // Dividing twice the area by the base length gives the perpendicular distance. For the
        // base (0,0)-(10,0) and the point (5,1), area2 is -10 and the base is 10, so the distance
        // is 1, which is a hit. Equal endpoints give 0/0 = NaN, so no point matches.
        double ff = area2(x1,y1,x,y,x2,y2);
        double dx = x1-x2;
        double dy = y1-y2;
        ff = Math.abs(ff/Math.sqrt(dx*dx+dy*dy));
        return (ff<2.0);
    }
    public void paint(Graphics g) {
        // The image is built on the first paint.
        if (_offScreen == null)
            redraw();
        g.drawImage(_offScreen,0,0,this);
    }
    public void print(PrintJob pj) {
        // The parent must be a JViewport. Every node is moved by the scroll position so the
        // visible area renders at the page origin, and is moved back after rendering.
        JViewport jv = (JViewport) getParent();
        Point p = jv.getViewPosition();
        for (int i=0; i<_model.getNodeCount(); i++) {
            GraphNodeIf gni = _model.getNodeAt(i);
            gni.setX(gni.getX()-p.x);
            gni.setY(gni.getY()-p.y);
        }
        Graphics g = pj.getGraphics();
        render(g);
        g.dispose();
        for (int i=0; i<_model.getNodeCount(); i++) {
            GraphNodeIf gni = _model.getNodeAt(i);
            gni.setX(gni.getX()+p.x);
            gni.setY(gni.getY()+p.y);
        }
    }
    /** A Printable for the visible area of the view, on one page. */
    public Printable getPainter() {
        return new Printable() {
            public int print(Graphics g, PageFormat pf, int page) {
                // Everything goes on one page; the page index is zero-based.
                if (page > 0)
                    return NO_SUCH_PAGE;
                Point p = ((JViewport) getParent()).getViewPosition();
                // Translating the graphics shifts the visible region to the imageable origin
                // without touching node positions.
                g.translate((int) pf.getImageableX() - p.x, (int) pf.getImageableY() - p.y);
                render(g);
                return PAGE_EXISTS;
            }
        };
    }
    public void processMouseEvent(MouseEvent e) {
        super.processMouseEvent(e);
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            // _current stays set after release, so later drags know which node to move.
            _current = findNode(e.getX(),e.getY());
            if (_current == null) {
                GraphLinkIf gli = findLink(e.getX(),e.getY());
                if (gli != null) {
                    // Ctrl toggles the link; a plain press makes it the only selection. Returning
                    // early skips the node menu, and since _current is null and _isMouseDown stays
                    // false, a drag after this press does nothing.
                    if ((e.getModifiers()&InputEvent.CTRL_MASK) != 0) {
                        gli.setSelected(!gli.isSelected());
                    } else {
                        clearSelection();
                        gli.setSelected(true);
                    }
                    redraw();
                    repaint();
                    return;
                }
            }
            if (_current == null) {
                // A press on empty space clears any selection and arms the rubber band; listeners
                // hear only if something was selected.
                if (isSelected() || isLinkSelected()) {
                    clearSelection();
                    informSelectionListeners();
                    redraw();
                    repaint();
                }
                _isMouseDown = true;
                return;
            }
            if ((e.getModifiers()&InputEvent.CTRL_MASK) != 0) {
                _current.setSelected(!_current.isSelected());
                informSelectionListeners();
            } else {
                clearSelection();
                _current.setSelected(true);
                informSelectionListeners();
                // A double-click runs the first item of the node's menu; that component must be a
                // JMenuItem.
                if (e.getClickCount() == 2)
                    if (_current.getMenu() != null) {
                        JMenuItem jmi = (JMenuItem) _current.getMenu().getComponent(0);
                        jmi.doClick();
                    }
            }
            redraw();
            repaint();
            // The right button selects the node first, then shows its menu at the pointer.
            if ((e.getModifiers()&InputEvent.BUTTON3_MASK) != 0) {
                _currentMenu = _current.getMenu();
                if (_currentMenu != null)
                    _currentMenu.show(this,e.getX(),e.getY());
            }
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            _isMouseDown = false;
            // The end of a node drag redraws everything at the new positions, replacing the XOR
            // outline.
            if (_state == DRAG) {
                _state = DIMMED;
                redraw();
                repaint();
            } else {
                // _lastR is still null when no motion followed the press, so a plain click on
                // empty space stops here. Otherwise nodes are added to the selection, which the
                // press has already cleared.
                if (_lastR == null)
                    return;
                for (int i=0; i<_model.getNodeCount(); i++) {
                    GraphNodeIf gni = _model.getNodeAt(i);
                    if (_lastR.contains(gni.getX(),gni.getY()))
                        gni.setSelected(true);
                }
                informSelectionListeners();
                _lastR = null;
                redraw();
                repaint();
            }
        }
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        // Only drags that began on a node move it; motion after an empty press draws the band; all
        // other motion goes to the default handling.
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && _current != null) {
            dragNode(_current,e.getX(),e.getY());
        } else if (_isMouseDown) {
            if (_lastR == null) {
                _origX = e.getX();
                _origY = e.getY();
                _lastR = new Rectangle(_origX,_origY,1,1);
            }
            Graphics g = super.getGraphics();
            g.setXORMode(Color.yellow);
            // Redrawing the previous rectangle in XOR erases it before the new one is drawn.
            g.drawRect(_lastR.x,_lastR.y,_lastR.width,_lastR.height);
            int dx = e.getX()-_origX;
            int dy = e.getY()-_origY;
            // Width and height are kept non-negative: starting at (50,50) and moving to (30,70)
            // gives x=30, y=50, width 20 and height 20.
            _lastR.x = (dx > 0) ? _origX : e.getX();
            _lastR.y = (dy > 0) ? _origY : e.getY();
            _lastR.width = Math.abs(dx);
            _lastR.height = Math.abs(dy);
            g.drawRect(_lastR.x,_lastR.y,_lastR.width,_lastR.height);
            g.dispose();
        } else {
            super.processMouseMotionEvent(e);
        }
    }
    public void redraw() {
        Graphics g;
        if (_offScreen == null) {
            // The image gets the current size. Link metrics are set once only, while _fm is
            // renewed whenever the image is recreated, such as after setScale.
            _offScreen = createImage(_width,_height);
            g = _offScreen.getGraphics();
            if (_linkFontMetrics == null) {
                // create a link font and save the font metrics
                _linkFont = new Font(getFont().getName(),Font.ITALIC,getFont().getSize());
                g.setFont(_linkFont);
                _linkFontMetrics = g.getFontMetrics();
            }
            g.setFont(getFont());
            _fm = g.getFontMetrics();
        } else {
            g = _offScreen.getGraphics();
        }
        // Clears to the background first, since render paints only the graph.
        g.setColor(getBackground());
        g.fillRect(0,0,_width,_height);
        render(g);
        g.dispose();
    }
    /**
     * Remove a selection changed callback.
     */
    public void removeSelectionListener(GraphSelectionListenerIf gci) {
        if (_selectionListeners != null)
            _selectionListeners.removeElement(gci);
    }
    /**
     * Draws the links, the nodes and then the link labels.
     */
    void render(Graphics g) {
        // Links go first so that nodes cover their ends; labels go last so they sit on top of
        // both.
        for (int i=0; i<_model.getLinkCount(); i++) {
            GraphLinkIf gli = _model.getLinkAt(i);
            GraphLinkRendererIf glri = (GraphLinkRendererIf) _renderers.get(gli.getClass());
            if (glri == null)
                glri = _defaultLinkRenderer;
            glri.draw(g,this,gli,_linkFontMetrics,_showLinkLabels,false);
        }
        Font saveFont = getFont();
        g.setFont(saveFont);
        for (int i=0; i<_model.getNodeCount(); i++) {
            GraphNodeIf gni = _model.getNodeAt(i);
            // A width of zero marks a node that has not been sized; it is sized here with the
            // current label setting.
            if (gni.getWidth() == 0)
                gni.computeSize(_fm,_showNodeLabels);
            GraphNodeRendererIf gnri = (GraphNodeRendererIf) _renderers.get(gni.getClass());
            if (gnri == null)
                gnri = _defaultNodeRenderer;
            gnri.draw(g,this,gni,_showNodeLabels,gni.isSelected());
        }
        if (!_showLinkLabels)
            return;
        g.setFont(_linkFont);
        int th = _linkFontMetrics.getAscent();
        for (int i=0; i<_model.getLinkCount(); i++) {
            GraphLinkIf gli = _model.getLinkAt(i);
            GraphLinkRendererIf glri = (GraphLinkRendererIf)_renderers.get(gli.getClass());
            if (glri == null)
                glri = _defaultLinkRenderer;
            glri.drawLabel(g,gli,gli.getIf0Label(),gli.getX0(),gli.getY0(),gli.getW0(),th,gli.getIf0Color());
            glri.drawLabel(g,gli,gli.getIf1Label(),gli.getX1(),gli.getY1(),gli.getW1(),th,gli.getIf1Color());
        }
        g.setFont(saveFont);
    }
    public void setLinkRenderer(Class clazz, GraphLinkRendererIf glri) {
        _renderers.put(clazz,glri);
    }
    public void setNodeRenderer(Class clazz, GraphNodeRendererIf gnri) {
        _renderers.put(clazz,gnri);
    }
    public static final void setNonHighLight(int s) {
        _NonHighlight = s;
    }
    public void setScale(double scale) {
        // the off-screen image is recreated at the new size
        _offScreen = null;
        // The ratio is taken from the current scale: going from 1.0 to 2.0 turns a 400x300 view
        // into 800x600 and moves a node at (10,15) to (20,30). Results are truncated to int. Node
        // sizes are left unchanged.
        double ratio = scale/_scale;
        _width*=ratio;
        _height*=ratio;
        // scale all the node positions
        for (int i=0; i<_model.getNodeCount(); i++) {
            GraphNodeIf gni = _model.getNodeAt(i);
            gni.setX((int)(gni.getX()*ratio));
            gni.setY((int)(gni.getY()*ratio));
        }
        _scale = scale;
        setSize(_width,_height);
    }
    public final void setShowLinkLabels(boolean flag) {
        _showLinkLabels = flag;
    }
    /**
     * True if node labels ought to be shown.
     */
    public void setShowNodeLabels(boolean flag) {
        // Nodes are resized only when the flag actually changes and metrics exist; before the
        // first redraw, render sizes them as needed.
        if (_showNodeLabels != flag && _fm != null)
            for (int i=0; i<_model.getNodeCount(); i++) {
                _model.getNodeAt(i).computeSize(_fm,flag);
            }
        _showNodeLabels = flag;
    }
    /**
     * Given a node, makes it the selected node (maybe it was selected by some
     * other means), then force a visible redraw, and make sure that the node
     * is visible in the viewport context.
     */
    public void setVisible(GraphNodeIf gni) {
        clearSelection();
        gni.setSelected(true);
        informSelectionListeners();
        redraw();
        JViewport vp = (JViewport) getParent();
        Rectangle parentSize = vp.getViewRect();
        // The viewport scrolls only when the node's centre is outside the visible rectangle, then
        // centres on it, clamped so that neither coordinate is negative.
        if (!parentSize.contains(gni.getX(),gni.getY())) {
            Point p = new Point(gni.getX()-parentSize.width/2,gni.getY()-parentSize.height/2);
            if (p.x < 0)
                p.x = 0;
            if (p.y < 0)
                p.y = 0;
            JViewport jvp = (JViewport)getParent();
            jvp.setViewPosition(p);
        } else {
            // The image is already redrawn above, so a repaint is enough to show it.
            repaint();
        }
    }
    /**
     * Takes no Graphics argument, so it is a separate method from Component.update(Graphics); it
     * rebuilds the image and then schedules a repaint.
     */
    public void update() {
        redraw();
        repaint();
    }
}
// EOF
