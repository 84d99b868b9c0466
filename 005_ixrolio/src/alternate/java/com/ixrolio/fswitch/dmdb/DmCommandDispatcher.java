/*
 * Routes Swing menu action and checkbox item events to receiver methods named in a Properties
 * table under keys of the form "menu.<actionCommand>.<suffix>". Which method key is read depends
 * on the selectionClass and key properties and on the index DmUtil.isKeySet returns. A method
 * string containing a space is split into a method name and a fixed String argument. Name,
 * parameter types and arguments then go to the inherited invoke along with the event source, while
 * a static field caches the String class for both handlers.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.lib.ui.CommandDispatcher;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Properties;

import javax.swing.JCheckBoxMenuItem;

public class DmCommandDispatcher extends CommandDispatcher
{
    /**
     * Filled on first need by the ternaries below, so loadClass is skipped once it holds a value.
     */
    static Class stringClass;

    public DmCommandDispatcher(Object receiver, Properties resources)
    {
        super(receiver, resources);
    }
        
    public void actionPerformed(ActionEvent aEvent) 
    {
        String methodName = null;

        // True only when a selectionClass property exists for this command; it does not reflect
        // any checked state.
        boolean selected =
            (_resources.getProperty("menu." + aEvent.getActionCommand() + ".selectionClass") != null);

        boolean key_item =
            (_resources.getProperty("menu." + aEvent.getActionCommand() + ".key") != null);

        // With both selectionClass and key present, ".method" is read, falling back to ".method1",
        // and DmUtil is not consulted.
        if (key_item && selected) {

            methodName = _resources.getProperty("menu." + aEvent.getActionCommand() + ".method");

            if (methodName == null) {
                methodName = _resources.getProperty("menu." + aEvent.getActionCommand() + ".method1");
            }
        }
        else {

            // A positive result N selects ".method<N>", e.g. 2 reads "menu.X.method2"; zero or
            // less reads ".altmethod" instead.
            int m_param = DmUtil.isKeySet("menu.", aEvent.getActionCommand(), _resources, null);

            if (m_param > 0) {
                methodName = _resources.getProperty("menu." + aEvent.getActionCommand() + ".method" + m_param);
                // Only index 1 falls back to the unnumbered ".method" key; a missing ".method2"
                // leaves methodName null.
                if ((methodName == null) && (m_param == 1) ){
                    methodName = _resources.getProperty("menu." + aEvent.getActionCommand() + ".method");
                }
            } 
            else {
                methodName = _resources.getProperty("menu." + aEvent.getActionCommand() + ".altmethod");
            }
        }
        
        // No configured method means the event is ignored.
        if (methodName == null)
        {
            return;
        }            

        // A space separates the method name from its string argument
        int spindex = methodName.indexOf(" ");

        // Only the first space splits, so "open a b" yields name "open" and argument "a b";
        // without a space, null type and argument arrays are passed.
        if (spindex == -1)
        {
            invoke(methodName, null, null, aEvent.getSource());
        }
        else if (selected)
        {
            // selectionClass entries take two Strings, e.g. "setMode fast" on command "m1" passes
            // ("fast", "m1"); the second slot reuses the class the first ternary just cached.
            Class[ ] paramTypes = new Class[ ] 
            {   
                (stringClass == null) ?
                    (stringClass = loadClass("java.lang.String")) :
                    stringClass, 

                (stringClass == null) ?
                    (stringClass = loadClass("java.lang.String")) :
                    stringClass, 
            };

            Object[ ] params = new Object[ ] 
            { 
                methodName.substring(spindex + 1),
                aEvent.getActionCommand(),
            };

            invoke(methodName.substring(0, spindex), paramTypes, params,
                aEvent.getSource());
        }
        else
        {
            Class[ ] paramTypes = new Class[ ] 
            {   
                (stringClass == null) ?
                    (stringClass = loadClass("java.lang.String")) :
                    stringClass 
            };
    
            Object[ ] params = new Object[ ] 
            { methodName.substring(spindex + 1) };

            invoke(methodName.substring(0, spindex), paramTypes, params,
                aEvent.getSource());
        }
    } // end actionPerformed()


    /**
     * Acts only on JCheckBoxMenuItem items and resolves the method as the non-selectionClass
     * branch of actionPerformed does, ignoring selectionClass and key.
     */
    public void itemStateChanged(ItemEvent aEvent)
    {
        if (aEvent.getItem() instanceof JCheckBoxMenuItem)
        {
            JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem)aEvent.getItem();
            String methodName;

            int m_param = DmUtil.isKeySet("menu.", menuItem.getActionCommand(),
            _resources, null);
            if (m_param > 0) {
                methodName = _resources.getProperty("menu." + menuItem.getActionCommand() + ".method" + m_param);
                if ((methodName == null) && (m_param == 1) ){
                    methodName = _resources.getProperty("menu." + menuItem.getActionCommand() + ".method");
                }
            }
            else
            methodName = _resources.getProperty("menu." + menuItem.getActionCommand() + ".altmethod");

            if (methodName == null)
            {
                return;
            }
            
            int spindex = methodName.indexOf(" ");
            // One parameter (boolean) without a space, two (boolean, String) with one.
            int size    = (spindex == -1) ? 1 : 2;

            Class[ ]  paramTypes = new Class[size];
            Object[ ] params     = new Object[size];
            
            paramTypes[0] = Boolean.TYPE;
            // True on SELECTED and false on deselection, e.g. unchecking an item mapped to "foo
            // bar" passes (false, "bar").
            params    [0] = 
                new Boolean(aEvent.getStateChange() == ItemEvent.SELECTED);

            if (size == 1)
            {
                invoke(methodName, paramTypes, params, aEvent.getSource());
            }
            else if (size == 2)
            {
                paramTypes[1] = (stringClass == null) ?
                    (stringClass = loadClass("java.lang.String")) :
                    stringClass;
                params[1] = methodName.substring(spindex + 1);

                invoke(methodName.substring(0, spindex), paramTypes, params,
                    aEvent.getSource());
            }
        } // end if
    } // end itemStateChanged()


    /**
     * Turns the checked ClassNotFoundException into an unchecked error keeping only its message,
     * so the inline ternaries need no try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
