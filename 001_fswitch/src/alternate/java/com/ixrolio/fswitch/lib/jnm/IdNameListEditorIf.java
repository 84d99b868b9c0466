/*
 * Single-method callback interface that hands implementers an SnmpIdList and an untyped context
 * object.
 */
package com.ixrolio.fswitch.lib.jnm;

public interface IdNameListEditorIf {
  public void idNameListEditorCB(SnmpIdList addrList, Object context);
}
