/*
 * Extends the insert form for BGP peers so that the group-name field gets a "..." button that
 * opens a pick-list of known group names. The list comes from the BgpPeerTable passed to the
 * constructor. The field panel and button are built in buildComponent. A click opens one shared
 * IdNameListEditor, and its selection returns through idNameListEditorCB, which writes the chosen
 * names into the field. Every other field, action and callback is passed to the base form.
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

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class BgpPeerInsert extends InsertForm implements ActionListener {

    IdNameList        _idNameList;
    /**
     * Form index of the group-name field. It is static, so all instances share the last index
     * recorded by buildComponent.
     */
    static int        _group;
    JButton	      _mGroup;
    FieldPanel	      _pGroup;
    
    /**
     * Created on the first "..." click, reused after that and disposed on Cancel.
     */
    IdNameListEditor  _eGroup = null;

    public BgpPeerInsert(InsertDialog parent, EditTable table)
    {
	super(parent, table);
	// The table must be a BgpPeerTable, or this cast fails.
	_idNameList = ((BgpPeerTable)table).getGroupIdNameList();
    }
    
    /**
     * A "..." click opens the editor in single-selection mode with the field's current text
     * preselected. An action command starting with 'C' disposes an open editor. Because cbEditor
     * stays 0 in that case, the Cancel event still reaches the base form's handler afterwards.
     */
    public void actionPerformed(ActionEvent event)
    {
	JButton button = (JButton)event.getSource();
	String cbTitle = "";
	boolean isMulti = false;
	int cbEditor = 0;
      
	if (button == _mGroup) {
	    cbEditor = _group;
	    cbTitle =  "GroupName";
	} else if (((JButton)event.getSource()).getActionCommand().charAt(0)
		   == 'C'){  /* Cancel button */
	    if (_eGroup != null)
		_eGroup.dispose();
	}
	if (cbEditor != 0) {
	    if (_eGroup == null) {
		// The editor's owner is the insert dialog's parent, which must be a JFrame.
		JFrame    w = (JFrame)((Component)_parent).getParent();
		_eGroup = new IdNameListEditor(w, _idNameList);
		_eGroup.setTarget(this);
	    }
	    _eGroup.setTitle(cbTitle);
	    _eGroup.setListSelectionMode(isMulti);
	    _eGroup.setContext(getComponentAt(cbEditor));
	    _eGroup.setSelected(((FieldPanel)getComponentAt(cbEditor)).getText());
	    SwingUtilities.convertPointToScreen(new Point(0,0), button);
	    // Positions the editor next to the right edge of the button.
	    _eGroup.setLocation(DialogUtil.getPointOnScreen(
		new Point(button.getWidth(), 0), 
		button, _eGroup.getSize()));
	    _eGroup.setVisible(true);
	    _eGroup.toFront();
	} else {
	    super.actionPerformed(event);
	}
    }

    public JComponent buildComponent(String categ, MibNode obj, int index)
    {
	// Recognises the group-name field by the suffix of its category, remembers its index and wraps
	// a width-20 field panel around the "..." button.
	if (categ.endsWith("rcIpBgpPeerGroupName")) {
	    _group = index;
	    _mGroup = new JButton("...");
	    _mGroup.setMargin(Util.getNoBorder());
	    _mGroup.addActionListener(this);
	    _pGroup = new FieldPanel(20, _mGroup);
	    return _pGroup;
	} else {
	    return super.buildComponent(categ, obj, index);
	}
    }
  
    public void idNameListEditorCB(int[] idList, Object context)
    {
	// A null id list clears the field. Otherwise the names at the chosen positions are joined with
	// commas in selection order, so ids {2, 5} give "nameOf2,nameOf5". Callbacks for any other
	// context go to the base form.
	if ((FieldPanel)context == _pGroup) {
	    if (idList == null) {
		((FieldPanel)context).setText(new String(""));
		return;
	    }
	    IdName[] list = _idNameList.getIdNames();
	    String s = new String(list[idList[0]]._name);
	    for (int i = 1; i < idList.length; i++)
		{
		    IdName idname = list[idList[i]];
		    s = new StringBuffer(s).append(",").append(idname._name).toString();
		}
	    ((FieldPanel)context).setText(s);
	} else {
	    super.idNameListEditorCB(idList, context);
	}
    }

}
