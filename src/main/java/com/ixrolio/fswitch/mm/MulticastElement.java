package com.ixrolio.fswitch.mm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides a basic implementation for attaching view values, keyed by
 * name, to multicast elements.
 */
public abstract class MulticastElement implements Serializable {
  /**
   * One value per key: adding under an existing key replaces it, and an unknown key gives null.
   */
  protected Map _viewValues = new HashMap();
  
  public MulticastElement() {
  }
  
  public void addViewValue(String key, Object value) {
    _viewValues.put(key, value);
  }
  
  public Object getViewValue(String key) {
    return _viewValues.get(key);
  }
}
