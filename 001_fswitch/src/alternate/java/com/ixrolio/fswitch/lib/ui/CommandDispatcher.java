/*
 * Routes menu action events and check-box item events to methods of a target object by reflection.
 * The event's action command forms the resource key "menu.<command>.method". The resource value
 * names a public method, optionally followed by a space and a single string argument. Check-box
 * items also pass their selected state as a leading boolean. Commands without a key are ignored,
 * and failures are reported in an error dialog tied to the event source.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;

public class CommandDispatcher implements ActionListener, ItemListener {

  static ResourceBundle _resourceBundle =
          ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

  //************************************************************************
  public ResourceBundle getResources() {
    return _resources;
  }

  //************************************************************************
  public Object getDispatcher() {
    return _dispatcher;
  }

  //************************************************************************
  public CommandDispatcher(Object dispatcher, ResourceBundle resources) {
    _dispatcher = dispatcher;
    _resources = resources;
  }

  //************************************************************************
  public void actionPerformed(ActionEvent e) {
    String mName = null;
    StringBuffer buf = new StringBuffer("menu.");
    buf.append(e.getActionCommand());
    buf.append(".method");
    try {
      // For example, a value of "openFile recent" calls openFile("recent"), while a value with no
      // space, such as "refresh", calls refresh() with no arguments.
      mName = _resources.getString(buf.toString());
    } catch (MissingResourceException mre) {
      mName = null;
    }
    if (mName == null) return;

    int offset = mName.indexOf(" ");
    if (offset == -1) {
      invoke(mName, null, null, e.getSource());
    } else {
      Class[] types = new Class[1];
      types[0] = String.class;
      String[] args = new String[1];
      args[0] = mName.substring(offset + 1);
      invoke(mName.substring(0, offset), types, args, e.getSource());
    }
  }

  //************************************************************************
  public void itemStateChanged(ItemEvent e) {
    if (e.getItem() instanceof JCheckBoxMenuItem) {
      JCheckBoxMenuItem mi = (JCheckBoxMenuItem) e.getItem();
      String mName = null;
      StringBuffer buf = new StringBuffer("menu.");
      buf.append(mi.getActionCommand());
      buf.append(".method");

      try {
        mName = _resources.getString(buf.toString());
      } catch (MissingResourceException mre) {
        mName = null;
      }
      if (mName == null) return;

      int offset = mName.indexOf(" ");
      // The boolean state is always the first parameter, and text after a space becomes a second
      // String parameter. So "setFlag x" requires setFlag(boolean, String).
      int nArgs = offset == -1 ? 1 : 2;
      Class[] types = new Class[nArgs];
      types[0] = Boolean.TYPE;
      Object[] args = new Object[nArgs];
      args[0] = new Boolean(e.getStateChange() == e.SELECTED);

      if (nArgs == 1) {
        invoke(mName, types, args, e.getSource());
      } else if (nArgs == 2) {
        types[1] = String.class;
        args[1] = mName.substring(offset + 1);
        invoke(mName.substring(0, offset), types, args, e.getSource());
      }
    }
  }

  //************************************************************************
  protected void invoke(String mName, Class[] types, Object[] args, Object source) {
    try {
      Class dispatcherClass = _dispatcher.getClass();
      // getMethod finds only public methods whose parameter types match exactly, so the primitive
      // boolean is needed rather than Boolean.
      Method m = dispatcherClass.getMethod(mName, types);
      m.invoke(_dispatcher, args);
      return;
    } catch (InvocationTargetException ex) {
      // Unwraps the exception thrown inside the target method and formats its message, or its
      // toString when the message is null, together with the method name into the localized error
      // text.
      Throwable realEx = ex.getTargetException();
      String msg = realEx.getMessage();

      if (msg == null) msg = realEx.toString();
      String buf = _resourceBundle.getString("CommandDispatcher 1");
      Object[] arguments = new Object[2];
      arguments[0] = mName;
      arguments[1] = msg;
      Util.errorMessage((Component) source, MessageFormat.format(buf, arguments));
    } catch (Exception ex) {
      // Other failures, such as a missing or inaccessible method, are shown as the exception
      // itself. The source is cast to Component, so it must be one.
      Util.errorMessage((Component) source, ex);
    }
  }

  //************************************************************************

  protected ResourceBundle _resources;
  Object _dispatcher;
}
