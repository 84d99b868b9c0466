/*
 * Port edit form with a Filters button that opens a SelectionTableDialog listing the filters for
 * the current port. Opening the browser reads the MIB variable named by _filterBmp at the port
 * index through the session. It then picks the help text by WSM capability, the browser columns by
 * device version, and the owner window by tear-off state. The add and remove variable names are
 * passed to the browser as given. Only one browser is held in _dialog. It is disposed when a new
 * one opens and when this form is disposed.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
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
import javax.swing.event.ListSelectionEvent;

//* EditFiltersForPortForm basically the same as EMSEditForm
public class EditFiltersForPortForm extends EMSEditForm
{
   //* Resources.
   static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   /**
    * Holds the Filters button; the index 0 entry is set in buildButtons.
    */
   JButton[] _button;
   /**
    * MIB variable name whose value at the port index is read as an SnmpString and given to the
    * browser.
    */
   String _filterBmp;
   /**
    * Variable names handed unchanged to SelectionTableDialog for adding and removing filters.
    */
   String _addVar;
   String _removeVar;
   /**
    * Help text chosen on each open from _emsHelp or _wsmHelp.
    */
   String _help;
   /**
    * The browser currently open for this form, or null; it is disposed before replacement and in
    * dispose.
    */
   SelectionTableDialog _dialog = null;

   //* Filter Browser uses these vars to populate it's table when up.
   static final String[] _fltBrowserVars =
   {
      "fltNewCfgIndx",
      "fltNewCfgAction",
      "fltNewCfgState",
      "fltNewCfgSrcIp",
      "fltNewCfgSrcIpMask",
      "fltNewCfgDstIp",
      "fltNewCfgDstIpMask",
      "fltNewCfgProtocol",
      "fltNewCfgRangeLowSrcPort",
      "fltNewCfgRangeHighSrcPort",
      "fltNewCfgRangeLowDstPort",
      "fltNewCfgRangeHighDstPort",
      "fltNewCfgInvert",
      "fltNewCfgNat"
   };

   //* Same vars with the filter name, for versions up to 10.0.
   static final String[] _fltBrowserVars10 =
   {
      "fltNewCfgIndx",
      "fltNewCfgName",
      "fltNewCfgAction",
      "fltNewCfgState",
      "fltNewCfgSrcIp",
      "fltNewCfgSrcIpMask",
      "fltNewCfgDstIp",
      "fltNewCfgDstIpMask",
      "fltNewCfgProtocol",
      "fltNewCfgRangeLowSrcPort",
      "fltNewCfgRangeHighSrcPort",
      "fltNewCfgRangeLowDstPort",
      "fltNewCfgRangeHighDstPort",
      "fltNewCfgInvert",
      "fltNewCfgNat"
   };

   //* Help file name for EMS and WSM filter browser.
   private static final String _emsHelp = _resources.getString("EditFiltersForPortForm 1");
   private static final String _wsmHelp = _resources.getString("EditFiltersForPortForm 2");

   //* Some common names for the filter browser
   private static final String _prefix = "fltNewCfg";
   private static final String _panelTitle = _resources.getString("EditFiltersForPortForm 3");
   private static final String _dialogTitle = _resources.getString("EditFiltersForPortForm 4");

   /**
    * The three extra strings are stored for later use when the browser opens; nothing is read from
    * the device here.
    */
   public EditFiltersForPortForm(String[] vars_, DMDialog parent_, String filterBmp_, String addVar_, String removeVar_)
   {
      super(vars_, parent_);
      _filterBmp = filterBmp_;
      _addVar = addVar_;
      _removeVar = removeVar_;
   }

   //* Override super
   public void buildButtons()
   {
      Object[][] buttonAttr =
      {
         { Util.loadIcon("bitmaps/AddFilter24.gif"), _resources.getString("EditFiltersForPortForm 5"), "Filters..." }
      };
      Array buttons = new Array();
      buttons.addElement(buttonAttr[0]);
      _button = createCustomButtons(buttons, this);
      // The button starts disabled when the form edits several elements; valueChanged enables it
      // once a row is selected.
      _button[0].setEnabled(!isMultiple());
      super.buildButtons();
   }

   //* Display the filter browser, replacing any one already up.
   private void bringUpFilterBrowser(Point point,Component parent)
   {
      try
      {
         int index[];
         // With several elements, the index comes from the selected row's first column, which must
         // be a String holding an integer, so a row must be selected. A single element uses the
         // form's own index.
         if (isMultiple())
         {
            index = new int[1];
            int rowIndex = _table.getSelectedRow();
            index[0] = Integer.parseInt((String)_tableModel.getValueAt(rowIndex,0));
         }
         else
            index = getIndex();

         // The OID is the _filterBmp node's OID with the index appended; the result is cast to
         // SnmpString.
         SnmpString filters = (SnmpString)
         getSession().get(new SnmpOID( DMMibNode.get( _filterBmp,getParent().getFirstPhysicalElement()).getOid(), index));

         if (DmId.isWSMCapable(getDeviceManager()))
            _help = _wsmHelp;
         else
            _help = _emsHelp;

         // Any browser already open is disposed before a new one is built, so at most one remains.
         if (_dialog != null) { _dialog.dispose(); _dialog = null;}

         // A torn-off parent owns the browser itself. Otherwise the navigation frame is used while
         // it is alive, or else the JFrame two levels up from this form.
         if (getParent().isTearOff()) {
            String[] vars = getFilterBrowserVars(getDeviceManager());
            _dialog = new SelectionTableDialog( getParent(),true, index[0], filters.getValue(), getSession(), vars, _addVar, _removeVar,this,_help, _prefix, _panelTitle, _dialogTitle);
         } else {
            JFrame frame;
            if (NavFrame.isAlive())
               frame = NavFrame.getInstance();
            else
               frame = (JFrame)_parent.getParent();
            String[] vars = getFilterBrowserVars(getDeviceManager());
            _dialog = new SelectionTableDialog( frame,true, index[0], filters.getValue(), getSession(), vars, _addVar, _removeVar,this,_help, _prefix, _panelTitle, _dialogTitle);
         }

         Dimension dim = _dialog.getSize();
         // A dialog that has no size yet is placed relative to this form's container instead of
         // the given parent.
         if (dim.width == 0 || dim.height == 0) { parent = getContainer(); }
         _dialog.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
         _dialog.setVisible(true);
      }
      catch (SnmpException ex)
      {
         // An SNMP read failure is reported through DmUtil, and no new browser is shown; any
         // previous browser has not yet been disposed at the point of the read.
         DmUtil.errorMessage(ex);
      }
   }

   // Override super
   public void actionPerformed(ActionEvent e)
   {
      String b = ((AbstractButton)e.getSource()).getActionCommand();
      // Matches the "Filters..." command by prefix; every other command goes to super.
      if (b.startsWith("Filters"))
      {
         Component component = getContainer();
         Point point = new Point(0,0);
         // A button anchors the browser at the button; other sources use the last recorded mouse
         // click.
         if (e.getSource() instanceof JButton)
         {
            component = (Component)e.getSource();
         }
         else
         {
            point = getLastKnownMouseClick();
         }
         bringUpFilterBrowser(point,component);
      }
      else
      {
         super.actionPerformed(e);
      }
   }

   //* Enable the filter button if a row is selected.
   public void valueChanged(ListSelectionEvent e)
   {
      // Enabled whenever a row is selected, regardless of single or multiple mode.
      _button[0].setEnabled(_table.getSelectedRow() != -1);
   }

   //* Dispose the edit dialog dispose the filter browser too.
   public void dispose()
   {
      // The browser is disposed together with the form, so it does not outlive it.
      if (_dialog != null) { _dialog.dispose(); _dialog = null; }
      super.dispose();
   }

   //* Show filter browser when a row is double clicked.
   public void mouseClicked(MouseEvent e)
   {
      // A double-click opens the browser at the click point, and the event is consumed so super
      // does not also handle it.
      if (e.getClickCount() == 2)
      {
         e.consume();
         bringUpFilterBrowser(e.getPoint(),getContainer());
      }
      else
      {
         super.mouseClicked(e);
      }
   }

   //* Picks the filter browser vars by device version.
   public static String[] getFilterBrowserVars(DeviceManager dm)
   {
      int[] version10 = { 10, 0 };
      // A comparison result of zero or less, meaning a version not above 10.0, selects the list
      // with fltNewCfgName; for example, 9.x or 10.0 get the named columns, while a later version
      // gets the list without it.
      int results = DmId.compareVersions(dm.getVersion(), version10);

      if (results <= 0)
          return _fltBrowserVars10;
       else
          return _fltBrowserVars;
   }

}
