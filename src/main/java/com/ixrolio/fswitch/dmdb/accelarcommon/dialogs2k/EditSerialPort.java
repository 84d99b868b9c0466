package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * Custom edit class for rc2kCpuSerialPortXXX objects
**/
public class EditSerialPort extends EditForm
{
	/**
	 * Inner class to listen for toggle events in the radiobutton
	 * panel.
	**/
	class ToggleListener implements ActionListener
	{
		/**
		 * Change the state of the Panel to display the correct
		 * components.
		 * 
		 * Since there is only a single group of radiobuttons
		 * we can be sure that the source will be one of them.
		**/
		public void actionPerformed( ActionEvent ev ){
			// The listener is added only to the mode buttons in buildForm, so the source is always
			// a toggle button.
			JToggleButton tb = (JToggleButton)ev.getSource();
			// The button text selects the mode: cli disables all mode fields, slip enables the
			// three SLIP fields, ppp enables only the config file. Any other text leaves them
			// unchanged.
			if( tb.getText().equals( "cli" ) ) {
				setEnabled( _SlipMtu, false );
				setEnabled( _SlipTxRxCompress, false );
				setEnabled( _SlipRxCompress, false );
				setEnabled( _PppConfigFile, false );
			}else if( tb.getText().equals( "slip" ) ) {
				setEnabled( _SlipMtu, true );
				setEnabled( _SlipTxRxCompress, true );
				setEnabled( _SlipRxCompress, true );
				setEnabled( _PppConfigFile, false );
			}else if( tb.getText().equals( "ppp" ) ) {
				setEnabled( _SlipMtu, false );
				setEnabled( _SlipTxRxCompress, false );
				setEnabled( _SlipRxCompress, false );
				setEnabled( _PppConfigFile, true );
			}
		}
	}
	/**
	 * Class constructor. Calls the superclass (EditForm)
	 * constructor to handle the general forms editing
	 * functionallity.
	**/
	public EditSerialPort( String[] mibNodes )
	{
		super( mibNodes );
	}

	/**
	 * Cached var indices of corresponding MIB nodes for convenience
	 * in setting/getting values and enabling/disabling components.
	**/
	int _Mode 		= getVarIndex("rc2kCpuSerialPortMode");
	int _SlipMtu 		= getVarIndex("rc2kCpuSerialPortSlipMtu");
	int _SlipTxRxCompress 	= getVarIndex("rc2kCpuSerialPortSlipTxRxCompress");
	int _SlipRxCompress	= getVarIndex("rc2kCpuSerialPortSlipRxCompress");
	int _PppConfigFile	= getVarIndex("rc2kCpuSerialPortPppConfigFile");


	/**
	 * Build the form and set special properties for the CPU
	 * panel form.
	**/
	protected void buildForm()
	{
		super.buildForm();
		ToggleListener tl = new ToggleListener();
		RadioButtonPanel p = (RadioButtonPanel)getComponentAt( _Mode );
		// The mode panel is expected to hold three buttons, at positions 0 to 2.
		p.getButton( 0 ).addActionListener( tl );
		p.getButton( 1 ).addActionListener( tl );
		p.getButton( 2 ).addActionListener( tl );
	}
	/**
	 * Method to override superclasses implementation so that
	 * we can determine what component is active in the case
	 * of the radiobutton panel
	**/
	protected void setComponentValue( int i, SnmpVar var )
	{
		super.setComponentValue( i, var );
		if( i == _Mode ) {
			// INTEGER
			if( var.getType() == SnmpVar.INTEGER ) {
				int val = ((SnmpInt)var).getValue();
				RadioButtonPanel p = (RadioButtonPanel)getComponentAt( _Mode );
				// The mode value is 1-based, so it must be 1 to 3; value 1 clicks button 0.
				// doClick fires the ToggleListener, so the enabled fields follow the loaded value.
				p.getButton( val - 1 ).doClick();
			}
		}
	}
}
