/*
 * Routes menu actions to methods on a target object by reflection, with a ResourceBundle mapping
 * each action command to a method name under "menu.<command>.method". If that value contains a
 * space, the part before it is the method name and the rest is passed as a String argument.
 * Check-box menu items also pass their new selected state as a leading boolean. invoke reports
 * failures through Util.errorMessage against the event source instead of throwing them.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;

public class CommandDispatcher implements ActionListener, ItemListener {

    Object _dispatcher;

    protected ResourceBundle _resources;

    public CommandDispatcher(Object dispatcher, ResourceBundle resources) {
	_dispatcher = dispatcher;
	_resources = resources;
    }

    public Object getDispatcher() {
	return _dispatcher;
    }

    /** The resource under key, or null when there is none. */
    String getProperty(String key) {
	try {
	    return _resources.getString(key);
	} catch (MissingResourceException e) {
	    return null;
	}
    }

    /**
     * Invoked when an action occurs. This method accepts an ActionEvent and
     * forwards it to the appropriate handler.
     * 
     * @param event
     *            specifies the action that has occurred.
     */
    public void actionPerformed(ActionEvent event) {
	Class[] paramclass = null;
	Object[] params = null;
	String methodName = null;

	// For example, command "open" looks up "menu.open.method"; a value of "load recent" calls
	// load(String) with "recent". Only the first space splits the value, so "a b c" calls a with
	// "b c".
	methodName = getProperty(
		"menu." + event.getActionCommand() + ".method");

	// Commands with no mapping are ignored without any message.
	if (methodName == null) {
	    return;
	}

	int spc = methodName.indexOf(" ");
	if (spc == -1) {
	    invoke(methodName, paramclass, params, event.getSource());
	} else {
	    paramclass = new Class[1];
	    paramclass[0] = stringClass != null ? stringClass
		    : (stringClass = classForName("java.lang.String"));
	    params = new String[1];
	    params[0] = methodName.substring(spc + 1);
	    invoke(methodName.substring(0, spc), paramclass, params,
		    event.getSource());
	}
    }

    static Class classForName(String cls) {
	try {
	    return Class.forName(cls);
	} catch (ClassNotFoundException cnf) {
	    // Rethrown as an Error so callers need no checked-exception handling.
	    throw new NoClassDefFoundError(cnf.getMessage());
	}
    }

    public ResourceBundle getResources() {
	return _resources;
    }

    protected void invoke(String methodName, Class[] paramclass,
	    Object[] params, Object source) {

	try {
	    // getMethod finds only public methods whose parameter types match exactly: no parameters,
	    // (String), (boolean) or (boolean, String).
	    Method method = _dispatcher.getClass().getMethod(methodName,
		    paramclass);
	    method.invoke(_dispatcher, params);
	} catch (InvocationTargetException targetException) {
	    Throwable targetThrowable = targetException.getTargetException();
	    String data = targetThrowable.getMessage();
	    // Some exceptions carry no message, so the exception's toString is shown instead.
	    if (data == null) {
		data = targetThrowable.toString();
	    }
	    // The event source is cast to Component for the error dialog, so it must be a Component.
	    Util.errorMessage((Component) source, methodName + ": " + data);
	} catch (Exception exception) {
	    Util.errorMessage((Component) source, exception);
	}
    }

    /**
     * This method is invoked when an item has changed state. This method
     * accepts an ItemEvent and forwards it to the appropriate handler.
     * 
     * @param event
     *            specifies an item which has changed state.
     */
    public void itemStateChanged(ItemEvent event) {

	if (event.getItem() instanceof JCheckBoxMenuItem) {
	    JCheckBoxMenuItem jcbmi = (JCheckBoxMenuItem) event.getItem();
	    Class[] paramclass = null;
	    Object[] params = null;
	    String methodName = null;

	    methodName = getProperty(
		    "menu." + jcbmi.getActionCommand() + ".method");
	    if (methodName == null) {
		return;
	    }
	    int spc = methodName.indexOf(" ");
	    int size = spc == -1 ? 1 : 2;

	    paramclass = new Class[size];
	    paramclass[0] = boolean.class;
	    params = new Object[size];
	    // For example, checking an item mapped to "setFlag verbose" calls setFlag(true,
	    // "verbose"); unchecking it passes false.
	    params[0] = new Boolean(event.getStateChange() == ItemEvent.SELECTED);
	    if (size == 1) {
		invoke(methodName, paramclass, params, event.getSource());
	    } else {
		if (size == 2) {
		    paramclass[1] = stringClass != null ? stringClass
			    : (stringClass = classForName("java.lang.String"));
		    params[1] = methodName.substring(spc + 1);
		    invoke(methodName.substring(0, spc), paramclass, params,
			    event.getSource());
		}
	    }
	}
    }

    /**
     * Cached on first use and shared by all instances.
     */
    static Class stringClass;
}
