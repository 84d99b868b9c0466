package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * HeaderListener performs two functions, merged into one class. The first is
 * listening for mouse events in the <code>KTable</code> column header and
 * handle their processing. The second is forwarding those mouse events to
 * the listeners registered with it.
 */
public class HeaderListener extends MouseAdapter {
	static ResourceBundle _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

	/**
	 * These byte arrays are passed straight to ImageIcon as image data and must stay unchanged.
	 */
	static final byte[] _UpBytes = new byte[] {	
				71, 73, 70, 56, 57, 97, 10, 0, 5, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4,
				1, 0, 0, 1, 0, 44, 0, 0, 0, 0, 10, 0, 5, 0, 64, 2, 12, -116, 3, 112, -104, -19, -26, -46, 98, -14, -60, 22, 10, 
				0, 59, 0
			};

	static final byte[] _DownBytes = new byte[] {	
				71, 73, 70, 56, 57, 97, 10, 0, 5, 0, -128, 0, 0, 0, 0, 0, -1,-1,-1, 33, -7, 4,
				1, 0, 0, 1, 0, 44, 0, 0, 0, 0, 10, 0, 5, 0, 64, 2, 11, -124, -113, -95, 97, -69, -40, 20, 60,
				46, -87, 2, 0, 59
			};

	/**
	 * An <code>ImageIcon</code> containing the up-arrow, used in the headers
	 * of <code>KTables</code>.
	 */
	static ImageIcon _UpImage = new ImageIcon(_UpBytes);
	static {
		// This static block follows the _UpImage initializer in source order, so the icon already
		// exists when it runs.
		_UpImage.setDescription(_resources.getString("HeaderListener 1"));
	}

	public static final ImageIcon getUpImage() { return _UpImage; }

	/**
	 * An <code>ImageIcon</code> containing the down-arrow, used in the headers
	 * of <code>KTables</code>. 
	 */
	static ImageIcon _DownImage = new ImageIcon(_DownBytes);
	static {
		_DownImage .setDescription(_resources.getString("HeaderListener 2"));
	}

	public static final ImageIcon getDownImage() { return _DownImage; }

	/*
	** _previousHeaderRenderer is the old TableCellRenderer used for column
	** _previousHeaderRendererCol. It is restored by reset().
	*/
	String _previousHeaderRendererCol;
	TableCellRenderer _previousHeaderRenderer;

	SortedHeader _sortedHeader;

	/*
	** A double click in the column resize area widens the column.
	** A double click may really be 2 distinct click events, which is a problem.
	** So resort to using the time between clicks. If the click is quick enough,
	** we resize the column.
	*/
	long _lastClickWhen;

	Vector _mouseListeners = new Vector();

	public void mouseClicked(MouseEvent e) {
		KTable table = (KTable)((JTableHeader)e.getSource()).getTable();
		SortTableModelIf model = (SortTableModelIf)table.getModel();
		// With no rows, no sort happens, but listeners still receive the click.
		if (model.getRowCount() == 0) {
			/*
			** We have no rows! So a sort isn't worthwhile.
			*/
			processMouseListeners(MouseEvent.MOUSE_CLICKED,e);
			return;
		}

		TableColumnModel cm = table.getColumnModel();
		// Beyond the last column this is -1, and convertColumnIndexToModel passes -1 through
		// unchanged.
		int viewColumn = cm.getColumnIndexAtX(e.getX());
		int column = table.convertColumnIndexToModel(viewColumn);
		if (column == -1) {
			/*
			** We clicked in the header beyond the modeled columns. Better
			** do nothing.
			*/
			processMouseListeners(MouseEvent.MOUSE_CLICKED,e);
			return;
		}
		// Editing is stopped first so the edited value is committed to its row before the rows
		// move.
		if (table.isEditing()) {
			// Call stop cell editing. Sorting and editing can be messy :-).
			(table.getCellEditor()).stopCellEditing();
		}

		// Did they hit the column resize area?
		if (((JComponent)e.getSource()).getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
			// Is it a double click?
			if (e.getWhen() - _lastClickWhen <  500) {
				// Yes! Widen the column to the widest case!
				table.colWidthToWidest(viewColumn);
				// The double-click test uses view columns, because widening acts on what is
				// displayed.
				table.revalidate();
			} else {
				// The time is recorded only on a slow click, so a third quick click also widens.
				// For example, clicks at 1000, 1400 and 1800 ms all widen after the first.
				_lastClickWhen = e.getWhen();
			}
		} else  {
			// Sort on single click.
			TableCellRenderer r = table.getTableHeader().getDefaultRenderer();
			// The wait cursor is reset on both sort paths below.
			table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (r != null ) {
				// We have a default header renderer.
				if ( r == _sortedHeader ) {
					// Same standard sorted header is defined.
					if (_sortedHeader.isSortedColumnIndex(column)) {
						// Toggle sort direction.
						_sortedHeader.setAscending(!_sortedHeader.isAscending());
					} else {
						// We are now sorted by is a different column in Ascending order
						_sortedHeader.setAscending(true);
					}
				} else {
					// Replace the current default header renderer with our sorted header.
					_sortedHeader = new SortedHeader();
					_sortedHeader.setSorting(true);
					// Save the correct font.
					TableColumn tc = cm.getColumn(viewColumn);
					// The old renderer is asked for its component only to copy its font, so sorted
					// headers keep the same font.
					Component comp = r.getTableCellRendererComponent(table,tc.getHeaderValue(),false,false,-1,viewColumn);
					Font f = comp.getFont();
					comp = _sortedHeader.getTableCellRendererComponent(table,tc.getHeaderValue(),false,false,-1,viewColumn);
					comp.setFont(f);
					table.getTableHeader().setDefaultRenderer(_sortedHeader);
				}
				// The column stored here is the model index.
				_sortedHeader.setSortedColumnIndex(column);
				model.sort(column,_sortedHeader.isAscending());
				table.getTableHeader().resizeAndRepaint();
				table.repaint(table.getVisibleRect());
				table.setCursor(Cursor.getDefaultCursor());
			} else {
				// We have no default header renderer. Toggle the model's sort direction.
				KTableModel kModel = (KTableModel)table.getModel();
				// Without a default renderer, the sort direction comes from the model and no icon
				// is shown.
				model.sort(column,!kModel.isAscending(column));
				table.getTableHeader().resizeAndRepaint();
				table.repaint(table.getVisibleRect());
				table.setCursor(Cursor.getDefaultCursor());
			}
		}
		// Listeners are notified only after the sort and repaint.
		processMouseListeners(MouseEvent.MOUSE_CLICKED,e);
	}

	/**
	 * Called when the mouse enters the table header. Forwards the event
	 * to the registered listeners.
	 */
	public void mouseEntered(MouseEvent e) {
		processMouseListeners(MouseEvent.MOUSE_ENTERED,e);
	}

	/**
	 * Called when the mouse exits the table header. Forwards the event
	 * to the registered listeners.
	 */
	public void mouseExited(MouseEvent e) {
		processMouseListeners(MouseEvent.MOUSE_EXITED,e);
	}

    public void mousePressed(MouseEvent evt) {
        processMouseListeners(MouseEvent.MOUSE_PRESSED,evt);
    }

    public void mouseReleased(MouseEvent evt) {
        processMouseListeners(MouseEvent.MOUSE_RELEASED,evt);
    }

	/**
	 * If a previous header renderer was saved, restore it on its column.
	 */
	public void reset(KTable table) {
		if (_previousHeaderRenderer != null) {
			try {
				// getColumn throws IllegalArgumentException when no column has this identifier.
				TableColumn tc = table.getColumn(_previousHeaderRendererCol);
				if (tc != null) {
					tc.setHeaderRenderer(_previousHeaderRenderer);
					table.getTableHeader().resizeAndRepaint();
				}
			} catch (IllegalArgumentException ie) {
				// Old column must have been removed
			}
			// This is cleared even if restoring failed, so a second reset does nothing.
			_previousHeaderRenderer = null;
		}
	}

	/**
	 * @param type The type of AWT mouse event that we are to handle. Possible
	 * values include:</p>
	 * 
	 * <ul>
	 *   <li><code>MouseEvent.MOUSE_PRESSED</code></li>
	 *   <li><code>MouseEvent.MOUSE_RELEASED</code></li>
	 *   <li><code>MouseEvent.MOUSE_CLICKED</code></li>
	 *   <li><code>MouseEvent.MOUSE_ENTERED</code></li>
	 *   <li><code>MouseEvent.MOUSE_EXITED</code></li>
	 * </ul>
     */
    private void processMouseListeners(int type, MouseEvent evt) {
        int i=0;
        // Size is re-read on every pass, so a listener added during dispatch also gets this event,
        // and removing a listener during dispatch shifts the ones after it.
        while (i < _mouseListeners.size()) {
            switch (type) {
				case MouseEvent.MOUSE_CLICKED : ((MouseListener)_mouseListeners.elementAt(i)).mouseClicked(evt); break;
				case MouseEvent.MOUSE_PRESSED : ((MouseListener)_mouseListeners.elementAt(i)).mousePressed(evt); break;
				case MouseEvent.MOUSE_RELEASED : ((MouseListener)_mouseListeners.elementAt(i)).mouseReleased(evt); break;
				case MouseEvent.MOUSE_ENTERED : ((MouseListener)_mouseListeners.elementAt(i)).mouseEntered(evt); break;
				case MouseEvent.MOUSE_EXITED : ((MouseListener)_mouseListeners.elementAt(i)).mouseExited(evt); break;
            }
            i++;
        }
    }

	/**
	 * Register a listener that will receive the mouse events this class
	 * receives from a <code>KTable</code> header.
     */
	public void addMouseListener(MouseListener l) {
		_mouseListeners.addElement(l);
	}

	/**
	 * Remove a listener that this class has been processing.
	 */
	public void removeMouseListener(MouseListener l) {
		_mouseListeners.removeElement(l);
	}

    public MouseListener[] getMouseListeners() {
        // This returns a snapshot array, so changing it does not change the registered listeners.
        return (MouseListener[])(_mouseListeners.toArray(new MouseListener[0]));
    }	
	
	class SortedHeader implements TableCellRenderer {
		/**
		 * One label is shared and reused to render every column header.
		 */
		JLabel _sortedColHeader = new JLabel();
		int _sortedColumnIndex = 0;
		boolean _showSorting = false;
		ImageIcon _sortIcon = null;

		public SortedHeader() {
			super();
			setAscending(true);
			_sortedColHeader.setIcon(_sortIcon);
			_sortedColHeader.setHorizontalTextPosition(SwingConstants.LEFT);
			_sortedColHeader.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		}
		
		public void setAscending(boolean asc) {
			// The direction is stored only as the icon: ascending means the down image, and
			// isAscending tests that identity.
			_sortIcon = asc?_DownImage:_UpImage;
		}

		public boolean isAscending() {
			return _sortIcon == _DownImage;
		}
		
		public void setSortedColumnIndex(int x) {
			_sortedColumnIndex = x;
		}
		
		public boolean isSortedColumnIndex(int x) {
			return _sortedColumnIndex == x;
		}
		
		public void setSorting(boolean x) { _showSorting = x; }
		
		public Component getTableCellRendererComponent(JTable table, Object heading, boolean isSelected, boolean hasFocus, int row, int column) {
			// Header values must be non-null, or toString throws NullPointerException.
			_sortedColHeader.setText(heading.toString());
			if (_showSorting && table.convertColumnIndexToModel(column) == _sortedColumnIndex) {
				_sortedColHeader.setIcon(_sortIcon);
			} else {
				_sortedColHeader.setIcon(null);
			}		
			return _sortedColHeader;
		}
	}

}
