/*
 * Routes menu events by name to public methods of a listener object, finding the name in a
 * Properties table under the key menu.<actionCommand>.method. Action events call the method with
 * no arguments or one String, and check-box item changes pass the new selected state first.
 * Reflection finds and calls the method, and failures are reported through Util.errorMessage
 * instead of being thrown.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.swing.JCheckBoxMenuItem;

// Dispatches an ActionEvent from a menu item
// to the correct method of the client listener object.
public class CommandDispatcher
    implements ActionListener, ItemListener {

    public Properties getResources() {
        return _resources;
    }

    public CommandDispatcher(Object listener, Properties resources) {
        _dispatcher = listener;
        _resources = resources;
    }

    public void actionPerformed(ActionEvent event) {
        Class[] argType = null;
        Object[] args = null;
        Object source = null;
        String propValue = _resources.getProperty("menu." + event.getActionCommand() + ".method");
        if (propValue == null)
            return;
        // Text after the first space becomes a single String argument: "open help.html" calls
        // open("help.html"), while "refresh" calls refresh() with null parameter types, which
        // getMethod treats as no parameters.
        int blankIndex = propValue.indexOf(" ");
        String methodName;
        if (blankIndex == -1)
            methodName = propValue;
        else {
            methodName = propValue.substring(0, blankIndex);
            argType = new Class[1];
            // The String class is looked up once and cached in the static field shared by all
            // dispatchers.
            argType[0] = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
            args = new String[1];
            args[0] = propValue.substring(blankIndex + 1);
        }
        invoke(methodName, argType, args, event.getSource());
    }

    public void itemStateChanged(ItemEvent event) {
        // Only check-box menu items are dispatched; other item sources are ignored.
        if (event.getItem() instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) event.getItem();
            Class[] argType = null;
            Object[] args = null;
            Object source = null;
            String propValue = _resources.getProperty("menu." + menuItem.getActionCommand() + ".method");
            if (propValue == null)
                return;
            int blankIndex = propValue.indexOf(" ");
            // The first argument is always the new state as a primitive boolean, so "toggle" calls
            // toggle(true) on selection and "toggle grid" calls toggle(false, "grid") on
            // deselection.
            int argCount = blankIndex == -1 ? 1 : 2;
            argType = new Class[argCount];
            argType[0] = boolean.class;
            args = new Object[argCount];
            args[0] = new Boolean(event.getStateChange() == ItemEvent.SELECTED);

            if (argCount == 1) {
                invoke(propValue, argType, args, event.getSource());
            } else if (argCount == 2) {
                argType[1] = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
                args[1] = propValue.substring(blankIndex + 1);
                invoke(propValue.substring(0, blankIndex), argType, args, event.getSource());
            }
        }
    }

    protected void invoke(String methodName, Class[] params, Object[] args,
                          Object source) {
        try {
            // getMethod matches only public methods with exactly these parameter types, so a
            // target declared with Boolean instead of boolean is not found.
            Method toCall = _dispatcher.getClass().getMethod(methodName, params);
            toCall.invoke(_dispatcher, args);
        } catch (InvocationTargetException ite) {
            // Reports the exception thrown inside the called method, prefixed with the method
            // name.
            Throwable cause = ite.getTargetException();
            String msg = cause.getMessage();
            if (msg == null)
                msg = cause.toString();
            Util.errorMessage((Component) source, methodName + ": " + msg);
        } catch (Exception e) {
            Util.errorMessage((Component) source, e);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    Object _dispatcher;
    protected Properties _resources;

    static Class stringClass;
} // CommandDispatcher
