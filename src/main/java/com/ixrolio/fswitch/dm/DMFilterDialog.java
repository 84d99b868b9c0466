package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Filters the rows of an EditTable by a case-insensitive substring match on chosen columns. The
 * rows can be combined with AND or OR, or the ALL checkbox puts back every saved row.
 */
public class DMFilterDialog extends JDialog implements ItemListener, ActionListener
{
  static ResourceBundle _resources      = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
  static NumberFormat   _nf = NumberFormat.getInstance();

  protected static final int ALL       = 2;

  /**** List of objects put together to form the panel.
   */
  protected JComponent _value1[], _value2[];

  /**** Icon buttons of the dialog: filter and close.
   */
  protected static final Object _buttons[][] =
  {
      {Util.loadIcon("bitmaps/Filter24.gif"), _resources.getString(" DMFilterDialog 1"), _resources.getString(" DMFilterDialog 2")},
      {Util.loadIcon("bitmaps/Close24.gif"),  _resources.getString(" DMFilterDialog 3"), _resources.getString(" DMFilterDialog 4")},
  };

  protected EditTable   _editTable;
  protected KTableModel _tableModel;
  protected int    _filterVarIdx[];
  protected String _filterColName[];

  protected static final String ALL_REC_STR = _resources.getString(" DMFilterDialog 5");


  /**** Radio buttons
   */
  String _choices[][]=
  {
  	{_resources.getString(" DMFilterDialog 6"),_resources.getString(" DMFilterDialog 7")},
  	{_resources.getString(" DMFilterDialog 8"),_resources.getString(" DMFilterDialog 9")}
  };
   
			 
  public DMFilterDialog(JDialog parent, EditTable editTable)
  {
      super(parent);
      // Both constructors share this setup. The casts only pick the Container overload that
      // DialogUtil.buildDialog receives.
      initFilterDialog((Container) parent, editTable);
  }


  public DMFilterDialog(JFrame parent, EditTable editTable)
  {
      super(parent);
      initFilterDialog((Container) parent, editTable);
  }


  private void initFilterDialog(Container parent, EditTable editTable)
  {
      _editTable   = editTable;
      if (_editTable != null)
      {
          _tableModel  = _editTable.getTableModel();
          _filterVarIdx = _editTable.getFilterIdx();
      }

      //============================================================
      //**** The Dialog's main panel with two columns of input fields
      //============================================================
      _value1 = new JComponent[_filterVarIdx.length + 3];
      // _value1 layout: 0 and 1 are labels, 2 is the ALL checkbox, and 3 onward is one checkbox
      // per filter column. So column ii sits at ii + 3.
      _value1[0] = new JLabel(_resources.getString(" DMFilterDialog 10"));
      _value1[1] = new JLabel(_resources.getString(" DMFilterDialog 11"));
      _value1[2] = new JCheckBox(ALL_REC_STR, true);
      _filterColName = new String[_filterVarIdx.length];
      for (int ii=0; ii<_filterVarIdx.length; ii++)
      {
          // An index of -1 has no table column, so the checkbox gets a single-space label instead
          // of a column name.
          if (_filterVarIdx[ii] != -1)
          {
              _filterColName[ii] = _tableModel.getColumnName(_filterVarIdx[ii]);
          }
          else
          {
              _filterColName[ii] = " ";
          }
          // itemStateChanged finds this checkbox by its label text. If two columns share a name,
          // only the first one is matched.
          _value1[ii + 2 + 1] = new JCheckBox(_filterColName[ii]);
      }

      //***** Set the checkbox so that we can catch the items that
      //***** this user selected.
      for (int ii=2; ii<_value1.length; ii++)
      {
          ((JCheckBox)_value1[ii]).addItemListener(this);
      }

      //============================================================
      //**** The Dialog's main panel with two columns of input fields
      //============================================================
      _value2 = new JComponent[_filterVarIdx.length + 3];
      // _value2 runs parallel to _value1, so the text field for column ii is also at ii + 3.
      // Choice 0, which is selected here, is read as AND in filterRecord.
      _value2[0] = new RadioButtonPanel(_choices);
      ((RadioButtonPanel)(_value2[0])).setSelected(0);

      //**** Add the label items to align this value column
      //**** and spacing with the first column.
      _value2[1] = new JLabel(_resources.getString(" DMFilterDialog 12"));
      // Spacer that lines up with the ALL checkbox, so row ii + 3 in both columns belongs to the
      // same filter column.
      _value2[2] = new JLabel(" ");

      //**** done with the 3 spacers, now add the selected items.
      for (int ii=3; ii < _value1.length; ii++)
          _value2[ii] = new JTextField(20);

      //**** build the Dialog box with the main panel and the button
      //**** panel.
      DialogUtil.buildDialog(this,
                             parent,
                             DialogUtil.buildPanel(_value1,_value2,false),
                             DialogUtil.buildIconButtons(_buttons, this));
  }


  /**** Keeps the ALL checkbox and the column checkboxes exclusive:
   *    checking a column unchecks ALL, checking ALL unchecks
   *    every column.
   */
  public void itemStateChanged(ItemEvent e)
  {
      // The setSelected calls below fire more item events. Events that arrive while the dialog is
      // hidden are ignored, including those from the initial ALL state.
      if (this.isVisible())
      {
          // A checkbox with no explicit action command reports its label text, so the match below
          // is by label.
          String selectedLabel =
              ((JToggleButton)e.getSource()).getActionCommand();

          // A column whose name equals the ALL label would be handled as ALL. Unchecking a box
          // never re-checks ALL or any other box.
          if (selectedLabel.compareTo(ALL_REC_STR) != 0)
          {
              for (int ii=0; ii<_filterColName.length; ii++)
              {
                  if (selectedLabel.compareTo(_filterColName[ii]) == 0)
                  {
                      if(((JCheckBox)_value1[ii + 2 + 1]).isSelected())
                          ((JCheckBox)_value1[2]).setSelected(false);
                      break;
                  }
              }
          }
          else
          {
              //**** if the ALL record selection is checked, we want to
              //     blank out all the other Checkboxes.
              if(((JCheckBox)_value1[2]).isSelected())
                  for (int ii=0; ii<_filterVarIdx.length; ii++)
                      ((JCheckBox)_value1[ii + 2 + 1]).setSelected(false);
          }
      }
  }


  public void actionPerformed(ActionEvent e)
  {
      // Dispatches on the first character of the button's action command. Any character other than
      // F or C is ignored.
      char   cmd = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);
      switch(cmd)
      {
          case 'F':
              filterRecord();
              break;
          case 'C':
              // Only hides the dialog, so the checkbox, radio and text states are still there when
              // it is shown again.
              super.setVisible(false);
              break;
      }
  }
            

  protected void filterRecord()
  {
      boolean    bFoundString   = true;
      // Radio choice 0 means a row must match every checked column. Any other choice means one
      // matching column is enough.
      boolean    bAndCondition  = ((RadioButtonPanel)_value2[0]).getSelected()==0;
      // Slot 0 of srcStr and check is the ALL box. Slot ii (1..n) is filter column ii - 1, found
      // at component index ii + 2.
      String     srcStr[]       = new String[_filterVarIdx.length+1];
      boolean    check[]        = new boolean[_filterVarIdx.length+1];
      
      srcStr[0] = "";
      for (int ii=1; ii<srcStr.length; ii++)
      {
          // Lowercased here and matched against lowercased cell text, which makes the search
          // case-insensitive.
          srcStr[ii] = ((JTextField)_value2[ii + 2]).getText().toLowerCase();
      }
      
      check[0] = ((JCheckBox)_value1[2]).isSelected();
      // bFoundString is reused here to mean "some box is checked". It is reset per record in the
      // matching loop.
      bFoundString = check[0];
      for (int ii=1; ii<check.length; ii++)
      {
          check[ii] = ((JCheckBox)_value1[ii + 2]).isSelected();
          if (check[ii])
          {
              bFoundString = check[ii];
              
              //**** We have a check box selected, which means the
              //**** user wants to search the relative field for
              //**** a possible string match ... if no string is
              //**** present then this is a NOT good thing.
              if (srcStr[ii] == null  || srcStr[ii].length() == 0)
              {
                  //**** The user checked a box for this column
                  //**** but did not enter a search string, notify
                  //**** the user.
                  StringBuffer msg = new StringBuffer(_resources.getString(" DMFilterDialog 13"));
                  // The column name is looked up with ii - 1 because slot 0 belongs to ALL.
                  msg.append(_filterColName[ii-1]);
                  msg.append(_resources.getString(" DMFilterDialog 14"));
                  DmUtil.errorMessage(this, msg.toString());
                  return;
              }
          }
      }
      
      // No box checked at all, neither ALL nor any column.
      if (!bFoundString)
      {
          DmUtil.errorMessage(this, _resources.getString(" DMFilterDialog 15"));
          return;
      }
      
      //***** Create the dataset that will hold the filtered data
      Array dataNew = new Array();

      //**** Create a backup in case we didn't do this
      if (_editTable._dataSave == null)
      {
          // The first filter keeps a copy of the unfiltered rows. Every later filter starts from
          // this copy, so filters never stack, and ALL restores it.
          _editTable._dataSave = new Array();
          _editTable._realDataSave = new Array();
          _editTable._dataSave.append(_editTable._data);
          _editTable._realDataSave.append(_editTable._realData);
      }
      
      Array dataSave = _editTable._dataSave;
      Array realDataSave = _editTable._realDataSave;
      Object[] rec;
      // Records are taken from the real data copy, and _filterVarIdx indexes into each record
      // array.
      int num = realDataSave.size();
      
      // ALL wins over any checked columns.
      if (check[0])
      {
          //**** just put back all the original data
          _editTable._data.clear();
          _editTable._realData.clear();
          _editTable._data.append(dataSave);
          _editTable._realData.append(realDataSave);
      }
      else
      {
          //**** fill the new data array with the filtered records
          for (int ii=0; ii<num; ii++)
          {
              rec = (Object[])realDataSave.elementAt(ii);
              // AND mode: stays true only if every checked column matched, because the first miss
              // breaks out. OR mode: the record is added on the first hit and the loop stops.
              bFoundString = true;
              for (int jj = 1; jj<check.length; jj++)
              {
                  if (check[jj])
                  {    // check the column value for the search string.
                      // Example: cell "Port-12" lowercases to "port-12" and matches the search
                      // "rt-1".
                      String value = _filterVarIdx[jj-1] != -1 ? rec[_filterVarIdx[jj-1]].toString() : "";
                      value = value.toLowerCase();
                      bFoundString = value.indexOf(srcStr[jj]) != -1;
                      if (bAndCondition)
                      {
                          //**** if the last string was not found
                          //**** then no need to continue testing
                          //**** this record.
                          if (!bFoundString)
                              break;
                      }
                      else
                      {
                          if (bFoundString)
                          {
                              dataNew.addElement(rec);
                              break;
                          }
                      }
                  }
              }
              // Only AND mode adds here. OR mode already added the record inside the loop, so no
              // record is added twice.
              if (bAndCondition && bFoundString)
              {
                  dataNew.addElement(rec);
              }
          }
      }
      if (!check[0])
      {
          // When nothing matches, the table keeps its current rows and only the message is shown.
          if (dataNew.size() == 0)
          {
              DmUtil.errorMessage(this, _resources.getString(" DMFilterDialog 16"));
              return;
          }
      
          _editTable._data.clear();
          _editTable._realData.clear();
          _editTable._data.append(dataNew);
          _editTable._realData.append(dataNew);
      }
      
      //**** We know where the first cell is ... select it.
      _editTable._table.setRowSelectionInterval(0,0);
      _editTable._table.setColumnSelectionInterval(0,0);
      _editTable._table.see(0,0);
      // Listeners are told after the data and selection are in place.
      _editTable._tableModel.fireTableDataChanged();
      _editTable.updateTable();
      reportStatus(_editTable._data.size());
  }

  
  /**
   * Shows the row count in the table's status line, with wording chosen by the count.
   */
  public void reportStatus(int size)
    {
        // Picks a phrase by count: 0 and below use part 18, exactly 1 uses part 19, and anything
        // above 1 (for example 5) uses part 20.
        double[] rowLimits = {0, 1, ChoiceFormat.nextDouble(1)};
        String[] rowParts  ={_resources.getString(" DMFilterDialog 18"),
                                     _resources.getString(" DMFilterDialog 19"),
                                     _resources.getString(" DMFilterDialog 20")};
        ChoiceFormat rowForm = new ChoiceFormat(rowLimits, rowParts);
        Format[] rowFormats = {rowForm, _nf};
        
        MessageFormat mf = new MessageFormat(_resources.getString(" DMFilterDialog 17"));
        // setFormats assigns the formats in the order the format elements appear in the pattern,
        // not by argument number.
        mf.setFormats(rowFormats);
        
        // The count is passed twice, so the choice format and the number format get the same value
        // whichever argument each element refers to.
        Object[] objs = {new Integer (size), new Integer (size)};
        _editTable.setStatus(mf.format(objs));
    }
}
