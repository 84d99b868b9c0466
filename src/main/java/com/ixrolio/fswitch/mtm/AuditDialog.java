/*
 * Shows a modeless dialog with a table of the discrepancies from Mlt.getDiscrepancies under six
 * fixed column headers, and a single Ok button that hides it. The rows are read once, during
 * construction.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class AuditDialog extends JDialog implements ActionListener
{
    KTable _table;
    KTableModel _model;

    JButton[] _actionButtons;

    static final String[] _Headers = { "Linked Devices", "Id", "Name", "PortType", "VlanIds", "AssignedVlans" };


    /**
     * Constructs an AuditDialog
     *
     * @param parent The parent of this AuditDialog
     */
    public AuditDialog( JFrame parent )
    {
        // The title is the parent's title with " - Audit" appended, so a null parent fails here.
        super( parent, parent.getTitle() + " - Audit" );

        String[] btnLabels = { "Ok" };

        JComponent pane = null;
        JScrollPane sp = null;

        JPanel panel = new JPanel( new BorderLayout() );

        // Set the table of edit results
        _model = new KTableModel();
        _model.setHeaders( _Headers );
        _table = new KTable( _model );
        _table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

        _table.getTableHeader().addMouseListener( new HeaderListener() );

        // Data is loaded and the table notified before colWidthToWidest runs, so the measurement
        // covers the loaded rows.
        _model.setData( Mlt.getDiscrepancies() );
        _model.fireTableChanged( null );

        int wd = _table.colWidthToWidest();

        sp = new JScrollPane( _table );

        // Two pixels are added to the returned width, and the height is fixed at 200, so longer
        // lists scroll.
        sp.setPreferredSize( new Dimension( wd + 2, 200 ) );

        panel.add( BorderLayout.NORTH, sp );

        _actionButtons = DialogUtil.buildButtons(
            btnLabels,
            this );

        pane = new JPanel( new FlowLayout( FlowLayout.CENTER, 7, 7 ) );
        for( int i = 0; i < _actionButtons.length; i++ )
            pane.add( _actionButtons[ i ] );

        panel.add( BorderLayout.SOUTH, pane );

        getContentPane().add( panel );

        // pack runs before placement so the final size is used when positioning the dialog
        // relative to the parent.
        pack();
        setLocationRelativeTo( parent );
    } // AuditDialog( JFrame parent )

    /**
     * Invoked when an action occurs
     *
     * @param ae The ActionEvent
     */
    public void actionPerformed( ActionEvent ae )
    {
        // The dialog is only hidden, not disposed, so showing it again shows the same rows.
        super.setVisible(false);

    } // actionPerformed( ActionEvent ae )

} // class AuditDialog
