/*
 * Receives the single port set the editor built, along with a caller context.
 */
package com.ixrolio.fswitch.lib.jnm;

public
interface  PortSetEditorIf
{
  void  portSetEditorCB(PortSet ps, Object context);
}
