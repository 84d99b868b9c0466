/*
 * Membership table for URL paths: the URL button, URL menu command or double-click opens a
 * SelectionTableDialog listing the device's URL load-balancing path table, preloaded with the
 * selected row's current URL value. bringUpURLBrowser reads the row's index from column 0, gets
 * that index's instance of the URL variable, fetches the path table, and shows an error box
 * instead when the table is empty. On ALO devices the URL button is not built and double-clicks
 * are left to the superclass. SNMP set errors on slbNewCfgRealServerTimeOut are rewritten into
 * range messages taken from the MIB node.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class AddUrlPathMembershipTableNoOperCmd extends EMSEditTable {

   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   /**
    * Stays null on ALO devices because buildButtons then skips the URL button; valueChanged checks
    * for that.
    */
   JButton _button[];

   /**
    * Name of the MIB variable read per row to get its current URL value for the dialog.
    */
   String _UrlBmap;
   String _addVar;
   String _removeVar;
   SelectionTableDialog _dialog = null;


   public AddUrlPathMembershipTableNoOperCmd(String[] vars, DMDialog parent,
                             String UrlVar, String addVar, String removeVar) {
      super(vars, parent);
      _UrlBmap = UrlVar;
      _addVar = addVar;
      _removeVar = removeVar;
   }

   public void buildButtons() {
      // ALO devices get only the inherited buttons.
      if(DmId.isALO(getDeviceManager().getDeviceName()))
          super.buildButtons();
      else {
          Object buttonAttr[][] = {
             {Util.loadIcon("bitmaps/UrlPath24.gif"), _resources.getString("AddUrlPathMembershipTable 4"), "URL..."}};

          Array buttonSet = new Array();
          buttonSet.addElement(buttonAttr[0]);
          _button = createCustomButtons(buttonSet, this);

          super.buildButtons();
      }
   }

   public void valueChanged(ListSelectionEvent e) {
      super.valueChanged(e);
      if (_button != null) {
         // The URL button is enabled only while the selection is non-empty.
         _button[0].setEnabled(!((DefaultListSelectionModel) e.getSource()).isSelectionEmpty());
      }
   }
   protected void bringUpURLBrowser(Point point, Component comp) {
      if (_table.getSelectedRow() == -1) {
         return;
      }
      try {
         // Column 0 holds the row's index, used as the instance suffix for the URL read and passed
         // to the dialog.
         int index = ((SnmpInt) getValueAt(_table.getSelectedRow(), 0)).getValue();
         SnmpString urls = (SnmpString) getSession().get(new SnmpOID(DMMibNode.get(_UrlBmap,
                     getParent().getFirstPhysicalElement()).getOid(), index));
         // The old dialog is disposed only after the URL read succeeds, so an SnmpException leaves
         // it open; past this point a new dialog replaces it.
         if (_dialog != null) {
            _dialog.dispose();
            _dialog  = null;
         }

         String[] vars = {"slbNewCfgUrlLbPathIndex", "slbNewCfgUrlLbPathString"};
         // Reads the index and string columns of the path table, the same two columns the dialog
         // is given.
         Array tmpPath = new SnmpTable(getParent().getFirstPhysicalElement().
                                 getPEInfo().getMibNodes()).get(getSession(), vars);
         // No configured paths means nothing to choose; since the old dialog was already disposed,
         // none stays open after the error box.
         if (tmpPath.size() == 0) {
            JOptionPane.showMessageDialog(DmUtil.getParentComponent(_parent.getParent()),
                     _resources.getString("AddUrlPathMembershipTable 12"),
                     _resources.getString("AddUrlPathMembershipTable 13"),JOptionPane.ERROR_MESSAGE);
            return;
         }
         // Owner choice: a torn-off parent dialog owns the new dialog itself; otherwise the
         // navigation frame if alive, else the parent's parent cast to JFrame.
         if(this.getParent().isTearOff()){
            _dialog = new SelectionTableDialog(this.getParent(), true, index, urls.getValue(),
                          getSession(), vars,  _addVar, _removeVar, this,
                          _resources.getString("AddUrlPathMembershipTable 8"), "slbNewCfgUrlLbPath",
                          _resources.getString("AddUrlPathMembershipTable 9"),
                          _resources.getString("AddUrlPathMembershipTable 10"));
         }
         else {
         	JFrame frame;
         	if(NavFrame.isAlive()){
           		frame = NavFrame.getInstance();
         	}
         	else {
            	frame = (JFrame) _parent.getParent();
         	}
         _dialog = new SelectionTableDialog(frame, true, index, urls.getValue(),
                          getSession(), vars,  _addVar, _removeVar, this,
                          _resources.getString("AddUrlPathMembershipTable 8"), "slbNewCfgUrlLbPath",
                          _resources.getString("AddUrlPathMembershipTable 9"),
                          _resources.getString("AddUrlPathMembershipTable 10"));
         }

         Dimension dSize = _dialog.getSize();
         // A dialog with zero width or height is positioned against the table instead of the
         // caller's component.
         if (dSize.width == 0 || dSize.height == 0) {
            comp = _table;
         }
         _dialog.setLocation(DialogUtil.getPointOnScreen(point, comp, dSize));
         _dialog.setVisible(true);
      } catch (SnmpException ex) {
         DmUtil.errorMessage(ex);
      }
   }

   public void actionPerformed(ActionEvent e) {
      String cmd = ((AbstractButton) e.getSource()).getActionCommand();
      if (cmd.startsWith("URL")) {
         Component comp = getContainer();
         Point point = new Point(0, 0);
         // From the button, placement is relative to the button at (0,0); from a popup item, at
         // the last recorded mouse click over the container.
         if (e.getSource() instanceof JButton) { //source is JButton
            comp = (Component)e.getSource();
         } else { //source is JMenuItem
            point = getLastKnownMouseClick();
         }
         bringUpURLBrowser(point, comp);
      } else {
         super.actionPerformed(e);
      }
   }

   public void dispose() {
      if (_dialog != null) {
         _dialog.dispose();
         _dialog  = null;
      }
      super.dispose();
   }

   protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
      // Only these three error codes get special handling; any other goes straight to the
      // superclass.
      if (e.getError() == 3 || e.getError() == 10 ||
        e.getError() == 12) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            String varBindName = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
            // The resolved name may carry an instance suffix after the first '.', so
            // "slbNewCfgRealServerTimeOut.3" becomes "slbNewCfgRealServerTimeOut" before the
            // comparison.
            int index = varBindName.indexOf('.');
            if (index >= 0) varBindName = varBindName.substring(0, index);
            if (varBindName.equals("slbNewCfgRealServerTimeOut")) {
                MibNode mibNode =  DMMibNode.get(varBindName, pe);
                // With distinct bounds, say lo 0 and hi 10, the pattern is filled with 0 and 10 as
                // Long arguments; equal bounds give a fixed message with no range.
                if (mibNode.getLo() != mibNode.getHi()) {
                    String pattern = _resources.getString("AddUrlPathMembershipTable 7");
                    Object[] arguments = {new Long(mibNode.getLo()), new Long(mibNode.getHi())};
                    return MessageFormat.format(pattern, arguments);
                } else {
                    return _resources.getString("AddUrlPathMembershipTable 6");
                }
             }
      }
      return super.formatSnmpVarBindExceptionMessage(e);
  }

  public void mouseClicked(MouseEvent e) {
      // ALO devices have no URL browser, so their double-clicks go to the superclass.
      if (e.getClickCount() == 2 && !DmId.isALO(getDeviceManager().getDeviceName())) {
          e.consume();
          bringUpURLBrowser(e.getPoint(), getContainer());
          return;
      }
      super.mouseClicked(e);
  }
}
