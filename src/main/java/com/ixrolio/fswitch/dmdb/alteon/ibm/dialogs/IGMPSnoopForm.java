package com.ixrolio.fswitch.dmdb.alteon.ibm.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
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
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Edit form for IGMP snooping settings, with buttons that open
 * VLAN selection dialogs.
 */

public class IGMPSnoopForm extends EMSEditForm
{
   static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   // A place to store the button references locally
   JButton [] _button;
   String _vlanBmp1;
   String _vlanBmp2;
   String _addVar1;
   String _removeVar1;
   String _addVar2;
   String _removeVar2;
   String _clearVlanVar;

   // Delegate handle used by VLAN selection dialog
   SelectionTableDialog _dialog = null;
 

/**
 * Columns shown in the VLAN selection table; all share the _prefix name stem.
 */
static final String _browserVars[] = {
  "vlanNewCfgVlanId", "vlanNewCfgVlanName",
  "vlanNewCfgPorts", "vlanNewCfgState"
};
  // Icon, label and action command of each custom button

  final Object [] [] _buttonAttr =  {
    {
       Util.loadIcon("bitmaps/AddVlan24.gif"),
       _resources.getString("IGMPSnoopForm 1"),
       _resources.getString("IGMPSnoopForm 2")
    },
    {
       Util.loadIcon("bitmaps/AddVlan24.gif"),
       _resources.getString("IGMPSnoopForm 3"),
       _resources.getString("IGMPSnoopForm 4")
    },
     {
        Util.loadIcon("bitmaps/Clear24.gif"),
        _resources.getString("IGMPSnoopForm 5"),
        _resources.getString("IGMPSnoopForm 6")
     }
  };

   String _help = null;
   private static final String _emsHelp = _resources.getString("IGMPSnoopForm 7");
   private static final String _wsmHelp = _resources.getString("IGMPSnoopForm 8");
   private static final String _prefix = "vlanNewCfg";
   private static final String _panelTitle =  _resources.getString("IGMPSnoopForm 9");
   private static final String _dialogTitle = _resources.getString("IGMPSnoopForm 10");
  /**
   * Creates the form with the bitmap, add and remove variables of the
   * two VLAN lists and the variable used to clear them.
   */
  public IGMPSnoopForm(String[] vars, DMDialog parent, String vlanBmp1, String addVar1, String removeVar1,
        String vlanBmp2, String addVar2, String removeVar2,String clearVlanVar) {
    super(vars, parent);
    _vlanBmp1 = vlanBmp1;
    _addVar1 = addVar1;
    _removeVar1 = removeVar1;
    _vlanBmp2 = vlanBmp2;
    _addVar2 = addVar2;
    _removeVar2 = removeVar2;
    _clearVlanVar = clearVlanVar;	
  }

  /**
   * Add the customized buttons to the frame.
   */
  public void buildButtons() {
    // Only the first two entries of _buttonAttr become buttons here. Both are enabled before the
    // standard buttons are added.
    Array buttons = new Array();
    buttons.addElement(_buttonAttr[0]);
    buttons.addElement(_buttonAttr[1]);
    _button = createCustomButtons(buttons, this);
    _button[0].setEnabled(true);
    _button[1].setEnabled(true);
    super.buildButtons();
  }

  /**
   * Opens the VLAN selection dialog.
   *
   * @param point The point to use if we are called from a component that is not a button.
   * @param parent The button that was selected.
   */
  private void bringUpVlanBrowser(Point point,Component parent,String vlanBmp,String addVar,String removeVar) {
    try {
      int[] index = new int[1];
      index[0] = 0;
      // Reads instance 0 of the given bitmap variable for the first physical element; an
      // SnmpException here skips the dialog and is reported below.
      SnmpString vlans = (SnmpString)getSession().get(new SnmpOID(DMMibNode.get(vlanBmp, getParent().getFirstPhysicalElement()).getOid(), 0));
	 if (DmId.isWSMCapable(this.getDeviceManager())) {
		 _help = _wsmHelp;
	 }
	 else {
		 _help = _emsHelp;
	 }	    
      // Only one selection dialog is open at a time; an earlier one is disposed before a new one
      // is made.
      if (_dialog != null) {
	_dialog.dispose();
	_dialog = null;
      }
      // A torn-off form owns its dialog directly. Otherwise the navigation frame is used if alive,
      // else the parent's parent frame.
      if (getParent().isTearOff())
      {
	      _dialog = new SelectionTableDialog(getParent(), true, index[0], vlans.getValue(),
	                                      getSession(), _browserVars, addVar, removeVar,
	                                      this, _help, _prefix, _panelTitle, _dialogTitle);
      }
      else
      {
      JFrame f;
      if (NavFrame.isAlive()) {
        f = NavFrame.getInstance();
      } else {
        f = (JFrame)_parent.getParent();
      }
      _dialog = new SelectionTableDialog(f, true, index[0], vlans.getValue(),
                                      getSession(), _browserVars, addVar, removeVar,
                                      this, _help, _prefix, _panelTitle, _dialogTitle);
      }
      Dimension d = _dialog.getSize();
      // A dialog with no size yet is placed relative to the form's container rather than the
      // triggering component.
      if (d.width == 0 || d.height == 0) {
        parent = getContainer();
      }
      _dialog.setLocation(DialogUtil.getPointOnScreen(point, parent, d));
      _dialog.setVisible(true);
    }
    catch (SnmpException ex) {
       DmUtil.errorMessage(ex);
    }
  }

  /**
   * Handles the custom buttons and passes other actions on.
   */
  public void actionPerformed(ActionEvent ev) {
    String b = ((AbstractButton)ev.getSource()).getActionCommand();
    // Commands are matched by prefix and checked in this order, so a command that begins with an
    // earlier one goes to the earlier branch.
    if (b.startsWith(_resources.getString("IGMPSnoopForm 2"))) {
      Component c = getContainer();
      Point p = new Point(0,0);
      // A button positions the dialog at the button; other sources use the container and the last
      // mouse click.
      if (ev.getSource() instanceof JButton) {
        c = (Component)ev.getSource();
      } else {
        p = getLastKnownMouseClick();
      }
      bringUpVlanBrowser(p,c,_vlanBmp1,_addVar1,_removeVar1);
    }
    else if (b.startsWith(_resources.getString("IGMPSnoopForm 4"))) {
        Component c = getContainer();
        Point p = new Point(0,0);
        if (ev.getSource() instanceof JButton) {
          c = (Component)ev.getSource();
        } else {
          p = getLastKnownMouseClick();
        }
        bringUpVlanBrowser(p,c,_vlanBmp2,_addVar2,_removeVar2);  	
    }
    else if (b.startsWith(_resources.getString("IGMPSnoopForm 6"))) {
        sendOperCommand(ev);  	
    }
    else {
      super.actionPerformed(ev);
    }
  }

  /** Close our delegate */
  public void dispose() {
    if (_dialog != null) {
      _dialog.dispose();
      _dialog = null;
    }
    super.dispose();
  }

  /**
   * Handles double-click events to bring up VLAN browser.
   *
   * @param ev Mouse event.
   */
  public void mouseClicked(MouseEvent ev) {
    if (ev.getClickCount() == 2) {
      ev.consume();
      // A double-click always opens the browser for the first VLAN list.
      bringUpVlanBrowser(ev.getPoint(), getContainer(), _vlanBmp1,_addVar1,_removeVar1);
    } else {
      super.mouseClicked(ev);
    }
  }

  private void sendOperCommand(ActionEvent ev) {	
	  // Sets instance 0 of the clear variable to 1. Failures of the set or the follow-up get are
	  // reported with an error message.
	  int[] clearVlan_Oid = DMMibNode.get(_clearVlanVar, getParent().getFirstPhysicalElement()).getOid();
	  // SNMP set request
	  SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
	  pdu.addVar(new SnmpOID(clearVlan_Oid, 0), new SnmpInt(1));    
	  try {
		  getSession().send(pdu);
		  // do a get to ensure op is complete
		  get();
	  } catch (SnmpException e1) {
		  //did not work
		  DmUtil.errorMessage(e1);
	  }    
  }
}
