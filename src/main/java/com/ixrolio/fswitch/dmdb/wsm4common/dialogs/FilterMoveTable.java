package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.HttpRedirConfigTable;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.HttpRedirMapping;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.UrlBwmL7;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.UrlBwmL7ConfigTable;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;

/**
 * Filter Move Table
 * This class extends the FilterTable class, and adds
 * the functionality to update the filters on a page that get moved.
 */

public class FilterMoveTable extends FilterTable
{
  static ResourceBundle	_resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  static ResourceBundle	_dmResources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
  JButton[] 		_button;
  static final String _compressButtonLabel = _resources.getString("FilterMoveTable 9");
  static final String _moveButtonLabel = _resources.getString("FilterMoveTable 11");
  static final String _insertAboveLabel = _resources.getString("FilterMoveTable 13");
  static final String _insertBelowLabel = _resources.getString("FilterMoveTable 15");

  static final String _compressButtonAction = "Compress Selected Filters...";
  static final String _moveButtonAction = "Move Selected Filters...";
  static final String _insertAboveAction = "Insert Above";
  static final String _insertBelowAction = "Insert Below";
  static final String _fltPortBmapVar = "fltNewCfgPortFiltBmap";
  static final String _fltPortAddVar = "fltNewCfgPortAddFiltRule";
  static final String _fltPortRemoveVar = "fltNewCfgPortRemFiltRule";
  static final String _fltL7BmapVar = "fltNewCfgLayer7DenyUrlBmap";
  static final String _fltL7AddVar = "fltNewCfgLayer7DenyAddUrl";
  static final String _fltL7RemoveVar = "fltNewCfgLayer7DenyRemUrl";
  static final String _fltPatternMatchBmapVar = "fltNewCfgPatternMatchGroupBmap";
  static final String _fltPatternMatchAddVar = "fltNewCfgAddPatternMatchGroup";
  static final String _fltPatternMatchRemoveVar = "fltNewCfgRemPatternMatchGroup";

  /**
   * The sign gives the direction, with negative moving toward lower indexes; actionPerformed sets
   * the sign from _upDirection.
   */
  int			_moveInterval = 1;
  boolean		_upDirection = true;
  MibNode[]		_allFilterMibNodes = null;
  String[]		_allFilterVars = null;
  /**
   * Positions in _allFilterVars, -1 until collectVars finds the variable.
   */
  int			_gotoMibNode = -1;
  int			_actionMibNode = -1;

  final String		_gotoVariable = "fltNewCfgGotoFilter";
  final String		_actionVariable = "fltNewCfgAction";

  int			_l7MibNode = -1;
  int			_patternMatchMibNode = -1;

  SnmpProvider		_provider = null;
  HttpRedirConfigTable	_httpRedirTable = null;
  UrlBwmL7ConfigTable	_urlBwmL7ConfigTable = null;

  /**
   * Positions in _buttonAttr and _button.
   */
  static int		COMPRESS = 0;
  static int		MOVEROW = 1;
  static int		INSERTABOVE = 2;
  static int		INSERTBELOW = 3;
  /**
   * Each entry holds icon, label and action command, and actionPerformed matches the command with
   * startsWith.
   */
  static final Object[][] _buttonAttr =
  {
    {
      Util.loadIcon(_resources.getString("FilterMoveTable 8")),
      _compressButtonLabel,
      _compressButtonAction
    },
    {
      Util.loadIcon(_resources.getString("FilterMoveTable 10")),
      _moveButtonLabel,
      _moveButtonAction
    },
    {
      Util.loadIcon(_resources.getString("FilterMoveTable 12")),
      _insertAboveLabel,
      _insertAboveAction
    },
    {
      Util.loadIcon(_resources.getString("FilterMoveTable 14")),
      _insertBelowLabel,
      _insertBelowAction
    }
  };

  /**
   * Set up the HTTP redirection and URL BWM L7 tables and read
   * their configuration.
   */
  private void initProvider() 
  {
    try
    {
      Array tabPanels = getParent().getTabPanels();
      int numTabPanels = tabPanels.size();

      // A table is created only when the dialog has a tab whose title matches its resource string,
      // and only once. Both tables share one provider, and their configuration is read again on
      // every call. A ProviderException is only logged.
      for (int i = 0; i < numTabPanels; i++)
      {
        DMPanel panel = (DMPanel)tabPanels.elementAt(i);
   
        if (_httpRedirTable == null &&
            panel.toString().equals(
              _resources.getString("Dialogs21_0_1_0 97")))
        {
          _httpRedirTable = new HttpRedirConfigTable();
          _httpRedirTable.setRowTemplate(new HttpRedirMapping());
        } // end if

        if (_urlBwmL7ConfigTable == null &&
            panel.toString().equals(
              _resources.getString("Dialogs83 7")))
        {
          _urlBwmL7ConfigTable = new UrlBwmL7ConfigTable();
          _urlBwmL7ConfigTable.setRowTemplate(new UrlBwmL7());
        } // end if
      } // end for

      if (_httpRedirTable != null)
      {
        if (_provider == null)
        {
          _provider = new SnmpProvider(
            getSession(), null, 
            getParent().getFirstPhysicalElement().getPEInfo().getMibNodes(),
            getParent().getFirstPhysicalElement().getPEInfo().getKeys(),
            getParent().getFirstPhysicalElement().getPEInfo().getMibTC());
        } // end if
        _httpRedirTable.getConfiguration(_provider);
      } // end if

      if (_urlBwmL7ConfigTable != null)
      {
        if (_provider == null)
        {
          _provider = new SnmpProvider(
            getSession(), null, 
            getParent().getFirstPhysicalElement().getPEInfo().getMibNodes(),
            getParent().getFirstPhysicalElement().getPEInfo().getKeys(),
            getParent().getFirstPhysicalElement().getPEInfo().getMibTC());
        } // end if
        _urlBwmL7ConfigTable.getConfiguration(_provider); 
      } // end if
    }
    catch (ProviderException e)
    {
      getLogger().log(Level.FINE, e.getMessage(), e);
    }
  } // end InitProvider

  /**
   *	Constructor
   */
  public FilterMoveTable(
    String[] vars,
    DMDialog parent)
  {
    super(vars, parent);
  }

  /**
   *	Constructor
   */
  public FilterMoveTable(
    String[] vars,
    DMDialog parent,
    String[] browseVars,
    String bmpVar,
    String addVar,
    String removeVar,
    String buttonLabel,
    boolean multipleSelectionAllowed,
    String help,
    String prefix,
    String panelTitle,
    String dialogTitle,
    String buttonGif)
  {
    super(
      vars,
      parent,
      browseVars,
      bmpVar,
      addVar,
      removeVar,
      buttonLabel,
      multipleSelectionAllowed,
      help,
      prefix,
      panelTitle,
      dialogTitle,
      buttonGif);
  }

  /**
   *	Validity check
   */
  protected void checkAvailability() throws SnmpException
  {
    super.checkAvailability();

    // Rebuilds the union of columns and the request split every time availability is checked.
    collectVars();
  }

  /**
   * Collect filter variables from all tabs.
   *
   */
  private void collectVars()
  {
    // The columns are the union of every FilterMoveTable tab's variables, first occurrence kept.
    // This lets moveRows delete and re-create a filter with the settings of all tabs, not just
    // this one.
    Vector	allFilterMibNodes = new Vector();
    Vector	allFilterVars = new Vector();
    Array	tabPanels = getParent().getTabPanels();
    int 	numTabPanels = tabPanels.size();


    for (int index = 0; index < numTabPanels; index++)
    {
      DMPanel	panel = (DMPanel)tabPanels.elementAt(index);

      if (panel instanceof FilterMoveTable)
      {
        String[] vars = panel.getVars();

	int numVars = vars.length;
        for (int i = 0; i < numVars; i++)
        {
          if (allFilterVars.contains(vars[i]) == false)
          {
            allFilterVars.add(vars[i]);
          } // end if
        } // end for
      }  // end if
    } // end for

    int numVars = allFilterVars.size();
    for (int i = 0; i < numVars; i++)
    {
      MibNode mibNode = DMMibNode.get(
        (String)allFilterVars.elementAt(i),
        getParent().getFirstPhysicalElement());

      // Two names that resolve to the same MIB node keep one entry only.
      if (allFilterMibNodes.contains(mibNode) == false)
      {
        allFilterMibNodes.add(mibNode);
      } // end if
    } // end for

    Object	tmp[] = allFilterMibNodes.toArray();
    _allFilterMibNodes = new MibNode[allFilterMibNodes.size()];
    System.arraycopy(tmp, 0, _allFilterMibNodes, 0, allFilterMibNodes.size());

    _allFilterVars = new String[allFilterVars.size()];
    tmp = allFilterVars.toArray();
    System.arraycopy(tmp, 0, _allFilterVars, 0, allFilterVars.size());

    // These positions index rows read by getAllRow. A variable that is on no tab leaves its
    // position at -1, and moveRows tests the goto, L7 and pattern match positions for -1 before
    // using them.
    for (int i = 0; i < _allFilterVars.length; i++)
    {
      if (_allFilterVars[i].equals(_gotoVariable))
      {
        _gotoMibNode = i;
      }
      else if (_allFilterVars[i].equals(_actionVariable))
      {
        _actionMibNode = i;
      }
      else if (_allFilterVars[i].equals(_fltL7BmapVar))
      {
        _l7MibNode = i;
      }
      else if (_allFilterVars[i].equals(_fltPatternMatchBmapVar))
      {
        _patternMatchMibNode = i;
      }
    } // end for

    // Split the columns over enough gets so that no single get
    // asks for more variables than one PDU may carry.

    numVars = (_allFilterMibNodes.length / _tooBigError);
    // Example: 40 columns and at most 16 variables per PDU give 40 per get at a split of 1, 20 at
    // 2 and 13 at 3. The loop stops at three gets of 13, 13 and 14.
    int maxnumvars = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
    while (numVars > maxnumvars) 
    {
      _tooBigError++;
      numVars = (_allFilterMibNodes.length / _tooBigError);
    } // end while
  } // end collectVars

  /**
   * checkCell() --
   *
   * Check the validity of cell value
   *
   * @param var must be SnmpInt for the goto filter range check
   * @param mibNode is used for range check
   */
  protected SnmpVar checkCell(
    SnmpVar var,
    MibNode mibNode,
    String colName,
    int row) throws SnmpException
  {
    // A goto target must lie past the row's own filter, from its index + 1 up to the column's
    // upper bound. In filter 10, 10 is refused and 11 is accepted.
    if (mibNode.getKey().equals(_gotoVariable))
    {
      KTableModel model = getTableModel();
      model.getChanged();
      int value = ((SnmpInt)var).getValue();
      // Column 0 must hold the filter index as SnmpInt.
      int start = ((SnmpInt)getValueAt(row, 0)).getValue() + 1;

      if (value >=  start &&  value <= mibNode.getHi())
      {
        return var;
      }

      String str = _dmResources.getString("DMPanel 11");
      Object[] args =
      {
        colName, new Integer(value), new Long(start), new Long(mibNode.getHi())
      };

      throw new SnmpException(MessageFormat.format(str, args));
    } // end if(GotoVariable)

    return super.checkCell(var, mibNode, colName, row);
  } // end checkCell

  /**
   * Initialize buttons for this table
   */
  public void buildButtons()
  {
    Array	buttons = new Array();

    // Added in the order of COMPRESS, MOVEROW, INSERTABOVE and INSERTBELOW, because valueChanged
    // indexes _button by those constants.
    buttons.addElement(_buttonAttr[COMPRESS]);
    buttons.addElement(_buttonAttr[MOVEROW]);
    buttons.addElement(_buttonAttr[INSERTABOVE]);
    buttons.addElement(_buttonAttr[INSERTBELOW]);

    _button = createCustomButtons(buttons, this);

    super.buildButtons();
  } // end buildButtons

  /**
   * Override valueChanged event, add button enabling/disabling
   */
  public void valueChanged(ListSelectionEvent ev)
  {
    super.valueChanged(ev);

    if (_button != null)
    {
      // Compress needs at least two rows and move at least one, while the insert buttons need
      // exactly one because they work from a single row.
      _button[COMPRESS].setEnabled(_table.getSelectedRowCount() > 1);
      _button[MOVEROW].setEnabled(!((DefaultListSelectionModel)ev.getSource()).isSelectionEmpty());
      _button[INSERTABOVE].setEnabled(_table.getSelectedRowCount() == 1);
      _button[INSERTBELOW].setEnabled(_table.getSelectedRowCount() == 1);
    } // end if
  } // end valueChanged

  /**
   * Clone the selected rows from data array
   * @return clone selected rows so it's required to delete them as well
   *         to avoid double rows
   */
  private Vector cloneSelectedRows()
  {
    Vector clone = new Vector();
    int[] rows = _table.getSelectedRows();

    for (int i = rows.length - 1; i >= 0; i--)
    {
      Object[] src = (Object[])_data.elementAt(rows[i]);
      Object[] dst = new Object[src.length];
      System.arraycopy(src, 0, dst, 0, src.length);

      clone.addElement(dst);
    } // end for

    return clone;
  } // end cloneSelectedRows

  /**
   * Override actionPerformed to handle button click events
   */
  public void actionPerformed(ActionEvent ev)
  {
    String action = ((AbstractButton)ev.getSource()).getActionCommand();

    // Message boxes are owned by the tear-off dialog if there is one, else by the navigation frame
    // or the device manager. The move dialog itself is always owned by the frame or the device
    // manager.
    if (action.startsWith(_moveButtonAction))
    {
      Component parent;
      if(getParent().isTearOff())
      {
        parent = getParent();
      }
      else if(NavFrame.isAlive())
      {
        parent = NavFrame.getInstance();
      }
      else
      {
        parent = getDeviceManager();
      }

      if (_table.getSelectedRow() == -1)
      {
        return;
      }

      JFrame tmpParent;
      if (NavFrame.isAlive())
        tmpParent = NavFrame.getInstance();
      else
        tmpParent = getDeviceManager();
      
      FilterMoveDialog mdialog = new FilterMoveDialog(tmpParent, this, _maxTableSize);
      mdialog.pack();
      mdialog.setVisible(true);

      mdialog.dispose();

      if (mdialog.isCancel())
      {
        return;
      }

      if (_moveInterval == 0)
      {
        return;
      } // end if

      // The stored step is made negative for up and positive for down, so 3 up becomes -3 for
      // moveRows.
      if (_upDirection )
      {
        if (_moveInterval > 0)
        {
          _moveInterval = 0 - _moveInterval;
        }
      }
      else
      {
        if (_moveInterval < 0)
        {
	  _moveInterval = 0 - _moveInterval;
        }
      }

      StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 16"));
      int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 msg.toString(),
                                                 _resources.getString("FilterMoveTable 17"),
                                                 JOptionPane.YES_NO_OPTION);
      if (retVal != JOptionPane.YES_OPTION)
        return;

      // all selected rows has to be cloned here as soon as possible
      // because they will be deleted.
      Vector selectedRows = getAllSelectedRows();
      moveRows(parent, selectedRows, _moveInterval, true);
      refresh();

      // Other filter tabs show the same filters, so they are refreshed after the change.
      refreshFilterTabs();
    } // end if
    else if (action.startsWith(_compressButtonAction))
    {
      Component parent;
      if(getParent().isTearOff())
      {
        parent = getParent();
      }
      else if(NavFrame.isAlive())
      {
        parent = NavFrame.getInstance();
      }
      else
      {
        parent = getDeviceManager();
      }

      if (_table.getSelectedRow() == -1)
      {
        return;
      }

      JFrame tmpParent;
      if (NavFrame.isAlive())
        tmpParent = NavFrame.getInstance();
      else
        tmpParent = getDeviceManager();
      
      FilterCompressDialog mdialog = new FilterCompressDialog(tmpParent, this);
      mdialog.pack();
      mdialog.setVisible(true);

      mdialog.dispose();

      if (mdialog.isCancel())
      {
        return;
      }

      StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 18"));
      int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 msg.toString(),
                                                 _resources.getString("FilterMoveTable 19"),
                                                 JOptionPane.YES_NO_OPTION);

      if (retVal != JOptionPane.YES_OPTION)
        return;

      // all selected rows has to be cloned here as soon as possible
      // because they will be deleted.
      Vector selectedRows = cloneSelectedRows();
      // Compress needs only the lowest and highest index, so copies of this tab's rows are enough.
      compressRows(parent, selectedRows, _upDirection);
      refresh();

      refreshFilterTabs();
    } // end if
    else if (action.startsWith(_insertAboveAction))
    {
      // cloneSelectedRows lists rows from the last selected to the first. The insert buttons are
      // enabled for one row only, so element 0 is that row. The copy shares its elements,
      // including the int[] index, with the table's data row.
      Vector selectedRows = cloneSelectedRows();
      Object[] row = (Object[])selectedRows.elementAt(0);

      Component parent;
      if(getParent().isTearOff())
      {
        parent = getParent();
      }
      else if(NavFrame.isAlive())
      {
        parent = NavFrame.getInstance();
      }
      else
      {
        parent = getDeviceManager();
      }
      
      // index is the selected filter, and the new filter goes directly above it.
      int index = ((int[])row[_mibNodes.length + 1])[0];

      int old_index = findEmptySpace(index, true);
      if (old_index == 0)  // no empty space found
      {
        DmUtil.errorMessage(_resources.getString("FilterMoveTable 20"));
        return;
      } // end if

      // Free slot above: unless it is already index - 1, filters from the free slot to index - 1
      // are packed upward so index - 1 is freed. Selected 10 and free 7: 8 and 9 move to 7 and 8,
      // and the new filter takes 9.
      if (old_index < index)
      {
        if (old_index != index - 1)
        {
          StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 21"));
          msg.append(index);
          msg.append(_resources.getString("FilterMoveTable 26"));
          int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 msg.toString(),
                                                 _resources.getString("FilterMoveTable 23"),
                                                 JOptionPane.YES_NO_OPTION);
          if (retVal != JOptionPane.YES_OPTION)
            return;
          compressRows(parent, old_index, index - 1, true);
        } // end if(old_index)

        ((int[])row[_mibNodes.length + 1])[0] = index - 1;
        row[0] = new SnmpInt(index - 1);
      } // end if(old_index.begin)
      else
      {
        // Free slot below: the selected filter and those under it, down to the free slot, shift
        // down by one and the new filter takes index. Selected 10 and free 13: 10, 11 and 12 move
        // to 11, 12 and 13. If index itself is free, the range is empty and nothing moves.
        StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 21"));
        msg.append(index);
        msg.append(_resources.getString("FilterMoveTable 22"));
        int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 msg.toString(),
                                                 _resources.getString("FilterMoveTable 23"),
                                                 JOptionPane.YES_NO_OPTION);
        if (retVal != JOptionPane.YES_OPTION)
          return;
        compressRows(parent, index, old_index, false);

        ((int[])row[_mibNodes.length + 1])[0] = index;
        row[0] = new SnmpInt(index);
      } // end else

      try
      {
        if (_insertDialog != null && _insertDialog.isVisible())
        {
          _insertDialog.toFront();
        }
        else
        {
          // Clears all but the index columns, so the insert dialog opens blank at the chosen
          // index.
          fillDefaultRow(row);
          _insertDialog = createInsertDialog(row);
 	  if(ev.getSource() instanceof JButton)
          {
            Dimension downwardsDim = _insertDialog.getSize();
            Component origin = null;
            // A dialog that is not laid out yet has zero size, so it is placed against the table
            // instead of the button.
            if(downwardsDim.width == 0 || downwardsDim.height == 0)
              origin = _table;
            else
              origin = (AbstractButton) ev.getSource();
            _insertDialog.setLocation(
              DialogUtil.getPointOnScreen(
                new Point(0, 0), origin, downwardsDim));
          }
          else
          {
            _insertDialog.setLocation(
              DialogUtil.getPointOnScreen(
                getLastKnownMouseClick(),
                getContainer(),
                _insertDialog.getSize()));
          }
          
          _insertDialog.setVisible(true);
        }

        refresh();
        refreshFilterTabs();
      } // end try
      catch(Exception e)
      {
         getLogger().log(Level.FINE, e.getMessage(), e);
         DmUtil.errorMessage(e);
      }
    } // end if
    else if (action.startsWith(_insertBelowAction))
    {
      Vector selectedRows = cloneSelectedRows();
      Object[] row = (Object[])selectedRows.elementAt(0);

      Component parent;
      if(getParent().isTearOff())
      {
        parent = getParent();
      }
      else if(NavFrame.isAlive())
      {
        parent = NavFrame.getInstance();
      }
      else
      {
        parent = getDeviceManager();
      }
      
      int index = ((int[])row[_mibNodes.length + 1])[0];

      int old_index = findEmptySpace(index, false);
      if (old_index == 0)  // no empty space found
      {
        DmUtil.errorMessage(_resources.getString("FilterMoveTable 24"));
        return;
      } // end if

      // Free slot above: filters from the free slot up to index are packed upward, which frees
      // index for the new filter. Selected 10 and free 7: 8, 9 and 10 move to 7, 8 and 9, and the
      // new filter takes 10.
      if (old_index < index)
      {
        StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 25"));
        msg.append(index);
        msg.append(_resources.getString("FilterMoveTable 26"));
        int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 msg.toString(),
                                                 _resources.getString("FilterMoveTable 27"),
                                                 JOptionPane.YES_NO_OPTION);
        if (retVal != JOptionPane.YES_OPTION)
        {
          return;
        } // end if
        compressRows(parent, old_index, index, true);

        ((int[])row[_mibNodes.length + 1])[0] = index;
        row[0] = new SnmpInt(index);
      } // end if(old_index.begin)
      else
      {
        // Free slot below: unless it is already index + 1, filters from index + 1 to the free slot
        // shift down one and the new filter takes index + 1. Selected 10 and free 13: 11 and 12
        // move to 12 and 13, and the new filter takes 11.
        if (old_index != index + 1)
        {
          StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 25"));
          msg.append(index);
          msg.append(_resources.getString("FilterMoveTable 22"));
          int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 msg.toString(),
                                                 _resources.getString("FilterMoveTable 27"),
                                                 JOptionPane.YES_NO_OPTION);
          if (retVal != JOptionPane.YES_OPTION)
            return;
          compressRows(parent, index + 1, old_index, false);
        } // end if

        ((int[])row[_mibNodes.length + 1])[0] = index + 1;
        row[0] = new SnmpInt(index + 1);
      } // end else

      try
      {
        if (_insertDialog != null && _insertDialog.isVisible())
        {
          _insertDialog.toFront();
        }
        else
        {
          fillDefaultRow(row);

          _insertDialog = createInsertDialog(row);
 	  if(ev.getSource() instanceof JButton)
          {
            Dimension downwardsDim = _insertDialog.getSize();
            Component origin = null;
            if(downwardsDim.width == 0 || downwardsDim.height == 0)
              origin = _table;
            else
              origin = (AbstractButton) ev.getSource();
            _insertDialog.setLocation(
              DialogUtil.getPointOnScreen(
                new Point(0, 0), origin, downwardsDim));
          }
          else
          {
            _insertDialog.setLocation(
              DialogUtil.getPointOnScreen(
                getLastKnownMouseClick(),
                getContainer(),
                _insertDialog.getSize()));
          }
          
          _insertDialog.setVisible(true);
        } // end if
        refresh();
        refreshFilterTabs();
      } // end try
      catch(Exception e)
      {
         getLogger().log(Level.FINE, e.getMessage(), e);
         DmUtil.errorMessage(e);
      }
    } // end if
    else
    {
      super.actionPerformed(ev);

      String cmd = ((AbstractButton)ev.getSource()).getActionCommand();
      // Any command starting with 'D' counts as delete, and the other filter tabs are refreshed
      // after super has handled it.
      switch (cmd.charAt(0))
      {
        case 'D':	// Delete
          refreshFilterTabs();
          break;
      }
    } // end else
  } // end actionPerformed

  /**
   * Update all tabpanels that have filter mibnodes.
   */
  public void refreshFilterTabs()
  {
    Array	tabPanels = getParent().getTabPanels();
    int 	numTabPanels = tabPanels.size();

    for (int i = 0; i < numTabPanels; i++)
    {
      DMPanel	panel = (DMPanel)tabPanels.elementAt(i);
      // This tab itself is skipped. Unbuilt tabs are built before the refresh, and a failure on
      // one tab is logged without stopping the others.
      if ((panel != this) && (panel instanceof FilterMoveTable))
      {
         try
         {
           if (!((FilterMoveTable)panel).isBuilt())
             ((FilterMoveTable)panel).build();
           
           StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 28"));
           msg.append(panel.toString());

           getLogger().log(Level.FINE, msg.toString());

           // Tell the appropriate window to refresh itself.
           panel.refresh();
         }
         catch (Exception e)
         {
           StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 29"));
           msg.append(panel.toString());

           getLogger().log(Level.FINE, msg.toString(), e);
         } // end catch
      } // end if
    } // end for
  } // end refreshFilterTabs

  /**
   * Find out the first hole in the filter list for insertion
   *
   * @param index is the filter index for insert above/below.
   * @param up is: true search up, false: search down
   *
   * @return the table index, 0 if there is no hole
   */
  private int findEmptySpace(int index, boolean up)
  {
    // Searching up checks index itself first, then every slot down to 1, and only then index + 1
    // up to _maxTableSize; searching down is the mirror image. Filter indexes start at 1, so 0 can
    // mean no free slot. With 5 and 4 in use and 3 free, an upward search from 5 returns 3.
    int origin = index;

    if (up)
    {
      while (index >= 1)
      {
        // filterExist counts a failed request as an existing filter, so an agent that does not
        // answer makes the search return 0.
        if (!filterExist(index))
        {
          return index;
        }
        index--;
      } // end while
  
      if (index < 1)
      {
        index = origin + 1;
        while (index <= _maxTableSize)
        {
          if (!filterExist(index))
          {
            return index;
          } // end if
          index++;
        } // end while(index)
  
        // can't find empty space
        if (index > _maxTableSize)
        {
          return 0;
        } // end if
      } // end if
    } // end if
    else
    {
      while (index <= _maxTableSize)
      {
        if (!filterExist(index))
        {
          return index;
        } // end if
        index++;
      } // end while
  
      // Nothing below, search upwards
      if (index > _maxTableSize)
      {
        index = origin - 1;
        while (index >= 1)
        {
          if (!filterExist(index))
          {
            return index;
          } // end if
          index--;
        } // end while
  
        // can't find empty space
        if (index < 1)
        {
          return 0;
        } // end if
      } // end if(index)
    } // end else

    // never be reached
    return 0;
  } // end findEmptySpace

  /**
   * Compress the table to eliminate all holes between lowIndex and highIndex
   *
   * @param parent owner/parent frame/panel
   * @param lowIndex lowest index to be compressed
   * @param highIndex highest index to be compressed
   * @param up is: true move filters up, false: move them down
   *
   */
  private void compressRows(
    Component parent,
    int lowIndex,
    int highIndex,
    boolean up)
  {
    // Moving up, lowIndex marks the last filled slot of the packed run, and each next filter found
    // by GETNEXT is pulled to the slot after it. If lowIndex starts empty, the first filter lands
    // on lowIndex itself and the run starts there.
    if (up)
    {
      int old_index = lowIndex;
      boolean first = !filterExist(lowIndex);

      while (lowIndex < highIndex)
      {
        // GETNEXT continues from the old position of the last filter handled, so a filter just
        // moved below it is not found again.
        old_index = whatIsTheNextFilter(old_index);
        if ((old_index != -1) && (old_index <= highIndex))
        {
          // distance is negative, and -1 means the filter already sits right after the run, so it
          // moves only while first is set. Example: with 7 empty, filters at 8 and 9 and highIndex
          // 9, 8 moves by -1 to 7, then 9 moves by -2+1 to 8, leaving 9 free.
          int distance = lowIndex - old_index;
          if (distance < -1 || (first && distance == -1))
          {
            int[] index = new int[1];
            index[0] = old_index;

            Object[] row = getAllRow(index);
            if (row == null)
            {
              continue;
            }
            else
            {
              Vector selectedRows = new Vector();
              selectedRows.addElement(row);
              moveRows(parent, selectedRows, (first ? distance : distance + 1), true);
            }
          } // end if

          if (first)
          {
            first = false;  // first filter is empty
          }
          else
          {
            lowIndex++;
          }
        } // end if(old_index)
        else
        {
          // No further filter within range ends the loop.
          lowIndex = highIndex;
        } // end else
      } // end while
    } // end if(up)
    else
    {
      // Moving down, each pass takes the highest empty slot at or below highIndex, moves the
      // nearest filter beneath it onto that slot, and continues from there. With lowIndex 10,
      // highIndex 13 and filters at 10, 11 and 12, they end at 11, 12 and 13, leaving 10 free.
      while (highIndex > lowIndex)
      {
        // top-down first try to find the first empty spot
        int old_index = highIndex;

        while (old_index >= lowIndex)
        {
          if (!filterExist(old_index))
          {
            break;
          }
          old_index--;
        } // end while

        // No empty slot in range, or no filter under it, means the range is already packed.
        if (old_index < lowIndex)
        {
          return;
        }

        // Now from this empty index, find the first filter
        int new_index = old_index - 1;
        while (new_index >= lowIndex)
        {
          if (filterExist(new_index))
          {
            break;
          }
          new_index--;
        } // end while

        if (new_index < lowIndex)
        {
          return;
        }
        else
        {
          int distance = old_index - new_index;
          if (distance > 0)
          {
            int[] index = new int[1];
            index[0] = new_index;

            Object[] row = getAllRow(index);
            if (row == null)
            {
              // A filter that cannot be read stays where it is, and the pass goes on below it.
              highIndex = new_index;
              continue;
            }
            else
            {
              Vector selectedRows = new Vector();
              selectedRows.addElement(row);
              moveRows(parent, selectedRows, distance, true);
            }
          } // end if
        } // end else

        highIndex = old_index;
      } // end while
    } // end else
  } // end compressRows

  /**
   * Compress the table to eliminate all holes between lower and highers index
   *
   * @param parent parent dialog component
   * @param selectedRows rows to lookup the lowest and highest index
   * @param up true move filters up, false: move them down
   */
  private void compressRows(Component parent, Vector selectedRows, boolean up)
  {
    // An empty vector leaves lowIndex above highIndex, so both loops of the other overload do
    // nothing. Rows 12, 5 and 9 give the range 5 to 12.
    int lowIndex = _maxTableSize;
    int highIndex = 0;

    for (int i = 0; i < selectedRows.size(); i++)
    {
      Object[] row = (Object[])selectedRows.elementAt(i);
      int index = ((int[])row[_mibNodes.length + 1])[0];

      if (index < lowIndex)
      {
        lowIndex = index;
      }
      if (index > highIndex)
      {
        highIndex = index;
      }
    } // end for

    compressRows(parent, lowIndex, highIndex, up);
  } // end compressRows

  /**
   * Get the index of the next fulfilled filter
   *
   * Note: The SNMP error could happen but ignore it because worst case is
   *       it just can't compress
   *
   * @param index the index to start search for
   * @return the index of next fulfilled filter, -1 if there is none
   */
  private int whatIsTheNextFilter(int index)
  {
    try
    {
      // GETNEXT request
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array());
      pdu.addNull(new SnmpOID(_mibNodes[0].getOid(), index));

      int[] oid = _mibNodes[0].getOid();
      SnmpPDU response = getSession().send(pdu);
      // No response or an error reads as no further filter, which ends an upward compress early
      // without moving anything.
      if (response == null || response.getError() != 0)
      {
        return -1;
      } // end if

      SnmpVarBind vb = (SnmpVarBind)response.getVariables().elementAt(0);
      int[] returnedOid = vb.getOid().getValue();
      if (isEnd(oid, vb))
        return -1;

      returnedOid = vb.getOid().getValue();
      // The table has a single integer index, so the last sub-identifier of the returned OID is
      // the next filter number. Asking after 7 when 8 is empty and 9 is used returns 9.
      return returnedOid[returnedOid.length - 1];
    } // end try
    catch(SnmpVarBindException ex)
    {
      getLogger().log(Level.FINE, ex.getMessage(), ex);
      return -1;
    } // end catch
    catch(SnmpException ex)
    {
      getLogger().log(Level.FINE, ex.getMessage(), ex);
      return -1;
    }
  } // end whatIsTheNextFilter

  /**
   * Find out whether a filter exists
   *
   * Only returns false when the agent's answer shows the variable is
   * missing; a failed request counts as an existing filter.
   *
   * @param index that to be tested
   * @return true if fulfilled, false is empty
   */
  private boolean filterExist(int index)
  {
    try
    {
      // GET request
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
      pdu.addNull(new SnmpOID(_mibNodes[0].getOid(), index));

      SnmpPDU response = getSession().send(pdu);
      if (response == null || response.getError() != 0)
      {
         return true;
      } // end if

      // Only a session version of at least 1 combined with a type 5 answer reads as empty. A
      // version 0 session therefore sees a slot as empty only through SnmpVarBindException.
      if ((getSession().getVersion() >= 1) &&
          (response.getVar(0).getType() == 5))
      {
        return false;
      }
        
      return true;
    } // end try
    catch(SnmpVarBindException ex)
    {
      // A variable binding that cannot be read counts as empty, unlike other SNMP failures.
      getLogger().log(Level.FINE, ex.getMessage(), ex);
      return false;
    } // end catch
    catch(SnmpException ex)
    {
      getLogger().log(Level.FINE, ex.getMessage(), ex);
      return true;
    }
  } // end filterExist

  /**
   * Move filter(s) by interval
   *
   * @param parent parent dialog for warning/error message
   * @param selectedRows vector of selected rows to be moved
   * @param interval amount of space to move selected rows
   * @param setBitmap true to also move the port filter bitmaps
   */
  private void moveRows(
    Component parent,
    Vector selectedRows,
    int interval,
    boolean setBitmap)
  {
    // oldRows[i] and newRows[i] hold the index of selectedRows[i] before and after the move. Port
    // bitmaps, goto targets and the HTTP redirection and URL BWM mappings are all rewritten from
    // these pairs.
    int[] oldRows = new int[selectedRows.size()];
    int[] newRows = new int[selectedRows.size()];
    Vector deleteVector = new Vector();
    
    // check if the selected rows are valid/ok to move
    int index;
    for (index = 0; index < selectedRows.size(); index++)
    {
      Object[] row = (Object[])selectedRows.elementAt(index);
      int oldIndex = ((int[])row[_allFilterMibNodes.length + 1])[0];

      // The new index must stay above 0 and at most _maxTableSize. From 5, an interval of -4
      // reaches 1 and passes, while -5 reaches 0 and is refused; upward, a target equal to
      // _maxTableSize is accepted.
      if (((interval > 0) && ((oldIndex + interval) <= _maxTableSize)) ||
          ((interval < 0) && ((oldIndex + interval) > 0)))
      {
        oldRows[index] =  oldIndex;
        // A fresh array replaces the index slot, so the write below does not go into an array that
        // another row may hold.
        row[_allFilterMibNodes.length + 1] = new int[1];
        ((int[])row[_allFilterMibNodes.length + 1])[0] = oldIndex + interval;
        newRows[index] = oldIndex + interval;
        // An occupied target is overwritten only after the user agrees, and is then deleted along
        // with the old rows. Answering no returns before anything is sent, though rows checked
        // earlier already carry their new index in memory.
        if (filterExist(newRows[index]))
        {
          StringBuffer msg = new StringBuffer(_resources.getString("FilterMoveTable 30"));
          Object[] args =
          {
            new Integer(newRows[index]), new Integer(oldIndex)
          };
          int retVal = JOptionPane.showConfirmDialog(DmUtil.getParentComponent(parent),
                                                 MessageFormat.format(msg.toString(), args),
                                                 _resources.getString("FilterMoveTable 34"),
                                                 JOptionPane.YES_NO_OPTION);
          if (retVal != JOptionPane.YES_OPTION)
            return;
          else
          {
            int tmpRow[] = new int[1];
            tmpRow[0] = newRows[index];
            deleteVector.addElement(tmpRow);
          }
        } // end if
        row[0] = new SnmpInt(oldIndex + interval);
      } // end if
      else
      {
        String str = _resources.getString("FilterMoveTable 35");
        Object[] args =
        {
          new Integer(oldIndex), new Integer(oldIndex+interval)
        };

        // A range error also returns before any request is sent.
        DmUtil.errorMessage(MessageFormat.format(str, args));
        return;
      } // end else
    } // end for

    // Re-reads the HTTP redirection and URL BWM tables here, so the mapping update further down
    // works on the agent's current rows.
    initProvider();   // Initial provider information

    // Port bitmaps are moved while the old rows still exist, before the delete below.
    if (setBitmap)
    {
      // Set the port bmap
      movePortFilters(oldRows, newRows);
    } // end if

    // Delete the old rows, with a limited number of rows per request
    try 
    {
      // Deletes go out in batches of at most the device's varbind limit, capped at 150; a limit of
      // 200 gives batches of 150.
      int tmp_maxnumdel = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();

      if (tmp_maxnumdel > 150)
      {
        tmp_maxnumdel = 150;
      }

      // All old rows are deleted before any row is re-created. A target that is also a source, as
      // in 8 to 7 and 9 to 8, is then rebuilt from the copy held in selectedRows instead of
      // clashing with the row still there.
      for (index = 0; index < oldRows.length; index++)
      {
        int tmpRow[] = new int[1];
        tmpRow[0] = oldRows[index];
        deleteVector.addElement(tmpRow);
      }
      deleteRows(deleteVector,tmp_maxnumdel);
    } 
    catch (SnmpException deleteEx) 
    {
      getLogger().log(Level.FINE, deleteEx.getMessage(), deleteEx);
    }

    for (index = 0; index < selectedRows.size(); index++)
    {
      InsertDialog insertDialog = null;
      // For the insert the panel briefly takes the columns of all filter tabs, so the re-created
      // filter gets every setting read by getAllRow. The original columns are put back after the
      // catch blocks, so they are restored even when an exception is logged.
      String[] tmpVars = getVars();
      MibNode[] tmpMibNodes = _mibNodes;

      try
      {
        setVars(_allFilterVars);
        _mibNodes = _allFilterMibNodes;
        clearInsertVars();

        if (_gotoMibNode != -1)
        {
          Object[] row = (Object[])selectedRows.elementAt(index);
          // A filter whose action value is 5 has its goto target remapped when that target moves
          // too, and its target is never left below its own new index. Rows 9 (goto 12) and 12
          // moved by -3 become 6 and 9, with goto 9. Row 10 (goto 11) moved by 5 to 15 gets goto
          // 15.
          if (((MibEnum)row[_actionMibNode]).getValue() == 5)  // goto
          {
             int value = ((SnmpInt)row[_gotoMibNode]).getValue();
             for (int j = 0; j < newRows.length; j++)
             {
                if (value == oldRows[j])
                {
                   value = newRows[j];
                }
             }
             if (value < newRows[index])
                 value = newRows[index];
             row[_gotoMibNode] = new SnmpInt(value);
          } // end if
        } // end if
        // Runs once, before the first moved row is re-created, and walks the whole goto column.
        if (_gotoMibNode != -1 && index == 0)
        {
          moveGotoFilters(oldRows, newRows);
        } // end if
        insertDialog = createInsertDialog((Object[])selectedRows.elementAt(index));
        InsertForm iform = insertDialog.getInsertForm();
        // Any form other than FilterInsert is cast to FilterInsert9; a ClassCastException is
        // logged by the catch below.
        if (iform instanceof FilterInsert)
          ((FilterInsert)iform).moveInsert();
        else
          ((FilterInsert9)iform).moveInsert();

        // L7 deny URL and pattern match group entries are written at the new index only, because
        // the old index went away with its row.
        if (_l7MibNode != -1)
        {
          moveBitmap(_fltL7AddVar,
                     _l7MibNode,
                     (SnmpString)((SnmpVarFormat) ((Object[])selectedRows.elementAt(index))[_l7MibNode]).getSnmpVar(),
                     (int[])((Object[])selectedRows.elementAt(index))[_allFilterMibNodes.length + 1],
                     0);
        } // end if

        if (_patternMatchMibNode != -1)
        {
          moveBitmap(_fltPatternMatchAddVar,
                     _patternMatchMibNode,
                     (SnmpString)((SnmpVarFormat) ((Object[])selectedRows.elementAt(index))[_patternMatchMibNode]).getSnmpVar(),
                     (int[])((Object[])selectedRows.elementAt(index))[_allFilterMibNodes.length + 1],
                     0);
        } // end if

      } // end try
      catch (SnmpException snmpEx)
      {
         getLogger().log(Level.FINE, snmpEx.getMessage(), snmpEx);
         DmUtil.errorMessage(snmpEx);
      }
      catch (Exception ex)
      {
        getLogger().log(Level.FINE, ex.getMessage(), ex);
        DmUtil.errorMessage(ex);
      }

      // Begin update the HTTP Redir & URL BWM L7 configurations
      if (_httpRedirTable != null && index == 0)
      {
        // Each mapping that names an old index is copied with its new index in state 3, and the
        // original is set to state 4. The first update writes the state change. The copies are
        // then added one by one, where an add failure is logged without stopping the rest, and a
        // second update writes them.
        Collection collection = _httpRedirTable.getRows();
        if (collection.size() > 0)
        {
          Object[] tmpHttpArray = collection.toArray();
          Vector newObj = new Vector();

          for (int i = 0; i < oldRows.length; i++)
          {
            for (int j = 0; j < tmpHttpArray.length; j++)
            {
              if (((HttpRedirMapping)tmpHttpArray[j]).getFilter() == oldRows[i])
              {
                HttpRedirMapping tmpHttpObj =
                      new HttpRedirMapping(newRows[i],
                        ((HttpRedirMapping)tmpHttpArray[j]).getFromStr(),
                        ((HttpRedirMapping)tmpHttpArray[j]).getToStr());
                tmpHttpObj.setState(3);
                newObj.addElement(tmpHttpObj);
                ((HttpRedirMapping)tmpHttpArray[j]).setState(4);
              } // end if
            } // end for(j)
          } // end for(i)

          // Now update the information and add the new rows
          try
          {
            _httpRedirTable.updateConfiguration(_provider);
          }
          catch (ProviderException e)
          {
            getLogger().log(Level.FINE, e.getMessage(), e);
          }

          if (newObj.size() > 0)
          {
            try
            {
              for (int i = 0; i < newObj.size(); i++)
              {
                try
                {
                  _httpRedirTable.addRow((HttpRedirMapping)newObj.elementAt(i));
                }
                catch (WizardException e)
                {
                  getLogger().log(Level.FINE, e.getMessage(), e);
                }
              } // end for

              _httpRedirTable.updateConfiguration(_provider);
            }
            catch (ProviderException e)
            {
              getLogger().log(Level.FINE, e.getMessage(), e);
            }
          } // end if(newObj)
        } // end if
      } // end if

      // Now update the URL BWM L7 tables.
      if (_urlBwmL7ConfigTable != null && index == 0)
      {
        // Same rewrite for the URL BWM L7 entries.
        Collection collection = _urlBwmL7ConfigTable.getRows();
        if (collection.size() > 0)
        {
          Object[] tmpUrlArray = collection.toArray();
          Vector newObj = new Vector();

          for (int i = 0; i < oldRows.length; i++)
          {
            for (int j = 0; j < tmpUrlArray.length; j++)
            {
              if (((UrlBwmL7)tmpUrlArray[j]).getFilter() == oldRows[i])
              {
                UrlBwmL7 tmpUrlObj =
                      new UrlBwmL7(newRows[i],
                        ((UrlBwmL7)tmpUrlArray[j]).getL7String(),
                        ((UrlBwmL7)tmpUrlArray[j]).getContract());
                tmpUrlObj.setState(3);
                newObj.addElement(tmpUrlObj);
                ((UrlBwmL7)tmpUrlArray[j]).setState(4);
              } // end if
            } // end for(j)
          } // end for(i)

          // Now update the information and add the new rows
          try
          {
            _urlBwmL7ConfigTable.updateConfiguration(_provider);
          }
          catch (ProviderException e)
          {
            getLogger().log(Level.FINE, e.getMessage(), e);
          }

          if (newObj.size() > 0)
          {
            try
            {
              for (int i = 0; i < newObj.size(); i++)
              {
                try
                {
                  _urlBwmL7ConfigTable.addRow((UrlBwmL7)newObj.elementAt(i));
                }
                catch (WizardException e)
                {
                  getLogger().log(Level.FINE, e.getMessage(), e);
                }
              } // end for

              _urlBwmL7ConfigTable.updateConfiguration(_provider);
            }
            catch (ProviderException e)
            {
              getLogger().log(Level.FINE, e.getMessage(), e);
            }
          } // end if(newObj)
        } // end if
      } // end if

      clearInsertVars();
      setVars(tmpVars);
      _mibNodes = tmpMibNodes;

      if (insertDialog != null)
      {
        insertDialog.dispose();
      } // end if
    } // end for
  } // end moveRows

  /**
   * Add the bitmap entries of a moved filter at its new index
   *
   * Note: The entries are sent in several PDUs to prevent TooBig error.
   *
   * @param newVar variable used to add one bitmap entry
   * @param mibNodeIdx column of the bitmap
   * @param dstBmap bitmap of the moved filter
   * @param newRow new filter index
   * @param offset offset used when reading the bitmap
   */
  private void moveBitmap(
	String newVar,	
	int mibNodeIdx,
	SnmpString dstBmap,
	int[] newRow,	
	int offset)
  {
    // A missing bitmap, or one with no entries, sends nothing.
    if (dstBmap == null)
    {
      return;
    } 

    byte[] bitmap = dstBmap.getValue();
    Integer[] indexes = BitMap.getIndexes(bitmap, offset);

    if ((indexes == null) || (indexes.length == 0))
    {
      return;
    } // end if

    int maxnumvars = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
    Vector pduVector = new Vector();
      
    // SET requests
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
    pduVector.addElement(pdu);
    MibNode dstMibNode = DMMibNode.get(newVar, getPhysicalElement());
    
    // A new SET starts every maxnumvars entries, so 35 entries with a limit of 16 go out as 16, 16
    // and 3.
    for (int idx = 0; idx < indexes.length; idx++)
    {
      if ((idx != 0) && (idx % maxnumvars) == 0)
      {
        pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        pduVector.addElement(pdu);
      }
      // newRow is the OID suffix, so each variable targets the moved filter's new index and
      // carries one bitmap entry number.
      pdu.addVar(
         new SnmpOID(dstMibNode.getOid(), newRow),
         new SnmpInt(indexes[idx].intValue()));
    }

    // Send down each pdu, need to do individually to prevent TooBig error
    for (int index = 0; index < pduVector.size(); index++)
    {
      // A failed PDU is reported and the remaining ones are still sent.
      try
      {
        getSession().send((SnmpPDU)pduVector.elementAt(index));
      } 
      catch (SnmpException ex)
      {
        getLogger().log(Level.FINE, ex.getMessage(), ex);
        DmUtil.errorMessage(ex);
      } // end catch
    } // end for
  } // end moveBitmap


  /**
   * Move all matching "Goto Filter" for the index values
   *
   * @param oldRow all old indexes in raw order
   * @param newRow all new indexes correspond to the old indexes
   */
  private void moveGotoFilters(int[] oldRow, int[] newRow)
  {
    int filter;
    int value;

    try
    {
      filter = -1;
      while (true)
      {
        // GETNEXT request
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array());
        // The first request names the bare goto and action columns so that GETNEXT returns the
        // first filter. Later requests continue from the last filter seen and read both columns of
        // that same filter.
        if (filter == -1)
        {
           pdu.addNull(new SnmpOID(_mibNodes[_gotoMibNode].getOid()));
           pdu.addNull(new SnmpOID(_mibNodes[_actionMibNode].getOid()));
        }
        else
        {
           pdu.addNull(new SnmpOID(_mibNodes[_gotoMibNode].getOid(), filter));
           pdu.addNull(new SnmpOID(_mibNodes[_actionMibNode].getOid(), filter));
        }

        int[] oid = _mibNodes[_gotoMibNode].getOid();
        SnmpPDU response = getSession().send(pdu);
        if (response == null || response.getError() != 0)
        {
          break;
        } // end if

        SnmpVarBind vb = (SnmpVarBind)response.getVariables().elementAt(0);
        SnmpVarBind vb2 = (SnmpVarBind)response.getVariables().elementAt(1);
        int[] returnedOid = vb.getOid().getValue();
        if (isEnd(oid, vb))
          break;

        returnedOid = vb.getOid().getValue();
        filter = returnedOid[returnedOid.length - 1];

        value = ((SnmpInt)vb.getVar()).getValue();
        int newValue = filter;
        int action = ((SnmpInt)vb2.getVar()).getValue();
        // Only filters whose action is 5 get a new target. A target that moved takes its new
        // index, raised to the referencing filter's own index if it would fall below it. With 9
        // moving to 7, filter 3 with goto 9 gets 7, and filter 8 with goto 9 gets 8.
        if (action == 5)
        {
          for (int i = 0; i < oldRow.length; i++)
          {
            if (value == oldRow[i])
            {
              // SET request
              pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
              newValue = newRow[i];
              if (newValue < filter) 
                  newValue = filter;
              pdu.addVar(new SnmpOID(oid, filter), new SnmpInt(newValue));
              
              try
              {
                getSession().send(pdu);
              } // end try
              catch (SnmpException ex)
              {
                // A failed SET is reported and the walk goes on.
                getLogger().log(Level.FINE, ex.getMessage(), ex);
                DmUtil.errorMessage(ex);
              } // end catch
              break;
            }
          } // end for
        } // end if(goto action)
      } // end while - find through the whole GotoFilter group
    } // end try
    catch(SnmpVarBindException ex)
    {
      getLogger().log(Level.FINE, ex.getMessage(), ex);
    }
    catch(SnmpException ex)
    {
      getLogger().log(Level.FINE, ex.getMessage(), ex);
    }
    catch (ClassCastException ex)
    {
      // A returned value that is not SnmpInt ends the walk.
      getLogger().log(Level.FINE, ex.getMessage(), ex);
    }
  } // end moveGotoFilters


  /**
   * Move all matching "port" filters by the index values
   *
   * @param oldRow all old indexes in raw order
   * @param newRow all new indexes correspond to the old indexes
   */
  private void movePortFilters(int[] oldRow, int[] newRow)
  {
    try
    {
      // For each port from 1 to getNumPorts the filter bitmap is read. For every old index whose
      // bit is set, one SET removes the old index and adds the matching new one, with all removes
      // placed before the adds. Port 3 holding filter 9, moved to 7, gets remove 9 and add 7.
      for (int sequence = 1; sequence <= getDeviceManager().getNumPorts(); sequence++)
      {
        SnmpString bitmap = (SnmpString) getSession().get(
          new SnmpOID(DMMibNode.get(_fltPortBmapVar,
            getPhysicalElement()).getOid(), sequence));
        byte[] port = bitmap.getValue();

	Vector varbinds = new Vector();
        boolean exist[] = new boolean[oldRow.length];
        for (int index = 0; index < oldRow.length; index++)
        {
          int index2 = oldRow[index];
          if (((MibVariableFormat)MibVariableFormat.getInstance()).getBit(port, index2))
          {
            varbinds.addElement(
              new SnmpVarBind(
                new SnmpOID(DMMibNode.get(_fltPortRemoveVar, getPhysicalElement()).getOid(), sequence),
                new SnmpInt(index2)));
            exist[index] = true;
          }
          else
          {
            exist[index] = false;
          } // end else
        } // end for(oldRow)

        for (int index = 0; index < newRow.length; index++)
        {
          if (exist[index])
          {
            int index2 = newRow[index];
            varbinds.addElement(
              new SnmpVarBind(
                new SnmpOID(DMMibNode.get(_fltPortAddVar, getPhysicalElement()).getOid(), sequence),
                new SnmpInt(index2)));
          } // end if
        } // end for(newRow)

        // A port holding none of the moved filters gets no request.
        if (varbinds.size() > 0)
        {
          // SET request
          SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
          for (int index = 0; index < varbinds.size(); index++)
          {
            pdu.addVar((SnmpVarBind)varbinds.elementAt(index));
          } // end for(varbinds)
          // send it down
          try
          {
            getSession().send(pdu);
          } // end try
          catch (SnmpException ex)
          {
             getLogger().log(Level.FINE, ex.getMessage(), ex);
             DmUtil.errorMessage(ex);
          } // end catch
        } // end if(varbinds)
      } // end for(sequence)
    } // end try
    catch (SnmpException ex)
    {
       // A failed bitmap read stops the loop, so later ports keep their old bits; a failed SET
       // skips only that port.
       getLogger().log(Level.FINE, ex.getMessage(), ex);
       DmUtil.errorMessage(ex);
    } // end catch
  } // end movePortFilters

  /**
   * Set the move interval for moving filter up/down
   */
  public void setInterval(int interval)
  {
    _moveInterval = interval;
  }

  /**
   * Set the moving interval direction
   */
  public void setDirection(boolean direction)
  {
    _upDirection = direction;
  }

  /**
   * Read all filter variables for the selected rows
   * @return the selected rows with all filter variables
   */
  private Vector getAllSelectedRows()
  {
    Vector clone = new Vector();
    int[] rows = _table.getSelectedRows();

    // Same reverse order as cloneSelectedRows. Rows whose full read fails are dropped, so the move
    // covers only the rows that could be read.
    for (int i = rows.length - 1; i >= 0; i--)
    {
      Object[] row = (Object[])_data.elementAt(rows[i]);
      Object[] all_row = getAllRow((int[])row[_mibNodes.length + 1]);
      if (all_row != null)
        clone.addElement(all_row);
    } // end for

    return clone;
  } // end getAllSelectedRows

  /**
   * Get all variables for a row
   * @param originOid the index of the row
   * @return a row with all variables
   */
  private Object[] getAllRow(int[] originOid)
  {
    // Retries the whole read while the agent reports error 1, adding one more request each time.
    // The raised count stays in _tooBigError, so later reads start from the larger split. Any
    // other SNMP failure returns null.
    boolean tooBig = true;
    while (tooBig)
    {
      try
      {
        // Splits the columns of one row over _tooBigError GET requests, and the last request also
        // takes the remainder. With 23 columns and _tooBigError of 3, numberOfVars is 7 and the
        // requests carry 7, 7 and 9 variables.
        int numberOfVars = (_allFilterMibNodes.length / _tooBigError);
        SnmpPDU[] pdu = new SnmpPDU[_tooBigError];
        for (int i = 0; i < _tooBigError; i++)
        {
          // GET request
          pdu[i] = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        } // end for

        int vars = _allFilterMibNodes.length;
        int k = 0;
        int currOidSet = 0;

        // Request 0 is filled first, and the next one is used only once numberOfVars columns are
        // in. Column currOidSet*numberOfVars+k is therefore asked for in the same order as
        // _allFilterMibNodes and _allFilterVars, which are passed to createRow.
        while (vars > 0)
        {
          // Add the current OID to the current PDU
          pdu[currOidSet].addNull(new SnmpOID(_allFilterMibNodes[currOidSet*numberOfVars+k].getOid(), originOid));
          vars--;  // One less variable to add
          k++;  // Going to the next variable to add
          // Already filled up the current set..use another, the last one
          // takes the rest
          if (k >= numberOfVars && currOidSet < (_tooBigError-1)) 
          {
            currOidSet++;  
            k = 0;
          }
        }

        SnmpPDU[] response = new SnmpPDU[_tooBigError];

          // Send all the pdu's down
        for (int i = 0; i < _tooBigError; i++)
        {
          response[i] = getSession().send(pdu[i]);
        } // end for

        // All answers are appended onto the first response, so createRow sees a single PDU in
        // column order. The row index is taken from the OID of its first variable.
        SnmpPDU result = response[0];
        for (int j = 1; j < _tooBigError; j++)
        {
          int maxSize = response[j].getVariableSize();
          for (int i = 0; i < maxSize; i++)
          {
            result.addVar(response[j].getVarBind(i));
          }
        }
        return createRow (result, ((SnmpVarBind)result.getVariables().elementAt(0)).getOid().getValue(),
                          0, _allFilterVars, _allFilterMibNodes, _allFilterMibNodes[0].getOid(), null);
      }
      catch (SnmpException snmpEx)
      {
        getLogger().log(Level.FINE, snmpEx.getMessage(), snmpEx);
        if (snmpEx.getError() == 1)
        {
          // Add one more get to number of gets in order to resolve the
          // Too big error
          _tooBigError++;
        } // end if(TOO_BIG_ERROR)
        else
        {
          return null;
        } // end else
      }
    } // end while

    return null;
  } // end getAllRow

  /**
   * Clear all non-index values in the row buffer
   */
  public void fillDefaultRow(Object[] row)
  {
    for (int i = 0; i < _mibNodes.length; i++)
    {
      try
      {
        // A column that throws is logged and left as it was.
        if(_mibNodes[i].isIndex() == false)
        {
          row[i] = null;
        } // end if
      }
      catch (Exception e)
      {
        getLogger().log(Level.FINE, e.getMessage(), e);
      } // end try-catch
    } // end for
  } // end fillDefaultRow

  /**
   * create new color cell editor that shows bold type
   * for changed cells
   */
  public DefaultCellEditor createBoldEditor()
  {
    return new FBoldEditor(this, new JTextField(), this);
  }

  public DefaultCellEditor createBoldEditor(BrowserObject[] browsers, String[] VARS)
  {
    return new FBoldEditor(this, new JTextField(), this, browsers, VARS);
  }

  /**
   * create new color cell editor that shows bold type
   * for changed cells
   */
  public DefaultCellEditor createBoldEditor(Array buttons)
  {
    return new FBoldEditor(this, new JTextField(), this, buttons);
  }

  public DefaultCellEditor createBoldEditor(Array buttons, BrowserObject[] browsers, String[] VARS)
  {
    return new FBoldEditor(this, new JTextField(), this, buttons, browsers, VARS);
  }

  /**
   *	Internal class for boldefacing changed cells
   *
   */

  static class FBoldEditor
    extends DefaultCellEditor
    implements MouseListener, ActionListener
  {
    protected Array	_buttons;
    protected Vector	_browsers;
    protected Vector	_vars;
    protected String[]	_originalVars;
    protected BrowserObject _browser;
    protected DMDialog		_browserDlg;

    protected DMPanel	_parent;

    protected Collator	_collator;

    final String	_browseAction = "Browse...";

    Point _lastKnownMouseClick;

    private final FilterMoveTable _outer;

    /**
     *	Initialize browser information
     */
    private void initBrowserInfo(BrowserObject[] browsers, String[] VARS)
    {
      // _originalVars keeps null and "-" entries so that it lines up with the table columns, while
      // _vars drops them.
      _originalVars = VARS;
      _vars = new Vector();
      for (int i = 0; i < VARS.length; i++)
      {
        if (VARS[i] != null && VARS[i].equals("-") == false)
        {
          _vars.addElement(VARS[i]);
        } // end if
      } // end for

      if (browsers != null && browsers.length > 0)
      {
        _browsers = new Vector();
        for (int i = 0; i < browsers.length; i++)
        {
          if (browsers[i] != null)
          {
             _browsers.addElement(browsers[i]);
          } // end if
        } // end for
      } // end if
    } // end initBrowserInfo

    /**
     *	Constructor
     */
    public FBoldEditor(FilterMoveTable outer, JTextField f, DMPanel parent)
    {
      super(f);

      _outer = outer;

      _buttons = null;
      _browsers = null;
      _vars = null;
      _originalVars = null;
      _browser = null;
      _browserDlg = null;

      _parent = null;
      
      _collator = Collator.getInstance();

      _lastKnownMouseClick = new Point(0, 0);

      _parent = parent;

      f.addMouseListener(this);
      f.setBorder(BorderFactory.createLineBorder(Color.black));
      f.setFont(ChangedCellRenderer.getChangeFont());

    }

    public FBoldEditor(FilterMoveTable outer, JTextField f, DMPanel parent, BrowserObject[] browsers, String[] VARS)
    {
      this(outer, f, parent);

      initBrowserInfo(browsers, VARS);
    }

    public FBoldEditor(FilterMoveTable outer, JTextField f, DMPanel parent, Array buttons)
    {
      this(outer, f, parent);

      _buttons = buttons;
    } // end FBoldEditor

    public FBoldEditor(FilterMoveTable outer, JTextField f, DMPanel parent, Array buttons, BrowserObject[] browsers, String[] VARS)
    {
      this(outer, f, parent, buttons);
      initBrowserInfo(browsers, VARS);
    }


    /**
     *	Implementation for DefaultCellEditor
     */
    public Component getTableCellEditorComponent(
      JTable table, Object value, boolean isSelected, int row, int col)
    {

      // With multiple selection, col is shifted down by one to line up with _originalVars.
      if (_parent.isMultiple())
      {
        col--;
      }

      if (_buttons != null)
      {
        _outer.enableButtons(_buttons, true);
      }

      Component c = super.getTableCellEditorComponent(table, value, isSelected, row, col);
      _browser = null;

      // The browse entry is offered only when a browser's variable matches this column's variable
      // by collation key.
      if (_browsers != null)
      {
        // Find the set of possiblities to go to
        CollationKey ckey1 = _collator.getCollationKey(_originalVars[col]);

        int size = _browsers.size();
        for (int i = 0; i < size; i++)
        {
          BrowserObject browser = (BrowserObject)_browsers.elementAt(i);
          CollationKey ckey2 = _collator.getCollationKey(browser.getVar());
          if (ckey1.equals(ckey2))
          {
            _browser = browser;
            break;
          } // end if
        } // end for
      } // end if

      return c;
    } // end getTableCellEditorComponent

    /**
     * Remember where the mouse was last clicked
     */
    public void mouseClicked(MouseEvent ev)
    {
      _lastKnownMouseClick = ev.getPoint();
    }

    public void mouseEntered(MouseEvent ev) {}

    public void mouseExited(MouseEvent ev) {}

    public void mousePressed(MouseEvent ev)
    {
      handleMouseEvent(ev);
    }

    public void mouseReleased(MouseEvent ev)
    {
      handleMouseEvent(ev);
    } // end mouseReleased

    private void handleMouseEvent(MouseEvent ev)
    {
      // The popup trigger comes on press on some platforms and on release on others, so both are
      // handled.
      if (ev.isPopupTrigger() == false)
      {
        return;
      } // end if

      if (_browser != null)
      {
        JPopupMenu popupMenu = new JPopupMenu();
        JMenuItem menuItem = new JMenuItem(_dmResources.getString("DMPanel 30"));
        menuItem.setActionCommand(_browseAction);
        menuItem.setEnabled(true);
        menuItem.addActionListener(this);
        popupMenu.add(menuItem);

        popupMenu.show(getComponent(), ev.getX(), ev.getY());
        ev.consume();
      } // end if
    } // end handleMouseEvent

    public void actionPerformed(ActionEvent ev)
    {
      String action = ((AbstractButton)ev.getSource()).getActionCommand();
      // Only 'B' is handled, and any other command is ignored.
      switch(action.charAt(0))
      {
        case 'B':  // browse
        {
          // Only one browser dialog is kept open.
          if (_browserDlg != null)
          {
            _browserDlg.dispose();
            _browserDlg = null;
          } // end if

          Vector selectionBrowser = null;
          selectionBrowser = ((EditTable)_parent).getSelectionBrowserVector();
          if(selectionBrowser != null)
          {
            int size = selectionBrowser.size();
            CollationKey ckey1 = _collator.getCollationKey(_browser.getVar());
            for(int i = 0 ; i < size ; i++)
            {
              CollationKey ckey2 = _collator.getCollationKey(
                ((SelectionBrowserInfo)selectionBrowser.elementAt(i)).getAttachedVar());

              if(ckey1.equals(ckey2))
              {
                SelectionBrowserInfo browserInfo = (SelectionBrowserInfo)selectionBrowser.elementAt(i);
                browserInfo.setComponent((JComponent)getComponent());
                String value = ((JTextField)getComponent()).getText();
                // For the goto column the lookup runs from the selected row's filter index to that
                // index plus the max table size. If the row cannot be read, the start stays 1. Row
                // 10 with a table size of 256 gives 10 to 266.
                if (ckey1.getSourceString().equals("fltNewCfgGotoFilter"))
                {
                  // Go To filters may not be zero, so set the
                  // start lookup number to the selected row's filter
                  int[] nospace = new int[1];
                  int[] greaterthan = new int[1];
                  int start_lurk = 1;  // want table index greater then zero
                  try
                  {
                    int[] selectedRows = ((FilterMoveTable)_parent)._table.getSelectedRows();
                    Object[] r = (Object[])((FilterMoveTable)_parent)._data.elementAt(
                      selectedRows[0]);

                    start_lurk = ((SnmpInt)r[0]).getValue();
                  } // end try
                  catch (Exception e_parse)
                  {
                    _outer.getLogger().log(Level.FINE, e_parse.getMessage(), e_parse);
                  } // end catch

                  nospace[0] = start_lurk;
                  greaterthan[0] = (start_lurk + ((FilterMoveTable)_parent).getMaxTableSize());
                  if (nospace[0] > 0)
                    browserInfo.setStartIndex(nospace);

                  browserInfo.setEndIndex(greaterthan);
                } // end if

                try
                {
                  // Text that is not a number leaves no entry preselected.
                  int intValue = Integer.parseInt(value);
                  int[] indexes = new int[1];
                  indexes[0] = intValue;
                  browserInfo.setSelectedIndexes(indexes);
                }
                catch (NumberFormatException nfe)
                {
                  _outer.getLogger().log(Level.FINE, nfe.getMessage(), nfe);
                } // end catch

                // The browser dialog is owned by the insert dialog for an insert form, else by the
                // tear-off dialog, else by the navigation frame or the device manager.
                if (_parent instanceof InsertForm)
                {
                   _browserDlg =
                     new SelectionTableDialog(((InsertForm)_parent).getInsertDialog(),
                                                  browserInfo);
                }
                else
                {
                  if((_parent.getParent()).isTearOff())
                  _browserDlg =
                    new SelectionTableDialog(
                      _parent.getParent(),
                      browserInfo);
                  else
                  {
                    JFrame tmpParent;
                    if (NavFrame.isAlive())
                      tmpParent = NavFrame.getInstance();
                    else
                      tmpParent = _parent.getDeviceManager();
                    _browserDlg =
                      new SelectionTableDialog(tmpParent, browserInfo);
                  }
                }

                if(_browserDlg != null)
                  _parent.displayBrowserDialog(_browserDlg,
                                               _parent,
                                               _lastKnownMouseClick);
                break;
              } // end if
            } // end for(size)
          } // end if(browserInfo)
          break;
        } // end case - 'B'
        default:
          break;
      } // end switch
    } // end actionPerformed
  }
}
