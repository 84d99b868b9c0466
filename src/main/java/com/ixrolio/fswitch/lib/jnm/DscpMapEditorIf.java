package com.ixrolio.fswitch.lib.jnm;

/**
 * A callback interface for the DscpMap editor.
 *
 */
public interface DscpMapEditorIf
{
	/**
	 * Receives the results of a DscpMap edit.
	 *
	 * @param dscpMap The edited DscpMap
	 * @param editInfo The context object of the edit.
	 * @return True if window can be closed, false if it can't.
	 */
	boolean mapEditorCB(DscpMap dscpMap, Object editInfo);	   
}
