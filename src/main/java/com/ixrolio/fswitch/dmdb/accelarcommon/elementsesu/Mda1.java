/*
 * Draws a media module slot on the device view and picks its picture from the esuSwL2PortInfoType
 * status: 5 shows the four-port TX image, 7 the SFP image, and any other value the empty slot.
 * Images are loaded once into a static cache shared by every instance. The slot holds four
 * EsuComboPort children at fixed offsets, whose indexes count up from _baseIndex. An action event
 * opens the element's edit dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class Mda1 extends PhysicalElement implements ActionListener
{
	/**
	 * Module type codes reported by esuSwL2PortInfoType; TX_MDA also serves as the default child
	 * base index.
	 */
	protected static final int TX_MDA	= 5;
	protected static final int GBIC_MDA = 7;

	// Image indexes
	protected static final int TX_MDA_IMAGE		= 0;
	protected static final int GBIC_MDA_IMAGE	= 1;
	protected static final int EMPTY_MDA_IMAGE	= 2;

	// MDA images cache (shared accross all MDA types)
	static Image[] _MDAImages = { null, null, null };
		
	// MDA child class
    static final Class[] _Children =
    {    	
    	 com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.EsuComboPort.class
    };    

	// MDA childs position
	static final int[][] _PortPos =
	{
		{ 94, 25 },
		{ 124, 25 },
		{ 154, 25 },
		{ 184, 25 },
   };
	
	/**
	 * First child index of this slot: with base 5, the child at position 2 gets index 7. Mda2 sets
	 * this to 9.
	 */
	int _baseIndex = TX_MDA;
 
    protected static String[] _StatusVar = {
        "esuSwL2PortInfoType"
       };
 
	public String[] getStatusVar()
	{
		return _StatusVar;
	}
     
    public void actionPerformed(ActionEvent e)
    {        
    	PhysicalView pv = getView();
    
    	pv.dialogAction(getEditDialog(), "");
    }    
      
    public String getBitmap()
    {
    	return "esu1850_mda_empty.gif";
    }
  
    public Class[] getChildren()
    {
		return _Children;
    }	
    
	public int[][] getChildPos(Class childClass)
	{
		return _PortPos;
	}
	
	/**
	 * Returns a one-element index array for EsuComboPort children and null for any other class.
	 */
	public int[] getChildIndex(Class childClass, int childPos)
	{
		int indexes[] = (childClass == com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.EsuComboPort.class)
			? new int[1] : null;
			
		if (indexes != null)
			indexes[0] = _baseIndex + childPos;
	
		return indexes;
	}	    
    	
	/**
	 * Reads only the variable at pos, updates _image from it, and repaints at the element's
	 * rectangle.
	 */
	public void setStatus(Array a, int pos, PhysicalView pv)
    {
        SnmpVarBind vb = (SnmpVarBind) a.elementAt(pos);
        setImageBaseOnSnmpVar(vb.getVar());        
   
        pv.updateImage(_image, _rect.x, _rect.y);
    }
    
    protected void setImageBaseOnSnmpVar(SnmpVar status)
    {
        // A non-integer value leaves the current image untouched.
        if(status instanceof SnmpInt) 
        {
			int statusValue = ((SnmpInt)status).getValue();
			
            if (statusValue == TX_MDA)  _image = getMDAImage(TX_MDA_IMAGE, "esu1850_mda_4tx.gif");
            else if (statusValue == GBIC_MDA) _image = getMDAImage(GBIC_MDA_IMAGE, "esu1850_mda_sfp.gif");
            else _image = getMDAImage(EMPTY_MDA_IMAGE, "esu1850_mda_empty.gif");
            
        } // if status
    	
	} // setImageBaseOnSnmpVar
	
	/**
	 * Each cache slot is filled on first request and reused, so filename matters only on the first
	 * load for an index. On IOException or an unknown index, the current _image is returned and
	 * nothing is cached, so a failed load is tried again on the next call.
	 */
	public Image getMDAImage(int imageIndex, String filename)
    {
		Image image;
		
        try {
        	switch (imageIndex)
        	{
        	case TX_MDA_IMAGE:
        		if (_MDAImages[TX_MDA_IMAGE] == null)
        			_MDAImages[TX_MDA_IMAGE] = Discover.getInstance().getImage(filename);
        		image = _MDAImages[TX_MDA_IMAGE];
        		break;
        	
        	case GBIC_MDA_IMAGE:
        		if (_MDAImages[GBIC_MDA_IMAGE] == null)
        			_MDAImages[GBIC_MDA_IMAGE] = Discover.getInstance().getImage(filename);
        		image = _MDAImages[GBIC_MDA_IMAGE];
        		break;
        		        		
        	case EMPTY_MDA_IMAGE:
        		if (_MDAImages[EMPTY_MDA_IMAGE] == null)
        			_MDAImages[EMPTY_MDA_IMAGE] = Discover.getInstance().getImage(filename);
        		image = _MDAImages[EMPTY_MDA_IMAGE];
        		break;
        		
        		default:
        		image = _image;
        	} // switch
        }
        catch(IOException ex)
        {
            image = _image;
        }
        
        return image;
    }
        
    /**
     * The slot itself is never selectable.
     */
    public boolean isSelectable()
    {
    	return false;
    }
    
	/*
     * Convert a class name String into a Class.
     */
    static Class classForName(String name)
    {
    	try
    	{
    		return Class.forName(name);
    	}
    	catch (ClassNotFoundException e)
    	{
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
}
