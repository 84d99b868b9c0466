/*
 * Sets up a filter insert and edit dialog on top of BrowseInsert. It maps a fixed list of filter
 * MIB variable names to their positions in the table's insert variables. Both constructors fill
 * _columns through initColumns before build runs, and later lookups go through _columns, where -1
 * marks a variable the table does not offer. build attaches listeners that enable only the fields
 * that fit the chosen action and the IP or MAC choices, and it sets starting values for a new row.
 * SNMP varbind errors on port-range variables become messages that include the allowed range, and
 * an insert into a FilterMoveTable refreshes the filter tabs afterwards.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.BrowseInsert;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JToggleButton;

/**
 * This class provides customized functionality for the Filter
 * insert and edit dialogs.
 */
public class FilterInsert9 extends BrowseInsert {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    static NumberFormat _nf = NumberFormat.getInstance();

    /**
     * Order matters here, because the name at position i is reached through the constant below
     * with value i; for example, "fltNewCfgProtocol" sits at 9, which matches PROTOCOL.
     */
    static final String[] _columnVars = { "fltNewCfgAction",
				    "fltNewCfgSrcIpMac",
			            "fltNewCfgDstIpMac",
			            "fltNewCfgSrcIp",
			            "fltNewCfgSrcIpMask",
				    "fltNewCfgDstIp", 
			            "fltNewCfgDstIpMask",
				    "fltNewCfgSrcMac", 
			            "fltNewCfgDstMac", 
			            "fltNewCfgProtocol", 
			            "fltNewCfgRangeLowSrcPort", 
			            "fltNewCfgRangeHighDstPort",
                                    "fltNewCfgRedirPort",
                                    "fltNewCfgRedirGroup",
                                    "fltNewCfgNat"
    };

    static final int ACTION                     =  0;
    static final int SRCACTION                  =  1;
    static final int DSTACTION                  =  2;
    static final int SRCIP                      =  3;
    static final int SRCIPMASK               	=  4;
    static final int DSTIP                   	=  5;
    static final int DSTIPMASK                	=  6;
    static final int SRCMAC                	=  7;
    static final int DSTMAC       	        =  8;
    static final int PROTOCOL          		=  9;
    static final int LOW_SRC_PORT        	= 10;
    static final int HI_DST_PORT       	        = 11;
    static final int REDIR_PORT                	= 12;
    static final int REDIR_GROUP                = 13;
    static final int NAT                	= 14;

    /**
     * Holds the insert-variable index for each _columnVars entry, or -1 when it is absent. For
     * example, if the table's second insert variable is "fltNewCfgAction", then _columns[ACTION]
     * is 1. getComponentAt and setEnabled take these indexes.
     */
    int[] _columns = new int[ _columnVars.length ];


    /**
     * Create a new dialog and store a reference to the table that
     * activated this dialog.
     * @param   parent      An InsertDialog object.
     * @param   table       describes the table to be modified.
     */
    public FilterInsert9( InsertDialog parent, EditTable table ) 
    {
	super( parent, table );
        // This must run before build, which reads _columns. A subclass override also runs here,
        // before that subclass's own field initializers.
        initColumns( table );

	setMaxRadioButtons( 2 );  // Align srcaction, dstaction radio buttons.

	// build casts the Action component to JComboBox, so enumerations are requested as combo boxes
	// here.
	setUseComboBoxForEnumerations( true );

        // With more than 24 insert variables, the left-side count is set to half of them by
        // integer division, so 25 variables give 12.
        if( table.getInsertVars().length > 24 )
          setLeftSideCtrlCount( table.getInsertVars().length/2 );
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
    public FilterInsert9( InsertDialog parent, EditTable table,
		      Object[] row ) 
    {
	super( parent, table, row );
        initColumns( table );

	setMaxRadioButtons( 2 ); // SRC_ACTION, DST_ACTION radio count
	setUseComboBoxForEnumerations( true );

        if( table.getInsertVars().length > 24 )
          setLeftSideCtrlCount( table.getInsertVars().length/2 );
    }
    
    
    // Get column indexes.
    public void initColumns( EditTable table ) 
    {
        String insertVars[] = table.getInsertVars();
        // Every slot is reset first, so a name missing from this table reads -1 and not an index
        // left over from an earlier call.
        for( int i = 0; i < _columnVars.length; i++ )
            _columns[i] = -1;
        for( int i = 0; i < _columnVars.length; i++ )
            {
            for( int j = 0; j < insertVars.length; j++ )
                {
                if( insertVars[j].equals( _columnVars[i] ) )
                    {
                    _columns[i] = j;
                    break;
                    }
                }
            }   
    }
    

    public void build() 
    {

        // The parent build creates the components, so it must run before getComponentAt can return
        // them.
        super.build();

	if( _columns[ ACTION ] != -1 )
	    {
        // This listener handles later selections, while the current selection of an edited row is
        // applied further down.
        ToggleListener listener = new ToggleListener();
        JComboBox cb = (JComboBox)getComponentAt( _columns[ ACTION ] );
        cb.addItemListener( listener );
	    }

	// Assign ActionListener to ip/mac radio buttons
        if( _columns[ SRCACTION ] != -1 )
	    {
            JComboBox cbAction = (JComboBox)getComponentAt( _columns[ ACTION ] );
	    ToggleSRCListener srclistener = new ToggleSRCListener();
            ToggleDSTListener dstlistener = new ToggleDSTListener();
	    RadioButtonPanel rbpSRC = (RadioButtonPanel)getComponentAt( _columns[ SRCACTION ] );
	    RadioButtonPanel rbpDST = (RadioButtonPanel)getComponentAt( _columns[ DSTACTION ] );
	    // Each radio panel is used as two buttons: index 0 stands for IP and index 1 for MAC,
	    // which matches the getSelected checks and the 'i' and 'm' tests in the listeners.
	    for( int i = 0; i < 2; i++ )
	        {
	        rbpSRC.getButton( i ).addActionListener( srclistener );
	        rbpDST.getButton( i ).addActionListener( dstlistener );
	        }

	      // Initially, obey selected SRC_ACTION, DST_ACTION state
              if( _row == null )
                {
	        // A new row starts with both choices set to 1, and the MAC, NAT and redirect fields
	        // disabled until the user picks something.
	        setComponentValue( _columns[ SRCACTION ], new SnmpInt( 1 ) );
	        setComponentValue( _columns[ DSTACTION ], new SnmpInt( 1 ) );

		setEnabled( _columns[ SRCMAC ], false );
		setEnabled( _columns[ DSTMAC ], false );
		setEnabled( _columns[ NAT ], false );
	        setComponentValue( _columns[ NAT ], new SnmpInt( 1 ) );

		// The loop walks every insert column from the redirect-port position through the
		// redirect-group position, so a column placed between them in table order is disabled as
		// well. The item listener later toggles only the two redirect fields.
		for( int i = _columns[ REDIR_PORT ]; i <= _columns[ REDIR_GROUP ]; i++ )
		  setEnabled( i, false );
	        }
	      else
	        {
            // For an edited row, the current Action text decides: a leading "n" enables NAT, a
            // leading "r" enables the redirect range, and anything else disables both.
            String action = (String)cbAction.getSelectedItem();
                   setEnabled( _columns[ NAT ], action.startsWith( "n" ) ); 
                   for( int i = _columns[ REDIR_PORT ]; i <= _columns[ REDIR_GROUP ]; i++ )
		       setEnabled( i, action.startsWith( "r" ) );
		
		// The selected button index decides: 0 enables the source IP and mask, 1 enables the
		// source MAC, and any other value disables all three; the destination fields follow the
		// same rule below.
		int sourcePresence = rbpSRC.getSelected();
		setEnabled( _columns[ SRCIP ], sourcePresence == 0 );
		setEnabled( _columns[ SRCIPMASK ], sourcePresence == 0 );
		setEnabled( _columns[ SRCMAC ], sourcePresence == 1 );

		int destPresence = rbpDST.getSelected();
		setEnabled( _columns[ DSTIP ], destPresence == 0 );
		setEnabled( _columns[ DSTIPMASK ], destPresence == 0 ); 
		setEnabled( _columns[ DSTMAC ], destPresence == 1 );

	        }
	    }
    }

    class ToggleListener
        implements ItemListener
    {
        /**
         * This does nothing when the table has no NAT column, even if redirect columns exist.
         * Otherwise, a selection starting with "r", for example, enables both redirect fields and
         * disables NAT.
         */
        public void itemStateChanged( ItemEvent e )   {
	 // NatField state is definable at edit and creation time
	  if ( _columns[ NAT ] != -1 ) {
           String action = (String)((JComboBox)e.getSource()).getSelectedItem();
           setEnabled( _columns[ NAT ], action.startsWith( "n" ) );
           setEnabled( _columns[ REDIR_PORT ], action.startsWith( "r" ) );
           setEnabled( _columns[ REDIR_GROUP ], action.startsWith( "r" ) );
          }
         }
    }

    class ToggleSRCListener
	implements ActionListener
    {
        public void actionPerformed( ActionEvent e ) 
	{
	// Only the first letter of the clicked button's label counts: 'i' enables the IP and mask
	// fields, 'm' enables the MAC field, and each field that does not match is disabled.
	char action = 
	    ((JToggleButton)e.getSource()).getText().charAt( 0 );
        setEnabled( _columns[ SRCIP ], action == 'i' );
        setEnabled( _columns[ SRCIPMASK ], action == 'i' );
        setEnabled( _columns[ SRCMAC ], action == 'm' );
        }
      
    }

    class ToggleDSTListener
	implements ActionListener
    {
        public void actionPerformed( ActionEvent e )
 	{
        char action =
            ((JToggleButton)e.getSource()).getText().charAt( 0 );
        setEnabled( _columns[ DSTIP ], action == 'i' );
        setEnabled( _columns[ DSTIPMASK ], action == 'i' );
        setEnabled( _columns[ DSTMAC ], action == 'm' );

        }

    }
    
    
    /** Format a verbose message describing the exception that was thrown.
     * @param ex the SnmpVarBindException to be formatted.
     * @return the exception message.
     */
    protected String formatSnmpVarBindExceptionMessage( SnmpVarBindException ex ) 
    {

	// Only error codes 3, 10 and 12 can get a variable-specific message. Any other code, or a
	// variable not listed below, goes to the parent's formatting.
	if( ex.getError() == 3 ||
	    ex.getError() == 10 ||
	    ex.getError() == 12 )
        {

	// The failing variable's name is found through the MIB nodes and keys of the table parent's
	// first physical element.
	PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();

	String var = ex.getMibVariableNameAtErrorIndex( pe.getPEInfo().getMibNodes(),
							pe.getPEInfo().getKeys()
							);
	// This drops the instance suffix, so "fltNewCfgRangeLowSrcPort.5" becomes
	// "fltNewCfgRangeLowSrcPort"; a name with no dot is kept whole.
	int dot = var.indexOf( '.' );
	if (dot >= 0) var = var.substring( 0, dot );
	
	if( var.equals( "fltNewCfgRangeLowSrcPort" ) )
	  {
	
	    StringBuffer message =
	      new StringBuffer( _resources.getString( "FilterInsert9 29" ) );
	    // Each port-range variable gets its own resource text, followed by the range the MIB
	    // allows.
	    appendRangeToMessage( message, var );

	    return message.toString();
	  }
	else if( var.equals( "fltNewCfgRangeHighSrcPort" ) )
	  {
	   
	    StringBuffer message =
	      new StringBuffer( _resources.getString( "FilterInsert9 30" ) );
	    appendRangeToMessage( message, var );
	   
	    return message.toString();
	  }
	else if( var.equals( "fltNewCfgRangeLowDstPort" ) )
	  {
	      StringBuffer message =	
	      new StringBuffer( _resources.getString( "FilterInsert9 31" ) );
	    appendRangeToMessage( message, var );
	    
	    return message.toString();	
	  }
	else if( var.equals( "fltNewCfgRangeHighDstPort" ) )
	  {
	      StringBuffer message =
	      new StringBuffer( _resources.getString( "FilterInsert9 32" ) );
	    appendRangeToMessage( message, var );

	    return message.toString();
	  }
        else if( var.equals( "fltNewCfgAclIpLength" ) )
          {
            // The ACL IP length message gets no range appended.
            StringBuffer message =
              new StringBuffer( _resources.getString( "FilterInsert9 35" ) );
              return message.toString();
          }
	}
	return super.formatSnmpVarBindExceptionMessage( ex );
    }

	
	
    private void appendRangeToMessage( StringBuffer sb, String var )
      {
        // The MIB node is looked up by the stripped name, and a null node leaves the buffer
        // unchanged.
        MibNode mibNode = DMMibNode.get( var, getTable().getParent().getFirstPhysicalElement() );
								 
         if( mibNode != null )
          {
            String pattern = _resources.getString( "FilterInsert9 33" );
                   
                         
            Object[] args = new Object[ 1 ];
            
            // The node's alias is preferred as the displayed name, with the variable name used
            // when there is no alias.
            String alias = mibNode.getAlias();
            if( alias != null )
            {             
              args[ 0 ] = alias;
            }
            else
            {
              args[ 0 ] = var;
            }
  
          // When the bounds differ, the three-argument pattern is used; for example, low 1 and
          // high 100 give the arguments {name, 1, 100}. When the bounds are equal, only the name
          // is formatted.
          if( ( mibNode.getLo() != mibNode.getHi() ) )
          {
            pattern = _resources.getString( "FilterInsert9 34" );
            Object[] args2 = new Object[ 3 ];
            
            args2[ 0 ] = args[ 0 ];
            args2[ 1 ] = new Long( mibNode.getLo() );
            args2[ 2 ] = new Long( mibNode.getHi() );
            args = args2;

          }
          
        sb.append( MessageFormat.format( pattern, args ) );

        }  // if(mibnode)
        
      } // appendRangeToMessage(StringBuffer,String)

   /**
    * This public entry does the same insert, including the tab refresh.
    */
   public void moveInsert()
       throws SnmpException, Exception
    {
        insert();
    }



    protected void insert() throws SnmpException, Exception 
    {
      // The refresh runs only after the parent insert returns normally, so if the insert throws,
      // the tabs are left as they were.
      super.insert();
      // If table in dialog is a FilterMoveTable the originating FilterTableTabs
      // must be refreshed to accurately reflect their new filter ordering.
      if(getTable() instanceof FilterMoveTable)
      {
        FilterMoveTable fmt = (FilterMoveTable)getTable();
        fmt.refreshFilterTabs();
      }
    }    
}
