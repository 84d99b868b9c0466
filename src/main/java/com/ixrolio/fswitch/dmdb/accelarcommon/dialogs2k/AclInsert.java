package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

/**
 * insert form used when creating a new ACL
 **/
public class AclInsert extends InsertForm
{
    int _Type;
    int _ActId;
    int _aclType;

    /**
     * constructor saves ids for cross-referencing in field validation
     */
    public AclInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
	// Uses the same codes as ToggleListener: 1 is ip and 2 is non-ip.
	_aclType = 1;  // default for ip
	_Type = getVarIndex("rcFilterAclType");
	_ActId = getVarIndex("rcFilterAclActId");
    }

    /**
     * builds the insert dialog
     * adds a listener to the ACL type buttons
     */
    public void build()
    {
	super.build();
	ToggleListener t = new ToggleListener();
	MibNode mn = DMMibNode.get("rcFilterAclType", getParent().getFirstPhysicalElement());
	for( int i = 0; i < mn.getEnums().length; i++) {
		JRadioButton jb = (JRadioButton)((RadioButtonPanel)getComponentAt(_Type)).getButton(i);
		if (jb != null) jb.addActionListener(t);
	}
    }

    // update the IdNameList from the data
    public void updateIdNameList()
    {
	// update the dropdown list with the right info
	IdName[] instances = ((AclTable)_table).generateActIdNameListByType(_aclType);
	_idNameList = new IdNameList(instances);

	if (_idNameListEditor != null) {
	    _idNameListEditor.updateDataList(new IdNameList(instances));	
	}
    }


    public void actionPerformed(ActionEvent ev)
    {
	JButton b = (JButton)ev.getSource();
	// A button whose action command starts with '.' opens the action id picker; all other buttons
	// go to the superclass.
	switch (b.getActionCommand().charAt(0)) {
	case '.':
		int aclType=0;
		int index = ((RadioButtonPanel)_values[_Type]).getSelected();
		// The ACL type is the enum value at the selected radio position, not the position itself.
		aclType = (_mibNodes[_Type].getEnums()[index]).getValue();

		JButton source = (JButton)ev.getSource();
		// The editor is built once, on first use; later presses refresh its list only when the ACL
		// type has changed since.
		if (_idNameListEditor == null) {
		    // save away original aclType
		    _aclType = aclType;

		    // update the dropdown list with the right info
		    IdName[] instances = ((AclTable)_table).getActIdNameArray(_aclType);
		    _idNameList = new IdNameList(instances);
		    _idNameListEditor =
			new IdNameListEditor(
			    _parent,
			    new IdNameList(instances),
			    _table.getIdListType());

		    _idNameListEditor.setTarget(this);
		} else {
		    if (aclType != _aclType) {
			// reset original aclType
			_aclType = aclType;
			// refresh the list
			IdName[] instances = ((AclTable)_table).getActIdNameArray(_aclType);
			_idNameListEditor.updateDataList(new IdNameList(instances));
		    }
		}

		String tit = _labels[_ActId].getText();
		_idNameListEditor.setTitle(tit);
		_idNameListEditor.setListSelectionMode(_table.getIdListMultiSelect());
		_idNameListEditor.setContext(getComponentAt(_ActId));
		_idNameListEditor.setSelected(((FieldPanel)getComponentAt(_ActId)).getText());
		SwingUtilities.convertPointToScreen(new Point(0,0), source);
		// Places the editor at the right edge of the pressed button.
		_idNameListEditor.setLocation(DialogUtil.getPointOnScreen(new Point
			(source.getWidth(), 0), source, _idNameListEditor.getSize()));
		_idNameListEditor.setVisible(true);
		_idNameListEditor.toFront();

	    break;
	default:
	    super.actionPerformed(ev);
	    break;
	}
    }


    class ToggleListener implements ActionListener {
        public void actionPerformed(ActionEvent s) {
            JToggleButton item = (JToggleButton)s.getSource();

	    // Any label other than "ip" or "non-ip" counts as ip.
	    int aclType=1;
            if (item.getText().equals("ip")) {
		aclType = 1;
            } else if ((item.getText()).equals("non-ip")) {
		aclType = 2;
            }
	    // The list is rebuilt only when the type actually changes, and the open editor, if any, is
	    // refreshed with it.
	    if (aclType != _aclType) {
		_aclType = aclType;
		IdName[] instances = ((AclTable)_table).getActIdNameArray(_aclType);
		_idNameList = new IdNameList(instances);

		if (_idNameListEditor != null) {
		    _idNameListEditor.updateDataList(new IdNameList(instances));	
		}
	    }
        }
    }
}
