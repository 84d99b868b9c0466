/*
 * Chooses the dialog method for a physical element by walking a chain of key checks. Each Key
 * holds a numeric key id, whether to test it with DmUtil's hard-way check, and for each outcome
 * either a next Key or a method name. getDialogMethod tests the current key and moves to the
 * enabled or disabled successor until it reaches a key with no enabled successor, then returns
 * that key's method for the result.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Key {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");

    int _keyId;

    boolean _findKeyTheHardWay;

    String _keyEnabledMethod;

    String _keyDisabledMethod;

    Key _keyEnabledKey;

    Key _keyDisabledKey;

    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.Key");

    public Key(String keyId, boolean hardWay) {
        try {
            // A non-numeric id is logged and _keyId keeps its default of 0.
            _keyId = Integer.parseInt(keyId);
        } catch (NumberFormatException e) {
            String buf = _resources.getString("Key 1");
            Object[] arguments = { keyId };
            _logger.log(Level.INFO, MessageFormat.format(buf, arguments), e);
        }
        _findKeyTheHardWay = hardWay;
    }

    public void setKeyEnabledMethod(String methodName) {
        _keyEnabledMethod = methodName;
    }

    public void setKeyDisabledMethod(String methodName) {
        _keyDisabledMethod = methodName;
    }

    public void setKeyEnabledKey(Key key) {
        _keyEnabledKey = key;
    }

    public void setKeyDisabledKey(Key key) {
        _keyDisabledKey = key;
    }

    public String getDialogMethod(PhysicalElement pe) {
        Key currentKey = this;
        for (;;) {
            boolean keyEnabled = isKeyEnabled(pe, currentKey);
            if (currentKey._keyEnabledKey == null) {
                // Example: A leads to B when enabled; B has no successor, so if A is enabled and B
                // disabled, B's disabled method is returned.
                return keyEnabled ? currentKey._keyEnabledMethod : currentKey._keyDisabledMethod;
            }
            currentKey = keyEnabled ? currentKey._keyEnabledKey : currentKey._keyDisabledKey;
        }
    }

    private boolean isKeyEnabled(PhysicalElement pe, Key key) {
        // The hard-way flag picks which DmUtil check is used for this key.
        if (key._findKeyTheHardWay) {
            return DmUtil.isKeyEnabledTheHardWay(pe, key._keyId);
        }
        return DmUtil.isKeyEnabled(pe, key._keyId);
    }
}
