package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenuItem;

//**********************************************************************************
/** This class holds the selection class, a string for that class, and the selection
 * count (number of selected objects).  This allows us to remember what menu item
 * should be enabled.
 */
//**********************************************************************************
public class MenuCount {

  /** message resources for devicemanager */
  static ResourceBundle _resources = ResourceBundle.getBundle
    ("com.ixrolio.fswitch.dm.resources.DmResources");

  /** Logger for this class */
  static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dm.MenuCount");

  Class  _typeClass;
  String _className;
  int    _selectionCount;
  JMenuItem _menuItem;
  String _version;
  String _menuKey;

  //********************************************************************************
  /**
   * Constructor - Initialize the class
   *
   * @param    menuItem   the Menu Item that fits in this class
   * @param    className  class name that scopes this menu
   * @param    version    Node Family name that this menu item acts upon
   * @param    menuKey    leaf identifier for this node
   */
  //********************************************************************************
  public MenuCount (JMenuItem menuItem, String className, String version, String menuKey) {
    _menuItem = menuItem;
    _className = className;
    _version = version;
    _menuKey = menuKey;
    try {
      _typeClass = Class.forName (_className);
    }
    catch (ClassNotFoundException e) {
      _typeClass = null;
      _logger.log (Level.WARNING, _resources.getString ("MenuCount 1"), e);
    }
    _selectionCount = 0;
  }


  //********************************************************************************
  /**
   * Increment the number of selections in this class.  Enable the menu
   * item if there was a zero count.
   *
   * @return    the selection count of this class
   */
  //********************************************************************************
  public int incrementCount () {
    if (_selectionCount == 0) {
      _menuItem.setEnabled (true);
    }
    return ++_selectionCount;
  }


  //********************************************************************************
  /**
   * Decrement the number of selections in this class.  Disable the menu item
   * if appropriate.
   *
   * @return    the selection count of this class
   */
  //********************************************************************************
  public int decrementCount () {
    if (_selectionCount > 0) {
      _selectionCount--;
      if (_selectionCount == 0) {
        _menuItem.setEnabled (false);
      }
    }
    return _selectionCount;
  }


  //********************************************************************************
  /**
   * Return the number of selected objects in the class.
   *
   * @return    the number of selected objects in the class
   */
  //********************************************************************************
  public int getCount () {
    return _selectionCount;
  }


  //********************************************************************************
  /**
   * Return the class name to scope the menu.
   *
   * @return  String   Class name scope
   */
  //********************************************************************************
  public String getClassName () {
    return _className;
  }


  //********************************************************************************
  /**
   * Return the Menu item.
   *
   * @return  JMenuItem   menu item defined for this class
   */
  //********************************************************************************
  public JMenuItem getMenuItem () {
    return _menuItem;
  }


  //********************************************************************************
  /**
   * Determine if the Menu item should be enabled based on a matching class 
   * and then increment or decrement appropriately.
   *
   * @return    boolean   true if the class matched and thus the selection matched
   */
  //********************************************************************************
  public boolean setMenuIfClassMatch (PhysicalElement pe, boolean selectionFlag) {
    if (_typeClass == null) {
      return false; // no class match found at all
    }
    Class peClass = pe.getClass ();
    if (_typeClass.isAssignableFrom (peClass)) {  // Narrow the class match
      if ((_version != null) && (! DmUtil.checkMenuVersionMatch (pe, _version))) {
        return false;
      }

      // Look for configurable limitations in this selection
      ResourceBundle resources = pe.getDeviceManager()._deviceCommandDispatcher.getResources();
      if (resources != null) {
        StringBuffer buf = new StringBuffer ("menu.");
        buf.append (_menuKey);
        buf.append (".cardversion");
        String menuStr = null;
        try {
          menuStr = resources.getString (buf.toString());
        } catch (MissingResourceException mre) {
          menuStr = null;  // no version string
        }
        if (menuStr != null) {
          int keys = DmUtil.isKeySet ("menu.", _menuKey, resources, pe);

          buf = new StringBuffer ("menu.");
          buf.append (_menuKey);
          buf.append (".altmethod");
          // Now if there is a class of device with an undesirable limitation with the command
          try {
            menuStr = resources.getString (buf.toString());  // get the configurable entry
          } catch (MissingResourceException mre) {
            menuStr = null;  // no alternate method string
          }

          if ((keys == 0) && (menuStr == null)) {  // no grace left!
            return false;
          }
        }
      }

      if (selectionFlag) {
        incrementCount ();
      }
      else {
        decrementCount ();
      }
      return true;
    }
    return false;
  }


  //********************************************************************************
  /**
   * Reset the selection count of the class to 0 thus disabling the menu item 
   * associated with this control.
   */
  //********************************************************************************
  public void reset () {
    _selectionCount = 0;
    _menuItem.setEnabled (false);
  }
}
