/*
 * Adds a callback for the color-mode array of sets.
 */
package com.ixrolio.fswitch.lib.jnm;

public
interface  PortSetEditorIf2
  extends  PortSetEditorIf
{
  void  portSetEditorCB2(PortSet[] ps, Object context);
}
