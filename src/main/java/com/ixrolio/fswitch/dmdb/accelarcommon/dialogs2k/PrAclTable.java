/*
 * Presents the ACL table with eight extra buttons and an id-name cell editor for the action id
 * column. Row selection decides which buttons are enabled: the ARP, Ethernet, IP, protocol and
 * advanced buttons need the selected ACL to have a nonzero ACE count. actionPerformed dispatches a
 * press on the first character of the action command, and identity checks keep these custom
 * buttons apart from commands with the same letter that go to the inherited handler. The custom
 * buttons open per-ACL dialogs through DialogListener or send an SNMP set that clears statistics,
 * and PrAclInsert reads the action id list from this table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;

public class PrAclTable
	extends	EditTable
{
	/**
	 * Indices into _button that follow the order of _Labels, so the two must change together.
	 */
	final static int			ACE             = 0;
	final static int			ARP             = 1;
	final static int			ETH         	= 2;
	final static int			IP          	= 3;
	final static int			PROT   			= 4;
	final static int			ADV				= 5;
	final static int			GRAPH			= 6;
	final static int			CLEARSTATS		= 7;

	/**
	 * First letters matter because actionPerformed dispatches on the command's first character:
	 * ACE, Arp and Adv share A, IP shares I, and ClearStats shares C with commands passed to the
	 * inherited handler.
	 */
	static final String[] 		_Labels			= { "ACE", "Arp", "Eth", "IP", "Proto", "Adv", "Graph", "ClearStats"};
	/**
	 * Static column positions are shared by all instances and reassigned by each constructor.
	 */
	static int 					_aclId;
	static int					_aclAceCount;
	int							_actId;

	actDMIdNameListCellEditor	_actIdCellEditor  = null;
	TableColumn					_mActId;
    JButton[] 					_button;

	public PrAclTable( String[] labels, DMDialog parent)
	{
		super( labels, parent );
		_mActId = null;
		_aclId = getVarIndex("rcPrFilterAclId");
	 	_aclAceCount = getVarIndex("rcPrFilterAclAceListSize");
		_actId = getVarIndex("rcPrFilterAclActId");
	}

    public void build()
    {
        super.build();

        // A value of -1 means there is no act id column; then no editor is installed and
        // _actIdCellEditor stays null.
        if (_actId != -1)
        {
            _mActId = _table.getColumn(_table.getColumnName(_actId));
            // Data type 1 selects the branch in actDMIdNameListCellEditor that writes 0 on an
            // empty choice; the list is filled from the act table's size, id and name nodes, with
            // both a none and an all entry added.
            _actIdCellEditor = new actDMIdNameListCellEditor(this, _parent, this, 1, "rcPrFilterActTableSize",
		            "rcPrFilterActId", "rcPrFilterActName", true, true);
            _actIdCellEditor.setMultipleSelection(false);
            _mActId.setCellEditor(_actIdCellEditor);
        }
	} // end build

    public IdNameList getActIdNameList()
    {
        // Requires build to have installed the act id editor; otherwise _actIdCellEditor is null
        // and this throws NullPointerException.
        return(_actIdCellEditor.getIdNameList());
    }

    public void reloadIdNameListData()
    {
        // Refreshes the act id list before the inherited lists, under the same precondition as
        // getActIdNameList.
        _actIdCellEditor.updateIdList("rcPrFilterActTableSize", "rcPrFilterActId", "rcPrFilterActName", true, true);
        super.reloadIdNameListData();
    } // end reloadIdNameListData

    //in order to add more buttons..
	public void buildButtons()
	{
		// The custom buttons are created before the inherited ones.
		_button = createCustomButtons( _Labels, this );
		super.buildButtons();
	} // end buildButtons

    //overriding the valueChanged method for additional functionality
    public void valueChanged( ListSelectionEvent e )
	{
        // Skipped while _button is null, that is before buildButtons has run, but the inherited
        // handling below still runs.
        if (_button != null)
        {
	   		boolean	empty = ((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();

	   		if (!empty)
	   		{
	   			//match selected row with an aceCount...
	            _button[ACE].setEnabled(true);
	            _button[GRAPH].setEnabled(true);
	            _button[CLEARSTATS].setEnabled(true);

	            // The five per-type buttons need at least one ACE: if the selected ACL's ACE list
	            // size reads 0, they are disabled while ACE, graph and clear statistics stay
	            // enabled.
	            if(!getValueAt(_table.getSelectedRow(), _aclAceCount).toString().equals("0"))
	   			{
	   				_button[ARP].setEnabled(true);
	 	   	     		_button[ETH].setEnabled(true);
					_button[IP].setEnabled(true);
					_button[PROT].setEnabled(true);
					_button[ADV].setEnabled(true);
				}
				else
				{
					_button[ARP].setEnabled(false);
 					_button[ETH].setEnabled(false);
					_button[IP].setEnabled(false);				
					_button[PROT].setEnabled(false);
					_button[ADV].setEnabled(false);
				}
	   		}
	   		else
	        {
	            // With no selection, every custom button is disabled.
	            _button[ACE].setEnabled(false);
	            _button[ARP].setEnabled(false);
 	            _button[ETH].setEnabled(false);
 	            _button[IP].setEnabled(false);
 	            _button[PROT].setEnabled(false);
 	            _button[ADV].setEnabled(false);
 	            _button[GRAPH].setEnabled(false);
 	            _button[CLEARSTATS].setEnabled(false);
	        }
        }
	    super.valueChanged(e);
	}	// end valueChanged

    protected void clearStatInfo(String cmd)
	{
		int index[];
	    // Only this command is handled; any other string returns without doing anything.
	    if (cmd.equals("rcPrFilterAclStatsClear"))
	    {
			// The row's index values are appended to the clear node's OID so the set targets the
			// selected ACL, and 1 is the value written.
			index = getIndex(_table.getSelectedRow());
		    SnmpPDU	pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));

		    if (cmd.equals("rcPrFilterAclStatsClear"))
		    {
				pdu.addVar(	new SnmpOID(
	                						DMMibNode.get("rcPrFilterAclStatsClear",
	                						getParent().getFirstPhysicalElement()).getOid(), index), new SnmpInt(1));
			}
	
			try
			{
				getSession().send(pdu);
			}
			catch (SnmpException e)
			{
				// A failed send is only logged; get() runs after the send whether or not it
				// failed.
				SnmpLog.println(e);
			}
			get();
	    }
	} // end clearStatInfo

	public void actionPerformed( ActionEvent event )
	{
		
		JButton	button = (JButton)event.getSource();
		String	cmd = button.getActionCommand();

		char	cmdType = cmd.charAt( 0 );

        // Commands starting with I, except the IP button, and those starting with H go straight to
        // the inherited handler.
        if (cmdType == 'I' && event.getSource() != _button[IP] ||   cmdType == 'H' ) {
            super.actionPerformed(event);
        }
		else if ( cmdType == 'D' )
		{
            // Deletion is passed on only after the user confirms, because the prompt warns that
            // the ACL's ACE instances are deleted with it.
            JFrame frame = (JFrame)SwingUtilities.windowForComponent(_parent);

            if (JOptionPane.showConfirmDialog(frame,
                "\nAll ACE instances associated with this ACL will be deleted. Do you wish to delete this ACL?\n",
                DeviceManager._AppName,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            {
    		    super.actionPerformed(event);
            }
        }
		else if ( cmdType == 'A' && event.getSource() != _button[ACE] && event.getSource() != _button[ARP] && event.getSource() != _button[ADV] ) {
			super.actionPerformed(event);
		} else if ( cmdType == 'G' ){
            // With no selected row, the graph button does nothing; otherwise a row with ACL id 3
            // opens the statistics dialog titled with the device name and ACL 3.
            if (_table.getSelectedRow() == -1)
                   return;

	 		int []ids = {((SnmpInt)getValueAt(
 									_table.getSelectedRow(), _aclId)).getValue()};
			DMDialog dialog =
				DialogListener.getInstance().dialogAction("aclStats", ids, null, getSession());

			if (dialog != null)
			{
				  dialog.setTitle(
					Discover.getDeviceName() + " - Statistics, ACL " +
					ids[0]);

			}
		} else if (event.getSource() == _button[CLEARSTATS]) {
            // This check comes before the C branch, which also excludes this button, so clear
            // statistics never reaches the inherited C handling.
            clearStatInfo("rcPrFilterAclStatsClear");
        } else if ( cmdType == 'R' ) {
			// A command starting with R disables the six ACE-related buttons and, when the act id
			// column exists, reloads its list before passing the event on; graph and clear
			// statistics keep their state.
			_button[ACE].setEnabled(false);
			_button[ARP].setEnabled(false);
			_button[ETH].setEnabled(false);
			_button[IP].setEnabled(false);
			_button[PROT].setEnabled(false);
			_button[ADV].setEnabled(false);

			if (_mActId != null)_actIdCellEditor.updateIdList("rcPrFilterActTableSize", "rcPrFilterActId", "rcPrFilterActName", true, true);
        
			super.actionPerformed(event);
		} else if (cmdType == 'C' && event.getSource() != _button[CLEARSTATS]) {
			// An open act id cell editor is closed before the inherited C handling runs.
			if (_actIdCellEditor != null)
				_actIdCellEditor.closeCellEditor();
			super.actionPerformed(event);
		} else
		{
		 	// Reached by the ACE, Arp, Eth, IP, Proto and Adv buttons and by any command no
		 	// earlier branch matched; the selected row's ACL id is read here, before the ACE
		 	// branch checks for a selection.
		 	int []ids = {((SnmpInt)getValueAt(
 									_table.getSelectedRow(), _aclId)).getValue()};

			String aclIndex =  getValueAt(_table.getSelectedRow(), _aclId).toString();
			DMDialog dialog;

			// The ACE button is matched by its label text, while the other per-type buttons are
			// matched by button identity.
			if ( cmd.compareTo( _Labels[ ACE ] ) == 0 ) {

				if (_table.getSelectedRow() == -1)
                   return;

				// Each per-type branch opens a named dialog for this ACL id, titles it with the
				// device name and the ACL index string, and places it relative to the pressed
				// button.
				dialog = DialogListener.getInstance().dialogAction("editACE",ids, null, getSession());
								
				if (dialog != null)
                {
                    dialog.setTitle(
                            Discover.getDeviceName() + " - ACE,"+
				            " ACL " + aclIndex);
                    dialog.setLocation(
                            DialogUtil.getPointOnScreen(
                            new Point(0, 0),
                            (JButton)event.getSource(),
                            dialog.getSize()));
                }

                return;

			} 
			else
				if (event.getSource() == _button[ARP])
				{

				dialog = 
					DialogListener.getInstance().dialogAction("editAceArpShow", ids, null, getSession());
			
                if (dialog != null)
                {
                    dialog.setTitle(
                        Discover.getDeviceName() + " - ACE ARP,"+
				        " ACL " + aclIndex);

                   dialog.setLocation(
                            DialogUtil.getPointOnScreen(
                            new Point(0, 0),
                            (JButton)event.getSource(),
                            dialog.getSize()));
                }
			
				return;
			
			} 
			else											//eth
				if (event.getSource() == _button[ETH])
				{
					// Prints the pressed button to standard output before opening the Ethernet
					// dialog.
					System.out.println("e source="+_button[ETH]);

					dialog = 
						DialogListener.getInstance().dialogAction("editAceEthShow", ids, null, getSession());
				
                    if (dialog != null)
                    {
                        dialog.setTitle(
                            Discover.getDeviceName() + " - ACE Ethernet,"+
				            " ACL " + aclIndex);

                        dialog.setLocation(
                            DialogUtil.getPointOnScreen(
                            new Point(0, 0),
                            (JButton)event.getSource(),
                            dialog.getSize()));
                    }
				
					return;
				} 
				else
					if (event.getSource() == _button[IP])
					{

						dialog =
							DialogListener.getInstance().dialogAction("editAceIpShow", ids, null, getSession());
					
                        if (dialog != null)
                        {
                            dialog.setTitle(
                                Discover.getDeviceName() + " - ACE IP,"+
				                " ACL " + aclIndex);

                            dialog.setLocation(
                                DialogUtil.getPointOnScreen(
                                new Point(0, 0),
                                (JButton)event.getSource(),
                                dialog.getSize()));
                        } 
					
						return;
					}
					else
						if (event.getSource() == _button[PROT])
						{

							dialog = 
								DialogListener.getInstance().dialogAction("editAceProtoShow", ids, null, getSession());
							
                            if (dialog != null)
                            {
                                dialog.setTitle(
                                    Discover.getDeviceName() + " - ACE Protocol,"+
				                    " ACL " + aclIndex);
                                dialog.setLocation(
                                    DialogUtil.getPointOnScreen(
                                    new Point(0, 0),
                                    (JButton)event.getSource(),
                                    dialog.getSize()));

                            }
					
							return;
						} 
						else
							if (event.getSource() == _button[ADV])
							{
                                dialog = 
									DialogListener.getInstance().dialogAction("editAceAdvShow", ids, null, getSession());
								
								if (dialog != null)
                                {
                                    dialog.setTitle(
                                        Discover.getDeviceName() + " - ACE Advanced,"+
				                        " ACL " + aclIndex);
                                    dialog.setLocation(
                                        DialogUtil.getPointOnScreen(
                                        new Point(0, 0),
                                        (JButton)event.getSource(),
                                        dialog.getSize()));

                                }
								
								return;
							}
		} // end  event.get Action command
		
	} // end actionPerformed

	/**
	 * Cell editor for the act id column that writes 0 into the edited cell when the picker closes
	 * with nothing chosen.
	 */
	static class actDMIdNameListCellEditor
		extends DMIdNameListCellEditor {
		private final PrAclTable			owner;

		public actDMIdNameListCellEditor(PrAclTable owner,
										  JDialog dialog,
										  DMPanel panel,
										  int dataType,
										  String tableSizeNodeName,
										  String idFieldNodeName,
										  String nameFieldNodeName,
										  boolean addIdNone,
										  boolean addIdAll) {
			super(dialog, panel, dataType, tableSizeNodeName,
						   idFieldNodeName, nameFieldNodeName, addIdNone, addIdAll);

			this.owner = owner;	
		}  

		public void idNameListEditorCB(int[] rows, Object context) {
			int			row;
			int			col;

			// Only data type 1 gets the empty-choice handling; the context is the Cell being
			// edited, which supplies the row and column.
			switch (_dataType) {
				case 1:
					if ((rows == null) || (rows.length == 0)) {
						row = ((Cell)context)._row;
						col = ((Cell)context)._col;

						getModel().setValueAt(new SnmpInt(0), row, col);

						return;
					}
			}

			// Any other data type, or a non-empty choice, goes to the inherited handling.
			super.idNameListEditorCB(rows, context);
		} // end idNameListEditorCB
	} // end actDMIdNameListCellEditor
} // end PrAclTable
