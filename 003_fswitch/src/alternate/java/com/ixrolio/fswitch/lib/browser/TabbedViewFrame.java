package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * _viewPanel shows exactly one mode at a time: a single _tableView, a _tabbedView of
 * ButtonedTables, or a _formView. Each setViews variant nulls the other two, and the accessors
 * branch on whichever one is non-null.
 */
public abstract class TabbedViewFrame extends BrowserFrame implements ChangeListener
{
    protected JPanel _viewPanel;
    protected JTabbedPane _tabbedView;
    protected ButtonedTable _tableView;
    protected JPanel _formView;

    public TabbedViewFrame(String activeTag, String label, GraphView view, String imageName)
    {
	super(activeTag, label, view, imageName);
    }

    public TabbedViewFrame(String activeTag, String label, GraphView view, String imageName, Dimension scrollableViewportSize)
    {
	super(activeTag, label, view, imageName, scrollableViewportSize);
    }

    public JComponent buildDataView()
    {
	_viewPanel = new JPanel();
	// A zero minimum size lets the layout shrink this panel below its content's preferred size.
	_viewPanel.setMinimumSize(new Dimension(0, 0));
	_viewPanel.setLayout(new BorderLayout());
        _table = buildTable();
	// The default model class must yield an SnmpTableModel; otherwise this cast throws.
	_tableModel = (SnmpTableModel)_table.getModel();
	_tableView = new ButtonedTable(this, _table);
	_viewPanel.add("Center", _tableView);
	_viewPanel.validate();
	return _viewPanel;
    }

    /**
     * Builds a table with a new instance of the default model class.
     * @return a table based on the default model class.
     */
    public KTable buildTable()
    {
	KTableModel tableModel = null;
	try {
	    // Every table gets a fresh model instance, with this frame registered as its listener.
	    tableModel = (KTableModel)_tableModelClass.newInstance();
	    tableModel.addTableModelListener(this);
	} catch (java.lang.InstantiationException ie) {
	} catch (java.lang.IllegalAccessException iae) {
	}
	return buildTable(tableModel);
    }

    public void clearView()
    {
	// The mode fields are left as they were, so getTable() still returns the table that was
	// removed.
	_viewPanel.removeAll();
	_viewPanel.repaint();
    }

    public int getSelectedTabIndex()
    {
	if (_tabbedView == null)
	    return -1;
	return _tabbedView.getSelectedIndex();
    }

    public String getSelectedTabTitle()
    {
	if (_tabbedView == null)
	    return null;
	// This requires a selected tab; getSelectedIndex() of -1 makes getTitleAt throw.
	return _tabbedView.getTitleAt(_tabbedView.getSelectedIndex());
    }

    /** Returns the currently selected table. */
    public KTable getTable()
    {
	if (_tabbedView == null)
	    return getTableAt(0);
	return getTableAt(_tabbedView.getSelectedIndex());
    }

    /** Returns the table at the specified index. */
    public KTable getTableAt(int index)
    {
	// In form mode both fields are null, so this yields null.
	return _tabbedView == null ? (_tableView == null ? null : _tableView.getTable()) :
	    ((ButtonedTable)_tabbedView.getComponent(index)).getTable();
    }

    /** Returns the model for the table that is currently selected. */
    public SnmpTableModel getTableModel()
    {
	return _tabbedView == null ? (_tableView == null ? null : getTableModelAt(0)) :
	    getTableModelAt(_tabbedView.getSelectedIndex());
    }

    /** Returns the model at the specified index. */
    public SnmpTableModel getTableModelAt(int index)
    {
	// Without tabs the index is ignored and table 0 is used.
	return _tabbedView == null ? (SnmpTableModel)getTableAt(0).getModel() :
	    (SnmpTableModel)getTableAt(index).getModel();
    }

    /**
     * Selects the specified entity into the tree, expands the parent tree path,
     *  and scrolls to made the selection visible.
     * @param treeNode entity node to be found.
     */
    public void selectNode(DefaultMutableTreeNode treeNode)
    {
	TreePath treePath = new TreePath(treeNode.getPath());
	_tree.setSelectionPath(treePath);
	_tree.scrollPathToVisible(treePath);
    }

    /**
     * Sets the buttons for the currently selected buttoned table.
     */
    public void setButtons(JButton[] buttons)
    {
	if (_tabbedView == null)
	    setButtonsAt(buttons, 0);
	else
	    setButtonsAt(buttons, _tabbedView.getSelectedIndex());
    }

    /**
     * Sets the buttons for the buttoned table at the specified index.
     */
    public void setButtonsAt(JButton[] buttons, int index)
    {
	if (_tabbedView == null) {
	    if (_tableView == null)
		return;
	    // Each call sets a new button panel as the BorderLayout South component.
	    _tableView.addButtons(buttons);
	} else
	    ((ButtonedTable)_tabbedView.getComponent(index)).addButtons(buttons);
    }

    /**
     * Sets a single table without tabs.
     * @return the panel containing a single new table.
     */
    public Component setViews()
    {
	_viewPanel.removeAll();
	_tabbedView = null;
	_formView = null;
	// This builds a new table and model, so the rows of any previous table are not carried over.
	_tableView = new ButtonedTable(this, buildTable());
	_viewPanel.add("Center", _tableView);
	_viewPanel.validate();
	return _viewPanel;
    }

    /**
     * Shows the specified form panel in place of any tables and validates the viewPanel.
     */
    public Component setViews(JPanel panel)
    {
	_viewPanel.removeAll();
	_tabbedView = null;
	_tableView = null;
        _formView = panel;

	_viewPanel.add("Center", _formView);
	_viewPanel.validate();

	return _viewPanel;
    }

    /**
     * Sets one tab per title, each holding a new {@link ButtonedTable}.
     * @return the panel containing the specified table(s)/tab(s).
     */
    public Component setViews(String tabs[])
    {
	_viewPanel.removeAll();
	_tableView = null;
        _formView = null;
	_tabbedView = new JTabbedPane();
        // notify this frame of tab changes
        _tabbedView.addChangeListener(this);

	_viewPanel.add("Center", _tabbedView);
	for (int i = 0;  i < tabs.length; i++) {
	    ButtonedTable buttonedTable = new ButtonedTable(this, buildTable());
	    _tabbedView.addTab(tabs[i], buttonedTable);
	}
	_viewPanel.validate();
	// At least one title is required, since selecting index 0 in an empty tabbed pane throws.
	_tabbedView.setSelectedIndex(0);
	return _viewPanel;
    }

    public void stateChanged(ChangeEvent changeEvent)
    {
    }

    /**
     * Listener for table selection changes.
     */
    public void valueChanged(ListSelectionEvent listSelectionEvent)
    {
        // A form has no table, so the table-based enabling below is skipped.
        if (_formView != null)
            return;

        boolean highlightedRows = getTableModel().getRowCount() > 0 && getTable().getSelectedRowCount() > 0;
	enableItem("EC", highlightedRows);
	// "EP" additionally requires the table to have editable columns.
	enableItem("EP", getTableModel().getEditable() == null ? false : highlightedRows);
    }

    /**
     * Listen for changes to the tree selection and refresh the table contents.
     * @param treeSelectionEvent a non-null event containing a tree path indicating
     *  the node that is about to be selected.
     */
    public void valueChanged(TreeSelectionEvent treeSelectionEvent)
    {
	TreePath treePath = treeSelectionEvent.getNewLeadSelectionPath();
	// A null lead path, such as after clearing the selection, skips the refresh but still
	// repaints.
	if (treePath != null) {
	    selectTreeNode(treePath);

	    if (_formView == null) {
		if (_tabbedView != null) {
		    for (int i = 0; i < _tabbedView.getTabCount(); i++) {
			SnmpTableModel tableModel = getTableModelAt(i);

			// force refresh of visible content
			tableModel.fireTableChanged(null);

			// size columns to widest entry
			if (tableModel.getHeaders() != null)
			    getTableAt(i).colWidthToWidest();
		    }
		} else {
		    // force refresh of visible content
		    getTableModel().fireTableChanged(null);

		    // size columns to widest entry
		    if (getTableModel().getHeaders() != null)
			getTable().colWidthToWidest();
		}
	    }
	}
	_viewPanel.repaint();
    }

    /**
     * A table in a scroll pane with an optional row of buttons below it.
     */
    public static class ButtonedTable extends JPanel
    {
	private final TabbedViewFrame frame;
	protected KTable table;

	public ButtonedTable(TabbedViewFrame frame, KTable table)
	{
	    this.frame = frame;
	    this.table = table;
	    setLayout(new BorderLayout());
	    // Inside a JScrollPane the table's column header is displayed automatically.
	    add("Center", new JScrollPane(table));
	}

	/**
	 * Puts the specified buttons below the table in place of any earlier ones, and revalidate.
	 */
	public void addButtons(JButton[] buttons)
	{
	    Component old = ((BorderLayout)getLayout()).getLayoutComponent(BorderLayout.SOUTH);
	    if (old != null)
	        remove(old);
	    JPanel buttonPanel = new JPanel();
	    add("South", buttonPanel);
	    for (int i = 0; i < buttons.length; i++)
	        buttonPanel.add(buttons[i]);
	    validate();
	}

        public KTable getTable()
        {
            return table;
        }
    }
}
