/*
 * Insert form for IPX policy list rows whose service-match field is a text field with a '...'
 * button. The button opens one shared IdNameListEditor over the service id/name list taken from
 * the IpxPolicyListTable being edited. Picks come back through idNameListEditorCB and are written
 * to the field as comma-joined names. The list is re-read whenever the table's id/name data is
 * updated.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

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

public class IpxPolicyListInsert extends InsertForm implements ActionListener {

    JButton _mServ;

    IdNameListEditor _eServ = null;

    IdNameList _servIdNameList;

    /**
     * Static, so it is shared by all instances; it holds the component index of the service field,
     * set in buildComponent.
     */
    static int _serv;

    FieldPanel _pServ;

    /**
     * Constructor
     * 
     * @param dialog
     *            Dialog with which to communicate
     * @param table
     *            Table to modify
     */
    public IpxPolicyListInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
        _servIdNameList = ((IpxPolicyListTable) table).getServIdNameList();
    }

    public JComponent buildComponent(String key, MibNode mibNode, int index) {

        // Matched by name suffix through endsWith, not by exact name.
        if (key.endsWith("rcIpxPolicyListMatchServList")) {
            _serv = index;
            _mServ = new JButton("...");
            _mServ.setMargin(Util.getNoBorder());
            _mServ.addActionListener(this);
            _pServ = new FieldPanel(20, _mServ);
            return _pServ;
        }
        return super.buildComponent(key, mibNode, index);
    }

    public void idNameListEditorCB(int[] indices, Object context) {
        if ((FieldPanel) context == _pServ) {
            // A null or empty pick clears the field.
            if (indices == null || indices.length == 0) {
                ((FieldPanel) context).setText(new String(""));
                return;
            }
            IdName[] sIdNames = _servIdNameList.getIdNames();
            // The indices point into the service IdName array; for example, picks {0, 2} over
            // names A, B, C give 'A,C'.
            String s = new String(sIdNames[indices[0]]._name);
            for (int j = 1; j < indices.length; j++) {
                IdName sIdName = sIdNames[indices[j]];
                s = s + "," + sIdName._name;
            }
            ((FieldPanel) context).setText(s);
        } else {
            super.idNameListEditorCB(indices, context);
        }
    }

    /**
     * Reloads the id/name list data of the table being edited
     */
    public void refreshIdNameListCB() {
        _table.reloadIdNameListData();
    }

    /**
     * Update the list of IdNames from the parent table this table is editing.
     */
    public void updateIdNameList() {
        super.updateIdNameList();
        _servIdNameList = ((IpxPolicyListTable) _table).getServIdNameList();
        if (_eServ != null) {
            _eServ.updateDataList(_servIdNameList);
        }
    }

    /**
     * context stays 0 unless the service button was pressed; a command starting with 'C' first
     * disposes the editor and is then passed to the superclass.
     */
    public void actionPerformed(ActionEvent event) {
        JButton source = (JButton) event.getSource();
        int context = 0;
        String title = "";
        boolean multiple = false;

        if (source == _mServ) {
            context = _serv;
            title = "ServName";
            multiple = true;

        } else if (((JButton) event.getSource()).getActionCommand().charAt(0) == 'C') {
            if (_eServ != null) {
                _eServ.dispose();
            }
        }
        // Index 0 stands for 'no field', so this path assumes the service field is never at index
        // 0.
        if (context == 0) {
            super.actionPerformed(event);
            return;
        }

        // The editor is created once and reused; updateIdNameList keeps its data current.
        if (_eServ == null) {
            _eServ = new IdNameListEditor(_parent, _servIdNameList);
            _eServ.setTarget(this);
        }

        _eServ.setTitle(title);
        // multiple is true for the service list, so this editor allows several selections.
        _eServ.setListSelectionMode(multiple);
        _eServ.setContext(getComponentAt(context));
        // Preselects the names already in the field.
        _eServ.setSelected(((FieldPanel) getComponentAt(context)).getText());
        SwingUtilities.convertPointToScreen(new Point(0, 0), source);
        // Anchors the editor at the button's top-right corner, using the editor's size.
        _eServ.setLocation(DialogUtil.getPointOnScreen(new Point(source
                .getWidth(), 0), source, _eServ.getSize()));
        _eServ.setVisible(true);
        _eServ.toFront();
    }

}
