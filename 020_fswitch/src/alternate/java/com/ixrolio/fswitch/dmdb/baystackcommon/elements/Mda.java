package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/** MDA card image
 */
public class Mda extends PhysicalElement
    implements ActionListener {
	
    static String[] _StatusVar = {
    	"s5ChasBrdLeds",     
    };
    static final int[] _StatusVarIndex = {
        6
    };
    
    /** Is this Mda on a 24-port based chassis
    */
    public boolean Is24Port() {
    	PhysicalElement parent = (PhysicalElement)getParent();
     	if ((parent instanceof Chassis460_24) ||
    		(parent instanceof Chassis350_200_24) ||
    		(parent instanceof Chassis350_24) ||
     		(parent instanceof Chassis410_24) ||
     		(parent instanceof Chassis450_200_24) ||
     		(parent instanceof Chassis450_24))
     		return true;
     	return false;
    }
    /** Parent's port count
    */
    public int getParentPortCount() {
    	// If this is a 24-port based chassis, then 
    	// return 24
    	if (Is24Port() ) {
    		return 24;
    	}
    	// Top card in 470-48T
    	PhysicalElement parent = (PhysicalElement)getParent();
     	if (parent instanceof Chassis470_48T) {
     		return 48;
     	}   
    	// Assuming 14-port card under 1400/1450
    	if (parent instanceof Chassis1450 ||
    		parent instanceof Chassis1400) {
    		return 14;
     	}   	

    	return 12;
    }

    public String getEditDialog() {
   		return "editCardMda";
    }

    public int[] getChildIndex(Class cls,
                               int portIndex) {
        if (AbstractPort.class.isAssignableFrom(cls)) {
            // MDA ports are numbered after the parent's own ports. On a 24-port chassis portIndex
            // 0 gives 25, and on a 470-48T it gives 49.
            int[] idx = new int[] {
                portIndex + 1 + getParentPortCount
                	(),  // [0] : port index
            };

            // Check if this mda is on a stack chassis, e.g. 460
            Chassis parent = (Chassis)getParent();
            // Only these chassis add the stack offset. The 350 models count as 24-port in Is24Port
            // but get no offset here.
            if ((parent instanceof Chassis460_24) ||
            	(parent instanceof Chassis410_24)  ||
            	(parent instanceof Chassis450_12)  ||
            	(parent instanceof Chassis450_12F)  ||
            	(parent instanceof Chassis450_200_12)  ||
            	(parent instanceof Chassis450_200_24)  ||
            	(parent instanceof Chassis450_24)) 
            {
                // Add the chassis position in the stack to the port index
                int chassisIndexInStack = ((Chassis)parent).getChassisIndexInStack();
                idx[0] += ((int)chassisIndexInStack * BayStack.PortPerUnit); 
            }
            return idx;
        } else {
            return null;
        }
    }

    public String[] getStatusVar() {return _StatusVar;}
    public int[] getStatusVarIndex(int[] ifIndex) {
    	// Stack chassis: index depends on the chassis position in the stack
    	Chassis parent = (Chassis)getParent();
       	if ((parent instanceof Chassis460_24) ||
           	(parent instanceof Chassis410_24)  ||
           	(parent instanceof Chassis450_12)  ||
           	(parent instanceof Chassis450_12F)  ||
           	(parent instanceof Chassis450_200_12)  ||
           	(parent instanceof Chassis450_200_24)  ||
           	(parent instanceof Chassis450_24)) {

        	int chassisIndexInStack = ((Chassis)parent).getChassisIndexInStack();
        	// Stack position 0 gives 6, the same as _StatusVarIndex. Position 1 gives 11 and
        	// position 2 gives 16.
        	int[] idx = new int[]{
        			(chassisIndexInStack + 1) * 5 + 1	
        	};
        	return idx;
       	}
    	
        return _StatusVarIndex; 
    }

    //
    // Builds the leds array.
    // values holds the x/y coordinates of the leds.
    //
    Rectangle[] _Leds;
    /** Build the array of led coordinates
     */
    public void buildLeds(int values[][]) {
        // _Leds stays null until this runs, so it must be called before setStatus,
        // setStatusSkipPhy or update.
        _Leds = new Rectangle[values.length];
        for (int i = 0; i < _Leds.length; ++i)
            _Leds[i] = new Rectangle(values[i][0], values[i][1], 7, 7);
    }
            
    public void setStatus(Array values, int startIndex, PhysicalView view) {
        SnmpVarBind vb = (SnmpVarBind)values.elementAt(startIndex);
        SnmpString v = (SnmpString)vb.getVar();
        byte[] b = v.getValue();
        
        // Status nibbles start at byte 2, and each byte carries two LEDs, high nibble first. Byte
        // 0x12 sets LED j to 1 and LED j+1 to 2. The loop stops when either the bytes or the LEDs
        // run out.
        for (int k = 2, j = 0;
             k < b.length && 
             j < _Leds.length; k++, j += 2) {
             // The shift sign-extends negative bytes, but update reads only bits 0 and 1, which
             // still come from the high nibble.
             update(j, b[k] >> 4);
             if (j + 1 < _Leds.length)
             	 update(j + 1, b[k] & 0xf);
        }
    }
    
    /** setStatusSkipPhy - 
     * 		skip the status nibbles from _Leds.length / 2 up to
     * 		_Leds.length (phy ports)
     */
    public void setStatusSkipPhy(Array values, int startIndex, PhysicalView view) {
        SnmpVarBind vb = (SnmpVarBind)values.elementAt(startIndex);
        SnmpString v = (SnmpString)vb.getVar();
        byte[] b = v.getValue();

        int phyIndex,
        	phyBegin,
        	phyEnd;
        // Initialize phy ports index for skippping
        phyBegin = _Leds.length / 2;
        phyEnd   = phyBegin * 2;
        phyIndex = 0;              // index of the status nibble
        
        for (int k = 2,            // byte's index in the array
        		 j = 0;            // index for led
             k < b.length && 
             j < _Leds.length; k++) {

        	 // Skip phy ports, if any
        	if( (phyIndex < phyBegin) || (phyIndex >= phyEnd)) {
        		// Set led status for 'even' index port
        		update(j++, b[k] >> 4);
        	}
        	phyIndex++;

        	if (j < _Leds.length) {
        		// Skip phy ports, if any
        		if( (phyIndex < phyBegin) || (phyIndex >= phyEnd)) {
        			// Set led status for 'odd' index port
        			update(j++, b[k] & 0xf);
        		}
        	}
        	
        	// 2 ports done
        	phyIndex++;
        }
    }
    

    static Image _ledImage = null;
    
    /** Update status
     */
    void update(int i, int b) {
        // The image is static, so it is found once and shared by every Mda. If the view has no
        // ChassisLedChameleon it stays null and the search repeats on each call.
        if (_ledImage == null) {
        	// Looking for ChassisLedChameleon in the entire view elements
            Array elements = getView().getElements();
            for (int j = 0; j < elements.size(); ++j) {
                PhysicalElement element = (PhysicalElement)elements.elementAt(j);
                if (element instanceof ChassisLedChameleon) {
                	// 
                	// Here we get the image from ChassisLedChameleon and 
                	// use it to draw individual port leds.
                	// 
                    _ledImage = element.getImage();
                    break;
                }
            }
        }

		//
		// Get port led status and process.
		//
        Color color = Color.black;
        // Bit 0 takes priority: 1 or 3 is green, 2 is yellow and 0 is black. Bits above 1 are
        // ignored.
        if ((b & 1) == 1)
            color = Color.green;
        else if (((b & 2) == 2) || ((b & 3) == 3)) {
            color = Color.yellow;
        }

        //
        // Led position is relative to the card position in the parent chassis
        //
        PhysicalElement chassis = (PhysicalElement)getParent();
        int[][] pos = chassis.getChildPos(Mda.class);      	
        int x0 = pos[0][0];
        int y0 = pos[0][1];
        
        // The LED is drawn at its own offset plus the card origin plus the chassis origin. LED
        // (10,5), card (0,60) and a chassis at (100,200) give (110,265).
        Rectangle chassisRrect = chassis.getRect();

        // Update image
        getView().updateImage(_ledImage, 
                              new Rectangle(_Leds[i].x + x0 + chassisRrect.x,
                                            _Leds[i].y + y0 + chassisRrect.y,
                                            _Leds[i].width,
                                            _Leds[i].height),
                              color);
    }
  
   public String toString() {
        // getIndex() must hold at least three entries.
        return new StringBuffer("MDA ").
            append(getIndex()[1]).
            append(".").
            append(getIndex()[2]).
            toString();
    }

    //
    // popup menu stuff
    //
	static JPopupMenu _Menu;
	public void actionPerformed(ActionEvent evt) {
		getView().dialogAction(getEditDialog(),  "");
	}
	
	public JPopupMenu getMenu() {
		if (_Menu == null)
			_Menu = buildStandardMenu(this);
		return _Menu;
	}
}
