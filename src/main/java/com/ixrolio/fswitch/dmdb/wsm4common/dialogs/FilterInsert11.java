package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogHashObject;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * This class customizes some of the functionality of the Filter
 * Insertion and Edit dialog.
 */
public class FilterInsert11 extends FilterInsert10 {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Insert-var names looked up in initColumns; the third is the same variable FilterInsert10
     * tracks.
     */
    static final String[] _columnVars11 = 
	{ "fltNewCfgIndx", "fltNewCfgGotoFilter", "fltNewCfgLayer7DenyState" };

    int[] _columns11;

    static final int FILTERINDEX = 0;
    static final int GOTOFILTER = 1;
    static final int L7LOOKUPSTATE = 2;
 
   /**
     * Create a new dialog and store a reference to the table that
     * activated this dialog.
     * @param   parent      An InsertDialog object.
     * @param   table       describes the table to be modified.
     */
    public FilterInsert11( InsertDialog parent, EditTable table ) 
    {
	super( parent, table );
    }    

   /**
     * Create a new dialog and store a reference to the table that
     * activated this dialog as well as all existing data in the 
     * dialog's fields.
     * @param   parent      An InsertDialog object.
     * @param   table       describes the table to be modified.
     * @param   row         data in row that was selected
     *                      for editing from the calling table.
     */
    public FilterInsert11( InsertDialog parent, EditTable table, Object[] row ) 
    {
	super( parent, table, row );
    }


    public void initColumns( EditTable table ) 
    {
	super.initColumns( table );

	if( _columns11 == null )
	    {
	    // Allocated here and not by an initializer, because this runs during the superclass
	    // constructor; an initializer would reset it after super() returns.
	    _columns11 = new int[ _columnVars11.length ];
	    for( int i = 0; i < _columnVars11.length; i++ )
		_columns11[i] = -1;
	    }
	
	String insertVars[] = table.getInsertVars();

        for( int i = 0; i < _columnVars11.length; i++ )
            {
            for( int j = 0; j < insertVars.length; j++ )
                {
                if( insertVars[j].equals( _columnVars11[i] ) )
                    {
                    _columns11[i] = j;
                    break;
                    }
                }
            }   
	

    }




    public void build() 
    {

    	super.build();
	
	// FILTERINDEX and ACTION are both 0, so this tests, and line 237 fetches, the parent's Action
	// column.
	if( _columns[ FILTERINDEX ] != -1 )
	    {

	    // The goto range depends on the index value, so it is recomputed whenever the index field
	    // loses focus.
	    if( _values[ _columns11[ FILTERINDEX ] ] instanceof FieldPanel &&
		_columns11[ GOTOFILTER ] != -1 ) 
		{
		((FieldPanel)_values[ _columns11[ FILTERINDEX ] ]).getField()
		    .addFocusListener( new IndexValidation() );
		}


	    JComboBox cb = (JComboBox)getComponentAt( _columns[ FILTERINDEX ] );
	    ToggleListener11 listener = new ToggleListener11();

	    // remove any ToggleListener10's and replace them.
	    ItemListener[] listeners = cb.getItemListeners(); 
	    
	    // ToggleListener10 is removed so that after build only ToggleListener11 reacts to Action
	    // changes, and it updates only the goto field. The deny-state field keeps the enabling set
	    // below.
	    for( int i = 0; i < listeners.length; i++ )
		if( listeners[i] instanceof ToggleListener10 )
		    cb.removeItemListener( listeners[i] );

            cb.addItemListener( listener );	

	    if( _columns11[ GOTOFILTER ] != -1 )
		{
		// Goto starts disabled on create; on edit it is enabled only for actions starting with
		// "g".
		if( _row == null )
		    setEnabled( _columns11[ GOTOFILTER ], false );
		else
		    {
		    String action = (String)cb.getSelectedItem();

		    setEnabled( _columns11[ GOTOFILTER ], action.startsWith( "g" ) );
		    }
		
		// Sets the initial goto range from the index already shown in the dialog.
		setGotoRange();
		}


	    if( _columns11[ L7LOOKUPSTATE ] != -1 )
		{
		// Determine L7LookupState enabling
		// 
		if( _row == null )
		    setEnabled( _columns11[ L7LOOKUPSTATE ], true );
		else
		    {
		    // set the L7 lookup state according to the 
		    // selected action.
		    String dropType = (String)cb.getSelectedItem();
		    
		    boolean flag = false;
		    // On edit only actions starting with "d", "a" or "r" allow the lookup state.
		    if( dropType.startsWith( "d" ) ||       // drop
			dropType.startsWith( "a" ) ||       // accept
			dropType.startsWith( "r" ) )        // redirect
			flag = true;
		    
		    setEnabled( _columns11[ L7LOOKUPSTATE ], flag );
		    }
		}
	    }

    }



    protected JComponent buildComponent( String variable, 
				       MibNode mibNode, 
                                       int index ) 
    {

	// buildComponent is called during super.build, after initColumns has filled _columns11 in the
	// constructor.
	if( _columns11[ GOTOFILTER ] != -1 &&
	    _columns11[ GOTOFILTER ] == index )
	    {
	    int width = mibNode.getMaxWidth();
	    // Widths over 20 are passed on as 0.
	    if( width > 20 )
		width = 0;
	    
	    // Get current row count dynamically since browser 
	    // might have been used to populate table.
	    int rows = _table._tableModel.getRowCount();
	    
	    // The row count is read when the field is built, so rows added later are not counted.
	    return new FieldPanel( width, rows + 2, mibNode.getHi(), 
				   mibNode.getUnits(),
				   _averageCharWidth );
	    }
	
	return super.buildComponent( variable, mibNode, index );
    }




    /**
     * Show the selected browser panel with the correct selected index
     * if it is already open for a different entry.
     */

    /*
     * _columns11[0] from _columnVars11 is "fltNewCfgIndx"
     * _columns11[1] from _columnVars11 is "fltNewCfgGotoFilter"
     * _columns11[2] from _columnVars11 is "fltNewCfgLayer7DenyState"
     */

    public void actionPerformed( ActionEvent e ) 
    {
        // An action command starting with '_' asks for a selection browser; the rest of the
        // command is the MIB variable name.
        char actionChar = 
	    ((AbstractButton)e.getSource()).getActionCommand().charAt( 0 );

	switch( actionChar ) 
	    {
	    case '_':
		Vector sbVector = getSelectionBrowserVector();

		int sbVectorSize = sbVector.size();

		if( sbVectorSize > 0 )
		    {
		    // Names are compared by collation keys of the default-locale collator, not by
		    // String.equals.
		    Collator collator = Collator.getInstance();
		    
		    // get the action from the selected browser.
		    String actionString = 
			((AbstractButton)e.getSource()).getActionCommand();
		    String mibVar = actionString.substring( 1 );

		    // get the collation key for the selected action string.
		    CollationKey key1 = collator.getCollationKey( mibVar );
		    
		    // build up the StringBuffer for the hashtable
		    StringBuffer sbHashtableKey = new StringBuffer();
		    
		    BrowserObject[] bObjArray = getBrowserObjects();

		    for( int i = 0; i < sbVectorSize; i++ )
			{
			SelectionBrowserInfo sbInfo = 
			    (SelectionBrowserInfo)(sbVector.elementAt(i));
			
			CollationKey key2 =
			    collator.getCollationKey( sbInfo.getAttachedVar() );

			// check if the attached var for the browser is the 
			// same as the action string.			
			if( key1.equals( key2 ) )
			    {
			    // Finds the dialog field bound to the same variable so the browser can write back
			    // into it.
			    for( int k = 0; k < bObjArray.length; k++ )
				{
				if( bObjArray[k] != null )
				    {

				    key2 = collator.getCollationKey( bObjArray[k].getVar() );

				    if( key1.equals( key2 ) )
					{
					
					((SelectionBrowserInfo)sbVector
					    .elementAt(i)).setComponent(_values[k]);


					if( key1.getSourceString().equals( _columnVars11[ FILTERINDEX ] ) ) 
					    {
					    
					    int startIndexArray[] = new int[1];
					    // Used when the index text is empty or not a number.
					    int startIndex = 1;             // default
					    int endIndexArray[] = new int[1];
					    
					    try {
						if( _values[ FILTERINDEX ] instanceof FieldPanel )
						    {
						    startIndex =  Integer.parseInt( 
							((FieldPanel)_values[ FILTERINDEX ]).getText() );
						    }
						else if( _values[ FILTERINDEX ] instanceof JTextField )
						    {
						    startIndex =  Integer.parseInt( 
							((JTextField)_values[ FILTERINDEX ]).getText() );
						    }
					    } catch( Exception ee ) {}
					    
					    startIndexArray[0] = startIndex;
					    
					    // For example, start 3 and a maximum table size of 100 give an end index
					    // of 103.
					    endIndexArray[0] = 
						startIndex + _table.getMaxTableSize();
					    
					    // The start index is set only when positive; the end index is always set.
					    if( startIndexArray[0] > 0 )
						((SelectionBrowserInfo)sbVector
						    .elementAt(i)).setStartIndex( startIndexArray );
					    
					    ((SelectionBrowserInfo)sbVector
						.elementAt(i)).setEndIndex( endIndexArray );
					    }

				        String indexValue = null;
				        if( _values[ k ] instanceof FieldPanel )
					    indexValue = ((FieldPanel)_values[ k ]).getText();
				        else if( _values[ k ] instanceof JTextField )
					    indexValue = ((JTextField)_values[ k ]).getText();
				        
				        if( indexValue != null )
					    {
					    try {
					     // Check to see that the index is a number
			                     int index = Integer.parseInt( indexValue );
					     int selectedIndexes[] = new int[1];
					     selectedIndexes[0] = index;
				             // Only a numeric field value becomes part of the key, so one browser
				             // per variable and value is tracked.
				             sbHashtableKey.append( indexValue );
				             ((SelectionBrowserInfo)sbVector
					        .elementAt(i)).setSelectedIndexes( selectedIndexes );
				             } catch( NumberFormatException ee ) {
				     
				                // do nothing
					     }
					    }
					
					break;
					}
				    }
				}
			    
			    // For example, value "7" and variable "fltNewCfgGotoFilter" give the key
			    // "7fltNewCfgGotoFilter".
			    sbHashtableKey.append( mibVar );
			    
			    Hashtable ht = DialogListener.getHashtable();
			    
			    DialogHashObject dObj = (DialogHashObject)ht.get( sbHashtableKey.toString() );
			    
			    DMDialog sbDialog = null;
			    if( dObj != null )
				{
				sbDialog = (DMDialog)dObj.getDialog();
				
				// A dialog that is no longer displayable is dropped so a new one is built below.
				if( ! sbDialog.isDisplayable() )
				    {
				    ht.remove( sbHashtableKey.toString() );
				    sbDialog = null;
				    }
				else
				    {
				    sbDialog.toFront();
				    sbDialog.setVisible( true );
				    }
				}
			    
			    
			    if( sbDialog == null )
				{
				sbDialog = 
				    new SelectionTableDialog( getInsertDialog(), 
							      (SelectionBrowserInfo)sbVector.elementAt( i ) );
				
				// The same key is stored on the dialog, in the keys vector and in the shared
				// hashtable, and later lookups depend on all three matching.
				sbDialog.setHashKey( sbHashtableKey.toString() );
				
				Vector sbKeysV = getSelectionBrowserKeysVector();
				sbKeysV.addElement( sbHashtableKey.toString() );
				
				ht.put( sbHashtableKey.toString(), 
					new DialogHashObject( sbDialog, null, 
							      getDeviceManager() ) );
				
				Object src = e.getSource();
				Point loc = null;
				
				if( src instanceof Component )
				    {
				    loc = ((Component)src).getLocation();
				    // Only the button's x position is kept; the browser is placed at the top.
				    loc.y = 0;
				    }
				
				displayBrowserDialog( sbDialog, this, loc );
				}
			    
			    // Only the first browser whose attached variable matches is opened.
			    break;
			    }
			}
		    }
		
		break;
		
	    default:
		// Any other command goes to the superclass.
		super.actionPerformed( e );
		break;
	    }
    }


    /**
     * Helper method to set the range from (fltNewCfgIndx + 1) to the 
     * Hi value advertised in the mib.
     */
   
    private void setGotoRange() {
	try 
	    {
	    // For example, index 5 with a MIB high of 10 gives the range 6 to 10. Index 10 gives a low
	    // of 11, above the high, so the range becomes 0 to 0.
	    long gotoLow = ((FieldPanel)_values[_columns11[ FILTERINDEX ]]).getLong() + 1;
	    long gotoHi = _mibNodes[ _columns11[ GOTOFILTER ] ].getHi();
	    
	    if( gotoLow <= gotoHi ) 
		((FieldPanel)_values[_columns11[GOTOFILTER]]).setRange( gotoLow, gotoHi );
	    else
		((FieldPanel)_values[_columns11[GOTOFILTER]]).setRange( 0, 0 );

	}
    catch( SnmpException e ) {}
    }

    class IndexValidation 
	implements FocusListener
    {

	public void focusLost( FocusEvent e )
	    {
	    setGotoRange();
	    }
	
	public void focusGained( FocusEvent e ) {}
    }


    class ToggleListener11
	implements ItemListener
    {

	public void itemStateChanged( ItemEvent e ) 
	    {
	    // Only the goto field follows Action changes here; the deny-state field does not.
	    String dropType = (String)((JComboBox)e.getSource()).getSelectedItem();

	    if( _columns11[ GOTOFILTER ] != -1 )
		{
		// Enable goto if "action" is "go".
		setEnabled( _columns11[ GOTOFILTER ], dropType.startsWith( "g" ) );
		}	   
	    }
    }
}
