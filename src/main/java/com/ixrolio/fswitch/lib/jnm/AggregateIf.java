package com.ixrolio.fswitch.lib.jnm;

/**
 * Marker interface for aggregate classes.
 * It is empty and is used for type checking.
 */
public interface AggregateIf {
  /*
   * empty interface
   */
}
