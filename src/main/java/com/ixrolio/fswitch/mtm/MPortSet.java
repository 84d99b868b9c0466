/*
 * Extends PortSet only to keep the IfIndexIf it was built with and hand it back to code in this
 * package.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;

public class MPortSet  extends PortSet 
{
    IfIndexIf _node;
    public MPortSet(final byte[] value, final IfIndexIf iface) {
      super(value, iface);
      _node = iface;
    }
   
    IfIndexIf getIfIndexIf()  {
       return _node;
    }
}
