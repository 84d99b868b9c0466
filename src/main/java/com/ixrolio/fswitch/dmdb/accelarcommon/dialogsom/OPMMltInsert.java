/*
 * Insert form for a new MLT. It pre-fills the name from the id field, and it swaps the port
 * members field for a picker limited to the device's potential MLT members. On 8k devices it
 * checks slot notation before inserting. After a successful insert it clears the OPMMlt cache, so
 * later lookups see the new MLT.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class OPMMltInsert extends InsertForm {

    /**
     * _mltType is tested against -1 in build, so that variable may be missing from the form.
     */
    int _id = getVarIndex("rcMltId");
    int _portType = getVarIndex("rcMltPortType");
    int _name = getVarIndex("rcMltName");
    int _portMembers = getVarIndex("rcMltPortMembers");
    int _mltType = getVarIndex("rcMltMltType");
    /**
     * Fetched on the first port dialog and reused for the rest of this form's life.
     */
    PortSet _potential;
    

    public OPMMltInsert(InsertDialog d, EditTable t) {
        super(d, t);
    }

    /**
     * Overriden to provide a custom MltPortSet class.
     */
    public JComponent buildComponent(String name, MibNode node, int pos) {

        // The port members position is matched, not its name. The form passes itself both as the
        // holder of _potential and as the base port set's form.
        if ( pos == _portMembers ) 
            return new MltPortSet(this, name, this);

        return super.buildComponent(name, node, pos);
    }

    /**
     * On 8k devices the slot digit in front of each '/' in the port
     * members must parse as a number. Clears the MLT cache after insert.
     */
    public void insert() throws SnmpException, Exception {

        // Each '/' needs a digit just before it. "1/1,2/3" passes, while "a/1" throws
        // NumberFormatException. A leading '/' makes substring throw. Either exception stops the
        // insert.
        if ( DmId.is8k( Discover.getDeviceType() ) ) {
            Chassis elem = (Chassis) Discover.getRootElement();
            String part = getComponentText( _portMembers ).trim();
            // check the slot notation

            for(int k=part.indexOf('/'); k != -1; k=part.indexOf('/',k+1)) {
                if ( k > part.length() ) break;
                Integer.parseInt( part.substring(k-1,k) );
            }
        }
        super.insert();
	// Reached only after a successful insert, so a failed insert keeps the cache.
	OPMMlt.clear();
    }

    public void build() {
        super.build();
        FieldPanel f = (FieldPanel)(getComponentAt(_id));
        // The id field must parse as an integer; id 5 gives the name "MLT-5".
        int mltId = Integer.parseInt(f.getText());
        JTextField field = (JTextField)(getComponentAt(_name));
        field.setText( "MLT-" + mltId );
        
        // The first type button is clicked to select it only after the listener is attached to all
        // three buttons.
        if( _mltType != -1 ) {
            ToggleListener listener = new ToggleListener();
            ((RadioButtonPanel)getComponentAt( _mltType ) ).getButton(0).addActionListener( listener );
            ((RadioButtonPanel)getComponentAt( _mltType ) ).getButton(1).addActionListener( listener );
            ((RadioButtonPanel)getComponentAt( _mltType ) ).getButton(2).addActionListener( listener );
	    ((RadioButtonPanel)getComponentAt( _mltType ) ).getButton(0).doClick();
        }
    }
    
    class ToggleListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e) 
      {	
	 JToggleButton	sourceBtn = (JToggleButton)e.getSource();
      }
    }

    /**
     * PortSet that limits the selectable ports to the potential MLT members.
     */
    static class MltPortSet extends DMPortSet {
        
        private final OPMMltInsert mltInsert;

        /**
         * thiz supplies the session and _potential, while i goes to the base port set.
         */
        public MltPortSet(OPMMltInsert thiz, String name, OPMMltInsert i) {
            super(name, i);
            mltInsert = thiz;
        }

        /**
         * Overridden to enable only the potential member ports
         */
        public void showPortDialog(PortEditor editor, JComponent modal) {
            try {
                // A single GET of the scalar at instance 0, done only once per form.
                if ( mltInsert._potential == null  ) {
                    SnmpString ps = (SnmpString) mltInsert.getSession().get
                        ( new SnmpOID( DMMibNode.get
                            ("rcMltPotentialMembers",
                             Discover.getRootElement()).getOid(), 0 ) );
                    mltInsert._potential = new PortSet(ps.getValue(), Discover.getRoot());
                }
                // All ports are disabled first, then only the potential members are enabled. If
                // the GET fails, both steps are skipped, but the dialog still opens.
                editor.getPortPanel().setEnabled(false);
                editor.getPortPanel().setEnabled(mltInsert._potential,true);
            } catch (SnmpException snmpe) {
                SnmpLog.println(snmpe);
            }
            super.showPortDialog(editor,modal);
        }
    }
}
