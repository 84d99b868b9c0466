/*
 * Lets the user edit which virtual servers and which remote real servers belong to a GSLB network
 * row, using a selection dialog. buildButtons adds two custom buttons ahead of the inherited ones,
 * and valueChanged enables them only while exactly one row is selected. A button press, another
 * action source or a double-click all end in bringUpBrowser. That method picks the SNMP variable
 * set for the chosen kind, reads the row's current membership bitmap from the device and opens a
 * SelectionTableDialog seeded with it. The one open dialog is kept in _dialog and is disposed when
 * a new one opens or when the table is disposed.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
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

public class  GSLBNetworkTable  extends EMSEditTable
{
    //---------------------------------------------------
    //  for internationalization
    //---------------------------------------------------
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    //--------------------------------------------------------
    //  local class variables
    //--------------------------------------------------------
    private static final String _virtServerBmpVar = "gslbNewCfgEnhNetworkVirtServer";
    /**
     * Together with _virtServerBmpVar, these add and remove variable names are handed to
     * SelectionTableDialog for the virtual-server choice; the bitmap variable itself is only read
     * in this class.
     */
    private static final String _addVirtServerVar = "gslbNewCfgEnhNetworkAddVirtServer";
    private static final String _removeVirtServerVar = "gslbNewCfgEnhNetworkRemoveVirtServer";

    /**
     * Columns the dialog lists for the virtual-server choice; they share the stem that
     * bringUpBrowser passes as prefix.
     */
    private static final String[] _browseVirtVars = {"slbNewCfgVirtServerIndex",
                                                     "slbNewCfgVirtServerIpAddress",
                                                     "slbNewCfgVirtServerState",
                                                     "slbNewCfgVirtServerDname"};

    /**
     * These fill the same three roles as the virtual-server variables, but for the remote real
     * server choice.
     */
    private static final String _remRealServerBmpVar = "gslbNewCfgEnhNetworkRemRealServer";
    private static final String _addRemRealServerVar = "gslbNewCfgEnhNetworkAddRemRealServer";
    private static final String _removeRemRealServerVar = "gslbNewCfgEnhNetworkRemoveRemRealServer";

    /**
     * Columns listed for the remote real server choice; their shared stem is the prefix
     * gslbNewCfgRemSite.
     */
    private static final String[] _browseRealVars = {"gslbNewCfgRemSiteIndx",
                                                     "gslbNewCfgRemSitePrimaryIp",
                                                     "gslbNewCfgRemSiteSecondaryIp",
                                                     "gslbNewCfgRemSiteState",
                                                     "gslbNewCfgRemSiteUpdate"};

    /**
     * The one browser dialog currently open, or null; each bringUpBrowser call disposes and
     * replaces it, and dispose releases it.
     */
    private SelectionTableDialog _dialog = null;
	/**
	 * Filled by buildButtons; bringUpBrowser treats _button[0]'s action command as the
	 * virtual-server choice and any other command as remote real servers.
	 */
	private JButton[] _button;

    public GSLBNetworkTable(String[] vars, DMDialog parent)
    {
        super(vars,parent);
    }

    public void buildButtons()
    {
        // money buttons....
        Object[][] buttonAttr = {
            { Util.loadIcon(_resources.getString("GSLBNetworkTable 6")),
                _resources.getString("GSLBNetworkTable 7"), "Virtual Servers" },
            { Util.loadIcon(_resources.getString("GSLBNetworkTable 8")),
                _resources.getString("GSLBNetworkTable 9"), "Remote Real Servers"},
        };

        Array buttons = new Array();
        buttons.addElement(buttonAttr[0]);
        buttons.addElement(buttonAttr[1]);

        // _button must be assigned here because valueChanged, actionPerformed and mouseClicked all
        // index into it.
        _button = createCustomButtons(buttons, this);

        super.buildButtons();
    }

    private void bringUpBrowser(String action,Point point,Component parent)
    {
        String bmpVar;
        String addVar;
        String removeVar;
        String[] browseVars;
        String prefix;
        String panelTitle;
        String dialogTitle;
        String help = _resources.getString("GSLBNetworkTable 1");

        // A double-click passes _button[0]'s command, so it always opens the virtual-server
        // browser.
        if (_button[0].getActionCommand().equals(action))
        {
            bmpVar = _virtServerBmpVar;
            addVar = _addVirtServerVar;
            removeVar = _removeVirtServerVar;
            browseVars = _browseVirtVars;
            prefix = "slbNewCfgVirtServer";
            panelTitle = _resources.getString("GSLBNetworkTable 2");
            dialogTitle = _resources.getString("GSLBNetworkTable 3");
        }
        else
        {
            bmpVar = _remRealServerBmpVar;
            addVar = _addRemRealServerVar;
            removeVar = _removeRemRealServerVar;
            browseVars = _browseRealVars;
            prefix = "gslbNewCfgRemSite";
            panelTitle = _resources.getString("GSLBNetworkTable 4");
            dialogTitle = _resources.getString("GSLBNetworkTable 5");
        }

        try
        {
            int[] rowIndexes = _table.getSelectedRows();

            // Nothing opens when no row is selected; with several rows selected, only the first is
            // used.
            if (rowIndexes.length > 0)
            {
                // The earlier dialog is disposed so that at most one browser is open at a time.
                if (_dialog != null)
                {
                    _dialog.dispose();
                    _dialog = null;
                }

                // The model keeps each row's index array at a column past the visible ones. It
                // forms the OID suffix for the bitmap read, and its first element is passed to the
                // dialog.
                int[] index = (int[])_tableModel.getValueAt(rowIndexes[0],_tableModel.getColumnCount()+1);

                // Reads this row's current membership bitmap; the value of the SnmpString seeds
                // the dialog's selection.
                SnmpString bmp =  (SnmpString) getSession().get(new SnmpOID(DMMibNode.get(bmpVar,getParent().getFirstPhysicalElement()).getOid(),index));

                // A tear-off parent owns the dialog directly; otherwise the navigation frame is
                // used while it is alive, falling back to the device manager frame.
                if (getParent().isTearOff())
                {
                    _dialog = new SelectionTableDialog(getParent(),true,index[0],bmp.getValue(),getSession(),browseVars,addVar,removeVar,this, help,prefix,panelTitle,dialogTitle);
                }
                else
                {
                    JFrame frame;

                    if (NavFrame.isAlive())
                    {
                        frame = NavFrame.getInstance();
                    }
                    else
                    {
                        frame = getDeviceManager();
                    }

                    _dialog = new SelectionTableDialog(frame,true,index[0],bmp.getValue(),getSession(),browseVars,addVar,removeVar,this,help,prefix,panelTitle,dialogTitle);
                }

                Dimension dim = _dialog.getSize();
                // The screen position is computed from the dialog's size, the requested point and
                // the component it is relative to.
                _dialog.setLocation(DialogUtil.getPointOnScreen(point,parent,dim));
                _dialog.setVisible(true);
            }
        }
        catch (SnmpException ex)
        {
            // If the bitmap read fails, the error is reported and no dialog opens; any earlier
            // dialog has already been disposed by then.
            DmUtil.errorMessage(ex);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        String action = ((AbstractButton)e.getSource()).getActionCommand();

        if (_button[0].getActionCommand().equals(action) ||
            _button[1].getActionCommand().equals(action))
        {
            Component component = getContainer();
            Point point = new Point(0,0);

            // From a button, the dialog is placed relative to that button at its origin; from any
            // other source, it is placed at the last recorded mouse click over the container.
            if (e.getSource() instanceof JButton)
            {
                component = (Component)e.getSource();
            }
            else
            {
                point = getLastKnownMouseClick();
            }

            bringUpBrowser(action,point,component);
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Both buttons need exactly one selected row, which matches bringUpBrowser's single-row
        // edit.
        _button[0].setEnabled(_table.getSelectedRowCount() == 1);
        _button[1].setEnabled(_table.getSelectedRowCount() == 1);
        super.valueChanged(e);
    }

    public void dispose()
    {
        if (_dialog != null)
        {
            _dialog.dispose();
            _dialog = null;
        }

        super.dispose();
    }

    public void mouseClicked(MouseEvent e)
    {
        // Recorded first so that a later non-button action can place the dialog at this click.
        setLastKnownMouseClick(e);

        if (e.getClickCount() == 2)
        {
            // The double-click is consumed and not passed to super.mouseClicked.
            e.consume();

            bringUpBrowser(_button[0].getActionCommand(), e.getPoint(),getContainer());
        }
        else
        {
            super.mouseClicked(e);
        }
    }
}
