/*
 * Builds Swing menu bars, menus and toolbars for a device view, either from resource-bundle keys
 * or from XML elements. It decides which entries appear by matching the device's or card's type
 * and version against rules stored in those resources. Resource menus run from buildMenubar to
 * createMenu, which checks each item with checkVersionAndType, isKeySet and
 * getMethodForPhysicalElement before creating it. XML menus run from buildMenubarXML to
 * createMenuXML, and toolbars run from buildToolbarXML through passExistenceConstraint. Action
 * method keys are chosen from key bitmasks and numbered card rules (getCardMethod), falling back
 * to device-wide keys, and the remaining helpers pick dialog parents and find menus by text.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.MenuCount;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contain utilities for easy creation of Menus and check the menu rules
 **/
public class DmUtil {
    /**
     * Bundle holding this class's own log message texts, read through the "DmUtil n" keys; it is
     * separate from the device resource bundles that callers pass in.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.DmUtil");
    /**
     * Codes for the comparison operators parsed by checkVersion. Each code fixes the
     * single-version test and, when a maximum is given, which ends of the range are inclusive.
     */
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
     * Selects how checkVersionAndType matches a type list: CHASSIS_TYPE against the device name
     * through DmId, CARD_TYPE against the card's own getType().
     */
    private static final int CHASSIS_TYPE = 0;
    private static final int CARD_TYPE = 1;
    /**
     * Default card type list used when a card version rule carries no type token, so such a rule
     * applies only to cards whose type equals this value.
     */
    public static final int TYPE_CARD = 100;

    private DmUtil() {
    }

    /**
     * Build a menubar according to a list
     **/
    public static JMenuBar buildMenubar(DeviceManager dm, ResourceBundle resources, Hashtable menuItemByCode,
        ActionListener actionListener) {

        // Menu codes come from the space-separated "menubar" key and are built by createMenu
        // without a selection-class table. Codes for which createMenu returns null are dropped,
        // and a missing key leaves the bar empty through the catch below.
        JMenuBar menubar = new JMenuBar();
        try {
            StringTokenizer st = new StringTokenizer(resources.getString("menubar"), " ");
            while (st.hasMoreTokens()) {
                JMenu menu = createMenu(dm, st.nextToken(), resources, menuItemByCode, actionListener, null);
                if (menu != null) {
                    menubar.add(menu);
                }
            }
        } catch (MissingResourceException mre) {
        }
        return menubar;
    }

    /**
     * Build a menubar according to a XML file
     **/
    public static JMenuBar buildMenubarXML(DeviceManager dm, ActionListener actionListener, Element root) {
        JMenuBar menubar = new JMenuBar();

        // Create the menus.
        NodeList children = root.getChildNodes();
        int numChildren = children.getLength();
        for (int i = 0; i < numChildren; i++) {
            Node child = children.item(i);
            // Only element children are passed on, so whitespace text and comment nodes between
            // menus are skipped. createMenuXML returns null for elements not named "Menu" and for
            // menus whose existence constraint fails.
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                JMenu menu = createMenuXML(dm, actionListener, (Element)child);

                if (menu != null) {
                    menubar.add(menu);
                }
            }
        }
        return menubar;
    }

    /**
     * Hard Set the version of a card
     **/
    public static void setCardVersion(ResourceBundle resources, TigonIf pe) {
        String HardCodeVersion = null;

        // Custom Version
        try {
            // The custom version is applied first to any matching card. The engineering entry
            // below only overwrites a version that still compares equal to zero, so a custom value
            // that is non-zero takes precedence over it.
            HardCodeVersion = resources.getString("HardCodeCardVersion");

            if (HardCodeVersion != null)
                setCardVersion(HardCodeVersion, pe, false);
        } catch (MissingResourceException mre) {
        }

        // Engineering Version, only used when the card reports no version
        try {
            HardCodeVersion = resources.getString("HardCodeCardEngVersion");

            if (HardCodeVersion != null)
                setCardVersion(HardCodeVersion, pe, true);
        } catch (MissingResourceException mre) {
        }
    }

    /**
     * The value is read as pairs "version;types;version;types...", where each version may be
     * followed by a comma-separated type list, and the first pair whose types match pe decides.
     * Example: with "4.1.0;101,105;3.0.0", cards of type 101 or 105 get 4.1.0, a card of type
     * TYPE_CARD gets 3.0.0 because the last pair has no types, and other cards are left alone.
     */
    private static void setCardVersion(String HardCodeVersion, TigonIf pe,
        boolean isEngVersion) {
        StringTokenizer versionToken = new StringTokenizer(HardCodeVersion, ";");
        boolean typeOkay = false;

        while (versionToken.hasMoreTokens()) {
            String versionString = versionToken.nextToken();
            String Types = null;
		   
            if (versionToken.hasMoreTokens()) {
                Types = versionToken.nextToken();
		      
                if (Types != null) {
                    StringTokenizer typeToken = new StringTokenizer(Types, ",");
                    int[] types = new int[typeToken.countTokens()];
			   
                    // A type that fails to parse clears the whole list only when it is the sole
                    // entry, which makes the pair match any card (e.g. "5.0.0;any"). In a longer
                    // list the bad slot stays 0 and the other numbers still count.
                    for (int index = 0; index < types.length; index++) {
                        try {
                            types[index] = Integer.parseInt(typeToken.nextToken());
                        } catch (NumberFormatException e) {
                            if (types.length == 1) {
                                types = null;

                                break;
                            }
                        }
                    }
                    // An empty list, such as a types token made only of commas, also matches every
                    // card.
                    if ((types == null) || (types.length == 0))
                        typeOkay = true;
                    else
                        typeOkay = matchType(types, pe);
                } else {
                    int[] allCardTypes = new int[] {
                            DmUtil.TYPE_CARD
                        };

                    typeOkay = matchType(allCardTypes, pe);
                }
            } else {
                // A trailing version with no types token applies only to cards of type TYPE_CARD.
                int[] allCardTypes = new int[] {
                        DmUtil.TYPE_CARD
                    };

                typeOkay = matchType(allCardTypes, pe);
            }
		   
            if (typeOkay) {
                if (isEngVersion) {
                    // Set the version in if the current version is 0.0.0 or 0.0.0.0
                    int result = DmId.compareVersions(SnmpOID.stringToOid("0.0.0"),
                            pe.getVersion());
                    int result2 = DmId.compareVersions(SnmpOID.stringToOid("0.0.0.0"),
                            pe.getVersion());
			   
                    if ((result == 0) || (result2 == 0))
                        pe.setVersion(SnmpOID.stringToOid(versionString));
                } else {
                    pe.setVersion(SnmpOID.stringToOid(versionString));
                }

                // Returns at the first pair whose types match, so later pairs are never tried,
                // even when the engineering test left the version unchanged.
                return;
            }
        }
    }

    /**
     * Return true if the type is matched in the list
     **/
    public static boolean matchType(int[] types, TigonIf pe) {
        // Linear search for pe.getType(). An empty array returns false without touching pe;
        // otherwise pe must be non-null.
        for (int index = 0; index < types.length; index++) {
            if (pe.getType() == types[index]) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks up the rule under propType + propCode + subVerKey; for example "menu." + "Tools" +
     * ".version" gives "menu.Tools.version". A missing key means no restriction and returns true.
     * Otherwise the method returns true as soon as one entry's types match and its version test
     * passes, and false when none do.
     */
    private static boolean checkVersionAndType(DeviceManager dm,
        String propType, String propCode, ResourceBundle resources,
        TigonIf pe, String subVerKey, int type) {
        boolean typeOkay = false;
        StringBuffer buf = new StringBuffer(propType);

        buf.append(propCode);
        buf.append(subVerKey);

        String version = null;

        try {
            version = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        if (version == null)
            return true;

        StringTokenizer versionToken = new StringTokenizer(version, ";");
        int[] peVersion = null;
	   
        // The version tested is the card's when pe is given, otherwise the chassis version that
        // DmId derives from the device name. Type matching is still chosen by type, so a
        // chassis-type check can run against a card's version.
        if (pe != null)
            peVersion = pe.getVersion();
        else
            peVersion = DmId.getVersion(dm.getDeviceName());

        while (versionToken.hasMoreTokens()) {
            String versionString = versionToken.nextToken();
            // Each entry is split on spaces into minimum, operator and optional maximum. For
            // example "2.0.0 = 2.5.0" gives min "2.0.0", operator "=" and max "2.5.0", while
            // "2.0.0 >=" leaves max null.
            StringTokenizer versionToken2 = new StringTokenizer(versionString, " ");
            String minRange = null;
            String expression = null;
            String maxRange = null;

            if (versionToken2.hasMoreTokens())
                minRange = versionToken2.nextToken();

            if (versionToken2.hasMoreTokens())
                expression = versionToken2.nextToken();

            if (versionToken2.hasMoreTokens())
                maxRange = versionToken2.nextToken();

            String Types = null;
		   
            // The token after each version entry is always taken as its type list, so entries and
            // type lists must alternate. An entry without types works only as the last one;
            // otherwise the next entry is read as a type list, fails to parse as a single number,
            // and matches any type.
            if (versionToken.hasMoreTokens())
                Types = versionToken.nextToken();
		   
            if (Types != null) {
                StringTokenizer typeToken = new StringTokenizer(Types, ",");
                int[] types = new int[typeToken.countTokens()];
			   
                // Same parsing as in setCardVersion: a single type that cannot be parsed makes the
                // entry match any chassis or card, and a bad token in a longer list becomes 0.
                for (int index = 0; index < types.length; index++) {
                    try {
                        types[index] = Integer.parseInt(typeToken.nextToken());
                    } catch (NumberFormatException e) {
                        if (types.length == 1) {
                            types = null;

                            break;
                        }
                    }
                }
                if ((types == null) || (types.length == 0))
                    typeOkay = true;
                else {
                    switch (type) {
                    case CHASSIS_TYPE:
                        typeOkay = DmId.matchType(types, dm.getDeviceName());

                        break;

                    case CARD_TYPE:
                        typeOkay = matchType(types, pe);

                        break;
                    }
                }
            } else {
                // An entry without a type list is limited to a fixed default set: the listed
                // chassis type numbers checked through DmId, or TYPE_CARD for cards.
                switch (type) {
                case CHASSIS_TYPE:
                    int[] allTypes = new int[] {
                            1, 2, 3, 4, 6, 8, 9, 17
                        };

                    typeOkay = DmId.matchType(allTypes, dm.getDeviceName());

                    break;

                case CARD_TYPE:
                    int[] allCardTypes = new int[] {
                            DmUtil.TYPE_CARD
                        };

                    typeOkay = matchType(allCardTypes, pe);

                    break;
                }
            }
		   
            // An entry whose types match but whose version test fails does not end the search; the
            // next entry is tried, and false comes only after every entry fails.
            if (typeOkay) {
                if (!checkVersion(expression, maxRange, minRange, peVersion)) {
                    typeOkay = false;

                    continue;
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Return true if the version satisfies the expression and the version range
     **/
    public static boolean checkVersion(String expression, String maxRange,
        String minRange, int[] peVersion) {
        // An operator string not listed below leaves -1, and the method returns false. The
        // expression must be non-null because equals is called on it.
        int expressionType = -1;

        if (expression.equals("=")) {
            expressionType = EQUAL;
        } else if (expression.equals("=>=")) {
            expressionType = EQUAL_GT_EQUAL;
        } else if (expression.equals("=<=")) {
            expressionType = EQUAL_LT_EQUAL;
        } else if (expression.equals("=>")) {
            expressionType = EQUAL_GT;
        } else if (expression.equals("=<")) {
            expressionType = EQUAL_LT;
        } else if (expression.equals(">=")) {
            expressionType = GT_EQUAL;
        } else if (expression.equals("<=")) {
            expressionType = LT_EQUAL;
        } else if (expression.equals(">")) {
            expressionType = GT;
        } else if (expression.equals("<")) {
            expressionType = LT;
        } else if (expression.equals("!=")) {
            expressionType = NOTEQUAL;
        }
	   
        if (expressionType != -1) {
            boolean includeMin = false;
            boolean includeMax = false;

            // With a maximum, the operator only sets which ends of the range are inclusive, and
            // its direction is ignored. "=", "=>=" and "=<=" include both ends; "=>" and "=<"
            // include only the minimum; ">=" and "<=" include only the maximum; ">", "<" and "!="
            // include neither. So "1.0.0 => 2.0.0" passes includeMin true and includeMax false to
            // DmId.IsWithinVersionRange.
            if (maxRange != null) {
                switch (expressionType) {
                case EQUAL:
                case EQUAL_GT_EQUAL:
                case EQUAL_LT_EQUAL:
                    includeMin = true;
                    includeMax = true;

                    break;
					      
                case EQUAL_GT:
                case EQUAL_LT:
                    includeMin = true;

                    break;
					      
                case GT_EQUAL:
                case LT_EQUAL:
                    includeMax = true;

                    break;
					      
                case GT:
                case LT:
                case NOTEQUAL:
                    break;
                }
			    
                if (DmId.IsWithinVersionRange(peVersion, minRange, maxRange,
                            includeMin, includeMax))
                    return true;
            } else {
                // Without a maximum, the single result of DmId.compareVersions(min, version) is
                // tested against zero. "=" needs 0; "=>=", "=>" and ">=" need at least 0; "=<=",
                // "=<" and "<=" need at most 0; ">", "<" and "!=" need a result above, below or
                // other than 0. So "=>" and ">=" behave the same here.
                int result = DmId.compareVersions(SnmpOID.stringToOid(minRange),
                        peVersion);

                switch (expressionType) {
                case EQUAL:
                    if (result == 0)
                        return true;

                    break;
					      
                case EQUAL_GT_EQUAL:
                case EQUAL_GT:
                case GT_EQUAL:
                    if (result >= 0)
                        return true;

                    break;
					      
                case EQUAL_LT_EQUAL:
                case EQUAL_LT:
                case LT_EQUAL:
                    if (result <= 0)
                        return true;

                    break;
					      
                case GT:
                    if (result > 0)
                        return true;

                    break;
					      
                case LT:
                    if (result < 0)
                        return true;

                    break;
					      
                case NOTEQUAL:
                    if (result != 0)
                        return true;

                    break;
                }
            }
        }
        return false;
    }

    /**
     * Card variant: the rule key ends in the caller's suffix, such as ".cardversion.2", and types
     * are matched against pe's own type.
     */
    public static boolean checkCardVersionAndType(DeviceManager dm,
        String propType, String propCode, String suffixCode,
        ResourceBundle resources, TigonIf pe) {
        return checkVersionAndType(dm, propType, propCode, resources, pe,
            suffixCode, CARD_TYPE);
    }

    /**
     * Chassis variant used for menu, MIB and dialog lookups. It reads
     * "<propType><propCode>.version" and matches types against the device name; pe, when given,
     * supplies only the version.
     */
    public static boolean checkVersionAndType(DeviceManager dm,
        String propType, String propCode, ResourceBundle resources,
        TigonIf pe) {
        return checkVersionAndType(dm, propType, propCode, resources, pe,
            ".version", CHASSIS_TYPE);
    }

    public static JMenu createMenuXML(DeviceManager dm,
        ActionListener actionListener, Element menuItemElement) {
        // Stays null for any element not named "Menu" and for a Menu whose existence constraint
        // fails; callers skip null results.
        JMenu menu = null;
        boolean menuExists = true;

        if (menuItemElement.getNodeName().equals("Menu")) {
            _logger.log(Level.FINE, menuItemElement.getAttribute("name"));

            // Check to see if we should even create the menu.
            MenuItemConstraint constraint = new MenuItemConstraint(menuItemElement);

            if (constraint.hasExistenceConstraint()) {
                menuExists = constraint.passExistenceConstraint(dm);
            }

            if (menuExists) {
                menu = new JMenu(menuItemElement.getAttribute("name"));

                // The mnemonic is the first character of the "shortcutCaracter" attribute, spelled
                // exactly that way in the XML.
                if (menuItemElement.hasAttribute("shortcutCaracter")) {
                    menu.setMnemonic(menuItemElement.getAttribute(
                            "shortcutCaracter").charAt(0));
                }

                // A menu without item elements is still returned, empty.
                if (constraint.hasMenuItemElements()) {
                    Array menuItemElements = constraint.getMenuItemElements();

                    // The constraints passed, build the menuitems.
                    // Build each menu item and add it.
                    for (int i = 0; i < menuItemElements.size(); i++) {
                        Element element = (Element) menuItemElements.elementAt(
                                i);

                        // Nested Menu elements recurse, so each checks its own constraint, and a
                        // failing submenu is left out without affecting its siblings.
                        if (element.getNodeName().equals("Menu")) {
                            JMenu subMenu = createMenuXML(dm, actionListener, element);

                            if (subMenu != null) {
                                menu.add(subMenu);
                            }
                        } else {
                            Component menuItem = null;
                            MenuItemConstraint menuItemConstraint = new MenuItemConstraint(element);

                            // An item with an existence constraint is created only when it passes
                            // against dm; an item without one is always created.
                            if (menuItemConstraint.hasExistenceConstraint()) {
                                _logger.log(Level.FINE,
                                    element.getAttribute("name"));

                                if (menuItemConstraint.passExistenceConstraint(
                                            dm)) {
                                    menuItem = menuItemConstraint.createMenuItem();
                                } else {
                                    _logger.log(Level.FINE,
                                        _resources.getString("DmUtil 2"));
                                }
                            } else {
                                menuItem = menuItemConstraint.createMenuItem();
                            }

                            if (menuItem != null) {
                                // Only JMenuItem instances get the action listener; any other
                                // component that createMenuItem returns is added as it is.
                                if (menuItem instanceof JMenuItem) {
                                    ((JMenuItem) menuItem).addActionListener(actionListener);
                                }

                                menu.add(menuItem);
                            }
                        }
                    }
                }
            } else {
                _logger.log(Level.FINE, _resources.getString("DmUtil 1"));
            }
        }

        return menu;
    }

    private static boolean passExistenceConstraint(DeviceManager dm,
        Element existenceConstraint) {
        NodeList chassisVersions = existenceConstraint.getElementsByTagName(
                "ChassisVersion");
        int numChassisVersions = chassisVersions.getLength();

        for (int i = 0; i < numChassisVersions; i++) {
            String minVersion = null;
            String maxVersion = null;
            PhysicalElement pe = dm.getRootElement();
            Element chassis = (Element) chassisVersions.item(i);

            if (chassis.hasAttribute("minVersion")) {
                minVersion = chassis.getAttribute("minVersion");
            } else {
                minVersion = "0.0.0.0";
            }

            if (chassis.hasAttribute("maxVersion")) {
                maxVersion = chassis.getAttribute("maxVersion");
            } else {
                maxVersion = "99.99.99.99";
            }

            // ChassisType elements are collected from the whole constraint, not from the current
            // ChassisVersion, so one type list gates every version entry. A non-numeric type
            // attribute throws NumberFormatException out of this method.
            NodeList chassisTypes = existenceConstraint.getElementsByTagName(
                    "ChassisType");
            int numChassisTypes = chassisTypes.getLength();

            if (numChassisTypes > 0) {
                int[] types = new int[numChassisTypes];

                for (int j = 0; j < numChassisTypes; j++) {
                    Element type = (Element) chassisTypes.item(j);

                    types[j] = Integer.parseInt(type.getAttribute("type"));
                }

                // A root whose type is not listed skips this entry. Because the list is shared,
                // such a root then fails every entry.
                if ((pe instanceof TigonIf) &&
                        !matchType(types, (TigonIf) pe)) {
                    continue;
                } 
            } 

            if ((pe instanceof TigonIf) &&
                    DmId.IsWithinVersionRange(((TigonIf) pe).getVersion(),
                        minVersion, maxVersion, true, true)) {
                return true;
            } 
        } 

        return false;
    } 

    /**
     * Returns whether a MenuItem should be enabled or disabled, based on an InitialState tree in menudef.xml.
     *
     * @param enableConstraint an Element containing an InitialState tree.
     * @return whether a MenuItem should be enabled or disabled.
     **/
    private static boolean passEnableConstraint(Element enableConstraint) {
        NodeList children = enableConstraint.getChildNodes();
        int numChildren = children.getLength();

        // The first InitialState element decides the result; element children before it are passed
        // over, and unknown names are logged at INFO along the way.
        for (int i = 0; i < numChildren; i++) {
            Node child = children.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) child;

                if (element.getNodeName().equals("Selection")) {
                    // These are menu items representing mutually exclusive options.
                    // (i.e. full duplex vs half duplex)
                    // They aren't enabled or disabled at click time, so ignore them.
                } else if (element.getNodeName().equals("InitialState")) {
                    // The comparison is exact and case-sensitive, so any other value, such as
                    // "false" or "TRUE", disables the item.
                    if (element.hasAttribute("enable")) {
                        // Interpret the attribute.
                        return element.getAttribute("enable").equals("true");
                    } else {
                        // Default is to leave the MenuItem enabled.
                        return true;
                    }
                } else {
                    String buf = _resources.getString("DmUtil 3");
                    Object[] arguments = { element.getNodeName() };
                    _logger.log(Level.INFO, MessageFormat.format(buf, arguments));
                }
            }
        }

        // Without an InitialState child the item stays enabled.
        return true;
    }

    /**
     * Create a menu according to menuCode
     *
     * @return <code>null</code> if the menu should not be displayed
     **/
    public static JMenu createMenu(DeviceManager dm, String menuCode,
        ResourceBundle resources, Hashtable menuItemByCode,
        ActionListener actionListener, Vector menuClassTable) {
        // Create the menu
        StringBuffer buf = new StringBuffer("menu.");

        // For a menu code C the keys are "menu.C.label" for the text, "menu.C.image" for the icon
        // and "menu.C" for the space-separated item codes. The label must exist, because its text
        // is searched for '&' below.
        buf.append(menuCode);
        buf.append(".label");
	   
        String name = null;

        try {
            name = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }
	   
        JMenu menu = null;
        // The character after the last '&' becomes the mnemonic, so "&File" sets 'F'. The text
        // shown is whatever Util.removeMnemonic returns for that position.
        int mnemonic = name.lastIndexOf('&');
	   
        if (mnemonic == -1) {
            menu = new JMenu(name);
        } else {
            menu = new JMenu(Util.removeMnemonic(name, mnemonic));
            menu.setMnemonic(name.charAt(mnemonic + 1));
        }
	   
        // Menu icon
        buf = new StringBuffer("menu.");
        buf.append(menuCode);
        buf.append(".image");
	   
        String path = null;

        try {
            path = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        if (path != null) {
            menu.setIcon(Util.loadIcon(path));
            menu.setHorizontalTextPosition(SwingConstants.RIGHT);
        }
	   
        // Each MenuItem
        buf = new StringBuffer("menu.");
        buf.append(menuCode);
	   
        String menuResource = null;

        try {
            menuResource = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }
	   
        // A menu with no item list is a leaf: it is returned empty when its own "menu.C.version"
        // rule passes, and null otherwise. A menu that has an item list is not version-checked
        // here; for submenus, the parent checks the rule under the item code before recursing.
        if (menuResource == null) {
            boolean menuVersionType = checkVersionAndType(dm, "menu.",
                    menuCode, resources, null);

            if (!menuVersionType)
                return null;
            
            return menu;
        } 

        StringTokenizer st = new StringTokenizer(menuResource, " ");

        while (st.hasMoreTokens()) {
            String menuItem = st.nextToken();

            // "-" adds a separator; no other item code is treated specially.
            if (menuItem.equals("-")) {
                // Create a separator
                menu.addSeparator();
            } else {
                buf = new StringBuffer("menu.");
                buf.append(menuItem);
                buf.append(".menu");

                String isSubMenu = null;

                try {
                    isSubMenu = resources.getString(buf.toString());
                } catch (MissingResourceException mre) {
                }

                // "menu.I.menu" names the code of the submenu to build. The version and key rules
                // are checked under the item code I, while the submenu's content comes from the
                // named code.
                if (isSubMenu != null) {
                    boolean menuVersionType = checkVersionAndType(dm, "menu.",
                            menuItem, resources, null);
                    PhysicalElement keyPE = null;
                    
                    // Key bits are tested against the root element only on devices that
                    // DmId.isAlteon accepts. Elsewhere keyPE stays null and isKeySet returns 1, so
                    // key rules never hide anything.
                    if (DmId.isAlteon(dm.getDeviceName())) {
                        keyPE = dm.getRootElement();
                    }
                    
                    int keySet = isKeySet("menu.", menuItem, resources, keyPE);
                    
                    // A submenu needs its version rule to pass and a non-zero key result; input
                    // methods are turned off on it before it is added.
                    if (menuVersionType && (keySet != 0)) {
                        // Sub Menu
                        JMenu subMenu = createMenu(dm, isSubMenu, resources,
                                menuItemByCode, actionListener, menuClassTable);

                        if (subMenu != null) {
                            subMenu.enableInputMethods(false);
                            menu.add(subMenu);
                        }
                    }
                } else {
                    JMenuItem mi = null;
                    boolean menuVersionType = checkVersionAndType(dm, "menu.",
                            menuItem, resources, null);

                    if (menuVersionType) {
                        buf = new StringBuffer("menu.");
                        buf.append(menuItem);
                        // The presence of "menu.I.checkbox" makes a check box item, selected only
                        // when the value is exactly "true". Its label is used as it is, without
                        // mnemonic processing.
                        buf.append(".checkbox");

                        String checkbox = null;

                        try {
                            checkbox = resources.getString(buf.toString());
                        } catch (MissingResourceException mre) {
                        }

                        buf = new StringBuffer("menu.");
                        buf.append(menuItem);
                        buf.append(".label");

                        String label = null;

                        try {
                            label = resources.getString(buf.toString());
                        } catch (MissingResourceException mre) {
                        }
                        if (checkbox != null) {
                            // Checkbox
                            mi = new JCheckBoxMenuItem(label,
                                    checkbox.equals("true"));
                        } else {
                            buf = new StringBuffer("menu.");
                            buf.append(menuItem);
                            buf.append(".image");
                            path = null;

                            try {
                                path = resources.getString(buf.toString());
                            } catch (MissingResourceException mre) {
                            }
                            // Image items keep the label's '&' mnemonic and show the icon with the
                            // text to its right. They skip the key and card-version checks below.
                            if (path != null) {
                                // Create the menu
                                mnemonic = label.lastIndexOf('&');

                                if (mnemonic == -1) {
                                    mi = new JMenuItem(label, Util.loadIcon(path));
                                } else {
                                    mi = new JMenuItem(Util.removeMnemonic(label, mnemonic));
                                    mi.setMnemonic(label.charAt(mnemonic + 1));
                                    mi.setIcon(Util.loadIcon(path));
                                }
                                mi.setHorizontalTextPosition(SwingConstants.RIGHT);
                            } else {
                                PhysicalElement keyPE = null;
                                
                                if (DmId.isAlteon(dm.getDeviceName())) {
                                    keyPE = dm.getRootElement();
                                }
                                
                                int keySet = isKeySet("menu.", menuItem, resources,
                                        keyPE);
                                
                                // See if there is a card Version set
                                buf = new StringBuffer("menu.");
                                buf.append(menuItem);
                                buf.append(".cardversion");

                                // Only the presence of ".cardversion" and ".altmethod" matters
                                // here; their values are used later by getCardMethod and
                                // getMethodForPhysicalElement.
                                boolean cardVersion = true;

                                try {
                                    resources.getString(buf.toString());
                                } catch (MissingResourceException mre) {
                                    cardVersion = false;
                                }

                                buf = new StringBuffer("menu.");
                                buf.append(menuItem);
                                buf.append(".altmethod");
                                
                                boolean altflag = true;
                                
                                try {
                                    resources.getString(buf.toString());
                                } catch (MissingResourceException mre) {
                                    altflag = false;
                                }
                                
                                // Because && binds tighter than ||, the item is created when any
                                // one of these holds: key bits set, a key element, and a method
                                // resolvable for it; key bits set with no key element; no key bits
                                // but an ".altmethod" key; or a ".cardversion" key. For example,
                                // on an Alteon-type device whose key test gives 0, with neither
                                // ".altmethod" nor ".cardversion", the item is left out.
                                if ((keySet > 0) &&
                                        (keyPE != null) &&
                                        (getMethodForPhysicalElement(keyPE,
                                                resources, menuItem) != null)
                                        ||
                                        ((keySet > 0) && (keyPE == null)) ||
                                        ((keySet == 0) && altflag) ||
                                        cardVersion) {
                                    // Normal MenuItem
                                    mnemonic = label.lastIndexOf('&');
                                    
                                    if (mnemonic == -1) {
                                        mi = new JMenuItem(label);
                                    } else {
                                        mi = new JMenuItem(Util.removeMnemonic(label,
                                                    mnemonic), label.charAt(mnemonic + 1));
                                    }
                                }
                            }
                        }
                        if (mi != null) {
                            // Set shortcut key
                            buf = new StringBuffer("menu.");
                            buf.append(menuItem);
                            buf.append(".shortcut");
                            
                            String shortcut = null;
                            
                            try {
                                shortcut = resources.getString(buf.toString());
                            } catch (MissingResourceException mre) {
                            }
                            if (shortcut != null) {
                                mi.setAccelerator(KeyStroke.getKeyStroke(shortcut.charAt(
                                            0), Event.CTRL_MASK));
                            }
                            
                            // Set Enable
                            buf = new StringBuffer("menu.");
                            buf.append(menuItem);
                            buf.append(".enable");
                            
                            // Any value under "menu.I.enable", even "true", starts the item
                            // disabled; only a missing key leaves it enabled.
                            String enable = null;
                            
                            try {
                                enable = resources.getString(buf.toString());
                            } catch (MissingResourceException mre) {
                            }
                            if (enable != null) {
                                mi.setEnabled(false);
                            }

                            // The item code becomes the action command, so listeners dispatch on
                            // the code rather than the label text.
                            mi.setActionCommand(menuItem);

                            // Check box items receive the listener cast to ItemListener. A caller
                            // building such items must therefore pass a listener that implements
                            // both interfaces, or a ClassCastException is thrown here.
                            if (checkbox == null) {
                                mi.addActionListener(actionListener);
                            } else {
                                mi.addItemListener((ItemListener) actionListener);
                            }
						 
                            // When given, menuItemByCode maps each created item's code to its
                            // component; a code that appears twice keeps the later item.
                            if (menuItemByCode != null)
                                menuItemByCode.put(menuItem, mi);
						 
                            menu.add(mi);

                            // Registration with the selection-class table happens after the item
                            // is added and may disable it.
                            if (menuClassTable != null)
                                checkForMenuClass(resources, menuClassTable,
                                    mi, menuItem);
                        }
                    }
                }
            }
        }
        return menu;
    } 

    public static JPanel buildToolbarXML(DeviceManager dm,
        ActionListener actionListener, Element toolBar) {
        // Buttons are packed to the left with no horizontal gap and 3 pixels of vertical gap. A
        // two-space label in front acts as a leading spacer.
        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));

        toolbar.add(new JLabel("  "));

        // An element not named "ToolBar" yields a panel that holds only the spacer.
        if (toolBar.getNodeName().equals("ToolBar")) {
            // Create the toolbar items.
            NodeList children = toolBar.getChildNodes();
            int numChildren = children.getLength();

            for (int i = 0; i < numChildren; i++) {
                Node child = children.item(i);

                // Non-element nodes are skipped. createToolbarItem returns null for unknown
                // element names and for failed constraints, and those are not added.
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    Component item = createToolbarItem(dm, actionListener,
                            (Element)child);

                    if (item != null) {
                        toolbar.add(item);
                    }
                }
            } 
        } 

        return toolbar;
    } 

    public static Component createToolbarItem(DeviceManager dm,
        ActionListener actionListener, Element toolBarItem) {
        // Check ExistenceConstraint, only the first one is evaluated
        NodeList constraints = toolBarItem.getElementsByTagName(
                "ExistenceConstraint");
        // getElementsByTagName searches all descendants, not only direct children. An item with no
        // ExistenceConstraint anywhere below it always passes.
        int numConstraints = constraints.getLength();
        boolean passed = true;

        if (numConstraints > 0) {
            passed = false;

            Element constraint = (Element) constraints.item(0);

            if (passExistenceConstraint(dm, constraint)) {
                passed = true;
            }
        }
        if (passed) {
            if (toolBarItem.getNodeName().equals("ToolBarItem")) {
                ImageIcon imageIcon = Util.loadIcon(
                        toolBarItem.getAttribute("image"));
                JButton button = new JButton(imageIcon);

                button.setToolTipText(toolBarItem.getAttribute("tooltip"));
                // The "dialogMethodName" attribute becomes the action command that the listener
                // receives.
                button.setActionCommand(toolBarItem.getAttribute(
                        "dialogMethodName"));

                // Icons shorter than 24 pixels get Util.getNeedBorder margins, and taller ones get
                // Util.getNoBorder.
                if (imageIcon.getIconHeight() < 24) {
                    button.setMargin(Util.getNeedBorder());
                } else {
                    button.setMargin(Util.getNoBorder());
                }

                button.addActionListener(actionListener);

                return button;
            } else if (toolBarItem.getNodeName().equals("ToolBarSeparator")) {
                // A ToolBarSeparator becomes a two-space label, the same spacer used at the start
                // of the toolbar.
                return new JLabel("  ");
            }
        }
        return null;
    } 

    /**
     * Use the table to disable new ( on ) menuitems
     **/
    public static void checkForMenuClass(ResourceBundle resources,
        Vector menuClassTable, JMenuItem mi, String menuItem) {
        // Any select class items ?
        StringBuffer buf = new StringBuffer("menu.");

        buf.append(menuItem);
        buf.append(".selectionClass");

        String className = null;

        try {
            className = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        // Items without "menu.I.selectionClass" are left untouched. The ".selectionVersion" value
        // is optional and is passed to MenuCount as null when missing.
        if (className == null)
            return;

        buf = new StringBuffer("menu.");
        buf.append(menuItem);
        buf.append(".selectionVersion");

        String versionStr = null;

        try {
            versionStr = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        MenuCount menuCount = new MenuCount(mi, className, versionStr,
                menuItem);

        // The item is recorded in the table and starts disabled; nothing in this class enables it
        // again.
        menuClassTable.add(menuCount);
        mi.setEnabled(false);
    }

    /**
     * Returns a bitmask in which bit n is set when the n-th number in "<propType><propCode>.key"
     * passes the method named by ".keymethod". That method is called by reflection with the
     * number, on the nearest TigonIf at or above pe. Without a ".key" entry the result is 1, which
     * is also what callers use for the plain method key. Example: ".key" = "3,7", with the method
     * false for 3 and true for 7, gives 2, which callers turn into a ".method2" lookup.
     */
    public static int isKeySet(String propType, String propCode,
        ResourceBundle resources, PhysicalElement pe) {
        StringBuffer buf = new StringBuffer(propType);

        buf.append(propCode);
        buf.append(".key");

        String strKey = null;

        try {
            strKey = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        if (strKey == null)
            return 1;

        // No physical element, always true
        if (pe == null)
            return 1;

        Discover.getInstance();
        StringTokenizer keyTokens = new StringTokenizer(strKey, ",");
        int returnKey = 0x00;
        // bitSet moves on for every token, even one that fails to parse or whose call throws. Bit
        // positions therefore always follow token positions, and such tokens just leave their bit
        // clear.
        int bitSet = 0x01;

        buf = new StringBuffer(propType);
        buf.append(propCode);
        buf.append(".keymethod");
 
        String keymethod = null;

        try {
            keymethod = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        while (keyTokens.hasMoreTokens()) {
            try {            
                String keyStr = keyTokens.nextToken();
                int key = Integer.parseInt(keyStr);
                Boolean flag = new Boolean(false);

                // The walk to a TigonIf ancestor does work only on the first token. If there is no
                // such ancestor, pe becomes null, every flag stays false and the result is 0,
                // unlike a null pe on entry, which gives 1.
                while ((pe != null) && !(pe instanceof TigonIf)) {
                    pe = pe.getParent();

                    if (pe == null)
                        break;
                }

                if (pe != null) {
                    Class[] types2 = { Integer.TYPE };
                    Object[] args2 = { new Integer(key) };
                   
                    // invoke the method.
                    Method method = pe.getClass().getMethod(keymethod, types2);
                    flag = (Boolean) method.invoke(pe, args2);
                }

                if (flag)
                    returnKey |= bitSet;
            } catch (InvocationTargetException e) {
                _logger.log(Level.WARNING, keymethod, e);
            } catch (IllegalAccessException e) {
                _logger.log(Level.WARNING, keymethod, e);
            } catch (NoSuchMethodException e) {
                _logger.log(Level.WARNING, keymethod, e);
            } catch (NumberFormatException e) {
            }
            bitSet <<= 1;
        }
        return returnKey;
    }

    /**
     * Tries the numbered card rules "<prefix>.cardversion", "<prefix>.cardversion.1", ".2" and so
     * on until a key is missing. The first rule that passes for pe selects the method key:
     * suffixCode with the same number appended. Example: prefix "menu.Foo", suffix ".method2",
     * ".cardversion" failing and ".cardversion.1" passing returns the value of
     * "menu.Foo.method2.1". The value read here only tests the key's presence;
     * checkCardVersionAndType reads it again.
     */
    public static String getCardMethod(DeviceManager dm, String propType,
        String propCode, String suffixCode, ResourceBundle resources,
        TigonIf pe) {
        int index = 0;
        StringBuffer prefix = new StringBuffer(propType);

        prefix.append(propCode);

        StringBuffer buf = new StringBuffer(prefix.toString());

        buf.append(".cardversion");

        String versionStr = null;

        try {
            versionStr = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }
        
        // The numbering must start at the unnumbered key and be contiguous. A gap ends the search,
        // and without "<prefix>.cardversion" none of the numbered rules are read.
        while (versionStr != null) {
            buf = new StringBuffer(".cardversion");
            
            if (index > 0) {
                buf.append(".");
                buf.append(index);
            }
            
            if (checkCardVersionAndType(dm, propType, propCode, buf.toString(),
                        resources, pe)) {
                buf = new StringBuffer(prefix.toString());
                buf.append(suffixCode);
                
                if (index > 0) {
                    buf.append(".");
                    buf.append(index);
                }

                // Once a rule passes, a missing method key returns null instead of trying later
                // rules.
                try {
                    return resources.getString(buf.toString());
                } catch (MissingResourceException mre) {
                    return null;
                }       
            }
            
            index++;
            
            buf = new StringBuffer(prefix.toString());
            buf.append(".cardversion.");
            buf.append(index);

            try {
                versionStr = resources.getString(buf.toString());
            } catch (MissingResourceException mre) {
                versionStr = null;
            }
        }

        return null;
    }

    public static String getMIBDatName(DeviceManager dm,
        ResourceBundle resources) {
        String defaultMibTokens = null;

        try {
            defaultMibTokens = resources.getString("MIBDat");
        } catch (MissingResourceException mre) {
        }

        // The "MIBDat" tokens are tried in order against their "MIBDat.<token>.version" chassis
        // rules. The first that passes, including a token with no rule, returns its
        // "MIBDat.<token>.File" value, or null when that key is missing.
        if (defaultMibTokens != null) {
            StringTokenizer st = new StringTokenizer(defaultMibTokens, " ");

            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                boolean versionFlag = checkVersionAndType(dm, "MIBDat.", token,
                        resources, null);

                if (versionFlag) {
                    StringBuffer buf = new StringBuffer("MIBDat.");

                    buf.append(token);
                    buf.append(".File");

                    try {
                        return resources.getString(buf.toString());
                    } catch (MissingResourceException mre) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static String getDialogClass(DeviceManager dm,
        ResourceBundle resources) {
        String defaultTokens = null;

        try {
            defaultTokens = resources.getString("DialogClass");
        } catch (MissingResourceException mre) {
        }

        // Same selection as getMIBDatName, over the "DialogClass" tokens, returning
        // "DialogClass.<token>.Class" for the first token whose version rule passes.
        if (defaultTokens != null) {
            StringTokenizer st = new StringTokenizer(defaultTokens, " ");

            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                boolean versionFlag = checkVersionAndType(dm, "DialogClass.",
                        token, resources, null);

                if (versionFlag) {
                    StringBuffer buf = new StringBuffer("DialogClass.");

                    buf.append(token);
                    buf.append(".Class");

                    try {
                        return resources.getString(buf.toString());
                    } catch (MissingResourceException mre) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Given an action type, return a the default java method
     **/
    public static String getActionDefault(ResourceBundle resources,
        String actionType, PhysicalElement pe) {
        // The device manager comes from the element given, so pe must be non-null on entry, even
        // though the walk below may leave it null.
        DeviceManager dm = pe.getDeviceManager();
        StringBuffer buf = new StringBuffer("DefaultAction.");

        buf.append(actionType);

        String defaultActionTokens = null;

        try {
            defaultActionTokens = resources.getString(buf.toString());
        } catch (MissingResourceException mre) {
        }

        if (defaultActionTokens != null) {
            StringTokenizer st = new StringTokenizer(defaultActionTokens, " ");

            while (st.hasMoreTokens()) {
                String token = st.nextToken();

                // pe is replaced by its nearest TigonIf ancestor, or by null when there is none.
                // The version rule then uses the card's version, or the chassis version for null,
                // while types are still matched against the device name.
                while ((pe != null) && !(pe instanceof TigonIf))
                    pe = pe.getParent();

                boolean versionFlag = checkVersionAndType(dm, "DefaultAction.",
                        token, resources, (TigonIf) pe);

                if (versionFlag) {
                    // For keys above 0 the method key gets the bitmask appended. With keys 2, for
                    // example, getCardMethod is tried first and may give a numbered key such as
                    // "DefaultAction.X.method2.1"; the plain "DefaultAction.X.method2" comes next.
                    // Keys 0 uses ".altmethod" in the same two steps. The first token whose
                    // version rule passes ends the search, even when its method key is missing.
                    int keys = isKeySet("DefaultAction.", token, resources, pe);

                    if (keys > 0) {
                        if (pe != null) {
                            buf = new StringBuffer(".method");
                            buf.append(keys);

                            String mName = getCardMethod(dm, "DefaultAction.",
                                    token, buf.toString(), resources,
                                    (TigonIf) pe);

                            if (mName != null) {
                                return mName;
                            }
                        }
                        buf = new StringBuffer("DefaultAction.");
                        buf.append(token);
                        buf.append(".method");
                        buf.append(keys);

                        try {
                            return resources.getString(buf.toString());
                        } catch (MissingResourceException mre) {
                            return null;
                        }
                    } else {
                        if (pe != null) {
                            String mName = getCardMethod(dm, "DefaultAction.",
                                    token, ".altmethod", resources,
                                    (TigonIf) pe);

                            if (mName != null)
                                return mName;
                        }
                        buf = new StringBuffer("DefaultAction.");
                        buf.append(token);
                        buf.append(".altmethod");

                        try {
                            return resources.getString(buf.toString());
                        } catch (MissingResourceException mre) {
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Given a menu id, return a the java method
     **/
    public static String getMethodForPhysicalElement(PhysicalElement pe,
        ResourceBundle resources, String menuId) {
        String method = null;
        PhysicalElement tigonPE = pe;
        DeviceManager dm = pe.getDeviceManager();
        
        // tigonPE is the nearest TigonIf at or above pe and is used only for the card-specific
        // lookups; isKeySet gets the original pe and does its own walk.
        while ((tigonPE != null) && !(tigonPE instanceof TigonIf))
            tigonPE = tigonPE.getParent();
        
        int keys = isKeySet("menu.", menuId, resources, pe);
        
        // With keys 1 the search order is card ".method1", card ".method", "menu.<id>.method1",
        // then "menu.<id>.method", so a plain ".method" entry serves items whose key result is 1.
        // Other key values use only the numbered form; keys 3, for example, looks only for
        // ".method3".
        if (keys > 0) {
            if (tigonPE != null) {
                StringBuffer buf = new StringBuffer(".method");
                
                buf.append(keys);
                
                method = getCardMethod(dm, "menu.", menuId, buf.toString(),
                        resources, (TigonIf) tigonPE);

                if ((method == null) && (keys == 1)) {
                    method = getCardMethod(dm, "menu.", menuId, ".method",
                            resources, (TigonIf) tigonPE);
                }
            } 

            if (method == null) {
                StringBuffer buf = new StringBuffer("menu.");

                buf.append(menuId);
                buf.append(".method");
                buf.append(keys);
		      
                try {
                    method = resources.getString(buf.toString());
                } catch (MissingResourceException mre) {
                    method = null;
                }

                if ((method == null) && (keys == 1)) {
                    buf = new StringBuffer("menu.");
                    buf.append(menuId);
                    buf.append(".method");

                    try {
                        method = resources.getString(buf.toString());
                    } catch (MissingResourceException mre) {
                        method = null;
                    }
                } 
            }
        } else {
            // With no key bits set, only ".altmethod" is used: card-specific first, then the plain
            // "menu.<id>.altmethod". The result is null when neither exists.
            if (tigonPE != null) {
                method = getCardMethod(dm, "menu.", menuId, ".altmethod",
                        resources, (TigonIf) tigonPE);
            }

            if (method == null) {
                StringBuffer buf = new StringBuffer("menu.");

                buf.append(menuId);
                buf.append(".altmethod");
		      
                try {
                    method = resources.getString(buf.toString());
                } catch (MissingResourceException mre) {
                    method = null;
                }
            }
        } 

        return method;
    }

    /**
     * Return true if the current card version is higher than the min one
     **/
    public static boolean isCardVersionPassed(PhysicalElement pe,
        ResourceBundle deviceResources, String lowWorkingVersion) {
        DeviceManager dm = pe.getDeviceManager();
        
        // Elements that are not TigonIf always pass.
        if (pe instanceof TigonIf) {
            // The hard-coded versions from the device resources are written into the card before
            // testing, so this call can change the version that later checks see.
            setCardVersion(deviceResources, (TigonIf) pe);

            if (lowWorkingVersion != null) {
                // Each space-separated code is tested with its
                // "LowWorkingVersion.<code>.cardversion" rule, and one pass is enough. A code
                // without such a rule passes, while a string that contains no codes fails.
                StringTokenizer lowVersionTokens = new StringTokenizer(lowWorkingVersion,
                        " ");
			   
                while (lowVersionTokens.hasMoreTokens()) {
                    String propCode = lowVersionTokens.nextToken();
                    boolean cardVersionFlag = checkCardVersionAndType(dm,
                            "LowWorkingVersion.", propCode, ".cardversion",
                            deviceResources, (TigonIf) pe);
				
                    if (cardVersionFlag)
                        return true;
                }
                return false;
            } 

            return true; // no version check
        }

        return true;
    }

    /**
     * Check if the menu version match
     **/
    public static boolean checkMenuVersionMatch(PhysicalElement pe,
        String version) {
        // Walks up to the nearest TigonIf; with none, the match fails.
        for (; (pe != null) && !(pe instanceof TigonIf); pe = pe.getParent())
            ;

        if (pe == null)
            return false;

        // Entries are "min op [max]" separated by ';', with no type lists, unlike
        // checkVersionAndType. So "1.0.0 >=;3.0.0 = 4.0.0" passes when either entry passes
        // checkVersion against the card's version.
        StringTokenizer versionToken = new StringTokenizer(version, ";");
        boolean foundVersion = false;

        while (versionToken.hasMoreTokens()) {
            String versionString = versionToken.nextToken();
            StringTokenizer versionToken2 = new StringTokenizer(versionString,
                    " ");
            String expression = null;
            String maxRange = null;
            String minRange = null;

            if (versionToken2.hasMoreTokens())
                minRange = versionToken2.nextToken();

            if (versionToken2.hasMoreTokens())
                expression = versionToken2.nextToken();

            if (versionToken2.hasMoreTokens())
                maxRange = versionToken2.nextToken();

            if (checkVersion(expression, maxRange, minRange,
                        ((TigonIf) pe).getVersion())) {
                foundVersion = true;

                break;
            }
        }

        return foundVersion;
    }

    /**
     * @see TigonIf
     **/
    public static boolean isKeyEnabledTheHardWay(PhysicalElement pe, int newKey) {
        // Only pe itself is tested; an element that is not a TigonIf returns false without looking
        // at its parents.
        if ((pe != null) && (pe instanceof TigonIf))
            return ((TigonIf) pe).isKeyEnabledTheHardWay(newKey);

        return false;
    }

    /**
     * @see TigonIf
     **/
    public static boolean isKeyEnabled(PhysicalElement pe, int newKey) {
        // As with isKeyEnabledTheHardWay, there is no walk to a parent card; null and non-card
        // elements give false.
        if ((pe != null) && (pe instanceof TigonIf))
            return ((TigonIf) pe).isKeyEnabled(newKey);

        return false;
    }

    /**
     * Check if it is a WSM Card
     **/
    public static boolean isWsmCard(PhysicalElement pe)
    {
        // Any TigonIf counts; the element's type is not inspected.
        if( (pe != null)  && (pe instanceof TigonIf))
            return true;

        return false;
    }

    /**
     * Check if there is a WSM card in the view
     **/
    public static boolean hasWsmCard(DeviceManager dm)
    {
        // Only devices that DmId.isWSMCapable accepts are searched. View elements are tested from
        // index 1, so index 0 is never considered, and only elements whose place index has exactly
        // one part can count.
        if (DmId.isWSMCapable(dm)) {
            Array elements = dm.getView().getElements();
    
            for (int i=1; i < elements.size(); i++) {
                PhysicalElement pe = (PhysicalElement) elements.elementAt(i);
    
                if(pe.getPlaceIndex().length == 1 && isWsmCard(pe))
                    return true;
            }
        }

        return false;
    }

    /**
     * Display an error message
     **/
    public static void errorMessage(Component parentComponent,
            Exception ex) {
         // A missing parent becomes the navigation frame when it is alive, otherwise the DM device
         // manager. A hidden DeviceManager is then swapped for the live navigation frame, so the
         // dialog is not tied to an invisible window.
         if (parentComponent == null) {
             if (NavFrame.isAlive())
                 parentComponent = NavFrame.getInstance();
             else
                 parentComponent = DM.getInstance().getDeviceManager();
         }

         if ((parentComponent instanceof DeviceManager) &&
                !parentComponent.isVisible() &&
                NavFrame.isAlive())
             parentComponent = NavFrame.getInstance();

        // Exceptions without a message are shown through toString, which still gives the exception
        // class name.
        if( ex.getMessage() != null)
            Util.errorMessage(parentComponent, ex.getMessage());
        else
            Util.errorMessage(parentComponent, ex.toString());
    }

    /**
     * Display an error message
     **/
    public static void errorMessage(Exception ex) {
        // The parent picked here still goes through the hidden-DeviceManager check in the overload
        // above.
        if (NavFrame.isAlive())
            errorMessage(NavFrame.getInstance(), ex);
        else
            errorMessage(DM.getInstance().getDeviceManager(), ex);
    }

    /**
     * Display an error message with a String
     **/
    public static void errorMessage(Component parentComponent,
            String msg) {
         // Same parent resolution as the overload that takes an Exception.
         if (parentComponent == null) {
             if (NavFrame.isAlive())
                 parentComponent = NavFrame.getInstance();
             else
                 parentComponent = DM.getInstance().getDeviceManager();
         }

         if ((parentComponent instanceof DeviceManager) &&
                !parentComponent.isVisible() &&
                NavFrame.isAlive())
             parentComponent = NavFrame.getInstance();

        Util.errorMessage(parentComponent, msg);
    }

    /**
     * Display an error message with a String
     **/
    public static void errorMessage(String msg) {
        // Unlike the overloads that take a component, no visibility check is made, so a hidden
        // device manager is used directly when the navigation frame is not alive.
        if (NavFrame.isAlive())
            Util.errorMessage(NavFrame.getInstance(), msg);
        else
            Util.errorMessage(DM.getInstance().getDeviceManager(), msg);
    }

    /**
     * Applies the same parent rules as errorMessage and returns the result, for dialogs shown by
     * other code.
     */
    public static Component getParentComponent(Component parentComponent) {
         if (parentComponent == null) {
             if (NavFrame.isAlive())
                 parentComponent = NavFrame.getInstance();
             else
                 parentComponent = DM.getInstance().getDeviceManager();
         }

         if ((parentComponent instanceof DeviceManager) &&
                !parentComponent.isVisible() &&
                NavFrame.isAlive())
             parentComponent = NavFrame.getInstance();

        return parentComponent;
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
	    // getMenu returns null for components that are not menus, and the instanceof test skips
	    // them.
	    if ( menubar.getMenu(i) instanceof JMenu ) {
		JMenu menu = menubar.getMenu(i);
		// Matches when the given name begins with the menu's text, not the reverse: a menu titled
		// "View" is returned for "View Options". The first such menu in bar order wins.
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
		// Exact, case-sensitive text match; the first matching menu in bar order wins.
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
 	    // Only the direct items of each top-level menu are searched, not the items inside
 	    // submenus, though a submenu itself can match by its text because JMenu is a JMenuItem.
 	    // Separators give null from getItem and are skipped by the instanceof test.
 	    for(int i = 0; i < menucount; i++) {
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
}
