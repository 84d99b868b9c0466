/*
 * Builds the edit form for one LAN port and enables or disables its fields according to the port
 * number and the selected port type. The tlsIfIndex value sets _portNum, and each later field is
 * compared against _basePortNum: ports above it get only the third type button and the two tag
 * fields, and ports at or below it get the other fields. The policing buttons follow the tlsIfType
 * selection, both when rows are filled and when either of the first two type buttons is clicked.
 * Before applying, a tag value of 4095 on a port above the base is refused.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class LanPortForm extends EditForm
{
  /**
   * Row indexes of the form's variables, looked up by name in the constructor; the checks in build
   * and applyChanges treat -1 as the variable being absent from the form.
   */
  int            _tlsIfIndex;
  int            _tlsIfType;
  /**
   * Set from the tlsIfIndex row, so that row has to be filled before the rows that compare it with
   * _basePortNum, or they use a stale or default value.
   */
  int            _portNum = 1;
  /**
   * Ports numbered above this count as the upper group; for example, with 12, port 13 gets only
   * the third type button and the tag fields.
   */
  int            _basePortNum = 12;
  int            _tlsIfPolicingState;
  int            _tlsIfCustDefaultFramesTag; 
  int            _tlsIfMgmtFramesTag;

  public LanPortForm( String varNames[], DMDialog dialog )
  {
    super( varNames, dialog );

    _tlsIfIndex                       = getVarIndex( "tlsIfIndex" );
    _tlsIfType                        = getVarIndex( "tlsIfType" );
    _tlsIfPolicingState               = getVarIndex( "tlsIfPolicingState" );
    _tlsIfCustDefaultFramesTag        = getVarIndex( "tlsIfCustDefaultFramesTag" );
    _tlsIfMgmtFramesTag               = getVarIndex( "tlsIfMgmtFramesTag" );
  }

  public LanPortForm(String[] varNames)
  {
    // Creates the form with no dialog.
    this(varNames, null);
  }

  public void setBasePortNum( int portNum )
  {
    _basePortNum = portNum;
  }
  
  protected void build()
  {
    super.build();

    // Put into the second component of each tag field's panel as the hint of accepted values.
    String  tagRange = "1..4094, 4096=untagged";

    try
    {
      // Any exception from a panel of another shape is ignored, and the hint text is left as it
      // was.
      if( _tlsIfCustDefaultFramesTag > -1 )
        ((JLabel)((FieldPanel)getComponentAt(_tlsIfCustDefaultFramesTag)).getComponent(1)).setText( tagRange );
      if( _tlsIfMgmtFramesTag > -1 )
        ((JLabel)((FieldPanel)getComponentAt(_tlsIfMgmtFramesTag)).getComponent(1)).setText( tagRange );
    }
    catch( Exception e ) {}
  }

  protected void buildForm()
  {
    super.buildForm();

    // Install actionListeners with the radio buttons so that we
    // can enable/disable policing options as necessary.
    ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).addActionListener( this );
    ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).addActionListener( this );
  }


  /**
   * Runs after the base class shows each value, and also sets what the user may edit. Rows other
   * than the index, type and tag rows are disabled on upper ports and enabled on the others.
   */
  protected void setComponentValue( int row, SnmpVar value )
  {
    super.setComponentValue( row, value );

    if( row == _tlsIfIndex )
    {
       _portNum = ((SnmpInt)value).getValue();
    }
    else if( row == _tlsIfType )
    {
      // Ports above the base port number only allow the third port type
      if( _portNum > _basePortNum )
      {
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).setEnabled( false );
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).setEnabled( false );
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(2).setEnabled( true );
      }
      else
      {
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).setEnabled( true );
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).setEnabled( true );
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(2).setEnabled( false );
      }
    }
    else if( row == _tlsIfCustDefaultFramesTag )
    {
      // The Cust default tag can only be set on ports above the base port number.
      getLabel( _tlsIfCustDefaultFramesTag ).setEnabled( _portNum > _basePortNum );
      ((FieldPanel)getComponentAt(_tlsIfCustDefaultFramesTag)).setEnabled( _portNum > _basePortNum );
    }
    else if( row == _tlsIfMgmtFramesTag )
    {
      // The Mgmt frames tag can only be set on ports above the base port number.
      getLabel( _tlsIfMgmtFramesTag ).setEnabled( _portNum > _basePortNum );
      ((FieldPanel)getComponentAt(_tlsIfMgmtFramesTag)).setEnabled( _portNum > _basePortNum );
    }
    else if( _portNum > _basePortNum )
    {
      // Other fields can't be edited on ports above the base port number
      setEnabled( row, false );
    }
    else
    {
      setEnabled( row, true );

      if( row == _tlsIfPolicingState )
      {
        // Policing options are open only while the first port type is selected; the row is enabled
        // first so the per-button settings are not overridden afterwards.
        setPolicingOptions( ((RadioButtonPanel)getComponentAt(_tlsIfType)).getSelected() == 0 );
      }
    }
  }


  public void actionPerformed( ActionEvent event )
  {
    Object  source = event.getSource();

    if( source instanceof JRadioButton )
    {
      // Manage enabling/disabling of the policing buttons.
      String  text = ((JRadioButton)source).getText();
      // Only the type buttons are matched by text; they recompute the policing buttons and skip
      // the base handling. Any other event goes to the superclass.
      if( text.startsWith( "trans" ) || text.startsWith( "map" ) )
      {
        setPolicingOptions( ((RadioButtonPanel)getComponentAt(_tlsIfType)).getSelected() == 0 );
        return;
      }
    }
    super.actionPerformed( event );
  }


  protected void applyChanges()
  {
    if( _tlsIfCustDefaultFramesTag > -1 )
    {
      // On ports above the base, 4095 is rejected, matching the 1..4094, 4096 hint. Focus moves to
      // the field and nothing is applied. Text that is not a number is left to the usual checks.
      if( (_portNum > _basePortNum) && isTag4095( _tlsIfCustDefaultFramesTag ) )
      {
        getComponentAt(_tlsIfCustDefaultFramesTag).requestFocus();
        Util.errorMessage( "CustDefaultFramesTag value cannot be 4095." );
        return;
      }
    }
    
    // Checked after the customer tag, so at most one error is shown for each apply.
    if( _tlsIfMgmtFramesTag > -1 )
    {
      if( (_portNum > _basePortNum) && isTag4095( _tlsIfMgmtFramesTag ) )
      {
        getComponentAt(_tlsIfMgmtFramesTag).requestFocus();
        Util.errorMessage( "MgmtFramesTag value cannot be 4095." );
        return;
      }
    }
    
    super.applyChanges();
  }


  /**
   * Returns true only for text that parses exactly to 4095; "4095" gives true, while "abc" or "
   * 4095" throw NumberFormatException and give false.
   */
  private boolean isTag4095( int index )
  {
    try
    {
      return Integer.parseInt( getComponentText( index ) ) == 4095;
    }
    catch( NumberFormatException e )
    {
      return false;
    }
  }


  protected void setPolicingOptions( boolean enabled )
  {
    try
    {
      // Policing buttons 3 to 5 are only handled on versions above 1.1.
      int[]   version  = DmId.getVersion();
      // True for a version with at least two parts where either the major or the minor part is
      // above 1: {1,2} and {2,0} give true, {1,1} and {3} give false.
      boolean v2_1     = ( (version.length > 1) && ((version[0] > 1) || (version[1] > 1)) );

      int     options = ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getComponentCount();
      
      // Buttons 0 and 1 are paired with 4 and 5, and button 2 with 3; one group is enabled and the
      // other disabled. When enabled is false, button 0 stays on only for the newer versions.
      if( enabled )
      {
        ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(0).setEnabled( true );
        ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setEnabled( true );
        ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setEnabled( false );
        if( v2_1 )
        {
          ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(3).setEnabled( false );
          ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(4).setEnabled( true );
          ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(5).setEnabled( true );
        }
      }
      else
      {
        ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(0).setEnabled( v2_1 );
        ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setEnabled( false );
        ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setEnabled( true );
        if( v2_1 )
        {
          ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(3).setEnabled( true );
          ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(4).setEnabled( false );
          ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(5).setEnabled( false );
        }
      }
    }
    catch( Exception e ) {}
  }
}
