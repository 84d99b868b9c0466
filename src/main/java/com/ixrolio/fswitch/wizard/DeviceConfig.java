/*
 * Holds a device's configuration objects under string keys and moves them to and from a provider.
 * getConfiguration starts a background DataCollector thread that fetches each object in turn and
 * calls notifyAll after each fetch. getConfigObject blocks callers while the requested object's
 * state is 1. updateConfiguration waits until the collector has cleared _thread, then has every
 * object write itself back. All waiting and notifying uses this instance's monitor, and _thread is
 * the shared flag that tells callers whether a collector is running.
 */
package com.ixrolio.fswitch.wizard;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents the data necessary to configure a device.
 */
public class DeviceConfig extends ConfigObject {
    /**
     * The provider the collector thread reads from; it is fixed by the constructor.
     */
    private ProviderIf _provider;
    /**
     * Insertion order is kept, so fetch, update, toString and the change summary all walk the
     * objects in the order they were added; putting an existing key replaces its object but keeps
     * its place.
     */
    private LinkedHashMap _configuration;
    /**
     * The running collector, or null when none is running; only the collector itself resets it,
     * under the lock, which is what updateConfiguration waits for.
     */
    private Thread _thread;
    static ResourceBundle _resources = 
            ResourceBundle.getBundle(
                "com.ixrolio.fswitch.wizard.resources.Resources");
    private Logger _logger = null;

    public DeviceConfig(ProviderIf provider) {
        _configuration = new LinkedHashMap();
        _provider = provider;
        _logger = Logger.getLogger(this.getClass().getName());
    }

    /**
     * Fetches every object from _provider, then sets this config's state to 2, and finally clears
     * _thread and wakes all waiters.
     */
    class DataCollector implements Runnable {

        public void run() {
            try {
                Iterator i = _configuration.values().iterator();
                while (i.hasNext()) {
                    ConfigObject configObject = (ConfigObject)i.next();
                    // The lock is taken per object, not around the whole loop, so waiters in
                    // getConfigObject can wake between fetches and find their object ready.
                    synchronized(DeviceConfig.this) {
                        try {
                            configObject.getConfiguration(_provider);
                            // Every waiter wakes up; each one rechecks the state of its own object
                            // and waits again if that state is still 1.
                            DeviceConfig.this.notifyAll();
                        }
                        catch (Exception e) {
                            _logger.log(Level.INFO, e.getMessage(), e);
                            // A failed fetch counts as done with what was read, so a waiter in
                            // getConfigObject goes on.
                            configObject.setState(CONFIGURED);
                            DeviceConfig.this.notifyAll();
                        }
                    }
                }
                // Mark the whole configuration as fetched.
                DeviceConfig.this.setState(2);
            }
            catch (Exception e) {
                _logger.log(Level.INFO, e.getMessage(), e);
            }
            // Wake any caller waiting in updateConfiguration for this
            // thread to finish.
            synchronized(DeviceConfig.this) {
                _thread = null;
                DeviceConfig.this.notifyAll();
            }
        }
    }

    public void addConfigObject(String key, ConfigObject configObject) {
        _configuration.put(key, configObject);
    }

    public Object removeConfigObject(String key) {
        return _configuration.remove(key);
    }

    /**
     * Returns null for an unknown key, even if the key is added later during the wait. If the
     * thread is interrupted, it returns the object as last read, which may still be in state 1.
     */
    public synchronized ConfigObject getConfigObject(String key) {
        boolean waiting = true;
        ConfigObject configObject = null;
        try {
            // Block while the requested object is still being fetched.
            while (waiting) {
                // The object is looked up again after each wakeup, so a removal that happens
                // during the wait leads to a null return.
                configObject = (ConfigObject)_configuration.get(key);
                if (configObject == null)
                    return null;
                if (configObject.getState() == 1)
                    wait();
                else
                    waiting = false;
            }
            return configObject;
        }
        catch (InterruptedException ex) {}
        return configObject;
    }

    public void getConfiguration (ProviderIf provider) throws ProviderException {
        // If the object is already in the process of populating itself,
        // return immediately. Any clients interested in this op must
        // block until the object leaves its in-progress state before 
        // they receive the appropriate data.
        Thread current = _thread;
        if (current != null && current.isAlive())
            return;
        // The provider argument is not used; the collector always reads from _provider.
        _thread = new Thread(new DataCollector(),
                                _resources.getString("DeviceConfig 6"));
        _thread.start();
    }

    public synchronized void updateConfiguration (ProviderIf provider)
    						   throws ProviderException {
        // When synchronizing, wait for any currently runnning GET
        // operation to finish before we proceed.
        try {
            // wait releases this monitor, and this is what lets the collector's synchronized
            // blocks and its final clearing of _thread run; without the release the two threads
            // would block each other.
            while (_thread != null)
                wait();
        }
        catch (InterruptedException ex) {}
        // A ProviderException from any object ends the loop, leaving the rest unwritten, and skips
        // setState(2).
        Iterator i = _configuration.values().iterator();
        while (i.hasNext()) {
            ConfigObject configObject = (ConfigObject)i.next();
            configObject.updateConfiguration(provider);
        }
        setState(2);
    }

    public String toString() {
        // Returns one line per object, in insertion order; the result is empty if there are no
        // objects.
        StringBuffer sb = new StringBuffer();
        Iterator i = _configuration.values().iterator();
        while (i.hasNext()) {
            ConfigObject configObject = (ConfigObject)i.next();
            sb.append(configObject.toString()).append("\n");
        }
        return sb.toString();
    }

    /**
     * Each object's text is sorted by its state: 2 goes to the summary, 3 to added, 4 to deleted
     * and 5 to modified, and any other state is left out. For example, an object in state 5 is
     * appended to the third buffer, after that buffer's resource header.
     */
    public String getChangeSummary() {
        StringBuffer summary = new StringBuffer(
            _resources.getString("DeviceConfig 1"));
        StringBuffer addedObjects = new StringBuffer(
            _resources.getString("DeviceConfig 2"));
        StringBuffer modifiedObjects = new StringBuffer(
            _resources.getString("DeviceConfig 3"));
        StringBuffer deletedObjects = new StringBuffer(
            _resources.getString("DeviceConfig 4"));

        Iterator i = _configuration.values().iterator();
        while (i.hasNext()) {
            ConfigObject configObject = (ConfigObject)i.next();
            switch (configObject.getState()) {
                case 2:
                    summary.append(configObject.toString());
                    break;
                case 4:
                    deletedObjects.append(configObject.toString());
                    break;
                case 3:
                    addedObjects.append(configObject.toString());
                    break;
                case 5:
                    modifiedObjects.append(configObject.toString());
                    break;
                default:
                    break;
            }
        }
        Object[] arguments = {
            summary.toString(), addedObjects.toString(),
            modifiedObjects.toString(), deletedObjects.toString()
        };
        // The four buffers fill arguments 0 to 3 of the pattern, in the order summary, added,
        // modified, deleted.
        return MessageFormat.format(_resources.getString("DeviceConfig 5"),
                                    arguments);
    }
}
