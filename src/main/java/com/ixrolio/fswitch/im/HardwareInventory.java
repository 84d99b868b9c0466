/*
 * Abstract base for hardware inventories. It passes the device family, thread pool and SNMP
 * session to Inventory unchanged, defines the string keys Hardware, Chassis, Card, Stack and Mda,
 * and shows itself as "Hardware".
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.ThreadPool;

/**
 * HardwareInventory is the base class for all hardware inventories.
 */
public abstract class HardwareInventory extends Inventory {
    
    public static final String _HardwareKey = "Hardware";
    public static final String _ChassisKey = "Chassis";
    public static final String _CardKey = "Card";
    public static final String _StackKey = "Stack";
    public static final String _MdaKey = "Mda";
    
    public HardwareInventory( DeviceFamily df, ThreadPool threads, SnmpSession session ) {
        super( df, threads, session );
    }

    public String toString() {
        return _HardwareKey;
    }
}
