package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
 * <p>An abstract BrowserFrame which supports ButtonedTable folders,
 * a single ButtonedTable or a single form view, as determined by the
 * protected members _tabbedView, _tableView and _formView and their
 * corresponding setViews() methods.</p>
 */
public abstract class TabbedViewFrame extends BrowserFrame
  implements ChangeListener {
  /**
   * After any setViews call, exactly one of _tabbedView, _tableView and _formView is non-null.
   * Each getter branches on which one it is.
   */
  protected JPanel _viewPanel;
  protected JTabbedPane _tabbedView;
  protected ButtonedTable _tableView;
  protected JPanel _formView;

  /**
   * Create a frame with title title and menu bar title mtitle.
   * @param title the text to display in the page title window.
   * @param mtitle label of the menu bar associated with this frame.
   * @param mdl the graph view associated with this frame.
   * @param helpUrl the url of an html file to view
   * when the Help/Help menu item is selected.
   */
  public TabbedViewFrame(String title,String mtitle,GraphView mdl,
			 String helpUrl) {
    super(title,mtitle,mdl,helpUrl);
  }

  /**
   * Create a frame with title title and menu bar title mtitle.
   * @param title the text to display in the page title window.
   * @param mtitle label of the menu bar associated with this frame.
   * @param mdl the graph view associated with this frame.
   * @param helpUrl the url of an html file to view
   * when the Help/Help menu item is selected.
   * @param position the size of the frame.
   */

  public TabbedViewFrame(String title,String mtitle,GraphView mdl,
			 String helpUrl,Dimension position) {
    super(title,mtitle,mdl,helpUrl,position);
  }

  /**
   * Create the view panel holding a single table panel.
   */
  public JComponent buildDataView() {
    // _viewPanel is created here and is used by setViews and clearView, so this must run before
    // them.
    _viewPanel=new JPanel();
    _viewPanel.setMinimumSize(new Dimension(0,0));
    _viewPanel.setLayout(new BorderLayout());
    
    // need to save table for model and each created panel:
    _table=buildTable();
    // _tableModelClass must produce an SnmpTableModel, or this cast throws.
    _tableModel=(SnmpTableModel)_table.getModel();
    _tableView=new ButtonedTable(this,_table);
    _viewPanel.add("Center",_tableView);
    _viewPanel.validate();

    return _viewPanel;
  }

  /**
   * Create a new KTable whose model is a new instance of
   * _tableModelClass, with this frame listening to the model.
   */
  public KTable buildTable() {
    // If instantiation fails, the exception is dropped and a null model is passed on.
    KTableModel model=null;
    try {
      // Every table gets its own model instance with this frame as listener, so tabs do not share
      // data.
      model=(KTableModel)_tableModelClass.newInstance();
      model.addTableModelListener(this);
    } catch (InstantiationException e) {
    } catch (IllegalAccessException e) {
    }

    return buildTable(model);
  }

  /**
   * Remove all views from the view panel.
   */
  public void clearView() {
    _viewPanel.removeAll();
    _viewPanel.repaint();
  }

  /**
   * Get the index of the currently selected tab, or -1 if there is no
   * tabbed view set.
   */
  public int getSelectedTabIndex() {
    if (_tabbedView==null)
      return -1;
    return _tabbedView.getSelectedIndex();
  }

  /**
   * Get the title of the currently selected tab, or null if there is no
   * tabbed view set.
   */
  public String getSelectedTabTitle() {
    if (_tabbedView==null)
      return null;
    // This assumes at least one tab exists, as setViews(String[]) requires.
    return _tabbedView.getTitleAt(_tabbedView.getSelectedIndex());
  }

  /**
   * Get the JTable contained in the currently selected tab.
   * With no tabs, returns getTableAt(0).
   * @return the JTable associated with the current selected Tab.
   */
  public KTable getTable() {
    if (_tabbedView==null)
      return getTableAt(0);
    return getTableAt(_tabbedView.getSelectedIndex());
  }

  /**
   * If series of tables have been created, it returns the ith table,
   * otherwise returns the only table created (from calling buildTable()).
   * @return the ith table if series of tabs have been created, the
   * only table created, or null if there is no table view.
   */
  public KTable getTableAt(int i) {
    if (_tabbedView==null) {
      if (_tableView==null) return null;
      return _tableView.getTable();
    }
    else
      return ((ButtonedTable)_tabbedView.getComponent(i)).getTable();
  }

  /**
   * Get the table model.  Table models may not be synchronized across
   * all tabs, so it may be necessary to get the appropriate table model
   * based on the selected tab.
   * @return the table model associated with the current selected tab,
   * or null if there is neither a tabbed nor a table view.
   */
  public SnmpTableModel getTableModel() {
    if (_tabbedView==null) {
      if (_tableView==null) return null;
      // getTableModelAt ignores its index when there are no tabs.
      return getTableModelAt(0);
    }
    return getTableModelAt(_tabbedView.getSelectedIndex());
  }

  /**
   * Get the TableModel associated with the ith tab.  If the table view
   * is single panel (_tabbedView is null) then return the model of
   * getTableAt(0).
   * @param i the index of the desired tab, or an ignored value if
   * the table view is single panel.
   * @return the table model associated with the ith tab.
   */
  public SnmpTableModel getTableModelAt(int i) {
    if (_tabbedView==null)
      return (SnmpTableModel)getTableAt(0).getModel();
    else
      return (SnmpTableModel)getTableAt(i).getModel();
  }

  /**
   * Set selected node based on the tree location of node.
   */
  public void selectNode(DefaultMutableTreeNode mnode) {
    TreePath path=new TreePath(mnode.getPath());
    _tree.setSelectionPath(path);
    _tree.scrollPathToVisible(path);
  }

  /**
   * Set the table's control buttons based on the position in the tree.
   * This can only be called after setViews has been called, since it
   * requires a preinitialized ButtonedTable.
   */
  public void setButtons(JButton[] buttons) {
    if (_tabbedView==null)
      setButtonsAt(buttons,0);
    else
      setButtonsAt(buttons,_tabbedView.getSelectedIndex());
  }

  /**
   * Set the ith table's control buttons based on the position in the tree.
   * @param buttons the controls to add to the ith table panel or the only
   * table panval if _tabbedView is null.
   * @param i the index of the desired table panel.
   */
  public void setButtonsAt(JButton[] buttons,int i) {
    if (_tabbedView==null) {
      // With a form view there is no table panel, so the buttons are silently dropped.
      if (_tableView==null) return;
      _tableView.addButtons(buttons);
    }
    else
      ((ButtonedTable)_tabbedView.getComponent(i)).addButtons(buttons);
  }

  /**
   * Replace the set of views controlled by _viewPanel with a single
   * table view.
   * @return the view component for adding into a control.
   */
  public Component setViews() {
    _viewPanel.removeAll();
    _tabbedView=null;
    _formView=null;
    // Each call builds a fresh table and model. Data shown in the previous view is not carried
    // over.
    _tableView=new ButtonedTable(this,buildTable());
    _viewPanel.add("Center",_tableView);
    _viewPanel.validate();
    return _viewPanel;
  }

  /**
   * Replace the set of views controlled by _viewPanel with a single
   * form view.
   * @param view the view component to add in the single table slot that
   * is normally used for setViews(), getTable() and getTableModel().
   * @return the view component for adding into a control.
   */
  public Component setViews(JPanel view) {
    _viewPanel.removeAll();
    _tabbedView=null;
    _tableView=null;  
    _formView=view;
    _viewPanel.add("Center",_formView);
    _viewPanel.validate();
    return _viewPanel;
  }

  /**
   * Replace the set of views controlled by _viewPanel with a set
   * of tabbed views.
   * @return the new set of views.
   */
  public Component setViews(String[] names) {
    _viewPanel.removeAll();
    _tableView=null;
    _formView=null;
    _tabbedView=new JTabbedPane();
    // The listener is added before the tabs, so adding the first tab already points the find
    // dialog at a table.
    _tabbedView.addChangeListener(this);

    _viewPanel.add("Center",_tabbedView);
    for (int i=0; i<names.length; i++) {
      ButtonedTable view=new ButtonedTable(this,buildTable());
      _tabbedView.addTab(names[i],view);
    }
    _viewPanel.validate();
    // names must hold at least one entry, or selecting index 0 throws.
    _tabbedView.setSelectedIndex(0);
    return _viewPanel;
  }

  /**
   * Reset _findDialog's table whenever the tab is changed on the
   * ViewFrame.
   */
  public void stateChanged(ChangeEvent e) {
    // Keeps the find dialog searching the table on the visible tab.
    if (_findDialog!=null)
      _findDialog.setTable(getTable());
  }

  /**
   * Enable the "EC" item when rows are selected in the current table,
   * and the "EP" item when the table is also editable.
   */
  public void valueChanged(ListSelectionEvent e) {
    // A form view has no table or model to inspect.
    if (_formView!=null) return;

    boolean echosel=getTableModel().getRowCount()>0 &&
                    getTable().getSelectedRowCount()>0;
    enableItem("EC",echosel);
    // "EP" also needs at least one writable column. Non-null editable flags mean some column is
    // read-write.
    enableItem("EP",getTableModel().getEditable()==null ? false : echosel);
  }

  /**
   * Select the tree node at the new lead selection path and refresh
   * every table of the current view, fitting column widths to the
   * widest entry where headers are set.
   */
  public void valueChanged(TreeSelectionEvent e) {
    TreePath path=e.getNewLeadSelectionPath();
    if (path!=null) {
      selectTreeNode(path);
      if (_formView==null) {
        if (_tabbedView==null) {
          getTableModel().fireTableChanged(null);
          // clear() sets the headers to null. Column widths are only fitted when there is
          // something to measure.
          if (getTableModel().getHeaders()!=null)
            getTable().colWidthToWidest();
        }
        else
          for (int i=0; i<_tabbedView.getTabCount(); i++) {
            SnmpTableModel tm=getTableModelAt(i);
            tm.fireTableChanged(null);
            if (tm.getHeaders()!=null)
              getTableAt(i).colWidthToWidest();
          }
      }
    }
    // The panel is repainted even when the tree selection was cleared.
    _viewPanel.repaint();
  }

  /**
   * A JPanel inteneded for one tab of a TabbedViewFrame.  It consists of
   * a JScrollPane holding a table at the center and a JPanel holding
   * buttons at the South.
   */
  public static class ButtonedTable extends JPanel {
    private final TabbedViewFrame frame;
    /**
     * The actual JTable.
     */
    protected KTable table;

    /**
     * Create the ButtonedTable containing table.
     */
    public ButtonedTable(TabbedViewFrame frame, KTable table) {
      this.frame = frame;

      this.table=table;
      setLayout(new BorderLayout());
      JScrollPane c=new JScrollPane(table);
      add("Center",c);
    }

    /**
     * Set the buttons in this tab to buttons.
     * @param buttons buttons to add.
     */
    public void addButtons(JButton[] buttons) {
      // Each call puts a new panel at South in place of the earlier one and its buttons.
      Component old=((BorderLayout)getLayout()).getLayoutComponent(BorderLayout.SOUTH);
      if (old!=null) remove(old);
      Container panel=new JPanel();
      add("South",panel);
      for (int i=0; i<buttons.length; i++)
        panel.add(buttons[i]);
      validate();
    }

    /**
     * Get the table contained in this ButtonedTable.
     */
    public KTable getTable() {
      return table;
    }
  }
}
