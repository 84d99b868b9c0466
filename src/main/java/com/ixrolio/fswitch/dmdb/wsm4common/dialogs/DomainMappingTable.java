/*
 * Edit table with one extra button that opens a per-row dialog. The dialog is chosen by the action
 * command given at construction. Selecting a row enables the button. Pressing the button or
 * double-clicking a row reads the selected row's column 0 as an SnmpInt index and asks
 * DialogListener to open the dialog for that index. The new dialog is then titled with the device
 * name and index and placed near the button or the click point.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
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
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class DomainMappingTable extends EMSEditTable
{
   static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   JButton[] _button;
   /**
    * Command handed to DialogListener.dialogAction to choose which dialog opens for a row.
    */
   String _dialogActionCmd;

   public DomainMappingTable(String[] vars_, DMDialog parent_, String dialogActionCmd_)
   {
      super(vars_, parent_);
      _dialogActionCmd = dialogActionCmd_;
   }

   //* Overrides super
   public void buildButtons()
   {
      Object[][] buttonAttr =
      {
         { Util.loadIcon("bitmaps/Mapping24.gif"), _resources.getString("DomainMappingTable 1"), "Domain Mapping..."}
      };
      Array buttons = new Array();
      buttons.addElement(buttonAttr[0]);
      // The custom button is created before super.buildButtons, so _button[0] exists by the time
      // valueChanged or actionPerformed read it.
      _button = createCustomButtons(buttons, this);
      super.buildButtons();
   }

   public void valueChanged(ListSelectionEvent e)
   {
      // The mapping button is enabled only while the selection model has a selected row; super
      // then does its own selection handling.
      _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
      super.valueChanged(e);
   }

   //* internal
   private void bringUpServices(Point point,Component parent)
   {

      // With no row selected there is no index to open, so nothing happens.
      if (_table.getSelectedRow() == -1)
         return;

      // Column 0 must hold an SnmpInt; its value is the table index passed on as a one-element
      // array.
      int index = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
      int[] indeces = { index };
      // dialogAction can return null, and the title and placement steps below are skipped in that
      // case.
      EMSDialog dlg = (EMSDialog)DialogListener.getInstance().dialogAction(_dialogActionCmd, indeces, this, getSession(), true);
      if (dlg != null)
      {
         StringBuffer buf = new StringBuffer(getPhysicalElement().getDeviceName());
         buf.append(_resources.getString("DomainMappingTable 2"));
         buf.append(index);
         buf.append(_resources.getString("DomainMappingTable 3"));
         dlg.setTitle(buf.toString());

         Dimension dim = dlg.getSize();
         // A dialog that has no size yet is positioned relative to the table instead of the given
         // parent.
         if (dim.width == 0 || dim.height == 0) { parent = _table; }
         dlg.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      // Only the mapping button's command is handled here; every other command goes to super.
      if (((AbstractButton)e.getSource()).getActionCommand().equals(_button[0].getActionCommand()))
      {
         Component component = getContainer();
         Point point = new Point(0,0);
         // A real button anchors the dialog at the button's origin; any other source, such as a
         // menu item, uses the last recorded mouse click.
         if (e.getSource() instanceof JButton)
         {
            component = (Component)e.getSource();
         }
         else
         {
            point = getLastKnownMouseClick();
         }
         bringUpServices(point,component);
       }
       else
       {
          super.actionPerformed(e);
       }
   }

   public void mouseClicked(MouseEvent e)
   {
      // Every click is recorded first, so that a later non-button action can still place the
      // dialog at the click point.
      setLastKnownMouseClick(e);
      if (e.getClickCount() == 2)
      {
         e.consume();
         bringUpServices(e.getPoint(),getContainer());
      }
      else
      {
         super.mouseClicked(e);
      }
   }
}
