/*
 * Builds the insert form for a new ACL row: it prefills the name from the proposed id, replaces
 * the action id column's widget with a field plus a "..." picker button, and enables either the
 * VLAN list or the port list depending on which ACL type radio button is pressed. The action id
 * choices come from the owning PrAclTable, which the constructor requires as its EditTable.
 * Pressing the picker opens an IdNameListEditor, whose selection is written back into the field
 * through idNameListEditorCB. getComponentValue then turns that text into the SNMP value sent for
 * the row.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class PrAclInsert
    extends InsertForm
{
    /**
     * Column positions are resolved by MIB name; the act id position is not resolved here but
     * recorded in buildComponent when that column's widget is created.
     */
    int				_aclId = getVarIndex("rcPrFilterAclId");
	int				_aclName = getVarIndex("rcPrFilterAclName");
	/**
	 * Static, so one value is shared by every instance and holds the position of the last act id
	 * widget built; actionPerformed treats a value of 0 as no editor to open.
	 */
	static int		_actId;
	JButton            	_mActId;
    /**
     * Created lazily on the first picker press and reused afterwards; updateIdNameList pushes
     * refreshed data into it only once it exists.
     */
    IdNameListEditor	_eActId = null;
	IdNameList			_actIdNameList;
    FieldPanel       	_pActId;
   	int				_aclType;
    int				_aclVlanList;
    int				_aclPortList;

    public PrAclInsert(InsertDialog dialog, EditTable et)
    {
        super(dialog, et);
        PrAclTable aclTable;

        // The cast throws ClassCastException unless the form belongs to a PrAclTable, and that
        // table's act id editor must already be built for the list to be read.
        aclTable = (PrAclTable) et;
        _actIdNameList = aclTable.getActIdNameList();

      	_aclType = getVarIndex("rcPrFilterAclType");
      	_aclVlanList = getVarIndex("rcPrFilterAclVlanList");
      	_aclPortList = getVarIndex("rcPrFilterAclPortList");
    }

    public void build()
    {
        super.build();
     
		// parseInt throws NumberFormatException if the id field is not a plain integer; for an id
		// of 12 the name becomes ACL-12.
		int id = Integer.parseInt(((FieldPanel) getComponentAt(_aclId)).getText());
		((JTextField) getComponentAt(_aclName)).setText("ACL-" + id);

        // One shared listener is attached to radio buttons 0 to 3, and it tells them apart by
        // source identity.
        AclTypeListener atl = new AclTypeListener();
        ((RadioButtonPanel) getComponentAt(_aclType)).getButton(0).addActionListener(atl);
        ((RadioButtonPanel) getComponentAt(_aclType)).getButton(1).addActionListener(atl);
        ((RadioButtonPanel) getComponentAt(_aclType)).getButton(2).addActionListener(atl);
        ((RadioButtonPanel) getComponentAt(_aclType)).getButton(3).addActionListener(atl);


    } // end build

    public JComponent buildComponent(String mibName, MibNode mib, int pos)
    {
		if (mibName.endsWith("rcPrFilterAclActId"))
		{
            // Records the column position, then builds a borderless picker button whose clicks
            // reach this form's actionPerformed, wrapped in a FieldPanel built with 20 and that
            // button.
            _actId = pos;
	        _mActId = new JButton("...");
    	    _mActId.setMargin(Util.getNoBorder());
			_mActId.addActionListener(this);
    	    _pActId = new FieldPanel(20, _mActId);
    	    return _pActId;
        }
        else
        {
            return super.buildComponent(mibName, mib, pos);
        }
    }

    protected SnmpVar getComponentValue(int pos)
        throws NumberFormatException, SnmpException
    {
        String              newValue;

        if (pos == _actId)
        {
            // Blank or whitespace-only text yields null for this column; otherwise the trimmed
            // text is parsed into an SnmpInt, which may throw NumberFormatException.
            newValue = _pActId.getText();

            newValue = newValue.trim();
            if (newValue.length() == 0)
            {
                return(null);
            }
            else
            {
                return(new SnmpInt(newValue));
            }
        }
        else
        {
            return super.getComponentValue(pos);
        }
    }

    public void idNameListEditorCB(int[] rows, Object context)
    {
        if ((FieldPanel) context == _pActId) 
		{
            // An empty selection writes 0 into the field rather than clearing it.
            if ((rows == null) || (rows.length == 0))
            {
                ((FieldPanel) context).setText(new String("0"));
                return;
            }

            // Selected row numbers index the current id-name array; rows {2, 5} whose entries have
            // ids 3 and 7 produce the text 3,7.
            IdName      in[]         = _actIdNameList.getIdNames();
            IdName      idname      = in[rows[0]];
            String      newDefault  = "";
            String		s			= Integer.toString(idname._id);
        

            for (int i = 1; i < rows.length; ++i)
            {
                idname = in[rows[i]];
                s += "," + idname._id;
            }

            ((FieldPanel)context).setText(s);
        } // end if _pActId
        else
            super.idNameListEditorCB(rows, context);
    } // end idNameListEditorCB

    public void refreshIdNameListCB()
    {
        // Delegates to the owning table, whose reload refreshes the act id list first and then the
        // inherited lists.
        _table.reloadIdNameListData();
    } // end refreshIdNameListCB

    public void updateIdNameList()
    {
        super.updateIdNameList();
        // Re-reads the list from the table and passes it to the editor if one has been created.
        _actIdNameList = ((PrAclTable) _table).getActIdNameList();
        if (_eActId != null)
            _eActId.updateDataList(_actIdNameList);
    } // end updateIdNameList

  class AclTypeListener
    implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {

        // Buttons 0 and 1 enable the VLAN list and buttons 2 and 3 enable the port list; the other
        // list is disabled so only one is edited, and the enabled one gets the normal font back.
        if (((RadioButtonPanel)getComponentAt(_aclType)).getButton(0) == e.getSource() ||
            ((RadioButtonPanel)getComponentAt(_aclType)).getButton(1) == e.getSource() )
        {
			setEnabled(_aclVlanList, true);
			getComponentAt(_aclVlanList).setFont(ChangedCellRenderer.getNormalFont());
			setEnabled(_aclPortList, false);
		}
        else if (((RadioButtonPanel)getComponentAt(_aclType)).getButton(2) == e.getSource() ||
            ((RadioButtonPanel)getComponentAt(_aclType)).getButton(3) == e.getSource() )
        {
			setEnabled(_aclPortList, true);
			getComponentAt(_aclPortList).setFont(ChangedCellRenderer.getNormalFont());
			setEnabled(_aclVlanList, false);
     	 }
    }
  } // end AclTypeListener class

	public void actionPerformed( ActionEvent event )
	{

		JButton		button = (JButton)event.getSource();
		int 		whichEditor = 0;
		boolean		allowsMultiple = false;
		String		title = "";

        // The picker button selects the act id editor; a command starting with C disposes the
        // editor and then falls through to the inherited handling.
        if (button == _mActId )
        {
            whichEditor = _actId;
            title = "ActId";
        }
        else if ((button.getActionCommand()).charAt(0) == 'C')
        {
            if (_eActId != null)
                _eActId.dispose();
        }

        if (whichEditor != 0)
        {
            // Setting the target routes the user's choice back to idNameListEditorCB, and the
            // context set below lets that method recognise the act id field.
            if (_eActId == null)
            {
                _eActId = new IdNameListEditor(_parent, _actIdNameList, 2);
                _eActId.setTarget(this);
            }
            _eActId.setTitle(title);
            _eActId.setListSelectionMode(allowsMultiple);
            _eActId.setContext(getComponentAt(whichEditor));
            // Preselects whatever ids the field currently holds, in single-selection mode since
            // allowsMultiple stays false.
            _eActId.setSelected(((FieldPanel)getComponentAt(whichEditor)).getText());

            Point p0 = new Point(0, 0);
            SwingUtilities.convertPointToScreen(p0, button);
            // Positions the editor just to the right of the picker button's top edge on screen.
            Point p2 =
                DialogUtil.getPointOnScreen(
                    new Point(button.getWidth(), 0), button, _eActId.getSize());
            _eActId.setLocation(p2);
            _eActId.setVisible(true);
            _eActId.toFront();

            // Returns so the picker click is not passed to the inherited handler.
            return;
        }

		super.actionPerformed(event);
			
	} // end actionPerformed

} // end PrAclInsert
