/*
 * Shows and edits the stored SNMP communities in a three-column table of address, read and write.
 * Each stored property maps an address to "read write" joined by one space. setVisible(true)
 * builds the rows from those properties when _data is null. Save validates the rows, rewrites the
 * properties, reloads them and stores them to disk, then clears _data. Cancel also clears _data,
 * so the next opening reloads from the stored properties.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

////////////////////////////////////////////////////////////////////////////////////////////
// CommunitiesDialog
// Summary : Dialog for editing the SNMP read and write communities per address.
////////////////////////////////////////////////////////////////////////////////////////////

public class
CommunitiesDialog
     extends JDialog
     implements ActionListener
{
    /**
     * These header strings also serve as keys for finding the columns in the constructor, so a
     * rename here affects both uses.
     */
    static final String[]   _Headers =
                                {
                                "Address",
                                "Read",
                                "Write"
                                };
    static final boolean[]  _Editable =
                                {
                                true,
                                true,
                                true
                                };
    /**
     * actionPerformed tells these buttons apart only by the first character of the action command,
     * so each label's initial must stay distinct.
     */
    static final String[]   _Buttons =
                                {
                                "Insert",
                                "Delete",
                                "Save",
                                "Cancel",
                                "Help..."
                                };
    KTable _table;
    KTableModel _model = new KTableModel();
    /**
     * This list is shared with _model through setData. Null means the next setVisible(true)
     * rebuilds it from the stored properties.
     */
    Array       _data;

    public CommunitiesDialog(JFrame owner)
    {
        super(owner, new StringBuffer().append(owner.getTitle())
                                        .append(" - Communities")
                                        .toString());
        _model.setHeaders(_Headers);
        _model.setEditable(_Editable);

        _table = new KTable(_model);
        // Cell editors; the communities are entered as passwords
        JTextField  address = new JTextField("", 15);
        JPasswordField  read = new JPasswordField("", 15);
        JPasswordField  write = new JPasswordField("", 15);
        _table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(address));
        _table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(read));
        _table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(write));
        _table.setCellSelectionEnabled(true);
        _table.getTableHeader().setReorderingAllowed(false);
        _table.getTableHeader().addMouseListener(new HeaderListener());

        ChangedCellRenderer renderer = new ChangedCellRenderer();

        // The String class is looked up once and cached in the static stringClass.
        _table.setDefaultRenderer(stringClass != null
                                       ? stringClass
                                       : (stringClass = classForName("java.lang.String")),
                                  renderer);
        TableColumn column = _table.getColumn(_Headers[0]);
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setToolTipText("You can wildcard addresses with 0s");
        column.setCellRenderer(r);
        // The two community columns use a renderer that masks their text.
        _table.getColumn(_Headers[1]).setCellRenderer(new commStrRenderer(this));
        _table.getColumn(_Headers[2]).setCellRenderer(new commStrRenderer(this));

        JComponent  c = new JScrollPane(_table);
        c.setPreferredSize(new Dimension(180, 200));

        DialogUtil.buildDialog(this, owner, c, DialogUtil.buildButtons(_Buttons, this));

        new DialogKeyListener(this);
    }

    /**
     * actionPerformed
     * Summary : Takes the appropriate action based on the incoming ActionEvent
     */
    public void
    actionPerformed(ActionEvent ev)
    {
        switch (ev.getActionCommand().charAt(0))
        {
        case 'H' :
        BrowserFrame.helpAction(this, "communities");
        break;

        case 'C' :
        _data = null;
        this.setVisible(false);
        break;

        case 'S' :
        // The cell being edited is committed first, so writeData sees the last typed value.
        if (_table.isEditing())
            _table.editingStopped(new ChangeEvent(_table.getCellEditor()));
        try
        {
            // The dialog is hidden and the change marks reset only after writeData succeeds. On
            // any exception the dialog stays open with the edits intact.
            writeData();
            this.setVisible(false);
            _model.resetChanges(false);
            _data = null;
        }
        catch (FileNotFoundException e)
        {
            Util.errorMessage(this, new StringBuffer().append("Permission denied: ")
                                                      .append(e.getMessage())
                                                      .toString());
        }
        catch (Exception e)
        {
            Util.errorMessage(this, e);
        }
        break;

        case 'I' :
        {
            // This appends an empty row at the end, notifies the model for that index and scrolls
            // it into view.
            Object[]    o = new Object[4];
            _data.addElement(o);
            _model.fireTableRowsInserted(_data.size() - 1, _data.size() - 1);
            _table.see(_data.size() - 1, 0);
        }
        break;

        case 'D' :
        {
            // The selected rows are removed one at a time, last first, so earlier indices stay
            // valid.
            int[]   row = _table.getSelectedRows();
            if (row != null && row.length != 0)
            {
                for (int ii = row.length - 1; ii >= 0; --ii)
                {
                    _data.removeElements(row[ii], 1);
                    _model.fireTableRowsDeleted(row[ii], row[ii]);
                }
            }
        }
        break;

        }
    }

    static Class
    classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The checked exception is turned into an error, so the static caller needs no try
            // block.
            NoClassDefFoundError     err = new NoClassDefFoundError(e.getMessage());
            throw err;
        }
    }

    public void
    setVisible(boolean v)
    {
        if (v)
        {
            // Existing rows are kept while _data is non-null, so they are rebuilt only after Save
            // or Cancel has cleared it.
            if (_data == null)
            {
                _data = new Array(SnmpCommunity.getProperties().size());

                for (Enumeration e = SnmpCommunity.getProperties().keys();
                     e.hasMoreElements(); )
                {
                    String  s;
                    Object[]    model01 = new Object[4];
                    model01[0] = (String)e.nextElement();
                    s = (String)SnmpCommunity.getProperties().get(model01[0]);
                    // The value is split at its first space. For example, "public private" gives
                    // read "public" and write "private". Without a space the write cell stays
                    // null.
                    int     j = s.indexOf(' ');
                    if (j != -1)
                    {
                        model01[1] = s.substring(0, j);
                        model01[2] = s.substring(j + 1);
                    }
                    else
                        model01[1] = s;
                    _data.addElement(model01);

                }
                _model.setData(_data);
                _model.fireTableDataChanged();
            }
            // The rows are sorted by address, ascending, each time the dialog opens.
            _model.sort(0, true);
        }
        super.setVisible(v);
    }

    void
    writeData()
        throws Exception
    {
        Object[]    current;
        Hashtable   communities = new Hashtable();

        // In the first pass only a map is built, so a duplicate address throws before the stored
        // properties are cleared and leaves them untouched.
        for (int ii = 0; ii < _data.size(); ++ii)
        {
            current = (Object[])_data.elementAt(ii);
            // Skip rows without an address or read community
            try
            {
                if (current[0] == null || current[1] == null)
                    continue;

                if (((String)current[0]).length() == 0 ||
                    ((String)current[1]).length() == 0)
                    continue;
            }
            catch (Exception e)
            {
            }

            // The write community may be left empty
            if (current[2] == null)
                current[2] = "";

            // Addresses are compared as exact strings. A stored value for read "public" with an
            // empty write is "public ", which splits back into "public" and "" when reloaded.
            if (communities.get(current[0]) == null)
                communities.put(current[0],
                                new String().valueOf(current[1])
                                            .concat(" ")
                                            .concat(current[2].toString()));
            else
            {
                throw new Exception(new StringBuffer().append("Please remove duplicate address(es): ")
                                                      .append(current[0])
                                                      .toString());
            }
        }

        // In the second pass the properties are cleared and refilled, using the same skip rules as
        // the first pass.
        SnmpCommunity.getProperties().clear();
        for (int ii = 0; ii < _data.size(); ++ii)
        {
            current = (Object[])_data.elementAt(ii);
            // Skip rows without an address or read community
            try
            {
                if (current[0] == null || current[1] == null)
                    continue;

                if (((String)current[0]).length() == 0 ||
                    ((String)current[1]).length() == 0)
                    continue;
            }
            catch (Exception e)
            {
            }

            // The write community may be left empty
            if (current[2] == null)
                current[2] = "";

            SnmpCommunity.getProperties()
                        .put(current[0],
                             new String().valueOf(current[1])
                                         .concat(" ")
                                         .concat(current[2].toString()));
        }

        // The new properties are reloaded before they are written to snmpcomm.properties.
        SnmpCommunity.reload();
        SnmpCommunity.store("snmpcomm.properties");
    }

    static Class            stringClass;

    /**
     * The renderer shows one asterisk per character, capped at 15, so "abc" appears as "***" and a
     * null value appears empty.
     */
    static class commStrRenderer
                 extends DefaultTableCellRenderer
    {
        private final CommunitiesDialog  owner;

        commStrRenderer(CommunitiesDialog owner)

        {
            super();
            this.owner = owner;
        }

        public void
        setValue(Object value)
        {
            if (value != null)
                setText(new String("***************").substring(0,
                                                               Math.min(value
                                                                        .toString()
                                                                        .length(), 15)));
            else
                setText("");
        }
    }
}
