/*
 * Shows the selected cells of a KTable as a JClass chart in its own frame, with a toolbar of
 * toggles and buttons that change the chart type, orientation and Y-axis scale, print the chart,
 * or close the frame. The constructor checks the selection, builds a ChartModel from the table
 * model through the overridable buildModel, sets up the axes and legend, and sets the model as the
 * data source. actionPerformed dispatches toolbar events on the first character of each button's
 * action command. addRow and reset let the owner add new samples or start over with a new time
 * base.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.JComponentVista;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class ChartDialog
	extends JFrame
	implements ActionListener {
  /**
   * Supplies the toolbar icons, tooltips and action commands, the error and title patterns, and
   * the print warning text.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

	// chart type constants
	static final int LINE     = 0;
	static final int AREA     = 8;
	static final int BAR      = 9;
	static final int PIE      = 11;

	/**
	 * Style 0 is plain; the size is three points under the normal cell font, e.g. 12 gives 9.
	 */
	static final Font _axisFont =
		new Font(ChangedCellRenderer.getNormalFont().getName(), 0, ChangedCellRenderer.getNormalFont().getSize() - 3);

  /**
   * Each row holds an icon, a tooltip and an action command, in the order makeButton takes them;
   * rows 0 to 5 are toggles and row 6 is a plain button.
   */
  static final Object[][] _buttonAttr = {
    {Util.loadIcon(_resources.getString("ChartDialog 1")), _resources.getString("ChartDialog 2"), _resources.getString("ChartDialog 3")},
		{Util.loadIcon(_resources.getString("ChartDialog 4")), _resources.getString("ChartDialog 5"), _resources.getString("ChartDialog 6")},
		{Util.loadIcon(_resources.getString("ChartDialog 7")), _resources.getString("ChartDialog 8"), _resources.getString("ChartDialog 9")},
		{Util.loadIcon(_resources.getString("ChartDialog 10")), _resources.getString("ChartDialog 11"), _resources.getString("ChartDialog 12")},
		{Util.loadIcon(_resources.getString("ChartDialog 13")), _resources.getString("ChartDialog 14"), _resources.getString("ChartDialog 15")},
		{Util.loadIcon(_resources.getString("ChartDialog 16")), _resources.getString("ChartDialog 17"), _resources.getString("ChartDialog 18")},
		{Util.loadIcon(_resources.getString("ChartDialog 19")), _resources.getString("ChartDialog 20"), _resources.getString("ChartDialog 21")}
	};

	protected AbstractButton[] _controls;
	protected JButton _close;
	protected JCChart _chart;
	protected ChartModel _chartModel;
	Logger _logger = null;

	public ChartDialog(
		JFrame parent,
		int type, KTable table, String title,
		int sampleInterval, Date dateStamp, long cumulativeSecs,
		boolean snapShot)
		throws SnmpException {
    // create a logger for the calling object
    StringBuffer buf = new StringBuffer(getClass().getName());
    buf.append(".");
    buf.append(title);
    // The logger name is the class name, a dot and the chart title, so each chart logs under its
    // own name.
    _logger = Logger.getLogger(buf.toString());

		setIconImage(((ImageIcon)_buttonAttr[3][0]).getImage());

		int []selRows = table.getSelectedRows();
		int []selCols = table.getSelectedColumns();

		// A pie chart only accepts a single row or a single column; a selection spanning both is
		// rejected before any model is built.
		if (selRows.length > 1 && selCols.length > 1 && (type == PIE))
			throw new SnmpException(_resources.getString("ChartDialog 22"));

		KTableModel model = ((KTableModel) table.getModel());

		_chartModel = buildModel(model, selRows, selCols, type, sampleInterval, cumulativeSecs);

		_chart = new JCChart(type);
		_chart.setPreferredSize(new Dimension(400, 400));
		_chart.setAllowUserChanges(true);
		_chart.setTrigger(0, new EventTrigger(4, 6));

		JCChartArea ca = _chart.getChartArea();
		ca.setForeground(Color.black);
		ca.setBackground(Color.lightGray);
		ca.setFont(_axisFont);

		ChartDataView dataView = _chart.getDataView(0);
		JCAxis xaxis = dataView.getXAxis();
		xaxis.setTimeBase(dateStamp);
		// The x-axis annotation method is only set when one row or one column is selected, with a
		// different method for a snapshot.
		if (selRows.length == 1 || selCols.length == 1) {
      if (snapShot)
			xaxis.setAnnotationMethod(3);
      else
      xaxis.setAnnotationMethod(2);
		}
		xaxis.getGridStyle().getLineStyle().setColor(Color.gray);
		xaxis.setGridVisible(true);

		dataView.getYAxis().setGridVisible(true);
		dataView.getYAxis().getGridStyle().getLineStyle().setColor(Color.gray);

		dataView.setAutoLabel(true);
		_chart.getLegend().setVisible(true);

		// Counts rows when several rows are selected, otherwise columns. For example, 3 rows give
		// 3, so the legend is anchored and oriented here and the frame is 500 wide; 8 rows give 8,
		// so the legend keeps its default and the frame is 620 wide.
		int nSel = (selRows.length > 1 ? selRows.length : selCols.length);
		if (nSel <= 5)
		{
			_chart.getLegend().setAnchor(32);
			_chart.getLegend().setOrientation(0);
		}

		dataView.setDataSource(_chartModel);

		JPanel main = new JPanel(new BorderLayout());
		main.add("Center", _chart);
		main.add("North", buildControls(type));
		getContentPane().add(main);
		setSize(new Dimension(nSel <= 5? 500: 620, 400));

		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		// When several rows are selected the subtitle is the header of the single selected column;
		// otherwise it is the first-column value of the first selected row. Title and subtitle are
		// then merged with a pattern from the resources.
		if (selRows.length <= 1 || selCols.length <= 1) {
			String subtitle =
				((selRows.length > 1) ?
				model.getHeaders()[selCols[0]] :
				model.getValueAt(selRows[0], 0).toString());

			String format = _resources.getString("ChartDialog 23");
  		Object[] arguments = {title, subtitle};
  		title = MessageFormat.format(format, arguments);
		}
		setTitle(title);
	}

	/**
	 * A hook for subclasses to supply a different ChartModel built from the same selection.
	 */
	protected ChartModel buildModel(KTableModel model, int[] selRows, int[] selCols, int type, int sampleInterval, long cumulativeSecs)
		throws SnmpException {
		return new ChartModel(model, selRows, selCols, type, sampleInterval, cumulativeSecs);
	}

	/**
	 * The array always has seven slots, but a pie chart fills only slot 6, leaving slots 0 to 5
	 * null. For other types, slots 0 to 2 are independent toggles and slots 3 to 5 are made
	 * mutually exclusive by a ButtonGroup. The starting selection follows the chart type: LINE
	 * selects slot 3 and disables slot 0, AREA selects slot 4, and any other type selects slot 5.
	 */
	protected JPanel buildControls(int type) {
		JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		_controls = new AbstractButton[_buttonAttr.length];
		int i;

		if (type != PIE) {
			for (i = 0; i < 3; ++i) {
				_controls[i] = new JToggleButton((ImageIcon) _buttonAttr[i][0]);
				controls.add(makeButton(_controls[i],
					(String) _buttonAttr[i][1], (String) _buttonAttr[i][2]));
			}

			controls.add(new JLabel(" "));

			ButtonGroup buttonGroup = new ButtonGroup();
			for (i = 3; i < 6; ++i) {
				_controls[i] = new JToggleButton((ImageIcon) _buttonAttr[i][0]);
				buttonGroup.add(_controls[i]);
				controls.add(makeButton(_controls[i],
					(String) _buttonAttr[i][1], (String) _buttonAttr[i][2]));
			}

			if (type == LINE) {
				_controls[3].setSelected(true);
				_controls[0].setEnabled(false);
			} else if (type == AREA)
				_controls[4].setSelected(true);
			else
				_controls[5].setSelected(true);

			controls.add(new JLabel(" "));
		}

		_controls[6] = new JButton((ImageIcon) _buttonAttr[6][0]);
		controls.add(makeButton(_controls[6],
			(String) _buttonAttr[6][1], (String) _buttonAttr[6][2]));

		controls.add(new JLabel(" "));
    _close = new JButton(Util.loadIcon("bitmaps/Close24.gif"));
        // The close button is matched by identity in actionPerformed, so its action command never
        // reaches the character switch.
        _close.setActionCommand(_resources.getString("ChartDialog 25"));
    _close.setToolTipText(_resources.getString("ChartDialog 24"));
    _close.addActionListener(this);
		_close.setMargin(Util.getNoBorder());

		controls.add(_close);

		return controls;
	}

	/**
	 * Registers this frame as the listener and returns the same button, so the caller can add it
	 * to the panel in one expression.
	 */
	protected AbstractButton makeButton(
		AbstractButton b, String tooltip, String actionCommand) {
		b.setToolTipText(tooltip);
		b.setActionCommand(actionCommand);
		b.setMargin(Util.getNoBorder());
		b.addActionListener(this);
		return b;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _close) {
			dispose();
			return;
		}

		boolean isSelected = (((AbstractButton)e.getSource()).isSelected());
		ChartDataView dataView = _chart.getDataView(0);
		// Action commands come from the resource bundle, so their first characters must match
		// these cases; the match is case-sensitive, and 'L' and 'l' are different commands.
		switch((((AbstractButton)e.getSource()).getActionCommand()).charAt(0)) {
			case 'L':
				dataView.setChartType(LINE);
				_controls[0].setEnabled(false);
				break;

			case 'B':
				_controls[0].setEnabled(true);
				// Slot 0's selected state picks between the two bar type values, and choosing any
				// non-line type re-enables slot 0.
				dataView.setChartType(_controls[0].isSelected()? 10: BAR);
				break;

			case 'A':
				_controls[0].setEnabled(true);
				dataView.setChartType(_controls[0].isSelected()? 12: AREA);
				break;

			case 'S':
				// toggle between the plain and the stacked form of the chart type
				switch (dataView.getChartType()) {
					// Types 8 and 12 swap, as do 9 and 10; any other type, such as LINE, is left
					// as it is.
					case 8: dataView.setChartType(12); break;
					case 9: dataView.setChartType(10); break;
					case 10: dataView.setChartType(9); break;
					case 12: dataView.setChartType(8); break;
				}
				break;

			case 'H':
				// Both settings follow the toggle's new selected state, so pressing the toggle
				// again reverses them.
				dataView.setInverted(isSelected);
				break;

			case 'l':
				dataView.getYAxis().setLogarithmic(isSelected);
				break;

			case 'P': {
				try {
					PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
					PrinterJob printerJob = PrinterJob.getPrinterJob();
					if (printerJob.printDialog(aset)) {
						PageFormat pfmt = printerJob.defaultPage();

						// The default page format is wrapped in a PrintTitlePageNum, and a
						// JComponentVista prints the chart component with the frame title.
						PageFormat pageFormat = new PrintTitlePageNum();
						((PrintTitlePageNum) pageFormat).setPageFormat(pfmt);
						JComponentVista vista = new JComponentVista(_chart, pageFormat);
          	vista.setPrintTitle(getTitle());
						printerJob.setPrintable(vista, pageFormat);
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						printerJob.print(aset);
            setCursor(Cursor.getDefaultCursor());
					}
				} catch (PrinterException ex) {
        	// A printing failure is logged as a warning and the wait cursor is cleared; the frame
        	// stays open.
        	_logger.log(Level.WARNING, _resources.getString("ChartDialog 26"), ex);
          setCursor(Cursor.getDefaultCursor());
				}
			} break;
		}
	}

	protected void addRow(long secs) throws SnmpException {
		// Passes the current chart type, so a new sample follows whatever type the user has
		// switched to.
		_chartModel.addRow(secs, _chart.getDataView(0).getChartType());
	}

	/**
	 * Clears the model's data before moving the x axis to the new time base and resetting the
	 * chart view.
	 */
	protected void reset(Date dateStamp) throws SnmpException {
			_chartModel.reset();
			ChartDataView dataView = _chart.getDataView(0);
			JCAxis xaxis = dataView.getXAxis();
			xaxis.setTimeBase(dateStamp);
			_chart.reset();
	}
}
