package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Card_24656 extends PhysicalElement {
        
    /**
     * Filled lazily the first time they are needed; the _Children initializer below fills them.
     */
    static Class port2Class,ledClass;

        static final Class[] _Children = {
                (port2Class!=null)?port2Class:(port2Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")),
                (ledClass!=null)?ledClass:(ledClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led"))
        };

        static final int[][] _PortPos = {
                {68,25}
        };


        /**
         * The single port shares index 25 with all three LEDs in _LedIndex.
         */
        static final int[] _PortIndex = {25};

        static final int[][] _LedPos= {
                {150,25},
                {150,35},
                {150,45}
        };

        
       static final int[][] _LedIndex = {
                {25},
                {25},
                {25}
        };
        /**
         * Turns the checked ClassNotFoundException into an Error so it can be called from static
         * initializers.
         */
        static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
    /**
     * Return the name of image to be rendered on this Device.
     * 
     */
    public String getBitmap() {
        return "450_24_1sx.gif";
    }


    /**
     * @see com.ixrolio.fswitch.dm.PhysicalElement#getChildIndex(Class, int)
     */
    public int[] getChildIndex(Class childClass, int idx) {
        // Port childClass is an Port_2 this method 
	// should return _PortIndex
	if(childClass == ((port2Class!=null)?port2Class:(port2Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")))) {
	    return _PortIndex;
	} else {
	    // Any child other than Port_2 is treated as an LED; idx must be 0 to 2 or this throws
	    // ArrayIndexOutOfBoundsException.
	    return _LedIndex[idx];
	}
    }
    
    
    /**
     * The <code>getChildPos</code> method is used to define the postion of a
     * child with respect to the original Device image
     * dimension.
     *@param Class a valid Class of its child
     *@return a 2D matrix for position x and y of a child
     */
    public int[][] getChildPos(Class childClass) {
	// Port childClass is an Port_2 this method 
	// should return _PortPos
	if(childClass == ((port2Class!=null)?port2Class:(port2Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2")))) {
	    return _PortPos;
	} else {
	    // Three LEDs in a column at x 150, 10 pixels apart.
	    return _LedPos;
	}
    }

    public  Class[] getChildren()
    {   
        return _Children;
    }
}
