package com.ixrolio.fswitch.dm;

/**
 * Called by DMUnzipHelpFiles once the help files are unpacked, so the
 * requester can show its help page.
 */
public interface HelpCallbackIf
{
	public void invokeHelp();
}
