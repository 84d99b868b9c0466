/*
 * Base type for elements of a device's physical view that are drawn as images, such as chassis,
 * slots and ports. Each element keeps its parent, image, bounding rectangle, index and selection
 * flag. It finds its device manager, SNMP session and view by looking up its device name, so
 * setDeviceName must be called before any SNMP, drawing or logging method. Elements of the same
 * class share one PEInfo, held in a static table keyed by class name and counted by reference. The
 * shared PEInfo carries MIB nodes, formatters and the bitmap directory, and is filled once by
 * initializePEInfo. Subclasses supply layout, status variables and status rules through hook
 * methods whose defaults return null, zero or the given index.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Base class for any entry in the physical view that is to be displayed
 * as an image.  It holds status information and attributes defined
 * through the MIB files.
 */


public class PhysicalElement implements NavTreeNodeIf {
    /**
     * Bundle that supplies every log, menu and confirmation string used below, looked up by key.
     */
    static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");

    protected String _defaultEdit = null;
    protected String _defaultGraph = null;
    /**
     * Static, so one table serves every element of every device; it maps a getPEInfoKey value (the
     * class name) to the PEInfo shared by that class.
     */
    static Hashtable _peInfoHashtable = new Hashtable();

    PhysicalElement _parent;
    protected Image _image;
    protected boolean _selected;
    protected Rectangle _rect;
    protected int _statusVarBindListOffset;
    protected int[] _index;
    int[] _placeIndex;
    PEInfo _peInfo = null;
    String _deviceName = null;
    NavTreeNode _treeNode = null;
    Logger _logger = null;

    /**
     * Get the parent of this PhysicalElement
     */
    public final PhysicalElement getParent() {
        return _parent;
    }

    /**
     * An element with no PEInfo of its own takes its parent's PEInfo. Once a PEInfo is set here,
     * initializePEInfo configures that object instead of looking one up by class name.
     */
    public void setParent(PhysicalElement parent) { 
	_parent = parent;
	PEInfo peInfo = getPEInfo();
	if (peInfo == null)
	    setPEInfo(parent.getPEInfo());
    }

    /**
     * Get the image associated with this PhysicalElement
     */
    public final Image getImage() {
        return _image;
    }

    public final void setImage(Image image) {
	_image = image;
    }

    public void setSelected(boolean selected) {
        _selected = selected;	
    }
    
    public final boolean isSelected() {
        return _selected;	
    }

    /**
     * Get this PhysicalElement's associated bounding rectangle
     */
    public final Rectangle getRect() {
        return _rect;
    }

    /**
     * Get the index associated with this PhysicalElement
     * For example, [1] for chassis, [2] for slot, [1,1] for port
     */
    public final int[] getIndex() {
        return _index;
    }

    /**
     * Get this PhysicalElement's place index
     */
    public final int[] getPlaceIndex() {
        return _placeIndex;
    }

    public String getBitmap() { return null; }
    public Class[] getChildren() { return null; }
    public int[][] getChildPos(Class child) { return (int[][])null; }
    
    public int[] getChildIndex(Class child, int index) {
	return null;
    }


    public int getChildIndexOffset(Class child) {
	return 0;
    }

    public Class[] getChildSubclass(Class child) { 
        return null; 
    }

    public String[] getStatusVar() { return null; }

    /**
     * Default status hooks pass the index through unchanged, so the status variable and status
     * index match the element's own index unless overridden.
     */
    public int[] getStatusVarIndex(int[] index) { 
	return index; 
    }

    public StatusRule[] getStatusRule() { return null; }
    public int[] getStatusIndex(int[] index) { 
	return index;
    }

    /**
     * This method returns an array of sub-classes
     * The input, child, is the super class which is 
     * specified in child solid sprite.
     * mibVar is a MIB variable which indicates what
     * subclass each child is
     * 
     * @param child super class of the subclasses
     * @param mibVar MIB variable which is used to discover sub classes of child
     * @return an array of subclass of child
     */
    public Class[] discoverChildSubClass(Class child, String mibVar) {

	// Needs getChildPos(child) to be overridden for this child, because its length sets how many
	// child positions are read and how big the result is.
	int max = getChildPos(child).length;
	Class[] subClass = new Class[max];

	String[] mibVars = {mibVar};
	SnmpTable snmpT = new SnmpTable(getPEInfo().getMibNodes());
	// Reads up to max rows of the one MIB column over this element's session.
	Array vbl = snmpT.get(getSession(), mibVars, max, 0);

	if (vbl.size() > 0) {

	    // Candidate class names are the child's full class name, an underscore and the integer
	    // read from the device.
	    StringBuffer classNamePrefix = new StringBuffer(child.getName());
	    classNamePrefix.append("_");
	    
	    for (int i = 0; i < vbl.size(); i++) {
		SnmpVarBind vb = (SnmpVarBind)vbl.elementAt(i);

		int oid[] = vb.getOid().getValue();
		// The last OID component is a 1-based row number. For example, an OID ending in 3 with
		// value 7 fills slot 2 with the class named child name plus "_7", if that class exists.
		// Rows past max are skipped.
		int index = oid[oid.length - 1] - 1;
		if (index < max) {
		    try {
			int type = ((SnmpInt)vb.getVar()).getValue();
			StringBuffer className = new StringBuffer(classNamePrefix.toString());
			className.append(type);

			subClass[index] = Class.forName(className.toString());
		    }
		    catch (ClassNotFoundException ex) {
			// A missing subclass or a non-integer value falls back to the child class itself.
			// Positions for which no row was returned stay null.
			subClass[index] = child;
		    }
		    catch (ClassCastException ex) {
			subClass[index] = child;
		    }
		}
	    }
	}
	return subClass;
    }

    // set the status of the physical element according to the the status value and the status rule
    public void setStatus(Array varBindList, int offset, PhysicalView view) {
	try {
	    // The value at offset must be an SnmpInt; any other type is ignored and the element is not
	    // redrawn.
	    int value = ((SnmpInt)((SnmpVarBind)varBindList.elementAt(offset)).getVar()).getValue();
	    applyStatusRule(value, view, getStatusRule());
	}
	catch (ClassCastException ex) {
	}
    }

    // set the status of the physical element according to the the status value and the status rule
    public void applyStatusRule(int value, PhysicalView view, StatusRule[] rule) {
	// Only the first rule whose value matches is applied. If no rule matches, nothing is redrawn.
	for (int j = 0; j < rule.length; j++) {
	    if (value == rule[j]._value) {
		Color bgColor = null;
		Image image = _image;
		// A Color rule keeps the current image and changes only the background. Any other rule is
		// treated as a bitmap name and loaded from the PEInfo bitmap directory.
		if (rule[j]._rule instanceof Color) {
		    bgColor = (Color)rule[j]._rule;
		}
		else {
		    try {
			image = Discover.getInstance().getImage(getDeviceManager(), 
								(String)rule[j]._rule,
								getPEInfo().getBitmapDirectory());
		    }
		    catch (IOException ex) {
			// If the bitmap cannot be loaded, the failure is logged and the current image is drawn
			// instead.
			getLogger().log(Level.FINE,
					_resources.getString("PhysicalElement 1"), ex);
		    }
		}
		// Draws at the rectangle's top-left corner, so _rect must be set before status is applied.
		view.updateImage(image, _rect.x, _rect.y, bgColor);
		return;
	    }
	}
    }

    /**
     * Disable a PhysicalElement
     */
    public void disable() {
	// Redraws the current image over a light gray background. The element's own fields are left as
	// they are.
	getDeviceManager().getView().updateImage(_image, _rect, Color.lightGray);
    }

    public boolean isSelectable() {
	return true;
    }

    // the following code is to get popup menu

    public JPopupMenu getMenu(){
	return null;
    }

    public JPopupMenu buildStandardMenu(ActionListener actionListener){
	// build 'default' menu
	Object[][] menuItems = new Object[3][3];
	// Row 0 of the menu table is left empty, and filled rows start at 1. If i is still 1, neither
	// an edit dialog nor a graph dialog is set, and no menu is returned.
	int i = 1;
	if (getEditDialog() != null) {
	    menuItems[i][0] = Util.loadIcon("bitmaps/Blank24.gif");
	    menuItems[i][1] = _resources.getString("PhysicalElement 2");
	    menuItems[i++][2] = _resources.getString("PhysicalElement 3");
	}
	if (getGraphDialog() != null) {
	    menuItems[i][0] = Util.loadIcon("bitmaps/Blank24.gif");
	    menuItems[i][1] = _resources.getString("PhysicalElement 4");
	    menuItems[i++][2] = _resources.getString("PhysicalElement 5");
	}
	if (i == 1)
	    return null;
	JPopupMenu menu = Util.buildMenu(menuItems, actionListener);
	return menu;
    }

    // the following is to apply an SNMP variable

    public int apply(String prompt, String mibVar, SnmpVar val, int index, PhysicalElement pe){

	// The element named by pe supplies the device, the session and the MIB lookup. The logger used
	// on failure is still this element's.
	if (pe == null)
	    pe = this;

	// The dialog's parent is the window that holds the device's view. Its title is reused when the
	// window is a frame or dialog; otherwise the title is null.
	Window parent = SwingUtilities.windowForComponent(DM.getDeviceManager(pe.getDeviceName()).getView());

	if (prompt != null) {
	    String title = null;
	    if (parent instanceof JFrame) {
		title = ((JFrame)parent).getTitle();
	    }
	    else if (parent instanceof JDialog) {
		title = ((JDialog)parent).getTitle();
	    }
	    if (JOptionPane.showConfirmDialog(parent, prompt, title, JOptionPane.YES_NO_OPTION) != 
		JOptionPane.YES_OPTION) {
		// Returns 0 when the set succeeds and 1 when the user declines the prompt. With a null
		// prompt, the set is sent without asking.
		return 1;
	    }
	}
	try{
	    // The target OID is the MIB variable's OID, as resolved for pe, with the index appended.
	    pe.getSession().set(new SnmpOID(DMMibNode.get(mibVar, pe).getOid(), index), val);
	    return 0;
	}catch(SnmpException ex)
	    {
		// An error whose message starts with the bundle's "Discover 3" text is only logged and
		// returns 2. Any other SNMP error is shown to the user and returns 3.
		if(ex.getMessage().startsWith(_resources.getString("Discover 3")))
		    {
			getLogger().log(Level.FINE, _resources.getString("PhysicalElement 6"));
			return 2;
		    }
		else{
		    //say error msg			
		    DmUtil.errorMessage(ex.getMessage());
		    return 3;
		}
	    }
    }

    // getSession
    public SnmpSession getSession() {
	// Goes through the device manager looked up by device name, so the session follows whatever
	// manager is registered under that name at the time of the call.
	return getDeviceManager().getSession();
    }

    public void setEditDialog (String defaultEdit) {
	_defaultEdit = defaultEdit;
    }

    public void setGraphDialog (String defaultGraph) {
	_defaultGraph = defaultGraph;
    }

    public String getEditDialog() {
        return _defaultEdit;
    }

    public boolean isEditDialog(String method) {
	// Returns false when no dialog is set, so a null method never matches.
	return (getEditDialog() == null) ? false : getEditDialog().equals(method);
    }

    public String getGraphDialog() {
        return _defaultGraph;
    }

    public boolean isGraphDialog(String method) {
	return (getGraphDialog() == null) ? false : getGraphDialog().equals(method);
    }

    public Dimension getSize () {
	return null;
    }

    public boolean isSlotBounded () {
	return false;
    }

    public static Hashtable getPEInfoHashtable() {
	return _peInfoHashtable;
    }

    public static void removePEInfoFromHashtable( String key ) {
	_peInfoHashtable.remove(key);
    }

    public static PEInfo getPEInfoFromHashtable( String key ) {
	PEInfo peInfo = ( PEInfo ) _peInfoHashtable.get( key );
	return peInfo;
    }

    /**
     * Registers a PEInfo under its own key. initializePEInfo creates PEInfo objects but does not
     * register them; this call does that.
     */
    public static void putPEinfoIntoHashtable ( PEInfo peInfo ) {
	_peInfoHashtable.put( peInfo.getKey(), peInfo );
    }

    public PEInfo getPEInfo() {
	return _peInfo;
    }

    public void setPEInfo(PEInfo peInfo) {
	_peInfo = peInfo;
    }


    public void initializePEInfo(String[] aliases,
				 String[] units,
				 String[] mibDefaults,
				 String[] dats,
				 String bitmapDirectory,
				 Class mibFormatterClass,
				 Class dialogClass){

	PEInfo peInfo = getPEInfo();

	// A PEInfo that is already set, such as one taken from the parent, skips the table lookup and
	// is configured by the steps below.
	if( peInfo == null )
	    {
		String key = getPEInfoKey();
		peInfo = getPEInfoFromHashtable( key );

		// When another element of the same class has already registered a PEInfo, its reference
		// count is raised and all loading below is skipped. The arguments of this call are then
		// ignored.
		if (peInfo != null ){
		    peInfo.incrementReference();
		    setPEInfo( peInfo );
		    return;
		}

		peInfo = new PEInfo( key );
		setPEInfo( peInfo );
	    }

	if( mibFormatterClass != null )
	    {
		try{
		    // Calls a static no-argument getInstance on the class. If that call throws, is missing
		    // or is not accessible, the class itself is stored instead of an instance.
		    Method m=mibFormatterClass.getMethod("getInstance",null);
		    Object mibVariableFormatInstance = m.invoke(mibFormatterClass,null);
		    peInfo.setMibVariableFormatter(mibVariableFormatInstance);
		}catch(InvocationTargetException ex)
		    {
			// no usable getInstance(): keep the class itself
			peInfo.setMibVariableFormatClass(mibFormatterClass);
		    }
		catch(NoSuchMethodException ex)
		    {
			peInfo.setMibVariableFormatClass(mibFormatterClass);
		    }
		catch (IllegalAccessException  ex)
		    {
			peInfo.setMibVariableFormatClass(mibFormatterClass);
		    }
	    }

	if( dialogClass != null )
	    {
		try{
		    // Uses the same getInstance-or-class fallback as the formatter.
		    Method m=dialogClass.getMethod("getInstance",null);
		    Object dialogInstance  = m.invoke(dialogClass,null);
		    peInfo.setDialogClassObject(dialogInstance);	
		}catch(InvocationTargetException ex)
		    {
			peInfo.setDialogClass(dialogClass);
		    }
		catch(NoSuchMethodException ex)
		    {
			peInfo.setDialogClass(dialogClass);
		    }
		catch (IllegalAccessException  ex)
		    {
			peInfo.setDialogClass(dialogClass);
		    }
	    }

	if( bitmapDirectory != null )
	    {
		peInfo.setBitmapDirectory( bitmapDirectory );
	    }

	// Each property list becomes an array of bundles in the same order. An entry that fails to
	// load is null.
	ResourceBundle[] aliasesProps=null;
	if( aliases != null )
	    {
		aliasesProps=loadProperties(aliases);
	    }

	ResourceBundle[] unitsProps=null;
	if( units != null )
	    {
		unitsProps = loadProperties(units);
	    }

	ResourceBundle[] mibDefaultsProps=null;
	if( mibDefaults != null )
	    {
		mibDefaultsProps = loadProperties(mibDefaults);
	    }

	if( dats != null )
	    {
		for(int index=0; index<dats.length;index++)
		    {
			try{
			    String mibDatName = dats[index];
			    InputStream inputStream;
			    StringBuffer fileName = new StringBuffer("/");
			    fileName.append( mibDatName );
			    // Each MIB data file is looked for first as a classpath resource under "/", then
			    // as a file under the device manager root path.
			    inputStream = Util.getClazz().getResourceAsStream(fileName.toString());
			    if ( inputStream == null ){
				fileName = new StringBuffer(DeviceManager.getRootPath());
				fileName.append( mibDatName );
				inputStream = new FileInputStream(fileName.toString());
				if (inputStream == null)
				    continue;
			    }
			    DataInputStream is = new DataInputStream(new BufferedInputStream(inputStream));
			    try {
				// Loads MIB node definitions from the file into this element's PEInfo, using the
				// alias, unit and default bundles. The stream is closed even when loading fails.
				DMMibNode.load(is, this, aliasesProps, unitsProps, mibDefaultsProps);
			    } finally {
				is.close();
			    }
			}catch(Exception ex)
			    {
				// A file that cannot be found or parsed is logged, and the loop goes on to the
				// next file.
				getLogger().log(Level.FINE, _resources.getString("PhysicalElement 7"), ex);
			    }
		    }
		// Runs only when data files were given. It hands the PEInfo's node and key tables to the
		// session, which needs a device name that resolves to a manager.
		getSession().setMibNodeHashtables(peInfo.getMibNodes(),peInfo.getKeys());

	    }
    }

    public static ResourceBundle[] loadProperties(String[] propertyFiles){

	if(propertyFiles == null) {
	    return null;
	}

	// The result has the same length as the input, so index i always refers to propertyFiles[i].
	ResourceBundle[] res = new ResourceBundle[propertyFiles.length];     

	for(int i=0;i<propertyFiles.length;i++)
	    {
		try{
		    res[i] = PropertyResourceBundle.getBundle(propertyFiles[i]);
		}catch(Exception e){
		    res[i] = null;
		}
	    }

	return (res);
    }

    /**
     * On collection, lowers the reference count of the PEInfo registered for this class. The table
     * entry itself is not removed.
     */
    protected void finalize() {
	String key = getPEInfoKey();
	PEInfo peInfo = getPEInfoFromHashtable( key );
	if (peInfo != null )
	    peInfo.decrementReference();
	peInfo = null;
	key = null;

	_peInfo = null;
    }

    /**
     * The class name is the key, so all elements of one class share one PEInfo across all devices.
     */
    public String getPEInfoKey() {
	return getClass().getName();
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
	    // An element that is right-clicked while unselected is selected first. The selected count
	    // then includes it.
	    if (!isSelected())
		getDeviceManager().getView().select(this, true);
	    // The first menu component must be a JMenuItem. It becomes a title showing this element,
	    // with a suffix from the bundle when more than one element is selected.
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
     * Builds the tree path: root node, device manager node, then the tree nodes of the selectable
     * ancestors from the outermost inward. Non-selectable ancestors are left out.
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
	// Fills from the end. For a port in a slot in a chassis, all selectable, pelen is 3 and the
	// array length is 5: the port goes to 4, the slot to 3 and the chassis to 2.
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
     * Created on first use and then cached. It is named after the session's host address, a dot
     * and the class name, or just the class name if there is no session yet.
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
