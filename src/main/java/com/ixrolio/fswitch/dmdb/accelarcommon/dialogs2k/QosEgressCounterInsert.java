/*
 * Builds the insert form for a QoS egress counter. Four "monitor all" checkboxes each control one
 * id field: port, VLAN, queue or drop precedence level. build() disables all four id fields and
 * attaches one shared listener to the four boxes. After that, selecting a box disables its field
 * and clearing it enables the field again. The field indexes are static and are set in the
 * constructor, before build() uses them.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class QosEgressCounterInsert extends InsertForm {

    /**
     * Static indexes are shared by all instances and are rewritten each time a form is
     * constructed.
     */
    static int _PortNum;
    static int _VlanId;
    static int _QueueId;
    static int _DropPrecLevel;
    static int _MonitorAllPorts;
    static int _MonitorAllVlans;
    static int _MonitorAllQueues;
    static int _MonitorAllDropPrecLevels;
   
    public QosEgressCounterInsert(InsertDialog parent, EditTable table) {
        super(parent, table);

        _PortNum = getVarIndex("rcQosEgressCounterPortNum");        
        _VlanId  = getVarIndex("rcQosEgressCounterVlanId");        
        _QueueId  = getVarIndex("rcQosEgressCounterQueueId");        
        _DropPrecLevel  = getVarIndex("rcQosEgressCounterDropPrecLevel");        
        _MonitorAllPorts  = getVarIndex("rcQosEgressCounterMonitorAllPorts");        
        _MonitorAllVlans  = getVarIndex("rcQosEgressCounterMonitorAllVlans");        
        _MonitorAllQueues  = getVarIndex("rcQosEgressCounterMonitorAllQueues");        
        _MonitorAllDropPrecLevels  = getVarIndex("rcQosEgressCounterMonitorAllDropPrecLevels");        
    }

    public void build() {
        super.build();

	// One listener serves all four boxes and tells them apart by their text.
	MonitorAllListener monitor = new MonitorAllListener();

	((JCheckBox)getComponentAt(_MonitorAllPorts)).addActionListener(monitor);
        // Each id field starts disabled and becomes editable only after its box fires an action
        // while cleared.
        setEnabled(_PortNum, false);

	((JCheckBox)getComponentAt(_MonitorAllVlans)).addActionListener(monitor);
        setEnabled(_VlanId, false);

	((JCheckBox)getComponentAt(_MonitorAllQueues)).addActionListener(monitor);
        setEnabled(_QueueId, false);

	((JCheckBox)getComponentAt(_MonitorAllDropPrecLevels)).addActionListener(monitor);
        setEnabled(_DropPrecLevel, false);

    }

    /**
     * Monitor All Ports/Vlans/QOS Queues/Drop Precedence Levels checkbox 
     * listener.
     * Selecting the checkbox makes the corresponding input port or Vlan Id
     * or Queue Id or Drop Precedence Level not editable.
     */

    class MonitorAllListener implements ActionListener {

        /**
         * A checkbox whose text matches none of the four names changes nothing. The JToggleButton
         * cast covers the JCheckBox components registered in build().
         */
        public void actionPerformed(ActionEvent evt) {
            JToggleButton selected = (JToggleButton)evt.getSource();
            boolean check = false;

            if (selected.getText().equals("MonitorAllPorts")) {
                // check is simply the box's selected state, and the field is enabled exactly when
                // the box is cleared.
                check = (selected.isSelected()) ? true : false;
                setEnabled(_PortNum, !check);
            } else if (selected.getText().equals("MonitorAllVlans")) {
                check = (selected.isSelected()) ? true : false;
                setEnabled(_VlanId, !check);
            } else if (selected.getText().equals("MonitorAllQueues")) {
                check = (selected.isSelected()) ? true : false;
                setEnabled(_QueueId, !check);
            } else if (selected.getText().equals("MonitorAllDropPrecLevels")) {
                check = (selected.isSelected()) ? true : false;
 		setEnabled(_DropPrecLevel, !check);
	  }
        }
    }
}
