package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.TitleMenuItem;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Any class that extends PhysicalElement must be a class that is physically 
 * found in the device such as a slot or a router chassis. These physical
 * components shall have the following properties: 
 *
 *	<ul>
 *	<li> Be stackable
 *	<li> Be identified by one or more MIB variables 
 *	<li> Have a physical image associated with it 
 *	<li>Once discovered, be selectable
 *	</ul>
 *
 * <p>
 * PhysicalElements would inherit the following:
 *
 * <ul>
 * <li>An image
 *
 * <li>A location within the image
 *
 * <li>Stacking information
 *	<ul>
 *	 <li>A parent (the number of chassis, a slot inside a chassis)
 *	 <li>A way to fetch its MIB variables
 *	 <li>A method that takes its position in the stack and returns its MIB variable index
 *	 <li>A description of the children it contains
 *	</ul>
 *
 * <li>Status information 
 *	<ul>
 *	 <li>MIB variables to represent status
 *	 <li>The rules by which these MIB variables are translated to tell whether the physical element is operating, not present, failed.
 *	</ul>
 *
 * <li>Information needed to display its associated MIB variables in a meaningful way
 *
 * </ul>
 *
 * @see PhysicalView
 *
 * @see StatusRule
 * 
 */
public class PhysicalElement 
{
        /**
         * Null means no dialog, and buildStandardMenu then leaves out the matching menu item.
         */
        protected String _defaultEdit = null; 
        protected String _defaultGraph = null; 

        // static storage for all physical element information
        static Hashtable _peInfoHashtable = new Hashtable();

	/**
	 * Gets a pointer to the parent of this physical element. 
	 *
	 * @return PhysicalElement The parent of this element.
	 */
	public final PhysicalElement getParent() 
    { 
        return _parent; 
    }

    PhysicalElement _parent;

	/**
	 * Sets a new parent for this element.
	 * 
	 * @param p A pointer to the new parent.
	 *
	 */
	public void setParent(final PhysicalElement p) 
    { 
        _parent = p; 
        // The parent's PEInfo is inherited only when this element has none. In that case p must
        // not be null.
        if (getPEInfo() == null)
        {
            setPEInfo(p.getPEInfo());
        }
    }

	/** 
	 * Gets the image associated with this physical element.
	 * @return Image Returns a pointer to the class image. 
	 */
	public final Image getImage() 
    { 
        return _image; 
    }

    /**
     * Pointer to the class image
	 * 
	 */
    protected Image _image;

	/**
	 * Sets the image associated with this physical element.
	 * @param image A pointer to the Image to associate.
	 */
	public final void setImage(final Image image) 
    { 
        _image = image; 
    }

	/**
	 * Sets the pysical element as selected.
	 *
	 * @param select Boolean value determining selection. 
	 */
	public void setSelected(final boolean select) 
    { 
        _selected = select; 
    }

	/**
	 * Gets the current selection status. 
	 *
	 * @return boolean Returns the current value of 'selected'.  
	 */
	public final boolean isSelected() 
    { 
        return _selected; 
    }

    /**
     * Boolean variable for selection status
	 */
    protected boolean _selected;

    /**
     * Map an element to a rectangle, units of pixels.
	 */
    protected Rectangle _rect;

	/**
	 * Gets the size and location of this element.
	 * @return A pointer to the rectangle
	 */
	public final Rectangle getRect() 
    { 
        return _rect; 
    }

	/**
	 * Provides the array index for the element displayed.
	 * @return Returns an int array
	 */
	public final int[] getIndex() 
    { 
        return _index; 
    }

	/**
	 * Provides the array index for where to place the element. For instance,
	 * in a ManagementNodes view. A  ManagementNode could be placed in a
	 * ManagementUnit instance, since a ManagementUnit can contain a
	 * ManagementNode.
	 * @return Returns an int array
	 */
	public final int[] getPlaceIndex() 
    { 
        return _placeIndex; 
    }

    /**
     * Array index for element being displayed.
	 */
    protected int[] _index;
    /**
     * Array index for where to place a specific element. For instance,
     * in ManagementNode view, a ManagementNode might be placed in a
     * ManagementUnit instance since a ManagementUnit contains management
     * nodes and ports.
	 */
    int[] _placeIndex;

	/**
	 * Gets the view this element is displayed in.
	 * @return Returns the view
	 */
	public final PhysicalView getView() 
    { 
        return _view; 
    }

	/**
	 * Sets the view this element is displayed in.
	 * @param p Pointer to the physical view
	 */
	final void setView(PhysicalView p) 
    { 
        _view = p; 
    }
    /**
     * Pointer to physical view
	 */
    protected PhysicalView _view;
    public String getBitmap()
    {
        return null;
    }

	/**
	 * This method returns an array of classes that display the
	 * actual components (ie slot, port) for a management node.
	 *  
	 * @see #getChildPos(java.lang.Class)
	 * @return A pointer to the class that draws.
	 */
    public Class[] getChildren()
    {
        return null;
    }

	/** 
	 * The method returns a two dimensional list of coordinates.
	 * The first dimension maps to the number of children to place in a 
	 * PhysicalView. The second dimension is of size 2 - with X and Y 
	 * coordinates for the instance.
	 *  
	 * @see #getChildren 
	 * @param ch Child class
	 * @return The child coordinates
	 */	
    public int[][] getChildPos(final Class ch)
    {
        return (int[][])null;
    }

	/**
	 * This  method takes a physical element class and an array index.
	 * It returns an array index within the given physical element.
	 * In the following example, assume the managementNode has 3 slots and
	 * each slot has 4 ports. getChildIndex produces the following mapping: 
	 *
	 * <UL>
	 * <LI> a) for slots: n --> n </LI>
	 * <LI> b) for ports: n --> [m n] (where 0 <= m <= 2)</LI>
	 * </UL>
	 * 
	 * In the case of a mapping as illustrated in (b) above, only the 
	 * managementNode (physical element) should be concerned about the 
	 * total number of slots and the number of ports per slot.
	 * 
	 * @see PhysicalElement#getChildSubclass	
	 * @param ch Child class
	 * @param n Index
	 * @return An int array
	 */	
    public int[] getChildIndex(final Class  ch, final int n)
    {
        return null;
    }

	/**
	 * This method returns the offset from 0 to use when indexing a sub class child's 
	 * clickmap area.  For example, 0 if sub-child starts at 0 or 1 if sub-child starts at 1
	 * 
	 * @see #getChildSubclass
	 * @param ch A specified class
	 * @return An int
	 */
	public int getChildIndexOffset(final Class ch)
	{
		return 0;
	}

	/**
	 * If an array of children contains different PhysicalElement subclasses,
	 * this method returns an array of those classes. If ports were a
	 * superclass and various Port subclasses existed, this method would
	 * return a list of the possible Port subclasses.
	 * 
	 * @see	#discoverChildSubClass
	 * @return An array of the possible classes returned.
	 */	
    public Class[] getChildSubclass(final Class ch)
    {
        return null;
    }

	/**
	 * Depending on a sub class attribute this method sets the returned sub class.
	 * e.g., a slot sub-class would set the number of ports to be returned upon a
	 * query.
	 * 
	 * @see #getChildSubclass
	 * @param ch Child class
	 * @param index An index
	 * @param pe A pointer to the physical element
	 */
    public void setChildSubclass(final Class ch, final int index, final PhysicalElement pe)
    {
    }

    public String[] getStatusVar()
    {
        return null;
    }

    /**
     * By default every status variable uses the element's own index, whatever n is.
     */
    public int[] getStatusVarIndex(int n)
    {
        return _index;
    }

    public StatusRule[] getStatusRule()
    {
        return null;
    }

    /**
     * By default the status index is the given index unchanged.
     */
    public int[] getStatusIndex(int[] index)
    {
        return index;
    }

	/**
	 * Reads the MIB variable named by LookupVar for each child and picks
	 * the child class by its value: the class named after the child class
	 * followed by "_" and the value. If no such class exists, the child
	 * class itself is used.
	 * 
	 * Also, see setChildSubclass for more info.
	 * @param ch A specified class
	 * @param LookupVar A name
	 * @return A array of classes
	 */
	public Class[] discoverChildSubClass(final Class ch, final String LookupVar)
	{
                // The base getChildPos returns null, so any subclass that calls this must override
                // it for ch.
                int children_len = getChildPos(ch).length;
		Class[] retArr = new Class[children_len];
		String[] mibNodes = getPEInfo().getMibNodes();
		SnmpTable mibTable = new SnmpTable(mibNodes);

		Array sssa = mibTable.get(getSession(), new String[] { LookupVar }, children_len, 0);

		if (sssa.size() > 0)
		{
			// The full class name is used, so a variant class must sit in the same package as the
			// child class. For example, a value of 5 for a child class named Slot looks up Slot_5.
			String PkgPrefix = ch.getName() + "_";
			for (int i = 0; i < sssa.size(); i++)
			{
				SnmpVarBind svbd = (SnmpVarBind) sssa.elementAt(i);
				int[] pindex = svbd.getOid().getValue();
				// OID sub-identifiers are 1-based and the array is 0-based, so a binding whose OID
				// ends in 3 fills child position 2. Bindings past the last child position are
				// skipped.
				int ind = pindex[pindex.length - 1] - 1; 
                                if (ind < children_len)
				{
					// The looked-up MIB variable must hold an integer, or this cast throws
					// ClassCastException.
					int moduleType = ((SnmpInt)svbd.getVar()).getValue();
					String ClassName = PkgPrefix + moduleType;
					try
					{
						retArr[ind] = Class.forName(ClassName);
					}
					catch(ClassNotFoundException e)
					{
                                                // An unknown value falls back to the child class
                                                // itself. A position with no returned binding stays
                                                // null in the result.
                                                retArr[ind] = ch;
					}
				}
			}			
		}
		
		return retArr;
	}

	/**
	 * Set the status of an array element.
	 * 
	 * @param vbList A list of variable bindings returned by a Snmp query.
	 * @param index An index
	 * @param view A pointer to the physical view associated with this class. 
	 */	
    public void setStatus(final Array vbList, final int index, final PhysicalView view)
    {
        SnmpVarBind vb = (SnmpVarBind) vbList.elementAt(index);
        // The binding at index must hold an integer. getStatusRule must be overridden, because
        // applyStatusRule indexes the array it returns.
        applyStatusRule(((SnmpInt) vb.getVar()).getValue(), view, getStatusRule());
    }

	/**
	 * Gets and applies a rule when the status changes. 
	 *
	 * @param val Value
	 * @param v The view referenced.
	 * @param rule Pointer to an StatusRule
	 */	
    public void applyStatusRule(int val, PhysicalView v, StatusRule[] rule)
    {
		Image img = null;
        // Only the first rule whose value matches is applied. When none matches, the view is not
        // updated at all.
        for (int i = 0; i < rule.length; i++)
            if (val == rule[i]._value)
            {
                Color bgColor = null; 
				img = _image;
                // A Color rule keeps the element's own image and changes only the background. Any
                // other rule is taken as an image name in the PEInfo bitmap directory.
                if (rule[i]._rule instanceof Color)
                     bgColor = (Color) rule[i]._rule;
				else
				{
					try
					{
						img = Discover.getInstance().getImage((String)rule[i]._rule, getPEInfo().getBitmapDirectory());
					}
					catch(IOException e)
					{
						SnmpLog.println(e);
						// If the rule image cannot be read, the element's normal image is drawn
						// with no background colour.
						img = _image;
					}
				}

				v.updateImage(img, _rect.x, _rect.y, bgColor);
                break;      // only do the first match
            }
    }

	/**
	 * Displays an inactive state when a PhysicalElement is not marked.
	 */	
	public void disable()
	{
		// The whole rectangle is redrawn with the normal image on a light gray background.
		_view.updateImage(_image, _rect, Color.lightGray);
	}

    protected int _statusVarBindListOffset;

	/**
	 * Tells whether this element can be selected.
	 * @return boolean
	 */
	public boolean isSelectable()
	{
		return true;
	}

	/**
	 * Creates a menu that is popped up, when a user clicks the right button on the 
	 * image associated with this class (e.g., a ethernetSlot icon).
	 * 
	 * <UL>
	 * <LI>First collect the choices for the entries in the menu.</LI>
	 * <LI>Second create the menu item and return it.</LI>
	 * </UL>
	 * 
	 * Menu items are defined as the following: Edit and Graph. 
	 * Menu items are generated dynamically and can have any valid name.
	 * This method is occasionaly over-written to create more menu
	 * items.
	 * <BR>
	 * Example:
	 * <BR>
	 * <code><pre>
	 * public JPopupMenu getMenu()
	 * {
	 *     JPopupMenu menu = new JPopupMenu();
	 *     menu.add(new TitleMenuItem());
	 *
          * JMenuItem menuItem = new JMenuItem("MenuItem1");
	 *     menuItem.addActionListener(this);
	 *     menu.add(menuItem);
	 *
	 *     menuItem = new JMenuItem("MenuItem2");
	 *     menuItem.addActionListener(this);
	 *     menu.add(menuItem);
	 *
	 *     menu.addSeparator();
	 *
	 *     menuItem = new JMenuItem("MenuItem3");
	 *     menuItem.addActionListener(this);
	 *     menu.add(menuItem);
	 *
	 *     return menu;
	 * }
	 * </pre></code>
	 *
	 * @return Returns a pointer to a PopupMenu. Is null if there is no popup menu for this element.
	 */	
	public JPopupMenu getMenu()
	{
		return null;
	}

    /**
     * Menu creator for standard menu; null if there is no edit or graph dialog.
     */
    public JPopupMenu buildStandardMenu(ActionListener listener)
    {
        // Entry 0 is left empty because buildMenu skips it, and the title item takes that place.
        // The three entries hold that slot plus Edit and Graph.
        String[] menuStrings= new String[3];

        int blen = 1;
        if (getEditDialog() != null)
        {
            menuStrings[blen++] = "Edit";
        }

        if (getGraphDialog() != null)
        {
            menuStrings[blen++] = "Graph";
        }

        // blen is still 1 only when neither dialog is set, so there is nothing to show.
        return  (blen==1) ? null : buildMenu(menuStrings, listener);
    }

	/**
	 * Displays a popup menu and uses the parameters in the menuLabels array.
	 * The first entry is skipped, null entries are ignored and entries
	 * starting with '-' become separators.
	 * <BR>
	 * Example:
	 * <BR>
	 * <code><pre>
	 * public JPopupMenu getMenu()
	 * {
	 *     String[] menuStrings = new String[6];  
	 *     int blen = 1;
	 * 
	 *     menuStrings[blen++] = "MenuItem1";
	 *     menuStrings[blen++] = "MenuItem2";
	 *     menuStrings[blen++] = "-";
	 *     menuStrings[blen++] = "MenuItem3";
	 *
	 *     return buildMenu(menuStrings, this);
	 * }
	 * </pre></code>
	 * 
	 * @param menuLabels An array of strings
	 * @param actionListener A pointer to an ActionListener
	 * @return Returns an instance of a JPopupMenu.
	 * @see com.ixrolio.fswitch.lib.ui.TitleMenuItem
	 */	
    public JPopupMenu buildMenu(final String[] menuLabels, final ActionListener actionListener)
    {
		JPopupMenu menu = new JPopupMenu();
		menu.add(new TitleMenuItem());
		JMenuItem menuItem;
		for (int i = 1; i < menuLabels.length; i++)
		{
			if (menuLabels[i] != null)
			{
                // Each label must be non-empty, or charAt(0) throws.
                if (menuLabels[i].charAt(0) == '-')
				{
					menu.addSeparator();
				}
				else
				{
					menuItem = new JMenuItem(menuLabels[i]);
					menuItem.addActionListener(actionListener);
					menu.add(menuItem);
				}				
			}
		}
		
		return menu;
    }

	/**
	 * Sets a MIB variable after an optional confirmation.
	 * Returns 0 on success, 1 if not confirmed, 2 on timeout and 3 on other errors.
	 */
	public int apply(String message, String attrName, SnmpVar var, 
                       int index, PhysicalElement pe) 
    {  
        int ret;
        // The view's window must be a JFrame, or this cast throws.
        JFrame viewFrame = (JFrame)(SwingUtilities.windowForComponent(Discover.getInstance().getView()));
        // Any answer other than Yes, including closing the dialog, returns 1 before anything is
        // sent.
        if(message != null)
            if(JOptionPane.showConfirmDialog(viewFrame, message,
                                       viewFrame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
                            return 1; 
        try
        {
            // A given pe supplies only the session; the OID for attrName is still resolved against
            // this element. The index is appended to that OID.
            if (pe == null)
                getSession().set(new SnmpOID(DMMibNode.get(attrName, this).getOid(), index), var);
	        else
                pe.getSession().set(new SnmpOID(DMMibNode.get(attrName, this).getOid(), index), var);
            ret = 0;
	    }
        catch(SnmpException e) 
        {
	        // A timeout is recognised only by the exception message starting with "Timeout". It is
	        // reported as 2 so callers can tell a busy device from other failures.
	        if(e.getMessage().startsWith("Timeout") == true)
            {
				SnmpLog.println("Timeout: device may be busy");
				Util.errorMessage(e.getMessage());
                ret = 2;
            }
            else
            {
                Util.errorMessage(e.getMessage());
                ret = 3;
            }
	    }
            return ret;
        }


    public SnmpSession getSession()
    {
        return Discover.getSession();
    }

	/**
	 * Sets the name of the associated edit dialog class for this class.
	 * @param dialog The name of the edit dialog class.
	 */	
    public void setEditDialog(String dialog)
    {
        _defaultEdit = dialog;
    }

	/**
	 * Sets the name of the associated graph dialog class for this class.
	 * @param dialog The name of the graph dialog class.
	 */	
    public void setGraphDialog(String dialog)
    {
        _defaultGraph = dialog;
    }

	/**
	 * Returns the name of the associated edit dialog class for this class.
	 * @return Returns the name of the edit dialog class.
	 */	
	public String getEditDialog()
	{
		return _defaultEdit;
	}

	public boolean isEditDialog(String dialog)
	{
		// False when no edit dialog is set, so a null argument never matches.
		return (getEditDialog() == null) ? false : getEditDialog().equals(dialog);
	}

	/**
	 * Returns the name of the associated graph dialog class for this class.
	 * @return Returns the name of the graph dialog class.
	 */	
	public String getGraphDialog()
	{
		return _defaultGraph;
	}

	public boolean isGraphDialog(String dialog)
	{
		// False when no graph dialog is set, so a null argument never matches.
		return (getGraphDialog() == null) ? false : getGraphDialog().equals(dialog);
	}

    /*
      Size of this element; null unless a subclass provides it.
     */
    public Dimension getSize()
    {
        return null;
    }

	/**
	 * Returns a flag for whether this slot is bounded. I.e., this flag
	 * is used to quickly determine whether this slot can contain children.
	 */
    public boolean isSlotBounded()
    {
        return false;
    }

    /**
     * Accessor method to get hashtable contains all PEInfos.
     * @return hashtable
     */
    public static Hashtable getPEInfoHashtable()
    {
        return _peInfoHashtable;
    }
     
    /**
     * Remove a PEInfo from PEInfo hashtable
     * @param key PEINfo key.
     */
    
    public static void removePEInfoFromHashtable(String key)
    {
        _peInfoHashtable.remove(key);
    }
    
    /**
     * Utility function to retrieve PEInfo from hashtable.
     * @param key PEInfo key.
     * @return PEInfo
     */

	public static PEInfo getPEInfoFromHashtable(String key)
	{
		return (PEInfo) _peInfoHashtable.get(key);
	}
	
	/**
	 * Utility function to put PEInfo into hashtable.
	 * @param peInfo The PEInfo to put.
	 */
	public static void putPEinfoIntoHashtable(PEInfo peInfo)
	{
		// An entry with the same key replaces the earlier one.
		_peInfoHashtable.put(peInfo.getKey(), peInfo);
	}
	
	/**
	 * PEInfo of this element.
	 */
    PEInfo _peInfo = null;
	
	public PEInfo getPEInfo()
	{
		return _peInfo;
	}
	
	public void setPEInfo(PEInfo peInfo)
	{
		_peInfo = peInfo;
	}
	
    public void initializePEInfo(String[] mibList, 
                                 String[] statusDefList, 
                                 String[] tooltipDefList, 
                                 String[] nodeFileList, 
                                 String bitmapDir,
                                 Class formatterCls, 
                                 Class dialogCls)
	{
		// A PEInfo already set, for example one inherited from the parent in setParent, is shared.
		// The lists passed in here are applied to that shared object.
		PEInfo peInfo = getPEInfo();
		
		if (peInfo == null)
		{
			// The key is the class name by default, so every instance of a class shares one PEInfo
			// and its reference count.
			String key = getPEInfoKey();			
			Hashtable infoHt = getPEInfoHashtable();
			PEInfo peInfoClone = (PEInfo) infoHt.get(key);
			
			// An entry for this class is already registered, so only its reference count goes up
			// and this element shares it. Nothing is loaded.
			if (peInfoClone != null)
			{
				peInfoClone.incrementReference();
				setPEInfo(peInfoClone);
				return;
			}
			
			peInfo = new PEInfo(key);
			
			if (this instanceof SystemAttrIf)
			{
				// Elements that implement SystemAttrIf set how many variable bindings go into one
				// PDU.
				peInfo.setMaxVarBindInPDU(((SystemAttrIf)this).getMaxVarBindInPDU());
			}
			
			setPEInfo(peInfo);
		}

        if (formatterCls != null)
        {
            try
            {
                // A static getInstance singleton is preferred. If it is missing, not accessible,
                // or throws, the class itself is stored instead. The receiver passed to invoke is
                // ignored for a static method.
                Method GetInstance = formatterCls.getMethod("getInstance", null);
                peInfo.setMibVariableFormatter(GetInstance.invoke(formatterCls, null));
            }
            catch (InvocationTargetException e) 
            {
                peInfo.setMibVariableFormatClass(formatterCls);
            }
            catch (NoSuchMethodException e)
            {
                peInfo.setMibVariableFormatClass(formatterCls);
            }
            catch (IllegalAccessException e) 
            {
                peInfo.setMibVariableFormatClass(formatterCls);                
            }
        }
        if (dialogCls != null)
        {
            Class iClass = dialogCls;

            // try getInstance first.
            boolean gotInstance = false;

            try
            {
                Method GetInstance = iClass.getMethod("getInstance", null);
                peInfo.setDialogClassObject(GetInstance.invoke(iClass, null));
                gotInstance = true; // track this.
            }
            catch (InvocationTargetException iE) 
            {
                gotInstance = false;
            }
            catch (NoSuchMethodException iE)
            {
                gotInstance = false;

            }
            catch(IllegalAccessException iE) 
            {
                gotInstance = false;
            }

            // if there is no usable getInstance, keep the class itself.
            if (!gotInstance)
            {
                peInfo.setDialogClass(iClass);
            }
        }
		if (bitmapDir != null)
		{
			peInfo.setBitmapDirectory(bitmapDir);			
		}

        // The property maps are built before the node files are read, because DMMibNode.load
        // resolves entries against them.
        Properties mibMap = null;
        if (mibList != null)
        {   
            mibMap = loadProperties(mibList);
        }

        Properties statusDefMap = null;    
        if (statusDefList != null)
        {
            statusDefMap = loadProperties(statusDefList);
        }

        Properties tooltipDefMap = null;
        if (tooltipDefList != null)
        {
            tooltipDefMap = loadProperties(tooltipDefList);
        }

		if (nodeFileList != null)
		{
			DataInputStream dis = null;
			for (int i = 0; i < nodeFileList.length; i++)
			{
				try
				{
					String nodeFile = nodeFileList[i];
					
					// The leading slash makes the name absolute from the classpath root. When no
					// such resource exists, the file is opened under DeviceManager._RootPath
					// instead.
					InputStream is = com.ixrolio.fswitch.lib.ui.Util.getClazz().getResourceAsStream("/" + nodeFile);
					
					if (is == null)
					{
						is = (InputStream) new FileInputStream(DeviceManager._RootPath + nodeFile);
						if (is == null)
						{
							continue;
						}
					}

	                dis = new DataInputStream(new BufferedInputStream(is));

					try
					{
						DMMibNode.load(dis, this, mibMap, statusDefMap, tooltipDefMap);
					}
					finally
					{
						dis.close();
					}
					dis = null;
				}
				catch(Exception e)
				{
					// A node file that cannot be opened or parsed is skipped, and loading goes on
					// with the next one. The error is printed only when SNMP tracing is on.
					if (SnmpSession.isTrace())
					{
						e.printStackTrace();
					}
						
					continue;
				}
			}
		}       
 	}

    public Properties loadProperties(String[] fileList)
	{
        if (fileList == null)
        {
            return null;
        }
        Properties map = new Properties();
        for (int i = 0; i < fileList.length; i++)
        {
            String fileItem = fileList[i];
            try
            {
                // A file that fails to load is skipped without notice. The result is null only for
                // a null list; otherwise it can be an empty map.
                com.ixrolio.fswitch.lib.ui.Util.load(map, DeviceManager._RootPath, fileItem);
            }
            catch (IOException e) {}
        }
        return map;
    }
	
	protected void finalize()
	{
		// The shared entry is found by key, not through _peInfo, so its count drops even when this
		// element only inherited its PEInfo.
		PEInfo peInfo = getPEInfoFromHashtable(getPEInfoKey());

		if (peInfo != null)
		{
			peInfo.decrementReference();
		}
		
		peInfo = null;
		_peInfo = null;
	}
	
	public String getPEInfoKey()
	{
		// Overriding this changes which elements share a PEInfo.
		return getClass().getName();
	}

    /**
     * Class offset of variable bindin list.
	 */
    public int _tooltipVarBindListOffset = -1;

    public String[] getTooltipVar()
    {
        return null;
    }

    /**
     * By default the tooltip index is the given index unchanged.
     */
    public int[] getTooltipVarIndex(int[] index)
    {
        return index;
    }

    public void setTooltipInfo(Array es, int n) {}

    public String getTooltipString()
    {
        return null;
    }

    public String[] getLabel()
    {
        return null;
    }

    public int[][] getLabelPos()
    {
        return (int[][])null;
    }
}
