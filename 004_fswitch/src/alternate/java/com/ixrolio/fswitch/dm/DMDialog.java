package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
* DMDialog displays DMPanels.
*/
public class DMDialog extends JDialog
		implements
			SnmpCallbackIf,
			ChangeListener {

	protected static final int INSETS = 2;
	protected static final int TABMARGIN = 14;

	protected static Insets _Insets = new Insets(1, 1, 1, 1);
	/**
	 * Shared by all dialogs and measured only once, from the first tab of the first dialog shown.
	 * It is that height plus 4 on Windows and plus 10 elsewhere. A value of 0 means not yet
	 * measured.
	 */
	protected static int _TabHeight = 0;

	protected SnmpSession _session;
	protected int[] _index;
	protected boolean _isMultiple = false;
	protected Array _multipleIndeces;
	protected boolean _isMultiplePort = false; // used when building panel for a
											   // port

	protected JPanel _main;
	protected JPanel _bottom;
	protected JTabbedPane _tab;
	protected JLabel _status;
	protected JLabel _footNote;

	/**
	 * Kept parallel to _tooltips: index i in both lists refers to the same panel, so entries are
	 * only ever added in pairs by setAttr.
	 */
	protected Array _tabPanels = new Array();
	protected Array _tooltips = new Array(); // tooltip strings corresponding to
											 // tabPanels

	protected DMPanel _currentPanel;
	protected int _minTabWidth;
	int _allTabsWidth;
	/**
	 * Raw height of the first tab in this dialog, with no platform padding added.
	 */
	protected int _tabHeight;
	int _tabAverage;
	protected String _portTypeVar;
	protected int _portType = 0;
	protected EditTable _ownerTable;

	protected DMPanel _ownerPanel;

	protected boolean _bAddFootNote = false;
	String _hashKey = null;

	/**
	 * for screen size calculations
	 */
	public static final int MAGIC_WIN_TASKBAR_NUM = 23;
	public static final int MAGIC_SCREEN_HEIGHT_OFF = 64;
	public static final int MAGIC_SCREEN_WIDTH_OFF = 32;
	
	PhysicalElement[] _pes = null;

	public DMDialog(JFrame f, SnmpSession session, DMPanel ownerPanel) {
		super(f);
		_session = session;
		_ownerPanel = ownerPanel;

		addWindowListener(new WindowAdapter() {
			// Each time the window becomes active, the current panel is activated again.
			public void windowActivated(WindowEvent e) {
				if (_currentPanel != null) {
					_currentPanel.activate();
				}
			}
		});
	}
	
	public DMDialog(JFrame f, SnmpSession session, PhysicalElement[] pes, DMPanel ownerPanel) {
		this(f, session, ownerPanel);
		_pes = pes;
	}

	public DMDialog(JFrame f, SnmpSession session, EditTable ownerTable) {
		super(f);
		_session = session;
		_ownerTable = ownerTable;

		addWindowListener(new WindowAdapter() {
			public void windowActivated(WindowEvent e) {
				if (_currentPanel != null) {
					_currentPanel.activate();
				}
			}
		});

	}
	
	public DMDialog(JFrame f, SnmpSession session, PhysicalElement[] pes, EditTable ownerTable) {
		this(f, session, ownerTable);
		_pes = pes;
	}

	public DMDialog(JFrame f, SnmpSession session) {
		// A null literal matches both the DMPanel and EditTable constructors; Java picks the more
		// specific EditTable one, so this dialog starts with no owner panel and no owner table.
		this(f, session, null);
	}

	/**
	 * clean this dialog, do not use again free all memory
	 */
	public void dispose() {
		// The current panel is paused before any panel is disposed.
		if (_currentPanel != null) {
			_currentPanel.pause();
		}
		// dispose all children
		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			// Each panel's open child dialogs are closed and the panel disposed. The
			// back-reference to this dialog is cleared before the list is emptied.
			DMPanel p = (DMPanel) _tabPanels.elementAt(i);
			if (p instanceof EditTable) {
				EditTable et = (EditTable) p;
				if (et._insertDialog != null && et._insertDialog.isVisible()) {
					et._insertDialog.dispose();
				}
				p.dispose();
			} else if (p instanceof GraphTable) {
				((GraphTable) p).disposeChartDialogs();
				((GraphTable) p).dispose();
			} else if (p instanceof EditForm) {
				((EditForm) p).dispose();
			}
			p._parent = null;
		}
		_tabPanels.clear();
		super.dispose();
	}

	public void setFootNoteFlag(boolean attachFootNoteFlag) {
		_bAddFootNote = attachFootNoteFlag;
	}

	public void displayFootNoteMsg() {
		if (_footNote != null && _currentPanel != null) {
			_footNote.setText(_currentPanel._footNoteMsg);
		}
	}

	public JTabbedPane getTabbedPane() {
		return _tab;
	}

	/**
	 *
	 * @param title
	 *            title of the tab
	 * @param prefix
	 *            the prefix of the var used to determines whether to display
	 *            the tab
	 */
	public void setAttr(DMPanel panel,
						String title,
						String prefix,
						String help) {
		setAttr(panel, title, prefix, null, help, null);
	}

	/**
	 *
	 * @param title
	 *            title of the tab
	 * @param prefix
	 *            the prefix of the var used to determines whether to display
	 *            the tab
	 * @param help
	 *            the name of the html file
	 */
	public void setAttr(DMPanel panel,
						String title,
						String prefix,
						String help,
						String tooltip) {
		setAttr(panel, title, prefix, null, help, tooltip);
	}

	/**
	 *
	 * @param title
	 *            title of the tab
	 * @param prefix
	 *            array prefixes of the var used to determines whether to
	 *            display the tab
	 */
	public void setAttr(DMPanel panel,
						String title,
						String[] prefix,
						String help) {
		setAttr(panel, title, null, prefix, help, null);
	}

	/**
	 *
	 * @param title
	 *            title of the tab
	 * @param prefix
	 *            array prefixes of the var used to determines whether to
	 *            display the tab
	 * @param help
	 *            the name of the html file
	 */
	public void setAttr(DMPanel panel,
						String title,
						String[] prefix,
						String help,
						String tooltip) {
		setAttr(panel, title, null, prefix, help, tooltip);
	}

	/**
	 *
	 * @param prefix
	 *            prefix of the var used to determines whether to display the
	 *            tab
	 * @param prefixes
	 *            array prefixes of the var used to determines whether to
	 *            display the tab
	 * @param help
	 *            the name of the html file
	 * @param tooltip
	 */
	public void setAttr(DMPanel panel,
						String title,
						String prefix,
						String[] prefixes,
						String help,
						String tooltip) {
		// Panel and tooltip must be appended together to keep _tabPanels and _tooltips
		// index-aligned.
		_tabPanels.addElement(panel);
		panel._title = title;
		panel._prefix = prefix;
		panel._prefixes = prefixes;
		panel._help = help;
		panel._parent = this;
		_tooltips.addElement(tooltip);
	}

	public void setPortTypeVar(String portTypeVar) {
		_portTypeVar = portTypeVar;
	}

	public int getPortType() {
		return _portType;
	}

	/**
	 * if panel is associated to an index, _index is the index of panel on the
	 * physical element for example, interfaces is set as it indicates the port
	 * number/index
	 *
	 * @param index
	 */
	public void setIndex(int[] index) {
		_index = index;
		if (index == null) {
			return;
		}

		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			// Only panels without an index of their own inherit the dialog's index.
			if (((DMPanel) _tabPanels.elementAt(i)).getIndex() == null) {
				((DMPanel) _tabPanels.elementAt(i)).setIndex(index);
			}
		}

		if (_tab != null) {
			for (int i = 0; i < _tab.getTabCount(); i++) {
				// In single-index mode all tabs stay disabled until evaluateUse's reply re-enables
				// the ones whose tests pass.
				if (!_isMultiple) {
					// disable tab as dialog needs to be verify
					_tab.setEnabledAt(i, false);
				}
			}
			evaluateUse();
		}
	}

	public int[] getIndex() {
		return _index;
	}

	/**
	 * Must be called before setVisible, because tab contents are taken from each panel's
	 * _container when the tabbed pane is built.
	 */
	protected void setMultipleIndeces(Array indeces, boolean isPort) {
		_multipleIndeces = indeces;
		_isMultiple = true;
		_isMultiplePort = isPort;

		// data displayed in lists. Vertical is used, easier to display, as
		// number of rows is variable
		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			DMPanel p = (DMPanel) _tabPanels.elementAt(i);
			if (p instanceof EditForm) {
				p._container = new JScrollPane();
			}
		}
	}

	// ////////// dialog methods ///////////

	public void setVisible(boolean show) {
		// The UI is built only on the first call. Later calls only show or hide the dialog.
		if (_main == null) {
			_main = new JPanel(new BorderLayout());
			_main.setBorder(new EmptyBorder(_Insets));
			_bottom = new JPanel(new BorderLayout());
			_status = new JLabel(" ");
			_status.setForeground(Color.red);
			_status.setBorder(null);
			if (_bAddFootNote == true) {
				_footNote = new JLabel(" ");
				_footNote.setForeground(Color.black);
				_footNote.setBorder(null);
				_bottom.add(_footNote, BorderLayout.CENTER);
			}
			_bottom.add(_status, BorderLayout.SOUTH);
			_main.add(_bottom, BorderLayout.SOUTH);
			getContentPane().add(_main);
			_tab = new JTabbedPane();

			_main.add(_tab, BorderLayout.CENTER);

			// put probably demanded panels into tabbed pane
			for (int i = 0; i < _tabPanels.size(); i++) {
				DMPanel p = (DMPanel) _tabPanels.elementAt(i);
				if (_isMultiple && p._noMultiple == true) {
					continue;
				}
				String tooltip = (String) _tooltips.elementAt(i);
				if (tooltip != null) {
					_tab.addTab(p._title, null, p._container, tooltip);
				} else {
					_tab.add(p._title, p._container);
				}
			}

			// getBoundsAt(0) requires at least one tab to have been added, so at least one panel
			// must be eligible for the current mode.
			_tabHeight = _tab.getBoundsAt(0).height;
			if (_TabHeight == 0) {
				_TabHeight = _tab.getBoundsAt(0).height;
				if (System.getProperty("os.name").startsWith("Win")) {
					_TabHeight += 4;
				} else {
					_TabHeight += 10;
				}
			}

			if (_isMultiple) {
				calcPreferredSize();
			} else {
				evaluateUse();
			}

			_tab.addChangeListener(this);

			// wait briefly, then fire a state change so the selected tab
			// gets built and sized
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
			stateChanged(new ChangeEvent(_tab));
		}

		super.setVisible(show);
	}

	/**
	 * Query var values that determine if tabs are displayed, then call back
	 * enableTab() Determines tabs that get enabled/disabled.
	 * <p>
	 * If there are no "useVar" values, all enabled/visible DMPanels are added
	 * to the tabbed pane.
	 */
	public void evaluateUse() {
		SnmpPDU request = null;

		// find out port type
		if (_portTypeVar != null && _index != null) {
			if (request == null) {
				request = new SnmpPDU((byte) -96, new Array());
			}
			// The port type variable is added before any panel variable. The callback depends on
			// this order to read it at offset 0.
			request.addNull(new SnmpOID(DMMibNode.get(_portTypeVar, getFirstPhysicalElement()).getOid(), _index));
		}

		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			DMPanel p = (DMPanel) _tabPanels.elementAt(i);
			if (_isMultiple && p._noMultiple == true) {
				continue;
			}
			if (p._useVar == null || p.getUseIndex() == null) {
				continue;
			}
			if (request == null) {
				request = new SnmpPDU((byte) -96, new Array());
			}
			request.addNull(new SnmpOID(DMMibNode.get(p._useVar, getFirstPhysicalElement()).getOid(), p.getUseIndex()));
		}

		// With nothing to query, every enabled panel is shown at once and no request is sent.
		if (request == null) {
			addAllCategories();
		} else {
			try {
				sendEvaluatePDU(request);
			} catch (SnmpException e) {
				SnmpLog.println(request.getHostAddress() + ": " + e);
				addAllCategories();
				Util.errorMessage(this, e);
			}
		}
	}

	/**
	 * send PDU for evaluating which tab panels to enable/disable
	 */
	protected void sendEvaluatePDU(SnmpPDU request) throws SnmpException {
		_session.send(request, this);
	}

	/**
	 * callback for SNMP requests
	 */
	public void callback(SnmpSession snmp,
						 int status,
						 SnmpPDU request,
						 boolean timeout) {
		if (timeout == false) {
			// figure out which tabs need to be displayed
			Array use = request.getVariables();
			int num = use.size();
			int neededIndeces = num;
			int offset = 0;

			if (_portTypeVar != null && _index != null) {
				if (num >= 1) {
					SnmpVar var = request.getVar(0);
					if (var.getType() == 2) {
						_portType = ((SnmpInt) var).getValue();
					}
					neededIndeces--;
					offset++;
				}
			}

			// The port type answer, when it was requested, is always the first variable, so it is
			// stripped off here. The remaining answers fill values from slot 0.
			int[] values = new int[neededIndeces];
			int counter = 0;
			for (int i = offset; i < num; i++) {
				SnmpVar var = request.getVar(i);
				// Only variables of type 2 are read as SnmpInt. Any other type leaves a 0 in that
				// slot, but counter still advances so later answers stay aligned with their
				// panels.
				if (var.getType() == 2) {
					values[counter] = ((SnmpInt) var).getValue();
				}
				counter++;
			}

			// remember old tab to see if it gets removed
			boolean tabsChanged = false;
			int oldTabIndex = _tab.getSelectedIndex();
			String oldTabTitle = _tab.getTitleAt(oldTabIndex);
			int tabCounter = 0;
			int useVarIndex = 0;

			int size = _tabPanels.size();
			for (int i = 0; i < size; i++) {
				boolean enableTab = true;
				DMPanel p = (DMPanel) _tabPanels.elementAt(i);
				if (_isMultiple && p._noMultiple == true) {
					continue;
				}

				if (p._useVar == null && p._usePortValues == null) {
					// displays whenever visible
					enableTab = p.isEnabled();
				} else {
					enableTab = true;
					if (p._useVar != null && p.getUseIndex() != null) {
						// values holds the answers in the order evaluateUse added them, so
						// useVarIndex must advance under exactly the same skip rules: panels with
						// _noMultiple in multiple mode are passed over, and only panels with both
						// _useVar and a use index consume an entry.
						int val = values[useVarIndex];
						useVarIndex++;
						switch (p._useOp) {
							case 0 : // equal
								enableTab = (val == p._useValue);
								break;
							case 1 : // not equal
								enableTab = (val != p._useValue);
								break;
							case 2 : // greater than
								enableTab = (val > p._useValue);
								break;
							case 3 : // value is one of _useValues
								enableTab = false;
								for (int j = 0; j < p._useValues.length; j++) {
									if (val == p._useValues[j]) {
										enableTab = true;
										break;
									}
								}
								break;
							case 4 : // greater than or equal
								// This case is the same as val >= _useValue.
								enableTab = (val == p._useValue) ? true
										: (val > p._useValue);
								break;
							case 5 : // value is none of _useValues
								enableTab = true;
								for (int j = 0; j < p._useValues.length; j++) {
									if (val == p._useValues[j]) {
										enableTab = false;
										break;
									}
								}
								break;
							default :
								enableTab = true;
								break;
						}
					}

					// determine whether portType value enables tab
					if (_portTypeVar != null && _index != null) {
						if (p._usePortValues != null) {
							if (enableTab) {
								switch (p._usePortOp) {
									case 3 : // port type is one of
											 // _usePortValues
										enableTab = false;
										for (int j = 0; j < p._usePortValues.length; j++) {
											if (_portType == p._usePortValues[j]) {
												enableTab = true;
												break;
											}
										}
										break;
									case 5 : // port type is none of
											 // _usePortValues
										enableTab = true;
										for (int j = 0; j < p._usePortValues.length; j++) {
											if (_portType == p._usePortValues[j]) {
												enableTab = false;
												break;
											}
										}
										break;
									default :
										enableTab = true;
										break;
								}
							}
						}
					}
				}

				// apply negation & setVisible; set both tab and "addAllCategory"
				// logic to return correct value
				if (p._negate) {
					// Negation is applied after both the use-variable test and the port-type test.
					// It is applied before the isEnabled check, so a disabled panel stays hidden
					// even when its test is negated.
					enableTab = (enableTab == false);
				}
				if (enableTab == true) {
					// setVisible or disable for example if poller is stopped
					enableTab = p.isEnabled();
				}

				int numTabsBefore = _tab.getTabCount();
				enableTab = enableTab(i, tabCounter, enableTab, p);
				int numTabsAfter = _tab.getTabCount();
				if (numTabsBefore != numTabsAfter) {
					tabsChanged = true;
					if (numTabsBefore < numTabsAfter) { // tab has been added
						if (oldTabIndex >= tabCounter) { // is >= as add methods
														 // adds at selected
														 // index +1
							oldTabIndex = oldTabIndex + 1;
						}
					} else { // tab has been dropped
						if (oldTabIndex >= tabCounter) { // is >= as add methods
														 // adds at selected
														 // index -1
							oldTabIndex = oldTabIndex - 1; // can be less than 0
														   // in rare case where
														   // index 0 got
														   // dropped
						}
					}
					// Clamped so the selection index never goes below the first tab after the tab
					// at index 0 is removed.
					if (oldTabIndex < 0) {
						oldTabIndex = 0;
					}
				}
				if (enableTab) {
					tabCounter++;
				}
			}
			checkTabOrder(tabsChanged, oldTabIndex, oldTabTitle);
		} else {
			SnmpLog.println(request.getHostAddress() + ": timeout");
			// On timeout the tests cannot be evaluated, so every enabled panel is shown instead.
			addAllCategories();
		}

		calcPreferredSize();
	}

	protected void calcPreferredSize() {
		if (_tab == null) {
			return;
		}

		boolean reArrange = false;
		FontMetrics fm = _tab.getFontMetrics(_tab.getFont());
		_minTabWidth = 0;
		int minTabWidth = 0;
		int tabCount = _tab.getTabCount();
		_allTabsWidth = 0;
		for (int i = 0; i < tabCount; i++) {
			// Example: titles 60, 80 and 46 px wide give tab widths 74, 94 and 60. That makes
			// minTabWidth 94 (the widest tab), _allTabsWidth 228 and _tabAverage 76.
			int width = fm.stringWidth(_tab.getTitleAt(i)) + TABMARGIN; // 1
																		// tab
																		// width
			if (width > minTabWidth) {
				minTabWidth = width;
			}
			_allTabsWidth += width; // total tabpanel width
		}
		if (tabCount == 0) {
			tabCount = 1;
		}
		_tabAverage = _allTabsWidth / tabCount;

		// - setup maximum dialog size
		// determine size to calculate max extents as based on current
		// tab and panel
		// calc dialog parent
		Point p = new Point(0, 0);
		// calc dialog width
		int width = KTable.getMaxWidth() - p.x
				- MAGIC_SCREEN_WIDTH_OFF;
		// The width stays between the widest single tab and the width of all tabs on one row.
		if (width < minTabWidth) {
			width = minTabWidth;
		}

		if (width > _allTabsWidth) {
			width = _allTabsWidth;
		}

		_minTabWidth = minTabWidth;

		Dimension tabDim = _tab.getPreferredSize();

		// calc maximum dialog height
		int height = KTable.getMaxHeight() - p.y
				- MAGIC_SCREEN_HEIGHT_OFF;

		// make sure status bar label has room
		if (_status != null) {
			Dimension labelDim = _status.getPreferredSize();
			Insets labelInsets = _status.getInsets();
			height -= labelDim.height + labelInsets.top + labelInsets.bottom;
		}

		if (_footNote != null) {
			Dimension labelDim = _footNote.getPreferredSize();
			Insets labelInsets = _footNote.getInsets();
			height -= labelDim.height + labelInsets.top + labelInsets.bottom;
		}

		// on Windows systems reserve room for task bar
		if (System.getProperty("os.name").startsWith("Win")) {
			height -= MAGIC_WIN_TASKBAR_NUM;
		}

		// if tab width is bigger than min width
		// calculate how big tab height should be based on number of tabs/width
		// and what it currently is
		int tabRows = _tab.getTabRunCount();
		if (tabDim.width / _tabAverage != tabRows) {
			if (tabRows == tabCount) {
				reArrange = true;
				// Example: width 200 and _tabAverage 76 give 2 tabs per row. With 3 tabs that is
				// 3/2 = 1 row plus 1 for the remainder, so 2 rows in all.
				int tabsPerRow = (width / _tabAverage);
				if (tabsPerRow == 0) {
					tabsPerRow = 1;
				}
				tabRows = tabCount / tabsPerRow;
				if (tabRows == 0) {
					tabRows = 1;
				} else if ((tabCount % tabsPerRow) != 0) {
					tabRows += 1;
				}
				// The first row uses the padded static height and each extra row the raw
				// per-dialog tab height.
				tabDim.height = _TabHeight + (tabRows - 1) * _tabHeight;
			}
		}

		// h works out to tabRows * _TabHeight, capped by the usable screen height.
		int h = (tabRows - 1) * _TabHeight;

		h = _TabHeight + h;
		if (h > height) {
			h = height;
		}
		if (tabDim.height > h) {
			tabDim.height = h;
		}

		tabDim.width = width;

		_tab.setPreferredSize(tabDim);
		// Packing happens only when the tab rows were recalculated. Otherwise only the preferred
		// size changes.
		if (reArrange == false) {
			return;
		}
		if (_currentPanel == null) {
			pack();
		} else {
			pack();
			repack1(_currentPanel, true, false);
		}
	}

	/**
	 * re-creates the non-visible panels that were displayed on tabbedpane
	 */
	void addAllCategories() {
		boolean tabsChanged = false;
		int oldTabIndex = _tab.getSelectedIndex();
		String oldTabTitle = _tab.getTitleAt(oldTabIndex);
		int tabCounter = 0;

		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			DMPanel p = (DMPanel) _tabPanels.elementAt(i);
			if (_isMultiple && p._noMultiple == true) {
				continue;
			}
			boolean enableTab = p.isEnabled();
			int numTabsBefore = _tab.getTabCount();
			enableTab = enableTab(i, tabCounter, enableTab, p);
			int numTabsAfter = _tab.getTabCount();
			if (numTabsBefore != numTabsAfter) {
				tabsChanged = true;
				if (numTabsBefore < numTabsAfter) { // tab has been added
					if (oldTabIndex >= tabCounter) { // is >= as add methods
													 // adds at selected index
													 // +1
						oldTabIndex = oldTabIndex + 1;
					}
				} else { // tab has been dropped
					if (oldTabIndex >= tabCounter) { // is >= as add methods
													 // adds at selected index
													 // -1
						oldTabIndex = oldTabIndex - 1; // can be less than 0 in
													   // rare case where index
													   // 0 got dropped
					}
				}
				if (oldTabIndex < 0) {
					oldTabIndex = 0;
				}
			}
			if (enableTab) {
				tabCounter++;
			}
		}
		checkTabOrder(tabsChanged, oldTabIndex, oldTabTitle);
		calcPreferredSize();
	}

	/**
	 * re-add disabled tab if indeces match
	 *
	 * @param panelIndex
	 *            index of panel in _tabPanels
	 * @param tabIndex
	 *            new index for place where panel should be inserted
	 * @return true if tab enabled
	 */
	protected boolean enableTab(int panelIndex,
								int tabIndex,
								boolean enable,
								DMPanel p) {

		boolean tabEnabled = false;
		int tabIdx = 0;
		boolean found = false;
		for (tabIdx = 0; tabIdx < _tab.getTabCount(); tabIdx++) {
			if (_tab.getTitleAt(tabIdx) == p._title) {
				found = true;
				break;
			}
		}

		// insert tab if no more exists and needs to be shown
		if (found == false && enable) {
			// tabIndex is the count of tabs already enabled before this panel, so the reinserted
			// tab keeps its place in _tabPanels order.
			String tooltip = (String) _tooltips.elementAt(panelIndex);
			_tab.insertTab(p._title, null, p._container, tooltip, tabIndex);
			tabEnabled = true;
		}

		if (found == true && enable == false) {
			_tab.removeTabAt(tabIdx);
		}

		if (found == true && enable == true) {
			_tab.setEnabledAt(tabIndex, enable);
			tabEnabled = true;
		}

		return tabEnabled;
	}

	/**
	 * check whether the current tab is displayed, if yes title is used to update
	 * selected index if no, tab title that was added before selected tab, is
	 * used to get index of new selected tab
	 *
	 * @param tabsChanged
	 * @param oldTabIndex
	 * @param oldTabTitle
	 */
	protected void checkTabOrder(boolean tabsChanged,
								 int oldTabIndex,
								 String oldTabTitle) {
		String newTabTitle = oldTabTitle;

		// A disabled selected tab is never left selected; selection falls back to the first tab.
		if (_tab.isEnabledAt(_tab.getSelectedIndex()) == false) {
			_tab.setSelectedIndex(0);
		}

		if (tabsChanged == false) {
			if (_currentPanel != null) {
				try {
					_currentPanel.checkAvailability();
				} catch (SnmpException e) {
					Util.errorMessage(this, e);
					_tab.setSelectedIndex(0);
				}
			}
			return;
		}

		// check whether old selected tab visible and set reference to new tab
		if (oldTabIndex < 0) { // no old values have been fetched before
			oldTabIndex = 0; // use first category
			newTabTitle = _tab.getTitleAt(oldTabIndex);
			_tab.setSelectedIndex(oldTabIndex);
			DMPanel p = getPanelFromComponent(_tab.getSelectedComponent());
			if (p.isBuilt() == false) {
				try {
					p.build();
					p.get();
				} catch (SnmpException e) {
					e.printStackTrace();
					Util.errorMessage(this, e);

					if (_currentPanel != null) {
						_tab.setSelectedComponent(_currentPanel._container);
					} else {
						//If the first category contains no leafnodes then currentPanel is null
						_tab.setPreferredSize(new Dimension(200, 200));
						invalidate();
						pack();
					}

					return;
				}
				repack(p, true);
			}
		}
		// The old index is kept only if it still shows the same title. Otherwise selection goes
		// back to the first tab.
		if (_tab.getTitleAt(oldTabIndex) == newTabTitle) {
			_tab.setSelectedIndex(oldTabIndex);
		} else {
			_tab.setSelectedIndex(0);
		}
	}

	protected void get() {
		if (_currentPanel != null) {
			_currentPanel.get();
		}
	}

	// ////////// implementation of ChangeListener /////////////////

	/**
	 * catches tab panel switches
	 */
	public void stateChanged(ChangeEvent e) {
		// remove previous tab items from bottom
		JTabbedPane t = (JTabbedPane) e.getSource();
		DMPanel p = getPanelFromComponent(_tab.getSelectedComponent());
		not_available : {
			int size = _tab.getTabCount();
			int i = 0;
			for (i = 0; i < size; i++) {
				if (_tab.getComponentAt(i) == p._container) {
					break;
				}
			}
			// Leaves the block without any change when the selected panel's container is not in
			// the tabbed pane.
			if (i == _tab.getTabCount()) {
				break not_available;
			}

			if (_isMultiple == false) {
				try {
					p.checkAvailability();
				} catch (SnmpException ex) {
					Util.errorMessage(this, ex);
					if (_currentPanel == null) {
						pack();
					} else {
						// Re-selecting the previous panel's container fires stateChanged again for
						// that panel.
						t.setSelectedComponent(_currentPanel._container);
					}
					return;
				}
			}

			if (_currentPanel != null) {
				_currentPanel.pause();

				Dialog filterDialog = _currentPanel.getFilterDialog();
				if (filterDialog != null) {
					filterDialog.dispose();
				}

				Component filter = _currentPanel.getDMTableFilter();
				if (filter != null && filter.isVisible()) {
					filter.setVisible(false);
				}

				// The outgoing panel is paused and its filter dialogs are closed before its
				// buttons are removed, so only one panel's buttons sit in _bottom.
				_bottom.remove(_currentPanel._buttonPanel);
			}

			// add new button panel
			_status.setText(" ");
			if (_footNote != null) {
				_footNote.setText(" ");
			}
			// Panels are built and fetched lazily, on first selection. After that they are only
			// resumed.
			if (p.isBuilt() == false) {
				try {
					p.build();
					p.get();
				} catch (SnmpException ex) {
					ex.printStackTrace();
					Util.errorMessage(this, ex);
					if (_currentPanel != null) {
						t.setSelectedComponent(_currentPanel._container);
					} else {

						_tab.setPreferredSize(new Dimension(200, 200));
						invalidate();
						pack();
					}
					return;
				}
			} else {
				p.resume();
			}

			if (p._footNoteMsg != null && _footNote != null) {
				_footNote.setText(p._footNoteMsg);
			}

			// if table type , display number of entries
			if (p instanceof EditTable) {
				int s = ((EditTable) p).getTableSize();
				_status.setText(s + " row(s)");
			}

			_bottom.add(p._buttonPanel, BorderLayout.NORTH);

			_currentPanel = p;
			_currentPanel._buttonPanel.repaint();

			repack(_currentPanel, true);
		}
	}

	public void repack(boolean currentOnly, boolean useParentRef) {
		if (_currentPanel == null) {
			pack();
		} else {
			repack1(_currentPanel, currentOnly, useParentRef);
		}
	}

	public void repack(DMPanel p) {
		repack(p, false);
	}

	public void repack(DMPanel p, boolean currentOnly) {
		JScrollPane scroll = (JScrollPane) p._container;
		java.awt.Component hBar = scroll.getHorizontalScrollBar();
		java.awt.Component vBar = scroll.getVerticalScrollBar();
		// Scroll bar visibility is recorded before packing so a second pass can run when packing
		// turned a bar on or off.
		boolean hb = hBar.isVisible();
		boolean vb = vBar.isVisible();
		// do a repack
		repack1(p, true);

		// do a true repack if scrolls are off and now are on so
		// the actual repack gets the svrcoll heights/widths into
		// the container's size
		if (p instanceof EditTable || p instanceof GraphTable
				|| (p instanceof EditForm && p.isMultiple())) {
			if (hb != hBar.isVisible() || vb != vBar.isVisible()) {
				// check buttons/Scrolls to see difference
				// repack again if true
				repack1(p, true);
			}
		}
	}

	public void repack(DMPanel p, boolean currentOnly, boolean useParentRef) {
		repack1(p, currentOnly, useParentRef);
	}

	public void repack1(DMPanel p, boolean currentOnly) {
		repack1(p, currentOnly, true);
	}

	public void repack1(DMPanel p, boolean currentOnly, boolean useParentRef) {
		// Only the current panel, while it is shown in the tabbed pane, may resize the dialog.
		if (p != _currentPanel) {
			return;
		}

		if (_tab != null && _tab.indexOfComponent(p._container) == -1) {
			return;
		}

		// _minTabWidth is still 0 until calcPreferredSize has run, so a plain pack is used until
		// then.
		if (_minTabWidth == 0) {
			pack();
			return;
		}

		Dimension saveSize = null;
		if (currentOnly == true) {
			JScrollPane scroll = (JScrollPane) p._container;
			JScrollBar hBar = scroll.getHorizontalScrollBar();
			JScrollBar vBar = scroll.getVerticalScrollBar();

			// get current panel resizing values
			Dimension d = new Dimension(p._container.getPreferredSize());

			// Saved so a single-index EditForm gets its own preferred size back after pack.
			saveSize = new Dimension(p._container.getPreferredSize());

			// add width of buttons
			Dimension panelDim = p._buttonPanel.getPreferredSize();
			Component[] c = p._buttonPanel.getComponents();
			for (int i = 0; i < c.length; i++) {
				if (c[i] instanceof JComponent) {
					Insets newInsets = ((JComponent) c[i]).getInsets();
					panelDim.width += newInsets.left + newInsets.right;
				}
			}
			Insets pInsets = p._buttonPanel.getInsets();
			panelDim.width += pInsets.left + pInsets.right + INSETS * 2;
			panelDim.height += pInsets.top + pInsets.bottom;

			Insets cInsets = p._container.getInsets();
			Insets scrollInset = vBar.getInsets();
			// When the buttons are wider, the result is at least the content width plus the scroll
			// bar width. Example: content 280, buttons 290, bar 17: diff is 10, so the width is
			// 290 + 7 = 297.
			if (panelDim.width > d.width) {
				int diff = panelDim.width - d.width;
				int scrollWidth = vBar.getWidth() + scrollInset.right
						+ scrollInset.left;
				d.width = panelDim.width;
				if (diff < scrollWidth) {
					// if it is more than the increase of the window size with a
					// new button row, add the width
					d.width = d.width + (scrollWidth - diff);
				}
			} else {
				d.width += INSETS * 2 + cInsets.right + cInsets.left;
				// add scroll width if visible
				if (vBar.isVisible()) {
					int w = vBar.getWidth();
					int s = scrollInset.right + scrollInset.left;

					d.width += w + s;
				}
			}

			if (_tab != null) {
				Dimension tabDim = _tab.getSize();
				int tabCount = _tab.getTabCount();
				// When the tabs would wrap at the content width, the width is widened toward the
				// current tab width, or toward the width of all tabs when that lies between the
				// two.
				if (tabDim.width > d.width && (d.width / _tabAverage) < tabCount) {
					if (tabDim.width > _allTabsWidth
							&& _allTabsWidth > d.width) {
						d.width = _allTabsWidth;
					} else {
						d.width = tabDim.width;
					}
				}

				// keep the width at least as wide as all tab titles together
				if (d.width < _allTabsWidth) {
					d.width = _allTabsWidth;
				}

				// calc dialog parent pos
				Point p1;
				if (useParentRef == true) {
					try {
						// getLocationOnScreen throws while the dialog is not showing. The parent's
						// location is tried next, then the screen origin.
						p1 = getLocationOnScreen();
					} catch (Exception e) {
						try {
							p1 = getParent().getLocationOnScreen();
						} catch (Exception ee) {
							p1 = new Point(0, 0);
						}
					}
				} else {
					p1 = new Point(0, 0);
				}

				// calc dialog width
				int width = KTable.getMaxWidth() - p1.x
						- MAGIC_SCREEN_WIDTH_OFF;
				if (d.width < _minTabWidth) {
					d.width = _minTabWidth;
				}

				if (d.width > width) {
					d.width = width;
				}

				// make room for the buttons and the scroll bar
				if (panelDim.width > d.width) {
					int diff = panelDim.width - d.width;
					int scrollWidth = vBar.getWidth() + scrollInset.right
							+ scrollInset.left;
					d.width = panelDim.width;
					if (diff < scrollWidth) {
						// if it is more than the increase of the window size
						// with a new button row, add the width
						d.width = d.width + (scrollWidth - diff);
					}
				}

				int tabsPerRow = (d.width / _tabAverage);
				if (tabsPerRow == 0) {
					tabsPerRow = 1;
				}
				int tmpPerRow = tabCount / tabsPerRow;
				if (tmpPerRow == 0) {
					tmpPerRow = 1;
				} else if ((tabCount % tabsPerRow) != 0) {
					tmpPerRow += 1;
				}
				// The first tab row uses the padded shared height, and each extra row uses this
				// dialog's raw tab height.
				d.height = d.height + _TabHeight;
				tmpPerRow--;
				d.height = d.height + (_tabHeight * tmpPerRow);
				d.height += INSETS * 2 + cInsets.top + cInsets.bottom;

				if (hBar.isVisible() == true) {
					Insets i = hBar.getInsets();
					d.height += hBar.getHeight() + i.top + i.bottom;
				}

				// calc maximum dialog height
				int height = KTable.getMaxHeight() - p1.y
						- MAGIC_SCREEN_HEIGHT_OFF;

				// make sure status bar label has room
				if (_status != null) {
					Dimension labelDim = _status.getPreferredSize();
					height -= labelDim.height;
				}

				if (_footNote != null) {
					Dimension labelDim = _footNote.getPreferredSize();
					height -= labelDim.height;
				}
				// on Windows systems reserve room for task bar
				if (System.getProperty("os.name").startsWith("Win")) {
					height -= MAGIC_WIN_TASKBAR_NUM;
				}

				// The height is capped to the screen height left after the position offset, the
				// status and footnote labels and, on Windows, the task bar.
				if (d.height > height) {
					d.height = height;
				}

				_tab.setPreferredSize(d);
			} else {
				p._container.setPreferredSize(d);
			}
		}

		invalidate();
		pack();

		// restore the preferred size of a single index form after pack()
		if (p != null && p instanceof EditForm && p.isMultiple() == false
				&& saveSize != null) {
			p._container.setPreferredSize(saveSize);
		}
	}

	/**
	 * cycles through panels to find a matching component it is more a
	 * substantiated solution than a hash map, if number of panels is low
	 */
	DMPanel getPanelFromComponent(Component comp) {
		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			DMPanel p = (DMPanel) _tabPanels.elementAt(i);
			if (p._container == comp) {
				return p;
			}
		}
		return null;
	}

	/**
	 *
	 * @param index
	 */
	public DMPanel getPanelAt(int index) {
		// Returns null for an index past the end of the list.
		return index < _tabPanels.size()
				? ((DMPanel) _tabPanels.elementAt(index))
				: null;
	}

	/**
	 *
	 * @param title
	 */
	protected int getTabFromTitle(String title) {
		// Returns an index into _tabPanels, not a tab position, since hidden panels have no tab.
		// Returns -1 when no title is equal.
		int size = _tabPanels.size();
		for (int i = 0; i < size; i++) {
			if (((DMPanel) _tabPanels.elementAt(i))._title.equals(title)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 *
	 * @param title
	 */
	public boolean isTabShown(String title) {
		for (int i = 0; i < _tab.getTabCount(); i++) {
			if (title == _tab.getTitleAt(i)) {
				return true;
			}
		}
		return false;
	}

	public void setOwnerPanel(EditTable ownerTable) {
		_ownerTable = ownerTable;
	}

	public EditTable getOwnerPanel() {
		return _ownerTable;
	}

	public void setOwnerParent(DMPanel panel) {
		_ownerPanel = panel;
	}

	public DMPanel getOwnerParent() {
		return _ownerPanel;
	}

	public boolean isMultipleIndeces() {
		return _isMultiple;
	}

	public Array getMultipleIndeces() {
		return _multipleIndeces;
	}

	public void setHashKey(String hashKey) {
		_hashKey = hashKey;
	}

	public String getHashKey() {
		return _hashKey;
	}

	public void setPhysicalElements(PhysicalElement[] pes) {
		_pes = pes;
	}
	
	/**
	 * get physical elements associated with this dialog,
	 * falls back to the root element if none is set
	 */
	public PhysicalElement[] getPhysicalElements() {
		// The root element is filled in lazily. A caller-supplied array is changed in place, and
		// it must have at least one slot.
		if (_pes == null) {
			_pes = new PhysicalElement[1];
			_pes[0] = Discover.getRootElement();
		} else if (_pes[0] == null) {
			_pes[0] = Discover.getRootElement();
		}
		return _pes;
	}

	/**
	 * get first PhysicalElement associated with this dialog, could be null
	 */
	public PhysicalElement getFirstPhysicalElement() {
		return getPhysicalElements()[0];
	}
	
}
