/*
 * Replaces the MltId row of an insert form with a text field and a "..." button that opens a
 * shared id/name picker, and reads that row back as an integer. The picker's list comes from the
 * VlacpPeerMacAddressTable given to the constructor, and updateIdNameList fetches it again. Picks
 * come back through idNameListEditorCB, which writes the chosen ids into the field as text.
 * getComponentValue later parses that text when the row is inserted.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class VlacpPeerMacAddressInsert extends InsertForm implements ActionListener
{
  /**
   * Static, so the value is shared by all instances; it is 0 until buildComponent meets the MltId
   * column, and then it holds that column's row.
   */
  static int _mltId = 0;

  JButton _mMltId = null;

  IdNameListEditor _eMltId = null;

  IdNameList _mltIdNameList = null;

  FieldPanel _pMltId;
  
  public VlacpPeerMacAddressInsert(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    // The table must be a VlacpPeerMacAddressTable, or this cast fails.
    _mltIdNameList = ((VlacpPeerMacAddressTable)table).getMltIdNameList();
  }

  public JComponent buildComponent(String name, MibNode node, int row)
  {
    // Matched on the end of the column name; the row is remembered so getComponentValue and
    // actionPerformed can find this field.
    if (name.endsWith("rcVlacpPeerMacAddressMltId"))
    {
      _mltId = row;
 
      _mMltId = new JButton("...");
      _mMltId.setMargin(Util.getNoBorder());
      _mMltId.addActionListener(this);
      _pMltId = new FieldPanel(20, _mMltId);
      return _pMltId;
    }
    else
      return super.buildComponent(name, node, row);    
  }
  
  protected SnmpVar getComponentValue(int index) 
    throws NumberFormatException, SnmpException
  {
    SnmpVar v;
    // Blank text means unset (null); any other text is handed to SnmpInt to parse.
    if (index == _mltId)
    {
      String str = _pMltId.getText();
      str = str.trim();
      if (str.length() == 0)
        v = null;
      else
        v = new SnmpInt(str);
    }
    else
      v = super.getComponentValue(index);

    return v;
  }
  
  public void idNameListEditorCB(int selected[], Object c)
  {
    if (((FieldPanel) c) == _pMltId)
    {
      // An empty pick writes "0" into the field instead of leaving it blank.
      if (selected == null || selected.length == 0)
      {
        ((FieldPanel) c).setText (new String ("0"));
        return;
      }

      IdName idList[] = _mltIdNameList.getIdNames();
      // The first picked id starts the text and each further pick adds ",id", so picks of ids 3
      // and 5 give "3,5".
      int index = idList[selected[0]]._id;
      String val = "";
      String str = Integer.toString(index);

      for (int i = 1; i < selected.length; i++)
      {
        IdName id = idList[selected[i]];
        str += "," + id._id;
      }

      ((FieldPanel) c).setText(str);

    }
    else
      super.idNameListEditorCB(selected, c);
  }

  public void refreshIdNameListCB()
  {
    _table.reloadIdNameListData();
  }

  public void updateIdNameList()
  {
    super.updateIdNameList();
    // The list is fetched again after the base refresh; the picker only exists once the button has
    // been pressed, so only then is it updated.
    _mltIdNameList = ((VlacpPeerMacAddressTable)_table).getMltIdNameList();
    
    if (_eMltId != null)
      _eMltId.updateDataList(_mltIdNameList);
  }

  public void actionPerformed(ActionEvent event)
  {
    JButton b = (JButton) event.getSource();

    // col stays 0 for any other button, and that sends the event on to the superclass.
    int col = 0;
    String title = "";
    boolean single = false;
    
    if (b == _mMltId)
    {
      col = _mltId;
      title = "MltId";
    }
    else
    if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'C')
    {
      // It's close button
      if (_eMltId != null)
        _eMltId.dispose();
    }

    if (col != 0)
    {
      // Created on first use and then reused; setTarget makes this form receive the picker's
      // callbacks.
      if (_eMltId == null)
      {
        _eMltId = new IdNameListEditor(_parent, _mltIdNameList, 2);
        _eMltId.setTarget(this);
      }

      _eMltId.setTitle(title);
      _eMltId.setListSelectionMode(single);
      _eMltId.setContext(getComponentAt(col));

      // Preselects the entries matching the field's current text.
      _eMltId.setSelected(((FieldPanel) getComponentAt(col)).getText());

      Point p = new Point(0, 0);
      SwingUtilities.convertPointToScreen(p, b);
      // Places the picker at the button's right edge, using the picker's size.
      _eMltId.setLocation(DialogUtil.getPointOnScreen(new Point(b.getWidth(), 0), b, _eMltId.getSize()));
      _eMltId.setVisible(true);
      _eMltId.toFront();
    }
    else
      super.actionPerformed(event);
  }
}
