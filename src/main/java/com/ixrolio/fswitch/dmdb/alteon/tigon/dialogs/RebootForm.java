/*
 * Edits the reboot schedule and real-time clock variables and swaps the default widgets for
 * spinners on the boot weekday, hour and minute and on the RTC date and time. initForm records
 * where each special variable sits in _vars. buildComponent, getComponentValue and
 * setComponentValue use those positions to build each spinner and convert between it and SnmpInt
 * values, handing every other variable to the superclass. An extra button sends its own SET
 * request to cancel a scheduled reboot, outside the normal form flow.
 * formatSnmpVarBindExceptionMessage gives time and date errors their own text.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.SpinnerTimeModel;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;

/**
 *  Special RebootForm that take spinbox component for the below mib variabable:
 * <pre>
 * <ul>
 * <li>agCfgBootWeekday (JSpinner)
 * <li>agCfgBootHour (JSpinner)
 * <li>agCfgBootMin  (JSpinner)
 * <li>agRtcTime (JSpinner Custom TimeModel)
 * </ul>
 * </pre>
 *
 */

public class RebootForm extends EMSEditForm
{
    static ResourceBundle _resources = ResourceBundle.getBundle( "com.ixrolio.fswitch.dmdb.alteon.resources.Resources" );
    /**
     * Action command of the cancel button. actionPerformed treats any button whose command starts
     * with this text as a cancel request.
     */
    static final String      _cancelRebootButtonAction   = "Cancel Reboot";

    final String          _weekdayVar   = "agCfgBootWeekday";
    final String          _hourVar      = "agCfgBootHour";
    final String          _minVar       = "agCfgBootMin";

    private final String TIME = "agRtcTime";
    private final String DATE = "agRtcDate";

    /**
     * Position in _vars of the first occurrence of each special variable, or -1 when it is absent,
     * so that the special handling never matches it.
     */
    int              _weekdayIndex = -1;
    int              _hourIndex = -1;
    int              _minIndex = -1;
    int              _timeIndex = -1;

    public RebootForm( String[] vars, DMDialog parent )
    {
        super( vars, parent );
        initForm();
    }

    // locate indexes of variable to build up special components
    private void initForm()
    {
        int i;
        // Only the first match is kept, so a repeated weekday, hour or minute name gets the
        // superclass widget and conversion. The date variable has no index because buildComponent
        // finds it by name.
        for ( i = 0; i < _vars.length; i++ )
        {
            if( -1 == _weekdayIndex && _vars[i].equals( _weekdayVar ) )
            {
                _weekdayIndex = i;
            }
            if( -1 == _hourIndex && _vars[i].equals( _hourVar ) )
            {
                _hourIndex = i;
            }
            if( -1 == _minIndex && _vars[i].equals( _minVar ) )
            {
                _minIndex = i;
            }
            if( -1 == _timeIndex && _vars[i].equals( TIME ) )
            {
                _timeIndex = i;
            }
        }
    }



    /**
     * Converts the String value to SnmpVar based on the syntax of the Node.
     */
	@Override
    protected SnmpVar getVarFromString( String text, int index ) throws SnmpException
    {
        // STRING
        if( index == _timeIndex )
        {
            // The time is encoded as the text's bytes in the platform default charset, and the
            // check counts those bytes against the node's maximum width. With width 8, "12:30:00"
            // passes, but "12:30:000" throws NumberFormatException carrying the resource message
            // followed by 8.
            SnmpString s = new SnmpString( text.getBytes() );
            if( _mibNodes[index].getMaxWidth() < s.getValue().length )
            {
                StringBuffer buf = new StringBuffer( _resources.getString( "EditSwitchGeneral 1" ) );
                buf.append(_mibNodes[index].getMaxWidth());
                throw new NumberFormatException(buf.toString());
            }
            return s;
        }
        else
        {
            return super.getVarFromString( text, index );
        }
    }

    /**
     *  Retreive hour:min component to Integer to be set in
     *  corresponding SnmpInt
     */
	@Override
    protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
    {
    	 // The -1 checks stop an absent variable from matching. The value is a plain Integer
    	 // because buildComponent gave these positions a SpinnerNumberModel.
    	 if( (-1 != _hourIndex && _hourIndex == index) || (-1 != _minIndex && _minIndex == index) )
         {
     		//get number representing the hour
     	    Integer value = (Integer)((JSpinner)_values[index]).getValue();
     	    return new SnmpInt(value.intValue());
         }
         else if( -1 != _weekdayIndex && _weekdayIndex == index )
         {
     		// get enum value for the SnmpInt value of the component
     		MibEnum value = (MibEnum)((JSpinner)_values[index]).getValue();
            // The weekday spinner steps through MibEnum objects, so the value sent is the enum's
            // numeric value, not its display text.
            return new SnmpInt( value.getValue() );
         }
         else
         {
               return super.getComponentValue(index);
         }
     }

    /**
     * Sets the component for the given index from the SnmpVar, without notifying the form's change listeners.
     */
	@Override
    protected void setComponentValue( int i, SnmpVar v )
    {
        if( -1 != _hourIndex && _hourIndex == i || -1 != _minIndex && _minIndex == i)
        {
            // Listeners are picked by their runtime class name containing "EditForm". The same
            // array is re-added after setValue. v must be an SnmpInt, or the cast below throws
            // ClassCastException.
            ChangeListener[] listeners = ((JSpinner)_values[i]).getChangeListeners();
      		for( int index = 0; index < listeners.length; index++ )
      		{
      			if( listeners[index].getClass().getName().indexOf("EditForm") != -1 )
      				((JSpinner)_values[i]).removeChangeListener(listeners[index]);
      		}
            int value = ((SnmpInt)v).getValue();
            ((JSpinner)_values[i]).setValue(new Integer(value));
      		for( int index = 0; index < listeners.length; index++ )
      		{
      			if( listeners[index].getClass().getName().indexOf("EditForm") != -1 )
      				((JSpinner)_values[i]).addChangeListener(listeners[index]);
      		}
        }
        else if( -1 != _weekdayIndex && _weekdayIndex == i)
        {
            ChangeListener[] listeners = ((JSpinner)_values[i]).getChangeListeners();
      		for( int index = 0; index < listeners.length; index++ )
      		{
      			if( listeners[index].getClass().getName().indexOf("EditForm") != -1 )
      				((JSpinner)_values[i]).removeChangeListener(listeners[index]);
      		}

      		int value = ((SnmpInt)v).getValue();
      		//update selected item with matching enum
      		MibEnum mibEnums[] = _mibNodes[_weekdayIndex].getEnums();
      		boolean hasFoundEnum = false;
      		// search for enum object that matches value
      		for(int index = 0; index<mibEnums.length; index++ )
      		{
      			if( mibEnums[index].getValue() == value)
      			{
      				((JSpinner)_values[i]).setValue(mibEnums[index]);
      				hasFoundEnum = true;
      				break;
      			}
      		}
      		// When no enum carries the device's value, the last enum is shown. With enums valued 1
      		// to 7, a value of 9 selects the seventh entry. An empty enum list makes this index -1
      		// and throws ArrayIndexOutOfBoundsException.
      		if(!hasFoundEnum)
      		{
      			((JSpinner)_values[i]).setValue(mibEnums[mibEnums.length-1]);
      		}
      		for( int index = 0; index < listeners.length; index++ )
      		{
      			if( listeners[index].getClass().getName().indexOf("EditForm") != -1 )
      				((JSpinner)_values[i]).addChangeListener(listeners[index]);
      		}
        }
        else
        {
            super.setComponentValue( i, v );
        }
    }

    /**
     * Builds a spinner over the given values with a non-editable text field.
     *
     * @param intValues Integer[]
     * @return JSpinner
     */
    private JSpinner buildSpinner( Integer[] intValues )
    {
    	SpinnerListModel spinnerModel = new SpinnerListModel( intValues );

        JSpinner spinner = new JSpinner( spinnerModel );
        ( (JSpinner.ListEditor) spinner.getEditor() ).getTextField().setColumns( 6 );
        ( (JSpinner.ListEditor) spinner.getEditor() ).getTextField().setEditable( false );
        spinner.validate();
        return spinner;
    }

	@Override
    protected JComponent buildComponent( String mibVar, MibNode mibNode, int index )
    {

        JSpinner spinner;

        if( -1 != _weekdayIndex && _weekdayIndex == index )
        {
        	// The weekday choices are the node's MibEnum entries in list order, which is the
        	// object type the getter and setter above cast to.
        	SpinnerListModel spinnerModel = new SpinnerListModel( mibNode.getEnums() );
    		spinner = new JSpinner( spinnerModel );
        	return spinner;
        }
        else if( ( -1 != _hourIndex && _hourIndex == index ) || ( -1 != _minIndex && _minIndex == index ) )
        {
  		  	// Both the start value and the range come from the node, with the bounds cast to int.
  		  	// With lo 0 and hi 23, the spinner starts at 0 and moves between 0 and 23.
  		  	SpinnerNumberModel spinnerNumberModel;
  		  	// we set the step number (fourth param) to 1
  		  	spinnerNumberModel = new SpinnerNumberModel((int)mibNode.getLo(), (int)mibNode.getLo(), (int)mibNode.getHi(), 1);

  		  	spinner = new JSpinner( spinnerNumberModel );
        	return spinner;
        }
        else if( mibVar.equals( DATE ) )
        {
            // Date and time are matched by variable name, not position, so every occurrence gets
            // these spinners. A positive upper bound on the node is used as the text field's
            // column count.
            spinner = new JSpinner( new SpinnerDateModel() );
            JSpinner.DateEditor spinnerEditor = new JSpinner.DateEditor( spinner, "MM/dd/yyyy" );

            spinner.setEditor( spinnerEditor );
            if( mibNode.getHi() > 0 )
            {
                spinnerEditor.getTextField().setColumns((int)mibNode.getHi());
            }
            return spinner;
        }
        else if( mibVar.equals( TIME ) )
        {
            // Same column rule as the date spinner, with a 24-hour HH:mm:ss pattern over
            // SpinnerTimeModel.
            spinner = new JSpinner( new SpinnerTimeModel() );
            JSpinner.DateEditor spinnerEditor = new JSpinner.DateEditor( spinner, "HH:mm:ss" );

                spinner.setEditor( spinnerEditor );
                if( mibNode.getHi() > 0 )
                {
                    spinnerEditor.getTextField().setColumns((int)mibNode.getHi());
                }
                return spinner;
        }
        else
        {
            return super.buildComponent( mibVar, mibNode, index );
        }
    }

	public void buildButtons()
    {
        // The single row holds an icon, a resource label and the cancel action text. The custom
        // button is created, with the form passed in, before super.buildButtons runs.
        Object o[][] =
        {
          { Util.loadIcon( "bitmaps/ResetRebootTimer24.gif" ), _resources.getString("RebootForm 1"), RebootForm._cancelRebootButtonAction  }
        };
        Array buttons = new Array();
        buttons.addElement(o[0]);

        JButton[] cbuttons = createCustomButtons( buttons, this );
        cbuttons[0].setEnabled( true );


        super.buildButtons();
    }

    public void actionPerformed( ActionEvent e )
    {
        Object object = e.getSource();
        if( object instanceof AbstractButton )
        {
            String b = ((AbstractButton)object).getActionCommand();
            // The return keeps the superclass from also handling a cancel click as an ordinary
            // form action.
            if( b.startsWith( _cancelRebootButtonAction ) )
            {
                sendOperCommand( e );
				return;
            }
        }

        super.actionPerformed( e );
    }

    private void sendOperCommand( ActionEvent e )
    {

		String cancelRebootMibVar = "agCfgBootReset";
		// The OID comes from the first physical element's MIB. The request carries one variable,
		// built from that OID with 0 as the second argument and the integer 2 as its value.
		MibNode cancelRebootNode = DMMibNode.get( cancelRebootMibVar, getParent().getFirstPhysicalElement() );
		int[] cancelReboot_Oid = cancelRebootNode.getOid();

		// SET request cancelling the scheduled reboot
		SnmpPDU request = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array() );
		request.addVar( new SnmpOID( cancelReboot_Oid, 0 ),
				new SnmpInt( 2 ) );
		try
		{
			// get() runs only when send returns without SnmpException. On failure the error is
			// shown through DmUtil and get() is skipped.
			getSession().send( request );
			get();
		}
		catch( SnmpException exception )
		{
			DmUtil.errorMessage( exception );
		}
    }

    /**
     * Check if error is handled specially
     * @param ex SnmpVarBindException
     * @return String
     */
    protected String formatSnmpVarBindExceptionMessage( SnmpVarBindException ex )
    {
        // Special text is given only for these three error codes, and only when the variable in
        // error is the time or the date. Every other case falls through to the superclass.
        if(ex.getError() == 3 ||
           ex.getError() == 10 ||
           ex.getError() == 12)
        {
            // Get the name of the variable in error
            PhysicalElement pe = getParent().getFirstPhysicalElement();

            String name = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());
            // Strips the instance suffix, so "agRtcTime.0" becomes "agRtcTime" before the
            // comparison. A name with no dot is kept whole.
            int dotPos = name.indexOf('.');
            if (dotPos >= 0) name = name.substring(0,dotPos);
            if(name.equals( TIME) )
            {
                StringBuffer buf = new StringBuffer( _resources.getString( "EditSwitchGeneral 2" ) );
                buf.append( _resources.getString( "EditSwitchGeneral 3" ) );
                buf.append( _resources.getString( "EditSwitchGeneral 4" ) );
                return buf.toString();
            }
            else if(name.equals( DATE ) )
            {
                StringBuffer buf = new StringBuffer(_resources.getString( "EditSwitchGeneral 5"));
                buf.append( _resources.getString( "EditSwitchGeneral 6" ) );
                buf.append( _resources.getString( "EditSwitchGeneral 7" ) );
                return buf.toString();
            }
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
