package com.ixrolio.fswitch.lib.util;

/////////////////////////////////////////////////////////////////////
//
// FTPException
//
// Thrown when the FTP server refuses a command; the message is the
// server's reply.
//

public class FTPException extends Exception
{
    public FTPException( String message )
    {
        super( message );
    }
}
