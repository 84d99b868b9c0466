/*
 * Gives an editable table a private SNMP session whose communities select a spanning tree group
 * from 1 to 16, chosen in a combo added after the inherited buttons. getSession builds that
 * session once, by clone or by hand, records the original communities, puts it in the device
 * manager's session table and opens it. If opening fails, it falls back to the inherited session.
 * actionPerformed turns a combo choice into suffixed communities and calls get(), passing every
 * other event to the superclass, and dispose releases the session.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.event.ActionEvent;
import java.net.SocketException;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class StpTable extends EMSEditTable
{
    static ResourceBundle _resources = ResourceBundle.getBundle( "com.ixrolio.fswitch.dmdb.alteon.resources.Resources" );

    JComboBox _treeValuesCombo;

    int _treeValue = 1;

    SnmpSession _session;

    String _originalRead;

    String _originalWrite;

    /**
     * Also read by StpEditForm for its own combo, so both offer the same sixteen labels.
     */
    public static final String[] _treeValues = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};

    // Suffix appended to the communities to select a spanning tree group
    public static final String PASSWORD_STG = "@stg";

    public StpTable( String[] vars, DMDialog parent )
    {
        super( vars, parent );
    }

    public SnmpSession getSession()
    {
        if( null == _session )
        {
            SnmpSession session = super.getSession();
            try
            {
                _session = (SnmpSession)session.clone();
            }
            catch( CloneNotSupportedException cnse )
            {
                // The session could not be cloned, so create a new
                // session with the same settings here.
                PEInfo peInfo = getParent().getFirstPhysicalElement().getPEInfo();
                _session = new SnmpSession( peInfo.getMibNodes(), peInfo.getKeys() );
                Preferences prefs = getDeviceManager().getPreferences();
                _session.setTimeout( prefs.getInt("SNMPTimeout", SnmpSession._Timeout ) );
                _session.setRetries( prefs.getInt("SNMPRetries", SnmpSession._Retries ) );
                _session.setTrace( prefs.getBoolean("SNMPTrace", SnmpSession._Trace ) );
                _session.setAddress( session.getAddress() );
                _session.setVersion( session.getVersion() );
            }
            // Remember the original communities
            _originalRead = session.getReadCommunity();
            // The originals are read from the inherited session, so they never carry a group
            // suffix. They are set on the new session in both the cloned and the rebuilt case.
            _session.setReadCommunity( _originalRead );

            _originalWrite = session.getWriteCommunity();
            _session.setWriteCommunity( _originalWrite );

            // Register the session with the device manager
            getDeviceManager().getSessionTable().put( _session, _session );
            try
            {
                // Opening is the last step. A SocketException undoes the table entry and leaves
                // _session null, and actionPerformed then skips the community change because it
                // tests for null.
                _session.open();
            }
            catch(SocketException e)
            {
                getDeviceManager().getSessionTable().remove( _session );
                _session = null;
                return session;
            }
        }
        return _session;
    }

    public void dispose()
    {
        if( null != _session )
        {
            getDeviceManager().getSessionTable().remove( _session );
            _session.close();
            _session = null;
        }
        super.dispose();
    }

    protected void buildButtons()
    {
        super.buildButtons();
        _buttonPanel.add(new JLabel(_resources.getString("StpEditForm 1")));
		// Selecting index _treeValue - 1 keeps the combo in step with the group held in
		// _treeValue, which starts at 1.
		_treeValuesCombo = new JComboBox( _treeValues );
		_treeValuesCombo.setSelectedIndex( _treeValue - 1 );
		_treeValuesCombo.addActionListener( this );
		_buttonPanel.add( _treeValuesCombo );
    }

    public void actionPerformed( ActionEvent e )
    {
		if( e.getSource() == _treeValuesCombo )
		{
			// With read community "public", index 7 gives group 8 and "public@stg8", while group 1
			// adds nothing.
			_treeValue = _treeValuesCombo.getSelectedIndex() + 1;
			//Now modify the session
			if (null != _session) {
			    StringBuffer buf = new StringBuffer( _originalRead );
			    if( 1 != _treeValue )
			    {
			       buf.append( PASSWORD_STG );
			       buf.append( _treeValue );
			    }
			    _session.setReadCommunity( buf.toString() );

			    buf = new StringBuffer( _originalWrite );
			    if( 1 != _treeValue )
			    {
			       buf.append( PASSWORD_STG );
			       buf.append( _treeValue );
			    }
			    _session.setWriteCommunity( buf.toString() );
			}
			get();
		}
        else
        {
		    super.actionPerformed(e);
        }
	}
}
