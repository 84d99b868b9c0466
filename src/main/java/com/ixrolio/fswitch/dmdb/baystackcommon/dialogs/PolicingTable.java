/*
 * Shows a policing table with an "Edit..." button. build renames the token bucket header, and
 * modifyRowData turns the shared port bit mask into a list of bit numbers. Selecting a row enables
 * Edit, which reads three integers from columns 0, 1 and 2. It then opens a DMDialog in a new
 * frame with an EditPolicingForm on tlsExtendQoSBucket, using the session given to setSession. The
 * table model makes every cell non-editable, so changes are made only through that dialog.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class PolicingTable
    extends EditTable
{
    /**
     * Model column positions; actionPerformed also reads column MLTNAMECOL-1, which is column 1.
     */
    static final int MLTIDCOL = 0;
    static final int MLTNAMECOL = 2;
    static final int SHAREDPORT = 4;

    /**
     * Field initializers run after the superclass constructor, so getVarIndex and getParent can be
     * used here.
     */
    int _tlsIfPolicingState = getVarIndex("tlsIfPolicingState");
    int _qosMeterEnabled = getVarIndex("tlsExtendQoSBucketEnabled");

    /**
     * Null until setSession is called; each Edit press hands the session held at that moment to
     * the new dialog.
     */
    SnmpSession _session;
    JButton[] _button;
    Window myWindow = getParent().getOwner();
    DMDialog ed;

    public PolicingTable(String[] aplid_Args, DMDialog aplid_Dm)
    {
        super(aplid_Args, aplid_Dm);
    }

    /**
     * Overrides to rename the token bucket enabled column header.
     */
    public void build()
    {
        super.build();
        // Any failure while renaming is ignored and the default header stays.
        try {
            _tableModel.setHeader(_qosMeterEnabled, "TokenBucketEnabled");
            _tableModel.fireTableStructureChanged();
        }
        catch (Exception e) {
        }
    }

    public void buildButtons()
    {
        _button = createCustomButtons(new String[]{"Edit..."}, this);
        super.buildButtons();
    }

    public void setSession(SnmpSession session)
    {
        _session = session;
    }

    /**
     * Overrides to convert the integer bit mask in the SHAREDPORT column
     * into a comma separated list of the set bit numbers (1 based).
     * @param modelRow Object[]
     */
    protected void modifyRowData(Object[] modelRow)
    {
        // Rows with no SHAREDPORT column are left alone.
        if (modelRow.length <= SHAREDPORT)
            return;

        Object obj = modelRow[SHAREDPORT];

        int i_work;
        // Only values of exactly class SnmpInt are converted; anything else is stored back
        // unchanged.
        if (obj.getClass() == SnmpInt.class)
        {
            i_work = ((SnmpInt)obj).getValue();
            StringBuffer sb = new StringBuffer();

            // only the lowest 14 bits are shown
            boolean bFirstMeterId = true;
            for (int i = 0; i < 14; i++)
            {
                // Example: 5 (binary 101) becomes "1,3", 0 becomes an empty string, and bits 14
                // and above are dropped.
                if ((i_work & (int)Math.pow((double)2, i)) > 0)
                {
                    if (!bFirstMeterId) sb.append(',');
                    sb.append(i + 1);
                    bFirstMeterId = false;
                }
            }
            obj = sb.toString();

        }

        modelRow[SHAREDPORT] = obj;
    }

    /**
     * Overrides to enable the Edit button while a row is selected.
     * @param e ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e)
    {
        DefaultListSelectionModel lid_Model = (DefaultListSelectionModel)e.getSource();
        _button[0].setEnabled(!lid_Model.isSelectionEmpty());
        super.valueChanged(e);
    }

    /**
     * Overrides to handle button events.
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
	int[] myIndex = new int[] { 0,0,0 };
        if (e.getSource() == _button[0])
        {
            if (_table.getSelectedRow() == -1)
                return;
            else {
                // The three values form the index given to the edit form; the title shows the
                // first two, e.g. "Port 3, TD 1".
                myIndex[0] = ((SnmpInt)getValueAt(_table.getSelectedRow(), MLTIDCOL)).getValue();
                myIndex[1] = ((SnmpInt)getValueAt(_table.getSelectedRow(), MLTNAMECOL-1)).getValue();
                myIndex[2] = ((SnmpInt)getValueAt(_table.getSelectedRow(), MLTNAMECOL)).getValue();

                // Each press creates a new frame and copies the parent window's icon, and the
                // frame is used even if copying the icon fails.
                JFrame frame = new JFrame("Edit Policing");

                try {
                    frame.setIconImage(((JFrame)SwingUtilities.windowForComponent(_parent)).getIconImage());
                } catch (Exception e1) {
                    //keep going
                }
                // ed is replaced on each press, so it refers only to the most recent dialog.
                ed = new DMDialog(frame, _session, this);
                // set attributes
                EditPolicingForm editTableDlg = new EditPolicingForm(_vars, ed);
                editTableDlg.setIndex(myIndex);
                ed.setAttr(editTableDlg,
                    "Policing",
                    "tlsExtendQoSBucket",
                    "tlsExtendQoSBucket");
                ed.setTitle(new String(
                    Discover.getDeviceName() +
                    "  Edit Policing -- Port " +
                    myIndex[0] +
                    ", TD " +
                    myIndex[1]));
                ed.setLocation(200, 200);
                ed.setVisible(true);
            }
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * Overrides to use a table model whose cells are not editable.
     * @return KTableModel
     */
    protected KTableModel createTableModel() {
	return new PolicingTableModel( this, this );
    }

    static class PolicingTableModel extends EditTableModel
    {
        private final PolicingTable table;
        public PolicingTableModel(PolicingTable table, DMPanel dmPanel)
        {
            super(dmPanel);
            this.table = table;
        }

        public boolean isCellEditable(int row, int column)
        {
            // Every cell is read-only, so edits go through the Edit dialog.
            return false;
        }
    }
}
