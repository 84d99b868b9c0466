package com.ixrolio.fswitch.lib.util;

/////////////////////////////////////////////////////////////////////
//
// FTPConnectMode
//
// How FTPClient opens data connections.
//

public class FTPConnectMode
{
    /** The server connects back to the client (PORT). */
    public static final FTPConnectMode ACTIVE = new FTPConnectMode( false );

    final boolean _passive;

    private FTPConnectMode( boolean passive )
    {
        _passive = passive;
    }
}
