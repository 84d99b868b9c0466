/*
 * Extends a Swing table with keyboard-driven clipboard copy and paste, undo and edit commit,
 * tab-separated export, column auto-sizing, text search and two printing paths. Copy and paste
 * move tab- and newline-separated text between the selection and the system clipboard, and paste
 * writes only editable cells of the model, which must be a KTableModel for paste and undo.
 * Printing either draws cell text through an AWT PrintJob, or, as a Printable and print-service
 * Doc, paints the live header and table in page-sized strips. For the Printable path, getPageInfo
 * computes the layout once and stores it in fields that print and printTablePart then read. A
 * lazily created PrintTitlePageNum, shared by every instance, supplies the imageable area and
 * draws the title and page numbers.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.Date;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.attribute.DocAttributeSet;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Acts as its own ActionListener for the registered keystrokes, as a Printable for java.awt.print,
 * and as a Doc whose print data is the table itself.
 */
public class KTable extends JTable implements ActionListener, Printable, Doc {
	/**
	 * Shared bundle holding the keyboard command names and the footer pattern that printPage
	 * formats.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle( "com.ixrolio.fswitch.lib.ui.resources.UIResources" );
    static final Color _BgColor = (Color)UIManager.getDefaults().get("Label.background");	
    /**
     * Margin in the units of the PrintJob page dimension, used on the left and at the top by the
     * AWT print path.
     */
    static final int   PAGE_MARGIN = 20;
    /**
     * Created on the first print(PrintJob) call and then reused by every table.
     */
    static Font        _PrintFont;
    static double      _MaxScreenRatioHeight = 0.6;
    /**
     * One renderer instance shared by every combo box passed to setRenderer.
     */
    static ComboRenderer _ComboRenderer;
    /**
     * Created lazily under the KTable class lock and shared by all tables; callers synchronize on
     * it before setting its page format, because any table may be printing.
     */
    static PrintTitlePageNum _printTitlePageNum = null;
    
    Logger  _logger = null;

    public KTable( TableModel dataModel ) {
        super( dataModel );
        // Named after the runtime class, so a subclass logs under its own name.
        _logger = Logger.getLogger( getClass().getName() );
	    setBackground(_BgColor);
        // Three pixels between columns and one between rows; colWidthToWidest adds the horizontal
        // part twice to each column.
        setIntercellSpacing(new Dimension(3,1));
        registerKeys();
    }

    public Logger getLogger() {
    	return _logger;
    }
    /**
     * Binds Ctrl+Copy, Ctrl+Paste, Ctrl+Undo and plain Enter to this table while it has focus,
     * with action commands read from the bundle. actionPerformed dispatches on the first character
     * of each command, so that character must equal the matching KeyEvent code or the key does
     * nothing.
     */
    public void registerKeys() {
        String copy  = _resources.getString( "KTABLE 1" ); // COPY  PASTE UNDO ENTER
        String paste = _resources.getString( "KTABLE 2" );
        String undo  = _resources.getString( "KTABLE 3" );
        String enter = _resources.getString( "KTABLE 4" );
        registerKeyboardAction( this,
                                copy,
                                KeyStroke.getKeyStroke( KeyEvent.VK_COPY, InputEvent.CTRL_MASK ),
                                WHEN_FOCUSED );
        registerKeyboardAction( this,
                                paste,
                                KeyStroke.getKeyStroke( KeyEvent.VK_PASTE, InputEvent.CTRL_MASK ),
                                WHEN_FOCUSED );
        registerKeyboardAction( this,
                                undo,
                                KeyStroke.getKeyStroke( KeyEvent.VK_UNDO, InputEvent.CTRL_MASK ),
                                WHEN_FOCUSED );
        registerKeyboardAction( this,
                                enter,
                                KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ),
                                WHEN_FOCUSED );
    }
    
    /**
     * A command whose first character matches none of the four key codes is ignored. Undo casts
     * the model, so it throws ClassCastException unless the model is a KTableModel.
     */
    public void actionPerformed( ActionEvent e ) {
        switch( e.getActionCommand().charAt( 0 ) ) {
            case KeyEvent.VK_COPY:
                copy();
                break;
            case KeyEvent.VK_PASTE:
                paste();
                break;
            case KeyEvent.VK_UNDO:
                ( (KTableModel)getModel() ).undo();
                break;
            case KeyEvent.VK_ENTER:
            	// Enter only commits a running edit; when no editor is active it does nothing.
            	TableCellEditor editor = getCellEditor();
            	if( editor != null ) { 
            		editor.stopCellEditing();
            	}
            	break;
        }
    }

    public void export( String fName ) throws IOException {
        export( this, fName );
    }

    /**
     * Writes the model, not the view, so hidden or reordered columns are ignored. Each line ends
     * with a tab after its last cell, e.g. columns A and B give the header line "A\tB\t". Null or
     * empty cells become a single space.
     */
    public static void export( JTable table, String fName ) throws IOException {
        FileOutputStream fp = new FileOutputStream( fName );
        PrintWriter os = new PrintWriter( fp );
        try {
        
        TableModel model = table.getModel();

        // write the headers
        for( int i = 0; i < model.getColumnCount(); i++ ) {
            StringBuffer buf = new StringBuffer(
                                   model.getColumnName( i ) );
            buf.append( "\t" );
            os.print( buf.toString() );
        }
        
        os.println();
        
        // write the rows
        for( int r = 0; r < model.getRowCount(); r++ ) {
            for( int c = 0; c < model.getColumnCount(); c++ ) {
                Object obj = model.getValueAt( r, c );
                String cellText;
                if( obj == null ) {
                    cellText = " ";
                }
                else {
                    cellText = obj.toString();
                    if( cellText == null || cellText.equals( "" ) ) {
                        cellText = " ";
                    }
                }
                
                StringBuffer buf = new StringBuffer( cellText );
                buf.append( "\t" );
                
                os.print( buf.toString() );
            }
            os.println();
        }
        } finally {
            // Closing flushes the writer, so the error check below must come after it; PrintWriter
            // hides write failures, which are reported here as an IOException.
            os.close();
        }
        if( os.checkError() ) {
            throw new IOException( "Error writing " + fName );
        }
    }

    /**
     * Builds text with tabs between selected columns and newlines between selected rows, with no
     * trailing separator. Rows 1 and 2 crossed with columns 0 and 1 give "a\tb\nc\nd" shape text.
     * Null cells add nothing but keep their tab. Any failure, such as a clipboard that cannot be
     * opened, only beeps.
     */
    public void copy() {
        try {
            Clipboard clipboard = Toolkit.getDefaultToolkit().
                                      getSystemClipboard();
            int[]        rows    = getSelectedRows();
            int[]        cols    = getSelectedColumns();
            StringBuffer sb      = new StringBuffer( 80 );
            TableModel   model   = getModel();
            for( int r = 0; r < rows.length; ) {
                for( int c = 0; c < cols.length; ) {
                    // The row index from the view selection is passed to the model as is, while
                    // the column is converted from view to model order.
                    Object value = model.getValueAt( rows[r],
                                                     convertColumnIndexToModel( cols[c] ) );
                    if( value != null ) {
                        sb.append( value.toString() );
                    }
                    if(++c < cols.length) {
                        sb.append( "\t" );
                    }
                }
                if( ++r < rows.length ) {
                    sb.append( "\n" );
                }
            }
            StringSelection selection = new StringSelection(
                                            sb.toString() );
            clipboard.setContents( selection, null );
        }
        catch( Exception ex ) {
            Toolkit.getDefaultToolkit().beep();        
        }
    }    

    /**
     * Commits any open edit first so its value is not written back over the pasted text. The
     * clipboard text is split into lines, then each line into tab-separated cells.
     */
    public void paste() {
        Transferable selection = Toolkit.getDefaultToolkit().
                                     getSystemClipboard().
                                     getContents( this );
        KTableModel model = (KTableModel)getModel();
        TableCellEditor editor = getCellEditor();
        if( editor != null ) {
        	editor.stopCellEditing();
        }
        try {
            String text = (String)selection.
                              getTransferData( DataFlavor.stringFlavor );
            String[] rows = StringUtil.tokenize( text, "\n" );
            int[] srows = getSelectedRows();
            int[] scols = getSelectedColumns();
            // A single selected cell gives 1 + 1 = 2 and takes the anchored branch below. Any
            // larger selection, e.g. two rows in one column (2 + 1 = 3), fills the selection by
            // replication.
            if( srows != null && scols != null &&
                srows.length + scols.length > 2   ) {
                replicate( model,
                           rows,
                           srows[0],
                           srows[srows.length-1],
                           scols[0],
                           scols[scols.length-1] );    
                model.fireTableRowsUpdated( srows[0],
                                            srows[srows.length-1] );
            }
            else {
                // Pastes the block with its top-left at the first selected cell, skipping cells
                // the model reports as read-only, then fires one update covering the pasted rows.
                Cell cell = getCurrentCell();
                for( int r = 0; r < rows.length; r++ ) {
                    int viewRow = r + cell._row;
                    String[] cols = StringUtil.
                                        tokenize( rows[r], "\t" );
                    for( int c = 0; c < cols.length; c++ ) {
                        int viewCol = convertColumnIndexToModel(
                                          c + cell._col );
                        if( model.isCellEditable(viewRow,viewCol) ) {
                            model.setValueAt( cols[c],
                                              viewRow,
                                              viewCol );
                        }
                    }
                }
                model.fireTableRowsUpdated( cell._row,
                                            cell._row+rows.length-1 );
            }
        }
        catch( Exception ex ) {
            Toolkit.getDefaultToolkit().beep();
        }
    } // paste()

    /**
     * Only the first clipboard row is checked against the selected width, e.g. columns 2 to 4 need
     * exactly three tab-separated cells. On a mismatch it beeps and writes nothing. Later rows are
     * written as far as their own cell count, each from col1.
     */
    void replicate(KTableModel model,
                   String[] text,
                   int row1,
                   int row2,
                   int col1,
                   int col2) {
        String[] cols = StringUtil.tokenize( text[0], "\t" );
        if( cols.length != (col2-col1+1) ) {
            Toolkit.getDefaultToolkit().beep();
        }
        else {
            int pasteRow = row1;
            // The clipboard block repeats down the selection and stops at its last row. Two
            // clipboard rows pasted into rows 5 to 7 write rows 5, 6 and 7.
            while( pasteRow <= row2 ) {
                for( int r = 0; r < text.length && pasteRow <= row2; r++ ) {
                    cols = StringUtil.tokenize( text[r], "\t" );
                    for( int c = 0; c < cols.length; c++ ) {
                        int pasteCol = convertColumnIndexToModel(c+col1);
                        if( model.isCellEditable(pasteRow, pasteCol) ) {
                            model.setValueAt( cols[c],
                                              pasteRow,
                                              pasteCol );            
                        }
                    }
                    ++pasteRow;
                }
            }
        }
    } // replicate(KTableModel)

    /**
     * Scrolls the enclosing viewport so the cell at these view coordinates becomes visible.
     */
    public void see( int row,
                     int col ) {
        Rectangle cellRect = getCellRect( row,
                                          col,
                                          false );
        if( cellRect != null ) {
            scrollRectToVisible( cellRect );
        }
    }

    /**
     * Uses the first selected row and column, or 0 for either when nothing is selected, so an
     * empty selection anchors at the top-left cell.
     */
    public Cell getCurrentCell() {
        int[] rows = getSelectedRows();
        int[] cols = getSelectedColumns();
        return new Cell( rows==null || rows.length==0 ? 0 : rows[0],
                         cols==null || cols.length==0 ? 0 : cols[0] );
    }

    /**
     * Sets the view column's preferred width to fit its header name and its longest cell text, and
     * returns that width. With a 40-pixel name, margin 1 and zero insets, the header gives 41. A
     * 60-pixel cell plus 2 of insets gives 62, and the 3-pixel spacing set in the constructor,
     * added on both sides, makes 68.
     */
    public int colWidthToWidest( int viewCol ) {
        TableModel model = getModel();
        int column = convertColumnIndexToModel( viewCol );
        TableColumn tableColumn = getColumnModel().getColumn( viewCol );
        Class columnClass = model.getColumnClass( column );
        int columnMargin  = getColumnModel().getColumnMargin();
        TableCellRenderer headerRenderer = tableColumn.
                                               getHeaderRenderer();
        // Without a header renderer of its own, the column's default cell renderer stands in for
        // measuring the name.
        if( headerRenderer == null ) {
            headerRenderer = getDefaultRenderer( columnClass );
        }
        FontMetrics fm = getFontMetrics( ((JComponent)headerRenderer).
                                              getFont() );
        int widest = 0;
        String colName = model.getColumnName( column );
        if( colName != null ) {
            widest = fm.stringWidth( colName );
        }
        widest += columnMargin;
        
        Insets headerRendererInsets = ((JComponent)headerRenderer).
                                          getInsets();
        widest += headerRendererInsets.left + headerRendererInsets.right;
        
        // now let's check on the width of the column itself...
        try {
	        // Cells are measured in the changed-cell font when row 0 is editable, since that font
	        // may be wider. Any exception, such as an empty model, falls back to the table font.
	        if (model.isCellEditable(0,column)) {
	            fm = getFontMetrics( ChangedCellRenderer._ChangedFont );
	        } else {
	        	fm = getFontMetrics( getFont() );
	        }
        } catch (Exception ex) {
        	fm = getFontMetrics( getFont() );
        }
        TableCellRenderer cellRenderer;
        cellRenderer = getDefaultRenderer( columnClass );
        Insets cellRendererInsets = ( (JComponent)cellRenderer ).
                                        getInsets();
        for( int i = 0; i < model.getRowCount(); i++ ) {
            Object o = model.getValueAt( i, column );
            if( o != null ) {
                String os = o.toString();
                if( os != null ) {
                    int width = fm.stringWidth( os );
		    width += cellRendererInsets.left + cellRendererInsets.right;
		    if( width > widest ) {
                        widest = width;
                    }
                }
            }
        }
        // add the intercell spacing on both sides
        Dimension d = getIntercellSpacing();
        widest = (int)( widest + 2*d.getWidth() );
        columnModel.getColumn ( viewCol ).setPreferredWidth( widest );
        return widest;
    }


    /**
     * adjust columns to be each as wide as the widest text in the column
     */
    public int colWidthToWidest() {
        int width = 0;
        for( int i = 0 ; i < getColumnCount(); i++ ) {
            width += colWidthToWidest( i );
            ++width;  // compensate for lines between columns
        }
        width += 4;  // insurance factor

        return width;
    } // colWidthToWidest()
    
    /**
     * @return preferredSize, given only up to the maximum size of the screen
     */
    public Dimension calcPreferredSize() {
        
        // Sizes the columns first, so the width is the sum that colWidthToWidest returns.
        int width = colWidthToWidest();
        int height = getTableHeader().getPreferredSize().height;
        height += 4;  // insurance factor
        
        int numRows = getModel().getRowCount();
        int maxHeight = getMaxHeight();
        int maxWidth  = getMaxWidth();
        
        // ensure that we don't get so long that a horizontal scroller is needed
        if( width > maxWidth ) {
            width = maxWidth;
			//If a horizontal scroller is needed, then add a row for the
			//scroller.
            ++numRows;
        }
        height += numRows*( getRowHeight() + getRowMargin() );
        
        if( height > maxHeight ) {
            height = maxHeight;
        }
        
        // The extra pixel on the width mirrors the slack added in colWidthToWidest.
        return new Dimension( width+1, height );
        
    }
    
    /**
     * @return preferredSize, given only up to the maximum size of the screen
     */
    public Dimension calcPreferredSize( boolean bIgnoreColumn ) {
        
        if( !bIgnoreColumn ) {
            return calcPreferredSize();
        }
        
        Dimension dim = getPreferredSize();
        
        int width = dim.width;
        int height = getTableHeader().getPreferredSize().height;
        height += 4;  // insurance factor
        
        int numRows = ( (KTableModel)getModel() )._data.size();
        int maxHeight = getMaxHeight();
        
        height += numRows*( getRowHeight() + getRowMargin() );
        
        if( height > maxHeight ) {
            height = maxHeight;
        }
        
        return new Dimension( width+1, height );
        
    }
    
    /**
     * Both limits keep 8 pixels clear of the full screen size.
     */
    public static int getMaxHeight() {
        return( Toolkit.getDefaultToolkit().getScreenSize().height - 8 );
    }
    
    public static final int getMaxWidth() {
        return( Toolkit.getDefaultToolkit().getScreenSize().width  - 8 );
    }
    
    /**
     * Cuts the table into vertical strips of columns that fit the page width, then, for each band
     * of rows, prints every strip of that band before moving down. Each page draws cell text in a
     * 10-point sans-serif font, not the painted table.
     */
    public void print( PrintJob pjob ) {
        
        if( _PrintFont == null ) {
            _PrintFont = new Font( "SansSerif", Font.PLAIN, 10 );
        }
        
        TableColumnModel model = getColumnModel();
        Dimension        d     = pjob.getPageDimension();
        // the total height we can use on any page, given room for 2 header lines
        int   pageHeight = d.height-(_PrintFont.getSize()*4)-( 2*PAGE_MARGIN );
        // now establish at what column the data will break up into pages
        int[] pages      = new int[ model.getColumnCount() + 2 ];
        pages[0] = 0;
        int pageCount = 1;
        int x = PAGE_MARGIN;
        for( int c = 0; c < model.getColumnCount(); c++ ) {
            x += model.getColumn( c ).getWidth();
            if( x > d.width ) {
                pages[pageCount++] = c;
                x = PAGE_MARGIN + model.getColumn( c ).getWidth();  // the overflowing column opens the next strip
            }
        } // end... for each column
        pages[pageCount++] = model.getColumnCount();
        
        int   pageNo     = 1;
        // the "-2" below is a little kludge to ensure we don't descend too far
        int   rowsPerPage = (pageHeight-2)/_PrintFont.getSize();
        for( int r = 0; r < getModel().getRowCount(); r += rowsPerPage ) {
            // this is the row at which we will start the next iteration
            int r2 = r+rowsPerPage;
            if( r2 > getModel().getRowCount() ) {
                r2 = getModel().getRowCount();
            }
            // Strip c covers view columns pages[c] up to, but not including, pages[c+1], and page
            // numbers run across strips before rows.
            for( int c = 0; c < pageCount-1; c++ ) {
                Graphics pg = pjob.getGraphics();
                printPage( pg, d, pageNo++, r, r2, pages[c], pages[c+1] );
                pg.dispose();   // necessary to cause it actually to print
            }
        }
        
    }
    
    /**
     * Draws one page: column headings in view order, then rows r1 to r2 exclusive, then a footer
     * line. Each cell starts at the left edge of its column, spaced by the on-screen column
     * widths.
     */
    void printPage( Graphics pg,
                    Dimension d,
                    int pageNo,
                    int r1,
                    int r2,
                    int c1,
                    int c2 ) {
        
        pg.setColor( Color.white );
        pg.fillRect( 0, 0, d.width, d.height );
        
        pg.setColor( Color.black );
        pg.setFont ( _PrintFont );
        
        // first, the column headings...
        int   y   = _PrintFont.getSize()+PAGE_MARGIN;
        int   x   = PAGE_MARGIN;
        TableColumnModel model     = getColumnModel();
        TableModel       dataModel = getModel();
        for( int c = c1; c < c2; c++ ) {
            pg.drawString( dataModel.getColumnName( convertColumnIndexToModel( c ) ),
                           x,
                           y );
            x += model.getColumn( c ).getWidth();
        }
        y += _PrintFont.getSize()*2;  // leave a little whitespace
        for( int r = r1; r < r2; r++ ) {
            x = PAGE_MARGIN;
            for( int c = c1; c < c2; c++ ) {
                Object o = dataModel.getValueAt( r, convertColumnIndexToModel( c ) );
				String s;
                if( o == null ) {
                    s = "";
				} else {
					s = dataModel.getValueAt( r, convertColumnIndexToModel( c ) ).toString();
					if( s == null ) {
						s = "";
					}
					// check for numbers with a lot of trailing digits
					// it's ugly to print
					int idx = s.indexOf( "." );
					// Text with three or more digits, and only digits, after its first dot is cut,
					// not rounded, to two decimals. "3.14159" gives "3.14" and "2.125" gives
					// "2.12", while "2.12" and "1.5e3" stay as they are.
					if( idx >= 0 ) {
						int len = s.length();
						if( idx+2 < len-1 ) {
							boolean number = true;
							for( int i = idx+1; i < len; i++ ) {
								char ch = s.charAt( i );
								if( ch > '9' || ch < '0' ) {
									number = false;
									break;
								}
							}
							if( number ) {
								s = s.substring( 0, idx+3 );
							}
						}
					}
                }
                pg.drawString( s, x, y );
                x += model.getColumn( c ).getWidth();
            }
            y += _PrintFont.getSize();
        }
        // print the page number and date at the bottom
        y += _PrintFont.getSize();
        // The bundle pattern is formatted with the page number as argument 0 and the current date
        // as argument 1.
        String buf = _resources.getString( "KTABLE 5" );
        Object[] arguments = { 
            new Integer( pageNo ),
            new Date()
        };
        pg.drawString( MessageFormat.format( buf, arguments ),
                       PAGE_MARGIN,
                       y);
    }

    /**
     * Layout shared by getPageInfo, print and printTablePart. While the flag is true the stored
     * layout is reused, so a caller must clear it with setPageInfoCalculated(false) before
     * printing again after the table, its columns or the page format change.
     */
    boolean _pageinfoCalculated = false;
    int _subTableSplitSize = 0,_totalNumPages = 0,_prevPageIndex = 0,_subPageIndex = 0;
    double _rowHeight,_headerHeight,_pageWidth,_pageHeight, _tableHeight, _tableHeightOnFullPage;
    int _columnWidth, _fontHeight;
    String _printTitle;
    
    
    public void setPrintTitle(String title) {
    	_printTitle = title;
    }

    public void setPageInfoCalculated(boolean flag) {
    	_pageinfoCalculated = flag;
    }
    
    /**
     * Computes the layout on the first call. A PageFormat that is a PrintTitlePageNum is used
     * directly; any other is loaded into the shared instance, whose imageable area then drives the
     * layout. Page index maps to row band pageIndex / _subTableSplitSize, and the column strip
     * advances each time the index changes. With two strips, pages 0 to 5 give strips 0, 1, 0, 1,
     * 0, 1 and bands 0, 0, 1, 1, 2, 2.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException{

      Graphics2D g2 = (Graphics2D)g.create();
      
      if(!_pageinfoCalculated) {
      	if( !( pageFormat instanceof PrintTitlePageNum ) ) {
      		synchronized(KTable.class) {
      			if( _printTitlePageNum == null ) {
      				_printTitlePageNum = new PrintTitlePageNum();
      			}
      		}
	      	synchronized(_printTitlePageNum) {
	      		_printTitlePageNum.setPageFormat(pageFormat);
	      		getPageInfo(g, pageFormat);
		       }
      	} else {
      		getPageInfo(g, pageFormat);
      	}
      } 
		g2.setColor(Color.black);
		
		if( pageIndex >= _totalNumPages){
			return Printable.NO_SUCH_PAGE;
		}

		// Printing may call this several times for one page index; comparing with the previous
		// index keeps repeat calls on the same strip. This only stays in step when indexes arrive
		// in order.
		if(_prevPageIndex != pageIndex) {
			_subPageIndex++;
			if(_subPageIndex == _subTableSplitSize)   //sub page is either a part of table. e.g. if table needs 3 pages to print then for each page print table in two segments, total sub pages 2*3=6 
				_subPageIndex = 0;
		} 

      if( pageFormat instanceof PrintTitlePageNum ) {
      	g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
			int rowIndex = pageIndex/_subTableSplitSize, columnIndex = _subPageIndex;

			printTablePart(g2, pageFormat, rowIndex, columnIndex);
			// The table is painted through the translated copy, which is disposed first; the title
			// and "strip, band" numbers are then drawn on the untouched original Graphics.
			g2.dispose();
			g2 = null;
			((PrintTitlePageNum)pageFormat).setTitle(_printTitle);
			((PrintTitlePageNum)pageFormat).setPages(_subPageIndex + 1, rowIndex + 1);
      	((PrintTitlePageNum)pageFormat).print(g, pageFormat, pageIndex);
      } else {
	      synchronized(_printTitlePageNum) { // if print title and page numbers are printing
	      	_printTitlePageNum.setPageFormat(pageFormat);
	      	g2.translate(_printTitlePageNum.getImageableX(), _printTitlePageNum.getImageableY());
	
				int rowIndex = pageIndex/_subTableSplitSize, columnIndex = _subPageIndex;
	
				printTablePart(g2, pageFormat, rowIndex, columnIndex);
				g2.dispose();
				g2 = null;
				_printTitlePageNum.setTitle(_printTitle);
				_printTitlePageNum.setPages(_subPageIndex + 1, rowIndex + 1);
				_printTitlePageNum.print(g, pageFormat, pageIndex);
	      }
      }
      
		_prevPageIndex = pageIndex;
		return Printable.PAGE_EXISTS;
   }

  /**
   * Resets the strip counters and measures one page. The table area is the imageable height minus
   * the header and two font lines, rounded down to whole rows. With height 648, header 20, font 12
   * and rows of 17: 648 - 20 - 24 = 604, which rounds down to 595.
   */
  public void getPageInfo(Graphics g, PageFormat pageFormat){
   	_subTableSplitSize = 0;
   	_subPageIndex = 0;
   	_prevPageIndex = 0;
      _fontHeight = g.getFontMetrics().getHeight();
		JTableHeader tableHeader = getTableHeader();
      _headerHeight = tableHeader.getHeight() + getRowMargin();
      if( pageFormat instanceof PrintTitlePageNum ) { // otherwise take the image area from the shared title page format
	      _pageHeight = pageFormat.getImageableHeight();
	      _pageWidth = pageFormat.getImageableWidth();
      } else {
      	_pageHeight = _printTitlePageNum.getImageableHeight();
	      _pageWidth = _printTitlePageNum.getImageableWidth();
      }
		Insets insets = getInsets();
		_tableHeight = getHeight() + insets.top + insets.bottom;
      _rowHeight = getRowHeight() + getRowMargin();
      _tableHeightOnFullPage = (int)(_pageHeight - _headerHeight - _fontHeight*2);
      _tableHeightOnFullPage = Math.floor(_tableHeightOnFullPage/_rowHeight) * _rowHeight;
      
      TableColumnModel tableColumnModel = tableHeader.getColumnModel();
      int columns = tableColumnModel.getColumnCount();
      int[]    temp            = new int[columns];
      temp[0] = 0;
      _columnWidth = 0;
      _columnWidth = tableColumnModel.getTotalColumnWidth();  
      double length = _columnWidth;
      // Rounds up, so 1000 pixels of columns on a 468-wide page give 3 strips.
      _subTableSplitSize = (int)( length / _pageWidth );
      if( length % _pageWidth != 0 ) {
          _subTableSplitSize++;
      }
      // A leftover of less than one row adds no page. A 1200-high table in 595 bands gives 2 bands
      // with 10 over, not 3. The result is at least 1 band, times the strip count.
      _totalNumPages = (int) (_tableHeight / _tableHeightOnFullPage);
      if(_tableHeight % _tableHeightOnFullPage >= _rowHeight) {
      	_totalNumPages++;
      }
      _totalNumPages = (_totalNumPages==0)?1 : _totalNumPages;
      _totalNumPages = _totalNumPages * _subTableSplitSize;
      
		_pageinfoCalculated = true;
      
  }  
  
  /**
   * Shows the horizontal slice columnIndex of the header and of row band rowIndex, then frames
   * both. For strip 2 at page width 468 with 1000 pixels of columns, the slice starts at 936 and
   * is cut to 64 pixels, then centred by (468 - 64) / 2 = 202.
   */
  public void printTablePart(Graphics2D g2, PageFormat pageFormat, int rowIndex, int columnIndex) {

      int pageLeft = (int)(columnIndex * _pageWidth);
      int pageRight = (int)((columnIndex + 1) * _pageWidth);  
      int pageWidth = pageRight - pageLeft;
		double clipHeight = Math.min(_tableHeightOnFullPage, _tableHeight - rowIndex*_tableHeightOnFullPage);
      if( columnIndex == _subTableSplitSize - 1 ) {
          pageWidth = _columnWidth - pageLeft;
      }
      g2.translate(-pageLeft, 0);
      if(pageWidth < _pageWidth) {
      	double  x_axis = 0.0;         //x axis
      	x_axis = (_pageWidth-pageWidth)/2.0;
      	g2.translate(x_axis, 0.0);
      }
      
      // Leaves the first header height of the page blank and paints the header in the second,
      // since the clip is set before the shift down.
      g2.setClip(pageLeft, 0, pageWidth, (int)_headerHeight * 2); //_headerHeight * 2 to show the table gridlines at last
      g2.translate(0.0, _headerHeight);
      getTableHeader().paint(g2);
      g2.translate(0.0, _headerHeight);
      // Moves the band's first row to twice the header height, just under the header, and clips to
      // that band so rows of other pages are not drawn.
      g2.translate(0.0, -_tableHeightOnFullPage * rowIndex);  
      g2.setClip(pageLeft, (int)_tableHeightOnFullPage*rowIndex, pageWidth, (int)clipHeight);
      paint(g2);
	  	// The border starts one header height above the band, in the shifted coordinates, so a
	  	// single rectangle encloses the header and the rows.
	  	double pageTop = _tableHeightOnFullPage * rowIndex - _headerHeight;
	  	g2.setClip(pageLeft, (int)pageTop, pageWidth, (int)(clipHeight + _headerHeight));
	  	g2.drawRect(pageLeft, (int)pageTop, pageWidth, (int)(clipHeight + _headerHeight));
  }

    //====================================================================================
    //
    //    Find / Find next functionality
    //
    //====================================================================================
    
    /***
     * @param next
     * @param candidate
     * @param ignoreCase
     * @param exactMatch
     * @param byRow true to search along rows, false to search down columns
     * @return true if match was found
     */
    public boolean find( boolean next,
                         String candidate,
                         boolean ignoreCase,
                         boolean exactMatch,
                         boolean byRow) {
        
                // Starts one step past the selected cell, in model column order, and stops at the
                // edge without wrapping. With (2,3) selected, searching forward by row starts at
                // (2,4), then continues at (3,0). An unselected row or column starts at 0;
                // convertColumnIndexToModel passes -1 through unchanged.
                int row = getSelectedRow(   );
                int col = convertColumnIndexToModel( getSelectedColumn() );
                TableModel model = getModel();
        
                // advance one for next search...
                if( byRow ) {
                    if( row == -1 ) {
                        row = 0;  // if there wasn't one, let's start at 0
                    }
                    col += next ? 1 : -1;
                }
                else {
                    row += next ? 1 : -1;
                    if( col == -1 ) {
                        col = 0;  // if there wasn't one, let's start at 0
                    }
                }
        
        
                if( next ) {
                    if( byRow ) { // search by row
                        while( row < model.getRowCount() ) {
                            while( col < model.getColumnCount() ) {
                                if( match( candidate,
                                           ignoreCase,
                                           exactMatch,
                                           row,
                                           col ) ) {
                                    return( true );
                                }
                                ++col;
                            }
                            ++row;
                            col = 0;  // reset to zero
                        }
                    }
                    else {        // search by column
                        while( col < model.getColumnCount() ) {
                            while( row < model.getRowCount() ) {
                                if( match( candidate,
                                           ignoreCase,
                                           exactMatch,
                                           row,
                                           col ) ) {
                                    return( true );
                                }
                                ++row;
                            }
                            ++col;
                            row = 0;  // reset to zero
                        }
                    }
                }
                else {   // previous match
                    if( byRow ) {
                        while( row >= 0 ) {
                            while( col >= 0 ) {
                                if( match( candidate,
                                           ignoreCase,
                                           exactMatch,
                                           row,
                                           col ) ) {
                                    return( true );
                                }
                                --col;
                            }
                            --row;
                            col = model.getColumnCount()-1;  // reset to previous column
                        }
                    }
                    else {   // search by column
                        while( col >= 0 ) {
                            while( row >= 0 ) {
                                if( match( candidate,
                                           ignoreCase,
                                           exactMatch,
                                           row,
                                           col ) ) {
                                    return( true );
                                }
                                --row;
                            }
                            --col;
                            row = model.getRowCount()-1;  // reset to previous row
                        }
                    }
                }
        
                // Reached only when the scan passes the table edge without a match.
                Toolkit.getDefaultToolkit().beep();
        
                return( false );
            } // find()
    
    /**
     * Tests one model cell and, on a match, selects and scrolls to it in view coordinates. Only
     * the cell text is lowercased for ignoreCase, so the candidate must already be lower case to
     * match. Exact mode compares whole strings; otherwise a substring is enough. A null cell never
     * matches.
     */
    boolean match( String candidate,
                   boolean ignoreCase,
                   boolean exactMatch,
                   int row,
                   int col ) {
        
                Object object = getModel().getValueAt( row, col );
                if( object == null ) {
                    return( false );
                }
                String match = object.toString();
        
                if( ignoreCase ) {
                    match = match.toLowerCase();
                }
        
                if( ( exactMatch && match.equals( candidate ) ) ||
                    ( !exactMatch && match.indexOf( candidate, 0 ) >= 0 )   ) {
                    // found it!
                    col = convertColumnIndexToView( col );
                    setRowSelectionInterval( row, row );
                    setColumnSelectionInterval( col, col );
                    see( row, col );
                    return true;
                }
                else {
                    return( false );
                }
            } // match()
 

    
    //====================================================================================
    //
    //    renderer and combo box functionality
    //
    //====================================================================================

 
    /***
     * install a renderer for this combo box that will show its 
     * bg col as the same as the uneditable color of the surrounding table
     * 
     * @param combo
     */
    public void setRenderer( JComboBox combo ) {
        // All combos share one renderer instance, so any state it keeps is shared too.
        if( _ComboRenderer == null ) {
            _ComboRenderer = new ComboRenderer();
        }
        combo.setRenderer( _ComboRenderer );
    }
    
    /***
     * Starts editing the given cell if it is editable and its editor
     * accepts the event, installing the editor component in the table.
     */
      
    public boolean editCellAt(int row, int column, EventObject e){
        // An edit in progress must stop successfully first; if its editor refuses, no new edit
        // starts.
        if (cellEditor != null && !cellEditor.stopCellEditing()) {
            return false;
        }

        if (!isCellEditable(row, column))
            return false;

        TableCellEditor editor = getCellEditor(row, column);

        // On success the editor component is sized to the cell, added to the table and recorded
        // with its row and column. The table registers as the editor's listener, so stopping or
        // cancelling the editor removes the component again.
        if (editor != null && editor.isCellEditable(e)) {
            editorComp = prepareEditor(editor, row, column);
            if (editorComp == null) {
                return false;
        }
        editorComp.setBounds(getCellRect(row, column, false));
        add(editorComp);
        editorComp.validate();
        setCellEditor(editor);
        setEditingRow(row); 
        setEditingColumn(column);
        editor.addCellEditorListener(this);
        return true;
        }
        return false;
    
    }
    
    /**
     * Declares the print data as a Printable, so a print service prints this table through
     * print(Graphics, PageFormat, int).
     */
    public DocFlavor getDocFlavor(  ) {
        return DocFlavor.SERVICE_FORMATTED.PRINTABLE;
    }

    /**
     * No document-level attributes are supplied.
     */
    public DocAttributeSet getAttributes(  ) {
        return null;
    }

    public Object getPrintData(  ) throws IOException {
        return this;
    }

    /**
     * The print data is a Printable, not text or bytes, so there is no reader or stream to give.
     */
    public Reader getReaderForText(  ) throws IOException {
        return null;
    }

    public InputStream getStreamForBytes(  ) throws IOException {
        return null;
    }
    
}
