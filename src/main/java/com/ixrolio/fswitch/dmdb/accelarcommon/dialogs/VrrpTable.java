package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

/**
 * VRRP edit table with a Graph button. Whether the two advertisement interval columns can be
 * edited depends on each row's fast-advertisement flag. The table is greyed out when the owning
 * VLAN's ports sit only on POS or ATM slots.
 */
public class VrrpTable extends EditTable
{
    JButton _button[];
    int _advIntIndex;
    int _fastAdvIntIndex;
    int _fastAdvEnableIndex;
    /**
     * Stays empty unless the owner panel is a VlanTable; an empty list makes isEnabled return
     * true.
     */
    String _portMembers = "";
   /**
    * The constructor.
    *
    * @param colNames  The table column names.
    * @param parent    The parent dialog.
    */
    public VrrpTable( String[] colNames, DMDialog parent )
    {
        super(colNames,parent);
        _advIntIndex = getVarIndex("vrrpOperAdvertisementInterval");
        _fastAdvIntIndex = getVarIndex("vrrpOperFasterAdvInterval");
        _fastAdvEnableIndex = getVarIndex("vrrpOperFasterAdvIntervalEnable");
        // The port list is read once, here, so later changes to the owner's port members are not
        // seen by isEnabled.
        if(parent.getOwnerPanel() != null)
        {
          EditTable et = _parent.getOwnerPanel();
          if(et instanceof VlanTable)
          {
            VlanTable vt = (VlanTable)et;
            PortSet portMembers = (PortSet)vt.getValueAt(vt.getVlanPortMembersCol());
            _portMembers = portMembers.toString();
          }
        }
    }

    public void buildTable()
    {
      super.buildTable();
      // Only 8k devices, gated by a version comparison against 3.7.0, are checked. With L2
      // redundancy on, the fast-advertisement enable column becomes read-only.
      if(DmId.is8k(Discover.getDeviceType()) && 
         DmId.compareVersions(new int[]{3,7,0},DmId.getVersion()) >= 0)
      {
         if((((Chassis)Discover.getRootElement()).isL2RedundancyEnabled()))
           _tableModel.setEditable(_fastAdvEnableIndex,false);
      }
    }

    /**
     * Returns false only when some port's slot is a POS or ATM card and no slot above it is
     * another card type. For example, "3/1-3/4" with slot 3 POS gives false, and "3/1,4/2" with
     * slot 4 Ethernet gives true.
     */
    public boolean isEnabled()
    {
      if(_parent.getOwnerPanel() == null)
        return true;
      if(!DmId.is8k(Discover.getDeviceType()) && !DmId.isOE8k(Discover.getDeviceType()))
        return true;
      
      // Parse for slot numbers
      StringTokenizer st = new StringTokenizer(_portMembers,",-");
      int slot = 0;
      Chassis ch = (Chassis)Discover.getRootElement();
      while(st.hasMoreTokens())
      {
          String str = st.nextToken();
          // Parse for Slot numbers only 
          str = str.substring(0,str.indexOf('/'));
          try 
          {
            int num = Integer.parseInt(str);
            // Only a slot above the highest POS/ATM slot seen so far is checked, so a lower slot
            // listed after it is skipped.
            if(num > slot)
            {
               // When one of the slot is a POS or ATM card, grey out VRRP
               if(ch.isPosCard(num) || ch.isAtmCard(num))
                   slot = num;
               else 
                   return true;    // Do not grey out VRRP tabs
            }
          }
          catch(NumberFormatException nfe) {}
      }
      // Also true when no token gave a number.
      if(slot == 0)
         return true;
      return false;  
    }

   /**
    * Called to build the buttons panel. This will be called by the build()
    * method of the parent class after the border and label are created,
    * but before the buttons are attached to the panel.
    */
    public void buildButtons( )
    {
        // The Graph button becomes _button[0], which valueChanged and actionPerformed index
        // directly.
        String buttons[] = {"Graph..."};
        String dialogName = getParent().getTitle();
        int index = dialogName.indexOf("VLAN");
        _button = createCustomButtons(buttons, this);
        super.buildButtons();
    }

   /**
    * Listens for changes to table selections and enables buttions
    *
    * @param event  the list selection event.
    */
    public void valueChanged( ListSelectionEvent event )
    {
        // Graph is enabled only while a row is selected.
        if ( _button.length > 0 )
        {
            DefaultListSelectionModel m =
                (DefaultListSelectionModel)event.getSource();
            boolean val = ! m.isSelectionEmpty();
            _button[0].setEnabled( val );
        }

        super.valueChanged( event );
    }


   /**
    * Called when a button is pressed; the Graph button opens the VRRP graph.
    *
    * @param e Button Action Event.
    */
    public void actionPerformed( ActionEvent e )
    {
        if ( _button != null &&
             _button.length > 0 &&
             e.getSource() == _button[0] )
        {
            if ( _table.getSelectedRow() == -1 )
                return;
            // Column 0 holds the VRRP instance shown in the dialog title.
            SnmpInt inst =
                (SnmpInt)getValueAt( _table.getSelectedRow(),0);
            int instance[] = getIndex(_table.getSelectedRow());
            String dialog = "graphVRRP";
            // Graph VRRP
            DMDialog d = DialogListener.getInstance().dialogAction(
                          dialog, instance, null, getSession());
            // dialogAction can return null, so the title is set only when a dialog was opened.
            if(d != null)
                d.setTitle( Discover.getDeviceName() +
                        " - VRRP " + inst.getValue());
        }
        else
            super.actionPerformed( e );
    }

   /**
     * Called to create the table.
     */
    protected KTableModel createTableModel()
    {
        return new VrrpTableModel( this, this );
    }

   /**
    * Two dimensional table model class.
    */
    static class VrrpTableModel extends EditTableModel
    {
        private VrrpTable _owner;
        public VrrpTableModel( VrrpTable owner, DMPanel parent )
        {
            super( parent );
            _owner = owner;
        }

        public boolean isCellEditable( int row, int column )
        {
            if ( getRowCount() == 0 )
                return false;
            // The advertisement interval is locked while fast advertisement is "enabled"; if there
            // is no enable column, it stays editable.
            if(column == _owner._advIntIndex)
            {
                if( _owner._fastAdvEnableIndex != -1 &&
                        getValueAt(row,_owner._fastAdvEnableIndex).
                           toString().equals("enabled"))
                    return false;
                return true;
            }
            // The faster interval is editable only while the enable column reads "enabled".
            if(column == _owner._fastAdvIntIndex)
            {
                if( !getValueAt(row,_owner._fastAdvEnableIndex).
                           toString().equals("enabled"))
                    return false;
                return true;
            }
            return super.isCellEditable(row,column);
        }
    }
}
