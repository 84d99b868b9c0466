/*
 * Reads a menu description from a DOM element and turns it into a Swing menu component. The
 * constructor collects the element's direct Menu, MenuItem and MenuSeperator children so callers
 * can build sub-entries from them. createMenuItem returns a JSeparator for a MenuSeperator
 * element. Otherwise it fills a DmMenuItem from the root attributes and the inherited existence
 * and enable constraint elements, and uses the resolved dialog method name as its action command.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.util.logging.Logger;

import javax.swing.JSeparator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MenuItemConstraint extends Constraint {

  /**
   * Logger for this class.
   */
  static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.MenuItemConstraint");
  /**
   * Direct Menu, MenuItem and MenuSeperator children in document order; stays null when there are
   * none, which hasMenuItemElements reports.
   */
  private Array _menuItemElements;


/** Constructor for MenuItemConstraint
 *  @param rootElement Element
 */
public MenuItemConstraint(Element rootElement) {
  super(rootElement);
  NodeList menuItemChildren = rootElement.getChildNodes();
  int numMenuItemChildren = menuItemChildren.getLength();

  // Only direct children are scanned, so nested menus stay inside their own elements; text and
  // comment nodes fail the type check.
  for(int i=0; i<numMenuItemChildren; i++) {
    Node child = menuItemChildren.item(i);

    if(child.getNodeType() == Node.ELEMENT_NODE) {
      Element element = (Element)child;
      String elementName = element.getNodeName();

      if (elementName.equals("Menu")) {
        if (_menuItemElements == null) {
          _menuItemElements = new Array();
        }
        _menuItemElements.addElement(element);
      } else if (elementName.equals("MenuItem")) {
        if (_menuItemElements == null) {
          _menuItemElements = new Array();
        }
        _menuItemElements.addElement(element);
      } else if (elementName.equals("MenuSeperator")) {
        if (_menuItemElements == null) {
          _menuItemElements = new Array();
        }
        _menuItemElements.addElement(element);
      }
    }
  }
    
}

public boolean hasMenuItemElements() { 
  return (_menuItemElements != null);
}

public Array getMenuItemElements() { return _menuItemElements; }

public Component createMenuItem() {
  // Later sources override earlier ones: the root attribute, then the ExistenceConstraint
  // attribute, then a ChassisVersion child's attribute.
  String dialogMethodName = null;
  
  DmMenuItem dmMenuItem = new DmMenuItem(_rootElement.getAttribute("name"));

  if(_rootElement.hasAttribute("dialogMethodName")) {
    dialogMethodName = _rootElement.getAttribute("dialogMethodName");
  }

  // The DmMenuItem built above is dropped here and a JSeparator is returned instead.
  if(_rootElement.getNodeName().equals("MenuSeperator")) {
    return new JSeparator();
  } else {

    // process for the child elements of the ExistenceConstraint element
    if(_existenceConstraint != null) {
      
      if(_existenceConstraint.hasAttribute("dialogMethodName")) {
        dialogMethodName = _existenceConstraint.getAttribute("dialogMethodName");
      }

      NodeList children = _existenceConstraint.getChildNodes();

      // Go through each child in the tree.  If it is of the correct form then
      // process it correctly.
      for(int i=0; i<children.getLength(); i++) {
        Node node = children.item(i);

        if(node.getNodeType() == Node.ELEMENT_NODE) {
          if(node.getNodeName().equals("SoftwareKey")){
            Element softwareKeyElement = (Element)node;
            dmMenuItem.setSoftwareKey(buildKey(softwareKeyElement));
            // Stops at the first SoftwareKey, so a ChassisVersion after it never overrides the
            // dialog method name.
            break;
          } else if(node.getNodeName().equals("ChassisVersion")){
            if(((Element)node).hasAttribute("dialogMethodName")) {
              dialogMethodName = ((Element)node).getAttribute("dialogMethodName");
            }
          }
        }
      }
    }

    if(_enableConstraint != null) {
      // process for the child elements of the EnableConstraint element
      NodeList selections = _enableConstraint.getElementsByTagName("Selection");
      NodeList selectionVersions = _enableConstraint.getElementsByTagName("SelectionVersion");
      NodeList initialStates = _enableConstraint.getElementsByTagName("InitialState");
      
      // getElementsByTagName searches all descendants; the class is set only for exactly one
      // Selection, and the version only when there is also exactly one SelectionVersion, so
      // duplicates leave both unset.
      if(selections.getLength() == 1){
        Element selection = (Element)selections.item(0);
        dmMenuItem.setSelectionClass(selection.getAttribute("class"));
        if(selectionVersions.getLength() == 1) {
          Element selectionVersion = (Element)selectionVersions.item(0);
          dmMenuItem.setSelectionVersion(selectionVersion.getAttribute("version"));
        }
      }
      if(initialStates.getLength() == 1) {
        Element state = (Element)initialStates.item(0);
        // Any value other than exactly "true" disables the item.
        dmMenuItem.setEnabled(state.getAttribute("enable").equals("true"));
      }
    }

    if(_rootElement.hasAttribute("shortcutCaracter")) {
      // Only the first character is used, so the attribute must be non-empty.
      dmMenuItem.setMnemonic(_rootElement.getAttribute("shortcutCaracter").charAt(0));
    }
  
    // Null when no element supplies dialogMethodName.
    dmMenuItem.setActionCommand(dialogMethodName);
    
    return dmMenuItem;
  }
}

} // MenuItemConstraint
