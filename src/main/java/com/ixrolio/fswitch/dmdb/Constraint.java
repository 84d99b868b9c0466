/*
 * Reads a constraint element's direct children and decides two things for the connected chassis:
 * whether a menu item should exist, and whether it starts enabled. The constructor collects every
 * ExistenceConstraint child and keeps one EnableConstraint child. passExistenceConstraint tests
 * these against the root element's version and chassis type, and it records the first match in
 * _existenceConstraint. passEnableConstraint reads the initial state, and buildKey turns a
 * SoftwareKey element, with any nested keys, into a Key.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Constraint
{
  /**
   * Holds every ExistenceConstraint child in document order; it stays null when there is none, and
   * hasExistenceConstraint tests exactly that.
   */
  private Array _existenceConstraints;
  /**
   * Holds the existence constraint that made passExistenceConstraint succeed; it is set only on
   * success, and a failing call leaves it unchanged.
   */
  protected Element _existenceConstraint;
  /**
   * Holds the last EnableConstraint child seen, since a later duplicate replaces an earlier one.
   */
  protected Element _enableConstraint;
  protected Element _rootElement;
  
  static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.Constraint");
  
  /**
   * Create a new Constraint using the XML element corresponding to the 
   * Constraint.
   *
   * @param rootElement the XML representation of the constraint
   */
  public Constraint(Element rootElement)
    {
      _rootElement = rootElement;

      NodeList children = _rootElement.getChildNodes();
      int numChildren = children.getLength();

      // Only direct children are scanned, so constraint elements nested deeper are ignored.
      for (int i = 0; i < numChildren; i++)
	{
	  Node child = children.item(i);

	  if (child.getNodeType() == Node.ELEMENT_NODE)
	    {
	      Element element = (Element) child;

	      if (element.getNodeName().equals("ExistenceConstraint"))
		{
		  if (_existenceConstraints == null)
		    _existenceConstraints = new Array();
		  _existenceConstraints.addElement(element);
		}
	      else if (element.getNodeName().equals("EnableConstraint"))
		_enableConstraint = element;
	    }
	}
    }

  /**
   * Return whether or not the Constraint has an existence constaint.
   */
  public boolean hasExistenceConstraint()
    {
      return _existenceConstraints!=null;
    }

  /**
   * Return whether or not the Constraint has an enable/disable constaint.
   */
  public boolean hassEnableConstraint()
    {
      return _enableConstraint!=null;
    }

  /**
   * Returns true at once when no existence constraint exists. Otherwise it returns true as soon as
   * one ChassisVersion descendant of any existence constraint accepts both the root's version and
   * its chassis type; a constraint without ChassisVersion elements never passes.
   */
  public boolean passExistenceConstraint(DeviceManager dm)
    {
      boolean passed = false;
      int i;

      if (_existenceConstraints == null)
	return true;

      PhysicalElement pe = dm.getRootElement();
      int[] version = ((TigonIf) pe).getVersion();

      for (i = 0; i < _existenceConstraints.size(); i++)
	{
	  if (passed)
	    break;

	  Element existenceConstraint = 
	    (Element) _existenceConstraints.elementAt(i);
	  NodeList chassisVersions = 
	    existenceConstraint.getElementsByTagName("ChassisVersion");
	  int numChassisVersions = chassisVersions.getLength();

	  for (int j = 0; j < numChassisVersions; j++)
	    {
	      String minVersion = null;
	      String maxVersion = null;
	      Element chassis = (Element) chassisVersions.item(j);

	      if (chassis.hasAttribute("minVersion"))
		{
		  minVersion = 
		    chassis.getAttribute("minVersion");
		}
	      else 
		minVersion = "0.0.0.0";

	      if (chassis.hasAttribute("maxVersion"))
		{
		  maxVersion = chassis.getAttribute("maxVersion");
		}
	      else
		maxVersion = "99.99.99.99";

	      // The types come from the whole existence constraint rather than from this
	      // ChassisVersion, so every version entry of one constraint shares the same type list.
	      NodeList chassisTypes = 
		existenceConstraint.getElementsByTagName("ChassisType");
	      int numChassisTypes = chassisTypes.getLength();

	      if (numChassisTypes > 0)
		{
		  int[] types = new int[numChassisTypes];

		  for (int k = 0; k < numChassisTypes; k++)
		    {
		      Element type = (Element) chassisTypes.item(k);
		      // A missing or non-numeric type attribute makes parseInt throw
		      // NumberFormatException.
		      types[k] = Integer.parseInt(type.getAttribute("type"));
		    }

		  if (pe instanceof TigonIf)
		    {
		      if (!DmUtil.matchType(types, (TigonIf) pe))
			{
			  _logger.log(Level.FINE, 
				      "<ChassisType> did not pass constraint");
			  // A type mismatch skips only this ChassisVersion; the next one of the same
			  // constraint is still tried.
			  continue;
			}
		    }
		}

	      if (DmId.IsWithinVersionRange(version, minVersion, maxVersion,
					    true, true))
		{
		  passed = true;
		  _existenceConstraint = existenceConstraint;
		  break;
		}

	      _logger.log(Level.FINE, "<ChassisVersion> is not within range");
	    }
	}

      return passed;
    }

  /**
   * Determine whether or not to enable this menu item.
   *
   * @return true (enable) unless explicitly turned off with "false"
   */
  public boolean passEnableConstraint()
    {
      // Precondition: an EnableConstraint must exist (see hassEnableConstraint), because the field
      // is dereferenced directly.
      NodeList children = _enableConstraint.getChildNodes();
      int numChildren = children.getLength();
    
      for (int i = 0; i < numChildren; i++)
	{
	  Node child = children.item(i);

	  if (child.getNodeType() == Node.ELEMENT_NODE)
	    {
	      Element element = (Element) child;

	      // Selection is skipped; only InitialState decides the result.
	      if (element.getNodeName().equals("Selection"))
		continue;
	      else if (element.getNodeName().equals("InitialState"))
		{
		  // Only the first InitialState counts: enable must be exactly "true" to enable, "false"
		  // or "TRUE" disables, and a missing attribute enables.
		  if (element.hasAttribute("enable"))
		    return element.getAttribute("enable").equals("true");
		  else
		    return true;
		}
	      else
		{
		  StringBuffer sb = new StringBuffer("Error: ");
		  sb.append(element.getNodeName());
		  sb.append(" is not a valid element within a EnableConstraint element.");
		  // Unknown elements are only logged, and the scan goes on to later children.
		  _logger.log(Level.INFO, sb.toString());
		}
	    }
	}
      // If we get here, we did not see any elements we are interested in
      // so assume we are supposed to enable ourselves.
      return true;
    }

  /**
   * hardWay is true only when findKeyMethod equals "isKeyEnabledTheHardWay". KeyEnabledKey and
   * KeyDisabledKey recurse into their nested SoftwareKey, so the Key tree mirrors the XML nesting,
   * and a repeated child calls its setter again.
   */
  protected Key buildKey(Element softwareKey)
    {
       String keyId = softwareKey.getAttribute("key");
       boolean hardWay = 
 	 softwareKey.getAttribute("findKeyMethod").equals("isKeyEnabledTheHardWay");
       Key key = new Key(keyId, hardWay);

       NodeList children = softwareKey.getChildNodes();
       for (int i = 0; i < children.getLength(); i++)
	 {
	   Node child = children.item(i);
	  
	   if (child.getNodeType() == Node.ELEMENT_NODE)
	     {
	       // set values in Key
	       if (child.getNodeName().equals("KeyEnabledMethod"))
		 key.setKeyEnabledMethod(((Element) child).getAttribute("name"));
	       else if (child.getNodeName().equals("KeyDisabledMethod"))
		 key.setKeyDisabledMethod(((Element) child).getAttribute("name"));
	       else if (child.getNodeName().equals("KeyEnabledKey"))
		 key.setKeyEnabledKey(buildKey(getKeyElement(child)));
	       else if (child.getNodeName().equals("KeyDisabledKey"))
		 key.setKeyDisabledKey(buildKey(getKeyElement(child)));
	     }
	 }

       return key;
    }
  
  
  /**
   * Returns the first direct SoftwareKey child element, or null when there is none; text and other
   * nodes are skipped.
   */
  private Element getKeyElement(Node subKeyElement)
    {
      NodeList children = subKeyElement.getChildNodes();

      for (int i = 0; i < children.getLength(); i++)
	{
	  Node child = children.item(i);

	  if (child.getNodeType() == Node.ELEMENT_NODE &&
	      child.getNodeName().equals("SoftwareKey"))
	    {
	      return (Element) child;
	    }
	}

      return null;
    }
  
}
