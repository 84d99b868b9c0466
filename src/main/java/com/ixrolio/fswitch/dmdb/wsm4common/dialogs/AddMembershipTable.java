/*
 * Table of membership rows whose Ports button, Ports menu command or double-click opens a port
 * selection dialog for the selected row. bringUpPortBrowser reads the row's index from column 0,
 * fetches that index's instance of the ports variable over SNMP, and hands the value plus the add
 * and remove variable names to either a VlanPortDialog or a SelectionTableDialog, depending on
 * whether the device is WSM-capable. At most one such dialog is kept in _dialog; it is replaced on
 * each open and closed in dispose. After inserts or deletes, a flag makes the next run() refetch
 * the table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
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
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

public class AddMembershipTable extends EMSEditTable {
   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   /**
    * _button[0] is the Ports button; it stays null until buildButtons runs, which is why
    * valueChanged and delete check it.
    */
   JButton _button[];
   String _portsVar;
   /**
    * Variable names for adding and removing ports; this class only forwards them to the selection
    * dialog.
    */
   String _addVar;
   String _removeVar;
   JDialog _dialog = null;


   public AddMembershipTable(String[] vars, DMDialog parent,
                             String portsVar, String addVar, String removeVar) {
      super(vars, parent);
      _portsVar = portsVar;
      _addVar = addVar;
      _removeVar = removeVar;
   }

   public void buildButtons() {
      // The action command "Ports..." is what actionPerformed matches by prefix.
      Object buttonAttr[][] = {
         {Util.loadIcon("bitmaps/AddPort24.gif"), _resources.getString("AddMembershipTable 1"), "Ports..."}
      };

      Array buttonSet = new Array();
      buttonSet.addElement(buttonAttr[0]);
      _button = createCustomButtons(buttonSet, this);

      super.buildButtons();
   }

   public void valueChanged(ListSelectionEvent e) {
      super.valueChanged(e);
      if (_button != null) {
         // Ports is enabled only while the selection model reports a non-empty selection.
         _button[0].setEnabled(!((DefaultListSelectionModel) e.getSource()).isSelectionEmpty());
      }
   }

   protected void bringUpPortBrowser(Point point, Component comp) {
      // Without a selected row there is no index to browse, so nothing opens.
      if (_table.getSelectedRow() == -1) {
         return;
      }

      // Any previous dialog is disposed first, so only one port browser exists at a time.
      if (_dialog != null) {
         _dialog.dispose();
         _dialog = null;
      }

      try {
         // Column 0 of the selected row holds the SnmpInt index; it is both the instance suffix
         // for the ports variable read and the index given to the dialog.
         int index = ((SnmpInt) getValueAt(_table.getSelectedRow(), 0)).getValue();
         SnmpString ancestorValueBMapStr = (SnmpString)
            getSession().get(new SnmpOID(DMMibNode.get(_portsVar,
                                              getParent().getFirstPhysicalElement()).getOid(), index));

         // WSM-capable devices get VlanPortDialog; others get a generic SelectionTableDialog
         // listing portInfo rows with the portInfoIndx and agPortNewCfgPortName columns.
         if(DmId.isWSMCapable(getParent().getDeviceManager().getDeviceName())){
             _dialog = new VlanPortDialog((JFrame) _parent.getParent(), index,
              ancestorValueBMapStr.getValue(), getSession(),
              _addVar, _removeVar, this);

         }
         else{
             String[] vars = { "portInfoIndx","agPortNewCfgPortName"};
             // Owner choice: a torn-off parent dialog owns the new dialog itself; otherwise the
             // navigation frame if it is alive, else the parent's parent cast to JFrame.
             if(this.getParent().isTearOff()){
		     _dialog = new SelectionTableDialog(this.getParent(), true, index,
						   ancestorValueBMapStr.getValue(), getSession(),
						   vars,  _addVar,
						   _removeVar, this, _resources.getString("AddMembershipTable 2"),
						   "portInfo", _resources.getString("AddMembershipTable 3"),
						   _resources.getString("AddMembershipTable 4"), 1);
             }
             else{
             	JFrame frame;
             	if(NavFrame.isAlive()){
                	frame = NavFrame.getInstance();
             	}
             	else{
                	frame  = (JFrame) _parent.getParent();
             	}
		     _dialog = new SelectionTableDialog(frame, true, index,
						   ancestorValueBMapStr.getValue(), getSession(),
						   vars,  _addVar,
						   _removeVar, this, _resources.getString("AddMembershipTable 2"),
						   "portInfo", _resources.getString("AddMembershipTable 3"),
						   _resources.getString("AddMembershipTable 4"), 1);
             }
         }




         Dimension dSize = _dialog.getSize();
         // A zero width or height means the dialog has no size yet; the table then serves as the
         // anchor instead of the caller's component.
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
      if (cmd.startsWith("Ports")) {
         Component comp = getContainer();
         Point point = new Point(0, 0);
         // From the button, the dialog is placed relative to the button at (0,0); from a popup
         // menu item, at the last recorded mouse click relative to the container.
         if (e.getSource() instanceof JButton) { //source is JButton
            comp = (Component)e.getSource();
         } else { //source is JMenuItem
            point = getLastKnownMouseClick();
         }
         bringUpPortBrowser(point, comp);
      } else {
         super.actionPerformed(e);
      }
   }

   private boolean _doGet = false;

   protected void insert(SnmpPDU[] newData, int[] newIndices)
      throws SnmpException, Exception {
      super.insert(newData, newIndices);
      // Defers a full refresh to run(), which calls get() after the superclass work.
      _doGet = true;
   }

   protected void delete(boolean askConfirmation) throws SnmpException {
      super.delete(askConfirmation);
      // When the delete empties the table, the selection is cleared, the view is refreshed and the
      // Ports button is disabled directly.
      if(_data.size() == 0) {
         _table.clearSelection();
         _tableModel.fireTableDataChanged();
         updateTable();
         if (_button != null) {
            _button[0].setEnabled(false);
         }
      }
      _doGet = true;
   }

   public void run() {
      super.run();
      // get() runs once per pending insert or delete, then the flag is reset so later runs skip
      // the refetch.
      if (_doGet) {
        get();
        _doGet = false;
      }
   }

   public void dispose() {
      if (_dialog != null) {
         _dialog.dispose();
         _dialog  = null;
      }
      super.dispose();
   }

  public void mouseClicked(MouseEvent e) {
	  // A double-click opens the browser for the selected row and is consumed so the superclass
	  // does not handle it as well.
	  if (e.getClickCount() == 2) {
		  e.consume();
		  bringUpPortBrowser(e.getPoint(), getContainer());
		  return;
	  }

	  super.mouseClicked(e);
   }
}
