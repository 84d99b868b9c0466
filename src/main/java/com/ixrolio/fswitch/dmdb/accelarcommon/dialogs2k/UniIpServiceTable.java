/*
 * Table of UNI IP services that adds Graph and ClearStats buttons and asks for confirmation before
 * applying edits that may cost traffic. The constructor records the column indexes the later
 * checks use, buildButtons adds the two custom buttons, and valueChanged keeps them enabled only
 * while a row is selected. actionPerformed sends Graph to the statistics dialog, ClearStats to
 * clearStatInfo, and Apply through a scan of the changed cells. Every other command, and any Apply
 * that needs no confirmation, goes to the base table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class UniIpServiceTable extends EditTable {
    /**
     * Column indexes from getVarIndex. The operational state decides whether a row counts, and the
     * other eight are the columns whose change on a running service calls for confirmation in
     * actionPerformed.
     */
    int _operState;
    int _ipTableWatermark;
    int _ingressCosProfile;
    int _egressCosProfile;
    int _ingressPolicer;
    int _egressPolicer;
    int _priMapping;
    int _priOverride;
    int _ipTblSize;
    /**
     * Holds the custom buttons made in buildButtons; valueChanged switches elements 0 and 1
     * together.
     */
    protected JButton[] _button;
    /**
     * Class object for java.lang.Object, looked up once through classForName and then shared by
     * all instances to fetch the table's default editor.
     */
    static Class objectClass;

    /** Constructor */
    public UniIpServiceTable(String[] oids, DMDialog dialog)
        {
            super(oids, dialog);
        _operState = getVarIndex("rcTlsUniIpServiceOperState");
        _ipTableWatermark = getVarIndex("rcTlsUniIpServiceIpTblWaterMk");
        _ingressCosProfile = getVarIndex("rcTlsUniIpServiceIngressCosProfileName");
        _egressCosProfile = getVarIndex("rcTlsUniIpServiceEgressCosProfileName");
        _ingressPolicer = getVarIndex("rcTlsUniIpServiceIngressPolicer");
        _egressPolicer = getVarIndex("rcTlsUniIpServiceEgressPolicer");
        _priMapping = getVarIndex("rcTlsUniIpServicePriMapping");
        _priOverride = getVarIndex("rcTlsUniIpServicePriOverride");
        _ipTblSize = getVarIndex("rcTlsUniIpServiceIpTblSize");
    }
    /** Build buttons for this table. */
    public void buildButtons()
        {
        // The custom buttons get this table passed in, and their clicks are told apart by command
        // text in actionPerformed.
        _button = createCustomButtons(new String[] {
            "Graph...",
            "ClearStats..."
            }, this);
            
        super.buildButtons();
    }
    /** Handle events caused by select rows in the table.
    * @param event The ListSelectionEvent.
    */
    public void valueChanged(ListSelectionEvent event)
        {
        DefaultListSelectionModel selectionModel =
                (DefaultListSelectionModel)event.getSource();
        // Both custom buttons act on the selected row, so they are disabled while nothing is
        // selected. The event is still passed on so the base table can update its own state.
        boolean enable = !selectionModel.isSelectionEmpty();

        if (enable)
            {
            _button[0].setEnabled(true);
            _button[1].setEnabled(true);
        }
        else
            {
            _button[0].setEnabled(false);
            _button[1].setEnabled(false);
        }

        super.valueChanged(event);
    }
        /**
         * Clears the statistics of the selected service with one SNMP SET of the value 1 to
         * rcTlsUniIpServiceStatsClear, indexed by that row's instance. Any other argument does
         * nothing.
         */
        protected void clearStatInfo(String s)
    {
        if(s.equals("rcTlsUniIpServiceStatsClear"))
        {
                int[] aint = getIndex(_table.getSelectedRow());
                SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
                if(s.equals("rcTlsUniIpServiceStatsClear"))
                {
                        // The OID is the MIB node's OID, resolved for the parent's first physical
                        // element, with the row index appended.
                        SnmpOID snmpoid = new SnmpOID(DMMibNode.get
                                        ("rcTlsUniIpServiceStatsClear",
                                        getParent().getFirstPhysicalElement()).getOid(),aint);
                        snmppdu.addVar(snmpoid, new SnmpInt(1));
                }
                try
                {
                        Discover.getSession().send(snmppdu);
                }
                catch(SnmpException snmpexception)
                {
                        // A failed send is only logged, and get() still runs, so the table is
                        // reloaded either way.
                        SnmpLog.println(snmpexception);
                }
                get();
        }
    }

    /** Handle events caused by clicking the Graph, ClearStats and Apply buttons.
     * @param event The ActionEvent.
     */
    public void actionPerformed(ActionEvent event)
        {

        JButton source = (JButton)event.getSource();
        String command = source.getActionCommand();
        if(command.equals("Graph..."))
        {
            // Without a selected row there is no instance to graph, so the click is ignored.
            if (_table.getSelectedRow() == -1)
                return;

            int instance[] = getIndex(_table.getSelectedRow());
                    DMDialog dialog =
                            DialogListener.getInstance().dialogAction("uniIpServiceStats", instance, null, getSession());
            // dialogAction may return null, leaving no dialog to title. The title shows the first
            // component of the row index.
            if (dialog != null)
            {
                dialog.setTitle(Discover.getDeviceName() + " - Statistics, UNI IP Service " + instance[0]);
            }
        }
        else if (command.equals("ClearStats..."))
                {
                        clearStatInfo("rcTlsUniIpServiceStatsClear");
                }
        else if(command.equals("Apply"))
        {
                // Only whether any flag is set is used later; which one was set never matters.
                int flag = 0;
                int flag1 = 0;
                int flag2 = 0;
                int flag3 = 0;
                int flag4 = 0;
                int flag5 = 0;
                int flag6 = 0;
                int flag7 = 0;
                // Each changed cell's own row decides, by its operational state, whether the
                // confirmation is needed; the selected row plays no part.
                // An edit still open in a cell is stopped first, so its value reaches the model
                // before isChanged() is checked.
                if(_table.isEditing())
                {
                        // The default editor for Object is the one stopped. Its class is fetched
                        // once and kept in objectClass.
                        Class class1;
                        if(objectClass == null)
                        {
                                class1 = classForName("java.lang.Object");
                                objectClass = class1;
                        } else
                        {
                                class1 = objectClass;
                        }
                _table.getDefaultEditor(class1).stopCellEditing();
                }
                if(_tableModel.isChanged())
                {
                        // Changing these fields on an active service disrupts traffic, so ask first
                        if(_tableModel.getChanged().size() > 0)
                        {
                                // One changed cell on an up service in any traffic-affecting column is
                                // enough to require confirmation, so the scan stops at the first match.
                                Array array = _tableModel.getChanged();
                                for(int i = 0; i < array.size(); i++)
                                {
                                        Cell cell = (Cell)array.elementAt(i);
                                        // Rows whose operational state reads anything but up are
                                        // skipped, whatever column changed. For example, a changed
                                        // priority mapping on a down row plus an unlisted column
                                        // changed on an up row sets no flag, so Apply goes
                                        // straight to the base table.
                                        if(!getValueAt(cell._row, _operState).toString().equals("up"))
                                                continue;
                                        if(cell._col == _ipTableWatermark)
                                        {
                                                flag = 1;
                                                break;
                                        }
                                        if(cell._col == _ingressCosProfile)
                                        {
                                                flag1 = 1;
                                                break;
                                        }
                                        if(cell._col == _egressCosProfile)
                                        {
                                                flag2 = 1;
                                                break;
                                        }
                                        if(cell._col == _ingressPolicer)
                                        {
                                                flag3 = 1;
                                                break;
                                        }
                                        if(cell._col == _egressPolicer)
                                        {
                                                flag4 = 1;
                                                break;
                                        }
                                        if(cell._col == _priMapping)
                                        {
                                                flag5 = 1;
                                                break;
                                        }
                                        if(cell._col == _priOverride)
                                        {
                                                flag6 = 1;
                                                break;
                                        }
                                        if(cell._col == _ipTblSize)
                                        {
                                                flag7 = 1;
                                                break;
                                        }
                                }

                                // When any flag is set the user must confirm first; otherwise
                                // Apply continues with no prompt.
                                if(flag == 1 || flag1 == 1 || flag2 == 1 || flag3 == 1 ||
                                   flag4 == 1 || flag5 == 1 || flag6 == 1 || flag7 == 1)
                                {
                                        // The dialog's parent is the window holding _parent, cast
                                        // to JFrame, and its title is the application name.
                                        int i1 = JOptionPane.showConfirmDialog
                                                ((JFrame)
                                                        SwingUtilities.windowForComponent
                                                                (_parent),
                                                 "\nModifying fields results in some traffic loss. Do you wish to continue?\n",
                                                 DeviceManager._AppName,
                                                 JOptionPane.YES_NO_OPTION
                                                        );

                                        // Only a Yes answer applies the edits. No, or closing the
                                        // dialog, returns without calling the base Apply.
                                        if (i1 == JOptionPane.YES_OPTION)
                                                super.actionPerformed(event);
                                }
                                else
                                        super.actionPerformed(event);
                        } else
                        {
                        super.actionPerformed(event);
                }
                } else
                {
                // With no edits pending, the base table still handles Apply.
                super.actionPerformed(event);
        }
        } else
        {
        super.actionPerformed(event);
    }
    }


/**
 * Returns the Class for a name, turning ClassNotFoundException into NoClassDefFoundError with the
 * same message, so callers need not catch a checked exception.
 */
static Class classForName(String s)
{
        ClassNotFoundException classnotfoundexception;
        try
        {
                Class class1 = Class.forName(s);
                return class1;
        }
        catch(ClassNotFoundException classnotfoundexception1)
        {
                classnotfoundexception = classnotfoundexception1;
        }
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
}
}
