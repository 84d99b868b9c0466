package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.MenuCount;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Event;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * DmUtil provides static common functions needed for the trees, menus,
 * actions etc. */
public class DmUtil {
    //for version matching:
    private static final int EQUAL = 0;
    private static final int EQUAL_GT_EQUAL = 1;
    private static final int EQUAL_LT_EQUAL = 2;
    private static final int EQUAL_GT = 3;
    private static final int EQUAL_LT = 4;
    private static final int GT_EQUAL = 5;
    private static final int LT_EQUAL = 6;
    private static final int GT = 7;
    private static final int LT = 8;
    private static final int NOTEQUAL = 9;

    /**
     * Selects whether checkVersionAndType matches types against the chassis through DmId or
     * against the given TigonIf.
     */
    private static final int CHASSIS_TYPE = 0;
    private static final int CARD_TYPE = 1;

    /**
     * Equal to the literal 100 used as the default card type throughout this class.
     */
    public static final int TYPE_CARD1899102468 = 100;

    /**private DmUtil constructor. Only static functions. */
    private DmUtil(){}

    /**
     * Build up the menubar for the tree node.
     * @param props the properties holding the "menubar" list of menus
     * @param menus A Hashtable that associates a menu name String
     * with a JMenu for later modification.
     * @param listener the ActionListener used for menu callback
     * @return menubar the JMenuBar built for the user node
     * @see #createMenu
     */
    public static JMenuBar buildMenubar(Properties props,
                                        Hashtable menus,
                                        ActionListener listener) {
	JMenuBar menubar = new JMenuBar();
	// The "menubar" property must be present. Menus that createMenu rejects are left out of the
	// bar.
	StringTokenizer st = new StringTokenizer(
          props.getProperty("menubar")," ");
	while(st.hasMoreTokens()) {
	    JMenu menu = createMenu(st.nextToken(),
                                    props, menus, listener, null);
	    if (null != menu) {
		menubar.add(menu);
            }
	}
	return menubar;
    }

    /**
     * Set the card version for the given TigonIf if a card version is
     * hard-coded in the specified properties, and the card type meets
     * the requirements of that property.<br>
     * HardCodeCardVersion holds pairs separated by ";": a version
     * followed by a "," separated list of card types it applies to.<br>
     * HardCodeCardEngVersion has the same format and is only applied
     * while the card version is unset (0.0.0 or 0.0.0.0).
     * @param props the card Properties Object
     * @param ti the TigonIf to set the card version for
     */
    public static void setCardVersion(Properties props, TigonIf ti){
        //set the software version
        String hardCodeVersion = props.getProperty("HardCodeCardVersion");
        // HardCodeCardVersion is applied before the engine version. If it sets a non-zero version,
        // HardCodeCardEngVersion no longer takes effect.
        if(null != hardCodeVersion){
            setCardVersion(hardCodeVersion, ti, false);
        }

        //set the software engine version if is is set.
        String hardCodeEngVer = props.getProperty("HardCodeCardEngVersion");
        if(null != hardCodeEngVer){
            setCardVersion(hardCodeEngVer, ti, true);
        }
    }

    /**
     * Set the card version for the given TigonIf
     * @param hardCodeVersion the hard coded card version
     * @param ti the given TigonIf
     * @param engVer true to set the version only while it is unset
     */
    private static void setCardVersion(String hardCodeVersion, TigonIf ti,
                                       boolean engVer){
        StringTokenizer st = new StringTokenizer(hardCodeVersion, ";");
        int places[] = null;

        // Tokens are read in pairs, a version and then a type list. The first pair whose types
        // match sets the version and returns, so later pairs are never looked at. A trailing
        // version with no list applies to card type 100 only.
        while(st.hasMoreTokens()){
            String codedVersion = st.nextToken();
            boolean match;
            if(st.hasMoreTokens()){
                String resIds = st.nextToken();
                if(null != resIds){
                    StringTokenizer st2 = new StringTokenizer(resIds, ",");
                    places = new int[st2.countTokens()];
                    for(int i = 0;i < places.length; i++){
                        try{
                            places[i] = Integer.parseInt(st2.nextToken());
                        }
                        catch(NumberFormatException e){
                            // A single unparsable entry turns the list into "accept all". In a
                            // longer list the unparsable slot keeps its initial 0.
                            if(places.length == 1){
                                places=null;
                                break;
                            }else{
                                //should not happen, but jut in case.
                            }
                        }
                    }
                    if(null != places && 0 != places.length){
                        match = matchType(places, ti);
                    } else {
                        //accept all
                        match = true;
                    }
                } else{
                    match = matchType(new int[]{100}, ti);
                }
            } else{
                //no type list: match the default card type
                match = matchType(new int[]{100}, ti);
            }
            if(match){//we found a match
                //set the version or engine version
                if(engVer) {
                    int[] comprVer = SnmpOID.stringToOid("0.0.0");
                    int compr = DmId.compareVersions(comprVer, ti.getVersion());
                    if ( compr == 0 ) {
                        ti.setVersion(SnmpOID.stringToOid(codedVersion));
                    } else {
                        comprVer = SnmpOID.stringToOid("0.0.0.0");
                        compr = DmId.compareVersions(comprVer, ti.getVersion());
                        if ( compr == 0 ) {
                            ti.setVersion(SnmpOID.stringToOid(codedVersion));
                        }
                    }
                } else {
                    ti.setVersion(SnmpOID.stringToOid(codedVersion));
                }
                return;
            }
        }
    }

    /**
     * matchType return true if one of the given types
     * matches the type of the given TigonIf
     * @param ids the given types
     * @param ti the given TigonIf
     * @return true if we have a match
     */
    public static boolean matchType(int[] ids, TigonIf ti){
        // An empty list never matches.
        for(int i = 0; i < ids.length; i++){
            if ( ti.getType() == ids[i]){
                return true;
	    }
        }
        return false;
    }

    /**
     * checkVersionAndType is a helper function to check if the version
     * and type of the submitted Tigon device (or of the chassis when no
     * device is given) match the property prefix+codedVersion+dotVersion.<br>
     * The property holds pairs separated by ";": a version entry
     * "ver op [upperVer]" followed by a "," separated list of types.
     * The first pair whose types and version match gives true.
     * A missing property matches everything.
     * @param prefix the property prefix, e.g. "menu."
     * @param codedVersion the item name
     * @param props the properties for card, chassis etc
     * @param ti the submitted Tigon device, or null to match the chassis
     * @param dotVersion the property suffix
     * @param chassOrCard CHASSIS_TYPE or CARD_TYPE
     * @return true if the version and type match was found.
     */
    private static boolean checkVersionAndType(String prefix,
                                               String codedVersion,
                                               Properties props,
                                               TigonIf ti,
                                               String dotVersion,
                                               int chassOrCard){
        boolean match = false;
        String versionString = props.getProperty(
            prefix + codedVersion + dotVersion);
        // A missing property places no restriction, so the item is accepted.
        if(null == versionString){
            return true;
        }
        StringTokenizer st = new StringTokenizer(versionString, ";");
        String codedVer = null;
        int[] swVer;

        // A null ti compares against the chassis version from DmId. With CARD_TYPE, ti must be
        // non-null because matchType reads its type.
        if (null != ti){ //matching by itself
            swVer = ti.getVersion();
        } else { //matching by the chassis
            swVer = DmId.getVersion();
        }

        while(st.hasMoreTokens()){
            String versionEntry = st.nextToken();
            StringTokenizer st2 = new StringTokenizer(versionEntry, " ");
            String compare = null;
            String uppCodedVer = null;

            if(st2.hasMoreTokens()){
                codedVer = st2.nextToken();
            }

            if(st2.hasMoreTokens()){
                compare = st2.nextToken();
            }

            if(st2.hasMoreTokens()){
                uppCodedVer = st2.nextToken();
            }

            String typeString = null;
            int[] resId;
            if(st.hasMoreTokens()) {
                typeString = st.nextToken();
            }

            if(null != typeString){//a list of types to be checked
                StringTokenizer st3 = new StringTokenizer(typeString, ",");
                resId = new int[st3.countTokens()];
                for(int i = 0;i < resId.length; i++){
                    try{
                        resId[i] = Integer.parseInt(st3.nextToken());
                    }catch(NumberFormatException e){
                        // As in setCardVersion, a lone unparsable type accepts all types, and a
                        // bad slot in a longer list stays 0.
                        if(resId.length == 1){
                            resId=null;
                            break;
                        }else{
                            //should not happen, but jut in case.
                        }
                    }
                }
                if(null != resId && 0 != resId.length){
                    switch ( chassOrCard ) {
                    case CHASSIS_TYPE:
                        match = DmId.matchType(resId);
                        break;
                    case CARD_TYPE:
                        match = matchType(resId, ti);
                        break;
                    }
                } else{
                    match = true;
                }
            } else{ //no types listed
                // With no type list a chassis entry never matches, while a card entry matches only
                // card type 100.
                switch ( chassOrCard ) {
                case CHASSIS_TYPE:
                    match = false;
                    break;
                case CARD_TYPE:
                    //cards match the default card type
                    match = matchType(new int[]{100}, ti);
                    break;
                }
            }
            // A type match whose version fails moves on to the next pair rather than ending the
            // search.
            if(match){
                if ( !checkVersion(compare, uppCodedVer, codedVer, swVer) ){
                    match = false;
                    continue;
                }else{
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean checkVersion(String compare, String uppCodedVer,
                                       String codedVer, int[] swVer) {
        // compare must be non-null, so every version entry needs at least the "ver op" tokens.
        int inEqualityType = -1;
        if(compare.equals("=")){
            inEqualityType = EQUAL;
        }
        else if(compare.equals("=>=")){
            inEqualityType = EQUAL_GT_EQUAL;
        }
        else if(compare.equals("=<=")){
            inEqualityType = EQUAL_LT_EQUAL;
        }
        else if(compare.equals("=>")){
            inEqualityType = EQUAL_GT;
        }
        else if(compare.equals("=<")){
            inEqualityType = EQUAL_LT;
        }
        else if(compare.equals(">=")){
            inEqualityType = GT_EQUAL;
        }
        else if(compare.equals("<=")){
            inEqualityType = LT_EQUAL;
        }
        else if(compare.equals(">")){
            inEqualityType = GT;
        }
        else if(compare.equals("<")){
            inEqualityType = LT;
        }
        else if(compare.equals("!=")){
            inEqualityType = NOTEQUAL;
        }

        // An unknown operator leaves the type at -1, and the entry fails.
        if ( inEqualityType != -1 ){ //inequalities
            // With an upper version the operator only chooses which bounds are passed as
            // inclusive. "=", "=>=" and "=<=" include both bounds. "=>" and "=<" include only the
            // low bound, and ">=" and "<=" only the high one. ">", "<" and "!=" include neither.
            if( null != uppCodedVer){ //check inclusive boundaries
                boolean incLow = false;
                boolean incHigh = false;
                switch(inEqualityType){
                case EQUAL_GT_EQUAL:
                case EQUAL_LT_EQUAL:
                case EQUAL:
                    incLow=true;
                    incHigh=true;
                    break;
                case EQUAL_GT:
                case EQUAL_LT:
                    incLow=true;
                    break;
                case GT_EQUAL:
                case LT_EQUAL:
                    incHigh=true;
                    break;
                default: break;
                }
                if ( DmId.IsWithinVersionRange(
                    swVer, codedVer, uppCodedVer, incLow, incHigh) ) {
                    return true;
                }
            }else{ //no upper version specified
                // Without an upper version "=>=", "=>" and ">=" share one test, and so do "=<=",
                // "=<" and "<=".
                int compareResult =
                    DmId.compareVersions(SnmpOID.stringToOid(codedVer), swVer);
                switch(inEqualityType){
                case EQUAL:
                    if(compareResult == 0) return true;
                    break;
                case EQUAL_GT_EQUAL:
                case EQUAL_GT:
                case GT_EQUAL:
                    if( compareResult >= 0) return true;
                    break;
                case EQUAL_LT_EQUAL:
                case EQUAL_LT:
                case LT_EQUAL:
                    if( compareResult <= 0) return true;
                    break;
                case GT:
                    if( compareResult > 0) return true;
                    break;
                case LT:
                    if( compareResult < 0) return true;
                    break;
                case NOTEQUAL:
                    if( compareResult != 0) return true;
                    break;
                default: break;
                }
            }
        }
        return( false );
    }

    /**
     * Return the menu associated with the menuName.
     * @param menubar a standard Swing MenuBar Compodj
     * @param menuName A String menu name to match.
     * @return Swing popup menu
     */
    public static JMenu getMenuStartWithName(JMenuBar menubar, String menuName) {
	int count = menubar.getMenuCount();
	for(int i = 0; i < count; i++) {
	    // JMenuBar.getMenu returns null for a component that is not a JMenu, and instanceof
	    // rejects null.
	    if ( menubar.getMenu(i) instanceof JMenu ) {
		JMenu menu = menubar.getMenu(i);
		// Matches when menuName begins with the menu text, so menu "View" matches "View Options".
		// The first such menu in bar order is returned.
		if ( menuName.startsWith( menu.getText() ) ) {
		    return menu;
		}
	    }
	}
	return null;
    }

    /**
     * Return the menu associated with the menuName.
     * @param menubar a standard Swing MenuBar Compodj
     * @param menuName A String menu name to match.
     * @return Swing popup menu
     */
    public static JMenu getMenuByName(JMenuBar menubar, String menuName){
	int count = menubar.getMenuCount();
	for(int i = 0; i < count; i++) {
	    if ( menubar.getMenu(i) instanceof JMenu ) {
		JMenu menu = menubar.getMenu(i);
		if (menu.getText().compareTo(menuName) == 0) {
		    return menu;
                }
	    }
	}
	return null;
    }

    /**
     * Return the menuitem associated with the menuitemName.
     * @param menubar a standard Swing MenuBar Compodj
     * @param menuItemName A String menu item name to match.
     * @return Swing popup menuitem (of a menubar).
     */
    public static JMenuItem getMenuItemByName(JMenuBar menubar, String menuItemName) {
 	int barcount = menubar.getMenuCount();
 	for(int j = 0; j < barcount; j++) {
 	    JMenu menu = menubar.getMenu(j);
 	    int menucount = menu.getItemCount();
 	    for(int i = 0; i < menucount; i++) {
 		// Only the direct items of each top-level menu are searched. Separators come back as null
 		// and fail the instanceof test.
 		if ( menu.getItem(i) instanceof JMenuItem ) {
 		    JMenuItem menuItem = menu.getItem(i);
 		    if (menuItem.getText().compareTo(menuItemName) == 0) {
 			return menuItem;
                    }
 		}
 	    }
 	}
 	return null;
     }

    /**
     * checkCardVersionAndType checks if the submitted physical card matches
     * the ID passed to checkVersionAndType
     * @param prefix the menu item prefix "menu"+menuEntry
     * @param menuItem the MenuItem in the menu entry Object
     * @param dotVersion the property suffix holding the version entries
     * @param properties the menu entry Properties object
     * @param ti the submitted physical card to match the ID against
     * @return true if the version and type match was found.
     */
    public static boolean checkCardVersionAndType(String prefix,
                                                  String menuItem,
                                                  String dotVersion,
                                                  Properties properties,
                                                  TigonIf ti) {
        return checkVersionAndType(prefix, menuItem,
                                   properties, ti, dotVersion, CARD_TYPE);
    }

    /**
     * checkVersionAndType checks if the submitted Tigon device matches
     * the ID passed
     * @param prefix the menu item prefix "menu"+menuEntry
     * @param menuItem the MenuItem in the menu entry Object
     * @param properties the menu entry Properties object
     * @param ti the submitted Tigon device to match the ID against
     * @return true if the version and type match was found.
     */
    private static boolean checkVersionAndType(String prefix,
                                               String menuItem,
                                               Properties properties,
                                               TigonIf ti) {
        // Types are always matched against the chassis through DmId, even when ti is given. ti
        // only supplies the version that is compared.
        return checkVersionAndType(prefix, menuItem,
                                   properties, ti, ".version", CHASSIS_TYPE);
    }

    /**
     * Create a Swing menu and menu items from the named menu.
     * @param aMenu the named menu to parse
     * @param properties the properties list containig the name menu items
     * @param menus the tables of menus to add this set to
     * @param listener the ActionListener to notify upon menu selection
     * @param selectionMenus a Vector of menus to watch if the selection count
     *		matters
     * @return the created JMenu, or null if it does not match the version
     */
    public static JMenu createMenu(String aMenu, Properties properties,
                                   Hashtable menus, ActionListener listener,
                                   Vector selectionMenus) {
        String fullMenuLabel = properties.getProperty
            ("menu." + aMenu + ".label");
        JMenu menu = null;
        // The last '&' marks the mnemonic and the character after it becomes the key, so the label
        // must not end in '&'. The ".label" property must exist.
        int caIndex = fullMenuLabel.lastIndexOf('&');
        if(caIndex == -1){
            menu = new JMenu(fullMenuLabel);
        }else{
            menu = new JMenu(Util.removeMnemonic(fullMenuLabel,caIndex));
            menu.setMnemonic(fullMenuLabel.charAt(caIndex+1));
        }
        String menuList = properties.getProperty("menu." + aMenu);
        // A menu with no item list is version-checked against the chassis and dropped (null) on a
        // mismatch. Menus with a list are not checked themselves.
        if(menuList == null){
            if(!checkVersionAndType("menu.",aMenu,properties,null)){
                return null;
            }
            return menu;
        }
        StringTokenizer st = new StringTokenizer(menuList," ");

        while (st.hasMoreTokens()) {
            String item1 = st.nextToken();
            // JMenu.getItem returns null for a separator. A leading "-", or one right after
            // another separator, therefore adds nothing.
            if(item1.equals("-") ) {
                if (menu.getItemCount() > 0
                    && menu.getItem(menu.getItemCount()-1) != null)
                    menu.addSeparator();
            } else {
                //here check if it is a menu or a menu item
                String sub = properties.getProperty
                    ("menu." + item1 + ".menu");
                // ".menu" names another menu entry, which is built recursively. The result is
                // stored in menus under item1, not under the submenu name, and a null result is
                // left out.
                if (sub != null) {
                    JMenu tmp=createMenu(
                        sub,properties, menus, listener,selectionMenus);
                    if (null != tmp) {
                        tmp.enableInputMethods(false);
                        menu.add(tmp);
                        if (null != menus)
                            menus.put(item1, tmp);
                    }
                } else {
                    JMenuItem menuItem = null;
                    if (!checkVersionAndType("menu.",item1,properties,null)){
                        continue;
                    }
                    String checkbox =
                        properties.getProperty("menu."+item1+".checkbox");
                    String fullLabel =
                        properties.getProperty("menu."+item1+".label");
                    if (null != checkbox) {
                        menuItem = new JCheckBoxMenuItem(
                            fullLabel,
                            checkbox.equals("true") ? true : false);
                    } else {
                        String imagePath = properties.getProperty(
                            "menu." + item1 + ".image");
                        if ( null != imagePath ) {
                            menuItem = new JMenuItem(fullLabel,
                                                     Util.loadIcon(imagePath));
                            menuItem.setHorizontalTextPosition
                                (SwingConstants.RIGHT);
                        } else {
                            int method =
                                isKeySet("menu.",item1,properties,null);
                            boolean hardCode =(null == properties.getProperty(
                                "menu.".concat(item1).concat(".cardversion")))
                                ? false : true;
                            // A plain item is created only when some key is enabled, when none is
                            // but ".altmethod" exists, or when ".cardversion" is set. Otherwise
                            // nothing is added. Checkbox and image items skip this test and keep
                            // any '&' in their label.
                            if(method > 0 || (method == 0 && null !=
                                              properties.getProperty("menu."+
                                                                     item1+
                                                                     ".altmethod")) ||
                               hardCode){
                                int ca = fullLabel.lastIndexOf('&');
                                if(ca == -1){
                                    menuItem = new JMenuItem(fullLabel);
                                }else{
                                    menuItem =
                                        new JMenuItem(Util.removeMnemonic(
                                            fullLabel,ca),
                                                      fullLabel.charAt(ca+1));
                                }
                            }
                        }
                    }
                    if (null != menuItem) {
                        String shortcut = properties.getProperty(
                            "menu." + item1 + ".shortcut");
                        if (null != shortcut) {
                            // Only the first character of ".shortcut" is used, combined with Ctrl.
                            menuItem.setAccelerator(KeyStroke.getKeyStroke(
                                shortcut.charAt(0), Event.CTRL_MASK));
                        }
                        String enable = properties.getProperty(
                            "menu." + item1 + ".enable");
                        // Any value for ".enable", including "true", disables the item.
                        if (null != enable) {
                            menuItem.setEnabled(false);
                        }
                        menuItem.setActionCommand(item1);
                        if (null == checkbox) {
                            menuItem.addActionListener(listener);
                        } else {
                            // Checkbox items receive the listener as an ItemListener, so a
                            // listener used with checkbox entries must implement both interfaces.
                            menuItem.addItemListener((ItemListener)listener);
                        }
                        if (null != menus) {
                            menus.put(item1, menuItem);
                        }
                        menu.add(menuItem);

                        if (null != selectionMenus) {
                            checkForMenuClass(properties,
                                              selectionMenus,
                                              menuItem, item1);
                        }
                    }
                }
            }
        }
        return menu;
    }

    /**
     * Constructs a MenuCount descriptor for a Menu selection
     * to facilitate search criteria
     * @param props Properties properites for the item we're looking for
     * @param selectionMenus A vector of matching selections to add to
     * @param menuItem the actual menu component that this criteria is about
     * @param itemName a String name for the menu item
     */
    public static void checkForMenuClass(Properties props,
                                         Vector selectionMenus,
                                         JMenuItem menuItem, String itemName) {
        // add the criteria to the search description vector
        String selClass = props.getProperty(
            "menu."+itemName + ".selectionClass");

        if( null == selClass) return;

        String version = props.getProperty(
            "menu."+itemName + ".selectionVersion");

        selectionMenus.add( new MenuCount(menuItem, selClass,
                                          version, itemName));
        // Items watched for a selection count start disabled.
        menuItem.setEnabled(false);
    }

    /**
     * isKeySet
     * Finds out which method variants of an item are enabled.<br>
     * If prefix+name+".key" is missing, the license string in ".keylic"
     * is passed to the Discover method named by ".keymethod": 1 is
     * returned if it answers true or cannot be called, 0 if it answers
     * false. Without ".keylic" the result is 1.<br>
     * Otherwise ".key" is a "," separated list of int keys. Each key is
     * passed to the ".keymethod" of the TigonIf above pe (or of Discover
     * when pe is null), and bit n of the result is set when the n-th key
     * is enabled.
     * @param prefix the menu type to search for
     * @param name the name of the menu item to process
     * @param props the properties holding the key entries
     * @param pe the physical element to ask, or null to ask Discover
     * @return the bit mask of enabled keys
     */
    public static int isKeySet(String prefix, String name,
                               Properties props, PhysicalElement pe){
	// to get the key method
	String key = props.getProperty(prefix+name+".key");
	if(null == key){
	    //look for a method that tells us if the key is enabled
	    String method = props.getProperty((prefix+name+".keylic"));
            // Without ".key" the answer is a single yes/no from the Discover method named by
            // ".keymethod", called with the ".keylic" string. A call that cannot be made counts as
            // enabled (1), and a missing ".keylic" also gives 1.
            if(null != method){
                String keyMethod = props.getProperty(prefix+name+".keymethod");

                Class[] signature = new Class[]{ String.class };
                Object[] args = new Object[]{ new String(method) };
                Object fe =  Discover.getInstance();
                try{
                    Boolean ret = new Boolean(false);
                    ret =(Boolean)
                        fe.getClass().getMethod(keyMethod,signature).
                        invoke(Discover.getInstance(),args);
                    if(ret.booleanValue()){
                        return 1;
                    }else{
                        return 0;
                    }
                }catch(InvocationTargetException e){
                    return 1;
                }catch(IllegalAccessException e){
                    return 1;
                }catch(NoSuchMethodException e){
                    return 1;
                }
            } else{
                return 1;
            }
        }

	Discover exc = Discover.getInstance();
	StringTokenizer star = new StringTokenizer(key,",");
	int returnValue = 0;
	// Bit n of the result stands for the n-th key in ".key", counting from 0. Every exit path
	// below shifts place, so positions stay aligned with the list even when a key fails to parse
	// or to be asked. Example: ".key" = "3,5,7" with only key 5 enabled gives 0x2, i.e. 2. After
	// 32 shifts place becomes 0, so a 33rd key or any later one can never set a bit.
	int place = 0x00000001;
	String keyMethod = props.getProperty(prefix+name+".keymethod");
	boolean fromElement = (null != pe);

	while(star.hasMoreTokens()){
            try {
                int keyInt = Integer.parseInt(star.nextToken());
                Class cparams[] = new Class[]{int.class};
                Object oparams[]= new Object[]{new Integer(keyInt)};
                Boolean ret = new Boolean(false);
                // If we get a PhysicalElement passed that is
                // not an instance of TigonIf, walk up the
                // tree until we find a TigonIf (or the
                // PhysicalElement is null)
                if (fromElement) {
                    // An element with no TigonIf ancestor leaves ret false, so that key's bit
                    // stays clear. Once walked, pe stays on the TigonIf for the remaining keys.
                    while((pe != null) && (!(pe instanceof TigonIf))) {
                        pe = pe.getParent();
                    }
                    if (pe != null) {
                        ret = (Boolean)pe.getClass().getMethod(
                            keyMethod, cparams).invoke(pe ,oparams);
                    }
                }
                else {
                    ret = (Boolean)exc.getClass().getMethod(
                        keyMethod, cparams).invoke(exc,oparams);
                }
                if(ret.booleanValue()){
                    returnValue = returnValue | place;
                }
            }
            catch(InvocationTargetException e){
                e.printStackTrace();
                place = place << 1;
                continue;
            }
            catch(IllegalAccessException e){
                e.printStackTrace();
                place = place << 1;
                continue;
            }
            catch(NoSuchMethodException e){
                e.printStackTrace();
                place = place << 1;
                continue;
            }
            catch(NumberFormatException e){
                place = place << 1;
                continue;
            }
            place = place << 1;
        }
	return returnValue;
    }

    /**
     * getCardMethod checks in properties if one of the cardversion items
     * matches the given card
     * @param prefix the property prefix
     * @param name the item name
     * @param matchType suffix of the method property to return
     * @param props the properties holding the cardversion entries
     * @param ti the TigonIf to match
     * @return the selected method for the matched item
     */
    public static String getCardMethod(String prefix, String name,
                                       String matchType, Properties props,
                                       TigonIf ti){
        int x = 0;
        // Scans ".cardversion", ".cardversion.1", ".cardversion.2" and so on, and stops at the
        // first missing index. A gap in the numbering hides every later entry. The first entry
        // whose version and type match picks the method with the same index: a match on
        // ".cardversion.2" reads prefix+name+matchType+".2".
        for(x = 0; props.getProperty((0==x)? prefix+name+".cardversion" :
                                     prefix+name+".cardversion."+x) != null;x++){
            if(checkCardVersionAndType(prefix, name, (0==x) ? ".cardversion" :
                                       ".cardversion." + x, props, ti) ){
                // May be null when the matched index has no method property. The scan does not go
                // on to later indexes in that case.
                String method =(0==x)? props.getProperty(prefix+name+matchType):
                    props.getProperty(prefix+name+matchType+"."+x);
                return method;
            }
        }
        return null;
    }

    /**
     * Returns the name of the mibDat file given in the properties.
     * The property MIBDat lists the item names; the first item
     * MIBDat.name whose version matches gives the file MIBDat.name.File.
     * @param props the Properties with properties on the mib.dat file.
     */
    public static String getMIBDatName(Properties props){
        String itemString = props.getProperty("MIBDat");
        if (null != itemString){
            StringTokenizer st = new StringTokenizer(itemString, " ");
            String item1;
            while(st.hasMoreTokens()){
                item1 = st.nextToken();
                if ( checkVersionAndType("MIBDat.", item1, props, null) ){
                    String fileName =
                        props.getProperty("MIBDat."+item1+".File");
                    return fileName;
                }
            }
        }
        return null;
    }

    /**
     * getDialogClass Returns the class name of the dialog.
     * Property: DialogClass
     * The applied version matching on the tagged records DialogClass.*
     * @param props the Properties holding the dialog class entries.
     */
    public static String getDialogClass(Properties props){
        String itemString = props.getProperty("DialogClass");
        if (null != itemString){
            StringTokenizer st = new StringTokenizer(itemString, " ");
            String item1;
            while(st.hasMoreTokens()){
                item1 =st.nextToken();
                if (checkVersionAndType("DialogClass.", item1, props, null)) {
                    String fileName =
                        props.getProperty("DialogClass."+item1+".Class");
                    return fileName;
                }
            }
        }
        return null;
    }

    /**
     * getActionDefault Returns the methodName to apply for the appropriated
     * defaultAction key. The defaultAction works like the menu.property
     * and applies the version matching.
     * @param props the Properties holding the DefaultAction entries.
     * @param action the name of the action
     * @param pe the physical element the action applies to
     */
    public static String getActionDefault(Properties props, String action,
                                          PhysicalElement pe){
	String itemString = props.getProperty("DefaultAction."+action);
	String item1;
	if(itemString != null) {
	    StringTokenizer st = new StringTokenizer(itemString, " ");
	    while (st.hasMoreTokens()) {
		item1 =st.nextToken();
		//walk up to the enclosing TigonIf, if any
		while((pe != null) && !(pe instanceof TigonIf)){
		    pe = (PhysicalElement) pe.getParent();
		}

		// Types are matched against the chassis here, and the version against the card when one
		// encloses pe.
		if (checkVersionAndType("DefaultAction.",item1,props,(TigonIf)pe)) {
		    int methodNumber = isKeySet("DefaultAction.",item1,props, pe);
		    // A positive key mask prefers the card-matched ".methodN" and falls back to the plain
		    // property. Otherwise ".altmethod" is resolved the same way.
		    if(methodNumber > 0){
                        if (null != pe){
                            String method = getCardMethod("DefaultAction.",
                                                          item1,
                                                          ".method"+methodNumber,
                                                          props,
                                                          (TigonIf)pe);
                            //determine card version and type compatibility
                            if(null != method){
                                return method;
                            }
                        }
			String fileName =
			    props.getProperty("DefaultAction."+item1+".method"+methodNumber);
			return fileName;
		    }
		    if (null != pe){
                        String method = getCardMethod("DefaultAction.",
                                                      item1,
                                                      ".altmethod",
                                                      props,
                                                      (TigonIf)pe);
                        if(null != method){//determine card version and type compatibility
                            return method;
                        }
		    }

		    String fileName =
			props.getProperty("DefaultAction."+item1+".altmethod");
		    return fileName;
		}
	    }
	}
	return null;
    }

    /**
     * getMethodForPhysicalElement
     * @param pe PhysicalElement physical element on which to look for methods
     * @param props - the Resource localized properties
     * @param name -  the item for which the method is requested
     */
    public static String getMethodForPhysicalElement(PhysicalElement pe,
                                                     Properties props,
                                                     String name){
        String fileName = null;
        PhysicalElement element = pe;
        while(pe != null) {
            if ( pe instanceof TigonIf ) {
                break;
            }
            pe = (PhysicalElement)pe.getParent();
        }
        // The mask from isKeySet is used directly as the property suffix. Keys 1 and 2 both
        // enabled give 3 and look up ".method3", and 0 selects the ".altmethod" branch. isKeySet
        // is given the original element because it walks up to the TigonIf itself.
        int methodNumber = isKeySet("menu.",name,props, element);
        if(methodNumber > 0){
            // Lookup order for a positive mask is the card-matched ".methodN", then the
            // card-matched ".method" (mask 1 only), then the plain ".methodN" and ".method"
            // properties.
            if(null != pe) {
                fileName =
                    getCardMethod("menu.",name,
                                  ".method"+methodNumber,props,(TigonIf)pe);
                // Only mask 1 falls back to the unnumbered ".method" name, so a single-key item
                // can use either name.
                if(null == fileName && methodNumber == 1){
                    fileName =
                        getCardMethod("menu.",
                                      name,
                                      ".method",
                                      props,
                                      (TigonIf)pe);
                }
            }
            if (null == fileName) {
                fileName = props.getProperty("menu."+name+
                                             ".method"+methodNumber);
                if(null == fileName && methodNumber == 1){
                    fileName = props.getProperty("menu."+name+
                                                 ".method");
                }
            }
        }else{
            if(pe != null) {
                fileName =
                    getCardMethod("menu.",name,
                                  ".altmethod",props,(TigonIf)pe);
            }
            if(null == fileName){
                fileName = props.getProperty("menu."+name+".altmethod");
            }
        }
        return fileName;
    }

    /**
     * Version Check.<br>
     * For a card, sets its hard coded version and then checks whether one
     * of the given LowWorkingVersion items matches its version and type.
     * Anything that is not a card passes.
     */
    public static boolean isCardVersionPassed(PhysicalElement pe,
                                              Properties props,
                                              String versionID){
        if(pe instanceof TigonIf){
            //first set the card version if necessary
            setCardVersion(props, (TigonIf)pe);

            if (null == versionID) {
                return true;
            }
            StringTokenizer st = new StringTokenizer(versionID, " ");
            while(st.hasMoreTokens()){
                // Each id names a "LowWorkingVersion.<id>.cardversion" entry, and any one match
                // passes.
                if(checkCardVersionAndType("LowWorkingVersion.",
                                           st.nextToken(),
                                           ".cardversion", props, (TigonIf)pe)){
                    return true;
                }
            }
        }else{
            return true;
        }
        return false;
    }

    /**
     * Test if a menu item matches the version information provided.
     * @param pe the physical element to check the version of
     * @param matchString a String representing the version information:
     * entries "ver op [upperVer]" separated by ";".
     * @return true if one entry matches the version of the enclosing card
     */
    public static boolean checkMenuVersionMatch(PhysicalElement pe,
                                                String matchString) {
        TigonIf ti;

        while(pe != null) {
            if ( pe instanceof TigonIf ) {
                break;
            }
            pe = (PhysicalElement)pe.getParent();
        }
        // An element with no enclosing TigonIf fails. Only the version is compared here, and no
        // type list is read.
        if (pe == null ) {
            return false;
        } else {
            ti = (TigonIf)pe;
        }

        StringTokenizer st = new StringTokenizer(matchString, ";");
        String codedVer;
        boolean result = false;
        int[] swVer;

        swVer = ti.getVersion();

        while(st.hasMoreTokens()){
            String versionEntry = st.nextToken();
            StringTokenizer st2 = new StringTokenizer(versionEntry, " ");
            String compare = null;
            String uppCodedVer = null;
            codedVer =null;

            if(st2.hasMoreTokens()){
                codedVer = st2.nextToken();
            }

            if(st2.hasMoreTokens()){
                compare = st2.nextToken();
            }

            if(st2.hasMoreTokens()){
                uppCodedVer = st2.nextToken();
            }

            // The first matching entry ends the search.
            if ( checkVersion(compare, uppCodedVer, codedVer, swVer) ) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * isKeyEnabledTheHardWay
     */
    public static boolean isKeyEnabledTheHardWay(PhysicalElement pe, int index) {
        boolean result = false;
        if ((null != pe) && (pe instanceof TigonIf)) {
            result = ((TigonIf)pe).isKeyEnabledTheHardWay( index );
        }
        return result;
    }

    /**
     * isKeyEnabled
     */
    public static boolean isKeyEnabled(PhysicalElement pe, int index) {
        boolean result = false;
        if ((null != pe) && (pe instanceof TigonIf)) {
            result = ((TigonIf)pe).isKeyEnabled(index);
        }
        return result;
    }

    /**
     * isWsmCard
     */
    public static boolean isWsmCard(PhysicalElement pe) {
        boolean result = false;
        // Any TigonIf counts.
        if ((null != pe) && (pe instanceof TigonIf)) {
            result = true;
        }
        return result;
    }

    /**
     * hasWsmCard()
     */
    public static boolean hasWsmCard() {
        boolean result = false;
        if ( DmId.isWSMCapable() ) {
            Array elements = Discover.getInstance().getView().getElements();
            // Index 0 is skipped. Only top-level elements, those with a place index of length 1,
            // are considered.
            for (int i=1; i<elements.size(); i++) {
                PhysicalElement pe = (PhysicalElement)elements.elementAt(i);
                if (pe.getPlaceIndex().length == 1) {
                    // Top level icon => this could be a Card icon
                    if (isWsmCard(pe) == true) {
                        result = true;
                        break;
                    } // if isWsmCard
                } // if this could be a Card
            } // for all the elements in the DM
        } // if DmId.isWSMCapable()
        return result;
    }

}
