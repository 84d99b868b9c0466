/*
 * A VLAN table that adds a DSAP/SSAP button on every device except ThrillRide. The button is
 * enabled from the selected row's type, protocol and encapsulation, and it opens the DSAP editor
 * for that VLAN. On ThrillRide, Apply asks for confirmation when a QosLevel cell has changed, and
 * the table model locks the QosLevel and UpdateDynamicMacQosLevel cells on byPort rows. Delete,
 * refresh and apply each call Vlan.clear() after the base action.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class VlanAdvTable extends EditTable
{
  /**
   * Position of the DSAP button in _button, matching its place in _Labels.
   */
  final static int DSAP = 0;

  final static String _Labels [] =
  {
    "DSAP/SSAP..."
  };

    static final String QOS_LEVEL_MSG =
        "New QosLevel will be effective once fdb-entry is flushed or UpdateDynamicMacQosLevel is enabled." +
        "\n\nAre you sure you want to apply the change(s)?";

    /**
     * Column positions found by getVarIndex in the constructor.
     */
    int _vlanId;

  int _type;
  int _encap;
  int _protocolId;

  int _FirewallVlanType;

  int _updateQos;

  int _qosLevel;

  /**
   * Only built when the device is not ThrillRide; each use is guarded by the isThrillRide flag.
   */
  JButton _button [];

  boolean isMG = false;

  boolean isThrillRide;

  /**
   * Caches the Class for java.lang.Object, filled the first time Apply finds a cell being edited.
   */
  static Class objectClass;

  public VlanAdvTable(String columnName[], DMDialog parent)
  {
    super(columnName, parent);

    _protocolId = getVarIndex("rcVlanProtocolId");
    _vlanId = getVarIndex("rcVlanId");
    _type = getVarIndex("rcVlanType");
    _encap = getVarIndex("rcVlanEncap");
    _FirewallVlanType = getVarIndex("rcVlanFirewallVlanType");

    _updateQos = getVarIndex("rcVlanUpdateDynamicMacQosLevel");
    _qosLevel = getVarIndex("rcVlanQosLevel");
    // Device family flags fixed once from the discovered device type.
    isMG = DmId.isMarvinGarden(Discover.getDeviceType());
    isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
  }

  public void buildButtons()
  {
    if (!isThrillRide)
    {
      // The custom buttons are created before the base buttons are built.
      _button = createCustomButtons(_Labels, this);
    }
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent event)
  {
    // Only a non-empty selection updates the button; clearing the selection leaves it as it was.
    boolean autoSelected =
      !((DefaultListSelectionModel)event.getSource()).isSelectionEmpty();
    // dsap/ssap is not handled on MG or ThrillRide
    if (autoSelected && !isMG && !isThrillRide)
    {
      int vid = ((SnmpInt)(getValueAt(_table.getSelectedRow(),
        _vlanId))).getValue();

      String type = getValueAt(_table.getSelectedRow(),_type).toString();

      // byProtocolId with sna802dot2 enables the button, usrDefined with all or llc encapsulation
      // enables it, and every other case, such as any byPort row, disables it.
      if (type.equals("byProtocolId"))
      {
        String protocolId = getValueAt(_table.getSelectedRow(),_protocolId).
                            toString();
        if (protocolId.startsWith("sna802dot2"))
        {
          _button[DSAP].setEnabled(true);
        }
        else if (protocolId.startsWith("usrDefined"))
        {
          String encap = getValueAt(_table.getSelectedRow(),_encap).
                              toString();
          // only all and llc encapsulations enable dsap/ssap
          if (encap.startsWith("all") || encap.startsWith("llc"))
          {
            _button[DSAP].setEnabled(true);
          }
          else
          {
            _button[DSAP].setEnabled(false);
          }
        }
        else // normal protocolId
        {
          _button[DSAP].setEnabled(false);
        }
      }
      else // other vlan types
      {
        _button[DSAP].setEnabled(false);
      }
    }

    super.valueChanged(event);
  }

  public void actionPerformed(ActionEvent event)
  {
    if (!isThrillRide && (event.getSource() == _button[DSAP]))
    {
      // With no row selected the button does nothing.
      if (_table.getSelectedRow() == -1)
        return;

      DMDialog d = null;
      int vid = ((SnmpInt)(getValueAt(_table.getSelectedRow(), _vlanId))).getValue();

      int index[] = new int[1];
      index[0] = vid;

      // Asks for the "editDSAP" dialog with the VLAN id as a one-element index; null means no
      // dialog was shown, so no title or position is set.
      d = DialogListener.getInstance().dialogAction("editDSAP", index, null, getSession());

      if (d != null)
      {
        d.setTitle(Discover.getDeviceName() + " - DSAP/SSAP, VLAN " + vid);
        // Places the dialog at the button's top-left corner.
        d.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                           (JButton) event.getSource(), d.getSize()));
      }
    }
    else
    if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'D')
    {
      // It's delete button
      super.actionPerformed(event);
      // Runs only after the base delete returns; refresh and apply do the same.
      Vlan.clear();
    }
    else
    if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'R')
    {
      // It's refresh button
      super.actionPerformed(event);
      Vlan.clear();
    }
    else
    if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'A')
    {
      // It's Apply button
      if (this.isThrillRide) {
      // Check QosLevel settings.
      {
        // Stops any cell edit in progress first, so its value is included in the changed cells
        // checked next.
        if (_table.isEditing())
        {
          _table.getDefaultEditor(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass).stopCellEditing();
        }
        if (_tableModel.isChanged())
        {
          boolean change = false;
          boolean yes = false;
          // Any changed cell in the QosLevel column triggers the prompt; changes to other columns
          // apply without asking.
          Array list = _tableModel.getChanged();
          for (int i = 0; i < list.size(); i ++)
          {
            if (((Cell) list.elementAt(i))._col == _qosLevel)
            {
              change = true;
              break;
            }
          }
          if (change)
          {
            JFrame owner = (JFrame) SwingUtilities.windowForComponent(_parent);
            int optionType = JOptionPane.YES_NO_OPTION;
            int rc =
                JOptionPane.showConfirmDialog(owner,
                                              QOS_LEVEL_MSG,
                                              DeviceManager._AppName,
                                              optionType);
            // yes is true when the user answers No or closes the dialog, and Apply is then
            // abandoned with the changes still pending.
            yes = (rc != JOptionPane.YES_OPTION);
          }
          // Returning here skips both the base apply and Vlan.clear().
          if (yes)
            return;
        }
      }
      }
      super.actionPerformed(event);
      Vlan.clear();
    }
    else
    {
      super.actionPerformed(event);
    }
  }

    protected KTableModel createTableModel()
    {
        // Installs the model that holds the ThrillRide rule for the QoS cells.
        return new VlanAdvTableModel(this, this);
    }

    static Class classForName(String str)
    {

        try
        {

            return Class.forName(str);
        }

        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turns the checked exception into an error, so callers need no catch.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static class VlanAdvTableModel extends EditTableModel
    {

        private final VlanAdvTable owner;

        public VlanAdvTableModel(VlanAdvTable table, DMPanel panel)
        {
            super(panel);
            this.owner = table;
        }

        /**
         * On ThrillRide a QoS cell is editable for any type other than byPort, without asking the
         * base model; every other case uses the base rule.
         */
        public boolean isCellEditable(int rowData, int colData)
        {
            /**
             * Only enable QosLevel and UpdateDynamicMacQosLevel when rcVlanType is NOT by-port.
             */
            if (owner.isThrillRide &&
                (colData == owner._qosLevel ||
                 colData == owner._updateQos))
            {
                String type = getValueAt(rowData, owner._type).toString();
                return !type.equals("byPort");
            }
            return super.isCellEditable(rowData, colData);
        }

    }
}
