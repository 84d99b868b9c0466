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
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 ** This is the basic chart sub-class that provides the right buttons
 ** and can generate line, area, bar and pie charts.  To overload any
 ** of the other functions, derive a sub-class from this class.
 **/
public class ChartDialog extends JFrame implements ActionListener {

	/**
	 * JClass chart type codes. The stacked variants 10 and 12 appear only in actionPerformed.
	 */
	static final int // Chart types.
		LINE = 0,
		AREA = 8,
		BAR = 9,
		PIE = 11;

	/**
	 * Three points smaller than the normal table font.
	 */
	static final Font
		_AxisFont = new Font(ChangedCellRenderer.getNormalFont().getName(), Font.PLAIN, ChangedCellRenderer.getNormalFont().getSize() - 3);

	/**
	 * The order fixes each button's slot in _controls: 0-2 are independent toggles, 3-5 are
	 * exclusive chart types, and 6 is print. actionPerformed dispatches on the first letter of
	 * these tooltips, so "log Scale" starts lowercase to keep it apart from "Line Chart".
	 */
	static final Object[][]
		_ButtonAttr = {
						  {Util.loadIcon("bitmaps/stacked.gif"), "Stacked"},
						  {Util.loadIcon("bitmaps/horizontal.gif"), "Horizontal"},
						  {Util.loadIcon("bitmaps/logscale.gif"), "log Scale"},

						  {Util.loadIcon("bitmaps/LineGraph.gif"), "Line Chart"},
						  {Util.loadIcon("bitmaps/AreaGraph.gif"), "Area Chart"},
						  {Util.loadIcon("bitmaps/BarGraph.gif"), "Bar Chart"},

						  {Util.loadIcon("bitmaps/Print.gif"), "Print Graph..."},
					  };

	protected JCChart _chart;
	protected ChartModel _chartModel;
	protected JButton _close; // Tied to a the close action messages.
	protected AbstractButton[] _controls; // All of the action buttons -- can be JButtons or JToggleButtons.

	/**
	 ** The chart requires a two-dimensional table of values taken
	 ** from the selected rows and columns of the table.
	 **
	 ** <p>Sub-classes can overload the buildModel and other functions
	 ** to access other data.
	 **
	 ** @param frame The parent frame.
	 ** @param type The type of chart to display.
	 ** @param table The table that was used to generate the order of the requested table data.
	 ** @param title The title of the chart in the chart dialog.
	 ** @param period The time interval between requested data points.
	 ** @param stop The time base of the x axis.
	 ** @param now The time passed on to the chart model.
	 ** @param stamp Set the annotation method to time stamps.
	 ** @see #buildModel
	 **/
	public ChartDialog(JFrame frame, int type, KTable table, String title, int period, Date stop, long now, boolean stamp)
						throws SnmpException {
		// The line chart icon doubles as the window icon.
		setIconImage(((ImageIcon)_ButtonAttr[3][0]).getImage());

		int[]
			rows = table.getSelectedRows(),
			columns = table.getSelectedColumns();

		// A pie chart needs one series: one row with many columns or one column with many rows.
		// For example, 3 x 1 is accepted and 2 x 2 throws.
		if(rows.length > 1 && columns.length > 1 && type == PIE)
			throw new SnmpException("Pie charts must have single dataset");

		KTableModel
			tableModel = (KTableModel)table.getModel();
		_chartModel = buildModel(tableModel, rows, columns, type, period, now);
		_chart = new JCChart(type);
		_chart.setPreferredSize(new Dimension(400, 400));
		_chart.setAllowUserChanges(true);
		_chart.setTrigger(0, new EventTrigger(4, 6));

		JCChartArea
			chartArea = _chart.getChartArea();
		chartArea.setForeground(Color.black);
		chartArea.setBackground(Color.lightGray);
		chartArea.setFont(_AxisFont);

		ChartDataView
			view = _chart.getDataView(0);
		JCAxis
			axis = view.getXAxis();

		axis.setTimeBase(stop);
		// The annotation method is chosen only for a single series; otherwise the chart default
		// stays.
		if (rows.length == 1  || columns.length == 1) {
			if (stamp)
				axis.setAnnotationMethod(3);
			else
				axis.setAnnotationMethod(2);
		}

		axis.getGridStyle().getLineStyle().setColor(Color.gray);
		axis.setGridVisible(true);
		view.getYAxis().setGridVisible(true);
		view.getYAxis().getGridStyle().getLineStyle().setColor(Color.gray);

		view.setAutoLabel(true);
		_chart.getLegend().setVisible(true);
		// Number of series: rows when more than one row is selected, else columns. For example, 4
		// rows by 1 column gives 4.
		int
			count = rows.length > 1 ? rows.length : columns.length;
		// Up to five series get the repositioned legend and a 500-pixel window; more get 620
		// pixels.
		if(count <= 5) {
			_chart.getLegend().setAnchor(32);
			_chart.getLegend().setOrientation(0);
		}

		view.setDataSource(_chartModel);

		JPanel
			pan = new JPanel(new BorderLayout());
		pan.add(BorderLayout.CENTER, _chart);
		pan.add(BorderLayout.NORTH, buildControls(type));
		getContentPane().add(pan);
		setSize(new Dimension(count <= 5 ? 500 : 620, 400));
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// A single data set gets its name appended to the title.
		if(rows.length <= 1 || columns.length <= 1) {
			String
				row;
			// When several rows are selected only one column can be, so its header names the set;
			// otherwise the first row's column 0 value does.
			row = rows.length > 1 ? tableModel.getHeaders()[columns[0]] : tableModel.getValueAt(rows[0], 0).toString();
			title += ", " + row;
		}
		setTitle(title);
	}

	/**
	 * Hook for sub-classes that chart other data.
	 */
	protected ChartModel buildModel(KTableModel table, int[] rows, int[] columns,
									int type, int period, long now) throws SnmpException {
		return new ChartModel(table, rows, columns, type, period, now);
	}


	protected JPanel buildControls(int type) {
		int
			i;
		JPanel
			panel;
		ButtonGroup
			group;

		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		_controls = new AbstractButton[_ButtonAttr.length];
		// A pie chart gets only the print and close buttons, and slots 0-5 stay null.
		if(type != PIE) {
			for(i = 0; i < 3; i += 1) {
				_controls[i] = new JToggleButton((ImageIcon)_ButtonAttr[i][0]);
				panel.add(makeButton(_controls[i], (String)_ButtonAttr[i][1]));
			}
			panel.add(new JLabel(" "));
			group = new ButtonGroup();
			for(i = 3; i < 6; i += 1) {
				_controls[i] = new JToggleButton((ImageIcon)_ButtonAttr[i][0]);
				group.add(_controls[i]);
				panel.add(makeButton(_controls[i], (String)_ButtonAttr[i][1]));
			}
			// Lines cannot be stacked, so the stacked toggle starts disabled for a line chart.
			if (type == LINE) {
				_controls[3].setSelected(true);
				_controls[0].setEnabled(false);
			} else if (type == AREA)
				_controls[4].setSelected(true);
			else
				_controls[5].setSelected(true);
			panel.add(new JLabel(" "));
		}
		_controls[6] = new JButton((ImageIcon)_ButtonAttr[6][0]);
		panel.add(makeButton(_controls[6], (String)_ButtonAttr[6][1]));
		panel.add(new JLabel(" "));
		_close = new JButton("Close");
		_close.setMargin(DMPanel._Insets);
		_close.addActionListener(this);
		panel.add(_close);
		return panel;
	}

	protected AbstractButton makeButton(AbstractButton button, String tip) {
		button.setToolTipText(tip);
		button.setMargin(Util.getNoBorder());
		button.addActionListener(this);
		return button;
	}

	public void actionPerformed(ActionEvent e) {
		boolean
			selected;

		// Close is checked first because it has no tooltip, and the tooltip switch below would
		// fail on it.
		if(e.getSource() == _close) {
			dispose();
			return;
		}
		selected = ((AbstractButton)e.getSource()).isSelected();
		ChartDataView
			view;
		view = _chart.getDataView(0);

		switch(((AbstractButton)e.getSource()).getToolTipText().charAt(0)) {
			case 'S':
				// Toggle between the plain and stacked forms (12 is stacked area, 10 is stacked bar).
				switch(view.getChartType()) {
					case AREA:
						view.setChartType(12);
						break;
					case BAR:
						view.setChartType(10);
						break;
					case 10:
						view.setChartType(BAR);
						break;
					case 12:
						view.setChartType(AREA);
						break;
				}
				break;
			case 'H':
				view.setInverted(selected);
				break;
			case 'l':
				view.getYAxis().setLogarithmic(selected);
				break;
			case 'A':
				// Area graphs can be stacked.
				_controls[0].setEnabled(true);
				// Switching to area keeps the current state of the stacked toggle.
				view.setChartType(_controls[0].isSelected() ? 12 : AREA);
				break;
			case 'B':
				// Bar graphs can be stacked.
				_controls[0].setEnabled(true);
				view.setChartType(_controls[0].isSelected() ? 10 : BAR);
				break;
			case 'L':
				view.setChartType(LINE);
				_controls[0].setEnabled(false);
				break;
			case 'P':
				PrinterJob
					job;

				job = PrinterJob.getPrinterJob();
				// Prints only if the user confirms the print dialog; a printer failure is only
				// logged.
				if(job.printDialog())
					try {
						JComponentVista
							vista;

						vista = new JComponentVista(_chart,job.defaultPage());
						vista.setPrintTitle(getTitle());
						job.setPrintable(vista,new PrintTitlePageNum());
						job.print();
					} catch(PrinterException pex) {
						pex.printStackTrace();
					}
				break;
		}
	}

	protected void addRow(long at) throws SnmpException {
		// Passes the chart type currently shown, which the user may have changed with the buttons.
		_chartModel.addRow(at, _chart.getDataView(0).getChartType());
	}

	protected void reset(Date stop) throws SnmpException {
		// The model is cleared before the time base moves and the chart redraws, so no old rows
		// show against the new base.
		_chartModel.reset();
		_chart.getDataView(0).getXAxis().setTimeBase(stop);
		_chart.reset();
	}

}
