/*
 * Insert form for a dual-homing ring row, adding an MLT picker and two kinds of port chooser. The
 * MLT behaviour is active only when DmId.compareVersions reports 0 for {3,6,0} against the device
 * version. In that case the IBT MLT column becomes a text field with a "..." button. The button
 * opens an IdNameListEditor filled from the owning EsuDhRingTable's MLT list, and the editor
 * writes the chosen ids back through idNameListEditorCB. Ring-port columns get a chooser that
 * allows only OPM slots, and IBT-port columns get one that allows only non-OPM slots. insert fills
 * in a default ring name before the superclass sends the row.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EsuDhRingInsert extends InsertForm implements ActionListener
{
    /**
     * Read once per form. Every gated method compares it against baseVersion.
     */
    int version[] = DmId.getVersion();
    int baseVersion[] = {3,6,0};
    int      _ringId;
    int      _ringName;

    /* MLT selection */
    static   int      _mltId;
    /**
     * _mltId above is static, so the MLT column index set by buildComponent is shared by every
     * instance. Until that column is built it is 0, and actionPerformed treats index 0 as having
     * no editor to open.
     */
    JButton           _mMltId;
    IdNameListEditor  _eMltId;
    IdNameList        _mltIdNameList;
    FieldPanel        _pMltId;

    public EsuDhRingInsert(InsertDialog parent, EditTable tableInsert)
    {
        super(parent, tableInsert);
        _ringId = getVarIndex("rcBanDhRingId");
        _ringName = getVarIndex("rcBanDhRingName");
        /* MLT column */
        if( DmId.compareVersions(baseVersion,version) == 0 )
        {
            // The editor is created lazily on the first "..." click. On the gated version
            // tableInsert must be an EsuDhRingTable, or the cast below fails.
            _eMltId = null;
            _mltIdNameList = ((EsuDhRingTable)tableInsert).getMltIdNameList();
        }
    }

    public void insert() throws SnmpException, Exception
    {
        // The ring id field must hold an integer. Otherwise parseInt throws NumberFormatException
        // and nothing is inserted.
        int idAsInt = Integer.parseInt(((FieldPanel)getComponentAt(_ringId)).getText());
        String buff = getComponentText(_ringName);

        // An empty name, or one still starting with "RING-", is replaced to follow the id. For
        // example, id 12 gives "RING-12". A name the user typed is kept.
        if (buff.length() <= 0 || buff.startsWith("RING-"))
            setComponentText(_ringName, "RING-" + idAsInt);
        super.insert();
    }

    /**
     * OID suffix checks run in order, so the gated MLT column is claimed before the port checks.
     * Ring-port and IBT-port columns get the slot-filtering choosers, and everything else is built
     * by the superclass.
     */
    public JComponent buildComponent(String oid, MibNode node, int col) {
        if( DmId.compareVersions(baseVersion,version) == 0 && oid.endsWith("rcBanDhRingIbtMlt") )
        {
            _mltId = col;
            _mMltId = new JButton("...");
            _mMltId.setMargin(Util.getNoBorder());
            _mMltId.addActionListener(this);
            _pMltId = new FieldPanel(20, _mMltId);
            return _pMltId;
        }
        else if (oid.endsWith("RingPort"))
            return new OPMPortChooser(this, oid, this);
        else if (oid.endsWith("IbtPort"))
            return new LegacyPortChooser(this, oid, this);
        return super.buildComponent(oid, node, col);
    }

    /**
     * For the MLT field, the text is trimmed and an empty result yields null, meaning no value.
     * Otherwise the text is parsed by SnmpInt, so " 5 " gives 5.
     */
    protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {
        if( DmId.compareVersions(baseVersion,version) == 0 && index == _mltId)
        {
            String value = _pMltId.getText();
            value = value.trim();
            if (value.length() == 0)
                return(null);
            return(new SnmpInt(value));
        }
        return( super.getComponentValue(index));

    }

    /**
     * Receives selections from the MLT editor. No selection writes "0". Otherwise the selected
     * list positions are mapped to MLT ids and joined with commas; positions {0,2} holding ids 1
     * and 4 give "1,4". Off the gated version the call is ignored, including the superclass
     * handling.
     */
    public void idNameListEditorCB(int[] selected, Object context)
    {
        /* put in Version cond */
        if( DmId.compareVersions(baseVersion,version) == 0 )
        {
            if ((FieldPanel)context == _pMltId) {
                if (selected == null || selected.length == 0) {
                    ((FieldPanel)context).setText(new String("0"));
                    return;
                }

                 IdName[] idname = _mltIdNameList.getIdNames();
                 int cId = idname[selected[0]]._id;
                 String buff = "";
                 String ids = Integer.toString(cId);

                for (int i = 1; i < selected.length; i++) {
                     IdName cIdn = idname[selected[i]];
                     ids = ids + "," + cIdn._id;
                  }
                  ((FieldPanel)context).setText(ids);
            } else {
            super.idNameListEditorCB(selected,context);
            }
        }
    }

    /**
     * On the gated version, asks the owning table to reload its id/name lists.
     */
    public void refreshIdNameListCB()
    {
        /* put in Version cond */
        if( DmId.compareVersions(baseVersion,version) == 0 )
            _table.reloadIdNameListData();
    }

    public void updateIdNameList()
    {
        /* put in Version cond */
        if( DmId.compareVersions(baseVersion,version) == 0 )
        {
            super.updateIdNameList();

            // After the superclass update, the table's current MLT list is fetched again and
            // pushed into the editor if one already exists.
            _mltIdNameList = ((EsuDhRingTable)_table).getMltIdNameList();
            if (_eMltId != null)
                _eMltId.updateDataList(_mltIdNameList);
        }
    }

    /**
     * The "..." button opens the shared editor in single-selection mode, creating it once. The
     * editor is preselected from the field text and placed at the button's right edge. A button
     * whose command starts with 'C' disposes the editor and then falls through to the superclass.
     * So do other buttons and every button off the gated version.
     */
    public void actionPerformed(ActionEvent event)
    {
        /* put in Version cond */
        if( DmId.compareVersions(baseVersion,version) == 0 )
        {
            JButton source = (JButton)event.getSource();
            int index = 0;
            String title = "";
            boolean multi = false;

            if (source == _mMltId)
            {
                index = _mltId;
                title = "MltId";

            }
            else if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'C') {
                if (_eMltId != null)
                        _eMltId.dispose();
            }
            if (index != 0) {
                if (_eMltId == null) {
                    _eMltId = new IdNameListEditor(this._parent, _mltIdNameList, 2);
                    _eMltId.setTarget(this);
                }

                _eMltId.setTitle(title);
                _eMltId.setListSelectionMode(multi);
                _eMltId.setContext(getComponentAt(index));

                String portStr = ((FieldPanel)getComponentAt(index)).getText();
                _eMltId.setSelected(portStr);
                SwingUtilities.convertPointToScreen(new Point(0,0), source);

                _eMltId.setLocation(DialogUtil.getPointOnScreen(new Point(source.getWidth(),0),
                                        source, _eMltId.getSize()));

                _eMltId.setVisible(true);
                _eMltId.toFront();
                // Returning here keeps the superclass from handling the "..." click.
                return;
            }
        }
        super.actionPerformed(event);
    }

    /**
     * Before the port dialog appears, disables every row whose slot is not an OPM card. Row i
     * stands for slot i+1.
     */
    static class OPMPortChooser extends DMPortChooser
    {
        private final EsuDhRingInsert insertForm;

        public OPMPortChooser(EsuDhRingInsert form, String oid, EditForm parentForm)
        {
            super(oid, parentForm);
            insertForm = form;
        }

        public void showPortDialog(PortEditor portEditor, JComponent context)
        {
            PortPanel portPanel = portEditor.getPortPanel();
            portPanel.setEnabled(true);

            // The discovered root element must be a Chassis, or the cast throws.
            Chassis chassis = (Chassis)Discover.getRootElement();

            for (int i = 0; i < chassis.getSlotCount(); i++)
            {
                if (! chassis.isOPMCard(i+1))
                    portPanel.setEnableRow(i, false);
            }
            super.showPortDialog(portEditor, context);
        }
    }

    /**
     * The inverse of OPMPortChooser: rows for OPM slots are disabled, leaving only the other slots
     * selectable.
     */
    static class LegacyPortChooser extends DMPortChooser
    {
        private final EsuDhRingInsert insertForm;

        public LegacyPortChooser(EsuDhRingInsert form, String oid, EditForm parentForm)
        {
            super(oid, parentForm);
            insertForm = form;
        }

        public void showPortDialog(PortEditor portEditor, JComponent context)
        {
            PortPanel portPanel = portEditor.getPortPanel();
            portPanel.setEnabled(true);

            Chassis chassis = (Chassis)Discover.getRootElement();

            for (int i = 0; i < chassis.getSlotCount(); i++)
            {
                if (chassis.isOPMCard(i+1))
                    portPanel.setEnableRow(i, false);
            }
            super.showPortDialog(portEditor, context);
        }
    }
}
