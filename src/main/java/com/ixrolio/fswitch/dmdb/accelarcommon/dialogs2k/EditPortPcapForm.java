/*
 * An edit form that shows the filter-list field as a text panel with a "..." button. Pressing the
 * button opens a reusable list picker beside it, preselected from the field's text. The picker
 * reports back through idNameListEditorCB, which writes the chosen names into the field.
 * refreshIdNameListCB reloads the names and pushes them into an open picker.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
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
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class EditPortPcapForm extends EditForm implements ActionListener, IdNameListEditorIf
{
    /**
     * Form variable index of the filter-list field, used with getComponentAt to reach its
     * FieldPanel.
     */
    int		_PcapPortFilterList;
    JButton	_bPcapPortFilterList;
    /**
     * Created on the first button press and then reused for every later press.
     */
    IdNameListEditor _ePcapPortFilterList = null;
    IdNameList _idNameList;


    public EditPortPcapForm(String mibs[], DMDialog dialog)
    {
        super(mibs, dialog);

	_PcapPortFilterList = getVarIndex("rcPortPcapFilterList");

        // Names come from the current session, read through the size, index and list variables of
        // the first physical element's MIB nodes.
        _idNameList = new IdNameList(Discover.getSession(),
                                                "rcPortPcapFilterListSize",
                                                "rcPortPcapIndex",
                                                "rcPortPcapFilterList", true,
                                                true,  getParent()
                                                    .getFirstPhysicalElement()
                                                    .getPEInfo().getMibNodes());
    }

    public void actionPerformed(ActionEvent e)
    {
	// A value of 0 means the press was not on the list button, so the event goes to the base form.
	int inx = 0;
	String   title="";
	JButton src = (JButton)e.getSource();

	if (src == _bPcapPortFilterList) {
	    inx = _PcapPortFilterList;
	    title = "FilterLists";
	} else if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {
            if (_ePcapPortFilterList != null) {
		_ePcapPortFilterList.dispose();
	    }
	} 

	if (inx != 0) {
	    if (_ePcapPortFilterList == null) {
	     // The picker's owner frame is the parent of the dialog component.
	     _ePcapPortFilterList = new IdNameListEditor((JFrame )((Component)_parent).getParent(), _idNameList, 
			2, false);
		_ePcapPortFilterList.setTarget(this);
	    }

	    _ePcapPortFilterList.setTitle(title);
	    // The context is the field's panel, which comes back as the target in idNameListEditorCB.
	    _ePcapPortFilterList.setContext(getComponentAt(inx));
	    _ePcapPortFilterList.setSelected(((FieldPanel)getComponentAt( 
			inx)).getText());
	    Point p = new Point(0, 0);
	    SwingUtilities.convertPointToScreen(p, src);
	    // Asks DialogUtil for a screen position starting at the button's right edge (x equals its
	    // width, y is 0), given the picker's size.
	    _ePcapPortFilterList.setLocation(DialogUtil.getPointOnScreen(
		new Point(src.getWidth(), 0), src, 
		_ePcapPortFilterList.getSize()));
	    _ePcapPortFilterList.setVisible(true);
	    _ePcapPortFilterList.toFront();
	} else {
            super.actionPerformed(e);
        }
    }

    public JComponent buildComponent(String name, MibNode node, int index)
    {
	if (index == _PcapPortFilterList) {
	    _bPcapPortFilterList = new JButton("...");
	    _bPcapPortFilterList.setMargin(Util.getNoBorder());
	    _bPcapPortFilterList.addActionListener(this);
	    // Wraps the button in a 15-column FieldPanel that holds the comma-separated names.
	    return new FieldPanel(15, _bPcapPortFilterList);
	} 
	return super.buildComponent(name, node, index);
    }

    public void idNameListEditorCB( int inx[], Object target)
    {
        String t;
        
        // An empty selection clears the field and enables button 'A', but does not call
        // setChanged.
        if (inx == null || inx.length == 0) {
            ((FieldPanel)target).setText(new String(""));
            enableButton('A', true);
            return;
        }

        IdNameList nameList = _idNameList;
        IdName nL[] = nameList.getIdNames();
        // Each entry indexes getIdNames in pick order, so {2,0} gives "name2,name0".
        IdName nP = nL[inx[0]];
        t = new String(nP._name);
        for (int i = 1; i < inx.length; i++) {
            nP = nL[inx[i]];
                t += "," + nP._name;
        }
        ((FieldPanel)target).setText(t);
	setChanged(((FieldPanel)target).getField());
    }

    /**
     * Rebuilds the list from the session, then updates an open picker and reselects from the
     * field's text.
     */
    public void refreshIdNameListCB() {
        _idNameList =
            new IdNameList(Discover.getSession(),
                                                "rcPortPcapFilterListSize",
                                                "rcPortPcapIndex",
                                                "rcPortPcapFilterList", true,
                                                true,  getParent()
                                                    .getFirstPhysicalElement()
                                                    .getPEInfo().getMibNodes());
        if (_ePcapPortFilterList != null) {
            _ePcapPortFilterList.updateDataList(_idNameList);
            _ePcapPortFilterList.setSelected(((FieldPanel)getComponentAt(
                        _PcapPortFilterList)).getText());
        }
    }
}
