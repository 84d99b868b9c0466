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
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import com.ixrolio.fswitch.dmdb.DmUtil;
import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Method;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;

/**
This is the base class for all physical handlers; its duties are:

1) Records parent element;
2) Records "selected" attribute;
3) Indicates label string(s);
4) Defines the list of MIB variables, if any, required to show the status
   of the element;
5) Provides a standard tool tip string;
6) Keeps the default edit and graph dialog names.

**/

public class PhysicalElement implements NavTreeNodeIf {
    //Keeps a pointer to its parent
    PhysicalElement _parent;

    //Keeps the image
    protected Image _image;

    //Keeps a flag indicating whether this element is selected
    protected boolean _selected;

    //Keeps the rect
    protected Rectangle _rect;

    //Keeps the start index of the status MIB parameter
    //in varbind list from SNMP reply packet
    protected int _statusVarBindListOffset;

    //Keeps a snmp index
    protected int[] _index;

    //Keeps a place index, not necessarily the same as
	//an snmp index
    int[] _placeIndex;

	//keeps the default edit dialog name
	protected String _defaultEdit = null;

	//keeps the default graph dialog name
	protected String _defaultGraph = null;

	//a reference to the view
	protected PhysicalView _view;

	//keeps a special static Hashtable that holds all information
	//(PEInfo) of physical elements for long term
	//general MIB lookup table, image lookup table, and menu entry lookup table
	static Hashtable _peInfoHashtable = new Hashtable();

	//Keeps an instance variable that locates a PEInfo stored
	//in above special Hashtable.
	PEInfo _peInfo = null;


    /**
    ** Gets the parent Pysical Element.
    **/
    public final PhysicalElement getParent() {
	return _parent;
    }

    /**
    ** Sets the parent Physical Element.
    **/
    public void setParent (PhysicalElement p) {
		// Adopts the parent's PEInfo only when this element has none yet; if it has none, a null
		// parent throws NullPointerException.
		_parent = p;
		if (getPEInfo() == null)
			setPEInfo(p.getPEInfo());
    }

    /**
    ** Gets the Image
    **/
    public final Image getImage() {
	return _image;
    }

    /**
    ** Sets the Image
    **/
    public final void setImage(Image i) {
	_image = i;
    }

    /**
    ** Sets the selected flag.
    **/
    public void setSelected(boolean sel) {
      	_selected = sel;
    }

    /**
    ** Returns whether selected flag is on
    **/
    public final boolean isSelected() {
      	return _selected;
    }

    /**
    ** Returns this object's rectangle
    **/
    public final Rectangle getRect() {
	return _rect;
    }

    /**
    ** Returns the index values used to retrieve any MIB objects.
    **/
    public final int[] getIndex() {
	return _index;
    }

    /**
    ** Returns the PlaceIndex or null.
    **/
    public final int[] getPlaceIndex() {
	return _placeIndex;
    }

    /**
    * return a reference to the PhysicalView this element is in
    */
    public final PhysicalView getView(){
	return _view;
    }

    final void setView(PhysicalView view) {
	_view = view;
    }

    public String[] getLabel(){
	return null;
    }

    public int[][] getLabelPos(){
	return null;
    }

    public String getBitmap() {
	return null;
    }

    public Class[] getChildren() {
	return null;
    }

    /**
    * Return the chlidren positions for a child class within
    * my image rectangle. Use only if getChildren() returns a non-null value.
    */
    public int[][] getChildPos(Class cl) {
	return null;
    }

    /**
     * return the start index of the child
     * cld is the abstract super class of the children
     */
    public int[] getChildIndex(Class cld, int pos) {
	return null;
    }

    /**
     * Return the walk offset from where the child index should start
     * from. If index is one based, assumed start index is 0, offset
     * should return "1". If the index is 0 based, offset should be "0".
     */
    public int getChildIndexOffset(Class cld) {
		return 0;
    }

    /**
     * Return subclasses for the child class that can be varied in PhysicalElementFactory.
     * returns null if no subclasses.
     */
    public Class[] getChildSubclass(Class cld) {
		return null;
    }

    public void setChildSubclass(Class cld, int pos, PhysicalElement parent) {
    }

    /**
     * Reads the given MIB variable for every child position and maps each
     * value to a subclass named "<child class name>_<value>"; when no such
     * class exists the child class itself is used.
     */
    public Class[] discoverChildSubClass(Class cld, String var) {
		// One slot per child position, so getChildPos(cld) must not return null here. Slots the
		// reply does not cover stay null.
		int count = getChildPos(cld).length;
		Class[] subclasses = new Class[count];
		String[] vars = {var};
		Array reply = new SnmpTable(getPEInfo().getMibNodes()).get(getSession(), vars, count, 0);
		if (reply.size() > 0) {
			String prefix = cld.getName() + "_";
			for (int i = 0 ; i < reply.size() ; i++) {
				SnmpVarBind vb = (SnmpVarBind)reply.elementAt(i);
				int[] oid = vb.getOid().getValue();
				// last OID component is the one based child position
				int pos = oid[oid.length - 1] - 1;
				if (pos < count) {
					int value = ((SnmpInt)vb.getVar()).getValue();
					try {
						// The subclass name keeps the package. Example: child class a.b.Card with
						// value 5 tries a.b.Card_5.
						subclasses[pos] = Class.forName(prefix + value);
					} catch (ClassNotFoundException e) {
						subclasses[pos] = cld;
					}
				}
			}
		}
		return subclasses;
    }

    /**
    * Return a variable name list to be polled to determine the image
    * state of this element.  If successfully read then setStatus()
    * will be called with the resulting snmp message.
    **/
    public String[] getStatusVar() {
		return null;
    }

    public String[] getPoeStatusVar() {
		return null;
    }

    /**
    * Returns the index used to query the status variables; by default
    * this element's own index.
    **/
    public int[] getStatusVarIndex(int index) {
		return _index;
    }

    /**
    * If this physical element wants ports to be displayed a certain way, it has
    * to supply the function that determines the color, image, etc.
    **/
    public StatusRule[] getStatusRule() {
		return null;
    }

    public int[] getStatusIndex(int[] inputindex) {
		return inputindex;
    }

    /**
    * Redraws the image; the default ignores the POE status reply.
    **/

    public void setPoeStatus(Array reply, int offset) {
		_view.updateImage(_image, _rect);
    }

    /**
    * Sets the state of the image based on the value returned from querying the
    * status var passed to getStatusVar().
    **/

    public void setStatus(Array reply, int offset, PhysicalView view) {
		// The varbind at offset must hold an SnmpInt. The default getStatusRule() returns null, so
		// subclasses relying on this method must supply rules.
		applyStatusRule(((SnmpInt)((SnmpVarBind)reply.elementAt(offset)).getVar()).getValue(), view, 
						getStatusRule());
    }

    /**
     * The first rule whose value matches wins. With no match the image is left as it is.
     */
    public void applyStatusRule(int snmpValue, PhysicalView view, StatusRule[] statusRule) {
		for (int i = 0 ; i < statusRule.length ; i++) {
			if (snmpValue == statusRule[i]._value ) {
				Color clr = null;
				Image img = _image;
				// A Color rule tints the current image; any other rule is a bitmap name in this
				// element's bitmap directory.
				if (statusRule[i]._rule instanceof Color) {
					clr = (Color)statusRule[i]._rule;
				} else {
					try {
						img = Discover.getInstance().getImage((String)statusRule[i]._rule,
															  getPEInfo().getBitmapDirectory());
					} catch (IOException e) {
						// If the bitmap cannot be read, the current image is drawn instead.
						SnmpLog.println(e);
					}
				}
				view.updateImage(img, _rect.x, _rect.y, clr);
				return;
			}
		}
    }

    public void disable() {
		_view.updateImage(_image, _rect, Color.lightGray);
    }

    public PhysicalElement() {
    }

    public boolean isSelectable() {
	return true;
    }

    /**
    * Return the pop up menu you get when you click on the Physical Element.
    */
   public JPopupMenu getMenu() {
		return null;
    }

    public JPopupMenu buildStandardMenu(ActionListener menuListener) {
		// Slot 0 stays empty because buildMenu starts at index 1, below the title item. Three
		// slots hold at most Edit and Graph.
		String[] menu = new String[3];
		int ind = 1;

		if (getEditDialog() != null)
			menu[ind++] = "Edit";
		if (getGraphDialog() != null)
			menu[ind++] = "Graph";
		if (ind == 1) // no Edit/Graph menu
			return null;
		return buildMenu(menu, menuListener);
    }

    public JPopupMenu buildMenu(String[] menu, ActionListener menuListener) {
	JPopupMenu popup = new JPopupMenu();
	JMenuItem item;
	popup.add(new TitleMenuItem());
	// Entry 0 is never shown, null entries are skipped, and entries starting with '-' become
	// separators. An empty string would fail on charAt.
	for (int i = 1 ; i < menu.length ; i++) {
	    if (menu[i] == null)
		continue;
	    if (menu[i].charAt(0) == '-')
		popup.addSeparator();
	    else {
		item = new JMenuItem(menu[i]);
		item.addActionListener(menuListener);
		popup.add(item);
	    }
	}
	return popup;
    }

    /**
	 * @param message  Yes/No question to confirm first, or null to skip it
	 */
    public int apply(String message,
					 String id, SnmpVar newValue, int member, PhysicalElement pe) {
		// The element's own device window; the window of Discover's view (a JFrame) while it has none.
		DeviceManager dm = _deviceName == null ? null : getDeviceManager();
		JFrame frame = dm != null ? dm : (JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView());
		if (message != null &&
			JOptionPane.showConfirmDialog(frame, message, frame.getTitle(),
										  JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return 1;
		}
		// This "applies" the value to the device
		try {
			if (pe == null) {
				// The OID is resolved against this element, with member appended as the instance.
				// pe only picks the session.
				getSession().set(new SnmpOID(DMMibNode.get(id, this).getOid(), member), newValue);
			} else {
				pe.getSession().set(new SnmpOID(DMMibNode.get(id, this).getOid(), member), newValue);
			}
			return 0;
		} catch (SnmpException e) {
			// Timeouts are told apart only by the exception message prefix.
			if (e.getMessage().startsWith("Timeout")) {
				SnmpLog.println("Timeout: device may be busy");
				Util.errorMessage(e.getMessage());
				return 2; // may be busy; caller enable apply button again
			} else {
				Util.errorMessage(e.getMessage());
			}
		}
		return 3; // fatal
    }

    public SnmpSession getSession() {
	// The session is the element's own device's, as several devices may be open; Discover's (the
	// device being opened) while the element has no device yet.
	DeviceManager dm = _deviceName == null ? null : getDeviceManager();
	return dm != null && dm.getSession() != null ? dm.getSession() : Discover.getSession();
    }

    /**
    ** Set the default edit dialog
    ** dialog is the dialog class name - the simple class name
    ** without the package portion.  
    **/
    public void setEditDialog(String dialog) {
	_defaultEdit = dialog;
    }

    /**
    ** Set the default graph dialog
    ** dialog is the dialog class name - the simple class name
    ** without the package portion.  
    **/
    public void setGraphDialog(String dialog) {
	_defaultGraph = dialog;
    }

    /**
    ** Return the name of the default context-sensitive edit dialog
    ** class to activate when selected, or null if no editing allowed.
    **/
    public String getEditDialog() {
	return _defaultEdit;
    }

    //simple class name
    public boolean isEditDialog(String name) {
	return (getEditDialog() == null) ? false :
	    getEditDialog().equals(name);
    }

    /**
    ** Return the name of the default Graph dialog
    ** class to activate when selected, or null if no graphing allowed.
    **/
    public String getGraphDialog() {
	return _defaultGraph;
    }

    //simple class name
    public boolean isGraphDialog(String name) {
	return (getGraphDialog() == null) ? false :
	    getGraphDialog().equals(name);
    }

    /**
    ** Physical Element shapes are determined by the images
    ** loaded for each element.
    **
    ** Override Dimension getSize() should return the quanta
    **/
    public Dimension getSize() {
	return null;
    }
    public boolean isSlotBounded() {
	return false;
    }

	/**
	 * Return the Hashtable that contains (key, PEInfo) entries
	 * which stores all static instances of PEInfo.
	 */
	public static Hashtable getPEInfoHashtable() {
		return _peInfoHashtable;
	}

	/**
	 * remove a device profile from PEInfoHashtable
	 */
	public static void removePEInfoFromHashtable(String key) {
		_peInfoHashtable.remove(key);
	}

	/**
	 * Get a static instance of a device's PEInfo from a static Hashtable
	 */
	public static PEInfo getPEInfoFromHashtable(String key) {
		return (PEInfo)_peInfoHashtable.get(key);
	}

	/**
	 * Put an instance of a device's PEInfo in a static Hashtable
	 */
	public static void putPEinfoIntoHashtable(PEInfo pei) {
		_peInfoHashtable.put(pei.getKey(), pei);
	}

	/**
	 * Return this element's PEInfo.  This should be used as instance
	 * object reference, instead of using getPEInfoHashtable().
	 */
	public PEInfo getPEInfo() {
		return _peInfo;
	}

	/**
	 * Set an element's PEInfo instance.  This should be used as
	 * instance object reference, instead of using putPEInfoIntoHashtable().
	 */
	public void setPEInfo(PEInfo pei) {
		_peInfo = pei;
	}

	/**
	 * Initialize PEInfo. For each device class (sub) that extends
	 * PhysicalElement instantiate and initialize PEInfo data.
	 * getPEInfoKey() is used for the access key to peInfoHashTable
	 */
	public void initializePEInfo(String[] imageFiles,
								 String[] menuEntryFiles,
								 String[] mibNodeFiles,
								 String[] fileNames,
								 String bitmapDirectory,
								 Class mibVarFormatCls,
								 Class dialogCls) {
		// PEInfo is shared per key. If one is already stored, only its reference count grows and
		// no files are loaded again.
		PEInfo pei = getPEInfo();
		if (pei == null) {
			String keyName = getPEInfoKey();
			PEInfo tpei = getPEInfoFromHashtable(keyName);
			if (tpei != null) {
				tpei.incrementReference();
				setPEInfo(tpei);
				return;
			} else {
				pei = new PEInfo(keyName);
			}
			// Devices implementing SystemAttrIf cap how many varbinds go into one PDU.
			if (this instanceof SystemAttrIf)
				pei.setMaxVarBindInPDU(((SystemAttrIf)this).getMaxVarBindInPDU());
			setPEInfo(pei);
		}

		if (mibVarFormatCls != null) {
			try {
				// A static getInstance() singleton is preferred. If it is missing, inaccessible or
				// throws, only the class is stored.
				pei.setMibVariableFormatter(mibVarFormatCls.
											getMethod("getInstance", (new Class[] {})).
											invoke(mibVarFormatCls, (new Object[] {})));
			}catch (InvocationTargetException e) {
				pei.setMibVariableFormatClass(mibVarFormatCls);
			}catch (NoSuchMethodException e) {
				pei.setMibVariableFormatClass(mibVarFormatCls);
			}catch (IllegalAccessException e) {
				pei.setMibVariableFormatClass(mibVarFormatCls);
			}
		}
		if (dialogCls != null) {
			try {
				pei.setDialogClassObject(dialogCls.
										 getMethod("getInstance", (new Class[] {})).
										 invoke(dialogCls, (new Object[] {})));
			}catch (InvocationTargetException e) {
				pei.setDialogClass(dialogCls);
			}catch (NoSuchMethodException e) {
				pei.setDialogClass(dialogCls);
			}catch (IllegalAccessException e) {
				pei.setDialogClass(dialogCls);
			}
		}
		if (bitmapDirectory != null) {
			pei.setBitmapDirectory(bitmapDirectory);
		}
		// Each property set is loaded once and passed to every MIB file below.
		ResourceBundle[] imageProps = null;
		if (imageFiles != null)
			imageProps = loadProperties(imageFiles);
	    ResourceBundle[] menuEntryProps = null;
		if (menuEntryFiles != null)
			menuEntryProps = loadProperties(menuEntryFiles);
		ResourceBundle[] mibNodeProps = null;
		if (mibNodeFiles != null)
			mibNodeProps = loadProperties(mibNodeFiles);

		if (fileNames != null) {
			for (int i = 0 ; i < fileNames.length ; i++) {
				try {
					String mibFileName = fileNames[i];
					// The leading slash looks the name up from the classpath root; otherwise it
					// falls back to a file under the root path.
					InputStream mibFileStream = Util.getClazz().getResourceAsStream("/"+mibFileName);
					if ( mibFileStream == null ) {
						// FileInputStream throws rather than returning null when the file is
						// missing, so a missing file ends up in the catch below.
						mibFileStream = new FileInputStream(DeviceManager._RootPath+mibFileName);
						if (mibFileStream == null)
							continue;
					}
					DataInputStream dis = new DataInputStream(new BufferedInputStream(mibFileStream));
					try {
						DMMibNode.load(dis, this, imageProps, menuEntryProps, mibNodeProps);  
					} finally {
						dis.close();
					}
				} catch (Exception e) {
					if (SnmpSession.isTrace())
						e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Read a list of property files (file paths, or bundle names) and return one bundle each
	 */
	public static ResourceBundle[] loadProperties(String[] fileNames) {
		// Files that cannot be read are skipped, so an entry may be null.
		if (fileNames == null)
			return null;
		ResourceBundle[] res = new ResourceBundle[fileNames.length];
		for (int i = 0 ; i < fileNames.length ; i++) {
			try {
				if (fileNames[i].endsWith(".properties")) {
					Properties p = new Properties();
					Util.load(p, DeviceManager._RootPath, fileNames[i]);
					res[i] = Util.bundle(p);
				} else
					res[i] = PropertyResourceBundle.getBundle(fileNames[i]);
			} catch (Exception ex) {
				continue;
			}
		}
		return res;
	}

	/**
	 * Decrement the reference count of this device's shared PEInfo.
	 */
	protected void finalize() {
		// The lookup goes through the key rather than _peInfo, matching the count kept in the
		// shared table.
		PEInfo pei = getPEInfoFromHashtable(getPEInfoKey());
		if (pei != null)
			pei.decrementReference();
		Hashtable ht = null;
		Hashtable hb = null;
		_peInfo = null;
	}

	/**
	 * By default the key is the class name, so all instances of one class share one PEInfo.
	 */
	public String getPEInfoKey() {
		return getClass().getName();
	}

	//=======================================================
	// Tooltip starts
	//=======================================================
	public int _tooltipVarBindListOffset = -1;

	/**
    * Return a variable name list of ifNames to be polled for tooltip info.
    **/
    public String[] getTooltipVar() {
		return null;
    }

    /**
    * Returns the index used to query the tooltip variables; by default
    * the given index unchanged.
    **/
    public int[] getTooltipVarIndex(int[] index) {
	return index;
    }

    /**
    * Receives the reply to the tooltip query; the default ignores it.
    **/
    public void setTooltipInfo(Array reply, int offset) {
    }

    /**
    * Returns the tooltip text, or null for none.
    **/
    public String getTooltipString() {
		return null;
    }

	//=======================================================
	// Simple POE status updater starts
	//=======================================================
	public int _poeStatusVarBindListOffset = -1;

    public int[] getpoeStatusVarIndex(int[] index) {
		return index;
    }

    static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    String _deviceName = null;

    NavTreeNode _treeNode = null;

    Logger _logger = null;

    public int[] getStatusVarIndex(int[] index) { 
	return index; 
    }

    public String getDeviceName() {
	return _deviceName;
    }

    public void setDeviceName(String deviceName) {
	_deviceName = deviceName;
    }

    public DeviceManager getDeviceManager() {
	return DM.getDeviceManager(getDeviceName());
    }

    public NavTreeNode getTreeNode() {
	return _treeNode;
    }

    public void setTreeNode(NavTreeNode node) {
	_treeNode = node;
    }

    // popup menu
    public void showPopupMenu(Component invoker, int x, int y) {
	JPopupMenu currentMenu = getMenu();
	if (currentMenu != null) {
	    // Opening the menu on an unselected element selects it first.
	    if (!isSelected())
		getDeviceManager().getView().select(this, true);
	    // The first menu component must be a JMenuItem. It is relabelled with this element's name,
	    // plus a suffix when more than one element is selected.
	    JMenuItem mi = (JMenuItem)currentMenu.getComponent(0);
	    if (getDeviceManager().getView().getNumSelected()  > 1) {
		StringBuffer buf = new StringBuffer(toString());
		buf.append(_resources.getString("PhysicalElement 8"));
		mi.setText(buf.toString());
	    }
	    else {
		mi.setText(toString());
	    }
	    currentMenu.show(invoker, x, y); 
	}
    }

    // popup menu or select physical element from a tree
    public void treeSelect(boolean select) {
	getDeviceManager().getView().select(this, select);
    }

    // get the associated dialog
    public DMDialog getDialog(String dialogMethod) {
	return DialogListener.getInstance().dialogAction(dialogMethod, this);
    }

    public String getDefaultDialogMethod() {
	return getEditDialog();
    }

    /**
     * The path runs from the root, to the device manager, to the selectable ancestors from
     * outermost inward, ending with this element if selectable. Non-selectable ancestors are left
     * out. For example, a port in a slot in a chassis, all selectable, gives pelen 3 and a
     * five-element path [root, device manager, chassis, slot, port].
     */
    public Object[] getObjectPath() {
	Object[] objPath = null;
	int pelen = 0;
	PhysicalElement rootPE = this;
	PhysicalElement parent = rootPE;
	while (parent != null) {
	    if (parent.isSelectable()) {
		pelen++;
	    }
	    parent = parent.getParent();
	}
	objPath = new Object[pelen + 2]; // +  1 for Device Managers, + 1 for Root
	objPath[0] = DM.getInstance().getTreeNode();
	objPath[1] = rootPE.getDeviceManager().getTreeNode();
	parent = rootPE;
	// The second walk goes from this element outward, so it fills the array from the end backward.
	while (parent != null) {
	    if (parent.isSelectable()) {
		pelen--;
		objPath[pelen + 2] = parent.getTreeNode();
	    }
	    parent = parent.getParent();
	}
	return objPath;
    }

    public boolean isTreeNode() {
	return true;
    }

    /**
     * The logger name is the agent's host address plus "." before the class name when a session
     * exists. It is fixed at the first call, so a null session then leaves the name without the
     * prefix.
     */
    public Logger getLogger() {
	if (_logger == null) {
	    StringBuffer buf = new StringBuffer();
	    SnmpSession session = getSession();
	    if (session != null) {
		buf.append(getSession().getAddress().getHostAddress());
		buf.append(".");
	    }
	    buf.append(getClass().getName());
	    _logger = Logger.getLogger(buf.toString());
	}
	return _logger;
    }

    public String getToolTip() {
	return toString();
    }
}
