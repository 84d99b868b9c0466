package com.ixrolio.fswitch.lib.jnm;

//******************************************************************************
// Class: IfIndexIf2
//******************************************************************************
public interface IfIndexIf2 extends IfIndexIf {

    /**
     * Returns the ifIndex values of the slot ports as a long list
     *
     * @return an array of ifIndex values
     */
    public abstract long[] getSlotPorts();

} // public abstract interface IfIndexIf2
