/*
 * Insert form for a BGP peer whose group name field is a text panel with a "..." button that opens
 * a picker of peer group names. The name list comes from the BgpPeerTable given to the constructor
 * and is fetched again by updateIdNameList. The picker is created on first use and reused after
 * that. Picks come back through idNameListEditorCB, which writes them into the field as
 * comma-separated names.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class BgpPeerInsert extends InsertForm implements ActionListener {
    /**
     * This is the component index of the group name field, set in buildComponent. Because it is
     * static, every instance shares it.
     */
    static int _group;
    JButton _mGroup;
    IdNameListEditor _eGroup = null;
    IdNameList _groupNameList;
    FieldPanel _pGroup;

    public BgpPeerInsert(InsertDialog dialog, EditTable table) {
    	super(dialog, table);
        // The cast requires the table to be a BgpPeerTable, which is the source of the group name
        // list.
        _groupNameList = ((BgpPeerTable)table).getGroupIdNameList();
        setEnumGrid(getVarIndex("rcIpBgpPeerDebugMask"), 4);
        setLeftSideCtrlCount(12);
    }

    public JComponent buildComponent(String var, MibNode leaf, int ix) {
        // The returned panel replaces the default component at this index.
        if (var.endsWith("rcIpBgpPeerGroupName")) {
            _group = ix;
            _mGroup = new JButton("...");
            _mGroup.setMargin(Util.getNoBorder());
            _mGroup.addActionListener(this);
            _pGroup = new FieldPanel(20, _mGroup);
    	    return _pGroup;
        } else {
            return super.buildComponent(var, leaf, ix);
        }
    }

    
    public void idNameListEditorCB(int rows[], Object target) {
        if ((FieldPanel)target == _pGroup) {
            if ((rows != null)  && (rows.length != 0)) {
                // Rows index into the current list, so rows {2,0} give the name at position 2, a
                // comma, then the name at position 0. Null or empty rows clear the field.
                IdName[] lookup = _groupNameList.getIdNames();
                String s = new String(lookup[rows[0]]._name);
                for (int i = 1; i < rows.length; i++) {
                    IdName idName = lookup[rows[i]];
                    s = s + "," + idName._name;
                }
                ((FieldPanel)target).setText(s);
            } else 
                ((FieldPanel)target).setText(new String(""));
            } else {
                super.idNameListEditorCB(rows, target);
            }
    }


    /**
     * Reload Id Name List
     */
    public void refreshIdNameListCB() {
        _table.reloadIdNameListData();
    }

    /**
     * Update the Id Name List used in drop-down entries.
     */
    public void updateIdNameList() {
	    super.updateIdNameList();

	    // The list is fetched again after the superclass update and handed to an open picker, so
	    // the picker shows the reloaded names.
	    _groupNameList = ((BgpPeerTable)_table).getGroupIdNameList();
        if (_eGroup != null) {
            _eGroup.updateDataList(_groupNameList);
        }

    }

	public void actionPerformed(ActionEvent evt) {
		JButton b = (JButton)evt.getSource();
		int index = 0;
		String title = "";
		boolean singleSelection = false;

		// index stays 0 unless the group button was pressed, and 0 sends the event to the
		// superclass below. A 'C' button disposes the picker and still falls through to the
		// superclass.
		if (b == _mGroup) {
            index = _group;
            title = "GroupName";
        } else if ((((JButton)evt.getSource()).getActionCommand().charAt(0) == 'C') &&
                    (_eGroup != null)) {
                _eGroup.dispose();
        }

		if (index != 0) {
			// Dialog
			if (_eGroup == null) {
				_eGroup = new IdNameListEditor(_parent, _groupNameList, 2);
				_eGroup.setTarget(this);
			}
			
			_eGroup.setTitle(title);
			_eGroup.setListSelectionMode(singleSelection);
			_eGroup.setContext(getComponentAt(index));
			
			// The names already in the field are preselected in the picker.
			_eGroup.setSelected(((FieldPanel)getComponentAt(index)).getText());

			
			//Place it at a reasonable location
			Point loc = new Point(0, 0);
			SwingUtilities.convertPointToScreen(loc, b);
			Point p1 = new Point(b.getWidth(), 0);
			// The picker is placed from the button's right edge through
			// DialogUtil.getPointOnScreen, given the picker's own size.
			_eGroup.setLocation(DialogUtil.getPointOnScreen(p1, b, _eGroup.getSize()));
			_eGroup.setVisible(true);
			_eGroup.toFront();
        } else {
            super.actionPerformed(evt);
        }
    }

}
