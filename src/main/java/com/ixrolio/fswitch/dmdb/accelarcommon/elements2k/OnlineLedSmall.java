/*
 * Online LED variant that always uses ledsmall.gif, whatever the device type.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class OnlineLedSmall extends OnlineLed
{
	public String getBitmap() {
		return "ledsmall.gif";
		}

	public boolean isSelectable() {
	return false;
}}
