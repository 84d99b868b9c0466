/*
 * Describes the front view of a 24-port stack chassis as fixed pixel coordinates for one card
 * slot, 24 ports and a set of chassis LEDs. getChildPos hands out the coordinate table for each
 * child class listed in getChildren, and getChildIndex gives the matching index arrays. The
 * constructor builds the LED rectangles from _ChassisLedPos, so they exist before setStatus
 * delegates LED updates to the superclass.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

/** Bay Stack 460 chassis - front view
 */
public class Chassis460_24 extends Chassis {

    /**
     * Single card slot origin; the card's own LED offsets are added to this point.
     */
    static final int[][] _CardPos = {
        { 0, 60 },
    };



    /**
     * Ports sit in pairs at y 60 and 88, with columns 28 pixels apart and a wider gap between x
     * 366 and 408.
     */
    static final int[][] _PortPos = {
        {226, 60}, {226, 88},
        {254, 60}, {254, 88},
        {282, 60}, {282, 88},
        {310, 60}, {310, 88},
        {338, 60}, {338, 88},
        {366, 60}, {366, 88},
        {408, 60}, {408, 88},
        {436, 60}, {436, 88},
        {464, 60}, {464, 88},
        {492, 60}, {492, 88},
        {520, 60}, {520, 88},
        {548, 60}, {548, 88},
    };
    
 
    
    /**
     * Also returned by getChildPos for every class other than Mda and Port_1.
     */
    static final int[][]_ChassisLedPos = {
			{596, 83},
			{619, 83},
			{596, 100},
			{619, 100},
			{596, 115},
			{619, 115},
			{ 641, 73},
			{ 641, 105},
			{ 651, 73},
			{ 651, 105},
			{ 661, 73},
			{ 661, 105},
			{ 671, 73},
			{ 671, 105},
			{ 681, 73},
			{ 681, 105},
			{ 691, 73},
			{ 691, 105},

			{ 641, 83},
			{ 641, 115},
			{ 651, 83},
			{ 651, 115},
			{ 661, 83},
			{ 661, 115},
			{ 671, 83},
			{ 671, 115},
			{ 681, 83},
			{ 681, 115},
			{ 691, 83},
			{ 691, 115},

			{ 701, 73},
			{ 701, 105},
			{ 711, 73},
			{ 711, 105},
			{ 721, 73},
			{ 721, 105},
			{ 731, 73},
			{ 731, 105},
			{ 741, 73},
			{ 741, 105},
			{ 751, 73},
			{ 751, 105},

			{ 701, 83},
			{ 701, 115},
			{ 711, 83},
			{ 711, 115},
			{ 721, 83},
			{ 721, 115},
			{ 731, 83},
			{ 731, 115},
			{ 741, 83},
			{ 741, 115},
			{ 751, 83},
			{ 751, 115},
    	
    	
    };
    
    static final int[] _ChassisLedIndex = new int[] {
    		5 , 
    }; 

    /** Constructor
     */
    public Chassis460_24() {
        // Must run in the constructor so the LED rectangles exist before any setStatus call.
        super.buildLeds(_ChassisLedPos);
    }

    /** Chassis bitmap
     */
    public String getBitmap() {
        return "bs460_24_front.gif";
    }

    /** Child classes
     */
    static final Class[] _Children = {
        Mda.class,
        Port_1.class,
        ChassisLedChameleon.class,
    };

    public Class[] getChildren() {
        return _Children;
    }

    /** Get bitmap child index array
     */
    public int[] getChildIndex(Class cls,
            int portIndex) {
        if (cls == ChassisLedChameleon.class) {
            return _ChassisLedIndex;
        } else if (cls == Mda.class) {
            // The card's index comes from the superclass rather than from a local table.
            return super.getMdaCardIndex();                 // call method in superclass
        } else {
            // Ports are numbered across the whole stack from 1: for chassis index 1 and portIndex
            // 3 this yields PortPerUnit + 4.
            int parentIndex = getChassisIndexInStack();     // get index of this chassis in stack
            int[] idx = new int[]{
                parentIndex*BayStack.PortPerUnit + portIndex + 1,  // [0] : port index
            };
            return idx;
        }
    }

    /** Get bitmap child position array
     */
    public int[][] getChildPos(Class cls) {
        if (cls == Mda.class) {
            return _CardPos;
        } else if (cls == Port_1.class) {
            return _PortPos;
        } else {
            // ChassisLedChameleon and any unlisted class fall through to the LED table.
            return _ChassisLedPos;
        }
    }

    /** Update status
     */
    public void setStatus(Array values, int startIndex, PhysicalView view) {
    	// The LED status update is handed to the superclass with mask 0x3f, and the view argument
    	// is not passed on.
    	super.setLedStatus(values, startIndex, (byte)0x3f);
    }


}
