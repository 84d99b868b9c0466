package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

import com.ixrolio.fswitch.dm.AbstractPort;

/**
 * HurricanePort
 */
public class HurricanePort extends AbstractPort { 
}
