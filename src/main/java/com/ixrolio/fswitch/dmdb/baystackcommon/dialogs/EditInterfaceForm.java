/*
 * Edits a port's speed and duplex settings and limits which speed choices can be picked. Callers
 * register limits with addPortAdminSpeedLimit. Each limit is stored in portLimits as a Vector of
 * Integers: stack type (-1 for any), port, then the allowed speed button indexes. As values
 * arrive, setComponentValue keeps the port from the ifIndex field; on the speed field it disables
 * all four speed buttons, then re-enables those in the first matching limit. buildForm separately
 * disables some choices for one product type and firmware range.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.util.Vector;

    public class EditInterfaceForm extends EditForm {

        /**
         * Form column indices from getVarIndex.
         */
        int _rcPortAdminDuplex, _rcPortAdminSpeed, _ifIndex;

        /**
         * Button positions in the speed and duplex radio panels, using the same numbering as the
         * public ADMIN_SPEED constants.
         */
        final int _speedNone    = 0;
        final int _speed10Mbps  = 1;
        final int _speed100Mbps = 2;
        final int _speed1000Mbps = 3;
        final int _duplexHalf   = 0;

        public static final int ADMIN_SPEED_NONE = 0;
        public static final int ADMIN_SPEED_10MBPS = 1;
        public static final int ADMIN_SPEED_100MBPS = 2;
        public static final int ADMIN_SPEED_1GBPS = 3;
        
        final int numSpeeds = 4;
        
        /**
         * Port number within its unit, taken from the last ifIndex value set.
         */
        int _portIndex;

        int _numPorts         = 64;
        /**
         * Replaced in the constructor; the size given is only a starting capacity and does not cap
         * the number of limits.
         */
        Vector portLimits    = new Vector(_numPorts);

        public EditInterfaceForm(String[] args, DMDialog parent) {
            super(args, parent);

            _numPorts = DmId._NumPorts;
            portLimits = new Vector(_numPorts);

            _rcPortAdminDuplex = getVarIndex("rcPortAdminDuplex");
            _rcPortAdminSpeed = getVarIndex("rcPortAdminSpeed");
            _ifIndex = getVarIndex("ifIndex");
        }
        
        /**
         * A fresh list is made, so limits added earlier are dropped; call this before adding any.
         */
        public void setBasePortNum(int numPorts) {
            _numPorts = numPorts;
            portLimits = new Vector(_numPorts);            
        }

        /**
         * Adds a limit that allows one speed button for the given stack type and port.
         */
        public void addPortAdminSpeedLimit(int stackID, int port, int speed) {
            Vector limit = new Vector(3);          
            limit.add(new Integer(stackID));
            limit.add(new Integer(port));
            limit.add(new Integer(speed));
            portLimits.add(limit);
        }
        
        public void addPortAdminSpeedLimit(int port, int speed) {
            // -1 makes the limit apply to any stack type.
            addPortAdminSpeedLimit(-1, port, speed);
        }
        
        public void addPortAdminSpeedLimit(int stackID, int port, int[] speed) {
            int size = speed.length;
            
            // An empty array adds no entry, so that port keeps all its buttons.
            if (size<1) return;
            
            Vector limit = new Vector(size+2);          
            limit.add(new Integer(stackID));
            limit.add(new Integer(port));
            for (int i=0; i<size; i++)
                limit.add(new Integer(speed[i]));
            portLimits.add(limit);
        }
        
        public void addPortAdminSpeedLimit(int port, int[] speed) {
            addPortAdminSpeedLimit(-1, port, speed);
        }

        protected void buildForm() {
            super.buildForm();

            int productNum = DmId.getBayStackType(Discover.getSysObjectID());
            // The version.length > 1 test below keeps a one-part version from being indexed past
            // its end.
            int[] version = DmId.getVersion();

            // Restrict speed and duplex choices on product type 14 with firmware 2.x (x > 0)
            if ((productNum == 14) && (version.length > 1) && (version[0] == 2) && (version[1] > 0)){

                ((RadioButtonPanel)getComponentAt(_rcPortAdminSpeed)).getButton(_speedNone).setEnabled(false);
                ((RadioButtonPanel)getComponentAt(_rcPortAdminSpeed)).getButton(_speed10Mbps).setEnabled(false);
                ((RadioButtonPanel)getComponentAt(_rcPortAdminSpeed)).getButton(_speed100Mbps).setEnabled(false);

                ((RadioButtonPanel)getComponentAt(_rcPortAdminDuplex)).getButton(_duplexHalf).setEnabled(false);
            }
        }

        protected void setComponentValue(int i, SnmpVar data) {
            super.setComponentValue(i, data);

            try {
                // The speed field uses the port found here, so ifIndex must be set first;
                // otherwise the last port seen, or 0, is used.
                if (i==_ifIndex) {
                    _portIndex = ((SnmpInt)data).getValue();
                    // Strip off the full ifIndex if necessary
                    _portIndex %= BayStack.PortPerUnit;
                }

                if (i==_rcPortAdminSpeed) {
                    int count = portLimits.size();

                    boolean found = false;
                    // Find the settings for this port
                    for (int idx = 0; ((idx < count) && !found); idx++) {
                        // The loop stops at the first match, so an earlier limit overrides a later
                        // one for the same port.
                        Vector limit = (Vector)portLimits.elementAt(idx);
                        int stack = ((Integer)limit.elementAt(0)).intValue();
                        int port = ((Integer)limit.elementAt(1)).intValue();
                        // A limit applies if its stack type matches the device type or is -1.
                        if ((port == _portIndex) && ((stack == DmId.getType()) || (stack == -1))) {
                            // Set the proper values as enabled.
                            found = true;

                            // Entries from position 2 on are the allowed button indexes.
                            int size = limit.size();

                            // first disable all
                            for (int rState = 0; rState < 4; rState++)
                                ((RadioButtonPanel)getComponentAt(_rcPortAdminSpeed)).getButton(rState).setEnabled(false);

                            // turn the correct ones back on
                            for (int lState = 2; lState < size; lState++) {
                                // Each value is used directly as a button position; a value with
                                // no button throws, the catch below absorbs it, and the rest stay
                                // disabled.
                                int state = ((Integer)limit.elementAt(lState)).intValue();
                                ((RadioButtonPanel)getComponentAt(_rcPortAdminSpeed)).getButton(state).setEnabled(true);
                            }
                        }

                    }
                }
            }catch (Exception e) {
            }
        }
    }
