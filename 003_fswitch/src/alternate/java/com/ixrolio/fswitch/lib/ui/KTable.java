/*
 * A JTable that fits its columns to their contents and caps its size at fractions of the screen.
 * It also searches cells, exports tab-separated text and prints in pages through an AWT PrintJob.
 * Clipboard data is text with tabs between cells and newlines between rows: copy builds it from
 * the selection, and paste splits it back with StringUtil.tokenize and writes it only into
 * editable model cells. Several methods cast the model to KTableModel, so the table must be built
 * with one. The print font and the combo renderer are static, created on first use and shared by
 * every instance.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class KTable extends JTable implements ActionListener {
        
    /**
     * Created by print on its first call and then reused; printPage reads it without a null check,
     * so it must run only from print.
     */
    static Font _PrintFont;

    /**
     * Read once when the class loads, from the look-and-feel label background, and applied to
     * every table by the constructor.
     */
    static final Color _BgColor = (Color) UIManager.getDefaults().get("Label.background");
    /**
     * Printed offset from the page's left and top edges, in page units; print also reserves it
     * twice in the usable page height.
     */
    static final int PAGE_MARGIN = 20;		
    /**
     * Share of the screen height that getMaxHeight allows the table to take.
     */
    static double _MaxScreenRatioHeight = 0.6;

    public static int getMaxHeight() {
        // For example, a 1080-pixel-high screen gives 1080 * 0.6 = 648.
        return (int) (Toolkit.getDefaultToolkit().getScreenSize().height * _MaxScreenRatioHeight);
    }
    
    public static final int getMaxWidth() {
        return Toolkit.getDefaultToolkit().getScreenSize().width - 8;
    }

    public KTable(TableModel model) {
        super(model);
        setBackground(_BgColor);
        // Binds the key strokes whose command letters actionPerformed switches on.
        registerKeys();
    }

    public void actionPerformed(ActionEvent event) {
        // Only the first character of the command matters, matching the single letters given in
        // registerKeys; any other letter does nothing.
        switch (event.getActionCommand().charAt(0)) {

            case 'C':
                copy();
                break;

            case 'E':
                // Enter commits the edit in progress; with no active editor the key does nothing.
                CellEditor editor = getCellEditor();
                if (editor != null) {
                    editor.stopCellEditing();
                }
                break;

            case 'V':
                paste();
                break;

            case 'Z':
                ((KTableModel) getModel()).undo();
                break;
        }
    }

    /**
     * Calling this resizes the columns too, because colWidthToWidest sets each column's preferred
     * width. Height is the header height plus 4, plus the row height and margin for each data row.
     * For example, a content width of 2000 on a 1920-wide screen (max 1912) clips to 1912 and
     * counts one extra row.
     */
    public Dimension calcPreferredSize() {

        int width = colWidthToWidest();
        int height = getTableHeader().getPreferredSize().height + 4;
        int rows = ((KTableModel) getModel())._data.size();
        int maxHeight = getMaxHeight(), maxWidth = getMaxWidth();

        // leave room for a horizontal scroll bar
        if (width > maxWidth) {
            // The extra row reserves height for the horizontal scroll bar that the clipped width
            // will bring.
            rows++;
            width = maxWidth;
        }

        height += rows * (getRowHeight() + getRowMargin());
        // leave room for a vertical scroll bar
        if (height > maxHeight) {
            height = maxHeight;
            // Adds 16 pixels of width for the vertical scroll bar that the clipped height will
            // bring.
            width += 16;
        }

        return new Dimension(width + 1, height);
    }

    /**
     * With preferred true, only the height is computed, with no scroll bar allowance; the width is
     * a fixed 6 and columns are not resized.
     */
    public Dimension calcPreferredSize(boolean preferred) {

        if (!preferred) {
            return calcPreferredSize();
        }

        int width = 5;
        int height = getTableHeader().getPreferredSize().height + 4;
        int rows = ((KTableModel) getModel())._data.size();
        int maxHeight = getMaxHeight();

        height += rows * (getRowHeight() + getRowMargin());
        if (height > maxHeight) {
            height = maxHeight;
        }

        return new Dimension(width + 1, height);
    }

    // adjust column width
    public int colWidthToWidest() {

        // Sums each column's fitted width plus one pixel per column, then adds 4; for example,
        // columns fitted to 50, 60 and 70 give 180 + 3 + 4 = 187.
        int width = 0;
        for (int col = 0; col < getColumnCount(); col++) {
            width += colWidthToWidest(col);
            width++;
        }

        return width + 4;
    }

    /**
     * col is a view index. Editable columns are measured with the changed-cell font; editability
     * is checked on row 0 only and taken to hold for the whole column.
     */
    private FontMetrics getFontMetrics(int col) {

        FontMetrics fontMetrics;
        boolean isEditable = ((KTableModel) getModel()).isCellEditable(0, convertColumnIndexToModel(col));
        if (isEditable) {
            fontMetrics = getFontMetrics(ChangedCellRenderer._ChangedFont);
        }
        else {
            fontMetrics = getFontMetrics(getFont());
        }
        return fontMetrics;
    }

    /**
     * The width is the larger of the header text width plus 4 and the widest cell text, then 4
     * more is added. For example, a 30-pixel header with no wider cell gives 38, while an 80-pixel
     * cell gives 84.
     */
    public int colWidthToWidest(int col) {
       
        KTableModel model = (KTableModel) getModel();
        FontMetrics f = getFontMetrics(col);
        // col is a view index: model reads use modelCol, but the column model is indexed by the
        // view index col.
        int w, width = 0, modelCol = convertColumnIndexToModel(col);
        String s = model.getColumnName(modelCol);
        if (s != null) {
            width = f.stringWidth(s) + 4;
        }

        for (int row = 0; row < model.getRowCount(); row++) {
            Object o = (Object) model.getValueAt(row, modelCol);
            if (o != null) {
                s = o.toString();
                if (s != null) {
                    if ((w = f.stringWidth(s)) > width) {
                        width = w;
                    }
                }
            }
        }
        width += 4;

        TableColumn column = columnModel.getColumn(col);
        column.setPreferredWidth(width);

        return width;
    }

    /**
     * col is a model column. With ignoreCase only the cell text is lowercased, so the caller must
     * pass the keyword already lowercased. On a hit the cell is selected and scrolled into view.
     */
    boolean match(String keyword, boolean ignoreCase, boolean wholeWord,
                    int row, int col) {

        Object value = getModel().getValueAt(row, col);
        String loc = (value == null) ? "" : value.toString();
        if (ignoreCase) {
            loc = loc.toLowerCase();
        }
        // Whole-word matching needs the entire cell text to equal the keyword; otherwise any
        // substring occurrence counts.
        if (wholeWord && loc.equals(keyword) || (!wholeWord && loc.indexOf(keyword, 0) >= 0)) {
            int viewCol = convertColumnIndexToView(col);
            setRowSelectionInterval(row, row);
            setColumnSelectionInterval(viewCol, viewCol);
            see(row, viewCol);
            return true;
        }

        return false;
    }

    /**
     * Writes selected rows by selected columns in view order, with no trailing tab or newline; for
     * example, rows {1,2} and columns {0,1} give "a\tb\nc\td". Null cells become empty text, and
     * any failure beeps instead of throwing.
     */
    public void copy() {

        try {
            Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
            int[] rows = getSelectedRows();
            int[] cols = getSelectedColumns();
            StringBuffer xferData = new StringBuffer(80);
            TableModel model = getModel();
            for (int r = 0; r < rows.length; r++) {
                for (int c = 0; c < cols.length; c++) {
                    Object value = model.getValueAt(rows[r], convertColumnIndexToModel(cols[c]));
                    if (value != null) {
                        xferData.append(value.toString());
                    }
                    if ( c + 1 < cols.length ) {
                        xferData.append("\t");
                    }
                }
                if ( r + 1 < rows.length ) {
                    xferData.append("\n");
                }
            }
            Transferable clipString = new StringSelection(xferData.toString());
            // A null owner means the table is not told when other content replaces the clipboard.
            clipBoard.setContents(clipString, null);
        } catch (Exception ex) {
            Toolkit.getDefaultToolkit().beep();
        }
        return;
    }

    /**
     * An edit already in progress is stopped first, and the request is refused if that stop fails
     * or the cell is not editable.
     */
    public boolean editCellAt(int row, int column, EventObject e) {

        if (cellEditor != null && !cellEditor.stopCellEditing()) {
            return false;
        }

        if (!isCellEditable(row, column)) {
            return false;
        }
        TableCellEditor editor = getCellEditor(row, column);

        if (editor != null && editor.isCellEditable(e)) {
            // A null component from prepareEditor cancels the edit before anything is added to the
            // table.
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
            // Registering the table as listener lets it learn when the editor stops or cancels, so
            // the edit can end.
            editor.addCellEditorListener(this);
            return true;
        }
        return false;
    }

    /**
     * Writes model columns in model order: first a header line of column names, then one line per
     * row. Every value, including the last, is followed by a tab, and null or empty values are
     * written as a single space.
     */
    public void export(String path) throws IOException {
        FileOutputStream fos = new FileOutputStream(path);
        PrintWriter pw = new PrintWriter(fos);
        try {
            TableModel model = getModel();
            int rows = model.getRowCount(), columns = model.getColumnCount();
            for (int i = 0; i < columns; ++i) {
                pw.print(model.getColumnName(i) + "\t");
            }
            pw.println();
            for (int i = 0; i < rows; ++i) {
                for (int j = 0; j < columns; ++j) {
                    Object o = model.getValueAt(i, j);
                    String s = (o == null) ? null : o.toString();
                    if (s == null || s.equals("")) {
                        s = " ";
                    }
                    pw.print(s + "\t");
                }
                pw.println();
            }
            // PrintWriter keeps write failures to itself, so checkError is the only place they
            // surface; close still runs in finally.
            if (pw.checkError()) {
                throw new IOException("Error writing " + path);
            }
        } finally {
            pw.close();
        }
    }

    /**
     * Searches from the cell after the selection, without wrapping. rowFirst scans across a row
     * and then moves to the next row; otherwise it scans down a column and then moves to the next
     * column. For example, forward row-first from row 2, column 3 starts at column 4 and then
     * continues from row 3, column 0.
     */
    public boolean find(boolean fwd, String keyword, boolean ignoreCase,
                    boolean wholeWord, boolean rowFirst) {

        int row = getSelectedRow();
        int col = convertColumnIndexToModel(getSelectedColumn());

        TableModel model = getModel();
        if (rowFirst) {
            if (row == -1) {
                row = 0;
            }
            // With no selection going forward, row becomes 0 and col goes from -1 to 0, so the
            // search starts at the first cell.
            col += (fwd) ? 1 : -1;
        }
        else {
            row += (fwd) ? 1 : -1;
            // Column-first moves the row instead, and a missing column selection counts as column
            // 0.
            if (col == -1) {
                col = 0;
            }
        }

        if (fwd) {
            if (rowFirst) {
                // col is reset to 0 only after the first row, so the first row is scanned from the
                // starting column.
                for (; row < model.getRowCount(); row++, col = 0) {
                    for (;col < model.getColumnCount(); col++) {
                        if (match(keyword, ignoreCase, wholeWord, row, col)) {
                            return true;
                        }
                    }
                }
            }
            else {
                for (; col < model.getColumnCount(); col++, row = 0) {
                    for (;row < model.getRowCount(); row++) {
                        if (match(keyword, ignoreCase, wholeWord, row, col)) {
                            return true;
                        }
                    }
                }
            }
        }
        else {
            if (rowFirst) {
                // Going backward, each earlier row is scanned from its last column.
                for (; row >= 0; row--, col = getModel().getColumnCount() - 1){
                    for (;col >= 0; col--) {
                        if (match(keyword, ignoreCase, wholeWord, row, col)) {
                            return true;
                        }
                    }
                }
            }
            else {
                for (; col >= 0; col--, row = getModel().getRowCount() - 1){
                    for (;row >= 0; row--) {
                        if (match(keyword, ignoreCase, wholeWord, row, col)) {
                            return true;
                        }
                    }
                }
            }
        }

        // The beep reports that no remaining cell matched.
        Toolkit.getDefaultToolkit().beep();
        return false;
    }

    /**
     * Returns the first selected row and view column, using 0 for either when nothing is selected.
     */
    public Cell getCurrentCell() {

        int[] rows = getSelectedRows();
        int[] cols = getSelectedColumns();

        return new Cell((rows == null || rows.length == 0) ? 0 : rows[0],
                        (cols == null || cols.length == 0) ? 0 : cols[0]);
    }

    /**
     * A selection larger than one cell is filled by replicate; otherwise the whole clipboard block
     * is written starting at the current cell. Cells that are not editable are skipped. Any
     * exception, such as non-text clipboard content, beeps, and cells already written stay
     * changed.
     */
    public void paste() {

        Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable clipData = clipBoard.getContents(this);
        KTableModel model = (KTableModel) getModel();

        try {

            String strArray[], stringData = (String) clipData.getTransferData(DataFlavor.stringFlavor);

            strArray = StringUtil.tokenize(stringData, "\n");
            // If data was selected, then replace selected cells with the ones in the clipboard
            // Otherwise use the selected cell as the start cell and paste the whole clipboard from there
            int[] rows = getSelectedRows();
            int[] cols = getSelectedColumns();
            // The sum exceeds 2 for anything larger than a single cell; for example, one row by
            // three columns gives 4.
            if (rows != null && cols != null && rows.length + cols.length > 2) {
                replicate(model, strArray, rows[0], rows[rows.length - 1],
                                cols[0], cols[cols.length - 1]);
                model.fireTableRowsUpdated(rows[0], rows[rows.length - 1]);
            }
            else {
                Cell cell = getCurrentCell();
                int startRow = cell._row;
                for (int row = 0; row < strArray.length; row++) {
                    int dstRow = row + startRow;
                    String[] cellArray = StringUtil.tokenize(strArray[row], "\t");
                    for (int col = 0; col < cellArray.length; col++) {
                        // The clipboard offset is added in view columns, then converted to the
                        // model column.
                        int dstCol = convertColumnIndexToModel(col + cell._col);
                        if (model.isCellEditable(dstRow, dstCol)) {
                            model.setValueAt(cellArray[col], dstRow, dstCol);
                        }
                    }
                }
                // Repaints the rows from the start cell down through one row per clipboard line.
                model.fireTableRowsUpdated(cell._row, cell._row + strArray.length - 1);
            }
        } catch (Exception ex) {
            Toolkit.getDefaultToolkit().beep();
        }

        return;
    }

    /**
     * First splits the view columns into slices that fit the page width, then prints each band of
     * rows once for every slice. Pages are numbered in that order. Rows per page are (sizeY - 2) /
     * fontSize; for example, a 792-high page with a 10-point font gives sizeY = 792 - 40 - 40 =
     * 712 and 71 rows.
     */
    public void print(PrintJob job) {

        if (_PrintFont == null) {
            _PrintFont = new Font("SansSerif", Font.PLAIN, 10);
        }

        TableColumnModel tcm = getColumnModel();
        Dimension pageDim = job.getPageDimension();
        // Shifting by 2 reserves four font-heights for the header line, the gap after it and the
        // footer.
        int sizeY = pageDim.height - 2 * PAGE_MARGIN - (_PrintFont.getSize() << 2);
        int lines = (sizeY - 2) / _PrintFont.getSize();
        int cumulativeWidth = PAGE_MARGIN;
        // Room for the leading 0, up to one break per column and the closing column count.
        int[] breakCols = new int[tcm.getColumnCount() + 2];
        int col = 1, page = 1;
        breakCols[0] = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            cumulativeWidth += tcm.getColumn(i).getWidth();
            // For example, page width 612 and columns 300, 300 and 100: 320, then 620 > 612 breaks
            // at column 1 and resets to 320, then 420, giving {0,1,3} and two slices.
            if (cumulativeWidth > pageDim.width) {
                cumulativeWidth = PAGE_MARGIN + tcm.getColumn(i).getWidth();
                breakCols[col++] = i;
            }
        }
        breakCols[col++] = tcm.getColumnCount();

        for (int i = 0; i < getModel().getRowCount(); i += lines) {

            int lastRow = i + lines;
            if (lastRow > getModel().getRowCount()) {
                lastRow = getModel().getRowCount();
            }

            for (int j = 0; j < col - 1; j++) {
                // Each page gets its own Graphics from the job, and disposing it finishes that
                // page.
                Graphics g = job.getGraphics();
                printPage(g, pageDim, page++, i, lastRow, breakCols[j], breakCols[j+1]);
                g.dispose();
            }
        }

        return;
    }

    /**
     * Paints a white page, the column headers one line below the margin, a two-line gap, one line
     * per row, and then a footer with the page number and current date. Columns advance by their
     * on-screen widths, and text is not clipped.
     */
    void printPage(Graphics g, Dimension pageDim, int pageNum,
                    int startRow, int endRow, int startCol, int endCol) {
        g.setColor(Color.white);
        g.fillRect(0, 0, pageDim.width, pageDim.height);
        g.setColor(Color.black);

        g.setFont(_PrintFont);
        int lines = 1, offsetX = PAGE_MARGIN, offsetY = PAGE_MARGIN;
        offsetY +=_PrintFont.getSize() * lines++;
        TableColumnModel tcm = getColumnModel();
        TableModel model = getModel();

        for (int i = startCol; i < endCol; i++) {
            String headerValue = model.getColumnName(convertColumnIndexToModel(i));
            g.drawString(headerValue, offsetX, offsetY);
            offsetX += tcm.getColumn(i).getWidth();
        }
        // Shifting by 1 moves down two font-heights after the header.
        offsetY += _PrintFont.getSize() << 1;

        for (int row = startRow; row < endRow; row++) {
            offsetX = PAGE_MARGIN;
            for (int col = startCol; col < endCol; col++) {
                String value;
                if (model.getValueAt(row, convertColumnIndexToModel(col)) == null) {
                    value = "";
                }
                else {
                    value = model.getValueAt(row, convertColumnIndexToModel(col)).toString();
                    if (value == null) {
                        value = "";
                    }
                    // cut numbers down to two decimal places
                    int dot = value.indexOf(".");
                    if (dot >= 0) {
                        int len = value.length();
                        // Only values with three or more digits after the dot are cut, and the
                        // digits are dropped rather than rounded. "3.14159" becomes "3.14",
                        // "2.125" becomes "2.12", and "2.12" stays as it is. A minus sign or an
                        // exponent fails the digit check, so such values print in full.
                        if (dot + 2 < len - 1) {
                            boolean number = true;
                            for (int i = 0; i < len; i++) {
                                char c = value.charAt(i);
                                if (c != '.' && (c > '9' || c < '0')) {
                                    number = false;
                                    break;
                                }
                            }
                            if (number) {
                                value = value.substring(0, dot + 3);
                            }
                        }
                    }
                }
                g.drawString(value, offsetX, offsetY);
                offsetX += tcm.getColumn(col).getWidth();
            }
            offsetY +=_PrintFont.getSize();
        }

        offsetY += _PrintFont.getSize();
        // The footer sits one blank line below the last row.
        g.drawString("Page " + pageNum + ", " + new Date(), PAGE_MARGIN, offsetY);
    }

    /**
     * Each command letter here must match a case in actionPerformed; the bindings act only while
     * the table has focus.
     */
    public void registerKeys() {
        registerKeyboardAction(this, "C", KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK),
                                            WHEN_FOCUSED);
        registerKeyboardAction(this, "V", KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK),
                                            WHEN_FOCUSED);
        registerKeyboardAction(this, "Z", KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK),
                                            WHEN_FOCUSED);
        registerKeyboardAction(this, "E", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                                            WHEN_FOCUSED);
    }

    void replicate(KTableModel model, String[] strArray, int rowStart,
                    int rowEnd, int colStart, int colEnd) {

        String token[] = StringUtil.tokenize(strArray[0], "\t");
        if (token.length != colEnd - colStart + 1) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }

        // When every clipboard line is used but selected rows remain, the inner loop starts again
        // from the first line.
        for (int row = rowStart; row <= rowEnd;) {
            for (int i = 0; i < strArray.length && row <= rowEnd; i++) {
                String[] cellArray = StringUtil.tokenize(strArray[i], "\t");
                for (int col = 0; col < cellArray.length; col++) {
                    int dstCol = convertColumnIndexToModel(col + colStart);
                    if (model.isCellEditable(row, dstCol)) {
                        model.setValueAt(cellArray[col], row, dstCol);
                    }
                }
                row++;
            }
        }
    }

    /**
     * Takes view indexes and scrolls the enclosing viewport so the whole cell is visible.
     */
    public void see(int row, int col) {

        Rectangle rect = getCellRect(row, col, false);
        if (rect != null) {
             scrollRectToVisible(rect);
        }
    }
    
    /**
     * Created by the first setRenderer call and then shared by every combo box.
     */
    static ComboRenderer _ComboRenderer;
    
    public void setRenderer(JComboBox cb) {
        if (_ComboRenderer == null) {
            _ComboRenderer = new ComboRenderer();
        }
        cb.setRenderer(_ComboRenderer);
    }
}


/* vi:ts=4:sw=4:noexpandtab:
 */
