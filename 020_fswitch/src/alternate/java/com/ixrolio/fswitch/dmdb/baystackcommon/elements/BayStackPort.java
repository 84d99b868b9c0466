/*
 * Renders "Port unit/port" by splitting the 1-based first index by PortPerUnit into 1-based unit
 * and position.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;

public class BayStackPort extends AbstractPort {
  public String toString() {
    int unit = (getIndex()[0]-1)/BayStack.PortPerUnit+1;
    int port = (getIndex()[0]-1)%BayStack.PortPerUnit+1;
    return new String("Port " + unit + "/" + port);
  }
}
