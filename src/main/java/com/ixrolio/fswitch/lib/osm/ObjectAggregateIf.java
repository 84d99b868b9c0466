package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.AggregateIf;

/** Interface for class that can add two objects.
 *
 */
public interface ObjectAggregateIf extends AggregateIf {

    /** Add two objects together. */
    public void objectAggregate(final Object o1, final Object o2);

};
