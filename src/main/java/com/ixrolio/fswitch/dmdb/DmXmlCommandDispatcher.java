package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.AbstractButton;

/**
 * A CommandDispatcher for menu items built from XML.  The method to
 * invoke is taken from the software key of a DmMenuItem or, failing
 * that, from the action command of the button.
 */
public class DmXmlCommandDispatcher extends CommandDispatcher
{
  /**
   * Construct a new DmXmlCommandDispatcher.
   *
   * @param dispatcher The object the dispatcher will use to load and find methods
   */
  public DmXmlCommandDispatcher(Object dispatcher)
    {
      // No ResourceBundle is passed; method names come from the menu item itself.
      super(dispatcher, null);
    }
  
  public void actionPerformed(ActionEvent e)
    {
      String mName = null;
      boolean selectionRequired = false;

      if (e.getSource() instanceof DmMenuItem)
	{
	  DmMenuItem menuItem = (DmMenuItem) e.getSource();

	  if (menuItem.hasSelectionClass())
	    {
	      selectionRequired = true;
	    }

	  // A software key's dialog method takes precedence. When it yields null, the button's action
	  // command is used as the method name.
	  if (menuItem.hasSoftwareKey())
	    mName = menuItem.getSoftwareKey().getDialogMethod(((DeviceManager) getDispatcher()).getRootElement());
	}

      if (mName == null)
	mName=((AbstractButton) e.getSource()).getActionCommand();
    
      if (mName == null)
	return;
	    
      // Same convention as DmCommandDispatcher: text after the first space is one string argument,
      // and the action command is added as a second one when a selection class is set.
      int offset = mName.indexOf(" ");

      if (offset == -1)
	invoke(mName, null, null, e.getSource());
      else    // we have an argument
	{
	  if (selectionRequired)
	    {
	      Class types[] = new Class[2];
	      types[0] = (stringClass== null) ? 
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
   * Item state changes do not dispatch any method here.
   */
  public void itemStateChanged(ItemEvent e)
    {
    }
  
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
