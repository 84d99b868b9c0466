/*
 * Adds the Layer 7 deny state field to the filter dialog and makes it follow the Action combo box.
 * initColumns finds the field's position among the table's insert variables. build then enables
 * the field only while the selected action text starts with "d", both when the dialog opens and on
 * each later selection.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

public class FilterInsert10 extends FilterInsert9 {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    static final String[] _columnVars10 = { "fltNewCfgLayer7DenyState" };

    /**
     * Holds the insert-variable index for each _columnVars10 name, or -1 when the table lacks that
     * variable, and is indexed by L7DENYSTATE.
     */
    int[] _columns10;

    static final int L7DENYSTATE = 0;



    public FilterInsert10( InsertDialog parent, EditTable table ) 
    {
	super( parent, table );
    }

    public FilterInsert10( InsertDialog parent, EditTable table, 
			  Object[] row ) 
    {
	super( parent, table, row );
    }

    public void initColumns( EditTable table ) 
    {
	super.initColumns( table );

	// The superclass constructor calls this override before this class's field initializers run,
	// so the array is allocated here on first use. Because the field has no initializer, the
	// values stored now survive the return from super().
	if( _columns10 == null )
	    {
	    _columns10 = new int[ _columnVars10.length ];
	    for( int i = 0; i < _columnVars10.length; i++ )
		_columns10[i] = -1;
	    }
	
	String insertVars[] = table.getInsertVars();

        // The first matching insert variable wins, and a name the table does not offer keeps -1,
        // which build checks before touching the field.
        for( int i = 0; i < _columnVars10.length; i++ )
            {
            for( int j = 0; j < insertVars.length; j++ )
                {
                if( insertVars[j].equals( _columnVars10[i] ) )
                    {
                    _columns10[i] = j;
                    break;
                    }
                }
            }   
	

    }


    public void build() 
    {

    	super.build();

	if( _columns10[ L7DENYSTATE ] != -1 )
	    {

	    // This listener is added beside the one the superclass put on the same combo, so both run
	    // on every selection change.
	    ToggleListener10 listener = new ToggleListener10();
	    JComboBox cb = (JComboBox)getComponentAt( _columns[ ACTION ] );
            cb.addItemListener( listener );

	    // 
	    // Initialize the Layer7DenyState combo based on
	    // the Action combo.

	    if( _row == null )
		{
		// fltNewCfgLayer7DenyState is not settable at creation.
		setEnabled( _columns10[ L7DENYSTATE ], false );

		}
	     else
		{

            String action = (String)cb.getSelectedItem();

	    setEnabled( _columns10[ L7DENYSTATE ], action.startsWith( "d" ) );
	    } 
	}

    }


    class ToggleListener10
        implements ItemListener
    {

    public void itemStateChanged( ItemEvent e )
        {
        String action = (String)((JComboBox)e.getSource()).getSelectedItem();

        // For example, an item starting with "d" enables the field, and any other item disables
        // it.
        setEnabled( _columns10[ L7DENYSTATE ], action.startsWith( "d" ) );

        }
    }



}
