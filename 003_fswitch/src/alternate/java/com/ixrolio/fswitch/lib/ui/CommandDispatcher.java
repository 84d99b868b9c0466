/*
 * Routes menu action events and check-box menu item changes to public methods of a target object
 * by reflection. It looks up the key "menu.<action command>.method" in the resource table. The
 * value found is a method name, optionally followed by a space and one string argument. Action
 * events call a method with no parameters or one String parameter. Check-box changes pass the new
 * selected state as a boolean first, then the optional string. Reflection or target failures are
 * reported through Util.errorMessage against the event source.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import javax.swing.JCheckBoxMenuItem;

/**
 * Dispatch an event to a class implementing its method.
 */
public class CommandDispatcher
  implements ActionListener, ItemListener {
  Object _dispatcher;
  Properties _resources;

  public CommandDispatcher(Object dispatcher, Properties rc) {
    _dispatcher = dispatcher;
    _resources = rc;
  }

  public void actionPerformed(ActionEvent ev) {
    // Lookup the name of the method and its args in the
    // resources property:
    String key = "menu." + ev.getActionCommand() + ".method";
    String method = _resources.getProperty(key);
    // Commands with no mapping are ignored silently.
    if (method == null) {
      return;
    }

    // Only the first space splits the value, so "open help/a b.html" calls open("help/a b.html").
    int index = method.indexOf(" ");
    if (index == -1) {
      // No args:
      invoke(method, null, null, ev.getSource());
    }
    else {
      // A string arg:
      Class[] args = new Class[1];
      // The String class is looked up once and cached in stringClass.
      args[0] = (stringClass != null ?
                 stringClass :
                 (stringClass = classForName("java.lang.String")));
      Object[] params = new Object[1];
      params[0] = method.substring(index + 1);
      invoke(method.substring(0, index), args, params, ev.getSource());
    }
  }

  static Class stringClass;

  /** Convenience for Class.forName. */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cex) {
      throw new NoClassDefFoundError(cex.getMessage());
    }
  }

  /**
   * getMethod matches only public methods whose parameter types are exactly these; a null args
   * array means no parameters.
   */
  void invoke(String method, Class[] args, Object[] params, Object ev) {
    try {
      _dispatcher.getClass().getMethod(method, args).invoke(_dispatcher,
          params);
    }
    catch (InvocationTargetException e) {
      // Exceptions thrown inside the target method are unwrapped so the message shows their cause,
      // prefixed by the method name.
      Throwable ex = e.getTargetException();
      String msg = ex.getMessage();
      if (msg == null) { msg = ex.toString(); }
      Util.errorMessage((Component)ev, method + ": " + msg);
    }
    catch (Exception e) {
      Util.errorMessage((Component)ev, e);
    }
  }

  public void itemStateChanged(ItemEvent ev) {
    if (ev.getItem() instanceof JCheckBoxMenuItem) {
      JCheckBoxMenuItem item = (JCheckBoxMenuItem)ev.getItem();
      String key = "menu." + item.getActionCommand() + ".method";
      String method = _resources.getProperty(key);
      if (method == null) {
        return;
      }
      int index = method.indexOf(" ");
      // The boolean state always comes first; the string argument, if any, is second.
      int argCount = index == -1 ? 1 : 2;

      Class[] args = new Class[argCount];
      args[0] = boolean.class;
      Object[] params = new Object[argCount];
      params[0] = new Boolean(ev.getStateChange() == ItemEvent.SELECTED);

      if (argCount == 1) {
        invoke(method, args, params, ev.getSource());
      }
      else if (argCount == 2) {
        // A string arg:
        args[1] = (stringClass != null ?
                   stringClass :
                   (stringClass = classForName("java.lang.String")));
        params[1] = method.substring(index + 1);
        invoke(method.substring(0, index), args, params, ev.getSource());
      }
    }
  }
}
