/*
 * Serializable task handed to DMIf.executeTask, supplying its string arguments.
 */
package com.ixrolio.fswitch.dm;

import java.io.Serializable;

public interface DMIf2 extends Serializable
{
   String[] getArgs();
}
