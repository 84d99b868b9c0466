/*
 * Extends a browse table of virtual servers with one extra button that opens a second dialog for
 * the selected row. That dialog can be reached through the button, through any action with the
 * same command, or by a double click. buildButtons creates the button, and valueChanged enables it
 * only while a row is selected. actionPerformed and mouseClicked both route to bringUpServices,
 * which passes the row's index to the dialog dispatcher under the command given at construction.
 * Error formatting replaces the message for one expiry variable with fixed resource text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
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

public class VServerTable22_0_1_0
  extends BrowseTable
{
  /**
   * Shared by all instances; each key read here must exist in the bundle, or getString throws
   * MissingResourceException.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  /**
   * Filled by buildButtons, with index 0 holding the services button, so valueChanged and
   * actionPerformed rely on buildButtons having run first.
   */
  JButton[] _button;
  /**
   * Command handed to the dialog dispatcher; both constructors set it only after the superclass
   * constructor returns, so it is null while super runs.
   */
  String _dialogActionCmd;
  
  public VServerTable22_0_1_0(String[] vars, DMDialog parent, String[] browseVars, String bmpVar, String addVar, String removeVar, String buttonLabel, boolean multipleSelectionAllowed, String help, String prefix, String panelTitle, String dialogTitle, String buttonGif, int shift, String dialogActionCmd)
  {
    super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle, buttonGif, shift);
    
    _dialogActionCmd = dialogActionCmd;
  }
  
  public VServerTable22_0_1_0(String[] vars, DMDialog parent, String[] browseVars, String bmpVar, String addVar, String removeVar, String buttonLabel, boolean multipleSelectionAllowed, String help, String prefix, String panelTitle, String dialogTitle, String buttonGif, String dialogActionCmd)
  {
    super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle, buttonGif);
    

    _dialogActionCmd = dialogActionCmd;
  }
  
  public void buildButtons()
  {
    // One row of attributes: the icon, the label text and the action command "Services...", which
    // actionPerformed later compares against.
    Object[][] buttonAttr = {
      { Util.loadIcon("bitmaps/AddVirtualService24.gif"), _resources.getString("VServerTable 1"), "Services..." } };
    Array buttons = new Array();
    buttons.addElement(buttonAttr[0]);
    
    // The custom button is created before super.buildButtons, so it keeps index 0 in _button.
    _button = createCustomButtons(buttons, this);
    super.buildButtons();
  }
  
  public void valueChanged(ListSelectionEvent e)
  {
    // Enabled only while the selection model holds at least one selected row; the cast assumes
    // selection events come from a DefaultListSelectionModel.
    _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
    super.valueChanged(e);
  }
  
  /**
   * Opens the services dialog for the selected row and positions it from point, taken relative to
   * parent.
   */
  private void bringUpServices(Point point, Component parent)
  {
    // With no row selected, nothing is opened.
    if (_table.getSelectedRow() == -1) {
      return;
    }
    // Column 0 of the selected row must hold an SnmpInt; its value becomes the single index passed
    // to the dispatcher and shown in the title.
    int index = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
    int[] indeces = { index };
    
    // The dispatcher result is cast to EMSDialog; when it is null, no title or location is set.
    EMSDialog dlg = (EMSDialog)DialogListener.getInstance().dialogAction(_dialogActionCmd, indeces, this, getSession(), true);
    if (dlg != null)
    {
      // For device name D and index 5, the title becomes D, then resource text 2, then "5", then
      // resource text 3.
      StringBuffer buf = new StringBuffer(getPhysicalElement().getDeviceName());
      buf.append(_resources.getString("VServerTable 2"));
      buf.append(index);
      buf.append(_resources.getString("VServerTable 3"));
      dlg.setTitle(buf.toString());
      

      Dimension dim = dlg.getSize();
      // A dialog that has not been sized yet reports zero width or height; in that case the table
      // replaces the caller's component as the anchor.
      if ((dim.width == 0) || (dim.height == 0)) {
        parent = _table;
      }
      dlg.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
    }
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Compares action commands rather than source objects, so any AbstractButton carrying the same
    // command opens the services dialog.
    if (((AbstractButton)e.getSource()).getActionCommand().equals(_button[0].getActionCommand()))
    {
      Component component = getContainer();
      Point point = new Point(0, 0);
      // A real button anchors the dialog at its own origin (0, 0); other sources, such as menu
      // items, use the last recorded mouse click over the container.
      if ((e.getSource() instanceof JButton)) {
        component = (Component)e.getSource();
      } else {
        point = getLastKnownMouseClick();
      }
      bringUpServices(point, component);
    }
    else
    {
      super.actionPerformed(e);
    }
  }
  
  public void mouseClicked(MouseEvent e)
  {
    // Recorded before branching, so that a later non-button action can position the dialog at this
    // click.
    setLastKnownMouseClick(e);
    if (e.getClickCount() == 2)
    {
      // A double click is consumed and skips the superclass handling, so it only opens the
      // services dialog.
      e.consume();
      bringUpServices(e.getPoint(), getContainer());
    }
    else
    {
      super.mouseClicked(e);
    }
  }
  
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    // For error codes 3, 10 or 12, the failing variable is resolved from the error index and cut
    // at the first '.'. For example, "slbNewCfgVirtServerCExpire.7" compares as
    // "slbNewCfgVirtServerCExpire". Only that variable gets the two-part resource message;
    // everything else falls through to the superclass.
    if ((ex.getError() == 3) || (ex.getError() == 10) || (ex.getError() == 12))
    {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
      

      int endIndex = mibVariableName.indexOf('.');
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
      

      if (mibVariableName.equals("slbNewCfgVirtServerCExpire"))
      {
        StringBuffer message = new StringBuffer(_resources.getString("VirtualServiceTable 1"));
        message.append(_resources.getString("VirtualServiceTable 3"));
        return message.toString();
      }
    }
    return super.formatSnmpVarBindExceptionMessage(ex);
  }
}
