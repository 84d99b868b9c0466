package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;

/**
 * A CommandDispatcher for DM menu items which looks up the method to
 * invoke in the resources, depending on whether a selection class and
 * software keys are configured for the menu item.
 * 
 * @see CommandDispatcher
 */
public class DmCommandDispatcher extends CommandDispatcher
{
  /**
   * Construct a new DmCommandDispatcher.
   *
   * @param dispatcher The object the dispatcher will use to load and find methods
   * @param resources The ResourceBundle holding information about each resource
   * to be dispatched
   */
  public DmCommandDispatcher(Object dispatcher, ResourceBundle resources)
    {
      super(dispatcher, resources);
    }
  
  /**
   * The action method which is registered as an ActionListener with
   * each of the menuitems which is dispatched by the CommandDispatcher.
   * The method name is read from the <b>method</b>, <b>method#</b> or
   * <b>altmethod</b> resource of the action.  A text after the first
   * space of the method name is passed as a string argument; when a
   * selection class is configured, the action command is passed as a
   * second string argument.
   */
  public void actionPerformed(ActionEvent e)
    {
      String mName = null;

      // First, see if this is supposed to be a rowTable
      boolean selectionRequired = true;
      // Only whether menu.<cmd>.selectionClass exists matters; its value is discarded.
      StringBuffer buf = new StringBuffer("menu.");
      buf.append(e.getActionCommand());
      buf.append(".selectionClass");
      
      try {
    	  _resources.getString(buf.toString());
      }
      catch (MissingResourceException mre)
      { selectionRequired = false; }
      
      // next determine whether this menu item has methods which
      // are dependent on keys
      boolean keyRequired = true;
      buf = new StringBuffer("menu.");
      buf.append(e.getActionCommand());
      buf.append(".key");
      
      // Only whether menu.<cmd>.key exists matters.
      try { _resources.getString(buf.toString()); }
      catch (MissingResourceException mre)
      { keyRequired = false; }
      
      // If both a selection and a key are required:
      // 1) see if there is a ".method" property in resources.
      // 2) If a ".method" was not found, look for a ".method1"
      if (keyRequired && selectionRequired)
	{
	  // When both a selection class and a key exist, the key state is not consulted.
	  buf = new StringBuffer("menu.");
	  buf.append(e.getActionCommand());
	  buf.append(".method");
	  mName = null;
	  
	  try
	    { mName = _resources.getString(buf.toString()); }
	  catch (MissingResourceException mre)
	  { /* gobble */ }

	  if (mName == null) {
		  buf = new StringBuffer("menu.");
	      buf.append(e.getActionCommand());
	      buf.append(".method1");
	      
	      try
		{ mName = _resources.getString(buf.toString()); }
	      catch (MissingResourceException mre)
		{
		  mName = null;
		}
	    }
	}
      else // either a selection or a key is not required
	{
	  // in this case we determine the method by the key state of
	  // this menu item.  If keys are set, use the ".method<n>"
	  // property (falling back to ".method" for n == 1); otherwise
	  // use the ".altmethod" property.
	  int keys = DmUtil.isKeySet("menu.", e.getActionCommand(), _resources,
	      ((DeviceManager) getDispatcher()).getRootElement());
	  // For example, a count of 2 reads menu.<cmd>.method2. Zero or a negative count reads
	  // .altmethod.
	  if (keys > 0)
	    {
	      buf = new StringBuffer("menu.");
	      buf.append(e.getActionCommand());
	      buf.append(".method");
	      buf.append(keys);
	      try
		{ mName = _resources.getString(buf.toString()); }
	      catch (MissingResourceException mre)
		{
		  // nothing to do, just fall through and try something else
		  mName = null;
		}
	      if (mName == null && keys == 1)
		{
		  buf = new StringBuffer("menu.");
		  buf.append(e.getActionCommand());
		  buf.append(".method");
		  try
		    { mName = _resources.getString(buf.toString()); }
		  catch (MissingResourceException mre)
		    { mName = null; }
		}
	    }
	  else
	    {
	      buf = new StringBuffer("menu.");
	      buf.append(e.getActionCommand());
	      buf.append(".altmethod");
	      try
		{ mName = _resources.getString(buf.toString()); }
	      catch (MissingResourceException mre)
		{
		  mName = null;
		}
	    }
	}
      
      // Nothing is invoked when none of the method resources exists.
      if (mName == null)
	return;
	    
      // Everything after the first space is a single string argument. "showDialog ports" calls
      // showDialog("ports"), or showDialog("ports", <action command>) when a selection class
      // exists.
      int offset = mName.indexOf(" ");

      // A name without a space is invoked with no arguments.
      if (offset == -1)
	invoke(mName, null, null, e.getSource());
      else    // we have an argument
	{
	  if (selectionRequired)
	    {
	      Class types[] = new Class[2];
	      // stringClass is filled on first use and shared through the static field.
	      types[0] = (stringClass == null) ? 
		stringClass = classForName("java.lang.String") : stringClass;
	      types[1] = (stringClass == null) ? 
		stringClass = classForName("java.lang.String") : stringClass;
	      String [] args = new String[2]; 
	      args[0] = mName.substring(offset + 1);
	      args[1] = e.getActionCommand();
	      invoke(mName.substring(0, offset), types, args, e.getSource());
	    }
	  else
	    {
	      Class [] types = new Class[1];
	      types[0] = (stringClass == null) ? 
		stringClass = classForName("java.lang.String") : stringClass;
	      String [] args = new String[1];
	      args[0] = mName.substring(offset + 1);
	      invoke(mName.substring(0, offset), types, args, e.getSource());
	    }
	}
    }
  
  /**
   * Handles only check box menu items. The key lookup matches actionPerformed but has no
   * selection-class or .method1 path. The method always gets the new state as a boolean first
   * argument, and text after the first space as a second string argument.
   */
  public void itemStateChanged(ItemEvent e)
    {
      if (e.getItem() instanceof JCheckBoxMenuItem)
	{
	  JCheckBoxMenuItem mi = (JCheckBoxMenuItem) e.getItem();
	  String mName = null;

	  // find out whether the key that applies to this
	  // menu item is set or not.
	  int keys = DmUtil.isKeySet("menu.", mi.getActionCommand(), _resources,
						((DeviceManager) getDispatcher()).getRootElement());
	  if (keys > 0)
	    {
	      StringBuffer buf = new StringBuffer("menu.");
	      buf.append(mi.getActionCommand());
	      buf.append(".method");
	      buf.append(keys);
	      try
		{ mName = _resources.getString(buf.toString()); }
	      catch (MissingResourceException mre)
		{
		  // nothing to do, just fall through and try something else
		  mName = null;
		}
	      if (mName == null && keys == 1)
		{
		  buf = new StringBuffer("menu.");
		  buf.append(mi.getActionCommand());
		  buf.append(".method");
		  try
		    { mName = _resources.getString(buf.toString()); }
		  catch (MissingResourceException mre)
		    { mName = null; }
		}
	    }
	  else
	    {
	      StringBuffer buf = new StringBuffer("menu.");
	      buf.append(mi.getActionCommand());
	      buf.append(".altmethod");
	      try
		{ mName = _resources.getString(buf.toString()); }
	      catch (MissingResourceException mre)
		{
		  mName = null;
		}
	    }

	  if (mName == null)
	    return;

	  // See if there was an argument in the .method
	  // property (from the resources).
	  int offset = mName.indexOf(" ");
	  int  nArgs = (offset == -1) ? 1 : 2;
	    
	  Class [] types = new Class[nArgs];
	  types[0] = boolean.class;
	  Object [] args = new Object[nArgs];
	  // SELECTED maps to true; any other state change maps to false.
	  args[0] = new Boolean(e.getStateChange() == ItemEvent.SELECTED);
	    
	  if (nArgs == 1)
	    invoke(mName, types, args, e.getSource());
	  else if (nArgs == 2) // one string arg
	    {
	      types[1] = (stringClass == null) ? 
		stringClass =  classForName("java.lang.String") : stringClass;
	      args[1] = mName.substring(offset + 1);
	      invoke(mName.substring(0, offset), types, args, e.getSource());
	    }
	}
    }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lookup
   * can be used inside an expression.
   */
  static Class classForName(String className)
    {
      try
	{
	  return Class.forName(className);
	}
      catch (ClassNotFoundException ex)
	{
	  throw new NoClassDefFoundError(ex.getMessage());
	}
    }
  
  static Class stringClass;
}
