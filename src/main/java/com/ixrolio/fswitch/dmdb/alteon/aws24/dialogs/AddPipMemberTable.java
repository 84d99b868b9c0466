/*
 * Shows a table of rows keyed by an IP address and lets the user attach ports or VLANs to the
 * selected row through a selection browser. A device scalar, read and written at instance 0 of
 * _baseNode, decides whether membership is port based (1) or VLAN based (2). A combo box in the
 * button panel mirrors that value, with combo index equal to value minus one. The base value picks
 * the add button, the browser columns and the bitmap column used. Inserts and deletes set a flag
 * so the following run() reloads the table and the base value.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;

public class AddPipMemberTable extends EMSEditTable 
{    
  static ResourceBundle _resources = ResourceBundle.getBundle
       ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");   
  static ResourceBundle _dmResources = ResourceBundle.getBundle
       ("com.ixrolio.fswitch.dm.resources.DmResources");
  static final int PORT_BASED=1;
  static final int VLAN_BASED=2;
  /** Holds the add and remove buttons */
  JButton[] _button;

  String _portsVar;
  String _vlanVar;
  String _addVar;
  String _removeVar;
  JDialog _dialog=null;

  String _baseVar;
  MibNode _baseNode;
  int _baseValue=VLAN_BASED;
  JComboBox _baseValuesCombo;
  boolean _firstTime=true;

  /**
   * Each row holds an icon, a tooltip and an action command: row 0 is the port add button and row
   * 1 the VLAN one, so _buttonAttr[_baseValue-1] gives the row for the current mode. Both rows
   * share the command that actionPerformed tests.
   */
  final Object _buttonAttr [][] = 
  {{Util.loadIcon("bitmaps/AddPort24.gif"),
    _resources.getString("AddPipMemberTable 1"),
    "Add Port Vlan..."},
   {Util.loadIcon("bitmaps/AddVlan24.gif"),
    _resources.getString("AddPipMemberTable 2"),
    "Add Port Vlan..."},
   {Util.loadIcon(_dmResources.getString("EditForm 7")),
    _dmResources.getString("EditForm 8"),
    _dmResources.getString("EditForm 9")}
  };

  public AddPipMemberTable(String[] vars, DMDialog parent, String baseVar, String portsVar, String vlanVar, String addVar, String removeVar)
  {
    super(vars,parent);
    _baseVar=baseVar;
    _portsVar=portsVar;
    _vlanVar=vlanVar;
    _addVar=addVar;
    _removeVar=removeVar;
    _baseNode=DMMibNode.get(_baseVar,getParent().getFirstPhysicalElement());
  }
  
  public void buildButtons()
  {
    String name=_baseNode.getAlias();
    if(name==null) name="";
    MibEnum[] enums=_baseNode.getEnums();
    _baseValuesCombo=new JComboBox(enums);
    // The listener is attached before the selection is set, so changes made here reach
    // actionPerformed while _firstTime is true. For example, _baseValue starts at 2 and index 1 is
    // selected, which actionPerformed sees as no change. If the device then reports 1,
    // getBaseValue selects index 0, and actionPerformed records 1 and returns without writing to
    // the device.
    _baseValuesCombo.addActionListener(this);
    _baseValuesCombo.setSelectedIndex(_baseValue-1);
    getBaseValue();
    _firstTime=false;
    Array buttons=new Array();
    if(_baseValue==PORT_BASED)
      buttons.addElement(_buttonAttr[0]);
    else buttons.addElement(_buttonAttr[1]);
    buttons.addElement(_buttonAttr[2]);
    // _button[0] is the mode's add button and _button[1] the button from row 2, which starts
    // enabled.
    _button=createCustomButtons(buttons,this);
    _button[1].setEnabled(true);
    super.buildButtons();
    _buttonPanel.add(new JLabel(name));
    _buttonPanel.add(_baseValuesCombo);
  }
  
  /** Called when the table selection changes */
  public void valueChanged(ListSelectionEvent e) 
  {
    super.valueChanged(e);
    if(_button!=null)
      _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
  }

  protected void bringUpPortVlanBrowser(Point point, Component parent)
  {
    //make sure something is selected
    if(_table.getSelectedRow()==-1) return;
    if(_dialog!=null){_dialog.dispose();_dialog=null;};
    try
    {
      int[] index=null;
      index=SnmpOID.stringToOid(((SnmpIpAddress)getValueAt(_table.getSelectedRow(),0)).toString());

      String vlanVars[]={"vlanNewCfgVlanId", "vlanNewCfgVlanName", 
                     "vlanNewCfgPorts","vlanNewCfgState"};
      String portVars[]={"portInfoIndx", "agPortNewCfgPortName"};
      
      String vars[]=portVars;
      String help=_resources.getString("AddPipMemberTable 3");
      String title=_resources.getString("AddPipMemberTable 4");
      String browserTitle=_resources.getString("AddPipMemberTable 5");
      String prefix="portInfo";
      SnmpString bmap;
      if(_baseValue==VLAN_BASED)
      {
        vars=vlanVars;
        help=_resources.getString("AddPipMemberTable 6");
        title=_resources.getString("AddPipMemberTable 7");
        browserTitle=_resources.getString("AddPipMemberTable 8");
        prefix="vlanNewCfg";
        // The row's current member bitmap is read from the VLAN or port column and handed to the
        // browser along with the add and remove variables.
        bmap=(SnmpString)getSession().get(new SnmpOID(DMMibNode.get(_vlanVar,getParent().getFirstPhysicalElement()).getOid(),index));
      }
      else
        bmap=(SnmpString)getSession().get(new SnmpOID(DMMibNode.get(_portsVar,getParent().getFirstPhysicalElement()).getOid(),index));
      if(getParent().isTearOff())
        _dialog=(new SelectionTableDialog(getParent(),true,index, bmap.getValue(),getSession(),vars,
                                          _addVar,_removeVar,this,help,prefix,title,browserTitle,
                                          1,null,null));
      else
      {
        JFrame frame;
        if(NavFrame.isAlive())
          frame=NavFrame.getInstance();
        else
          frame=(JFrame)_parent.getParent();
        _dialog=(new SelectionTableDialog(frame,true,index, bmap.getValue(),
                                          getSession(),vars,
                                          _addVar,_removeVar,this,help,prefix,title,browserTitle,
                                          1,null,null));
      }
      
      Dimension dim=_dialog.getSize();
      // When the dialog reports a zero width or height, it is positioned against the table instead
      // of the given component.
      if(dim.width==0 || dim.height==0) parent=_table;
      _dialog.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
      _dialog.setVisible(true);
      
    } catch (SnmpException ex1){DmUtil.errorMessage(ex1);}
  }
  
  /** Called when an action event occurs */
  public void actionPerformed(ActionEvent e) 
  {
    if(e.getSource()==_baseValuesCombo)
    {
      int baseValue=_baseValuesCombo.getSelectedIndex()+1;
      if(baseValue==_baseValue){
        // Reselecting the current value only resyncs the combo and sends nothing to the device.
        _baseValuesCombo.setSelectedIndex(_baseValue-1);
        return;}
      _baseValue=baseValue;
      if(_firstTime)
        {_firstTime=false;return;}
      setBaseValue();
      //reset the buttons
      _button[0].setPressedIcon(null);
      _button[0].setDisabledIcon(null);
      _button[0].setSelectedIcon(null);
      _button[0].setIcon((Icon)_buttonAttr[_baseValue-1][0]);
      _button[0].setToolTipText((String)_buttonAttr[_baseValue-1][1]);
      _button[0].invalidate();
      _button[0].repaint();
      get();
      return;
    }
    String b=((AbstractButton)e.getSource()).getActionCommand();
    if(b.startsWith("Add Port Vlan..."))
    {
      Component component=getContainer();
      Point point=new Point(0,0);
      // A button source anchors the browser at the button's own corner; any other source uses the
      // last mouse click on the container.
      if(e.getSource() instanceof JButton)
        component = (Component)e.getSource();
      else point=getLastKnownMouseClick();
      bringUpPortVlanBrowser(point,component);
    }
    else super.actionPerformed(e);
  }
  /** True if a get() operation should be performed */
  private boolean _doGet = false;

  /* Schedules a refresh after the row has been inserted */
  protected void insert(SnmpPDU[] pdu, int[] index)
      throws SnmpException, Exception 
  {
    super.insert(pdu, index);
    _doGet = true;
  }
  
  protected void delete(boolean confirm) throws SnmpException
  {
    super.delete(confirm);
    if(_data.size()==0)
    {
      _table.clearSelection();
      _tableModel.fireTableDataChanged();
      updateTable();
      // With no rows left, there is nothing to add members to, so the add button is disabled.
      if(_button!=null) _button[0].setEnabled(false);
    }
    _doGet=true;
  }

  public void run()
  {
    super.run();
    // The reload requested by insert or delete happens here, after the superclass run, and the
    // flag is cleared so it happens once.
    if(_doGet)
    {
      get();
      _doGet=false;
    }
  } //run
  
  public void dispose()
  {
    if(_dialog!=null){_dialog.dispose();_dialog=null;};
    super.dispose();
  }

  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount()==2) 
    {
      // The event is consumed so the superclass does not also handle the double click.
      e.consume();
      bringUpPortVlanBrowser(e.getPoint(),getContainer());
      return;
    }
    super.mouseClicked(e);
  }
  
  public void get()
  {
    super.get();
    getBaseValue();
  }

  public int getBaseValue()
  {
    // Instance 0 addresses the scalar.
    SnmpPDU pdu=new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(1));
    pdu.addNull(new SnmpOID(_baseNode.getOid(),0));
    try
    {
      SnmpPDU response=this.getSession().send(pdu);
      // A null response or a nonzero error status falls through to return the cached _baseValue,
      // and a non-integer value is reported and does the same. When the device value differs,
      // selecting it in the combo runs actionPerformed before _baseValue is updated. After
      // buildButtons, that writes the value back, swaps the add button and reloads the table.
      if(response!=null && response.getError()==0 )
      {
        int returnValue=((SnmpInt)response.getVar(0)).getValue();
        if(returnValue!=_baseValue)
        {
          _baseValuesCombo.setSelectedIndex(returnValue-1);
          _baseValue=returnValue;
        }
        return returnValue;
      }
    } catch (SnmpException e){DmUtil.errorMessage(e.getMessage());} catch (ClassCastException cce){DmUtil.errorMessage(cce.getMessage());}
    return _baseValue;
  }
  public void setBaseValue()
  {
    // Only exceptions are reported, not error statuses in the
    // response.
    SnmpPDU pdu=new SnmpPDU(SnmpPDU.SET_REQ_MSG,new Array(1));
    // Writes the cached _baseValue, so callers assign the field first.
    pdu.addVar(new SnmpOID(_baseNode.getOid(),0),new SnmpInt(_baseValue));
    try { this.getSession().send(pdu); }
    catch (SnmpException e){DmUtil.errorMessage(e.getMessage());}
  }
}
