package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

 /*
  * Lets the byte counts and the number of sessions of a node be set
  * and read, so they can be displayed.
  */
public interface SLBStatsNodeInterface
{

	/**
	 * Three counts go in, but getByteCount returns a single long.
	 */
	public void setByteCount( long inBytes, long outBytes, long videoBytes );

	public long getByteCount();

	public void setSessions( long n );

	public long getSessions();

}
