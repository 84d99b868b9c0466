/*
 * An edit form whose in-policy and out-policy fields each get a "..." button that opens a shared
 * picker dialog listing the entries of _idNameList. actionPerformed opens the picker for the
 * pressed button's field, and idNameListEditorCB writes the chosen names back into that field.
 * Other actions go to the base form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

public class EditInterfaceRip extends EditForm implements ActionListener,IdNameListEditorIf
{
	/**
	 * buildComponent and actionPerformed both compare against these indices, so setInOutMibs
	 * changes which fields get a picker button.
	 */
	int _InFilter = getVarIndex("rcIpConfRipInPolicy");
	int _OutFilter = getVarIndex("rcIpConfRipOutPolicy");
	JButton _mIn, _mOut;
	/**
	 * Created on the first button press and reused for both fields.
	 */
	IdNameListEditor _eFilter = null;
	IdNameList _idNameList = new IdNameList(Discover.getSession(), 
										    "rcIpRoutePolicyTableSize", 
										    "rcIpRoutePolicyId", 
										    "rcIpRoutePolicyName", 
										    true,true);

	public EditInterfaceRip(String [] mibnames)
	{
		super(mibnames);
	}

	public void actionPerformed(ActionEvent e)
	{
		JComponent pExternal = (JButton)e.getSource();
		// Stays 0 unless one of the two picker buttons was pressed; 0 sends the event on to the
		// base form.
		int component = 0;
		String title = "";
		if(pExternal == _mIn)
		{
			component = _InFilter;
			title = "In Policy";
		}
		else if (pExternal == _mOut)
		{
			component = _OutFilter;
			title = "Out Policy";
		}
		else if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {
    
			// A command starting with 'C' disposes any open picker, and the event still reaches
			// super.actionPerformed because component is 0.
			if(_eFilter != null)
				((Dialog)_eFilter).dispose();
		}

		if(component != 0) {
			if(_eFilter == null) {
				_eFilter = new IdNameListEditor((JFrame)((Component)_parent).getParent(), _idNameList, 2, false);
				_eFilter.setTarget(this);	
			}
			((Dialog)_eFilter).setTitle(title);
			// The callback casts its target to FieldPanel, matching the field set as context here.
			_eFilter.setContext(getComponentAt(component));
			// Preselects from the field's current text.
			_eFilter.setSelected(((FieldPanel)getComponentAt(component)).getText());

			javax.swing.SwingUtilities.convertPointToScreen(new java.awt.Point(0, 0), pExternal);
			((Component)_eFilter).setLocation(DialogUtil.getPointOnScreen(
				new java.awt.Point(pExternal.getWidth(), 0),
				pExternal, ((Component)_eFilter).getSize()));

			((Component)_eFilter).setVisible(true);
			((Window)_eFilter).toFront();
		}
		else {
			super.actionPerformed(e);
		}
	}

	public JComponent buildComponent(String mibName, MibNode mibNode, int varindex)
	{
		JComponent component = null;
		if (varindex == _InFilter) {
			_mIn = new JButton("...");
			_mIn.setMargin(Util.getNoBorder());
			_mIn.addActionListener(this);
			component = new FieldPanel(15, _mIn);

		}
		else if (varindex == _OutFilter) {
			_mOut = new JButton("...");
			_mOut.setMargin(Util.getNoBorder());
			_mOut.addActionListener(this);
			component = new FieldPanel(15, _mOut);
		}
		else
			component = super.buildComponent(mibName, mibNode, varindex);
		return component;
	}

	public void idNameListEditorCB(int [] selected, Object target)
	{
		// An empty selection clears the field and enables button 'A' without calling setChanged.
		if ((selected == null) || (selected.length == 0)) {
			((FieldPanel)target).setText(new String(""));
			enableButton('A', true);
			return;
		}

		IdName[] ids = _idNameList.getIdNames();
		// Indices point into getIdNames() and keep the selection's order: selected {2,0} with
		// names "b" at 2 and "a" at 0 gives "b,a".
		String list = new String(ids[selected[0]]._name);
		for(int i = 1; i < selected.length; i++) {
			IdName id = ids[selected[i]];
			list = list + "," + id._name;
		}

		((FieldPanel)target).setText(list);
		setChanged(((FieldPanel)target).getField());
	}

	
	public void setInOutMibs(String inMib, String outMib)
	{
		// Buttons are only added by buildComponent for the indices current when it runs.
		_InFilter = getVarIndex(inMib);
		_OutFilter = getVarIndex(outMib);
	}
}
