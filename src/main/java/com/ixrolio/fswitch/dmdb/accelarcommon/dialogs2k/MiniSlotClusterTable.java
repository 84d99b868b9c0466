/*
 * Edits a device table whose cluster member columns hold lists of slot and mini-slot pairs, one
 * byte each, and lets the user pick up to two pairs from a grid of check boxes. At construction it
 * finds the columns for cluster members, cluster size, TPS members and TPS size. It then walks the
 * rcLaunchPadMiniSlotId table to learn which mini-slots exist and builds their labels. build()
 * attaches one shared dialog-based editor to both member columns, and toCell wraps their values in
 * MiniSlotList so they display as "slot:mini" pairs. When the user confirms a choice, the editor
 * stores the pair bytes in the cell, sets the matching size column to the pair count and marks
 * both cells changed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInputStream;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class MiniSlotClusterTable extends EditTable
{
  /**
   * Grid bounds: slots 1..MAXSLOT and mini-slots 1..MAXMINI map to array rows 0..MAXSLOT-1 and
   * columns 0..MAXMINI-1.
   */
  public final static int MAXSLOT = 10;
  public final static int MAXMINI = 4;

  // An array of mini-slot id strings
  // for the ISD pnl
  // array index [0..MAXSLOT][0..MAXMINI]
  // a null entry means the slot has no such mini slot
  String[][] _isdLabels = null;

  // An array of Mini-Slot list for each member
  // array index [0..MAXSLOT][0..MAXMINI]
  String[][] _isdLists = null;

  /**
   * Column positions in the table row, looked up by MIB name in the constructor; _clusterSize and
   * _tpsSize hold the positions of the size columns, not sizes.
   */
  int _clusterMembersInx, _clusterSize;
  int _tpsMembersInx, _tpsSize; 
  TableColumn _clusterMemberCol;
  /**
   * A single editor shared by both member columns, created in build().
   */
  MiniSlotListCellEditor _mslotCE;
  
  public
  MiniSlotClusterTable(String[] fn, DMDialog d)
  {
    super(fn, d);
    _tpsMembersInx = -1;
    _clusterSize = getVarIndex("rcLaunchPadClusterSize");
    _clusterMembersInx = getVarIndex("rcLaunchPadClusterMembers");
    _tpsMembersInx = getVarIndex("rcLaunchPadClusterTpsMembers");
    _tpsSize = getVarIndex("rcLaunchPadClusterTpsSize");
    initIsdLabels();
  }

  private void
  initIsdLabels()
  {
    // Both grids are sized exactly MAXSLOT by MAXMINI and indexed by slot-1 and mini-slot-1;
    // entries for mini-slots the device does not report stay null.
    _isdLabels = new String[MAXSLOT][MAXMINI];
    _isdLists = new String[MAXSLOT][MAXMINI];

    String ids[] = {"rcLaunchPadMiniSlotId"};
    SnmpTable tbl = new SnmpTable(Discover.getRootElement().getPEInfo()
                                  .getMibNodes());
    // Reads the rcLaunchPadMiniSlotId column; the OID of each returned binding ends in the slot
    // and mini-slot indices.
    Array vbl = tbl.get(getSession(), ids, 32, 0);

    if(vbl.size() > 0)
    {
      for(int i = 0; i < vbl.size(); i++)
      {
        int[] id = ((SnmpVarBind)vbl.elementAt(i)).getOid().getValue();
        // Both indices are 1-based and must fall within 1..MAXSLOT and 1..MAXMINI, or the array
        // store below throws.
        int slot = id[id.length-2];
        int mslot = id[id.length-1];
        
        // Slot 10 is handled separately so the list form gets two hex digits: slot 10, mini 3
        // gives label "10:3" and list "0a:03", while slot 3, mini 2 gives "3:2" and "03:02".
        if(slot==10)
        {
          _isdLabels[slot-1][mslot-1] = "10" + ":" + mslot;
          _isdLists[slot-1][mslot-1] = "0a" + ":" + "0" + mslot;
        }
        else
        {
          _isdLabels[slot-1][mslot-1] = slot + ":" + mslot;
          _isdLists[slot-1][mslot-1] = "0" + slot + ":" + "0" + mslot;
        }
      }
    }
  }
  
  /**
   * Returns the live label grid, not a copy; null entries mark absent mini-slots.
   */
  public String[][]
  getMiniSlotLabels()
  {
    return _isdLabels;
  }

  public void
  build()
  {
    // _table is read below, so the base build must create it first.
    super.build();
    
    _mslotCE = new MiniSlotListCellEditor(this, _parent);

    String s = _table.getColumnName(_clusterMembersInx);
    TableColumn col = _table.getColumn(s);
    // The same editor instance also serves the TPS members column; it records the active row and
    // column at the start of each edit.
    col.setCellEditor(_mslotCE);
    
    if(_tpsMembersInx != -1)
    {
      s = _table.getColumnName(_tpsMembersInx);
      col = _table.getColumn(s);
      col.setCellEditor(_mslotCE);
    }
    
    // A double click opens the mini-slot dialog, so a single click only selects the cell.
    _mslotCE.setClickCountToStart(2); 
    
  }
  
  protected Object
  toCell(MibNode mn, SnmpVar var, String type)
  {
    String name = mn.getKey();
    // Member columns arrive as SnmpString, and wrapping their bytes in MiniSlotList changes how
    // they print and lets the editor cast the cell value; every other column passes through
    // unchanged.
    if( name.compareTo("rcLaunchPadClusterMembers") == 0
      || name.compareTo("rcLaunchPadClusterTpsMembers") == 0 )
      return super.toCell(mn, new MiniSlotList(((SnmpString)var).getValue()), type);
    else
      return super.toCell(mn, var, type);
  }

  //===================================================================
  public class MiniSlotList extends SnmpString
  {
    public MiniSlotList(byte[] b)
    {
      super(b);
    }

    public MiniSlotList(String s)
    {
      super(s);
    }

    public MiniSlotList(String s, boolean isDisplay)
    {
      super(s, isDisplay);
    }

    public MiniSlotList(SnmpString s)
    {
      super(s.getValue());
    }

    public MiniSlotList(SnmpInputStream sin, int l)
      throws SnmpException
    {
      super(sin, l);
    }
    
    public MiniSlotList()
    {
    }
    
    /**
     * Builds the display string once from the raw bytes and caches it in _value, reading the bytes
     * in pairs, so {3,2,10,1} becomes "3:2,10:1" and an empty array yields "". A value already set
     * is returned as is, which is why the editor clears _value after changing the bytes.
     */
    public String
    toString()
    {
      if(_value == null && _byteValue != null)
      {
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < _byteValue.length; i++)
        {
          if(i > 0)
            sb.append(',');
          
          // The inner i++ consumes the slot byte, and the loop's own increment then steps past the
          // mini-slot byte.
          sb.append(_byteValue[i++]);
          sb.append(':');
          sb.append(_byteValue[i]);
        }

        _value = sb.toString();
      }

      return _value;
    }
  } 
  
  //=====================================================
  public static class MiniSlotPanel extends JPanel
  {
    /**
     * One check box per existing mini-slot, indexed [slot-1][mini-1]; null wherever the label grid
     * is null.
     */
    JCheckBox[][] _butt;
    
    public MiniSlotPanel(String[][] strs)
    {
      super(new GridBagLayout());
      setBorder(BorderFactory.createEtchedBorder());
      GridBagConstraints cnst = new GridBagConstraints();
    
      _butt = new JCheckBox[MAXSLOT][MAXMINI];

      for(int i = 0; i < MAXSLOT; i++)
      {
        int count = 0; 

        for(int j = 0; j < MAXMINI; j++)
        {
          // Missing mini-slots get no box, which leaves a gap in the grid layout.
          if(strs[i][j] == null)
          {
            _butt[i][j] = null;
            continue;
          }

          // Grid positions are offset by one from the array indices.
          cnst.gridy = i+1;
          cnst.gridx = j+1;
          cnst.anchor = cnst.WEST;
          _butt[i][j] = new JCheckBox(strs[i][j]);
          _butt[i][j].setMargin(Util.getNoBorder());
          add(_butt[i][j], cnst);
          ++count;
        }
      }
    }
    
    public void
    clearSelection()
    {
      for(int i = 0; i < MAXSLOT; i++)
        for(int j = 0; j < MAXMINI; j++)
        {
          if(_butt[i][j] != null)
            _butt[i][j].setSelected(false);
        }
    }

    /**
     * Clears every box, then ticks the box for each slot and mini-slot byte pair; pairs that name
     * a mini-slot without a box are ignored. Pair values are 1-based, so bytes {2,1} tick
     * _butt[1][0].
     */
    public void
    setSelections(MiniSlotList members)
    {
      // An empty list clears every box.
      if(members.getValue().length == 0)
      {
        clearSelection();
        return;
      }
      
      clearSelection();

      byte[] isd = members.getValue();
      for(int i = 0; i < isd.length; i++)
      {
        int slot = isd[i++] - 1;
        int mslot = isd[i] - 1;
        if(_butt[slot][mslot] != null)
          _butt[slot][mslot].setSelected(true);
      }
    }
    
    /**
     * Scans slots, then mini-slots within each slot, and returns the ticked pairs as 1-based
     * bytes: none gives an empty array, one gives two bytes, two give four, and a third tick
     * returns null. With boxes [0][1] and [2][0] ticked, the result is {1,2,3,1}.
     */
    public byte[]
    getSelections()
    {
      byte[] members1=null, members=null;

      for(int i = 0; i < MAXSLOT; i++)
        for(int j = 0; j < MAXMINI; j++)
        {
          if( _butt[i][j] == null || !_butt[i][j].isSelected())
            continue;

          if( members1 == null ) // first
          {
            members1 = new byte[2];
            members1[0] = (byte)(i+1);
            members1[1] = (byte)(j+1);
          }
          else
          {
            if( members != null )
              return null; // More than 2
              
            members = new byte[4];
            members[0] = members1[0];
            members[1] = members1[1];
            members[2] = (byte)(i+1);
            members[3] = (byte)(j+1);
          }
        }

      if(members != null)
        return members;
      
      if(members1 != null)
        return members1;
        
      return new byte[0];
    }
  }

  //=====================================================
  public static class MiniSlotListCellEditor extends DefaultCellEditor
    implements ActionListener
  {
    /**
     * actionPerformed tells the buttons apart by their first letter, so "Ok" must be the only
     * label starting with 'O'.
     */
    String[] _BtnLabel;
    Insets _Insets;
    Container _owner;
    /**
     * Created on the first edit and reused for later edits.
     */
    JDialog _dlg;
    CheckBoxPanel _panel;
    JPanel _buttons; 
    JTable _table;
    /**
     * The cell being edited, saved so actionPerformed can write back to it.
     */
    int _row, _column;
    
    /**
     * The value of the cell being edited; Ok writes the new bytes into this same object.
     */
    MiniSlotList _isdVar;
    MiniSlotPanel _isdPanel;
    JCheckBox[][] _butt;

    private final MiniSlotClusterTable clusterTable;
    
    public MiniSlotListCellEditor(MiniSlotClusterTable table, Container parent)
    { 
      super(new JTextField());

      clusterTable = table;
      
      _BtnLabel = new String[] {"Ok", "Close"};
      _Insets = new Insets(2,2,2,2);

      _dlg = null;
      _owner = parent;
    }
    
    /**
     * Instead of returning an in-cell component, opens a modal dialog over the cell and returns
     * null. Because the dialog is modal, setVisible(true) blocks until Ok or Close hides it.
     */
    public 
    Component getTableCellEditorComponent(JTable table, Object val,
                                          boolean isSel, int row, int column)
    {
      // required instance vars
      _isdVar = (MiniSlotList) val;
      _table = table;
      _row = row;
      _column = column;

      // The dialog and its panel are built once; later edits only refresh the check boxes.
      if(_dlg == null)
      {
	        // instantiate the dialog and it's components
	    if(_owner instanceof JDialog)
	      _dlg = new JDialog((JDialog)_owner, true);
	    else if(_owner instanceof JFrame)
	      _dlg = new JDialog((JFrame)_owner, true);

	    JPanel p = new JPanel(new BorderLayout());

	    // Uses the labels gathered at construction, so the set of mini-slots is fixed for the
	    // editor's life.
	    _isdPanel = new MiniSlotPanel(clusterTable._isdLabels);

      _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));

      JButton btn;
	    for(int i = 0; i < _BtnLabel.length; i++)
	    {
	      btn = new JButton(_BtnLabel[i]);
	      btn.setMargin(_Insets);
	      btn.addActionListener(this);
	      _buttons.add(btn);
	    }

	    p.add("West", _isdPanel);
	    p.add("South", _buttons);

	    _dlg.getContentPane().add(p);
      // The title comes from the column that first opens the dialog, since this block runs only
      // once.
      _dlg.setTitle(table.getModel().getColumnName(column));
      _dlg.pack();
      }
      
      // Resets the check boxes from the cell value on every edit, discarding ticks left from an
      // earlier opening.
      _isdPanel.setSelections(_isdVar);

      // set the location of the dialog and show
      Rectangle cb = table.getCellRect(row, column, false);
      // Places the dialog at the cell's top-left corner, converted to screen coordinates by
      // DialogUtil.
      _dlg.setLocation(DialogUtil.getPointOnScreen(
        new java.awt.Point(cb.x, cb.y), table, _dlg.getSize()));
      _dlg.setVisible(true);

      return null;
    }

    public void
    closeCellEditor()
    {
      if(_dlg != null)
        _dlg.dispose();
    }
    
    public void
    actionPerformed(ActionEvent e)
    {
        // figure out what button was pushed
      switch(((JButton)e.getSource()).getText().charAt(0))
      {
        case 'O':

            // if more than two members were selected then complain and give up
          byte[] ms = _isdPanel.getSelections();
          // Returning here skips the hide at the end, so the dialog stays open for the user to
          // correct the choice.
          if( ms == null)
          {
            Util.errorMessage(clusterTable._parent,
              "Maximum number of Cluster Members is 2.");
            return;
          }
            
          _isdVar.setValue(ms);
          _isdVar._value = null; // reset string data
          ((KTableModel)_table.getModel()).setChanged(_row, _column);

          // Row data is edited directly, so the size cell is replaced in place rather than through
          // the model.
          Object[] row = (Object[])clusterTable._data.elementAt(_row);
        
          // Cluster size is the number of pairs; for example, 4 bytes give a size of 2. The TPS
          // members set the TPS size instead.
          int sizeInx = (_column == clusterTable._clusterMembersInx) ? clusterTable._clusterSize : clusterTable._tpsSize;
          // A size index of -1 leaves the size column untouched.
          if(sizeInx != -1)
          {
            int n = ms.length /2;
            SnmpInt sz = new SnmpInt(n);
            row[sizeInx] = sz;
            ((KTableModel)_table.getModel()).setChanged(_row, sizeInx );
          }
          
          // tell the table that multiple cells have now been updated
          ((KTableModel)_table.getModel()).fireTableRowsUpdated(_row, _row);
          break;

        default:
            // just go away
          break;

      } // end of switch

        // hide the dialog in either case
		_dlg.setVisible(false);
    }

  }
  

}
